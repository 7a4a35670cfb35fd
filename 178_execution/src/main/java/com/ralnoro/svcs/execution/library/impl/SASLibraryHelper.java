/*
 * Gives callers a view of the SAS libraries in a session's workspace. It lists and assigns
 * librefs, describes a library's levels, lists library members and catalog entries, and copies a
 * file's bytes to a Java stream. Libref calls go through the workspace's data service, and each
 * failure is mapped to ConnectionException or InvalidSasSessionException. Member and catalog
 * listings instead run SQL against the dictionary tables over an MVAConnection built on that same
 * data service, and they log SQL failures rather than throw them. getMembers needs the workspace
 * lifecycle service to be set first, and getWorkDir builds on getLibraryInfo.
 */
package com.ralnoro.svcs.execution.library.impl;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.library.client.CatalogEntity;
import com.ralnoro.svcs.execution.library.client.LibraryDescriptor;
import com.ralnoro.svcs.execution.library.client.LibraryEntity;
import com.ralnoro.svcs.execution.library.client.LibraryLevelInfo;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.utils.DateUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;

/**
 * 
 * This class acts as an object oriented view of the available SAS libraries and their 
 * members.
 * 
 * This class presents a view of the SAS library members by returning list of library names 
 * within a SAS work space as well as the members within the library.
 */
public class SASLibraryHelper
{
   //
   // Logger
   //
   private static final String CLASS_NAME = SASLibraryHelper.class.getName();
   private static final Log logger = LogFactory.getLog(CLASS_NAME);

   //
   // Type values
   //
   public final static String MEMTYPE_DATA = "DATA";
   /**
    * DATA, CATALOG, VIEW and INDEX are matched case-insensitively by getEntityType. DATA is also
    * compared exactly, with case, in getMember to decide whether size and date are fetched.
    */
   public final static String MEMTYPE_CATALOG = "CATALOG";
   public final static String MEMTYPE_INDEX = "INDEX";
   public final static String MEMTYPE_VIEW = "VIEW";
   /**
    * Compared exactly against the trimmed member type in getMembers, which drops members of this
    * type.
    */
   public final static String MEMTYPE_ITEMSTORE = "ITEMSTOR";
   public final static String MEMTYPE_ALL = "ALL";

   /**
    * Prefix of the temporary fileref name built in getContentsAsStream. For example, a random
    * factor of 0.5 gives 0.5 * 999 = 499.5, cast to 499, so the name is "TEMP499".
    */
   private final static String BASE_FILE_REF_NAME = "TEMP";
   
   /**
    * Filled in through setWorkspaceLifecycleService. getMembers calls it for every member it
    * keeps, so it must be set before that method runs on a non-empty library.
    */
   private WorkspaceLifecycleService workspaceLifecycleService;
   
   /**
    * Leaves the lifecycle service null until the setter is called.
    */
   public SASLibraryHelper()
   {
   }
   
