/*
 * Singleton whose reader field points at the shared flag registry.
 */
package flags;

import app.flags.FlagRegistry;

public class FlagStore {
   public static final FlagStore instance = new FlagStore();
   public final FlagRegistry reader = FlagRegistry.shared;
}
