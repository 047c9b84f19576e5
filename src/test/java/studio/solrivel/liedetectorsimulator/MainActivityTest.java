/*
 * Runs the main screen end to end. A tap on the heart beat view starts a run that ends within 30 s
 * of looper time and counts one game in Prefs. A tap on the guide button starts GuideActivity only
 * once the main looper runs, when the ad closes.
 */
package studio.solrivel.liedetectorsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startPlaysARunThenOpensTheGuideOnceTheAdCloses() {
        // App's statics outlive a test, so ads are set to on before the activity starts.
        App.setRemovedAds(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Confirms that the test application is App, which the ad calls rely on.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        HeartBeatView heartBeat = activity.findViewById(R.id.heart_beat_view);
        heartBeat.performClick();
        assertTrue(heartBeat.isAnimating());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(heartBeat.isAnimating());
        // Expects exactly one game, which assumes Prefs starts empty in this test.
        assertEquals(1, Prefs.getGamesPlayed(activity));

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.guide).performClick();
        // The ad's close is posted to the main looper, so no activity has started yet.
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuideActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
