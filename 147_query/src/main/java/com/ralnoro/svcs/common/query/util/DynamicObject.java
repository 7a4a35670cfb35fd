/*
 * Contract for handling an object by name: construct it later with arguments, get its instance or
 * class, invoke methods and read fields, each failing with ServiceException.
 */
package com.ralnoro.svcs.common.query.util;

import com.ralnoro.services.ServiceException;

public interface DynamicObject {
	
	public Object getInstance() throws ServiceException;
	
	public void delayedConstuctor(Object... args) throws ServiceException;
	
	public Object invoke(String methodName, Object... args) throws ServiceException;
	
	public Object getFieldValue(String fieldName) throws ServiceException;
	
	public Class<?> findClass() throws ServiceException;

}
