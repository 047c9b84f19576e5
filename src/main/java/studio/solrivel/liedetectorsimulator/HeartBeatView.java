/*
 * Draws a scrolling heartbeat trace from four image strips that are sized from the screen width
 * and moved horizontally by chained TranslateAnimations. startAnimate sets a pass count and starts
 * img2, img3 and img4 together. The end listeners of img2 and img3 restart their own strips and
 * share the repeats counter, and when it reaches zero img4's return move is started. The end of
 * that return move clears isRunning and calls the AnimationFinishedListener, if one is set.
 * isRunning gates every restart, so stopAnimate ends the chain at the next animation end.
 */
package studio.solrivel.liedetectorsimulator;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class HeartBeatView extends RelativeLayout {

    private final ImageView img1;
    private final ImageView img2;
    private final ImageView img3;
    private final ImageView img4;

    private final TranslateAnimation img2FirstMove;
    private final TranslateAnimation img2SecondMove;
    private final TranslateAnimation img3Move;
    private final TranslateAnimation img4Move;
    private final TranslateAnimation img4ReturnMove;

    /**
     * Base time in milliseconds; the other durations and offsets are fractions of it, e.g. 0.6428
     * * 3000 gives about 1928 ms for img2's first move.
     */
    private final int animationDuration = 3000;

    /**
     * Holds -1 until the first run; startAnimate sets it to 1 or more.
     */
    private int repeats = -1;
    private boolean isRunning;

    public HeartBeatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.heart_beat_view_layout, this);

        // The cast requires the view to be inflated with an AppCompatActivity context; any other
        // context throws ClassCastException here.
        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        int width = pt.x;

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);

        // Every strip is a quarter of the screen width tall; img2 and img3 are three quarters of
        // the width wide.
        img1.getLayoutParams().width = width;
        img1.getLayoutParams().height = width / 4;

        img2.getLayoutParams().width = 3 * width / 4;
        img2.getLayoutParams().height = width / 4;

        img3.getLayoutParams().width = 3 * width / 4;
        img3.getLayoutParams().height = width / 4;

        img4.getLayoutParams().width = width;
        img4.getLayoutParams().height = width / 4;

        // img2 first starts width/14 left of its laid-out place and slides a full width to the
        // right; its second move starts a whole strip width to the left.
        img2FirstMove = new TranslateAnimation(-width / 14f, width, 0, 0);
        img2FirstMove.setDuration((long) (0.6428*animationDuration));
        img2FirstMove.setInterpolator(new LinearInterpolator());
        img2FirstMove.setFillAfter(false);
        img2FirstMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (HeartBeatView.this.isRunning)
                    img2.startAnimation(img2SecondMove);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img2SecondMove = new TranslateAnimation(-3 * width / 4f, width, 0, 0);
        img2SecondMove.setDuration(animationDuration);
        img2SecondMove.setStartOffset((long) (0.1428 * animationDuration));
        img2SecondMove.setInterpolator(new LinearInterpolator());
        img2SecondMove.setFillAfter(true);
        img2SecondMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Repeats is shared with img3's listener, so each pass of either strip consumes
                // one; when it reaches 0 the img4 return plays and ends the run.
                if (HeartBeatView.this.isRunning && repeats != 0) {
                    repeats--;
                    if (repeats == 0)
                        img4.startAnimation(img4ReturnMove);
                    // The strip that brings repeats to zero still starts one more pass here, while
                    // the other strip stops at its next end because repeats != 0 then fails.
                    img2.startAnimation(img2SecondMove);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img3Move = new TranslateAnimation(-3 * width / 4f, width, 0, 0);
        img3Move.setDuration(animationDuration);
        img3Move.setStartOffset((long) (0.214 * animationDuration));
        img3Move.setInterpolator(new LinearInterpolator());
        img3Move.setFillAfter(true);
        img3Move.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (HeartBeatView.this.isRunning && repeats != 0) {
                    // After its first pass img3 waits about 428 ms instead of 642 ms; startAnimate
                    // puts the longer offset back for the next run.
                    img3Move.setStartOffset((long) (0.1428 * animationDuration));
                    repeats--;
                    if (repeats == 0)
                        img4.startAnimation(img4ReturnMove);
                    img3.startAnimation(img3Move);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // img4 moves from a quarter width to one and a quarter widths right and, with fill after,
        // stays there until img4ReturnMove brings it from one width left back to its place.
        img4Move = new TranslateAnimation(width / 4f, 5 * width / 4f, 0, 0);
        img4Move.setDuration((long) (0.5714 * animationDuration));
        img4Move.setFillAfter(true);
        img4Move.setInterpolator(new LinearInterpolator());

        img4ReturnMove = new TranslateAnimation(-width, 0, 0, 0);
        img4ReturnMove.setDuration((long) (0.5714 * animationDuration));
        img4ReturnMove.setStartOffset((long) (0.214 * animationDuration));
        img4ReturnMove.setFillAfter(true);
        img4ReturnMove.setInterpolator(new LinearInterpolator());
        img4ReturnMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Checking isRunning means a run already stopped by stopAnimate does not report
                // finishing.
                if (HeartBeatView.this.isRunning) {
                    HeartBeatView.this.isRunning = false;
                    if (animationFinishedListener != null)
                        animationFinishedListener.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    public void startAnimate(int repeats) {
        // Two is subtracted, likely for the two opening passes of img2 and img3; e.g. 5 leaves 3
        // further passes. At least one is kept, so that a short run still reaches the return.
        this.repeats = Math.max(repeats - 2, 1);
        // For startAnimate(5), repeats is 3: img3 ends first at about 3642 ms (2 left), img2 at
        // about 5356 ms (1 left), img3 again at about 7070 ms (0, return starts), and the return
        // ends near 9426 ms, which reports finishing.
        isRunning = true;
        img3Move.setStartOffset((long) (0.214 * animationDuration));
        img1.setVisibility(VISIBLE);
        img2.startAnimation(img2FirstMove);
        img3.startAnimation(img3Move);
        img4.startAnimation(img4Move);
    }

    /**
     * isRunning is cleared first, so end callbacks, including any fired by cancel, chain nothing
     * further. With finishing true, the animations that are already running play to their ends;
     * otherwise img1 is hidden and the strip animations are cancelled.
     */
    public void stopAnimate(boolean finishing) {
        isRunning = false;
        if (!finishing) {
            img1.setVisibility(GONE);
            img2FirstMove.cancel();
            img2SecondMove.cancel();
            img3Move.cancel();
            img4Move.cancel();
        }
    }

    public boolean isAnimating() { return isRunning; }

    public interface AnimationFinishedListener {
        void onAnimationFinished();
    }

    /**
     * Optional; while it is null, the end of a run is not reported.
     */
    private AnimationFinishedListener animationFinishedListener;

    public void setAnimationFinishedListener(AnimationFinishedListener animationFinishedListener) {
        this.animationFinishedListener = animationFinishedListener;
    }
}
