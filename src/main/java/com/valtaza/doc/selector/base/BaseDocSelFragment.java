/*
 * Base list screen for picking one document: it shows documents of the types stored in its
 * arguments and returns the tapped one to the hosting activity. initView wires the RecyclerView
 * and adapter supplied by the subclass, then asks for all-files storage access. Loading starts
 * either from the permission callback or from onResume once that access is held. DocLoadCallback
 * then fills the adapter and toggles the empty view. Both entry points share the hasLoadData flag,
 * so the list loads once.
 */
package com.valtaza.doc.selector.base;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.doc.selector.R;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public abstract class BaseDocSelFragment<DB extends ViewDataBinding>
    extends BaseNoModelFragment<DB>
    implements OnItemClickListener {

  /**
   * This flag is set before the asynchronous load starts, so a second trigger from onResume or
   * from the permission callback returns early instead of loading twice.
   */
  protected boolean hasLoadData = false;

  protected RecyclerView mRecyclerView;
  protected BaseDocAdapter mDocAdapter;

  /**
   * Builds a subclass instance and stores types under the "type" key that loadDocData reads back;
   * if types is null, the loader receives null.
   */
  public static BaseDocSelFragment createFragment(Class<? extends BaseDocSelFragment> clazz,
                                                  ArrayList<String> types) {
    BaseDocSelFragment baseDocSelFragment = (BaseDocSelFragment) ObjectUtil.createFragment(clazz);
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("type", types);
    baseDocSelFragment.setArguments(bundle);
    return baseDocSelFragment;
  }

  /**
   * 获取文档适配器
   *
   * @return 文档适配器
   */
  @NonNull
  public abstract BaseDocAdapter getDocAdapter();
  /**
   * 获取文档列表
   *
   * @return 文档列表
   */
  @NonNull
  public abstract RecyclerView getRecyclerView();
  /**
   * 是否显示无数据布局
   *
   * @param isShow 是否显示无数据布局
   */
  public void showOrHideNoDataView(boolean isShow) {
  }

  public void checkPermissionAndLoadData() {
    String desc = getString(R.string.doc_sel_perm_desc);
    StkPermissionHelper.reqManageExternalStoragePermission()
        .reqPermissionDesc(desc)
        .callback(new PermissionCallback(this))
        .request();
  }

  final void loadDocData() {
    if (hasLoadData) {
      return;
    }
    // When the fragment has no arguments, types stays null and is passed to the loader as null.
    Bundle arguments = getArguments();
    ArrayList<String> types = null;
    if (arguments != null) {
      types = arguments.getStringArrayList("type");
    }
    hasLoadData = true;
    showDialog(getString(R.string.doc_loading));
    RxUtil.create(new DocLoadCallback(this, types));
  }

  /**
   * Supplies the default vertical list; subclasses can override it to use another layout manager.
   */
  @NonNull
  public RecyclerView.LayoutManager getLayoutManager() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    return layoutManager;
  }

  @Override
  public void initView() {
    mRecyclerView = getRecyclerView();
    // Layout manager
    mRecyclerView.setLayoutManager(getLayoutManager());
    // Adapter
    mDocAdapter = getDocAdapter();
    mDocAdapter.setOnItemClickListener(this);
    mRecyclerView.setAdapter(mDocAdapter);

    // The list and adapter must be assigned before this request, because DocLoadCallback writes to
    // mRecyclerView and mDocAdapter when the data arrives.
    checkPermissionAndLoadData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Load right away once all-files access has been granted
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (Environment.isExternalStorageManager()) {
        loadDocData();
      }
    }
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                          int position) {
    // The clicked row's MediaInfo goes back under the "data" extra with RESULT_OK, and the host
    // activity is finished, so one selection ends the screen.
    MediaInfo data = (MediaInfo) adapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra("data", data);
    getActivity().setResult(Activity.RESULT_OK, intent);
    getActivity().finish();
  }
}
