package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.AppServerCodeErrorException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.SASCodeGeneration;
import com.ralnoro.workspace.WALoginDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

/** 
 *  Class to perform the action of submitting sas code using the app server.
 *  <p>
 *  The submit is run through an OpRequestUI so that submits are
 *  done with feedback to the user.
 *
 */
public class CodeSubmitter  
{
	public static final String DEFAULT_SERVER_ID = "AppServer.Default"; //$NON-NLS-1$
	private static WAdminResource bundle = WAdminResource.getBundle(CodeSubmitter.class$com$sas$workspace$visuals$CodeSubmitter == null ? class$com$sas$workspace$visuals$CodeSubmitter = class$("com.ralnoro.workspace.visuals.CodeSubmitter") : CodeSubmitter.class$com$sas$workspace$visuals$CodeSubmitter);
	protected AppServer m_AppServer;
	
	protected cCodeSubmitter m_submitter;
	
	// results
	protected int m_status;
	protected String m_sExceptionMessage;
	protected String m_sSASCode;
	protected LogListHolder m_hldrLog;
	protected LogListHolder m_hldrOutput;
	protected String m_execDesc;
	protected String m_execTitle;
	protected boolean m_searchLogForError = false;

	protected StringBuffer m_logText;

	private static final String ERRORSTRING = "ERROR:"; //$NON-NLS-1$
	
	protected class cCodeSubmitter implements Runnable
	{
		private int m_intStatus;
		private String m_strExceptionMessage;
		private String m_strSASCode;
		private LogListHolder m_llisthldrLog;
		private LogListHolder m_llisthldrOutput;
		private StringBuffer m_strlogText;
		
		public cCodeSubmitter()
		{
		}
		
		//------------------------------------------------------------------------

		public void setCodeToSubmit(String sascode)
		{
			m_strSASCode = sascode;
		}
		
		//------------------------------------------------------------------------
		
		public int getStatus()
		{
			return m_intStatus;
		}
		
		//------------------------------------------------------------------------
		
		public String getMessage()
		{
			// An exception message takes priority; otherwise the app server's own status message
			// explains a non-zero status.
			return (m_strExceptionMessage != null) 
						? m_strExceptionMessage 
							: m_AppServer.getStatusMsg();
		}
		
		//------------------------------------------------------------------------
		
		public LogListHolder getLogText()
		{
			return m_llisthldrLog;
		}	
		
		//------------------------------------------------------------------------
		
		public StringBuffer getLogStringText()
		{
			return m_strlogText;
		}	


		
		//------------------------------------------------------------------------

		public LogListHolder getOutputText()
		{
			return m_llisthldrOutput;
		}
		
		//------------------------------------------------------------------------
		
		public void run()
		{
			try
			{
				m_AppServer.submitSrc(m_strSASCode);

				m_intStatus = m_AppServer.waitForCompletion();

				// Only reached on success; after an exception the log buffer keeps its previous
				// value.
				m_strlogText = m_AppServer.getLog();
			}
			catch (AppServerCodeErrorException ex)
			{
				m_strExceptionMessage = ex.getMessage();
				m_intStatus = m_AppServer.getStatus();
				// The status is reset only after a code error, so the next submit starts clean;
				// other exceptions leave it as is.
				m_AppServer.resetStatus();
				Workspace.getDefaultLogger().error("", ex); //$NON-NLS-1$
			}
			catch (Exception e)
			{
				m_strExceptionMessage = e.getMessage();
				m_intStatus = m_AppServer.getStatus();
				Workspace.getDefaultLogger().error("", e); //$NON-NLS-1$
			}

			
			// Built after the try so log and listing holders exist even when the submit failed.
			m_llisthldrLog = new LogListHolder(m_AppServer.getLogLinesHolder(),
													m_AppServer.getLogCCHolder(),
													m_AppServer.getLogTypeHolder());
			m_llisthldrOutput = new LogListHolder(m_AppServer.getListLinesHolder(),
														m_AppServer.getListCCHolder(), 
														m_AppServer.getListTypeHolder());
			

			// Results are copied to the outer fields only once the run finishes, so the outer
			// getters show the last finished submit.
			m_hldrLog = m_llisthldrLog;
			m_hldrOutput = m_llisthldrOutput;
			m_sExceptionMessage = m_strExceptionMessage;
			m_status = m_intStatus;
			m_logText = m_strlogText;

		}
	}
	public CodeSubmitter()
	{
		super();
		m_submitter = createCodeSubmitter();
	}
	
	
	public CodeSubmitter(boolean searchLogForError)
	{
		this();
		m_searchLogForError = searchLogForError;
	}
	
