/*
 * Pairs a PAN with its sequence number as read from JSON; ConfigRequest.parse requires at least 15
 * and 2 characters respectively and reports a failing record through toString.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ExceptionRec {

    @JsonProperty("pan")
    public String pan;

    @JsonProperty("pan_sequence_number")
    public String panSeq;

    public String getPan() {
        return pan;
    }

    public String getPanSeq() {
        return panSeq;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPanSeq(String panSeq) {
        this.panSeq = panSeq;
    }

    @Override
    public String toString() {
        return "ExceptionRec{" + "pan='" + pan + '\'' + ", panSeq='" + panSeq + '\'' + '}';
    }

}
