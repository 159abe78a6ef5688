/*
 * Koin definition that produces the WallpaperApi by passing the scope's Retrofit to
 * BaseApplication.createApiService, so a Retrofit definition must be resolvable before this one.
 */
package app.di.modules

import com.soldabex.wallpapers.BaseApplication
import app.api.WallpaperApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * outer is the application object whose createApiService method builds the service.
 */
class ApiServiceModule(private val outer: BaseApplication) : Function2<Scope, DefinitionParameters, WallpaperApi>
{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WallpaperApi
    {
        return outer.createApiService(

            retrofit = scope.get(
                Retrofit::class, null, null
            )

        )
    }
}
