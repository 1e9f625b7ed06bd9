/*
 * Shows the new-leave form and, when Send is tapped, posts its three trimmed fields as form
 * parameters to Glob.LeaveRequest_Form through the shared AppController queue. If any field is
 * empty, a toast is shown and no request is made. The JSON reply's Message string is toasted. A
 * reply that fails to parse, or a network error, is toasted instead. The fields are found in
 * onCreateView, which must run before sendLeaveRequest can be reached through the button.
 */
package com.pelsator.sankalpamroli.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelsator.sankalpamroli.Glob;
import com.pelsator.sankalpamroli.R;
import com.pelsator.sankalpamroli.application.AppController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentNewLeaveReq extends Fragment {
    EditText edtFromDate, edtToDate, edtReason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_leave_req, container, false);
        edtFromDate = (EditText) view.findViewById(R.id.edtFromDate);
        edtToDate = (EditText) view.findViewById(R.id.edtToDate);
        edtReason = (EditText) view.findViewById(R.id.edtReason);
        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLeaveRequest();
            }
        });
        return view;
    }

    private void sendLeaveRequest() {
        // The values are captured as final locals at tap time, so getParams posts what was typed
        // then, even if the fields change before Volley builds the body.
        final String fromDate = edtFromDate.getText().toString().trim();
        final String toDate = edtToDate.getText().toString().trim();
        final String reason = edtReason.getText().toString().trim();
        // Trimming first makes whitespace-only input count as empty; for example, a reason of "  "
        // shows the toast and queues nothing.
        if (fromDate.isEmpty() || toDate.isEmpty() || reason.isEmpty()) {
            Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, Glob.LeaveRequest_Form,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A reply such as {"Message":"Leave request sent"} toasts that text. A
                            // reply without Message, or one that is not JSON, throws into the
                            // catch below.
                            String message = new JSONObject(response).getString("Message");
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("FromDate", fromDate);
                params.put("ToDate", toDate);
                params.put("Reason", reason);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(request);
    }
}
