package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.client.query.QueryOptionsInterface;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.xml.ProcessOutputter;
import com.ralnoro.workflow.types.jaxb.AceType;
import com.ralnoro.workflow.types.jaxb.OrderType;
import com.ralnoro.workflow.types.jaxb.QueryFilterType;
import com.ralnoro.workflow.types.jaxb.QueryWorkListType;
import com.ralnoro.workflow.types.jaxb.SortDirectionType;
import com.ralnoro.workflow.types.jaxb.SortOptionsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * The worklist query object encapsulates a WorkflowRequest targeted at the
 * work list query functionality.
 */
public class WorklistQuery extends WorkflowRequest implements
		QueryOptionsInterface {
	private static final long serialVersionUID = 4251166361687444232L;

	private static final Logger logger = Logger.getLogger(WorklistQuery.class);

	public static final String TYPE_PARM_NAME = "type";

	public static final String WORKLIST_QUERY = "worklist_query";

	public static final String REQUEST_TYPE = "process_object_query";

	QueryOptionsInterface.QueryFilter queryFilter;

	boolean includeTitles;

	boolean includeDefIds;

	boolean includeDefLabels;

	boolean includeOperands;
	
	boolean includeOperandValues;

	boolean includeCurrentStatuses;

	boolean onlyIds;

	int firstItem;

	int maxItems;

	QueryOptionsInterface.SortOrder sortOrder;

	QueryOptionsInterface.SortDirection sortDirection;

	boolean expandUser;

	ACE[] aces;

	Set operandLabels;

	/**
	 * Sets the ACEs for this request.
	 *
	 * @param list
	 *            ACE[] - all of the ACEs which can view a process.
	 */
	public void setACEs(ACE[] list) {
		aces = list;
	}

	/**
	 * Gets the ACEs for this request.
	 *
	 * @return ACE[] - a list of all of the ACEs which can view a process.
	 */
	public ACE[] getACEs() {
		return aces;
	}

	/**
	 * Constructs a new WorklistQuery.
	 */
	public WorklistQuery() {
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, WORKLIST_QUERY);
		requestTypeId = 28;
		queryFilter = QueryOptionsInterface.QueryFilter.LEAF_ACTIVITIES;
		includeTitles = true;
		includeDefIds = true;
		includeDefLabels = true;
		includeOperands = false;
		includeOperandValues = false;
		includeCurrentStatuses = false;
		onlyIds = false;
		firstItem = 0;
		maxItems = 10;
		sortOrder = QueryOptionsInterface.SortOrder.START_DATE;
		sortDirection = QueryOptionsInterface.SortDirection.ASCENDING;
		expandUser = true;
		operandLabels = new HashSet();
		aces = new ACE[0];
	}

	/**
	 * Constructs a WorklistQuery object from a jaxb WorklistQuery object.
	 *
	 * @param ql
	 *            QueryWorkListType the JAXB worklist object to use to intialize
	 *            the object.
	 */
	public WorklistQuery(QueryWorkListType ql) {
		// These defaults duplicate the no-argument constructor's; change both together so a
		// request built either way starts from the same state.
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, WORKLIST_QUERY);
		requestTypeId = 28;
		queryFilter = QueryOptionsInterface.QueryFilter.LEAF_ACTIVITIES;
		includeTitles = true;
		includeDefIds = true;
		includeDefLabels = true;
		includeOperands = false;
		includeOperandValues = false;
		includeCurrentStatuses = false;
		onlyIds = false;
		firstItem = 0;
		maxItems = 10;
		sortOrder = QueryOptionsInterface.SortOrder.START_DATE;
		sortDirection = QueryOptionsInterface.SortDirection.ASCENDING;
		expandUser = true;
		// Unlike the no-argument constructor, aces is not set here before the ACE loop, so the ACE
		// list must be converted before aces is used.
		operandLabels = new HashSet();

		// Only values present in the JAXB object override the defaults set above; an absent
		// firstItem or maxItems keeps 0 and 10.
		if (ql.getFirstItem() != null) {
			firstItem = ql.getFirstItem();
		}
		if (ql.getMaxItems() != null) {
			maxItems = ql.getMaxItems();
		}

		Iterator i = ql.getAces().iterator();
		List l = new ArrayList();
		while (i.hasNext()) {
			AceType ace = (AceType) i.next();
			l.add(new ACE(ace));
		}
		// The initial empty array only supplies the element type; toArray returns a new array
		// sized to the list, so an empty ACE list in the input still yields an empty, non-null
		// array.
		aces = (ACE[]) l.toArray(new ACE[0]);

		SortOptionsType options = ql.getSortOptions();
		if (options != null) {
			if (options.getDirection() != null) {
				sortDirection = convertSortDirection(options.getDirection());
			}
			if (options.getOrderBy() != null) {
				sortOrder = convertOrderByType(options.getOrderBy());
			}
		}

		// A missing flag in the input counts as true, matching the no-argument constructor's
		// defaults. includeOperands, includeOperandValues, includeCurrentStatuses and onlyIds are
		// not read from the input and stay false.
		includeTitles = (ql.isIncludeTitles() == null) ? true : ql
				.isIncludeTitles().booleanValue();
		includeDefIds = (ql.isIncludeDefIds() == null) ? true : ql
				.isIncludeDefIds().booleanValue();
		includeDefLabels = (ql.isIncludeDefLabels() == null) ? true : ql
				.isIncludeDefLabels().booleanValue();
		expandUser = (ql.isExpandUser() == null) ? true : ql.isExpandUser()
				.booleanValue();

		if (ql.getQueryFilter() != null) {
			queryFilter = convertQueryFilterType(ql.getQueryFilter());
		}
	}

	private QueryOptionsInterface.SortOrder convertOrderByType(
			OrderType orderBy) {
		// Any OrderType not listed here falls back to START_DATE, the same default the
		// constructors use.
		if (orderBy.equals(OrderType.PROCESS_TITLE)) {
			return QueryOptionsInterface.SortOrder.PROCESS_TITLE;
		} else if (orderBy.equals(OrderType.START_DATE)) {
			return QueryOptionsInterface.SortOrder.START_DATE;
		} else if (orderBy.equals(OrderType.END_DATE)) {
			return QueryOptionsInterface.SortOrder.END_DATE;
		} else if (orderBy.equals(OrderType.DEFINITION_LABEL)) {
			return QueryOptionsInterface.SortOrder.DEFINITION_LABEL;
		} else if (orderBy.equals(OrderType.ACTIVITY_LABEL)) {
			return QueryOptionsInterface.SortOrder.ACTIVITY_LABEL;
		} else if (orderBy.equals(OrderType.PROCESS_ID)) {
			return QueryOptionsInterface.SortOrder.PROCESS_ID;
		} else {
			return QueryOptionsInterface.SortOrder.START_DATE;
		}
	}

	private QueryOptionsInterface.QueryFilter convertQueryFilterType(
			QueryFilterType filter) {
		// Any QueryFilterType not listed here falls back to LEAF_ACTIVITIES, the constructors'
		// default.
		if (filter.equals(QueryFilterType.LEAF_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.LEAF_ACTIVITIES;
		} else if (filter.equals(QueryFilterType.ALL_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.ALL_ACTIVITIES;
		} else if (filter.equals(QueryFilterType.ROOT_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.ROOT_ACTIVITIES;
		} else if (filter.equals(QueryFilterType.ROOT_FOR_LEAF_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.ROOT_FOR_LEAF_ACTIVITIES;
		} else if (filter.equals(QueryFilterType.ROOT_FOR_ALL_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.ROOT_FOR_ALL_ACTIVITIES;
		} else if (filter.equals(QueryFilterType.TOP_LEVEL_ACTIVITIES)) {
			return QueryOptionsInterface.QueryFilter.TOP_LEVEL_ACTIVITIES;
		} else {
			return QueryOptionsInterface.QueryFilter.LEAF_ACTIVITIES;
		}
	}

	private QueryOptionsInterface.SortDirection convertSortDirection(
			SortDirectionType direction) {
		// Every value other than ASCENDING maps to DESCENDING.
		if (direction.equals(SortDirectionType.ASCENDING)) {
			return QueryOptionsInterface.SortDirection.ASCENDING;
		} else {
			return QueryOptionsInterface.SortDirection.DESCENDING;
		}
	}

	@Override
	protected List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();
		return params;
	}

	@Override
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
			throws FailedRequestException {
	}

	@Override
	protected WorkflowResponse parseReturnValues(Element returnValues)
			throws FailedRequestException {
		WorklistQueryResponse resp = new WorklistQueryResponse();

		if (returnValues == null) {
			return resp;
		}

		Element processListElem = returnValues.getChild("process_list");
		Element titleMapElem = returnValues.getChild("title_map");
		Element labelMapElem = returnValues.getChild("label_map");
		Element idMapElem = returnValues.getChild("id_map");

		com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder pBuilder = new com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder();

		if (processListElem == null) {
			return resp;
		}

		List procs = processListElem.getChildren();
		Iterator pIter = procs.iterator();
		List pList = new ArrayList();
		while (pIter.hasNext()) {
			Element pElem = (Element) pIter.next();
			// One process that fails to build fails the whole response with code 407; the failing
			// element's XML goes into the message.
			try {
				pList.add(pBuilder.build(pElem));
			} catch (Exception e) {
				throw new FailedRequestException(
						407,
						"Unable to parse process: "
								+ new XMLOutputter().outputString(pElem), e);
			}
		}
		resp.setReturnValue(WorklistQueryResponse.PROCESS_LIST, pList);

		Map titles = new HashMap();
		// titleMapElem and labelMapElem are used without a null check, so a response that has
		// process_list must also carry title_map and label_map.
		List titleProps = titleMapElem.getChildren();
		Iterator titleIter = titleProps.iterator();
		while (titleIter.hasNext()) {
			Element titleElem = (Element) titleIter.next();
			String key = titleElem.getChildText("key");
			String value = titleElem.getChildText("value");
			// Every title entry needs both a key and a value child; a duplicate key keeps the last
			// value.
			if (key == null || value == null) {
				throw new FailedRequestException(
						407,
						"Unable to parse process title.");
			}
			titles.put(key, value);
		}
		resp.setReturnValue(WorklistQueryResponse.TITLES_MAP, titles);

		Map ids = new HashMap();
		if (idMapElem != null) {
			Iterator idIter = idMapElem.getChildren().iterator();
			while (idIter.hasNext()) {
				Element idElem = (Element) idIter.next();
				String key = idElem.getChildText("key");
				String value = idElem.getChildText("value");
				if (key == null || value == null) {
					throw new FailedRequestException(
							407,
							"Unable to parse definition id.");
				}
				ids.put(key, value);
			}
		}
		resp.setReturnValue(WorklistQueryResponse.DEF_IDS_MAP, ids);

		Map defs = new HashMap();
		List defProps = labelMapElem.getChildren();
		Iterator dIter = defProps.iterator();
		while (dIter.hasNext()) {
			Element defElem = (Element) dIter.next();
			String key = defElem.getChildText("key");
			String value = defElem.getChildText("value");
			// Same rule as for titles: both key and value are required, and a later duplicate key
			// wins.
			if (key == null || value == null) {
				throw new FailedRequestException(
						407,
						"Unable to parse definition title.");
			}
			defs.put(key, value);
		}
		resp.setReturnValue(WorklistQueryResponse.DEF_LABELS_MAP, defs);

		return resp;
	}

	@Override
	protected Element createRtnValXML(WorkflowResponse response,
			IdToLabelPathMapper mapper) throws FailedRequestException {
		Element values = new Element("return_values");

		Element processList = new Element("process_list");
		values.addContent(processList);

		List processes = (List) response.getReturnValue(
				WorklistQueryResponse.PROCESS_LIST, List.class);
		// One outputter is reused for every process in the list.
		ProcessOutputter pOut = new ProcessOutputter(true);

		for (int x = 0; x < processes.size(); x++) {
			com.ralnoro.workflow.engine.mediation.Process p = (com.ralnoro.workflow.engine.mediation.Process) processes.get(x);
			Element pElem = pOut.outputElement(p);
			processList.addContent(pElem);
		}

		Element titleMap = new Element("title_map");
		values.addContent(titleMap);
		Map titles = (Map) response.getReturnValue(
				WorklistQueryResponse.TITLES_MAP, Map.class);
		Iterator mapIter = titles.keySet().iterator();
		while (mapIter.hasNext()) {
			Element mapItem = new Element("title");
			titleMap.addContent(mapItem);

			String pid = (String) mapIter.next();
			String title = (String) titles.get(pid);

			mapItem.addContent(new Element("key").setText(pid));
			mapItem.addContent(new Element("value").setText(title));
		}

		// The id_map is written here and parseReturnValues reads it back into DEF_IDS_MAP.
		Map ids = (Map) response.getReturnValue(
				WorklistQueryResponse.DEF_IDS_MAP, Map.class);
		Element idMapElement = new Element("id_map");
		values.addContent(idMapElement);
		Iterator idIter = ids.keySet().iterator();
		while (idIter.hasNext()) {
			Element idElement = new Element("id");
			idMapElement.addContent(idElement);
			String pid = (String) idIter.next();
			String did = (String) ids.get(pid);
			idElement.addContent(new Element("key").setText(pid));
			idElement.addContent(new Element("value").setText(did));
		}

		Map labels = (Map) response.getReturnValue(
				WorklistQueryResponse.DEF_LABELS_MAP, Map.class);
		Element labelMap = new Element("label_map");
		values.addContent(labelMap);
		Iterator labelIter = labels.keySet().iterator();
		while (labelIter.hasNext()) {
			Element labelItem = new Element("label");
			labelMap.addContent(labelItem);
			String pid = (String) labelIter.next();
			String label = (String) labels.get(pid);
			labelItem.addContent(new Element("key").setText(pid));
			labelItem.addContent(new Element("value").setText(label));
		}

		// The check avoids serializing the whole tree when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("Created return xml: "
					+ new XMLOutputter().outputString(values));
		}

		return values;
	}

	/**
	 * @return Returns the queryFilter.
	 */
	public QueryOptionsInterface.QueryFilter getQueryFilter() {
		return queryFilter;
	}

	/**
	 * @param queryFilter
	 *            The queryFilter to set.
	 */
	public void setQueryFilter(QueryOptionsInterface.QueryFilter queryFilter) {
		this.queryFilter = queryFilter;
	}

	/**
	 * @return Returns the includeDefIds.
	 */
	public boolean isIncludeDefIds() {
		return includeDefIds;
	}

	/**
	 * @param includeDefIds
	 *            The includeDefIds to set.
	 */
	public void setIncludeDefIds(boolean includeDefIds) {
		this.includeDefIds = includeDefIds;
	}

	/**
	 * @return Returns the firstItem.
	 */
	public int getFirstItem() {
		return firstItem;
	}

	/**
	 * @param firstItem
	 *            The firstItem to set.
	 */
	public void setFirstItem(int firstItem) {
		this.firstItem = firstItem;
	}

	/**
	 * @return Returns the maxItems.
	 */
	public int getMaxItems() {
		return maxItems;
	}

	/**
	 * @param maxItems
	 *            The maxItems to set.
	 */
	public void setMaxItems(int maxItems) {
		this.maxItems = maxItems;
	}

	/**
	 * @return Returns the sortOrder.
	 */
	public QueryOptionsInterface.SortOrder getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder
	 *            The sortOrder to set.
	 */
	public void setSortOrder(QueryOptionsInterface.SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return Returns the sortDirection.
	 */
	public QueryOptionsInterface.SortDirection getSortDirection() {
		return sortDirection;
	}

	/**
	 * @param sortDirection
	 *            The sortDirection to set.
	 */
	public void setSortDirection(
			QueryOptionsInterface.SortDirection sortDirection) {
		this.sortDirection = sortDirection;
	}

	/**
	 * @return Returns the expandUser.
	 */
	public boolean isExpandUser() {
		return expandUser;
	}

	/**
	 * @param expandUser
	 *            The expandUser to set.
	 */
	public void setExpandUser(boolean expandUser) {
		this.expandUser = expandUser;
	}

	/**
	 * @return Returns the includeTitles.
	 */
	public boolean isIncludeTitles() {
		return includeTitles;
	}

	/**
	 * @param includeTitles
	 *            the includeTitles to set
	 */
	public void setIncludeTitles(boolean includeTitles) {
		this.includeTitles = includeTitles;
	}

	/**
	 * @return Returns the includeDefLabels.
	 */
	public boolean isIncludeDefLabels() {
		return includeDefLabels;
	}

	/**
	 * @param includeDefLabels
	 *            The includeDefLabels to set.
	 */
	public void setIncludeDefLabels(boolean includeDefLabels) {
		this.includeDefLabels = includeDefLabels;
	}

	/**
	 * @return Returns the includeOperands.
	 */
	public boolean isIncludeOperands() {
		return includeOperands;
	}

	/**
	 * @param includeOperands
	 *            The includeOperands to set.
	 */
	public void setIncludeOperands(boolean includeOperands) {
		this.includeOperands = includeOperands;
	}

	/**
	 * @return Returns the includeCurrentStatuses.
	 */
	public boolean isIncludeCurrentStatuses() {
		return includeCurrentStatuses;
	}

	/**
	 * @param includeCurrentStatuses
	 *            The includeCurrentStatuses to set.
	 */
	public void setIncludeCurrentStatuses(boolean includeCurrentStatuses) {
		this.includeCurrentStatuses = includeCurrentStatuses;
	}

	/**
	 * @return Returns the onlyIds.
	 */
	public boolean isOnlyIds() {
		return onlyIds;
	}

	/**
	 * @param onlyIds
	 *            The onlyIds to set.
	 */
	public void setOnlyIds(boolean onlyIds) {
		this.onlyIds = onlyIds;
	}

	/**
	 * Gets the operands to retrieve of the processes returned by this query.
	 * If you want the operands which should be associated with the processes,
	 * include the names of each operand in this set.
	 *
	 * @return Set of strings, each representing the label for an operand of the
	 *         process.
	 */
	public Set getOperandLabels() {
		return operandLabels;
	}

	/**
	 * Sets the operands to retrieve of the processes returned by this query. If
	 * you want the operands which should be associated with the processes,
	 * include the names of each operand in this set.
	 *
	 * @param operands
	 *            a String Set of all of the names of the operands which should
	 *            be retrieved.
	 */
	public void setOperandLabels(Set operands) {
		this.operandLabels = operands;
	}
	
	
	
	
	/**
	 * Are the values of the operands to be returned as well?
	 * 
	 * @return Returns if the operand values should be return as well?
	 */
	public boolean isIncludeOperandValues() {
		return includeOperandValues;
	}

	/**
	 * Sets whether the operand values should be return as well.
	 * 
	 * @param includeOperandValues The includeOperandValues value to set.
	 */
	public void setIncludeOperandValues(boolean includeOperandValues) {
		this.includeOperandValues = includeOperandValues;
	}

}
