/*
 * Exposes a DAVEvent, held in the inherited repository object, as an event whose content is an XML
 * document that can be read and written either as a DOM Document or as a string. The public
 * constructors resolve this class once through loadClass, cache it in a static field and pass it
 * to the protected constructors. Subclasses can call those protected constructors with their own
 * class.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.metadata.dav.DAVEvent;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

public class DavEvent extends Content implements EventInterface
{
	private static final long	serialVersionUID	= 199939279964466245L;
	/**
	 * Set lazily by the public constructors; null until the first instance is built.
	 */
	private static Class				davEventClass = null;
	public DavEvent()
	throws RemoteException
	{
		this(davEventClass == null ? (davEventClass=loadClass("com.ralnoro.services.information.metadata.DavEvent")) : davEventClass);
	}

	public DavEvent(DAVEvent dav)
	throws RemoteException
	{
		this(dav, davEventClass == null ? (davEventClass=loadClass("com.ralnoro.services.information.metadata.DavEvent")) : davEventClass);
	}

	protected DavEvent(Class clazz)
	throws RemoteException
	{
		super(clazz);
	}

	protected DavEvent(DAVEvent dav, Class clazz)
	throws RemoteException
	{
		super(dav, clazz);
	}

	public String getType()
	throws RemoteException
	{
		return "Event";
	}

	public void setEventDocument(Document eventDocument)
	throws RemoteException
	{
		// The wrapped object must be a DAVEvent, or this cast and the same cast in the accessors
		// below throw ClassCastException.
		DAVEvent davEvent = (DAVEvent)_repositoryObject;
		davEvent.setEventDocument(eventDocument);
	}

	public Document getEventDocument()
	throws RemoteException
	{
		DAVEvent davEvent = (DAVEvent)_repositoryObject;
		return davEvent.getEventDocument();
	}

	public void setEventDocumentFromString(String eventDocument)
	throws RemoteException
	{
		DAVEvent davEvent = (DAVEvent)_repositoryObject;
		davEvent.setEventDocumentFromString(eventDocument);
	}

	public String getEventDocumentAsString()
	throws RemoteException
	{
		DAVEvent davEvent = (DAVEvent)_repositoryObject;
		return davEvent.getEventDocumentAsString();
	}
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
