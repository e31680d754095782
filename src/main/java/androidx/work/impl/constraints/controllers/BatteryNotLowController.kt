/*
 * Checks one of several WorkManager constraints, chosen by classId: battery not low, charging,
 * connected network, unmetered network, or storage not low. hasConstraint tells whether a WorkSpec
 * asks for that constraint. isConstrained reads the tracker's current value, a Boolean or a
 * NetworkState depending on classId, and returns true while the constraint is not met. The
 * BatteryNotLowTracker constructor fixes classId to 0.
 */
package androidx.work.impl.constraints.controllers

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryNotLowController : BaseConstraintController<Any> {
    /**
     * Picks the branch in both checks: 0 battery not low, 1 charging, 2 connected, 3 unmetered,
     * and any other value storage not low.
     */
    val classId: Int
    override val reason: Int
    constructor(tracker: ConstraintTracker<Any>, classId: Int) : super(tracker) {
        this.classId = classId
        // Stop reason reported for the constraint this instance checks.
        this.reason = when (classId) {
            // Both network ids share one reason, and any id other than 2, 3 or 4 gets the default,
            // including 0 and 1 when they come through this constructor.
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * The tracker is cast without a check, so isConstrained assumes it yields a Boolean for
     * classId 0.
     */
    constructor(tracker: BatteryNotLowTracker) : super(tracker as ConstraintTracker<Any>) {
        classId = 0
        reason = 5
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        when (classId) {
            0 -> {
                return workSpec.constraints.requiresBatteryNotLow()
            }
            1 -> {
                return workSpec.constraints.requiresCharging()
            }
            2 -> return workSpec.constraints
                .requiredNetworkType == NetworkType.CONNECTED
            // TEMPORARILY_UNMETERED counts as wanting an unmetered network only from API 30 up.
            3 -> {
                return (workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30
                        && workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED))
            }
            else -> return workSpec.constraints.requiresStorageNotLow()
        }
    }

    override fun isConstrained(value: Any): Boolean {
        when (classId) {
            0 -> {
                return !(value as Boolean)
            }
            1 -> {
                return !(value as Boolean)
            }
            2 -> {
                val state: NetworkState = value as NetworkState
                // From API 26 up, a connection that is not validated still holds work back.
                return if (Build.VERSION.SDK_INT >= 26) (!state.isConnected
                        || !state.isValidated) else !state.isConnected
            }
            3 -> {
                val state = value as NetworkState
                // A connected but metered network counts as constrained.
                return (!state.isConnected || state.isMetered)
            }
            else -> return !(value as Boolean)
        }
    }
}
