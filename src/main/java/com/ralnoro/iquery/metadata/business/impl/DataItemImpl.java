/*
 * Holds the settings of one business-model data item, with null fields meaning "take the default".
 * getUsage, getSortDirection, getFormat and getLookupType fall back to rules driven by
 * getStructure, which classifies the expression, and by the expression's type. isActionSupported
 * is the gate that the usage and sort setters and the step checks go through, and answers stored
 * by setActionSupported win over its rules. Renaming goes through the owning model so the model
 * learns both ids, and copySettingsTo duplicates the settings onto another item.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Lookup;
import com.ralnoro.iquery.metadata.business.LookupByDataItem;
import com.ralnoro.iquery.metadata.business.LookupNotAllowed;
import com.ralnoro.iquery.metadata.business.RootDataItem;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.business.step.AbstractStep;
import com.ralnoro.iquery.metadata.business.step.StepFilterInterface;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;
import com.ralnoro.iquery.metadata.expr.StringExpressionUtil;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.olap.AllLevel;
import com.ralnoro.iquery.metadata.serverprop.Function;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A data item of a model with its own expression. Each setting left unset takes a default from
 * the expression: measures and numeric columns aggregate, other items are categories; only OLAP
 * hierarchies take steps, and they and measures hierarchical sorts.
 */
public class DataItemImpl extends AbstractModelItem implements RootDataItem {

    private static final long serialVersionUID = 1L;

    private ExpressionInterface _expression;
    /**
     * Null means unset, and getUsage then derives a usage from the structure and type.
     */
    private DataItemActionType _usage;
    private DataItemActionType _sortDirection;
    private Function _aggregation;
    private String _format;
    private boolean _formattingForced;
    /**
     * setSteps and addStep run checkStep on a step before storing it.
     */
    private List _steps = new ArrayList();
    private Lookup _lookup;
    private boolean _readOnly;
    private String _resultSetID;
    /**
     * Per-action answers from setActionSupported, which isActionSupported consults before any
     * rule.
     */
    private java.util.Map _supportOverrides = new java.util.HashMap();
    /**
     * Either the shared empty list or an unmodifiable copy made by setMemberProperties.
     */
    private List _memberProperties = Collections.EMPTY_LIST;

    public DataItemImpl(BusinessModel model) {
        super(model);
    }

    public ExpressionInterface getExpression() {
        return _expression;
    }

    public void setExpression(ExpressionInterface expression) throws MetadataException {
        // Throws before assigning, so a read-only item keeps its expression.
        checkChangeable();
        _expression = expression;
    }

    protected void checkChangeable() throws MetadataNotChangeableException {
        if (isReadOnly()) {
            throw new MetadataNotChangeableException("The data item " + getLabel() + " is read-only.");
        }
    }

    public StructureOfDataItem getStructure() {
        // Order decides mixed cases: measures and fraction-of-total expressions come first, and
        // anything not matched, null included, counts as a column.
        ExpressionInterface e = getExpression();
        if (e instanceof Measure || e instanceof FractionOfTotalExpression) {
            return StructureOfDataItem.STRUCTURE_MEASURE;
        } else if (e instanceof Hierarchy) {
            return StructureOfDataItem.STRUCTURE_HIERARCHY;
        } else if (e instanceof Level) {
            return StructureOfDataItem.STRUCTURE_LEVEL;
        } else if (e instanceof Dimension) {
            return StructureOfDataItem.STRUCTURE_DIMENSION;
        }
        return StructureOfDataItem.STRUCTURE_COLUMN;
    }

    public int getExpressionType() {
        // Forced formatting makes the item report character type. Checks of what the item can do,
        // such as aggregation, formats and steps, use the variant below instead.
        return isFormattingForced() ? ExpressionInterface.TYPE_CHARACTER : getExpressionTypeIgnoringFormattingForced();
    }

