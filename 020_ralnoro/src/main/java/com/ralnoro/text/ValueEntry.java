package com.ralnoro.text;

import com.ralnoro.MissingValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;
import com.ralnoro.util.StringRangeSegment;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

//********************************************************************************
//*
//* Class ValueEntry - A Java Bean subclass for encapsulating VALUE format
//*                    information.
//*
//********************************************************************************
@SASScope
class ValueEntry extends TableEntry implements ValueFormatDescription {
/**
 *  instance data
 **/

    // indicates if the range segments are to be ordered in the order in which
    // they were added, else they will be ordered automatically.
    private boolean notSort;

    // flag indicating if the otherLabel is in fact a format name or literal
    // string
    protected boolean fmt;

    // default return value if no other range segments fit
    protected String otherLabel;

    // format to be used for any value not in a range segment
    protected SASFormat oFormat;

    // list of valid range segments
    protected Vector rangeSegments;

    // list of valid missing value range segments
    protected Vector missingRangeSegments;

    // flag indicating if this is a character format
    private boolean characterFormat;

    // width at which all of the range segment values and the otherLabel may be
    // formatted by the format returned by this entry.
    protected int width;

    // fuzz value associated with this ValueEntry
    private float fuzzValue = 0;

/**
 *  creates a value format entry for the given format name and class name
 **/

    protected ValueEntry(String format, String className) {
        // Starts in insertion order; init() sorts only after setNotSorted(false) has been called.
        super(format, className);
        this.notSort = true;
        this.rangeSegments = new Vector();
        this.missingRangeSegments = new Vector();
        // A leading '$' marks a character format, which then accepts only StringRangeSegment
        // entries. An empty format name throws StringIndexOutOfBoundsException here.
        if (format.charAt(0) == '$')
            characterFormat = true;
        else
            characterFormat = false;
        this.fmt = false;
        this.otherLabel = null;
        this.oFormat = null;
        setMinWidth(1);
        setMaxWidth(200);
        // -1 means no default width yet; init() replaces it with the widest label or format width
        // it finds.
        setDefaultWidth(-1);
        // -1 means no explicit width; init() then uses the default width.
        this.width = -1;
    }

    public void setNotSorted(boolean TrueOrFalse) {
        this.notSort = TrueOrFalse;
    }

    public boolean isNotSorted() {
        return this.notSort;
    }

    public String getBaseFormatName() {
        return this.format;
    }

/**
 *  This method is used to set the otherLabel constant.  The value of the other
 *  label is used as the output value if a value does not fall within any of
 *  the range segments associated with an instance of this class.  If the other
 *  value is delimited by brackets and thus is a format name, the otherLabel
 *  value may be removed and set to a format.  A flag indicating that the
 *  otherLabel is in fact a format is set to true in this case.
 *
 *  @param Value - String containing the other label value or name of format
 *             to be used to format the other label object.
 **/

    public void setOtherValue(String Value) {
        // A null or all-blank value leaves the previous label and fmt flag unchanged.
        if (Value != null) {
            Value = Value.trim();
            int length = Value.length();
            if (length >= 1) {
                fmt = false;
                char c = Value.charAt(0);
                // "[NAME]" names a format. The brackets are stripped and fmt is set so init() can
                // resolve NAME through getFormat.
                if (c == '[') {
                    if (Value.charAt(length - 1) == ']') {
                        this.otherLabel = Value.substring(1, length - 1);
                        fmt = true;
                    } else {
                        this.otherLabel = Value;
                    }
                } else if (c == '\'') {
                    if (Value.charAt(length - 1) == '\'') {
                        this.otherLabel = Value.substring(1, length - 1);
                    } else {
                        this.otherLabel = Value;
                    }
                } else {
                    this.otherLabel = Value;
                }
            }
        }
    }

/**
 *  This method is used to add a valid range segment to the value entry.  The
 *  value returned by the range segment's getValue method may be a String, which
 *  is the label for the range segment, or an instance of SASFormat which will
 *  be used to format the values that fall in this range segment.
 *
 *  @param rs - The range segment to be added the ValueEntry instance.
 *
 *  @return true if the insertion is successful.  false if the range segment
 *          type and the boolean characterFormat disagree.
 **/

