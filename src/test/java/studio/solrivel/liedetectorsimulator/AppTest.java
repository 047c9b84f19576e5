/*
 * Checks how App.showInterstitialAd calls its AppListener. The listener is called exactly once in
 * every case, at once when ads are removed, when the show fails, or when no ad is loaded. When an
 * ad is shown, the call comes only after the main looper runs. A call with no ad loaded also
 * starts a load, so the next call shows an ad.
 */
package studio.solrivel.liedetectorsimulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Activity activity;
    /**
     * finish() makes isFinishing() true, and InterstitialAd.show reports a failed show for such an
     * activity.
     */
    private Activity finishing;

    private static class Counter implements App.AppListener {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    /** App's statics live on between tests: each starts with ads on and one ad loaded. */
    @Before
    public void loadAnAd() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        finishing = Robolectric.buildActivity(Activity.class).create().get();
        finishing.finish();
        App.setRemovedAds(false);
        App.showInterstitialAd(activity, null);
        idle();
    }

    @Test
    public void removedAdsCallTheListenerAtOnceAndShowNothing() {
        App.setRemovedAds(true);
        assertCalledOnceAtOnce(activity);
    }

    @Test
    public void aFailedShowCallsTheListenerOnce() {
        assertCalledOnceAtOnce(finishing);
    }

    @Test
    public void withNoAdLoadedTheListenerIsCalledAtOnceAndAnAdLoadsForNextTime() {
        // The listener is null, so this call only consumes the ad.
        App.showInterstitialAd(finishing, null); // uses up the loaded ad
        assertCalledOnceAtOnce(activity);

        Counter shown = new Counter();
        App.showInterstitialAd(activity, shown);
        // The shown ad's dismissal is posted to the main looper, so nothing is called before idle.
        assertEquals(0, shown.closed);
        idle();
        assertEquals(1, shown.closed);
    }

    /** The listener is called before showInterstitialAd returns, and never again. */
    private static void assertCalledOnceAtOnce(Activity activity) {
        Counter listener = new Counter();
        App.showInterstitialAd(activity, listener);
        assertEquals(1, listener.closed);
        // Running the looper proves that no second, posted call follows.
        idle();
        assertEquals(1, listener.closed);
    }

    private static void idle() {
        // Runs every task already due on the main looper, such as ad loads and dismissals.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
