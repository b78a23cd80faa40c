/*
 * Every lookup is get-or-create, so getField never returns null, and repeated calls with one name
 * return the same child Field.
 */
package ru.pelraro.flexsettings.field;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object field whose children are made on first request by name. */
public class StrictObjectField extends Field {

    private final Map<String, Field> fields = new LinkedHashMap<>();

    public Field getField(String name) {
        return fields.computeIfAbsent(name, key -> new Field());
    }
}
