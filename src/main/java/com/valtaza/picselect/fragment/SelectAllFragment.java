package com.valtaza.picselect.fragment;

import android.app.Fragment;

/** The picker's list of all media; a tap opens the preview through its activity. */
public class SelectAllFragment extends Fragment {
}
