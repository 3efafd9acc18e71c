package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import flc.ast.R;

/** Shows the picture conversion's result: the path of the file it made. */
public class PicResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
    }

    public static void handleResult(PicResultActivity activity, String path) {
        ((TextView) activity.findViewById(R.id.tv_result)).setText(path);
    }
}
