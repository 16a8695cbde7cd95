/*
 * Robolectric tests for LaunchActivity that serve a games.json body from a temporary folder
 * through a local HTTP server and check what the screen does with it. Each test writes the body,
 * builds the activity, then pumps the main looper until the grid gets an adapter or a toast
 * appears, so the asynchronous config request has answered before anything is asserted. The tests
 * cover the ad ids kept in LaunchActivity's static fields, the AdMob interstitial in
 * interstitialAd, the twelve-cell grid, and the detail Intent started by a tap, with or without an
 * ad shown first.
 */
package com.fenvolix.live.cricket.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() throws Exception
    {
        // The ids are static fields and outlast both an activity and a test, so they are cleared
        // here to keep one test's config out of the next.
        LaunchActivity.audieInt = null;
        LaunchActivity.admobInt = null;
        // Each test gets its own server on a free port serving the temporary folder, so games.json
        // exists only when a test writes it.
        server = FileServer.start(folder.getRoot());
        // The config request is pointed at the local server through this property; the path names
        // the file inside the temporary folder.
        System.setProperty("games.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/games.json");
    }

    @After
    public void tearDown()
    {
        // Stops at once, with no grace period for open exchanges.
        server.stop(0);
    }

    /** Polls the main looper until the config request has answered. */
    static GridView waitForConfig(LaunchActivity activity) throws InterruptedException
    {
        GridView grid = (GridView) activity.findViewById(R.id.grViwID);
        // Gives up after 1000 rounds of 10 ms, about ten seconds, and returns the grid either way;
        // the toast check ends the wait on the failure path, where no adapter is ever set.
        for (int i = 0; i < 1000 && grid.getAdapter() == null && ShadowToast.getLatestToast() == null; i++)
        {
            // The sleep gives the request time off the main thread; idle then runs whatever it
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return grid;
    }

    LaunchActivity launch(String body) throws Exception
    {
        // A null body writes no file, so the server answers 404.
        if (body != null)
        {
            Files.write(new File(folder.getRoot(), "games.json").toPath(), body.getBytes("UTF-8"));
        }
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitForConfig(activity);
        // One more idle runs callbacks posted after the config arrived, such as the stub ad's
        // load, which posts onAdLoaded to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void configLoadsAdsAndGridOfTwelveAssets() throws Exception
    {
        LaunchActivity activity = launch("{\"audieInt\":\"aud-1\",\"admobInt\":\"adm-1\",\"review\":\"false\"}");

        assertNotNull(activity.getSupportActionBar());
        assertEquals("aud-1", LaunchActivity.audieInt);
        assertEquals("adm-1", LaunchActivity.admobInt);
        // isLoaded turns true only after the stub's posted load has run, which the last idle in
        // launch allows.
        assertTrue(activity.interstitialAd.isLoaded());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(dialog).getMessage());
        // The 'Loading...' dialog is expected to be dismissed once the config has answered.
        assertFalse(dialog.isShowing());
        GridView grid = (GridView) activity.findViewById(R.id.grViwID);
        assertEquals(12, grid.getAdapter().getCount());
        // Each cell's image must match asset n.png at its top-left pixel, so cells follow the
        // asset numbers 0 to 11.
        for (int n = 0; n < 12; n++)
        {
            LinearLayout cell = (LinearLayout) grid.getAdapter().getView(n, null, grid);
            Bitmap shown = ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap();
            Bitmap asset = BitmapFactory.decodeStream(activity.getAssets().open(n + ".png"));
            assertEquals(asset.getPixel(0, 0), shown.getPixel(0, 0));
        }
    }

    @Test
    public void missingConfigToastsAndLeavesGridEmpty() throws Exception
    {
        // No games.json is written, so the request gets a 404.
        LaunchActivity activity = launch(null);

        assertEquals("Internet connection is required for initial setup.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((GridView) activity.findViewById(R.id.grViwID)).getAdapter());
        // Without a config no interstitial is made, so the field stays null.
        assertNull(activity.interstitialAd);
    }

    @Test
    public void bodyLackingKeyKeepsEarlierIdsStartsNoAdAndFillsGrid() throws Exception
    {
        // Set before launch to show that a key missing from the body leaves the earlier static
        // value in place.
        LaunchActivity.admobInt = "adm-0";
        LaunchActivity activity = launch("{\"audieInt\":\"aud-1\",\"review\":\"false\"}");

        assertEquals("aud-1", LaunchActivity.audieInt);
        assertEquals("adm-0", LaunchActivity.admobInt);
        // With no admobInt key in the body no interstitial is made, even though an id is still
        // stored.
        assertNull(activity.interstitialAd);
        assertEquals(12, ((GridView) activity.findViewById(R.id.grViwID)).getAdapter().getCount());
    }

    @Test
    public void tapShowsLoadedAdAndOpensDetailWhenItCloses() throws Exception
    {
        LaunchActivity activity = launch("{\"audieInt\":\"aud-1\",\"admobInt\":\"adm-1\",\"review\":\"false\"}");
        InterstitialAd shownAd = activity.interstitialAd;
        GridView grid = (GridView) activity.findViewById(R.id.grViwID);

        // Tapping position 4 with a loaded ad shows it; the stub marks it used at once and only
        // posts onAdClosed, so no activity has started yet.
        grid.performItemClick(null, 4, 0);
        assertFalse(shownAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the posted close is what starts SubActivity with item 4's extras.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Data.title[4], intent.getStringExtra("title"));
        assertEquals(Data.packageID[4], intent.getStringExtra("id"));
        assertEquals(Data.detail[4], intent.getStringExtra("detail"));
        // After closing, a new interstitial replaces the shown one and has already loaded, since
        // its posted load ran in the same idle.
        assertTrue(activity.interstitialAd != shownAd && activity.interstitialAd.isLoaded());
    }

    @Test
    public void reviewStartsNoAdAndTapOpensDetailAtOnce() throws Exception
    {
        // review arrives with spaces and in upper case, and the test still expects it read as
        // true.
        LaunchActivity activity = launch("{\"audieInt\":\"aud-1\",\"admobInt\":\"adm-1\",\"review\":\" TRUE \"}");
        GridView grid = (GridView) activity.findViewById(R.id.grViwID);

        // In review mode the AdMob id is still stored but no interstitial is made.
        assertEquals("adm-1", LaunchActivity.admobInt);
        assertNull(activity.interstitialAd);
        // With no ad the tap starts SubActivity at once, with no idle needed.
        grid.performItemClick(null, 11, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Data.packageID[11], intent.getStringExtra("id"));
    }
}
