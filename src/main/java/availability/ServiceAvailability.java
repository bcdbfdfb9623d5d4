/*
 * Singleton subtype of the light availability checker that adds nothing further.
 */
package availability;

public class ServiceAvailability extends ServiceAvailabilityLight {
   public static final ServiceAvailability INSTANCE = new ServiceAvailability();
}
