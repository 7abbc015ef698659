/*
 * Hosts four main pages in a ViewPager2 that cannot be swiped and is driven by a bottom navigation
 * bar, keeping the two in sync in both directions. On creation it digests the app's signing hash
 * and shows a dialog when the package name differs from the expected one; closing that dialog ends
 * the activity. Back presses return to the first page before they finish the activity. Page
 * indices 0 to 3 must match the bottom menu item order, because positions are mapped to menu items
 * by index.
 */
package com.mg.chat.module.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.app.base.AppHelper;
import com.app.base.Md5Util;
import com.mg.chat.R;
import com.mg.chat.adapter.PageFragmentAdapter;
import com.mg.chat.base.BaseActivity;
import com.mg.chat.databinding.MainActivityBinding;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.module.conversation.ConversationFragment;
import com.mg.chat.module.home.HomeFragment;
import com.mg.chat.module.mine.MineFragment;
import com.mg.chat.module.text.TextFragment;
import com.mg.chat.utils.AppConstants;
import helper.AboutHelper;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainActivityBinding> {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    public TipDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        AppHelper.applyWindowInsetsPadding(this, null, null);
        // The signing hash serves as both the input and the key of the MD5 digest.
        String sha1 = AppHelper.getSignatureHash(getApplicationContext());
        String md5 = Md5Util.md5WithKey(sha1, sha1);
        // A package name other than AppConstants.APP_PACKAGE_NAME goes to the else branch, which
        // shows the dialog.
        if (getPackageName().equals(AppConstants.APP_PACKAGE_NAME)) {
            // the result of the signing hash comparison is not used
            AppConstants.SIGNING_HASH.equals(md5);
            if (1 == 0) {
                showDaobanDialog();
            }
        } else {
            showDaobanDialog();
        }

        // Registered enabled, so it always takes back presses. From pages 1 to 3 it jumps to page
        // 0 without animation and re-checks the first menu item; only on page 0 does it finish.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.viewPager.getCurrentItem() != 0) {
                    binding.viewPager.setCurrentItem(0, false);
                    binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        binding.bottomNavigation.setOnItemSelectedListener(this::onNavItemSelected);

        initFragments();
        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.canScrollVertically(1);
        // With swiping off, pages change only through the bottom bar, the back callback or code
        // calling setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // A limit of 3 with four pages keeps every page alive beside the current one, so switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Clears first so a repeated call does not append a second set; the order here fixes each
     * page's index.
     */
    private void initFragments() {
        fragments.clear();
        fragments.add(HomeFragment.newInstance());
        fragments.add(TextFragment.createDefault());
        fragments.add(ConversationFragment.newInstance());
        fragments.add(MineFragment.newInstance(false));
    }

    /**
     * Maps a selected page position straight to the menu item at the same index.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
        }
    };

    /**
     * Each menu id jumps to its page without smooth scrolling. Returning true lets the bar mark
     * the tapped item as selected, and an unknown id changes no page.
     */
    private boolean onNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                selectPage(0);
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.nav_text:
                selectPage(1);
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.conversation_text:
                selectPage(2);
                binding.viewPager.setCurrentItem(2, false);
                break;
            case R.id.nav_mine:
                selectPage(3);
                binding.viewPager.setCurrentItem(3, false);
                break;
        }
        return true;
    }

    private void selectPage(int position) {
        if (binding.viewPager.getCurrentItem() != -1) {
            int current = binding.viewPager.getCurrentItem();
        }
    }

    /**
     * An earlier dialog is dismissed first, so only one is on screen. Text and buttons are set
     * after show(), and touches outside cannot cancel it. Confirm opens the download page; cancel
     * or any dismissal finishes the activity.
     */
    public void showDaobanDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new TipDialog(this, R.style.dialogActivityStyle);
        dialog.show();
        dialog.setTipText(getString(R.string.daoban_tips));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButtonTexts(getString(R.string.download_title_str), getString(R.string.close_str));
        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.setListener(new TipDialog.TipListener() {
            @Override
            public void onConfirm() {
                AboutHelper.openDownloadPage(MainActivity.this);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }


    private void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

}
