package com.ralnoro.sasserver.submit;

import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.net.server.SubmitOutput;
import com.ralnoro.rmi.Connection;
import com.ralnoro.util.Strings;

import java.beans.PropertyChangeListener;

/**
 * Server side of the Submit bean for an IOM workspace; it sends program text to the workspace
 * language service and reads back log and listing text.
 */
public class FinalIOMSubmit extends _rprxIOMSubmit
{
  private static String FACTORYCLASS = "sashelp.iom.ofactory.class";
  private static String WORKSPACEKEY = "IOM:sasworkspace";
  private static String FACTORYKEY   = "IOM:factory";
  IWorkspace m_wi;
  ILanguageService m_si;
  SubmitOutput m_so;
  Connection m_ctxt;

/**
 * Initialize this session by accessing the workspace and getting the
 * language service object.
 */
  public void initialize()
  {
    super.initialize();
    _p("inititialize");
    m_ctxt = _RemoteObject_getContext();
    m_wi = (IWorkspace) m_ctxt.getObject(WORKSPACEKEY);
    // Every submit and flush goes through this language service; if initialize has not run, m_si
    // stays null and the log and listing readers throw a NullPointerException.
    m_si = m_wi.LanguageService();
  }

/**
 * The last submitted program text.
 */
  String lastSubmit;
/**
 * getProgramText()
 * get the last submitted program
 */
  public String getProgramText()
  {
    return lastSubmit;
  }
/**
 * setProgramText(java.lang.String text)
 * submit the program
 * @param text The program text to submit.
 */
  public void setProgramText(String text)
  {
    // The text is recorded even when it is null or empty, so getProgramText returns it although
    // nothing was submitted.
    lastSubmit = text;
    if (text != null && text.length() > 0)
    {
      _setProgramText(text);
      _p("firing events");
      // Events fire with null old and new values, so listeners must read the new values back
      // through the getters.
      fpc("programText");
      fpc("logText");
      fpc("outputText");
      fpc("lastLogText");
      fpc("lastOutputText");
    }
  }
/**
 * _setProgramText(java.lang.String text)
 * submit the program without firing property change events
 * @param text The program text to submit.
 */
  public void _setProgramText(String text)
  {
    _p("setProgramText=" + text);
    if (text != null && text.length() > 0)
    {
      // With no language service the submit is silently skipped.
      if (m_si != null)
      {
        try
        {
          m_si.Submit(text);
        }
        catch(GenericError _te)
        {
          // GenericError is rethrown as an unchecked exception that keeps only its message text.
          throw new RuntimeException(_te.toString());
        }
      }
    }
  }
/**
 * getLogText()
 * get all SAS log text since this "session" started.
 * @return java.lang.String
 */
  public String getLogText()
  {
    _p("getLogText");
    String filledString = "";
    try
    {
      String x = "";
      do
      {
        // Reads in chunks of 256 until an empty or null chunk comes back; a null chunk is still
        // appended, so it adds the text "null" to the result.
        x = m_si.FlushLog(256);
        filledString += x;
      }
      while(x != null && !x.equals(""));
    }
    catch(GenericError _te)
    {
      throw new RuntimeException(_te.toString());
    }
    return filledString;
  }
/**
 * getOutputText()
 * get all SAS LISTING output since this "session" started.
 * @return java.lang.String with output.
 */
  public String getOutputText()
  {
    _p("getOutputText");
    String filledString = "";
    try
    {
      String x = "";
      do
      {
        // Same chunked drain as the log, applied to the listing.
        x = m_si.FlushList(256);
        filledString += x;
      }
      while(x != null && !x.equals(""));
    }
    catch(GenericError _te)
    {
      throw new RuntimeException(_te.toString());
    }
    return filledString;
  }
/**
 * getLastLogText()
 * same as getLogText() since we have no good method of just getting
 * the new SAS Log.
 * @return java.lang.String log
 */
  public String getLastLogText()
  {
    _p("getLastLogText");
    // Flushing consumes the log, so this call and getLogText each return only what the other left
    // behind.
    String text = getLogText();
    return text;
  }
/**
 * getLastOutputText()
 * same as getOutputText() since we have no good method of just getting
 * the new SAS Output.
 * @return java.lang.String with output.
 */
  public String getLastOutputText()
  {
    _p("getLastOutputText");
    String text = getOutputText();
    return text;
  }
/**
 * fillString(String[] lines)
 * Fill a String with array elements, putting in newlines between array elements.
 * @param lines an array of strings.
 * @return java.lang.String filled string.
 */
  private String fillString(String[] lines)
  {
    return Strings.concatenate(lines, "", "\n", "\n");
  }
/**
 * fpc(String s)
 * Fire a PropertyChanged Event.
 * @param s PropertyChangedEvent name.
 */
  private void fpc(String s)
  {
    firePropertyChange(s, null, null);
  }
/**
 * addPropertyChangeListener(java.beans.PropertyChangeListener pcl)
 * add the property change listener to the list of listeners.
 * @param pcl the listener to add
 */
  public void addPropertyChangeListener(PropertyChangeListener pcl)
  {
     _p("addPropertyChangeListener:" + pcl);
     super.addPropertyChangeListener(pcl);
  }
/**
 * removePropertyChangeListener(java.beans.PropertyChangeListener pcl)
 * remove the property change listener from the list of listeners.
 * @param pcl the listener to remove
 */
  public void removePropertyChangeListener(PropertyChangeListener pcl)
  {
    _p("removePropertyChangeListener:" + pcl);
    super.removePropertyChangeListener(pcl);
  }

  protected void finalize()
    throws Throwable
  {
    _p("finalize");
    // Releases the remote language service; this throws if initialize never set m_si.
    m_si._release();
    m_si = null;
    super.finalize();
  }

}
