/*
 * Describes the remote config fetch lifecycle as one of several states: not started, started at a
 * time, finished with success or an exception, or experiments tracked.
 */
package io.peldelin.fishbox.data.abtest.model

sealed class RemoteConfigState {

    object NotStarted : RemoteConfigState()

    data class Started(val startTime: Long) : RemoteConfigState()

    /**
     * Both finished outcomes keep their start and end times, so a fetch's duration is endTime
     * minus startTime.
     */
    sealed class Finished(val startTime: Long, val endTime: Long) : RemoteConfigState() {
        class Successful(startTime: Long, endTime: Long) : Finished(startTime, endTime)
        class Failure(val error: Exception, startTime: Long, endTime: Long) :
            Finished(startTime, endTime)
    }

    class ExperimentsTracked(val experiments: List<ABTestType>) : RemoteConfigState()
}
