package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.text.Message;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Remote metadata-server facade that also listens for factory, object, store-id and log changes.
 * Query calls take _cnxnSync around the server call, then reconnect and retry on connection
 * failures. The internal-login methods neither lock nor retry.
 */
public class OMIServer extends UnicastRemoteObject 
    implements MetadataServerInterface, 
    MdStoreIDChangeListener, MdFactoryListener, MdObjectListener, LogChangeListener {

    /** A Map keyed by upper-case repository name and valued by RepositoryEntry
    */
    protected Map _repositories = null;

    /** The MdFactory we are serving from
    */
    protected MdFactory _mdfactory = null;

    // lock for calls over the server connection
    protected Object _cnxnSync = new Object();

    /** A local class for caching information about a repository */
    class RepositoryEntry {
        public String name;
        /**
         * Full repository id; getCountNoSecurity sends this as Reposid when the filter names a
         * repository by name.
         */
        public String fqid;
        public String type;
        public RepositoryInterface repos;

        public RepositoryEntry(String name, String fqid, String type, RepositoryInterface repos) {
            this.name = name; this.fqid = fqid; this.type = type; this.repos = repos;
        }
    }

    /** Calls the ISecurity interface to retrieve authorizations for a given user on a resource spec for a permission

    @param authType the authorization type
    @param credHandle the credential handle for determine the user (null is sent as "")
    @param resource the resource specification that describes the resource
    @param permission the permission to be checked
    @return String[][] the authorizations returned by the server, or null if authType, resource or permission is null
    */
    public String[][] getAuthorizations(String authType, String credHandle, String resource, String permission)
    throws ServiceException, RemoteException
    {
        // A null authType, resource or permission returns null without contacting the server, so
        // callers must handle a null result as well as an array.
        if (authType == null || resource == null || permission == null) return null;
        // The server call gets an empty string rather than null for a missing credential handle.
        if (credHandle == null) credHandle = "";

        
        try {
            ISecurity is = getISecurity();
            VariableArray2dOfStringHolder returnAuthorizations = new VariableArray2dOfStringHolder();

            // Serializes use of the shared server connection with the other locked calls in this
            // class.
            synchronized(_cnxnSync) {
                is.GetAuthorizations(authType, credHandle, resource, permission, returnAuthorizations);
            }
            return returnAuthorizations.value;
        }
        catch(GenericError ex) {
            // Only GenericErrors classed as connection failures are retried. Others become
            // ServiceException with the server's message.
            if(isConnectionException(ex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.getAuthorizations(authType, credHandle, resource, permission);
            } else {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        // note that we can get to reconnect() for these clauses also
        catch(org.omg.CORBA.SystemException ex) {
            // connection problem, we should reconnect and try again
            this.reconnect();
            // Every CORBA system exception is treated as a connection failure. The method recurses
            // after reconnecting, with no attempt count, so it retries for as long as the failure
            // repeats.
            return this.getAuthorizations(authType, credHandle, resource, permission);
        }
        catch(NotTrustedUser ex) {
            // Security-specific errors are wrapped and never retried.
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidCredHandle ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidResourceSpec ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch(InvalidAuthType ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /** Calls the ISecurity interface to retrieve count of metadata objects satisfying the search filter <em>without respecting security</em>

    @param filter the search filter
    @param association may be null for no association
    @return the count of objects satisfying the filter without security authorization
    */
    public int getCountNoSecurity(Filter filter, String association)
        throws ServiceException, RemoteException {
        // A null association is sent as an empty string, filling the permission argument of
        // GetAuthorizations.
        if (association == null) association = "";

        VariableArray2dOfStringHolder result = new VariableArray2dOfStringHolder();
        // filter must be non-null; it is dereferenced here before any check.
        String template = filter.getOMRTemplate();
        // 0x184 is always set. Filter flags are OR'd in, so a filter can add bits but never clear
        // these.
        int flags = 0x184 | filter.getOMRFlags();

        StringBuffer buffer = new StringBuffer();
        buffer.append("<GetMetadataObjects>");
        String repository = filter.getOMRRepository();
        // A value of 17 characters with '.' at index 8 (8 chars, dot, 8 chars) counts as a full id
        // and is sent unchanged. Anything else is looked up by name.
        if (repository != null &&
               !(repository.length() == 17 && repository.charAt(8) == '.')) {
               // the repository not specified as a full id
               // so find its id
            RepositoryEntry entry =
                (RepositoryEntry) _repositories.get(repository.toUpperCase());
            // Before throwing, the lookup miss is logged with every fqid this server knows, to
            // show what names would have matched.
            if (entry == null) {
                debug("com.ralnoro.services.information.OMIRepository",
                                   "repository " + repository + " wasn't found in the list for this server");
                Iterator coll = _repositories.values().iterator();
                while (coll.hasNext()) {
                    debug("com.ralnoro.services.information.OMIRepository",
                                       "It does have: " + ((RepositoryEntry)coll.next()).fqid);
                }
                // An unknown repository name fails the call before anything is sent to the server.
                throw new ServiceException(Message.format(RB.getResources(),
                        "OMIRepository.wrongrepos.ex.fmt.txt", repository));
            }
            String reposId = entry.fqid;
            repository = reposId;
        }
        // With no repository, 0x2000 is added to the flags and the foundation repository's default
        // id is used. That cast requires the foundation repository to be an
        // OMIRepositoryInterface.
        if (repository == null) {
            flags |= 0x2000;
            // if no repository is specified, use the default repos
            OMIRepositoryInterface ri =
               (OMIRepositoryInterface) getFoundationRepository();
            repository = ri.getDefaultRepositoryId();
        }
        // Filter values are appended as-is, so the type, select string and template must already
        // be valid XML text.
        buffer.append("  <Reposid>" + repository + "</Reposid>");
        buffer.append("  <Type>" + filter.getOMRType() + "</Type>");
        buffer.append("  <Objects/>");
        buffer.append("  <NS>SAS</NS>");
        buffer.append("  <Flags>" + flags + "</Flags>");
        buffer.append("  <options>");
        buffer.append(filter.getXMLSelectString());
        if (template != null) {
            buffer.append(template);
        }
        buffer.append("  </options>");
        buffer.append("</GetMetadataObjects>");

        ISecurity isec = this.getISecurity();

        try {
        	synchronized(_cnxnSync) {
        		// This reuses GetAuthorizations as a transport. The operation name goes in the
        		// authType slot, the GetMetadataObjects request in the resource slot, and the
        		// association in the permission slot.
        		isec.GetAuthorizations("getCountNoSecurity", "", buffer.toString(), association, result);
        	}
        }
        catch(GenericError t) {
            if(isConnectionException(t)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                // Retries with the original filter, so the repository lookup and XML building run
                // again after reconnecting.
                return this.getCountNoSecurity(filter, association);
            } else {
                throw new ServiceException(t, t.getMessage());
            }
        }
        // note that we can get to reconnect() for these clauses also
        catch(org.omg.CORBA.SystemException ex) {
            // connection problem, we should reconnect and try again
            this.reconnect();
            return this.getCountNoSecurity(filter, association);
        }
        catch(InvalidAuthType t) {
            throw new ServiceException(t, t.getMessage());
        } catch(InvalidResourceSpec t) {
            throw new ServiceException(t, t.getMessage());
        }
        catch(NotTrustedUser t) {
            throw new ServiceException(t, t.getMessage());
        }
        catch(InvalidCredHandle ich) {
            throw new ServiceException(ich, ich.getMessage());
        }

        if(result != null) {
            // The count is taken from row 0, column 1 of the reply. A non-numeric value there
            // throws NumberFormatException, and an empty reply throws
            // ArrayIndexOutOfBoundsException.
            String string = result.value[0][1];
            int count = Integer.parseInt(string);
            return count;
        }

        return 0;
    }

    /** Sets an internal password for the specified user

    @param username
    @param password
    @exception ServiceException if there is some problem setting the password
    @exception RemoteException if the server cannot be reached
    */
    public void setInternalPassword(String username, String password)
        throws ServiceException, RemoteException {
        // Unlike the query methods, connection failures here are not retried. Both GenericError
        // and CORBA system exceptions become ServiceException.
        ISecurity_1_1 isec = getISecurity();
        try {
        	isec.SetInternalPassword(username, password);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }

    /** Deletes the internal login for the specified user

    @param username
    @exception ServiceException if there is some problem deleting the password
    @exception RemoteException if the server cannot be reached
    */
    public void deleteInternalPassword(String username)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
        	isec.DeleteInternalLogin(username);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }

    /** Gets the site policies for all internal logins

    @exception ServiceException if there is some problem retrieving the policies
    @exception RemoteException if the server cannot be reached
    */
    public InternalLoginSitePolicies getInternalLoginSitePolicies()
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            org.omg.CORBA.IntHolder siteMinPasswordLength = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.BooleanHolder siteIsDigitRequired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder siteIsMixedCaseRequired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.IntHolder siteSizeHistoryList = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder sitePasswordChangeDelayInMinutes = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteExpirationDays = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteNumFailuresForLockout = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteLockoutInMinutes = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.IntHolder siteDaysToSuspension = new org.omg.CORBA.IntHolder();

            // The holders are out-parameters filled by the server. They are matched by position,
            // so this argument order must follow the interface exactly.
            isec.GetInternalLoginSitePolicies(siteMinPasswordLength,
                                                siteIsDigitRequired,
                                                siteIsMixedCaseRequired,siteSizeHistoryList,
                                                sitePasswordChangeDelayInMinutes,
                                                siteExpirationDays,
                                                siteNumFailuresForLockout, 
                                                siteLockoutInMinutes,
                                                siteDaysToSuspension);

            InternalLoginSitePolicies result = new InternalLoginSitePolicies(
                                                   siteMinPasswordLength.value,
                                                   siteIsDigitRequired.value,
                                                   siteIsMixedCaseRequired.value,
                                                   siteSizeHistoryList.value,
                                                   sitePasswordChangeDelayInMinutes.value,
                                                   siteExpirationDays.value,
                                                   siteNumFailuresForLockout.value, 
                                                   siteLockoutInMinutes.value,
                                                   siteDaysToSuspension.value);
            return result;
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }

    /** Gets internal login information for a specified user

    @param username
    @exception ServiceException if there is some problem retrieving the user information
    @exception RemoteException if the server cannot be reached
    */
    public InternalLoginUserInfo getInternalLoginUserInfo(String username)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            org.omg.CORBA.BooleanHolder hasInternalLogin = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isDisabled = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassStrength = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassHistory = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder useStdPasswordExpirationDays = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.IntHolder passwordExpirationDays = new org.omg.CORBA.IntHolder();
            org.omg.CORBA.BooleanHolder bypassLockout = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder bypassInactivitySuspension = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder doesAccountExpire = new org.omg.CORBA.BooleanHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder accountExpirationDate = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastPasswordChange = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLogin = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            org.omg.CORBA.IntHolder numFailuresSinceLogin = new org.omg.CORBA.IntHolder();
            com.ralnoro.iom.SASIOMDefs.DateTimeHolder lastLockout = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
            org.omg.CORBA.BooleanHolder isLockedOut = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isPasswordExpired = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isSuspended = new org.omg.CORBA.BooleanHolder();
            org.omg.CORBA.BooleanHolder isAccountExpired = new org.omg.CORBA.BooleanHolder();

            isec.GetInternalLoginUserInfo(username,
                                hasInternalLogin,
                                isDisabled,
                                bypassStrength,
                                bypassHistory,
                                useStdPasswordExpirationDays,
                                passwordExpirationDays,
                                bypassLockout,
                                bypassInactivitySuspension,
                                doesAccountExpire,
                                accountExpirationDate,
                                lastPasswordChange,
                                lastLogin,
                                numFailuresSinceLogin,
                                lastLockout,
                                isLockedOut,
                                isPasswordExpired,
                                isSuspended,
                                isAccountExpired);

            // new Date reads each DateTime value as milliseconds since the epoch, so server values
            // are passed through without conversion.
            InternalLoginUserInfo result = new InternalLoginUserInfo(
                                 username,
                                                isDisabled.value,
                                                bypassStrength.value,
                                                bypassHistory.value,
                                                useStdPasswordExpirationDays.value,
                                                passwordExpirationDays.value,
                                                bypassLockout.value,
                                                bypassInactivitySuspension.value,
                                                doesAccountExpire.value,
                                                new Date(accountExpirationDate.value),
                                                new Date(lastPasswordChange.value),
                                                new Date(lastLogin.value),
                                                numFailuresSinceLogin.value,
                                                new Date(lastLockout.value),
                                                isLockedOut.value,
                                                isPasswordExpired.value,
                                                isSuspended.value,
                                                isAccountExpired.value);
            return result;
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }

    /** Sets the internal login options for a specified user

    @param username
    @param isDisabled
    @param bypassStrength
    @param bypassHistory
    @param useStdPasswordExpirationDays
    @param passwordExpirationDays
    @param bypassLockout
    @param bypassInactivitySuspension
    @param expireAccount
    @param accountExpirationDate
    @exception ServiceException if there is some problem setting the options
    @exception RemoteException if the server cannot be reached
    */
    public void setInternalLoginUserOptions(String username,
                                 boolean isDisabled, 
                                 boolean bypassStrength,
                                 boolean bypassHistory,
                                 boolean useStdPasswordExpirationDays,
                                 int passwordExpirationDays,
                                 boolean bypassLockout,
                                 boolean bypassInactivitySuspension,
                                 boolean expireAccount,
                                 long accountExpirationDate)
        throws ServiceException, RemoteException {
        ISecurity_1_1 isec = getISecurity();
        try {
            isec.SetInternalLoginUserOptions(username,
                                   isDisabled, 
                                   bypassStrength,
                                   bypassHistory,
                                   useStdPasswordExpirationDays,
                                   passwordExpirationDays,
                                   bypassLockout, 
                                   bypassInactivitySuspension,
                                   expireAccount,
                                   accountExpirationDate);
        } catch(GenericError ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        } catch(org.omg.CORBA.SystemException ex) { 
            throw new ServiceException(ex, ex.getMessage()); 
        }
    }

    /**
     * Returns a folder's metadata. When the filter asks for a type or a select string, it instead
     * returns the folder with its "Members" replaced by a tree search of that folder.
     */
    public BrowseMetadataInterface browseFolder(String folderISEntityKey, FilterInterface filter)
        throws ServiceException, RemoteException {
        Map masterMap = new HashMap();

        String type = null;
        String template = null;

        // A null key is rejected before any server contact.
        if (folderISEntityKey == null) {
            throw new IllegalArgumentException();
        }

        // The unparsed key is kept for browseFetch, because folderISEntityKey is cut down to a
        // bare id below.
        String origEntityKey = folderISEntityKey;

        pulseCheck();

        // Accepts either an ISEntityKey wrapping a repository key or a repository key on its own.
        // Both reduce to an object type and an id.
        if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
            ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
            String reposKey = iseKey.getRepositoryKey();

            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            type = omrKey.getType();
            folderISEntityKey = omrKey.getId();

        }
        else {
            OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
            type = omrKey.getType();
            folderISEntityKey = omrKey.getId();
        }

         // The search path is taken when the filter gives a type or a non-empty select string. A
         // template or flags alone use the single fetch below.
         if (filter != null && 
            ((filter.getOMRType() != null) || ((filter.getXMLSelectString() != null) && (filter.getXMLSelectString().length() != 0)))) {

         TreeSearchFilter tFilter = new TreeSearchFilter(filter, folderISEntityKey);

          // The folder itself is fetched by its original key, and its Id picks the repository to
          // search.
          BrowseMetadata folderBm = (BrowseMetadata)browseFetch(origEntityKey, filter);
          String id = (String)folderBm.get("Id");
          RepositoryInterface ri = getRepositoryForObjectId(id);
          
          List memList = ri.browseSearch(tFilter);
          
          List rawList = new ArrayList(memList.size());
          Iterator memIt = memList.iterator();

          while (memIt.hasNext()) {
              BrowseMetadataInterface membmi = (BrowseMetadataInterface)memIt.next();
              Map memMap = membmi.getRawData();
              rawList.add(memMap);
          }

          Map rawMap = folderBm.getRawData();
          // Overwrites any "Members" entry in the fetched folder's raw data with the search
          // results' raw maps. The same object is returned.
          rawMap.put("Members", rawList);
          return folderBm;
      }

      // A filter template replaces the default entirely; it is not merged with it.
      if (filter != null && filter.getOMRTemplate() != null) {
        template =  filter.getOMRTemplate();
      }
      else {

    template = "<Templates>\n" + 
    "  <Transformation>\n" +
    "    <Keywords/>\n" + 
    "    <ResponsibleParties/>\n" +
    "  </Transformation>\n" +
    "  <ClassifierMap>\n" + 
    "    <Keywords/>\n" +
    "    <ResponsibleParties/>\n" + 
    "  </ClassifierMap>\n" +
    "  <ResponsibleParty>\n" + 
    "    <Persons/>\n" + 
    "  </ResponsibleParty>\n" +
    "  <Person>\n" + 
    "    <EmailAddresses/>\n" +
    "  </Person>\n" + 
    "</Templates>"; }

      // Default flags for the single-object fetch.
      int flags = 67110925; 

      if (filter != null && filter.getOMRFlags() != 0) {

         // retrieve flags from filter; if the high bit is set they replace the defaults

         int more_flags = filter.getOMRFlags();

         // Example: filter flags 0x80000004 give flags = 4, because the high bit is stripped and
         // the rest replaces the default. Filter flags 0x4 are OR'd into the default instead.
         if ((more_flags & 0x80000000) != 0) {
            flags = more_flags & (Integer.MAX_VALUE);
         }
         else {
            // note that this filter is CUMULATIVE
            flags = flags | more_flags;
        }
    }


    try {
            BrowseMetadata result = null;
            Map objectMap = null;

            synchronized(_cnxnSync) {
                      // NoCache fetch, so each call reads the server rather than a cached copy.
                      objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(type, folderISEntityKey, template, flags);
            }

            updateMap(objectMap, masterMap);

            result = new BrowseMetadata(objectMap);
            return result;
        } 
        catch (MdException mex) {
            if (isConnectionException(mex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.browseFolder(folderISEntityKey, filter);
            } else {
                throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
            }
        }
    }

/**
 * Like browseFolder, but the member search covers every subtree found under the folder rather than
 * the folder alone.
 */
public BrowseMetadataInterface browseFolderRecursive(String folderISEntityKey, FilterInterface filter)
        throws ServiceException, RemoteException {

        if (folderISEntityKey == null) {
            throw new IllegalArgumentException();
        }

        Map masterMap = new HashMap();

        String origEntityKey = folderISEntityKey;
        pulseCheck();

        // use an empty filter if none is given
        if (filter == null) {
            // A null filter becomes an empty Filter, so the filter is non-null from here on.
            filter = new Filter();
        }

        String type = null; // as entered in the filter, if present
        String keyType = null; // type given in the key

        if (ISEntityKey.isValidEntityKey(folderISEntityKey)) {
            ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
            String reposKey = iseKey.getRepositoryKey();

            OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
            keyType = omrKey.getType();
            folderISEntityKey = omrKey.getId();

        }
        else {
            OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
            keyType = omrKey.getType();
            folderISEntityKey = omrKey.getId();
        }



        String template = "<Templates>\n" + 
        "  <SoftwareComponent>\n" +
         "    <SoftwareTrees/>\n" +
         "  </SoftwareComponent>\n" +
         "  <Tree>\n" +
          "    <SubTrees/>\n" +
         "    <Members/>\n" +
         "  </Tree>\n" +             
        "  <Transformation>\n" +
        "    <Keywords/>\n" + 
        "    <ResponsibleParties/>\n" +
        "  </Transformation>\n" +
        "  <ClassifierMap>\n" + 
        "    <Keywords/>\n" +
        "    <ResponsibleParties/>\n" + 
        "  </ClassifierMap>\n" +
        "  <ResponsibleParty>\n" + 
        "    <Persons/>\n" + 
        "  </ResponsibleParty>\n" +
        "  <Person>\n" + 
        "    <EmailAddresses/>\n" +
        "  </Person>\n" + 
        "</Templates>";

        // A type in the filter overrides the type parsed from the key. It is used only in the tree
        // search; the folder fetches below use the key's type.
        type = filter.getOMRType();
        // check if user has over-ridden the type

        if (type == null) {
          type = keyType;
          String select =  filter.getXMLSelectString();

          // With no type and no select string, this is a single fetch of the folder with the
          // recursive template. A select string without a type falls through to the tree search.
          if (select == null || select.length() == 0) {
             // Same high-bit rule as browseFolder: set means replace with the low 31 bits, clear
             // means OR into these defaults.
             int flags = 67110924; 
             if (filter.getOMRFlags() != 0) {
                 // retrieve flags from filter; if the high bit is set they replace the defaults
                 int fflags = filter.getOMRFlags();
                 if ((fflags & 0x80000000) != 0) {
                    flags = fflags & Integer.MAX_VALUE;
                }
                else {
                    // note that this filter is CUMULATIVE
                    flags = flags | fflags;
                 }
      
           } 

           // A filter template replaces the built-in recursive template entirely.
           if (filter.getOMRTemplate() != null) { 
              template =  filter.getOMRTemplate();
           }           

          try {
            BrowseMetadata result = null;
            Map objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(keyType, folderISEntityKey, template, flags);
            updateMap(objectMap, masterMap);
            result = new BrowseMetadata(objectMap);
            return result;
            }

            catch (MdException mex) {
               if (isConnectionException(mex)) {
                  // connection problem, we should reconnect and try again
                  this.reconnect();
                  return this.browseFolderRecursive(folderISEntityKey, filter);
               } 
               else {
                  throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
               }
            }
  
          }
        }

        
        // This writes into the caller's filter object, so a caller passing a filter with no
        // template will find it set after this call returns.
        if (filter.getOMRTemplate() == null ||
                filter.getOMRTemplate().length() == 0) {
               filter.setOMRTemplate(template);
         }


        // Narrow template for the subtree walk: only Tree subtrees and SoftwareComponent trees are
        // requested.
        template = "<Templates>\n" + 
        "  <Tree>\n" +
        "    <SubTrees/>\n" + 
         "  </Tree>\n" +
         "  <SoftwareComponent>\n" +
         "    <SoftwareTrees/>\n" +
         "  </SoftwareComponent>\n" +
        "</Templates>";
        
        // Flags for the subtree fetch are fixed; filter flags do not apply to it.
        int flags = 4;   

        try {
         // browseFetch sees the filter after its template was defaulted above.
         BrowseMetadata folderBm = (BrowseMetadata)browseFetch(origEntityKey, filter);
         String id = (String)folderBm.get("Id");
         RepositoryInterface ri = getRepositoryForObjectId(id);
         
         List treeList = new ArrayList(8);
         Map objectMap = null;

         synchronized(_cnxnSync) {
            objectMap = this._mdfactory.getOMIUtil().getMetadataNoCache(keyType, folderISEntityKey, template, flags);
         }
         
         // Collects the tree ids found in the fetched map into treeList.
         getSubtreesFromMap(objectMap, treeList);
         // With no subtrees, the folder is returned as fetched, and its "Members" is not replaced.
         if (treeList.size() > 0) {

            String[] trees = (String[]) treeList.toArray(new String[]{});

            // One search over all collected trees, so the members of every subtree come back in a
            // single list.
            TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
         
            List memList = ri.browseSearch(tFilter);
            
            List rawList = new ArrayList(memList.size());
            Iterator memIt = memList.iterator();

            while (memIt.hasNext()) {
                BrowseMetadataInterface membmi = (BrowseMetadataInterface)memIt.next();
                Map memMap = membmi.getRawData();
                rawList.add(memMap);
            }

            Map rawMap = folderBm.getRawData();
            rawMap.put("Members", rawList);
       }
       return folderBm; 
     }
    catch (MdException mex) {
            if (isConnectionException(mex)) {
                // connection problem, we should reconnect and try again
                this.reconnect();
                return this.browseFolderRecursive(folderISEntityKey, filter);
            } else {
                throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
            }
     }
    }

    }
