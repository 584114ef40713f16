package iconify;

import app.extensions.CoroutineUtils;

import sg.d_2;

import ug.c_2;
import ug.e;

/* compiled from: NotificationExtensions.kt */
@e(c = "ru.fennenia.skif.features.map_feature.presentation.extensions.NotificationExtensionsKt", f = "NotificationExtensions.kt", l = {201, 202}, m = "fetchMarkerIcon")
public final class FetchMarkerIconContinuation extends c_2 {
    public Object arg0;
    public Object arg1;
    public int label;
    public Object result;

    public FetchMarkerIconContinuation(d_2<? super FetchMarkerIconContinuation> continuation) {
        super((d_2<Object>) continuation);
    }

    @Override // ug.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchMarkerIcon reuses this object instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used on resume, because the saved state is read back from
        // this object.
        return CoroutineUtils.fetchMarkerIcon(null, null, this);
    }
}
