package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.SortTypes;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * The BaseIndependentVariableTag is the base class for IndependentVariable
 * objects.
 * 
 * 
 *  
 */
public class BaseIndependentVariableTag extends BaseVariableTag {

    private String sort;

    /**
     * Filled in by applyAttributes and cleared by every call to initialize.
     */
    protected IndependentVariable independentVariable;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            // The sort attribute is only cleared when includeAttributes is true.
            sort = null;
        }
        independentVariable = null;
    }

    /**
     * @param sort
     *            the sort to set
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * @return the sort
     */
    public String getSort() {
        return this.sort;
    }

    /**
     * Apply attributes from this tag to the graph style in java beans manner.
     * For any attributes that are specified in the JSP tag,
     * <code>applyAttributes()</code> calls the JavaBeans-style setters to
     * initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.graphics.chart.BaseVariableTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        independentVariable = (IndependentVariable) getWrappedObject();

        if (sort != null) {
            // The sort name is upper-cased before the lookup, so its case in the tag does not
            // matter.
            SortTypes e = (SortTypes) SortTypes.get(sort.toUpperCase());
            independentVariable.setSort(e);
        }
    }

    /**
     * Start creating IndependentVariable.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        try {
            // A class name that was already set takes precedence over this default.
            if (getWrappedClassName() == null)
                setWrappedClassName("com.ralnoro.graphics.chart.IndependentVariable");

            super.doStartTag();

            return BodyTag.EVAL_BODY_BUFFERED;
        } catch (Exception e) {
            // Only the exception's text is kept in the JspException.
            throw new JspException(e.toString());
        }
    }

}
