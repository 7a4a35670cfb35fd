package com.ralnoro.graphics.sg.interfaces;

import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.io.FileOutputStream;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.JComponent;

import org.w3c.dom.Document;

/**
 * Interface defining the methods of an editable SG chart, including titles, footnotes, data labels
 * and conversion between screen and data coordinates.
 */
public interface SGEditable extends MouseListener, MouseMotionListener, UnDoable, BackInterface {

  /**
   * Sentinel for a position or index that does not exist; callers compare against it rather than
   * against a literal minus one.
   */
  int INVALID = -1;

  /**
   * Adds a title at the given slot in the title stack and returns the element that now represents
   * it.
   */
  SGEETitleFootnote addTitle(String title, int position);

  /**
   * Like the two-argument form, but the font family and size arrive as strings, so callers pass
   * them unparsed.
   */
  SGEETitleFootnote addTitle(String title, String fontFamily, String fontSize, int position);

  /**
   * Index counts titles only, independent of any footnotes.
   */
  SGEETitleFootnote getTitle(int index);

  /**
   * Returns the removed title, so a caller can hold it for undo or reinsert it with add.
   */
  SGEETitleFootnote removeTitle(int index);

  /**
   * Reverse of getTitle; may yield INVALID when the element is not a title of this chart.
   */
  int getTitlePosition(SGEETitleFootnote title);

  /**
   * Upper bound, exclusive, for the index taken by getTitle and removeTitle.
   */
  int getTitleCount();

  /**
   * Footnotes keep their own stack, so positions here are unrelated to title positions.
   */
  SGEETitleFootnote addFootnote(String title, int position);

  SGEETitleFootnote addFootnote(String title, String fontFamily, String fontSize, int position);

  SGEETitleFootnote getFootnote(int index);

  /**
   * Returns the removed footnote so it can be reinserted later.
   */
  SGEETitleFootnote removeFootnote(int index);

  /**
   * May yield INVALID when the element is not a footnote of this chart.
   */
  int getFootnotePosition(SGEETitleFootnote title);

  int getFootnoteCount();

  /**
   * Generic insert that works for either a title or a footnote at the given position.
   */
  void add(SGEETitleFootnote titfoot,  int position);

  void remove(SGEETitleFootnote titfoot);

  int getPosition(SGEETitleFootnote titfoot);

  /**
   * The move methods reorder within the element's own stack; check canMoveUp or canMoveDown first
   * so the call is not made at an end.
   */
  void moveUp(SGEETitleFootnote titfoot);

  void moveDown(SGEETitleFootnote titfoot);

  void moveToTop(SGEETitleFootnote titfoot);

  void moveToBottom(SGEETitleFootnote titfoot);

  boolean canMoveUp(SGEETitleFootnote titfoot);

  boolean canMoveDown(SGEETitleFootnote titfoot);

  /**
   * isOnTop and isAtBottom report the two ends that moveToTop and moveToBottom reach.
   */
  boolean isOnTop(SGEETitleFootnote titfoot);

  boolean isAtBottom(SGEETitleFootnote titfoot);

  /**
   * When enabled, resizing keeps the chart's width-to-height ratio.
   */
  boolean isAspectRatioEnabled();

  void setAspectRatioEnabled(boolean value);

  Dimension getSize();

  void setSize(Dimension size);

  /**
   * Takes the preferred size separately from setSize, as a Swing component does.
   */
  void setPreferredSize(Dimension d);
  
  /**
   * Saves the current state of the SG plugin.
   *
   * @param fOut The FileOutputStream to which to write the new state of the SG plugin.
   *
   * @return A FileOutputStream.
   */
  FileOutputStream save(FileOutputStream fOut);
  
  /**
   * Returns the XML document of this object
   *
   * @return The XML document of this object
   */
  Document getDocument();  

  /**
   * Returns the origin of an element in the image.
   *
   * @param element An element in the image.
   *
   * @return The origin, in pixels, from the upper-left corner of the image, of the element.
   */
  Point getOrigin(SGEditableElement element);
  
  /**
   * Adds a PropertyChangeListener to the listener list. The listener is registered for all bound
   * properties of this class, including data labels.
   *
   * @param listener The PropertyChangeListener to be added
   *
   */
  void addPropertyChangeListener(java.beans.PropertyChangeListener listener);
  
