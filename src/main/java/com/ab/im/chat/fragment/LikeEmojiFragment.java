/*
 * Shows the user's collected stickers in a five-column grid: an add button first, the loaded
 * stickers next, and two game stickers last. Pages come from the EmojiManage singleton through the
 * callback registered in initData. refreshList and load-more request pages by the page counter,
 * and each reply either rebuilds the list, adds a page or diff-replaces it. Tapping the add item
 * checks upload authority, picks one image, processes it off the main thread, uploads it through
 * UploadManager and posts the result to the collect API. Long-pressing a real sticker opens a
 * confirm popup that deletes it on the server and locally.
 */
package com.ab.im.chat.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.GetUserAuthorityApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.EmojiFragmentAdapter;
import com.ab.im.chat.adapter.MyLikeEmojiAdapter;
import com.ab.im.chat.api.StickersCollectAddApi;
import com.ab.im.chat.api.StickersCollectDeleteApi;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.databinding.FragmentStickersPackageBinding;
import com.ab.im.chat.pop.StickersConfirmPopup;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.im.chat.utils.GameEmojiUtil;
import com.ab.im.chat.utils.MyLikeEmojiListDiffCallBack;
import com.ab.im.chat.view.CustomGridLayoutManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.utils.StringUtils;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.owen.im.internal.cache.file.FileUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LikeEmojiFragment extends BaseFragment<FragmentStickersPackageBinding> {
  /**
   * Receives taps on stickers. It is set directly on the instance rather than through the
   * arguments, and while it is null, taps on any item except the add button do nothing.
   */
  private EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;

  private int tag;
  private String userId;
  /**
   * Next page to request from EmojiManage. It is reset to 1 by refreshList and onStickersReplaced,
   * and handleLocalList advances it, so after page 1 arrives a load-more asks for page 2.
   */
  private int page = 1;
  /**
   * Prefix of every upload key this fragment creates; the shared upload listener ignores callbacks
   * whose key lacks it.
   */
  private String UploadKey = "like_emoji_";

  /**
   * Picked file, replaced by its processed copy before upload; the upload listener reads its size
   * and dimensions.
   */
  private File selectFile;
  private MyLikeEmojiAdapter adapter = new MyLikeEmojiAdapter();
  /**
   * The three fixed beans are the same instances on every reload, which lets contains and remove
   * find them again in the adapter list.
   */
  private StickersBean addBean = new StickersBean();
  private StickersBean gameOneBean = new StickersBean();
  private StickersBean gameTwoBean = new StickersBean();

  public static LikeEmojiFragment newInstance(int tag, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
    LikeEmojiFragment fragment = new LikeEmojiFragment();
    fragment.setListener(listener);
    Bundle args = new Bundle();
    args.putInt("tag", tag);
    fragment.setArguments(args);
    return fragment;
  }

  public void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_stickers_package;
  }

  @Override
  public void initView() {
    Bundle args = getArguments();
    if (args != null) {
      tag = args.getInt("tag");
    }
    // Fixed items: the add button and the two game stickers
    addBean.setId("-99");
    gameOneBean.setId("-10001");
    gameTwoBean.setId("-10002");
    UserInfoApi.UserInfo user = SpManager.getInstance().getUserInfo();
    // With no stored user info the uid is an empty string, and that is what the stickers and
    // authority APIs receive.
    userId = user == null ? "" : user.getUserUid();
    binding.tvTitle.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_collect));
    // Kept invisible rather than gone, and deletion is done by long-press instead.
    binding.btDelete.setVisibility(View.INVISIBLE);
    initViews();
  }

  /**
   * EmojiManage reports through three paths: a loaded page, an appended set handled by a
   * background diff, and a replaced set.
   */
  private EmojiManage.OnGetLikeEmojiResult emojiCallBack = new EmojiManage.OnGetLikeEmojiResult() {
    @Override
    public void onPageLoaded(List<StickersBean> list, boolean isFirstPage) {
      handleLocalList(list, isFirstPage);
    }

    @Override
    public void onStickersAppended(List<StickersBean> emojis) {
      handleDiffUtil(emojis);
    }

    @Override
    public void onStickersReplaced(List<StickersBean> emojis) {
      // A replaced set is shown like a fresh first page, then both gestures are disabled so no
      // further paging happens until refreshList enables them again.
      handleLocalList(emojis, true);
      page = 1;
      binding.srl.setEnableRefresh(false);
      binding.srl.setEnableLoadMore(false);
    }
  };

  /**
   * Mutates the list it is given by adding the game beans to it. First page: the result order is
   * add, stickers, game one, game two. Later pages: the game beans are removed from the end and
   * appended again after the new stickers, so they stay last.
   */
  private void handleLocalList(List<StickersBean> data, boolean isFirstPage) {
    if (isFirstPage) {
      adapter.getData().clear();
      adapter.getData().add(addBean);
      if (adapter.getData().contains(gameOneBean)) {
        adapter.getData().remove(gameOneBean);
        adapter.getData().remove(gameTwoBean);
      }
      data.add(gameOneBean);
      data.add(gameTwoBean);
      adapter.getData().addAll(data);
      adapter.notifyDataSetChanged();
    } else {
      if (adapter.getData().contains(gameOneBean)) {
        adapter.getData().remove(gameOneBean);
        adapter.getData().remove(gameTwoBean);
      }
      data.add(gameOneBean);
      data.add(gameTwoBean);
      adapter.addData(data);
      adapter.notifyDataSetChanged();
    }

    if (!data.isEmpty()) {
      page++;
    }
    // Both are called because the same handler serves a pull-to-refresh and a load-more, and
    // either indicator may be running.
    binding.srl.finishRefresh();
    binding.srl.finishLoadMore();
  }

  /**
   * The full list (add bean, received stickers, both game beans) is built and diffed against the
   * adapter's current list on an IO thread with move detection. The result is then applied on the
   * main thread.
   */
  private void handleDiffUtil(List<StickersBean> data) {
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DiffUtil.DiffResult>() {
      @Override
      public DiffUtil.DiffResult doInBackground() throws Throwable {
        List<StickersBean> oldList = adapter.getData();
        data.add(0, addBean);
        data.add(gameOneBean);
        data.add(gameTwoBean);
        DiffUtil.Callback callBack = new MyLikeEmojiListDiffCallBack(oldList, data);
        return DiffUtil.calculateDiff(callBack, true);
      }

      @Override
      public void onSuccess(DiffUtil.DiffResult diffResult) {
        // The adapter's data is swapped before dispatching, so its item count already matches the
        // new list when the change notifications arrive.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        diffResult.dispatchUpdatesTo(adapter);
      }
    });
  }

  private void initViews() {
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null);
    adapter.setEmptyView(emptyView);
    binding.srl.setNestedScrollingEnabled(false);
    binding.rv.setLayoutManager(new CustomGridLayoutManager(getContext(), 5));
    XGridBuilder itemDecoration = new XGridBuilder(getContext())
        .setSpacing(16.0F);
    binding.rv.addItemDecoration(itemDecoration.build());
    binding.rv.setAdapter(adapter);
    // Seeds the grid with the fixed items, so the add button is visible before the first page
    // arrives.
    List<StickersBean> emoji = new ArrayList<>();
    emoji.add(addBean);
    emoji.add(gameOneBean);
    emoji.add(gameTwoBean);
    adapter.setList(emoji);
  }

  private void showDeletePopup(View view, StickersBean stickers) {
    // Returns with no popup while the fragment has no activity.
    if (getActivity() == null) {
      return;
    }
    StickersConfirmPopup popup = new StickersConfirmPopup(getActivity(),
        com.blankj.utilcode.util.StringUtils.getString(R.string.chat_message_menu_delete), true);
    // Confirm deletes at once. onKeepOpenClick swaps the popup text for the confirmation message
    // and passes false with it.
    popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
      @Override
      public void onConfirmClick() {
        deleteSticker(stickers);
      }

      @Override
      public void onKeepOpenClick() {
        popup.updateContent(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_delete_confirm), false);
      }
    });
    // Anchored above the long-pressed item and destroyed on dismiss, so each long-press builds a
    // new popup.
    new XPopup.Builder(getActivity())
        .isDestroyOnDismiss(true)
        .atView(view)
        .isCenterHorizontal(true)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .popupPosition(PopupPosition.Top)
        .asCustom(popup)
        .show();
  }

  /**
   * Sends a one-element id list. On success the EmojiManage cache is updated and the bean is
   * removed from the adapter by object. On failure only the dialog closes and the error is
   * reported, so the list is unchanged.
   */
  private void deleteSticker(StickersBean stickersBean) {
    showLoadingDialog("");
    List<String> idList = new ArrayList<>();
    idList.add(stickersBean.getId());
    StickersCollectDeleteApi api = new StickersCollectDeleteApi().setUserUid(userId).setIdList(idList);
    HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
      @Override
      public void onFail(Exception e) {
        dismissLoadingDialog();
        HttpExceptionHandler.handleError(e);
      }

      @Override
      public void onSucceed(HttpData<String> result) {
        dismissLoadingDialog();
        ToastUtil.showRes(R.string.chat_link_toast_delete_success);
        EmojiManage.getInstance().removeLikeSticker(stickersBean, false);
        adapter.getData().remove(stickersBean);
        adapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  public void initData() {
    // Registered before the first refreshList below, so the first page's result reaches this
    // fragment.
    EmojiManage.getInstance().setLikeResultListener(emojiCallBack);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        // Null for positions outside the data, such as a stale tap.
        StickersBean item = adapter.getItemOrNull(position);
        if (item == null) {
          return;
        }
        if ("-99".equals(item.getId())) {
          openAddPicker();
        } else {
          if (listener != null) {
            // The game beans get their type and a fresh random result just before each tap is
            // forwarded: type 1 with a value from randomOneToThree, type 2 with one from
            // randomOneToSix, both stored as strings. As the bean instance is shared, each tap
            // overwrites the previous result.
            if ("-10001".equals(item.getId())) {
              item.setType(1);
              item.setResult(GameEmojiUtil.randomOneToThree() + "");
            } else if ("-10002".equals(item.getId())) {
              item.setType(2);
              item.setResult(GameEmojiUtil.randomOneToSix() + "");
            }
            listener.onStickerClick(item);
          }
        }
      }
    });

    adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        StickersBean item = adapter.getItemOrNull(position);
        if (item == null) {
          return true;
        }
        // Fixed items consume the long-press without a popup, so they can never be deleted.
        if ("-99".equals(item.getId()) || "-10001".equals(item.getId()) || "-10002".equals(item.getId())) {
          return true;
        }
        showDeletePopup(view, item);
        return true;
      }
    });

    binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout it) {
        // Asks for the current page counter; the result comes back through emojiCallBack, not
        // through this call.
        EmojiManage.getInstance().loadLikeStickersPage(page);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout it) {
        refreshList();
      }
    });
    refreshList();
  }

  /**
   * Also re-enables the refresh and load-more gestures that onStickersReplaced may have turned
   * off.
   */
  public void refreshList() {
    page = 1;
    binding.srl.setEnableRefresh(true);
    binding.srl.setEnableLoadMore(true);
    EmojiManage.getInstance().loadLikeStickersPage(page);
  }

  private void openPictureSelector() {
    // The cancel branch has nothing to undo, because the loading dialog is only shown after a
    // pick.
    PictureSelectorUtil.pickSingleImage(getActivity(), new OnResultCallbackListener<LocalMedia>() {
      @Override
      public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
          return;
        }
        uploadPickedMedia(result);
      }

      @Override
      public void onCancel() {

      }
    });
  }

  /**
   * Only the first picked item is used, and a non-image MIME type ends here silently.
   */
  private void uploadPickedMedia(ArrayList<LocalMedia> result) {
    LocalMedia media = result.get(0);
    String mimeType = media.getMimeType();
    if (!mimeType.contains("image")) {
      return;
    }
    showLoadingDialog("");
    selectFile = PictureSelectorUtil.getFileFromMedia(getContext(), media);
    // Registered before the upload starts so its completion cannot be missed.
    toggleUploadListener(true);
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
      @Override
      public File doInBackground() throws Throwable {
        // File processing runs on an IO thread; its returned file then replaces selectFile, so the
        // key and size refer to what is actually uploaded.
        return FileUtil.processFile(selectFile);
      }

      @Override
      public void onSuccess(File result) {
        selectFile = result;
        // The key is UploadKey plus the file path, which is what the listener's prefix check
        // matches.
        UploadManager.getInstance().upload(selectFile.getPath(), 8, UploadKey + selectFile.getPath());
      }

      @Override
      public void onFail(Throwable t) {
        // On processing failure no upload starts, so the listener is removed and the dialog closed
        // here.
        super.onFail(t);
        toggleUploadListener(false);
        dismissLoadingDialog();
      }
    });

  }

  /**
   * Asks the server for the "UPFILE" authority and runs func only when the reply data is
   * Boolean.TRUE. A null or false reply shows a toast, and the dialog is closed before func runs.
   */
  private void checkUploadPermission(Utils.Func1 func) {
    showLoadingDialog("");
    GetUserAuthorityApi api = new GetUserAuthorityApi().setUserUid(userId).setAuthorityType("UPFILE");
    HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
      @Override
      public void onFail(Exception e) {
        dismissLoadingDialog();
        HttpExceptionHandler.handleError(e);
      }

      @Override
      public void onSucceed(HttpData<Boolean> result) {
        dismissLoadingDialog();
        if (result.getData() != null && result.getData()) {
          func.call(null);
        } else {
          ToastUtil.showRes(R.string.get_user_authority_fail);
        }
      }
    });
  }

  /**
   * UploadManager is a singleton shared with other uploaders, hence the key prefix checks. The
   * listener unregisters itself on the first matching result.
   */
  private UploadListener uploadListener = new SimpleUploadListener() {
    @Override
    public void onSuccess(String key, UploadResult result) {
      if (!key.startsWith(UploadKey)) {
        return;
      }
      toggleUploadListener(false);
      StickersBean bean = new StickersBean();
      bean.setContentUrl(result.getUrl());
      bean.setThumbUrl(result.getUrl());
      // With inJustDecodeBounds only the image header is read, so width and height are filled
      // without allocating pixels.
      if (selectFile != null) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectFile.getPath(), opt);
        bean.setStickersKey(StringUtils.toKey(selectFile.getPath()));
        bean.setWidth(opt.outWidth);
        bean.setHeight(opt.outHeight);
        bean.setSize(selectFile.length());
      } else {
        // Without a file, the key is derived from the upload key and the dimensions and size are
        // sent as zero.
        bean.setStickersKey(StringUtils.toKey(key));
        bean.setWidth(0);
        bean.setHeight(0);
        bean.setSize(0L);
      }
      StickersCollectAddApi api = new StickersCollectAddApi()
          .setUserUid(userId)
          .setStickersKey(bean.getStickersKey())
          .setContentUrl(bean.getContentUrl())
          .setThumbUrl(bean.getThumbUrl())
          .setHeight(bean.getHeight())
          .setWidth(bean.getWidth())
          .setSize(bean.getSize());
      // The loading dialog shown before upload stays up through this request and is closed on both
      // outcomes.
      HttpEngine.postWithOwner(LikeEmojiFragment.this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
        @Override
        public void onFail(Exception e) {
          dismissLoadingDialog();
          HttpExceptionHandler.handleError(e);
        }

        @Override
        public void onSucceed(HttpData<String> result) {
          // The server add succeeded, so the bean is handed to EmojiManage to update its
          // collection.
          EmojiManage.getInstance().addLikeSticker(bean);
          dismissLoadingDialog();
          ToastUtil.showRes(R.string.chat_link_toast_add_success);
        }
      });
    }

    @Override
    public void onFailure(String key, Exception error) {
      if (!key.startsWith(UploadKey)) {
        return;
      }
      toggleUploadListener(false);
      dismissLoadingDialog();
      ToastUtil.showText(getString(R.string.business_code_99999));
    }
  };

  public void openAddPicker() {
    checkUploadPermission(unused -> {
      openPictureSelector();
      return null;
    });
  }

  /**
   * Always removes first, then adds only when toggle is true. Passing false just unregisters, and
   * repeated true calls do not stack registrations.
   */
  public void toggleUploadListener(boolean toggle) {
    if (uploadListener == null) {
      return;
    }
    UploadManager.getInstance().removeListener(uploadListener);
    if (toggle) {
      UploadManager.getInstance().addListener(uploadListener);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters so an upload that finishes after destruction does not call back into this
    // fragment.
    toggleUploadListener(false);
  }
}
