package app.di.modules

import app.repository.WallpaperRepository
import app.favourite.view.FavouriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Called by Koin for each FavouriteViewModel; scope.get throws if WallpaperRepository cannot be
 * resolved without a qualifier.
 */
object FavouriteViewModelModule : Function2<Scope, DefinitionParameters, FavouriteViewModel>
{
    /**
     * The shared WallpaperRepository is passed in as the repository. No separate repository is
     * involved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FavouriteViewModel(
        repository = scope.get(WallpaperRepository::class, null, null)
    )
}