    public boolean addRangeSegment(RangeSegment rs) {
        boolean result;
        // Missing-value segments are accepted for either format type and are searched only for
        // MissingValues inputs.
        if (rs instanceof MissingValueRangeSegment) {
            missingRangeSegments.addElement(rs);
            result = true;
        } else if (!characterFormat && (rs instanceof NumericRangeSegment)) {
            rangeSegments.addElement(rs);
            result = true;
        } else if (characterFormat && (rs instanceof StringRangeSegment)) {
            rangeSegments.addElement(rs);
            result = true;
        } else {
            // A segment whose type does not match characterFormat is rejected rather than stored,
            // so later casts in init() stay valid.
            result = false;
        }
        return result;
    }

/**
 *  This returns a boolean indicating if this is a character format.
 *
 *  @return true if this is a character value format, false if not.
 **/

    public boolean isCharacterFormat() {
        return characterFormat;
    }

/**
 *  This method returns the value of the otherLabel constant.  If needed this
 *  constant is the format to be used to format the object passed here.
 *
 *  @param Obj - Object to be formatted by the otherLabel format
 *
 *  @return String containing formatted value.
 **/

    public String getOtherValue(Object Obj) {
        String result = null;
        // oFormat is set only by init(); calling this with fmt true before init() throws
        // NullPointerException.
        if (fmt) {
            result = oFormat.format(Obj);
        } else {
            result = otherLabel;
        }
        return result;
    }

/**
 *  This method sets the current format width for this value bean.
 *
 *  @param FormatWidth - Integer format width
 **/

    public void setWidth(int FormatWidth) {
        width = FormatWidth;
    }

    public int getWidth() {
        return width;
    }

/**
 *  This returns the formatted value for a ValueEntry.  The way this method
 *  works is that each range segment is looped through looking for a range that
 *  contains the value passed.  A range containing the value passed will return
 *  an integer of 0 from the inRange method of a range segment.  If the value
 *  is not found then the otherLabel or a formatted value is returned.
 *
 *  @param value - Object to be used in determining which label to use.
 *
 *  @return String - value returned because object's value falls within
 *
 *  <br>     It the value falls within a range segment bounds, then that range
 *  <br> segment's value, either a String or instance of SASFormat will be
 *  <br> returned.  If no matching range segment containing this value is
 *  <br> found, this method will return a formatted value using this bean's
 *  <br> instance of SASFormat for any other value.
 **/

    public String getValue(Object value) {
        String result = null;
        // An exact match wins; the fuzz search runs only when nothing matched exactly, a
        // nonzero fuzz was set and the value is not a missing value.
        RangeSegment segment = getRangeSegment(value);
        if (segment != null) {
            Object obj = segment.getValue(value);
            // After init(), a segment value may be a SASFormat created from a "[NAME]" label,
            // which formats the input itself.
            if (obj instanceof java.text.Format)
                result = ((java.text.Format) obj).format(value);
            else
                result = obj.toString();
        } else if (fuzzValue != 0 && !(value instanceof MissingValues)) {
            segment = getRangeSegmentByFuzz(value, fuzzValue);
            if (segment != null) {
                Object obj = segment.getValue(value);
                if (obj instanceof java.text.Format)
                    result = ((java.text.Format) obj).format(value);
                else
                    result = obj.toString();
            } else
                result = getOtherValue(value);
        } else
            result = getOtherValue(value);
        return result;
    }

/**
 *  This method loops through the range segments to see if values falls within
 *  a given range.  If it does, then the range segment is returned to caller.
 *
 *  @param value - Object to be tested for inclusion in a valid range segment.
 *
 *  @return RangeSegment - valid range segment in which the object value passed
 *          returns a inRange() value of 0.  Otherwise, a null value is
 *          returned.
 **/