    /**
     * The expression's type; for an aggregate item, the type of the aggregation's result (a
     * count of character values is numeric).
     */
    public int getExpressionTypeIgnoringFormattingForced() {
        ExpressionInterface e = getExpression();
        if (e == null) {
            return ExpressionInterface.TYPE_UNKNOWN;
        }
        Function aggregation = getAggregationType();
        // Only an item used as an aggregate with an aggregation set takes the function's result
        // type, the last entry of the matching signature. Otherwise, or when the function has no
        // signature for the expression, the expression's own type is returned.
        if (aggregation != null && getUsage() == DataItemActionType.USAGE_AGGREGATE) {
            int[] signature = aggregation.getCompatibleSignature(Collections.singletonList(e));
            if (signature != null) {
                return signature[signature.length - 1];
            }
        }
        return e.getExpressionType();
    }

    public String getIntraModelID() {
        return getIDOrNull();
    }

    public void setIntraModelID(String id) throws InvalidIDException {
        BusinessModel model = getBusinessModel();
        // Null or empty ids are refused, as is an id that another item of the model already holds.
        // Keeping the current id passes the check.
        if (id == null || id.length() == 0) {
            throw new InvalidIDException(id);
        }
        if (model instanceof BusinessModelImpl && !id.equals(getIDOrNull())
                && ((BusinessModelImpl) model).hasOwnItem(id)) {
            throw new InvalidIDException(id);
        }
        // The old id is read before the change so the model can be told both the old and the new
        // id.
        String old = getIDOrNull();
        setIDUnchecked(id);
        if (model instanceof BusinessModelImpl) {
            ((BusinessModelImpl) model).itemRenamed(this, old);
        }
    }

    public String getIdentityString() {
        BusinessModel model = getBusinessModel();
        // Without a model the prefix is empty, so id "a1" gives "/a1".
        return (model == null ? "" : model.getIdentityString()) + "/" + getIntraModelID();
    }

    public String getResultSetID() {
        // Falls back to the intra-model id until a result set id is set.
        return _resultSetID != null ? _resultSetID : getIntraModelID();
    }

    protected void setResultSetIDValue(String id) {
        _resultSetID = id;
    }

    public DataItemActionType getUsage() {
        if (_usage != null) {
            return _usage;
        }
        return defaultUsage();
    }

    /** @return the usage of an item whose usage was not set */
    protected DataItemActionType defaultUsage() {
        // Measures, and columns whose expression is numeric, aggregate by default. A character
        // column, a hierarchy, a level or a dimension is a category.
        StructureOfDataItem structure = getStructure();
        if (structure == StructureOfDataItem.STRUCTURE_MEASURE
                || (structure == StructureOfDataItem.STRUCTURE_COLUMN && getExpression() != null
                    && getExpression().getExpressionType() == ExpressionInterface.TYPE_NUMERIC)) {
            return DataItemActionType.USAGE_AGGREGATE;
        }
        return DataItemActionType.USAGE_CATEGORY;
    }

    protected boolean isUsageSet() {
        return _usage != null;
    }

    public void setUsage(DataItemActionType usage) throws MetadataException {
        // Rejects null, actions that are not usages and usages the item does not support, such as
        // USAGE_CATEGORY on a measure. Nothing is stored on failure.
        if (usage == null || !usage.isUsage() || !isActionSupported(usage)) {
            throw new MetadataException("The data item " + getLabel() + " cannot have the usage " + usage + ".");
        }
        _usage = usage;
    }

    protected void clearUsage() {
        _usage = null;
    }

    public DataItemActionType getSortDirection() {
        return _sortDirection != null ? _sortDirection : DataItemActionType.SORT_NONE;
    }

    /**
     * @throws MetadataException if the direction is not a sort the item supports
     */
    public void setSortDirection(DataItemActionType direction) throws MetadataException {
        // A hierarchical sort on a level is refused, for example, since only hierarchies and
        // measures take it.
        if (direction == null || !direction.isSort() || !isActionSupported(direction)) {
            throw new MetadataException("The data item " + getLabel() + " cannot sort " + direction + ".");
        }
        _sortDirection = direction;
    }

    protected void clearSortDirection() {
        _sortDirection = null;
    }

