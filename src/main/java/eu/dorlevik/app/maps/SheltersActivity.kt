/*
 * Shows every document of the shelters collection as a list row, read once when the screen is
 * created. Each document's name and elevation become text, and its lat and lng are parsed as
 * doubles into a Shelter. The rows go to a SheltersAdapter whose callback opens the map screen.
 * The progress bar is then hidden. The toolbar title is set here, and its button closes the
 * screen.
 */
package eu.dorlevik.app.maps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import eu.dorlevik.app.maps.adapters.SheltersAdapter
import eu.dorlevik.app.maps.databinding.ActivitySheltersBinding
import eu.dorlevik.app.maps.databinding.LayoutToolbarBinding
import eu.dorlevik.app.maps.models.Shelter

class SheltersActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySheltersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySheltersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the toolbar's views from this screen's root, so the toolbar layout must be part of
        // activity_shelters.
        val toolbar = LayoutToolbarBinding.bind(binding.root)
        toolbar.titleToolbar.text = getString(R.string.list_of_shelters)
        toolbar.imageButton.setOnClickListener { finish() }

        binding.sheltersList.layoutManager = LinearLayoutManager(this)
        // The progress bar shows until the shelters are loaded
        FirebaseFirestore.getInstance().collection("shelters").get().addOnSuccessListener {
            val shelters = it.documents.mapTo(ArrayList()) { document ->
                Shelter(
                    document.get(FieldPath.of("name")).toString(),
                    document.get(FieldPath.of("elevation")).toString(),
                    document.get(FieldPath.of("lat")).toString().toDouble(),
                    document.get(FieldPath.of("lng")).toString().toDouble()
                )
            }
            // The row callback starts MapsActivity with a bare intent carrying no shelter data.
            binding.sheltersList.adapter = SheltersAdapter(shelters) {
                startActivity(Intent(this, MapsActivity::class.java))
            }
            // This runs only in the success callback, so a failed read leaves the bar showing; an
            // empty collection still gets here, with no rows.
            binding.progressBar.visibility = View.GONE
        }
    }
}
