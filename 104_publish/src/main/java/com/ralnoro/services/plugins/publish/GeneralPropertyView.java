package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * GeneralPropertyView provides an implementation of the General panel found in
 * the property sheet of many repository objects.  
 * <br><br>
 * <h4> New or Update View </h4>
 * The General property sheet panel may be presented in two different states:
 * the new object state (for an object that has just been created but not yet 
 * committed to the repository) or the update state (for an object that 
 * represents an existing repository object). In the update state the
 * underlying metadata is monitored for updates.
 * <br><br>
 * <h4> Delegation </h4>
 * The bulky functionality of general view actually resides in a delegate
 * {@link com.ralnoro.services.plugins.publish.NameDescriptionPanel NameDescriptionPanel};
 * this class acts as a façade on that functionality and also introduces
 * new capabilities associated with presenting the general panel in two modes.
 */
public class GeneralPropertyView extends WsDescriptionWizardTab implements InternalDataValidationInterface {

	private static final long serialVersionUID = -4575391132541863322L;

	/* This view maintains a delegate to a GeneralDetailsInterface. Data entered in
	 * the view is moved into it by moveDataToStore.
	 */
	
	private GeneralDetailsInterface	_nameDescription;
	// 0 = new object view, 1 = update view
	private int 					_viewType 					= 1; 
	private NameDescriptionPanel 	_nameDescriptionPanel 		= null;
	private boolean 				_isSetEditableEnabled 		= true;
	private boolean 				_isBeingMonitoredForUpdates = false;
	private boolean 				_isListeningForDataChanges 	= false;
	

	/**
	 * Creates a new general property view.
	 * @param nameDescription The GeneralDetailsInterface object which provides name and description information
	 * @param viewType One of the view types defined by this class
	 * @param tabImage The tab icon
	 */
	public GeneralPropertyView(GeneralDetailsInterface nameDescription, int viewType, Icon tabImage) throws IllegalArgumentException { 
		this(nameDescription, viewType, tabImage, RB.getStringResource("GeneralPropertyView.defaultTabLabel.txt"));
	}
	
	/**
	 * Creates a new general property view.
	 * @param nameDescription The GeneralDetailsInterface object which provides name and description information
	 * @param viewType One of the view types defined by this class
	 * @param tabImage The tab icon
	 * @param validateMetadata The validator for the metadata
	 */
	public GeneralPropertyView(GeneralDetailsInterface nameDescription, int viewType, Icon tabImage, ValidateMetadataInterface validateMetadata) throws IllegalArgumentException { 
		this(nameDescription, viewType, tabImage, RB.getStringResource("GeneralPropertyView.defaultTabLabel.txt"), validateMetadata);
	}

	/**
	 * Creates a new general property view.
	 * @param nameDescription The GeneralDetailsInterface object which provides name and description information
	 * @param viewType One of the view types defined by this class
	 * @param tabTitle The title of the tab to be added to the property sheet 
	 */
	public GeneralPropertyView(GeneralDetailsInterface nameDescription, int viewType, Icon tabImage, String tabTitle) throws IllegalArgumentException { 
		// Unlike the six-argument constructor, this one does not pass a wizard prompt to the
		// superclass.
		if(nameDescription == null)
			throw new IllegalArgumentException(RB.getStringResource("GeneralPropertyView.nonNullMetadataRequired.ex.txt"));
		setAttributes(viewType, tabImage, tabTitle);
		_nameDescription = nameDescription;
		// This panel is built without a validator and without the ID shown.
		_nameDescriptionPanel = new NameDescriptionPanel(nameDescription);

		setHelpProduct(HelpKeys.get("p.publish.help"));
		
		initialize();
		layoutWidgets();
	}
	
	/**
	 * Creates a new general property view.
	 * @param nameDescription The GeneralDetailsInterface object which provides name and description information
	 * @param viewType One of the view types defined by this class
	 * @param tabTitle The title of the tab to be added to the property sheet 
	 */
	public GeneralPropertyView(GeneralDetailsInterface nameDescription, int viewType, Icon tabImage, String tabTitle, ValidateMetadataInterface validateMetadata) throws IllegalArgumentException { 
		this(nameDescription, viewType, tabImage, tabTitle, validateMetadata, false);
	}

	/**
	 * Creates a new general property view.
	 * @param nameDescription The GeneralDetailsInterface object which provides name and description information
	 * @param viewType One of the view types defined by this class
	 * @param tabTitle The title of the tab to be added to the property sheet 
	 */
	public GeneralPropertyView(GeneralDetailsInterface nameDescription, int viewType, Icon tabImage, String tabTitle, ValidateMetadataInterface validateMetadata, boolean isShowingId) throws IllegalArgumentException { 
		super(RB.getStringResource("GeneralPropertyView.wizardPrompt.txt"));
		if(nameDescription == null)
			throw new IllegalArgumentException(RB.getStringResource("GeneralPropertyView.nonNullMetadataRequired.ex.txt"));
		setAttributes(viewType, tabImage, tabTitle);
		_nameDescription = nameDescription;
		_nameDescriptionPanel = new NameDescriptionPanel(nameDescription, isShowingId, false, validateMetadata);

		setHelpProduct(HelpKeys.get("p.publish.help"));
		
		initialize();
		layoutWidgets();	
	}
	
