package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Represents the list of currently selected PFDPrimitives and their PFDHandles. There can be
 * zero, one or many selected PFDPrimitives.
 */
public class PFDSelectionList implements PFDListInterface, Transferable, Serializable {
  public static final String RB_KEY = "PFDSelectionList.";
  /**
   * The flavor's representation class is PFDSelectionList itself, so a transfer hands over this
   * list object, not a copy.
   */
  public static final DataFlavor PFD_FLAVOR = new DataFlavor(com.ralnoro.graphics.components.pfd.PFDSelectionList.class, "pfd selection(s)");

  private Vector primitives;
  private Vector handles;
  private DataFlavor[] supportedFlavors = { PFD_FLAVOR };

  public PFDSelectionList() {
    primitives = new Vector();
    handles = new Vector();
  }

  @Override
  public synchronized DataFlavor[] getTransferDataFlavors() {
    return supportedFlavors;
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Only the single PFD flavor is recognised. A null flavor causes a NullPointerException in
    // equals.
    if(flavor.equals(supportedFlavors[0]))
      return true;
    return false;
  }

  @Override
  public synchronized Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if(isDataFlavorSupported(flavor)) {
      // The list itself is returned. Later changes to the selection are visible to the receiver.
      return this;
    }
    throw new UnsupportedFlavorException(flavor);
  }

  /**
   * Selection Fill Style none
   */
  public static final int SELECTION_FILL_NONE = 0;
  /**
   * Selection Fill Style fill with transparent glass
   */
  public static final int SELECTION_FILL_GLASS = 1;

  /**
   * These defaults (no fill, translucent glass, 7-pixel handles) apply only to handles created
   * after they are set. Changing them does not restyle existing handles.
   */
  int selectionFillStyle = SELECTION_FILL_NONE;// The selection fill style
                                               // currently used
                                               // by handles
  static final Color defaultGlassColor = new Color(100, 100, 255, 64);
  Color selectionGlassColor = defaultGlassColor;

  static final Color defaultHandleColor = new Color(255, 204, 102);
  Color selectionHandleColor = defaultHandleColor;

  int selectionHandleSize = 7;

  /**
   * Return the type of fill for this handle
   * @see #SELECTION_FILL_NONE
   * @see #SELECTION_FILL_GLASS
   */
  public int getSelectionFillStyle() {
    return selectionFillStyle;
  }

  /**
   * Set the type of fill for this handle
   * @see #SELECTION_FILL_NONE
   * @see #SELECTION_FILL_GLASS
   */
  public void setSelectionFillStyle(int style) {
    // The style is validated before it is stored, so an invalid value leaves the current style
    // unchanged.
    checkFillStyle(style); // throws exception if no match
    selectionFillStyle = style;
  }

  private void checkFillStyle(int style) {
    switch(style) {
      case SELECTION_FILL_NONE:
      case SELECTION_FILL_GLASS:
        return;
      default:
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "fill.ex.txt"));
    }
  }

  /**
   * Get the color of the handles when primitives are selected.
   * @see #setSelectionHandleColor
   */
  public Color getSelectionHandleColor() {
    return selectionHandleColor;
  }

  /**
   * Set the color of the handles when primitives are selected.
   * @see #getSelectionHandleColor
   */
  public void setSelectionHandleColor(Color c) {
    selectionHandleColor = c;
  }

  /**
   * Get the color of the selection glass in a glass fill style
   * @see #setSelectionGlassColor
   */
  public Color getSelectionGlassColor() {
    return selectionGlassColor;
  }

  /**
   * Set the color of the selection glass in a glass fill style
   * @see #getSelectionGlassColor
   */
  public void setSelectionGlassColor(Color c) {
    selectionGlassColor = c;
  }

  /**
   * Get the length in pixels of handle squares
   * @see #setSelectionHandleSize
   */
  public int getSelectionHandleSize() {
    return selectionHandleSize;
  }

  /**
   * Set the length in pixels of handle squares
   * @see #getSelectionHandleSize
   */
  public void setSelectionHandleSize(int size) {
    selectionHandleSize = size;
  }

  /**
   * Returns the number of primitives in this selection list
   * @return the number of primitives
   */
  @Override
  public int getNumPrimitives() {
    return primitives.size();
  }

  /**
   * Answers if this selection list contains any primitives
   * @return true if there are zero elements
   */
  @Override
  public boolean hasNoPrimitives() {
    return primitives.isEmpty();
  }

  @Override
  public boolean containsPrimitive(PFDPrimitive p) {
    // Direct members are checked first. Otherwise a primitive also counts as selected when it is a
    // child of a selected group.
    if(primitives.contains(p)) return true;
    for(int i = 0; i < primitives.size(); i++) {
      PFDPrimitive pr = getPrimitive(i);
      if(pr instanceof PFDGroup) {
        PFDGroup g = (PFDGroup)pr;
        if(g.isChild(p)) return true;
      }
    }
    return false;
  }

  /**
   * The search reaches inside groups, so a component primitive nested in a selected group also
   * counts.
   */
  public boolean hasComponentPrimitives() {
    for(int i = 0; i < primitives.size(); i++) {
      PFDPrimitive p = getPrimitive(i);
      if(p instanceof PFDComponentPrimitive) return true;
      if(p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup)p;
        if(g.hasComponentPrimitives()) return true;
      }
    }
    return false;
  }

  /**
   * Add a primitive to the end this selection list
   * @param p the PFDPrimitive to add.
   * @see #addPrimitive(int, PFDPrimitive)
   */
  @Override
  public boolean addPrimitive(PFDPrimitive p) {
    // Invariant: handles[i] belongs to primitives[i]. Every add, remove and set updates both
    // vectors at the same index.
    primitives.addElement(p);
    // Each new handle copies the list's current style, color, glass color and size.
    PFDHandle h = new PFDHandle(p);
    h.setFillStyle(selectionFillStyle);
    h.setHandleColor(selectionHandleColor);
    h.setGlassColor(selectionGlassColor);
    h.setHandleSize(selectionHandleSize);
    handles.addElement(h);
    return true;
  }

  /**
   * Add a primitive to this selection list at the specified index
   * @param index the position at which to add p
   * @param p the PFDPrimitive to add.
   */
  @Override
  public void addPrimitive(int index, PFDPrimitive p) {
    // Index rules follow Vector.insertElementAt. An index out of range throws before the handles
    // vector is touched, so the two lists stay aligned.
    primitives.insertElementAt(p, index);
    PFDHandle h = new PFDHandle(p);
    h.setFillStyle(selectionFillStyle);
    h.setHandleColor(selectionHandleColor);
    h.setGlassColor(selectionGlassColor);
    h.setHandleSize(selectionHandleSize);
    handles.insertElementAt(h, index);
  }

  /**
   * Remove this PFDPrimitive from this selection list
   * @param p the PFDPrimitive to remove.
   * @return true if p was found successfully.
   * @see #removePrimitive(int)
   */
  @Override
  public boolean removePrimitive(PFDPrimitive p) {
    // Only the first occurrence is removed, along with the handle at the same index.
    int index = primitives.indexOf(p);
    if(index < 0) return false;
    primitives.removeElementAt(index);
    handles.removeElementAt(index);
    return true;
  }

  /**
   * Remove this primitive from this selection list
   * @param index the list position of the element to be removed
   * @return the element removed.
   * @see #removePrimitive(PFDPrimitive)
   */
  @Override
  public PFDPrimitive removePrimitive(int index) {
    PFDPrimitive p = (PFDPrimitive)primitives.elementAt(index);
    primitives.removeElementAt(index);
    handles.removeElementAt(index);
    return p;
  }

  /**
   * Remove all primitive from this selection list, leaving it empty
   */
  @Override
  public void removeAllPrimitives() {
    primitives.removeAllElements();
    handles.removeAllElements();
  }

  /**
   * Fetch the PFDPrimitive at this position in the list.
   * @param index the list position of the element to return
   * @return the PFDPrimitive at this index.
   * @see #setPrimitive
   */
  @Override
  public PFDPrimitive getPrimitive(int index) {
    PFDPrimitive p = (PFDPrimitive)primitives.elementAt(index);
    return p;
  }

  /**
   * Return the last PFDPrimitive added to this selection list
   * @return the last PFDPrimitive, or null if list has no primitives.
   */
  public PFDPrimitive getLastPrimitive() {
    if(hasNoPrimitives()) return null;
    return (PFDPrimitive)primitives.lastElement();
  }

  /**
   * Replace the primitive at this index with a new one
   * @param index the index of the element to be replaced
   * @param p the PFDPrimitive to become the new primitive
   * @return the primitive previously at this index
   */
  @Override
  public PFDPrimitive setPrimitive(int index, PFDPrimitive p) {
    PFDPrimitive oldP = (PFDPrimitive)primitives.elementAt(index);
    primitives.setElementAt(p, index);
    PFDHandle h = new PFDHandle(p);
    h.setFillStyle(selectionFillStyle);
    h.setHandleColor(selectionHandleColor);
    h.setGlassColor(selectionGlassColor);
    h.setHandleSize(selectionHandleSize);
    handles.setElementAt(h, index);
    return oldP;
  }

  /**
   * Return the index at which a particular primitive was found
   * @param p the PFDPrimitive for which to search
   * @return the index of p, or -1 if not found
   */
  @Override
  public int indexOfPrimitive(PFDPrimitive p) {
    return primitives.indexOf(p);
  }

  /**
   * Return the handle appropriate to display the selection of a primitive
   * @param p the PFDPrimitive for which to search
   * @return the appropriate PFDHandle
   * @see #setPrimitiveHandle
   */
  public PFDHandle getHandleFor(PFDPrimitive p) {
    // When p is not in the list, index is -1 and elementAt throws ArrayIndexOutOfBoundsException
    // rather than returning null.
    int index = primitives.indexOf(p);
    return (PFDHandle)handles.elementAt(index);
  }

  /**
   * Specify the handle used to highlight the selection of a particular primitive
   * @param p the particular primitive
   * @param h the handle to be used.
   * @see #getHandleFor
   */
  public void setPrimitiveHandle(PFDPrimitive p, PFDHandle h) {
    // The primitive must be in the list. Otherwise setElementAt(-1) throws.
    int index = indexOfPrimitive(p);
    handles.setElementAt(h, index);
  }

  /**
   * Return an enumerator over a copy of the list of primitives
   * @return an enumerator for the list
   */
  public Enumeration getAllPrimitives() {
    Vector temp = new Vector();
    // A snapshot is taken, so callers can iterate while the selection is modified.
    temp.addAll(primitives);
    return temp.elements();
  }

  /**
   * Return a copy of the primitives list
   * @return the current list of PFDPrimitive objects in this list.
   */
  public List getPrimitives() {
    Vector temp = new Vector();
    temp.addAll(primitives);
    return temp;
  }

  /**
   * Gets a bounding box, in rotated document coordinates, for the
   * collection of all primitive bounding boxes<br>
   * This is the union of the rotated bounding boxes of all the
   * primitives
   * @return a bounding box, in rotated document coordinates, or null if the list is empty
   */
  public Rectangle getBBox() {
    if(hasNoPrimitives()) return null;

    // Starting from the extreme int values means the first primitive always sets all four bounds.
    // The early return above means the loop never ends with those extremes still in place.
    int xmin = Integer.MAX_VALUE;
    int xmax = Integer.MIN_VALUE;

    int ymin = Integer.MAX_VALUE;
    int ymax = Integer.MIN_VALUE;

    for(int i = 0; i < primitives.size(); i++) {
      PFDPrimitive p = getPrimitive(i);
      Rectangle r = p.getRBBox();
      xmin = Math.min(xmin, r.x);
      ymin = Math.min(ymin, r.y);

      xmax = Math.max(xmax, r.x + r.width);
      ymax = Math.max(ymax, r.y + r.height);
    }
    // The result is the union of the rotated boxes. For example, boxes (0,0,10,10) and (5,20,10,5)
    // give (0,0,15,25).
    return new Rectangle(xmin, ymin, xmax - xmin, ymax - ymin);
  }

  /**
   * Duplicate this selection list
   * @return a new PFDSelectionList referencing the same primitives,
   * with new handles.
   */
  public PFDSelectionList duplicate() {
    PFDSelectionList newList = new PFDSelectionList();
    for(int i = 0; i < primitives.size(); i++) {
      PFDPrimitive p = getPrimitive(i);
      // The copy uses addPrimitive, so its handles take the new list's defaults. The source list's
      // style, colors and size settings are not carried over.
      newList.addPrimitive(p);
    }
    return newList;
  }
}
