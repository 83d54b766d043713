/*
 * Shows a list of hymns as rows, each with a letter icon, number, title, meter, category, author
 * and author dates, plus a favourite star. onCreateViewHolder inflates the row binding, and
 * ViewHolder keeps its views. onBindViewHolder fills those views from the hymns list and asks
 * DatabaseHelper about the favourite state on each bind. A row tap passes the holder's current
 * position to the click listener, which can map it back with getHymn.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import valnolor.churchhymnal.R
import valnolor.churchhymnal.database.DatabaseHelper
import valnolor.churchhymnal.databinding.LayoutItemCatHymnListBinding
import valnolor.churchhymnal.interfaces.ClickListenerHymnList
import valnolor.churchhymnal.models.Hymns

@Suppress("MoveVariableDeclarationIntoWhen")
class CategoryHymnsAdapter(val context: Context, val hymns: ArrayList<Hymns>, clickListenerHymnList: ClickListenerHymnList) :
    RecyclerView.Adapter<CategoryHymnsAdapter.ViewHolder>() {

    var databaseHelper = DatabaseHelper(context)
    /**
     * The field is nullable, and the click handler calls it with ?., so setting it to null turns
     * off taps without rebinding.
     */
    var clickListenerHymnList: ClickListenerHymnList? = clickListenerHymnList

    inner class ViewHolder(binding: LayoutItemCatHymnListBinding): RecyclerView.ViewHolder(binding.root) {
        val hymnIconTitle: TextView = binding.tvIconTitle
        val hymnNo: TextView = binding.tvHymnNo
        val hymnTitle: TextView = binding.tvHymnTitle
        val hymnMeter: TextView = binding.tvMeter
        val hymnCategory: TextView = binding.tvCategory
        val hymnAuthor: TextView = binding.tvAuthor
        val hymnAuthorBD: TextView = binding.tvAuthorBd
        val fav: ImageView = binding.imageViewIconFav
        val itemContainer: ConstraintLayout = binding.itemContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingView = LayoutItemCatHymnListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bindingView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = hymns[position]
        var hymnImageIcon: String = item.hymnTitle.substring(0, 1)
        // Skip a leading quote so the icon shows the first real letter
        if (hymnImageIcon == "\"" ||
            hymnImageIcon == "'") {
            // For example, the title "'Tis so sweet" gives the icon "T" instead of "'".
            hymnImageIcon = item.hymnTitle.substring(1, 2)
        }
        // Both branches set the visibility because holders are reused, and a hidden meter would
        // otherwise carry over to a row that has one.
        if (item.hymnMeter.isEmpty()) {
            holder.hymnMeter.visibility = View.GONE
        } else {
            holder.hymnMeter.visibility = View.VISIBLE
        }
        // The favourite is keyed by both number and type, and it is read again on every bind, so a
        // rebound row shows any change.
        val isFav = databaseHelper.isFavourite(item.hymnNo, item.hymnType)
        val author = if (item.hymnAuthor != null && item.hymnAuthor.isNotEmpty()) {
            item.hymnAuthor
        } else {
            context.resources.getString(R.string.anonymous)
        }
        holder.hymnAuthor.text = author
        holder.hymnIconTitle.text = hymnImageIcon
        holder.hymnNo.text = item.hymnNick
        holder.hymnTitle.text = item.hymnTitle
        holder.hymnTitle.isSelected = true
        holder.hymnMeter.isSelected = true
        holder.hymnMeter.text = item.hymnMeter
        holder.hymnCategory.text = item.hymnCategory
        var authorBD =  context.getString(R.string.author_bd, item.hymnAuthorBD)
        authorBD =  String.format(authorBD)

        holder.hymnAuthorBD.text = authorBD
        // The label is formatted before this check, so a blank value still gets text but the view
        // is hidden.
        if (item.hymnAuthorBD == null || item.hymnAuthorBD.isBlank()) {
            holder.hymnAuthorBD.visibility = View.GONE
        } else {
            holder.hymnAuthorBD.visibility = View.VISIBLE
        }
        holder.fav.setImageDrawable(if (isFav) ContextCompat.getDrawable(context, R.drawable.star_on) else ContextCompat.getDrawable(context, R.drawable.star_off))
        holder.itemContainer.setOnClickListener {
            // The position is read at click time, not captured at bind time, so a row that moved
            // since binding reports its current index.
            clickListenerHymnList?.onClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return hymns.size
    }

    /**
     * Turns a position from the click listener back into its hymn, and the position must be from 0
     * to getItemCount() - 1.
     */
    fun getHymn(pos: Int): Hymns {
        return hymns[pos]
    }
}
