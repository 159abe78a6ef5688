package app.di.modules

import com.soldabex.wallpapers.BaseApplication
import com.wallpaper.app.data.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ApiServiceModule(private val outer: BaseApplication) : Function2<Scope, DefinitionParameters, ApiService>
{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiService
    {
        // Needs Retrofit in the scope, which in turn needs OkHttpClient. The application builds
        // the service itself.
        return outer.createApiService(

            retrofit = scope.get(
                Retrofit::class, null, null
            ) as Retrofit

        )
    }
}
