/*
 * Lists past leave requests. It GETs Glob.GetLeave_Result, turns each object of the reply's
 * LeaveList array into a three-line string of dates, reason and status, and shows the strings in a
 * ListView through a plain ArrayAdapter. The fetch runs when the view is created and again each
 * time the fragment becomes visible after its view exists. Each run replaces the adapter with a
 * fresh list.
 */
package com.pelsator.sankalpamroli.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelsator.sankalpamroli.Glob;
import com.pelsator.sankalpamroli.R;
import com.pelsator.sankalpamroli.application.AppController;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentOldLeaveReq extends Fragment {
    ListView lstLeave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_leave_req, container, false);
        lstLeave = (ListView) view.findViewById(R.id.lstLeave);
        getLeaveResult();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // the pager keeps this tab alive beside the form: reload it each time it is shown
        if (isVisibleToUser && lstLeave != null) {
            getLeaveResult();
        }
    }

    private void getLeaveResult() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Glob.GetLeave_Result, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The list is created outside the try, so a parse error partway still
                        // shows the entries read so far; if the third object lacks Status, for
                        // example, two rows appear along with the error toast.
                        ArrayList<String> leaves = new ArrayList<>();
                        try {
                            JSONArray leaveList = response.getJSONArray("LeaveList");
                            for (int i = 0; i < leaveList.length(); i++) {
                                JSONObject leave = leaveList.getJSONObject(i);
                                // For example, {FromDate 21/12/2026, ToDate 22/12/2026, Reason
                                // Family wedding, Status Pending} becomes "21/12/2026 -
                                // 22/12/2026\nFamily wedding\nPending".
                                leaves.add(leave.getString("FromDate") + " - " + leave.getString("ToDate") + "\n"
                                        + leave.getString("Reason") + "\n" + leave.getString("Status"));
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // The reply can arrive after the fragment has left its activity;
                        // getActivity is then null, and the list is left untouched.
                        if (getActivity() != null) {
                            lstLeave.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, leaves));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(request);
    }
}
