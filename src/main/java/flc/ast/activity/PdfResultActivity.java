package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import flc.ast.R;

/** Shows the PDF encryption's result: the path of the encrypted file. */
public class PdfResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
    }

    public static void handleResult(PdfResultActivity activity, String path) {
        ((TextView) activity.findViewById(R.id.tv_result)).setText(path);
    }
}
