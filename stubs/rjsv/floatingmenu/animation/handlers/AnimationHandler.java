// Stand-in for the floating menu library's animation handler (rjsv.floatingmenu), written for this
// project. Keeps the opening and closing settings (chainable setters) and runs them on a sub-button
// with a ViewPropertyAnimator.
package rjsv.floatingmenu.animation.handlers;

import android.animation.TimeInterpolator;
import android.view.View;

public class AnimationHandler {
    private long openingDuration = 300;
    private long closingDuration = 300;
    private long lagBetweenItems;
    private TimeInterpolator openingInterpolator;
    private TimeInterpolator closingInterpolator;
    private boolean fade;
    private boolean scale;
    private boolean rotate;

    public AnimationHandler setOpeningAnimationDuration(long milliseconds) {
        openingDuration = milliseconds;
        return this;
    }

    public AnimationHandler setClosingAnimationDuration(long milliseconds) {
        closingDuration = milliseconds;
        return this;
    }

    public AnimationHandler setLagBetweenItems(long milliseconds) {
        lagBetweenItems = milliseconds;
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

    /** Moves the view out from (fromX, fromY) to (toX, toY), fading, growing and turning in as set. */
    public void open(View view, float fromX, float fromY, float toX, float toY, int index) {
        view.animate().cancel();
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.setAlpha(fade ? 0f : 1f);
        view.setScaleX(scale ? 0f : 1f);
        view.setScaleY(scale ? 0f : 1f);
        view.setRotation(rotate ? -180f : 0f);
        view.animate().translationX(toX).translationY(toY).alpha(1f).scaleX(1f).scaleY(1f).rotation(0f)
                .setDuration(openingDuration).setStartDelay(index * lagBetweenItems)
                .setInterpolator(openingInterpolator).start();
    }

    /** Moves the view back to (toX, toY), fading, shrinking and turning out as set, then runs done. */
    public void close(View view, float toX, float toY, int index, Runnable done) {
        view.animate().cancel();
        view.animate().translationX(toX).translationY(toY).alpha(fade ? 0f : 1f)
                .scaleX(scale ? 0f : 1f).scaleY(scale ? 0f : 1f).rotation(rotate ? -180f : 0f)
                .setDuration(closingDuration).setStartDelay(index * lagBetweenItems)
                .setInterpolator(closingInterpolator).withEndAction(done).start();
    }
}
