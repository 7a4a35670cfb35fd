/*
 * Checks two things about FlowInfo. First, whether a flow is display-only depends on whether it
 * was built with a job list. Second, removing a job's only event dependency leaves that job with
 * an empty event list, and the flow can still be written to a stream.
 */
package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.junit.Test;

public class FlowInfoTest {

    /** A flow built with its jobs is a full object; one built with only its scheduler stays display-only. */
    @Test
    public void flowBuiltWithItsJobsIsFull() {
        SchedulerServerInfo sch = new SchedulerServerInfo("S", SchedulerServerInfo.SCH_OS_Scheduler_ID);
        // Passing a job list, even an empty one, gives a full flow. The three-argument form
        // without a list gives a display-only flow.
        assertFalse(new FlowInfo("F", null, new ArrayList(), sch).isDisplayInformationOnly());
        assertTrue(new FlowInfo("F", null, sch).isDisplayInformationOnly());
    }

    /** Removing a job's only dependency leaves it none: no events listed, and the flow still writes. */
    @Test
    public void removingTheOnlyDependencyLeavesNone() throws Exception {
        // The jobs have no batch server, and the cast picks the constructor that takes one.
        JobInfo a = new JobInfo("A", "A5.A", (BatchServerInfo) null);
        JobInfo b = new JobInfo("B", "A5.B", (BatchServerInfo) null);
        FlowInfo flow = new FlowInfo("F", null, null);
        flow.addJob(a);
        flow.addJob(b);
        JobEventInfo ev = new JobEventInfo(a, JobEventInfo.JOB_CompletesSuccessfully,
                JobEventInfo.NO_OP, JobEventInfo.VAL_NONE);
        // This is b's only dependency, on a completing successfully.
        flow.addEvent(b, ev);
        assertTrue(flow.removeEvent(b, ev));
        assertTrue(flow.getEvents(b).isEmpty());
        // Writing to an in-memory stream checks that a job with no events left does not break
        // serialization.
        flow.writeObject(new ByteArrayOutputStream());
    }
}