    public void setActionSupported(DataItemActionType action, boolean supported) {
        // A stored answer wins in isActionSupported even where the rules would agree with it.
        _supportOverrides.put(action, Boolean.valueOf(supported));
    }

    public boolean isActionSupported(DataItemActionType action) {
        if (action == null) {
            return false;
        }
        Boolean override = (Boolean) _supportOverrides.get(action);
        if (override != null) {
            return override.booleanValue();
        }
        // The rules run in order and the first match answers. Hierarchical sorts are tested before
        // the general sort case, so they never reach it.
        StructureOfDataItem structure = getStructure();
        boolean olap = structure.isOLAP();
        boolean measure = structure == StructureOfDataItem.STRUCTURE_MEASURE;
        int type = getExpressionTypeIgnoringFormattingForced();
        if (action == DataItemActionType.USAGE_CATEGORY) {
            return !measure;
        } else if (action == DataItemActionType.USAGE_DETAIL) {
            return !olap;
        } else if (action == DataItemActionType.USAGE_AGGREGATE) {
            // Aggregation needs a measure, or a non-OLAP item of known type, so a character column
            // can still aggregate.
            return measure || (!olap && type != ExpressionInterface.TYPE_UNKNOWN);
        } else if (action == DataItemActionType.SORT_HIERARCHICAL_ASCENDING
                || action == DataItemActionType.SORT_HIERARCHICAL_DESCENDING) {
            return structure == StructureOfDataItem.STRUCTURE_HIERARCHY || measure;
        } else if (action.isSort()) {
            return true;
        } else if (action == DataItemActionType.STEP_TIME_FILTER) {
            return isInTimeDimension();
        } else if (action == DataItemActionType.STEP_RANK && !olap) {
            return type == ExpressionInterface.TYPE_NUMERIC;
        }
        // the other steps apply to the members of an OLAP hierarchy
        return structure == StructureOfDataItem.STRUCTURE_HIERARCHY;
    }

    private boolean isInTimeDimension() {
        ExpressionInterface e = getExpression();
        if (!(e instanceof OlapItem)) {
            return false;
        }
        // A failure reading the owning dimension counts as not time.
        try {
            Dimension dimension = ((OlapItem) e).getOwningDimension();
            return dimension != null && dimension.getDimensionType() == Dimension.TYPE_TIME;
        } catch (MetadataException ex) {
            return false;
        }
    }

    public Function getAggregationType() {
        return _aggregation;
    }

    public void setAggregationType(Function aggregation) throws MetadataException {
        if (aggregation != null) {
            // Functions are matched by name id, not identity, and null clears the aggregation
            // without any check.
            boolean valid = false;
            List validTypes = getValidAggregationTypes();
            for (int i = 0; i < validTypes.size() && !valid; i++) {
                valid = ((Function) validTypes.get(i)).getNameID() == aggregation.getNameID();
            }
            if (!valid) {
                throw new MetadataException("The data item " + getLabel() + " cannot be aggregated with "
                    + aggregation.getSyntaxToken() + ".");
            }
        }
        _aggregation = aggregation;
    }

    /**
     * The aggregating functions of the model's server that take the item's values; none when the
     * server's properties cannot be read.
     */
    public List getValidAggregationTypes() {
        // A new list on each call, empty when there is no expression or no model.
        List valid = new ArrayList();
        ExpressionInterface e = getExpression();
        BusinessModel model = getBusinessModel();
        if (e == null || model == null) {
            return valid;
        }
        try {
            List aggregates = model.getServerProperties().getAggregateFunctions();
            for (int i = 0; i < aggregates.size(); i++) {
                Function f = (Function) aggregates.get(i);
                if (f.getCompatibleSignature(Collections.singletonList(e)) != null) {
                    valid.add(f);
                }
            }
        } catch (MetadataException ex) {
            // no server properties: no aggregation can be offered
        }
        return valid;
    }

