/*
 * Runnable that, when run, passes its stored code to the callback's failed method.
 */
package app.font;

import app.common.FontCallback;

public class FontFailureTask implements Runnable {
    public final int code;
    public final int kind;
    public final FontCallback callback;

    public FontFailureTask(int code, int kind, FontCallback callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The code becomes the failure reason; running the task twice reports the failure twice.
        this.callback.failed(this.code);
    }
}
