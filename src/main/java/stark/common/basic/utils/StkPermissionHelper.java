package stark.common.basic.utils;

import android.Manifest;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

/** Checks and requests storage permissions for the app. */
public class StkPermissionHelper {

    /** A request for access to all files of the shared storage. */
    public static Req reqManageExternalStoragePermission() {
        return new Req();
    }

    public static class Req {
        private String desc;
        private ACallback callback;

        /** The reason shown to the user when access is asked for. */
        public Req reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Req callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Calls onGranted when access is granted. Otherwise shows the reason and asks: from Android 11
         * on through the system's all-files access screen, whose answer the caller sees on resuming.
         */
        public void request() {
            Context context = ActivityThread.currentApplication();
            boolean granted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                granted = Environment.isExternalStorageManager();
            } else {
                granted = context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            if (!TextUtils.isEmpty(desc)) {
                Toast.makeText(context, desc, Toast.LENGTH_LONG).show();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (callback != null) {
                callback.onDenied();
            }
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}
