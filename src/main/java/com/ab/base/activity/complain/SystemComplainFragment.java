/*
 * Drives a complaint form where the user picks a complaint category, writes text, enters an email
 * and attaches pictures; submitting uploads each picture and then posts the complaint with the
 * returned URLs. Submit stays disabled until at least one picture is chosen and the email matches
 * the email pattern. uploadPictures, the upload listener and the submit handler share upload
 * state: uploadMediaMap holds pending pictures, uploadedCount counts finished attempts and
 * uploadedUrls collects the returned URLs. Changing the picture selection clears all three so the
 * next submit uploads everything again, and a successful post clears them and closes the host
 * activity.
 */
package com.ab.base.activity.complain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ab.base.R;
import com.ab.base.databinding.FragmentSystemComplainBinding;
import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.api.SystemComplainApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemComplainFragment extends BaseFragment<FragmentSystemComplainBinding> {
    /**
     * Target id and target kind from the arguments; submitComplaint sends id as a group id when
     * type is "1" and as a user id when type is "0".
     */
    public String id, type;

    /**
     * Category code sent to the server as set by selectComplaintType, which is not always the list
     * position plus one.
     */
    public int complaintType;
    public String[] complaintTypes;
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public ComplainPictureAdapter pictureAdapter;

    /**
     * Pictures queued for upload that have not yet succeeded, keyed by file name; entries left
     * after a round mark pictures whose upload failed.
     */
    public Map<String, LocalMedia> uploadMediaMap = new HashMap<>();
    /**
     * Uploads finished in the current round, failures included, compared with the selectedMedia
     * size to tell when the round is over.
     */
    public int uploadedCount = 0;
    public List<String> uploadedUrls = new ArrayList<>();

    /**
     * Carries the target id and type in the arguments bundle, which initView reads back.
     */
    public static SystemComplainFragment newInstance(String fid, String type) {
        Bundle args = new Bundle();
        SystemComplainFragment fragment = new SystemComplainFragment();
        args.putString("id", fid);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_complain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView so the upload manager singleton stops calling
        // back into this destroyed fragment.
        UploadManager.getInstance().removeListener(uploadListener);
    }

    @Override
    public void initData() {
        setClickDebounced(binding.systemComplainTypeTv, this::onTypeClick);
        setClickDebounced(binding.systemComplainSubmitBtn, this::onSubmitClick);
    }

    @Override
    public void initView() {
        id = getArguments().getString("id");
        type = getArguments().getString("type");

        // Starts disabled; updateSubmitEnabled enables it once a picture and a valid email are
        // present.
        binding.systemComplainSubmitBtn.setEnabled(false);

        complaintTypes = getResources().getStringArray(R.array.complaint_type);

        // Defaults the category to the first entry, code 1; updatePhotoCount also re-checks the
        // submit button.
        selectComplaintType(0);
        updatePhotoCount(0);

        pictureAdapter = new ComplainPictureAdapter(selectedMedia);
        binding.systemComplainPhotoRv.setAdapter(pictureAdapter);

        // Set listeners for text inputs
        binding.systemComplainContentNumTv.setText(String.format("%s/%s", 0, 200));
        binding.systemComplainContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateContentCount(s.length());
            }
        });

        binding.systemComplainEmailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitEnabled();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.systemComplainPhotoRv.setLayoutManager(layoutManager);

        // Setup callbacks for the picture adapter
        pictureAdapter.setOnActionClickListener(new ComplainPictureAdapter.OnActionClickListener() {
            @Override
            public void onAddClick() {
                PictureSelectorUtil.selectImages(getActivity(), selectedMedia, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or cancelled pick keeps the current selection and upload state
                        // untouched.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // A new selection invalidates earlier upload progress, so the counter, the
                        // pending map and the URLs are reset before the grid is refreshed.
                        selectedMedia = result;
                        uploadedCount = 0;
                        uploadMediaMap.clear();
                        uploadedUrls.clear();
                        pictureAdapter.setMedia(selectedMedia);
                        updatePhotoCount(result.size());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing a picture also discards all upload progress, so the next submit uploads
                // the remaining pictures from scratch.
                selectedMedia.remove(position);
                uploadedCount = 0;
                uploadMediaMap.clear();
                uploadedUrls.clear();
                updatePhotoCount(selectedMedia.size());
                pictureAdapter.notifyDataSetChanged();
            }
        });

        UploadManager.getInstance().addListener(uploadListener);
    }

    public final void updateContentCount(int count) {
        binding.systemComplainContentNumTv.setText(String.format("%s/%s", count, 200));
    }

    public final void updatePhotoCount(int size) {
        binding.systemComplainPhotoNumTv.setText(getResFormatted(R.string.picture_num_template, String.valueOf(size), String.valueOf(9)));
        updateSubmitEnabled();
    }

    public final void updateSubmitEnabled() {
        String email = binding.systemComplainEmailEdt.getText().toString();
        // Needs at least one picture and a non-blank email that matches the email pattern; the
        // text content is not required.
        binding.systemComplainSubmitBtn.setEnabled(!selectedMedia.isEmpty() && !StringUtils.isSpace(email) && RegexUtils.isEmail(email));
    }

    // Maps the picked list position to the complaint group sent to the server
    public final void selectComplaintType(int which) {
        binding.systemComplainTypeTv.setText(complaintTypes[which]);
        // Positions 0 to 5 map to codes 1 to 6, position 6 sends 8 and position 7 sends 7; for
        // example, picking the seventh entry sets complaintType to 8. Any other position keeps the
        // previous code.
        switch (which) {
            case 0:
                complaintType = 1;
                break;
            case 1:
                complaintType = 2;
                break;
            case 2:
                complaintType = 3;
                break;
            case 3:
                complaintType = 4;
                break;
            case 4:
                complaintType = 5;
                break;
            case 5:
                complaintType = 6;
                break;
            case 6:
                complaintType = 8;
                break;
            case 7:
                complaintType = 7;
                break;
        }
    }

    private void onTypeClick(View view) {
        showTypePicker();
    }
    public final void showTypePicker() {
        // Shows the categories as a bottom list with an empty title, no icons and no preselected
        // item (-1).
        new XPopup.Builder(getActivity()).isLightStatusBar(true).hasShadowBg(true).asBottomList("", complaintTypes, null, -1, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                selectComplaintType(position);
            }
        }, R.layout.custom_xpopup_bottom_impl_list, R.layout.custom_xpopup_adapter_text_match).show();

    }

    private void onSubmitClick(View view) {
        showLoadingDialog("");
        // Pending entries mean an earlier round had failures, so only those pictures are retried.
        // With nothing pending, an empty URL list means no upload has happened yet. Existing URLs
        // mean the uploads finished but the post failed, so the complaint is posted again without
        // re-uploading.
        if (!uploadMediaMap.isEmpty()) {
            uploadPictures();
        } else {
            if (uploadedUrls.isEmpty()) {
                uploadPictures();
            } else {
                submitComplaint();
            }
        }
    }

    public final void submitComplaint() {
        SystemComplainApi api = new SystemComplainApi();
        api.setUfbComment(binding.systemComplainContentEdt.getText().toString())
                .setUfbContentGroup(complaintType)
                .setUfbImages(joinUploadedUrls())
                .setUfbToType(type)
                .setUfbUserEmail(binding.systemComplainEmailEdt.getText().toString())
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setNickname(SpManager.getInstance().getLoginInfo().getNickname());
        // Any other type value sets neither target id.
        if (type.equals("1")) {
            api.setUfbToGroupId(id);
        } else if (type.equals("0")) {
            api.setUfbToUserId(id);
        }
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Clears the upload state before the activity closes.
                uploadedCount = 0;
                uploadMediaMap.clear();
                uploadedUrls.clear();
                dismissLoadingDialog();
                getActivity().finish();
            }

            @Override
            public void onFail(Exception e) {
                // The uploaded URLs are kept, so the next submit skips uploading and posts again.
                dismissLoadingDialog();
                ToastUtil.show(R.string.complaint_fail);
            }
        });


    }

    /**
     * Joins the URLs with commas and no trailing separator; for example, [a, b, c] gives "a,b,c",
     * and an empty list gives an empty string.
     */
    public final String joinUploadedUrls() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (i == uploadedUrls.size() - 1) {
                sb.append(uploadedUrls.get(i));
            } else {
                sb.append(uploadedUrls.get(i));
                sb.append(",");
            }
        }

        return sb.toString();
    }

    // Uploads all selected pictures, or only those still pending from an earlier attempt
    public final void uploadPictures() {
        // An empty map means a fresh round. Each selected picture is prepared on an IO thread,
        // then uploaded under its file name and recorded as pending.
        if (uploadMediaMap.isEmpty()) {
            for (LocalMedia local : selectedMedia) {
                File file = PictureSelectorUtil.getFileFromMedia(getActivity(), local);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareForUpload(file);
                    }

                    @Override
                    public void onSuccess(File result) {
                        UploadManager.getInstance().upload(result.getPath(), 10, file.getName());
                        // The pending entry uses the same file name passed to upload, which the
                        // listener removes by tag on success.
                        uploadMediaMap.put(file.getName(), local);

                    }
                });
            }
        } else {
            // In a retry round, pictures that are not pending have already succeeded, so the count
            // starts from them. For example, 4 selected with 1 pending starts at 3, and one more
            // finished attempt ends the round.
            uploadedCount = selectedMedia.size() - uploadMediaMap.size();
            for (String keyStr : uploadMediaMap.keySet()) {
                LocalMedia local = uploadMediaMap.get(keyStr);
                File file = PictureSelectorUtil.getFileFromMedia(getActivity(), local);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareForUpload(file);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // Entries stay in the map until their upload succeeds, so a failure here
                        // is retried on the next submit.
                        UploadManager.getInstance().upload(result.getPath(), 10, file.getName());
                    }
                });
            }
        }

    }

    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // Callbacks that arrive while the fragment is not visible are dropped without touching
            // the counter, URLs or map.
            if (!isVisible()) return;
            uploadedCount++;
            uploadedUrls.add(result.getUrl());
            uploadMediaMap.remove(tag);
            // Posts only when every picture is accounted for and none is pending. If the round
            // ends with pictures still pending, some uploads failed, so the loading dialog closes
            // and another submit retries just those.
            if (uploadedCount >= selectedMedia.size() && uploadMediaMap.isEmpty()) {
                submitComplaint();
            } else if (uploadedCount >= selectedMedia.size()) {
                ToastUtil.show(R.string.complaint_fail);
                dismissLoadingDialog();
            }

        }

        @Override
        public void onFailure(String tag, Exception e) {
            if (!isVisible()) return;
            super.onFailure(tag, e);
            // A failure still ends one attempt but leaves its pending entry in the map for the
            // next submit to retry.
            uploadedCount++;
            if (uploadedCount >= selectedMedia.size()) {
                ToastUtil.show(R.string.complaint_fail);
                dismissLoadingDialog();
            }
        }
    };

}
