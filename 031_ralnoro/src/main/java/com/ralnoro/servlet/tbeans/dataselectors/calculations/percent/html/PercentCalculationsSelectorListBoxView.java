package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseListBoxView;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultListModel;

/**
 * ListBoxView transformation that formats the displayed information about each percent
 * item in a special way that is specific to percent calculation selectors.
 */
public class PercentCalculationsSelectorListBoxView extends BaseCompositeTransformation
    implements PercentCalculationsListBoxViewStyleKeysInterface, PercentCalculationsListBoxViewKeysInterface
{

    /**
     * Resource bundle key prefix for locale-specific components.
     */
	public static final String RB_KEY= "PercentCalculationsSelectorListBoxView.";



    /**
     * Model for the list box view.
     */
    protected DefaultListModel model;

    /**
     * JavaScript to use for the onclick event, if specified.
     */
    private String onClick;

    /**
     * CSS Style class prefix, if specified.
     */
    private String styleClassPrefix;

    /**
     * Size (height) of the list box.
     * This is the number of rows displayed without scrolling.
     */
    private int size;

    /**
     * Default style map for the list box view.
     */
    private static final HashMap defaultStyleMap;


    /**
     * JavaScript files required by this class.
     */
    private static String[] requiredJavaScripts = {
            "sas_node.js",
            "sas_PercentItemNode.js",
            "sas_PercentCalculationsSelectorPanel.js"
    };


    /**
     * JavaScript run on mouse up and key up in the list box to update the Remove button.
     */
    protected static final String JAVASCRIPT_ACTIVATE_REMOVE_FUNCTION = "jsPanelClass.activateRemoveButton()";


    /**
     * Initializes the static default style map for the list box view.
     */
    static {
        defaultStyleMap = new HashMap();
        defaultStyleMap.put("PCSLISTBOXVIEW_CONTAINER_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewContainer"));
        defaultStyleMap.put("PCSLISTBOXVIEW_CONTAINER_XP_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewContainerXP"));
        defaultStyleMap.put("PCSLISTBOXVIEW_TITLES", new ImmutableStyleInfo("pcs_ListBoxViewTitle"));
        defaultStyleMap.put("PCSLISTBOXVIEW_MEASURE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewMeasureTitle"));
        defaultStyleMap.put("PCSLISTBOXVIEW_PERCENT_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewPercentTitle"));
        defaultStyleMap.put("PCSLISTBOXVIEW_LABEL_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewLabelTitle"));
        defaultStyleMap.put("PCSLISTBOXVIEW_MEASURE_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewMeasureNode"));
        defaultStyleMap.put("PCSLISTBOXVIEW_PERCENT_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewPercentNode"));
        defaultStyleMap.put("PCSLISTBOXVIEW_LABEL_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewLabelNode"));
    }
    
    
    /**
     * Default constructor.
     */
    public PercentCalculationsSelectorListBoxView()
    {
        this(null);
    }

    /**
     * Constructor taking a specific identifier.
     * @param	id	the specified identifier, or null for a unique one
     */
    public PercentCalculationsSelectorListBoxView(String id)
    {
        setId( (id != null) ? id : Util.getName("dslbv") );

        ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
        // Components must exist before the locale step, which looks the title labels up by key.
        addComponents();
    	// Private variant used so that no overridable method runs while the object is still being
    	// built.
    	_setLocaleDependentProperties(getLocale());
    }

    /**
     * Updates the inherited and this class's locale-dependent properties.
     * @param 	locale	the locale to use
     */
    protected void setLocaleDependentProperties(Locale locale)
    {
    	super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    /**
     * Sets up locale-dependent texts of the column title labels.
     * @param 	locale	the locale to use
     */
    private void _setLocaleDependentProperties(Locale locale)
    {
        setLocalizedLabelText("PCSLISTBOXVIEW_MEASURE_TITLE", "forMeasure.txt", locale);
        setLocalizedLabelText("PCSLISTBOXVIEW_PERCENT_TITLE", "addPercentOf.txt", locale);
        setLocalizedLabelText("PCSLISTBOXVIEW_LABEL_TITLE", "label.txt", locale);
    }

    /**
     * Utility method to set locale-dependent (human-readable) text for the specified label.
     * @param 	key				the label's key
     * @param 	resourceName	the name of the resource file (within the resource bundle)
     * @param 	locale			the locale to use
     */
    private void setLocalizedLabelText(String key, String resourceName, Locale locale)
    {
        BaseLabel label = (BaseLabel) getComponent(key);
        // A label removed or replaced with a non-label leaves this key skipped rather than
        // failing; a non-BaseLabel would still fail the cast.
        if (label != null)
            label.setText(RB.getStringResource(RB_KEY, resourceName, locale));
    }

    /**
     * Rendering method. Renders the component to the specified writer in HTML.
     * @param 	out 	the output writer
     * @exception 	IOException
     */
    public void write(PrintWriter out) throws IOException {
        // An invisible view writes nothing, but still releases per-request resources as a full
        // render does.
        if (!isVisible())
        {
            cleanUpResources();
            return;
        }

        ComponentPropertyManager cpman = ComponentPropertyManager.getInstance(getRequest());
        // The scripts define jsPanelClass and the node types used by the list box event handlers,
        // so they are written before any markup that calls them.
        com.ralnoro.servlet.tbeans.dataselectors.html.Util.
                writeJavaScriptIncludes(out, getRequest(), cpman.getJavaScriptLocation(), requiredJavaScripts);



        writeTitleLabels(out);
        ListBoxView listboxView = (ListBoxView)getComponent("PCSLISTBOXVIEW_LISTBOX");
        // The inner list box gets the current request, onclick script and size at every render, so
        // changes to this view's properties since the last write take effect.
        listboxView.setRequest(getRequest());
        listboxView.setOnClick(getOnClick());

        listboxView.setSize(getSize());
        // A null model is replaced by an empty one for this render only; the field stays null.
        if (getModel() == null)
        	listboxView.setModel(new DefaultListModel());
        else
            listboxView.setModel(getModel());
        listboxView.write(out);

        // Runs after the inner write so the request is still available while rendering.
        cleanUpResources();
    }

    /**
     * Sets the model for this ListBoxView transformation to use.
     * @param 	model	the new model
     */
    public void setModel(DefaultListModel model)
    {
        this.model = model;
    }

    /**
     * Gets the current ListBoxView model.
     * @return	the current model
     */
    public DefaultListModel getModel()
    {
        return model;
    }

    /**
     * Returns the height of the list box, in lines/rows.
     * @return	the height of the list box, in lines/rows
     * @see #setSize(int)
     * @see com.ralnoro.servlet.tbeans.form.BaseListBoxView#getSize
     */
    public int getSize()
    {
        return size;
    }

    /**
     * Sets the height of the list box, in lines/rows.
     * @param	size	the new height
     * @see #getSize()
     * @see com.ralnoro.servlet.tbeans.form.BaseListBoxView#setSize
     */
    public void setSize(int size)
    {
        this.size = size;
    }

    /**
     * Sets the JavaScript to execute for the on-click event.
     * @param 	onClick	the new JavaScript to execute
     */
    public void setOnClick(String onClick)
    {
        this.onClick = onClick;
    }

    /**
     * Returns the JavaScript that is set to be executed
     * for the on-click event.
     * @return	the JavaScript to execute
     */
    public String getOnClick()
    {
        return onClick;
    }

    /**
     * Returns the CSS style class prefix for this object.
     * @return	the CSS style class prefix
     * @see #setStyleClassPrefix(String)
     */
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }

    /**
     * Sets the CSS style class prefix for this object.
     * @param 	styleClassPrefix	the new style class prefix
     */
    public void setStyleClassPrefix(String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
     * Returns an empty string because this component uses code hardcoded into
     * the {@link #write(PrintWriter)} method.
     * @return	an empty string
     */
    public String getDefaultTemplate()
    {
        // Empty because the markup is produced in write rather than from a template.
        return "";
    }

    /**
     * Code for writing title labels for this component.
     * @param	out		the <code>PrintWriter</code> to write to
     * @see #write(PrintWriter)
     */
    private void writeTitleLabels(PrintWriter out)
    {
        BaseLabel label1 = (BaseLabel)getComponent("PCSLISTBOXVIEW_MEASURE_TITLE");
        BaseLabel label2 = (BaseLabel)getComponent("PCSLISTBOXVIEW_PERCENT_TITLE");
        BaseLabel label3 = (BaseLabel)getComponent("PCSLISTBOXVIEW_LABEL_TITLE");
        // If any title label or its text is missing, the whole title row is skipped, so the three
        // columns always appear together or not at all.
        if(  (label1 == null) || (label1.getText() == null) || (label2 == null)
                || (label2.getText() == null) || (label3 == null) || (label3.getText() == null) ) {
            return;
        }

        // The casts assume each style key resolves to a StyleInfo, either set on this instance or
        // taken from the default map.
        String titles = ((StyleInfo)getStyleMap().get("PCSLISTBOXVIEW_TITLES")).getClassid();
        String measureStyle = ((StyleInfo)getStyleMap().get("PCSLISTBOXVIEW_MEASURE_STYLE")).getClassid();
        String percentStyle = ((StyleInfo)getStyleMap().get("PCSLISTBOXVIEW_PERCENT_STYLE")).getClassid();
        String labelStyle = ((StyleInfo)getStyleMap().get("PCSLISTBOXVIEW_LABEL_STYLE")).getClassid();

        out.print("<div class=\"");
        out.print(titles);
        out.println("\">");
        out.println("<table cellspacing=\"2\" cellpadding=\"0\" border=\"0\"><tr>");
        out.print("<td nowrap class=\"");
        out.print(measureStyle);
        out.print("\"> ");
        // Prints the label object itself, relying on its string form for the markup.
        out.print(label1);
        out.println(" </td>");
        out.print("<td nowrap class=\"");
        out.print(percentStyle);
        out.print("\"> ");
        out.print(label2);
        out.println("</td>");
        out.print("<td nowrap class=\"");
        out.print(labelStyle);
        out.print("\"> ");
        out.print(label3);
        out.println("</td>");
        out.println("</tr>\n</table>\n</div>");
    }

    /**
     * Adds the necessary components to this PercentCalculationsSelectorListBoxView object.
     */
    protected void addComponents()
    {
        setComponent("PCSLISTBOXVIEW_LISTBOX", newListBoxViewComponent());
        setComponent("PCSLISTBOXVIEW_MEASURE_TITLE", newLabelComponent("_MeasureTitle", null));
        setComponent("PCSLISTBOXVIEW_PERCENT_TITLE", newLabelComponent("_PercentTitle", null));
        setComponent("PCSLISTBOXVIEW_LABEL_TITLE", newLabelComponent("_LabelTitle", null));
    }

    /**
     * Returns a new label component used to hold the titles
     * of columns within the list box.
     * @param 	suffix	  id suffix
     * @param 	text      label text
     * @return	the new label component
     */
    private BaseLabel newLabelComponent(String suffix, String text)
    {
        Label lab = new Label();
        lab.setId(getId() + suffix);
        lab.setText(text);
        return lab;
    }

    /**
     * Returns a new ListBoxView component utilized as the data presenter
     * of the PercentCalculationsSelectorListBoxView object.
     * @return	the new ListBoxView component
     */
    private BaseListBoxView newListBoxViewComponent()
    {
        ListBoxView lbv = new ListBoxView(getId(), null);
        // Sets this view's size, not the inner list box's; write copies it across, so 5 rows is
        // the default until setSize is called.
        setSize(5);
        Map lbvStyleMap = lbv.getStyleMap();
        // Replaces the inner list box's outer div styles with this view's container styles, taken
        // from the static defaults rather than from this instance's style map.
        lbvStyleMap.put("LISTBOXVIEW_OUTER_DIV", defaultStyleMap.get("PCSLISTBOXVIEW_CONTAINER_STYLE"));
        lbvStyleMap.put("LISTBOXVIEW_OUTER_DIV_XP", defaultStyleMap.get("PCSLISTBOXVIEW_CONTAINER_XP_STYLE"));
        // Both mouse and keyboard selection changes refresh the Remove button state.
        lbv.setOnMouseUp(JAVASCRIPT_ACTIVATE_REMOVE_FUNCTION);
        lbv.setOnKeyUp(JAVASCRIPT_ACTIVATE_REMOVE_FUNCTION);
        // Multiple selection lets several percent items be selected at once.
        lbv.setMultipleSelections(true);
        lbv.setTabIndex("0");
        return lbv;
    }
}
