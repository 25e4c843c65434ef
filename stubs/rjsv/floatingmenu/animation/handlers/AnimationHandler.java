// Stand-in for the floating menu library's animation handler (rjsv.floatingmenu), written for this
// project. Keeps the opening/closing settings (chainable setters) and runs them on a sub-button
// with a ViewPropertyAnimator. A view that is not attached to a window (nothing would draw the
// frames), or a zero duration, gets its end state at once.
package rjsv.floatingmenu.animation.handlers;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class AnimationHandler {
    private static final float TURN = -180f;

    private long openingDuration = 300;
    private long closingDuration = 300;
    private long lagBetweenItems = 50;
    private TimeInterpolator openingInterpolator = new DecelerateInterpolator();
    private TimeInterpolator closingInterpolator = new AccelerateInterpolator();
    private boolean fade = true;
    private boolean scale = true;
    private boolean rotate = false;

    public AnimationHandler setOpeningAnimationDuration(long milliseconds) {
        openingDuration = Math.max(0, milliseconds);
        return this;
    }

    public AnimationHandler setClosingAnimationDuration(long milliseconds) {
        closingDuration = Math.max(0, milliseconds);
        return this;
    }

    /** Delay between one sub-button's animation and the next one's. */
    public AnimationHandler setLagBetweenItems(long milliseconds) {
        lagBetweenItems = Math.max(0, milliseconds);
        return this;
    }

    public AnimationHandler setOpeningInterpolator(TimeInterpolator interpolator) {
        openingInterpolator = interpolator;
        return this;
    }

    public AnimationHandler setClosingInterpolator(TimeInterpolator interpolator) {
        closingInterpolator = interpolator;
        return this;
    }

    public AnimationHandler shouldFade(boolean fade) {
        this.fade = fade;
        return this;
    }

    public AnimationHandler shouldScale(boolean scale) {
        this.scale = scale;
        return this;
    }

    public AnimationHandler shouldRotate(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    /** Moves the view from one translation to another, fading, growing and turning in as set. */
    public void open(View view, float fromX, float fromY, float toX, float toY, int index) {
        view.animate().cancel();
        if (openingDuration == 0 || !view.isAttachedToWindow()) {
            show(view, toX, toY);
            return;
        }
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.setAlpha(fade ? 0f : 1f);
        view.setScaleX(scale ? 0f : 1f);
        view.setScaleY(scale ? 0f : 1f);
        view.setRotation(rotate ? TURN : 0f);
        view.animate()
                .translationX(toX).translationY(toY)
                .alpha(1f).scaleX(1f).scaleY(1f).rotation(0f)
                .setDuration(openingDuration)
                .setStartDelay(index * lagBetweenItems)
                .setInterpolator(openingInterpolator)
                .start();
    }

    /** Puts the view at once in its opened state at the given translation. */
    public void show(View view, float x, float y) {
        view.animate().cancel();
        view.setTranslationX(x);
        view.setTranslationY(y);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
    }

    /** Moves the view back to the given translation, then runs done (not run if cancelled). */
    public void close(View view, float toX, float toY, int index, Runnable done) {
        view.animate().cancel();
        if (closingDuration == 0 || !view.isAttachedToWindow()) {
            done.run();
            return;
        }
        view.animate()
                .translationX(toX).translationY(toY)
                .alpha(fade ? 0f : 1f).scaleX(scale ? 0f : 1f).scaleY(scale ? 0f : 1f)
                .rotation(rotate ? TURN : 0f)
                .setDuration(closingDuration)
                .setStartDelay(index * lagBetweenItems)
                .setInterpolator(closingInterpolator)
                .withEndAction(done)
                .start();
    }
}
