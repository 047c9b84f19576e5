/*
 * Drives HeartBeatView frame by frame and checks run length, the finished callback and the two
 * kinds of stop. A run calls the listener exactly once when it ends, including a run of only two
 * passes. stopAnimate(false) cancels the run and hides img1. stopAnimate(true) lets the animations
 * run on with img1 still visible. Neither stop calls the listener.
 */
package studio.solrivel.liedetectorsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatViewTest {

    private HeartBeatView view;
    /**
     * Counts listener calls; it starts at 0 in each test instance.
     */
    private int finished;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames come only as playFor moves the clock on
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        view = new HeartBeatView(activity, null);
        // Makes the view the activity's content, attaching it to a window.
        activity.setContentView(view);
        view.setAnimationFinishedListener(new HeartBeatView.AnimationFinishedListener() {
            @Override
            public void onAnimationFinished() {
                finished++;
            }
        });
    }

    @Test
    public void aRunPlaysItsPassesThenFinishesOnce() {
        view.startAnimate(5);
        playFor(5);
        // A five-pass run is still going after about 5 s, so 60 s more is ample for it to end.
        assertTrue(view.isAnimating());
        playFor(60);
        assertFalse(view.isAnimating());
        assertEquals(1, finished);
    }

    @Test
    public void aRunOfTwoPassesStillReturnsAndFinishes() {
        view.startAnimate(2);
        playFor(60);
        assertFalse(view.isAnimating());
        assertEquals(1, finished);
    }

    @Test
    public void stoppingCancelsAndHidesTheTrace() {
        view.startAnimate(5);
        playFor(2);
        // Stopped after about 2 s, well before the run could end on its own.
        view.stopAnimate(false);
        assertFalse(view.isAnimating());
        playFor(60);
        assertEquals(View.GONE, view.findViewById(R.id.img1).getVisibility());
        // A cancelled run must never report itself as finished.
        assertEquals(0, finished);
    }

    @Test
    public void stoppingWhileFinishingLetsTheAnimationsPlayOut() {
        view.startAnimate(3);
        playFor(5);
        view.stopAnimate(true);
        playFor(60);
        assertEquals(View.VISIBLE, view.findViewById(R.id.img1).getVisibility());
        assertEquals(0, finished);
    }

    private static void playFor(int seconds) {
        // Moves the clock by 60 frames per second in 17 ms steps, so playFor(5) is 300 frames or
        // 5100 ms.
        for (int frame = 0; frame < seconds * 60; frame++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }
}
