package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

import java.util.Locale;

/**
 * <P>This strategy defines the behavior of action object when it is assigned to a
 * 'Column Header' component.</p>
**/
public class ColumnHeaderStrategy extends BaseRelationalStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  /**
   * Public default constructor required for bean instantiation
  **/
  public ColumnHeaderStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public ColumnHeaderStrategy(boolean autoRefresh, RelationalActionUtil util) {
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

    // Name and SmallIconName are left null here and come dynamically from getAreaValue and
    // getColumnHeaderSortImage.
    action.putValue("Name", null);
    ((HttpAction)action).setLink(false);
    action.putValue("SmallIconName", null);
    // Stored as the string "SwingConstants.LEFT" and not as the Swing int constant; it is
    // non-dynamic, so it stays fixed.
    action.putValue("TextAlignment", "SwingConstants.LEFT");
    action.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
 }


  /**
   * Set the locale dependent default attributes.
   * @param action
   * @param name
   * @param locale
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String name, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, name, locale);
    action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "clickForOptions.txt", locale));
  }

  /**
    * Should initialize strategy specific derived attribute relationships (ValueInfos)
    * information that is used when dynamic values for this action are evaluated.
   **/
  protected void initialize() {
    super.initialize();
    addDynamicValueInfo("Name", "getAreaValue", null);
    // The icon is evaluated dynamically through getColumnHeaderSortImage.
    addDynamicValueInfo("SmallIconName", "getColumnHeaderSortImage", null);
  }
}
