/*
 * Builds the about screen by inflating the outer layout and then the about card straight into its
 * about container. It then fills the card from string resources and from the installed version
 * name, which it reads from the package manager.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.FragmentAboutBinding
import valnolor.churchhymnal.databinding.XabAboutLayoutCardBinding

/**
 * The about card: the app's name, its installed version and a short text.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Passing true attaches the card to binding.about, so returning the outer root is enough
        // to show it.
        val card = XabAboutLayoutCardBinding.inflate(inflater, binding.about, true)
        val context = requireContext()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        card.name.text = getString(R.string.app_name)
        card.subTitle.text = getString(R.string.tag_line)
        card.brief.text = getString(R.string.about_us)
        card.appName.text = getString(R.string.app_name)
        // pref_version is a format string, and the version name fills its placeholder.
        card.appTitle.text = getString(R.string.pref_version, version)
        return binding.root
    }
}
