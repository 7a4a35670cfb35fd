/*
 * Holds one user comment: its author, text, creation time, a private flag and a list of
 * attachments. The full constructor takes the author from the user context, sets the text and
 * flag, and stamps the current time. The setters are write-once and refuse a value that is already
 * present, so they fill in a comment built with the empty constructor. toString renders the
 * timestamp with one shared medium date-time format.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.user.UserContextInterface;

import java.io.InputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comment implements CommentInterface, Serializable {

	private static final long serialVersionUID = 7809186461122332553L;
	
	private static final int ATTACHMENT_ARRAY_INIT = 4;
	
	private String _author = null;
	private long _timestamp = 0;
	private String _text = null;
	private boolean _private = false;
	private ArrayList _attachments = new ArrayList(ATTACHMENT_ARRAY_INIT);
	
	/**
	 * Static, so every Comment shares this one DateFormat in toString; getTimestamp(DateFormat)
	 * uses the caller's format instead.
	 */
	private static DateFormat dt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		
	public Comment ( ) throws RemoteException {}
	
	public Comment ( UserContextInterface uci, String text ) 
	throws RemoteException {
		this ( uci , text , false );
	}

	public Comment ( UserContextInterface uci, String text , boolean priv ) 
	throws RemoteException {
		_author = uci.getName();
		_text = text;
		_timestamp = System.currentTimeMillis ( );
		_private = priv;
	}

	public String getText ( ) throws RemoteException {
		return _text;
	}

	public String getTimestamp ( DateFormat dtFormat ) throws RemoteException {
		return dtFormat.format ( new Date ( _timestamp ) );
	}

	public long getTimestamp ( ) throws RemoteException {
		return _timestamp;
	}

	public String getAuthor ( ) throws RemoteException {
		return _author;
	}

	public boolean hasAttachments ( ) throws RemoteException {
		return _attachments.size ( ) > 0;
	}

	public List getAttachments ( ) throws RemoteException {
		// Returns the internal list itself, so changes made through it alter this comment's
		// attachments.
		return _attachments;
	}

	public void addAttachment ( String name , String desc , String mimeType , InputStream content ) throws RemoteException {
		AttachmentInterface _attachment = new Attachment ( name , desc , mimeType , content );
		_attachments.add ( _attachment );
	}
	
	/**
	 * Returns the xsl argument unchanged, with no transformation applied.
	 */
	public String formatComment ( String xsl ) throws RemoteException {
		return xsl;
	}

	public void delete ( ) throws RemoteException { }
	
	public void setTimeStamp ( long timestamp ) 
	throws IllegalStateException , RemoteException {
		// Zero means the timestamp is not yet set, so a timestamp of 0 can be overwritten later.
		// Once any other value is set, every later call throws.
		if ( _timestamp != 0 )
			throw new IllegalStateException ( "Comment timestamp is already set" );
		_timestamp = timestamp;
	}
	
	public void setAuthor ( String author )
	throws IllegalStateException , RemoteException {
		if ( _author != null )
			throw new IllegalStateException ( "Comment author is already set" );
		_author = author;
	}
	
	public void setText ( String text )
	throws IllegalStateException , RemoteException {
		if ( _text != null )
			throw new IllegalStateException ( "Comment text is already set" );
		_text = text;
	}
	
	public boolean isPrivate ( ) {
		return _private;
	}

	public String toString ( ) {
		return dt.format(new Date(_timestamp)) + ": (" + _author + ") " + _text;
	}
}
