/*
 * Holds the wallpaper categories as LiveData for CategoryFragment. The list is fixed in code: each
 * entry pairs a cover image URL and a display name with an arrayUrl value, which is passed on
 * unchanged. The list is built once in init and built again on each pull-to-refresh, when the
 * fragment assigns the result back to categories.
 */
package app.ui.category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.WallpaperCategory

class CategoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Public and mutable because CategoryFragment sets the value directly on refresh.
     */
    val categories: MutableLiveData<ArrayList<WallpaperCategory>> = MutableLiveData()

    init {
        // Runs synchronously during construction, so categories already holds a value before any
        // observer attaches.
        categories.value = loadCategories()
    }

    /**
     * Returns a new list on every call with 15 entries, in the order they appear on screen. Names
     * are read from string resources each time, so a rebuilt list reflects the current locale.
     */
    fun loadCategories(): ArrayList<WallpaperCategory> {
        return arrayListOf<WallpaperCategory>().apply {
            // This is the only entry that uses named arguments. Its name is a literal, so it is
            // not translated.
            add(
                WallpaperCategory(
                    uriImageCategory = "https://res.allmacwallpaper.com/get/MacBook-Air-13-inch-wallpapers/Christmas-Tree-Greeting-Cards-1440x900/2168-4.jpg",
                    categoryName = "Xmas",
                    arrayUrl = "48c6aa11e23a93038b5a"
                )
            )
            // This entry and the ones after it pass their values positionally. They depend on the
            // constructor's parameter order being image, name and arrayUrl, as the named call
            // above shows.
            add(
                WallpaperCategory(
                    "https://wallpapers.example/nature.jpg?dl=1",
                    getApplication<Application>().getString(R.string.nature),
                    "f7c45bf67f34882fb2ce"
                )
            )
            // To add a category, append another entry like this one. Its position in this list
            // sets its position on screen.
            add(
                WallpaperCategory(
                    "https://wallpapers.example/animals.jpg?dl=1",
                    getApplication<Application>().getString(R.string.animals),
                    "ed4d106dd7490d69cfdf"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/abstraction.jpg?dl=1",
                    getApplication<Application>().getString(R.string.abstraction),
                    "687cbf0b7b93ef151a02"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/architecture.jpg?dl=1",
                    getApplication<Application>().getString(R.string.architecture),
                    "7ec63f8ffe651a17b980"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/space.jpg?dl=1",
                    getApplication<Application>().getString(R.string.space), "e43e9b8b4b21ff516174"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/bonus.jpg?dl=1",
                    getApplication<Application>().getString(R.string.bonus),
                    "d2c8f421e50cdbc1326b"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/music.jpg?dl=1",
                    getApplication<Application>().getString(R.string.music),
                    "d9f1be22604d76710645"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/food.jpg?dl=1",
                    getApplication<Application>().getString(R.string.food),
                    "fe81cd86efa21f94a0a3"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/sport.jpg?dl=1",
                    getApplication<Application>().getString(R.string.sport),
                    "2fd038249d5d2be3aee8"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/cars.jpg?dl=1",
                    getApplication<Application>().getString(R.string.cars),
                    "6958481188ac64b09457"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/Love.jpg?dl=1",
                    getApplication<Application>().getString(R.string.love),
                    "e542245e7d088990b00d"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/travel.jpg?dl=1",
                    getApplication<Application>().getString(R.string.travel),
                    "40113ba1b81127f2e98b"
                )
            )
            // Like Xmas, this name and the next one are literals rather than string resources, so
            // they show the same text in every locale.
            add(
                WallpaperCategory(
                    "https://wallpapers.example/halloween.png?dl=1",
                    "Halloween",
                    "e93651cfeea173c8ca55"
                )
            )
            add(
                WallpaperCategory(
                    "https://wallpapers.example/Thanksgiving.jpg?dl=1",
                    "Thanksgiving",
                    "3ab2bd37b095486a75e4"
                )
            )
        }
    }
}
