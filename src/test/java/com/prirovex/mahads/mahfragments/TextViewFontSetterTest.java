/*
 * Checks TextViewFontSetter.setFontTextView on a fresh TextView. An existing asset replaces the
 * typeface. A null path or a missing asset leaves the very same Typeface object in place, and a
 * missing asset also logs an error under the tag "test".
 */
package com.prirovex.mahads.mahfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TextViewFontSetterTest {

    private final TextView textView = new TextView(RuntimeEnvironment.getApplication());
    /**
     * Captured per test instance, before any call, as the identity to compare against.
     */
    private final Typeface before = textView.getTypeface();

    @Test
    public void aFontAssetSetsTheTypeface() {
        TextViewFontSetter.setFontTextView(textView, "fonts/test.ttf");
        // assertNotSame compares identity, so any newly built Typeface passes.
        assertNotSame(before, textView.getTypeface());
    }

    @Test
    public void aNullPathLeavesTheTypeface() {
        TextViewFontSetter.setFontTextView(textView, null);
        assertSame(before, textView.getTypeface());
    }

    @Test
    public void aMissingAssetIsLoggedAndLeavesTheTypeface() {
        TextViewFontSetter.setFontTextView(textView, "fonts/missing.ttf");
        assertSame(before, textView.getTypeface());
        // Reads only the first entry logged under that tag.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("test").get(0).type);
    }
}
