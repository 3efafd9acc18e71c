/*
 * Hands a granted storage permission back to the fragment, which then starts its one-time document
 * load.
 */
package com.valtaza.doc.selector.base;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
  public final BaseDocSelFragment fragment;
  
  public PermissionCallback(BaseDocSelFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onGranted() {
    fragment.loadDocData();
  }
}
