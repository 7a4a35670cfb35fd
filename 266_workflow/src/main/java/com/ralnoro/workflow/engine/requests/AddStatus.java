package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Request that adds a status to a process. Each of the two targets is named either by id or by
 * label path, never both at once, because each setter clears its counterpart.
 */
public class AddStatus extends WorkflowRequest {
	private static final long serialVersionUID = 1L;

	public static final String PROCESS_ID_PARM_NAME = "processId";
	
	public static final String PROCESS_LP_PARM_NAME = "processLabelPath";
	
	public static final String STATUS_ID_PARM_NAME = "statusId";

	public static final String STATUS_LP_PARM_NAME = "statusLabelPath";

	public static final String REQUEST_TYPE = "process_command_add_status";

	/**
	 * Default constructor
	 */
	public AddStatus() {
		this.setRequestType(REQUEST_TYPE);
		// Numeric type code that stays fixed for this request class; the authToken constructor
		// must keep the same value.
		this.requestTypeId = 1;
	}

	/**
	 * Constructor that also sets the login token for this request.
	 * @param authToken
	 */
	public AddStatus(String authToken) {
		this.setRequestType(REQUEST_TYPE);
		this.requestTypeId = 1;
		this.setAuthToken(authToken);
	}
		
	/**
	 * Set the id of the process to which to add the status. If id is null,
	 * removes the parameter. Setting id rather than name will set the name to
	 * null.
	 * 
	 * @param procId
	 *            id of the process to which to add the status.
	 */
	public void setProcessId(WorkflowObjectId procId) {
		// The parameter is stored before the counterpart is cleared. Passing null therefore
		// removes only this parameter and leaves the label path alone, and the early return below
		// stops the mutual clearing from recursing.
		setParameter(PROCESS_ID_PARM_NAME, procId);
		if (procId == null)
			return;
		setProcessLabelPath(null);
	}

	/**
	 * Get the id of the process to which the status will be added.
	 * 
	 * @return id of the process or null if not set.
	 */
	public WorkflowObjectId getProcessId() {
		return (WorkflowObjectId) getParameter(PROCESS_ID_PARM_NAME, WorkflowObjectId.class);
	}

	/**
	 * Set the label path of the process to which the status will be added.
	 * @param lp label path of the process. Setting label path rather than id
	 *            will set the id to null.
	 */
	public void setProcessLabelPath(LabelPath lp) {
		// Mirror of setProcessId. A non-null label path clears the id, which calls back here with
		// null and stops at the null check, so the recursion goes one level deep.
		setParameter(PROCESS_LP_PARM_NAME, lp);
		if (lp == null)
			return;
			
		setProcessId(null);
	}
	
	/**
	 * Get the label path of the process to which the status will be added.
	 * 
	 * @return label path of the process or null if not set.
	 */
	public LabelPath getProcessLabelPath() {
		return (LabelPath) getParameter(PROCESS_LP_PARM_NAME, LabelPath.class);
	}
	
	/**
	 * Set the id of the status to add. If id is null, removes the parameter.
	 * Setting id rather than label path will set the label path to null.
	 * @param statId id of the status to add.
	 */
	public void setStatusId(WorkflowObjectId statId) {
		// Same id/label-path exclusivity as for the process, applied to the status target.
		setParameter(STATUS_ID_PARM_NAME, statId);
		if (statId == null)
			return;
			
		setStatusLabelPath(null);
	}

	/**
	 * Get the id of the status.
	 * 
	 * @return id of the status or null if not set.
	 */
	public WorkflowObjectId getStatusId() {
		return (WorkflowObjectId) getParameter(STATUS_ID_PARM_NAME, WorkflowObjectId.class);
	}
	
	/**
	 * Set the label path of the status. If label path is null, removes the
	 * parameter. Setting label path rather than id will set the id to null.
	 * 
	 * @param lp
	 *            label path of the status to add.
	 */
	public void setStatusLabelPath(LabelPath lp) {
		setParameter(STATUS_LP_PARM_NAME, lp);
		if (lp == null)
			return;
			
		setStatusId(null);
	}

	/**
	 * Get the label path of the status.
	 * 
	 * @return label path of the status or null if not set.
	 */
	public LabelPath getStatusLabelPath() {
		return (LabelPath) getParameter(STATUS_LP_PARM_NAME, LabelPath.class);
	}
	
	/**
	 * Reads the "process" and "status" child elements. Each must hold either an id or a label
	 * path. The label path is only read when no id is found, so an id wins when both are present.
	 */
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
	throws FailedRequestException {
		// A missing parameter block is reported as 400; a missing or unreadable child is reported
		// as 404 below.
		if (params == null)
			throw new FailedRequestException (HttpURLConnection.HTTP_BAD_REQUEST, "parameters are missing");
		
		Element procElem = params.getChild("process");
		if (procElem == null)
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "process tag was missing from request parameters");

		WorkflowObjectId procId = getObjectId(procElem);
		LabelPath lp = null;
		if (procId == null) {
			lp  = getLabelPath(procElem);
			if (lp == null)
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "The request did not include a properly formatted label path or id for the process to add a status to.");
		}
		
		Element statusElem = params.getChild("status");
		if (statusElem == null)
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "status tag was missing from request parameters", null);

		WorkflowObjectId statusId = getObjectId(statusElem);
		LabelPath slp = null;
		if (statusId == null) {
			slp = getLabelPath(statusElem);
			if (slp == null)
				throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "The request did not include a properly formatted label path or id for the status to add.");
		}
		
		// Every check has passed before any setter runs, so a failed parse leaves the earlier
		// parameters untouched. Exactly one of each pair is non-null, and the null setter only
		// removes its own entry, so the non-null value survives.
		this.setProcessId(procId);
		setProcessLabelPath(lp);
		setStatusId(statusId);
		setStatusLabelPath(slp);
	}
	
	/**
	 * Builds a <process> element and a <status> element, each wrapping a reference. The request is
	 * rejected with 404 if either target has neither an id nor a label path.
	 */
	protected List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();
		
		WorkflowObjectId processId = getProcessId();
		LabelPath processLabelPath = getProcessLabelPath();
		if (processId == null && processLabelPath == null)
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "no process specified");
		
		Element processRef = makeReferenceElement(processId, processLabelPath);
		Element processEl = new Element("process");
		if (processRef != null)
			processEl.addContent(processRef);
		params.add(processEl);
		
		WorkflowObjectId statusId = getStatusId();
		LabelPath statusLabelPath = getStatusLabelPath();
		if (statusId == null && statusLabelPath == null)
			throw new FailedRequestException(HttpURLConnection.HTTP_NOT_FOUND, "no status specified");
		
		Element statusRef = makeReferenceElement(statusId, statusLabelPath);
		Element statusEl = new Element("status");
		if (statusRef != null)
			statusEl.addContent(statusRef);
		params.add(statusEl);
		
		return params;
	}

	protected WorkflowResponse parseReturnValues(Element returnValues)
	throws FailedRequestException {
		// The reply body is ignored; a success response with code 200 is always returned.
		return new AddStatusResponse();
	}
}
