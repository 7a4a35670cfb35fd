package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.MarkerStyle</code> object.
  *
 */
public class BaseMarkerStyleTag extends BaseBodyTag {

    /**
     * Attribute visible
     */
    private Boolean visible;

    /**
     * Attribute symbol
     */
    private String symbol;

    /**
     * Attribute size
     */
    private String size;

    /**
     * Attribute color
     */
    private String color;

    /**
     * Attribute interpolation
     */
    private String interpolation;

    /**
     * Attribute connectionOrder
     */
    private String connectionOrder;

    /**
     * The underlying wrapped object
     */
    private MarkerStyle underlyingObject;

    /**
     * Default constructor
     */
    public BaseMarkerStyleTag()
    {
        // Only delegates; all attributes start null and a null one is never applied.
        super();
    }

    /**
     * Initializes the attributes set from the JSP/XML interface.
     *
     * @param doResetValues 	if true, the values will be reset; otherwise not.
     */
    @Override
	protected void initialize(boolean doResetValues)
    {
        // The superclass clears its state before the six marker attributes.
        super.initialize(doResetValues);

        // Without a reset, attribute values from an earlier use are applied again.
        if (doResetValues) {
            visible = null;
            symbol = null;
            size = null;
            color = null;
            interpolation = null;
            connectionOrder = null;
        }

        // The wrapped MarkerStyle is dropped on each initialize, whatever doResetValues is.
        this.underlyingObject = null;
    }

    /**
     * Applies each attribute into the underlying wrapped object.
     *
     * @throws JspException 	if the attributes cannot be applied
     */
    @Override
	protected void applyAttributes() throws JspException
    {
        // The superclass applies its attributes first and supplies the object cast below.
        super.applyAttributes();

        // the underlying wrapped object
        MarkerStyle wrappedObj = null;

        // The cast requires a MarkerStyle; doStartTag names that class when none was set.
        wrappedObj = (MarkerStyle)getWrappedObject();
        underlyingObject = wrappedObj;

        // visible is unboxed explicitly and only after its null check.
        if (visible != null)
            wrappedObj.setVisible(visible.booleanValue());

        // The symbol, interpolation and connection order names each use their own mapping in
        // MarkerStyle, not GraphConstants.
        if (symbol != null)
            wrappedObj.setSymbol(MarkerStyle.SYMBOL.valueOfJSPAttribute(symbol));

        // Size text is parsed into a BaseLength, the same as the line thickness.
        if (size != null)
            wrappedObj.setSize(new BaseLength(size));

        if (color != null) {
        	// A name with no matching color is passed over, and the marker keeps its current
        	// color.
        	Color c = StringToColor.getColorForName(color);
        	if (c != null) {
        		wrappedObj.setColor(c);
        	}
        }



        if (interpolation != null)
            wrappedObj.setInterpolation((MarkerStyle.INTERPOLATION.valueOfJSPAttribute(interpolation)));

        // Connection order is applied last, after interpolation.
        if (connectionOrder != null)
            wrappedObj.setConnectionOrder(MarkerStyle.CONNECTION_ORDER.valueOfJSPAttribute(connectionOrder));
    }

    /**
     * Returns the value of the color attribute.
     *
     * @return String   the value of the color attribute
     */
    public String getColor()
    {
        return color;
    }

    /**
     * Returns the value of the interpolation attribute.
     *
     * @return String   the value of the interpolation attribute
     */
    public String getInterpolation()
    {
        return interpolation;
    }

    /**
     * Returns the value of the connectionOrder attribute.
     *
     * @return String   the value of the connectionOrder attribute
     */
    public String getConnectionOrder()
    {
        return connectionOrder;
    }

    /**
     * Returns the value of the size attribute.
     *
     * @return String   the value of the size attribute
     */
    public String getSize()
    {
        return size;
    }

    /**
     * Returns the value of the symbol attribute.
     *
     * @return String   the value of the symbol attribute
     */
    public String getSymbol()
    {
        return symbol;
    }

    /**
     * Returns the value of the visible attribute.
     *
     * @return Boolean   the value of the visible attribute
     */
    public Boolean isVisible()
    {
        return visible;
    }

    /**
     * Sets the value of the color attribute.
     *
     * @param color    the value of the color attribute.
     */
    public void setColor(String color)
    {
        this.color = color;
    }

    /**
     * Sets the value of the interpolation attribute.
     *
     * @param interpolation    the value of the interpolation attribute.
     */
    public void setInterpolation(String interpolation)
    {
        this.interpolation = interpolation;
    }

    /**
     * Sets the value of the connectionOrder attribute.
     *
     * @param order    the value of the connectionOrder attribute.
     */
    public void setConnectionOrder(String order)
    {
        this.connectionOrder = order;
    }

    /**
     * Sets the value of the size attribute.
     *
     * @param size    the value of the size attribute.
     */
    public void setSize(String size)
    {
        this.size = size;
    }

    /**
     * Sets the value of the symbol attribute.
     *
     * @param symbol    the value of the symbol attribute.
     */
    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }

    /**
     * Sets the value of the visible attribute.
     *
     * @param visible    the value of the visible attribute.
     */
    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    /**
     * Overrides the method of <code>BaseBodyTag</code>.
     *
     * @return int 	the value EVAL_BODY_BUFFERED
     * @throws JspException 	if the tag cannot be started
     */
    @Override
	public int doStartTag() throws JspException
    {
        // An existing wrapped class name is kept; MarkerStyle is the fallback.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.MarkerStyle");
        // Runs after the class name is settled, since the superclass start uses it.
        super.doStartTag();

        return EVAL_BODY_BUFFERED;
    }

}
