// Stand-in for the floating menu library's FloatingSubButton (rjsv.floatingmenu), written for this
// project: one item of a FloatingMenuButton's menu, a plain view the app gives a background and a
// click listener.
package rjsv.floatingmenu.floatingmenubutton.subbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingSubButton extends FrameLayout {
    public FloatingSubButton(Context context) {
        super(context);
    }

    public FloatingSubButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingSubButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
