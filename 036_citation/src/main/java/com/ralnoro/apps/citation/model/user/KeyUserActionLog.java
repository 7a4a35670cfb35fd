/*
 * Collects user and system actions as XML event fragments in a queue and writes them in batches to
 * a shared log file. Public log methods build a Data record, or preformatted text for failed
 * logons, and hand it to enqueue. Enqueue flushes when the queue grows past its limit or when an
 * event arrives after the expiry time. A TimerTask on a shared timer flushes entries that have
 * aged. Each flush renders the queued records to XML under the queue's lock, clears the queue,
 * moves the expiry forward by the age window and writes the text under the log file object's lock.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;

/*-----------------------------[ JAVADOC ]-------------------------------------*/
/**
 * Facility for logging key user operations. Logged operations are:
 * <ul>
 * <li>logon (successful)
 * <li>logon (unsuccessful)
 * <li>logoff
 * <li>report save/overwrite
 * <li>report open
 * <li>report delete
 * <li>report move
 * <li>report copy
 * <li>report rename
 * <li>system startup
 * </ul>
 */
public class KeyUserActionLog {

    /*
     * XML elemenmt names of log rows.
     */
    public static final String XML_EVENT = "event";
    /**
     * Holds the raw millisecond timestamp, while the date and time elements carry the same instant
     * in locale-dependent short form.
     */
    public static final String XML_JAVA_DATE = "javaDate";
    public static final String XML_DATE = "date";
    public static final String XML_TIME = "time";
    public static final String XML_USER = "user";
    public static final String XML_USER_SESSION = "session";
    public static final String XML_USER_SAS_SESSION = "sasSession";
    public static final String XML_CODE = "code";
    public static final String XML_DESCRIPTION = "description";
    public static final String XML_REPORT = "report";
    public static final String XML_REPORT_TO = "reportTo";

    /**
     * Opening tags are built once from the element names, so each event only concatenates
     * constants.
     */
    private static final String XML_EVENT_S = "<" + XML_EVENT + ">";
    private static final String XML_JAVA_DATE_S = "<" + XML_JAVA_DATE + ">";
    private static final String XML_DATE_S = "<" + XML_DATE + ">";
    private static final String XML_TIME_S = "<" + XML_TIME + ">";
    private static final String XML_USER_S = "<" + XML_USER + ">";
    private static final String XML_USER_SESSION_S = "<" + XML_USER_SESSION + ">";
    private static final String XML_USER_SAS_SESSION_S = "<" + XML_USER_SAS_SESSION + ">";
    private static final String XML_CODE_S = "<" + XML_CODE + ">";
    private static final String XML_DESCRIPTION_S = "<" + XML_DESCRIPTION + ">";
    private static final String XML_REPORT_S = "<" + XML_REPORT + ">";
    private static final String XML_REPORT_TO_S = "<" + XML_REPORT_TO + ">";

    /**
     * Closing tags are matched one for one with the opening tags above.
     */
    private static final String XML_EVENT_E = "</" + XML_EVENT + ">";
    private static final String XML_JAVA_DATE_E = "</" + XML_JAVA_DATE + ">";
    private static final String XML_DATE_E = "</" + XML_DATE + ">";
    private static final String XML_TIME_E = "</" + XML_TIME + ">";
    private static final String XML_USER_E = "</" + XML_USER + ">";
    private static final String XML_USER_SESSION_E = "</" + XML_USER_SESSION + ">";
    private static final String XML_USER_SAS_SESSION_E = "</" + XML_USER_SAS_SESSION + ">";
    private static final String XML_CODE_E = "</" + XML_CODE + ">";
    private static final String XML_DESCRIPTION_E = "</" + XML_DESCRIPTION + ">";
    private static final String XML_REPORT_E = "</" + XML_REPORT + ">";
    private static final String XML_REPORT_TO_E = "</" + XML_REPORT_TO + ">";

