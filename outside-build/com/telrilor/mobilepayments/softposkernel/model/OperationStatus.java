package com.telrilor.mobilepayments.softposkernel.model;

import com.s.d.Dashboard;

/**
 * Base structure capable of holding a reason code if the method has a failure and detail message explaining what caused
 * the failure.
 */
public class OperationStatus {

    private String detailMessage;

    /**
     * Zero unless a constructor or setReasonCode sets it.
     */
    private int reasonCode;

    /**
     * Status of operation; the reason code along with the detailed message is taken from the given Dashboard object.
     *
     * @param dashboard
     *            Dashboard object holding the reason code and detail message
     */
    public OperationStatus(Dashboard dashboard) {
        this.reasonCode = dashboard.to;
        this.detailMessage = dashboard.with;
    }

    /**
     * Default Constructor.
     */
    public OperationStatus() {
    }

    /**
     * Status of operation.
     *
     * @param reasonCode
     *            Failure reason is populated here on failure.
     * @param detailMessage
     *            Detail message will describe what caused the failure.
     */
    public OperationStatus(int reasonCode, String detailMessage) {
        this.reasonCode = reasonCode;
        this.detailMessage = detailMessage;
    }

    /**
     * Detailed message describing the failure
     *
     * @return A detailed message explaining the failure
     */
    public String getDetailMessage() {
        return detailMessage;
    }

    /**
     * Reason code.
     *
     * @return Integer reason code
     */
    public int getReasonCode() {
        return reasonCode;
    }

    /**
     * Detail message.
     *
     * @param detailMessage
     *            Message describing what caused the failure.
     */
    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    /**
     * Reason code.
     *
     * @param failureReason
     *            Failure reason as an integer.
     */
    public void setReasonCode(int failureReason) {
        this.reasonCode = failureReason;
    }

}
