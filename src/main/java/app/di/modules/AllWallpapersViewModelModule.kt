/*
 * Koin definition function that builds an AllWallpapersFragmentViewModel from the scope's
 * WallpaperRepository; the definition parameters are not read.
 */
package app.di.modules

import app.repository.WallpaperRepository
import app.wallpapers.allwallpapers.AllWallpapersFragmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AllWallpapersViewModelModule : Function2<Scope, DefinitionParameters, AllWallpapersFragmentViewModel>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AllWallpapersFragmentViewModel
    {
        // The repository is looked up with no qualifier and no parameters, so the default binding
        // is used.
        return AllWallpapersFragmentViewModel(

            repository = scope.get(WallpaperRepository::class, null, null)

        )
    }
}
