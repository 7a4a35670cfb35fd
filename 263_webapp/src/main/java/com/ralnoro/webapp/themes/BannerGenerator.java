package com.ralnoro.webapp.themes;

import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.util.SimpleTemplate2;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.i18n.RB;
import com.ralnoro.webapp.servlet.util.ServletUtil;

import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * Creates a banner based on provided data and a template.
 */
public final class BannerGenerator {
   private String bannerTitle;
   private String breadCrumb1;
   private String breadCrumb3;
   private String breadCrumb2;
   private String globalMenu;
   private String helpMenu;
   private String logo;
   private String logoffMenu;
   private String preferencesMenu;
   private String searchMenu;
   private String templateString;
   private String secondaryTemplateString;
   private String userRole;
   private String bannerBackground;
   
   public static final String RB_KEY = "BannerGenerator.";

   /**
     * Zero argument constructor. You may call setUpFromTheme(theme, context) 
     * to set properties from a theme.
     */
    public BannerGenerator() {
        super();
    }
    
    /**
     * Constructs the BannerGenerator using the proper theme.
     * @param theme Theme that is used to get the look-and-feel right for this banner
     */
    public BannerGenerator(Theme theme, ServletContext context) throws IOException
    {
        super();
        setUpFromTheme(theme, context);
    }
    
    /**
     * Constructs the BannerGenerator using the proper theme.
     * @param theme Theme that is used to get the look-and-feel right for this banner
     */
    public BannerGenerator(Theme theme) throws IOException
    {
        super();
        setUpFromTheme(theme, null);
    }

    /**
     * @return Returns the bannerTitle.
     */
    public String getBannerTitle() {
        return bannerTitle;
    }
    /**
     * @return Returns the breadCrumb1.
     */
    public String getBreadCrumb1() {
        return breadCrumb1;
    }
    /**
     * @return Returns the globalMenu.
     */
    public String getGlobalMenu() {
        return globalMenu;
    }
    /**
     * @return Returns the breadCrumb2.
     */
    public String getBreadCrumb2() {
        return breadCrumb2;
    }
    /**
     * @return Returns the breadCrumb3.
     */
    public String getBreadCrumb3() {
        return breadCrumb3;
    }
    /**
     * @return Returns the helpMenu.
     */
    public String getHelpMenu() {
        return helpMenu;
    }
    /**
     * @return Returns the logo.
     */
    public String getLogo() {
        return logo;
    }
    /**
     * @return Returns the logoffMenu.
     */
    public String getLogoffMenu() {
        return logoffMenu;
    }
    /**
     * @return Returns the preferencesMenu.
     */
    public String getPreferencesMenu() {
        return preferencesMenu;
    }
    /**
     * @return Returns the searchMenu.
     */
    public String getSearchMenu() {
        return searchMenu;
    }
    /**
     * @return Returns the templateString.
     */
    public String getTemplateString() {
        return templateString;
    }
    
    /**
	 * @return Returns the secondary template string.
	 */
    public String getSecondaryTemplateString() {
    	return secondaryTemplateString;
	}
    
    /**
     * @param value The bannerTitle to set.
     */
    public void setBannerTitle(String value) {
        bannerTitle = value;
    }
    /**
     * @param value The breadCrumb1 to set.
     */
    public void setBreadCrumb1(String value) {
        breadCrumb1 = value;
    }
    /**
     * @param value The globalMenu to set.
     */
    public void setGlobalMenu(String value) {
        globalMenu = value;
    }
    /**
     * @param value The breadCrumb2 to set.
     */
    public void setBreadCrumb2(String value) {
        breadCrumb2 = value;
    }
    /**
     * @param value The breadCrumb3 to set.
     */
    public void setBreadCrumb3(String value) {
        breadCrumb3 = value;
    }
    /**
     * @param value The helpMenu to set.
     */
    public void setHelpMenu(String value) {
        helpMenu = value;
    }
    /**
     * @param value The logo to set.
     */
    public void setLogo(String value) {
        logo = value;
    }
    /**
     * @param value The logoffMenu to set.
     */
    public void setLogoffMenu(String value) {
        logoffMenu = value;
    }
    /**
     * @param value The preferencesMenu to set.
     */
    public void setPreferencesMenu(String value) {
        preferencesMenu = value;
    }
    /**
     * @param value The searchMenu to set.
     */
    public void setSearchMenu(String value) {
        searchMenu = value;
    }

