package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
* This wizard tab is shown for the Service Component of the EventBrokerService.
*  It allows the user to designate the default event to associate with incoming
*  unstructured messages.
*/
public class DefaultsPropertyTab extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 4050484512775418673L;

	private static final int NUM_COLUMNS_EVENT_TEXT = 20;

    protected transient ServiceComponent _serviceComponent;
    
    protected int _viewType = 1;

	protected JLabel _eventLabel;
	
	protected WATextField _eventText;
    
    /**
     * Constructor
     *  
     * @param	metadata	The CMetadata for the service component.
     **/
    public DefaultsPropertyTab(CMetadata metadata)
    {
    	// View type 1 selects the general services help product; 0 selects the new-service help
    	// product.
    	this(metadata, 1);
    }

    /**
     * Constructor
     * <p>
      *
     * @param metadata 	The CMetadata for the object.
     * @param viewType	Determines what type of page is being displayed.		
	 **/
    public DefaultsPropertyTab(CMetadata metadata, int viewType)
    {
    	super(RB.getStringResource("DefaultsPropertyTab.WizardTitle.txt"));
    	// The metadata must be a ServiceComponent, otherwise this cast throws ClassCastException.
    	_serviceComponent = (ServiceComponent)metadata;
    	_viewType = viewType;
    	
        /* Set the help product and topic on the tab so that "Help" may be
         * invoked when this tab is active */
        setHelpProduct(HelpKeys.get((_viewType == 0) ?
									"p.newservice.help" : 
									"p.services.help"));
		setHelpTopic(HelpKeys.get("t.ebrokerdefaults.help"));

		initialize();
		// layout the GUI components on this tab
		layoutWidgets();
    }

	/**
	 * Initialize the GUI components for this panel
	 **/
	public void initialize()
	{
        this.setName(RB.getStringResource("DefaultsPropertyTab.tabName.txt"));
        
		String strLine = RB.getStringResource("DefaultsPropertyTab.event.label.txt");
		int idx = Util.getDisplayedMnemonicIndex(strLine); 
		_eventLabel = new JLabel(Util.getLabelWithoutMnemonic(strLine));
		if (idx > -1)
					_eventLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(strLine));
		
		_eventText = new WATextField();
		_eventLabel.setLabelFor(_eventText);		
		_eventText.setToolTipText(RB.getStringResource("DefaultsPropertyTab.event.tooltip.txt"));
		_eventText.setColumns(NUM_COLUMNS_EVENT_TEXT);
	}

	/**
	 * Lays out the GUI components on the this panel.
	 **/
	protected void layoutWidgets()
	{
		JPanel allPanel = new JPanel(new GridBagLayout());
		int gridY = 0;
		
        WAPanel defaultsPanel = new WAPanel();
        defaultsPanel.setLayout(new GridBagLayout());
        defaultsPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("DefaultsPropertyTab.Defaults.border.label.txt")));

        defaultsPanel.add(_eventLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        defaultsPanel.add(_eventText,	new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));	
        // Grid width 0 with weight 1.0 lets this empty label absorb extra width, keeping the text
        // field at its fixed column count.
        defaultsPanel.add(new JLabel(), new GridBagConstraints(2, 0, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        
        allPanel.add(defaultsPanel, new GridBagConstraints(0, gridY++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		// This filler takes all vertical space so the defaults panel stays at the top.
		allPanel.add(new JPanel(), new GridBagConstraints(0, gridY, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
        
		setLayout(new BorderLayout());
		add(allPanel, BorderLayout.CENTER);
	}

    /**
     * Verifies that the data entered on this panel is valid.
     * @return           always true.
     **/
    public  boolean validateData()
    {
		return true;
    }

    /**
     * Exchanges model data with the GUI and vice versa.
     * <p>
     * @param bSaveToModel  true if data should be transfered from the GUI to the model, false
     * means transfer data from the model to the GUI
     * @return boolean  always true
     */
    public boolean doDataExchange(boolean bSaveToModel)
		throws MdException, RemoteException
    {
    	if(bSaveToModel)
    	{
    		moveDataToStore();
    	}
    	else
    	{
    		// The store is marked populated before the view is filled.
    		populateStore();
    		moveDataToView();
    	}
    	return true;
    }

    /**
     * Marks the store as populated.
     */
    public void populateStore()
    {
		if (!isStorePopulated())
		{
			setStorePopulated(true);
    	}    	
    }


    /**
    * Moves data from the model to the GUI components.
     */  
    public void moveDataToView() throws MdException, RemoteException
    {
		String eventName = getPropertyValue("DEFAULT_EVENT"); 
		if (eventName != null)
		{
			_eventText.setText(eventName);
		}
		else
		{
			// When no DEFAULT_EVENT property exists, one is created with an empty default and a
			// VARCHAR type, so later reads and writes find it.
			_eventText.setText("");
	
		    // create the property since it does not exist yet
	        MdObjectStore objStore = (MdObjectStore)_serviceComponent.getObjectStore();
	        String reposID = _serviceComponent.getRepositoryID();
	        // The new objects are created in the service component's object store and repository
	        // so they are saved together with it.
	        Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
			property.setName("Foundation Services: EBS DEFAULT_EVENT Property");
			property.setDesc("Used by EventBrokerService to associate unstructured incoming messages with a default event.");
	        property.setPropertyName("DEFAULT_EVENT");
	        property.setDefaultValue(_eventText.getText());

			// add the property into the service component
	        _serviceComponent.getProperties().add(property);
	
		    // create a string property type
	        PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "String", "PropertyType", reposID, null);
	        type.setSQLType(Types.VARCHAR);

			// add the property type into the newly create property
			property.setOwningType(type); 
		}

		
	 	// listen for changes to the text field
		_eventText.getDocument().addDocumentListener( 
				new DocumentListener() {
					public void changedUpdate(DocumentEvent e){ setDataChanged(true);	}
					public void insertUpdate(DocumentEvent e){ setDataChanged(true);	}
					public void removeUpdate(DocumentEvent e){setDataChanged(true);	}
				}
			);
   }

    /**
     * Moves data from the view to the model.
     * Ensures that if data is changed when exiting a panel that it is written to metadata
     * <p>
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
    	// Nothing is written unless the text was edited since the last save.
    	if (hasDataChanged())
		{
    	    String currentVal = getPropertyValue("DEFAULT_EVENT");
    	    String newVal = _eventText.getText().trim();    	    
			// currentVal may be null, in which case any trimmed text, including empty, counts as
			// new.
			if (!newVal.equals(currentVal))
			{
    	    	setPropertyValue("DEFAULT_EVENT", newVal);
    	    }
			// The flag is cleared even when the value was unchanged, so the next save writes only
			// after a further edit.
			setDataChanged(false);
		}
    }

    /**
     * Called when next button is pressed.  We make sure that the model is updated before the next tab is loaded
     * <p>
     **/
    public void onNext()
    {
    	onTransition();    	
    }

    /**
     * Called when back button is pressed.  We make sure that the model is updated before the previous tab is loaded
     * <p>
     **/
    public void onBack()
    {
    	onTransition();    	
    }

    /**
     * Performs operations common to either the back or next tabs 
     **/  
	private void onTransition()
	{
	    try
	    {
	    	moveDataToStore();
		}catch (MdException e){
			// Errors are shown to the user but do not stop the tab change.
			MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		}catch (RemoteException e){
			MessageUtil.displayRemoteExceptionMessage(e);
		}
	}
	
	/**
	 * Returns the default of the first property with this name, or null when none matches.
	 */
	private String getPropertyValue(String name) throws MdException, RemoteException
	{
		String result = null;
		Property property = null;
		
		Iterator it = _serviceComponent.getProperties().iterator();
		while (it.hasNext())
		{
			property = (Property)it.next();
			if (property.getPropertyName().equals(name))
			{
				result = property.getDefaultValue();
				break;
			}
		}
		
		return result;
	}

	/**
	 * Does nothing when no property has this name; moveDataToView() creates it first to avoid
	 * that.
	 */
	private void setPropertyValue(String name, String value) throws MdException, RemoteException
	{
		Property property = null;
		
		Iterator it = _serviceComponent.getProperties().iterator();
		while (it.hasNext())
		{
			property = (Property)it.next();
			if (property.getPropertyName().equals(name))
			{
				property.setDefaultValue(value);
				break;
			}
		}
	}
}
