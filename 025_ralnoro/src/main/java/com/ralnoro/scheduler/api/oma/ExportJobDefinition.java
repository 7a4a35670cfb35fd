/*
 * Builds the XML used to export one job: a JobDef element with its command line, host and optional
 * user, and a Dependencies element for the job's triggering event. The job name, type, command and
 * user come from JobDefinition through the constructor, which reads the name from the remote job
 * and so can throw RemoteException. The name may carry an id in braces. A caller can call
 * blankJobIds first to swap that id for a placeholder tied to a flow id. The static helpers
 * recognise that placeholder and recover the flow id from it.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.JFJob;

import java.rmi.RemoteException;

public class ExportJobDefinition extends JobDefinition
{

  /**
   * Remote job object, read again inside generateXML for the description and the created and
   * modified dates.
   */
  private JFJob m_jfjob;
  private String m_location;
  private String m_host;
  /**
   * Placeholder id written in place of the real job id; null means the real id is kept.
   */
  private String m_blankJobId = null;

  public static final String ID_Prefix = "Id=\"";
  public static final String ID_Blank = "XXXXXXXX";

  /**
   * Delegates with a null location, so the Location attribute later prints as the text "null".
   */
  public ExportJobDefinition ( JFJob job, int type, String command, 
                               String username, String host ) 
                               throws RemoteException
  {
    this(job, type, command, null, username, host);
  }

  public ExportJobDefinition ( JFJob job, int type, String command, 
                               String location, String username, String host ) 
                               throws RemoteException
  {
    super(JobEvent.getName(job), type, command, username);
    m_jfjob = job;
    m_location = location;
    m_host = host;
  }

  /**
   * Sets the state that generateXML reads, so it must run before generateXML to take effect.
   * Example: flowId "F1" gives "XXXXXXXX.F1", and null restores the real id.
   */
  public void blankJobIds(String flowId)
  {
    if ( flowId != null )
      m_blankJobId = new StringBuffer().append(ID_Blank).append(".").append(flowId).toString();
    else
      m_blankJobId = null;
  }

  /**
   * Matches ID_Blank anywhere in the id, not only at the start; a null id throws
   * NullPointerException.
   */
  public static boolean isIdBlanked(String id)
  {
    int index = id.indexOf(ID_Blank);
    return (index >=0 );
  }


  /**
   * Takes the text after the first ID_Blank and drops one leading dot. Example: "XXXXXXXX.F1"
   * gives "F1", and an id without ID_Blank gives null.
   */
  public static String getFlowIdFromBlankedJobId(String blankedJobId)
  {
    int index = blankedJobId.indexOf(ID_Blank);
    if ( index >=0 )
    {
      String id = blankedJobId.substring(index + ID_Blank.length());
      if ( id.startsWith(".") )
        return id.substring(1);
      else
        return id;
    }
    return null;
  }


  public String generateXML()
  {
    // A job with no name or command yields an empty string rather than a partial element.
    if ( m_name == null ) return "";
    if ( m_command == null ) return "";
    StringBuffer jobXML = new StringBuffer();
    String jobName = m_name;
    // Double quotes in the description become apostrophes so they cannot end the attribute early;
    // no other value is altered.
    String jobId = null;
    String desc = 
     MetaUtilities.replaceString(DeployedJob.getDescription(m_jfjob),
                                 "\"", "'");

    // Get the id from name
    int start = jobName.indexOf("{");
    // A name holding "{" must also hold "}" after it, or substring throws. Example: "Load{A12}"
    // gives name "Load" and id "A12".
    if ( start > -1 )
    {
      jobId = jobName.substring(start+1, jobName.indexOf("}"));
      jobName = jobName.substring(0, start);
    }
    if ( jobId != null )
    {
      // When ids are blanked, the Id attribute takes the placeholder instead of the braced id,
      // while the name is still stripped of it.
      if ( m_blankJobId != null )
      {
        jobXML.append("<JobDef Name=\"").append(jobName).append("\" ").
             append(ID_Prefix).append(m_blankJobId).append("\" ").
             append("Type=\"").append(m_type).
             append("\" Location=\"").append(m_location).
             append("\" Description=\"").append(desc).
             append("\" Created=\"").
             append(DeployedJob.getDateCreated(m_jfjob, false)).
             append("\" Modified=\"").
             append(DeployedJob.getDateModified(m_jfjob, false)).
             append("\">\n");
      }
      else
      {
        jobXML.append("<JobDef Name=\"").append(jobName).append("\" ").
             append(ID_Prefix).append(jobId).append("\" ").
             append("Type=\"").append(m_type).
             append("\" Location=\"").append(m_location).
             append("\" Description=\"").append(desc).
             append("\" Created=\"").
             append(DeployedJob.getDateCreated(m_jfjob, false)).
             append("\" Modified=\"").
             append(DeployedJob.getDateModified(m_jfjob, false)).
             append("\">\n");
      }
    }
    else
    {
      // Without braces the full name is written and no Id attribute is emitted.
      jobXML.append("<JobDef Name=\"").append(m_name).
             append("\" Type=\"").append(m_type).
             append("\" Location=\"").append(m_location).
             append("\" Description=\"").append(desc).
             append("\" Created=\"").
             append(DeployedJob.getDateCreated(m_jfjob, false)).
             append("\" Modified=\"").
             append(DeployedJob.getDateModified(m_jfjob, false)).
             append("\">\n");
    }
    jobXML.append("<JobCmdLine  Value=\"").append(m_command).append("\"/>\n");
    jobXML.append("<Host  Value=\"").append(m_host).append("\"/>\n");

    // UserName is optional, unlike Host, which is always written even when null.
    if ( m_username != null )
    {
      jobXML.append("<UserName  Value=\"").append(m_username).append("\"/>\n");
    }
    jobXML.append("</JobDef>\n");
    return jobXML.toString();
  }

  public String generateDependenciesXML()
  {
    // Returns null, not "", when there is no dependency, name or type, so callers can skip the
    // section.
    if ( m_dependency == null ) return null;
    if ( m_name == null ) return null;
    if ( m_type == null ) return null;

    StringBuffer depXML = new StringBuffer();
    String jobName = m_name;

    // Strip the id from the name
    int start = jobName.indexOf("{");
    if ( start > -1 )
    {
      jobName = jobName.substring(0, start);
    }

    // The Reference uses the name with its braced id removed, matching the Name that generateXML
    // writes.
    depXML.append("<Dependencies  Name=\"").append(m_dependency.toString()).
           append("\" Type = \"").append(m_type).
           append("\" Reference=\"").append(jobName).
           append("\" Description=\"").append(m_dependency.getDescription()).
           append("\">\n");

    // A grouping event writes its own combination, while any single event is wrapped in an OR
    // Events element so the output shape stays the same.
    if ( m_dependency instanceof GroupingEvent )
    {
      depXML.append(m_dependency.generateXML(true));
    }
    else
    {
      depXML.append("<Events CombinationType=\"OR\">\n");
      depXML.append(m_dependency.generateXML(true));
      depXML.append("</Events>\n");
    }

    depXML.append("</Dependencies>\n");

    return depXML.toString();
  }

}
