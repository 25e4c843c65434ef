// Stand-in for the floating menu library's MovementStyle (rjsv.floatingmenu), written for this
// project. ANCHORED: the menu button stays where its layout puts it.
package rjsv.floatingmenu.floatingmenubutton;

public enum MovementStyle {
    ANCHORED
}
