package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.logging.Level;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//======================================================================
/** This class represents a condition based on the time since another job
started. The iterator object of interest is passed in when creating the
condition. If the job started at least the given number of seconds ago,
the condition is passed.

    @notintended */
//----------------------------------------------------------------------
public class RunItemStartedDependency extends JobDependency
{
// members
    private int mSecondsSinceStart;

    static final String XML_RunItemStartedDependency_Tag = "RunItemStartedDependency";
    private static final String XML_SecondsSinceStart_Tag = "SecondsSinceStart";


//----------------------------------------------------------------------
/** constructor
------------------------------------------------------------------------*/
public RunItemStartedDependency(ClientLogger logger)
{
    super(logger);
    mSecondsSinceStart = 0;
}


//----------------------------------------------------------------------
/** get the number of seconds the job must have been running

@return the seconds since the job started
------------------------------------------------------------------------*/
public int getSecondsSinceStart()
{
    return mSecondsSinceStart;
}


//----------------------------------------------------------------------
/** accessor

@param secondsSinceJobStart the seconds since the job started, ignored if negative
------------------------------------------------------------------------*/
public void setSecondsSinceStart(int secondsSinceJobStart)
{
    if (secondsSinceJobStart >= 0)
    {
        mSecondsSinceStart = secondsSinceJobStart;
    }
}


//----------------------------------------------------------------------
/** create a copy of this item

    @return
        The copy of the item.
------------------------------------------------------------------------*/
public RunCondition copy()
{
    RunItemStartedDependency dep = new RunItemStartedDependency(mLogger);

    // use the accessors to set everything so that it gets parsed and
    //  behaves in the same way for all properties
    dep.setSecondsSinceStart(mSecondsSinceStart);

    // copy the common atrributes from the job dependency
    dep.copyFrom(this);

    return dep;
}


//----------------------------------------------------------------------
/** write the XML-formated representation of this object to the passed writer

    @param writer The writer to write to
------------------------------------------------------------------------*/
public void serialize(BufferedWriter writer) throws IOException
{
    writer.write("<" + XML_RunItemStartedDependency_Tag + " ");
    super.serializeAttrs(writer);

    writer.write(XML_SecondsSinceStart_Tag
                + "=\"" + mSecondsSinceStart + "\" ");
    writer.write("JobID=\"" + getJobID() + "\" ");
    writer.write("/>");
    writer.newLine();
}


//----------------------------------------------------------------------
/** get a string description of this item

    @return
        A string describing this item.
------------------------------------------------------------------------*/
public String toString()
{
    StringBuffer printString = new StringBuffer();
    printString.append("Waits for job: " + getJobID() + " to have started running and then at least ");

    printString.append(mSecondsSinceStart + " seconds.");

    return printString.toString();
}


/**
 * Delegates to the superclass.
 */
boolean isTimeDominant()
{
    return super.isTimeDominant();
}


//----------------------------------------------------------------------
/** determine if this condition is satisfied.

    @return
        56 if the condition is met, 57 if it has to wait.
------------------------------------------------------------------------*/
public int canExecute(FlowManager manager, Calendar currentTime,
                      Map usedTimes, Map outputUsedTimes,
                      Calendar outputNextTriggerTime, boolean defaultValue)
{
    // With no linked item, defaultValue alone decides between met (56) and failed (58).
    if (getDependentItem() == null)
    {
        // we havent linked these together yet, so nothing to do
        return defaultValue ? 56 :
            58;
    }

    // check if the job has started
    if (getDependentItem().getStartTime() != null)
    {
        // A zero delay is met as soon as the job has a start time, whether or not it is still
        // running.
        if (mSecondsSinceStart > 0)
        {
            long secondsAfterStart = (currentTime.getTimeInMillis() -
                    getDependentItem().getStartTime().getTimeInMillis()) / 1000;

            // Elapsed time is truncated to whole seconds before comparing.
            if (secondsAfterStart >= mSecondsSinceStart)
            {
                return 56;
            }
            else
            {
                // Asks to be checked again one second after the required delay. Example: started
                // at 10:00:00 with 30 s gives 10:00:31.
                outputNextTriggerTime.setTimeInMillis(getDependentItem().getStartTime().getTimeInMillis());
                outputNextTriggerTime.add(Calendar.SECOND, mSecondsSinceStart + 1);

                // If that moment is already past, the next check is set one minute from now
                // instead.
                if (currentTime.after(outputNextTriggerTime))
                {
                    outputNextTriggerTime.setTimeInMillis(currentTime.getTimeInMillis() + 60000);
                }

                return 57;
            }
        }
        else
        {
            // if it is supposed to have started no time after starting, then, allow it to run as soon as it is ready
            return 56;
        }
    }

    // job yet to start, dont execute until it does start
    return 57;
}


//----------------------------------------------------------------------
/** static method used during XML parsing to generate a run condition from
the passed node.

    @return
        The condition.
------------------------------------------------------------------------*/
static RunCondition processStartedCondition(Node node,
                                            ClientLogger logger)
{
    RunItemStartedDependency dependency =
                    new RunItemStartedDependency(logger);
    NamedNodeMap attributes = node.getAttributes();

    // Common attributes are read first; JobID and the delay are then read from the same node.
    dependency.processAttributes(attributes);

    Node jobIDNode = attributes.getNamedItem("JobID");

    if (jobIDNode != null)
    {
        dependency.setDependentJobID(jobIDNode.getNodeValue());
    }

    Node secondsNode = attributes.getNamedItem(XML_SecondsSinceStart_Tag);

    if (secondsNode != null)
    {
        try
        {
            // A negative value is dropped by the setter without logging; only non-numeric text is
            // logged.
            dependency.setSecondsSinceStart(Integer.valueOf(secondsNode.getNodeValue()).intValue());
        }
        catch (NumberFormatException nfe)
        {
            // keep the default value
           logger.logMessage(Level.INFO, nfe);

        }
    }

    return dependency;
}

} // end RunItemStartedDependency
