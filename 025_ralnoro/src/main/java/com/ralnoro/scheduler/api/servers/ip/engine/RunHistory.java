package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.logging.Level;

//======================================================================
/** This class represents the base class for tracking all information
about executions of a job. At the most basic level this consists of the
user who ran the item, it's start times, end time, and finish state.
When subclassed, the derived classes can add extra information for their
specific use.

    @notintended */
//----------------------------------------------------------------------
public class RunHistory
{
// constants
    /** no known completion code */
    public static final int COMPLETION_CODE_UNSET   = 0;
    /** killed by either timeout or scheduler */
    public static final int COMPLETION_CODE_KILLED  = 1;
    /** ended unsuccessfully */
    public static final int COMPLETION_CODE_EXIT    = 2;
    /** ended successfully */
    public static final int COMPLETION_CODE_DONE    = 4;
    /** currently running */
    public static final int COMPLETION_CODE_RUNNING = 8;
    /** waiting for execution */
    public static final int COMPLETION_CODE_WAITING = 16;
    /** not yet run */
    public static final int COMPLETION_CODE_NOTRUN  = 32;
    /** scheduling has been blocked for this item */
    public static final int COMPLETION_CODE_HELD    = 64;


// members
    protected static final String mVersion = "2";
    protected int mCompletionCode;
    protected String mUniqueItemID = "";
    protected ClientLogger mLogger;
    private Calendar mStartTime = null;
    private Calendar mFinishTime = null;
    private String mUserName = "";
    private String mItemName = "";