    public RangeSegment getRangeSegment(Object value) {
        RangeSegment result = null;
        Vector temp;
        if (value instanceof MissingValues) {
            temp = missingRangeSegments;
        } else {
            temp = rangeSegments;
        }
        int numOfRanges = temp.size();
        // The first matching segment in list order wins, so the sort order decides which of two
        // overlapping ranges applies.
        for (int i = 0; i < numOfRanges; i++) {
            RangeSegment e = (RangeSegment) temp.elementAt(i);
            if (e.inRange(value) == 0) {
                result = e;
                break;
            }
        }
        return result;
    }

    protected void init() {
        init(null);
    }

/**
 *  This method initializes this ValueEntry instance.  The ranges are ordered
 *  if this has not been prohibited via a call to setNotSorted(true).  If the
 *  width variable was not set by a call to setWidth, then a width which works
 *  for all of the range segments and the otherLabel value is computed.
 *
 *
 *  @param fmtTable - Hashtable currently loaded with TableEntry instances
 *             that may be used to construct an instance of this class.
 *
 *  <br>     The range segments will be ordered (for ascending order) if the flag
 *  <br> notSort has not been set.  The values in the range segments are checked
 *  <br> to see if they represent optionally tests of format names or if they
 *  <br> are to be used in tests as is.  In addition, the width for each value
 *  <br> is computed so that an optimum width for this entry is computed.
 **/

