package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.plugins.publish.InitializationException;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATabbedPanel;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A property tab that provides a simple mechanism to change all basic information in a subscriber's filters by using smaller property tabs.
 */
public final class SubscriberFiltersPropertyTab extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 3258132440315737143L;

	private final static String DEFAULT_TAB_LABEL = RB.getStringResource("SubscriberFiltersPropertyTab.defaultTabLabel.txt");
	 
    private ContentSubscriberInterface _subscriber;
    /**
     * Defaults to 1 until setAttributes runs; only the value 0 changes behaviour, enabling data
     * exchange in doDataExchange.
     */
    private int                        _viewType  = 1;
    private final WATabbedPanel _tabPanel = new WATabbedPanel();
    
    /**
     * @param subscriber
     *            Bo where filters information is stored.
     * @param viewType
     *            The WDS action that invoked this tab. Must be either the value
     *            <code>WsDescriptionWizardTab.NEW_USING_WDS_WIZARD</code> or
     *            <code>WsDescriptionWizardTab.UPDATE</code>.
     * @throws IllegalArgumentException
     *             If the subscriber is <code>null</code>.
     */
    public SubscriberFiltersPropertyTab(ContentSubscriberInterface subscriber,
									    int viewType)  throws IllegalArgumentException {
    	this(subscriber, viewType, DEFAULT_TAB_LABEL);
    }
    
    public SubscriberFiltersPropertyTab(ContentSubscriberInterface subscriber,
            							int viewType, 
            							ValidateMetadataInterface validator
            							) throws InitializationException {
	    	this(subscriber, viewType, DEFAULT_TAB_LABEL, validator);
	}

    public SubscriberFiltersPropertyTab(ContentSubscriberInterface subscriber,
										int viewType, String tabTitle)
	throws IllegalArgumentException {
		// The validator-taking constructors do not chain here, so they run with the superclass
		// default prompt, no help product or topic, and no data-change listener added in this
		// constructor.
		super(RB.getStringResource("SubscriberFiltersPropertyTab.prompt.txt"));
	    setSubscriber(subscriber);
	    setAttributes(viewType, tabTitle);
	    initialize();
	    layoutWidgets();

	    // Make sure the Help system knows us.
	    setHelpProduct(HelpKeys.get("p.publish.help"));
	    // A view type of 0 is treated as the wizard flow, matching the modal-wizard check in
	    // doDataExchange; any other value gets the property-sheet help topic.
	    setHelpTopic((viewType == 0)
	                 ? HelpKeys.get("t.subscriber_filters_wizard.help")
	                 : HelpKeys.get("t.subscriber_filters.help"));

	    // Listen for data changes in the nested tabs.
	   listenForDataChangesTo(_tabPanel);
	}

	/**
	 * The validator argument is accepted but never stored or used; a null subscriber still fails
	 * in setSubscriber with IllegalArgumentException.
	 */
	public SubscriberFiltersPropertyTab(ContentSubscriberInterface subscriber,
	        int viewType, String tabTitle,
								    ValidateMetadataInterface validator
								    ) throws InitializationException {
	    setSubscriber(subscriber);
	    setAttributes(viewType, tabTitle);
	    initialize();
	    layoutWidgets();
	}
	
    /**
     * Get the help topic id for the root of the contextual help window.
     * @return String 
     */
    @Override
    public String getHelpTopic() {
        // _tabPanel is assigned at field initialization, so the null check only matters if this is
        // called from a superclass constructor, before the field has been set.
        return ((_tabPanel == null) ? super.getHelpTopic() : _tabPanel.getHelpTopic());
    }


    /**
     * Establish initial state information for the instance.
     *
     * @param viewType The WDS action that invoked this tab. Must be either the
     *                 value <code>WsDescriptionWizardTab.NEW</code> or
     *                 <code>WsDescriptionWizardTab.UPDATE</code>.
     * @param tabTitle - name of the tab. You can override the default name by
     * providing a more specific name for this tab. If no special value should
     * be given then pass in the value of DEFAULT_TAB_LABEL.
     */
    private void setAttributes(int viewType,
        					   String tabTitle) {
        setName(tabTitle);
        _viewType = viewType;
    }


    /**
     * Ensure that this instance of the filters property tab has access to a valid
     * BO for holding the filters information.
     *
     * @param subscriber The BO for storing filters information. Must not be
     *                   <code>null</code>.
     * @throws IllegalArgumentException If a valid BO is not supplied.
     */
    private void setSubscriber(ContentSubscriberInterface subscriber)
                        throws IllegalArgumentException {

        // A null subscriber is rejected so that the nested tabs built in layoutWidgets always
        // receive a subscriber.
        if (subscriber == null) {
            throw new IllegalArgumentException(com.ralnoro.services.plugins.publish.subscriber.content.RB.getStringResource("SubscriberFiltersPropertyTab.nonNullSubscriberRequired.ex.txt"));
        }
        _subscriber = subscriber;
    }


    /**
     * Inform this instance to retrieve all information from the view that it plans
     * to persist to the model instance.
     */
    public void populateStore() {

        // Only flips the populated flag once; no view data is read here, since the nested tabs
        // hold the actual fields.
        if (!isStorePopulated()) {

            setStorePopulated(true);
        }
    }


    /**
     * Make the view persist its data into the model.
     *
     * @throws MdException If the model can not be updated.
     */
    @Override
    public void moveDataToStore() throws MdException {

        // Nothing is written unless both the subscriber and the nested panel exist; each nested
        // tab persists its own fields.
        if ((_subscriber != null) && (_tabPanel != null)) {

            _tabPanel.moveDataToStore();
        }
    }


    /**
     * Inform this instance to set its view from the model data backing this
     * instance.
     *
     * @throws MdException If the model can not be queried to perform a proper
     *                     population of the view.
     */
    @Override
    public void moveDataToView() throws MdException {

        // The outer store flag is set before the nested tabs populate and refresh, so the view is
        // filled from the model in one pass.
        populateStore();

        if (_tabPanel != null) {

            _tabPanel.populateStore();
            _tabPanel.moveDataToView();
        }
    }

    /**
     * Validate the data in the view.
     *
     * @return  <code>true</code> If the data in the view represents a valid
     *          instance of the metadata model.<br>
     *          <code>false</code> if the data is not valid.
     */
    @Override
    public boolean validateData() {

        // With no nested panel the tab reports invalid rather than valid.
        boolean isValid = false;

        if (_tabPanel != null) {

            isValid = _tabPanel.validateData();
        }

        return isValid;
    }

    /**
     * Persists the view's data when moving to the next tab.
     */
    public void onNext() {
    	onTransition();
    }
    
    /**
     * Persists the view's data when moving to the previous tab.
     */
    public void onBack() {
    	onTransition();
    }

    private void onTransition(){
    	// A metadata failure during a wizard step is shown to the user and swallowed, so
    	// navigation is not blocked by it.
    	try {
    		 moveDataToStore();
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WsDescriptionWizardTab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
		// Outside the modal wizard no exchange happens, yet true is still returned so the caller
		// proceeds.
		if (_viewType == 0) {    // modal wizard
            
            if (isExchangeFromViewToModel) {

                moveDataToStore();
            } else {

                moveDataToView();
            }
        }
        return true;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WsPropertyTab#setEditable(boolean)
	 */
	@Override
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		// Editability is pushed down so the nested tabs lock or unlock together with this one.
		if(_tabPanel != null)
			_tabPanel.setEditable(isEditable);
	}


	/**
	 * This method is responsible for the visual layout of all the GUI widgets
	 * on the tab's user interface.
	 */
	protected void layoutWidgets() {
        try {
        	JPanel jPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.anchor  = GridBagConstraints.NORTHWEST;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill    = GridBagConstraints.NONE;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(5, 5, 0, 5);
			
			// Add Name Value property pane
			NameValuePropertyTab nameValuePropertyTab = new NameValuePropertyTab(_subscriber, _viewType);
			// Tabs appear in insertion order: name/value, entry, then MIME type; each is labelled
			// by its own name.
			_tabPanel.addTab(nameValuePropertyTab.getName(), nameValuePropertyTab);
			
			// Add Entry property pane
			EntryPropertyTab entryPropertyTab = new EntryPropertyTab(_subscriber, _viewType);
			_tabPanel.addTab(entryPropertyTab.getName(), entryPropertyTab);
			
			// Add MIMETYpe property pane
			MIMETypePropertyTab mimeTypePropertyTab = new MIMETypePropertyTab(_subscriber, _viewType);
			_tabPanel.addTab(mimeTypePropertyTab.getName(), mimeTypePropertyTab);
			
			// Listen to changes
			listenForDataChangesTo(_tabPanel);
			
			// Only the tabbed panel takes the extra space, filling both directions; the earlier
			// constraint values are overwritten here.
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(5, 5, 5, 5);
			jPanel.add(_tabPanel, gbc);

			setLayout(new BorderLayout());
			add(jPanel, BorderLayout.CENTER);
		} 
	    catch (IllegalArgumentException e) {

			// Assumes the exception has a cause; one thrown without a cause makes getCause()
			// return null here.
			String msg = Message.format(com.ralnoro.services.plugins.publish.subscriber.content.RB.getResources(),
            "SubscriberFiltersPropertyTab.unableToLayoutUI.ex.fmt.txt",
				                        e.getCause().getMessage());

			MessageUtil.displayMessage(msg, 2);
		}

	}

}
