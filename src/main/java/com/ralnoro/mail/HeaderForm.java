/*
 * Shows a message's address headers and subject as AWT text fields in a GridBagLayout panel, one
 * labelled row each, and keeps the message flags apart from the fields. The constructor builds
 * every row once, and layoutRows rebuilds the panel from the visible fields whenever visibility
 * changes. Address getters parse the field text on each call; setters write addresses back as
 * text. Recipient types map onto the TO, CC and BCC rows.
 */
package com.ralnoro.mail;

import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

/**
 * The default header form of ComposeMessageForm: one labelled text field per address header and
 * one for the subject. Addresses are typed as a comma separated list and parsed when read.
 */
public class HeaderForm extends Panel implements HeaderFormInterface
{
    /** The header of each row, in the order shown. */
    private static final HeaderFields[] ROWS = {
        HeaderFields.FROM, HeaderFields.REPLY_TO, HeaderFields.TO, HeaderFields.CC, HeaderFields.BCC,
        HeaderFields.SUBJECT };
    /**
     * Matched to ROWS by index, as are the labels and fields arrays, so a row added to one must go
     * at the same place in the others.
     */
    private static final String[] LABELS = { "From:", "Reply To:", "To:", "Cc:", "Bcc:", "Subject:" };

    private final Label[] labels = new Label[ROWS.length];
    private final TextField[] fields = new TextField[ROWS.length];
    private Flags flags = new Flags();
    /**
     * transient, so a serialized form loses its handler and a restored one has none until
     * setErrorHandler is called.
     */
    private transient ErrorHandlerInterface errorHandler;

    public HeaderForm()
    {
        setLayout(new GridBagLayout());
        for (int i = 0; i < ROWS.length; i++)
        {
            labels[i] = new Label(LABELS[i]);
            fields[i] = new TextField();
        }
        layoutRows();
    }

    /** Lays out the rows of the visible fields. */
    private void layoutRows()
    {
        // Every component is removed and the visible rows re-added with consecutive gridy values,
        // so a hidden row leaves no gap: hiding CC puts BCC at row 3 and Subject at row 4.
        removeAll();
        int row = 0;
        for (int i = 0; i < ROWS.length; i++)
        {
            if (!fields[i].isVisible())
                continue;
            GridBagConstraints c = new GridBagConstraints();
            c.gridy = row++;
            c.insets = new Insets(1, 2, 1, 2);
            c.anchor = GridBagConstraints.WEST;
            add(labels[i], c);
            // The label and the field share one constraints object; GridBagLayout copies
            // constraints when a component is added, so the label keeps no fill and zero weight
            // while the field stretches.
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1;
            add(fields[i], c);
        }
        invalidate();
        validate();
    }

    /** @return the text field of the header, or null if the form has none for it */
    private TextField field(HeaderFields header)
    {
        for (int i = 0; i < ROWS.length; i++)
            if (ROWS[i] == header)
                return fields[i];
        return null;
    }

    private static HeaderFields header(RecipientType type)
    {
        if (RecipientType.TO.equals(type))
            return HeaderFields.TO;
        if (RecipientType.CC.equals(type))
            return HeaderFields.CC;
        if (RecipientType.BCC.equals(type))
            return HeaderFields.BCC;
        // Other recipient types, such as the newsgroups type of a MIME message, have no row here.
        throw new IllegalArgumentException("recipient type " + type);
    }

    private Address[] getAddresses(HeaderFields header) throws MessagingException
    {
        String text = field(header).getText().trim();
        // A field holding only blanks also counts as empty; any other text is parsed leniently,
        // not in strict mode.
        if (text.length() == 0)
            return null;
        return InternetAddress.parse(text, false);
    }

    public void setAddresses(HeaderFields header, Address[] addresses)
    {
        TextField f = field(header);
        // SUBJECT has a field but holds no addresses, so it is refused like a header with no
        // field.
        if (f == null || header == HeaderFields.SUBJECT)
            throw new IllegalArgumentException("not an address header: " + header);
        f.setText(addresses == null ? "" : InternetAddress.toString(addresses));
    }

    public Address[] getRecipients(RecipientType type) throws MessagingException
    {
        return getAddresses(header(type));
    }

    public void setRecipients(RecipientType type, Address[] addresses)
    {
        setAddresses(header(type), addresses);
    }

    public Address[] getFrom() throws MessagingException
    {
        return getAddresses(HeaderFields.FROM);
    }

    public Address[] getReplyTo() throws MessagingException
    {
        return getAddresses(HeaderFields.REPLY_TO);
    }

    public void setReplyTo(Address[] addresses)
    {
        setAddresses(HeaderFields.REPLY_TO, addresses);
    }

    public String getSubject()
    {
        String text = field(HeaderFields.SUBJECT).getText();
        // Unlike the address fields, the subject is not trimmed, so a subject of spaces is
        // returned as typed.
        return text.length() == 0 ? null : text;
    }

    public void setSubject(String subject)
    {
        field(HeaderFields.SUBJECT).setText(subject == null ? "" : subject);
    }

    public Flags getFlags()
    {
        return new Flags(flags);
    }

    public void setFlags(Flags newFlags, boolean set)
    {
        if (newFlags == null)
            flags = new Flags();
        else if (set)
            flags.add(newFlags);
        else
            flags.remove(newFlags);
    }

    public void resetHeaderForm()
    {
        for (int i = 0; i < fields.length; i++)
            fields[i].setText("");
        // The fields keep their visibility and editability.
        flags = new Flags();
    }

    /** Headers without a field here (the dates and the flags) are ignored. */
    public void setHeaderFieldEditable(HeaderFields header, boolean editable)
    {
        TextField f = field(header);
        if (f != null)
            f.setEditable(editable);
    }

    public boolean isHeaderFieldVisible(HeaderFields header)
    {
        TextField f = field(header);
        return f != null && f.isVisible();
    }

    public void setHeaderFieldVisible(HeaderFields header, boolean visible)
    {
        TextField f = field(header);
        // Unchanged visibility returns early and skips the full relayout.
        if (f == null || f.isVisible() == visible)
            return;
        f.setVisible(visible);
        layoutRows();
    }

    public ErrorHandlerInterface getErrorHandler()
    {
        return errorHandler;
    }

    public void setErrorHandler(ErrorHandlerInterface handler)
    {
        errorHandler = handler;
    }
}
