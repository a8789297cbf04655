package eu.dorlevik.app.maps.models

/**
 * The model that has pretty much everything to understand if a simulation is happening
 */
class Simulation(state: SimulationState) {

    /**
     * @see SimulationState
     */
    var state = state
        /**
         * Readable anywhere, but changed only through updateState.
         */
        private set


    /**
     * updateState is a state updater,
     * the state is private to be set and so can be updated through this object.
     */
    fun updateState(newState: SimulationState) {
        this.state = newState
    }
}
