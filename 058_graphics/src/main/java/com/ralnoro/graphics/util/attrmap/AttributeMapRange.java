package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.text.SASFormat;

import java.text.MessageFormat;

/**
 * This class keeps track of specific ranges (Limits), which are used in creating an AttributeMap.
 * Each range is composed of a minimum number and a maximum.  Each minimum or maximum is
 * defined by a RangeBound class object.
 *
 *
 */

public class AttributeMapRange {

    public static final String RB_KEY = "Range.";

    private RangeBound min;
    private RangeBound max;

    private RangeAttrBundle rangeAttrs;


    public AttributeMapRange(RangeBound min, RangeBound max, RangeAttrBundle rangeAttrs) {
        this.min = min;
        this.max = max;
        this.rangeAttrs = rangeAttrs;
    }

    /**
     * Makes a deep copy of the bounds and the bundle. A null source leaves every field null, and
     * those copy constructors may then be given null.
     */
    public AttributeMapRange(AttributeMapRange r) {
        if (r != null) {
            this.min = new RangeBound(r.getMin());
            this.max = new RangeBound(r.getMax());
            this.rangeAttrs = new RangeAttrBundle(r.getRangeAttrBundle());
        }
    }

    public RangeBound getMin() {
        return min;
    }

    public RangeBound getMax() {
        return max;
    }


    public RangeAttrBundle getRangeAttrBundle() {
        return rangeAttrs;
    }


    public void setRangeAttrBundle(RangeAttrBundle rangeAttrs) {
        this.rangeAttrs = rangeAttrs;
    }

    /**
     * returns true if this range is valid.  False otherwise.
     */
    public boolean isValid() {
        //===== short-circuit the easy checks
        if ((min == null) || (max == null)) return false;

        //===== a bound that is a keyword and not data bound has no comparable value,
        //===== so such a range is considered valid; otherwise the actual values are checked.
        if ((!min.isDataBound() && (min.getKeyword() != null)) || (!max.isDataBound() && (max.getKeyword() != null))) {
            return true;
        } else {
            //===== check for undefined values
            if (Double.isNaN(min.getValue()) || Double.isNaN(max.getValue())) {
                return false;
            }

            //===== only data to data comparisons can be compared
            if (min.getValue() > max.getValue()) {
                return false;
            }
        }


        return true;
    }

    private String buildErrorMessage(String msg, Object[] args) {
        return MessageFormat.format(msg, args);
    }


    /**
     * Checks to see if a range is valid.  If it finds an error it will return the error message.
     * Otherwise it will return null.
     * <br/>
     * A range is invalid when:
     * <li/> Min is greater than the max.
     * <li/> The min of the range is Undefined (NaN)
     * <li/> The max of the range is Undefined (NaN)
     */

    public String validateRange() {
        //===== check for null/undefined defaults
        if (min == null) {
            // The message arguments are this range, formatted through toString as its bracket
            // form.
            return buildErrorMessage(RB.getStringResource(RB_KEY, "Min.Undefined.fmt.txt"), new Object[]{this});
        }
        if (max == null) {
            return buildErrorMessage(RB.getStringResource(RB_KEY, "Max.Undefined.fmt.txt"), new Object[]{this});
        }

        //===== keyword bounds that are not data bound cannot be compared mathematically
        if ((!min.isDataBound() && (min.getKeyword() != null)) || (!max.isDataBound() && (max.getKeyword() != null))) {
            return null;
        } else {
            //===== check for undefined values
            if (Double.isNaN(min.getValue())) {
                return buildErrorMessage(RB.getStringResource(RB_KEY, "Min.Undefined.fmt.txt"), new Object[]{this});
            }
            if (Double.isNaN(max.getValue())) {
                return buildErrorMessage(RB.getStringResource(RB_KEY, "Max.Undefined.fmt.txt"), new Object[]{this});
            }


            //===== only data to data comparisons can be compared
            if (min.getValue() > max.getValue()) {
                return buildErrorMessage(RB.getStringResource(RB_KEY, "Invalid.fmt.txt"), new Object[]{this});
            }

            //===== if the numbers are equal and the left side is inclusive and the right SIDE IS exclusive - this makes no mathematical sense
            if ((min.getValue() == max.getValue()) && min.isInclusive() && !max.isInclusive()) {
                return buildErrorMessage(RB.getStringResource(RB_KEY, "Invalid.fmt.txt"), new Object[]{this});
            }
        }

        //===== all is well - return null
        return null;
    }

