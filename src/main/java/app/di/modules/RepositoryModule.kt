/*
 * Koin definition that assembles the WallpaperRepository from three scope lookups: the
 * WallpaperApi, the WallpaperDao and the InternetConnectionChecker. Each type needs its own
 * registered definition, or resolution fails when the repository is first requested.
 */
package app.di.modules

import app.api.WallpaperApi
import app.database.dao.WallpaperDao
import app.repository.WallpaperRepository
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
        // No parameters are read; every dependency is fetched by class with no qualifier.
        return WallpaperRepository(

            apiService = scope.get(
                WallpaperApi::class, null, null
            ),

            wallpaperDao = scope.get(
                WallpaperDao::class, null, null
            ),

            internetConnectionChecker = scope.get(
                InternetConnectionChecker::class, null, null
            )

        )
    }
}
