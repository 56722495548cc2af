package com.telrilor.mobilepayments.softposkernel.model.config;

import oe.r_2;
import oe.w_2;

@r_2(r_2.a_2.NON_NULL)
public class RevokeCA {
    @w_2("rid")
    public String rid;

    /**
     * A primitive int, so leaving it out gives 0, which parse rejects.
     */
    @w_2("index")
    public int index;

    @w_2("cert_serial_number")
    public String serial;

    @w_2("additional_data")
    public String additionalData;

    public String getAdditionalData() {
        return additionalData;
    }

    public int getIndex() {
        return index;
    }

    public String getRid() {
        return rid;
    }

    public String getSerial() {
        return serial;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public String toString() {
        return "RevokeCA{" + "rid='" + rid + '\'' + ", index=" + index + ", serial='" + serial + '\''
                + ", additionalData='" + additionalData + '\'' + '}';
    }
}
