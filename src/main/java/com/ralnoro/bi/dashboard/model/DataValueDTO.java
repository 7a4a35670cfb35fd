package com.ralnoro.bi.dashboard.model;

import java.io.Serializable;

/**
 * One property value of a classified data point as sent to the client: id, type, the value as
 * text, its labels and meta names, and the hyperlink of the value.
 */
public class DataValueDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String value;
    private String nameLabel;
    private String valueLabel;
    private String metaNameForValue;
    private String metaNameForName;
    private String metaNameForLabel;
    private String hyperlinkUrl;

    /**
     * All fields stay null; only the copying constructor fills them.
     */
    public DataValueDTO()
    {
    }

    /**
     * Copies the value; a null value gives an empty DTO.
     */
    public DataValueDTO(TypedValue tv)
    {
        // A null value leaves every field null, including id and type.
        if (tv == null)
            return;
        id = tv.getId();
        type = tv.getType();
        // The value travels as text, so type is what tells the receiver how to read it back.
        value = tv.getValueObjectAsString();
        nameLabel = tv.getNameLabel();
        valueLabel = tv.getValueLabel();
        metaNameForValue = tv.getMetaNameForValue();
        metaNameForName = tv.getMetaNameForName();
        metaNameForLabel = tv.getMetaNameForLabel();
        hyperlinkUrl = tv.getHyperlinkUrl();
    }

    public String getId()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }

    public String getValue()
    {
        return value;
    }

    public String getNameLabel()
    {
        return nameLabel;
    }

    public String getValueLabel()
    {
        return valueLabel;
    }

    public String getMetaNameForValue()
    {
        return metaNameForValue;
    }

    public String getMetaNameForName()
    {
        return metaNameForName;
    }

    public String getMetaNameForLabel()
    {
        return metaNameForLabel;
    }

    public String getHyperlinkUrl()
    {
        return hyperlinkUrl;
    }

    /**
     * This is the only setter: the link can be replaced after copying, and the other fields are
     * set only by the constructor.
     */
    public void setHyperlinkUrl(String hyperlinkUrl)
    {
        this.hyperlinkUrl = hyperlinkUrl;
    }
}
