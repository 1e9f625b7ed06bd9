/*
 * Drives CelebImageActivity under Robolectric against SchoolWebService, setting the static
 * Constants flags before each launch. showGallery starts the activity with an intent and waits
 * until several things hold: the grid has children, the first image is drawn, and the download
 * flag is filled. It then checks the grid has three columns and returns it for count checks. One
 * test restarts the service on a copied data file that refuses downloads. Another compares the
 * live Volley dispatcher threads before and after destroying the activity.
 */
package com.pelsator.sankalpamroli;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.pelsator.sankalpamroli.activitys.CelebImageActivity;
import com.pelsator.sankalpamroli.activitys.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.SchoolWebService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CelebImageTest extends ServiceTest {

    private static RecyclerView showGallery(String sectionwise, String sectionId) throws Exception {
        // Both flags are static and outlive each test, so every launch resets them. Clearing
        // Cheeckdonload lets the wait below tell a fresh answer from one left by an earlier
        // launch.
        Constants.Sectionwise_gallary_images = sectionwise;
        Constants.Cheeckdonload = "";
        Intent intent = new Intent().putExtra("imgName", "Annual Day").putExtra("imgId", "11")
                .putExtra("type", "1").putExtra("SectionId", sectionId);
        CelebImageActivity activity = Robolectric.buildActivity(CelebImageActivity.class, intent).setup().get();
        assertEquals("Annual Day", activity.getTitle());
        final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.imgCelebRecyclerView);
        // The wait ends only when all four conditions hold, so a grid that has rows but whose
        // first image is still loading keeps the loop running. The cast also requires that the
        // item's root view is the ImageView.
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0 && !Constants.Cheeckdonload.isEmpty()
                && ((ImageView) grid.getChildAt(0)).getDrawable() != null);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return grid;
    }

    @Test
    public void showsTheCelebrationsImages() throws Exception {
        RecyclerView grid = showGallery("0", null);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Yes", Constants.Cheeckdonload);
        assertEquals("http://school-app.example/Schools/school-app.example/Galaryimages/annual_day_1.png",
                CelebImageActivity.celebImgStringArrayList.get(0));
    }

    @Test
    public void showsTheSectionsImagesWhenGalleryIsSectionwise() throws Exception {
        assertEquals(2, showGallery("1", "2").getAdapter().getItemCount());
        assertEquals(1, showGallery("1", "3").getAdapter().getItemCount());
    }

    @Test
    public void downloadIsRefusedWhenTheSchoolDoesNotAllowIt() throws Exception {
        // SchoolWebService reads its data file only when started. To change AllowDownload, the
        // test stops the service, writes a copy with "No", points school.data at it and starts the
        // service again. Assigning the field lets ServiceTest's @After stop this new instance.
        // Clearing the property in finally keeps later starts on the default file.
        service.stop();
        File data = File.createTempFile("school", ".json");
        String records = new String(Files.readAllBytes(Paths.get("stubs/data/school.json")), StandardCharsets.UTF_8);
        // The replace matches only this exact spacing; if the data file wrote the pair
        // differently, the copy would still say "Yes" and the assertion below would fail.
        Files.write(data.toPath(), records.replace("\"AllowDownload\": \"Yes\"", "\"AllowDownload\": \"No\"")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("school.data", data.getPath());
        try {
            service = SchoolWebService.start();
        } finally {
            System.clearProperty("school.data");
        }
        Constants.Sectionwise_gallary_images = "0";
        Constants.Cheeckdonload = "";
        Robolectric.buildActivity(CelebImageActivity.class,
                new Intent().putExtra("imgName", "Annual Day").putExtra("imgId", "11")).setup();
        waitUntil(() -> !Constants.Cheeckdonload.isEmpty());
        assertEquals("No", Constants.Cheeckdonload);
        data.delete();
    }

    @Test
    public void closingTheGalleryStopsItsRequestThreads() throws Exception {
        for (String sectionwise : new String[] {"0", "1"}) {
            Constants.Sectionwise_gallary_images = sectionwise;
            // Threads alive before the launch are excluded, so only dispatchers started for this
            // activity must end. Each one gets up to two seconds after destroy to finish.
            Set<Thread> before = volleyThreads();
            Robolectric.buildActivity(CelebImageActivity.class, new Intent().putExtra("imgName", "Annual Day")
                    .putExtra("imgId", "11").putExtra("type", "1").putExtra("SectionId", "2")).setup().destroy();
            for (Thread thread : volleyThreads()) {
                if (!before.contains(thread)) {
                    thread.join(2000);
                    assertFalse(thread.isAlive());
                }
            }
        }
    }

    private static Set<Thread> volleyThreads() {
        // Volley's cache and network dispatchers are Thread subclasses, so filtering every live
        // thread by type finds them.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher)
                .collect(Collectors.toSet());
    }
}
