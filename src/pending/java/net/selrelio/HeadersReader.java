package net.selrelio;

import http.HeaderBlock;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import stream.LineSource;

import text.TextUtils2;

/**
 * Reads header lines until a blank line. All lines read by one instance share one character budget
 * in limit, which starts at 262144 (256 × 1024).
 */
public final class HeadersReader {

    // Remaining number of characters that all header lines together may still use.
    public long limit;

    public final LineSource source;

    public final HeaderBlock readHeaders() throws EOFException {
        HeaderBlock.Builder builder = new HeaderBlock.Builder();
        while (true) {
            // The remaining budget goes to every read, and each line's length is subtracted
            // afterwards. Later lines therefore get only what earlier ones left.
            String line = source.readLine(this.limit);
            this.limit -= line.length();
            // A blank line ends the header block.
            if (line.length() == 0) {
                break;
            }
            int colonIndex = TextUtils2.indexOf(line, ':', 1, false, 4);
            if (colonIndex != -1) {
                String name = line.substring(0, colonIndex);
                Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // The value is everything after the first found colon, leading spaces included.
                String value = line.substring(colonIndex + 1);
                Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).substring(startIndex)");
                builder.add(name, value);
            } else {
                // A line starting with ':' has an empty name; the leading colon is dropped.
                if (line.charAt(0) == ':') {
                    line = line.substring(1);
                    Intrinsics.checkNotNullExpressionValue(line, "(this as java.lang.String).substring(startIndex)");
                }
                // Lines without a separating colon are stored under an empty name.
                builder.add("", line);
            }
        }
        return builder.build();
    }

    public HeadersReader(LineSource lineSource) {
        this.source = lineSource;
        this.limit = 262144;
    }
}
