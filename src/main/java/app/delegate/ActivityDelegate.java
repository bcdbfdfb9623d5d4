/*
 * Mutable holder for an activity's window, sub-decor and action mode UI: the popup, the runnable
 * that shows it, the mode view, its fade animation and the current session. AnimationEndListener
 * reads this holder and clears fadeAnim.
 */
package app.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import app.actionmode.ActionModeSession;
import app.view.PropertyAnimation;

public class ActivityDelegate {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public PropertyAnimation fadeAnim;
    public ActionModeSession actionMode;
}
