package callback;

import app.api.ApiFailure;
import app.core.ComponentHolder;

import task.Outcome;
import task.TaskStep;

public class ChainedStep implements TaskStep {
   public final ComponentHolder holder;
   public final int kind;

   public ChainedStep(ComponentHolder holder, int kind) {
      this.holder = holder;
      this.kind = kind;
   }

   // Kind 23: a client that failed with ApiFailure falls back to the shared kind-0 holder
   @Override
   public Object translateError(Outcome result) {
      if (result.getException() instanceof ApiFailure) {
         // holder.secondary must be a ComponentHolder, or this cast throws.
         return ((ComponentHolder) this.holder.secondary).requestAppSetInfo();
      }
      // Other failures and all successes pass through as the original outcome.
      return result;
   }
}
