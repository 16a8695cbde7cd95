/*
 * Drives the whole start once and prints what it sees instead of asserting: it serves
 * stubs/server/files through FileServer, launches LaunchActivity, waits for the config with
 * LaunchActivityTest's helper, lists the grid cells, taps one game, opens SubActivity with the
 * Intent that tap started and presses its button. The game position comes from the system property
 * game and defaults to 0.
 */
package com.fenvolix.live.cricket.games;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.FileServer;

/**
 * The app's start under Robolectric (run: mvn -q test -Dtest=Start -Dgame=N): the file server
 * stand-in serves stubs/server/files, LaunchActivity loads its config, game N is tapped, and the
 * detail screen's button is pressed. Prints what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        // The path is relative, so the run has to start in the project root.
        HttpServer server = FileServer.start(new File("stubs/server/files"));
        // FileServer maps this path to stubs/server/files/YOUR_APP_ID/v1/files/games.json.
        System.setProperty("games.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/YOUR_APP_ID/v1/files/games.json");
        // Sends Log output, including the ad stubs' load and show lines, to the console.
        ShadowLog.stream = System.out;

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        GridView grid = LaunchActivityTest.waitForConfig(launch);
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped once the config wait has ended, whether the config answered or the wait ran out.
        server.stop(0);
        System.out.println("Screen: " + launch.getSupportActionBar().getTitle());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("audieInt: " + LaunchActivity.audieInt + ", admobInt: " + LaunchActivity.admobInt);
        // Null-checked because interstitialAd stays null when the config is missing or review is
        // on.
        System.out.println("AdMob interstitial loaded: " + (launch.interstitialAd != null && launch.interstitialAd.isLoaded()));
        // A missing config leaves no adapter, so the run ends after printing.
        if (grid.getAdapter() == null)
        {
            System.out.println("Grid: empty");
            return;
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
        {
            LinearLayout cell = (LinearLayout) grid.getAdapter().getView(i, null, grid);
            Bitmap image = ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap();
            // Masking drops the alpha byte, so the top-left pixel prints as six hex digits of RGB.
            System.out.printf("Grid cell %d: %s, a %dx%d image of colour #%06X%n", i, grid.getAdapter().getItem(i),
                    image.getWidth(), image.getHeight(), image.getPixel(0, 0) & 0xFFFFFF);
        }

        // Integer.getInteger gives 0 when game is unset or not a number.
        int game = Integer.getInteger("game", 0);
        System.out.println("Tap game " + game);
        grid.performItemClick(null, game, 0);
        // Runs the ad stub's posted close, if an ad was shown, so the detail Intent has been
        // started by now.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(launch).getNextStartedActivity();

        SubActivity sub = Robolectric.buildActivity(SubActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + ((TextView) sub.findViewById(R.id.name)).getText());
        System.out.println("Detail: " + ((TextView) sub.findViewById(R.id.allinfo)).getText());
        Button button = (Button) sub.findViewById(R.id.btn);
        System.out.println("Button: " + button.getText());
        button.performClick();
        // The button is expected to start a view Intent for the store page, as SubActivityTest
        // checks.
        Intent store = shadowOf(sub).getNextStartedActivity();
        System.out.println("Button starts: " + store.getAction() + " " + store.getDataString());
    }
}
