/*
 * Renders a web panel where a user builds a filter logic tree, in one of two modes: relational
 * (filter items, conditions, values and a list of AND/OR combinations) or OLAP (qualifiers and a
 * tree of member values). setSelectorModel must run first: it picks the mode, loads the current
 * test node and the identity-ID object map that the model keeps as its application data. On each
 * render, write fills in component names and ids, hides the controls of the other mode, fills the
 * template, and emits hidden forms plus a script that builds the client-side selector object. Each
 * user action reaches contentsChanged as an event that sets one-shot flags.
 * writeRemoteScriptCommands reads those flags and writes a script for the hidden iframe, which
 * updates the parent page through "parent.<id>" calls and then clears the pending action.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.BusinessQueryToAdvancedFilterModelAdapter;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterConditionListInterface;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeObjectMap;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.dataselectors.filters.FilterableItemInterface;
import com.ralnoro.dataselectors.filters.FilterableListModelInterface;
import com.ralnoro.dataselectors.filters.OLAPMemberTreePathFactoryInterface;
import com.ralnoro.dataselectors.filters.PersistentFilterInterface;
import com.ralnoro.dataselectors.filters.PersistentFilterProviderModelInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorAdapter;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorInterface;
import com.ralnoro.iquery.metadata.expr.AbstractTimeValueExpression;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataItemNode;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.TreeViewFull;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The AdvancedFilterSelectorPanel is a panel that allows the definition of a 
 * filter logic tree through user interaction. It writes an HTML layout with
 * the filtering components, their state and the javascript that drives them.
 *
 * @see com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel
 */
