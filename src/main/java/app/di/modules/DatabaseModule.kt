/*
 * Koin definition that obtains the WallpaperDataBase through WallpaperDataBase.getDatabase,
 * handing it the Context resolved from the scope; the parameters are ignored.
 */
package app.di.modules

import android.content.Context
import com.soldabex.wallpapers.data.database.WallpaperDataBase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseModule : Function2<Scope, DefinitionParameters, WallpaperDataBase>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WallpaperDataBase
    {
        return WallpaperDataBase.getDatabase(scope.get(Context::class, null, null))
    }
}
