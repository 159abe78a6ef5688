/*
 * Sets up the app process: at creation it starts Koin dependency injection with four module
 * groups, then queues MobileAds and Analytics setup on the main thread. It also builds the
 * networking chain, where createHttpClient's OkHttpClient goes into createRetrofit, and that
 * Retrofit goes into createApiService to get a WallpaperApi. Koin definitions are only looked up
 * when something asks for them, so startKoin must finish before any injection happens.
 */
package com.soldabex.wallpapers

import android.os.Build

import androidx.multidex.MultiDexApplication

import com.soldabex.wallpapers.data.database.WallpaperDataBase
import com.soldabex.wallpapers.data.model.Wallpaper
import com.google.android.gms.ads.MobileAds

import app.di.modules.DaoModule
import app.api.TlsSocketFactory
import app.api.WallpaperApi
import app.api.WallpaperListDeserializer
import app.di.modules.RepositoryModule
import app.di.modules.BonusViewModelModule
import app.di.modules.CategoryViewModelModule
import app.di.modules.MainViewModelModule
import app.di.modules.WallpaperViewModelModule
import app.di.modules.AllWallpapersViewModelModule
import app.di.modules.CategoryListViewModelModule
import app.di.modules.FavouriteViewModelModule
import app.resource.Analytics
import app.di.modules.ConnectionCheckerModule
import app.di.modules.NetworkStateModule
import app.di.modules.HttpClientModule
import app.di.modules.ApiServiceModule
import app.di.modules.DatabaseModule
import app.di.modules.RetrofitModule

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import retrofit2.converter.gson.GsonConverterFactory

class BaseApplication : MultiDexApplication() {

    /**
     * Each viewModel entry builds its object from the Koin scope (this) and the call's parameters
     * (it), and ties the instance to the Android ViewModel lifecycle of whatever requests it.
     */
    val viewModelModule = module {
        viewModel {
            FavouriteViewModelModule(this, it)
        }

        viewModel {
            MainViewModelModule(this, it)
        }

        viewModel {
            NetworkStateModule(this, it)
        }

        viewModel {
            AllWallpapersViewModelModule(this, it)
        }

        viewModel {
            WallpaperViewModelModule(this, it)
        }

        viewModel {
            CategoryListViewModelModule(this, it)
        }

        viewModel {
            CategoryViewModelModule(this, it)
        }

        viewModel {
            BonusViewModelModule(this, it)
        }
    }

    /**
     * A single entry keeps one instance for the life of the Koin application, so every get()
     * returns the same database and DAO objects.
     */
    val databaseModule = module {
        single {
            DatabaseModule(this, it)
        }
        single {
            DaoModule(this, it)
        }
    }

    /**
     * A factory entry builds a new object on every get(), while a single entry keeps one. So each
     * request for the HTTP client or the API service makes a new one, but the Retrofit entry is
     * created once. These three entries are given the application instance before being invoked.
     */
    val networkModule = module {
        single {
            ConnectionCheckerModule(this, it)
        }
        factory {
            HttpClientModule(this@BaseApplication)(this, it)
        }
        single {
            RetrofitModule(this@BaseApplication)(this, it)
        }
        factory {
            ApiServiceModule(this@BaseApplication)(this, it)
        }
    }

    /**
     * Its get() calls are resolved by type from the database and network modules.
     */
    val repositoryModule = module {
        single {
            RepositoryModule(this, it)
        }
    }

    companion object {
        const val DefaultIndex = 0
    }

    /**
     * Both branches use the same timeouts (10 s connect, 30 s read and write) and retry on
     * connection failure. They differ only in the TLS setup, which depends on whether the device
     * runs API 21 (Lollipop) or higher.
     */
    fun createHttpClient(): OkHttpClient {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        } else {
            // Older devices get a custom TLS socket factory
            val socketFactory = TlsSocketFactory()
            // OkHttp's sslSocketFactory overload takes the socket factory and its matching X509
            // trust manager together, so both come from the same TlsSocketFactory.
            val trustManager = socketFactory.trustManager()

            OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .sslSocketFactory(socketFactory, trustManager)
                .retryOnConnectionFailure(true)
                .build()
        }
    }

    /**
     * Retrofit builds the implementation of the WallpaperApi interface at runtime from its
     * annotations.
     */
    fun createApiService(retrofit: Retrofit): WallpaperApi = retrofit.create(WallpaperApi::class.java)

    /**
     * The JSON host can be pointed elsewhere (a local server) with the system property
     * wallpapers.api.url.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit {
        // If the system property is not set, getProperty returns the default host. Retrofit
        // requires a base URL that ends with a slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("wallpapers.api.url", "https://api.npoint.io/"))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            TypeToken.getParameterized(
                                List::class.java,
                                Wallpaper::class.java
                            ).type,
                            WallpaperListDeserializer()
                        )
                        .create()
                )
            )
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            modules(
                listOf(
                    viewModelModule,
                    databaseModule,
                    networkModule,
                    repositoryModule
                )
            )
        }

        // Because this dispatches to Main, the block runs on a later pass of the main looper,
        // after onCreate returns. It is not tied to any lifecycle. MobileAds is initialized before
        // Analytics.
        GlobalScope.launch(Dispatchers.Main) {
            MobileAds.initialize(this@BaseApplication)
            Analytics.init(this@BaseApplication)
        }
    }
}
