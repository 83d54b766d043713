/*
 * Shows a small media player for a hymn's tune, played from a raw resource whose name is the
 * lowercased hymn type followed by the hymn; for example, type "ABC" and hymn "12" give "abc12".
 * The constructor attaches the player layout hidden and wires its play, repeat and stop buttons.
 * onLoad, from TuneListener, looks the resource up and creates the player only when the
 * play-on-start preference is set; onDestroy releases it. The repeat state lives in
 * Constants.isRepeat, so it is shared with later players.
 */
package valnolor.churchhymnal.utils

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.MediaLayoutBinding
import valnolor.churchhymnal.interfaces.TuneListener
import valnolor.churchhymnal.utils.prefs.SharedPref

class TunePlayer(
    private val mActivity: AppCompatActivity,
    parent: ViewGroup,
    hymnType: String,
    hymn: String
) : TuneListener {

    /**
     * Locale.ROOT keeps the lowercased name the same whatever the device language.
     */
    private var tune: String = hymnType.lowercase(Locale.ROOT) + hymn
    private var tuneResId: Int? = null
    /**
     * Each play button tap flips this flag, whether the tap starts or pauses playback.
     */
    private var isMediaActionsVisible: Boolean = false
    private lateinit var sharedPref: SharedPref
    private lateinit var mPlayer: MediaPlayer
    private lateinit var layoutMediaPlayer: MediaLayoutBinding

    init {
        sharedPref = SharedPref(mActivity)
        layoutMediaPlayer = MediaLayoutBinding.inflate(LayoutInflater.from(parent.context))
        parent.addView(layoutMediaPlayer.root)
        // The player layout is attached but starts hidden; it shows once a tune is ready.
        layoutMediaPlayer.mediaLayout.visibility = View.GONE

        // These buttons can only be tapped after initTune has made the layout visible, so mPlayer
        // is set by then.
        layoutMediaPlayer.playFab.setOnClickListener {
            if (!isMediaActionsVisible) {
                layoutMediaPlayer.mediaActions.visibility = View.VISIBLE
                isMediaActionsVisible = true
            } else {
                layoutMediaPlayer.mediaActions.visibility = View.GONE
                isMediaActionsVisible = false
            }
            playPause()
        }

        layoutMediaPlayer.repeatFab.setOnClickListener {
            setRepeat()
        }

        layoutMediaPlayer.stopFab.setOnClickListener {
            stopMediaPlayer()
        }
    }

    private fun isTuneAvailable(): Boolean {

        // Looks the tune up by name among the raw resources of the app's own package.
        val resource: Int =
            mActivity.resources.getIdentifier(
                tune,
                "raw",
                mActivity.packageName
            )
        // getIdentifier returns 0 when no raw resource has that name, so tuneResId stays null in
        // that case.
        if (resource != 0) tuneResId = resource
        return resource != 0
    }

    private fun initTune() {
        // tuneResId is non-null here because onLoad calls this only after isTuneAvailable has
        // returned true.
        mPlayer = MediaPlayer.create(mActivity, tuneResId!!)
        // Looping follows the shared repeat flag, so a setting chosen for an earlier tune carries
        // over.
        mPlayer.isLooping = Constants.isRepeat
        layoutMediaPlayer.mediaLayout.visibility = View.VISIBLE
        // When a tune ends without looping, the button goes back to the play icon.
        mPlayer.setOnCompletionListener {
            changePlayPauseIcon(false)
        }
    }

    /**
     * A tap while playing pauses through togglePlay; otherwise play starts or resumes and shows
     * the pause icon.
     */
    private fun playPause() {
        if (mPlayer.isPlaying) {
            togglePlay()
        } else {
            play()
        }
    }

    private fun togglePlay() {
        if (mPlayer.isPlaying) {
            mPlayer.pause()
            changePlayPauseIcon(false)
        } else {
            mPlayer.start()
        }
    }

    /**
     * false shows the play icon and true the pause icon, so the icon names what the next tap will
     * do.
     */
    private fun changePlayPauseIcon(play: Boolean) {
        if (!play) {
            layoutMediaPlayer.playFab.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    R.drawable.ic_baseline_play_circle_filled,
                    null
                )
            )
        } else {
            layoutMediaPlayer.playFab.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    R.drawable.ic_baseline_pause_circle_filled,
                    null
                )
            )
        }
    }

    private fun play() {
        mPlayer.start()
        changePlayPauseIcon(true)
    }

    /**
     * Flips the shared flag and shows the matching icon, then applies it to the current player so
     * a playing tune starts or stops looping at once.
     */
    private fun setRepeat() {
        if (Constants.isRepeat) {

            Constants.isRepeat = false
            layoutMediaPlayer.repeatFab.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    R.drawable.ic_repeat_normal,
                    null
                )
            )
        } else {
            Constants.isRepeat = true
            layoutMediaPlayer.repeatFab.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    R.drawable.ic_repeat,
                    null
                )
            )
        }
        mPlayer.isLooping = Constants.isRepeat
    }

    /**
     * Only a playing tune is stopped; a tap while paused does nothing.
     */
    private fun stopMediaPlayer() {
        if (mPlayer.isPlaying) {
            mPlayer.stop()
            mPlayer.release()
            // A fresh player, so that the next play starts the tune again.
            initTune()
            changePlayPauseIcon(false)
        }
    }

    override fun onLoad() {
        if (isTuneAvailable()) {
            // Without the play-on-start preference, no player is created and the layout stays
            // hidden.
            val isTunePlayed = sharedPref.playTuneOnStart
            if (isTunePlayed) initTune()
        }
    }

    override fun onDestroy() {
        // The player is released only if the activity reports itself destroyed; otherwise it is
        // kept.
        if (mActivity.isDestroyed) {
            mPlayer.release()
        }
    }
}
