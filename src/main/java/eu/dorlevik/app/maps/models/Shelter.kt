package eu.dorlevik.app.maps.models

/**
 * Shelter is the model agent to keep track of every place that can be usefull if a tsunami occurs,
 * a shelter.
 *
 * @property name The shelter name.
 * @property elevation The elevation from the sea level.
 * @property lat The lat of the place.
 * @property lng The long of the place.
 */
data class Shelter(
    var name : String,
    var elevation : String,
    var lat : Double,
    var lng : Double
)
