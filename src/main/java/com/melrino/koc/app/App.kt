// The application: holds the app-wide view-model store and initialises the key-value store.
package com.melrino.koc.app

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

class App : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    companion object {
        lateinit var instance: App
    }
}
