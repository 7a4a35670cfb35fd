package com.ralnoro.servlet.util;

import java.text.Collator;

import javax.servlet.http.HttpServletRequest;

/**
 * A class which describes the browser to which this page will be sent
 *
 */
public class ClientInfo{
  // constants that describe the type of browser
  public final static int WML_UP_BROWSER = 1;  // wml browser (UP)  
  public final static int WML_OTHER_BROWSER = 2;  // wml browser (other)
  public final static int HDML_BROWSER = 3;
  public final static int HTML_BROWSER = 4;
  
  // WAP constants
  public final static String WML_CONTENT_TYPE = "text/vnd.wap.wml";
  public final static String HDML_CONTENT_TYPE = "text/x-hdml";
  public final static String HTML_CONTENT_TYPE = "text/html";
	
  // These private variables contain descriptions of the browser
  // to which this page will be sent.
  private String userAgent;
  private String accept;
  private String browserType;
  private String browserVersion;
  
  /**
   * Creates the client description from the request headers
   */
  public ClientInfo(HttpServletRequest req) {
  
    // The underscore header name is tried first and the hyphenated one only when it gives null;
    // with a null request both fields stay null and initialize fills in "?".
    if(req != null) {
      // get request information
      userAgent = req.getHeader("USER_AGENT");
      accept = req.getHeader("ACCEPT");

      if(userAgent == null)
        userAgent = req.getHeader("USER-AGENT");
    }

    initialize();
  }
 
