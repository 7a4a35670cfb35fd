package com.ralnoro.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * This is the base class for all of the SelectorAction strategies that
 * generate hrefs that go to a SelectorServlet.
 */
public abstract class BaseSelectorStrategy extends BaseActionStrategy {
   // Resource bundle key prefix
   static final String RB_KEY = "DataSelectorStrategy.";
   /**
    * This string is used to access the selector model that can be attached to every action that uses this
    * strategy.
    */
   public static final String MODEL = "model";

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    */
   public BaseSelectorStrategy() {
      this(true, new SelectorActionUtil());
   }

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    *
    * @param dynamicEvaluation The dynamic attribute evaluation flag to set
    * @param actionUtil The utility object that is used to help initialize the attributes.
    */
   public BaseSelectorStrategy(boolean dynamicEvaluation, SelectorActionUtil actionUtil) {
      super(dynamicEvaluation, actionUtil);
   }

   /**
    * Initializes the default values for the Action attributes.
    *
    * @param action The action to initiate.
    * @param key The strategy key.
    * @param locale The locale object that is used to set the values
    */
   protected void initializeActionAttributes(BaseAction action, String key, Locale locale) {
      // Runs the parent initialization first so the base action attributes are in place before
      // MODEL is added.
      super.initializeActionAttributes(action, key, locale);

      // Add model data attribute; it is hidden
      action.putValue(MODEL, null);
      // MODEL is a placeholder that must exist before its descriptor is fetched; putValue creates
      // it, then it is hidden.
      action.getAttributeDescriptor(MODEL).setVisible(false);
   }

   /**
    * Adds dynamic value information for an attribute, using the
    * strategy's utility object as the target of the getter method.
    *
    * @param attributeName The name of the attribute with the dynamic value.
    * @param getterMethodOverride The override getterMethod, or null to use
    * the default method name.
    * @param defaultValue The default value, or null.
    */
   protected void addDynamicValueInfo(String attributeName, String getterMethodOverride, String defaultValue) {
      // Binds every dynamic attribute of selector strategies to the current utility object, which
      // setUtilObject restricts to SelectorActionUtil.
      super.addDynamicValueInfo(attributeName, getterMethodOverride, getUtilObject(), defaultValue);
   }

   /**
    * Initializes the class, capturing information about dynamic
    * attributes. The following associates attribute name with getter
    * method, leaving the default value null:
    *
    * <pre>MODEL -> GetterMethod (null)
    */
   protected void initialize() {
      super.initialize();

      // Passing null as the getter override uses the default getter name for MODEL; subclasses
      // that override initialize must call super to keep this registration.
      addDynamicValueInfo(MODEL, null, null);
   }

   /**
    * Sets the reference to the utility object.
    *
    * @param actionUtil An object of SelectorActionUtil or one of its subclasses.
    * @throws IllegalArgumentException if the object is not a SelectorActionUtil
    */
   protected void setUtilObject(Object actionUtil) {
      // Rejects null as well as any other type, because instanceof is false for null.
      if (!(actionUtil instanceof SelectorActionUtil)) {
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidUtilObject.txt"));
      }
      super.setUtilObject(actionUtil);
   }
}
