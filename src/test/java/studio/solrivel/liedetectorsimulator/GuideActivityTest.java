/*
 * Lays out GuideActivity on a 540 by 980 dp xhdpi screen and checks the top margins and widths of
 * its views. Each expected margin is written as a pixel offset minus the text size in px, for
 * example 133 - 30 = 103 for how_to.
 */
package studio.solrivel.liedetectorsimulator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * At xhdpi's density of 2, 540 by 980 dp is 1080 by 1960 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h980dp-xhdpi")
public class GuideActivityTest {

    @Test
    public void laysOutTheGuideFromAScreenOf1080By1960() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();

        // 15sp is 30 px and 9sp 18 px at xhdpi.
        assertEquals(133 - 30, topMargin(activity.findViewById(R.id.how_to)));
        assertEquals(658 - 30, topMargin(activity.findViewById(R.id.truth)));
        assertEquals(858 - 30, topMargin(activity.findViewById(R.id.lie_text)));
        // This view uses 9sp, so 18 px is subtracted instead of 30.
        assertEquals(1313 - 18, topMargin(activity.findViewById(R.id.description)));
        assertEquals(400, activity.findViewById(R.id.truth).getWidth());
        assertEquals(400, activity.findViewById(R.id.lie_text).getWidth());
    }

    private static int topMargin(View view) {
        // Throws ClassCastException if the view's parent is not a RelativeLayout.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin;
    }
}
