/*
 * Holds one chronology table cell as a non-null data object paired with the ColumnHeader of its
 * column. The data is also passed to the Cell2 superclass, and equality and hashing look only at
 * data2 and column.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Ячейка таблицы хронологии
 * @param data     данные
 * @param column   заголовок столбца
 */
public final class Cell extends Cell2 {
    /**
     * This is the same reference passed to super, so getData returns it directly.
     */
    @NonNull
    public final Object data2;
    public final ColumnHeader column;

    public Cell(@NonNull Object data, ColumnHeader column) {
        super(data);
        this.data2 = data;
        this.column = column;
    }

    @NonNull
    @Override
    public final Object getData() {
        return this.data2;
    }

    @NotNull
    public final String toString() {
        return "Cell(data=" + this.data2 + ", column=" + this.column + ")";
    }

    public final int hashCode() {
        // Example: a data hash of 2 and a column hash of 5 give 2*31+5 = 67.
        int result = this.data2.hashCode() * 31;
        return this.column.hashCode() + result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Cell)) {
            return false;
        } else {
            Cell cell = (Cell) other;
            // areEqual compares null-safely through equals, so column equality follows
            // ColumnHeader.equals over all its fields.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data2, cell.data2)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.column, cell.column);
            }
        }
    }
}
