/*
 * PendingTask subtype that adds nothing; TaskSource and TaskResults both create it.
 */
package app.tasks;

public class ResultTask extends PendingTask {
}