    public void init(Hashtable fmtTable) {
        // Sorting is an insertion sort. Each entry is placed after the last sorted entry with a
        // smaller minimum.
        Vector sort = new Vector();
        int length = -1;
        int dWidth = 1;

        // in this section of code, the range segments are ordered
        Enumeration elts = rangeSegments.elements();
        while (elts.hasMoreElements()) {
            RangeSegment entry = (RangeSegment) elts.nextElement();
            // parseValue also rewrites the segment's label (quotes stripped or format resolved),
            // so this runs even when no sorting is done.
            length = parseValue(entry, fmtTable);
            dWidth = Math.max(dWidth, length);
            if (!notSort) {
                boolean inserted = false;
                for (int i = sort.size() - 1; i >= 0; i--) {
                    if (inserted) {
                        break;
                    }
                    if (!characterFormat) {
                        NumericRangeSegment nrs = (NumericRangeSegment) sort.
                            elementAt(i);
                        NumericRangeSegment e = (NumericRangeSegment) entry;
                        // Example: [1,10] is already sorted and [3,5] arrives. Its minimum is
                        // larger and its maximum smaller, so the range nests and an exception is
                        // thrown.
                        if (e.getMin() > nrs.getMin()) {
                            if (e.getMax() < nrs.getMax()) {
                                throw new RuntimeException(
                                    "ERROR: These two ranges overlap:");
                            }
                            // Equal maxima, e.g. [1,10] then [5,10]: the later segment drops its
                            // minimum so values go to the earlier one.
                            if (e.getMax() == nrs.getMax())
                                e.setMinExclude(true);
                            inserted = true;
                            sort.insertElementAt(entry, i + 1);
                        }
                    } else {
                        StringRangeSegment srs = (StringRangeSegment) sort.
                            elementAt(i);
                        StringRangeSegment e = (StringRangeSegment) entry;
                        // String ranges use the same nesting and equal-end rules, compared
                        // lexicographically with compareTo.
                        int scp = e.getMin().compareTo(srs.getMin());
                        int ecp = e.getMax().compareTo(srs.getMax());
                        if (scp > 0) {
                            if (ecp < 0) {
                                throw new RuntimeException(
                                    "ERROR: These two ranges overlap:");
                            } else if (ecp == 0) {
                                e.setMinExclude(true);
                            }
                            inserted = true;
                            sort.insertElementAt(entry, i + 1);
                        }
                    }
                }
                // No sorted entry has a smaller minimum, so this one goes first.
                if (!inserted) {
                    sort.insertElementAt(entry, 0);
                }
            }
        }
        if (!notSort)
            rangeSegments = sort;
        // this section finds the max width for the range segments
        elts = missingRangeSegments.elements();
        while (elts.hasMoreElements()) {
            RangeSegment entry = (RangeSegment) elts.nextElement();
            dWidth = Math.max(dWidth, parseValue(entry, fmtTable));
        }
        // this section gets the width for the otherLabel
        // and instantiates the oFormat if necessary.
        if (otherLabel != null) {
            if (fmt) {
                oFormat = getFormat(otherLabel, fmtTable);
                if (oFormat != null)
                    dWidth = Math.max(dWidth, oFormat.formatInfo.getWidth());
                else
                    dWidth = Math.max(dWidth, otherLabel.length());
            } else
                dWidth = Math.max(dWidth, otherLabel.length());
        }
        // An explicitly set default width is kept; otherwise the widest label or format width
        // becomes the default.
        if (getDefaultWidth() == -1)
            setDefaultWidth(dWidth);
        dWidth = getDefaultWidth();
        // keep the min and max widths within 1 and 200,
        // then widen them so that they include the default width.
        if (minWidth < 1 || minWidth > 200) {
            System.err.println(
                "ERROR: The parameter value " + minWidth + " is not " +
                    "within the required range of 1 and 200. " +
                    "Using default min width of 1");
            minWidth = 1;
        }
        if (maxWidth < 1 || maxWidth > 200) {
            System.err.println(
                "ERROR: The parameter value " + maxWidth + " is not " +
                    "within the required range of 1 and 200. " +
                    "Using default max width of 200");
            maxWidth = 200;
        }
        // Min and max stretch to include the default width. Example: default 250 with max 200
        // makes max 250.
        if (dWidth < minWidth) {
            minWidth = dWidth;
        } else if (dWidth > maxWidth) {
            maxWidth = dWidth;
        }
        // Only reachable when the range checks and the stretch leave the bounds inverted; both are
        // then reset to 1..200.
        if (minWidth > maxWidth) {
            System.err.println(
                "NOTE: MIN value of " + minWidth +
                    " greater than MAX value of " + maxWidth +
                    " . Both values will be ignored.");
            minWidth = 1;
            maxWidth = 200;
        }
        width = (width != -1) ? width : getDefaultWidth();
        // if a format is to be used for the otherValue and it could not be instantiated
        // instantiate default definedformat and insure width is not less than dWidth
        if (fmt && (oFormat == null)) {
            oFormat = getDefaultFormat(dWidth);
            System.err.println(
                "WARN: format " + otherLabel +
                " could not be instantiated.\n" +
                "Format " + oFormat.getBaseFormatName() + " to be used");
        }
        // If no other value has been specified, values outside all ranges
        // are formatted with a default format of the computed width.
        else if (otherLabel == null) {
            // With no other label, unmatched values are formatted instead of returning null.
            fmt = true;
            oFormat = getDefaultFormat(dWidth);
        }
    }

    private SASFormat getDefaultFormat(int defaultWidth) {
        SASFormat result = null;
        // This makes sure that we generate a valid format.
        // getDefaultWidth can return -1!
        int oWidth = ((width != -1) ? width : ((getDefaultWidth() != -1) ?
	    getDefaultWidth() : defaultWidth));
	if (characterFormat) {
	    result = SASFormat.getInstance("$" + oWidth);
	} else {
	    int tempWidth = oWidth; 
	    // Numeric fallback is capped at BEST32. Example: width 50 yields BEST32.
	    if (tempWidth > 32)
		tempWidth = 32;
            result = SASFormat.getInstance("BEST" + tempWidth);
	}
	return result;
    }

