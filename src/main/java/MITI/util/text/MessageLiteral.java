package MITI.util.text;

import MITI.util.log.MIRLogger;

/**
 * A message of a bridge: a code (such as "EXPLIB_W0001"), a text and a level. The message is
 * formatted with its arguments and logged, or given as text for an exception.
 */
public class MessageLiteral
{
    /** How serious a message is, from the most to the least. */
    public enum MessageLevel
    {
        ERROR, WARNING, INFO, STATUS, VERBOSE, DEBUG
    }

    private final String code;
    private final TextLiteralCollection.TextLiteral text;
    private final String plainText;
    private final MessageLevel level;

    public MessageLiteral(String code, TextLiteralCollection.TextLiteral text, MessageLevel level)
    {
        this.code = code;
        this.text = text;
        this.plainText = null;
        this.level = level;
    }

    public MessageLiteral(String code, String text, MessageLevel level)
    {
        this.code = code;
        this.text = null;
        this.plainText = text;
        this.level = level;
    }

    public String getCode()
    {
        return code;
    }

    public MessageLevel getLevel()
    {
        return level;
    }

    /** The text with its placeholders replaced by the arguments. */
    public String getMessage(Object... args)
    {
        // A collection text, which a bundle may replace, is used when given; the plain text
        // otherwise.
        if (text != null)
            return text.format(args);
        // A plain text is wrapped as a text of a new collection, so its placeholders and quotes
        // are formatted the same way; its key is the code.
        TextLiteralCollection plain = new TextLiteralCollection("");
        return plain.new TextLiteral(code, plainText).format(args);
    }

    /** Logs the message with its arguments in the default logger. */
    public void log(Object... args)
    {
        // The text is formatted even when its level would not print, since the logger keeps every
        // message.
        log(MIRLogger.getLogger(), args);
    }

    /** Logs the message with its arguments in the given logger (the default one for null). */
    public void log(MIRLogger logger, Object... args)
    {
        (logger != null ? logger : MIRLogger.getLogger()).log(level, code, getMessage(args));
    }

    @Override
    public String toString()
    {
        // Only the code, not the text; use getMessage for the text.
        return code;
    }
}
