/*
 * Lets a user pick an application server from a combo box and maintain the deployment directories
 * attached to it in a table, with New, Edit and Delete actions and a remote folder browser. The
 * owner calls moveDataToView to open a metadata object store, fill the combo with the servers that
 * have deployed directories and load the selected server's directories. moveViewToData later asks
 * the store and the table model to write changes back, and saveSettingsAndCleanUp disposes the
 * store. Choosing a server swaps the table's rows, and the table's selection decides whether Edit
 * and Delete are enabled. New and Edit open a modal DirectoryPanel whose Browse button connects to
 * the selected server's workspace and shows a directories-only remote selector.
 */
package com.ralnoro.scheduler.schmgr.visuals;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.AppServerAndDirectories;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.DirectoryPanel;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.model.DirectoriesTableModel;
import com.ralnoro.scheduler.visuals.swing.ButtonsLayout;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.scheduler.visuals.swing.ProgressIndicator;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel;
import com.ralnoro.workspace.WsTable;

import java.awt.Cursor;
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

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel contains a combo box to choose an app server and a table
 * of directories associated with the app server
 * 
 */
public class DeploymentDirectoriesPanel extends StandardPanel
{

    private static final long serialVersionUID = 1L;
    
    /**
     * One resource bundle, shared by all instances and inner classes, supplies every label,
     * mnemonic, title and message text used here.
     */
    private static final PluginResourceBundle m_bundle=new PluginResourceBundle(DeploymentDirectoriesPanel.class);
    /**
     * Owner for the modal New and Edit dialogs and for the delete confirmation; nulled on cleanup.
     */
    private StandardDialog m_dlgParent;
    private JComboBox  m_cmbAppservers;
    private WsTable m_tblDirectories;

    /**
     * Table model whose rows hold the directory name in column 0, the directory path in column 1
     * and the Directory object itself in column 2, as the edit action reads and writes them.
     */
    private DirectoriesTableModel     m_mdlDirectories2;
   
    private JButton                 m_btnNew;
    private JButton                 m_btnEdit;
    private JButton                 m_btnDelete;
    /**
     * Created fresh by moveDataToView, passed to DirectoryPanel when a directory is created,
     * flushed by moveViewToData and disposed on cleanup; it is null until moveDataToView runs.
     */
    private MdObjectStore m_store;
    /**
     * Repository used to query servers in moveDataToView; once a server is selected it is replaced
     * by the first eight characters of that server context's id.
     */
    private String m_repos;
    /**
     * Server contexts returned by the query in moveDataToView, each wrapped as one combo item.
     */
    private List m_lServerContexts;
    /**
     * Last combo item whose directories were loaded into the table, compared by reference so that
     * reselecting the same item does not reload rows; directories added through New are also added
     * to it.
     */
    private AppServerAndDirectories m_oSelectedAppserver;
    
    /**
     * 
     * @param dlgParent The parent for all dialogs
     * @param repos The repository
     */
    public DeploymentDirectoriesPanel(StandardDialog dlgParent, String repos)
    {
        // Only the UI is built here; no metadata is read until the owner calls moveDataToView.
        m_dlgParent=dlgParent;
        m_repos=repos;
        initialize();
    }
    
    /**
     * Disposes the object store and releases all references
     */
    public void saveSettingsAndCleanUp()
    {
        // Superclass cleanup runs first, then every reference is dropped, so the panel must not be
        // used afterwards, because its handlers dereference the nulled fields.
        super.saveSettingsAndCleanUp();
        m_dlgParent=null;
        m_cmbAppservers=null;
        m_tblDirectories=null;
        m_mdlDirectories2=null;
        m_btnNew=null;
        m_btnEdit=null;
        m_btnDelete=null;
        try
        {
            if (m_store!=null)
            {
                // Disposing releases the store opened in moveDataToView; a RemoteException from it
                // is ignored so that the remaining fields are still cleared.
                m_store.dispose();
            }
        }
        catch (RemoteException ignore) {}
        m_store=null;
        m_repos=null;
        m_lServerContexts=null;
        m_oSelectedAppserver=null;
    }

