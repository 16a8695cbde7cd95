/*
 * Shows one game's title and description, passed in by LaunchActivity, and opens that game's store
 * page when the button is pressed. If LaunchActivity has stored a usable audieInt, a
 * com.facebook.ads interstitial is created with it, loaded at once and shown as soon as it
 * finishes loading. The ad is released in onDestroy.
 */
package com.fenvolix.live.cricket.games;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SubActivity extends AppCompatActivity
{
    InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.sub_activity );



        Intent myIntent = getIntent();
        final String title = myIntent.getStringExtra("title");
        // The "id" extra is a package name from Data.packageID; it is declared final so the click
        // listener below can capture it.
        final String idval = myIntent.getStringExtra("id");
        String allinfo = myIntent.getStringExtra("detail");


        TextView mtitle = (TextView) findViewById(R.id.name);
        TextView aboutDetail = (TextView) findViewById(R.id.allinfo);
        Button button = (Button) findViewById(R.id.btn);

        mtitle.setText(title);
        aboutDetail.setText(allinfo);

        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+idval)));
            }
        });

        // Uses the same length check as LaunchActivity.startAds, so a null, blank or one-character
        // id skips the ad. Since audieInt is static, it holds whatever the last config response
        // set.
        if(LaunchActivity.audieInt != null && LaunchActivity.audieInt.trim().length() > 1)
        {
            ad = new InterstitialAd(this, LaunchActivity.audieInt);
            ad.setAdListener(new InterstitialAdListener()
            {
                @Override
                public void onError(Ad ad, AdError adError)
                {
                    // Errors are only logged with their code, and the screen works the same
                    // without the ad.
                    Log.d("SubActivity","SubActivity :- "+adError.getErrorCode());
                }

                @Override
                public void onAdLoaded(Ad loadedAd)
                {
                    // Shows the ad through the field rather than the callback argument. The field
                    // is assigned before loadAd is called below, so it is set by the time this
                    // runs.
                    SubActivity.this.ad.show();
                }

                @Override
                public void onAdClicked(Ad ad)
                {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad)
                {

                }

                @Override
                public void onInterstitialDismissed(Ad ad)
                {

                }
            });
            ad.loadAd();
        }

    }

    @Override
    protected void onDestroy()
    {
        // Releases the ad, so that it no longer holds this screen or shows after it closes.
        if(ad != null)
        {
            ad.destroy();
        }
        super.onDestroy();
    }
}
