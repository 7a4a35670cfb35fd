/*
 * Answers SubmitV2Interface locally through _getValue and _setValue, using the same property keys
 * as _rprxRemoteDesignTimeSubmit. clearLog, clearList, clearSubmit and _setProgramText do nothing.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeSubmitV2
  extends RemoteDesignTimeBaseClient
  implements SubmitV2Interface, SubmitInterface
{
  /**
   * Shares the serialVersionUID value of _rprxRemoteDesignTimeSubmit.
   */
  static final long serialVersionUID = 4392522388994828023L;
  String m_proxy1 = "com.ralnoro.sasserver.submit._rprxJ2SubmitV2";
  String m_proxy2 = "com.ralnoro.sasserver.submit._rprxRSCLSubmitV2";
  
  public _rprxRemoteDesignTimeSubmitV2()
  {
    _RemoteObject_setCatalog("none");
    _RemoteObject_setName("SubmitV2");
  }
  
  public int _RemoteObject_version()
  {
    return 12;
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    throw new CloneNotSupportedException();
  }
  
  /**
   * The clear calls leave stored values untouched, so a later getter still returns what _getValue
   * holds.
   */
  public void clearLog() {}
  
  public void clearList() {}
  
  public void clearSubmit() {}
  
  public String getProgramText()
  {
    return (String)_getValue("ProgramText.java.lang.String");
  }
  
  public void setProgramText(String text)
  {
    // Writes the ProgramText key that getProgramText reads back; text may be null.
    _setValue("ProgramText.java.lang.String", text);
  }
  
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
