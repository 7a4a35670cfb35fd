package com.ralnoro.servlet.tbeans.dataselectors.filterandrank.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.dataselectors.filterandrank.FilterAndRankModelInterface;
import com.ralnoro.dataselectors.filterandrank.FilterAxisEnum;
import com.ralnoro.dataselectors.filterandrank.FilterOperatorEnum;
import com.ralnoro.dataselectors.filterandrank.FilterTypeEnum;
import com.ralnoro.dataselectors.filterandrank.RankOrderEnum;
import com.ralnoro.dataselectors.filterandrank.RankTypeEnum;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.BaseListBox;
import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.JavaScriptNodeInterface;
import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.swing.visuals.dataselectors.filterandrank.RB;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * The panel wrapper for the Filter and Rank Selector.
 * <strong>USAGE</strong>
 * <pre>
 * // Step 1: Declare a variable for FilterAndRankSelectorPanel.
 * private FilterAndRankSelectorPanel selector;
 * 
 * // Step 2: Create a new FilterAndRankSelectorPanel object.
 * this.selector = new FilterAndRankSelectorPanel();
 * 
 * // Step 3: Set the selector model.
 * this.selector.setSelectorModel(... an instance of a class implementing 
 *                                    FilterAndRankModelInterface ...);
 * 
 * // Step 4: Write out the selector HTML to a PrintWriter.
 * this.selector.write(pw);
 * </pre>
 * 
 **/
