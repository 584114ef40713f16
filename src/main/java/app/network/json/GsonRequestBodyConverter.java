/*
 * Serializes an object to JSON with the TypeAdapter it is given and wraps the bytes in an OkHttp
 * request body whose media type is application/json; charset=UTF-8.
 */
package app.network.json;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.RequestBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

import okio.Buffer;
import okio.ByteString;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        MediaType.Companion.getClass();
        MEDIA_TYPE = okhttp3.MediaType.Companion.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        // Encodes as UTF-8 to match the charset declared in MEDIA_TYPE; newJsonWriter applies this
        // Gson's settings, such as HTML escaping and null serialization.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T)obj);
        // Closing flushes the JsonWriter and its OutputStreamWriter into the buffer; reading the
        // buffer before this step could miss characters still held by the writer.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // Drains the whole buffer into an immutable ByteString, so the body content is fixed once
        // it is created.
        ByteString content = buffer.readByteString();
        RequestBody.Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(mediaType, content);
    }
}
