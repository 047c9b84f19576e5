/*
 * Shows a full-screen guide whose four text views are placed by top margins computed as shares of
 * the display height, with the truth and lie views sized from the display width.
 */
package studio.solrivel.liedetectorsimulator;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setSupportActionBar(null);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );


        Display display = getWindowManager().getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        int width = pt.x;
        int height = pt.y;

        TextView howTo = findViewById(R.id.how_to);
        TextView lie = findViewById(R.id.lie_text);
        TextView truth = findViewById(R.id.truth);
        TextView description = findViewById(R.id.description);

        // Each margin is a per-mille share of the height less Utils.pxFromSp of a size;
        // multiplying before dividing keeps integer precision, e.g. height 1920 gives 68*1920/1000
        // = 130. The casts require RelativeLayout parents.
        RelativeLayout.LayoutParams howToParams = (RelativeLayout.LayoutParams) howTo.getLayoutParams();
        howToParams.topMargin = 68 * height / 1000 - Utils.pxFromSp(this, 15);

        RelativeLayout.LayoutParams truthParams = (RelativeLayout.LayoutParams) truth.getLayoutParams();
        truthParams.topMargin = 336 * height / 1000 - Utils.pxFromSp(this, 15);

        RelativeLayout.LayoutParams lieParams = (RelativeLayout.LayoutParams) lie.getLayoutParams();
        lieParams.topMargin = 438 * height / 1000 - Utils.pxFromSp(this, 15);

        RelativeLayout.LayoutParams descrParams = (RelativeLayout.LayoutParams) description.getLayoutParams();
        descrParams.topMargin = 670 * height / 1000 - Utils.pxFromSp(this, 9);

        // For a 1080 x 1920 display this is 540 - 137 = 403 pixels for each view.
        int buttonFullWidth = width / 2 - height / 14;
        truth.getLayoutParams().width = buttonFullWidth;
        lie.getLayoutParams().width = buttonFullWidth;
    }
}
