/*
 * Empty marker interface for mediation ads; it declares no methods.
 */
package app.mediation;

public interface MediationAd {
}
