package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdLibGenInterface;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
   This class contains library utility routines for the SASIntegrated control.
   Will include methods to tell if library ref is assigned, assigning a library
   within a server context, generating a libname statement, generating a libname
   statement for remote libraries.
 */
public class LibraryUtil {

  private static WAdminResource bundle = WAdminResource.getBundle(LibraryUtil.class);
  private static String LIBRARY_MACR0_NAME = "etls_remoteMacro";

  /**
    Get a Library object that represents one selected from a table object's
    multiple TablePackages.
    @param iTab The table we want to open.  This table may be ambiguous, because
           it may have multiple TablePackages.  For instance, the iTab
           may have both a DatabaseSchema and a SASLibrary TablePackage.
    @param iDefault The server context selected (if any) by the user.
    @return Returns a remote SASLibrary object that represents an actual
           SASLibrary (could be the same as the supplied iLib object).
    @exception MdException, RemoteException
    @throws MdException if a problem occurs getting metadata
    @throws RemoteException if there's a network connectivity problem
   */
    public static SASLibrary getLibrary(DataTable iTab, ServerContext iDefault)
    throws MdException, RemoteException
 {

   RelationalSchema iContainer;

   // A SASLibrary package is resolved directly. A DatabaseSchema is first mapped to a library that
   // uses it. Any other package, or a schema with no using library, gives null.
   iContainer = iTab.getTablePackage();
   if (iContainer instanceof SASLibrary) {
       final SASLibrary libRef = getClientLibrary((SASLibrary)iContainer, iDefault);
       return libRef;
   } else if (iContainer instanceof DatabaseSchema) {
       SASLibrary lib = getSASLibrary(iContainer );
           if (lib != null) {
       return getClientLibrary(lib, iDefault);
        }
   }
   return null;
 }

  /**
    Parse the library's Options property and return its value.
    @param xmlLibrary the SASLibrary to access for its options property
    @throws none
    @return The value of the SASLibrary property <i>Options</i>.
    Default value is &quot;&quot;, when NULL Property.DefaultValue or weird Property
    stuff, retula is defaulted to "".
   */
  public static String getLibraryOptions(SASLibrary xmlLibrary) {
    return (getLibraryProperty( xmlLibrary,"OptionString"));
  }
  /**
   * Get the value of a SASLibrary Property.
   *
   * <P>For some library definitions there are multiple properties (which make no
   * sense) this routine will deliver the first property match.
   * <P>@param	library	The SASLibrary to gather property value from.
   * @param	propertyName	The property name to find.
    * @return String  Property Defaulted Value as recorded in the metadata.
    *  Will return &quot;&quot; if no property name matches or an error occurs.
   *
   */
  public static String getLibraryProperty(SASLibrary library,
                                          String propertyName)
  {
    try {
      Property property;

      // A null library or empty name gives "". A null propertyName would throw
      // NullPointerException before this check takes effect.
      if (library == null || propertyName.length() <= 0)
        return "";

      AssociationList alProps = library.getProperties();
      if (alProps.isEmpty())
        return "";

      // The first property whose name matches, ignoring case, wins; later duplicates are ignored.
      for (int i = 0; i < alProps.size(); i++) {
        property = (Property) alProps.get(i);
        if (property.getPropertyName().equalsIgnoreCase(propertyName))
          return property.getDefaultValue();
      }
      return "";
    }

    catch (MdException e) {
      // Errors are reported to the user and "" is returned, so callers cannot tell an error from a
      // missing property.
      MessageUtil.displayMetadataExceptionMessage(e, "Reading");
    }
    catch (RemoteException re) {
      Workspace.handleRemoteException(re);
    }
    return "";
  }
  /** Calculate the SAS Product used to ACCESS the
    definition of an XML Library.
    This is identified by the default value of the
    Property.defaultValue  named 'XMLTYPE' and valued,
    XMLORACLE, XMLACCESS,or XMLCDISC
    @param xmlLibrary The SASLibrary model to check
    @return String With "XML" and the appropriate
    name from above's list. Returns "XML" if somthing is amiss
    or the amiss is not a known type. Will return "" if it is not
    an XML library. Method does not deal with Vendor type libraries.
   */
  public static String getXMLProductName(SASLibrary xmlLibrary) {
      try {

      // Non-XML engines give "". A null engine would throw NullPointerException, which is not
      // caught.
      if (!(xmlLibrary.getEngine().equalsIgnoreCase("XML")))
          return("");

      // A missing XMLTYPE makes sType just "XML". An XMLTYPE value that is not among the three
      // resource strings also gives "XML".
      String sType =
        "XML" + LibraryUtil.getLibraryProperty(xmlLibrary, "XMLTYPE");
      if (sType.equalsIgnoreCase(
          bundle.getString("XMLImporter.description.XMLORACLE.notrans"))
            || sType.equalsIgnoreCase(
               bundle.getString("XMLImporter.description.XMLACCESS.notrans"))
                || sType.equalsIgnoreCase(
                   bundle.getString("XMLImporter.description.XMLCDISC.notrans")))
      return(sType);
      else return("XML");
      }
      catch (RemoteException ex) {
          Workspace.handleRemoteException(ex);
      }
      return("");
  }
  /**
   * Assigns the library using the AppServer named by the application defaults.
   * @param iLib SASLibrary
   * @throws MdException
   * @throws AppServerException
   * @throws RemoteException
   * @return AppServer
   */
  public static AppServer interactiveAccessPath(SASLibrary iLib) throws MdException,
        RemoteException,
        AppServerException {
	  // The default app server comes from the application defaults property "AppServer.Default".
	  String sDefaultAppServer = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("AppServer.Default");
      // Create the app server object
      AppServer iApp = new AppServer(iLib.getObjectStore(), sDefaultAppServer);
      return interactiveAccessPath(iLib, iApp);
  }

  /**
   * Assigns the library on the server it is deployed to, or on iDefaultApp.
   * @param iLib SASLibrary
   * @param iDefaultApp WsAppServer
   * @return WsAppServer
   * @throws RemoteException
   * @throws MdException
   * @throws WsAppServerCodeException
   * @throws WsAppServerLibraryException
   * @throws WsAppServerFailException
   * @throws WsAppServerLibraryException
   */
  public static WsAppServer interactiveAccessPath(SASLibrary iLib,
                                                  WsAppServer iDefaultApp) throws MdException,
      RemoteException,
      WsAppServerFailException,
      WsAppServerCodeException,
      WsAppServerLibraryException {
      return interactiveAccessPath(iLib, iDefaultApp, "");
  }

  /**
   * The same functionality as interactiveAccessPath(SASLibrary iLib, WsAppServer iDefaultApp)
   * except that the parameterCode is submitted before the library ACCESS is performed.
   * @param iLib SASLibrary
   * @param iDefaultApp WsAppServer
   * @param parameterCode String
   * @return WsAppServer
   * @throws RemoteException
   * @throws MdException
   * @throws WsAppServerCodeException
   * @throws WsAppServerLibraryException
   * @throws WsAppServerFailException
   * @throws WsAppServerLibraryException
   */
  public static WsAppServer interactiveAccessPath(SASLibrary iLib,
                                                  WsAppServer iDefaultApp,
                                                  String parameterCode) throws MdException,
      RemoteException,
      WsAppServerFailException,
      WsAppServerCodeException,
      WsAppServerLibraryException
      {
	return interactiveAccessPath(iLib, iDefaultApp, parameterCode, true);
  }

