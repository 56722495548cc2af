/*
 * Converts each input of a completed collect-inputs response into an external result, keeping the
 * input order through map. Each input is first checked: if it was not skipped, at least one of its
 * six typed value fields must be set, or a TerminalException with COLLECT_INPUTS_APPLICATION_ERROR
 * is thrown. The input type then selects which field fills the result. The first exception stops
 * the whole mapping, so callers get either a full list or no list.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.transform

import com.stripe.proto.api.sdk.QueryCollectInputsResponse
import com.stripe.stripeterminal.external.models.CollectInputsResult
import com.stripe.stripeterminal.external.models.EmailResult
import com.stripe.stripeterminal.external.models.NumericResult
import com.stripe.stripeterminal.external.models.PhoneResult
import com.stripe.stripeterminal.external.models.SelectionResult
import com.stripe.stripeterminal.external.models.SignatureResult
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TextResult

/**
 * Transforms the [QueryCollectInputsResponse.SuccessfullyCompleted] model to a list of
 * external CollectInputsResult.
 */
internal class CollectInputsExternalModelTransformer {

    /**
     * For example, inputs [EMAIL skipped with no value, TEXT with "hi"] give [EmailResult(true,
     * null), TextResult(false, "hi")]. An unskipped NUMERIC input with every field null throws
     * instead.
     */
    @Throws(TerminalException::class)
    fun transform(
        successfullyCompleted: QueryCollectInputsResponse.SuccessfullyCompleted
    ): List<CollectInputsResult> = successfullyCompleted.inputs.map { inputResponse ->
        // An input that was not skipped must carry at least one result value, otherwise
        // we throw an exception
        if (!inputResponse.skipped) {
            // The check looks at all six fields whatever the type, so it only proves that some
            // value exists. The when below reads just the field that matches the type, so a TEXT
            // input that carries only an email value passes here and yields a TextResult with a
            // null value.
            val hasResult = listOfNotNull(
                inputResponse.signature?.value_,
                inputResponse.selection?.value_,
                inputResponse.email?.value_,
                inputResponse.phone?.value_,
                inputResponse.text?.value_,
                inputResponse.numeric?.value_
            ).isNotEmpty()

            if (!hasResult) {
                throw TerminalException(
                    TerminalErrorCode.COLLECT_INPUTS_APPLICATION_ERROR,
                    "received null form result for unskipped form: ${inputResponse.type}"
                )
            }
        }

        // The when is used as an expression, so every enum case must be covered. A skipped input
        // still passes through whatever its field holds, which may be null.
        when (inputResponse.type) {
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.SIGNATURE -> {
                SignatureResult(
                    inputResponse.skipped,
                    inputResponse.signature?.value_
                )
            }
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.SELECTION -> {
                SelectionResult(
                    inputResponse.skipped,
                    inputResponse.selection?.value_
                )
            }
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.EMAIL -> {
                EmailResult(
                    inputResponse.skipped,
                    inputResponse.email?.value_
                )
            }
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.TEXT -> {
                TextResult(
                    inputResponse.skipped,
                    inputResponse.text?.value_
                )
            }
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.NUMERIC -> {
                NumericResult(
                    inputResponse.skipped,
                    inputResponse.numeric?.value_
                )
            }
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.PHONE -> {
                PhoneResult(
                    inputResponse.skipped,
                    inputResponse.phone?.value_
                )
            }
            // This case throws even when the input was skipped, because the skipped check above
            // does not apply to it.
            QueryCollectInputsResponse.SuccessfullyCompleted.Input.InputType.INPUT_TYPE_INVALID -> {
                throw TerminalException(
                    TerminalErrorCode.COLLECT_INPUTS_APPLICATION_ERROR,
                    "collect input type is invalid"
                )
            }
        }
    }
}
