package com.ralnoro.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;

import java.util.Locale;

/**
 * This is the base class for all of the SelectorAction strategies that
 * generate hrefs that go to a SelectorServlet.
 */
public abstract class BaseDataSelectorStrategy extends BaseSelectorStrategy {
   // Resource bundle key prefix
   static final String RB_KEY = "DataSelectorStrategy.";
   /**
    * This string is used to access the mode value for the
    * attribute map of an action. It is used in the map that is contained
    * in the action itself, <i>not</i> the map that is returned
    * from the ActionSupportFilter.
    */
   public static final String MODE = "mode";
   /**
    * This string is used to access the attribute that holds the
    * referringURI that is being attached to every action that uses this
    * strategy.
    */
   public static final String REFERRING_URI = "referringURI";

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    */
   public BaseDataSelectorStrategy() {
      // Delegates to the two-argument constructor, so dynamic evaluation is on by default and a
      // fresh SelectorActionUtil backs this strategy.
      this(true, new SelectorActionUtil());
   }

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    *
    * @param dynamicEvaluation The dynamic attribute evaluation flag to set
    * @param actionUtil The utility object that is used to help initialize the attributes.
    */
   public BaseDataSelectorStrategy(boolean dynamicEvaluation, SelectorActionUtil actionUtil) {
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
      // The superclass runs first so the hidden MODEL attribute exists before the attributes added
      // here.
      super.initializeActionAttributes(action, key, locale);

      // Add path data attribute
      action.putValue(REFERRING_URI, null);

      // MODE always starts as "SHOW"; the descriptor flags below keep it from being encoded or
      // evaluated dynamically.
      action.putValue(MODE, "SHOW");
      action.getAttributeDescriptor(MODE).setSupplementalProperty("ENCODE", Boolean.FALSE);
      action.getAttributeDescriptor(MODE).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
   }

   protected void initialize() {
      super.initialize();
      // REFERRING_URI is resolved through getReferringURI on the utility object, with no default
      // value, so it stays null until that getter supplies one.
      addDynamicValueInfo(REFERRING_URI, "getReferringURI", null);
   }
}
