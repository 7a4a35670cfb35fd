package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * FlowHistory represents the complete details of the events that occurred during execution of a flow. 
 * Further FlowHistory objects can exist within this hierarchy to represent flow and job level details 
 * that belong to the top level flow.
 */
public class FlowHistory extends RunHistory {
    private List mSubHistories; // contains FlowHistory and JobHistory objects.
    private String mInstanceID;
    private String mFlowID;
    private short mAccessFlags;
    private String mOwner;
    private String mInvoker;
    private long mExitCode;

    /**
     * A line holding only "#" ends one top-level flow record in the history file; the readers skip
     * up to it.
     */
    static final String TopLevelFlowTerminatorLine = "#";
    private static final String Type_Tag = HistorySeparator + "Type=";
    private static final String Count_Tag = HistorySeparator + "Count=";
    private static final String InstanceID_Tag = HistorySeparator + "InstanceID=";
    private static final String FlowID_Tag = HistorySeparator + "FlowID=";
    private static final String UserAccess_Tag = HistorySeparator + "UserAccess=";
    private static final String Owner_Tag = HistorySeparator + "Owner=";
    private static final String ExitCode_Tag = HistorySeparator + "ExitCode=";
    private static final String Invoker_Tag = HistorySeparator + "Invoker=";
    
    public FlowHistory(ClientLogger logger) {
        super(logger);
        mSubHistories = new ArrayList();
        // The meaning of 16 is not defined in this class.
        mCompletionCode = 16;
        mInstanceID = "";
        mOwner = "";;
        mAccessFlags = 0;  
        mExitCode = 0;
        mInvoker = "";
    }

    public FlowHistory(RunningFlow completedFlow, ClientLogger logger) {
        super(completedFlow, logger);

        mFlowID = "";
        mInstanceID = "";
        mOwner = "";
        mAccessFlags = 0;
        mExitCode = 0;
        mInvoker = "";

        // Add some details to the top-level flow history such as id, owner, and
        // access.
        if (completedFlow.getFlow() instanceof TopLevelFlow) {
            mFlowID = ((TopLevelFlow)completedFlow.getFlow()).getID();
            mInstanceID = completedFlow.getID();
            mOwner = ((TopLevelFlow)completedFlow.getFlow()).getOwner();
            mAccessFlags = ((TopLevelFlow)completedFlow.getFlow()).getUserAccessFlags();
            mInvoker = completedFlow.getInvokingUser();
            // mExitCode is not set here.
        }

        mUniqueItemID = completedFlow.getFlow().getUniqueID();
        mSubHistories = new ArrayList();
        Iterator iter = completedFlow.getSubItems().iterator();
        while (iter.hasNext()) {
            RunningItem rItem = (RunningItem)iter.next();
            if (rItem instanceof RunningFlow) {
                FlowHistory flowHistory = new FlowHistory((RunningFlow)rItem,
                        mLogger);
                mSubHistories.add(flowHistory);
            } else if (rItem instanceof RunningJob) {
                JobHistory jobHistory = new JobHistory((RunningJob)rItem,
                        mLogger);
                mSubHistories.add(jobHistory);
            }
        }
    }

    protected void addHistory(RunHistory history) {
        mSubHistories.add(history);
    }

    /**
     * Returns the name of the user who requested the execution of this top level flow.
     * @return String
     */
    public String getInvoker() {
    	return mInvoker;
    }
    
    /**
     * @return String representation of the user ID of the user who
     * owns the flow.
     */
    public String getOwner() {
        return mOwner;
    }

    /**
     * For a top level flow, this is the ID of that flow
     * (e.g. /users/someuser/myflow). For sub-item flows it is the empty
     * string.
     * 
     * @return String flow id
     */
    public String getFlowID() {
        return mFlowID;
    }

    /**
     * Returns the unique identifier for the top level flow for various history
     * storage purposes.
     * 
     * @return String instance id of the top level flow
     */
    public String getID() {
        return mInstanceID;
    }

    /**
     * @return List of FlowHistory and/or JobHistory objects that are children
     *         of the flow in question.
     */
    public List getSubHistories() {
        return mSubHistories;
    }

    boolean isPublicHistory() {
        // Bit 0x200 of the access flags marks the history as public. The flags are a short, so the
        // result is positive for any set bit below the sign bit.
        return (mAccessFlags & 0x200) > 0;
    }

