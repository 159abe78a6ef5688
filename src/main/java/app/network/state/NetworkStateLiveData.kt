/*
 * ViewModel relaying network changes into LiveData as true for offline; postValue lets the
 * receiver report from any thread.
 */
package app.network.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class NetworkStateLiveData : ViewModel(), NetworkStateListener {

    val networkState = MutableLiveData<Boolean>()

    override fun onNetworkStateChanged(isOffline: Boolean) {
        networkState.postValue(isOffline)
    }
}
