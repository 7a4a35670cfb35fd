/*
 * Provides typed accessors over the property map inherited from StyleAdapter, with one key
 * constant per box property. Each property has a getter that casts what get returns, a setter, an
 * is...Set test backed by containsKey, and an unset that removes the key. After an unset, the
 * property looks the same as one never set. Boolean properties are stored as the shared Boolean
 * constants, the connection type as an Integer limited to three codes, and colors and the outline
 * style through nonNullSet. _getPropertyClass gives the value class for each key and caches the
 * Boolean, Integer and Color classes in static fields.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

import java.awt.Color;

/**
* Style properties for the boxes of a Gantt chart: appearance,
* connection type, colors and outline.
*/
 public class GanttBoxStyle extends StyleAdapter {

   static final long serialVersionUID = 58497471213216291L;

   /**
    * _getPropertyClass compares keys by reference, so pass these constants rather than strings
    * built at run time. A non-interned copy with the same text throws IllegalArgumentException
    * there.
    */
   public static final String SUMMARY_APPEARANCE = "summaryAppearance";
   public static final String NONSUMMARY_BARS_HALF_HEIGHT = "nonsummaryBarsHalfHeight";
   public static final String CONNECTION_TYPE = "connectionType ";
   public static final String CRITICAL_COLOR = "criticalColor";
   public static final String NORMAL_COLOR = "normalColor";
   public static final String SLACK_COLOR = "slackColor";
   public static final String ACTUAL_COLOR = "actualColor";
   public static final String BASELINE_COLOR = "baselineColor";
   public static final String RESOURCE_COLOR = "resourceColor";
   public static final String MILESTONE_COLOR = "milestoneColor";
   public static final String OUTLINE_LINE_STYLE = "outlineLineStyle";

   /**
    * These are the only codes setConnectionType accepts; any other int is rejected there.
    */
   public static final int FULL_CONNECTION = 0;
   public static final int HALF_CONNECTION = 1;
   public static final int LINE_CONNECTION = 2;

    public boolean isSummaryAppearance() {
        // The cast unboxes the stored Boolean, so if get yields null the call throws
        // NullPointerException rather than returning false. isSummaryAppearanceSet tells whether
        // the key is present.
        return (Boolean)get(SUMMARY_APPEARANCE);
    }

    public void setSummaryAppearance(boolean newValue) {
        set(SUMMARY_APPEARANCE, (newValue? Boolean.TRUE: Boolean.FALSE));
    }

    public boolean isSummaryAppearanceSet() {
        return containsKey(SUMMARY_APPEARANCE);
    }

    public void unsetSummaryAppearance() {
        remove(SUMMARY_APPEARANCE);
    }

    public boolean isNonsummaryBarsHalfHeight() {
        return (Boolean)get(NONSUMMARY_BARS_HALF_HEIGHT);
    }

    public void setNonsummaryBarsHalfHeight(boolean newValue) {
        set(NONSUMMARY_BARS_HALF_HEIGHT, (newValue? Boolean.TRUE: Boolean.FALSE));
    }

    public boolean isNonsummaryBarsHalfHeightSet() {
        return containsKey(NONSUMMARY_BARS_HALF_HEIGHT);
    }

    public void unsetNonsummaryBarsHalfHeight() {
        remove(NONSUMMARY_BARS_HALF_HEIGHT);
    }

    public int getConnectionType() {
        // Unboxes the same way as the Boolean getters: a null from get throws NullPointerException
        // instead of returning a default code.
        return (Integer)get(CONNECTION_TYPE);
    }

    public void setConnectionType(int newValue) {
        // Fall-through lets the three valid codes share one store. For example, 1 stores Integer
        // 1, while 3 or -1 reaches default and throws, leaving the previous value in place.
        switch(newValue){
            case FULL_CONNECTION:
            case HALF_CONNECTION:
            case LINE_CONNECTION:
                set(CONNECTION_TYPE, new Integer(newValue));
                break;
            default: throw new IllegalArgumentException();
        }
    }

    public boolean isConnectionTypeSet() {
        return containsKey(CONNECTION_TYPE);
    }

    public void unsetConnectionType() {
        remove(CONNECTION_TYPE);
    }

    public Color getCriticalColor() {
        return (Color)get(CRITICAL_COLOR);
    }

    public void setCriticalColor(Color newValue) {
        // Colors go through nonNullSet, unlike the Boolean and Integer setters, which call set
        // directly.
        nonNullSet(CRITICAL_COLOR, newValue);
    }

    public boolean isCriticalColorSet() {
        return containsKey(CRITICAL_COLOR);
    }

    public void unsetCriticalColor() {
        remove(CRITICAL_COLOR);
    }

    public Color getNormalColor() {
        return (Color)get(NORMAL_COLOR);
    }

    public void setNormalColor(Color newValue) {
        nonNullSet(NORMAL_COLOR, newValue);
    }

    public boolean isNormalColorSet() {
        return containsKey(NORMAL_COLOR);
    }

    public void unsetNormalColor() {
        remove(NORMAL_COLOR);
    }

    public Color getSlackColor() {
        return (Color)get(SLACK_COLOR);
    }

    public void setSlackColor(Color newValue) {
        nonNullSet(SLACK_COLOR, newValue);
    }

    public boolean isSlackColorSet() {
        return containsKey(SLACK_COLOR);
    }

    public void unsetSlackColor() {
        remove(SLACK_COLOR);
    }

    public Color getActualColor() {
        return (Color)get(ACTUAL_COLOR);
    }

    public void setActualColor(Color newValue) {
        nonNullSet(ACTUAL_COLOR, newValue);
    }

    public boolean isActualColorSet() {
        return containsKey(ACTUAL_COLOR);
    }

    public void unsetActualColor() {
        remove(ACTUAL_COLOR);
    }

    public Color getResourceColor() {
        return (Color)get(RESOURCE_COLOR);
    }

    public void setResourceColor(Color newValue) {
        nonNullSet(RESOURCE_COLOR, newValue);
    }

    public boolean isResourceColorSet() {
        return containsKey(RESOURCE_COLOR);
    }

    public void unsetResourceColor() {
        remove(RESOURCE_COLOR);
    }

    public Color getBaselineColor() {
        return (Color)get(BASELINE_COLOR);
    }

    public void setBaselineColor(Color newValue) {
        nonNullSet(BASELINE_COLOR, newValue);
    }

    public boolean isBaselineColorSet() {
        return containsKey(BASELINE_COLOR);
    }

    public void unsetBaselineColor() {
        remove(BASELINE_COLOR);
    }

    public Color getMilestoneColor() {
        return (Color)get(MILESTONE_COLOR);
    }

    public void setMilestoneColor(Color newValue) {
        nonNullSet(MILESTONE_COLOR, newValue);
    }

    public boolean isMilestoneColorSet() {
        return containsKey(MILESTONE_COLOR);
    }

    public void unsetMilestoneColor() {
        remove(MILESTONE_COLOR);
    }

    public LineStyle getOutlineLineStyle() {
        return (LineStyle)get(OUTLINE_LINE_STYLE);
    }

    public void setOutlineLineStyle(LineStyle newValue) {
        nonNullSet(OUTLINE_LINE_STYLE, newValue);
    }

    public boolean isOutlineLineStyleSet() {
        return containsKey(OUTLINE_LINE_STYLE);
    }

    public void unsetOutlineLineStyle() {
        remove(OUTLINE_LINE_STYLE);
    }

    /**
     * Delegates to the static lookup, so the same answer is available without an instance.
     */
    public Class getPropertyClass(String propertyID) {
     return _getPropertyClass(propertyID);
    }

    /**
     * propertyID is matched by identity against the key constants. The LineStyle class comes from
     * GlobalInfoTable._loadClass on every call rather than from a cache field, and any unmatched
     * ID throws IllegalArgumentException.
     */
    static Class _getPropertyClass(String propertyID) {
     Class result;
     // Each branch fills its cache field on first use and returns the cached Class afterwards.
     // Both Boolean properties share booleanClass, and the seven color keys share colorClass.
     if(propertyID == SUMMARY_APPEARANCE) result = (booleanClass == null)?(booleanClass = loadClass("java.lang.Boolean")):booleanClass;
     else if(propertyID == NONSUMMARY_BARS_HALF_HEIGHT) result = (booleanClass == null)?(booleanClass = loadClass("java.lang.Boolean")):booleanClass;
     else if(propertyID == CONNECTION_TYPE ) result = (integerClass == null)?(integerClass = loadClass("java.lang.Integer")):integerClass;
     else if(propertyID == CRITICAL_COLOR ||
             propertyID == NORMAL_COLOR ||
             propertyID == SLACK_COLOR ||
             propertyID == ACTUAL_COLOR ||
             propertyID == BASELINE_COLOR ||
             propertyID == RESOURCE_COLOR ||
             propertyID == MILESTONE_COLOR) result = (colorClass == null)?(colorClass = loadClass("java.awt.Color")):colorClass;
     else if(propertyID == OUTLINE_LINE_STYLE) result = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.LineStyle");
     else throw new IllegalArgumentException();
     return result;
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps
     * the original as its cause, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try{
            return Class.forName(className);
        } catch(ClassNotFoundException ex){
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }

    /**
     * Lazily filled caches for _getPropertyClass; each stays null until first requested.
     */
    static Class booleanClass;
    static Class integerClass;
    static Class colorClass;
}
