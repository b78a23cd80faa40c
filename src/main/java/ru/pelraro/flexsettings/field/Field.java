/*
 * Lets a settings tree decide each node's shape on first use. A node starts untyped, and its first
 * as...() call stores either a Value or an object child; the child's getField calls hang further
 * Field nodes below it. A flag set before typing is copied into an object child, and from then on
 * hasValue and setHasValue forward to that child.
 */
package ru.pelraro.flexsettings.field;

import java.util.function.Supplier;

/**
 * A node of the settings tree with a value flag. Its first as...() call fixes what it holds: a
 * typed value, or a nested object that shares this node's flag. Later calls of the same kind
 * return the same content, and a call of another kind throws.
 */
public class Field {

    private boolean hasValue;
    private Class<?> type;
    private Object content;

    public boolean hasValue() {
        return content instanceof Field ? ((Field) content).hasValue() : hasValue;
    }

    public void setHasValue(boolean hasValue) {
        if (content instanceof Field) {
            ((Field) content).setHasValue(hasValue);
        } else {
            this.hasValue = hasValue;
        }
    }

    public Value<String> asString() {
        return as(String.class, Value::new);
    }

    public Value<Boolean> asBoolean() {
        return as(Boolean.class, Value::new);
    }

    public Value<Integer> asInt() {
        return as(Integer.class, Value::new);
    }

    public Value<Long> asLong() {
        return as(Long.class, Value::new);
    }

    public StrictObjectField asStrictObject() {
        return as(StrictObjectField.class, StrictObjectField::new);
    }

    public FreeObjectField asFreeObject() {
        return as(FreeObjectField.class, FreeObjectField::new);
    }

    @SuppressWarnings("unchecked")
    private <T> T as(Class<?> kind, Supplier<T> create) {
        // Kinds are compared by Class identity, so asInt followed by asLong throws
        // IllegalStateException with "Field holds Integer, not Long", even though both kinds would
        // hold a Value.
        if (type == null) {
            type = kind;
            content = create.get();
            if (content instanceof Field) {
                ((Field) content).hasValue = hasValue;
            }
        } else if (type != kind) {
            throw new IllegalStateException("Field holds " + type.getSimpleName() + ", not " + kind.getSimpleName());
        }
        return (T) content;
    }

    /** A typed value of a field; null until set. */
    public static class Value<T> {

        private T value;

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }
    }
}
