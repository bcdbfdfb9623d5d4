/*
 * Marker interface that extends the app-level MediationAd and adds nothing new.
 */
package mediation;

public interface MediationAd extends app.mediation.MediationAd {
}
