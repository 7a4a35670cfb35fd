/*
 * Transferable carrying a single name for drag and drop: it hands over itself under
 * dndShortcutDataFlavor, the name under the string flavor, and null for any other flavor.
 */
package com.ralnoro.workspace;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class DNDShortcut implements Transferable
{
  public DNDShortcut(String temp)
  {
    strName = null;
    strName = temp;
  }
  public String getName()
  {
    return strName;
  }
  public Object getTransferData(DataFlavor flavor)
  {
    if(flavor.equals(dndShortcutDataFlavor))
      return this;
    if(flavor.equals(DataFlavor.stringFlavor))
      return strName;
    else
      return null;
  }
  public DataFlavor[] getTransferDataFlavors()
  {
    // A copy is returned so callers cannot alter the shared static flavor array.
    return (DataFlavor[])supportedFlavors.clone();
  }
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return flavor.equals(dndShortcutDataFlavor) || flavor.equals(DataFlavor.stringFlavor);
  }
  String strName;
  /**
   * The class is resolved once through classForName and cached in dndShortcutClass, which has no
   * initializer and so keeps that value.
   */
  public static DataFlavor dndShortcutDataFlavor = new DataFlavor(DNDShortcut.dndShortcutClass == null ? (dndShortcutClass = classForName("com.ralnoro.workspace.DNDShortcut")) : DNDShortcut.dndShortcutClass, "DNDShortcut");
  public static DataFlavor supportedFlavors[] = {
    dndShortcutDataFlavor, DataFlavor.stringFlavor
  };
  static Class dndShortcutClass;
  
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

}
