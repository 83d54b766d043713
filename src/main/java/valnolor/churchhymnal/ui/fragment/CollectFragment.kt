/*
 * Shows the lectionary entry for one date. The date string arrives in the fragment's arguments,
 * appears formatted in the header, and then selects the matching child of the "lectionary" node in
 * Firebase Realtime Database. onViewCreated parses the arguments and starts showLectionary, which
 * registers a value listener. Each callback walks every child, and bindLectionary writes the
 * matching entry's fields into the view binding. The reference and the listener are kept in fields
 * so that onDestroyView can detach the same listener from the same node.
 */
package valnolor.churchhymnal.ui.fragment

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import valnolor.churchhymnal.databinding.FragmentCollectBinding
import valnolor.churchhymnal.models.Lectionary
import valnolor.churchhymnal.utils.Tools

class CollectFragment : Fragment() {
    private var _binding : FragmentCollectBinding? = null
    /**
     * Non-null view of _binding, so reading it before onCreateView has assigned _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var args: CollectFragmentArgs
    private var collectData: String? = null
    /**
     * Overwritten for each child in the listener loop, so after a callback it holds the last child
     * read, not necessarily the entry on screen.
     */
    lateinit var lectionary: Lectionary
    private var lectionaryRef: DatabaseReference? = null
    private var lectionaryListener: ValueEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCollectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dateArgument = arguments

        if (dateArgument != null) {
            // fromBundle throws IllegalArgumentException when "collect" is missing or null, so a
            // bundle without a date stops here.
            args = CollectFragmentArgs.fromBundle(dateArgument)
            Log.e("Collect", args.collect)
            binding.tvDate.text = Tools.convertToFullDate(args.collect)
            // showLectionary is a suspend function and so needs a coroutine; launching it lets the
            // back-button listener below be attached without waiting for it.
            CoroutineScope(Dispatchers.Main).launch{
                showLectionary(args.collect)
            }
        } else {
            // Returning here also skips attaching the back-button listener below.
            Log.e("Collect", "CollectFragment did not receive Date")
            return
        }

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Shows a lectionary entry's fields on the screen.
     *
     * @param aLectionary
     */
    fun bindLectionary(
        aLectionary: Lectionary
    ) {
        binding.tvSeason.text = aLectionary.season
        binding.tvTheme.text = aLectionary.theme
        binding.tvCollect.text = aLectionary.collect
        binding.tvOldTesta.text = aLectionary.old_testa
        binding.tvEpistle.text = aLectionary.epistle
        binding.tvPsalm.text = aLectionary.psalm
        binding.tvGospel.text = aLectionary.gospel
        // The verse reference is rendered in bold after the sentence, e.g. sentence "Rejoice" with
        // verse "Phil 4:4" shows Rejoice followed by a bold Phil 4:4.
        binding.tvIntroS.text = Html.fromHtml("${aLectionary.introductory_sentence} <b>${aLectionary.introductory_sentence_verse}</b>", Html.FROM_HTML_MODE_LEGACY)
        binding.tvPostS.text = Html.fromHtml("${aLectionary.post_communion_sentence} <b>${aLectionary.post_communion_sentence_verse}</b>", Html.FROM_HTML_MODE_LEGACY)
        // Both prayer sections are hidden on this screen whatever the entry holds.
        binding.vMorningPrayer.visibility = View.GONE
        binding.vEveningPrayer.visibility = View.GONE
        // A null or empty sentence hides the whole introductory block, so its bold verse is never
        // shown on its own.
        if(aLectionary.introductory_sentence?.isNotEmpty() == true) {
            binding.vIntroS.visibility = View.VISIBLE
        }else{
            binding.vIntroS.visibility = View.GONE
        }
        if(aLectionary.post_communion_sentence?.isNotEmpty() == true) {
            binding.vPostS.visibility = View.VISIBLE
        }else{
            binding.vPostS.visibility = View.GONE
        }
    }

    /**
     * Show Lectionary Data
     *
     * @param date
     */
    private suspend fun showLectionary(date: String) {
        // Only the registration runs on the IO dispatcher; the Firebase client delivers the
        // callbacks on the main thread, which is what lets bindLectionary touch the views.
        withContext(Dispatchers.IO) {

            val ref = FirebaseDatabase.getInstance().getReference("lectionary")
            // Kept so that onDestroyView removes the listener from the same reference it was added
            // to.
            lectionaryRef = ref
            // addValueEventListener fires on every change, not once, so the screen refreshes
            // whenever the "lectionary" node changes, until onDestroyView removes the listener.
            lectionaryListener = ref.addValueEventListener(object : ValueEventListener {

                override fun onCancelled(databaseError: DatabaseError) {

                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // A missing node leaves the screen as it was.
                    if(snapshot.exists()){
                        // Every child is deserialized and compared to the date, so each callback
                        // costs time in proportion to the whole node, not just the requested date.
                        for(lectSnapshot in snapshot.getChildren()) {
                            lectionary = lectSnapshot.getValue(Lectionary::class.java)!!

                            lectSnapshot.child("holy_communion").child("introductory_sentence").getValue(String::class.java)
                            lectSnapshot.child("holy_communion").child("introductory_sentence_verse").getValue(String::class.java)
                            // Only the entry for the requested date is displayed
                            if(lectionary.date.equals(date)) {
                                bindLectionary(lectionary)
                            }
                        }
                    }
                }
            })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops later database changes from writing into this fragment's views; if no listener was
        // ever registered, both fields are still null and nothing happens.
        lectionaryListener?.let { lectionaryRef?.removeEventListener(it) }
    }
}