    public String getFormat() {
        // An own format wins, even an empty one. Otherwise measures and physical columns give
        // their own format, and any other expression gives null.
        if (_format != null) {
            return _format;
        }
        ExpressionInterface e = getExpression();
        try {
            if (e instanceof Measure) {
                return ((Measure) e).getSasFormat();
            } else if (e instanceof com.ralnoro.iquery.metadata.physical.Column) {
                return ((com.ralnoro.iquery.metadata.physical.Column) e).getSasFormat();
            }
        } catch (MetadataException ex) {
            // the format of the physical object cannot be read: the item has none
        }
        return null;
    }

    /**
     * @throws MetadataException if the format is not one the item's values can be written with
     */
    public void setFormat(String format) throws MetadataException {
        // A null or empty format is stored without the check.
        if (format != null && format.length() > 0 && !isValidFormat(format)) {
            throw new MetadataException("The format " + format + " does not fit the data item " + getLabel() + ".");
        }
        _format = format;
    }

    protected String getOwnFormat() {
        return _format;
    }

    /**
     * A format fits when the application knows it and it writes values of the item's kind:
     * character formats for character items, the others for numeric and time items.
     */
    public boolean isValidFormat(String format) {
        BusinessModel model = getBusinessModel();
        // A format the helper cannot parse for the model's data locale never fits. Unknown and
        // numeric item types both need a non-character format.
        SASFormat f = StringExpressionUtil.getSASFormat(format, model == null ? null : model.getDataLocale());
        if (f == null) {
            return false;
        }
        int type = getExpressionTypeIgnoringFormattingForced();
        if (type == ExpressionInterface.TYPE_CHARACTER) {
            return f.isCharacterFormat();
        }
        return !f.isCharacterFormat();
    }

    public boolean isFormattingForced() {
        return _formattingForced;
    }

    public void setFormattingForced(boolean forced) {
        _formattingForced = forced;
    }

    /**
     * Reasons a label cannot be used: it is blank, or another data item of the model (or of its
     * parents) has it.
     */
    public List getReasonsLabelNotValid(String label) {
        List reasons = new ArrayList();
        // A blank label gives one reason and skips the clash search.
        if (label == null || label.trim().length() == 0) {
            reasons.add(new com.ralnoro.iquery.metadata.business.Reason(
                com.ralnoro.iquery.metadata.business.Reason.REASON_INVALID_QUERY,
                com.ralnoro.iquery.metadata.business.Reason.SUBREASON_ITEM_NOT_USABLE, this, "A data item needs a label."));
            return reasons;
        }
        BusinessModel model = getBusinessModel();
        if (model != null) {
            List items = model.getObjects(true, DataItem.class);
            for (int i = 0; i < items.size(); i++) {
                DataItem other = (DataItem) items.get(i);
                // Items are compared through baseOf, so an item and references to it may share a
                // label. Label matching is case-sensitive, and the search stops at the first
                // clash.
                if (other != this && baseOf(other) != baseOf(this) && label.equals(other.getLabel())) {
                    reasons.add(new com.ralnoro.iquery.metadata.business.Reason(
                        com.ralnoro.iquery.metadata.business.Reason.REASON_INVALID_QUERY,
                        com.ralnoro.iquery.metadata.business.Reason.SUBREASON_ITEM_NOT_USABLE, other,
                        "The label " + label + " is the label of another data item."));
                    break;
                }
            }
        }
        return reasons;
    }

    public List getSteps() {
        return _steps;
    }

