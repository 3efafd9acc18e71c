package com.valtaza.picselect.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The media picker: tab 0 lists all media, tab 1 the videos, tab 2 the photos. */
public class PictureSelectActivity extends Activity {
    public final List<List<SelectMediaEntity>> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        for (int i = 0; i < 3; i++) {
            tabs.add(new ArrayList<>());
        }
    }

    /** Opens the item at position of the tab's list in a viewer. */
    public void goPreview(int tab, int position) {
        SelectMediaEntity item = tabs.get(tab).get(position);
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(item.path)), item.mimeType));
    }

    /** Numbers the selected items of the all-media list 1, 2, ... in list order. */
    public void refreshAllPosition() {
        int number = 1;
        for (SelectMediaEntity item : tabs.get(0)) {
            item.selectPosition = item.selected ? number++ : 0;
        }
    }
}
