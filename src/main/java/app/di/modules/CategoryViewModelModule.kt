package app.di.modules

import app.repository.WallpaperRepository
import category.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces category.CategoryViewModel from the repository; changing the import would point this at
 * the list's Application-based class.
 */
object CategoryViewModelModule : Function2<Scope, DefinitionParameters, CategoryViewModel>
{
    /**
     * Builds the category screen's CategoryViewModel, which is distinct from the category list's
     * one in CategoryListViewModelModule.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CategoryViewModel(
        repository = scope.get(WallpaperRepository::class, null, null)
    )
}
