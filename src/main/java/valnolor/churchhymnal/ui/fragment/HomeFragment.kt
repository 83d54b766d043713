/*
 * Builds the home screen: an auto-advancing banner carousel, animated header and background, menu
 * and footer navigation, a native ad slot, today's collect read from the Firebase "lectionary"
 * node, and an unread-notification badge. onCreateView inflates the binding, caches views, and
 * starts the slider and animations. It then wires the click routes and, only when the network is
 * available, launches a main-thread coroutine that registers the collect listener before counting
 * notifications. The listener fills lectionary, which the Read button needs, and showCollect fills
 * collectData, which sharing needs. onDestroyView cancels the slider timer and removes the
 * listener.
 */
package valnolor.churchhymnal.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import valnolor.churchhymnal.R
import valnolor.churchhymnal.adapters.SlidingAdapter
import valnolor.churchhymnal.database.NotificationController
import valnolor.churchhymnal.databinding.FragmentHomeBinding
import valnolor.churchhymnal.databinding.IncludeFooterLayoutBinding
import valnolor.churchhymnal.databinding.IncludeMenuLayoutBinding
import valnolor.churchhymnal.databinding.LayoutCollectBinding
import valnolor.churchhymnal.models.Lectionary
import valnolor.churchhymnal.models.SlidingModel
import valnolor.churchhymnal.utils.AdController
import valnolor.churchhymnal.utils.CarouselEffectTransformer
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.Tools

class HomeFragment : Fragment() {
    /**
     * Banner drawables in carousel order; each becomes one page through populateList.
     */
    private val myImageList = intArrayOf(
        R.drawable.banner_1,
        R.drawable.banner_2,
        R.drawable.banner_3,
        R.drawable.banner_4,
        R.drawable.banner_5
    )
    /**
     * Index of the page the next timer tick moves to; the update runnable wraps it back to 0 once
     * it reaches numPages.
     */
    private var currentPage = 0
    private var numPages = 0

    private lateinit var nativeAdContainer: FrameLayout
    private lateinit var methods: Methods
    private lateinit var hymnal: View
    private lateinit var mPager: ViewPager
    private lateinit var springDotsIndicator: SpringDotsIndicator
    /**
     * Hidden in bindViews and made visible only by showCollect, so the collect card stays hidden
     * until today's entry with a non-empty collect arrives.
     */
    lateinit var collectGroup: Group
    private var footerMenuLayoutBinding: IncludeFooterLayoutBinding? = null
    private lateinit var layoutMenuLayout: IncludeMenuLayoutBinding
    /**
     * Assigned only inside the lectionary listener, so it must hold a value before the Read
     * button's click reads its date.
     */
    lateinit var lectionary: Lectionary
    private var _binding: FragmentHomeBinding? = null
    /**
     * Set only by showCollect; shareCollect reads it, so sharing depends on a collect having been
     * shown first.
     */
    private lateinit var collectData: String
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var collectLayout: LayoutCollectBinding
    /**
     * The timer, reference and listener are kept so onDestroyView can stop them.
     */
    private var sliderTimer: Timer? = null
    private var collectRef: DatabaseReference? = null
    private var collectListener: ValueEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before bindViews, and bindViews must run before homeSlider and
        // headerAnim, which use the cached mPager and hymnal.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        methods = Methods(context)
        bindViews()
        homeSlider()
        headerAnim()
        animateHomeBg()
        bindRoutes()
        loadNativeAds()
        // getDailyCollect suspends until the listener is registered on the IO dispatcher, and only
        // then does initNotification run; when offline, neither runs and the collect card stays
        // hidden.
        if (methods.isNetworkAvailable) CoroutineScope(Dispatchers.Main).launch {
            getDailyCollect()
            initNotification()
            loadNativeAds()
        }

