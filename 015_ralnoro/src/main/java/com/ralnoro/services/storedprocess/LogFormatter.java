/*
 * Builds one string from SAS log lines. In TEXT mode each line is followed by the platform line
 * separator. In HTML mode the lines go inside a pre block, and runs of ERROR, NOTE or WARNING
 * lines are wrapped in colored markup, with &, < and > escaped.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.security.AccessController;

class LogFormatter
{

    /**
     * TEXT and HTML select the output form. DEFAULT, ERROR, NOTE and WARNING are the per-line
     * types, and DEFAULT lines get no markup.
     */
    static final int
        TEXT = 17,
        HTML = 23,
        DEFAULT = 0,
        ERROR = 1,
        NOTE = 2,
        WARNING = 3;

    private static char[] specialChars = { '&', '<', '>' };

    private static String[] escapeSequences = { "&amp;", "&lt;", "&gt;" };

    static String format(int flag, int[] lineTypeArray, String[] lines)
    {
        StringBuffer sb = new StringBuffer();
        final String lineSep = (String) AccessController
            .doPrivileged(new GetPropertyAction("line.separator"));
        int count = lines.length;

        if (flag == TEXT)
        {
            for (int i = 0; i < count; i++)
            {
                sb.append(lines[i]);
                sb.append(lineSep);
            }
        }
        else if (flag == HTML)
        {
            sb.append("<pre>");
            // Starting from DEFAULT means nothing is closed before the first line. lineTypeArray
            // must be at least as long as lines.
            int previousTag = DEFAULT;

            for (int i = 0; i < count; i++)
            {
                int thisLineTag = lineTypeArray[i];

                // Markup changes only when the type changes. For the types ERROR, ERROR, NOTE, one
                // red span covers two lines, then it closes and a blue span opens. Types other
                // than 1 to 3 open and close nothing.
                if (previousTag != thisLineTag)
                {
                    closePreviousTag(previousTag, sb);

                    switch (thisLineTag)
                    {
                        case ERROR :
                            {
                                sb.append("<strong><font color=red>");
                                break;
                            }
                        case NOTE :
                            {
                                sb.append("<font color=blue>");
                                break;
                            }
                        case WARNING :
                            {
                                sb.append("<em><font color=green>");
                                break;
                            }
                    }
                }
                // The paired arrays map & to &amp;, < to &lt; and > to &gt;, so log text cannot
                // inject markup.
                String escapedString = Strings.replace(lines[i], specialChars, escapeSequences);
                sb.append(escapedString);
                sb.append(lineSep);
                previousTag = thisLineTag;
            }
            // Closes the span left open by the last line, if any.
            closePreviousTag(previousTag, sb);
            sb.append("</pre>");
            sb.append(lineSep);
        }
        else
        {
            // Any flag other than TEXT or HTML is rejected with IllegalStateException.
            String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", Integer
                .toString(flag));
            throw new IllegalStateException(msg);
        }

        return sb.toString();
    }

    static void closePreviousTag(int previousTag, StringBuffer sb)
    {
        switch (previousTag)
        {
            case ERROR :
                {
                    sb.append("</font></strong>");
                    break;
                }
            case NOTE :
                {
                    sb.append("</font>");
                    break;
                }
            case WARNING :
                {
                    sb.append("</font></em>");
                    break;
                }
        }
    }
    
}