  /**
   * Set the private browser variables
   */
  public void initialize() {
    int upLink = -1;
    String versService = null;

    // A missing Accept header becomes "?" so isWML and isHDML can search it without a null check.
    if(accept == null)
      accept = "?";

    // Without a user agent both type and version are "?" and no Accept adjustment is applied.
    if(userAgent == null) {
      browserType = "?";
      browserVersion = "?";
      return;
    }

    // copy user agent (since it will be modified)
    String uAgent = new String(userAgent);
    
    // strip out * UP.Link before searching for browser information
    upLink = uAgent.indexOf("UP.Link");
    // Anything from the first "UP.Link" on is dropped before matching, so the tokens and version
    // numbers searched below come only from the part of the header before that marker.
    if(upLink > -1)
      uAgent = uAgent.substring(0,upLink);

	// now check for who the browser is
    if(uAgent.indexOf("AOL") > -1) {
      browserType = "AOL";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("AOL")));
    }

    else if(uAgent.indexOf("Blackberry") > -1) {
      browserType = "Blackberry";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Blackberry")));
    }
	
    else if(uAgent.indexOf("WebTV") > -1) {
      browserType = "WebTV";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("WebTV")));
    }
    
    // check for MSIE before Netscape
    else if(uAgent.indexOf("MSIE") > -1) {
      browserType = "MSIE";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("MSIE")));
    }
    
    // check for Netscape 6 before Netscape in general case
    else if(uAgent.indexOf("Netscape6") > -1) {
      browserType = "Netscape";
      String searchString = "Netscape6";
      // The version is read after the "Netscape6" token, so the 6 in the token itself is skipped;
      // "Netscape6/6.2" gives "6.2" rather than "6".
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf(searchString) + 
                                                   searchString.length()));
    } 
    
    // do the non-netscape6 case
    // check for Netscape version default case
    else if(uAgent.indexOf("Netscape") > -1) {
      browserType = "Netscape";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Netscape")));
    }

    else if(uAgent.indexOf("Lynx") > -1) {
      browserType = "Lynx";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Lynx")));
    }

    else if(uAgent.indexOf("Opera") > -1) {
      browserType = "Opera";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Opera")));
    }

    else if(uAgent.indexOf("HotJava") > -1) {
      browserType = "HotJava";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("HotJava")));
    }

    else if(uAgent.indexOf("Webster Pro") > -1) {
      browserType = "Webster Pro";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Webster Pro")));
    }

    else if(uAgent.indexOf("Nokia-WAP-Toolkit") > -1) {
      browserType = "Nokia";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Nokia-WAP-Toolkit")));
    }

    else if(uAgent.indexOf("Nokia") > -1) {
      browserType = "Nokia";
      String nokiaVersion = uAgent.substring(uAgent.indexOf("Nokia"));
      int firstParen = nokiaVersion.indexOf("(");
      int firstSlash = -1;
      // the version follows either a parenthesis or a slash
      if(firstParen > -1) {
        browserVersion = getVersion(nokiaVersion.substring(firstParen));
      }
	  else {
	    firstSlash = nokiaVersion.indexOf("/");
		if(firstSlash > -1) {
	      browserVersion = getVersion(nokiaVersion.substring(firstSlash));
		}
      }
    }

    else if(uAgent.indexOf("Ericsson") > - 1) {
      versService = uAgent.substring(uAgent.indexOf("Ericsson"));
      browserType = "Ericsson";

      int firstSep = versService.indexOf("/");

      // With no slash after "Ericsson" the version is left unset.
      if(firstSep > -1) 
        browserVersion = getVersion(versService.substring(firstSep));
    }

    else if(uAgent.indexOf("WAP-IDE") > -1) {
      browserType = "Ericsson";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("WAP-IDE")));
    }

    else if(uAgent.indexOf("WapIDE") > -1) {
      browserType = "Ericsson";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("WapIDE")));
    }

    else if(uAgent.indexOf("R380") > -1) {
      browserType = "Ericsson";
      String searchString = "R380";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf(searchString) + 
                                                   searchString.length()));
    } 

    else if(uAgent.indexOf("WAPman") > -1) {
      browserType = "WAPman";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("WAPman")));
    }
    
    else if(uAgent.indexOf("AvantGo") > -1) {
      browserType = "AvantGo";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("AvantGo")));
    }
    
    else if(uAgent.indexOf("Elaine") > -1) {
      browserType = "PalmVII";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Elaine")));
    }
    
    else if(uAgent.indexOf("Oracle") > -1) {
      browserType = "Oracle";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Oracle")));
    }
    
    else if(uAgent.indexOf("Mosaic") > -1) {
      browserType = "Mosaic";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Mosaic")));
    }

    else if(uAgent.indexOf("PRODIGY") > -1) {
      browserType = "Prodigy";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("PRODIGY")));
    }

    else if(uAgent.indexOf("WebView") > -1) {
      browserType = "WebView";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("WebView")));
    }
    
    else if(uAgent.indexOf("MSPIE") > -1) {
      browserType = "MSPIE";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("MSPIE")));
    }
    
    // there are two ways to check for the UP.Browser
    else if(uAgent.indexOf("UP.Browser") > -1) {
      browserType = "UP";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("UP.Browser")));
    }

    else if(uAgent.indexOf("UP") > -1) {
      browserType = "UP";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("UP")));
    }

    else if(uAgent.indexOf("DoCoMo") > -1) {
      browserType = "imode";

      // The i-mode version is taken after the second slash in the whole agent string, not after
      // "DoCoMo"; with no second slash the version stays unset.
      int firstSlash = uAgent.indexOf("/");
      int secondSlash = -1;

      if(firstSlash > -1) {

        // Guards the start index so indexOf is not asked to search past the end of the string.
        if(firstSlash+1 < uAgent.length())
          secondSlash = uAgent.indexOf("/",firstSlash+1);

        if(secondSlash > -1) 
          browserVersion = getVersion(uAgent.substring(secondSlash));
      }

	}
	
	// keep this last
    else if(uAgent.indexOf("Mozilla") > -1) {
      // Almost every agent string contains "Mozilla", so this branch must stay after all the
      // specific tokens or it would capture them.
      browserType = "Netscape";
      browserVersion = getVersion(uAgent.substring(uAgent.indexOf("Mozilla")));
    }

    else {
      browserType = "?";
    }

    // Raises an UP version from the Accept header: "version=3.1" lifts a lower parsed version to
    // "3.1". Collator compares strings, not numbers, so "10" sorts below "3.1", and a "?" version
    // is compared as text too.
    if(isUP()) {
      if(getAccept().indexOf("version=3.1") > -1
          && Collator.getInstance().compare(browserVersion,"3.1") < 0) {
        browserVersion = "3.1";
      }
      else if(getAccept().indexOf("version=3.0") > -1
          && Collator.getInstance().compare(browserVersion,"3.0") < 0) {
        browserVersion = "3.0";
      }
    }

  }

  /** 
   * Return the first set of numbers found in the string
   */
  private String getVersion(String browserVersion) {
    // Returns the first run of digits and dots, e.g. "MSIE 5.5; Windows" gives "5.5"; a dot before
    // any digit is skipped and the first other character after digits ends the run. Empty or null
    // input, or no digits, gives "?".
    if(browserVersion == null || browserVersion.length() <= 0)
      return "?";
	String browseVersion = browserVersion;
    StringBuffer buff = new StringBuffer();
    boolean numRead = false;

    for(int i = 0; i < browseVersion.length(); i++) {
      // get the character at position i
      char currentPos = browseVersion.charAt(i);

      // read numbers
      if(Character.isDigit(currentPos)) {
        numRead = true;
        buff.append(currentPos);
      }
      else if(numRead && currentPos == '.') {
        buff.append(currentPos);
      }
      else if(numRead)
        break;
    }

    if(buff.length() == 0) {
      return "?";
    }

    return buff.toString();
  }

  /**
   * Set the browser type
   */
  public void setBrowserType(String type) {
    browserType = type;
  }

  /**
   * Set the browser version
   */
  public void setBrowserVersion(String type) {
    browserVersion = type;
  }

  /**
   * Set the user agent
   */
  public void setUserAgent(String type) {
    userAgent = type;
  }

  /**
   * Set the user accept
   */
  public void setAccept(String type) {
    accept = type;
  }

  /**
   * Get the browser type
   */
  public String getBrowserType() {
    return browserType;
  }

  /**
   * Get the browser version
   */
  public String getBrowserVersion() {
    return browserVersion;
  }

  /**
   * Get the user agent
   */
  public String getUserAgent() {
    return userAgent;
  }

  /**
   * Get the user accept
   */
  public String getAccept() {
    return accept;
  }

  /**
   * Is the browser Internet Explorer
   */
  public boolean isInternetExplorer() {
    // browserType is always set by initialize, but setBrowserType(null) would make these checks
    // throw.
    if(browserType.equals("MSIE"))
      return true;
    return false;
  }

  /** 
   * Is the browser Netscape
   */
  public boolean isNetscape() {
    if(browserType.equals("Netscape"))
      return true;
    return false;
  }

  /** 
   * Is the browser UP
   */
  public boolean isUP() {
    if(browserType.equals("UP"))
      return true;
    return false;
  }

  /** 
   * Is the browser PalmVII 
   */
  public boolean isPalmVII() {
    if(browserType.equals("PalmVII"))
      return true;
    return false;
  }
  
  // now some handy convenience methods 
  // to determine what kind of content type the 
  //  device can accept (via the type of markup it understands)

  /**
   * @return	does this client support WML?
   */
  public boolean isWML() {
	// Any Accept value containing "wap" counts as WML, except an UP browser whose version string
	// collates below "3.1".
	if (accept.indexOf("wap") > -1) {
	  // UP browsers older than 3.1 are not treated as WML clients
	  if (isUP()) {
	    if(Collator.getInstance().compare(browserVersion,"3.1") < 0)
		  return false;
      }
	  return true;
	}
	return false;
  }

  /**
   * @return	does this client support HDML?
   */
  public boolean isHDML() {
	if (accept.indexOf("x-hdml") > -1)
	  return true;
	return false;
  }
}