    /**
     * Will figure out if two ranges truly overlap each other.
     * This does a mathematical comparison of the two ranges.  It does not
     * look at the attributes.
     */
    public boolean overlaps(AttributeMapRange r) {
        if ((r == null) || (!r.isValid()) || (!this.isValid())) return false;

        //===== find the smallest range and determine if it exists inside the bigger range.
        if (this.getLength() < r.getLength()) {
            //===== check to see if the min or the max of this range could possibly be between the other range.
            if (r.contains(min) || r.contains(max) || touches(r, min) || touches(r, max) || sharesMidpoint(this, r)) {
                return true;
            }
        } else {
            //===== check to see if the min or the max of other range could possibly be between this other range.
            if (this.contains(r.getMin()) || this.contains(r.getMax()) || touches(this, r.getMin()) || touches(this, r.getMax()) || sharesMidpoint(r, this)) {
                return true;
            }
        }
        return false;
    }

    private double getLength() {
        return (max.getValue() - min.getValue());
    }

    private boolean touches(AttributeMapRange r, RangeBound b) {
        return b.isInclusive() && (b.isDataBound() || (b.getKeyword() == null)) && r.contains(b.getValue());
    }

    private boolean sharesMidpoint(AttributeMapRange small, AttributeMapRange big) {
        double mid = (small.getMin().getValue() + small.getMax().getValue()) / 2;
        return small.contains(mid) && big.contains(mid);
    }

    /**
     * Checks to see if the range strictly contains the value of a bound.
     */
    public boolean contains(RangeBound rb) {
        if ((rb == null) || !this.isValid()) return false;

        //===== keyword bounds that are not data bound cannot be compared mathematically
        if ((!rb.isDataBound() && (rb.getKeyword() != null)) || (!min.isDataBound() && (min.getKeyword() != null)) || (!max.isDataBound() && (max.getKeyword() != null))) {
            return false;
        }
        // Strict on both sides, ignoring inclusiveness, unlike contains(double).
        return ((rb.getValue() > min.getValue()) && (rb.getValue() < max.getValue()));
    }

    /**
     * Checks to see if the range contains a particular value.
     */
    public boolean contains(double value) {

        //===== check to see that the range is valid
        if (!this.isValid()) return false;

        //===== only allow mathematical comparisons
        if ((!min.isDataBound() && (min.getKeyword() != null)) || (!max.isDataBound() && (max.getKeyword() != null))) {
            return false;
        }

        //===== checks for min and max value
        boolean minCriteria = false;
        boolean maxCriteria = false;

        // An inclusive bound accepts equality; [1, 2) holds 1 but not 2. NaN is never contained.
        if (((min.isInclusive()) && (min.getValue() <= value)) || (!min.isInclusive() && (min.getValue() < value))) {
            minCriteria = true;
        }
        if (((max.isInclusive()) && (max.getValue() >= value)) || (!max.isInclusive() && (max.getValue() > value))) {
            maxCriteria = true;
        }

        return minCriteria && maxCriteria;
    }


    /**
     * Compares two ranges to see if they are equal.
     */
    public boolean equalTo(AttributeMapRange r) {
        // Compares only the bounds, never the attributes; this range's own bounds must not be
        // null.
        if ((r != null) && (getMin().equalTo(r.getMin()) && getMax().equalTo(r.getMax()))) {
            return true;
        }
        return false;

    }


    /**
     * Hands the data extremes to each bound that is present; a null bound is skipped.
     */
    void bindToDataMinMax(double min, double max) {
        if (this.min != null) {
            this.min.bindToDataMinMax(min, max);
        }
        if (this.max != null) {
            this.max.bindToDataMinMax(min, max);
        }
    }

    void applyStyle(Style style) {

        if ((style != null) && (rangeAttrs != null)) {
            rangeAttrs.applyStyle(style);
        }
    }


    String getMathematicalRepresentation(SASFormat format) {

        StringBuffer sb = new StringBuffer();
        if ((min != null) && (max != null)) {
            sb.append((min.isInclusive() ? "[" : "("));
            // The value is formatted even when the keyword is what gets printed.
            String dval1 = (format != null ? format.format(Double.valueOf(min.getValue())).trim() : Double.toString(min.getValue()));
            sb.append(min.isKeyword() ? min.getKeyword() : dval1);
            sb.append(", ");
            String dval2 = (format != null ? format.format(Double.valueOf(max.getValue())).trim() : Double.toString(max.getValue()));
            sb.append(max.isKeyword() ? max.getKeyword() : dval2);
            sb.append((max.isInclusive() ? "]" : ")"));
        }

        return sb.toString();
    }

    public String toString() {
        return getMathematicalRepresentation(null);
    }

    public String getLabel(SASFormat format) {
        // Throws if the range has no attribute bundle; the bracket form serves as the fallback
        // label.
        String label = rangeAttrs.getLabel();
        if (label == null) {
            label = getMathematicalRepresentation(format);
        }
        return label;
    }
}
