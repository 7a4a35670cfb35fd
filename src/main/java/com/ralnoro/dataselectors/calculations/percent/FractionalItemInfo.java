package com.ralnoro.dataselectors.calculations.percent;

/**
 * Describes one percent calculation item: a measure (the numerator) shown as a percent of a
 * denominator. Denominator type 0 is the subtotal of a category data item, named by the
 * denominator id; any other type is a kind of total, with no id.
 */
public class FractionalItemInfo
{
    private String id;
    private String label;
    private String numeratorId;
    private String numeratorLabel;
    /**
     * Type 0 is the subtotal of the category data item named by denominatorId. Any other value is
     * a kind of total.
     */
    private int denominatorType;
    /**
     * Set only for type 0; a total has no id.
     */
    private String denominatorId;
    private String denominatorLabel;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getNumeratorId()
    {
        return numeratorId;
    }

    public void setNumeratorId(String numeratorId)
    {
        this.numeratorId = numeratorId;
    }

    public String getNumeratorLabel()
    {
        return numeratorLabel;
    }

    public void setNumeratorLabel(String numeratorLabel)
    {
        this.numeratorLabel = numeratorLabel;
    }

    public int getDenominatorType()
    {
        return denominatorType;
    }

    public void setDenominatorType(int denominatorType)
    {
        this.denominatorType = denominatorType;
    }

    public String getDenominatorId()
    {
        return denominatorId;
    }

    public void setDenominatorId(String denominatorId)
    {
        this.denominatorId = denominatorId;
    }

    public String getDenominatorLabel()
    {
        return denominatorLabel;
    }

    public void setDenominatorLabel(String denominatorLabel)
    {
        this.denominatorLabel = denominatorLabel;
    }

    public String toString()
    {
        // An explicit label wins. Otherwise numerator 'Sales' over denominator 'Region' shows as
        // "Sales / Region". With no labels at all it shows "null / null".
        return label != null ? label : numeratorLabel + " / " + denominatorLabel;
    }
}
