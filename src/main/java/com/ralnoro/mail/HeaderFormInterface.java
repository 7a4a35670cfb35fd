package com.ralnoro.mail;

import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;

/**
 * The header part of a message being composed: the address fields (from, reply to, to, cc, bcc),
 * the subject and the message flags, each address field shown or hidden, editable or not.
 */
public interface HeaderFormInterface extends SupportsErrorHandlerInterface
{
    /** Empties every field and clears the flags. */
    public void resetHeaderForm();

    /**
     * @return the addresses in the field of the recipient type (TO, CC or BCC), or null if it is
     * empty
     * @exception MessagingException if the field holds text that is not a list of addresses
     */
    public Address[] getRecipients(RecipientType type) throws MessagingException;

    /** Shows the addresses in the field of the recipient type (TO, CC or BCC). */
    public void setRecipients(RecipientType type, Address[] addresses);

    /** @return the addresses in the from field, or null if it is empty */
    public Address[] getFrom() throws MessagingException;

    /** @return the addresses in the reply-to field, or null if it is empty */
    public Address[] getReplyTo() throws MessagingException;

    /**
     * Shows the addresses in the reply-to field; in HeaderForm, null empties it.
     */
    public void setReplyTo(Address[] addresses);

    /** Shows the addresses in the field of the header (FROM, REPLY_TO, TO, CC or BCC). */
    public void setAddresses(HeaderFields field, Address[] addresses);

    /** @return the subject, or null if it is empty */
    public String getSubject();

    /**
     * In HeaderForm, null empties the field, and getSubject then gives null.
     */
    public void setSubject(String subject);

    /** @return a copy of the message flags */
    public Flags getFlags();

    /**
     * Sets (set true) or clears (set false) the given flags, as Message.setFlags does; null flags
     * clear them all.
     */
    public void setFlags(Flags flags, boolean set);

    /**
     * Headers the form has no field for, such as the flags, are ignored by HeaderForm.
     */
    public void setHeaderFieldEditable(HeaderFields field, boolean editable);

    /**
     * False for a header the form has no field for.
     */
    public boolean isHeaderFieldVisible(HeaderFields field);

    /**
     * In HeaderForm, hiding a field also drops its label, and the remaining rows close up.
     */
    public void setHeaderFieldVisible(HeaderFields field, boolean visible);
}
