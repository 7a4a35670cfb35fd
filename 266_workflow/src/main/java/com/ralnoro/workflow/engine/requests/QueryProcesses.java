package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * QueryProcesses can be used to fetch Process definitions and/or instances
 * from SAS Workflow.
 */
public class QueryProcesses extends QueryRequest {
	private static final long serialVersionUID = 7444871392076875710L;
	
	/**
	 * Element for the processes query.
	 */
	public static final String PROCESSES = "processes";

	/**
	 * Parameter identifier for value type.
	 */
	public static final String TYPE_PARM_NAME = "type";

	public static final String ACE_PROFILE_PARM_NAME = "aceProfile";

	public static final String DEFINITION_PARM_NAME = "mustBeDefinition";

	public static final String INSTANCE_PARM_NAME = "mustBeInstance";

	public static final String STARTED_PARM_NAME = "mustBeStarted";

	public static final String REFERENCES_PARM_NAME = "returnRefs";

	/**
	 * Request type indicator.
	 */
	public static final String REQUEST_TYPE = "process_object_query";

	/**
	 * Only the optional filters get defaults here, all false. No ACE profile is set, so by default
	 * no profile restriction is sent.
	 */
	public QueryProcesses() {
		super();
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, PROCESSES);

		// defaultify the params that aren't required
		setMustBeDefinition(false);
		setMustBeInstance(false);
		setMustBeStarted(false);
		setReturnRefs(false);

