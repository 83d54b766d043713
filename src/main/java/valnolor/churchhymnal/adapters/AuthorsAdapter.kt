/*
 * Shows a filterable grid of author cards, each a circular image with the author and bd text,
 * backed by two lists: the full authors list and authorsFilterList, which is what the adapter
 * counts, binds and returns from getAuthor. getFilter matches the query against author names off
 * the main thread, and publishResults swaps in the matching list and redraws. Clicks report the
 * row's adapter position, so the caller should resolve it with getAuthor to reach the author in
 * the currently filtered list.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.ItemAuthorListBinding
import valnolor.churchhymnal.interfaces.ClickListenerAuthorList
import valnolor.churchhymnal.models.Authors
import valnolor.churchhymnal.utils.Methods

class AuthorsAdapter(
    private val context: Context,
    private val authors: ArrayList<Authors>,
    clickListenerAuthorList: ClickListenerAuthorList
):  RecyclerView.Adapter<AuthorsAdapter.ViewHolder>(), Filterable {

    var clickListenerAuthorList: ClickListenerAuthorList? = clickListenerAuthorList
    /**
     * Side length in pixels for every image and card, computed once when the adapter is built
     * rather than on each bind.
     */
    private var columnWidth = Methods(context).getColumnWidth(3, 20)
    var authorsFilterList: ArrayList<Authors> = ArrayList()

    init {
        // Starts as the same list object as authors, so every author is shown until a filter
        // result replaces it.
        authorsFilterList = authors
    }

    inner class ViewHolder (binding: ItemAuthorListBinding) : RecyclerView.ViewHolder(binding.root){
        var img = binding.ivAuthor
        var cardView = binding.cvCat
        var ll = binding.ll
        var view = binding.viewCat
        val author = binding.tvAuthor
        val bd = binding.tvBd
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAuthorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.author.text = authorsFilterList[position].author
        holder.bd.text = authorsFilterList[position].bd
        val img = authorsFilterList[position].img

            holder.img.layoutParams =
                FrameLayout.LayoutParams(columnWidth, columnWidth)
            holder.cardView.layoutParams =
                LinearLayout.LayoutParams(columnWidth, columnWidth)
            // Half the side of a square card gives a circle; for a columnWidth of 300 the radius
            // is 150.
            holder.cardView.radius = (columnWidth / 2).toFloat()

            // Authors without an image URL get the placeholder directly; a URL that fails to load
            // falls back to it through error().
            if (img.isNotEmpty()) {

                Picasso.get().load(img)
                    .placeholder(R.drawable.placeholder_author)
                    .error(R.drawable.placeholder_author)
                    .into(holder.img)

            } else {
                Picasso.get().load(R.drawable.placeholder_author)
                    .placeholder(R.drawable.placeholder_author)
                    .into(holder.img)
            }
        // adapterPosition is read at click time, so it matches the row's current place in
        // authorsFilterList.
        holder.ll.setOnClickListener { clickListenerAuthorList!!.onClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int {
        return authorsFilterList.size
    }

    fun isHeader(position: Int): Boolean {
        return authorsFilterList[position] == null
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Matching is a case-insensitive substring test: the query "ray" keeps an author
                // named "Murray".
                val query = constraint.toString().lowercase()

                // Filter runs this off the main thread, so the result goes only into the
                // FilterResults; publishResults assigns it on the main thread before notifying.
                val filtered = if (query.isEmpty()) {
                    authors
                } else {
                    ArrayList<Authors>().apply {
                        for (author in authors) {
                            if (author.author.lowercase().contains(query)) {
                                add(author)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filtered

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the shown list as a whole and rebinds every row, since the filtered
                // list has no fixed relation to the old one.
                authorsFilterList = results?.values as ArrayList<Authors>
                notifyDataSetChanged()
            }

        }
    }

    fun getAuthor(position:Int):Authors{
        return authorsFilterList[position]
    }
}