	/* Internal general properties. */
	private void setAttributes(int viewType, Icon tabImage, String tabTitle) throws IllegalArgumentException {
		setName(tabTitle);
		_viewType = viewType;
	}

	public void populateStore() throws MdException {
		// The store is filled only once; later calls do nothing until something resets the
		// populated flag.
		if (!isStorePopulated()) {
			_nameDescriptionPanel.populateStore();
			setStorePopulated(true);
		}
	}
	
	public final boolean doDataExchange(boolean bFromViewToModel) throws MdException {
		if(bFromViewToModel)
			moveDataToStore();
		else
			moveDataToView();
		return true;
	}
	
	public final void moveDataToStore() throws MdException {
		if (_nameDescriptionPanel != null)
			_nameDescriptionPanel.moveDataToStore();
	}

	public final void moveDataToView() throws MdException {
		// The store must be filled before the panel copies its data into the view.
		populateStore(); // make sure that the store is populated
		
		// Any viewType other than 0 or 1 matches no case, so the view is never updated.
		switch(_viewType) {
		case 0: // new object view
			updateView();
			break;
		case 1: // update view
			// The monitor is started at most once per view, however often data is moved to the
			// view. Only viewType 1 gets one.
			if(!_isBeingMonitoredForUpdates) {
				_isBeingMonitoredForUpdates = true;
				new UpdateMetadataMonitor(_nameDescription.getMetadata(), this).start();
			}
			updateView();
			break;
		}
	}
	
	public void updateView() throws MdException {
		_nameDescriptionPanel.moveDataToView();
		
		// The listener is registered only once, so repeated updates do not stack duplicate change
		// events.
		if(!_isListeningForDataChanges) {
			listenForDataChangesTo(_nameDescriptionPanel);
			_isListeningForDataChanges = true;
		}
	}

	public final boolean hasDataChanged() {
		boolean hasDataChanged = false;
		if (_nameDescriptionPanel != null)
			hasDataChanged = _nameDescriptionPanel.hasDataChanged();
		return hasDataChanged;
	}
	
	public boolean validateData() {
		return validateDataInternal(true);
	}

	/**
	 * The warning flag is ignored, and validation reports false when there is no panel.
	 */
	public boolean validateDataInternal(boolean bEnableWarningDialog) {
		boolean isValid = false;
		if (_nameDescriptionPanel != null)			
			isValid = _nameDescriptionPanel.validateData();
		return isValid;
	}
	
	/******** 
	 * WizardTab Overrides (Wizard integration)
	 ********/
	
	public void onNext() {
		onTransition();
	}
	
	public void onBack() {
		onTransition();
	}
	
	/**
	 * When wizard transitions occur, make sure the temporarily cached data gets
	 * pushed into the GeneralDetails instance.
	 */
	private void onTransition() {
		try {
			moveDataToStore();			
		} catch (MdException ex) {
			// A store failure during a wizard step is shown to the user but does not stop the
			// transition.
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing"); //$NON-NLS-1$
		}
	}
	
	/******** Overriding Of Edit/View ************/
	/**
	 * Delegate edit/view selection to child panels.
	 */
	public void setEditable(boolean isEditable) {
		if (_isSetEditableEnabled){
			super.setEditable(isEditable);
			if (_nameDescriptionPanel != null) {
				_nameDescriptionPanel.setEditable(isEditable);
			}
		}
	}
	
	/**
	 * Delegate edit/view selection to child panels and set whether
	 * later edit/view changes are still allowed.
	 * @param isEditable   
	 * @param isSetEditableEnabled
	 */
	public void setEditable(boolean isEditable, boolean isSetEditableEnabled) {
		// Passing false for isSetEditableEnabled locks the editable state, and every later
		// setEditable call is ignored.
		if (_isSetEditableEnabled){
			setEditable(isEditable);
			_isSetEditableEnabled = isSetEditableEnabled;
		}
	}
	
	protected void layoutWidgets() {
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.weighty = 1.0;
		gc.weightx = 1;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(0, 0, 0, 0);		
		bodyPanel.add(_nameDescriptionPanel, gc);
		
	    this.setLayout(new BorderLayout());
	    // Placing the panel in NORTH keeps it at its preferred height instead of letting it
	    // stretch.
	    this.add(bodyPanel, BorderLayout.NORTH);	
	}
}
