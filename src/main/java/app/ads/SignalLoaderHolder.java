/*
 * Holds one final om reference, which is set once at construction.
 */
package app.ads;

import com.google.android.gms.internal.ads.om;

public class SignalLoaderHolder {
    public final om signalLoader;

    public SignalLoaderHolder(om signalLoader) {
        this.signalLoader = signalLoader;
    }
}