        return binding.root
    }

    private fun shareCollect() {
        Tools.share(
            requireContext(),
            resources.getString(R.string.share_subject), collectData
        )
    }

    /**
     * The raw string puts date, season and collect on separate lines with blank lines between
     * them; trimIndent drops the blank first and last lines and the shared leading indentation.
     */
    private fun getCollectData(season: String, date: String?, collect: String): String {

        return """
               $date
            
               $season
               
               $collect 
        """.trimIndent()
    }

    private fun bindViews() {
        mPager = binding.pager
        hymnal = binding.tvHymnal
        collectGroup = binding.groupCollect
        layoutMenuLayout = binding.includeMenuLayout
        // Binds the footer by looking up its view ids inside the whole root view.
        footerMenuLayoutBinding = IncludeFooterLayoutBinding.bind(binding.root)
        collectLayout = binding.layoutCollect
        springDotsIndicator = binding.springDotsIndicator
        nativeAdContainer = binding.nativeAdContainer
        collectGroup.visibility = View.GONE
    }

    /**
     * The background frames switch with no fade, while the title cross-fades over 2500 ms between
     * frames; both casts require AnimationDrawable backgrounds.
     */
    private fun animateHomeBg() {
        (binding.vBg.background as AnimationDrawable).apply {
            setEnterFadeDuration(0)
            setExitFadeDuration(0)
        }
        (binding.tvHymnal.background as AnimationDrawable).apply {
            setEnterFadeDuration(2500)
            setExitFadeDuration(2500)
            start()
        }.also { (binding.vBg.background as AnimationDrawable).start() }
    }

    private fun homeSlider() {
        val imageModelArrayList = populateList()
        mPager.adapter = SlidingAdapter(context, imageModelArrayList)
        mPager.setPageTransformer(false, CarouselEffectTransformer(context))
        mPager.clipToPadding = false
        springDotsIndicator.attachTo(mPager)
        // With the five banners, numPages is 5.
        numPages = imageModelArrayList.size

        val handler = Handler(Looper.getMainLooper())
        // With 5 pages, successive runs show items 0, 1, 2, 3 and 4, leaving currentPage at 5; the
        // next run resets it to 0. The first run re-selects item 0, so the first visible move
        // happens on the second tick.
        val update = Runnable {
            if (currentPage == numPages) {
                currentPage = 0
            }
            mPager.setCurrentItem(currentPage++, true)
        }
        // Timer ticks on its own background thread every 5000 ms after a 5000 ms delay; posting to
        // the main-looper handler keeps the ViewPager changes on the main thread.
        Timer().also { sliderTimer = it }.schedule(object : TimerTask() {
            // task to be scheduled
            override fun run() {
                handler.post(update)
            }
        }, 5000, 5000)
    }

    private fun loadNativeAds() {
        AdController.loadNativeAd(requireActivity(), nativeAdContainer)
    }

    private fun bindRoutes() {
        binding.layoutCollect.vRead.setOnClickListener {
            Log.d("TAG", "bindRoutes: ${lectionary.date}")
            // Passes the date of whichever entry the listener last assigned. That is today's entry
            // when one matched, otherwise the last child read.
            val action = HomeFragmentDirections.actionHomeFragmentToCollectFragment(lectionary.date)
            findNavController().navigate(action)
        }
        binding.layoutCollect.vShare.setOnClickListener {
            shareCollect()
        }
        binding.notificationView.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToNotificationsFragment())
        }
        binding.includeMenuLayout.vHymns.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_homeFragment_to_hymnsFragment)


        }
        binding.includeMenuLayout.vLiturgy.setOnClickListener {
            Navigation.findNavController(
                it
            ).navigate(R.id.action_homeFragment_to_liturgyFragment)

        }
        binding.includeMenuLayout.vLitany.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_homeFragment_to_litanyFragment)

        }
        binding.includeMenuLayout.vAnglicanism.setOnClickListener {
            Navigation.findNavController(
                it
            ).navigate(R.id.action_homeFragment_to_anglicanismFragment)

        }
        binding.includeMenuLayout.vCanticles.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_homeFragment_to_canticlesFragment)

        }
        binding.includeMenuLayout.vPsalms.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_homeFragment_to_psalmsFragment)

        }
        binding.secondaryMenu.vAbout.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_homeFragment_to_aboutFragment)
        }
        binding.secondaryMenu.vSettings.setOnClickListener {
            Navigation.findNavController(it)
                .navigate(R.id.action_homeFragment_to_settingsFragment)
        }
        binding.secondaryMenu.vShare.setOnClickListener {
            Tools.share(
                requireContext(),
                resources.getString(R.string.share_app_subject),
                resources.getString(R.string.share_app_message)
            )

        }
        // Safe calls are needed because the footer binding is declared nullable.
        footerMenuLayoutBinding?.vRate?.setOnClickListener {
            Tools.rateThisApp(requireActivity())
        }
        footerMenuLayoutBinding?.vMore?.setOnClickListener {
            Tools.moreApp(requireContext())
        }
        footerMenuLayoutBinding?.vFeedback?.setOnClickListener {
            Tools.sendFeedback(requireContext())
        }
    }

    /**
     * Wraps each drawable id in a SlidingModel, keeping the order of myImageList.
     */
    private fun populateList(): ArrayList<SlidingModel> {
        val list = ArrayList<SlidingModel>()
        for (i in myImageList) {
            list.add(SlidingModel(i))
        }
        return list
    }

    private fun headerAnim() {
        val animSlide = AnimationUtils.loadAnimation(context, R.anim.down_to_center)
        animSlide.interpolator = AnticipateOvershootInterpolator()
        // Overrides whatever duration the down_to_center resource defines with one second.
        animSlide.duration = 1000
        hymnal.startAnimation(animSlide)
    }

    /**
     * The date shown and shared comes from Tools.fullDate(), not from lectionary.date. collectData
     * is built from the same three values so the shared text matches the card.
     */
    fun showCollect(lectionary: Lectionary) {
        binding.groupCollect.visibility = View.GONE
        collectLayout.tvDate.text = Tools.fullDate()
        collectLayout.tvCollectSeason.text = lectionary.season
        collectLayout.tvCollect.text = lectionary.collect
        binding.groupCollect.visibility = View.VISIBLE
        collectData = getCollectData(
            lectionary.season,
            Tools.fullDate(),
            lectionary.collect
        )
    }

    /**
     * The badge is hidden first and shown only when unread notifications exist; for example, 3
     * unread items display "3".
     */
    private suspend fun initNotification() {
        withContext(Dispatchers.Main) {
            NotificationController.notification(activity)
            val notificationCount = binding.notificationCount
            notificationCount.visibility = View.GONE
            val unreadNotifications = NotificationController.getUnreadNotifications()
            if (unreadNotifications.isNotEmpty()) {
                val count = unreadNotifications.size
                notificationCount.visibility = View.VISIBLE
                notificationCount.text = count.toString()
            }
        }
    }

    /**
     * Firebase delivers these callbacks on the main thread, which is why the listener updates
     * views directly.
     */
    private suspend fun getDailyCollect() =
        withContext(Dispatchers.IO) {
            val ref = FirebaseDatabase.getInstance().getReference("lectionary")
            collectRef = ref
            // addValueEventListener keeps the listener registered until onDestroyView removes it,
            // so this runs on the first load and again on every later change under "lectionary".
            // Only the registration happens inside the IO context.
            collectListener = ref.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (dataSnapshot.exists()) {
                        // Children are read until today's entry, which stays in lectionary for
                        // the vRead button.
                        for (postSnapshot in dataSnapshot.children) {
                            // The non-null assertion throws if a child cannot be mapped to a
                            // Lectionary.
                            lectionary = postSnapshot.getValue(Lectionary::class.java)!!
                            // Example: for children dated yesterday then today, the first hides
                            // the group and the second shows its collect and stops the loop. If no
                            // child is today, the group stays hidden and lectionary keeps the last
                            // child.
                            if (Tools.today(lectionary.date)) {
                                if (lectionary.collect.isNotEmpty()) {
                                    showCollect(lectionary)
                                } else {
                                    collectGroup.visibility = View.GONE
                                }
                                break
                            } else {
                                collectGroup.visibility = View.GONE
                            }
                        }
                    }
                }

                // A cancelled or denied read hides the collect card rather than leaving stale
                // content.
                override fun onCancelled(databaseError: DatabaseError) {
                    collectGroup.visibility = View.GONE
                }
            })
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The slider's timer and the collect's listener end with the views they drive.
        sliderTimer?.cancel()
        collectListener?.let { collectRef?.removeEventListener(it) }
    }
}
