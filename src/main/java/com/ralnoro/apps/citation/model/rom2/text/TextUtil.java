/*
 * Edits and inspects the rich text tree of a ROM Text: it builds texts and spans, finds, renames
 * and removes measure references, and moves link actions in and out of a report. All tree walks
 * recurse through RichTextInterface children. A measure reference is recognized by measureId, and
 * its own children are generally not searched. Action handling pairs collectActions, which gathers
 * each distinct action once, with ActionHelper calls and with detach, which clears the action from
 * every element that carries it.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Date;
import com.ralnoro.report.models.text.Expression;
import com.ralnoro.report.models.text.RichTextElementInterface;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers over the rich text of a ROM Text. A measure shown in a text is an Expression whose item
 * is "VariableValue" and whose expression is the measure's result set id (the same convention
 * HTMLGeneration writes out as dynamic text type 9).
 */
public final class TextUtil
{
    /** The Expression item of a measure (variable) reference. */
    static final String VARIABLE_VALUE_ITEM = "VariableValue";

    private TextUtil()
    {
    }

    /**
     * Appends an element to a span. Text next to text is merged into one StringData; an element
     * that is itself rich text but no rich text element (such as a Text) contributes its children.
     */
    public static void addRichTextElement(Span span, ReportElement element)
    {
        if (span == null || element == null)
        {
            return;
        }
        // The span's own element list is changed in place.
        List elements = span.getRichTextElements();
        // Merging applies only when the new element and the last one are both StringData; for
        // example, "ab" then "cd" leaves one StringData "abcd", and the second object is never
        // added or given a parent.
        if (element instanceof StringData && !elements.isEmpty()
                && elements.get(elements.size() - 1) instanceof StringData)
        {
            StringData last = (StringData) elements.get(elements.size() - 1);
            String more = ((StringData) element).getText();
            // A null text on either side counts as empty, so null plus "x" gives "x".
            last.setText((last.getText() == null ? "" : last.getText()) + (more == null ? "" : more));
            return;
        }
        if (!(element instanceof RichTextElementInterface) && element instanceof RichTextInterface)
        {
            // Children are copied to an array before the walk, which then does not rely on the
            // source list while each child is added; children that are not ReportElements are
            // dropped.
            Object[] children = ((RichTextInterface) element).getRichTextElements().toArray();
            for (int i = 0; i < children.length; i++)
            {
                if (children[i] instanceof ReportElement)
                {
                    // Recursing lets nested texts flatten fully and lets each child merge with
                    // StringData already in the span.
                    addRichTextElement(span, (ReportElement) children[i]);
                }
            }
            return;
        }
        // The parent is set before the element joins the list, so only elements added here, not
        // merged ones, become children of the span.
        element.setParent(span);
        elements.add(element);
    }

    /**
     * A rich text view is a paragraph (rather than an inline run) when it ends with a line break,
     * that is a control character that is not a non-breaking space.
     */
    public static boolean hasParagraphNature(ViewElement view)
    {
        if (!(view instanceof RichTextInterface))
        {
            return false;
        }
        List elements = ((RichTextInterface) view).getRichTextElements();
        if (elements == null || elements.isEmpty())
        {
            return false;
        }
        Object last = elements.get(elements.size() - 1);
        // A trailing non-breaking space keeps the view inline, as does any other kind of last
        // element.
        return (last instanceof ControlCharacter) && !((ControlCharacter) last).isNBSP();
    }

    /**
     * @return the result set ids of the measures the text shows, each once, in text order
     */
    public static List getMeasuresUsed(Text text)
    {
        List ids = new ArrayList();
        if (text != null)
        {
            collectMeasures(text, ids);
        }
        return ids;
    }

    private static void collectMeasures(RichTextInterface rich, List ids)
    {
        for (Object child : rich.getRichTextElements())
        {
            String id = measureId(child);
            // A measure already listed is skipped; such a repeat then falls to the else branch and
            // is searched only if it is also rich text.
            if (id != null && !ids.contains(id))
            {
                ids.add(id);
            }
            else if (child instanceof RichTextInterface)
            {
                collectMeasures((RichTextInterface) child, ids);
            }
        }
    }

    /**
     * Points measure references at new result set ids.
     *
     * @param syncMeasuresMap old result set id to new result set id; ids not in it are kept
     */
    public static void syncMeasuresInUse(Text text, Map syncMeasuresMap)
    {
        if (text != null && syncMeasuresMap != null && !syncMeasuresMap.isEmpty())
        {
            syncMeasures(text, syncMeasuresMap);
        }
    }

    private static void syncMeasures(RichTextInterface rich, Map map)
    {
        for (Object child : rich.getRichTextElements())
        {
            String id = measureId(child);
            if (id != null)
            {
                Object newId = map.get(id);
                // Ids missing from the map are left unchanged; the new id is written through
                // toString, so map values of any type are accepted.
                if (newId != null)
                {
                    ((Expression) child).setExpression(newId.toString());
                }
            }
            else if (child instanceof RichTextInterface)
            {
                syncMeasures((RichTextInterface) child, map);
            }
        }
    }

    /**
     * Removes from the text every reference to the given measures, at any depth.
     *
     * @param resultSetIds result set ids (String) no longer valid
     */
    public static void removeUnusedMeasures(Text text, List resultSetIds)
    {
        if (text != null && resultSetIds != null && !resultSetIds.isEmpty())
        {
            removeMeasures(text, resultSetIds);
        }
    }

