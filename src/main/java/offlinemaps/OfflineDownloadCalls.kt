package offlinemaps

import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel

/** Runs a forward navigation command: its screen is opened on top of the stack. */
internal fun Router.execute(command: Forward) = navigateTo(command.screen)

/** Stores whether map areas are downloaded over Wi-Fi only; the menu follows offlineDownloadEnabled. */
internal fun OfflineDownloadViewModel.setOfflineDownloadEnabled(enabled: Boolean) =
    updateDownloadByWifi(enabled) {}