    /**
     * Builds the buttons, combo box and table, wires their listeners and lays them out; it reads
     * no metadata, so the combo stays empty until moveDataToView fills it.
     */
    private void initialize()
    {
         //Set up the buttons
        AbstractAction       actNew = new cNewAction();
        AbstractAction       actEdit= new cEditAction ();
        AbstractAction       actDelete=new cDeleteAction ();
        // createTextButton removes any icon, so each button shows only the text its action
        // supplies.
        m_btnNew=createTextButton(actNew);
        m_btnEdit= createTextButton(actEdit);
        m_btnDelete=createTextButton(actDelete);
        StandardPanel pnlButtons = new StandardPanel(new ButtonsLayout(1, 1));
        pnlButtons.add(m_btnNew);
        pnlButtons.add(m_btnEdit);
        pnlButtons.add(m_btnDelete);
        // Edit and Delete start disabled because no row is selected yet; the New button is
        // governed separately by appserverSelectionChanged.
        enableButtons(false);
          
        //Select workspace server
        m_cmbAppservers=new JComboBox();
        JLabel lblAppserver  = new JLabel(m_bundle.getString("DeploymentDirectoriesPanel.AppserverLabel.txt"));
        // The displayed mnemonic is the first character of a bundle string, and setLabelFor moves
        // focus to the combo when that mnemonic is used.
        lblAppserver.setDisplayedMnemonic(m_bundle.getString("DeploymentDirectoriesPanel.AppserverLabel.mnem.txt").charAt(0));
        lblAppserver.setLabelFor(m_cmbAppservers);
        
        //Directories
        m_mdlDirectories2 = new DirectoriesTableModel();
        // The table is read-only with single whole-row selection, so each action works on exactly
        // one row.
        m_tblDirectories =new WsTable(m_mdlDirectories2);
        m_tblDirectories.setEditable(false);
        m_tblDirectories.setRowHeaderVisible(false);
        m_tblDirectories.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_tblDirectories.setRowSelectionAllowed(true);
        m_tblDirectories.setCellSelectionEnabled(false);
        m_tblDirectories.setColumnHidingEnabled(false);
        m_tblDirectories.setColumnHoldingEnabled(false);
        JLabel lblDirectories = new JLabel(m_bundle.getString("DeploymentDirectoriesPanel.DirectoriesLabel.txt"));
        lblDirectories.setDisplayedMnemonic(m_bundle.getString("DeploymentDirectoriesPanel.DirectoriesLabel.mnem.txt").charAt(0));
        lblDirectories.setLabelFor(m_tblDirectories);
        JScrollPane scrDirectories=new JScrollPane(m_tblDirectories);
        // The preferred size only sets the starting area of the table; the layout weights below
        // let it grow.
        scrDirectories.setPreferredSize(new Dimension(284,150));
        lblDirectories.setLabelFor(m_tblDirectories);
  
        
         // Add listeners
        m_cmbAppservers.addActionListener(
                new ActionListener()
                        {
                        // Every combo action event, including ones fired when items are added,
                        // goes to appserverSelectionChanged, which ignores events that leave the
                        // selection unchanged.
                        public void actionPerformed(ActionEvent e)
                                {
                                appserverSelectionChanged();
                                }
                        });
                
        // Edit and Delete are enabled exactly when a row is selected, which is what lets their
        // actions read the first selected row without checking for one.
        m_tblDirectories.getRowModel().getSelectionModel().addListSelectionListener(
                new ListSelectionListener()
                        {
                        public void valueChanged(ListSelectionEvent e) 
                                {
                                if (m_tblDirectories.getSelectedRowCount()==0)
                                        {
                                        enableButtons(false);
                                        }
                                else
                                        {
                                        enableButtons(true);
                                        }
                                }
                        }
                );
    
        //Layout the components 
        setLayout(new GridBagLayout());
        // Column 0 holds the labels, column 1 the combo and the table's scroll pane, and column 2
        // the button stack beside the table; only the table cell has vertical weight, so it takes
        // any extra height.
        add(lblAppserver,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        add(lblDirectories, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
        add(m_cmbAppservers,    new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        add(scrDirectories,   new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 5), 0, 0));
        add(pnlButtons,     new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));    
    }


    
    /**
     * Reloads the table when the combo's selection differs by reference from the last one loaded,
     * then enables New only while some server is selected. A null selection with nothing loaded
     * before counts as unchanged, so an empty combo skips the reload.
     */
    private void appserverSelectionChanged()
        {
        try 
                {
                AppServerAndDirectories oSelectedItem=(AppServerAndDirectories)m_cmbAppservers.getSelectedItem();
                //If they are the same, do nothing. If they are different...
                if (m_oSelectedAppserver!=oSelectedItem)
                        {
                        m_oSelectedAppserver=(AppServerAndDirectories)m_cmbAppservers.getSelectedItem();
                        // The model is handed the item's directory list and then refreshed from
                        // it; moveDataToModel must follow setDirectories for the visible rows to
                        // change.
                        m_mdlDirectories2.setDirectories(m_oSelectedAppserver.getDirectories());
                        m_mdlDirectories2.moveDataToModel();
                        // For example, an id "ABCDEFGH.IJKLMNOP" yields "ABCDEFGH". An id shorter
                        // than eight characters would throw StringIndexOutOfBoundsException, which
                        // this method does not catch.
                        m_repos=oSelectedItem.getServerContext().getId().substring(0,8);
                        }
                //Set new button enabled based on whether a server is selected
                if (null==oSelectedItem)
                        {
                        m_btnNew.setEnabled(false);
                        }
                else
                        {
                        m_btnNew.setEnabled(true);
                        }
                }
         catch (RemoteException e)
                {
                // A RemoteException is reported in an error dialog; state already changed earlier
                // in this call is kept.
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                            e.getLocalizedMessage(),
                            m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                            JOptionPane.ERROR_MESSAGE,
                            JOptionPane.DEFAULT_OPTION);
                }                        
        }
    
    /**
     * Enables/disables edit and delete buttons
     * @param bEnable Enables when true, disables when false
     */
    private void enableButtons(boolean bEnable)
        {
        // Only Edit and Delete are affected; the New button's state is set in
        // appserverSelectionChanged.
        m_btnEdit.setEnabled(bEnable);
        m_btnDelete.setEnabled(bEnable);            
        }

    /**
     * Saves grid rows to the metadata
     * @return true if no error
     */  
    public boolean moveViewToData()
        {
        try
                {
                // Requires the store created by moveDataToView. The store is asked to update its
                // metadata first, and only then does the model move its rows into the store.
                m_store.updatedMetadataAll();
                m_mdlDirectories2.moveDataToStore(); 
                return true;
                }
        catch (MdException ex)
                {
                // Either failure is reported only through the false result; no message is shown
                // here.
                return false;
                }
        catch (RemoteException ex)
                {
                return false;
                }      
        }

    /**
     * Loads grid rows from the metadata
     * @return true if no error
     */  
    public boolean moveDataToView()
        {
        try
                {
                // Each call opens a new object store and replaces the reference to any earlier
                // one.
                MdFactory factory=MetaUtilities.getMdFactory(ScheduleManager.isDebug());
                m_store=factory.createObjectStore(null, "DeploymentDirectoriesPanel");
        
                // Only servers in m_repos that have deployed directories are returned; each one
                // becomes a combo item wrapped together with its directories.
                m_lServerContexts=MetaUtilities.getSASAppServersWithDeployedDirectories(m_store,m_repos);
                Iterator it=m_lServerContexts.iterator();
                while (it.hasNext())
                        {
                        ServerContext context=(ServerContext)it.next();                             
                        AppServerAndDirectories comboItem=new AppServerAndDirectories(context);
                        // With the default combo model the first item added becomes the selection,
                        // which fires the combo's action listener and loads that server's
                        // directories.
                        m_cmbAppservers.addItem(comboItem);
                        }

                // Called explicitly so that the New button reflects the selection even when no
                // server was added and the listener never fired; if the first item was already
                // loaded, the reference check skips a second reload.
                appserverSelectionChanged();
                
                if (m_mdlDirectories2.getRowCount() > 0)
                        {
                        // Selecting the first row fires the table's selection listener, which
                        // enables Edit and Delete.
                        m_tblDirectories.selectCell(0,0);
                        } 
                return true;
                }
        catch (MdException ex)
                {
                // A failure leaves any items already added in the combo and is reported only
                // through the false result.
                return false;
                }
        catch (RemoteException ex)
                {
                return false;
                }           
        }

   
    /**
     * Always returns true
     * @return Always returns true
     */
    public boolean validateData()
        {
        // No checks are needed before saving, so the owner may always proceed.
        return true;
        }
    
     
   
    /**
     * Creates a button that displays text, not an icon. Text is 
     * obtained from the Action.
     * @param act The action for the button
     * @return The button
     *
     */
    private static JButton createTextButton(AbstractAction act) 
        {
        // The button takes its text, enabled state and mnemonic key from the action.
        JButton btn = new JButton(act);
        btn.setIcon(null);
        // Reads the action value stored under the key "MnemonicIndex"; none of this file's actions
        // set that key, so for them the lookup is null and Swing places the underline from
        // MNEMONIC_KEY alone.
        Integer iMnem = (Integer)act.getValue("MnemonicIndex");
        // A value of -1 means no index and is skipped just like a missing value.
        if (iMnem != null && iMnem.intValue() != -1)
                {
                btn.setDisplayedMnemonicIndex(iMnem.intValue());
                } 
        return btn;
        }

    
   
    /**
     * Shows the file chooser and retrieves the full file system path 
     * to folder chosen. Returns null if nothing was selected
     * @return Full file system path to folder
     *
     */
    private String launchDirChooser()
        {
        // The wait cursor set here is restored on each return path, including every early return
        // and every caught exception.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
                {          
                Frame frame=ScheduleManager.getMainFrame();
                IFileServiceSelectorPanel pnlSelector;
                String root=null;
                AppServerAndDirectories oSelectedItem=(AppServerAndDirectories)m_cmbAppservers.getSelectedItem();
                ServerContext mdSC=null;
                               
                // Without a selected server there is nothing to browse, so an error naming an
                // empty server is shown.
                if (oSelectedItem==null)
                        {
                        String message=MetaUtilities.messageString(m_bundle.getString("DeploymentDirectoriesPanel.ErrorMsg.NoWorkspaceServer.fmt"),"");
                        MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                                   message,
                                                   m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                                   JOptionPane.ERROR_MESSAGE);  
                        this.setCursor(Cursor.getDefaultCursor());
                        return  null;                                                                                  
                        }
                        
                
                mdSC=oSelectedItem.getServerContext();
                // The server context is searched for a TCP/IP connection under a fixed identifier
                // string, the same one passed to the workspace server object and to the connection
                // check below.
                TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(mdSC, "440196D4-90F0-11D0-9F41-00A024BB830C");
                      
                if (tcpip==null)
                        {
                        String message=MetaUtilities.messageString(m_bundle.getString("DeploymentDirectoriesPanel.ErrorMsg.NoWorkspaceServer.fmt"),mdSC.getName());
                        MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                                   message,
                                                   m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                                   JOptionPane.ERROR_MESSAGE);  
                        this.setCursor(Cursor.getDefaultCursor());
                        return  null;  
                        }
                // Host and port come from the connection found above.
                IWorkspaceServer iworkspaceServer =new com.ralnoro.scheduler.api.servers.IWorkspaceServer(mdSC,"440196D4-90F0-11D0-9F41-00A024BB830C",tcpip.getHostName(),tcpip.getPort());
                IWorkspace iworkspace=null;
                try {
                        // A check result of 2 ends the browse without any message from this
                        // method.
                        if (iworkspaceServer.checkConnectionToServer(ScheduleManager.getMainFrame(),(ServerComponent)mdSC,"440196D4-90F0-11D0-9F41-00A024BB830C")==2)
                                {   
                                this.setCursor(Cursor.getDefaultCursor());
                                return null;
                                }
                        // Obtaining the workspace can fail with an InvalidParameterException,
                        // which is reported with the same no-server message as a missing
                        // connection.
                        iworkspace=iworkspaceServer.getWorkspace();
                        if (iworkspace==null)
                                {
                                String message=MetaUtilities.messageString(m_bundle.getString("DeploymentDirectoriesPanel.ErrorMsg.NoConnectionToWorkspaceServer.fmt"),mdSC.getName());
                                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                                   message,
                                                   m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                                   JOptionPane.ERROR_MESSAGE);  
                                this.setCursor(Cursor.getDefaultCursor());
                                return  null;   
                                }}
                 catch (InvalidParameterException ipe)
                        {
                        String message=MetaUtilities.messageString(m_bundle.getString("DeploymentDirectoriesPanel.ErrorMsg.NoWorkspaceServer.fmt"),mdSC.getName());
                        MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE);  
                        this.setCursor(Cursor.getDefaultCursor());
                        return  null;  
                        }
                
                String msg=m_bundle.getString("DeploymentDirectoriesPanel.BuildFileSelectorProgressIndicator.Message.txt");
                String title=m_bundle.getString("DeploymentDirectoriesPanel.BuildFileSelectorProgressIndicator.Title.txt");
                // The selector panel is built by cRunnable_Dirs under a progress indicator; errors
                // it collects are shown, but the code still goes on to show the dialog with
                // whatever selector was built.
                ProgressIndicator request = new ProgressIndicator(frame, msg, title);
                request.setDelayBeforeProgressCancelDialog(200);
                // root is always null here, so the selector opens with no initial path.
                cRunnable_Dirs selector = new cRunnable_Dirs(iworkspace,root);
                request.execute(selector);
                if ( request.hasErrors() )
                        {
                        MessageUtil.displayMessage(frame,
                                        request.getErrors(),
                                        m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                        JOptionPane.ERROR_MESSAGE,
                                        JOptionPane.DEFAULT_OPTION);
                        }
                pnlSelector=selector.getSelector();
                // The modal selector dialog returns the chosen paths as a list; only directories
                // can be picked and multi-selection is off, so only the first entry is used.
                ArrayList alFileList=(ArrayList)IFileServiceSelectorPanel.showDialog(ScheduleManager.getMainFrame(),
                                                            		 m_bundle.getString("DeploymentDirectoriesPanel.RemoteFileSelectorTitle.txt"),
                                                            		 true, 
                                                            		 0,
                                                            		 null,
                                                                    iworkspace,
                                                                    true,
                                                            		 false,
                                                            		 pnlSelector
                                                            		 );
                // The workspace connection is closed once the dialog returns, whether or not
                // anything was chosen.
                iworkspaceServer.closeConnection();
                // A null or empty list means nothing was chosen, and the method falls through to
                // return null.
                if (alFileList!=null && alFileList.size()>0)
                    {
                    this.setCursor(Cursor.getDefaultCursor());
                    return (String)alFileList.get(0);
                    }
                }
        catch (MdException mde)
                {
                // Metadata errors go to the shared metadata error display; remote and runtime
                // errors below show their own message, or the generic bundle text when that
                // message is null or empty.
                MessageUtil.displayMetadataExceptionMessage(mde,m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),2);
                }        
        catch (RemoteException re)
            {
                String message=re.getLocalizedMessage();
                if (message == null || message.length()==0)
                            {
                            message=m_bundle.getString("DeploymentDirectoriesPanel.Exception.txt");   
                            }
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                             message,
                             m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                             JOptionPane.ERROR_MESSAGE
                             );
            }
        catch (RuntimeException ae)
            {
                String message=ae.getLocalizedMessage();
                if (message == null || message.length()==0)
                            {
                            message=m_bundle.getString("DeploymentDirectoriesPanel.Exception.txt");   
                            }
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                             message,
                             m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                             JOptionPane.ERROR_MESSAGE
                             );
            }
        this.setCursor(Cursor.getDefaultCursor());
        // Null means no directory was chosen or an error has already been reported.
        return null;
        }
    
    /**
     * ActionListener for the browse button
     *
     */
    private class cBrowseAction    implements ActionListener
        {
        /**
         * Dialog panel whose directory text field receives the chosen path.
         */
        DirectoryPanel mc_panel;
        public cBrowseAction(DirectoryPanel panel)
            {
            mc_panel=panel;
            }
        public void actionPerformed(ActionEvent e)
            {
            // Runs the whole connect-and-browse sequence on each click; a null result leaves the
            // text field unchanged.
            String text=launchDirChooser();
            if (text !=null)
                {
                mc_panel.setDirectoryText(text);
                }        
            }
        }
    
    /**
     * Runnable that builds the file selector
     *
     */
     protected class cRunnable_Dirs implements Runnable
        {      
        /**
         * Workspace that backs the remote selector.
         */
        IWorkspace  mc_iworkspace   = null;
        /**
         * Initial path handed to the selector; launchDirChooser passes null.
         */
        String      mc_initialpath = null;
        /**
         * Set by run and read back through getSelector after the progress indicator finishes;
         * stays null if construction failed.
         */
        IFileServiceSelectorPanel    mc_selector = null;
        
        /**
         * Constructor
         * @param iworkspace Open workspace
         * @param initpath Initial path of the selector
         */
        cRunnable_Dirs(IWorkspace iworkspace, String initpath)
            {
            mc_iworkspace= iworkspace;
            mc_initialpath = initpath;
            }
        
        /**
         * Meaningful only after run has completed.
         */
        public IFileServiceSelectorPanel getSelector()
            {
            return mc_selector;
            }

        /**
         * Builds a selector with a single file-type entry that maps the bundle description to the
         * pattern "*", restricted to directories and single selection.
         */
        public void run() 
            {
            try {
                String                      extension     = null;
                LinkedHashMap               fileTypes     = new LinkedHashMap();
                String                      description;
                description= m_bundle.getString("DeploymentDirectoriesPanel.RemoteFileSelectorFileTypeText.txt");  
                extension  = "*";
                fileTypes.put(description, extension);
                mc_selector = new IFileServiceSelectorPanel(mc_initialpath,mc_iworkspace,	fileTypes, 2);
                mc_selector.setSelectionMode(BaseRemoteFileSelectorPanel.DIRECTORIES_ONLY);
                mc_selector.setMultiSelectionEnabled(false);
                } 
                    
            catch (RuntimeException ae)
                {
                // Runtime failures are handled inside run: the outer panel's cursor is reset and
                // the message, or the generic text when it is empty, is shown.
                setCursor(Cursor.getDefaultCursor());
                String message=ae.getLocalizedMessage();
                if (message == null || message.length()==0)
                            {
                            message=m_bundle.getString("DeploymentDirectoriesPanel.Exception.txt");   
                            }
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                 message,
                                 m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                 JOptionPane.ERROR_MESSAGE
                                 );
                }
            }
        }
 
   
    /**
     * Edit Directory Action.
     *
     */    
    private class cEditAction extends AbstractAction
        {
        /**
         * For serialization
         */
        private static final long serialVersionUID = 1L;

        
        /**
         * Constructs action
         *
         */
        public cEditAction()
            {
            // Name, tooltip and mnemonic come from the bundle; the mnemonic is the first character
            // of its text.
            putValue(AbstractAction.NAME, m_bundle.getString("DeploymentDirectoriesPanel.Edit.txt"));
            putValue(AbstractAction.SHORT_DESCRIPTION, m_bundle.getString("DeploymentDirectoriesPanel.Edit.ShortDescription.txt"));
            String s =m_bundle.getString("DeploymentDirectoriesPanel.Edit.mnem.txt");
            if (s != null)
                {
                putValue(AbstractAction.MNEMONIC_KEY, new Integer(s.charAt(0)));
                }
            }

        public void actionPerformed(ActionEvent e)
            {
            try
                    {
                    
                    // Edit is enabled only while a row is selected, so element 0 exists; the view
                    // index is converted to a model index so that the right row is read even if
                    // the view order differs from the model.
                    int[]       aSelectedRows = m_tblDirectories.getSelectedRowsFromSelectedCells();
                    int         iSelectedRow  = m_tblDirectories.convertRowIndexToModel(aSelectedRows[0]);
                    // Column 2 holds the Directory object itself rather than display text.
                    Directory   directory      = (Directory)m_mdlDirectories2.getValueAt(iSelectedRow,2);
    
                    StandardDialog  dlg = new StandardDialog(m_dlgParent, m_bundle.getString("DeploymentDirectoriesPanel.EditDirectory.txt"), true);
     
                    //Dialog's main panel
                    String reposId=ScheduleManager.getDefaultRepository().getFQID(); 
                    // The panel edits the existing Directory and is keyed by the default
                    // repository's FQID rather than m_repos; its Browse button runs
                    // launchDirChooser against the selected server.
                    DirectoryPanel  panel = new DirectoryPanel(directory,ScheduleManager.getMainFrame(),reposId);
                    panel.addBrowseListener(new cBrowseAction(panel));
                    dlg.setMainPanel(panel);
                     
                    dlg.setHelpProduct("scheduler");
                    dlg.setHelpTopic("window_editdeploymentdir");
     
                     //Display the dialog
                     dlg.makeVisible();
    
                     // A return value of 1 is treated as acceptance; any other value leaves the
                     // row untouched.
                     if (1 == dlg.getReturnValue())
                             {
                             Directory updatedDirectory=panel.getDirectory();
                             if (updatedDirectory!=null)
                                     {
                                      // All three columns are rewritten from the updated
                                      // Directory, and the update event repaints only that row.
                                      m_mdlDirectories2.setValueAt(updatedDirectory.getName(),iSelectedRow,0);
                                      m_mdlDirectories2.setValueAt(updatedDirectory.getDirectoryName(),iSelectedRow,1);
                                      m_mdlDirectories2.setValueAt(updatedDirectory,iSelectedRow,2);
                                      m_mdlDirectories2.fireTableRowsUpdated(iSelectedRow, iSelectedRow );                                        
                                     }
                           }
                   }
            catch (java.rmi.RemoteException ex)
                   {
                    // Remote errors are shown using the generic exception text as the dialog
                    // title.
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                 ex.getLocalizedMessage(),
                                 m_bundle.getString("DeploymentDirectoriesPanel.Exception.txt"),
                                 JOptionPane.ERROR_MESSAGE
                                 );
                    } 
            }
        }
    
     /**
      * Delete directory Action.
      *
      */
    private class cDeleteAction extends AbstractAction
        {
        /**
               * For serialization
               */
         private static final long serialVersionUID = 1L;
            /**
            * Constructs action
            *
            */
         public cDeleteAction()
            {
            putValue(AbstractAction.NAME, m_bundle.getString("DeploymentDirectoriesPanel.Delete.txt"));
            putValue(AbstractAction.SHORT_DESCRIPTION,m_bundle.getString("DeploymentDirectoriesPanel.Delete.ShortDescription.txt"));
            String s = m_bundle.getString("DeploymentDirectoriesPanel.Delete.mnem.txt");
            if (s != null)
                {
                putValue(AbstractAction.MNEMONIC_KEY, new Integer(s.charAt(0)));
                }
            }

         public void actionPerformed(ActionEvent e)
             {
             //Confirm user wants to delete row
             int returnValue = JOptionPane.showConfirmDialog(m_dlgParent,
                                                             m_bundle.getString("DeploymentDirectoriesPanel.SelectedDelete.txt"),
                                                             m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                                             JOptionPane.OK_CANCEL_OPTION,
                                                             JOptionPane.WARNING_MESSAGE);
             // Only Cancel or closing the confirmation aborts; OK goes ahead.
             if (returnValue != JOptionPane.CANCEL_OPTION &&
                 returnValue != JOptionPane.CLOSED_OPTION) 
                {
                int[]         aSelectedRows=m_tblDirectories.getSelectedRowsFromSelectedCells();
                // Delete is enabled only while a row is selected, so index 0 exists; it is
                // converted to a model index before the row is read.
                int iSelectedRow                  =m_tblDirectories.convertRowIndexToModel(aSelectedRows[0]);
                Directory dir               =(Directory)m_mdlDirectories2.getValueAt(iSelectedRow,2); 
                //Delete the row in the table only if the directory is not referenced
                if (MetaUtilities.okayToDelete(dir))
                        {     
                        // The row is removed from the model only when MetaUtilities.okayToDelete
                        // accepts the directory; otherwise an information message is shown and the
                        // row stays.
                        m_mdlDirectories2.deleteRow(iSelectedRow);
                        // The selected row is gone, so Edit and Delete stay disabled until another
                        // row is selected.
                        enableButtons(false);
                        }
                else
                        {
                        //Display message telling user the directory is referenced
                        MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                                   m_bundle.getString("DeploymentDirectoriesPanel.CannotDelete.txt"),
                                                   m_bundle.getString("DeploymentDirectoriesPanel.Title.txt"),
                                                   JOptionPane.INFORMATION_MESSAGE);
                        } 
                }
            }
        }
    
    /**
     * Action to create a new directory
     *
     */
     private class cNewAction extends AbstractAction
        {
        /**
         * For serialization
         */
        private static final long serialVersionUID = 1L;

        /**
         * Constructs action
         *
         */
        public cNewAction()
            {
            putValue(AbstractAction.NAME, m_bundle.getString("DeploymentDirectoriesPanel.New.txt"));
            putValue(AbstractAction.SHORT_DESCRIPTION, m_bundle.getString("DeploymentDirectoriesPanel.New.ShortDescription.txt"));
            String s =m_bundle.getString("DeploymentDirectoriesPanel.New.mnem.txt");
            if (s != null)
                {
                putValue(AbstractAction.MNEMONIC_KEY, new Integer(s.charAt(0)));
                }
            }

        public void actionPerformed(ActionEvent e)
            {
            try
                    {
                    // New relies on the object store from moveDataToView and on a selected server,
                    // which the New button's enabled state follows.
                    StandardDialog  dlg = new StandardDialog(m_dlgParent, m_bundle.getString("DeploymentDirectoriesPanel.NewDirectory.txt"), true);
                    
                    //Dialog's main panel
                    String reposId=ScheduleManager.getDefaultRepository().getFQID(); 
                    // This constructor receives m_store, so the panel creates its new Directory
                    // within this panel's store.
                    DirectoryPanel  panel = new DirectoryPanel(ScheduleManager.getMainFrame(),m_store,reposId);
                    panel.addBrowseListener(new cBrowseAction(panel));
                    dlg.setMainPanel(panel);
                    
                    dlg.setHelpProduct("scheduler");
                    dlg.setHelpTopic("window_newdeploymentdir");
                    
                    //Display the dialog
                    dlg.makeVisible();

                    if (1 == dlg.getReturnValue())
                            {
                            m_mdlDirectories2.getRowCount();
                            Directory newDirectory=panel.getDirectory();
                            if ( newDirectory!= null)
                                    {
                                    // An accepted directory is added both to the selected server
                                    // item and to the table rows, so the item's directory list and
                                    // the table agree.
                                    m_oSelectedAppserver.addDirectory(newDirectory);
                                    m_mdlDirectories2.addRow(newDirectory);
                                    }
                          }
                   else
                           {
                           // When the dialog is not accepted, any Directory the panel returns is
                           // deleted instead of being added to the server or the table.
                           Directory dir=panel.getDirectory();
                           if (dir!=null)
                                   {
                                   dir.delete();
                                   }
                           }      
            }
            catch (java.rmi.RemoteException ex)
                {
                 MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                              ex.getLocalizedMessage(),
                              m_bundle.getString("DeploymentDirectoriesPanel.Exception.txt"),
                              JOptionPane.ERROR_MESSAGE
                              );
                 } 
           }
        }
    
}
