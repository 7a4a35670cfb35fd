/*
 * Provides a Swing action that writes a report of one or more scheduler flows. The constructors
 * store the flows and set the menu name, icon, tooltip and mnemonic from the resource bundle. When
 * the action fires, actionPerformed opens a ReportFlowDialog on a temporary metadata store and
 * gets a workspace through checkConnectionToServer for the server picked in the dialog. It then
 * hands every flow to the XML, SAS or CSV reporter method chosen by the dialog's report type. The
 * m_iworkserver field is shared between checkConnectionToServer and the finally block of
 * actionPerformed, which closes and clears it after each run.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.report.ReportFlowToCSV;
import com.ralnoro.scheduler.api.report.ReportFlowToSAS;
import com.ralnoro.scheduler.api.report.ReportFlowToXML;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.visuals.ReportFlowDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.security.ProviderException;

import javax.swing.AbstractAction;

/**
 * ReportFlowAction performs a report of a flow. A information message is
 * displayed if the report is successful, otherwise an error message is
 * displayed.
 */
public class ReportFlowAction extends AbstractAction {
	private static final long	serialVersionUID	= 1L;
	/**
	 * Cached class object, filled on first use by loadClass, so the bundle below reads this
	 * action's own resources.
	 */
	static Class reportFlowActionClass;
	private static final PluginResourceBundle  m_bundle = new PluginResourceBundle
	(reportFlowActionClass == null ? (reportFlowActionClass = loadClass( "com.ralnoro.scheduler.schmgr.ReportFlowAction" )) : reportFlowActionClass);
	/**
	 * Each report method casts every element to SchMgrFlowInfo, so the array may hold only that
	 * type.
	 */
	private ElementInterface m_elementList[];

	/**
	 * Created lazily by checkConnectionToServer and reset to null at the end of every
	 * actionPerformed, so each run builds a new server object.
	 */
	private IWorkspaceServer m_iworkserver = null;
	/**
	 * Captured once at construction and used as the parent of every message dialog.
	 */
	private final Frame      m_frame       = ScheduleManager.getMainFrame();

	/**
	 * Creates an action object with the given flow.
	 * 
	 * @param flow
	 *            The flow to report.
	 */
	public ReportFlowAction( SchMgrFlowInfo flow ) {
		// Wrapping the single flow in a one-element array lets both constructors share the same
		// length check and report loops.
		m_elementList = new ElementInterface[1];
		m_elementList[0] = flow;
		putValue( NAME, m_bundle.getString("ReportFlowAction.Name.txt") );
		putValue( SMALL_ICON,IconUtil.getIcon( IconUtil.ACTION_ReportFlow ) );
		putValue( SHORT_DESCRIPTION, m_bundle.getString("ReportFlowAction.ShortDescription.txt") );
		String mnem = m_bundle.getString("ReportFlowAction.Name.Mnem.txt");
		// Only the first character becomes the mnemonic, and its char code is stored as the key,
		// so a value such as "Report" yields the code of 'R'.
		if (mnem != null) {
			putValue( MNEMONIC_KEY, (int) mnem.charAt( 0 ) );
		}
	}

	/**
	 * Creates an action object with the given list of flows.
	 * 
	 * @param flowList
	 *            The list of flows to report.
	 */
	public ReportFlowAction( ElementInterface flowList[] ) {
		// The array is kept as given, not copied, so later changes by the caller show up in the
		// report.
		m_elementList = flowList;
		putValue( NAME, m_bundle.getString("ReportFlowAction.Name.txt") );
		putValue( SMALL_ICON, IconUtil.getIcon( IconUtil.ACTION_ReportFlow ) );
		putValue( SHORT_DESCRIPTION,m_bundle.getString("ReportFlowAction.ShortDescription.txt") );
		String mnem = m_bundle.getString("ReportFlowAction.Name.Mnem.txt");
		if (mnem != null) {
			putValue( MNEMONIC_KEY, (int) mnem.charAt( 0 ) );
		}
	}

