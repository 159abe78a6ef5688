package app.main.activity

import android.app.Application
import app.network.state.NetworkStateLiveData

/**
 * Its connectivity state (networkState, true = offline) is fed by MainActivity's
 * NetworkStateReceiver.
 */
class MainViewModel(application: Application) : NetworkStateLiveData()
