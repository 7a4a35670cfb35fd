package com.ralnoro.actionprovider.strategies.dataselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil;
import com.ralnoro.commands.dataselectors.FilterAndRankSelectorCommand;

import java.util.Locale;

/**
 * This is the strategy that holds the Action attribute information
 * that is used to create a filter and rank selector action.
 * <p>
 * The selector key set by this strategy is FILTER_AND_RANK_SELECTOR.
 */
public class FilterAndRankStrategy extends BaseDataSelectorStrategy {
   // Resource bundle key prefix
   static final String RB_KEY = "DataSelectorStrategy.";

   /**
    * The attribute name of the filterAndRankSelector action title.
    */
   public static final String ATTR_TITLE = "title";

   /**
    * This string is used to access the selectorKey value for the
    * attribute map of an action. It is used in the map that is contained
    * in the action itself, <i>not</i> the map that is returned
    * from the ActionSupportFilter. The value is 'selectorKey'.
    */
   public static final String SELECTOR_KEY = "selectorKey";

   /**
    * This string is used to access the tupleElement value for the
    * attribute map of an action. It is used in the map that is contained
    * in the action itself, <i>not</i> the map that is returned
    * from the ActionSupportFilter. The value is 'tupleElement'.
    */
   public static final String TUPLE_ELEMENT = "tupleElement";

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    */
   public FilterAndRankStrategy() {
   }

   /**
    * Constructor that initializes the general class attributes
    * to their default values.
    *
    * @param dynamicEvaluation The dynamic attribute evaluation flag to set
    * @param actionUtil The utility object that is used to help initialize the attributes.
    */
   public FilterAndRankStrategy(boolean dynamicEvaluation, SelectorActionUtil actionUtil) {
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
      // Parent attributes (MODEL, MODE, REFERRING_URI) are set up before the filter and rank
      // specific ones below.
      super.initializeActionAttributes(action, key, locale);

      // The action is handled by the SelectorServlet
      action.setCommand(new FilterAndRankSelectorCommand());
      ((HttpAction)action).setURLBase("SelectorServlet");

      ((SelectorAction)action).setSelectorWidth(361);
      ((SelectorAction)action).setSelectorHeight(319);
      // Name and ShortDescription start null and are not dynamic;
      // setLocaleDependentDefaultAttributes fills them in per locale.
      action.putValue("Name", null);
      action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.putValue("ShortDescription", null);
      action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

      // The title is external and not dynamic; it receives the same localized text as
      // ShortDescription.
      action.putValue(ATTR_TITLE, null);
      action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.getAttributeDescriptor(ATTR_TITLE).setSupplementalProperty("EXTERNAL", Boolean.TRUE);

      // Fixed selector key for this strategy; marked neither dynamic nor encoded so the literal
      // value is carried as is.
      action.putValue(SELECTOR_KEY, "FILTER_AND_RANK_SELECTOR");
      action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.getAttributeDescriptor(SELECTOR_KEY).setSupplementalProperty("ENCODE", Boolean.FALSE);

      // Create the place holder for the tupleElement value
      action.putValue(TUPLE_ELEMENT, null);
      // Hidden placeholder; its value comes from the dynamic getter registered in initialize.
      action.getAttributeDescriptor(TUPLE_ELEMENT).setVisible(false);
   }

   /**
    * Sets the default Name, ShortDescription and title properties.
    *
    * @param action An Action created by the strategy.
    * @param key The strategy key being used.
    * @param locale A Locale object that is used to set the Name,
    * ShortDescription and title properties.
    */
   public void setLocaleDependentDefaultAttributes(BaseAction action, String key, Locale locale) {
      super.setLocaleDependentDefaultAttributes(action, key, locale);
      // Name and the short description are looked up under the "DataSelectorStrategy." key prefix
      // for the given locale.
      action.putValue("Name",
                     RB.getStringResource(RB_KEY, "filterRank.txt", locale));
      String sDesc = RB.getStringResource(RB_KEY, "filterRankActionShortDescription.txt", locale);

      action.putValue("ShortDescription", sDesc);
      // Title and ShortDescription intentionally share one string.
      action.putValue(ATTR_TITLE, sDesc);
   }

   /**
    * Returns an action status, after checking to make sure that the action
    * should be enabled. This is a wrapper for the
    * SelectorActionUtil.getDisabledIfMeasureAndNotLastElement() method.
    *
    * @param action The BaseAction object that contains the view-specific
    *   properties for this ScopedAction.
    * @param filter The ActionSupportFilter object that uses this strategy
    * @return The integer value of the status.
    */
   public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
      // The base status is computed first and then passed to the utility, which may turn it into a
      // disabled status; the cast holds because setUtilObject only accepts SelectorActionUtil.
      return ((SelectorActionUtil)getUtilObject()).getDisabledIfMeasureAndNotLastElement(filter, super.getActionStatus(action, filter));
   }

   /**
    * Initializes the class, capturing information about dynamic
    * attributes. The following associates attribute name with getter
    * method, leaving the default value null:
    *
    * <pre>TUPLE_ELEMENT -> GetterMethod (null)
    */
   protected void initialize() {
      super.initialize();
      // TUPLE_ELEMENT uses the default getter name and a null default.
      addDynamicValueInfo(TUPLE_ELEMENT, null, null);
   }
}