    /**
     * Reads the template string from the file of the given <code>Template</code>.
     * The setter that takes a string can be used to set the template string directly.<br>
     * @param template The template that we get the template string from
     * @throws IOException 
     */
    public void setTemplateString(Template template, ServletContext context) throws IOException {
        // A null template fails here before any file is read.
        checkForNull(template, "template");
        // Need to get the raw template string out of the 
        // theme and into some html WITHOUT any 
        // substitutions for nulls.
        String tString = null;
        // The template's file must be a full URL string. Otherwise MalformedURLException, an
        // IOException, is thrown.
        URL url = new URL(template.getFile());
        Logger logger = null;
        // Without a servlet context no Logger component is looked up, and null is passed instead.
        if (context != null) {
            logger = (Logger)ComponentsUtil.
            locateComponent(Logger.class, context);
        }
        tString = ServletUtil.getThemeFileAsString(logger, url);
        setTemplateString(tString);
    }
    
    /**
     * @param value The templateString to set.
     */
    public void setTemplateString(String value) {
        templateString = value;        
    }
    
    /**
     * Reads the secondary template string from the file of the given <code>Template</code>.
     * The setter that takes a string can be used to set the template string directly.<br>
     * @param template The template that we get the template string from
     * @throws IOException 
     */
    public void setSecondaryTemplateString(Template template, ServletContext context) throws IOException {
        // Same steps as setTemplateString(Template, ServletContext), but the result goes to the
        // secondary template.
        checkForNull(template, "template");
        // Need to get the raw template string out of the 
        // theme and into some html WITHOUT any 
        // substitutions for nulls.
        String tString = null;
        URL url = new URL(template.getFile());
        Logger logger = null;
        if (context != null) {
            logger = (Logger)ComponentsUtil.
            locateComponent(Logger.class, context);
        }
        tString = ServletUtil.getThemeFileAsString(logger, url);
        setSecondaryTemplateString(tString);
    }
    
    /**
     * @param value The secondary templateString to set.
     */
    public void setSecondaryTemplateString(String value) {
        this.secondaryTemplateString = value;        
    }
    
    /**
     * @return Returns the banner background.
     */
    public String getBannerBackground() {
        return bannerBackground;
    }
    /**
     * @param value The bannerBackground to set.
     */
    public void setBannerBackground(String value) {
        this.bannerBackground = value;
    }
    
    /**
     * Augments this object with data from the supplied theme (so this method should
     * be called before anything else is set).
     * You can set your own values after you've called this method, that way you don't
     * have to force the user to have a template.
     */
    public void setUpFromTheme(Theme theme, ServletContext context) throws IOException {
        // Each item is set only when the theme declares it. Anything missing keeps its previous
        // value and is not cleared.
        checkForNull(theme, "theme");
        
        if (theme.isValidName("TEMPLATE", "genericBanner")) {
            setTemplateString(theme.getTemplate("genericBanner"), context);
        }
        
        if (theme.isValidName("TEMPLATE", "secondarymenu")) {
        	setSecondaryTemplateString(theme.getTemplate("secondarymenu"), context);
        }
        
        if (theme.isValidName("IMAGE", "logo")) {
            setLogo(theme.getImage("logo"));
        }        
        if (theme.isValidName("IMAGE", "banner_background")) {
            setBannerBackground(theme.getImage("banner_background"));
        }
    }
    
    /**
     * @see com.ralnoro.webapp.themes.BannerGenerator#setLogo(String)
     * @param image An image to set with a theme.
     */
    public void setLogo(Image image) {
        checkForNull(image, "image");
        StringBuffer buf = new StringBuffer(200);
        // The image name is used for both alt and title. It is not escaped, so quotes in it break
        // the attribute.
        buf.append("<img src=\"").append(image.getFile()).append("\" width=\"").append(image.getWidth()).append("\" height=\"").
        append(image.getHeight()).append("\" border=\"0\" alt=\"" + image.getName() + "\"").append(" title=\"" + image.getName() + "\"/>"); 
        setLogo(buf.toString());
    }
    
