package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

/**
 * An event (alert) item kept as content: the event itself is described by an XML
 * document, which can be read and written either as a DOM document or as its string form.
 */
public interface EventInterface extends ContentInterface
{
    /**
     * Replaces the event's document.
     */
    public void setEventDocument(Document eventDocument) throws RemoteException;

    /**
     * Returns the event's document.
     */
    public Document getEventDocument() throws RemoteException;

    /**
     * Replaces the event's document with the one parsed from the given XML string.
     */
    public void setEventDocumentFromString(String eventDocument) throws RemoteException;

    /**
     * Returns the event's document as an XML string.
     */
    public String getEventDocumentAsString() throws RemoteException;
}
