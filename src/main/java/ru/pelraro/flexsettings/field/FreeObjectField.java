/*
 * Keeps its children in insertion order. addField is get-or-create, so adding a key twice returns
 * the same Field. getField never creates anything and returns null for a key that was never added.
 */
package ru.pelraro.flexsettings.field;

import java.util.LinkedHashMap;
import java.util.Map;

/** An object field whose entries are added by key; a key never added has no entry. */
public class FreeObjectField extends Field {

    private final Map<String, Field> fields = new LinkedHashMap<>();

    public Field addField(String key) {
        return fields.computeIfAbsent(key, name -> new Field());
    }

    public Field getField(String key) {
        return fields.get(key);
    }
}
