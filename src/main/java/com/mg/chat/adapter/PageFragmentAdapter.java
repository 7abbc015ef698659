/*
 * Serves a caller-supplied list of fragments to a ViewPager2, with one page per list entry.
 */
package com.mg.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PageFragmentAdapter extends FragmentStateAdapter {

    /**
     * Null until setFragments is called, and getItemCount then reports 0 pages.
     */
    List<Fragment> fragments;

    public PageFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PageFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public PageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Only stores the list and does not notify the adapter. Set it before the pager uses the
     * adapter, or notify afterwards.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        if( fragments == null ) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public @NonNull Fragment createFragment(int position) {
        // Returns the fragment instance already held at that position, so position must lie within
        // 0 to size minus 1.
        return fragments.get(position);
    }
}
