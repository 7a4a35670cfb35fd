package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.model.CompareNotPossibleException;
import com.ralnoro.bi.dashboard.model.TypedValue;

/**
 * One interval of a range definition: a classification code, a name, a color, and the bounds a
 * value must lie within to be classified into it. A missing bound leaves that side open. Unless
 * set otherwise the lower bound is inclusive and the upper bound exclusive, so adjacent intervals
 * sharing a bound do not overlap. Bounds may instead be read per data point from the fields named
 * by the lower and upper bound fields.
 */
public class Interval extends DashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    private String classificationCode;
    private String color;
    private String lowerBound;
    private String upperBound;
    private String lowerBoundField;
    private String upperBoundField;
    private Boolean lowerBoundInclusive;
    private Boolean upperBoundInclusive;
    /**
     * -1 means not placed in a range yet; the copy constructor then looks the position up in the
     * definition's list.
     */
    private int intervalIndex = -1;

    public Interval()
    {
    }

    /**
     * A copy of the given interval of the range definition, to be given other bounds.
     */
    public Interval(RangeDefinition rangeDef, Interval other)
    {
        // A null source gives an empty interval whose index stays -1.
        if (other == null)
            return;
        setId(other.getId());
        setName(other.getName());
        setLocalizedTextBundle(other.getLocalizedTextBundle());
        classificationCode = other.classificationCode;
        color = other.color;
        lowerBound = other.lowerBound;
        upperBound = other.upperBound;
        lowerBoundField = other.lowerBoundField;
        upperBoundField = other.upperBoundField;
        lowerBoundInclusive = other.lowerBoundInclusive;
        upperBoundInclusive = other.upperBoundInclusive;
        intervalIndex = other.intervalIndex;
        // The list position is used only when the source carries no index of its own; a source not
        // in the list keeps -1.
        if (intervalIndex < 0 && rangeDef != null && rangeDef.getIntervals() != null)
            intervalIndex = rangeDef.getIntervals().indexOf(other);
    }

    /**
     * Tells whether the value falls into this interval. Numeric values are compared with the
     * bounds as numbers; other values compare themselves with the bound text. A null value, or one
     * that cannot be compared with a bound, is in no interval.
     */
    public boolean contains(TypedValue value)
    {
        // A null value lies in no interval, not even one with both sides open.
        if (value == null || value.getValueObject() == null)
            return false;
        try
        {
            if (lowerBound != null)
            {
                int c = compare(value, lowerBound);
                // Null counts as inclusive. With bounds "0" and "10" and both flags unset, 0 is
                // inside and 10 is not, so 10 falls into an adjacent interval starting at 10.
                boolean inclusive = lowerBoundInclusive == null || lowerBoundInclusive.booleanValue();
                if (c < 0 || (c == 0 && !inclusive))
                    return false;
            }
            if (upperBound != null)
            {
                int c = compare(value, upperBound);
                // Null counts as exclusive here, unlike the lower bound.
                boolean inclusive = upperBoundInclusive != null && upperBoundInclusive.booleanValue();
                if (c > 0 || (c == 0 && !inclusive))
                    return false;
            }
            // With neither bound set, every non-null value is inside.
            return true;
        }
        catch (CompareNotPossibleException e)
        {
            return false;
        }
        catch (NumberFormatException e)
        {
            // A numeric value against a bound that does not parse as a number, such as "abc",
            // gives "not contained" instead of failing the classification.
            return false;
        }
    }

    private static int compare(TypedValue value, String bound) throws CompareNotPossibleException
    {
        Object o = value.getValueObject();
        // Double.compare puts -0.0 below 0.0 and NaN above every number. So -0.0 is outside an
        // interval with lower bound "0", and NaN is outside any interval with an upper bound.
        if (o instanceof Number)
            return Double.compare(((Number) o).doubleValue(), Double.parseDouble(bound.trim()));
        int c = value.compareTo(bound);
        // Reduced to -1, 0 or 1, so callers test only the sign.
        return c < 0 ? -1 : (c > 0 ? 1 : 0);
    }

    /**
     * Gives the gauge this interval's classification code and color where the gauge's appearance
     * did not set them.
     */
    public GaugeInfo modifyGaugeInfo(GaugeInfo gI)
    {
        if (gI == null)
            return null;
        // Values set by the gauge appearance win; the interval only fills the gaps.
        if (gI.getCode() == null)
            gI.setCode(classificationCode);
        if (gI.getColor() == null)
            gI.setColor(color);
        return gI;
    }

    public String getClassificationCode()
    {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode)
    {
        this.classificationCode = classificationCode;
    }

    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public String getLowerBound()
    {
        return lowerBound;
    }

    public void setLowerBound(String lowerBound)
    {
        this.lowerBound = lowerBound;
    }

    public String getUpperBound()
    {
        return upperBound;
    }

    public void setUpperBound(String upperBound)
    {
        this.upperBound = upperBound;
    }

    /** The data point field holding the lower bound, when bounds come from the data. */
    public String getLowerBoundField()
    {
        return lowerBoundField;
    }

    public void setLowerBoundField(String lowerBoundField)
    {
        this.lowerBoundField = lowerBoundField;
    }

    /** The data point field holding the upper bound, when bounds come from the data. */
    public String getUpperBoundField()
    {
        return upperBoundField;
    }

    public void setUpperBoundField(String upperBoundField)
    {
        this.upperBoundField = upperBoundField;
    }

    /** Null means the default: inclusive. */
    public Boolean getLowerBoundInclusive()
    {
        return lowerBoundInclusive;
    }

    public void setLowerBoundInclusive(Boolean lowerBoundInclusive)
    {
        this.lowerBoundInclusive = lowerBoundInclusive;
    }

    /** Null means the default: exclusive. */
    public Boolean getUpperBoundInclusive()
    {
        return upperBoundInclusive;
    }

    public void setUpperBoundInclusive(Boolean upperBoundInclusive)
    {
        this.upperBoundInclusive = upperBoundInclusive;
    }

    /** The position of this interval in its range, or -1 when not placed in one. */
    public int getIntervalIndex()
    {
        return intervalIndex;
    }

    public void setIntervalIndex(int intervalIndex)
    {
        this.intervalIndex = intervalIndex;
    }
}
