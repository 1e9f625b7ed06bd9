/*
 * Runs the leave flow end to end against SchoolWebService. The Old tab first lists the single
 * stored request. A send with the reason blank is refused by toast, and a complete send is
 * acknowledged. Reopening the Old tab then shows the new request second, with Pending status.
 */
package com.pelsator.sankalpamroli;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.pelsator.sankalpamroli.activitys.LeaveRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class LeaveRequestTest extends ServiceTest {

    @Test
    public void aSentRequestShowsAmongTheOldOnesAndAnEmptyFieldSendsNothing() throws Exception {
        LeaveRequestActivity activity = Robolectric.buildActivity(LeaveRequestActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(2, activity.getSupportActionBar().getTabCount());
        // lstLeave is found from the activity while the New tab is current, which works because
        // the ViewPager keeps the adjacent page's view created.
        final ListView oldRequests = (ListView) activity.findViewById(R.id.lstLeave);
        waitUntil(() -> oldRequests.getAdapter() != null && oldRequests.getAdapter().getCount() == 1);

        ((EditText) activity.findViewById(R.id.edtFromDate)).setText("21/12/2026");
        ((EditText) activity.findViewById(R.id.edtToDate)).setText("22/12/2026");
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edtReason)).setText("Family wedding");
        activity.findViewById(R.id.btnSend).performClick();
        // Two toasts by now: the refused send and the service's reply.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Leave request sent", ShadowToast.getTextOfLatestToast());

        // Selecting the tab moves the pager, which makes the Old fragment visible and reloads the
        // list from the service, where the post was stored.
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(1));
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> oldRequests.getAdapter().getCount() == 2);
        assertEquals("21/12/2026 - 22/12/2026\nFamily wedding\nPending", oldRequests.getAdapter().getItem(1));
    }
}
