package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.visuals.dataselectors.propertyeditor.EntityAttributeValueModelInterface;
import com.ralnoro.swing.visuals.dataselectors.propertyeditor.PropertyValueInterface;
import com.ralnoro.swing.visuals.dataselectors.propertyeditor.RB;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 *   Class:           EntityAttributeValueSelectorPanel <br><br>
 *   This class is used to implement the servlet generating an HTML
 *   version of the EntityAttributeValueSelectorPanel.
 */
public class EntityAttributeValueSelectorPanel extends SelectorPanel
				implements EntityAttributeValueSelectorKeysInterface, 
									 EntityAttributeValueSelectorStyleKeysInterface
{
	/** Debugging flag. */
	private final static boolean DEBUG = false;
	

	//---------------------------------------------------------------------------------------
	//                                                          properties
	//---------------------------------------------------------------------------------------
	//							
				
	/**                                                      
	 * Resource bundle (RB) key prefix for the strings of this panel.
	 */
	public final static String RB_KEY = "EntityAttributeValuePanel.";

	/** The the name used for the EntityAttributeValueSelectorPanel bean. */
	public final static String DEFAULT_ENTITY_ATTRIBUTE_VALUE_SELECTOR_NAME = "eavSel_panel";

	/** The the name used for the EntityAttributeValueSelectorPanel html template file. */
	public final static String DEFAULT_TEMPLATE_FILE_NAME = "EntityAttributeValueSelector.html";
	 
	/** The servlet url. */
	public final static String DEFAULT_REMOTE_SCRIPT_URL = "SelectorServlet";

	// Styles
	private final static ImmutableStyleInfo EAVSPropertyListXPStyle = 
	   new ImmutableStyleInfo("listBoxViewDropDownXP entityAttributeList");
	private final static ImmutableStyleInfo EAVSPropertyListStyle = 
	   new ImmutableStyleInfo("listBoxViewDropDown entityAttributeList");
    private final static ImmutableStyleInfo EAVSInstructionTextStyle = 
       new ImmutableStyleInfo("selectorText entityAttributeLabel");
    private final static ImmutableStyleInfo EAVSPropertyLabelTextStyle = 
       new ImmutableStyleInfo("selectorText entityAttributeLabel");

	private static final HashMap defaultStyleMap;
	static {
		defaultStyleMap = new HashMap();
	}
                                                              
	/**  This method sets up the defaultStyleMap. */
	private static synchronized void setupDefaultStyleMap() 
	{
		// The size check makes the fill happen only once, and the synchronized modifier keeps two
		// constructors from filling the shared map at the same time.
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put("ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST", EAVSPropertyListStyle);
			defaultStyleMap.put("ENTITYATTRIBUTEVALUESELECTOR_PROPERTY_LIST_XP", EAVSPropertyListXPStyle);
			defaultStyleMap.put("ENTITYATTRIBUTEVALUESELECTOR_INSTRUCTION_TEXT", EAVSInstructionTextStyle);
			defaultStyleMap.put("ENTITYATTRIBUTEVALUESELECTOR_LABEL", EAVSPropertyLabelTextStyle);
		}
	}
				
	static {
		JavaScriptIncludeHandler.addMapping(EntityAttributeValueSelectorPanel.class, "sas_EntityAttributeValueSelectorPanel.js");
	}
	
	protected Label instructionText;
	protected Label attributeGroupLabel;
	protected ListBoxView attributeListBox;
	protected PropertyEditorContainer editorContainer;
	protected Map editorIdMap;
	
	protected Map valueMap; // Map of property name to a map of value objects keyed by value id

	protected Form remoteScriptForm;
	protected String remoteScriptURL;

	// used to set response values.
	protected String serverError;
	protected String selectedProperty;
	protected String currentProperty;
	protected List availableValues;
	protected List selectedValues;
	protected Map supplementalProperties;
	
	protected boolean propertyValueChanged;

	/**
	 * The selector model.
	 */
	protected EntityAttributeValueModelInterface selectorModel;
                                                              
    /** The default constructor. */
    public EntityAttributeValueSelectorPanel() 
    {
        this(Util.getName(DEFAULT_ENTITY_ATTRIBUTE_VALUE_SELECTOR_NAME));
    }
    
    /**
     *  The constructor used to specify the id for this servlet. 
     */
    public EntityAttributeValueSelectorPanel(String id) 
    {
        setId(id);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        setVisible(true); // right now this component is always visible.
        setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
        initComponents();
        // The superclass strings are set first, then this panel's label texts.
        super.setLocaleDependentProperties(getLocale());
        _setLocaleDependentProperties(getLocale());
    }
                                                            
	private void initComponents()
	{
	    editorIdMap = new HashMap();
	    // initialize the instruction text label.
	    instructionText = new Label();
	    instructionText.setStyleInfo(EAVSInstructionTextStyle);
	    setComponent("EAVS_INSTRUCTION_TEXT", instructionText);
	    
	    // initialize the attributeGroup label.
	    attributeGroupLabel = new Label();
	    attributeGroupLabel.setStyleInfo(EAVSPropertyLabelTextStyle);
	    setComponent("EAVS_ATTRIBUTE_GROUP_LABEL", attributeGroupLabel);
	    
	    // initialize the attribute list box.
	    attributeListBox = new ListBoxView();
	    // This shows eleven rows, allows a single selection only, and gives the outer div the
	    // entity attribute list styles.
	    attributeListBox.setSize(11);
	    attributeListBox.setMultipleSelections(false);
	    setComponent("EAVS_ATTRIBUTE_LIST", attributeListBox);
	    Map styleMap = attributeListBox.getStyleMap();
	    styleMap.put("LISTBOXVIEW_OUTER_DIV", EAVSPropertyListStyle);
	    styleMap.put("LISTBOXVIEW_OUTER_DIV_XP", EAVSPropertyListXPStyle);
	    
	    // initialize the editor container
	    editorContainer = new PropertyEditorContainer();
	    setComponent("EAVS_EDITOR_PANEL", editorContainer);
	    
	    // The form action is fixed here, in the constructor, so it normally has no request and
	    // takes the bare servlet name; a later setRemoteScriptURL does not update this form.
	    initRemoteScriptForm();
	}

    private void _setLocaleDependentProperties(Locale newLocale)
    {
        instructionText.setText(RB.getStringResource(RB_KEY, "selectPrompt.txt", newLocale));
        attributeGroupLabel.setText(RB.getStringResource(RB_KEY, "prompts.txt", newLocale));
    }

    private void initRemoteScriptForm() {
        remoteScriptForm = new com.ralnoro.servlet.tbeans.form.html.Form();
        remoteScriptForm.setAction(getRemoteScriptURL());            
    }

	/** This method returns the remote script URL. */
	public String getRemoteScriptURL() 
	{
		// The URL is resolved lazily and cached on first use. If a request is available then, the
		// context path is prefixed, so "/app" gives "/app/SelectorServlet". Otherwise the bare
		// servlet name is kept, even if a request becomes available later.
		if (remoteScriptURL == null) {
			remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;
			if (getRequest() != null) {
				// In a Servlet Bean environment, get context path from request, if possible.
				String contextPath = getRequest().getContextPath();
				if (contextPath != null) {
					// set the action to be the contextPath+/+servlet name
					remoteScriptURL = contextPath + "/" + DEFAULT_REMOTE_SCRIPT_URL;
				}
			}		
		}
		return remoteScriptURL;
	}
	
	/** This method sets the remote script URL. */
	public void setRemoteScriptURL(String remoteScriptURL) 
	{
		// This compares references, not strings, so setting an equal but distinct string still
		// fires a change event.
		if (remoteScriptURL != this.remoteScriptURL) {
			String oldURL = this.remoteScriptURL;
			this.remoteScriptURL = remoteScriptURL;
			firePropertyChange("remoteScriptURL", oldURL, remoteScriptURL);
		}
	}
	                                                        
	/** This method gets a reference to the components and sets the id's. */
	protected void setRequiredProperties()
	{
		String parameterPrefix = "";
		HttpActionProvider actionProvider = (HttpActionProvider) getActionProvider();
		if (actionProvider != null)
			parameterPrefix = parameterPrefix + actionProvider.getParameterPrefix();

	    // Ensure that the instruction text and attribute group label components will have unique names.
	    instructionText = (Label) getComponent("EAVS_INSTRUCTION_TEXT");
        instructionText.setId(getId()+"_instructionText");
	    attributeGroupLabel = (Label) getComponent("EAVS_ATTRIBUTE_GROUP_LABEL");
        attributeGroupLabel.setId(getId()+"_attributeGroupLabel");
	    
	    // Ensure that the attribute list box will have a unique name.
	    attributeListBox = (ListBoxView) getComponent("EAVS_ATTRIBUTE_LIST");
        attributeListBox.setId(getId()+"_attributeListBox");
        
        // Ensure that the editor container will have a unique name.
        editorContainer = (PropertyEditorContainer) getComponent("EAVS_EDITOR_PANEL");
	    editorContainer.setId(getId()+"_editorContainer");

	    setRequiredJavaScriptEvents();
	}
	
    /** 
     * This method sets the required javascript events 
     * for the attribute list box.
     */
     protected void setRequiredJavaScriptEvents()
	 {
	    String instanceName = getId();
	    
		// Ensure that the property list has the required onChange event.
		attributeListBox = (ListBoxView) getComponent("EAVS_ATTRIBUTE_LIST");
        // The onChange handler calls the client object that getConstructionJavaScript creates
        // under the panel id, so the id must be a valid JavaScript identifier.
        attributeListBox.setOnChange(instanceName + ".attributeValueChanged(this)");
	 }
     
	/** 
	 *  This method writes javascript and HTML to generate the
	 *  entity attribute value selector panel.
	 */
	public void write(PrintWriter writer) throws IOException 
	{
		// Even a hidden panel releases its resources before returning.
		if (isVisible() == false) {
			cleanUpResources();
			return;
		}
		
		JavaScriptIncludeHandler.writeIncludes(writer, this.getClass(), getRequest());
		
		// This must run before the template is applied, since it gives the child components ids
		// derived from this panel's id.
		setRequiredProperties();
	
		Form formObject = getFormObject();// So property values can be filled in by the framework
		formObject.setName(getId() + "_FORM");
		formObject.setId(getId() + "_FORM");
		// The form posts to the remote script URL and targets the hidden iframe, so server
		// responses return through writeRemoteScriptCommands rather than replacing the page.
		formObject.setAction(remoteScriptForm.getAction());
		formObject.setTarget(getIframeName());
		
		formObject.setValidationEnabled(true);
		
		/** Set up the property list box. */
		ListBoxView component = (ListBoxView) getComponent("EAVS_ATTRIBUTE_LIST");
		ListModel listModel = getAttributeList();
		component.setModel(listModel);
		
		// Editor ids are stored on the property nodes of this same list model, so the map must be
		// built from the model just set on the list box.
		createEditorMap(listModel);
		
		editorContainer.setEditorMap(editorIdMap);
		
		/** Write out the form header and the hidden fields. */
		writeSelectorForm(writer, formObject);

		/** Process the template. */
		writer.println(applyTemplate(this));
		
		/** Write out the form footer. */
		formObject.writeFooter(writer);
		
		/** Write the component construction code that has no binding requirements. */
		String encClientHandlingCode = getConstructionJavaScript();
		writer.println(encClientHandlingCode);
			
		cleanUpResources();
	}                                        
	
	/** This method returns the javascript to construct the component. */ 
	protected String getConstructionJavaScript()
	{
		String encClientHandlingCode = "";
		StringBuffer sb = new StringBuffer("<script>\n");
		String instanceName = getId();
		String parameterPrefix = "";
		HttpActionProvider actionProvider = (HttpActionProvider) getActionProvider();
		if (actionProvider != null)
			parameterPrefix = actionProvider.getParameterPrefix();
        sb.append(instanceName);
	    sb.append(" = new sas_EntityAttributeValueSelector('");
		sb.append(instanceName);
		sb.append("', '");
		sb.append(parameterPrefix);
		sb.append("');\n");
        if (attributeListBox != null)
            sb.append(instanceName+".attributeListBox = sas_getComponent('"+attributeListBox.getId()+"');\n");

		// This call must follow the attributeListBox assignment above, since the client code reads
		// property information from that list box.
		sb.append(instanceName+".initializePropertyInfoMap();\n");
		sb.append("</script>\n");
		encClientHandlingCode = sb.toString();  
		return encClientHandlingCode;
	}

	/** 
	 * This method writes the form header and the hidden fields
	 * used by the selector panel. 
	 */
	protected void writeSelectorForm(PrintWriter writer, Form form) throws IOException 
	{
		String parameterPrefix = "";

		String commandId = getCommandId();
		
		if (commandId == null)
			commandId = "";
	
		form.setRequest(getRequest());
		form.setResponse(getResponse());
		form.setLocale(getRequestLocale());
		form.writeHeader(writer);

		StringBuffer sb = new StringBuffer(200);

		HttpActionProvider actionProvider = (HttpActionProvider) getActionProvider();
		if (actionProvider != null) {
			parameterPrefix = parameterPrefix + actionProvider.getParameterPrefix();
			sb.append("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\"" + actionProvider.getName() + "\">\n");
			sb.append("<input type=hidden name=\"APNAME\" value=\"" + actionProvider.getName() + "\">\n");
		}

		sb.append("<input type=hidden name=\"CMDID\" value=\"" + commandId + "\">\n");
		sb.append("<input type=hidden name=\""+parameterPrefix+"mode\" value=\"process\">\n");
		sb.append("<input type=hidden name=\"METHOD_PARAMETER\" value=\"\">\n");
		sb.append("<input type=hidden name=\""+"sas_charEncoding"+"\" value=\""+BaseUtil.getOutputCharacterEncoding(getRequest())+"\">\n");

		// The name "temp" keeps this field out of the prefixed parameters; the client finds it by
		// its id.
		sb.append("<input type=hidden id=\""+ getId() + "_mainAction" +"\" name=\"temp\" value=\"\">");
		
		sb.append("<input type=hidden id=\""+ getId() + "_action" +"\" name=\""+(parameterPrefix)+"action\" value=\"\">");
		
		// Selection event fields
	    sb.append("<input type=hidden name=\""+parameterPrefix+"selectedProperty"+"\" id=\""+getId()+"_selectedProperty"+"\" value=\""+"\">\n");
	    sb.append("<input type=hidden name=\""+parameterPrefix+"currentProperty"+"\" id=\""+getId()+"_currentProperty"+"\" value=\""+"\">\n");

		writer.println(sb.toString());		
	}
	
	/** This method is called when the property editor values changed. */
	public void contentsChanged(ContentsChangedEvent event) 
	{
		if (event instanceof ActionProviderEvent == false)
			return;
		ActionProviderEvent apEvent = (ActionProviderEvent) event;
		Map eventInfo = apEvent.getEventInfo();
		HttpServletResponse response = (HttpServletResponse)eventInfo.get("response");

	   	// The flag is reset on every action provider event, even one without a response.
	   	propertyValueChanged  = false;
		// Without a response, the fields from the previous event are kept as they were.
		if (response == null) {
			return;
		}

		serverError = (String) eventInfo.get("ERROR");
		currentProperty = (String) eventInfo.get("currentProperty");
		selectedProperty = (String) eventInfo.get("selectedProperty");
		availableValues = (List) eventInfo.get("availableValues");
		selectedValues = (List) eventInfo.get("selectedValues");
		supplementalProperties = (Map) eventInfo.get("supplementalProperties");
	}
	
	/**
	 * This method writes the commands to set the selectorPanel fields from the server.
	 */
	public void writeRemoteScriptCommands(PrintWriter writer)
		throws IOException 
	{
		super.writeRemoteScriptCommands(writer);
		try {
		StringBuffer sb;
		String instanceName = "   parent."+getId();
		// An error takes priority: only the previously current property is reselected, an alert is
		// shown, and no values are sent even if a selected property was also reported.
		if (serverError != null) {
			if (currentProperty != null) {
				writer.println("<script>");
				writer.println(instanceName+".commandInProgress = true;");
				writer.println("parent.document.body.style.cursor = 'wait';");
				writer.println("</script>");
				
				writer.println("<script>");
				writer.println(instanceName+
					".setSelectedProperty(\""+BaseUtil.escapeSpecialCharacters(currentProperty)+"\");\n");
				writer.println("</script>");
				
				writer.println("<script>");
				writer.println("parent.document.body.style.cursor = 'auto';");
				writer.println(instanceName+".commandInProgress = false;\n");
				writer.println("</script>");
			}
			
			writer.println("<script>");
			String error = BaseUtil.escapeSpecialCharacters(serverError);
			writer.println("alert(\"" + error + "\");");
			writer.println("parent.document.body.style.cursor = 'auto';");
			writer.println("</script>");
			serverError = null;
			return;
		}
		
		if (selectedProperty != null) {
			writer.println("<script>");
			writer.println(instanceName+".commandInProgress = true;");
			writer.println("parent.document.body.style.cursor = 'wait';");
			writer.println("</script>");
			
			writer.println("<script>");
		    String jscript;
			sb = new StringBuffer();
			getRemoteValues(sb,selectedProperty,availableValues, selectedValues, supplementalProperties);
			jscript = sb.toString();
			writer.println(jscript);
			writer.println("</script>");
			
			writer.println("<script>");
			writer.println("parent.document.body.style.cursor = 'auto';");
			writer.println(instanceName+".commandInProgress = false;\n");
			writer.println("</script>");
		}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Clear all fields
			serverError = null;
			currentProperty = null;
			selectedProperty = null;
			availableValues = null;
			selectedValues = null;
			supplementalProperties = null;
		}
	}
	
	/**
	 * This method writes the commands to set the new property values. 
	 */
	protected StringBuffer getRemoteValues(StringBuffer sb, String selectedProperty, 
										   List available, List selected, 
											Map supplementalProperties)
	{
		String instanceName = "   parent."+getId();
		// String.valueOf turns a null property into the text "null" rather than failing.
		String propertyText = BaseUtil.escapeSpecialCharacters(String.valueOf(selectedProperty));
		int i;

		// update the valuemap.
		updateValueMap(selectedProperty, available);
		
		// Set supplemental properties of this property
		if (supplementalProperties != null) {
			sb.append("  var supplementalProperties = new Array(); \n");
			i = 0;
			// Each value is converted with toString, so a null value in the map throws
			// NullPointerException; that is caught and printed in writeRemoteScriptCommands.
			for (Object key : supplementalProperties.keySet()) {
				sb.append(" supplementalProperties["+ i++ +"] = {label:\""+
						  BaseUtil.escapeSpecialCharacters(key.toString())+ "\" , value:\""+
						  BaseUtil.escapeSpecialCharacters(supplementalProperties.get(key).toString())+"\"};\n");
			}
			sb.append(instanceName+".setSupplementalProperties(\""+
				propertyText+"\", supplementalProperties");
			sb.append(");\n");
		}
		
		// Set available values of this property
		sb.append("   var propertyValues = new Array();\n");
		
		if (available != null) {
			int size = available.size();
			for (i=0; i<size; i++) {
				// Non-PropertyValueInterface entries are skipped but keep their index, so the
				// JavaScript array can have holes at those positions.
				if (available.get(i) instanceof PropertyValueInterface) {
					PropertyValueInterface pv = (PropertyValueInterface)available.get(i);
					
					// The local names are swapped: "unformatted" holds the formatted display text
					// and "formatted" holds the id, and they are written to the opposite
					// JavaScript keys, so the id goes out as unformatted and the display text as
					// formatted.
					String unformatted = pv.getFormattedValue();
					String formatted = com.ralnoro.servlet.tbeans.dataselectors.html.Util.getID(pv);
					sb.append(" propertyValues["+i+"] = {unformatted:\""+BaseUtil.escapeSpecialCharacters(String.valueOf(formatted))+"\" " +
							  ", formatted:\""+BaseUtil.escapeSpecialCharacters(unformatted)+"\"" +
							  ",nodeTextStyle:\"" + "javaScriptNodeText" + "\"};\n");
				}
			}
		}
		sb.append(instanceName+".setAvailableValues(\""+
			propertyText+"\", propertyValues");
		sb.append(");\n");

		if (selected != null) {
			// Set selected values of this property
			sb.append("  var selectedValues = new Array(); \n");
			
			for (i=0; i<selected.size(); i++) {
				if (selected.get(i) instanceof PropertyValueInterface) {
					PropertyValueInterface pv = (PropertyValueInterface)selected.get(i);
				
					// Selected values are sent as the id of the equal available value, so the
					// client can match them against the available list. If no id is found, the
					// formatted value is used, then the unformatted value's string, then an empty
					// string.
					String formatted = getValueID(selectedProperty, pv);
					if (formatted == null)
					{
						String unformatted = pv.getFormattedValue();
						if (unformatted != null) {
							formatted = unformatted;
						}
						else {
							formatted = (pv.getUnformattedValue() != null ? pv.getUnformattedValue().toString() : "");
						}
					}
					sb.append(" selectedValues["+i+"] = \""+BaseUtil.escapeSpecialCharacters(formatted)+"\";\n");
				}
			}
			sb.append(instanceName+".setSelectedValues(\""+
				propertyText+"\", selectedValues");
			sb.append(");\n");
		}
        
       	return sb;
	}

	/** This method returns the valueID. */
	private String getValueID(String key, PropertyValueInterface pv) {
		String valueId = null;
		// Requires valueMap to be set; it is only created in setSelectorModel with an
		// EntityAttributeValueModelInterface model, so calling this before that throws
		// NullPointerException.
		java.util.Map valueObjMap = (Map)valueMap.get(key);
		
		if (pv != null && valueObjMap != null) {
			Map.Entry entry = null;
			for (Iterator itr = valueObjMap.entrySet().iterator(); itr.hasNext(); ) {
				entry = (Map.Entry)itr.next();
				// Matching uses the locale-aware equals of PropertyValueInterface, not Map lookup,
				// because the selected values need not be the same objects as the cached available
				// values. It returns null when the property has no cached values or nothing
				// matches.
				if (pv.equals((PropertyValueInterface)entry.getValue(), getLocale())) {
					valueId = (String)entry.getKey();
					break;
				}
			}
		}
		return valueId;
	}
	
	/** This method updates the valueMap. */
	private void updateValueMap(String key, List values) {
		// A null list leaves the previous entry for this key untouched; an empty list replaces it
		// with an empty map. Entries that are not PropertyValueInterface are skipped, and values
		// with the same id overwrite each other, keeping the last.
		if (values != null) {
			Map valueObjMap = new HashMap();
			Object obj;
			String id;
			for (Iterator itr=values.iterator(); itr.hasNext(); ) {
				obj = itr.next();
				if (obj instanceof PropertyValueInterface) {
					id = com.ralnoro.servlet.tbeans.dataselectors.html.Util.getID(obj); 
					valueObjMap.put(id, obj);
				}
			}
			valueMap.put(key, valueObjMap);
		}
	}
	
    /** This method overrides SelectorPanel.setSelectorModel. */
	public void setSelectorModel(Object model)
	{
		super.setSelectorModel(model);
		if (model instanceof EntityAttributeValueModelInterface) {
			EntityAttributeValueModelInterface realModel = (EntityAttributeValueModelInterface) model;
			// The value cache is stored as the model's application data, so it survives as long as
			// the model does and is shared by panels using the same model. The cast requires that
			// data to be a HashMap or null.
			valueMap = (HashMap)realModel.getApplicationData();
			if (valueMap == null) {
				valueMap = new HashMap();
				realModel.setApplicationData(valueMap);
			}
		}
	}
	
	protected ListModel getAttributeList()
	{
		DefaultListModel listModel = new DefaultListModel();
		if(getSelectorModel() instanceof EntityAttributeValueModelInterface){
			// add properties to the model.
			PropertyNode node;
			EntityAttributeValueModelInterface model = (EntityAttributeValueModelInterface)getSelectorModel();
			Map properties = model.getProperties(getLocale());
			String key;
			Iterator iter = properties.keySet().iterator();
			if (iter != null) {
				while (iter.hasNext()) {
					node = new PropertyNode();
					key = (String)iter.next();
					// The node's value is the property key and its text is the group name that the
					// model maps to that key.
					node.setValue(key); // property
					node.setText((String)properties.get(key)); // property attributeGroup
					
				    // The instruction text is the descriptive text for the property.
					String instructionText = model.getEditorInstructionText(key);
					// An empty instruction string is treated as absent, so the node keeps its
					// default text.
					if (instructionText != null && instructionText.length() > 0) {
						node.setInstructionText(instructionText);
					}
					listModel.addElement(node);
				}
			}
		}
		return listModel;
	}

	private void createEditorMap(ListModel listModel)
	{
	    // Cleared on every write so editors from a previous model or property list do not linger
	    // in the container's map.
	    editorIdMap.clear();
	    
		if(getSelectorModel() instanceof EntityAttributeValueModelInterface && listModel != null){
		    EntityAttributeValueModelInterface model = (EntityAttributeValueModelInterface)getSelectorModel();
		    
		    Object propertyObj;
		    PropertyNode propertyNode;
		    String propName;
		    String editorID;
		    String editorClassName;
		    Object editor;
		    Iterator editors = null;
		    Object editorObj;
		    
            // Add an editor for each property
		    for (int i=0, count=listModel.getSize(); i<count; i++) {
		        // Every element is cast to PropertyNode, so the list model must come from
		        // getAttributeList or hold only PropertyNode elements; anything else throws
		        // ClassCastException.
		        propertyObj = listModel.getElementAt(i);
		        propertyNode = (PropertyNode)propertyObj;
		        propName = propertyNode.getValue();
		        // The editor id is the panel id, an underscore, the property name and "Editor";
		        // for panel "p1" and property "size" this is "p1_sizeEditor". Two properties can
		        // only share an id if they share a name.
		        editorID = getId()+"_"+propName+"Editor";
		        editorClassName = null;
		        editor = null;

                editorClassName = model.getEditor(propName, "JSPPanel");
		        
	            // We plan to always have an editor. If no editor is associated with
		        // this property we use the default TextEntryPropertyEditor.
	            if (editorClassName == null)
	                editorClassName = com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html.TextEntryPropertyEditor.class.getName();
	            
	            // We will only create new editors for each class type.
	            // If we have already created an editor with this class we use that editor.
		        editorObj = null;
		        // Editors are shared per class: a new instance is made only when no editor of the
		        // same class name is already in editorIdMap, so several editor ids can map to one
		        // object. For example, two properties with no configured editor both get the
		        // single TextEntryPropertyEditor created for the first of them.
		        editors = editorIdMap.values().iterator();
		        while (editors.hasNext()) {
	                editor = editors.next();
			        if (editor.getClass().getName().equals(editorClassName)) {
			            editorObj = editor;
			            break;
			        }
		        }
		        
		        
		        if (editorObj == null) {
				    try {
	                    // Create editor
				    	editorObj = Class.forName(editorClassName).newInstance();
					} catch (Exception ex) {
					    // Any failure to load or instantiate the class (missing class, no public
					    // no-arg constructor, abstract class) aborts the whole write with this
					    // exception; the cause is not attached.
					    throw new IllegalStateException("Unable to create editor for property: " + propName);
					}
		        }
		        propertyNode.setEditorObjectID(editorID);
		        editorIdMap.put(editorID, editorObj);
            }
		}
	}
}
