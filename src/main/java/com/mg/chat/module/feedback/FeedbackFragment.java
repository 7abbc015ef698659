/*
 * Feedback form screen: it collects a description, a contact, an optional type picked from a row
 * of buttons, and images shown in a three-column grid. On commit it checks both text fields and
 * shows a progress dialog. It then either uploads the chosen images through FeedbackViewModel and
 * passes their joined URLs on, or saves with an empty image string. The save result closes the
 * dialog and shows a toast, and on success it finishes the hosting activity. mSelectButton carries
 * the chosen type from the button clicks to saveFeedback.
 */
package com.mg.chat.module.feedback;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.mg.chat.R;
import com.mg.chat.adapter.GridImageAdapter;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.FeedbackBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment<FeedbackBinding> {

    private FeedbackViewModel mViewModel;
    private List<LocalMedia> mLocalMediaList;
    private ProgressDialog mProgressDialog;
    private GridImageAdapter mGridImageAdapter;
    /**
     * Request code handed to requestPermissions when a grid item is clicked.
     */
    private final int CameraPermissionRequestCode = 100;
    /**
     * Button whose text becomes the feedback type; while it is null, saveFeedback sends an empty
     * type.
     */
    public Button mSelectButton;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so its image list and upload counters live as
        // long as the fragment does; it must be assigned before initView and initData, which both
        // use it.
        mViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        initView();
        initData();
    }

    public void initView() {
        // Each type button goes through setButtonBg, which moves the highlight and records the
        // button in mSelectButton.
        binding.personalButton6.setOnClickListener(view -> setButtonBg(binding.personalButton6, true));
        binding.personalButton7.setOnClickListener(view -> setButtonBg(binding.personalButton7, true));
        binding.personalButton8.setOnClickListener(view -> setButtonBg(binding.personalButton8, true));
        binding.personalButton9.setOnClickListener(view -> setButtonBg(binding.personalButton9, true));
        binding.personalButton10.setOnClickListener(view -> setButtonBg(binding.personalButton10, true));

        // These buttons cannot set mSelectButton while they are hidden.
        binding.personalButton6.setVisibility(View.GONE);
        binding.personalButton7.setVisibility(View.GONE);
        binding.personalButton8.setVisibility(View.GONE);
        binding.personalButton9.setVisibility(View.GONE);
        binding.personalButton10.setVisibility(View.GONE);

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editable = binding.etDesc.getText().toString();
                // The description is checked before the contact, so when both are empty only the
                // description toast appears.
                if (TextUtils.isEmpty(editable)) {
                    showToast(getString(R.string.feedback_empty));
                    return;
                }
                if (TextUtils.isEmpty(binding.etContact.getText().toString())) {
                    showToast(getString(R.string.feedback_contact_empty));
                    return;
                }
                // The dialog is created once and reused on later commits; the isShowing check
                // skips show when a repeated tap finds it already visible.
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(requireActivity());
                    mProgressDialog.setMessage(getString(R.string.feedback_uploading));
                }
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
                // selectedImages leaves out the grid's placeholder entry, so a grid showing only
                // the placeholder gives an empty list and goes straight to saveFeedback with "".
                List<LocalMedia> localMedias = mViewModel.selectedImages();
                if (localMedias != null && localMedias.size() > 0) {
                    uploadImage(editable, localMedias);
                } else {
                    saveFeedback(editable, "");
                }
            }
        });
    }

    public void uploadImage(String editable, List<LocalMedia> localMedias) {
        // Tied to the fragment's lifecycle rather than its view; the string received lists the
        // URLs of the files that uploaded, each followed by ";" (two uploads give "u1;u2;"), and
        // is saved as the images field.
        mViewModel.saveImageFile(localMedias).observe(FeedbackFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                saveFeedback(editable, str);
            }
        });
    }

    public void saveFeedback(String editable, String images) {
        String type = "";
        // The type is the visible text of the selected button, or "" if none was picked.
        if(mSelectButton != null){
            type = mSelectButton.getText().toString();
        }
        // Each call observes a fresh LiveData; true dismisses the dialog, toasts and closes the
        // activity, while false keeps the screen open with its input so the user can commit again.
        mViewModel.createFeedback(requireContext(), editable, binding.etContact.getText().toString(), images, type).observe(FeedbackFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                if (success) {
                    showToast(getString(R.string.feedback_upload_sucessfull));
                    if(getActivity() != null){
                        getActivity().finish();
                    }
                } else {
                    showToast(getString(R.string.feedback_upload_fail));
                }
            }
        });
    }

    public void initData() {
        mLocalMediaList = new ArrayList<>();
        mGridImageAdapter = new GridImageAdapter(mLocalMediaList);
        // Three columns match the view model's limit of three entries, so a full list fills one
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The permission is requested when missing, but the click handling goes on without
                // waiting for the answer.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, CameraPermissionRequestCode);
                }
                LocalMedia data = (LocalMedia) adapter.getItem(position);
                // A null item ends the handling.
                if(data == null){
                    return;
                }
                TextUtils.isEmpty(data.getPath());
            }
        });
        // init must run before observing: it sets an empty list, which gets the placeholder added
        // and is posted, so the grid first shows one placeholder cell.
        mViewModel.init();
        // Observed with the view's lifecycle so updates stop once the view is destroyed; setList
        // receives the view model's own list, placeholder included.
        mViewModel.getIListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<LocalMedia>>() {
            @Override
            public void onChanged(List<LocalMedia> localMedia) {
               mGridImageAdapter.setList(localMedia);
            }
        });
    }

    /**
     * Highlights the clicked button, restyles the previous one as unselected, then records the new
     * one; clicking the already selected button highlights it and then restyles it as unselected,
     * while it stays recorded as the type.
     */
    public void setButtonBg(Button view, boolean needCancel) {
        view.setBackgroundResource(R.drawable.personal_bg_button_feed_back_select);
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        if (mSelectButton != null) {
            mSelectButton.setBackgroundResource(R.drawable.bg_button_feed_back_un_selected);
            mSelectButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_light_text_color));
        }
        mSelectButton = view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }
}
