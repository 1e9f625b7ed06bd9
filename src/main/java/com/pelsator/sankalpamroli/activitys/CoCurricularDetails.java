/*
 * Shows one co-curricular category as an auto-playing image slider above a vertical list of cards.
 * The six intent extras supply two endpoints, their image base paths and the JSON array keys.
 * onCreate sends both GET requests through the app-wide AppController queue, and the int tag
 * decides which parser gets each response. The two requests share one progress dialog, so
 * whichever parser or error handler runs first hides it while the other request may still be
 * loading.
 */
package com.pelsator.sankalpamroli.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.sankalpamroli.R;
import com.pelsator.sankalpamroli.adapters.CardAdapter;
import com.pelsator.sankalpamroli.application.AppController;
import com.pelsator.sankalpamroli.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {
    SliderLayout mDemoSlider;
    RecyclerView recview;
    /**
     * Slides are keyed by image Id, so entries with a duplicate Id overwrite earlier ones. Because
     * HashMap iteration order is not insertion order, slides may appear in a different order from
     * the server's.
     */
    HashMap<String,String> url_maps = new HashMap<String, String>();
    String imagedata,imagepath,objimgname,activityname,newimgpath,objname;
    private ProgressDialog pDialog;
    ArrayList<DataModel> usersArray = new ArrayList<>();
    ArrayList<HashMap<String, String>> contactList;
    ArrayList<HashMap<String, String>> contactListImg;
    private String TAG = "Tagg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recview = (RecyclerView) findViewById(R.id.recview);
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");
        // objimgname is the same key the slider parser reads. Any value other than the four known
        // ones falls back to the generic co-curricular title.
        if (objimgname.equals("Activity_Image")) {
            String title = getResources().getString(R.string.activities);
            getSupportActionBar().setTitle(title);
        }else  if (objimgname.equals("Day_Image")) {
            String title = getResources().getString(R.string.day_celibration);
            getSupportActionBar().setTitle(title);
        }else  if (objimgname.equals("Month_Image")) {
            String title = getResources().getString(R.string.Monthly_Plan);
            getSupportActionBar().setTitle(title);
        }else  if (objimgname.equals("Festival_Image")) {
            String title = getResources().getString(R.string.Festivals);
            getSupportActionBar().setTitle(title);
        }else  {
            String title = getResources().getString(R.string.co_circulor_Activity);
            getSupportActionBar().setTitle(title);
        }

        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(true);
        contactList = new ArrayList<>();
        contactListImg = new ArrayList<>();
        mDemoSlider = (SliderLayout)findViewById(R.id.slider);
        // Tag 1 routes the response to the slider parser; any other tag, here 2, routes it to the
        // card-list parser.
        makeJsonObjectRequest(imagedata,1);
        makeJsonObjectRequest(activityname,2);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    private void makeJsonObjectRequest(String dataUrl, final int i) {
        // showpDialog does nothing if the dialog is already up, so the two back-to-back calls show
        // a single dialog.
        showpDialog();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                dataUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (i==1){
                    parseResposeImage(response);
                }else {
                    parseActivityName(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // The toast shows the Volley message, which may be null for some errors such as
                // timeouts.
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                // hide the progress dialog
                hidepDialog();
            }
        });
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void parseActivityName(JSONObject response) {
        try {

            // The dialog is hidden before parsing starts, even if the slider request has not yet
            // returned.
            hidepDialog();
            // If the objname array is missing, the catch shows a toast, yet the adapter below is
            // still set with whatever entries were parsed before the error.
            JSONArray urlArray = response.getJSONArray(objname);
            for (int i = 0; i < urlArray.length(); i++) {

                JSONObject urlObject = urlArray.getJSONObject(i);
                DataModel userDetails = new DataModel();
                String Id = urlObject.getString("Id");
                String Name = urlObject.getString("Name");
                String Descc = urlObject.getString("Description");
                String Img = urlObject.getString("Image");
                userDetails.setId(Id);
                userDetails.setName(Name);
                userDetails.setDescc(Descc);
                // The full image URL is the base path plus the file name, for example the
                // "newimgpath" folder plus "a.jpg".
                userDetails.setImg(newimgpath + Img);
                usersArray.add(userDetails);

                HashMap<String, String> news = new HashMap<>();
                news.put("id", Id);
                // Under the key "name", this map stores the Description, not the Name field.
                news.put("name", Descc);
                contactList.add(news);
            }
        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            // Volley already calls back on the main thread, so runOnUiThread runs this toast right
            // away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

        }
        // A new layout manager and adapter are attached on every call, using the accumulated
        // usersArray.
        recview.setLayoutManager(new LinearLayoutManager(this));
        CardAdapter adapter = new CardAdapter(CoCurricularDetails.this, usersArray);
        recview.setAdapter(adapter);
    }

    private void parseResposeImage(JSONObject response) {
        Log.d(TAG, response.toString());
        String resout = response.toString();
        try {
            // The response is turned into text and parsed again into an equivalent object before
            // the array is read.
            JSONObject jsonRootObject = new JSONObject(resout);
            JSONArray urlArray = jsonRootObject.getJSONArray(objimgname);
            for (int i = 0; i < urlArray.length(); i++) {
                JSONObject urlObject = urlArray.getJSONObject(i);
                String id = urlObject.getString("Id");
                String name = urlObject.getString("Image");
                HashMap<String, String> news = new HashMap<>();
                news.put("id", id);
                news.put("name", name);
                contactListImg.add(news);
                url_maps.put(id,imagepath+name);

                // These slider settings sit inside the loop, so they are applied only when the
                // array has at least one entry.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);
            }
            // Each unique Id becomes one slide, whose image is that Id's full URL.
            for(String name : url_maps.keySet()){
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                // The bundle is attached first so that getBundle has somewhere to store the Id
                // under "extra".
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("extra",name);

                mDemoSlider.addSlider(textSliderView);
            }
        } catch (final JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });

        }
        // hiding the progress dialog
        hidepDialog();

    }

    private void showpDialog() {
        // The isShowing guard makes repeated calls harmless when both requests show or hide the
        // same dialog.
        if (!pDialog.isShowing())
            pDialog.show();
    }
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
    @Override
    protected  void onStop(){
        // Auto-cycling is stopped while the screen is not visible; it runs before super.onStop.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page changes are only logged; no other listener method here does anything.
        Log.d("Slider Demo", "Page Changed: " + position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }
}
