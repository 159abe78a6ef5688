/*
 * Koin definition that creates a MainViewModel from the Application resolved from the scope; the
 * definition parameters are not read.
 */
package app.di.modules

import android.app.Application
import app.main.activity.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelModule : Function2<Scope, DefinitionParameters, MainViewModel>
{
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MainViewModel(
        application = scope.get(Application::class, null, null),
    )
}
