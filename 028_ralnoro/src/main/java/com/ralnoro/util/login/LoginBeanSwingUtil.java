package com.ralnoro.util.login;

import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The LoginBeanSwingUtil is used to help set up a SwingPanel for use in a
 * LoginBean application it can be used as a ready built JPanel to be used
 * yourself in a JApplet or JFrame or it can be used to popup a dialog
 *
 * @see LoginBean
 */
public class LoginBeanSwingUtil implements ActionListener, LoginBeanActionInterface {

    /**
     * The loginBean that this swing utility is attached to.
     */
    protected LoginBean loginBean;

    /**
     * Username text field.
     */
    protected JTextField usernameTextField;

    /**
     * Password field.
     */
    protected JPasswordField passwordTextField;

    /**
     * JDialog if attached to a JDialog
     */
    protected JDialog dialog;

    /**
     * The OK Button
     */
    protected JButton okButton;

    /**
     * The Cancel Button
     */
    protected JButton cancelButton;

    /**
     * The Close Button
     */
    protected JButton closeButton;

    /**
     * Label showing failure and retry messages.
     */
    protected JLabel retryLabel;

    /**
     * The user selected button.
     */
    protected int buttonSelected;

    /**
     * Constructs a default LoginBeanSwingUtil.
     *
     */
    public LoginBeanSwingUtil() {
    }

    /**
     * Constructs a LoginBeanSwingUtil that is controlling the given the
     * LoginBean
     *
     * @param aLoginBean The LoginBean that this SwingUtil is presenting
     * to the user.
     */
    public LoginBeanSwingUtil(LoginBean aLoginBean) {
        this();
        // Most methods here dereference loginBean without a check. A bean must therefore be set
        // before createSwingPanel or any action runs.
        setLoginBean(aLoginBean);
    }

    /**
     * Sets the LoginBean that this SwingUtil is presenting
     * to the user.
     *
     * @param aLoginBean The LoginBean that this SwingUtil is presenting
     * to the user.
     */
    public void setLoginBean(LoginBean aLoginBean) {
        loginBean = aLoginBean;
    }

    /**
     * Returns the LoginBean that this SwingUtil is presenting
     * to the user.
     *
     * @return The LoginBean that this SwingUtil is presenting
     * to the user.
     */
    public LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * Returns the user selected button.
     *
     * @return the user selected button.  Will be one of three values: 0 (OK), 1 (Cancel) or 2 (Close)
     */
    public int getSelectedButton() {
        return buttonSelected;
    }

    /**
     * Creates the SwingPanel used to present the LoginBean to the user
     *
     * @return The JPanel for presenting the LoginBean to the user
     */
    public JPanel createSwingPanel() {
        JPanel swingPanel = new JPanel();
        // The panel uses a single column, so each add below stacks vertically: title, spacer,
        // fields, retry label, buttons.
        swingPanel.setLayout(new AutoSizingGridLayout(0, 1, 5, 10, true, true, true));
        swingPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        JLabel titleLabel = new JLabel(loginBean.getTitle());
        swingPanel.add(titleLabel);
        JPanel space = new JPanel();
        swingPanel.add(space);
        JPanel userAndPanel = new JPanel();
        // This grid has two columns, so labels and fields pair up row by row. Adding in
        // label-then-field order keeps each pair aligned.
        userAndPanel.setLayout(new AutoSizingGridLayout(0, 2, 5, 5, true, true, true));

        JLabel dummyLabel = new JLabel(loginBean.getUsernameLabel());
        userAndPanel.add(dummyLabel);

        usernameTextField = new JTextField(loginBean.getUsername());
        usernameTextField.setColumns(20);
        userAndPanel.add(usernameTextField);


        dummyLabel = new JLabel(loginBean.getPasswordLabel());
        userAndPanel.add(dummyLabel);

        // The password is prefilled from the bean, so a stored password shows up as masked text in
        // the field.
        passwordTextField = new JPasswordField(loginBean.getPassword());
        userAndPanel.add(passwordTextField);
        swingPanel.add(userAndPanel);

        // The label starts as a single space rather than empty so it takes up height in the packed
        // layout. The failure text that later fills it then does not need extra room.
        retryLabel = new JLabel(" ");
        swingPanel.add(retryLabel);
        String okButtonLabel = loginBean.getOKButtonLabel();
        String cancelButtonLabel = loginBean.getCancelButtonLabel();
        String closeButtonLabel = loginBean.getCloseButtonLabel();
        // The button panel is only built when there is an OK or Cancel label. A Close label on its
        // own produces no buttons at all.
        if ((okButtonLabel != null) || (cancelButtonLabel != null)) {
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            if (okButtonLabel != null) {
                okButton = new JButton(okButtonLabel);
                buttonPanel.add(okButton);
                okButton.addActionListener(this);
            }
            if (cancelButtonLabel != null) {
                cancelButton = new JButton(cancelButtonLabel);
                buttonPanel.add(cancelButton);
                cancelButton.addActionListener(this);
            }
            if (closeButtonLabel != null) {
                closeButton = new JButton(closeButtonLabel);
                // Close stays hidden until failureAction swaps it in for OK and Cancel.
                closeButton.setVisible(false);
                buttonPanel.add(closeButton);
                closeButton.addActionListener(this);
            }
            swingPanel.add(buttonPanel);
        }
        return swingPanel;
    }

