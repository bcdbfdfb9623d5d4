/*
 * Callback that wraps a loaded ad and posts an ad failure.
 */
package mediation;

import adapi.AdFailure;

public interface MediationLoadCallback {
   Object wrapAdResult(Object ad);

   void postResult(AdFailure failure);
}
