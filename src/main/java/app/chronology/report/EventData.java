/*
 * Holds an optional icon resource id and non-null text for showing a chronology event, compared
 * and hashed by both fields.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Данные для отображения события хронологии
 * @param iconRes      иконка
 * @param content содержание
 */
public final class EventData {
    public final Integer iconRes;
    @NonNull
    public final String content;

    public EventData(Integer iconRes, @NonNull String content) {
        this.iconRes = iconRes;
        this.content = content;
    }

    @NotNull
    public final String toString() {
        return "EventData(iconRes=" + this.iconRes + ", content=" + this.content + ")";
    }

    public final int hashCode() {
        Integer icon = this.iconRes;
        // A null icon adds 0, so the hash then equals content.hashCode(). With an icon of 7 the
        // hash is 7*31 plus the content hash.
        return ((icon != null ? icon.hashCode() : 0) * 31) + this.content.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventData) {
                EventData data = (EventData) other;
                // The boxed Integer ids compare by value through areEqual, not by reference.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.iconRes, data.iconRes) && kotlin.jvm.internal.Intrinsics.areEqual(this.content, data.content)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