    /**
     * @see com.ralnoro.webapp.themes.BannerGenerator#setBannerBackground(String)
     * @param image An image to set with a theme.
     */
    public void setBannerBackground(Image image) {
        checkForNull(image, "image");
        setBannerBackground(image.getFile());
    }

    public String toString() {
        // With no primary template, no banner is produced, even if a secondary template is set.
        if (getTemplateString() == null) {
            // 'null' is better than an exception, because we 
            // might have turned off this component.
            return null;
        }
        SimpleTemplate2 template;
        Map dictionary = new HashMap();

        // Null fields are left out of the dictionary, so their placeholders get whatever
        // SimpleTemplate2 does for missing keys.
        if (getBreadCrumb1() != null) {
            dictionary.put("BREADCRUMB1", getBreadCrumb1());
        }
        if (getBreadCrumb2() != null) {
            dictionary.put("BREADCRUMB2", getBreadCrumb2());
        }
        if (getBreadCrumb3() != null) {
            dictionary.put("BREADCRUMB3", getBreadCrumb3());
        }

        if (getBannerBackground() != null) {
            dictionary.put("BANNER_BACKGROUND", getBannerBackground());
        }
        if (getBannerTitle() != null) {
            dictionary.put("BANNER_TITLE", getBannerTitle());
        }
        if (getLogo() != null) {
            dictionary.put("LOGO", getLogo());
        }
        if (getHelpMenu() != null) {
            dictionary.put("HELP_MENU", getHelpMenu());
        }
        if (getGlobalMenu() != null) {
            dictionary.put("GLOBAL_MENU", getGlobalMenu());
        }
        if (getLogoffMenu() != null) {
            dictionary.put("LOGOFF_MENU", getLogoffMenu());
        }
        if (getPreferencesMenu() != null) {
            dictionary.put("PREFERENCES_MENU", getPreferencesMenu());
        }            
        if (getSearchMenu() != null) {
            dictionary.put("SEARCH_MENU", getSearchMenu());
        }
        if (getUserRole() != null) {
            dictionary.put("BANNER_USER_ROLE", getUserRole());
        }
        
        String tString = null;
        if (getSecondaryTemplateString() != null) {
        	// The secondary template is appended after the primary one and filled from the same
        	// dictionary.
        	tString = getTemplateString() + getSecondaryTemplateString();
        } else {
        	tString = getTemplateString();        	
        }

        template = new SimpleTemplate2(tString, dictionary);
        StringBuffer banner;
        // This opens a div element but never closes it; the closing tag is left to the template or
        // the caller.
        banner = new StringBuffer("<div id=\"banner\" class=\"bannerBackground\">");
        banner.append(template.format());
        return banner.toString();
    }
       
    /**
     * Check for and throw exception (if necessary) for null argument passed to API method.
     * <p>
     * @param param a parameter to check
     * @param name the name of the parameter used in forming an error message
     * @throws java.lang.NullPointerException if the specified parameter is null
     */
    private static void checkForNull(Object param, String name) {
        if (param == null) {
            throw new NullPointerException(MessageFormat.format(
                            RB.getStringResource("general.nullparameter.fmt.txt"), 
                            new Object[]{
                                name
                                }));
        }
    }
   
    public final String getUserRole() {
        return userRole;
    }
   
   /**
    * Use this call to set a marker for the (display) name of the role
    * that is currently 'active' for this session.  E.g. 'admin' vs
    * 'standard'.
    * @param role A (display) string that represents the user's role in this
    *             application.
    * @param locale The locale to use when retrieving an appropriate string
    *               for the role marker (if necessary).
    */
   public void setUserRole(String role, Locale locale) {
       // Role is wrapped in the localized role.marker format. Example: "admin" goes into the
       // pattern as {0}.
       checkForNull(locale, "locale");
       checkForNull(role, "role");
       Object[] args = new Object[1];
       
       args[0] = role;
       String msg = MessageFormat
           .format(RB.getStringResource(RB_KEY + "role.marker.txt", locale), 
                   args);
       userRole = msg;
   }
}