		requestTypeId = 25;
	}

	/**
	 * Creates an object and sets the required auth token.
	 * 
	 * @param authToken
	 *            the authentication token
	 */
	public QueryProcesses(String authToken) {
		// Uses the same defaults as the no-argument constructor, and then sets the auth token.
		super();
		setRequestType(REQUEST_TYPE);
		setParameter(TYPE_PARM_NAME, PROCESSES);

		// defaultify the params that aren't required
		setMustBeDefinition(false);
		setMustBeInstance(false);
		setMustBeStarted(false);
		setReturnRefs(false);

		requestTypeId = 25;

		setAuthToken(authToken);
	}

	/**
	 * Sets the authorization profile to use. If not set, then all process
	 * references that meet the other request requirements will be returned. If
	 * set, only those process references that the specified profile can see
	 * will be returned.
	 * 
	 * @param profile
	 *            the authorization profile
	 */
	public void setACE(ACE profile) {
		setParameter(ACE_PROFILE_PARM_NAME, profile);
	}

	/**
	 * Gets the authorization profile previously set. Returns null if not set.
	 * 
	 * @return the authorization profile.
	 */
	public ACE getACE() {
		return (ACE) getParameter(ACE_PROFILE_PARM_NAME, ACE.class);
	}

	/**
	 * Sets parameter to return only Definitions.
	 * 
	 * @param mustBeDefinition
	 *            booleanvalue
	 */
	public void setMustBeDefinition(boolean mustBeDefinition) {
		// Setting true clears both the instance and started filters. Setting false leaves them
		// unchanged.
		setParameter(DEFINITION_PARM_NAME, new Boolean(mustBeDefinition));

		if (mustBeDefinition) { // enforce mutual exclusivity
			setParameter(INSTANCE_PARM_NAME, Boolean.FALSE);
			setParameter(STARTED_PARM_NAME, Boolean.FALSE);
		}
	}

	/**
	 * Returns true if all Process references must be Definitions.
	 * 
	 * @return true if all Process references must be Definitions.
	 */
	public boolean isMustBeDefinition() {
		Boolean b = (Boolean) getParameter(DEFINITION_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets parameter to return only Instances.
	 * 
	 * @param mustBeInstance
	 *            boolean value.
	 */
	public void setMustBeInstance(boolean mustBeInstance) {
		// Setting true clears only the definition filter, so instance and started may both be true
		// together.
		setParameter(INSTANCE_PARM_NAME, new Boolean(mustBeInstance));

		if (mustBeInstance) { // enforce mutual exclusivity
			setParameter(DEFINITION_PARM_NAME, Boolean.FALSE);
		}
	}

	/**
	 * Returns true if all Process references must be Instances
	 * 
	 * @return true if all Process references must be Instances
	 */
	public boolean isMustBeInstance() {
		Boolean b = (Boolean) getParameter(INSTANCE_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets parameter to return only Started Processes.
	 * 
	 * @param mustBeStarted
	 *            boolean value
	 */
	public void setMustBeStarted(boolean mustBeStarted) {
		// Setting true clears only the definition filter. A started process is never treated as a
		// definition.
		setParameter(STARTED_PARM_NAME, new Boolean(mustBeStarted));

		if (mustBeStarted) { // enforce mutual exclusivity
			setParameter(DEFINITION_PARM_NAME, Boolean.FALSE);
		}
	}

	/**
	 * Returns true if all Process references must be started Instances
	 * 
	 * @return true if all Process references must be started Instances
	 */
	public boolean isMustBeStarted() {
		Boolean b = (Boolean) getParameter(STARTED_PARM_NAME, Boolean.class);

		return b == null ? false : b.booleanValue();
	}

	/**
	 * Sets parameter to return only References.
	 * 
	 * @param returnRefs
	 *            boolean value
	 */
	public void setReturnRefs(boolean returnRefs) {
		setParameter(REFERENCES_PARM_NAME, new Boolean(returnRefs));
	}

	/**
	 * Returns true if only References are to be returned.
	 * 
	 * @return boolean
	 */
	public boolean isReturnRefs() {
		Boolean b = (Boolean) getParameter(REFERENCES_PARM_NAME, Boolean.class);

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
		if (params == null) {
			throw new FailedRequestException(400, "parameters are missing");
		}

		// Runs before the query element is looked up, so the marker is added even if parsing fails
		// afterwards.
		if (!isUseLabelPaths()) { // client wants ids
			params.addContent(new Element("use_id_references"));
		}

		Element query = params.getChild("query");

		if (query == null) {
			throw new FailedRequestException(404, "query is missing");
		}

		Element queryDetails = query.getChild(PROCESSES);

		if (queryDetails == null) {
			throw new FailedRequestException(404, "processesElement is missing");
		}

		ACE aceProfile = null;

		try {
			// Any mediation error here, such as an unknown principal type, is reported as a 404
			// failure.
			aceProfile = parseACEProfile(queryDetails);
		} catch (ProcessMediationException e) {
			throw new FailedRequestException(404, null, e);
		}

		// Each filter depends only on whether its element is present; the element's content is
		// ignored.
		boolean mustBeDefinition = queryDetails.getChild("definitions") != null;
		boolean mustBeInstance = queryDetails.getChild("instances") != null;
		boolean mustBeStarted = queryDetails.getChild("started_instances") != null;
		boolean returnRefs = queryDetails.getChild("references_only") != null;

		// Conflicting combinations are rejected before any setter runs, so the request keeps its
		// previous state when parsing fails.
		if (mustBeDefinition && mustBeInstance) {
			throw new FailedRequestException(404,
					"invalid query: a Process can not be both a definition and an instance");
		} else if (mustBeDefinition && mustBeStarted) {
			throw new FailedRequestException(404,
					"invalid query: a Process definition can not be started.");
		}

		// Conflicts were already excluded above, so the clearing inside these setters never drops
		// a flag that was asked for.
		setACE(aceProfile);
		setMustBeDefinition(mustBeDefinition);
		setMustBeInstance(mustBeInstance);
		setMustBeStarted(mustBeStarted);
		setReturnRefs(returnRefs);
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

		// The marker comes before the query element in the returned list.
		if (!isUseLabelPaths()) { // client wants ids
			params.add(new Element("use_id_object_references"));
		}

		Element q = new Element("query");

		Element procEl = new Element(PROCESSES);

		q.addContent(procEl);

		// Null when no profile is set, in which case no ace_pattern element is written.
		Element aceProfile = aceProfileElement(getACE());

		if (aceProfile != null) {
			procEl.addContent(aceProfile);
		}

		if (isMustBeDefinition()) {
			procEl.addContent(new Element("definitions"));
		}

		if (isMustBeInstance()) {
			procEl.addContent(new Element("instances"));
		}

		if (isMustBeStarted()) {
			procEl.addContent(new Element("started_instances"));
		}

		if (isReturnRefs()) {
			procEl.addContent(new Element("references_only"));
		}

		params.add(q);
		return params;
	}

	private ACE parseACEProfile(Element queryDetails)

	throws ProcessMediationException {
		Element aceElem = queryDetails.getChild("ace_pattern");

		if (aceElem == null) {
			return null;
		}

		String pType = aceElem.getChildTextTrim("principal_type");

		// Empty text is treated the same as a missing element. This applies to principal_type,
		// principal and role.
		if ("".equals(pType)) {
			pType = null;
		}

		String principal = aceElem.getChildTextTrim("principal");

		if ("".equals(principal)) {
			principal = null;
		}

		String role = aceElem.getChildTextTrim("role");

		if ("".equals(role)) {
			role = null;
		}

		int pTypeInt;

		// 2 = no principal type given, 3 = user, 4 = title, 5 = group
		if (pType == null) {
			pTypeInt = 2;
		} else if (pType.equalsIgnoreCase("user")) {
			pTypeInt = 3;
		} else if (pType.equalsIgnoreCase("group")) {
			pTypeInt = 5;
		} else if (pType.equalsIgnoreCase("title")) {
			pTypeInt = 4;
		} else {
			throw new ProcessMediationException("Invalid type of ACE: " + pType);
		}

		return new ACE(pTypeInt, principal, role);
	}

	/**
	 * This reverses parseACEProfile. Type 2 writes no principal_type element, so parsing the
	 * output gives type 2 again. Any type outside 2 to 5 fails.
	 */
	protected Element aceProfileElement(ACE ace) throws FailedRequestException {
		if (ace == null) {
			return null;
		}

		String type = null;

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
			throw new FailedRequestException(404, "unknown ACE type: " + ace.getType());
		}

		String name = ace.getName();
		String role = ace.getRole();

		Element profile = new Element("ace_pattern");

		if (type != null) {
			Element e = new Element("principal_type");

			e.addContent(type);

			profile.addContent(e);
		}

		// Null name and role are left out, which matches how parsing turns an empty element into
		// null.
		if (name != null) {
			Element e = new Element("principal");

			e.addContent(name);

			profile.addContent(e);
		}

		if (role != null) {
			Element e = new Element("role");

			e.addContent(role);

			profile.addContent(e);
		}

		return profile;

	}

}
