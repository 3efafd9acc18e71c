package stark.common.basic.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base fragment that inflates its layout through data binding into mDataBinding, then calls
 * initView. It also shows and closes a loading dialog.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {
    protected DB mDataBinding;
    private ProgressDialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** @return the layout id of this fragment */
    protected abstract int onCreate();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** Shows the loading dialog with the message, or changes the message of the one showing. */
    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /** Closes the loading dialog after the delay. */
    public void dismissDialog(long delayMillis) {
        mHandler.postDelayed(() -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }, delayMillis);
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroyView();
    }
}
