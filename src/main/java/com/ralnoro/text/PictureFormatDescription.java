package com.ralnoro.text;

/**
 * Describes a user defined PICTURE format while it is being defined.
 * SASPictureFormat.createPictureFormat returns one.
 */
public interface PictureFormatDescription extends ValueFormatDescription
{
  /**
   * @param round true to round the scaled value instead of truncating it
   */
  void setRound(boolean round);

  /**
   * Sets the options used for values formatted with the OTHER picture.
   */
  void setPictureOptions(PictureOptions options);
}
