/*
 * Pager adapter that serves a fixed list of fragments, where titleList[i] is the tab title of
 * fragment i.
 */
package app.wallpaper.category

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentPagerAdapter

class CategoryPagerAdapter(
    fm: FragmentManager,
    private val listOfFragments: ArrayList<Fragment>,
    private val titleList: ArrayList<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return listOfFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return listOfFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws IndexOutOfBoundsException if titleList is shorter than listOfFragments.
        return titleList[position]
    }
}
