package com.valtaza.picselect.activity;

import android.app.Activity;
import android.app.Dialog;

/** Base of the media pickers; shows a loading dialog while media is read. */
public class BaseSelectActivity extends Activity {
    protected Dialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
