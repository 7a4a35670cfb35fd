/*
 * Joins message creation with address and part creation, plus the session, session properties and
 * authenticator that a factory keeps for building new messages.
 */
package com.ralnoro.mail;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Session;

public interface MessageFactoryInterface extends AddressFactoryInterface, PartFactoryInterface
{
    public Message newMessage (Session session);

    public Session getSession ();

    public void setSession (Session newValue);

    public Properties getSessionProperties ();

    public void setSessionProperties (Properties newValue);

    public Authenticator getAuthenticator ();

    public void setAuthenticator(Authenticator newValue);
}
