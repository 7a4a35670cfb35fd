package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.html.Banner;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
* <P>
* A banner.
*
* <P>
* The <code>Banner</code> tag is used to present a series of labels,
* icons, and hyperlinks followed by a divider.
* <p>
* Method apply attributes:
* <ul>
* <li> <code>setAboutTitle</code> apply the <code>(String)data</code> value of attribute
* <code>helpAboutTitle</code>.
* <li> <code>setBackgroundImageKey</code> apply the <code>(String)data</code> value of attribute
* <code>backgroundImageKey</code>.
* <li> <code>setTitle</code> apply the <code>(String)data</code> value of attribute
* <code>title</code>.
* <li> <code>setSecondaryTitle</code> apply the <code>(String)data</code> value of attribute
* <code>secondaryTitle</code>.
* <li> <code>setUserName</code> apply the <code>(String)data</code> value of attribute
* <code>userName</code>.
* <li> <code>setUserRole</code> apply the <code>(String)data</code> value of attribute
* <code>userRole</code>.
* <li> <code>setBackLinkLabel</code> apply the <code>(String)data</code> value of attribute
* <code>backLinkLabel</code>.
* <li> <code>setBackLinkURL</code> apply the <code>(String)data</code> value of attribute
* <code>backLinkURL</code>.
* <li> <code>setBackLinkDescription</code> apply the <code>(String)data</code> value of attribute
* <code>backLinkDescription</code>.
* <li> <code>setHelpAboutURL</code> apply the <code>(String)data</code> value of attribute
* <code>helpAboutURL</code>.
* <li> <code>setHelpDocURL</code> apply the <code>(String)data</code> value of attribute
* <code>helpDocURL</code>.
* <li> <code>setLoggerFactory</code> apply a logger factory built from the session context.
* <li> <code>setLogOffURL</code> apply the <code>(String)data</code> value of attribute
* <code>logOffURL</code>.
* <li> <code>setLogOnURL</code> apply the <code>(String)data</code> value of attribute
* <code>logOnURL</code>.
* <li> <code>setPreferencesURL</code> apply the <code>(String)data</code> value of attribute
* <code>preferencesURL</code>.
* <li> <code>setShowDivider</code> apply the <code>(boolean)data</code> value of attribute
* <code>showDivider</code>.
* <li> <code>setBreadCrumb2</code> apply the <code>(String)data</code> value of attribute
* <code>breadCrumb2</code>.
* <li> <code>setShowAsMiniBanner</code> apply the <code>(boolean)data</code> value of attribute
* <code>showAsMiniBanner</code>.
* <li> <code>setMainContentAreaURL</code> apply the <code>(String)data</code> value of attribute
* <code>mainContentAreaURL</code>.
* </ul>
* <P>
*
*/
public class BannerTag extends BaseCompositeTransformationBodyTag {

    private String mainContentAreaURL;
    private String preferencesURL;
    private String logOnURL;
    private String logOffURL;
    private String aboutTitle;
    private String title;
    private String secondaryTitle;
    private String userName;
    private String userRole;
    private String backLinkLabel;
    private String backLinkURL;
    private String backLinkDescription;
    private String helpAboutURL;
    private String backgroundImageKey;
    private String helpDocURL;

	private boolean showDivider = true;
	private boolean showAsMiniBanner = false;
	private String breadCrumb2;

	/**
	 * Serialization version identifier.
	**/
	public static final long serialVersionUID = 1L;

   /**
    * Resets the tag attributes and releases the tag.
    */
    public void release() {
        // Only release() clears these fields; this class does not override initialize(), so
        // between uses of a pooled handler the values persist until the container calls release().
        preferencesURL = null;
        logOnURL = null;
        logOffURL = null;
        aboutTitle = null;
        title = null;
        secondaryTitle = null;
        userName = null;
        userRole = null;
        backLinkLabel = null;
        backLinkURL = null;
        backLinkDescription = null;
        // showDivider and showAsMiniBanner are put back to their field defaults, true and false,
        // not to null.
        showDivider = true;
        showAsMiniBanner = false;
        helpAboutURL = null;
        helpDocURL = null;
        backgroundImageKey = null;
        mainContentAreaURL = null;
        breadCrumb2 = null;
        super.release();
    }

