package app.svg;

import org.xml.sax.Attributes;

public class AttributeReader {
    // The value of the attribute with that local (or qualified) name, or null
    public static String getValue(String name, Attributes attributes) {
        for (int index = 0; index < attributes.getLength(); index++) {
            if (name.equals(attributes.getLocalName(index)) || name.equals(attributes.getQName(index))) {
                // The first match wins, and its value is trimmed, so surrounding spaces never
                // reach the caller.
                return attributes.getValue(index).trim();
            }
        }
        return null;
    }
}
