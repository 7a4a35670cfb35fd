package com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.ListEditor;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.Collator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

/**
 * SimpleCalculatedItemSelectorPanel is an HTML panel, reusable in servlets,
 * that lets users create and edit calculated items from the available measures.
 * 
 * <p>Call write(out) <b>after</b> the panel has been set up with its model.</p>
 * 
 * @see com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.BaseCalculatedItemSelectorPanel
 * @see SimpleCalculatedItemSelectorKeysInterface
 */
public class SimpleCalculatedItemSelectorPanel extends BaseCalculatedItemSelectorPanel implements
        SimpleCalculatedItemSelectorKeysInterface,
        SimpleCalculatedItemSelectorStyleKeysInterface
{
	private static final boolean debug = false;
	
	/** The resource key prefix used when looking up localized strings. */
    public static final String RB_KEY = "SimpleCalculatedItemSelector."; 
    
    /** The relative path and filename template file containing template html. */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "SimpleCalculatedItemSelectorPanel.html";
    
    /** Function name root. */
    protected static final String JAVASCRIPT_FUNCTION_ROOT = "sas_SimpleCalculatedItemSelector_"; 
    
    /** The name of the JavaScript function that initializes this component. */
    protected static final String JAVASCRIPT_INITIALIZE_FUNCTION =
            JAVASCRIPT_FUNCTION_ROOT + "initialize()"; 

    /** The name of the JavaScript function used to process the name entry field. */
    protected static final String JAVASCRIPT_PROCESS_NAME_ENTRY = 
            JAVASCRIPT_FUNCTION_ROOT + "allowAddUpdate()"; 

    /** The name of the JavaScript function that is called when the transfer button is clicked. */
    protected static final String JAVASCRIPT_PROCESS_TRANSFER_BUTTON_SELECTION =
            JAVASCRIPT_FUNCTION_ROOT + "processTransferButtonSelection()"; 

    /** The name root of the JavaScript function that is called when the state of a radio button changes. */
    private static final String JAVASCRIPT_PROCESS_RADIO_BUTTON_SELECTION_ROOT =
            JAVASCRIPT_FUNCTION_ROOT + "processRadioButtonSelection";
    
    /** The name of the JavaScript function used to process the change level combo box. */
    protected static final String JAVASCRIPT_PROCESS_LEVEL_FUNCTION =
            JAVASCRIPT_FUNCTION_ROOT + "processChangeLevelSelection()"; 

    /** The name of the JavaScript function that is called when the available list selection changes. */
    protected static final String JAVASCRIPT_PROCESS_AVAILABLE_LIST_SELECTION =  
            JAVASCRIPT_FUNCTION_ROOT + "processAvailableListSelection()"; 

    /** The name of the JavaScript function that is called when the available list key is pressed. */
    protected static final String JAVASCRIPT_PROCESS_AVAILABLE_LIST_KEY_SELECTION =  
            JAVASCRIPT_FUNCTION_ROOT + "processAvailableListKeySelection()"; 

    /** The name of the JavaScript function that disables the enter key from any form element. */
    private static final String JAVASCRIPT_DISABLE_ENTER_KEY_FUNCTION =
            "sas_BaseExpressionEditor_disableEnterKey()";

    /** The name of the JavaScript list editor pre add handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_PRE_ADD_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPreAdd()"; 
                    
    /** The name of the JavaScript list editor pre update handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_PRE_UPDATE_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPreUpdate()"; 
                        
    /** The name of the JavaScript list editor post add handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_POST_ADD_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPostAdd()"; 
                    
    /** The name of the JavaScript list editor post update handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_POST_UPDATE_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPostUpdate()"; 
                            
    /** The name of the JavaScript list editor post delete handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_POST_DELETE_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPostDelete()"; 
                                    
    /** The name of the JavaScript list editor post select handling method. */
    protected static final String JAVASCRIPT_LIST_EDITOR_POST_SELECT_FUNCTION =  
            JAVASCRIPT_FUNCTION_ROOT + "listEditorPostSelect()"; 
                                        
    /** Style class root. */
    protected static final String STYLE_CLASS_ROOT = "SimpleCalculatedItemSelector";
    
    /** String that, appended to a component ID, yields a component name. */
    private static final String MEASURE_AND_LEVEL_BUTTONS_SUFFIX = "MeasureAndLevelButtons";

    /** String that, appended to a component ID, yields a component name. */
    protected static final String AVAILABLE_LABEL_SUFFIX = "AvailableLabel";
    
    /** String that, appended to a component ID, yields a component name. */
    protected static final String AVAILABLE_LIST_SUFFIX = "AvailableList";
    
    /** String that, appended to a component ID, yields a component name. */
    protected static final String LEVEL_COMBO_SUFFIX = "LevelCombo";
    
    /** String that, appended to a component ID, yields a component name. */
    protected static final String LIST_EDITOR_COMPONENT_SUFFIX = "ListEditorComponent";
    
	/** Style class. */
    protected static final String CONTAINER_CLASS = STYLE_CLASS_ROOT + "Container";

    /** Style class. */
    protected static final String NAME_LABEL_CLASS = STYLE_CLASS_ROOT + "NameLabel";

    /** Style class. */
    protected static final String NAME_ENTRY_CLASS = STYLE_CLASS_ROOT + "NameEntry";

    /** Style class. */
    protected static final String DESCRIPTION_LABEL_CLASS = STYLE_CLASS_ROOT + "DescriptionLabel";

    /** Style class. */
    protected static final String DESCRIPTION_ENTRY_CLASS = STYLE_CLASS_ROOT + "DescriptionEntry";
            
    /** Style class. */
    private static final String MEASURE_AND_LEVEL_BUTTONS_CLASS = STYLE_CLASS_ROOT + MEASURE_AND_LEVEL_BUTTONS_SUFFIX;

    /** Style class. */
    protected static final String AVAILABLE_LABEL_CLASS = STYLE_CLASS_ROOT + AVAILABLE_LABEL_SUFFIX;

    /** Style class. */
    protected static final String AVAILABLE_LIST_CLASS = STYLE_CLASS_ROOT + AVAILABLE_LIST_SUFFIX;

	/** Style class. */
    private static final String LEVEL_COMBO_CLASS = STYLE_CLASS_ROOT + LEVEL_COMBO_SUFFIX;

    /** Style class. */
    protected static final String LIST_EDITOR_COMPONENT_CLASS = STYLE_CLASS_ROOT + LIST_EDITOR_COMPONENT_SUFFIX;

    /** Script variable definitions. */
    protected String javaScriptVariables;

    /** Localized text for a component. Set up in setLocaleDependentProperties. */
    private String availableMeasuresLabelText;
    
    /** Localized text for a component. Set up in setLocaleDependentProperties. */
    private String needCalculatedItemInListMessage;
    
    /** Localized text for a component. Set up in setLocaleDependentProperties. */
    private String invalidExpressionListHeader;

    /** Localized text for a component. Set up in setLocaleDependentProperties. */
    private String invalidExpressionListFooter;

    /** Default style settings for components in this panel. */
	private final static HashMap defaultStyleMap = new HashMap();

	/**
	 * This registers the script file for this class. write() then emits it through
	 * JavaScriptIncludeHandler.writeIncludes.
	 */
	static
	{
		JavaScriptIncludeHandler.addMapping(SimpleCalculatedItemSelectorPanel.class,
		                                    "sas_SimpleCalculatedItemSelectorPanel.js");
	}
	
    private synchronized static void setupDefaultStyleMap(Map parentDefaults)
    {
        // The map is filled only once, on first construction. The method is synchronized so two
        // panels built at the same time cannot fill it twice.
        if (defaultStyleMap.size() == 0)  // Has it happened yet?
        {
            // Parent defaults are copied first because the combined entries below read
            // COMMON_SELECTOR_* classes from this same map.
            defaultStyleMap.putAll(parentDefaults);

        	defaultStyleMap.put
        	(
        	    "SIMPLECALCULATEDITEMSELECTOR_CONTAINER_CLASS",
        	    new StyleInfo(CONTAINER_CLASS)
        	);
        	
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_NAME_LABEL_CLASS",
        	    new StyleInfo(NAME_LABEL_CLASS)
        	);
        	
        	// A combined style holds two space-separated classes, the common text entry class
        	// followed by NAME_ENTRY_CLASS. For example, "<common>
        	// SimpleCalculatedItemSelectorNameEntry".
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_NAME_ENTRY_CLASS",
        	    // combined style.
        	    new StyleInfo(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_TEXT_ENTRY_CLASS")).getClassid() +
        	                  " " +
        	                  NAME_ENTRY_CLASS
        	    )
        	);
         
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_LABEL_CLASS",
        	    new StyleInfo(DESCRIPTION_LABEL_CLASS)
        	);
        	
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_ENTRY_CLASS",
        	    // combined style.
        	    new StyleInfo(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_TEXT_ENTRY_CLASS")).getClassid() +
        	                  " " +
        	                  DESCRIPTION_ENTRY_CLASS
        	    )
        	);
             
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LABEL_CLASS",
        	    new StyleInfo(AVAILABLE_LABEL_CLASS)
        	);
             
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LIST_CLASS",
        	    new StyleInfo(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LIST_CLASS")).getClassid() +
        	                  " " +
        	                  AVAILABLE_LIST_CLASS
        	    )
        	);
             
        	defaultStyleMap.put
        	(
                    "SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR_COMPONENT_CLASS",
        	    new StyleInfo(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LIST_CLASS")).getClassid() +
        	                  " " +
        	                  LIST_EDITOR_COMPONENT_CLASS
        	    )
        	);
        }
    }
    /** 
     * Create a SimpleCalculatedItemSelectorPanel. Call this constructor 
     * from your servlet code.
     * 
     */
    public SimpleCalculatedItemSelectorPanel()
    {
        this(Util.getName("sciSel_panel"));
    }


    /**
     * Create a SimpleCalculatedItemSelectorPanel. Call this constructor 
     * from your servlet code.
     * @param id the id for this component.
     */
    public SimpleCalculatedItemSelectorPanel(String id)
    {
        super(id);

        // The style map must be set up before createComponents, because the components read their
        // classes from defaultStyleMap.
        setupDefaultStyleMap(super.getStyleMap());
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

        createComponents();
        
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        // The locale text needs the components that createComponents just made. This calls the
        // private helper, so construction does not dispatch to a subclass override of
        // setLocaleDependentProperties.
        super.setLocaleDependentProperties(getLocale());
        _setLocaleDependentProperties(getLocale());
    }


    /**
     * Create a SimpleCalculatedItemSelectorPanel and set the data model to 'aci'.
     * @param aci the model.
     */
    public SimpleCalculatedItemSelectorPanel(CalculatedItemInterface aci)
    {
    	this();
    	
    	// The model is set after the no-argument constructor has built all components.
    	setSelectorModel(aci);
    }


    /**
	 * {@inheritDoc}
	 */
    protected void setLocaleDependentProperties(Locale locale)
    {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    /**
     * Refreshes all locale text and pushes it into the components. The components must already
     * exist.
     */
    private void _setLocaleDependentProperties(Locale locale)
    {
        initializeAvailableMeasuresLabelText(locale);

        ((BaseLabel)getComponent("SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LABEL")).
                setText(getAvailableMeasuresLabelText());

        ((BaseButton)getComponent("SIMPLECALCULATEDITEMSELECTOR_TRANSFER_BUTTON")).
            setAlternateText(
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                    getStringResource
                    (
                        RB_KEY, "transferButton.toolTip.txt", locale)
                    );

        ((BaseLabel)getComponent("SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR_LABEL")).
                setText(com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                                getStringResource(RB_KEY, "calculatedItemListLabel.txt", locale));

        ((BaseCompositeTransformation)getComponent("SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR")).setLocale(locale);

        initializeInvalidExpressionListText(locale);
        
        initializeNeedCalculatedItemListMessage(locale);
    }

    /**
	 * {@inheritDoc}
	 */
    protected void createComponents()
    {
        super.createComponents();

        // Copy components from super.
        setComponent("SIMPLECALCULATEDITEMSELECTOR_NAME_LABEL",
                getComponent("BASECALCULATEDITEMSELECTORPANEL_NAME_LABEL"));
        // The base class's entry is reused under this panel's key and restyled. Both keys refer to
        // the same object.
        TextEntry nameTE = (TextEntry)getComponent("BASECALCULATEDITEMSELECTORPANEL_NAME_ENTRY");
    	nameTE.setStyleClass(((StyleInfo)defaultStyleMap.get("SIMPLECALCULATEDITEMSELECTOR_NAME_ENTRY_CLASS")).getClassid());
    	setComponent("SIMPLECALCULATEDITEMSELECTOR_NAME_ENTRY", nameTE);

        setComponent("SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_LABEL",
                getComponent("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_LABEL"));
        TextEntry descripTE = (TextEntry)getComponent("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_ENTRY");
        descripTE.setStyleClass(((StyleInfo)defaultStyleMap.get("SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_ENTRY_CLASS")).getClassid());
        setComponent("SIMPLECALCULATEDITEMSELECTOR_DESCRIPTION_ENTRY", descripTE);

        createAvailableList();

        createTransferButton();

        // Copy components from super
        setComponent("SIMPLECALCULATEDITEMSELECTOR_EXPRESSION_EDITOR",
                (BaseExpressionEditor)getComponent("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_EDITOR"));
        // The list editor is created last, after the components it is laid out with.
        createListEditor();
    }

    /**
	 * {@inheritDoc}
	 */
    protected void initializeComponents()
    {
        super.initializeComponents();

        initializeNameEntry();

        initializeTransferButton();

        initializeAvailableList();

        initializeListEditor();
    }

    /**
     * Initialize the name entry component after the base class has,
     * adding this panel's script handlers.
     */
    protected void initializeNameEntry()
    {
        super.initializeNameEntry();
    	
        BaseFormElement nameTE = (BaseFormElement)getComponent(
                "SIMPLECALCULATEDITEMSELECTOR_NAME_ENTRY");
        // Both change and keyup call the same check, so the add and update state follows every
        // keystroke. Keypress blocks Enter from submitting the form.
        nameTE.setOnChange(JAVASCRIPT_PROCESS_NAME_ENTRY);
        nameTE.setOnKeyUp(JAVASCRIPT_PROCESS_NAME_ENTRY);
        nameTE.setOnKeyPress(JAVASCRIPT_DISABLE_ENTER_KEY_FUNCTION);
    }

    /**
	 * {@inheritDoc}
	 */
    public void write(PrintWriter out)
    throws IOException
    {
        // An invisible panel writes nothing but still releases its per-request resources.
        if (!isVisible())
        {
            cleanUpResources();
            return;
        }
    	// The form object has to carry the request, response, locale and target before request
    	// parameters are processed.
    	this.calculatedItemForm = getFormObject();
    	calculatedItemForm.setRequest(getRequest());
        calculatedItemForm.setResponse(getResponse());
    	calculatedItemForm.setLocale(getLocale());
    	calculatedItemForm.setTarget(getIframeName());
    	
        processRequestParameters(getRequest());

        // The base panel's script is written before this panel's, so functions shared between them
        // are defined first.
        JavaScriptIncludeHandler.writeIncludes(out, BaseCalculatedItemSelectorPanel.class, getRequest());
        JavaScriptIncludeHandler.writeIncludes(out, SimpleCalculatedItemSelectorPanel.class, getRequest());
        // This must run before javaScriptVariables is printed, because initializeAvailableList
        // sets that field.
        initializeComponents();

        out.println(javaScriptVariables);

        writeSelectorPanelHeader(out);

        writeActionProviderFields(out);

        out.println(getJavaScriptCalculatedItemListVariables());

        // Variables and hidden fields come before the template. The initialize call comes after
        // it, so the script runs once the elements it uses exist.
        out.println(applyTemplate(this));

        writeInitialJavaScript(out);

        writeSelectorPanelFooter(out);
        // Resources are cleaned up on both the visible and the invisible path.
        cleanUpResources();
    }

    /**
     * Writes the script that calls the client-side initialize function.
     */
    private void writeInitialJavaScript(PrintWriter out) throws IOException
    {
        out.println("<script>\n");

        out.print(JAVASCRIPT_INITIALIZE_FUNCTION);
        out.println(";\n");

        out.println("</script>\n");
    }

    // this function writes an alert() message calling out any invalid
    // elements that the server has found in its element array
    public void writeInvalidItemMessage(PrintWriter out, List invalidItems)
    throws IOException
    {
        // Produces an alert with the header, a blank line, one escaped item per line, a blank line
        // and then the footer. For two items the text is header\n\n a\n b\n \n footer.
        out.println("<SCRIPT language=\"javascript\">");
        StringBuffer message = new StringBuffer();

        message.append("var message=\"");
        message.append(getInvalidExpressionListHeader());
        message.append("\\n\" + \"\\n\"");
        // An empty list still produces the alert with only the header and footer.
        for (Iterator ii = invalidItems.iterator(); ii.hasNext();)
        {
            message.append(" + \n\"");
            message.append(escapeJavaScriptString(ii.next()));
            message.append("\\n\"");
        }
        message.append(" + \"\\n\" + \"");
        message.append(getInvalidExpressionListFooter());
        message.append("\";");

        out.println(message.toString());
        out.println("alert(message);");
        out.println("</SCRIPT>");
    }

    /**
     * Obtain the localized header and footer of the invalid expression list.
     * @param locale the localization flag.
     */
    private void initializeInvalidExpressionListText(Locale locale)
    {
    	// The header and footer frame the alert that writeInvalidItemMessage builds.
    	invalidExpressionListHeader =
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                    getStringResource
                    (
                        RB_KEY, "invalidExpressionListHeader.txt", locale
                    );

        invalidExpressionListFooter =
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                    getStringResource
                    (
                        RB_KEY, "invalidExpressionListFooter.txt", locale
                    );
    }

    private String getInvalidExpressionListHeader()
    {
        return invalidExpressionListHeader;
    }

    private String getInvalidExpressionListFooter()
    {
        return invalidExpressionListFooter;
    }

    /**
     * Create the available list.
     */
    protected void createAvailableList()
    {
        Label availableLabel = new Label();
        availableLabel.setId(getId() + "_availableLabel");
        availableLabel.setStyleClass(
                ((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LABEL_CLASS")).getClassid());

        setComponent("SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LABEL", availableLabel);

        ListBox availableList = new ListBox();
        // "availableList" is the form field name that the client script and the request use.
        availableList.setName("availableList");
        availableList.setId(getId() + "_availableList");
        availableList.setStyleClass(
                ((StyleInfo)defaultStyleMap.get("SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LIST_CLASS")).getClassid());

        setComponent("SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LIST", availableList);

        // The label points at the list through its id, so the id must be set before this line.
        availableLabel.setFor(availableList.getId());
    }

    /**
     * Initialize the available list. Setup the ListBox and default
     * component properties that are likely to change.
     */
    protected void initializeAvailableList()
    {
        ListBox availableList = (ListBox)getComponent(
                "SIMPLECALCULATEDITEMSELECTOR_AVAILABLE_LIST");

        availableList.setOnChange(JAVASCRIPT_PROCESS_AVAILABLE_LIST_SELECTION);
        availableList.setOnKeyDown(JAVASCRIPT_PROCESS_AVAILABLE_LIST_KEY_SELECTION);

        // Each row is {name, id}, sorted by name. The list shows only the names.
        String[][] measureFields = getMeasures();

        DefaultListModel model = new DefaultListModel();
        for (int mi = 0; mi < measureFields.length; mi++)
        {
            model.addElement(measureFields[mi][0]);
        }
        availableList.setModel(model);

        javaScriptVariables = getJavaScriptVariables(measureFields);
    }

    /**
     * Return the JavaScript that initializes various variables used to manage the 
     * dialog. Override this method to add or change the JavaScript generated.
     * @param measureFields a String array, indexed by [index][0 for the name, 1 for the id].
     * @return the JavaScript initializing variables.
     */
    protected String getJavaScriptVariables(String[][] measureFields)
    {
        StringBuffer out = new StringBuffer("<SCRIPT language=\"javascript\">\n");

        // Writes the value returned by the adapter directly, as a JavaScript literal.
        out.append("var levelHasMembers = ");
        out.append(dataAdapter.getLevelHasMembers());
        out.append(";\n");

        out.append("var availableMeasuresLabelText = \"");
        out.append(getAvailableMeasuresLabelText());
        out.append("\";\n");

        out.append("var measureNames = new Array();\n");
        out.append("var measureIds = new Array();\n");
        // measureNames is indexed by position, and measureIds is keyed by the escaped name. For
        // example, measureNames[0] = "Sales"; measureIds["Sales"] = "id1".
        for (int mi = 0; mi < measureFields.length; mi++)
        {
            out.append(getSingleArrayElement("measureNames", mi, measureFields[mi][0]));
            out.append("measureIds[\"" + escapeJavaScriptString(measureFields[mi][0]) + "\"] = \"" +
                    escapeJavaScriptString(measureFields[mi][1]) + "\";\n");
        }

        out.append("</SCRIPT>\n");

        return out.toString();
    }

    /**
     * Make a single JavaScript array element.
     * @param arrayName the name of the JavaScript Array, e.g. measureNames;
     *        it must already exist in the final output.
     * @param index the subscript in the output string.
     * @param value the subscripted value.
     * @return a String representing one line of declarations, e.g.
     * <br>measureNames[3] = "value";
     */
    protected String getSingleArrayElement(String arrayName, int index, String value)
    {
        // Produces one line such as measureNames[3] = "value";. The array must already have been
        // declared earlier in the same output.
        StringBuffer out = new StringBuffer(arrayName);

        out.append("[");
        out.append(index);
        out.append("] = \"");
        out.append(escapeJavaScriptString(value));
        out.append("\";\n");

        return out.toString();
    }

    /**
     * Encode a value for use inside a double-quoted JavaScript string literal
     * written into an HTML script block.
     * @param value the value to encode.
     * @return the encoded text.
     */
    private static String escapeJavaScriptString(Object value)
    {
        // String.valueOf turns a null value into the text "null" rather than throwing, so null
        // labels and ids still produce a valid literal.
        String text = String.valueOf(value);
        StringBuffer sb = new StringBuffer(text.length() + 16);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '\\': sb.append("\\\\"); break;
                case '"':  sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '<':  sb.append("\\u003C"); break;
                case '>':  sb.append("\\u003E"); break;
                case '&':  sb.append("\\u0026"); break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029)
                    {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int p = hex.length(); p < 4; p++)
                        {
                            sb.append('0');
                        }
                        sb.append(hex);
                    }
                    else
                    {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Get an array containing the measure names and ids, sorted by measure name.
     * @return a String array, indexed by [index][0 for the name, 1 for the id].
     */
    private String[][] getMeasures()
    {
        Map unsortedMeasureNames = dataAdapter.getMeasureNameMap();

        // The Collator for the request locale orders names as users of that language expect. Names
        // it counts as equal share one key, so only one of them stays in the result.
        SortedMap sortedMeasureNames = new TreeMap(Collator.getInstance(getRequest().getLocale()));

        // Then copy the measure data over.
        sortedMeasureNames.putAll(unsortedMeasureNames);

        // The array is sized from the sorted map, so every row is filled and no rows are left over
        // after names merge.
        String[][] sortedMeasures = new String[sortedMeasureNames.size()][2];
        int ii = 0;

        for (Iterator nameIter = sortedMeasureNames.entrySet().iterator(); nameIter.hasNext();)
        {
            Map.Entry nameEntry = (Map.Entry)nameIter.next();

            // The measure name is the key in this map. The measure id is the value.
            sortedMeasures[ii][0] = (String)nameEntry.getKey();
            // The key is the measure name and the value is its id.
            sortedMeasures[ii][1] = (String)nameEntry.getValue();
            ++ii;
        }

        return sortedMeasures;
    }

    /**
     * Create the level combo box.
     * Not used.
     */
    private void createLevelComboBox()
    {
        ChoiceBox levelCombo = (ChoiceBox)getComponent("SIMPLECALCULATEDITEMSELECTOR_LEVEL_COMBO_BOX");
        levelCombo.setName("levelCombo");
        levelCombo.setId(getId() + "_levelCombo");
        levelCombo.setOnChange(JAVASCRIPT_PROCESS_LEVEL_FUNCTION);

        // Passing true to getLevelNames is kept as written. Index 0 is selected by default.
        String[] levelNames = dataAdapter.getLevelNames(true);

        DefaultComboBoxModel model = new DefaultComboBoxModel(levelNames);
        levelCombo.setModel(model);

        // setSelectedIndex declares IOException, which is rethrown unchecked.
        try  {levelCombo.setSelectedIndex(0);}
        catch (IOException ioex)
        {
            throw new UncheckedException(ioex, null);
        }

        levelCombo.setStyleClass(
                ((StyleInfo)defaultStyleMap.get("SIMPLECALCULATEDITEMSELECTOR_LEVEL_COMBO_CLASS")).getClassid());
    }

    /**
     * Create the transfer button.
     */
    public void createTransferButton()
    {
        Button transferButton = new Button();
        transferButton.setId(getId() + "_transferButton");
        transferButton.setButtonType(3);
        // The button starts disabled. Client script enables it once a measure is selected.
        transferButton.setEnabled(false);

        transferButton.setWidthPercentage(100);

        setComponent("SIMPLECALCULATEDITEMSELECTOR_TRANSFER_BUTTON", transferButton);
    }

    /**
     * Initialize the transfer button.
     */
    protected void initializeTransferButton()
    {
        BaseButton transferButton = (BaseButton)getComponent(
                "SIMPLECALCULATEDITEMSELECTOR_TRANSFER_BUTTON");
        // "return false" stops the click from submitting the form after the handler runs.
        transferButton.setOnClick(JAVASCRIPT_PROCESS_TRANSFER_BUTTON_SELECTION + "; return false;");

        // The default image is used only when neither an image nor a label has been set.
        if ((transferButton).getImage() == null && (transferButton.getLabel() == null))
        {
            transferButton.setImage(getImageLocation() + "right_02b.gif");
        }
    }


    /**
     * Create the list editor wrapper.
     */
    protected void createListEditor()
    {
        Label listEditorLabel = new Label();
        listEditorLabel.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LABEL_CLASS")).getClassid());
        setComponent("SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR_LABEL", listEditorLabel);

        ListEditor listEditor = new ListEditor();
        listEditor.setId(getId() + "_listEditor");
        listEditor.setDeleteAllButtonVisible(false);

        // All editor buttons start disabled. The client-side triggers enable them as the state
        // changes.
        listEditor.getAddButton().setEnabled(false);
        listEditor.getUpdateButton().setEnabled(false);
        listEditor.getDeleteButton().setEnabled(false);
        listEditor.getDeleteAllButton().setEnabled(false);

        listEditor.getListComponent().setStyleClass(((StyleInfo)defaultStyleMap.get(
                "SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR_COMPONENT_CLASS")).getClassid());

        setComponent("SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR", listEditor);

        // Links the label to the editor's id, so the id must be assigned first.
        listEditorLabel.setFor(listEditor.getId());
    }

    /**
     * Initialize the list editor wrapper. Setup the ListBox and default
     * component properties that are likely to change.
     */
    protected void initializeListEditor()
    {
        ListEditor listEditor = (ListEditor)getComponent("SIMPLECALCULATEDITEMSELECTOR_LIST_EDITOR");

        // These triggers wire the editor's add, update, delete and select events to this panel's
        // client functions.
        listEditor.setPreAddTrigger(JAVASCRIPT_LIST_EDITOR_PRE_ADD_FUNCTION);
        listEditor.setPreUpdateTrigger(JAVASCRIPT_LIST_EDITOR_PRE_UPDATE_FUNCTION);
        listEditor.setPostAddTrigger(JAVASCRIPT_LIST_EDITOR_POST_ADD_FUNCTION);
        listEditor.setPostUpdateTrigger(JAVASCRIPT_LIST_EDITOR_POST_UPDATE_FUNCTION);
        listEditor.setPostDeleteTrigger(JAVASCRIPT_LIST_EDITOR_POST_DELETE_FUNCTION);
        listEditor.setPostSelectTrigger(JAVASCRIPT_LIST_EDITOR_POST_SELECT_FUNCTION);

        List calculatedItemList = dataAdapter.getCalculatedItemList();

        // This is used by the list editor.
        DefaultListModel model = new DefaultListModel();
        
        Object[] items = calculatedItemList.toArray();
                
        Object[] listOfCalculatedItems = null;
        
        // Each Item value is the item's position as a string, for example "0", "1". This matches
        // the index in calculatedItemArray because both iterate the same list in the same order.
        for (int ii = 0; ii < items.length; ++ii)
        {
            CalculatedItemInterface calculatedItem = (CalculatedItemInterface)items[ii];
            
            model.addElement ( new Item(calculatedItem.getLabel(), Integer.toString(ii) ) );
        }
                        
        // The model is rebuilt on every render from the adapter's current list.
        listEditor.setModel(model);
    }


    /**
     * Write the calculated items into JavaScript variables.
     */
    protected String getJavaScriptCalculatedItemListVariables()
    {
        StringBuffer out = new StringBuffer("<SCRIPT language=\"javascript\">\n");

        // The state and origin constants are declared before the array entries that use them.
        out.append("var calculatedItemArray = new Array();\n");
        out.append("var ADD_STATE = \"add\";\n");
        out.append("var UPDATE_STATE = \"update\";\n");
        out.append("var DELETE_STATE = \"delete\";\n");
        out.append("var REPLACE_STATE = \"replace\";\n");
        out.append("var UNCHANGED_STATE = \"unchanged\";\n");

        out.append("var CLIENT_ORIGIN = \"client\";\n");
        out.append("var SERVER_ORIGIN = \"server\";\n");

        List calculatedItemList = dataAdapter.getCalculatedItemList();

        // Each entry holds label, description, expression, state, origin and id.
        int ii = 0;
        // Each entry holds a six-slot array: label, description, expression, state, origin and id.
        // Items from the server start as UNCHANGED_STATE and SERVER_ORIGIN.
        for (Iterator cILI = calculatedItemList.iterator(); cILI.hasNext(); ++ii)
        {
            CalculatedItemInterface aci = (CalculatedItemInterface)cILI.next();

            out.append("calculatedItemArray[" + ii + "] = " + "new Array(6);\n");
            out.append("calculatedItemArray[" + ii + "][0] = \"" + escapeJavaScriptString(aci.getLabel()) + "\";\n");
            out.append("calculatedItemArray[" + ii + "][1] = \"" + escapeJavaScriptString(aci.getDescription()) + "\";\n");
            out.append("calculatedItemArray[" + ii + "][2] = \"" + escapeJavaScriptString(aci.getExpression()) + "\";\n");
            out.append("calculatedItemArray[" + ii + "][3] = UNCHANGED_STATE;\n");
            out.append("calculatedItemArray[" + ii + "][4] = SERVER_ORIGIN;\n");
            out.append("calculatedItemArray[" + ii + "][5] =\"" + escapeJavaScriptString(aci.getId()) + "\";\n");
        }

        // Tells the client whether the last calculated item may be deleted.
        // needCalculatedItemInListMessage is the text shown when it may not.
        out.append("var isEmptyListAllowed = ");
        out.append(dataAdapter.canRemoveAllCalculatedItems());
        out.append(";\n");

        out.append("var needCalculatedItemInListMessage = \"");
        out.append(getNeedCalculatedItemListMessage());
        out.append("\";\n");

        out.append("</SCRIPT>\n");

        return out.toString();
    }


    /**
     * Receive events from the data model dataAdapter.
     * If the event is an ActionProviderEvent that carries
     * invalid items, call out the invalid items
     * for the user.
     * <br><br>This method handles no other events.
     * @param contentsChangedEvent an event sent here by a data dataAdapter.
     */
    public void contentsChanged(ContentsChangedEvent contentsChangedEvent)
    {
        // Only ActionProviderEvents are handled, and all other events are ignored.
        if (contentsChangedEvent instanceof ActionProviderEvent)
        {
            Map contextMap = ((ActionProviderEvent)contentsChangedEvent).getEventInfo();

            HttpServletResponse res = (HttpServletResponse)contextMap.get("response");
            // Without a response in the event info there is nowhere to write, so the event is
            // dropped.
            if (res == null) {return;}

            // The alert is written only when the event carries an "invalidItem" list.
            if (contextMap.containsKey("invalidItem"))
            {
                List invalidItems = (List)contextMap.get("invalidItem");
                // IOException from the writer is rethrown unchecked, because contentsChanged
                // declares no checked exceptions.
                try  {writeInvalidItemMessage(res.getWriter(), invalidItems);}
                catch (IOException ioex) {throw new UncheckedException(ioex, null);}
            }
        }
    }

    /**
     * Obtain the localized available measures label.
     * @param locale the localization flag.
     */
    private void initializeAvailableMeasuresLabelText(Locale locale)
    {
        // This is read by the available label and by the availableMeasuresLabelText script
        // variable, so it must be set before write().
        availableMeasuresLabelText =
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                    getStringResource
                    (
                        RB_KEY, "availableMeasuresLabel.txt", locale
                    );
    }

    /**
     * Get the localized available measures label.
     * @return the label.
     */
    private String getAvailableMeasuresLabelText()
    {
        return availableMeasuresLabelText;
    }

    /**
     * Obtain the localized message shown when the list must keep a calculated item.
     * @param locale the locale indicator.
     */
    private void initializeNeedCalculatedItemListMessage(Locale locale)
    {
        // This is sent to the client as needCalculatedItemInListMessage when an empty list is not
        // allowed.
        needCalculatedItemInListMessage =
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                    getStringResource
                    (
                        RB_KEY, "needCalculatedItemInList.txt", locale
                    );
    }

    /**
     * Get the current locale message.
     * @return the message.
     */
    private String getNeedCalculatedItemListMessage()
    {
        return needCalculatedItemInListMessage;
    }
}
