/*
 * Constants shared by the prompt and prompt group property panels. Each display label comes from
 * an RB.getStringResource call that runs once, when the interface is initialized. Each paired _ID
 * constant is a fixed literal that stays the same in every locale. The remaining members are
 * numeric codes, validation bit flags, property-change event names, operation names, help product
 * names and panel names.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

/**
 * defines constants useful to the prompt and promptgroup properties panels
 */
public interface PromptPanelConstantsInterface
{
 /**
  * Constants used for labeling the promptgroup types
  */
  public static final String  STANDARD_GROUP = RB.getStringResource("standardGroup.txt");
  /**
   * Like every field of an interface, these labels are implicitly public static final, so each
   * lookup runs once at interface initialization and is never recomputed.
   */
  public static final String  TRANSPARENT_GROUP = RB.getStringResource("transparentGroup.txt");
  public static final String  MODAL_GROUP = RB.getStringResource("modalGroup.txt");    
  public static final String  MODAL_CHOICE_GROUP = RB.getStringResource("modalChoiceGroup.txt");
 /**
  * Identifiers for the promptgroup types
  */
  
  public static final String STANDARD_GROUP_ID = "PromptGroup";
  /**
   * The ID literals are compile-time constants, so the compiler copies their values into each
   * class that uses them. Changing one means recompiling those classes, unlike the labels, which
   * are read at run time.
   */
  public static final String TRANSPARENT_GROUP_ID = "TransparentGroup";
  public static final String MODAL_GROUP_ID = "ModalGroup";
  public static final String MODAL_CHOICE_GROUP_ID =  "ModalChoiceGroup";
  /**
   * Prompt types for labeling in UI
   */
  public static final String TEXT_PROMPT = RB.getStringResource("text.txt");
  public static final String TEXT_RANGE_PROMPT = RB.getStringResource("textRange.txt");
  public static final String NUMERIC_PROMPT = RB.getStringResource("numeric.txt");
  public static final String INTEGER_PROMPT = RB.getStringResource("integer.txt");
  public static final String NUMERIC_RANGE_PROMPT = RB.getStringResource("numericRange.txt");
  public static final String DATE_PROMPT = RB.getStringResource("date.txt");
  public static final String DATE_RANGE_PROMPT = RB.getStringResource("dateRange.txt");
  public static final String TIME_PROMPT = RB.getStringResource("time.txt");
  public static final String TIME_RANGE_PROMPT = RB.getStringResource("timeRange.txt");
  public static final String TIMESTAMP_PROMPT = RB.getStringResource("timestamp.txt");
  public static final String TIMESTAMP_RANGE_PROMPT = RB.getStringResource("timestampRange.txt");
  public static final String DATASOURCE_PROMPT = RB.getStringResource("dataSource.txt");
  public static final String DATASOURCE_COLUMN_PROMPT = RB.getStringResource("dataSourceColumn.txt");
  public static final String FILENAME_PROMPT = RB.getStringResource("fileName.txt");
  public static final String COLOR_PROMPT = RB.getStringResource("color.txt");
  public static final String OLAP_MEMBER_NAME_PROMPT = RB.getStringResource("OLAPMemberName.txt");  
  public static final String SAS_LIBRARY_PROMPT = RB.getStringResource("SASLibrary.txt");
  public static final String UNKNOWN_PROMPT_TYPE = RB.getStringResource("unknownPromptType.txt");
  /**
   * Identifiers for the prompt types
   */
  
