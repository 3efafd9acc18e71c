/*
 * Two static helpers launch this screen with the file under the "path" extra. startForRet is for
 * an activity that wants a result under requestCode, and start works from any context. onCreate
 * only sets a plain layout.
 */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import flc.ast.R;

/** Plays an audio file given under the "path" extra. */
public class AudioPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioPlayerActivity.class).putExtra("path", path);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application or a service; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
