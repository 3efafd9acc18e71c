package adapter;

import A.d;

/** The list item-click listener, under the name the app's callbacks implement. */
public interface ItemClickHandler extends d {
}
