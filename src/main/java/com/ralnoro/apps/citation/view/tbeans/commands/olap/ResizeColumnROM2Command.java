/*
 * Applies the column widths the user dragged in a crosstab to the report's table element. execute
 * reads the attribute resizedColumns and splits it with parse into entries of result set id,
 * level, member and width. It calls resizeColumn once per entry, in the order the entries were
 * sent. parse drops malformed entries without a word, so only well-formed ones reach the table.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.models.layout.Length;

import javax.servlet.http.HttpServletRequest;

/**
 * Gives the columns of a crosstab of the report the widths the user dragged them to. The page
 * sends them in the attribute <code>resizedColumns</code> (see CitationResizeColumnStrategy):
 * entries apart by ';', each <code>resultSetID|level|member=width</code>, where the result set id
 * names the row or column item, level and member (either may be empty) narrow the width to one
 * level or member, and width is a length such as <code>120px</code> (empty to drop the width).
 * For example <code>ds1_Geo|Region|=120px;ds1_Sales||=80px</code>. The widths are written into
 * the report's table element, which the table view is drawn from.
 */
public class ResizeColumnROM2Command extends BaseCommand implements CommandSupportedInterface
{
    private static final String _DEFAULT_CMD_NAME = "Resize column";

    public ResizeColumnROM2Command()
    {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Synchronized per instance. The entries are applied inside one try block, so an exception,
     * for example from building a Length, stops the remaining entries while the earlier ones stay
     * applied.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        Object resized = getAttribute("resizedColumns");
        // Without the attribute there is nothing to apply, and the report is not even looked up.
        if (resized == null)
        {
            return;
        }
        try
        {
            CitationVisualElement element = CitationAdapterUtils.getROM2Object(
                ReportElementActionManager.findReportElementAdapterInCurrentReport(request));
            // Only a table element takes widths. A null element or a graph element ends here.
            if (!(element instanceof CitationTable))
            {
                return;
            }
            CitationTable table = (CitationTable) element;
            // toString lets the attribute be any object whose text follows the entry format.
            String[][] entries = parse(resized.toString());
            for (int i = 0; i < entries.length; i++)
            {
                String width = entries[i][3];
                // The entry's member part is passed second and its level part third. A null width
                // is passed through as null rather than as a Length.
                table.resizeColumn(entries[i][0], entries[i][2], entries[i][1],
                    width == null ? null : new Length(width));
            }
        }
        catch (Exception e)
        {
            (request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this))
                .log(Log.WARN, e);
        }
    }

    /**
     * @return { resultSetID, level, member, width } per well formed entry; empty parts are null
     */
    static String[][] parse(String text)
    {
        // For "ds1_Geo|Region|=120px;ds1_Sales||=80px" the result is
        // {"ds1_Geo","Region",null,"120px"} followed by {"ds1_Sales",null,null,"80px"}.
        java.util.List out = new java.util.ArrayList();
        String[] entries = text.split(";");
        for (int i = 0; i < entries.length; i++)
        {
            // lastIndexOf splits at the final '=', so any earlier '=' stays inside the key. An
            // entry with no '=' is skipped.
            int eq = entries[i].lastIndexOf('=');
            if (eq < 0)
            {
                continue;
            }
            // The limit -1 keeps trailing empty parts. "ds1_Sales||" gives three parts; without
            // the limit it would give one part and fail the length check.
            String[] key = entries[i].substring(0, eq).split("\\|", -1);
            if (key.length != 3 || key[0].trim().length() == 0)
            {
                continue;
            }
            String width = entries[i].substring(eq + 1).trim();
            // A width must be empty or begin with a digit. "wide" and "-5px" are skipped, while ""
            // is kept as null to drop the width.
            if (width.length() > 0 && !Character.isDigit(width.charAt(0)))
            {
                continue;
            }
            out.add(new String[] {key[0].trim(), _nullIfEmpty(key[1]), _nullIfEmpty(key[2]), _nullIfEmpty(width)});
        }
        // For empty text, split returns one empty entry with no '=', so the result is an empty
        // array and execute changes nothing.
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    private static String _nullIfEmpty(String s)
    {
        // Trims the text. A blank or whitespace-only part becomes null, so "  " for a level means
        // no level.
        return s == null || s.trim().length() == 0 ? null : s.trim();
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return true;
    }
}
