/*
 * Shows the about screen: the app version plus three tappable rows that open the terms, privacy
 * and privacy-options pages through AboutHelper. The privacy-options row is shown only when
 * AboutHelper reports that option enabled and the user is not VIP.
 */
package com.mg.chat.module.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.AboutFragmentBinding;
import com.app.base.AppHelper;

import helper.AboutHelper;

public class AboutFragment extends BaseFragment<AboutFragmentBinding> {

    private void onPrimaryClick(View v) {
        // Casts the host to AboutActivity, so hosting this fragment in any other activity throws
        // ClassCastException on tap.
        AboutHelper.openTermsPage((AboutActivity) getActivity());
    }

    private void onSecondaryClick(View v) {
        AboutHelper.openPrivacyPage(requireActivity());
    }

    private void onTertiaryClick(View v) {
        AboutHelper.openPrivacyOptionsPage(requireContext());
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    public void initViews() {
        binding.layoutFour.setOnClickListener(v -> onPrimaryClick(v));
        binding.layoutThree.setOnClickListener(v -> onSecondaryClick(v));
        binding.layoutTwo.setOnClickListener(v -> onTertiaryClick(v));
        binding.versionText.setText(AppHelper.getAppVersionName(requireContext()));
        // Both conditions are read from AboutHelper at this moment. onResume repeats the check so
        // the row also follows changes made while the screen was not visible.
        binding.layoutTwo.setVisibility(AboutHelper.isTertiaryEnabled() && !AboutHelper.isVip() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.about_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.layoutTwo.setVisibility(AboutHelper.isTertiaryEnabled() && !AboutHelper.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Called after initViews, so the click listeners and version text are in place before the
        // base class is told loading is done.
        markDataLoaded();
    }

}
