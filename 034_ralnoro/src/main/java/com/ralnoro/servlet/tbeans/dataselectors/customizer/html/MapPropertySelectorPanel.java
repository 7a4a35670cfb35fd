/*
 * Builds and writes an HTML panel for editing a map chart's properties: title, size presets with
 * custom width and height, color categorization, selected-region color, visible layers and, for
 * OLAP charts, a data crossing tab. The constructor creates the child components, registers each
 * under a template key and fills their localized labels. setMapComponent must be called before
 * write, because write and its helpers read the chart for layers, sizes, colors and crossing
 * state. Each write swaps in freshly localized combo models, copies defaults from the chart,
 * registers width and height for form validation, then emits hidden fields, the template and a
 * configuring script.
 */
package com.ralnoro.servlet.tbeans.dataselectors.customizer.html;

import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.crossing.html.MapCrossingSelector;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dualselector.html.TreeListSelector;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBoxList;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;
import com.ralnoro.servlet.tbeans.graphics.html.ESRIMapChart;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TabButton;
import com.ralnoro.servlet.tbeans.html.TabMenu;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

/**
 * This is the Map Property Customization Dialog. This Dialog creates an HTML Form that allows users
 * to set property values for a Map.
 * The form allows users to set the following property values:
 * <ul>
 * <li>Title</li>
 * <li>Size - SMALL, MEDIUM, LARGE, CUSTOM</li>
 * <li>Width - Custom Width in pixels</li>
 * <li>Height - Custom height in pixels</li>
 * <li>Colors - Color Regions</li>
 * <li>Colors - Selected Region Color</li>
 * <li>Layers to display</li>
 * </ul>
 * The panel also has tabs that allow users to switch between Map property customization and 
 * Layer Customization. A data crossing tab is added only for OLAP maps.
 */
