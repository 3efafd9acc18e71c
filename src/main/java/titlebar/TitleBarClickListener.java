package titlebar;

import android.view.View;

/** Clicks on a title bar's left (back) view, right view and title. */
public interface TitleBarClickListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