public class AdvancedFilterSelectorPanel
	extends SelectorPanel
	implements AdvancedFilterSelectorKeysInterface, AdvancedFilterSelectorStyleKeysInterface {

    /**
     * Prefixes passed as the first argument of every getStringResource lookup: RB_KEY covers
     * almost all labels, RB_KEY2 only the grouping warning text and tooltip, RB_KEY3 only the
     * expression panel label.
     */
    public static final String RB_KEY = "AdvancedFilterSelector.";
    public static final String RB_KEY2 = "AdvancedFilterCombinationPanel.";
    public static final String RB_KEY3 = "AdvancedOLAPFilterItemSelectorPanel.";

    /**
     * Relative path of the servlet that receives remote script posts; getRemoteScriptURL puts the
     * request context path in front of it, so a context "/app" gives "/app/SelectorServlet".
     */
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";
    /**
     * Template applied by applyTemplate in write; the protected constructor installs it before any
     * component is registered.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "AdvancedFilterSelector.html";

    // Default Style Objects
    private static final ImmutableStyleInfo AFSLabelStyle = new ImmutableStyleInfo(
        "selectorLabel");
    /**
     * Default styles; the ones listed in setupDefaultStyleMap back the ADVANCEDFILTERSELECTOR_*
     * style keys, and initComponents also assigns several of them directly to child components.
     */
    private static final ImmutableStyleInfo AFSListStyle = new ImmutableStyleInfo(
        "selectorList advancedFilterSelectorControl");
    private static final ImmutableStyleInfo AFSTextEntryStyle = new ImmutableStyleInfo(
        "selectorTextEntry advancedFilterSelectorControl");
    private static final ImmutableStyleInfo AFSTextStyle = new ImmutableStyleInfo(
        "selectorText");
    private static final ImmutableStyleInfo AFSChoiceStyle = new ImmutableStyleInfo(
        "selectorChoice advancedFilterSelectorControl");
    private static final ImmutableStyleInfo AFSCheckboxStyle = new ImmutableStyleInfo(
        "selectorCheckBox");
    private static final ImmutableStyleInfo AFSComponentSpacerStyle = new ImmutableStyleInfo(
        "selectorComponentSpacer");
    private static final ImmutableStyleInfo AFSValueContainerStyle = new ImmutableStyleInfo(
        "advancedFilterSelectorValueContainer");
    private static final ImmutableStyleInfo AFSValueTreeContainerStyle = new ImmutableStyleInfo(
        "advancedFilterSelectorValueTreeContainer");
    private static final ImmutableStyleInfo AFSOuterContainerStyle = new ImmutableStyleInfo(
        "advancedFilterSelectorOuterContainer");
    private static final ImmutableStyleInfo AFSInnerContainerStyle = new ImmutableStyleInfo(
        "advancedFilterSelectorInnerContainer");
    private static final ImmutableStyleInfo AFSExpressionStyle = new ImmutableStyleInfo(
        "advancedFilterSelectorExpression");
    /**
     * Style for the grouping warning label, whose text and tooltip are set in
     * _setLocaleDependentProperties and which resolveRelationalOLAP hides in OLAP mode.
     */
    private static final ImmutableStyleInfo AFSGroupingWarningStyle = new ImmutableStyleInfo(
        "advancedFilterWarning");

    /**
     * Search and replacement pair for Strings.replace: every double quote in the grouping tooltip
     * becomes &quot;, so a text like say "x" is emitted as say &quot;x&quot; and cannot end the
     * HTML title attribute early.
     */
    private static final char[] quote1 = new char[] { '\"' };
    private static final String[] quote2 = new String[]{ "&quot;" };

    protected transient FilterLogicTestNodeObjectMap objectMap = new FilterLogicTestNodeObjectMap();
    /**
     * Test node currently being edited; setSelectionModel keeps it in step with selectedItem,
     * selectedCondition, selectedValues and the object map, and getSelectionModel recreates it
     * when it is null.
     */
    protected transient FilterLogicTestNodeInterface selectionModel = null;
    /**
     * Filter items of the current model's data source, set at the end of setSelectorModel and
     * cleared to null for a FilterableListModelInterface model; getWhereList and the OLAP branch
     * of writeRemoteScriptCommands read it.
     */
    protected transient FilterItemListInterface itemListModel = null;	// internal source
    /**
     * Condition list of the selected filter item, refreshed by setSelectedItem only when a
     * non-null item is set.
     */
    protected transient FilterConditionListInterface conditionListModel = null;
    /**
     * Filter item of the current selection; write emits remote script commands only while this is
     * non-null.
     */
    protected transient FilterItemInterface selectedItem = null;

    /**
     * Main form wrapping the template output; write takes it from getFormObject on every render
     * and points it at the same action and iframe target as _remoteScriptForm.
     */
    protected com.ralnoro.servlet.tbeans.form.html.Form selectorForm = null;
    /**
     * Hidden form that posts to the remote script URL with the panel's iframe as target; it is
     * created lazily by initRemoteScriptForm and its request, response and locale are reset on
     * every write.
     */
    protected com.ralnoro.servlet.tbeans.form.html.Form _remoteScriptForm = null;
    /**
     * Cached result of getRemoteScriptURL; once set it is reused, so the context path of the first
     * request that computes it stays in effect.
     */
    protected String _remoteScriptURL = null;
    protected String _instanceName = null;

    private String dataItemText;
    /**
     * Set only when the selector model is a FilterableListModelInterface; used to build the
     * show-filter list and to find the label and filter model of a filterable item.
     */
    private FilterableListModelInterface filterableListModel;

    /**
     * Shared by every instance and filled once; each instance's style map uses it as its default
     * map.
     */
    private static final HashMap defaultStyleMap = new HashMap();

    /**
     * Synchronized and guarded by the size check, so constructors running in parallel fill the
     * shared map exactly once and later calls do nothing.
     */
    private static synchronized void setupDefaultStyleMap() {
	if (defaultStyleMap.size() == 0) {
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_LABEL", AFSLabelStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_LIST", AFSListStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_TEXTENTRY", AFSTextEntryStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_TEXT", AFSTextStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_CHOICE", AFSChoiceStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_CHECKBOX", AFSCheckboxStyle);
	    
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_VALUE_CONTAINER", AFSValueContainerStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_VALUETREE_CONTAINER", AFSValueTreeContainerStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_EXPRESSION", AFSExpressionStyle);
	    defaultStyleMap.put("ADVANCEDFILTERSELECTOR_GROUPING_WARNING", AFSGroupingWarningStyle);
	}
    }

    /**
     * Provided for convenience this constructor calls
     * <code>AdvancedFilterSelectorPanel(Util.getName("afSel_panel"))</code>
     * effectively obtaining and asigning a unique id to the Advanced Filter Selector.
     * @see AdvancedFilterSelectorPanel#AdvancedFilterSelectorPanel(String)
     */
    public AdvancedFilterSelectorPanel() {
	// The generated name becomes the id, which prefixes every child component id and is also the
	// name of the client-side script object.
	this(Util.getName("afSel_panel"));
    }

    /**
     * @see AdvancedFilterSelectorPanel#AdvancedFilterSelectorPanel()
     */
    protected AdvancedFilterSelectorPanel(String id) {
	// The id must be set first because initComponents builds child ids such as "<id>_importButton"
	// from getId().
	setId(id);
	setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
	setVisible(true);
	setupDefaultStyleMap();
	((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
	// Components are created before the locale pass, since _setLocaleDependentProperties returns
	// at once while olapCancelButton is still null.
	initComponents();
	// Runs the same two steps as the overridden setLocaleDependentProperties, now that the labels
	// and buttons exist to receive text.
	super.setLocaleDependentProperties(getLocale());
	_setLocaleDependentProperties(getLocale());	
    }

    /**
     * Names and ids the form "<id>_RSForm" and targets the panel's iframe; write and
     * writeRemoteScriptForm call this only while _remoteScriptForm is null, and write later copies
     * this target onto the values tree's form and the main form.
     */
    private void initRemoteScriptForm() {
	String id = getId();
	_remoteScriptForm = new com.ralnoro.servlet.tbeans.form.html.Form();
	_remoteScriptForm.setName(id + "_RSForm");
	_remoteScriptForm.setTarget(getIframeName());
	_remoteScriptForm.setId(id + "_RSForm");
    }

    /**
     * Creates every child component and registers it under its template key with setComponent.
     * Later methods fetch components again by key through getComponent, so a component replaced
     * from outside under the same key is the one that gets configured and rendered. Labels, names
     * and ids that depend on locale, action provider or model are filled in afterwards by
     * _setLocaleDependentProperties and setRequiredProperties.
     */
    private void initComponents() {
	filterNameLabel = new com.ralnoro.servlet.tbeans.html.Label();
	filterNameLabel.setStyleInfo(AFSLabelStyle);
	// The filter name and description label/field pairs start hidden; nothing in this class makes
	// them visible again.
	filterNameLabel.setVisible(false);
	setComponent("AFS_FILTER_NAME_LABEL", filterNameLabel);
	
	filterName = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	filterName.setVisible(false);
	setComponent("AFS_FILTER_NAME", filterName);
	
	descriptionLabel = new com.ralnoro.servlet.tbeans.html.Label();
	descriptionLabel.setStyleInfo(AFSLabelStyle);
	descriptionLabel.setVisible(false);
	setComponent("AFS_DESCRIPTION_LABEL", descriptionLabel);
	
	description = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	description.setVisible(false);
	setComponent("AFS_DESCRIPTION", description);
	
	importLabel = new com.ralnoro.servlet.tbeans.html.Label();
	importLabel.setStyleInfo(AFSLabelStyle);
	importLabel.setVisible(true);
	setComponent("AFS_IMPORT_LABEL", importLabel);
	
	importField = new com.ralnoro.servlet.tbeans.form.html.ChoiceBox();
	importField.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_IMPORT", importField);

	importButton = new com.ralnoro.servlet.tbeans.html.Button();
	// The import button starts disabled; setFilterImportComponentVisibility enables it from
	// allowImport once a selector model is set.
	importButton.setEnabled(false);
	importButton.setId(getId() + "_importButton");
	setComponent("AFS_IMPORT_BUTTON", importButton);
	
	whereLabel = new com.ralnoro.servlet.tbeans.html.Label();
	whereLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_WHERE_LABEL", whereLabel);
	
	where = new com.ralnoro.servlet.tbeans.form.html.ChoiceBox();
	where.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_WHERE", where);
	
	conditionLabel = new com.ralnoro.servlet.tbeans.html.Label();
	conditionLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_CONDITION_LABEL", conditionLabel);
	
	condition = new com.ralnoro.servlet.tbeans.form.html.ChoiceBox();
	condition.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_CONDITION", condition);

	valueLabel = new com.ralnoro.servlet.tbeans.html.Label();
	valueLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_VALUE_LABEL", valueLabel);
	
	value = new com.ralnoro.servlet.tbeans.form.html.ListBox();
	value.setStyleInfo(AFSListStyle);
	// Multiple selection lets several values be posted under the one "selectedFilterValues"
	// parameter name.
	value.setMultipleSelections(true);
	setComponent("AFS_VALUE_LIST", value);

	valueChoiceLabel = new com.ralnoro.servlet.tbeans.html.Label();
	valueChoiceLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_VALUE_CHOICE_LABEL", valueChoiceLabel);

	valueChoice = new com.ralnoro.servlet.tbeans.form.html.ComboBoxView();
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) valueChoice).setEditable(true);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) valueChoice).getStyleMap().put("COMBOBOXVIEW_EDIT_TABLE_DISPLAY", AFSTextEntryStyle);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) valueChoice).getStyleMap().put("COMBOBOXVIEW_LIST_DIV", AFSChoiceStyle);
	// Called after the two style-map puts above so it works on the combo's own edit and frame
	// styles; the value, minimum and maximum combos get identical preparation.
	prepComboBoxViewComponent((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) valueChoice);
	valueChoice.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_VALUE_CHOICE", valueChoice);

	valueTextLabel = new com.ralnoro.servlet.tbeans.html.Label();
	valueTextLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_VALUE_TEXT_LABEL", valueTextLabel);

	valueText = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	valueText.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_VALUE_TEXT", valueText);

	minChoice = new com.ralnoro.servlet.tbeans.form.html.ComboBoxView();
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) minChoice).setEditable(true);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) minChoice).getStyleMap().put("COMBOBOXVIEW_EDIT_TABLE_DISPLAY", AFSTextEntryStyle);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) minChoice).getStyleMap().put("COMBOBOXVIEW_LIST_DIV", AFSChoiceStyle);
	prepComboBoxViewComponent((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) minChoice);
	minChoice.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_MINIMUM", minChoice);

	maxChoice = new com.ralnoro.servlet.tbeans.form.html.ComboBoxView();
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) maxChoice).setEditable(true);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) maxChoice).getStyleMap().put("COMBOBOXVIEW_EDIT_TABLE_DISPLAY", AFSTextEntryStyle);
	((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) maxChoice).getStyleMap().put("COMBOBOXVIEW_LIST_DIV", AFSChoiceStyle);
	prepComboBoxViewComponent((com.ralnoro.servlet.tbeans.form.html.ComboBoxView) maxChoice);
	maxChoice.setStyleInfo(AFSChoiceStyle);
	setComponent("AFS_MAXIMUM", maxChoice);

	minLabel = new com.ralnoro.servlet.tbeans.html.Label();
	minLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_MINIMUM_LABEL",minLabel);
	
	maxLabel = new com.ralnoro.servlet.tbeans.html.Label();
	maxLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_MAXIMUM_LABEL",maxLabel);
	
	minText = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	minText.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_MINIMUM_TEXT", minText);

	maxText = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	maxText.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_MAXIMUM_TEXT", maxText);

	minTextLabel = new com.ralnoro.servlet.tbeans.html.Label();
	minTextLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_MINIMUM_TEXT_LABEL",	minTextLabel);

	maxTextLabel = new com.ralnoro.servlet.tbeans.html.Label();
	maxTextLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_MAXIMUM_TEXT_LABEL",	maxTextLabel);

	containFieldLabel = new com.ralnoro.servlet.tbeans.html.Label();
	containFieldLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_CONTAIN_FIELD_LABEL", containFieldLabel);
	
	containValue = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	containValue.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_CONTAIN_FIELD", containValue);
	
	editWhereButton = new com.ralnoro.servlet.tbeans.html.Button();
	editWhereButton.setEnabled(false);
	editWhereButton.setId(getId() + "_whereButton");
	setComponent("AFS_WHERE_EDIT_BUTTON", editWhereButton);
	
	// The qualifier selector reports OK and Cancel through the two client functions named below;
	// write hides it for relational models and for restricted OLAP.
	qualifier = new com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector();
	qualifier.setId(getId() + "_qualifier");
	qualifier.setForm(_remoteScriptForm);
	qualifier.setCancelFunction("sas_AdvancedFilterSelector_qualCancel"); 
	qualifier.setOkFunction("sas_AdvancedFilterSelector_qualOK");
	setComponent("AFS_QUALIFIER", qualifier);	
	
	editValueListButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueListButton.setEnabled(false);
	editValueListButton.setId(getId() + "_valueListButton");
	setComponent("AFS_VALUELIST_EDIT_BUTTON",
		editValueListButton);
	
	editValueChoiceButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueChoiceButton.setEnabled(false);
	editValueChoiceButton.setId(getId() + "_valueChoiceButton");
	setComponent("AFS_VALUECHOICE_EDIT_BUTTON",	editValueChoiceButton);
	
	editValueTextButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueTextButton.setEnabled(false);
	editValueTextButton.setId(getId() + "_valueTextButton");
	setComponent("AFS_VALUETEXT_EDIT_BUTTON", editValueTextButton);
	
	editValueMinButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueMinButton.setEnabled(false);
	editValueMinButton.setId(getId() + "_valueMinButton");
	setComponent("AFS_VALUEMIN_EDIT_BUTTON",
		editValueMinButton);
	
	editValueMaxButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueMaxButton.setEnabled(false);
	editValueMaxButton.setId(getId() + "_valueMaxButton");
	setComponent("AFS_VALUEMAX_EDIT_BUTTON",
		editValueMaxButton);
	
	editValueTreeButton = new com.ralnoro.servlet.tbeans.html.Button();
	editValueTreeButton.setEnabled(false);
	editValueTreeButton.setId(getId() + "_valueTreeButton");
	setComponent("AFS_VALUETREE_EDIT_BUTTON",
		editValueTreeButton);
	
	expressionField = new com.ralnoro.servlet.tbeans.html.Label();
	// With "&nbsp;" as null text an empty expression still renders a non-empty cell; the client
	// script rewrites this label through updateExpression.
	expressionField.setNullTextString("&nbsp;");
	setComponent("AFS_EXPRESSION_FIELD",
		expressionField);

	showLabel = new com.ralnoro.servlet.tbeans.html.Label();
	showLabel.setStyleInfo(AFSLabelStyle);
	// The label's for attribute points at showField's id "<id>_showFieldLabel", set a few lines
	// below.
	showLabel.setFor(getId() + "_showFieldLabel");
	setComponent("AFS_SHOW_LABEL", showLabel);
	
	showDescriptionLabel = new com.ralnoro.servlet.tbeans.html.Label();
	showDescriptionLabel.setStyleInfo(AFSLabelStyle);
	
	// Five visible rows; in OLAP mode setRequiredProperties gives it the show-filter model, and
	// resolveRelationalOLAP hides it for relational models.
	showDialog = new com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView();
	showDialog.setSelector(this);
	showDialog.setSize(5);
	showDialog.setId(getId() + "_filterShow");
	showDialog.setItemLabel(showLabel);
	showDialog.setItemDescription(showDescriptionLabel);
	setComponent("AFS_SHOW_DIALOG", showDialog);
	
	showField = new com.ralnoro.servlet.tbeans.html.Label();
	showField.setNullTextString("&nbsp;");
	showField.setStyleInfo(AFSTextStyle);
	showField.setId(getId() + "_showFieldLabel");
	setComponent("AFS_SHOW_FIELD", showField);

	whereCheckbox = new com.ralnoro.servlet.tbeans.form.html.CheckBox();
	whereCheckbox.setStyleInfo(AFSCheckboxStyle);
	setComponent("AFS_WHERE_CHECKBOX", whereCheckbox);
	
	filterLabel = new com.ralnoro.servlet.tbeans.html.Label();
	filterLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_FILTER_LABEL", filterLabel);
	
	filterEditButton = new com.ralnoro.servlet.tbeans.html.Button();
	filterEditButton.setWidthPercentage(100);
	filterEditButton.setId(getId() + "_filterEditButton");
	setComponent("AFS_FILTER_EDIT_BUTTON",
		filterEditButton);
	
	filterClearButton = new com.ralnoro.servlet.tbeans.html.Button();
	filterClearButton.setId(getId() + "_filterClearButton");
	filterClearButton.setWidthPercentage(100);
	setComponent("AFS_FILTER_CLEAR_BUTTON",
		filterClearButton);

	filterClearAllButton = new com.ralnoro.servlet.tbeans.html.Button();
	filterClearAllButton.setWidthPercentage(100);
	filterClearAllButton.setId(getId() + "_filterClearAllButton");
	setComponent("AFS_FILTER_CLEARALL_BUTTON",
		filterClearAllButton);

	filterCloseButton = new com.ralnoro.servlet.tbeans.html.Button();
	filterCloseButton.setId(getId() + "_closeButton");
	setComponent(
		"AFS_FILTER_CLOSE_BUTTON",
		filterCloseButton);

	// The values tree posts through the remote script form rather than the main form; write later
	// puts the tree in the session under its id.
	valuesTree = new com.ralnoro.servlet.tbeans.html.TreeView();
	valuesTree.setFormObject(_remoteScriptForm); // send through
						     // _remoteScriptForm to
						     // postData
	valuesTree.setFormEnabled(false);
	valuesTree.setId(getId() + "_valuesTree");
	valuesTree.setVisible(true);
	valuesTree.setNodeLoading(2);

	// The transform used when tree nodes are rendered; in OLAP mode setSelectorModel can hand it
	// the object map's filter value map, so every node it renders is registered there by node
	// name.
	valuesTransform = new TreeNodeTransform();
	valuesTree.setTransform(valuesTransform);
	setComponent("AFS_VALUE_TREE", valuesTree);

	valueTreeLabel = new com.ralnoro.servlet.tbeans.html.Label();
	valueTreeLabel.setStyleInfo(AFSLabelStyle);
	valueTreeLabel.setFor(valuesTree.getId());
	setComponent("AFS_VALUE_TREE_LABEL",	valueTreeLabel);

	olapValueText = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	olapValueText.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_OLAPVALUE_TEXT", olapValueText);

	olapValueTextLabel = new com.ralnoro.servlet.tbeans.html.Label();
	olapValueTextLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_OLAPVALUE_TEXT_LABEL", olapValueTextLabel);
	
	olapValueMin = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	olapValueMin.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_OLAPVALUE_MINIMUM", olapValueMin);

	olapValueMinLabel = new com.ralnoro.servlet.tbeans.html.Label();
	olapValueMinLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_OLAPVALUE_MINIMUM_LABEL", olapValueMinLabel);
	
	olapValueMax = new com.ralnoro.servlet.tbeans.form.html.TextEntry();
	olapValueMax.setStyleInfo(AFSTextEntryStyle);
	setComponent("AFS_OLAPVALUE_MAXIMUM", olapValueMax);
	
	olapValueMaxLabel = new com.ralnoro.servlet.tbeans.html.Label();
	olapValueMaxLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_OLAPVALUE_MAXIMUM_LABEL", olapValueMaxLabel);

	olapValueTextButton = new com.ralnoro.servlet.tbeans.html.Button();
	olapValueTextButton.setEnabled(false);
	olapValueTextButton.setId(getId() + "_olapValueTextButton");
	setComponent("AFS_OLAPVALUE_TEXT_BUTTON",
		olapValueTextButton);
	
	olapValueMinButton = new com.ralnoro.servlet.tbeans.html.Button();
	olapValueMinButton.setEnabled(false);
	olapValueMinButton.setId(getId() + "_olapValueMinButton");
	setComponent("AFS_OLAPVALUE_MINIMUM_BUTTON",
		olapValueMinButton);
	
	olapValueMaxButton = new com.ralnoro.servlet.tbeans.html.Button();
	olapValueMaxButton.setEnabled(false);
	olapValueMaxButton.setId(getId() + "_olapValueMaxButton");
	setComponent("AFS_OLAPVALUE_MAXIMUM_BUTTON",
		olapValueMaxButton);	
	
	combinationAddButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationAddButton.setId(getId() + "_combinationAdd");
	setComponent("AFS_COMBINATION_ADD_BUTTON", combinationAddButton);
	
	combinationUpdateButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationUpdateButton.setId(getId() + "_combinationUpdate");
	setComponent("AFS_COMBINATION_UPDATE_BUTTON", combinationUpdateButton);
	
	combinationButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationButton.setId(getId() + "_combinationButton");
	setComponent("AFS_COMBINATION_BUTTON", combinationButton);	
	
	combinationLabel = new com.ralnoro.servlet.tbeans.html.Label();
	combinationLabel.setStyleInfo(AFSLabelStyle);
	combinationLabel.setFor(getId() + "_combinationField");
	setComponent("AFS_COMBINATION_LABEL", combinationLabel);
	
	combinationField = new com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView();
	combinationField.setId(getId() + "_combinationField");
	combinationField.setSelector(this);
	combinationField.setSize(5);
	// Multiple selection allows several combination rows to be chosen at once; both clicks and
	// key-ups on the list call combinationControlButtons.
	combinationField.getListBox().setMultipleSelections(true);
	setComponent("AFS_COMBINATION_FIELD", combinationField);
	
	combinationEditButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationEditButton.setWidthPercentage(100);
	combinationEditButton.setId(getId() + "_combinationEdit");
	setComponent("AFS_COMBINATION_EDIT_BUTTON", combinationEditButton);
	
	combinationDeleteButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationDeleteButton.setWidthPercentage(100);
	combinationDeleteButton.setId(getId() + "_combinationDelete");
	setComponent("AFS_COMBINATION_DELETE_BUTTON",
		combinationDeleteButton);
	
	combinationAndButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationAndButton.setId(getId() + "_combinationAnd");
	// The AND, OR, NOT, group, split, up and down buttons start disabled; the script in write
	// hands their elements to the client object, which manages them from there.
	combinationAndButton.setEnabled(false);
	setComponent("AFS_COMBINATION_AND_BUTTON",
		combinationAndButton);
	
	combinationOrButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationOrButton.setId(getId() + "_combinationOr");
	combinationOrButton.setEnabled(false);
	setComponent("AFS_COMBINATION_OR_BUTTON",
		combinationOrButton);
	
	combinationNotButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationNotButton.setId(getId() + "_combinationNot");
	combinationNotButton.setEnabled(false);
	setComponent("AFS_COMBINATION_NOT_BUTTON",
		combinationNotButton);
	
	combinationGroupButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationGroupButton.setId(getId() + "_combinationGroup");
	combinationGroupButton.setEnabled(false);
	setComponent("AFS_COMBINATION_GROUP_BUTTON",
		combinationGroupButton);
	
	combinationSplitButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationSplitButton.setId(getId() + "_combinationSplit");
	combinationSplitButton.setEnabled(false);
	setComponent("AFS_COMBINATION_SPLIT_BUTTON",
		combinationSplitButton);

	combinationUpButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationUpButton.setId(getId() + "_combinationUp");
	combinationUpButton.setEnabled(false);
	setComponent("AFS_COMBINATION_UP_BUTTON",
		combinationUpButton);
	
	combinationDownButton = new com.ralnoro.servlet.tbeans.html.Button();
	combinationDownButton.setId(getId() + "_combinationDown");
	combinationDownButton.setEnabled(false);
	setComponent("AFS_COMBINATION_DOWN_BUTTON",
		combinationDownButton);		
	
	olapOKButton = new com.ralnoro.servlet.tbeans.html.Button();
	olapOKButton.setId(getId() + "_okButton");
	setComponent("AFS_OLAPOK_BUTTON", olapOKButton);	

	olapCancelButton = new com.ralnoro.servlet.tbeans.html.Button();
	olapCancelButton.setId(getId() + "_cancelButton");
	setComponent("AFS_OLAPCANCEL_BUTTON", olapCancelButton);	
	
	calendar = new com.ralnoro.servlet.tbeans.dataselectors.filters.html.CalendarSelector();
	setComponent("AFS_CALENDAR", calendar);
	
	calendarLabel = new com.ralnoro.servlet.tbeans.html.Label();
	calendarLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_CALENDAR_LABEL", calendarLabel);
	
	groupingWarningLabel = new com.ralnoro.servlet.tbeans.html.Label();
	groupingWarningLabel.setStyleInfo(AFSGroupingWarningStyle);
	setComponent("AFS_GROUPING_WARNING_LABEL", groupingWarningLabel);

	expressionFieldLabel = new com.ralnoro.servlet.tbeans.html.Label();
	expressionFieldLabel.setStyleInfo(AFSLabelStyle);
	setComponent("AFS_EXPRESSION_FIELD_LABEL", expressionFieldLabel);
    }

    /**
     * Adjusts three entries of a combo box view's style map. For COMBOBOXVIEW_EDIT_TEXTCTRL an
     * existing style "color:red" becomes "color:red;width:100%", and a null style becomes
     * "width:100%". The frame select entry gets the selector classes appended to its class, and
     * the left table cell gets both changes. Each result is a fresh StyleInfo that carries over
     * only the style or class read here; other properties of the old entry are dropped. All three
     * keys must already hold a StyleInfo or the dereference throws. Finally the combo is set to
     * render inside an iframe.
     */
    private void prepComboBoxViewComponent(com.ralnoro.servlet.tbeans.form.html.ComboBoxView component) {
	StyleInfo newStyleInfo = new StyleInfo();
	StyleInfo styleInfo = (StyleInfo)component.getStyleMap().get("COMBOBOXVIEW_EDIT_TEXTCTRL");
	if (styleInfo.getStyle() != null)
	    newStyleInfo.setStyle(styleInfo.getStyle() + ";width:100%");
	else
	    newStyleInfo.setStyle("width:100%");
	component.getStyleMap().put("COMBOBOXVIEW_EDIT_TEXTCTRL", newStyleInfo);
	newStyleInfo = new StyleInfo();
	styleInfo = (StyleInfo)component.getStyleMap().get("COMBOBOXVIEW_FRAME_SELECT");
	if (styleInfo.getClassid() != null)
	    newStyleInfo.setClassid(styleInfo.getClassid() + " selectorChoice advancedFilterSelectorControl");
	else
	    newStyleInfo.setClassid("selectorChoice advancedFilterSelectorControl");
	component.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT", newStyleInfo);
	newStyleInfo = new StyleInfo();
	styleInfo = (StyleInfo)component.getStyleMap().get("COMBOBOXVIEW_TABLE_CELL_LEFT_XP");
	if (styleInfo.getStyle() != null)
	    newStyleInfo.setStyle(styleInfo.getStyle() + ";width:100%");
	else
	    newStyleInfo.setStyle("width:100%");
	if (styleInfo.getClassid() != null)
	    newStyleInfo.setClassid(styleInfo.getClassid() + " advancedFilterSelectorControl");
	else
	    newStyleInfo.setClassid("advancedFilterSelectorControl");
	component.getStyleMap().put("COMBOBOXVIEW_TABLE_CELL_LEFT_XP", newStyleInfo);
	component.setRenderUsingIFrame(true);	
    }

    /**
     * Runs the base class's locale handling, then relabels this panel's components and pushes the
     * locale to the selector model.
     */
    protected void setLocaleDependentProperties(java.util.Locale locale) {
	super.setLocaleDependentProperties(locale);
	_setLocaleDependentProperties(locale);
    }

    /**
     * Sets every label, button text and tooltip from the resource bundles for the given locale. It
     * returns early while olapCancelButton is null, which covers the base constructor calling in
     * before initComponents has run.
     */
    private void _setLocaleDependentProperties(java.util.Locale locale) {
	if (olapCancelButton == null) return; // not initialized yet

	groupingWarningLabel.setText(
	    com.ralnoro.swing.visuals.dataselectors.filters.RB.getStringResource(RB_KEY2,
	    "groupingWarningMessage.txt", locale));

	String labelText = com.ralnoro.swing.visuals.dataselectors.filters.RB.
	    getStringResource(RB_KEY2,
		"groupingWarningToolTipMessage.txt", locale);
	// The tooltip becomes an HTML title attribute, so its double quotes are replaced by &quot;
	// entities using the quote1/quote2 pair.
	labelText = Strings.replace(labelText, quote1, quote2);
	groupingWarningLabel.setTitle( labelText );

	filterNameLabel.setText(RB.getStringResource(RB_KEY, "filterName.txt", locale));
	descriptionLabel.setText(RB.getStringResource(RB_KEY, "filterDescription.txt", locale));

	importLabel.setText(RB.getStringResource(RB_KEY, "importLabel.txt", locale));
	importButton.setLabel(RB.getStringResource(RB_KEY, "importButton.txt", locale));

	whereLabel.setText(RB.getStringResource(RB_KEY, "subset.txt", locale));
	conditionLabel.setText(RB.getStringResource(RB_KEY, "condition.txt", locale));
	valueLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	valueChoiceLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	valueTextLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	minLabel.setText(RB.getStringResource(RB_KEY, "minvalue.txt", locale));
	maxLabel.setText(RB.getStringResource(RB_KEY, "maxvalue.txt", locale));
	minTextLabel.setText(RB.getStringResource(RB_KEY, "minvalue.txt", locale));
	maxTextLabel.setText(RB.getStringResource(RB_KEY, "maxvalue.txt", locale));
	containFieldLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	editWhereButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt",
	    locale));
	editValueListButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	editValueChoiceButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	editValueTextButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	editValueMinButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	editValueMaxButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	editValueTreeButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	showLabel.setText(RB.getStringResource(RB_KEY, "show.txt", locale));
	showDescriptionLabel.setText(RB.getStringResource(RB_KEY, "filterExpression.txt", locale));
	filterLabel.setText(RB.getStringResource(RB_KEY, "filters.txt", locale));
	filterEditButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	filterClearButton.setLabel(RB.getStringResource(RB_KEY, "clear.txt",
	    locale));
	filterClearAllButton.setLabel(RB.getStringResource(RB_KEY, "clearAll.txt",
	    locale));
	filterCloseButton
		.setLabel(RB.getStringResource(RB_KEY, "close.txt", locale));
	valueTreeLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	olapValueTextLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	olapValueMinLabel
		.setText(RB.getStringResource(RB_KEY, "minvalue.txt", locale));
	olapValueMaxLabel
		.setText(RB.getStringResource(RB_KEY, "maxvalue.txt", locale));
	olapValueTextButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	olapValueMinButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	olapValueMaxButton.setLabel(RB.getStringResource(RB_KEY, "edit.txt", locale));
	combinationAddButton.setLabel(RB.getStringResource(RB_KEY, "add.txt", locale));
	combinationUpdateButton.setLabel(RB.getStringResource(RB_KEY, "update.txt",
	    locale));
	combinationButton.setLabel(RB.getStringResource(RB_KEY, "combinations.txt", locale));
	combinationLabel.setText(RB.getStringResource(RB_KEY, "filterCombinations.txt", locale));	
	combinationEditButton.setLabel(RB.getStringResource(RB_KEY, "combinationEdit.txt", locale));
	combinationDeleteButton.setLabel(RB.getStringResource(RB_KEY,"delete.txt",	locale));
	combinationAndButton.setLabel(RB.getStringResource(RB_KEY, "and.txt", locale));
	combinationOrButton.setLabel(RB.getStringResource(RB_KEY, "or.txt", locale));
	combinationNotButton.setLabel(RB.getStringResource(RB_KEY, "not.txt", locale));
	combinationGroupButton.setLabel(RB.getStringResource(RB_KEY, "group.txt", locale));
	combinationSplitButton.setLabel(RB.getStringResource(RB_KEY, "split.txt", locale));
	combinationUpButton.setLabel(RB.getStringResource(RB_KEY, "up.txt", locale));
	combinationDownButton.setLabel(RB.getStringResource(RB_KEY, "down.txt", locale));
	olapOKButton.setLabel(RB.getStringResource(RB_KEY, "ok.txt", locale));
	olapCancelButton.setLabel(RB.getStringResource(RB_KEY,"cancel.txt",	locale));
	calendarLabel.setText(RB.getStringResource(RB_KEY, "value.txt", locale));
	expressionFieldLabel.setText(com.ralnoro.swing.visuals.dataselectors.filters.RB.
	    getStringResource(RB_KEY3, "expressionPanelLabel.txt", locale));

	// The checkbox text is raw HTML: the localized "based on" text wrapped in a span with the
	// label class, giving <span class='selectorLabel'>...</span>.
	whereCheckbox.setText("<span class='"
	    + AFSLabelStyle.getClassid() + "'>"
	    + RB.getStringResource(RB_KEY, "basedon.txt", locale) + "</span>");

	// Only the two known model types accept the locale; any other non-null model is only logged by
	// class name.
	Object model = getSelectorModel();
	if (model instanceof AdvancedFilterModelInterface)
	{
		Logger.debug("_DEBUG_:_setLocalSpecificProps: Setting locale on model - "+locale, getClass());	
		((AdvancedFilterModelInterface)model).setLocale(locale);
	}
	else if (model instanceof FilterableListModelInterface)
	{
		Logger.debug("_DEBUG_:_setLocalSpecificProps: Setting locale on model - "+locale, getClass());	
		((FilterableListModelInterface)model).setLocale(locale);
	}
	else if (model != null)
	{
		Logger.debug("_DEBUG_:_setLocalSpecificProps: model is a "+model.getClass().getName(), getClass());					
	}
    }

    /**
     * Gets the interactive components again by key and attaches client event handlers as script
     * strings built from the panel id. For id "p1" the clear button gets "p1.filterClear();". The
     * where list sends 'qualifierChanged' in OLAP mode and 'filterItemChanged' otherwise, so
     * OLAPModel must already be set by setSelectorModel. Components that a template may leave out
     * are null-checked. The filter edit/clear/clear-all, OK and Cancel buttons are used directly
     * and must be registered.
     */
    protected void setRequiredJavaScriptEvents() {
	String id = getId();
	// get references to local configurable objects

        where = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_WHERE");
        condition = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_CONDITION");
        editWhereButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_WHERE_EDIT_BUTTON");
        whereCheckbox = (com.ralnoro.servlet.tbeans.form.html.CheckBox) getComponent("AFS_WHERE_CHECKBOX");
        filterEditButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_EDIT_BUTTON");
        filterClearButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_CLEAR_BUTTON");
        filterClearAllButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_CLEARALL_BUTTON");
        combinationAddButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_ADD_BUTTON");
        combinationUpdateButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_UPDATE_BUTTON");
        combinationButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_BUTTON");
        combinationField = (com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView) getComponent("AFS_COMBINATION_FIELD");
        combinationEditButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_EDIT_BUTTON");
        combinationDeleteButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_DELETE_BUTTON");
        combinationAndButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_AND_BUTTON");
        combinationOrButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_OR_BUTTON");
        combinationNotButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_NOT_BUTTON");
        combinationGroupButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_GROUP_BUTTON");
        combinationSplitButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_SPLIT_BUTTON");
        combinationUpButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_UP_BUTTON");
        combinationDownButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_DOWN_BUTTON");
        olapOKButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPOK_BUTTON");
        olapCancelButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPCANCEL_BUTTON");
        valueChoice = (BaseChoiceBox) getComponent("AFS_VALUE_CHOICE");
        // The value, minimum and maximum combos call the same client handler and pass their own
        // element to it.
        valueChoice.setOnChange(id + ".displayUnformatted(this)");
        minChoice = (BaseChoiceBox) getComponent("AFS_MINIMUM");
        minChoice.setOnChange(id + ".displayUnformatted(this)");
        maxChoice = (BaseChoiceBox) getComponent("AFS_MAXIMUM");
        maxChoice.setOnChange(id + ".displayUnformatted(this)");
        
        expressionField = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_EXPRESSION_FIELD");
        // This id must match the "<id>_expressionField" lookup in the script that write emits.
        expressionField.setCustomAttributes("id=\"" + id + "_expressionField\"");
        
        showDialog = (com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView) getComponent("AFS_SHOW_DIALOG");

	if (OLAPModel) {
	    where.setOnChange(id + ".onChangeItem('qualifierChanged')");
	} else
	    where.setOnChange(id + ".onChangeItem('filterItemChanged')");
	condition.setOnChange(id + ".onChangeItem('conditionChanged')");
	if (editWhereButton != null)
	    editWhereButton.setOnClick(id + ".whereButtonPressed();");
	if (whereCheckbox != null)
	    whereCheckbox.setOnClick(id + ".whereChecked();");
	filterEditButton.setOnClick(id + ".filterEdit();");
	filterClearButton.setOnClick(id + ".filterClear();");
	filterClearAllButton.setOnClick(id + ".filterClearAll();");
	if (combinationAddButton != null)
	    combinationAddButton.setOnClick(id + ".combinationAdd();");
	if (combinationUpdateButton != null)
	    combinationUpdateButton.setOnClick(id + ".combinationUpdate();");	
	if (combinationButton != null)
	    combinationButton.setOnClick(id + ".combinationState();");	
	// The combination buttons are recalculated on both mouse clicks and key-ups in the list, so
	// keyboard selection changes update them too.
	if (combinationField != null) {
	    combinationField.setOnClick(id + ".combinationControlButtons()");
	    combinationField.getListBox().setOnKeyUp(id + ".combinationControlButtons()");
	}
	if (combinationEditButton != null)
	    combinationEditButton.setOnClick(id + ".combinationEdit();");
	if (combinationDeleteButton != null)
	    combinationDeleteButton.setOnClick(id + ".combinationDelete();");	
	if (combinationAndButton != null)
	    combinationAndButton.setOnClick(id + ".combinationAnd();");
	if (combinationOrButton != null)
	    combinationOrButton.setOnClick(id + ".combinationOr();");
	if (combinationNotButton != null)
	    combinationNotButton.setOnClick(id + ".combinationNot();");
	if (combinationGroupButton != null)
	    combinationGroupButton.setOnClick(id + ".combinationGroup();");	
	if (combinationSplitButton != null)
	    combinationSplitButton.setOnClick(id + ".combinationSplit();");	
	if (combinationUpButton != null)
	    combinationUpButton.setOnClick(id + ".combinationMove('UP');");	
	if (combinationDownButton != null)
	    combinationDownButton.setOnClick(id + ".combinationMove('DOWN');");
	olapOKButton.setOnClick(id + ".olapOKButton();");
	olapCancelButton.setOnClick(id + ".olapCancelButton();");
	
	importButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_IMPORT_BUTTON");
	if (importButton != null) {
	    importButton.setOnClick(id + ".importFilter();");
	}
	importField = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_IMPORT");
	if (importField != null) {
	    importField.setOnChange(id + ".importSelectedFilter()"); 
	}  	
    }

    // Initialize required properties which may be calculated for the selector prior to writing.
    protected void setRequiredProperties() {
	// Gives each form control its posted parameter name and its DOM id, then ties each label to
	// its control. Names use the action provider prefix, ids use the panel id: with prefix "ap_"
	// and id "p1" the condition choice is named "ap_selectedCondition" with id
	// "p1_selectedCondition". The method ends by wiring the script events, which fetch the same
	// components again.
	String apName = getActionProviderParameterPrefix();

	filterName = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_FILTER_NAME");
	filterName.setName(apName + "filterName");
	filterName.setId(getId() + "_filterName");
	filterNameLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_FILTER_NAME_LABEL");
	filterNameLabel.setFor(filterName.getId());
	
	description = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_DESCRIPTION");
	description.setName(apName + "filterDescription");
	description.setId(getId() + "_filterDescription");
	descriptionLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_DESCRIPTION_LABEL");
	descriptionLabel.setFor(description.getId());	

	TransformationInterface importChoice = getComponent("AFS_IMPORT");
	importChoice.setName(apName + "filterToImport");
	importChoice.setId(getId() +  "_filterToImport");
	importLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_IMPORT_LABEL");
	importLabel.setFor(importChoice.getId());
	
	where = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_WHERE");
	whereLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_WHERE_LABEL");
	// The where choice posts the filter item under "filterItem" for relational models and the
	// qualifier under "selectedQualifier" for OLAP models.
	if (!OLAPModel) {
	    where.setName(apName +"filterItem");
	    where.setId(getId() + "_filterItem");
	    whereLabel.setFor(where.getId());			    
	} else {
	    where.setName(apName + "selectedQualifier");			
	    where.setId(getId() + "_selectedQualifier");			
	    whereLabel.setFor(where.getId());			    
	}

	condition = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_CONDITION");
	condition.setName(apName + "selectedCondition");
	condition.setId(getId() + "_selectedCondition");
	conditionLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_CONDITION_LABEL");
	conditionLabel.setFor(condition.getId());
	
	value = (com.ralnoro.servlet.tbeans.form.html.ListBox) getComponent("AFS_VALUE_LIST");
	value.setName(apName + "selectedFilterValues");
	value.setId(getId() + "_selectedFilterValues");
	valueLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_VALUE_LABEL");
	valueLabel.setFor(value.getId());
	
	valueChoice = (BaseChoiceBox) getComponent("AFS_VALUE_CHOICE");
	valueChoice.setName(apName + "filterValue");
	valueChoice.setId(getId() + "_filterValue");
	valueChoiceLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_VALUE_CHOICE_LABEL");
	valueChoiceLabel.setFor(valueChoice.getId());
	
	valueText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_VALUE_TEXT");
	valueText.setName(apName +"filterValueText");
	valueText.setId(getId() + "_filterValueText");
	valueTextLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_VALUE_TEXT_LABEL");
	valueTextLabel.setFor(valueText.getId());

	// In OLAP mode the OLAP text fields take the same names and ids as valueChoice, minChoice and
	// maxChoice; resolveRelationalOLAP hides those three combos in that mode.
	if (OLAPModel) {
	    olapValueText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_TEXT");
            olapValueText.setName(apName + "filterValue");
            olapValueText.setId(getId() + "_filterValue");
            olapValueTextLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_TEXT_LABEL");
            olapValueTextLabel.setFor(olapValueText.getId());

            olapValueMin = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_MINIMUM");
            olapValueMin.setName(apName + "filterValueMin");
            olapValueMin.setId(getId() + "_filterValueMin");
            olapValueMinLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_MINIMUM_LABEL"); 
            olapValueMinLabel.setFor(olapValueMin.getId());
            
            olapValueMax = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_MAXIMUM");
            olapValueMax.setName(apName + "filterValueMax");
            olapValueMax.setId(getId() + "_filterValueMax");
            olapValueMaxLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_MAXIMUM_LABEL");
            olapValueMaxLabel.setFor(olapValueMax.getId());
	}

	containValue = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_CONTAIN_FIELD");
	containValue.setName(apName + "filterValueTyped");
	containValue.setId(getId() + "_filterValueTyped");
	containFieldLabel= (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_CONTAIN_FIELD_LABEL");
	containFieldLabel.setFor(containValue.getId());
	
	minChoice = (BaseChoiceBox) getComponent("AFS_MINIMUM");
	minChoice.setName(apName + "filterValueMin");
	minChoice.setId(getId() + "_filterValueMin");
	minLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_MINIMUM_LABEL"); 
	minLabel.setFor(minChoice.getId());
	
	maxChoice = (BaseChoiceBox) getComponent("AFS_MAXIMUM");
	maxChoice.setName(apName + "filterValueMax");
	maxChoice.setId(getId() + "_filterValueMax");
	maxLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_MAXIMUM_LABEL");
	maxLabel.setFor(maxChoice.getId());
	
	minText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_MINIMUM_TEXT");
	minText.setName(apName + "filterValueMinText");
	minText.setId(getId() + "_filterValueMinText");
	minTextLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_MINIMUM_TEXT_LABEL");
	minTextLabel.setFor(minText.getId());
	
	maxText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_MAXIMUM_TEXT");
	maxText.setName(apName + "filterValueMaxText");
	maxText.setId(getId() + "_filterValueMaxText");
	maxTextLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_MAXIMUM_TEXT_LABEL");
	maxTextLabel.setFor(maxText.getId());
	
	whereCheckbox = (com.ralnoro.servlet.tbeans.form.html.CheckBox) getComponent("AFS_WHERE_CHECKBOX");
	if (whereCheckbox != null){
	    whereCheckbox.setName(apName + "whereCheckbox");
	    whereCheckbox.setId(getId() + "_whereCheckbox");
	}

	// The tree gets a placeholder model on every render; getRemoteValues swaps in the real value
	// tree when a filter item changes in OLAP mode.
	valuesTree = (com.ralnoro.servlet.tbeans.html.TreeView) getComponent("AFS_VALUE_TREE");
	valuesTree.setModel(getTreeModel());
	valuesTree.setSelectionMode(7);
	valuesTree.setRootNodeVisible(true);
	valuesTree.setImageVisible(false);
	valuesTree
		.setJSType("DualList");

	// The qualifier selector gets a business-query-backed model only when the filter model is the
	// business query adapter; any other model leaves its selector model unchanged.
	if (OLAPModel) {
            showDialog.setModel(getShowFilterModel());
            if (getSelectorModel() instanceof AdvancedFilterModelInterface) {
            	qualifier = (QualifiersSelector) getComponent("AFS_QUALIFIER");
         	AdvancedFilterModelInterface afmi = ((AdvancedFilterModelInterface) getSelectorModel());
         	// allow the business query to be used, if possible.
         	if (afmi instanceof BusinessQueryToAdvancedFilterModelAdapter) {
         		QualifiersSelectorAdapter qsm = new QualifiersSelectorAdapter(
         				((BusinessQueryToAdvancedFilterModelAdapter) afmi).getBusinessQuery());
         		qualifier.setSelectorModel(qsm);
         	}
            }	    
	}
	
	// The combination list is rebuilt from the model's selection tree on every render.
	combinationField = (com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView)getComponent("AFS_COMBINATION_FIELD");
	if (combinationField != null) {
	    combinationField.setModel(getCombinationListModel());
	}
	
	// The calendar id "<id>_calendar" is the name the relational script in write evaluates to find
	// it.
	this.calendar = (com.ralnoro.servlet.tbeans.dataselectors.filters.html.CalendarSelector) getComponent("AFS_CALENDAR");		
	this.calendar.setId(getId() + "_calendar");
	this.calendar.setActionProviderPrefix(apName);
	// Event wiring runs last, because it fetches the same components again by key and attaches
	// handlers to whatever is registered after the names above are set.
	setRequiredJavaScriptEvents();
    }

    /**
     * Write will generate an HTML fragment representing the filtering display
     * components, the component state, and javascript.
     *
     * @param writer a valid PrintWriter object
     * @exception IOException under normal IO exception conditions
     */
    public void write(PrintWriter writer) throws IOException {
	// An invisible panel writes nothing and only releases resources.
	if (!isVisible()) {
	    cleanUpResources();
	    return;
	}
	JavaScriptIncludeHandler.writeIncludes(writer, TreeView.class, getRequest());
	JavaScriptIncludeHandler.writeIncludes(writer, com.ralnoro.servlet.tbeans.form.html.ComboBoxView.class, getRequest());
	// The model's locale follows the request locale before any text is fetched from it.
	setSelectorModelLocale(getRequestLocale());
	// Names and ids must exist before resolveRelationalOLAP hides controls and before
	// applyTemplate renders them.
	setRequiredProperties();
	resolveRelationalOLAP();
	// Store the values tree in session.
	HttpServletRequest request = getRequest();
	// The values tree goes into the session under its own id, the same id the client script uses
	// to reach the tree object.
	request.getSession(true).setAttribute(valuesTree.getId(), valuesTree);
	
	// The remote script form has to exist before its target is copied to the values tree's form
	// just below.
	if (_remoteScriptForm == null)
	    initRemoteScriptForm();
	com.ralnoro.servlet.tbeans.form.html.Form remoteScriptForm = valuesTree
		.getRemoteScriptForm();
	// The values tree's form shares the panel's iframe target and stays hidden unless it is
	// written in OLAP mode or with a visible qualifier further down.
	remoteScriptForm.setTarget(_remoteScriptForm.getTarget());
	remoteScriptForm.setVisible(false);
	remoteScriptForm.setStyle("padding: 0px; margin: 0px;");
	
	qualifier = (QualifiersSelector) getComponent("AFS_QUALIFIER");
	// Qualifiers apply only to unrestricted OLAP, so the selector is hidden for relational models
	// and for restricted OLAP.
	if ( qualifier != null && (!OLAPModel || isRestrictOlap() == true))
	    qualifier.setVisible(false);
	
	// A visible qualifier selector gets its own form aimed at its own iframe, while its tree
	// reuses the values tree's remote script form.
	if (qualifier != null && qualifier.isVisible()) {
	    com.ralnoro.servlet.tbeans.form.html.Form qualRemoteScriptForm = new com.ralnoro.servlet.tbeans.form.html.Form();
	    qualRemoteScriptForm.setName(qualifier.getId() + "_RSForm");
	    qualRemoteScriptForm.setTarget(qualifier.getIframeName());
	    qualRemoteScriptForm.setId(qualifier.getId() + "_RSForm");
	    qualRemoteScriptForm.setStyle("padding: 0px; margin: 0px;");
	    qualifier.setForm(qualRemoteScriptForm);
	    ((TreeView) qualifier.getComponent("QUALIFIERSELECTOR_TREE"))
		    .setRemoteScriptForm(remoteScriptForm);
	}
	
	// Both stay empty when there is no action provider, so the hidden fields below are still
	// written, with empty values.
	String actionProviderName = "";
	String actionProviderPrefix = "";
	if (getActionProvider() != null) {
	    actionProviderName = getActionProvider().getName();
	    actionProviderPrefix = getActionProvider().getParameterPrefix();
	}
	where = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_WHERE");
	where.setModel(getWhereList());

	// Write out the FORM object that contains data to be posted back
	String localOutput = applyTemplate(this);
	
	// The template was rendered into a string first, so the form header can be written before it
	// and the output still lands inside the form.
	selectorForm = getFormObject();
	selectorForm.setName(getId() + "_FORM");
	selectorForm.setId(getId() + "_FORM");
	selectorForm.setAction(_remoteScriptForm.getAction());
	selectorForm.setTarget(_remoteScriptForm.getTarget());
	selectorForm.setStyle("padding: 0px; margin: 0px;");
	selectorForm.setRequest(request);
	selectorForm.writeHeader(writer);	    
	writer.println(localOutput);

	// Hidden fields posted back with the form.
	writer
		.println("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\""
			+ actionProviderName + "\">");
	// ACTIONPROVIDERNAME and APNAME carry the same action provider name.
	writer.println("<input type=hidden name=\"APNAME\" value=\""
		+ actionProviderName + "\">");
	// CMDID is written with an empty value when there is no command id.
	writer.print("<input type=hidden name=\"CMDID\" value=\"");
	if (getCommandId() != null)
	    writer.print(getCommandId());
	writer.println("\">");
	writer.println("<input type=hidden name=\"METHOD_PARAMETER\" value=\""
		+ "" + "\">");
	// Flag the use of the sas output encoding
	writer
		.println("<input type=hidden name=\"sas_charEncoding\" value=\""
			+ BaseUtil.
				getOutputCharacterEncoding(getRequest())
			+ "\">");	
	// The "action" field is found by id "<id>_action" and posted under the prefixed name; it
	// starts empty for the client to fill.
	writer.println("<input type=hidden id=\"" + getId() + "_action" + "\" name=\""
		+ actionProviderPrefix + "action\" value=\"\">");
	writer.println("<input type=hidden name=\"" + actionProviderPrefix
		+ "mode\" value=\"process\">");
	// A second hidden field, found by id "<id>_mainAction", posted under the unprefixed name
	// "temp".
	writer.println("<input type=hidden id=\"" + getId() + "_mainAction" + "\" name=\"temp\" value=\"\">");
	// Only relational models post calendar start and end values; the OLAP script never sets a
	// calendar either.
	if (!OLAPModel) {
		writer.println("<input type=hidden id=\"" + getId() + "_startCalendar" + "\" name=\""
				+ actionProviderPrefix	+ "startCalendar\" value=\"\">");	
		writer.println("<input type=hidden id=\"" + getId() + "_endCalendar" + "\" name=\""
				+ actionProviderPrefix + "endCalendar\" value=\"\">");	
	}
	writer.println("<input type=hidden id=\"" + getId() + "_valueEntryType" + "\" name=\""
			+ actionProviderPrefix + "valueEntryType\" value=\"\">"); 
		
	// The remote script form is written after the main form's footer, since HTML forms cannot be
	// nested.
	selectorForm.writeFooter(writer);
	writeRemoteScriptForm(writer);
	if (qualifier != null && qualifier.isVisible())
	    qualifier.writeRemoteScriptForm(writer);
	
	// Allow the tree to initialize 
	if (OLAPModel || (qualifier != null && qualifier.isVisible())) {
	    // The values tree's remote script form is made visible and written only when OLAP or a
	    // visible qualifier selector needs it.
	    remoteScriptForm.setVisible(true);
	    remoteScriptForm.write(writer);
	}
	if (qualifier != null && qualifier.isVisible())
	    qualifier.writeRemoteScriptFrame(writer);	
	
	// This script runs in the page itself, so it uses the bare panel id. The remote command
	// scripts run in the iframe and use "parent.<id>" instead.
	StringBuffer dataBuffer = new StringBuffer();
	dataBuffer.append("<script>\n");
	final String id = getId();
	// Creates the client object under the panel id; for id "p1" and prefix "ap_" it emits p1 = new
	// ...('p1','ap_');.
	dataBuffer.append(id).append(" = new ").append("sas_AdvancedFilterSelector").append("('"
		+ id + "','" + getActionProviderParameterPrefix() + "');\n");
	// The client needs the mode flag and the remote script URL as its default form action.
	dataBuffer.append(id).append(".olap = ").append(OLAPModel).append(";\n");
	dataBuffer.append(id).append(".defaultFormAction  = '" + getDefaultFormAction() + "';\n");	
	// Each combination button that exists is handed to the client object as a DOM element found by
	// its id.
	if (combinationButton != null)
	    dataBuffer.append(id).append(".combinationButton = ").
		    append("document.getElementById('").
		    append(combinationButton.getId()).append("');\n"); 
	if (combinationEditButton != null)
	    dataBuffer.append(id).append(".editButton = ").append("document.getElementById('"
			+ combinationEditButton.getId() + "');\n");
	if (combinationUpdateButton != null)
    	    dataBuffer.append(id).append(".updateButton = ").append("document.getElementById('"
    			+ combinationUpdateButton.getId() + "');\n");
	if (combinationDeleteButton != null)
	    dataBuffer.append(id).append(".deleteButton = ").append("document.getElementById('"
			+ combinationDeleteButton.getId() + "');\n");
	if (combinationAddButton != null)
	    dataBuffer.append(id).append(".addButton = ").append("document.getElementById('"
			+ combinationAddButton.getId() + "');\n");
	if (combinationAndButton != null)
	    dataBuffer.append(id).append(".andButton = ").append("document.getElementById('"
			+ combinationAndButton.getId() + "');\n"); 
	if (combinationOrButton != null)
	    dataBuffer.append(id).append(".orButton = ").append("document.getElementById('"
			+ combinationOrButton.getId() + "');\n"); 
	if (combinationNotButton != null)
	    dataBuffer.append(id).append(".notButton = ").append("document.getElementById('"
			+ combinationNotButton.getId() + "');\n");
	if (combinationGroupButton != null)
	    dataBuffer.append(id).append(".groupButton = ").append("document.getElementById('"
			+ combinationGroupButton.getId() + "');\n");	
	if (combinationSplitButton != null)
	    dataBuffer.append(id).append(".splitButton = ").append("document.getElementById('"
			+ combinationSplitButton.getId() + "');\n");
	
	if (combinationUpButton != null)
    	    dataBuffer.append(id).append(".upButton = ").append("document.getElementById('"
    			+ combinationUpButton.getId() + "');\n");
	
	if (combinationDownButton != null)
    	    dataBuffer.append(id).append(".downButton = ").append("document.getElementById('"
    			+ combinationDownButton.getId() + "');\n"); 	
	
	// The element id is the one set through setCustomAttributes in setRequiredJavaScriptEvents.
	dataBuffer.append(id).append(".expressionField = ").append("document.getElementById('"
		+ getId() + "_expressionField');\n");
	if (whereCheckbox != null)
	    dataBuffer.append(id).append(".whereCheckbox = ").append("document.getElementById('"
			+ whereCheckbox.getId() + "');\n");
	if (editWhereButton != null)
	    dataBuffer.append(id).append(".whereButton = ").append("document.getElementById('"
			+ editWhereButton.getId() + "');\n");	    
	if (combinationField != null)
	    dataBuffer.append(id).append(".combinationField = sas_getComponent('").
		    append(combinationField.getId()).append("');\n");
	
	// Only relational models have a calendar object; its name is "<id>_calendar", matching
	// calendar.setId in setRequiredProperties.
	if ( !OLAPModel)
		dataBuffer.append(id).append(".calendar = eval('").append(id).append("_calendar").append("');\n");
	
	// Localized error texts for the client's value checks go into double-quoted script strings.
	dataBuffer.append(id).
		append(".notNumberError = \"").
		append(RB.getStringResource(RB_KEY, "notNumberError.txt",
		    getLocale())).append("\";\n");	
	dataBuffer.append(id).
		append(".emptyFilterValueError = \"").
		append(RB.getStringResource(RB_KEY, "emptyFilterValueError.txt",
		    getLocale())).append("\";\n");	
	dataBuffer.append(id).
		append(".filterValueError = \"").
		append(RB.getStringResource(RB_KEY, "filterValueError.txt",
		    getLocale())).append("\";\n");
	
	// Links the qualifier selector and the panel object in both directions so each can call the
	// other.
	if (qualifier != null && qualifier.isVisible() ) {
	    dataBuffer.append(qualifier.getId()).append(".selector = ").append(id).append(";\n");
	    dataBuffer.append(id).append(".qualifiers = ").append(qualifier.getId()).append(";\n");
	    
	}
	if (OLAPModel) {
	    if (showDialog.isVisible()) {
		dataBuffer.append(id).append(".showDialog = eval('").append(showDialog.getId()).append("');\n");		
	    }
	    if (valuesTree.isVisible()) {
		dataBuffer.append(id).append(".valuesTree = eval('").append(valuesTree.getId()).append("');\n");
	    }
        }
	// The button row id is built from the enclosing selector's id, not from this panel's id.
	dataBuffer.append(id).append(".buttonRowId = \"")
	    		.append(getSelector().getId())
	    		.append("_ButtonRow\";\n");
	// The values tree reference is set for both modes here, whatever the OLAP-only block above
	// did.
	dataBuffer.append(id).append(".valuesTree = eval('")
			.append(valuesTree.getId()).append("');\n");
	// The persistent filter list is written with the bare id, matching this page-level script.
	getRemotePersistentFilters(dataBuffer, id);	
	dataBuffer.append("</script>\n");
	writer.println(dataBuffer.toString());
	// Remote commands run only when a filter item is selected; they depend on the flags set by
	// contentsChanged.
	if (getSelectedItem() != null)
	    writeRemoteScriptCommands(writer);
	
	cleanUpResources();
    }

    /**
     * Pushes the request locale to whichever of the two model types is set. Locales are compared
     * by reference, so setLocale runs whenever the request supplies a different Locale instance,
     * even an equal one.
     */
    private void setSelectorModelLocale(Locale requestLocale) {
	Object model = getSelectorModel();
	if (model instanceof AdvancedFilterModelInterface)
	{
	    if (requestLocale != ((AdvancedFilterModelInterface)model).getLocale())
	    {
		Logger.debug("_DEBUG_:setSelectorModelLocale: Setting locale dependent properties to "+requestLocale, getClass());	
		((AdvancedFilterModelInterface)model).setLocale(requestLocale);
	    }
	}
	else if (model instanceof FilterableListModelInterface)
	{
	    if (requestLocale != ((FilterableListModelInterface)model).getLocale())
	    {
		Logger.debug("_DEBUG_:setSelectorModelLocale: Setting locale dependent properties to "+requestLocale, getClass());	
	    ((FilterableListModelInterface)model).setLocale(requestLocale);
	    }
	}
    }

    /**
     * Writes the hidden iframe-targeted form. Action, request, response and locale are reset on
     * every call because they belong to the current request. It carries the same identifying
     * hidden fields as the main form, plus an empty "data" field and a "temp" field with id
     * "<id>_tempAction" for the client to fill.
     */
    private void writeRemoteScriptForm(PrintWriter writer) throws IOException {

	if (_remoteScriptForm == null) {
	    initRemoteScriptForm();
	}
	// set up transient values
	_remoteScriptForm.setAction(getRemoteScriptURL());
	_remoteScriptForm.setRequest(getRequest());
	_remoteScriptForm.setResponse(getResponse());
	_remoteScriptForm.setLocale(getLocale());
	_remoteScriptForm.setStyle("padding: 0px; margin: 0px;");

	_remoteScriptForm.writeHeader(writer);

	String actionProviderName = "";
	String actionProviderPrefix = "";
	if (getActionProvider() != null) {
	    actionProviderName = getActionProvider().getName();
	    actionProviderPrefix = getActionProvider().getParameterPrefix();
	}

	// Hidden fields posted back with the remote script form.
	writer
		.println("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\""
			+ actionProviderName + "\">");
	writer.println("<input type=hidden name=\"APNAME\" value=\""
		+ actionProviderName + "\">");
	writer.print("<input type=hidden name=\"CMDID\" value=\"");
	if (getCommandId() != null)
	    writer.print(getCommandId());
	writer.println("\">");
	writer.println("<input type=hidden name=\"METHOD_PARAMETER\" value=\""
		+ "" + "\">");
	writer
		.println("<input type=hidden name=\"sas_charEncoding\" value=\""
			+ BaseUtil.
				getOutputCharacterEncoding(getRequest())
			+ "\">");
	writer.println("<input type=hidden name=\"data\" value=\"\">");
	writer.println("<input type=hidden name=\"" + actionProviderPrefix
		+ "mode\" value=\"process\">");
	writer.println("<input type=hidden id=\"" + getId() + "_tempAction" + "\" name=\"temp\" value=\"\">");		
	_remoteScriptForm.writeFooter(writer);
    }

    /**
     * Taken from the current test node; getSelectionModel creates a default node when none is set.
     */
    protected String getFilterName() {
	return getSelectionModel() != null ? getSelectionModel()
		.getFilterLabel() : "";
    };

    protected String getFilterDescription() {
	return getSelectionModel() != null ? getSelectionModel()
		.getFilterDescription() : "";
    };

    /** Get the list of choices to be used in the where choice box.
     *
     * @return      a ComboBoxModel containing the filter items, or the
     *                  qualifiers of the selection for an OLAP model.
     */
    protected ComboBoxModel getWhereList() {
	// Builds the where choice list. Relational models start with a placeholder whose display text
	// is HTML-escaped (&lt;...&gt;) and whose value is "filter", followed by each filter item.
	// OLAP models list the selection's qualifiers with no placeholder. Entry values are identity
	// IDs from getID. The import branch of writeRemoteScriptCommands skips index 0 because of the
	// relational placeholder. If the model is of another type, or OLAP has no qualifiers, only the
	// placeholder (or nothing) is returned.
	DefaultComboBoxModel model = new DefaultComboBoxModel();
	if (!OLAPModel) {
	    model.addElement(new Item("&lt;"
		+ RB.getStringResource(RB_KEY, "selectFilterItem.txt",
		    getLocale()) + "&gt;",
		    "filter"));
	}

	if (getSelectorModel() instanceof AdvancedFilterModelInterface) {
	    if (getSelectionModel() != null) {
		Iterator itr = null;
		if (!OLAPModel) {
		    itr = getFilterItemList().getFilterItemList().iterator();
		} else {
			if (getSelectionModel().getFilterItemQualifiers() != null)
				itr = getSelectionModel().getFilterItemQualifiers().iterator();
		    
		}
		if(itr != null){
		    while (itr.hasNext()) {
			Object obj = itr.next();
			model.addElement(new Item(obj.toString(), getID((FilterItemInterface)obj)));
		    }
		    return model;
		}
	    }
	}
	return model;
    };

    /**
     * Never returns null: a missing node is replaced by an empty DefaultFilterLogicTestNode, which
     * then stays as the current selection.
     */
    protected FilterLogicTestNodeInterface getSelectionModel() {
	Logger.
		debug("_DEBUG_:getSelectionModel: ENTERing method", getClass());
	if (selectionModel == null)
	    selectionModel = new DefaultFilterLogicTestNode();
	return selectionModel;
    };

    // Find the FilterItemList from the model
    public void setSelectorModel(Object model) {
	// Loads a new selector model. For AdvancedFilterModelInterface it records the mode and cursor
	// and picks the starting selection from the selection count. It then takes the object map from
	// the model's application data, or builds, fills and stores a new one there, so later requests
	// on the same model reuse the same ID mapping. Finally it loads the selection again and takes
	// the data source as the item list. A FilterableListModelInterface model is treated as OLAP,
	// with no item list and no selection. Both paths end by recomputing visibility.
	super.setSelectorModel(model);
	if (model != null) {
	    if( model instanceof AdvancedFilterModelInterface) {
	    	AdvancedFilterModelInterface filterModel = ((AdvancedFilterModelInterface) model);
	    	this.OLAPModel = filterModel.isOLAP();
	    	currentCursor = filterModel.getSelectionCursor();
	    	int selCount = filterModel.getSelectionCount();

	    	// Comparing pendingAction with != tests reference identity, so only the same String
	    	// instance (such as the literal "importAction") skips this single-selection branch.
	    	if (selCount == 1 && getPendingAction() != ("importAction")) {
	    	    if (OLAPModel)
	    		setSelectionModel(new DefaultFilterLogicTestNode(filterModel.getSelection()));
	    	    else {
	    		// For relational models with one selection the cursor is moved to 0 before
	    		// reading, so getSelection returns that single entry.
	    		filterModel.setSelectionCursor(0); // assume one element
	    		setSelectionModel(new DefaultFilterLogicTestNode(filterModel.getSelection()));
	    	    }
	    	} else if (selCount == 0) {
	    	    setSelectionModel(filterModel.getSelection());
	    	} else
	    	    setSelectionModel(new DefaultFilterLogicTestNode(filterModel
	    		    .getSelection()));

	    	// use the application data to cache state.
	    	objectMap = (FilterLogicTestNodeObjectMap) filterModel.getApplicationData();
	    	if (objectMap == null) {
	    	    objectMap = new FilterLogicTestNodeObjectMap();	    	    
		    objectMap.mapFilterItems(filterModel.getDataSource());
	    	    if (filterModel instanceof PersistentFilterProviderModelInterface) 
	    		objectMap.mapPersistentFilters(((PersistentFilterProviderModelInterface)filterModel).getPersistentFilterList());
	    	    if (filterModel.isOLAP() ) {
			// If this is an OLAP tree, then map the tree nodes to the values
		        TransformInterface filterValueTransformer = new FilterValueToTreeNodeTransform();
		        objectMap.setTranformer(filterValueTransformer);
			java.util.Map map = objectMap.getFilterValueMap(); 
			if (map == null)
			{
			   map = new java.util.HashMap();
			   objectMap.setFilterValueMap(map);
			}		       		
	    		// The values transform now writes into the object map's filter value map, so node
	    		// names rendered in the tree resolve through objectMap. This happens only when the
	    		// map is first built; a map reused from application data leaves valuesTransform
	    		// with its previous map.
	    		valuesTransform.setMap(map);
	    	    }
	    	    filterModel.setApplicationData(objectMap);
	    	}
	    	// reload the selection with the original object map
	    	setSelectionModel(new DefaultFilterLogicTestNode(filterModel.getSelection()));
		setFilterItemList(filterModel.getDataSource());
	    }
	    else if( model instanceof FilterableListModelInterface)
	    {
	    	setFilterableListModel( (FilterableListModelInterface) model);
	    	this.OLAPModel = true; // assume this
	    	// prevent the default selection model from being enacted
	    	this.setFilterItemList(null);
		this.setSelectionModel(null);		
	    }
	    setRestrictedOLAPComponentVisibility();
	    setFilterImportComponentVisibility();	    
	}
    }

    /**
     * Replaces the selection and copies its item, qualifiers, condition and values into the
     * panel's fields. Null clears all four. The test values are copied into a new ArrayList, so
     * adding to selectedValues later does not change the node's own list (the elements themselves
     * are shared). The object map, when present, receives an editable version of the node.
     */
    protected void setSelectionModel(FilterLogicTestNodeInterface changable) {
	FilterLogicTestNodeInterface oldModel = selectionModel;
	this.selectionModel = changable;
	FilterItemInterface filterItem =  null;		
	List filterQualifierList = null;
	FilterConditionInterface condition = null;
	List testValuesList = null;
	if (changable != null)
	{
	    filterItem = changable.getFilterItem();
	    filterQualifierList = changable.getFilterItemQualifiers();
	    condition = changable.getCondition();
	    
	    List values =  changable.getTestValuesList();
	    ArrayList newValues = null;
	    if (values != null)
	    {
	    	newValues = new ArrayList(values);
	    }
	    testValuesList = newValues;
	}
	setSelectedItem(filterItem);	
	setSelectedQualifiers(filterQualifierList);
	setSelectedCondition(condition);
	setSelectedValues(testValuesList); 
	if (objectMap != null)
	{
	    // Make sure the object map is always up-to-date
	    // The object map used to store state between calls to the
	    // server.
	    objectMap.setTestNode(getChangableSelectionModel(changable));
	}
    }

    /**
     * Setting a non-null item also loads its condition list; a null item leaves the previous
     * conditionListModel unchanged.
     */
    private void setSelectedItem(FilterItemInterface item) {
	this.selectedItem = item;
	if (item != null)
	{
	    FilterConditionListInterface conditionList = item.getConditionList();
	    setConditionList(conditionList);
	}
    }
    
    private FilterItemInterface getSelectedItem() {
	return this.selectedItem;
    }
    
    private void setSelectedQualifiers(List filterQualifiers) {
	this.selectedQualifiers = filterQualifiers;
    }
    
    private void setSelectedValues(List selectedValues) {
	this.selectedValues= selectedValues;
    }
    
    private void setSelectedCondition(FilterConditionInterface condition) {
	this.selectedCondition = condition;
    }    
    
    private void setFilterItemList(FilterItemListInterface list) {
	this.itemListModel = list;
    }

    private FilterItemListInterface getFilterItemList() {
	return itemListModel;
    }

    private void setConditionList(FilterConditionListInterface list) {
	conditionListModel = list;
    }

    /**
     * Computed once and cached; with no request, or a null context path, the bare
     * "/SelectorServlet" is kept.
     */
    public String getRemoteScriptURL() {
	if (_remoteScriptURL == null) {
	    _remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;
	    if (getRequest() != null) {
		String ctxRoot = getRequest().getContextPath();
		if (ctxRoot != null)
		    _remoteScriptURL = ctxRoot + DEFAULT_REMOTE_SCRIPT_URL;
	    }
	}
	return _remoteScriptURL;
    }

    /**
     * Decides between the values tree (true) and the value text fields (false) for OLAP. Add,
     * update and delete always give true. Edit or import gives false when the condition's argument
     * count is known (not -1). Otherwise the result is false if the selection has qualifiers or
     * the posted whereCheckbox is "on". Example: no pending action, no qualifiers, checkbox "on"
     * gives false. Actions are compared with ==, so they must be the literal strings. The request
     * parameter is not read; getRequest() is used.
     */
    private boolean displayOLAPTree(String pendingAction, int numOfValues, javax.servlet.http.HttpServletRequest request) {
	String whereCheckbox;
	
	if ((pendingAction != null && pendingAction == ("addAction"))
		|| pendingAction == ("updateAction")
		|| pendingAction == ("deleteAction"))
	    return true;

	else if (pendingAction != null && (pendingAction == "editAction" || pendingAction == "importAction")){
	    if (numOfValues != -1)
		return false;
	} else {
	    List filterel = selectionModel.getFilterItemQualifiers();
	    if (filterel != null && filterel.size() > 0) { // olap tree based on
	        // selection
	        return false;
	    } else {
	        whereCheckbox = getRequest().getParameter(
	                getActionProviderParameterPrefix() + "whereCheckbox");
	        if (whereCheckbox != null
	    	    && whereCheckbox.equalsIgnoreCase("on"))
	            return false;
	    }
	}
	return true;
    }

    /**
     * Appends the script for the show dialog items, or for the selected
     * filter item of a relational model.
     * @param data the buffer to append to
     * @param filterItem the current filter item
     */
    protected StringBuffer getRemoteFilterItems(StringBuffer data,
	     FilterItemInterface filterItem) {
	
	 // Prefixed with "parent." because this script runs inside the iframe and calls the object in
	 // the parent page. OLAP rebuilds the show-filter list and repeats the OK action when the last
	 // event was olapOKAction. Relational selects the item by identity ID.
	 String id = "   parent." + getId();
	 
	 if (OLAPModel) {
	     data.append("   var showFiltersObject = new Array();\n");	
	     data.append(getShowFilterNodes().toString());
	     data.append(id).append(".showFiltersRepopulate(showFiltersObject);\n");
	     if (olapOKButtonClicked)
	  	data.append(id).append(".olapOKButton(true);\n");	     
	 }
	 else 
	     data.append(id).append(".setSelectedFilterItem('").append(getID(filterItem)).append("');\n");
	 
	 return data;
     }
    
    /**
     * Appends the script for the condition choice items.
     * @param buffer the buffer to append to
     * @param filterItem the current filter item
     */ 
    protected StringBuffer getRemoteConditions(StringBuffer buffer,FilterItemInterface filterItem) {
	// Writes the condition choices for a filter item. Relational models use the item's conditions.
	// In OLAP, tree mode uses the item's conditions. Text-field mode uses the conditions of the
	// item qualified by the selection's qualifiers when the item has qualifiers, and the item's
	// own conditions when it has none. A condition's count is its argument count, except that a
	// one-argument condition that disallows value lists is sent as 3. So "equals" with one
	// argument and no value list gets count '3', and with a value list '1'. A null item yields one
	// empty entry with count -1.
	String id = "   parent." + getId();

	if (filterItem != null) {
	    AdvancedFilterModelInterface filterModel = null;
	    List conditions = null;
	    int numOfValues = -1;
	    FilterLogicTestNodeInterface selection = null;
	    FilterConditionInterface condition = null;
	    Object model = getSelectorModel();	    
	    if (model instanceof AdvancedFilterModelInterface)
		filterModel = (AdvancedFilterModelInterface)model;
	    if (filterModel != null)
		selection = filterModel.getSelection();
	    if (selection != null) {
		condition = selection.getCondition();
		if (condition != null)
		    numOfValues = condition.getConditionArgumentCount();
	    }

	    if (!OLAPModel) {
		conditions = filterItem.getConditionList()
			.getConditionList();
	    } else {
		boolean displayOLAPTree = displayOLAPTree(
			getPendingAction(), numOfValues, getRequest());
		if (displayOLAPTree)
		    conditions = filterItem.getConditionList()
			    .getConditionList();
		List qualifiers = null;
		if (filterItem != null && filterItem.getQualifierList() != null)
		    qualifiers = filterItem.getQualifierList()
			    .getFilterQualifierList();
		if (qualifiers != null && !displayOLAPTree) {
		    selection = filterModel.getSelection();
		    if (selection != null) { // get qualified item condition
			FilterItemInterface qualItem = filterItem
				.getQualifiedItem(selection
					.getFilterItemQualifiers());
			if (qualItem != null)
			    conditions = qualItem.getConditionList()
				    .getConditionList();
		    }
		} else if (!displayOLAPTree)
		    conditions = filterItem.getConditionList()
			    .getConditionList();
	    }
	    buffer.append("  var conditions = new Array(); \n");
	    if(conditions != null){
		for (int i = 0; i < conditions.size(); i++) {
		    FilterConditionInterface nextCondition = (FilterConditionInterface) conditions.get(i);
		    String labelText = BaseUtil.escapeSpecialCharacters(nextCondition.getConditionLabel());
		    int value = nextCondition.getConditionArgumentCount();
		    if ((value == 1) && (!(nextCondition.isValueListAllowed())))
			value = 3;
		    buffer.append("   conditions[").append(i).append("] = {").append("text: '")
			    .append(labelText)
			    .append("', value: '").append(getID(nextCondition)).append("', count:'").
			    append(value).append("'};\n");
		}
	    }
	    buffer.append(id).append(".setConditionList(conditions);\n");
	    if (condition != null)
		buffer.
			append(id).
			append(".setSelectedCondition('").
			append(getID(condition)).
			append("');\n");
	} else {
	    buffer.append("   var conditions = new Array(); \n");
	    buffer.append("   conditions[0] = {text: '', value: '', count:'-1'};\n");
	    buffer.append(id).append(".setConditionList(conditions);\n");
	}
	    
	return buffer;
    }

    /**
     * Appends the script for the qualifiers.
     * @param buffer the buffer to append to
     * @param filterItem the current filter item
     */ 
    protected StringBuffer getRemoteQualifiers(StringBuffer buffer, FilterItemInterface filterItem) {
	// Writes the qualifier choices and shows or hides the qualifier row. The first qualifier of
	// the object map's test node is the actual one; that list must not be empty when it is
	// non-null. If the actual qualifier is not among the item's qualifiers and no qualified
	// measure is stored yet, it is stored and listed first, followed by a dashed separator. On
	// later calls the stored measures come first, then a separator, then the item's qualifiers.
	// The index i keeps counting across all three groups.
	String id = "   parent." + getId();
	if (filterItem != null && filterItem.getQualifierList() != null) {
		List qualifiers = filterItem.getQualifierList().getFilterQualifierList();
		buffer.append(id).append(".setShowLabel(\"").append(filterItem.getItemLabel()).append("\"); \n");
		
		buffer.append("   var qualifiers = new Array(); \n");
		int i = 0;
		Map qualifiedMeasure = objectMap.getQualifiedMeasure();
		List actual = objectMap.getTestNode().getFilterItemQualifiers();
		FilterQualifierInterface actualQualifier = null;
		
		if (actual != null) {
			actualQualifier = (FilterQualifierInterface) actual.get(0);
			// List.contains compares with equals, not identity.
			boolean inActualQualifier = (qualifiers.contains(actualQualifier) ? true : false);
			if (actualQualifier != null && qualifiedMeasure == null && inActualQualifier == false) {
				// The local qualifiedMeasure was read before this call, so it is still null for
				// the rest of this run and the measure block below is skipped until the next call.
				// For actual Q0 and item qualifiers [Q1,Q2] this emits Q0, separator, Q1, Q2 at
				// indexes 0 to 3.
				objectMap.setQualifiedMeasure(actualQualifier);
				buffer.append("   qualifiers[").append(i).append("] = {").append("text: \"")
			    .append(actualQualifier.getQualifierLabel())
			    .append("\", value: \"").append(getID(actualQualifier)).append("\"};\n");
				i = i + 1;
				String geoLabel = "-------------------------------";
				buffer.append("   qualifiers[").append(i).append("] = {").append("text: \"")
				    .append(geoLabel)
				    .append("\", value: \"")
				    .append("")
				    .append("\"};\n");
				i = i + 1;			
			}
		}
		
	    // Stored measures are keyed by ID string; the key becomes the option value and the
	    // qualifier's label the text.
	    if (qualifiedMeasure != null) {
		Iterator itr = qualifiedMeasure.keySet().iterator();
		for (; itr.hasNext();) {
		    String key = (String) itr.next();
		    String label = ((FilterQualifierInterface) qualifiedMeasure
			    .get(key)).getQualifierLabel();
		    buffer.append("   qualifiers[").append(i).append("] = {").append("text: \"")
			    .append(label)
			    .append("\", value: \"").append(key).append("\"};\n");
		    i = i + 1;
		}
		String geoLabel = "-------------------------------";
		buffer.append("   qualifiers[").append(i).append("] = {").append("text: \"")
		    .append(geoLabel)
		    .append("\", value: \"")
		    .append("")
		    .append("\"};\n");
		i = i + 1;
	    }
	    for (int j = 0; j < qualifiers.size(); j++) {
		FilterQualifierInterface qualifier = (FilterQualifierInterface) qualifiers
			.get(j);
		buffer.append("   qualifiers[").append(i).append("] = {").append("text: \"")
			.append(qualifier.getQualifierLabel())
			.append("\", value: \"").append(getID(qualifier)).append("\"};\n");
		i = i + 1;
	    }	    
	    buffer.append(id).append(".setQualifierList(qualifiers); \n");	    
	    if (actualQualifier != null)
	    	buffer.append(id).append(".setSelectedQualifier(\"").append(getID(actualQualifier)).append("\");\n");
	    buffer.append(id).append(".showQualifierRow(true);");
	}
	else 
	    buffer.append(id).append(".showQualifierRow(false);");
	return buffer;
    }
    
    /**
     * Appends the script for the values.
     * @param data the buffer to append to
     * @param filterItem the current filter item
     * @param selection the current selection
     */
    protected StringBuffer getRemoteValues(StringBuffer data, FilterItemInterface filterItem, FilterLogicTestNodeInterface selection) {
       
	// Writes the value controls. OLAP: when the filter item has not changed, only the current
	// selection is restored: tree checks when the argument count is -1, text fields otherwise.
	// When it has changed, the item's values are built into a tree, the selected values are
	// marked, and tree or fields are shown unless the event was qualifierChecked. Relational: the
	// item's possible values, the selected values and any calendar values are sent. Any exception
	// in the OLAP branch is logged, and the script already appended is kept.
	AdvancedFilterModelInterface filterModel = null;
	Object model = getSelectorModel();	    
	if (model instanceof AdvancedFilterModelInterface)
	    filterModel = (AdvancedFilterModelInterface)model;
	String id = "   parent." + getId();

	if (OLAPModel) {	    
	    // The argument count comes from the panel's selectedCondition field, not from the model's
	    // current selection as in getRemoteConditions.
	    int numOfValues = -1;
	    if (selectedCondition != null)
		numOfValues = selectedCondition.getConditionArgumentCount();
	    boolean isAttribute = false;

	    DefaultTreeModel tree = null;
	    FilterValuesInterface values = null;
	    
	    try {
		boolean displayOLAPTree = displayOLAPTree(getPendingAction(), numOfValues, getRequest());
		if (filterItem != null)
		    values = filterItem.getActualValues();
		if (filterItemChanged == false) {
		    if (numOfValues == -1)
			recheckTree(data);
		    else
			resetFields(data);
		}
		else {
		    // isAttribute is true for anything other than a single FilterValueInterface, null
		    // included; for a value list it is then replaced by the object map's
		    // only-leaf-selectable setting.
		    if (!(values instanceof FilterValueInterface)) {
			isAttribute = true;
		    }
		    if (values instanceof DefaultTreeModel) {
			tree = (DefaultTreeModel) values;
		    }
		    else if (values instanceof FilterValuesInterface) {
			tree = new DefaultTreeModel(objectMap.getRootNode());
			isAttribute = objectMap.isOnlyLeafSelectable();
		    }

		    data.append("sas_TreeView_Node = parent.sas_TreeView_Node;\n");	

		    TreeViewFull tvf = new TreeViewFull(valuesTree);
		    if (tree != null) {
			valuesTree.setModel(tree);
			tvf.createNodes(data);
			// One flag drives both root visibility and leaf-only selection on the client tree.
			data.append("   parent.").append(valuesTree.getId()).append(".isRootVisible = ").append(isAttribute).append(";\n");
			data.append("   parent.").append(valuesTree.getId()).append(".isOnlyLeavesSelectable = ").append(isAttribute).append(";\n");			
			data.append("   parent.").append(valuesTree.getId()).append(".setRoot(sas_TreeView_level0);\n");
		    }
		    data.append("  var selectedFilterValues = new Array();\n");
		    // getMappedValue finds nothing in the null value list passed here, so each selected
		    // value is written with its toString().
		    writeValueList(	data,"   selectedFilterValues",
		    			selectedValues,
		    			null);
		    data.append(id).
			append(".setSelectedOLAPFilterValue(selectedFilterValues);\n");
		    
		    if( qualifierChecked == false) {
		    	if( displayOLAPTree)
		    	{			
		    		data.append(id).append(".setOLAPValuesList();\n");
		    		recheckTree(data);
		    	}
		    	else
			    data.append(id).append(".setOLAPValueFields();\n");
		    }
		}
		// If the conditions have changed, then the visibility of
		// the old/new controls needs to be updated.
		if (conditionsChanged || combinationEdit ) {
		    if( displayOLAPTree)
			data.append(id).append(".setOLAPValuesList();\n");
		    else
    		    	data.append(id).append(".setOLAPValueFields();\n");
		}
	    } catch (Exception e) {
		Logger.
			error("_DEBUG_:Error writing OLAP values!",
				getClass(), e);
	    }

	} else {

	    // Relational branch: itemValues are the options to list, intersectionValues the selections
	    // to mark.
	    List itemValues = null; // these are values from item
	    List intersectionValues = null; // selected values to write
	    StringBuffer selectedValueBuffer = null;
	    if (filterItem != null) {
		boolean valueChoiceFilter = false;
		if (filterItem.getActualValues() != null
			|| filterItem.getPossibleValues() != null) {
		    valueChoiceFilter = true;
		}
		if (filterModel != null) {
		    FilterLogicTestNodeInterface modelSelection = filterModel.getSelection();
		    // the result is not used for the value list
		    if (modelSelection != null && modelSelection.getCondition() != null)
			modelSelection.getCondition().isValueListAllowed();
		}

		// Values are mapped into the object map only when it holds none yet; a mapping failure is
		// logged and leaves mappedValues as it was, possibly null.
		List mappedValues = objectMap.getFilterValuesList();
		// Map the values, but only if the values have no mapped values;
		if (mappedValues == null
			|| mappedValues.size() == 0) {
		    try {
			objectMap.mapValues(filterItem);
			mappedValues = objectMap.getFilterValuesList();
		    } catch (Exception e) {
			Logger.
				error(
					"_DEBUG_:Error mapping relational filter values!",
					getClass(), e);
		    }
		}
		// Items with neither actual nor possible values get an empty option list, so the client
		// receives an empty filterValues array rather than a dummy entry.
		if (valueChoiceFilter) {		    
		    itemValues = mappedValues;
		} else
		    itemValues = new ArrayList(0);

		// Write the selected values when the filter item changed, a filter
		// was imported, a combination is edited or values are selected.
		if (filterItemChanged || doFilterImport || combinationEdit ||
			(selectedValues != null && selectedValues.size() > 0)) {
		    intersectionValues = selectedValues;
		}
	    }
	    if (intersectionValues != null) {
		selectedValueBuffer = new StringBuffer();
		// Find the value from the list of possible values and then
		// use that value in the list (important for dates).
		// This is especially important for prompted values.
		selectedValueBuffer.append("  var selectedFilterValues = new Array();\n");
		Object nextActualValue = null;
		int len = intersectionValues.size();
		for (int j = 0; j < len; ++j) {
		    nextActualValue = intersectionValues.get(j);
		    // Anything not date-like is written as text. A Date, a value whose unformatted form is
		    // a Date, or a value carrying a time expression goes to the calendar instead.
		    if (!(nextActualValue instanceof Date)
			    && (!(nextActualValue instanceof FilterValueInterface)
				|| (!(((FilterValueInterface) nextActualValue).getUnformattedValue() instanceof Date)
				    && !(((FilterValueInterface) nextActualValue).getData() instanceof AbstractTimeValueExpression)))) {
				Object newValue = getMappedValue(itemValues,nextActualValue);
			// If we are accessing a prompted value we might need to add it to the map.
			if (filterModel.isPromptedValue(nextActualValue) && newValue == null) {
			    String newId = FilterLogicTestNodeObjectMap.getID(nextActualValue);
			    List values = objectMap.getFilterValuesList();
			    values.add(nextActualValue);
			    // When itemValues is the very list held by the object map, the add above already
			    // put the value there; otherwise it is also inserted at the front of itemValues.
			    if( values != itemValues){
			    	itemValues.add(0,nextActualValue);
			    }
			    objectMap.getFilterValueMap().put(newId,nextActualValue);
			    newValue = nextActualValue; 
			}
			String value = null;
			if (newValue != null) {
			    // the future object map will recreate this object
			    value = new StringBuffer().append("@").append(
				    getID(newValue)).append("@").toString();
			} else
			    value = nextActualValue.toString();
			    selectedValueBuffer.append("    selectedFilterValues[")
				    .append(j)
				    .append("] = \"")
				    .append(
					    BaseUtil
						    .escapeSpecialCharacters(value))
				    .append("\";\n");
		    }	    
		     else {
			// Calendar fields are read in GMT. Index 0 sets the start value and any later index
			// the end value, and the month is the zero-based Calendar month. For selections [date,
			// "x"], entry 0 goes to the calendar and selectedFilterValues[1] = "x", leaving index
			// 0 of that array unset.
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeZone(TimeZone.getTimeZone("GMT"));
			java.util.Date d = null;
			if (nextActualValue instanceof Date) {
			    d = (java.util.Date) nextActualValue;
			} else {
			    FilterValueInterface fv = (FilterValueInterface) nextActualValue;
			    Object rv = fv.getUnformattedValue();
			    if (rv instanceof Date) {
				d = (Date) rv;
			    } else {
				AbstractTimeValueExpression timeExpression = (AbstractTimeValueExpression) fv.getData();
				d = timeExpression.getValue();
			    }
			}
			cal.setTime(d);
			if (j == 0)
			    selectedValueBuffer.append(id)
				    .append(".calendar.setStartValues(");
			else
			    selectedValueBuffer.append(id)
				    .append(".calendar.setEndValues(");
			selectedValueBuffer.append(cal.get(GregorianCalendar.DAY_OF_MONTH)).append(",");
			selectedValueBuffer.append(cal.get(GregorianCalendar.MONTH)).append(",");
			selectedValueBuffer.append(cal.get(GregorianCalendar.YEAR)).append(",");
			selectedValueBuffer.append(cal.get(GregorianCalendar.HOUR_OF_DAY)).append(",");
			selectedValueBuffer.append(cal.get(GregorianCalendar.MINUTE)).append(",");
			selectedValueBuffer.append(cal.get(GregorianCalendar.SECOND))
				.append(");\n");
		    }
		}
		selectedValueBuffer.append(id).append(".setSelectedFilterValue(selectedFilterValues);\n");
	    }

	    
	    // A null item sends filterValues = null; a null itemValues list for a real item sends a
	    // single empty dummy entry.
	    if (filterItem == null)
		data.append("   var filterValues = null;\n");
	    else {
		data.append("   var filterValues = new Array();\n");
		if (itemValues != null) {
		    int len = itemValues.size();
		    for (int j = 0; j < len; ++j) {
			Object nextObject = itemValues.get(j);
			if (nextObject instanceof FilterValueInterface) {
			FilterValueInterface nextValue = (FilterValueInterface) nextObject;		    
			// Each option shows "formatted [unformatted]", so formatted "1,234" with unformatted
			// 1234 is shown as "1,234 [1234]", with value "@<id>@" and unformatted "1234". A null
			// unformatted value falls back to the formatted text.
			String value = nextValue.getFormattedValue();
			Object unformattedValue = nextValue.getUnformattedValue();
			if (unformattedValue == null) {
			    unformattedValue = value;
			}
			String unformattedValueString;
			
			long dataType = nextValue.getDataType();
			// date, time and datetime values use the formatted value
			if (dataType == 4L
				|| dataType == 6L
				|| dataType == 5L) {
			    unformattedValueString = value;
			} else
			    unformattedValueString = unformattedValue
				    .toString();
			// Prompted values are labelled with a fixed English text instead of their formatted
			// value.
			if (filterModel.isPromptedValue(nextValue)) {
			    value = "A Prompted Value";
			} else {
			    value = new StringBuffer().append(value).append(
				    " [").append(unformattedValue).append("]")
				    .toString();
			}
			data.append("   filterValues[").append(j).append(
				"] = {text:\"").append(BaseUtil.escapeSpecialCharacters(value)).append(
				"\", value: \"@").append(getID(nextValue))
				.append("@\", unformatted: \"").append(
					BaseUtil.escapeSpecialCharacters(unformattedValueString)).append('\"');

			data.append("};\n");
			}
		    }
		} else
		    // write a dummy value
		    data.append("   filterValues[0] = {text:'', value:''};\n");

	    }

	    // Write the value list
	    data.append(id).append(".setValuesList(filterValues);\n");
	    

	    // Finally, write the selected values
	    // This is done at the end so the function setSelectedFilterValue
	    // does not need to call setValuesList before selecting the ListBox values
	    if( selectedValueBuffer != null) {
	    	data.append(selectedValueBuffer);
		selectedValueBuffer = null;
	    }
	}
	
	return data;
    }
    
    private void writeValueList(StringBuffer data,String name,List selectedList, List valueList) {
	if (selectedList != null && selectedList.size() > 0) {
	    for(int i = 0; i< selectedList.size(); ++i) {
		Object value = selectedList.get(i);

		Object selectedNode = getMappedValue(valueList,value);
		String newNodeValue = null;
		if (selectedNode != null) {
		    // the future object map will recreate this object
		    newNodeValue = new StringBuffer().append("@").append(
				getID(selectedNode)).append("@").toString();
		} else
		    newNodeValue = value.toString();
		data.append(name).append('[').append(i);
		data.append("] = \"").append(BaseUtil.escapeSpecialCharacters(newNodeValue)).append("\";\n");
	    }
	}
    }
    
    /**
     * Looks for the entry in the list that stands for the given value. When both are
     * FilterValueInterface, equal hash codes of their unformatted values count as a match, so both
     * unformatted values must be non-null. Otherwise identity or equals decides. Example: selected
     * unformatted Integer 5 and list entry unformatted Integer 5 have hash 5 on both sides, so the
     * list entry is returned. Returns null for a null value, a null list or no match.
     */
    private Object getMappedValue(List selectedList,Object value) {
	Object newNodeValue = null;

	if (value != null && selectedList != null) {
	    FilterValueInterface fv = null;
	    if (value instanceof FilterValueInterface)
		fv = (FilterValueInterface) value;
	    for (int i = 0; i < selectedList.size(); ++i) {
		Object nextNode = selectedList.get(i);
		if (fv != null && nextNode instanceof FilterValueInterface) {
		    FilterValueInterface nextfv = (FilterValueInterface) nextNode;
		    if (fv.getUnformattedValue().hashCode() == nextfv.getUnformattedValue().hashCode()) {
			return nextfv;
		    }
		}
		if (value == nextNode || value.equals(nextNode)) {
		    return nextNode;
		}    
	    }		    
	}
	return newNodeValue;
    }
    
    /**
     * Restores the OLAP text fields from selectedValues, using formatted text for filter values
     * and toString for anything else. The array is always declared, but the setter is called only
     * when selectedValues is non-null.
     */
    private void resetFields(StringBuffer data) {
	data.append("  var selectedFilterValues = new Array(); \n");
	if (selectedValues != null) {
	    for(int i = 0; i< selectedValues.size(); ++i) {
		Object value = selectedValues.get(i);	
		if (value instanceof FilterValueInterface) {
		    FilterValueInterface fv = (FilterValueInterface) value;
		    data.append("    selectedFilterValues[").append(i).append("] = \"")
			    .append(BaseUtil.escapeSpecialCharacters(fv.getFormattedValue())).append("\"; \n");		
		}
		else
		    data.append("    selectedFilterValues[").append(i).append("] = \"")
		     .append(BaseUtil.escapeSpecialCharacters(value.toString())).append("\"; \n");
	    }
	    data.append("parent.").append(getId()).append(".setSelectedOLAPFilterValue(selectedFilterValues); \n");
	}
    }
    
    /**
     * Clears the client tree and checks each selected value again. Tree nodes are checked
     * directly. Filter values are first turned into a node through the tree model, which must be
     * an OLAPMemberTreePathFactoryInterface. Any exception on that path, such as a cast failure or
     * an empty path, is swallowed and that value stays unchecked.
     */
    private void recheckTree(StringBuffer data) {
	data.append("   parent.").append(valuesTree.getId()).append(".reset();\n");
	data.append("  var sas_TreeView_tree = parent.").append(valuesTree.getId()).append(";\n");
	    if (selectedValues != null) {
		// Recheck the selected nodes
		data.append("sas_TreeView_Node = parent.sas_TreeView_Node;\n");
		TreeViewFull tvf = new TreeViewFull(valuesTree);
		for (int i = 0; i < selectedValues.size(); i++) {
	    	Object checkNextNode = selectedValues.get(i);
	    	// Recheck the node for the current selection
	    	if (checkNextNode instanceof TreeNode) 
		    recheckNode(data,tvf,(TreeNode)checkNextNode);
		else if (checkNextNode instanceof FilterValueInterface) {
		    try {
			OLAPMemberTreePathFactoryInterface factory = (OLAPMemberTreePathFactoryInterface)valuesTree.getModel();
                		TreeNode checkNode = getNodeForFilterValue(factory,(FilterValueInterface) checkNextNode);
                			recheckNode(data,tvf,checkNode);
		    } catch (Exception fe) { }
            	}
	    }
	}
    }
    
    /**
     * Emits script that expands the client tree down to the node, then checks the node's checkbox.
     */
    private void recheckNode(StringBuffer data, TreeViewFull tvf, TreeNode node) {
	tvf.expandToNode(data,node);
	data.append("parent.sas_TreeView_cbCheck(sas_TreeView_node,true);\n");
    } 
    
    /**
     * The last element of the member's tree path is the member's own node; an empty path throws
     * IndexOutOfBoundsException.
     */
    private TreeNode getNodeForFilterValue(OLAPMemberTreePathFactoryInterface factory, FilterValueInterface numericMemberId) throws FilterException {
	List treePathNodeList = factory.getTreePathNodeList(numericMemberId);
	return (TreeNode) treePathNodeList.get(treePathNodeList.size() - 1);
    }
    
    /**
     * Rebuilds the combination list on the client and reselects the current cursor row. After a
     * delete the cursor is sent as -1, so no row stays selected.
     */
    protected StringBuffer getRemoteCombinations(StringBuffer data) {
	 String id = "   parent." + getId();		
	 data.append("   var combinationObject = new Array();\n");
	 StringBuffer combinationNodes = getCombinationNodes(); 
	 if (combinationNodes != null) {
	     data.append(combinationNodes.toString());	 	    
	 }
	 if (getPendingAction() == "deleteAction")
	     currentCursor = -1;
	 data.append(id).append(".combinationRepopulate(combinationObject,").append(currentCursor).append(");\n");
	 return data;
     }
    
    /**
     * Convenience form for the iframe script, which reaches the page object through "parent.".
     */
    protected StringBuffer getRemotePersistentFilters(StringBuffer buffer) {
    	String id = "   parent." + getId();		
    	return getRemotePersistentFilters(buffer, id);
    }

    /**
     * Fills mapFiltersObject from the persistent filter model and hands it to the client. Array
     * indexes follow model positions, so the placeholder item at 0 keeps index 0. Both
     * DataItemNode and Item entries are written as text and value, with only the text escaped.
     */
    protected StringBuffer getRemotePersistentFilters(StringBuffer buffer, String id) {
    	buffer.append("   var mapFiltersObject = new Array();\n");
    	DefaultListModel model = getPersistentFilterModel();
    	for (int i = 0; i < model.size(); i++) {
    	    
    	    if (model.get(i) instanceof DataItemNode) {
    		DataItemNode conditionChoice = (DataItemNode) model.get(i);	    
    		String text = BaseUtil.escapeSpecialCharacters(conditionChoice.getText());	    
    		buffer.append("   mapFiltersObject[").append(i).append("] = {").append("text: '");	   
   		
    		buffer.append(text).append("', value: '")
    		    .append(conditionChoice.getValue()).append("'};\n");
    	    } else if (model.get(i) instanceof Item) {
    		Item conditionChoice = (Item) model.get(i);
    		String text = BaseUtil.escapeSpecialCharacters(conditionChoice.getText());

    		buffer.append("   mapFiltersObject[").append(i).append("] = {").append("text: '");	   
   		
    		buffer.append(text).append("', value: '")
    		    .append(conditionChoice.getValue()).append("'};\n");
    	    }
    	}
    	buffer.append(id).append(".persistentFiltersRepopulate(mapFiltersObject);\n");
    	return buffer;
    }    

    /**
     * Builds the import choices only for persistent-filter providers. A placeholder with an empty
     * value comes first, then one node per filter whose name and value are the identity ID of the
     * filter object. For any other model type the list is empty.
     */
    protected javax.swing.DefaultListModel getPersistentFilterModel() {
	javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();
	AdvancedFilterModelInterface filterModel = getFilterModel();
	if (filterModel instanceof PersistentFilterProviderModelInterface) {
	    String selectionChoice = RB.getStringResource(RB_KEY,"selectImportFilter.txt", getLocale());
	    model.addElement(new Item("<" + selectionChoice + ">","" ));
	    List filterList = ((PersistentFilterProviderModelInterface)filterModel).getPersistentFilterList();
	    for(int i = 0; i < filterList.size(); ++i) {
		PersistentFilterInterface filter = (PersistentFilterInterface)filterList.get(i);
		DataItemNode filterChoice = new DataItemNode();
		filterChoice.setName(getID(filter.getFilterObject()));
		filterChoice.setValue(getID(filter.getFilterObject()));
		filterChoice.setText(filter.getLabel());
		filterChoice.setDescription(filter.getDescription());
		model.addElement(filterChoice);
	    }
	}
	return model;
    }
    
    /**
     * Returns the selector model directly when it is an AdvancedFilterModelInterface. For a
     * filterable list model it returns the model of the filterable item whose data source has, as
     * its first filter item, the panel's selected item (or the selection's item). Null when
     * nothing matches.
     */
    private AdvancedFilterModelInterface getFilterModel() {
	AdvancedFilterModelInterface filterModel = null;
	Object model = getSelectorModel();
	if (model instanceof AdvancedFilterModelInterface)
	    filterModel= (AdvancedFilterModelInterface)model;
	else if (model instanceof FilterableListModelInterface) { 
	    FilterItemInterface filterItem = selectedItem != null ? selectedItem
		    : getSelectionModel().getFilterItem();
	    if (filterItem != null) {
		FilterableListModelInterface listModel = (FilterableListModelInterface) model;
		List dataSources = listModel.getFilterableItems();
		for (int i = 0; i < dataSources.size(); ++i) {
		    FilterableItemInterface setChoice = (FilterableItemInterface)dataSources.get(i);
		    AdvancedFilterModelInterface nextFilterModel = setChoice.getFilterModel();
		    if (filterItem.equals(((FilterItemListInterface) (nextFilterModel.getDataSource())).getFilterItemList().get(0)))
			{
			filterModel = nextFilterModel;
			break;
			}
		}
	    }
	}
	return filterModel;
    }    
    
    /**
     * Sends the current expression text, escaped, to the client's expression field.
     */
    protected StringBuffer getRemoteExpressionField(StringBuffer data) {
	String id = "   parent." + getId();
	String expressionText = getExpressionText();
	String newExpressionText = BaseUtil.escapeSpecialCharacters(expressionText);
	data.append(id).append(".updateExpression(\"").append(newExpressionText).append("\");\n");
	return data;
    }
    
    /**
     * After an add, update, delete or group action the model cursor is reset to -1. Relational
     * models then take the filter item from the model's resulting selection. For other actions the
     * item passed in is returned unchanged.
     */
    private FilterItemInterface processCombinationActions(AdvancedFilterModelInterface filterModel, FilterItemInterface filterItem) {
	String pendingAction = getPendingAction();
	if(pendingAction == "addAction" ||
	    pendingAction == "updateAction" ||
	    pendingAction == "deleteAction" ||
	    pendingAction == "groupAction") {
	     
	     // Reset the cursor after a combination change.
	     filterModel.setSelectionCursor(-1);
	     if(!OLAPModel) {
		 FilterLogicEditableTestNodeInterface sel = getChangableSelectionModel(filterModel.getSelection());
		 filterItem = sel.getFilterItem();
	     }
	 }
	return filterItem;
    }

    /**
     * Write the run-time data representing the selectors data model
     * fetch.
     *
     * @param writer Must be valid PrintWriter in order to write to HttpSession.
     */
    public void writeRemoteScriptCommands(PrintWriter writer) throws IOException {
	// Writes the iframe response for the last action. A server error becomes an alert, clears the
	// error and pending action, and stops there. Otherwise it marks a command in progress, works
	// out the filter item, then appends qualifiers, conditions, expression, combinations and
	// values in that order and ends with resetAction and dialog initialization. A last script
	// restores the cursor and clears commandInProgress. The flags used here come from
	// contentsChanged, and the pending action is cleared on every path.
	AdvancedFilterModelInterface filterModel = null;
	FilterItemInterface filterItem = null;
	// Wrap all server calls in one large try/catch block
	// since most of the handling is the same.
	try {
	    StringBuffer data = null;
	    String id = "   parent." + getId();
	    writer.println("<script>");
	    // The opening script is written in both cases so the page cursor and in-progress flag
	    // always change before the main data.
	    if (serverError != null) {
		writer.println("alert(\"" + serverError + "\");");
		writer.println("parent.document.body.style.cursor = 'auto';");
	    } else {
		writer.println(id + ".commandInProgress = true;");
		writer.println("parent.document.body.style.cursor = 'wait';");
	    }
	    writer.println("</script>");
	    if (serverError != null) {
		// clear the transient flags and then finish the script
		setPendingAction(null);
		serverError = null;
		return;
	    }
	    writer.println("<script>");
	    data = new StringBuffer();

	    if (getSelectorModel() instanceof AdvancedFilterModelInterface)
		    filterModel = ((AdvancedFilterModelInterface) getSelectorModel());
	    if (filterModel != null) {
		FilterLogicEditableTestNodeInterface sel = getChangableSelectionModel(filterModel.getSelection());
		filterItem = sel.getFilterItem();
		
	    }
	
	    // In OLAP mode, a missing selection item falls back to the model's item list; the loop
	    // keeps the last one, so [A,B,C] yields C.
	    if (OLAPModel) {
	    	if (filterItem == null && filterModel != null) {
	            FilterItemListInterface itemList = getFilterItemList();
	            List items = itemList.getFilterItemList();
	            for (int i = 0; i < items.size(); i++) {
	        	filterItem = (FilterItemInterface) items.get(i);
	            }
	    	}
	    	// For restricted OLAP after a plain item change, the selection whose item is the same
	    	// object becomes current; if none is found, the cursor is put back where it was.
	    	if (this.isRestrictOlap() == true && this.filterItemChanged == true && this.doFilterImport == false) {
	    	    int selCursor = filterModel.getSelectionCursor();  
	    	    int selCount = filterModel.getSelectionCount();  
	    	    FilterLogicTestNodeInterface modelSelection = null;
	    	    for (int i = 0; i < selCount; i++) {
	    			filterModel.setSelectionCursor(i);
	    			FilterLogicTestNodeInterface sel = filterModel.getSelection();
	    			if (filterItem == sel.getFilterItem()) {
	    	    		modelSelection = sel;
	    	    		break;
	    			}
	    			modelSelection = null;
	    	    }
	    	    if (modelSelection != null) {
	    			this.setSelectionModel(modelSelection);
	    	    } else if (filterModel.getSelectionCursor() != selCursor) {
	   				filterModel.setSelectionCursor(selCursor);
	    	    }
	    	}
	    	// With no model, or after an OK, cancel, clear or clear-all action, only the
	    	// show-filter list is refreshed and the method returns without writing conditions or
	    	// values.
	    	if (filterModel == null || this.updateShowField == true) {
	    		data.append(id).append(".resetAction();\n");
	    		getRemoteFilterItems(data, filterItem);
	    		data.append("parent.document.body.style.cursor = 'auto';");
	    		data.append("</script>\n");
	    		writer.println(data.toString());
	    		setPendingAction(null);
	    		return;
	    	} 
	    	else {
	    		if(filterModel.getSelectionCount() > 0 && this.filterItemChanged == true)
	    			data.append(id).append(".combinationActiveState(true);");
	    		else if (this.filterItemChanged == true)
	    			data.append(id).append(".combinationActiveState(false);");
	    	}
	    	getRemoteQualifiers(data,filterItem);	    	
	    }
	    	
	    // get the number of values for the next condition
	    int numOfValues = -1;
	    if (selectedCondition != null)
		numOfValues = selectedCondition.getConditionArgumentCount();

	    // The where checkbox is cleared after an add or update, and after a combination edit whose
	    // condition count is unknown (-1).
	    if (combinationAddUpdate) {
		data.append(id).append(".resetCheckbox(false);\n");
	    } else if (combinationEdit && numOfValues == -1) {
		data.append(id).append(".resetCheckbox(false);\n");
	    }

	    filterItem = processCombinationActions(filterModel, filterItem);

	    if (doFilterImport || combinationEdit) {
		// The where list is sent again only for relational models and only when mapFilterItem
		// returns true; the loop starts at 1 to skip the placeholder, so filtersList indexes start
		// at 0.
		if (!OLAPModel && objectMap.mapFilterItem(filterItem)) {
		    ComboBoxModel whereList = getWhereList();
		    data.append("   var filtersList = new Array();\n");
		    int len = whereList.getSize();
		    // Start at one, ommit first commment
		    for (int i = 1; i < len; i++) {
			Item filterToAdd = (Item)whereList.getElementAt(i);
			data.append("   filtersList[").append(i - 1).append("] = {").append("text: '")
			.append(filterToAdd.getText()).append("', value: '")
			        .append(filterToAdd.getValue()).append("'};\n");		    	
		    }
		    data.append(id).append(".setFilterItemsList(filtersList, true);\n");
		}
		if( doOpenCombinations == true){
			data.append(id).append(".combinationActiveState(true);");			
		}
	    }
	    
	    if (!OLAPModel)
		getRemoteFilterItems(data, filterItem);
	    getRemotePersistentFilters(data);
	    getRemoteConditions(data, filterItem);
	    getRemoteExpressionField(data);
	    getRemoteCombinations(data);
	    
	    if (!OLAPModel && filterItem != null) {
	        long selectedItemType = filterItem.getItemType(); 
		// Type code 4 is DATE, 6 is DATE_TIME and 5 is TIME; any other item type, and relational
		// with no item, gets 'NONE'.
		if (selectedItemType == 4L) {
		    data.append(id).append(".calendarType = 'DATE';");
		}
		else if (selectedItemType == 6L) {
		    data.append(id).append(".calendarType = 'DATE_TIME';");
		}
		else if (selectedItemType == 5L) {
		    data.append(id).append(".calendarType = 'TIME';");
		}
		else data.append(id).append(".calendarType = 'NONE';");
	    }
	    else if (!OLAPModel)	    
		data.append(id).append(".calendarType = 'NONE';");
	   
	    // get the attribute for this filter - note, this attribute can also change due to attribute
	    // selection.
	    if (OLAPModel && filterItemChanged && filterableListModel != null && filterModel != null)
	    {	   
		 // The show label comes from the filterable item whose filter model is the same object as
		 // the current one.
		 Iterator iterator = filterableListModel.getFilterableItems().iterator();
		 for (; iterator.hasNext(); ) {   
		     FilterableItemInterface item = (FilterableItemInterface)iterator.next();
		     if (item.getFilterModel() == filterModel)
		     {
			 data.append(id).append(".setShowLabel(\"").append(item.getLabel()).append("\"); \n");	
			 break;
		     }
		 }
		
	    }
	    getRemoteValues(data, filterItem, this.selectionModel);
	    if (OLAPModel) {
	        // handleQualifiersSelector writes to the writer directly, so its output comes before
	        // the data buffer printed below.
	        if (filterItem != null)
	            handleQualifiersSelector(writer, filterModel);
		else data.append(id).append(".clearTree(); \n");
	    }	    
	    data.append(id).append(".resetAction();\n");

            // Close the OLAP filter if the filter item changed.
            if (this.filterItemChanged && OLAPModel) {
            	data.append(id).append(".filterClose();\n");
            }	    
    	    // Now ready for the dialog.	    
    	    data.append("   parent.sas_init_dialog(); \n");

	    // write out the data that was created.
	    Logger.
		    debug("_DEBUG_:RemoteScript Commands:\n" + data.toString(),
			    getClass());
	    writer.println(data.toString());
	    // After an edit the model cursor goes back to -1 once the script has been written;
	    // compared by reference with the literal.
	    if (getPendingAction() == "editAction")
		filterModel.setSelectionCursor(-1);

	    setPendingAction(null);
	    writer.println("</script>");
	    writer.println("<script>");
	    // Codes for set normal cursor
	    writer.println("parent.document.body.style.cursor = 'auto';");
	    writer.println(new StringBuffer().append(id).append(".commandInProgress = false;\n").toString());
	    writer.println("</script>");
	} catch (Exception e) {
	    // An exception leaves the output where it stopped, but the pending action is still cleared
	    // so the next request starts clean.
	    setPendingAction(null);	//processed
	    e.printStackTrace();
	}
    }
    
    /**
     * Hands the request to the qualifier selector when METHOD_PARAMETER asks for it:
     * "qsForCommand" loads the model's qualifier editor and writes the list commands,
     * "qsTreeCommand" writes the tree commands. Missing or empty parameters, relational mode and
     * any exception all produce no output.
     */
    private void handleQualifiersSelector(PrintWriter writer,
	    AdvancedFilterModelInterface afmi) {
	// If the request parameter name is not set, then we shouldn't
	// attempt to process.
	HttpServletRequest request = getRequest();
	if (request != null) {
	    String parm = request.getParameter("METHOD_PARAMETER");
	    if (OLAPModel && parm != null && parm.length() > 0) {
		try {

		    if (parm.equals("qsForCommand")) {
			QualifiersEditorInterface editor = afmi.getFilterQualifierEditor();
			qualifier.setSelectorModel((QualifiersSelectorInterface)editor);
			qualifier.writeListRemoteScriptCommands(writer);
		    } else if (parm.equals("qsTreeCommand")) {
			qualifier.writeTreeRemoteScriptCommands(writer, getRequest());
		    }
		    
		} catch (Exception e) {
		    // errors from the qualifiers selector are ignored
		}
	    }
	}
    }

    /**
     * Shows the controls of the current mode and hides those of the other, then builds the
     * template dictionary of display styles. Each value is "display:none;" or "" and is
     * substituted into the template. Relational shows the filter and where areas and hides show
     * and import. OLAP shows the show area, hides filter and import, and disables the where
     * choice. Combination areas are shown only when the model already has selections.
     */
    protected void resolveRelationalOLAP() {
	HashMap attributeMap = new HashMap();
	if (!OLAPModel) {
	    showDialog = (com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView) getComponent("AFS_SHOW_DIALOG");
	    showDialog.setVisible(false);
	    showLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_SHOW_LABEL");
	    showLabel.setVisible(false);
	    whereCheckbox = (com.ralnoro.servlet.tbeans.form.html.CheckBox) getComponent("AFS_WHERE_CHECKBOX");
	    whereCheckbox.setVisible(false);
	    filterEditButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_EDIT_BUTTON");
	    filterEditButton.setVisible(false);
	    filterClearButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_CLEAR_BUTTON");
	    filterClearButton.setVisible(false);
	    filterClearAllButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_CLEARALL_BUTTON");	    	    
	    filterClearAllButton.setVisible(false);
	    filterCloseButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_FILTER_CLOSE_BUTTON");
	    filterCloseButton.setVisible(false);
	    filterLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_FILTER_LABEL");
	    filterLabel.setVisible(false);
	    olapOKButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPOK_BUTTON");
	    olapOKButton.setVisible(false);
	    olapCancelButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPCANCEL_BUTTON");
	    olapCancelButton.setVisible(false);
	    olapValueTextLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_TEXT_LABEL");
	    olapValueMinLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_MINIMUM_LABEL"); 
	    olapValueMaxLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_OLAPVALUE_MAXIMUM_LABEL");
	    olapValueTextLabel.setVisible(false);
	    olapValueMinLabel.setVisible(false);
	    olapValueMaxLabel.setVisible(false);
	    olapValueMax = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_MAXIMUM");
	    olapValueMin = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_MINIMUM");
	    olapValueText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_OLAPVALUE_TEXT");
	    olapValueMax.setVisible(false);
	    olapValueMin.setVisible(false);
	    olapValueText.setVisible(false);
	    olapValueTextButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPVALUE_TEXT_BUTTON");
	    olapValueMaxButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPVALUE_MAXIMUM_BUTTON");
	    olapValueMinButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_OLAPVALUE_MINIMUM_BUTTON");	    	    
	    olapValueTextButton.setVisible(false);
	    olapValueMaxButton.setVisible(false);
	    olapValueMinButton.setVisible(false);
	    
	    attributeMap.put("AFS_DISPLAY_SHOW_AREA", "display:none;");	    
	    attributeMap.put("AFS_DISPLAY_FILTER_AREA", "");
	    attributeMap.put("AFS_DISPLAY_WHERE_AREA", "");
	    attributeMap.put("AFS_DISPLAY_IMPORT_ROW", "display:none;");
	    }
	else {
	    whereLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_WHERE_LABEL");
	    whereLabel.setVisible(false);
	    valueChoice = (BaseChoiceBox) getComponent("AFS_VALUE_CHOICE");
	    valueChoice.setVisible(false);
	    minChoice = (BaseChoiceBox) getComponent("AFS_MINIMUM");
	    minChoice.setVisible(false);
	    maxChoice = (BaseChoiceBox) getComponent("AFS_MAXIMUM");
	    maxChoice.setVisible(false);
	    minText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_MINIMUM_TEXT");
	    minText.setVisible(false);
	    maxText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_MAXIMUM_TEXT");
	    maxText.setVisible(false);
	    calendar.setVisible(false);
	    combinationNotButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_NOT_BUTTON");
	    combinationGroupButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_GROUP_BUTTON");
	    combinationSplitButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_SPLIT_BUTTON");
	    if (combinationNotButton != null)
		combinationNotButton.setVisible(false);
	    if (combinationGroupButton != null)
		combinationGroupButton.setVisible(false);
	    if (combinationSplitButton != null)
		combinationSplitButton.setVisible(false);
	    
	    editValueListButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUELIST_EDIT_BUTTON");
	    editValueChoiceButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUECHOICE_EDIT_BUTTON");
	    editValueTextButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUETEXT_EDIT_BUTTON");
	    editValueMinButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUEMIN_EDIT_BUTTON");
	    editValueMaxButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUEMAX_EDIT_BUTTON");

	    editValueListButton.setVisible(false);
	    editValueChoiceButton.setVisible(false);
	    editValueTextButton.setVisible(false);
	    editValueMinButton.setVisible(false);
	    editValueMaxButton.setVisible(false);
	    
	    where = (com.ralnoro.servlet.tbeans.form.html.ChoiceBox) getComponent("AFS_WHERE");
	    where.setEnabled(false);
	    containValue = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_CONTAIN_FIELD");
	    containValue.setVisible(false);
	    containFieldLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_CONTAIN_FIELD_LABEL");
	    containFieldLabel.setVisible(false);
	    
	    editValueTextButton = (com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_VALUETEXT_EDIT_BUTTON");
	    editValueTextButton.setVisible(false);
	    
	    groupingWarningLabel = (com.ralnoro.servlet.tbeans.html.Label) getComponent("AFS_GROUPING_WARNING_LABEL");
	    groupingWarningLabel.setVisible(false);
	    
	    valueText = (com.ralnoro.servlet.tbeans.form.html.TextEntry) getComponent("AFS_VALUE_TEXT");
	    valueText.setVisible(true);
	    
 	    attributeMap.put("AFS_DISPLAY_SHOW_AREA", "");	    
	    attributeMap.put("AFS_DISPLAY_FILTER_AREA", "display:none;");
	    // In this branch OLAPModel is true, so the where area is always shown.
	    attributeMap.put("AFS_DISPLAY_WHERE_AREA", this.OLAPModel ? "" : "display:none;");
	    attributeMap.put("AFS_DISPLAY_IMPORT_ROW", "display:none;");
	}
	
	AdvancedFilterModelInterface filterModel = null;
	Object model = getSelectorModel();
	if (model instanceof AdvancedFilterModelInterface)
	    filterModel= (AdvancedFilterModelInterface)model;
    	    
	if (filterModel != null) { // sanity check
	    com.ralnoro.servlet.tbeans.html.Button button = 
		(com.ralnoro.servlet.tbeans.html.Button) getComponent("AFS_COMBINATION_BUTTON");
	    	    
	    // Existing selections show the combination list and its add/update areas and disable the
	    // combination button; with none they are hidden and the button is enabled.
	    if (filterModel.getSelectionCount() > 0) {
		attributeMap.put("AFS_COMBINATION_DISPLAY_AREA", "");	    
		attributeMap.put("AFS_COMBINATION_ADD_BUTTON_AREA", "");
		attributeMap.put("AFS_COMBINATION_UPDATE_BUTTON_AREA", "");
		button.setEnabled(false);
	    }
	    else {
		attributeMap.put("AFS_COMBINATION_DISPLAY_AREA", "display:none;");	    
		attributeMap.put("AFS_COMBINATION_ADD_BUTTON_AREA", "display:none;");
		attributeMap.put("AFS_COMBINATION_UPDATE_BUTTON_AREA", "display:none;");
		button.setEnabled(true);
	    }   
	}
	else {
	    attributeMap.put("AFS_COMBINATION_DISPLAY_AREA", "display:none;");	    
	    attributeMap.put("AFS_COMBINATION_ADD_BUTTON_AREA", "display:none;");
	    attributeMap.put("AFS_COMBINATION_UPDATE_BUTTON_AREA", "display:none;");	    
	}
	this.setTemplateDictionary(attributeMap);
    }

    /**
     * Empty string when there is no action provider, giving unprefixed parameter names.
     */
    private String getActionProviderParameterPrefix() {
	String actionProviderPrefix = "";
	if (getActionProvider() != null) {
	    actionProviderPrefix = getActionProvider().getParameterPrefix();
	}
	return actionProviderPrefix;
    }

    /**
     * A single-root placeholder tree; getRemoteValues replaces the model when real values are
     * written.
     */
    private DefaultTreeModel getTreeModel() {
	// Placeholder model; replaced when the OLAP values are written.
	com.ralnoro.servlet.tbeans.models.TreeNode root =
	    new com.ralnoro.servlet.tbeans.models.TreeNode("tempRoot", "State", "STATE");
	DefaultTreeModel treeModel = new DefaultTreeModel(root);
	return treeModel;
    }
    
    /**
     * One node per filterable item, keyed by the identity ID of the first filter item in its
     * model's data source, so every data source needs at least one item. The description is the
     * bracketed "filter" text when the model has selections and the bracketed "none" text
     * otherwise.
     */
    protected DefaultListModel getShowFilterModel() {
	DefaultListModel model = new DefaultListModel();
	FilterableListModelInterface filterList = getFilterableListModel();
	if (filterList != null) {
	    List filters = filterList.getFilterableItems();
	    for (int i = 0; i < filters.size(); i++) {
		FilterableItemInterface item = (FilterableItemInterface) filters.get(i);
		DataItemNode filterChoice = new DataItemNode();
		AdvancedFilterModelInterface filterModel = item.getFilterModel();
		List filterItems = filterModel.getDataSource().getFilterItemList();
		filterChoice.setName(getID((FilterItemInterface)filterItems.get(0)));
		filterChoice.setValue(getID((FilterItemInterface)filterItems.get(0)));
		filterChoice.setText(item.getLabel());
		if (filterModel.getSelectionCount() > 0) {
		    java.util.List logicTest = filterModel.getFilterLogicList().getFilterList();
		    FilterLogicTestNodeInterface test = (FilterLogicTestNodeInterface)(logicTest.get(0));
		    String filterText = 	RB.getStringResource(RB_KEY,"filter.txt", getLocale());	
		    filterChoice.setDescription("[" + filterText + "]");
		}
		else 
		{
		    String filterText =  RB.getStringResource(RB_KEY,"none.txt", getLocale());	
		    filterChoice.setDescription("[" + filterText + "]");
		}
		model.addElement(filterChoice);
	    }
	}
	return model;
	}
    
      /**
       * Turns the show-filter model into showFiltersObject entries holding value, text,
       * description as action, and both style names.
       */
      private StringBuffer getShowFilterNodes() {
	    StringBuffer str = new StringBuffer();
	    
	    DefaultListModel model = getShowFilterModel();
	    for (int i = 0; i < model.size(); i++) {		
		if (model.get(i) instanceof DataItemNode) {
		    DataItemNode node = (DataItemNode)model.get(i);
		    str.append(" showFiltersObject[").append(i).append("] = {value:\"").append(node.getValue()).
		    append("\" , item:\"").append(node.getText()).
		    append("\",action:\"").append(node.getDescription())
		    .append("\",nodeTextStyle:\"").append(node.getNodeTextStyle())
		    .append("\",nodeDescriptionStyle:\"").append(node.getNodeDescriptionStyle())
		    .append("\"};\n");
		}
	    }
	    return str;
	}
    
    /**
     * Same entry layout as the show-filter nodes, with text, description and value escaped first.
     */
    private StringBuffer getCombinationNodes() {
	    StringBuffer str = new StringBuffer();
	    DefaultListModel model = getCombinationListModel();
	    for (int i = 0; i < model.size(); i++) {		
		if (model.get(i) instanceof DataItemNode) {
		    DataItemNode node = (DataItemNode)model.get(i);

		    String itemText = BaseUtil.escapeSpecialCharacters(node.getText());
		    String itemDescription = BaseUtil.escapeSpecialCharacters(node.getDescription());
		    String itemValue = BaseUtil.escapeSpecialCharacters(node.getValue());
		    
		    str.append(" combinationObject[").append(i).append("] = {value:\"").append(itemValue).
		    append("\" , item:\"").append(itemText).
		    append("\",action:\"").append(itemDescription).
		    append("\",nodeTextStyle:\"").append(node.getNodeTextStyle()).
		    append("\",nodeDescriptionStyle:\"").append(node.getNodeDescriptionStyle()).
		    append("\"};\n");
		}
	    }
	    return str;
	}
    
    /**
     * Lists each expression-info row of the model's selection tree, with text from "VirText",
     * description from "Cond" and the row index as value, so the third row has value "2". Empty
     * when the model or its tree is missing.
     */
    private javax.swing.DefaultListModel getCombinationListModel() {
	javax.swing.DefaultListModel model = new javax.swing.DefaultListModel();
	AdvancedFilterModelInterface filterModel = null;
	Object filterSelectorModel = getSelectorModel();
	if (filterSelectorModel instanceof AdvancedFilterModelInterface)
	    filterModel= (AdvancedFilterModelInterface)filterSelectorModel;
	if (filterModel != null) { // sanity check
	    SimpleFilterLogicTreeInterface filterTree = filterModel.getSelectionTree();
	    if (filterTree != null) {
		List list = com.ralnoro.dataselectors.filters.Util.getExpressionInfo(filterTree,0,getLocale(),true);
		if (list != null) {
		    int listSize = list.size();
		    // add choice
		    int index = 0;
		    for (Iterator itr = list.iterator(); itr.hasNext(); index++) {
			Map map = (Map)itr.next();	
			String itemName = (String)map.get("VirText");	
			String itemDescription = (String)map.get("Cond");	
			DataItemNode item = new DataItemNode();
			item.setText(itemName);
			item.setDescription(itemDescription);
			item.setValue("" + index);
			model.addElement(item); 
		    }
		}   
	    }
	}
	
	return model;
    }
    /**
     * Formats the whole selection tree for display. The selector model is expected to be an
     * AdvancedFilterModelInterface here, as filterModel is used without a null check; a null
     * result becomes "".
     */
    protected String getExpressionText() {
	// returns the rendering of the current selection tree.
	String expressionText = "";
	AdvancedFilterModelInterface filterModel = null;
	Object model = getSelectorModel();
	if (model instanceof AdvancedFilterModelInterface)
	    filterModel= (AdvancedFilterModelInterface)model;
	expressionText = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(filterModel.getSelectionTree(),getLocale(), 0, -1,-1);

	if (expressionText == null) 
	    expressionText = "";
	return expressionText;
    }
    
    /**
     * Identity IDs in hex: an identity hash of 255 gives "ff". Null gives null; equal but distinct
     * objects get different IDs.
     */
    private static String getID(Object obj) {
	String idStr = null;
	if (obj != null)
	    idStr = Integer.toHexString(System.identityHashCode(obj));
	return idStr;
    }
    
    /**
     * Null gives a new empty node, an editable node is returned as it is, and any other node is
     * wrapped in a DefaultFilterLogicTestNode.
     */
    private FilterLogicEditableTestNodeInterface getChangableSelectionModel(FilterLogicTestNodeInterface selection) {
	FilterLogicEditableTestNodeInterface changable = null;
	if (selection == null)
	 changable = new DefaultFilterLogicTestNode();
	else if (selection instanceof FilterLogicEditableTestNodeInterface)
	 changable = (FilterLogicEditableTestNodeInterface)selection;
	else
	    changable = new DefaultFilterLogicTestNode(selection);
	return changable;
    }

    private String getDefaultFormAction() {
    	return getRemoteScriptURL();
    }

    private FilterableListModelInterface getFilterableListModel() {
	return filterableListModel;
    }

    private void setFilterableListModel(FilterableListModelInterface filterableListModel) {
	this.filterableListModel = filterableListModel;
    }
    
    public static class TreeNodeTransform implements com.ralnoro.servlet.tbeans.html.TreeView.TreeNodeTransform {
	private Map map = new HashMap();
	
	private void setParms(TreeNodeInterface node, String nodeVal, String nodeText, String nodeURL)
	{
		node.setName(nodeVal);
		node.setText(nodeText);
		node.setURL(nodeURL);		
	}

	public void transform(TreeNodeInterface toItem, Object fromItem) {
	    if (fromItem instanceof MutableTreeNode)
	    {
		setParms(toItem,getID(fromItem),fromItem.toString(),'@'+getID(fromItem)+'@');
	    }
	    if (fromItem instanceof FilterValuesInterface)
	    {
		FilterValuesInterface filter = (FilterValuesInterface) fromItem;
		setParms(toItem,getID(filter),filter.getListLabel(),'@'+getID(filter)+'@');
	    }
	    else if (fromItem instanceof FilterValueInterface)
	    {
		FilterValueInterface filter = (FilterValueInterface) fromItem;
		setParms(toItem,getID(filter),filter.getFormattedValue(),'@'+getID(filter)+'@');		
	    }	    
	    // Any other source type is still recorded under whatever name the node already had.
	    map.put(toItem.getName(), fromItem);	    
	}

	public java.util.Map getMap() {
	    return map;
	}
	
	public void setMap(java.util.Map map) {
	    this.map = map;
	}
	
    }

    static class FilterValueToTreeNodeTransform implements TransformInterface
    {
	public Object transform(Object fromItem)
		    throws TransformException
        {
	    	Object toItem = null;
    	    if (fromItem instanceof MutableTreeNode) {           	
		    com.ralnoro.servlet.tbeans.models.TreeNode node = new com.ralnoro.servlet.tbeans.models.TreeNode(getID(fromItem),
				    fromItem.toString(),'@' + getID(fromItem) + '@');
                    toItem = node;
    	    }
    	    else if (fromItem instanceof FilterValuesInterface) {           	
		    FilterValuesInterface ul = (FilterValuesInterface) fromItem;
		    com.ralnoro.servlet.tbeans.models.TreeNode uln = new com.ralnoro.servlet.tbeans.models.TreeNode(getID(ul),
				    ul.getListLabel(),'@' + getID(ul) + '@');
		    return uln;
	    }
	    else if (fromItem instanceof FilterValueInterface) {
		FilterValueInterface uln = (FilterValueInterface) fromItem;
		com.ralnoro.servlet.tbeans.models.TreeNode node = new com.ralnoro.servlet.tbeans.models.TreeNode(getID(uln),
			    	uln.getFormattedValue(),'@' + getID(uln) + '@');
		return node;
	    }
	    
		return toItem;	    	
    	}	
    }
    
    // Passed in model (SelectorModelInterface) must always fire the corresponding event when the model is updated
    public void contentsChanged(ContentsChangedEvent event) {
	// Get the response and set any global locals
	if( event instanceof ActionProviderEvent) {
		// Turns an action provider event into the one-shot flags read by the next
		// writeRemoteScriptCommands. filterItemChanged is cleared before the response check; when
		// the response is missing, every other flag keeps its previous value.
		HttpServletResponse response = (HttpServletResponse)((ActionProviderEvent)event).getEventInfo().get("response");
		filterItemChanged = false;
		if( response == null)
			return;	
		
		conditionsChanged = false;
		serverError = (String)((ActionProviderEvent)event).getEventInfo().get("ERROR");
		// A selected condition wins over a selected item: with both keys present,
		// conditionsChanged is true and filterItemChanged stays false.
		if ((((ActionProviderEvent)event).getEventInfo().get("selectedCondition") != null)){
			conditionsChanged = true;
		}
		else if((((ActionProviderEvent)event).getEventInfo().get("selectedItem") != null))
			filterItemChanged = true;
		
		if ((((ActionProviderEvent)event).getEventInfo().get("addFilter")) != null ||
		    (((ActionProviderEvent)event).getEventInfo().get("updateFilter") != null)) 
		    this.combinationAddUpdate = true;
		else 
		    this.combinationAddUpdate = false;
		    
		if ((((ActionProviderEvent)event).getEventInfo().get("olapOKAction")) != null ||
		    (((ActionProviderEvent)event).getEventInfo().get("cancelAction")) != null ||	
		    (((ActionProviderEvent)event).getEventInfo().get("clearAction")) != null ||
		    (((ActionProviderEvent)event).getEventInfo().get("clearAllAction")) != null )
		{
		    // OK, cancel, clear and clear-all all make the next script refresh only the
		    // show-filter list.
		    this.updateShowField = true;
		}	
		else 
		    this.updateShowField = false;
		
		if ((((ActionProviderEvent)event).getEventInfo().get("olapOKAction")) != null) {
			olapOKButtonClicked = true;
		}
		else
			olapOKButtonClicked = false;
		
		if ((((ActionProviderEvent)event).getEventInfo().get("editFilter") != null))	
		    this.combinationEdit = true;
		else 
		    this.combinationEdit = false;
				
		if ((((ActionProviderEvent)event).getEventInfo().get("qualifierChecked") != null))	
		    this.qualifierChecked = true;
		else 
		   this.qualifierChecked = false;

		// Up and down actions carry the new cursor as an Integer; when both are present, down is
		// applied last and wins.
		Integer upCursor = (Integer)((ActionProviderEvent)event).getEventInfo().get("upAction");
		if (upCursor != null)
		    this.currentCursor = upCursor.intValue();

		Integer downCursor = (Integer)((ActionProviderEvent)event).getEventInfo().get("downAction");
		if (downCursor != null)
		    this.currentCursor = downCursor.intValue();

		doFilterImport = (((ActionProviderEvent)event).getEventInfo().get("importAction") != null);

		// An import counts as an item change, and reopens the combination area when comboState is
		// "active".
		if (doFilterImport == true) {
			filterItemChanged = true;
			doOpenCombinations = ("active".equals(((ActionProviderEvent)event).getEventInfo().get("comboState")));
		}
	}
    }
  
    
    public boolean isRestrictOlap(){
	return this.restrictOlap;
    }

    /**
     * Fires a change and recomputes visibility only when the value actually changes.
     */
    public void setRestrictOlap(boolean restrict){
	if (this.restrictOlap != restrict) {
	    this.restrictOlap = restrict;
	    firePropertyChange("restrictOlap", !restrict, restrict);
	    setRestrictedOLAPComponentVisibility();	    
	}
    }    
    
    /**
     * Restriction hides the where choice, its edit button, the qualifier selector and the where
     * checkbox; combination controls are visible only for relational models. Keys without a
     * registered component are skipped.
     */
    private void setRestrictedOLAPComponentVisibility() {
	boolean b = !isRestrictOlap();
	boolean notOLAPModel = !OLAPModel;
	setVisibility("AFS_WHERE_EDIT_BUTTON", b);
	setVisibility("AFS_QUALIFIER", b);
	setVisibility("AFS_WHERE", b);	 	
	setVisibility("AFS_WHERE_CHECKBOX", b);
	setVisibility("AFS_COMBINATION_LABEL", notOLAPModel);
	setVisibility("AFS_COMBINATION_FIELD", notOLAPModel);
	setVisibility("AFS_COMBINATION_ADD_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_UPDATE_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_EDIT_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_DELETE_BUTTON", notOLAPModel);	
	setVisibility("AFS_COMBINATION_AND_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_OR_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_NOT_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_GROUP_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_SPLIT_BUTTON", notOLAPModel);	
	setVisibility("AFS_COMBINATION_UP_BUTTON", notOLAPModel);
	setVisibility("AFS_COMBINATION_DOWN_BUTTON", notOLAPModel);	
    }
	
    /**
     * Fires a change and updates the import button only when the value actually changes.
     */
    public void setAllowImport(boolean allowImport) {
	if (this.allowImport != allowImport) {
	    this.allowImport = allowImport;
	    firePropertyChange("allowImport", !allowImport, allowImport);	  
	    setFilterImportComponentVisibility();
	}
    }
    
    // Enables the import button according to allowImport; logs when the
    // model does not support filter import.
    private void setFilterImportComponentVisibility() {
	boolean visible = this.allowImport;
	// getFilterModel can return null, which also leads to the debug message.
	if ( false == (visible && this.getFilterModel() instanceof PersistentFilterProviderModelInterface )) {
	    Logger.debug("_DEBUG_:Hiding filter import components.",getClass());
	}
	Button button = (Button) getComponent("AFS_IMPORT_BUTTON");
	button.setEnabled(visible);
    }
    
    /**
     * A key with no registered component is ignored.
     */
    public void setVisibility(String key, boolean b) {
	TransformationInterface component = getComponent(key);
	if (component != null) 
	    component.setVisible(b);
    }
    
    /**
     * Pending actions are compared with == elsewhere, so callers must set the same literal
     * strings, such as "editAction".
     */
    public String getPendingAction() {
	return pendingAction;
    }

    public void setPendingAction(String action) {
	pendingAction = action;
    }    
    
    /**
     * One-shot flags set by contentsChanged for the current request and read while the remote
     * script is written.
     */
    private transient boolean qualifierChecked = false;
    private transient boolean combinationAddUpdate = false; 
    private transient boolean combinationEdit = false; 
    private transient boolean updateShowField = false; 
    private transient boolean filterItemChanged = false; 
    private transient boolean conditionsChanged = false; 
    private transient boolean olapOKButtonClicked = false; 
    private transient boolean doFilterImport = false;
    
    /**
     * Restricted OLAP hides where and qualifier editing, and writeRemoteScriptCommands also uses
     * it to switch the selection to the changed item.
     */
    protected boolean restrictOlap = false;
    /**
     * When false the import button is disabled.
     */
    protected boolean allowImport = true;
    protected String  pendingAction = null;
    
    /**
     * Set only when an import event arrives; otherwise it keeps its last value.
     */
    private boolean doOpenCombinations;
 
    // Components that compose the page
    protected com.ralnoro.servlet.tbeans.html.Label filterNameLabel;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry filterName;
    protected com.ralnoro.servlet.tbeans.html.Label descriptionLabel;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry description;    
    protected com.ralnoro.servlet.tbeans.html.Label importLabel;
    protected com.ralnoro.servlet.tbeans.form.html.ChoiceBox importField;    
    protected com.ralnoro.servlet.tbeans.html.Button importButton;
    
    protected com.ralnoro.servlet.tbeans.html.Label whereLabel;
    protected com.ralnoro.servlet.tbeans.form.html.ChoiceBox  where;
    protected com.ralnoro.servlet.tbeans.form.html.ChoiceBox condition;
    protected com.ralnoro.servlet.tbeans.html.Label conditionLabel;
    protected com.ralnoro.servlet.tbeans.html.Label valueLabel;
    protected com.ralnoro.servlet.tbeans.html.Label valueChoiceLabel;
    protected com.ralnoro.servlet.tbeans.html.Label valueTextLabel;
    protected com.ralnoro.servlet.tbeans.html.Label olapValueTextLabel;
    protected com.ralnoro.servlet.tbeans.html.Label olapValueMinLabel;
    protected com.ralnoro.servlet.tbeans.html.Label olapValueMaxLabel;    
    protected com.ralnoro.servlet.tbeans.html.Label containFieldLabel;
    protected com.ralnoro.servlet.tbeans.html.Label calendarLabel;
    protected com.ralnoro.servlet.tbeans.html.Label valueTreeLabel;
    protected com.ralnoro.servlet.tbeans.form.html.ListBox value;
    protected BaseChoiceBox valueChoice;    
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry valueText;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry containValue;    
    protected BaseChoiceBox minChoice;
    protected BaseChoiceBox maxChoice;    
    protected com.ralnoro.servlet.tbeans.html.Label minLabel;
    protected com.ralnoro.servlet.tbeans.html.Label maxLabel;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry minText;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry maxText;
    protected com.ralnoro.servlet.tbeans.html.Label minTextLabel;
    protected com.ralnoro.servlet.tbeans.html.Label maxTextLabel;
    protected com.ralnoro.servlet.tbeans.html.Button editWhereButton;
    protected com.ralnoro.servlet.tbeans.html.Button editValueListButton;    
    protected com.ralnoro.servlet.tbeans.html.Button editValueChoiceButton;
    protected com.ralnoro.servlet.tbeans.html.Button editValueTextButton; 
    protected com.ralnoro.servlet.tbeans.html.Button editValueMinButton; 
    protected com.ralnoro.servlet.tbeans.html.Button editValueMaxButton; 
    protected com.ralnoro.servlet.tbeans.html.Button editValueTreeButton;
    protected com.ralnoro.servlet.tbeans.html.Label expressionField;
    protected com.ralnoro.servlet.tbeans.html.Label showLabel;
    protected com.ralnoro.servlet.tbeans.html.Label showDescriptionLabel;

    
    protected com.ralnoro.servlet.tbeans.html.Label filterLabel;
    protected com.ralnoro.servlet.tbeans.html.Button filterCloseButton;
    protected com.ralnoro.servlet.tbeans.html.Button filterEditButton;
    protected com.ralnoro.servlet.tbeans.html.Button filterClearButton;
    protected com.ralnoro.servlet.tbeans.html.Button filterClearAllButton;
    protected com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView showDialog;    
    protected com.ralnoro.servlet.tbeans.html.Label showField;    
    protected com.ralnoro.servlet.tbeans.form.html.CheckBox whereCheckbox;
    protected com.ralnoro.servlet.tbeans.html.TreeView valuesTree;
    protected AdvancedFilterSelectorPanel.TreeNodeTransform valuesTransform;
    
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry olapValueMax;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry olapValueMin;
    protected com.ralnoro.servlet.tbeans.form.html.TextEntry olapValueText;
    
    protected com.ralnoro.servlet.tbeans.html.Button olapValueTextButton;    
    protected com.ralnoro.servlet.tbeans.html.Button olapValueMaxButton;
    protected com.ralnoro.servlet.tbeans.html.Button olapValueMinButton;
    protected com.ralnoro.servlet.tbeans.html.Button olapOKButton;
    protected com.ralnoro.servlet.tbeans.html.Button olapCancelButton;

    protected com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector qualifier;
    protected com.ralnoro.servlet.tbeans.html.Button combinationAddButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationUpdateButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationEditButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationDeleteButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationAndButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationOrButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationNotButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationGroupButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationSplitButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationUpButton;
    protected com.ralnoro.servlet.tbeans.html.Button combinationDownButton;    
    protected com.ralnoro.servlet.tbeans.html.Label combinationLabel;
    protected com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView combinationField;
    private FilterQualifierInterface selectedQualifier;
    /**
     * Set together with the selected item, condition and values by setSelectionModel.
     */
    private List selectedQualifiers;
    private FilterConditionInterface selectedCondition;
    private List selectedValues;

    /**
     * Starts as the model's selection cursor, is overwritten by up and down events, and is sent as
     * -1 after a delete.
     */
    private int currentCursor;
    /**
     * Error text taken from the event's "ERROR" entry; it is shown once and cleared by
     * writeRemoteScriptCommands.
     */
    protected String serverError;
    /**
     * Set from the model in setSelectorModel and forced true for filterable list models; almost
     * every render and script decision branches on it.
     */
    protected boolean OLAPModel;
    protected com.ralnoro.servlet.tbeans.dataselectors.filters.html.CalendarSelector calendar;
    protected com.ralnoro.servlet.tbeans.html.Label groupingWarningLabel;
    protected com.ralnoro.servlet.tbeans.html.Label expressionFieldLabel;
}
