package app.main.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Holds no state of its own beyond the application.
 */
class MainViewModel(application: Application) : AndroidViewModel(application)
