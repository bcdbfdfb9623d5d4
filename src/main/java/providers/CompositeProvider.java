/*
 * Stores its eight constructor arguments in an array, plus a kind int.
 */
package providers;

import com.google.android.gms.internal.ads.kD;
import com.google.android.gms.internal.ads.mD;

/**
 * Holds the providers a composite is built from.
 */
public class CompositeProvider {
   public final Object[] parts;
   public final int kind;

   public CompositeProvider(mD packagePath, kD main, mD context, kD wrapped, kD fixed, kD d, kD z, kD c, int kind) {
      // Indexes 0 to 7 follow the parameter order, so code reading the array must use that same
      // order.
      this.parts = new Object[] {packagePath, main, context, wrapped, fixed, d, z, c};
      this.kind = kind;
   }
}
