package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.IdentifierMappingException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.client.QueryComponent;
import com.ralnoro.workflow.engine.client.query.QueryOptionsInterface;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.xml.CombinedOutputter;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;
import com.ralnoro.workflow.engine.mediation.xml.WorkflowObjectIdConstructionException;
import com.ralnoro.workflow.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * The QueryGeneral class is the mechanism by which a general, non-specific request
 * can be made for meta model objects, such as a process or policy. The
 * queries that can be performed represent a complex meta-language of requests
 * which combine an understanding of basic sets with a flexible, composite
 * query structure.
 */

public class QueryGeneral extends WorkflowRequest {

    private static final long serialVersionUID = 4462818495987473013L;

    // --------- fields

    protected boolean useLabelPaths = false;

    // mappers for creating object instances from
    // xml elements returned by query
    protected com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder processBuilder;

    protected OperandBuilder operandBuilder;

    protected StatusBuilder statusBuilder;

    protected PolicyBuilder policyBuilder;

    // -------- parameter names

    /**
     * Param name = "type".
     * This parameter specifies the type of query, the value is GENERAL_QUERY.
     */
    public static final String TYPE_PARM_NAME = "type";

    /**
     * The name of the query type for this request ("general_query").
     */
    public static final String GENERAL_QUERY = "general_query";

    /**
     * Param name = "aces".
     * The type of the returned values should be <code>List&lt;ACE&gt;</code>.
     * The ACEs define those Process Containers to which the user or group has access.
     * However, if a start point is specified by a supplied label path or an ID,
     * then that Process Container will be returned, even if it is outside the
     * set of "mutable" attachments;.
     */
    public static final String ACES_PARM_NAME = "aces";

    /**
     * Param name = "expandUser".
     * This parameter indicates the users group membership is expanded in individual
     * ACEs submitted in a query In other words, if Joe is a member of the group
     * "Managers", a general query for the activities in which Joe can participate
     * will only uncover those activities that have an ACE "group = Managers". If
     * ExpandUser="yes", then Joe's other groups are found, and used in the query.
     * The User limitation must be used in order to use this query term.
     */
    public static final String EXPAND_USER_PARM_NAME = "expandUser";

    /**
     * Param name = "mustBeDefinition".
     * the results should only be definitions, not instances.
     */
    public static final String MUST_BE_DEFINITION_PARM_NAME = "mustBeDefinition";

    /**
     * Param name = "mustBeInstance".
     * the results should only be instances, not definitions.
     */
    public static final String MUST_BE_INSTANCE_PARM_NAME = "mustBeInstance";


    /**
     * Param name = "stateEquals".
     * The type of the parameter should be an <code>Integer</code>.
     * The Process Containers should be either 1: unstarted, 2: started, or 3: finished as their states.
     */
    public static final String STATE_EQUALS_PARM_NAME = "stateEquals";

    /**
     * Param name = "operands".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter specifies a list of names, specifies which Process Container's have operands with those
     * names as their operand names. For example, If the List contains "order", "product" then only those Process
     * Containers which have as operands objects with that name.
     */
    public static final String OPERAND_PARM_NAME = "operands";

    /**
     * Param name = "datetimes".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter specifies a list of "date-time" type operand names,
     * which specifies which Process Containers (and activity definitions in a process)
     * have operands with those names that are date-time type.
     */
    public static final String DATETIME_PARM_NAME = "datetimes";

    /**
     * Param name = "currentStatuses".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter specifies a list of status names,
     * which specifies which Process Containers (and activity definitions in a process)
     * have current statuses with those names.
     */
    public static final String STATUS_PARM_NAME = "currentStatuses";

    /**
     * Param name = "associatedStatuses".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter specifies a list of status names,
     * which specifies which Process Containers have current statuses with those names.
     * An activity's status literal shall not be queried, since the purpose of this query is to find processes,
     * which have certain state literals at any point in their scope;
     * an individual activities status may not match at any point during the process life, if an activity is 
     * iterated upon. This is the chief reason for the status query, ie to find which processes covered a region
     * of time when a certain state applied.
     */
    public static final String ASSOCIATED_STATUS_PARM_NAME = "associatedStatuses";

    /**
     * Param name = "associatedPolicies".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter specifies a list of policy names.
     * It will be logically OR'ed with the list, and find Process Containers least one matching entry as
     * the policy associated
     */
    public static final String ASSOCIATED_POLICY_PARM_NAME = "associatedPolicies";

    /**
     * Param name = "associatedSubprocesses".
     * The type of the parameter should be a <code>QueryComponent</code>
     * This parameter specifies a list of subprocess names.
     * It will be logically OR'ed with the list, and find Process Containers's only with at least one matching entry as
     * the subprocesses.
     */
    public static final String ASSOCIATED_SUBPROCESS_PARM_NAME = "associatedSubprocesses";

    /**
     * Param name = "parent".
     * The type of the parameter should be a <code>QueryComponent</code>. This parameter restricts
     * the query to children of the Process Container whose ID is given in the parameter
     * list. Note that the user must also specify the depth of the search, with the DEPTH parameter
     * for this restriction to have meaning - the default depth is the length of the path (i.e., the
     * number of labels in the label path that is specified in the mustBeInstance parameter of this message).
     */
    public static final String PARENT_PARM_NAME = "parent";

    /**
     * Param name = "root".
     * The type of the parameter should be a <code>QueryComponent</code>. This parameter specifies that
     * only those results that are children of the Process Container with the specified root ID are part of the
     * response message.
     */
    public static final String ROOT_PARM_NAME = "root";

    /**
     * Param name = "processes".
     * The type of the parameter should be a <code>QueryComponent</code>.
     * This parameter restricts the query to descendents of the Process Container whose ID
     * is supplied in this parameter's List. This differs from the root parameter in two noteworthy aspects;
     * the root is a component of properties of a process, while the process parameter is the value of the
     * mustBeInstance parameter.
     * In addition, the default depth of the search is infinite (or absolute, i.e., the distance of the descendent
     * Process Container to the top Process Container).
     */
    public static final String PROCESS_PARM_NAME = "processes";

    /**
     * Param name = "hasDefinitionId".
     * The parameter is set from a <code>WorkflowObjectId</code> and stored as its string form.
     * This parameter restricts the query to process instances which are derived
     * from definitions with the given <code>WorkflowObjectId</code>.
     */
    public static final String HAS_DEFINITION_ID_PARM_NAME = "hasDefinitionId";

    /**
     * Param name = "hasDefinitionLabel".
     * The type of the parameter should be a String representing a label path.
     * This parameter restricts the query to process instances which are derived
     * from definitions with the given <code>labelPath</code>.
     */
    public static final String HAS_DEFINITION_LABEL_PARM_NAME = "hasDefinitionLabel";

    /**
     * Param name = "mustBeRoot".
     * The type of the parameter should be an <code>Boolean</code>.
     * If this parameter is supplied with a value of true, only those Process Containers that are
     * the root Process Containers in a query (see the property of the Process Container description) are 
     * part of the result set. All labels are assigned at the root node, so this may be especially convenient when
     * suplementing a labelpath query.
     */
    public static final String MUST_BE_ROOT_PARM_NAME = "mustBeRoot";

