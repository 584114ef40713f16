package network

/** The kind of network the device is connected through, as the offline download screen tells them apart. */
enum class ConnectionType {
    WI_FI,
    MOBILE,
    VPN,
    NOT_CONNECTED,
}
