package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.FragmentPsalmsBinding
import valnolor.churchhymnal.interfaces.InterAdListener
import valnolor.churchhymnal.utils.Methods

/**
 * Grid of psalm chapter numbers; tapping one shows an interstitial ad, then opens that chapter.
 */
class PsalmsFragment : Fragment() {

    private var _binding: FragmentPsalmsBinding? = null

    private val binding get() = _binding!!
    /**
     * A one-element array holding the chapter count, 150, not a list of chapters.
     */
    private var chapters = intArrayOf(150)
    private lateinit var methods: Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPsalmsBinding.inflate(inflater, container, false)
        val gridView = binding.chapters

        //define a string array to show chapter numbers
        val verses = Array(chapters[0]) { "" }
        // Labels are 1-based: index 0 shows "1" and index 149 shows "150".
        for (i in 1..chapters[0]) verses[i - 1] = i.toString()

        //create an array adapter to show the chapter numbers
        val verseArrayAdapter =
            ArrayAdapter(requireContext(), R.layout.layout_list_item_verse, verses)

        //assign adapter to the gridview
        gridView.adapter = verseArrayAdapter

        //set up the interstitial ad, opening the psalm afterwards
        methods = Methods(activity, object : InterAdListener {
            override fun onClick(position: Int, type: String?) {
                // Grid positions are 0-based, so position 0 opens chapter 1.
                val action = PsalmsFragmentDirections.actionPsalmsFragmentToPsalmFragment(position + 1)
                findNavController().navigate(action)
            }
        })

        //set on item click listener of the chapter grid
        gridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position: Int, _ ->
            methods.showInterAd(position, "")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; binding must not be read after this, or it throws.
        _binding = null
    }

}
