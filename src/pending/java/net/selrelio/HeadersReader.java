/*
 * Reads a block of header lines from a buffered source into okhttp Headers, stopping at the first
 * empty line. Every line's length comes out of one character budget that starts at 262144. That
 * budget is never reset, so a further call continues from what is left, and an oversized block
 * fails with EOFException.
 */
package net.selrelio;

import okhttp3.Headers;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;

import kotlin.text.StringsKt;

public final class HeadersReader {

    // Remaining number of characters that all header lines together may still use.
    public long limit;

    public final BufferedSource source;

    public final Headers readHeaders() throws EOFException {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
        while (true) {
            // readUtf8LineStrict throws EOFException when no line end appears within the remaining
            // budget, or when the source runs out first.
            String line = source.readUtf8LineStrict(this.limit);
            this.limit -= line.length();
            if (line.length() == 0) {
                break;
            }
            // The search starts at index 1, so a leading colon stays in the name. Example:
            // ":authority:x" gives name ":authority" and value "x", and "a:b" gives "a" and "b".
            int colonIndex = StringsKt.indexOf(line, ':', 1, false);
            if (colonIndex != -1) {
                String name = line.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                String value = line.substring(colonIndex + 1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                builder.addLenient$okhttp(name, value);
            } else {
                // A line starting with ':' has an empty name; the leading colon is dropped.
                if (line.charAt(0) == ':') {
                    line = line.substring(1);
                    Intrinsics.checkNotNullExpressionValue(line, "(this as java.lang.String).substring(startIndex)");
                }
                builder.addLenient$okhttp("", line);
            }
        }
        return builder.build();
    }

    public HeadersReader(BufferedSource lineSource) {
        this.source = lineSource;
        this.limit = 262144;
    }
}
