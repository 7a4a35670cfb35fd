/*
 * Converts filter and rank conditions between the OLAP query model and the editor objects of a
 * filter/rank dialog, in both directions. When the dialog reads, the
 * mapConditionToEditorAbstraction overloads share a map and use it to give each native filter item
 * or step to at most one editor slot: a category node, the measure filter or the measure rank.
 * Anything they cannot place goes to the unaccounted filters, and the readNative... methods then
 * copy each placed condition into its node's forms. When the dialog writes, the toNative...
 * methods build a FilterItem, DataItemStepMapping or BusinessQueryStepMapping and store it as the
 * abstraction's model object or return it. A metadata service is checked out lazily on first use
 * and cached for the member tree, member properties, level lookups and searches. postCloseDialog
 * checks it back in.
 */
package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.MemberPropertyBean;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.BusinessQueryStepMapping;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.DataItemStepMapping;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankException;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankUtil;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapFilterExpressionFactory;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapFilterHelper;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapMember;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapRelativeTimeFilterExpressionFactory;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.QueryFilterSettings;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.DataItemTimeNPeriodsFilter2;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.DataItemTimeRangeFilter2;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.LevelMemento;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.SearchResults;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap.DataItemValueBroker;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap.OLAPFilteringAgentInterface;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap.OLAPSearchCriteria;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.filterrank.ConditionAbstraction;
import com.ralnoro.apps.citation.view.beans.filterrank.ConditionAbstractionInterface;
import com.ralnoro.apps.citation.view.beans.filterrank.DataItemValueHelper;
import com.ralnoro.apps.citation.view.beans.filterrank.DataItemValueTreeNode;
import com.ralnoro.apps.citation.view.beans.filterrank.olap.PeriodRangeForm;
import com.ralnoro.apps.citation.view.beans.filterrank.olap.RelativeNPeriodsForm;
import com.ralnoro.apps.citation.view.beans.filterrank.olap.TimeConditionForm;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.LookThroughBusinessQuery;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNPeriodsFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression_Between;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeModel;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;

/**
 * Adds OLAP-specific handling to the shared filter/rank strategy base. Every conversion resolves
 * category and value-qualifier data items by inter-model ID against the result items of the dialog
 * model's query definition, so those IDs must match items of that query.
 */
class OLAPFilterRankDialogModelStrategy extends AbstractFilterRankDialogModelStrategy {

    /**
     * Supplies the metadata manager used to check metadata out and in, and the measure lookup by
     * unique name used when rank qualifiers are read back from names.
     */
    private MDFilterRankDialogModelContextInterface _dialogContext;
    /**
     * Stays null until getMetadataService first finds a metadata manager. After that the same
     * instance is reused for the rest of the dialog and is only handed back to the manager in
     * postCloseDialog.
     */
    private MetadataInterface _metadataService = null;
    /**
     * Cached result of _getCubeName. It stays null while the category filter query has no result
     * items or the lookup fails, so a later call tries again.
     */
    private String _cubeName = null;

    /**
     * Only stores the dialog context. The metadata service is not checked out here; that waits
     * until a method first needs it.
     */
    OLAPFilterRankDialogModelStrategy(BaseFilterRankDialogModel_ViewElement dlgModel,
            MDFilterRankDialogModelContextInterface dialogContext, SessionScopeManager smgr) {
        super(dlgModel, smgr);

        _dialogContext = dialogContext;
    }

    /**
     * Checks metadata out at most once and returns the cached instance afterwards. A look-through
     * query gets metadata built for that query itself, and any other query gets the unfiltered
     * metadata of its business model. When the context has no metadata manager, the method returns
     * null, so callers such as getLevel or the value tree helper receive null in that case.
     */
    MetadataInterface getMetadataService() throws Exception {
        if (_metadataService == null && _dialogContext.getMetadataManager() != null) {
            BusinessQuery query = getDialogModel().getCategoryFilterQueryDefinition();
            if (query instanceof LookThroughBusinessQuery) {
                _metadataService = _dialogContext.getMetadataManager().checkOutNewMetadata(
                        (LookThroughBusinessQuery) query);
            } else {
                _metadataService = _dialogContext.getMetadataManager().checkOutUnfilteredMetadata(
                        query.getBusinessModel());
            }
        }

        return _metadataService;
    }

    /**
     * Derives the cube name from the first result item of the category filter query. A
     * MetadataException is logged and the method returns null. The null is not cached, so the next
     * call repeats the lookup.
     */
    private String _getCubeName() {
        if (_cubeName == null) {
            try {
                BusinessQuery bq = getDialogModel().getCategoryFilterQueryDefinition();
                List resultItems = bq.getResultItems();

                if (!resultItems.isEmpty()) {
                    // Casts the first result item to DataItem without a check. Only that item
                    // decides the cube, even when the query has several result items.
                    DataItem resultItem = (DataItem) resultItems.get(0);
                    _cubeName = BusinessQueryOLAPUtil.getCubeName(bq.getBusinessModel(), resultItem);
                }
            } catch (MetadataException me) {
                getLog().log(30000, me);
            }
        }

        return _cubeName;
    }

    /**
     * Finds the level of a single OLAP member. It builds a filter on the member's unique name and
     * cube with the self tree operator, asks the lookup service for members with the arguments 0
     * and 1, and returns the level of the first member returned. The level readers in this class
     * use it when a time step carries a member but no stored level identifier.
     */
    static LevelInterface getLevel(String memberIdentifier, String cubeName,
            MetadataInterface lookupService) throws FilterRankException {
        try {
            Filter filter = new Filter();
            filter.setTreeOperator(Filter.SELF_TREE_OPERATOR);
            filter.setUniqueMemberName(memberIdentifier);
            filter.setCubeName(cubeName);

            MemberInterface[] members = lookupService.getMembers(filter, 0, 1);
            try {
                LevelInterface level = members[0].getLevel();
                return level;
            } catch (ArrayIndexOutOfBoundsException aioExc) {
                throw new FilterRankException(33, aioExc,
                        "");
            }
        } catch (OLAPException oe) {
            throw new FilterRankException(33, oe, "");
        }
    }

    /**
     * Prepares a category node when the user switches its condition type. Member and time-based
     * types need the member tree, and the member type also needs the member properties. Any
     * user-facing error is added as a global message. Other condition types pass straight to the
     * superclass.
     */
    @Override
    public void chargeConditionType(String conditionType, CategoryBasedConditionOptions categoryNode,
            ActionErrors errors) {
        getLog().log(10000, "Processing request to charge condition type [", conditionType,
                "].");
        ActionMessage error = null;

        if ("CONDITION_TYPE_MEMBER".equals(conditionType)) {
            error = _chargeMemberSelectionCondition(categoryNode);
        } else if ("CONDITION_TYPE_TIME_BASED".equals(conditionType)) {
            error = _chargeTimeBasedCondition(categoryNode);
        }

        if (error != null) {
            errors.add(ActionErrors.GLOBAL_MESSAGE, error);
        }
        // The superclass call runs even after an error message was added, so a failed tree load
        // does not stop the base type change.
        super.chargeConditionType(conditionType, categoryNode, errors);
    }

    /**
     * Loads the tree and the member properties independently. A tree failure becomes a message
     * formatted with the category label. A property failure is only logged, so the tree error is
     * the only one the user can see.
     */
    private ActionMessage _chargeMemberSelectionCondition(CategoryBasedConditionOptions categoryNode) {
        ActionMessage message = null;

        try {
            if (!categoryNode.isMemberSelectionTreeModelInitialized()) {
                _initializeMemberSelectionTreeModel(categoryNode);
            }
        } catch (Exception exc) {
            message = new ActionMessage(
                    "error.filter.rank.olap.crosstab.load.data.item.value.selection.tree.failed.fmt.txt",
                    categoryNode.getCategoryLabel());
        }

        try {
            _loadMemberProperties(categoryNode);
        } catch (Exception mpExc) {
            getLog().log(30000, mpExc);
            // After a failed load the node holds null instead of a partly built or earlier
            // property list.
            categoryNode.setMemberProperties(null);
        }

        return message;
    }

    /**
     * Asks the category's data item bean for its available member properties through the lazily
     * checked-out metadata service. Exceptions reach the caller, and each caller decides whether
     * to log them or report them.
     */
    private void _loadMemberProperties(CategoryBasedConditionOptions categoryNode) throws Exception {
        MemberPropertyBean[] memberProperties = categoryNode.getDataItemBean()
                .getAvailableMemberProperties(getMetadataService());
        categoryNode.setMemberProperties(memberProperties);
    }

    /**
     * A time-based condition needs only the member tree, which it uses to pick members. It does
     * not need member properties. It returns null on success.
     */
    private ActionMessage _chargeTimeBasedCondition(CategoryBasedConditionOptions categoryNode) {
        try {
            if (!categoryNode.isMemberSelectionTreeModelInitialized()) {
                _initializeMemberSelectionTreeModel(categoryNode);
            }
        } catch (Exception exc) {
            return new ActionMessage(
                    "error.filter.rank.olap.crosstab.load.data.item.value.selection.tree.failed.fmt.txt",
                    categoryNode.getCategoryLabel());
        }
        return null;
    }

    /**
     * Builds the member selection tree for a node and stores it on the node. The data item is
     * found by the node's category ID among the query definition's result items. The tree model
     * comes from the value helper with the session manager and metadata service, and its root is
     * populated before the model is stored, so the node never holds an unpopulated tree.
     * Exceptions reach the charge methods.
     */
    private void _initializeMemberSelectionTreeModel(CategoryBasedConditionOptions categoryNode)
            throws Exception {
        DataItem categoryItem = (DataItem) DataUtils.findBusinessItemByInterModelId(
                categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());

        MetadataInterface metadataService = getMetadataService();
        SessionScopeManager smgr = getSessionScopeManager();
        TreeModel treeModel = DataItemValueHelper.getOlapValueTreeModel(categoryItem, smgr,
                metadataService);
        DataItemValueTreeNode rootNode = (DataItemValueTreeNode) treeModel.getRoot();
        rootNode.populate(true);
        categoryNode.setMemberSelectionTreeModel(treeModel);
    }

