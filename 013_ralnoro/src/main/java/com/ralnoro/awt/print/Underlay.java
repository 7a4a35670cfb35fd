/*
 * Holds an icon meant to sit beneath page content and meets the printable contract with empty
 * print, printInitialize and printFinalize bodies and no options panel.
 */
package com.ralnoro.awt.print;

import com.ralnoro.visuals.IconInterface;

import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

/**
 * Simple printable object that holds an image for use beneath a page's content.
 *
 */
public class Underlay implements PrintableInterface {
  protected IconInterface mImage;

  public Underlay() {
  }

  public void setImage(IconInterface image) {
    mImage = image;
  }

  public IconInterface getImage() {
    return mImage;
  }

  public void print(java.awt.Graphics g, int logicalPageNumber, int w, int h) {

  }

  public void printInitialize(java.awt.Graphics g) {

  }

  public void printFinalize() {

  }

  /**
   * Always true, so every logical page number counts as existing.
   */
  public boolean pageExists(int currentLogicalPageNum) {
    return true;
  }

  /**
   * Claims the whole supplied page area, with its origin at zero.
   */
  public Rectangle getPageBounds(Graphics g, int currentLogicalPageNum, int pageWidth, int pageHeight) {
    return new Rectangle(0, 0, pageWidth, pageHeight);
  }

  public Panel getPrintOptionsPanel() {
    return null;
  }
}
