/*
 * Hands out one cached PropertyAnimation per view, creating it from view.animate() on first use.
 */
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    // One animation per view, kept while the view lives
    public static WeakHashMap tags = new WeakHashMap();

    public static PropertyAnimation animate(View view) {
        PropertyAnimation animation = (PropertyAnimation) tags.get(view);
        // On a miss the wrapper is built once and stored, so every later call for that view
        // returns the same wrapper, including any listener already set on it.
        if (animation == null) {
            animation = new PropertyAnimation(view.animate());
            tags.put(view, animation);
        }
        return animation;
    }
}