    /** the separator character used in serializing */
    protected static char HistorySeparator = '|';

/** constant for serialized format of input line element "user name" */
private static final String UserName_Tag      =
        new StringBuffer().append(HistorySeparator).append("UserName=").toString();
/** constant for serialized format of input line element "start time" */
private static final String StartTime_Tag     =
        new StringBuffer().append(HistorySeparator).append("StartTime=").toString();
/** constant for serialized format of input line element "finish time" */
private static final String FinishTime_Tag    =
        new StringBuffer().append(HistorySeparator).append("FinishTime=").toString();
/** constant for serialized format of input line element "time zone" */
private static final String TimeZoneTag       =
        new StringBuffer().append(HistorySeparator).append("TimeZone=").toString();
/** constant for serialized format of input line element "finish state" */
private static final String FinishState_Tag   =
        new StringBuffer().append(HistorySeparator).append("FinishState=").toString();
/** constant for serialized format of input line element "unique ID" */
private static final String UniqueID_Tag      =
        new StringBuffer().append(HistorySeparator).append("UniqueID=").toString();
/** constant for serialized format of input line element "item name" */
private static final String ItemName_Tag     =
        new StringBuffer().append(HistorySeparator).append("ItemName=").toString();
/** constant for serialized format of input line element "version" */
private static final String Version_Tag      =
        new StringBuffer().append(HistorySeparator).append("Version=").toString();


/** constructor for a new run history item */
public RunHistory(ClientLogger logger)
{
    mStartTime = null;
    mFinishTime = null;
    mCompletionCode = RunHistory.COMPLETION_CODE_UNSET;
    mItemName = "";
    mLogger = logger;
}


/**
 * Builds a history entry from a running item. Start and finish calendars are cloned so later
 * changes to the item's calendars do not alter this record; a null time stays null.
 */
public RunHistory(RunningItem completedItem, ClientLogger logger)
{
    this(logger);

    // copy the fields of interest
    if (completedItem.getStartTime() != null)
    {
        mStartTime = (Calendar)completedItem.getStartTime().clone();
    }
    else
    {
        mStartTime = null;
    }
    if (completedItem.getFinishTime() != null)
    {
        mFinishTime = (Calendar)completedItem.getFinishTime().clone();
    }
    else
    {
        mFinishTime = null;
    }

    // User name, item name and completion code are taken as returned; the unique ID is left empty
    // and is only set when reading a serialized line.
    mUserName = completedItem.getUserName();
    mItemName = completedItem.getName();
    mCompletionCode = completedItem.getCompletionCode();
}


/** get a string description of this object

    @return The string description.
*/
public String toSerializedForm()
{
    // The serialized entry is the tagged fields on one line followed by a line holding only "#",
    // which marks the end of the entry.
    StringBuffer buffer = new StringBuffer();

    toSerializedForm(buffer);
    buffer.append("\n");
    buffer.append("#\n");

    return buffer.toString();
}


public String getItemName()
{
    return mItemName;
}

/** get the unique-ID for this history item

    @return
        The unique ID for this history item.
*/
public String getUniqueID()
{
    return mUniqueItemID;
}


/** construct or add to a string description of this object

    @param
        toHere The string buffer to add the description to
*/
protected void toSerializedForm(StringBuffer toHere)
{
    // print the version so we can figure out what to look for later
    toHere.append(Version_Tag);
    // Every field is written as a tag starting with the separator, so the line begins with
    // "|Version=2" and each value ends where the next tag's separator starts.
    toHere.append(mVersion);

    // Write the user name
    toHere.append(UserName_Tag);
    // Free text is escaped so a separator or line break inside a value cannot end the field or the
    // entry early.
    toHere.append(getEscapedString(mUserName));

    // Write the start and finish times
    toHere.append(StartTime_Tag);
    // A null time writes nothing after the tag, which reads back as an empty value and so as a
    // null calendar.
    calendarToBuffer(toHere, mStartTime);

    toHere.append(FinishTime_Tag);
    calendarToBuffer(toHere, mFinishTime);

    toHere.append(TimeZoneTag);
    // Only the start time's zone is written; on reading, both start and finish are placed in that
    // zone. With no start time the zone value is empty.
    if (mStartTime != null)
    {
        toHere.append(getEscapedString(mStartTime.getTimeZone().getID()));
    }

    toHere.append(FinishState_Tag);
    // The completion code is written as a plain number and needs no escaping.
    toHere.append(mCompletionCode);

    toHere.append(UniqueID_Tag);
    toHere.append(getEscapedString(mUniqueItemID));

    // The item name is written last, so no separator follows its value on the line.
    toHere.append(ItemName_Tag);
    toHere.append(getEscapedString(mItemName));
}


/** get a string unescaped so that it can be used outside the context
of history.  Character codes written as \charNNN\ are turned back into
the characters they stand for.

    @return
        The unescaped string.
*/
public static String getUnescapedString(String escapedName)
{
    // Fast path: with no "\char" marker the input is returned unchanged.
    if (escapedName.indexOf("\\char") < 0)
    {
        // nothing escaped
        return escapedName;
    }

    StringBuffer buffer = new StringBuffer(escapedName.length());
    int stringLength = escapedName.length();

    for (int i = 0; i < stringLength; i++)
    {
        char character = escapedName.charAt(i);
        boolean characterCodeProcessed = false;

        // check for escaped octet
        if (character == '\\' &&
            i + 4 < stringLength &&
            escapedName.charAt(i + 1) == 'c' &&
            escapedName.substring(i, i + 5).equals("\\char"))
        {
            // A code must end in a backslash; "\char124" with no closing backslash is kept as
            // plain text.
            int nextSlash = escapedName.indexOf('\\', i + 5);
            if (nextSlash >= 0)
            {
                String characterCodeString = escapedName.substring(i + 5, nextSlash);
                try
                {
                    // Example: "a\char124\b" decodes to "a|b" because 124 is the code of '|'. A
                    // non-numeric body such as "\charxyz\" is copied through unchanged.
                    int characterCode = Integer.parseInt(characterCodeString);
                    characterCodeProcessed = true;
                    // move to the slash after this character code
                    i = nextSlash;
                    buffer.append((char)characterCode);
                }
                catch (NumberFormatException notACode)
                {
                    // not a character code, keep the text as it is
                }
            }
        }

        if (!characterCodeProcessed)
        {
            buffer.append(character);
        }
    }

    return buffer.toString();
}


/** get a string escaped in such a way that it is valid for use in the
context of history.  Separators and line breaks are written as \charNNN\
character codes.

    @return
        The escaped string.
*/
public static String getEscapedString(String name)
{
    // Fast path: a value with no separator, carriage return or line feed is returned unchanged.
    if (name.indexOf(HistorySeparator) < 0 &&
        name.indexOf('\r') < 0 &&
        name.indexOf('\n') < 0)
    {
        // nothing to escape
        return name;
    }

    int i;
    StringBuffer buffer = new StringBuffer(name.length() + 5);
    for (i = 0; i < name.length(); i++)
    {
        // we need to escape the string and save in that form
        char character = name.charAt(i);

        if (character != '\r' && character != '\n' && character != HistorySeparator)
        {
            // plain character.  Do nothing
            buffer.append(character);
        }
        else
        {
            // Each separator or line break becomes its decimal code between "\char" and a
            // backslash, e.g. '\n' becomes "\char10\". A literal backslash is not escaped, so text
            // already shaped like "\char65\" decodes as a different character.
            buffer.append(new StringBuffer().append("\\char").
                append((int)character).append("\\").toString());
        }
    }

    return buffer.toString();
}


/** write out the passed calendar to the passed string buffer

    @param
        buffer The string buffer to add the calendar to

    @param
        time The calendar to write into the string buffer
*/
private void calendarToBuffer(StringBuffer buffer, Calendar time)
{
    if (time != null)
    {
        buffer.append(Long.toString(time.getTimeInMillis()));
    }
}



protected int getFullSubItemCount()
{
    return 0;
}


/* Return the text between the passed tag and the next separator,
 * or an empty string if the tag is not in the line.
 */
protected static String GetParameterFromHistoryLine(String historyLine, String parmName)
{
        // get the location of this tag
    int index = historyLine.indexOf(parmName);

    // A missing tag yields an empty string, which callers treat as "not set".
    if (index < 0)
    {
        return "";
    }

    // The value runs up to the next separator after the tag. If the tag is the last field on the
    // line, no separator follows and the value runs to the end of the line.
    int separatorIndex = historyLine.indexOf(HistorySeparator, index + parmName.length());
    if (separatorIndex < 0)
    {
        separatorIndex = historyLine.length();
    }

    String dataString = historyLine.substring(index + parmName.length(), separatorIndex);
    return dataString;
}


/** every subclass is expected to provide a factory method to create
the appropriate history subclass based on the information contained in the
string.  This method is intended to look for the appropriate tags and
extract the information to initialize the item.

    @param
        flowLine The string form of the item
*/
protected void createFromData(String flowLine)
{
    // get the basic thing -- user name
    mUserName = getUnescapedString(GetParameterFromHistoryLine(flowLine, UserName_Tag));

    // get the start time
    String startTime = GetParameterFromHistoryLine(flowLine, StartTime_Tag);

    // get the finish time
    String finishTime = GetParameterFromHistoryLine(flowLine, FinishTime_Tag);

    // get the time zone
    String timeZone = getUnescapedString(GetParameterFromHistoryLine(flowLine, TimeZoneTag));

    // convert the attributes into dates
    mStartTime = createCalendarFromString(startTime, timeZone);
    // Both times use the single stored zone; an empty zone ID is passed on as is.
    mFinishTime = createCalendarFromString(finishTime, timeZone);

    //get the completion code from the completion string
    String completionCode = GetParameterFromHistoryLine(flowLine, FinishState_Tag);

    // A missing or non-numeric finish state becomes COMPLETION_CODE_UNSET.
    try
    {
        // convert the completion code string into an int
        mCompletionCode = Integer.parseInt(completionCode);
    }
    catch (Exception noConvert)
    {
        // no readable completion code, fall back to unset without logging
        mCompletionCode = RunHistory.COMPLETION_CODE_UNSET;
    }

    mItemName = getUnescapedString(GetParameterFromHistoryLine(flowLine, ItemName_Tag));

    mUniqueItemID = getUnescapedString(GetParameterFromHistoryLine(flowLine, UniqueID_Tag));
}


/** create a date object from the passed string version

    @param
        timeString The string to convert into a date object

    @param
        timeZoneID Identifier for the timezone
*/
private Calendar createCalendarFromString(String timeString, String timeZoneID)
{
    // An empty time string means the time was never set, so null is returned rather than a
    // calendar.
    if (timeString.length() == 0)
    {
        // nothing to convert
        return null;
    }

    Calendar cal = new GregorianCalendar();
    long utcValue = 0;

    // An unparsable time is logged and the calendar is set to 0 ms, the epoch, not to null.
    try
    {
        utcValue = Long.parseLong(timeString);
    }
    catch (Exception convertError)
    {
        mLogger.logMessage(Level.INFO, convertError);
    }

    // values in the file are stored as universal time stamps in milliseconds
    cal.setTimeInMillis(utcValue);

    // An unknown zone ID gives GMT, so the null check never applies in practice.
    TimeZone timeZone = TimeZone.getTimeZone(timeZoneID);
    if (timeZone != null)
    {
        cal.setTimeZone(timeZone);
    }

    return cal;
}


/** get the time the flow reported finishing

    @return
        the finish time, null if the item did not finish
*/
public Calendar getFinishTime()
{
    return mFinishTime;
}


/** get the time the flow was started

    @return
        the start time, null if the flow was not started
*/
public Calendar getStartTime()
{
    return mStartTime;
}


/** get the user name of the user that started the flow

    @return
        The user who started the flow.
*/
public String getUserName()
{
    return mUserName;
}


/** get the completion code for this run of the flow.

    @return
        The completion code.
*/
public int getCompletionCode()
{
    return mCompletionCode;
}


/** get a string description of this object

    @return
        The string description of the object.
*/
public String toString()
{
    return toSerializedForm();
}


/** get the logger used by this object

    @return
        The logger in use by this object.
*/
public ClientLogger getLogger()
{
    return mLogger;
}

} // end RunHistory
