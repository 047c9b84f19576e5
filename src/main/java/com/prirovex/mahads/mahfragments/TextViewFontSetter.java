/*
 * Loads a font from the app's assets onto a TextView; a null path is skipped and a failed load is
 * only logged, leaving the typeface unchanged.
 */
package com.prirovex.mahads.mahfragments;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

public class TextViewFontSetter {

    public static void setFontTextView(TextView textView, String fontPath){
        if(fontPath == null)
            return;
        try {
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
            textView.setTypeface(typeface);
        }catch (RuntimeException e){
            Log.e("test", "Error "+e.getMessage());
        }
    }
}
