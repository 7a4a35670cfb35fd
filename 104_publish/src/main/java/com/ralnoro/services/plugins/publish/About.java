package com.ralnoro.services.plugins.publish;

import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Forwards every AboutInterface call to one delegate, so the delegate can be swapped without the
 * caller holding a new object.
 */
final class About
  implements AboutInterface
{
  private AboutInterface _aboutData =
    new AboutData();

  // --------------------------------------------------
  //
  // C o n s t r u c t o r s
  //
  // --------------------------------------------------

  About(AboutInterface aboutData)
  {
    super();
    setAboutData(aboutData);
  }

  // --------------------------------------------------
  //
  // G e t t e r   a n d   S e t t e r   M e t h o d s
  //
  // --------------------------------------------------

  AboutInterface getAboutData()
  {
    return _aboutData;
  }

  /**
   * Rejects null so the getters below never need a null check; a failed call keeps the previous
   * delegate.
   */
  void setAboutData(AboutInterface aboutData)
  {
    if (aboutData == null)
    {
      throw (new IllegalArgumentException());
    }
    _aboutData = aboutData;
  }

  // --------------------------------------------------
  //
  // A b o u t I n t e r f a c e   M e t h o d s
  //
  // --------------------------------------------------

  public ImageIcon getImage()
  {
    return _aboutData.getImage();
  }

  public String getFormalName()
  {
    return _aboutData.getFormalName();
  }

  public String getVersion()
  {
    return _aboutData.getVersion();
  }

  public String getDescription()
  {
    return _aboutData.getDescription();
  }

  public String getCopyright()
  {
    return _aboutData.getCopyright();
  }

  /**
   * Whatever the delegate returns, including a shared or mutable vector, is passed through
   * unchanged.
   */
  public Vector getAdditionalInfo()
  {
    return _aboutData.getAdditionalInfo();
  }
}