    boolean isInvokerHistory() {
        return (mAccessFlags & 0x400) > 0;
    }

    public long getExitCode()
    {
        return mExitCode;
    }
    
    protected void toSerializedForm(StringBuffer buffer) {
        buffer.append(Type_Tag);
        buffer.append("Flow");
        buffer.append(Count_Tag);
        // Count is the number of direct children. Each child starts on its own line, and a nested
        // flow's lines follow its own line, in the order that createFromData() reads them back.
        buffer.append(mSubHistories.size());

        if (mInstanceID.length() > 0) {
            buffer.append(InstanceID_Tag);
            buffer.append(mInstanceID);
        }
        if (mFlowID.length() > 0) {
            buffer.append(FlowID_Tag);
            buffer.append(mFlowID);
        }
        buffer.append(UserAccess_Tag);
        buffer.append(mAccessFlags);
        if (mOwner.length() > 0) {
            buffer.append(Owner_Tag);
            buffer.append(mOwner);
        }
        if (mInvoker.length() > 0) {
            buffer.append(Invoker_Tag);
            buffer.append(mInvoker);
        }
        buffer.append(ExitCode_Tag);
        buffer.append(mExitCode);

        super.toSerializedForm(buffer);
        // A trailing separator ends the flow's own line before the child lines.
        buffer.append(HistorySeparator);

        Iterator iter = mSubHistories.iterator();
        while (iter.hasNext()) {
            RunHistory history = (RunHistory)iter.next();
            buffer.append('\n');
            history.toSerializedForm(buffer);
        }
    }

    protected int getFullSubItemCount() {
        int count = 0;
        Iterator iter = mSubHistories.iterator();
        while (iter.hasNext()) {
            RunHistory history = ((RunHistory)iter.next());
            // Each child counts itself plus all of its descendants. For example, one job and one
            // flow holding two jobs give 1 + (2 + 1) = 4.
            count += (history.getFullSubItemCount() + 1);
        }
        return count;
    }

    protected static int GetNumberOfLinesAssociatedWithFlow(String flowLine) {
        String numberString = GetParameterFromHistoryLine(flowLine, Count_Tag);
        // A missing or non-numeric Count throws NumberFormatException.
        int count = Integer.parseInt(numberString);
        return count;
    }

    /**
     * @param flowLine
     *            Serialized form of the top-level flow history info
     * @return The flow ID, if available.
     *         Generally, this will only be available on the top level flow's
     *         history.
     */
    protected static String GetFlowID(String flowLine) {
        String idString = GetParameterFromHistoryLine(flowLine, FlowID_Tag);
        return idString;
    }

    protected static String GetInstanceID(String flowLine) {
        String idString = GetParameterFromHistoryLine(flowLine, InstanceID_Tag);
        return idString;
    }

    /**
     * Static method that parses the serialized form of history and returns a
     * history object.
     * 
     * @param data
     * @return FlowHistory, or null if the data could not be read
     */
    public static FlowHistory GetHistoryFromString(String data, ClientLogger logger) {
        BufferedReader reader = new BufferedReader(new StringReader(data));
        FlowHistory history = new FlowHistory(logger);
        try {
            String flowLine = reader.readLine();
            history.createFromData(flowLine, reader);
            reader.close();
            return history;

        } catch (IOException e) {
			logger.logMessage(Level.INFO, e);
        }
        return null;
    }
    
    
    /**
     * Static method that parses the complete history file for flow histories
     * and returns those that have a flow id equivalent to the one passed in.
     * 
     * @param reader
     * @param flowID
     *            The flow id to match, or null to match all flows.
     * @param resultCount
     *            The maximum number of results to return (0 for no limit).
     * @return List decoded FlowHistory objects.
     */
    public static List GetHistoriesOfFlow(BufferedReader reader, String flowID,
            int resultCount, ClientLogger logger) {
        List results = new ArrayList();

        if (resultCount < 0)
            return results;

        String flowLine;
        try {
            while ((flowLine = reader.readLine()) != null) {
                // A line with no FlowID (a nested flow) does not match a non-null flowID.
                if ((flowID == null) || GetFlowID(flowLine).equals(flowID)) {
                    FlowHistory history = new FlowHistory(logger);
                    try {
                        // A record that fails to parse is still added, partly filled, so the
                        // result count can include broken entries.
                        history.createFromData(flowLine, reader);
                    } catch (RuntimeException e) {
        				logger.logMessage(Level.INFO, e);
                    }
                    results.add(history);
                    if ((resultCount > 0) && (results.size() >= resultCount))
                        break;
                }
                /*
                 * Skip to the line that indicates the end of the flow info.
                 */
                while (((flowLine = reader.readLine()) != null)
                        && (flowLine.equals(TopLevelFlowTerminatorLine) == false))
                    ;
            }
        } catch (IOException e1) {
			logger.logMessage(Level.INFO, e1);
        }
        return results;
    }

