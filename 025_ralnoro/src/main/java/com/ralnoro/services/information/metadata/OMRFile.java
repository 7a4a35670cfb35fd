/*
 * Wraps a remote File object for FileInterface, on top of OMRDeployedDataPackage. Constructors
 * either wrap an existing File or create a new one in the repository, stamped with
 * CURRENT_VERSION. Each accessor checks a version flag first: reads need _isReadCompatible and
 * writes need _isCompatible, or VersionIncompatibleException is thrown. It then calls
 * checkPulse(true) and delegates to _repositoryObject cast to File. The directory and
 * scripted-connection methods translate between wrappers and repository entities. Getters wrap
 * each remote entry through _repository.factoryProcess, while add, remove and set unwrap with
 * getRepositoryEntity and change the list the remote File returns.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.FileImpl;
import com.ralnoro.metadata.remote.impl.FileImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OMRFile 
	extends OMRDeployedDataPackage
	implements FileInterface 
{
	// The oldest usage version that this class works with.
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	// The usage version written by this class.
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	private static final long serialVersionUID = -21953758288212563L;
	
	/**
	 * No Class argument is passed; the superclass's no-argument constructor is used and no
	 * compatibility range is set.
	 */
	public OMRFile() throws RemoteException
	{
		super();
	}
	
	/**
	 * Wraps an existing File; after the superclass constructor has run, setCompatibility receives
	 * the range from 0.0 to 1.0.
	 */
	public OMRFile(File theMetadataObject) throws RemoteException
	{
		super(theMetadataObject);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRFile(FileImpl theMetadataObject) throws RemoteException
	{
		super(theMetadataObject);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	public OMRFile(FileImpl_Stub theMetadataObject) throws RemoteException
	{
		super(theMetadataObject);
		
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Creates a File named theName in the repository and wraps it. A null isp or theName throws
	 * IllegalArgumentException from outside the try, so that exception is not logged.
	 */
	public OMRFile(RepositoryInterface isp, String theName, FolderInterface parent) throws RemoteException
	{
    	// construct a dummy metadata object
		super();
      
		if (isp == null || theName == null)
			throw new IllegalArgumentException();
		
		try
		{
            // The cast sits inside the try, so a repository of the wrong kind is logged and
            // rethrown as a RemoteException.
            OMIRepositoryInterface rep = (OMIRepositoryInterface) isp;
            
			File newob = (File) rep.createMetadata(theName, "File");
			// Because the new object carries CURRENT_VERSION, both compatibility flags are set
			// true directly instead of through setCompatibility.
			newob.setUsageVersion(CURRENT_VERSION.encode()); 
			
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = newob;
			_repositoryFlag = 2;
			
			setRepository(isp);
			
			// The parent is told last, once the wrapper has its object and repository; a failure
			// to add the wrapper is ignored.
			if (parent != null)
				try { parent.addItem(this); } catch (Exception e) { }
		}
		catch (Throwable t)
		{
			// Every Throwable is logged and rethrown, so no wrapper without a repository object
			// is returned.
			logMessage(30000, 
				RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRColumn", t);
			throw new RemoteException(t.getMessage(), t);
		}
	}
	
	public String getType() throws RemoteException { return "File"; }
	
	public boolean isARelativeName() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		// The remote attribute is an integer, and any non-zero value reads as true: 2 gives true
		// and 0 gives false.
		boolean result = file.getIsARelativeName() != 0;
		return result;
	}
	
	public void setIsARelativeName(boolean isRelative) throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		// Writes 1 for true and 0 for false, so a round trip through isARelativeName returns the
		// same boolean.
		file.setIsARelativeName(isRelative ? 1 : 0);
	}
	
	public String getFileName() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		return file.getFileName();
	}
	
	public void setFileName(String name) throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		file.setFileName(name);
	}
	
	public String getFileExtension() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		return file.getFileExtension();	
	}
	
	public void setFileExtension(String extension) throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		file.setFileExtension(extension);
	}
	
	public String getTextRole() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		return file.getTextRole();
	}
	
	public void setTextRole(String textRole) throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		File file = (File)_repositoryObject;
		file.setTextRole(textRole);
	}
	
	public String getTextType() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible) throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		checkPulse(true);
		File file = (File)_repositoryObject;
		return file.getTextType();	
	}
	
    public void setTextType(String textType) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        file.setTextType(textType);
    }

    /**
     * Builds a new list of wrappers, one per remote directory and in the same order, so changing
     * the result does not change the File. An empty remote list returns Collections.EMPTY_LIST,
     * which is immutable, so callers cannot add to it.
     */
    public List getDirectories() throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        java.util.List ret = null;
        try {
            java.util.List ret2 = file.getDirectories();
            if (ret2.size() > 0) {
                ret = new ArrayList(ret2.size());
                for (Iterator it = ret2.iterator(); it.hasNext(); ) {
                    // factoryProcess chooses the wrapper for each entry; the result is cast only
                    // to MetadataInterface, not to DirectoryInterface.
                    MetadataInterface obj = (MetadataInterface) _repository.factoryProcess(it.next());
                    ret.add(obj);
                }
            } else
                ret = Collections.EMPTY_LIST;
            return ret;
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }
    
    /**
     * Appends the repository entity behind objToAdd to the list the remote File returns. The
     * change reaches the File through that list, and nothing here checks for duplicates.
     */
    public void addDirectory(DirectoryInterface objToAdd) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getDirectories();
            ret2.add(objToAdd.getRepositoryEntity());
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }

    /**
     * List.remove drops only the first entry equal to the entity, and does nothing when no entry
     * matches.
     */
    public void removeDirectory(DirectoryInterface objToRemove) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getDirectories();
            ret2.remove(objToRemove.getRepositoryEntity());
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }

    /**
     * Replaces the whole list: it is cleared first, then each element's repository entity is
     * appended in order. An empty objToAdd leaves no directories. For [a, b] where b is not a
     * DirectoryInterface, the cast on b throws after the clear, leaving only a's entity.
     */
    public void setDirectories(List objToAdd) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getDirectories();
            ret2.clear();
            for (Iterator it = objToAdd.iterator(); it.hasNext(); ) {
                DirectoryInterface obj = (DirectoryInterface) it.next();
                ret2.add(obj.getRepositoryEntity());
            }
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }
    
    /**
     * Uses the same wrapping as getDirectories: a fresh list of wrappers, or the immutable
     * Collections.EMPTY_LIST when there are no connections.
     */
    public List getScriptedConnections() throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        java.util.List ret = null;
        try {
            java.util.List ret2 = file.getScriptedConnections();
            if (ret2.size() > 0) {
                ret = new ArrayList(ret2.size());
                for (Iterator it = ret2.iterator(); it.hasNext(); ) {
                    MetadataInterface obj = (MetadataInterface) _repository.factoryProcess(it.next());
                    ret.add(obj);
                }
            } else
                ret = Collections.EMPTY_LIST;
            return ret;
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }
    
    /**
     * Appends the entity behind the connection wrapper to the File's scripted-connection list,
     * with no duplicate check.
     */
    public void addScriptedConnection(SASClientConnectionInterface objToAdd) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getScriptedConnections();
            ret2.add(objToAdd.getRepositoryEntity());
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }

    /**
     * Removes only the first entity equal to objToRemove's, and does nothing when it is absent.
     */
    public void removeScriptedConnection(SASClientConnectionInterface objToRemove) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getScriptedConnections();
            ret2.remove(objToRemove.getRepositoryEntity());
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }

    /**
     * Clears the list, then refills it in order. Each element is cast to ConnectionInterface, so a
     * non-connection element throws after the clear, leaving only the entries added before it.
     */
    public void setScriptedConnections(List objToAdd) throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        checkPulse(true);
        File file = (File)_repositoryObject;
        try {
            java.util.List ret2 = file.getScriptedConnections();
            ret2.clear();
            for (Iterator it = objToAdd.iterator(); it.hasNext(); ) {
                ConnectionInterface obj = (ConnectionInterface) it.next();
                ret2.add(obj.getRepositoryEntity());
            }
        } catch (MdException mde) {
            throw new ServiceException(mde, mde.getMessage());
        }
    }

}
