/*
 * Retrofit asks this factory for a converter for each body type. It resolves a TypeAdapter for
 * that type from Gson and ignores the annotations, so Gson handles every type it is given.
 */
package app.network.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds Gson-backed converters: request bodies use GsonRequestBodyConverter, response bodies use
 * GsonResponseBodyConverter. Both get an adapter resolved from the same Gson instance.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * One instance serves both converter kinds, so requests and responses use the same Gson
     * settings.
     */
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved here, once per converter, rather than on each conversion; Gson
        // caches adapters by type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
