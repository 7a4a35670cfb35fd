/*
 * Filters a file chooser by file extension, comparing without case against one or more extensions
 * given without the dot, while always letting directories through.
 */
package com.ralnoro.workspace;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class WsExtensionFileFilter extends FileFilter
{
    protected String m_sDescription;
    protected String[] m_saExtensions;

    public WsExtensionFileFilter(String sExtension, String sDescription)
    {
        m_saExtensions = new String[1];
        m_saExtensions[0] = sExtension;

        m_sDescription = sDescription;
    }

    public WsExtensionFileFilter(String[] saExtensions, String sDescription)
    {
        m_saExtensions = saExtensions;
        m_sDescription = sDescription;
    }

    public boolean accept(File file)
    {
        // Directories always pass so the user can still browse into them.
        if (file.isDirectory())
            return true;

        String sExt = getExtension(file);
        if (sExt == null)
            return false;

        int nExtensions = m_saExtensions.length;
        for (int iExtension = 0; iExtension < nExtensions; ++iExtension)
            if (sExt.equalsIgnoreCase(m_saExtensions[iExtension]))
                return true;

        return false;
    }

    public String getDescription()
    {
        return m_sDescription;
    }

    protected String getExtension(File file)
    {
        String sName = file.getName();
        int iExt = sName.lastIndexOf('.');
        // An index of 0 means a leading dot, as in ".profile", which counts as no extension;
        // "Report.TXT" gives "TXT", which matches "txt".
        if (iExt > 0)
            return sName.substring(iExt + 1);
        else
            return null;
    }
}