  public static WsAppServer interactiveAccessPath(SASLibrary iLib,
					                              WsAppServer iDefaultApp,
                                                  String parameterCode,
                                                  boolean bPromptCredentials) throws MdException,
      RemoteException,
      WsAppServerFailException,
      WsAppServerCodeException,
      WsAppServerLibraryException
      {

          WsAppServer iRetApp=null;
          boolean remoteToAppServer=false;
      // Only the id of the default server context is kept; it is compared with the ids of the
      // deployed contexts.
      String sDefaultAppServer= iDefaultApp.getServerContext().getId();


      // get servers where library deployed


      AssociationList lServers = iLib.getDeployedComponents();

      // initialize and loop through finding a server
      ServerContext iServer = null;
      boolean done = false;
        if(lServers.size()==0){
            iRetApp=iDefaultApp;
        }else{
          // if a library CANNOT be a assigned return
          // return indicator
        	// Prevent assignment of this if it is a SHARE definition
            for (int i=0; i < lServers.size(); i++) {
                ServerComponent iSC =
                (ServerComponent) lServers.get(i);
                // Deployed components are treated as ServerComponent here and as ServerContext
                // below. A SHARE component aborts the method before any connection is made.
                if (iSC.getClassIdentifier().equals("SHARE")) {
                    throw new MdException(bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", iLib.getName()));
                }
           }

          // if assigned servers iterate across iServers looking for matching default

          // patch of server to remote to library by enhancing this to find an IOM service


          // now if one of the servers is the default, should favor it
            Vector lIOMServers = new Vector();
          for (int i=0; i < lServers.size(); i++) {
            ServerContext iSCx =
                (ServerContext) lServers.get(i);
            AssociationList lLogicals = iSCx.getUsingComponents();

            for (int j=0; j < lLogicals.size(); j++)
              if (!done)
              {
                LogicalServer iLs = (LogicalServer)lLogicals.get(j);
                          // Collects deployed contexts that have a logical server with this class
                          // identifier. A context is added once for each matching logical server,
                          // so it can appear more than once. done is never set, so every logical
                          // server is checked.
                          if (iLs.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0)
                     {
                lIOMServers.add(iSCx);
                   }
              }
          }
          if (lIOMServers.size() > 0)                     
          {
          	  for (int i = 0; i < lIOMServers.size(); i++)
          	  {
          	  	  // The default server context is preferred among the collected ones; otherwise
          	  	  // the first collected one is used. The last match wins, but duplicate entries
          	  	  // are the same context.
          	  	  if (((ServerContext)lIOMServers.get(i)).getId().compareTo(sDefaultAppServer) == 0)
          	  	  {
          	  	  	  iServer = (ServerContext)lIOMServers.get(i);
          	  	  }
          	  }
        	  if (iServer == null)
        	  {
        	  	  iServer = (ServerContext)lIOMServers.get(0);
        	  }
              iRetApp = WsAppServer.createAppServer(iServer.getId());
        }
            else
            {
                // No qualifying deployed server: the default server is used, and the library is
                // reached through a REMOTE libname to its own server's host.
                iRetApp=iDefaultApp;
                // Signal the will to a remote libref for the library
                remoteToAppServer=true;
            }
        }// end found iRetApp

        // check to see if it could NOT be assigned and signal error return

        if(iRetApp != null )
        {
            String AppServerName=iRetApp.getServerContext().getName();
            Workspace.getDefaultLogger().info("Selected AppServer: " + AppServerName);

            // The server is opened and the parameter code submitted before any libname work, so
            // that code runs ahead of the library access.
            iRetApp.open(bPromptCredentials);
            if (parameterCode != null && parameterCode.length() > 0)
                iRetApp.submitSASCode(parameterCode);

            if(remoteToAppServer)
            {
                // For the remote case the access code signs on to the library's server, then a
                // REMOTE libname is appended. That makes the libref usable on the local session.
                StringBuffer sCode = accessPath(iLib, iRetApp.getServerContext());
                ServerContext iServer2=getServer(iLib, iRetApp.getServerContext());
                ServerSupport iServSupp=new ServerSupport(iServer2);
                String remoteLibname = "\nlibname "+	iLib.getLibref()+" REMOTE " +	"server="+iServSupp.getHostName()+";\n";
                sCode.append(remoteLibname);
                      iRetApp.submitSASCode(sCode.toString());
                      Workspace.getDefaultLogger().info(iRetApp.getLogBuffer());
            }
            else
            {
	        	iRetApp.assignLibref( iLib,  bPromptCredentials);
            }

            // if the libname is noty assigned, and the user cancelled the credentials prompt
            // reset the sign on

            if (!iRetApp.isLibrefAssigned(iLib.getLibref()))
            {
            	ServerSupport.clearSignonCache();
            }

           return(iRetApp);
        }
        return(null);
  }

	/**
	 * Assign the library to the appropriate libref. The same functionality as the 
	 * interactiveAccessPath.  The libname is assigned to the iAppServer( which is 
	 * either a local server or an OLAP server).  If no library server if found, the 
	 * libname is assigned to the iAppServer as a remote libname.
	 * 
	 * @param iLib The library to assign
	 * @param iAppServer WsAppServer that the library will be assigned to
	 * @param parameterCode SAS Code to be run when a SASWorkspaceServer is started
     * @param bPromptCredentials  Indicates that credential dialog should be shown to get 
     *        credentials to connect to the library.
     * 
	 * @return the libref used to assign the libname
	 * 
	 */ 
	public static String assignLibname(SASLibrary iLib,
						               WsAppServer iAppServer,  
									   String parameterCode,
									   boolean bPromptCredentials) throws MdException,
																		  RemoteException,
																		  WsAppServerFailException,
																		  WsAppServerCodeException,
																		  WsAppServerLibraryException{
		return assignLibname(iLib, iAppServer,parameterCode, bPromptCredentials, true);
	}

    /**
     * Assign the library to the appropriate libref. The same functionality as the
     * interactiveAccessPath.  The libname is assigned to the iAppServer( which is
     * either a local server or an OLAP server).  If no library server if found, the
     * libname is assigned to the iAppServer as a remote libname.
     *
     * @param iLib The library to assign
     * @param iAppServer WsAppServer that the library will be assigned to
     * @param parameterCode SAS Code to be run when a SASWorkspaceServer is started
     * @param bPromptCredentials  Indicates that credential dialog should be shown to get
     *        credentials to connect to the library.
     * @param  generateRCCalls If true and a remote assignment is done, checks are
     *         are generated to get the return codes.
     *
     * @return the libref used to assign the libname
     *
     */
    public static String assignLibname(SASLibrary iLib,
                                       WsAppServer iAppServer,
                                       String parameterCode,
                                       boolean bPromptCredentials,
                                       boolean generateRCCalls) throws MdException,
        RemoteException,
        WsAppServerFailException,
        WsAppServerCodeException,
        WsAppServerLibraryException {

        boolean remoteToAppServer=false;
        String sDefaultAppServer= null;
        // iAppServer may be null. In that case no server is opened, only the SHARE check runs, and
        // null is returned.
        if (iAppServer != null) {
            sDefaultAppServer= iAppServer.getServerContext().getId();
        }

      // get servers where library deployed
      AssociationList lServers = iLib.getDeployedComponents();

      // initialize and loop through finding a server
      ServerContext iServer =  null;
      boolean done = false;
        if(lServers.size()!=0){

            // if a library CANNOT be a assigned
			// Prevent assignment of this if it is a SHARE definition
            for (int i=0; i < lServers.size(); i++) {
                ServerComponent iSC =
                (ServerComponent) lServers.get(i);
                if (iSC.getClassIdentifier().equals("SHARE")) {
                    throw new MdException(bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", iLib.getName()));
                }
           }

          // if assigned servers iterate across iServers looking for matching default
          // patch of server to remote to library by enhancing this to find an IOM service.
          // now if one of the servers is the default, should favor it
            Vector lIOMServers = new Vector();
          for (int i=0; i < lServers.size(); i++) {
            ServerContext iSCx =
                (ServerContext) lServers.get(i);
            AssociationList lLogicals = iSCx.getUsingComponents();

            for (int j=0; j < lLogicals.size(); j++)
              if (!done)
              {
                LogicalServer iLs = (LogicalServer)lLogicals.get(j);
                  if (iLs.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0)
                     {
                    lIOMServers.add(iSCx);
                   }
              }
          }
          if (lIOMServers.size() > 0)
          {
              for (int i = 0; i < lIOMServers.size(); i++)
              {
                  // equals against a null default id never matches, so with a null iAppServer the
                  // first collected context would be chosen. The chosen context is not used to
                  // open a server; the library is assigned on iAppServer.
                  if (((ServerContext)lIOMServers.get(i)).getId().equals(sDefaultAppServer))
                  {
                      iServer = (ServerContext)lIOMServers.get(i);
                  }
              }
              if (iServer == null) {
                iServer = (ServerContext)lIOMServers.get(0);
              }
        }
            else
            {
                // Signal the will to a remote libref for the library
                remoteToAppServer=true;
            }
        }// end found iRetApp

        String libref = iLib.getLibref();

        if(iAppServer != null )
        {
            String AppServerName = iAppServer.getServerContext().getName();
            Workspace.getDefaultLogger().info("Selected AppServer: " + AppServerName);

            iAppServer.open(bPromptCredentials);
            if (parameterCode != null && parameterCode.length() > 0)
                iAppServer.submitSASCode(parameterCode);

            if(remoteToAppServer)
            {
                // Passes null macro variables, XML file-name generation on, and a new code
                // generator. generateRCCalls decides whether the return-code checks are included.
                StringBuffer sCode = accessPath(iLib, iAppServer.getServerContext(),
                                                null, true,
                                                null, generateRCCalls);
                ServerContext iServer2 = getServer(iLib, iAppServer.getServerContext());
                ServerSupport iServSupp = new ServerSupport(iServer2);
                String remoteLibname = "\nlibname " +	iLib.getLibref() +
                    " REMOTE " +	"server=" + iServSupp.getHostName() + ";\n";
                sCode.append(remoteLibname);
                iAppServer.submitSASCode(sCode.toString());
                Workspace.getDefaultLogger().info(iAppServer.getLogBuffer());
            }
            else
            {
                // The libref returned by assignLibref replaces the metadata libref in the result.
                // The remote branch keeps iLib.getLibref().
                libref = iAppServer.assignLibref( iLib,  bPromptCredentials);
            }
            // if the libname is not assigned, and the user cancelled the credentials prompt
            // reset the sign on
            if (!iAppServer.isLibrefAssigned(iLib.getLibref()))
            {
              ServerSupport.clearSignonCache();
            }

            return libref;
        }
        return null;
    }


    /** Return the SASWorkspaceServer that the library
     * is deployed to. If no library server can be found
     * the default server is returned.
     * @param iDefaultApp the default WsAppServer
     * @param iLib Library to be deployed
     * @return the SASWorkspaceServer that the library is deployed to.
     * @throws RemoteException
     * @throws MdException
     */
    public static WsAppServer getLibraryServer(WsAppServer iDefaultApp,
                                               SASLibrary iLib) throws RemoteException,
                                                                       MdException {
      WsAppServer iRetApp = null;
      // The default id is always null here, so the match below never succeeds and the first
      // collected context is always chosen.
      final String sDefaultAppServer = null;

      // get servers where library deployed

      AssociationList lServers = iLib.getDeployedComponents();

      // initialize and loop through finding a server
      ServerContext iServer = null;
      boolean done = false;
      if (lServers.size() == 0) {
        iRetApp = iDefaultApp;
      }
      else {
        // if a library CANNOT be a assigned return
        // return indicator
        // Prevent assignment of this if it is a SHARE definition
        for (int i = 0; i < lServers.size(); i++) {
          ServerComponent iSC = (ServerComponent) lServers.get(i);
          if (iSC.getClassIdentifier().equals("SHARE")) {
            throw new MdException(bundle.formatString(
              "LibraryUtil.CannotAssignShare.msg.txt", iLib.getName()));
          }
        }

        // if assigned servers iterate across iServers looking for matching default
        // patch of server to remote to library by enhancing this to find an IOM service

        // now if one of the servers is the default, should favor it
        Vector lIOMServers = new Vector();
        for (int i = 0; i < lServers.size(); i++) {
          ServerContext iSCx = (ServerContext) lServers.get(i);
          AssociationList lLogicals = iSCx.getUsingComponents();

          for (int j = 0; j < lLogicals.size(); j++) {
            if (!done) {
              LogicalServer iLs = (LogicalServer) lLogicals.get(j);
              if (iLs.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0) {
                lIOMServers.add(iSCx);
              }
            }
          }
        }
        if (lIOMServers.size() > 0) {
          for (int i = 0; i < lIOMServers.size(); i++) {
            if (((ServerContext) lIOMServers.get(i)).getId().equals(sDefaultAppServer)) {
              iServer = (ServerContext) lIOMServers.get(i);
            }
          }
          if (iServer == null) {
            iServer = (ServerContext) lIOMServers.get(0);
          }
          // A new app server is created for the chosen context rather than reusing iDefaultApp.
          iRetApp = WsAppServer.createAppServer(iServer.getId());
        } else { // If there is no server for the library,
                 // return the default
            iRetApp = iDefaultApp;
        }
      } // end found iRetApp

      // Reached only when no server was found and iDefaultApp was null. If no default app server
      // is registered, the user is prompted and the created default is not stored as the new
      // default.
      if (iRetApp == null) {
        boolean updateDefault = true;
        if (null == WsAppServer.findAppServer(WsAppServer.getDefaultAppServerFQID())) {
          WsAppServer.showDefaultAppServerPrompt();
          updateDefault = false;
        }
        iRetApp = WsAppServer.createDefaultAppServer(updateDefault);
      }
      return iRetApp;
    }

  /**
   * Assigns the library on the server it is deployed to, or on iDefaultApp.
   * @param iLib SASLibrary
   * @param iDefaultApp AppServer
   * @throws MdException
   * @throws RemoteException
   * @throws AppServerException
   * @return AppServer
   */
  public static AppServer interactiveAccessPath(SASLibrary iLib,
                                                AppServer iDefaultApp) throws MdException,
      RemoteException,
      AppServerException {
      return interactiveAccessPath(iLib, iDefaultApp, "");
  }

  /**
   * The same functionality as interactiveAccessPath(SASLibrary iLib, AppServer iDefaultApp)
   * except that the parameterCode is submitted before the library ACCESS is performed.
   * @param iLib SASLibrary
   * @param iDefaultApp AppServer
   * @param parameterCode String
   * @return AppServer
   * @throws RemoteException
   * @throws MdException
   * @throws AppServerException
   * @throws AppServerException
   */

  public static AppServer interactiveAccessPath(SASLibrary iLib,
                                                AppServer iDefaultApp,
                                                String parameterCode) throws MdException,
      RemoteException,
      AppServerException {

      AppServer iRetApp=null;
        boolean remoteToAppServer=false;
      String sDefaultAppServer= iDefaultApp.getServerContext().getId();


      // get servers where library deployed


      AssociationList lServers = iLib.getDeployedComponents();

      // initialize and loop through finding a server
      ServerContext iServer = null;
      boolean done = false;
        if(lServers.size()==0){
            iRetApp=iDefaultApp;
        }else{
          // if a library CANNOT be a assigned return
          // return indicator

          // if assigned servers iterate across iServers looking for matching default

            // Prevent assignment of this if it is a SHARE definition

            for (int i=0; i < lServers.size(); i++) {
                ServerComponent iSC =
                (ServerComponent) lServers.get(i);
                if (iSC.getClassIdentifier().equals("SHARE")) {
                    throw new MdException(bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", iLib.getName()));
                }

        }
          // patch of server to remote to library by enhancing this to find an IOM service


          // now if one of the servers is the default, should favor it
            Vector lIOMServers = new Vector();
          for (int i=0; i < lServers.size(); i++) {
            ServerContext iSCx =
                (ServerContext) lServers.get(i);
            AssociationList lLogicals = iSCx.getUsingComponents();

            for (int j=0; j < lLogicals.size(); j++)
              if (!done)
              {
                LogicalServer iLs = (LogicalServer)lLogicals.get(j);
                          if (iLs.getClassIdentifier().compareTo("440196D4-90F0-11D0-9F41-00A024BB830C") == 0)
                     {
                lIOMServers.add(iSCx);
                   }
              }
          }
          if (lIOMServers.size() > 0)
          {
              for (int i = 0; i < lIOMServers.size(); i++)
              {
                  if (((ServerContext)lIOMServers.get(i)).getId().compareTo(sDefaultAppServer) == 0)
                  {
                      iServer = (ServerContext)lIOMServers.get(i);
                  }
              }
            if (iServer == null) {
              iServer = (ServerContext)lIOMServers.get(0);
            }
        // Create the app server object
            iRetApp = new AppServer(iServer.getObjectStore(), iServer.getId());
        }
            else
            {
                iRetApp=iDefaultApp;
                // Signal the will to a remote libref for the library
                remoteToAppServer=true;
            }
        }// end found iRetApp

        // check to see if it could NOT be assigned and signal error return

        if(iRetApp != null )
        {
            String AppServerName=iRetApp.getServerContext().getName();
            Workspace.getDefaultLogger().info("Selected AppServer: " + AppServerName);
            // Both the SAS and SQL connections are made before the parameter code runs.
            iRetApp.makeConnection();
            iRetApp.makeSQLConnection();
            if (parameterCode != null && parameterCode.length() > 0)
                iRetApp.submitSrc(parameterCode);


            try{
            if(remoteToAppServer)
            {
                StringBuffer sCode = accessPath(iLib, iRetApp.getServerContext());
                ServerContext iServer2=getServer(iLib, iRetApp.getServerContext());
                ServerSupport iServSupp=new ServerSupport(iServer2);
                String remoteLibname = "\nlibname "+	iLib.getLibref()+" REMOTE " +	"server="+iServSupp.getHostName()+";\n";
                sCode.append(remoteLibname); iRetApp.submitSrc(sCode.toString());
                Workspace.getDefaultLogger().info(iRetApp.getLog().toString());
            }
            else
            {
                iRetApp.assignLibref( iLib);
            }
            }catch(AppServerException ase){;}

            // if the libname is noty assigned, and the user cancelled the credentials prompt
            // reset the sign on

            if (!iRetApp.isLibrefAssigned(iLib))
            {
            	ServerSupport.clearSignonCache();
            }


            return(iRetApp);
        }
        return(null);
  }


  /**
     Generate a libname statement that can be used on the server defined by the serverContext.
     The statement returned utilizes Remote Macro calls to assign the library.
     Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
     @param iLib SASLibrary object to create an access path for
     @param iSCx ServerContext to create the needed cross-platform code for.  This may
                 be the same server context that you are puting the code on.
     @return StringBuffer with libname statements.  Empty if the library is preassigned.
     @throws MdException, RemoteException
     @throws RemoteException if there's a network connectivity problem
   */
  public static StringBuffer accessPath(SASLibrary iLib, ServerContext iSCx) throws MdException, RemoteException {
	  return accessPath(iLib, iSCx, null);
  }

  /**
    Generate a libname statement that can be used on the server defined by the serverContext.
    The statement returned utilizes Remote Macro calls to assign the library.
    Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
    @param iLib SASLibrary object to create an access path for
    @param iSCx ServerContext to create the needed cross-platform code for.  This may
                be the same server context that you are puting the code on.
    @param remoteMacroVars List of macro variables that are to be assigned on remote SAS sessions when using remote libnames
    @return StringBuffer with libname statements.  Empty if the library is preassigned.
    @throws MdException, RemoteException
    @throws RemoteException if there's a network connectivity problem
  */
  public static StringBuffer accessPath(SASLibrary iLib,
                                        ServerContext iSCx,
                                        List remoteMacroVars) throws MdException, RemoteException {
	  return accessPath(iLib, iSCx, remoteMacroVars, true);  	  
  	}

	/**
	  Generate a libname statement that can be used on the server defined by the serverContext.
	  The statement returned utilizes Remote Macro calls to assign the library.
	  Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
	  @param iLib SASLibrary object to create an access path for
	  @param iSCx ServerContext to create the needed cross-platform code for.  This may
	              be the same server context that you are puting the code on.
	  @param remoteMacroVars List of macro variables that are to be assigned on remote SAS sessions when using remote libnames
	  @param generateFileNameForXML - indicates if XML engine is used to write the result to a file
	                                  using temporary file name.  If true or not specified, file name
	                                  is created using XFILENAME.  Otherwise, XML result is streamed while
	                                  generating code.
	  @return StringBuffer with libname statements.  Empty if the library is preassigned.
	  @throws MdException, RemoteException
	  @throws RemoteException if there's a network connectivity problem
	*/  
	public static StringBuffer accessPath(SASLibrary iLib,
							              ServerContext iSCx,
							              List remoteMacroVars,
								          boolean generateFileNameForXML) throws MdException, RemoteException {
		return accessPath(iLib, iSCx, remoteMacroVars, generateFileNameForXML, null);
	}

  /**
   * Generate a libname statement that can be used on the server defined by the serverContext.
   * The statement returned utilizes Remote Macro calls to assign the library.
   * Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
   * @param iLib SASLibrary object to create an access path for
   * @param iSCx ServerContext to create the needed cross-platform code for.  This may
   *               be the same server context that you are puting the code on.
   * @param remoteMacroVars List of macro variables that are to be assigned on remote SAS sessions when using remote libnames
   * @param generateFileNameForXML - indicates if XML engine is used to write the result to a file
   *                                 using temporary file name.  If true or not specified, file name
   *                                 is created using XFILENAME.  Otherwise, XML result is streamed while
   *                                 generating code.
   * @param codegen Sas code generation object to use. Useful for persisting return codes across libname generation
   * @throws MdException
   * @throws RemoteException
   * @return StringBuffer with libname statements.  Empty if the library is preassigned.
   */
      public static StringBuffer accessPath(SASLibrary iLib,
                                            ServerContext iSCx,
                                            List remoteMacroVars,
                                            boolean generateFileNameForXML,
                                            SASCodeGeneration codegen) throws MdException, RemoteException {
           return accessPath(iLib, iSCx, remoteMacroVars, generateFileNameForXML, codegen, true);            
      }
	/**
	  Generate a libname statement that can be used on the server defined by the serverContext.
	  The statement returned utilizes Remote Macro calls to assign the library.
	  Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
	  @param iLib SASLibrary object to create an access path for
	  @param iSCx ServerContext to create the needed cross-platform code for.  This may
	              be the same server context that you are puting the code on.
	  @param remoteMacroVars List of macro variables that are to be assigned on remote SAS sessions when using remote libnames
	  @param generateFileNameForXML - indicates if XML engine is used to write the result to a file
	                                  using temporary file name.  If true or not specified, file name
	                                  is created using XFILENAME.  Otherwise, XML result is streamed while
	                                  generating code.
      @param  generateReturnCodeCalls If true, checks are generated to get the return codes.
	  @return StringBuffer with libname statements.  Empty if the library is preassigned.
	  @throws MdException, RemoteException
	  @throws RemoteException if there's a network connectivity problem
	*/  
	  public static StringBuffer accessPath(SASLibrary iLib,
							                ServerContext iSCx,
							                List remoteMacroVars,
								            boolean generateFileNameForXML,
								            SASCodeGeneration codegen, 
									        boolean generateReturnCodeCalls) throws MdException, RemoteException {
       StringBuffer sRetStr = new StringBuffer();
  	
      // When library is preassigned, there's no need to generate code to access it.
	  if (iLib.getIsPreassigned() == 0) {
		if (codegen == null)
		  codegen = new SASCodeGeneration();
		
		sRetStr.append(codegen.makeComment(bundle.formatString("LibraryUtil.LibnameComment.msg.txt", iLib.getName())));
       
		// Prevent assignment of this if it is a SHARE definition
		AssociationList lServers = iLib.getDeployedComponents();
		// Throws for any deployed component whose class identifier is "SHARE". Such a library has
		// to be resolved through getClientLibrary to a library that uses it.
		for (int i=0; i < lServers.size(); i++) {
		    ServerComponent iSC = (ServerComponent) lServers.get(i);
		    if (iSC.getClassIdentifier().equals("SHARE")) {
		    	throw new MdException(bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", iLib.getName()));
		    }
		}
		
       Workspace.getDefaultLogger().debug("Selected Library: "	+ iLib.getName());
       
       // Generate the code
       boolean isLocal = isLibraryServerLocalToDefault(iLib, iSCx);
       // getServer throws when the library has deployed servers but neither matches nor is
       // reachable through an IOM logical server.
       ServerSupport iServerUtil = new ServerSupport(LibraryUtil.getServer(iLib, iSCx), iSCx);
       MdLibGenInterface libGen = getMdLibGenInterface(iLib, generateFileNameForXML);
       StringBuffer code = new StringBuffer(libGen.genLibname(iLib));
       
       // Add the return code to the code
       if (generateReturnCodeCalls) {
            // The return code of the libname is captured from &syslibrc right after the generated
            // statement. It must stay appended to the libname code so it runs in the same session,
            // whether that is local or inside the remote macro.
            code.append(codegen.getRCSetCall("&syslibrc",false));    
       }       
       
       // If the libref does not exist on the local machine then generate Remote Macros
       // to assign it on the remote machine.
       //
       if (!isLocal) {
		   // Remote path: the sign-on is emitted first, then return-code setup, then macro
		   // variables, then the submit block. Code inside the block needs the session and values
		   // prepared by the earlier steps.
		   sRetStr.append(iServerUtil.access()).append("\n");
	       if (generateReturnCodeCalls) {
			   sRetStr.append(codegen.getReturnCodeRemoteSetup(iServerUtil.getHostName())).append("\n");
		   }
          
          // If there are macro variables to send down to remote, then add code to do that.
	      if (remoteMacroVars != null && !remoteMacroVars.isEmpty()) {
	          sRetStr.append(codegen.getRemoteMacroVariablesSetup(remoteMacroVars, iServerUtil.getHostName())).append("\n");
          }

	      sRetStr.append(iServerUtil.startSubmit(SASCodeGeneration.SYSRPUTSYNC_YES)).append("\n");
          
          if (generateReturnCodeCalls) {
               // Code to get the syslibrc on the remote
               sRetStr.append(indentCode(codegen.getRCSetMacro(),1)).append("\n");   
          }

	      // The libname code is wrapped in a macro definition so it can be run inside the remote
	      // submit block. The %mend and the macro call below must close it in the same order:
	      // %mend, then the call, then endSubmit.
	      sRetStr.append(indentCode(new StringBuffer("%macro ").append(LIBRARY_MACR0_NAME).append(";"), 1)).append("\n");
          // The libname body is indented two levels because it sits inside the submit block and
          // the macro definition.
          code = indentCode(code, 2);
	   }
       
       		// Append code to the end
       		sRetStr.append(code).append("\n");
       
       		// If the libref does not exist on the local machine then generate Remote Macros
       		// to assign it on the remote machine
       		if (!isLocal) {
       			// The return-code ending goes inside the macro, before %mend, so it runs on the
       			// remote session where the code set the return code.
       			if (generateReturnCodeCalls) {
			   		sRetStr.append(indentCode(codegen.getReturnCodeRemoteEnding(),2)).append("\n");
	       		}
               
	       		sRetStr.append(indentCode(new StringBuffer("%mend ").append(LIBRARY_MACR0_NAME).append(";"), 1)).append("\n\n");
	       		sRetStr.append(indentCode(new StringBuffer("%").append(LIBRARY_MACR0_NAME).append(";"), 1)).append("\n\n");
	       		sRetStr.append(iServerUtil.endSubmit());
       		}
	  }  
      return sRetStr;
  }  

  /**
  Generate a libname statement that can be used locally to assign a library with this  SASLibrary
  object.
  @param library SASLibrary to create an access path for
  @param libref libref to use for deploying the library
  @return String with the Access statement for this library.
  The Library is not assigned to a server, and no remote macro is returned for signing on
  and off a remote server.
  @throws MdException, RemoteException
  @throws RemoteException if there's a network connectivity problem
  */

  public static String getAccessPath(SASLibrary library, String libref) throws RemoteException, MdException {
	  return getAccessPath(library, libref, isApplicationUsingEncodedPasswords(), true);
  }



  /** Generate a libname statement that can be used locally to assign a library with this  SASLibrary
   * object.
   *
   * @param library SASLibrary to create an access path for
   * @return String with the Access statement for this library.
   */
  public static String getAccessPath(SASLibrary library) throws RemoteException, MdException {
	return getAccessPath(library, isApplicationUsingEncodedPasswords(), true);
  }
    /**
     * Generate a libname statement that can be used locally to assign a library with this  SASLibrary
     * object.
     * @param library SASLibrary to create an access path for
     * @param generateSeparateXMLStatement  flag indicating if XML library statement should be generated separately
     *        or appended to the library statement.
     *
     * @return String with the Access statement for this library.
     */
    public static String getAccessPath(SASLibrary library, boolean generateSeparateXMLStatement)
    				throws RemoteException, MdException
    {
      return getAccessPath(library, isApplicationUsingEncodedPasswords(), generateSeparateXMLStatement);
    }

  /**
  Generate a libname statement that can be used locally to assign a library with this  SASLibrary
  object.
  @param library SASLibrary to create an access path for
  @param encodePasswords a flag representing whether the passwords in the code are encoded.
  @return String with the Access statement for this library.
  The Library is not assigned to a server, and no remote macro is returned for signing on
  and off a remote server.
  @throws MdException, RemoteException
  @throws RemoteException if there's a network connectivity problem
  */

  public static String getAccessPath(SASLibrary library, boolean encodePasswords, boolean generateSeparateXMLStatement)
         throws RemoteException, MdException {
	  
    return getAccessPath(library, null, encodePasswords, generateSeparateXMLStatement);
	  
  }
    /**
     * Generate a libname statement that can be used locally to assign a library with this  SASLibrary
     * object.
     * @param library SASLibrary to create an access path for
     * @param libref libref to use for deploying the library
     * @param encodePasswords a flag representing whether the passwords in the code are encoded.
     * @param generateSeparateXMLStatement  flag indicating if XML library statement should be generated separately
     *        or appended to the library statement.
     * @return String with the Access statement for this library.
     * The Library is not assigned to a server, and no remote macro is returned for signing on
     * and off a remote server.
     * @throws MdException, RemoteException
     */
    public static String getAccessPath(SASLibrary library, String libref, boolean encodePasswords,
     	   boolean generateSeparateXMLStatement) throws RemoteException, MdException
    {
        return getAccessPath(library, libref, encodePasswords, generateSeparateXMLStatement, true);
    }

    /**
     * Generate a libname statement that can be used locally to assign a library with this  SASLibrary
     * object.
     * @param library SASLibrary to create an access path for
     * @param libref libref to use for deploying the library
     * @param encodePasswords a flag representing whether the passwords in the code are encoded.
     * @param generateSeparateXMLStatement  flag indicating if XML library statement should be generated separately
     *        or appended to the library statement.
     * @param promptForCredentials  flag indicating whether credential dialog should be shown during generation.
     * @return String with the Access statement for this library.
     * The Library is not assigned to a server, and no remote macro is returned for signing on
     * and off a remote server.
     * @throws MdException, RemoteException
     */
    public static String getAccessPath(SASLibrary library, String libref, boolean encodePasswords,
            boolean generateSeparateXMLStatement, boolean promptForCredentials) throws RemoteException, MdException
    {
        // The user context is shared, so the challenge handler swap below is done under its lock.
        // Other threads then never see the null handler or run generation between the removal and
        // the restore.
        UserContextInterface userContext = Workspace.getWorkspace().getUserContext();
        synchronized (userContext)
        {
            RemoteCallbackHandler handler = userContext.getChallengeCallbackHandler();

            // With prompting off the challenge handler is removed for the duration of generation.
            // Generation then runs without a credential dialog.
            if (!promptForCredentials)
                userContext.setChallengeCallbackHandler(null);
            
            try {
                MdLibGenInterface mdLibGen = getMdLibGenInterface(library.getName(), encodePasswords, generateSeparateXMLStatement);
                return mdLibGen.genLibnameUsing(library, libref);
            }
            finally
            {
                // The handler saved above is put back in finally, so an exception during
                // generation cannot leave the user context without one.
                if (!promptForCredentials)
                    userContext.setChallengeCallbackHandler(handler);
            }
        }
    }


  /**
   * @return true if this application encodes its passwords for the libname.
   */
  private static boolean isApplicationUsingEncodedPasswords() {
    // Always true. Every overload that defaults encoding therefore encodes, and
    // getMdLibGenInterface sets the encode flag whatever its argument.
    return true;
  }

  /**
   * @return true if this application uses authdomains for identifying passwords
   * that should be resolved via an authentication domain.
   */
  private static boolean isApplicationUsingAuthDomainForPasswords() {
	  // Read from the application defaults on each call. It defaults to false when the property is
	  // absent.
	  return Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("UseAuthDomainForLibraryGen", false);
  }


   
   public static String getConnectionOptions( SASLibrary library ) throws RemoteException, MdException {   
      return getConnectionOptions( library, isApplicationUsingEncodedPasswords() );            
   }
       
   public static String getConnectionOptions( SASLibrary library, boolean encodePasswords ) throws RemoteException, MdException {        
      MdLibGenInterface mdLibGen = getMdLibGenInterface(library.getName(), encodePasswords, true);
      return mdLibGen.genConnectionOptions(library);
   }
   
   /**
    * Returns a map containing the library options to create a libname
    * @param library
    * @param libref
    * @return
    * @throws RemoteException
    * @throws MdException
    */
   public static Map getLibraryMap(SASLibrary library, String libref) throws RemoteException, MdException
   {
       MdLibGenInterface libInterface = getMdLibGenInterface(library);
       return libInterface.genAssignLibrefMap(library, libref);
   }

  /**
   * Return the mdLibGen interface for this library.
   * @param library the metadata library
   * @return the mdLibGen interface for this library.
 * @throws RemoteException 
   */
  public static MdLibGenInterface getMdLibGenInterface(SASLibrary library ) throws RemoteException
  {
    return getMdLibGenInterface(library.getName(), isApplicationUsingEncodedPasswords(), true);
  }

  /**
   * Return the mdLibGen interface for this library.
   * @param library the metadata library
   * @param generateFileNameForXML indicates if file name should be generated for
   * XMLSelect if XML engine is used.
   * @return the mdLibGen interface for this library.
* @throws RemoteException 
   */
  public static MdLibGenInterface getMdLibGenInterface(SASLibrary library, boolean generateFileNameForXML) throws RemoteException
  {
      return getMdLibGenInterface(library.getName(), isApplicationUsingEncodedPasswords(), generateFileNameForXML);
  }
      
  /**
   * Builds the flag mask passed to MdModelUtil.getInstance. The mask bits follow the comment
   * above: 2 for XML file name, 1 for encoded passwords, 8 for auth domain. The encodePasswords
   * argument is never read; bit 1 comes only from isApplicationUsingEncodedPasswords. For example,
   * generateFileNameForXML=true with encoding on and the auth domain off gives 2|1 = 3.
   */
  public static MdLibGenInterface getMdLibGenInterface(String name, boolean encodePasswords, boolean generateFileNameForXML) throws RemoteException
  {
    // generation flags: 2 = XML file name, 1 = encoded passwords, 8 = auth domain
    int flags = generateFileNameForXML ? 2 : 0;
    if (isApplicationUsingEncodedPasswords()) {
      flags |= 1;
    }
    if (isApplicationUsingAuthDomainForPasswords()) {
      flags |= 8;
    }
    
    return MdModelUtil.getInstance(Workspace.getWorkspace().getUserContext(),
      bundle.formatString("LibraryUtil.LibraryPrompt.txt", name),flags);
  }

  private static boolean isLibraryServerLocalToDefault(SASLibrary iLib, ServerContext defaultServer)
  throws RemoteException, MdException {
  	ServerContext iServer = getServer(iLib, defaultServer);
  	ServerSupport iServerUtil = new ServerSupport(iServer, defaultServer);
  	// The result decides whether accessPath wraps the libname in remote submit code.
  	return iServerUtil.checkLocal();
  }

  /**
    Generate a libname statement that can be used interactively on the current server.
    Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
    @param iLib SASLibrary object to create interactive access path for
    @param defaultServer ServerContext where the library will be assigned
    @return StringBuffer with libname statements.
    @throws MdException, RemoteException
    @throws RemoteException if there's a network connectivity problem
  */

  public static StringBuffer getInteractiveAccessPath(SASLibrary iLib,
						                              ServerContext defaultServer) throws MdException, RemoteException, WsAppServerFailException, WsAppServerCodeException, WsAppServerLibraryException {
	  return getInteractiveAccessPath(iLib, defaultServer, "");
  }

  /**
    Generate a libname statement that can be used interactively on the current server.
    Class <b>SASCodeGeneration</b> can be used to get subset peices of the returned string.
    @param iLib SASLibrary object to create interactive access path for
    @param defaultServer ServerContext where the library will be assigned
    @param parameterCode SAS code to run when starting a workspace server
    @return StringBuffer with libname statements.
    @throws MdException, RemoteException
    @throws RemoteException if there's a network connectivity problem
  */

  public static StringBuffer getInteractiveAccessPath(SASLibrary iLib,
						                              ServerContext defaultServer,
						                              String parameterCode) throws MdException, RemoteException, WsAppServerFailException, WsAppServerCodeException, WsAppServerLibraryException {
	  StringBuffer interactivePath;

	  // Create the correct libname statement for deploying according to accessPath
	  interactivePath = new StringBuffer(accessPath(iLib, defaultServer));

	  // Append a REMOTE libname statement when the library server is not local
	  // to the default server
	  if (!isLibraryServerLocalToDefault(iLib, defaultServer))
	  {
		ServerContext iServer2=getServer(iLib, defaultServer);
		ServerSupport iServSupp=new ServerSupport(iServer2);
		String remoteLibname = "\nlibname " + iLib.getLibref() + " REMOTE " + "server=" + iServSupp.getHostName() + ";\n";
		interactivePath.append(remoteLibname);
	  }

	  // the generated code may contain credentials, so only the libref is logged
	  Workspace.getDefaultLogger().info("libname generated for " + iLib.getLibref());
	  return interactivePath;
  }



  private static StringBuffer indentCode(StringBuffer code, int numIndents) {
      return indentCode(code.toString(), numIndents);
  }
  
  /**
  Indent a string containing SAS code by each line to produce a nicer looking string.
  @param code the sas code to indent
  @param numIndents number of indents (3 spaces per indent)
  @return Returns a StringBuffer containing the new SAS code string.
  */
  private static StringBuffer indentCode(String code, int numIndents) {
      // Each pass adds three spaces at the start and after every newline, so passes compound. For
      // example, "a\nb" with numIndents 2 becomes "      a\n      b", six spaces on each line.
      String strRetCode=code;
      for (int i = 0; i < numIndents; i++) {
          // Add three spaces after every newline ("\n") and at the start
          strRetCode = strRetCode.replaceAll("\n", "\n   ");
          strRetCode = new StringBuffer("   ").append(strRetCode).toString();
      }
      return new StringBuffer(strRetCode);
  }
  
  public static ServerContext getServer(SASLibrary iLib, ServerContext iDefaultServer)
    throws MdException, RemoteException {
    ServerContext iServer = null;
    AssociationList lDeps = iLib.getDeployedComponents();

    // if there are no deployed components, then default to the serverContext
    // supplied
    if (lDeps.size() == 0) {
      // With no deployed components the supplied server is returned unchanged, even when it is
      // null.
      return iDefaultServer;
    }

    // prefer matches with the supplied server
    for (int i = 0; i < lDeps.size(); i++) {
      iServer = (ServerContext) lDeps.get(i);
      // An exact FQID match with the supplied server wins before any logical server scan. This
      // dereferences iDefaultServer, so it must not be null when the library has deployed
      // components.
      if (iServer.getFQID().equalsIgnoreCase(iDefaultServer.getFQID())) {
        return iServer;
      }
    }

    // multiple servers are OK provided there is one that can be used to ACCESS
    // through an IOM concept
    for (int i = 0; i < lDeps.size(); i++) {
      iServer = (ServerContext) lDeps.get(i);
      AssociationList lLogicals = iServer.getUsingComponents();
      for (int j = 0; j < lLogicals.size(); j++) {
        LogicalServer iLS = (LogicalServer) lLogicals.get(j);
        if (iLS.getClassIdentifier().equalsIgnoreCase(
          "028e4060-d545-11d5-880d-aa0004006d06")) {
          return iServer;
        }
      }
    }

    // bad server definition
    throw new MdException(bundle.formatString(
      "LibraryUtil.BadServerDefinition.txt", iLib.getName()));

  }

  /**
   * Return the correct library used for the Workspace Server. If the
   * DefaultAppServer is null, Then any applicable library is returned.
   * 
   * @param iLibrary
   *            the SASLibrary that this action is occurring on
   * @param iDefaultAppServer The Default AppServer where the library will be
   * used, may be null
   * @throws MdException
   * @throws RemoteException
   */
  public static SASLibrary getClientLibrary(SASLibrary iLibrary, WsAppServer iDefaultAppServer)
      throws MdException, RemoteException {
    ServerContext serverContext = null;
    if (iDefaultAppServer != null) {
      serverContext = iDefaultAppServer.getServerContext();
    }
    return getClientLibrary(iLibrary, serverContext);
  }

  /**
   * Return the correct library used for the AppServer.
   * 
   * @param iLibrary
   *            the SASLibrary that this action is occurring on
   * @param iDefaultAppServer
   *            The Default AppServer where the library will be used
   * @throws MdException
   * @throws RemoteException
   */
  public static SASLibrary getClientLibrary(SASLibrary iLibrary, AppServer iDefaultAppServer)
      throws MdException, RemoteException {
    return getClientLibrary(iLibrary, iDefaultAppServer.getServerContext());
  }

    /**
     * This method returns the correct library to use for the serverContext.
     * With the following the rules:
     * <ol>
     * <li>If iLibrary has no Deployed Components recorded, then iLibrary is
     * returned.
     * <li>If iLibrary is not a SHARE library, then
     * iLibrary is returned.
     * <li>If iLibrary is shared across servers, the following is returned:
     * <ol>
     * <li>A remote shared library is returned where iDefaultServer has the
     * appropriate connections
     * <li>A remote shared library having no deloyed components
     * <li>Any remote share library
     * </ol>
     * </ol>
     * @param iLibrary the SASLibrary that this action is occurring on
     * @param iDefaultServer The Default ServerContext where the library will be used
     * @throws MdException
     * @throws RemoteException
     */
    public static SASLibrary getClientLibrary(SASLibrary iLibrary, ServerContext iDefaultServer)
      throws MdException, RemoteException {

        AssociationList lServers=iLibrary.getDeployedComponents();
        boolean bIsServerLibrary=false;

        // Rule 1: a library with no deployed components is used as is.
        if (lServers.isEmpty()) { //1
            return(iLibrary);
        }
              // The library counts as server-shared if any deployed component has class identifier
              // "SHARE".
              for (int i=0; i < lServers.size(); i++) {
                  ServerComponent iSC = (ServerComponent) lServers.get(i);
            if (iSC.getClassIdentifier().equals("SHARE")) {
                bIsServerLibrary=true;
            }
              }
        // 2 If not a server-shared library return
        if(!bIsServerLibrary){
            return(iLibrary);
        }
        
        AssociationList iRemoteLibs=getUsedByPackages(iLibrary);
        
		// 5 If there are no used by packages, then throw an exception
		if (iRemoteLibs.size() == 0) {
			throw new MdException(bundle.formatString("LibraryUtil.CannotAssignShare.msg.txt", iLibrary.getName()));
		}

        // Three scenarios in order of preference:
        // 3 A remote shared library is connected to the default server context
        if (iDefaultServer != null) {
	        // Preference 3 is compared by id. The first using library deployed to the default
	        // context wins.
	        for (int i=0; i < iRemoteLibs.size(); i++) {
	        	final SASLibrary iRemoteLib = (SASLibrary) iRemoteLibs.get(i);
		        final AssociationList lRemoteLibServers=iRemoteLib.getDeployedComponents();
		        for (int j=0; j < lRemoteLibServers.size(); j++) {
		        	final ServerContext iRemoteLibServer = (ServerContext)lRemoteLibServers.get(j);
		        	if (iRemoteLibServer.getId().equals(iDefaultServer.getId()))
		        	{
		        		return (iRemoteLib);
		        	}
		        }
	        }
        }
        // 4 A remote shared library that has no deloyed components, is server
        // neutral
        for (int i = 0; i < iRemoteLibs.size(); i++) {
            SASLibrary iRemoteLib=(SASLibrary)iRemoteLibs.get(i);

            AssociationList lRemoteLibServers=iRemoteLib.getDeployedComponents();
            if(lRemoteLibServers.size()==0){
                return(iRemoteLib);
            }
        }

        // 5 Any server will suffice
          return((SASLibrary)iRemoteLibs.get(0));
    }

  /**
   * Get the list of Library's or DatabaseSchema's that use this
   * tablePackage to package tables, tells whether there are any packages
   * used or not.
   * @param rSchema RelationalSchema
   * @return AssociationList of packages, empty if none or error
   */
  public static AssociationList getUsedByPackages(RelationalSchema rSchema) {
    AssociationList usedByPackages = new AssociationList("");
    try {
       // The direct association is used when it is non-empty. Otherwise the repository is queried
       // for SASLibrary or DatabaseSchema objects that list this schema among their UsingPackages.
       usedByPackages = rSchema.getUsedByPackages();
       if (usedByPackages.size() > 0)
         return usedByPackages;

       List metaQueryAll = null;
       String sOptions = "";
       if (rSchema instanceof SASLibrary)
         sOptions = "<XMLSelect search=\"*[UsingPackages/SASLibrary[@ID='" +
               rSchema.getFQID() + "']]\"/>";
       else
         sOptions = "<XMLSelect search=\"*[UsingPackages/DatabaseSchema[@ID='" +
                    rSchema.getFQID() + "']]\"/>";
       String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID();
       MdObjectStore objStore = (MdObjectStore) rSchema.getObjectStore();
       boolean goToServer = objStore.isGoToServerForMetadata();
       // The query must reach the server, not the local cache. The flag is forced on for the query
       // and restored afterward only if this method changed it. An exception thrown before the
       // restore leaves it set.
       if (! goToServer) objStore.setGoToServerForMetadata(true);
       metaQueryAll = Workspace.getMdFactory().getOMIUtil().
           getMetadataObjectsSubset(objStore, reposID, "SASLibrary",
                                    24704,
                                    sOptions);
       if (!goToServer) objStore.setGoToServerForMetadata(false);
       if (metaQueryAll.size() > 0) {
         // Checked-out copies are removed from the query result before it is added.
         metaQueryAll = Workspace.removeCheckouts(metaQueryAll);
       }
       // A fresh list is assigned above only from getUsedByPackages, so this adds to the list
       // returned by that call.
       usedByPackages.addAll(metaQueryAll);
     }
     catch (MdException mde) {
       // A metadata error yields an empty list rather than a partial one. A RemoteException
       // instead returns whatever was gathered.
       usedByPackages.removeAllElements();
     }
     catch (RemoteException re) {
         Workspace.handleRemoteException(re);
     }
     return usedByPackages;
  }

  /**
   * Safely get the SASLibrary used by this tablePackage, in some instances
   * this call may actually be expensive WARNING!.
   * If there is no Library it returns NULL.
   * @param rSchema RelationalSchema
   * @return SASLibrary
   */

  public static SASLibrary getSASLibrary(RelationalSchema rSchema) {
    AssociationList libList = getUsedByPackages(rSchema);
    for (int i=0;i<libList.size();i++) {
      DeployedDataPackage iLib = (DeployedDataPackage)libList.get(i);

      // Returns the first using package that is a SASLibrary; other DeployedDataPackage kinds are
      // skipped.
      if (iLib instanceof SASLibrary)


        return (SASLibrary)iLib;
    }
    return null;
  }


   /**
    * Get the library associated with this schema
    */
   public static SASLibrary getSchemaLibrary( DatabaseSchema m_metadata ) {


        List m_metaQueryAll = null;
        try {
           String sOptions = "<XMLSelect search=\"*[UsingPackages/DatabaseSchema[@ID='" +
                   m_metadata.getFQID() + "']]\"/>";
           String reposID = Workspace.getWorkspace().getDefaultRepository().getFQID();
           MdObjectStore m_myStore = (MdObjectStore) m_metadata.getObjectStore();
           m_metaQueryAll = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_myStore, reposID,
                  "SASLibrary", 8576, sOptions);
           if (m_metaQueryAll.size() > 0)
             m_metaQueryAll = Workspace.removeCheckouts(m_metaQueryAll);

        } catch (MdException mde) {
           // A metadata error returns null. A RemoteException is handled and falls through to
           // return null when nothing was read.
           return null;
        } catch (RemoteException re) {
          Workspace.handleRemoteException(re);
        }
     if (m_metaQueryAll != null && !m_metaQueryAll.isEmpty() ) {
       return (SASLibrary)m_metaQueryAll.get(0);
     }
     return null;
   }

   /**
    * Depth-first: a SASLibrary in the list wins at once. A DatabaseSchema is searched through its
    * using packages recursively, and the first library found stops the search. A cycle of schemas
    * would recurse without end.
    */
   public static SASLibrary findLibraryForTable (  AssociationList tablePackages  ) throws MdException, RemoteException {
      SASLibrary lib = null;
      for (int i=0;i<tablePackages.size();i++) {
        RelationalSchema tablePackage = (RelationalSchema)tablePackages.get(i);
        if (tablePackage instanceof SASLibrary) {
          lib = (SASLibrary)tablePackage;
          break;
        } else if (tablePackage instanceof DatabaseSchema) {
          AssociationList dbLibList = tablePackage.getUsedByPackages();
          lib = findLibraryForTable ( dbLibList );
          if ( lib != null ) break;
        }
      }
      return lib;
    }
 }