	/**
	 * actionPerformed performs the report of the flows
	 */
	public void actionPerformed( ActionEvent ae ) {
		// Set when exactly one flow is reported; it chooses between the flow-specific messages and
		// the multiple-flow wrappers in the catch blocks.
		boolean single = false;
		MdFactory factory = ScheduleManager.getFactory();
		MdStore store = null;
		String repos = null;

		try {
			// A store is created for each run and disposed in the finally block.
			store = factory.createObjectStore( null, "ReportFlowAction" );
			repos = ScheduleManager.getDefaultRepository().getFQID();
			ReportFlowDialog dia = new ReportFlowDialog( store, repos );
			String reportname = null;
			// A report name is prefilled only for a single flow; with several flows the dialog
			// gets null.
			if (m_elementList.length == 1) {
				single = true;
				SchMgrFlowInfo info = (SchMgrFlowInfo) m_elementList[0];
				reportname = info.getName();
			}

			dia.setName( reportname );
			dia.makeVisible();
			// Only a dialog return value of 1 goes on to reporting; any other value skips straight
			// to cleanup.
			if( dia.getReturnValue() == 1 ) {
				ServerContext sc = dia.getSelectedServer();
				IWorkspace iworkspace = checkConnectionToServer( sc );
				if( iworkspace == null ) {
					MessageUtil.displayMessage( m_frame,m_bundle.getString("ReportFlowAction.CannotExecuteWorkspace.Msg.txt"), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
				}
				reportname = dia.getName();
				Directory dir = dia.getSelectedDirectory();
				int format = dia.getReportType();

				// 0 = XML, 1 = SAS, 2 = CSV
				switch (format) {
					case 0:
						// The success message appears only when the reporter method returns true;
						// failures were already shown inside that method.
						if( XMLReport( reportname, iworkspace, dir ) ){
							String message = null;
							if (single) {
								String flowname = ((SchMgrFlowInfo) m_elementList[0]).getName();
								// With one flow the message names both the flow and the target
								// directory, otherwise it names just the directory.
								message = m_bundle.messageString("ReportFlowAction.Success.Message.fmt" ,flowname , dir.getDirectoryName() );
							} else {
								message = m_bundle.messageString("ReportFlowAction.AllSuccess.Message.fmt" ,dir.getDirectoryName() );
							}
							MessageUtil.displayMessage( m_frame, message, m_bundle.getString("ReportFlowAction.Title.txt"), 1, -1 );
						}
						break;
					case 1:
						if( SASReport( reportname, iworkspace, dir ) ){
							String message = null;
							if (single) {
								String flowname = ((SchMgrFlowInfo) m_elementList[0]).getName();
								message = m_bundle.messageString("ReportFlowAction.Success.Message.fmt" ,flowname , dir.getDirectoryName() );
							} else {
								message = m_bundle.messageString("ReportFlowAction.AllSuccess.Message.fmt" ,dir.getDirectoryName() );
							}
							MessageUtil.displayMessage( m_frame, message, m_bundle.getString("ReportFlowAction.Title.txt"),	1, -1 );
						}
						break;
					case 2:
						if( CSVReport( reportname, iworkspace, dir ) ) {
							String message = null;
							if (single) {
								String flowname = ((SchMgrFlowInfo) m_elementList[0]).getName();
								message = m_bundle.messageString("ReportFlowAction.Success.Message.fmt" ,flowname , dir.getDirectoryName() );
							} else {
								message = m_bundle.messageString("ReportFlowAction.AllSuccess.Message.fmt" ,dir.getDirectoryName() );
							}
							MessageUtil.displayMessage( m_frame, message, m_bundle.getString("ReportFlowAction.Title.txt"),	1, -1 );
						}
						break;
					default:
						break;
				}
			}
		} catch( MdException ex ) {
			String message = null;
			if (single) {
				// For one flow the exception text is shown as is; for several it is wrapped in a
				// format that marks it as a multiple-flow failure.
				message = ex.getLocalizedMessage();
			} else {
				message = m_bundle.messageString("ReportFlowAction.MultipleFlows.Exception.fmt" ,ex.getLocalizedMessage());
			}
			MessageUtil.displayMessage(m_frame,message,m_bundle.getString("ReportFlowAction.Title.txt"), 
							0, -1 );
		} catch( RemoteException ex ) {
			String message = null;
			if (single) {
				message = ex.getLocalizedMessage();
			} else {
				message = m_bundle.messageString("ReportFlowAction.MultipleFlows.Exception.fmt" ,ex.getLocalizedMessage());
			}
			MessageUtil.displayMessage(m_frame,message,m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
		} catch( IOException ex ) {
			String message = null;
			if (single) {
				message = ex.getLocalizedMessage();
			} else {
				message = m_bundle.messageString("ReportFlowAction.MultipleFlows.Exception.fmt" ,ex.getLocalizedMessage());
			}
			MessageUtil.displayMessage(m_frame,message,m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
		} catch( RuntimeException ex ) {
			String message = null;
			if (single) {
				// Runtime failures show fixed bundle text rather than the exception's own message.
				message = m_bundle.getString("ReportFlowAction.RunTimeException.txt");
			} else {
				message = m_bundle.getString("ReportFlowAction.MultipleFlows.RunTimeException.txt");
			}
			MessageUtil.displayMessage(m_frame,message,m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
		} finally {
			// Closing here runs on success, failure and cancel alike, so no connection outlives
			// the action.
			if( m_iworkserver != null ) {
				m_iworkserver.closeConnection();
			}
			m_iworkserver = null;
			// A failure to dispose the store is swallowed, so it cannot replace the message
			// already shown for an earlier error.
			try {
				if( store != null ) {
					store.dispose();
				}
			} catch( RemoteException rm ) {
			} // do nothing
		}
	}

	/**
	 * Runs the XML reporter once per flow with the same report name and directory. A flow that
	 * yields no output file or throws InvalidParameterException or SchedulerException is reported
	 * and the loop continues, and the result is false if any such flow occurred. Other checked
	 * exceptions leave the loop and reach actionPerformed.
	 */
	private boolean XMLReport( String name, IWorkspace workspace, Directory dir) throws RemoteException,MdException,IOException {
		boolean rc = true;
		int flows = m_elementList.length;

		for( int index = 0;index < flows; index++ ) {
			SchMgrFlowInfo info = (SchMgrFlowInfo) m_elementList[ index ];
			DeployedFlow flow = info.getDeployedFlow();

			try {
				ReportFlowToXML reporter;
				// A null directory is passed on as an empty directory name.
				reporter = new ReportFlowToXML( flow, name, dir != null ? dir.getDirectoryName() : "" ,workspace );
				reporter.writeFlow();

				// Without an output file the reporter's collected data is shown in a scrollable
				// dialog instead.
				if (reporter.hasOutputFile() == false) {
					MessageUtil.displayScrollableMessage(m_frame, reporter.getData(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
					rc = false;
				}
			} catch( InvalidParameterException ipe ) {
				MessageUtil.displayMessage(m_frame, ipe.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
				rc = false;
			} catch (SchedulerException ex) {
				MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
				rc = false;
			}
		}

		return rc;
	}

	/**
	 * Same per-flow loop as XMLReport, using the SAS reporter.
	 */
	private boolean SASReport( String name, IWorkspace workspace, Directory dir ) throws RemoteException, MdException, IOException {
		boolean rc = true;
		int flows = m_elementList.length;

		for( int index = 0; index < flows; index++ ) {
			SchMgrFlowInfo info = (SchMgrFlowInfo) m_elementList[index];
			DeployedFlow flow = info.getDeployedFlow();
			try {
				ReportFlowToSAS reporter;
				reporter = new ReportFlowToSAS(flow, name, dir != null ? dir.getDirectoryName() : "", workspace);
				reporter.writeFlow();
				if (reporter.hasOutputFile() == false) {
					MessageUtil.displayScrollableMessage(m_frame, reporter.getData(),m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
					rc = false;
				}
			} catch( InvalidParameterException ipe ) {
				MessageUtil.displayMessage(m_frame, ipe.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
				rc = false;
			} catch (ProviderException pe) {
				// A ProviderException is shown with message type 2 and sets the result to true.
				MessageUtil.displayMessage(m_frame, pe.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 2, -1);
				rc = true;
			} catch (SchedulerException ex) {
				MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
				rc = false;
			}
		}

		return rc;
	}

	/**
	 * Same per-flow loop using the CSV reporter, but the catch of Exception means RemoteException,
	 * MdException and IOException from one flow are shown and the remaining flows still run.
	 */
	private boolean CSVReport( String name, IWorkspace workspace, Directory dir) throws RemoteException, MdException, IOException {
		boolean rc = true;
		int flows = m_elementList.length;

		for( int index = 0; index < flows; index++ ) {
			SchMgrFlowInfo info = (SchMgrFlowInfo) m_elementList[index];
			DeployedFlow flow = info.getDeployedFlow();

			try {
				ReportFlowToCSV reporter;
				reporter = new ReportFlowToCSV(flow, name, dir != null ? dir.getDirectoryName() : "", workspace);
				reporter.writeFlow();
				if (reporter.hasOutputFile() == false) {
					MessageUtil.displayScrollableMessage(m_frame, reporter.getData(),m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
					rc = false;
				}
			} catch( InvalidParameterException ipe ) {
				MessageUtil.displayMessage(m_frame, ipe.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
				rc = false;
			} catch (Exception ex) {
				MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1);
				rc = false;
			}

		}

		return rc;
	}

	/**
	 * Builds the workspace server wrapper only when none exists yet, using the host and port of
	 * the TCP/IP connection found for the chosen server context. If no such connection exists, a
	 * message naming the server is shown and null is returned. Otherwise the existing wrapper's
	 * own check supplies the workspace.
	 */
	private IWorkspace checkConnectionToServer( ServerContext sc) throws RemoteException, MdException {
		if( m_iworkserver == null ) {		
			TCPIPConnection tcpip = IWorkspaceServer.getTCPIPConnection(sc, "440196D4-90F0-11D0-9F41-00A024BB830C"); 
			if (tcpip == null) {
				MessageUtil.displayMessage( m_frame, m_bundle.messageString("ReportFlowAction.ErrorMsg.NoWorkspaceServer.fmt",sc.getName()), m_bundle.getString("ReportFlowAction.Title.txt"), 0, -1 );
				return null;
			}
			m_iworkserver = new IWorkspaceServer( sc, "440196D4-90F0-11D0-9F41-00A024BB830C",tcpip.getHostName(),tcpip.getPort());
		}
		return m_iworkserver.checkConnectionToServer( m_frame, sc,"440196D4-90F0-11D0-9F41-00A024BB830C");
	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError carrying it as the cause, so the
	 * static bundle initializer fails with an Error instead of a checked exception.
	 */
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch( ClassNotFoundException e ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}

}
