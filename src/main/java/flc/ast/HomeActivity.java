/*
 * Sets activity_home as the content view on creation and does nothing else.
 */
package flc.ast;

import android.app.Activity;
import android.os.Bundle;

/** The app's main screen. */
public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
