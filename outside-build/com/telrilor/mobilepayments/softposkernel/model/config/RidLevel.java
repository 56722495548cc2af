/*
 * Holds one RID's three terminal action codes as read from JSON, and parse checks that each is
 * present with exactly 10 characters.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.s.d.As;
import com.s.d.Dashboard;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class RidLevel {
    @JsonProperty("rid")
    public String rid;

    @JsonProperty("terminal_action_code_decline")
    public String tac_decline;

    @JsonProperty("terminal_action_code_default")
    public String tac_default;

    @JsonProperty("terminal_action_code_online")
    public String tac_online;

    public String getRid() {
        return rid;
    }

    public String getTac_decline() {
        return tac_decline;
    }

    public String getTac_default() {
        return tac_default;
    }

    public String getTac_online() {
        return tac_online;
    }

    /**
     * All three codes are required; any null or a length other than 10 gives the single code
     * API_ERROR_RID_02, for example a 12-character tac_online. The rid itself is not checked here,
     * yet ConfigRequest upper-cases it right after this call, so it must not be null.
     */
    public void parse() throws As {
        if (tac_online == null || tac_default == null || tac_decline == null
                || tac_online.length() != 10 || tac_default.length() != 10
                || tac_decline.length() != 10) {
            throw new As(Dashboard.API_ERROR_RID_02);

        }
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTac_decline(String tac_decline) {
        this.tac_decline = tac_decline;
    }

    public void setTac_default(String tac_default) {
        this.tac_default = tac_default;
    }

    public void setTac_online(String tac_online) {
        this.tac_online = tac_online;
    }

}
