/*
 * Pairs a loaded Typeface with an int result code; both are fixed at construction.
 */
package app.font;

import android.graphics.Typeface;

public class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
