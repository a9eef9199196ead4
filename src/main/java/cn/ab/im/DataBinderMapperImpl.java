/*
 * Turns a layout id into a small local type number through layoutIdToType, then checks the root
 * view's tag against the one tag expected for that layout before building its binding. Tags go
 * back to layout ids through InnerLayoutIdLookup, and binding variable ids go to names through
 * InnerBrLookup. Layouts this module does not know yield null or 0, so a merged mapper can move on
 * to the mappers returned by collectDependencies.
 */
package cn.ab.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ab.im.databinding.FragmentConversationBindingImpl;
import cn.ab.im.databinding.FragmentMeBindingImpl;
import cn.ab.im.databinding.FragmentNavigationTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's data-binding layouts to their binding classes and defers to the modules it
 * depends on for everything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Any layout absent from this table reads back as 0, which every lookup below treats as not
   * handled here.
   */
  public static final SparseIntArray layoutIdToType = new SparseIntArray(3);

  static {
    layoutIdToType.put(R.layout.fragment_conversation, 1);
    layoutIdToType.put(R.layout.fragment_me, 2);
    layoutIdToType.put(R.layout.fragment_navigation_tab, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 is only a sizing hint; nine mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ab.base.DataBinderMapperImpl());
    result.add(new com.ab.im.chat.DataBinderMapperImpl());
    result.add(new com.ab.im.mine.DataBinderMapperImpl());
    result.add(new com.ab.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.ab.login.DataBinderMapperImpl());
    result.add(new com.ab.mediapick.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_me becomes 2, while a layout id from another module becomes 0
    // and falls through to the final return null.
    int localizedLayoutId = layoutIdToType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A tag that differs from the expected string for the mapped layout throws instead of
      // returning null, so a view from other XML is never bound silently.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_navigation_tab_0".equals(tag)) {
            return new FragmentNavigationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_tab is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays are not errors; they simply yield no binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToType.get(layoutId);
    // A known layout whose first view has no tag still throws, but even a tagged one ends in null,
    // because no binding in this module is built from several root views.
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
    // An unknown tag maps to 0, which callers read as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the catch-all entry, is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each expected tag leads back to its
   * layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_navigation_tab_0", R.layout.fragment_navigation_tab);
    }
  }
}
