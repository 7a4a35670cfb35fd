package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * DavBinaryPackageInterface defines the interfaces for package metadata
 * objects which are stored in WebDAV repositories.
 */
public interface DavBinaryPackageInterface extends com.ralnoro.services.publish.metadata.PackageInterface {

	/**
	 * Publishes a binary package from the given content stream.
	 * @param newpkg a package instance which describes the binary package.
	 * @param content the binary content to publish.
	 */
	public EventDataInterface publish( ResultPackageInterface newpkg, InputStream content ) throws com.ralnoro.services.ServiceException, RemoteException;

}
