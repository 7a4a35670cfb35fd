package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataexplorer.commands.FileSelectorCommand;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.HttpInformationServicesSelectorFactory;
import com.ralnoro.servlet.tbeans.dataselectors.SelectorContainerKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorContainerStyleKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * This is the panel that customize the visual data exploration viewer
 */
public class VisualDataExplorerCustomizerPanel extends SelectorPanel implements ContentsChangedListener,
		VisualDataExplorerCustomizerPanelStyleKeysInterface, 
		VisualDataExplorerCustomizerPanelKeysInterface,
		SelectorContainerStyleKeysInterface, 
		SelectorContainerKeysInterface {
	
	private Form fileForm; 
	
	// check box to decide if empty data should be displayed.
	protected CheckBox suppressEmptyDataCheckBox;

	// check box to decide if the paths with all unused member be displayed
	protected CheckBox showAllMemberCheckBox = null;
	
	// the data model for layout combobox
	protected DefaultComboBoxModel layoutTypeModel;
	
	// label for the data applied and viewer applied to the VDE.
	protected Label dataAndViewerLabel;

	// label and radio buttons for the starting data exploration
	protected Label startingDataExplorationLabel;
	protected Radio startingDataExplorationRadio;
	
	// List model for the starting data exploration radio buttons.
	private DefaultListModel startingDataExplorationModel;
	private Item useDefaultItem;
	private Item noneItem;
	private Item mostRecentItem;
	private Item selectedItem;
	
	private Object selectedDEPath;
	private Object errorMessage;
	
	protected TextEntry dataExplorationPathEntry;
	protected Button browseButton;
	private String browseURL;
	
	protected Label layoutTypeLabel;
	protected ChoiceBox layoutTypeChoiceBox;
	
	protected String sideBySideLayout;
	protected String topToBottomLayout;
	
	private HttpInformationServicesSelectorFactory factory;
	
	protected TextEntry columnsText;
	/**
	 * default style map for all dataselector features
	 */
	private static final HashMap defaultStyleMap = new HashMap();
	
	/**
	 * style used to draw the container of this dataselector
	 */
	private static final ImmutableStyleInfo containerStyle = new ImmutableStyleInfo(
			"dataSelectorPanelContainer");

	/**
	 * style used to draw the check box's label
	 */
	private static final ImmutableStyleInfo checkBoxLabelStyle = new ImmutableStyleInfo(
			"selectorCheckBoxLabel");
	

	/**
	 * style used to draw the layout style choice box
	 */
	private static final ImmutableStyleInfo layoutTypeChoiceBoxStyle = new ImmutableStyleInfo(
			"selectorChoice visualDataExplorerCustomizerLayoutChoiceBox");
	
	/**
	 * style used to draw the Label
	 */
	private static final ImmutableStyleInfo labelStyle = new ImmutableStyleInfo(
		"selectorLabel");
	
	/**
	 * style used to draw the Radio
	 */
	private static final ImmutableStyleInfo radioStyle = new ImmutableStyleInfo(
		"selectorRadio");
	
	private static final ImmutableStyleInfo radioLabelStyle = new ImmutableStyleInfo(
		"selectorRadioLabel");

	/**
	 * style used to draw the text entry
	 */
	private static final ImmutableStyleInfo textEntryStyle = new ImmutableStyleInfo(
		"fullWidth selectorTextEntry");

	/**
	 * style used to draw the button
	 */
	private static final ImmutableStyleInfo buttonStyle = new ImmutableStyleInfo(
		"selectorButton");
	
	/**
	 * sets up the default style map used to draw the components in this panel
	 */
	private static synchronized void setupDefaultStyleMap() {
		// Filled only once; the method is synchronized so concurrent first constructions do not
		// fill the shared static map twice.
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_CONTAINER", containerStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_SUPPRESS_EMPTY_DATA_CHECKBOX",checkBoxLabelStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_SHOW_ALL_MEMBER_CHECKBOX",checkBoxLabelStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_LAYOUT_CHOICEBOX",layoutTypeChoiceBoxStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_DATA_AND_VIEW_LABEL",labelStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_LABEL",labelStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_DATA_EXPLORATION_PATH_ENTRY",textEntryStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_BROWSE_BUTTON",buttonStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO",radioStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO_LABEL",radioLabelStyle);
		}
	}
	
	/**
	 * Constructor.
	 * @param selector the selector this panel is assigned to
	 */
	public VisualDataExplorerCustomizerPanel(AbstractSelectorContainer selector) {
        // A null selector only gets the default logger here, and setId below is skipped for it.
        if (selector == null) {
            log = setupLogger(null);
        }
        else {
            setupLoggerFromRequest(selector.getRequest());
        }
		setSelector(selector);

		setupDefaultStyleMap();
		// Installing the defaults before components are built lets the style lookups for the radio
		// below resolve to the default styles.
		MapWithDefaults stylemap = (MapWithDefaults)getStyleMap();
		stylemap.setDefaultMap(defaultStyleMap);
		
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		
		if (selector != null) {
			setId(selector.getId() + "_panel");
		}
		
		suppressEmptyDataCheckBox = new CheckBox();
		suppressEmptyDataCheckBox.setId(getId() + "_suppressEmptyDataCheckBox");
		suppressEmptyDataCheckBox.getStyleMap().put("CHECKBOX_LABEL", checkBoxLabelStyle);
		suppressEmptyDataCheckBox.setValue("suppressEmptyData");
		setComponent("SUPPRESS_EMPTY_DATA_CHECKBOX", suppressEmptyDataCheckBox);
		
		showAllMemberCheckBox = new CheckBox();
		showAllMemberCheckBox.setId(getId() + "_showAllMemberCheckBox");
		showAllMemberCheckBox.getStyleMap().put("CHECKBOX_LABEL", checkBoxLabelStyle);
		showAllMemberCheckBox.setValue("showAllMember");
		setComponent("SHOW_ALL_MEMBER_CHECKBOX", showAllMemberCheckBox);
		
		dataAndViewerLabel = new Label();
		dataAndViewerLabel.setId(getId() + "_dataAndViewLabel");
		dataAndViewerLabel.setStyleInfo(labelStyle);
		setComponent("DATA_AND_VIEWER_LABEL", dataAndViewerLabel);
		
		layoutTypeLabel = new Label();
		layoutTypeLabel.setId(getId() + "_layoutTypeLabel");
		layoutTypeLabel.setStyleInfo(checkBoxLabelStyle);
		setComponent("LAYOUT_TYPE_LABEL", layoutTypeLabel);
		
		layoutTypeChoiceBox = new ChoiceBox();
		layoutTypeChoiceBox.setVisible(true);
		layoutTypeChoiceBox.setEnabled(true);
		layoutTypeChoiceBox.setId(getId() + "_layoutTypeChoice");
		layoutTypeChoiceBox.setStyleInfo(layoutTypeChoiceBoxStyle);
		setComponent("LAYOUT_TYPE_CHOICEBOX", layoutTypeChoiceBox);

		startingDataExplorationLabel = new Label();
		startingDataExplorationLabel.setId(getId() + "_startingDataExplorationLabel");
		startingDataExplorationLabel.setStyleInfo(labelStyle);
		setComponent("STARTING_DATA_EXPLORATION_LABEL", startingDataExplorationLabel);

		startingDataExplorationRadio = new Radio();
		startingDataExplorationRadio.setVisible(true);
		startingDataExplorationRadio.setEnabled(true);
		startingDataExplorationRadio.setId(getId() + "_startingDataExploration");
		startingDataExplorationRadio.getStyleMap().put("RADIO_BOX", (StyleInfo)getStyleMap().get("VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO"));
		startingDataExplorationRadio.getStyleMap().put("RADIO_LABEL", (StyleInfo)getStyleMap().get("VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO_LABEL"));
		setComponent("STARTING_DATA_EXPLORATION_RADIO", startingDataExplorationRadio);

		dataExplorationPathEntry = new TextEntry();
		// Path entry and browse button start disabled; write() enables them only when the profile
		// selects a specified data exploration.
		dataExplorationPathEntry.setEnabled(false);
		dataExplorationPathEntry.setId(getId() + "_dataExplorationPath");
		dataExplorationPathEntry.setStyleInfo(textEntryStyle);
		setComponent("DATA_EXPLORATION_PATH_TEXT_ENTRY", dataExplorationPathEntry);

		browseButton = new Button();
		browseButton.setId(getId()+"_browseButton");
		browseButton.setEnabled(false);
		setComponent("BROWSE_BUTTON", browseButton);

		// Both calls are needed: calling the overridable setLocaleDependentProperties from the
		// constructor would run subclass code early, so the private version is called directly.
		super.setLocaleDependentProperties(getLocale());
		_setLocaleDependentProperties(getLocale());
	}
	
	/**
	 * Default constructor.
	 */
	public VisualDataExplorerCustomizerPanel() {
		this(null);
	}
	
	/**
	 * Once the locale is set, make sure all of the text properties are translated
	 * to the target locale.
	 * 
	 * @param locale	the locale that this panel should use to display components.
	 */
	protected void setLocaleDependentProperties(Locale locale) {
		super.setLocaleDependentProperties(locale);
		_setLocaleDependentProperties(locale);
	} 

	/**
	 * Reads each component back from the component map rather than trusting the fields, so
	 * replacements set through setComponent are the ones translated. The layout choice box is read
	 * from its field instead and must already exist.
	 */
	private void _setLocaleDependentProperties(Locale locale) {
		suppressEmptyDataCheckBox = (CheckBox)getComponent("SUPPRESS_EMPTY_DATA_CHECKBOX");
		suppressEmptyDataCheckBox.setText(RB.getStringResource(RB_KEY,"suppressEmptyData.txt", locale));
		
		showAllMemberCheckBox = (CheckBox)getComponent("SHOW_ALL_MEMBER_CHECKBOX");
		showAllMemberCheckBox.setText(RB.getStringResource(RB_KEY,"showAllMember.txt", locale));
		
		layoutTypeLabel = (Label)getComponent("LAYOUT_TYPE_LABEL");
		layoutTypeLabel.setText(RB.getStringResource(RB_KEY,"layoutType.txt", locale));
		
		dataAndViewerLabel = (Label)getComponent("DATA_AND_VIEWER_LABEL");
		dataAndViewerLabel.setText(RB.getStringResource(RB_KEY,"dataAndViewBorder.txt", locale));
		
		startingDataExplorationLabel = (Label)getComponent("STARTING_DATA_EXPLORATION_LABEL");
		startingDataExplorationLabel.setText(RB.getStringResource(RB_KEY,"dataExplorationBorder.txt", locale));

		startingDataExplorationRadio = (Radio)getComponent("STARTING_DATA_EXPLORATION_RADIO");
		// A new radio model and new Item objects are built per locale change; write() removes
		// useDefaultItem by identity, so it must work against the items of the current model.
		startingDataExplorationRadio.setModel(getStartingDataExplorationModel(locale));
		
		browseButton = (Button)getComponent("BROWSE_BUTTON");
		browseButton.setLabel(RB.getStringResource(RB_KEY,"browse.txt", locale));
		
		// These translated strings are also the selection values used in write(), so the model
		// entries and the selected item always come from the same locale.
		topToBottomLayout = RB.getStringResource(RB_KEY,"oneColumnLayoutType.txt", locale);
		sideBySideLayout = RB.getStringResource(RB_KEY,"twoColumnsLayoutType.txt", locale);
		layoutTypeModel= new DefaultComboBoxModel(
			new Object[] { topToBottomLayout, sideBySideLayout });
		layoutTypeChoiceBox.setModel(layoutTypeModel);
	}
	
	/**
	 * Order of the items is the order of the radio buttons. The second argument of each Item is
	 * the value matched against the profile attribute
	 * "VisualDataExplorer.StartingDataExploration".
	 */
	private ListModel getStartingDataExplorationModel(Locale locale) {
		startingDataExplorationModel = new DefaultListModel();
		useDefaultItem = new Item(RB.getStringResource(RB_KEY,"useDefaultDE.txt", locale), "useDefaultDataExploration");
		noneItem = new Item(RB.getStringResource(RB_KEY,"noDE.txt", locale), "useNoDefaultDataExploration");
		mostRecentItem = new Item(RB.getStringResource(RB_KEY,"mostRecentDE.txt", locale), "useMostRecentlyUsedDataExploration");
		selectedItem = new Item(RB.getStringResource(RB_KEY,"selectedDE.txt", locale), "useSpecifiedDataExploration");
		
		startingDataExplorationModel.addElement(useDefaultItem);
		startingDataExplorationModel.addElement(noneItem);
		startingDataExplorationModel.addElement(mostRecentItem);
		startingDataExplorationModel.addElement(selectedItem);
		return startingDataExplorationModel;
	}

	/**
	 * Assigns the request parameter names of the input components, based on the
	 * name of the action provider.
	 * @param request	the HttpServletRequest object
	 * @throws IOException
	 */
	private void processRequestParameters(HttpServletRequest request) throws IOException {

		// Use the actionProvider to get the assigned parameter names of the related components
		HttpActionProvider ap = getActionProvider();
		suppressEmptyDataCheckBox.setName(ap.getName() + "_suppressEmptyData");
		showAllMemberCheckBox.setName(ap.getName() + "_showAllMember");
		layoutTypeChoiceBox.setName(ap.getName() + "_layoutType");
		startingDataExplorationRadio.setName(ap.getName()+ "_startingDataExploration");
		dataExplorationPathEntry.setName(ap.getName() + "_dataExplorationPath");
	}

	/**
	 * Write the HTML for the panel.
	 * <p>
	 * This is a panel that will display multiple widgets for 
	 * user input from the settings of the VisualDataExplorer.
	 *
	 * @param	out	a PrintWriter from the HttpServletResponse
	 * @throws IOException
	 */
	public void write(PrintWriter out) throws IOException {

		// Hidden panels write nothing but still release resources, as the visible path does at the
		// end.
		if (!this.isVisible()) {
			cleanUpResources();
			return;
		}
		
		try {
			processRequestParameters(getRequest());
		} catch (IOException io) {
            if ( log.isErrorEnabled() ) {
                log.error("Exception", io); 
            }
		}
		
		//Initialize the selected values for all components from the model
		Object selectorModel = getSelectorModel();
		VisualDataExplorer vde = null;
		if (selectorModel instanceof VisualDataExplorer) {
			vde = (VisualDataExplorer) selectorModel;
			Object dataViewer = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
			if (dataViewer instanceof DataViewer) {
				DataViewer dv = (DataViewer)dataViewer;
				int layoutStyle = vde.getLayoutStyle();
				// layout style 10 is the side by side layout
				if (layoutStyle == 10) {
					this.layoutTypeChoiceBox.setSelectedItem(sideBySideLayout);
				} else {
					this.layoutTypeChoiceBox.setSelectedItem(topToBottomLayout);
				}
				//The default value of the "Show all member" should be disable.
				showAllMemberCheckBox.setEnabled(false);

				if (dv.isModelValid()) {
					BusinessQueryProviderInterface provider = null;
					boolean olap = vde.isOLAP();
					if (olap) {
						provider = dv.getOLAPBusinessQueryAdapter();
					} else {
						provider = dv.getRelationalBusinessQueryAdapter();
					}
					if (provider != null) {
						BusinessQuery bq = provider.getBusinessQuery();
						//For OLAP only, not relational(from TD.)
						//the queryProperty of bq for EXCLUDE_EMPTY_DATA should only be set for OLAP source
						//The checkBox should be disabled if the action(of queryProperty, for EXCLUDE_EMPTY_DATA) is not supported or not set.
						//Therefore, for relational source, since the action(of queryProperty, for EXCLUDE_EMPTY_DATA) for relational sources from TD. 
						//is not supported for TD., it is disabled.
						if (olap && bq.isActionSupported(BusinessQueryActionType.PROPERTY_EXCLUDE_EMPTY_DATA)) {
							if (bq.getQueryProperty(BusinessQueryProperty.EXCLUDE_EMPTY_DATA)) {
								suppressEmptyDataCheckBox.setSelected(true);
							} else {
								suppressEmptyDataCheckBox.setSelected(false);
							}
						}else{
							suppressEmptyDataCheckBox.setEnabled(false);
						}
					}else{
						suppressEmptyDataCheckBox.setEnabled(false);
					}
					
					// Show all member is visible only for OLAP; for relational it stays disabled
					// from above and is hidden.
					if (olap){
						//The "Show all member" should be enabled and display only for the OLAP, not relational combination
						showAllMemberCheckBox.setEnabled(true);
						showAllMemberCheckBox.setSelected(dv.getOLAPDrillStateShowAllMember());
						showAllMemberCheckBox.setVisible(true);
					}else{
						showAllMemberCheckBox.setVisible(false);
					}
				}else{
					suppressEmptyDataCheckBox.setEnabled(false);
				}
			}
			User user = vde.getUser();
			if(user != null && user.getProfile()!=null) {
				// With no viewer configuration there is no default to fall back on, so that choice
				// is removed and "none" preselected. A value saved in the profile overrides either
				// preselection.
				if (vde.getVisualDataExplorerViewerConfig()==null){
					startingDataExplorationModel.removeElement(useDefaultItem);
					startingDataExplorationRadio.setSelectedItem("useNoDefaultDataExploration");
				} else {
					startingDataExplorationRadio.setSelectedItem("useDefaultDataExploration");
				}
				try {
					String startingDE = user.getProfile()
						.getAttributeValue("VisualDataExplorer.StartingDataExploration");
					if (startingDE != null) {
						startingDataExplorationRadio.setSelectedItem(startingDE);
						if ("useSpecifiedDataExploration".equals(startingDE)){
							browseButton.setEnabled(true);
							dataExplorationPathEntry.setEnabled(true);

							//If there is way starting DE in the profile, at this time
							//It must be a old starting DE. we needs to convert it to the new one.
							vde.convertSpecifiedStartingDataExploration();
							
							String startingLocation = user.getProfile().
							getAttributeValue("VisualDataExplorer.SpecifiedStartingDataExploration");
							if (null != startingLocation){
								String path = null;
								// The saved value may end in a type suffix such as "(Folder)" or
								// "(Report)"; the text from the last "(" on is stripped before
								// display. For "/Shared/Reports(Folder)" the entry shows
								// "/Shared/Reports".
								int index = startingLocation.lastIndexOf("(");
								if (index > 0) {
									// A "(" that is not closed at the very end is part of the
									// name, so index is forced negative and the whole string is
									// kept. An index of 0, a "(" as the first character, also
									// keeps the whole string.
									if (!startingLocation.endsWith(")"))
									//the starting DE is Root value. do nothing.
									{
										index = -2;
									}
								}
								//Remove the "(Folder)" or "(Report)".
								if (index > 0){
									path = startingLocation.substring(0, index);
								}else{
									path = startingLocation;
								}
								dataExplorationPathEntry.setText(path);;
							}
						}
					}
				} catch (RemoteException e) {
		            if ( log.isErrorEnabled() ) {
		                log.error("Exception", e); 
		            }
				} catch (ServiceException e) {
		            if ( log.isErrorEnabled() ) {
		                log.error("Exception", e); 
		            }
				}catch(Exception e){
		            if ( log.isErrorEnabled() ) {
		                log.error("Exception", e); 
		            }
				}
			}
		}
		
		JavaScriptIncludeHandler.writeIncludes(out, 
				"VISUALDATAEXPLORERCUSTOMIZERPANEL", 
				getRequest());		
		JavaScriptIncludeHandler.writeIncludes(out, 
				"MENUBAR", 
				getRequest());
		
		startingDataExplorationRadio.setOnClick(
			getId() + ".setEnabledState(this.value)");
		
		// The child window name includes the session creation time so that different sessions use
		// different window names.
		browseButton.setOnClick(
				"sas_visualDataExplorerCustomizerPanel_processBrowseButton('"
				+ browseURL 
				+ "', 'opener" 
				+ getRequest().getSession().getCreationTime() 
				+ "child" 
				+ "', '"
				+ getFormObject().getName() 
				+ "'); return false;");		
		
		// The form must be configured before writeSelectorForm and the template, which render into
		// it.
		fileForm = getFormObject();
		fileForm.setRequest(getRequest());
		fileForm.setResponse(getResponse());
		fileForm.setName(getId() + "_FORM");
		fileForm.setId(getId() + "_FORM");
		fileForm.setLocale(getLocale());
		fileForm.setTarget(getIframeName());
		
		//Write the default start tags
		writeSelectorPanelHeader(out);
		
		writeSelectorForm(out, fileForm);
		
		// Write the html for this panel using the template
		writeTemplate(this, null, out);
		
		//Write the default end tags
		writeSelectorPanelFooter(out);
		
		//init javascript class to control the behavior of customizer panel.
		out.println("<script type=\"text/javascript\">");
		out.println(getId() + " = new sas_VisualDataExplorerCustomizerPanel('" + getId() + "', '" + getActionProvider().getParameterPrefix() + "');");
		out.println(getId() + ".initialize();");
		out.println("var formId = '" + getFormObject().getId() + "';\n");
		out.println("var panelId = '" + getId() + "';\n");
		// Without a user profile the starting data exploration settings cannot be stored, so that
		// section is hidden on the client.
		if (vde == null || vde.getUser() == null || vde.getUser().getProfile() == null) {
			//if there is no profile or profile is null, we should hide the 
			//"statring data exploration panel"
			out.println(getId() + ".showStartingDataExplorationPanel(" + false + ");");
		}
		out.println("</script>");
		cleanUpResources();
	}
	
	protected void writeSelectorForm(PrintWriter out, Form form) throws IOException{
		//init the remote parameter form
		String cmdID = getCommandId();
		if (cmdID == null)
			cmdID = "";
		
		StringBuffer sb = new StringBuffer(200);
		
		HttpActionProvider ap = getActionProvider();
		if( ap != null ) {
			sb.append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"" + ap.getName() + "\" />\n");
			sb.append("<input type=\"hidden\" name=\"APNAME\" value=\"" + ap.getName() + "\" />\n");
		}
		sb.append("<input type=\"hidden\" name=\"CMDID\" value=\"" + cmdID + "\" />\n");	
		sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
		// Tells the action provider to process the submitted values when the form is posted.
		sb.append("<input type=\"hidden\" name=\"" + getActionProvider().getParameterPrefix() + "mode" + "\" value=\"" + "PROCESS" + "\" />");
		sb.append("<input type=\"hidden\" name=\"" + "sas_charEncoding" + "\" value=\"" + BaseUtil.getOutputCharacterEncoding(getRequest()) + "\" />\n");
		
		out.println(sb.toString());
	}
	
	/**
	 * Stores the selected path and the error message carried by an action provider
	 * event, so that they are written out by the next remote scripting write.
	 * 
	 * @param event		describes the event
	 */
	public void contentsChanged(ContentsChangedEvent event) {
		// Only action provider events carry the info map; other content changes are ignored.
		if(event instanceof ActionProviderEvent) {
			Map infoMap = ((ActionProviderEvent) event).getEventInfo();
			HttpServletResponse response = (HttpServletResponse)infoMap.get("response");

			// Events without a response are ignored, so no path or message is stored for them.
			if (response == null) {
				return;
			}
			
			//If it is from the same form as VisualDataExplorerCustomizerPanel, set the 
			//variables that will be output in the remote scripting write method
			if (infoMap.containsKey("selectPath")){
				selectedDEPath = infoMap.get("selectPath");
			}
			if (infoMap.containsKey("VisualDataExplorerCustomizerErrorMessage")){
				errorMessage = infoMap.get("VisualDataExplorerCustomizerErrorMessage");
			}
		}
	}
	
    /**
     * Writes scripts that alert the pending error messages and pass the selected
     * data exploration path to the parent panel, then clears both.
     * @param	out	the writer to write the scripts to
     * @throws java.io.IOException
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws java.io.IOException {
    	//Process error message. First the errorMessage, if it is not null
		if (errorMessage != null){
			// The error may be a single object or a List of them; each entry becomes its own
			// alert. An element that is null would throw on toString.
			List errorList = null;
			if (errorMessage instanceof List){
				errorList = (List) errorMessage;
			}else{
				errorList = new ArrayList();
				errorList.add(errorMessage);
			}
			Iterator iter = errorList.iterator();

			while (iter.hasNext()){
				Object error = iter.next();
				out.println("<script type=\"text/javascript\">");
				String message = BaseUtil.escapeSpecialCharacters(error.toString());
				// Newlines are turned into the two characters "\n" so the message stays on one
				// line of the JavaScript string literal.
				message = Strings.replace(message, 0, -1, "\n", "\\n");
				out.println("alert(\"" + message + "\");");
				out.println("</script>");
			}
		}		
    	
    	//Now, process the selectedDEPath, set the setSelectedDataExplorationText method to 
    	//parent object for setting the selectedText from
    	//the FileSelectorCommand
		if (selectedDEPath != null){
			out.println("<script type=\"text/javascript\">");
			// Only a String path is written; any other non-null value yields an empty script block
			// and is still cleared below.
			if (selectedDEPath instanceof String){
				String path = (String) selectedDEPath;
				out.println("parent." + getId() + ".setSelectedDataExplorationText(\"" + escapeScriptString(path) + "\");\n");
			}
			out.println("</script>");
		}
		//clear up the selectedDEPath and errorMessage.
		if (selectedDEPath != null){
			selectedDEPath = null;
		}
		if (errorMessage != null){
			errorMessage = null;
		}
    }

    /**
     * Escapes a value for a double- or single-quoted JavaScript literal inside a script block.
     * Backslash and quotes keep the literal closed, CR and LF cannot appear raw in a literal, "<",
     * ">" and "&" become unicode escapes so the text cannot end the script tag, and U+2028/U+2029
     * are escaped because older script engines treat them as line terminators. Throws
     * NullPointerException on a null value.
     */
    private static String escapeScriptString(String value) {
    	StringBuffer sb = new StringBuffer(value.length() + 16);
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		switch (c) {
    			case '\\': sb.append("\\\\"); break;
    			case '"': sb.append("\\\""); break;
    			case '\'': sb.append("\\'"); break;
    			case '\n': sb.append("\\n"); break;
    			case '\r': sb.append("\\r"); break;
    			case '<': sb.append("\\u003c"); break;
    			case '>': sb.append("\\u003e"); break;
    			case '&': sb.append("\\u0026"); break;
    			case '\u2028': sb.append("\\u2028"); break;
    			case '\u2029': sb.append("\\u2029"); break;
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }
   
    
	/**
	 * Overrides the setSelector() method to perform additional initialization.
	 * 
	 * @param container SelectorContainer that is assigned to the SelectorPanel
	 */
	public void setSelector(AbstractSelectorContainer container) {
		super.setSelector(container);
		if (container != null) {
			Object selectorModel = container.getSelectorModel();
			if (selectorModel instanceof VisualDataExplorer) {
				VisualDataExplorer vde = (VisualDataExplorer)selectorModel;
				
				User user = vde.getUser();
				// The browse command and its URL are prepared only when a user profile exists;
				// otherwise browseURL stays null and is written as "null" into the button script.
				if(user != null && user.getProfile() != null) {
					FileSelectorCommand command = new FileSelectorCommand();
					command.setModal(true);
					
					Map browseStoredProperties = new HashMap();
					String openPath = null;
					// The browser opens at the active data exploration if it has a location, else
					// at the folder of the data model's persisted location.
					if(vde.getActiveDataExploration()!=null &&vde.getActiveDataExploration().getLocation() != null){
						openPath = vde.getActiveDataExploration().getLocation();
					}
					else if (vde.getDataModel() != null){
						BusinessModelReferenceInfo refInfo = vde.getReferenceInfo();
						if (refInfo != null) {
							openPath = refInfo.getPersistentLocation();
						} 
						//The openPath is the real persisted location which is needs to consistent to the default openPath
						if (openPath != null) {
							//the path is added by "Folder" or "Report". we needs to remove it.
							PathUrl pathUrl = new PathUrl(openPath);
							openPath = pathUrl.toString();
							// A named location points at an item, so the name and its preceding
							// separator are cut and the folder suffix added. For
							// "/Shared/Data/Cars" this gives "/Shared/Data(Folder)".
							if (pathUrl.getName() != null){
								//If it has a folder, it is default DE. we needs to convert it to folder base
								openPath = openPath.substring(0, openPath.lastIndexOf(pathUrl.getName())-1);
								openPath = openPath + "(Folder)";
							}
						}
					}
					browseStoredProperties.put("fileMode", "Select");
					browseStoredProperties.put("sessionContext", user.getSessionContext());
					browseStoredProperties.put("promptOnFileOpen", Boolean.FALSE);
					browseStoredProperties.put("path", openPath);
					Item deType = new Item(RB.getStringResource(
						"VisualDataExplorerMenuBar.", "dataExploration.txt", getLocale()),
						"DataExploration");
					List fileOpenTypes = new ArrayList();
					fileOpenTypes.add(deType);
					browseStoredProperties.put("fileTypes", fileOpenTypes); 
					browseStoredProperties.put("fileType", deType.getValue());
					
					// One factory is reused across repeated setSelector calls.
					if(this.factory == null) {
						factory = new HttpInformationServicesSelectorFactory(false,false, getLocale());
					}
					browseStoredProperties.put("remoteFileSelectorFactory", factory);
		
					String browseTitle = RB.getStringResource(RB_KEY,"browseShortDescription.txt", getLocale());
					browseStoredProperties.put("title", browseTitle);
					
					String browseCmdid = getActionProvider().storeCommand(command, getSelector(), browseStoredProperties);
					String closingFunction = "sas_visualDataExplorerCustomizerPanel_childWindowClosed";
					// If the encoding is not supported the function name is used unencoded; it
					// holds only URL-safe characters.
					try {
						closingFunction =  URLEncoder.encode(closingFunction, BaseUtil.getInputCharacterEncoding(getRequest()));
					} catch (UnsupportedEncodingException ex) {
					}
					
					String referringURI = this.getActionProvider().getControllerURL();
					
					// The type parameter value 5 and the selector key are passed to the selector
					// servlet as is.
					browseURL = "SelectorServlet?APNAME=" + getActionProvider().getName() + "&CMDID=" + browseCmdid + "&" +  getActionProvider().getName() + "_mode=SHOW" + "&" + "selectorKey" + "=" + "FILE_SELECTOR" + "&"
						+ getActionProvider().getName()+ "_referringURI=" + referringURI + "&" + getActionProvider().getName() + "_" + "type" + "=" + "5" +  "&closingFunctionName=" + closingFunction;	
				}
			}
		}
	}  	
	
	/**
	 * Accessor method to gain access to the selectorPanel's Form tag.
	 * 
	 * @return a Form component which is used to encompass all of the input fields of the form.
	 */
	protected Form getFileForm() {
		return this.fileForm;
	}
	
	/**
	 * Accessor method to gain access to the selectorPanel's Form tag.
	 * 
	 * @param form A Form component which is used to encompass all of the input fields of the form.
	 */
	protected void setFileForm(Form form) {
		this.fileForm = form;
	}
	
	private CommonLoggerInterface log = null;
    /**
     * Returns the existing logger if one is set; otherwise creates one bound to the session
     * context when given.
     */
    private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
        if (null != this.log) {
            return this.log;
        }
        if (null == sci) {
            this.log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        }
        else {
            this.log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(sci));
        }
        return this.log;
    }
    
    private void setupLoggerFromRequest(HttpServletRequest request) {
        if (null != this.log) {
            return;
        }
        
        if (null == request) {
            setupLogger(null);
            return;
        }
        
        // Looks for a session context first among request attributes, then session attributes; the
        // first one found wins.
        Enumeration names = request.getAttributeNames();
        while (names.hasMoreElements()) {
            String key = (String)names.nextElement();
            Object obj = request.getAttribute(key);
            if (null != obj && obj instanceof SessionContextInterface) {
                this.log = setupLogger((SessionContextInterface)obj);
                break;
            }
        }
        
        if (null == this.log) {
            HttpSession session = request.getSession();
            names = session.getAttributeNames();
            while (names.hasMoreElements()) {
                String key = (String)names.nextElement();
                Object obj = session.getAttribute(key);
                if (obj instanceof com.ralnoro.services.session.SessionContextInterface) {
                    this.log = setupLogger((com.ralnoro.services.session.SessionContextInterface)obj);
                    break;
                }
            }
        }
        
        // no session context found, fall back to the default logger
        if (null == this.log) {
            setupLogger(null);
        }
    }

	/**
	 * The template file name for this panel.
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerCustomizerPanel.html";
	/**
	 * The key value of the panel string resource.
	 */
	public static final String RB_KEY = "VisualDataExplorerCustomizerPanel.";
	static {
		// Registers the alias used by writeIncludes in write() to emit this panel's script
		// includes.
		JavaScriptIncludeHandler.addAlias(VisualDataExplorerCustomizerPanel.class, "VISUALDATAEXPLORERCUSTOMIZERPANEL");
	}
}
