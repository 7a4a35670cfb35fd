/*
 * Stands for a data item of an ancestor model; BusinessModelImpl.newDataItemReference builds these
 * and names them. Most getters return the reference's own value once it is set and the base item's
 * otherwise. The expression always comes from the base and can't be set, and the reset methods
 * clear the reference's own usage and sort so that the base's show again.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.Lookup;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.serverprop.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A data item of a query standing for an item of a parent model. Its expression is the base
 * item's; its label, description, usage, sort, aggregation, format and lookup are the base item's
 * until set on the reference.
 */
public class DataItemReferenceImpl extends DataItemImpl implements DataItemReference {

    private static final long serialVersionUID = 1L;

    private final DataItem _base;
    private Function _ownAggregation;
    private Boolean _formattingForced;
    private Lookup _ownLookup;

    public DataItemReferenceImpl(BusinessModel model, DataItem base) {
        super(model);
        // A null base fails here, at construction, rather than in the first delegated getter.
        if (base == null) {
            throw new IllegalArgumentException("A reference needs a base item.");
        }
        _base = base;
    }

    public DataItem getBaseDataItem() {
        return _base;
    }

    public ExpressionInterface getExpression() {
        return _base.getExpression();
    }

    public void setExpression(ExpressionInterface expression) throws MetadataException {
        throw new MetadataNotChangeableException("The expression of " + getLabel()
            + " is the expression of the item it refers to.");
    }

    public String getLabel() {
        String own = super.getLabel();
        // A null own label means the base's label is used, so setting the label to null makes the
        // base's label show again.
        return own != null ? own : _base.getLabel();
    }

    public String getDescription() {
        String own = super.getDescription();
        return own != null ? own : _base.getDescription();
    }

    public String getDescription(Locale locale) {
        // The own description has no locale; the base is asked with the locale only when there is
        // no own description.
        String own = super.getDescription();
        return own != null ? own : _base.getDescription(locale);
    }

    protected DataItemActionType defaultUsage() {
        // The base's usage is read at each call, so later changes on the base show through.
        return _base.getUsage();
    }

    public void resetUsage() {
        clearUsage();
    }

    public DataItemActionType getSortDirection() {
        DataItemActionType own = super.getSortDirection();
        // SORT_NONE counts as not set, so the base's direction is returned whenever the
        // reference's own direction is SORT_NONE.
        return own != DataItemActionType.SORT_NONE ? own : _base.getSortDirection();
    }

    public void resetSortDirection() {
        clearSortDirection();
    }

    public Function getAggregationType() {
        return _ownAggregation != null ? _ownAggregation : _base.getAggregationType();
    }

    public void setAggregationType(Function aggregation) throws MetadataException {
        // The superclass call comes first, so if it throws, the reference's own aggregation stays
        // as it was.
        super.setAggregationType(aggregation);
        _ownAggregation = aggregation;
    }

    public String getFormat() {
        String own = getOwnFormat();
        return own != null ? own : _base.getFormat();
    }

    public boolean isFormattingForced() {
        // A null Boolean means the flag was never set on the reference, so the base's flag is
        // used.
        return _formattingForced != null ? _formattingForced.booleanValue() : _base.isFormattingForced();
    }

    public void setFormattingForced(boolean forced) {
        _formattingForced = Boolean.valueOf(forced);
    }

    public Lookup getLookupType() {
        return _ownLookup != null ? _ownLookup : _base.getLookupType();
    }

    public void setLookupType(Lookup lookup) {
        _ownLookup = lookup;
    }

    public void setResultSetID(String id) {
        setResultSetIDValue(id);
    }

    public boolean isUsableInQuery() {
        // The base is checked first, and the inherited check runs only when the base is usable.
        return _base.isUsableInQuery() && super.isUsableInQuery();
    }

    /** The base item comes first, so searches into data items reach its expression. */
    protected List getReferences() {
        // A new list is built on each call: the base item, then the steps.
        List refs = new ArrayList();
        refs.add(_base);
        refs.addAll(getSteps());
        return refs;
    }
}
