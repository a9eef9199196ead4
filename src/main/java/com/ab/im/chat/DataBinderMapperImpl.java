/*
 * Resolves data-binding objects for eight layouts of this module. getDataBinder turns an Android
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag string for that layout and then builds the matching binding class. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup. The two tables share
 * the same eight layouts and tag strings, so adding or renaming a layout means changing both
 * tables and the switch in step. collectDependencies returns mapper instances from six other
 * packages.
 */
package com.ab.im.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ab.im.chat.databinding.ActivityBaseChatBindingImpl;
import com.ab.im.chat.databinding.FragmentEmojiBindingImpl;
import com.ab.im.chat.databinding.FragmentFileMsgHistoryBindingImpl;
import com.ab.im.chat.databinding.FragmentGroupAidAllBindingImpl;
import com.ab.im.chat.databinding.FragmentMediaMsgHistoryBindingImpl;
import com.ab.im.chat.databinding.FragmentStickersMallBindingImpl;
import com.ab.im.chat.databinding.FragmentStickersPackageBindingImpl;
import com.ab.im.chat.databinding.FragmentTextMsgHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBASECHAT = 1;

  private static final int LAYOUT_FRAGMENTEMOJI = 2;

  private static final int LAYOUT_FRAGMENTFILEMSGHISTORY = 3;

  private static final int LAYOUT_FRAGMENTGROUPAIDALL = 4;

  private static final int LAYOUT_FRAGMENTMEDIAMSGHISTORY = 5;

  private static final int LAYOUT_FRAGMENTSTICKERSMALL = 6;

  private static final int LAYOUT_FRAGMENTSTICKERSPACKAGE = 7;

  private static final int LAYOUT_FRAGMENTTEXTMSGHISTORY = 8;

  /**
   * Sized for the eight layouts put into it below; keys are R.layout ids and values are the
   * LAYOUT_ constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_chat, LAYOUT_ACTIVITYBASECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_msg_history, LAYOUT_FRAGMENTFILEMSGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_aid_all, LAYOUT_FRAGMENTGROUPAIDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_msg_history, LAYOUT_FRAGMENTMEDIAMSGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_mall, LAYOUT_FRAGMENTSTICKERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_package, LAYOUT_FRAGMENTSTICKERSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_msg_history, LAYOUT_FRAGMENTTEXTMSGHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here, gives 0 and skips straight to the final return of
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a layout of this module reaches this point, and for those a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the return
      // below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASECHAT: {
          // The tag must match exactly; for example a view tagged "layout/activity_base_chat_1"
          // throws below instead of returning null.
          if ("layout/activity_base_chat_0".equals(tag)) {
            return new ActivityBaseChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJI: {
          if ("layout/fragment_emoji_0".equals(tag)) {
            return new FragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEMSGHISTORY: {
          if ("layout/fragment_file_msg_history_0".equals(tag)) {
            return new FragmentFileMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_msg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPAIDALL: {
          if ("layout/fragment_group_aid_all_0".equals(tag)) {
            return new FragmentGroupAidAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_aid_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAMSGHISTORY: {
          if ("layout/fragment_media_msg_history_0".equals(tag)) {
            return new FragmentMediaMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_msg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSMALL: {
          if ("layout/fragment_stickers_mall_0".equals(tag)) {
            return new FragmentStickersMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSPACKAGE: {
          if ("layout/fragment_stickers_package_0".equals(tag)) {
            return new FragmentStickersPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTMSGHISTORY: {
          if ("layout/fragment_text_msg_history_0".equals(tag)) {
            return new FragmentTextMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_msg_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; no binding is built here, so the
    // result is null unless that check throws.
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
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the HashMap, which is mapped to 0 here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold; only id 0 is present, mapping to
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ab.base.DataBinderMapperImpl());
    result.add(new com.ab.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.ab.mediapick.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-entry table from binding id to name used by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by the same tag strings that getDataBinder compares
   * against, so the two must stay identical.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_base_chat_0", R.layout.activity_base_chat);
      sKeys.put("layout/fragment_emoji_0", R.layout.fragment_emoji);
      sKeys.put("layout/fragment_file_msg_history_0", R.layout.fragment_file_msg_history);
      sKeys.put("layout/fragment_group_aid_all_0", R.layout.fragment_group_aid_all);
      sKeys.put("layout/fragment_media_msg_history_0", R.layout.fragment_media_msg_history);
      sKeys.put("layout/fragment_stickers_mall_0", R.layout.fragment_stickers_mall);
      sKeys.put("layout/fragment_stickers_package_0", R.layout.fragment_stickers_package);
      sKeys.put("layout/fragment_text_msg_history_0", R.layout.fragment_text_msg_history);
    }
  }
}
