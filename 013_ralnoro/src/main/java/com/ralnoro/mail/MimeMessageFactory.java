/*
 * Builds MIME messages, body parts and multiparts. Address parsing and formatting go to an address
 * factory that setDefaultValues creates. newMessage picks a session and makes a MimeMessage. It
 * then calls readDefaultHeaders, which copies the organization, reply-to, from and personal name
 * entries of the session properties into the headers. Failures are not thrown to the caller: they
 * go to the optional error handler and are dropped if none is set. The setters fire a property
 * change event only when a different object is given.
 */
package com.ralnoro.mail;

import com.ralnoro.Component;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MimeMessageFactory extends Component
    implements MessageFactoryInterface, SupportsErrorHandlerInterface
{
    static final long serialVersionUID = 2027575145906238737L;

    public static final String RB_KEY = "MimeMessageFactory.";

    /**
     * Does the work of newAddresses and toString. It is null until setDefaultValues creates an
     * InternetAddressFactory, so that method must have run before either of them is called.
     */
    private AddressFactoryInterface addressFactory;

    protected ErrorHandlerInterface errorHandler;

    protected Session session;

    /**
     * Read by readDefaultHeaders for header defaults, and passed to Session.getInstance when no
     * session is stored; setDefaultValues starts it as an empty Properties.
     */
    protected Properties properties;

    protected Authenticator authenticator;

    /**
     * Keys looked up in the session properties by readDefaultHeaders to fill the organization,
     * personal name, Reply-To and From headers.
     */
    public final static String ORGANIZATION = "mail.header.organization";

    public final static String PERSONAL_NAME = "mail.header.personalName";

    public final static String REPLY_TO = "mail.header.replyTo";

    public final static String FROM = "mail.header.from";

    public final static String AUTHENTICATOR_REQUIRED =
        "mail.authenticator.required";

    public void setDefaultValues()
    {
        super.setDefaultValues();
        addressFactory = new InternetAddressFactory();
        properties = new Properties();
    }

    public ErrorHandlerInterface getErrorHandler()
    {
        return errorHandler;
    }

    public void setErrorHandler(ErrorHandlerInterface errHandler)
    {
        // Compared by reference, so setting the same handler again fires nothing; the session,
        // properties and authenticator setters follow the same rule.
        if (errHandler != errorHandler)
        {
            ErrorHandlerInterface oldErrorHandler = errorHandler;
            errorHandler = errHandler;
            firePropertyChange("errorHandler", oldErrorHandler, errorHandler);
        }
    }

    /**
     * Creates a new MimeMessage with the default headers applied. Without a
     * given session, the factory's session is used, or one is built from the
     * session properties and authenticator.
     * @param mailSession The session to use; may be null.
     */
    public Message newMessage(Session mailSession)
    {
        Session currentSession = mailSession;
        // The session is chosen in order: the argument, then the stored session, then a fresh one
        // built from the current properties and authenticator.
        if (currentSession == null)
            currentSession = getSession();
        if (currentSession == null)
        {
            Properties currentProperties = getSessionProperties();
            Authenticator currentAuthenticator = getAuthenticator();
            // A new session is made each time, so the current server options are used and not
            // those of the first message.
            currentSession = Session.getInstance(currentProperties,
                currentAuthenticator);
        }

        // msg stays null only when no session was obtained; the header step is then skipped and
        // null is returned.
        Message msg = null;
        if (currentSession != null)
            msg = new MimeMessage(currentSession);

        // A header failure is reported, and the message is still returned with whatever headers
        // were set before it.
        try
        {         
            if (msg != null)
                readDefaultHeaders(msg);
        }
        catch (MessagingException e)
        {
            ErrorHandlerInterface errHandler = getErrorHandler();
            if (errHandler != null)
            {
                com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(RB.getResources(),
                    RB_KEY,
                    "messagingException.ex.txt",
                    e);
                errHandler.handleError(this, errMsg, null);
            }
        }
        return msg;
    }

    /**
     * Applies the organization, reply-to, from and personal name session
     * properties to the message headers.
     * @param msg The message to update.
     */
    protected void readDefaultHeaders(Message msg) throws MessagingException
    {
        // With no properties the message gets no default headers at all.
        if (properties == null)
            return;

        // get parameters
        String organization = properties.getProperty(ORGANIZATION);
        String personalName = properties.getProperty(PERSONAL_NAME);
        String replyToAddress = properties.getProperty(REPLY_TO);
        String fromAddress = properties.getProperty(FROM);

        // apply organization value to header
        if (organization != null)
            msg.setHeader(RB.getStringResource(RB_KEY, "organization.txt"),
                organization);

        // now process addresses...
        InternetAddress[] replyToAddressArray = null;
        InternetAddress[] fromAddressArray = null;

        try
        {
            // The cast relies on the address factory returning an InternetAddress array, as
            // InternetAddressFactory does through InternetAddress.parse.
            if (replyToAddress != null)
                replyToAddressArray = (InternetAddress[])newAddresses(replyToAddress);
        }
        catch (ParseException e)
        {
            // On a bad Reply-To value the array stays null, so that header is skipped while From
            // is still processed.
            com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(RB.getResources(),
                "HeaderForm.addressFieldParseError.txt",
                replyToAddress);
            ErrorHandlerInterface errHandler = getErrorHandler();
            if (errHandler != null)
                errHandler.handleError(this, errMsg, null);
        }

        try
        {
            if (fromAddress != null)
                fromAddressArray = (InternetAddress[])newAddresses(fromAddress);
        }
        catch (ParseException e)
        {
            com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(RB.getResources(),
                "HeaderForm.addressFieldParseError.txt",
                fromAddress);
            ErrorHandlerInterface errHandler = getErrorHandler();
            if (errHandler != null)
                errHandler.handleError(this, errMsg, null);
        }

        // apply personalName value to addresses
        if (personalName != null && personalName.length() > 0)
        {
            try
            {
                // The same personal name goes on every parsed Reply-To and From address; for
                // example, the name Ann with the from value a@x gives a From of Ann <a@x>.
                for (int i = 0; replyToAddressArray != null
                    && i < replyToAddressArray.length; i++)
                    replyToAddressArray[i].setPersonal(personalName);

                for (int i = 0; fromAddressArray != null
                    && i < fromAddressArray.length; i++)
                    fromAddressArray[i].setPersonal(personalName);
            }
            catch (UnsupportedEncodingException e)
            {
                // An encoding failure ends the loops at that point, so the addresses after it keep
                // no personal name.
                com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(RB.getResources(),
                    "MimeMessageFactory.personalNameError.txt",
                    replyToAddress);
                ErrorHandlerInterface errHandler = getErrorHandler();
                if (errHandler != null)
                    errHandler.handleError(this, errMsg, null);
            }
        }

        // set the headers
        if (replyToAddressArray != null)
        {
            msg.setReplyTo(replyToAddressArray);
        }

        // set the headers
        if (fromAddressArray != null)
        {
            // Only the first parsed From address is used; the from value "a@x, b@y" sets From to
            // a@x alone.
            msg.setFrom(fromAddressArray[0]);
        }
    }

    public Session getSession()
    {
        return session;
    }

    public void setSession(Session mailSession)
    {
        if (session != mailSession)
        {
            Object oldSession = session;
            session = mailSession;
            firePropertyChange("session", oldSession, session);
        }
    }

    public Properties getSessionProperties()
    {
        return properties;
    }

    public void setSessionProperties(Properties props)
    {
        if (props != properties)
        {
            Properties oldProps = properties;
            properties = props;
            firePropertyChange("sessionProperties", oldProps, props);
        }
    }

    public Authenticator getAuthenticator()
    {
        return authenticator;
    }

    public void setAuthenticator(Authenticator newAuthenticator)
    {
        if (authenticator != newAuthenticator)
        {
            Authenticator oldAuthenticator = authenticator;
            authenticator = newAuthenticator;
            firePropertyChange("authenticator",
                oldAuthenticator,
                authenticator);
        }
    }

    /**
     * With the default factory, a ParseException carries the whole list text and the error offset
     * reported by InternetAddress.
     */
    public Address[] newAddresses(String addressList) throws ParseException
    {
        return addressFactory.newAddresses(addressList);
    }

    public String toString(Address[] addresses)
    {
        return addressFactory.toString(addresses);
    }

    /**
     * Each call returns a new, empty part; MimeMultipart built with no arguments has the subtype
     * mixed.
     */
    public BodyPart newBodyPart()
    {
        return new MimeBodyPart();
    }

    public Multipart newMultipart()
    {
        return new MimeMultipart();
    }
}
