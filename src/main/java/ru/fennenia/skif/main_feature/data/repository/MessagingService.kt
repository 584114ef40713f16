/*
 * Android Service whose onBind returns null, so clients cannot bind to it.
 */
package ru.fennenia.skif.main_feature.data.repository

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
