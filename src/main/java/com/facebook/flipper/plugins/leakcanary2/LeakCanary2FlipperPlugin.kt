package com.facebook.flipper.plugins.leakcanary2

import com.facebook.flipper.core.FlipperConnection
import com.facebook.flipper.core.FlipperPlugin

class LeakCanary2FlipperPlugin : FlipperPlugin {
  companion object {
    @JvmStatic
    val ID: String = ""
  }

  override fun getId(): String = ID

  // No leak is reported to a connected desktop: the app starts no Flipper client.
  override fun onConnect(connection: FlipperConnection?) {}

  override fun onDisconnect() {}

  override fun runInBackground(): Boolean = false
}
