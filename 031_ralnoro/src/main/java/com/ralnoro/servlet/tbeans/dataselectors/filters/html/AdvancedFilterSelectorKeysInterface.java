/*
 * Declares the string keys of the advanced filter selector. The values are distinct and each
 * starts with "AFS_". Each equals its constant's name, apart from the two OLAP dialog buttons.
 * Many entries are paired with a key that adds _LABEL, such as AFS_WHERE and AFS_WHERE_LABEL.
 */
package com.ralnoro.servlet.tbeans.dataselectors.filters.html;

/**
 * Interface fields are implicitly public, static and final, and these String literals are
 * compile-time constants inlined into the classes that use them, so a changed value takes effect
 * only after those classes are recompiled.
 */
public interface AdvancedFilterSelectorKeysInterface {

	public final static String AFS_FILTER_NAME_LABEL = "AFS_FILTER_NAME_LABEL";
	
	public final static String AFS_FILTER_NAME = "AFS_FILTER_NAME";
	
	public final static String AFS_DESCRIPTION_LABEL = "AFS_DESCRIPTION_LABEL";
	
	public final static String AFS_DESCRIPTION = "AFS_DESCRIPTION";
	
	public final static String AFS_IMPORT_LABEL = "AFS_IMPORT_LABEL";
	
	public final static String AFS_IMPORT = "AFS_IMPORT";
	
	/**
	 * Unlike the entries around it, AFS_IMPORT_BUTTON has no matching _LABEL key.
	 */
	public final static String AFS_IMPORT_BUTTON = "AFS_IMPORT_BUTTON";
	
	public final static String AFS_WHERE_LABEL = "AFS_WHERE_LABEL";
	
	public final static String AFS_WHERE = "AFS_WHERE";
	
	public final static String AFS_CONDITION_LABEL = "AFS_CONDITION_LABEL";
	
	public final static String AFS_CONDITION = "AFS_CONDITION";
	
	/**
	 * The label for the value list is AFS_VALUE_LABEL, not AFS_VALUE_LIST_LABEL, so appending
	 * _LABEL to AFS_VALUE_LIST gives a name with no key here.
	 */
	public final static String AFS_VALUE_LABEL = "AFS_VALUE_LABEL";
	
	public final static String AFS_VALUE_LIST = "AFS_VALUE_LIST";
	
	public final static String AFS_EXPRESSION_FIELD = "AFS_EXPRESSION_FIELD";
	
	public final static String AFS_EXPRESSION_FIELD_LABEL = "AFS_EXPRESSION_FIELD_LABEL";
	
	public final static String AFS_CONTAIN_FIELD = "AFS_CONTAIN_FIELD";
	
	public final static String AFS_CONTAIN_FIELD_LABEL = "AFS_CONTAIN_FIELD_LABEL";
	
	/**
	 * Two minimum/maximum pairs follow, AFS_MINIMUM/AFS_MAXIMUM and
	 * AFS_MINIMUM_TEXT/AFS_MAXIMUM_TEXT, each with its own label key.
	 */
	public final static String AFS_MINIMUM = "AFS_MINIMUM";
	
	public final static String AFS_MAXIMUM = "AFS_MAXIMUM";
	
	public final static String AFS_MINIMUM_LABEL = "AFS_MINIMUM_LABEL";
	
	public final static String AFS_MAXIMUM_LABEL = "AFS_MAXIMUM_LABEL";
	
	public final static String AFS_MINIMUM_TEXT = "AFS_MINIMUM_TEXT";
	
	public final static String AFS_MAXIMUM_TEXT = "AFS_MAXIMUM_TEXT";
	
	public final static String AFS_MINIMUM_TEXT_LABEL = "AFS_MINIMUM_TEXT_LABEL";
	
	public final static String AFS_MAXIMUM_TEXT_LABEL = "AFS_MAXIMUM_TEXT_LABEL";
	
	public final static String AFS_VALUE_CHOICE = "AFS_VALUE_CHOICE";
	
	public final static String AFS_VALUE_CHOICE_LABEL = "AFS_VALUE_CHOICE_LABEL";
	
	public final static String AFS_VALUE_TEXT = "AFS_VALUE_TEXT";
	
	public final static String AFS_VALUE_TEXT_LABEL = "AFS_VALUE_TEXT_LABEL";
	
	/**
	 * Edit button keys start here. Apart from AFS_WHERE_EDIT_BUTTON, they join VALUE and the kind
	 * without an underscore, as in AFS_VALUELIST_EDIT_BUTTON beside AFS_VALUE_LIST.
	 */
	public final static String AFS_WHERE_EDIT_BUTTON = "AFS_WHERE_EDIT_BUTTON";

	public final static String AFS_QUALIFIER = "AFS_QUALIFIER";

	public final static String AFS_VALUELIST_EDIT_BUTTON = "AFS_VALUELIST_EDIT_BUTTON";

	public final static String AFS_VALUECHOICE_EDIT_BUTTON = "AFS_VALUECHOICE_EDIT_BUTTON";

	public final static String AFS_VALUETEXT_EDIT_BUTTON = "AFS_VALUETEXT_EDIT_BUTTON";

	public final static String AFS_VALUEMIN_EDIT_BUTTON = "AFS_VALUEMIN_EDIT_BUTTON";
	
	public final static String AFS_VALUEMAX_EDIT_BUTTON = "AFS_VALUEMAX_EDIT_BUTTON";

	public final static String AFS_VALUETREE_EDIT_BUTTON = "AFS_VALUETREE_EDIT_BUTTON";
	
