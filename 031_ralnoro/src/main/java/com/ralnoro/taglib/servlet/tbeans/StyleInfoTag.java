package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * StyleInfoTag provides support for the {@link com.ralnoro.servlet.tbeans.StyleInfo}
 * object.  If the parent tag's object implements
 * com.ralnoro.servlet.tbeans.StyleInterface, the StyleInfo is set on it.
 */
public class StyleInfoTag extends BaseTag {

	//////////////////////
	// Local data
	//////////////////////

	/** The CSS classid attribute sting */
	protected String classid;

	/** The CSS style attribute string */
	protected String style;
    /**
     * Holds the StyleInfo built for this tag so subclasses can change it after applyAttributes; it
     * is cleared on every initialize, not only on reset.
     */
    protected StyleInfo styleInfoObj;

	/////////////////////////////////////////////////////////////////////////
	// Support methods
	/////////////////////////////////////////////////////////////////////////

	/**
	* Initialize local data to null.
	*
	* @param  reset If true, the attribute members will be initialized to 
	*               null as well.
	*/
	protected void initialize(boolean reset) {
		super.initialize(reset);
		if (reset) {
			classid = null;
			style = null;
		}
        // Cleared even without reset, because the StyleInfo belongs to one tag invocation, while
        // attribute values may be kept for reuse.
        styleInfoObj = null;
	}

	/////////////////////////////////////////////////////////////////////////
	// Attribute Accessors
	/////////////////////////////////////////////////////////////////////////
	/**
	 * Sets the classid of this object.
	 *
	 * @param classid The classid of the wrapped object
	 */
	public void setClassid(String classid) {
		this.classid = classid;
	}

	/**
	 * Sets the CSS style for this object
	 * @param style the style definition
	 */
	public void setStyle(String style) {
		this.style = style;
	}


	/**
	 * Returns CSS class id for this object
	 * @return the CSS class id of the wrapped object
	 */
	public String getClassid() {
		return classid;
	}

	/**
	 * Returns CSS style for this object
	 * @return the CSS style of the wrapped object
	 */
	public String getStyle() {
		return style;
	}

	/////////////////////////////////////////////////////////////////////////
	// public methods
	/////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////
	//    METHOD --- doStartTag
	////////////////////////////////////////////////////////
	public int doStartTag() throws JspException {
 
		/* set the wrapped class name if it hasn't been set already */
		if(getWrappedClassName() == null){
			setWrappedClassName("com.ralnoro.servlet.tbeans.StyleInfo");
		}

        return (super.doStartTag());
	}

	/**
	 * Apply the attributes to the StyleInfo wrapped object.
	 *
	 * @throws javax.servlet.jsp.JspException
	 */
	protected void applyAttributes() throws JspException {

		// pass on to super
		super.applyAttributes();

		//get the StyleInfo object to modify
        styleInfoObj = (StyleInfo) getWrappedObject();

		/* package access methods to set the values of the wrappedObject */
		if(classid != null) {
			styleInfoObj.setClassid(getClassid());
		}

		if(style != null) {
			// Only given attributes are copied, so unset ones keep the StyleInfo defaults.
			styleInfoObj.setStyle(getStyle());
		}

		// get the parent object
		Tag parent = getParent();

		// Only a BaseBodyTag parent exposes a wrapped object; any other parent, or none, leaves
		// the StyleInfo unattached.
		if (parent != null && parent instanceof BaseBodyTag) {
			Object parentObject = ((BaseBodyTag)parent).getWrappedObject();

			// check if we're children of a StyleInterface instance
			if (parentObject instanceof StyleInterface) {

				// If possible, set the parent's StyleInfo
				((StyleInterface)parentObject).setStyleInfo(styleInfoObj);
			}

		}
	}
}
