/*
 * Maps a JSON element to its date's epoch milliseconds as a boxed Float, or to null when
 * DateFormats.parse gives null. A float keeps 24 significant bits, so values between 2^40 and 2^41
 * ms fall on steps of 131072 ms.
 */
package reports;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonElement;

import java.util.Date;

import util.date.DateFormats;

public final class DateToFloatMapper extends Lambda implements Function1 {
    public static final DateToFloatMapper instance = new DateToFloatMapper();

    public DateToFloatMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonElement element = (JsonElement) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        Date date = DateFormats.parse(element.getAsString());
        return date != null ? Float.valueOf(date.getTime()) : null;
    }
}
