/*
 * Click handler for saving video settings. It reads the recorder type and recorder id texts from
 * the binding and collects the channel chip texts into a list. When the ViewModel has a current
 * unit, it passes these values to SaveVideoSettingsBlock in a coroutine. It returns Unit, so it
 * can serve as a Kotlin click callback.
 */
package app.video.settings;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import kotlin.sequences.SequencesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oj.v_2;
import oj.y_2;

import androidx.core.view.ViewGroupKt;

import ru.fennenia.skif.databinding.FragmentVideoSettingsBinding;
import ru.fennenia.skif.features.video_feature.presentation.settings.VideoSettingsViewModel;
import ru.fennenia.skif.model.SkifUnit;

import androidx.lifecycle.ViewModelKt;

public final class ApplyChannelsClick extends Lambda implements Function1 {
    public final FragmentVideoSettingsBinding binding;
    public final VideoSettingsFragment fragment;

    public ApplyChannelsClick(FragmentVideoSettingsBinding fragmentVideoSettingsBinding, VideoSettingsFragment videoSettingsFragment) {
        super(1);
        this.fragment = videoSettingsFragment;
        this.binding = fragmentVideoSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The ViewModel is fetched on each click through the fragment's viewModel holder rather
        // than being cached in this handler.
        VideoSettingsViewModel videoSettingsViewModel = (VideoSettingsViewModel) this.fragment.viewModel.getValue();
        String deviceName = this.binding.recorderType.getText();
        String deviceId = this.binding.recorderId.getText();
        ChipGroup chipGroup = this.binding.channels;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "channels");
        // Texts of the chips in the channel group
        List channels = SequencesKt.toList(y_2.R2(y_2.K2(y_2.O2(ViewGroupKt.getChildren(chipGroup), ChipTextExtractor.INSTANCE), v_2.a)));
        // With no current unit, the click does nothing, and nothing is saved.
        SkifUnit skifUnit = (SkifUnit) videoSettingsViewModel.unit.getValue();
        if (skifUnit != null) {
            // Launched in viewModelScope, so the save is cancelled if the ViewModel is cleared;
            // the null argument is the block's initial continuation.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(videoSettingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveVideoSettingsBlock(videoSettingsViewModel, skifUnit, deviceName, deviceId, channels, null));
        }
        return Unit.INSTANCE;
    }
}
