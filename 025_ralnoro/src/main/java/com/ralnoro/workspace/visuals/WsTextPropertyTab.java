package com.ralnoro.workspace.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceUtil;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsTitledPageFormat;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

// <a>WsTextPropertyTab</a> implements <a>WAPropertyTab</a> to support the selection and
// review of text-based content within a single discrete unit.  It supports
// clipboard interfaces such as cut, copy, and paste.
public class WsTextPropertyTab extends WAPropertyTab
{
	private static final long serialVersionUID = 1L;

	//----------------------------------------------------------------------
	// Statics
	//----------------------------------------------------------------------
	private static WAdminResource bundle = WAdminResource.getBundle(WsTextPropertyTab.class);
	private static final String FILENAMEKEY = "WsTextPropertyTab.LastFileName";			//$NON-NLS-1$
	private static final String REMOTEFILENAMEKEY = "WsTextPropertyTab.LastRemoteFileName";			//$NON-NLS-1$
	
	//----------------------------------------------------------------------
	// Instance members
	//----------------------------------------------------------------------
	private WATextArea m_txt;
	private JScrollPane m_scr;
	
	private WsAbstractAction m_actOpen;
	private WsAbstractAction m_actOpenRemote;
	private WsAbstractAction m_actSave;
	private WsAbstractAction m_actSaveAs;
	private WsAbstractAction m_actSaveRemote;
	private WsAbstractAction m_actPrint;
	private WsAbstractAction m_actPageSetup;
	
	private WsAbstractAction m_actCut;
	private WsAbstractAction m_actCopy;
	private WsAbstractAction m_actPaste;
	private WsAbstractAction m_actSelectAll;
	private WsAbstractAction m_actClear;
	
	private boolean m_bOpenActionsEnabled;
	private boolean m_bSaveActionsEnabled;
	private boolean m_bRemoteActionsEnabled;
	private boolean m_bPrintActionsEnabled;
	
	private boolean m_bRemoteFile;
	
	private String m_sFileName;
	private String m_sPrintTitle;
	private PageFormat m_pageFormat;
	
	private String m_sLastFileNameKey;
	private String m_sLastRemoteFileNameKey;
	
	
	//----------------------------------------------------------------------
	// Construction and Initialization
	//----------------------------------------------------------------------
	// <a>WsTextPropertyTab</a> constructor
	public WsTextPropertyTab()
	{
		super();
		initialize();
	}
	
	// Initialization method called by the constructor to create actions and
	//  to create the components of the text panel and their layout.
	protected void initialize()
	{
		// The actions must exist before the text area is created, because its caret listener calls
		// updateActions(), which uses every action.
		createActions();
		
		initializeActionsAttributes();
		
		setLastFileNameKey(FILENAMEKEY);
		setLastRemoteFileNameKey(REMOTEFILENAMEKEY);
		
		// The text area must be assigned before createScrollComponent(), which wraps m_txt. The
		// scroll pane must exist before layoutComponents() adds it.
		m_txt = createTextComponent();
		m_scr = createScrollComponent();
		layoutComponents();

	}
	
	// Enables all groups of actions by default.
	private void initializeActionsAttributes()
	{		
		m_bOpenActionsEnabled = true;
		m_bSaveActionsEnabled = true;
		m_bRemoteActionsEnabled = true;
		m_bPrintActionsEnabled = true;
	}
	
	// Factory method that creates the WATextArea component for displaying
	//  data represented as text.  This method is responsible for setting
	//  the component's font, behavior, and action adapter settings.
	protected WATextArea createTextComponent()
	{
		WATextArea txt = new WATextArea();
		
		Font fnt = txt.getFont();
		// The font size of the text area is kept while the family is changed to Monospaced, so
		// columns line up.
		txt.setFont(new Font("Monospaced", Font.PLAIN, fnt.getSize())); //$NON-NLS-1$
		
		txt.setEditable(true);
		txt.setAutoSelect(false);
		// The selection stays visible when focus moves to a menu or toolbar, so Cut and Copy still
		// show what they will act on.
		txt.getAdapter().setSelectionVisibleWhenUnfocused(true);
		txt.getAdapter().setPrintable(true);
		txt.addCaretListener(new TextComponentSelectionListener());
		
		return txt;
	}
	protected WATextArea getTextComponent()
	{
		return m_txt;
	}
	
