package com.ralnoro.servlet.util;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

/**
 * Utility class to read given URL and write the result to stdout or file.
 * Supports search and replace of any string in the input or output.
 *
 */
public class OpenURL
{
    //--------------------------------------------------------------------------
    /**
     * Do nothing constructor.
     */
    public OpenURL()
    {
    }
    //--------------------------------------------------------------------------
    /**
     * Main method to call for usage information.
     */
    public static void main(String[] args)
    {
        OpenURL o = new OpenURL();

        if (args.length == 0)
        {
            System.out.println("usage: " + o.getClass().getName() + " flags* url");
            System.out.println("        -o<filename>         Output to file");
            System.out.println("        -r<search>=<replace> Search and replace (multiple allowed)");
            return;
        }
        try
        {
            o.open(args);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    //--------------------------------------------------------------------------
    /**
     * Method that reads from the given URL.
     */
    public void open(String[] args) throws Exception
    {
        // getArg nulls every argument it consumes, so the URL is the first argument that has no
        // leading dash.
        String urlString = getArg(args, null);
        if (urlString == null)
            throw new Exception("URL must be given");

        Vector search = null;
        Vector replace = null;

        String sr = getArg(args, "-r");
        while (sr != null)
        {
            // Finds the first "=" that is not preceded by a backslash, so "a\=b=c" splits into
            // search "a\=b" and replace "c".
            int indx = findString(sr, "=", "\\");
            // Rejects an empty search text (the "=" at index 0), a trailing "=" that would leave
            // the replacement empty, and a missing "=".
            if (indx <= 0 || (indx+1) == sr.length())
                throw new Exception("Malformed search and replace parameter: " + sr);
            String searchString = sr.substring(0, indx);
            String replaceString = sr.substring(indx+1);
            // Escapes are undone only after splitting: "\=" becomes "=", and two single quotes
            // become one double quote.
            searchString = searchAndReplace(searchString, "\\=", "=");
            replaceString = searchAndReplace(replaceString, "\\=", "=");
            searchString = searchAndReplace(searchString, "''", "\"");
            replaceString = searchAndReplace(replaceString, "''", "\"");
            if (search == null)
            {
                search = new Vector();
                replace = new Vector();
            }
            search.addElement(searchString);
            replace.addElement(replaceString);

            // Each call consumes one -r argument, so the loop collects every -r in command-line
            // order.
            sr = getArg(args, "-r");
        }

        PrintWriter writer = null;
        String outFile = getArg(args, "-o");
        if (outFile != null)
            writer = new PrintWriter(new FileWriter(outFile));

        URL url = new URL(urlString);
        URLConnection con = url.openConnection();
        InputStream is = con.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        while (true)
        {
            String line = reader.readLine();
            if (line == null)
                break;

            if (search != null)
            {
                // Pairs are applied in order, so a later pair also sees text produced by an
                // earlier replacement.
                for (int j=0; j<search.size(); j++)
                    line = searchAndReplace(line, (String)search.elementAt(j), (String)replace.elementAt(j));
            }

            if (writer == null)
                System.out.println(line);
            else
                writer.println(line);
        }
        is.close();
        if (writer != null)
            writer.close();
    }
    /**
     * Helper method to obtain the argument value.
     *
     * @param String[] arguments.
     * @param String delimiting a named argument.
     * @return String containing the value associated with the named argument.
     */
    protected String getArg(String[] args, String sw)
    {
        String s = null;

        if (args != null)
        {
            for (int i=0; i<args.length; i++)
            {
                if (args[i] != null)
                {
                    if (sw == null)
                    {
                        // With a null switch the first argument that does not start with "-" is
                        // taken. Consumed arguments are set to null so later calls skip them.
                        if (!args[i].startsWith("-"))
                        {
                            s = args[i];
                            args[i] = null;
                            break;
                        }
                    }
		            else if (args[i].startsWith(sw))
                    {
                        s = args[i].substring(sw.length());
                        args[i] = null;
                        break;
                    }
                }
            }
        }
        return s;
    }
    /**
     * Helper method that can find a string in another string without matching a "quoted" string.
     * A quoted string is a sub-string, prefixed with the escPrefix.
     * Thus, this method is very useful to find a string that is not quoted with the escPrefix.
     *
     * @param String where to search.
     * @param String to find.
     * @param String escape prefix character (String).
     * @return int index of the found subtring, or -1 if not found.
     **/
    protected int findString(String s, String p, String escPrefix)
    {
        int indx = -1;
        int pos = 0;
        for (int n=0;;pos=n+1)
        {
            // Finds the next occurrence and skips it when the escape prefix sits directly before
            // it. The search then resumes one character past it.
            n = s.indexOf(p, pos);
            if (n < 0)
                break;
            else
            {
                // A match too close to the start to have a full prefix in front of it cannot be
                // escaped.
                if (n < escPrefix.length())
                {
                    indx = n;
                    break;
                }
                else if (s.substring(n-escPrefix.length(), n).equals(escPrefix))
                    continue;
                else
                {
                    indx = n;
                    break;
                }
            }
        }
        return indx;
    }
    /**
     * Helper Method for search and replace of String in another String.
     * Note: This does NOT use regular expressions in search nor in replace.
     *
     * @param surce string to search.
     * @param Search value.
     * @param Replace vale.
     * @return surce String with search replaced by replace.
     **/

    protected String searchAndReplace(String s, String search, String replace)
    {
        StringBuffer res = new StringBuffer();
        int indx;
        int pos = 0;
        int searchLen = search.length();
        while (true)
        {
            indx = s.indexOf(search, pos);
            if (indx < 0)
                break;
            res.append(s.substring(pos, indx));
            res.append(replace);
            // Resumes after the replaced text, so the replacement is never rescanned. An empty
            // search string would never advance this loop.
            pos = indx + searchLen;
        }
        res.append(s.substring(pos));
        return res.toString();
    }
}
