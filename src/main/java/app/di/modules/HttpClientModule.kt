/*
 * Koin definition that returns the OkHttpClient built by BaseApplication.createHttpClient, taking
 * nothing from the scope or the parameters.
 */
package app.di.modules

import com.soldabex.wallpapers.BaseApplication
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HttpClientModule(private val outer: BaseApplication) : Function2<Scope, DefinitionParameters, OkHttpClient>
{
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = outer.createHttpClient()
}
