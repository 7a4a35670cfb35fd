/*
 * Runs SAS code sent over REST and serves the files each run leaves behind. A batch request swaps
 * FTP placeholders in the code, records a QUEUED Submission and starts a SubmissionThread that
 * calls executeSubmit. executeSubmit runs one submission per session at a time under the session's
 * submission lock, streams the log, waits for ODS and language events, and then writes html, pdf,
 * rtf and data files beside the submission. An interactive request opens its own workspace, kept
 * in the Submission, and later code reaches it through augmentSubmitAsync and
 * executeInteractiveSubmit. Getter endpoints find a submission by id, check the caller's cookie
 * and copy stored files to the response.
 */
package com.ralnoro.ep.sascoder.service.submission;

import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.iom.ODSEventListener;
import com.ralnoro.ep.sascoder.directory.workspace.log.LogEventListener;
import com.ralnoro.ep.sascoder.directory.workspace.log.LogProcessor;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.service.FTPReferenceService;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.Delegate;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILanguageService_1_1;
import com.ralnoro.iom.SAS.ILanguageService_1_1Helper;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASEvents.ILanguageEventsHelper;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Helper;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPoint;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.nls.encoding.Encoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.springframework.context.ApplicationContext;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Submission status strings written here run QUEUED, RUNNING, then COMPLETED, FAILED or CANCELLED
 * for batch runs, and IDLE after each interactive run. createSubmit, cancelSubmission and
 * executeSubmit compare these exact strings ignoring case, so a new status has to be added to each
 * of those checks. Most endpoints report failure through an Exception header built by
 * SASUtils.encodeException plus status 404, rather than by throwing.
 */
@SuppressWarnings("restriction")
public class SubmissionProviderIntegrated implements SubmissionProvider {
	
	SasWorkspaceService sasWorkspaceService;

