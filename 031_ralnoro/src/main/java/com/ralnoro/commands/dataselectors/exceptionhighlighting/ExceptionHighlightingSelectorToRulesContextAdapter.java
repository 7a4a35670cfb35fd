/*
 * Turns the exception-highlighting rules of a selector into a rules Context of RuleExtension
 * objects, each holding its source rule, and can hook their cell renderers onto an HTML or OLAP
 * table view. getRulesContext converts rules one at a time and adds each to the context before the
 * next, so determineTarget can find a renderer already made for the same measure and reuse it.
 * Rules on one measure thus pile their style, image and text actions onto a single renderer.
 * attachTargetToViewer places a renderer on the matching column or OLAP area, and the name parsers
 * split bracketed level identifiers for the OLAP case.
 */
package com.ralnoro.commands.dataselectors.exceptionhighlighting;

import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.Rule;
import com.ralnoro.rpf.RuleInterface;
import com.ralnoro.rpf.exception.ParseException;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.rpf.ActionLocation;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ConditionTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.ImageAction;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.StyleAction;
import com.ralnoro.servlet.tbeans.tableview.rpf.html.TextAction;
import com.ralnoro.storage.iquery.BusinessQueryToTableModelAdapter;
import com.ralnoro.swing.visuals.olaptableview.OLAPTableFormatArea;
import com.ralnoro.table.TableException;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class ExceptionHighlightingSelectorToRulesContextAdapter
{
    /**
     * Builds a context without a viewer: rules come from convertRule(eHrule, c), so no renderer
     * target is set on them. Rules are added in the key order of the selector's map, and every key
     * must be a String and every value an ExceptionHighlightingRuleInterface or the casts fail.
     */
    public static Context getRulesContext(ExceptionHighlightingSelectorInterface ehsi)
    {
        Context c = new Context();
        Map rules = ehsi.getRules();
        Iterator it = rules.keySet().iterator();
        while (it.hasNext())
        {
            String key = (String) it.next();
            ExceptionHighlightingRuleInterface eHrule = (ExceptionHighlightingRuleInterface) rules.get(key);
            RuleInterface rule = convertRule(eHrule, c);
            c.addRule(rule);
        }
        return(c);
    }

    /**
     * Each rule gets a renderer and is attached to tableView as it is converted. Adding each rule
     * to c right after converting it is what lets later rules for the same measure find and share
     * its renderer.
     */
    public static Context getRulesContext(ExceptionHighlightingSelectorInterface ehsi, AbstractBaseTableView tableView)
    {
        Context c = new Context();
        Map rules = ehsi.getRules();
        Iterator it = rules.keySet().iterator();
        while (it.hasNext())
        {
            String key = (String) it.next();
            ExceptionHighlightingRuleInterface eHrule = (ExceptionHighlightingRuleInterface) rules.get(key);
            RuleInterface rule = convertRule(eHrule, tableView, c);
            c.addRule(rule);
        }
        return(c);
    }

    public static RuleInterface convertRule(ExceptionHighlightingRuleInterface eHrule, Context c)
    {
        Rule rule = null;

        // The condition is parsed from the expression string, and the source rule is stored on the
        // result so the context can be mapped back to a selector.
        try {
            rule = new RuleExtension(eHrule.getExpression());
            ((RuleExtension) rule).setExceptionHighlightingRule(eHrule);

            StyleAction sa = new StyleAction();
            sa.setActionAttribute("BACKGROUND-COLOR", eHrule.getFillColor());
            sa.setActionAttribute("COLOR", eHrule.getFontColor());
            if(eHrule.getFont() != null && !eHrule.getFont().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-FAMILY", eHrule.getFont());
            }
            if(eHrule.getFontSize() != null && !eHrule.getFontSize().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-SIZE", eHrule.getFontSize());
            }
            if(eHrule.isBold())
            {
                sa.setActionAttribute("FONT-WEIGHT", "bold");
            }
            if(eHrule.isItalic())
            {
                sa.setActionAttribute("FONT-STYLE", "italic");
            }
            if(eHrule.isUnderline())
            {
                sa.setActionAttribute("TEXT-DECORATION", "underline");
            }
        }
        catch (ParseException pe)
        {
            // A parse failure becomes an unchecked exception carrying only the message, so callers
            // need no throws clause.
            throw new RuntimeException(pe.getMessage());
        }
        return(rule);
    }

    public static RuleInterface convertRule(ExceptionHighlightingRuleInterface eHrule, AbstractBaseTableView viewer, Context c)
    {
        Rule rule = null;

        try {
            rule = new RuleExtension(eHrule.getExpression());
            ((RuleExtension) rule).setExceptionHighlightingRule(eHrule);

            // Reuses the renderer of a rule already in c for the same measure, or gets a new one
            // when there is none.
            ConditionTableCellRenderer target = determineTarget(c, eHrule);
            ((RuleExtension)rule).setTarget(target);
            // Attaching happens for every rule, so a shared renderer is set on the viewer again
            // for each rule on its measure.
            attachTargetToViewer(target, viewer, eHrule);

            StyleAction sa = new StyleAction();
            // Fill and font colours are passed on as they are; the other font attributes are only
            // set when the rule asks for them.
            sa.setActionAttribute("BACKGROUND-COLOR", eHrule.getFillColor());
            sa.setActionAttribute("COLOR", eHrule.getFontColor());
            // A font of DEFAULT, or none, leaves FONT-FAMILY out of the style; FONT-SIZE below
            // follows the same rule.
            if(eHrule.getFont() != null && !eHrule.getFont().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-FAMILY", eHrule.getFont());
            }
            if(eHrule.getFontSize() != null && !eHrule.getFontSize().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-SIZE", eHrule.getFontSize());
            }
            if(eHrule.isBold())
            {
                sa.setActionAttribute("FONT-WEIGHT", "bold");
            }
            if(eHrule.isItalic())
            {
                sa.setActionAttribute("FONT-STYLE", "italic");
            }
            if(eHrule.isUnderline())
            {
                sa.setActionAttribute("TEXT-DECORATION", "underline");
            }

            // The style action is registered for this rule on the shared target.
            rule.add(target, sa);

            // Image and text actions are added after the style, to the same target, and only when
            // the rule enables them.
            addImageAction(((RuleExtension)rule), target);
            addTextAction(((RuleExtension)rule), target);
        }
        catch (ParseException pe)
        {
            throw new RuntimeException(pe.getMessage());
        }
        return(rule);
    }

    /**
     * Scans the rules already in c in collection order and returns the target of the first whose
     * source rule has an equal measure. Every rule in c must be a RuleExtension with a source rule
     * whose measure is non-null, or the cast or equals call fails. On an empty context, or no
     * match, a new renderer is made.
     */
    protected static ConditionTableCellRenderer determineTarget(Context c, ExceptionHighlightingRuleInterface eHrule)
    {
        ConditionTableCellRenderer target = null;
        Collection rules = c.getRules();
        Iterator it = rules.iterator();
        while (it.hasNext())
        {
           RuleExtension rule = (RuleExtension) it.next();
           if (rule.getExceptionHighlightingRule().getMeasure().equals(eHrule.getMeasure()))
           {
              target = rule.getTarget();
              break;
           }
        }
        if (target == null)
        {
           target = new ConditionTableCellRenderer();
        }
        return(target);
    }

    /**
     * Adds an image action only when the rule asks for one. The position string LEFT or RIGHT maps
     * to that location and any other string to REPLACEMENT; the position must be non-null.
     */
    protected static void addImageAction(RuleExtension rule, ConditionTableCellRenderer target)
    {
        ExceptionHighlightingRuleInterface eHrule = rule.getExceptionHighlightingRule();
        if(eHrule.isAddImage())
        {
            ImageAction ia = new ImageAction();
            ia.setImage(eHrule.getImage());

            if(eHrule.getImageTextPosition().equals("LEFT"))
            {
                ia.setLocation(ActionLocation.LEFT);
            }
            else if(eHrule.getImageTextPosition().equals("RIGHT"))
            {
                ia.setLocation(ActionLocation.RIGHT);
            }
            else
            {
                ia.setLocation(ActionLocation.REPLACEMENT);
            }

            rule.add(target, ia);
        }
    }

    /**
     * Adds a text action that reads the same position string as the image, so an image and text on
     * one rule get the same location. Text font and size must be non-null here, unlike the cell
     * font, which is null-checked.
     */
    protected static void addTextAction(RuleExtension rule, ConditionTableCellRenderer target)
    {
        ExceptionHighlightingRuleInterface eHrule = rule.getExceptionHighlightingRule();
        if(eHrule.isAddText())
        {
            TextAction ta = new TextAction();
            ta.setText(eHrule.getText());

            if(eHrule.getImageTextPosition().equals("LEFT"))
            {
                ta.setLocation(ActionLocation.LEFT);
            }
            else if(eHrule.getImageTextPosition().equals("RIGHT"))
            {
                ta.setLocation(ActionLocation.RIGHT);
            }
            else
            {
                ta.setLocation(ActionLocation.REPLACEMENT);
            }

            // The text style is built apart from the cell style and copied in as style info; bold,
            // italic and underline each get an explicit on or off value instead of being left out.
            StyleAction sa = new StyleAction();
            sa.setActionAttribute("COLOR", eHrule.getTextFontColor());
            if(!eHrule.getTextFont().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-FAMILY", eHrule.getTextFont());
            }
            if(!eHrule.getTextFontSize().equals("DEFAULT"))
            {
                sa.setActionAttribute("FONT-SIZE", eHrule.getTextFontSize());
            }
            if(eHrule.isTextBold())
            {
                sa.setActionAttribute("FONT-WEIGHT", "bold");
            }
            else
            {
                sa.setActionAttribute("FONT-WEIGHT", "normal");
            }
            if(eHrule.isTextItalic())
            {
                sa.setActionAttribute("FONT-STYLE", "italic");
            }
            else
            {
                sa.setActionAttribute("FONT-STYLE", "normal");
            }
            if(eHrule.isTextUnderline())
            {
                sa.setActionAttribute("TEXT-DECORATION", "underline");
            }
            else
            {
                sa.setActionAttribute("TEXT-DECORATION", "none");
            }

            ta.setStyleInfo(sa.getStyleInfo());

            rule.add(target, ta);
        }
    }

    /**
     * Hooks target onto the part of viewer that shows the rule's measure. For an HTML TableView
     * the renderer goes on the column whose name equals the measure; for an OLAPTableView it goes
     * on an area built from the rule's selected levels and measure. Any other viewer type is left
     * untouched.
     */
    protected static void attachTargetToViewer(ConditionTableCellRenderer target, AbstractBaseTableView viewer, ExceptionHighlightingRuleInterface eHrule)
    {
        if(viewer instanceof TableView)
        {
            TableView hTable = (TableView) viewer;
            int colIndex = -1;
            Enumeration e = hTable.getColumnModel().getColumns();
            BusinessQueryToTableModelAdapter adapter = null;
            // When the model is a query adapter, column names come from its column info; otherwise
            // the column identifier is used as the name.
            if(hTable.getModel() instanceof BusinessQueryToTableModelAdapter)
            {
                adapter = (BusinessQueryToTableModelAdapter)hTable.getModel();
            }
            while(e.hasMoreElements())
            {
                TableColumn column = (TableColumn) e.nextElement();
                String columnName = "";
                if(adapter != null)
                {                    
                    try 
                    {
                        // Column info is indexed from 1, hence the +1 on the zero-based model
                        // index; on a TableException the trace is printed and the name stays
                        // empty, so that column does not match.
                        columnName = (String) adapter.getColumnInfo(column.getModelIndex()+1, "NAME");
                    } 
                    catch (TableException e1) 
                    {
                        e1.printStackTrace();
                    }
                }
                else
                {
                    columnName = (String) column.getIdentifier();
                }
                if(columnName.equals(eHrule.getMeasure()))
                {
                    // The loop does not stop at a match, so if several columns carry the measure's
                    // name the last one wins. A model index of 2 gives colIndex 3.
                    colIndex = column.getModelIndex() + 1;
                }
            }
            // No matching column means no renderer is set.
            if(colIndex != -1)
            {
                hTable.setCellRenderer(1, -1, 1, colIndex, colIndex, 1, target);
            }
        }
        else if(viewer instanceof OLAPTableView)
        {
            // The OLAP branch needs an OLAP rule; any other rule type fails this cast with a
            // ClassCastException.
            ExceptionHighlightingOLAPRuleInterface eHOLAPri = (ExceptionHighlightingOLAPRuleInterface) eHrule;
            OLAPTableView olap = (OLAPTableView) viewer;
            OLAPTableFormatArea area = new OLAPTableFormatArea();
            String[] levels = eHOLAPri.getSelectedLevels();
            if(levels != null)
            {
                // Each selected level is split into dimension, hierarchy and level names; a
                // two-part name gives a null hierarchy.
                for (int i = 0; i < levels.length; i++)
                {
                    area.setLevel(getDimensionName(levels[i]), getHierarchyName(levels[i]), getLevelName(levels[i]));
                }
            }
            area.setMeasure(eHOLAPri.getMeasure());
            olap.setCellRenderer(area, target);
        }
    }

    /**
     * Attaches the target of every rule in c to viewer, in context order; a null context or viewer
     * does nothing. Rules sharing a measure share a target, so that target is attached once per
     * rule.
     */
    public static void attachTargetsToViewer(Context c, AbstractBaseTableView viewer)
    {
        if (c == null || viewer == null)
        {
            return;
        }
        Collection rules = c.getRules();
        Iterator it = rules.iterator();
        while (it.hasNext())
        {
           RuleExtension rule = (RuleExtension) it.next();
           attachTargetToViewer(rule.getTarget(), viewer, rule.getExceptionHighlightingRule());
        }
    }

    // Level names look like [dimension].[hierarchy].[level]; without a level part the hierarchy part is the level.
    public static String getLevelName(String levelNID)
    {
        // The string must start with [, since the search for ] begins at 1. Example:
        // [Time].[Calendar].[Month] has its first ] at 5, giving dimension Time; the hierarchy
        // starts at 5+3=8, past the ].[ separator, and ends at 16, giving Calendar; the level runs
        // from 19 to 24, giving Month.
        int lengthDim = levelNID.indexOf(']', 1);
        String dimensionName = levelNID.substring(1, lengthDim);
        int lengthHierarchy = levelNID.indexOf(']', lengthDim+1);
        String hierarchyName = levelNID.substring(lengthDim + 3, lengthHierarchy);
        int lengthLevel = levelNID.indexOf(']', lengthHierarchy+1);
        String levelName = null;
        // For [Time].[Month] no third ] exists, so Month, parsed as the hierarchy, is returned as
        // the level.
        if(lengthLevel < 0)
        {
            levelName = hierarchyName;
        }
        else
        {
            levelName = levelNID.substring(lengthHierarchy + 3, lengthLevel);
        }


        return(levelName);
    }

    /**
     * Same parsing as getLevelName, but returns null for a two-part name such as [Time].[Month],
     * since its second part is the level.
     */
    public static String getHierarchyName(String levelNID)
    {
        int lengthDim = levelNID.indexOf(']', 1);
        String dimensionName = levelNID.substring(1, lengthDim);
        int lengthHierarchy = levelNID.indexOf(']', lengthDim+1);
        String hierarchyName = levelNID.substring(lengthDim + 3, lengthHierarchy);
        int lengthLevel = levelNID.indexOf(']', lengthHierarchy+1);
        String levelName = null;
        if(lengthLevel < 0)
        {
            levelName = hierarchyName;
            hierarchyName = null;
        }
        else
        {
            levelName = levelNID.substring(lengthHierarchy + 3, lengthLevel);
        }


        return(hierarchyName);
    }

    /**
     * Takes the text between the opening bracket and the first ]; for [Time].[Calendar].[Month]
     * that is Time. Without any ] after position 1, substring throws
     * StringIndexOutOfBoundsException.
     */
    public static String getDimensionName(String levelNID)
    {
        int lengthDim = levelNID.indexOf(']', 1);
        String dimensionName = levelNID.substring(1, lengthDim);
        return(dimensionName);
    }
}
