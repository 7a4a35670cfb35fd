package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.logging.Level;

/**
 * The history of one job run inside a flow run: what RunHistory keeps (user, times, state,
 * name), the job's unique ID and its return code. Its history line starts with Type=Job, which
 * is how FlowHistory tells it from a subflow's line.
 */
public class JobHistory extends RunHistory
{
    private static final String Type_Tag = HistorySeparator + "Type=";
    private static final String ReturnCode_Tag = HistorySeparator + "ReturnCode=";

    private int mReturnCode;

    public JobHistory(ClientLogger logger)
    {
        super(logger);
        mReturnCode = 0;
    }

    public JobHistory(RunningJob completedJob, ClientLogger logger)
    {
        super(completedJob, logger);
        mReturnCode = completedJob.getReturnCode();
        // Set after the RunHistory constructor, so this history carries the job's unique ID.
        mUniqueItemID = completedJob.getUniqueID();
    }

    /** @return the return code the job ended with */
    public int getReturnCode()
    {
        return mReturnCode;
    }

    protected void toSerializedForm(StringBuffer buffer)
    {
        // Written before RunHistory's fields so that the line opens with the Type tag FlowHistory
        // checks.
        buffer.append(Type_Tag);
        buffer.append("Job");
        buffer.append(ReturnCode_Tag);
        buffer.append(mReturnCode);
        super.toSerializedForm(buffer);
    }

    protected void createFromData(String jobLine)
    {
        String rc = GetParameterFromHistoryLine(jobLine, ReturnCode_Tag);
        try
        {
            // A missing or empty return code keeps the current value, which is 0 from the logger
            // constructor. An unparsable one is logged at INFO and likewise kept.
            if (rc.length() > 0)
                mReturnCode = Integer.parseInt(rc);
        }
        catch (NumberFormatException e)
        {
            mLogger.logMessage(Level.INFO, e);
        }
        super.createFromData(jobLine);
    }
}
