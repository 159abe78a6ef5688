/*
 * Broadcast receiver that rechecks connectivity on every broadcast it receives and reports the
 * inverted result, so having internet is sent as offline false.
 */
package app.network.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.hasInternet

class NetworkStateReceiver(val onNetworkStateChange: NetworkStateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context!!.hasInternet())
            onNetworkStateChange.onNetworkStateChanged(false)
        else
            onNetworkStateChange.onNetworkStateChanged(true)
    }
}