    /**
     * Processes button clicks for the three supported buttons.
     *
     * @param ae The action event describing the user selection.
     * @see LoginBeanActionInterface#OKAction OKAction
     * @see LoginBeanActionInterface#cancelAction cancelAction
     * @see LoginBeanActionInterface#closeAction closeAction
     */
    public void actionPerformed(ActionEvent ae) {
        Object object = ae.getSource();
        // Buttons are matched by identity. Any button not created, and so left null, can never
        // match.
        if (object == okButton) {
            buttonSelected = 0;
            String userField = usernameTextField.getText();
            String pwField = new String(passwordTextField.getPassword());
            // Empty fields do not overwrite the bean. Clearing a field leaves the earlier username
            // or password in place.
            if (userField.length() > 0) {
                loginBean.setUsername(userField);
            }
            if (pwField.length() > 0) {
                loginBean.setPassword(pwField);
            }
            LoginBeanActionInterface actionHandler = loginBean.getActionHandler();
            if (actionHandler != null) {
                // The handler runs before validate. When this object is the handler and no
                // validate handler is set, the dialog is disposed before validation.
                actionHandler.OKAction();
            }
            // Validation results come back through successAction, failureAction or retryAction.
            loginBean.validate();
        } else if (object == cancelButton) {
            buttonSelected = 1;
            LoginBeanActionInterface actionHandler = loginBean.getActionHandler();
            if (actionHandler != null) {
                actionHandler.cancelAction();
            }
        } else if (object == closeButton) {
            buttonSelected = 2;
            LoginBeanActionInterface actionHandler = loginBean.getActionHandler();
            if (actionHandler != null) {
                actionHandler.closeAction();
            }
        }
    }

    /**
     * Disposes the dialog if no validate handler is set.
     */
    public void OKAction() {
        // When a validate handler exists, the dialog is left open so the validation outcome can
        // close it or ask for a retry.
        if (loginBean.getValidateHandler() == null) {
            disposeDialog();
        }
    }

    /**
     * Used to dispose the dialog if the user clicks the cancel button.
     */
    public void cancelAction() {
        disposeDialog();
    }

    /**
     * Used to dispose the dialog if the user clicks the close button.
     */
    public void closeAction() {
        disposeDialog();
    }

    /**
     * Used to dispose the dialog if login is successful
     */
    public void successAction() {
        disposeDialog();
    }

    /**
     * Called when validation was unsuccessful. The default implementation
     * displays the error message string in the retryLabel, hides the
     * OK and Cancel buttons if present and shows the Close button. If there
     * is no close button then the dialog is disposed
     */
    public void failureAction() {
        // This expects createSwingPanel to have run first. retryLabel and the fields are null
        // until it does.
        retryLabel.setText(loginBean.getCurrentFailureMessage());
        // hide the buttons
        if (okButton != null) {
            okButton.setVisible(false);
        }
        if (cancelButton != null) {
            cancelButton.setVisible(false);
        }
        if (closeButton != null) {
            closeButton.setVisible(true);
        } else {
            // With no Close button, the user would have nothing to dismiss the failure with, so
            // the dialog is closed right away.
            disposeDialog();
        }
    }

    /**
     * Called when validation has failed and the failure policy is retry.
     */
    public void retryAction() {
        // The password is cleared so a retry needs it typed again, while the username is kept.
        passwordTextField.setText("");
        retryLabel.setText(loginBean.getCurrentFailureMessage() + " " + loginBean.getRetryMessage());
    }

// Activation and presentation methods
    /**
     * Sets the dialog this utility is attached to.
     */
    private void setDialog(JDialog aDialog) {
        dialog = aDialog;
    }

    /**
     * Causes the Dialog to be released and all of this component's listeners
     * to be removed.
     */
    private void disposeDialog() {
        // showDialog sets the dialog. When the panel is embedded without a dialog, dialog is
        // null here and there is nothing to dispose.
        if (dialog != null) {
            dialog.dispose();
        }
        if (okButton != null) {
            // Listeners are removed so that later events from these buttons no longer reach the
            // bean.
            okButton.removeActionListener(this);
        }
        if (cancelButton != null) {
            cancelButton.removeActionListener(this);
        }
        if (closeButton != null) {
            closeButton.removeActionListener(this);
        }
    }

    /**
     * Presents the LoginBean to the user in a modal dialog over the given frame
     *
     * @param dialogTitle The title of the modal dialog
     * @param parentFrame The parent frame
     */
    public void showDialog(String dialogTitle, Frame parentFrame) {
        JDialog aDialog = new JDialog(parentFrame);
        setDialog(aDialog);
        aDialog.setTitle(dialogTitle);
        aDialog.getContentPane().add(createSwingPanel());
        // Pack comes after the content is added so the size fits the built panel.
        aDialog.pack();
        aDialog.setModal(true);
        aDialog.setResizable(false);
        // Closing the window without a button counts as Cancel.
        buttonSelected = 1;
        // The dialog is modal, so this call blocks until the dialog is disposed.
        aDialog.show();
    }

    /**
     * Presents the LoginBean to the user in a modal dialog over the given frame
     *
     * @param dialogTitle The title of the modal dialog
     * @param parentFrame The parent frame
     * @param aLoginBean The LoginBean instance to present
     */
    public static void showDialog(String dialogTitle, Frame parentFrame, LoginBean aLoginBean) {
        LoginBeanSwingUtil loginBeanSwingUtil = new LoginBeanSwingUtil(aLoginBean);
        loginBeanSwingUtil.showDialog(dialogTitle, parentFrame);
    }

    /**
     * Simple test to allow the class to demonstrate its features.
     */
    public static void main(String args[]) {
        LoginBean loginBean = new LoginBean();
        loginBean.setTitle("Enter your username and password:");
        LoginBeanSwingUtil loginBeanSwingUtil = new LoginBeanSwingUtil(loginBean);
        loginBean.setActionHandler(loginBeanSwingUtil);
        loginBeanSwingUtil.showDialog("LoginBean", null);
        // This runs only after the modal dialog closes.
        System.exit(0);
    }
}
