package com.ralnoro.ep.sascoder.directory.workspace.log;

import com.ralnoro.ep.sascoder.utilities.FileUtil;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SASEvents.ILanguageLogEventHelper;
import com.ralnoro.iom.SASEvents._ILanguageLogEventImplBase;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;

/**
 * This class consumes the SAS log as it is created on the Workspace Server
 * and saves it into a file where HTML markup is added, such as highlighting notes, warnings and errors.
 */
public class LogProcessor extends _ILanguageLogEventImplBase {
    /**
     * Public Constructor for the LogProcessor that saves basic structural info
     */
    public LogProcessor(ILanguageService_1_1 languageService, String path, String label, Locale locale) {
        if (languageService == null) {
            throw new IllegalArgumentException("Argument languageService cannot be null");
        }
        if (StringUtil.isNullOrEmpty(path)) {
            throw new IllegalArgumentException("Argument path cannot be null");
        }
        if (locale == null) {
            throw new IllegalArgumentException("Argument locale cannot be null");
        }

        if ("<NONE>".equals(label)) {
            label = "";
        }
        
        m_LS = languageService;
        m_Path = path;
        m_Label = label;
        m_Locale = locale;
    }

    /**
     * Set this LogProcessor up to operate in async mode by subscribing to the log events of the Workspace
     * 
     * @param listener
     *            constructed listener
     */
    public void setAsync(LogEventListener listener) {
        m_Listener = listener;
        ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(m_LS);
        ConnectionPointHolder cpHolder = new ConnectionPointHolder();
        CP_ID cpID = getConnectionPointID(ILanguageLogEventHelper.id());
        cpContainer.FindConnectionPoint(cpID, cpHolder);
        m_CP = cpHolder.value;
        m_Handle = new IntHolder();

        // Subscribe
        m_CP.Advise(this, m_Handle);
        m_LS.FlushLogPerStep(true);
        m_fAsync = true;
    }

    /**
     * Set this LogProcessor up to operate in polling mode
     * 
     * @param listener
     *            constructed listener
     */
    public void setPolling(LogEventListener listener) {
        m_Listener = listener;
    }

    /**
     * Finalize the log and unsubscribe from the log events
     * @throws Exception
     */
    public void closeAsync() throws Exception {
        if (m_CP == null) {
            throw new Exception("LogProcessor is not in async mode");
        }
        
        String lastChunk = endLog();
        spoolEndLogToListener(lastChunk);
        m_Listener = null;
        FileUtil.appendText(m_Path, lastChunk, "UTF-8");
        try {
            m_CP.Unadvise(m_Handle.value);
            m_LS.FlushLogPerStep(false);

            // by calling FlushLogLines, we pull any remaining log content from the LS's queue.
            CarriageControlSeqHolder ccHolder = new CarriageControlSeqHolder();
            LineTypeSeqHolder typesHolder = new LineTypeSeqHolder();
            StringSeqHolder linesHolder = new StringSeqHolder();
            m_LS.FlushLogLines(c_LogBufferSize, ccHolder, typesHolder, linesHolder);
        } catch (Exception e) {
            s_Logger.error("Exception during closeAsync call: ", e);
        }
    }

    /**
     * Tell the LogProcessor to stop sending log content to the listener. The log is still written to the file.
     */
    public void cancel() {
        m_fCancelled = true;
    }

    /**
     * Flush any remaining log lines from the server without processing them
     */
    public void flush() throws Exception {
        CarriageControlSeqHolder ccHolder = new CarriageControlSeqHolder();
        LineTypeSeqHolder typesHolder = new LineTypeSeqHolder();
        StringSeqHolder linesHolder = new StringSeqHolder();

        m_LS.FlushLogPerStep(false);
        m_LS.FlushLogLines(c_LogBufferSize, ccHolder, typesHolder, linesHolder);
        while (linesHolder.value.length > 0) {
            m_LS.FlushLogLines(c_LogBufferSize, ccHolder, typesHolder, linesHolder);
        }

        if (m_fAsync) {
            m_LS.FlushLogPerStep(true);
        }
    }

