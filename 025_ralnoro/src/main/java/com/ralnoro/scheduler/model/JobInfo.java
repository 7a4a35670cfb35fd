/*
 * Holds the settings of a scheduled job or subflow (batch server, source directory and file,
 * command line, JCL, run-as user, scheduler resources and properties, and subflow job IDs) for
 * display through DisplayInfo. A static initializer loads PropertyBundle for the default locale to
 * get the normal and error icon names and the error messages. The int constructor and
 * setBatchServer(int,int) check the server type and Java subtype and record failure in
 * m_hasErrors. The other setters store what they are given and return true.
 */
package com.ralnoro.scheduler.model;

import java.util.List;
import java.util.ResourceBundle;

public class JobInfo extends DisplayInfo implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;
   // property bundle
   private static final ResourceBundle m_bundle;
   private BatchServerInfo m_batchserver;
   private DirectoryInfo m_directory;
   private String m_sourceFile;
   private String m_cmd;
   private String m_jcl;
   private String m_runas;
   private String m_resources;
   private String m_schedulerProperties;
   private boolean m_hasErrors;
   private boolean m_isSubflow = false;
   /**
    * Read together with m_isSubflow; setAsJob clears the flag but keeps this list.
    */
   private List m_subflow_jobs = null;

   public static final String IconName;
   public static final String IconError;

   // batch server type definitions
   public static final int ANY_BATCH_SERVER = -1;
   /**
    * The concrete server types are 0 to 2; ANY_BATCH_SERVER (-1) is accepted with any subtype.
    */
   public static final int GENERIC_BATCH_SERVER = 0;
   public static final int DATA_STEP_BATCH_SERVER = 1;
   public static final int JAVA_BATCH_SERVER = 2;

   // java batch server subtypes
   public static final int JAVA_BATCH_CampaignManager = 10;
   public static final int JAVA_BATCH_BusinessReportManager = 11;

   // cached class reference used to locate the property bundle
   static java.lang.Class cachedJobInfoClass;

   static
   {
      // Same derivation as in JobEventInfo, giving the bundle
      // com.ralnoro.scheduler.model.PropertyBundle.
      String strClassName = ((cachedJobInfoClass == null) ? (cachedJobInfoClass = classForName("com.ralnoro.scheduler.model.JobInfo")) : cachedJobInfoClass).getName();
      String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
      String strBundlePath = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString();
      m_bundle = ResourceBundle.getBundle(strBundlePath, java.util.Locale.getDefault());
      
      IconName = m_bundle.getString("JobNode.image");
      
      IconError = m_bundle.getString("JobErrorsNode.image");
   }

   /**
    * 11 becomes JAVA_BATCH_SERVER with subtype 11, and 1 becomes DATA_STEP_BATCH_SERVER with
    * subtype -1. A rejected value such as 5 or 16 does not escape the constructor: the job is
    * built with no batch server and with errors flagged.
    */
   public JobInfo(String name, String id, int batchserver)
   {
      super(name, null, IconName);

      m_id = id;
      try
      {
         // values 10 through 15 are java batch server subtypes
         if (batchserver >= JAVA_BATCH_CampaignManager && batchserver <= 15)
            this.setBatchServer(JAVA_BATCH_SERVER, batchserver);
         else
            this.setBatchServer(batchserver, ANY_BATCH_SERVER);
      }
      catch (java.security.InvalidParameterException ipe)
      {
         // Keeps the job constructible; getBatchServerType then returns -2.
         m_hasErrors = true;
      }
   }

   /**
    * The server object is stored unchecked, and m_hasErrors stays false.
    */
   public JobInfo(String name, String id, BatchServerInfo batchserver)
   {
      super(name, null, IconName);

      m_id = id;
      m_batchserver = batchserver;
   }

   public boolean hasErrors()
   {
      return m_hasErrors;
   }

   public String toString()
   {
      return m_name;
   }

   public String toString(java.util.Locale locale)
   {
      return m_name;
   }

   /**
    * Reads the same keys as IconName and IconError, fetching them from the bundle on every call.
    */
   public static String getIconName(boolean errors)
   {
      if (errors)
         return m_bundle.getString("JobErrorsNode.image");
      else
         return m_bundle.getString("JobNode.image");
   }

   /**
    * Name and id are joined with no separator, so ("ab","c1") and ("abc","1") both give "abc1".
    * StringBuffer appends a null id as "null".
    */
   public String getUniqueName()
   {
      return (new StringBuffer().append(this.m_name).append(this.m_id)).toString();
   }

   public String getType()
   {
      return("JOB");
   }

   public String getCommandLine()
   {
      return m_cmd;
   }

   public boolean setCommandLine(String cmd)
   {
      // todo: implement any necessary edit checking
      m_cmd = cmd;
      return true;
   }

   public String getJCL()
   {
      return m_jcl;
   }

   public boolean setJCL(String jcl)
   {
      // todo: implement any necessary edit checking
      m_jcl = jcl;
      return true;
   }

   public String getUserId()
   {
      return m_runas;
   }

   public boolean setUserId(String runas)
   {
      // todo: implement any necessary edit checking
      m_runas = runas;
      return true;
   }

   public String getSchedulerResources()
   {
      return m_resources;
   }

   public boolean setSchedulerResources(String resources)
   {
      m_resources = resources;
      return true;
   }

   public String getSchedulerProperties()
   {
      return m_schedulerProperties;
   }

   public boolean setSchedulerProperties(String properties)
   {
      m_schedulerProperties = properties;
      return true;
   }

   public String getSourceFile()
   {
      return m_sourceFile;
   }

   public boolean setSourceFile(String sourcefile)
   {
      // todo: implement any necessary edit checking
      m_sourceFile = sourcefile;
      return true;
   }

   public DirectoryInfo getSourceDir()
   {
      return m_directory;
   }

   public boolean setSourceDir(DirectoryInfo directory)
   {
      // todo: implement any necessary edit checking
      m_directory = directory;
      return true;
   }

   public boolean isSubflow()
   {
      return m_isSubflow;
   }

   public void setAsSubflow()
   {
      m_isSubflow = true;
   }

   /**
    * Keeps the caller's list reference, so the caller's later changes show here, and marks the job
    * as a subflow.
    */
   public void setSubflowJobIDs(List ids)
   {
      m_subflow_jobs = ids;
      m_isSubflow = true;
   }

   public List getSubflowJobIDs()
   {
      return m_subflow_jobs;
   }

   public void setAsJob ()
   {
      m_isSubflow = false;
   }

   public BatchServerInfo getBatchServer()
   {
      return m_batchserver;
   }

   /**
    * -2 means no server at all, which is distinct from ANY_BATCH_SERVER (-1) held inside a
    * BatchServerInfo.
    */
   public int getBatchServerType()
   {
      if (m_batchserver != null)
         return m_batchserver.getType();
      else
         return -2;
   }

   public int getBatchServerSubtype()
   {
      if (m_batchserver != null)
         return m_batchserver.getSubType();
      else
         return -2;
   }

   public boolean setBatchServer(BatchServerInfo batchserver)
   {
      // todo: implement any necessary edit checking
      m_batchserver = batchserver;
      return true;
   }

   /**
    * -1 is taken with any subtype. A type outside 0 to 2 throws, and JAVA needs a subtype from 10
    * to 15. Other types accept any subtype. On failure the server is cleared and errors are
    * flagged before the throw; success clears the flag. InvalidParameterException extends
    * IllegalArgumentException, so it is unchecked.
    */
   public boolean setBatchServer(int batchserver, int subtype) throws java.security.InvalidParameterException
   {
      // todo: implement all necessary edit checking
      // valid batch server numbers
      if (batchserver == ANY_BATCH_SERVER) // any batch server
         m_batchserver = new BatchServerInfo(null, batchserver, subtype);
      else if (batchserver < GENERIC_BATCH_SERVER ||
               batchserver > JAVA_BATCH_SERVER)
      {
         // set to null
         m_batchserver = null;
         m_hasErrors = true;
         // invalid batch servers cause us to bomb w/ an exception
         String message = m_bundle.getString("JobInfo.InvalidBatchServer.txt");
         java.security.InvalidParameterException ex = new java.security.InvalidParameterException(message);
         throw ex;
      }
      else if (batchserver == JAVA_BATCH_SERVER && (subtype < JAVA_BATCH_CampaignManager || subtype > 15))
      {
         // set to null
         m_batchserver = null;
         m_hasErrors = true;
         // invalid sub-batch servers for JAVA cause us to bomb w/ an exception
         String message = m_bundle.getString("JobInfo.InvalidJavaBatchSubTypeServer.txt");
         java.security.InvalidParameterException ex = new java.security.InvalidParameterException(message);
         throw ex;
      }

      else
      {
         m_batchserver = new BatchServerInfo(null, batchserver, subtype);
      }

      // no errors
      m_hasErrors = false;
      return true;
   }

// loads a class by name, rethrowing any failure unchecked
static java.lang.Class classForName(String className) {
	// Wraps ClassNotFoundException in NoClassDefFoundError and rethrows every failure unchanged
	// through rethrowUnchecked.
	try {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	} catch (java.lang.Throwable t) {
		throw rethrowUnchecked(t);
	}
}

/**
 * Erasure of the cast to T lets any Throwable escape undeclared; the method never returns.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	throw (T) thrown;
}

}
