/*
 * Names a revoked certificate by RID, index and serial number, with optional extra data, as read
 * from JSON. ConfigRequest.parse requires a 10-character RID and a positive index and shows the
 * record's toString when either fails; serial and additionalData are not checked there.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RevokeCA {
    @JsonProperty("rid")
    public String rid;

    /**
     * Primitive, so a missing index reads as 0, which the index check rejects.
     */
    @JsonProperty("index")
    public int index;

    @JsonProperty("cert_serial_number")
    public String serial;

    @JsonProperty("additional_data")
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
