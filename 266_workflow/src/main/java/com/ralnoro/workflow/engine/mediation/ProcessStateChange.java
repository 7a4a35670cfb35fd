package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.policy.PolicyExecutionException;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.engine.services.timer.TimerData;
import com.ralnoro.workflow.mediation.ChangeNotApplicableException;
import com.ralnoro.workflow.types.jaxb.StateChangeType;
import com.ralnoro.workflow.util.spring.WorkflowServiceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Sets a process to a new numeric state and, for the start and stop states, records dates and
 * starts or stops the process timers.
 */
public class ProcessStateChange implements ProcessChange, Serializable {
	private static final long serialVersionUID = 4445590579056940004L;

	private static final Logger logger = Logger
			.getLogger(ProcessStateChange.class);

	private int newState;

	private ProcessStateChange() {
	} // private constructor to prevent an unspecified state.

	public ProcessStateChange(StateChangeType stateChangeType) {
		newState = Util.convertToProcessState(stateChangeType.getState());
	}

	public StateChangeType toStateChangeType() {
		StateChangeType sc = Util.getJaxbObjectFactory()
				.createStateChangeType();
		sc.setState(Util.convertToStateType(newState));
		return sc;
	}

	public ProcessStateChange(int newState) {
		this.newState = newState;
	}

	public void applyTo(Object o) throws ChangeNotApplicableException {
		if (null == o) {
			throw new ChangeNotApplicableException(
					"can't apply a ProcessStateChange to a null object");
		}
		if (!(o instanceof Process)) {
			throw new ChangeNotApplicableException(
					"ProcessStateChanges can only be applied to Process objects");
		}
		Process p = (Process) o;
		if (p.isDefinition()) {
			throw new ChangeNotApplicableException(
					"can't change the state of a definition");
		}
		// The state is set before any timer work, so a timer service failure below leaves the
		// process already in the new state.
		p.setState(newState);
		// Starting also clears the current statuses and gives the process a new start date.
		if (newState == 2) {
			p.setStartDate(new Date());
			p.setCurrentStatuses(new HashSet());
			if (logger.isDebugEnabled())
				logger.debug("Starting Process with id=" + p.getId());
			startTimers(p);
		} else if (newState == 3
				|| newState == 4) {
			p.setEndDate(new Date());
			if (logger.isDebugEnabled())
				logger.debug("Stopping Process with id=" + p.getId());
			stopTimers(p);
		}
	}

	/**
     * This starts timers defined in process definitions. Called when a process
     * start change takes place.
     * 
     * @param p The process that is being started.
     */
    private void startTimers(Process p) {
        List timers = p.getTimers();
        if(logger.isDebugEnabled()) logger.debug("Starting " + timers.size() + " timers....");
        List<String> timerIds = new ArrayList<String>();
        Iterator i = timers.iterator();
        while (i.hasNext()) {
            TimerSpec ts = (TimerSpec) i.next();
            // add the process id to the event attributes if it is not there yet
            WorkflowEvent event = ts.getEvent();
            // An existing ProcessID attribute is kept, so only timers without one get this process
            // id.
            if(!event.getEventAttributes().containsKey("ProcessID"))
                event.getEventAttributes().put("ProcessID", p.getId());
            // The object pathed from the timed event is always the process being started.
            ts.setEvent(new WorkflowEvent(event.getEventName(), event.getEventSource(), event.getEventAttributes(), new WorkflowObjectId(p.getId())));
            
            if(logger.isDebugEnabled()) logger.debug("Starting timer: " + ts);
            TimerData td = null;
			try {
				td = WorkflowServiceUtil
						.getEngine().getTimerService().addTimer(ts);
			} catch (ServiceRequestException se) {
				// A failure partway through leaves the earlier timers running without their ids
				// being stored on the process.
				throw new PolicyExecutionException(se.getMessage());
			}
            timerIds.add(td.getStartedTimerId());
        }
        // The stored id list replaces any earlier one, in timer order.
        p.setTimerIds(timerIds);
    }

    /**
     * This stops timers associated with a process.  Called when a process
     * stop change takes place.
     * 
     * @param p The process that is being stopped or has finished.
     */
    private void stopTimers(Process p) {
        // if there are running timers then stop them.
        List timerIds = p.getTimerIds();
        // Each removal failure aborts the loop, leaving the rest of the timers and the stored ids
        // unchanged.
        Iterator i = timerIds.iterator();
        while (i.hasNext()) {
            String id = (String) i.next();
            try {
				WorkflowServiceUtil
						.getEngine().getTimerService().removeTimer(id);
			} catch (ServiceRequestException se) {
				throw new PolicyExecutionException(se.getMessage());
			}
        }
        // if the process is periodic, there may also be a scheduled timer running.
        // a periodic timer enforces periodic processes to stay within a window. This
        // stops the test timer that watches for that.
        if(null != p.getScheduleTimerId()) {
            try {
				WorkflowServiceUtil
						.getEngine().getTimerService().removeTimer(p.getScheduleTimerId());
			} catch (ServiceRequestException se) {
				throw new PolicyExecutionException(se.getMessage());
			}
            p.setScheduleTimerId(null);
        }
        // The id list is cleared only after every removal succeeds.
        p.setTimerIds(new ArrayList());
    }

	public final int getNewState() {
		return newState;
	}

	@Override
	public String toString() {
		String newStateString = null;
		// States other than 1, 2 and 3, including 4, print as "null".
		switch (newState) {
		case 1:
			newStateString = "Instantiated";
			break;
		case 2:
			newStateString = "Started";
			break;
		case 3:
			newStateString = "Finished";
			break;
		}
		return "ProcessStateChange[newState=" + newStateString + "]";
	}

	public boolean isSameAs(Object o) {
		if (null == o)
			return false;
		if (!o.getClass().equals(this.getClass()))
			return false;

		if (newState != ((ProcessStateChange) o).newState)
			return false;
		return true;
	}
}
