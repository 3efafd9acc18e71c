package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import flc.ast.R;

/** Shows the Markdown conversion's result: the path of the file it made. */
public class MdConvertActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
    }

    public static void handleResult(MdConvertActivity activity, String path) {
        ((TextView) activity.findViewById(R.id.tv_result)).setText(path);
    }
}
