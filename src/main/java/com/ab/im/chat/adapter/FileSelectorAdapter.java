/*
 * Shows files and videos for picking in an expandable tree. Parent nodes are collapsible groups,
 * and child nodes are file or video rows. ParentProvider draws the group and toggles expansion on
 * click. ChildProvider draws the thumbnail or icon, size, title and checkbox. On click it rejects
 * files above the size limit and otherwise calls toggleSelect. toggleSelect flips membership in
 * the shared selectedItems list, redraws every row and notifies the listener. Checkbox state is
 * never stored on the node; it is read from selectedItems each time a row binds.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

public class FileSelectorAdapter extends BaseNodeAdapter {

    /**
     * Holds the picked child nodes in click order. Membership is tested with contains and remove.
     */
    public List<ChildVO> selectedItems;

    public OnSelectedUpdateListener listener;

    public FileSelectorAdapter(OnSelectedUpdateListener listener) {
        selectedItems = new CopyOnWriteArrayList<>();
        this.listener = listener;
        // Registers parent rows as full-span rows. The view types 1 and 2 must match the values
        // from getItemType.
        addFullSpanNodeProvider(new ParentProvider());
        addNodeProvider(new ChildProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ParentVO) {
            return 1;
        } else if (node instanceof ChildVO) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * A group node that starts collapsed. Its children are whatever list setChildNode stored,
     * which may be null.
     */
    public static class ParentVO extends BaseExpandNode {

        public String title;
        public List<BaseNode> childNodes;

        public ParentVO() {
            setExpanded(false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return childNodes;
        }

        public void setChildNode(List<BaseNode> childNodes) {
            this.childNodes = childNodes;
        }
    }

    /**
     * A selectable file or video leaf. The file flag chooses which thumbnail is drawn, and title
     * may later be replaced by a shortened display title.
     */
    public static class ChildVO extends BaseNode {
        public String path;
        public String title;
        public String imageUrl;
        public boolean file;
        public long size;
        public String name;
        public String tag;

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public long getSize() {
            return size;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isFile() {
            return file;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }


        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public void setFile(boolean file) {
            this.file = file;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


    }


    public static class ParentProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_parent;
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull BaseNode item) {

            ParentVO entity = (ParentVO) item;
            holder.setText(R.id.tv_title, entity.getTitle());

            if (entity.isExpanded()) {
                holder.setGone(R.id.iv_arrow_fold, true);
                holder.setGone(R.id.iv_arrow_expand, false);
            } else {
                holder.setGone(R.id.iv_arrow_fold, false);
                holder.setGone(R.id.iv_arrow_expand, true);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);
            // Expands or collapses the group at the clicked position. Rebinding then swaps the
            // fold and expand arrows by the isExpanded check.
            getAdapter().expandOrCollapse(position, false);

        }
    }

    /**
     * Draws child rows and enforces the per-file size limit, read once when the provider is
     * constructed.
     */
    public static class ChildProvider extends BaseNodeProvider {

        // 最大上传文件大小，单位 MB
        public long maxSizeMb;

        /**
         * Keeps the default of 200 MB when the stored value is missing or is not a number, because
         * parse failures are caught.
         */
        public ChildProvider() {
            String maxUploadSize = SpManager.getInstance().getMaxUploadSize();
            maxSizeMb = 200;
            try {
                maxSizeMb = Long.parseLong(maxUploadSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
            ChildVO entity = (ChildVO) data;

            // 判断是文件还是视频
            if (entity.isFile()) {
                helper.setGone(R.id.iv_thumb_video, true);
                helper.setGone(R.id.iv_thumb_file, false);
                helper.setText(R.id.tv_file_extension, MessageFileIcons.getFileTypeLabel(entity.getPath()));
                helper.setBackgroundResource(R.id.iv_thumb_file, MessageFileIcons.getFileIconRes(entity.getPath()));

                int position = getAdapter().getItemPosition(data);
                // Hides the bottom divider only when this row is the last item of the whole
                // adapter list.
                helper.setGone(R.id.divider_bottom, !getAdapter().getData().isEmpty() && position == getAdapter().getData().size() - 1);
            } else {
                helper.setGone(R.id.iv_thumb_video, false);
                helper.setGone(R.id.iv_thumb_file, true);
                // Video rows always show the divider.
                helper.setGone(R.id.divider_bottom, false);
                ImageView ivThumbVideo = helper.findView(R.id.iv_thumb_video);
                if (ivThumbVideo != null) {
                    ImageLoader.getInstance().loadUrlWithConvertFlag(entity.getImageUrl(), true)
                            .setCenterCrop(true)
                            .into(ivThumbVideo);
                }
            }

            // 大小
            helper.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(entity.getSize(), 2));

            // 标题
            TextView viewById = helper.getView(R.id.tv_title);
            if (viewById != null) {
                // Shows the title, or the path when there is no title. Shortening is posted so
                // that it runs after layout, once the TextView has a width to measure against.
                viewById.setText(TextUtils.isEmpty(entity.getTitle()) ? entity.getPath() : entity.getTitle());
                viewById.post(() -> {
                    setTitleNoExtension(viewById, entity);
                });
            }

            // The checkbox drawable is chosen from membership in the adapter's selectedItems.
            if (getAdapter() != null && getAdapter() instanceof FileSelectorAdapter) {
                FileSelectorAdapter fs = ((FileSelectorAdapter) getAdapter());
                if (fs.getSelectedItems().contains(entity)) {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_checked);
                } else {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_check_box_uncheck);

                }
            }
        }

        /**
         * Splits the path into a base name and a dot-extension, and asks ellipsizeTextEnd to fit
         * them within 2 lines. For example, /a/report.pdf gives report and .pdf. When the first
         * value of the pair is true, the shortened text becomes the node title, which later binds
         * show in place of the path.
         */
        public static void setTitleNoExtension(TextView textView, ChildVO ev) {
            Pair<Boolean, String> pair = MessageExtUtils.ellipsizeTextEnd(
                    textView,
                    FileUtils.getFileNameNoExtension(ev.getPath()),
                    "." + FileUtils.getFileExtension(ev.getPath()),
                    2);

            if (pair.first) {
                ev.setTitle(pair.second);
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onClick(helper, view, data, position);

            ChildVO chv = (ChildVO) data;
            long size = chv.getSize();
            // The limit is compared in bytes. A limit of 200 gives 200 × 1024 × 1024 = 209715200,
            // so a file of 209715201 bytes shows a toast and is not selected.
            if (size > maxSizeMb * 1024 * 1024L) {
                ToastUtil.show(R.string.ps_select_above_max_size);
                return;
            }

            if (getAdapter() != null && getAdapter() instanceof FileSelectorAdapter) {
                ((FileSelectorAdapter) getAdapter()).toggleSelect(chv);
            }
        }
    }

    /**
     * A null node is ignored. remove returns false when the node was not selected, and the node is
     * then added, so each call flips its state. The whole list is redrawn, so every checkbox
     * re-reads the selection before the listener runs.
     */
    public void toggleSelect(ChildVO chv) {
        if (chv == null) {
            return;
        }
        if (!selectedItems.remove(chv)) {
            selectedItems.add(chv);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectedUpdate();
        }
    }

    /**
     * Returns the adapter's own list instance, not a copy.
     */
    public List<ChildVO> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Called once after every toggle, when the selection list has already been updated.
     */
    public interface OnSelectedUpdateListener {
        void onSelectedUpdate();
    }
}
