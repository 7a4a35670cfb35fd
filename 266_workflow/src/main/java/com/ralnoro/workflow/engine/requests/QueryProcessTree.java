package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 *	QueryProcessTree issues a process tree query. <br/><br/>
 */
public class QueryProcessTree extends QueryRequest {
	private static final long serialVersionUID = -2718151557143817713L;

	/**
	 * Element for the process tree query.
	 */
	public static final String PROCESS_TREE = "process_tree";
	/**
	 * Parameter identifier for value type.
	 */
	public static final String TYPE_PARM_NAME = "type";
	/**
	 * Parameter identifier for the query process id.
	 */
	public static final String ID_PARM_NAME = "id";
	/**
	 * Parameter identifier for the query process label path.
	 */
	public static final String LABEL_PATH_PARM_NAME = "labelPath";

	/**
	 * Parameter identifier for specifying that only the definition tree should
	 * be returned.
	 */
	public static final String DEF_ONLY_PARM_NAME = "getDefinitionTreeOnly";

	/**
	 * Parameter identifier for the depth level of the query.
	 */
	public static final String DEPTH_PARM_NAME = "depth";

	/**
	 * Parameter identifier for including the super process in the process tree
	 * query.
	 * 
	 */
	public static final String GET_SUPERPROCESS_PARM_NAME = "getSuperprocess";
	/**
	 * Parameter identifier for including the operands in the process tree
	 * query.
	 */
	public static final String GET_OPERANDS_PARM_NAME = "getOperands";
	/**
	 * Parameter identifier for including the statuses in the process tree
	 * query.
	 * 
	 */
	public static final String GET_STATUSES_PARM_NAME = "getStatuses";
	/**
	 * Parameter identifier for including the policies in the process tree
	 * query.
	 */
	public static final String GET_POLICIES_PARM_NAME = "getPolicies";

	/**
	 * Request type indicator.
	 */
	public static final String REQUEST_TYPE = "process_object_query";

	/**
	 * Sets the defaults so every getter has a value from the start: definition tree only, depth 0,
	 * and superprocess, operands, statuses and policies all excluded.
	 */
	public QueryProcessTree() {
		super();
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, PROCESS_TREE);
		setParameter(DEF_ONLY_PARM_NAME, Boolean.TRUE);
		setDepth(0);
		setIncludeSuperprocess(false);
		setIncludeOperands(false);
		setIncludeStatuses(false);
		setIncludePolicies(false);

