/*
 * Builds and renders an HTML form panel where a user picks export options: an output type list, an
 * all-rows or row-range radio choice with from and to row fields, a formatted-data checkbox and a
 * repeat-row-labels checkbox. The constructor creates the components, links a shared default style
 * map and loads localized texts. setActionProvider and setSelectorModel must run before write,
 * because they supply the parameter prefix used in every field name and the flags that decide
 * which optional controls are dropped. write then emits the script includes, hidden command
 * fields, the filled template and a script block of variables and validation calls for the
 * browser.
 */
package com.ralnoro.servlet.tbeans.dataselectors.export.html;

import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.export.ExportSelectorInterface;
import com.ralnoro.dataselectors.export.OLAPExportSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.text.Message;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
* This class contains the layout information for the <code>ExportSelector</code> component.
*/
public class ExportSelectorPanel extends SelectorPanel 
				      implements CancelInterface, ExportSelectorKeysInterface, 
				      ExportSelectorStyleKeysInterface {
    
    /**
     * Set from getFormObject on each write and given the current request, response and locale
     * before any markup is written.
     */
    private com.ralnoro.servlet.tbeans.form.html.Form form;
    /**
     * The last model accepted by setSelectorModel, which is only ever an ExportSelectorInterface;
     * stays null until one is set.
     */
    private Object selectorModel;
    private String parameterPrefix;
    private boolean isOLAP; 	// true for OLAP data, false otherwise
    /**
     * Set only in setSelectorModel; when false, write removes the format label and checkbox.
     */
    private boolean isRawDataAvailable;
    /**
     * Written verbatim into the isStyleSheets script variable; the constructor sets it to true and
     * nothing here changes it.
     */
    private boolean isStyleSheets;
    private ResourceBundle bundle;
    /**
     * Prefix joined to every resource key, giving keys such as "ExportSelector.outputLabel.txt".
     */
    private String RB_KEY;
    /**
     * Taken from the locale's ComponentOrientation; picks the label side of the include radio.
     */
    private boolean isLeftToRight;
    private boolean isHorizontal;
    
    // default template file
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "ExportSelectorPanel.html";
 	
	// html components...

	protected com.ralnoro.servlet.tbeans.html.Label outputLabel;
	protected com.ralnoro.servlet.tbeans.form.html.ListBox listBox;
	
	protected com.ralnoro.servlet.tbeans.html.Label includeLabel;
	protected com.ralnoro.servlet.tbeans.form.html.Radio includeRadio;
	
	protected com.ralnoro.servlet.tbeans.html.Label fromLabel;
	protected com.ralnoro.servlet.tbeans.form.html.TextEntry fromTextEntry;
	
	protected com.ralnoro.servlet.tbeans.html.Label toLabel;
	protected com.ralnoro.servlet.tbeans.form.html.TextEntry toTextEntry;

	protected com.ralnoro.servlet.tbeans.html.Label formatLabel;
	protected com.ralnoro.servlet.tbeans.form.html.CheckBox formatCheck;
	
	protected com.ralnoro.servlet.tbeans.html.Label optionsLabel;
	protected com.ralnoro.servlet.tbeans.form.html.CheckBox repeatRowLabelsCheckBox;

	// display size of the row range text entries
	protected int maxTextEntrySize;
	
	// error messages
	protected String isExportFromNonBlankErrorMessage = null;
	protected String isExportFromNonNumericErrorMessage = null;
	/**
	 * Unlike the other messages, this one is formatted with the value 1, the same minimum that
	 * initJsVars passes to MinimumValueValidator for the from field.
	 */
	protected String isExportFromMinValueValidErrorMessage = null;		
	protected String isExportToNonBlankErrorMessage = null;
	protected String isExportToNonNumericErrorMessage = null;
	protected String isExportToMinValueValidErrorMessage = null;
	
	// stylemap keys
	
	protected static String CHECKBOX_STYLEMAP_KEY = "CHECKBOX_BOX";
	protected static String CHECKBOX_LABEL_STYLEMAP_KEY = "CHECKBOX_LABEL";
	 
	protected static String RADIOBOX_STYLEMAP_KEY = "RADIO_BOX";
	protected static String RADIOBOX_LABEL_STYLEMAP_KEY = "RADIO_LABEL";
	 
	// default style sheet class names

	private static final String EXPORTSELECTOR_LABEL_DEFAULT_STYLE_NAME = "selectorLabel";
	private static final String EXPORTSELECTOR_CHECK_DEFAULT_STYLE_NAME = "selectorCheckBox";
	private static final String EXPORTSELECTOR_CHECK_LABEL_DEFAULT_STYLE_NAME = "selectorCheckBoxLabel";
	private static final String EXPORTSELECTOR_LIST_DEFAULT_STYLE_NAME = "selectorList";
	private static final String EXPORTSELECTOR_RADIO_DEFAULT_STYLE_NAME = "selectorRadio";
	private static final String EXPORTSELECTOR_RADIO_LABEL_DEFAULT_STYLE_NAME = "selectorRadioLabel";
	private static final String EXPORTSELECTOR_TEXT_ENTRY_DEFAULT_STYLE_NAME = "selectorTextEntryDisabled";
	// default ExportSelector style maps
	private static final Map defaultStyleMap = new HashMap();
	private static final ImmutableStyleInfo ESLabelStyle = new ImmutableStyleInfo( EXPORTSELECTOR_LABEL_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESCheckStyle = new ImmutableStyleInfo( EXPORTSELECTOR_CHECK_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESCheckLabelStyle = new ImmutableStyleInfo( EXPORTSELECTOR_CHECK_LABEL_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESListStyle = new ImmutableStyleInfo( EXPORTSELECTOR_LIST_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESRadioStyle = new ImmutableStyleInfo( EXPORTSELECTOR_RADIO_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESRadioLabelStyle = new ImmutableStyleInfo(EXPORTSELECTOR_RADIO_LABEL_DEFAULT_STYLE_NAME);
	private static final ImmutableStyleInfo ESTextEntryDisabledStyle = new ImmutableStyleInfo(EXPORTSELECTOR_TEXT_ENTRY_DEFAULT_STYLE_NAME);		

	/**
	 * Synchronized and guarded by the size check, so concurrent first constructions fill the
	 * shared map exactly once and later calls do nothing.
	 */
	private static synchronized void setupDefaultStyleMap(){
	        if (defaultStyleMap.size() == 0){	
			defaultStyleMap.put("EXPORTSELECTOR_LABEL", ESLabelStyle);
			defaultStyleMap.put("EXPORTSELECTOR_CHECK", ESCheckStyle);
			defaultStyleMap.put("EXPORTSELECTOR_CHECK_LABEL", ESCheckLabelStyle);
			defaultStyleMap.put("EXPORTSELECTOR_LIST", ESListStyle);
			defaultStyleMap.put("EXPORTSELECTOR_RADIO", ESRadioStyle);
			defaultStyleMap.put("EXPORTSELECTOR_RADIO_LABEL", ESRadioLabelStyle);
			defaultStyleMap.put("EXPORTSELECTOR_TEXT_ENTRY", ESTextEntryDisabledStyle);
		}
	}	


	/**
	 * Gets its id from Util.getName with the base "eSel_panel".
	 */
	public ExportSelectorPanel() {
		this(com.ralnoro.util.Util.getName(
			"eSel_panel")); 
	}

	/**
	 * Order matters: components must exist before the locale step looks them up by key to set
	 * their texts.
	 */
	public ExportSelectorPanel(java.lang.String id) {
		super(); 
		setId(id);
		RB_KEY = "ExportSelector.";
		this.maxTextEntrySize = 8;
		this.isStyleSheets = true;

		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		addComponents();
		// Fills the shared defaults before linking them.
		setupDefaultStyleMap();
		// The panel's style map must be a MapWithDefaults, or the cast below throws
		// ClassCastException; keys missing from it are then looked up in defaultStyleMap.
		java.util.Map stylemap = getStyleMap();
		((com.ralnoro.util.MapWithDefaults)stylemap).setDefaultMap(defaultStyleMap);

		// Calls the private variant directly, so only this class's texts and orientation are
		// applied here and no subclass override runs from the constructor.
		this._setLocaleDependentProperties(getLocale());

	}
	
	/**
	* Applies the locale-dependent texts and orientation.
	*
	* @param locale A Locale object.
	*/
	protected void setLocaleDependentProperties(Locale locale){
		// Superclass locale handling first; the texts below then overwrite this panel's labels.
		super.setLocaleDependentProperties(locale);
		this._setLocaleDependentProperties(locale);	
        }


        /**
        * Loads the localized labels and error messages and the orientation for the given locale.
        *
        * @param locale A Locale object.
        */
        private void _setLocaleDependentProperties(Locale locale) {

		// Loaded again on every locale change; any key missing from the bundle makes getString
		// throw MissingResourceException.
		this.bundle = ResourceBundle.getBundle(
					     "com.ralnoro.swing.visuals.dataselectors.export.Resources",
					     locale);
		ComponentOrientation tmpOrientation = ComponentOrientation.getOrientation( locale);
		this.isLeftToRight = tmpOrientation.isLeftToRight();
		this.isHorizontal = tmpOrientation.isHorizontal();
		// grab the localized labels
		
		this.outputLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_OUTPUT_LABEL");
		if (this.outputLabel!= null)
			this.outputLabel.setText( this.bundle.getString(this.RB_KEY+"outputLabel.txt"));

		this.includeLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_INCLUDE_LABEL");
		if (this.includeLabel!= null)
			this.includeLabel.setText( this.bundle.getString(this.RB_KEY+"includeLabel.txt"));

		this.includeRadio = (com.ralnoro.servlet.tbeans.form.html.Radio)getComponent( "EXPORTSELECTOR_INCLUDE_RADIO");
		// Label side chosen by orientation: 4 for left-to-right locales, 2 otherwise.
		if (this.includeRadio != null) this.includeRadio.setLabelOrientation( this.isLeftToRight?4:2);

		this.fromLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_FROM_LABEL");
		if (this.fromLabel!= null)
			this.fromLabel.setText( this.bundle.getString(this.RB_KEY+"fromLabel.txt"));

		this.toLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_TO_LABEL");
		if (this.toLabel!= null)
			this.toLabel.setText( this.bundle.getString(this.RB_KEY+"toLabel.txt"));
			
		this.formatLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_FORMAT_LABEL");
		if (this.formatLabel!= null)
			this.formatLabel.setText( this.bundle.getString(this.RB_KEY+"formatLabel.txt"));
			
		this.formatCheck = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent( "EXPORTSELECTOR_FORMAT_CHECK");
		if (this.formatCheck!= null)
			this.formatCheck.setText( this.bundle.getString(this.RB_KEY+"formattedData.txt"));

		this.optionsLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent( "EXPORTSELECTOR_OPTIONS_LABEL");
		if (this.optionsLabel!= null)
			this.optionsLabel.setText( this.bundle.getString(this.RB_KEY+"optionsLabel.txt"));

		this.repeatRowLabelsCheckBox = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent( "EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX");
		if (this.repeatRowLabelsCheckBox!= null)			   
			this.repeatRowLabelsCheckBox.setText( this.bundle.getString(this.RB_KEY+"repeatRowLabels.txt"));
		

		
		// grab localized error messages...
		
		this.isExportFromNonBlankErrorMessage = this.bundle.getString(this.RB_KEY+"noFromValueSet.txt");
		this.isExportFromNonNumericErrorMessage = this.bundle.getString(this.RB_KEY+"fromValueNotNumeric.txt");
		// The value 1 is substituted into the format pattern.
		this.isExportFromMinValueValidErrorMessage = Message.format(this.bundle, this.RB_KEY+"fromValueBelowMinimum.fmt.txt", new Integer(1));
		
		this.isExportToNonBlankErrorMessage = this.bundle.getString(this.RB_KEY+"noToValueSet.txt");
		this.isExportToNonNumericErrorMessage = this.bundle.getString(this.RB_KEY+"toValueNotNumeric.txt"); 
		this.isExportToMinValueValidErrorMessage = this.bundle.getString(this.RB_KEY+"toValueBelowMinimum.txt"); 
    
    }

    /**
     * Renders the whole panel. It needs an action provider, which is dereferenced below, and a
     * request from getRequest. An invisible panel only releases its resources.
     */
    public void write(java.io.PrintWriter out) {

        if (!isVisible()) {
	    cleanUpResources();
	    return;
        }

    // display repeat row labels and format check based on type of data
        if (!isOLAP) {
            removeComponent("EXPORTSELECTOR_OPTIONS_LABEL");
            removeComponent("EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX");
        }
        if (!isRawDataAvailable) {
           removeComponent("EXPORTSELECTOR_FORMAT_LABEL");
	   removeComponent("EXPORTSELECTOR_FORMAT_CHECK");
        }
        
        
        // write out the required javascript
	try {
		com.ralnoro.servlet.util.JavaScriptIncludeHandler.writeIncludes(
				 out, exportSelectorClass == null ? (exportSelectorClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.export.html.ExportSelector")) : exportSelectorClass, getRequest());
		com.ralnoro.servlet.util.JavaScriptIncludeHandler.writeIncludes(
				 out, formClass == null ? (formClass = classForName("com.ralnoro.servlet.tbeans.form.html.Form")) : formClass, 
				 getRequest());
	}
	 catch ( java.io.IOException e) {   
		e.printStackTrace();
	}
        
        // The form must carry the current request, response and locale before the header is
        // written.
        form = this.getFormObject();
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getLocale());
        try{
            this.writeSelectorPanelHeader(out);

            
            // The action provider name goes into a hidden APNAME field, escaped so it cannot break
            // the attribute quotes.
            String apName = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(
                                this.getActionProvider().getName()
                            );
            
            out.println("<input type=hidden id=\"APNAME\" name=\"APNAME\" value=\""+apName+"\">");

            // Builds the hidden CMDID field from the escaped command id, giving markup like <input
            // type=hidden id ="CMDID" name="CMDID" value="…">.
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("<input type=hidden ");
            buffer.append("id =\"");
            buffer.append("CMDID");
            buffer.append("\" ");
            buffer.append("name=\"");
            buffer.append("CMDID");
            buffer.append("\" ");
            buffer.append("value=\"");
	    String tmp = getCommandId();
	    tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( tmp);
            buffer.append(tmp);
            buffer.append("\"");
            buffer.append(">");
	    out.println(buffer.toString());
	    

            // With prefix "ap_", this writes a hidden field named "ap_mode" with value COMMIT.
            String prefix = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(
                                this.getActionProvider().getParameterPrefix()
                            );
                                
            out.println("<input type=hidden id=\"" + prefix 
                         + "mode\" name=\"" + prefix + "mode\" value=\"COMMIT\">");

            // Must run before applyTemplate so that the components rendered by the template
            // already carry their names, models and selections.
            this.setComponentValues();

            out.println(applyTemplate(this));

            // initJsVars comes after the footer and reads the names that setComponentValues just
            // set.
            this.writeSelectorPanelFooter(out);

            this.initJsVars( out);
            
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Reached after both normal rendering and a caught IOException.
        cleanUpResources();
    }
	
	/**
	 * Creates and registers the components only when none exist, so components set earlier are not
	 * replaced. Each is stored under a fixed key that later lookups use.
	 */
	protected void addComponents() {
		if (getComponents().isEmpty()) {
			// html components...
			this.createOutputLabel();
			setComponent("EXPORTSELECTOR_OUTPUT_LABEL", this.outputLabel);
			this.createListBox();
			setComponent("EXPORTSELECTOR_LIST_BOX", this.listBox);
			this. createIncludeLabel();
			setComponent("EXPORTSELECTOR_INCLUDE_LABEL", this.includeLabel);
			this. createIncludeRadio();
			setComponent("EXPORTSELECTOR_INCLUDE_RADIO", this.includeRadio);
			this.createFromLabel();
			setComponent("EXPORTSELECTOR_FROM_LABEL", this.fromLabel);
			this.createFromTextEntry();
			setComponent("EXPORTSELECTOR_FROM_TEXT_ENTRY", this.fromTextEntry);
			this.createToLabel();
			setComponent("EXPORTSELECTOR_TO_LABEL", this.toLabel);
			this.createToTextEntry();
			setComponent("EXPORTSELECTOR_TO_TEXT_ENTRY", this.toTextEntry);
			this.createFormatLabel();
			setComponent( "EXPORTSELECTOR_FORMAT_LABEL", this.formatLabel);
			this.createFormatCheck();
			setComponent( "EXPORTSELECTOR_FORMAT_CHECK", this.formatCheck);
			this.createOptionsLabel();
			setComponent( "EXPORTSELECTOR_OPTIONS_LABEL", this.optionsLabel);
			this.createRepeatRowLabelsCheckBox();
			setComponent( "EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX", this.repeatRowLabelsCheckBox);

			}
		}

	/**
	 * With panel id "p1" the label id is "p1_outputLabel"; label ids put an underscore after the
	 * panel id.
	 */
	protected void createOutputLabel(){
		this.outputLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.outputLabel.setId( this.getId() + '_' + "outputLabel"); 
		this.outputLabel.setStyleInfo(ESLabelStyle);
		}

	protected void createListBox(){
		this.listBox = new com.ralnoro.servlet.tbeans.form.html.ListBox();
		// Form control ids append the suffix without an underscore, e.g. "p1outputType"; the same
		// suffix ends the parameter name set in setComponentValues.
		this.listBox.setId( this.getId() + "outputType"); 
		this.listBox.setStyleInfo(ESListStyle);
	}

	protected void createIncludeLabel(){
		this.includeLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.includeLabel.setId( this.getId() + '_' + "includeLabel");
		this.includeLabel.setStyleInfo(ESLabelStyle);
	}

	protected void createIncludeRadio(){
		this.includeRadio = new com.ralnoro.servlet.tbeans.form.html.Radio();
		this.includeRadio.setId( this.getId() + "rows");
		// The radio is styled through its own style map: one entry for the buttons and one for
		// their labels.
		java.util.Map tmp = includeRadio.getStyleMap();
		tmp.put(RADIOBOX_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_RADIO_DEFAULT_STYLE_NAME));
		tmp.put(RADIOBOX_LABEL_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_RADIO_LABEL_DEFAULT_STYLE_NAME));
	}
	
	protected void createFromLabel(){
		this.fromLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.fromLabel.setId( this.getId() + '_' + "fromLabel");
		this.fromLabel.setStyleInfo(ESLabelStyle);
	}
	protected void createFromTextEntry(){
		this.fromTextEntry = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
		// Both row-range entries start disabled, with the disabled style and a display size of
		// maxTextEntrySize, which is 8. Nothing in this class enables them.
		this.fromTextEntry.setId( this.getId() + "startRow");
		this.fromTextEntry.setSize( this.maxTextEntrySize);
		this.fromTextEntry.setStyleInfo(ESTextEntryDisabledStyle);
		this.fromTextEntry.setEnabled( false);
	}

	protected void createToLabel(){
		this.toLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.toLabel.setId( this.getId() + '_' + "toLabel");
		this.toLabel.setStyleInfo(ESLabelStyle);
	}
	
	protected void createToTextEntry(){
		this.toTextEntry = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
		this.toTextEntry.setId( this.getId() + "endRow");
		this.toTextEntry.setSize( this.maxTextEntrySize);
		this.toTextEntry.setStyleInfo(ESTextEntryDisabledStyle);
		this.toTextEntry.setEnabled( false);
	}

	protected void createFormatLabel(){
		this.formatLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.formatLabel.setId( this.getId() + '_' + "formatLabel");
		this.formatLabel.setStyleInfo(ESLabelStyle);
	}
	/**
	 * Styled only through its own style map entries for the box and the label.
	 */
	protected void createFormatCheck(){
		this.formatCheck = new com.ralnoro.servlet.tbeans.form.html.CheckBox();
		this.formatCheck.setId( this.getId() + "formatted");
		java.util.Map tmp = this.formatCheck.getStyleMap();
		tmp.put(CHECKBOX_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_CHECK_DEFAULT_STYLE_NAME));
		tmp.put(CHECKBOX_LABEL_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_CHECK_LABEL_DEFAULT_STYLE_NAME));
	}
	
	protected void createOptionsLabel(){
		this.optionsLabel = new com.ralnoro.servlet.tbeans.html.Label();
		this.optionsLabel.setId( this.getId() + '_' + "optionsLabel");
		this.optionsLabel.setStyleInfo(ESLabelStyle);
	}
	protected void createRepeatRowLabelsCheckBox(){
		this.repeatRowLabelsCheckBox = new com.ralnoro.servlet.tbeans.form.html.CheckBox();
		this.repeatRowLabelsCheckBox.setId( this.getId() + "repeatLabels");
		// Gets the same map entries as formatCheck and also sets its overall style info to
		// ESCheckStyle.
		java.util.Map tmp = this.repeatRowLabelsCheckBox.getStyleMap();
		tmp.put(CHECKBOX_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_CHECK_DEFAULT_STYLE_NAME));
		tmp.put(CHECKBOX_LABEL_STYLEMAP_KEY, new com.ralnoro.servlet.tbeans.StyleInfo( EXPORTSELECTOR_CHECK_LABEL_DEFAULT_STYLE_NAME));
		this.repeatRowLabelsCheckBox.setStyleInfo(ESCheckStyle);
	}	


    /**
     * Names each form control with parameterPrefix plus a fixed suffix and fills in models and
     * defaults. Components that were removed or never set are skipped.
     */
    private void setComponentValues(){
        this.listBox = (com.ralnoro.servlet.tbeans.form.html.ListBox)getComponent( "EXPORTSELECTOR_LIST_BOX");
        if (this.listBox != null) {
		// If no action provider was set, parameterPrefix is null and string concatenation yields
		// "nulloutputType".
		this.listBox.setName( parameterPrefix + "outputType");
		javax.swing.ListModel model = this.getOutputTypes();
		this.listBox.setModel( model);
		this.listBox.setMultipleSelections(false);
		// Selects the first entry, the TSV item, when the list has any entries. An IOException
		// from the selection is ignored.
		if (model.getSize() > 0)
			try {this.listBox.setSelectedIndex( 0);} catch ( IOException e) {}
		this.listBox.setOnClick( "sas_exportSelector_respondOutputTypeChange( );");
	}
	
	this. includeRadio = (com.ralnoro.servlet.tbeans.form.html.Radio)getComponent( "EXPORTSELECTOR_INCLUDE_RADIO");
	if (this.includeRadio != null) {
		this.includeRadio.setName( parameterPrefix + "rows");
		this.includeRadio.setModel( this.getLocalizedIncludeRadioModel());
		// Selects the "A" (all rows) item by default.
		try {this.includeRadio.setSelectedIndex( 0);} catch (IOException e){}
		this.includeRadio.setOnClick( "sas_exportSelector_respondIncludeRowsChange( );");
	}
		
	this.fromTextEntry = (com.ralnoro.servlet.tbeans.form.html.TextEntry)getComponent( "EXPORTSELECTOR_FROM_TEXT_ENTRY");
	if ( this.fromTextEntry != null)
		this.fromTextEntry.setName( parameterPrefix + "startRow");

	this.toTextEntry = (com.ralnoro.servlet.tbeans.form.html.TextEntry)getComponent( "EXPORTSELECTOR_TO_TEXT_ENTRY");
	if ( this.toTextEntry != null)
		this.toTextEntry.setName( parameterPrefix + "endRow");

	this.formatCheck = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent( "EXPORTSELECTOR_FORMAT_CHECK");
	if ( this.formatCheck != null){
		this.formatCheck.setName( parameterPrefix + "formatted");
		// Submits "1" when checked; the box starts checked.
		this.formatCheck.setValue( "1");
		this.formatCheck.setSelected( true);
	}

	this.repeatRowLabelsCheckBox = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent( "EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX");
	if ( this.repeatRowLabelsCheckBox != null){
		this.repeatRowLabelsCheckBox.setValue( "1");
		this.repeatRowLabelsCheckBox.setName( parameterPrefix + "repeatLabels");
		this.repeatRowLabelsCheckBox.setSelected( true);
		}



    }

    /**
     * Two items whose submitted codes are "A" and "R", with localized display texts.
     */
    private javax.swing.ListModel getLocalizedIncludeRadioModel(){
	    javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();
	    model.addElement(new com.ralnoro.servlet.tbeans.models.Item(this.bundle.getString(this.RB_KEY+"allRows.txt"), "A"));
	    model.addElement(new com.ralnoro.servlet.tbeans.models.Item(this.bundle.getString(this.RB_KEY+"rows.txt"), "R"));
		    
	    return model;    	
    	
    }

    /**
     * Three items coded TSV, CSV and HTML; the HTML code is the one initJsVars writes as
     * htmlOutputType.
     */
    private javax.swing.ListModel getOutputTypes(){
	    javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();
	    model.addElement(new com.ralnoro.servlet.tbeans.models.Item(this.bundle.getString(this.RB_KEY+"ExcelTSV.txt"), "TSV"));
	    model.addElement(new com.ralnoro.servlet.tbeans.models.Item(this.bundle.getString(this.RB_KEY+"ExcelCSV.txt"), "CSV"));
	    model.addElement(new com.ralnoro.servlet.tbeans.models.Item(this.bundle.getString(this.RB_KEY+"ExcelHTML.txt"), "HTML"));
		    
	    return model;    	
    }

	/**
	 * Writes a script block that assigns page-level variables read by the export selector script.
	 * Each dynamic value is escaped before it goes inside single quotes.
	 */
	private void initJsVars(PrintWriter out) {
		out.println("<script>");

		String apPrefix = 
			com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.parameterPrefix);
		out.println("apPrefix = '" + apPrefix + "';");
		
		String formName = 
			com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.getFormObject().getName());
		out.println("formName = '" + formName + "';");

		out.println("cssURLParmName = '" + "cssURL" + "';");
		out.println("cssMIMETypeParmName = '" + "cssMIMEType" + "';");
		out.println("cssMediaListParmName = '" + "cssMediaList" + "';");
		out.println("cssTitleParmName = '" + "cssTitle" + "';");     
		
		// Written as the missingValue variable; the value is fixed here.
		String missingValue = ".";     
		out.println("missingValue = '" + missingValue + "';");
		
		out.println("isStyleSheets = " + this.isStyleSheets + ";");
		
		// When the list box is absent, no outputTypeListBoxName line is written at all.
		this.listBox = (com.ralnoro.servlet.tbeans.form.html.ListBox)getComponent("EXPORTSELECTOR_LIST_BOX");
		if (this.listBox != null) {
			String listBoxName = 
				com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.listBox.getName());
			out.println("outputTypeListBoxName = '" + listBoxName + "';");
			} 
			
		// Starts empty so that a removed checkbox still yields the variable, set to ''.
		String formatCheckBoxName = "";
		this.formatCheck = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent("EXPORTSELECTOR_FORMAT_CHECK");
		if (this.formatCheck != null) formatCheckBoxName =  this.formatCheck.getName();
		formatCheckBoxName = 
			com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( formatCheckBoxName);
		out.println("formatCheckBoxName = '" + formatCheckBoxName + "';");			
		
		String repeatRowLabelsCheckBoxName = "";		
		this.repeatRowLabelsCheckBox = (com.ralnoro.servlet.tbeans.form.html.CheckBox)getComponent("EXPORTSELECTOR_REPEAT_ROW_LABELS_CHECK_BOX");
		if (this.repeatRowLabelsCheckBox != null) repeatRowLabelsCheckBoxName = this.repeatRowLabelsCheckBox.getName();
		repeatRowLabelsCheckBoxName = 
			com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( repeatRowLabelsCheckBoxName);
		out.println("repeatRowLabelsCheckBoxName = '" + repeatRowLabelsCheckBoxName + "';");			
		
		// Must equal the HTML item code from getOutputTypes.
		out.println("htmlOutputType = '" + "HTML" + "';");

		this.fromTextEntry = (com.ralnoro.servlet.tbeans.form.html.TextEntry)getComponent("EXPORTSELECTOR_FROM_TEXT_ENTRY");
		if (this.fromTextEntry != null) {

			// For the from field, emits three validation calls (required, numeric, minimum 1),
			// each followed by its localized error message.
			String tmp = (new com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator()).createValidationFunctionCall( this.fromTextEntry);
			tmp =  com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(tmp);
			out.println("isExportFromNonBlankFunction = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(this.isExportFromNonBlankErrorMessage);
			out.println("isExportFromNonBlankErrorMessage = '" + tmp + "';");
			
			tmp = (new com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator()).createValidationFunctionCall( this.fromTextEntry);
			tmp =  com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(tmp);
			out.println("isExportFromNonNumericFunction = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(this.isExportFromNonNumericErrorMessage);
			out.println("isExportFromNonNumericErrorMessage = '" + tmp + "';");
						
		      	// The minimum of 1 matches the value formatted into
		      	// isExportFromMinValueValidErrorMessage.
		      	tmp = (new com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator( 1)).createValidationFunctionCall( this.fromTextEntry);
			tmp =  com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(tmp);
			out.println("isExportFromMinValueValidFunction = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(this.isExportFromMinValueValidErrorMessage);
			out.println("isExportFromMinValueValidErrorMessage = '" + tmp + "';");
		}

		this.toTextEntry = (com.ralnoro.servlet.tbeans.form.html.TextEntry)getComponent("EXPORTSELECTOR_TO_TEXT_ENTRY");
		if (this.toTextEntry != null) {

			// For the to field, emits required and numeric calls and all three error messages, but
			// no minimum-value function variable.
			String tmp = (new com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator()).createValidationFunctionCall( this.toTextEntry);
			tmp =  com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(tmp);
			out.println("isExportToNonBlankFunction = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.isExportToNonBlankErrorMessage);
			out.println("isExportToNonBlankErrorMessage = '" + tmp + "';");
			
			tmp = (new com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator()).createValidationFunctionCall( this.toTextEntry);
			tmp =  com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(tmp);
			out.println("isExportToNonNumericFunction = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.isExportToNonNumericErrorMessage);
			out.println("isExportToNonNumericErrorMessage = '" + tmp + "';");
		
			tmp = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters( this.isExportToMinValueValidErrorMessage);
			out.println("isExportToMinValueValidErrorMessage = '" + tmp + "';");
		}

		out.println("</script>");
	}

    /**
     * Does nothing.
     */
    public void cancel() {
    } 

    /**
     * Caches the provider's parameter prefix, which every field name uses; this must be called
     * before write.
     */
    public void setActionProvider(com.ralnoro.actionprovider.HttpActionProvider actionProvider) {
        super.setActionProvider(actionProvider);
        this.parameterPrefix = this.getActionProvider().getParameterPrefix();
    }
    
    /**
     * Models that are not ExportSelectorInterface still reach the superclass but leave the stored
     * model and flags unchanged. Setting the same model again returns early. OLAP models always
     * count as having raw data; other models report it themselves.
     */
    public void setSelectorModel(Object model) {
        super.setSelectorModel(model);
        if ((model instanceof ExportSelectorInterface)) {
            if (selectorModel == model) {
                return;
		};
            super.setSelectorModel(model);
            selectorModel = model;
            isOLAP = (model instanceof OLAPExportSelectorInterface);
            if (isOLAP) {
                isRawDataAvailable = true;
            }  else {
                isRawDataAvailable =((ExportSelectorInterface)model).isRawDataAvailable();
            }
	    
        } 
        
    }   
    
    /**
     * Returns only a model accepted as ExportSelectorInterface, not the one last handed to the
     * superclass.
     */
    public Object getSelectorModel() {
       return selectorModel;
    }
    
    /**
     * Looked up lazily through classForName and then reused by write and by the static block.
     */
    static Class exportSelectorClass;
    static Class formClass;
    // registers the export selector script as an include of the ExportSelector class
    static {
	    com.ralnoro.servlet.util.JavaScriptIncludeHandler.addMapping(
				 exportSelectorClass == null ? (exportSelectorClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.export.html.ExportSelector")) : exportSelectorClass, 
				 ExportSelectorPanel.EXPORTSELECTOR_JAVASCRIPT_FILE_NAME);

    }
   

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be thrown from
     * the static block and from the inline field assignments.
     */
    static Class classForName( String name) {
	    try { return Class.forName( name); }
	    catch( ClassNotFoundException e){ throw new NoClassDefFoundError( e.getMessage());}    
    }
 	
 	/**
 	 * A compile-time constant, so the static block above can use it even though it is declared
 	 * later.
 	 */
 	private static final String EXPORTSELECTOR_JAVASCRIPT_FILE_NAME = "sas_exportSelector.js";
}
