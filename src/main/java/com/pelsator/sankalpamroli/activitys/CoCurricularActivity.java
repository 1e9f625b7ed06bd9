/*
 * Offers a single button that opens a four-item picker, and starts CoCurricularDetails with a
 * different set of six extras for each choice. Two extras are endpoint URLs, two are base paths
 * that get prepended to image file names, and two are the JSON array keys the details screen
 * reads. objimgname also decides the details screen's title.
 */
package com.pelsator.sankalpamroli.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.sankalpamroli.R;

public class CoCurricularActivity extends BaseActivity {
Button btncocirricular;
    Button mainbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);
        btncocirricular = (Button)findViewById(R.id.cocirricular);
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });
    }
    private void selectActivity() {
        // The labels in this array are matched by text in onClick, so a label changed here must be
        // changed in the matching comparison as well, or that choice will do nothing.
        final CharSequence[] options = {"Activities","Day Celebration", "Monthly Plan", "Festivals"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(CoCurricularActivity.this);
        builder.setTitle("Select Activity");
        builder.setItems(options, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index into options, so with the order above 0 means
                // "Activities" and 3 means "Festivals".
                if (options[which].equals("Activities")) {
                    Intent intent = new Intent(CoCurricularActivity.this, CoCurricularDetails.class);
                    // imgdataurl returns the slider images, whose file names are joined to
                    // imagepath and read from the array named by objimgname.
                    intent.putExtra("imgdataurl","http://school-app.example/webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    intent.putExtra("imagepath","http://school-app.example/assets/Activity/");
                    intent.putExtra("objimgname","Activity_Image");
                    // activityname returns the list entries, whose images are joined to newimgpath
                    // and read from the array named by objname.
                    intent.putExtra("activityname","http://school-app.example/webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    intent.putExtra("newimgpath","http://school-app.example/assets/Acti_Image/");
                    intent.putExtra("objname","New_Activity");
                    startActivity(intent);
                } else if (options[which].equals("Day Celebration")) {
                    Intent intent = new Intent(CoCurricularActivity.this, CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school-app.example/webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The space in this folder name is already written as %20, because the base
                    // path is concatenated into image URLs without further encoding.
                    intent.putExtra("imagepath","http://school-app.example/assets/Day%20Activity/");
                    intent.putExtra("objimgname","Day_Image");
                    intent.putExtra("activityname","http://school-app.example/webservice/WebServiceAndroid.asmx/GetNew_Day");
                    intent.putExtra("newimgpath","http://school-app.example/assets/Computer/");
                    intent.putExtra("objname","New_Day");
                    startActivity(intent);
                }else if (options[which].equals("Monthly Plan")) {
                    Intent intent = new Intent(CoCurricularActivity.this, CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school-app.example/webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    intent.putExtra("imagepath","http://school-app.example/assets/A_Month/");
                    intent.putExtra("objimgname","Month_Image");
                    intent.putExtra("activityname","http://school-app.example/webservice/WebServiceAndroid.asmx/GetNew_Month");
                    intent.putExtra("newimgpath","http://school-app.example/assets/Dance_Image/");
                    intent.putExtra("objname","New_Month");
                    startActivity(intent);

                }else if (options[which].equals("Festivals")) {
                    Intent intent = new Intent(CoCurricularActivity.this, CoCurricularDetails.class);
                    intent.putExtra("imgdataurl","http://school-app.example/webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    intent.putExtra("imagepath","http://school-app.example/assets/Festival/");
                    intent.putExtra("objimgname","Festival_Image");
                    intent.putExtra("activityname","http://school-app.example/webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    intent.putExtra("newimgpath","http://school-app.example/assets/Fes_Image/");
                    intent.putExtra("objname","New_Festival");
                    startActivity(intent);
                }
            }
        });
        builder.show();
    }

}
