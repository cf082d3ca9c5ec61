// Stand-in for the transport library's log response: the nextRequestWaitMillis of a JSON body.
package o1;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class m_2 {
    public final long a;

    private m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static m_2 a(Reader body) throws IOException {
        JsonReader reader = new JsonReader(body);
        // A body without nextRequestWaitMillis gives 0 here; the library throws an IOException.
        long wait = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("nextRequestWaitMillis")) {
                wait = reader.nextLong();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new m_2(wait);
    }
}
