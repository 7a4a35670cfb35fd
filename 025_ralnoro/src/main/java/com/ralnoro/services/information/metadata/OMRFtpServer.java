/*
 * Wraps a repository ServerComponent as an FTP server entry whose type is always "FtpServer". It
 * either adopts an existing component object, local or stub, and accepts usage versions 0.0 to
 * 1.0, or creates a new component in a repository, stamps it with version 1.0 and files it in a
 * folder. Reading the URL scans the component's properties for one named URL and falls back to an
 * empty string, logging any access failure.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.util.Iterator;

public class OMRFtpServer extends OMRServerComponent implements FtpServerInterface
  {
    private static final long serialVersionUID = -5796600201774531223L;

    public OMRFtpServer() throws java.rmi.RemoteException
    {
      // The Class passed up is looked up by name on first construction and then cached. Unlike the
      // wrapping constructors, this one sets no compatibility range.
      super(omrFtpServerClass == null ? (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")) : omrFtpServerClass);
    }

    public OMRFtpServer(ServerComponentImpl o) throws java.rmi.RemoteException
    {
      super(o,omrFtpServerClass == null ? (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")) : omrFtpServerClass);
      // Declares the range of usage versions, 0.0 to 1.0, that this wrapper accepts for the
      // adopted object.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRFtpServer(ServerComponentImpl_Stub o) throws java.rmi.RemoteException
    {
      super(o, omrFtpServerClass == null ? (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")) : omrFtpServerClass);
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRFtpServer(RepositoryInterface repos, String name, FolderInterface parent ) throws java.rmi.RemoteException
    {
      super(omrFtpServerClass == null ? (omrFtpServerClass = classForName("com.ralnoro.services.information.metadata.OMRFtpServer")) : omrFtpServerClass);
        // These checks and the cast below run outside the try. A null argument therefore surfaces
        // as IllegalArgumentException, and a repository that is not an OMIRepositoryInterface as
        // ClassCastException, not as RemoteException.
        if ( repos == null || name == null)
          throw new IllegalArgumentException();
        OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;

        try {
        ServerComponent dc = (ServerComponent)omirepository.createMetadata(name, "ServerComponent");
        dc.setClassIdentifier("CBA26437-1577-4FF8-93F6-9B68B4DD8D2E");
        // Store the usage version on the metadata object
        dc.setUsageVersion(CURRENT_VERSION.encode());
        // A freshly created object carries CURRENT_VERSION, so it is marked both read and write
        // compatible with no version check.
        _isCompatible = true;
        _isReadCompatible = true;
        _repositoryObject = dc;
        // Every failure inside this block is rethrown as a RemoteException, so a caller never
        // gets an instance with no repository object.
        _repositoryFlag = 2;
        this.setRepository(repos);
        // A null parent leaves the new component unfiled. An exception from addItem is discarded
        // and the instance is still returned.
        if (parent != null) {
          try {
            parent.addItem(this);
          } catch (Exception ex ) {}
        }
      }
      catch(Throwable t){
        // Wraps everything, errors included, and keeps the original as the cause.
        throw new java.rmi.RemoteException(t.getMessage(), t);
      }


    }

    public String getType() throws java.rmi.RemoteException
    {
      return "FtpServer";
    }

    // For FtpServer the URL is stored as a non-reserved Property.
    public String getUrl() throws ServiceException, java.rmi.RemoteException
    {
      // Returned when no property is named URL or when the scan fails.
      String result = "";

      if (_isReadCompatible == false)
        throw new VersionIncompatibleException(this.getClass().getName(),
                                               CURRENT_VERSION, getUsageVersion());
      checkPulse(true);

      DeployedComponent server = (DeployedComponent)_repositoryObject;

      try {
        AssociationList ass = server.getProperties();
        Iterator it = ass.iterator();
        while (it.hasNext()) {
          Property p = (Property)it.next();
          String name = p.getPropertyName();
          // If both names are null, equalsIgnoreCase throws. The catch below turns that into a
          // logged warning and an empty result.
          if ( name == null)
            name = p.getName();

          // The match ignores case and the first matching property wins; its default value is the
          // URL.
          if ( name.equalsIgnoreCase("URL") ) {
            return p.getDefaultValue();
          }
        }
      }   catch(Exception ex) {
        // Logging needs both a user context and its logger; if either is null the failure is
        // dropped without a trace.
        UserContextInterface uc = _repository.getUserContext();
        if ( uc != null ) {
          LoggerInterface logger = uc.getLogger();
          if ( logger != null ) {
            logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRHttpServer",
                        ex);
          }
        }
      }

      return result;
    }

    static Class classForName(String className)
    {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        // Turns a missing class into an unchecked error that carries the original exception as its
        // cause, so the lookup can sit inside each constructor's super(...) call.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
      }
    }

    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    static Class omrFtpServerClass;
  }
