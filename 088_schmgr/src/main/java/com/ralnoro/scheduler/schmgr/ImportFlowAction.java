package com.ralnoro.scheduler.schmgr;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.build.ImportFlowFromCSV;
import com.ralnoro.scheduler.api.build.ImportFlowFromSAS;
import com.ralnoro.scheduler.api.build.ImportFlowFromXML;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.visuals.ImportFlowDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
* Class used to import a flow from SAS, XML or CSV.
* 
* 
*/
public class ImportFlowAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;
	// Resource bundle object
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ImportFlowAction.importFlowActionClass == null ? (ImportFlowAction.importFlowActionClass = classForName("com.ralnoro.scheduler.schmgr.ImportFlowAction")) : ImportFlowAction.importFlowActionClass);

    // The tree node.
    private RootNode m_rootNode;
    
    // The Frame to query the user on.
    private java.awt.Frame m_frame = null;
    
    // To connectivity to MetaData Repository
    private MdObjectStore m_store = null;
    // The repository name
    private String m_repos = null;
    // The IWorkspace server
    private IWorkspaceServer m_iworkserver = null;
    
    /**
     * Constructor.
     * 
     * @param frame The Frame to query the user on.
     * @param rootNode The tree node to refresh after an import.
     * @param repos The repository name.
     */
    public ImportFlowAction( Frame frame, RootNode rootNode, String repos )
    {
        m_frame = frame;
        m_rootNode = rootNode;
        m_repos = repos;
        // The rootNode's plugin must be a ScheduleManager; any other plugin throws
        // ClassCastException here.
        m_store = ((ScheduleManager)rootNode.getPlugin()).getStore();
        putValue(NAME, m_bundle.getString("ImportFlowAction.Name.txt"));
        putValue(SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ImportFlow));
        putValue(SHORT_DESCRIPTION, m_bundle.getString("ImportFlowAction.ShortDescription.txt"));
        String s = m_bundle.getString("ImportFlowAction.Name.Mnem.txt");
        // The first character of the mnemonic string becomes the mnemonic key; an empty string
        // would throw here.
        if ( s != null ) putValue(MNEMONIC_KEY, (int)s.charAt(0));
    } // _ImportFlowAction	
    
    /**
     * m_rootNode is not cleared, so refresh calls still reach it after dispose.
     */
    public void dispose() {
        m_store = null;
        m_repos = null;
        m_frame = null;
    }

    /**
     * Called with the action events occur.
     * 
     * @param ae The <code>ActionEvent</code> to look at.
     */
    public void actionPerformed( ActionEvent ae )
    {
        try {
            
             //Check if import is from Project, display appropriate message
            String reposId = ScheduleManager.getDefaultRepository().getFQID();
            String reposType = RepositoryUtil.getRepositoryType(ScheduleManager.getFactory(), reposId);
            // Imports into a project repository are refused before any dialog opens.
            if (reposType.equalsIgnoreCase("PROJECT")) {
                MessageUtil.displayMessage(m_frame, m_bundle.getString("ImportFlowAction.IncorrectReposError.txt"), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
                return;
            }
            
            // Ask user for name and SAS server
            ImportFlowDialog dia = new ImportFlowDialog(m_store, m_repos);
            dia.makeVisible();
            
            // Any return value other than 1 is treated as cancel and nothing is imported.
            if (dia.getReturnValue() != 1) {
                return;
            }// end if
            
            
            IWorkspace iworkspace = dia.getWorkspace();
            // When the dialog already holds a workspace its server is reused; otherwise a
            // connection is made to the selected server.
            if ( iworkspace != null ) {
                m_iworkserver = dia.getWorkspaceServer();
            }
            else { // check connection to Workspace Server
                iworkspace = checkConnectionToServer( dia.getSelectedServer() );
            }

            String flowname = null;
            String file = dia.getInputFile();
            // Report type 0 is XML, 1 is SAS, 2 is CSV; any other value imports nothing and shows
            // no message.
            int format = dia.getReportType();
            
            // Do the import according to the selection.
            switch (format) {
            
            case 0:                           // Do import from XML case
               
                flowname = XMLImport(iworkspace, file);
                if (flowname != null) {// if Import successful
                    m_rootNode.refresh(); // refresh the tree
                    
                    String message = null;                       
                    message = m_bundle.messageString("ImportFlowAction.Success.Message.fmt", flowname, file);
                    MessageUtil.displayMessage(m_frame, message, m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.INFORMATION_MESSAGE, -1);
                } else {
                    MessageUtil.displayMessage(m_frame, m_bundle.getString("ImportFlowAction.Failed.txt"), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
                }
            break;
            case 1:                           // Do import from SAS case
               
                flowname = SASImport(iworkspace, file);
                if (flowname != null) {// if Import successful
                    m_rootNode.refresh();// refresh the tree
                    String message = null;                        
                    message = m_bundle.messageString("ImportFlowAction.Success.Message.fmt", flowname, file);
                    MessageUtil.displayMessage(m_frame, message, m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.INFORMATION_MESSAGE, -1);
                } else {
                    MessageUtil.displayMessage(m_frame, m_bundle.getString("ImportFlowAction.Failed.txt"), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
                }
            break;
            case 2:                           // Do import from CSV case
               
                flowname = CSVImport(iworkspace, file);
                if (flowname != null) {// if Import successful
                    m_rootNode.refresh(); // refresh the tree
                    String message = null;
                    
                    message = m_bundle.messageString("ImportFlowAction.Success.Message.fmt", flowname, file);
                    MessageUtil.displayMessage(m_frame, message, m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.INFORMATION_MESSAGE, -1);
                } else {
                    MessageUtil.displayMessage(m_frame, m_bundle.getString("ImportFlowAction.Failed.txt"), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
                }
            } // End switch statement
            
        } // try
        catch ( SchedulerException ex )
        {
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch ( MdException ex ) {
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch ( java.rmi.RemoteException ex ) {
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch ( IOException ex ) {
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch ( IllegalArgumentException ex ) {
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch ( RuntimeException ex ) {
        	ex.printStackTrace();
            MessageUtil.displayMessage(m_frame, m_bundle.getString("ImportFlowAction.RunTimeException.txt"), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } finally {
            // The workspace connection is always closed and forgotten, so each action opens a
            // fresh one.
            if ( m_iworkserver != null ) {
                m_iworkserver.closeConnection();
            }
            m_iworkserver = null;
        }
    } // actionPerformed
   
    /**
     * 
     * @param file File to load the XML from
     * @return Flow name or null if the import failed
     * @throws RemoteException
     * @throws MdException
     * @throws IOException
     * @throws SchedulerException
     */
     private String XMLImport(IWorkspace workspace, String file) throws RemoteException, MdException, IOException, SchedulerException {
         // Repository ids longer than 8 characters lose their first 9; a 9-character id becomes
         // empty.
         String repos = (m_repos.length() > 8 ? m_repos.substring(9) : m_repos); // strip the 9-character prefix
        
         // Import the XML into a FlowInfo.
         ImportFlowFromXML importer = new ImportFlowFromXML(file, workspace, m_store, repos, m_iworkserver.getUsername(), m_iworkserver.getPassword());
         
         // The plugin's maximum predecessors per job limit is applied while parsing.
         if ( !importer.parse( ((ScheduleManager)m_rootNode.getPlugin()).getMaximumPredecessorsPerJob() ) ) {
             MessageUtil.displayScrollableMessage(m_frame, m_bundle.messageString("ImportFlowAction.CannotReadFromFile.Msg.fmt", file), m_bundle.getString("ImportFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
             return null;
         }
        
         FlowInfo info = importer.getFlowInfo();
        
         // Create the Schedule MetaData Flow.
        
         DeployedFlow flow = new DeployedFlow(info, m_store, repos);
        
         // A parsed flow that fails to commit is reported by the caller as a general import
         // failure.
         if ( flow.commitChanges() ) {
            return flow.getName();
         }
        
         // Null indicates the flow could not be committed.
         return null;
    }
    
    /**
     * 
     * @param file SAS File to define the flow
     * @return Flow name or null if the import failed
     * @throws RemoteException
     * @throws MdException
     * @throws IOException
     * @throws SchedulerException
     */
    private String SASImport(IWorkspace workspace, String file) throws RemoteException, MdException, IOException,
            SchedulerException {
        // Same prefix rule as XMLImport; the SAS importer takes no credentials.
        String repos = (m_repos.length() > 8 ? m_repos.substring(9) : m_repos); // strip the 9-character prefix

        // Import the SAS file into a FlowInfo.
        ImportFlowFromSAS importer = new ImportFlowFromSAS(file, workspace, m_store, repos);

        if (!importer.parse(((ScheduleManager)m_rootNode.getPlugin()).getMaximumPredecessorsPerJob())) {
            MessageUtil.displayScrollableMessage(
                    m_frame,
                    m_bundle
                            .messageString(
                                    "ImportFlowAction.CannotReadFromFile.Msg.fmt",
                                    file),
                    m_bundle.getString("ImportFlowAction.Title.txt"),
                    JOptionPane.ERROR_MESSAGE, -1);
            return null;
        }

        FlowInfo info = importer.getFlowInfo();

        // Create the Schedule MetaData Flow.

        DeployedFlow flow = new DeployedFlow(info, m_store, repos);

        if (flow.commitChanges()) {
            return flow.getName();
        }

        // Null indicates the flow could not be committed.
        return null;
    }// end SASImport

    /**
     * 
     * @param file CSV File to define the flow
     * @return Flow name or null if the import failed
     * @throws RemoteException
     * @throws MdException
     * @throws IOException
     * @throws SchedulerException
     */
    private String CSVImport(IWorkspace workspace, String file) throws RemoteException, MdException, IOException,
            SchedulerException {
        String repos = (m_repos.length() > 8 ? m_repos.substring(9) : m_repos); // strip the 9-character prefix

        // Import the CSV file into a FlowInfo.
        ImportFlowFromCSV importer = new ImportFlowFromCSV(file, workspace, m_store, repos);

        // On a parse failure the CSV path shows only the file name, not the formatted cannot-read
        // message.
        if (!importer.parse(((ScheduleManager)m_rootNode.getPlugin()).getMaximumPredecessorsPerJob())) {
            MessageUtil.displayScrollableMessage(m_frame, file,
                    m_bundle.getString("ImportFlowAction.Title.txt"),
                    JOptionPane.ERROR_MESSAGE, -1);
            return null;
        }

        FlowInfo info = importer.getFlowInfo();

        // Create the Schedule MetaData Flow.

        DeployedFlow flow = new DeployedFlow(info, m_store, repos);

        if (flow.commitChanges()) {
            return flow.getName();
        }

        // Null indicates the flow could not be committed.
        return null;
    }// end CSVImport
    
    /**
     * Connect to the Workspace Server.
     * 
     * @param sc The ServerContext to connect to.
     * @return the IWorkspace for the Session created on the server.
     * @exception RemoteException when an error occurs on the ObjectServer.
     * @exception MdException when an error occurs reading the metadata.
     */
    private IWorkspace checkConnectionToServer( ServerContext sc ) throws RemoteException, MdException
    {
        // An existing connection is reused; the host and port are looked up only when none is
        // open.
        if ( m_iworkserver == null )
        {
            TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(sc, "440196D4-90F0-11D0-9F41-00A024BB830C");
            m_iworkserver = new IWorkspaceServer(sc, "440196D4-90F0-11D0-9F41-00A024BB830C", tcpip.getHostName(), tcpip.getPort());
        }
        
        return m_iworkserver.checkConnectionToServer(m_frame, sc, "440196D4-90F0-11D0-9F41-00A024BB830C");
    }

	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch( ClassNotFoundException e ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}


	static Class importFlowActionClass;
} // _ImportFlowAction
