package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.IdToLabelPathMapper;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Instantiates a clone of the given process.
 */
public class CloneInstance extends WorkflowRequest {

	private static final long serialVersionUID = 6697545177582112092L;

	/**
	 * Unlike AddStatus, the reference is read directly from the parameters element, not from a
	 * named child element.
	 */
	public static final String ID_PARM_NAME = "id";

	public static final String LABEL_PATH_PARM_NAME = "labelPath";

	public static final String CLONE_LABEL_PARM_NAME = "cloneLabel";

	public static final String REQUEST_TYPE = "process_command_clone_instance";

	/**
	 * Default constructor
	 */
	public CloneInstance() {
		this.setRequestType(REQUEST_TYPE);
		this.requestTypeId = 2;
	}

	/**
	 * Constructor that also sets the login token for this request.
	 * @param authToken
	 */
	public CloneInstance(String authToken) {
		this.setRequestType(REQUEST_TYPE);
		this.requestTypeId = 2;
		this.setAuthToken(authToken);
	}

	/**
	 * Set the id of the process to clone. If id is null, removes the parameter.
	 * Setting id rather than label path will set the label path to null.
	 * 
	 * @param id
	 *            id of the process to clone.
	 */
	public void setProcessId(WorkflowObjectId id) {
		setParameter(ID_PARM_NAME, id);
		if (id == null)
			return;
		setProcessLabelPath(null);
	}

	/**
	 * Get the id of the process.
	 * 
	 * @return id of the process or null if not set.
	 */
	public WorkflowObjectId getProcessId() {
		return (WorkflowObjectId) getParameter(ID_PARM_NAME,
				WorkflowObjectId.class);
	}

	/**
	 * Set the label path of the process. If label path is null, removes the
	 * parameter. Setting label path rather than id will set the id to null.
	 * 
	 * @param lp
	 *            label path of the process to clone.
	 */
	public void setProcessLabelPath(LabelPath lp) {
		setParameter(LABEL_PATH_PARM_NAME, lp);
		if (lp == null)
			return;
		setProcessId(null);
	}

	/**
	 * Get label for cloned process.
	 * 
	 * @return label new process or null if not set.
	 */
	public String getCloneLabel() {
		return (String) getParameter(CLONE_LABEL_PARM_NAME, String.class);
	}

	/**
	 * Set the label of the new clone. If label is null, removes the
	 * parameter.
	 * 
	 * @param newLabel
	 *            label of the new instance.
	 */
	public void setCloneLabel(String newLabel) {
		setParameter(CLONE_LABEL_PARM_NAME, newLabel);
	}

	/**
	 * Get the label path of the process.
	 * 
	 * @return label path of the process or null if not set.
	 */
	public LabelPath getProcessLabelPath() {
		return (LabelPath) getParameter(LABEL_PATH_PARM_NAME, LabelPath.class);
	}

	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
			throws FailedRequestException {
		if (params == null) {
			throw new FailedRequestException(HttpURLConnection.HTTP_BAD_REQUEST,
				"parameters are missing");
		}

		WorkflowObjectId id = getObjectId(params);
		LabelPath labelPath = null;
		if (id == null) {
			// The label path is only consulted when no id is present, so an id takes precedence.
			labelPath = getLabelPath(params);
		}

		if (id == null && labelPath == null) {
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND,
				"could not get object reference");
		}

		// Optional; null when the element is absent, and setCloneLabel(null) then removes the
		// parameter.
		String newLabel = params.getChildTextTrim(CLONE_LABEL_PARM_NAME);

		// set the call variables
		setProcessId(id);

		setProcessLabelPath(labelPath);

		setCloneLabel(newLabel);
	}

	/**
	 * The clone's id is written as an object_reference/id pair in the common workflow namespace. A
	 * response without the cloneId string is reported with code 505, even though the message says
	 * 200.
	 */
	protected Element createRtnValXML(WorkflowResponse res, IdToLabelPathMapper mapper) throws FailedRequestException {
		Element values = new Element("return_values");
		String clonedProcId =
			(String) res.getReturnValue(CloneInstanceResponse.CLONE_ID_PARM, String.class);

		if (clonedProcId != null) {
			Element ref = new Element("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			Element idElem = new Element("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
			idElem.addContent(clonedProcId);
			ref.addContent(idElem);
			values.addContent(ref);
		}
		else
			throw new FailedRequestException(505,
					"PCS clone request from RequestHandler returned code "
					+ HttpURLConnection.HTTP_OK
					+ ", but no " + CloneInstanceResponse.CLONE_ID_PARM
					+ " String");

		return values;
	}
	
	/**
	 * The reference element is added directly, without a wrapper. The clone label is only emitted
	 * when it is set.
	 */
	protected List paramsToXML() throws FailedRequestException
	{
		List params = new ArrayList();

		WorkflowObjectId processId = getProcessId();
		LabelPath processLabelPath = getProcessLabelPath();
		if (processId == null && processLabelPath == null)
			throw
				new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "no process specified");

		Element processRef = makeReferenceElement(processId, processLabelPath);
		if (processRef != null)
			params.add(processRef);
		
		String cloneLabel = getCloneLabel();
		if (cloneLabel != null) {
			Element e = new Element(CLONE_LABEL_PARM_NAME);
			e.addContent(cloneLabel);

			params.add(e);
		}
		
		return params;
	}

	/**
	 * Missing return values, a missing reference or a missing id all leave the instance id unset,
	 * so getInstanceId returns null instead of throwing.
	 */
	protected WorkflowResponse parseReturnValues(Element returnValues)
	throws FailedRequestException {
		CloneInstanceResponse response = new CloneInstanceResponse();
		if (returnValues == null)
			;
		else {
			Element ref = returnValues.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON);
			if (ref != null) { 
				Element e = ref.getChild("id", WorkflowNamespaces.SASWORKFLOW_COMMON);
				if (e != null)
					response.setInstanceId(e.getTextTrim());
			}
		}
		
		return response;
	}
}
