// Stand-in for FirebaseUI's ChangeEventType (com.firebase.ui.common), written for this project:
// how one item of an observed list changed.
package com.firebase.ui.common;

public enum ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
