package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.SolutionsException;

import java.io.IOException;
import java.util.Locale;

/**
 * 
 * This is a utility class that is responsible for handling template
 * names.  The template name and the template location MUST all be consistent.
 * 
 */
public class TemplateUtil {

    public static final String className = "com.ralnoro.solutions.services.messaging.TemplateUtil";

    public static final String URL_TEMPLATE_ACCESS = "url"; 
    public static final String DAV_TEMPLATE_ACCESS = "dav"; 
    public static final String FILE_TEMPLATE_ACCESS = "file"; 
    public static final String NOTIFICATION_TEMPLATE = "notification";
    
    //  Separates language and country in localized template directories.
    final static String L10N_SEPARATOR = "_";
    
    //  Converts an event name to a template name by replacing
    //  dots with underscores.
    public static String convertEventNameToTemplateName(String eventName) 
    {       
        // For example, "a.b.c" becomes "a_b_c". A null eventName throws NullPointerException.
        return eventName.replace('.','_'); 
    }

    
    //  Returns the address of a template's directory, based on
    //  requesting either the localized version of the 
    //  template, or the default version.  If a template is
    //  specified by language and country, then a check to see if the
    //  template exists there is made.  If not, then the template based
    //  on language alone is used.  If the template doesn't exist there 
    //  either, the default template is used.  This MUST exist.

    public static String getLocalizedTemplateFromDAV(String templateName, String templateFilename, Locale locale) 
        throws SolutionsException 
    {
        // locale must not be null. Its language and country are passed on, and either may be
        // empty.
        return getLocalizedTemplateFromDAV(
            templateName, templateFilename, locale.getLanguage(), locale.getCountry());
    }
    
    /**
     * Lookup order: <lang>_<country>, then <lang>, then "en". The first folder holding
     * templateFilename is returned as a path without the file name. If none holds it,
     * SolutionsException is thrown.
     */
    public static String getLocalizedTemplateFromDAV(String templateName, 
        String templateFilename, String language, String country) 
        throws SolutionsException 
    {
        final String sessionContextString;
        
        try {
            // Content checks run as the read-only metadata user, with a session created on demand
            // and stored back on the user context.
            UserContextInterface userContext = ObjectCacheFactory.getReadOnlyMetadataUser();
            
            SessionContextInterface sessionContext = userContext.getSessionContext();
            if (sessionContext == null) 
            {
                // A failure here is only printed. sessionContext then stays null, and
                // getEntityKey() below throws NullPointerException.
                try {
                    sessionContext = SASServicesFactory.getSessionService().newSessionContext(userContext);
                    userContext.setSessionContext(sessionContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            
            sessionContextString = sessionContext.getEntityKey();
            
        } catch (IOException e) {
            throw new SolutionsException(e.getMessage(), e);
        }
        
        final SecurityDTO securityTO =
            new SecurityDTO(sessionContextString);
        
        final RepositoryAccessDelegate contentDelegate = new RepositoryAccessDelegate();
        final ContentDTO contentTO = new ContentDTO();
        final StringBuffer templatePath = new StringBuffer();

        //  Construct the least-possible path.
        templatePath.append("/Solutions/Templates");
        templatePath.append("/" + templateName);
                
        //  Is a localized version requested?
        if (language != null && !language.equals("") && country != null && !country.equals("")) {
            String localizedPath = templatePath.toString() + "/" + language + L10N_SEPARATOR + country;
            
            contentTO.setPath( localizedPath );
            contentTO.setFileName(templateFilename);
            
            if (contentDelegate.contentExists(securityTO, contentTO)) {
                return localizedPath;
            }
        }
        
        //  Check for just a localized version...
        if (language != null && !language.equals("")) {
            
            ContentDTO contentTOFallback = new ContentDTO();
            
            String fallBack = templatePath.toString() + "/" + language;
            
            contentTOFallback.setPath( fallBack );
            contentTOFallback.setFileName(templateFilename);
            
            if (contentDelegate.contentExists(securityTO, contentTOFallback)) {
                return fallBack;
            }
        }        
        
        //  Attempt to get the default version and confirm it.
        final ContentDTO contentDTODefault = new ContentDTO();
        
        // "en" is the required last fallback, whatever locale was asked for.
        final String defaultPath = templatePath.toString() + "/" + "en";
        
        contentDTODefault.setPath(defaultPath);
        contentDTODefault.setFileName(templateFilename);
        
        if (contentDelegate.contentExists(securityTO, contentDTODefault)) {
            return defaultPath;
        }
        
        //  Without the default, we're done!
        throw new SolutionsException("No default template for " + templateFilename + " in " + defaultPath + ".");    
    }
}
