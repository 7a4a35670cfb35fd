package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

import java.util.Locale;

/**
 * <P>This strategy defines the behavior of action object when it is assigned to a
 * component that support row cancellation.</p>
**/
public abstract class BaseRowEditStrategy extends BaseModelRowStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   * Name of dynamic attribute used to identify the commit setting for this row.
  **/
  public static final String AUTO_COMMIT = "autoCommit";

  /**
   * Name of dynamic attribute used to identify the form name used by the table view.
  **/
  public static final String FORM_NAME = "formName";

  public BaseRowEditStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public BaseRowEditStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
    * Should initialize defaults for all attributes available to this action.
    * It is suggested that you set all required attributes to default values in this method.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param name The name of the application that called the collection provider.
    * @param locale The locale to lookup specific properties and defaults.
   **/
 protected void initializeActionAttributes(BaseAction action, String name, Locale locale) {
    super.initializeActionAttributes(action, name, locale);

    // Both start null and hidden; a subclass such as CancelRowStrategy may override AUTO_COMMIT
    // after calling this.
    action.putValue(AUTO_COMMIT, null);
    action.getAttributeDescriptor(AUTO_COMMIT).setVisible(false);
    action.putValue(FORM_NAME, null);
    action.getAttributeDescriptor(FORM_NAME).setVisible(false);
  }

  /**
    * Should initialize strategy specific derived attribute relationships (ValueInfos)
    * information that is used when dynamic values for this action are evaluated.
   **/
  protected void initialize() {
    super.initialize();
    addDynamicValueInfo(FORM_NAME, null, null);
    addDynamicValueInfo(AUTO_COMMIT, null, null);
    // "row" has no source here, matching BaseEditEnabledStrategy, so the row must be supplied
    // elsewhere.
    addDynamicValueInfo("row", null, null);
  }

}