   /**
    * <P>
    * doStartTag creates the object that corresponds to this class and that would be
    * useful in a programmatic sense: e.g., creating this object freestanding in
    * your Java code.
    *
    * @return an int
    *
    * @exception JspException if processing errors occur
    */
    public int doStartTag() throws JspException {

    	// Must be set before super.doStartTag(), which works with the wrapped object that
    	// applyAttributes() and doEndTag() later cast to Banner.
    	setWrappedClassName("com.ralnoro.servlet.tbeans.html.Banner");

        // The superclass sets request and response on the wrapped object and returns
        // EVAL_BODY_BUFFERED or SKIP_BODY according to getApplyAttributes().
        return super.doStartTag();
    }

   /**
    * <p>Tag termination.
    *<p>
    * @exception JspException if processing errors occur
    */
    public int doEndTag() throws JspException {

        JspWriter out = pageContext.getOut();

        try {

            // The superclass writes the banner first, unless render is false or the parent is an
            // ObjectDataInterface; the divider or body and the closing div follow it in every
            // case.
            super.doEndTag();

            // With no body content the divider is written only when showDivider is true. An empty
            // body writes the divider whatever showDivider is, and a non-empty body is printed in
            // its place.
            if ( null == bodyContent ) {
                if ( showDivider ) {
                	Banner banner = (Banner) this.getWrappedObject();
                	// The PrintWriter wraps the page JspWriter and is neither flushed nor closed
                	// here.
                	banner.writeContentDivider( new PrintWriter(out) );
                }
            }
            else if ( null != bodyContent.getString() && bodyContent.getString().length() == 0 ) {
	        	Banner banner = (Banner) this.getWrappedObject();
	        	banner.writeContentDivider( new PrintWriter(out) );
            }
            else {
            	out.print( bodyContent.getString() );
            }

            // This closing tag is printed whether or not the banner itself was rendered, so it
            // depends on markup written by the banner.
            out.print("</div>");

        }
        catch (IOException e) {
            // Only IOException is wrapped here; JspExceptions from super.doEndTag() pass through
            // unchanged.
            throw new JspException( e );
        }

        return EVAL_PAGE;
    }


   /**
    * @see com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag#applyAttributes()
    */
   protected void applyAttributes() throws JspException {
   		super.applyAttributes();


        // getSession() may create a session. If no SessionContextInterface is stored under this
        // key, sc is null and is passed to newLoggerFactory as it is.
        HttpSession session = pageContext.getSession();
        SessionContextInterface sc = (SessionContextInterface)session.getAttribute(
			"com.ralnoro.services.session.SessionContextInterface"
		);

   		Banner banner = (Banner) this.getWrappedObject();

   		// Marks the banner as driven by this body tag, which adds its own divider or body and the
   		// closing div in doEndTag().
   		banner.setCalledFromABodyTag( true );
        banner.setAboutTitle(aboutTitle);
        // A null backgroundImageKey is skipped so the banner keeps its own value; every other
        // attribute is passed on even when null.
        if ( null != backgroundImageKey ) {
            banner.setBackgroundImageKey(backgroundImageKey);
        }
        banner.setBackLinkDescription(backLinkDescription);
        banner.setBackLinkLabel(backLinkLabel);
        banner.setBackLinkURL(backLinkURL);
        banner.setHelpAboutURL(helpAboutURL);
        banner.setHelpDocURL(helpDocURL);
        banner.setLoggerFactory(
			PersistenceFactoryWithServices.newLoggerFactory(sc)
		);
        banner.setLogOffURL(logOffURL);
        banner.setLogOnURL(logOnURL);
        banner.setPreferencesURL(preferencesURL);
        banner.setTitle(title);
        banner.setSecondaryTitle(secondaryTitle);
        banner.setUserName(userName);
        banner.setUserRole(userRole);
        // Request and response were already set in the superclass doStartTag(); they are set again
        // here from the same page context.
        banner.setRequest( (HttpServletRequest) pageContext.getRequest() );
        banner.setResponse( (HttpServletResponse) pageContext.getResponse() );
        banner.setShowDivider(showDivider);
        banner.setShowAsMiniBanner(showAsMiniBanner);
        banner.setMainContentAreaURL(mainContentAreaURL);
        banner.setBreadCrumb2(breadCrumb2);
   }


