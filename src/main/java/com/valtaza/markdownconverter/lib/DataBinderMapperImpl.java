/*
 * Data binding mapper for this module that creates no bindings itself. It returns three dependent
 * mappers and translates BR ids and layout tags through lookup tables. Its getDataBinder methods
 * only check view tags before returning null.
 */
package com.valtaza.markdownconverter.lib;

import databinding.BrIdNames;
import databinding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  public static final SparseIntArray TAG_REQUIRED_IDS = new SparseIntArray(0);
  
  public DataBinderMapperImpl() {}
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Bindings for layouts of the library adapters, the shared resources and the base library are
    // resolved by these returned mappers, not by this class.
    ArrayList<DataBinderMapper> mappers = new ArrayList<>(3);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.valtaza.common.res.DataBinderMapperImpl());
    mappers.add(new stark.common.basic.DataBinderMapperImpl());
    return mappers;
  }
  
  @Override
  public final String convertBrIdToString(final int br) { return BrIdNames.names.get(br); }
  
  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
                                       final int layoutId) {
    // TAG_REQUIRED_IDS holds no entries as built here, so get returns 0 and no tag is required;
    // the result is null for every layout id.
    if (TAG_REQUIRED_IDS.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  
  @Override
  public final int getLayoutId(final String tag) {
    // A null tag, or a tag missing from LayoutIdMap, yields 0 instead of a layout id.
    if (tag == null)
      return 0;
    final Integer layoutId = LayoutIdMap.layoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
                                       final int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check and also returns
    // null.
    if (views != null && views.length != 0 && TAG_REQUIRED_IDS.get(layoutId) > 0)
      if (views[0].getTag() == null)
        throw new RuntimeException("view must have a tag");
    return null;
  }
}
