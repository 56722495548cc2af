/*
 * Validates a whole configuration read from JSON and, while doing so, writes its RID, AID and tag
 * entries into the static com.s.ae.As.SaaS object. parse must be called once the arrays are set:
 * it checks that the three required arrays are non-empty, runs each RidLevel and AidLevel parse,
 * checks exception and revocation records, stores tag values, and then confirms the mandatory tags
 * are present with the right lengths. Any broken rule throws As with a Dashboard code, and entries
 * put before the throw stay put.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrilor.mobilepayments.softposkernel.model.iso7816.Tag;
import com.telrilor.mobilepayments.softposkernel.model.util.Util;
import com.s.d.As;
import com.s.d.Dashboard;
import com.s.v.Build;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConfigRequest {

    @JsonProperty("rid_specific_data")
    public RidLevel[] ridLevels;

    @JsonProperty("aid_specific_data")
    public AidLevel[] aidLevels;

    @JsonProperty("exception_list")
    public ExceptionRec[] exceptionRec;

    @JsonProperty("revocation_list")
    public RevokeCA[] revokeList;

    @JsonProperty("tag_list")
    public TagList[] tagList;

    // Tags that must be configured, with their required value length (-1: any length)
    private static final Map<String, Integer> mandatoryTags = createMap();

    public void parse() throws As {
        if (ridLevels == null || ridLevels.length <= 0) {
            throw new As(Dashboard.API_ERROR_RID_00);
        }

        if (aidLevels == null || aidLevels.length <= 0) {
            throw new As(Dashboard.API_ERROR_AID_00);
        }

        if (tagList == null || tagList.length <= 0) {
            throw new As(Dashboard.API_ERROR_TagList_00);
        }

        for (RidLevel rid : ridLevels) {
            rid.parse();
            // SaaS is filled from Build.Dashboard when still null, and the same guard repeats
            // before each use below, so whichever loop reaches it first sets it.
            if (com.s.ae.As.SaaS == null)
                com.s.ae.As.SaaS = Build.Dashboard;

            // Keys are upper-cased, so a RID given as "a000000003" and one given as "A000000003"
            // are put under the same key.
            com.s.ae.As.SaaS.business.put(rid.getRid().toUpperCase(), rid);
        }

        for (AidLevel aid : aidLevels) {
            aid.parse();
            if (com.s.ae.As.SaaS == null)
                com.s.ae.As.SaaS = Build.Dashboard;
            // AIDs are put into the same business object as RIDs, likewise upper-cased, after
            // AidLevel.parse has checked their length.
            com.s.ae.As.SaaS.business.put(aid.getAid().toUpperCase(), aid);
        }

        if (exceptionRec != null) {
            for (ExceptionRec rec : exceptionRec) {
                // Each record needs a PAN of at least 15 characters and a sequence number of at
                // least 2; the record's toString goes into the error, and this method only checks
                // the records, it does not store them.
                if (rec.getPan() == null || rec.getPan().length() < 15 || rec.getPanSeq() == null
                        || rec.getPanSeq().length() < 2)
                    throw new As(Dashboard.API_ERROR_EXCEPT_00, rec.toString());

            }
        }

        if (revokeList != null) {
            for (RevokeCA revokeCA : revokeList) {
                // A revoked key's RID must be exactly 10 characters and its index above zero, so
                // an index left out of the JSON, which stays 0, is rejected.
                if (revokeCA.getRid() == null || revokeCA.getRid().length() != 10)
                    throw new As(Dashboard.API_ERROR_REVOKE_00, revokeCA.toString());
                if (revokeCA.getIndex() <= 0)
                    throw new As(Dashboard.API_ERROR_REVOKE_01, revokeCA.toString());
            }
        }

        // Tag and value must each be at least 2 characters; each value goes through Util.encode
        // and is put into SaaS.at under a Tag built from the code and name.
        for (TagList t : tagList) {
            if (t.getTag() == null || t.getTag().length() < 2 || t.getTagValue() == null
                    || t.getTagValue().length() < 2) {
                throw new As(Dashboard.API_ERROR_TagList_01, t.toString());
            }

            if (com.s.ae.As.SaaS == null)
                com.s.ae.As.SaaS = Build.Dashboard;
            com.s.ae.As.SaaS.at.put(new Tag(t.getTag(), t.getName()), Util.encode(t.getTagValue()));
        }

        // Runs after all tags are stored, so a mandatory tag counts only if tag_list supplied it;
        // a required length of -1 would accept any length.
        for (String s : mandatoryTags.keySet()) {
            Tag tag = new Tag(s, null);
            if (com.s.ae.As.SaaS == null)
                com.s.ae.As.SaaS = Build.Dashboard;
            // For example 9f33 must be present and Connect must return a value of length 3 for it,
            // otherwise As is thrown carrying the tag code.
            if (!com.s.ae.As.SaaS.As(tag)
                    || (mandatoryTags.get(s) != -1 && mandatoryTags.get(s) != com.s.ae.As.SaaS.Connect(tag).length)) {
                throw new As(Dashboard.API_ERROR_TagList_02, s);
            }
        }

    }

    /**
     * Lengths per tag are fixed here; wrapping the map in unmodifiableMap makes any later put on
     * mandatoryTags throw.
     */
    private static Map<String, Integer> createMap() {
        Map<String, Integer> result = new HashMap<>();
        result.put("9f33", 3);
        result.put("9f35", 1);
        result.put("9f6d", 1);
        result.put("9f6e", 4);
        return Collections.unmodifiableMap(result);

    }

    public AidLevel[] getAidLevels() {
        return aidLevels;
    }

    public ExceptionRec[] getExceptionRec() {
        return exceptionRec;
    }

    public RevokeCA[] getRevokeCA() {
        return revokeList;
    }

    public RidLevel[] getRidLevels() {
        return ridLevels;
    }

    public TagList[] getTagList() {
        return tagList;
    }

    public void setAidLevels(AidLevel[] aidLevels) {
        this.aidLevels = aidLevels;
    }

    public void setExceptionRec(ExceptionRec[] exceptionRec) {
        this.exceptionRec = exceptionRec;
    }

    public void setRevokeCA(RevokeCA[] revokeList) {
        this.revokeList = revokeList;
    }

    public void setRidLevels(RidLevel[] ridLevels) {
        this.ridLevels = ridLevels;
    }

    public void setTagList(TagList[] tagList) {
        this.tagList = tagList;
    }

}
