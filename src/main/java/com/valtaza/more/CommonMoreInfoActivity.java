package com.valtaza.more;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AdCallbackAdapter;
import flc.ast.R;

/** The "more info" screen; its title bar's back button closes it. */
public class CommonMoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_more_info);
        findViewById(R.id.iv_more_back).setOnClickListener(new AdCallbackAdapter(this, 0)::onLeftClick);
    }
}
