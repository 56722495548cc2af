package com.stripe.jvmcore.forms

import com.stripe.proto.api.sdk.QueryCollectInputsResponse

/**
 * Contains all the possible intermediate results of a collect inputs session.
 */
internal sealed interface CollectInputsResultInternal {
  /**
   * Represents a successful collect inputs session's result.
   *
   * @param collectInputsSuccessfullyCompleted the result of a collect inputs session.
   */
  data class Success(
    val collectInputsSuccessfullyCompleted: QueryCollectInputsResponse.SuccessfullyCompleted
  ) : CollectInputsResultInternal

  /**
   * Represents an unsuccessful collect inputs session's result.
   */
  sealed interface Failure : CollectInputsResultInternal {
    /**
     * Every failure variant carries a message, so callers can read it without matching on the
     * concrete type. The sealed hierarchy lets a when over the failures be exhaustive without an
     * else branch.
     */
    val errorMessage: String

    /**
     * An error with an undefined source occurred during the form session.
     *
     * @param errorMessage a description of what failed.
     */
    data class ApplicationError(override val errorMessage: String) : Failure

    /**
     * A parameter was invalid
     *
     * @param errorMessage a description of what failed.
     */
    data class InvalidParameter(override val errorMessage: String) : Failure

    /**
     * The action was cancelled by the merchant.
     *
     * @param errorMessage a description of what failed.
     */
    data class MerchantCancelled(override val errorMessage: String) : Failure

    /**
     * Timeout while waiting for an action from the customer.
     *
     * @param errorMessage a description of what failed.
     */
    data class Timeout(override val errorMessage: String) : Failure

    /**
     * An unsupported input was present in the collect inputs request.
     *
     * @param errorMessage a description of what failed.
     */
    data class Unsupported(override val errorMessage: String) : Failure
  }
}
