package app.network.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkStateReceiver(val onNetworkStateChange: NetworkStateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A true result here is reported as not connected, and false as connected.
        if (k.p.b0.a.w(context))
            onNetworkStateChange.onNetworkStateChanged(false)
        else
            onNetworkStateChange.onNetworkStateChanged(true)
    }
}
