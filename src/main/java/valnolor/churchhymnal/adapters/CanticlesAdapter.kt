/*
 * Binds a list of Canticle items into rows that show the canticle text and, when present, a
 * nickname line, and reports row clicks by adapter position to ClickListenerCanticleList. The
 * listener can turn that position back into the item with getCanticle, which reads the same list
 * the rows are built from.
 */
package valnolor.churchhymnal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import valnolor.churchhymnal.databinding.LayoutItemCanticleListBinding
import valnolor.churchhymnal.interfaces.ClickListenerCanticleList
import valnolor.churchhymnal.models.Canticle

class CanticlesAdapter(
    private val context: Context,
    private val canticles: ArrayList<Canticle>,
    private var clickListenerCanticleList: ClickListenerCanticleList
): RecyclerView.Adapter<CanticlesAdapter.ViewHolder>() {

    inner class ViewHolder (binding: LayoutItemCanticleListBinding) : RecyclerView.ViewHolder(binding.root){
        val canticle = binding.tvCanticle
        val nick = binding.tvCanticleNick
        val lyt = binding.lytParent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemCanticleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both branches set visibility because holders are recycled; a blank nick uses GONE so the
        // row collapses instead of leaving an empty gap.
        if(canticles[position].nick.isNotBlank()){
            holder.nick.text = canticles[position].nick
            holder.nick.visibility = View.VISIBLE
        }else{
            holder.nick.visibility = View.GONE
        }
        holder.canticle.text = canticles[position].canticle


        holder.lyt.setOnClickListener {
            clickListenerCanticleList.onClick(holder.adapterPosition)
        }
    }

    fun getCanticle(pos:Int):Canticle{
        return canticles.get(pos)
    }

    override fun getItemCount(): Int {
        return canticles.size
    }
}