    public void setSteps(List steps) throws MetadataException {
        // Every step is checked before the list is replaced, so a failing step leaves the old
        // steps in place; null gives an empty list.
        List checked = new ArrayList(steps == null ? 0 : steps.size());
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                checkStep((StepInterface) steps.get(i));
                checked.add(steps.get(i));
            }
        }
        _steps = checked;
    }

    public void addStep(StepInterface step) throws MetadataException {
        checkStep(step);
        // Appended to the stored list only after the check passes.
        _steps.add(step);
    }

    private void checkStep(StepInterface step) throws MetadataException {
        if (step == null) {
            throw new MetadataException("No step was given.");
        }
        // Only filter steps are checked against the item's actions; any other step passes once it
        // is non-null.
        if (step instanceof StepFilterInterface) {
            DataItemActionType action = AbstractStep.toItemAction(((StepFilterInterface) step).getActionType());
            if (!isActionSupported(action)) {
                throw new MetadataException("The data item " + getLabel() + " does not take the step " + action + ".");
            }
        }
    }

    public void removeStep(int index) {
        // An index outside the list makes List.remove throw IndexOutOfBoundsException.
        _steps.remove(index);
    }

    /** The first level of the item's hierarchy below its all level. */
    public String getStartingLevelName() throws MetadataException {
        ExpressionInterface e = getExpression();
        if (!(e instanceof Hierarchy)) {
            return null;
        }
        List levels = ((Hierarchy) e).getLevels();
        // All levels are skipped, so levels All, Year, Month give Year. The result is null when
        // there are no levels or every level is an all level.
        for (int i = 0; levels != null && i < levels.size(); i++) {
            if (!(levels.get(i) instanceof AllLevel)) {
                return ((Level) levels.get(i)).getLevelName();
            }
        }
        return null;
    }

    /** An item is calculated when its expression is not a physical object read as it is. */
    public boolean isCalculatedItem() {
        ExpressionInterface e = getExpression();
        // A null expression is not calculated.
        return e != null && !(e instanceof PhysicalResource);
    }

    public boolean isReadOnly() {
        return _readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        _readOnly = readOnly;
    }

    /** Categories look their values up; measures and calculations do not. */
    public Lookup getLookupType() {
        if (_lookup != null) {
            return _lookup;
        }
        // With no stored lookup, aggregates and calculated items get LookupNotAllowed, and
        // categories of physical objects look up by value.
        return (getUsage() == DataItemActionType.USAGE_AGGREGATE || isCalculatedItem())
            ? (Lookup) LookupNotAllowed.INSTANCE
            : LookupByDataItem.VALUE;
    }

    public void setLookupType(Lookup lookup) {
        _lookup = lookup;
    }

    protected List getReferences() {
        // The expression, when set, comes before the steps.
        List refs = new ArrayList(1 + _steps.size());
        if (getExpression() != null) {
            refs.add(getExpression());
        }
        refs.addAll(_steps);
        return refs;
    }

    /** Copies this item's own settings onto another item. */
    protected void copySettingsTo(DataItemImpl copy) {
        // The id is not copied but the result set id is. The steps list and the override map are
        // new copies, so later edits to either item stay apart. The expression and the
        // unmodifiable member-property list are shared.
        copy.setLabel(getLabel());
        copy.setDescription(getDescription());
        copy.setExtendedAttributes(getExtendedAttributes());
        copy._expression = _expression;
        copy._usage = _usage;
        copy._sortDirection = _sortDirection;
        copy._aggregation = _aggregation;
        copy._format = _format;
        copy._formattingForced = _formattingForced;
        copy._steps = new ArrayList(_steps);
        copy._lookup = _lookup;
        copy._readOnly = _readOnly;
        copy._resultSetID = _resultSetID;
        copy._supportOverrides = new java.util.HashMap(_supportOverrides);
        copy._memberProperties = _memberProperties;
    }

    /** @return the names of the member properties retrieved with the item */
    public List getMemberProperties() {
        return _memberProperties;
    }

    public void setMemberProperties(List memberProperties) {
        // Copied and then wrapped, so later changes to the caller's list do not show here.
        _memberProperties = memberProperties == null ? Collections.EMPTY_LIST
            : Collections.unmodifiableList(new ArrayList(memberProperties));
    }

    /** @return whether the item's own expression is set */
    protected boolean hasOwnExpression() {
        return _expression != null;
    }

    static DataItem baseOf(DataItem item) {
        // Follows references until it reaches a non-reference item; a non-reference, or null,
        // comes back as given.
        while (item instanceof com.ralnoro.iquery.metadata.business.DataItemReference) {
            item = ((com.ralnoro.iquery.metadata.business.DataItemReference) item).getBaseDataItem();
        }
        return item;
    }
}
