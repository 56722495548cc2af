package com.telrilor.mobilepayments.softposkernel.model;

import com.telrilor.mobilepayments.softposkernel.model.iso7816.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Result of one kernel transaction; it inherits the reason code and detail message from
 * OperationStatus and starts with outcome CARD_READ.
 */
public class KernelTransactionResponse extends OperationStatus {

    private static final String DF55_HEADER = "C1C7D5E20001";

    private boolean onlinePin;

    private boolean signatureLine;

    private byte[] apduBuffer;

    private String field55;

    /**
     * Starts as an empty list, so callers can read it without a null check.
     */
    private List<Integer> messageId = new ArrayList<>();

    private OutCome outCome = OutCome.CARD_READ;

    /**
     * Stays null until setTransactionData is called.
     */
    private HashMap<Tag, byte[]> transactionData;

    /**
     * @return APDU buffer as bytes
     */
    public byte[] getApduBuffer() {
        return apduBuffer;
    }

    /**
     * @return If a transaction is successful ,then a set of informational tags are returned(Field 55)
     */
    public String getField55() {
        return field55;
    }

    /**
     * @return Contains a set on output message ID to be interpreted by POS
     */
    public List<Integer> getMessageId() {
        return messageId;
    }

    /**
     * @return A single NFC Outcome value indicate what the POS must do to show status
     */
    public OutCome getOutCome() {
        return outCome;
    }

    public HashMap<Tag, byte[]> getTransactionData() {
        return transactionData;
    }

    /**
     * @return true if pin entry required
     */
    public boolean isOnlinePin() {
        return onlinePin;
    }

    /**
     * @return true if signature is required
     */
    public boolean isSignatureLine() {
        return signatureLine;
    }

    public void setApduBuffer(byte[] apduBuffer) {
        this.apduBuffer = apduBuffer;
    }

    /**
     * A null argument is ignored, so an earlier field 55 value is kept. Any other value is stored
     * with DF55_HEADER prepended, e.g. "9F2701" becomes "C1C7D5E200019F2701", so the getter never
     * returns the raw string passed in.
     */
    public void setField55(String field55) {
        if (field55 != null) {
            this.field55 = DF55_HEADER.concat(field55);
        }
    }

    public void setOnlinePin(boolean onlinePin) {
        this.onlinePin = onlinePin;
    }

    public void setOutCome(OutCome outCome) {
        this.outCome = outCome;
    }

    public void setSignatureLine(boolean signatureLine) {
        this.signatureLine = signatureLine;
    }

    public void setTransactionData(HashMap<Tag, byte[]> transactionData) {
        this.transactionData = transactionData;
    }
}
