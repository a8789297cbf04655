/*
 * Hosts the main map screen: it opens the shelters list from a button, drives the alarm from a
 * Firestore document and draws the danger area once the map fragment is ready. onCreate adds a
 * snapshot listener on simulation/state that copies the "state" field into the local Simulation
 * and calls repository.showNotification whenever that state is STARTED. onDestroy removes this
 * listener. When the map is ready, repository.getLastDangerArea is given two callbacks, one that
 * adds polygons to the map and one that moves the camera to a point.
 */
package eu.dorlevik.app.maps

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ListenerRegistration
import eu.dorlevik.app.maps.databinding.ActivityMapsBinding
import eu.dorlevik.app.maps.models.Simulation
import eu.dorlevik.app.maps.models.SimulationState
import eu.dorlevik.app.maps.mvvm.Repository

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityMapsBinding
    private lateinit var repository: Repository
    /**
     * Kept so onDestroy can detach the listener; once it is removed, a destroyed screen posts no
     * alarm on later writes.
     */
    private lateinit var stateListener: ListenerRegistration
    private val simulation = Simulation(SimulationState.STOPPED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        repository = Repository(this)

        binding.sheltersBtn.setOnClickListener {
            startActivity(Intent(this, SheltersActivity::class.java))
        }

        // The alarm goes off when the simulation is started
        stateListener = repository.db.collection("simulation").document("state").addSnapshotListener { snapshot, _ ->
            val state = snapshot?.get(FieldPath.of("state")) ?: return@addSnapshotListener
            // The stored text must exactly match a SimulationState name, such as "STARTED", or
            // valueOf throws.
            simulation.updateState(SimulationState.valueOf(state.toString()))
            // This runs on each snapshot, including the first one delivered when the listener is
            // added, so a document already at STARTED alerts right away.
            if (simulation.state == SimulationState.STARTED) {
                repository.showNotification()
            }
        }

        // The cast requires R.id.map to be a SupportMapFragment; getMapAsync then calls onMapReady
        // on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        stateListener.remove()
        super.onDestroy()
    }

    /**
     * Draws the last danger area and moves the camera to it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        repository.getLastDangerArea(
            { googleMap.addPolygon(it) },
            { googleMap.moveCamera(CameraUpdateFactory.newLatLng(it)) }
        )
    }
}
