package MITI.util;

/**
 * Splits a text at a separator character, where the escape character before a separator (or
 * before itself) makes it a plain character. getNextToken returns the tokens one by one, then
 * null.
 */
public class EscapedStringTokenizer
{
    private final String text;
    private final char separator;
    private final char escape;
    private int position;

    public EscapedStringTokenizer(String text, char separator, char escape)
    {
        this.text = text != null ? text : "";
        this.separator = separator;
        this.escape = escape;
    }

    public boolean hasMoreTokens()
    {
        return position <= text.length();
    }

    /** The next token, without its escapes, or null when there are no more. */
    public String getNextToken()
    {
        if (position > text.length())
            return null;
        StringBuilder token = new StringBuilder();
        int i = position;
        for (; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == escape && i + 1 < text.length() && (text.charAt(i + 1) == separator || text.charAt(i + 1) == escape))
            {
                token.append(text.charAt(++i));
            }
            else if (c == separator)
            {
                break;
            }
            else
            {
                token.append(c);
            }
        }
        position = i + 1;
        return token.toString();
    }
}
