/*
 * Turns a deployed flow's data into a SAS table through a workspace, reusing statement submission
 * from submitSAS. writeFlow first joins the rows into comma-separated lines with no header and
 * writes them to a temporary UTF-8 file ref. It then assigns a library on the output directory and
 * submits a generated DATA step that reads each line and splits it into one character variable per
 * flow column. The file ref and libref are released after submission, and submission errors are
 * rethrown only after that cleanup.
 */
package com.ralnoro.scheduler.api.report;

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
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.sasprocs.submitSAS;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

public class ReportFlowToSAS extends submitSAS implements ReportFlowInterface
{
	/**
	 * Message bundle for this class; it supplies the data set name overflow message.
	 */
	private static final ResourceBundle m_bundle 
	= MetaUtilities.getMyResourceBundle(ReportFlowToSAS.class);
	
	private DeployedFlow m_flow = null;
	private String m_outdir = null;
	private ITextStream m_outfile = null;
	private StringBuffer m_buffer = null;
	private String m_name = null;
	private String m_physicalName = null;
	
	public ReportFlowToSAS(DeployedFlow flow, String name, String dirpath, IWorkspace workspace)
	throws RemoteException
	{
		super(workspace);

		m_flow = flow;
		m_outdir = dirpath;
		// The name gets no extension because it becomes the table name in the generated DATA step.
		if (name != null && name.length() > 0)
			this.setName(name);
		else // name is null or empty
			this.setName(flow.getName());
	}
	
	public boolean hasOutputFile()
	{
		return (m_physicalName != null);
	}
	
	public String getOutputFile()
	{
		return m_physicalName;
	}
	
	public String getData()
	{
		return m_buffer.toString();
	}
	
	public boolean setOUTDir(String dir)
	{
		m_outdir = dir;
		return true;
	}
	
	public String getOUTDir()
	{
		return m_outdir;
	}
	
