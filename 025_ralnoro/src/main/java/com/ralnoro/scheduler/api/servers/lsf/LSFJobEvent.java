package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFEvent;
import com.platform.LSFJobFlow.api.JFFlow;
import com.platform.LSFJobFlow.api.JFFlowEvent;
import com.platform.LSFJobFlow.api.JFFlowExceptionEvent;
import com.platform.LSFJobFlow.api.JFJob;
import com.platform.LSFJobFlow.api.JFJobEvent;
import com.platform.LSFJobFlow.api.JFJobExceptionEvent;

/**
 * Job event tied to either an LSF job or a subflow; getEvent uses whichever of the two was set.
 */
public class LSFJobEvent extends com.ralnoro.scheduler.api.oma.JobEvent {

    /**
     * Construct an LSF Scheduler raw job event
     *
     * @param oJob The job in the Scheduler
     * @param nType The event type
     * @param nOperator The event operator
     * @param nValue The event value or status
     */
    public LSFJobEvent(JFJob oJob, int nType, int nOperator, int nValue) {
        super(null, nType, nOperator, nValue);
		
		m_oJSJFJob = oJob;
    }

    /**
     * Construct an JobEvent from a Meta step precedence
     *
     * @param oJob The job in the Scheduler
     * @param oSP The Step Precedence
     */
    public LSFJobEvent(JFJob oJob, com.ralnoro.metadata.remote.StepPrecedence oSP) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        super(oSP);
		
		m_oJSJFJob = oJob;
    }

    /**
     * Construct an JobEvent from a Meta step precedence
     *
     * @param osubFlow The subflow in the Scheduler
     * @param oSP The Step Precedence
     */
    public LSFJobEvent(JFFlow osubFlow, com.ralnoro.metadata.remote.StepPrecedence oSP) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        super(oSP);
		
		m_oJSJFFlow = osubFlow;
    }

    /**
     * Get the Scheduler job event
     *
     * @return The scheduler event, or null when the event type is not supported
     */
    public JFEvent getEvent() {
		// The job codes are 0 to 8. A job takes precedence over a flow, and since each constructor
		// sets only one of them, the flow branch is reached only for subflow events.
		if( m_oJSJFJob != null ) {
			switch( m_type )	{
			case 0:
				return new JFJobEvent( m_oJSJFJob, 0 );
            case 1:
				return new JFJobEvent( m_oJSJFJob, 1 );
            case 2:
				return new JFJobEvent( m_oJSJFJob, 2 );
            case 3:
				return new JFJobEvent( m_oJSJFJob, m_sOperator, m_value );
            case 4:
				return new JFJobExceptionEvent( m_oJSJFJob, 3, m_value );
            case 5:
				return new JFJobExceptionEvent( m_oJSJFJob, 4, m_value );
            case 6:
				return new JFJobExceptionEvent( m_oJSJFJob, 0 );
            case 7:
				return new JFJobExceptionEvent( m_oJSJFJob, 1 );
            case 8:
				return new JFJobExceptionEvent( m_oJSJFJob, 2 );
			}
		}
		else	{
			if( m_oJSJFFlow != null ) {
				// The flow codes are 10, 11, 13 to 16 and 18. Codes 12 and 17 have no case, so
				// they fall through to null, like any code not listed.
				switch( m_type )	{
				case 10:
					return new JFFlowEvent( m_oJSJFFlow, 0 );
				case 11:
					return new JFFlowEvent( m_oJSJFFlow, 1 );
				case 13:
					return new JFFlowEvent( m_oJSJFFlow, 2, m_sOperator, m_value );
				case 14:
					return new JFFlowExceptionEvent( m_oJSJFFlow, 3, m_value );
				case 15:
					return new JFFlowExceptionEvent( m_oJSJFFlow, 4, m_value );
				case 16:
					return new JFFlowExceptionEvent( m_oJSJFFlow, 0 );
				case 18:
					return new JFFlowExceptionEvent( m_oJSJFFlow, 2 );
				}
            }
        }
		
		return null;
    }

    /**
     * Get All Supported Job Events
     *
     * @return A list containing all available job events
     */
    public static java.util.List getAllEvents() {
        java.util.ArrayList oJobEvents = new java.util.ArrayList();

		// add in the job events
	    int[] events = com.ralnoro.scheduler.model.SchedulerServerInfo.getAllJobEvents( "a1661499-5d7d-4fcc-8fc3-c6509853e116" );
		
		// Each raw event code from the server info becomes a plain JobEvent that is not bound to
		// any job or flow.
		for( int x = 0; x < events.length; x++ ) {
			oJobEvents.add( new com.ralnoro.scheduler.api.oma.JobEvent( events[x] ) );
		}
        
        return oJobEvents;
    }
	
	private JFJob m_oJSJFJob = null;
	private JFFlow m_oJSJFFlow = null;
}
