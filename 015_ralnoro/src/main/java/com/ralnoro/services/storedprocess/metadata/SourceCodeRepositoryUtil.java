package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SourceCodeRepositoryUtil
{
    ServerContextInterface _serverContextInterface;
    ServerContext _serverContext;
    RepositoryInterface _repositoryInterface;

    /**
     * Creates a utility object for locating and creating Source Code Repositories
     * of the given server context.
     * 
     * @param serverContextInterface the metadata interface 
     * object to
     * hold the server context
     * object. 
     */
    public SourceCodeRepositoryUtil(final ServerContextInterface serverContextInterface) throws RemoteException
    {
        init(serverContextInterface);
    }
    
    /**
     * Creates a utility object for locating and creating Source Code Repositories. 
     * The logical server must be used by exactly one component, and that
     * component must be a server context; otherwise a ServiceException is thrown.
     * 
     * @param logicalServerInterface the metadata interface 
     * object to
     * hold the logical server
     * object. 
     */
    public SourceCodeRepositoryUtil(final LogicalServerInterface logicalServerInterface) throws RemoteException, ServiceException
    {
        // A null argument fails immediately with a NullPointerException rather than a
        // ServiceException.
        if (logicalServerInterface == null)
        {
            throw new NullPointerException();
        }
        
        AssociationList al;
        
        try
        {
            LogicalServer ls = (LogicalServer)logicalServerInterface.getRepositoryEntity();
            
            if (ls == null)
            {
                throw new ServiceException(RB.getStringResource("SCRU.noLogSrvr.ex.txt"));
            }
            
            al = ls.getUsedByComponents();
        }
        catch (MdException mde)
        {
            throw new ServiceException(mde);
        }
        
        // Exactly one using component is required; zero and several are each reported with their
        // own message.
        int size = al.size();
        
        if (size == 0)
        {
            throw new ServiceException(RB.getStringResource("SCRU.badMetaNoSrvrCtxt.ex.txt"));
        }
        else
        if (size > 1)
        {
            throw new ServiceException(RB.getStringResource("SCRU.badMetaMultipleSrvrCtxts.ex.txt"));
        }
        
        CMetadata md = (CMetadata)al.get(0);
        
        if (md instanceof ServerContext)
        {
            // The single component must be a server context; it is wrapped through the repository
            // before being stored.
            init((ServerContextInterface)logicalServerInterface.getRepository().factoryProcess(md));
        }
        else
        {
            throw new ServiceException(RB.getStringResource("SCRU.badMetaNotSrvrCtxt.ex.txt"));
        }
    }
    
    private void init(ServerContextInterface serverContextInterface) throws RemoteException
    {
        // Both constructors end here, so the interface, raw server context and repository are
        // always set together.
        if (serverContextInterface == null)
        {
            throw new NullPointerException();
        }
        
        _serverContextInterface = serverContextInterface;
        _serverContext = (ServerContext)serverContextInterface.getRepositoryEntity();
        _repositoryInterface = serverContextInterface.getRepository();
    }
    
    /**
     * Creates a directory metadata object that holds information about a 
     * Source Code Repository.  
     * @param newSourceCodeRepositoryPath the directory path to use
     * for the source code repository.
     * @param newSourceCodeRepositoryDescription the description of the source code 
     * repository. If the description is empty or null,
     * the Description property of the returning Directory metadata object is unset.
     * @exception ServiceException if a source code repository with this path
     * already exists or an error occurs creating the metadata for the source code
     * repository. 
    */
    public DirectoryInterface createSourceCodeRepository(final String newSourceCodeRepositoryPath, final String newSourceCodeRepositoryDescription) throws ServiceException, RemoteException
    {
        try
        {
            // The existence check and the creation are separate steps, so a repository with the
            // same path created between them is not detected here.
            DirectoryInterface directoryInterface = locateSourceCodeRepository(newSourceCodeRepositoryPath);
            
            if (directoryInterface != null)
            {
                throw new ServiceException(RB.getStringResource("SCRU.exists.ex.txt"));
            }
            
            Directory directory = (Directory)StoredProcess.createANewComplexObjectToBeAssociatedWithGivenObject(_serverContext, "SP Source Directory", "Directory");
            Property property = (Property)StoredProcess.createANewComplexObjectToBeAssociatedWithGivenObject(_serverContext, "SP Source Directory", "Property");
            // The SPSourceCodeRepository role on this property is what the locate and list methods
            // look for to recognise a repository.
            property.setPropertyRole("SPSourceCodeRepository");
            property.setSQLType(Types.VARCHAR);
            directory.setDirectoryName(newSourceCodeRepositoryPath);
            
            // An empty description is treated like null, leaving the Description property unset.
            if (newSourceCodeRepositoryDescription != null && newSourceCodeRepositoryDescription.length() > 0)
            {
                directory.setDesc(newSourceCodeRepositoryDescription);
            }
            
            directory.getProperties().add(property);
            directory.getDeployedComponents().add(_serverContext);
            // Properties and the deployed-component link are added before this single update
            // writes them all together.
            directory.updateMetadataAll();
            directoryInterface = (DirectoryInterface)_repositoryInterface.factoryProcess(directory);
            return directoryInterface;
        }
        catch (MdException md)
        {
            throw new ServiceException(md);
        }
    }
    
    /**
     * Searches the metadata for a Source Code Repository that 
     * matches the repository path. 
     * @param repositoryPath the path of the directory whose Source Code Repository status is in question. 
     * @return the metadata interface object that represents the directory. 
     * If a match is not found, null is returned.
     * @exception ServiceException if service exceptions occur.
     */
    public DirectoryInterface locateSourceCodeRepository(final String repositoryPath) throws ServiceException, RemoteException
    {
        try
        {
            Object o;
            Directory directory;
            Property property;
            // This scans the raw server context's data packages, while getSourceCodeRepositories
            // walks the interface wrappers.
            Iterator iterator = _serverContext.getDataPackages().iterator();
            Iterator propertiesIterator;
            boolean isSourceCodeRepository;

            while (iterator.hasNext())
            {
                o = iterator.next();

                if (o instanceof Directory)
                {
                    directory = (Directory)o;
                    propertiesIterator = directory.getProperties().iterator();
                    isSourceCodeRepository = false;
                    
                    while (propertiesIterator.hasNext())
                    {
                        property = (Property)propertiesIterator.next();
                        
                        // The role is compared ignoring case, while the path at 908 is compared
                        // exactly, including case.
                        if (property.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository"))
                        {
                            isSourceCodeRepository = true;
                            break;
                        }
                    }
                    
                    if (isSourceCodeRepository)
                    {
                        if (directory.getDirectoryName().equals(repositoryPath))
                        {
                            return (DirectoryInterface)_repositoryInterface.factoryProcess(directory);
                        }
                    }
                }
            }
        }
        catch (MdException md)
        {
            throw new ServiceException(md);
        }    
        
        // Null means no directory with the repository role has exactly this path.
        return null;
    }
    
    /**
     * Locates the source code repositories associated with 
     * the server context.
     *
     * @return List of metadata interface objects. Each object represents a source code repository 
     * among the server context's data packages.
     * @exception ServiceException if service exceptions occur.
     */
    public List getSourceCodeRepositories() throws ServiceException, RemoteException
    {
        Object o;
        Directory directory;
        Property property;
        Iterator iterator = _serverContextInterface.getDataPackages().iterator();
        Iterator propertiesIterator;
        DirectoryInterface directoryInterface;
        ArrayList al = new ArrayList();

        while (iterator.hasNext())
        {
            o = iterator.next();

            if (o instanceof DirectoryInterface)
            {
                directoryInterface = (DirectoryInterface)o;
                
                try
                {
                    directory = (Directory)directoryInterface.getRepositoryEntity();
                    propertiesIterator = directory.getProperties().iterator();

                    while (propertiesIterator.hasNext())
                    {
                        property = (Property)propertiesIterator.next();

                        if (property.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository"))
                        {
                            // Each directory is added at most once, even if it has several
                            // repository-role properties.
                            al.add(directoryInterface);
                            break;
                        }
                    }
                }
                catch (MdException md)
                {
                    throw new ServiceException(md);
                }
            }
        }    
        
        return(al);
    }
}