    private static final String NL = "\n";

    /*
     * Operation codes.
     */
    public static final int OP_LOGON = 0;
    /**
     * Besides being written out as the code element, each operation code is an index into
     * FORMAT_CODES and _formattedCodes, so the values 0 to 12 must match the array positions.
     */
    public static final int OP_LOGON_BAD = 1;
    public static final int OP_LOGOFF = 2;
    public static final int OP_SAVE = 3;
    public static final int OP_OPEN = 4;
    public static final int OP_DELETE = 5;
    public static final int OP_MOVE = 6;
    public static final int OP_COPY = 7;
    public static final int OP_RENAME = 8;
    public static final int OP_STARTUP = 9;
    public static final int OP_SCHEDULED_BATCH = 10;
    public static final int OP_SCHEDULED_BURST = 11;
    public static final int OP_EDIT_BURST_LIST = 12;

    /**
     * These are localization keys in operation-code order. Index 1 is used as a message pattern
     * with an argument; the other entries are fetched once as plain text.
     */
    private static final String[] FORMAT_CODES = {
        "wrs.model.user.KeyUserActionLog.successfulLogon.txt",
        "wrs.model.user.KeyUserActionLog.failedLogon.fmt.txt",
        "wrs.model.user.KeyUserActionLog.logoff.txt",
        "wrs.model.user.KeyUserActionLog.reportSave.txt",
        "wrs.model.user.KeyUserActionLog.reportOpen.txt",
        "wrs.model.user.KeyUserActionLog.reportDelete.txt",
        "wrs.model.user.KeyUserActionLog.reportMove.txt",
        "wrs.model.user.KeyUserActionLog.reportCopy.txt",
        "wrs.model.user.KeyUserActionLog.reportRename.txt",
        "wrs.model.user.KeyUserActionLog.systemStartup.txt",
        "wrs.model.user.KeyUserActionLog.reportScheduledBatch.txt",
        "wrs.model.user.KeyUserActionLog.reportScheduledBurst.txt",
        "wrs.model.user.KeyUserActionLog.editDistributionList.txt",
    };

    // Batch up this many operations before flushing the queue.
    private static final int EVENT_Q_SIZE;

    // Flush the queue no older than this many seconds.
    private static final int EVENT_Q_AGE_SEC;

    private static final long ONE_SEC_IN_MSEC = 1000;
    private static final long EVENT_Q_AGE_MSEC;

    /**
     * When false, the session and sasSession elements are left out of every event.
     */
    private static final boolean CHANGES_IN_43_ALLOWED;

    static{
        // Both values come from properties, with defaults of 50 events and 60 seconds.
        EVENT_Q_SIZE = PropertyHelper.getPropertyAsInt("wrs.keyUserActionLog.QSize", 50);
        EVENT_Q_AGE_SEC = PropertyHelper.getPropertyAsInt("wrs.keyUserActionLog.QAgeSec", 60);

        // With the default of 60 seconds this is 60000 ms, used both as the monitor's period and
        // as the expiry window after each flush.
        EVENT_Q_AGE_MSEC = ONE_SEC_IN_MSEC * EVENT_Q_AGE_SEC;

        CHANGES_IN_43_ALLOWED = PropertyHelper.getPropertyAsBool("wrs.keyUserActionLog.changesIn43Allowed", true);
    }

    /**
     * The locale is captured once at class load and drives both message lookup and date/time
     * formatting.
     */
    private static Locale _systemLocale = Locale.getDefault();
    /**
     * Static cache of description texts, filled by the constructor and indexed by operation code.
     */
    private static String[] _formattedCodes;

    /**
     * Created eagerly, and placed after the static block so that the queue size and age are
     * already read when the constructor runs.
     */
    private static KeyUserActionLog _instance = new KeyUserActionLog();
    /**
     * This limit can change at runtime: shutdownInProgress switches it between 1 and EVENT_Q_SIZE.
     */
    private int _eventQLimit;

