/*
 * Checked exception that carries a services Status and uses that status's toString text as its
 * message.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.toString());
        this.status = status;
    }
}