    /**
     * Pull all pending log lines from the server and process them
     */
    public void pollForLog() throws GenericError {
        CarriageControlSeqHolder ccHolder = new CarriageControlSeqHolder();
        LineTypeSeqHolder typesHolder = new LineTypeSeqHolder();
        StringSeqHolder linesHolder = new StringSeqHolder();
        m_LS.FlushLogLines(c_LogBufferSize, ccHolder, typesHolder, linesHolder);
        while (linesHolder.value.length > 0) {
            processLogChunkFromServer(typesHolder.value, linesHolder.value);
            m_LS.FlushLogLines(c_LogBufferSize, ccHolder, typesHolder, linesHolder);
        }
    }

    public void closePolling() throws Exception {
        String lastChunk = endLog();
        spoolEndLogToListener(lastChunk);
        m_Listener = null;
        FileUtil.appendText(m_Path, lastChunk, "UTF-8");
    }

    // ---------------------------------------------------------------------------------------------
    // Privates
    // ---------------------------------------------------------------------------------------------

    private void spoolLogToListener(String chunk) {
        if (null != m_Listener) {
            m_Listener.OnLog(chunk);
        }
    }

    private void spoolEndLogToListener(String chunk) {
        if (null != m_Listener) {
            m_Listener.OnEndLog(chunk);
        }
    }

    private String startLog() throws Exception {
        StringBuilder logStart = new StringBuilder();
        addHeader(logStart);
        return logStart.toString();
    }

    private String endLog() {
        return "</pre></body></html>";
    }

    private String formatChunk(LineType[] lineTypes, String[] logLines) throws Exception  {
        StringBuilder logChunk = new StringBuilder();
        for (int i = 0; i < lineTypes.length; i++) {
            String cls = "sasSource";
            boolean noteWarnError = false;
            String id;
            switch (lineTypes[i].value()) {
                case 6:
                    cls = "sasError";
                    noteWarnError = true;
                    hasError = true;
                    break;
                case 7:
                    cls = "sasWarning";
                    noteWarnError = true;
                    hasWarning = true;
                    break;
                case 8:
                    cls = "sasNote";
                    noteWarnError = true;
                    break;
                case 2:
                    cls = "sasSource";
                    break;
                case 9:
                    cls = "sasMessage";
                    break;
                case 3:
                    continue; // lines of this type are skipped
                default:
                    break;
            }

            String line = SASUtils.escapeHTML(logLines[i].replaceAll("[\u0000-\u001F]", ""));
            String dat = "";

            if (noteWarnError) {

                if (line.length() > 0 && line.substring(0, 1).matches("\\S")) // starts with non-whitespace
                {
                    id = "";
                    switch (lineTypes[i].value()) {
                        case 6:
                            id = "sasLogError" + ++m_ErrorCount + "_" + m_Date.getTime();
                            break;
                        case 7:
                            id = "sasLogWarning" + ++m_WarnCount + "_" + m_Date.getTime();
                            break;
                        case 8:
                            id = "sasLogNote" + ++m_NoteCount + "_" + m_Date.getTime();
                            break;
                        default:
                            break;
                    }
                    dat = "<div class=\"" + cls + "\" id=\"" + id + "\"> " + line + "</div>";
                } else {
                    // probably a log content line
                    dat = "<div class=\"" + cls + "\"> " + line + "</div>";
                }

            } else {
                dat = "<div class=\"" + cls + "\"> " + line + "</div>";
            }
            logChunk.append(dat);
        }

        return logChunk.toString();
    }

    // Parses the GUID contained in the interface id string into the parts of a CP_ID
    private CP_ID getConnectionPointID(String cpidString) {
        int d1 = (int) Long.parseLong(cpidString.substring(4, 12), 16);
        short d2 = (short) Integer.parseInt(cpidString.substring(13, 17), 16);
        short d3 = (short) Integer.parseInt(cpidString.substring(18, 22), 16);
        byte[] d4 = new byte[8];
        for (int i = 0; i < 2; i++) {
            d4[i] = (byte) Short.parseShort(cpidString.substring(23 + (i * 2), 25 + (i * 2)), 16);
        }
        for (int i = 0; i < 6; i++) {
            d4[i + 2] = (byte) Short.parseShort(cpidString.substring(28 + (i * 2), 30 + (i * 2)), 16);
        }
        
        return new CP_ID(d1, d2, d3, d4);
    }

