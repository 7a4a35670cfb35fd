package com.ralnoro.mail.commands;

import com.ralnoro.mail.ComposeMessageForm;
import com.ralnoro.mail.HeaderOptionsFolder;
import com.ralnoro.mail.ServerOptionsFolder;
import com.ralnoro.mail.UserOptionsFolder;
import com.ralnoro.util.Command;
import com.ralnoro.visuals.OkCancelHelpDialog;
import com.ralnoro.visuals.TabbedView;

import java.awt.Container;
import java.awt.Window;
import java.beans.Customizer;
import java.io.Serializable;

/**
 * Configure command shows the configure form (a TabbedView of option
 * folders) in its container, with each folder customizing the
 * ComposeMessageForm.
 */
public class ConfigureCommand implements Command, Serializable {
    /**
     * Prefix for this class's resource keys, for example "ConfigureCommand.defaultText.txt".
     */
    public static final String RB_KEY = "ConfigureCommand.";
    protected String text;
    protected Container parentContainer;
    protected ComposeMessageForm composeMsgForm;
    protected TabbedView configureForm;

    /**
     * Construct a ConfigureCommand.
     * @param parent The container that shows the configure form.
     * @param composeForm To initialize the ConfigureForm.
     */
    public ConfigureCommand(Container parent, ComposeMessageForm composeForm) {
        // The form is stored before setContainer runs. Adding the configure form to the container
        // does not depend on it, but execute falls back to it.
        setText(RB.getStringResource(RB_KEY, "defaultText.txt"));
        composeMsgForm = composeForm;
        setContainer(parent);
    }

    /**
     * Implementation of Command interface.
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy shares the container and compose form. Its setContainer call also adds its own
        // new configure form to that shared container.
        return new ConfigureCommand(parentContainer, composeMsgForm);
    }

    /**
     * Determines if the command can be invoked at the present time.
     * @return <code>true</code> if the command can be executed,<code>false</code> otherwise.
     * @label isExecutable
     */
    public boolean isExecutable() {
        return true;
    }

    /**
     * Implementation of Command interface.
     * Configure Command is not undoable.
     * @return <code>true</code> if the command can be undone, <code>false</code> otherwise.
     * @label isUndoable
     */
    public boolean isUndoable() {
        return false;
    }

    /**
     * Implementation of Command interface.
     * Configure Command is not undoable, nothing to do here.
     */
    public void undo() {
        // undo not supported
    }

    /**
     * Brings up the configure form for the ComposeMessageForm.
     * @param arg A ComposeMessageForm to use
     * @see Command#execute(Object)
     */
    public void execute(Object arg) {
        ComposeMessageForm composeForm = null;
        // A ComposeMessageForm passed as the argument overrides the stored form for this call
        // only; the stored form is not changed.
        if (arg instanceof ComposeMessageForm) {
            composeForm = (ComposeMessageForm) arg;
        }

        if (composeForm == null) {
            composeForm = getComposeMessageForm();
            if (composeForm == null) {
                // Without any form there is nothing to configure, so nothing is shown.
                return;
            }
        }

        // Point each customizer view at the compose form.
        TabbedView configForm = getConfigureForm();
        // Each customizer folder is pointed at the current form on every run, so its values
        // reflect the form being shown.
        for (int i = 0; i < configureForm.getTabCount(); i++) {
            Container view = configForm.getView(i);
            if (view instanceof Customizer) {
                ((Customizer) view).setObject(composeForm);
            }
        }

        // A null container means the folders are updated but nothing is shown.
        Container parent = getContainer();
        if (parent != null) {
            if (parent instanceof Window) {
                ((Window) parent).pack();
            }
            parent.setVisible(true);
        }
    }

    /**
     * Provides the form for the config operation.
     * @return The form for the config operation.
     */
    public TabbedView getConfigureForm() {
        // The configure form is built once and reused. The folder order sets the tab order: user,
        // server, header.
        if (configureForm == null) {
            // Create a TabbedView with 3 option folders.
            configureForm = new TabbedView();

            UserOptionsFolder userOptionsFolder = new UserOptionsFolder();
            ServerOptionsFolder serverOptionsFolder = new ServerOptionsFolder();
            HeaderOptionsFolder headerOptionsFolder = new HeaderOptionsFolder();

            configureForm.add(userOptionsFolder);
            configureForm.add(serverOptionsFolder);
            configureForm.add(headerOptionsFolder);
        }
        return configureForm;
    }

    /**
     * Get the ComposeMessageForm associated with the ConfigureForm.
     * @return The ComposeMessageForm associated with the ConfigureForm.
     */
    public ComposeMessageForm getComposeMessageForm() {
        return composeMsgForm;
    }

    /**
     * Set the ComposeMessageForm to associated with the ConfigureForm.
     * @param composeForm ComposeMessageForm to associated with the ConfigureForm.
     */
    public void setComposeMessageForm(ComposeMessageForm composeForm) {
        composeMsgForm = composeForm;
    }

    /**
     * Get the viewer/parent container for the configure form.
     * @return The container.
     * @label parentContainer
     */
    public Container getContainer() {
        return parentContainer;
    }

    /**
     * Set the viewer container for the configure form.
     * @param viewerContainer The viewer container for the configure form.
     */
    public void setContainer(Container viewerContainer) {
        // A null or unchanged container is ignored, so the configure form is added only once per
        // new container. It is not removed from a previous container.
        if (viewerContainer == parentContainer || viewerContainer == null) {
            return;
        }
        parentContainer = viewerContainer;
        // For an OkCancelHelpDialog the form goes into the main panel, so the button row stays
        // separate.
        if (parentContainer instanceof OkCancelHelpDialog) {
            ((OkCancelHelpDialog) parentContainer).getMainPanel().add(getConfigureForm());
        } else {
            parentContainer.add(getConfigureForm());
        }
        if (parentContainer instanceof Window) {
            ((Window) parentContainer).pack();
        }

    }

    /**
     * A descriptive phrase associated with this command (e.g., used for menu item label).
     * @return The text associated with this command.
     */
    public String getText() {
        return text;
    }

    /**
     * Set a descriptive phrase associated with this command (e.g., used for menu item label).
     * @param txt The text associated with this command.
     */
    public void setText(String txt) {
        text = txt;
    }

}