	// Factory method that creates the JScrollPane component that contains
	//  the main <a>WATextArea</a>.
	protected JScrollPane createScrollComponent()
	{
		return new JScrollPane(m_txt);
	}
		
	// Initialization methods to support component layout.  These methods
	//  assign the desired layout manager to the object and adds and sets
	//  the constraints on the components by which they should be
	//  managed.
	protected void layoutComponents()
	{
		setLayout(new BorderLayout());
		add(m_scr);
	}

	// Initialization methods to support actions.
	//  Calls all of the create<i>XXX</i>Action() factory methods.
	protected void createActions()
	{		
		m_actOpen = createOpenAction();
		m_actOpenRemote = createOpenRemoteAction();
		m_actSave = createSaveAction();
		m_actSaveAs = createSaveAsAction();
		m_actSaveRemote = createSaveRemoteAction();
		m_actPrint = createPrintAction();
		m_actPageSetup = createPageSetupAction();
		m_actCut = createCutAction();
		m_actCopy = createCopyAction();
		m_actPaste = createPasteAction();
		m_actSelectAll = createSelectAllAction();
		m_actClear = createClearAction();
	}
	
	// Updates the enabled state of the actions from the current
	//  selection, editability, content and the enabled action groups.
	protected void updateActions()
	{
		// getSelectedText() returns null when nothing is selected, which disables Cut and Copy.
		boolean bSelected = m_txt.getSelectedText() != null;
		boolean bEditable = m_txt.isEditable();
		boolean bOpen = isOpenActionsEnabled();
		boolean bSave = isSaveActionsEnabled();
		boolean bRemote = isRemoteActionsEnabled();
		boolean bPrint = isPrintActionsEnabled();
		boolean bNotEmpty = m_txt.getText().length() > 0;
		
		// Open replaces the content, so it also requires the text to be editable. Save and print
		// only read the content and ignore editability.
		m_actOpen.setEnabled(bOpen && bEditable);
		m_actOpenRemote.setEnabled(bOpen && bRemote && bEditable);
		
		m_actSave.setEnabled(bSave);
		m_actSaveAs.setEnabled(bSave);
		m_actSaveRemote.setEnabled(bSave && bRemote);
		
		m_actPrint.setEnabled(bPrint);
		m_actPageSetup.setEnabled(bPrint);
		
		m_actCut.setEnabled(bEditable && bSelected);
		m_actCopy.setEnabled(bSelected);
		// The clipboard is queried on every caret move, so Paste follows the clipboard only as
		// often as the caret changes.
		m_actPaste.setEnabled(bEditable && isTextInClipboard());
		m_actSelectAll.setEnabled(bNotEmpty);
		m_actClear.setEnabled(bEditable && bNotEmpty);
	}
	// Convenience method that determines if text is in the clipboard
	//  and returns a boolean to indicate results of this evaluation.
	private boolean isTextInClipboard()
	{
		Transferable xfer = Workspace.getWorkspace().getToolkit().getSystemClipboard().getContents(Workspace.getWorkspace());
		// getContents may return null for an empty clipboard. Only text is counted as pasteable.
		return xfer != null && xfer.isDataFlavorSupported(DataFlavor.stringFlavor);	
	}
	
	// This method is called to indicate that the Application's
	//  active state has changed.  The active state is passed on to all
	//  of the actions.
	// @param bActive represents the state of the workspace to which
	//  this component might be responding
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		// The active state is forwarded to every action. An action added to createActions() needs
		// a line here too.
		super.updateWorkspaceUIComponents(bActive);
		
