package app.di.modules

import com.wallpaper.app.repository.WallpaperRepository
import app.wallpapers.allwallpapers.AllWallpapersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseModule : Function2<Scope, DefinitionParameters, AllWallpapersViewModel>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AllWallpapersViewModel
    {
        // Depends only on WallpaperRepository, which itself needs the API service, the DAO and the
        // connection checker defined.
        return AllWallpapersViewModel(

            wallpaperRepository = scope.get(WallpaperRepository::class, null, null)
                    as WallpaperRepository

        )
    }
}
