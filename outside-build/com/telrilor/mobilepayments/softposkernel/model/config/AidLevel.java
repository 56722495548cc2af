/*
 * Holds one AID's settings as read from JSON by Jackson, under the snake_case names in its
 * annotations, and parse checks their lengths before ConfigRequest stores the entry. Null fields
 * are left out when the object is written back as JSON.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.s.d.As;
import com.s.d.Dashboard;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AidLevel {

    @JsonProperty("aid")
    public String aid;

    @JsonProperty("application_version_number")
    public String appVersionNum;

    /**
     * Read as a JSON number, unlike the string fields; parse puts no bound on it, and it stays 0
     * when the key is absent.
     */
    @JsonProperty("application_selection_indicator")
    public int asi;

    @JsonProperty("reader_cvm_required_limit")
    public String termCVMReqLimit;

    @JsonProperty("reader_contactless_floor_limit")
    public String termContactlessFloorLimit;

    @JsonProperty("reader_contactless_transaction_limit")
    public String termContactlessTranLimit;

    public String getAid() {
        return aid;
    }

    public String getAppVersionNum() {
        return appVersionNum;
    }

    public int getAsi() {
        return asi;
    }

    public String getTermCVMReqLimit() {
        return termCVMReqLimit;
    }

    public String getTermContactlessFloorLimit() {
        return termContactlessFloorLimit;
    }

    public String getTermContactlessTranLimit() {
        return termContactlessTranLimit;
    }

    /**
     * Throws on the first rule broken, so only one error code is reported: aid must be 10 to 32
     * characters, the version number 4, 8 or 12, and each limit, when present, exactly 12.
     */
    public void parse() throws As {

        // A 9-character aid fails and a 10-character one passes; a null aid is refused here before
        // ConfigRequest upper-cases it as its key.
        if (aid == null || aid.length() < 10 || aid.length() > 32) {
            throw new As(Dashboard.API_ERROR_AID_01);
        }

        // For example "0002" passes and "002" fails; a null version is rejected, whereas the three
        // limits below may be null.
        if (appVersionNum == null
                || (appVersionNum.length() != 4 && appVersionNum.length() != 8 && appVersionNum.length() != 12)) {
            throw new As(Dashboard.API_ERROR_AID_02);
        }

        // Limits are compared by length only, so "000000001000" passes while "1000" fails; the
        // characters themselves are not checked.
        if (termContactlessTranLimit != null && termContactlessTranLimit.length() != 12)
            throw new As(Dashboard.API_ERROR_AID_03);

        if (termContactlessFloorLimit != null && termContactlessFloorLimit.length() != 12)
            throw new As(Dashboard.API_ERROR_AID_04);

        if (termCVMReqLimit != null && termCVMReqLimit.length() != 12)
            throw new As(Dashboard.API_ERROR_AID_05);

    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAppVersionNum(String appVersionNum) {
        this.appVersionNum = appVersionNum;
    }

    public void setAsi(int asi) {
        this.asi = asi;
    }

    public void setTermCVMReqLimit(String termCVMReqLimit) {
        this.termCVMReqLimit = termCVMReqLimit;
    }

    public void setTermContactlessFloorLimit(String termContactlessFloorLimit) {
        this.termContactlessFloorLimit = termContactlessFloorLimit;
    }

    public void setTermContactlessTranLimit(String termContactlessTranLimit) {
        this.termContactlessTranLimit = termContactlessTranLimit;
    }

}