		m_actOpen.setActive(bActive);
		m_actOpenRemote.setActive(bActive);
		
		m_actSave.setActive(bActive);
		m_actSaveAs.setActive(bActive);
		m_actSaveRemote.setActive(bActive);
	
		m_actPrint.setActive(bActive);
		m_actPageSetup.setActive(bActive);
		
		m_actCut.setActive(bActive);
		m_actCopy.setActive(bActive);
		m_actPaste.setActive(bActive);
		m_actSelectAll.setActive(bActive);
		m_actClear.setActive(bActive);
	
	}
	
	// <a>WAPropertyTab</a> method to override.  This subclass' 
	//  implementation installs the editable state of the object and the
	//  editable state of the contained text editor.
	// @param bEditable the state of editability to apply
	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		// The enabled state of Open, Cut, Paste and Clear depends on editability, so the actions
		// are refreshed right after the change.
		m_txt.setEditable(bEditable);
		updateActions();
	}
	
	// Property access method to allow clients to enable or disable opening
	//  of contained data to object.
	// @param bEnabled define the desired state of the property
	public void setOpenActionsEnabled(boolean bEnabled)
	{
		// Setting the same value again returns early and skips a full updateActions() pass.
		if(m_bOpenActionsEnabled == bEnabled)
			return;
		
		m_bOpenActionsEnabled = bEnabled;
		updateActions();	
	}
	public boolean isOpenActionsEnabled()
	{
		return m_bOpenActionsEnabled;
	}

	// Property access method to allow clients to enable or disable saving of
	//  contained data.
	// @param bEnabled define the desired state of the property
	public void setSaveActionsEnabled(boolean bEnabled)
	{
		if(m_bSaveActionsEnabled == bEnabled)
			return;
		
		m_bSaveActionsEnabled = bEnabled;
		updateActions();	
	}
	public boolean isSaveActionsEnabled()
	{
		return m_bSaveActionsEnabled;
	}
	
	// Property access method to allow clients to enable or disable saving of
	//  contained data remotely.
	// @param bEnabled define the desired state of the property
	public void setRemoteActionsEnabled(boolean bEnabled)
	{
		if(m_bRemoteActionsEnabled == bEnabled)
			return;
		
		m_bRemoteActionsEnabled = bEnabled;
		updateActions();	
	}
	public boolean isRemoteActionsEnabled()
	{
		return m_bRemoteActionsEnabled;
	}
	
	// Property access method to allow clients to enable or disable printing of
	//  contained data.
	// @param bEnabled define the desired state of the property
	public void setPrintActionsEnabled(boolean bEnabled)
	{
		if(m_bPrintActionsEnabled == bEnabled)
			return;
		
		m_bPrintActionsEnabled = bEnabled;
		updateActions();	
	}
	
	public boolean isPrintActionsEnabled()
	{
		return m_bPrintActionsEnabled;
	}
	
	
	// Property access method to define the filename related to the text
	//  content of the object.
	public void setFileName(String sFileName)
	{
		m_sFileName = sFileName;
	}
	
	// Property access method that returns the filename related to the text
	//  content of the object.
	public String getFileName()
	{
		return m_sFileName;
	}
	
	// Property access method that defines whether the current file is local or
	//  remote.
	public void setRemoteFile(boolean bRemote)
	{
		m_bRemoteFile = bRemote;
	}
	
	// Property access method that returns a boolean value that indicates if 
	//  the current file is local or remote.
	public boolean isRemoteFile()
	{
		return m_bRemoteFile;
	}
	
	// Property access method to define the title associated with the object
	//  when printed.  A titled page format is discarded so that it is
	//  rebuilt with the new title.
	public void setPrintTitle(String sTitle)
	{
		m_sPrintTitle = sTitle;
		// Only a page format built here from the title is dropped. A format set through
		// setPageFormat or returned by the page dialog is kept even though the title changed.
		if(m_pageFormat instanceof WsTitledPageFormat)
			m_pageFormat = null;
	}
	
	// Property access method that returns the title of the page to be provide
	//  to the printing subsystem.  If the print title is null, the name
	//  of the file will be substituted; if the filename is also null, then
	//  a generic untitled name is returned.
	public String getPrintTitle()
	{
		// The print title falls back in order: the explicit title, then the file name, then a
		// generic untitled name. It is never null as long as the bundle has the entry.
		if(m_sPrintTitle != null)
			return m_sPrintTitle;
		else if(m_sFileName != null)
			return m_sFileName;
		else
			return bundle.getString("WsTextPropertyTab.Untitled.txt"); //$NON-NLS-1$
	}
	
	// Property access method to define the PageFormat to be used during 
	//  printing.
	public void setPageFormat(PageFormat pageFormat)
	{
		m_pageFormat = pageFormat;
	}
	
	// Property access method to return the PageFormat to be used during
	//  printing.  This method will initialize a PageFormat if one has not
	//  yet been assigned.
	public PageFormat getPageFormat()
	{
		// The titled format is built lazily, so it picks up whatever getPrintTitle() returns at
		// the first print or page setup.
		if(m_pageFormat == null)
			m_pageFormat = new WsTitledPageFormat(getPrintTitle());
		
		return m_pageFormat;
	}
	
	// Property that allows clients to define the Defaults key associated with 
	//  the location of the last fully qualified filename that has been
	//  written to the defaults store.
	public void setLastFileNameKey(String sKey)
	{
		m_sLastFileNameKey = sKey;
	}
	
	// Property that returns the Defaults key associated with the last 
	//  fully qualified filename that has been written to the defaults store.
	public String getLastFileNameKey()
	{
		return m_sLastFileNameKey;
	}
	
	// Property that allows clients to define the Defaults key associated with 
	//  the location of the last fully qualified remote filename that has been
	//  written to the defaults store.
	public void setLastRemoteFileNameKey(String sKey)
	{
		m_sLastRemoteFileNameKey = sKey;
	}
	
	// Property that returns the Defaults key associated with the last 
	//  fully qualified remote filename that has been written to the defaults 
	//  store.
	public String getLastRemoteFileNameKey()
	{
		return m_sLastRemoteFileNameKey;
	}
	
	// This is the method called by the 'open' action.
	// It should be overriden by subclass implementations.
	//  The default implementation does nothing and returns true.
	public boolean open()
	{
		return(true);
	}
	// This is the method called by the 'openremote' action.
	// It should be overriden by subclass implementations.
	//  The default implementation does nothing and returns true.
	public boolean openRemote()
	{
		return(true);
	}
	
	// Saves the text content to the current file, prompting for a
	//  filename if none has been established yet.
	// @returns a boolean value indicating the success/failure of the save
	//  action.  True indicates success and false failure.
	public boolean save()
	{
		// if no filename has been established, force a saveAs.
		//  Otherwise, we have a filename, let's just save it
		
		if(m_sFileName == null)
		{
			// With no file name yet, the prompt follows where the content belongs. It is remote
			// only when the file is marked remote and remote actions are enabled; every other case
			// falls back to the local dialog.
			if(m_bRemoteFile && m_bRemoteActionsEnabled)
				return saveRemote();
			else
				return saveAs();
		}
		else
		{
			// With a known file name, the write goes straight to the file without a prompt. The
			// same remote test as above picks the server or the local disk.
			if(m_bRemoteFile && m_bRemoteActionsEnabled)
				return writeRemoteFile();
			else
				return writeFile();
		}
	}
	
	// This method presents the default saveAs dialog to the user, and if a
	//  filename is established, writes the contents of the object to the
	//  appropriate file.  'True' is returned if the saveAs file is
	//  successfully opened; and if the file is successfully written to.
	public boolean saveAs()
	{	
		// expensive check is only applied to ensure that deleted files
		//  are not considered in the save/saveas operation.  A null
		//  filename will ensure a prompt.
		if(m_bRemoteFile && m_sFileName != null)
		{
			// This check uses the local file system. The name is dropped only when both the file
			// and its parent directory are gone, which forces the dialog to start empty.
			File file = new File(m_sFileName);
			if(!file.exists())
			{
				File directory = file.getParentFile();
				if(directory == null || !directory.exists())
					m_sFileName = null;
			}
		}
		
		// Get the last filename that was used in an open or saveas 
		//  dialog from the defaults file.  This 
		//  value will be used to set the default filename in the
		//  save as dialog.
		String sFileName = (m_sFileName != null) ? m_sFileName : Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(FILENAMEKEY,""); //$NON-NLS-1$
		
		// Display the save dialog to the user and return the current
		//  filename if one is provided.
		FileDialog dlgSaveAs = new FileDialog(Workspace.getWorkspace(), bundle.getString("WsTextPropertyTab.SaveTitle.txt"), FileDialog.SAVE); //$NON-NLS-1$
		dlgSaveAs.setFile(sFileName);
		WorkspaceUtil.centerOver(dlgSaveAs,this);
		dlgSaveAs.setVisible(true);
		
		// See if the user clicked cancel;  if
		//  so, just return.
		if(dlgSaveAs.getFile() == null)
			return false;
		
		// A filename has been provided, so assign the variable
		//  "m_sFileName" that will be stored in the default object.  
		//  This filename should be the fully specified directory/filename 
		//  combination that has just been provided by the user.  Persist 
		//  this value in the defaults object.
		m_bRemoteFile = false;
		// getDirectory() is taken to end with a separator, so the directory and the file name are
		// simply joined. A directory "/tmp/" and file "a.sas" give "/tmp/a.sas".
		m_sFileName = dlgSaveAs.getDirectory() + dlgSaveAs.getFile();
		Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(m_sLastFileNameKey, m_sFileName);
		
		return writeFile();		
	}
	
	// This method prompts the user for a filename on the application
	//  server, and if a filename is established, writes the contents of the
	//  object to that server file.  'True' is returned if the file is
	//  successfully written to.
	public boolean saveRemote()
	{	
		// Get the last remote filename from the defaults file.  This
		//  value will be used to help set the default filename.
		String sFileName =  (m_sFileName != null) ? m_sFileName : Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(REMOTEFILENAMEKEY, ""); //$NON-NLS-1$
		
		WsAppServer srvr = WsAppServer.createDefaultAppServer();
		if(srvr == null)
			return false;

		try
		{
			// See if we can even support this
			if(!srvr.isFileBrowseEnabled())
			{
				return false;
			}
			
			// verify that the existing path is actually valid /exists.  
			//  If the path is not valid on the server, this will be true.
			//  We should blank the filename if this is the case so as 
			//  to avoid unnecessary and confusing server errors.
			if(sFileName.length() == 0 || !srvr.doesFileExist(srvr.getParentDirectory(sFileName)))
				sFileName = ""; //$NON-NLS-1$
			
			// Set up a little list of file types to help those who are
			//  browsing information content on the server;  SAS files are
			//  the default, the all file types are available.
			LinkedHashMap mapFileTypes = new LinkedHashMap();
			mapFileTypes.put(bundle.getString("WsTextPropertyTab.SASFileTypes.txt"),"SAS"); //$NON-NLS-1$ //$NON-NLS-2$
			mapFileTypes.put(bundle.getString("WsTextPropertyTab.AllFileTypes.txt"),"*"); //$NON-NLS-1$ //$NON-NLS-2$
			sFileName = srvr.promptForFilename(bundle.getString("WsTextPropertyTab.SaveRemote.Title.txt"), sFileName, mapFileTypes); //$NON-NLS-1$
							
			// If we get an empty filename after the remote browse call then
			//  exit.
			if(sFileName == null || sFileName.length() == 0)
			{	
				return false;
			}
			
			// Persist this remote filename in the defaults store.
			Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(m_sLastRemoteFileNameKey, sFileName);
			
			// the root filename should now represent the name of the file 
			//  that we are writing to;  pass these parameters to the 
			//  appserver for the file write.
			m_sFileName = sFileName;
			m_bRemoteFile = true;
			return writeRemoteFile();
		}
		catch(GenericError ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch(WsAppServerFailException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			// The server is released on every path, including the early false returns and the
			// caught errors. This is why the null check on srvr comes before the try.
			srvr.dispose();
		}
		// Reached only after a GenericError or WsAppServerFailException has been shown to the
		// user.
		return false;
	}
	
	// Helper method to write the contents of the text control to a server file
	//  that is accessed through the app server.  This method provides
	//  a layer of exception trapping to standardize file-based 
	//  error handling.
	private boolean writeRemoteFile()
	{
		WsAppServer srvr = WsAppServer.createDefaultAppServer();
		if (srvr == null)
			return(false);
		
		try
		{
			srvr.writeFile(m_txt.getText(), m_sFileName);
			return true;
		}
		catch(GenericError e)
		{
			MessageUtil.displayMessage(bundle.formatString("WsTextPropertyTab.WriteError.fmt.txt", e.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return false;
		}
		catch(WsAppServerFailException e)
		{
			MessageUtil.displayMessage(bundle.formatString("WsTextPropertyTab.WriteError.fmt.txt", e.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return false;
		}
		finally 
		{
			// The server is disposed whether the write succeeds or fails. A remote write leaves
			// the data-changed state untouched, unlike writeFile().
			srvr.dispose();
		}
	}
	
	// Helper method to write the contents of the text control to a local file.
	//  This method provides
	//  a layer of exception trapping to standardize file-based 
	//  error handling; it also clears the data changed state once the file
	//  has been successfully written to.
	private boolean writeFile()
	{
		try
		{
			FileOutputStream strm = new FileOutputStream(m_sFileName);
			// The text is always written as UTF-8, whatever the platform's default encoding is.
			OutputStreamWriter writer = new OutputStreamWriter(strm, "UTF-8"); //$NON-NLS-1$
			writer.write(m_txt.getText());
			// The data-changed state is cleared only after close() returns without an exception. A
			// failed write therefore leaves the content marked as changed.
			writer.close();
			setDataChanged(false);
			return true;
		}
		catch(IOException ex)
		{
			// Any I/O failure, including one while opening the stream, is reported to the user and
			// turned into a false return instead of an exception.
			MessageUtil.displayMessage(bundle.formatString("WsTextPropertyTab.WriteError.fmt.txt", ex.getMessage()), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			return false;
		}
	}
	
	// Called to display the Java printer dialog to the user.  Any user 
	//  changes are maintained in the WsTextPropertyTab's m_pageFormat variable.
	public void showPageSetupDialog()
	{
		PrinterJob pjob = PrinterJob.getPrinterJob();
				
		// If a printer is available, simply show the print dialog
		//  and process any changes that may be returned as a result.
		//  Return.
		if (!Workspace.getWorkspace().isPrinterConnected(pjob))
						return;

		// pageDialog returns the original format on cancel and a new one on OK, so m_pageFormat
		// always stays non-null here.
		m_pageFormat = pjob.pageDialog(getPageFormat());
		return;
	}
	
	// Prints the text content, passing the print title and the page
	//  format to the text area's adapter.
	public void print()
	{
		String sTitle = getPrintTitle();
		// The adapter's title is refreshed on every print, so changes to the title or the file
		// name since the last print are used.
		m_txt.getAdapter().setPrintTitle(sTitle);
		m_txt.getAdapter().print(getPageFormat());
	}
	
	//----------------------------------------------------------------------
	// Action Factory Creation Methods
	//----------------------------------------------------------------------
	// Factory methods adhere to the following naming conventions:
	//  pattern:	create<i>VerbObject</i>Action
	// A create method's responsible for creating, but not performing 
	//  initialization of the actions.
	protected WsAbstractAction createOpenAction()
	{
		return(new cOpenAction());
	}
	
	protected WsAbstractAction createOpenRemoteAction()
	{
		return(new cOpenRemoteAction());
	}
	
	protected WsAbstractAction createSaveAction()
	{
		return(new cSaveAction());
	}

	protected WsAbstractAction createSaveAsAction()
	{
		return(new cSaveAsAction());
	}
	
	protected WsAbstractAction createSaveRemoteAction()
	{
		return(new cSaveRemoteAction());
	}
	
	protected WsAbstractAction createPageSetupAction()
	{
		return(new cPageSetupAction());
	}
	
	protected WsAbstractAction createPrintAction()
	{
		return(new cPrintAction());
	}
	
	protected WsAbstractAction createCutAction()
	{
		return(new cCutAction());
	}
	
	protected WsAbstractAction createCopyAction()
	{
		return(new cCopyAction());
	}
	
	protected WsAbstractAction createPasteAction()
	{
		return(new cPasteAction());
	}
	
	protected WsAbstractAction createSelectAllAction()
	{
		return(new cSelectAllAction());
	}
	
	protected WsAbstractAction createClearAction()
	{
		return(new cClearAction());
	}
	
	//----------------------------------------------------------------------
	// Listener Classes
	//----------------------------------------------------------------------
	private class TextComponentSelectionListener implements CaretListener
	{
		public void caretUpdate (CaretEvent ev) {
			updateActions(); 
		}
	}
	
	//----------------------------------------------------------------------
	// Action Classes
	//----------------------------------------------------------------------
	// These classes should not be marked private in order that they can be  
	//  subclassed.
	protected class cOpenAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;
	
		public cOpenAction()
		{
			setMenuSupportId("open"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			open(); 
		}
	}
	
	protected  class cOpenRemoteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cOpenRemoteAction()
		{
			setMenuSupportId("openremote"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			openRemote(); 
		}
	};
	
	protected  class cSaveAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSaveAction()
		{
			setMenuSupportId("save"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			save(); 
		}
	};
	
	protected class cSaveAsAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSaveAsAction()
		{
			setMenuSupportId("saveas"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			saveAs(); 
		}
	};
	
	protected class cSaveRemoteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSaveRemoteAction()
		{
			setMenuSupportId("saveremote"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			saveRemote(); 
		}
	};
	
	protected  class cPageSetupAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cPageSetupAction()
		{
			setMenuSupportId("pagesetup"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			showPageSetupDialog(); 
		}
	};
	
	protected  class cPrintAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cPrintAction()
		{
			setMenuSupportId("print"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			print(); 
		}
	};
	
	protected  class cCutAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cCutAction()
		{
			setMenuSupportId("cut"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			m_txt.cut(); 
		}
	};
	
	protected  class cCopyAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cCopyAction()
		{
			setMenuSupportId("copy"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			m_txt.copy(); 
		}
	};
	
	protected  class cPasteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cPasteAction()
		{
			setMenuSupportId("paste"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 
			m_txt.paste(); 
		}
	};
	
	protected  class cSelectAllAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cSelectAllAction()
		{
			setMenuSupportId("selectall"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{ 		
			m_txt.selectAll(); 
		}
	};
	
	protected  class cClearAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cClearAction()
		{
			// Clear is the only action marked hidable, so it can be left out where clearing does
			// not apply.
			setHidable(true);
			setMenuSupportId("clear"); //$NON-NLS-1$
		}
		
		public void actionPerformed(ActionEvent e) 
		{	
			// Clearing goes through setText, so it can be undone only if the text component
			// records this change.
			m_txt.setText(""); //$NON-NLS-1$
		}
	};
}
