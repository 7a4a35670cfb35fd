package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.SASCodeGeneration;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerEvent;
import com.ralnoro.workspace.WsAppServerEventListener;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsExternalDataPropertyTabInterface;
import com.ralnoro.workspace.WsServerRequest;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * This tab is used for editing SAS language source code. It provides
 * an editor window. The user can submit SAS 
 * programs for execution from the editor window.  Programs being 
 * edited can be saved into files.  The saved programs can be opened at
 * a later time with the same editor.
 */

public class WsEditorPropertyTab extends WsAbstractEditorPropertyTab implements WsExternalDataPropertyTabInterface
{
	private static final long serialVersionUID = 1L;
	public static final int REMOTE_FILE_OPEN = 0;
	public static final int REMOTE_FILE_SAVE = 1;
	public static final String DEFAULT_SERVER_ID = "AppServer.Default";
	private static WAdminResource bundle = WAdminResource.getBundle(WsEditorPropertyTab.class);
	private static final String RemoteFileNameKey       = "WsEditorPropertyTab.LastRemoteFileName";
	private static final String RemoteDirectoryNameKey  = "WsEditorPropertyTab.LastRemoteDirectoryName";	
	private static final String RemoteAppServerIdKey 	= "WsEditorPropertyTab.LastRemoteAppServerId";
	
	private static final int FILE_LOCATION_NONE = 0;
	private static final int FILE_LOCATION_LOCAL = 1;
	private static final int FILE_LOCATION_REMOTE = 2;	
	

	protected 	WsLogPropertyTab		     m_tabLog;
	protected 	WsLogPropertyTab		     m_tabOutput;	
	protected	boolean						 m_bSubmitVisible;
	private     boolean						 m_bSubmitActive;
	private     boolean						 m_bAppServerRefreshed;
	protected	boolean						 m_bListeningForDefaultAppServerChanges;
	private 	int 						 m_lastFileLocation;
	
	protected	WsAbstractAction                  m_actEditorMenu;
	protected	WsAbstractAction                  m_actSubmit;
	protected	WsAbstractAction                  m_actTerminate;	
	protected	WsAbstractAction                  m_actKill;	
	protected	WsAbstractAction                  m_actSaveRemote;
	protected	WsAbstractAction                  m_actOpenRemote;
	private 	JToolBar					 m_barEditor;

	
	protected 	WsAppServer					 m_WsAppServer;
	protected 	WsServerRequest				 m_WsServerRequest;
	protected	SASCodeGeneration			 m_SASCodeGeneration;	
	protected	PropertyChangeListener		 m_lsnrAppDefaults = null;
	protected	PropertyChangeListener	     m_lstnrServerRequest;
	protected	WsAppServerEventListener	 m_lstnrWsAppServerEvent;
	
