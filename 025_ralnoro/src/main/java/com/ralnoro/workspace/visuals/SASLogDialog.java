package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListDocument;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.editor.LogStorageConfigDataInterface;
import com.ralnoro.editor.LogTemporaryRollingFileStorageConfigData;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Displays the current SAS log in a window.
 */

public class SASLogDialog extends WAStandardDialog {
	
	private static final long serialVersionUID = 1L;
	
	// Message resource class
	private static WAdminResource bundle = WAdminResource.getBundle(SASLogDialog.class);

	AppServer m_appServer;
	WsAppServer m_WsAppServer;
	LogListHolder m_log;

	// Buttons
	private JButton m_btnSaveSASLog;
	
	// User preferences (.sasworkspace)
	private static final String SAS_LOGFILE_KEY = "SASLogDialog.Filename";
		
	// Variables for code editor
	protected LogListViewer m_logView = null;

	
	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Dialog
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 */
	public SASLogDialog(Dialog dlgOwner, String sTitle, boolean bModal) {
		super(dlgOwner, sTitle, bModal);
	}


	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Frame
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 */
	public SASLogDialog (Frame dlgOwner, String sTitle, boolean bModal) {
		super(dlgOwner, sTitle, bModal);
	}
	
	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Dialog
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param server			 AppServer that executed the code
	 */
	public SASLogDialog(Dialog dlgOwner, String sTitle, boolean bModal, AppServer server) {
		super(dlgOwner, sTitle, bModal);
		m_appServer = server;		
	}


	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Frame
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param server			 AppServer that executed the code
	 */
	public SASLogDialog (Frame dlgOwner, String sTitle, boolean bModal, AppServer server) {
		super(dlgOwner, sTitle, bModal);
		m_appServer = server;		
	}
	
	
	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Frame
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param viewer			 Log to display.
	 */
	public SASLogDialog (Frame dlgOwner, String sTitle, boolean bModal, LogListViewer viewer) {
		super(dlgOwner, sTitle, bModal);
		m_logView = viewer;
	}

	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Frame
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param log				 Log to display.
	 */
	public SASLogDialog (Frame dlgOwner, String sTitle, boolean bModal, LogListHolder log) {
		super(dlgOwner, sTitle, bModal);
		m_log = log;
	}
	

	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Dialog
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param server			 WsAppServer that executed the code
	 */
	public SASLogDialog(Dialog dlgOwner, String sTitle, boolean bModal, WsAppServer server) {
		super(dlgOwner, sTitle, bModal);
		m_WsAppServer = server;		
	}

	/**
	 * Constructs the dialog.
	 *
	 * @param dlgOwner			 Parent Frame
	 * @param sTitle			 Title of the dialog.
	 * @param bModal			 Flag indicating a modal dialog.
	 * @param server			 WsAppServer that executed the code
	 */
	public SASLogDialog (Frame dlgOwner, String sTitle, boolean bModal, WsAppServer server) {
		super(dlgOwner, sTitle, bModal);
		m_WsAppServer = server;
	}

	
	/** 
	 * Creates the log viewer and the buttons.
	 */
	protected void initialize(){
		super.initialize();
		
		setHelpProduct("texteditor");
		setHelpTopic("logspace");


		// Pick the log source in this order: an explicit LogListHolder, then a WsAppServer, then
		// an AppServer.
		LogListHolder logData = null;
		
		// Set which log we're using
		if ((m_log == null) && (m_WsAppServer != null)) {
			// A WsAppServer takes precedence over an AppServer when both are set. If getLog fails
			// the message is shown and logData stays null, so the empty viewer is built below.
			try {
				logData = m_WsAppServer.getLog();
			} catch (WsAppServerFailException wsfe) {
				MessageUtil.displayMessage(wsfe.getLocalizedMessage(),
										 0);
			}
		}
		else if ((m_log == null) && (m_appServer != null)) {
			// Wraps the server's separate line, carriage-control and type holders in one
			// LogListHolder so the viewer can take a single source. Used only when no
			// LogListHolder was handed in and no WsAppServer was set.
			logData = new LogListHolder(m_appServer.getLogLinesHolder(),
										m_appServer.getLogCCHolder(),
										m_appServer.getLogTypeHolder());
		}
		else {
			// Reached when a LogListHolder was given, or when no server of either kind was set; in
			// the latter case logData is null.
			logData = m_log;
		}
				
		// Create code editor for this dialog
        if ((m_logView == null) && (logData != null)) { 
			// Create the report viewer
			m_logView = new LogListViewer(5, null, Workspace.getWorkspace().getCodeEditorDefaults());			
			// Set the rolling log file parameters
			try {
				// The viewer's document is switched to rolling temporary file storage before any
				// lines are appended, so the appended log goes into that storage. If the storage
				// cannot be set up, the error is shown and the log is still appended.
				LogStorageConfigDataInterface data = new LogTemporaryRollingFileStorageConfigData(5000, 20);
				((com.ralnoro.editor.LogListDocument)m_logView.getEditorPane().getCodeEditorDocument()).setStorageParameters(data);
			} catch (IOException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
											0);
			}
			m_logView.append(logData);
					
		}
		else if ((m_logView == null) && (logData == null)) {
			// With no log data, an empty viewer is still created so the caret call and the layout
			// below have a component to use.
			m_logView = new LogListViewer(5, logData, Workspace.getWorkspace().getCodeEditorDefaults());			
		}
		
