/*
 * Runs a search as SAS code on a reserved IOM workspace and turns the output into a SearchResults
 * object; it also serves the stored log and code of an earlier search over HTTP. getSearchResults
 * submits the compiled code asynchronously and blocks on an ODS event listener until output
 * arrives. It then drains the SAS log into an HTML file beside the submission and reads the
 * WORK._webeditor_search_results_ table into QueryResults. The workspace comes from the session's
 * reserve and is handed back in the finally block on every exit path. getSearchLog and
 * getSearchCode look up a submission by ID, check the request cookie against its session, and
 * stream one of its files.
 */
package com.ralnoro.ep.sascoder.service.search;

import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.iom.ODSEventListener;
import com.ralnoro.ep.sascoder.rest.representations.QueryResults;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.SearchResults;
import com.ralnoro.ep.sascoder.rest.representations.Submission;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.QueriesUtilities;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Helper;
import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.IntHolder;

public class SearchProviderIntegrated implements SearchProvider {
	
	@Override
	public SearchResults getSearchResults(String url, String uuid, String sasCode, boolean debug, HttpServletRequest request) throws Exception {
		// create submission
		Submission submission = new Submission(url, uuid, sasCode, "");
		
		// The session is looked up by uuid, and submissionConnectReserved hands out a workspace
		// that must be returned through submissionDisconnectReserved.
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		IOMWorkspace wsWrapper = session.submissionConnectReserved();
		try {
			IWorkspace ws = wsWrapper.getIWorkspace();
			ILanguageService langService = ws.LanguageService();
			SessionManager.getSessionManager().getSession(uuid).storeLanguageService(langService);
			ConnectionPointContainer cpContainer = ConnectionPointContainerHelper.narrow(wsWrapper.getIODS());
			ConnectionPointHolder cpHolder = new ConnectionPointHolder();
			// Builds the binary connection point ID from the string ID of the ODS file events
			// interface, then asks the workspace's ODS object for that connection point; the
			// result lands in cpHolder.value.
			CP_ID cpId = getConnectionPointId(IODSFileEvents_1_1Helper.id());
			cpContainer.FindConnectionPoint(cpId, cpHolder);
	
			// register ODS Events Listener
			ODSEventListener odsListener = new ODSEventListener();
			IntHolder handleODS = new IntHolder();
			// The listener is attached before the code is submitted, so ODS events from this run
			// reach it; handleODS receives the value that Unadvise needs later.
			cpHolder.value.Advise(odsListener, handleODS);
	
			// Clearing the log and restarting line numbers before submitting means the log drained
			// below holds only this search's lines.
			langService.FlushLog(Short.MAX_VALUE);
			langService.ResetLogLineNumbers();
	
			odsListener.reset();
	
			// Async mode lets Submit return at once; waitForResults then blocks this thread until
			// the listener reports output, and sync mode is restored before the log is read.
			langService.Async(true);
			langService.Submit(SASUtils.compileSASCode(submission, sasCode, uuid));
			odsListener.waitForResults();
			langService.Async(false);
	
			// unregister ODS Events Listener
			cpHolder.value.Unadvise(handleODS.value);
	
			// generate sas log
			String label = "Search log";
			// The log file is placed in the submission's parent folder and named by the submission
			// ID, so ID abc gives <parent>/abc.log.
			String sasLogFile = submission.findParentFile().getAbsoluteFile() + File.separator + submission.getId() + ".log";
	
			OutputStreamWriter w = new OutputStreamWriter(new FileOutputStream(sasLogFile), "UTF-8");
			PrintWriter out = new PrintWriter(w);
			try {
				// flush SAS Log
				CarriageControlSeqHolder m_logCCHolder = new CarriageControlSeqHolder();
				LineTypeSeqHolder m_logTypeHolder = new LineTypeSeqHolder();
				StringSeqHolder m_logLinesHolder = new StringSeqHolder();
	
				// Each call returns at most Short.MAX_VALUE (32767) lines through the three
				// holders, with each line's type and text at the same index.
				langService.FlushLogLines(Short.MAX_VALUE, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
	
				LineType[] linetypes = m_logTypeHolder.value;
				String[] lines = m_logLinesHolder.value;
	
				// generate HTML page with log in <pre> element
				String title = "SAS Log";
				// Because label is set just above, the title becomes "Log: Search log".
				if (label != null) {
					title = "Log: " + label;
				}
	
				out.write("<html><title>" +
								 title +
								 "</title><body class='sasLog'>" +
								 "<pre class='sasLog' style='background-color:transparent; -webkit-user-select: text; -webkit-user-modify: read-only;" +
								 "-webkit-touch-callout: default;" +
								 "border-top-width: 0px;border-bottom-width: 0px'>\n");
				// Flushing repeats until a call returns no line types, so a log longer than one
				// batch is written in full; a null or empty first batch writes only the HTML
				// shell.
				while (linetypes != null && linetypes.length > 0) {
					for (int i = 0; i < linetypes.length; i++) {
						String pre = "black";
						// color each log line by its line type; type 3 lines are skipped
						switch (linetypes[i].value()) {
							case 2:
								pre = "black";
								break;
							case 3:
								continue;
							case 6:
								pre = "red";
								break;
							case 7:
								pre = "green";
								break;
							case 8:
								pre = "blue";
								break;
							case 9:
								pre = "black";
								break;
						}
						String dat = "<div style=\"color: " + pre + ";\"> "+SASUtils.escapeHTML(lines[i])+"</div>";
						out.write(dat);
					}
					langService.FlushLogLines(Short.MAX_VALUE, m_logCCHolder, m_logTypeHolder, m_logLinesHolder);
					linetypes = m_logTypeHolder.value;
					lines = m_logLinesHolder.value;
				}
				if (debug) {
					for (int i=0; i < lines.length; i++) {
						System.out.println(lines[i]);
					}
				}
			} catch (Exception e) {
				// A failure while draining the log is only printed; the closing tags are still
				// written and the results table is still read.
				e.printStackTrace();
			}
	
			out.write("</pre></body></html>\n");
	
			
			w.close();
			out.close();
			
			SearchResults sr = new SearchResults();
			
			try {
				// Reads WORK._webeditor_search_results_ through QueriesUtilities; any failure is
				// stored as the result's exception message instead of being thrown, so the caller
				// still receives the submission ID.
				QueriesUtilities q = new QueriesUtilities(uuid, "WORK._webeditor_search_results_", 0, 1001, "");
				
				Vector<Vector<String>> s1 = q.getResults();
				QueryResults qr = new QueryResults();
				qr.setRows(s1);
				qr.setColNames(q.getColumns());
				qr.setColSizes(q.getColSizes());
				qr.setColLabels(q.getColLabels());
				sr.setQueryResults(qr);
			} catch (Exception e) {
				sr.setExceptionMessage(e.getMessage());
			}
			sr.setSubmissionUuid(submission.getId());
			
			// delete table
			try {
				// Outside debug mode the results table is deleted from WORK after it is read; in
				// debug mode it stays there, and a failed delete is only printed.
				if (debug==false) {
					ILibref libref = ws.DataService().UseLibref("WORK");
					libref.DeleteMember("_webeditor_search_results_", "", "");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return sr;
		} finally {
			session.submissionDisconnectReserved(wsWrapper);
		}
	}

	/**
	 * Parses the connection point string at fixed offsets: hex characters 4–11 give the 32-bit
	 * first field, 13–16 and 18–21 the two 16-bit fields, and 23–26 plus 28–39 the eight trailing
	 * bytes at two hex digits each; the single characters between groups are skipped.
	 * Long.parseLong reads the first group because eight hex digits can exceed the int range, and
	 * the casts wrap large values, so hex ff becomes byte -1.
	 */
	private CP_ID getConnectionPointId(String cpidString) {
		int d1 = (int) Long.parseLong(cpidString.substring(4,12),16);
		short d2 = (short) Integer.parseInt(cpidString.substring(13,17),16);
		short d3 = (short) Integer.parseInt(cpidString.substring(18,22),16);
		byte[]d4 = new byte[8];
		for (int i = 0; i < 2; i++)
			d4[i] = (byte) Short.parseShort(cpidString.substring(23+(i*2),25+(i*2)),16);
		for (int i = 0; i < 6; i++)
			d4[i+2] = (byte) Short.parseShort(cpidString.substring(28+(i*2),30+(i*2)),16);
		return new CP_ID(d1,d2,d3,d4);
	}
	
	@Override
	public void getSearchLog(String submissionID, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A submission without a session fails with an exception before the cookie check, and only
		// a request that passes validateCookie gets the file.
		Submission submission = SessionManager.getSessionManager().getSubmission(submissionID);
		RestSession restSession = submission.findSession();
		if (restSession == null) {
			throw new Exception("Invalid Rest session.");
		}
		restSession.validateCookie(request); 
	
		response.setHeader("Access-Control-Allow-Origin", "*");  

		String s = request.getParameter("download");
		if (s == null) {
			s = "false";
		}

		String n = request.getParameter("filename");
		if (n == null) {
			n = "SAS.log.html";
		}

		// The download parameter defaults to false; only a case-insensitive "true" adds an
		// attachment header, with the filename (default SAS.log.html) passed through
		// getSafeDownloadFile together with "search".
		if (s.equalsIgnoreCase("true")) {
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "search"));
		}
		response.setContentType("text/html"); 
		FileUtilities.copyStream(submission.openFile("log"), response.getOutputStream());
	}
	
	@Override
	public void getSearchCode(String submissionID, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Submission submission = SessionManager.getSessionManager().getSubmission(submissionID);
		RestSession restSession = submission.findSession();
		if (restSession == null) {
			throw new Exception("Invalid Rest session.");
		}
		restSession.validateCookie(request); 
	
		response.setHeader("Access-Control-Allow-Origin", "*");  

		String s = request.getParameter("download");
		if (s == null) {
			s = "false";
		}

		String n = request.getParameter("filename");
		if (n == null) {
			n = "SAS.code.txt";
		}

		if (s.equalsIgnoreCase("true")) {
			response.setHeader("Content-Disposition", "attachment; filename=" + StringUtil.getSafeDownloadFile(n, "search"));
		}
		response.setContentType("text/plain;charset=utf-8"); 

		FileUtilities.copyStream(submission.openFile("sas"), response.getOutputStream());
	}
}
