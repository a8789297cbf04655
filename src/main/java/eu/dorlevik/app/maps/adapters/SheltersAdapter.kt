package eu.dorlevik.app.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import eu.dorlevik.app.maps.R
import eu.dorlevik.app.maps.models.Shelter

/**
 * Lists shelters from data as given; every row's map button calls the same onClick, which receives
 * no position or shelter.
 */
class SheltersAdapter(
    val data: ArrayList<Shelter>,
    val onClick: () -> Unit
) :
    RecyclerView.Adapter<SheltersAdapter.ViewHolder>() {

    /**
     * One item in the list, a nice way to get its components.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.shelter_name)
        val elevation: TextView = view.findViewById(R.id.shelter_elevation)
        val location: TextView = view.findViewById(R.id.shelter_location)
        val mapBtn : AppCompatImageButton = view.findViewById(R.id.shelter_btn)
    }

    /**
     * Inflates the layout of a single shelter row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_shelter_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills a row with the shelter's name, elevation and location; the map button calls [onClick].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on every bind, so a recycled row's listener is replaced rather than stacked.
        holder.mapBtn.setOnClickListener { onClick() }

        val context = holder.itemView.context

        holder.name.text = data[position].name
        holder.elevation.text = String.format(
            context.getString(R.string.shelter_elevation),
            data[position].elevation
        )
        // Longitude is passed before latitude, so the placeholders in shelter_location must take
        // them in that order.
        holder.location.text = String.format(
            context.getString(R.string.shelter_location),
            data[position].lng,
            data[position].lat
        )
    }

    /**
     * Get data size.
     */
    override fun getItemCount(): Int {
        // Read live from data, so changes to the list show only after a notify call.
        return data.size
    }
}
