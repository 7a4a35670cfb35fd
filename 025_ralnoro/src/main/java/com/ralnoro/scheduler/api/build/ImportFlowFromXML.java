package com.ralnoro.scheduler.api.build;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

/**
 * Imports a JobFlowDefintion from an XML file.
 */
public class ImportFlowFromXML implements ImportFlowInterface {

	private String m_infile = null;
	private IWorkspace m_workspace = null;
	private FlowInfo m_flow = null;
	private MdStore m_store = null;
	private String m_repos = null;
	private Vector m_flows = new Vector();

	private String m_schUser = null;
	private String m_schPass = null;

	/**
	 * Constructor.
	 *
	 * @param		infile		Input file.
	 * @param		workspace	Workspace for current batch server.
	 * @param		store		Metadata store.
	 * @param		repos		Metadata repository.
	 * @param		schUser		Metadata user ID of the scheduling server.
	 * @param		schPass		Metadata password of the scheduling server.
	 */
	public ImportFlowFromXML(
				String infile, IWorkspace workspace, MdStore store, String repos,
				String schUser, String schPass) {

		m_infile = infile;
		m_workspace = workspace;
		m_store = store;
		m_repos = repos;

		m_schUser = schUser;
		m_schPass = schPass;
	}

	/**
	 * Get the flow information from the XML file.
	 * 
	 * @return		FlowInfo.
	 */
	public FlowInfo	getFlowInfo() { return m_flow; }

	/**
	 * Get the list of flows.
	 * 
	 * @return		List of FlowInfo.
	 */
	public List	getListofFlowInfo() { return m_flows; }

	/**
	 * Get the input file to import.
	 * 
	 * @return		Input file.
	 */
	public String	getData() { return m_infile; }

	/**
	 * Override the name of flow.
	 * 
	 * @return		True if successful, otherwise false.
	 */
	public boolean setName(String name) {
		if (m_flow != null) {
			m_flow.setName(name);
			return true;
		}

		return false;
	}

	/**
	 * Get the name (ID) of the flow.
	 * 
	 * @return		Name, or null.
	 */
	public String	getName() {
		return (m_flow != null) ? m_flow.getName() : null;
	} 

	/**
	 * Import the jobs from the XML file.
	 *
	 * @param		maxPredecessors		Max.number of predecessors.
	 * @return		True if successful.
	 */
	public boolean parse(int maxPredecessors)
						throws InvalidParameterException, SchedulerException {

		if (m_workspace == null)
			return false;

		IFileService fileService = m_workspace.FileService();
		String filerefName = "tempXML";
		String accessMethodOrDevice = "DISK";
		String hostOptions = "";

		StringHolder assignedName = new StringHolder(filerefName);

		IBinaryStream file = null;

		try {
			IFileref fileRef = fileService.AssignFileref(
				filerefName, accessMethodOrDevice, m_infile, hostOptions, assignedName);

			ByteArrayOutputStream xml = new ByteArrayOutputStream();

			// The holder's value is replaced on each Read; a zero-length result marks end of file.
			byte[] buffer = new byte[1024];
			OctetSeqHolder holder = new OctetSeqHolder(buffer);

			file = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
			boolean eof = false;
			while (!eof) {
				file.Read(1024, holder);
				// The chunks are collected as bytes and decoded together, so a multibyte UTF-8
				// character split across chunks stays intact.
				xml.write(holder.value, 0, holder.value.length);
				if (holder.value.length == 0)
					eof = true;
			}

			//
			// There might be multiple flows in the file.
			//
			m_flows = DeployedFlow.generateFlowsFromXML(
										new String(xml.toByteArray(), "UTF8"), m_store, m_repos,
										m_schUser, m_schPass);

			// Get the flow information from the last flow.
			//
			if (m_flows.size() > 0)
				m_flow = (FlowInfo)m_flows.get(m_flows.size()-1);

			file.Close();

			// The fileref is deassigned only on success; on error it stays assigned.
			fileService.DeassignFileref(filerefName);

		} catch (UnsupportedEncodingException uee) {
		    SchedulerException se = new SchedulerException();
	        se.initCause(uee);
	        throw se;
		} catch (GenericError ge) {
			if (file != null) {
				try { file.Close(); } 
				catch (GenericError ge2) {}
				file = null;
			}
		    SchedulerException se = new SchedulerException();
	        se.initCause(ge);
	        throw se;
		}

		return true;
	}

}
