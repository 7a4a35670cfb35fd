/*
 * Holds a filter's condition expression and a hidden flag for a business model. getDataItems and
 * getPrompts pass DataItem or Prompt to the inherited getResources, and getReferences reports the
 * expression as the filter's only reference, or nothing before one is set.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with a condition.
 */
public class FilterItemImpl extends AbstractModelItem implements FilterItem {

    private static final long serialVersionUID = 1L;

    private ExpressionInterface _expression;
    private boolean _hidden;

    public FilterItemImpl(BusinessModel model) {
        super(model);
    }

    public ExpressionInterface getExpression() {
        return _expression;
    }

    /**
     * Accepts null, which leaves the filter with no references.
     */
    public void setExpression(ExpressionInterface expression) throws MetadataException {
        _expression = expression;
    }

    public List getDataItems(int searchFlags) {
        return getResources(DataItem.class, searchFlags);
    }

    public List getPrompts(int searchFlags) {
        return getResources(Prompt.class, searchFlags);
    }

    public boolean isHidden() {
        return _hidden;
    }

    public void setIsHidden(boolean hidden) {
        _hidden = hidden;
    }

    /**
     * A new list on each call, sized for the single expression.
     */
    protected List getReferences() {
        List refs = new ArrayList(1);
        if (getExpression() != null) {
            refs.add(getExpression());
        }
        return refs;
    }
}
