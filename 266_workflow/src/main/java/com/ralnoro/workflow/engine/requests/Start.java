/*
 * Carries a request to start one process, named either by object id or by label path, and converts
 * it to and from JDOM XML. The two setters keep at most one reference stored, because setting
 * either one to a non-null value clears the other. parseParameters prefers an id over a label path
 * in incoming XML, and paramsToXML writes whichever is set through makeReferenceElement. The reply
 * carries no return values, so parseReturnValues only yields a StartResponse.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * This class represents a workflow "start" command.
 *
 */
public class Start extends WorkflowRequest {
	private static final long serialVersionUID = -7499623362582913699L;
	public final static String ID_PARM_NAME = "id";
	public final static String LABEL_PATH_PARM_NAME = "labelPath";
	public final static String REQUEST_TYPE = "process_command_start";

	public Start() {
		super();
		setRequestType("process_command_start");
		requestTypeId = 9; // SHOULD BE UNIQUE FOR THIS TYPE OF REQUEST
	}

	public Start(String authToken) {
		super();
		setRequestType("process_command_start");
		requestTypeId = 9; // SHOULD BE UNIQUE FOR THIS TYPE OF REQUEST
		setAuthToken(authToken);
	}

	/**
	 * Clearing the label path calls setProcessLabelPath(null), which returns before touching the
	 * id, so the two setters never recurse into each other.
	 */
	public void setProcessId(WorkflowObjectId id) {
		setParameter(ID_PARM_NAME, id);
		if (id == null) {
			return;
		}

		setProcessLabelPath(null);
	}

	public WorkflowObjectId getProcessId() {
		return (WorkflowObjectId) getParameter(ID_PARM_NAME,
				WorkflowObjectId.class);
	}

	public void setProcessLabelPath(LabelPath lp){
		setParameter(LABEL_PATH_PARM_NAME, lp);
		if (lp == null) {
			return;
		}
		
		setProcessId(null);
	}
	
	public LabelPath getProcessLabelPath() {
		return (LabelPath) getParameter(LABEL_PATH_PARM_NAME,
				LabelPath.class);
	}

	/**
	 * The label path is read only when no id is found, and the two calls afterwards leave exactly
	 * one non-null reference stored; for example, an id gives setProcessId(id) followed by
	 * setProcessLabelPath(null), which returns at once. Finding neither gives a 404.
	 */
	protected void parseParameters(Element params, LabelPathToIdMapper mapper)
			throws FailedRequestException {
		if (params == null) {
			throw new FailedRequestException(400, "parameters are missing");
		}

		WorkflowObjectId procId = getObjectId(params);
		LabelPath lp = null;
		if (procId == null) {
			lp = getLabelPath(params);
			if (lp == null) {
				throw new FailedRequestException(
						404,
						"The request did not include a properly formatted "
								+ "label path or id for the process to start.");
			}
		}

		setProcessId(procId);
		setProcessLabelPath(lp);
	}

	protected List paramsToXML() throws FailedRequestException {
		List params = new ArrayList();

		WorkflowObjectId processId =  getProcessId();
		LabelPath processLabelPath =  getProcessLabelPath();
		
		if (processId == null && processLabelPath == null) {
			throw new FailedRequestException(404, "no process specified");
		}
		params.add(makeReferenceElement(processId, processLabelPath));

		return params;
	}

	protected WorkflowResponse parseReturnValues(Element returnValues)
			throws FailedRequestException {
		WorkflowResponse resp = new StartResponse();
		return resp;
	}
}
