package app.di.modules

import com.wallpaper.app.data.api.ApiService
import com.wallpaper.app.data.database.WallpaperDao
import com.wallpaper.app.repository.WallpaperRepository
import app.network.InternetConnectionChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryModule : Function2<Scope, DefinitionParameters, WallpaperRepository>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WallpaperRepository
    {
        // Resolves the API service, the DAO and the connection checker from the scope. Koin throws
        // if any of these definitions is missing.
        return WallpaperRepository(

            wallpaperApi = scope.get(
                ApiService::class, null, null
            ) as ApiService,

            wallpaperDao = scope.get(
                WallpaperDao::class, null, null
            ) as WallpaperDao,

            internetConnectionChecker = scope.get(
                InternetConnectionChecker::class, null, null
            ) as InternetConnectionChecker

        )
    }
}