  public static final String TEXT_PROMPT_ID = "Text";
  /**
   * The IDs include spaces and exact capitalization, and String.equals is case-sensitive, so "Text
   * range" would match none of them.
   */
  public static final String TEXT_RANGE_PROMPT_ID = "Text Range";
  public static final String NUMERIC_PROMPT_ID = "Numeric";
  public static final String INTEGER_PROMPT_ID = "Integer";
  public static final String NUMERIC_RANGE_PROMPT_ID = "Numeric Range";
  public static final String INTEGER_RANGE_PROMPT_ID = "Integer Range";
  public static final String DATE_PROMPT_ID = "Date";
  public static final String DATE_RANGE_PROMPT_ID = "Date Range";
  public static final String TIME_PROMPT_ID = "Time";
  public static final String TIME_RANGE_PROMPT_ID = "Time Range";
  public static final String TIMESTAMP_PROMPT_ID = "Timestamp";
  public static final String TIMESTAMP_RANGE_PROMPT_ID = "Timestamp Range";
  public static final String DATASOURCE_PROMPT_ID = "Data Source";
  public static final String DATASOURCE_COLUMN_PROMPT_ID = "Data Source Column";
  /**
   * INPUT_FILENAME_PROMPT_ID and OUTPUT_FILENAME_PROMPT_ID hold the same string, so comparing IDs
   * alone matches both and cannot tell input from output; the INPUT_FILE and OUTPUT_FILE labels
   * further down are separate values.
   */
  public static final String INPUT_FILENAME_PROMPT_ID = "File Name";
  public static final String OUTPUT_FILENAME_PROMPT_ID = "File Name";
  public static final String COLOR_PROMPT_ID = "Color";
  public static final String OLAP_MEMBER_NAME_PROMPT_ID = "OLAP member";
  public static final String SAS_LIBRARY_PROMPT_ID = "SAS Library";
  public static final String UNKNOWN_PROMPT_TYPE_ID = "Unknown Prompt Type";  
  /**
   * Constants for general prompt value properties.
   */
  //values list types
  public static final String NO_LIST = RB.getStringResource("noList.txt");
  /**
   * These list-type labels pair in order with NO_LIST_ID, STATIC_LIST_ID, DYNAMIC_LIST_ID and
   * DATA_ITEM_GENERATION_ID below.
   */
  public static final String STATIC_LIST = RB.getStringResource("staticList.txt");
  public static final String DYNAMIC_LIST = RB.getStringResource("dynamicList.txt");    
  public static final String DATA_ITEM_GENERATION = RB.getStringResource("dataItemGeneration.txt");
  //value selection types
  public static final String SINGLE_VALUE = RB.getStringResource("singleValue.txt");
  /**
   * These selection-type labels pair with SINGLE_VALUE_ID, MULTIPLE_VALUES_ID and
   * MULTIPLE_ORDERED_VALUES_ID below.
   */
  public static final String MULTIPLE_VALUES = RB.getStringResource("multipleValues.txt");
  public static final String MULTIPLE_ORDERED_VALUES = RB.getStringResource("multipleOrderedValues.txt");    
  
  /**
   * Although these IDs are full English sentences, they are fixed literals and do not follow
   * whatever label text RB returns.
   */
  public static final String NO_LIST_ID = "User enters values";
  public static final String STATIC_LIST_ID = "User selects values from a static list";
  public static final String DYNAMIC_LIST_ID = "User selects values from a dynamic list";    
  public static final String DATA_ITEM_GENERATION_ID = "Select a data item and use its method";
  //value selection types
  public static final String SINGLE_VALUE_ID = "Single value";
  public static final String MULTIPLE_VALUES_ID = "Multiple values";
  public static final String MULTIPLE_ORDERED_VALUES_ID = "Multiple ordered values";    
  public static final String ERROR_MESSAGE_DIALOG_TITLE = RB.getStringResource("errorMessageDialogTitle.txt");
  /**
   * A one-element option array holding only the OK label. CONFIRM_MESSAGE_DIALOG_OPTIONS below
   * holds two labels: yes at index 0 and no at index 1.
   */
  public static final Object[] ERROR_MESSAGE_DIALOG_OPTIONS = {RB.getStringResource("ok.txt")};
  public static final Object[] CONFIRM_MESSAGE_DIALOG_OPTIONS = {RB.getStringResource("yes.txt"), RB.getStringResource("no.txt")};

