/*
 * Shows a loading dialog, fetches a JSON config with Volley, and only when it arrives fills the
 * grid through CustomAdapter and wires item taps. The config's two ad unit ids go into static
 * fields that SubActivity also reads, and its review flag decides whether a Google Mobile Ads
 * interstitial is preloaded at once. A tap records tappedPosition and then either shows a loaded
 * interstitial, whose close opens SubActivity, or opens SubActivity directly. startSubActivity
 * turns that position into extras taken from Data.
 */
package com.fenvolix.live.cricket.games;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity
{
    private ProgressDialog dialog;
    /**
     * The interstitial for the next tap: startAds replaces it with a fresh one that is still
     * loading, and it stays null while no usable admobInt has been received.
     */
    InterstitialAd interstitialAd;
    /**
     * Index of the last tapped cell. It is set before any ad is shown, because startSubActivity
     * may read it later from the ad's close callback.
     */
    int tappedPosition;
    RequestQueue queue;
    /**
     * Set from the config response and read by SubActivity; null until a response containing these
     * keys has arrived.
     */
    public static String audieInt;
    public static String admobInt;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity);

        getGamesData();
    }

    @Override
    protected void onDestroy()
    {
        // Stops the queue's worker threads; a recreated screen starts its own.
        queue.stop();
        super.onDestroy();
    }

    private void startAds()
    {
        // Requires more than one non-blank character, so a null, empty or one-character id creates
        // no ad object.
        if(admobInt != null && admobInt.trim().length() > 1)
        {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(admobInt);
            interstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed()
                {
                    // Opens the game tapped before the ad was shown, read from tappedPosition.
                    startSubActivity();
                }
            });
        }
    }


    private void getGamesData()
    {

        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        // The config address can be overridden with the games.url system property; otherwise the
        // built-in address is used.
        String url = System.getProperty("games.url", "https://api.backendless.com/YOUR_APP_ID/v1/files/games.json");
        queue = Volley.newRequestQueue(this);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        try
                        {
                            // getString throws if a key is missing, which jumps to the catch. Keys
                            // read before that keep their new values, while later keys and
                            // startAds are skipped, but the dialog dismissal and grid setup below
                            // still run.
                            audieInt = response.getString("audieInt");
                            admobInt = response.getString("admobInt");
                            String review = response.getString("review");

                            // Ads are skipped while in review
                            if(!review.trim().equalsIgnoreCase("true"))
                            {
                                startAds();
                            }

                        }
                        catch (Exception e)
                        {

                        }

                        if (dialog != null && dialog.isShowing())
                        {
                            dialog.dismiss();
                        }

                        // The grid gets its adapter only here, after a successful response, so
                        // until then it lists nothing.
                        GridView grid = (GridView) findViewById(R.id.grViwID);
                        grid.setAdapter(new CustomAdapter(LaunchActivity.this));
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
                        {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View v,int position, long id)
                            {
                                tappedPosition = position;
                                // Shows the ready ad, then calls startAds at once to load a new
                                // one into interstitialAd. The shown ad keeps its own listener,
                                // whose onAdClosed opens the game.
                                if (interstitialAd != null && interstitialAd.isLoaded())
                                {
                                    interstitialAd.show();
                                    startAds();
                                }
                                else
                                {
                                    // With no ad ready, a load is started for the next tap (if
                                    // admobInt is usable) and the game opens immediately.
                                    startAds();
                                    startSubActivity();
                                }
                            }
                        });

                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                if (dialog != null && dialog.isShowing())
                {
                    dialog.dismiss();
                }

                // Only a toast is shown: the request is not sent again and the grid stays empty
                // until onCreate runs again.
                Toast.makeText(LaunchActivity.this,"Internet connection is required for initial setup.",Toast.LENGTH_LONG).show();
            }
        });

        // Uses a 60000 ms timeout with 4 retries, so up to five attempts may be made before the
        // error listener runs; Volley grows the timeout by the default backoff multiplier after
        // each failed attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 4, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the RequestQueue.
        queue.add(request);

    }
    /**
     * Reads the same index from the three parallel Data arrays, so each one must have an entry at
     * tappedPosition. The extra keys "title", "id" and "detail" match the ones SubActivity reads.
     */
    private void startSubActivity()
    {
        Intent myIntent = new Intent(LaunchActivity.this, SubActivity.class);
        myIntent.putExtra("title", Data.title[tappedPosition]);
        myIntent.putExtra("id", Data.packageID[tappedPosition]);
        myIntent.putExtra("detail", Data.detail[tappedPosition]);
        startActivity(myIntent);
    }
}
