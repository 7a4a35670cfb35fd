package com.ralnoro.workspace.models;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Decorates the icon of an object with the decorations that fit it.
 */
public interface ISimpleObjectDecorator
{
	/**
	 * @param icon the icon to decorate (in place)
	 * @param simpleObject the object the icon shows
	 * @return true if the icon was changed
	 */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject simpleObject)
		throws ServiceException, RemoteException;
}
