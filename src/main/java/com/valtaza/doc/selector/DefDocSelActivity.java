package com.valtaza.doc.selector;

import android.app.Activity;
import android.os.Bundle;

import app.callback.MultiCallback;

import com.valtaza.doc.selector.base.BaseDocSelFragment;

import java.util.ArrayList;

/**
 * The document picker screen. The caller passes the document types under the "type" extra (none
 * for all documents) and gets the picked document's MediaInfo back under "data" with RESULT_OK.
 */
public class DefDocSelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_def_doc_sel);
        findViewById(R.id.iv_doc_sel_back).setOnClickListener(new MultiCallback(this, 0)::onLeftClick);
        if (savedInstanceState == null) {
            ArrayList<String> types = getIntent().getStringArrayListExtra("type");
            getFragmentManager().beginTransaction()
                    .add(R.id.fl_doc_sel_container, BaseDocSelFragment.createFragment(DefDocSelFragment.class, types))
                    .commit();
        }
    }
}
