// Stand-in for the floating menu library's FloatingMenuButton (rjsv.floatingmenu), written for this
// project. A button that keeps a list of sub-buttons. Opening puts each one into the button's
// parent (with the layout params it was added with), visible, at `radius` from the button's centre,
// at angles spread evenly from the start to the end angle (0 = right, 90 = up); closing moves them
// back, hides them (GONE) and takes them out of the parent. A sub-button taken off the list is
// taken out of the parent at once. Before the button is laid out its centre counts as (0, 0).
package rjsv.floatingmenu.floatingmenubutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rjsv.floatingmenu.animation.enumerators.AnimationType;
import rjsv.floatingmenu.animation.handlers.AnimationHandler;
import rjsv.floatingmenu.floatingmenubutton.subbutton.FloatingSubButton;

public class FloatingMenuButton extends FrameLayout {
    private final AnimationHandler animationHandler = new AnimationHandler();
    private final SubButtons subButtons = new SubButtons();
    // Left, top, width and height of each view as they were when the sub-buttons were last placed.
    private final Map<View, int[]> placedWith = new HashMap<>();
    private final OnLayoutChangeListener relayout = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (open && moved()) {
                place(false);
            }
        }
    };
    private AnimationType animationType = AnimationType.EXPAND;
    private MovementStyle movementStyle = MovementStyle.ANCHORED;
    private int startAngle = 0;
    private int endAngle = 180;
    private int radius = 200;
    private boolean open;

    public FloatingMenuButton(Context context) {
        super(context);
        addOnLayoutChangeListener(relayout);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(relayout);
    }

    public FloatingMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnLayoutChangeListener(relayout);
    }

    public AnimationHandler getAnimationHandler() {
        return animationHandler;
    }

    /** Angle in degrees of the first sub-button; 0 is right of the button, 90 above it. */
    public void setStartAngle(int degrees) {
        startAngle = degrees;
        if (open) {
            place(false);
        }
    }

    /** Angle in degrees of the last sub-button. */
    public void setEndAngle(int degrees) {
        endAngle = degrees;
        if (open) {
            place(false);
        }
    }

    /** Distance in pixels from the button's centre to each sub-button's centre. */
    public void setRadius(int pixels) {
        radius = pixels;
        if (open) {
            place(false);
        }
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public void setMovementStyle(MovementStyle style) {
        movementStyle = style;
    }

    /** The sub-buttons in menu order; changes to this list show at once on an open menu. */
    public List<FloatingSubButton> getSubMenuButtons() {
        return subButtons;
    }

    public void addFloatingSubButton(FloatingSubButton button, ViewGroup.LayoutParams params) {
        button.setLayoutParams(params);
        subButtons.add(button);
    }

    public void toggleMenu() {
        if (open) {
            closeMenu();
        } else {
            open = true;
            place(true);
        }
    }

    public void closeMenu() {
        if (!open) {
            return;
        }
        open = false;
        placedWith.clear();
        float centerX = getX() + getWidth() / 2f;
        float centerY = getY() + getHeight() / 2f;
        for (int i = 0; i < subButtons.size(); i++) {
            final FloatingSubButton button = subButtons.get(i);
            if (button.getParent() == null) {
                continue;
            }
            float x = centerX - width(button) / 2f - button.getLeft();
            float y = centerY - height(button) / 2f - button.getTop();
            animationHandler.close(button, x, y, i, new Runnable() {
                @Override
                public void run() {
                    if (!open) {
                        detach(button);
                    }
                }
            });
        }
    }

    public boolean isMenuOpen() {
        return open;
    }

    /** Puts every sub-button into the parent, visible, at its place around this button. */
    private void place(boolean animate) {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        float centerX = getX() + getWidth() / 2f;
        float centerY = getY() + getHeight() / 2f;
        placedWith.clear();
        placedWith.put(this, geometry(this));
        int count = subButtons.size();
        for (int i = 0; i < count; i++) {
            FloatingSubButton button = subButtons.get(i);
            if (button.getParent() != parent) {
                detach(button);
                parent.addView(button);
                button.addOnLayoutChangeListener(relayout);
            }
            button.setVisibility(VISIBLE);
            double angle = Math.toRadians(angleOf(i, count));
            float left = centerX - width(button) / 2f - button.getLeft();
            float top = centerY - height(button) / 2f - button.getTop();
            float x = left + (float) (radius * Math.cos(angle));
            float y = top - (float) (radius * Math.sin(angle));
            if (animate) {
                animationHandler.open(button, left, top, x, y, i);
            } else {
                animationHandler.show(button, x, y);
            }
            placedWith.put(button, geometry(button));
        }
    }

    private double angleOf(int index, int count) {
        if (count == 1) {
            return (startAngle + endAngle) / 2.0;
        }
        double span = endAngle - startAngle;
        // On a full circle the last place would fall on the first one.
        double step = Math.abs(span) >= 360 ? span / count : span / (count - 1);
        return startAngle + index * step;
    }

    private void detach(FloatingSubButton button) {
        button.animate().cancel();
        button.removeOnLayoutChangeListener(relayout);
        button.setVisibility(GONE);
        if (button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        placedWith.remove(button);
    }

    private boolean moved() {
        for (Map.Entry<View, int[]> entry : placedWith.entrySet()) {
            if (!Arrays.equals(entry.getValue(), geometry(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    private static int[] geometry(View view) {
        return new int[] {view.getLeft(), view.getTop(), width(view), height(view)};
    }

    /** Laid-out width, or the asked width before layout. */
    private static int width(View view) {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null && params.width > 0 ? params.width : 0;
    }

    private static int height(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params != null && params.height > 0 ? params.height : 0;
    }

    /** The sub-button list; taking a button off it takes it off the screen too. */
    private final class SubButtons extends AbstractList<FloatingSubButton> {
        private final List<FloatingSubButton> items = new ArrayList<>();

        @Override
        public FloatingSubButton get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public void add(int index, FloatingSubButton button) {
            if (button == null) {
                throw new NullPointerException("button");
            }
            items.add(index, button);
            modCount++;
            if (open) {
                place(false);
            }
        }

        @Override
        public FloatingSubButton set(int index, FloatingSubButton button) {
            if (button == null) {
                throw new NullPointerException("button");
            }
            FloatingSubButton old = items.set(index, button);
            if (!items.contains(old)) {
                detach(old);
            }
            if (open) {
                place(false);
            }
            return old;
        }

        @Override
        public FloatingSubButton remove(int index) {
            FloatingSubButton old = items.remove(index);
            modCount++;
            if (!items.contains(old)) {
                detach(old);
            }
            if (open) {
                place(false);
            }
            return old;
        }
    }
}
