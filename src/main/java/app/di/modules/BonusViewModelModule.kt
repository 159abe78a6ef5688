/*
 * Koin definition that builds a BonusViewModel around the WallpaperRepository resolved from the
 * calling scope, with no qualifier and no parameters.
 */
package app.di.modules

import app.repository.WallpaperRepository
import bonus.BonusViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BonusViewModelModule : Function2<Scope, DefinitionParameters, BonusViewModel>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BonusViewModel
    {
        return BonusViewModel(

            repository = scope.get(WallpaperRepository::class, null, null)

        )
    }
}
