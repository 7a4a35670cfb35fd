/*
 * Declares the format component contract implemented by _rprxIOMFormat and _rprxJ2Format: getting
 * and setting a format and informat, and applying them to HListInterface values.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public interface FormatInterface extends ComponentInterface {
   /**
    * The same catalog path both proxies pass to _RemoteObject_setCatalog.
    */
   public static final String contextClassPath = "SASHELP.RSASMOD.FORMAT.CLASS";

   int setFormat(String format);

   String getFormat();

   int setInformat(String informat);

   String getInformat();

   HListInterface formatValues(HListInterface values);

   HListInterface informatValues(HListInterface values);

   HListInterface applyInformatList(HListInterface values, HListInterface informats);

   HListInterface applyFormatList(HListInterface values, HListInterface formats);
}
