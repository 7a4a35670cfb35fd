package com.ralnoro.scheduler.api.build;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.servers.sasprocs.submitSAS;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

/**
 * Imports a JobFlowDefintion from a CSV file.
 */
public class ImportFlowFromCSV extends submitSAS
										implements ImportFlowInterface {

	private String m_infile = null;
	private FlowInfo m_flow = null;
	private MdStore m_store = null;
	private String m_repos = null;
	private String m_name = null;

	/**
	 * Constructor.
	 *
	 * @param		infile		Input file.
	 * @param		workspace	Workspace for current batch server.
	 * @param		store		Metadata store.
	 * @param		repos		Metadata repository.
	 */
	public ImportFlowFromCSV(
				String infile, IWorkspace workspace, MdStore store, String repos) {
		super(workspace);
		m_infile = infile;
		m_store = store;
		m_repos = repos;
	}

	/**
	 * Get the flow information from the CSV file.
	 * 
	 * @return		FlowInfo.
	 */
	public FlowInfo	getFlowInfo() { return m_flow; }

	/**
	 * Override the name of flow.
	 * 
	 * @return		True if successful, otherwise false.
	 */
	public boolean setName(String name) {
		m_name = name;
		return true;
	}

	/**
	 * Get the name (ID) of the flow.
	 * 
	 * @return		Name, or null.
	 */
	public String	getName() {
		return (m_flow != null) ? m_flow.getName() : m_name;
	} 

	/**
	 * Import the jobs from the CSV file.
	 *
	 * @param		maxPredecessors		Max.number of predecessors.
	 * @return		True if successful.
	 */
	public boolean parse(int maxPredecessors)
						throws InvalidParameterException, 
								SchedulerException, RemoteException {

		// A missing workspace reports success without reading anything, so getFlowInfo() then
		// returns null.
		if (m_workspace == null)
			return true;

		IFileService fileService = m_workspace.FileService();
		String filerefName = "tempCSV";
		String accessMethodOrDevice = "DISK";
		String physicalName = m_infile;
		String hostOptions = "encoding='UTF8'";

		// The server may assign a different fileref name and writes it back into this holder; the
		// later deassign still uses the requested name.
		StringHolder assignedName = new StringHolder(filerefName);

		ITextStream file = null;
		IFileref fileRef = null;

		try {
			fileRef = fileService.AssignFileref(
				filerefName, accessMethodOrDevice, physicalName, hostOptions, assignedName);

			file = fileRef.OpenTextStream(
									StreamOpenMode.StreamOpenModeForReading, 1024);
	
			Vector vars = FlowInfo.getColumns(false);

			// The column order comes from FlowInfo.getColumns(false) and must match the order of
			// fields in each CSV line.
			m_flow = ImportFlowFromFile.processFlow(
											file, vars, maxPredecessors, m_store, m_repos);

			file.Close();

		} catch (GenericError ge) {
			// Close the stream before rethrowing so the server-side stream is not left open; a
			// failure while closing is ignored so the original error is kept.
			if (file != null) {
				try { file.Close(); } 
				catch (GenericError ge2) {}
				file = null;
			}
		    SchedulerException se = new SchedulerException();
	        se.initCause(ge);
	        throw se;
		}

		// Deassign runs only after a successful read; a failure here is logged and does not fail
		// the import.
		try {
			fileService.DeassignFileref(filerefName);
		}catch (GenericError ge) {
			m_store.getFactory().getUtil().printOutputln(ge.getMessage());
		}catch (RuntimeException rte) {
			m_store.getFactory().getUtil().printOutputln(rte.toString());
		}

		return true;
	}

}
