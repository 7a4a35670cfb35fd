/*
 * Checks job run conditions: their XML round trip and how AND and OR groups combine the answers of
 * status dependencies. doneOf builds a dependency on a target job with mask 4, the same value the
 * tests set as the "done" completion code. canExecute is then called with a fixed time and nulls
 * for every other argument.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Calendar;

import org.junit.Test;

public class JobConditionsTest {
    private final ClientLogger log = FlowManager.getDefaultLogger();

    /**
     * The first argument is the job that is waited on. The second, which may be null, is the
     * running instance whose completion code is checked.
     */
    private RunItemStatusDependency doneOf(Job target, RunningJob running) {
        RunItemStatusDependency dep = new RunItemStatusDependency(log);
        dep.setStatusMask(4);
        dep.setExecutionItem(target);
        dep.setDependentItem(running);
        return dep;
    }

    @Test
    public void jobWithOrConditionsSurvivesXml() throws Exception {
        Job first = new Job(log);
        Job second = new Job(log);
        second.setCommand("echo <b> & done");
        RunConditions any = new RunConditions(log);
        // With false, the group is an OR, as the test names show.
        any.setCombinationType(false);
        any.addCondition(doneOf(first, null));
        any.addCondition(new FileExistsDependency(log));
        second.setRunConditions(any);

        // The job is written with toString and read back with createFromXML. The command, which
        // contains XML special characters, must return unchanged.
        Job read = Job.createFromXML(new BufferedReader(new StringReader(second.toString())), log);

        assertEquals("echo <b> & done", read.getCommand());
        RunConditions conditions = (RunConditions) read.getRunConditions();
        assertEquals(false, conditions.getCombinationType());
        assertEquals(2, conditions.getSubConditions().size());
        // The first condition keeps its reference to the target job by the job's unique ID.
        assertEquals(first.getUniqueID(), ((JobDependency) conditions.getSubConditions().get(0)).getJobID());
    }

    @Test
    public void defaultDoneMaskWaitsWhileTargetWaits() {
        RunItemStatusDependency dep = new RunItemStatusDependency(log);
        RunningJob target = new RunningJob(null, new Job(log));
        target.setCompletionCode(16);
        dep.setDependentItem(target);
        // No status mask is set here, so the dependency's default mask applies.
        assertEquals(RunCondition.CanRunNow_NO, dep.canExecute(null, Calendar.getInstance(), null, null, null, false));
    }

    @Test
    public void andWaitsOrRunsAndKilledNeverRuns() {
        Job a = new Job(log), b = new Job(log);
        RunningJob ra = new RunningJob(null, a), rb = new RunningJob(null, b);
        ra.setCompletionCode(4); // a done, b still waiting
        RunConditions all = new RunConditions(log), any = new RunConditions(log);
        any.setCombinationType(false);
        for (RunConditions c : new RunConditions[] {all, any}) {
            c.addCondition(doneOf(a, ra));
            c.addCondition(doneOf(b, rb));
        }
        Calendar now = Calendar.getInstance();
        // a is done but b is not, so the AND group must wait while the OR group can run.
        assertEquals(RunCondition.CanRunNow_NO, all.canExecute(null, now, null, null, null, false));
        assertEquals(RunCondition.CanRunNow_YES, any.canExecute(null, now, null, null, null, false));

        rb.setCompletionCode(1); // b killed: "done" can't come any more
        // Once b has the killed code, the AND group can never be satisfied, so it answers NEVER
        // instead of NO.
        assertEquals(RunCondition.CanRunNow_NEVER, all.canExecute(null, now, null, null, null, false));
        // An empty group has nothing to wait for and answers YES.
        assertTrue(new RunConditions(log).canExecute(null, now, null, null, null, false) == RunCondition.CanRunNow_YES);
    }
}
