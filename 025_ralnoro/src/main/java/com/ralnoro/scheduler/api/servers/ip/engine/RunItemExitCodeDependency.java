package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.logging.Level;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

//======================================================================
/** This class represents a condition based on the comparison of the exit
code of another job in the flow. The iterator object of interest is
passed in when creating the condition. If the job finished and the
comparison of the exit code succeeds (<, >, =, etc.), the condition is
passed.

    @notintended */
//----------------------------------------------------------------------
public class RunItemExitCodeDependency extends JobDependency
{
// members
    private int mExitCode = 0;
    /**
     * Default comparison 12 is equality, as rendered by toString.
     */
    private int mComparisonCode = 12;

    static final String XML_RunItemExitCodeDependency_Tag = "RunItemCodeDependency";
    private static final String XML_ExitCode_Tag = "ExitCode";


//----------------------------------------------------------------------
/** constructor
------------------------------------------------------------------------*/
public RunItemExitCodeDependency(ClientLogger logger)
{
    super(logger);
}


//----------------------------------------------------------------------
/** get the exit code compared against

    @return
        The exit code.
------------------------------------------------------------------------*/
public int getExitCode()
{
    return mExitCode;
}


//----------------------------------------------------------------------
/** accessor

@param exitCode the exit code to compare against
------------------------------------------------------------------------*/
public void setExitCode(int exitCode)
{
    mExitCode = exitCode;
}


//----------------------------------------------------------------------
/** get the comparison code for this object

    @return
        The comparison code.
------------------------------------------------------------------------*/
public int getComparisonCode()
{
    return mComparisonCode;
}


//----------------------------------------------------------------------
/** accessor

@param comparisonCode the comparison code, ignored unless it is one of 10 to 15
------------------------------------------------------------------------*/
public void setComparisonCode(int comparisonCode)
{
    // Codes outside 10 to 15 are ignored and the previous comparison is kept. 10 to 15 stand for
    // >, <, =, >=, <= and != as shown in toString.
    switch (comparisonCode)
    {
        case 12:
        case 15:
        case 10:
        case 13:
        case 11:
        case 14:
            mComparisonCode = comparisonCode;
    }
}


//----------------------------------------------------------------------
/** create a copy of this item

    @return
        The copy of the object.
------------------------------------------------------------------------*/
public RunCondition copy()
{
    RunItemExitCodeDependency dep = new RunItemExitCodeDependency(mLogger);

    // use the accessors to set everything so that it gets parsed and
    //  behaves in the same way for all properties
    dep.setExitCode(mExitCode);
    dep.setComparisonCode(mComparisonCode);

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
    // Only the comparison code, exit code and JobID are written here; the common attributes come
    // from the superclass.
    writer.write("<" + XML_RunItemExitCodeDependency_Tag + " ");

    super.serializeAttrs(writer);
    writer.write(XML_ExitCode_Tag
                + "=\"" + mExitCode + "\" ");
    writer.write("ComparisonCode"
                + "=\"" + mComparisonCode + "\" ");

    writer.write("JobID=\"" + getJobID() + "\" ");
    writer.write("/>");
    writer.newLine();
}


//----------------------------------------------------------------------
/** get a simple string describing this object

    @return
        A standalone string describing the object.
------------------------------------------------------------------------*/
public String toString()
{
    StringBuffer printString = new StringBuffer();
    printString.append("Waits for job: " + getJobID() + " to finish with return code ");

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

    printString.append(mExitCode);

    return printString.toString();
}


//----------------------------------------------------------------------
/** determine if the requested job meets the exit code requirements

    @return
        56 if the condition is met, 57 if the job has not finished yet,
        58 if the condition failed.
------------------------------------------------------------------------*/
public int canExecute(FlowManager manager, Calendar currentTime,
                      Map usedTimes, Map outputUsedTimes,
                      Calendar outputNextTriggerTime, boolean defaultValue)
{
    // With no linked item, defaultValue alone decides between met (56) and failed (58).
    if (getDependentItem() == null)
    {
        // we havent linked these together yet, exit
        return defaultValue ? 56 :
                           58;
    }

    // check if the dependent item is finished
    if (getDependentItem().isComplete())
    {
        // Completion alone is not enough; a killed or otherwise ended item has no exit code to
        // compare and always fails.
        RunningItem item = getDependentItem();

        // only a job that ended, successfully or not, has an exit code to compare
        if (item.getCompletionCode() == RunHistory.COMPLETION_CODE_DONE ||
            item.getCompletionCode() == RunHistory.COMPLETION_CODE_EXIT)
        {
            // Example: with comparison 13 and exit code 4, a job returning 4 or 8 meets the
            // condition and a job returning 2 fails.
            int rc = item.getExitCode();

            switch (mComparisonCode)
            {
                case 10:
                    if (rc > mExitCode)
                    {
                        return 56;
                    }
                    break;
                case 11:
                    if (rc < mExitCode)
                    {
                        return 56;
                    }
                    break;
                case 12:
                    if (rc == mExitCode)
                    {
                        return 56;
                    }
                    break;
                case 13:
                    if (rc >= mExitCode)
                    {
                        return 56;
                    }
                    break;
                case 14:
                    if (rc <= mExitCode)
                    {
                        return 56;
                    }
                    break;
                case 15:
                    if (rc != mExitCode)
                    {
                        return 56;
                    }
                    break;
            }
        }

        // must have failed
        return 58;
    }

    // the item has not finished, it cant execute
    return 57;
}


//----------------------------------------------------------------------
/** static method used during XML parsing to generate a run condition from
the passed node.  The passed node name should be the XML_RunItemExitCodeDependency_Tag
tag.

    @return
        The condition.
------------------------------------------------------------------------*/
static RunCondition processExitCodeCondition(Node node,
                                             ClientLogger logger)
{
    RunItemExitCodeDependency dependency =
                    new RunItemExitCodeDependency(logger);
    NamedNodeMap attributes = node.getAttributes();

    dependency.processAttributes(attributes);

    // A bad comparison code is logged and the default kept; an out-of-range number is ignored
    // silently by the setter.
    Node comparisonNode = attributes.getNamedItem(
        "ComparisonCode");
    if (comparisonNode != null)
    {
        try
        {
            dependency.setComparisonCode(Integer.valueOf(comparisonNode.getNodeValue()).intValue());
        }
        catch (NumberFormatException nfe)
        {
            logger.logMessage(Level.INFO, nfe);
        }
    }

    Node jobIDNode = attributes.getNamedItem("JobID");

    if (jobIDNode != null)
    {
        dependency.setDependentJobID(jobIDNode.getNodeValue());
    }

    Node exitCodeNode = attributes.getNamedItem(XML_ExitCode_Tag);

    if (exitCodeNode != null)
    {
        try
        {
            // Unlike the comparison code, a bad exit code is not logged.
            dependency.setExitCode(Integer.valueOf(exitCodeNode.getNodeValue()).intValue());
        }
        catch (NumberFormatException nfe)
        {
            // keep the default exit code, don't log
        }
    }


    return dependency;
}

} // end RunItemExitCodeDependency
