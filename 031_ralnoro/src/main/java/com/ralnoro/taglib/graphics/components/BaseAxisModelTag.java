/*
 * Holds the JSP attributes for an axis model tag and copies them onto an AxisModel. Each attribute
 * is stored as a nullable wrapper, so null means "not given". applyAttributes then sets only the
 * non-null ones on the wrapped object and leaves the model's own values for the rest. The string
 * attributes for offsets, tick position policy, categories and tick values are converted there
 * into lengths, a constant and arrays. doStartTag names AxisModel as the class to wrap when none
 * is set. AxisModelTag supplies an existing model before calling it, and child tags such as the
 * axis line style tag read this tag's wrapped object.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.StringTokenizer;

public class BaseAxisModelTag extends BaseBodyTag {

	private java.lang.Boolean gridInFront;
	private java.lang.String label;
	private java.lang.Boolean visible;
        /**
         * Kept as text and turned into a BaseLength only when applied.
         */
        private java.lang.String endOffset;
        private java.lang.String startOffset;
	/**
	 * Space-separated category labels, split into a String array when applied.
	 */
	private java.lang.String categories;
	private java.lang.Boolean reverseDirection;
	private java.lang.String continuousMajorTickPositionPolicy;
	private java.lang.Integer continuousMajorTickCount;
	private java.lang.Integer continuousMinorTickCount;
	private java.lang.Double continuousMajorTickInterval;
	private java.lang.Double continuousMajorTickAnchor;
	private java.lang.Integer majorTickTimeInterval;
	/**
	 * Space-separated numbers, parsed into a double array when applied.
	 */
	private java.lang.String continuousMajorTickValues;
	private java.lang.Double maximum;
	private java.lang.Double minimum;


	/**
	 * Set from the wrapped object on each applyAttributes call and cleared by initialize.
	 */
	private com.ralnoro.graphics.components.AxisModel underlyingObject;


	public BaseAxisModelTag() {
		super();
	}
	/**
	 * With allProperties false, only the cached model reference is dropped and every attribute
	 * value survives. With true, all sixteen attributes are also reset to null, meaning "not
	 * given".
	 */
	protected void initialize(boolean allProperties) {
		super.initialize(allProperties);
		if (allProperties) {
			gridInFront = null;
			label = null;
			visible = null;
		        endOffset = null;
		        startOffset = null;
			reverseDirection = null;
			continuousMajorTickPositionPolicy = null;
			continuousMajorTickCount = null;
			continuousMinorTickCount = null;
			continuousMajorTickInterval = null;
			continuousMajorTickAnchor = null;
			majorTickTimeInterval = null;
			continuousMajorTickValues = null;
			categories = null;
	    maximum = null;
	    minimum = null;
		}
		underlyingObject = null;
	}



	public java.lang.Double getMaximum() {
    return maximum;
  }

  public java.lang.Double getMinimum() {
    return minimum;
  }

  public java.lang.String getEndOffset() {
    return endOffset;
  }

  public java.lang.Boolean isGridInFront() {
		return gridInFront;
	}

	public java.lang.String getLabel() {
		return label;
	}

	public java.lang.Double getContinuousMajorTickAnchor() {
		return continuousMajorTickAnchor;
	}
	public java.lang.Integer getContinuousMajorTickCount() {
		return continuousMajorTickCount;
	}
	public java.lang.Double getContinuousMajorTickInterval() {
		return continuousMajorTickInterval;
	}
	public java.lang.String getContinuousMajorTickPositionPolicy() {
		return continuousMajorTickPositionPolicy;
	}
	public java.lang.Integer getMajorTickTimeInterval() {
		return majorTickTimeInterval;
	}
	public java.lang.Integer getContinuousMinorTickCount() {
		return continuousMinorTickCount;
	}
	public java.lang.Boolean isReverseDirection() {
		return reverseDirection;
	}
  public java.lang.String getStartOffset() {
		return startOffset;
	}
  public java.lang.Boolean isVisible() {
		return visible;
	}


	public void setMaximum(java.lang.Double maximum) {
    this.maximum = maximum;
  }

  public void setMinimum(java.lang.Double minimum) {
    this.minimum = minimum;
  }

  public void setEndOffset(java.lang.String endOffset) {
    this.endOffset = endOffset;
  }

  public void setGridInFront(java.lang.Boolean param) {
		this.gridInFront = param;
	}

	public void setLabel(java.lang.String param) {
		this.label = param;
	}


	public void setContinuousMajorTickAnchor(java.lang.Double param) {
		this.continuousMajorTickAnchor = param;
	}

	public void setContinuousMajorTickCount(java.lang.Integer param) {
		this.continuousMajorTickCount = param;
	}

	public void setContinuousMajorTickInterval(java.lang.Double param) {
		this.continuousMajorTickInterval = param;
	}

	public void setContinuousMajorTickPositionPolicy(java.lang.String param) {
		this.continuousMajorTickPositionPolicy = param;
	}

	public void setMajorTickTimeInterval(java.lang.Integer param) {
		this.majorTickTimeInterval = param;
	}

	public void setContinuousMinorTickCount(java.lang.Integer param) {
		this.continuousMinorTickCount = param;
	}

	public void setReverseDirection(java.lang.Boolean param) {
		this.reverseDirection = param;
	}
  public void setStartOffset(java.lang.String param) {
		this.startOffset = param;
	}
  public void setVisible(java.lang.Boolean param) {
		this.visible = param;
	}

	public java.lang.String getCategories() {
		return categories;
	}
	public void setCategories(java.lang.String categories) {
		this.categories = categories;
	}

  public java.lang.String getContinuousMajorTickValues() {
		return continuousMajorTickValues;
	}
	public void setContinuousMajorTickValues(java.lang.String continuousMajorTickValues) {
		this.continuousMajorTickValues = continuousMajorTickValues;
	}

	/**
	 * Expects the wrapped object to be a non-null AxisModel. A different type throws
	 * ClassCastException at the cast, and a null object throws NullPointerException as soon as any
	 * attribute is set.
	 */
	protected void applyAttributes() throws javax.servlet.jsp.JspException {
		super.applyAttributes();


		underlyingObject = (com.ralnoro.graphics.components.AxisModel) getWrappedObject();
		if(gridInFront != null) underlyingObject.setGridInFront(gridInFront.booleanValue());
		if(label != null) underlyingObject.setLabel(label);
		if(visible != null) underlyingObject.setVisible(visible.booleanValue());

    // The offset text is handed to BaseLength as is; how it is parsed is up to that class.
    if (endOffset != null) underlyingObject.setEndOffset(new BaseLength(endOffset));
		if(startOffset != null) underlyingObject.setStartOffset(new BaseLength(startOffset));
		if(reverseDirection != null) underlyingObject.setReverseDirection(reverseDirection.booleanValue());
		// The policy string is mapped to a TICK_POSITION constant by valueOfJSPAttribute.
		if(continuousMajorTickPositionPolicy != null)
			underlyingObject.setContinuousMajorTickPositionPolicy(GraphConstants.TICK_POSITION.valueOfJSPAttribute(continuousMajorTickPositionPolicy));
		if(continuousMajorTickCount != null) underlyingObject.setContinuousMajorTickCount(continuousMajorTickCount.intValue());
		if(continuousMinorTickCount != null) underlyingObject.setContinuousMinorTickCount(continuousMinorTickCount.intValue());
		if(continuousMajorTickInterval != null) underlyingObject.setContinuousMajorTickInterval(continuousMajorTickInterval.doubleValue());
		if(continuousMajorTickAnchor != null) underlyingObject.setContinuousMajorTickAnchor(continuousMajorTickAnchor.doubleValue());
		if(majorTickTimeInterval != null) underlyingObject.setMajorTickTimeInterval(majorTickTimeInterval.intValue());
                // Only the space character splits, so tabs or newlines stay inside a label.
                // Example: "  Q1  Q2 Q3 " trims to "Q1  Q2 Q3" and yields {"Q1", "Q2", "Q3"},
                // since repeated spaces give no empty tokens. A value of only spaces passes the
                // length check, trims to empty and sets a zero-length array.
                if(categories != null && categories.length() > 0) {
                  StringTokenizer tokenizer = new StringTokenizer(categories.trim(), " ", false);
                  int tokens = tokenizer.countTokens();
                  String[] retValue = new String[tokens];
                  for(int i=0; i<tokens; i++)
                    retValue[i] = tokenizer.nextToken();
                  underlyingObject.setCategories(retValue);
                }
                // Each token must parse as a double, or a NumberFormatException ends the call. For
                // example, "0 2.5 10" gives {0.0, 2.5, 10.0}, kept in written order.
                if(continuousMajorTickValues != null && continuousMajorTickValues.length() > 0) {
                  StringTokenizer tokenizer = new StringTokenizer(continuousMajorTickValues.trim(), " ", false);
                  int tokens = tokenizer.countTokens();
                  double[] retValue = new double[tokens];
                  for(int i=0; i<tokens; i++)
                    retValue[i] = Double.parseDouble(tokenizer.nextToken());
                  underlyingObject.setContinuousMajorTickValues(retValue);
                }
                // Maximum and minimum are applied independently; nothing here checks that minimum
                // is below maximum.
                if (maximum != null)
                  underlyingObject.setMaximum(maximum);
                if (minimum != null)
                  underlyingObject.setMinimum(minimum);
	}


	/**
	 * Sets AxisModel as the wrapped class only if no class name was given, so an already set name
	 * wins. It then ignores the superclass's return value and always asks for a buffered body.
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
	  if(getWrappedClassName() == null)
	    setWrappedClassName("com.ralnoro.graphics.components.AxisModel");
	  super.doStartTag();
		return javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED;
	}

}
