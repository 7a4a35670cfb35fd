package com.ralnoro.mail;

import com.ralnoro.awt.CheckBox;
import com.ralnoro.awt.TextField;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;
import com.ralnoro.visuals.TabFolder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.util.Properties;

import javax.mail.Authenticator;

/**
 * The ServerOptionsFolder provides a simple properties interface for
 * specifying a default mail host to the message factory.
 *
 * @As.Title ServerOptionsFolder
 * @As.Description The ServerOptionsFolder edits the session properties of a message factory
 * to allow at-run-time customizations of the default mail server.
 *
 * @As.RelatedClass MimeMessageFactory
 * @As.RelatedClass ComposeMessageForm
 */
public class ServerOptionsFolder extends TabFolder
    implements Customizer, ItemListener
{

    // resource bundle key
    public static final String RB_KEY = "ServerOptionsFolder.";

    protected Properties sessionProperties;

    // all the fields that represent the available message properties
    protected AssociationList  fieldList;

    // optionally require that the user authenticate.
    protected CheckBox         authenticatorRequired;

    // the host address.
    protected StringDataInterface hostField;

    // the host label
    protected LabelView        hostLabel;
    protected Container        hostContainer;

    // the default or specifed authenticator
    protected Authenticator    authenticator;

    // the factory
    protected MessageFactoryInterface msgFactory;
    
    public ServerOptionsFolder()
    {
    }

    /**
     * Construct a new ServerOptionsFolder with the specified text label for its
     * tab.
     */
    public ServerOptionsFolder(String tabText)
    {
        super(tabText);
    }

    /**
     * Sets up default values.
     */
    public void setDefaultValues()
    {
        super.setDefaultValues();
        createComponents();
        layoutComponents();
        setText(RB.getStringResource(RB_KEY, "tabText.txt"));
    }

    /**
     * initializes the GUI components.
     */
    protected void createComponents()
    {
        // associate components w/ field names
        fieldList = new AssociationList();

        hostContainer  = new com.ralnoro.awt.Container(); 
        // default simple one-line test field
        hostField = new TextField(); // fields property
        hostLabel = new LabelView();

        ((TextField)hostField).setColumns(20);
        hostLabel.setText(RB.getStringResource(RB_KEY, "hostLabel.txt"));
        // The key is the session property this field edits; initFields and propertyChange look the
        // property up by this key.
        fieldList.set("mail.host", hostField);
        Util.addPropertyChangeListener(hostField, this);
        
        // optionally require the user to authenticate
        authenticatorRequired = new CheckBox();

        authenticatorRequired.setText(RB.getStringResource(RB_KEY,
            "authenticationRequired.txt"));

        // Stays disabled until setObject links a MimeMessageFactory.
        authenticatorRequired.setEnabled(false);
        authenticatorRequired.addItemListener(this);
    }
    
    /**
     * layout the GUI components.
     */
    protected void layoutComponents()
    {        
        // layout     
        setInsets(new Insets(5, 5, 5, 5));

        // put components into layout
        setLayout(new AutoSizingGridLayout(3, 1, 5, 5, true, false, true));

        // put host label and field into a subcontainer
        hostContainer.setLayout(new AutoSizingGridLayout(1, 2, 5, 0, true, false, true));

        hostContainer.add(hostLabel);
        hostContainer.add((Component)hostField);

        // add subcontainer to mail aspects tab
        add(hostContainer);

        // add the authenticatorRequired
        add(authenticatorRequired);
    }

    /**
     * Get the session properties.
     * @return java.util.Properties
     */
    public Properties getSessionProperties()
    {
        return sessionProperties;
    }

    /**
     * Set the properties to use when creating a new Session.
     * @param properties The Properties.
     */
    public void setSessionProperties(Properties properties)
    {
        if (sessionProperties != properties)
        {
            Properties oldProperties = sessionProperties;
            sessionProperties = properties;
            // Fires under the name "properties", not "sessionProperties".
            firePropertyChange("properties", oldProperties, sessionProperties);

        }

        // Fields are refreshed even when the same object is set again, to pick up changed values.
        if (sessionProperties != null)
            initFields();
    }

    /**
     * Responds to an ItemStateChanged event from a check box. The user can require an authenticator.
     * @param event The ItemEvent.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == authenticatorRequired &&
            msgFactory != null)
        {
            // Assumes session properties were set; a null here throws when a MimeMessageFactory is
            // linked.
            Properties props = getSessionProperties();
            if (authenticatorRequired.isSelected())
            {
                if (msgFactory instanceof MimeMessageFactory)
                    props.put(MimeMessageFactory.AUTHENTICATOR_REQUIRED,
                        "true");
                // The authenticator is made once and reused when the box is checked again.
                if (authenticator == null)
                    authenticator = newAuthenticator();
                msgFactory.setAuthenticator(authenticator);
            }
            else
            {
                if (msgFactory instanceof MimeMessageFactory)
                    props.remove(MimeMessageFactory.AUTHENTICATOR_REQUIRED);
                msgFactory.setAuthenticator(null);
            }
        }
    }

    /**
     * Creates the authenticator used when authentication is required.
     */
    protected Authenticator newAuthenticator()
    {
        // Passes a new unshown Frame as the owner for the authenticator's prompts.
        return new UserInfoAuthenticator(new Frame());
    }

    /**
     * Initializes the options manager based on properties avaliable from the message factory.
     */
    public void initFields()
    {
        Properties props = getSessionProperties();

        for (int i = 0; i < fieldList.count(); i++)
        {

            String key = (String)fieldList.getKey(i);

            String value = (String)props.get(key);

            // Properties missing from the map leave the field text as it is.
            if (value != null)
                ((StringDataInterface)fieldList.get(i)).setText(value);
        }
    }

    public String getServerHost()
    {
        return  hostField.getText();
    }

    public void setServerHost(String host)
    {
        hostField.setText(host);
    }
       
    /**
     * Respond to property change events from field components.
     * Look up session property names from
     * the fieldList and associates components with properties.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        super.propertyChange(e);

        Object eSource = e.getSource();
        String propertyName = e.getPropertyName();

        Properties props = getSessionProperties();
        
        if (eSource instanceof StringDataInterface &&
            fieldList.contains(eSource) &&
            props != null)
        {
            // find the session property for this field
            String key = (String)fieldList.getKey(eSource);
            String value = ((StringDataInterface)eSource).getText();
            
            // mail properties cannot have null values.
            if (value == null || value.length() == 0)
            {
                // Properties cannot hold null values, so an empty field removes the key.
                props.remove(key);
            }
            else
            {
                props.put(key, value);
            }

            if (eSource == hostField)
                firePropertyChange("serverHost", e.getOldValue(), value);
        }
    }

    /**
     * Links the folder to the session properties it edits.
     * @param bean The bean to set. May be a Properties, a ComposeMessageForm or a MessageFactoryInterface.
     */
    public void setObject(Object bean)
    {
        if (bean == null)
        {
            return;
        }
        else if (bean instanceof Properties)
        {
            setSessionProperties((Properties)bean);
        }
        else if (bean instanceof ComposeMessageForm)
        {
            // Assumes the compose form has a message factory; a null factory throws here.
            msgFactory = 
                ((ComposeMessageForm)bean).getMessageFactory();
            Properties props = msgFactory.getSessionProperties();
            if (props != null)
                setSessionProperties(props);

        }
        else if (bean instanceof MessageFactoryInterface)
        {
            msgFactory = (MessageFactoryInterface)bean;
            Properties props = ((MessageFactoryInterface)bean).getSessionProperties();
            if (props != null)
                setSessionProperties(props);
        }

        // now enable or disable the authenticatorRequired field.
        if (msgFactory != null)
        {
            authenticator = msgFactory.getAuthenticator();
            if (authenticator != null)
                authenticatorRequired.setSelected(true);
            else
                authenticatorRequired.setSelected(false);

            if (msgFactory instanceof MimeMessageFactory)
                authenticatorRequired.setEnabled(true);
        }
    }
}
