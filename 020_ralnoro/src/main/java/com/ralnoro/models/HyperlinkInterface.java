package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * Implementations are expected to compare location and label in equals, as Hyperlink does.
 */
@SASScope
public interface HyperlinkInterface {

  /**
  * Return the location of the hyperlink, which is an URL-compliant address
  * @return The hyperlink address
  */
  public String getLinkLocation();

  /**
   * Return the label of the hyperlink.
   * 
   * @param locale The locale for which the hyperlink label should be returned
   * @return The label of the hyperlink, in the given locale
   */
  public String getLinkLabel(Locale locale);

  /**
   * Return the label of the hyperlink.
   *
   * @return The label of the hyperlink, as a localizable string
   */
  public LocalizableString getLinkLabel();

}
