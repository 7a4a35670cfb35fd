/*
 * Represents one submitted piece of SAS code. Each Submission gets an id, saves its code as
 * "<id>.sas" in the system temp directory, registers itself with the SessionManager under that id
 * and builds a set of REST links from a base URL. Status changes wake threads waiting on the
 * object's monitor. In interactive mode it holds a workspace and its language service. close()
 * tears these down, deletes the submission's files through its session and unregisters the id.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.GeneralUtilities;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents._ILanguageEventsImplBase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class Submission {
	Logger logger = Logger.getLogger(getClass());

	private Vector<Link> links = new Vector<Link>();
	
	/**
	 * Starts as "INIT" until a caller sets another status.
	 */
	private String status = "INIT";
	public String ErrorMessage;
	
	public String getStatus() {
		return status;
	}

	/**
	 * The value is assigned before the lock is taken. notifyAll then wakes every thread blocked in
	 * wait() on this Submission, so each one re-checks the new status.
	 */
	public void setStatus(String status) {
		this.status = status;
		synchronized (this) {
			this.notifyAll();
		}
	}
	
	/**
	 * Keyed by link rel. Only the request-based constructor fills this map, so for the other
	 * constructors getPaasLink returns null.
	 */
	private HashMap<String, Link> paasLinksMap = new HashMap<String, Link>();

	/**
	 * Defaults to "SYNC". The workspace constructor sets "INTERACTIVE", and close() compares
	 * against that value ignoring case.
	 */
	private String mode = "SYNC";
	
	private ILanguageService langService = null;
	private boolean rtfEnabled = true;
	private boolean pdfEnabled = true;
	private HashMap<String, String> m_Info = new HashMap<String, String>();

	public boolean isRtfEnabled() {
		return rtfEnabled;
	}

	public void setInfo(HashMap<String, String> info) {
		m_Info = info;
	}

	public HashMap<String, String> getInfo() {
		return m_Info;
	}

	public void setRtfEnabled(boolean rtfEnabled) {
		this.rtfEnabled = rtfEnabled;
	}

	public boolean isPdfEnabled() {
		return pdfEnabled;
	}

	public void setPdfEnabled(boolean pdfEnabled) {
		this.pdfEnabled = pdfEnabled;
	}
	
	
	// hold on to the language service and the listener
	private _ILanguageEventsImplBase listener = null;
	/**
	 * Passing two nulls detaches both the language service and the listener; close() does this
	 * before cancelling.
	 */
	public void injectLanguageService (ILanguageService s, _ILanguageEventsImplBase listener) {
		langService = s;
		this.listener = listener;
	}
	public _ILanguageEventsImplBase findListener() { return listener; }
	public ILanguageService findLanguageService() { return langService; }
	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	
	private String session ="";
	private String uuid = null;
	private File parent = null;
	private String imageURL = null;
	/**
	 * Records creation time. getDate returns it in Timestamp.toString form.
	 */
	private Timestamp date = new Timestamp( System.currentTimeMillis());
	private String label = "<NONE>";
	private String uri = "";
	private long offset = 0;
	
	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	Properties macros = new Properties();
	
	public Properties getMacros() {
		return macros;
	}

	public void setMacros(Properties macros) {
		this.macros = macros;
	}

	public String getDate() {
		return date.toString();
	}

	public void setDate(Timestamp date) {
		this.date = date;
	}
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Vector<Link> getLinks() {
		return links;
	}

	public void setLinks(Vector<Link> links) {
		this.links = links;
	}
        
        public Link getPaasLink(String aRel) {
		return paasLinksMap.get(aRel);
	}

	public String getId() {
		return uuid;
	}

	public void setId(String uuid) {
		this.uuid = uuid;
	}
	
	private IWorkspace ws = null;
	public IWorkspace findWorkspace() { return ws; }
	public Submission(String url, String session, String sasCode, String label, IWorkspace ws) throws Exception {
		// Delegates first, so the code file, registration and links already exist before the
		// workspace and its language service are attached.
		this(url,session,sasCode,label);
		this.ws = ws;
		injectLanguageService (ws.LanguageService(), null);
		mode = "INTERACTIVE";
	}

	public Submission(String url, String session, String sasCode, String label) throws Exception {
		
		if (label!=null)
		this.label  = label;
		this.session = session;
		this.uuid = GeneralUtilities.generateUuid();
		
		// Creating and then deleting a throwaway temp file yields the default temp directory. That
		// directory becomes the parent for every "<id>.<suffix>" file of this submission.
		File temp = File.createTempFile("dummy",".sas");
		parent = temp.getParentFile();
		temp.delete();

		
		File codeFile = new File( parent.getAbsolutePath() + File.separator + uuid + ".sas");
		FileOutputStream os = new FileOutputStream(codeFile);
		// The code is written as UTF-8 bytes into "<id>.sas".
		FileUtilities.copyStream(new ByteArrayInputStream(sasCode.getBytes("UTF-8")),os);

		SessionManager.getSessionManager().setSubmission(uuid, this);
		
		if (url !=null) {
			int pos = url.indexOf("sasexec");
			url = url.substring(0,pos-1);
			buildLinks(url,uuid);
		}
		
		logger.debug("New submission established with a uuid of " + uuid);
	}
        
        //Creating empty submission (no code file)
        public Submission(String url, String session, String label) throws Exception{
            // Unlike the code constructor, this one writes no ".sas" file.
            if (label != null) {
                this.label = label;
            }

            this.session = session;
            this.uuid = GeneralUtilities.generateUuid();

            File temp = File.createTempFile("dummy", ".sas");
            parent = temp.getParentFile();
            temp.delete();

            SessionManager.getSessionManager().setSubmission(uuid, this);

            // url is not null-checked here, so a null url throws NullPointerException after the
            // submission is already registered.
            int pos = url.indexOf("sasexec");
            url = url.substring(0, pos - 1);
            buildLinks(url, uuid);
        }
        
        public Submission(HttpServletRequest request,String sessionID, String submissionID, List<Link> paasLinks, String sasCode, String label) throws Exception {
            
            if (label != null) {
                this.label = label;
            }

            this.session = sessionID;
            // The id comes from the caller instead of being generated.
            this.uuid = submissionID;

            File temp = File.createTempFile("dummy", ".sas");
            parent = temp.getParentFile();
            temp.delete();

            File codeFile = new File(parent.getAbsolutePath() + File.separator + uuid + ".sas");
            FileOutputStream os = new FileOutputStream(codeFile);
            FileUtilities.copyStream(new ByteArrayInputStream(sasCode.getBytes("UTF-8")), os);

            paasLinksMap = new HashMap<String, Link>();
            // If two links share a rel, the later one replaces the earlier one.
            Iterator<Link> itr = paasLinks.iterator();
            while (itr.hasNext()) {
                Link aPaasLink = itr.next();
                paasLinksMap.put(aPaasLink.getRel(), aPaasLink);
            }

            SessionManager.getSessionManager().setSubmission(uuid, this);

            String webEditorMidTierUrl = request.getRequestURL().toString();
            
            String context = request.getContextPath();
            int pos = webEditorMidTierUrl.indexOf(context);
            webEditorMidTierUrl = webEditorMidTierUrl.substring(0, pos + context.length());
            buildLinks(webEditorMidTierUrl, uuid);

            logger.debug("New submission established with a uuid of " + uuid);
        }

       
	
	private void buildLinks(String url, String uuid) {
		links = new Vector<Link>();
		Link link = new Link(Link.SELF, "/sasexec/submissions/" + uuid, "GET", url + "/sasexec/submissions/" + uuid );
		links.add(link);
		link = new Link("reset", "/sasexec/submissions/" + uuid + "/reset", "GET", url + "/sasexec/submissions/" + uuid + "/reset" );
		links.add(link);
		link = new Link("code", "/sasexec/submissions/" + uuid + "/code", "GET", url + "/sasexec/submissions/" + uuid + "/code" );
		links.add(link);
		link = new Link("session", "/sasexec/submissions/" + uuid + "/session", "GET", url + "/sasexec/submissions/" + uuid + "/session" );
		links.add(link);
		link = new Link("log", "/sasexec/submissions/" + uuid + "/log", "GET", url + "/sasexec/submissions/" + uuid + "/log" );
		links.add(link);
		link = new Link("results", "/sasexec/submissions/" + uuid + "/results", "GET",  url + "/sasexec/submissions/" + uuid + "/results" );
		links.add(link);
		link = new Link("pdf", "/sasexec/submissions/" + uuid + "/pdf", "GET", url + "/sasexec/submissions/" + uuid + "/pdf" );
		links.add(link);
		link = new Link("rtf", "/sasexec/submissions/" + uuid + "/rtf", "GET", url + "/sasexec/submissions/" + uuid + "/rtf" );
		links.add(link);
		link = new Link("images", "/sasexec/submissions/" + uuid + "/images", "GET", url + "/sasexec/submissions/" + uuid + "/images/" );
		links.add(link);
		imageURL = link.getHref();
	}
	
	/**
	 * Opens "<id>.<suffix>" in the temp parent directory, so "log" reads "<id>.log".
	 * FileInputStream throws FileNotFoundException if the file is absent.
	 */
	public InputStream openFile(String suffix) throws Exception {
		File f = new File ( parent.getAbsolutePath() + File.separator + uuid + "." + suffix );
		return new FileInputStream (f);
	}
	
	public File findFile (String suffix) throws Exception {
		// Only builds the path; the file need not exist.
		File f = new File ( parent.getAbsolutePath() + File.separator + uuid + "." + suffix );
		return f;
	}
	public RestSession findSession() throws Exception {
		// Looks the session up by its stored id on every call, so the result reflects the
		// SessionManager's current state.
		return SessionManager.getSessionManager().getSession(session);
	}
	public RestSession findStealthSession() throws Exception {
		return SessionManager.getSessionManager().getStealthSession(session);
	}

	public File findParentFile() { return parent; }
	public String findImageURL() {	return imageURL; }
	
	/**
	 * In interactive mode the language service is read into a local before being detached, so it
	 * can still be cancelled afterwards. Threads waiting on the listener are woken once it is
	 * detached. Cancel, Reset and the workspace Close then run in that order. Any exception is
	 * caught and printed, which skips every step after it, for example leaving files and
	 * registration in place if Cancel fails.
	 */
	public void close() throws Exception {
	
		try {
			
			if (mode.equalsIgnoreCase("INTERACTIVE")) {
						
				ILanguageService ls =findLanguageService();

				_ILanguageEventsImplBase listener = this.listener;
				
				injectLanguageService(null, null);
				
				if (listener!=null) {
					synchronized (listener) {
						 listener.notifyAll();
					}
				}

				
				ls.Cancel();
				ls.Reset();
				findWorkspace().Close();

				ws = null;
	
				// The same seven suffixes are deleted in both branches before the id is removed
				// from the SessionManager.
				findSession().deleteSubmissionFile(this, "log");
				findSession().deleteSubmissionFile(this, "sas");
				findSession().deleteSubmissionFile(this, "html");
				findSession().deleteSubmissionFile(this, "start_html");
				findSession().deleteSubmissionFile(this, "pdf");
				findSession().deleteSubmissionFile(this, "rtf");
				findSession().deleteSubmissionFile(this, "dat");
				
				SessionManager.getSessionManager().clearSubmission(this.getId());
			} else {
				findSession().deleteSubmissionFile(this, "log");
				findSession().deleteSubmissionFile(this, "sas");
				findSession().deleteSubmissionFile(this, "html");
				findSession().deleteSubmissionFile(this, "start_html");
				findSession().deleteSubmissionFile(this, "pdf");
				findSession().deleteSubmissionFile(this, "rtf");
				findSession().deleteSubmissionFile(this, "dat");
				
				SessionManager.getSessionManager().clearSubmission(this.getId());
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		
	}
	
}
