/*
 * Starts uploading ticket attachments in the view model's scope. Only Queued items are picked and
 * switched to Uploading in place, so items already uploading, done or failed are not sent again;
 * the picked list then goes to uploadItems.
 */
package io.intercom.android.sdk.tickets.create.model

import androidx.lifecycle.viewModelScope
import io.intercom.android.sdk.survey.ui.models.Answer.MediaAnswer.FileUploadStatus
import io.intercom.android.sdk.survey.ui.models.Answer.MediaAnswer.MediaItem
import kotlinx.coroutines.launch

internal fun CreateTicketViewModel.uploadFileAttachments(mediaItems: List<MediaItem>) {
    viewModelScope.launch {
        // Queued items are marked as uploading in place before the upload starts
        val filesToUpload = mediaItems
            .filter { it.uploadStatus == FileUploadStatus.Queued }
            .map { mediaItem ->
                mediaItem.uploadStatus = FileUploadStatus.Uploading
                mediaItem
            }

        // The status change finishes before this nested coroutine starts, and only the upload work
        // runs on dispatcher.
        viewModelScope.launch(dispatcher) {
            uploadItems(filesToUpload)
        }
    }
}
