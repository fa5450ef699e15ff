/*
 * Main screen. Touching the image starts a two-second background task, after which the result text
 * shows TRUE on green or FALSE on red, picked at random. is_scan blocks new scans while one runs.
 * count makes every result after the first also show a Facebook interstitial. onCreate shows an
 * interstitial and places the banner in the relads layout right after setting the content view.
 */
package com.prinonor.liedetector;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Random;
import java.util.concurrent.Callable;

public class MainActivity extends AdActivity {
    TextView txtResult;
    String deafultColor = "#bdc3c7";
    String greenColor = "#2ecc71";
    String redColor = "#e74c3c";

    /**
     * Set on touch down and cleared in onPostExecute, both on the UI thread, so touches during a
     * scan are ignored.
     */
    boolean is_scan = false;
    boolean showedOnBack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlay);
        FacebookShowInterstitial();

        FacebookShowBanner(R.id.relads);

        txtResult = findViewById(R.id.txtResult);
        txtResult.setText("");

        View img = findViewById(R.id.imageView);
        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is consumed; every other action returns false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!is_scan) {
                        is_scan = true;

                        new scantask().execute("");
                    }
                } else {
                    return false;
                }


                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Wraps a Callable as a click handler; any exception it throws is printed and swallowed.
     */
    void click(int id, final Callable<Void> func) {
        View btn = findViewById(id);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    func.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Shows the scanning state, waits two seconds off the UI thread, then picks and shows the
     * result back on the UI thread.
     */
    public class scantask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setResult("Scan..", deafultColor);
        }


        @Override
        protected String doInBackground(String... params) {

            try {
                // An interrupt only cuts the wait short; onPostExecute still runs.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }



        @Override
        protected void onPostExecute(String result) {
            scan();

            is_scan = false;
        }

    }

    /**
     * A package counts as present when getPackageInfo does not throw NameNotFoundException.
     */
    public boolean isPackageExisted(String targetPackage) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    // Set text and color
    void setResult(String text, String color) {
        // color must be a string Color.parseColor accepts, such as the hex fields above.
        txtResult.setBackgroundColor(Color.parseColor(color));
        txtResult.setText(text);
    }

    /**
     * Counts finished scans for the life of this activity instance.
     */
    int count = 0;

    // determine true and false
    void scan() {
        int num;
        Random r = new Random();

        // nextInt(2) yields 0 or 1 with equal odds; 1 gives TRUE and 0 gives FALSE.
        num = r.nextInt(2);

        if (num == 1) {
            trueR();
        } else {
            falseR();
        }
        count++;

        // Example: the first scan makes count 1 and shows no interstitial, while the second makes
        // it 2 and loads one, as does each scan after.
        if (count > 1) {
            FacebookShowInterstitial();
        }

    }

    void falseR() {
        setResult("FALSE", redColor);
    }

    void trueR() {
        setResult("TRUE", greenColor);
    }

}
