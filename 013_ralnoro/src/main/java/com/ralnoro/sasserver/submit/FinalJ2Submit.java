package com.ralnoro.sasserver.submit;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SubmitOutput;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.Strings;

import java.beans.PropertyChangeListener;

/**
 * Server side of the Submit bean for a workspace reached through com.ralnoro.net.server; it keeps the
 * result of the last submit for the "last" getters.
 */
public class FinalJ2Submit extends _rprxJ2Submit
{
  WorkspaceInterface m_wi;
  com.ralnoro.net.server.SubmitInterface m_si;
  SubmitOutput m_so;
  Connection m_ctxt;

/**
 * Initialize this session by accessing the workspace and getting the
 * language service object.
 */
  public void initialize()
  {
    super.initialize();
    m_ctxt = _RemoteObject_getContext();
    m_wi = (WorkspaceInterface) m_ctxt._getWorkspace();
    Object _o = null;
    try 
    {
      // Every remote call is bracketed by enter and exit, with the exit in a finally so it also
      // runs when the call fails.
      _o = _RemoteObject_enter("getLanguageObject");
      Object o = m_wi.getLanguageObject();
      m_si = (com.ralnoro.net.server.SubmitInterface) o;
    }
    catch(ServerBusyTimeoutException _te)  
    {
      // Busy timeouts and server errors reach callers as unchecked exceptions that keep only the
      // message.
      throw new RuntimeException(_te.toString());
    }
    catch(RemoteSasException _te)  
    {
      throw new RuntimeException(_te.toString());
    }
    finally
    {
      _RemoteObject_exit("getLanguageObject", _o);
    }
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
    // The text is recorded even when nothing gets submitted.
    lastSubmit = text;
    if (text != null && text.length() > 0)
    {
      _setProgramText(text);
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
    Object _o=null;
    if (text != null && text.length() > 0)
    {
      if (m_si != null)
      {
        try
        {
          _o = _RemoteObject_enter("setProgramText");
          // The submit result is kept so getLastLogText and getLastOutputText can show only this
          // run's lines.
          m_so = m_si.submit(text);
        }
        catch(ServerBusyTimeoutException _te)
        {
          throw new RuntimeException(_te.toString());
        }
        catch(RemoteSasException _te)
        {
          throw new RuntimeException(_te.toString());
        }
        finally
        {
          _RemoteObject_exit("setProgramText", _o);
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
    Object _o = null;
    String log = "";
    try
    {
      _o = _RemoteObject_enter("getLogText");
      if (m_si != null)
      {
        // Lines are joined with newlines and end with a trailing newline; with no service the
        // result stays "".
        log = fillString(m_si.getLog());
      }
    }
    catch(ServerBusyTimeoutException _te)
    {
      throw new RuntimeException(_te.toString());
    }
    catch(RemoteSasException _te)
    {
      throw new RuntimeException(_te.toString());
    }
    finally
    {
      _RemoteObject_exit("getLogText", _o);
    }
    return log;
  }
/**
 * getOutputText()
 * get all SAS LISTING output since this "session" started.
 * @return java.lang.String with output.
 */
  public String getOutputText()
  {
    Object _o = null;
    String list = "";
    try
    {
      _o = _RemoteObject_enter("getOutputText");
      if (m_si != null)
      {
        list = fillString(m_si.getList());
      }
    }
    catch(ServerBusyTimeoutException _te)
    {
      throw new RuntimeException(_te.toString());
    }
    catch(RemoteSasException _te)
    {
      throw new RuntimeException(_te.toString());
    }
    finally
    {
      _RemoteObject_exit("getOutputText", _o);
    }
    return list;
  }
/**
 * getLastLogText()
 * get the SAS log lines produced by the last submit.
 * @return java.lang.String log
 */
  public String getLastLogText()
  {
    String log = "";
    // Stays empty until the first successful submit.
    if (m_so != null)
    {
      log =  fillString(m_so.getLogLines());
    }
    return log;
  }
/**
 * getLastOutputText()
 * get the SAS listing lines produced by the last submit.
 * @return java.lang.String with output.
 */
  public String getLastOutputText()
  {
    String lst = "";
    if (m_so != null)
    {
      lst =  fillString(m_so.getListLines());
    }
    return lst;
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
    super.addPropertyChangeListener(pcl);
  }
/**
 * removePropertyChangeListener(java.beans.PropertyChangeListener pcl)
 * remove the property change listener from the list of listeners.
 * @param pcl the listener to remove
 */
  public void removePropertyChangeListener(PropertyChangeListener pcl)
  {
    super.removePropertyChangeListener(pcl);
  }

  protected void finalize()
    throws Throwable
  {
    // Nothing of its own is released; only the superclass cleanup runs.
    super.finalize();
  }

}
