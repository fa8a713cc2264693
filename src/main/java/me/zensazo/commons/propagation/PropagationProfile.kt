package me.zensazo.commons.propagation

/**
 * How far, how widely and how long the mesh carries a message.
 */
sealed class PropagationProfile(val params: PropagationProfileParams) {

    /**
     * Many devices close together: a message soon reaches everyone, so it is kept and shared briefly.
     */
    object HighDensityEnvironment : PropagationProfile(
        PropagationProfileParams(
            hopsLimit = 10,
            ttl = 3600,
            sharingTime = 300,
            maximumPropagation = 10,
            trackListLimit = 10,
        )
    )
}
