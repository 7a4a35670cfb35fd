package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * Request that removes a status from a process; each of the two is named by either an id or a
 * label path, never both.
 */
public class RemoveStatus extends WorkflowRequest {
    private static final long serialVersionUID = -4040036792647225376L;
    /**
     * Constant indicating the name of the parameter describing the id of the process containing the status of interest.
     * 
     */
    public static final String PROCESS_ID_PARM_NAME = "processId";

    /**
     * Constant indicating the name of the parameter describing the label path of the process containing the status of interest.
     * 
     */
    public static final String PROCESS_LP_PARM_NAME = "processLabelPath";

    /**
     * Constant indicating the name of the parameter describing the id of the status of interest.
     * 
     */
    public static final String STATUS_ID_PARM_NAME = "statusId";

    /**
     * Constant indicating the name of the parameter describing the label path of the status of interest.
     * 
     */
    public static final String STATUS_LP_PARM_NAME = "statusLabelPath";

    /**
     * Constant defining the request type that this request class implements.
     * 
     */
    public static final String REQUEST_TYPE = "process_command_remove_status";

    /**
     * Constructor.
     * 
     */
    public RemoveStatus() {
        setRequestType(REQUEST_TYPE);
        // The routing type travels with the request type string; both constructors must set the
        // same pair.
        requestTypeId = RequestRoutingTypes.REMOVE_STATUS;
    }

    /**
     * Constructor that accepts an authentication token to associate with the request.
     * 
     * @param authToken
     *            authentication token to associate with this request
     * 
     */
    public RemoveStatus(String authToken) {
        setRequestType(REQUEST_TYPE);
        requestTypeId = RequestRoutingTypes.REMOVE_STATUS;
        setAuthToken(authToken);
    }

    /**
     * Sets the ID of the process containing the status of interest.
     * 
     * @param procId
     *            ID of the process containing the status of interest
     * 
     */
    public void setProcessId(WorkflowObjectId procId) {

        // The value is stored before the label path is cleared, so passing null clears only the id
        // and leaves any label path in place.
        setParameter(PROCESS_ID_PARM_NAME, procId);
        if (procId == null) return;
        // Clearing calls setProcessLabelPath(null), which returns at once on null, so the two
        // setters do not recurse without end.
        setProcessLabelPath(null);
    }

    /**
     * Returns the ID of the process containing the status of interest.
     * 
     * @return ID of the process containing the status of interest
     * 
     */
    public WorkflowObjectId getProcessId() {
        return (WorkflowObjectId) getParameter(PROCESS_ID_PARM_NAME, WorkflowObjectId.class);
    }

    /**
     * Sets the label path of the process containing the status of interest.
     * 
     * @param lp
     *            label path of the process containing the status of interest
     * 
     */
    public void setProcessLabelPath(LabelPath lp) {
        // Mirror of setProcessId: a non-null label path clears the id, so only one reference is
        // kept.
        setParameter(PROCESS_LP_PARM_NAME, lp);
        if (lp == null) return;
        setProcessId(null);
    }

    /**
     * Returns the label path of the process containing the status of interest.
     * 
     * @return label path of the process containing the status of interest
     * 
     */
    public LabelPath getProcessLabelPath() {
        return (LabelPath) getParameter(PROCESS_LP_PARM_NAME, LabelPath.class);
    }

    /**
     * Sets the ID of the status to be removed.
     * 
     * @param statId
     *            ID of the status to be removed
     * 
     */
    public void setStatusId(WorkflowObjectId statId) {

        // Same either-or rule as for the process: a non-null id clears the status label path.
        setParameter(STATUS_ID_PARM_NAME, statId);
        if (statId == null) return;
        setStatusLabelPath(null);
    }

    /**
     * Returns the ID of the status to be removed.
     * 
     * @return ID of the status to be removed
     * 
     */
    public WorkflowObjectId getStatusId() {
        return (WorkflowObjectId) getParameter(STATUS_ID_PARM_NAME, WorkflowObjectId.class);
    }

    /**
     * Sets the label path of the status to be removed.
     * 
     * @param lp
     *            label path of the status to be removed
     * 
     */
    public void setStatusLabelPath(LabelPath lp) {
        // A non-null label path clears the status id; a null one leaves the id untouched.
        setParameter(STATUS_LP_PARM_NAME, lp);
        if (lp == null) return;
        setStatusId(null);
    }

    /**
     * Returns the label path of the status to be removed.
     * 
     * @return label path of the status to be removed
     * 
     */
    public LabelPath getStatusLabelPath() {
        return (LabelPath) getParameter(STATUS_LP_PARM_NAME, LabelPath.class);
    }

    /**
     * Reads a "process" and a "status" child, each holding an id or else a label path; the id wins
     * when both are present.
     */
    protected void parseParameters(Element params, LabelPathToIdMapper mapper) throws FailedRequestException {
        if (params == null) throw new FailedRequestException(HttpServletResponse.SC_BAD_REQUEST, "parameters are missing");
        Element procElem = params.getChild("process");
        if (procElem == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "process tag was missing from request parameters");
        // The label path is read only when no id was found, so lp stays null whenever procId is
        // set.
        WorkflowObjectId procId = getObjectId(procElem);
        LabelPath lp = null;
        if (procId == null) {
            lp = getLabelPath(procElem);
            if (lp == null) throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND,
                    "The request did not include a properly formatted label path or id for the process from "
                            + "which to remove a status.");
        }
        Element statusElem = params.getChild("status");
        if (statusElem == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "status tag was missing from request parameters");
        WorkflowObjectId statusId = getObjectId(statusElem);
        LabelPath slp = null;
        if (statusId == null) {
            slp = getLabelPath(statusElem);
            if (slp == null) throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND,
                    "The request did not include a properly formatted label path or id for the status to remove.");
        }
        // At most one value in each pair is non-null here, and the setters ignore the null one, so
        // the order of these four calls does not change the result.
        setProcessId(procId);
        setProcessLabelPath(lp);
        setStatusId(statusId);
        setStatusLabelPath(slp);
    }

    @Override
    protected List paramsToXML() throws FailedRequestException {
        List params = new ArrayList();
        WorkflowObjectId processId = getProcessId();
        LabelPath processLabelPath = getProcessLabelPath();
        // Fails before any element is built, so a request missing a reference never yields partial
        // XML.
        if (processId == null && processLabelPath == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "no process specified");
        Element processRef = makeReferenceElement(processId, processLabelPath);
        Element processEl = new Element("process");
        // Should makeReferenceElement return null, an empty "process" element is still sent.
        if (processRef != null) {
            processEl.addContent(processRef);
        }
        params.add(processEl);

        WorkflowObjectId statusId = getStatusId();
        LabelPath statusLabelPath = getStatusLabelPath();
        if (statusId == null && statusLabelPath == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "no status specified");
        Element statusRef = makeReferenceElement(statusId, statusLabelPath);
        Element statusEl = new Element("status");
        if (statusRef != null) {
            statusEl.addContent(statusRef);
        }
        params.add(statusEl);
        return params;
    }

    @Override
    protected WorkflowResponse parseReturnValues(Element returnValues) throws FailedRequestException {
        // The server's return values are not read; a success response with no data is always
        // returned.
        return new RemoveStatusResponse();
    }
}
