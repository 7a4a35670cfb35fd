package com.ralnoro.scheduler.api.build;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.sasprocs.submitSAS;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.Iterator;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

/**
 * Imports a JobFlowDefintion from a SAS data set.
 */
public class ImportFlowFromSAS extends submitSAS
										implements ImportFlowInterface {

	private String m_indir = null;
	private FlowInfo m_flow = null;
	private MdStore m_store = null;
	private String m_repos = null;
	private String m_name = null;

	/**
	 * Constructor.
	 *
	 * @param		sasfile		SAS data set that holds the flow data.
	 * @param		workspace	Workspace for current batch server.
	 * @param		store		Metadata store.
	 * @param		repos		Metadata repository.
	 */
	public ImportFlowFromSAS(
				String sasfile, IWorkspace workspace, MdStore store, String repos) {
		super(workspace);

		m_indir = CommandUtilities.getDirnameForBatchServer(sasfile, null);
		m_name = CommandUtilities.getBasenameForBatchServer(sasfile, null);

		m_store = store;
		m_repos = repos;
	}

	/**
	 * Get the flow information from the SAS data set.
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
	 * Import the jobs from the SAS data set.
	 *
	 * @param		maxPredecessors		Max.number of predecessors.
	 * @return		True if successful.
	 */
	public boolean parse(int maxPredecessors)
						throws InvalidParameterException, 
								SchedulerException, RemoteException {

		// Unlike the CSV importer, a missing workspace is reported as failure here.
		if (m_workspace == null)
			return false;

		IFileService fileService = m_workspace.FileService();
		String filerefName = "tempSAS";
		// A TEMP fileref is a scratch file on the server, so no physical path is needed. The SAS
		// step writes into it and it is read back below.
		String accessMethodOrDevice = "TEMP";
		String physicalName = "";
		String hostOptions = "encoding='UTF8'";

		StringHolder assignedName = new StringHolder(filerefName);

		ITextStream file = null;
		IFileref fileRef = null;


		IDataService dataService = m_workspace.DataService();
		String libraryName = "scheduler";
		ILibref libRef = null;

		try {

			fileRef = fileService.AssignFileref(
				filerefName, accessMethodOrDevice, physicalName, hostOptions, assignedName);

			// The mixed_case option keeps the case of member names in this library.
			libRef = dataService.AssignLibref(libraryName, "", m_indir, "mixed_case=yes");

		} catch (GenericError ge) {
			// Cannot assign the fileref or the libref.
			return false;
		} catch (NoLibrary ex) {
			return false;
		} catch (InvalidEngine ex) {
			return false;
		} catch (NoAccessMethod ex) {
			return false;
		} catch (LNameNoAssign ex) {
			return false;
		} catch (InvalidLName ex) {
			return false;
		} catch (InvalidPName ex) {
			return false;
		}

		StringBuffer sascode = new StringBuffer();

		StringBuffer lineExpr = new StringBuffer();

		// validvarname=any and validmemname=extend are needed for the quoted name literal and for
		// column names with non-standard characters.
		sascode.append("options validvarname=any validmemname=extend;\n");
		sascode.append("data _null_;\n");
		sascode.append("  set " + libRef.Name().trim() + "." + toNameLiteral(m_name) + ";\n");
		sascode.append("  file " + filerefName + " LRECL=1024 PAD;\n");
		sascode.append("  length line $1024.;\n");

		Vector vars = FlowInfo.getColumns(false);
		Iterator i = vars.iterator();
		int position = 0;
		// Builds one expression that joins all columns with commas in getColumns() order, e.g.
		// three columns give "trim(a) || ',' || trim(b) || ',' || trim(c)". This matches how
		// processFlow splits each line.
		lineExpr.append("  line = ");
		while (i.hasNext()) {
			String var = i.next().toString();
			String varname = MetaUtilities.replaceInvalidCharacters(var);

			if (position == 0)
				lineExpr.append("trim(" + varname + ")");
			else
				lineExpr.append(" || ',' || trim(" + varname + ")");

			position++;
		}
		lineExpr.append(";\n");
		sascode.append(lineExpr.toString());

		// Each line is written padded to 1024 characters, so the stream is opened with a larger
		// buffer below.
		sascode.append("  put line $CHAR1024.;\n");
		sascode.append("run;\n");

		m_store.getFactory().getUtil().printOutputln(sascode.toString());

		// Submit the code to the workspace server; it writes the
		// data set rows as comma-separated lines into the temporary fileref.
		//
		submitStatements(sascode);

		try {
			file = fileRef.OpenTextStream(
									StreamOpenMode.StreamOpenModeForReading, 32767);
	
			m_flow = ImportFlowFromFile.processFlow(
											file, vars, maxPredecessors, m_store, m_repos);

			file.Close();

		} catch (GenericError ge) {
			if (file != null) {
				try { file.Close(); } 
				catch (GenericError ge2) {}
				file = null;
			}

			SchedulerException se = new SchedulerException(ge.toString());
			se.initCause(ge);
		    throw se;

		} catch (RuntimeException rte) {
			rte.printStackTrace();

			SchedulerException se = new SchedulerException(rte.toString());
			se.initCause(rte);
		    throw se;
		}

		try {
			fileService.DeassignFileref(filerefName);
		}catch (GenericError ge) {
			m_store.getFactory().getUtil().printOutputln(ge.getMessage());
		}catch (RuntimeException rte) {
			m_store.getFactory().getUtil().printOutputln(rte.toString());
		}

		try {
			dataService.DeassignLibref(libraryName);
		}catch (LNameNoAssign lnna) {
			m_store.getFactory().getUtil().printOutputln(lnna.getMessage());
		}catch (NoWorkDeassign nwd) {
			m_store.getFactory().getUtil().printOutputln(nwd.getMessage());
		}catch (LibraryInUse liu) {
			m_store.getFactory().getUtil().printOutputln(liu.getMessage());
		}catch (GenericError ge) {
			m_store.getFactory().getUtil().printOutputln(ge.getMessage());
		}catch (RuntimeException rte) {
			m_store.getFactory().getUtil().printOutputln(rte.toString());
		}

		return true;
	}

	/**
	 * Quote a member name as a SAS name literal.
	 *
	 * @param		name		Member name.
	 * @return		Name literal.
	 */
	private static String toNameLiteral(String name) {
		// Embedded single quotes are doubled inside the literal: O'Hare becomes 'O''Hare'n, and
		// null becomes ''n.
		String value = (name == null) ? "" : name;
		return "'" + value.replace("'", "''") + "'n";
	}

}
