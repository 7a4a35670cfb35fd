/*
 * Decides whether activating a file-table row calls a configurable JavaScript function of the page
 * instead of the default action, and builds the javascript: link for that call. Only entries that
 * are not folders qualify, and only while a non-empty function name is set, so clearing the name
 * turns the override off for every row.
 */
package com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;

/**
 * Decides which rows of a file table are activated in another way than by opening them: every
 * entry that is not a folder (folders are still opened, to navigate). Such a row calls the page's
 * JavaScript function, which can be changed, with the entry's URL.
 */
public class NonFolderMutableActivationOverridePredicate
{
    private String _javascriptFunctionName;

    public void setJavascriptFunctionName(String name)
    {
        _javascriptFunctionName = name;
    }

    public String getJavascriptFunctionName()
    {
        return _javascriptFunctionName;
    }

    /**
     * @return true when the entry is not a folder and a function is set
     */
    public boolean isOverridden(FileDescriptionInterface entry)
    {
        return entry != null && !entry.isFolder() && _javascriptFunctionName != null
            && _javascriptFunctionName.length() > 0;
    }

    /**
     * @return the activation link of the entry, e.g. <code>javascript:void(fn('url'))</code>, or
     *         null when the entry is not overridden
     */
    public String getActivationScript(FileDescriptionInterface entry)
    {
        if (!isOverridden(entry))
            return null;
        // An entry without a URL still gets a link, with an empty string as the argument.
        String url = entry.getUrl() == null ? "" : entry.getUrl().toUrlStr();
        StringBuffer sb = new StringBuffer("javascript:void(");
        sb.append(_javascriptFunctionName).append("('");
        for (int i = 0; i < url.length(); i++)
        {
            char c = url.charAt(i);
            // Percent and ampersand become \x25 and \x26, which the JavaScript string reads back
            // as the same characters while the link text holds neither. For example, a?x=1&y=%20
            // is written as a?x=1\x26y=\x2520.
            if (c == '%' || c == '&')
            {
                sb.append(c == '%' ? "\\x25" : "\\x26");
                continue;
            }
            // Quotes and backslashes get a backslash in front so they stay inside the
            // single-quoted argument.
            if (c == '\'' || c == '\\')
                sb.append('\\');
            sb.append(c);
        }
        return sb.append("'))").toString();
    }
}
