package app.chronology.report;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import util.date.DateFormats;

/**
 * Table cell wrapping a non-null value. Subclasses may supply the value through getData.
 */
public class Cell2 implements Comparable {


    public final transient Object data;


    public Object getData() {
        return this.data;
    }

    /**
     * Strings pass through kotlin.text.StringsKt.trim. Doubles print with at most one decimal (3.0 as "3", 2.46 as
     * "2.5"). Integers are returned as the Integer itself, Dates as "yyyy-MM-dd HH:mm:ss", and
     * anything else through toString.
     */
    public final Object toDisplayString() {
        NumberFormat format = (NumberFormat)(new DecimalFormat("0.#"));
        Object data = this.getData();
        Object result;
        if (data instanceof String) {
            result = kotlin.text.StringsKt.trim((String)data).toString();
        } else if (data instanceof Double) {
            result = format.format(((Number)data).doubleValue());
        } else if (data instanceof Integer) {
            result = data;
        } else if (data instanceof Date) {
            result = DateFormats.format((Date)data, "yyyy-MM-dd HH:mm:ss");
        } else {
            result = data.toString();
        }

        Intrinsics.checkNotNullExpressionValue(result, "when (val data = data) {…data.toString()\n        }");
        return result;

    }


    /**
     * A String and a Number compare as though the string were Integer.MIN_VALUE, so strings sort
     * before nearly all numbers in ascending order. A Date compared with a non-Date is measured
     * against the epoch. All other pairs fall back to a case-insensitive comparison of the text
     * after kotlin.text.StringsKt.trim.
     */
    public final int compareTo(Object obj) {
        Cell2 other = (Cell2)obj;
        Intrinsics.checkNotNullParameter(other, "other");

        Object otherData = other.getData();
        Object thisData = this.getData();
        if (thisData instanceof String) {
            if (otherData instanceof Number) {
                return Intrinsics.compare(Integer.MIN_VALUE, ((Number)otherData).intValue());
            }
            if (otherData instanceof String) {
                return kotlin.text.StringsKt.trim((String)thisData).toString().compareToIgnoreCase(kotlin.text.StringsKt.trim((String)otherData).toString());
            }
        } else if (thisData instanceof Number) {
            if (otherData instanceof Number) {
                return Double.compare(((Number)thisData).doubleValue(), ((Number)otherData).doubleValue());
            }
            if (otherData instanceof String) {
                Number thisNum = (Number)thisData;
                return Double.compare(thisNum.doubleValue(), Integer.MIN_VALUE);
            }
        } else if (thisData instanceof Date) {
            Date thisDate = (Date)thisData;
            if (otherData instanceof Date) {
                return thisDate.compareTo((Date)otherData);
            }
            return thisDate.compareTo(new Date(0L));
        }

        String thisText = kotlin.text.StringsKt.trim(thisData.toString()).toString();
        String otherText = kotlin.text.StringsKt.trim(other.getData().toString()).toString();

        return thisText.compareToIgnoreCase(otherText);

    }


    public int index;

    /**
     * The value must be non-null; index starts at -1.
     */
    public Cell2(Object data) {

        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.index = -1;

    }
}