    /**
     * Returns the display width of a segment's label: the format width for "[NAME]", otherwise the
     * label length. Non-string values count as 0.
     */
    protected int parseValue(RangeSegment segment, Hashtable fmtTable) {
        int length = 0;
        if (segment.getValue(null) instanceof String) {
            String value = ((String) segment.getValue(null)).trim();
            length = value.length();
            if (length >= 1) {
                char c = value.charAt(0);
                if (c == '[') {
                    if (value.charAt(length - 1) == ']') {
                        SASFormat format = getFormat(value.
                            substring(1, length - 1), fmtTable);
                        // getFormat may return null for a user format whose class fails to load,
                        // and a default format is then used.
                        if (format == null)
                            format = getDefaultFormat(length);
                        length = format.formatInfo.getWidth();
                        segment.setValue(format);
                    }
                } else if (c == '\'') {
                    // Same quote rule as setOtherValue; an unquoted label is left untouched and
                    // its trimmed length is used.
                    if (value.charAt(length - 1) == '\'') {
                        String label = value.substring(1, length - 1);
                        length = label.length();
                        segment.setValue(label);
                    }
                }
            }
        }
        return length;
    }

    private SASFormat getFormat(String sFormat, Hashtable fmtTable) {
        String baseFormat;
        int width;
        int decimalWidth;
        SASFormat format = null;
        // convert to UPPERCASE and split into name, width and decimal width
        String[] pf = SASFormat.parseFormat(sFormat.trim().toUpperCase());
        // substitute defaults for missing parts
        baseFormat = (pf[0] == null) ? String.valueOf(' ') : pf[0];
        width = (pf[1] == null) ? -1 : Integer.parseInt(pf[1], 10);
        decimalWidth = (pf[2] == null) ? 0 : Integer.parseInt(pf[2], 10);
        // Keeps decimals below the width. Example: "8.8" becomes decimal width 7. This is skipped
        // when the width is absent (-1).
        if (decimalWidth != 0 && decimalWidth >= width)
            decimalWidth = width - 1;
        // check for user defined format first
        if (fmtTable != null) {
            TableEntry entry =
                (TableEntry) fmtTable.get(baseFormat);
            if (entry != null) {
                // Any failure to build the user format yields null; init() then falls back to a
                // default format.
                try {
                    Class temp = Class.forName(entry.getClassName());
                    format = (SASFormat) temp.newInstance();
                    format.locale = Locale.getDefault();
                    format.formatInfo = new Info(entry, baseFormat, width);
                    format.init();
                    return format;
                } catch (InvalidFormatException ife) {
                    return null;
                } catch (Exception cnfe) {
                    return null;
                }
            }
        }
        return SASFormat.getInstance(baseFormat, width, decimalWidth,
            Locale.getDefault());
    }

/**
 *  isDecimalWidthSupported - Used to determine if this format definition has
 *  decimal width.
 *
 *  @return true if this value bean has a decimal width of zero to n, false if
 *          not.
 **/

    public boolean isDecimalWidthSupported() {
        return false;
    }

/**
 *  getMinDValue - Returns the minimum value of the decimal width.
 *
 *  @return Returns the minimum value of the decimal width or -1 if not defined
 *
 **/

    public int getMinDValue() {
        return -1;
    }

/**
 *  getMaxDValue - Returns the maximum value of the decimal width.
 *
 *  @return Returns the maximum value of the decimal width or -1 if not defined
 *
 **/

    public int getMaxDValue() {
        return -1;
    }

/**
 *  This method sets the fuzz value associated with this ValueEntry.
 *
 *  @param fuzzConstant - The fuzz value associated with this ValueEntry.
 **/

    public void setFuzzValue(float fuzzConstant) {
        fuzzValue = fuzzConstant;
    }

/**
 *  This method loops through the range segments to see if a value falls within
 *  a given range.  If it does, then the range segment is returned to caller.
 *
 *  @param value - Object to be tested for inclusion in a valid range segment
 *         range(final double).
 *
 *  @return RangeSegment - valid range segment in which the
 *          object value passed returns a inRange() value of 0.  Otherwise, a null
 *          value is returned.
 **/

