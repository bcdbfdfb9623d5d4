package app.flags;

import com.google.android.gms.internal.ads.i6;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The flag values; a flag that was not set reads as its default.
 */
public class FlagRegistry {
    public static final FlagRegistry shared = new FlagRegistry();
    public final ConcurrentHashMap values = new ConcurrentHashMap() {
        @Override
        public Object get(Object flag) {
            Object value = super.get(flag);
            // An unset flag falls back to its default. A key that is not an i6 makes this cast
            // throw.
            return value != null ? value : ((i6) flag).defaultValue;
        }
    };

    public Object a(i6 flag) {
        return this.values.get(flag);
    }
}