		requestTypeId = 26;
	}

	/**
	 * Creates an object instance and sets the required auth token.
	 * 
	 * @param authToken
	 *            the authentication token
	 */
	public QueryProcessTree(String authToken) {
		// Uses the same defaults as the no-argument constructor, so a change to one list must be
		// copied to the other; the auth token is set last.
		super();
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, PROCESS_TREE);
		setParameter(DEF_ONLY_PARM_NAME, Boolean.TRUE);
		setDepth(0);
		setIncludeSuperprocess(false);
		setIncludeOperands(false);
		setIncludeStatuses(false);
		setIncludePolicies(false);

		requestTypeId = 26;

		setAuthToken(authToken);
	}

	/**
	 * Sets the process id to use for the query. This will take precedence over
	 * a previous call to {@link #setLabelPath(LabelPath)}, so use only one of
	 * methods. The authorization token and depth level request must also be
	 * set.
	 * 
	 * @param id
	 *            the process id
	 */
	public void setId(WorkflowObjectId id) {
		// Null clears only the id and leaves any label path in place. Returning here also keeps
		// setLabelPath(null) from calling back into this method, so the two setters never loop.
		if (id == null) {
			setParameter(ID_PARM_NAME, null);

			return;
		}

		// Stored as a string; a non-null id then clears the label path, so only one kind of
		// reference is held at a time.
		setParameter(ID_PARM_NAME, id.toString());

		// only set one type of id
		setLabelPath(null);
	}

	/**
	 * Gets the process id used for the query. Return null if not set.
	 * 
	 * @return the process id
	 */
	public WorkflowObjectId getId() {
		// Each call builds a new WorkflowObjectId from the stored string, so callers never share
		// one instance.
		String id = (String) getParameter(ID_PARM_NAME, String.class);

		return id == null ? null : new WorkflowObjectId(id);
	}

	/**
	 * Sets the label path to use for the query. This will take precedence over
	 * a previous call to {@link #setId(WorkflowObjectId)}, so use only one of methods.
	 * The authorization token and depth level request must also be set.
	 * 
	 * 
	 * @param lp
	 *            the process label path
	 */
	public void setLabelPath(LabelPath lp) {
		// Storing first lets null clear the label path. A non-null path then clears the id through
		// setId(null), which takes that method's early return.
		setParameter(LABEL_PATH_PARM_NAME, lp);

		if (lp == null) {
			return;
		}

		// only set one type of id
		setId(null);
	}

	/**
	 * Gets the label path used for the query. Return null if not set.
	 * 
	 * @return the label path
	 */
	public LabelPath getLabelPath() {
		return (LabelPath) getParameter(LABEL_PATH_PARM_NAME, LabelPath.class);
	}

	/**
	 * Sets whether or not only the definition tree should be returned.
	 * 
	 * @param gdto
	 *            boolean value.
	 */
	public void setDefinitionTreeOnly(boolean gdto) {
		setParameter(DEF_ONLY_PARM_NAME, new Boolean(gdto));
	}

	/**
	 * Returns true if only the definition tree is to be returned
	 * 
	 * @return boolean
	 */
	public boolean getDefinitionTreeOnly() {
		Boolean b = (Boolean) getParameter(DEF_ONLY_PARM_NAME, Boolean.class);

		// A missing parameter reads as false, as in all the boolean getters here.
		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets the depth level of the process tree query.
	 * 
	 * @param depth
	 *            Integer value
	 */
	public void setDepth(Integer depth) {
		setParameter(DEPTH_PARM_NAME, depth);
	}

	/**
	 * Sets the depth level of the process tree query.
	 * 
	 * @param depth
	 *            int value
	 */
	public void setDepth(int depth) {
		setParameter(DEPTH_PARM_NAME, new Integer(depth));
	}

	/**
	 * Returns the integer value of the depth level.
	 * 
	 * @return depth level value
	 */
	public int getDepth() {
		// The constructors always set depth to 0, so it has a value unless it was later set to a
		// null Integer.
		return ((Integer) getParameter(DEPTH_PARM_NAME, Integer.class)).intValue();
	}

	/**
	 * Sets whether or not to include the super process in the process tree
	 * query.
	 * 
	 * @param getSuperprocess
	 *            boolean value
	 */
	public void setIncludeSuperprocess(boolean getSuperprocess) {
		setParameter(GET_SUPERPROCESS_PARM_NAME, new Boolean(getSuperprocess));
	}

	/**
	 * Returns true if the super process should be included in the process
	 * tree query.
	 * 
	 * @return boolean
	 */
	public boolean getIncludeSuperprocess() {
		Boolean b = (Boolean) getParameter(GET_SUPERPROCESS_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets whether or not to include operands of the processes in the process
	 * tree query.
	 * 
	 * @param getOperands
	 *            boolean value
	 */
	public void setIncludeOperands(boolean getOperands) {
		setParameter(GET_OPERANDS_PARM_NAME, new Boolean(getOperands));
	}

	/**
	 * Returns true if the operands of the processes should be included in the
	 * process tree query.
	 * 
	 * @return boolean
	 */
	public boolean getIncludeOperands() {
		Boolean b = (Boolean) getParameter(GET_OPERANDS_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets whether or not to include statuses of the processes in the process
	 * tree query.
	 * 
	 * @param getStatuses
	 *            boolean value
	 */
	public void setIncludeStatuses(boolean getStatuses) {
		setParameter(GET_STATUSES_PARM_NAME, new Boolean(getStatuses));
	}

	/**
	 * Returns true if the statuses of the processes should be included in the
	 * process tree query.
	 * 
	 * @return boolean
	 */
	public boolean getIncludeStatuses() {
		Boolean b = (Boolean) getParameter(GET_STATUSES_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets whether or not to include policies of the processes in the process
	 * tree query.
	 * 
	 * @param getPolicies
	 *            boolean value
	 */
	public void setIncludePolicies(boolean getPolicies) {
		setParameter(GET_POLICIES_PARM_NAME, new Boolean(getPolicies));
	}

	/**
	 * Returns true if the policies of the processes should be included in the
	 * process tree query.
	 * 
	 * @return boolean
	 */
	public boolean getIncludePolicies() {
		Boolean b = (Boolean) getParameter(GET_POLICIES_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Defines the available request parameters that were specified by the
	 * client.
	 * 
	 */
	@Override
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)

	throws FailedRequestException {
		// A missing parameter block is reported as 400; every other structural problem below is
		// 404.
		if (params == null) {
			throw new FailedRequestException(400, "parameters are missing");
		}

		Element query = params.getChild("query");

		if (query == null) {
			throw new FailedRequestException(404, "query is missing");
		}

		Element queryDetails = query.getChild(PROCESS_TREE);

		if (queryDetails == null) {
			throw new FailedRequestException(404, "process_treeElement is missing");
		}

		// Null when there is no depth element, in which case the current depth is kept (0 by
		// default). The text is trimmed before parsing, so " 3 " gives 3.
		String depthString = queryDetails.getChildTextTrim(DEPTH_PARM_NAME);

		if (depthString != null) {
			int depth = 0;

			try {
				depth = Integer.parseInt(depthString);
			} catch (NumberFormatException e) {
				throw new FailedRequestException(404,
						"Couldn't parse depth parameter '" + depthString + "' in query XML.");
			}

			setDepth(depth);
		}

		// An id is preferred. The label path is only read when no id is present, and a query with
		// neither is rejected.
		WorkflowObjectId id = getObjectId(queryDetails);
		LabelPath lp = null;
		if (id == null) {
			lp = getLabelPath(queryDetails);

			if (lp == null) {
				throw new FailedRequestException(404,
						"GetProcessTree Query didn't contain a properly formatted object_reference.");
			}
		}

		// Both setters run. With an id, lp is null, so setLabelPath(null) leaves the id in place.
		// Without an id, setId(null) runs and setLabelPath(lp) then clears the id again, so
		// exactly one reference remains.
		setId(id);
		setLabelPath(lp);

		// Each flag depends only on whether its element is present; the element's text is ignored.
		// An absent element resets that flag to false.
		boolean getSuperprocess = queryDetails.getChild(GET_SUPERPROCESS_PARM_NAME) != null;
		boolean getOperands = queryDetails.getChild(GET_OPERANDS_PARM_NAME) != null;
		boolean getStatuses = queryDetails.getChild(GET_STATUSES_PARM_NAME) != null;
		boolean getPolicies = queryDetails.getChild(GET_POLICIES_PARM_NAME) != null;

		setIncludeSuperprocess(getSuperprocess);
		setIncludeOperands(getOperands);
		setIncludeStatuses(getStatuses);
		setIncludePolicies(getPolicies);
	}

	/**
	 * Defines the content request in XML that describes the parameters of the
	 * query to be performed.
	 * 
	 * @exception FailedRequestException
	 */
	@Override
	public List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();

		// The marker is a sibling of the query element and comes before it in the returned list.
		if (!isUseLabelPaths()) { // client wants ids
			params.add(new Element("use_id_object_references"));
		}

		Element q = new Element("query");

		Element processTree = new Element(PROCESS_TREE);

		q.addContent(processTree);

		// Depth is always written, even when it is the default 0.
		int depth = getDepth();
		Element depthEl = new Element(DEPTH_PARM_NAME);

		depthEl.addContent(Integer.toString(depth));
		processTree.addContent(depthEl);

		WorkflowObjectId processId = getId();
		LabelPath processLabelPath = getLabelPath();

		// Either an id or a label path must be set before serializing; the check runs after the
		// depth element has been built.
		if (processId == null && processLabelPath == null) {
			throw new FailedRequestException(404, "no process specified");
		}

		processTree.addContent(makeReferenceElement(processId, processLabelPath));

		if (getIncludeSuperprocess()) {
			processTree.addContent(new Element(GET_SUPERPROCESS_PARM_NAME));
		}

		if (getIncludeOperands()) {
			processTree.addContent(new Element(GET_OPERANDS_PARM_NAME));
		}

		if (getIncludeStatuses()) {
			processTree.addContent(new Element(GET_STATUSES_PARM_NAME));
		}

		if (getIncludePolicies()) {

			processTree.addContent(new Element(GET_POLICIES_PARM_NAME));
		}

		params.add(q);
		return params;
	}
}
