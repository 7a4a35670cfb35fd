package com.ralnoro.services.information;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_IN_DEPENDENT_REPOS;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_NOT_REMOVED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_IDENTITY_DOES_NOT_EXIST;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_ACTION;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_IDENTITY_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_PERMISSION_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_RESOURCE_SPEC;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_INVALID_TC_HANDLE;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_NOT_AUTHORIZED;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_OBJECT_NOT_ACT;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * The OMIServer class is an implementation of the MetadataServerInterface
 * based on the SAS OMI Interface.
 */
public class OMIServer extends UnicastRemoteObject implements
				                                                MetadataServerInterface,
				                                                MdStoreIDChangeListener,
				                                                MdFactoryListener,
				                                                MdObjectListener,
				                                                LogChangeListener {
  /**
   * Debug tracing in isAuthorizedWithConditions happens only when this is non-null and the
   * "com.ralnoro.services.information.OMIRepository" category has debug enabled.
   */
  protected LoggerInterface _logger = null;
  /**
   * Lock shared by every server call in this class, so only one thread at a time uses the
   * connection; hold it only around the remote call itself.
   */
  protected Object _cnxnSync = new Object();

  public void setAuthorizationsOnObj(String resource,
      List authorizations, int flags) throws ServiceException,
      RemoteException {
    // A null or empty list returns before the admin interface is fetched, so no server call is
    // made.
    if (authorizations == null)
      return;

    // No authorizations -> nothing to do
    if (authorizations.size() == 0)
      return;

    // This is fetched outside the try, so a failure here is neither wrapped nor retried.
    ISecurityAdmin isa = getISecAdmin();

    try {
      int i = 0;
      // Each row needs exactly five columns in this order: identity type, identity name,
      // permission, action, conditions.
      String authArray[][] = new String[authorizations.size()][5]; // identity type,
      // identity name,
      // permission,
      // action,
      // conditions
      for (; i < authorizations.size(); i++) {
        // An element that is not an Authorization throws ClassCastException, which no catch below
        // handles.
        Authorization auth = (Authorization) authorizations.get(i);
        authArray[i][0] = auth.getIdentType();
        authArray[i][1] = auth.getIdentName();
        // Only the first character of the authorization type is sent, upper-cased, e.g. "read"
        // becomes "R"; an empty type throws StringIndexOutOfBoundsException.
        authArray[i][2] = auth.getAuthType().substring(0, 1).toUpperCase();
        authArray[i][3] = auth.getAuthAction();
        authArray[i][4] = auth.getConditions();
      }

      synchronized (_cnxnSync) {
        isa.SetAuthorizationsOnObj("", resource, flags, authArray);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_IDENTITY_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_IDENTITY_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_PERMISSION_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      // Only connection failures trigger a reconnect and a fresh call with the same arguments; any
      // other GenericError is wrapped.
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.setAuthorizationsOnObj(resource, authorizations, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      // Any CORBA system exception is treated as a lost connection: reconnect, then rerun the
      // whole call, and again on each further failure.
      this.reconnect();
      this.setAuthorizationsOnObj(resource, authorizations, flags);
    }
  }

  public List getIdentitiesOnObj(String resource,
      int flags) throws ServiceException, RemoteException {
    // No ressource -> nothing to do
    if (resource == null)
      return Collections.EMPTY_LIST;
    // Filled only after the server call succeeds; on retry, the recursive call's list is returned
    // instead.
    List results = new ArrayList();
    ISecurityAdmin isa = getISecAdmin();

    try {
      VariableArray2dOfStringHolder idList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        isa.GetIdentitiesOnObj("", resource, flags, idList);
      }
      String[][] idArray = idList.value;
      for (int i = 0; i < idArray.length; i++) {
        // Each identity becomes "type/name" from the first two columns, e.g. "Person" and "Ann"
        // give "Person/Ann".
        results
            .add(new StringBuffer().append(idArray[i][0]).append("/").append(
                idArray[i][1]).toString());
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getIdentitiesOnObj(resource, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getIdentitiesOnObj(resource, flags);
    } catch (Exception ex) {
      // Anything not caught above, runtime exceptions included, is wrapped in ServiceException.
      throw new ServiceException(ex, ex.getMessage());
    }
    return results;
  }

  public List getACTsOnObj(String resource)
      throws ServiceException, RemoteException {
    // No ressource -> nothing to do
    if (resource == null)
      return Collections.EMPTY_LIST;
    List results = new ArrayList();
    ISecurityAdmin isa = getISecAdmin();

    try {
      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        // Always asks with flags 0, unlike getIdentitiesOnObj, which passes the caller's flags
        // through.
        isa.GetACTsOnObj("", resource, 0, actList);
      }
      String[][] actArray = actList.value;
      for (int i = 0; i < actArray.length; i++) {
        // Only three columns are read here, so the entry's use field stays null.
        ACTEntry entry = new ACTEntry(actArray[i][0], actArray[i][1],
            actArray[i][2], null);
        results.add(entry);
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getACTsOnObj(resource);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getACTsOnObj(resource);
    }
    return results;
  }

  public void applyACTToObj(String resource, String act)
      throws ServiceException, RemoteException {
    // A null resource or template returns silently without contacting the server.
    if (resource == null || act == null)
      return;
    ISecurityAdmin isa = getISecAdmin();

    try {
      synchronized (_cnxnSync) {
        isa.ApplyACTToObj("", resource, 0, act);
      }

    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_IN_DEPENDENT_REPOS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_OBJECT_NOT_ACT ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.applyACTToObj(resource, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.applyACTToObj(resource, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  public void removeACTFromObj(String resource, String act)
      throws ServiceException, RemoteException {
    if (resource == null || act == null)
      return;
    ISecurityAdmin isa = getISecAdmin();

    try {
      synchronized (_cnxnSync) {
        isa.RemoveACTFromObj("", resource, 0, act);
      }

    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_NOT_REMOVED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.removeACTFromObj(resource, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.removeACTFromObj(resource, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  public List getAccessControlTemplateList(
      RepositoryInterface repository, int flags)
      throws ServiceException, RemoteException {

    ISecurityAdmin isa = getISecAdmin();
    List results = null;
    try {
      results = new ArrayList();
      // The repository id loses its first 9 characters and gains the "REPOSID:" prefix, e.g.
      // "ABCDEFGHI42" becomes "REPOSID:42". A shorter id, or a repository that is not an
      // OMIRepositoryInterface, throws an unchecked exception that no catch here wraps.
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();

      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      synchronized (_cnxnSync) {
        isa.GetAccessControlTemplateList("", repos, flags, actList);
      }
      String[][] actArray = actList.value;
      // the first column is not used
      for (int i = 0; i < actArray.length; i++) {
        // Columns 1 to 4 map in order to the ACTEntry constructor's four arguments.
        ACTEntry entry = new ACTEntry(actArray[i][1], actArray[i][2],
            actArray[i][3], actArray[i][4]);
        results.add(entry);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_ACTION ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getAccessControlTemplateList(repository, flags);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getAccessControlTemplateList(repository, flags);
    }

    return results;
  }

  public void createAccessControTemplate(
      RepositoryInterface repository, ACTEntry act) throws ServiceException,
      RemoteException {
    // A missing template or template name returns without contacting the server.
    if (act == null)
      return;

    if (act.getName() == null)
      return;
    ISecurityAdmin isa = getISecAdmin();
    try {
      // Starts at 1 for the NAME row. Each optional attribute adds one row, so the array holds no
      // null rows: with a description but no use, two rows are sent.
      int attCnt = 1;
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();
      String name = act.getName();
      String description = act.getDescription();
      String use = act.getUse();

      if (description != null)
        attCnt++;
      if (use != null)
        attCnt++;

      String[][] actAttArray = new String[attCnt][2];
      int i = 0;
      // NAME always goes in row 0; DESCRIPTION and USE follow only when non-null, in that order.
      actAttArray[i][0] = "NAME";
      actAttArray[i][1] = name;
      i++;
      if (description != null) {
        actAttArray[i][0] = "DESCRIPTION";
        actAttArray[i][1] = description;
        ++i;
      }
      if (use != null) {
        actAttArray[i][0] = "USE";
        actAttArray[i][1] = use;
      }

      synchronized (_cnxnSync) {
        // The first argument is null here and in the other template-attribute calls, where the
        // object-level calls pass an empty string.
        isa.CreateAccessControlTemplate(null, repos, actAttArray);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_ALREADY_EXISTS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        // After a reconnect, the create is sent again with the same attributes.
        this.createAccessControTemplate(repository, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.createAccessControTemplate(repository, act);
    }
  }

  public void destroyAccessControlTemplate(String act)
      throws ServiceException, RemoteException {
    if (act == null)
      return;

    ISecurityAdmin isa = getISecAdmin();
    try {
      synchronized (_cnxnSync) {
        isa.DestroyAccessControlTemplate(null, act);
      }
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.destroyAccessControlTemplate(act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.destroyAccessControlTemplate(act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  public void setAccessControlTemplateAttribs(
      RepositoryInterface repository, ACTEntry act) throws ServiceException,
      RemoteException {
    if (act == null)
      return;

    if (act.getName() == null)
      return;

    ISecurityAdmin isa = getISecAdmin();
    try {
      int attCnt = 1;
      // Same repository id rewrite as in getAccessControlTemplateList. Here the final catch wraps
      // a short id or a failed cast in ServiceException.
      String repos = new StringBuffer().append("REPOSID:").append(
          ((OMIRepositoryInterface) repository).getDefaultRepositoryId().substring(9)).toString();
      String name = act.getName();
      String description = act.getDescription();
      String use = act.getUse();

      if (description != null)
        attCnt++;
      if (use != null)
        attCnt++;

      // Sized like createAccessControTemplate, one row per non-null attribute, with NAME first.
      String[][] actAttArray = new String[attCnt][2];
      int i = 0;
      actAttArray[i][0] = "NAME";
      actAttArray[i][1] = name;
      i++;
      if (description != null) {
        actAttArray[i][0] = "DESCRIPTION";
        actAttArray[i][1] = description;
        ++i;
      }
      if (use != null) {
        actAttArray[i][0] = "USE";
        actAttArray[i][1] = use;
      }
      synchronized (_cnxnSync) {
        isa.SetAccessControlTemplateAttribs(null, repos, actAttArray);
      }

    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_DOES_NOT_EXIST ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_ACT_ALREADY_EXISTS ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        this.setAccessControlTemplateAttribs(repository, act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      this.setAccessControlTemplateAttribs(repository, act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  public ACTEntry getAccessControlTemplateAttribs(String act)
      throws ServiceException, RemoteException {

    if (act == null)
      return null;

    ISecurityAdmin isa = getISecAdmin();
    try {
      VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
      // columns ATTRIBUTE_NAME and ATTRIBUTE_VALUE
      synchronized (_cnxnSync) {
        isa.GetAccessControlTemplateAttribs(null, act, actList);
      }
      String[][] actArray = actList.value;
      // An attribute the server does not return stays null in the entry.
      String name = null;
      String description = null;
      String use = null;
      for (int i = 0; i < actArray.length; i++) {
        String attr = actArray[i][0];
        // Names match ignoring case, and a repeated name keeps its last value; unknown attributes
        // are ignored.
        if ("NAME".equalsIgnoreCase(attr))
          name = actArray[i][1];
        else if ("DESCRIPTION".equalsIgnoreCase(attr))
          description = actArray[i][1];
        else if ("USE".equalsIgnoreCase(attr))
          use = actArray[i][1];
      }
      // Keeps the text after the first "/", e.g. "A5/B7" gives "B7"; with no "/", indexOf is -1
      // and the whole string is kept.
      String objId = act.substring(act.indexOf("/") + 1);
      ACTEntry entry = new ACTEntry(objId, name, description, use);
      return entry;
    } catch (SECAD_INVALID_RESOURCE_SPEC ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_INVALID_TC_HANDLE ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (SECAD_NOT_AUTHORIZED ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        return this.getAccessControlTemplateAttribs(act);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.getAccessControlTemplateAttribs(act);
    } catch (Exception ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

  public AuthResult isAuthorizedWithConditions(String credential,
      String resource, String permission)
      throws ServiceException, RemoteException {

    // A null resource or permission returns null rather than a denied result, so callers must
    // check for null.
    if (resource == null)
      return null;

    if (permission == null)
      return null;

    try {
      // Use an empty credential when none is given
      if (credential == null)
        credential = "";

      // After the call, this holds the conditions string returned by the server.
      StringHolder stringHolder = new StringHolder(); // returns a list of
      // conditions
      BooleanHolder booleanHolder = new BooleanHolder(); // certifies the
      // permission

      if (_logger != null
          && _logger
              .isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
        _logger.debug(new StringBuffer().append("checking authorization for ")
            .append(credential).append(" to ").append(permission).append(
                " on ").append(resource).toString(),
            "com.ralnoro.services.information.OMIRepository");
      }

      // Unlike the admin methods, this is fetched inside the try, so a CORBA failure here also
      // leads to a reconnect and retry.
      ISecurity is = getISecurity();
      synchronized (_cnxnSync) {
        is.IsAuthorized(credential, resource, permission, stringHolder, booleanHolder);
      }

      if (_logger != null
          && _logger
              .isDebugEnabled("com.ralnoro.services.information.OMIRepository")) {
        _logger.debug(new StringBuffer().append(
            "Authorization check result is ").append(stringHolder.value)
            .append(" ").append(booleanHolder.value).toString(),
            "com.ralnoro.services.information.OMIRepository");
      }

      // Pairs the grant flag with the conditions string exactly as the server returned them.
      AuthResult result = new AuthResult(booleanHolder.value,
          stringHolder.value);
      return result;
    } catch (GenericError ex) {
      if (this.isConnectionException(ex)) {
        this.reconnect();
        // The retry passes the credential after the null-to-empty substitution, so the retried
        // call sees an empty string.
        return this.isAuthorizedWithConditions(credential, resource,
            permission);
      } else
        throw new ServiceException(ex, ex.getMessage());
    } catch (org.omg.CORBA.SystemException ex) {
      this.reconnect();
      return this.isAuthorizedWithConditions(credential, resource,
          permission);
    } catch (NotTrustedUser ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (InvalidCredHandle ex) {
      throw new ServiceException(ex, ex.getMessage());
    } catch (InvalidResourceSpec ex) {
      throw new ServiceException(ex, ex.getMessage());
    }
  }

}
