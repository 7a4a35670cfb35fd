package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.user.UserContextInterface;

import java.util.HashMap;
import java.util.Properties;

/**
 * This class is used as the context map for passing around locking information
 * for the directors.
 */
public class ContextMap extends HashMap
{
    /**
     * Set only by the two-argument constructor; otherwise it stays null.
     */
    private UserContextInterface _authorizedMetadataUser;
    private Properties _configDefaults;
    
    /**
     * Constructor
     */
    public ContextMap()
    {
        super();
    }

    /**
     * Constructor
     * @param configDefaults 
     * @param authorizedMetadataUser
     */
    public ContextMap(Properties configDefaults, UserContextInterface authorizedMetadataUser)
    {
        super();
        _configDefaults = configDefaults;
        _authorizedMetadataUser = authorizedMetadataUser;
    }


    /**
     * Set object of locking
     * @param lockObj
     */
    public void setLockObject(Object lockObj)
    {
        this.put("sas_directives_lock", lockObj);
    }

    /**
     * Return lock.
     */
    public Object getLockObject()
    {
        return this.get("sas_directives_lock");
    }

    /**
     * Set email specific defaults from AlertConfig to context.
     */
    public void setMailDefaults(Properties alertConfig)
    {
        // Missing keys are stored as null values; HashMap permits this, and get then falls through
        // to the defaults.
        this.put("Email.SMTPHost", alertConfig.getProperty("Email.SMTPHost"));
        this.put("Email.DefaultFromValue", alertConfig.getProperty("Email.DefaultFromValue"));
        this.put("Email.Charset", alertConfig.getProperty("Email.Charset"));
        this.put("Email.HTMLFormatFlag", alertConfig.getProperty("Email.HTMLFormatFlag"));
    }

    /**
     * Set the mail host
     *
     */
    public void setMailHost(String host)
    {
        this.put("Email.SMTPHost", host);
    }
    
    /**
     * Return mail host
     *
     */ 
    public String getMailHost()
    {
        String hostName = (String)this.get("Email.SMTPHost");
        if (hostName == null && _configDefaults != null)
        {
            // Consulted only when the map was built with config defaults.
            hostName = (String)_configDefaults.getProperty("Email.SMTPHost");
        }
        
        return hostName;
    }
    
    
    public void setMailCharset(String charset)
    {
        this.put("Email.Charset", charset);
    }
    
    public String getMailCharset()
    {
        String charsetName = (String)this.get("Email.Charset");
        
        if(charsetName == null && _configDefaults != null)
        {
            charsetName = (String)_configDefaults.getProperty("Email.Charset");
        }
        
        return charsetName;
    }
    
    public void setMailHtml(String htmlFlag)
    {
        this.put("Email.HTMLFormatFlag", htmlFlag);
    }
    
    public boolean isMailHtml()
    {
        boolean isHtml = false;
        String htmlFlag = (String)this.get("Email.HTMLFormatFlag");

        if(htmlFlag == null && _configDefaults != null)
        {
            htmlFlag = (String)_configDefaults.getProperty("Email.HTMLFormatFlag");
        }
        
        if (htmlFlag != null)
        {
            // Only "true", in any letter case, gives true; any other text gives false.
            isHtml = (Boolean.valueOf(htmlFlag).booleanValue());    
        }
        return isHtml;
    }
    
    public void setMailSubject(String subject)
    {
        this.put("Email.Subject", subject);
    }
    
    public String getMailSubject()
    {

        // There is no explicit default here, but the get override below still consults the config
        // defaults.
        String subject = (String)this.get("Email.Subject");
        
        return subject;
    }
    
    /**
     * Set the From address on whose behalf the email is being sent
     *
     */ 
    public void setMailFrom(String fromAddress)
    {
        this.put("Email.DefaultFromValue", fromAddress);
    }
    
    /**
     * Return the "From" recipiant
     * @return the from
     */
    public String getMailFrom()
    {
        String fromAddress = (String)this.get("Email.DefaultFromValue");
        if (fromAddress == null && _configDefaults != null)
        {
            fromAddress = (String)_configDefaults.getProperty("Email.DefaultFromValue");
        }

        return fromAddress;

    }
    
    public UserContextInterface getAuthorizedMetadataUser()
    {
        return _authorizedMetadataUser;
    }
    
    /**
     * The override affects every lookup, including the lock object, so a key missing from the map
     * can resolve to a config property with the same name.
     */
    public Object get(Object key)
    {
        Object value = super.get(key);
        // Values not set explicitly fall back to the config defaults.
        if (value == null && _configDefaults != null)
        {
            // A key that is not a String throws ClassCastException.
            value = _configDefaults.getProperty((String)key);
        }
        return value;
    }
}
