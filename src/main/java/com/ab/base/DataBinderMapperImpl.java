/*
 * Maps two layouts to their generated binding classes, by layout id or by layout tag string.
 * getDataBinder first turns a resource layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected tag string before
 * it builds the matching binding. getLayoutId does the reverse lookup, from tag string to resource
 * id. collectDependencies returns the mappers of four other modules.
 */
package com.ab.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ab.base.databinding.FragmentServerComplainBindingImpl;
import com.ab.base.databinding.FragmentSystemComplainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSERVERCOMPLAIN = 1;

  private static final int LAYOUT_FRAGMENTSYSTEMCOMPLAIN = 2;

  /**
   * Maps resource layout ids to the local constants 1 and 2. SparseIntArray.get returns 0 for an
   * unknown id, and the > 0 checks below treat 0 as not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_complain, LAYOUT_FRAGMENTSERVERCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_complain, LAYOUT_FRAGMENTSYSTEMCOMPLAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag alone selects the binding. A null tag on a known layout throws RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSERVERCOMPLAIN: {
          // Only the exact tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException rather than falling through to null.
          if ("layout/fragment_server_complain_0".equals(tag)) {
            return new FragmentServerComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMCOMPLAIN: {
          if ("layout/fragment_system_complain_0".equals(tag)) {
            return new FragmentSystemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_complain is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For several root views, only the first view's tag is checked. Even a known layout with a tag
    // still ends in null, because no binding is built in this overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags that are not in the map give null here, and the next line turns that null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added below, and the list keeps them in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ab.mediapick.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_server_complain_0", R.layout.fragment_server_complain);
      sKeys.put("layout/fragment_system_complain_0", R.layout.fragment_system_complain);
    }
  }
}
