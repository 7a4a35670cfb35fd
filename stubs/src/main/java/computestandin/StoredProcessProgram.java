/*
 * Stands in for a stored process as the compute server runs it (the server is outside code that no
 * package registry serves): the stand-in does not run the program's language; a run answers its
 * _WEBOUT with a plain page naming the program and each parameter it received, and its log lists
 * them. Used by the stored-process server's contexts and by the workspace's stored process service.
 */
package computestandin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One run of a stored process: the program, the parameters received, the page and the log. */
final class StoredProcessProgram
{
    private final String program;
    private final File file;
    private final List<String[]> parameters;

    /**
     * The program named by its repository (a folder, "file:" or "FILE:" before it is dropped; a
     * relative one is a folder of the data folder) and its name. With a repository the program is
     * the file of that name in it; with none it is the name as sent.
     */
    StoredProcessProgram(ComputeServer server, String repository, String name, List<String[]> parameters)
    {
        String folder = repository == null ? "" : repository.regionMatches(true, 0, "file:", 0, 5) ? repository.substring(5) : repository;
        if (folder.length() == 0)
        {
            this.program = name;
            this.file = null;
        }
        else
        {
            File dir = new File(folder);
            if (!dir.isAbsolute())
            {
                dir = new File(server.getDataFolder(), folder);
            }
            this.file = new File(dir, name);
            this.program = folder + (folder.endsWith("/") || name.startsWith("/") ? "" : "/") + name;
        }
        this.parameters = parameters;
    }

    /** The parameters of the arrays of names and values a context is created with. */
    static List<String[]> parameters(String[] names, String[] values)
    {
        List<String[]> list = new ArrayList<String[]>();
        for (int i = 0; i < names.length; i++)
        {
            list.add(new String[] { names[i], i < values.length ? values[i] : "" });
        }
        return list;
    }

    /**
     * The parameters of a string of name=value pairs apart by blanks; a value may be quoted with
     * ' or " (the quote doubled inside it).
     */
    static List<String[]> parameters(String text)
    {
        List<String[]> list = new ArrayList<String[]>();
        int i = 0;
        int n = text == null ? 0 : text.length();
        while (i < n)
        {
            while (i < n && Character.isWhitespace(text.charAt(i)))
            {
                i++;
            }
            int start = i;
            while (i < n && text.charAt(i) != '=' && !Character.isWhitespace(text.charAt(i)))
            {
                i++;
            }
            if (i == start)
            {
                i++;
                continue;
            }
            String name = text.substring(start, i);
            StringBuilder value = new StringBuilder();
            if (i < n && text.charAt(i) == '=')
            {
                i++;
                if (i < n && (text.charAt(i) == '\'' || text.charAt(i) == '"'))
                {
                    char quote = text.charAt(i++);
                    while (i < n)
                    {
                        char c = text.charAt(i++);
                        if (c == quote && i < n && text.charAt(i) == quote)
                        {
                            i++;
                        }
                        else if (c == quote)
                        {
                            break;
                        }
                        value.append(c);
                    }
                }
                else
                {
                    while (i < n && !Character.isWhitespace(text.charAt(i)))
                    {
                        value.append(text.charAt(i++));
                    }
                }
            }
            list.add(new String[] { name, value.toString() });
        }
        return list;
    }

    /** The program as named: its repository and name, or the name alone. */
    String getProgram()
    {
        return program;
    }

    List<String[]> getParameters()
    {
        return parameters;
    }

    /** Whether the program can be run: named alone, or found as a file in its repository. */
    boolean exists()
    {
        return file == null || file.isFile();
    }

    /** Why the program can't be run. */
    String notFound()
    {
        return "The stored process program " + program + " was not found.";
    }

    /** The page the program writes to _WEBOUT: the program and each parameter received. */
    String page()
    {
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>")
            .append(escape(program)).append("</title></head>\n<body>\n<h1>Stored process ").append(escape(program))
            .append("</h1>\n<p>").append(parameters.size()).append(parameters.size() == 1 ? " parameter" : " parameters")
            .append(" received.</p>\n<table border=\"1\">\n<tr><th>Parameter</th><th>Value</th></tr>\n");
        for (String[] p : parameters)
        {
            page.append("<tr><td>").append(escape(p[0])).append("</td><td>").append(escape(p[1])).append("</td></tr>\n");
        }
        return page.append("</table>\n</body></html>\n").toString();
    }

    /** The log of a run: the program, each parameter received as NAME=value, and what was written. */
    List<String> log(String written)
    {
        List<String> log = new ArrayList<String>();
        log.add("Stored process " + program + ", " + parameters.size() + (parameters.size() == 1 ? " parameter:" : " parameters:"));
        for (String[] p : parameters)
        {
            log.add(" " + p[0].toUpperCase(java.util.Locale.ROOT) + "=" + p[1]);
        }
        if (!exists())
        {
            log.add("ERROR: " + notFound());
        }
        else
        {
            log.add(written);
        }
        return log;
    }

    private static String escape(String text)
    {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
