/*
 * Wraps a SASLibrary metadata object and exposes its deployed components, the data packages that
 * use it, and its libref. Each list method fetches one association from the library and turns a
 * metadata error into a ServiceException with an empty message. It wraps each entry through the
 * Factory, falling back to a plain Metadata wrapper when the Factory returns null.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * OMRSASLibrary implements the RelationalSchemaInterface interface
 *
 */
public class OMRSASLibrary extends Metadata implements RelationalSchemaInterface {

   /**
	 * Default constructor.
	 * @throws RemoteException
	 */
	public OMRSASLibrary() throws RemoteException {
		super();
	}
	
   /**
	 * Constructor.
	 *
	 * @param instance The SASLibrary metadata instance.
	 * @throws RemoteException
	 */
   public OMRSASLibrary(Object instance)  throws RemoteException{
      super(instance);
   }
   
	
	public String getType() throws RemoteException {
		// A fixed type string, not read from the repository.
		return "SASLibrary";
	}
		
	public List getDeployedComponents() throws RemoteException, ServiceException {
		List interfaceList = new ArrayList();
		SASLibrary sasLibrary = this.getLibraryObject();
		DeployedComponent deployedComponent;
		AssociationList deployedComponents; 
		try {
			//call api in metadata remote 
			deployedComponents = sasLibrary.getDeployedComponents();
		} catch (MdException e) { 
			throw new ServiceException(e,"");
		}
		MetadataInterface mdi;
		for(int j = 0; j < deployedComponents.size(); j++) {
			deployedComponent=(DeployedComponent) deployedComponents.get(j);
			// The Factory is tried first so a specialized wrapper is used when it yields one;
			// otherwise a generic Metadata wraps the component.
			mdi = (MetadataInterface) Factory.getInstance().process(deployedComponent);
			if(mdi == null){
				mdi = (MetadataInterface) new Metadata(deployedComponent);
			}
			// Wrappers here get this library's repository; getUsingPackages below does not set one
			// on its entries.
			mdi.setRepository(_repository);
			interfaceList.add(mdi);
		}
		return interfaceList;
	}

	public List getUsingPackages() throws RemoteException, ServiceException {
		List list = new ArrayList();
		SASLibrary library = getLibraryObject();

		AssociationList members;
		try {
			// call api in metadata-remote.jar
			members = library.getUsingPackages();
		} catch (MdException e) {
			throw new ServiceException(e, "");
		}

		Object child;
		DeployedDataPackage member;
		for (int i = 0; i < members.size(); i++) {
			member = (DeployedDataPackage) members.get(i);
			// Entries are added as returned, without a cast to MetadataInterface and without
			// setting a repository on them.
			child = Factory.getInstance().process(member);
			if (child == null) {
				child = new Metadata(member);
			}
			list.add(child);
		}
		return list;
	}

	public String getLibref() throws RemoteException, ServiceException {
		// call getLibRef method in remote
		return getLibraryObject().getLibref();
	}	

   private SASLibrary getLibraryObject() throws RemoteException {
	  // Each call re-reads the inherited entity and casts it, so a wrapped object that is not a
	  // SASLibrary fails with ClassCastException at first use.
	  return (SASLibrary) this.getRepositoryEntity(); 
   }
}
