package adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/** The list item-click listener, under the name the app's callbacks implement. */
public interface ItemClickHandler extends OnItemClickListener {
}
