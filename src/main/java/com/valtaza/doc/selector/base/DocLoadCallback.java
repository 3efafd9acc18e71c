/*
 * Carries one document load for BaseDocSelFragment through RxUtil. doBackground emits what
 * MediaLoader.loadDoc finds for the requested types, and accept applies that list to the
 * fragment's RecyclerView, no-data view and adapter.
 */
package com.valtaza.doc.selector.base;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocLoadCallback implements RxUtil.Callback {
  public final BaseDocSelFragment fragment;
  public final ArrayList types;
  
  public DocLoadCallback(BaseDocSelFragment fragment, ArrayList types) {
    this.fragment = fragment;
    this.types = types;
  }
  
  @Override
  public final void accept(Object data) {
    List<MediaInfo> docs = (List<MediaInfo>) data;
    fragment.dismissDialog(500L);
    // A null or empty result hides the list and shows the fragment's no-data view; any other
    // result shows the list and hides that view.
    if (docs == null || docs.size() == 0) {
      fragment.mRecyclerView.setVisibility(View.GONE);
      fragment.showOrHideNoDataView(true);
    } else {
      fragment.mRecyclerView.setVisibility(View.VISIBLE);
      fragment.showOrHideNoDataView(false);
    }
    if (fragment.mDocAdapter != null) {
      fragment.mDocAdapter.setNewInstance(docs);//替换数据集
    }
  }
  
  @Override
  public final void doBackground(ObservableEmitter observableEmitter) {
    observableEmitter.onNext(MediaLoader.loadDoc(types));
  }
}
