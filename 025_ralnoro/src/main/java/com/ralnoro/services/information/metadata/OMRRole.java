/*
 * Wraps a repository IdentityGroup as a role, building on OMRIdentityGroup. The wrapping
 * constructors pass this class's cached Class object and set the compatibility range 0.0 to 1.0.
 * The creating constructor makes a new IdentityGroup in the repository, marks it with group type
 * "role" and public type "Role", and may add it to a parent folder. Failures are logged as
 * warnings through the user context's logger when one is present.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl_Stub;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class OMRRole
  extends OMRIdentityGroup
  implements RoleInterface
{
  private static final long serialVersionUID = -1509603655647269757L;
  public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
  public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
  
  public OMRRole()
    throws RemoteException
  {
    // Unlike the wrapping constructors, the no-argument form sets no compatibility range.
    super(omrRoleClass == null ? omrRoleClass = loadClass("com.ralnoro.services.information.metadata.OMRRole") : omrRoleClass);
  }
  
  public OMRRole(IdentityGroup ig)
    throws RemoteException
  {
    super(ig, omrRoleClass == null ? omrRoleClass = loadClass("com.ralnoro.services.information.metadata.OMRRole") : omrRoleClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRRole(IdentityGroupImpl ig)
    throws RemoteException
  {
    super(ig, omrRoleClass == null ? omrRoleClass = loadClass("com.ralnoro.services.information.metadata.OMRRole") : omrRoleClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRRole(IdentityGroupImpl_Stub ig)
    throws RemoteException
  {
    super(ig, omrRoleClass == null ? omrRoleClass = loadClass("com.ralnoro.services.information.metadata.OMRRole") : omrRoleClass);
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  public OMRRole(RepositoryInterface repos, String name, FolderInterface parent)
    throws RemoteException
  {
    super(omrRoleClass == null ? omrRoleClass = loadClass("com.ralnoro.services.information.metadata.OMRRole") : omrRoleClass);
    if ((repos == null) || (name == null)) {
      throw new IllegalArgumentException();
    }
    try
    {
      OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
      // The object is created with the generic IdentityGroup type; only the setGroupType and
      // setPublicType calls below mark it as a role.
      IdentityGroup mdIG = (IdentityGroup)omirepository.createMetadata(name, "IdentityGroup");
      mdIG.setUsageVersion(CURRENT_VERSION.encode());
      this._isCompatible = true;
      this._isReadCompatible = true;
      mdIG.setGroupType("role");
      mdIG.setPublicType("Role");
      this._repositoryObject = mdIG;
      this._repositoryFlag = 2;
      setRepository(repos);
      // A failure to add the role to the parent is only logged as a warning; the constructor still
      // completes normally.
      try
      {
        if (parent != null) {
          parent.addItem(this);
        }
      }
      catch (Exception e)
      {
        // This handler can read this._repository because setRepository has already run by the time
        // addItem is called.
        UserContextInterface uc = this._repository.getUserContext();
        if (uc != null)
        {
          LoggerInterface logger = uc.getLogger();
          if (logger != null) {
            logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", e);
          }
        }
      }
    }
    catch (Throwable e)
    {
      // The outer handler takes the user context from the repos argument, because the failure may
      // happen before setRepository runs. If the context or its logger is null, nothing is logged,
      // but the RemoteException is still thrown.
      UserContextInterface uc = repos.getUserContext();
      if (uc != null)
      {
        LoggerInterface logger = uc.getLogger();
        if (logger != null) {
          logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", e);
        }
      }
      throw new RemoteException(e.getMessage(), e);
    }
  }
  
  public String getType()
    throws RemoteException
  {
    return "Role";
  }
  
  // Lazily loaded class object of this type
  static Class omrRoleClass;
  
  static Class loadClass(String s)
  {
    try
    {
      try
      {
        return Class.forName(s);
      }
      catch (ClassNotFoundException e)
      {
        NoClassDefFoundError noclassdeffounderror = new NoClassDefFoundError();
        noclassdeffounderror.initCause(e);
        throw noclassdeffounderror;
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    throw (T)t;
  }
}
