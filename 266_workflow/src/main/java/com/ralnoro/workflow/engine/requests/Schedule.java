package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.FailedRequestException;
import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.LabelPathToIdMapper;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.mediation.TimerSpec;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

/**
 * Request class describing a request to schedule a previously defined process.
 * 
 */
public class Schedule extends WorkflowRequest {
    /**
     * Request that attaches a timer to a process named by either an id or a label path.
     */
    private static final long serialVersionUID = 2402438147917169481L;

    /**
     * Constant indicating the name of the request parameter describing the id of the process to be scheduled.
     * 
     */
    public static final String ID_PARM_NAME = "id";

    /**
     * Constant indicating the name of the request parameter describing the label path of the process to be scheduled.
     * 
     */
    public static final String LABEL_PATH_PARM_NAME = "labelPath";

    /**
     * Constant indicating the name of the request parameter describing the process timer.
     * 
     */
    public static final String TIMER_PARM_NAME = "timer";

    /**
     * The request type constant for the Schedule request.
     * 
     */
    public final static String REQUEST_TYPE = "process_command_schedule";

    /**
     * Default constructor.
     * 
     */
    public Schedule() {
        setRequestType(REQUEST_TYPE);
        // The routing type goes with REQUEST_TYPE; both constructors set the same pair.
        requestTypeId = RequestRoutingTypes.SCHEDULE;
    }

    /**
     * Constructor that initializes with an authentication token.
     * 
     * @param authToken
     *            authentication token that authorizes the request
     * 
     */
    public Schedule(String authToken) {
        setRequestType(REQUEST_TYPE);
        requestTypeId = RequestRoutingTypes.SCHEDULE;
        setAuthToken(authToken);
    }

    /**
     * Sets the id of the process to schedule.
     * 
     * @param id
     *            id of the process to schedule
     * 
     */
    public void setProcessId(WorkflowObjectId id) {
        // The id is stored first; a non-null id then clears the label path, and a null id clears
        // only itself.
        setParameter(ID_PARM_NAME, id);
        if (id == null) { return; }
        setProcessLabelPath(null);
    }

    /**
     * Returns the id of the process to schedule
     * 
     * @return the id of the process to schedule
     * 
     */
    public WorkflowObjectId getProcessId() {
        return (WorkflowObjectId) getParameter(ID_PARM_NAME, WorkflowObjectId.class);
    }

    /**
     * Sets the timer to associate with the process.
     * 
     * @param timer
     *            a timer object specifying how the scheduled process(es) should be triggered.
     * 
     */
    public void setTimer(TimerSpec timer) {

        // The timer is stored but neither paramsToXML nor parseParameters handles it, so it is not
        // part of the XML these methods build or read.
        setParameter(TIMER_PARM_NAME, timer);
    }

    /**
     * Gets the timer to associate with the process.
     * 
     * @return a timer object specifying how the scheduled process(es) should be triggered
     * 
     */
    public TimerSpec getTimer() {
        return (TimerSpec) getParameter(TIMER_PARM_NAME, TimerSpec.class);
    }

    /**
     * Sets the label path of the process to schedule.
     * 
     * @param lp
     *            the label path of the process to schedule
     * 
     */
    public void setProcessLabelPath(LabelPath lp) {

        // A non-null label path clears the id, keeping one reference at a time.
        setParameter(LABEL_PATH_PARM_NAME, lp);
        if (lp == null) { return; }
        setProcessId(null);
    }

    /**
     * Returns the label path of the process to schedule.
     * 
     * @return the label path of the process to schedule
     * 
     */
    public LabelPath getProcessLabelPath() {
        return (LabelPath) getParameter(LABEL_PATH_PARM_NAME, LabelPath.class);
    }

    /**
     * Reads the id or label path straight from the parameters element, without a wrapping child as
     * RemoveStatus uses.
     */
    protected void parseParameters(Element params, LabelPathToIdMapper mapper) throws FailedRequestException {
        if (params == null) throw new FailedRequestException(HttpServletResponse.SC_BAD_REQUEST, "parameters are missing");
        WorkflowObjectId procId = getObjectId(params);
        LabelPath lp = null;
        if (procId == null) {
            lp = getLabelPath(params);
            if (lp == null) throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND,
                    "The request did not include a properly formatted label path or id for the process to schedule.");
        }
        // Only one of the two is non-null, so the either-or rule stays intact whatever the call
        // order.
        setProcessId(procId);
        setProcessLabelPath(lp);
    }

    @Override
    protected List paramsToXML() throws FailedRequestException {
        List params = new ArrayList();
        WorkflowObjectId processId = getProcessId();
        LabelPath processLabelPath = getProcessLabelPath();
        if (processId == null && processLabelPath == null)
            throw new FailedRequestException(HttpServletResponse.SC_NOT_FOUND, "no process specified");
        // The reference element is added directly, with no wrapping "process" element.
        params.add(makeReferenceElement(processId, processLabelPath));
        return params;
    }

    @Override
    protected WorkflowResponse parseReturnValues(Element returnValues) throws FailedRequestException {
        // Return values are ignored; success is always reported with an empty response.
        return new ScheduleResponse();
    }
}
