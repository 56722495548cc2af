package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.adapter.BbposAdapter.CheckForUpdateOperation
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import kotlinx.coroutines.flow.firstOrNull

/**
 * Checks the target version of a reader, and retrieves it, if it exists
 */
internal suspend fun updateFromTargetVersion(
    operation: CheckForUpdateOperation,
    reader: Reader
): ReaderSoftwareUpdate? {
    // Only the first emission is used. Null means a reader exception arrived or the channel closed
    // without a value.
    return operation.checkTmsTargetVersion(reader).firstOrNull()
}
