/*
 * Maps this module's four fragment layouts to their generated binding classes for the data binding
 * runtime. A layout id is first turned into a local type from 1 to 4 through layoutIdToType. The
 * root view's tag must then equal the "layout/<name>_0" string for that type before the binding is
 * built. InnerLayoutIdLookup gives the reverse mapping from tag to layout id. Layouts not in the
 * table get null here; the mappers listed in collectDependencies are supplied for them.
 */
package com.ab.imsdk.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ab.imsdk.contact.databinding.FragmentContactBindingImpl;
import com.ab.imsdk.contact.databinding.FragmentContactTabFriendBindingImpl;
import com.ab.imsdk.contact.databinding.FragmentContactTabGroupBindingImpl;
import com.ab.imsdk.contact.databinding.FragmentContactTabSubsetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 marks a layout that is not in this
   * table.
   */
  public static final SparseIntArray layoutIdToType = new SparseIntArray(4);

  static {
    layoutIdToType.put(R.layout.fragment_contact, 1);
    layoutIdToType.put(R.layout.fragment_contact_tab_friend, 2);
    layoutIdToType.put(R.layout.fragment_contact_tab_group, 3);
    layoutIdToType.put(R.layout.fragment_contact_tab_subset, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ab.base.DataBinderMapperImpl());
    result.add(new com.ab.login.DataBinderMapperImpl());
    result.add(new com.ab.mediapick.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToType.get(layoutId);
    // For a layout in this table, a root with no tag, or with a tag for a different layout, throws
    // instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_contact_tab_friend_0".equals(tag)) {
            return new FragmentContactTabFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_friend is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_contact_tab_group_0".equals(tag)) {
            return new FragmentContactTabGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_group is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_contact_tab_subset_0".equals(tag)) {
            return new FragmentContactTabSubsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_tab_subset is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-view form never builds a binding. Null or empty input returns null, and for a
    // known layout only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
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
    // Returns 0 for a null or unknown tag; for example, "layout/fragment_contact_0" gives
    // R.layout.fragment_contact.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_tab_friend_0", R.layout.fragment_contact_tab_friend);
      sKeys.put("layout/fragment_contact_tab_group_0", R.layout.fragment_contact_tab_group);
      sKeys.put("layout/fragment_contact_tab_subset_0", R.layout.fragment_contact_tab_subset);
    }
  }
}