	/**
	 * Opens an interactive submission. A new workspace is stored in the Submission, prepared with
	 * autoexec, timezone and start code, given the optional body code, and left open for
	 * augmentSubmitAsync. It also writes the header of the submission's log file and builds its
	 * start_html and html result files. It returns the Submission, or null after setting the
	 * Exception header and 404.
	 */
	public Submission createInteractiveSubmit(String uuid, HttpServletRequest nativeRequest, 
			@RequestBody String requestBody, HttpServletResponse response) {
		try {						
			// The label is only trimmed here; it is URL-decoded further down, when the log title
			// is built.
			String label = nativeRequest.getParameter("label");
			if(label != null) {
				label = label.trim();
			}
			
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);
			RestSession session = SessionManager.getSessionManager().getSession(uuid.trim());
			if(session == null) throw new Exception("Invalid session.");
	        String uri = nativeRequest.getParameter("uri");
			Map<String, String> prefsGeneral = SASUtils.getPreferences(uuid, session, 
					"SWE.optionPreferencesGeneral.key");
			if(uri == null) uri = "";
			session.validateCookie(nativeRequest);
			String sasCode=null;
			String ct = nativeRequest.getContentType().toLowerCase();
			
			IWorkspace ws = SessionManager.getSessionManager().getSession(uuid).connect();

			// The workspace returned by GetNewWorkspace, not the session's connected one, is
			// handed to the Submission, later returned by findWorkspace, and used for every Submit
			// below.
			ws = ws.GetNewWorkspace();			
			boolean showODSWrapper = false;
			// showODSwrapper is read from the general preferences map, and a missing map or key
			// leaves it false. When it is false, the log produced by the start code and by the
			// message below is flushed away before the user's code runs.
			if(prefsGeneral != null) {
				try {
					if(prefsGeneral.containsKey("showODSwrapper")) {
						showODSWrapper = Boolean.parseBoolean(prefsGeneral.get("showODSwrapper"));
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			// Only a text/plain body is treated as SAS code. Any other content type opens the
			// session with no initial code, and the blank check further down then skips the first
			// Submit.
			if(ct.indexOf("text/plain") != -1) {
				sasCode = requestBody;
			} else {
				sasCode = "";
			}

			String url = nativeRequest.getRequestURL().toString();
			Submission submission = new Submission(url, uuid, sasCode, label, ws);
			
			
			submission.setUri(uri);
			String start = SASUtils.getInteractiveStart(submission, uuid);
			// Both directories must exist before any code is submitted: .images under the user
			// directory, then a folder named after the submission id inside it, which getImage
			// reads from. Either failure becomes the localized BadPermissions message naming the
			// owner and the path that could not be made.
			try {
				ws.FileService().MakeDirectory(session.getUserDirectory(), ".images");
			} catch(Exception e) {
				throw new Exception(NLSUtils.formatMessage(NLSUtils.class, session.lookupLocale(), "BadPermissions.txt", session.getOwner(), session.getUserDirectory() + "/.images"));
			}
			try {
				ws.FileService().MakeDirectory(session.getUserDirectory() + "/" + ".images", submission.getId() );			
			} catch(Exception e) {
				throw new Exception(NLSUtils.formatMessage(NLSUtils.class, session.lookupLocale(), "BadPermissions.txt", session.getOwner(), session.getUserDirectory() + "/.images/" + submission.getId()));
			}
			// The autoexec is included first and its log then discarded: line numbers are reset
			// and three flushes of up to 0x7FFF each follow.
			ws.LanguageService().Submit("%include '" + session.getUserDirectory() + "/autoexec.sas';");
			ws.LanguageService().ResetLogLineNumbers();
			ws.LanguageService().FlushLog(0x7FFF);			
			ws.LanguageService().FlushLog(0x7FFF);
			ws.LanguageService().FlushLog(0x7FFF);
			// The timezone option is sent only when the session reports SAS 9.4 or later and a
			// non-empty time zone; for example, version 9.3 or an empty string skips it.
			if(session.getSasVersion() >= 9.4 && session.getTimeZone() != null && session.getTimeZone().length() > 0) {
				ws.LanguageService().Submit("options timezone='" + session.getTimeZone() + "';\n");
			}
			ws.LanguageService().Submit(start);
			// Without the ODS wrapper preference, the log written by the start code is discarded
			// the same way as the autoexec's.
			if(!showODSWrapper) {
				ws.LanguageService().ResetLogLineNumbers();
				ws.LanguageService().FlushLog(0x7FFF);			
				ws.LanguageService().FlushLog(0x7FFF);
				ws.LanguageService().FlushLog(0x7FFF);
			}
			Locale locale = session.lookupLocale();
			// The localized GoInteractive.txt text is rebuilt as a single %put statement. Every
			// "%put" and every semicolon is removed, and the rest is trimmed and wrapped in
			// %BQUOTE. For example, "%put Ready; " becomes "Ready" and then "%put
			// %BQUOTE(Ready);".
			String experimental = NLSUtils.getResourceBundle(null, locale).getString("GoInteractive.txt");
			experimental = experimental.replaceAll("%put", "");
			experimental = experimental.replaceAll(";", "");
			experimental = "%put %BQUOTE(" + experimental.trim() + ");";

			ws.LanguageService().Submit(experimental);
			// Without the wrapper, the message's own log text is flushed using a byte count in the
			// session's SAS encoding. The ENCODING option is read through the option service
			// (opts[0] answers the one requested name) and mapped to a Java charset by
			// Encoding.getJavaEncoding. The count is 12 plus the message length in that charset,
			// so a 20-byte message gives FlushLog(32).
			if(!showODSWrapper) {
				IOptionService optionService = ws.Utilities().OptionService();
				String[] optNames = {"ENCODING"};
				DataTypeSeqHolder dataTypeHolder = new DataTypeSeqHolder();
				BooleanSeqHolder isPortable = new BooleanSeqHolder();
				BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
				StringSeqHolder values = new StringSeqHolder();
				LongSeqHolder errorIndices = new LongSeqHolder();
				GetErrorSeqHolder errorCode = new GetErrorSeqHolder();
				StringSeqHolder errorMsgs = new StringSeqHolder();
				optionService.GetOptions(optNames, dataTypeHolder, isPortable, isStartupOnly, values, errorIndices, errorCode, errorMsgs);
				String[] opts = values.value;
				String _encoding = Encoding.getJavaEncoding(opts[0]);
				ws.LanguageService().FlushLog(12 + experimental.getBytes(_encoding).length);
				ws.LanguageService().ResetLogLineNumbers();
			}
			// User code is submitted only when it holds non-whitespace content.
			if(sasCode.trim().length() > 0) {
				ws.LanguageService().Submit(sasCode);
			}
			// The log file is recreated, not appended, with the HTML header of the interactive
			// log, and getLogInteractive later appends formatted lines to this same file. It is
			// written in UTF-8 to agree with the charset meta tag.
			String sasLogFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".log";
			OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(sasLogFile), "UTF-8");
			PrintWriter out = new PrintWriter(w);
			String title = "SAS Log";
			if(label != null) {
				// The label is URL-decoded twice, so a doubly encoded value such as "a%2520b" ends
				// as "a b".
				label = URLDecoder.decode(label, "UTF-8");
				label = URLDecoder.decode(label, "UTF-8");
				String logTitle = NLSUtils.getResourceBundle(NLSUtils.class, session.lookupLocale()).getString("LogTitle.txt");
				title = logTitle + label;
			}
			out.write("<html><title>" + SASUtils.escapeHTML(title) + "</title><head><meta charset=\"UTF-8\"></meta></head><body class='sasLog'><pre class='sasLog' style='background-color:transparent; -webkit-user-select: text; -webkit-user-modify: read-only;-webkit-touch-callout: default;border-top-width: 0px;border-bottom-width: 0px'>\n" );
			w.close();
			out.close();
			
			String startHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".start_html";
			// createInteractiveResults gets offset 0 and the start_html path for both file
			// arguments, producing the baseline page that resetResults later copies back. The copy
			// below makes the same content the current .html.
			SASUtils.createInteractiveResults(ws, startHtmlFile, startHtmlFile, 0L);
			String sasHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".html";
	
			
			FileInputStream is = new FileInputStream(startHtmlFile);
			FileOutputStream os = new FileOutputStream(sasHtmlFile);
			FileUtilities.copyStream(is, os); 								
			return submission;
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			
		}
		return null;
	}
	

	/**
	 * Forwards log text from the LogProcessor to the remote session as "Log" and "EndLog"
	 * messages, each prefixed with the submission id and a colon. For example, id "s1" and text
	 * "NOTE: x" send "s1:NOTE: x". It is created only when fAsyncLog is true.
	 */
	private class LogEventHandler implements LogEventListener
	{
		String m_SubmitID;
		RemoteSession m_RS;
        public LogEventHandler(RemoteSession rs, String submitID)
        {
            m_SubmitID = submitID;
            m_RS = rs;
        }
		public void OnLog(String log) 
		{
			log = String.format("%s:%s",  m_SubmitID, log);
			m_RS.sendSessionMessage(log, "Log");
		}
		public void OnEndLog(String log) 
		{
			log = String.format("%s:%s",  m_SubmitID, log);
			m_RS.sendSessionMessage(log, "EndLog");
		}
	}

	/**
	 * Validates the session and body, expands the FTP placeholders in the code, creates a QUEUED
	 * Submission and starts a SubmissionThread for executeSubmit. It returns at once with the
	 * submission id as a quoted JSON string, or null after setting the Exception header and 404.
	 * fAsyncLog decides whether log and completion messages are pushed to the remote session.
	 */
	public String createSubmitAsync(String uuid,
			HttpServletRequest request, 
			String requestBody,
			HttpServletResponse response,
			boolean fAsyncLog ) {
		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			long startTime = System.currentTimeMillis();			
			// label and uri are URL-decoded once here; if decoding fails, the error is printed and
			// the value is used as received.
			String label = request.getParameter("label");
			if(label != null) {
				label = label.trim();
				try {
					label = URLDecoder.decode(label, "UTF-8");
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			String uri = request.getParameter("uri");
			uri = uri == null ? "" : uri;
			try {
				uri = URLDecoder.decode(uri, "UTF-8");
			} catch(Exception e) {
				e.printStackTrace();
			}

			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid).trim();
			RestSession session = SessionManager.getSessionManager().getSession(uuid);
			if(session == null) throw new Exception("Invalid session.");
			session.validateCookie(request);
			String ct = request.getContentType().toLowerCase();
			// Only a text/plain body is accepted; any other content type fails the request with
			// "No sas code to submit.".
			if(ct.indexOf("text/plain") == -1) throw new Exception("No sas code to submit.");
			String sasCode = requestBody;
			/**********************************************************************************
			 *
			 * If FTP connection to a remote host is requested, the code holds one of
			 * the -FTP- placeholders, which are replaced here by the FILENAME
			 * statements needed for the FTP engine
			 *
			 *********************************************************************************/
			ApplicationContext ctxt = SessionController.getApplicationContext();
	        FTPReferenceService ftpReferenceService = (FTPReferenceService)
                ctxt.getBean("ftpReferenceService");
            IFileref ftpFileref = null;
            int ftpIdx = -1;
            String ftpFilenamePlaceholder = "FILENAME -FTP-";
            	// The FILENAME placeholder counts only when it stands alone on a line, with a
            	// newline both before and after it. Its text plus the trailing newline is replaced
            	// in place by a FILENAME statement for fileref _SWAPCSV, built by the FTP
            	// reference service.
            	ftpIdx = sasCode.indexOf("\n" + ftpFilenamePlaceholder + "\n");
            	if( ftpIdx != -1) {
            		String ftpFilenameStatement =
    	                ftpReferenceService.sasCodeToCreateFtpFileref(uuid,
                        "_SWAPCSV", label, null);
            		sasCode = sasCode.replaceFirst(ftpFilenamePlaceholder + "\n", ftpFilenameStatement);
            	}

            String jmpftpOutfilePlaceholder = "OUTFILE=-JMP-FTP-";
            	// In the JMP export form, output is redirected into the TMP_XPRT temporary
            	// fileref. The temp and FTP FILENAME statements go in front of the code, and a
            	// DATA step that copies TMP_XPRT to _FTPREF_ with FCOPY, then clears both
            	// filerefs, goes after it. The label names the remote file and gets .JMP appended
            	// unless it already ends that way in any case: "sales" becomes "sales.JMP", while
            	// "Sales.jmp" stays.
            	ftpIdx = sasCode.indexOf(jmpftpOutfilePlaceholder);
            	if( ftpIdx != -1) {
            		if(label.toUpperCase().endsWith(".JMP") == false) {
            			label = label + ".JMP";
            		}
					String ftpFilenameStatement =
						ftpReferenceService.sasCodeToCreateFtpFileref(uuid,
                        "_FTPREF_", label, "RECFM=S");
            		String tmpFilenameStatement = ftpReferenceService.sasCodeToCreateTmpFileref("RECFM=N");	
					sasCode = sasCode.replaceFirst(jmpftpOutfilePlaceholder, "OUTFILE=TMP_XPRT");
					sasCode = tmpFilenameStatement + ftpFilenameStatement + sasCode;
					sasCode = sasCode + "DATA _NULL_;\n";			
					sasCode = sasCode + "RC=FCOPY('TMP_XPRT', '_FTPREF_');\n";
					sasCode = sasCode + "RUN;\n";
					sasCode = sasCode + "FILENAME TMP_XPRT CLEAR;\n";
					sasCode = sasCode + "FILENAME _FTPREF_ CLEAR;\n";		
            	}
            String ftpOutfilePlaceholder = "OUTFILE=-FTP-";
	            // The plain OUTFILE form points output straight at fileref _FTPREF_, which is
	            // defined in front of the code and cleared at its end. The JMP placeholder text
	            // does not contain this one, so the two forms never match each other.
	            ftpIdx = sasCode.indexOf(ftpOutfilePlaceholder);
	            if( ftpIdx != -1) {
	                sasCode = sasCode.replaceFirst(ftpOutfilePlaceholder, "OUTFILE=_FTPREF_");
	                String ftpFilenameStatement =
	                	ftpReferenceService.sasCodeToCreateFtpFileref(uuid,
	                    "_FTPREF_", label, null);
	                sasCode = ftpFilenameStatement + sasCode;
	    		    sasCode = sasCode + "FILENAME _FTPREF_ CLEAR;\n";
	            }
            

            String ftpLibnamePlaceholder = "LIBNAME -FTP-";
            	// The LIBNAME form becomes an XML-engine libref SWAPXML, backed by a FILENAME of
            	// the same name that is defined in front and cleared at the end. Each placeholder
            	// form is replaced only at its first occurrence.
            	ftpIdx = sasCode.indexOf(ftpLibnamePlaceholder);
            	if( ftpIdx != -1) 
            	{
	                sasCode = sasCode.replaceFirst(ftpLibnamePlaceholder, "LIBNAME SWAPXML xml");
	            
	                String ftpFilenameStatement =
                        ftpReferenceService.sasCodeToCreateFtpFileref(uuid,
	                    	"SWAPXML", label, null);
                        sasCode = ftpFilenameStatement + sasCode;
                        sasCode = sasCode + "FILENAME SWAPXML CLEAR;\n";
	            }

            // Every U+00A0 no-break space becomes an ordinary space before the code is stored in
            // the Submission and run.
            sasCode = sasCode.replace((char)0xA0, ' ');
            
			/**********************************************************************************
			 *
			 * End of FTP connection code
			 *
			 *********************************************************************************/

            String url = request.getRequestURL().toString();
			Submission submission = new Submission(url, uuid, sasCode, label);
			// The status is QUEUED before the thread starts, so createSubmit's wait loop and
			// cancelSubmission both see a queued submission until executeSubmit takes the lock.
			submission.setStatus("QUEUED");
			submission.setUri(uri);
			// pdf and rtf default to on. A missing parameter gives true, "true" in any case gives
			// true, and any other value, such as "no", gives false.
			boolean pdfEnabled = request.getParameter("pdf") == null ? true : Boolean.parseBoolean(request.getParameter("pdf"));
			boolean rtfEnabled = request.getParameter("rtf") == null ? true : Boolean.parseBoolean(request.getParameter("rtf"));
			submission.setPdfEnabled(pdfEnabled);
			submission.setRtfEnabled(rtfEnabled);
			
			// The Delegate names executeSubmit as a string, and SubmissionThread receives the same
			// remote session, session, submission, code and flag that executeSubmit takes as
			// parameters.
			Delegate d = new Delegate(this, "executeSubmit");
			SubmissionThread st = new SubmissionThread( d, Util.getCurrentSession(), session, submission, sasCode, fAsyncLog);
			st.start();
			// Only the id is serialized, so the caller gets a quoted JSON string. A serialization
			// failure is printed, and null is returned with no error header.
			ObjectWriter ow = new ObjectMapper().writer();
			String json = null;
			try {
				json = ow.writeValueAsString(submission.getId());
				
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
	    	return json;
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
		return null;
	}
	
	/**
	 * Runs one batch submission on a reserved workspace, on the SubmissionThread. It honours a
	 * cancel that arrived while queued and streams the log into the submission's log file. It
	 * waits for the ODS results and the submit-complete event, then writes the output files. When
	 * fAsyncLog is true, it reports SubmitComplete, SubmitCancel or SubmitException to the remote
	 * session.
	 */
	public void executeSubmit(RemoteSession rs, 
						      RestSession session, 
						      Submission submission,
						      String sasCode, 
						      boolean fAsyncLog)
	{
		
		// The running flag is read before taking the lock, so a submission that arrives while
		// another runs is counted as queued and announced. The count is given back once this
		// thread gets the lock, or by cancelSubmission if the submission is cancelled while
		// waiting.
		Object lock = session.findSubmissionLock();
		boolean running = session.isRunning();
		boolean queued = false;
	    if( running )
	    {
	    	queued = true;
	    	session.incrementQueued();
			submission.setStatus("QUEUED");
	    	System.out.println("NOTE: Submission for "+ session.getOwner() + " queued.");
	    }
	    synchronized(lock)
	    {
	    	ObjectWriter ow=null;
	    	String json;
	    	// A cancel made while queued ends here as FAILED without touching the workspace. The
	    	// queued count was already lowered by cancelSubmission, so this path does not
	    	// decrement it.
	    	if( submission.getStatus().equalsIgnoreCase("CANCELLED") )
	    	{
				submission.setStatus("FAILED");
				submission.injectLanguageService(null, null);
		    	if( fAsyncLog )
		    	{
			    	ow = new ObjectMapper().writer();
					try
					{
						json = ow.writeValueAsString(submission);
						rs.sendSessionMessage(json, "SubmitCancel");
					} 
					catch( Exception e )
					{
						e.printStackTrace();
					}
		    	}
		    	return;
	    	}
	    	else
	    	{
	    		submission.setStatus("RUNNING");
	    	}
	    	session.setRunning(true);
		    if( queued )
		    {
		    	session.decrementQueued();
		    }
			try
			{
				// The finally block below always gives the reserved workspace back, including on
				// the cancel return and on any exception.
				IOMWorkspace wsWrapper = session.submissionConnectReserved();
				IWorkspace ws = wsWrapper.getIWorkspace();
				try
				{
					ILanguageService_1_1 langService = ILanguageService_1_1Helper.narrow(ws.LanguageService());
					LanguageEventsListener listener = new LanguageEventsListener(rs, session);
					// This must happen before Submit: waitForComplete loops while the session
					// still holds a language service, and SubmitComplete is what clears it.
					session.storeLanguageService(langService, listener);
					// The recorded id lets a cancel request without an id parameter target this
					// submission.
					session.setLastSubmissionID(submission.getId());
					// Leftover log from earlier use of the reserved workspace is flushed and line
					// numbers are reset, so the log file starts with this run's lines.
					langService.FlushLog(0x7FFF);			
					langService.ResetLogLineNumbers();
					try
					{
						ws.FileService().MakeDirectory(session.getUserDirectory(), ".images");
					} 
					catch(Exception e) 
					{
						throw new Exception(NLSUtils.formatMessage(NLSUtils.class, session.lookupLocale(), "BadPermissions.txt", session.getOwner(), session.getUserDirectory() + "/.images"));
					}
					try 
					{
						ws.FileService().MakeDirectory(session.getUserDirectory() + "/" + ".images", submission.getId() );			
					} 
					catch(Exception e) 
					{
						throw new Exception(NLSUtils.formatMessage(NLSUtils.class, session.lookupLocale(), "BadPermissions.txt", session.getOwner(), session.getUserDirectory() + "/.images/" + submission.getId()));
					}
					// compileSASCode builds the code actually sent from the submission and the
					// user code; sasCode itself is never submitted directly here.
					String wrapperCode = SASUtils.compileSASCode(submission, sasCode, session.getId());
					// Two event hookups are made before Submit. The language-events listener
					// attaches to the language service's connection point, and an ODSEventListener
					// attaches to the ODS file-events point found through the wrapper's ODS
					// object. Each Advise fills a handle that the matching Unadvise needs after
					// the run.
					ConnectionPoint cp = getConnectionPoint(langService);					
					IntHolder handle = new IntHolder();
					cp.Advise(listener, handle);
					
					// connect to the ODS event	
			    	ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(wsWrapper.getIODS());
			    	ConnectionPointHolder cpHolder = new ConnectionPointHolder();
			    	CP_ID cpId = getConnectionPointId(IODSFileEvents_1_1Helper.id());  				
			    	cpContainer.FindConnectionPoint(cpId, cpHolder);
			   		ODSEventListener odsListener = new ODSEventListener();
			     	IntHolder handleODS = new IntHolder();
				 	cpHolder.value.Advise(odsListener, handleODS);
					wsWrapper.clearLog();
					String sasLogFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".log";
					
					// The LogProcessor moves lines from the language service into the .log file,
					// titled with the label. With fAsyncLog it also hands them to a
					// LogEventHandler; otherwise polling gets null and only the file is written.
					LogProcessor lp = new LogProcessor( langService, sasLogFile, submission.getLabel(), session.lookupLocale() );
					LogEventHandler logEventHandler = null;
					if( fAsyncLog )
					{
						logEventHandler = new LogEventHandler(rs, submission.getId() );
					}
					lp.setPolling(logEventHandler);
					// Async mode makes Submit return at once, so this thread can poll the log
					// while the code runs.
					langService.Async(true);
					langService.Submit(wrapperCode);

					// Each round waits up to 1000 ms for ODS results and, if none have arrived,
					// pulls more log. After results arrive, one more poll picks up lines written
					// since the last round.
					while(!odsListener.waitForResults(1000L)) 
					{
						lp.pollForLog();
					}
					
					// drain the log of all remaining log entries;
					//
					lp.pollForLog();

					// Disconnecting ODS Event listener
				 	cpHolder.value.Unadvise(handleODS.value);
						 
					//  wait for complete
					//

					listener.waitForComplete();
					// The running flag drops here, before outputs are written and the lock is
					// released. Submissions arriving from this point are not counted as queued,
					// even though they still wait for the lock.
					session.setRunning(false);
					// cancelSubmission sets CANCELLED before calling cancelReserved, so a cancel
					// made during the run is seen here. The LogProcessor is told to cancel before
					// polling closes, and the run then returns with no outputs and no message.
					if( submission.getStatus().equalsIgnoreCase("CANCELLED") )
					{
						lp.cancel();

					}
					
					cp.Unadvise(handle.value);
					langService.Async(false);
					lp.closePolling();
					if( submission.getStatus().equalsIgnoreCase("CANCELLED") )
					{
						return;
					}
					
					// if we are here without a status code of cancel,
					// we complete normally, so create all the output files
					//

				    String sasHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".html";
					// createResults writes the html. Its byte size goes into the submission info
					// as HtmlFileSize, and a file under 1024 bytes also adds NoOutputGenerated.
					// For example, 800 bytes sets both entries to "800".
					SASUtils.createResults(ws, sasHtmlFile);
					File f1 = new File(sasHtmlFile);    
										
					submission.getInfo().put("HtmlFileSize", Long.toString(f1.length()));
					if(f1.length() < 1024) {
						submission.getInfo().put("NoOutputGenerated", Long.toString(f1.length()));
					}
					File f2 = null;
					// PDF and RTF are produced only when enabled on the request; createSubmitAsync
					// enables them by default.
					if(submission.isPdfEnabled()) {
						String sasPdfFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".pdf";
						SASUtils.createPdf(ws, sasPdfFile);
						f2 = new File(sasPdfFile);
					}
					// Output macros are read from the workspace after the run. A non-empty
					// _DATAOUT_NAME is lower-cased ("WORK.OUT" becomes "work.out") and passed as
					// the target to createData, which writes the .dat file that getData serves.
					submission.setMacros(SASUtils.getOutputMacros(ws));
					File f3 = null;
					if(submission.getMacros().getProperty("_DATAOUT_NAME", "").length() > 0) {
						String target = submission.getMacros().getProperty("_DATAOUT_NAME", "").toLowerCase();
						String sasDataFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".dat";
						SASUtils.createData(ws, sasDataFile, target);
						f3 = new File(sasDataFile);
					}
					File f4 = null;
					if(submission.isRtfEnabled()) { 
						String sasRtfFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".rtf";
						SASUtils.createRtf(ws, sasRtfFile);
						f4 = new File(sasRtfFile);
					}
					
				
					try {
						// COMPLETED is set whether or not fAsyncLog is on, and createSubmit's wait
						// loop ends on it.
						submission.setStatus("COMPLETED");
				    	if( fAsyncLog )
				    	{
					    	ow = new ObjectMapper().writer();
							json = ow.writeValueAsString(submission);
							rs.sendSessionMessage(json, "SubmitComplete");
				    	}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				finally
				{
					session.submissionDisconnectReserved(wsWrapper);
				}
			}
			catch (Exception e) 
			{
				try 
				{
					// A failure after a cancel keeps CANCELLED and sends nothing. Otherwise the
					// status becomes FAILED with the exception message, or the encoded exception
					// when the message is null. The running flag is cleared here as well, because
					// the failure may have come before the normal path cleared it.
					if( !submission.getStatus().equalsIgnoreCase("CANCELLED") )
					{
						submission.setStatus("FAILED");
						submission.ErrorMessage = e.getMessage();
						if( submission.ErrorMessage == null )
						{
							submission.ErrorMessage = SASUtils.encodeException(e);
						}
						session.setRunning( false );
						if( fAsyncLog )
						{
							ow = new ObjectMapper().writer();
							String json1 = ow.writeValueAsString(submission);
							rs.sendSessionMessage(json1, "SubmitException");
						}
					}
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}				
			}
	    }
	}

	
	/**
	 * Runs more code in an interactive submission's own workspace, on the thread started by
	 * augmentSubmitAsync. It shares executeSubmit's queueing and queued-cancel handling on the
	 * session lock, but submits the code unchanged and waits for completion. It then rebuilds the
	 * html from start_html at the submission's offset. Outside the cancel path,
	 * InteractiveSubmitComplete or SubmitException is always sent, whatever fAsyncLog says.
	 */
	public void executeInteractiveSubmit(RemoteSession rs, 
		      						     RestSession session, 
			      						 Submission submission,
			      						 String sasCode, 
			      						 boolean fAsyncLog)
	{

		Object lock = session.findSubmissionLock();
		boolean running = session.isRunning();
		boolean queued = false;
	    if( running )
	    {
	    	queued = true;
	    	session.incrementQueued();
			submission.setStatus("QUEUED");
	    	System.out.println("NOTE: Interactive submission for "+ session.getOwner() + " queued.");
	    }
	    synchronized(lock)
	    {
	    	ObjectWriter ow=null;
	    	String json;
	    	if( submission.getStatus().equalsIgnoreCase("CANCELLED") )
	    	{
				submission.setStatus("FAILED");
				// A cancel while queued also drops the submission's language service, so later
				// augmentSubmitAsync calls fail with "Submission is not interactive.".
				submission.injectLanguageService(null, null);
		    	if( fAsyncLog )
		    	{
			    	ow = new ObjectMapper().writer();
					try
					{
						json = ow.writeValueAsString(submission);
						rs.sendSessionMessage(json, "SubmitCancel");
					} 
					catch( Exception e )
					{
						e.printStackTrace();
					}
		    	}
		    	return;
	    	}
	    	else
	    	{
	    		submission.setStatus("RUNNING");
	    	}
	    	session.setRunning(true);
		    if( queued )
		    {
		    	session.decrementQueued();
		    }

			try {
								
				ILanguageService ls = submission.findLanguageService();
				
				ls.Async(true);
				// A listener built with the submission waits on the submission's language service.
				// SubmitComplete clears that service through injectLanguageService(null, null),
				// which ends waitForComplete.
				LanguageEventsListener listener = new LanguageEventsListener(rs, submission);
				submission.injectLanguageService(ls, listener);				
				ConnectionPoint cp = getConnectionPoint(ls);					
				IntHolder handleHolder = new IntHolder();
				cp.Advise(listener, handleHolder);				
				int handle = handleHolder.value;
				ls.Submit(sasCode);
				listener.waitForComplete();
				cp.Unadvise(handle);
				ls.Async(false);
				// The language service is put back, without a listener, because SubmitComplete
				// cleared it. Without this step, the next augmentSubmitAsync would find no
				// language service and reject the request.
				submission.injectLanguageService(ls, null);				
				session.setRunning( false );
			    String sasHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".html";
			    String startHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".start_html";
				// The html is rebuilt from start_html using the stored offset, which resetResults
				// sets from the current _HTMLOUT size.
				SASUtils.createInteractiveResults(submission.findWorkspace(), sasHtmlFile, startHtmlFile, submission.getOffset());
				try {
					ow = new ObjectMapper().writer();
					json = ow.writeValueAsString(submission);
					rs.sendSessionMessage(json, "InteractiveSubmitComplete");					
				} catch (Exception e) {
					e.printStackTrace();
				}		
			} catch (Exception e) {
				// A failure sends only the exception message, serialized as a JSON string, under
				// SubmitException; the status still becomes IDLE below.
				try {
					ow = new ObjectMapper().writer();
					json = ow.writeValueAsString(e.getMessage());
					rs.sendSessionMessage(json, "SubmitException");
				} catch (Exception ex) {
					ex.printStackTrace();
				}			
			}
			// Every run that got past the cancel check ends IDLE, whether it succeeded or not, so
			// an interactive submission never reaches COMPLETED.
			submission.setStatus("IDLE");
	   }			
	}
	 
	// ?mode=interactive
	public void augmentSubmitAsync(String uuid, HttpServletRequest nativeRequest, 
			String requestBody, HttpServletResponse response) {
		// Queues more code for an existing interactive submission; uuid here is the submission id,
		// not a session id. The body must be text/plain, and the submission must still hold its
		// workspace and language service and be in interactive mode. The async flag passed on is
		// always true.
		try {						
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid).trim();
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			RestSession session = submission.findSession();
			if(session == null) throw new Exception("Invalid session.");
			session.validateCookie(nativeRequest);
			String sasCode=null;
			String ct = nativeRequest.getContentType().toLowerCase();
			IWorkspace ws = submission.findWorkspace();
			ILanguageService ls = submission.findLanguageService();
			try {
				// Async() checks that the language service still answers. A failure records the
				// exception with status 410 but does not stop the request. When ls is null, this
				// call throws first and the null check below then sets 404 over the 410.
				ls.Async();
			} catch(Exception e) {
				response.setHeader("Exception", SASUtils.encodeException(e));
				response.setStatus(410);														
			}
			if(ws == null || ls == null || !submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("Submission is not interactive.");
			if(ct.indexOf("text/plain") == -1) throw new Exception("No code to submit.");
			sasCode = requestBody;
			Delegate d = new Delegate(this, "executeInteractiveSubmit");
			SubmissionThread st = new SubmissionThread(d, Util.getCurrentSession(), session, submission, sasCode, true);
			st.start();
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	@Override
	public Submission submitCode(String restSessionID, String sasCode, HttpServletRequest request) throws Exception {
		throw new RuntimeException("method not implemented");
	}
	
	/**
	 * Submits synchronously. mode=interactive goes to createInteractiveSubmit. Otherwise
	 * createSubmitAsync runs with async messages off, and this thread polls the submission until
	 * its status is no longer INIT, RUNNING or QUEUED, then returns it.
	 */
	@Override
	public Submission createSubmit(String uuid, HttpServletRequest nativeRequest, 
			@RequestBody String requestBody, HttpServletResponse response) {
		
		long startTime = System.currentTimeMillis();
		
		response.setHeader("Access-Control-Allow-Origin", "*");
		
		String label = nativeRequest.getParameter("label");
		if(label != null) {
			label = label.trim();
			try {
				label = URLDecoder.decode(label, "UTF-8");
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		String mode = nativeRequest.getParameter("mode");
		if(mode != null && mode.equalsIgnoreCase("interactive")) {
			return createInteractiveSubmit(uuid, nativeRequest, requestBody, response);
		}
		String id = createSubmitAsync( uuid, nativeRequest, requestBody, response, false );		
		try
		{
			// The id arrives as a quoted JSON string; quotes become spaces and are trimmed, so
			// "abc" in quotes becomes abc. If createSubmitAsync failed, id is null, and the
			// resulting exception only sets the Exception header over the 404 already set there.
			id = id.replace('"', ' ');
			id = id.trim();
			Submission s = SessionManager.getSessionManager().getSubmission(id);
			// Each pass waits at most 2500 ms on the submission's monitor, so a status change is
			// noticed within that time even if nothing notifies. FAILED, CANCELLED or COMPLETED
			// ends the loop.
			while( s.getStatus().equalsIgnoreCase("INIT") || s.getStatus().equalsIgnoreCase("RUNNING") || s.getStatus().equalsIgnoreCase("QUEUED") )
			{
				synchronized(s)
				{
					s.wait(2500L);
				}
			}
			return s;
		}
		catch (Exception e) 
		{
			response.setHeader("Exception", SASUtils.encodeException(e));
		}
		return null;
	}

	@Override
	public Submission augmentSubmit(String uuid, HttpServletRequest nativeRequest, 
			String requestBody, HttpServletResponse response) {
		throw new RuntimeException("method not implemented");
	}


	/**
	 * Returns the submission after checking the cookie against its owning session.
	 */
	@Override
	public Submission getSubmission(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			return submission;
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
		return null;
	}
	
	/**
	 * Cancels a submission of the session named by uuid. With an id parameter, a QUEUED submission
	 * is only marked CANCELLED and removed from the queued count, and executeSubmit then skips it
	 * when it gets the lock. A submission given by id that is neither queued nor running is left
	 * alone. Otherwise the target is marked CANCELLED and the session's reserved workspace is
	 * cancelled.
	 */
	@Override
	public void cancelSubmission(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		RestSession session = null;
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			session = SessionManager.getSessionManager().getSession(uuid.trim());
			if(session == null) throw new Exception("Invalid session.");
			session.validateCookie(nativeRequest);
			
			// Without an id parameter, the target is the last submission started by executeSubmit.
			String submissionId = session.getLastSubmissionID();
			String serverName = null;
			Submission s=null;
			String id = nativeRequest.getParameter("id");
			if( id != null )
			{
				s = SessionManager.getSessionManager().getSubmission(id);
				if( s.getStatus().equalsIgnoreCase("QUEUED") )
				{
					s.setStatus("CANCELLED");
					ObjectWriter ow = new ObjectMapper().writer();
					try 
					{
						String json = ow.writeValueAsString(s);
						Util.getCurrentSession().sendSessionMessage(json, "SubmitCancel");
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}					
					session.decrementQueued();
					return;
				}
				submissionId = id;
				if( !s.getStatus().equalsIgnoreCase("RUNNING") )
				{
					// So there is nothing to do, so just return
					return;
				}
			}
			// CANCELLED is set before cancelReserved, so executeSubmit's checks after
			// waitForComplete see it and skip the outputs, and it is set again after the call.
			// With no id and no last submission, s stays null and the SubmitCancel message carries
			// a JSON null.
			if( submissionId != null )
			{
				s = SessionManager.getSessionManager().getSubmission(submissionId);
				s.setStatus("CANCELLED");
			}
			session.cancelReserved();
			if( s != null )
			{
				s.setStatus("CANCELLED");
			}
			ObjectWriter ow = new ObjectMapper().writer();
			try 
			{
				String json = ow.writeValueAsString(s);
				Util.getCurrentSession().sendSessionMessage(json, "SubmitCancel");
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		} 
		catch(Exception e) 
		{
			// Error reporting needs the session's locale, so the session is looked up again. If
			// that lookup also fails, nothing is reported.
			try 
			{
				session = SessionManager.getSessionManager().getSession(uuid.trim());
				if(session == null) throw new Exception("Invalid session.");
				Locale locale = session.lookupLocale();
				response.setHeader("Exception", SASUtils.encodeExceptionWithLocale(e, locale));
				response.setStatus(404);
				
			} 
			catch (Exception e2) 
			{
			}	
		}
	}
	
	/**
	 * Streams one image file of a submission. uuid is the submission id, and the file name is the
	 * last path segment of the request URL: a URL ending in /plot1.png reads plot1.png from
	 * .images/<id>/ under the user directory. The file is read through a DISK fileref assigned on
	 * the session's reserved workspace.
	 */
	@Override
	public void getImage(String uuid, 
			String image, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			RestSession session = submission.findSession();
			session.validateCookie(nativeRequest);
			URL url = new URL(nativeRequest.getRequestURL().toString());
	        String upath = url.getFile();
	        String[] parts = upath.split("/");
	        String file = parts[parts.length-1];
	        String path = session.getUserDirectory() + "/" + ".images" + "/" + uuid.trim() + "/" + file;

	        IWorkspace ws = session.connectReservedEx();
	        StringHolder assignedNameHldr = new StringHolder();
			IFileService fileService = ws.FileService();
			// The fileref is assigned under a blank name, and the name it actually received is
			// used to look it up again before opening.
			IFileref fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);			
			OutputStream outStream = response.getOutputStream();
			IBinaryStream sasStream = null;
			OctetSeqHolder data = null;
			try {
				fileRef = fileService.UseFileref(fileRef.FilerefName());
				sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
				data = new OctetSeqHolder();
				// Binary reads of up to 0x7FFF bytes repeat until one returns null or no bytes,
				// with each chunk written straight to the response.
				sasStream.Read(0x7FFF, data);
				while (data.value != null && data.value.length != 0) {
					outStream.write(data.value);
					sasStream.Read(0x7FFF, data);
				}						
			} catch (Exception e) {
				throw e;
			} finally {
				try {
					if(sasStream != null) sasStream.Close();
					fileService.DeassignFileref(fileRef.FilerefName());
					outStream.flush();
					outStream.close();
				} catch (Exception ex) {
					throw ex;
				}
			}
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}

	/**
	 * Sends the submission's html output, handing interactive submissions to
	 * getInteractiveResults. download=true adds an attachment header with a name from
	 * getSafeDownloadFile, which defaults to SAS.output.html when the filename is missing or
	 * blank.
	 */
	@Override
	public void getResults(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			if(submission.getMode().equalsIgnoreCase("interactive")) {
				getInteractiveResults(uuid, nativeRequest, response);
				return;
			}
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null || n.trim().length() == 0) n = "SAS.output.html";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "Results"));				
			}
			response.setContentType("text/html;charset=utf-8");
			FileUtilities.copyStream(submission.openFile("html"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		
		}		
	}
	
	/**
	 * Checks that the submission still has its workspace, then streams the .html file straight
	 * from the submission folder under the same download rules as getResults.
	 */
	public void getInteractiveResults(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			RestSession session = submission.findSession();
			session.validateCookie(nativeRequest);
			IWorkspace ws = submission.findWorkspace();
			if(ws == null) throw new Exception("Submission is not interactive.");
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null || n.trim().length() == 0) n = "SAS.output.html";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "Results"));				
			}
			response.setContentType("text/html;charset=utf-8");		
			String sasHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".html";
			FileInputStream is = new FileInputStream(sasHtmlFile);
			FileUtilities.copyStream(is, response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		
		}		
	}
	
	/**
	 * Returns a batch submission's stored .sas code as a UTF-8 string. Interactive submissions
	 * keep no code file and fail.
	 */
	@Override
	public String getCode(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {	
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			if(submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("Code not stored during interactive mode.");
			String code = FileUtilities.getStreamString(submission.openFile("sas"), "UTF-8");
			return code;
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
		return null;
	}

	/**
	 * Sends the batch .log file, handing interactive submissions to getLogInteractive. Only a
	 * missing filename falls back to SAS.log.html, so an empty one is still passed to
	 * getSafeDownloadFile.
	 */
	@Override
	public void getLog(@PathVariable(value = "uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {	
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			if(submission.getMode().equalsIgnoreCase("interactive")) {
				getLogInteractive(uuid, nativeRequest, response);
				return;
			}
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null) n = "SAS.log.html";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "SASLog"));				
			}
			response.setContentType("text/html; charset=utf-8");
			FileUtilities.copyStream(submission.openFile("log"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}		
	}
	
	/**
	 * Clears the interactive log by recreating the .log file with only the HTML header, and
	 * getLogInteractive appends to it afterwards. Exceptions, including the one for
	 * non-interactive submissions, go to the caller instead of the Exception header.
	 */
	@Override
	public void resetLog(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		Submission submission = SessionManager.getSessionManager().getSubmission(uuid.trim());
		submission.findSession().validateCookie(nativeRequest);
		String label = submission.getLabel();
		if(!submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("Log clearing only available in interactive mode.");
		String sasLogFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() + ".log";
		OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(sasLogFile), "UTF-8");
		PrintWriter out = new PrintWriter(w);
		String title = "SAS Log";
		if(label != null) title = "Log: " + label; 
		out.write("<html><title>" + SASUtils.escapeHTML(title) + "</title>" + 
				"<body class='sasLog'><pre class='sasLog' style='background-color:transparent; -webkit-user-select: text; -webkit-user-modify: read-only;-webkit-touch-callout: default;border-top-width: 0px;border-bottom-width: 0px'>\n" );
		w.close();
		out.close();
	}
	
	/**
	 * Appends any new interactive log lines to the .log file as HTML, then sends the whole file.
	 * Lines are fetched from the workspace in batches of up to 0x7FFF until a batch comes back
	 * empty, and each line is wrapped in a div whose class follows its line type.
	 */
	public void getLogInteractive(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {	
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			IWorkspace ws = submission.findWorkspace();
			if(ws == null) throw new Exception("Interactive workspace not found.");			

			String sasLogFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".log";
			// Append mode keeps the header from createInteractiveSubmit and lines from earlier
			// calls; only resetLog empties the file.
			OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(sasLogFile, true), "UTF-8");
			PrintWriter out = new PrintWriter(w);

			try {
				CarriageControlSeqHolder m_logCCHolder = new CarriageControlSeqHolder();
				LineTypeSeqHolder m_logTypeHolder = new LineTypeSeqHolder();;
				StringSeqHolder m_logLinesHolder = new StringSeqHolder();
				ws.LanguageService().FlushLogLines(0x7FFF, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
				LineType[] linetypes = m_logTypeHolder.value;
				String lines[] = m_logLinesHolder.value;
				// The counters and one timestamp give error, warning and note divs ids that are
				// unique within this call; for example, the second error becomes sasLogError2_
				// followed by the date's milliseconds.
				int errorCount = 0;
				int warnCount = 0;
				int noteCount = 0;
				boolean noteWarnError = false;
				Date date = new Date();

				while(linetypes != null && linetypes.length > 0) {
					for( int i=0; i<linetypes.length; i++) {
						String cls = "sasSource";
						noteWarnError = false;
						// Types 6, 7 and 8 become sasError, sasWarning and sasNote and may get an
						// id. Type 9 becomes sasMessage, while type 2 and any other value stay
						// sasSource. Type 3 lines are skipped entirely.
						switch(linetypes[i].value()) {
						case 6:
							cls = "sasError";
							noteWarnError = true;
							break;
						case 3:
							// ignore these
							continue;
						case 7:
							cls = "sasWarning";
							noteWarnError = true;
							break;
						case 2:
							cls = "sasSource";
							break;
						case 8:
							cls = "sasNote";
							noteWarnError = true;
							break;
						case 9:
							cls = "sasMessage";
							break;
						}
						String line = SASUtils.escapeHTML(lines[i]);
						String dat = ""; 
						boolean jumpedLine = false;
						boolean jumpedTitleLines = false;
						if(noteWarnError) {
							// an empty first line of a message takes its text from the following line(s)
							if(line.length() == 0 && i > 0 && i + 1 < linetypes.length && linetypes[i].value() != linetypes[i-1].value()) {
								switch(linetypes[i+1].value()) {
								case 3:
									if(i + 3 < lines.length) {
										line = SASUtils.escapeHTML(lines[i+3]);
										jumpedTitleLines = true;
										jumpedLine = true;
									}
									break;
								case 0:
									line = SASUtils.escapeHTML(lines[i+1]);
									jumpedLine = true;
									break;
								}
							}
							
							// Only a message whose first character is not whitespace gets an id;
							// indented continuation lines become plain divs of the same class.
							if(line.length() > 0 && line.substring(0, 1).matches("\\S")) {
								String id = "";
								switch(linetypes[i].value()) {
								case 6:
									id = "sasLogError" + (++errorCount) + "_" + date.getTime();
									break;
								case 7:
									id = "sasLogWarning" + (++warnCount) + "_" + date.getTime();
									break;
								case 8:
									id = "sasLogNote" + (++noteCount) + "_" + date.getTime();
									break;
								}
								dat = "<div class=\"" + cls + "\" id=\"" + id + "\"> " + line + "</div>"; 
							} else {
								dat = "<div class=\"" + cls + "\"> " + line + "</div>"; 
							}
							if(jumpedLine) {
								if(jumpedTitleLines) {
									i = i+3;
								} else {
									i++;
								}
							}
						} else {
							dat = "<div class=\"" + cls + "\"> " + line + "</div>"; 
						}
						out.write(dat);
					}
					// The next batch is fetched after the current one is written, and the loop
					// ends when a fetch returns no line types.
					ws.LanguageService().FlushLogLines(0x7FFF, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
					linetypes = m_logTypeHolder.value;
					lines = m_logLinesHolder.value;
				}
			} catch(Exception e) {
				// An error while reading the log is printed, and whatever was written to the file
				// is still sent.
				e.printStackTrace();
			}
			w.close();
			out.close();
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null) n = "SAS.log.html";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "SASLog"));				
			}
			response.setContentType("text/html; charset=utf-8");
			FileUtilities.copyStream(submission.openFile("log"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}		
	}

