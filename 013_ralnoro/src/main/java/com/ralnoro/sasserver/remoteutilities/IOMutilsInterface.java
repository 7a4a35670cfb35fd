package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

/**
 * This Java interface is the java mirror of the IOMutils remote object class.
 */
public interface IOMutilsInterface extends ComponentInterface
{
   /**
    * The proxies in this package pass this catalog path to _RemoteObject_setCatalog, so it must
    * name the remote class these methods mirror.
    */
   public static final String contextClasspath = "SASHELP.IOM.IOMUTILS.CLASS";

   /**
    * Specifies the name of the remote class to consume
    */
   public double setClassName(String className);

   /**
    * Specifies the name of the remote package containing the consumed class
    */
   public double setClassPkgName(String classPkgName);

   /**
    * Specifies the name of the java package consuming the remote class
    */
   public double setJavaPackageName(String javaPackageName);

   /**
    * Detaches the output interface(s) previously attached
    */
   public double detachOutIF();

   /**
    * Creates a remote object
    */
   public Object createIDLoutIF(String outIFpackages);

   /**
    * Generates IDL for the remote class
    */
   public double generateIDL(double ListId, String className, String classPkgName, String javaPackageName, String topStock, String idlFileName, String outDir);

   /**
    * Returns the remote class data as a list
    */
   public HListInterface getIOMdata();

   /**
    * Sets the remote class data from a list
    */
   public double setIOMdata(HListInterface forData, double ListId);

   /**
    * Returns the class package data as a list
    */
   public HListInterface getClassPkgData();

   /**
    * Sets the class package data from a list
    */
   public double setClassPkgData(HListInterface forData, double ListId);
}
