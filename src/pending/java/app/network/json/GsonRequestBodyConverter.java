package app.network.json;

import bh.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import hk.b0_2;
import hk.d0_2;
import hk.v_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

import uk.e;
import uk.i_2;

/**
 * Serializes a value to JSON and wraps the bytes with a fixed UTF-8 JSON media type.
 */
public final class GsonRequestBodyConverter<T> implements Converter {
    public static final v_2 MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    static {
        v_2.f.getClass();
        // The declared charset must match the writer charset below, or the body bytes and their
        // declared encoding would disagree.
        MEDIA_TYPE = v_2.a_2.a("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        e buffer = new e();
        OutputStreamWriter writer = new OutputStreamWriter(new uk.f_2(buffer), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, (T)obj);
        // Closing the JsonWriter closes and flushes the OutputStreamWriter, so the buffer holds
        // every byte before content is read from it.
        jsonWriter.close();
        v_2 mediaType = MEDIA_TYPE;
        i_2 content = buffer.P();
        d0_2.a.getClass();
        Intrinsics.f(content, "content");
        return new b0_2(mediaType, content);
    }
}