    private L10N _l10n;

    /**
     * The list is synchronized, but the add-check-flush and iterate-clear sequences still lock on
     * it explicitly so each runs as one step.
     */
    private List _eventQ;
    /**
     * It starts at 0, so the first event enqueued after start-up is already past expiry and is
     * flushed at once, which also sets the first real expiry.
     */
    private long _nextExpireTime = 0;

    private Monitor _monitor;



    /**
     * Returns the single instance made at class load, so callers need no locking to get it.
     */
    public static KeyUserActionLog instance()
    {
        return _instance;
    }

    private KeyUserActionLog()
    {
        _eventQLimit = EVENT_Q_SIZE;
        // The capacity is EVENT_Q_SIZE + 10 (60 by default), because the queue reaches limit + 1
        // entries (51) before a flush empties it.
        _eventQ = Collections.synchronizedList(new ArrayList(EVENT_Q_SIZE + 10));

        _l10n = L10N.getL10N(_systemLocale);

        // Pre-cache format codes.
        int len = FORMAT_CODES.length;
        // The static cache is filled only when it is still null, so the text lookups run once.
        if (_formattedCodes == null)
        {
            _formattedCodes = new String[len];
            for (int i = 0; i < len; i++)
            {
                // A key that fails to resolve leaves only its own slot null, and the remaining
                // keys still load.
                try
                {
                    _formattedCodes[i] = _l10n.getString(FORMAT_CODES[i]);
                }
                catch (RuntimeException runException)
                {
                }
            }
        }

        // Scheduling comes last because the timer task may flush, and flushing needs the queue and
        // texts set up first.
        initiateThreadedOperations();
    }

    public void logSuccessfulLogon(SessionScopeManager session)
    {
        logIt(session, null, null, OP_LOGON, null);
    }

    /**
     * Failed logons have no session, so the event is rendered immediately into text, with the
     * exception passed as the description's format argument. Session elements are never written
     * for them.
     */
    public void logLogonFailure(String userId, CitationLogonException logonException)
    {
        if (userId == null)
        {
            userId = "unknown";
        }

        try
        {
            StringBuilder buf = new StringBuilder(230);
            buf.append(XML_EVENT_S);
            appendDateTime(now(), buf);
            appendUserName(userId, buf);
            appendCodeDescription(OP_LOGON_BAD, buf, logonException);
            buf.append(XML_EVENT_E);

            // The preformatted record keeps only the text and its creation time, and that time
            // drives the age check in enqueue.
            enqueue(new Data(buf.toString()));
        }
        catch (RuntimeException runException)
        {
            // A runtime failure while logging goes to the problem log instead of reaching the
            // caller's request.
            getProblemLog().log(30000, runException);
        }
    }

    public void logLogoff(SessionScopeManager session)
    {
        // NOTE: This method can be aggressively called from any user
        // request after a session expires.  Therefore, we must ensure
        // that there is a currently defined "user" before attempting
        // to do a "logoff" call.  (Otherwise, an endless stream of
        // stack traces could result.)
        if ((session != null) && (session.isLoggedOn()))
        {
            logIt(session, null, null, OP_LOGOFF, null);
        }
    }

    public void logSystemStartup()
    {
        // Start-up has no session, so the event holds only date, time, code and description; the
        // session number is -1 and is omitted.
        logIt(null, null, null, OP_STARTUP, null);
    }

    /**
     * opCode indexes the description cache, so it must be one of the OP_ values from 0 to 12.
     */
    public void logReportOperation(SessionScopeManager session, CitationUrl url, int opCode)
    {
        logIt(session, url, null, opCode, null);
    }

    /**
     * The source is written as report and the destination as reportTo, for operations that involve
     * two reports.
     */
    public void logReportOperation(SessionScopeManager session, CitationUrl urlSrc, CitationUrl urlDest, int opCode)
    {
        logIt(session, urlSrc, urlDest, opCode, null);
    }

