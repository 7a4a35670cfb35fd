package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.StatisticTypes;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * The BaseDependentVariableTag is the base class for DependentVariable objects.
 * A DependentVariable contains the parameters for dependent, y, variable, in
 * the graph.
 * 
 * 
 * 
 */
public class BaseDependentVariableTag extends BaseVariableTag {
    private String statistic;

    /**
     * Filled in by applyAttributes; initialize always resets it to null.
     */
    protected DependentVariable dependentVariable;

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
            statistic = null;
        }
        // The wrapped object reference is cleared whether or not the attributes are reset.
        dependentVariable = null;
    }

    /**
     * @param statistic
     *            the statistic to set
     */
    public void setStatistic(String statistic) {
        this.statistic = statistic;
    }

    /**
     * @return the statistic
     */
    public String getStatistic() {
        return this.statistic;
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

        // This cast requires the wrapped object to be a DependentVariable.
        dependentVariable = (DependentVariable) getWrappedObject();

        if (statistic != null) {
            // The statistic name is upper-cased before the lookup, so its case in the tag does not
            // matter.
            StatisticTypes e = (StatisticTypes) StatisticTypes.get(statistic.toUpperCase());
            dependentVariable.setStatistic(e);
        }
    }

    /**
     * Start creating DependentVariable.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        try {
            // A class name that was already set takes precedence over this default.
            if (getWrappedClassName() == null)
                setWrappedClassName("com.ralnoro.graphics.chart.DependentVariable");

            super.doStartTag();

            return BodyTag.EVAL_BODY_BUFFERED;
        } catch (Exception e) {
            // Any failure is rethrown as a JspException that carries only the message text.
            throw new JspException(e.toString());
        }
    }

}
