/*
 * Declares access to a held mail Message: read it, replace it, and signal that it changed.
 */
package com.ralnoro.mail;

import javax.mail.Message;
import javax.mail.MessagingException;

public interface MessageDataInterface
{
    public Message getMessage () throws MessagingException;

    public void setMessage (Message message) throws MessagingException;

    public void messageChanged () throws MessagingException;
}
