package eu.dorlevik.app.maps.utils

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri

/**
 * Sets the channel's sound to the raw resource [soundId], played as an alarm.
 */
fun NotificationChannel.setSound(context: Context, soundId: Int) {
    // Only takes effect before the channel is created; Android ignores sound changes on an
    // existing channel.
    val audioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_ALARM)
        .build()
    setSound(Uri.parse("android.resource://${context.packageName}/$soundId"), audioAttributes)
}
