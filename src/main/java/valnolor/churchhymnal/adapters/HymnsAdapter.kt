/*
 * Adapter for a RecyclerView that lists hymns, with search filtering, multi-selection with a
 * flipping row icon, a favourite star read from the database, and a dialog showing the author.
 * Rows are always drawn from hymnFilterList, which starts as the same ArrayList object as hymns
 * and is replaced whenever a filter publishes results. toggleSelection records which position
 * changed and rebinds it, and onBindViewHolder then calls applyIconAnimation, which plays the flip
 * once and resets the index. clearSelections sets a flag so that rows toggled earlier flip back
 * when they are rebound, and this continues until resetAnimationIndex is called.
 */
package valnolor.churchhymnal.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import java.util.Locale
import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.DialogAuthorPrevBinding
import valnolor.churchhymnal.databinding.LayoutItemHymnListBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.models.Hymns
import valnolor.churchhymnal.utils.helper.FlipAnimator

@SuppressLint("NotifyDataSetChanged")
class HymnsAdapter(
    private val context: Context,
    private var hymns: ArrayList<Hymns>,
    private var clickListenerHymnList: ClickListenerHymnList
) : SelectableAdapter<HymnsAdapter.ViewHolder>(), Filterable {
    /**
     * Keys are positions in the displayed list, and every stored value is true. Deselected entries
     * are deleted rather than set to false, so size() equals the selected count.
     */
    private val selectedItems: SparseBooleanArray = SparseBooleanArray()

    /**
     * Positions toggled since the last resetAnimationIndex. clearSelections leaves this set in
     * place so those rows can play the reverse flip.
     */
    private val animationItemsIndex: SparseBooleanArray = SparseBooleanArray()

    /**
     * While true, every bound unselected row listed in animationItemsIndex flips its icon back.
     */
    private var reverseAllAnimations = false

    /**
     * The position toggled most recently, or -1 for none. It makes the flip run on one bind only.
     */
    private var currentSelectedIndex = -1

    var hymnFilterList: ArrayList<Hymns> = hymns

    var databaseHelper = DatabaseHelper(context)


    inner class ViewHolder(binding: LayoutItemHymnListBinding) : RecyclerView.ViewHolder(binding.root) {
        val hymnIconTitle: TextView = binding.tvIconTitle
        val hymnNo: TextView = binding.tvHymnNo
        val hymnTitle: TextView = binding.tvHymnTitle
        val hymnMeter: TextView = binding.tvMeter
        val hymnCategory: TextView = binding.tvCategory
        val hymnAuthor: TextView = binding.tvAuthor
        val hymnAuthorBD: TextView = binding.tvAuthorBd
        val fav: ImageView = binding.imageViewIconFav
        val itemContainer: ConstraintLayout = binding.itemContainer
        val done: Group = binding.doneGroup
        val tune: Group = binding.groupVoice
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HymnsAdapter.ViewHolder {
        return ViewHolder(
            LayoutItemHymnListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HymnsAdapter.ViewHolder, position: Int) {
        val hymn = hymnFilterList[position]
        val nameOfFile = hymn.hymnType.lowercase() + hymn.hymnNo
        // For example, hymnType "SH" and hymnNo "15" look up the raw resource "sh15", and the
        // result is 0 when no such resource exists.
        val id = context.resources.getIdentifier(nameOfFile, "raw", context.packageName)
        var hymnIconTitle = hymn.hymnTitle.substring(0, 1)
        // If the title starts with a double or single quote, use the next character as icon
        if (hymnIconTitle == "\"" || hymnIconTitle == "'") {
            // For a title such as "'Tis so sweet", the icon shows "T".
            hymnIconTitle = hymn.hymnTitle.substring(1, 2)
        }
        // If Hymn Meter is empty, hide it
        if (hymn.hymnMeter.isEmpty()) {
            // Both branches are needed because recycled holders keep the visibility set for the
            // previous row.
            holder.hymnMeter.visibility = View.GONE
        } else {
            holder.hymnMeter.visibility = View.VISIBLE
        }
        // If hymn author b-d field is empty or null, hide author bd
        if (hymn.hymnAuthorBD.isNullOrBlank()) {
            holder.hymnAuthorBD.visibility = View.GONE
        } else {
            holder.hymnAuthorBD.visibility = View.VISIBLE
        }

        holder.hymnIconTitle.text = hymnIconTitle
        holder.hymnNo.text = hymn.hymnNick
        holder.hymnTitle.text = hymn.hymnTitle
        holder.hymnTitle.isSelected = true // Marquee effect
        holder.hymnMeter.isSelected = true // Marquee effect
        holder.hymnMeter.text = hymn.hymnMeter
        holder.hymnCategory.text = hymn.hymnCategory

        // takeUnless gives null for a null or empty author, so the elvis operator falls back to
        // the anonymous string.
        holder.hymnAuthor.text = hymn.hymnAuthor.takeUnless { it.isNullOrEmpty() } ?: context.resources.getString(R.string.anonymous) // Some hymn lacks author / authors

        holder.hymnAuthorBD.text = String.format(context.getString(R.string.author_bd, hymn.hymnAuthorBD))

        //Item Click listener
        holder.itemContainer.setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound, so the
            // index still matches the row after items shift.
            clickListenerHymnList?.onClick(holder.adapterPosition)
        }

        holder.itemContainer.setOnLongClickListener {
            // The listener's Boolean result decides whether the long click is consumed.
            clickListenerHymnList.onItemLongClicked(holder.adapterPosition)
        }

        //Voice icon
        if (id != 0) holder.tune.visibility = View.VISIBLE else holder.tune.visibility = View.GONE

        //Author image on click
        holder.hymnAuthor.setOnClickListener {
            // A new dialog view is inflated on every click. It has no parent because the dialog
            // hosts it.
            val builder = MaterialAlertDialogBuilder(context)
            val authorImgUrl = hymn.authorImgUrl.orEmpty()
            val authorImgBinding = DialogAuthorPrevBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            val authorImage = authorImgBinding.imgAuthor

            // Set Author and B-D before loading image
            authorImgBinding.tvAuthor.text = hymn.hymnAuthor
            authorImgBinding.tvAuthorBd.text = hymn.hymnAuthorBD

            // When the URL is blank, nothing is loaded, so the image view keeps the image from its
            // layout.
            if (authorImgUrl.isNotBlank())
                Picasso.get().load(authorImgUrl)
                    .placeholder(R.drawable.placeholder_author)
                    .error(R.drawable.placeholder_author)
                    .into(authorImage)

            builder.setView(authorImgBinding.root)
            //Dismiss on click
            val alertDialog = builder.create()
            // The dialog is created before this listener is set, so the lambda can capture it and
            // dismiss it.
            val btnClose = authorImgBinding.btClose
            btnClose.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }

        // Setting the activated state on every bind keeps a recycled view from showing the
        // selection of the previous row.
        holder.itemView.isActivated = selectedItems[position, false]

        // Handle icon animation here..
        applyIconAnimation(holder, position)

        //Favourite icon
        applyFavourite(holder, hymn)
    }

    /**
     * This method handle the favourite icon functionality
     */
    private fun applyFavourite(holder: HymnsAdapter.ViewHolder, hymn: Hymns) {
        // The database is queried by number and type each time a row is bound.
        val favourite = databaseHelper.isFavourite(hymn.hymnNo, hymn.hymnType)

        if (favourite) {
            // Both branches use the same star drawable, and only the tint colour separates a
            // favourite from the others.
            holder.fav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_on))
            holder.fav.setColorFilter(ContextCompat.getColor(context, R.color.icon_tint_selected))
        }else{
            holder.fav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_on))
            holder.fav.setColorFilter(ContextCompat.getColor(context, R.color.icon_tint_normal))
        }

    }

    private fun applyIconAnimation(holder: HymnsAdapter.ViewHolder, position: Int) {
        // Rotation left over from an earlier flip is cleared before the done group is shown, so a
        // reused view is not drawn half turned.
        if (selectedItems[position, false]) {
            holder.hymnIconTitle.visibility = View.GONE
            resetIconYAxis(holder.done)
            holder.done.visibility = View.VISIBLE
            holder.done.alpha = 1f
            // Only the row that was just toggled animates. Resetting the index stops later
            // rebinds, such as those caused by scrolling, from replaying the flip.
            if (currentSelectedIndex == position) {
                FlipAnimator.flipView(context, holder.done, holder.hymnIconTitle, true)
                resetCurrentIndex()
            }
        } else {
            holder.done.visibility = View.GONE
            resetIconYAxis(holder.hymnIconTitle)
            holder.hymnIconTitle.visibility = View.VISIBLE
            holder.hymnIconTitle.alpha = 1f
            // && binds tighter than ||, so this flips when all animations are reversing and the
            // row had been toggled, or when this row was the one just deselected.
            if (reverseAllAnimations && animationItemsIndex[position, false] || currentSelectedIndex == position) {
                FlipAnimator.flipView(context, holder.done, holder.hymnIconTitle, false)
                resetCurrentIndex()
            }
        }
    }

    /**
     * For example, toggling 3 with nothing selected stores 3 in both arrays and sets the current
     * index to 3. The rebind of row 3 then flips it to the done icon, and toggling 3 again deletes
     * it from both arrays and flips it back.
     */
    override fun toggleSelection(pos: Int) {
        currentSelectedIndex = pos
        if (selectedItems[pos, false]) {
            selectedItems.delete(pos)
            animationItemsIndex.delete(pos)
        } else {
            selectedItems.put(pos, true)
            animationItemsIndex.put(pos, true)
        }
        notifyItemChanged(pos)
    }

    fun clearSelections() {
        // animationItemsIndex is left intact, so the full rebind flips each previously toggled row
        // back to its letter.
        reverseAllAnimations = true
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun getSelectedItemCount(): Int {
        return selectedItems.size()
    }

    /**
     * SparseBooleanArray keeps its keys in ascending order, so the positions are returned sorted.
     */
    override fun getSelectedItems(): List<Int> {
        val items: MutableList<Int> = ArrayList(selectedItems.size())
        for (i in 0 until selectedItems.size()) {
            items.add(selectedItems.keyAt(i))
        }
        return items
    }

    /**
     * Removes the hymn at the given position
     */
    fun removeData(position: Int) {
        // Until a filter result has been published, hymns is the same object as the displayed
        // list, so this also removes the row on screen. No notify is sent here.
        hymns.removeAt(position)
        resetCurrentIndex()
    }

    private fun resetCurrentIndex() {
        currentSelectedIndex = -1
    }

    private fun resetIconYAxis(view: View?) {
        // The !! operator throws if view is null.
        if (view!!.rotationY != 0f) {
            view.rotationY = 0f
        }
    }

    fun resetAnimationIndex() {
        // Call this after the reverse flips from clearSelections have played. Otherwise,
        // unselected toggled rows would flip again on every rebind.
        reverseAllAnimations = false
        animationItemsIndex.clear()
    }


    /**
     * Return the hymn on specific index
     * @param pos the position of hymn
     */
    fun getHymn(pos: Int): Hymns = hymnFilterList[pos]

    override fun getItemCount(): Int {
        return hymnFilterList.size
    }

    /**
     * Search functionality
     */
    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Calling toString on a null constraint gives the text "null".
                val charString: String = constraint.toString().lowercase(Locale.ROOT)
                // performFiltering runs off the main thread, so the result goes only into the
                // FilterResults; publishResults assigns it on the main thread before notifying.
                val filterList: ArrayList<Hymns>

                if (charString.isEmpty()) {
                    // An empty query shows the whole source list again, using the same object
                    // rather than a copy.
                    filterList = hymns
                } else {
                    val filtered: ArrayList<Hymns> = ArrayList()
                    for (hymn: Hymns in hymns) {

                        // Title, number and nick search
                        val hymnTitle: String = hymn.hymnTitle.lowercase()
                            .replace("[\\p{P}\\p{S}&&[^.]]+".toRegex(), "")
                        // The number is compared as it is, without changing its case.
                        val hymnNo: String = hymn.hymnNo
                        val hymnNick: String = hymn.hymnNick.lowercase()

                        if (hymnTitle.contains(charString) || hymnNo.contains(charString) ||
                            hymnNick.contains(charString)
                        ) {
                            filtered.add(hymn)
                        }
                    }

                    filterList = filtered

                }

                val results = FilterResults()
                results.values = filterList

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Row positions now refer to the new list. selectedItems is not remapped to the
                // new positions.
                hymnFilterList = results?.values as ArrayList<Hymns>
                notifyDataSetChanged()
            }
        }
    }
}
