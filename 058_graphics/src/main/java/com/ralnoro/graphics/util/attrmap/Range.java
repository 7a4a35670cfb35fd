package com.ralnoro.graphics.util.attrmap;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.ColorModel;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.styles.Style;

import java.text.MessageFormat;

/**
 * A numeric interval with optional keyword bounds, plus the color model, label and marker
 * attributes drawn for values inside it.
 */
public class Range {

	public static final String RB_KEY = "Range.";
	
	private RangeBound min;
    private RangeBound max;
    private ColorModel colorModel;
    
	String label;

    MarkerAttrs markerAttrs;
    
    public Range(RangeBound min, RangeBound max, ColorModel colorModel) {
    	this.min = min;
    	this.max = max;
    	this.colorModel = colorModel;
	}
    
	/**
	 * Deep-copies bounds and color model; a null source leaves every field null, giving an invalid
	 * range.
	 */
	public Range(Range r) {
		
		if (r != null) {
			min = new RangeBound(r.getMin());
			max = new RangeBound(r.getMax());
			colorModel = new ColorModel(r.getColorModel());
		}
	}

	public RangeBound getMin() {
    	return min;
    }
    
	public RangeBound getMax() {
    	return max;
    }
    
    public ColorModel getColorModel() {
		return colorModel;
	}
    
	public void setColorModel(ColorModel colorModel) {
		this.colorModel = colorModel;
	}
	
	/**
	 * Checks that the min and max values are non-null and that the min is not greater
	 * than the max. A range with a keyword bound is always considered valid.
	 * 
	 * @return True if instance is valid; otherwise, false.
	 */
	public boolean isValid() {
		if ((min == null) || (max == null))
			return false;
		
		// A keyword bound on either side skips the NaN and ordering checks.
		if (!min.isDataBound() && (min.getKeyword() != null) || !max.isDataBound() && (max.getKeyword() != null))
			return true;	
		
		if (Double.isNaN(min.getValue()) || Double.isNaN(max.getValue()))
			return false;
		
		if (min.getValue() > max.getValue()) {
			return false;
		}
		else {
			return true;
		}
	
	}

	private String buildErrorMessage(String msg, Object[] args) {
		return MessageFormat.format(msg, args);
	}
	
	public String validateRange() {
		if (min == null)
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Min.Undefined.fmt.txt"), new Object[] { this });

		if (max == null)
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Max.Undefined.fmt.txt"), new Object[] { this });

		if (!min.isDataBound() && (min.getKeyword() != null) || !max.isDataBound() && (max.getKeyword() != null))
			return null;	
			
		if (Double.isNaN(min.getValue()))
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Min.Undefined.fmt.txt"), new Object[] { this });

		if (Double.isNaN(max.getValue()))
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Max.Undefined.fmt.txt"), new Object[] { this });

		if (min.getValue() > max.getValue())
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Invalid.fmt.txt"), new Object[] { this });

		// An empty interval such as [5, 5) is rejected; (5, 5] is not caught by this check.
		if (min.getValue() == max.getValue() && min.isInclusive() && !max.isInclusive())
			return buildErrorMessage(RB.getStringResource(RB_KEY, "Invalid.fmt.txt"), new Object[] { this });

		// Validation has succeeded; no error.
		return null;
	}

	/**
	 * Checks whether either endpoint of the specified range falls strictly
	 * inside this range.
	 * 
	 * @param r Other range instance.
	 * 
	 * @return True if the specified range overlaps this one; otherwise false.
	 */
	public boolean overlaps(Range r) {
		if ((r == null) || !r.isValid()  || !isValid()) {
			return false;
		}
	
		// Because contains is strict, ranges that only share an endpoint, e.g. [0, 5] and [5, 10],
		// do not overlap.
		if (contains(r.getMin()) || contains(r.getMax())) {
			return true;
		}
	
		return false;
	}

	/**
	 * Checks that the specified range bound falls strictly between the minimum
	 * and maximum values of this range, regardless of the inclusive flags.
	 * Keyword bounds are never contained.
	 * 
	 * @param rb Range bound argument.
	 * 
	 * @return True if the specified endpoint falls strictly within the bounds;
	 *         otherwise, false.
	 */
	public boolean contains(RangeBound rb) {
		if ((rb == null) || !isValid()) {
			return false;
		}
		if (!rb.isDataBound() && rb.getKeyword() != null || 
			!min.isDataBound() && min.getKeyword() != null || 
			!max.isDataBound() && max.getKeyword() != null) {
			return false;
		}
		
		if (rb.getValue() > min.getValue() && rb.getValue() < max.getValue()) {
			return true;
		}
		
		/* argument value falls OUTSIDE the range bound values */
		return false;
	}

	/**
	 * Checks that the specified value falls within this range, honoring the
	 * inclusive flag of each bound. Ranges with keyword bounds contain no value.
	 * 
	 * @param value The value to be checked.
	 * 
	 * @return True if the specified value falls within the bounds;
	 *         otherwise, false.
	 */
	public boolean contains(double value) {
		if (!isValid()) {
			return false;
		}
		
		if (!min.isDataBound() && min.getKeyword() != null || 
			!max.isDataBound() && max.getKeyword() != null) {
			return false;
		}
		boolean minCriteria = false;
		boolean maxCriteria = false;

		/* Evaluate minimum criteria for range to contain the argument value. */
		if (min.isInclusive() && min.getValue() <= value || !min.isInclusive() && min.getValue() < value) {
			minCriteria = true;
		}

		/* Evaluate maximum criteria for range to contain the argument value. */
		if (max.isInclusive() && max.getValue() >= value || !max.isInclusive() && max.getValue() > value) {
			maxCriteria = true;
		}

		/* If both criteria are valid, then argument value falls INSIDE the range. */
		if (minCriteria && maxCriteria) {
			return true;
		}
		return false;
	}

	/**
	 * Checks that the specified range has bounds equal to the bounds of this range.
	 * 
	 * @param r Other range instance.
	 * 
	 * @return True if both bounds of the specified range are equal to this range's.
	 */
	public boolean equalTo(Range r) {
		if ((r != null) && getMin().equalTo(r.getMin()) && getMax().equalTo(r.getMax())) {
			return true;
		}
	
		return false;
	}
	
	
	void bindToDataMinMax(double min, double max) {
		// Each bound is passed the data extent separately; null bounds are skipped.
		if (this.min != null) this.min.bindToDataMinMax(min, max);
		if (this.max != null) this.max.bindToDataMinMax(min, max);
	}

	
	void applyStyle(Style style) {
		if (style == null || colorModel == null)
			return;

		colorModel.applyStyle(style);
	}

	
	public String toString()
    {
    	StringBuffer sb = new StringBuffer();

    	if ((min != null) && (max != null))
        {
            sb.append( min.isInclusive() ? "[" : "(" );
        	sb.append( min.isKeyword() ? min.getKeyword() : Double.toString(min.getValue()) );
            sb.append( ", " );
            sb.append( max.isKeyword() ? max.getKeyword() : Double.toString(max.getValue()) );
            sb.append( max.isInclusive() ? "]" : ")" );
        	// Each range ends with a newline, so a map's listing prints one range per line.
        	sb.append( "\n" );
        }

        return sb.toString();    	
    }


	public String getLabel() {
		return label;
	}


	public void setLabel(String label) {
		this.label = label;
	}
	
	
	public MarkerAttrs getMarkerAttrs() {
		return markerAttrs;
	}


	public void setMarkerAttrs(MarkerAttrs markerAttrs) {
		this.markerAttrs = markerAttrs;
	}

}
