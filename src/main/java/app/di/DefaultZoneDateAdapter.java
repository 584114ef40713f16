package app.di;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server's dates, "yyyy-MM-dd HH:mm:ss", in the default zone at the time each one is written or
 * read: the app makes the company's zone the default once signed in, after this Gson was built (a
 * formatter made once keeps the zone that was the default then).
 */
final class DefaultZoneDateAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
        } catch (ParseException e) {
            try {
                return ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException iso) {
                throw new JsonSyntaxException(text, iso);
            }
        }
    }
}
