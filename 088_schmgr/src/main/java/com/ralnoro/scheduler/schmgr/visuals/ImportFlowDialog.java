/*
 * A modal dialog that collects a source file, an application server and an import type (XML, SAS
 * or CSV) for importing a flow. On construction it reads the application servers with deployed
 * directories from the metadata store, shows them in the inner panel's combo box and wires the
 * Browse button. Browsing connects to a workspace server for the selected item. It then builds a
 * remote file selector, filtered by the current import type, behind a progress indicator, and
 * loops until the user picks a non-empty file or cancels. The connection objects are cached in
 * fields and reused across browses, and dispose copies the panel's values into fields so the
 * getters still answer after the dialog closes.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.AppServerAndDirectories;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Gets the file name, application server and type of import that are used to import a flow.
 * 
 */
public class ImportFlowDialog extends StandardDialog
{
	public ImportFlowDialog (MdStore store, String srcRepos) throws RemoteException, MdException {
		super(ScheduleManager.getMainFrame(), m_bundle.getString("ImportFlowDialog.Title.txt"), true);
		m_store = store;
		m_repos = srcRepos;
		setHelpProduct("scheduler");
		// __initialize reads m_store and m_repos, so both must be assigned before this call.
		__initialize();
	}

	/**
	 * Keeps the values entered in the panel, then cleans up the fields
	 */
	public void dispose() {
		// Values are captured before super.dispose() and before the panel reference is dropped;
		// once m_mainPanel is null, a second dispose keeps the captured values and the getters
		// return them.
		if ( m_mainPanel != null) {
			// The combo box has no selection when no application server with deployed directories
			// was found; no server context is kept then.
			AppServerAndDirectories server = m_mainPanel.getSelectedServer();
			m_selectedServer = (server != null) ? server.getServerContext() : null;
			m_sourceFile = m_mainPanel.getSourceFile();
			m_type = m_mainPanel.getType();
		}
		super.dispose();
		m_mainPanel = null;
		m_store = null;
	}

	/**
	 * @return the server context of the chosen application server
	 */
	public ServerContext getSelectedServer() {
		// While the panel exists this reads the live combo selection and refreshes the cache;
		// after dispose it returns the value captured there, which is null when the combo was
		// empty.
		if ( m_mainPanel != null) {
			AppServerAndDirectories server = m_mainPanel.getSelectedServer();
			m_selectedServer = (server != null) ? server.getServerContext() : null;
		}		
		return m_selectedServer;
	}
	/**
	 * @return the WorkspaceServer 
	 */
	public IWorkspaceServer getWorkspaceServer() {
		// Stays null until a browse has passed the connection check in checkConnectionToServer.
		return m_WorkspaceServer;
	}
	/**
	 * @return the IWorkspace 
	 */
	public IWorkspace getWorkspace() {
		return m_iworkspace;
	}

	/**
	 * @return the name of the chosen input file
	 */
	public String getInputFile() {
		// Returns the raw text field content, which may be an empty string; only onOK rejects
		// that.
		if ( m_mainPanel != null) {
			m_sourceFile = m_mainPanel.getSourceFile();
		} 
		return m_sourceFile;
	}
	/**
	 * @return the type of import file XML, SAS or CSV 
	 */
	public int getReportType() {
		// Returns one of the XML, SAS or CSV constants, chosen by the panel's radio buttons.
		if ( m_mainPanel != null) {
			m_type = m_mainPanel.getType();
		}
		return m_type;
	}

