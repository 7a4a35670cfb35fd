package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag used to render a <code>OLAPMenuBar</code> transformation component.
 * Based on the <code>OLAPMenuBar</code> class.
 * <p>
 * The body of this tag is empty.
 * 
 * The folowing tag attributes are valid (see also the
 * <code>ActionProviderMenuBarTag</code> base class methods for 
 * other valid attributes): <br>
 * <table border=1>
 * <tr><td>Name</td><td>Description</td></tr>
 * <tr><td>model</td><td>The name of the <code>OLAPDataSet</code> to be used as the model for the menu.</td>
 * </table>
 */
public class OLAPMenuBarTag extends ActionProviderMenuBarTag {
    /*================================================================================
     FIELDS 
    ================================================================================*/
    private String model;

    /*================================================================================
     CONSTRUCTORS
    ================================================================================*/

    /*================================================================================
     METHODS
    ================================================================================*/

    protected void initialize(boolean resetToDefault) {
        // The superclass clears its menu bar attributes before the model name is reset here.
        super.initialize(resetToDefault);

        if (resetToDefault) {
            model = null;
        }
    }

    /**
     * Method used to set the model attribute.
     * @param value The new model name.
     */
    public void setModel(String value) {
        model = value;
    }

    /**
     * Accessor method for the model attribute.
     * @return the model value.
     */
    public String getModel() {
        return model;
    }

    /**
     * Overriden method.
     *
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // The composite key is only set when this tag picks the default wrapped class; if a
        // wrapped class name was already given, no key is set even inside an
        // OLAPTableViewCompositeTag.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.dataselectors.html.OLAPMenuBar");
            
            // set the composite component key 
            // in case we are in a context of OLAPTableViewComposite tag
            Tag parentTag = getParent();
            
            // Only the direct parent is checked, so a composite tag further up the nesting does
            // not set the key.
            if ((parentTag != null) && (parentTag instanceof OLAPTableViewCompositeTag)) {
                setCompositeComponentKey("OLAPTABLEVIEW_MENUBAR");
            }
        }

        try {
            return super.doStartTag();
        } catch (Exception e) {
            // Any failure from the superclass start processing is rethrown as a JspException
            // carrying only the exception text.
            throw new JspException(e.toString());
        }
    }

    /**
     * Apply the taglib attributes to the wrapped object.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        OLAPMenuBar menuBar = (OLAPMenuBar)getWrappedObject();


        // An empty model name is treated as no model; the lookup result is passed to validate
        // before it is set on the menu bar.
        if ((model != null) && (model.length() > 0)) {
            OLAPDataSetInterface set = (OLAPDataSetInterface)searchContext(model);

            validate(set, model);

            menuBar.setModel(set);
        }
    }

    /**
     * Overriden method.
     * <p>
     * If the tag is in the context of a composite transformation tag then 
     * the superclass end tag processing is skipped and the rest of the page is evaluated.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doEndTag
     */
    public int doEndTag() throws JspException {
        int returnValue = EVAL_PAGE;

        // If this tag is in the context of a composite transafromation tag 
        // then the superclass end tag processing is skipped.
        Tag parent = getParent();
       
        // Inside either kind of composite tag, the superclass end processing is skipped and the
        // page continues.
        if (parent != null && ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
                (parent instanceof BaseCompositeTransformationBodyTag))) {
            returnValue = EVAL_PAGE;
        } else { // standalone
            returnValue = super.doEndTag();
        }
        
        return returnValue;
    }
}
