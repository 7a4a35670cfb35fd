package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.range.GaugeInfo;

import java.util.List;

/**
 * One row of an indicator model: a set of typed properties keyed by id, with a primary value
 * (the first typed property), a group, and hyperlink information.
 */
public interface DataPoint
{
    String getId();

    String getGroup();

    /** Name label of the primary value. */
    String getNameLabel();

    /** Formatted value label of the primary value. */
    String getValueLabel();

    /** The primary value. */
    TypedValue getValue();

    String getValueAsString();

    String getImageUrl();

    /** Hyperlink URL carried by the property with the given id, or null. */
    String getHyperlinkUrl(String propId);

    /**
     * Takes no property id, unlike getHyperlinkUrl, so there is one target for the whole point.
     */
    String getHyperlinkTarget();

    /** The property with the given id, or null. */
    TypedValue getProperty(String id);

    /** String form of the property with the given id, or null. */
    String getPropertyValueLabel(String id);

    /** All property ids, mapped ones first. */
    List<String> getPropertyIds();

    /** The ids of the properties mapped by the model query. */
    List<String> getMappedPropertyIds();

    /** Compares the primary value with the given object. */
    int compareTo(Object o) throws CompareNotPossibleException;

    /** Compares the named property with the given object. */
    int comparePropertyTo(String name, Object o) throws CompareNotPossibleException;

    /** Lets the point add what it knows (for instance its own hyperlink) to a gauge's info. */
    GaugeInfo modifyGaugeInfo(GaugeInfo gI);

    /** Estimated size in bytes, used by the model cache. */
    long getDataPointSize();
}
