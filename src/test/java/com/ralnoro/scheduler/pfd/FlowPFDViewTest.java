package com.ralnoro.scheduler.pfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.GroupingEventInfo;
import com.ralnoro.scheduler.model.JobEventInfo;
import com.ralnoro.scheduler.model.JobInfo;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlowPFDViewTest {

    /**
     * Each job gets its own id, and the flow looks events up by that id.
     */
    private static JobInfo job(String name) {
        return new JobInfo(name, "A5.ID" + name, (com.ralnoro.scheduler.model.BatchServerInfo) null);
    }

    @Test
    public void diagramEditsTheFlowsDependencies() throws Exception {
        JobInfo a = job("A"), b = job("B"), c = job("C");
        FlowInfo flow = new FlowInfo("F", null, null);
        flow.setId("A5.FLOW");
        flow.addJob(a);
        flow.addJob(b);
        flow.addEvent(b, new JobEventInfo(a, JobEventInfo.JOB_CompletesSuccessfully,
                JobEventInfo.NO_OP, JobEventInfo.VAL_NONE));
        // The palette must be a mutable list because addJob removes c from it; Arrays.asList alone
        // is fixed-size.
        FlowPFDView view = new FlowPFDView(null, flow, new ArrayList(Arrays.asList(c)),
                null, null, null, null, null);
        // the diagram shows the flow: two jobs, one link A -> B
        assertEquals(2, view.getJobs().size());
        assertEquals(1, view.getModel().getAllLinks().size());

        // a job of the palette joins the flow and leaves the palette
        FlowPFDNode nc = view.addJob(c);
        assertEquals(3, flow.getJobs().size());
        assertTrue(view.getJobPalette().isEmpty());

        // The view holds Job nodes around the JobInfo objects; they are matched by identity of the
        // info.
        Job na = null, nb = null;
        for (Object o : view.getJobs()) {
            if (o instanceof Job && ((Job) o).getInfo() == a) na = (Job) o;
            if (o instanceof Job && ((Job) o).getInfo() == b) nb = (Job) o;
        }
        // B -> C, then C -> A would close the loop A -> B -> C -> A
        view.addDependency(nb, nc);
        // A job with one dependency keeps it as a JobEventInfo.
        assertTrue(flow.getEvent(c.getId()) instanceof JobEventInfo);
        try {
            view.addDependency(nc, na);
            fail("loop accepted");
        } catch (InvalidParameterException expected) {
        }
        // The refused link leaves the flow unchanged, so A still has no event.
        assertNull(flow.getEvent(a.getId()));

        // a second dependency of C makes a grouping
        view.addDependency(na, nc);
        // A second dependency turns C's event into a GroupingEventInfo.
        assertTrue(flow.getEvent(c.getId()) instanceof GroupingEventInfo);

        // removing B takes it, and its links, out of the flow; it goes back to the palette
        view.removeJob(nb);
        List jobs = flow.getJobs();
        assertFalse(jobs.contains(b));
        assertEquals(Arrays.asList(b), view.getJobPalette());
        // Before removal there are three links: A -> B, B -> C and A -> C. Dropping B's two leaves
        // 1.
        assertEquals(1, view.getModel().getAllLinks().size());
        // The grouping keeps only A's dependency but stays a grouping.
        assertEquals(1, ((GroupingEventInfo) flow.getEvent(c.getId())).getDependencies().size());
    }
}
