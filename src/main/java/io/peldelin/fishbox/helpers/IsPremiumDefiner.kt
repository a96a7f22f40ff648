/*
 * Decides on the IO dispatcher whether the user is premium. A stored Branch premium flag returns
 * true at once, and billing is asked only when that flag is false.
 */
package io.peldelin.fishbox.helpers

import io.peldelin.fishbox.app.billing.Billing
import io.peldelin.fishbox.data.sharedprefs.BranchIsPremiumStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsPremiumDefiner(
    private val branchIsPremiumStorage: BranchIsPremiumStorage,
    private val billing: Billing
) {

    suspend fun isPremium(): Boolean = withContext(Dispatchers.IO) {
        if (branchIsPremiumStorage.getBranchIsPremium()) return@withContext true
        return@withContext billing.isPremium()
    }

}
