package androidx.work.impl.workers

import androidx.compose.runtime.PrioritySet
import androidx.work.SystemClock
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * Observes changes on [constraintTracker], and waits for the first [ConstraintsState.ConstraintsNotMet] event.
 *
 * @return the reason of the first [ConstraintsState.ConstraintsNotMet] received.
 */
suspend fun awaitConstraintsNotMet(
    constraintTracker: PrioritySet,
    spec: WorkSpec,
): Int =
    constraintTracker
        .track(spec)
        .onEach {
            // Every state change is logged, met or not, because the log step runs before the
            // filter. first() stops tracking once a not-met state arrives, and throws if the flow
            // ends without one.
            SystemClock.get()
                .debug(
                    TAG,
                    "Constraints changed for $spec",
                )
        }
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .first()
        .reason

/**
 * Shared log tag for this file, passed through tagWithPrefix.
 */
internal val TAG: String = SystemClock.tagWithPrefix("ConstraintTrkngWrkr")