  /**
   * Returns the element at a specific point in the image.
   * 
   * @param x The X, in pixels, from the upper-left corner of the image, of the element.
   * @param y The Y, in pixels, from the upper-left corner of the image, of the element.
   *
   * @return A SGText object or a SGShape object or a SGOverlayContainer object of the element at the
   * given point (x, y), or null if such an element doesn't exist at the given point.
   */
  SGEditableElement getElementAt(int x, int y);

  /*
   * Data editing APIs
   */
  
  /**
   * Converts a coordinate point from a specific graph in the data coordinate to the screen 
   * coordinate by using this rendering's current scale and transformation.
   * 
   * @param graphID The graph ID which populates the data coordinate that the point is in.
   * @param valueObj Objects originated from the data coordinate system like time or group ID, which would be used to locate the data coordinate.
   * 
   * @return The point in the screen coordinate.
   */
  
  Point2D convertDataToScreen(String graphID, Object[] valueObj);
  
  /**
   * Converts a coordinate point in the screen coordinate to the data coordinate by using this 
   * rendering's current scale and transformation.
   * 
   * @param graphID The graph ID which will be used to populate the data coordinate.
   * @param point The point in the screen coordinate
   * @param valueObj Objects originated from the data coordinate system like time or group ID, which would be used to locate the data coordinate.
   * @return The data coordinate.
   */
  Object[] convertScreenToData(String graphID, Point2D point, Object[] valueObj);       

  /**
   * Returns the Graph ID under a specific point in the image.
   * 
   * @param x The X, in pixels, from the upper-left corner of the image, of the graph.
   * @param y The Y, in pixels, from the upper-left corner of the image, of the graph.
   *
   * @return The graph ID corresponding to the given point (x, y). Returns null if such a graph doesn't exist at this point.
   */
  String getGraphIDAt(int x, int y);

  /**
   * Returns the data coordinate bounding box for a given graph ID.
   * 
   * @param graphID The graph ID which will be used to populate the data coordinate.
   * @return The data bounding box, in pixels, from the upper-left corner of the image and under the current scaling.
   */
  public Rectangle getDataBoundingBox(String graphID);
  
  /**
   * Returns the DPI scale factor, which translates between plugin units and screen pixels.
   *
   * @return The scale factor.
   */
  public double getDPIScaleFactor();
  
  /**
   * Sets the DPI scale factor, which translates between plugin units and screen pixels.
   *
   * @param sf  The scale factor.
   */
  public void setDPIScaleFactor(double sf);  

  /**
   * Returns the graph size minus the axis labels.
   *
   * @return The dimensions of the graph, which is typically the size of the image minus any margins and the size of axis labels.
   */
  Dimension getGraphSize();
  
  /**
   * Sets the graph size minus the axis labels.
   *
   * @param size The dimensions of the graph, which is typically the size of the image minus any margins and the size of axis labels.
   */
  void setGraphSize(Dimension size);  
  

  /**
   * Returns the JComponent which contains a rendered image of the chart.
   *
   * @return An image of the chart.
   */
  JComponent getImage();
  
  /**
   * Returns whether the rendered image is ready for use.
   *
   * @return true if the image is ready; otherwise false
   */
  boolean isReady();

  /**
   * Returns the list of Style elements present in the style document of the chart.
   * Note that this is not the final style resolved from the defined style elements. Use {@link #getStyle} method for that.
   *
   * @return The list of style elements.
   */
  StyleCollection getAllStyles();

  /**
   * Returns the final resolved Style for the chart.
   *
   * @return The style used by the chart.
   */
  Style getStyle();

  /**
   * Changes the Style of the chart.
   *
   * @param sas SAS chart style.
   */
  void setStyle(Style sas);

  /**
   * Returns the active Locale of SAS.
   *
   * @return The active Locale of the current SAS session.
   */
  Locale getSasSessionLocale();

  /**
   * Returns the current Locale of the system.
   *
   * @return The active Locale of the jvm.
   */
  Locale getSystemLocale();

  /**
   * Paints the chart on the given Graphics.
   *
   * @param g the destination Graphics
   */
  void paint(Graphics g);

  /**
   * Listeners registered for data label changes, returned as the generic listener type.
   */
  EventListener[] getDataLabelListeners();
}
