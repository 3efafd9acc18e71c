package com.valtaza.picselect.fragment;

import android.app.Fragment;

/** The picker's list of videos; a tap opens the preview through its activity. */
public class SelectVideoFragment extends Fragment {
}
