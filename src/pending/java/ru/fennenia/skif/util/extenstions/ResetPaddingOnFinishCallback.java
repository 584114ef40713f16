package ru.fennenia.skif.util.extenstions;

/**
 * Both callbacks apply zero offsets, so a finished or cancelled change leaves none behind.
 */
public final class ResetPaddingOnFinishCallback implements jb.a_2.a_3 {
    public final jb.a_2 map;

    public ResetPaddingOnFinishCallback(final jb.a_2 map) {
        this.map = map;
    }

    @Override public final void a() {
        this.map.g(0, 0, 0, 0);
    }

    @Override public final void onCancel() {
        this.map.g(0, 0, 0, 0);
    }
}
