/*
 * Robolectric tests for SubActivity, opened with the title, id and detail extras of game 3 and
 * given its Audience Network id through LaunchActivity's static field. Ad behaviour is read back
 * from the lines the stub interstitial logs under the AudienceNetwork tag.
 */
package com.fenvolix.live.cricket.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest
{
    private SubActivity open(String audieInt)
    {
        // Set before the activity is built so that its start sees this id.
        LaunchActivity.audieInt = audieInt;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubActivity.class)
                .putExtra("title", Data.title[3])
                .putExtra("id", Data.packageID[3])
                .putExtra("detail", Data.detail[3]);
        SubActivity activity = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        // Runs the stub ad's posted load, and any show that follows it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsExtrasAndButtonOpensStorePage()
    {
        SubActivity activity = open(null);

        assertEquals(Data.title[3], ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(Data.detail[3], ((TextView) activity.findViewById(R.id.allinfo)).getText().toString());
        ((Button) activity.findViewById(R.id.btn)).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + Data.packageID[3], store.getDataString());
    }

    @Test
    public void adLoadsAndShowsOnlyForAnIdLongerThanOneCharacter()
    {
        // ' 7 ' is three characters long yet is expected to give no ad, so the length counts after
        // trimming.
        assertNull(open(" 7 ").ad);
        assertNotNull(open("77").ad);
        // Only the '77' ad reaches the log: it loads, reports loaded, and is shown as soon as it
        // has loaded.
        assertEquals(Arrays.asList("load 77", "loaded 77", "show 77"), adLog());
    }

    @Test
    public void adLoadedAfterTheScreenIsClosedIsNotShown()
    {
        LaunchActivity.audieInt = "77";
        // Built without an Intent and destroyed before the posted load runs; the test expects
        // destroy to drop the ad's listener, so the later load logs nothing more.
        Robolectric.buildActivity(SubActivity.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("load 77"), adLog());
    }

    private static List<String> adLog()
    {
        List<String> adLog = new ArrayList<>();
        // ShadowLog is reset between tests, so the list holds only this test's ad lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudienceNetwork"))
        {
            adLog.add(item.msg);
        }
        return adLog;
    }
}
