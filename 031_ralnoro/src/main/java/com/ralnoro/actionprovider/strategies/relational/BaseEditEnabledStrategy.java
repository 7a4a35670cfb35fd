package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.relational.CommitCommand;
import com.ralnoro.commands.relational.DeleteCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 <P>
 This strategy defines the behavior of action object when it is assigned to a
 component that enables editing.</p>
 **/
public abstract class BaseEditEnabledStrategy extends BaseRelationalStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   Name of dynamic attribute used to identify the data model of
   this request to perform a commit.
   **/
  public static final String COMMIT_MODEL = "commitModel";

  /**
   Name of dynamic attribute used to identify the data model of
   this request to perform a row commit.
   **/
  public static final String COMMIT_ROW = "commitRow";

  /**
   Name of dynamic attribute used to identify the autocommit setting.
   **/
  public static final String COMMIT_AUTO_COMMIT = "commitAutoCommit";

  /**
   Name of dynamic attribute used to identify the data model of
   this request to perform a delete.
   **/
  public static final String DELETE_MODEL = "deleteModel";

  /**
   Name of dynamic attribute used to identify the row to delete.
   **/
  public static final String DELETE_ROW = "deleteRow";

  /**
   Name of dynamic attribute used to identify the autocommit setting.
   **/
  public static final String DELETE_AUTO_COMMIT = "deleteAutoCommit";

  /**
   Name of dynamic attribute used to identify the "prompt on delete" setting.
   **/
  public static final String DELETE_PROMPT_ON_DELETE = "deletePromptOnDelete";

  /**
   Name of dynamic attribute used to identify the form name used by the table view.
   **/
  public static final String FORM_NAME = "formName";

  /**
   * Name of dynamic attribute used to identify the changed cells used by the table view.
   **/
  public static final String CHANGED_CELLS = "changedCells";

  /**
   Name of dynamic attribute used to identify the selected rows used by the table view.
   **/
  public static final String SELECTED_ROWS = "selectedRows";

  /**
   * Maps this strategy's attribute names to the names the commit command expects; the map is
   * static and shared by every instance and subclass.
   */
  protected static Map compositeCommitAttrMappings = Collections.synchronizedMap(new HashMap());

  static {
    compositeCommitAttrMappings.put(COMMIT_MODEL, "model");
    compositeCommitAttrMappings.put(COMMIT_ROW, "row");
    compositeCommitAttrMappings.put(COMMIT_AUTO_COMMIT, "autoCommit");
    // CHANGED_CELLS has no default or dynamic source set in this class, so its value must be put
    // on the action elsewhere.
    compositeCommitAttrMappings.put(CHANGED_CELLS, "changedCells");
  }

  /**
   * The same rename scheme for the delete command; SELECTED_ROWS, like CHANGED_CELLS, is not given
   * a value in this class.
   */
  protected static Map compositeDeleteAttrMappings = Collections.synchronizedMap(new HashMap());

  static {
    compositeDeleteAttrMappings.put(DELETE_MODEL, "model");
    compositeDeleteAttrMappings.put(DELETE_ROW, "row");
    compositeDeleteAttrMappings.put(DELETE_AUTO_COMMIT, "autoCommit");
    compositeDeleteAttrMappings.put(DELETE_PROMPT_ON_DELETE, "promptOnDelete");
    compositeDeleteAttrMappings.put(SELECTED_ROWS, "selectedRows");
  }

  public BaseEditEnabledStrategy() {
    super();
  }

  /**
   Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
   @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
   behavior of the object that the action is assigned to.
   @param util The util class used when serializing this action.
   **/
  public BaseEditEnabledStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
    * Should initialize defaults for all attributes available to this action.
    * It is suggested that you set all required attributes to default values in this method.
    * @param stratAction The HttpAction object that the strategy provides behavior to.
    * @param name The name of the application that called the collection provider.
    * @param locale The locale to lookup specific properties and defaults.
   **/
 protected void initializeActionAttributes(BaseAction stratAction, String name, Locale locale) {
    super.initializeActionAttributes(stratAction, name, locale);

    stratAction.putValue(COMMIT_MODEL, null);
    stratAction.getAttributeDescriptor(COMMIT_MODEL).setVisible(false);
    stratAction.putValue(COMMIT_ROW, null );
    stratAction.getAttributeDescriptor(COMMIT_ROW).setVisible(false);
    stratAction.putValue(COMMIT_AUTO_COMMIT, null);
    stratAction.getAttributeDescriptor(COMMIT_AUTO_COMMIT).setVisible(false);
    stratAction.putValue(DELETE_MODEL, null);
    stratAction.getAttributeDescriptor(DELETE_MODEL).setVisible(false);
    // DELETE_ROW starts at -22 and is marked non-dynamic, so it keeps this value unless it is set
    // explicitly.
    stratAction.putValue(DELETE_ROW, new Integer(-22));
    stratAction.getAttributeDescriptor(DELETE_ROW).setVisible(false);
    stratAction.getAttributeDescriptor(DELETE_ROW).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    stratAction.putValue(DELETE_AUTO_COMMIT, null);
    stratAction.getAttributeDescriptor(DELETE_AUTO_COMMIT).setVisible(false);
    stratAction.putValue(DELETE_PROMPT_ON_DELETE, null);
    stratAction.getAttributeDescriptor(DELETE_PROMPT_ON_DELETE).setVisible(false);
    stratAction.putValue(FORM_NAME, null);
    // The URL template below substitutes %formName and %deleteAutoCommit by attribute name. The
    // last argument is %deletePromptOnDelete, so it is likewise substituted with the prompt
    // setting.
    stratAction.getAttributeDescriptor(FORM_NAME).setVisible(false);
    ((HttpAction)stratAction).setURLTemplate(new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%deleteAutoCommit','%deletePromptOnDelete'))"));
  }

  /**
   * Add to a composite dynamic command that may be in the strategy's action.
   * @param command composite to add to.
   * @param locale The locale used to look up the command's text.
   */
  protected void addCommitCommand(CompositeDynamicAttributeCommand command, Locale locale) {
    String altText = RB.getStringResource(RB_KEY, "commitAltText.txt", locale);
    // Each call adds another command to the composite; calling it twice on the same composite adds
    // the command twice.
    command.add(new CommitCommand(altText, "com.ralnoro.actionprovider.HttpAction"), compositeCommitAttrMappings);
  }

  /**
   * Add to a composite dynamic command that may be in the strategy's action.
   * @param command composite to add to.
   * @param locale The locale used to look up the command's text.
   */
  protected void addDeleteCommand(CompositeDynamicAttributeCommand command, Locale locale) {
    String altText = RB.getStringResource(RB_KEY, "deleteAltText.txt", locale);
    // Delete attributes are renamed through compositeDeleteAttrMappings before they reach the
    // DeleteCommand.
    command.add(new DeleteCommand(altText, "com.ralnoro.actionprovider.HttpAction"), compositeDeleteAttrMappings);
  }

  /**
    * Should initialize strategy specific derived attribute relationships (ValueInfos)
    * information that is used when dynamic values for this action are evaluated.
   **/
  protected void initialize() {
    super.initialize();
    // Commit and delete both read the same "table" and "autoCommit" sources, so the two commands
    // always see the same model and commit setting.
    addDynamicValueInfo(COMMIT_MODEL, null, "table");
    addDynamicValueInfo(DELETE_MODEL, null, "table");
    addDynamicValueInfo(COMMIT_ROW, null, "row");
    addDynamicValueInfo(COMMIT_AUTO_COMMIT, null, "autoCommit");
    addDynamicValueInfo(DELETE_AUTO_COMMIT, null, "autoCommit");
    addDynamicValueInfo(DELETE_PROMPT_ON_DELETE, null, "promptOnDelete");
    addDynamicValueInfo(FORM_NAME, null, null);
    // "row" is registered with no source, so COMMIT_ROW, which reads it, depends on the value
    // being supplied elsewhere.
    addDynamicValueInfo("row", null, null);
  }
}
