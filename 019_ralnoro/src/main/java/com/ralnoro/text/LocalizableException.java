/*
 * An exception whose message is looked up lazily in a resource bundle by bundle name and key, then
 * filled with MessageFormat arguments. getMessage finds the bundle for the requested locale,
 * retries with English when none is found, reads the pattern and formats it. When no pattern is
 * found or formatting fails, it builds a plain "bundle: key Parameters ..." text instead. A
 * message passed to a String constructor acts as the pattern when the bundle gives no text. The
 * optional class loader, when set, is the one used to load the bundle.
 */
package com.ralnoro.text;

import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class LocalizableException extends Exception
{
    private String              bundleName;
    private String              resourceName;
    private Object[]            messageArguments;
    private ClassLoader         classLoader;

    public ClassLoader getClassLoader() {
		return classLoader;
	}

	public void setClassLoader(ClassLoader _classLoader) {
		classLoader = _classLoader;
	}

	public LocalizableException()
    {
    }

    public LocalizableException(String message)
    {
        super(message);
    }

    /**
     * Stores only the lookup data, so super.getMessage() stays null and getMessage depends on the
     * bundle or the fallback text.
     */
    public LocalizableException(String bundleName, String resourceName, Object[] args, ClassLoader classLoader)
    {
        setMessage(bundleName, resourceName, args, classLoader);
    }

    public LocalizableException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public String getBundleName()
    {
        return bundleName;
    }

    public void setBundleName(String _bundleName)
    {
        bundleName = _bundleName;
    }

    public String getResourceName()
    {
        return resourceName;
    }

    public void setResourceName(String _resourceName)
    {
        resourceName = _resourceName;
    }

    public Object[] getMessageArguments()
    {
        return messageArguments;
    }

    public void setMessageArguments(Object[] _messageArguments)
    {
        messageArguments = _messageArguments;
    }

    /**
     * Unlike the four-argument overload, this leaves any earlier class loader in place.
     */
    public void setMessage(String bundleName, String resourceName, Object[] args)
    {
        setBundleName(bundleName);
        setResourceName(resourceName);
        setMessageArguments(args);
    }
    
    public void setMessage(String bundleName, String resourceName, Object[] args, ClassLoader classLoader)
    {
        setBundleName(bundleName);
        setResourceName(resourceName);
        setMessageArguments(args);
        setClassLoader(classLoader);
    }
    
    /**
     * Gives the constructor message if there is one, otherwise the bundle name and key joined by
     * ": ", with no arguments.
     */
    protected String getDefaultMessage()
    {
        if (super.getMessage() != null)
            return super.getMessage();

        return getBundleName() + ": " + getResourceName();
    }

    public String getMessage()
    {
        // Resolves the text for the JVM default locale.
        return getMessage(Locale.getDefault());
    }

    public String getMessage(Locale locale)
    {
        ResourceBundle bundle = getResourceBundle(locale);
        // The English retry happens only when no bundle at all could be loaded for the given
        // locale.
        if (null == bundle)
        {
            // try to get the English-language bundle
            bundle = getResourceBundle(Locale.ENGLISH);
        }            
        String format = null;

        if (null != bundle)
        {
            try
            {
                format = bundle.getString(getResourceName());
            }
            catch (MissingResourceException ex)
            {
                // ignore here - we will use fallback message text
            }
        }
        if (null == format)
        {
            // A plain message from the String constructors is used as the pattern when the bundle
            // gives no text and arguments are set; without arguments it is returned as it is.
            format = super.getMessage();
            if (null != format && (null == messageArguments || messageArguments.length == 0))
                return format;
        }
        
        String message = null;

        if (null != format)
        {
            try
            {
                MessageFormat msgFmt = new MessageFormat(format);
                Format[] formats = msgFmt.getFormats();
                int nArgs = (null == messageArguments ? 0 : messageArguments.length);

                // getFormats has one entry per format element, so "Missing {0}" counts 1; with
                // arguments {"a", "b"} nArgs is 2, which is more than 1, so the fallback text is
                // used.
                if (formats.length < nArgs)
                {
                    // need to prevent substitution of out-of-range parameter
                    message = constructFallbackMessage();
                }
                else
                {
                    // With null arguments, MessageFormat leaves placeholders such as {0} in the
                    // output as written.
                    message = msgFmt.format(messageArguments, new StringBuffer(), null).toString();
                }
            }
            catch (IllegalArgumentException ex)
            {
                // Raised by the MessageFormat constructor for a malformed pattern, such as
                // unbalanced braces, or by format when an argument does not suit its element, such
                // as a String for {0,number}.
                message = constructFallbackMessage();
            }
        }
        else
        {
            // No message text was found, construct fallback.
            message = constructFallbackMessage();
        }

        return message;
    }

    private ResourceBundle getResourceBundle(Locale locale)
    {
        ResourceBundle bundle = null;
        
        try
        {
            // Without a class loader, getBundle uses the loader of this class.
            if(getClassLoader() != null)
            	bundle = ResourceBundle.getBundle(getBundleName(), locale, getClassLoader());
            else
            	bundle= ResourceBundle.getBundle(getBundleName(), locale);
        }
        catch (NullPointerException npe)
        {
            // thrown when no bundle name is set
        }
        catch (MissingResourceException mre)
        {
        }
        return bundle;
    }

    /**
     * For bundle "errors", key "notFound" and arguments {"x", 3}, this gives "errors: notFound
     * Parameters x 3". With null arguments the text ends after "Parameters ", and a null name or
     * key appears as "null".
     */
    private String constructFallbackMessage()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(getBundleName());
        buf.append(": ");
        buf.append(getResourceName());
        buf.append(" Parameters ");
        Object[] args = getMessageArguments();
        if (args != null)
           for (int i = 0; i < args.length; i++) {
              if (i!=0)
                 buf.append(" ");
              buf.append(String.valueOf(args[i]));
           }
        return buf.toString();
    }

}
