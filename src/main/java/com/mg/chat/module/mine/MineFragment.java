/*
 * Builds the personal page: five entries lead to help, rating, feedback, about and VIP screens.
 * The VIP card switches between an upsell and a subscribed badge according to AboutHelper.isVip().
 * It is refreshed in onViewCreated and again on every onResume, so a status change made on another
 * screen shows when the user returns.
 */
package com.mg.chat.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.PersonalFragmentBinding;
import com.mg.chat.module.about.AboutActivity;
import com.mg.chat.module.help.HelpActivity;
import helper.AboutHelper;

public class MineFragment extends BaseFragment<PersonalFragmentBinding> {


    private void onHelpClicked(View view) {
        startActivity(new Intent(requireContext(), HelpActivity.class));
    }

    /**
     * Shows the rating dialog through the parent fragment manager.
     */
    private void onVipClicked(View view) {
        AboutHelper.showRateDialog(getParentFragmentManager());
    }


    /**
     * Opens the feedback page using the host activity.
     */
    private void onLoginClicked(View view) {
        AboutHelper.openFeedback(requireActivity());
    }

    private void onAboutClicked(View view) {
        startActivity(new Intent(requireContext(), AboutActivity.class));
    }

    /**
     * Opens the VIP page tagged "settings" only for non-VIP users; for a VIP the tap does nothing.
     */
    private void onSettingsClicked(View view) {
        if (!AboutHelper.isVip()) {
            AboutHelper.openVipPage(requireActivity(), "settings");
        }
    }

    /**
     * The flag is stored under "isHasBack" in the arguments, so it survives the system recreating
     * the fragment.
     */
    public static MineFragment newInstance(boolean isHasBack) {
        Bundle args = new Bundle();
        args.putBoolean("isHasBack", isHasBack);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs binding, so call it only while the view exists. The VIP text is set only in the VIP
     * branch; the non-VIP branch hides the whole flag layout instead.
     */
    public void updateVipView() {
        if (AboutHelper.isVip()) {
            binding.vipFlagEndView.setVisibility(View.VISIBLE);
            binding.vipFlagFirstView.setVisibility(View.VISIBLE);
            binding.vipFlagText.setText(R.string.vip_new_subed_str);
            binding.mineVipIcon.setVisibility(View.GONE);
            binding.mineVipText.setVisibility(View.GONE);
            binding.openVipButton.setVisibility(View.GONE);
            binding.vipFlagLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vipFlagEndView.setVisibility(View.GONE);
            binding.vipFlagFirstView.setVisibility(View.GONE);
            binding.mineVipIcon.setVisibility(View.VISIBLE);
            binding.mineVipText.setVisibility(View.VISIBLE);
            binding.openVipButton.setVisibility(View.VISIBLE);
            binding.vipFlagLayout.setVisibility(View.GONE);

        }

        // The feedback entry's title also follows VIP status, using the VIP support label for
        // subscribers.
        binding.feedbackItem.title.setText(!AboutHelper.isVip() ? R.string.contact_support_title : R.string.contact_vip_support_title);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVipView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.guideItem.root.setOnClickListener(this::onHelpClicked);
        binding.rateItem.root.setOnClickListener(this::onVipClicked);
        binding.feedbackItem.root.setOnClickListener(this::onLoginClicked);
        binding.aboutItem.root.setOnClickListener(this::onAboutClicked);
        binding.cardViewGetPremium.setOnClickListener(this::onSettingsClicked);
        updateVipView();
    }
}