    /**
     * The description is appended after ": " in the description element, XML-encoded.
     */
    public void logNonreportOperation(SessionScopeManager session, String description, int opCode)
    {
        logIt(session, null, null, opCode, description);
    }

    /**
     * Passing false restores the batch size but leaves queued entries for the next flush. With the
     * limit at 1, a new event is written once a second one joins it or the age check fires.
     */
    public void shutdownInProgress(boolean isShuttingDown)
    {
        if (isShuttingDown)
        {
            // Encountering a shutdown is a serious occurrence.  So, let's
            // write that log event right now—even if it only has one entry.
            _eventQLimit = 1;

            // If there are other queued events, make sure to write them.
            flushQueue();
        }
        else
        {
            // Restart the normal, lazy evaluation of the queue.
            _eventQLimit = EVENT_Q_SIZE;
        }
    }



    /**
     * User, session and time are captured now, at call time, while the XML rendering waits until
     * flush.
     */
    private void logIt(SessionScopeManager session, CitationUrl urlSrc, CitationUrl urlDest, int opCode, Object optionalExtraDescription)
    {
        try
        {
            Data data = new Data(session, urlSrc, urlDest, opCode, optionalExtraDescription);
            enqueue(data);
        }
        catch (RuntimeException runException)
        {
            getProblemLog().log(30000, runException);
        }
    }


    /**
     * Example: with a limit of 50, the 51st add makes the size 51 > 50 and triggers a flush.
     * Because the flush runs inside this lock, other threads that are enqueueing wait until the
     * file write ends.
     */
    private void enqueue(Data data)
    {
        synchronized (_eventQ)
        {
            _eventQ.add(data);

            if (_eventQ.size() > _eventQLimit)
            {
                // Number of operations exceeds pending queue limit.
                // Time to purge the queue.
                flushQueue();
            }
            else
            {
                // Has too much time elapsed?
                if (data.getEventTime() > _nextExpireTime)
                {
                    // A queue still under its limit is written as soon as an event arrives after
                    // the expiry time, without waiting for the monitor.
                    flushQueue();
                }
            }
        }
    }

    /**
     * The first run and the period both equal EVENT_Q_AGE_MSEC (60000 ms by default), on the timer
     * shared through MultiSessionManager.
     */
    private void initiateThreadedOperations()
    {
        _monitor = new Monitor();

        // Schedule the monitor to run periodically to catch aged elements of the queue.
        MultiSessionManager.instance().getTimer().scheduleAtFixedRate(
                _monitor,
                EVENT_Q_AGE_MSEC,
                EVENT_Q_AGE_MSEC);
    }


    /**
     * The class is an inner class so that run can reach the enclosing instance's queue and expiry
     * time.
     */
    private class Monitor extends TimerTask
    {
        public void run()
        {
            flushQueueIfAged();
        }
    }


    /**
     * Check queue expiration time.  If the aging check detects that
     * the queue has aged to much, it writes out the queued log events.
     */
    private void flushQueueIfAged()
    {
        // Each flush pushes the expiry a full window ahead, so a timer tick that comes soon after
        // a size-triggered flush finds nothing to do.
        if (now() > _nextExpireTime)
        {
            flushQueue();
        }
    }


