package app.di.modules

import android.app.Application
import app.ui.category.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces app.ui.category.CategoryViewModel; the import decides which of the two
 * CategoryViewModel classes is meant.
 */
object CategoryListViewModelModule : Function2<Scope, DefinitionParameters, CategoryViewModel>
{
    /**
     * Builds the category list's CategoryViewModel (app.ui.category) from the scope's Application.
     * The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CategoryViewModel(
        application = scope.get(Application::class, null, null)
    )
}