    private void addHeader(StringBuilder sb) throws Exception {
        sb.append("<!DOCTYPE HTML><html><head><meta charset=\"UTF-8\"></meta>");
        sb.append("<meta itemprop=\"image\" content=\"log.ico\" type=\"image/x-icon\"></meta><link href=\"log.ico\" rel=\"shortcut icon\" type=\"image/x-icon\"></link>");
        sb.append("<link rel=\"stylesheet\" href=\"./log.css\"></link>");
        sb.append("<title>");
        if (!StringUtil.isNullOrEmpty(m_Label)) { // e.g. the string is not null and not empty.
            sb.append(NLSUtils.getResourceBundle(NLSUtils.class, m_Locale).getString("LogTitle.txt"));//$NON-NLS-1$
            sb.append(m_Label);
        } else {
            sb.append(NLSUtils.getResourceBundle(NLSUtils.class, m_Locale).getString("SASLogTitle.txt"));//$NON-NLS-1$
        }
        sb.append("</title></head><body class='sasLog'><pre class='sasLog' style='background-color:transparent; -webkit-user-select: text; -webkit-user-modify: read-only;-webkit-touch-callout: default;border-top-width: 0px;border-bottom-width: 0px'>");
    }

    // ---------------------------------------------------------------------------------------------
    // Event Handlers
    // ---------------------------------------------------------------------------------------------

    private void processLogChunkFromServer(LineType[] lineTypes, String[] logLines) {
        try {
            // Get the first chunk, then spool to Disk & to Consumer
            if (m_logLength == 0) {
                String firstChunk = startLog();

                spoolLogToListener(firstChunk);
                FileUtil.appendText(m_Path, firstChunk, "UTF-8");
            }

            // Format the current chunk & store it
            String logChunk = formatChunk(lineTypes, logLines);
            m_logLength += logChunk.length();
            FileUtil.appendText(m_Path, logChunk, "UTF-8");

            // Is the client still interested?
            if (m_fCancelled)
                return;

            // Send the chunk to the listener, but don't send past the c_MaxLogSize.
            if (m_logLength > c_MaxLogSize) {
                // Create and notify listener about the warning
                if (!m_fLimitExceeded) {
                    String id = "sasLogWarning" + ++m_WarnCount + "_" + m_Date.getTime();
                    String tag = "<br\\>&nbsp;WARNING: Maximum log size exceeded. <a href=\"{logurl}\" class=\"logTarget\" target=\"_blank\">Click here to view full log.</a>";
                    String s = "<div class=\"sasWarning\" id=\"" + id + "\">" + tag + "</div>";
                    m_fLimitExceeded = true; // only want to do that once
                    spoolLogToListener(s);
                }
            } else {
                spoolLogToListener(logChunk);
            }
        } catch (Exception e) {
            s_Logger.error("Exception in processLogChunkFromServer.", e);
        }
    }

    // ----------------------------------
    // Event Handlers
    // ----------------------------------

    public void AbortLogLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] logLines) {

    }

    public void AbortListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] listLines) {

    }

    public synchronized void StepLogLines(CarriageControl[] cc, LineType[] lineTypes, String[] logLines) {
        processLogChunkFromServer(lineTypes, logLines);
    }

    public void StepListLines(CarriageControl[] carriageControls, LineType[] lineTypes, String[] listLines) {

    }

    // ---------------------------------------------------------------------------------------------
    // Data
    // ---------------------------------------------------------------------------------------------

    public boolean hasWarning;
    public boolean hasError;
    private ILanguageService_1_1 m_LS;
    private String m_Path;
    private String m_Label;
    private Locale m_Locale;
    private int m_ErrorCount;
    private int m_WarnCount;
    private int m_NoteCount;
    private boolean m_fCancelled;
    private boolean m_fLimitExceeded;
    private boolean m_fAsync;
    private ConnectionPoint m_CP;
    private IntHolder m_Handle;
    private LogEventListener m_Listener;
    private int m_logLength = 0;
    private Date m_Date = new Date();

    // ---------------------------------------------------------------------------------------------
    // Statics & Constants
    // ---------------------------------------------------------------------------------------------
    private static final Logger s_Logger = Logger.getLogger(LogProcessor.class.getName());
    private static final int c_LogBufferSize = 32767;
    private static final int c_MaxLogSize = 1048576;
}
