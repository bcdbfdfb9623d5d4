package status;

/**
 * The five installation status values are the ints 1 to 5.
 */
public class StatusCodes {
   public static int ordinalOf(int status) {
      // Status 1 maps to ordinal 0; for example, valuesOf(5) gives 1 to 5.
      return status - 1;
   }

   public static int[] valuesOf(int count) {
      int[] values = new int[count];
      for (int index = 0; index < count; index++) {
         values[index] = index + 1;
      }
      return values;
   }
}