public class MapPropertySelectorPanel 
        extends SelectorPanel 
        implements MapPropertySelectorKeysInterface, MapPropertySelectorStyleKeysInterface {
    /**
     * Prefix passed with each key to RB.getStringResource, so "map.txt" is looked up under this
     * panel's resource section.
     */
    protected String RB_KEY = "MapPropertySelectorPanel.";
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "MapPropertySelectorPanel.html";
    /**
     * Chart being customized; set through setMapComponent and dereferenced without a null check by
     * setDefaultValues, updateLayersListModel and writeJavaScript.
     */
    private BaseESRIMapChart mapComponent;
    /* Constants used for applying Map CSS Styles */
    protected static final HashMap defaultStyleMap = new HashMap();
    /**
     * Shared style objects; setupDefaultStyleMap places both in defaultStyleMap so the template's
     * style keys resolve to them unless an instance overrides them.
     */
    protected static final ImmutableStyleInfo SelectorTextStyle = new ImmutableStyleInfo("selectorText"); 
    protected static final ImmutableStyleInfo SelectorContainerStyle = new ImmutableStyleInfo("mapPropertyContainer"); 
    /* TAB Components */
    protected TabMenu tabMenu;
    /**
     * All three tabs are created in createTabComponents, but dataCrossingTab only joins tabMenu in
     * setMapComponent when the chart is an OLAP chart.
     */
    protected TabButton mapTab;
    protected TabButton layerTab;
    protected TabButton dataCrossingTab;
    /* General Components */
    protected Label titleTextLabel;
    protected TextEntry titleText;
    /* Size Components */
    protected ChoiceBox sizeComboBox;
    protected Label sizeLabel;
    protected Label widthLabel;
    /**
     * Width and height entries start disabled and are enabled only by setDefaultValues when the
     * chart size matches no preset.
     */
    protected TextEntry widthTextEntry;
    protected Label wpixelsLabel;
    protected Label heightLabel;
    protected TextEntry heightTextEntry;
    protected Label hpixelsLabel;
	//used to enable the crossing tab
	protected boolean tabMenuAdded = false;
    /* Color Components */
    protected Label colorRegionsLabel;
    protected ChoiceBox colorRegionsCombo;
    protected Label numberOfColorsLabel;
    protected ChoiceBox numberOfColors;
    protected Label selectedRegionLabel;
    protected ColorPicker selectedRegionColor;
    /* Layer Components */
    protected CheckBoxList layersList;
    protected Label layersLabel;
    protected Label layersNoteLabel;
    /* Crossing Components */
    protected MapCrossingSelector crossingSelector;
    /**
     * Its id is set twice: first with the panel id, then with the action provider prefix in
     * setActionComponentIds during write.
     */
    protected CheckBox displayCrossingCheckBox;
    /* Form object */
    protected Form form;
    
    static {
        // Registers the alias that writeJSIncludes later passes to
        // JavaScriptIncludeHandler.writeIncludes to emit this panel's script includes.
        JavaScriptIncludeHandler.addAlias(MapPropertySelectorPanel.class, "MAPPROPERTYSELECTOR");
    }
    
    /**
     * Synchronized and guarded by the size check, so the static map shared by all instances is
     * filled once even when panels are built concurrently.
     */
    protected static synchronized void setupDefaultStyleMap(){
        if(defaultStyleMap.size() == 0){
            defaultStyleMap.put("MAPPROPERTY_LABEL_STYLE", SelectorTextStyle);
            defaultStyleMap.put("MAPPROPERTY_CONTAINER_STYLE", SelectorContainerStyle);
        }
    }

    public MapPropertySelectorPanel() {
        // Delegates to the named constructor with a generated name derived from
        // MapPropertySelector.DEFAULT_ID plus "_panel".
        this(Util.getName(MapPropertySelector.DEFAULT_ID + "_panel"));
        
    }
    
    public MapPropertySelectorPanel(String name){
        super();
        // The id must be set before addComponents, because several child ids are built from
        // getId().
        setId(name);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        
        // Must precede the locale setup below, since _setLocaleDependentProperties dereferences
        // the labels and tabs created here.
        addComponents();
        
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
        
        super.setLocaleDependentProperties(getLocale());
        // The private variant is called directly rather than through the overridable
        // setLocaleDependentProperties, so construction does not dispatch to a subclass override.
        _setLocaleDependentProperties(getLocale());
    }
    
    protected void setLocaleDependentProperties(Locale locale){
        // Called again on locale change: the parent updates its own texts, then this panel
        // relabels its tabs, labels and checkbox.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    protected void _setLocaleDependentProperties(Locale locale){
        // Each text comes from RB_KEY plus a key; both pixel labels reuse the same "pixels.txt"
        // key.
        mapTab.setLabel(RB.getStringResource(RB_KEY, "map.txt", locale));
        layerTab.setLabel(RB.getStringResource(RB_KEY, "layer.txt", locale));        
        dataCrossingTab.setLabel(RB.getStringResource(RB_KEY, "crossingTab.txt", locale));
        titleTextLabel.setText(RB.getStringResource(RB_KEY, "text.txt", locale));
        sizeLabel.setText(RB.getStringResource(RB_KEY, "size.txt", locale));
        widthLabel.setText(RB.getStringResource(RB_KEY, "width.txt", locale));
        wpixelsLabel.setText(RB.getStringResource(RB_KEY, "pixels.txt", locale));
        heightLabel.setText(RB.getStringResource(RB_KEY, "height.txt", locale));
        hpixelsLabel.setText(RB.getStringResource(RB_KEY, "pixels.txt", locale));
        colorRegionsLabel.setText(RB.getStringResource(RB_KEY, "colorRegion.txt", locale));
        numberOfColorsLabel.setText(RB.getStringResource(RB_KEY, "numberOfColors.txt", locale));
        selectedRegionLabel.setText(RB.getStringResource(RB_KEY, "selectedRegion.txt", locale));
        layersLabel.setText(RB.getStringResource(RB_KEY, "layersLabel.txt", locale));
        layersNoteLabel.setText(RB.getStringResource(RB_KEY, "layersNoteLabel.txt", locale));
        displayCrossingCheckBox.setText(RB.getStringResource(RB_KEY, "showCrossing.txt", locale));
    }
    
    protected void addComponents(){
        // Creating only when no components are registered keeps a repeated call from replacing
        // components the template already references; the order matters because later steps read
        // fields set by earlier ones.
        if(getComponents().isEmpty()){
            createTabComponents();
            createTitleComponents();
            createSizeComponents();
            createColorsComponents();
            createLayersComponent();
            createLayersLabels();
            createCrossingSelector();
        }
    }
    
    protected void createCrossingSelector(){
        crossingSelector = new MapCrossingSelector();
        // The crossing selector's own form object is set invisible, and the selector is registered
        // as a component of this panel under its template key.
        crossingSelector.getFormObject().setVisible(false);
        crossingSelector.setId(getId() + "CrossingSelector");
        setComponent("MAPPROPERTY_CROSSING_SELECTOR", crossingSelector);
        
        displayCrossingCheckBox = new CheckBox();
        displayCrossingCheckBox.setStyleInfo(SelectorTextStyle);
        StringBuffer name = new StringBuffer(getId()).append("_").
                append("displayCrossingCheckBox");
        displayCrossingCheckBox.setId(name.toString());
        // Configured to submit a value when unchecked too; write also emits a separate hidden
        // showCrossing field.
        displayCrossingCheckBox.setSubmitUncheckedValue(true);
        setComponent("MAPPROPERTY_DISPLAY_CROSSING_CHECKBOX", displayCrossingCheckBox);
    }
    
    protected void createTabComponents(){
        StringBuffer name = null;
        tabMenu = new TabMenu();
        name = new StringBuffer(getId()).append("_").
                append("TabMenu");
        tabMenu.setId(name.toString());
        
        mapTab = new TabButton();
        name = new StringBuffer(getId()).append("_").
                append("MapTab");
        mapTab.setId(name.toString());
        // Each tab's click handler calls a client-side function loaded through the
        // MAPPROPERTYSELECTOR includes.
        mapTab.setOnClick("sas_mapPropertySelector_showMap();");
        tabMenu.add(mapTab);
        
        layerTab = new TabButton();
        name = new StringBuffer(getId()).append("_").
                append("LayerTab");
        layerTab.setId(name.toString());
        layerTab.setOnClick("sas_mapPropertySelector_showLayer();");
        tabMenu.add(layerTab);
        
        dataCrossingTab = new TabButton();
        name = new StringBuffer(getId()).append("_").
                append("DataCrossingTab");
        dataCrossingTab.setId(name.toString());
        // No tabMenu.add here; setMapComponent adds this tab only for OLAP charts.
        dataCrossingTab.setOnClick("sas_mapPropertySelector_showCrossing();");
        
        // The map tab starts active, so the panel first opens on the map properties page.
        tabMenu.setActiveTab(mapTab);
        setComponent("EHS_TAB_MENU", tabMenu);
    }
    
    protected void createLayersLabels(){
        StringBuffer name = null;

        layersLabel = new Label();
        layersLabel.setStyleInfo(SelectorTextStyle);
        name = new StringBuffer(getId()).append("_").
                append("LayersLabel");
        layersLabel.setId(name.toString());
        setComponent("MAPPROPERTY_LAYERS_LABEL", layersLabel);

        layersNoteLabel = new Label();
        layersNoteLabel.setStyleInfo(SelectorTextStyle);
        name = new StringBuffer(getId()).append("_").
                append("LayersNoteLabel");
        layersNoteLabel.setId(name.toString());
        setComponent("MAPPROPERTY_LAYERS_NOTE_LABEL", layersNoteLabel);    
    }
    protected void createTitleComponents(){
        titleTextLabel = new Label();
        titleTextLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_TITLE_TEXT_LABEL", titleTextLabel);
        
        titleText = new TextEntry();
        titleText.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_TITLE_TEXT", titleText);
    }
    
    protected void createSizeComponents(){
        sizeLabel = new Label();
        sizeLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_SIZE_LABEL", sizeLabel);
        
        sizeComboBox = new ChoiceBox();
        setComponent("MAPPROPERTY_SIZE_COMBOBOX", sizeComboBox);
        
        widthLabel = new Label();
        widthLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_WIDTH_LABEL", widthLabel);
        
        widthTextEntry = new TextEntry();
        widthTextEntry.setStyleInfo(SelectorTextStyle);
        // Size 3 sets the visible width of the field in characters; it does not limit the value's
        // range, which writeJavaScript passes to the client as minimum and maximum.
        widthTextEntry.setSize(3);
        widthTextEntry.setEnabled(false);
        setComponent("MAPPROPERTY_WIDTH_TEXT", widthTextEntry);
        
        wpixelsLabel = new Label();
        wpixelsLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_WIDTH_PIXELS", wpixelsLabel);
        
        heightLabel = new Label();
        heightLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_HEIGHT_LABEL", heightLabel);
        
        heightTextEntry = new TextEntry();
        heightTextEntry.setStyleInfo(SelectorTextStyle);
        heightTextEntry.setEnabled(false);
        heightTextEntry.setSize(3);
        setComponent("MAPPROPERTY_HEIGHT_TEXT", heightTextEntry);
        
        hpixelsLabel = new Label();
        hpixelsLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_HEIGHT_PIXELS", hpixelsLabel);
    }
    
    protected void createColorsComponents(){
        colorRegionsLabel = new Label();
        colorRegionsLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_COLOR_REGIONS_LABEL", colorRegionsLabel);
        colorRegionsCombo = new ChoiceBox();
        setComponent("MAPPROPERTY_COLOR_REGIONS_COMBOBOX", colorRegionsCombo);
        
        numberOfColorsLabel = new Label();
        numberOfColorsLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_NUMBER_OF_COLORS_LABEL", numberOfColorsLabel);
        numberOfColors = new ChoiceBox();
        setComponent("MAPPROPERTY_NUMBER_OF_COLORS_COMBOBOX", numberOfColors);
        
        selectedRegionLabel = new Label();
        selectedRegionLabel.setStyleInfo(SelectorTextStyle);
        setComponent("MAPPROPERTY_SELECTED_REGION_COLORS_LABEL", selectedRegionLabel);
        selectedRegionColor = new ColorPicker();
        // Id is the panel id plus "_selectedRegion"; its default color is filled later by
        // setDefaultValues from the chart's selection color.
        selectedRegionColor.setId(getId() + "_selectedRegion");
        setComponent("MAPPROPERTY_SELECTED_REGION_COLORS", selectedRegionColor);
    }
    protected void createLayersComponent(){
        layersList = new CheckBoxList();
        // Id is the panel id with "layers" appended directly, with no underscore, unlike most
        // other children.
        layersList.setId(getId() + "layers");
        layersList.setSize(10);
        setComponent("MAPPROPERTY_LAYERS_LIST", layersList);
    }

    protected void updateLayersListModel(CheckBoxList layersList){
        // Builds two models from the chart's layer-visibility map: one listing every layer, one
        // holding only layers to show as checked.
        BaseESRIMapChart mc = getMapComponent();
        // create the Models
        DefaultListModel layerModel = new DefaultListModel();
        DefaultListModel layerSelectedModel = new DefaultListModel();
        Map layersMap = mc.getLayerVisibilities();
        // With no visibility map the method returns before setModel, so the list keeps whatever
        // model it had.
        if(layersMap == null) return;
        Set keys = layersMap.keySet();
        Iterator iterator = keys.iterator();
        while(iterator.hasNext()){
            Object key = iterator.next();
            Object value = layersMap.get(key);

            JavaScriptNode node  = new JavaScriptNode();
            // The layer key serves as both display text and submitted value; the same node object
            // goes into both models.
            node.setText(key.toString());
            node.setValue(key.toString());
            // "AlwaysOn" and "UseMapServiceRules" are visible
            if(value.equals("UseMapServiceRules") ||
               value.equals("AlwaysOn")) {
                // For example, a map {Roads=AlwaysOn, Rivers=AlwaysOff} lists both layers but
                // pre-checks only Roads.
                layerSelectedModel.addElement(node);
            }
            layerModel.addElement(node);
        }
        layersList.setModel(layerModel);
        //setting the selected model so that the visible layers are checked
        try{
            // The selected model must be set after the full model so the checked items refer to
            // entries already in the list.
            layersList.setSelectedItems(layerSelectedModel);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }    
    
    protected DefaultComboBoxModel getLocalizedSizeModel(){
        DefaultComboBoxModel sizeModel = new DefaultComboBoxModel();
        Item item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "small.txt", getLocale()));
        // Labels are localized, but the submitted values SMALL, MEDIUM, LARGE and CUSTOM stay
        // fixed; setDefaultValues selects by these values.
        item.setValue("SMALL");
        sizeModel.addElement(item);
        item = new JavaScriptNode();
        item.setText(RB.getStringResource(RB_KEY, "medium.txt", getLocale()));
        item.setValue("MEDIUM");
        sizeModel.addElement(item);
        item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "large.txt", getLocale()));
        item.setValue("LARGE");
        sizeModel.addElement(item);
        item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "custom.txt", getLocale()));
        item.setValue("CUSTOM");
        sizeModel.addElement(item);
        return sizeModel;
    }
    
    protected DefaultComboBoxModel getLocalizedColorRegions(){
        DefaultComboBoxModel colorRegionModel = new DefaultComboBoxModel();
        Item item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "colorRegionIntervals.txt", getLocale()));
        // Each entry pairs a localized label with an integer code as its value; setDefaultValues
        // selects an entry by comparing these strings with the chart's categorization type.
        item.setValue(Integer.toString(12001));
        colorRegionModel.addElement(item);

        item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "naturalBreaks.txt", getLocale()));
        item.setValue(Integer.toString(12002));
        colorRegionModel.addElement(item);
        
        item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "quantiles.txt", getLocale()));
        item.setValue(Integer.toString(12000));
        colorRegionModel.addElement(item);
        
        item = new Item();
        item.setText(RB.getStringResource(RB_KEY, "standardDeviations.txt", getLocale()));
        // This is the same code setDefaultValues compares against to disable the number-of-colors
        // choice.
        item.setValue(Integer.toString(12003));
        colorRegionModel.addElement(item);
        
        return colorRegionModel;
    }
    
    protected DefaultComboBoxModel getLocalizedNumberOfColors(){
        // Fixed choices "1" to "12"; setDefaultValues selects by Integer.toString of the chart's
        // categorization parameter, so for a parameter of 5 it selects "5".
        DefaultComboBoxModel numberOfColors = new DefaultComboBoxModel();
        numberOfColors.addElement("1");
        numberOfColors.addElement("2");
        numberOfColors.addElement("3");
        numberOfColors.addElement("4");
        numberOfColors.addElement("5");
        numberOfColors.addElement("6");
        numberOfColors.addElement("7");
        numberOfColors.addElement("8");
        numberOfColors.addElement("9");
        numberOfColors.addElement("10");
        numberOfColors.addElement("11");
        numberOfColors.addElement("12");
        return numberOfColors;
    }
    
    protected void setActionComponentIds(){
        // Renames the submitting controls to the action provider prefix plus a field name, for
        // example "ap_" gives "ap_size" and "ap_width", matching the prefixed hidden fields in
        // write.
        String prefix = getActionProvider().getParameterPrefix();
        sizeComboBox.setId(prefix + "size");
        widthTextEntry.setId(prefix + "width");
        heightTextEntry.setId(prefix + "height");
        colorRegionsCombo.setId(prefix + "colorRegions");
        numberOfColors.setId(prefix + "numberOfColors");
        displayCrossingCheckBox.setId(prefix + "showCrossingCheckbox");        
    }
    private String valueOf(int num) {
        // Formats one color component as exactly two lowercase hex digits: 10 gives "a", padded to
        // "00a", cut to "0a"; 255 gives "ff".
        String hex = Integer.toHexString(num);
        hex = "00"+hex; // pad so the result always has two hex digits
        int len = hex.length();
        hex = hex.substring(len-2, len);
        return hex;
    }

    // Escapes a value for use inside a double-quoted HTML attribute
    private static String escapeAttribute(String value) {
        // A null value is returned as null instead of being escaped.
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first, so the entities produced by the later replacements are
        // not escaped again.
        return value.replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;");
    }

    protected void setDefaultValues(){
        BaseESRIMapChart mc = getMapComponent();
        // A size of -1 means unset and falls back to 800 by 300, the same defaults writeJavaScript
        // uses, which selects the MEDIUM preset.
        int height = (mc.getHeight() == -1) ? 300 : mc.getHeight();
        int width = (mc.getWidth() == -1) ? 800 : mc.getWidth();

        CategorizationModel cm = null;
        
        // The categorization model is read from a different data model for OLAP and table charts;
        // for other chart types cm stays null.
        if(mc instanceof OLAPESRIMapChart){
            cm = ((ESRIMapOLAPDataModel)mc.getDataModel()).getCategorizationModel();
        } else if (mc instanceof ESRIMapChart){
            cm = ((ESRIMapTableDataModel) mc.getDataModel()).getChoroVariable().getCategorizationModel();
        }
        
        int interval = cm.getParameter();
        int algorithm = cm.getCategorizationType();
        boolean showCrossing = false;
        if (mc instanceof OLAPESRIMapChart) {
            showCrossing = ((OLAPESRIMapChart)mc).isShowCrossing();
        }
        try{
            // Selection is by value, so the localized models must already be set; write does this
            // before calling here.
            colorRegionsCombo.setSelectedItem(Integer.toString(algorithm));
            numberOfColors.setSelectedItem(Integer.toString(interval));
            // disable the number of colors for Standard Deviations
            numberOfColors.setEnabled(algorithm != 12003);
        } catch(IOException e){
            e.printStackTrace();
        }
        displayCrossingCheckBox.setSelected(showCrossing);
        
        // Both entries get the current size even when disabled, so choosing CUSTOM in the browser
        // starts from the chart's size.
        widthTextEntry.setText(Integer.toString(width));
        heightTextEntry.setText(Integer.toString(height));
        
        try{
            //try setting Selected Size Defaults
            if((height == 300) && (width == 800)){
                // Presets by height and width: 300×800 is MEDIUM, 250×400 SMALL, 600×800 LARGE;
                // any other pair, say 500×700, selects CUSTOM and enables both entries.
                sizeComboBox.setSelectedItem("MEDIUM");
            } else if((height==250) && (width==400)){
                sizeComboBox.setSelectedItem("SMALL");
            } else if((height==600) && (width==800)){
                sizeComboBox.setSelectedItem("LARGE");
            } else{
                sizeComboBox.setSelectedItem("CUSTOM");
                widthTextEntry.setEnabled(true);
                heightTextEntry.setEnabled(true);
            }
        } catch(IOException e){
            e.printStackTrace();
        }
        
        // Client handlers call methods on the script object named by the panel id, which
        // writeJavaScript creates.
        colorRegionsCombo.setOnChange(getId() + ".regionColorChanged(this)");
        Color selectedColor = mc.getGraphModel().getSelectionColor();
        StringBuffer color  = new StringBuffer();
        // Builds a CSS color from the chart's selection color; for example, red 255, green 0, blue
        // 128 gives "#ff0080".
        color = color.append("#").append(valueOf(selectedColor.getRed())).append(valueOf(selectedColor.getGreen())).append(valueOf(selectedColor.getBlue()));
        selectedRegionColor.setDefaultColor(color.toString());
        sizeComboBox.setOnChange(getId() + ".sizeChanged(this)");
    }
    
    public void write(PrintWriter out){
        // A hidden panel writes nothing but still releases its resources, as the normal path does
        // at the end.
        if(!isVisible()){
            cleanUpResources();
            return;
        }
        try {
            writeJSIncludes(out);
        } catch (IOException ie) {
            ie.printStackTrace();
        }

        // Ids are assigned here and not at creation, because the action provider and its prefix
        // are only needed once the panel is written.
        setActionComponentIds();
        crossingSelector.setActionProvider(getActionProvider());
        
        HashMap dictionary = getTemplateDictionary();
        
        if(dictionary == null){
            dictionary = new HashMap();
            setTemplateDictionary(dictionary);
        }
        // Supplies localized section headings to the template through its dictionary, created
        // above if the panel had none.
        getTemplateDictionary().put("MP_TITLE_LABEL", RB.getStringResource(RB_KEY, "title.txt", getLocale()));
        getTemplateDictionary().put("MP_SIZE_LABEL", RB.getStringResource(RB_KEY, "size.txt", getLocale()));
        getTemplateDictionary().put("MP_COLOR_LABEL", RB.getStringResource(RB_KEY, "colors.txt", getLocale()));
        
        /*
         * Swapping model with locale sensitive labels
         */
        sizeComboBox = (ChoiceBox)getComponent("MAPPROPERTY_SIZE_COMBOBOX");
        // The combo fields are reread from the component map, so any replacement registered under
        // these keys receives the localized model.
        sizeComboBox.setModel(getLocalizedSizeModel());
        colorRegionsCombo = (ChoiceBox)getComponent("MAPPROPERTY_COLOR_REGIONS_COMBOBOX");
        colorRegionsCombo.setModel(getLocalizedColorRegions());
        numberOfColors = (ChoiceBox)getComponent("MAPPROPERTY_NUMBER_OF_COLORS_COMBOBOX");
        numberOfColors.setModel(getLocalizedNumberOfColors());
        
        layersList = (CheckBoxList)getComponent("MAPPROPERTY_LAYERS_LIST");
        updateLayersListModel(layersList);
        // Layers and models must be in place before setDefaultValues, which selects items by
        // value.
        layersList.setMultipleSelections(true);
        /* Set the values */
        setDefaultValues();
        // Name and id both use the panel id, and writeJavaScript passes the form name to the
        // client-side panel object.
        form = getFormObject();
        form.setName(getId() + "_Form");
        form.setId(getId() + "_Form");
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getLocale());
        form.setValidationEnabled(true);
        
        TransformationInterface validationComponent = getComponent("MAPPROPERTY_WIDTH_TEXT");
        
        // The contains checks keep a repeated write from adding the width and height entries to
        // the form twice.
        if(!form.getComponents().contains(validationComponent)){
            form.addComponent(validationComponent);
        }
        
        validationComponent = getComponent("MAPPROPERTY_HEIGHT_TEXT");
        
        if(!form.getComponents().contains(validationComponent)){
            form.addComponent(validationComponent);
        }
        
        try {
            writeSelectorPanelHeader(out);
            String apName = "";
            String commandId = "";
            String apPrefix = "";
            
            if(getActionProvider() != null){
                apName = getActionProvider().getName();
                commandId = getCommandId();
                apPrefix = getActionProvider().getParameterPrefix();
            }
            
            // check the command-id parameter
            
            if ( commandId == null ) {
                // Without a command id from the action provider, the incoming request's CMDID
                // parameter is written back.
                commandId = getRequest().getParameter("CMDID");
            }

            //write the hidden form fields
			out.println("<input type=hidden name=\"APNAME\" value=\"" + apName + "\">");
            // These hidden fields are prefixed like the renamed controls; selectedRegionColor and
            // showCrossing start empty.
            out.println("<input type=hidden name=\"CMDID\" value=\"" + escapeAttribute(commandId) + "\">");
            out.println("<input type=hidden name=\"" + apPrefix + "mode\" value=\"COMMIT\">");
            out.println("<input type=hidden name=\"" + apPrefix + "selectedRegionColor\" value=\"\">");
            out.println("<input type=hidden name=\"" + apPrefix + "showCrossing\" value=\"\">");
            out.println("<input type=hidden name=\"" + apPrefix + "referringURI\" value=\"" + getActionProvider().getControllerURL() + "\">");
            
            // The template is written between header and footer; the script comes after so the
            // form and list it refers to already exist in the page.
            writeTemplate(this, null, out);
            writeSelectorPanelFooter(out);
            writeJavaScript(out);
        } catch (IOException ie) {
            ie.printStackTrace();
        }
        cleanUpResources();
    }
    
    protected void writeJavaScript(PrintWriter out) throws IOException{
        out.println("<script>");
        
        String panelId = getId();
        BaseESRIMapChart mc = getMapComponent();
        
        // Declares a global script variable named by the panel id; handlers set in
        // setDefaultValues and the values printed below refer to it.
        out.println("var " +  panelId + "= new sas_MapPropertySelectorPanel(" + 
                "'" + getId() + "'," + 
                "'" + getActionProvider().getParameterPrefix() + "'," + 
                "'" + getFormObject().getName() + "');");
        
        int height = (mc.getHeight() == -1) ? 300 : mc.getHeight();
        int width = (mc.getWidth() == -1) ? 800 : mc.getWidth();
		// Limits come from the chart graph's maximum and minimum sizes, truncated to whole pixels,
		// and feed both the range messages and the client-side bounds.
		int maxHeight = (int)mc.getGraph().getMaximumSize().getHeight();
		int maxWidth = (int)mc.getGraph().getMaximumSize().getWidth();
        int minHeight = (int)mc.getGraph().getMinimumSize().getHeight();
        int minWidth = (int)mc.getGraph().getMinimumSize().getWidth();
        out.println(panelId + ".defaultWidth = " + width + ";");
        out.println(panelId + ".defaultHeight = " + height + ";");
        
        // The range message is formatted with the minimum and maximum as its two arguments, for
        // example 100 and 1200.
        String message = Message.format(
                RB.getStringResource(RB_KEY, "widthRange.fmt.txt", getLocale()),
                new Integer(minWidth),
                new Integer(maxWidth));
        out.println(panelId + ".widthErrorMessage = \"" + message + "\";");
        
        message = Message.format(
                RB.getStringResource(RB_KEY, "heightRange.fmt.txt", getLocale()),
                new Integer(minHeight), new Integer(maxHeight));
        out.println(panelId + ".heightErrorMessage = \"" + message + "\";");

        // Links the client-side panel to the crossing tree-list's script object by that
        // component's id.
        TreeListSelector tls = (TreeListSelector)crossingSelector.getDataSelectorPanel().getComponent("MAPPROPERTIESDATA_TREE_LIST");
        out.println(panelId + ".crossingList = " + tls.getId() + ";");
		out.println(panelId + ".maximumHeight = " + maxHeight + ";");
		out.println(panelId + ".maximumWidth = " + maxWidth + ";");
        out.println(panelId + ".minimumHeight = " + minHeight + ";");
		out.println(panelId + ".minimumWidth = " + minWidth + ";");
        out.println("</script>");
    }
    
    protected void writeJSIncludes(PrintWriter out) throws IOException {
        // Uses the alias registered in the static initializer.
        JavaScriptIncludeHandler.writeIncludes(out, "MAPPROPERTYSELECTOR", getRequest());
    }
    
    public BaseESRIMapChart getMapComponent() {
        return mapComponent;
    }

    public void setMapComponent(BaseESRIMapChart mapComponent) {
        this.mapComponent = mapComponent;  
        // The tabMenuAdded flag keeps repeated calls with OLAP charts from adding the crossing tab
        // twice; setting a non-OLAP chart leaves an already added tab in place.
        if (mapComponent instanceof OLAPESRIMapChart) {
			if (!tabMenuAdded) {
            	tabMenu.add(dataCrossingTab);
			}
			tabMenuAdded = true;
        }
    }
}
