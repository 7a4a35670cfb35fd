package com.ralnoro.mail.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.mail.ComposeMessageDialog;
import com.ralnoro.mail.ComposeMessageForm;
import com.ralnoro.mail.HeaderFormInterface;
import com.ralnoro.mail.MessageFactoryInterface;
import com.ralnoro.mail.MimeMessageFactory;
import com.ralnoro.util.AbstractCommand;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Component;
import java.awt.Frame;
import java.io.Serializable;
import java.text.ParseException;

import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.Message;

/**
 * A command that brings up a ComposeMessageDialog with a ComposeMessageForm
 * in it, initialized with default recipients, subject and attachments.
 */
public class ComposeMessageCommand extends AbstractCommand
        implements Serializable, SupportsErrorHandlerInterface {
    /**
     * Prefix for this class's resource keys; the sub key is appended directly, so it ends with a
     * dot, e.g. "ComposeMessageCommand." + "dialogTitle.txt".
     */
    public final static String RB_KEY = "ComposeMessageCommand.";
    //Serialization Support
    static final long serialVersionUID = 4730114072042437486L;
    /** The compose message dialog */
    protected transient ComposeMessageDialog composeMsgDialog;
    /** The parent frame for the dialog */
    protected transient Frame parentFrame;

    /** The component to center over */
    protected Component centeringComponent;
    /** The list of initial default recipients */
    protected AssociationListInterface recipientList;
    /** The message factory currently being used - corresponds to a specific type of message */
    protected MessageFactoryInterface msgFactory;
    /**
     * A list of TransformAttachments that are initialized into the dialog.
     */
    protected OrderedCollectionInterface attachmentList;

    /** The error handler currently being used - displays errors (if any) to the user */
    protected ErrorHandlerInterface errHandler;

    /** The subject for the message */
    protected String msgSubject;
    /** The title for the ComposeMessageDialog */
    protected String dialogTitle;

    /**
     * Create a ComposeMessageCommand taking no arguments.
     */
    public ComposeMessageCommand() {
        // A null parent frame is allowed; one is found or created later when the dialog is first
        // built.
        this(null);
    }

    /**
     * Create a ComposeMessageCommand given a parent frame.
     * @param parent the parent frame
     */
    public ComposeMessageCommand(Frame parent) {
        // The default title comes from the resource bundle under
        // "ComposeMessageCommand.dialogTitle.txt".
        this(parent, RB.getStringResource(RB_KEY, "dialogTitle.txt"));
    }

    /**
     * Create a ComposeMessageCommand given a parent frame and a dialog title.
     * @param parent the parent frame
     * @param title The title of the dialog
     */
    public ComposeMessageCommand(Frame parent, String title) {
        // The same string serves as the command text (such as a menu label) and as the dialog
        // title.
        setText(title);
        setTitle(title);
        // Set last so that both titles are in place before any dialog exists.
        setParentFrame(parent);
    }

    ////////////////////////////////////////////////////////////////////////
    // Support for cloning
    ////////////////////////////////////////////////////////////////////////
    /**
     * Makes a new command with the same parent frame and title as this one.
     * @return A new ComposeMessageCommand.
     * @exception CloneNotSupportedException Thrown if the source doesn't
     * support a clone() operation.
     */
    public Object clone() throws CloneNotSupportedException {
        // Only the parent frame and title are carried over. Recipients, subject, attachments,
        // factory, error handler and centering component start empty in the copy.
        return new ComposeMessageCommand(parentFrame, getTitle());
    }

    /**
     * Factory method to get a new list for attachments.
     * @return A new attachmentList instance.
     */
    protected OrderedCollectionInterface newAttachmentList() {
        // Subclasses may override this to supply another ordered collection. Attachment indexes in
        // the add and remove methods follow its ordering.
        return new OrderedCollection();
    }

    /**
     * Factory method to get a new compose message.
     * @return A new ComposeMessageDialog.
     */
    protected ComposeMessageDialog newComposeMessageDialog() {
        // A parent frame set explicitly takes priority. Otherwise the frame of the centering
        // component is used, and if neither exists a new Frame is created.
        Frame frame = getParentFrame();
        if (frame == null) {
            Component centerComp = getCenteringComponent();
            if (centerComp != null) {
                // Using the centering component's own frame keeps the dialog owned by the window
                // it is shown over.
                frame = Util.getParentFrame(centerComp);
            }
            if (frame == null) {
                // An invisible fallback frame gives the dialog an owner when nothing else is
                // available.
                frame = new Frame();
            }
            // The frame is remembered so that later dialogs and clones reuse it instead of
            // creating another one.
            setParentFrame(frame);
        }
        // The dialog always receives a non-null frame here.
        return new ComposeMessageDialog(frame, getTitle());
    }

    ////////////////////////////////////////////////////////////////////////
    // Methods that create objects
    ////////////////////////////////////////////////////////////////////////
    /**
     * Factory method to get a new message factory.
     * @return A new MimeMessageFactory.
     */
    protected MessageFactoryInterface newMessageFactory() {
        // Called lazily from getMessageFactory. Subclasses override it to produce another kind of
        // message.
        return new MimeMessageFactory();
    }

    /**
     * Factory method to get a new recipient list.
     * @return A new AssociationList.
     */
    protected AssociationListInterface newRecipientList() {
        // The list maps a recipient type string ("TO", "CC" or "BCC") to one address string for
        // that type.
        return new AssociationList();
    }

    /**
     * Get the title for the dialog.
     * @return the title.
     */
    public String getTitle() {
        return dialogTitle;
    }

    /**
     * Set the title for the dialog.
     * @param title the dialog title.
     */
    public void setTitle(String title) {
        // An existing dialog is retitled immediately. A dialog created later picks the title up
        // from getTitle.
        if (composeMsgDialog != null) {
            composeMsgDialog.setTitle(title);
        }
        dialogTitle = title;
    }

    /**
     * Convert a string to a RecipientType.
     * @param type A String equal to one of the following: "TO", "CC", "BCC"
     * @return A recipient type.
     */
    protected Message.RecipientType convertStringToRecipientType(String type) {
        // Any string other than "CC" or "BCC", including null or lowercase "cc", maps to TO.
        Message.RecipientType recipientType = Message.RecipientType.TO;
        if ("CC".equals(type)) {
            recipientType = Message.RecipientType.CC;
        } else if ("BCC".equals(type)) {
            recipientType = Message.RecipientType.BCC;
        }
        return recipientType;
    }

    /**
     * Convert a RecipientType to a String.
     * @param type A recipient type.
     * @return A String.
     */
    protected String convertRecipientTypeToString(Message.RecipientType type) {
        // Any type other than CC or BCC, including null, is stored under the "TO" key.
        String recipientType = "TO";
        if (type == Message.RecipientType.CC) {
            recipientType = "CC";
        } else if (type == Message.RecipientType.BCC) {
            recipientType = "BCC";
        }
        return recipientType;
    }

    /**
     * Get the default subject for the message.
     * @return (optional) message subject.
     * @label Default subject
     */
    public String getDefaultSubject() {
        return msgSubject;
    }

    /**
     * Set the default subject for the message.
     * @param subject (optional) message subject.
     */
    public void setDefaultSubject(String subject) {
        msgSubject = subject;
    }

    /**
     * Get the default recipients for the message.
     * @param type The specific type of addressing desired.
     * {Message.RecipientType.TO, Message.RecipientType.CC, Message.RecipientType.BCC}
     * @return An array of recipients
     * @label Default recipients
     */
    public Address[] getDefaultRecipients(Message.RecipientType type) {
        // This always returns an array and never null. It is empty when nothing is stored, the
        // stored string is empty, or the string cannot be parsed.
        if (recipientList != null) {
            String recipientType = convertRecipientTypeToString(type);
            String addressesString = null;
            if (recipientList.containsKey(recipientType)) {
                // Values are stored as the factory's string form and are parsed again on every
                // call. Each call therefore returns new Address objects.
                addressesString = (String) recipientList.get(recipientType);
            }
            if (addressesString != null && addressesString.length() > 0) {
                try {
                    // A parse failure is swallowed on purpose and falls through to the empty
                    // array.
                    Address[] addresses = getMessageFactory().newAddresses(addressesString);
                    return addresses;
                } catch (ParseException e) {
                    // ignore
                }
            }
        }
        return new Address[0];
    }

    /**
     * Set the default recipients for the message.
     * @param type The specific type of addressing desired.
     * {Message.RecipientType.TO, Message.RecipientType.CC, Message.RecipientType.BCC}
     * @param addresses An array of email addresses for the message.
     */
    public void setDefaultRecipients(Message.RecipientType type, Address[] addresses) {
        // The list is created even when the call stores nothing, so later reads see an empty list
        // rather than null.
        if (recipientList == null) {
            recipientList = newRecipientList();
        }
        // A null or empty array leaves any existing entry for this type unchanged; it does not
        // clear it.
        if (addresses == null || addresses.length == 0) {
            return;
        }

        // Addresses are kept as one string so that the recipient list stays serializable. Parsing
        // happens again in getDefaultRecipients and initializeHeaderInformation.
        String addressesString = getMessageFactory().toString(addresses);
        String recipientType = convertRecipientTypeToString(type);
        // remove old value
        if (recipientList.containsKey(recipientType)) {
            recipientList.removeAt(recipientType);
        }
        recipientList.set(recipientType, addressesString);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // ErrorHandler (SupportsErrorHandlerInterface getter/setter)
    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Get the optional error handler.
     * It is an ErrorHandlerInterface object.
     * If this property is not null, errors will be displayed via
     * the error handler.
     * @return A command to handle errors.
     * @see com.ralnoro.util.errorhandlers.ErrorHandlerInterface
     * @label errHandler
     */
    public ErrorHandlerInterface getErrorHandler() {
        return errHandler;
    }

    /**
     * Set the optional error handler.
     * @param errorHandler A command to handle errors.
     * @see com.ralnoro.util.errorhandlers.ErrorHandlerInterface
     */
    public void setErrorHandler(ErrorHandlerInterface errorHandler) {
        errHandler = errorHandler;
    }

    /**
     * Get the parent frame for a dialog
     * @return the parent frame for the dialog.
     * @label parentFrame
     */
    public Frame getParentFrame() {
        return parentFrame;
    }

    /**
     * Set the parent frame for a dialog
     * @param parent the parent frame for the dialog
     */
    public void setParentFrame(Frame parent) {
        // Setting the same frame again does nothing. A dialog that already exists keeps the frame
        // it was built with.
        if (parent == parentFrame) {
            return;
        }
        parentFrame = parent;
    }

    ////////////////////////////////////////////////////////////////////////
    // MessageFactory stuff
    ////////////////////////////////////////////////////////////////////////
    /**
     * Returns the message factory for this command.
     * @return A message factory.
     */
    public MessageFactoryInterface getMessageFactory() {
        // The factory is created lazily, so a deserialized command gets one on first use.
        if (msgFactory == null) {
            msgFactory = newMessageFactory();
        }
        return msgFactory;
    }

    /**
     * Set the message factory for the compose message dialog.
     * @param messageFactory The factory to create compose messages.
     */
    public void setMessageFactory(MessageFactoryInterface messageFactory) {
        // Setting the same factory again does nothing.
        if (messageFactory == msgFactory) {
            return;
        }
        msgFactory = messageFactory;
        // This call creates the dialog if it does not yet exist. That builds a parent frame as a
        // side effect.
        ComposeMessageDialog dialog = getComposeMessageDialog();
        dialog.setMessageFactory(msgFactory);
    }

    ////////////////////////////////////////////////////////////////////////
    // Register ConfigureCommand
    ////////////////////////////////////////////////////////////////////////
    /**
     * Get the command to configure the dialog
     * @return A command.
     * @label Register ConfigureCommand
     */
    public Command getConfigureOptionsCommand() {
        // The dialog is created if needed. Its form's command list is expected to hold a
        // "CONFIGURE_OPTIONS" entry, otherwise null is returned.
        ComposeMessageDialog dialog = getComposeMessageDialog();
        ComposeMessageForm form = dialog.getComposeMessageForm();
        AssociationListInterface cmdList = form.getCommandList();
        Command cmd = (Command) cmdList.get("CONFIGURE_OPTIONS");
        return cmd;
    }

    ////////////////////////////////////////////////////////////////////////
    // Methods that create objects
    ////////////////////////////////////////////////////////////////////////
    /**
     * Get (and optionally create) the Compose Message dialog.
     * @return A Compose Message dialog.
     */
    public ComposeMessageDialog getComposeMessageDialog() {
        // The dialog is transient, so it is built on first use and again after deserialization.
        // The current factory is applied only when the dialog is created; later changes go through
        // setMessageFactory.
        if (composeMsgDialog == null) {
            composeMsgDialog = newComposeMessageDialog();
            composeMsgDialog.setMessageFactory(getMessageFactory());
        }
        return composeMsgDialog;
    }

    /**
     * Get the centering component (Dialog centered over this component).
     * @return The component.
     *
     * @label centeringComponent
     */
    public Component getCenteringComponent() {
        return centeringComponent;
    }

    /**
     * Set the centering component (Dialog centered over this component).
     * @param comp The component.
     */
    public void setCenteringComponent(Component comp) {
        centeringComponent = comp;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Attachment methods
    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Get (and optionally create) the attachment list.
     * @return A list of attachments that are to be initialized into the dialog.
     *
     * @label attachmentList
     */
    public OrderedCollectionInterface getAttachmentList() {
        // Created on first access, so callers of this getter never see null.
        if (attachmentList == null) {
            attachmentList = newAttachmentList();
        }
        return attachmentList;
    }

    /**
     * Add an attachment that uses the passed content type as a hint to create
     * the corresponding data source.  This form is most appropriate when the source
     * is a text string or URL.  The attachment name may be null.
     * @param contentSource a source of content (object or URL, for example)
     * @param contentType the MIME type to which contentSource should be transformed
     * to a data source on output
     * @param name the name of the attachment
     * @label Add attachment with content type
     */
    public void addAttachment(Object contentSource, String contentType, String name) {
        // This overload passes the content source first and the content type second to
        // TransformAttachment. The transform overloads pass the transform first.
        TransformAttachment tAttach = new TransformAttachment(contentSource, contentType, name);
        getAttachmentList().add(tAttach);
    }

    /**
     * Add an attachment that uses the passed content type as a hint to create
     * the corresponding data source.  This form is most appropriate when the source
     * is a text string or URL.  The attachment name may be null.
     * @param contentSource a source of content (object or URL, for example)
     * @param contentType the MIME type to which contentSource should be transformed
     * to a data source on output
     * @param name the name of the attachment
     * @param index The position at which to insert the attachment
     */
    public void addAttachment(Object contentSource, String contentType, String name, int index) {
        TransformAttachment tAttach = new TransformAttachment(contentSource, contentType, name);
        // The index is handed directly to the collection, so its range checks apply.
        getAttachmentList().add(tAttach, index);
    }

    /**
     * Add an attachment that uses the passed transform object to transform contentSource into
     * the corresponding data source.  The attachment name may be null.
     * @param contentSource a source of content (object or URL, for example)
     * @param transform the transform object used to create a data source
     * @param name the name of the attachment
     * @label Add attachment with transform
     */
    public void addAttachment(Object contentSource, TransformInterface transform, String name) {
        TransformAttachment tAttach = new TransformAttachment(transform, contentSource, name);
        getAttachmentList().add(tAttach);
    }

    /**
     * Add an attachment that uses the passed transform object to transform contentSource into
     * the corresponding data source.  The attachment name may be null.
     * @param contentSource a source of content (object or URL, for example)
     * @param transform the transform object used to create a data source
     * @param name the name of the attachment
     * @param index The position at which to insert the attachment
     */
    public void addAttachment(Object contentSource, TransformInterface transform, String name, int index) {
        TransformAttachment tAttach = new TransformAttachment(transform, contentSource, name);
        getAttachmentList().add(tAttach, index);
    }

    /**
     * Remove all attachments, clearing the attachment list.
     */
    public void removeAllAttachments() {
        // This only affects the list used to start future dialogs. A dialog that is already open
        // keeps its attachments.
        getAttachmentList().removeAll();
    }

    /**
     * Remove an attachment at a certain position.
     * @param index The position at which to remove the attachment
     */
    public void removeAttachmentAt(int index) {
        getAttachmentList().removeAt(index);
    }

    /**
     * Remove an attachment given the attachment name. <code>removeAttachment(String)</code> is different from <code>removeAttachmentAt(int)</code>,
     * which removes the attachment given its position in the list.
     * @param name The name of the attachment to remove
     * @see #removeAttachmentAt
     */
    public void removeAttachment(String name) {
        // A null or empty name matches nothing, so no entry is removed.
        if (name == null || name.length() == 0) {
            return;
        }
        OrderedCollectionInterface attachList = getAttachmentList();
        int count = attachList.count();
        // Only the first attachment with a matching name is removed. The loop stops right after
        // removeAt, which keeps the shifted indexes from mattering.
        for (int i = 0; i < count; i++) {
            TransformAttachment attachment = (TransformAttachment) attachList.get(i);
            if (name.equals(attachment.attachmentName)) {
                attachList.removeAt(i);
                break;
            }
        }
    }

    /**
     * Remove an attachment given the attachment source.
     * @param contentSource the source content of the attachment to remove
     * @see #removeAttachmentAt
     */
    public void removeAttachment(Object contentSource) {
        // A null source is ignored.
        if (contentSource == null) {
            return;
        }
        OrderedCollectionInterface attachList = getAttachmentList();
        int count = attachList.count();
        for (int i = 0; i < count; i++) {
            TransformAttachment attachment = (TransformAttachment) attachList.get(i);
            // Identity is checked first, then equals. Only the first match is removed.
            if ((contentSource == attachment.contentSource) || contentSource.equals(attachment.contentSource)) {
                attachList.removeAt(i);
                break;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // initialization methods
    ////////////////////////////////////////////////////////////////////////
    /**
     * Initialize the ComposeMessageForm.
     * @param msgForm  The ComposeMessageForm to initialize.
     */
    protected void initializeMessageForm(ComposeMessageForm msgForm) {
        // The form is reset first so that a reused dialog does not keep recipients, subject or
        // attachments from an earlier run.
        msgForm.resetMessageForm();
        initializeHeaderInformation(msgForm);
        initializeAttachments(msgForm);
        // The attachment pane is shown only when something was added. A form with no attachments
        // keeps its current visibility.
        if (msgForm.getAttachmentCount() > 0) {
            msgForm.setAttachmentListVisible(true);
        }
    }

    /**
     * Initialize the attachments on the ComposeMessageForm.
     * @param msgForm  The ComposeMessageForm to initialize the attachments on.
     */
    protected void initializeAttachments(ComposeMessageForm msgForm) {
        // One TransformException ends the whole loop. Attachments after the failing one are not
        // added, but those added earlier stay.
        try {
            OrderedCollectionInterface attachList = getAttachmentList();
            int count = attachList.count();
            for (int i = 0; i < count; i++) {
                TransformAttachment tAttachment = (TransformAttachment) attachList.get(i);
                // A null data source falls back to adding the raw source with its content type.
                // That happens only when both are non-null; otherwise the entry is skipped.
                DataSource ds = tAttachment.transformToDataSource();
                if (ds != null) {
                    msgForm.addAttachment(ds);
                } else if (tAttachment.contentType != null && tAttachment.contentSource != null) {
                    msgForm.addAttachment(tAttachment.contentSource,
                            tAttachment.contentType,
                            tAttachment.attachmentName);
                }
            }
        } catch (TransformException e) {
            // Without an error handler the failure is silent.
            ErrorHandlerInterface errorHandler = getErrorHandler();
            if (errorHandler != null) {
                com.ralnoro.text.Message msg = new com.ralnoro.text.Message(RB.getResources(),
                        RB_KEY + "initializeAttachments.ex.txt",
                        e);
                // The dialog is passed as the owner of the error display, so the message appears
                // over it.
                errorHandler.handleError(getComposeMessageDialog(), msg, "AttachmentCreationError");
            }
        }
    }

    /**
     * Initialize the header recipients and subject on the ComposeMessageForm.
     * @param msgForm  The ComposeMessageForm whose header is initialized.
     */
    protected void initializeHeaderInformation(ComposeMessageForm msgForm) {
        HeaderFormInterface headerForm = msgForm.getHeaderForm();
        if (recipientList != null) {
            // The loop goes by index so that each key (the recipient type) stays paired with its
            // stored address string.
            int count = recipientList.count();
            for (int i = 0; i < count; i++) {
                String addressesString = (String) recipientList.get(i);
                String type = (String) recipientList.getKey(i);
                if (addressesString != null) {
                    try {
                        // An entry that cannot be parsed is skipped. The other recipient types are
                        // still filled in.
                        Address[] addresses = getMessageFactory().newAddresses(addressesString);
                        Message.RecipientType recipientType = convertStringToRecipientType(type);
                        headerForm.setRecipients(recipientType, addresses);
                    } catch (ParseException e) {
                        // ignore
                    }
                }
            }
        }
        // A null subject leaves whatever subject the reset form already has.
        if (msgSubject != null) {
            headerForm.setSubject(msgSubject);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // Command execution
    ////////////////////////////////////////////////////////////////////////
    /**
     * Brings up the ComposeMessageDialog so that the user can enter attachments,
     * a subject, recipients and their message.  It initializes the ComposeMessageDialog
     * with the defaultRecipients and defaultSubject previously
     * set using setDefaultRecipients(RecipientType, Address[]) and
     * setDefaultSubject(String).
     * @see #setDefaultRecipients(RecipientType, Address[])
     * @see #setDefaultSubject(String)
     */
    public void executeCommand() {
        // With a null argument, centering falls back to the centering component or to the screen.
        execute(null);
    }

    /**
     * Brings up the ComposeMessageDialog so that the user can enter attachments,
     * a subject, recipients and their message.
     *
     * It initializes the ComposeMessageDialog
     * with the defaultRecipients and defaultSubject previously
     * set using setDefaultRecipients(RecipientType, Address[]) and
     * setDefaultSubject(String).
     *
     * @param obj A component to center the dialog over when no centering component is set
     * @see #setDefaultRecipients(RecipientType, Address[])
     * @see #setDefaultSubject(String)
     * @see Command#execute(Object)
     */
    public void execute(Object obj) {
        // Order matters: the form is filled before pack so that the size takes the recipients and
        // attachments into account, and centering happens after pack so that the final size is
        // used.
        ComposeMessageDialog msgDialog = getComposeMessageDialog();
        ComposeMessageForm msgForm = msgDialog.getComposeMessageForm();
        initializeMessageForm(msgForm);
        msgDialog.pack();
        Component comp = getCenteringComponent();
        // The argument is used only when no centering component is set, and only if it is a
        // Component.
        if (comp == null && (obj instanceof Component)) {
            comp = (Component) obj;
        }
        if (comp != null) {
            Util.centerOverWindow(msgDialog, comp);
        } else {
            Util.center(msgDialog);
        }
        // Whether this blocks depends on the modality of ComposeMessageDialog.
        msgDialog.setVisible(true);
    }

}