    private static void removeMeasures(RichTextInterface rich, List ids)
    {
        List children = rich.getRichTextElements();
        // Walks backwards so that removing index n does not shift the elements still to be
        // visited; removal changes the list returned by getRichTextElements directly.
        for (int n = children.size() - 1; n >= 0; n--)
        {
            Object child = children.get(n);
            String id = measureId(child);
            if (id != null)
            {
                if (ids.contains(id))
                {
                    children.remove(n);
                }
            }
            else if (child instanceof RichTextInterface)
            {
                removeMeasures((RichTextInterface) child, ids);
            }
        }
    }

    /**
     * @return true when the element is rich text showing at least one measure (variable) value
     */
    public static boolean containsVariables(ReportElement element)
    {
        // Uses the same walk as getMeasuresUsed, so it finds measures at any depth of the rich
        // text.
        return (element instanceof RichTextInterface) && !getMeasuresUsedIn((RichTextInterface) element).isEmpty();
    }

    private static List getMeasuresUsedIn(RichTextInterface rich)
    {
        List ids = new ArrayList();
        collectMeasures(rich, ids);
        return ids;
    }

    /**
     * A text of one span holding the value and, when asked, the refresh date (date and time of
     * now) after a space.
     *
     * @param textValue the words; null counts as none
     * @param style the inline style of the text (a copy is used when the style already has a parent)
     * @param includeRefreshDate true to add the date element
     * @param session the user's session
     */
    public static Text createText(String textValue, Style style, boolean includeRefreshDate,
            SessionScopeManager session)
    {
        Text text = new Text();
        if (style != null)
        {
            // A style that already has a parent is deep-copied so the text gets its own style
            // object; a parentless style is used directly.
            text.setInlineStyle(style.getParent() == null ? style : (Style) style.deepCopy());
        }
        Span span = new Span();
        String value = textValue == null ? "" : textValue;
        if (value.length() > 0)
        {
            addRichTextElement(span, new StringData(value));
        }
        if (includeRefreshDate)
        {
            // The separating space is added only when there are words, so a text holding just the
            // date starts with the date.
            if (value.length() > 0)
            {
                addRichTextElement(span, new StringData(" "));
            }
            Date date = new Date();
            // The date holds the moment the text is built, shown with both date and time.
            date.setValue(new java.util.Date());
            date.setShowDate(true);
            date.setShowTime(true);
            addRichTextElement(span, date);
        }
        // The span is attached to the text directly, with its parent set to the text.
        span.setParent(text);
        text.getRichTextElements().add(span);
        return text;
    }

    private static String measureId(Object element)
    {
        if (element instanceof Expression)
        {
            Expression expression = (Expression) element;
            // Only an Expression whose item is exactly "VariableValue" counts; its expression
            // string is the result set id, and any other element yields null.
            if (VARIABLE_VALUE_ITEM.equals(expression.getItem()))
            {
                return expression.getExpression();
            }
        }
        return null;
    }

    /**
     * Takes the link actions off the text and the spans in it, and out of the report holding it.
     */
    public static void removeActions(Text text)
    {
        if (text == null)
        {
            return;
        }
        List actions = new ArrayList();
        collectActions(text, actions);
        for (Iterator it = actions.iterator(); it.hasNext();)
        {
            AbstractAction action = (AbstractAction) it.next();
            // The report is asked for on each pass; when the text belongs to no report, the
            // actions are only detached from the text.
            if (text.getSASReport() != null)
            {
                ActionHelper.deleteAction(text.getSASReport(), action);
            }
            // Every element carrying this same action object is cleared; elements are matched by
            // identity, not equality.
            detach(text, action);
        }
    }

    /**
     * Enters the link actions of the text and its spans into the report of the element the text
     * goes into (each gets a name if it has none).
     */
    public static void addActions(VisualElement target, Text text)
    {
        if (text == null)
        {
            return;
        }
        List actions = new ArrayList();
        collectActions(text, actions);
        for (Iterator it = actions.iterator(); it.hasNext();)
        {
            try
            {
                // With no target, null is passed as the report to ActionHelper.addAction. A
                // failure for one action is logged through getLogWOSession, and the remaining
                // actions are still added.
                ActionHelper.addAction(target == null ? null : target.getSASReport(), (AbstractAction) it.next());
            }
            catch (CitationReportException e)
            {
                SessionScopeManager.getLogWOSession(TextUtil.class).log(Log.WARN, e);
            }
        }
    }

    private static void collectActions(Object element, List actions)
    {
        AbstractAction action = null;
        if (element instanceof ViewElement)
        {
            action = ((ViewElement) element).getAction();
        }
        else if (element instanceof Span)
        {
            action = ((Span) element).getAction();
        }
        // contains uses equals, so an action found on several elements is collected once.
        if (action != null && !actions.contains(action))
        {
            actions.add(action);
        }
        // The walk continues below an element that has an action, so spans inside a linked view
        // are collected too.
        if (element instanceof RichTextInterface)
        {
            for (Iterator it = ((RichTextInterface) element).getRichTextElements().iterator(); it.hasNext();)
            {
                collectActions(it.next(), actions);
            }
        }
    }

    private static void detach(Object element, AbstractAction action)
    {
        if (element instanceof ViewElement && ((ViewElement) element).getAction() == action)
        {
            ((ViewElement) element).setAction(null);
        }
        else if (element instanceof Span && ((Span) element).getAction() == action)
        {
            ((Span) element).setAction(null);
        }
        if (element instanceof RichTextInterface)
        {
            for (Iterator it = ((RichTextInterface) element).getRichTextElements().iterator(); it.hasNext();)
            {
                detach(it.next(), action);
            }
        }
    }
}
