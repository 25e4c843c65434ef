// Stand-in for the floating menu library's AnimationType (rjsv.floatingmenu), written for this
// project. EXPAND: sub-buttons move out from the button's centre to their places and back.
package rjsv.floatingmenu.animation.enumerators;

public enum AnimationType {
    EXPAND
}
