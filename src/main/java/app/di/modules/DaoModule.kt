/*
 * Koin definition that yields the WallpaperDao by resolving the WallpaperDataBase from the scope
 * and asking it for its DAO; the parameters go unused.
 */
package app.di.modules

import com.soldabex.wallpapers.data.database.WallpaperDataBase
import app.database.dao.WallpaperDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DaoModule : Function2<Scope, DefinitionParameters, WallpaperDao>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = scope.get<WallpaperDataBase>(WallpaperDataBase::class, null, null).getWallpaperDao()
}
