/*
 * Reads flood warnings from the Firestore "warnings" collection and turns each flooded rectangle
 * into a map polygon handed to a caller callback, then reports one point for the camera. It also
 * posts a tsunami alert notification with two actions, one opening the map screen and one opening
 * the shelter list. The repository holds state that its methods share: a context, a
 * NotificationManager and a list of points that keeps growing. showNotification registers the
 * channel, and asks for the alarm-only interruption policy, before it builds and posts the
 * notification.
 */
package eu.dorlevik.app.maps.mvvm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import eu.dorlevik.app.maps.MapsActivity
import eu.dorlevik.app.maps.R
import eu.dorlevik.app.maps.SheltersActivity
import eu.dorlevik.app.maps.utils.setSound

/**
 * Whatever context is passed in is replaced in init by the activity's application context.
 */
class Repository(mapsActivity: MapsActivity, context : Context? = null) {

    var context : Context? = context
    private var notificationManager : NotificationManager? = null
    /**
     * Holds every rectangle point read so far and is never cleared, so it grows with each call to
     * getLastDangerArea.
     */
    private val latLngList = ArrayList<LatLng>()

    var db: FirebaseFirestore = FirebaseFirestore.getInstance()

    init{
        this.context = mapsActivity.applicationContext
        notificationManager = this.context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


    /**
     * The builder's channel ID must match the one registered in createNotificationChannel. The
     * fixed notify id 1 means a repeat alert replaces the previous one.
     */
    fun showNotification() {
        createNotificationChannel()

        val alarmIntent = Intent(context, MapsActivity::class.java)
        alarmIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Both pending intents use request code 0, but their intents target different activities,
        // so the system keeps them as separate entries.
        val alarmPendingIntent =
            PendingIntent.getActivity(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
        val alarmAction = NotificationCompat.Action(
            R.drawable.ic_icon,
            context?.getString(R.string.flooded_area),
            alarmPendingIntent
        )

        val shellterIntent = Intent(context, SheltersActivity::class.java)
        shellterIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val shellterPendingIntent =
            PendingIntent.getActivity(context, 0, shellterIntent, PendingIntent.FLAG_IMMUTABLE)
        val shellterAction = NotificationCompat.Action(
            R.drawable.ic_icon,
            context?.getString(R.string.shelters),
            shellterPendingIntent
        )

        val notification =
            NotificationCompat.Builder(context!!, "CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_baseline_campaign_24)
                .setContentTitle("Tsunami!")
                .setContentText("Go to the shelter")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(alarmPendingIntent)
                .setAutoCancel(true)
                .addAction(alarmAction)
                .addAction(shellterAction)
                .setSound(Uri.parse("android.resource://${context!!.packageName}/" + R.raw.alert))
                .setDefaults(Notification.DEFAULT_VIBRATE)

        with(NotificationManagerCompat.from(context!!)) {
            notify(1, notification.build())
        }
    }

    /**
     * The interruption filter is changed only when Do Not Disturb policy access has been granted.
     * On API 28 and above, the policy lets through only the alarms category.
     */
    private fun setPriorityForAlarmNotification() {
        if (notificationManager!!.isNotificationPolicyAccessGranted) {
            notificationManager?.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val policy = NotificationManager.Policy(
                    NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS,
                    0, 0)
                notificationManager?.notificationPolicy = policy
            }
        }
    }

    /**
     * The description reuses the channel_name string. Registering an ID that already exists
     * updates that channel rather than adding another.
     */
    private fun createNotificationChannel(){
        val name = context?.getString(R.string.channel_name)
        val descriptionText = context?.getString(R.string.channel_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("CHANNEL_ID", name, importance).apply {
            description = descriptionText
            enableLights(true)
            enableVibration(true)
            setSound(context!!, R.raw.alert)
        }
        // Register the channel with the system
        notificationManager?.createNotificationChannel(channel)
        setPriorityForAlarmNotification()
    }

    /**
     * Runs two levels of asynchronous reads: it lists every warning document, then fetches each
     * one again by its id. The callbacks fire later, on completion.
     */
    fun getLastDangerArea( onPolygonCreated: (PolygonOptions) -> Unit, cameraUpdated: (LatLng) -> Unit){
        val ref = db.collection("warnings")
        ref.get().addOnSuccessListener {
            for(document in it.documents) {
                ref.document(document.id).get().addOnCompleteListener{
                    val snapshot = it.result
                    // The code expects concernedArea to hold a floodedRectangles list of
                    // latitude/longitude maps and a rectangleSize map. If the data has another
                    // shape, these unchecked casts throw.
                    val dangerZone = snapshot.get(FieldPath.of("concernedArea")) as HashMap<Any, Any>
                    var polygon = PolygonOptions()
                    val floodedRectangles = dangerZone["floodedRectangles"] as ArrayList<Any>
                    val rectangleSize = dangerZone["rectangleSize"] as HashMap<Any, Any>
                    // The value under "horizontal" is later subtracted from latitude, and the
                    // value under "vertical" from longitude.
                    val height = rectangleSize["horizontal"]
                    val length = rectangleSize["vertical"]
                    floodedRectangles.forEachIndexed { index, rect ->
                        val convertedRect = rect as HashMap<Any, Any>
                        val lat = convertedRect["latitude"]
                        val lng = convertedRect["longitude"]
                        // Values go through toString before parsing, so both whole and decimal
                        // Firestore numbers parse. A missing latitude or longitude throws here.
                        // Points with a zero coordinate are still added to latLngList, though no
                        // polygon is drawn for them.
                        latLngList.add(LatLng(lat!!.toString().toDouble(), lng!!.toString().toDouble()))

                        // Each flooded rectangle becomes a closed polygon anchored at its corner point
                        if (index >= 0 && lat.toString().toDouble() != 0.0 && lng.toString().toDouble() != 0.0) {
                            // Example: lat 10, lng 20, horizontal 0.5, vertical 0.2 give the
                            // corners (9.5,20), (10,20), (10,19.8) and (9.5,19.8), then back to
                            // (9.5,20) to close the shape.
                            polygon.add(
                                LatLng(
                                    lat.toString().toDouble() - height.toString().toDouble(),
                                    lng.toString().toDouble()
                                ),
                                LatLng(lat.toString().toDouble(), lng.toString().toDouble()),
                                LatLng(
                                    lat.toString().toDouble(),
                                    lng.toString().toDouble() - length.toString().toDouble()
                                ),
                                LatLng(
                                    lat.toString().toDouble() - height.toString().toDouble(),
                                    lng.toString().toDouble() - length.toString().toDouble()
                                ),
                                LatLng(
                                    lat.toString().toDouble() - height.toString().toDouble(),
                                    lng.toString().toDouble()
                                )
                            )
                            polygon = polygon.strokeColor(0x0d0039cb)
                                .fillColor(0x337aa6ff)
                            onPolygonCreated(polygon)
                            // A fresh PolygonOptions is needed so the next rectangle is not
                            // appended to the options already handed to onPolygonCreated.
                            polygon = PolygonOptions()
                        }
                    }
                    // Returns without moving the camera when no point has ever been read.
                    // Otherwise the camera goes to the newest point in the list, which may come
                    // from another document or an earlier call.
                    val lastElem = latLngList.lastOrNull() ?: return@addOnCompleteListener
                    cameraUpdated(lastElem)
                }
            }
        }
    }

}
