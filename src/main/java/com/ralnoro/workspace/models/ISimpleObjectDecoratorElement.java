package com.ralnoro.workspace.models;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;

/**
 * One kind of decoration (change management state, deployment, parameters...) that an
 * {@link ISimpleObjectDecorator} applies, reading what it needs from the metadata server.
 */
public interface ISimpleObjectDecoratorElement
{
	/** @param server the server the element reads the objects' metadata from */
	public void setServer(ServerInterface server);

	/**
	 * @param icon the icon to decorate (in place)
	 * @param simpleObject the object the icon shows
	 * @return true if the icon was changed
	 */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject simpleObject)
		throws ServiceException, RemoteException;
}
