/*
 * Lists categories as rows with a title, one shared icon and a hymn count label that is hidden
 * when the count is zero; the count arrives as text and is formatted by a local pluralize
 * extension.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.LayoutItemListBinding
import valnolor.churchhymnal.models.Category

class CategoryAdapter(
    private val context: Context,
    private val category: ArrayList<Category>
): RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    inner class ViewHolder (binding: LayoutItemListBinding) : RecyclerView.ViewHolder(binding.root){
        val category = binding.tvTitle
        val count = binding.tvCanticleNick
        val icon = binding.ivIcon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // count is text parsed with toInt, so it must hold an integer; "1" gives "1 hymn", "3"
        // gives "3 hymns" and "0" gives "0 hymn", which the next check hides.
        val title = category[position].count.pluralize(category[position].count.toInt())
        if(!title.startsWith('0')){
            holder.count.text = title
            holder.count.visibility = View.VISIBLE
        }else{
            holder.count.visibility = View.GONE
        }
        holder.category.text = category[position].category
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_categories))
    }

    /**
     * Only the count argument is used, not the receiver string; any count of 1 or below stays
     * singular.
     */
    fun String.pluralize(count:Int):String{
        return if(count>1) "$count hymn"+"s" else "$count hymn"
    }

    override fun getItemCount(): Int {
        return category.size
    }
}
