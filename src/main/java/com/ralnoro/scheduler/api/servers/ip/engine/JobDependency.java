package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.List;

/**
 * Base of the run conditions that wait on another item of the same flow (its status, start,
 * finish or exit code). The other item is named in the definition by its unique ID (the JobID
 * attribute); when a flow instance runs, the dependency is pointed at the running copy of that
 * item, which the subclasses then test.
 */
public abstract class JobDependency extends RunCondition
{
    /**
     * Never null: it starts empty and setDependentJobID ignores null, so a dependency never named
     * keeps the empty ID.
     */
    private String mJobID = "";

    /** The running copy of the item waited on; null until the flow instance links it. */
    private transient RunningItem mDependentItem;

    public JobDependency(ClientLogger logger)
    {
        super(logger);
    }

    public String getJobID()
    {
        return mJobID;
    }

    /** Names the item waited on by its unique ID; null is ignored. */
    public void setDependentJobID(String jobID)
    {
        if (jobID != null) {
            mJobID = jobID;
        }
    }

    /** Names the item waited on by the definition itself. */
    public void setExecutionItem(ExecutionItem item)
    {
        // item must not be null. Its unique ID becomes the JobID, so naming by ID or by definition
        // gives the same result.
        setDependentJobID(item.getUniqueID());
    }

    public RunningItem getDependentItem()
    {
        return mDependentItem;
    }

    public void setDependentItem(RunningItem item)
    {
        mDependentItem = item;
    }

    /**
     * Copies the ID and the item waited on; the running item is not copied, a copy is linked
     * again by its own flow instance.
     */
    protected void copyFrom(JobDependency source)
    {
        super.copyFrom(source);
        // mDependentItem stays null here, so the copy tests nothing until its own flow instance
        // links it.
        mJobID = source.mJobID;
    }

    /**
     * Collects every job dependency of a condition tree into output, depth first.
     */
    public static void findJobDependencies(RunCondition condition, List output)
    {
        // A job dependency is collected without looking inside it. Only RunConditions groups are
        // descended, and any other condition adds nothing.
        if (condition instanceof JobDependency) {
            output.add(condition);
        } else if (condition instanceof RunConditions) {
            for (RunCondition sub : ((RunConditions) condition).getSubConditions()) {
                findJobDependencies(sub, output);
            }
        }
    }
}
