/*
 * Shows each Tutorial as a row with its name and a play control, and passes the clicked item to
 * onPlayClick.
 */
package velnenor.music.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velnenor.music.android.R
import velnenor.music.android.model.Tutorial

class TutorialAdapter(
    private val tutorialList: ArrayList<Tutorial>,
    private val onPlayClick: (Tutorial) -> Unit
) :
    RecyclerView.Adapter<TutorialAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPlay: TextView = view.findViewById(R.id.tvPlay)
        val tvSongName: TextView = view.findViewById(R.id.tvSongName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tutorial, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The listener captures the item at bind time, so a recycled row's click reports the
        // tutorial most recently bound to it.
        val item = tutorialList[position]

        holder.tvSongName.text = item.name

        holder.tvPlay.setOnClickListener{
            onPlayClick(item)
        }
    }

    override fun getItemCount(): Int = tutorialList.size
}