	public CodeSubmitter(String execTitle, String execDesc)
	{
		this();
		m_execDesc = execDesc;
		m_execTitle = execTitle;
	}
	public CodeSubmitter(String execTitle, String execDesc, boolean searchLogForError)
	{
		this(execTitle,execDesc);
		m_searchLogForError = searchLogForError;
	}
	
	//------------------------------------------------------------------------

	public void dispose()
	{
		// Drops the connection before ending the server; setting the field to null makes a later
		// call do nothing.
		if (m_AppServer != null)
		{
			m_AppServer.dropConnection();
			m_AppServer.termAppServer();
			m_AppServer = null;
		}
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * Returns the integer status of the submitted code
	 */
	public int getStatus() 
	{
		return m_status;
	}
	
	//------------------------------------------------------------------------
	
	/**
	 * Returns the exception message of the last submit, if any.
	 */
	public String getMessage()
	{
		return m_sExceptionMessage;
	}
	
	//------------------------------------------------------------------------

	/**
	 * Returns the LogListHolder which contains the log text.  
	 */
	public LogListHolder getLogText()
	{
		return m_hldrLog;
	}
	
	//------------------------------------------------------------------------

	/**
	 * @return returns the log text as a StringBuffer
	 */
	public StringBuffer getLogStringText()
	{
		return m_logText;
	}
	
	//------------------------------------------------------------------------

	/**
	 * Returns the LogListHolder which contains the list text.
	 */
	public LogListHolder getOutputText()
	{
		return m_hldrOutput;
	}

	
	//------------------------------------------------------------------------
	public boolean submitCode(StringBuffer codeToSubmit, CMetadata metaObject, boolean submittingToMetadata)
	{
		return submitCode (codeToSubmit, metaObject, submittingToMetadata, true);
	}
	
	//------------------------------------------------------------------------
	/**
	 * Handles all the details of submitting code to the
	 * AppServer may adjust or set up the AppServer for the submit.
	 * If submittingToMetadata is set then metadata macros and options
	 * for metaObject are generated ahead of the code.
	 */
	public boolean submitCode(StringBuffer codeToSubmit, CMetadata metaObject, boolean submittingToMetadata, boolean displayAppServerMessages)
	{
		boolean fStatus = true;

	
		// Empty input shows a message and still counts as success, as does a missing app server
		// below.
		if (codeToSubmit == null || codeToSubmit.length() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("CodeSubmitter.NothingToSubmit.txt")); //$NON-NLS-1$
			return true;	// no need to submit;
		}
		
		// make sure Appserver exists
		if (m_AppServer == null)
		 	m_AppServer = Workspace.getWorkspace().makeAppServer(false);
			 
		// no Appserver available
		if (m_AppServer == null) 
		{
		    MessageUtil.displayMessage(bundle.getString("CodeSubmitter.AppServerNotFound.txt")); //$NON-NLS-1$
			return true;
		}
		
		try 
		{
			StringBuffer codeToSend = new StringBuffer();

			// Add metadata macros and options, prompting for the metadata
			// user and password when the workspace file has none.
			if (submittingToMetadata)
			{

					WorkspaceFile wsFile = Workspace.getWorkspace().getWorkspaceFile();
					SASCodeGeneration sasCode = new SASCodeGeneration();
					
					// Stored credentials are used only when both user id and password are
					// non-blank after trimming; otherwise the user is prompted.
					if((!"".equals(wsFile.getPropertyString("userid","").trim()))
							&&
						(!"".equals(wsFile.getPropertyString("password","").trim())))
					{
						codeToSend.append(sasCode.getMetadataMacrosAndOptions(metaObject, m_AppServer.getServerContext(), true));
					}
					else {
						WALoginDialog	waLoginDlg = new WALoginDialog(Workspace.getWorkspace(), bundle.getString("CodeSubmitter.MetadataDialog.Title.txt"), false); //$NON-NLS-1$
						
						// The dialog is always modal (false only leaves out the save-login
						// box), so this call waits for the user before the name and password
						// are read.
						waLoginDlg.show();
						String metaUser = waLoginDlg.getUsername();
						// The dialog returns the password encrypted; it is decrypted before being
						// put into the generated code.
						String metaPassword = Workspace.getMdFactory().getUtil().decrypt(waLoginDlg.getPassword());
						waLoginDlg.dispose();										
						codeToSend.append(sasCode.getMetadataMacrosAndOptions(metaObject, m_AppServer.getServerContext(), true, metaUser, metaPassword));
					}
							
			} 
				// Submit to application server.
			codeToSend.append(codeToSubmit);
			fStatus = submitCodeToAppServer(codeToSend.toString(), displayAppServerMessages);
			
		}	
		catch (Exception e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(),0);
			Workspace.getDefaultLogger().error("", e); //$NON-NLS-1$
			fStatus = false;
		}
		return fStatus;	
	}

	//------------------------------------------------------------------------
	protected boolean submitCodeToAppServer(String  sSASCode, boolean displayMessages)
	{
	    // Get the workspace object, and display debug output
	    Workspace work = Workspace.getWorkspace();
	    Workspace.getDefaultLogger().debug("----- Submitting -----"); //$NON-NLS-1$
	    // Only the size of the submitted code goes to the debug log, since the code may include
	    // generated metadata credentials.
	    Workspace.getDefaultLogger().debug(sSASCode.length() + " characters"); //$NON-NLS-1$
	    Workspace.getDefaultLogger().debug("----------------------"); //$NON-NLS-1$


	    // set status and submit
	    m_submitter.setCodeToSubmit(sSASCode);
	    work.setStatusText(bundle.getString("CodeSubmitter.Exec.Wait.txt")); //$NON-NLS-1$

		OpRequestUI op = new OpRequestUI(work,m_execDesc==null ? bundle.getString("CodeSubmitter.Exec.Desc.txt"):m_execDesc, m_execTitle==null ? bundle.getString("CodeSubmitter.Exec.Title.txt") : m_execTitle); //$NON-NLS-1$ //$NON-NLS-2$
		// With no delay, the progress and cancel dialog appears as soon as the submit starts.
		op.setDelayBeforeProgressCancelDialog(0);
		op.setProgressShownOnStatusBar(false);
		// The code runs on m_submitter through the operation UI; the result checks below assume
		// execute has returned by then.
		op.execute(m_submitter);
		boolean appserverCodeErr = false;
	    // Any non-zero status counts as failure, whatever the log says.
	    if (m_submitter.getStatus() != 0)
	    { // User encountered an error in the submitted code.
	    	appserverCodeErr = true;
	    }
	    else
	    {
	    	if (m_searchLogForError)
	    	{
	    		StringBuffer logText = m_submitter.getLogStringText();
	    		if ( logText!= null )
	    		{
	    			// With log searching on, a successful status still fails if the log contains
	    			// the text "ERROR:" anywhere, matched case-sensitively.
	    			if (logText.indexOf(ERRORSTRING) > -1)
	    			{
			    		appserverCodeErr = true;
	    			}
	    		}
	    	}
	    }
	    if (appserverCodeErr == true)
	    {
	        String sError = bundle.getString("CodeSubmitter.Msg.SubFail.txt") + " "	 //$NON-NLS-1$ //$NON-NLS-2$
	                + m_submitter.getMessage();
	        // Log the failure
			Workspace.getDefaultLogger().error(sError);


			// The failure is always logged, but the status bar, messages window and dialog are
			// used only when messages are requested.
			if (displayMessages)
			{
		        work.setStatusText(sError);
				work.getMessagesWindow().addMessage(sError);
				MessageUtil.displayMessage(sError,0);
			}
			return false;
	    }

	    // The status text is cleared only on success, so a failure message stays visible.
	    work.clearStatusText();
	    return true;
	}
	
	//------------------------------------------------------------------------
	public void setAppServer (AppServer appServer)
	{
		m_AppServer = appServer;
	}
	
	//------------------------------------------------------------------------
	/**
	 * Drops any current AppServer and creates a new one if a default server is set.
	 */
	protected void refreshAppServer()
	{
		if (m_AppServer != null)
		{
			m_AppServer.dropConnection();
			m_AppServer.termAppServer();
			m_AppServer = null;
		}
	
		WorkspaceFile wsf = Workspace.getWorkspace().getWorkspaceFile();
		// A new server is made only when the workspace file names a default server; otherwise
		// m_AppServer stays null until the next submit creates one.
		String sAppServerID = wsf.getPropertyString(DEFAULT_SERVER_ID);
		if (sAppServerID != null && sAppServerID.length() > 0)
		{
		 	m_AppServer = Workspace.getWorkspace().makeAppServer(false);
		}
	}
	/**
	 * Factory hook so a subclass can supply its own runnable.
	 */
	protected cCodeSubmitter createCodeSubmitter()
	{
		return new cCodeSubmitter();
	}
	
      static Class class$(String s)
      {
          try
          {
              return Class.forName(s);
          }
          catch(ClassNotFoundException x)
          {
              throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
          }
      }

      static Class class$com$sas$workspace$visuals$CodeSubmitter;
}
