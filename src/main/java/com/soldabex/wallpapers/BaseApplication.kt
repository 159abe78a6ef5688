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
import app.di.modules.MapperModule
import app.di.modules.InteractorModule
import app.di.modules.CacheModule
import app.di.modules.ViewModelFactoryModule
import app.di.modules.UseCaseModule
import app.di.modules.DataSourceModule
import app.di.modules.PresenterModule
import app.resource.Analytics
import app.di.modules.NetworkStateModule
import app.di.modules.ModelFactoryModule
import app.di.modules.ApplicationModule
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
     * Each viewModel entry is scoped to the Activity or Fragment that asks for it and is cleared
     * with it.
     */
    val repositoryModule = module {
        viewModel {
            PresenterModule(this, it)
        }

        viewModel {
            CacheModule(this, it)
        }

        viewModel {
            ModelFactoryModule(this, it)
        }

        viewModel {
            UseCaseModule(this, it)
        }

        viewModel {
            ViewModelFactoryModule(this, it)
        }

        viewModel {
            DataSourceModule(this, it)
        }

        viewModel {
            InteractorModule(this, it)
        }

        viewModel {
            MapperModule(this, it)
        }
    }

    val databaseModule = module {
        single {
            DatabaseModule(this, it)
        }
        single {
            DaoModule(this, it)
        }
    }

    val networkModule = module {
        single {
            NetworkStateModule(this, it)
        }
        // A factory, but only the single Retrofit asks for it, so one client is built per app
        // process in practice.
        factory {
            ApplicationModule(this@BaseApplication)(this, it)
        }
        single {
            RetrofitModule(this@BaseApplication)(this, it)
        }
        // A factory, so each injection builds a new API proxy from the one shared Retrofit; the
        // proxy is stateless, so this only costs allocation.
        factory {
            ApiServiceModule(this@BaseApplication)(this, it)
        }
    }

    /**
     * Despite the name, this holds the repository; its two get() calls are resolved by type from
     * the database and network modules.
     */
    val viewModelModule = module {
        single {
            RepositoryModule(this, it)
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

    fun createApiService(retrofit: Retrofit): WallpaperApi = retrofit.create(WallpaperApi::class.java)

    /**
     * The JSON host can be pointed elsewhere (a local server) with the system property
     * wallpapers.api.url.
     */
    fun createRetrofit(client: OkHttpClient): Retrofit {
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
