package com.ralnoro.mail.commands;

import com.ralnoro.mail.ComposeMessageForm;
import com.ralnoro.mail.MessageDataInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.io.Serializable;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Transport;

/**
 * Send message command can attempt to send the message of a form (ComposeMessageForm)
 * or a message data object (MessageDataInterface).
 * For more information see the documentation for the
 * <code>execute(Object)</code> method.
 */
public class SendMessageCommand implements Command, SupportsErrorHandlerInterface, Serializable {
    /**
     * Prefix for this class's resource keys, for example "SendMessageCommand.errorSending.txt".
     */
    public static final String RB_KEY = "SendMessageCommand.";
    // A descriptive phrase associated with this command
    String text = RB.getStringResource(RB_KEY, "defaultText.txt");
    // An optional error-handler.
    ErrorHandlerInterface errorHandler;

    public Object clone() throws CloneNotSupportedException {
        // Only a fresh command is returned. The error handler and any custom text are not copied.
        return new SendMessageCommand();
    }

    public boolean isExecutable() {
        return true;
    }

    public boolean isUndoable() {
        // undo is not supported
        return false;
    }

    public void undo() {
        // undo is not supported
    }

    ////////////////////////////////////////////////////////////////////////
    // Command execution
    ////////////////////////////////////////////////////////////////////////
    /**
     * Attempt to send the message.
     * If the argument is a ComposeMessageForm, send the message associated with the form
     * and hide its parent dialog if the message was sent.  If the argument is a
     * MessageDataInterface, send its message.  Otherwise, no effect.
     * @param arg A ComposeMessageForm or a MessageDataInterface.
     * @see Command#execute(Object)
     */
    public void execute(Object arg) {
        try {
            if (arg instanceof ComposeMessageForm) {
                // The form's parent dialog is hidden only when sendMessage reports success. On
                // failure the dialog stays open for correction.
                boolean sent = ((ComposeMessageForm) arg).sendMessage(false);
                // A ComposeMessageForm is treated as an AWT Component here in order to reach its
                // parent.
                Container parent = ((Component) arg).getParent();
                if (parent instanceof Dialog && sent) {
                    parent.setVisible(false);
                }
            } else if (arg instanceof MessageDataInterface) {
                Message msg = ((MessageDataInterface) arg).getMessage();
                // A message data object is sent directly, with nothing hidden afterwards.
                Transport.send(msg);
            }
        }
        catch (MessagingException e) {
            // Without an error handler, send failures are dropped silently.
            if (errorHandler != null) {
                // Report the message of the innermost non-messaging cause, if any.
                Exception nextException = e.getNextException();
                // The chain is followed past nested MessagingExceptions to the first cause of
                // another type, whose message is usually more specific. If every link is a
                // MessagingException, the top-level message is kept.
                while (nextException != null && (nextException instanceof MessagingException)) {
                    nextException = ((MessagingException) nextException).getNextException();
                }
                String text = e.getMessage();
                if (nextException != null) {
                    text = nextException.getMessage();
                }

                com.ralnoro.text.Message msg = new com.ralnoro.text.Message(RB.getResources(),
                        RB_KEY + "errorSending.txt",
                        text);
                // No owner component or title is passed, so the handler's defaults apply.
                errorHandler.handleError(null, msg, null);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    // ErrorHandler (SupportsErrorHandlerInterface getter/setter)
    ////////////////////////////////////////////////////////////////////////
    /**
     * Get the optional error handler.
     * It is an ErrorHandlerInterface object.
     * If this property is not null, errors will be displayed via the error handler.
     * @return A command to handle errors.
     * @see com.ralnoro.util.errorhandlers.ErrorHandlerInterface
     * @label errHandler
     */
    public ErrorHandlerInterface getErrorHandler() {
        return errorHandler;
    }

    /**
     * Set the optional error handler.
     * It is an ErrorHandlerInterface object.
     * If this property is not null, errors will be displayed via the error handler.
     * @param errHandler A command to handle errors.
     * @see com.ralnoro.util.errorhandlers.ErrorHandlerInterface
     */
    public void setErrorHandler(ErrorHandlerInterface errHandler) {
        errorHandler = errHandler;
    }

    /**
     * A descriptive phrase associated with this
     * command (e.g. menu item label).
     * @return The text of the command.
     */
    public String getText() {
        return text;
    }

    /**
     * Set a descriptive phrase associated with this
     * command (e.g. menu item label).
     * @param txt The text of the command.
     */
    public void setText(String txt) {
        text = txt;
    }

}
