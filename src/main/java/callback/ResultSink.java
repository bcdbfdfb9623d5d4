/*
 * Accepts a result object handed on by a producer.
 */
package callback;

public interface ResultSink {
   void deliver(Object result);
}
