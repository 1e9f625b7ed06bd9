/*
 * Builds a two-tab leave screen: the support action bar is put in tab navigation mode with tabs
 * "New" and "Old", and a ViewPager shows the matching pages from PagerAdapter. The two listeners
 * keep tab and page in step in both directions. Selecting a tab moves the pager to that index, and
 * swiping the pager selects the tab at the new position.
 */
package com.pelsator.sankalpamroli.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import com.pelsator.sankalpamroli.PagerAdapter;
import com.pelsator.sankalpamroli.R;

public class LeaveRequestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        ActionBar.TabListener tabListener = new ActionBar.TabListener() {
            @Override
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }

            @Override
            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }
        };
        actionBar.addTab(actionBar.newTab().setText("New").setTabListener(tabListener));
        actionBar.addTab(actionBar.newTab().setText("Old").setTabListener(tabListener));
        // The tabs are added before this line, so the count handed to PagerAdapter is already 2;
        // building the adapter before the addTab calls would pass 0.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), actionBar.getTabCount()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });
    }
}
