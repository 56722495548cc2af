/*
 * Declares an abstract reader controller that adds data signing, the supported signing methods and
 * a signed-result type to the connection and info contracts.
 */
package com.stripe.core.hardware

abstract class ReaderManagementController : ReaderConnectionController, ReaderInfoController {
  /**
   * Returns nothing, so a signed result is not handed back by this call itself.
   */
  abstract fun signData(data: ByteArray, encryptionMethod: EncryptionMethod)

  enum class EncryptionMethod {
    UNKNOWN,
    AES_CMAC,
    MAC_ANSI_X9_19,
    RSA_2048
  }

  /**
   * Keeps the signing output strings together with the method that produced them.
   */
  data class SignedData(val ksn: String, val mac: String, val encryptionMethod: EncryptionMethod)

  /**
   * The encryption methods to try when signing data.
   *
   * @see signData
   */
  abstract val encryptionMethodsToTry: List<EncryptionMethod>
}
