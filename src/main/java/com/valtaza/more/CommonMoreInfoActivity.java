package com.valtaza.more;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

/** The "more info" screen; its title bar's back button closes it. */
public class CommonMoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
