package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

/**
 * This Java interface is the java mirror of the Utilities remote object class.
 * <p>
 */
public interface UtilitiesInterface extends ComponentInterface
{
   /**
    * The _rprxIOMUtilities and _rprxJ2Utilities proxies both bind to this same catalog path.
    */
   public static final String contextClasspath = "SASHELP.RSASMOD.UTILITIES.CLASS";

   /**
    * Retrieves the data for a class from an idl file and returns it as a list
    * @return an HList that contains the retrieved data
    */
   public HListInterface getIDLToList(String classPackage,
				      String javaPkg,
                                      String maxSize,
				      double utilType,
				      String idlFile,
                                      String idlParseDir,
                                      String parseStatus,
                                      String dclPackageName,
                                      double fault);

   /**
    * Terminates the remote object
    */
   public void SAS_term();
}