	public boolean setName(String name)
	{
		m_name = name;
		return true;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public boolean writeFlow() throws MdException,IOException,InvalidParameterException,
	SchedulerException
	{		
		// Without a workspace the text stays in the buffer and true is returned.
		m_buffer = processFlow(m_flow);
		
		if (m_workspace != null)
		{
			InvalidParameterException ivpe = null;
			SchedulerException sche = null;

			// Write the buffer to a SAS table.  This requires two steps:
			//		1. write the buffer to a text file
			//		2. convert the text file into a SAS table
			IFileService rio_file = m_workspace.FileService();
			IDataService rio_data = m_workspace.DataService();
			
			// First, write the text file...
			String fileref = "tempDS";
			// An empty physical name with the TEMP device requests a temporary file; the empty
			// string also makes hasOutputFile report true unless a GenericError clears it.
			m_physicalName = "";
			String accessMethodOrDevice = "TEMP";
			String hostOptions = "encoding='UTF8'";
			StringHolder assignedName = new StringHolder(fileref);
			String libref = "scheduler";
			ILibref libRef = null;
			
			try
			{
				// Write the data string to a text file.
				IFileref fileRef = rio_file.AssignFileref(fileref, accessMethodOrDevice, m_physicalName, hostOptions, assignedName);
				m_outfile = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 1024);
				m_outfile.Write(m_buffer.toString());
				m_outfile.Close();
				
				// Now that the text file is ready, assign a libref.
				libRef = rio_data.AssignLibref(libref, "", m_outdir, "mixed_case=yes");
			}
			catch (GenericError ge)
			{
				m_physicalName = null;
				return false;
			}
			catch(NoLibrary ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			catch(InvalidEngine ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			catch(NoAccessMethod ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			catch(LNameNoAssign ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			catch(InvalidLName ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			catch(InvalidPName ex)
			{
				SchedulerException se = new SchedulerException();
				se.initCause(ex);
				throw se;
			}
			
			// Now that the text file and libref are assigned, create the SAS table.
			StringBuffer sascode = new StringBuffer();
			StringBuffer sascode2 = new StringBuffer();
			
			sascode.append("options validvarname=any;\n");
			// The table name is written as a quoted name literal with single quotes doubled, so
			// names with spaces or quotes are accepted under validvarname=any; the helper variable
			// line is dropped from the output.
			sascode.append("data "+ libRef.Name().trim() + ".'" + escapeQuotes(m_name) + "'n (drop=line);\n");
			sascode.append("  infile " + fileref + " MISSOVER LRECL=1024 PAD;\n");
			// Each record is read whole into line; MISSOVER and PAD keep a short record from
			// reading ahead into the next one.
			sascode.append("  input line $CHAR1024.;\n");

			// Add the variables here.
			Vector vars = FlowInfo.getColumns(false);
			// vars and labels are read at the same index, so both lists must have the same size
			// and order.
			Vector labels = FlowInfo.getColumns();
			int num = vars.size();
			int position = 0;
			for (int i=0; i<num; i++)
			{
				String columnName = (String)vars.get(i);
				String varname = MetaUtilities.replaceInvalidCharacters(columnName);
				String label = (String)labels.get(i);
				// scan positions are 1-based, so column i reads field i+1; for example, the third
				// column reads scan(line, 3, ',').
				position++;
				sascode.append("  attrib " + varname + " length=$512. label='" + escapeQuotes(label) + "';\n");
				// Assignments are collected separately and appended after every attrib statement,
				// so each variable's length and label are set before it is first assigned.
				sascode2.append("  " + varname + " = scan(line, " + position +", ',');\n");
			}
			sascode.append(sascode2.toString());
			sascode.append("run;\n");
			
			try
			{
				super.submitStatements(sascode);
			}
			catch(SchedulerException ex)
			{
				// A failed submission with a name over 32 characters, the SAS limit for table
				// names, is reported as a name overflow; other failures are kept to be rethrown
				// unchanged.
				if (m_name.length() > 32)
				{
					ivpe = new InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("ReportFlowToSAS.DataSetNameOverflow.fmt"), m_name));
					ivpe.initCause(ex);
				}
				else
				{
					sche = ex;
				}
			}
			
			// Cleanup runs whether or not submission failed, and its own errors are ignored so
			// they cannot replace the saved exception.
			try
			{
				rio_file.DeassignFileref(fileref);
			}
			catch(GenericError ge)
			{
			}
			catch(RuntimeException rte)
			{
			}
			
			try
			{
				rio_data.DeassignLibref(libref);
			}
			catch(LNameNoAssign lnna)
			{
			}
			catch(NoWorkDeassign nwd)
			{
			}
			catch(LibraryInUse liu)
			{
			}	
			catch(GenericError ge)
			{
			}
			catch(RuntimeException rte)
			{
			}

			// Saved errors are thrown only after both references have been released.
			if (ivpe != null) throw ivpe;
			if (sche != null) throw sche;
			
			// m_status and m_statusMsg are inherited; a status of 1 after submission becomes a
			// ProviderException carrying that message.
			if (m_status == 1)
			{
				ProviderException ex = new ProviderException(m_statusMsg);
				throw ex;
			}
			
			return true;
		}
		
		return true;
	}
	
	// Doubles single quotes so the value can sit inside a quoted SAS literal
	private static String escapeQuotes(String value)
	{
		// A null value passes through as null.
		return value == null ? null : value.replace("'", "''");
	}
	
	// Essentially concatenates the data value tags into a string
	private StringBuffer processFlow(DeployedFlow flow)
	throws MdException,IOException,InvalidParameterException,SchedulerException
	{
		// No header row is written here, since the DATA step maps columns by position.
		StringBuffer buffer = new StringBuffer();
		
		Vector data = flow.getData(true);
		Iterator iter = data.iterator();
		// Go through the rows
		while (iter.hasNext())
		{
			Vector row = (Vector)iter.next();
			Iterator cellIter = row.iterator();
			// Go through the columns
			Object obj = cellIter.next();
			// A null cell becomes a single space rather than nothing, because scan treats adjacent
			// commas as one delimiter and an empty field would shift later columns.
			buffer.append(obj != null? obj.toString() : " ");
			while (cellIter.hasNext())
			{
				obj = cellIter.next();
				buffer.append("," + (obj != null? obj.toString() : " "));
			}
			buffer.append("\n");
		}

		return buffer; 
	}
}
