/*
 * Reports a font load, passing the Typeface on success or an int reason on failure.
 */
package app.common;

import android.graphics.Typeface;

public interface FontCallback {
    void retrieved(Typeface typeface);

    void failed(int reason);
}
