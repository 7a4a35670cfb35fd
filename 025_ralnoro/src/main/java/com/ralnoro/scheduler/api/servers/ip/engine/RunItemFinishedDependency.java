package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.logging.Level;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//======================================================================
/** This class represents a condition based on the length of execution
of another job and how long it took to execute. The dependent iterator object
of interest is passed in when creating the condition. If the job
finished within the length specified, the condition is passed.  Note
that if the item never finishes, it can never be run after completion.

    @notintended */
//----------------------------------------------------------------------
public class RunItemFinishedDependency extends JobDependency
{
// members
    private int mSeconds = 0;
    /**
     * Default comparison 10 means the job must have run longer than mSeconds.
     */
    private int mComparisonCode = 10;

    static final String XML_RunItemFinishedDependency_Tag = "RunItemFinishedDependency";
    private static final String XML_Seconds_Tag = "LengthInSeconds";


//----------------------------------------------------------------------
/** constructor
------------------------------------------------------------------------*/
public RunItemFinishedDependency(ClientLogger logger)
{
    super(logger);
}


//----------------------------------------------------------------------
/** return the comparison code for this condition

    @return
        The comparison code for this condition.
------------------------------------------------------------------------*/
public int getComparisonCode()
{
    return mComparisonCode;
}


//----------------------------------------------------------------------
/** return the length required for this condition

    @return
        The length required for this condition in seconds.
------------------------------------------------------------------------*/
public int getSeconds()
{
    return mSeconds;
}


//----------------------------------------------------------------------
/** local method to set the duration

@param    durationInSeconds  the length of time required for completion of the run item.
@param    comparisonCode     comparison code, one of 10 to 15.
------------------------------------------------------------------------*/
public void setExecutionLength(int durationInSeconds, int comparisonCode)
{
    // A negative duration or a comparison code outside 10 to 15 rejects both values together,
    // keeping the earlier pair.
    if (durationInSeconds >= 0 &&
        (comparisonCode == 12 ||
         comparisonCode == 15 ||
         comparisonCode == 10 ||
         comparisonCode == 13 ||
         comparisonCode == 11 ||
         comparisonCode == 14))
    {
        mSeconds = durationInSeconds;
        mComparisonCode = comparisonCode;
    }
}


//----------------------------------------------------------------------
/** create a copy of this object

    @return
        A copy of this dependency.
------------------------------------------------------------------------*/
public RunCondition copy()
{
    RunItemFinishedDependency dep = new RunItemFinishedDependency(mLogger);

    // use the accessors to set everything so that it gets parsed and
    //  behaves in the same way for all properties
    dep.setExecutionLength(mSeconds, mComparisonCode);

    // copy the common attributes from the job dependency
    dep.copyFrom(this);

    return dep;
}


//----------------------------------------------------------------------
/** write the XML-formated representation of this object to the passed writer

    @param writer The writer to write to
------------------------------------------------------------------------*/
public void serialize(BufferedWriter writer) throws IOException
{
    writer.write("<" + XML_RunItemFinishedDependency_Tag + " ");
    super.serializeAttrs(writer);

    writer.write(XML_Seconds_Tag + "=\"" + mSeconds + "\" ");
    writer.write("ComparisonCode" + "=\"" + mComparisonCode + "\" ");

    writer.write("JobID=\"" + getJobID() + "\" ");
    writer.write("/>");
    writer.newLine();
}


//----------------------------------------------------------------------
/** get a simple string descriptor for this object

    @return
        The string descriptor for this item.
------------------------------------------------------------------------*/
public String toString()
{
    StringBuffer printString = new StringBuffer();
    printString.append("Waits for job: " + getJobID() + " to finish after taking ");

    switch (mComparisonCode)
    {
        case 10:
            printString.append(">");
            break;

        case 11:
            printString.append("<");
            break;

        case 12:
            printString.append("=");
            break;

        case 13:
            printString.append(">=");
            break;

        case 14:
            printString.append("<=");
            break;

        case 15:
            printString.append("!=");
            break;
    }

    printString.append(mSeconds);
    printString.append(" seconds.");

    return printString.toString();
}


//----------------------------------------------------------------------
/** check if this run condition is satisfied

    @return
        56 if the condition is met, 57 if the job has not finished yet,
        58 if the condition failed.
------------------------------------------------------------------------*/
public int canExecute(FlowManager manager, Calendar currentTime,
                      Map usedTimes, Map outputUsedTimes,
                      Calendar outputNextTriggerTime, boolean defaultValue)
{
    if (getDependentItem() == null)
    {
        // we havent linked these together yet nothing to do
        return defaultValue ? 56 :
            58;
    }

    // check if the job has finished
    if (getDependentItem().isComplete())
    {
        // A zero duration passes for any finished job, whatever the comparison code, even when its
        // times are missing.
        if (mSeconds > 0)
        {
            Calendar startTime = getDependentItem().getStartTime();
            Calendar endTime = getDependentItem().getFinishTime();

            if (startTime != null &&
                endTime != null)
            {
                // Duration is truncated to whole seconds: a run of 4.9 s counts as 4, so "= 5"
                // fails and "< 5" holds.
                long timeTaken = (endTime.getTimeInMillis() -
                                startTime.getTimeInMillis()) / 1000;

                switch (mComparisonCode)
                {
                    case 10:
                        if (timeTaken > mSeconds)
                        {
                            return 56;
                        }
                        break;
                    case 11:
                        if (timeTaken < mSeconds)
                        {
                            return 56;
                        }
                        break;
                    case 12:
                        if (timeTaken == mSeconds)
                        {
                            return 56;
                        }
                        break;
                    case 13:
                        if (timeTaken >= mSeconds)
                        {
                            return 56;
                        }
                        break;
                    case 14:
                        if (timeTaken <= mSeconds)
                        {
                            return 56;
                        }
                        break;
                    case 15:
                        if (timeTaken != mSeconds)
                        {
                            return 56;
                        }
                        break;
                }
            }
        }
        else
        {
            // if it is supposed to have taken no time, then, well, that is passed.
            return 56;
        }
        // comparison failed or the times are missing
        return 58;
    }

    // job yet to finish
    return 57;
}


//----------------------------------------------------------------------
/** static method used during XML parsing to generate a run condition from
the passed node.  The passed node name should be the XML_RunItemFinishedDependency_Tag tag.

    @return
        The condition.
------------------------------------------------------------------------*/
static RunCondition processFinishedCondition(Node node,
                                             ClientLogger logger)
{
    RunItemFinishedDependency dependency =
                    new RunItemFinishedDependency(logger);
    NamedNodeMap attributes = node.getAttributes();

    dependency.processAttributes(attributes);

    Node comparisonNode = attributes.getNamedItem(
        "ComparisonCode");
    // -1 is not a valid code, so a missing or unreadable comparison code makes setExecutionLength
    // reject the seconds too, leaving 0 and 10 from the constructor.
    int comparisonCode = -1;
    if (comparisonNode != null)
    {
        try
        {
            comparisonCode = Integer.valueOf(comparisonNode.getNodeValue()).intValue();
        }
        catch (NumberFormatException nfe)
        {
            logger.logMessage(Level.INFO, nfe);
            // our default behavior is ok, so no need to undo the parse
            //  or anything.  We take the default which is set by the constructor
        }
    }

    Node jobIDNode = attributes.getNamedItem("JobID");

    if (jobIDNode != null)
    {
        dependency.setDependentJobID(jobIDNode.getNodeValue());
    }

    Node secondsNode = attributes.getNamedItem(XML_Seconds_Tag);

    int seconds = 0;
    if (secondsNode != null)
    {
        try
        {
            seconds = Integer.valueOf(secondsNode.getNodeValue()).intValue();
        }
        catch (NumberFormatException nfe)
        {
            logger.logMessage(Level.INFO, nfe);

            // our default behavior is ok, so no need to undo the parse
            //  or anything.  We take the default which is set by the constructor
        }
    }

    // Seconds and comparison are applied together, so one invalid value discards both.
    dependency.setExecutionLength(seconds, comparisonCode);

    return dependency;
}

} // end RunItemFinishedDependency