	/**
	* Sets the aboutTitle attribute
	*
	* @param aboutTitle the tool tip text for the about icon
	*/
	public void setAboutTitle(String aboutTitle) {
		this.aboutTitle = aboutTitle;
	}


	/**
	* Sets the backgroundImageKey.
	*
	* @param imageKey
	*/
	public void setBackgroundImageKey( String imageKey ) {
		backgroundImageKey = imageKey;
	}


	/**
	* Sets the title.
	*
	* @param title the title attribute
	*/
	public void setTitle( String title ) {
		this.title = title;
	}


	/**
	* Sets the secondaryTitle.
	*
	* @param title the secondaryTitle attribute
	*/
	public void setSecondaryTitle(String title) {
		secondaryTitle = title;
	}


	/**
	* Sets the userName
	*
	* @param userName the name of the user
	*/
	public void setUserName( String userName ) {
		this.userName = userName;
	}


	/**
	* Sets the userRole
	*
	* @param userRole the name of the userRole
	*/
	public void setUserRole( String userRole ) {
		this.userRole = userRole;
	}


	/**
	* Sets the backLinkLabel
	*
	* @param backLinkLabel the link text
	*/
	public void setBackLinkLabel( String backLinkLabel ) {
		this.backLinkLabel = backLinkLabel;
	}


	/**
	* Sets the backLinkURL
	*
	* @param backLinkURL the link URL
	*/
	public void setBackLinkURL( String backLinkURL ) {
		this.backLinkURL = backLinkURL;
	}


	/**
	* Sets the backLinkDescription
	*
	* @param linkDescription the link tool tip
	*/
	public void setBackLinkDescription( String linkDescription ) {
		this.backLinkDescription = linkDescription;
	}


	/**
	* Sets the helpAboutURL
	*
	* @param helpAboutURL the URL showing the product story
	*/
	public void setHelpAboutURL( String helpAboutURL ) {
		this.helpAboutURL = helpAboutURL;
	}


	/**
	* Sets the helpAboutTitle
	*
	* @param helpAboutTitle the title
	*/
	public void setHelpAboutTitle( String helpAboutTitle ) {
		// This setter and setAboutTitle write the same field, so whichever runs last wins.
		this.aboutTitle = helpAboutTitle;
	}


	/**
	* Sets the LogOffURL
	*
	* @param logOffURL the Log off target
	*/
	public void setLogOffURL( String logOffURL ) {
		this.logOffURL = logOffURL;
	}


	/**
	* Sets the LogOnURL
	*
	* @param logOnURL the Log on target
	*/
	public void setLogOnURL( String logOnURL ) {
		this.logOnURL = logOnURL;
	}


	/**
	* Sets the preferencesURL
	*
	* @param preferencesURL the URL that will display the Preferences area
	*/
	public void setPreferencesURL( String preferencesURL ) {
		this.preferencesURL = preferencesURL;
	}


   /**
    * Set help documentation home page.
    *
    * @param helpDocURL
    */
    public void setHelpDocURL( String helpDocURL ) {
        this.helpDocURL = helpDocURL;
    }


   /**
    * Set show divider flag.
    *
    * @param showDivider
    */
    public final void setShowDivider( boolean showDivider ) {
        this.showDivider = showDivider;
    }

   /**
    * Set showAsMiniBanner.
    *
    * @param showAsMiniBanner
    */
    public void setShowAsMiniBanner( boolean showAsMiniBanner ) {
        this.showAsMiniBanner = showAsMiniBanner;
    }


   /**
    * Set mainContentAreaURL
    *
    * @param mainContentAreaURL
    */
    public void setMainContentAreaURL(String mainContentAreaURL) {
        this.mainContentAreaURL = mainContentAreaURL;
    }


	/**
	* Set breadCrumb2
	*
	* @param breadCrumb2
	*/
	public void setBreadCrumb2( String breadCrumb2 ) {
		this.breadCrumb2 = breadCrumb2;
	}

}