    /**
     * @param flowLine
     *            History string that includes the entirety of the top-level
     *            flow history information
     * @param reader
     */
    protected void createFromData(String flowLine, BufferedReader reader) {
        mInstanceID = GetParameterFromHistoryLine(flowLine, InstanceID_Tag);
        mFlowID = GetParameterFromHistoryLine(flowLine, FlowID_Tag);
        // Absent tags give the empty string, judging by the length checks below, and that keeps
        // the defaults from the constructor.
        mOwner = GetParameterFromHistoryLine(flowLine, Owner_Tag);
        mInvoker = GetParameterFromHistoryLine(flowLine, Invoker_Tag);
        String exitCodeString = GetParameterFromHistoryLine(flowLine, ExitCode_Tag);
    	try
    	{
	        if (exitCodeString.length() > 0)
	            mExitCode = Long.parseLong(exitCodeString);
        } catch (NumberFormatException e) {
    			mLogger.logMessage(Level.INFO, e);
        }
        String accessString = GetParameterFromHistoryLine(flowLine, UserAccess_Tag);
    	try
    	{
	        if (accessString.length() > 0)
	            mAccessFlags = (Short.valueOf(accessString)).shortValue();
        } catch (NumberFormatException e) {
    			mLogger.logMessage(Level.INFO, e);
        }
        super.createFromData(flowLine);

        // Reads exactly Count child lines. A nested flow consumes its own children from the same
        // reader, so this order has to match toSerializedForm().
        int count = GetNumberOfLinesAssociatedWithFlow(flowLine);
        for (int i = 0; i < count; i++) {
            try {
                // At end of data line is null; what happens then depends on
                // GetParameterFromHistoryLine.
                String line = reader.readLine();
                // determine if the item is a flow or job
                String historyType = GetParameterFromHistoryLine(line, Type_Tag);
                if (historyType.equals("Flow")) {
                    FlowHistory history = new FlowHistory(mLogger);
                    history.createFromData(line, reader);
                    addHistory(history);
                } else {
                    JobHistory history = new JobHistory(mLogger);
                    history.createFromData(line);
                    addHistory(history);
                }
            } catch (IOException e) {
				mLogger.logMessage(Level.INFO, e);
            }
        }
    }

    /**
     * Static method that parses the complete history file
     * and returns the instance IDs found.
     *
     * @param reader Reader to get History items from
     * @return List list of instance ID strings
     * @throws IOException
     */
    static List GetInstanceIDs(BufferedReader reader)
            throws IOException {
        String data;

        List results = new ArrayList();

        while ((data = reader.readLine()) != null) {
            String instanceID = GetInstanceID(data);
            if (instanceID.length() > 0) {
                results.add(instanceID);
            }
        	// Called on every record, including ones that have no InstanceID, so each pass of the
        	// loop consumes exactly one record.
        	SkipHistoryInstance(reader, null);
        }
        return results;
    }

    /**
     * Skip/dump the remainder of the history instance, up to and including
     * the terminator line.
     *
     * @param reader Reader to get History items from
     * @param outputBuffer Buffer to put the skipped history data into
     * @return boolean true if the end of the data was reached
     * @throws IOException
     */
    static boolean SkipHistoryInstance(BufferedReader reader, StringBuffer outputBuffer)
            throws IOException {
        String data;
    	while ((data = reader.readLine()) != null) {
    		if (outputBuffer != null) {
    			outputBuffer.append(data);
    			outputBuffer.append('\n');
    		}
    		if (data.equals(FlowHistory.TopLevelFlowTerminatorLine)) {
    			// the whole instance was skipped
    			return false;
    		}
    	}
		// the end of the data was reached
    	return true;
    }
}
