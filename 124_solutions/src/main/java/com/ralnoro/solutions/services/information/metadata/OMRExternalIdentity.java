/*
 * Resolves the repository object that owns an external identity and returns it as a metadata
 * wrapper bound to the same repository.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Implementation of the <code>ExternalIdentityInterface</code> interface for an external identity in SAS Open Metadata Repository.
 */
public class OMRExternalIdentity extends Metadata implements ExternalIdentityInterface {
public OMRExternalIdentity() throws java.rmi.RemoteException {
    super();
}
public OMRExternalIdentity(java.lang.Object omrExternalIdentity) throws java.rmi.RemoteException {
    super(omrExternalIdentity);
}
public MetadataInterface getOwningObject() throws java.rmi.RemoteException,
												  ServiceException {

    ExternalIdentity ei = (ExternalIdentity) getRepositoryEntity();
    Root r;

	try {
    	r = ei.getOwningObject();
	} catch (MdException e) {
		// Repository errors are rethrown as ServiceException, with the MdException as cause.
		throw new ServiceException(e, "Metadata error");
	}

	Factory f = Factory.getInstance();
	MetadataInterface mi = null;

	// With no owning object the result is null. Otherwise Factory.process supplies the wrapper,
	// and a plain Metadata wraps the root when it returns null. In both cases the wrapper gets
	// this object's repository.
	if (r != null) {
		Object obj = f.process(r);

		if (obj == null) {
			obj = new Metadata(r);
		}

		mi = (MetadataInterface)obj;
		mi.setRepository(this.getRepository());
	}

	return mi;
}
}
