/*
 * ListenableFuture subtype that adds no methods and serves as a marker type.
 */
package future;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture extends ListenableFuture {
}
