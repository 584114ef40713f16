/*
 * Given the parent ViewGroup, returns a LayoutInflater built from its context, so profile rows
 * inflate with the parent's theme.
 */
package app.profile3;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileParentInflater extends Lambda implements Function1 {
    public static final ProfileParentInflater INSTANCE = new ProfileParentInflater();

    public ProfileParentInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