    /**
     * Param name = "depth".
     * The type of the parameter should be an <code>Integer</code>.
     * This parameter restricts the query to the depth tree specified. Note that the root is 1, so if positive (and set),
     * this parameter must be at least 1, since a generation level of 0 is undefined.
     * Negative values represents generations below relative to the process.
     * Warning: a larger depth will entail longer response times, since each descendent level requires a level of
     * select statements to return the collection of results.
     * A 0 sets the depth to "infinite", which is the default setting here.
     */
    public static final String DEPTH_PARM_NAME = "depth";

    /**
     * Param name = "includeOperands".
     * The type of the parameter should be an <code>Boolean</code>.
     * This parameter restricts the set of operands to be set with the Process Container in the result,
     * so if Process Containers themselves are the result (type 27), describing the attributes of the object,
     * this feature should be set. if task elements are the return objects, this feature has no meaning.
     * Setting the operands or status would make the query slightly slower.
     */
    public static final String INCLUDE_OPERANDS_PARM_NAME = "includeOperands";

    /**
     * Param name = "includeStatuses".
     * The type of the parameter should be an <code>Boolean</code>.
     * This parameter restricts the set of statuses to be set with the Process Container in the result,
     * so if Process Containers themselves are the result (type 27), describing the attributes of the object,
     * this feature should be set. Setting the operands or status would make the query slightly slower.
     */
    public static final String INCLUDE_STATUSES_PARM_NAME = "includeStatuses";

    /**
     * Param name = "includePolicies".
     * The type of the parameter should be an <code>Boolean</code>.
     * This parameter restricts the set of policies to be set with the Process Container in the result,
     * so if Process Containers themselves are the result (type 27), describing the attributes of the object,
     * this feature should be set. Setting the operands or status would make the query slightly slower.
     */
    public static final String INCLUDE_POLICIES_PARM_NAME = "includePolicies";

    /**
     * Param name = "includeParent".
     * The type of the parameter should be an <code>Boolean</code>.
     * If true, the result is set along with the immediate parent of the Process Container in the result set,
     * so if Process Containers themselves are the result (type 27),
     * describing the attributes of the object, this feature should be set.
     */
    public static final String INCLUDE_PARENT_PARM_NAME = "includeParent";

    /**
     * Param name = "getThinProcesses".
     * The type of the parameter should be an <code>Boolean</code>.
     * This parameter should be set if the QueryGeneral is being used to specify process invocations to
     * execute in other QueryExecute modes, such as GetProcess (which sets the returnValue param object
     * to be an instance of a Process Container). Additionally, fewer parameters may be returned.
     */
    public static final String GET_THIN_PROCESSES_PARM_NAME = "getThinProcesses";

    public static final String MAX_ITEMS_PARM_NAME = "maxItems";

    public static final String FIRST_ITEM_PARM_NAME = "firstItem";

    public static final String SORT_ORDER_PARM_NAME = "sortOrder";

    public static final String ORDER_START_DATE = "OrderByStartDate";

    public static final String ORDER_END_DATE = "OrderByEndDate";

    public static final String ORDER_PROCESS_TITLE = "OrderByProcessTitle";

    public static final String ORDER_ID = "OrderByProcessId";

    public static final String ORDER_DEF_LABEL = "OrderByDefinitionLabel";

    public static final String ORDER_ACTIVITY_LABEL = "OrderByActivityLabel";


    public static final String SORT_DIRECTION_PARM_NAME = "sortDirection";

    //int version of sort direction
    public static final int SORT_ASCENDING = 1;

    public static final int SORT_DESCENDING = 2;

    /**
     * The type of request this object represents ("process_object_query").
     */
    public static final String REQUEST_TYPE = "process_object_query";

    // ---------- constructor(s)

    /**
     * Sets the request and query types of this request.
     */
    public QueryGeneral() {
        super();
        setRequestType(REQUEST_TYPE);
        setParameter(TYPE_PARM_NAME, GENERAL_QUERY);
        // Both constructors must set the same request type, query type and id 27. The INCLUDE_*
        // parameter docs refer to this 27 as the type for Process Container results.
        requestTypeId = 27;
    }

    public QueryGeneral(String authToken) {
        super();
        setRequestType(REQUEST_TYPE);
        setParameter(TYPE_PARM_NAME, GENERAL_QUERY);
        requestTypeId = 27;
        // The token is set after the parameters, so the type settings above do not depend on it.
        setAuthToken(authToken);
    }

    // ----------- access methods

    /**
     * Specifies to use label paths rather than workflow object identifiers
     * for object references; if false, the "use_id_object_references" option is sent.
     *
     */
    public void setUseLabelPaths(boolean value) {
        useLabelPaths = value;
    }

    /**
     * See {@link #setUseLabelPaths}.
     *
     */
    public boolean isUseLabelPaths() {
        return useLabelPaths;
    }

    /**
     * See {@link #PROCESS_PARM_NAME}.
     */
    public void setProcesses(QueryComponent processComponent) {
        setParameter(PROCESS_PARM_NAME, processComponent);
    }

    /**
     * See {@link #PROCESS_PARM_NAME}.
     */
    public QueryComponent getProcesses() {
        return (QueryComponent)getParameter(PROCESS_PARM_NAME, QueryComponent.class);
    }


    /**
     * See {@link #ACES_PARM_NAME}.
     *
     */
    public void setACEs(List aces) {
        setParameter(ACES_PARM_NAME, aces);
    }

    /**
     * See {@link #ACES_PARM_NAME}.
     *
     */
    public List getACEs() {
        return (List)getParameter(ACES_PARM_NAME, List.class);
    }

