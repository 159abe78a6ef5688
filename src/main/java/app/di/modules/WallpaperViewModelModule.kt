/*
 * Koin definition that creates a WallpaperViewModel from two scope lookups, the Application and
 * the WallpaperRepository; the parameters go unused.
 */
package app.di.modules

import android.app.Application
import app.repository.WallpaperRepository
import app.wallpaper.activity.WallpaperViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WallpaperViewModelModule : Function2<Scope, DefinitionParameters, WallpaperViewModel>
{
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WallpaperViewModel
    {
        // Both dependencies are resolved by class alone, so only the default bindings are used.
        return WallpaperViewModel(

            app = scope.get(Application::class, null, null),

            repository = scope.get(WallpaperRepository::class, null, null)

        )
    }
}