	/**
	 * Sends a batch submission's .pdf as application/pdf; interactive submissions have none. A
	 * missing or blank filename becomes SAS.output.pdf.
	 */
	@Override
	public void getPDF(@PathVariable(value = "uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			if(submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("PDF not valid during interactive mode.");
			
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null || n.trim().length() == 0) n = "SAS.output.pdf";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "Results"));				
			}
			response.setContentType("application/pdf");
			FileUtilities.copyStream(submission.openFile("pdf"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}		
	}

	/**
	 * Sends a batch submission's .rtf as application/rtf, with SAS.output.rtf as the default name;
	 * the content type is set before any download header.
	 */
	@Override
	public void getRTF(@PathVariable(value = "uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			if(submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("RTF not valid during interactive mode.");
			
			response.setContentType("application/rtf");
			String s = nativeRequest.getParameter("download");
			if(s == null) s = "false";
			String n = nativeRequest.getParameter("filename");
			if(n == null || n.trim().length() == 0) n = "SAS.output.rtf";
			if(s.equalsIgnoreCase("true")) {
				response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "Results"));				
			}
			FileUtilities.copyStream(submission.openFile("rtf"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}		
	}

	/**
	 * uuid is a submission id here, and the owning session is returned after the cookie check.
	 */
	@Override
	public RestSession getSession(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			return submission.findSession();
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
		return null;
	}

	/**
	 * Resets the session that owns the submission and returns that session.
	 */
	@Override
	public RestSession resetSession(@PathVariable(value = "uuid") String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			submission.findSession().reset();
			return submission.findSession();
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
		return null;
	}


	/**
	 * Always sends the .dat file as an attachment. The content type and name come from the
	 * _DATAOUT_MIME_TYPE and _DATAOUT_NAME macros read after the run, falling back to text/plain
	 * and Untitled.txt.
	 */
	@Override
	public void getData(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {		
		try {
			response.setHeader("Access-Control-Allow-Origin", "*");
			Submission submission = SessionManager.getSessionManager().getSubmission(uuid);
			submission.findSession().validateCookie(nativeRequest);
			response.setContentType(submission.getMacros().getProperty("_DATAOUT_MIME_TYPE", "text/plain"));
			String n = submission.getMacros().getProperty("_DATAOUT_NAME", "Untitled.txt");
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "Data"));				
			FileUtilities.copyStream(submission.openFile("dat"), response.getOutputStream());
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
		}
	}


	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}

	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}
	
	/**
	 * Receives language events for one submit and lets a thread block until it completes. Exactly
	 * one of _session and _submission is set, depending on the constructor, and that object's
	 * stored language service acts as the completion flag. Events are forwarded as LanguageEvent
	 * messages only when a remote session was given.
	 */
	public class LanguageEventsListener extends _ILanguageEventsImplBase {
		private RestSession _session;
		private Submission _submission;
		private RemoteSession m_RS=null;
		
		public LanguageEventsListener(RemoteSession rs, RestSession session) {
			m_RS = rs;
			_session = session;
		}

		public LanguageEventsListener(RemoteSession rs, Submission submission) {
			m_RS = rs;
			_submission = submission;
		}

		/**
		 * Waits in 5-second slices while the language service is still stored, and each slice also
		 * looks the session up through SessionManager. SubmitComplete clears the service and calls
		 * notifyAll, and both methods synchronize on this listener, so a completion that arrives
		 * first simply makes the loop condition false.
		 */
		public synchronized void waitForComplete() throws Exception {
			if(_session != null) {
				while(_session.findLanguageService() != null) {
					wait(5000);
					SessionManager.getSessionManager().getSession(_session.getId());
				}
			} else if(_submission != null ) {
				while(_submission.findLanguageService() != null) {
					wait(5000);
					SessionManager.getSessionManager().getSession(_submission.findSession().getId());
				}
			}
		}

		/**
		 * DatastepStart sends DATASTEP and ProcStart sends PROC plus the procedure name, such as
		 * "PROC SORT". Each step end and the submit end send an empty LanguageEvent.
		 */
		@Override
		public void DatastepStart() 
		{
			if( m_RS != null )
			{
				m_RS.sendSessionMessage("DATASTEP", "LanguageEvent");
			}
		}

		@Override
		public void ProcStart(String procname) {
			if( m_RS != null )
			{
				m_RS.sendSessionMessage("PROC "+ procname, "LanguageEvent");
			}
		}
		
		/**
		 * Clears whichever language service this listener watches, which ends waitForComplete's
		 * loop, then wakes any waiting thread.
		 */
		public synchronized void SubmitComplete(int ret) {
			if(_session != null) {
				_session.storeLanguageService(null, null);
			}
			if(_submission != null ) {
				_submission.injectLanguageService(null, null);
			}
			if( m_RS != null )
			{
				m_RS.sendSessionMessage("", "LanguageEvent");
			}
			notifyAll();
		}

		@Override
		public void StepError() 
		{
		}

		@Override
		public void DatastepComplete() 
		{
			if( m_RS != null )
			{
				m_RS.sendSessionMessage("", "LanguageEvent");
			}
		}

		@Override
		public void ProcComplete(String procname) 
		{
			if( m_RS != null )
			{
				m_RS.sendSessionMessage("", "LanguageEvent");
			}
		}
	}
	
    /**
     * Builds a CP_ID from an id string at fixed offsets. Characters 4 to 11 give the int, and 13
     * to 16 and 18 to 21 give the two shorts. The eight bytes take two hex digits each from 23 to
     * 26 and 28 to 39, while characters 0 to 3, 12, 17, 22 and 27 are skipped. The casts keep only
     * the low bits, so "ffffffff" gives -1 for the int and "ff" gives -1 for a byte.
     */
    private CP_ID getConnectionPointId( String cpidString )
    {			
    	int d1 = (int) Long.parseLong( cpidString.substring( 4,12), 16);
	    short d2 = (short) Integer.parseInt( cpidString.substring( 13,17), 16);
	    short d3 = (short) Integer.parseInt( cpidString.substring( 18,22), 16);
	    byte[] d4 = new byte[8];
	    for( int i = 0; i < 2; ++i )
	    {
	    	d4[i] = (byte) Short.parseShort( cpidString.substring( 23 + i * 2, 25 + i * 2 ), 16);  
	    }
	    for( int i = 0; i < 6; ++i )
	    {
	    	d4[i+2] = (byte) Short.parseShort( cpidString.substring( 28 + i * 2, 30 + i * 2 ), 16);  
	    }
	    return new CP_ID( d1, d2, d3, d4 );
    }

    /**
     * Finds the language-events connection point of a language service. The helper's id is parsed
     * exactly as in getConnectionPointId, and the service is narrowed to a
     * ConnectionPointContainer and asked for the matching point. executeSubmit and
     * executeInteractiveSubmit both Advise and later Unadvise their listener on the result.
     */
    private ConnectionPoint getConnectionPoint( ILanguageService ls )
    {	
    	String cpidString = ILanguageEventsHelper.id();
    	
    	int d1 = (int) Long.parseLong( cpidString.substring( 4,12), 16);
	    short d2 = (short) Integer.parseInt( cpidString.substring( 13,17), 16);
	    short d3 = (short) Integer.parseInt( cpidString.substring( 18,22), 16);
	    byte[] d4 = new byte[8];
	    for( int i = 0; i < 2; ++i )
	    {
	    	d4[i] = (byte) Short.parseShort( cpidString.substring( 23 + i * 2, 25 + i * 2 ), 16);  
	    }
	    for( int i = 0; i < 6; ++i )
	    {
	    	d4[i+2] = (byte) Short.parseShort( cpidString.substring( 28 + i * 2, 30 + i * 2 ), 16);  
	    }
	    CP_ID cpid = new CP_ID( d1, d2, d3, d4 );
	    	
	    ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(ls);
	    ConnectionPointHolder cpHolder = new ConnectionPointHolder();
	    cpContainer.FindConnectionPoint(cpid, cpHolder);
	 	ConnectionPoint cp = cpHolder.value;
	 	return cp;
    }


	/**
	 * Looks the submission up by id, checks the caller's cookie against its session, and closes
	 * it, returning the closed submission.
	 */
	@Override
	public Submission closeSubmit(String uuid, HttpServletRequest nativeRequest, 
			HttpServletResponse response) {
		
		try {						
			uuid = GeneralUtilities.getDevelopmentUUID(response, uuid);

			Submission submission = SessionManager.getSessionManager().getSubmission(uuid.trim());

			RestSession session = submission.findSession();
			if(session == null) throw new Exception("Invalid session.");

			session.validateCookie(nativeRequest);
			submission.close();
			return submission;
		} catch(Exception e) {
			response.setHeader("Exception", SASUtils.encodeException(e));
			response.setStatus(404);
			
		}
		return null;
	}


	/**
	 * Clears interactive results. The current size of the _HTMLOUT fileref becomes the
	 * submission's offset, which executeInteractiveSubmit later passes to
	 * createInteractiveResults, and the baseline start_html is copied over the .html file.
	 * Exceptions go to the caller.
	 */
	@Override
	public void resetResults(String uuid, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
		Submission submission = SessionManager.getSessionManager().getSubmission(uuid.trim());
		
		submission.findSession().validateCookie(nativeRequest);
		if(!submission.getMode().equalsIgnoreCase("interactive")) throw new Exception("Result clearing only available in interactive mode.");
		
		String startHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".start_html";
		String sasHtmlFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() +  ".html";
		IWorkspace ws = submission.findWorkspace();
		IFileService fs = ws.FileService();
		IFileref ref = fs.UseFileref("_HTMLOUT");
		IFileInfo_1_1 fileInfo = null;
		fileInfo = IFileInfo_1_1Helper.narrow(ref);
		submission.setOffset((long) fileInfo.Filesize());

		FileInputStream is = new FileInputStream(startHtmlFile);
		FileOutputStream os = new FileOutputStream(sasHtmlFile);
		FileUtilities.copyStream(is, os); 
	}
	
   
}
