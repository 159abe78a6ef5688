package app.di.modules

import app.repository.WallpaperRepository
import category.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorModule : Function2<Scope, DefinitionParameters, CategoryViewModel>
{
    /**
     * Builds the activities-package CategoryViewModel, which is distinct from the fragments one in
     * DataSourceModule.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CategoryViewModel(
        repository = scope.get(WallpaperRepository::class, null, null) as WallpaperRepository
    )
}
