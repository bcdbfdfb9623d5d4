/*
 * Reports a mediation load failure and wraps a loaded ad into a result object.
 */
package app.mediation;

import app.aderror.AdFailure;

public interface MediationLoadCallback {
    void onMediationLoadFailed(AdFailure failure);

    Object wrapAdResult(Object ad);
}
