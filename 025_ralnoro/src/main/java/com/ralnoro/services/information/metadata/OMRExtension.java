/*
 * Wraps a remote repository Extension object, a value paired with a type string, behind
 * ExtensionInterface. The wrapped object is either handed to one of the wrapping constructors or
 * created in the repository by the constructor that takes a repository, a name and a parent
 * folder. Each accessor follows the same steps. It checks a version flag first: reads need
 * _isReadCompatible and writes need _isCompatible. It then calls checkPulse(true), casts
 * _repositoryObject to Extension and delegates. A failure from the remote object is logged through
 * the user context's logger and not rethrown.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.impl.ExtensionImpl;
import com.ralnoro.metadata.remote.impl.ExtensionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * The <code>Extension</code> class is a container for a value and its type.
 */
public class OMRExtension extends Metadata implements ExtensionInterface {
	
	// The oldest usage version that this class works with.
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	// The usage version written by this class.
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	private static final long serialVersionUID = -8847088254369559693L;

	/**
	 * The Class argument is worked out before super runs. The first construction loads it through
	 * classForName and caches it in omrExtensionClass, and later constructions reuse the cached
	 * value. No compatibility range is set here, unlike the wrapping constructors.
	 */
	public OMRExtension()
		throws RemoteException {
		super(omrExtensionClass != null ? omrExtensionClass : 
			(omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
	}
	
	/**
	 * Wraps an existing Extension, then gives setCompatibility the accepted range from
	 * OLDEST_VERSION (0.0) to CURRENT_VERSION (1.0); the Impl and Stub overloads below do the
	 * same.
	 */
	public OMRExtension(Extension theMetadataObject)
		throws RemoteException {
		super(theMetadataObject, omrExtensionClass != null ? omrExtensionClass : 
			(omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRExtension(ExtensionImpl theMetadataObject)
		throws RemoteException {
		super(theMetadataObject, omrExtensionClass != null ? omrExtensionClass : 
			(omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRExtension(ExtensionImpl_Stub theMetadataObject)
		throws RemoteException {
		super(theMetadataObject, omrExtensionClass != null ? omrExtensionClass : 
			(omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Java requires super to run first, so the dummy wrapper is built before the arguments are
	 * checked. A null isp or theName throws IllegalArgumentException from outside the try, so that
	 * exception is not logged.
	 */
	public OMRExtension(RepositoryInterface isp, String theName, FolderInterface parent)
		throws RemoteException {
		// construct a dummy metadata object
		super(omrExtensionClass != null ? omrExtensionClass : 
			(omrExtensionClass = classForName("com.ralnoro.services.information.metadata.OMRExtension")));
		
		if (isp == null || theName == null)
			throw new IllegalArgumentException();
		
        // The cast is outside the try, so a repository that is not an OMIRepositoryInterface
        // raises ClassCastException to the caller, unlogged and unwrapped.
        OMIRepositoryInterface rep = (OMIRepositoryInterface) isp;
		
		try
		{
			Extension newob = (Extension) rep.createMetadata(theName, "Extension");
			// The new object is stamped with CURRENT_VERSION, so both compatibility flags below
			// can be set true without a version check.
			newob.setUsageVersion(CURRENT_VERSION.encode()); 
			
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = newob;
			_repositoryFlag = 2;
			
			setRepository(isp);

			// The parent is told last, once the wrapper has its object and repository. A failure
			// to add the wrapper is ignored, and the constructor still returns normally.
			if (parent != null)
				try { parent.addItem(this); } catch (Exception e) { }
		}
		catch (Exception e)
		{
			// On a creation failure the exception is logged and then thrown to the caller as a
			// RemoteException.
			UserContextInterface usercontext = isp.getUserContext();
			if (usercontext != null) {
				LoggerInterface logger = usercontext.getLogger();
				if (logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
			}
			throw new RemoteException(e.getMessage(), e);
		}	
	}
	//
	// These methods access the interface of this OMI object.
	//
	public String getType() throws RemoteException { return "Extension"; }
	/**
	 * Returns null both when the stored value is null and when the remote call failed; a failure
	 * shows only in the log.
	 */
	public String getValue() throws ServiceException, RemoteException 
	{ 
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		try 
		{ 
			Extension et = (Extension) _repositoryObject;
			return et.getValue();
		}
		catch (Exception e)
		{
			UserContextInterface usercontext = _repository.getUserContext();
			if (usercontext != null) {
				LoggerInterface logger = usercontext.getLogger();
				if (logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
			}
		}
		
		return null; 
	}

	/**
	 * A failed remote write is logged and not rethrown, so the caller cannot tell from the return
	 * whether the value was stored.
	 */
	public void setValue(String t) throws ServiceException, RemoteException 
	{ 
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		try 
		{ 
			Extension et = (Extension) _repositoryObject;
			et.setValue(t);
		}
		catch (Exception e)
		{
			UserContextInterface usercontext = _repository.getUserContext();
			if (usercontext != null) {
				LoggerInterface logger = usercontext.getLogger();
				if (logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
			}
		}
		
		return; 
	}
	
	/**
	 * The value type lives in the remote ExtensionType attribute; as in getValue, a failure yields
	 * null.
	 */
	public String getValueType() 
		throws ServiceException, RemoteException 
	{ 
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		try 
		{ 
			Extension et = (Extension) _repositoryObject;
			return et.getExtensionType();
		}
		catch (Exception e)
		{
			UserContextInterface usercontext = _repository.getUserContext();
			if (usercontext != null) {
				LoggerInterface logger = usercontext.getLogger();
				if (logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
			}
		}
		
		return null; 
	}
	
	public void setValueType(String t) 
		throws ServiceException, RemoteException 
	{ 
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		try 
		{ 
			Extension et = (Extension) _repositoryObject;
			et.setExtensionType(t);
		}
		catch (Exception e)
		{
			UserContextInterface usercontext = _repository.getUserContext();
			if (usercontext != null) {
				LoggerInterface logger = usercontext.getLogger();
				if (logger != null)
					logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRProperty", e);
			}
		}
		
		return; 
	}
	/**
	 * Null until the first constructor call fills it through classForName.
	 */
	static Class omrExtensionClass;

	/**
	 * @undocumented Internal use only.
	 */
	static Class classForName(String className) {
	    try {
	        // A ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, with the
	        // original exception as its cause, so the constructors need not declare it.
	        return Class.forName(className);
	    }
	    catch (ClassNotFoundException e) {
	        Error err = new NoClassDefFoundError();
	        err.initCause(e);
	        throw err;
	    }
	}	
}
