package ru.fennenia.skif.util.extenstions;

/**
 * Both callbacks apply zero offsets, exactly as ResetPaddingOnFinishCallback does.
 */
public final class ResetPaddingOnCancelCallback implements jb.a_2.a_3 {
    public final jb.a_2 map;
    public ResetPaddingOnCancelCallback(final jb.a_2 map) {
        this.map = map;
    }

    @Override public final void a() {
        this.map.g(0, 0, 0, 0);
    }

    @Override public final void onCancel() {
        this.map.g(0, 0, 0, 0);
    }
}
