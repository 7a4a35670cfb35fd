package com.ralnoro.mail.commands;

import com.ralnoro.ComponentInterface;
import com.ralnoro.beans.Util;
import com.ralnoro.mail.Attachment;
import com.ralnoro.text.Message;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * Command for editing attachments on a compose form.
 */
public class EditAttachmentCommand implements Command,
        PropertyChangeListener,
        SupportsErrorHandlerInterface,
        Serializable {
    /**
     * Prefix for this class's resource keys, for example "EditAttachmentCommand.noEditor.txt".
     */
    public final static String RB_KEY = "EditAttachmentCommand.";
    protected String text;
    protected Container parentContainer;
    protected Component editor;
    protected ErrorHandlerInterface errorHandler;

    /**
     * Support for cloning.
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy has no container, editor or error handler. Those must be set again.
        return new EditAttachmentCommand();
    }

    //##########################################################################
    // Implementation of Command interface
    //##########################################################################
    /**
     * Determines if the command can be invoked.
     * @return Always true.
     * @label isExecutable
     */
    public boolean isExecutable() {
        return true;
    }

    public boolean isUndoable() {
        // undo not supported
        return false;
    }

    public void undo() {
        // undo not supported
    }

    /**
     * Execute the command.
     * Brings up the editor of the attachment in the parent container.
     * @param arg A mail attachment.
     * @see Command#execute(Object)
     */
    public void execute(Object arg) {
        // precondition
        if (arg == null || !(arg instanceof Attachment)) {
            // A non-Attachment argument does nothing and reports no error.
            return;
        }

        Attachment mailAttachment = (Attachment) arg;

        // Retrieve the container for the editor
        Container parent = getContainer();

        // remove old editor and add new editor component
        Component oldEditor = editor;
        // The field is replaced even when the new editor is null and nothing is displayed.
        editor = mailAttachment.getEditor();

        // The previous editor is removed so that the container holds only one editor at a
        // time.
        if (oldEditor != null && parent != null) {
            parent.remove(oldEditor);
        }

        // If there is an editor, display it!
        if (editor != null && parent != null) {
            parent.add(editor);

            // Pack happens before showing so the window fits the new editor. Only a Dialog gets
            // the attachment-specific title.
            if (parent instanceof Window) {
                ((Window) parent).pack();
                Message msg = new Message(RB.getResources(),
                        RB_KEY + "editorTitle.txt",
                        mailAttachment);
                if (parent instanceof Dialog) {
                    ((Dialog) parent).setTitle(msg.toString());
                }
            }
            parent.setVisible(true);
        }
        // No editor or no container: report the error if a handler is set.
        else if (errorHandler != null) {
            // This path is taken when the attachment has no editor or no container is set.
            Message msg = new Message(RB.getResources(),
                    RB_KEY + "noEditor.txt",
                    mailAttachment);
            String editorError = RB.getStringResource(RB_KEY, "editorError.txt");
            // The container becomes the error's owner only when it implements ComponentInterface;
            // otherwise null is passed.
            if (parent instanceof ComponentInterface) {
                errorHandler.handleError((ComponentInterface) parent,
                        msg,
                        editorError);
            } else {
                errorHandler.handleError(null, msg, editorError);
            }
        }
    }

    //--------------------------------------------------------------------------------
    /**
     * Get the viewer/parent container for the editor.
     * If the viewer/parent container is itself a container, it must have
     * the attribute visible, or have a parent container that will be
     * listened to for changes in visibility.
     * @return the container.
     * @label parentContainer
     */
    public Container getContainer() {
        return parentContainer;
    }

    /**
     * Set the viewer container for the editor.
     * @param editorContainer the container.
     */
    public void setContainer(Container editorContainer) {
        // The listener is moved from the old container to the new one, so this command watches
        // only the current container.
        if (editorContainer != parentContainer) {
            Container oldContainer = parentContainer;
            parentContainer = editorContainer;
            if (oldContainer != null) {
                Util.removePropertyChangeListener(oldContainer, this);
            }
            // This runs even when the new container is null; the handling of null is left to Util.
            Util.addPropertyChangeListener(parentContainer, this);
        }
    }

    /**
     * Remove the editor from the container when the container
     * is made invisible.
     * @param evt the property change.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Remove the editor as a component when its parent container
        // disappears, so it can be re-added to another container.
        Object eSource = evt.getSource();
        String propName = evt.getPropertyName();
        Container parent = getContainer();
        // The editor is removed only when the current container itself becomes hidden. Events from
        // other sources or properties are ignored.
        if (eSource == parent && propName != null
                && propName.equals("visible") && parent != null
                && !parent.isVisible() && editor != null) {

            parent.remove(editor);
        }
    }

    // ##########################################################################
    // ErrorHandler (SupportsErrorHandlerInterface getter/setter)
    //
    /**
     * Get the optional error handler.
     * It is an ErrorHandlerInterface object.
     * If this property is not null, errors will be displayed via the error handler.
     * @return The error handler.
     */
    public ErrorHandlerInterface getErrorHandler() {
        return errorHandler;
    }

    /**
     * Set the optional error handler.
     * It is an ErrorHandlerInterface object.
     * If this property is not null, errors will be displayed via the error handler.
     * @param errHandler The error handler.
     */
    public void setErrorHandler(ErrorHandlerInterface errHandler) {
        errorHandler = errHandler;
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
