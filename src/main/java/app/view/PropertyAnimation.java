/*
 * Thin wrapper around a ViewPropertyAnimator; alpha and setListener return the wrapper so calls
 * can be chained.
 */
package app.view;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

public class PropertyAnimation {
    public final ViewPropertyAnimator animator;

    public PropertyAnimation(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public PropertyAnimation alpha(float value) {
        this.animator.alpha(value);
        return this;
    }

    public void cancel() {
        this.animator.cancel();
    }

    public PropertyAnimation setListener(Animator.AnimatorListener listener) {
        // The animator keeps this listener for later animations as well, until it is replaced or
        // set to null.
        this.animator.setListener(listener);
        return this;
    }
}
