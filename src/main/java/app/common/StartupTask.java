/*
 * Holds a single final Pm reference that is passed in at construction.
 */
package app.common;

import com.google.android.gms.internal.ads.Pm;

public class StartupTask {
    public final Pm controllerHolder;

    public StartupTask(Pm controllerHolder) {
        this.controllerHolder = controllerHolder;
    }
}
