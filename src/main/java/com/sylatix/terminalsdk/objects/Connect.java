package com.sylatix.terminalsdk.objects;

/**
 * The ways of the Cardholder to authenticate in the transaction.
 */

public enum Connect {
    /**
     * CVM uses offline PIN prompts.
     */
    CVM_OFFLINE_PIN,
    /**
     * CVM uses online PIN prompts.
     */
    CVM_ONLINE_PIN,
    /**
     * CVM uses biometric prompts.
     */
    CVM_BIOMETRIC,
    /**
     * CVM uses signature prompts.
     */
    CVM_SIGNATURE,
    /**
     * CVM uses no prompts.
     */
    CVM_NO_CVM
}
