/*
 * Runs the main screen. Tapping the heart beat view starts a five-pass animation, and each
 * finished animation adds one to the games-played count in Prefs. The guide button first asks App
 * to show an interstitial ad and opens GuideActivity only from the ad-closed callback. onPause
 * stops the animation, passing whether the activity is finishing.
 */
package studio.solrivel.liedetectorsimulator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Number of passes given to each run started by a tap.
     */
    private static final int PASSES = 5;

    private HeartBeatView heartBeatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        App.initAds(this);

        heartBeatView = findViewById(R.id.heart_beat_view);
        heartBeatView.setAnimationFinishedListener(new HeartBeatView.AnimationFinishedListener() {
            @Override
            public void onAnimationFinished() {
                Prefs.addGamesPlayed(MainActivity.this);
            }
        });
        heartBeatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap during a run is ignored, so a run is never restarted halfway.
                if (!heartBeatView.isAnimating())
                    heartBeatView.startAnimate(PASSES);
            }
        });

        findViewById(R.id.guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showInterstitialAd(MainActivity.this, new App.AppListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MainActivity.this, GuideActivity.class));
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // HeartBeatViewTest shows both cases: false cancels the run and hides the trace, while
        // true lets it play out. Neither case calls the finished listener.
        heartBeatView.stopAnimate(isFinishing());
    }
}
