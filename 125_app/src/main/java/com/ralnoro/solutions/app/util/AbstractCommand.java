package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.ProgressIndicatorDialog;
import com.ralnoro.solutions.app.visuals.WindowManager;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.swing.visuals.wizard2.Wizard;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * This is the base for the commands in this package. execute caches the argument, and when that
 * argument is an Action, it also caches the action and the App taken from its APP_CONTEXT value.
 */
public abstract class AbstractCommand extends com.ralnoro.util.AbstractCommand
    implements SwingWorkerInterface {

    private Object _arg;
    private Action _action;
    private App _app;
    private ProgressIndicatorDialog _pid = null;
    private SwingWorker _sw = null;

    /**
     * Execute the Command on the object on which it is invoked.
     *
     * @param args an object representing the argument to the command. In most
     * cases this will be the event that fired the action associated with this
     * command.
     */
    public void execute(Object args) {
        _arg = args;
        // If the argument is not an Action, _action and _app keep their earlier values, which may
        // be null.
        if (_arg instanceof Action) {
            _action = (Action) args;
            _app = (App) _action.getValue(App.APP_CONTEXT);
        }
    }

    public Object construct() {
        return null;
    }

    public void finished() {
    }

    public Object get() {
        // This may only be called after start(), because _sw stays null until then.
        return _sw.get();
    }

    public ProgressIndicatorDialog getProgressIndicatorDialog() {
        if (_pid == null) {
            // The dialog is created lazily once and reused on later starts.
            _pid = new ProgressIndicatorDialog(getApp());
        }
        return _pid;
    }

    public boolean isInterruptable() {
        return false;
    }

    public void start() {
        ProgressIndicatorDialog pid = getProgressIndicatorDialog();
        if (isInterruptable()) {
            // A cancel button is added only when a subclass reports that it can be interrupted. It
            // routes to interrupt().
            JButton cancelButton = new JButton(RB.getString("Cancel.txt"));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    interrupt();
                }
            });
            pid.setOptions(new Object[] {cancelButton});
        }
        // A new worker is created on each start, and it replaces any earlier one in _sw.
        _sw = new SwingWorker(this, pid);
        _sw.start();
    }

    public void interrupt() {
        _sw.interrupt();
    }

    public Action getAction() {
        return _action;
    }

    public App getApp() {
        return _app;
    }

    public void setApp(App _app) {
        this._app = _app;
    }

    public Object getArg() {
        return _arg;
    }

    /**
     * Shows the dialog created by onCreateDialog() for this Command.
     * When the dialog is modal, onDialogClosed() is called after it has
     * been closed.
     */
    protected boolean showDialog() {
        return showDialog(Util.getParentFrame(getApp().getCurrentWindow()));
    }

    /**
     * When win is null, an invisible Frame stands in as the owner. Because it is not visible,
     * input blocking then falls to the App's current window.
     */
    protected boolean showDialog(Window win) {
        if (win == null) {
            win = new Frame();
        }

        // block input on the passed in window, or on the current window if it is hidden
        Window parent = win;
        if (!win.isVisible()) {
            parent = getApp().getCurrentWindow();
        }

        JDialog dialog = null;
        boolean rc = true;

        try {

            // Input is blocked only while the dialog is being built. The finally clause makes sure
            // it is unblocked even when onCreateDialog throws.
            WindowManager.setInputBlocked(true, parent);

            // create the dialog once we know what frame we have
            if (win instanceof Frame) {
                dialog = onCreateDialog((Frame) win);
            } else {
                dialog = onCreateDialog(win);
            }

        } finally {
            WindowManager.setInputBlocked(false, parent);
        }

        // A null dialog means the subclass chose not to show anything, so false is returned
        // without showing.
        if (dialog == null) {
            return false;
        }

        rc = com.ralnoro.solutions.app.visuals.util.Util.showDialog(getApp().
            getCurrentWindow(), dialog);
        // onDialogClosed runs only for modal dialogs, because only then has the user closed it by
        // the time showDialog returns.
        if (dialog.isModal()) {
            onDialogClosed(dialog);
        }

        return rc;
    }

    /**
     * Create a dialog for this Command
     *
     * @param parentFrame the parent of the dialog to be shown
     * @return the dialog to be shown
     */
    protected JDialog onCreateDialog(Frame parentFrame) {
        // default is to map to the less constraining method onCreateDialog(Window)
        return onCreateDialog((Window) parentFrame);
    }

    /**
     * Called if ShowDialog is called passing in a java.awt.Window.
     *
     * @param window the parent of the dialog to be shown
     * @return the dialog to be shown
     */
    protected JDialog onCreateDialog(Window window) {
        // default is to return null
        return null;
    }

    /**
     * Called when the dialog is closed.
     *
     * @param dialog is the dialog that was shown
     */
    protected void onDialogClosed(JDialog dialog) {
    // does nothing
    }

    /**
     * showWizard for this Command
     */
    protected boolean showWizard() {
        return showWizard(Util.getParentFrame(getApp().getCurrentWindow()));
    }

    /**
     * showWizard for this Command, using the parent Frame
     */
    private boolean showWizard(JFrame frame) {
        if (frame == null) {
            frame = new JFrame();
        }

        // block input on the passed in frame, or on the current window if it is hidden
        Window parent = frame;
        if (!frame.isVisible()) {
            parent = getApp().getCurrentWindow();
        }

        JDialog dialog = null;
        Wizard wiz = null;

        try {

            WindowManager.setInputBlocked(true, parent);

            // create the wizard once we know what frame we have
            wiz = getWizard();
            if (wiz == null) {
                // An early return inside try still runs the finally clause, so input is unblocked.
                return false;
            }
            dialog = Wizard.getWizardDialog(frame,
                wiz);

        } finally {
            WindowManager.setInputBlocked(false, parent);
        }

        // This assumes that getWizardDialog returned a dialog for a non-null wizard.
        boolean rc = com.ralnoro.solutions.app.visuals.util.Util.showDialog(getApp().
            getCurrentWindow(), dialog);
        if (dialog.isModal()) {
            onWizardClosed(wiz);
        }

        // The dialog result alone does not show cancellation, so for this package's Wizard a
        // cancel turns a true result into false.
        if (rc && wiz instanceof com.ralnoro.solutions.app.visuals.wizards.Wizard) {
            return !((com.ralnoro.solutions.app.visuals.wizards.Wizard) wiz).
                wasCancelled();
        }

        return rc;
    }

    /**
     * Creates the Wizard that showWizard() displays.
     *
     * @return The Wizard to be shown
     */

    protected Wizard getWizard() {
        // default is to return null
        return null;
    }

    /**
     * Called when the wizard is closed.
     *
     * @param wizard is the wizard that was shown
     */
    protected void onWizardClosed(Wizard wizard) {
        // does nothing
    }

    /**
     * Shows a dialog containing a PanelInterface.
     *
     * @return the result of showing the dialog
     */
    protected boolean showPanel() {
        Window parent = getApp().getCurrentWindow();

        boolean rc = false;

        PanelInterface panelInterface = null;

        try {
            WindowManager.setInputBlocked(true, parent);

            panelInterface = getPanelInterface();
            if (panelInterface == null) {
                return false;
            }
        } finally {
            WindowManager.setInputBlocked(false, parent);
        }

        // button flags: 48 yes/no, 1 OK, 2 cancel, 4 apply, 8 help
        int actionButtons = panelInterface.isYesNo() ? 48 :
            1;

        if (isCancelButtonDisplayed()) {
            actionButtons |= 2;
        }

        // Apply is only offered alongside OK, never with yes/no.
        if (!panelInterface.isYesNo() && isApplyButtonDisplayed()) {
            actionButtons |= 4;
        }

        if (panelInterface.getHelpID() != null || isHelpButtonDisplayed()) {
            actionButtons |= 8;
        }

        int options = 4;
        // options becomes 5 only for OK alone, yes/no alone, or yes/no with cancel (48|2 = 50).
        // Every other combination keeps 4.
        if (actionButtons == 1 ||
            actionButtons == 48 ||
            actionButtons == 50) {
            options = 5;
        }

        rc = com.ralnoro.solutions.app.visuals.util.Util.showDialog(getApp(),
            panelInterface, actionButtons, options);
        return rc;
    }

    /**
     * When extending this class, override this method to return your own
     * instance of PanelInterface.
     *
     * @return The PanelInterface to be shown
     */
    protected PanelInterface getPanelInterface() {
        return null;
    }

    /**
     * Is the Cancel button displayed. Defaults to true. Override to set
     * differently.
     *
     * @return boolean
     */
    protected boolean isCancelButtonDisplayed() {
        return true;
    }

    /**
     * Is the Apply button displayed. Defaults to false. Override to set
     * differently.
     *
     * @return boolean
     */
    protected boolean isApplyButtonDisplayed() {
        return false;
    }

    /**
     * Is the Help button displayed. Defaults to false. Override to set
     * differently.
     *
     * @return boolean
     */
    protected boolean isHelpButtonDisplayed() {
        return false;
    }

}
