/*
 * Koin definition that resolves a Context from the scope with no qualifier or parameters and
 * returns InternetConnectionChecker.getInstance for it; its own definition parameters go unused.
 */
package app.di.modules

import android.content.Context
import app.network.InternetConnectionChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConnectionCheckerModule : Function2<Scope, DefinitionParameters, InternetConnectionChecker>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): InternetConnectionChecker
    {
        return InternetConnectionChecker.getInstance(
            context = scope.get(Context::class, null, null)
        )
    }
}
