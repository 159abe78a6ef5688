/*
 * Callback told true when the device goes offline and false when back online.
 */
package app.network.state

interface NetworkStateListener {
    fun onNetworkStateChanged(isOffline: Boolean)
}