		// Set cursor to top of output
		m_logView.getEditorPane().setCaretPosition(0);
			
		// Buttons
		m_btnSaveSASLog = new JButton(bundle.getString("SASLogDialog.Action.SaveLogFile.txt")); 
		m_btnSaveSASLog.setMnemonic(bundle.getString("SASLogDialog.Action.SaveLogFile.mnem").charAt(0));
		m_btnSaveSASLog.setToolTipText(bundle.getString("SASLogDialog.Action.SaveLogFile.ToolTip.txt"));
		m_btnSaveSASLog.addActionListener(this);
		m_btnCancel.addActionListener(this);
		
		// Allow the dialog to be resized
		setResizable(true);

		return;
	}

	
	/**
	 * Updates the panel of buttons.
	 */
	protected void updateButtonsPanel() {
		// Look and feel specific buttoning...
		removeKeyListeners(m_pnlButtons, m_KeyHandler);
		// Buttons are rebuilt from scratch, so the key listeners come off first and go back on
		// afterwards for the new set.
		m_pnlButtons.removeAll();
		m_pnlButtons.setLayout(new WsButtonsLayout());
		m_pnlButtons.add(m_btnSaveSASLog);
		m_pnlButtons.add(m_btnCancel);
		((WARootPane)getRootPane()).setRealDefaultButton(m_btnCancel);
		// the key handler must be added after setting the button to default, if any
		addKeyListeners(m_pnlButtons, m_KeyHandler);
		return;
	}


	/**
	 * Lays out the components.
	 */
	protected void layoutWidgets(){
		
		super.layoutWidgets();
		
		// Add code viewer to compose panel
		WAPanel centerPanel = new WAPanel();
		centerPanel.setLayout(new BorderLayout());

		// Put the log in the center panel
		centerPanel.add(m_logView);

		centerPanel.setPreferredSize(new Dimension(600, 400));
		setMainPanel(centerPanel);
		
		return ;
	}

    
	/**
	 * Performs data exchange with the display. Called by super.initialize to load data from the model.
	 * @param bSaveToModel
	 * @return
	 */
	public boolean	doDataExchange(boolean bSaveToModel){
		// On load, populate and then push to the view; all three hooks do nothing here and exist
		// for subclasses to fill.
		if (!bSaveToModel){
			 populateStore();
			 moveDataToView();
		}
		else{
			moveDataToStore();
		}
		return true;
	}

	public void populateStore(){
		return;
	}
	
	public void moveDataToView(){
		return;
	}
	
	public void moveDataToStore(){
		return;
	}
	
	public boolean validateData(){
		return true;
	}

	/**
	 *  Handles button clicks
	 * @param e
	 */
	public void actionPerformed(ActionEvent e){
		Object src = e.getSource();
		
		if (src == m_btnCancel){
			if (onCancel()){
				dispose();
			}
			
		} else if (src == m_btnSaveSASLog) {
			// A successful save closes the dialog; a failed or cancelled save keeps it open.
			if (onSaveSASLog()){
				dispose();
			}
		} 
		return;
	}


	/**
	 * Saves the log to a file.
	 * @return boolean
	 */
	protected boolean onSaveSASLog(){
		if (validateData()){
			return performSASLogFileSaveAction();
		}
		return false;
	}
	
	/**
	 * Write SAS log information out to a file
	 */
	public boolean writeSASLogFile (File logFilename) {
		// Write the contents to the file specified
		try {
			// The viewer writes its own contents. An IOException is reported to the user and
			// returns false rather than being rethrown.
			m_logView.saveFile(logFilename.toString());
		} catch (IOException ioe) {
			MessageUtil.displayMessage(
						ioe.getLocalizedMessage(),
						bundle.getString("SASLogDialog.ErrorWritingLog.title.txt"),
						0);
			return false;
		}
		
		return true;
	}

	
    /**
     * Is called when the process is being destroyed.  This method disposes of any 
     * resources that are no longer needed.
     */
	public void dispose () {
		
		super.dispose();
		
		// The viewer is cleaned up after the superclass dispose. Nulling it makes a second dispose
		// call a no-op for the viewer.
		if (m_logView != null) m_logView.cleanup();
		
		m_logView = null;
		
		return;
		
	}
	
	/**
	 * Action for saving a SAS LOG (.log) file
	 * @return boolean - true if file was saved, false if not saved or cancelled
	 */

	public boolean performSASLogFileSaveAction() {
		boolean fileSaved = false;

		try {
			
			// The wait cursor is restored in finally, so an early return after the overwrite
			// prompt or an exception still resets it.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Get .log file name from the preferences file
			String sFilename = getSavedLogFilename();
							
			// If no extension entered, then default to '.log'
			if (sFilename.toLowerCase().lastIndexOf(".log") == -1){
				StringBuffer sbFilename = new StringBuffer(sFilename);
				sFilename = sbFilename.append(".log").toString();
			}

			File file = new File (sFilename);
			
			// Prompt the user for the file to save to
			File selectedFile = promptForSASLogFile(bundle.getString("SASLogDialog.BrowseSASLogFile.Title.txt"), file);
			
			// Save the output to the .log file the user selected
			if (selectedFile != null) {
				if (selectedFile.toString().length() > 0) {

					if (selectedFile.exists()) {
						int answer = MessageUtil.displayMessage(
								bundle.formatString("SASLogDialog.DuplicateFileWarning.fmt.txt", selectedFile.toString()),
				                bundle.getString("SASLogDialog.DuplicateFileWarning.Title.txt"),
								2, 0);
						// Any answer other than the first option (0) cancels the save, and the
						// remembered file name is left unchanged.
						if (answer != 0) {
							return false;
						}
						}
					// Set the new default LOG filename
					saveDefaultLogFilename(selectedFile.toString());
					// Write the contents to the file selected
					fileSaved = writeSASLogFile(selectedFile);
				}
			}
			
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
		return fileSaved;
	}
	
	
	/**
	 * Prompt user to enter a .log file name where we want the SAS LOG file to be saved.
	 * @param title - the title for the dialog box
	 * @param inFile - the default filename to use
	 * @return - the file where output will be saved
	 */
	protected File promptForSASLogFile (String title, File inFile)
	{
		File selectedFile = null;

		JFileChooser chooser = new JFileChooser (inFile);
		chooser.setDialogTitle (title);
		chooser.setSelectedFile (inFile);
		
		chooser.setApproveButtonText(bundle.getString("SASLogDialog.JFileChooser.SaveButton.txt"));
		chooser.setApproveButtonToolTipText(bundle.getString("SASLogDialog.JFileChooser.SaveButton.ToolTip.txt"));
		chooser.setApproveButtonMnemonic(bundle.getString("SASLogDialog.JFileChooser.SaveButton.mnem").charAt(0));
		chooser.ensureFileIsVisible(inFile);
		chooser.addChoosableFileFilter(new SASLogFileFilter());
		// The chooser is shown as an open dialog with its approve button relabelled for saving. A
		// cancel leaves selectedFile null, which the caller treats as not saved.
		int retValue = chooser.showOpenDialog(chooser);
		if (retValue == JFileChooser.APPROVE_OPTION) { 
			try {
				selectedFile = chooser.getSelectedFile();
			} catch (Exception e) {
				Workspace.getDefaultLogger().error("", e); 			//NON-NLS-1$
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				return null;
			} 

		} 
		
		return selectedFile;
	}
	

	/**
	 * Retrieve the saved .log file name from the .sasworkspace 
	 * file. This value may have been the filename that the user 
	 * selected or a default value if Save As..  has never been used.
	 * 
	 * @return	The name of the filename if found.
	 */
	public String getSavedLogFilename()
	{
		WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
		
		String logFilename = appDefaults.getPropertyString(SAS_LOGFILE_KEY,"");

		return logFilename;
	}
		
	
	/**
	 * Updates preferences with the new default file name.
	 * 
	 * @param filename  The file name type
	 */
	public void saveDefaultLogFilename(String filename)
	{
		WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
		if ( filename == null || filename.length() == 0 ){
			return;
		}
			
		appDefaults.setPropertyString(SAS_LOGFILE_KEY, filename);
	}
	

	/**
	 * Some code to support the SAS LOG (.log) file filter added to the JFileChooser
	 */
    
    public class SASLogFileFilter extends FileFilter {
    	/**
    	 * Accept all directories and .log files
    	 */
        public boolean accept(File f) {
        	if (f.isDirectory()) {
        		return true;
        	}

        	String extension = getExtension(f);
        	if (extension != null) {
	              // The extension comes back lower-cased, so "LOG" files match as well.
	              if (extension.equals("log")) { //NON-NLS-1$
	            	  return true;
	            	  }
	              else {
	            	  return false;
	              }
	          }

	          return false;
        }

        //The description of this filter
        public String getDescription() {
            return bundle.getString("SASLogDialog.LogFilesType.Description.txt");
        }
    }

    /*
     * Get the extension of a file.
     */  
    public static String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        // A leading dot (i == 0) or a trailing dot gives no extension. For example, ".log" returns
        // null, "a.LOG" returns "log", and "a." returns null.
        if (i > 0 &&  i < s.length() - 1) {
            ext = s.substring(i+1).toLowerCase();
        }
        return ext;
    }

    public void setAppServer (AppServer as) {
    	m_appServer = as;
    }
    
    public void setLog (LogListHolder log) {
    	m_log = log;
    }
    
    public void setWsAppServer (WsAppServer as) {
    	m_WsAppServer = as;
    }

    /**
     * findStringInLog finds the first log line that contains searchString.
     * @param searchString string to search for
     * @param caseSensitive whether or not the search should be case sensitive
     * @return the array index of the line containing the string, -1 if not found
     */
    public int findStringInLog(String searchString, boolean caseSensitive)
    {
    	int returnValue = -1;
    	
    	// Empty text finds nothing; a match counts at column 0, so it must be caught here.
    	if ( searchString == null || searchString.length() == 0) // NON-NLS-1$
    		return returnValue;
    	
    	// do we have a LogListHolder to get the lines from?
    	if(m_log != null) {
    		// Only a LogListHolder set through the constructor or setLog is searched; viewers
    		// built from a server are not.
    		String[] strLogLinesArray = m_log.getLineArray();
    		int iLogLines = strLogLinesArray.length;

    		// walk through all the lines in the array and check for the string
    		for (int i = 0; i < iLogLines; i++)
    		{
    			// we need to copy the string for the case insensitive comparison
    			String logLine = strLogLinesArray[i];
    			
    			if ( !caseSensitive ) {
    				// we are doing a case insensitive search so convert it to lowercase
    				searchString = searchString.toLowerCase(); // NON-NLS-1$
    				logLine = logLine.toLowerCase();
    			}

    			// this index needs to be zero or greater to be considered a find
    			int index = logLine.indexOf(searchString);    			
    			// A match counts at any column, including column 0.
    			if (index >= 0)
        		{
        			returnValue = i;
        			break;
        		}
    		}
    	}

   		return returnValue;
    }
}
