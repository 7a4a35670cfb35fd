package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * The status file (MIF, "status.mif") a setup program writes when it ends: in the Windows folder
 * (%WINDIR%) on Windows, else in the wizard's temporary folder. Its "Status" attribute says
 * whether the setup worked ("Success") or not ("Failed"):
 *
 * <pre>
 * START ATTRIBUTE
 * NAME = "Status"
 * VALUE = "Success"
 * END ATTRIBUTE
 * </pre>
 *
 * clearMif removes the file before a setup runs, so that the status read afterwards is from that
 * setup.
 */
public class KitMif
{
    /** The name of the status file. */
    public static final String MIF_NAME = "status.mif";

    /**
     * Stays null when there is no file or the file holds no Status attribute.
     */
    private String status = null;

    /** Reads the status file, when there is one. */
    public KitMif()
    {
        File file = getMifFile();
        if (file.isFile())
        {
            read(file);
        }
    }

    /** Where the setup writes the status file. */
    private static File getMifFile()
    {
        String windir = System.getenv("WINDIR");
        // WINDIR is used only on Windows and only when it is set. Otherwise the wizard's temporary
        // location is used, then the JVM's temporary folder.
        String dir = (Utils.getOS() == Utils.OS_WINDOWS && windir != null) ? windir
                     : (Globals.g_tempLocation != null ? Globals.g_tempLocation : System.getProperty("java.io.tmpdir"));
        return new File(dir, MIF_NAME);
    }

    /** Removes the status file; whether none is left. */
    public static boolean clearMif()
    {
        File file = getMifFile();
        // A file that is not there counts as cleared. The result is false only when an existing
        // file could not be deleted.
        return !file.exists() || file.delete();
    }

    /** The status the setup wrote ("Success", "Failed"); null when it wrote none. */
    public String getStatus()
    {
        return status;
    }

    /** The status as a return code: KitAction.ACTION_SUCCESS for success, KitAction.ACTION_ERROR otherwise. */
    public int getStatusRC()
    {
        // A case-insensitive prefix test, so "SUCCESS" and "Successful" both count. A null,
        // "Failed" or any other value is an error.
        return status != null && status.toLowerCase(Locale.ENGLISH).startsWith("success")
               ? KitAction.ACTION_SUCCESS : KitAction.ACTION_ERROR;
    }

    private void read(File file)
    {
        try
        {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try
            {
                String attribute = null;
                String line;
                while ((line = in.readLine()) != null)
                {
                    // Splits at the first "=" only, so a value may contain "=". Lines without one,
                    // such as START ATTRIBUTE, are skipped.
                    String[] pair = line.split("=", 2);
                    if (pair.length != 2)
                    {
                        continue;
                    }
                    String key = pair[0].trim().toUpperCase(Locale.ENGLISH);
                    String value = unquote(pair[1].trim());
                    if ("NAME".equals(key))
                    {
                        // A NAME line sets the attribute that the following VALUE lines belong to,
                        // until the next NAME.
                        attribute = value;
                    }
                    else if ("VALUE".equals(key) && attribute != null)
                    {
                        // The first Status value wins; later Status attributes in the file are
                        // ignored.
                        if ("Status".equalsIgnoreCase(attribute) && status == null)
                        {
                            status = value;
                        }
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            // A file that cannot be read leaves status null, which getStatusRC reports as an
            // error.
            Logging.log.info("Could not read " + file + ": " + e.getMessage());
        }
    }

    private static String unquote(String value)
    {
        // Strips one pair of surrounding double quotes; a lone quote is left as it is.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
        {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
