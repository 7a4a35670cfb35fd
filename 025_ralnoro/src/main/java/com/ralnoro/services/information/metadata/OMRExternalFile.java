/*
 * Wraps a remote ExternalTable as an external file, building on OMRDataTable and exposing
 * ExternalTableInterface. Constructors either wrap an existing ExternalTable or create a new one
 * in the repository. The protected overloads let a subclass pass its own Class in place of the
 * cached omrExternalFileClass. The public type string stored on the remote object decides what
 * getType reports. The owning-file link is read and written as a repository File, converted to and
 * from FileInterface.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ExternalTableImpl;
import com.ralnoro.metadata.remote.impl.ExternalTableImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

public class OMRExternalFile extends OMRDataTable implements ExternalTableInterface
{
	// The oldest usage version that this class works with.
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	// The usage version written by this class.
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);	
	
	public OMRExternalFile() throws RemoteException
	{
		super(omrExternalFileClass != null ? omrExternalFileClass : 
			(omrExternalFileClass = classForName("com.ralnoro.services.information.metadata.OMRExternalFile")));
	}
	
	/**
	 * Passes overRideClazz straight to the superclass so a subclass supplies its own Class; unlike
	 * the public no-argument constructor, this one also sets the compatibility range.
	 */
	protected OMRExternalFile(Class overRideClazz) throws RemoteException
	{
		super(overRideClazz);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRExternalFile(ExternalTable theMetadataObject) throws RemoteException
	{
		super(theMetadataObject, omrExternalFileClass != null ? omrExternalFileClass : 
			(omrExternalFileClass = classForName("com.ralnoro.services.information.metadata.OMRExternalFile")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Same as the ExternalTable constructor above, except that the caller's Class replaces the
	 * cached one; the Impl and Stub variants pair up the same way.
	 */
	protected OMRExternalFile(ExternalTable theMetadataObject, Class overRideClazz)	throws RemoteException
	{
		super(theMetadataObject, overRideClazz);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRExternalFile(ExternalTableImpl theMetadataObject) throws RemoteException
	{
		super(theMetadataObject, omrExternalFileClass != null ? omrExternalFileClass : 
			(omrExternalFileClass = classForName("com.ralnoro.services.information.metadata.OMRExternalFile")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	protected OMRExternalFile(ExternalTableImpl theMetadataObject, Class overRideClazz) throws RemoteException
	{
		super(theMetadataObject, overRideClazz);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRExternalFile(ExternalTableImpl_Stub theMetadataObject) throws RemoteException
	{
		super(theMetadataObject, omrExternalFileClass != null ? omrExternalFileClass : 
			(omrExternalFileClass = classForName("com.ralnoro.services.information.metadata.OMRExternalFile")));
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	protected OMRExternalFile(ExternalTableImpl_Stub theMetadataObject, Class overRideClazz) throws RemoteException
	{
		super(theMetadataObject, overRideClazz);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Creates a new ExternalTable named theName and wraps it. A null isp or theName throws
	 * IllegalArgumentException before anything is created in the repository.
	 */
	public OMRExternalFile(RepositoryInterface isp, String theName, FolderInterface parent) throws RemoteException
	{
		super(omrExternalFileClass != null ? omrExternalFileClass : 
			(omrExternalFileClass = classForName("com.ralnoro.services.information.metadata.OMRExternalFile"))); // construct a dummy metadata object
		
		if (isp == null || theName == null)
			throw new IllegalArgumentException();
		
		try
		{
            // Here the cast is inside the try, so a repository of the wrong kind is logged and
            // rethrown like any other failure.
            OMIRepositoryInterface rep = (OMIRepositoryInterface) isp;
            
			ExternalTable newob = (ExternalTable) rep.createMetadata(theName, "ExternalTable");
			
			// getType returns the public type when it is non-empty and otherwise returns
			// DataTable. Setting ExternalFile here therefore makes a table created by this
			// constructor report ExternalFile.
			newob.setPublicType("ExternalFile");
			newob.setUsageVersion(CURRENT_VERSION.encode()); 
			
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = newob;
			_repositoryFlag = 2;
			
			setRepository(isp);
			
			// Adding to the parent is best effort; a failure there is ignored and the new object
			// is still returned.
			if (parent != null)
				try { parent.addItem(this); } catch (Exception e) { }	
		}
		catch (Throwable t)
		{
			// Every Throwable, errors included, is logged here and rethrown as a RemoteException.
			logMessage(30000, 
				RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRExternalTable", t);
			throw new RemoteException(t.getMessage(), t);
		}
	}
	
	//
	// These methods access the interface of this OMI object.
	//
	
	public String getType() throws RemoteException { if (_repositoryObject != null) { ExternalTable et = (ExternalTable) _repositoryObject; String s = et.getPublicType(); if (s == null || s.length() == 0) return "DataTable"; return s;} return "DataTable"; }
	
	/**
	 * factoryProcess turns the remote File into its wrapper, which is cast to FileInterface. An
	 * MdException from the remote call becomes a ServiceException that carries its message.
	 */
	public FileInterface getOwningFile() 
		throws ServiceException, RemoteException
	{
		ExternalTable et = (ExternalTable) _repositoryObject;
		try
		{
			File of = et.getOwningFile();
			FileInterface fi = (FileInterface) _repository.factoryProcess(of);
			return fi;
		}
		catch (MdException mde)
		{ 
			throw new ServiceException(mde, mde.getMessage());
		}
	}
	
	/**
	 * The link stores the repository entity behind fi, not the wrapper itself, so fi must be
	 * backed by a remote File.
	 */
	public void setOwningFile(FileInterface fi)
		throws ServiceException, RemoteException
	{
		ExternalTable et = (ExternalTable) _repositoryObject;
		File of = (File) fi.getRepositoryEntity();
		et.setOwningFile(of);
	}
	
	/**
	 * Lazily filled cache of the OMRExternalFile Class used by the public constructors; the
	 * protected constructors bypass it.
	 */
	static Class omrExternalFileClass;

	/**
	 * @undocumented Internal use only.
	 */
	static Class classForName(String className) {
	    try {
	        // A ClassNotFoundException is rethrown as NoClassDefFoundError with the original
	        // exception attached as its cause.
	        return Class.forName(className);
	    }
	    catch (ClassNotFoundException e) {
	        Error err = new NoClassDefFoundError();
	        err.initCause(e);
	        throw err;
	    }
	}	
}
