package app.svg;

import java.util.Map;

// Declarations of an inline style attribute
public class StyleMap {
    /**
     * Starts as null, so a map must be assigned before use.
     */
    public Map values;
}
