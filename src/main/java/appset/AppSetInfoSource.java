/*
 * Anything that can start an app set info request and return its pending task.
 */
package appset;

import task.PendingTask;

public interface AppSetInfoSource {
   PendingTask requestAppSetInfo();
}
