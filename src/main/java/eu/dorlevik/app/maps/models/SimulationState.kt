package eu.dorlevik.app.maps.models

/**
 * In order to manage a possible tsunami the simulation has a state that says if it is started or stopped.
 */
enum class SimulationState{
    /**
     * Only two states exist: running or not.
     */
    STARTED, STOPPED
}
