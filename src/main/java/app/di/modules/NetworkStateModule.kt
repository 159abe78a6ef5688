/*
 * Koin definition that creates a new NetworkStateLiveData on each call, with no dependencies from
 * the scope.
 */
package app.di.modules

import app.network.state.NetworkStateLiveData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkStateModule : Function2<Scope, DefinitionParameters, NetworkStateLiveData>
{
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NetworkStateLiveData()
}
