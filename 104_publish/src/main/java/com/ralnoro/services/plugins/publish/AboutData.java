package com.ralnoro.services.plugins.publish;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

final class AboutData
  implements MutableAboutInterface
{
  private ImageIcon _imageIcon;
  private String    _formalName;
  private String    _version;
  private String    _description;
  private String    _copyright;
  /**
   * Final reference, so setAdditionalInfo refills this one list instead of swapping it.
   */
  private final List _additionalInfo =
    new ArrayList(5);

  AboutData()
  {
    super();
    setFormalName(RB.getStringResource("About.formalName.txt")); //$NON-NLS-1$
    setDescription(RB.getStringResource("About.description.txt")); //$NON-NLS-1$
    setCopyright(RB.getStringResource("About.copyright.txt")); //$NON-NLS-1$
    setImage();
    setVersion();
  }

  // ################################################
  //
  // M e t h o d s :  A b o u t I n t e r f a c e
  //
  // ################################################

  public ImageIcon getImage()
  {
    return _imageIcon;
  }

  public void setImage(final ImageIcon imageIcon)
  {
    _imageIcon = imageIcon;
  }

  public String getFormalName()
  {
    return _formalName == null ? "" : _formalName; //$NON-NLS-1$
  }

  public void setFormalName(String formalName)
  {
    _formalName = formalName;
  }

  public String getVersion()
  {
    return _version == null ? "" : _version; //$NON-NLS-1$
  }

  public void setVersion(String version)
  {
    _version = version;
  }

  public String getDescription()
  {
    return _description == null ? "" : _description; //$NON-NLS-1$
  }

  public void setDescription(String description)
  {
    _description = description;
  }

  public String getCopyright()
  {
    return _copyright == null ? "" : _copyright; //$NON-NLS-1$
  }

  public void setCopyright(String copyright)
  {
    _copyright = copyright;
  }

  @SuppressWarnings("unchecked")
  public Vector getAdditionalInfo()
  {
    // Builds a new Vector from a snapshot array, so changes a caller makes to the result never
    // reach the stored list.
    return new Vector(Arrays.asList(_additionalInfo.toArray()));
  }

  @SuppressWarnings("unchecked")
  public void setAdditionalInfo(List additionalInfo)
  {
    // Clearing first makes this a replace, not an append; a null argument makes addAll throw after
    // the list is already emptied.
    _additionalInfo.clear();
    _additionalInfo.addAll(additionalInfo);
  }

  // ###############################################
  //
  // P r i v a t e   M e t h o d s
  //
  // ###############################################

  private void setImage()
  {
    ImageIcon imageIcon = null;
    try
    {
      // A result that is not an ImageIcon is caught as ClassCastException and treated like no
      // icon; in both cases the setter is skipped and _imageIcon keeps its prior value, null when
      // called from the constructor.
      imageIcon =
        (ImageIcon) PublicationFrameworkPlugin.getPublishSubscribeIcon(32);
    }
    catch (final ClassCastException e)
    {
      imageIcon = null;
    }
    if (imageIcon != null)
    {
      setImage(imageIcon);
    }
  }

  private void setVersion()
  {
    // The package's manifest implementation version wins; when none is available it is null and
    // the resource string is used instead.
    final String implementationVersion =
      this.getClass().getPackage().getImplementationVersion();
    setVersion(implementationVersion == null ? RB
      .getStringResource("About.version.txt") //$NON-NLS-1$
      : implementationVersion);
  }
}
