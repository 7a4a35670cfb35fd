/*
 * Acts as a Format client that does not bind a remote object. The constructor records a catalog
 * entry and the component name with the base client. The two getters read stored property values
 * by string key. Cloning is refused.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeFormat extends RemoteDesignTimeBaseClient
  implements FormatInterface, ComponentInterface
{
  static final long serialVersionUID = 4392522388994828023L;
  String m_proxy1 = "com.ralnoro.sasserver.format._rprxJ2Format";
  String m_proxy2 = "com.ralnoro.sasserver.format._rprxRSCLFormat";

  public _rprxRemoteDesignTimeFormat()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.FORMAT.CLASS");
    _RemoteObject_setName("Format");
  }

  public int _RemoteObject_version() {
    return 12;
  }
  public Object clone()
    throws CloneNotSupportedException
  {
    // Every clone attempt fails, so copies of this client cannot be made through clone.
    throw new CloneNotSupportedException();
  }
  public String getFormat() {
    // The key joins the property name and its value type. The stored value is cast to String, so a
    // value of another type under this key raises ClassCastException.
    return (String)_getValue("Format.java.lang.String");
  }

  public int setFormat(String format)
  {
    return 0;
  }
  public int setInformat(String informat) {
    return 0;
  }
  public String getInformat() {
    // Uses the same name-plus-type key pattern as getFormat, here for the Informat property.
    return (String)_getValue("Informat.java.lang.String");
  }

  public HListInterface formatValues(HListInterface values)
  {
    return null;
  }
  public HListInterface informatValues(HListInterface values) {
    return null;
  }
  public HListInterface applyInformatList(HListInterface values, HListInterface informats) {
    return null;
  }
  public HListInterface applyFormatList(HListInterface values, HListInterface formats) {
    return null;
  }
}
