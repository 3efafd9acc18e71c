// Stand-in for blankj utilcode's transparent helper activity that asks for permissions.
package com.blankj.utilcode.util;

import android.app.Activity;

public class UtilsTransActivity extends Activity {
}
