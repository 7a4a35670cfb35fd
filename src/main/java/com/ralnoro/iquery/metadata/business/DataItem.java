package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.serverprop.Function;

import java.util.List;

/**
 * A data item: a named expression of a business model (a column, a calculation, a measure, a
 * hierarchy) with how queries use it: its usage (category, detail or aggregate), aggregation,
 * sort, format, and the steps (filters, ranks) applied to it. As an expression (in filters and
 * calculations) it stands for its values.
 */
public interface DataItem extends BusinessItem, ExpressionInterface {

    /**
     * The item itself, used as an expression, stands for its values. This is the expression it
     * wraps.
     */
    ExpressionInterface getExpression();

    /**
     * @throws MetadataException if the item cannot change (it is read-only)
     */
    void setExpression(ExpressionInterface expression) throws MetadataException;

    /** @return what the item stands for, from its expression */
    StructureOfDataItem getStructure();

    /**
     * @return the expression type of the item's values as retrieved: character when the item's
     *         formatting is forced (values come back formatted), else the expression's type
     */
    int getExpressionType();

    /** @return the expression type of the item's values, formatted or not */
    int getExpressionTypeIgnoringFormattingForced();

    /** @return the id of the item within its model, used in the ids of items referring to it */
    String getIntraModelID();

    /**
     * @throws InvalidIDException if another item of the model has that id
     */
    void setIntraModelID(String id) throws InvalidIDException;

    /** @return the id of the item and of the model it belongs to, unique across models */
    String getIdentityString();

    /** @return the name of the item's column in query results */
    String getResultSetID();

    /** @return one of the USAGE_ action types */
    DataItemActionType getUsage();

    /**
     * @throws MetadataException if the item does not support the usage
     */
    void setUsage(DataItemActionType usage) throws MetadataException;

    /**
     * Unlike most setters here, this declares no exception. getReasonsLabelNotValid tells whether
     * a label is blank or clashes.
     */
    void setLabel(String label);

    /**
     * Declares no exception. Unlike the label, no validity check is declared for the description.
     */
    void setDescription(String description);

    /**
     * @return the {@link Reason}s a label cannot be the item's (blank, or another item of the
     *         model has it); empty when it can
     * @throws MetadataException if the items of the model cannot be read
     */
    List getReasonsLabelNotValid(String label) throws MetadataException;

    /** @return one of the SORT_ action types */
    DataItemActionType getSortDirection();

    /**
     * @throws MetadataException if the direction is not a sort the item supports
     */
    void setSortDirection(DataItemActionType direction) throws MetadataException;

    /** @return whether the item supports an action (a usage, a sort or a step) */
    boolean isActionSupported(DataItemActionType action);

    /**
     * Allows or forbids an action on this item, over what its expression would allow: an item
     * computed on a hierarchy's members may allow hierarchical sorts.
     */
    void setActionSupported(DataItemActionType action, boolean supported);

    /** @return the aggregation of an aggregate item, or null */
    Function getAggregationType();

    /**
     * @throws MetadataException if the function is not one of the valid aggregations
     */
    void setAggregationType(Function aggregation) throws MetadataException;

    /** @return the aggregations the item's server offers for the item's type */
    List getValidAggregationTypes();

    /** @return the format name the item's values are written with, or null */
    String getFormat();

    /**
     * isValidFormat tells beforehand whether a format name can be used.
     */
    void setFormat(String format) throws MetadataException;

    /** @return whether a format name is one the item's values can be written with */
    boolean isValidFormat(String format);

    /** @return whether the item's values are retrieved formatted (as text) */
    boolean isFormattingForced();

    /**
     * Forcing formatting turns getExpressionType into character, while
     * getExpressionTypeIgnoringFormattingForced is unchanged.
     */
    void setFormattingForced(boolean forced) throws MetadataException;

    /** @return the {@link StepInterface}s applied to the item, in order */
    List getSteps();

    /**
     * The list holds StepInterface objects in the order they apply, as getSteps returns them.
     */
    void setSteps(List steps) throws MetadataException;

    /** @param memberProperties the names of the member properties retrieved with the item */
    void setMemberProperties(List memberProperties);

    void addStep(StepInterface step) throws MetadataException;

    /**
     * The index counts in the order getSteps returns.
     */
    void removeStep(int index);

    /** @return for a hierarchy, the name of the level it starts at; else null */
    String getStartingLevelName() throws MetadataException;

    /** @return whether the item's expression computes on other data items */
    boolean isCalculatedItem();

    /** @return whether the item cannot be changed */
    boolean isReadOnly();

    /** @return how prompts on this item find their values */
    Lookup getLookupType();

    /**
     * The Lookup set here is what prompts on this item use to find their values.
     */
    void setLookupType(Lookup lookup) throws MetadataException;
}
