/*
 * Uploads media items one at a time, in list order, and records each outcome on the item itself. A
 * client, network or server error sets an Error holding the upload-failed string, and a success
 * stores the returned id.
 */
package io.intercom.android.sdk.tickets.create.model

import io.intercom.android.sdk.R
import io.intercom.android.sdk.helpcenter.utils.networking.NetworkResponse
import io.intercom.android.sdk.survey.ui.models.Answer.MediaAnswer.FileUploadError.UploadFailed
import io.intercom.android.sdk.survey.ui.models.Answer.MediaAnswer.FileUploadStatus
import io.intercom.android.sdk.survey.ui.models.Answer.MediaAnswer.MediaItem
import io.intercom.android.sdk.ui.common.StringProvider.StringRes

internal suspend fun CreateTicketViewModel.uploadItems(items: List<MediaItem>) {
    items.forEach { mediaItem ->
        val uploadFileResponse = ticketRepository.uploadFile(mediaItem.data)
        // Each failure kind maps to the same error, so the message does not tell which kind
        // occurred.
        when (uploadFileResponse) {
            is NetworkResponse.ClientError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.ServerError -> {
                mediaItem.uploadStatus = FileUploadStatus.Error(
                    UploadFailed(
                        listOf(StringRes(R.string.intercom_upload_failed))
                    )
                )
            }
            is NetworkResponse.Success -> {
                // The id comes from building the success body, and the item keeps only that id.
                mediaItem.uploadStatus = FileUploadStatus.Success(uploadFileResponse.body.build().id)
            }
        }
        // The call-to-action state is recomputed after each item, not once at the end, so it
        // follows every finished upload.
        updateCtaState()
    }
}
