/*
 * Decides whether the SASVersionedJarRepository folder under the install root may be deleted, and
 * deletes it. getSasHome derives the root from this class's jar location. getProducts reads the
 * deployment registry through RegistryAccess and lists display names of products marked as
 * consumers. deleteDirectory refuses to delete while that list is non-empty unless forced; main
 * forces only when the first argument is exactly -force.
 */
package com.ralnoro.tools.vjrremove;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

class Remove {
  /**
   * Product codes never counted as consumers, even when the registry marks them so.
   */
  private static ArrayList vjrExceptions = getVjrExceptions();

  public static void main(String[] args) throws Exception {

    if ((args.length > 0) && (args[0].compareTo("-force") == 0))
      deleteDirectory(true);
    else
      deleteDirectory(false);
  }

  private static ArrayList getVjrExceptions() {
    ArrayList newList = new ArrayList();
    newList.add("ttfontsvert");
    return newList;
  }

  public static boolean deleteIt(File path) {
    boolean isSuccess;

    try {
      File files[] = path.listFiles();
      // listFiles returns null for a path that is not a readable directory, and the exception that
      // follows is caught and reported as false. Child deletions are not checked, but any leftover
      // child makes the final path.delete() fail.
      for (int i = 0; i < files.length; i++) {
        if (files[i].isDirectory())
          deleteIt(files[i]);
        else
          files[i].delete();
      }
      isSuccess = path.delete();
   }
    catch (Exception ex)
    {
      isSuccess = false;
    }
    
    return isSuccess;
  }

  public static ArrayList getProducts()
  throws UnsupportedEncodingException, FileNotFoundException, ClassNotFoundException, IOException{
	  	
	  ArrayList vjrProducts = new ArrayList();

	  RegistryAccess regAccess = null;
	  String sashome = null;
	  sashome = getSasHome();
      regAccess = new RegistryAccess(
            	 sashome + File.separator + "deploymntreg" + File.separator +
            	 "sas.tools.deploymntreg.jar" );
	 
		if(regAccess.open())
			sashome = regAccess.getSASHome();

		String[] products = regAccess.getInstallCodes();

		for(int i = 0; i < products.length; i++)
		{
			if (!vjrExceptions.contains(products[i]))
	        {
			  String[] versions = regAccess.getInstallVersions(products[i]);
			  // Each version is checked on its own, so a product with two consumer versions adds
			  // two display names.
			  for(int j = 0; j < versions.length; j++)
				  if(regAccess.getInstallVJRConsumer(products[i], versions[j]))
					  vjrProducts.add(regAccess.getInstallDisplayName(products[i], versions[j]));
	        }
		}

		regAccess.close();
		
		return vjrProducts ;
  }
  
  public static String getSasHome()
  throws UnsupportedEncodingException{

	  URL url = Remove.class.getProtectionDomain().getCodeSource().getLocation();
   
	  //Parse URL into a File object and get the absolute path two levels above it
	  String jarpath = URLDecoder.decode(url.getFile(),"UTF-8");
	  File file = new File(jarpath);
	  // For a jar at /a/b/c/tool.jar this gives /a/b.
	  file = file.getParentFile().getParentFile();
      
	  return file.getAbsolutePath();
  }
  
  public static boolean deleteDirectory(boolean force) 
  throws UnsupportedEncodingException, Exception {
	  
	  String sashome = null;
	  sashome = getSasHome();
	  
	  boolean returnVal = true;
	  String vjrFolder = sashome + File.separator + "SASVersionedJarRepository" + File.separator;
	  File path = new File(vjrFolder);
	  boolean usesVJR = false;
	  // getProducts runs even when forced, so an unreadable registry stops the removal either way.
	  // Its exception is replaced by a generic one, whose message LongTask shows.
	  try{
		  if(getProducts().size()>0){
			  usesVJR = true;
		  }
	  }catch(Exception exception){
		  Exception xmlException = new Exception("Error parsing registry.xml");
		  throw xmlException;
	  }
	  if(usesVJR && !force){
		  returnVal = false;  
	  }else if(!usesVJR || force){
		  // A folder that does not exist counts as success and leaves returnVal true.
		  if(path.exists())
			  returnVal = deleteIt(path);
		  
		  // This native cleanup runs after the folder attempt, whatever its result. Its failures
		  // are only printed, so they never change the returned value.
		  if(com.ralnoro.deploymntjni.Utilities.getOS()==1){
			  String dllPath = sashome + File.separator + "uninst" + File.separator;
		      try{
		         com.ralnoro.deploymntjni.JNIUtilsDef.setLoadPath(dllPath);
		         if(com.ralnoro.deploymntjni.JNIUtilsDef.libraryLoaded())
		            com.ralnoro.deploymntjni.JNIUtils.DelRegKey(8, "Software\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\febb569a337f725f5f8607711f665d3b");
		      }catch(Exception e){
		         System.err.println(e);
		      }
		  }
	  }
	  return returnVal;
  }  
}
