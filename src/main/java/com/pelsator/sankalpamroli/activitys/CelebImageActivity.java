/*
 * Shows a three-column grid of gallery images for the entry chosen on the previous screen, and
 * separately asks the server whether downloads are allowed. onCreate reads the intent extras and,
 * depending on the shared flag Constants.Sectionwise_gallary_images, calls either the section-wise
 * request or the celebration request, then showmemu. Each request method builds its own Volley
 * queue, turns every "Image" name in the JSON array into a full URL, and hands the list to a
 * CelebrationRecyclerAdapter. The download-permission answer is written to Constants.Cheeckdonload
 * on an OkHttp background thread, so other screens see it only after that call returns.
 */
package com.pelsator.sankalpamroli.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pelsator.sankalpamroli.R;
import com.pelsator.sankalpamroli.adapters.CelebrationRecyclerAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CelebImageActivity extends BaseActivity {
    public RecyclerView imgRecyclerView;
    /**
     * Holds the queue made by the most recent request method; onDestroy stops this one.
     */
    private RequestQueue requestQueue;
    /**
     * Static, so the list outlives the activity; each successful parse replaces it with a new list
     * instead of clearing the old one.
     */
    public static ArrayList<String> celebImgStringArrayList;
    String responceapi = "";
    String Status = "";
    String Type = "";
    String CID = "";
    String SectionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imgRecyclerView = (RecyclerView) findViewById(R.id.imgCelebRecyclerView);

        // The flag is compared as a string, so only the exact value "1" selects the section-wise
        // endpoint; any other value, including "true", takes the celebration path.
        if (Constants.Sectionwise_gallary_images.equals("1")) {
            setTitle(getIntent().getStringExtra("imgName"));
            Type = getIntent().getStringExtra("type");
            CID = getIntent().getStringExtra("imgId");
            SectionId = getIntent().getStringExtra("SectionId");
            // The "type" extra is sent as the Type query parameter, despite the method's parameter
            // name CatID.
            makeJsonObjectRequestNew(Type, CID, SectionId);
            showmemu();
        } else {
            setTitle(getIntent().getStringExtra("imgName"));
            // The image id goes in as CatID and the display name as imgName, which becomes the
            // Celebration query parameter.
            makeJsonObjectRequest(getIntent().getStringExtra("imgId"), getIntent().getStringExtra("imgName"));
            showmemu();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    public void makeJsonObjectRequestNew(String CatID, String CID, String SectionId) {
        requestQueue = Volley.newRequestQueue(CelebImageActivity.this);
        String url = "http://school-app.example/webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?Type=" + CatID + "&CID=" + CID + "&SectionId=" + SectionId + "&YearId=&excol1=&excol2=&excol3=";
        // Every space is removed, including spaces inside values, so a name such as "Annual Day"
        // is sent as "AnnualDay"; no other encoding is applied.
        url = url.replace(" ", "").trim();
        Log.e("url ", url);
        JsonObjectRequest objectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If the "DisplayList" key is missing, getJSONArray throws, the catch below
                    // only logs, and the grid gets no adapter.
                    JSONArray displayList = response.getJSONArray("DisplayList");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < displayList.length(); i++) {
                        String imgUrl = "http://school-app.example/Schools/school-app.example/Galaryimages/" + displayList.getJSONObject(i).getString("Image");
                        Log.e("image path", imgUrl);
                        celebImgStringArrayList.add(imgUrl);
                    }

                    // Volley delivers responses on the main thread, so the RecyclerView can be
                    // changed directly here; each response sets a new layout manager and adapter.
                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter recyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(recyclerAdapter);


                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, which leaves the grid empty with no message to the
                // user.
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(objectRequest);
    }


    public void makeJsonObjectRequest(String CatID, String imgName) {
        requestQueue = Volley.newRequestQueue(CelebImageActivity.this);
        String url = "http://school-app.example/webservice/WebServiceAndroid.asmx/GetFinalimage?Celebration=" + imgName + "&Id=" + CatID;
        url = url.replace(" ", "").trim();
        Log.e("url ", url);
        JsonObjectRequest objectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Same parsing as the section-wise request, but this endpoint returns its
                    // items under "FinalImage".
                    JSONArray displayList = response.getJSONArray("FinalImage");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < displayList.length(); i++) {
                        String imgUrl = "http://school-app.example/Schools/school-app.example/Galaryimages/" + displayList.getJSONObject(i).getString("Image");
                        Log.e("image path", imgUrl);
                        celebImgStringArrayList.add(imgUrl);
                    }

                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter recyclerAdapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(recyclerAdapter);


                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(objectRequest);
    }

    public void showmemu() {
        OkHttpClient okHttpClient = new OkHttpClient();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new Request.Builder()

                .url("http://school-app.example/webservice/WebServiceAndroid.asmx/ImageDownloadPermission")
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("resdonlod", "fail");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read once, before the status check, so error responses are logged
                // too; string() consumes the body and cannot be called again.
                responceapi = response.body().string();
                Log.e("resdonlod", responceapi);
                // On a non-2xx response, or in onFailure, Constants.Cheeckdonload keeps its
                // previous value.
                if (response.isSuccessful()) {

                    try {

                        try {
                            JSONObject jsono = new JSONObject(responceapi);
                            // A missing "AllowDownload" key throws here, and the flag is then left
                            // unchanged.
                            Status = jsono.getString("AllowDownload");

                            // Only the exact string "Yes" grants downloads; "yes", "true" or any
                            // other value stores "No".
                            if (Status.equals("Yes")) {
                                Constants.Cheeckdonload = "Yes";
                            } else {
                                Constants.Cheeckdonload = "No";
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }

        });
    }
}
