/*
 * Remote view of a comment, with readers for text, author and time, attachment access, formatting
 * with an XSL argument, deletion and a privacy flag. Every method declares RemoteException.
 */
package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.List;

public interface CommentInterface extends Remote {
	
	public String getText ( ) throws RemoteException;
	public long getTimestamp ( ) throws RemoteException;
	public String getTimestamp ( DateFormat dtFormat ) throws RemoteException;
	public String getAuthor ( ) throws RemoteException;
	
	public boolean hasAttachments ( ) throws RemoteException;
	public List getAttachments ( ) throws RemoteException;
	public void addAttachment ( String name , String desc , String mimeType , InputStream content ) throws RemoteException;
	
	public String formatComment ( String xsl ) throws RemoteException;
	
	public void delete ( ) throws RemoteException;
	
	/**
	 * The three setters may throw IllegalStateException; Comment throws it when the value is
	 * already present.
	 */
	public void setText ( String text ) throws IllegalStateException , RemoteException;
	public void setAuthor ( String author ) throws IllegalStateException , RemoteException;
	public void setTimeStamp ( long timestamp ) throws IllegalStateException , RemoteException;
	
	public boolean isPrivate () throws RemoteException;
}
