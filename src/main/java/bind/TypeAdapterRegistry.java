/*
 * Wraps Gson's built-in JsonElement adapter so that element trees can be read from and written to
 * streams through one shared object.
 */
package bind;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Shared JSON adapters: JSON_ELEMENT reads and writes Gson element trees. */
public final class TypeAdapterRegistry {
    /**
     * Single instance shared by all callers. It keeps no per-call state.
     */
    public static final ElementAdapter JSON_ELEMENT = new ElementAdapter();

    public static final class ElementAdapter {
        private final TypeAdapter<JsonElement> adapter = new Gson().getAdapter(JsonElement.class);

        public JsonElement read(JsonReader reader) throws IOException {
            return adapter.read(reader);
        }

        public void write(JsonWriter writer, JsonElement element) {
            try {
                adapter.write(writer, element);
            } catch (IOException e) {
                // write rethrows stream failures as the unchecked JsonIOException, while read
                // still declares IOException to its callers.
                throw new JsonIOException(e);
            }
        }
    }
}
