/*
 * Renders an HTML selector panel where a user picks how many rows and columns a table view shows
 * per page, and the background colors of its row and column headings. Construction builds labels,
 * two editable combo boxes and two color pickers, each stored under a component key and styled
 * through a static default style map, then sets the label texts for the locale. Each write binds
 * the form to the current request and writes hidden parameters. It then fills the combo boxes and
 * color pickers from the table held by the selector model and renders the template. It ends with a
 * script block that creates and configures the client-side panel object. getTable picks the data
 * component by composite type, and is the single source of table state for every step that reads
 * the table.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataselectors.SelectorContainerKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorContainerStyleKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ComboBoxView;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.olaptableview.html.GraphOLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultComboBoxModel;

/**
 * This customizer panel allows users to customize the table view.
 */
public class TableViewCompositeCustomizerPanel extends SelectorPanel
        implements ContentsChangedListener, TableViewCompositeCustomizerPanelStyleKeysInterface,
        TableViewCompositeCustomizerPanelKeysInterface, TableViewCompositeCustomizerComponentNames,
        SelectorContainerStyleKeysInterface, SelectorContainerKeysInterface
{

    /** The resource key prefix of this class.  */
    public static final String RB_KEY = "TableViewCompositeCustomizerPanel.";

    /** the default name of the template file */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "TableViewCompositeCustomizerPanel.html";

    /** Variable used to access client-side JavaScript functions */
    protected static final String JAVASCRIPT_PANEL_CLASS = "jsPanelClass.";

    /** Access to client-side validateMaxRow function */
    protected static final String JAVASCRIPT_VALIDATE_MAX_ROW = JAVASCRIPT_PANEL_CLASS
            + "validateMaxRow()";
    /**
     * Counterpart of JAVASCRIPT_VALIDATE_MAX_ROW, giving the call expression for the client-side
     * column-count check on the same client panel object.
     */
    protected static final String JAVASCRIPT_VALIDATE_MAX_COL = JAVASCRIPT_PANEL_CLASS
            + "validateMaxCol()";

    private Form fileForm;

    private String columnStyleTagId = null;

    /** Logger */
    private CommonLoggerInterface log = null;

    /**
     * Used to put information about the default keys of the style map of this
     * container.
     */
    protected static final HashMap defaultStyleMap =
            new HashMap(32, 1);

    /**
     * Runs once per class load. The map was created with capacity 32 and load factor 1, so the
     * thirteen entries below fit without a rehash.
     */
    static
    {
        // This alias is the same key that write() later passes to writeIncludes, so the two
        // strings have to stay alike.
        JavaScriptIncludeHandler.addAlias(com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizerPanel.class,
                "TABLEVIEWCOMPOSITECUSTOMIZERPANEL");

        // Map the default names for the visible components to styles.
        defaultStyleMap.put("PANEL_CONTAINER_STYLE",     new ImmutableStyleInfo("tcd_container"));
        // Each label has its own key even where the class values match, so one label's style can
        // be overridden in the instance style map without touching the others.
        defaultStyleMap.put("TABLE_SIZE_LABEL_STYLE",    new ImmutableStyleInfo("selectorLabel tcd_label"));
        defaultStyleMap.put("TABLE_HEADINGS_LABEL_STYLE",    new ImmutableStyleInfo("selectorLabel tcd_label"));
        defaultStyleMap.put("MAX_ROWS_LABEL_STYLE",      new ImmutableStyleInfo("selectorLabel tcd_label"));
        defaultStyleMap.put("MAX_COLUMNS_LABEL_STYLE",   new ImmutableStyleInfo("selectorLabel tcd_label"));
        // The choice styles are not applied to a label. newDefaultComboBoxView copies them into
        // each combo box's own style map under COMBOBOXVIEW_FRAME_SELECT.
        defaultStyleMap.put("MAX_ROWS_CHOICE_STYLE", new ImmutableStyleInfo("selectorChoice tcd_choice"));
        defaultStyleMap.put("MAX_COLUMNS_CHOICE_STYLE",  new ImmutableStyleInfo("selectorChoice tcd_choice"));
        defaultStyleMap.put("ROW_HEADINGS_LABEL_STYLE", new ImmutableStyleInfo("selectorLabel tcd_label"));
        defaultStyleMap.put("COLUMN_HEADINGS_LABEL_STYLE", new ImmutableStyleInfo("selectorLabel tcd_label"));
        // Read by newDefaultCheckBoxInstance. addComponents registers no checkbox, so it only
        // matters for callers of that factory.
        defaultStyleMap.put("CHECKBOX_LABEL_STYLE",      new ImmutableStyleInfo("selectorCheckBoxLabel tcd_checkBox"));
        // These styles belong to no component. setupTemplateDictionary copies their class ids into
        // the template dictionary, where the HTML template reads them.
        defaultStyleMap.put("FIELDSET_STYLE",      new ImmutableStyleInfo("tcd_groupboxFieldSet"));
        defaultStyleMap.put("FIELDSET_LEGEND_STYLE",      new ImmutableStyleInfo("tcd_groupboxLegend"));
        defaultStyleMap.put("LEFT_MARGIN_STYLE",      new ImmutableStyleInfo("tcd_leftMargin"));
    }

    /**
     * The default constructor
     */
    public TableViewCompositeCustomizerPanel()
    {
        // Every child component id is built from this panel id plus "_" and a name, so the id has
        // to exist before addComponents runs.
        this(Util.getName("tvCstmzr_panel"));
    }

    /**
     * The order of steps matters. The id comes first, because the factories read it. The default
     * style map is attached before the components are built, because the factories look their
     * styles up. The components come before the locale texts, because setLocalizedLabelText skips
     * keys that have no component.
     */
    public TableViewCompositeCustomizerPanel(String id)
    {
    	// The logger is named after the runtime class, so a subclass logs under its own name.
    	log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        setId(id);
        // writeTemplate later renders this file with the dictionary that setupTemplateDictionary
        // fills.
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        ((MapWithDefaults) getStyleMap()).setDefaultMap(getDefaultStyleMap());

        // The components are created only after the default map is attached, so the style lookups
        // in each factory can fall back to the static defaults.
        addComponents();

        // The private variant is called here so that construction does not dispatch to an
        // overriding setLocaleDependentProperties in a subclass. Only this class's six labels get
        // their text.
        _setLocaleDependentProperties(this.getLocale());
    }


    /**
     * Registers six labels, two combo boxes and two color pickers under fixed keys. For example, a
     * panel with id "p1" gets a table-size label with id "p1_tableSizeLabel". The combo boxes and
     * pickers are left empty here, and populateRowsColumnsChoice and populateColorChoice fill them
     * on every write.
     */
    protected void addComponents()
    {
        setComponent("TABLE_SIZE", newDefaultLabelInstance("tableSizeLabel", "TABLE_SIZE_LABEL_STYLE"));
        setComponent("TABLE_HEADINGS", newDefaultLabelInstance("tableHeadingsLabel", "TABLE_HEADINGS_LABEL_STYLE"));
        setComponent("MAX_ROWS_LABEL", newDefaultLabelInstance("maxRowsLabel", "MAX_ROWS_LABEL_STYLE"));
        setComponent("MAX_COLUMNS_LABEL", newDefaultLabelInstance("maxColumnsLabel", "MAX_COLUMNS_LABEL_STYLE"));
        // resetForm adds both choice components to the form so the form validates them, and
        // write() fills their entries from the current table.
        setComponent("MAX_ROWS_CHOICE", newDefaultComboBoxView("maxRowsChoice", "MAX_ROWS_CHOICE_STYLE", true));
        setComponent("MAX_COLUMNS_CHOICE", newDefaultComboBoxView("maxColumnsChoice", "MAX_COLUMNS_CHOICE_STYLE", false));

        setComponent("ROW_HEADINGS_COLOR_LABEL", newDefaultLabelInstance("rowHeadingsColorLabel", "ROW_HEADINGS_LABEL_STYLE"));
        // A picker gets its color list and default color only at write time, from
        // populateColorChoice.
        setComponent("ROW_HEADINGS_COLOR_CHOICE", newDefaultColorPicker("rowHeadingsColorChoice"));

        setComponent("COLUMN_HEADINGS_COLOR_LABEL", newDefaultLabelInstance("columnHeadingsColorLabel", "COLUMN_HEADINGS_LABEL_STYLE"));
        setComponent("COLUMN_HEADINGS_COLOR_CHOICE", newDefaultColorPicker("columnHeadingsColorChoice"));
    }

    /**
     * Update the locale dependent properties of this Panel.
     */
    protected void setLocaleDependentProperties(java.util.Locale locale)
    {
        // The superclass runs first, so this class's label texts are applied last and win for the
        // keys they share.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties(Locale locale)
    {
        // Each resource key is looked up under the RB_KEY prefix. A key that has no registered
        // component is skipped without error.
        setLocalizedLabelText("TABLE_SIZE", "tableSize.txt", locale);
        setLocalizedLabelText("TABLE_HEADINGS", "tableHeadings.txt", locale);
        setLocalizedLabelText("MAX_ROWS_LABEL", "maxRows.txt", locale);
        setLocalizedLabelText("MAX_COLUMNS_LABEL", "maxColumns.txt", locale);
        setLocalizedLabelText("ROW_HEADINGS_COLOR_LABEL", "rowHeadingColor.txt", locale);
        setLocalizedLabelText("COLUMN_HEADINGS_COLOR_LABEL", "columnHeadingColor.txt", locale);
    }

    /**
     * Output the text for this Panel
     */
    public void write(PrintWriter out) throws IOException
    {
        // An invisible panel writes nothing but still releases its resources, the same as at the
        // end of a normal write.
        if(!isVisible())
        {
        	cleanUpResources();
        	return;
        }

		// An include failure is logged and swallowed so the panel markup and script are still
		// written.
		try
		{
	        // Output the javascript includes needed by this object.
			JavaScriptIncludeHandler.writeIncludes(out, "TABLEVIEWCOMPOSITECUSTOMIZERPANEL", getRequest());

			JavaScriptIncludeHandler.writeIncludes(out, "VALIDATOR", getRequest());

			JavaScriptIncludeHandler.writeIncludes(out, "FASTCLICKPROTECTION", getRequest());

			JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORERCUSTOMIZERPANEL", getRequest());
		}
		catch(IOException ie)
		{
			if(log.isErrorEnabled())
				log.error("Exception", ie);
		}

		// The order in this block matters. resetForm binds the form request that
		// populateRowsColumnsChoice later uses to reach the session. The components are filled
		// before the template renders them, and the dictionary is filled before writeTemplate
		// reads it.
		try
		{
			// Binds the form to the current request, response and locale, and registers the two
			// choice components. The form request set here is read in populateRowsColumnsChoice.
			resetForm();
            writeSelectorPanelHeader(out);
            writeFormElements(out);
            // The entries and default colors are rebuilt from the live table on each write, so the
            // template shows current values rather than ones from an earlier request.
            setComponentValues();
            // Has to run before writeTemplate, which resolves the style placeholders from this
            // dictionary.
            setupTemplateDictionary();
            writeTemplate(this, null, out);
			writeSelectorPanelFooter(out);
		}
		catch(IOException ie)
		{
			// A failure while writing the body is logged only. The script block below is still
			// emitted.
			if(log.isErrorEnabled())
				log.error("Exception", ie);
		}

		// Provide the javascript to create the client side object for the control.
		out.println("<SCRIPT LANGUAGE='JavaScript'>");
        // Creates the client object under the name that JAVASCRIPT_PANEL_CLASS refers to.
        // initialize runs before any property is assigned, and postInitialize runs only after all
        // of them are set.
        out.print("\tvar jsPanelClass = new sas_TableViewCompositeCustomizerPanel('");
		out.print(getId());
		out.println("');");
        out.println("\tjsPanelClass.initialize();");

        // The parameter prefix is sent only when an action provider exists. Without one, the
        // client object keeps whatever default initialize gives it.
        if(getActionProvider() != null)
        {
            out.print("\tjsPanelClass.parameterPrefix = '");
        	out.print(getActionProvider().getParameterPrefix());
            out.println("';");
        }

        // Tell the client side panel the name of its form
        if(getFormObject() != null)
        {
        	out.print("\tjsPanelClass.formName = '");
        	out.print(getFormObject().getName());
        	out.println("';");
        }

        // Each message is escaped for a JavaScript double-quoted literal before it is printed, so
        // quotes in a localized text do not end the string early.
        String text = RB.getStringResource(RB_KEY, "invalidMaxRowColCharacter.txt", getLocale());
        out.print("\tjsPanelClass.invalidCharacterMsg = \"");
        out.print(Strings.escapeForJavaScript(text));
        out.println("\";\n");

        String rowsOutOfBoundsText = RB.getStringResource(RB_KEY, "rowOutOfBounds.txt", getLocale());
        out.print("\tjsPanelClass.rowsOutOfBoundsMsg = \"");
        out.print(Strings.escapeForJavaScript(rowsOutOfBoundsText));
        out.println("\";\n");

        String columnsOutOfBoundsText = RB.getStringResource(RB_KEY, "columnOutOfBounds.txt", getLocale());
        out.print("\tjsPanelClass.columnsOutOfBoundsMsg = \"");
        out.print(Strings.escapeForJavaScript(columnsOutOfBoundsText));
        out.println("\";\n");

        String allRowsText = RB.getStringResource(RB_KEY, "allRows.txt", getLocale());
        out.print("\tjsPanelClass.allRowsText = \"");
        out.print(Strings.escapeForJavaScript(allRowsText));
        out.println("\";\n");

        String allColumnsText = RB.getStringResource(RB_KEY, "allColumns.txt", getLocale());
        out.print("\tjsPanelClass.allColumnsText = \"");
        out.print(Strings.escapeForJavaScript(allColumnsText));
        out.println("\";\n");


        // Sends the table's current page sizes. ALL_ROWS_COLUMNS_VALUE is shown as the localized
        // "all" text. For example, a row page size of -1 prints allRowsText, while 50 prints "50".
        // With no table, both properties are left unset.
        AbstractBaseTableView table = getTable();
        if(table != null)
        {
            String rowPageSize = String.valueOf(table.getRowPageSize());
            out.print("\tjsPanelClass.currentMaxRow = \"");
            // The page size is compared as a string, so only exactly "-1" maps to the "all" text.
            out.print(rowPageSize.equals(Integer.toString(ALL_ROWS_COLUMNS_VALUE))?allRowsText:rowPageSize);
            out.println("\";\n");

            // set the maximum columns information
            String columnPageSize = String.valueOf(table.getColumnPageSize());
            out.print("\tjsPanelClass.currentMaxColumn = \"");
            out.print(columnPageSize.equals(Integer.toString(ALL_ROWS_COLUMNS_VALUE))?allColumnsText:columnPageSize);
            out.println("\";\n");
        }

        out.print("\tjsPanelClass.allRowsText = \"");
        out.print(RB.getStringResource(RB_KEY, "allRows.txt", getLocale()));
        out.println("\";\n");
        out.print("\tjsPanelClass.allColumnsText = \"");
        out.print(RB.getStringResource(RB_KEY, "allColumns.txt", getLocale()));
        out.println("\";\n");

        // set the table default styles information
        writeTableDefaultStyleClassScript(out);

        // set the style class prefix information
        String styleClassPrefix = getTable().getStyleClassPrefix();
        // A missing prefix becomes a JavaScript null literal rather than the string "null".
        if(styleClassPrefix == null)
        {
            out.print("\tjsPanelClass.styleClassPrefix = null;\n");
        }
        else
        {
            out.print("\tjsPanelClass.styleClassPrefix = \"");
            out.print(styleClassPrefix);
            out.println("\";\n");
        }

        // Runs after every property above is set, so client setup can depend on all of them.
        out.println("\tjsPanelClass.postInitialize();");


  		// The guard keeps the page from raising a script error when the fast click script was not
  		// loaded.
  		out.print(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )");
  		out.print(" { ");

		// Over HTTPS, the manager is given a servlet path with a NOOP=true query. Over plain HTTP
		// it is called with no argument.
		if (getRequest().isSecure()) // We are using https protocol
		{
		    out.print(" sas_FastClick_createFastClickManager(");
		    out.print("'");
		    out.print("\\");
			out.print("StreamContentServlet");
			out.print("?NOOP=true");
			out.print("'");
		    out.print(");");
		}
		else // Not using https protocol
		{
		    out.print(" sas_FastClick_createFastClickManager();");
		}

		out.print(" } ");

		out.println("</SCRIPT>");

        // Resources are released only after the whole script is written, because the code above
        // still reads the request, the form and the table.
        cleanUpResources();
    }

    /**
     * Writes nothing. This panel emits no remote script commands.
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws IOException
    {
    }

    /**
     * Runs on each write because the same panel may serve many requests. The form must carry the
     * current request, response and locale before anything reads them. The contains checks keep
     * repeated writes from adding the two choice components to the form more than once.
     */
    private void resetForm()
    {
        Form form = getFormObject();
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getLocale());
        form.setValidationEnabled(true);

        TransformationInterface validationComponent = getComponent("MAX_ROWS_CHOICE");
        if(!form.getComponents().contains(validationComponent))
        {
            form.addComponent(validationComponent);
        }
        validationComponent = getComponent("MAX_COLUMNS_CHOICE");
        if(!form.getComponents().contains(validationComponent))
        {
            form.addComponent(validationComponent);
        }
    }

    /**
     * Write the hidden form elements of this panel.
     */
    protected void writeFormElements(PrintWriter out) throws IOException
    {
        String apPrefix = "";
        HttpActionProvider ap = this.getActionProvider();
        // The action provider's name is written under both ACTIONPROVIDERNAME and APNAME, together
        // with this panel's command id. Without a provider, none of the three fields is written.
        if (ap != null)
        {
            apPrefix = ap.getParameterPrefix();
            out.print(new StringBuffer("<input type=\"hidden\" name=\"").
                append("ACTIONPROVIDERNAME").
                append("\" value=\"").
                append(ap.getName()).
                append("\" />\n").toString());
            // Also add the APNAME parameter
            out.print(new StringBuffer("<input type=\"hidden\" name=\"").
                    				append("APNAME").
                    				append("\" value=\"").
                                    append(ap.getName()).
                                    append("\" />\n").toString());
            out.print(new StringBuffer("<input type=\"hidden\" name=\"").
                                    append("CMDID").
                                    append("\" value=\"").
                                    append(this.getCommandId()).
                                    append("\" />\n").toString());
        }

        // Write an additional parameter "METHOD_PARAMETER"
        out.print("<input type=\"hidden\" name=\"" + "METHOD_PARAMETER" + "\" value=\"\" />\n");

        // Write the output character encoding as the "sas_charEncoding" parameter.
        out.print(new StringBuffer("<input type=\"hidden\" name=\"").append("sas_charEncoding").append(
                        "\" value=\"").append(BaseUtil.getOutputCharacterEncoding(this.getRequest())).append("\" />\n")
                        .toString());
    }

    /**
     * Fills the two page-size choices first and then the two color pickers. Each call returns
     * early if its component key has no component.
     */
    protected void setComponentValues()
    {
        populateRowsColumnsChoice("MAX_ROWS_CHOICE");
        populateRowsColumnsChoice("MAX_COLUMNS_CHOICE");

        populateColorChoice("ROW_HEADINGS_COLOR_CHOICE");
        populateColorChoice("COLUMN_HEADINGS_COLOR_CHOICE");
    }

    /**
     * Resets the picker's color list on every call. The default color is taken from the matching
     * header style of the table, and only when the table is a TableView. Any other table type, a
     * missing style map, or a missing style entry leaves the default color unset.
     */
    protected void populateColorChoice(String componentKey)
    {
        ColorPicker colorPicker = (ColorPicker) getComponent(componentKey);
        if(colorPicker == null)
        {
            return;
        }

        colorPicker.setModel(getDefaultColorPickerModel());

        AbstractBaseTableView table = getTable();
        if(table != null && table instanceof TableView)
        {
            Map styleMap = table.getStyleMap();
            if(styleMap != null)
            {
                StyleInfo styleInfo = null;
                // Any key other than ROW_HEADINGS_COLOR_CHOICE reads the column header style, so
                // COLUMN_HEADINGS_COLOR_CHOICE falls into the else branch.
                if(componentKey.equals("ROW_HEADINGS_COLOR_CHOICE"))
                {
                   styleInfo = (StyleInfo)styleMap.get("TABLEVIEW_ROW_HEADER_STYLE");
                }
                else
                {
                   styleInfo = (StyleInfo)styleMap.get("TABLEVIEW_COLUMN_HEADER_STYLE");
                }
                if(styleInfo != null)
                {
                    // Get the background color out of the table style.
                    String backgroundColor = getStyleBackgroundColor(styleInfo.getStyle());
                    // For a style such as "color:black;background-color:#D3DEED;", this sets
                    // "#D3DEED". If no hex background is found, it sets the empty string.
                    colorPicker.setDefaultColor(backgroundColor);
                }
            }
        }
    }

    /**
     * Sends the class ids of the table's column and row header styles to the client. A header with
     * no style, or no table at all, is sent as a JavaScript null.
     */
    protected void writeTableDefaultStyleClassScript(PrintWriter out)
    {
        String columnHeaderStyleClass = getTableDefaultStyleClass("TABLEVIEW_COLUMN_HEADER_STYLE");
        if(columnHeaderStyleClass == null)
        {
            out.print("\tjsPanelClass.columnHeaderStyleClass = null;\n");
        }
        else
        {
            out.print("\tjsPanelClass.columnHeaderStyleClass = \"");
            out.print(columnHeaderStyleClass);
            out.println("\";\n");
        }

        String rowHeaderStyleClass = getTableDefaultStyleClass("TABLEVIEW_ROW_HEADER_STYLE");
        if(rowHeaderStyleClass == null)
        {
            out.print("\tjsPanelClass.rowHeaderStyleClass = null;\n");
        }
        else
        {
            out.print("\tjsPanelClass.rowHeaderStyleClass = \"");
            out.print(rowHeaderStyleClass);
            out.println("\";\n");
        }

    }

    /**
     * Returns the class id of the table's style entry for styleKey. It returns null when there is
     * no table, no style map, or no entry for that key.
     */
    protected String getTableDefaultStyleClass(String styleKey)
    {
        AbstractBaseTableView table = getTable();
        if(table != null)
        {
            Map styleMap = table.getStyleMap();
            if(styleMap != null)
            {
                StyleInfo styleInfo = (StyleInfo)styleMap.get(styleKey);
                if(styleInfo != null)
                {
                    return styleInfo.getClassid();
                }
            }
        }
        return null;
    }

    /**
     * Takes the text from the first "#" after "background-color:" up to the next ";" or the end of
     * the string. For example, "border:0;background-color:#EAEAEA" has no ";" after the "#", so
     * the end is the string length and the result is "#EAEAEA". A null style, a missing property,
     * or a missing "#" gives "".
     */
    protected String getStyleBackgroundColor(String style)
    {
        if(style == null)
        {
            return "";
        }

        String backgroundColor = "";
        try
        {
            // The match is exact, so a space before the colon, as in "background-color :", is not
            // found and the result is "".
            int backgroundColorPosition = style.indexOf("background-color:");
            if(backgroundColorPosition < 0)
                return "";
            int poundSymbolPosition = style.indexOf("#", backgroundColorPosition);
            if(poundSymbolPosition < 0)
                return "";

            int endPosition = style.indexOf(";", poundSymbolPosition);
            if(endPosition < 0)
            {
                endPosition = style.length();
            }
            backgroundColor = style.substring(poundSymbolPosition, endPosition);
        }
        catch(Exception e)
        {
            // Any exception during the search gives the empty string rather than propagating.
            return "";
        }
        return backgroundColor;
    }

    /**
     * The color picker model
     *
     * @return the color picker model
     */
    protected List getDefaultColorPickerModel()
    {
        // A new list is built on every call, so each picker gets its own list. It holds thirty
        // Items in this fixed order, and each has only its value set, as a six-digit hex color.
        ArrayList colors = new ArrayList();
        Item color = null;

        color = new Item();
        color.setValue("#FFFFFF");
        colors.add(color);

        color = new Item();
        color.setValue("#EAEAEA");
        colors.add(color);

        color = new Item();
        color.setValue("#CFCFCF");
        colors.add(color);

        color = new Item();
        color.setValue("#BFBFBF");
        colors.add(color);

        color = new Item();
        color.setValue("#AFAFAF");
        colors.add(color);

        color = new Item();
        color.setValue("#CC6666");
        colors.add(color);

        color = new Item();
        color.setValue("#C49595");
        colors.add(color);

        color = new Item();
        color.setValue("#DFD7B1");
        colors.add(color);

        color = new Item();
        color.setValue("#FCEBE6");
        colors.add(color);

        color = new Item();
        color.setValue("#C7985B");
        colors.add(color);

        color = new Item();
        color.setValue("#FDC861");
        colors.add(color);

        color = new Item();
        color.setValue("#DBC1A0");
        colors.add(color);

        color = new Item();
        color.setValue("#FFF7DD");
        colors.add(color);

        color = new Item();
        color.setValue("#CFCBB1");
        colors.add(color);

        color = new Item();
        color.setValue("#E3DBB6");
        colors.add(color);

        color = new Item();
        color.setValue("#F1EACB");
        colors.add(color);

        color = new Item();
        color.setValue("#FAF8ED");
        colors.add(color);

        color = new Item();
        color.setValue("#D1E4D1");
        colors.add(color);

        color = new Item();
        color.setValue("#B6D2A2");
        colors.add(color);

        color = new Item();
        color.setValue("#ECF2E4");
        colors.add(color);

        color = new Item();
        color.setValue("#99CCCC");
        colors.add(color);

        color = new Item();
        color.setValue("#B6D8EA");
        colors.add(color);

        color = new Item();
        color.setValue("#DAEEF8");
        colors.add(color);

        color = new Item();
        color.setValue("#D3DEED");
        colors.add(color);

        color = new Item();
        color.setValue("#B1C1D0");
        colors.add(color);

        color = new Item();
        color.setValue("#94B7DA");
        colors.add(color);

        color = new Item();
        color.setValue("#C1CBF0");
        colors.add(color);

        color = new Item();
        color.setValue("#BFA8DC");
        colors.add(color);

        color = new Item();
        color.setValue("#CFB1E2");
        colors.add(color);

        color = new Item();
        color.setValue("#DBDBED");
        colors.add(color);

        return colors;
    }

    /** The default selected value for column choice in the list box. */
    public static final int DEFAULT_SELECTED_COLUMN_CHOICE=5;

    /** The default selected value for rows choice in the list box. */
    public static final int DEFAULT_SELECTED_ROW_CHOICE=20;

    /** Default performance limit for the number of rows. **/
    public static final int PERFORMANCE_MAXIMUM_ROWS = 1000;
    /** Default performance limit for the number of columns. **/
    public static final int PERFORMANCE_MAXIMUM_COLUMNS = 150;

    /**
     * The value of <code>ALL_ROWS_COLUMNS_VALUE</code> represents
     * to show the total number of rows of the data source.
     */
    public static final int ALL_ROWS_COLUMNS_VALUE  = -1 ;


    /**
     * This function gets all the max rows default values and puts them in combo box.
     * This function gets all the max columns default values and puts them in combo box.
     *
     */
    protected void populateRowsColumnsChoice(String componentKey)
    {
        // Rebuilds a page-size combo box with exactly two entries. Entry 0 is the current or
        // default size, and entry 1 is the "all" entry. The method also sets an onChange handler
        // that checks the choice against performance limits. The final selection depends on the
        // entries being in this order.
        ComboBoxView comboBoxView = (ComboBoxView) getComponent(componentKey);
        if(comboBoxView == null)
        {
            return;
        }

        // An existing model is cleared rather than replaced, so repeated writes do not pile up
        // entries. The cast requires the combo box model to be a DefaultComboBoxModel.
        DefaultComboBoxModel comboBoxViewModel = (DefaultComboBoxModel)comboBoxView.getModel();
        if(comboBoxViewModel == null)
        {
            comboBoxViewModel = new DefaultComboBoxModel();
            comboBoxView.setModel(comboBoxViewModel);
        }
        else
        {
            // Clear the list items
            comboBoxViewModel.removeAllElements();
        }

        // Any key other than MAX_ROWS_CHOICE is treated as the column choice.
        boolean rows = componentKey.equals("MAX_ROWS_CHOICE");

        // This is to display "All rows" in the list box of the max row choice combo box.
        JavaScriptNode allRowsColumnsNode = new JavaScriptNode();

        // Show (All rows) or (All columns) depending on the choice.
        allRowsColumnsNode.setText(rows? RB.getStringResource(RB_KEY, "allRows.txt", getLocale())
                                       : RB.getStringResource(RB_KEY, "allColumns.txt", getLocale()));
        // The value -1 is what the client sends back to mean all rows or all columns.
        allRowsColumnsNode.setValue(Integer.toString(ALL_ROWS_COLUMNS_VALUE));

        // The default size is 20 for rows and 5 for columns.
        int defaultValue = (rows)? DEFAULT_SELECTED_ROW_CHOICE : DEFAULT_SELECTED_COLUMN_CHOICE;

        JavaScriptNode defaultNode = new JavaScriptNode();
        int currentMax = (rows)? DEFAULT_SELECTED_ROW_CHOICE: DEFAULT_SELECTED_COLUMN_CHOICE;

        AbstractBaseTableView table = getTable();
        if(table != null)
        {
            currentMax = (rows)? table.getRowPageSize(): table.getColumnPageSize();
            // For rows, a page size of 50 makes entry 0 read "50". A page size of 20 or -1 makes
            // it read the default "20". With -1, the selection step below still picks entry 1.
            if(currentMax != ALL_ROWS_COLUMNS_VALUE && currentMax != defaultValue)
            {
                // Use the current value as the default value
                defaultNode.setText(String.valueOf(currentMax));
                defaultNode.setValue(String.valueOf(currentMax));
            }
            else
            {
                defaultNode.setText(String.valueOf(defaultValue));
                defaultNode.setValue(String.valueOf(defaultValue));
            }
        }
        else
        {
            // Without a table, entry 0 holds the default size and currentMax keeps that default,
            // so entry 0 is selected.
            defaultNode.setText(String.valueOf(defaultValue));
            defaultNode.setValue(String.valueOf(defaultValue));
        }

        // Add default value  to the list box
        comboBoxViewModel.addElement(defaultNode);

        // add (All rows) / (All Columns) to the list box
        comboBoxViewModel.addElement(allRowsColumnsNode);

        VisualDataExplorer vde = null;
        VisualDataExplorerConfig vdeConf = null;

        // This relies on resetForm having bound the form to the current request earlier in the
        // same write.
        HttpServletRequest request = getFormObject().getRequest();

        HttpSession session = request.getSession();
        Enumeration e = session.getAttributeNames();

        if(session != null)
        {
            // Takes the first session attribute whose name starts with "vde" and whose value is a
            // VisualDataExplorer. The servlet API leaves the order of attribute names unspecified,
            // so with several such attributes the one chosen is not fixed.
            while(e.hasMoreElements())
            {
                String elmtVal = e.nextElement().toString();

                if(elmtVal.startsWith("vde"))
                {
                    Object obj = session.getAttribute(elmtVal);
                    if(obj instanceof VisualDataExplorer)
                    {
                        vde = (VisualDataExplorer) obj;
                        break;
                    }
                }
            }
        }

        if(vde != null)
        {
            vdeConf = vde.getVisualDataExplorerViewerConfig();
        }

        // The class limits of 1000 rows and 150 columns apply when there is no explorer, no
        // explorer configuration, or no table.
        int perfMaxRow = PERFORMANCE_MAXIMUM_ROWS;
        int perfMaxCol = PERFORMANCE_MAXIMUM_COLUMNS;

        // Getting the maximum performance values from the visual data explorer configuration.
        if(vdeConf != null && table != null)
        {
            // The limit set is chosen from two things: whether the explorer is OLAP, and whether
            // the table's parent composite is the plain composite or some other kind.
            if(vde.isOLAP())
            {
                // When the explorer is OLAP, only a parent that is an OLAPTableViewComposite gets
                // the plain table limits. Any other parent, such as GraphOLAPTableViewComposite,
                // gets the color table limits.
                if(table.getParentComposite() instanceof OLAPTableViewComposite)
                {
                    perfMaxRow = vdeConf.getTablePerformanceOLAPMaxRows();
                    perfMaxCol = vdeConf.getTablePerformanceOLAPMaxColumns();
                }
                else
                {
                    perfMaxRow = vdeConf.getColorTablePerformanceOLAPMaxRows();
                    perfMaxCol = vdeConf.getColorTablePerformanceOLAPMaxColumns();
                }
            }
            else
            {
                // When the explorer is not OLAP, only a parent that is a TableViewComposite gets
                // the relational table limits. Any other parent gets the color table relational
                // limits.
                if(table.getParentComposite() instanceof TableViewComposite)
                {
                    perfMaxRow = vdeConf.getTablePerformanceRelationalMaxRows();
                    perfMaxCol = vdeConf.getTablePerformanceRelationalMaxColumns();
                }
                else
                {
                    perfMaxRow = vdeConf.getColorTablePerformanceRelationalMaxRows();
                    perfMaxCol = vdeConf.getColorTablePerformanceRelationalMaxColumns();
                }
            }
        }

        // A configured limit of zero falls back to the class default. Negative values are kept as
        // they are.
        if(perfMaxRow == 0)
        {
            perfMaxRow = PERFORMANCE_MAXIMUM_ROWS;
        }

        if(perfMaxCol == 0)
        {
            perfMaxCol = PERFORMANCE_MAXIMUM_COLUMNS;
        }

        // Getting the warning message
        String rowWarning = Message.format(com.ralnoro.servlet.tbeans.dataexplorer.html.RB.getStringResource(RB_KEY,"warning.allRows.txt", getLocale()),
                                        new Integer(perfMaxRow));

        // The performance limit is substituted into the warning text. For example, perfMaxCol 150
        // becomes the number shown in the column warning.
        String colWarning = Message.format(com.ralnoro.servlet.tbeans.dataexplorer.html.RB.getStringResource(RB_KEY,"warning.allColumns.txt", getLocale()),
                                        new Integer(perfMaxCol));

        // Adding the onChange event to the combo box component.
        StringBuffer onChangeFunct = new StringBuffer();

        // The handler's script builds an argument object for the client confirm function. It holds
        // the table's row and column counts, the performance limits, the escaped warning texts,
        // the combo box id, and the value of the first entry as the previous selection. The
        // handler is set only when getTable() returns a table.
        if(table != null)
        {
        // For a table with 120 rows and perfMaxRow 1000, the handler begins "var obj = new
        // Object();obj.rowCount = 120;" and passes obj, together with the browser event, to the
        // confirm function. previousVal is entry 0's value, so the client can restore it if the
        // user declines.
        onChangeFunct.append("var obj = new Object();")
                     .append("obj.rowCount = ").append(table.getRowCount()).append(";")
                     .append("obj.colCount = ").append(table.getColumnCount()).append(";")
                     .append("obj.performanceMaxRow = ").append(perfMaxRow).append(";")
                     .append("obj.performanceMaxCol = ").append(perfMaxCol).append(";")
                     .append("obj.rowConfirmedMsg = '").append(Strings.escapeForJavaScript(rowWarning)).append("';")
                     .append("obj.colConfirmedMsg = '").append(Strings.escapeForJavaScript(colWarning)).append("';")
                     .append("obj.comboBoxId = '").append(comboBoxView.getId()).append("';")
                     .append("obj.previousVal = '").append(defaultNode.getValue()).append("';")
                     .append("sas_visualDataExplorerCustomizerPanel_maxRowsColsConfirm(event,obj)");

        // The handler is replaced on every write, so the counts and limits it carries always come
        // from the latest table.
        comboBoxView.setOnChange(onChangeFunct.toString());
        }

        // selecting one of the values... The values should be (All rows / All Columns), depending on the
        // maximum rows / columns choice combo box.
        try
        {
            // A current size of -1 selects the "all" entry at index 1. Any other value selects
            // entry 0. An IOException from the selection is ignored, and the entries stay in
            // place.
            if(currentMax == -1)
            {
                // set the selected index to ALL ROWS or ALL COLUMNS
                comboBoxView.setSelectedIndex(1);
            }
            else
            {
                // set the selected index to the default row / column value
                comboBoxView.setSelectedIndex(0);
            }
        }
        catch(IOException ioe)
        {
        }


    }

    /**
     * Factory method to generate a new instance of the ComboBoxView for max rows choice
     * or max columns choice
     * @return ComboBoxView the new combo box view
     */
    protected ComboBoxView newDefaultComboBoxView(String componentName, String styleKey, boolean rows)
    {
        // The combo box id is the panel id, "_" and componentName. It renders inside an iframe and
        // is editable, so the user can type a size as well as pick one.
        ComboBoxView combo = new ComboBoxView();

        combo.setId(new StringBuffer()
                .append(this.getId())
                .append("_")
                .append(componentName).toString());
        combo.setRenderUsingIFrame(true);
        combo.setEditable(true);
        // The panel style is looked up once at creation. Replacing the panel's entry for styleKey
        // later does not change this combo box's frame style.
        combo.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT", getStyleMap().get(styleKey));

        return combo;
   }

    /**
     * Factory method to generate a new instance of the color picker. (Component of
     * both Row and Column headings.
     *
     * @return ColorPicker the new color picker
     */
    protected ColorPicker newDefaultColorPicker(String componentName)
    {
    	ColorPicker colorPicker = new ColorPicker();

        // The id follows the same panel id, "_", name scheme as the other factories. The picker's
        // colors are set later by populateColorChoice.
        colorPicker.setId(new StringBuffer().append(this.getId()).append("_").append(componentName).toString());

    	return colorPicker;
    }

    /**
     * Factory method to generate a new instance of the default label for this
     * panel.
     *
     * @param name the name of the label, will be extended with the panels id
     * @param defaultStyleKey the style key of the default label style
     */
	protected BaseLabel newDefaultLabelInstance(String name, String defaultStyleKey)
	{
		// The style is looked up through the panel style map, so it comes from the static defaults
		// unless this instance overrides defaultStyleKey.
		Label label = new Label();
		label.setId(new StringBuffer()
				.append(this.getId())
				.append("_")
				.append(name).toString());

		label.setStyleInfo((StyleInfo)getStyleMap().get(defaultStyleKey));

		return label;
	}

    /**
     * Factory method to generate the default checkbox instance.
     *
     * @param defaultStyleKey not used; the checkbox label style is always applied
     */
    protected CheckBox newDefaultCheckBoxInstance(String name, String defaultStyleKey )
    {
        // The id follows the panel id, "_", name scheme. The checkbox label style is copied from
        // the panel's CHECKBOX_LABEL_STYLE entry when the checkbox is created.
        CheckBox checkBox = new CheckBox();
        checkBox.setId(new StringBuffer()
                .append(this.getId())
                .append("_")
                .append(name).toString());

        checkBox.getStyleMap().put("CHECKBOX_LABEL", getStyleMap().get("CHECKBOX_LABEL_STYLE"));
        return checkBox;
    }

    /**
     * Loads the localized text for a label
     */
    protected void setLocalizedLabelText(String componentKey, String resourceKey, Locale locale)
    {
        // The component is cast to BaseLabel, so a key bound to a component of another type throws
        // ClassCastException. A key with no component is skipped.
        BaseLabel label = (BaseLabel) getComponent(componentKey);
        if( label != null )
        {
            label.setText(RB.getStringResource(RB_KEY, resourceKey, locale));
        }
    }

    /**
     * Loads the localized text for a checkbox
     */
    protected void setLocalizedCheckBoxText(String componentKey, String resourceKey, Locale locale)
    {
        // The same rule applies as for labels. The text is looked up under RB_KEY, and a missing
        // component is skipped.
        CheckBox checkBox = (CheckBox) getComponent(componentKey);
        if( checkBox != null )
        {
            checkBox.setText(RB.getStringResource(RB_KEY, resourceKey, locale));
        }
    }

    /**
     * Finds the table data component inside the selector model. Each of the three supported
     * composite types stores it under its own key. A missing model, or a model of any other type,
     * yields null, and callers treat that as having no table.
     */
    protected AbstractBaseTableView getTable()
    {
        AbstractBaseTableView abt = null;
        BaseCompositeTransformation selectorModel = (BaseCompositeTransformation)this.getSelectorModel();
        if (selectorModel == null)
        {
            return abt;
        }

        // Get the relevant component (tableview)
        if (selectorModel instanceof TableViewComposite)
        {
          abt = (AbstractBaseTableView) selectorModel.getComponent("TABLEVIEW_TABLEDATA");
        }
        else if (selectorModel instanceof OLAPTableViewComposite)
        {
          abt = (AbstractBaseTableView) selectorModel.getComponent("OLAPTABLEVIEW_TABLEDATA");
        }
        else if (selectorModel instanceof GraphOLAPTableViewComposite)
        {
          abt = (AbstractBaseTableView) selectorModel.getComponent("GRAPHOLAPTABLEVIEW_TABLEDATA");
        }

        return abt;
    }

    protected void setupTemplateDictionary()
    {
        // An existing dictionary is reused, so entries set elsewhere are kept and only these four
        // keys are overwritten.
        HashMap dictionary = getTemplateDictionary();
        if(dictionary == null)
        {
            // Create new HashMap
            dictionary = new HashMap();
            setTemplateDictionary(dictionary);
        }

        //Set the styles into the template dictionary.
        dictionary.put("PANEL_CONTAINER_STYLE", ((StyleInfo) getStyleMap().get("PANEL_CONTAINER_STYLE")).getClassid());
        // Only class ids go into the dictionary. If a key resolves to no StyleInfo in either the
        // instance map or the defaults, the call throws NullPointerException.
        dictionary.put("FIELDSET_STYLE", ((StyleInfo) getStyleMap().get("FIELDSET_STYLE")).getClassid());
        dictionary.put("FIELDSET_LEGEND_STYLE", ((StyleInfo) getStyleMap().get("FIELDSET_LEGEND_STYLE")).getClassid());
        dictionary.put("LEFT_MARGIN_STYLE", ((StyleInfo) getStyleMap().get("LEFT_MARGIN_STYLE")).getClassid());

    }


	/**
	 * The constructor attaches this map as the fallback for the instance style map. A subclass can
	 * override this method to supply different defaults.
	 */
	protected Map getDefaultStyleMap()
	{
		// The same static map is shared by every instance of the panel.
		return defaultStyleMap;
	}
}
