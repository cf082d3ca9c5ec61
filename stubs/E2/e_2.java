// Stand-in for the JSON data encoder: writes plain values, lists and maps through android.util.JsonWriter and
// other types through its config's object encoders; the log batch needs no value encoders or fallback.
package E2;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class e_2 {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Map<String, ?>>> objectEncoders;
    private final boolean ignoreNullValues;

    @SuppressWarnings("unchecked")
    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallback, Object ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = (Map<Class<?>, Function<Object, Map<String, ?>>>) objectEncoders;
        this.ignoreNullValues = (Boolean) ignoreNullValues;
    }

    public e_2 f(Object value) throws IOException {
        // Arrays, byte[] among them, and enums get no case of their own here, so they go to the
        // object encoders or throw; the library writes byte[] as Base64 and other arrays as JSON
        // arrays.
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                f(item);
            }
            b.endArray();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    b.name(String.valueOf(entry.getKey()));
                    f(entry.getValue());
                }
            }
            b.endObject();
        } else if (objectEncoders.containsKey(value.getClass())) {
            f(objectEncoders.get(value.getClass()).apply(value));
        } else {
            throw new C2.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