 /**
  * Constants used for labeling the date/time intervals
  */
  public static final String  DAY = RB.getStringResource("day.txt");
  public static final String  WEEK = RB.getStringResource("week.txt");
  public static final String  MONTH = RB.getStringResource("month.txt");
  public static final String  QUARTER = RB.getStringResource("quarter.txt");
  public static final String  YEAR = RB.getStringResource("year.txt");
 /**
  * Constants used for the date/time intervals
  */
  public static final String  DAY_ID = "Date";
  /**
   * DAY_ID holds "Date", the same string as DATE_PROMPT_ID. TIME_ID and TIMESTAMP_ID below
   * likewise equal TIME_PROMPT_ID and TIMESTAMP_PROMPT_ID, so string equality alone cannot tell an
   * interval or timestamp ID from a prompt-type ID.
   */
  public static final String  WEEK_ID = "Week";
  public static final String  MONTH_ID = "Month";
  public static final String  QUARTER_ID =  "Quarter";    
  public static final String  YEAR_ID ="Year";
  /**
   * for timestamps
   */
  public static final String  TIME_ID ="Time";
  public static final String  TIMESTAMP_ID ="Timestamp";
 /**
  * Prompts containing filenames.
  */
  public static final String  INPUT_FILE = RB.getStringResource("inputFile.txt");
  /**
   * These file-direction labels have no _ID counterpart in this interface.
   */
  public static final String  OUTPUT_FILE = RB.getStringResource("outputFile.txt");  
  /**
   * constants defining empty string and various case constants for string manipulation rules
   */
  public static final String EMPTY_STRING = "";
  /**
   * The case codes are separate values, not flags: 0 mixed, 1 lower, 2 upper. Combining them by OR
   * gives 1 | 2 = 3, which matches none.
   */
  public static final int MIXED_CASE = 0;
  public static final int LOWER_CASE = 1;
  public static final int UPPER_CASE = 2;
  /**
   * Various constants used in restricting values when selecting dynamic lists from a datasource
   */
  public static final int INCLUDE_ALL_VALUES = 0;
  /**
   * Dynamic-list restriction codes are likewise plain values: 0 includes all values and 1 limits
   * to the all and none choices.
   */
  public static final int ALL_AND_NONE_ONLY = 1;  
  /**
   * The default help products for Prompts.
   */
  public static final String DEFAULT_PROMPT_HELP_PRODUCT = "dtprompt";
  /**
   * Help product names differ for prompts, prompt groups and the properties panels.
   */
  public static final String DEFAULT_PROMPTGROUP_HELP_PRODUCT = "dtpgrp";
  public static final String DEFAULT_PROMPT_PROPERTIES_HELP_PRODUCT = "prompts";
  /**
   * Validation constants
   */
  public static final long VALIDATION_ALL = 7;
  /**
   * The validation codes are bit flags: NAME_VALIDATION is 1, RESOURCES_DELETED_OR_PERMISSIONS is
   * 2 and DUPLICATE_VALUES_SELECTION_DEPENDENT_GROUPS is 4. VALIDATION_ALL is 1 | 2 | 4 = 7, and
   * the combined name-and-duplicates code is 1 | 4 = 5. So (mask & NAME_VALIDATION) != 0 holds for
   * 1, 5 and 7.
   */
  public static final long NAME_VALIDATION = 1;
  public static final long RESOURCES_DELETED_OR_PERMISSIONS = 2;
  public static final long DUPLICATE_VALUES_SELECTION_DEPENDENT_GROUPS = 4;
  public static final long NAME_VALIDATION_AND_DUPLICATE_VALUES_SELECTION_DEPENDENT_GROUPS = 5;
  /**
   * Each message matches one validation kind above; GENERAL_VALIDATION_ERROR_MESSAGE has no
   * matching flag.
   */
  public static final String NAME_VALIDATION_ERROR_MESSAGE = RB.getStringResource("nameValidate.txt");
  public static final String RESOURCES_DELETED_OR_PERMISSIONS_ERROR_MESSAGE = RB.getStringResource("deletedResourcesValidate.txt"); 
  public static final String GENERAL_VALIDATION_ERROR_MESSAGE = RB.getStringResource("generalErrorValidate.txt");
  public static final String DUPLICATE_VALUES_SELECTION_DEPENDENT_GROUPS_MESSAGE = RB.getStringResource("duplicateModalChoiceValuesValidate.txt");
  /**
   * property change event names
   */
  public static final String GROUP_TYPE = "groupType";
  /**
   * These event names are plain literals, so a sender and its listener match only if they use
   * exactly the same string.
   */
  public static final String DATASOURCE_VALID = "dataSourceValid";
  public static final String LIST_TYPE = "listType";
  public static final String SELECTED_ITEM = "selectedItem";  
  public static final String ERROR_PANEL = "errorPanel";
  public static final String DATASOURCE_CHANGED = "dataSourceChanged";
  public static final String DATAITEM_CHANGED = "dataItemChanged";
  public static final String HAS_WHERE_CLAUSE = "hasWhereClause";
  public static final String VALUEPROVIDER_UPDATE_NEEDED = "valueProviderUpdateNeeded";
  public static final String DISABLE_SELECTION_TYPE_CONTROL = "disableSelectionTypeControl";
  /**
   * Operation constants
   */
  public static final String ADD_OPERATION = "addOperation";
  /**
   * The operation names are distinct literals, so equals can tell any two of them apart.
   */
  public static final String EDIT_OPERATION = "editOperation";
  public static final String DELETE_OPERATION = "deleteOperation";
  public static final String MOVE_OPERATION = "moveOperation";  
  public static final String SHARE_OPERATION = "shareOperation";
    /**
   * Key for the current state of the required checkbox
   */
  public static final String REQUIRED_STATE = "requiredState";
  /**
   * Key for the state of the integer checkbox.
   */
  public static final String INTEGER_CHECKBOX_STATE = "INTEGER_CHECKBOX_STATE";
  /**
   * Numeric type strings for range prompts
   */

  public static final String NUMBER_RANGE_TYPE = "NumberRangeType";
  /**
   * These range-type names are fixed literals, not labels.
   */
  public static final String DATE_RANGE_TYPE = "DateRangeType";
  /**
   * For finding the password prompt in the hashtable of prompt values
   */
  public static final String PASSWORD_PROMPT_SUFFIX = "_PASSWORD";
  /**
   * Panel names
   */
  public static final String GENERAL_PROMPT_PROPERTIES_PANEL = "GeneralPromptPropertiesPanel";
  /**
   * These panel names are fixed literals that do not change with the locale.
   */
  public static final String PROMPT_TYPE_AND_VALUES_PANEL = "PromptTypeAndValuesPanel";
  public static final String DEPENDENCIES_PANEL = "DependenciesPanel";    
}
