/*
 * Feeds the two leave-request tabs to a ViewPager: position 0 builds FragmentNewLeaveReq and
 * position 1 builds FragmentOldLeaveReq. The tab count comes from the caller. As a
 * FragmentStatePagerAdapter it may destroy pages that scroll off screen and ask getItem for new
 * instances later.
 */
package com.pelsator.sankalpamroli;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelsator.sankalpamroli.fragments.FragmentNewLeaveReq;
import com.pelsator.sankalpamroli.fragments.FragmentOldLeaveReq;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Only positions 0 and 1 map to fragments; any other position gets null here.
        switch (position) {
            case 0:
                return new FragmentNewLeaveReq();
            case 1:
                return new FragmentOldLeaveReq();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
