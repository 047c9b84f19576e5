package studio.solrivel.liedetectorsimulator;

import android.content.Context;
import android.util.TypedValue;

public class Utils {

    /**
     * A text size in sp as whole pixels on this screen.
     */
    public static int pxFromSp(Context context, float sp) {
        // Rounded to the nearest pixel: 15sp at xhdpi and font scale 1 gives 30.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
