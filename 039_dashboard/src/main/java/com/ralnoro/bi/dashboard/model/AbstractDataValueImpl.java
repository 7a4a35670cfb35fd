package com.ralnoro.bi.dashboard.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The AbstractDataValue class is the base class for all data values
 * 
 * @see com.ralnoro.bi.dashboard.model.DataValue
 */
public abstract class AbstractDataValueImpl implements DataValue, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The object that represents the data value
     */
    private Object valObj = null;

    /**
     * The id of the value
     */
    private String id = null;

    /**
     * The type reference of the value
     */
    private String typeRef = null;

    /**
     * The name label of the value
     */
    private String nameLabel = null;
    /**
     * The user friendly formatted value the value
     */
    private String valueLabel = null;

    /**
     * The hyperlink url of the value
     */
    private String hyperlinkUrl = null;

    /**
     * The meta information about the value
     */
    private String metaNameForVal = null;

    /**
     * The meta name for the name label of the value
     */
    private String metaNameForName = null;

    /**
     * The meta name for the formatted value of the value
     */
    private String metaNameForValLabel = null;

    /**
     * The meta name for the hyperlink of the value
     */
    private String metaNameForLink = null;

    /**
     * Default Constructor
     */
    public AbstractDataValueImpl()
    {
    }

    /**
     * Construct an AbstractDataValue
     * 
     * @param id
     *            The id of the label.
     * @param obj
     *            The object that represents the value
     * @param nameLabel
     *            The name label
     * @param valueLabel
     *            The formatted value label
     * @param metaName
     *            The meta name for the value
     * @param hyperlinkUrl
     *            The hyperlink association with the value
     * @throws TypeNotSupportedException
     *             if the id or the value object cannot be set.
     */
    public AbstractDataValueImpl(String id, Object obj, String nameLabel, String valueLabel, String metaName,
            String hyperlinkUrl) throws TypeNotSupportedException
    {
        // The id is set before the value object, so a subclass override of setValueObject(Object)
        // can already read getId() when it checks or converts the value.
        setValueObject(id, obj);
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
        this.hyperlinkUrl = hyperlinkUrl;
        this.metaNameForVal = metaName;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getId
     */
    public String getId()
    {
        return id;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#setId
     */
    public void setId(final String id) throws TypeNotSupportedException
    {
        this.id = id;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getValueObject
     */
    public Object getValueObject()
    {
        return valObj;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getValueObjectAsString
     */
    public String getValueObjectAsString()
    {
        // A missing value yields null here rather than an exception; getValueLabel relies on this
        // when no value label was given.
        if (valObj == null)
        {
            return null;
        }
        return valObj.toString();
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#setValueObject
     */
    public void setValueObject(Object obj) throws TypeNotSupportedException
    {
        this.valObj = obj;
    }

    /**
     * Sets the value object on this data value.
     * 
     * @param id
     *            This Id of the value object to set.
     * @param obj
     *            The value object to set.
     * @throws TypeNotSupportedException
     */
    public void setValueObject(String id, Object obj) throws TypeNotSupportedException
    {
        setId(id);
        setValueObject(obj);
    }

    /**
     * @return the value as a string
     */
    public String getValueAsString()
    {
        // Unlike getValueObjectAsString, this throws NullPointerException when no value object is
        // set.
        return valObj.toString();
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#compareTo
     */
    public abstract int compareTo(Object other) throws CompareNotPossibleException;

    /**
     * Converts the value object to a Double.
     * 
     * @param obj
     *            The object to convert.
     * @return The Double that represents this type.
     * @throws TypeNotSupportedException
     */
    public static Double castDoubleVal(Object obj) throws TypeNotSupportedException
    {
        Double castedVal = null;
        if (obj instanceof NumericDataValueImpl)
        {
            // This cast assumes a NumericDataValueImpl always holds a Double; any other value
            // object raises ClassCastException here instead of TypeNotSupportedException.
            castedVal = (Double) ((NumericDataValueImpl) obj).getValueObject();
        }
        else
        {
            if (obj instanceof Double)
                castedVal = (Double) obj;
            else if (obj instanceof Number)
            {
                Number num = (Number) obj;
                double d = num.doubleValue();
                // Other Number types are widened through doubleValue(), so a large Long may lose
                // precision.
                castedVal = new Double(d);
            }
            else if (obj instanceof String)
            {
                try
                {
                    String sobj = (String) obj;

                    // Parsing follows the default locale, so the same string can give different
                    // numbers on servers with different locales.
                    NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
                    // The cast assumes the default locale's NumberFormat is a DecimalFormat;
                    // otherwise the ClassCastException is caught below and reported as "not a
                    // number".
                    String decStr = String.valueOf(((DecimalFormat) formatter).getDecimalFormatSymbols()
                            .getDecimalSeparator());
                    String groupStr = String.valueOf(((DecimalFormat) formatter).getDecimalFormatSymbols()
                            .getGroupingSeparator());
                    // without a locale decimal separator or grouping, treat any non-digit/sign character as one
                    if (sobj.indexOf(decStr) < 0
                            && !sobj.matches("[\\-\\+]?\\d{1,3}(" + Pattern.quote(groupStr) + "\\d{3})+"))
                    {
                        // Only when the locale separator is absent and the string is not grouped
                        // in thousands, every character other than a digit or sign becomes that
                        // separator. With a '.' separator, "1,5" becomes "1.5" and parses as 1.5,
                        // while "1,000,000" is left as it is and parses as 1000000.
                        sobj = sobj.replaceAll("[^\\d\\-\\+]", decStr);
                    }

                    // NumberFormat.parse reads the longest valid prefix and ignores trailing text,
                    // so "12abc" parses as 12. It throws on an empty or non-numeric string, and
                    // that becomes TypeNotSupportedException.
                    castedVal = new Double(formatter.parse(sobj).doubleValue());
                }
                catch (Exception e)
                {
                    throw new TypeNotSupportedException("Value: " + obj.toString() + " not a number", e);
                }
            }
            else if (obj instanceof DateDataValueImpl)
            {
                castedVal = ((DateDataValueImpl) obj).getSasDate();
            }
        }

        // Any other input type, including null, returns null rather than throwing, so callers must
        // check the result.
        return castedVal;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getTypeReference
     */
    public String getTypeReference()
    {
        return typeRef;
    }

    /**
     * Sets the type reference on this value.
     * 
     * @param type
     *            The type reference as a string.
     */
    public void setTypeReference(String type)
    {
        typeRef = type;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getNameLabel
     */
    public String getNameLabel()
    {
        return nameLabel;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getValueLabel
     */
    public String getValueLabel()
    {
        // An explicit value label takes precedence; otherwise the raw value's toString() is used,
        // which may be null.
        if (valueLabel != null)
            return valueLabel;
        return getValueObjectAsString();
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getMetaNameForValue
     */
    public String getMetaNameForValue()
    {
        return metaNameForVal;
    }

    /**
     * Sets the meta name for the value.
     * 
     * @param metaNameForVal
     *            The meta name to set as a string.
     */
    public void setMetaNameForValue(String metaNameForVal)
    {
        this.metaNameForVal = metaNameForVal;
    }

    /**
     * Sets the meta name for the name of the value.
     * 
     * @param metaNameForName
     *            The name of the value as a string.
     */
    public void setMetaNameForName(String metaNameForName)
    {
        this.metaNameForName = metaNameForName;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getMetaNameForName
     */
    public String getMetaNameForName()
    {
        return metaNameForName;
    }

    /**
     * Sets the meta name for the formatted label of the value.
     * 
     * @param metaNameForLabel
     *            The formatted label of the value as a string.
     */
    public void setMetaNameForLabel(String metaNameForLabel)
    {
        this.metaNameForValLabel = metaNameForLabel;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getMetaNameForLabel
     */
    public String getMetaNameForLabel()
    {
        return metaNameForValLabel;
    }

    /**
     * Sets the meta name for the hyperlink of the value.
     * 
     * @param metaNameForLink
     *            The meta name for the hyperlink of the value as a string.
     */
    public void setMetaNameForLink(String metaNameForLink)
    {
        this.metaNameForLink = metaNameForLink;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getMetaNameForLink
     */
    public String getMetaNameForLink()
    {
        return metaNameForLink;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getHyperlinkUrl
     */
    public String getHyperlinkUrl()
    {
        return hyperlinkUrl;
    }

    /**
     * Sets the hyperlink url for the value
     * 
     * @param url
     *            The url to set as a string.
     */
    public void setHyperlinkUrl(String url)
    {
        hyperlinkUrl = url;
    }

    /**
     * @see com.ralnoro.bi.dashboard.model.DataValue#getDataValueSize
     */
    public long getDataValueSize()
    {
        int size = 0;
        // This is a rough size estimate: each non-null string counts its length plus 2, and the
        // total is multiplied by 4. For example, an id "abc" and a name label "Sales" give (5 + 7)
        // * 4 = 48. The meta names for name, label and link are not counted.
        size += (id != null) ? id.length() + 2 : 0;
        size += (typeRef != null) ? typeRef.length() + 2 : 0;
        size += (nameLabel != null) ? nameLabel.length() + 2 : 0;
        size += (valueLabel != null) ? valueLabel.length() + 2 : 0;
        size += (metaNameForVal != null) ? metaNameForVal.length() + 2 : 0;
        size += (hyperlinkUrl != null) ? hyperlinkUrl.length() + 2 : 0;
        size *= 4;
        return size;
    }

    /**
     * Tell whether or not this value is equal to the given object.
     * 
     * @param o
     *            The object to compare to.
     * @return True if the given object in equal to this value and false
     *         otherwise.
     */
    public boolean equals(Object o)
    {
        int cmp = -1;

        try
        {
            // Equality is delegated to the subclass compareTo, so two values are equal exactly
            // when compareTo returns 0. hashCode is not overridden here.
            cmp = compareTo(o);
            return cmp == 0;
        }
        catch (CompareNotPossibleException e)
        {//If the compare is not possible, they can't be equal.
            return false;
        }
    }
}
