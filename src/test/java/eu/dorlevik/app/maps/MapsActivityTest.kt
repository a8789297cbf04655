/*
 * Tests the map screen under Robolectric against an in-memory FirebaseFirestore. Before each test,
 * the store singleton is cleared so that no data carries over. launch starts MapsActivity through
 * the app's launcher intent. The tests check the launcher entry and the buttons, the polygons and
 * camera produced from the last warning, and when the alarm notification is or isn't posted as the
 * simulation state changes.
 */
package eu.dorlevik.app.maps

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.widget.Button
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The !! fails fast if no launcher activity is declared for the package.
     */
    private val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Sets FirebaseFirestore's private static instance field to null by reflection, so the next
     * getInstance builds an empty store.
     */
    @Before
    fun emptyStore() = FirebaseFirestore::class.java.getDeclaredField("instance").run {
        isAccessible = true
        set(null, null)
    }

    /**
     * setup runs create, start and resume, so the listener is registered and onMapReady has drawn
     * before any assertion.
     */
    private fun launch() = Robolectric.buildActivity(MapsActivity::class.java, launcher).setup().get()

    private fun mapFragment(activity: MapsActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    @Test
    fun startsFromTheLauncherWithTheMapAndTheSheltersButton() {
        assertEquals(MapsActivity::class.java.name, launcher.component!!.className)
        val activity = launch()
        // Called only for its cast, which throws if R.id.map is not a SupportMapFragment.
        mapFragment(activity)
        assertEquals("Shelters", activity.findViewById<Button>(R.id.sheltersBtn).text)
    }

    @Test
    fun drawsTheDangerAreaButTheRectangleAtZeroAndMovesTheCameraToTheLastPoint() {
        // Only the warning with id last holds rectangles, so every polygon drawn must come from
        // it.
        FirebaseFirestore.getInstance().collection("warnings").document("first").set(mapOf("concernedArea" to mapOf(
            "floodedRectangles" to emptyList<Any>(), "rectangleSize" to mapOf("horizontal" to 0.5, "vertical" to 0.25))))
        val rectangles = listOf(0.0 to 0.0, 2.5 to 4.5, 3.5 to 5.5).map { mapOf("latitude" to it.first, "longitude" to it.second) }
        FirebaseFirestore.getInstance().collection("warnings").document("last").set(mapOf("concernedArea" to mapOf(
            "floodedRectangles" to rectangles, "rectangleSize" to mapOf("horizontal" to 0.5, "vertical" to 0.25))))

        lateinit var map: GoogleMap
        // The callback runs at once and hands back the same map that onMapReady drew on during
        // launch.
        mapFragment(launch()).getMapAsync { map = it }

        // Traced for (2.5, 4.5) with sizes 0.5 and 0.25: 2.5−0.5 gives latitude 2.0 and 4.5−0.25
        // gives longitude 4.25. The four corners are listed from (2.0, 4.5), which is repeated at
        // the end to close the ring. (0.0, 0.0) yields no polygon.
        assertEquals(listOf(
            listOf(LatLng(2.0, 4.5), LatLng(2.5, 4.5), LatLng(2.5, 4.25), LatLng(2.0, 4.25), LatLng(2.0, 4.5)),
            listOf(LatLng(3.0, 5.5), LatLng(3.5, 5.5), LatLng(3.5, 5.25), LatLng(3.0, 5.25), LatLng(3.0, 5.5))
        ), map.polygons.map { it.points })
        // Both polygons must carry the same stroke and fill colours.
        assertEquals(listOf(0x0d0039cb to 0x337aa6ff, 0x0d0039cb to 0x337aa6ff), map.polygons.map { it.strokeColor to it.fillColor })
        // The camera lands on the last rectangle's stored point.
        assertEquals(LatLng(3.5, 5.5), map.cameraTarget)
    }

    @Test
    fun startedSimulationPostsTheAlarmAndStoppedOrAClosedMapPostsNothing() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Policy access lets the alarm change the interruption filter, which the last assertion
        // expects to be PRIORITY.
        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        val state = FirebaseFirestore.getInstance().collection("simulation").document("state")
        // An activity that has been created and destroyed must no longer react: the STARTED write
        // that follows must post nothing.
        Robolectric.buildActivity(MapsActivity::class.java, launcher).setup().destroy()
        state.set(mapOf("state" to "STARTED"))
        assertEquals(0, shadowOf(manager).size())

        // STOPPED is stored before launch, so the snapshot delivered on registration posts
        // nothing.
        state.set(mapOf("state" to "STOPPED"))
        launch()
        assertEquals(0, shadowOf(manager).size())

        // The write reaches the live listener before set returns, so the notification can be read
        // right away.
        state.set(mapOf("state" to "STARTED"))
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("CHANNEL_ID", notification.channelId)
        assertEquals("Tsunami!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Go to the shelter", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Two actions are expected, in this order: one reopens the map and one opens the shelters
        // list.
        assertEquals(listOf(MapsActivity::class.java.name, SheltersActivity::class.java.name),
            notification.actions.map { shadowOf(it.actionIntent).savedIntent.component!!.className })
        val channel = manager.getNotificationChannel("CHANNEL_ID")
        // The expected URI follows the android.resource form that the setSound extension builds
        // from the package name and R.raw.alert.
        assertEquals(Uri.parse("android.resource://eu.dorlevik.app.maps/${R.raw.alert}"), channel.sound)
        assertEquals(AudioAttributes.USAGE_ALARM, channel.audioAttributes.usage)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, manager.currentInterruptionFilter)
    }

    @Test
    fun sheltersButtonOpensTheShelters() {
        val activity = launch()
        activity.findViewById<Button>(R.id.sheltersBtn).performClick()
        // nextStartedActivity gives the intent passed to startActivity without launching that
        // activity.
        assertEquals(SheltersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
