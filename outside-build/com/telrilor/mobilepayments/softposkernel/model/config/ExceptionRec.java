package com.telrilor.mobilepayments.softposkernel.model.config;

import oe.r_2;
import oe.w_2;

@r_2(r_2.a_2.NON_NULL)
public class ExceptionRec {

    @w_2("pan")
    public String pan;

    @w_2("pan_sequence_number")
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
