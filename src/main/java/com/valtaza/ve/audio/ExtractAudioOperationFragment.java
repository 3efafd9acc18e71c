/*
 * Builds the format chooser. The list is filled with every AudioFormat value, and its item clicks
 * go to a MultiCallback tied to this fragment. The first format becomes mSelAudioFormat and its
 * name is shown in tvSelFormat. updateSelFormatView writes a format's name to that label and
 * depends on onCreateView having set tvSelFormat.
 */
package com.valtaza.ve.audio;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiCallback;

import flc.ast.R;

import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.media.audio.AudioFormat;

/** Chooses the audio format to extract to; the first is chosen at start. */
public class ExtractAudioOperationFragment extends Fragment {
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;
    private TextView tvSelFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_extract_audio_operation, container, false);
        tvSelFormat = root.findViewById(R.id.tv_sel_format);
        mFormatAdapter = new AudioFormatAdapter();
        // The values are copied into an ArrayList because Arrays.asList gives a fixed-size list.
        mFormatAdapter.setNewInstance(new ArrayList<>(Arrays.asList(AudioFormat.values())));
        mFormatAdapter.setOnItemClickListener(new MultiCallback(this, 0));
        RecyclerView list = root.findViewById(R.id.rv_format);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mFormatAdapter);
        // getItem(0) needs at least one AudioFormat value. It matches the adapter's default
        // selectedIndex of 0, so the label and the marked row agree at start.
        mSelAudioFormat = mFormatAdapter.getItem(0);
        updateSelFormatView(mSelAudioFormat);
        return root;
    }

    /**
     * tvSelFormat is only set in onCreateView, so a call before that throws a
     * NullPointerException.
     */
    public void updateSelFormatView(AudioFormat format) {
        tvSelFormat.setText(format.name());
    }
}
