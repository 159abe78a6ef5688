/*
 * Koin definition that builds the Retrofit instance through BaseApplication.createRetrofit,
 * supplying the OkHttpClient resolved from the scope as its client.
 */
package app.di.modules

import com.soldabex.wallpapers.BaseApplication
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * outer is the application whose createRetrofit method does the building.
 */
class RetrofitModule(private val outer: BaseApplication) : Function2<Scope, DefinitionParameters, Retrofit> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Retrofit
    {
        return outer.createRetrofit(

            client = scope.get(
                OkHttpClient::class, null, null
            )

        )
    }
}
