package com.ralnoro.scheduler.api.report;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.omg.CORBA.StringHolder;

/**
 * ReportFlowToXML - Define a Flow in the Native XML format.
 * <br>
 * Create a report about the specified flow objects(s) as a string and optionally a file.
 * The output string and file contains the content of the Flow .xml.
 */
public class ReportFlowToXML implements ReportFlowInterface {

  /** The Scheduler executing the flow */
  private Scheduler m_scheduler = null;

  /** The remote IWorkspace object.*/
  private IWorkspace m_workspace = null;

  /** The Deployed flow to create a definition for.*/
  private DeployedFlow m_flow = null;

  /** The directory to write the flow definition */
  private String m_outdir = null;

  /** The remote file to write the flow definition */
  private IBinaryStream m_outfile = null;

  /** The flow definition output */
  private StringBuffer m_xmlbuffer = new StringBuffer();

  /** The name of the deployed flow to create */
  private String m_name = null;

  /** The physical file name of the report */
  private String m_physicalName = null;

  /**
   * Create the report utility.
   * @param flow - The deployed flow to create XML for.
   * @param name - The name for the flow.
   * @param dirpath - The directory in which to write the output file.
   * @param workspace - The remote connection to write the file to.
   * @throws RemoteException - Thrown if there is a communication error.
   * @throws MdException - Thrown if there is an error resolving metadata.
   */
  public ReportFlowToXML(DeployedFlow flow, String name, String dirpath, IWorkspace workspace)
    throws RemoteException, MdException{

    m_scheduler = flow.getSchedulingServer();
    m_workspace = workspace;
    m_flow = flow;
    m_outdir = dirpath;

    // If the name is not specified perhaps the flow is already has a name,
    // if not give it a name.
    if (name != null && name.length() > 0) {
      // A caller-supplied name is used as given plus ".xml", without the invalid-character
      // replacement applied to generated names.
      setName(name + ".xml");
    } else {
      try {
        // Only a NullPointerException falls back to the flow's own name; any other failure from
        // name generation propagates out of the constructor.
        String flowname = m_scheduler.genFlowName(m_flow.getMetadataObject());
        setName(MetaUtilities.replaceInvalidCharactersInFileName(flowname) + ".xml");
      } catch (NullPointerException npe) {
        // The fallback name is not passed through replaceInvalidCharactersInFileName, so it may
        // contain characters the generated path keeps.
        setName(m_flow.getName() + ".xml");
      }
    }
  } // End simple constructor



  /**
   * Determine if there is a written report.
   * @return - Returns <c>true</c> if a file was written. (physical name) instance variable ... 
   */
  public boolean hasOutputFile(){

    // Set only inside writeFlow when a workspace is present, and reset to null if the remote write
    // fails, so this reflects the last write attempt.
    return (m_physicalName != null);
  } // End hasOutputFile



  /**
   * Get the physical file name of the report
   * @return - The physical file name of the report.
   */
  public String getOutputFile() {

    return (m_physicalName);
  } // End getOutputFile




   public String getData() {

    return(m_xmlbuffer.toString());    
   }


   public boolean setOUTDir(String dir) {
    m_outdir=dir;
    return (true);
   }


   public String getOUTDir() {

    return (m_outdir);
   }


  public boolean setName(String name) {
     m_name=name;
     return (true);
  }

   

  public String getName() {

      return (m_name);
  }
  

  /**
   * public boolean writeFlow(...) - Create the actual flow definition.
   */
  public boolean writeFlow() throws MdException, IOException, InvalidParameterException, SchedulerException {

    // The buffer is never cleared, so calling writeFlow twice appends a second xmlFlowDef element
    // to the same buffer and file.
    m_xmlbuffer.append("<xmlFlowDef Name=\"" + getName() + "\" Version=\"1.0\">\n");
    // Create a definition.

    String control =
      "<!--These statements have been generated with SAS Scheduling API on \"{0}\". " +
      "Modify at your own risk.  Changes may render the definition of \"{1}\" unusable.-->";

    Calendar date = new GregorianCalendar(Locale.US);
    // The timestamp in the generated comment is formatted from a GMT calendar so the date does not
    // depend on the client's zone.
    date.setTimeZone(TimeZone.getTimeZone("GMT"));
    Object[] args = {date.getTime(), getName()};
    String keycomment = MessageFormat.format(control, args);

    m_xmlbuffer.append(keycomment + "\n");
    m_xmlbuffer.append(m_flow.getXML());

    m_xmlbuffer.append("</xmlFlowDef>\n");

    // Write the flow definition to the server disk where the scheduling server is.
    if (m_workspace != null) {

      IFileService rio = m_workspace.FileService();
      IFileref fileref = null;

      String fileref_name = "tempXML";
      // The path is computed before the write and kept only if the write succeeds; the catch below
      // clears it.
      m_physicalName = CommandUtilities.createFullPath(m_outdir,m_name,-1);
      String accessMethodOrDevice = "DISK";
      String hostOptions = "";
      StringHolder assignedName =  new StringHolder(fileref_name);

      try {
        fileref = rio.AssignFileref(fileref_name, accessMethodOrDevice, m_physicalName , hostOptions, assignedName);
        m_outfile = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
        // Prepend xml header.
        // TODO : See if the binary has CARRIAGE RETURN and NEWLINE in it.
        m_outfile.Write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes() );
       // The body is encoded as UTF-8 to match the encoding declared in the header line just
       // written.
       m_outfile.Write( m_xmlbuffer.toString().getBytes("UTF8")) ;
        // Close the file stream.
        m_outfile.Close();
        rio.DeassignFileref(fileref_name);
      } catch (GenericError ge) {
        // Clearing the name makes hasOutputFile report false after a failed write; the string from
        // getData still holds the XML.
        m_physicalName = null;
        return ( false );
      }
    } // end m_workspace != null

    // Also returned when no workspace was given, in which case only the in-memory string is
    // produced.
    return ( true );

  } // End writeFlow


} // End Class