    /**
     * Places one native FilterItem. A member filter expression goes to a category node whose data
     * item the compared expression directly depends on. A data-based comparison or between
     * expression goes to the measure filter abstraction. In both cases a slot is only taken when
     * the map has no entry for it yet.
     */
    public void mapConditionToEditorAbstraction(FilterItem iqFilter, Map conditionAssignmentMap,
            QueryFilterSettings filterSettings) {
        ExpressionInterface expression = iqFilter.getExpression();

        if (expression instanceof MemberFilterExpression) {
            MemberFilterExpression expr = (MemberFilterExpression) expression;
            ExpressionInterface whatToCompare = expr.getWhatToCompare();
            List diRsrcDependencies = FilterRankUtil.findImmediateDataItemDependencies(whatToCompare);

            if (!diRsrcDependencies.isEmpty()) {
                // Scans the category nodes from the last to the first and stops after the first
                // assignment, so one filter claims at most one node, the highest-indexed free
                // match.
                for (int i = getDialogModel().getCategoryNodeCount() - 1; i >= 0; i--) {
                    CategoryBasedConditionOptions categoryNode = getDialogModel().getCategoryNode(i);

                    BusinessItem categoryItem = DataUtils.findBusinessItemByInterModelId(
                            categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());

                    // A category ID that resolves to a non-DataItem, or to nothing, fails the
                    // instanceof test, so that node is skipped.
                    if (categoryItem instanceof DataItem) {
                        if (diRsrcDependencies.contains(categoryItem)) {
                            if (!conditionAssignmentMap.containsKey(categoryNode)) {
                                conditionAssignmentMap.put(categoryNode, iqFilter);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            if (expression instanceof DataBasedFilterExpression
                    || expression instanceof DataBasedFilterExpression_Between) {
                if (!conditionAssignmentMap.containsKey(getDialogModel()
                        .getMeasureBasedFilterAbstraction())) {
                    conditionAssignmentMap.put(getDialogModel().getMeasureBasedFilterAbstraction(),
                            iqFilter);
                }
            }
        }

        // The containsValue check catches both cases: expressions of other kinds, and filters
        // whose slot was already taken. For example, with two member filters on the same data
        // item, the first claims the node and the second finds the key present, so it ends up
        // unaccounted.
        if (!conditionAssignmentMap.containsValue(iqFilter)) {
            filterSettings.getUnaccountedFilters().add(iqFilter);
        }
    }

    /**
     * Places one data-item step. A measure-based data filter step or rank step goes to the free
     * measure filter or rank abstraction and returns at once. Every other step, including a
     * measure-based step whose slot is taken, is then matched to a category node by data item ID.
     */
    public void mapConditionToEditorAbstraction(DataItemStepMapping diStepMapping,
            Map conditionAssignmentMap, QueryFilterSettings filterSettings) {
        if (diStepMapping.isMeasureBased()) {
            StepInterface step = diStepMapping.getStep();

            if (step instanceof DataItemDataBasedFilter) {
                if (!conditionAssignmentMap.containsKey(getDialogModel()
                        .getMeasureBasedFilterAbstraction())) {
                    conditionAssignmentMap.put(getDialogModel().getMeasureBasedFilterAbstraction(),
                            diStepMapping);
                    return;
                }
            } else if (step instanceof DataItemRankFilter) {
                if (!conditionAssignmentMap.containsKey(getDialogModel().getMeasureBasedRankAbstraction())) {
                    conditionAssignmentMap.put(getDialogModel().getMeasureBasedRankAbstraction(),
                            diStepMapping);
                    return;
                }
            }
        }

        // Walks the category nodes from the last to the first and gives the step to the first free
        // node whose category ID equals the step's data item ID. An ID lookup failure is logged,
        // and the scan goes on with the next node.
        for (int i = getDialogModel().getCategoryNodeCount() - 1; i >= 0; i--) {
            CategoryBasedConditionOptions categoryNode = getDialogModel().getCategoryNode(i);
            try {
                if (diStepMapping.getDataItem().getID().equals(categoryNode.getCategoryId())) {
                    if (!conditionAssignmentMap.containsKey(categoryNode)) {
                        conditionAssignmentMap.put(categoryNode, diStepMapping);
                        return;
                    }
                }
            } catch (MetadataException mExc) {
                getLog().log(40000, mExc);
            }
        }

        // Reached only when no slot was free or matching, so the step is kept aside instead of
        // being dropped.
        filterSettings.getUnaccountedFilters().add(diStepMapping);
    }

    public void readNativeCategoryConditionIntoEditor(CategoryBasedConditionOptions categoryNode,
            FilterItem filterItem) throws FilterRankException {
    }

    /**
     * Chooses a reader by the class of the step. The node is marked as filtered after the
     * dispatch, whichever reader ran and even when the step matched none of the four checks.
     */
    public void readNativeCategoryConditionIntoEditor(CategoryBasedConditionOptions categoryNode,
            DataItemStepMapping dism) throws FilterRankException {
        if (dism.getStep() instanceof DataItemMemberFilter) {
            _readMemberFilter(dism, categoryNode);
        } else if (dism.getStep() instanceof DataItemMemberPropertiesFilter) {
            _readMemberPropertiesFilter(dism, categoryNode);
        } else if (dism.getStep() instanceof DataItemTimeFilter) {
            _readSimpleRelativeTimeFilter(dism, categoryNode);
        } else if (dism.getStep() instanceof DataItemTimeRangeFilter) {
            _readPeriodRangeFilter(dism, categoryNode);
        }

        categoryNode.setHasFilter(true);
    }

    /**
     * Fills the member condition from a member-match step. Each member expression becomes an
     * OlapMember, and its unique name, label and locale-formatted ancestor path go into three
     * arrays at the same index. _toNativeMemberCondition later reads these arrays back in index
     * order and parses the paths with the same locale.
     */
    private void _readMemberFilter(DataItemStepMapping diStepMapping,
            CategoryBasedConditionOptions categoryNode) throws FilterRankException {
        MemberConditionAbstraction memberConditionAbstraction = categoryNode.getMemberConditionAbstraction();
        DataItemMemberFilter iqMemberFilter = (DataItemMemberFilter) diStepMapping.getStep();

        ExpressionInterface[] mExpressions = collectionToExpressionArray(iqMemberFilter.getMemberNames());
        OlapMember[] oMembers = OlapFilterHelper.toOlapMembers(mExpressions);
        String[] memberUniqueNames = new String[oMembers.length];
        String[] memberLabels = new String[oMembers.length];
        String[] memberParentPaths = new String[oMembers.length];

        for (int i = 0; i < oMembers.length; i++) {
            memberUniqueNames[i] = oMembers[i].getUniqueName();
            memberLabels[i] = oMembers[i].getLabel();
            memberParentPaths[i] = OlapFilterHelper.formatParentPath(oMembers[i].getAncestorLabels(),
                    getLocale());
        }

        memberConditionAbstraction.setLabel(diStepMapping.getDataItem().getLabel());
        // Copies the negation flag from the step to the editor.
        memberConditionAbstraction.setNegated(iqMemberFilter.isNegated());
        memberConditionAbstraction.setMembers(memberUniqueNames);
        memberConditionAbstraction.setMemberLabels(memberLabels);
        memberConditionAbstraction.setMemberParentPaths(memberParentPaths);
        // Keeps a link from the editor abstraction to the mapping it came from.
        memberConditionAbstraction.setModelObject(diStepMapping);

        categoryNode.setConditionType("CONDITION_TYPE_MEMBER");
    }

    /**
     * Finds the node's member property with exactly the given name. If the properties are not
     * known yet, they are loaded first. A load failure is only logged and the search runs over
     * whatever the node holds. The method returns null when nothing matches, and both callers turn
     * that null into an exception.
     */
    private MemberPropertyBean _lookupMemberProperty(String memberPropertyName,
            CategoryBasedConditionOptions categoryNode) {
        if (!categoryNode.areMemberPropertiesKnown()) {
            try {
                _loadMemberProperties(categoryNode);
            } catch (Exception lmpExc) {
                getLog().log(30000, lmpExc);
            }
        }

        int count = categoryNode.getMemberPropertyCount();
        for (int i = 0; i < count; i++) {
            MemberPropertyBean memberProperty = categoryNode.getMemberProperty(i);
            if (memberProperty.getName().equals(memberPropertyName)) {
                return memberProperty;
            }
        }
        return null;
    }

    /**
     * Reads a member property filter step into the node's property fields. The property's data
     * type decides which of the string, numeric or boolean value fields is set. The property name,
     * the mapped operator and the enabled flag are set for every type.
     */
    private void _readMemberPropertiesFilter(DataItemStepMapping diStepMapping,
            CategoryBasedConditionOptions categoryNode) throws FilterRankException {
        MemberConditionAbstraction memberConditionAbstraction = 
            categoryNode.getMemberConditionAbstraction();
        DataItemMemberPropertiesFilter iqMemberPropertiesFilter = 
            (DataItemMemberPropertiesFilter) diStepMapping.getStep();

        String memberPropertyName = iqMemberPropertiesFilter.getMemberPropertyName();
        MemberPropertyBean memberProperty = _lookupMemberProperty(memberPropertyName, categoryNode);
        if (memberProperty == null) {
            // The property named in the step is not among the node's properties, so its data type,
            // and with it the value field to fill, cannot be chosen. Reason code 0 is raised
            // instead.
            throw new FilterRankException(0, "");
        }

        // Only the first right-hand operand is read, and the list must hold at least one element.
        List rightOperands = iqMemberPropertiesFilter.getRightExpression();
        ExpressionInterface rightOperandExpression = 
            (ExpressionInterface) rightOperands.get(0);

        categoryNode.setMemberProperty(memberPropertyName);
        categoryNode.setOperator(
                ConditionAbstraction.mapIQComparisonOperator(
                        iqMemberPropertiesFilter.getOperator()));
        // Data types: 1 = string, 2 = numeric, 3 = boolean
        switch (memberProperty.getDataType()) {
            case 1:
                String value = FilterRankUtil.extractRawValueExpression(rightOperandExpression);
                categoryNode.setMemberPropertyString(value);
                break;
            // A numeric value is turned into a double and shown with the measure value formatter.
            // On the way back, _toNativeMemberPropertyCondition reads the text with parseDouble.
            case 2:
                double numAsDouble = FilterRankUtil.toDouble(rightOperandExpression);
                String numValue = getDialogModel().formatMeasureValueForUser(numAsDouble);
                categoryNode.setMemberPropertyNumeric(numValue);
                break;
            case 3:
                boolean numAsBool = FilterRankUtil.toBoolean(rightOperandExpression);
                // Stores the boolean as the text of Boolean.TRUE or Boolean.FALSE, which matches
                // the case-insensitive comparison with Boolean.TRUE's text on the write path.
                String boolValue = numAsBool ? Boolean.TRUE.toString() : Boolean.FALSE.toString();
                categoryNode.setMemberPropertyBoolean(boolValue);
                break;
        }

        memberConditionAbstraction.setLabel(diStepMapping.getDataItem().getLabel());
        memberConditionAbstraction.setModelObject(diStepMapping);
        // This flag is what toNativeCategoryCondition checks to build a property filter instead of
        // a member list filter.
        categoryNode.setMemberPropertyEnabled(true);
        categoryNode.setConditionType("CONDITION_TYPE_MEMBER");
    }

    /**
     * Passes the step to the relative N-periods reader, which handles both relative time step
     * kinds.
     */
    private void _readSimpleRelativeTimeFilter(DataItemStepMapping diStepMapping,
            CategoryBasedConditionOptions categoryNode) {
        _readRelativeNPeriodsFilter(diStepMapping, categoryNode);
    }

    /**
     * Resets the node's time form and fills its relative N-periods part. An N-periods step gives
     * an explicit reference member and a level, and a first/last-periods step gives the
     * "MEMBER_TYPE_LOCIGAL" type and the level named in the step. In both, "FORWARD" sets the
     * forward direction and any other value sets backwards.
     */
    private void _readRelativeNPeriodsFilter(DataItemStepMapping diStepMapping,
            CategoryBasedConditionOptions categoryNode) {
        StepInterface step = diStepMapping.getStep();
        TimeConditionForm tcForm = categoryNode.getTimeConditionForm();
        tcForm.reset();

        RelativeNPeriodsForm nPeriodsForm = tcForm.getRelativeNPeriodsForm();
        String periodLevelIdentifier = null;
        String periodMultiplier = null;
        boolean shiftForwardCondition = false;
        String memberIdentifierType = null;
        String memberIdentifier = null;

        if (step instanceof DataItemTimeNPeriodsFilter) {
            DataItemTimeNPeriodsFilter nPeriodsStep = (DataItemTimeNPeriodsFilter) step;
            // The period count is read as an integer from the step's expression and formatted for
            // the user entry control.
            periodMultiplier = getDialogModel().formatIntForUserEntryControl(
                    FilterRankUtil.getIntegerValueFromFilterExpression(nPeriodsStep.getPeriods()));

            shiftForwardCondition = 
                "FORWARD".equals(nPeriodsStep.getSearchDirection()) ? true : false;

            memberIdentifierType = "MEMBER_TYPE_EXPLICIT";
            memberIdentifier = FilterRankUtil.getStringValueFromFilterExpression(
                    nPeriodsStep.getMember());

            // The level comes from the step's memento when it is an extended step with one.
            // Otherwise it comes from the metadata level of the reference member in the current
            // cube.
            try {
                if (nPeriodsStep instanceof DataItemTimeNPeriodsFilter2) {
                    DataItemTimeNPeriodsFilter2 nPeriodsStepType2 = 
                        (DataItemTimeNPeriodsFilter2) nPeriodsStep;
                    if (nPeriodsStepType2.getLevelMemento() != null) {
                        periodLevelIdentifier = 
                            nPeriodsStepType2.getLevelMemento().getLevelIdentifier();
                    }
                }
    
                if (periodLevelIdentifier == null) {
                    LevelInterface level = OLAPFilterRankDialogModelStrategy.getLevel(memberIdentifier,
                            _getCubeName(), getMetadataService());
                    periodLevelIdentifier = level.getUniqueName();
                }
            } catch (Exception exc) {
                getLog().log(30000, exc);
                // On any failure the error is logged and the method returns early. The form stays
                // as reset left it, and the node's condition type is not changed to time-based.
                return;
            }
        } else if (step instanceof DataItemTimeFirstLastPeriodsFilter) {
            DataItemTimeFirstLastPeriodsFilter nPeriodsStep = 
                (DataItemTimeFirstLastPeriodsFilter) step;
            periodMultiplier = getDialogModel().formatIntForUserEntryControl(
                            FilterRankUtil.getIntegerValueFromFilterExpression(nPeriodsStep.getPeriods()));

            shiftForwardCondition = 
                "FORWARD".equals(nPeriodsStep.getSearchDirection()) ? true : false;

            memberIdentifierType = "MEMBER_TYPE_LOCIGAL";
            periodLevelIdentifier = FilterRankUtil.getStringValueFromFilterExpression(
                    nPeriodsStep.getLevel());
        }

        // A step of neither kind leaves every value null. Those nulls are still written, and the
        // form is still marked as a relative N-periods condition.
        nPeriodsForm.setPeriodMultiplier(periodMultiplier);
        // Only the side of the chosen direction gets the reference type and member. The other side
        // keeps whatever the reset left.
        if (shiftForwardCondition) {
            nPeriodsForm.setShiftDirection("SHIFT_DIRECTION_FORWARD");
            nPeriodsForm.setShiftForwardFromMemberIdentifierType(memberIdentifierType);
            nPeriodsForm.setShiftForwardFromMemberIdentifier(memberIdentifier);
        } else {
            nPeriodsForm.setShiftDirection("SHIFT_DIRECTION_BACKWARDS");
            nPeriodsForm.setShiftBackwardsFromMemberIdentifierType(memberIdentifierType);
            nPeriodsForm.setShiftBackwardsFromMemberIdentifier(memberIdentifier);
        }

        tcForm.setPeriodTypeLevelIdentifier(periodLevelIdentifier);
        tcForm.setConditionType("CT_RELATIVE_N_PERIODS");
        tcForm.setLabel(diStepMapping.getDataItem().getLabel());
        tcForm.setModelObject(diStepMapping);
        categoryNode.setConditionType("CONDITION_TYPE_TIME_BASED");
    }

    /**
     * Resets the time form and fills its period range part. A blank start or end identifier means
     * that end has the "MEMBER_TYPE_LOCIGAL" type, and a non-blank one means it is explicit. For
     * example, a blank start with a set end gives logical start and explicit end, which
     * _toNativePeriodRangeCondition turns back into a range from the start of the level to the
     * explicit member.
     */
    private void _readPeriodRangeFilter(DataItemStepMapping diStepMapping,
            CategoryBasedConditionOptions categoryNode) {
        DataItemTimeRangeFilter rangeStep = (DataItemTimeRangeFilter) diStepMapping.getStep();
        TimeConditionForm tcForm = categoryNode.getTimeConditionForm();
        tcForm.reset();

        PeriodRangeForm rangeForm = tcForm.getPeriodRangeForm();
        String rangeLevelIdentifier = 
            FilterRankUtil.getStringValueFromFilterExpression(rangeStep.getLevelName());
        String startTimeMemberIdentifier = 
            FilterRankUtil.getStringValueFromFilterExpression(rangeStep.getStartMember());
        String endTimeMemberIdentifier = 
            FilterRankUtil.getStringValueFromFilterExpression(rangeStep.getEndMember());

        String startIdentifierType = (CommonUtils.isEmptyOrWhiteSpace(startTimeMemberIdentifier)) 
                            ? "MEMBER_TYPE_LOCIGAL" : "MEMBER_TYPE_EXPLICIT";
        String endIdentifierType = (CommonUtils.isEmptyOrWhiteSpace(endTimeMemberIdentifier)) 
                            ? "MEMBER_TYPE_LOCIGAL" : "MEMBER_TYPE_EXPLICIT";

        // The level is only looked up when the step's level name is blank. A memento on an
        // extended step comes first. Otherwise the level of the start member is used, or of the
        // end member when the start identifier is null.
        if (CommonUtils.isEmptyOrWhiteSpace(rangeLevelIdentifier)) {
            try {
                if (rangeStep instanceof DataItemTimeRangeFilter2) {
                    DataItemTimeRangeFilter2 rangeStepType2 = (DataItemTimeRangeFilter2) rangeStep;
                    if (rangeStepType2.getLevelMemento() != null) {
                        rangeLevelIdentifier = rangeStepType2.getLevelMemento().getLevelIdentifier();
                    }
                }
    
                if (rangeLevelIdentifier == null) {
                    String levelLookupId = (startTimeMemberIdentifier == null) 
                        ? endTimeMemberIdentifier : startTimeMemberIdentifier;

                    LevelInterface level = OLAPFilterRankDialogModelStrategy.getLevel(levelLookupId,
                            _getCubeName(), getMetadataService());
                    rangeLevelIdentifier = level.getUniqueName();
                }
            } catch (Exception exc) {
                getLog().log(30000, exc);
                // Like the N-periods reader, a failure is logged and the method returns early,
                // leaving the reset form and the node's condition type unchanged.
                return;
            }
        }

        // The member identifiers are written even when blank. The type fields set above tell the
        // writer whether to use them.
        rangeForm.setStartMemberIdentifierType(startIdentifierType);
        rangeForm.setExplicitStartMemberIdentifier(startTimeMemberIdentifier);
        rangeForm.setEndMemberIdentifierType(endIdentifierType);
        rangeForm.setExplicitEndMemberIdentifier(endTimeMemberIdentifier);
        tcForm.setPeriodTypeLevelIdentifier(rangeLevelIdentifier);
        tcForm.setConditionType("CT_PERIOD_RANGE");
        tcForm.setLabel(diStepMapping.getDataItem().getLabel());
        tcForm.setModelObject(diStepMapping);
        categoryNode.setConditionType("CONDITION_TYPE_TIME_BASED");
    }

    /**
     * Answers from the node's condition type alone, without checking whether a time condition has
     * been built.
     */
    public boolean hasTimeFilter(CategoryBasedConditionOptions categoryNode) {
        return "CONDITION_TYPE_TIME_BASED".equals(categoryNode.getConditionType());
    }

    /**
     * Builds the native condition for a category node from the editor state. The helpers store the
     * result as the model object of the member abstraction or the time form, and their return
     * values are not used here. A FilterRankException from any builder reaches the caller before
     * hasFilter is set.
     */
    public void toNativeCategoryCondition(CategoryBasedConditionOptions categoryNode)
            throws FilterRankException {
        String conditionType = categoryNode.getConditionType();

        if ("CONDITION_TYPE_MEMBER".equals(conditionType)) {
            // The enabled flag, set by the property reader or by the user, chooses the property
            // filter over the member list filter.
            if (categoryNode.getMemberPropertyEnabled()) {
                _toNativeMemberPropertyCondition(categoryNode);
            } else {
                _toNativeMemberCondition(categoryNode);
            }
            categoryNode.setHasFilter(true);
        } else if ("CONDITION_TYPE_TIME_BASED".equals(conditionType)) {
            toNativeTimeCondition(categoryNode);
            categoryNode.setHasFilter(true);
        } else if ("CONDITION_TYPE_NONE".equals(conditionType)) {
            /*
             * Setting the model object to null identifies that there's no
             * filter.
             */
            categoryNode.getMemberConditionAbstraction().setModelObject(null);
            // Marks the node as having no filter, so callers that check hasFilter skip it.
            categoryNode.setHasFilter(false);
        } else {
            // An unknown condition type is only logged. The node and its model objects stay as
            // they were.
            getLog().log(40000,
                    getResourceBundle().getString("error.filter.rank.invalid.condition.type.txt"));
        }
    }

    /**
     * Builds a member-match step from the editor's parallel arrays. Labels and parent paths are
     * optional per index: an index past the end of either array gives null there. For example,
     * three unique names with two labels make the third member's label null. Each parent path text
     * is parsed back into components with the user's locale.
     */
    protected ConditionAbstractionInterface _toNativeMemberCondition(
            CategoryBasedConditionOptions categoryNode) {
        MemberConditionAbstraction mcAbstraction = categoryNode.getMemberConditionAbstraction();
        String[] memberUniqueNames = mcAbstraction.getMembers();
        String[] memberLabels = mcAbstraction.getMemberLabels();
        String[] memberParentPaths = mcAbstraction.getMemberParentPaths();

        List memberRestrictions = new ArrayList(memberUniqueNames.length);

        for (int i = 0; i < memberUniqueNames.length; i++) {
            String memberLabel = (i < memberLabels.length) ? memberLabels[i] : null;
            String[] memberParentPath = null;
            if (i < memberParentPaths.length) {
                memberParentPath = OlapFilterHelper.parseIntoParentPathComponents(
                        memberParentPaths[i], getLocale());
            }
            ExpressionInterface valueExpr = 
                OlapFilterExpressionFactory.newMemberIdentifierExpression(
                        memberUniqueNames[i], memberLabel, memberParentPath);
            memberRestrictions.add(valueExpr);
        }

        // The cast assumes the category ID resolves to a DataItem among the query definition's
        // result items.
        DataItem diToFilter = (DataItem) DataUtils.findBusinessItemByInterModelId(
                categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());

        StepInterface step = OlapFilterExpressionFactory.newMatchMembersStep(memberRestrictions);
        DataItemStepMapping diStepMapping = new DataItemStepMapping();
        diStepMapping.setDataItem(diToFilter);
        diStepMapping.setStep(step);
        // Stores the new mapping as the member abstraction's model object, which is how the result
        // reaches the caller.
        mcAbstraction.setModelObject(diStepMapping);

        return mcAbstraction;
    }

    /**
     * Builds a member property filter step whose comparison value type follows the property's data
     * type. Like the member condition, it stores the mapping on the member abstraction as its
     * model object.
     */
    protected ConditionAbstractionInterface _toNativeMemberPropertyCondition(
            CategoryBasedConditionOptions categoryNode) throws FilterRankException {
        MemberConditionAbstraction mcAbstraction = categoryNode.getMemberConditionAbstraction();
        StepInterface memberPropertyFilter = null;

        MemberPropertyBean memberProperty = _lookupMemberProperty(
                categoryNode.getMemberProperty(), categoryNode);
        if (memberProperty == null) {
            // An unknown property name gives reason code 30 with an empty message.
            throw new FilterRankException(30, "");
        }

        // Data types: 1 = string, 2 = numeric, 3 = boolean
        switch (memberProperty.getDataType()) {
            case 1:
                // String values are passed as entered, with the editor operator mapped to the
                // native comparison operator.
                memberPropertyFilter = OlapFilterExpressionFactory.newMemberPropertyFilterStep(
                        categoryNode.getMemberProperty(), 
                        ConditionAbstraction.mapToIQComparisonOperator(categoryNode.getOperator()),
                        categoryNode.getMemberPropertyString());
                break;
            case 2:
                double value = 0.0;

                try {
                    // The numeric text is parsed with the dialog model's parseDouble. A
                    // ParseException becomes a validation message about an invalid numeric
                    // comparison value.
                    value = getDialogModel().parseDouble(categoryNode.getMemberPropertyNumeric());
                } catch (ParseException e) {
                    throw new FilterRankException(30,
                            getResourceBundle()
                                    .getString(
                                            "rankAndFilter.validation.member.property.filter.invalid.numeric.comparison.value.txt"));
                }

                memberPropertyFilter = OlapFilterExpressionFactory.newMemberPropertyFilterStep(
                        categoryNode.getMemberProperty(), 
                        ConditionAbstraction.mapToIQComparisonOperator(categoryNode.getOperator()),
                        value);
                break;
            case 3:
                // Only text equal to "true", ignoring case, gives true. Any other value, including
                // null, gives false.
                boolean booleanValue = Boolean.TRUE.toString().equalsIgnoreCase(
                        categoryNode.getMemberPropertyBoolean());

                // Boolean member properties are always compared for equality.
                memberPropertyFilter = OlapFilterExpressionFactory.newMemberPropertyFilterStep(
                        categoryNode.getMemberProperty(), 
                        ConditionAbstraction.mapToIQComparisonOperator("OPERATOR_EQUAL"),
                        booleanValue);
                break;
        }

        DataItem diToFilter = (DataItem) DataUtils.findBusinessItemByInterModelId(
                categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());
        DataItemStepMapping diStepMapping = new DataItemStepMapping();
        diStepMapping.setDataItem(diToFilter);
        diStepMapping.setStep(memberPropertyFilter);
        mcAbstraction.setModelObject(diStepMapping);

        return mcAbstraction;
    }

    /**
     * Chooses the time condition builder by the time form's condition type. Only relative N
     * periods and period range produce a condition; the parallel periods branch is empty.
     */
    protected ConditionAbstractionInterface toNativeTimeCondition(CategoryBasedConditionOptions categoryNode)
            throws FilterRankException {
        TimeConditionForm timeConditionForm = categoryNode.getTimeConditionForm();

        String timeConditionType = timeConditionForm.getConditionType();
        if ("CT_RELATIVE_N_PERIODS".equals(timeConditionType)) {
            return _toNativeRelativeNPeriodsCondition(categoryNode);
        } else if ("CT_PERIOD_RANGE".equals(timeConditionType)) {
            return _toNativePeriodRangeCondition(categoryNode);
        } else if ("CT_PARALLEL_PERIODS".equals(timeConditionType)) {
        }

        // Parallel periods and unknown condition types are not supported.
        throw new FilterRankException(30, "");
    }

    /**
     * Builds a relative time step. A blank multiplier counts as 1, so "" gives 1 and "3" gives 3
     * through parseUserEnteredInt. The reference type for the chosen direction decides the kind of
     * step: "MEMBER_TYPE_LOCIGAL" makes an N-periods-at-level step, and any other type makes a
     * step relative to the explicit member identifier.
     */
    protected ConditionAbstractionInterface _toNativeRelativeNPeriodsCondition(
            CategoryBasedConditionOptions categoryNode) throws FilterRankException {
        try {
            DataItem diToFilter = (DataItem) DataUtils.findBusinessItemByInterModelId(
                    categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());

            StepInterface nativeCondition = null;
            TimeConditionForm timeConditionForm = categoryNode.getTimeConditionForm();
            RelativeNPeriodsForm nPeriodsForm = timeConditionForm.getRelativeNPeriodsForm();
            String periodMultiplierString = nPeriodsForm.getPeriodMultiplier();
            int periodMultipler = CommonUtils.isEmptyOrWhiteSpace(periodMultiplierString) 
                ? 1 : getDialogModel().parseUserEnteredInt(periodMultiplierString);
            boolean shiftForwardFromReference = nPeriodsForm.isShiftForward();

            String shiftReferenceType = nPeriodsForm.getMemberIdentifierTypeForShiftDirection();

            // The level chosen in the form is wrapped in a new memento handed to the factory. The
            // readers get the level identifier back from such a memento when an extended step
            // carries one.
            LevelMemento periodLevelMemento = new LevelMemento();
            periodLevelMemento.setLevelIdentifier(timeConditionForm.getPeriodTypeLevelIdentifier());

            if ("MEMBER_TYPE_LOCIGAL".equals(shiftReferenceType)) {
                nativeCondition = 
                    OlapRelativeTimeFilterExpressionFactory
                            .newInFirstLastNPeriodsAtLevelExpression(periodMultipler,
                                    shiftForwardFromReference, periodLevelMemento);
            } else {
                String memberToShiftFromIdentifier = 
                    nPeriodsForm.getMemberIdentifierForShiftDirection();

                nativeCondition = 
                    OlapRelativeTimeFilterExpressionFactory
                            .newInNPeriodsRelativeToMemberExpression(periodMultipler,
                                    shiftForwardFromReference, memberToShiftFromIdentifier,
                                    periodLevelMemento);
            }

            DataItemStepMapping diStepMapping = new DataItemStepMapping();
            diStepMapping.setDataItem(diToFilter);
            diStepMapping.setStep(nativeCondition);

            timeConditionForm.setModelObject(diStepMapping);
            return timeConditionForm;
        } catch (Exception exc) {
            throw new FilterRankException(30, "");
        }
    }

    /**
     * Builds a period range step from the explicit flags of the two ends. Both explicit gives a
     * start-to-end range, only the start explicit runs to the end of the level, only the end
     * explicit runs from the start of the level, and neither explicit matches every period at the
     * level.
     */
    protected ConditionAbstractionInterface _toNativePeriodRangeCondition(
            CategoryBasedConditionOptions categoryNode) throws FilterRankException {
        try {
            DataItem diToFilter = (DataItem) DataUtils.findBusinessItemByInterModelId(
                    categoryNode.getCategoryId(), getDialogModel().getQueryDefinition().getResultItems());

            StepInterface nativeCondition = null;
            TimeConditionForm timeConditionForm = categoryNode.getTimeConditionForm();
            PeriodRangeForm rangeForm = timeConditionForm.getPeriodRangeForm();

            LevelMemento periodLevelMemento = new LevelMemento();
            periodLevelMemento.setLevelIdentifier(timeConditionForm.getPeriodTypeLevelIdentifier());

            if (rangeForm.isExplicitStartMember() && rangeForm.isExplicitEndMember()) {
                nativeCondition = OlapRelativeTimeFilterExpressionFactory.newPeriodRangeExpression(
                        rangeForm.getExplicitStartMemberIdentifier(),
                        rangeForm.getExplicitEndMemberIdentifier(), periodLevelMemento);
            } else if (rangeForm.isExplicitStartMember() && !rangeForm.isExplicitEndMember()) {
                nativeCondition = OlapRelativeTimeFilterExpressionFactory
                        .newPeriodRangeFromExplicitToLevelEndExpression(
                                rangeForm.getExplicitStartMemberIdentifier(), periodLevelMemento);
            } else if (!rangeForm.isExplicitStartMember() && rangeForm.isExplicitEndMember()) {
                nativeCondition = OlapRelativeTimeFilterExpressionFactory
                        .newPeriodRangeFromLevelStartToExplicitExpression(periodLevelMemento, rangeForm
                                .getExplicitEndMemberIdentifier());
            } else {
                // Neither start nor end is explicit, so all periods at the level match
                nativeCondition = OlapRelativeTimeFilterExpressionFactory
                        .newAllPeriodsAtLevelExpression(periodLevelMemento);
            }

            DataItemStepMapping diStepMapping = new DataItemStepMapping();
            diStepMapping.setDataItem(diToFilter);
            diStepMapping.setStep(nativeCondition);

            timeConditionForm.setModelObject(diStepMapping);
            return timeConditionForm;
        } catch (Exception exc) {
            // As with relative periods, any failure becomes reason code 30 with an empty message.
            throw new FilterRankException(30, "");
        }
    }

    /**
     * Builds the measure filter condition. A data-based condition is checked first, then a row or
     * column condition. When the abstraction is neither, the method returns null.
     */
    public Object toNativeMeasureFilterCondition() throws FilterRankException {
        MeasureBasedFilterConditionAbstraction filterAbstraction = getDialogModel()
                .getMeasureBasedFilterAbstraction();
        Object retval = null;

        if (getDialogModel().isDataBasedCondition(filterAbstraction)) {
            retval = _toDataBasedCondition(filterAbstraction);
        } else if (filterAbstraction.isRowCondition() || filterAbstraction.isColumnCondition()) {
            retval = _toRowColumnCondition(filterAbstraction);
        }

        return retval;
    }

    /**
     * Delegates to the shared utility, checking the measure filter query for the given category
     * item.
     */
    public boolean canCreateDataBasedFilter(String categoryDataItemInterModelID) {
        return FilterRankUtil.canCreateDataBasedFilter(getDialogModel()
                .getMeasureFilterQueryDefinition(), categoryDataItemInterModelID);
    }

    /**
     * Between and not-between operators go to the between builder. Every other operator goes to
     * the comparison builder.
     */
    private Object _toDataBasedCondition(MeasureBasedFilterConditionAbstraction filterAbstraction)
            throws FilterRankException {
        if (!"OPERATOR_BETWEEN".equals(filterAbstraction.getOperator())
                && !"OPERATOR_NOT_BETWEEN".equals(filterAbstraction.getOperator())) {
            return toDataBasedComparisonCondition(filterAbstraction);
        } else {
            return _toDataBasedBetweenCondition(filterAbstraction);
        }
    }

    /**
     * Builds a between filter on one measure. The min and max texts are each parsed in the user's
     * format and reformatted with the native formatter, so the expression holds native text. The
     * min is checked before the max, and each failure has its own validation message. Unlike the
     * comparison builder, it returns a FilterItem, which _readDataItemDataBasedFilter(FilterItem,
     * ...) reads back.
     */
    private Object _toDataBasedBetweenCondition(MeasureBasedFilterConditionAbstraction filterAbstraction)
            throws FilterRankException {
        FilterAxisInfo axisInfo = filterAbstraction.getAxisInfo();
        DataItem valueQualifierItem = (DataItem) DataUtils.findBusinessItemByInterModelId(
                filterAbstraction.getValueQualifier(),
                getDialogModel().getQueryDefinition().getResultItems());

        // The measure qualifier list holds exactly the one measure taken from the axis info.
        List measureQualifiers = new ArrayList(1);
        measureQualifiers.add(extractMeasure(axisInfo));

        String minValueStr = filterAbstraction.getMinValue();
        try {
            double parsedMin = getDialogModel().parseUserEnteredMeasureValue(minValueStr);
            // now set it to the native string representation
            minValueStr = getDialogModel().formatMeasureValueForNativeCondition(parsedMin);
        } catch (Exception exc) {
            throw new FilterRankException(30,
                    getResourceBundle().getString(
                            "rankAndFilter.validation.measure.based.between.filter.invalid.min.value.txt"));
        }
        ExpressionInterface minValueExpr =
            OlapFilterExpressionFactory.newStringExpression(minValueStr);

        String maxValueStr = filterAbstraction.getMaxValue();
        try {
            double parsedMax = getDialogModel().parseUserEnteredMeasureValue(maxValueStr);
            // now set it to the native string representation
            maxValueStr = getDialogModel().formatMeasureValueForNativeCondition(parsedMax);
        } catch (Exception exc) {
            throw new FilterRankException(30,
                    getResourceBundle().getString(
                            "rankAndFilter.validation.measure.based.between.filter.invalid.max.value.txt"));
        }
        ExpressionInterface maxValueExpr =
            OlapFilterExpressionFactory.newStringExpression(maxValueStr);

        // Only the not-between operator sets negation. The between operator builds a plain range.
        boolean isBetweenNegated = "OPERATOR_NOT_BETWEEN".equals(filterAbstraction.getOperator());
        ExpressionInterface filterExpr =
            OlapFilterExpressionFactory.newDataBasedBetweenCondition(
                    valueQualifierItem, measureQualifiers, minValueExpr, maxValueExpr,
                    isBetweenNegated);

        // The expression is wrapped in a new filter item from the measure filter query's business
        // model. A MetadataException becomes a bad-definition message.
        try {
            FilterItem outCondition = getDialogModel().getMeasureFilterQueryDefinition()
                    .getBusinessModel().newFilterItem();
            outCondition.setExpression(filterExpr);
            return outCondition;
        } catch (MetadataException mExc) {
            throw new FilterRankException(30,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.badFilterDefinition.txt"));
        }
    }

    /**
     * Convert the settings on the <code>MeasureBasedFilterConditionAbstraction</code>
     * to a data based comparison step on the value qualifier <code>DataItem</code>.
     * @param filterAbstraction
     * @return the resultant filter definition
     */
    protected Object toDataBasedComparisonCondition(
            MeasureBasedFilterConditionAbstraction filterAbstraction) throws FilterRankException {

        // Resolves the value qualifier to a data item, takes one measure from the axis info and
        // maps the operator. The value text is then normalised through parse and native formatting
        // before the data-based comparison step is built on that item.
        FilterAxisInfo axisInfo = filterAbstraction.getAxisInfo();
        DataItem valueQualifierItem = (DataItem) DataUtils.findBusinessItemByInterModelId(
                filterAbstraction.getValueQualifier(),
                getDialogModel().getQueryDefinition().getResultItems());

        List measureQualifiers = new ArrayList(1);
        measureQualifiers.add(extractMeasure(axisInfo));

        ComparisonOperator compOperator =
            ConditionAbstraction.mapToIQComparisonOperator(filterAbstraction.getOperator());

        // An editor operator with no native equivalent gives null and is rejected here before any
        // value parsing.
        if (compOperator == null) {
            throw new FilterRankException(30,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.illegalOperator.txt"));
        }

        String valueStr = filterAbstraction.getValue();
        try {
            double parsedValue = getDialogModel().parseUserEnteredMeasureValue(valueStr);
            // now set it to the native string representation
            valueStr = getDialogModel().formatMeasureValueForNativeCondition(parsedValue);
        } catch (Exception exc) {
            throw new FilterRankException(30,
                    getResourceBundle().getString(
                            "rankAndFilter.validation.measure.based.comparison.filter.invalid.comparison.value.txt"));
        }
        ExpressionInterface valueExpr =
            OlapFilterExpressionFactory.newStringExpression(valueStr);

        StepInterface filterStep =
            OlapFilterExpressionFactory.newDataBasedComparisonStep(measureQualifiers,
                    compOperator, valueExpr);

        // The step is keyed to the value qualifier item. When the filter is read back, that item's
        // ID becomes the value qualifier again.
        DataItemStepMapping outCondition = new DataItemStepMapping();
        outCondition.setDataItem(valueQualifierItem);
        outCondition.setStep(filterStep);

        return outCondition;
    }

    /**
     * Builds a row or column filter step across every measure qualifier from the axis info. Only
     * comparison operators are accepted; between and not-between are rejected with their own
     * message. The step goes into a business query mapping on the measure filter query, with the
     * ROW axis for a row condition and COLUMN otherwise.
     */
    private Object _toRowColumnCondition(MeasureBasedFilterConditionAbstraction filterAbstraction)
        throws FilterRankException {
        FilterAxisInfo axisInfo = filterAbstraction.getAxisInfo();

        if (!"OPERATOR_BETWEEN".equals(filterAbstraction.getOperator())
                && !"OPERATOR_NOT_BETWEEN".equals(filterAbstraction.getOperator())) {
            ComparisonOperator compOperator =
                ConditionAbstraction.mapToIQComparisonOperator(filterAbstraction.getOperator());
    
            if (compOperator == null) {
                throw new FilterRankException(30,
                        getResourceBundle().getString("error.filter.rank.invalid.operator.txt"));
            }
    
            List rowColumnQualifiers = extractMeasureQualifiers(axisInfo);
            // The qualifier list is copied into a typed array because the factory takes an array.
            ExpressionInterface[] rcQualifiersAsArray = (ExpressionInterface[]) rowColumnQualifiers
                    .toArray(new ExpressionInterface[rowColumnQualifiers.size()]);
    
            String valueStr = filterAbstraction.getValue();
            try {
                double parsedValue = getDialogModel().parseUserEnteredMeasureValue(valueStr);
                // now set it to the native string representation
                valueStr = getDialogModel().formatMeasureValueForNativeCondition(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(30,
                        getResourceBundle().getString(
                        "rankAndFilter.validation.measure.based.comparison.filter.invalid.comparison.value.txt"));
            }
            ExpressionInterface valueExpr = OlapFilterExpressionFactory.newStringExpression(valueStr);
    
            StepInterface nativeFilter =
                OlapFilterExpressionFactory.newRowColumnFilterCondition(rcQualifiersAsArray,
                    compOperator, valueExpr);
    
            BusinessQueryStepMapping outCondition = new BusinessQueryStepMapping();
            outCondition.setBusinessQuery(getDialogModel().getMeasureFilterQueryDefinition());
            outCondition.setStepAxis(
                    filterAbstraction.isRowCondition() ? Role.ROW : Role.COLUMN);
            outCondition.setStep(nativeFilter);
    
            return outCondition;
        } else {
            throw new FilterRankException(30, 
                    getResourceBundle().getString("error.filter.rank.between.noop.txt"));
        }
    }

    /**
     * Builds the rank condition the same way as the measure filter: a data-based rank first, then
     * a row or column rank. When the abstraction is neither, the method returns null.
     */
    public Object toNativeRankCondition() throws FilterRankException {
        MeasureBasedRankConditionAbstraction rankAbstraction = getDialogModel()
                .getMeasureBasedRankAbstraction();
        Object retval = null;

        if (getDialogModel().isDataBasedCondition(rankAbstraction)) {
            retval = _toDataBasedCondition(rankAbstraction);
        } else if (rankAbstraction.isRowCondition() || rankAbstraction.isColumnCondition()) {
            retval = _toRowColumnCondition(rankAbstraction);
        }

        return retval;
    }

    /**
     * Checks with the shared utility whether the measure filter query allows a rank on the given
     * category item.
     */
    public boolean canCreateDataBasedRank(String categoryDataItemInterModelID) {
        BusinessQuery bq = getDialogModel().getMeasureFilterQueryDefinition();
        return FilterRankUtil.canCreateRank(bq, categoryDataItemInterModelID);
    }

    /**
     * Builds a data-based rank step. The ranking order chooses whether the top fields or the
     * bottom fields are read. Ties are only included for count ranking, and percent ranking always
     * sets includeTies to false. For example, bottom with percent and amount "10" gives order 1,
     * type 1, amount 10 and no ties.
     */
    private Object _toDataBasedCondition(MeasureBasedRankConditionAbstraction rankAbstraction)
            throws FilterRankException {
        FilterAxisInfo axisInfo = rankAbstraction.getAxisInfo();

        // Rank order: 0 = top, 1 = bottom; rank type: 0 = count, 1 = percent
        int rankOrder = ("RANKING_TYPE_BOTTOM".equals(rankAbstraction.getRankingOrder()))
                ? 1 : 0;

        int rankType;
        boolean includeTies;
        int rankAmount;
        if (rankOrder == 0) {
            rankType = (rankAbstraction.isTopPercentRanking()) ? 1
                    : 0;
            includeTies = (0 == rankType) 
                ? (!rankAbstraction.isTopExcludeTies()) : false;

            try {
                rankAmount =
                        getDialogModel().parseRankAmount(rankAbstraction.getTopRankingAmount());
            } catch (ParseException exc) {
                // The failure reason is 11 for percent ranking and 10 for count ranking, and the
                // message text is the same for both.
                int reasonCode =
                        (rankType == 1)
                                ? 11
                                : 10;
                throw new FilterRankException(reasonCode, getResourceBundle()
                        .getString("wrs.view.beans.rankfilter.validate.legal.rank.amount.txt"));
            }
        } else {
            rankType = (rankAbstraction.isBottomPercentRanking()) 
                ? 1 : 0;
            includeTies = (0 == rankType) 
                ? (!rankAbstraction.isBottomExcludeTies()) : false;

            try {
                rankAmount =
                        getDialogModel().parseRankAmount(rankAbstraction.getBottomRankingAmount());
            } catch (ParseException exc) {
                int reasonCode =
                        (rankType == 1)
                        ? 11
                        : 10;
                throw new FilterRankException(reasonCode, getResourceBundle()
                        .getString("wrs.view.beans.rankfilter.validate.legal.rank.amount.txt"));
            }
        }

        // The value qualifier becomes both the ranked data item and the key of the returned
        // mapping.
        DataItem valueQualifierItem = (DataItem) DataUtils.findBusinessItemByInterModelId(
                rankAbstraction.getValueQualifier(),
                getDialogModel().getQueryDefinition().getResultItems());

        List measureQualifiers = new ArrayList(1);
        measureQualifiers.add(extractMeasure(axisInfo));

        StepInterface nativeRank =
            OlapFilterExpressionFactory.newDataBasedRanking(
            valueQualifierItem,
            (ExpressionInterface[]) measureQualifiers
                    .toArray(new ExpressionInterface[measureQualifiers.size()]),
            rankType, rankAmount, rankOrder, includeTies);

        DataItemStepMapping outCondition = new DataItemStepMapping();
        outCondition.setDataItem(valueQualifierItem);
        outCondition.setStep(nativeRank);

        return outCondition;
    }

    /**
     * Builds a row or column rank with the text constants "Top"/"Bottom" and "Percent"/"Count"
     * instead of the integers used by the data-based rank. _readBusinessQueryRank compares against
     * the same texts, so these values and the reader must change together. Ties and reason codes
     * follow the data-based rank rules.
     */
    private Object _toRowColumnCondition(MeasureBasedRankConditionAbstraction rankAbstraction)
            throws FilterRankException {
        FilterAxisInfo axisInfo = rankAbstraction.getAxisInfo();

        String rankOrder = ("RANKING_TYPE_BOTTOM".equals(rankAbstraction.getRankingOrder())) 
            ? "Bottom" : "Top";

        String rankType;
        boolean includeTies;
        int rankAmount;

        if ("Top".equals(rankOrder)) {
            rankType = (rankAbstraction.isTopPercentRanking()) ? "Percent"
                    : "Count";
            includeTies = ("Count".equals(rankType)) ? (!rankAbstraction.isTopExcludeTies())
                    : false;

            try {
                rankAmount =
                        getDialogModel().parseRankAmount(rankAbstraction.getTopRankingAmount());
            } catch (ParseException exc) {
                int reasonCode =
                        ("Percent".equals(rankType))
                                ? 11
                                : 10;
                throw new FilterRankException(reasonCode, getResourceBundle()
                        .getString("wrs.view.beans.rankfilter.validate.legal.rank.amount.txt"));
            }
        } else {
            rankType = (rankAbstraction.isBottomPercentRanking()) ? "Percent"
                : "Count";
            includeTies = ("Count".equals(rankType))
                ? (!rankAbstraction.isBottomExcludeTies()) : false;

            try {
                rankAmount =
                        getDialogModel().parseRankAmount(rankAbstraction.getBottomRankingAmount());
            } catch (ParseException exc) {
                int reasonCode =
                        ("Percent".equals(rankType))
                                ? 11
                                : 10;
                throw new FilterRankException(reasonCode, getResourceBundle()
                        .getString("wrs.view.beans.rankfilter.validate.legal.rank.amount.txt"));
            }
        }

        // Unlike the data-based rank, every measure qualifier of the axis is used, not just one
        // measure.
        List rowColumnQualifiers = extractMeasureQualifiers(axisInfo);
        ExpressionInterface[] rcQualifiersAsArray = (ExpressionInterface[]) rowColumnQualifiers
                .toArray(new ExpressionInterface[rowColumnQualifiers.size()]);

        StepInterface nativeRank = 
            OlapFilterExpressionFactory.newRowColumnRankCondition(
                    rcQualifiersAsArray, rankOrder, rankType, rankAmount, includeTies);
        BusinessQueryStepMapping outCondition = new BusinessQueryStepMapping();
        outCondition.setBusinessQuery(getDialogModel().getMeasureFilterQueryDefinition());
        // The axis is ROW for a row condition and COLUMN otherwise. _readBusinessQueryRank turns
        // it back into the matching value qualifier constant.
        outCondition.setStepAxis(rankAbstraction.isRowCondition() ? Role.ROW : Role.COLUMN);
        outCondition.setStep(nativeRank);

        return outCondition;
    }

    /**
     * Load search results for the specified category node.
     * @param categoryNode the member selector node
     */
    ActionMessage loadSearchResults(CategoryBasedConditionOptions categoryNode) {
        // Clears the node's selector before searching, so it is already cleared when the search
        // fails.
        categoryNode.setOBSSelector(null);

        ActionMessage error = null;
        OLAPSearchCriteria searchCriteria = new OLAPSearchCriteria();
        searchCriteria.setOperator(categoryNode.getSearchOperator());
        // The search always ignores case, whatever the user entered.
        searchCriteria.setCaseSensitiveSearch(false);
        searchCriteria.setTextToMatch(categoryNode.getTextToMatch());

        DataItem dataItem = categoryNode.getDataItem();

        try {
            // The search engine combines the data item, a filter agent built on the cached
            // metadata service and the session manager. A failure while building it is handled
            // like a search failure.
            OLAPFilteringAgentInterface supplementalSearchAgent = DataItemValueBroker
                    .newFilterAgent(getMetadataService());
            DataItemValueBroker searchEngine =
                new DataItemValueBroker(
                dataItem, supplementalSearchAgent, getSessionScopeManager());

            SearchResults searchResults = searchEngine.doSearch(searchCriteria);
            List serviceValues = searchResults.getResultsAsList();
            categoryNode.getMemberConditionAbstraction().setSearchResults(serviceValues);
        } catch (Exception exc) {
            // Every failure gives the same generic message. Only runtime exceptions are logged, so
            // checked exceptions show up only as that message.
            error = new ActionMessage("error.get.available.value.list.txt");
            if (exc instanceof RuntimeException) {
                getLog().log(40000, exc);
            }
        }

        return error;
    }

    /**
     * Checks the metadata back in only when this strategy actually checked it out. The finally
     * block makes sure the superclass cleanup runs even when the check-in throws.
     */
    @Override
    public void postCloseDialog() {
        try {
            if (_metadataService != null) {
                _dialogContext.getMetadataManager().checkInMetadata(_metadataService);
            }
        } finally {
            super.postCloseDialog();
        }
    }

    /**
     * Chooses a reader by the class of the native object: a FilterItem, a data-item step mapping
     * or a business query step mapping. Any other object leaves the abstraction untouched.
     */
    public void readNativeMeasureBasedFilterIntoEditor(
            MeasureBasedFilterConditionAbstraction mcAbstraction, Object nativeConditionRep)
            throws FilterRankException {
        if (nativeConditionRep instanceof FilterItem) {
            _readDataItemDataBasedFilter((FilterItem) nativeConditionRep, mcAbstraction);
        } else if (nativeConditionRep instanceof DataItemStepMapping) {
            _readDataItemDataBasedFilter((DataItemStepMapping) nativeConditionRep, mcAbstraction);
        } else if (nativeConditionRep instanceof BusinessQueryStepMapping) {
            _readBusinessQueryFilter((BusinessQueryStepMapping) nativeConditionRep, mcAbstraction);
        }
    }

    /**
     * A comparison expression goes to the comparison reader. Every other expression is read as a
     * between expression.
     */
    private void _readDataItemDataBasedFilter(FilterItem iqFilter,
            MeasureBasedFilterConditionAbstraction mcAbstraction) throws FilterRankException {
        ExpressionInterface filterExpr = iqFilter.getExpression();

        if (filterExpr instanceof DataBasedFilterExpression) {
            _readDataItemDataBasedComparisonFilter(iqFilter, mcAbstraction);
        } else {
            _readDataItemDataBasedBetweenFilter(iqFilter, mcAbstraction);
        }
    }

    /**
     * Reads a data-based comparison filter item. The first right operand goes from native text to
     * a double and then to user format, reversing the writer's normalisation, and a failure gives
     * reason 0. A negated expression is stored as the negation equivalent of its operator with the
     * negated flag cleared, so the editor holds negation only in the operator.
     */
    private void _readDataItemDataBasedComparisonFilter(FilterItem iqFilter,
            MeasureBasedFilterConditionAbstraction mcAbstraction) throws FilterRankException {
        DataBasedFilterExpression iqDbExpression = 
            (DataBasedFilterExpression) iqFilter.getExpression();

        String editorOperator =
            ConditionAbstraction.mapIQComparisonOperator(iqDbExpression.getComparisonOperator());

        String valueExprAsStr = null;
        List rightExprList = iqDbExpression.getRightExpression();
        // With a missing or empty right-hand list the value stays null instead of failing.
        if (rightExprList != null && !rightExprList.isEmpty()) {
            valueExprAsStr = FilterRankUtil.extractRawValueExpression(
                    (ExpressionInterface) rightExprList.get(0));

            try {
                double parsedValue = getDialogModel()
                        .parseMeasureValueFromNativeCondition(valueExprAsStr);
                valueExprAsStr = getDialogModel().formatMeasureValueForUser(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(0,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"));
            }
        }

        // The value qualifier is the ID of the filtered data item. A failed ID lookup, or a
        // filtered expression that is not a data item, is logged and leaves the qualifier null.
        String valueQualifierId = null;
        ExpressionInterface itemFiltered = iqDbExpression.getWhatToFilter();
        if (itemFiltered instanceof DataItem) {
            try {
                valueQualifierId = ((DataItem) itemFiltered).getID();
            } catch (Exception exc) {
                getLog().log(30000,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"),
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readValueIdException.txt"),
                        exc);
            }
        } else {
            // Unexpected filtered item: the value qualifier stays null
            getLog().log(
                    30000,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readExpressionException.txt"));
        }

        // The left-hand expressions are the axis qualifiers that set the editor's axis selections.
        List axisQualifiers = iqDbExpression.getLeftExpression();
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(iqFilter.getLabel());

        if (iqDbExpression.isNegated()) {
            editorOperator = ConditionAbstraction.getNegationEquivalent(editorOperator);
        }

        mcAbstraction.setValueQualifier(valueQualifierId);
        mcAbstraction.setNegated(false);
        mcAbstraction.setOperator(editorOperator);
        mcAbstraction.setValue(valueExprAsStr);
        // Min and max are cleared because a comparison uses only the single value field.
        mcAbstraction.setMinValue(null);
        mcAbstraction.setMaxValue(null);

        mcAbstraction.setModelObject(iqFilter);
    }

    /**
     * Reads a between filter item. The first lower bound and the first upper bound are each
     * normalised from native text to user format, and a failure gives reason 0. A negated
     * expression becomes the not-between operator, and the single value is cleared because only
     * min and max apply.
     */
    private void _readDataItemDataBasedBetweenFilter(FilterItem iqFilter,
            MeasureBasedFilterConditionAbstraction mcAbstraction) throws FilterRankException {
        DataBasedFilterExpression_Between iqDbExpression =
            (DataBasedFilterExpression_Between) iqFilter.getExpression();

        String minValueExprAsStr = null;
        String maxValueExprAsStr = null;
        List lowerBoundExprList = iqDbExpression.getLowerBound();
        if (lowerBoundExprList != null && !lowerBoundExprList.isEmpty()) {
            minValueExprAsStr =
                FilterRankUtil.extractRawValueExpression((ExpressionInterface)
                        lowerBoundExprList.get(0));
            try {
                double parsedValue = getDialogModel()
                        .parseMeasureValueFromNativeCondition(minValueExprAsStr);
                minValueExprAsStr = getDialogModel().formatMeasureValueForUser(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(0,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"));
            }
        }

        List upperBoundExprList = iqDbExpression.getUpperBound();
        if (upperBoundExprList != null && !upperBoundExprList.isEmpty()) {
            maxValueExprAsStr =
                FilterRankUtil.extractRawValueExpression((ExpressionInterface)
                        upperBoundExprList.get(0));
            try {
                double parsedValue = getDialogModel()
                        .parseMeasureValueFromNativeCondition(maxValueExprAsStr);
                maxValueExprAsStr = getDialogModel().formatMeasureValueForUser(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(0,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"));
            }
        }

        String valueQualifierId = null;
        ExpressionInterface itemFiltered = iqDbExpression.getWhatToFilter();
        if (itemFiltered instanceof DataItem) {
            try {
                valueQualifierId = ((DataItem) itemFiltered).getID();
            } catch (Exception exc) {
                getLog().log(30000,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"),
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readValueIdException.txt"),
                        exc);
            }
        } else {
            // Unexpected filtered item: the value qualifier stays null
            getLog().log(
                    30000,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readExpressionException.txt"));
        }

        // The axis qualifiers of a between expression come from getWhatToCompare, not from a
        // left-hand list as in the comparison reader.
        List axisQualifiers = iqDbExpression.getWhatToCompare();
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(iqFilter.getLabel());

        mcAbstraction.setValueQualifier(valueQualifierId);
        mcAbstraction.setOperator(
                iqDbExpression.isNegated() ? "OPERATOR_NOT_BETWEEN" : "OPERATOR_BETWEEN"); 
        mcAbstraction.setValue(null);
        mcAbstraction.setMinValue(minValueExprAsStr);
        mcAbstraction.setMaxValue(maxValueExprAsStr);

        mcAbstraction.setModelObject(iqFilter);
    }

    /**
     * Reads a data-item data-based filter step back into the editor with the same value
     * normalisation as the filter item readers. The value qualifier and the label both come from
     * the step's data item, and a failed ID lookup is logged and leaves the qualifier null.
     */
    private void _readDataItemDataBasedFilter(DataItemStepMapping diStepMapping,
            MeasureBasedFilterConditionAbstraction mcAbstraction) throws FilterRankException {
        DataItemDataBasedFilter iqDbFilter = (DataItemDataBasedFilter) diStepMapping.getStep();

        String editorOperator = 
            ConditionAbstraction.mapIQComparisonOperator(iqDbFilter.getOperator());
        String valueExprAsStr = null;
        List rightExprList = iqDbFilter.getRightExpression();
        if (rightExprList != null && !rightExprList.isEmpty()) {
            valueExprAsStr = FilterRankUtil.extractRawValueExpression(
                    (ExpressionInterface) rightExprList.get(0));

            try {
                double parsedValue = getDialogModel()
                        .parseMeasureValueFromNativeCondition(valueExprAsStr);
                valueExprAsStr = getDialogModel().formatMeasureValueForUser(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(0,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"));
            }
        }

        String valueQualifierId = null;
        try {
            valueQualifierId = diStepMapping.getDataItem().getID();
        } catch (Exception exc) {
            getLog().log(30000,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"),
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readValueIdException.txt"),
                    exc);
        }

        List axisQualifiers = iqDbFilter.getLeftExpression();
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(diStepMapping.getDataItem().getLabel());
        mcAbstraction.setValueQualifier(valueQualifierId);
        mcAbstraction.setNegated(false);
        mcAbstraction.setOperator(editorOperator);
        mcAbstraction.setValue(valueExprAsStr);
        mcAbstraction.setMinValue(null);
        mcAbstraction.setMaxValue(null);

        mcAbstraction.setModelObject(diStepMapping);
    }

    /**
     * Reads a business query filter step. There is no data item, so the label is null. The value
     * qualifier is "VALUE_QUALIFIER_COLUMNS" when the step axis is COLUMN and
     * "VALUE_QUALIFIER_ROWS" for any other axis, the reverse of the axis chosen in
     * _toRowColumnCondition.
     */
    private void _readBusinessQueryFilter(BusinessQueryStepMapping bqStepMapping,
            MeasureBasedFilterConditionAbstraction mcAbstraction) throws FilterRankException {
        BusinessQueryDataBasedFilter iqFilter =
            (BusinessQueryDataBasedFilter) bqStepMapping.getStep();

        String editorOperator = ConditionAbstraction.mapIQComparisonOperator(
                iqFilter.getOperator());

        String valueExprAsStr = null;
        List rightExprList = iqFilter.getRightExpression();
        if (rightExprList != null && !rightExprList.isEmpty()) {
            valueExprAsStr = FilterRankUtil.extractRawValueExpression((ExpressionInterface)
                    rightExprList.get(0));

            try {
                double parsedValue = getDialogModel().parseMeasureValueFromNativeCondition(
                        valueExprAsStr);
                valueExprAsStr = getDialogModel().formatMeasureValueForUser(parsedValue);
            } catch (Exception exc) {
                throw new FilterRankException(0,
                        getResourceBundle().getString(
                                "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"));
            }
        }

        List axisQualifiers = iqFilter.getLeftExpression();
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(null);
        mcAbstraction.setValueQualifier(Role.COLUMN.equals(bqStepMapping.getStepAxis())
                ? "VALUE_QUALIFIER_COLUMNS" : "VALUE_QUALIFIER_ROWS");
        mcAbstraction.setNegated(false);
        mcAbstraction.setOperator(editorOperator);
        mcAbstraction.setValue(valueExprAsStr);
        mcAbstraction.setMinValue(null);
        mcAbstraction.setMaxValue(null);

        mcAbstraction.setModelObject(bqStepMapping);
    }

    /**
     * Chooses a rank reader by mapping class. Any other object leaves the abstraction untouched.
     */
    public void readNativeMeasureBasedRankIntoEditor(
            MeasureBasedRankConditionAbstraction mcAbstraction, Object nativeConditionRep)
            throws FilterRankException {
        if (nativeConditionRep instanceof DataItemStepMapping) {
            _readDataItemDataBasedRank((DataItemStepMapping) nativeConditionRep, mcAbstraction);
        } else if (nativeConditionRep instanceof BusinessQueryStepMapping) {
            _readBusinessQueryRank((BusinessQueryStepMapping) nativeConditionRep, mcAbstraction);
        }
    }

    /**
     * Reads a data-item rank step. Order 0 means top and type 1 means percent, matching the
     * integers written by the data-based rank builder, and the amount is formatted for the user.
     */
    private void _readDataItemDataBasedRank(DataItemStepMapping diStepMapping,
            MeasureBasedRankConditionAbstraction mcAbstraction) {
        DataItemRankFilter iqRank = (DataItemRankFilter) diStepMapping.getStep();

        // Rank order 0 is top; rank type 1 is percent
        boolean isTopRanking = 0 == iqRank.getRankOrder();
        boolean isPercentRanking = 1 == iqRank.getRankType();
        String rankAmountAsStr = getDialogModel().formatRankAmount(iqRank.getValue());

        String valueQualifierId = null;
        try {
            valueQualifierId = diStepMapping.getDataItem().getID();
        } catch (Exception exc) {
            getLog().log(30000,
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readFilterException.txt"),
                    getResourceBundle().getString(
                            "wrs.view.beans.rankfilter.viewelement.readValueIdException.txt"),
                    exc);
        }

        List axisQualifiers;
        // When the step carries rank names, each name is resolved to a measure through the dialog
        // context. A name with no matching measure is kept as a string expression holding that
        // name. For example, names for one known measure and one unknown give a measure followed
        // by a string expression. Without names, the step's rank qualifier list is used as is.
        String[] aqsAsStrArray = iqRank.getbyRankNames();

        if (aqsAsStrArray != null && aqsAsStrArray.length > 0) {
            axisQualifiers = new ArrayList(aqsAsStrArray.length);
            for (int aqIndex = 0; aqIndex < aqsAsStrArray.length; aqIndex++) {
                DataItem measure = _dialogContext.getMeasureByUniqueName(aqsAsStrArray[aqIndex]);
                if (measure != null) {
                    axisQualifiers.add(measure);
                } else {
                    StringExpression strExpr = new StringExpression();
                    strExpr.setText(aqsAsStrArray[aqIndex]);
                    axisQualifiers.add(strExpr);
                }
            }
        } else {
            axisQualifiers = iqRank.getRankQualifiers();
        }
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(diStepMapping.getDataItem().getLabel());
        mcAbstraction.setValueQualifier(valueQualifierId);

        // Only the chosen side gets the tie, percent and amount values. The other side is reset to
        // false and null, so stale values from an earlier edit cannot reach the rank builders.
        if (isTopRanking) {
            mcAbstraction.setRankingOrder("RANKING_TYPE_TOP");
            // The step stores included ties and the editor stores excluded ties, so the flag is
            // inverted.
            mcAbstraction.setTopExcludeTies(!iqRank.isIncludeTies());
            mcAbstraction.setTopPercentRanking(isPercentRanking);
            mcAbstraction.setTopRankingAmount(rankAmountAsStr);
            mcAbstraction.setBottomExcludeTies(false);
            mcAbstraction.setBottomPercentRanking(false);
            mcAbstraction.setBottomRankingAmount(null);
        } else {
            mcAbstraction.setRankingOrder("RANKING_TYPE_BOTTOM");
            mcAbstraction.setTopExcludeTies(false);
            mcAbstraction.setTopPercentRanking(false);
            mcAbstraction.setTopRankingAmount(null);
            mcAbstraction.setBottomExcludeTies(!iqRank.isIncludeTies());
            mcAbstraction.setBottomPercentRanking(isPercentRanking);
            mcAbstraction.setBottomRankingAmount(rankAmountAsStr);
        }

        mcAbstraction.setModelObject(diStepMapping);
    }

    /**
     * Reads a business query rank step by comparing its order and type with the "Top" and
     * "Percent" texts written by the row/column rank builder. Any other order is read as bottom.
     * Like the business query filter reader, it leaves the label null and derives the value
     * qualifier from the step axis.
     */
    private void _readBusinessQueryRank(BusinessQueryStepMapping bqStepMapping,
            MeasureBasedRankConditionAbstraction mcAbstraction) {
        BusinessQueryRankFilter iqRank = (BusinessQueryRankFilter) bqStepMapping.getStep();

        boolean isTopRanking = "Top".equals(iqRank.getRankOrder());
        boolean isPercentRanking = "Percent".equals(iqRank.getRankType());
        String rankAmountAsStr = getDialogModel().formatRankAmount(iqRank.getValue());

        List axisQualifiers = iqRank.getRankQualifiers();
        initAxisSelections(mcAbstraction, axisQualifiers);

        mcAbstraction.setLabel(null);
        mcAbstraction.setValueQualifier(Role.COLUMN.equals(bqStepMapping.getStepAxis())
                ? "VALUE_QUALIFIER_COLUMNS" : "VALUE_QUALIFIER_ROWS");

        // Fills one side of the editor and clears the other, as in the data-item rank reader.
        if (isTopRanking) {
            mcAbstraction.setRankingOrder("RANKING_TYPE_TOP");
            mcAbstraction.setTopExcludeTies(!iqRank.isIncludeTies());
            mcAbstraction.setTopPercentRanking(isPercentRanking);
            mcAbstraction.setTopRankingAmount(rankAmountAsStr);
            mcAbstraction.setBottomExcludeTies(false);
            mcAbstraction.setBottomPercentRanking(false);
            mcAbstraction.setBottomRankingAmount(null);
        } else {
            mcAbstraction.setRankingOrder("RANKING_TYPE_BOTTOM");
            mcAbstraction.setTopExcludeTies(false);
            mcAbstraction.setTopPercentRanking(false);
            mcAbstraction.setTopRankingAmount(null);
            mcAbstraction.setBottomExcludeTies(!iqRank.isIncludeTies());
            mcAbstraction.setBottomPercentRanking(isPercentRanking);
            mcAbstraction.setBottomRankingAmount(rankAmountAsStr);
        }

        mcAbstraction.setModelObject(bqStepMapping);
    }
}
