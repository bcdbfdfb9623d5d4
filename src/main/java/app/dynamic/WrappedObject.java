/*
 * Holds any object, including null, in a single final field.
 */
package app.dynamic;

public class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