    /**
     * See {@link #EXPAND_USER_PARM_NAME}.
     *
     */
    public void setExpandUser(boolean flag) {
        // Both setting true and setting false store an explicit value. Absence and false both read
        // back as false through isExpandUser().
        setParameter(EXPAND_USER_PARM_NAME, flag ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * See {@link #EXPAND_USER_PARM_NAME}.
     *
     */
    public boolean isExpandUser() {
        Boolean b = (Boolean)getParameter(EXPAND_USER_PARM_NAME, Boolean.class);
        // An unset parameter reads as false, the same pattern every is* accessor here uses.
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #MUST_BE_DEFINITION_PARM_NAME}.
     *
     */
    public void setMustBeDefinition(boolean mustBeDefinition) {
        setParameter(MUST_BE_DEFINITION_PARM_NAME, new Boolean(mustBeDefinition));
    }

    /**
     * See {@link #MUST_BE_DEFINITION_PARM_NAME}.
     *
     */
    public boolean isMustBeDefinition() {
        Boolean b = (Boolean)getParameter(MUST_BE_DEFINITION_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #MUST_BE_INSTANCE_PARM_NAME}.
     *
     */
    public void setMustBeInstance(boolean mustBeInstance) {
        setParameter(MUST_BE_INSTANCE_PARM_NAME, new Boolean(mustBeInstance));
    }

    /**
     * See {@link #MUST_BE_INSTANCE_PARM_NAME}.
     *
     */
    public boolean isMustBeInstance() {
        Boolean b = (Boolean)getParameter(MUST_BE_INSTANCE_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * The set of processes of activities in a process container have a state. This parameter specifies which
     * of the types of states is requested for the execution. Unspecificed (i.e. default) meaning is 0.
     * See {@link #STATE_EQUALS_PARM_NAME}.
     */
    public void setStateEquals(int stateEquals) {
        if (stateEquals == 0) {
            // 0 means "unspecified": the parameter is removed, so getStateEquals() returns null
            // and paramsToXML writes no state_equals element.
            setParameter(STATE_EQUALS_PARM_NAME, null);
        } else {
        // Any non-zero value is stored, but only 1, 2 and 3 are written by paramsToXML.
        setParameter(STATE_EQUALS_PARM_NAME, new Integer(stateEquals));
        }
    }

    /**
     * The set of processes of activities in a process container have a state. This parameter specifies which
     * of the types of states is requested for the execution, i.e. 1: unstarted, 2: started, or 3: finished.
     * Unspecificed (i.e. default) is 0.
     * See {@link #STATE_EQUALS_PARM_NAME}.
     */
    public Integer getStateEquals() {
        return (Integer)getParameter(STATE_EQUALS_PARM_NAME, Integer.class);
    }

    /**
     * See {@link #STATUS_PARM_NAME}.
     */
    public void setStatuses(QueryComponent operandComponent) {
        setParameter(STATUS_PARM_NAME, operandComponent);
    }

    /**
     * See {@link #STATUS_PARM_NAME}.
     */
    public QueryComponent getStatuses() {
        return (QueryComponent)getParameter(STATUS_PARM_NAME, QueryComponent.class);
    }

    /**
     * See {@link #OPERAND_PARM_NAME}.
     */
    public void setOperands(QueryComponent operandComponent) {
        setParameter(OPERAND_PARM_NAME, operandComponent);
    }

    /**
     * See {@link #OPERAND_PARM_NAME}.
     */
    public QueryComponent getOperands() {
        return (QueryComponent)getParameter(OPERAND_PARM_NAME, QueryComponent.class);
    }

    /**
     * See {@link #DATETIME_PARM_NAME}.
     *
     */
    public void setDatetimes(QueryComponent datetimeComponent) {
        setParameter(DATETIME_PARM_NAME, datetimeComponent);
    }

    /**
     * See {@link #DATETIME_PARM_NAME}.
     *
     */
    public QueryComponent getDatetimes() {
        return (QueryComponent)getParameter(DATETIME_PARM_NAME, QueryComponent.class);
    }

    /**
     * See {@link #ASSOCIATED_STATUS_PARM_NAME}.
     *
     */
    public void setAssociatedStatus(QueryComponent statusComponent) {
        setParameter(ASSOCIATED_STATUS_PARM_NAME, statusComponent);
    }

    /**
     * See {@link #ASSOCIATED_STATUS_PARM_NAME}.
     *
     */
    public QueryComponent getAssociatedStatus() {
        return (QueryComponent)getParameter(ASSOCIATED_STATUS_PARM_NAME, QueryComponent.class);
    }


    /**
     * See {@link #ASSOCIATED_POLICY_PARM_NAME}.
     *
     */
    public void setAssociatedPolicies(QueryComponent policyComponent) {
        setParameter(ASSOCIATED_POLICY_PARM_NAME, policyComponent);
    }

    /**
     * See {@link #ASSOCIATED_POLICY_PARM_NAME}.
     *
     */
    public QueryComponent getAssociatedPolicies() {
        return (QueryComponent)getParameter(ASSOCIATED_POLICY_PARM_NAME, QueryComponent.class);
    }

    /**
     * See {@link #ASSOCIATED_SUBPROCESS_PARM_NAME}.
    */
    public void setAssociatedSubprocesses(QueryComponent subProcessComponent) {
        setParameter(ASSOCIATED_SUBPROCESS_PARM_NAME, subProcessComponent);
    }

    /**
     * See {@link #ASSOCIATED_SUBPROCESS_PARM_NAME}.
     */
    public QueryComponent getAssociatedSubprocesses() {
        return (QueryComponent)getParameter(ASSOCIATED_SUBPROCESS_PARM_NAME, QueryComponent.class);
    }


    /**
     * See {@link #PARENT_PARM_NAME}.
     *
     */
    public void setParent(QueryComponent parentComponent) {
        setParameter(PARENT_PARM_NAME, parentComponent);
    }

    /**
     * See {@link #PARENT_PARM_NAME}.
     *
     */
    public QueryComponent getParent() {
        return (QueryComponent)getParameter(PARENT_PARM_NAME, QueryComponent.class);
    }


    /**
     * See {@link #ROOT_PARM_NAME}.
     *
     */
    public void setRoot(QueryComponent parentComponent) {
        setParameter(ROOT_PARM_NAME, parentComponent);
    }

    /**
     * See {@link #ROOT_PARM_NAME}.
     *
     */
    public QueryComponent getRoot() {
        return (QueryComponent)getParameter(ROOT_PARM_NAME, QueryComponent.class);
    }


    /**
     * See {@link #MUST_BE_ROOT_PARM_NAME}.
     *
     */
    public void setMustBeRoot(boolean mustBeRoot) {
        setParameter(MUST_BE_ROOT_PARM_NAME, new Boolean(mustBeRoot));
    }

    /**
     * See {@link #MUST_BE_ROOT_PARM_NAME}.
     *
     */
    public boolean isMustBeRoot() {
        Boolean b = (Boolean)getParameter(MUST_BE_ROOT_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #DEPTH_PARM_NAME}.
     *
     */
    public void setDepth(int depth) {
        setParameter(DEPTH_PARM_NAME, new Integer(depth));
    }

    /**
     * See {@link #DEPTH_PARM_NAME}.
     *
     */
    public Integer getDepth() {
        return (Integer)getParameter(DEPTH_PARM_NAME, Integer.class);
    }


    /**
     * See {@link #INCLUDE_OPERANDS_PARM_NAME}.
     *
     */
    public void setIncludeOperands(boolean includeOperands) {
        setParameter(INCLUDE_OPERANDS_PARM_NAME, new Boolean(includeOperands));
    }

    /**
     * See {@link #INCLUDE_OPERANDS_PARM_NAME}.
     *
     */
    public boolean isIncludeOperands() {
        Boolean b = (Boolean)getParameter(INCLUDE_OPERANDS_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #INCLUDE_STATUSES_PARM_NAME}.
     *
     */
    public void setIncludeStatuses(boolean includeStatuses) {
        setParameter(INCLUDE_STATUSES_PARM_NAME, new Boolean(includeStatuses));
    }

    /**
     * See {@link #INCLUDE_STATUSES_PARM_NAME}.
     *
     */
    public boolean isIncludeStatuses() {
        Boolean b = (Boolean)getParameter(INCLUDE_STATUSES_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #INCLUDE_POLICIES_PARM_NAME}.
     *
     */
    public void setIncludePolicies(boolean includePolicies) {
        setParameter(INCLUDE_POLICIES_PARM_NAME, new Boolean(includePolicies));
    }

    /**
     * See {@link #INCLUDE_POLICIES_PARM_NAME}.
     *
     */
    public boolean isIncludePolicies() {
        Boolean b = (Boolean)getParameter(INCLUDE_POLICIES_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #INCLUDE_PARENT_PARM_NAME}.
     *
     */
    public void setIncludeParent(boolean includeParent) {
        setParameter(INCLUDE_PARENT_PARM_NAME, new Boolean(includeParent));
    }

    /**
     * See {@link #INCLUDE_PARENT_PARM_NAME}.
     *
     */
    public boolean isIncludeParent() {
        Boolean b = (Boolean)getParameter(INCLUDE_PARENT_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }



    /**
     * See {@link #GET_THIN_PROCESSES_PARM_NAME}.
     *
     */
    public void setGetThinProcesses(boolean getThinProcesses) {
        setParameter(GET_THIN_PROCESSES_PARM_NAME, new Boolean(getThinProcesses));
    }

    /**
     * See {@link #GET_THIN_PROCESSES_PARM_NAME}.
     *
     */
    public boolean isGetThinProcesses() {
        Boolean b = (Boolean)getParameter(GET_THIN_PROCESSES_PARM_NAME, Boolean.class);
        return b == null ? false : b.booleanValue();
    }


    /**
     * See {@link #HAS_DEFINITION_ID_PARM_NAME}.
     */
    public void setHasDefinitionId(WorkflowObjectId hasDefId) {
        if (hasDefId == null) {
            setParameter(HAS_DEFINITION_ID_PARM_NAME, null);
        } else {
            // The id is kept only as its string form, so getHasDefinitionId() builds a new
            // WorkflowObjectId on every call.
            setParameter(HAS_DEFINITION_ID_PARM_NAME, hasDefId.toString());
        }
    }

    /**
     * See {@link #HAS_DEFINITION_ID_PARM_NAME}.
     */
    public WorkflowObjectId getHasDefinitionId() {
        String id = (String)getParameter(HAS_DEFINITION_ID_PARM_NAME, String.class);
        // An unset parameter yields null rather than an id built from null.
        if (id == null) return null;
        return new WorkflowObjectId(id);
    }


    /**
     * See {@link #HAS_DEFINITION_LABEL_PARM_NAME}.
     */
    public void setHasDefinitionLabel(String label) {
        if (label == null) {
            setParameter(HAS_DEFINITION_LABEL_PARM_NAME, null);
        } else {
            setParameter(HAS_DEFINITION_LABEL_PARM_NAME, label);
        }
    }

    /**
     * See {@link #HAS_DEFINITION_LABEL_PARM_NAME}.
     */
    public String getHasDefinitionLabel() {
        String label = (String)getParameter(HAS_DEFINITION_LABEL_PARM_NAME, String.class);
        return label;
    }


    /**
     * See {@link #MAX_ITEMS_PARM_NAME}.
     *
     */
    public void setMaxItems(int maxItems) {
        // Stored as is; no range is enforced, and paramsToXML writes any stored value.
        setParameter(MAX_ITEMS_PARM_NAME, new Integer(maxItems));
    }

    /**
     * See {@link #MAX_ITEMS_PARM_NAME}.
     *
     */
    public Integer getMaxItems() {
        return (Integer) getParameter(MAX_ITEMS_PARM_NAME, Integer.class);

    }

    /**
     * See {@link #FIRST_ITEM_PARM_NAME}.
     *
     */
    public void setFirstItem(int firstItem) {
        setParameter(FIRST_ITEM_PARM_NAME, new Integer(firstItem));
    }

    /**
     * See {@link #FIRST_ITEM_PARM_NAME}.
     *
     */
    public Integer getFirstItem() {
        return (Integer) getParameter(FIRST_ITEM_PARM_NAME, Integer.class);
    }

    /**
     * The enum itself is stored. It becomes one of the ORDER_* strings only in paramsToXML.
     */
    public void setSortOrder(QueryOptionsInterface.SortOrder sortOrder) {
        setParameter(SORT_ORDER_PARM_NAME, sortOrder);
    }

    public QueryOptionsInterface.SortOrder getSortOrder() {
        return (QueryOptionsInterface.SortOrder) getParameter(SORT_ORDER_PARM_NAME, QueryOptionsInterface.SortOrder.class);
    }

    public void setSortDirection(QueryOptionsInterface.SortDirection sortDirection) {
        setParameter(SORT_DIRECTION_PARM_NAME, sortDirection);
    }

    public QueryOptionsInterface.SortDirection getSortDirection() {
        return (QueryOptionsInterface.SortDirection) getParameter(SORT_DIRECTION_PARM_NAME, QueryOptionsInterface.SortDirection.class);
    }

    // ---------- protected helper methods

    /**
     * Parses an XML element representing the parameters and assigns them
     * to the request context.
     *
     * @param params The parameter XML
     * @param mapper mapper to handle label path/id mappings; not used by this request
     */
    @Override
    protected void parseParameters(Element params, LabelPathToIdMapper mapper)
            throws FailedRequestException
    {
        // Missing parameters are reported as 400, while every missing or invalid child below is
        // reported as 404.
        if (params == null)
            throw new FailedRequestException(400, "parameters are missing");

        Element query, queryDetails;
        query = params.getChild("query");
        if (query == null) throw new FailedRequestException(404, "query is missing");

        queryDetails = query.getChild("general_query");
        if (queryDetails == null) throw new FailedRequestException(404, "general_queryElement is missing");

        // Each parse step writes its own parameter. One thrown FailedRequestException stops
        // parsing, so later parameters keep their previous values.
        parseProcess(queryDetails);

        ACE aceProfile = null;
        try {
            // The mapper argument is never used here. Ids and label paths are read straight from
            // the XML by parseProcess.
            parseACEProfile(queryDetails);
        } catch (ProcessMediationException e) {
            throw new FailedRequestException(404, null, e);
        }

        // These flags are presence-only: the element's content is ignored, and absence explicitly
        // stores false rather than leaving the parameter unset.
        setExpandUser(queryDetails.getChild("expand_user") != null);
        setMustBeDefinition(queryDetails.getChild("must_be_definition") != null);
        setMustBeInstance(queryDetails.getChild("must_be_instance") != null);

        parseStateEquals(queryDetails);
        parseHasStatus(queryDetails);
        parseHasAssociatedStatus(queryDetails);
        parseHasAssociatedPolicy(queryDetails);
        parseHasAssociatedSubprocess(queryDetails);
        parseHasParent(queryDetails);

        parseHasDefinition(queryDetails);

        setMustBeRoot(queryDetails.getChild("must_be_root") != null);

        parseDepth(queryDetails);
        parseMaxItems(queryDetails);
        parseFirstItem(queryDetails);

        parseSortOrder(queryDetails);
        parseSortDirection(queryDetails);

        setIncludeOperands(queryDetails.getChild("include_operands") != null);
        setIncludeStatuses(queryDetails.getChild("include_statuses") != null);
        setIncludePolicies(queryDetails.getChild("include_policies") != null);
        setIncludeParent(queryDetails.getChild("include_parent") != null);
        setGetThinProcesses(queryDetails.getChild("get_thin_processes") != null);
    }


    /**
     * Creates and returns a List of XML Element objects representing the
     * set of parameters being sent with this request.
     */
    @Override
    public List paramsToXML() throws FailedRequestException {

        List params = new ArrayList();

        // if we're not supposed to use label paths, be sure to
        // specify the "use_id_object_references" option
        if (!isUseLabelPaths()) {
            params.add(new Element("use_id_object_references"));
        }


        //      <query>
        Element q = new Element("query");
        //         <general_query>
        Element queryDetails = new Element("general_query");
        q.addContent(queryDetails);

        Element ele = null;

        //           <ace_pattern>
        if (getACEs() != null && getACEs().size() > 0) {
            Iterator it = getACEs().iterator();
            while (it.hasNext()) {
                ele = aceProfileElement((ACE) it.next());
                queryDetails.addContent(ele);
            }
        }


        //           <expand_user>
        if (isExpandUser()) {
            queryDetails.addContent(new Element("expand_user"));
        }

        //           <must_be_definition>
        if (isMustBeDefinition()) {
            queryDetails.addContent(new Element("must_be_definition"));
        }

        //           <must_be_instance>
        if (isMustBeInstance()) {
            queryDetails.addContent(new Element("must_be_instance"));
        }

        //           <state_equals>
        Integer stateEqualsObj = getStateEquals();
        // Only 1, 2 and 3 are written. Any other stored value produces no element, so the filter
        // is dropped silently.
        if (stateEqualsObj != null) {
            int stateEquals = stateEqualsObj.intValue();
            ele = new Element("state_equals");
            // These names are the inverse of parseStateEquals; changing one side without the other
            // breaks round-tripping.
            if (stateEquals == 1) {
                ele.setAttribute("state_name", "unstarted");
                queryDetails.addContent(ele);
            } else if (stateEquals == 2) {
                ele.setAttribute("state_name", "started");
                queryDetails.addContent(ele);
            } else if (stateEquals == 3) {
                ele.setAttribute("state_name", "finished");
                queryDetails.addContent(ele);
            }
        }

        //           <has_definition_id>
        WorkflowObjectId hasDefinitionId = getHasDefinitionId();
        if (hasDefinitionId != null) {
            ele = new Element("has_definition_id");
            ele.addContent(hasDefinitionId.toString());
            queryDetails.addContent(ele);
        }

        //           <has_definition_label>
        String hasDefLabel = getHasDefinitionLabel();
        if (hasDefLabel != null) {
            ele = new Element("has_definition_label");
            ele.addContent(hasDefLabel);
            queryDetails.addContent(ele);
        }

        //           <must_be_root>
        if (isMustBeRoot()) {
            queryDetails.addContent(new Element("must_be_root"));
        }

        //           <depth>
        Integer depthObj = getDepth();
        if (depthObj != null) {
            int depth = depthObj.intValue();
            ele = new Element("depth");
            ele.addContent(Integer.toString(depth));
            queryDetails.addContent(ele);
        }

        //           <maxItems>
        Integer maxItemsObj = getMaxItems();
        if (maxItemsObj != null) {
            int maxItems = maxItemsObj.intValue();
            ele = new Element("maxItems");
            ele.addContent(Integer.toString(maxItems));
            queryDetails.addContent(ele);
        }

        //           <firstItem>
        Integer firstItemObj = getFirstItem();
        if (firstItemObj != null) {
            int firstItem = firstItemObj.intValue();
            ele = new Element("firstItem");
            ele.addContent(Integer.toString(firstItem));
            queryDetails.addContent(ele);
        }

        //           <sortOrder>
        QueryOptionsInterface.SortOrder sort = getSortOrder();
        // sortDirection is written only inside the sortOrder block. A direction set without an
        // order never reaches the XML.
        if (sort != null) {
            Element sortOrderElem = new Element("sortOrder");
            sortOrderElem.addContent(convertSortOrder(sort));
            queryDetails.addContent(sortOrderElem);

            //           <sortDirection>
            QueryOptionsInterface.SortDirection sortDirection = getSortDirection();
            if (sortDirection != null) {
                Element sortDirElem = new Element("sortDirection");
                // convertSortDirection maps anything other than ASCENDING to 2, so any such
                // direction is written as "descending".
                if (convertSortDirection(sortDirection) == 1) {
                    sortDirElem.addContent("ascending");
                } else {
                    sortDirElem.addContent("descending");
                }
                queryDetails.addContent(sortDirElem);
            }
        }

        //           <include_operands>
        if (isIncludeOperands()) {
            queryDetails.addContent(new Element("include_operands"));
        }

        //           <include_statuses>
        if (isIncludeStatuses()) {
            queryDetails.addContent(new Element("include_statuses"));
        }

        //           <include_policies>
        if (isIncludePolicies()) {
            queryDetails.addContent(new Element("include_policies"));
        }

        //           <include_parent>
        if (isIncludeParent()) {
            queryDetails.addContent(new Element("include_parent"));
        }

        //           <get_thin_processes>
        if (isGetThinProcesses()) {
            queryDetails.addContent(new Element("get_thin_processes"));
        }

        // add this query to the param set
        params.add(q);

        return params;
    }


    // ----------- methods for parsing request parameters

    // query components below use aggregation 0 and entry kind 1 for an id, 2 for a label
    protected void parseProcess(Element queryDetails) throws FailedRequestException {
        Element processEle = queryDetails.getChild("process");
        if (processEle != null) {
            WorkflowObjectId id = getObjectId(processEle);
            LabelPath lp = null;
            // A parsable id wins, and the label path is read only when there is no id. The
            // component therefore holds exactly one entry: kind 1 for an id or kind 2 for a label
            // path.
            if (id == null) {
                lp = getLabelPath(processEle);
                if (lp == null)
                    throw new FailedRequestException(
                            404, "GetProcessTree Query didn't contain a properly formatted object_reference.");
            }

            // No other parse method writes PROCESS_PARM_NAME, and paramsToXML never writes a
            // "process" element. This value travels only from parsed XML into the request, not
            // back out.
            QueryComponent qc = new QueryComponent();
            qc.setAggregation(0);
            if (id != null) {
                qc.addComponent(new QueryComponent(id.getId(), 1));
            }
            if (lp != null) {
                qc.addComponent(new QueryComponent(lp.getPath(), 2));
            }
            setProcesses(qc);
        }
    }

    protected void parseACEProfile(Element queryDetails) throws ProcessMediationException {
        List aceElements = queryDetails.getChildren("ace_pattern");
        // No ace_pattern children leaves ACES_PARM_NAME unset, so getACEs() returns whatever was
        // there before. It is not replaced with an empty list.
        if (aceElements.size() == 0) return;

        List aces = new ArrayList();
        Iterator it = aceElements.iterator();
        while (it.hasNext()) {
            Element aceElem = (Element) it.next();
            // Null entries are skipped silently, so the resulting ACE list can be shorter than the
            // element list.
            if (aceElem == null) continue;

            String pType = aceElem.getChildTextTrim("principal_type");
            // Each child text is trimmed, and an empty or missing value becomes null. For
            // principal_type, null maps to ACE type 2, which aceProfileElement later writes back
            // without a principal_type element.
            if ("".equals(pType)) pType = null;

            String principal = aceElem.getChildTextTrim("principal");
            if ("".equals(principal)) principal = null;

            String role = aceElem.getChildTextTrim("role");
            if ("".equals(role)) role = null;

            // ACE types: 2 no principal type, 3 user, 4 title, 5 group
            int pTypeInt;
            if (pType == null) {
                pTypeInt = 2;
            } else if (pType.equalsIgnoreCase("user")) {
                pTypeInt = 3;
            } else if (pType.equalsIgnoreCase("group")) {
                pTypeInt = 5;
            } else if (pType.equalsIgnoreCase("title")) {
                pTypeInt = 4;
            } else {
                // One bad principal_type aborts the whole list. parseParameters turns this into a
                // 404 FailedRequestException, and no ACEs are stored.
                throw new ProcessMediationException("Invalid type of ACE: " + pType);
            }

            aces.add(new ACE(pTypeInt, principal, role));
        }

        setACEs(aces);
    }

    protected void parseStateEquals(Element queryDetails) throws FailedRequestException {
        Element e = queryDetails.getChild("state_equals");
        // A missing element, a missing state_name or an unrecognised name all leave 0.
        // setStateEquals(0) clears the parameter rather than storing 0.
        int stateEquals = 0;
        if (e != null) {
            String stateName = e.getAttributeValue("state_name");
            // Names are compared case-sensitively. "Started" is treated as unknown and clears the
            // filter.
            if (stateName != null) {
                if (stateName.equals("unstarted")) {
                    stateEquals = 1;
                } else if (stateName.equals("started")) {
                    stateEquals = 2;
                } else if (stateName.equals("finished")) {
                    stateEquals = 3;
                }
            }
        }

        setStateEquals(stateEquals);
    }

    protected void parseHasStatus(Element queryDetails) throws FailedRequestException {

        String id = (queryDetails.getChildTextTrim("has_status_id"));

        String label = (queryDetails.getChildTextTrim("has_status_label"));

        // getChildTextTrim returns null only when the child element is absent. A present but empty
        // element gives "", which passes this check. That yields a component with aggregation 0
        // and no entries, and it is still stored.
        if (id == null && label == null) return;
        QueryComponent qc = new QueryComponent();
        qc.setAggregation(0);
        if (id != null && id.length() > 0) {
            qc.addComponent(new QueryComponent(id, 1));
        }

        if (label != null && label.length() > 0) {
            qc.addComponent(new QueryComponent(label, 2));
        }
        setStatuses(qc);
    }

    protected void parseHasAssociatedStatus(Element queryDetails) throws FailedRequestException {

        String id = (queryDetails.getChildTextTrim("has_associated_status_id"));

        String label = (queryDetails.getChildTextTrim("has_associated_status_label"));

        // Same rule as parseHasStatus: an empty has_associated_status_id or label element still
        // produces an empty component.
        if (id == null && label == null) return;
        QueryComponent qc = new QueryComponent();
        qc.setAggregation(0);
        if (id != null && id.length() > 0) {
            qc.addComponent(new QueryComponent(id, 1));
        }

        if (label != null && label.length() > 0) {
            qc.addComponent(new QueryComponent(label, 2));
        }
        setAssociatedStatus(qc);
    }


    protected void parseHasAssociatedPolicy(Element queryDetails) throws FailedRequestException {

        String id = (queryDetails.getChildTextTrim("has_associated_policy_id"));

        String label = (queryDetails.getChildTextTrim("has_associated_policy_label"));

        // Same rule as parseHasStatus: empty policy id and label elements store a component with
        // no entries.
        if (id == null && label == null) return;
        QueryComponent qc = new QueryComponent();
        qc.setAggregation(0);
        if (id != null && id.length() > 0) {
            qc.addComponent(new QueryComponent(id, 1));
        }

        if (label != null && label.length() > 0) {
            qc.addComponent(new QueryComponent(label, 2));
        }
        setAssociatedPolicies(qc);
    }

    protected void parseHasAssociatedSubprocess(Element queryDetails) throws FailedRequestException {

        String id = (queryDetails.getChildTextTrim("has_associated_subprocess_id"));

        String label = (queryDetails.getChildTextTrim("has_associated_subprocess_label"));

        // Same rule as parseHasStatus: empty subprocess id and label elements store a component
        // with no entries.
        if (id == null && label == null) return;
        QueryComponent qc = new QueryComponent();
        qc.setAggregation(0);
        if (id != null && id.length() > 0) {
            qc.addComponent(new QueryComponent(id, 1));
        }

        if (label != null && label.length() > 0) {
            qc.addComponent(new QueryComponent(label, 2));
        }
        setAssociatedSubprocesses(qc);
    }

    protected void parseHasParent(Element queryDetails) throws FailedRequestException {

        String id = (queryDetails.getChildTextTrim("has_parent_id"));
        String label = (queryDetails.getChildTextTrim("has_parent_label"));

        // Same rule as parseHasStatus: empty has_parent_id and has_parent_label elements store a
        // component with no entries.
        if (id == null && label == null) return;
        QueryComponent qc = new QueryComponent();
        qc.setAggregation(0);
        if (id != null && id.length() > 0) {
            qc.addComponent(new QueryComponent(id, 1));
        }

        if (label != null && label.length() > 0) {
            qc.addComponent(new QueryComponent(label, 2));
        }
        setParent(qc);
    }

    protected void parseHasDefinition(Element queryDetails) throws FailedRequestException {
        String id = queryDetails.getChildTextTrim("has_definition_id");
        String label = queryDetails.getChildTextTrim("has_definition_label");

        // Empty strings leave the parameter untouched. Unlike the status parsers, nothing is
        // stored when only an empty element is present.
        if (id != null && id.length() > 0) {
            setHasDefinitionId(new WorkflowObjectId(id));
        }
        if (label != null && label.length() > 0) {
            setHasDefinitionLabel(label);
        }
    }


    protected void parseMaxItems(Element queryDetails) throws FailedRequestException {
        String maxString = queryDetails.getChildTextTrim("maxItems");
        // A present but empty maxItems element gives "" here, and Integer.parseInt("") throws, so
        // it is rejected as a 404. Negative values and 0 are accepted as they are.
        if (maxString != null) {
            int maxItems = 0;
            try {
                maxItems = Integer.parseInt(maxString);
            } catch (NumberFormatException e) {
                throw new FailedRequestException(404, "Couldn't parse maxItems parameter '"
                        + maxString + "' in query XML.");
            }

            setMaxItems(maxItems);
        }
    }

    protected void parseSortOrder(Element queryDetails) throws FailedRequestException {
        String sortOrder = queryDetails.getChildTextTrim("sortOrder");

        // unknown values default to OrderByStartDate
        if (sortOrder != null && sortOrder.length() > 0) {
            setSortOrder(convertSortOrder(sortOrder));
        }
    }

    protected void parseSortDirection(Element queryDetails) throws FailedRequestException {
        String sortDir = queryDetails.getChildTextTrim("sortDirection");

        // any value other than "ascending" is treated as descending
        if (sortDir != null && sortDir.length() > 0) {
            if (sortDir.equals("ascending")) {
                setSortDirection(convertSortDirection(QueryGeneral.SORT_ASCENDING));
            } else {
                setSortDirection(convertSortDirection(QueryGeneral.SORT_DESCENDING));
            }
        }

    }


    protected void parseFirstItem(Element queryDetails) throws FailedRequestException {
        String firstString = queryDetails.getChildTextTrim("firstItem");
        // Same as maxItems: an empty firstItem element is rejected, and any int, including
        // negatives, is stored.
        if (firstString != null) {
            int firstItem = 0;
            try {
                firstItem = Integer.parseInt(firstString);
            } catch (NumberFormatException e) {
                throw new FailedRequestException(404, "Couldn't parse firstItem parameter '"
                        + firstString + "' in query XML.");
            }

            setFirstItem(firstItem);
        }
    }

    protected void parseDepth(Element queryDetails) throws FailedRequestException {
        String depthString = queryDetails.getChildTextTrim("depth");
        // Any int is stored, including 0 and negatives. DEPTH_PARM_NAME documents 0 as infinite
        // and negative values as relative generations.
        if (depthString != null) {
            int depth = 0;
            try {
                depth = Integer.parseInt(depthString);
            } catch (NumberFormatException e) {
                throw new FailedRequestException(404, "Couldn't parse depth parameter '"
                                + depthString + "' in query XML.");
            }

            setDepth(depth);
        }
    }

    protected Element aceProfileElement(ACE ace) throws FailedRequestException {
        // Returning null for a null ACE passes null into queryDetails.addContent in paramsToXML.
        if (ace == null) return null;

        String type = null;
        // These numbers mirror those assigned in parseACEProfile. Type 2 writes no principal_type
        // element, so it parses back to 2.
        switch (ace.getType()) {
        case 2:
            break;
        case 3:
            type = "user";
            break;
        case 4:
            type = "title";
            break;
        case 5:
            type = "group";
            break;
        default:
            // Any other type makes paramsToXML fail for the whole request rather than silently
            // dropping the ACE.
            throw new FailedRequestException(404, "unknown ACE type: " + ace.getType());
        }

        String name = ace.getName();
        String role = ace.getRole();

        Element e;
        Element profile = new Element("ace_pattern");

        if (type != null) {
            e = new Element("principal_type");
            e.addContent(type);
            profile.addContent(e);
        }

        if (name != null) {
            e = new Element("principal");
            e.addContent(name);
            profile.addContent(e);
        }

        if (role != null) {
            e = new Element("role");
            e.addContent(role);
            profile.addContent(e);
        }

        return profile;
    }

    // ----------- methods for parsing response XML

    @Override
    protected WorkflowResponse parseReturnValues(Element returnValues)
            throws FailedRequestException
    {
        QueryResponse response = new QueryResponse();
        // A null return_values element yields an empty response rather than an error.
        if (returnValues == null) return response;

        // parse the actual return value, which is a list of object elements
        Element parent = returnValues.getChild("objects");

        if (parent != null) {
            List children = parent.getChildren();
            if (children != null) {
                Iterator i = children.iterator();
                while (i.hasNext()) {
                    addObject(response, (Element) i.next());
                }
            }
        }

        return response;
    }

    protected void addObject(QueryResponse response, Element e)
            throws FailedRequestException
    {
        String type = e.getName();
        try {
            if (type.equals("process")) {
                addProcess(response, e);
            } else if (type.equals("operand")) {
                addOperand(response, e);
            } else if (type.equals("status")) {
                addStatus(response, e);
            } else if (type.equals("policy")) {
                addPolicy(response, e);
            } else if (type.equals("object_reference")) {
                addReference(response, e);
            } else {
                // Any element type not listed here fails the whole response with 408, even if
                // earlier objects were already added.
                throw new FailedRequestException(408, "Got unexpected element: " + type);
            }
        } catch (ProcessMediationObjectConstructionException err) {
            throw new FailedRequestException(408, "Could not construct object: " + err.getMessage());
        }
    }

    protected void addProcess(QueryResponse response, Element e)
            throws ProcessMediationObjectConstructionException
    {
        // Builders are created lazily on first use and then reused for every later object of that
        // kind on this request.
        if (processBuilder == null)
            processBuilder = new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder();
        response.addObject(processBuilder.build(e));
    }

    protected void addOperand(QueryResponse response, Element e)
            throws ProcessMediationObjectConstructionException
    {
        if (operandBuilder == null)
            operandBuilder = new OperandBuilder();
        response.addObject(operandBuilder.build(e));
    }

    protected void addStatus(QueryResponse response, Element e)
            throws ProcessMediationObjectConstructionException
    {
        if (statusBuilder == null) statusBuilder = new StatusBuilder();
        response.addObject(statusBuilder.build(e));
    }

    protected void addPolicy(QueryResponse response, Element e)
            throws ProcessMediationObjectConstructionException
    {
        if (policyBuilder == null) policyBuilder = new PolicyBuilder();
        response.addObject(policyBuilder.build(e));
    }

    protected void addReference(QueryResponse response, Element e)
            throws ProcessMediationObjectConstructionException
    {
        // An id element takes precedence: when both id and label_path are present, the label path
        // is ignored.
        Element idEl =
                e.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (idEl != null) {
            String idStr = idEl.getTextTrim();
            // getTextTrim never returns null for an existing element, so in practice this rejects
            // an empty or whitespace-only id.
            if (idStr == null || idStr.length() == 0)
                throw new ProcessMediationObjectConstructionException(
                        "object reference had empty ID");
            response.addObject(new WorkflowObjectId(idStr));
            return;
        }

        Element lpEl =
                e.getChild("label_path", WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (lpEl != null) {
            response.addObject(getLabelPathFromReference(e));
            return;
        }

        throw new ProcessMediationObjectConstructionException(
                "could not find ID or label path in object reference");
    }

    protected LabelPath getLabelPathFromReference(Element refEl)
            throws WorkflowObjectIdConstructionException
    {
        if (refEl == null)
            throw new WorkflowObjectIdConstructionException("got null element");

        // The element name is checked without its namespace, while the label_path child lookup
        // requires SASWORKFLOW_COMMON.
        if (!refEl.getName().equals("object_reference"))
            throw new WorkflowObjectIdConstructionException(
                "got '" + refEl.getName() + "' instead of " +
                "sas_workflow_common:object_reference element");

        Element e = refEl.getChild(
                "label_path",
                WorkflowNamespaces.SASWORKFLOW_COMMON);

        if (e == null)
            throw new WorkflowObjectIdConstructionException
                ("object_reference had no sas_workflow_common:label_path element");

        LabelPath labelPath = new LabelPath();

        // get the root ID
        Element rootIdEl = e.getChild(
                "root",
                WorkflowNamespaces.SASWORKFLOW_COMMON);
        if (rootIdEl != null) {
            String rootIdStr = rootIdEl.getTextTrim();
            // An empty root element is ignored and leaves the label path without a default root
            // instead of failing.
            if (rootIdStr != null && rootIdStr.length() > 0) {
                labelPath.setDefaultRoot(new WorkflowObjectId(rootIdStr));
            }
        }

        int size = 0;
        List list = e.getChildren(
                "label",
                WorkflowNamespaces.SASWORKFLOW_COMMON);

        if (list != null) size = list.size();
        // A label path needs at least one label. Labels are appended in document order, and empty
        // labels are appended as "".
        if (size == 0) {
            throw new WorkflowObjectIdConstructionException(
                  "missing sas_workflow_common:label elements");
        }

        Iterator i = list.iterator();
        while (i.hasNext()) {
            labelPath.append(((Element)i.next()).getTextTrim());
        }

        return labelPath;
    }

    // ------------ methods for generating a return_values XML

    @Override
    protected Element createRtnValXML(WorkflowResponse res,
            IdToLabelPathMapper mapper) throws FailedRequestException {
        Element values = new Element("return_values");
        Element objects = new Element("objects");
        values.addContent(objects);

        // be robust about what's in the response
        List resultSet = (List)res.getReturnValue("resultSet", List.class);
        int size = 0;
        if (resultSet != null) size = resultSet.size();
        // An absent or empty "resultSet" still yields a well-formed return_values element holding
        // an empty objects element. It is never null.
        if (size <= 0) return values;

        // look at the first object in the response, and make
        // an assumption that all other objects match that type
        Object first = resultSet.iterator().next();
        boolean isIdSet = (first instanceof WorkflowObjectId);

        // if the response returned objects(like OperandString) that aren't
        // workflow objects, just use the combined outputter
        if (!isIdSet) {
            // Without a mapper the outputter is built with true, and with one it is built with
            // false and given the mapper. The flag tracks whether a mapper was supplied.
            CombinedOutputter outputter =
                new CombinedOutputter( mapper == null );
            if (mapper != null)
                outputter.setMapper(mapper);

            Iterator i = resultSet.iterator();
            while (i.hasNext())
                objects.addContent(
                    outputter.outputElement((ProcessMediationObject)i.next()));
            return values;
        }

        if (mapper != null) {
            Iterator i = resultSet.iterator();
            while (i.hasNext()) {
                WorkflowObjectId id = (WorkflowObjectId)i.next();
                LabelPath lp = null;
                try {
                    lp = mapper.getLabelPath(id);
                } catch (IdentifierMappingException e) {
                    // Assert.fail is the only guard here; if it returns instead of throwing, a
                    // null lp reaches lp.toElement() below and fails with a NullPointerException.
                    Assert.fail("query returned id of object that couldn't be mapped to label path: " + e.toString());
                }

                if (lp == null)
                    Assert.fail("query returned id of non-existent object: " + id);

                Element objRefElem = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
                objRefElem.addContent(lp.toElement());
                objects.addContent(objRefElem);
            }

        } else {
            Iterator i = resultSet.iterator();
            while (i.hasNext()) {
                WorkflowObjectId id = (WorkflowObjectId)i.next();
                Element objRefElem = new Element("object_reference",
                                           WorkflowNamespaces.SASWORKFLOW_COMMON);
                objRefElem.addContent(id.toElement());
                objects.addContent(objRefElem);
            }
        }

        return values;
    }

    /*
     *  Converts a QueryOptionsInterface sort direction
     *  to 1=ascending, 2=descending
     */
    public int convertSortDirection(QueryOptionsInterface.SortDirection sortDirection){
        if (sortDirection == QueryOptionsInterface.SortDirection.ASCENDING) {
            return QueryGeneral.SORT_ASCENDING;
        } else {
             return QueryGeneral.SORT_DESCENDING;
        }
    }

    public QueryOptionsInterface.SortOrder convertSortOrder(String sort){
        // Any unmatched string, including the explicit OrderByStartDate, yields START_DATE. A null
        // argument throws a NullPointerException at sort.equals.
        QueryOptionsInterface.SortOrder sortOrder = QueryOptionsInterface.SortOrder.START_DATE;
        if (sort.equals(QueryGeneral.ORDER_PROCESS_TITLE))
            sortOrder = QueryOptionsInterface.SortOrder.PROCESS_TITLE;
        else if (sort.equals(QueryGeneral.ORDER_DEF_LABEL))
            sortOrder = QueryOptionsInterface.SortOrder.DEFINITION_LABEL;
        else if (sort.equals(QueryGeneral.ORDER_ACTIVITY_LABEL))
            sortOrder = QueryOptionsInterface.SortOrder.ACTIVITY_LABEL;
        else if (sort.equals(QueryGeneral.ORDER_START_DATE))
            sortOrder = QueryOptionsInterface.SortOrder.START_DATE;
        else if (sort.equals(QueryGeneral.ORDER_END_DATE))
            sortOrder = QueryOptionsInterface.SortOrder.END_DATE;
        else if (sort.equals(QueryGeneral.ORDER_ID))
            sortOrder = QueryOptionsInterface.SortOrder.PROCESS_ID;
        return sortOrder;
    }

    public QueryOptionsInterface.SortDirection convertSortDirection(int direction){
        // Only 1 means ascending, so 2, 0 or any other int all give DESCENDING.
        if (direction == QueryGeneral.SORT_ASCENDING)
            return QueryOptionsInterface.SortDirection.ASCENDING;
        else
            return QueryOptionsInterface.SortDirection.DESCENDING;
    }
    public String convertSortOrder(QueryOptionsInterface.SortOrder sort){
        String sortOrder = QueryGeneral.ORDER_START_DATE;
        // A null sort throws a NullPointerException on the switch. Unlisted constants fall to
        // default and keep OrderByStartDate.
        switch (sort){
            case PROCESS_TITLE  :
                sortOrder =  QueryGeneral.ORDER_PROCESS_TITLE;
                break;
            case ACTIVITY_LABEL :
                sortOrder =  QueryGeneral.ORDER_ACTIVITY_LABEL;
                break;
            case DEFINITION_LABEL	:
                sortOrder =  QueryGeneral.ORDER_DEF_LABEL;
                break;
            case START_DATE	:
                sortOrder =  QueryGeneral.ORDER_START_DATE;
                break;
            case END_DATE :
                sortOrder =  QueryGeneral.ORDER_END_DATE;
                break;
            case PROCESS_ID	:
                sortOrder =  QueryGeneral.ORDER_ID;
                break;
            default:
                break;
        }
        return sortOrder;
    }

}
