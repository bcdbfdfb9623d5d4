/*
 * Declares an empty public class with no fields or methods.
 */
package store;

public class CacheSource {
}
