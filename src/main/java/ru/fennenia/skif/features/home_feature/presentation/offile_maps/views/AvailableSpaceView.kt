/*
 * On creation, inflates its layout and reads the filesystem statistics of the app's external files
 * directory. It shows used space over total space as text and as a background bar filled to the
 * used percentage. If that directory is unavailable, it shows only an error message and sets no
 * bar.
 */
package ru.fennenia.skif.features.home_feature.presentation.offile_maps.views

import android.content.Context
import android.os.StatFs
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.maps.formatFileSize
import app.maps.regions.ThresholdBarDrawable
import ru.fennenia.skif.databinding.ViewAvailableSpacceLayoutBinding

class AvailableSpaceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = ViewAvailableSpacceLayoutBinding.inflate(inflater, this)

        val drawable = ThresholdBarDrawable(context)

        // Null when shared storage is not currently available, which leads to the error branch.
        val externalFilesDir = context.getExternalFilesDir(null)

        if (externalFilesDir != null) {
            val stat = StatFs(externalFilesDir.path)

            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong

            val totalBytes = blockSize * totalBlocks
            val sizeMemory = formatFileSize(context, totalBytes)

            // Used space counts every block that is not available to apps, so space reserved by
            // the system counts as used.
            val usedBytes = (totalBlocks - availableBlocks) * blockSize
            val sizeMemoryUsed = formatFileSize(context, usedBytes)
            // Percent on a 0 to 100 scale, for example 48 GiB used of 64 GiB total gives 75.
            val progress = (usedBytes.toDouble() / totalBytes.toDouble()) * 100

            drawable.progress = progress
            background = drawable

            binding.tvText.text = "$sizeMemoryUsed / $sizeMemory"
        } else {
            binding.tvText.text = "Не удалось получить информацию о памяти"
        }
    }
}
