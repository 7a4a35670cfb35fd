/*
 * Tag that sets up a NavigationBar component and can bind it to a navigation model that it looks
 * up by key. The default component class is set in doStartTag. The model is attached in
 * applyAttributes. When the tag sits inside a composite tag, doEndTag ends early.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class NavigationBarTag extends BaseActionCompositeTransformationBodyTag {

    private String model;

    protected void initialize(boolean initDefaultValues) {
        super.initialize(initDefaultValues);
        if (initDefaultValues) {
            model = null;
        }
    }

    public void setModel(String searchKey) {
        model = searchKey;
    }

    public String getModel() {
        return model;
    }

    protected void applyAttributes() throws javax.servlet.jsp.JspException {
        try {
            super.applyAttributes();
            // Apply attributes for view component
            NavigationBar theComponent = (NavigationBar) getWrappedObject();
            if (model != null && model.length() > 0) {
                // The model attribute is a key, not the model itself. The lookup result is cast
                // and then validated before it is set. With no key or an empty key, the component
                // keeps its current model.
                BaseNavigationInterface theObject = (BaseNavigationInterface) searchContext(model);
                validate(theObject, model);
                theComponent.setModel(theObject);
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
     * The default class name is set before super.doStartTag, so the superclass sees a class name;
     * a subclass that sets its own name first keeps it.
     */
    public int doStartTag() throws JspException {

        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar");
        }
        try {
            return super.doStartTag();
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
     * Inside either kind of composite parent, the tag returns EVAL_PAGE without calling
     * super.doEndTag. Otherwise the end-of-tag handling is left to the superclass.
     */
    public int doEndTag() throws JspException {
        Tag theParent = getParent();
        if (theParent != null && theParent instanceof BaseActionCompositeTransformationBodyTag) {
            return Tag.EVAL_PAGE;
        }
        if (theParent != null && theParent instanceof BaseCompositeTransformationBodyTag) {
        	return Tag.EVAL_PAGE;
        }
        return super.doEndTag();
    }
}
