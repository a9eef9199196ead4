/*
 * Runs the server-complaint form: a complaint type picker, a comment box with a character counter,
 * a contact email, and a photo grid backed by ComplainPictureAdapter. Submitting first uploads the
 * selected photos through UploadManager, whose callbacks come back to uploadListener, and once
 * every photo has a result it posts a ServerComplainApi request with the uploaded URLs joined by
 * commas. selectedMedia, pendingMedia, finishedCount and uploadedUrls carry the upload progress
 * between these steps, and each change of the photo set resets the last three. The upload listener
 * is added in initView and removed in onDestroy.
 */
package com.ab.base.activity.complain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ab.base.R;
import com.ab.base.databinding.FragmentServerComplainBinding;
import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.api.ServerComplainApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ServerComplainFragment extends BaseFragment<FragmentServerComplainBinding> {

    public String[] typeNames;
    /**
     * Group code sent as the content group; set only by selectComplaintType.
     */
    public int complaintCode;
    public String complainId;
    public String complainType;

    public static ServerComplainFragment newInstance(String id, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        ServerComplainFragment fragment = new ServerComplainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        complainId = getArguments().getString("id");
        complainType = getArguments().getString("type");
        // Stays disabled until refreshSubmitButton sees a photo and a valid email.
        binding.serviceComplainSubmitBtn.setEnabled(false);
        typeNames = getResources().getStringArray(R.array.complaint_type);
        // Starts on the first type, so complaintCode is 1 until the user picks another.
        selectComplaintType(0);
        // Also runs refreshSubmitButton; selectedMedia is already an empty list here since field
        // initialisers run at construction.
        showPhotoCount(0);
        // The adapter gets the same list object as selectedMedia, so edits to one are edits to the
        // other.
        photoAdapter =
                new ComplainPictureAdapter(selectedMedia);
        binding.serviceComplainPhotoRv.setAdapter(photoAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.serviceComplainPhotoRv.setLayoutManager(layoutManager);
        binding.serviceComplainContentNumTv.setText(String.format("%s/%s", 0, 200));
        // The server field is read-only and shows the enterprise ID, or the base URL when direct
        // connection is on.
        String showName = "企业号：" + SpManager.getInstance().getEnterpriseId();
        if (SpManager.getInstance().isDirectConnect()) {
            String domain = SpManager.getInstance().getBaseUrl();
            showName = "域名：" + domain;
        }
        binding.serviceComplainServerEdt.setText(showName);
        binding.serviceComplainServerEdt.setEnabled(false);

        binding.serviceComplainContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                showContentCount(editable.length());
            }
        });
        // Only the email box re-checks the submit button; the comment text is counted but never
        // gates submission.
        binding.serviceComplainEmailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitButton();
            }
        });

        photoAdapter.setOnActionClickListener(new ComplainPictureAdapter.OnActionClickListener() {
            @Override
            public void onAddClick() {
                PictureSelectorUtil.selectImages(getActivity(), selectedMedia,
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty or cancelled pick leaves the current selection and
                                // upload state as they were.
                                if (result == null || result.isEmpty()) {
                                    return;
                                }
                                selectedMedia = result;
                                // Any earlier upload results belong to the old photo set, so all
                                // progress is reset and the next submit uploads everything again.
                                finishedCount = 0;
                                pendingMedia.clear();
                                uploadedUrls.clear();
                                // setMedia points the adapter at the new list, keeping both
                                // sharing one list.
                                photoAdapter.setMedia(selectedMedia);
                                showPhotoCount(result.size());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes from the list the adapter also holds, then resets progress as for a new
                // pick.
                selectedMedia.remove(position);
                finishedCount = 0;
                pendingMedia.clear();
                uploadedUrls.clear();
                showPhotoCount(selectedMedia.size());
                photoAdapter.notifyDataSetChanged();
            }
        });

        UploadManager.getInstance().addListener(uploadListener);
    }

    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Photos handed to UploadManager, keyed by the local file name given to upload.
     */
    public Map<String, LocalMedia> pendingMedia = new HashMap<>();
    public ComplainPictureAdapter photoAdapter;
    /**
     * Count of upload callbacks, success or failure, received in the current round.
     */
    public int finishedCount = 0;
    /**
     * Server URLs of finished uploads; kept across a retry so they join the pending ones.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onFailure(String localPath, Exception e) {
            // Results arriving while the fragment is not visible are dropped without counting.
            if (!isVisible()) {
                return;
            }
            super.onFailure(localPath, e);
            // A failure counts as finished but removes nothing from pendingMedia, so
            // onSubmitClicked takes the retry path next time.
            finishedCount++;
            if (finishedCount >= selectedMedia.size()) {
                ToastUtil.show(R.string.complaint_fail);
                dismissLoadingDialog();
            }
        }

        @Override
        public void onSuccess(String localPath, UploadResult uploadResult) {
            if (!isVisible()) {
                return;
            }
            finishedCount++;
            uploadedUrls.add(uploadResult.getUrl());
            // Each success removes the entry keyed by localPath; any left once all results are in
            // means some upload failed.
            pendingMedia.remove(localPath);
            // Completion is judged once every upload has a result, whether the last one is a
            // success or a failure.
            if (finishedCount >= selectedMedia.size()) {
                if (pendingMedia.isEmpty()) {
                    submitComplaint();
                } else {
                    ToastUtil.show(R.string.complaint_fail);
                    dismissLoadingDialog();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    public final void selectComplaintType(int index) {
        binding.serviceComplainTypeTv.setText(typeNames[index]);
        // Maps the picker position to the complaint group code sent to the server
        switch (index) {
            case 0:
                complaintCode = 1;
                break;
            case 1:
                complaintCode = 2;
                break;
            case 2:
                complaintCode = 3;
                break;
            case 3:
                complaintCode = 4;
                break;
            case 4:
                complaintCode = 5;
                break;
            case 5:
                complaintCode = 6;
                break;
            // Positions 6 and 7 are swapped: position 6 sends 8 and position 7 sends 7; any other
            // index leaves complaintCode unchanged.
            case 6:
                complaintCode = 8;
                break;
            case 7:
                complaintCode = 7;
                break;
            default:
                break;
        }
    }

    public final void refreshSubmitButton() {
        String email = binding.serviceComplainEmailEdt.getText().toString();
        boolean enable = true;
        // Enabled only with at least one photo and a non-blank email that passes
        // RegexUtils.isEmail.
        if (selectedMedia.isEmpty()) {
            enable = false;
        } else if (StringUtils.isSpace(email)) {
            enable = false;
        } else {
            if (!RegexUtils.isEmail(email)) {
                enable = false;
            }
        }
        binding.serviceComplainSubmitBtn.setEnabled(enable);
    }

    @Override
    public void initData() {
        setClickDebounced(binding.serviceComplainTypeTv, this::onTypeClicked);
        setClickDebounced(binding.serviceComplainSubmitBtn, this::onSubmitClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_complain;
    }

    private void onTypeClicked(View view) {
        showTypePicker();
    }

    private void onSubmitClicked(View view) {
        showLoadingDialog("");
        // Three cases: photos still pending are retried; if nothing is uploaded yet, every photo
        // is uploaded; if all uploads finished earlier, for example before a failed post, the
        // complaint is posted straight away with the stored URLs.
        if (!pendingMedia.isEmpty()) {
            uploadSelectedMedia();
        } else {
            if (uploadedUrls.isEmpty()) {
                uploadSelectedMedia();
            } else {
                submitComplaint();
            }
        }
    }

    public final String joinUploadedUrls() {
        // Joins with commas and no trailing comma: [a, b] gives "a,b"; no URLs give an empty
        // string.
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (i == uploadedUrls.size() - 1) {
                images.append(uploadedUrls.get(i));
            } else {
                images.append(uploadedUrls.get(i));
                images.append(",");
            }
        }
        return images.toString();
    }

    public final void showTypePicker() {
        XPopup.Builder builder = new XPopup.Builder(getActivity()).isLightStatusBar(true);
        // Dark theme follows the activity's UI mode; choosing a row updates the label and
        // complaintCode.
        builder.hasShadowBg(Boolean.TRUE).isDarkTheme(UiModeUtil.isDarkMode(getActivity())).asBottomList("", typeNames, null
                , -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        selectComplaintType(position);
                    }
                }, R.layout.custom_xpopup_bottom_impl_list, R.layout.custom_xpopup_adapter_text_match).show();
    }

    public final void submitComplaint() {
        ServerComplainApi complainApi = new ServerComplainApi();
        complainApi.setUfbComment(binding.serviceComplainContentEdt.getText().toString())
                .setUfbContentGroup(complaintCode)
                .setUfbImages(joinUploadedUrls())
                .setUfbToType(complainType)
                .setUfbUserEmail(binding.serviceComplainEmailEdt.getText().toString())
                .setUfbTo(SpManager.getInstance().getEnterpriseId())
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setNickname(SpManager.getInstance().getLoginInfo().getNickname());
        // Only type "1" or "0" adds a target id, as group or user id; other types send neither.
        if (complainType.equals("1")) { //群
            complainApi.setUfbToGroupId(complainId);
        } else if (complainType.equals("0")) { //个人
            complainApi.setUfbToUserId(complainId);
        }
        HttpEngine.postWithOwner(this, complainApi,
                new SimpleHttpCallback<String>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(String response) {
                        try {
                            // Dismissed before parsing, so the dialog closes on every outcome.
                            dismissLoadingDialog();
                            JSONObject json = new JSONObject(response);
                            // Only a body code of 200 counts as success; then the progress state
                            // is cleared and the host activity closes.
                            if (json.getInt("code") == 200) {
                                finishedCount = 0;
                                pendingMedia.clear();
                                uploadedUrls.clear();
                                getActivity().finish();
                            } else {
                                ToastUtil.show(R.string.complaint_fail);
                            }
                        } catch (Exception ignore) {
                            // A body that is not JSON or lacks an int code lands here and shows
                            // the failure toast.
                            ToastUtil.show(R.string.complaint_fail);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        dismissLoadingDialog();
                        ToastUtil.show(R.string.complaint_fail);
                    }
                });
    }

    public final void showContentCount(int count) {
        // Shows the count over a fixed 200, for example 37/200.
        binding.serviceComplainContentNumTv.setText(String.format("%s/%s", count, 200));
    }

    public final void showPhotoCount(int count) {
        // Fills picture_num_template with the count and the limit 9, then re-checks the submit
        // button because a photo is required.
        binding.serviceComplainPhotoNumTv.setText(getResFormatted(R.string.picture_num_template, String.valueOf(count),
                String.valueOf(9)));
        refreshSubmitButton();
    }

    public final void uploadSelectedMedia() {
        if (pendingMedia.isEmpty()) {
            // First round: each photo's file is prepared on an IO thread, then handed to
            // UploadManager and recorded in pendingMedia under its original file name.
            for (LocalMedia localMedia : selectedMedia) {
                File localFile = PictureSelectorUtil.getFileFromMedia(getActivity(), localMedia);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareUploadFile(localFile);
                    }

                    @Override
                    public void onSuccess(File result) {
                        UploadManager.getInstance().upload(result.getPath(), 10, localFile.getName());
                        pendingMedia.put(localFile.getName(), localMedia);
                    }
                });
            }
        } else {
            // Retry round: pre-counts photos no longer pending as finished. Example: three
            // selected, one pending gives 2, so the single retry result brings it to 3 and
            // completes the round.
            finishedCount = selectedMedia.size() - pendingMedia.size();
            for (String key : pendingMedia.keySet()) {
                LocalMedia localMedia = pendingMedia.get(key);
                File localFile = PictureSelectorUtil.getFileFromMedia(getActivity(), localMedia);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareUploadFile(localFile);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // Retries reuse the same file-name key, so the entry already in
                        // pendingMedia is not re-added.
                        UploadManager.getInstance().upload(result.getPath(), 10, localFile.getName());
                    }
                });
            }
        }
    }

}
