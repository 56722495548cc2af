package com.telrilor.mobilepayments.softposkernel.model.config;

import oe.r_2;
import oe.w_2;

@r_2(r_2.a_2.NON_NULL)
public class TagList {

    @w_2("tag")
    public String tag;

    /**
     * May be null; it is still passed into the Tag key.
     */
    @w_2("tag_name")
    public String name;

    @w_2("tag_value")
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
