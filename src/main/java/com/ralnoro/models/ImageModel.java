package com.ralnoro.models;

/**
 * The model of an image bean: the location of the image, and its text (shown
 * when the image is not).
 */
public class ImageModel
  extends StaticTextModel
  implements ImageDataInterface
{
  /**
   * The location is kept exactly as set, with no check.
   */
  private String image;

  public String getImage()
  {
    return image;
  }

  public void setImage(String newImage)
  {
    image = newImage;
  }
}
