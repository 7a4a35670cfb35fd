package com.ralnoro.util.errorhandlers;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Simplest error handler that just shows a message dialog.
 */
public class JOptionPaneErrorHandler implements GenericErrorHandlerInterface, Serializable {

    static final long serialVersionUID = 3329191431422271049L;

    /**
     * Resource bundle key used for retrieving I18N error messages used by JOptionPaneErrorHandler.
     */
    public final static String RB_KEY = "JOptionPaneErrorHandler.";

    /**
     * Default error message title in dialog.
     */
    public final static String validationErrorText = RB.getStringResource(RB_KEY, "validationError.txt");

    /**
     * Default construction exception message.
     */
    static final String constructionExceptionText = RB.getStringResource(RB_KEY, "constructionException.txt");

    /**
     * Used to provide a common title for each message dialog created.
     */
    protected String titleString;

    /**
     * Default to error message.
     */
    protected int messageType = JOptionPane.ERROR_MESSAGE;

    /**
     * Parent frame for showing message dialog.
     */
    protected Component component;

    /**
     * Message to display in the error dialog.
     */
    protected String overrideMessage;

    /**
     * Creates a message dialog with default error message and no component
     * containment ownership.
     */
    public JOptionPaneErrorHandler() {
        this(null, null);
    }

    /**
     * Creates a message dialog with given overriding message and no component
     * containment ownership.
     *
     * @param overrideMessage overrides message supplied on call to handleError.
     */
    public JOptionPaneErrorHandler(String overrideMessage) {
        this(null, overrideMessage);
    }

    /**
     * Creates a message dialog with default error message and component
     * containment ownership.
     *
     * @param component the component to be probed to find its containment parent.
     */
    public JOptionPaneErrorHandler(Component component) {
        this(component, null);
    }

    /**
     * Creates a message dialog with given overriding message and component
     * containment ownership.
     *
     * @param component the component containment parent.
     * @param overrideMessage overrides message supplied on call to handleError.
     */
    public JOptionPaneErrorHandler(Component component, String overrideMessage) {
        if (component != null) {
            // A non-null component is replaced by its parent frame as the dialog owner. The
            // component itself is never kept, so later changes to it do not matter.
            this.component = Util.getParentFrame(component);
        }
        this.overrideMessage = overrideMessage;
        // A null title makes handleError fall back to the localized validationErrorText at display
        // time.
        titleString = null;
    }

    public void setTitle(String title) {
        titleString = title;
    }

    public String getTitle() {
        return titleString;
    }

    /**
     * Gets the type of message that this error handler will display.
     *
     * @return the value of the messageType property.
     * @see #setMessageType
     * @see JOptionPane
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * Sets the type of message that this error handler will display.
     * Unknown values fall back to an error message.
     *
     * @param messageType - the type of message to be displayed.
     * @see #getMessageType
     * @see JOptionPane
     */
    public void setMessageType(int messageType) {
        // Only the four non-error JOptionPane types are stored as given. Any other int, including
        // out-of-range values, becomes ERROR_MESSAGE, so messageType is always a valid JOptionPane
        // type.
        if (messageType == JOptionPane.INFORMATION_MESSAGE) {
            this.messageType = messageType;
        } else if (messageType == JOptionPane.WARNING_MESSAGE) {
            this.messageType = messageType;
        } else if (messageType == JOptionPane.QUESTION_MESSAGE) {
            this.messageType = messageType;
        } else if (messageType == JOptionPane.PLAIN_MESSAGE) {
            this.messageType = messageType;
        } else {
            this.messageType = JOptionPane.ERROR_MESSAGE;
        }
    }

    /**
     * Displays a message dialog. Dialog title is already localized.
     *
     * @param source  originator of this error.
     * @param msg  error message to be displayed.
     * @param field  the name of the field that caused the problem.
     */
    public void handleError(Object source, final Message msg, String field) {

        // The owner is chosen in a fixed order: the frame from construction, then the source's
        // root pane, then a new JFrame. This keeps the dialog parent non-null.
        Component parent = component;
        JFrame fallbackFrame = null;
        if (parent == null) {
            if ((parent == null) && (source instanceof JComponent)) {
                // getRootPane may return null when the source is not yet in a window. The next
                // check covers that case.
                parent = ((JComponent) source).getRootPane();
            }
            if (parent == null) {
                // This fallback frame is never shown here and is disposed once the dialog closes.
                // A new one is made on each call that reaches this point.
                fallbackFrame = new JFrame();
                parent = fallbackFrame;
            }
        }
        final Component dialogParent = parent;
        final JFrame ownedFrame = fallbackFrame;
        // pop up error dialog at appropriate time.
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    // overrideMessage, titleString and messageType are read when the dialog is
                    // shown, not when handleError is called. A setter called in between therefore
                    // affects a dialog that is already queued.
                    try {
                        JOptionPane.showMessageDialog(
                            dialogParent,
                            (overrideMessage == null ? msg.toString() : overrideMessage),
                            (titleString == null ? validationErrorText : titleString),
                            messageType);
                    } finally {
                        if (ownedFrame != null) {
                            ownedFrame.dispose();
                        }
                    }
                }
            });
    }
}
