/*
 * Extends IOMIOperations with check-out, fetch, undo check-out and check-in of metadata; each
 * returns void, takes a file name and flags, and hands a string back through a StringHolder out
 * parameter.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IOMI_1_1Operations extends IOMIOperations
{
	public abstract void CheckOutMetadata(
	    String objPtr, 
	    String fileName,
            org.omg.CORBA.StringHolder fullFileName, 
            String type,
	    int flags, 
	    String returnProperties)
	    throws GenericError;

	public abstract void FetchMetadata(
	    String objPtr, 
	    String fileName,
            org.omg.CORBA.StringHolder fullFileName, 
            String type,
	    int flags, 
	    String returnProperties)
	    throws GenericError;

	/**
	 * Alone among these four, UndoCheckOutMetadata takes no objPtr and returns a title rather than
	 * a full file name.
	 */
	public abstract void UndoCheckOutMetadata(
	    String fileName,
            org.omg.CORBA.StringHolder title, 
            String description,
	    int flags, 
	    String returnProperties)
	    throws GenericError;

	public abstract void CheckInMetadata(
	    String objPtr, 
	    String fileName,
            org.omg.CORBA.StringHolder fullFileName, 
            String options,
	    String description, 
	    String comment, 
	    String title,
	    int flags,
	    String ns)
	    throws GenericError;

}
