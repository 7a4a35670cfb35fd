package com.ralnoro.services.information;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidInfoType;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionName;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Package.InvalidOptionValue;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.text.Message;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;

/**
 * Metadata service class
 */

public class OMIServer extends UnicastRemoteObject
      implements MetadataServerInterface,
        MdStoreIDChangeListener,
        MdFactoryListener, MdObjectListener, LogChangeListener {
    /**
     * Map of type information from the metadata repository including
     * Association, Element, Attribute, and ObjectInformation.
     */
    protected Map _typeMap = null;

    /** all the repository information */
    protected Map _repositories = null;

    /**
     * Every use of the logger is guarded, so a null logger just disables logging.
     */
    protected LoggerInterface _logger = null;

    /** Object factory for this handle. used in the new metadata layer. */
    private Factory _factory = null;

    /**
     * The MDFactory that will connect to the remote metadata server.
     */
    protected MdFactory _mdfactory = null;

    /**
     * The object store, which will update and manages the cached objects
     * and the tracked objects (objects checked out for update).
     */
    protected MdObjectStore _mdstore = null;

    /**
     * The cache for objects and descs.
     */
    protected com.ralnoro.services.information.cache.RepositoryCache _cache = null;

    /**
     * This is the security server.
     */
    private com.ralnoro.meta.SASOMI.ISecurity_1_1 _iSecurity = null;

    /**
     * Object simply to be used for synchronizing this object while making any
     * calls to the server.  This should help prevent problems with concurrent
     * operations like resets and updates.
     */
    protected Object _cnxnSync = new Object();

    /**
     * A repository object extended to include internal information about it's repository.
     */
    class RepositoryEntry {
        public String name;
        /**
         * This is the string form of the FQID. isUserAuthorized drops its first 9 characters to
         * get the repository id.
         */
        public String fqid;   // The string version of the FQID
        public String type;
        public RepositoryInterface repos;

        public RepositoryEntry(String name, String fqid, String type,
                               RepositoryInterface repos) {
            this.name = name;
            this.fqid = fqid;
            this.type = type;
            this.repos = repos;
        }
    }


    /**
     * The process method runs the metadata through the factory. then it just returns
     * that factory-processed metadata object.
     */
    public MetadataInterface factoryProcess(Object obj) throws ServiceException, RemoteException {

		// first do a connection check
		pulseCheck();

		// The connection is checked before the null test, so a null argument still triggers a
		// pulse check.
		if ( obj == null )
			return null;

		try {
			// The most common use of this process() method is to pass in java 
			// RemoteStub Root objects.  Here we convert them to non-Stub Roots
			// that the factory knows how to deal with.  We use the _mdStore to
			// do the conversion.
			Root tempMetadata = (Root) obj;
			// The cast above already fails for anything that is not a Root, and that failure
			// becomes the ServiceException below. A stub is replaced by the local store's copy
			// with the same FQID when the store has one; otherwise the stub itself is used.
			if (obj instanceof java.rmi.server.RemoteStub) {
				Root tmp = (Root) _mdstore.getObject(tempMetadata.getFQID());
				if (tmp != null) {
					tempMetadata = tmp;
				}
			}
			MdStore store = tempMetadata.getObjectStore();
			// An object from another store is only logged, and processing goes on with it.
			if (!store.equals(_mdstore)) {
				// oops!  this metadata object is from a different server.
				Exception e = new Exception("I was requested to create a smart object from a foreign store.");
				if (_logger != null)
					_logger.warn(e.getMessage(), "com.ralnoro.services.information.OMIServer", e);
			}
			String repid = tempMetadata.getFQID();
			MetadataInterface result = null;
			// we'll try to use an already created object from the cache
			RepositoryInterface repos = getRepositoryForObjectId(repid);

			String key = repos.getFactoryKey(obj); // factory key distinguishes different kinds of Root objects.
			result = (MetadataInterface) _cache.get(repid);
			String className = (_factory.getAction(key, obj, repos));
			// A cached object is returned only when the factory has an action for it and the class
			// named by that action either can't be loaded or matches the cached object's class.
			// With no action, the cached object is left in the cache and a new one is still built
			// below.
			if (result != null) {
				// the cached object is kept only if the factory has an action for it and
				// the cached object already has the class that action would create
				if (className != null) {
					// we have to get the class from the classname (always following : ) in the Factory entry.
					int lastPos = className.lastIndexOf(":");
					className = className.substring(lastPos + 1);
					Class newClass = null;
					try {
						// if the class cannot be loaded, the object in the cache is still
						// treated as valid and returned.
						newClass = _factory.loadClass(className);
					}
					catch (ClassNotFoundException ex) {
					}
					catch (NoClassDefFoundError ex) {
					}
					if (newClass != null && !result.getClass().equals(newClass)) {
						// if the newClass can be created by the factory AND the
						// result object's class is not the same as newClass,
						// destroy the result object and make a new one.
						_cache.remove(result); // be sure to tell the cache that this shouldn't be there anymore
					}
					else {
						return result;
					}
				}
			}
			// else cache did not have a usable result, so make one
			result = _factory.processWithRepository(tempMetadata, repos);
			// When the factory yields nothing, a plain Metadata wrapper bound to the repository is
			// returned, so a non-null input never gives a null result.
			if (result == null) {
				result = new Metadata(tempMetadata);
				result.setRepository(repos);
			}
			return result;
		}
		catch (ClassCastException ccex) {
			// this occurs if the OMI cannot process the metadata
			throw new ServiceException(ccex, RB.getStringResource("Repository.wrongtype.ex.txt"));
		}
	}

    /**
     * Help method to return the proper repository for the given metadata object ID.
     */
    private RepositoryInterface getRepositoryForObjectId(String id) throws ServiceException {

        // Get the repository from the repository id.
        String reposid = "A0000001." + id.substring(0,8);
        RepositoryInterface repos = null;
        try {
            repos = getRepository(getRepositoryName(reposid));
            // On a miss the repository data is reloaded once and looked up again. A second miss
            // raises ServiceException instead of returning null.
            if (repos == null) {
                // we need to reload the repository data (required if new repos in MC)
                loadRepositoryData();
                repos = getRepository(getRepositoryName(reposid));
                if ( repos == null )
                    throw new ServiceException(Message.
                                       format(RB.getResources(),
                                              "OMIServer.nosuchrepos.ex.fmt.txt",
                                              reposid));
            }
        }
        catch (java.rmi.RemoteException rex){
            // don't expect this, since local calls to this method will
            // get system exception.  Should not need remote exception handling here.
        }
        return repos;
    }
    /**
     * Return a TypeDescriptor for the metadata type specified by <b>typeName</b>.
     *
     * @param typeName A <code>String</code> that names the metadata type.
     *
     * @return TypeDescriptorInterface
     *
     * @see com.ralnoro.services.information.publicobject.TypeDescriptorInterface
     * @throws ServiceException
     * @throws RemoteException if an RMI problem occurred.
     */
    public TypeDescriptorInterface getTypeDescriptor(String typeName)
            throws ServiceException, RemoteException {
        // Types load on first use. If loading leaves the map null, null is returned, and an
        // unknown type name also gives null.
        if (_typeMap == null) {
            loadTypes();
        }
        if (_typeMap == null)
            return null;
        else
            return (TypeDescriptorInterface)_typeMap.get(typeName);
    }


    /**
     * Returns the 'public metadata' information used to represent the
     * internal security container ("SASPW_Alias") of this OR.
     * @return The name of the internal security container, or an empty
     *   string if the server rejects the info type.
     */
    public String getInternalDomain() throws ServiceException, RemoteException {
        
        String result = null;
        pulseCheck();

        ISecurity_1_1 isec = getISecurity();

        // A single option row with an empty name and value is sent as the options argument.
        String[][] options = new String[1][2];
        options[0][0] = "";
        options[0][1] = "";

        VariableArray2dOfStringHolder output =
                new VariableArray2dOfStringHolder();

        try {
            // Only the remote call is held under _cnxnSync. The pulse check and the security
            // handle lookup run outside the lock.
            synchronized (_cnxnSync) {
                isec.GetInfo("SASPW_Alias", "", options, output);
            }
            // This reads the first row, so the server must return at least one row. An unknown
            // info type gives "" rather than an exception.
            result = output.value[0][1];
        } catch (InvalidInfoType e) {
            result = "";
        } catch (InvalidOptionName e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidOptionValue e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidCredHandle e) {
            throw new ServiceException(e, e.getMessage());
        } catch (GenericError e) {
            // Connection failures reconnect and then call this method again. Nothing here limits
            // how many times this repeats.
            if (isConnectionException(e)) {
                reconnect();
                return getInternalDomain();
            }
            throw new ServiceException(e, e.getMessage());
        } catch (SystemException e) {
            reconnect();
            return getInternalDomain();
        }
        return result;
    }

    /**
      * Return identity information for the user associated with this IOMI connection.
      * @return     An IdentityInfo object with the following attributes set when the server
      *               returns them: userClass, authenticatedUserId, name, type, reposid, powerSource
      * @throws com.ralnoro.services.ServiceException
      * @throws java.rmi.RemoteException
      */
    public IdentityInfo getIdentityInfo() 
    throws ServiceException, RemoteException
    {
        pulseCheck();

        IdentityInfo info = new IdentityInfo();
      com.ralnoro.meta.SASOMI.ISecurity_1_1 isec = null;
      isec = this.getISecurity();

      String[][] options = new String[1][2];
      // This option asks the server to also report the UnrestrictedSource keyword, which is read
      // into powerSource below.
      options[0][0] = "ReturnUnrestrictedSource";
      options[0][1] = "";

      VariableArray2dOfStringHolder output =
          new VariableArray2dOfStringHolder();

      try {
          synchronized (_cnxnSync) {
              isec.GetInfo("GetIdentityInfo", "", options, output);
          }
          // Keywords match case-insensitively and unknown ones are ignored. An attribute the
          // server leaves out stays unset, and a repeated keyword keeps its last value. An empty
          // reply returns an IdentityInfo with nothing set.
          String[][] value = output.value;
          if (value.length > 0)
          {
            for (int i = 0; i < value.length; i++)
            {
                String keyword = value[i][0];
                String result = value[i][1];
                if ("UserClass".equalsIgnoreCase(keyword))
                {
                  info.setUserClass(result);
                }
                else if ("AuthenticatedUserId".equalsIgnoreCase(keyword))
                {
                  info.setAuthenticatedUserId(result);
                }
                else if ("IdentityName".equalsIgnoreCase(keyword))
                {
                  info.setName(result);
                }
                else if ("IdentityType".equalsIgnoreCase(keyword))
                {
                  info.setType(result);
                }
                else if ("IdentityObjectId".equalsIgnoreCase(keyword))
                {
                  info.setReposid(result);
                }
                else if ("UnrestrictedSource".equalsIgnoreCase(keyword))
                {
                  info.setPowerSource(result);
                }
            }
          }
          return info;
      } catch (InvalidInfoType e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionName e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionValue e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidCredHandle e) {
          throw new ServiceException(e, e.getMessage());
      } catch (GenericError e) {
          if (isConnectionException(e)) {
              reconnect();
              return getIdentityInfo();
          }
          throw new ServiceException(e, e.getMessage());
      } catch (SystemException e) {
          reconnect();
          return getIdentityInfo();
      }
    }

    public Map getEnterprisePolicies() throws ServiceException, RemoteException {

      Map results = null;  // We'll return Collections.EMPTY_MAP if no policies found.

      // check the connection before proceeding.
      this.pulseCheck();

      com.ralnoro.meta.SASOMI.ISecurity_1_1 isec = null;
      isec = this.getISecurity();

      String[][] options = new String[1][2];
      options[0][0] = "All";
      options[0][1] = "";

      VariableArray2dOfStringHolder output =
          new VariableArray2dOfStringHolder();

      try
      {
          synchronized (_cnxnSync) {
              isec.GetInfo("EnterprisePolicies", "", options, output);
          }
          String[][] value = output.value;
          // Initialize the hashmap with room for the policies returned by the server.
          if (value.length > 0) {
              // The capacity of four times the row count keeps the map below the default 0.75 load
              // factor, so it never rehashes while filling. A repeated policy name keeps its last
              // value.
              results = new HashMap(value.length*4);

              for (int i = 0; i < value.length; i++) {
                  results.put(value[i][0], value[i][1]);
              }
          } else {
              // Collections.EMPTY_MAP is immutable, so callers can't add to the map returned when
              // there are no policies.
              results = Collections.EMPTY_MAP;
          }
          return results;

      } catch (InvalidInfoType e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionName e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidOptionValue e) {
          throw new ServiceException(e, e.getMessage());
      } catch (InvalidCredHandle e) {
          throw new ServiceException(e, e.getMessage());
      } catch (GenericError e) {
          if (isConnectionException(e)) {
              reconnect();
              return getEnterprisePolicies();
          }
          throw new ServiceException(e, e.getMessage());
      } catch (SystemException e) {
          reconnect();
          return getEnterprisePolicies();
      }
    }

    private ISecurity_1_1 getISecurity() throws ServiceException, RemoteException {
        // first make sure we're connected
        pulseCheck();

        if (_mdfactory == null) {
            throw new IllegalStateException(RB.getStringResource("OMIRepository.iomnotset.ex.txt"));
        }
        // The security handle is made once and then reused. Only a null field causes a new narrow.
        if (_iSecurity == null) {
            try {
                IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
                // The narrow is done on a duplicated reference rather than on the connection's own
                // handle.
                org.omg.CORBA.Object obj = cnxn._duplicate();
                _iSecurity = ISecurity_1_1Helper.narrow(obj);
            }
            catch (COMM_FAILURE ex) {
                // if the underlying connection is down, this will throw this exception
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        if (_iSecurity == null) {
            // the server does not provide the ISecurity_1_1 interface.
            throw new ServiceException(RB.getStringResource("OMIServer.nosec11.ex.txt"));
        }
        return _iSecurity;
    }

    private com.ralnoro.meta.SASOMI.ISecurityAdmin getISecAdmin() throws ServiceException, RemoteException {

        // Unlike ISecurity, this handle is not cached; every call duplicates and narrows a new
        // one.
        IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
        org.omg.CORBA.Object obj = cnxn._duplicate();
        com.ralnoro.meta.SASOMI.ISecurityAdmin isa = com.ralnoro.meta.SASOMI.ISecurityAdminHelper.narrow(obj);

        if (isa == null) {
            // the server does not provide the ISecurityAdmin interface.
            throw new ServiceException(RB.getStringResource("OMIServer.nosecacmin.ex.txt"));
        }
        return isa;
    }
    /**
      * Returns the credentials for the specified subject.
      * @param    subject  The subject whose credentials are requested.
      * @return     The credential <code>String</code> returned by the GetCredentials
      *             entry in the ISecurity interface.
      * @throws com.ralnoro.services.ServiceException
      * @throws java.rmi.RemoteException
      */
    public String getCredentials(String subject)
    throws ServiceException, RemoteException
    {
        pulseCheck();

        try {
            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            org.omg.CORBA.StringHolder CredsHolder = new org.omg.CORBA.StringHolder();
            synchronized (_cnxnSync) {
                is.GetCredentials(subject, CredsHolder);
            }
            // The credential string comes back through the holder. No handle is kept here, so
            // releasing it with freeCredentials is up to the caller.
            return CredsHolder.value;
        }
        catch (GenericError ex) {
            if ( this.isConnectionException(ex) ) {
                this.reconnect();
                return this.getCredentials(subject);
            }
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        catch (SystemException ex) {
            reconnect();
            return this.getCredentials(subject);
        }
    }

    public void freeCredentials(String credHandle)
    throws ServiceException, RemoteException
    {
        pulseCheck();

        try {
            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            synchronized (_cnxnSync) {
                is.FreeCredentials(credHandle);
            }
        }
        catch (GenericError ex) {
            if ( this.isConnectionException(ex) ) {
                this.reconnect();
                // After a reconnect the free is repeated once per failure, and the method then
                // returns.
                this.freeCredentials(credHandle);
                return;
            }

            throw new ServiceException(ex, ex.getMessage());
        }
        catch (SystemException ex) {
            reconnect();
            this.freeCredentials(credHandle);
            return;
        }
    }

    /**
      * Checks to see if credHandle possesses specified permission on the specified resource.
      * @param    credHandle A <code>String</code> that represents the credentials
      *           to be checked. If null is passed, then the current user is checked.
      * @param    resSpec            A <code>String</code> that is the URL representation of the resource
      *           such as an object id URI coded as REPOSID:A123456.AF000006.
      * @param    permSpec           A <code>String</code> that is the URI representation
      *           of the permission such as PROFILE:A123456.AF000001+read.
      * @return <code>true</code> if credHandle possesses the permission to access the object
      *         and <code>false</code> if not.
      * @exception com.ralnoro.services.ServiceException A <code>ServiceException</code> is thrown
      *            if an internal exception is thrown from the underlying metadata server or
      *            some infrastructure exception occurs.
      * @exception java.rmi.RemoteException A <code>RemoteException</code> if an RMI error occurs.
      */
    public boolean isAuthorized(String credHandle, String resSpec, String permSpec)
        throws ServiceException, RemoteException {
        // The result stays false unless the server call completes.
        boolean result = false;  // always assume a bad operation.
        pulseCheck();

        // An empty handle asks the server to check the caller's own credentials. Because the
        // variable is reassigned, a retry after reconnect passes "" as well.
        if (credHandle == null) {
            credHandle = ""; // if null, we interpret as use current credentials.
        }
        try {
            org.omg.CORBA.StringHolder unsatPermSpecHolder = new org.omg.CORBA.StringHolder();
            org.omg.CORBA.BooleanHolder showHolder = new org.omg.CORBA.BooleanHolder();

            if (_logger != null &&
                _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                _logger.debug( "checking authorization for "+credHandle+" to "+permSpec+" on "+resSpec,
                        "com.ralnoro.services.information.OMIRepository");

            com.ralnoro.meta.SASOMI.ISecurity is = getISecurity();

            synchronized (_cnxnSync) {
                is.IsAuthorized(credHandle, resSpec, permSpec, unsatPermSpecHolder, showHolder);
            }
            if (_logger != null &&
                _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
                _logger.debug( "Authorization check result is "+unsatPermSpecHolder.value+' '+showHolder.value,
                        "com.ralnoro.services.information.OMIRepository");

            // Only the boolean decides the result. The unsatisfied-permission text is used just
            // for the debug log.
            result = showHolder.value;
        } catch (GenericError e) {
            if (isConnectionException(e)) {
                reconnect();
                return isAuthorized(credHandle, resSpec, permSpec);
            }
            throw new ServiceException(e, e.getMessage());
        } catch (NotTrustedUser e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidCredHandle e) {
            throw new ServiceException(e, e.getMessage());
        } catch (InvalidResourceSpec e) {
            throw new ServiceException(e, e.getMessage());
        } catch (SystemException e) {
            reconnect();
            return isAuthorized(credHandle, resSpec, permSpec);
        }
        return result;
    }

    /**
      * Check authorization on a repository
      * @param     reposId  A string that is a repository Id represented in the full
      *     8.7 style FQID or the 'logical' repository name best gotten from ORConfiguration.
      * @param     permission    A string that specifies permission to check in Algorithmics
      *     style such as "read" and "deny+read".
      * @return    The result of the authorization check for the current user on the repository.
      */
    public boolean isUserAuthorized(String reposId, String permission) throws ServiceException, RemoteException {

        // proceed by checking to see if a fqid or logical name has been
        // passed in.
            if (reposId.length() == 17 &&
               reposId.charAt(8) == '.')
            {
                 // A 17-character id with a dot at index 8 is taken as two 8-character parts, and
                 // only the second part is kept, so "A1234567.B7654321" becomes "B7654321". An id
                 // that is neither this form nor a known logical name is passed on unchanged.
                 reposId = reposId.substring(9);  // This requires that the prefixes are all 8chars long
            }
            else if (_repositories.get(reposId) != null)
            {
               // look up the logical repo.
            RepositoryEntry re = (RepositoryEntry) _repositories.get(reposId);
            // The logical name is swapped for its stored FQID string, which then loses its
            // 9-character prefix the same way as above.
            reposId = re.fqid;
               reposId = reposId.substring(9);  // This requires that the prefixes are all 8chars long
            }

        // The empty handle checks the current user, and the resource is sent in REPOSID:<id> form.
        boolean result = isAuthorized("", "REPOSID:"+reposId, permission);

            return result;

    }

    /**
     * Gets the defined authorizations on the resource identified by resource.  
     * If no identities or permissions are desired, they may be set to null.  
     * If identitites are specified they are used as a filter.  If permissions 
     * (Algorithmics style permission syntax) are set they are used as a filter.  
     * If a flag is set for DENY, deny authorizations will be returned. If a 
     * flag is set for GRANT, grant authorizations will be returned. If 
     * USE_COMPLETE_RULE flag is set RECURSE and NO_RECURSE selections are 
     * ignored and both will be returned
     */
    public List getAuthorizationsOnObj(String resource, List identities, 
                                       List permissions, int flags)
        throws ServiceException, RemoteException {
        
        List results = new ArrayList();

        // The method has no pulse check of its own before getting the admin handle.
        com.ralnoro.meta.SASOMI.ISecurityAdmin isa = null;
        isa = this.getISecAdmin();

        try {
            // create the identity list to supply to the server.  if null, no filter
            String[][] idArray = new String[0][0];
            // A null list sends an empty 0x0 array, meaning no identity filter. Each element must
            // be an IdentityInterface, and its type and name fill one row.
            if ( identities != null ) {
                idArray = new String[identities.size()][2];

                for ( int i = 0; i < identities.size(); i++ ) {
                    com.ralnoro.services.information.metadata.IdentityInterface ii = 
                        (com.ralnoro.services.information.metadata.IdentityInterface) identities.get(i);
                    idArray[i][0] = ii.getIdentityType();
                    idArray[i][1] = ii.getName();
                }
            }

            // create the permissions list.  if null then no filter.
            String permString = "";
            // Permission actions are joined with commas, so read and write give "read,write". An
            // empty list gives "", the same as passing null.
            if ( permissions != null ) {

                StringBuffer buf = new StringBuffer();

                java.util.Iterator it = permissions.iterator();
                boolean first_perm = true;

                while (it.hasNext()) {
                    com.ralnoro.services.security.Permission perm = 
                        (com.ralnoro.services.security.Permission) it.next();

                    // we separate them with commas
                    if ( !first_perm )
                        buf.append(",");
                    buf.append(perm.getAction());
                    first_perm = false;
                }
                permString = buf.toString();
            }
            VariableArray2dOfAnyHolder authHolder = new VariableArray2dOfAnyHolder();

            synchronized (_cnxnSync) {

                // The flags go to the server unchanged, and the empty first argument is passed as
                // is.
                isa.GetAuthorizationsOnObj("", resource, flags, idArray, 
                                       permString, authHolder);

            }

            // we have to iterate over the result array to create our list
            // of Authorization objects.
            org.omg.CORBA.Any[][] authValue = authHolder.value;

            // Each returned row is read as five columns: identity type, identity name, source
            // bits, permission and condition. extract_long yields a 32-bit int.
            for ( int i = 0; i < authValue.length; i++ ) {
        
                String idType   = authValue[i][0].extract_string();
                String idName   = authValue[i][1].extract_string();
                // The low six bits carry both grant/deny and source. Grant is any of 0x02, 0x08 or
                // 0x20, so 0x08 gives "Grant" and 0x04 gives "Deny". Each pair (0x03, 0x0c, 0x30)
                // then collapses to source 1, 2 or 3, so 0x08 becomes 2. A value with none of
                // these bits set keeps its raw number as the source.
                int authSource   = authValue[i][2].extract_long();
                // bits 0x02, 0x08 and 0x20 mark a grant
                String authType = ( (authSource & 0x2a) > 0 ) ? 
                                    "Grant" : "Deny";

                // change the bitwise source to one that is returnable to user.
                if ( (authSource & 0x03) > 0 )
                    authSource = 1;
                else if ( (authSource & 0x0c) > 0 )
                    authSource = 2;
                else if ( (authSource & 0x30) > 0 )
                    authSource = 3;

                String authString          = authValue[i][3].extract_string();
                String condString          = authValue[i][4].extract_string();

                Authorization nextResult = 
                    new Authorization(idType, idName, 
                                      authString, authSource, authType,
                                      condString);
                results.add(nextResult);
            }
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC e) {
            throw new ServiceException(e, e.getMessage());
        } 
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED e) {
            throw new ServiceException(e, e.getMessage());
        }
        catch (com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION e) {
            throw new ServiceException(e, e.getMessage());
        }
        catch (GenericError e) {
            if ( this.isConnectionException(e) ) {
                this.reconnect();
                return this.getAuthorizationsOnObj(resource, identities, 
                                                   permissions, flags);
            }
            throw new ServiceException(e, e.getMessage());
        } 
        catch (org.omg.CORBA.SystemException e) {
            this.reconnect();
            return this.getAuthorizationsOnObj(resource, identities, 
                                               permissions, flags);
        }
        return results;
    }
}
