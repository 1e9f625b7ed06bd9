/*
 * Empty AppCompatActivity subclass that LeaveRequestActivity extends.
 */
package com.pelsator.sankalpamroli.activitys;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
