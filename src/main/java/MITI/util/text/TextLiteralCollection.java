package MITI.util.text;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A named collection of texts. Each text has a key and a default text with numbered placeholders
 * ("{0}", "{1}"...); a resource bundle named MITI/literals/NAME, when there is one, may give
 * other texts for the keys.
 */
public class TextLiteralCollection
{
    private final String name;
    private ResourceBundle bundle;
    private boolean bundleLoaded;

    public TextLiteralCollection(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    private synchronized ResourceBundle getBundle()
    {
        if (!bundleLoaded)
        {
            // Set before the lookup, so a missing bundle is looked for only once and later calls
            // answer null at once.
            bundleLoaded = true;
            try
            {
                // Looked up for the default locale at the first call; a later change of locale
                // does not reload it.
                bundle = ResourceBundle.getBundle("MITI/literals/" + name, Locale.getDefault());
            }
            catch (MissingResourceException e)
            {
                bundle = null;
            }
        }
        return bundle;
    }

    /** A text of the collection. */
    public class TextLiteral
    {
        private final String key;
        private final String defaultText;

        public TextLiteral(String key, String defaultText)
        {
            this.key = key;
            this.defaultText = defaultText;
        }

        public String getKey()
        {
            return key;
        }

        public TextLiteralCollection getCollection()
        {
            return TextLiteralCollection.this;
        }

        /** The text, with its placeholders. */
        public String getText()
        {
            ResourceBundle b = getBundle();
            // Keys the bundle lacks fall back to the default text, so a bundle may cover some keys
            // only.
            if (b != null && b.containsKey(key))
                return b.getString(key);
            return defaultText;
        }

        /** The text with its placeholders replaced by the arguments. */
        public String format(Object... args)
        {
            String text = getText();
            // Without arguments the text is returned as it is, placeholders and single quotes
            // unchanged.
            if (args == null || args.length == 0)
                return text;
            try
            {
                // Quotes are doubled so MessageFormat prints them rather than starting quoted
                // text: "don't {0}" with "x" gives "don't x".
                return new MessageFormat(text.replace("'", "''")).format(args);
            }
            catch (IllegalArgumentException e)
            {
                // A malformed pattern, such as an unclosed "{", gives the unformatted text instead
                // of failing.
                return text;
            }
        }

        @Override
        public String toString()
        {
            return getText();
        }
    }
}
