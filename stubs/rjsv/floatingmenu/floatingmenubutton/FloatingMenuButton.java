// Stand-in for the floating menu library's FloatingMenuButton (rjsv.floatingmenu), written for this
// project. A button that keeps a list of sub-buttons. Opening puts each one into the button's
// parent, visible, at `radius` pixels from the button's centre, at angles spread evenly from the
// start to the end angle (0 = right, 90 = up); closing moves them back, hides them and takes them
// out of the parent.
package rjsv.floatingmenu.floatingmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import rjsv.floatingmenu.animation.enumerators.AnimationType;
import rjsv.floatingmenu.animation.handlers.AnimationHandler;
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

public class FloatingMenuButton extends FrameLayout {
    private final AnimationHandler animationHandler = new AnimationHandler();
    private final List<FloatingSubButton> subMenuButtons = new ArrayList<>();
    private AnimationType animationType = AnimationType.EXPAND;
    private MovementStyle movementStyle = MovementStyle.ANCHORED;
    private int startAngle = 0;
    private int endAngle = 180;
    private int radius = 200;
    private boolean open;

    public FloatingMenuButton(Context context) {
        super(context);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimationHandler getAnimationHandler() {
        return animationHandler;
    }

    public void setStartAngle(int degrees) {
        startAngle = degrees;
    }

    public void setEndAngle(int degrees) {
        endAngle = degrees;
    }

    public void setRadius(int pixels) {
        radius = pixels;
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setMovementStyle(MovementStyle style) {
        movementStyle = style;
    }

    public List<FloatingSubButton> getSubMenuButtons() {
        return subMenuButtons;
    }

    public void addFloatingSubButton(FloatingSubButton button, ViewGroup.LayoutParams params) {
        button.setLayoutParams(params);
        subMenuButtons.add(button);
    }

    public boolean isMenuOpen() {
        return open;
    }

    public void toggleMenu() {
        if (open) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    public void closeMenu() {
        if (!open) {
            return;
        }
        open = false;
        for (int i = 0; i < subMenuButtons.size(); i++) {
            final FloatingSubButton button = subMenuButtons.get(i);
            animationHandler.close(button, centreX(button), centreY(button), i, new Runnable() {
                @Override
                public void run() {
                    button.setVisibility(GONE);
                    if (button.getParent() instanceof ViewGroup) {
                        ((ViewGroup) button.getParent()).removeView(button);
                    }
                }
            });
        }
    }

    private void openMenu() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        open = true;
        int count = subMenuButtons.size();
        for (int i = 0; i < count; i++) {
            FloatingSubButton button = subMenuButtons.get(i);
            if (button.getParent() == null) {
                ((ViewGroup) getParent()).addView(button);
            }
            button.setVisibility(VISIBLE);
            double angle = Math.toRadians(count == 1 ? (startAngle + endAngle) / 2.0
                    : startAngle + i * (endAngle - startAngle) / (count - 1.0));
            float x = centreX(button);
            float y = centreY(button);
            animationHandler.open(button, x, y, x + (float) (radius * Math.cos(angle)), y - (float) (radius * Math.sin(angle)), i);
        }
    }

    /** The translation that puts the sub-button's centre on this button's centre. */
    private float centreX(FloatingSubButton button) {
        return getX() + (getWidth() - button.getLayoutParams().width) / 2f - button.getLeft();
    }

    private float centreY(FloatingSubButton button) {
        return getY() + (getHeight() - button.getLayoutParams().height) / 2f - button.getTop();
    }
}
