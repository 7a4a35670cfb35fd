/*
 * Turns a job's command line into a WRSCommandOptions in two passes. First split cuts the line
 * into words, honouring quotes and backslash escapes. Then parse walks the words and sets one
 * option for each option word and the value after it. The constructor does all of this work, so a
 * bad line fails at construction and getOptions only hands back the finished result, which
 * WRSCommandOptions.toCommandLine can write back in the same form.
 */
package com.ralnoro.report.services.scheduling;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the options of a scheduled report job from its command line. Words are separated by
 * blanks; a value holding blanks is put in double quotes, with \" and \\ inside. Words before the
 * first option (the program that runs the job) are skipped, as are options this class does not
 * know, with their value.
 */
public class WRSCommandOptionsParser
{
    private final WRSCommandOptions _options;

    /**
     * @throws IllegalArgumentException if the line is null, a quote is not closed, an option lacks
     *         its value, the channel age is not a number, or the job type is unknown
     */
    public WRSCommandOptionsParser(String commandLine)
    {
        if (commandLine == null)
        {
            throw new IllegalArgumentException("No command line to read");
        }
        _options = parse(split(commandLine));
    }

    public WRSCommandOptions getOptions()
    {
        return _options;
    }

    static List split(String line)
    {
        final List words = new ArrayList();
        int i = 0;
        final int n = line.length();
        while (i < n)
        {
            final char c = line.charAt(i);
            if (Character.isWhitespace(c))
            {
                i++;
                continue;
            }
            final StringBuilder word = new StringBuilder();
            // A quoted word ends at its closing quote, not at a blank, so "a"b splits into a and
            // b, and "" gives an empty word that is kept as an empty value.
            if (c == '"')
            {
                i++;
                boolean closed = false;
                while (i < n)
                {
                    final char q = line.charAt(i++);
                    // A backslash takes the next character as it is, so \" and \\ give " and \. A
                    // backslash as the last character is kept, and the quote then counts as
                    // unclosed.
                    if (q == '\\' && i < n)
                    {
                        word.append(line.charAt(i++));
                    }
                    else if (q == '"')
                    {
                        closed = true;
                        break;
                    }
                    else
                    {
                        word.append(q);
                    }
                }
                if (!closed)
                {
                    throw new IllegalArgumentException("Unclosed quote in command line: " + line);
                }
            }
            else
            {
                while (i < n && !Character.isWhitespace(line.charAt(i)))
                {
                    word.append(line.charAt(i++));
                }
            }
            words.add(word.toString());
        }
        return words;
    }

    private static WRSCommandOptions parse(List words)
    {
        final WRSCommandOptions options = new WRSCommandOptions();
        for (int i = 0; i < words.size(); i++)
        {
            final String word = (String) words.get(i);
            // Words that do not start with a dash, such as the program name, are skipped here; a
            // value never reaches this check because the branch below steps i past it.
            if (!word.startsWith("-"))
            {
                continue;
            }
            // Option names match in any case, so -ITEM is read as -item, while values keep their
            // case.
            final String option = word.toLowerCase();
            // -pdf is checked before the value check because it is the only option that takes no
            // value.
            if (WRSCommandOptions.OPT_PDF.equals(option))
            {
                options.setGeneratePDF(true);
                continue;
            }
            if (i + 1 >= words.size())
            {
                throw new IllegalArgumentException("Option " + word + " has no value");
            }
            // The ++i takes the value even when the option is unknown, so its value is never read
            // as an option, and a value that begins with a dash is still taken as a value.
            final String value = (String) words.get(++i);
            if (WRSCommandOptions.OPT_REPORT_ID.equals(option))
            {
                options.setJfjobFQID_reportID(value);
            }
            else if (WRSCommandOptions.OPT_ITEM.equals(option))
            {
                options.setScheduledItemEntityKey(value);
            }
            else if (WRSCommandOptions.OPT_PROMPT_SET.equals(option))
            {
                options.setPromptSetName(value);
            }
            else if (WRSCommandOptions.OPT_CHANNEL.equals(option))
            {
                options.setChannel(value);
            }
            else if (WRSCommandOptions.OPT_CHANNEL_AGE.equals(option))
            {
                try
                {
                    // Integer.parseInt rejects blanks and numbers beyond int range; a negative
                    // number passes here and is then rejected by setChannelAgeInDays with its own
                    // IllegalArgumentException.
                    options.setChannelAgeInDays(Integer.parseInt(value));
                }
                catch (NumberFormatException e)
                {
                    throw new IllegalArgumentException("Channel age is not a number: " + value);
                }
            }
            else if (WRSCommandOptions.OPT_TYPE.equals(option))
            {
                // Type values match in any case, and a repeated option overwrites the earlier one,
                // so the last -type on the line wins.
                if (WRSCommandOptions.TYPE_BATCH.equalsIgnoreCase(value))
                {
                    options.setBatch(true);
                }
                else if (WRSCommandOptions.TYPE_BURST.equalsIgnoreCase(value))
                {
                    options.setBatch(false);
                }
                else
                {
                    throw new IllegalArgumentException("Unknown job type: " + value);
                }
            }
        }
        // Options missing from the line keep the defaults of WRSCommandOptions: batch, no PDF, age
        // 0 and null elsewhere; a missing -item is not an error here.
        return options;
    }
}
