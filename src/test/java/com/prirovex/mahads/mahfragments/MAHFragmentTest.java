/*
 * Checks that MAHFragment and MAHDialogFragment return their host activity from getActivityMAH
 * only while they are added to a FragmentActivity. Before the add and after the removal, the call
 * throws MAHFragmentExeption. Both tests share one helper that takes the fragment through add and
 * remove. The helper reads the activity through a Callable, so one body serves both classes.
 */
package com.prirovex.mahads.mahfragments;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MAHFragmentTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own fully set-up host
     * activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void fragmentGivesItsActivityOnlyWhileAttached() throws Exception {
        final MAHFragment fragment = new MAHFragment();
        givesActivityOnlyWhileAttached(fragment, new Callable<FragmentActivity>() {
            @Override
            public FragmentActivity call() throws Exception {
                return fragment.getActivityMAH();
            }
        });
    }

    @Test
    public void dialogFragmentGivesItsActivityOnlyWhileAttached() throws Exception {
        final MAHDialogFragment fragment = new MAHDialogFragment();
        givesActivityOnlyWhileAttached(fragment, new Callable<FragmentActivity>() {
            @Override
            public FragmentActivity call() throws Exception {
                return fragment.getActivityMAH();
            }
        });
    }

    private void givesActivityOnlyWhileAttached(Fragment fragment, final Callable<FragmentActivity> getActivityMAH)
            throws Exception {
        // The call is wrapped once so that assertThrows can reuse it before the add and after the
        // removal.
        ThrowingRunnable detached = new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                getActivityMAH.call();
            }
        };
        assertThrows(MAHFragmentExeption.class, detached);
        // commitNow runs the transaction at once, so the fragment is already attached on the next
        // line; a plain commit would only queue it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertSame(activity, getActivityMAH.call());
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removal must bring back the detached behaviour, not just the first call.
        assertThrows(MAHFragmentExeption.class, detached);
    }
}
