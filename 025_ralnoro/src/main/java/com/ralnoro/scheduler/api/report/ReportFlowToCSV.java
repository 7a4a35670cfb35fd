/*
 * Writes a deployed flow's data as CSV text. writeFlow builds the text with processFlow, a header
 * row of column names followed by one line per data row, and keeps it in a buffer that getData
 * returns. When a workspace is given, the buffer is also written through the workspace file
 * service to a UTF-8 file in the output directory. That path is then reported by hasOutputFile and
 * getOutputFile. The file name comes from the caller or from the scheduler's generated flow name,
 * with ".csv" added.
 */
package com.ralnoro.scheduler.api.report;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.Iterator;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

public class ReportFlowToCSV implements ReportFlowInterface
{
	private Scheduler m_scheduler = null;
	private IWorkspace m_workspace = null;
	private DeployedFlow m_flow = null;
	private String m_outdir = null;
	private ITextStream m_outfile = null;
	private StringBuffer m_csvbuffer = null;
	private String m_name = null;
	private String m_physicalName = null;
	
	public ReportFlowToCSV(DeployedFlow flow, String name, String dirpath, IWorkspace workspace)
	throws RemoteException,MdException
	{
		m_scheduler = flow.getSchedulingServer();
		m_workspace = workspace;
		m_flow = flow;
		m_outdir = dirpath;
		// A given name gets ".csv" appended. Otherwise the scheduler's generated flow name is
		// cleaned for file use, and a NullPointerException along that path falls back to the
		// flow's own name.
		if (name != null && name.length() > 0)
		{
			this.setName(name + ".csv");
		}
		else // name is null or empty
		{
			try
			{
				String flowname = m_scheduler.genFlowName(flow.getMetadataObject());
				this.setName(MetaUtilities.replaceInvalidCharactersInFileName(flowname)+".csv");
			}
			catch (NullPointerException npe)
			{
				this.setName(m_flow.getName() + ".csv");			
			}
		}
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
		// The buffer is filled by writeFlow, so call that first.
		return m_csvbuffer.toString();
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
	
	/**
	 * Without a workspace the CSV stays in memory and true is returned with no output file
	 * recorded. A GenericError while writing clears the path and returns false, and hasOutputFile
	 * then reports false.
	 */
	public boolean writeFlow() throws MdException,IOException,InvalidParameterException,
	SchedulerException
	{
		m_csvbuffer = processFlow(m_flow);
		
		if (m_workspace != null)
		{
			IFileService rio = m_workspace.FileService();
			
			String fileref = "tempCSV";
			// The path is stored before writing so the file ref can point at it and getOutputFile
			// can report it after success.
			m_physicalName = CommandUtilities.createFullPath(m_outdir, m_name, -1);
			String accessMethodOrDevice = "DISK";
			String hostOptions = "encoding='UTF8'";
			StringHolder assignedName = new StringHolder(fileref);
			try
			{
				// Write the CSV string to a text file.
				IFileref fileRef = rio.AssignFileref(fileref, accessMethodOrDevice, m_physicalName, hostOptions, assignedName);
				m_outfile = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 1024);
				m_outfile.Write(m_csvbuffer.toString());
				m_outfile.Close();
				rio.DeassignFileref(fileref);
				
				return true;
			}
			catch (GenericError ge)
			{
				m_physicalName = null;
				return false;
			}
		}
		return true;
	}
	
	// Quotes a cell value when it holds a comma
	private static String csvValue(Object obj)
	{
		// A null value becomes an empty cell; inside a quoted value each double quote is doubled,
		// so a,"b becomes "a,""b".
		String s = (obj != null? obj.toString() : "");
		if (s.indexOf(',') >= 0)
		{
			s = "\"" + s.replace("\"", "\"\"") + "\"";
		}
		return s;
	}
	
	// Essentially concatenates the data value tags into a string
	private StringBuffer processFlow(DeployedFlow flow) throws MdException,
	IOException, InvalidParameterException, SchedulerException
	{
		StringBuffer csvbuffer = new StringBuffer();
		
		// Header names come from the non-label column list and must line up, in order, with the
		// cells of each row from getData.
		Vector vars = FlowInfo.getColumns(false);
		Iterator iter = vars.iterator();
		// The header uses the non-label column names and assumes at least one column. Values are
		// joined with commas, and a value holding a comma is quoted, but for the last column,
		// which the importer (ImportFlowFromFile) reads to the end of the line.
		csvbuffer.append(iter.next().toString());
		while (iter.hasNext())
		{
			csvbuffer.append("," + iter.next().toString());
		}
		csvbuffer.append("\n");
		
		Vector data = flow.getData(true);
		iter = data.iterator();
		// Go through the rows
		while (iter.hasNext())
		{
			Vector row = (Vector)iter.next();
			Iterator cellIter = row.iterator();
			// Go through the columns
			Object obj = cellIter.next();
			// The first cell is read without a hasNext check, so each row must hold at least one
			// cell.
			csvbuffer.append(csvValue(obj));
			while (cellIter.hasNext())
			{
				obj = cellIter.next();
				// Checking hasNext after reading tells whether this is the last cell. For a row of
				// three cells, cells one and two pass through csvValue and cell three is written
				// raw.
				String objStr = (cellIter.hasNext()? csvValue(obj) : (obj != null? obj.toString() : ""));
				csvbuffer.append("," + objStr);		
			}
			csvbuffer.append("\n");
		}

		return csvbuffer; 
	}
}
