package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.table.TableModel;

/**
 * A tag used to render a <code>RelationalMenuBar</code> transformation component.
 * based on the <code>RelationalMenuBar</code> class.
 * <p>
 * The body of this tag is empty.
 * 
 * The folowing tag attributes are valid (see also the
 * <code>ActionProviderMenuBarTag</code> base class methods for 
 * other valid attributes): <br>
 * <table border=1>
 * <tr><td>Name</td><td>Description</td></tr>
 * <tr><td>model</td><td>The name of the <code>TableModel</code> to be used as the model for the menu.</td>
 * </table>
 */
public class RelationalMenuBarTag extends ActionProviderMenuBarTag {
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
        // The superclass clears the shared menu bar attributes before the model name is reset
        // here.
        super.initialize(resetToDefault);

        if (resetToDefault) {
            model = null;
        }
    }

    public void setModel(String value) {
        model = value;
    }

    public String getModel() {
        return model;
    }

    /**
     * Overriden method.
     *
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // The composite key is only set when the default wrapped class is chosen; an explicit
        // wrapped class name skips it.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar");
            
            // set the composite component key 
            // in case we are in a context of TableViewComposite tag
            Tag parentTag = getParent();
            
            // Only the direct parent is checked for TableViewCompositeTag.
            if ((parentTag != null) && (parentTag instanceof TableViewCompositeTag)) {
                setCompositeComponentKey("TABLEVIEW_MENUBAR");
            }
        }

        try {
            return super.doStartTag();
        } catch (Exception e) {
            // Failures are rethrown as a JspException carrying only the exception text.
            throw new JspException(e.toString());
        }
    }

    /**
     * Apply the taglib attributes to the wrapped object.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        RelationalMenuBar menuBar = (RelationalMenuBar)getWrappedObject();
        TableModel modelDataSet;
        // An empty model name skips the lookup; the found object must be a TableModel or the cast
        // throws.
        if ((this.model != null) && (this.model.length() > 0)) {
            modelDataSet = (TableModel)searchContext(this.model);

            validate(modelDataSet, this.model);

            menuBar.setModel(modelDataSet);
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

        // If this tag is in the context of a composite transaformation tag 
        // then the superclass end tag processing is skipped.
        Tag parent = getParent();
       
        // Inside a composite tag the superclass end processing is skipped, and EVAL_PAGE is
        // returned in both branches unless the superclass returns otherwise.
        if (parent != null && ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
                (parent instanceof BaseCompositeTransformationBodyTag))) {
            returnValue = EVAL_PAGE;
        } else { // standalone
            returnValue = super.doEndTag();
        }
        
        return returnValue;
    }
}
