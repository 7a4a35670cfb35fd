package com.ralnoro.mail.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.mail.Attachment;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.visuals.MessageBox;

import java.awt.Component;
import java.awt.Frame;
import java.io.Serializable;

/**
 * Command used to remove a mail attachment from an ordered collection
 * (attachment list), optionally after asking the user.
 */
public class RemoveAttachmentCommand implements Command, Serializable {
    /**
     * Prefix for this class's resource keys, for example
     * "RemoveAttachmentCommand.removeAttachment.txt".
     */
    public final static String RB_KEY = "RemoveAttachmentCommand.";
    protected String text;
    /**
     * Confirmation is on by default. Turn it off to remove without asking.
     */
    protected boolean warningDisplayed = true;
    protected Component parentComponent;
    protected OrderedCollectionInterface attachmentList;

    public RemoveAttachmentCommand(Component parent, OrderedCollectionInterface list) {
        parentComponent = parent;
        attachmentList = list;
    }

    ////////////////////////////////////////////////////////////////////////
    // Implementation of Command interface
    ////////////////////////////////////////////////////////////////////////
    /**
     * Support cloning of the command.
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy shares the same list and parent. The warning setting and text are not copied.
        return new RemoveAttachmentCommand(parentComponent, attachmentList);
    }

    /**
     * Determines if the command can be invoked.
     * @return Always true.
     */
    public boolean isExecutable() {
        return true;
    }

    /**
     * Is this command undoable.
     * @return true if this is undoable, false otherwise.
     */
    public boolean isUndoable() {
        // undo not supported
        return false;
    }

    /**
     * Undo the command.
     * Command interface.  Undo not supported.
     */
    public void undo() {
        // undo not supported
    }

    /**
     * Whether to display a dialog before removing
     * a mail attachment.
     * @return true if displaying warning, false otherwise.
     *
     * @label warningDisplayed
     */
    public boolean isWarningDisplayed() {
        return warningDisplayed;
    }

    /**
     * Set whether to display a dialog before removing
     * a mail attachment.
     * @param displayed true if display warning, false otherwise.
     */
    public void setWarningDisplayed(boolean displayed) {
        warningDisplayed = displayed;
    }

    /**
     * Get the list the attachments are removed from.
     * @return The attachment list.
     * @label attachmentList
     */
    public OrderedCollectionInterface getAttachmentList() {
        return attachmentList;
    }

    /**
     * Set the list the attachments are removed from.
     * @param list the attachment list.
     */
    public void setAttachmentList(OrderedCollectionInterface list) {
        attachmentList = list;
    }

    //--------------------------------------------------------------------------------
    // Command execution
    //--------------------------------------------------------------------------------
    /**
     * Remove the attachment, first asking the user to confirm if the
     * warning is displayed.
     * @param arg A mail attachment.
     */
    public void execute(Object arg) {
        // precondition
        if (arg == null || !(arg instanceof Attachment)) {
            // A non-Attachment argument does nothing.
            return;
        }

        Attachment mailAttachment = (Attachment) arg;

        // Removal goes ahead unless the confirmation box says otherwise.
        boolean removeAttachment = true;

        if (isWarningDisplayed()) {
            // Display the warning dialog.
            Frame parent = Util.getParentFrame(parentComponent);
            if (parent == null) {
                // A hidden frame gives the modal box an owner when the parent component has no
                // frame.
                parent = new Frame();
            }
            Message msg = new Message(RB.getResources(),
                    RB_KEY + "removeAttachment.txt",
                    mailAttachment.toString());
            String title = RB.getStringResource(RB_KEY, "removeAttachmentTitle.txt");
            // The box is created modal (true), so setVisible blocks until the user answers.
            MessageBox messageBox = new MessageBox(parent,
                    title,
                    true,
                    msg.toString(),
                    6,
                    2,
                    4);
            messageBox.initialize();
            messageBox.pack();
            Util.centerOver(messageBox, parentComponent);
            messageBox.setVisible(true);

            // Only selected button 2 confirms removal. Any other result, including closing the
            // box, keeps the attachment.
            if (messageBox.getSelectedButton() != 2) {
                removeAttachment = false;
            }
        }

        // If remove dialog not canceled, remove the attachment.
        OrderedCollectionInterface list = getAttachmentList();
        // A null list makes this do nothing, even after the user confirms.
        if (list != null && removeAttachment) {
            // The attachment is removed by object match, not by position.
            list.remove(mailAttachment);
        }
    }

    /**
     * A descriptive phrase associated with this
     * command (used, for example, for menu item label).
     * @return The text.
     */
    public String getText() {
        return text;
    }

    /**
     * Set a descriptive phrase associated with this
     * command (used, for example, for menu item label).
     * @param txt the text.
     */
    public void setText(String txt) {
        text = txt;
    }

}
