/*
 * Prompts for mail login details in a modal dialog whose user-name and password fields are bound
 * to two StringData models, and returns them as a PasswordAuthentication once the dialog closes.
 * Text changes in either model reach propertyChange, which enables the close button only while
 * both values are non-empty, and the dialog's UserValidator applies the same test. The dialog is
 * built on the first prompt and reused afterwards. The models are emptied after each prompt unless
 * the save checkbox is selected, in which case the previous values reappear next time.
 */
package com.ralnoro.mail;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.CheckBox;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.validators.Validator;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.ButtonPanel;
import com.ralnoro.visuals.LabelView;
import com.ralnoro.visuals.OkCancelHelpDialog;
import com.ralnoro.visuals.PushButton;

import java.awt.Frame;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * The UserInfoAuthenticator class prompts the use for login information via a
 * Dialog.
 */

public class UserInfoAuthenticator extends Authenticator 
                                   implements PropertyChangeListener {
        /**
         * Prefix paired with a key suffix on every resource lookup in createDialog, for example
         * with "userLabel.txt".
         */
        public static final String RB_KEY = "UserInfoAuthenticator."; 

        /**
         * Owner of the dialog; the default constructor supplies a new Frame so the dialog always
         * has one.
         */
        private Frame parentFrame;
        /**
         * Shared by the text field, propertyChange and UserValidator; null until createDialog
         * first runs.
         */
        private StringDataInterface userName;
        private StringDataInterface password;
        /**
         * Read after each prompt to decide whether the entered values are cleared; it starts
         * selected.
         */
        private CheckBox saveInfo;

        /**
         * Null until the first getPasswordAuthentication call, then kept, so each later prompt
         * shows the same components and models.
         */
        private OkCancelHelpDialog dialog; 

/**
 * Default constructor.
 */
        public UserInfoAuthenticator() {
                parentFrame = new Frame();
        }
/**
 * Explicit constructor.
 *
 * @param parent The Frame that owns the dialog.
 */
        public UserInfoAuthenticator(Frame parent) {
                parentFrame = parent;
        }
/**
 * Instantiates the dialog and prompts the user.
 * 
 * @return The PasswordAuthentication object containing the user's login info.
 * @see Authenticator.getPasswordAuthentication
 */
        protected PasswordAuthentication getPasswordAuthentication() {

                PasswordAuthentication userAuthentication;

                // Lazy creation means the layout and listeners are set up only once per instance.
                if (dialog == null) {
                        createDialog();
                }

                dialog.pack();
                Util.center(dialog);
                // The dialog is made modal in createDialog, so this call blocks and the values
                // read below are those present when it closes.
                dialog.setVisible(true);

                userAuthentication = new PasswordAuthentication(userName.getText(), 
                                                                password.getText());
                // Clearing happens after the PasswordAuthentication is built, so the caller still
                // gets the entered values; e.g. with the box unchecked, "ann" is returned and the
                // next prompt opens empty.
                if (!saveInfo.isSelected()) {
                   userName.setText("");
                   password.setText("");
                }
                return userAuthentication;
        }
/**
 * propertyChange() - Implements java.beans.PropertyChangeListener to respond
 * to changes in user's input.  Enables the close button only while both the
 * user name and the password are given.
 *
 * @param e The PropertyChangeEvent describing the event source and info
 */
        public void propertyChange(PropertyChangeEvent e) {

                Object eSource = e.getSource();
                String propName = e.getPropertyName();

                // Only "text" changes from the two models matter; the null check is needed because
                // a PropertyChangeEvent may carry a null property name.
                if ((eSource == userName || eSource == password) &&
                    (propName != null) && (propName.equals("text"))) {
                        PushButton closeBtn = dialog.getButtonPanel().getButtonFromActionCommand(
                                                        OkCancelHelpDialog.CLOSE);
                        if (closeBtn != null) {
                                // For example, user "ann" with password "" disables the button,
                                // and typing any password character then enables it.
                                if (password.getText() != null && userName.getText() != null &&
                                    password.getText().length() != 0 && userName.getText().length() != 0) {
                                                                closeBtn.setEnabled(true);
                                                } else {
                                                                closeBtn.setEnabled(false);
                                                }
                        }
                }
        }
/**
 * createDialog() - Instantiates the dialog and it's components and defines
 * the layout.
 */
        protected void createDialog() {

                dialog = new OkCancelHelpDialog(parentFrame,
                               RB.getStringResource(RB_KEY, "dialogTitle.txt"));
                // Modality is what lets getPasswordAuthentication read the fields right after
                // setVisible returns.
                dialog.setModal(true); // Make the dialog Modal.

                /* Remove unnecessary buttons.
                 */
                ButtonPanel btnPanel = dialog.getButtonPanel();
                PushButton closeBtn = btnPanel.getButtonFromActionCommand(
                                                OkCancelHelpDialog.CLOSE);
                PushButton cancelBtn = btnPanel.getButtonFromActionCommand(
                                                OkCancelHelpDialog.CANCEL);
                PushButton helpBtn = btnPanel.getButtonFromActionCommand(
                                                OkCancelHelpDialog.HELP);
                // With cancel and help removed, close is the only button left in the panel.
                btnPanel.removeButton(cancelBtn);
                btnPanel.removeButton(helpBtn);
                // Starts disabled because both models begin empty; propertyChange re-enables it
                // once both hold text.
                closeBtn.setEnabled(false);

                /* Initialize the Validator.
                 */
                dialog.setValidator(new UserValidator());

                /* Instantiate Text components.
                 */
                LabelView userLabel = new LabelView();
                LabelView passwordLabel = new LabelView();
                TextField passwordField = new TextField(20);
                TextField userField = new TextField(20);

                /* Instantiate corresponding StringData Models.
                 */
                userName = new StringData();
                // This listener is registered on both models, so edits in either field drive the
                // close-button state.
                password = new StringData();
                ((StringData)userName).addPropertyChangeListener(this);
                ((StringData)password).addPropertyChangeListener(this);

                /* Initialize Labels.
                 */
                userLabel.setText(RB.getStringResource(RB_KEY, "userLabel.txt"));
                passwordLabel.setText(RB.getStringResource(RB_KEY, "passwordLabel.txt"));

                /* Initialize TextFields.
                 */
                userField.setModelInterface((ModelInterface)userName);
                // The echo character masks the typed password on screen.
                passwordField.setEchoChar('*');
                passwordField.setModelInterface((ModelInterface)password);

                /* Group into container.
                 */
                Container userInfoContainer = new Container();
                userInfoContainer.setLayout(new AutoSizingGridLayout(2, 2, 
                                                5, 5, true, false, true));
                // Added as label, field, label, field, giving the user-name pair and then the
                // password pair.
                userInfoContainer.add(userLabel);
                userInfoContainer.add(userField);
                userInfoContainer.add(passwordLabel);
                userInfoContainer.add(passwordField);

                /* Instantiate save user info checkbox.
                 */
                saveInfo = new CheckBox();
                // Selected by default, so values are kept between prompts unless the user unchecks
                // it.
                saveInfo.setState(true);
                saveInfo.setText(RB.getStringResource(RB_KEY, "saveInfo.txt"));

                /* Add components to the dialog's layout.
                 */
                Panel mainPanel = dialog.getMainPanel();
                mainPanel.setLayout(new AutoSizingGridLayout(2, 1,
                                                5, 5, true, true, true));
                mainPanel.add (userInfoContainer);
                mainPanel.add(saveInfo);
                mainPanel.setInsets(new Insets(7, 7, 7, 7));
                // The border is cast to BaseBorder so its style, painted sides and light source
                // can be set.
                BaseBorder border = (BaseBorder)mainPanel.getBorder();
                border.setStyle(3);
                border.setSidesPainted(8);
                border.setLightSource(10);
        }
/**
 * The UserValidator class validates the user ID & password input.
 */
        class UserValidator extends Validator { 
                /**
                 * Ignores both arguments and reads the current model texts instead, giving the
                 * same result as the close-button check in propertyChange.
                 */
                public boolean validateValue(Object old_o, Object new_o) {
                        
                        if (password.getText() != null && userName.getText() != null &&
                            password.getText().length() != 0 && userName.getText().length() != 0) {
                                return true;
                        } else {
                                return false;
                        }
                }
        }
}
