package com.soldabex.wallpapers

import android.os.Build

import androidx.multidex.MultiDexApplication

import com.soldabex.wallpapers.data.database.WallpaperDataBase
import com.soldabex.wallpapers.data.model.Wallpaper
import com.google.android.gms.ads.MobileAds

import com.wallpapers.app.data.local.LocalWallpaperDataSource
import app.api.TlsSocketFactory
import app.api.WallpaperApi
import app.api.WallpaperListDeserializer
import com.wallpapers.app.repository.WallpaperRepository
import bonus.BonusViewModel
import category.CategoryViewModel
import app.main.activity.MainViewModel
import app.wallpaper.activity.WallpaperViewModel
import app.wallpapers.allwallpapers.AllWallpapersViewModel
import com.wallpapers.app.ui.tabs.collection.CollectionViewModel
import com.wallpapers.app.ui.tabs.feed.FeedViewModel
import app.resource.Analytics
import com.wallpapers.app.util.network.InternetConnectionChecker
import com.wallpapers.app.util.network.connection.ConnectionViewModel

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
     * Each viewModel entry is scoped to the Activity or Fragment that asks for it and is cleared
     * with it.
     */
    val repositoryModule = module {
        viewModel {
            FeedViewModel(get())
        }

        viewModel {
            MainViewModel(repository = get())
        }

        viewModel {
            ConnectionViewModel(get())
        }

        viewModel {
            AllWallpapersViewModel(wallpaperRepository = get())
        }

        viewModel {
            WallpaperViewModel(repository = get())
        }

        viewModel {
            CollectionViewModel(get())
        }

        viewModel {
            CategoryViewModel(wallpaperRepository = get())
        }

        viewModel {
            BonusViewModel(wallpaperRepository = get())
        }
    }

    val databaseModule = module {
        single {
            WallpaperDataBase.getWallpaperDataBase(context = androidContext())
        }
        single {
            LocalWallpaperDataSource(wallpaperDao = get())
        }
    }

    val networkModule = module {
        single {
            InternetConnectionChecker(context = androidContext())
        }
        // A factory, but only the single Retrofit asks for it, so one client is built per app
        // process in practice.
        factory {
            createHttpClient()
        }
        single {
            createRetrofit(client = get())
        }
        // A factory, so each injection builds a new API proxy from the one shared Retrofit; the
        // proxy is stateless, so this only costs allocation.
        factory {
            get<Retrofit>().create(WallpaperApi::class.java)
        }
    }

    /**
     * Despite the name, this holds the repository; its two get() calls are resolved by type from
     * the database and network modules.
     */
    val viewModelModule = module {
        single {
            WallpaperRepository(get(), get())
        }
    }

    companion object {
        const val DefaultIndex = 0
    }

    fun createHttpClient(): OkHttpClient {
        // Below Lollipop, OkHttp is given TlsSocketFactory together with its own trust manager;
        // OkHttp needs the pair to match.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        } else {
            // Older devices get a custom TLS socket factory
            val sslContext = TlsSocketFactory()
            val trustManager = sslContext.trustManager()

            OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .sslSocketFactory(sslContext, trustManager)
                .retryOnConnectionFailure(true)
                .build()
        }
    }

    fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://api.npoint.io/")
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
        // Must run before any Activity asks for a ViewModel; Koin throws if a definition is
        // requested before startKoin or if a type is defined twice across these modules.
        startKoin {
            androidContext(this@BaseApplication)
            modules(
                listOf(
                    repositoryModule,
                    databaseModule,
                    networkModule,
                    viewModelModule
                )
            )
        }

        // Starts the ad SDK and Analytics off the startup path; both still run on the main thread,
        // after Koin is started, so an Analytics that resolves Koin objects will find them.
        GlobalScope.launch(Dispatchers.Main) {
            MobileAds.initialize(this@BaseApplication)
            Analytics.init(this@BaseApplication)
        }
    }
}