    public RangeSegment getRangeSegmentByFuzz(Object value,
        double fuzzConstant) {
        RangeSegment result = null;
        Vector temp;
        RangeSegment rangeSegment;
        RangeSegment rangeSegmentNext;
        int range = 0;
        if (value instanceof MissingValues) {
            temp = missingRangeSegments;
        } else {
            temp = rangeSegments;
        }
        int numOfRanges = temp.size();
        int i = 0;
        // Segments are examined in adjacent pairs, so the list must be in ascending order for the
        // results to mean anything.
        for (i = 0; i < numOfRanges - 1; i++) {
            rangeSegment = (RangeSegment) temp.elementAt(i);
            rangeSegmentNext = (RangeSegment) temp.elementAt(i + 1);
            range = this.isInRange(value, fuzzConstant, rangeSegment,
                rangeSegmentNext);
            if (range == -1) {
                continue;
            } else if (range == 0) {
                result = rangeSegment;
                break;
            } else if (range == -2) {
                // -2 means the value lies below the current segment even after adding the fuzz;
                // later segments, which start higher, cannot match.
                break;
            } else {
                result = rangeSegmentNext;
                break;
            }
        }
        // The last pair is not examined, so after the loop the top segment is tested for a value
        // just above its maximum. If the list has one segment or none, the loop never runs and
        // range stays 0, so nothing is tested here.
        if (range == -1) {
            NumericRangeSegment numericRangeSegment =
                (NumericRangeSegment) temp.lastElement();
            // Fuzz matching assumes Double inputs and numeric segments; other types throw
            // ClassCastException.
            double userValue = ((Double) value).doubleValue();
            if (userValue > numericRangeSegment.getMax() &&
                userValue - fuzzConstant >= numericRangeSegment.getMin() &&
                userValue - fuzzConstant <= numericRangeSegment.getMax()) {
                return numericRangeSegment;
            }
        }
        return result;
    }

/**
 *  This method tests to see if a value falls within
 *  a given range.  If it does, then 0, 1 or -2 is returned to caller.
 *
 *  @param value  - Object to be tested for inclusion in a valid range
 *
 *  @param fuzzConstant - double value for the fuzz constant.
 *
 *  @param rs  - Range segment in which the value object passed may fall.
 *
 *  @param rsNext  - Next range segment in which the value object passed may fall.
 *
 *  @return int - 0 if valid range segment in which the object value passed falls.
 *          -1 if found no valid range segment.
 *          1 if found between range segments.
  *         -2 if range occurs at beginning of list of range segments.
 **/

    public int isInRange(Object value, double fuzzConstant, RangeSegment rs,
        RangeSegment rsNext) {
        NumericRangeSegment numericRangeSegment = (NumericRangeSegment) rs;
        NumericRangeSegment numericRangeSegmentNext = (NumericRangeSegment) rsNext;
        int result = -1;
        double userValue = ((Double) value).doubleValue();
        // Example: min 10, fuzz 0.5. A value of 9.4 returns -2, while 9.6 reaches into the segment
        // and returns 0.
        if (userValue < numericRangeSegment.getMin() &&
            userValue + fuzzConstant < numericRangeSegment.getMin()) {
            return -2;
        }
        if (userValue < numericRangeSegment.getMin() &&
            userValue + fuzzConstant >= numericRangeSegment.getMin() &&
            userValue + fuzzConstant <= numericRangeSegment.getMax()) {
            return 0;
        }
        // In a gap between two segments, the upper segment (value plus fuzz) is tried before the
        // lower (value minus fuzz).
        if (userValue > numericRangeSegment.getMax() &&
            userValue < numericRangeSegmentNext.getMin()) {
            if (userValue + fuzzConstant >= numericRangeSegmentNext.getMin() &&
                userValue + fuzzConstant <= numericRangeSegmentNext.getMax()) {
                return 1;
            } else if (userValue - fuzzConstant >=
                numericRangeSegment.getMin() && userValue - fuzzConstant <=
                numericRangeSegment.getMax()) {
                return 0;
            }
        }
        return result;
    }
};
