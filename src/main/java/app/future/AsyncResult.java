/*
 * Guava AbstractFuture whose set and setFuture are made public so outside code can complete it.
 * Each call returns false if the future is already set or cancelled.
 */
package app.future;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import future.ObservableFuture;

public class AsyncResult extends AbstractFuture implements ObservableFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
