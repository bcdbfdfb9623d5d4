/*
 * Animator listener that, when a fade ends, hides the delegate's action mode view and then
 * detaches and drops its fade animation.
 */
package app.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util.CompositeHelper;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final CompositeHelper helper;
    public final int kind;

    public AnimationEndListener(CompositeHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    // Kind 2: the faded action mode view is hidden and the fade forgotten
    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast requires helper.second to hold an ActivityDelegate; any other value throws
        // ClassCastException.
        ActivityDelegate delegate = (ActivityDelegate) this.helper.second;
        delegate.actionModeView.setVisibility(View.GONE);
        // ViewSupport keeps one animator per view, and that animator keeps its listener across
        // animations. Setting the listener to null stops this code from running again when that
        // view's next animation ends.
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
            delegate.fadeAnim = null;
        }
    }
}