	/**
	 * Initializes the dialog
	 */
	private boolean __initialize() {
		// On a metadata or remote failure this returns false before the panel is created, so
		// m_mainPanel stays null and no main panel is set.
		try {
			ArrayList servers = new ArrayList();
			// Each element is cast to ServerContext and wrapped so the combo box can show it.
			List lServerContexts = MetaUtilities.getSASAppServersWithDeployedDirectories(m_store,m_repos);
			for (  Iterator it = lServerContexts.iterator(); it.hasNext(); )	 {
				ServerContext context = (ServerContext) it.next();
				AppServerAndDirectories comboItem = new AppServerAndDirectories(context);
				servers.add(comboItem);
			}
			m_mainPanel = new cImportFlowPanel(servers);
			setMainPanel(m_mainPanel);
			// The browse result is written straight into the file field, including a null from a
			// failed connection or selector build.
			ActionListener serverListener = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String filename = browseFileSystem();
					m_mainPanel.setSourceFile(filename);
				}
			};
			m_mainPanel.addBrowseListener(serverListener);		
		} catch (MdException ex) {
			return false;
		} catch (RemoteException ex) {
			return false;
		}
		return true;
	}
	/**
	 * Lets the user pick a file on the selected application server.
	 * @return the chosen file, the current file name if cancelled, or null if the server cannot be reached
	 */
	private String browseFileSystem() {
		// With an empty combo bsinfo is null, and the NullPointerException from
		// checkConnectionToServer falls into the RuntimeException branch, which shows the generic
		// connection error.
		AppServerAndDirectories bsinfo = m_mainPanel.getSelectedServer();
		try {
			int result = checkConnectionToServer(bsinfo);
			// 2 is the failure code; any other result goes on to build the file selector.
			if ( result == 2 ) {
				return null;
			} 		  
		} catch (MdException ex) {
			// All three catch branches prefer the exception's localized message and fall back to
			// the bundle's generic connection error when it is null or empty.
			String message = ex.getLocalizedMessage();
			if (message == null || message.length() == 0) {
				message = m_bundle.getString("ImportFlowDialog.ErrorMsg.UnableToConnectToAppServer.txt");
			}
			MessageUtil.displayMessage(m_frame,message, m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);	
			return null;
		} catch (RemoteException ex) {
			String message = ex.getLocalizedMessage();
			if (message == null || message.length() == 0) {
				message = m_bundle.getString("ImportFlowDialog.ErrorMsg.UnableToConnectToAppServer.txt");
			}
			MessageUtil.displayMessage(m_frame,message, m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);	
			return null;
		} catch (RuntimeException ex) {
			String message = ex.getLocalizedMessage();
			if (message == null || message.length() == 0) {
				message = m_bundle.getString("ImportFlowDialog.ErrorMsg.UnableToConnectToAppServer.txt");
			}
			MessageUtil.displayMessage(m_frame,message, m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);	
			return null;
		}
		final String msg =  m_bundle.getString("ImportFlowDialog.BuildFileSelectorProgressIndicator.Message.txt");
		final String title = m_bundle.getString("ImportFlowDialog.BuildFileSelectorProgressIndicator.Title.txt");
		ProgressIndicator request = new ProgressIndicator(m_frame, msg, title); 
		// The progress or cancel dialog is shown only if building the selector takes longer than
		// this delay.
		request.setDelayBeforeProgressCancelDialog(200);
		String initpath = null;
		// cRunnable calls getReportType when it runs, so the file filter follows the radio button
		// selected at the moment Browse is pressed.
		cRunnable fileselector = new cRunnable(m_iworkspace, initpath);
		request.execute(fileselector);
		// Errors are shown and end the browse, since the selector may not have been built.
		if (request.hasErrors()) {
			MessageUtil.displayMessage(m_frame,request.getErrors(), m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);	
			return null;
		}
		IFileServiceSelectorPanel pnlSelector = fileselector.getSelector();
		// FILES_ONLY keeps the user from returning a directory.
		pnlSelector.setSelectionMode(BaseRemoteFileSelectorPanel.FILES_ONLY);

		// Only the first selected entry is used; an empty first entry shows the missing-program
		// error and reopens the selector, and a null or empty list reopens it without a message.
		while (true) {
			ArrayList alFileList = (ArrayList) IFileServiceSelectorPanel.showDialog(m_frame, m_bundle.getString("ImportFlowDialog.FileSelection.txt"), true, 0, "", m_iworkspace, true, false, pnlSelector);
			// Cancelling returns the current field text, so the browse listener writes back the
			// same value and the field is left unchanged.
			if (pnlSelector.isCancelled() )
				return m_mainPanel.getSourceFile();
			if (alFileList != null && alFileList.size() > 0){
				String file = (String)alFileList.get(0);
				if (file == null || file.length() <= 0) {
					MessageUtil.displayMessage(m_frame,m_bundle.getString("ImportFlowDialog.ErrorMsg.MissingProgram.txt"), m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
				} else {
					return file;
				}
			}			
		}
	}

	/**
	 * OnOK validates the data entered.
	 * @return boolean
	 * @throws SchedulerException
	 */
	public boolean onOK()  throws SchedulerException {
		// Only a non-empty file name is checked here; on failure the panel's message is shown and
		// false is returned without calling super.onOK().
		if (!m_mainPanel.validateData())  {
			String message = m_mainPanel.getErrorMessage();
			MessageUtil.displayMessage(m_frame,message, m_bundle.getString("ImportFlowDialog.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
			return false;
		} 
		return super.onOK();
	}
	/**
	 * checkConnectionToServer
	 * @param sinfo
	 * @return 2 if connection fails and 1 if connection succeeds
	 * @throws RemoteException
	 * @throws MdException
	 */
	private int checkConnectionToServer(AppServerAndDirectories sinfo) throws RemoteException, MdException {
		// The workspace server object is kept and reused until another server is chosen in the
		// combo box, when it is created again for that server.
		if (m_WorkspaceServer == null || m_workspaceServerInfo != sinfo) {
			//Get Server Context
			ServerContext appServer = sinfo.getServerContext();
			//Get Server info
			TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(appServer, "440196D4-90F0-11D0-9F41-00A024BB830C");
			// InvalidParameterException is a RuntimeException, so it passes through the declared
			// throws and reaches browseFileSystem's RuntimeException handler.
			if (tcpip == null) {
				throw new InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("ImportFlowDialog.ErrorMsg.NoWorkspaceServer.fmt"), appServer.getName()));				
			}
			String host = tcpip.getHostName();
			int port = tcpip.getPort();					
			// The connection to a previously chosen server is closed before it is replaced.
			if (m_WorkspaceServer != null)
				m_WorkspaceServer.closeConnection();
			// The old workspace is cleared so a workspace from the previous server is not handed
			// out if the check on the new server fails.
			m_iworkspace = null;
			m_WorkspaceServer = new IWorkspaceServer(appServer, "440196D4-90F0-11D0-9F41-00A024BB830C", host, port);
			// The cache key is compared by reference, so reselecting the same combo item reuses
			// this connection.
			m_workspaceServerInfo = sinfo;
		}
		// The workspace component is looked up again on every browse, using the currently selected
		// server, which the kept workspace server was built for.
		ServerComponent mdSC = IWorkspaceServer.getWorkspace(sinfo.getServerContext(), "440196D4-90F0-11D0-9F41-00A024BB830C");
		// The return code goes back unchanged to browseFileSystem, which treats 2 as failure.
		int rc = m_WorkspaceServer.checkConnectionToServer(m_frame, mdSC, "440196D4-90F0-11D0-9F41-00A024BB830C");
		if (rc == 1) {
			// m_iworkspace is refreshed only on success; after a failure it keeps whatever an
			// earlier successful check on the same server stored.
			m_iworkspace = m_WorkspaceServer.getWorkspace();
		}
		return rc;
	}

	/**
	 * cImportFlowPanel : center panel
	 */
	private static class cImportFlowPanel extends StandardPanel
	{ 
		/**
		 * Holds only the last value returned by getSelectedServer.
		 */
		private AppServerAndDirectories mc_server;
		private List mc_servers ;
		private String mc_errormsg;

		// Controls
		private JComboBox mc_comboServers = new JComboBox();
		private JTextField mc_filename = new JTextField();
		private JButton mc_browse = new JButton();
		private JRadioButton mc_xmlImport;
		private JRadioButton mc_sasImport;
		private JRadioButton mc_csvImport;

		/**
		 * Used only for the combo box's preferred size of 350 by 20.
		 */
		private static final int FIELD_WIDTH = 350;
		private static final int FIELD_HEIGHT = 20;
		public cImportFlowPanel(List servers) {
			setName(m_bundle.getString("ImportFlowPanel.Title.txt"));
			mc_servers = servers;
			_initialize();
		}
		/**
		 * saveSettingsAndCleanUp
		 */
		public void saveSettingsAndCleanUp() {
			// The controls are released here, so this panel's getters must not be called
			// afterwards; the dialog relies on dispose copying the values first.
			super.saveSettingsAndCleanUp();
			mc_servers = null;
			mc_comboServers = null;
			mc_filename = null;
			mc_browse = null;
			mc_xmlImport = null;
			mc_sasImport = null;
			mc_csvImport = null;
		}
		/**
		 * getSelectedServer
		 * @return server
		 */
		public AppServerAndDirectories getSelectedServer() {
			// getSelectedItem returns null when the combo has no items.
			mc_server = (AppServerAndDirectories) mc_comboServers.getSelectedItem();
			return mc_server;
		}
		/**
		 * getSourceFile
		 * @return String
		 */
		public String getSourceFile() {
			return mc_filename.getText();
		}
		/**
		 * setSourceFile
		 * @return true
		 */
		public boolean setSourceFile(String filename) {
			mc_filename.setText(filename);
			return true;
		}
		/**
		 * addServerListener
		 */
		public void addServerListener(ActionListener al) {
			mc_comboServers.addActionListener(al);
		}
		/**
		 * addBrowseListener: adds the listener and shows the browse button
		 */
		public void addBrowseListener(ActionListener al) {
			mc_browse.addActionListener(al);
			// The button is hidden at the end of _initialize and appears only once a listener
			// exists; invalidate marks the layout for recomputation.
			mc_browse.setVisible(true);
			invalidate();
		}
		/**
		 * getType
		 * @return int
		 */
		public int getType() {
			// The ButtonGroup allows one selection, and the checks run CSV, then SAS, with XML as
			// the fallback, matching the button that starts selected.
			if (mc_csvImport.isSelected()) {
				return CSV;
			} else if (mc_sasImport.isSelected()) {
				return SAS;
			}
			return XML;
		}
		/**
		 * @return Error Message
		 */
		public String getErrorMessage() {
			return mc_errormsg;
		}

		/**
		 * validateData
		 * @return True if input data is in acceptable format otherwise false is returned
		 */
		public boolean validateData() {
			// Only emptiness is tested, so a name of one space (length 1) passes.
			try {
				//get the input file name
				String file = getSourceFile();
				if ( file == null || file.length() <= 0) {
					mc_errormsg = m_bundle.getString("ImportFlowPanel.Error.Invalid_FileName.txt");
					return false;
				}
			} catch(RuntimeException ex) {
				// If the exception has no localized message, its toString() is used so the message
				// is never empty.
				mc_errormsg = ex.getLocalizedMessage();
				if (mc_errormsg == null || mc_errormsg.length() == 0) {
					mc_errormsg = ex.toString();
				}
				return false;
			}
			// Cleared on success so an earlier error message is not shown again.
			mc_errormsg = null;
			return true;
		}

		/**
		 * _initialize:  initializes cImportFlowPanel
		 */
		private void _initialize()
		{
			// Servers are added in list order, and the combo box selects the first one added.
			for ( Iterator it = mc_servers.iterator(); it.hasNext(); )
			{
				AppServerAndDirectories server = (AppServerAndDirectories) it.next();
				mc_comboServers.addItem(server);
			} 
			JLabel serverlabel  = new JLabel(m_bundle.getString("ImportFlowPanel.AppServerLabel.txt"));
			// charAt(0) requires the mnemonic resource to be non-empty.
			serverlabel.setDisplayedMnemonic(m_bundle.getString("ImportFlowPanel.AppServerLabel.mnem.txt").charAt(0));
			serverlabel.setLabelFor(mc_comboServers);
			JLabel filelabel = new JLabel(m_bundle.getString("ImportFlowPanel.FilenameLabel.txt"));
			filelabel.setDisplayedMnemonic(m_bundle.getString("ImportFlowPanel.FilenameLabel.mnem.txt").charAt(0));
			filelabel.setLabelFor(mc_filename);
			mc_browse.setText(m_bundle.getString("ImportFlowPanel.Browse.txt"));
			JLabel importlabel = new JLabel(m_bundle.getString("ImportFlowPanel.ImportLabel.txt"));
			mc_xmlImport = new JRadioButton(m_bundle.getString("ImportFlowPanel.XMLImport.Option.txt"),true);
			mc_sasImport = new JRadioButton(m_bundle.getString("ImportFlowPanel.SASImport.Option.txt"),false);
			mc_csvImport = new JRadioButton(m_bundle.getString("ImportFlowPanel.CSVImport.Option.txt"),false);
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(mc_xmlImport);
			buttonGroup.add(mc_sasImport);
			buttonGroup.add(mc_csvImport);
			// Row 0 holds the server label and combo, and row 1 holds the file label, the field
			// and Browse in column 3. Row 2 holds the import label, and rows 3 to 5 hold the radio
			// buttons, each spanning three columns and indented 10 pixels.
			GridBagConstraints gbc_serversLabel = new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(0,0,0,5), 0, 0);
			GridBagConstraints gbc_servers = new GridBagConstraints(1,0,2,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(0,0,0,5), 0, 0);			
			GridBagConstraints gbc_fileLabel = new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(7,0,0,5), 0, 0);
			GridBagConstraints gbc_filename = new GridBagConstraints(1,1,2,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(7,0,0,5), 0, 0);			
			GridBagConstraints gbc_browse = new GridBagConstraints(3,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(7,0,0,5), 0, 0);
			GridBagConstraints gbc_importlabel = new GridBagConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(7,0,0,0), 0, 0);
			GridBagConstraints gbc_xmlimport = new GridBagConstraints(0,3,3,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(0,10,0,0), 0, 0);
			GridBagConstraints gbc_sasimport = new GridBagConstraints(0,4,3,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(0,10,0,0), 0, 0);
			GridBagConstraints gbc_csvimport = new GridBagConstraints(0,5,3,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(0,10,0,0), 0, 0);
			Dimension fielddim = new Dimension(FIELD_WIDTH, FIELD_HEIGHT);
			mc_comboServers.setPreferredSize(fielddim);
			// Add the controls
			setLayout(new GridBagLayout());
			add(serverlabel, gbc_serversLabel);
			add(mc_comboServers, gbc_servers);
			add(filelabel, gbc_fileLabel);
			add(mc_filename, gbc_filename);
			add(mc_browse,gbc_browse);
			add(importlabel, gbc_importlabel);
			add(mc_xmlImport, gbc_xmlimport);
			add(mc_sasImport, gbc_sasimport);
			add(mc_csvImport, gbc_csvimport);
			// Browse stays hidden until addBrowseListener is called.
			mc_browse.setVisible(false);
		}
		private static final long serialVersionUID = 1L;
	} 
	/**
	 * cRunnable class to run the browse.
	 */
	private class cRunnable implements Runnable
	{
		IWorkspace m_workspace = null;
		/**
		 * The "" default is always replaced by the constructor argument, which browseFileSystem
		 * passes as null.
		 */
		String m_initialpath = "";
		IFileServiceSelectorPanel m_fileList = null;
		cRunnable(IWorkspace iworkspace, String initpath) {
			m_workspace = iworkspace;
			m_initialpath = initpath;
		}
		/**
		 * Returns null until run has finished.
		 */
		public IFileServiceSelectorPanel getSelector() {
			return m_fileList;
		}
		/**
		 * Runs under the ProgressIndicator and builds a filter map from description to extension,
		 * with one entry for each known import type; the default branch offers all three.
		 */
		public void run(){
			LinkedHashMap fileTypes = new LinkedHashMap();
			switch ( getReportType() )  {
			case XML:
				fileTypes.put(m_bundle.getString("ImportFlowDialog.XMLFileTypeDesc.txt"), "xml");
				break;
			case SAS:
				fileTypes.put(m_bundle.getString("ImportFlowDialog.SASFileTypeDesc.txt"), "sas7bdat");
				break;
			case CSV:
				fileTypes.put(m_bundle.getString("ImportFlowDialog.CSVFileTypeDesc.txt"), "csv");
				break;
			default:
				fileTypes.put(m_bundle.getString("ImportFlowDialog.XMLFileTypeDesc.txt"), "xml");
				fileTypes.put(m_bundle.getString("ImportFlowDialog.SASFileTypeDesc.txt"), "sas7bdat");
				fileTypes.put(m_bundle.getString("ImportFlowDialog.CSVFileTypeDesc.txt"), "csv");
				break;
			}
			m_fileList = new IFileServiceSelectorPanel(m_initialpath, m_workspace, fileTypes, false);
		} 
	}

	/**
	 * These three fields, with the server item below, form the connection cache kept by
	 * checkConnectionToServer across browses.
	 */
	private IWorkspaceServer m_WorkspaceServer;
	private AppServerAndDirectories m_workspaceServerInfo = null;
	private IWorkspace m_iworkspace = null;
	private MdStore m_store;
	private String m_repos;
	private String m_sourceFile = null;
	/**
	 * This field, m_sourceFile and m_type hold the values copied in dispose and returned by the
	 * getters once the panel is gone.
	 */
	private ServerContext m_selectedServer = null;
	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ImportFlowDialog.class);
	private cImportFlowPanel m_mainPanel;
	/**
	 * Used as the parent of every message box and of the file selector.
	 */
	private final Frame m_frame = ScheduleManager.getMainFrame();
	/**
	 * These values are returned by getReportType and choose the file filter in cRunnable.
	 */
	public static final int XML = 0;
	public static final int SAS = 1;
	public static final int CSV = 2;
	/**
	 * Starts as XML to match the radio button selected by default.
	 */
	private int m_type = XML;
}
