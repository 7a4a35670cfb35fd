/*
 * Renders a data selector as an optional title row, holding an item label and a description,
 * followed by a list box. The constructor installs a shared static style map as the fallback
 * behind this instance's style map and registers the list box, label and description as named
 * components. write() takes those components back out of the component map and resolves style
 * classes through the style map. It points the list box's outer div at the container styles,
 * configures the list box from this view's model, size and click handler, and lets the list box
 * render itself.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;

public class DataSelectorListBoxView
    extends BaseCompositeTransformation
    implements DataSelectorListBoxViewStyleKeysInterface,
               DataSelectorListBoxViewKeysInterface
{
    protected DefaultListModel model;
    private Label itemLabel;
    private Label itemDescription;
    private SelectorPanel selector;
    private ListBoxView listBox;
    private String onClick;
    private String styleClassPrefix;
    private int size;
   
	/**
	 * Filled once by setupDefaultStyleMap and shared by every instance as the defaults behind each
	 * instance's style map.
	 */
	private final static HashMap defaultStyleMap = new HashMap();
  
    private final static ImmutableStyleInfo containerStyle = new ImmutableStyleInfo("dataSelector");
    private final static ImmutableStyleInfo containerXpStyle = new ImmutableStyleInfo("dataSelectorXP");
    private final static ImmutableStyleInfo labelStyle = new ImmutableStyleInfo("dataSelectorListBoxViewLabel");
    private final static ImmutableStyleInfo descriptionStyle = new ImmutableStyleInfo("dataSelectorListBoxViewDescription");
    private final static ImmutableStyleInfo titleStyle = new ImmutableStyleInfo("dataSelectorListBoxViewTitle");
    private static String[] requiredJavaScripts = { "sas_node.js", "sas_DataItemNode.js" };
 
	/**
	 * The class lock and the size check together fill the map with its five entries on the first
	 * construction only, so later constructors and concurrent callers never add them twice.
	 */
	private static synchronized void setupDefaultStyleMap() {
		if (defaultStyleMap.size() == 0) {
		    defaultStyleMap.put("DATASELECTORLISTBOXVIEW_CONTAINER", containerStyle);
		    defaultStyleMap.put("DATASELECTORLISTBOXVIEW_CONTAINER_XP", containerXpStyle);
		    defaultStyleMap.put("DATASELECTORLISTBOXVIEW_LABEL", labelStyle);
		    defaultStyleMap.put("DATASELECTORLISTBOXVIEW_DESCRIPTION", descriptionStyle);
		    defaultStyleMap.put("DATASELECTORLISTBOXVIEW_TITLES", titleStyle);
		}
	}
  
    public DataSelectorListBoxView() {
		setId (com.ralnoro.util.Util.getName("dslbv"));
		setupDefaultStyleMap();
		// The cast requires getStyleMap to return a MapWithDefaults; keys not set on this instance
		// then fall back to defaultStyleMap.
		MapWithDefaults mapDefaults = (MapWithDefaults)getStyleMap();
		mapDefaults.setDefaultMap(defaultStyleMap);	
		
		// The list box gets this view's id, so setId must run before this line.
		listBox = new ListBoxView(getId(), null);
		setComponent("DATASELECTORLISTBOXVIEW_LISTBOX", listBox);
		// The getters create the default label and description lazily here, after setId, so their
		// ids are derived from this view's id.
		setComponent("DATASELECTORLISTBOXVIEW_LABEL", getItemLabel());
		setComponent("DATASELECTORLISTBOXVIEW_DESCRIPTION", getItemDescription());
    }
    
    public void setModel(DefaultListModel newModel) {
	model = newModel;
    }

    public DefaultListModel getModel() {
	return model;
    }
    
    public ListBoxView getListBox() {
    	return listBox;
    }
    
    public void write(PrintWriter writer) throws IOException {
	// A hidden view writes nothing but still releases its resources, as the visible path does at
	// the end.
	if (!isVisible()) {
	    cleanUpResources();
	    return;
	}
	
    ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());
	// Each script is written at most once per request, because the includes already written are
	// remembered in a request attribute.
	Util.writeJavaScriptIncludes( writer, getRequest(), cpm.getJavaScriptLocation(), requiredJavaScripts );
	StringBuffer buf = new StringBuffer();
	
	// Get the labels and description and write out with proper formatting
	Label lab = (Label)getComponent("DATASELECTORLISTBOXVIEW_LABEL");
	Label desc = (Label)getComponent("DATASELECTORLISTBOXVIEW_DESCRIPTION"); 
	ListBoxView list = (ListBoxView)getComponent("DATASELECTORLISTBOXVIEW_LISTBOX");
	String labelClass =  ((StyleInfo)getStyleMap().get("DATASELECTORLISTBOXVIEW_LABEL")).getClassid();
	String descClass = ((StyleInfo)getStyleMap().get("DATASELECTORLISTBOXVIEW_DESCRIPTION")).getClassid();
	((StyleInfo)getStyleMap().get("DATASELECTORLISTBOXVIEW_CONTAINER")).getClassid();
	String titleClass = ((StyleInfo)getStyleMap().get("DATASELECTORLISTBOXVIEW_TITLES")).getClassid();
	
	Map m = list.getStyleMap();
	// The list box's outer div is restyled with this view's container styles on every write,
	// replacing whatever the list box map held.
	m.put("LISTBOXVIEW_OUTER_DIV", containerStyle);
	m.put("LISTBOXVIEW_OUTER_DIV_XP", containerXpStyle);
	
	// The title table is written when either text is non-null; an empty string still counts as
	// present.
	if (lab.getText() != null || desc.getText() != null) {
	    buf.append("<div class=\"" + titleClass + "\">\n");
	    buf.append("<table cellspacing=\"2\" cellpadding=\"0\" border=\"0\"><tr> \n");
	    buf.append("<td nowrap class=\"" + labelClass +"\"> " +
			   getItemLabel().toString() + " </td>\n");
	    buf.append("<td nowrap class=\"" + descClass +"\"> " +
		       getItemDescription().toString() + "</td>\n");
			   
	    buf.append("</tr>\n");
	    buf.append("</table>\n");
	    buf.append("</div>\n");
	}

	// When no title was built this prints just a line break.
	writer.println(buf.toString());
	list.setRequest(this.getRequest());
	list.setOnClick(getOnClick());
	list.setSize(getSize());
	// A null model is replaced by an empty DefaultListModel, so the list box always receives a
	// model.
	if (getModel() != null)
	    list.setModel(getModel());
	else
	    list.setModel(new DefaultListModel());
	
	list.write(writer);
	cleanUpResources();
    }

    /**
     * The component entry and the field are updated together, so the lookup in write and
     * getItemLabel return the same label.
     */
    public void setItemLabel(Label label) {
	setComponent("DATASELECTORLISTBOXVIEW_LABEL", label);
	itemLabel = label;
    }
	
    /**
     * Creates a label on first access with id getId() + "_Label", for example "v_Label" for id
     * "v".
     */
    public Label getItemLabel() {
	if (itemLabel == null) {
	    itemLabel = new Label();
	    itemLabel.setId(getId() + "_Label");
	}
	return itemLabel;
    }
	
    public void setItemDescription(Label desc) {
	setComponent("DATASELECTORLISTBOXVIEW_DESCRIPTION", desc);
	itemDescription = desc;
    }
	
    /**
     * Like getItemLabel, this creates a label lazily, with the suffix "_Desc".
     */
    public Label getItemDescription() {
	if (itemDescription == null) {
	    itemDescription = new Label();
	    itemDescription.setId(getId() + "_Desc");
	}
	return itemDescription;
    }
    
    public void setSelector(SelectorPanel gsl) {
	selector = gsl;
}
    
    public SelectorPanel getSelector() {
	return this.selector; 
    }

    public int getSize() {
	return size;
    }
    
    public void setSize(int newSize) {
	size = newSize;
    }
    
    public void setOnClick(String functionCall) {
	onClick = functionCall;
    }

    public String getOnClick() {
	return onClick;
    }

	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}
	
	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	/**
	 * Returns an empty template name.
	 */
	public String getDefaultTemplate() {
		return "";	
	}
}