	public WsEditorPropertyTab()
	{
        // Listeners are registered in the constructor, so the tab receives default server changes
        // and job events before initialize runs.
        super(0);
        WorkspaceFile wsFile = Workspace.getWorkspace().getWorkspaceFile();
        m_lsnrAppDefaults = new cAppDefaultsListener();
        wsFile.addPropertyChangeListener(m_lsnrAppDefaults);
        
        // The request starts with no server and gets one on first submit or refresh.
        m_WsServerRequest = new WsServerRequest(null);
    	m_lstnrServerRequest       = createServerRequestDataChangedListener();
    	m_WsServerRequest.addPropertyChangeListener(m_lstnrServerRequest);
    	m_lstnrWsAppServerEvent	   = createWsAppServerEventListener();
    	m_WsServerRequest.addcWsAppServerEventListener(m_lstnrWsAppServerEvent);
    	
    	m_bListeningForDefaultAppServerChanges = true;
    	m_bSubmitActive = true;
    	m_lastFileLocation = FILE_LOCATION_NONE;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.visuals.WsAbstractEditorPropertyTab#setEditable(boolean)
	 */
	public void setEditable(boolean bEditable) 
	{
		super.setEditable(bEditable);

		if ( m_cmpEditor != null )
		{
			m_cmpEditor.getEditorPane().setEditable(bEditable);
		}

		// Opening and pasting would replace or insert text, so these actions follow the editable
		// state. Copy is left alone because it does not change the document.
		m_actOpen.setEnabled(bEditable);
		m_actOpenRemote.setEnabled(bEditable);
		m_actCut.setEnabled(bEditable);
		m_actPaste.setEnabled(bEditable);
	}

	/**
     * Initialize the various elements of the tab window.
     */
    protected void initialize()
    {
    	super.initialize();
    	
    	setSubmitActionVisible(true);
    	
    	if (isSubmitActionVisible())
        	m_barEditor = createEditorToolBar();
    	
    	listenForDataChangesTo(m_txtEditor);
    	
    	// Use the code editor's help topic and product for this tab
    	
    	m_cmpEditor.enableHelp( false );
    	// The code editor's own help is turned off, and this tab takes over its help topic and
    	// product.
    	setHelpTopic(m_cmpEditor.getHelpTopic());
        setHelpProduct(m_cmpEditor.getHelpProduct());
    } // end initialize
    
    /**
     * Layout the widgets of this container.
     */
    protected void layoutWidgets()
    {
    	super.layoutWidgets();
    	add(m_barEditor, BorderLayout.NORTH);
    } // end layoutWidgets

	/* (non-javadoc)
     * @see com.ralnoro.workspace.visuals.WsAbstractPropertyTab#updateWorkspaceUIComponents(boolean)
     */
    public void updateWorkspaceUIComponents(boolean bActive) 
    {
    	super.updateWorkspaceUIComponents(bActive);
    	
    	m_actOpen.setActive(bActive);
    	m_actOpenRemote.setActive(bActive);
        m_actSave.setActive(bActive);
        m_actSaveAs.setActive(bActive);
        m_actSaveRemote.setActive(bActive);
        m_actPrint.setActive(bActive);
        m_actPageSetup.setActive(bActive);
        
        m_actUndo.setActive(bActive);
        m_actRedo.setActive(bActive);
        m_actCut.setActive(bActive);
        m_actCopy.setActive(bActive);
        m_actPaste.setActive(bActive);
        m_actSelectAll.setActive(bActive);
        m_actClear.setActive(bActive);
        m_actFindReplace.setActive(bActive);
        
        if ( isSubmitActionVisible() )
        {
        	m_actEditorMenu.setActive(bActive);
        	m_actSubmit.setActive(bActive);
        	SubmitType.getInstance().setActive(bActive);
        	m_actTerminate.setActive(bActive);
        	m_actKill.setActive(bActive);
        	// With submit enabled no job is running, so the stop actions are forced off whatever
        	// their active state became above.
        	if ( m_actSubmit.isEnabled() )
        	{
        		m_actTerminate.setEnabled(false);
        		m_actKill.setEnabled(false);
        	}
        }
        
        SubmitType.getInstance().setEnabled(bActive);        
    } // end updateWorkspaceUIComponents
    
    /* (non-Javadoc)
     * @see com.ralnoro.workspace.visuals.WsAbstractPropertyTab#saveSettingsAndCleanUp()
     */
	public void saveSettingsAndCleanUp() 
	{
        //
    	// dispose of the WsServerRequest formerly associated with this
        // property tab.
    	//
        if(m_WsServerRequest != null)
        {
        	// The request is terminated before both references are cleared, so no later job event
        	// can reach this tab through it.
        	m_WsServerRequest.termWsServerRequest();
            m_WsServerRequest=null;		
            m_WsAppServer = null;
        }
        // Unregisters from the workspace file; otherwise the listener would outlive this tab and
        // keep refreshing its server.
        if(m_lsnrAppDefaults != null)
        {
            WorkspaceFile wsFile = Workspace.getWorkspace().getWorkspaceFile();
            wsFile.removePropertyChangeListener( m_lsnrAppDefaults );
            m_lsnrAppDefaults = null;
        }
    	removeActionsFromKeymap();
    	// Keystroke bindings are removed before the editor is cleaned up, because removal still
    	// goes through m_txtEditor.
    	if ( m_cmpEditor != null )
    	{
    		m_cmpEditor.cleanup();
    		m_cmpEditor = null;
    	}
    } // end saveSettingsAndCleanUp
	
    /**
     * Set the tab used for general log messages.
     * @param tabLog Tab used for log messages.
     */
    public void setLogTab(WsLogPropertyTab tabLog)
    {
    	m_tabLog = tabLog; 
    } // end setLogTab
    
    /**
     * Return the tab used for general log messages.
     * @return the tab used for log messages.
     */
    public WsLogPropertyTab getLogTab()
    {
    	return m_tabLog; 
    } // end getLogTab
    
    /**
     * Returns the toolbar associated with the tab.
     * @return JToolBar the tab's tool bar
     */
    public JToolBar getToolBar()
    {
    	return m_barEditor;
    }

    /**
     * Set the tab used for output messages.
     * @param tabOutput Tab used for output messages.
     */
    public void setOutputTab(WsLogPropertyTab tabOutput)
    {
    	m_tabOutput = tabOutput; 
    } // end setOutputTab
    
    public void setAppServerRefreshed(boolean bAppServerRefreshed)
    {
    	m_bAppServerRefreshed = bAppServerRefreshed;
    } // end setAppServerRefreshed
    
    public boolean getAppServerRefreshed()
    {
    	return m_bAppServerRefreshed;
    } // end getAppServerRefreshed
    
    /**
     * Return the tab used for output messages.
     * @return the tab used for output messages.
     */
    public WsLogPropertyTab getOutputTab()
    {
    	return m_tabOutput; 
    } // end getOutputTab
    
    /**
     * Set the visibility of the submit action in this tab 
     * @param bVisible
     */
    
    public void setSubmitActionVisible(boolean bVisible)
    {
    	m_bSubmitVisible = bVisible;
    } // end setSubmitActionVisible
    

    /**
     * Get the visibility of the submit action in this tab  
     * @return boolean
     */
    
    public boolean isSubmitActionVisible()
    {
    	return m_bSubmitVisible;   	
    } // end isSubmitActionVisible    
    
    public void setSubmitActionActive(boolean bActive)
    {
    	m_bSubmitActive = bActive;
    } // end setSubmitActionActive   

    public boolean isSubmitActionActive()
    {
    	return m_bSubmitActive;   	
    } // end isSubmitActionActive
    
    
    /**
     * 
     * Determines whether the workspace is listening for 
     * AppServer Default changes.
     * 
     * @param bListen 
     */
    public void setListenForDefaultAppServerChanges(boolean bListen)
    {	
    	m_bListeningForDefaultAppServerChanges = bListen;
    } // end setListenForDefaultAppServerChanges
    
    /**
     * 
     * Determines whether the workspace is listening for 
     * AppServer Default changes.
     * 
     * @return boolean
     */
    public boolean isListeningForDefaultAppServerChanges()
    {	
    	return m_bListeningForDefaultAppServerChanges;
    } // end isListeningForDefaultAppServerChanges
    
    /**
     * Submit code to the AppServer.  
     */
    public void submitCode()
    {	
    	if (!validateData())
    		return;
    	
    	// Both the view and this tab stop reacting to default server changes once code has been
    	// submitted. From then on a change is handled only by the prompt below, never silently by
    	// cAppDefaultsListener.
    	m_view.setListenForDefaultAppServerChanges(false);
    	setListenForDefaultAppServerChanges(false);
    	
    	String defaultWsAppServerId = m_WsServerRequest.getDefaultWsAppServerId();
    	String sSelectedSubmitType = SubmitType.getInstance().getSelectedSubmitType();
    	
    	try
    	{
    		// if SubmitType is a new one, then always update the UI
    		// also update the UI if job running on default server
    		
	    	if (m_WsServerRequest.getSubmitType() == null ||
	    			m_WsServerRequest.getPropertyString( "jobstatus" ).length() == 0 ||
	    			(m_WsServerRequest.getPropertyString( "jobstatus" ).length() > 0 &&
	    			defaultWsAppServerId.equals(m_WsAppServer.getServerContext().getId())))
	    	{
	    		m_WsServerRequest.setSubmitType(sSelectedSubmitType);
	    	}
    	}
    	catch (RemoteException re) 
		{
			Workspace.handleRemoteException(re);
		}
    	
        if (m_WsAppServer == null)
    	{
    		m_WsAppServer = m_WsServerRequest.getAppServer();
    	}
    	else
    	{
    		// check if default server has changed
    		try
        	{
        		// Compares references with the empty string rather than content, so an empty id
        		// from another source still reaches the equals test; an empty id then differs from
        		// any real server id and raises the prompt.
        		if (defaultWsAppServerId != "" &&
        			!defaultWsAppServerId.equals(m_WsAppServer.getServerContext().getId()))
        		{
        			int eAnswer = MessageUtil.displayMessage(bundle.getString("WsEditorPropertyTab.ChangeAppServerMessage.txt"),
        					                                 bundle.getString("WsEditorPropertyTab.ChangeAppServerTitle.txt"),
        					                                 1, 0);

        			if (eAnswer == 0)
        			{
        				try 
        				{
        					m_view.updateTitleWithDefaultAppServerChanges();
        				} 
        				catch (MdException me) 
        				{
							MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
						}
        				catch (RemoteException re) 
        				{
							re.printStackTrace();
						}
        				
        				refreshAppServer();
        				
        				// After the refresh, the request is told the selected submit type only
        				// when it differs, ignoring case.
        				if (!m_WsServerRequest.getSubmitType().equalsIgnoreCase(sSelectedSubmitType))
        				{
        					m_WsServerRequest.setSubmitType(sSelectedSubmitType);
        				}
        			}
        		}
        	}
        	catch (RemoteException re) 
    		{
    			Workspace.handleRemoteException(re);
    		}
    	} 
    	
    	// Even after the lookup above the request may have no server, so nothing is submitted and
    	// the log and output tabs are left untouched.
    	if ( m_WsAppServer == null )
    	{
    		return;
    	}
    	
        if ( Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("Workspace.ClearLogBeforeSubmit", false) )
        {
        	if ( m_tabLog != null && m_view.isLogTabPresent() )
        		m_tabLog.clear();
        	
        	if ( m_tabOutput != null && m_view.isOutputTabPresent() )
        		m_tabOutput.clear();
        }
        
        // Created lazily on first submit and reused by every later submit from this tab.
        if (m_SASCodeGeneration == null ) 
        	m_SASCodeGeneration = new SASCodeGeneration();
    	
    	submitCodeToAppServer(getSASCode());
    	
    	return;        	
    } // end submitCode
    
    protected String getSASCode()
    {
    	// The highlighted text is submitted when there is any; otherwise the whole document is
    	// used.
    	String sSASCode = m_cmpEditor.getSelectedText();
    	
	    // If we don't have anything highlighted, use the entire contents
	    if ( sSASCode == null || sSASCode.length() == 0 )
	    	sSASCode = m_cmpEditor.getText();
	    
	    return sSASCode;   	
    } // end getSASCode

    /**
     * Submit code to the AppServer.  
     * @param sSASCode SAS program to be submitted.
     * @return true if submission succeeds.
     */
    protected boolean submitCodeToAppServer(String sSASCode)
    {
        Workspace.getDefaultLogger().info("----- Submitting -----");

        String sSelectedSubmitType = m_WsServerRequest.getSubmitType();
 
		StringBuffer sbGridCode = new StringBuffer();
		try 
        {
			// The same server context is passed as both the first and second arguments. A metadata
			// or remote failure is reported and the prefix stays empty, so the plain code is
			// submitted.
			StringBuffer prefixCode = m_SASCodeGeneration.getSubmitToGridPrefix(m_WsAppServer.getServerContext(), 
	        		                                                            m_WsAppServer.getServerContext(), 
	        		                                                            sSelectedSubmitType);
			if (prefixCode != null)
				sbGridCode.append(prefixCode);
		}
        catch (MdException me) 
		{
			MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
		}
        catch (RemoteException re) 
		{
			re.printStackTrace();
		}
		
		// A grid prefix wraps the user code as prefix, newline, code, newline, suffix. With no
		// prefix the code goes out unchanged and no suffix is requested.
		if (sbGridCode.length() > 0)
		{
			sbGridCode.append("\n").append(sSASCode).append("\n").append(m_SASCodeGeneration.getSubmitToGridSuffix(m_WsAppServer.getServerContext(), sSelectedSubmitType));
		
			Workspace.getDefaultLogger().info(sbGridCode.toString());
	        Workspace.getDefaultLogger().info("----------------------");
	        m_WsServerRequest.setCodeToSubmit(sbGridCode.toString());
		}
		else
		{
			Workspace.getDefaultLogger().info(sSASCode);
	        Workspace.getDefaultLogger().info("----------------------");
	        m_WsServerRequest.setCodeToSubmit(sSASCode);
		}
		
        // Switches the toolbar into its running state before the job starts: submit is off and
        // terminate and kill are on. submitFinished reverses this once the job reaches a final
        // status.
        m_actSubmit.setEnabled(false);
        SubmitType.getInstance().setEnabled(false);
        setSubmitActionActive(false);
        
        m_actTerminate.setEnabled(true);
        m_actKill.setEnabled(true);
        
        m_WsServerRequest.startCodeSubmit();
           
        return true;
    } // end submitCodeToAppServer
    
    /**
     * This method creates the listener to catch the changes made by 
     * our WsServerRequest.
     * @return PropertyChangeListener
     */
    public PropertyChangeListener createServerRequestDataChangedListener()
    {
        return new cServerRequestDataChangedListener();
    }
    
    public WsAppServerEventListener createWsAppServerEventListener()
    {
        return new cWsAppServerEventListener();
    }
    
	protected class cServerRequestDataChangedListener implements PropertyChangeListener
	{  
		public void propertyChange(PropertyChangeEvent e)
		{
			if (e.getPropertyName().equalsIgnoreCase(WsServerRequest.DISPOSED)) 
            {
                // Once the request reports it has been disposed, both references are dropped.
                // Later code that uses m_WsServerRequest without a null check will then fail.
                m_WsServerRequest=null;
                m_WsAppServer=null;
            } 
			else if (e.getPropertyName().equalsIgnoreCase("jobstatus")) 
            {
                try
                {
                	// The title update falls back to an empty server name when the request is gone
                	// or reports no name.
                	String sAppServerName = null;
                	if (m_WsServerRequest != null)
                		sAppServerName = m_WsServerRequest.getWsAppServerName();
                	if (sAppServerName == null)
                		sAppServerName = "";
                	m_view.updateTitleWithStatusChanges(e.getNewValue().toString(), m_txtEditor.getFilename(), sAppServerName);
		            
		            // Only these final statuses end the run. The finish work is queued on the
		            // event thread because this listener may be called from the request's own
		            // thread.
		            if (e.getNewValue().equals(WsServerRequest.JOBABORTED)
		                || e.getNewValue().equals(WsServerRequest.JOBERRORED)
		                || e.getNewValue().equals(WsServerRequest.JOBKILLED)
		                || e.getNewValue().equals(WsServerRequest.JOBTERMINATED)
		                || e.getNewValue().equals(WsServerRequest.JOBSUCCESSFUL)
		                || e.getNewValue().equals(WsServerRequest.JOBCANCELLED) )
		            	SwingUtilities.invokeLater(new cSubmitFinishRunnable((String) e.getNewValue())); 
                }
                catch (MdException me) 
        		{
    				MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
    			}
                catch (RemoteException re) 
        		{
        			re.printStackTrace();
        		}
			} 
		}	
	}
	
	protected class cWsAppServerEventListener implements WsAppServerEventListener
	{
		public void eventHappened(WsAppServerEvent evt)
		{
			// event 1 carries log text
			if (evt.getEventId() == 1)
			{
				SwingUtilities.invokeLater(new cGetLogRunnable(evt.getListText()));				
			}
			// event 2 carries output text
			if (evt.getEventId() == 2)
			{
				SwingUtilities.invokeLater(new cGetOutputRunnable(evt.getListText()));				
			}
		}
	}
	
	protected class cAppDefaultsListener implements PropertyChangeListener 
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			// Refreshes only while listening. submitCode turns listening off, so after the first
			// submit a default server change no longer rebinds this tab automatically.
			if ( m_bListeningForDefaultAppServerChanges )
			{
				if (e.getPropertyName().equals( AppServerPanel.DefaultServerId) )
				{
					refreshAppServer();
					setAppServerRefreshed(true);
				}
			}
		} // end propertyChange
	} // end cAppDefaultsListener
	
    
    
    
	/**
	 * Returns true if a will be saved message can be removed
	 * by selecting no to a save question
	 * @return true if a will be saved message can be removed
	 * by selecting no to a save question
	 */
	public boolean noSaveSaysDontWrite()
	{
		// Always false, so declining a save prompt never removes a pending "will be saved" notice
		// for this tab.
		return false;
	}
	
    /**
     * Return the filename associated with this tab.
     * Version of the method used for export of workspace
     * @return filename associated with this tab.
     */
    public String getTabTypeName()
    {
         // Gives the tab's file name as its type name, which is used when the workspace is
         // exported.
         return this.m_sFileName;
    } // end getTabTypeName
    

	
	/**
	 * Validates the tab data.  The method returns
	 * true if the data is valid.  If the data is not valid,
	 * generate a meaningful message, prompt the user and return false.
	 * This method is called before any save operation is invoked.
	 * The method must not throw any exceptions.
	 * @return true if the tab is valid.
	 */
	public boolean validateData()
	{
		if (!super.validateData()) return false;
		
		// Checks every line against a 255 character limit. The result is the zero-based index of
		// the first line that is too long, or null when all lines fit.
		Integer returnVal = m_txtEditor.getCodeEditorDocument().validateLineLengths(255);
		if (returnVal != null) {
			//return index in first line was 0, but we need 1 for display
			int iLine = returnVal.intValue() +1; 
			// Only answer 1 from the message blocks the operation. It moves the caret to the long
			// line, and the caller's save or submit is abandoned; any other answer lets it go
			// ahead.
			if (1 == SASCodeGeneration.displayLineLengthMessage(m_txtEditor.getCodeEditorDocument().getLine(returnVal.intValue()), iLine)) {
				int lineIndex = m_txtEditor.getCodeEditorDocument().getStartOffsetForLine(returnVal);
				if (lineIndex >=0 ){
					m_txtEditor.setCaretPosition(lineIndex);
					requestFocus();
				}
				return false;
			}
		}

		return true;
	} // end validateData
	
	
	/**
	 *  Refresh the application server.
	 */
	protected void refreshAppServer()
	{
		m_WsServerRequest.refreshWsAppServer();
		// Marked as refreshed so callers can tell that the server binding changed.
		m_bAppServerRefreshed = true;
        
	} // end refreshAppServer
	

    /**
     * Return a new instance of the editor 
     */
    protected CodeEditor createEditor()
    {
        Workspace frmMain = Workspace.getWorkspace();
        return new CodeEditor( frmMain, frmMain.getCodeEditorDefaults());
    } // end createEditor

    /**
     * Create the actions used by the window.
     */
    protected void createActions()
    {
        m_actOpen           = createOpenAction();
        m_actOpenRemote		= createOpenRemoteAction();
        m_actSave           = createSaveAction();
        m_actSaveAs         = createSaveAsAction();
        m_actSaveRemote		= createSaveRemoteAction();
        m_actPrint          = createPrintAction();
        m_actPageSetup      = createPageSetupAction();
        m_actUndo           = createUndoAction();
        m_actRedo           = createRedoAction();
        m_actCut            = createCutAction();
        m_actCopy           = createCopyAction();
        m_actPaste          = createPasteAction();
        m_actSelectAll      = createSelectAllAction();
        m_actClear          = createClearAction();
        m_actFindReplace    = createFindReplaceAction();
        m_actEditorMenu		= createEditorMenuAction();
        m_actSubmit         = createSubmitAction();
        m_actPopupMenu      = createPopupMenuAction();                
        m_actTerminate		= createTerminateAction();
        m_actKill			= createKillAction();
        
    } // end createActions

    /**
     * Update the actions.
     */
    protected void updateActions()
    {
    	if ( m_cmpEditor != null )
    	{
	        m_actUndo.setEnabled(m_cmpEditor.canUndo());
	        m_actRedo.setEnabled(m_cmpEditor.canRedo());
	        m_actCut.setEnabled(m_cmpEditor.canCut());
	        m_actCopy.setEnabled(m_cmpEditor.canCopy());
	        m_actPaste.setEnabled(m_cmpEditor.canPaste());
	        m_actSelectAll.setEnabled(m_cmpEditor.canSelectAll());
	        m_actClear.setEnabled(m_cmpEditor.canClearAll());
    	}
    	
    	if ( m_txtEditor != null )
        {
            // Submit is enabled only when the document has text and no job is running. Terminate
            // and kill are enabled only when there is text and a job is running, so submit and the
            // stop actions are never enabled together.
            m_actSubmit.setEnabled((m_txtEditor.getDocument().getLength() > 0) && m_bSubmitActive); 
            m_actTerminate.setEnabled((m_txtEditor.getDocument().getLength() > 0) && !m_bSubmitActive);
            m_actKill.setEnabled((m_txtEditor.getDocument().getLength() > 0) && !m_bSubmitActive);
        }
    } // end updateActions

    /**
     * Add the action to the keymap of the text area.
     */
    protected void addActionsToKeymap()
    {
    	super.addActionsToKeymap();
        m_txtEditor.getKeymap().addActionForKeyStroke(
        	KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0), m_actSubmit);
        m_txtEditor.getKeymap().addActionForKeyStroke(
            KeyStroke.getKeyStroke(KeyEvent.VK_Z,InputEvent.CTRL_MASK), 
                m_txtEditor.getActionMap().get("undo"));
        m_txtEditor.getKeymap().addActionForKeyStroke(
            KeyStroke.getKeyStroke(KeyEvent.VK_Y,InputEvent.CTRL_MASK), 
                m_txtEditor.getActionMap().get("redo"));
        
    } // end addActionsToKeymap

    /**
     * Remove the actions from the keymap of the text area.
     */
    protected void removeActionsFromKeymap()
    {
    	super.removeActionsFromKeymap();
        m_txtEditor.getKeymap().removeKeyStrokeBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
        
        m_txtEditor.getKeymap().removeKeyStrokeBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_Z,InputEvent.CTRL_MASK));
        
        m_txtEditor.getKeymap().removeKeyStrokeBinding(
            KeyStroke.getKeyStroke(KeyEvent.VK_Y,InputEvent.CTRL_MASK));

    } // end removeActionsFromKeymap
    
    private JToolBar createEditorToolBar()
    {
    	JToolBar barEditor = WsUIUtilities.createToolBar(); 
    	
    	barEditor.add(WsUIUtilities.createFlatTextIconButton(m_actSubmit));
    	// Only Run and Stop appear on the toolbar. Terminate is reachable only through its menu
    	// id.
    	barEditor.add(WsUIUtilities.createFlatTextIconButton(m_actKill));
    	barEditor.setVisible(true);
    	
    	return barEditor;
    } // end createEditorToolBar
    
    protected WsAbstractAction createEditorMenuAction()
    {
    	return new cEditorMenuAction();
    } // end createEditorMenuAction
    
    protected WsAbstractAction createSubmitAction()
    {
    	return new cSubmitAction();
    } // end createSubmitAction
    
    protected WsAbstractAction createKillAction()
    {
    	return new cKillAction();
    } // end createKillAction
    
    protected WsAbstractAction createOpenRemoteAction()
    {
    	return new cOpenRemoteAction();
    } // end createOpenRemoteAction
    
    protected WsAbstractAction createTerminateAction()
    {
    	return new cTerminateAction();
    } // end createTerminateAction
    
    protected WsAbstractAction createSaveRemoteAction()
    {
    	return new cSaveRemoteAction();
    } // end createSaveRemoteAction
    
    protected WsAbstractAction getOpenRemoteAction()
    {
    	return m_actOpenRemote;
    }
    
    protected WsAbstractAction getSaveRemoteAction()
    {
    	return m_actSaveRemote;
    }
    
    /**
     * Open a file from the default application server.
     */
    public boolean openRemoteFile()
    {      		
    	WsAppServer appServer = null;   	
    	try
    	{
    		// Unsaved edits must be saved or discarded first. Cancelling that prompt leaves the
    		// tab unchanged.
    		if (hasDataChanged())
    		{
    			if (promptedSave() == JOptionPane.CANCEL_OPTION)
    				return false;	    			
    		}
    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		// A fresh connection to the default server is opened for each open or save and is
    		// disposed in the finally block, even on failure.
    		appServer = WsAppServer.createDefaultAppServer();
    		if ( appServer == null )
    		{
    			MessageUtil.displayMessage(bundle.getString("WsEditorPropertyTab.Error.Message.txt"), 
    				JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    		appServer.open();
        	     
        	LinkedHashMap mapFileTypes = new LinkedHashMap();
    
        	mapFileTypes.put(bundle.getString("WsEditorPropertyTab.SASFileTypes.txt"), "SAS");
        	mapFileTypes.put(bundle.getString("WsEditorPropertyTab.AllFileTypes.txt"), "*");
        	
    		String initialPath = Workspace.getWorkspace().
            	getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");
    		// The last remote file is offered as the starting point only if its parent directory
    		// still exists on the server; otherwise the dialog starts with no path.
    		if (initialPath.length() == 0 ||
    		    !appServer.doesFileExist(appServer.getParentDirectory(initialPath)))
    		{
    			initialPath = "";
    		}
    		String filename = appServer.promptForFilename(bundle.
    			getString("WsEditorPropertyTab.RemoteFileSelector.Open.Title.txt"), 
    			initialPath, mapFileTypes);	    		
    		if (filename == null) return false;  
    		
	    	String contents = appServer.readFile(filename);	    	
	    	// A null read leaves the editor as it was but still returns true.
	    	if (contents != null)
	    	{
		    	m_txtEditor.setText(contents);
		    	m_txtEditor.getCodeEditorDocument().setFilename(filename);
		    	setFileName(filename);
		    	Workspace.getWorkspace().
		    		getAppDefaultsFile().setPropertyString(RemoteFileNameKey, filename);
		    	Workspace.getWorkspace().
		    		getAppDefaultsFile().setPropertyString(RemoteAppServerIdKey, appServer.getServerFQID());
		    	m_lastFileLocation = FILE_LOCATION_REMOTE;
		    	setDataChanged(false);
		    	updateActions();		    	
	    	}
	    		    	
        } 
    	catch (WsAppServerFailException e)
    	{			
    		MessageUtil.displayMessage(e.getLocalizedMessage(), getName(), 
    		                           JOptionPane.ERROR_MESSAGE);
    		Workspace.getDefaultLogger().error("", e);
    		return false;
        }
    	catch (GenericError ge)
    	{
    		MessageUtil.displayMessage(ge.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    		return false;
    	}
	    finally
    	{
	    	if (appServer != null)
    			appServer.dispose();
	    	setCursor(Cursor.getDefaultCursor());
    	}
    	return true;
    } // end openRemoteFile

    /**
     * A file opened locally is saved back locally, even after a remote open or save.
     */
    public boolean open()
    {
    	boolean result = super.open();
    	if (result)
    		m_lastFileLocation = FILE_LOCATION_LOCAL;
    	return result;
    }
    
    public boolean save()
    {
    	if (!validateData())
    		return false;
    	
    	boolean result = false;
    	// The save path follows where the file was last loaded or saved. Without a real name, or
    	// with no known location, it falls back to Save As.
    	if (m_bRealFileName)
    	{
    		if (m_lastFileLocation == FILE_LOCATION_LOCAL)
    		{
     			result = super.save();
    		}
    		else if (m_lastFileLocation == FILE_LOCATION_REMOTE)
    		{
    			result = saveRemoteFile(false);
    			if (result)   	
    			{
					setDataChanged(false);
					updateActions();
    			}
    		}
    		else
    		{
    			result = saveAs();
    		}
    	}
    	else
    	{
	    	result = saveAs();
    	}
	    return result;
    }

    
    public boolean saveRemoteFile(boolean prompt)
    {
    	if (!validateData())
    		return false;
    	
    	WsAppServer appServer = null;
    	try
        {
    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		String initialPath = Workspace.getWorkspace().
    				getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");
    		String lastAppServerId = Workspace.getWorkspace().
    				getAppDefaultsFile().getPropertyString(RemoteAppServerIdKey, "");
    		
    		// If the last remote location was on a different app server than the default, 
    		// and we are simply trying to save (but not save as), check to make sure
    		// they intend to switch their default location
    		if (m_lastFileLocation == FILE_LOCATION_REMOTE &&
    		    !lastAppServerId.equals(WsAppServer.getDefaultAppServerFQID()))
    		{
    			initialPath = "";
    			// For a plain save the user must confirm moving to the new default server; any
    			// answer other than OK cancels the save.
    			if(prompt == false)
        		{
    				int answer = MessageUtil.displayMessage(
    	    				bundle.getString("WsEditorPropertyTab.SaveRemote.ChangeAppServerMessage.txt"),
    	    				bundle.getString("WsEditorPropertyTab.SaveRemote.ChangeAppServerTitle.txt"),
    	    				JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
    				if (answer != 0) return false;
    				try 
    				{
    					m_view.updateTitleWithDefaultAppServerChanges();
    				} 
    				catch (MdException me) 
    				{
						MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
					}
    				catch (RemoteException re) 
    				{
						re.printStackTrace();
					}
    				
    				refreshAppServer();
        		}
    		}
    		
	    	appServer = WsAppServer.createDefaultAppServer();
	    	if ( appServer == null )
	    	{
	    		MessageUtil.displayMessage(bundle.getString("WsEditorPropertyTab.Error.Message.txt"), 
	    			JOptionPane.ERROR_MESSAGE);
	    	
	    		return false;
	    	}
	    	
	    	appServer.open();
	    	// When the server does not allow file browsing the save quietly returns false, and the
	    	// finally block still disposes the connection.
	    	if (!appServer.isFileBrowseEnabled()) return false;  
	    	String filename;
	        	     
	    	// A plain save of a file already saved remotely writes straight to the remembered path
	    	// without asking. Save Remote (prompt true) always opens the dialog.
	    	if(  m_bRealFileName && 
	    	     m_lastFileLocation == FILE_LOCATION_REMOTE &&
	    		 initialPath.length() != 0 &&
	    		 prompt == false)
	        {	    		
	    		filename = Workspace.getWorkspace().
                    getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");       		
	        }
	    	else
	    	{	
	    		if (initialPath.length() == 0 ||
        			!appServer.doesFileExist(appServer.getParentDirectory(initialPath)))
	    		{
	    			initialPath = "";
	    		}
	        	LinkedHashMap mapFileTypes = new LinkedHashMap();
		    
	        	mapFileTypes.put(bundle.getString("WsEditorPropertyTab.SASFileTypes.txt"), "SAS");
	        	mapFileTypes.put(bundle.getString("WsEditorPropertyTab.AllFileTypes.txt"), "*");
	    		filename = appServer.promptForFilename(bundle.
	    				getString("WsEditorPropertyTab.RemoteFileSelector.Save.Title.txt"), 
	    	    			initialPath, mapFileTypes);	
	     	}
    		if (filename == null || filename.length() == 0) return false;  
    		// Adds a ".sas" extension unless the name already ends in one, so "job" becomes
    		// "job.sas". The check is case sensitive, so "job.SAS" becomes "job.SAS.sas".
    		if (!filename.matches(".*[.]sas$"))
    			filename = filename + ".sas";
    		appServer.writeFile(m_txtEditor.getText(), filename);
			m_txtEditor.getCodeEditorDocument().setFilename(filename);
			setFileName(filename);
			// The name, directory and server id are stored only after the write succeeds. The next
			// save and the server-change check rely on these values.
			Workspace.getWorkspace().
            	getAppDefaultsFile().setPropertyString(RemoteFileNameKey, filename);
			
		    	    	
		    // Remember the directory as the new default remote location
			String directoryName = appServer.getParentDirectory(m_txtEditor.getCodeEditorDocument().getFilename());
			if (directoryName != null)
			{
				Workspace.getWorkspace().
					getAppDefaultsFile().setPropertyString(RemoteDirectoryNameKey, directoryName);
			}
			
			Workspace.getWorkspace().
        		getAppDefaultsFile().setPropertyString(RemoteAppServerIdKey, appServer.getServerFQID());

			// Only a completed remote write marks the file as remote.
			m_lastFileLocation = FILE_LOCATION_REMOTE;
        } 
    	catch (WsAppServerFailException e)
    	{			
    		MessageUtil.displayMessage(e.getLocalizedMessage(), getName(), 
    		                           JOptionPane.ERROR_MESSAGE);
    		Workspace.getDefaultLogger().error("", e);
    		return false;
        }
    	catch (GenericError ge)
    	{
    		MessageUtil.displayMessage(ge.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    		return false;
    	}
	    finally
    	{
    		if (appServer != null)
    			appServer.dispose();
    		setCursor(Cursor.getDefaultCursor());
    	}
    	return true;
    	
    }
    
 
    public boolean saveAs()
    {
    	if (!validateData())
    		return false;
    	
    	boolean result = false;
    	String filename = m_cmpEditor.getFilename();
    	try
    	{
	    	// A remote file name may not exist locally; clear it when its
	    	// directory is missing so the local dialog does not start there
	    	if (m_lastFileLocation == FILE_LOCATION_REMOTE)
	    	{
    			File file = new File(filename);
    			if (!file.exists())
    			{
    				File directory = file.getParentFile();
    				if (!directory.exists())
    				{
    					m_cmpEditor.setFilename("");
    				}
    			}
	    	}
	    	
	    	result = super.saveAs();
	    	if (result)
	    		m_lastFileLocation = FILE_LOCATION_LOCAL;
    	}
    	finally
    	{
    		// If someone cancels saveAs, restore the previous filename
    		if (!result)
    		{
    			m_cmpEditor.setFilename(filename);
    		}
    	}
    	return result;
    }
  
    /**
     * A Runnable that finishes a submission on the event thread
     */
    protected class cSubmitFinishRunnable implements Runnable 
    {
        private String m_sJobStatus;

        public cSubmitFinishRunnable(String sJobStatus) 
        {
            m_sJobStatus = sJobStatus;
        }

        public void run() 
        {
            submitFinished(m_sJobStatus);
        }
    } // end cSubmitFinishRunnable

    
    /**
     * This routine should be called by the thread which submitted the code
     * after it finishes waiting. If you call this routine from the thread 
     * of the component, be sure you have it in the awt event thread.
     * Probably best to just use a runnable to call it on the event queue.
     */
    protected void submitFinished(String sJobStatus) 
    {
    	Workspace work = Workspace.getWorkspace();
        //Restore to enabled
        setSubmitActionActive(true);
        m_actSubmit.setEnabled(true);
        SubmitType.getInstance().setEnabled(true);
        
        m_actTerminate.setEnabled(false);
        m_actKill.setEnabled(false);

        // A cancelled job is not reported as a failure, whatever its status. Any other final state
        // with a nonzero status is logged, shown in the status bar and messages window, and raised
        // in a dialog.
        if (!sJobStatus.equals(WsServerRequest.JOBCANCELLED) && 
        		 m_WsServerRequest.getPropertyInt( "status" ) != 0)
        {
            String sError = bundle.getString("WsEditorPropertyTab.Msg.SubFail.txt") + 
                " " + m_WsServerRequest.getMessage();
            Workspace.getDefaultLogger().error(sError);
            work.setStatusText(sError);
            work.getMessagesWindow().addMessage(sError);
            MessageUtil.displayMessage( sError, bundle.getString("Common.Error.txt"), 
                                        JOptionPane.ERROR_MESSAGE);
        }
        try  
        {
        	if ( m_tabLog != null && m_view.isLogTabPresent() )
        	{
        		LogListHolder hldrLog=m_WsServerRequest.getLogText();
                if(hldrLog !=null)
                    m_tabLog.appendText(hldrLog);            		
        	}
        	if ( m_tabOutput != null && m_view.isOutputTabPresent() )
        	{
        		LogListHolder hldrOutput=m_WsServerRequest.getOutputText();
                if(hldrOutput != null)
        		    m_tabOutput.appendText(hldrOutput);
        	}
        }
        catch (WsAppServerFailException wsasfe) 
        {
    		// A read failure is shown only when the server was not killed; after a kill, failed
    		// reads are expected.
    		if( !m_WsAppServer.isKilled() )
    			MessageUtil.displayMessage(wsasfe.getMessage(), JOptionPane.ERROR_MESSAGE);
        }	
        work.clearStatusText();
    } // end submitFinished
    
	protected class cEditorMenuAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cEditorMenuAction()
	    {
			setMenuSupportId("editormenu");	
			setHidable(true);
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    } // end actionPerformed
	} // end cEditorMenuAction
	
	protected class cSubmitAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSubmitAction()
	    {
	    	super(bundle, "WsEditorPropertyTab.Run", 32);
	        setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Run"));
	    	setMenuSupportId("Common:Run");	
	    	setHidable(true);
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    	// Submit does nothing while the submit action is hidden, even when triggered from the
	    	// F8 binding.
	    	if ( WsEditorPropertyTab.this.isSubmitActionVisible() )
	    	{
	    		WsEditorPropertyTab.this.submitCode();
	    	}
	    } // end actionPerformed
	} // end cSubmitAction
	
	protected class cKillAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cKillAction()
	    {
	    	super(bundle, "WsEditorPropertyTab.Stop", 32);
	        setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:Stop"));
	    	setMenuSupportId("Common:Stop");	
	    	setHidable(true);
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    	m_WsServerRequest.killWsAppServer();
	    	
	    } // end actionPerformed
	} // end cKillAction
	
	protected class cTerminateAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cTerminateAction()
	    {
	    	super(bundle, "WsEditorPropertyTab.Terminate", true);
	    	setMenuSupportId("terminatejob");	
	    	setHidable(true);
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    	m_WsServerRequest.terminateRunningSasCode();
	    	
	    } // end actionPerformed
	} // end cTerminateAction
	
	protected class cSaveRemoteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSaveRemoteAction()
	    {
			setMenuSupportId("saveremote");	
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    	boolean result = false;
	    	result = WsEditorPropertyTab.this.saveRemoteFile(true);
	    	// A successful remote save clears the modified flag here, because saveRemoteFile does
	    	// not clear it itself.
	    	if (result)   	
	    	{
	    		WsEditorPropertyTab.this.setDataChanged(false);
	    		WsEditorPropertyTab.this.updateActions();
	    	}
	    } // end actionPerformed
	} // end cSaveRemoteAction
	
	protected class cOpenRemoteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cOpenRemoteAction()
	    {
			setMenuSupportId("openremote");	
	    } // end constructor
		
	    public void actionPerformed(ActionEvent e)
	    {           
	    	WsEditorPropertyTab.this.openRemoteFile();	    	
	    } // end actionPerformed
	} // end cOpenRemoteAction
	
    protected class cGetLogRunnable implements Runnable 
    {
    	private LogListHolder m_llhLog;
    	
    	public cGetLogRunnable(LogListHolder llhLog)
    	{
    		m_llhLog = llhLog;
    	}
    	
    	public void run() 
		{
			if ( m_tabLog != null && m_view.isLogTabPresent() && m_llhLog != null )
			{
				m_tabLog.appendText(m_llhLog);
			}
		}
    } // end cGetLogRunnable		

    protected class cGetOutputRunnable implements Runnable 
    {
    	private LogListHolder m_llhOut;
    	
    	public cGetOutputRunnable(LogListHolder llhOut)
    	{
    		m_llhOut = llhOut;
    	}
    	
    	public void run() 
		{
			if ( m_tabOutput != null && m_view.isOutputTabPresent() && m_llhOut != null )
			{
				m_tabOutput.appendText(m_llhOut);
			}
		}
    } // end cGetOutputRunnable
}// end class WsEditorPropertyTab
