/*
 * Renders an HTML div that lists the filters applied to a model object, with an optional title and
 * a fallback message when no filters apply. write builds the div and calls getAppliedFilters for
 * the model. When parent filters are displayed, it also calls getAppliedFilters for each ancestor
 * DataSelection and joins the results with a localized AND label. getAppliedFilters picks a text
 * or symbol format map, prepares the value formatter, asks AppliedFiltersUtil for the filter list
 * and joins its entries according to wrap mode and whether the model is OLAP. Each part's class
 * and CSS come from a per-instance style map built over shared defaults, and the constructor loads
 * the locale-dependent labels before any output is produced.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.dataselectors.filters.FilterValueFormatter;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.swing.models.AppliedFiltersUtil;
import com.ralnoro.swing.models.WRSAppliedFiltersTransform;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.Format;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AppliedFilters extends BaseTransformation implements ComplexStyleInterface, AppliedFiltersStyleKeysInterface {
   public static final String RB_KEY = "AppliedFilters.";

   private static final ImmutableStyleInfo appliedFiltersLabelStyle = new ImmutableStyleInfo("appliedFiltersLabel");

   private static final ImmutableStyleInfo appliedFiltersLogicalOperatorStyle = new ImmutableStyleInfo("appliedFiltersLogicalOperator");

   private static final ImmutableStyleInfo appliedFiltersFilterExpressionTextStyle = new ImmutableStyleInfo("appliedFiltersFilterExpressionText");

   private static final ImmutableStyleInfo appliedFiltersDivStyle = new ImmutableStyleInfo("appliedFiltersDiv");

   private static final ImmutableStyleInfo appliedFiltersTitleStyle = new ImmutableStyleInfo("appliedFiltersTitle");

   /**
    * Per-instance style map constructed over DEFAULT_STYLE_MAP; write and getStyleTextInfo read
    * every style from here, keyed by the APPLIEDFILTERS_ names.
    */
   private MapWithDefaults styleMap;

   /**
    * Shared by all instances; the static block at the end of the class creates it empty and
    * setupDefaultStyleMap fills it once.
    */
   private static final HashMap DEFAULT_STYLE_MAP;

   /**
    * Synchronized and guarded by the size check, so only the first constructor call fills the
    * shared map and later calls leave it untouched.
    */
   private static synchronized void setupDefaultStyleMap() {
      if (AppliedFilters.DEFAULT_STYLE_MAP.size() == 0) {
         AppliedFilters.DEFAULT_STYLE_MAP.put("APPLIEDFILTERS_DIV", appliedFiltersDivStyle);
         AppliedFilters.DEFAULT_STYLE_MAP.put("APPLIEDFILTERS_LABEL", appliedFiltersLabelStyle);
         AppliedFilters.DEFAULT_STYLE_MAP.put("APPLIEDFILTERS_LOGICAL_OPERATOR", appliedFiltersLogicalOperatorStyle);
         AppliedFilters.DEFAULT_STYLE_MAP.put("APPLIEDFILTERS_FILTER_EXPRESSION", appliedFiltersFilterExpressionTextStyle);
         AppliedFilters.DEFAULT_STYLE_MAP.put("APPLIEDFILTERS_TITLE", appliedFiltersTitleStyle);
      }

   }

   /**
    * Title modes compared in write as raw numbers: 0 shows the title whenever it is non-empty, 4
    * shows it only when some filter text was produced, 2 suppresses it.
    */
   public static final int TITLE_ALWAYS = 0;

   public static final int TITLE_NEVER = 2;

   public static final int TITLE_WHEN_FILTERS = 4;

   /**
    * Localized format maps for the two condition formats, reloaded by
    * setLocaleDependentProperties; getAppliedFilters picks one by conditionFormatType.
    */
   private Map conditionTextFormatMap;

   private Map condtionSymbolFormatMap;

   private static final String DIV_ID = "<div id='";

   private static final String END_DIV = "</div>";

   private static final String LINE_BREAK = "<br>";

   private static final String APPLIED_STATE_DIV = "_APPLIED_FILTERS' class='";

   /**
    * Localized AND label placed between filters and between the current and parent filter groups.
    */
   private String LOGICAL_AND;

   private String title;

   private String noFilterText;

   private String defaultTitle;

   private String defaultNoFilterText;

   /**
    * Holds one of the TITLE_ mode values; the setter does not check the range, so any other number
    * shows no title and only affects the line break test in write.
    */
   private int isTitleDisplayed;

   private boolean isNoFilterTextDisplayed;

   private boolean textWrapped;

   private boolean parentFiltersDisplayed;

   private String conditionFormatType;

   private Map customConditionFormats;

   private Format relationalFilterValueFormatter;

   private String labelSeparator;

   private TransformInterface relationalFilterTextTransform;

   /**
    * Drives both output and lookups; DataSelection, BusinessQuery and
    * BusinessQueryProviderInterface are the types the methods below treat specially, and null
    * yields only the no-filter text.
    */
   private Object model;

   public AppliedFilters() {
      this(Util.getName("_appliedFilters"));
   }

   /**
    * Order matters: the shared defaults must exist before styleMap wraps them, and
    * setLocaleDependentProperties loads LOGICAL_AND, the format maps and default texts that write
    * and getAppliedFilters read.
    */
   public AppliedFilters(String id) {
      this.setId(id);
      setupDefaultStyleMap();
      this.styleMap = new MapWithDefaults(DEFAULT_STYLE_MAP);
      this.setLocaleDependentProperties(this.getLocale());
      this.setTextWrapped(true);
      this.setTitleDisplayed(0);
      this.setNoFilterTextDisplayed(true);
      this.setParentFiltersDisplayed(true);
      this.setConditionFormatType("CONDITION_FORMAT_TEXT");
      // The formatter is created for the locale current at construction; getAppliedFilters later
      // gives it the business query when it is a FilterValueFormatter.
      this.setRelationalFilterValueFormatter(FilterValueFormatter.getInstance(this.getLocale(), false));
   }

   public Object getModel() {
      return this.model;
   }

   public void setModel(Object model) {
      this.model = model;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitleDisplayed(int isTitleDisplayed) {
      this.isTitleDisplayed = isTitleDisplayed;
   }

   public int getTitleDisplayed() {
      return this.isTitleDisplayed;
   }

   public void setNoAppliedFiltersText(String noFilterText) {
      this.noFilterText = noFilterText;
   }

   public String getNoAppliedFiltersText() {
      return this.noFilterText;
   }

   public void setNoFilterTextDisplayed(boolean isNoFilterTextDisplayed) {
      this.isNoFilterTextDisplayed = isNoFilterTextDisplayed;
   }

   public boolean isNoFilterTextDisplayed() {
      return this.isNoFilterTextDisplayed;
   }

   public void setTextWrapped(boolean textWrapped) {
      this.textWrapped = textWrapped;
   }

   public boolean isTextWrapped() {
      return this.textWrapped;
   }

   public void setParentFiltersDisplayed(boolean parentFiltersDisplayed) {
      this.parentFiltersDisplayed = parentFiltersDisplayed;
   }

   public boolean isParentFiltersDisplayed() {
      return this.parentFiltersDisplayed;
   }

   public void setConditionFormatType(String conditionFormatType) {
      // Only the two named constants are accepted; any other value, including null, throws a
      // localized IllegalArgumentException and leaves the current type unchanged.
      if (!"CONDITION_FORMAT_SYMBOL".equals(conditionFormatType) && !"CONDITION_FORMAT_TEXT".equals(conditionFormatType)) {
         throw new IllegalArgumentException(RB.getStringResource("AppliedFilters.", "invalidConditionFormat.err.txt", this.getLocale()));
      } else {
         this.conditionFormatType = conditionFormatType;
      }
   }

   public String getConditionFormatType() {
      return this.conditionFormatType;
   }

   public void setLabelSeparator(String labelSeparator) {
      this.labelSeparator = labelSeparator;
   }

   public String getLabelSeparator() {
      return this.labelSeparator;
   }

   public void setCustomFormatMap(Map customConditionFormats) {
      this.customConditionFormats = customConditionFormats;
   }

   public Map getCustomFormatMap() {
      return this.customConditionFormats;
   }

   public Format getRelationalFilterValueFormatter() {
      return this.relationalFilterValueFormatter;
   }

   public void setRelationalFilterValueFormatter(Format relationalFilterValueFormatter) {
      this.relationalFilterValueFormatter = relationalFilterValueFormatter;
   }

   public TransformInterface getRelationalFilterTextTransform() {
      return this.relationalFilterTextTransform;
   }

   public void setRelationalFilterTextTransform(TransformInterface relationalFilterTextTransform) {
      this.relationalFilterTextTransform = relationalFilterTextTransform;
   }

   /**
    * An invisible component writes nothing but still releases resources, and a visible one calls
    * cleanUpResources after printing, so both paths end the same way.
    */
   public void write(PrintWriter writer) throws IOException {
      if (!this.isVisible()) {
         this.cleanUpResources();
      } else {
         super.write(writer);
         StringBuffer buffer = new StringBuffer();
         // A title or no-filter text set by the caller wins; otherwise the localized defaults from
         // setLocaleDependentProperties are used.
         String nafText = this.getNoAppliedFiltersText() != null ? this.getNoAppliedFiltersText() : this.defaultNoFilterText;
         StyleInfo divStyle = (StyleInfo)this.getStyleMap().get("APPLIEDFILTERS_DIV");
         buffer.append("<div id='");
         buffer.append(this.getId());
         buffer.append("_APPLIED_FILTERS' class='");
         buffer.append(divStyle.getClassid());
         buffer.append("'");
         if (divStyle.getStyle() != null) {
            buffer.append(" style='");
            buffer.append(divStyle.getStyle());
            buffer.append("'");
         }

         buffer.append(">");
         String titleText = this.getTitle() != null ? this.getTitle() : this.defaultTitle;
         // Mode 0 places the title before any filter work, so it appears even when no filters
         // apply.
         if (this.getTitleDisplayed() == 0 && titleText != null && titleText.length() > 0) {
            buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_TITLE")).append(">");
            buffer.append(titleText).append("&nbsp;");
            buffer.append("</span>");
         }

         if (this.model != null) {
            String filtersString = this.getAppliedFilters(this.model);
            // Parent filters need a DataSelection, taken from the model directly or from a
            // provider's business query; any other model shows only its own filters.
            if (this.isParentFiltersDisplayed()) {
               DataSelection curr = null;
               if (this.model instanceof DataSelection) {
                  curr = (DataSelection)this.model;
               } else if (this.model instanceof BusinessQueryProviderInterface) {
                  BusinessQuery bq = ((BusinessQueryProviderInterface)this.model).getBusinessQuery();
                  if (bq instanceof DataSelection) {
                     curr = (DataSelection)bq;
                  }
               }

               if (curr != null) {
                  DataSelection ds = curr;

                  StringBuffer logicalAnd = new StringBuffer();
                  logicalAnd.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_LOGICAL_OPERATOR")).append(">");
                  logicalAnd.append(this.LOGICAL_AND);
                  logicalAnd.append("</span>");
                  String logicalAndString = logicalAnd.toString();
                  String parentFiltersString = "";

                  // Collect the filters of every ancestor selection, joined by the AND operator
                  while(ds.getParentDataSelection() != null) {
                     ds = ds.getParentDataSelection();
                     String filters = this.getAppliedFilters(ds);
                     if (filters.length() > 0) {
                        if (parentFiltersString.length() > 0) {
                           if (!this.isTextWrapped()) {
                              parentFiltersString = parentFiltersString + "<br>" + logicalAndString + "<br>";
                           } else {
                              parentFiltersString = parentFiltersString + " " + logicalAndString + " ";
                           }
                        }

                        parentFiltersString = parentFiltersString + filters;
                     }
                  }

                  if (parentFiltersString.length() > 0) {
                     if (filtersString.length() > 0) {
                        if (!this.isTextWrapped()) {
                           filtersString = filtersString + "<br>" + logicalAndString + "<br>";
                        } else {
                           filtersString = filtersString + " " + logicalAndString + " ";
                        }
                     }

                     filtersString = filtersString + "(" + parentFiltersString + ")";
                  }
               }
            }

            if (filtersString.length() > 0) {
               // Mode 4 shows the title only here, after the combined text is known to be
               // non-empty.
               if (this.getTitleDisplayed() == 4 && titleText != null && titleText.length() > 0) {
                  buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_TITLE")).append(">");
                  buffer.append(titleText).append("&nbsp;");
                  buffer.append("</span>");
               }

               // In unwrapped mode the filter list starts on its own line unless the title mode is
               // never; this break is added even if the title text itself was empty.
               if (this.getTitleDisplayed() != 2 && !this.isTextWrapped()) {
                  buffer.append("<br>");
               }

               buffer.append(filtersString);
            } else if (this.isNoFilterTextDisplayed() && nafText != null && nafText.length() > 0) {
               buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_FILTER_EXPRESSION")).append(">");
               buffer.append(nafText);
               buffer.append("</span>");
            }
         } else if (this.isNoFilterTextDisplayed() && nafText != null && nafText.length() > 0) {
            buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_FILTER_EXPRESSION")).append(">");
            buffer.append(nafText);
            buffer.append("</span>");
         }

         buffer.append("</div>");
         writer.println(buffer.toString());
         this.cleanUpResources();
      }
   }

   /**
    * Returns HTML for one model's own filters only, or an empty string when there are none. The
    * formatter and the business model used for the transform are taken from the instance model,
    * not from the argument, so parent selections are formatted with the top query.
    */
   public String getAppliedFilters(Object model) {
      // Any value other than the text format selects the symbol map, which matches the two values
      // setConditionFormatType allows.
      Map formatMap = "CONDITION_FORMAT_TEXT".equals(this.getConditionFormatType()) ? this.conditionTextFormatMap : this.condtionSymbolFormatMap;
      Map cFormatMap = this.getCustomFormatMap();
      if (cFormatMap != null) {
         // A caller-supplied custom format map is combined with the chosen locale map through a
         // fresh wrapper, so the stored locale maps are never modified.
         formatMap = new MapWithDefaults(formatMap);
         ((MapWithDefaults)formatMap).setInternalMap(cFormatMap);
      }

      Format finalFormatter = this.getRelationalFilterValueFormatter();
      if (finalFormatter instanceof FilterValueFormatter) {
         BusinessQuery bq = null;
         // bq stays null when the model is neither a BusinessQuery nor a provider, and that null
         // is still passed to the formatter.
         if (this.model instanceof BusinessQuery) {
            bq = (BusinessQuery)this.model;
         } else if (this.model instanceof BusinessQueryProviderInterface) {
            bq = ((BusinessQueryProviderInterface)this.model).getBusinessQuery();
         }

         ((FilterValueFormatter)finalFormatter).setBusinessQuery(bq);
      }

      // The entries are Strings, each one formatted filter, or String arrays whose first two items
      // are written back to back; other element types are ignored by the loop below.
      List appliedFilterList = AppliedFiltersUtil.getAppliedFilters(model, this.getLocale(), this.isTextWrapped(), this.getTextStyleMap(), formatMap, finalFormatter, this.getLabelSeparator());
      StringBuffer buffer = new StringBuffer();
      if (appliedFilterList != null && appliedFilterList.size() > 0) {
         boolean isOLAP = this.isOLAP(model);
         int size = appliedFilterList.size();

         for(int i = 0; i < size; ++i) {
            Object element = null;
            element = appliedFilterList.get(i);
            if (element instanceof String && ((String)element).length() > 0) {
               // Separators go only before non-first string entries: wrapped text uses an inline
               // AND; unwrapped OLAP output uses only a line break; unwrapped relational output
               // puts AND on its own line between breaks.
               if (i > 0) {
                  if (this.isTextWrapped()) {
                     buffer.append(" ");
                     buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_LOGICAL_OPERATOR")).append(">");
                     buffer.append(this.LOGICAL_AND);
                     buffer.append("</span>");
                     buffer.append(" ");
                  } else if (isOLAP) {
                     buffer.append("<br>");
                  } else {
                     buffer.append("<br>");
                     buffer.append("<span ").append(this.getStyleTextInfo("APPLIEDFILTERS_LOGICAL_OPERATOR")).append(">");
                     buffer.append(this.LOGICAL_AND);
                     buffer.append("</span>");
                     buffer.append("<br>");
                  }
               }

               String filter = (String)element;
               TransformInterface transform = this.getRelationalFilterTextTransform();
               // The text transform applies only to relational models, and a
               // WRSAppliedFiltersTransform first receives the business model from the instance
               // model, which may be null.
               if (!isOLAP && transform != null) {
                  if (transform instanceof WRSAppliedFiltersTransform) {
                     ((WRSAppliedFiltersTransform)transform).setBusinessModel(this.getBusinessModel());
                  }

                  // On TransformException the untransformed filter text is kept, so one failing
                  // filter does not stop the rest of the list.
                  try {
                     filter = this.getRelationalFilterTextTransform().transform(filter).toString();
                  } catch (TransformException e) {
                  }
               }

               buffer.append(filter);
            } else if (element instanceof String[]) {
               String[] array = (String[])element;
               // Arrays shorter than two items add nothing but still add the line break.
               if (array.length > 1) {
                  buffer.append(array[0]);
                  buffer.append(array[1]);
               }

               buffer.append("<br>");
            }
         }
      }

      return buffer.toString();
   }

   /**
    * Overrides the base hook to refresh, for the given locale, the AND label, both condition
    * format maps and the default title and no-filter text.
    */
   protected void setLocaleDependentProperties(Locale newLocale) {
      super.setLocaleDependentProperties(newLocale);
      this.LOGICAL_AND = com.ralnoro.dataselectors.filters.RB.getStringResource("Util.", "Boolean.AND.Label.txt", newLocale);
      this.condtionSymbolFormatMap = AppliedFiltersUtil.getFormatMap(newLocale, "CONDITION_FORMAT_SYMBOL");
      this.conditionTextFormatMap = AppliedFiltersUtil.getFormatMap(newLocale, "CONDITION_FORMAT_TEXT");
      this.defaultTitle = com.ralnoro.swing.models.RB.getStringResource("AppliedFiltersUtil.", "appliedFiltersTitle.txt", newLocale);
      this.defaultNoFilterText = com.ralnoro.swing.models.RB.getStringResource("AppliedFiltersUtil.", "noFiltersApplied.txt", newLocale);
   }

   /**
    * Gives AppliedFiltersUtil the span attribute strings for filter text, labels and operators,
    * adding a key only when its attribute string is non-empty.
    */
   private Map getTextStyleMap() {
      Map styleMap = new HashMap();
      String filterTextSpan = this.getStyleTextInfo("APPLIEDFILTERS_FILTER_EXPRESSION");
      if (filterTextSpan.length() > 0) {
         styleMap.put("Filter_Text_Span", filterTextSpan);
      }

      String labelSpan = this.getStyleTextInfo("APPLIEDFILTERS_LABEL");
      if (labelSpan.length() > 0) {
         styleMap.put("Filter_Label_Span", labelSpan);
      }

      String logicalAndSpan = this.getStyleTextInfo("APPLIEDFILTERS_LOGICAL_OPERATOR");
      if (logicalAndSpan.length() > 0) {
         styleMap.put("Logical_Operator_Span", logicalAndSpan);
      }

      return styleMap;
   }

   /**
    * Builds the attribute text placed after "<span", with a leading space; for example, class "f"
    * and no CSS give " class='f'". An unknown key or an empty style gives "", which leaves a bare
    * "<span>".
    */
   private String getStyleTextInfo(String styleKey) {
      StyleInfo styleInfo = (StyleInfo)this.getStyleMap().get(styleKey);
      String attributeString = "";
      if (styleInfo != null) {
         String classAttribute = styleInfo.getClassid();
         if (classAttribute != null && classAttribute.length() > 0) {
            attributeString = attributeString + " class='" + classAttribute + "'";
         }

         String cssStyle = styleInfo.getStyle();
         if (cssStyle != null && cssStyle.length() > 0) {
            attributeString = attributeString + " style='" + cssStyle + "'";
         }
      }

      return attributeString;
   }

   /**
    * Models that are neither a provider nor a DataSelection count as relational; the provider path
    * reads through its business query, business model and structure.
    */
   private boolean isOLAP(Object model) {
      boolean isOLAP = false;
      if (model instanceof BusinessQueryProviderInterface) {
         isOLAP = ((BusinessQueryProviderInterface)model).getBusinessQuery().getBusinessModel().getStructure().isOLAP();
      } else if (model instanceof DataSelection) {
         isOLAP = ((DataSelection)model).getStructure().isOLAP();
      }

      return isOLAP;
   }

   /**
    * Returns null for any model other than a provider or a DataSelection, including a plain
    * BusinessQuery.
    */
   private BusinessModel getBusinessModel() {
      if (this.model instanceof BusinessQueryProviderInterface) {
         return ((BusinessQueryProviderInterface)this.model).getBusinessQuery().getBusinessModel();
      } else {
         return this.model instanceof DataSelection ? ((DataSelection)this.model).getBusinessModel() : null;
      }
   }

   public Map getStyleMap() {
      return this.styleMap;
   }

   static {
      DEFAULT_STYLE_MAP = new HashMap();
   }
}
