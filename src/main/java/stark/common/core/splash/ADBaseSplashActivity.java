package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;

import flc.ast.HomeActivity;

/** Base of the splash screen: when the splash is over it goes on to the main screen. */
public class ADBaseSplashActivity extends Activity {
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
