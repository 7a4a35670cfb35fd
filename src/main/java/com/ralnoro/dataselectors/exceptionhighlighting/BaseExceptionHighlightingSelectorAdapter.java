package com.ralnoro.dataselectors.exceptionhighlighting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.TreeModel;

/**
 * The parts of an exception highlighting adapter that do not depend on the data model: the rules
 * (kept by id in the order added), the locale, the conditions, and the default choices of fonts,
 * sizes and colours. Subclasses supply the model's measures and new rules of the model's kind.
 */
public abstract class BaseExceptionHighlightingSelectorAdapter implements ExceptionHighlightingSelectorInterface
{
    /** Font sizes offered when a subclass has none of its own. */
    protected static final String[] DEFAULT_FONT_SIZES = { "8pt", "9pt", "10pt", "11pt", "12pt", "14pt", "16pt", "18pt" };
    /** Font families offered when a subclass has none of its own. */
    protected static final String[] DEFAULT_FONTS = { "Arial", "Courier New", "Georgia", "Tahoma", "Times New Roman", "Verdana" };
    /** Colours offered when a subclass has none of its own. */
    protected static final String[] DEFAULT_COLORS = { "#000000", "#FFFFFF", "#FF0000", "#00FF00", "#0000FF",
        "#FFFF00", "#FF9900", "#990099", "#808080", "#C0C0C0" };

    /**
     * Insertion-ordered. Putting a rule under an id already present replaces it in its old
     * position.
     */
    private final Map rules = new LinkedHashMap();
    private Locale locale = Locale.getDefault();
    private boolean addAutomaticToFontInfo = false;
    private int nextId = 1;

    /** A new rule of the kind the model takes, set to its defaults. */
    protected abstract ExceptionHighlightingRuleInterface getNewRule();

    public Map getRules()
    {
        // This is the live map, so changes made through it change the adapter's rules.
        return rules;
    }

    public void addRule(ExceptionHighlightingRuleInterface rule)
    {
        if (rule == null)
            return;
        // A rule with an id that is already taken replaces the rule stored under it.
        if (rule.getId() == null || rule.getId().length() == 0)
            rule.setId(newRuleId());
        rules.put(rule.getId(), rule);
    }

    /** Removes the rule with this id; returns it, or null when there is none. */
    public ExceptionHighlightingRuleInterface removeRule(String id)
    {
        return (ExceptionHighlightingRuleInterface) rules.remove(id);
    }

    /** An id no rule of this adapter has yet: "rule1", "rule2", ... */
    protected String newRuleId()
    {
        String id;
        do
        {
            // nextId only grows, so an id freed by removeRule is not given out again. Ids taken by
            // callers are skipped: with "rule1" present, the first new id is "rule2".
            id = "rule" + nextId++;
        }
        while (rules.containsKey(id));
        return id;
    }

    public Locale getLocale()
    {
        return locale;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    /** Whether the font lists start with the "DEFAULT" entry (keep the cell's font). */
    public boolean isAddAutomaticToFontInfo()
    {
        return addAutomaticToFontInfo;
    }

    public void setAddAutomaticToFontInfo(boolean addAutomaticToFontInfo)
    {
        this.addAutomaticToFontInfo = addAutomaticToFontInfo;
    }

    public Map getSupportedConditions()
    {
        // A new map on every call. Its labels are what the handler falls back to when no condition
        // text is posted.
        Map conditions = new LinkedHashMap();
        conditions.put("==", "equal to");
        conditions.put("!=", "not equal to");
        conditions.put("<", "less than");
        conditions.put("<=", "less than or equal to");
        conditions.put(">", "greater than");
        conditions.put(">=", "greater than or equal to");
        conditions.put(ExceptionHighlightingRule.BETWEEN, "between");
        conditions.put(ExceptionHighlightingRule.MISSING, "is missing");
        return conditions;
    }

    public boolean isOLAP()
    {
        return false;
    }

    public TreeModel getLevelTreeModel()
    {
        return null;
    }

    public List getFonts()
    {
        List fonts = new ArrayList();
        // DEFAULT comes before the fixed entries.
        if (addAutomaticToFontInfo)
            fonts.add(ExceptionHighlightingRule.DEFAULT);
        fonts.addAll(Arrays.asList(DEFAULT_FONTS));
        return fonts;
    }

    public List getFontSizes()
    {
        List sizes = new ArrayList();
        if (addAutomaticToFontInfo)
            sizes.add(ExceptionHighlightingRule.DEFAULT);
        sizes.addAll(Arrays.asList(DEFAULT_FONT_SIZES));
        return sizes;
    }

    public List getColors()
    {
        // The list is a changeable copy, so callers cannot alter DEFAULT_COLORS.
        return new ArrayList(Arrays.asList(DEFAULT_COLORS));
    }

    public List getImages()
    {
        // The shared empty list cannot be changed; adding to it throws.
        return Collections.EMPTY_LIST;
    }

    public boolean isCompleteImagePath()
    {
        return false;
    }

    /** Rules live in the adapter until a command reads them; nothing else to write here. */
    public Map commit()
    {
        return new HashMap(0);
    }
}
