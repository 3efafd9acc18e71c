package com.valtaza.picselect.fragment;

import android.app.Fragment;

/** The picker's list of photos; a tap opens the preview through its activity. */
public class SelectPhotoFragment extends Fragment {
}
