package com.ralnoro.ssn;

import java.io.File;
import java.util.LinkedList;

/** Finds a file by name in a folder. */
public class SearchFile
{
    /**
     * The path of the first file called name in folder dir (names compared without regard to case
     * on Windows), looking into its subfolders too, nearest first, when subfolders is true; null
     * when there is none.
     */
    public static String FindAFile(String name, String dir, boolean subfolders)
    {
        if (name == null || dir == null)
        {
            return null;
        }
        boolean ignoreCase = Utils.getOS() == Utils.OS_WINDOWS;
        // Folders are queued, so a whole folder is searched before any subfolder and the
        // shallowest match wins.
        LinkedList folders = new LinkedList();
        folders.add(new File(dir));
        while (!folders.isEmpty())
        {
            File folder = (File)folders.removeFirst();
            File[] files = folder.listFiles();
            // listFiles gives null for a folder that cannot be read or is not a folder; it is
            // skipped.
            if (files == null)
            {
                continue;
            }
            for (int i = 0; i < files.length; i++)
            {
                if (files[i].isFile() &&
                    (ignoreCase ? files[i].getName().equalsIgnoreCase(name) : files[i].getName().equals(name)))
                {
                    return files[i].getAbsolutePath();
                }
            }
            if (subfolders)
            {
                // listFiles follows no set order, so between matches at the same depth the file
                // system decides which is found.
                for (int i = 0; i < files.length; i++)
                {
                    if (files[i].isDirectory())
                    {
                        folders.add(files[i]);
                    }
                }
            }
        }
        return null;
    }
}
