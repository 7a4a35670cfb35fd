/*
 * Signals that a job execution has completed. It carries any serializable source together with the
 * execution Session and adds no state of its own beyond ExecuteEvent.
 */
package com.ralnoro.svcs.job.client.event;

import com.ralnoro.svcs.execution.client.event.ExecuteEvent;
import com.ralnoro.svcs.execution.session.client.Session;

import java.io.Serializable;

public class JobExecuteCompleteEvent extends ExecuteEvent<Serializable>{

    private static final long serialVersionUID = 2180462775069882565L;

    public JobExecuteCompleteEvent(Serializable source, Session session) {
        super(source, session);
    }
}
