package com.ralnoro.mail;

import com.ralnoro.awt.TextField;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;
import com.ralnoro.visuals.TabFolder;

import java.awt.Component;
import java.awt.Insets;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.util.Properties;

/**
 * This class extends com.ralnoro.visuals.TabFolder and implements 
 * java.beans.Customizer.  An instance of this class provides a 'tab' to a tabbed
 * gui that prompts a user for the options associated with composing an email
 * message; e.g. From address, Reply To address, etc.
 *
 * @see com.ralnoro.mail.ComposeMessageForm
 */
public class UserOptionsFolder extends TabFolder implements Customizer {

        public static final String RB_KEY = "UserOptionsFolder.";

        protected Properties sessionProperties;
        protected AssociationList fieldList;
        protected StringDataInterface nameField;
        protected StringDataInterface fromField;
        protected StringDataInterface replyToField;
        protected StringDataInterface organizationField;

        protected LabelView nameLabel;
        protected LabelView fromLabel;
        protected LabelView replyToLabel;
        protected LabelView organizationLabel;
/**
 * Default constructor.
 */
        public UserOptionsFolder() {
        }
/**
 * Explicit constructor.
 * @param name Text of the label for this tab.
 */
        public UserOptionsFolder(String name) {
                super(name);
        }
/**
 * Creates and lays out the components and sets the tab text from the
 * resource bundle.
 */
        public void setDefaultValues() {
                super.setDefaultValues();
                createComponents();
                layoutComponents();
                setText(RB.getStringResource(RB_KEY, "tabText.txt"));
        }
/**
 * Lays out the user input GUI.
 */
        protected void layoutComponents() {

                setInsets(new Insets(5, 5, 5, 5));
                // Four rows of label/field pairs; the order of the add calls below sets which
                // label sits beside which field.
                setLayout(new AutoSizingGridLayout(4, 2, 5, 5, true, false, true));
                add (nameLabel);
                add ((Component)nameField);
                add (organizationLabel);
                add ((Component)organizationField);
                add (fromLabel);
                add ((Component)fromField);
                add (replyToLabel);
                add ((Component)replyToField);
        }
/**
 * Creates the behavior's GUI.
 */
        protected void createComponents() {
                fieldList = new AssociationList();
                nameField = new TextField();
                fromField = new TextField();
                replyToField = new TextField();
                organizationField = new TextField();

                nameLabel = new LabelView();
                fromLabel = new LabelView();
                replyToLabel = new LabelView();
                organizationLabel = new LabelView();

                ((TextField)nameField).setColumns(25);
                nameLabel.setText(
                        RB.getStringResource(RB_KEY, "nameLabel.txt"));
                organizationLabel.setText(
                        RB.getStringResource(RB_KEY, "organizationLabel.txt"));
                fromLabel.setText(
                        RB.getStringResource(RB_KEY, "fromLabel.txt"));
                replyToLabel.setText(
                        RB.getStringResource(RB_KEY, "replyToLabel.txt"));

                // Each session-property key maps to the field that edits it; initFields and
                // propertyChange both depend on this mapping.
                fieldList.set("mail.header.from", fromField);
                fieldList.set("mail.header.organization", organizationField);
                fieldList.set("mail.header.replyTo", replyToField);
                fieldList.set("mail.header.personalName", nameField);

                // Edits to any field reach propertyChange, which writes them back into the session
                // properties.
                Util.addPropertyChangeListener(nameField, this);
                Util.addPropertyChangeListener(fromField, this);
                Util.addPropertyChangeListener(replyToField, this);
                Util.addPropertyChangeListener(organizationField, this);
        }
/**
 * @return The Properties for the mail session this UserOptionsFolder 
 *         is currently displaying and modifing.
 */
        public Properties getSessionProperties() {
                return sessionProperties;
        }
/**
 * Sets the Properties for this UserOptionsFolder object.
 * @param props The Properties to be displayed and modified.
 */
        public void setSessionProperties(Properties props) {
                // The change event fires only when a different Properties object is set, but the
                // fields are reloaded even when the same object is passed again.
                if (sessionProperties != props) {
                        Properties oldProperties = sessionProperties;
                        sessionProperties = props;
                        firePropertyChange("properties", 
                                           oldProperties, sessionProperties);
                }
                if (sessionProperties != null) {
                        initFields();
                }
        }
/**
 * Initializes all of the data fields by getting values from the session
 * properties.
 */
        public void initFields() {

                Properties props = getSessionProperties();

                // Keys with no value in the properties leave their field as it was, so stale text
                // from an earlier session can remain.
                for (int i=0; i < fieldList.count(); i++) {

                        String key = (String) fieldList.getKey(i);
                        // Assumes values stored under these keys are Strings; any other type
                        // throws ClassCastException.
                        String value = (String) props.get(key);

                        if (value != null) {
                                ((StringDataInterface)fieldList.get(i)).setText(value);
                        }
                }
        }
/**
 * @return The current From address for the Component.
 */
        public String getFromAddress() {

                return fromField.getText();
        }
/**
 * Sets the From address for the behavior.
 * @param from From address to use.
 */
        public void setFromAddress(String from) {

                fromField.setText(from);
        }
/**
 * @return The current user name.
 */
        public String getName() {

                return nameField.getText();
        }
/**
 * Sets the user name for the behavior.
 * @param name The user name to use for outgoing mail.
 */
        public void setName(String name) {

                nameField.setText(name);
        }
/**
 * @return The current Reply To address for the behavior.
 */
        public String getReplyToAddress() {

                return replyToField.getText();
        }
/**
 * Sets the Reply To address for the behavior.
 * @param reply The Reply To address for outgoing messages.
 */
        public void setReplyToAddress(String reply) {

                replyToField.setText(reply);
        }
/**
 * propertyChange() - Implements java.beans.PropertyChangeListener to 
 * modify the appropriate property in the session properties after a change
 * occurs in the corresponding component.
 *
 * @param e The PropertyChangeEvent describing the event source and info
 */
        public void propertyChange(PropertyChangeEvent e) {

                // The superclass still gets every event before the session properties are updated.
                super.propertyChange(e);

                Object eSource = e.getSource(); 
                Properties props = getSessionProperties();

                // Only events from the mapped fields are handled, and only while session
                // properties are set; earlier edits are not saved later.
                if (eSource instanceof StringDataInterface && fieldList.contains(eSource) && props != null) {

                        String key = (String) fieldList.getKey(eSource);
                        String value = ((StringDataInterface)eSource).getText();

                        // Clearing a field removes its key rather than storing an empty string.
                        if (value == null || value.length() == 0) {
                                props.remove(key);
                        } else {
                                props.put(key, value);
                        }
                }
        }
/**
 * Implementation of Customizer defined method.
 *
 * @see java.beans.Customizer#setObject
 */
        public void setObject(Object o) {

                // Null is ignored, as is any object that is not one of the three types below.
                if (o == null) {
                        return;
                }

                MessageFactoryInterface msgFactory;
                Properties props;

                if (o instanceof Properties) {

                        setSessionProperties((Properties)o);

                } else if (o instanceof ComposeMessageForm) {

                        msgFactory = ((ComposeMessageForm)o).getMessageFactory();
                        // A factory that has no properties leaves the current ones in place rather
                        // than clearing them.
                        props = msgFactory.getSessionProperties();
                        if (props != null) {
                                setSessionProperties(props);
                        }

                } else if (o instanceof MessageFactoryInterface) {

                        props = ((MessageFactoryInterface)o).getSessionProperties();
                        if (props != null) {
                                setSessionProperties(props);
                        }
                }
        }
}
