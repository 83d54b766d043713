/*
 * Lists category titles as single-choice rows: selectedPos holds the highlighted index and starts
 * at 0, so the first row is selected before any click. A click first reports the bound position
 * and category to OnCategorySelectedListener, then moves selectedPos to the clicked row and
 * rebinds all rows so the old highlight is cleared and the new one drawn.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.LayoutItemCategoryListBinding
import valnolor.churchhymnal.models.Category

class CategoryAdapter2(
    private val context: Context,
    private val category: ArrayList<Category>
): RecyclerView.Adapter<CategoryAdapter2.ViewHolder>() {
    /**
     * Must be set with setCategorySelectedListener before any row is clicked, because reading an
     * unset lateinit property throws.
     */
    private lateinit var onCategorySelectedListener: OnCategorySelectedListener
    private var selectedPos = 0

    fun setCategorySelectedListener(onCategorySelectedListener: OnCategorySelectedListener) {
        this.onCategorySelectedListener = onCategorySelectedListener
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(position: Int, category: Category)
    }

    inner class ViewHolder (binding: LayoutItemCategoryListBinding) : RecyclerView.ViewHolder(binding.root){
        val category = binding.tvTitle
        val parent = binding.lytParent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Selected state and background are both set on every bind, since a recycled holder may
        // still carry the previous row's look.
        holder.parent.isSelected = (selectedPos == holder.adapterPosition)
        holder.category.text = category[position].category
        if (selectedPos == holder.adapterPosition) {
            holder.parent.background = ResourcesCompat.getDrawable(context.resources,R.drawable.category_pressed,null)
        } else {
            holder.parent.background = ResourcesCompat.getDrawable(context.resources,R.drawable.category_bg,null)
        }
        holder.parent.setOnClickListener {
            onCategorySelectedListener.onCategorySelected(position, category[position])
            // Clicking the row that is already selected sets selectedPos to -1 and refreshes, then
            // the next line sets it back, so that row ends up selected either way.
            if (selectedPos == holder.adapterPosition) {
                selectedPos = -1
                notifyItemRangeChanged(0, category.size)
            }
            selectedPos = holder.adapterPosition
            notifyItemRangeChanged(0, category.size)
        }
    }

    fun String.pluralize(count:Int):String{
        return if(count>1) "$count hymn"+"s" else "$count hymn"
    }

    override fun getItemCount(): Int {
        return category.size
    }
}
