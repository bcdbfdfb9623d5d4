/*
 * Immutable ad failure made of an int code, a message and a domain. toParcel copies the three into
 * a Bundle under the keys code, message and domain.
 */
package app.aderror;

import android.os.Bundle;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return this.code;
    }

    // The parcelable form the listener receives
    public Bundle toParcel() {
        // Each call builds a new Bundle, so changing one returned parcel leaves the object and any
        // later parcels unchanged.
        Bundle parcel = new Bundle();
        parcel.putInt("code", this.code);
        parcel.putString("message", this.message);
        parcel.putString("domain", this.domain);
        return parcel;
    }
}
