package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.FileTransformationInterface;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites the log file paths of a logger configuration (XML) file with forward slashes: in each
 * param element named "File", every backslash of the value becomes '/'. Other lines are copied
 * as they are.
 */
final class LoggerPropertiesExpander implements FileTransformationInterface
{
    /** a param element named File: group 2 is its value */
    private static final Pattern _FILE_PARAM = Pattern.compile(
        "(<param\\s+name\\s*=\\s*\"File\"\\s+value\\s*=\\s*\")([^\"]*)(\")");

    /**
     * Works line by line, so a param element split across lines is never matched. Every line, the
     * last included, is written followed by the platform's line separator. As a result, the output
     * always ends with a newline and line endings follow the platform.
     */
    public void transform(BufferedReader in, BufferedWriter out) throws IOException
    {
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            out.write(expandLine(line));
            out.newLine();
        }
    }

    /**
     * Rewrites one line. The name attribute must come before value, the name must be exactly
     * "File" (case matters), and both values need double quotes. Example: <param name="File"
     * value="C:\logs\app.log"/> becomes value="C:/logs/app.log". A line with no match comes back
     * unchanged.
     */
    static String expandLine(String line)
    {
        Matcher matcher = _FILE_PARAM.matcher(line);
        StringBuffer sb = new StringBuffer();
        while (matcher.find())
        {
            String value = matcher.group(2).replace('\\', '/');
            // quoteReplacement is needed because appendReplacement reads '$' and '\' as group
            // references and escapes. A '$' in the value would otherwise be misread.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group(1) + value + matcher.group(3)));
        }
        // Copies the text after the last match, or the whole line when nothing matched.
        matcher.appendTail(sb);
        return sb.toString();
    }
}
