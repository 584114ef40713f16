/*
 * Describes a unit's video device and its list of cameras, read through Gson keys; every field is
 * optional and defaults to null.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class UnitVideoSettings (
        @SerializedName("video_device_name")
        val videoDeviceName: String? = null,

        @SerializedName("video_device_id")
        val videoDeviceId: String? = null,

        @SerializedName("video_cameras")
        val videoCameras: List<String>? = null
)
