package task;

/**
 * A finished task as a continuation sees it.
 */
public interface Outcome {
   /**
    * A completion may set either value; a failed TaskSource leaves the result null.
    */
   Object getResult();

   Exception getException();
}