	/**
	 * AFS_SHOW_LABEL goes with AFS_SHOW_FIELD, not with a bare AFS_SHOW key.
	 */
	public final static String AFS_SHOW_LABEL = "AFS_SHOW_LABEL";
	
	public final static String AFS_SHOW_FIELD = "AFS_SHOW_FIELD";
	
	public final static String AFS_WHERE_CHECKBOX = "AFS_WHERE_CHECKBOX";

	public final static String AFS_VALUE_TREE = "AFS_VALUE_TREE";
	
	public final static String AFS_VALUE_TREE_LABEL = "AFS_VALUE_TREE_LABEL";

	/**
	 * The OLAP value keys repeat the text, maximum and minimum trio, each with its own _LABEL and
	 * _BUTTON key.
	 */
	public final static String AFS_OLAPVALUE_TEXT = "AFS_OLAPVALUE_TEXT";
	
	public final static String AFS_OLAPVALUE_MAXIMUM = "AFS_OLAPVALUE_MAXIMUM";

	public final static String AFS_OLAPVALUE_MINIMUM = "AFS_OLAPVALUE_MINIMUM";
	
	public final static String AFS_OLAPVALUE_TEXT_LABEL = "AFS_OLAPVALUE_TEXT_LABEL";
	
	public final static String AFS_OLAPVALUE_MAXIMUM_LABEL = "AFS_OLAPVALUE_MAXIMUM_LABEL";
	
	public final static String AFS_OLAPVALUE_MINIMUM_LABEL = "AFS_OLAPVALUE_MINIMUM_LABEL";
	
	public final static String AFS_OLAPVALUE_TEXT_BUTTON = "AFS_OLAPVALUE_TEXT_BUTTON";
	
	public final static String AFS_OLAPVALUE_MAXIMUM_BUTTON = "AFS_OLAPVALUE_MAXIMUM_BUTTON";
	
	public final static String AFS_OLAPVALUE_MINIMUM_BUTTON = "AFS_OLAPVALUE_MINIMUM_BUTTON";
    
    /**
     * The value drops the underscore between OLAP and OK and reads "AFS_OLAPOK_BUTTON", so code
     * matching the literal text must use that form. AFS_OLAP_CANCEL_BUTTON below does the same
     * with "AFS_OLAPCANCEL_BUTTON".
     */
    public final static String AFS_OLAP_OK_BUTTON = "AFS_OLAPOK_BUTTON";
    
    public final static String AFS_OLAP_CANCEL_BUTTON = "AFS_OLAPCANCEL_BUTTON";
    
    public final static String AFS_FILTER_EDIT_BUTTON = "AFS_FILTER_EDIT_BUTTON";
    
    public final static String AFS_FILTER_CLEAR_BUTTON = "AFS_FILTER_CLEAR_BUTTON";
    
    public final static String AFS_FILTER_CLEARALL_BUTTON = "AFS_FILTER_CLEARALL_BUTTON";
    
    public final static String AFS_FILTER_CLOSE_BUTTON = "AFS_FILTER_CLOSE_BUTTON";
    
    public final static String AFS_SHOW_DIALOG = "AFS_SHOW_DIALOG";

    public final static String AFS_FILTER_LABEL = "AFS_FILTER_LABEL";
	
	/**
	 * The combination keys share the AFS_COMBINATION_ prefix: one label, one field and a run of
	 * button keys.
	 */
	public final static String AFS_COMBINATION_LABEL = "AFS_COMBINATION_LABEL";	
	
	public final static String AFS_COMBINATION_FIELD = "AFS_COMBINATION_FIELD";

	public final static String AFS_COMBINATION_ADD_BUTTON = "AFS_COMBINATION_ADD_BUTTON";

	public final static String AFS_COMBINATION_UPDATE_BUTTON = "AFS_COMBINATION_UPDATE_BUTTON";

	public final static String AFS_COMBINATION_BUTTON = "AFS_COMBINATION_BUTTON";

	public final static String AFS_COMBINATION_EDIT_BUTTON = "AFS_COMBINATION_EDIT_BUTTON";

	public final static String AFS_COMBINATION_DELETE_BUTTON = "AFS_COMBINATION_DELETE_BUTTON";

	public final static String AFS_COMBINATION_AND_BUTTON = "AFS_COMBINATION_AND_BUTTON";

	public final static String AFS_COMBINATION_OR_BUTTON = "AFS_COMBINATION_OR_BUTTON";
	
	public final static String AFS_COMBINATION_NOT_BUTTON = "AFS_COMBINATION_NOT_BUTTON";

	public final static String AFS_COMBINATION_GROUP_BUTTON = "AFS_COMBINATION_GROUP_BUTTON";

	public final static String AFS_COMBINATION_SPLIT_BUTTON = "AFS_COMBINATION_SPLIT_BUTTON";

	public final static String AFS_COMBINATION_UP_BUTTON = "AFS_COMBINATION_UP_BUTTON";
	
	public final static String AFS_COMBINATION_DOWN_BUTTON = "AFS_COMBINATION_DOWN_BUTTON";

	/**
	 * AFS_CALENDAR pairs with AFS_CALENDAR_LABEL, while the grouping warning has only a label key
	 * here.
	 */
	public final static String AFS_CALENDAR = "AFS_CALENDAR";

	public final static String AFS_CALENDAR_LABEL = "AFS_CALENDAR_LABEL";

	public final static String AFS_GROUPING_WARNING_LABEL = "AFS_GROUPING_WARNING_LABEL";

}
