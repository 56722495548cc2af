/*
 * One tag entry from JSON: its code, a name and a value. ConfigRequest.parse requires code and
 * value of at least 2 characters each, stores the encoded value keyed by code and name, and prints
 * toString on failure.
 */
package com.telrilor.mobilepayments.softposkernel.model.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TagList {

    @JsonProperty("tag")
    public String tag;

    /**
     * Not length-checked; it may be null and is still passed into the Tag key.
     */
    @JsonProperty("tag_name")
    public String name;

    @JsonProperty("tag_value")
    public String tagValue;

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    @Override
    public String toString() {
        return "TagList{" + "tag='" + tag + '\'' + ", name='" + name + '\'' + ", tagValue='" + tagValue + '\'' + '}';
    }
}
