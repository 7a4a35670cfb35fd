package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.expr.ConstantExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.report.models.table.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Reads and writes the member selections of OLAP member filters. */
public final class OlapFilterHelper
{
    /** Put between the ancestor labels of a member's parent path, as the user sees it. */
    static final String PARENT_PATH_SEPARATOR = " > ";

    private OlapFilterHelper()
    {
    }

    /**
     * The members named by member filter expressions. An expression made by
     * {@link OlapFilterExpressionFactory#newMemberIdentifierExpression} gives back its label and
     * parent path; for any other the unique name is split into its bracketed parts: the last is
     * the label and those between the hierarchy and the member are the ancestors.
     */
    public static OlapMember[] toOlapMembers(ExpressionInterface[] memberExpressions)
    {
        // One member per expression, in the same order. A null element falls through to
        // String.valueOf, so its unique name and label are both "null".
        OlapMember[] members = new OlapMember[memberExpressions.length];
        for (int i = 0; i < memberExpressions.length; i++)
        {
            ExpressionInterface expr = memberExpressions[i];
            // Tested first because this type is itself a StringExpression. Its stored label and
            // path are kept rather than guessed from the name.
            if (expr instanceof OlapFilterExpressionFactory.MemberIdentifierExpression)
            {
                OlapFilterExpressionFactory.MemberIdentifierExpression mie =
                    (OlapFilterExpressionFactory.MemberIdentifierExpression) expr;
                members[i] = new OlapMember(mie.getText(), mie.getLabel(), mie.getParentPath());
                continue;
            }
            String uniqueName;
            if (expr instanceof StringExpression)
            {
                uniqueName = ((StringExpression) expr).getText();
            }
            else if (expr instanceof ConstantExpressionInterface)
            {
                uniqueName = ((ConstantExpressionInterface) expr).getValue();
            }
            else
            {
                uniqueName = String.valueOf(expr);
            }
            List parts = _splitUniqueName(uniqueName);
            // A name with no bracketed parts is its own label.
            String label = parts.isEmpty() ? uniqueName : (String) parts.get(parts.size() - 1);
            // The first part is the hierarchy and the last is the member, so only three or more
            // parts have ancestors. "[Time].[2004].[Q1]" gives label Q1 and ancestors {2004}.
            String[] ancestors = (parts.size() > 2)
                ? (String[]) parts.subList(1, parts.size() - 1).toArray(new String[parts.size() - 2])
                : new String[0];
            members[i] = new OlapMember(uniqueName, label, ancestors);
        }
        return members;
    }

    /** "[Time].[2004].[Q1]" gives Time, 2004, Q1; "]]" inside a part stands for "]". */
    private static List _splitUniqueName(String uniqueName)
    {
        List parts = new ArrayList();
        if (uniqueName == null)
        {
            return parts;
        }
        int i = 0;
        int n = uniqueName.length();
        while (i < n)
        {
            // Text outside brackets, such as the dots between parts, is skipped.
            if (uniqueName.charAt(i) != '[')
            {
                i++;
                continue;
            }
            StringBuilder part = new StringBuilder();
            i++;
            // An unclosed last part runs to the end of the string and is still added. A "[" inside
            // a part is kept as text.
            while (i < n)
            {
                char c = uniqueName.charAt(i);
                if (c == ']')
                {
                    // A doubled "]]" is an escaped bracket, not the end of the part.
                    if (i + 1 < n && uniqueName.charAt(i + 1) == ']')
                    {
                        part.append(']');
                        i += 2;
                        continue;
                    }
                    i++;
                    break;
                }
                part.append(c);
                i++;
            }
            parts.add(part.toString());
        }
        return parts;
    }

    /** The ancestor labels as one line, outermost first. */
    public static String formatParentPath(String[] ancestorLabels, Locale locale)
    {
        StringBuilder path = new StringBuilder();
        // A null or empty array gives "". {"2004", "Q1"} gives "2004 > Q1".
        for (int i = 0; ancestorLabels != null && i < ancestorLabels.length; i++)
        {
            if (i > 0)
            {
                path.append(PARENT_PATH_SEPARATOR);
            }
            path.append(ancestorLabels[i]);
        }
        return path.toString();
    }

    /** The reverse of {@link #formatParentPath}: the ancestor labels of a parent path line. */
    public static String[] parseIntoParentPathComponents(String parentPath, Locale locale)
    {
        // Null or blank gives no components. Other text is not trimmed.
        if (parentPath == null || parentPath.trim().length() == 0)
        {
            return new String[0];
        }
        List parts = new ArrayList();
        int from = 0;
        int at;
        // Round trips with formatParentPath only when no label itself contains " > ".
        while ((at = parentPath.indexOf(PARENT_PATH_SEPARATOR, from)) >= 0)
        {
            parts.add(parentPath.substring(from, at));
            from = at + PARENT_PATH_SEPARATOR.length();
        }
        parts.add(parentPath.substring(from));
        return (String[]) parts.toArray(new String[parts.size()]);
    }

    /**
     * Keeps only <code>member</code> of <code>dataItem</code> in the table's query: the item's
     * member filters are replaced by one that keeps that member.
     *
     * @param table the table showing the item
     */
    public static void isolate(DataItem dataItem, ExpressionInterface member, Table table)
        throws MetadataException
    {
        if (dataItem == null || member == null)
        {
            throw new IllegalArgumentException("Isolating needs a data item and a member.");
        }
        // Null steps are treated as no steps.
        List steps = dataItem.getSteps();
        List kept = new ArrayList();
        if (steps != null)
        {
            for (Iterator it = steps.iterator(); it.hasNext();)
            {
                StepInterface step = (StepInterface) it.next();
                // Every member filter is dropped and the other steps keep their order. The new
                // member filter goes last.
                if (!(step instanceof DataItemMemberFilter))
                {
                    kept.add(step);
                }
            }
        }
        kept.add(OlapFilterExpressionFactory.newMatchMembersStep(Collections.singletonList(member)));
        // A new list is set; the list read from the item is not changed.
        dataItem.setSteps(kept);
    }
}
