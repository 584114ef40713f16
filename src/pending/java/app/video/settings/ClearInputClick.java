/*
 * Click handler that turns the typed channel name into a chip and then empties the input. Blank
 * input is ignored, so taps on an empty or whitespace-only field add nothing.
 */
package app.video.settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.FragmentVideoSettingsBinding;

import kotlin.text.StringsKt;

public final class ClearInputClick extends Lambda implements Function1 {
    public final FragmentVideoSettingsBinding binding;
    public final VideoSettingsFragment fragment;

    public ClearInputClick(FragmentVideoSettingsBinding fragmentVideoSettingsBinding, VideoSettingsFragment videoSettingsFragment) {
        super(1);
        this.binding = fragmentVideoSettingsBinding;
        this.fragment = videoSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // isBlank also rejects whitespace-only text, so "  " adds no chip.
        if (!StringsKt.isBlank(this.binding.newChannel.getText())) {
            this.fragment.addChannelChip(this.binding.newChannel.getText());
            // Clearing after adding prevents a second tap from adding the same channel again.
            this.binding.newChannel.setText("");
        }
        return Unit.INSTANCE;
    }
}
