/*
 * Answers SubmitInterface locally without a remote call. The getters read from _getValue and
 * setProgramText writes through _setValue, keyed by property name and type such as
 * "ProgramText.java.lang.String", while _setProgramText does nothing.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeSubmit
  extends RemoteDesignTimeBaseClient
  implements SubmitInterface, ComponentInterface
{
  static final long serialVersionUID = 4392522388994828023L;
  String m_proxy1 = "com.ralnoro.sasserver.submit._rprxJ2Submit";
  String m_proxy2 = "com.ralnoro.sasserver.submit._rprxRSCLSubmit";
  
  public _rprxRemoteDesignTimeSubmit()
  {
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("Submit");
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  /**
   * Always throws, so copies of this object cannot be made through clone().
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException();
  }
  
  public String getProgramText()
  {
    // The stored value must be a String or null, or the cast throws ClassCastException.
    return (String)_getValue("ProgramText.java.lang.String");
  }
  
  public void setProgramText(String text)
  {
    _setValue("ProgramText.java.lang.String", text);
  }
  
  /**
   * Empty here, so only setProgramText changes the stored ProgramText value.
   */
  public void _setProgramText(String text) {}
  
  public String getLastLogText()
  {
    return (String)_getValue("LastLogText.java.lang.String");
  }
  
  public String getLastOutputText()
  {
    return (String)_getValue("LastOutputText.java.lang.String");
  }
  
  public String getLogText()
  {
    return (String)_getValue("LogText.java.lang.String");
  }
  
  public String getOutputText()
  {
    return (String)_getValue("OutputText.java.lang.String");
  }
}
