/*
 * Checks the co-curricular screens against SchoolWebService. choose() opens CoCurricularActivity,
 * taps its button, asserts that a four-option "Select Activity" dialog appears, and returns the
 * intent that picking an option starts. The tests feed those intents to CoCurricularDetails. They
 * check the title for each kind, and the cards and slider loaded for the fourth kind. They check
 * that Home finishes the activity. They also check that a failed request, or a reply lacking the
 * expected array, each shows one toast.
 */
package com.pelsator.sankalpamroli;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.pelsator.sankalpamroli.activitys.CoCurricularActivity;
import com.pelsator.sankalpamroli.activitys.CoCurricularDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoCurricularTest extends ServiceTest {
    /**
     * The order matches the dialog's options, so index i is both the click position and the kind
     * whose extras are expected; choice 3, for example, must give objimgname "Festival_Image" and
     * objname "New_Festival".
     */
    private static final String[] KINDS = {"Activity", "Day", "Month", "Festival"};

    /** Taps the menu's button and the dialog's choice, as a parent would, and returns the intent it starts. */
    private static Intent choose(int choice) {
        CoCurricularActivity menu = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        menu.findViewById(R.id.cocirricular).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Select Activity", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        ListView options = ((AlertDialog) dialog).getListView();
        assertEquals(4, options.getAdapter().getCount());
        options.performItemClick(null, choice, choice);
        // Each choose builds its own menu activity, so the intent read here is the one started by
        // this click alone.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void eachChoiceOpensDetailsOfItsKind() {
        String[] titles = {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};
        for (int i = 0; i < KINDS.length; i++) {
            Intent intent = choose(i);
            assertEquals(CoCurricularDetails.class.getName(), intent.getComponent().getClassName());
            // The count is exact, so an added or dropped extra fails here even when the two
            // checked by name are right.
            assertEquals(6, intent.getExtras().size());
            assertEquals(KINDS[i] + "_Image", intent.getStringExtra("objimgname"));
            assertEquals("New_" + KINDS[i], intent.getStringExtra("objname"));
            CoCurricularDetails details = Robolectric.buildActivity(CoCurricularDetails.class, intent).setup().get();
            assertEquals(titles[i], details.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void detailsShowTheKindsImagesAndCards() throws Exception {
        // choose(3) is the Festival kind. The wait needs exactly two cards with the second card's
        // image drawn, since the asserts below read that second card.
        CoCurricularDetails details = Robolectric.buildActivity(CoCurricularDetails.class, choose(3)).setup().get();
        final RecyclerView cards = (RecyclerView) details.findViewById(R.id.recview);
        waitUntil(() -> cards.getAdapter() != null && cards.getChildCount() == 2
                && ((ImageView) cards.getChildAt(1).findViewById(R.id.imgCard)).getDrawable() != null);
        assertEquals("Navratri", ((TextView) cards.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Garba night in the school ground",
                ((TextView) cards.getChildAt(1).findViewById(R.id.txtDescc)).getText().toString());
        SliderLayout slider = (SliderLayout) details.findViewById(R.id.slider);
        assertEquals(2, slider.getPagerIndicator().getChildCount());
        // No toast means neither request failed nor missed its array; the last test shows that
        // either case would toast.
        assertNull(ShadowToast.getLatestToast());

        details.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aFailedRequestOrAReplyWithoutTheArrayToasts() throws Exception {
        // SchoolWebService answers a call name it doesn't know with 404, so overriding
        // activityname this way should reach the error listener's toast.
        Intent intent = choose(0).putExtra("activityname", "http://school-app.example/webservice/WebServiceAndroid.asmx/GetNothing");
        Robolectric.buildActivity(CoCurricularDetails.class, intent).setup();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertNotNull(ShadowToast.getLatestToast());

        // Changing objname makes the details screen look for an array the reply does not contain,
        // so parsing throws. The toast count is cumulative, which is why this second wait is for
        // 2.
        intent = choose(0).putExtra("objname", "New_Day_Missing");
        Robolectric.buildActivity(CoCurricularDetails.class, intent).setup();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
    }
}
