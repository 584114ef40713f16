/*
 * Describes the header cell of a chronology table column: display data handed to Cell2 and kept as
 * data3, a column key, an optional width, a group key and sorting flags. Cell holds one of these
 * as its column, so header equality also decides cell equality. Equality and hashing cover all six
 * fields.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Ячейка-заглавие таблицы хронологии
 * @param data <- {@link Cell2#getData()} - данные
 * @param key    ключ столбца
 * @param width  ширина
 * @param groupKey  ключ группы
 * @param sortable доступ для сортировки
 * @param sortDesc на убывание
 */
public final class ColumnHeader extends Cell2 {
    @NonNull
    public final Object data3;
    @NonNull
    public final String key;
    /**
     * A null width hashes as 0 and equals only another null width.
     */
    public final Integer width;
    public final String groupKey;
    public final boolean sortable;
    /**
     * A nullable Boolean has three states (true, false and null), and areEqual keeps all three
     * apart.
     */
    public final Boolean sortDesc;

    public ColumnHeader(@NonNull Object data, @NonNull String key, Integer width, String groupKey, boolean sortable, Boolean sortDesc) {
        super(data);
        this.data3 = data;
        this.key = key;
        this.width = width;
        this.groupKey = groupKey;
        this.sortable = sortable;
        this.sortDesc = sortDesc;
    }

    @NonNull
    @Override
    public final Object getData() {
        return this.data3;
    }

    @NotNull
    public final String toString() {
        return "ColumnHeader(data=" + this.data3 + ", key=" + this.key + ", width=" + this.width + ", groupKey=" + this.groupKey + ", sortable=" + this.sortable + ", sortDesc=" + this.sortDesc + ")";
    }

    public final int hashCode() {
        int result = this.data3.hashCode() * 31;
        result = (result + this.key.hashCode()) * 31;
        Integer widthValue = this.width;
        result = (result + (widthValue != null ? widthValue.hashCode() : 0)) * 31;
        result = (result + this.groupKey.hashCode()) * 31;
        // At this step a true sortable adds 1 and a false one adds 0, not the 1231 or 1237 of
        // Boolean.hashCode.
        int sortableHash = this.sortable ? 1 : 0;
        result = (result + sortableHash) * 31;
        Boolean desc = this.sortDesc;
        return result + (desc != null ? desc.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColumnHeader) {
                ColumnHeader header = (ColumnHeader) other;
                // The primitive sortable is compared with ==, and every other field is compared
                // null-safely through areEqual.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data3, header.data3) && kotlin.jvm.internal.Intrinsics.areEqual(this.key, header.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.width, header.width) && kotlin.jvm.internal.Intrinsics.areEqual(this.groupKey, header.groupKey) && this.sortable == header.sortable && kotlin.jvm.internal.Intrinsics.areEqual(this.sortDesc, header.sortDesc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
