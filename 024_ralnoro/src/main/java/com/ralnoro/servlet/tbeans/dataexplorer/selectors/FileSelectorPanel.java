/*
 * Renders a file chooser panel as HTML. The panel holds a file name entry, a file type choice box
 * and one of two remote file selectors, a map-based one or a cube-based one, chosen by the
 * selected type. setSelectorModel must run before setActionProvider or write, because both use the
 * two remote selectors it takes from the model. setActionProvider adds request parameters and
 * select-file actions so that clicks in the selectors call back into the page script. Each write
 * first syncs the widgets from the model, then emits hidden fields, the template and a startup
 * script. contentsChanged stores error and overwrite messages, which writeRemoteScriptCommands
 * emits once as alert or confirm calls and then clears.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionAttributeDescriptor;
import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.dataexplorer.InformationServicesUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.SelectorContainerKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorContainerStyleKeysInterface;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseRemoteFileToolBar;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.RemoteFileSelector;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;

/**
 * FileSelectorPanel is an HTML implementation of a file selector panel.
 * It is a composite of many tbeans components organized through a template.
 */
public class FileSelectorPanel extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel implements ContentsChangedListener, 
FileSelectorPanelStyleKeysInterface, FileSelectorPanelKeysInterface, SelectorContainerStyleKeysInterface, SelectorContainerKeysInterface {

	/**
	 * the default template name
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "FileSelectorPanel.html";

	/**
	 * the default file selector template for map support
	 */
	private static final String DEFAULT_RFS_TEMPLATE = "FileSelectorRemoteFileSelector.html";

	/**
	 * the top level form
	 */
	private Form fileForm;

	/**
	 * the remote file selector component for map support
	 */
	protected RemoteFileSelector mapRemoteFileSelector;

	/**
	 * the remote file selector for cube support
	 */
	protected com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector cubeRemoteFileSelector;

	/**
	 * the model of the file type chooser
	 */
	protected DefaultComboBoxModel fileTypeModel;
	
	/**
	 * the file name label
	 */
	protected Label fileNameLabel;

	/**
	 * the file type label
	 */
	protected Label fileTypeLabel;

	/**
	 * the chooser for the type of files that are in the
	 * remote file selector
	 */
	protected ChoiceBox fileTypeChoiceBox;

	/**
	 * the editable field used to enter the filename
	 */
	protected TextEntry fileNameText;

	/**
	 * the select button
	 */
	protected Button selectButton;

	/**
	 * the cancel button
	 */
	protected Button cancelButton;

	/**
	 * Shared by all instances. setupDefaultStyleMap fills it once, and each constructor installs
	 * it as the default map of that panel's style map.
	 */
	private static final HashMap defaultStyleMap = new HashMap();

	private static final ImmutableStyleInfo containerStyle = new ImmutableStyleInfo
	("dataSelectorPanelContainer");

	/**
	 * Used by both the file name label and the file type label, in the default map and on the
	 * label components.
	 */
	private static final ImmutableStyleInfo labelStyle = new ImmutableStyleInfo
	("selectorLabel");

	private static final ImmutableStyleInfo valueTextEntryStyle = new ImmutableStyleInfo
	("selectorTextEntry fileSelectorInput");

	private static final ImmutableStyleInfo fileTypeChoiceBoxStyle = new ImmutableStyleInfo
	("selectorChoice fileSelectorChoice");

	/**
	 * One style is shared by the OK and cancel button keys.
	 */
	private static final ImmutableStyleInfo buttonStyle = new ImmutableStyleInfo
	("selectorButton");

	protected FileSelectorInterface model;

	/**
	 * Holds the "invalidItem" value from the last action provider event, until
	 * writeRemoteScriptCommands alerts it and resets it to null.
	 */
	private Object serverError;

	/**
	 * Holds the "DATA_EXPLORATION_DELETE_ERROR" message from an event, until
	 * writeRemoteScriptCommands alerts it and clears it.
	 */
	private Object errorMessage;

	/**
	 * Holds the "fileExists" value from an event. While it is non-null, writeRemoteScriptCommands
	 * writes an overwrite confirmation that resubmits with overwriteFile=Y.
	 */
	private Object fileExists;
	/**
	 * Replaced in the constructor by a logger named after the runtime class, so subclasses log
	 * under their own name.
	 */
	private CommonLoggerInterface  log = null;

	static {
		// Registers the alias that write later passes to JavaScriptIncludeHandler.writeIncludes to
		// emit this panel's script includes.
		JavaScriptIncludeHandler.addAlias(FileSelectorPanel.class, 
		"FILESELECTORPANEL");
	}

	/**
	 * Synchronized on the class with an empty-size check, so the map is filled only once when
	 * panels are built on several threads; later calls find it non-empty and return.
	 */
	static synchronized private void setupDefaultStyleMap () {
		if (defaultStyleMap.size () == 0) {
			defaultStyleMap.put
			("FILE_PANEL_CONTAINER", containerStyle);
			defaultStyleMap.put
			("FILE_FILE_NAME_LABEL", labelStyle);
			defaultStyleMap.put
			("FILE_FILE_NAME_TEXTENTRY", valueTextEntryStyle);
			defaultStyleMap.put
			("FILE_FILE_TYPE_LABEL", labelStyle);
			defaultStyleMap.put
			("FILE_FILE_TYPE_CHOICEBOX", fileTypeChoiceBoxStyle);
			defaultStyleMap.put
			("SELECTOR_CONTAINER_OK_BUTTON", buttonStyle);
			defaultStyleMap.put
			("SELECTOR_CONTAINER_CANCEL_BUTTON", buttonStyle);
		}
	} //end setupDefaultStyleMap

	/**
	Resource Bundle Key
	*/
	public static final String RB_KEY = "FileSelectorPanel.";

	/**
	 * Construct a file selector panel
	 * @param selector the associated selector
	 */
	public FileSelectorPanel (AbstractSelectorContainer selector) {
		// Set first so that later steps in the constructor, and any methods they call, have a
		// logger.
		log = LoggerRepository.getLogger(getClass().getName(),new  ServicesLogFactory());
		this.setSelector(selector);
		//setup default styles
		FileSelectorPanel.setupDefaultStyleMap ();
		// The cast requires the inherited style map to be a MapWithDefaults; the shared defaults
		// are attached to it.
		MapWithDefaults stylemap = (MapWithDefaults) getStyleMap ();
		stylemap.setDefaultMap (defaultStyleMap);

		setTemplateFileName (FileSelectorPanel.DEFAULT_TEMPLATE_FILE_NAME);
		// All child ids derive from this value. For example, selector id "sel1" gives
		// "sel1_panel", and the name label becomes "sel1_panel_fileNameLabel".
		setId (selector.getId () + "_panel");

		fileNameLabel = new Label ();
		fileNameLabel.setId (getId () + "_fileNameLabel");
		fileNameLabel.setStyleInfo (labelStyle);
		setComponent ("FILE_NAME_LABEL", fileNameLabel);

		fileTypeLabel = new Label ();
		fileTypeLabel.setId (getId () + "_fileTypeLabel");
		fileTypeLabel.setStyleInfo (labelStyle);
		setComponent ("FILE_TYPE_LABEL", fileTypeLabel);

		fileTypeChoiceBox = new ChoiceBox ();
		// Name and id are the same, so the posted parameter and the DOM element share one
		// identifier.
		fileTypeChoiceBox.setName (getId () + "_fileTypeChoice");
		fileTypeChoiceBox.setId (getId () + "_fileTypeChoice");
		fileTypeChoiceBox.setStyleInfo (fileTypeChoiceBoxStyle);
		setComponent ("FILE_TYPE_CHOICEBOX",
		fileTypeChoiceBox);

		fileNameText = new TextEntry ();
		fileNameText.setId (getId () + "_fileName");
		fileNameText.setStyleInfo (valueTextEntryStyle);
		// The entry is always editable. Whether its row is visible is decided by the script that
		// write emits, based on the mode.
		fileNameText.setEnabled (true);
		setComponent ("FILE_NAME_TEXTENTRY", 
		fileNameText);

		// share the ok and cancel buttons of the selector
		setComponent ("SELECTORCONTAINER_OK_BUTTON", getSelector ()
		.getComponent ("SELECTORCONTAINER_OK_BUTTON"));
		// The OK and cancel buttons are the selector container's own instances, registered here as
		// well, so changes made to them affect both templates.
		setComponent ("SELECTORCONTAINER_CANCEL_BUTTON", getSelector ()
		.getComponent ("SELECTORCONTAINER_CANCEL_BUTTON"));

		// Both buttons are fetched before the locale properties are set, because
		// _setLocaleDependentProperties and setLabels relabel them; without them those calls would
		// fail.
		selectButton = (Button)
		getComponent ("SELECTORCONTAINER_OK_BUTTON");
		selectButton.setWidthPercentage(100);
		// OK starts disabled. write enables it only for a non-blank file name in a folder that is
		// not restricted.
		selectButton.setEnabled(false);
		cancelButton = (Button)
		getComponent ("SELECTORCONTAINER_CANCEL_BUTTON");
		cancelButton.setWidthPercentage(100);
		// make sure all locale dependent strings are set
		super.setLocaleDependentProperties (getLocale ());
		// The constructor calls both versions directly rather than the overridable
		// setLocaleDependentProperties.
		_setLocaleDependentProperties (getLocale ());
	} //end FileSelectorPanel

	/**
	 * Construct a file selector panel using a new file selector
	 * as the associated selector.
	 */
	public FileSelectorPanel () {
		// Builds a new FileSelector and uses it as the associated selector, so ids derive from
		// that selector's id.
		this (new FileSelector ());
	} //end FileSelectorPanel

	/**
	 * Set all the locale dependent properties for this instance.
	 */
	protected void setLocaleDependentProperties (Locale aLocale) {
		super.setLocaleDependentProperties (aLocale);
		// Runs the superclass properties first, then this panel's labels for the same locale.
		_setLocaleDependentProperties (aLocale);
	} //end setLocaleDependentProperties

	/**
	 * Private function used to set locale dependent
	 * properties for this class.
	 */
	private void _setLocaleDependentProperties (Locale aLocale) {
		// Re-fetched from the component map, so whatever component is registered under the key at
		// that moment gets the text.
		fileNameLabel = (Label)
		getComponent ("FILE_NAME_LABEL");
		fileNameLabel.setText (RB.getStringResource 
		(RB_KEY, "fileName.txt", aLocale));

		fileTypeLabel = (Label)
		getComponent ("FILE_TYPE_LABEL");
		
		// Without a selector model, setLabels changes nothing. setSelectorModel calls it again
		// once a model exists.
		setLabels(aLocale);
		cancelButton.setLabel 
		(RB.getStringResource (RB_KEY, "cancel.txt", aLocale));

	} // _setLocaleDependentProperties
	
	/**
	 * Chooses the OK label and type label by the model's mode string. "Open" gives open.txt and
	 * fileOfType.txt, "Save" gives save.txt and saveAsType.txt, and "Select" gives select.txt and
	 * fileOfType.txt. A null model or any other mode leaves both texts unchanged.
	 */
	private void setLabels (Locale locale)
	{
		if (getSelectorModel() != null)
		{
			FileSelectorInterface fsi = (FileSelectorInterface)getSelectorModel();
			
			if ("Open".equals(fsi.getMode()))
			{
				selectButton.setLabel (RB.getStringResource (RB_KEY, "open.txt", locale));
				fileTypeLabel.setText
				(RB.getStringResource (RB_KEY, "fileOfType.txt", locale));
			}
			else if ("Save".equals(fsi.getMode()))
			{
				selectButton.setLabel (RB.getStringResource (RB_KEY, "save.txt", locale));
				fileTypeLabel.setText
				(RB.getStringResource (RB_KEY, "saveAsType.txt", locale));
			}
			else if ("Select".equals(fsi.getMode()))
			{
				selectButton.setLabel (RB.getStringResource (RB_KEY, "select.txt", locale));
				fileTypeLabel.setText
				(RB.getStringResource (RB_KEY, "fileOfType.txt", locale));
			}
		}
	}

	/**
	 * Set the selector model
	 * 
	 * @param selectormodel The selector model
	 */
	public void setSelectorModel (Object selectormodel) {
		super.setSelectorModel (selectormodel);

		// A null model skips all wiring below, so the remote selector fields keep their previous
		// values, which may be null.
		FileSelectorInterface rpi =
		(FileSelectorInterface) getSelectorModel ();
		if (rpi != null) {
			// set up fileTypeChoiceBox
			this.fileTypeModel =
			new DefaultComboBoxModel (
				rpi.getFileTypes ().toArray ());
			// The choice box gets a fresh model built from the model's file types, and its
			// selection is set to the current type. An IOException from the selection is only
			// logged, and setup continues.
			fileTypeChoiceBox.setModel (fileTypeModel);
			try {
			fileTypeChoiceBox.setSelectedItem (rpi.getFileType ());
			} catch(IOException ioe) {
			if (log.isErrorEnabled()) {
				log.error("Exception", ioe);
			}
			}
			// Label and button
			Locale locale = getLocale ();
			// Relabels now, because the mode is known only once a model is present.
			setLabels (locale);

			// Remote file selector for map support
			this.mapRemoteFileSelector =
				(RemoteFileSelector) rpi.getMapRemoteFileSelector ();
			// The map and cube selectors get the same id, panel id plus "_RFS". write places only
			// one of them under FILE_REMOTE_FILE_SELECTOR at a time.
			mapRemoteFileSelector.setId(getId() + "_RFS");
			mapRemoteFileSelector.setActionProvider (getActionProvider ());
			mapRemoteFileSelector.setLocale (locale);
			
			// Folders to hide are passed on only when the navigation model is a
			// FileSelectorMapNavigationModel; other models are left untouched.
			if (mapRemoteFileSelector.getModel() instanceof 
					FileSelectorMapNavigationModel)
				((FileSelectorMapNavigationModel) 
						mapRemoteFileSelector.getModel ()).setFoldersToHide
						(rpi.getItemsToHide());

			// Set current location to the path if specified
			String path;
			// For the "Cube" type, no initial location is set on the map selector; any other type
			// uses the model's path if it has one.
			if ("Cube".equals (rpi.getFileType ())
			)
				path = null;
			else
				path = rpi.getPath ();
			if (path != null) {
			    UserContextInterface user = null;
			    try {
				// Resolves the path through information services and, when a folder is found, uses
				// the folder's own path URL as the location. RemoteException and ServiceException
				// are only logged and leave the location unchanged. Any other exception falls back
				// to the user's home folder, but only if the user context was obtained before the
				// failure.
				user = ((InformationServicesNavigationModel) 
				mapRemoteFileSelector.getModel ())
				.getUserContext ();
				FolderInterface folder =
				InformationServicesUtil.getFolderForPath 
				(user.getSessionContext (), new PathUrl (path)
				, true);
				if (null!=folder) {
				path = folder.getPathUrl ().toString ();
				}
				mapRemoteFileSelector.getModel ().setLocation (path);
			    } catch (RemoteException re) {
				    if (log.isErrorEnabled()) {
				    log.error("Exception", re);
				    }
			    } catch (ServiceException serviceException) {
				    if (log.isErrorEnabled()) {
				    log.error("Exception", serviceException);
				    }
				
			    } catch (Exception e) {
			    	// fall back to the user's home folder
			    	if (user != null)
						try {
							// The home folder lookup is a last resort. If it also fails, the error
							// is logged and the location stays as it was.
							FolderInterface homeFolder = user.getAuthServer().getHomeFolder(
									null, UserFolderType.HOMEFOLDER, null, true);
							
							mapRemoteFileSelector.getModel().setLocation(homeFolder.getPathUrl().toString());	
						} catch (Exception ioe) {
							if (log.isErrorEnabled()) {
							log.error("Exception occurs while getting home folder.", e);
							}
						}				    
			    }
			}
			// Forces the map selector to reload on its next render, whether or not the location
			// changed above.
			mapRemoteFileSelector.getModel ().setRefreshNeeded (true);
			// remove the search capability, after all this is a file selector
			mapRemoteFileSelector.removeComponent (
			"RFS_SEARCH");
			// Search is removed and the panel-specific template is used, so the embedded selector
			// shows only navigation and the file list.
			mapRemoteFileSelector.setTemplateFileName 
			(DEFAULT_RFS_TEMPLATE);

			TableView tv = (TableView) 
			mapRemoteFileSelector.getComponent 
			("RFS_FILE_DETAILVIEW");
			// Hides the form object of the map selector's detail table.
			tv.getFormObject ().setVisible (false);
			
			// Remote file selector for cube support
			this.cubeRemoteFileSelector =
			(com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector) rpi.getCubeRemoteFileSelector();
			// The cube selector is set up the same way: shared id, the same action provider and
			// locale, and search hidden.
			cubeRemoteFileSelector.setId(getId() + "_RFS");
			cubeRemoteFileSelector.setActionProvider(getActionProvider());
			cubeRemoteFileSelector.setLocale(locale);	

			// hide the search capability
			cubeRemoteFileSelector.setSearchVisible(false);

			TableView tvCube = (TableView)
			cubeRemoteFileSelector.getDetailsComponent ();
			// Hides the form object of the cube details table, as is done for the map table.
			tvCube.getFormObject ().setVisible (false);
		}
	} //end setSelectorModel

	/**
	 * Set the http action provider
	 * 
	 * @param ap The http action provider
	 */
	public void setActionProvider (HttpActionProvider ap) {
		// Requires setSelectorModel to have run first, since the map and cube selectors are used
		// without null checks once ap is non-null.
		super.setActionProvider (ap);
		if (ap != null) {
			mapRemoteFileSelector.setActionProvider (ap);
			TableView tv = (TableView) 
			mapRemoteFileSelector.getComponent 
			("RFS_FILE_DETAILVIEW");
			BaseRemoteFileToolBar tb = (BaseRemoteFileToolBar) 
			mapRemoteFileSelector.getComponent 
			("RFS_TOOLBAR");
			String title = null;
			if (null != getRequest ())
				title = getRequest ().getParameter ("title");
			if (title == null || title.trim ().length () == 0)
				title = getDescription ();
			// The class parameter and forward location are attached to the table view's requests,
			// so requests from the table reach the file selector class.
			ap.addExternalRequestParameter (tv, "CLASS_PARAMETER", 
			"com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector");
			// The forward location looks like
			// "/SelectorServlet?CLASS_PARAMETER=com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector&APNAME=ap1&executeCommand=N&selector=Y&selectorInstance=sel1".
			// It sends requests from the table view back to this selector instance.
			ap.addExternalRequestParameter (tv, "sas_forwardLocation", 
			"/SelectorServlet?" + 
			"CLASS_PARAMETER" + "=" + 
			"com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector" + "&" + 
			"APNAME" + "=" + ap.getName () + "&" + 
			"executeCommand" + "=" + "N" + "&" + 
			"selector" + "=" + "Y" + "&" + 
			"selectorInstance" + "=" + getSelector ().getId ());
			// The toolbar gets the same two parameters as the table view, so its navigation
			// requests also return to this selector instance.
			ap.addExternalRequestParameter (tb, "CLASS_PARAMETER", 
			"com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector");
			ap.addExternalRequestParameter (tb, "sas_forwardLocation", 
			"/SelectorServlet?" + 
			"CLASS_PARAMETER" + "=" + 
			"com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector" + "&" + 
			"APNAME" + "=" + ap.getName () + "&" + 
			"executeCommand" + "=" + "N" + "&" + 
			"selector" + "=" + "Y" + "&" + 
			"selectorInstance" + "=" + getSelector ().getId ());
			
			// Reuses the provider's default select-file action for the data cell area. Encoding of
			// fullyQualifiedLocation is turned off, so the value is inserted as is into the script
			// call.
			HttpAction selectFileAction = (HttpAction) 
			mapRemoteFileSelector.getActionProvider ().getDefaultAction 
			("VDE_REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT", 
			"DATA_CELL_AREA", 
			"SELECT_FILE_ACTION");
			((ActionAttributeDescriptor) selectFileAction
			.getAttributeDescriptor ("fullyQualifiedLocation"))
			.setEncode (false);
			// For example, panel id "sel1_panel" and location "/Users/x" give the URL
			// javaScript:void(sel1_panel.fileSelected('/Users/x')), which calls the client object
			// that write creates.
			selectFileAction.setURLTemplate (new SimpleTemplate ("javaScript:void(" 
			+ getId () + ".fileSelected('%fullyQualifiedLocation'))"));
			// The action is bound only to the map detail table, and only in the data cell area.
			List viewers = new ArrayList ();
			viewers.add (tv);
			mapRemoteFileSelector.getActionProvider ().setAction 
			(selectFileAction, viewers, new Area 
				("DATA_CELL_AREA"));
			
			// cube remote file selector
			cubeRemoteFileSelector.setActionProvider(ap);
			// The cube table and toolbar get the same class parameter and forward location as the
			// map components, with the same selector instance id.
			TableView cubeTableView =
			(TableView) cubeRemoteFileSelector.getDetailsComponent();
			// need to add the URL's to the components
			com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileToolBar cubeToolBar =
			    cubeRemoteFileSelector.getToolBar();
			ap.addExternalRequestParameter
			(cubeTableView, "CLASS_PARAMETER",
			     "com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector");
			ap.addExternalRequestParameter
			(cubeTableView, "sas_forwardLocation",
			     "/SelectorServlet?" +
			     "CLASS_PARAMETER" + "=" +
			     "com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector" + "&" +
			     "APNAME" + "=" + ap.getName() + "&" +
			     "executeCommand" + "=" + "N" + "&" +
			     "selector" + "=" + "Y" + "&" +
			     "selectorInstance" + "=" + getSelector().getId());
			ap.addExternalRequestParameter
			(cubeToolBar, "CLASS_PARAMETER",
			"com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector");
			ap.addExternalRequestParameter
			(cubeToolBar, "sas_forwardLocation",
			 "/SelectorServlet?" +
			 "CLASS_PARAMETER" + "=" +
			 "com.ralnoro.servlet.tbeans.dataexplorer.selectors.FileSelector" + "&" +
			 "APNAME" + "=" + ap.getName() + "&" +
			 "executeCommand" + "=" + "N" + "&" +
			 "selector" + "=" + "Y" + "&" +
			 "selectorInstance" + "=" + getSelector().getId());
			// set the selection into the form for search back
		HttpAction cubeSelectFileAction = (HttpAction) 
		    cubeRemoteFileSelector.getActionProvider().getDefaultAction(
		        "REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT",
		        "DATA_CELL_AREA", 
		        "SELECT_FILE_ACTION");
	    // The cube action's small icon is set to the image named "Olap_Cube" by the property
	    // manager for the current request.
	    cubeSelectFileAction.putValue
	    ("SmallIconName", 
	    ComponentPropertyManager.getInstance (getRequest ()).getImageName ("Olap_Cube"));
		((ActionAttributeDescriptor) cubeSelectFileAction
				.getAttributeDescriptor ("path"))
				.setEncode (false);
		((ActionAttributeDescriptor) cubeSelectFileAction
				.getAttributeDescriptor ("fileName"))
				.setEncode (false);
		// The client script joins path and name. For example, path "/Shared" and name "Sales" give
		// fileSelected('/Shared' + '/' + 'Sales'), which passes "/Shared/Sales".
		cubeSelectFileAction.setURLTemplate (new SimpleTemplate ( "javaScript:void(" +
            getId() + ".fileSelected('%path' + '/' + '%fileName'))"));
		// the path and name go raw into the quoted script strings, so ask for them escaped
		// (the map's location above comes escaped by DataExplorerHttpRemoteFileActionUtil)
		cubeSelectFileAction.setEscapedDynamicAttributeValues (true);
				// As with the map action, the cube action is attached only to the cube details
				// table in the data cell area.
				List viewers2 = new ArrayList ();
				viewers2.add (cubeTableView);
				cubeRemoteFileSelector.getActionProvider ().setAction 
				(cubeSelectFileAction, viewers2, new Area 
					("DATA_CELL_AREA"));
								
		}
	} //end setActionProvider

	/**
	 * Respond to changes and errors in our content.
	 */
	public void contentsChanged (ContentsChangedEvent event) {
		// Only ActionProviderEvents that carry a response are used; other events return without
		// changes. Each key is checked on its own, so one event can set several messages, and a
		// stored value is replaced by a later one until it is written.
		if (event instanceof ActionProviderEvent) {
			Map infoMap =
			((ActionProviderEvent) event).getEventInfo ();
			HttpServletResponse response = (HttpServletResponse)
			infoMap.get ("response");
			if (response == null)
				return;

			if (infoMap.containsKey ("invalidItem")) {
				String invalidPath = (String)
				infoMap.get ("invalidItem");
				serverError = invalidPath;
			}
			if (infoMap.containsKey ("fileExists")) {
			    String invalidPath = (String)
			    infoMap.get ("fileExists");
			    fileExists = invalidPath;
			}
			if (infoMap.containsKey ("DATA_EXPLORATION_DELETE_ERROR")) {
				this.errorMessage =
				(String) infoMap.get ("DATA_EXPLORATION_DELETE_ERROR");
			}
		}
	} //end contentsChanged

	/**
	 * Process the local parameters to ensure they are in sync with the model
	 * 
	 * @throws IOException
	 */
	private void processRequestParameters (HttpServletRequest request)
	throws IOException {
		// Pushes the model's file name and type into the widgets on each render, so the model, not
		// the posted form, decides what is shown. Requires a non-null model and action provider.
		// For example, provider "ap1" names the entry "ap1_fileName".
		FileSelectorInterface rpi =
		(FileSelectorInterface) getSelectorModel ();

		HttpActionProvider ap = getActionProvider ();
		this.fileNameText.setName (ap.getName () + "_fileName");
		this.fileNameText.setText (rpi.getFileName ());
		this.fileTypeChoiceBox.setSelectedItem (rpi.getFileType ());

		// A null request keeps the panel's earlier request. Both remote selectors still receive
		// the argument as given.
		if ( null != request ) 
		{
		    setRequest(request);
		}

		// ------------------------------------------------------------
		// pass the request on to the remote file selectors and keep the
		// map filter in sync with the selected file type
		
		mapRemoteFileSelector.setRequest (request);
		
		cubeRemoteFileSelector.setRequest(request);

		// The map filter is a one-element list holding the current file type, compared with
		// List.equals. For example, current ["Report"] with type "Map" differs, so the filter
		// becomes ["Map"] and a refresh is forced; an equal list causes no refresh.
		List currentFilterList =
		((InformationServicesNavigationModel)
		mapRemoteFileSelector.getModel ()).getFilterValues ();

		List filterList = new ArrayList ();
		filterList.add (rpi.getFileType ());
		if (currentFilterList == null ||
		    !filterList.equals (currentFilterList)) {
			((InformationServicesNavigationModel)
			mapRemoteFileSelector.getModel ())
				.setFilterValues (filterList);
			mapRemoteFileSelector.getModel ().setRefreshNeeded (true);
		}
		// ------------------------------------------------------------

		if (null!=request &&
		    null!=request.getSession () && 
		    null==request.getSession ().getAttribute (getSelector ().getId ()))
			request.getSession ().setAttribute (getSelector ().getId (), 
			getSelector ());

	} //end processRequestParameters

	/**
	 * Implementation of Writable. Writes the panel back to the client.
	 * 
	 * @param out The PrintWriter to which the rendered composite should be sent.
	 */
	public void write (PrintWriter out)
	throws IOException
	{
		// A hidden panel writes nothing but still releases its resources.
		if (!isVisible ()) {
			cleanUpResources ();
			return;
		}

		// make sure request parameters are processed
		try {
			// A failure while syncing is logged, and rendering continues with whatever state the
			// widgets already had.
			processRequestParameters (getRequest ());
		} catch (IOException io) {
			if (log.isErrorEnabled()) {
				log.error("Exception", io);
			}
		}

		// check to see which file type is selected, so the correct props
		// can be set for the remote file selector
		String fileType = 
		fileTypeChoiceBox.getSelectedItem ();
		// Only "Cube" selects the cube selector; every other type embeds the map selector. Its
		// details table is set to lock column headers.
		if (fileType.equals ("Cube")) {
			com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector rfs =
			this.cubeRemoteFileSelector;
			BaseTableView tv =
			rfs.getDetailsComponent();
			if (null!=tv)
				tv.setLockColumnHeaders (true);
			setComponent ("FILE_REMOTE_FILE_SELECTOR", rfs);
		} else {
			RemoteFileSelector rfs =
			this.mapRemoteFileSelector;
			setComponent ("FILE_REMOTE_FILE_SELECTOR", rfs);
			BaseTableView tv = (BaseTableView)
			rfs.getComponent ("RFS_FILE_DETAILVIEW");
			if (null!=tv)
				tv.setLockColumnHeaders (true);
		}

		FileSelectorInterface rpi =
		(FileSelectorInterface) getSelectorModel ();
		
		// Uses the alias registered in the static block, plus the fast click protection script
		// that the startup code below relies on.
		JavaScriptIncludeHandler.writeIncludes 
		(out, "FILESELECTORPANEL", getRequest ());
		JavaScriptIncludeHandler.writeIncludes 
		(out, "FASTCLICKPROTECTION", getRequest ());
		
		// The form posts into the panel's iframe, so submissions do not replace the page.
		fileForm = getFormObject ();
		fileForm.setRequest (getRequest ());
		fileForm.setResponse (getResponse ());
		fileForm.setLocale (getLocale ());
		fileForm.setTarget (getIframeName ());

		// Output order: header, hidden form fields, template, footer, then the startup script that
		// refers to the rendered elements.
		writeSelectorPanelHeader (out);
		writeSelectorForm (out, fileForm);

		// For example, command "c1", provider "ap1" and selector "sel1" give
		// "?CMDID=c1&APNAME=ap1&selectorInstance=sel1". The type-change handler adds
		// "&selector=Y", and both handlers append "&<prefix>mode=PROCESS".
		String dynamicProperties
			= "?" + 
			"CMDID" + "=" + getCommandId () + 
			"&" + 
			"APNAME" + "=" + getActionProvider ().getName () + 
			"&" + 
			"selectorInstance" + "=" + getSelector ().getId ();

		String dyanmic =
		dynamicProperties + 
		"&" + 
		"selector" + "=" + "Y";

		String mode = "&" + 
		getActionProvider ().getParameterPrefix ()
		+ "mode" + "=" + "PROCESS";

		// make sure the options selection changes are forwarded back to the
		// model
		fileTypeChoiceBox.setOnChange (getId () +
		".fileTypeChanged('" +
		getFormObject ().getName () +
		"', '" +
		dyanmic + mode +
		"', '" +
		getActionProvider ().getParameterPrefix () +
		"')");

		// The handlers call methods on the global script object named by the panel id, which is
		// created after the template is written.
		fileNameText.setOnKeyPress ("return " + getId () + ".keyDown()");
		fileNameText.setOnBlur (getId () + ".fileNameTextChanged('" +
		getFormObject ().getName () +
		"', '" +			
		dynamicProperties + mode +
		"', '" +
		getActionProvider ().getParameterPrefix () + 
		"')");

		// is the select button available?
		String text = fileNameText.getText ();
		// Stays true unless the mode is "Save" and the open folder is on the restrict list. In
		// other modes the list is not consulted.
		boolean selectEnabled = true;
		
		if ("Save".equals(rpi.getMode()))
		{
			// if that folder is open, disable if its included on the restrict list			
			String location = mapRemoteFileSelector.getModel().getLocation();
			
			List folders = rpi.getFoldersToRestrict();
			
			// List entries may be Strings, FolderInterface objects or PathUrls, each compared by
			// string form with Strings.equal and the flags shown. Other types are skipped, and the
			// first match stops the loop.
			if (folders != null && !folders.isEmpty())
			{
				Iterator iter = folders.iterator();
				while (iter.hasNext())
				{
					Object obj = iter.next();
					if (obj instanceof String)
					{
						String folder = (String)obj;
						if (Strings.equal(location, folder, true, false))
						{
							selectEnabled = false;
							break;
						}
					}
					else if (obj instanceof FolderInterface)
					{
						FolderInterface folder = (FolderInterface)obj;
						// If a folder's path cannot be read, its trace is printed and checking
						// moves to the next entry.
						try {
							if (Strings.equal(location, folder.getPathUrl().toString() , true, false))
							{
								selectEnabled = false;
								break;
							}
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (ServiceException e) {
							e.printStackTrace();
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					else if (obj instanceof PathUrl)
					{
						PathUrl pathUrl = (PathUrl)obj;
						
						if (Strings.equal(location, pathUrl.toString(), true, false))
						{
							selectEnabled = false;
							break;
						}
					}
				}
			}
		}
		
		// OK is enabled only when the file name is non-blank and selectEnabled is true. For
		// example, "report" in a restricted folder leaves it disabled.
		if ((text == null) || (text.trim().length() == 0))
			selectButton.setEnabled(false);
		else if (selectEnabled)
			selectButton.setEnabled(true);
		else
			selectButton.setEnabled(false);

		// extra scripting for ui pleasantries
		fileNameText.setOnKeyUp (getId () + 
		".fileNameChanged(event, this)");

		// The template is rendered with this panel as its component source, so the keys registered
		// above resolve to the widgets set up here.
		writeTemplate (this, null, out);
		writeSelectorPanelFooter (out);
		out.println ("<script type=\"text/javascript\">");
		// Creates the client object under a global named by the panel id, then initializes it. The
		// URL templates and event handlers above call that object.
		out.println (getId () + " = new " + 
		"sas_FileSelectorPanel" + 
		"('" + getId () + "', '" + getActionProvider ()
		.getParameterPrefix () + "', '" + getSelector ().getId () + "');");
		out.println (getId () + ".initialize();");
		
		// show the file name row only in save mode
		if ("Save".equals(rpi.getMode()))
			out.println (getId () + ".setFileNameRowVisible(" + true + ");");
		else
			out.println (getId () + ".setFileNameRowVisible(" + false + ");");			
	
		// Passes the folder check to the client, independent of whether a file name has been
		// entered.
		out.println (getId () + ".setSelectAvailable(" + selectEnabled + ");");
		// Creates the fast click manager only if its factory exists as a function. Over a secure
		// request, a URL is passed to the factory.
		out.println (" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )");
		out.println (" { ");
		if ( (null != getRequest()) && getRequest().isSecure() )
		    out.println (" sas_FastClick_createFastClickManager(\'\\StreamContentServlet?NOOP=true\');");
		else 
		    out.println (" sas_FastClick_createFastClickManager();");
		out.println (" } ");
		out.println ("</script>");
		// Resources are released after everything, including the script, has been written.
		cleanUpResources ();
	} //end write
	
	/**
	 * Writes one script block for a remote command response and targets the parent frame's
	 * objects. Each message is escaped and its newlines become \n, so it stays a single-line
	 * string literal. After writing, every pending message is cleared, so each is shown only once.
	 */
	public void writeRemoteScriptCommands (PrintWriter out) 
	throws IOException {
		out.println ("<script type=\"text/javascript\">");
		if (serverError != null) {
			String message = BaseUtil.escapeSpecialCharacters
			(serverError.toString ());
			message = Strings.replace (message, 0, -1, "\n", "\\n");
			out.println ("alert(\"" + message + "\");");
			// After an alert, the parent page is unprotected again so the user can keep working.
			out.println ("if ( parent.fastClickManager != null) parent.fastClickManager.unprotectPage();");
		}
		if (errorMessage != null) {
			String message = BaseUtil.escapeSpecialCharacters
			(errorMessage.toString ());
			message = Strings.replace (message, 0, -1, "\n", "\\n");
			out.println ("alert(\"" + message + "\");");
			out.println ("if ( parent.fastClickManager != null) parent.fastClickManager.unprotectPage();");
		}
		if (fileExists != null) {
			// The overwrite confirmation resubmits with overwriteFile=Y and "<prefix>mode=COMMIT",
			// unlike the PROCESS mode used by the widget handlers. If the user declines, the page
			// is unprotected instead.
			String dynamicProperties = "?" + 
			"CMDID" + "=" + getCommandId () + 
			"&" + 
			"APNAME" + "=" + getActionProvider ().getName () + 
			"&" + 
			"selectorInstance" + "=" + getSelector ().getId () + 
			"&" + 
			"selector" + "=" + "Y" + 
			"&" + 
			"overwriteFile" + "=" + "Y";

			String mode = "&" + 
				getActionProvider ().getParameterPrefix ()
			+ "mode" + "=" + "COMMIT";

			String message = BaseUtil.escapeSpecialCharacters
			(fileExists.toString ());
			message = Strings.replace (message, 0, -1, "\n", "\\n");
			out.println ("if (!parent." + getId () + ".confirm(\"" + message + 
			"\", \"" + getFormObject ().getName () + "\", \"" + dynamicProperties 
			+ mode + "\"))");
			out.println ("     if ( parent.fastClickManager != null) parent.fastClickManager.unprotectPage();");
		}
		out.println ("</script>");
		
		// clean up resources
		if (serverError != null) {
		    // Clearing the fields after the script is written means an event must arrive again
		    // before the message reappears.
		    serverError = null;
		}
		if (fileExists != null) {
		    fileExists = null;
		}
		if (errorMessage != null) {
		    errorMessage = null;
		}
	} //end writeRemoteScriptCommands

	/**
	 * This method writes the form instance variables
	 * 
	 * @param out The PrintWriter to write the form instance variables to
	 * @param form The form object
	 * @throws IOException
	 */
	protected void writeSelectorForm 
	(PrintWriter out, Form form) 
	throws IOException
	{
		// With no action provider, the prefix stays empty and the two provider name fields are
		// omitted. A null command id is written as an empty value.
		String apPrefix = "";
		String cmdID = getCommandId ();
		if (cmdID == null)
			cmdID = "";
		FileSelectorInterface selectorModel =
		(FileSelectorInterface) getSelectorModel ();
		StringBuffer sb = new StringBuffer(200);
		HttpActionProvider ap = getActionProvider ();
		if (ap != null) {
			apPrefix = ap.getParameterPrefix ();
			sb.append ("<input type=\"hidden\" name=\"" + 
			"ACTIONPROVIDERNAME" + "\" value=\"" + 
			ap.getName () + "\" />\n");
			sb.append ("<input type=\"hidden\" name=\"" + 
			"APNAME" + "\" value=\"" + 
			ap.getName () + "\" />\n");
		}

		sb.append ("<input type=\"hidden\" name=\"" + 
		"CMDID" + "\" value=\"" + 
		cmdID + "\" />\n");

		sb.append ("<input type=\"hidden\" name=\"" + 
		"METHOD_PARAMETER" + "\" value=\"" + 
		"" + "\" />\n");
		
		sb.append ("<input type=\"hidden\" name=\"" + 
		"sas_charEncoding" + "\" value=\"" + 
		BaseUtil.getOutputCharacterEncoding (getRequest ()) + "\" />\n");

		// The hidden ids derive from the panel id; for example, "sel1_panel" gives
		// "sel1_panel_fileType" and "sel1_panel_path". The values pass through
		// encodeAttributeValue.
		sb.append ("<input type=\"hidden\" name=\"" + 
		apPrefix + "fileType" + "\" id=\"" +
		getId () + "_fileType\" value=\"" + 
		encodeAttributeValue (selectorModel.getFileType ()) + "\" />\n");
		sb.append ("<input type=\"hidden\" name=\"" + 
		apPrefix + "path" + "\" id=\"" +
		getId () + "_path\" value=\"" + 
		encodeAttributeValue (mapRemoteFileSelector.getModel ().getLocation ()) + "\" />");
		
		// check which file type for setting of fullyQualified var
		String fileType = fileTypeChoiceBox.getSelectedItem();
		String fullPath = null;
		
		if (fileType.equals ("Cube"))
		{
			com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector rfs =
				this.cubeRemoteFileSelector;
				fullPath = rfs.getModel().getPath();
		}
		else
		{
			fullPath = mapRemoteFileSelector.getModel ().getLocation ();
		}
		
		sb.append ("<input type=\"hidden\" name=\"" + 
				apPrefix + "fullyQualifiedLocation" + "\" id=\"" +
				getId () + "_fullyQualifiedLocation\" value=\"" + 
				encodeAttributeValue (fullPath) + "\" />");
		// All hidden fields are written in a single println.
		out.println (sb.toString ());
	} //end writeSelectorForm

	/**
	 * Encodes a value for use inside a double quoted HTML attribute.
	 */
	private static String encodeAttributeValue (Object value) {
		// A null value is written as "null". For example, a"b<c becomes a&quot;b&lt;c.
		String s = String.valueOf (value);
		// The initial capacity is the input length; the buffer grows as entities replace
		// characters.
		StringBuffer sb = new StringBuffer (s.length ());
		for (int i = 0; i < s.length (); i++) {
			char c = s.charAt (i);
			switch (c) {
			case '&': sb.append ("&amp;"); break;
			case '<': sb.append ("&lt;"); break;
			case '>': sb.append ("&gt;"); break;
			case '"': sb.append ("&quot;"); break;
			// Single quotes are escaped as well as double quotes, so the result is never a bare
			// quote character.
			case '\'': sb.append ("&#39;"); break;
			default: sb.append (c);
			}
		}
		return sb.toString ();
	}

	/**
	 * Get the file form.
	 * 
	 * @return The file form
	 */
	protected Form getFileForm () {
		// Holds the form assigned by the most recent write, or by setFileForm; it is null before
		// either runs.
		return fileForm;
	} //end getFileForm

	/**
	 * Set the file form.
	 * 
	 * @param form The form object
	 */
	protected void setFileForm (Form form) {
		// The next write replaces this value with getFormObject().
		fileForm = form;
	} //end setFileForm
} //end FileSelectorPanel
