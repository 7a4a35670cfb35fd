package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Abstract tag for creating abstract components.
 * This tag class must be subclassed and the BaseNavigationBarElement
 * subclass's full class name set for the className attribute.
 */
public class BaseNavigationBarElementTag extends BaseActionTransformationTag {

	private String model;
    private String styleClassPrefix;

    /**
	 * Initialize the tag.
	 * @param which check whether everything needs to be reset.
     */
	protected void initialize(boolean which)
	{
		// Only a full reset clears model and styleClassPrefix. A partial reset keeps them for
		// reuse.
		super.initialize(which);

        if (which) {
            this.model = null;
            this.styleClassPrefix = null;
        }
	}

    /**
	 * Sets the expression for locating a model in the JSP context.
	 * 
	 * @param model an expression to resolve to a model
     * @see #getModel
	 * @tbeaninfo
	 * Optional
	 * BeanClassMethod com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement.setModel(com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface model)>com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface
	 */
    public void setModel(String model) {

        this.model = model;
    }

    public String getModel() {
        return this.model;
    }

    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }
    public String getStyleClassPrefix() {
        return this.styleClassPrefix;
    }

    protected void applyAttributes() throws JspException
	{
        try {
		super.applyAttributes();
                
        BaseNavigationBarElement baseNavigationBarElement = 
            (BaseNavigationBarElement)getWrappedObject();

		// An empty string is treated the same as an absent model, and the element's current model
		// is kept.
		if (this.model != null && this.model.length() > 0) {
			
            // The expression is resolved in the JSP context. A found object that does not
            // implement BaseNavigationInterface fails the cast and is reported as a JspException.
            Object obj = (Object)searchContext(this.model);

            BaseNavigationInterface bni;
			
            bni = (BaseNavigationInterface)obj;
			validate(bni, this.model);

            baseNavigationBarElement.setModel(bni);
		}
        // An empty prefix is still applied here, unlike an empty model.
        if (this.styleClassPrefix != null)
            baseNavigationBarElement.setStyleClassPrefix(this.styleClassPrefix);
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
     * <p>Close the appropriate tag for the component along with
     * the wrapped bean so that it can clean up its resources.</p>
	 * @exception JspException if an error occurs
	 */
	public int doEndTag() throws JspException
	
    {
        // In case this tag is contained within a composite tag and defining
        // a body component, don't end the tag. The parent tag
        // will do so, as it may complete defining its composition.

		Tag parent = getParent();

        // Inside a composite body tag, the parent ends this component once the whole composition
        // is defined. Ending it here would close it too early.
        if (parent != null &&
            ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
             (parent instanceof BaseCompositeTransformationBodyTag)))
            return EVAL_PAGE;

		return (super.doEndTag());
    }
}
