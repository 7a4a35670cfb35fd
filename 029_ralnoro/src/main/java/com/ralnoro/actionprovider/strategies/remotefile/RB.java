/*
 * Gives static access to localized strings from the "Resources" bundle. Each static method passes
 * its call to one shared instance, joining a context and a text into one key where both are given.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
  /**
   * Created once when the class loads, and used by every static call.
   */
  private static RB rb = new RB();
  
	public RB()
	{
    super("Resources");
	}

  static public String getStringResource(String context, String text) 
  { 
    // The key is the plain concatenation, so the context has to carry its own separator:
    // "RemoteFileStrategy." plus "copy.txt" gives "RemoteFileStrategy.copy.txt".
    return rb._getStringResource(context+text);
  }

  static public String getStringResource(String context, String text, Locale locale) 
  { 
    return rb._getStringResource(context+text, locale);
  }

  static public String getStringResource(String aKey) 
  { 
    return rb._getStringResource(aKey);
  }

  static public String getStringResource(String aKey, Locale locale) 
  { 
    return rb._getStringResource(aKey, locale);
  }

  static public ResourceBundle getResources() 
  { 
    return rb._getResources();
  }

}