    /**
     * Flush the entire the queue by writing it out to the log.
     */
    private void flushQueue()
    {
        // buf stays null for an empty queue, so nothing is written, though the expiry is still
        // advanced.
        StringBuilder buf = null;
        synchronized (_eventQ)
        {
            // The expiry is reset even when the queue is empty, so an idle log makes no file
            // writes.
            _nextExpireTime = now() + EVENT_Q_AGE_MSEC;
            if (!_eventQ.isEmpty())
            {
                // Size output buffer as though each element is a "typical" size
                // of 200 plus there is the newline (or so) between elements.
                buf = new StringBuilder(200 * _eventQ.size());
                Iterator iter = _eventQ.iterator();
                while (iter.hasNext())
                {
                    try
                    {
                        // Appending a Data calls its toString and so renders the XML. A failure on
                        // one event skips only that event.
                        buf.append(iter.next());
                    }
                    catch (RuntimeException runException)
                    {
                        getProblemLog().log(
                                30000,
                                "Ignoring unexpected ",
                                runException);
                    }
                }

                // The queue is cleared inside the lock after every entry has been rendered, so
                // events from other threads join the next batch instead of being lost.
                _eventQ.clear();
            }
        }

        // When the monitor calls flushQueue, the file write happens outside the queue lock; when
        // enqueue calls it, the caller still holds that lock.
        if (buf != null)
        {
            writeBuf(buf);
        }
    }


    private void writeBuf(StringBuilder buf)
    {
        // The shared log file object also serves as the lock for writes.
        KeyUserActionLogFile logFile = KeyUserActionLogFile.getInstance();

        // Somehow, we have to lock between the monitor thread and normal
        // requests.  Otherwise, both might collide on the common log file.
        synchronized (logFile)
        {

            Writer writer = null;
            try
            {
                // Each batch opens the output, writes it and closes it again.
                writer = logFile.openOutput();
                writer.write(buf.toString());
                writer.flush();
            }
            catch (IOException ioException)
            {
                // The unwritten buffer is passed as the format argument, so the events that were
                // lost still appear in the problem log.
                String msg = _l10n.processFormat(
                        "wrs.model.user.KeyUserActionLog.missingLogFolder.fmt.txt",
                        buf);
                getProblemLog().log(30000, msg, ioException);
            }
            finally
            {
                // The output is closed only if it was opened; when openOutput throws, writer stays
                // null.
                if (writer != null)
                {
                    logFile.closeOutput(writer);
                }
            }
        } // synchronized
    } // writeBuf



    /**
     * Wall-clock milliseconds are used for both event times and expiry comparisons.
     */
    private static long now()
    {
        return System.currentTimeMillis();
    }

    /*-----------------------------[ Data ]--------------------------------*/
    /**
     * Represents key user action that may need to be logged.  The output may
     * be written to the log as an XML fragment or as the pure string.
     */
    private static class Data
    {
        /**
         * This is set only by the one-argument constructor, and when it is present toXMLString
         * returns it unchanged.
         */
        private String _preformatted;
        private long _eventTime;
        private String _userName;
        /**
         * This is -1 when there was no session, which makes appendSessionNum leave the element
         * out.
         */
        private int _userSessionNum;
        /**
         * This is non-null only for OP_LOGON events that have a session.
         */
        private String _userSasSessionStr;
        private CitationUrl _urlSrc;
        private CitationUrl _urlDest;
        private int _opCode;
        private String _optionalExtraDescripiton;

        Data(
                SessionScopeManager session,
                CitationUrl urlSrc,
                CitationUrl urlDest,
                int opCode,
                Object optionalExtraDescription)
        {
            _eventTime = now();
            _userName = getUserName(session);
            _userSessionNum = getSessionNum(session);
            _userSasSessionStr = getPlatformSessionStr(session, opCode);
            _urlSrc = urlSrc;
            _urlDest = urlDest;
            _opCode = opCode;
            if (optionalExtraDescription != null)
            {
                _optionalExtraDescripiton = optionalExtraDescription.toString();
            }
        }

        /**
         * This form fills only the text and the time; the other fields keep their defaults.
         */
        Data(String preformatted)
        {
            _preformatted = preformatted;
            _eventTime = now();
        }

