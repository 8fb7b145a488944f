/*
 * ViewPager2 adapter for the translation history screen that creates one HistoryListFragment per
 * tab pair.
 */
package com.norvavel.translate;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.raltevo.simple.history.TranslateHistoryActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class HistoryPagerAdapter extends FragmentStateAdapter {
    public final List<Pair<Integer, String>> tabs;

    public HistoryPagerAdapter(TranslateHistoryActivity activity, List<Pair<Integer, String>> tabs) {
        super(activity);
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new HistoryListFragment();
        // Each call builds a new fragment whose only argument is the pair's Integer under
        // key_translate_type, e.g. position 1 passes tabs.get(1).getFirst().
        fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("key_translate_type", tabs.get(position).getFirst())));
        return fragment;
    }
}
