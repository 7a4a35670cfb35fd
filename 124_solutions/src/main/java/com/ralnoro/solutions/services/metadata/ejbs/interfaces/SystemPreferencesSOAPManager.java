/*
 * Remote EJB view that returns one category's preferences as an array of SystemPreferencesDTO
 * objects, not the Properties set that SystemPreferencesManager returns.
 */
package com.ralnoro.solutions.services.metadata.ejbs.interfaces;

import com.ralnoro.solutions.services.metadata.SystemPreferencesException;
import com.ralnoro.solutions.services.metadata.dto.SystemPreferencesDTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for reading System Preferences of a category.
 */
public interface SystemPreferencesSOAPManager extends EJBObject 
{
	public SystemPreferencesDTO[] get(String category) throws SystemPreferencesException, RemoteException
	;
}