public class FilterAndRankSelectorPanel extends SelectorPanel
                                        implements FilterAndRankSelectorKeysInterface,
                                                   FilterAndRankSelectorStyleKeysInterface,
                                                   PropertyChangeListener {
	
    /** String key to look up our resources. */
	public static final String RB_KEY = "FilterAndRankSelector.";
	
	/** The default name used to build the Filter and Rank selector ID. */ 
	public static final String DEFAULT_FILTER_AND_RANK_SELECTOR_NAME =  "frSel_panel";
	
	/** The Filter and Rank selector template name. */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "VDEFilterAndRankSelector.html";
	
	/** The URL of the Filter and Rank servlet. This is the default URL. */
	public static final String DEFAULT_REMOTE_SCRIPT_URL = "SelectorServlet";
    
    /** Form with 'action=REMOTE_SCRIPT_URL'. */
    protected Form remoteScriptForm;

    /** The Filter and Rank servlet URL. */
	protected String remoteScriptURL;

	/** The magic Browser Type number. */
	protected int browserType;

	/** Keeps track of the current model. */
	protected FilterAndRankModelInterface selectorModel;
    
    /** A map from selector component IDs to form field names. */
	private static final Map formNameMap;

    // static constructor to build up the map
    static {
        // Keys are component IDs and values are the base form field names. In setComponentValues
        // the action provider prefix is added to the field name, and the panel ID is added to the
        // element ID, giving for example "frSel_panelfilterType".
        formNameMap = new HashMap(); 
        formNameMap.put("FAR_FILTER_TYPE",          "filterType");
        formNameMap.put("FAR_FILTER_CONDITION",     "filterCondition");
        formNameMap.put("FAR_FILTER_VALUE",         "filterValue");
        // The rank-order radio is posted as "rankOrder" and the rank-type choice as "rankType",
        // even though their component keys say TYPE and OPERATOR.
        formNameMap.put("FAR_RANK_TYPE",            "rankOrder");
        formNameMap.put("FAR_RANK_VALUE",           "rankValue");
        formNameMap.put("FAR_RANK_OPERATOR",        "rankType");
        formNameMap.put("FAR_RANK_OPTION",          "rankOption");
        formNameMap.put("FAR_CURRENT_FILTERS",      "currentFilters");
        formNameMap.put("FAR_CLEAR_BUTTON",         "clearButton");
        formNameMap.put("FAR_CLEAR_ALL_BUTTON",     "clearAllButton");
    }
    
	/** Constructor.  Perform initialization. */
	public FilterAndRankSelectorPanel() {
		this(Util.getName(DEFAULT_FILTER_AND_RANK_SELECTOR_NAME));
	}
	
	/**
     * Constructor.
     * 
     * @param id The ID for this Filter and Rank selector control.
	 */
	public FilterAndRankSelectorPanel(String id) {
		setId(id);
		initSelector();
	}
	
	/** 
	 * Initialize the Filter and Rank selector control.
	 * Perform the basic initialization of Filter and Rank selector control part.
	 */
	private void initSelector() {
		setTemplateFileName(FilterAndRankSelectorPanel.DEFAULT_TEMPLATE_FILE_NAME);
		setVisible(true); // Default:  ON.
		remoteScriptURL = null;
		// The browser type starts at 4.
		browserType = 4;
		// The remote script form starts with the bare servlet name as its action; write refreshes
		// it from getRemoteScriptURL once a request and any custom URL are known.
		initRemoteScriptForm();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(getDefaultStyleMap());
        addComponentMap(getDefaultComponentMap());
        // Labels and radio models have to exist before a radio index can be selected below.
        setLocaleDependentProperties(getLocale());
        
        // Select the first filter type and the first rank order by default.
        try {
            // The model is null at this point, so the model-dependent labels show the undefined
            // and none texts until a model is set.
            selectorModel = null;
            ((BaseRadio) getComponent("FAR_FILTER_TYPE")).setSelectedIndex(0);
            ((BaseRadio) getComponent("FAR_RANK_TYPE")).setSelectedIndex(0);
        }
        catch(IOException ioe) {
            // An IOException from component lookup leaves the default selection unset;
            // construction still goes ahead.
            ;
        }
	}
    
    /** Initialize remote script URL reference. */
	private void initRemoteScriptForm() {
		remoteScriptForm = new Form();
        remoteScriptForm.setAction(FilterAndRankSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL);
	}

	/**
	 * Getter for the Filter and Rank servlet URL.
	 * If the object's URL is null
	 *   Let the URL be request.getContextPath() + "/" + FilterAndRankSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL.
	 * Return the Filter and Rank servlet URL.
	 * @return String - Servlet URL.
	 */
	public String getRemoteScriptURL() {
		// The URL is resolved lazily and cached on the first call. If a request with a context
		// path is present, that path is prepended; otherwise the bare servlet name is used. A
		// later request does not change a cached value.
		if ( remoteScriptURL == null ) {
			remoteScriptURL = FilterAndRankSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL;
			if (getRequest() != null) {
				String contextPath = getRequest().getContextPath();
				if (contextPath != null) {
					remoteScriptURL = contextPath + "/" + FilterAndRankSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL;
				}
			}
		}
		return remoteScriptURL;
	}
	
	
	/**
	 * Setter for the Filter and Rank servlet URL.
	 * If the given remoteScripURL is different from the current URL
	 *   Store the current value in a temporary variable (oldURL).
	 *   Set remoteScriptURL equal to remoteScriptURL.
	 *   Fire a propertychange event: 'remoteScriptURL'.
	 * Return.
	 * @param remoteScriptURL - Servlet URL.
	 */
	public void setRemoteScriptURL(String remoteScriptURL) {
		// The values are compared by reference, so an equal but distinct string still replaces the
		// field and fires an event.
		if (remoteScriptURL != this.remoteScriptURL) {
			String oldURL = this.remoteScriptURL;
			this.remoteScriptURL = remoteScriptURL;
			firePropertyChange("remoteScriptURL", oldURL, remoteScriptURL);
		}
	}
	
    /**
     * Returns a map of components, where keys are from FilterAndRankSelectorKeysInterface.
     * This version of the method returns the default map, and should not be overridden.
     *
     * @return Map A map of components for the Filter and Rank selector control for a specified style.
     */
    public Map getDefaultComponentMap() {
        Map map = new HashMap();
        BaseRadio      filterTypeRadio  = null; 
        BaseChoiceBox  filterConditionBox = null;
        BaseTextEntry  filterValueEntry = null;
        BaseRadio      askModeRadio = null; 
        BaseTextEntry  rankValueEntry = null;
        BaseChoiceBox  rankTypeBox = null;
        BaseCheckBox   rankOptionBox = null;
        BaseListBox    filterList = null;
    
        map.put("FAR_FILTER_ON_LABEL",  newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));
        map.put("FAR_FILTER_ON",        newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_TEXT")));
        map.put("FAR_FILTER_TYPE_LABEL",newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));

        filterTypeRadio = new Radio();
        filterTypeRadio.setName("filterType");
        ((Radio)filterTypeRadio).getStyleMap().put("RADIO_BOX", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RADIO"));
        ((Radio)filterTypeRadio).getStyleMap().put("RADIO_LABEL", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RADIO_LABEL"));
        ((Radio)filterTypeRadio).setContainerDefaults(true);
        filterTypeRadio.setHorizontalAlignment(true);
        // 4 is the label orientation used for both radio groups.
        filterTypeRadio.setLabelOrientation(4);
        // The handler calls a method on the client object named after the panel ID, which
        // getConstructionJavaScript creates.
        filterTypeRadio.setOnClick(getId() + ".selectFilterType(this.value)");
        map.put("FAR_FILTER_TYPE",      filterTypeRadio);

        map.put("FAR_BASED_ON_LABEL",   newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));
        map.put("FAR_BASED_ON",         newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_TEXT")));
        map.put("FAR_FILTER_CONDITION_LABEL",newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));

        filterConditionBox = new ChoiceBox();
        filterConditionBox.setName("filterCondition");
        filterConditionBox.setStyleInfo((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_FILTER_CONDITION_CHOICE"));
        // Model is set in setLocaleDependentProperties()
        map.put("FAR_FILTER_CONDITION", filterConditionBox);

        map.put("FAR_FILTER_VALUE_LABEL", newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));
        filterValueEntry  = new TextEntry();
        filterValueEntry.setName("filterValue");
        filterValueEntry.setStyleInfo((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_FILTER_VALUE_ENTRY"));
        // Numeric validation takes effect only when the entry is part of a form with validation
        // enabled, which write sets up.
        filterValueEntry.setValidator(new NumericInputValidator());
        map.put("FAR_FILTER_VALUE", filterValueEntry);

        // The EDIT button on the filter tab.
        BaseButton editButton = new Button();
        editButton.setWidthPercentage(100);
        editButton.setOnClick(getId() + ".onEdit()");
        // The edit button starts disabled; nothing in this class enables it.
        editButton.setEnabled(false);
        map.put("FAR_FILTER_VALUE_EDIT_BUTTON",      editButton);

        // Rank Type Top | Bottom
        askModeRadio = new Radio();
        askModeRadio.setName("rankOrder");
        ((Radio)askModeRadio).getStyleMap().put("RADIO_BOX", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RADIO"));
        ((Radio)askModeRadio).getStyleMap().put("RADIO_LABEL", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RADIO_LABEL"));
        ((Radio)askModeRadio).setContainerDefaults(true);
        askModeRadio.setHorizontalAlignment(true);
        askModeRadio.setLabelOrientation(4);
        //Model is set in setLocaleDependentProperties()
        map.put("FAR_RANK_TYPE", askModeRadio);        

        //Rank Value
        rankValueEntry = new TextEntry();
        rankValueEntry.setName("rankValue");
        rankValueEntry.setSize(8);
        rankValueEntry.setStyleInfo((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RANK_VALUE_ENTRY"));
        rankValueEntry.setValidator(new NumericInputValidator());
        map.put("FAR_RANK_VALUE",  rankValueEntry);        

        //Rank Operator
        //Model is set in setLocaleDependentProperties()
        rankTypeBox = new ChoiceBox();
        rankTypeBox.setName("rankType");
        rankTypeBox.setStyleInfo((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_RANK_TYPE_CHOICE"));
        rankTypeBox.setOnChange(getId() + ".selectRankType(this.value)");
        map.put("FAR_RANK_OPERATOR",  rankTypeBox);        

        //Rank Option checkbox
        rankOptionBox = new CheckBox();
        rankOptionBox.setName("rankOption");
        ((CheckBox)rankOptionBox).getStyleMap().put("CHECKBOX_BOX", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_CHECKBOX"));
        ((CheckBox)rankOptionBox).getStyleMap().put("CHECKBOX_LABEL", (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_CHECKBOX_LABEL"));
        //Model is set in setLocaleDependentProperties()
        map.put("FAR_RANK_OPTION",  rankOptionBox);        

        //Current Filters
        map.put("FAR_CURRENT_FILTERS_LABEL", newLabel((StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_LABEL")));
        
        filterList = new ListBoxView();
        // The list shows three rows but always holds exactly two entries, one for columns and one
        // for rows.
        filterList.setSize(3);
        filterList.setMultipleSelections(false);
        filterList.setOnChange(getId() + ".onChange(this)");
        
        StyleInfo myStyle = (StyleInfo) getStyleMap().get("FILTERANDRANKSELECTOR_CURRENT_FILTERS");
        // The list box's own outer div classes are kept and the selector class is appended after
        // them, so both rule sets apply. This expects the list box style map to already hold both
        // keys.
        StyleInfo xpStyle = (StyleInfo) ((ListBoxView) filterList).getStyleMap().get("LISTBOXVIEW_OUTER_DIV_XP");
        ((ListBoxView) filterList).getStyleMap().put("LISTBOXVIEW_OUTER_DIV_XP", 
                new StyleInfo(xpStyle.getClassid() + " " + myStyle.getClassid(), myStyle.getStyle())); 

        StyleInfo cssStyle = (StyleInfo) ((ListBoxView) filterList).getStyleMap().get("LISTBOXVIEW_OUTER_DIV");
        ((ListBoxView) filterList).getStyleMap().put("LISTBOXVIEW_OUTER_DIV", 
                new StyleInfo(cssStyle.getClassid() + " " + myStyle.getClassid(), myStyle.getStyle())); 
        map.put("FAR_CURRENT_FILTERS",  filterList);
        //Model is set in setLocaleDependentProperties()
        
        //Clear button
        BaseButton clearButton = new Button();
        clearButton.setWidthPercentage(100);
        clearButton.setOnClick(getId() + ".onClear()");
        map.put("FAR_CLEAR_BUTTON",  clearButton);        

        //Clear All button
        BaseButton clearAllButton = new Button();
        clearAllButton.setWidthPercentage(100);
        clearAllButton.setOnClick(getId() + ".onClearAll()");
        map.put("FAR_CLEAR_ALL_BUTTON", clearAllButton);

        return map;
    }

    /**
     * Constructs a label with the given style string
     */
    private Label newLabel(StyleInfo style) {
        Label label = new Label();
        label.setStyleInfo(style);
        return label;
    }

    /**
     * Return the filter type model for the Filter type radio button group.
     * @param locale Locale.
     * @return List Model.
     */
    ListModel getFilterTypeModel(Locale locale) {
        DefaultListModel b = new DefaultListModel();
        b.addElement(new Item(FilterTypeEnum.FILTER.getLabel(locale), FilterTypeEnum.FILTER.toString()));
        b.addElement(new Item(FilterTypeEnum.RANK.getLabel(locale), FilterTypeEnum.RANK.toString()));
        return b;
    }

    /**
     * Return the filter condition model for the Filter Condition choice box.
     * @param locale Locale.
     * @return List Model.
     */
    ComboBoxModel getFilterConditionModel(Locale locale) {
    	DefaultComboBoxModel v = new DefaultComboBoxModel();
        Iterator iter = FilterOperatorEnum.getTypes().iterator();
        while ( iter.hasNext() ) {
            FilterOperatorEnum foe = (FilterOperatorEnum) iter.next();
            v.addElement(new Item(foe.getLabel(locale), foe.getName()));
        }
        return v;
    }

    /**
     * Return the rank order model for the rank order radio button group.
     * @param locale Locale.
     * @return List Model.
     */
    ListModel getRankOrderModel(Locale locale) {
        DefaultListModel b = new DefaultListModel();
        Iterator iter = RankOrderEnum.getTypes().iterator();
        while ( iter.hasNext() ) {
            RankOrderEnum roe = (RankOrderEnum) iter.next();
            b.addElement(new Item(roe.getLabel(locale), roe.getName()));
        }
        return b;
    }

    /**
     * Return the rank type model for the Rank Type choice box.
     * @param locale Locale.
     * @return ComboBox Model.
     */
    ComboBoxModel getRankTypeModel(Locale locale) {
    	DefaultComboBoxModel v = new DefaultComboBoxModel();
        Iterator iter = RankTypeEnum.getTypes().iterator();
        while ( iter.hasNext() ) {
            RankTypeEnum rte = (RankTypeEnum) iter.next();
            v.addElement(new Item(rte.getLabel(locale), rte.getName()));
        }
        return v;
    }

    /**
     * Return the rank option model for the rank option check box.
     * @param locale Locale.
     * @return Item used for check box.
     */
    Item getRankOptionModel(Locale locale) {
			Item item = new Item();
			// "Y" is the value posted when the rank option is checked.
			item.setValue("Y");
			item.setText(RB.getStringResource(RB_KEY, "rankOption.txt", locale));
			return item;
    }

    /**
     * Return the current filters model for the filter list.
     * @param locale Locale
     * @return List Model.
     */
    ListModel getCurrentFiltersModel(Locale locale) {
        // The order is fixed: columns first, then rows, matching the clearFilters indexes 0 and 1
        // in the construction script.
        DefaultListModel v = new DefaultListModel();
        Item item = getCurrentFiltersEntry(FilterAxisEnum.COLUMNS, locale);
        JavaScriptNodeInterface node = new JavaScriptNode();
        node.setText(item.getText());
        node.setValue(item.getValue());
        v.addElement(node); // First item is the Columns 
        // Second item is the Rows
        item = getCurrentFiltersEntry(FilterAxisEnum.ROWS, locale);
        node = new JavaScriptNode();
        node.setText(item.getText());
        node.setValue(item.getValue());
        v.addElement(node); 
        return v;
    }
    
    /**
     * The item value is the lower-cased axis name, which the client uses to tell the two list
     * entries apart.
     */
    private Item getCurrentFiltersEntry(FilterAxisEnum axis, Locale locale) {
        String s = getCurrentFiltersText(axis, axis, locale);
        Item item = new Item();
        item.setText(s);
        item.setValue(axis.getName().toLowerCase());
        return item;
    }
    
    /**
     * The axis chooses the column or row format string; originalAxis is the axis whose step text
     * is asked for from the model. If there is no model or no step text, the localized "none" text
     * is used instead.
     */
    private String getCurrentFiltersText(FilterAxisEnum axis, FilterAxisEnum originalAxis, Locale locale) {
        String text = null;
        if ( null != selectorModel) {
            // Model can be null
            text = selectorModel.getStepText(originalAxis, locale);
        }
        if ( null == text) {
            text = RB.getStringResource(RB_KEY, "none.txt", locale);
        } 
        
        String fmt = null;
        if ( FilterAxisEnum.COLUMNS == axis) {
            fmt = RB.getStringResource(RB_KEY, "currentColumns.txt.fmt", locale);
        } 
        else {
            fmt = RB.getStringResource(RB_KEY, "currentRows.txt.fmt", locale);
        }
        return Message.format(fmt, text);
    }
    
    /**
     * Sets locale dependent properties.
     * @param locale Locale
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        
        setLabelText("FAR_FILTER_ON_LABEL", "filterOn.txt", locale);
        setLabelText("FAR_FILTER_TYPE_LABEL", "filterType.txt", locale);
        setLabelText("FAR_BASED_ON_LABEL", "basedOn.txt", locale);
        setLabelText("FAR_FILTER_CONDITION_LABEL", "filterCondition.txt", locale);
        setLabelText("FAR_FILTER_VALUE_LABEL", "filterValue.txt", locale);
        setLabelText("FAR_CURRENT_FILTERS_LABEL", "currentFilters.txt", locale);
        
        setButtonLabel("FAR_FILTER_VALUE_EDIT_BUTTON", "editButton.txt", locale);
        setButtonLabel("FAR_CLEAR_BUTTON", "clearButton.txt", locale);
        setButtonLabel("FAR_CLEAR_ALL_BUTTON", "clearAllButton.txt", locale);
        
        setRadioModel("FAR_FILTER_TYPE", getFilterTypeModel(locale));
        setRadioModel("FAR_RANK_TYPE", getRankOrderModel(locale));

        setCheckBoxModel("FAR_RANK_OPTION", getRankOptionModel(locale));
        setChoiceBoxModel("FAR_RANK_OPERATOR", getRankTypeModel(locale));
        setChoiceBoxModel("FAR_FILTER_CONDITION", getFilterConditionModel(locale));
        
        setSelectorModelLocaleDependantProperties(locale);
    }
    
    /**
     * These are the only properties that depend on the model; they are rebuilt on model changes
     * and on tupleElement events.
     */
    private void setSelectorModelLocaleDependantProperties(Locale locale) {
        setListBoxModel("FAR_CURRENT_FILTERS", getCurrentFiltersModel(locale));
        
        FilterAxisEnum axisEnum = getFilterAxis();
        String txt = null;
        if ( axisEnum == null ) {
            txt = RB.getStringResource(RB_KEY, "undefined.txt", locale);
        } 
        else {
            txt = axisEnum.getLabel(locale);
        }
        setLabelText("FAR_FILTER_ON", txt);

        String basedOn = getBasedOn();
        if ( basedOn == null ) {
            txt = RB.getStringResource(RB_KEY, "undefined.txt", locale);
        } 
        else {
            txt = basedOn.toString();
        }
        setLabelText("FAR_BASED_ON", txt);
    }
    
    /**
     * Returns the Enum corresponding to the current filter axis, or null.
     * @return FilterAxisEnum
     */
    protected FilterAxisEnum getFilterAxis() {
        FilterAxisEnum axisEnum = null;
        if ( selectorModel == null ) {
            axisEnum = null;
        }
        else {
            try {
                // When the model fails, the axis is treated as undefined and the label shows the
                // undefined text; the failure does not stop the panel from rendering.
                axisEnum = selectorModel.getFilterAxis();
            } catch (OLAPException e) {
                axisEnum = null;
                e.printStackTrace();
            }
        }
        return axisEnum;
    }

    /**
     * Returns the current based-on value.
     * @return String
     */
    protected String getBasedOn() {
        String basedOn = null;
        if ( selectorModel == null ) {
            basedOn = null;
        }
        else {
            basedOn = selectorModel.getTupleElementLabel();
        }
        return basedOn;
    }
    
    /**
     * Accesses the region's component given the ID, and when found if it is a radio object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param model - Item model for the radio object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setRadioModel(String key, ListModel model) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseRadio) {
            ((BaseRadio) t).setModel(model);
            status = true;
        }
        return status;
    }
    
    /**
     * Accesses the region's component given the ID, and when found if it is a choice object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param model - Item model for the choice object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setChoiceBoxModel(String key, ComboBoxModel model) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseChoiceBox) {
            ((BaseChoiceBox) t).setModel(model);
            status = true;
        }
        return status;
    }
    
    /**
     * Accesses the region's component given the ID, and when found if it is a ListBox object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param model - Item model for the listbox object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setListBoxModel(String key, ListModel model) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseListBox) {
            ((BaseListBox) t).setModel(model);
            status = true;
        }
        return status;
    }
     
    /**
     * Accesses the region's component given the ID, and when found if it is a check box object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param item - Item model for the checkBox object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setCheckBoxModel(String key, Item item) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseCheckBox) {
            BaseCheckBox cb = (BaseCheckBox) t;
            // A null item clears both the check box text and its value.
            cb.setText(item == null ? null : item.getText());
            cb.setValue(item == null ? null : item.getValue());
            status = true;
        }
        return status;
    }

    /**
     * Accesses the region's component given the ID, and when found if it is a label object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param resourceKey - Resource String key.
     * @param locale - Locale object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setLabelText(String key, String resourceKey, Locale locale) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseLabel) {
            ((BaseLabel) t).setText(RB.getStringResource(RB_KEY, resourceKey, locale));
            status = true;
        }
        return status;
    }
    
    
    /**
     * Accesses the region's component given the ID, and when found if it is a label object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param text - Label text.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setLabelText(String key, String text) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseLabel) {
            ((BaseLabel) t).setText(text);
            status = true;
        }
        return status;
    }
    
    
    /**
     * Accesses the region's component given the ID, and when found if it is a button object
     * then changes its value.
     * Return true, if the component found and the value changed; otherwise, false.
     * @param key - Region string ID.
     * @param resourceKey - Resource String key.
     * @param locale - Locale object.
     * @return boolean - status ( true = OK; otherwise, false).
     */
    protected boolean setButtonLabel(String key, String resourceKey, Locale locale) {
        boolean status = false;
        TransformationInterface t = getComponent(key);
        if (t instanceof BaseButton) {
            ((BaseButton) t).setLabel(RB.getStringResource(RB_KEY, resourceKey, locale));
            status = true;
        }
        return status;
    }
   
    /**
     * Adds the objects in the given map.
     * If the map is null, just return.
     * Iterate through  the component's keys.
     *   Get an object from the map.
     *   Add the object to the hash map.
     * Return, component map was loaded.
     * @param map - Component map.
     **/
    void addComponentMap(Map map){
        if (map == null) { 
            return; 
        }
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entries whose key is not a String or whose value is not a TransformationInterface
            // are ignored without notice.
            if ((key instanceof String) && (value instanceof TransformationInterface)) {
                setComponent((String) key, (TransformationInterface) value);
            }
        }
    }

    /**
     * Returns a map of style info objects, where keys are from FilterAndRankSelectorStyleKeysInterface.
     * This version of the method returns the default map, and should not be overridden.
     *
     * @return Map A map of style objects for the Filter and Rank selector control for a specified style.
     */
    public Map getDefaultStyleMap() {
      Map map = new HashMap();
      
      // Generic styles for this object      
      map.put("FILTERANDRANKSELECTOR_LABEL", new StyleInfo("selectorLabel"));
      map.put("FILTERANDRANKSELECTOR_TEXT", new StyleInfo("selectorText"));
    
      map.put("FILTERANDRANKSELECTOR_CHECKBOX", new StyleInfo("selectorCheckBox "+
                                                                             "farSelectorControl"));
      map.put("FILTERANDRANKSELECTOR_CHECKBOX_LABEL", new StyleInfo("selectorCheckBoxLabel "+
                                                                                  "farSelectorControl"));
      map.put("FILTERANDRANKSELECTOR_LIST",     new StyleInfo("selectorList "+
                                                                      "farSelectorControl"));
      map.put("FILTERANDRANKSELECTOR_RADIO",        new StyleInfo("selectorRadio "+
                                                                                     "farSelectorControl "+
                                                                                     "farSelectorRadio"));
      map.put("FILTERANDRANKSELECTOR_RADIO_LABEL",        new StyleInfo("selectorRadioLabel "+
                                                                                     "farSelectorControl "+
                                                                                     "farSelectorRadioLabel"));
      
      map.put("FILTERANDRANKSELECTOR_FILTER_CONDITION_CHOICE", new StyleInfo("selectorChoice "+
                                                                         "farSelectorControl "+
                                                                         "farSelectorFilterCondition"));  
      map.put("FILTERANDRANKSELECTOR_RANK_TYPE_CHOICE",  new StyleInfo("selectorChoice "+
                                                                         "farSelectorControl "+
                                                                         "farSelectorRankType"));  
      
      map.put("FILTERANDRANKSELECTOR_FILTER_VALUE_ENTRY", new StyleInfo("selectorTextEntry "+
                                                                            "farSelectorControl "+
                                                                            "farSelectorFilterValue"));
      map.put("FILTERANDRANKSELECTOR_RANK_VALUE_ENTRY", new StyleInfo("selectorTextEntry "+
                                                                            "farSelectorControl "+
                                                                            "farSelectorRankValue"));
      map.put("FILTERANDRANKSELECTOR_CURRENT_FILTERS",     new StyleInfo("selectorList "+
                                                                                         "farSelectorControl "+
                                                                                         "farSelectorCurrentFilters"));
      return map;
    }
    
    /**
     * Returns the currently selected filter type from the FilterType radio.
     * @return FilterTypeEnum
     */
    public FilterTypeEnum getSelectedFilterType() {
        FilterTypeEnum fte = null;
        TransformationInterface t = getComponent("FAR_FILTER_TYPE");
        if (t instanceof BaseRadio) {
            BaseRadio filterType = (BaseRadio) t;
            // This returns null if the radio has no selection or the component key was replaced by
            // something that is not a radio.
            fte = FilterTypeEnum.findType(filterType.getSelectedItem());
        }
        return fte;
    }
    
    /**
     * Returns the currently selected rank order from the RankOrder radio.
     * @return RankOrderEnum
     */
    public RankOrderEnum getSelectedRankOrder() {
        RankOrderEnum roe = null;
        TransformationInterface t = getComponent("FAR_RANK_TYPE");
        if (t instanceof BaseRadio) {
            BaseRadio rankType = (BaseRadio) t;
            roe = RankOrderEnum.findType(rankType.getSelectedItem());
        }
        return roe;
    }
    

    /**
     * @see com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel#getDefaultTemplateDictionary()
     */
    public HashMap getDefaultTemplateDictionary() {
        final String id = getId();
        HashMap map = new HashMap();
        map.put("FAR_SELECTOR_NAME", id);
        
        map.put("FAR_FILTER_AREA_ID", id + "_filterArea");
        map.put("FAR_RANK_AREA_ID", id + "_rankArea");
    
        // Only the area that matches the selected filter type is displayed. If no type is
        // selected, both areas are hidden.
        String display = getSelectedFilterType() == FilterTypeEnum.FILTER ? "block" : "none";
        map.put("FAR_FILTER_AREA", "display: " + display + ";");
    
        display = getSelectedFilterType() == FilterTypeEnum.RANK ? "block" : "none";
        map.put("FAR_RANK_AREA", "display: " + display + ";");
    
        return map;
    }
    
    protected void setComponentValues() {
        final HttpActionProvider ap = getActionProvider();
        final String id = getId();
        String prefix = "";
        if (null != ap) {
            prefix = ap.getParameterPrefix();
        }
        // Iterate through the formNameMap and set the names of all of
        // the selector controls
        for (Iterator iter = formNameMap.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            String selId = (String) entry.getKey();
            
            TransformationInterface t = getComponent(selId);
            // Components that have been removed or are missing from the map are skipped.
            if(t != null) {
                String name = (String) entry.getValue();
                // Only form elements get a posted name; every mapped component gets an element ID
                // so that client script can find it.
                if (t instanceof BaseFormElement) {
                    t.setName(prefix + name);
                }
                t.setId(id + name);
            }
        }
    }
    
    /**
     * Writes this View object to the output stream.
     *
     * @param pw     the PrintWriter to write data into
     *
     * @throws IOException if an I/O error occurs
     */
    public void write(PrintWriter pw) throws IOException {
        // An invisible panel writes nothing but still releases its resources, the same as after a
        // normal write.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        // Component names and IDs must be assigned before the template and form are written,
        // because the action provider prefix and the panel ID can change between construction and
        // rendering.
        setComponentValues();
        
        // Get the standard Dictionary
        final HashMap localDictionary = getDefaultTemplateDictionary();
        // Entries from the user dictionary are added after the defaults, so they override default
        // keys with the same name.
        HashMap map = getTemplateDictionary();
        // Add to the standard Dictionary if needed
        if (null != map) {
            localDictionary.putAll(map);
        }
        // Set the Dictionary into our template object
        setTemplateDictionary(localDictionary);
                
        Form selectorForm = getFormObject();
        selectorForm.setName(getId() + "_FORM");
        selectorForm.setId(getId() + "_FORM");
        // The form posts to the remote script URL and targets the hidden iframe, so submitting
        // does not reload the page.
        remoteScriptForm.setAction(getRemoteScriptURL());
        selectorForm.setAction(remoteScriptForm.getAction());
        selectorForm.setTarget(getIframeName());
        selectorForm.setValidationEnabled(true);

        // Add Components into the Form
        // Add filterValue component into the selectorForm (if not already).
        TransformationInterface c = getComponent("FAR_FILTER_VALUE");
        // write can be called more than once on the same form object, so the value entries are
        // added only once. They must be in the form for the numeric validation to run.
        if (!selectorForm.getComponents().contains(c)) {
        	selectorForm.addComponent(c);
        }
        // Add rankValue component into the selectorForm (if not already).
        c = getComponent("FAR_RANK_VALUE");
        if (!selectorForm.getComponents().contains(c)) {
        	selectorForm.addComponent(c);
        }
        writeSelectorForm(pw, selectorForm);
        
        // Output the template
        pw.println(applyTemplate(this));
        selectorForm.writeFooter(pw);
        pw.println(getConstructionJavaScript());
        cleanUpResources();
     }
       
        
    protected String getConstructionJavaScript() {
        final String id = getId();
        // The script is wrapped in an HTML comment so that browsers without script support do not
        // render it as text.
        StringBuffer js = new StringBuffer("<script><!--\n");
        
        final HttpActionProvider ap = getActionProvider();
        final String prefix =  ap != null ?  ap.getParameterPrefix() : "";
        
        // The client object is created under the panel ID, which the onClick and onChange handlers
        // set in getDefaultComponentMap already call, so the ID must be a valid script identifier.
        js.append(id).
           append(" = new sas_FilterAndRankSelector('").
           append(id).
           append("', '").
           append(prefix).
           append("');\n");
        
        // Passing null as the original axis makes the model lookup return no step text for that
        // axis, so the text is the "none" entry formatted for columns; the client shows it when a
        // column filter is cleared.
        String txt = getCurrentFiltersText(FilterAxisEnum.COLUMNS, null, getLocale());
        js.append(id).
           append(".clearColText = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        
        txt = getCurrentFiltersText(FilterAxisEnum.ROWS, null, getLocale());
        js.append(id).
           append(".clearRowText = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        
        txt = RB.getStringResource(RB_KEY, "invalidFilterValue.txt", getLocale());
        js.append(id).
           append(".invalidFilterValue = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        txt = RB.getStringResource(RB_KEY, "invalidRankValue.txt", getLocale());
        js.append(id).
           append(".invalidRankValue = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        txt = RB.getStringResource(RB_KEY, "rankCountOutOfBounds.txt", getLocale());
        js.append(id).
           append(".rankCountOutOfBounds = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        txt = RB.getStringResource(RB_KEY, "rankPercentOutOfBounds.txt", getLocale());
        js.append(id).
           append(".rankPercentOutOfBounds = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        txt = RB.getStringResource(RB_KEY, "rankSumOutOfBounds.txt", getLocale());
        js.append(id).
           append(".rankSumOutOfBounds = \"").
           append(BaseUtil.escapeSpecialCharacters(txt)).
           append("\";\n");
        
        // For each axis with no step, the client is told to clear that slot (index 0 for columns,
        // 1 for rows) and to refresh once, even if both axes are empty.
        if ( null != selectorModel ) {
            // Model can be null
            boolean needRefresh = false;
            Object stepExpr = selectorModel.getStep(FilterAxisEnum.COLUMNS);
            if ( stepExpr == null ) {
                js.append(id).append(".clearFilters[0] = 'Y';\n");
                needRefresh = true;
            }
            stepExpr = selectorModel.getStep(FilterAxisEnum.ROWS);
            if ( stepExpr == null ) {
                js.append(id).append(".clearFilters[1] = 'Y';\n");
                needRefresh = true;
            }
            if ( needRefresh ) {
                js.append(id).append(".refresh();\n");
            }
        }
        
        js.append("\n--></script>\n");
        return js.toString();
    }

    /**
     * Writes the Selector Form to the output stream.
     *
     * @param pw PrintWriter
     * @param form The FilterAndRankSelector form.
     *         
     * @throws IOException if an I/O error occurs
     */
    protected void writeSelectorForm(PrintWriter pw, Form form) throws IOException {
	String prefix = "";
        String cmdId = getCommandId();
        // A null command ID is written as an empty CMDID value, so the hidden field is always
        // present in the form.
        if (cmdId == null) {
            cmdId = "";
        }

        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getRequestLocale());
        form.writeHeader(pw);

        StringBuffer data = new StringBuffer(200);
        
        // Action provider fields are only written when there is an action provider
        final HttpActionProvider ap = getActionProvider();
        if (ap != null) {
            prefix = ap.getParameterPrefix();
            // The action provider name is sent under two field names, ACTIONPROVIDERNAME and
            // APNAME.
            data.append("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\"" + ap.getName() + "\">\n");
            data.append("<input type=hidden name=\"APNAME\" value=\"" + ap.getName() + "\">\n");
        }
        
        data.append("<input type=hidden name=\"CMDID\" value=\"").append(cmdId).append("\">\n");
        // The mode field carries the prefix, so the action provider with that prefix picks it up.
        // The clearCol and clearRow fields start empty and are filled in by client script.
        data.append("<input type=hidden name=\"" + prefix + "mode\" value=\"process\">\n");
        data.append("<input type=hidden name=\"METHOD_PARAMETER\" value=\"\">\n");
        // The output encoding is posted back with the form.
        data.append("<input type=hidden name=\"" + "sas_charEncoding" + "\" value=\"" + BaseUtil.getOutputCharacterEncoding(this.getRequest()) + "\">\n");
        data.append("<input type=hidden name=\"" + prefix + "clearCol\" value=\"\">\n");
        data.append("<input type=hidden name=\"" + prefix + "clearRow\" value=\"\">\n");
        
        pw.println(data.toString());
    }
    
    /**
     * Use this method to set a FilterAndRankModelInterface object
     * into this selector control when a different 
     *  selector model object is required.
     * 
     * @param selectorModel Must be an instance of FilterAndRankModelInterface
     */
    public void setSelectorModel(Object selectorModel) {
        // Null is accepted and clears the model; any other object that is not a
        // FilterAndRankModelInterface is rejected before any state is touched.
        if (selectorModel != null && !(selectorModel instanceof FilterAndRankModelInterface)) {
            throw new IllegalArgumentException("Invalid selector model class! " + selectorModel.getClass().getName());
        }
        // Listener bookkeeping and label refresh run only on a real change of model; setting the
        // same instance again leaves the listener registered once.
        if(this.selectorModel != selectorModel) {
            Logger.debug("_DEBUG_: Setting selector model...", this.getClass());
            // The old model must stop notifying this panel, otherwise tupleElement changes on a
            // model no longer shown would still rewrite the labels.
            if (this.selectorModel != null) {
                this.selectorModel.removePropertyChangeListener(this);
            }
            this.selectorModel = (FilterAndRankModelInterface) selectorModel;
            if (this.selectorModel != null) {
                this.selectorModel.addPropertyChangeListener(this);
            }
            // The current-filters list and the filter-on and based-on labels depend on the model,
            // so they are rebuilt whenever the model changes, including to null.
            setSelectorModelLocaleDependantProperties(getLocale());
        }
        // The superclass is always told about the model, even when it is unchanged, so its own
        // state stays in step with this panel.
        super.setSelectorModel(selectorModel);
    }

    /**
     * Fired by the selectorModel when the tupleElement is changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Events from the current model are handled here; everything else goes to the superclass.
        // A tupleElement change only alters the based-on text and step texts, so only the
        // model-dependent properties are refreshed.
        if (evt.getSource() == selectorModel) {
            if ("tupleElement".equals(evt.getPropertyName())) {
                setSelectorModelLocaleDependantProperties(getLocale());
            }
        }
        else {
            super.propertyChange(evt);
        }
    }


}