   public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService)
   {
      this.workspaceLifecycleService = workspaceLifecycleService;
   }
   
   /**
    * Returns the sorted names of the librefs assigned in the SAS workspace.
    * 
    * @param sasSession SAS session holding the workspace
    * 
    * @throws InvalidSasSessionException
    * @throws ConnectionException
    */
   public List<String> getLibraryNames(SASSession sasSession)
         throws ConnectionException, InvalidSasSessionException
   {
      // Starts as an empty list, so a null libref array from the server yields an empty result
      // rather than null.
      List<String> ret = new ArrayList<String>(0);
      try
      {
         IWorkspace workspace = sasSession.getWorkspace();
         StringSeqHolder librefsHolder = new StringSeqHolder();
         // ListLibrefs fills the holder as an out parameter, and its value array is read after the
         // call returns.
         workspace.DataService().ListLibrefs(librefsHolder);
         String[] librefs = librefsHolder.value;
         if (librefs != null)
         {
            // Arrays.asList wraps the server's array in a fixed-size list, which still allows the
            // in-place sort below.
            ret = Arrays.asList(librefs);
         }
      }
      catch (GenericError ex)
      {
         // Server-side errors become ConnectionException, and CORBA OBJECT_NOT_EXIST, raised when
         // the remote workspace object is gone, becomes InvalidSasSessionException. The catch-all
         // for Exception must stay after these narrower catches. The same mapping recurs in the
         // methods below.
         throw new ConnectionException(ex.getMessage(), ex);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
         throw new InvalidSasSessionException("Invalid SAS Session." 
                                            + ex.getLocalizedMessage());
      }
      catch (Exception e)
      {
         throw new ConnectionException(e.getMessage(), e);
      }
      if (ret != null)
      {
         // Natural String order, so for example WORK, SASHELP and MAPS come back as MAPS, SASHELP,
         // WORK.
         Collections.sort(ret);
      }
      return ret;
   }
   
   /**
    * Assigns librefName to path with an empty engine string and an empty options string, and
    * returns the server's libref object. Failures map to the same two exceptions as in
    * getLibraryNames.
    */
   public ILibref assignLibRef( SASSession sasSession,
                                String librefName,
                                String path )
         throws ConnectionException, InvalidSasSessionException
   {
      ILibref libref = null;
      try
      {
         IWorkspace workspace = sasSession.getWorkspace();
         String name = librefName;
         String engine = "";
         String options = "";
         libref = workspace.DataService().AssignLibref(name, engine, path, options);
      }
      catch (GenericError ex)
      {
         throw new ConnectionException(ex.getMessage(), ex);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
         throw new InvalidSasSessionException("Invalid SAS Session." 
                                            + ex.getLocalizedMessage());
      }
      catch (Exception e)
      {
         throw new ConnectionException(e.getMessage(), e);
      }
      return libref;
   }
   
   /**
    * GetLibraryInfo returns general library information: physical path to library, library alias, engine type and whether or not 
    * library is flagged as being read only.
    * @param session session stored in the returned descriptor
    * @param sasSession SAS session holding the workspace
    * @param librefName name of the libref to describe
    * @return LibraryDescriptor
    * @throws InvalidSasSessionException
    * @throws ConnectionException
    */
   public LibraryDescriptor getLibraryInfo(Session session, SASSession sasSession, String librefName)
         throws ConnectionException, InvalidSasSessionException
   {
      LibraryDescriptor libDescriptor = null;

      try
      {
         // The descriptor is created and given the session and requested name before any server
         // call. So when NoLibrary or LNameNoAssign is caught below, the caller still gets this
         // partly filled descriptor rather than null.
         libDescriptor = new LibraryDescriptor();
         libDescriptor.setSession(session);
         libDescriptor.setRefName(librefName);
         
         IWorkspace workspace = sasSession.getWorkspace();
         ILibref libref = workspace.DataService().UseLibref(librefName);
         
         // Six-flag mask for LevelInfo with only the first and fourth flags set. Of the holders
         // filled in, only the engine-name and physical-name arrays are read afterwards.
         boolean[] fieldInclusionMask = new boolean[6];
         for (int i = 0; i < fieldInclusionMask.length; i++)
         {
            fieldInclusionMask[i] = false;
         }
         fieldInclusionMask[0] = true;
         fieldInclusionMask[3] = true;

         StringSeqHolder engineNameHolder = new StringSeqHolder();
         VariableArray2dOfLongHolder engineAttrsHolder = new VariableArray2dOfLongHolder();
         LongSeqHolder libraryAttrsHolder = new LongSeqHolder();
         StringSeqHolder physicalNameHolder = new StringSeqHolder();
         VariableArray2dOfStringHolder infoPropertyNamesHolder = new VariableArray2dOfStringHolder();
         VariableArray2dOfStringHolder infoPropertyValuesHolder = new VariableArray2dOfStringHolder();
         
         // LevelInfo fills all six holders as out parameters. The loop below indexes engineName
         // and physicalName by level, so each must hold at least Levels() entries.
         libref.LevelInfo( fieldInclusionMask,
                           engineNameHolder,
                           engineAttrsHolder,
                           libraryAttrsHolder,
                           physicalNameHolder,
                           infoPropertyNamesHolder,
                           infoPropertyValuesHolder );
                           
         String[] engineName = engineNameHolder.value;
         String[] physicalName = physicalNameHolder.value;
         
         // get library reference name
         libDescriptor.setRefName(libref.Name());
         // get library read only status
         libDescriptor.setReadOnly(libref.IsReadOnly());
         // get whether or not library is temporary
         libDescriptor.setReadOnly(libref.IsTemp());
         
         // get number of library levels and levels information.
         int numLevels = libref.Levels();
         // Sized to the level count reported by the libref.
         List<LibraryLevelInfo> libLevelInfo = new ArrayList<LibraryLevelInfo>(numLevels);
         for (int i = 0; i < numLevels; i++) {
             // Pairs the physical path and engine at the same index. For example, with two levels,
             // entries 0 and 1 of both arrays are read.
             LibraryLevelInfo levelInfo = new LibraryLevelInfo(physicalName[i], engineName[i]);
             libLevelInfo.add(levelInfo);
         }
         libDescriptor.setLevelInfo(libLevelInfo);
      }
      catch (NoLibrary e)
      {
         // A missing library is only logged. The descriptor is returned without level info,
         // because setLevelInfo is not reached.
         logger.error("Unable to get the library info for libref, name=" + librefName);
      }
      catch (LNameNoAssign e)
      {
         // Also only logged, with the same partly filled descriptor returned.
         logger.error("Library Name not assigned error getting library info: " + e.getMessage());
      }
      catch (GenericError ex)
      {
         logger.debug("Generic error getting library info: " + ex.getMessage());
         throw new ConnectionException(ex.getMessage(), ex);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
         throw new InvalidSasSessionException("Invalid SAS Session." + ex.getLocalizedMessage());
      }
      catch (Exception e)
      {
         throw new ConnectionException(e.getMessage(), e);
      }

      return libDescriptor;
   }
   
   /**
    * Exceptions from getLibraryInfo propagate unchanged to the caller.
    */
   public String getWorkDir(Session session, SASSession sasSession) throws InvalidSasSessionException, ConnectionException
   {
      String workDir = null;
      LibraryDescriptor workLib = getLibraryInfo(session, sasSession, "WORK");
      // Only level 0 of the WORK library is used; any further levels are ignored.
      LibraryLevelInfo workInfo = workLib.getLevelInfo().get(0);
      workDir = workInfo.getPhysicalName();
      logger.info("WORK physicalPath is: " + workDir);
      return workDir;
   }
   
   /**
    * GetMembers returns the members of a SAS library, except item stores and members
    * without a type. File size and modified date are filled in for members listed
    * in dictionary.tables.
    * @param sasSession SAS session holding the workspace
    * @param library library to list
    */
   public List<LibraryEntity> getMembers( SASSession sasSession,
                                          LibraryDescriptor library )
   {
      // Stays empty when a query fails, because entities are copied in only after both queries
      // succeed.
      List<LibraryEntity> ret = new ArrayList<LibraryEntity>(0);

      IWorkspace workspace = sasSession.getWorkspace();
      IDataService dataService = workspace.DataService();
            
      Connection sqlConn = null;
      String librefName = library.getRefName();
      try
      {
         // Keyed by name plus type so the second query can find the entity for each table row. For
         // example, member CLASS of type DATA has key "CLASSDATA", and a later row with the same
         // key replaces the earlier entity.
         Map<String, LibraryEntity> entities = new HashMap<String, LibraryEntity>(0);
         // The JDBC connection runs SQL through the workspace's data service. It is closed in the
         // finally block whether or not the queries succeed.
         sqlConn = new MVAConnection(dataService, new Properties());
         PreparedStatement psmembers = sqlConn.prepareStatement("select * from dictionary.members where libname = ?");
         psmembers.setString(1, librefName);
         ResultSet sqlRslt = psmembers.executeQuery();
         while (sqlRslt.next())
         {
            // Column positions 2, 3, 5 and 7 of each member row are read as name, type, engine and
            // path, each trimmed.
            String memName = sqlRslt.getString(2).trim();
            String memType = sqlRslt.getString(3).trim();
            String engine = sqlRslt.getString(5).trim();
            String pathName = sqlRslt.getString(7).trim();
            // Members with a blank type or the item-store type never enter the map, so they get no
            // size or date either.
            if ("".equals(memType) || memType.equals(MEMTYPE_ITEMSTORE)) {
               continue;
            } else {
               LibraryEntity entity = new LibraryEntity();
               entity.setLibrary(library);
               entity.setName(memName.trim());
               entity.setType(getEntityType(memType));
               entity.setDescription("");
               entity.setMemType(memType);
               entity.setEngineName(engine);
               entity.setPath(pathName);
               // The root path is fetched again for each kept member, and a member whose path
               // begins with it is flagged as in the workspace.
               String rootPath = workspaceLifecycleService.getWorkspaceRootPath();
               entity.setInWorkspace(isWorkspacePath(rootPath, entity.getPath()));
   
               // building the unique key.
               String key = memName + memType;
               entities.put(key, entity);
            }
         }
         // The tables query runs only when some member was kept, which avoids a second round trip
         // for an empty library.
         if (entities.size() > 0)
         {
            PreparedStatement pstables = sqlConn.prepareStatement("select memname, memType, filesize, modate  from dictionary.tables where libname = ?");
            pstables.setString(1, librefName);
            ResultSet tablesRslt = pstables.executeQuery();
            while (tablesRslt.next())
            {
               String memName = tablesRslt.getString(1).trim();
               String memType = tablesRslt.getString(2).trim();
               // JDBC getInt returns 0 for an SQL NULL, so a member without a size gets 0.
               int fileSize = tablesRslt.getInt(3);
               String modDate = tablesRslt.getString(4);
               Date dateModified = null;
               // A non-empty date is checked against the yyyy-MM-dd HH:mm:ss.SSS pattern; a
               // mismatch is only logged as a warning.
               if ((modDate != null) && (!modDate.isEmpty()))
               {
                  try
                  {
                     dateModified = DateUtils.parseDate( modDate.trim(),
                                                         "yyyy-MM-dd HH:mm:ss.SSS" );
                  }
                  catch (ParseException e)
                  {
                     //
                     // cannot parse the date returned.
                     //
                     logger.warn("Failed to parse modified date for the modified date of " + memName + " of library name=" + librefName);
                  }
               }

               String key = memName + memType;
               // Table rows whose key matches no kept member are ignored, and matched entities get
               // the raw date string and the size.
               LibraryEntity entity = (LibraryEntity) entities.get(key);
               if (entity != null)
               {
                  entity.setModifiedDate(modDate);
                  entity.setFileSize(fileSize);
               }
            }
         }
         // HashMap values have no defined order, so members come back in no particular order.
         ret.addAll(entities.values());
      }
      catch (SQLException e)
      {
         // SQL failures are logged, and the method then returns the empty list rather than
         // throwing.
         logger.error("Exception caught", e);
      }
      finally
      {
         if (sqlConn != null)
         {
            try
            {
               sqlConn.close();
            }
            catch (SQLException e)
            {
               logger.error("Exception caught", e);
            }
         }
      }

      return ret;
   }

   /**
    * Fetches the Library Member for a given name.
    * 
    * @param sasSession SAS session holding the workspace
    * @param library reference to the library to look in.
    * @param memberName The member name of the file to look for within this library
    * @return LibraryEntity The Library member found, or null if there is none.
    */
   public LibraryEntity getMember( SASSession sasSession, 
                                   LibraryDescriptor library, 
                                    String memberName)
   {
      // Stays null if no member row matches or an SQLException occurs.
      LibraryEntity entity = null;
      
      IWorkspace workspace = sasSession.getWorkspace();
      IDataService dataService = workspace.DataService();
      
      Connection sqlConn = null;
      String librefName = library.getRefName();
      try
      {
         sqlConn = new MVAConnection(dataService, new Properties());
         PreparedStatement ps = sqlConn.prepareStatement("select * from dictionary.members where libname = ? and memName = ?");
         ps.setString(1, librefName);
         ps.setString(2, memberName);
         ResultSet sqlRslt = ps.executeQuery();
         // Only the first matching member row is used.
         if (sqlRslt.next()){
            entity = new LibraryEntity();
            String memName = sqlRslt.getString(2).trim();
            String memType = sqlRslt.getString(3).trim();
            String engine = sqlRslt.getString(5).trim();
            String pathName = sqlRslt.getString(7).trim();
            entity.setLibrary(library);
            entity.setName(memName.trim());
            entity.setType(getEntityType(memType));
            entity.setDescription("");
            entity.setMemType(memType);
            entity.setEngineName(engine);
            entity.setPath(pathName);
            // Unlike getMembers, the workspace flag here is always false, and the lifecycle
            // service is not consulted.
            entity.setInWorkspace(false);
            // for a dataset type, set the filesize and modified date
            if (memType.equals(MEMTYPE_DATA))
            {
               // Reached only for members whose type equals DATA exactly, and it takes size and
               // date from the first matching dictionary.tables row.
               PreparedStatement psdataset = sqlConn.prepareStatement("select filesize, modate  from dictionary.tables where libname = ? and memname = ?");
               psdataset.setString(1, librefName);
               psdataset.setString(2, memberName);
               ResultSet tablesRslt = psdataset.executeQuery();
               if (tablesRslt.next())
               {
                  int fileSize = tablesRslt.getInt(1);
                  String modDate = tablesRslt.getString(2).trim();
                  entity.setModifiedDate(modDate);
                  entity.setFileSize(fileSize);                  
               }
            }            
         }
      }
      catch (SQLException e)
      {
         // Failures are logged, and whatever entity was built before the error is still returned.
         logger.error("Exception caught", e);
      }
      finally
      {
         if (sqlConn != null)
         {
            try
            {
               sqlConn.close();
            }
            catch (SQLException e)
            {
               logger.error("Exception caught", e);
            }
         }
      }

      // return LibraryEntity.
      return entity;
   }

   /**
    * Lists the objects inside a catalog member through dictionary.catalogs, ordered by object type
    * and then by object name.
    */
   public List<CatalogEntity> getCatalogEntries( SASSession sasSession,
                                                 LibraryEntity catalog )
   {
      List<CatalogEntity> ret = new ArrayList<CatalogEntity>(0);

      IWorkspace workspace = sasSession.getWorkspace();
      IDataService dataService = workspace.DataService();

      Connection sqlConn = null;
      try
      {
         // The libref comes from the entity's library descriptor and the member name from the
         // entity itself, so catalog must have its library set.
         String librefName = catalog.getLibrary().getRefName();
         String memName = catalog.getName();
         sqlConn = new MVAConnection(dataService, new Properties());
         PreparedStatement ps = sqlConn.prepareStatement("select objname, objtype, objdesc, modified from dictionary.catalogs where libname = ? and memname = ? ORDER BY objtype, objname;");
         ps.setString(1, librefName);
         ps.setString(2, memName);
         ResultSet sqlRslt = ps.executeQuery();
         while (sqlRslt.next())
         {
            // All four columns are trimmed, and each row becomes one CatalogEntity that points
            // back to the catalog.
            String objName = sqlRslt.getString(1).trim();
            String objType = sqlRslt.getString(2).trim();
            String objDesc = sqlRslt.getString(3).trim();
            String modifiedDate = sqlRslt.getString(4).trim();
            CatalogEntity entity = new CatalogEntity();
            entity.setCatalog(catalog);
            entity.setName(objName.trim());
            entity.setType(objType);
            entity.setDescription(objDesc);
            entity.setModifiedDate(modifiedDate);
            ret.add(entity);
         }
      }
      catch (SQLException e)
      {
         // Entries added before an SQLException stay in the returned list, and the error is only
         // logged.
         logger.error("Exception caught", e);
      }
      finally
      {
         if (sqlConn != null)
         {
            try
            {
               sqlConn.close();
            }
            catch (SQLException e)
            {
               logger.error("Exception caught", e);
            }
         }
      }
      return ret;
   }

   /**
    * Maps a member type case-insensitively. For example, "view" gives VIEW, while "ITEMSTOR" or
    * any unlisted type keeps OTHER. The four comparisons cannot both match, so the separate if
    * statements give the same result as one chain.
    */
   private LibraryEntity.EntityType getEntityType(String memType)
   {
      LibraryEntity.EntityType rval = LibraryEntity.EntityType.OTHER;
      if (memType.equalsIgnoreCase(MEMTYPE_DATA))
      {
         rval = LibraryEntity.EntityType.DATASET;
      }
      else if (memType.equalsIgnoreCase(MEMTYPE_CATALOG))
      {
         rval = LibraryEntity.EntityType.CATALOG;
      }
      if (memType.equalsIgnoreCase(MEMTYPE_VIEW))
      {
         rval = LibraryEntity.EntityType.VIEW;
      }
      if (memType.equalsIgnoreCase(MEMTYPE_INDEX))
      {
         rval = LibraryEntity.EntityType.INDEX;
      }
      return rval;
   }
   
   
   /**
    * Writes the first readable file of the given paths to the output stream and
    * closes the stream afterwards.
    */
   public void getContentsAsStream( SASSession sasSession,
                                    List<String> localFilePaths, 
                                    OutputStream os) throws IOException 
   {       
      
      OctetSeqHolder octSeqHolder;
      byte[] bytes = null;
      IBinaryStream fileStream = null;
      // One fileref name is chosen per call and reused for every path. The finally block deassigns
      // it after each attempt.
      String fileRefName = BASE_FILE_REF_NAME + (int)(Math.random() * 999);
      
      IWorkspace workspace = sasSession.getWorkspace();
      IFileService fileService = workspace.FileService();
      
      // Set only after a file has been copied in full. The finally block closes os only when it is
      // true, so os stays open when every path fails or the list is empty.
      boolean closeOutputStream = false;
      for(String filePath : localFilePaths)
      {
         try {               
            // A GenericError from assigning, opening or reading moves on to the next path. Bytes
            // already written from a file that failed part way stay in os, and other exceptions,
            // such as an IOException from os.write, leave the method after the finally block runs.
            IFileref file = fileService.AssignFileref(fileRefName,"", filePath, "",new StringHolder());
              
            fileStream = file.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);

            octSeqHolder = new OctetSeqHolder();
            while (true)
            {
                 // Asks for at most 32768 bytes per call, and a null or empty chunk marks the end
                 // of the file.
                 fileStream.Read(32768, octSeqHolder);
                 bytes = octSeqHolder.value;

                 if (bytes != null && bytes.length > 0)
                 {
                    os.write(bytes);
                 }

                 if (bytes == null || bytes.length == 0)
                 {
                    break;
                 }
            }
            closeOutputStream = true;
            // Returning here still runs the finally block, which deassigns the fileref, closes the
            // SAS stream, and then flushes and closes os.
            return;
         }
         catch (GenericError e)
         {
            //
            // One of the files cannot be read. Just continue with the 
            // other files. 
            //
            logger.debug("Generic Error from IO while attempting to read " + filePath + ", error message is" + e.getMessage() );           
            continue;
         }
         finally
         {
            // Deassign errors are ignored, so closing the SAS stream and os still happens.
            try { fileService.DeassignFileref(fileRefName); } catch (GenericError e) {}
            try
            {
               if (fileStream != null)
               {
                  fileStream .Close();
               }             
            }
            catch (GenericError e) {
               logger.debug("IOException while attempting to close binary stream to SAS library member, error message is"  + e.getMessage() );            
               }

            if (closeOutputStream) {
               try {
                  // A flush failure is logged and does not stop the close that follows.
                  try {
                     os.flush();
                  }
                  catch (IOException e) {
                     logger.debug("Error flushing output stream , error message is" + e.getMessage() );
                  }
                  os.close(); 
               }
               catch (IOException e) {
                  logger.debug("IOException while attempting to close input stream , error message is" + e.getMessage() );
               }
            }  
         }
      }      
   }
   
 
   
   
   /**
    * this method determine if the workspace Root Path is a parent of the pathValue
    * eg: pathValue = "/users/demo/SharedData/ws1 (extra)"; workspace Root Path= /users/demo/SharedData
    * the pathValue is cut at its first blank and then checked to start with /users/demo/SharedData
    * 
    * @param workspaceRootPath
    * @param pathValue
    * @return true if pathValue lies below workspaceRootPath
    */
   private boolean isWorkspacePath(String workspaceRootPath, String pathValue){
      // A null pathValue gives false without looking at the root path.
      boolean rval = false;
      String path = "";
      if (pathValue != null)
      {
         path = pathValue.trim();
         // Example: "  /data/root/lib1  " with root /data/root is trimmed, has no blank, and
         // starts with the root, giving true. The test is a plain prefix match, so /data/rootX/lib
         // also gives true.
         int index = path.indexOf(" ");
         if (index != -1)
         {
            // End of the path.
            path = path.substring(0, index);
         }
         if (path.startsWith(workspaceRootPath))
         {
            rval = true;
         }
      }
      return rval;
   }
}
