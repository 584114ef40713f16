/*
 * Keeps the suspended state of TerminalService.cacheLastKnownLocation. label records the point to
 * continue from, L$0 keeps a saved value, and result receives what the resumed call delivered.
 */
package app.service;

import ru.fennenia.skif.features.terminal_feature.services.TerminalService;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fennenia.skif.features.terminal_feature.services.TerminalService", f = "TerminalService.kt", l = {252, 255}, m = "cacheLastKnownLocation")
public final class CacheLastKnownLocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final TerminalService this$0;

    public CacheLastKnownLocationContinuation(TerminalService terminalService, kotlin.coroutines.Continuation<? super CacheLastKnownLocationContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = terminalService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first because the re-entered function reads the resumed value from this field.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The function's return value is passed straight back, so the function can signal another
        // suspension.
        return TerminalService.cacheLastKnownLocation(this.this$0, this);
    }
}