        /**
         * Element order is javaDate, date, time, user, session, sasSession, code, description,
         * report, reportTo, and each event ends with a newline so a batch holds one event per
         * line.
         */
        public String toXMLString()
        {
            if (_preformatted != null)
            {
                return _preformatted;
            }

            StringBuilder buf = new StringBuilder(230);
            buf.append(XML_EVENT_S);
            appendDateTime(_eventTime, buf);
            appendUserName(_userName, buf);
            appendSessionNum(_userSessionNum, buf);
            appendUserSasSessionStr(_userSasSessionStr, buf);
            appendCodeDescription(_opCode, buf, _optionalExtraDescripiton);
            appendReports(_urlSrc, _urlDest, buf);
            buf.append(XML_EVENT_E).append(NL);
            return buf.toString();
        }

        /**
         * Returns the XML rendering, which is what StringBuilder.append(Object) writes out in
         * flushQueue.
         */
        public String toString()
        {
            return toXMLString();
        }

        public long getEventTime()
        {
            return _eventTime;
        }
    }


    /**
     * Formatters are created on each call because DateFormat instances are not thread-safe, and
     * this code runs on request threads and on the timer thread. Both use the captured locale and
     * the JVM default time zone.
     */
    private static void appendDateTime(long javadate, StringBuilder buf)
    {
        // Get formatters with short date and short time.
        DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, _systemLocale);
        dateFormatter.setTimeZone(TimeZone.getDefault());
        DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, _systemLocale);
        timeFormatter.setTimeZone(TimeZone.getDefault());

        Date date = new Date(javadate);

        String dateStr = dateFormatter.format(date);
        String timeStr = timeFormatter.format(date);
        buf.append(XML_JAVA_DATE_S).append(javadate).append(XML_JAVA_DATE_E);
        buf.append(XML_DATE_S).append(dateStr).append(XML_DATE_E);
        buf.append(XML_TIME_S).append(timeStr).append(XML_TIME_E);
    }


    /**
     * A null name leaves out the user element. Names are XML-encoded because they come from logon
     * input.
     */
    private static void appendUserName(String userName, StringBuilder buf)
    {
        if (userName != null)
        {
            buf.append(XML_USER_S)
                .append(CommonUtils.xmlDataEncode(userName))
                .append(XML_USER_E);
        }
    }


    /**
     * A negative number, such as -1 when there is no session, leaves out the element, as does a
     * false CHANGES_IN_43_ALLOWED.
     */
    private static void appendSessionNum(int userSessionNum, StringBuilder buf)
    {
        if (CHANGES_IN_43_ALLOWED)
        {
            if (userSessionNum >= 0)
            {
                buf.append(XML_USER_SESSION_S)
                    .append(userSessionNum)
                    .append(XML_USER_SESSION_E);
            }
        }
    }


    private static void appendUserSasSessionStr(String userSasSessionStr, StringBuilder buf)
    {
        if (CHANGES_IN_43_ALLOWED)
        {
            if (userSasSessionStr != null)
            {
                buf.append(XML_USER_SAS_SESSION_S)
                    .append(userSasSessionStr)
                    .append(XML_USER_SAS_SESSION_E);
            }
        }
    }


    /**
     * Read at class load: true logs the credential's resolved name, false logs its plain name.
     */
    private static final boolean _USE_RESOLVED_USERID = PropertyHelper.getPropertyAsBool("wrs.keyUserActionLog.useDomainQualifiedUserID", false);
    /**
     * Returns null when there is no session or no credential, and appendUserName then leaves out
     * the element.
     */
    private static String getUserName(SessionScopeManager session)
    {
        String result = null;

        if (session != null)
        {
            CitationLogonCredential cred = session.getLogonCredential();
            if (cred != null)
            {
                if (_USE_RESOLVED_USERID)
                {
                    result = cred.getResolvedName();
                }
                else
                {
                    result = cred.getName();
                }
            }
        }

        return result;
    }


    private static int getSessionNum(SessionScopeManager session)
    {
        int result;
        if (session == null)
        {
            result = -1;
        }
        else
        {
            result = session.getSessionNum();
        }

        return result;
    }

    /**
     * Only logon events record the platform session id; every other code gets null, so the element
     * is left out.
     */
    private static String getPlatformSessionStr(SessionScopeManager session, int opCode)
    {
        String result = null;

        if ((opCode == OP_LOGON))
        {
            if (session != null)
            {
                result = session.getLocalSasSessionId();
            }
        }

        return result;
    }


    /**
     * Append sub-elements listing reports involved in operation.  Not all
     * operations generate both {@code fromReport} and {@code toReport}
     * values, but both should have values if applicable.
     *
     */
    private static void appendReports(CitationUrl fromReport, CitationUrl toReport,
                                      StringBuilder buf)
    {

        if (fromReport != null)
        {
            buf.append(XML_REPORT_S)
                .append(toEncodedReportPathName(fromReport))
                .append(XML_REPORT_E);

        }

        if (toReport != null)
        {

            buf.append(XML_REPORT_TO_S)
                .append(toEncodedReportPathName(toReport))
                .append(XML_REPORT_TO_E);

        }
    }


    /**
     * Returns null when the path could not be built.
     */
    private static String toEncodedReportPathName(CitationUrl url)
    {
        StringBuilder pathName = toReportPathName(url);
        return (pathName == null) ? null : CommonUtils.xmlDataEncode(pathName.toString());
    }


    /**
     * Joins the directory and the file name without its extension using '/', so "/a" and "b" give
     * "/a/b"; the capacity is exactly their lengths plus one. A repository exception gives null.
     */
    private static StringBuilder toReportPathName(CitationUrl url)
    {
        StringBuilder buf;
        try
        {
            String dirName = url.getDirPath();
            String fName = url.getFileNameWOExtension();
            buf = new StringBuilder(dirName.length() + fName.length() + 1);
            buf.append(dirName).append('/').append(fName);
        }
        catch (CitationRepositoryException repositoryException)
        {
            // This type of exception likely implies a crash-and-burn condition.
            // Just continue....
            buf = null;
        }

        return buf;
    }


    /**
     * Writes the numeric operation code, followed by a description element whose text depends on
     * the code.
     */
    private static void appendCodeDescription(int code,
                                              StringBuilder buf,
                                              Object optionalExtraDescription)
    {
        // Compose the tags related to operation code.
        // We simply use the operation code as the output code value.
        buf.append(XML_CODE_S)
            .append(code)
            .append(XML_CODE_E);
        buf.append(XML_DESCRIPTION_S);

        // For a failed logon, the key is used as a message pattern filled with the exception
        // argument and then encoded, instead of the cached text.
        if (code == OP_LOGON_BAD)
        {
            // The description region of the event record defaults simply
            // to the name operation by default.  In this case, we need
            // to work a bit harder to determine a meaningful description
            // of the event.
            String format = FORMAT_CODES[code];
            // The localizer is looked up on each call, using the same locale captured at class
            // load.
            String formatted = L10N.getL10N(_systemLocale)
                .processFormat(format, optionalExtraDescription);
            buf.append(CommonUtils.xmlDataEncode(formatted));

        }
        else
        {
            // All other operation result in a highly comparable, short
            // description of the event.

            // Get corresponding description..
            buf.append(_formattedCodes[code]);

            // Qualify with optionally supplied extra description.
            if (optionalExtraDescription != null)
            {
                // The extra text is XML-encoded, while the cached description before it is
                // appended as is.
                buf.append(": ")
                    .append(CommonUtils.xmlDataEncode(optionalExtraDescription.toString()));
            }
        }

        // The description element is closed on both branches.
        buf.append(XML_DESCRIPTION_E);
    }

    /**
     * The problem log is looked up on each call by package name, without a session, so static and
     * timer paths can use it too.
     */
    private Log getProblemLog()
    {
        return SessionScopeManager.getLogWOSession("com.ralnoro.apps.citation.model.user");
    }

} //KeyUserActionLog
