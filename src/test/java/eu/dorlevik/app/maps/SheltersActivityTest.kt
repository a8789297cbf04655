/*
 * Tests the shelters screen under Robolectric against an in-memory FirebaseFirestore, which is
 * cleared before each test. addShelter writes one shelter document. launch builds the activity
 * after the data is in place, because the screen reads the collection only once. The tests check
 * the row texts, the empty case, the toolbar title and its back button, and that a row's button
 * opens the map.
 */
package eu.dorlevik.app.maps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SheltersActivityTest {

    /**
     * This is a getter and not a stored value, so each use reaches the store that emptyStore has
     * just reset, not one captured when the test object was built.
     */
    private val shelters get() = FirebaseFirestore.getInstance().collection("shelters")

    @Before
    fun emptyStore() = FirebaseFirestore::class.java.getDeclaredField("instance").run {
        isAccessible = true
        set(null, null)
    }

    /**
     * Elevation is stored as text and coordinates as numbers, the shapes SheltersActivity
     * converts.
     */
    private fun addShelter(id: String, name: String, elevation: String, lat: Double, lng: Double) =
        shelters.document(id).set(mapOf("name" to name, "elevation" to elevation, "lat" to lat, "lng" to lng))

    /**
     * Shelters must be added before this call, since onCreate reads the collection only once.
     */
    private fun launch() = Robolectric.buildActivity(SheltersActivity::class.java).setup().get()

    @Test
    fun listsTheShelters() {
        addShelter("a", "Harbour tower", "12", 44.25, 8.5)
        addShelter("b", "Hill school", "30", 44.5, 8.75)
        val list = launch().findViewById<RecyclerView>(R.id.sheltersList)

        // Rows come in document id order, a then b. A location shows longitude first, each value
        // with five decimals: lat 44.25 and lng 8.5 give "8.50000, 44.25000".
        assertEquals(listOf(
            listOf("Harbour tower", "Elevation: 12 m", "Location: 8.50000, 44.25000"),
            listOf("Hill school", "Elevation: 30 m", "Location: 8.75000, 44.50000")
        ), (0 until list.childCount).map { row ->
            listOf(R.id.shelter_name, R.id.shelter_elevation, R.id.shelter_location)
                .map { list.getChildAt(row).findViewById<TextView>(it).text.toString() }
        })
    }

    @Test
    fun anEmptyCollectionGivesNoRowsAndHidesTheProgress() {
        val activity = launch()
        // The success callback also runs for an empty collection, so the adapter exists with zero
        // items and the bar is gone.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.sheltersList).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun toolbarShowsTheTitleAndGoesBack() {
        val activity = launch()
        assertEquals("List of shelters", activity.findViewById<TextView>(R.id.titleToolbar).text)
        activity.findViewById<View>(R.id.imageButton).performClick()
        // isFinishing becomes true once the toolbar button has called finish.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowMapButtonOpensTheMap() {
        addShelter("a", "Harbour tower", "12", 44.25, 8.5)
        val activity = launch()
        // With a single document, this finds the only row's button.
        activity.findViewById<View>(R.id.shelter_btn).performClick()
        assertEquals(MapsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
