package com.ralnoro.scheduler.api.servers.sasprocs;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.scheduler.model.SchedulerException;

/**
 * Submits code to a workspace server session and keeps what came back: the log and the listing
 * it produced, and a status read from the log: 0 when the log is clean, 1 when it has warnings,
 * 2 when it has errors. m_statusMsg (and m_2ndStatusMsg, which setStatus leaves alone) hold the
 * error or warning lines.
 */
public class submitSAS
{
    /** The session the code is submitted to. */
    protected IWorkspace m_workspace;

    /** 0 clean, 1 warnings, 2 errors, as read from the log of the last submit. */
    protected int m_status = 0;

    /** The message that goes with m_status. */
    protected String m_statusMsg = null;

    /** The error or warning lines of the last submit's log, kept when setStatus rewrites m_statusMsg. */
    protected String m_2ndStatusMsg = null;

    /** The log of the last submit. */
    protected StringBuffer m_logLinesHolder = new StringBuffer();

    /** The listing of the last submit. */
    protected StringBuffer m_listLinesHolder = new StringBuffer();

    public submitSAS(IWorkspace workspace)
    {
        m_workspace = workspace;
    }

    protected void setStatus(int status, String message)
    {
        m_status = status;
        m_statusMsg = message;
    }

    /**
     * Submits the statements, waits for the session to run them, and reads back the log and the
     * listing. A session that refuses the code raises SchedulerException; errors and warnings
     * written to the log only set the status.
     */
    public void submitStatements(StringBuffer statements) throws SchedulerException
    {
        if (m_workspace == null)
            throw new SchedulerException("No workspace server session to submit the code to.");
        // Everything is reset before the session is called, so a submit that throws leaves an
        // empty log and listing and status 0, not the previous submit's results.
        m_logLinesHolder = new StringBuffer();
        m_listLinesHolder = new StringBuffer();
        setStatus(0, null);
        m_2ndStatusMsg = null;
        try
        {
            ILanguageService language = m_workspace.LanguageService();
            language.Submit(statements.toString());

            StringBuffer errors = new StringBuffer();
            StringBuffer warnings = new StringBuffer();
            StringSeqHolder lines = new StringSeqHolder();
            LineTypeSeqHolder types = new LineTypeSeqHolder();
            // Integer.MAX_VALUE asks for every log line waiting in one call. The carriage-control
            // values are read into a throwaway holder and never looked at.
            language.FlushLogLines(Integer.MAX_VALUE, new CarriageControlSeqHolder(), types, lines);
            for (int i = 0; lines.value != null && i < lines.value.length; i++)
            {
                m_logLinesHolder.append(lines.value[i]).append('\n');
                // A line with no matching type entry gets -1, so it goes into the log but counts
                // as neither error nor warning.
                int type = (types.value != null && i < types.value.length) ? types.value[i].value() : -1;
                if (type == LineType._LineTypeError)
                    errors.append(lines.value[i]).append('\n');
                else if (type == LineType._LineTypeWarning)
                    warnings.append(lines.value[i]).append('\n');
            }

            lines = new StringSeqHolder();
            language.FlushListLines(Integer.MAX_VALUE, new CarriageControlSeqHolder(), new LineTypeSeqHolder(), lines);
            for (int i = 0; lines.value != null && i < lines.value.length; i++)
                m_listLinesHolder.append(lines.value[i]).append('\n');

            // Errors outrank warnings: a log with both gets status 2 and lists only the error
            // lines. trim drops the last newline.
            if (errors.length() > 0)
                setStatus(2, errors.toString().trim());
            else if (warnings.length() > 0)
                setStatus(1, warnings.toString().trim());
            // Kept apart from m_statusMsg so a later setStatus by a subclass does not lose the
            // log's lines. Stays null for a clean log.
            m_2ndStatusMsg = m_statusMsg;
        }
        catch (GenericError e)
        {
            SchedulerException ex = new SchedulerException(e.getMessage());
            // The session's GenericError stays reachable as the cause, not only as message text.
            ex.initCause(e);
            throw ex;
        }
    }
}
