/*
 * Data-binding mapper for this module that owns no bindable layouts itself and hands lookups on to
 * the mappers of the libraries it depends on. Its own id-to-name and tag-to-layout tables are
 * nearly empty: the variable table holds only id 0, and the layout table holds nothing. With those
 * tables as declared, both getDataBinder overloads return null after an optional tag check.
 */
package com.ab.im.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a tag-check flag; while empty, get returns the default 0, so the checks
   * below do not fire.
   */
  public static final SparseIntArray viewTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ab.base.DataBinderMapperImpl());
    result.add(new com.ab.im.chat.DataBinderMapperImpl());
    result.add(new com.ab.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.ab.login.DataBinderMapperImpl());
    result.add(new com.ab.mediapick.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 yields "_all"; any other id is absent from the table, so SparseArray.get returns null.
    return InnerBrLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (viewTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
public int getLayoutId(String tag) {
    // A null tag and any tag not in the empty map both give 0.
    return (tag == null) ? 0 : InnerLayoutIdLookup.layoutIds.getOrDefault(tag, 0);
}

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (viewTagIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
