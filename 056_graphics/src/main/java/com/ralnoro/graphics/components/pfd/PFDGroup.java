/*
 * Keeps an ordered list of child primitives and makes them act as one primitive in the diagram.
 * Adding or removing a child sets or clears its model, layer and owning group and fires change
 * notices, while moves, resizes, view attachment, visibility and rendering are passed down to
 * every child. The group's bounding box is the union of its children's boxes grown by the border
 * insets. It is recomputed lazily through a dirty flag, or at once after moves and "children" or
 * "bbox" updates. Hit testing, picking, mouse dispatch and searches recurse through nested groups,
 * mostly scanning from the last child, because children paint in index order. Collapse support
 * rewires links that cross the group boundary onto given in and out ports and records each
 * replacement in a link map.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 PFDGroup is a container for primitives in the 
 diagram.
 */
public class PFDGroup extends PFDPrimitive implements PFDListInterface {
  /**
   * True if group can be broken up into its sub-parts.
   * 
   */
  protected boolean breakable = true;

  /**
   * The sub-parts of the group (PFDPrimitive objects).
   * 
   */
  protected Vector children;

  /**
   * True if the bounding box of the group needs to be recalculated. 
   */
  protected boolean bboxDirty = true;

  /**
   * The insets of the border.
   */
  protected Insets borderInsets;

  /**
   * The flag is carried over to clones by copyObject; the shown code only stores it and fires a
   * property change when it changes.
   */
  protected boolean movesWithChildren = false;

  /**
   * An editable group lets pickPrimitive descend into its children, and lets isRenderNeeded treat
   * a dragged child like a drag of the group; a non-editable group is always picked whole.
   */
  protected boolean editable = false;

  /**
   * Construct a new PFDGroup.
   */
  public PFDGroup() {
    super();
    children = new Vector();

    // Style 0 on both brush and pen makes render, renderSelected and renderFocused skip the
    // background fill and the outline, so a new group draws only its children.
    brush.setStyle(0);
    pen.setStyle(0);
    // Zero insets make the bounding box exactly the union of the children's boxes.
    borderInsets = new Insets(0, 0, 0, 0);

    // The group registers itself for its own mouse and mouse-motion events.
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  public boolean isBreakable() {
    return breakable;
  }

  /**
   * The setters return early on an unchanged value, so a property change fires only on a real
   * change; copyObject goes through these setters, so a clone fires one notice for each flag that
   * differs from its default.
   */
  public void setBreakable(boolean b) {
    if (breakable == b)
      return;

    breakable = b;
    firePropertyChange("breakable");
  }

  public boolean isEditable() {
    return editable;
  }

  public void setEditable(boolean b) {
    if (editable == b)
      return;

    editable = b;
    firePropertyChange("editable");
  }

  /**
   * Set the insets of the border.
   * 
   * @param insets The insets of the border.
   */
  public void setBorderInsets(Insets insets) {
    // A null argument is ignored. Each side is copied into the existing Insets with negatives
    // clamped to 0, so (top -3, left 2, bottom 0, right 5) becomes (0, 2, 0, 5). Nothing is marked
    // dirty and no property change fires, so the new border appears on the next calculateBBox.
    if (insets != null) {

      borderInsets.bottom = ((insets.bottom < 0) ? 0 : insets.bottom);
      borderInsets.top = ((insets.top < 0) ? 0 : insets.top);
      borderInsets.left = ((insets.left < 0) ? 0 : insets.left);
      borderInsets.right = ((insets.right < 0) ? 0 : insets.right);

    }
  }

  /**
   * Get the insets of the border.
   * 
   * @return The insets of the border.
   */
  public Insets getBorderInsets() {
    // Returns a fresh copy, so callers can change the stored insets only through setBorderInsets
    // and its clamping.
    return new Insets(borderInsets.top, borderInsets.left, borderInsets.bottom, borderInsets.right);
  }

  /**
   * Mark the bounding box of the group as dirty. If the bounding box is accessed, a recalculate
   * will occur.
   * 
   */
  protected void markBBoxDirty() {
    // Only the flag is set; getRBBox and getVisualRBBox do the recalculation on their next call.
    bboxDirty = true;
  }

  /**
   * Access the bounding box of the group.
   * 
   * @return The bounding box of the group.
   */
  protected Rectangle getRBBox() {
    // The dirty check runs before delegating, so the inherited accessor returns the box that
    // calculateBBox just filled in rather than a stale one.
    if (bboxDirty)
      calculateBBox();
    return super.getRBBox();
  }

  /**
   * Access the visual bounding box of the group.
   * 
   * @return The visual bounding box of the group.
   */
  protected Rectangle getVisualRBBox() {
    if (bboxDirty)
      calculateBBox();
    return super.getVisualRBBox();
  }

  /**
   * Test if this PFDGroup contains the point (x, y).
   * 
   * @param x The x location to test.
   * @param y The y location to test.
   * @return True if this PFDGroup contains the point (x, y), False otherwise.
   */
  public boolean contains(int x, int y) {
    // With brush style 2, or for a collapsable group, the whole bounding box counts as a hit,
    // including any gaps between children.
    if (brush.getStyle() == 2 || isCollapsable())
      return super.contains(x, y);

    if (!super.contains(x, y))
      return false;

    // Inside the bounds, the group is only hit where one of its children is hit.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p.contains(x, y))
        return true;
    }
    return false;
  }

  /**
   * Test if the PFDPrimitive is a child of the PFDGroup.
   */
  public boolean isChild(PFDPrimitive primitive) {
    // Matching is by identity and goes depth first through nested groups, so a primitive inside a
    // sub-group also counts as a child; an empty group returns false.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p == primitive)
        return true;
      if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        if (g.isChild(primitive))
          return true;
      }
    }
    return false;
  }

  /**
   * Test if the PFDPrimitive is a child of the PFDGroup when expanded. If the group is expandable this
   * method can be used to determine if a primitive is a child of the expanded group.
   */
  public boolean isExpandedChild(PFDPrimitive primitive) {
    // Children and nested groups are searched first. For an expandable group, the expanded
    // primitive itself is then checked and, if it is a group, its expanded contents as well.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p == primitive)
        return true;
      if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        if (g.isExpandedChild(primitive))
          return true;
      }
    }
    if (expandable) {
      if (primitive == expanded)
        return true;

      if (expanded instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) expanded;
        return g.isExpandedChild(primitive);
      }
    }
    return false;
  }

  /**
   * Set the PFDGroup to be visible or invisible.
   * 
   * @param visible True if PFDGroup is to be visible, False if PFDGroup is to be invisible. Note that the
   *            children need to becomes visible and invisible too.
   */
  public void setVisible(boolean visible) {
    // setChildrenVisible toggles only component primitives and sub-groups, leaving ports and links
    // among the children as they are. Links whose two ends both lie inside this group are then
    // switched through setIntradiagramLinksVisible.
    super.setVisible(visible);
    // children
    setChildrenVisible(visible);

    setIntradiagramLinksVisible(this, visible);
  }

  protected void setChildrenVisible(boolean visible) {
  // children
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = getPrimitive(i);
      if (p instanceof PFDComponentPrimitive || p instanceof PFDGroup)
        p.setVisible(visible);
    }
  }

  public boolean hasComponentPrimitives() {
    // Depth-first search that stops at the first component primitive found at any nesting level.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = getPrimitive(i);
      if (p instanceof PFDComponentPrimitive)
        return true;
      if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        if (g.hasComponentPrimitives())
          return true;
      }
    }
    return false;
  }
  
  /**
   * Pick the port that contains the point (x, y).
   * 
   * @param x The x location to test.
   * @param y The y location to test.
   * @return The port that contains the point (x, y).
   */
  public PFDPort pickPort(int x, int y) {
    // Children are scanned from index 0. A child containing the point is returned only if it is a
    // visible port, and a containing sub-group is searched recursively, so a nested port is
    // reached only through groups whose contains test accepts the point.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p.contains(x, y)) {
        if (p instanceof PFDPort && p.isVisible())
          return (PFDPort) p;
        else if (p instanceof PFDGroup) {
          PFDGroup g = (PFDGroup) p;
          PFDPort port = g.pickPort(x, y);
          if (port != null)
            return port;
        }
      }
    }
    return null;
  }

  /**
   * How many primitives in this PFDGroup.
   * 
   * @return The number of primitives in this PFDGroup.
   */
  public int getNumPrimitives() {
    return children.size();
  }

  /**
   * True if this PFDGroup contains no primitives.
   */
  public boolean hasNoPrimitives() {
    return children.isEmpty();
  }

  /**
   * True if this PFDGroup contains the specified primitive.
   * 
   * @param p The primitive to test.
   * @return True if this PFDGroup contains the specified primitive, False otherwise.
   */
  public boolean containsPrimitive(PFDPrimitive p) {
    // Looks only at direct children, unlike isChild, which also searches nested groups;
    // Vector.contains compares with equals.
    return children.contains(p);
  }

  /**
   * Append a primitive to this PFDGroup.
   * 
   * @param p The primitive to append to this PFDGroup.
   * @return True if the primitive was successfully appended, False otherwise.
   */
  public boolean addPrimitive(PFDPrimitive p) {
    // Null is refused with false. On success, the child takes this group's model and layer and
    // points back to this group before the model gets event 13 and "children" fires, so listeners
    // see a fully wired child.
    if (p == null)
      return false;

    boolean success = children.add(p);
    if (success) {
      p.setModel(model);
      p.setLayer(layer);
      p.setGroup(this);
      if (model != null)
        model.fireModelChange(13, null, p);
      firePropertyChange("children");
    }
    return success;
  }

  /**
   * Insert a primitive into this PFDGroup.
   * 
   * @param index The list index where the primitive is to be inserted.
   * @param p The primitive to append to this PFDGroup.
   */
  public void addPrimitive(int index, PFDPrimitive p) {
    // Unlike the appending overload, this one has no null check, and Vector.add throws for an
    // index outside 0..size. On success, the child is wired and announced the same way.
    children.add(index, p);
    p.setModel(model);
    p.setLayer(layer);
    p.setGroup(this);
    if (model != null)
      model.fireModelChange(13, null, p);
    firePropertyChange("children");
  }

  /**
   * Remove a primitive from this PFDGroup.
   * 
   * @param p The primitive to remove from this PFDGroup.
   * @return True if the primitive was successfully removed, False otherwise.
   */
  public boolean removePrimitive(PFDPrimitive p) {
    // Removal matches by equals. Only when an element was actually removed are its model, layer
    // and group cleared, its view detached, event 14 sent and "children" fired.
    boolean success = children.remove(p);
    if (success) {
      p.setModel(null);
      p.setLayer(null);
      p.setGroup(null);
      ((PFDPrimitive) p).detachView(theView);
      if (model != null)
        model.fireModelChange(14, null, p);
      firePropertyChange("children");
    }
    return success;
  }

  /**
   * Remove a primiitive by index.
   * 
   * @param index The index of the primitive to delete.
   * @return The primitive that was removed.
   */
  public PFDPrimitive removePrimitive(int index) {
    // Vector.remove(int) throws for an index outside the list. The removed child is unwired and
    // has removeAssociation called on it, whereas the object overload detaches its view instead.
    PFDPrimitive p = (PFDPrimitive) children.remove(index);
    if (p == null)
      return null;
    p.setModel(null);
    p.setLayer(null);
    p.setGroup(null);
    p.removeAssociation();
    if (model != null)
      model.fireModelChange(14, null, p);
    firePropertyChange("children");
    return p;
  }

  /**
   * Remove all primitives from this PFDGroup.
   */
  public void removeAllPrimitives() {
    // Each child is unwired before the list is cleared, and a single "children" notice fires; no
    // model event is sent for the individual children.
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.setModel(null);
      p.setLayer(null);
      p.setGroup(null);
    }
    children.removeAllElements();
    firePropertyChange("children");
  }

  /**
   * Access a primitive by index.
   * 
   * @param index The index of the primitive to access.
   * @return The primitive at the specified index.
   */
  public PFDPrimitive getPrimitive(int index) {
    return (PFDPrimitive) children.get(index);
  }

  /**
   * Replace the primitive at specified index.
   * 
   * @params index The locationwhere the primitive is to be placed.
   * @params p The new primitive.
   * @return The old primitive.
   */
  public PFDPrimitive setPrimitive(int index, PFDPrimitive p) {
    // The old child is unwired and the new one wired to this group's model, layer and group. Only
    // "children" fires, with no model event.
    PFDPrimitive mp = (PFDPrimitive) children.set(index, p);
    mp.setModel(null);
    mp.setLayer(null);
    mp.setGroup(null);
    p.setModel(model);
    p.setLayer(layer);
    p.setGroup(this);
    firePropertyChange("children");
    return mp;
  }

  /**
   * Locate the index of a primitive in the children list.
   * 
   * @param p The primitive to test.
   * @return The index of p found in this PFDGroup's children.
   */
  public int indexOfPrimitive(PFDPrimitive p) {
    return children.indexOf(p);
  }

  /**
   * Render the group, with the contained objects, without inclusion handles.
   * 
   * @params g2d Graphics context to render into.
   * @params v PFDView to render.
   */
  protected synchronized void render(Graphics2D g2d, PFDView v) {
    // Children paint in index order, so later children appear on top, and the pen outline is drawn
    // last so it lies over them. Width and height are reduced by 1 so the outline stays inside
    // bbox.
    if (brush.getStyle() != 0) {
      brush.apply(g2d);
      g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
    }

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.paint(g2d, v);
    }

    if (pen.getStyle() != 0) {
      pen.apply(g2d);
      g2d.drawRect(bbox.x, bbox.y, bbox.width - 1, bbox.height - 1);
    }
  }

  /**
   * Renders the overview.
   * 
   * @params g2d Graphics context to render into.
   * @params v PFDView to render.
   */
  protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
    // An invisible group skips its whole subtree in the overview, whatever the children's own
    // flags say.
    if (!visible)
      return;

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.renderOverview(g2d, v);
    }
  }

  /**
   * Render the selected group, with the contained objects and inclusion handles.
   * 
   * @params g2d Graphics context to render into.
   * @params v PFDView to render.
   */
  protected synchronized void renderSelected(Graphics2D g2d, PFDView v) {
    // Fill and outline are drawn one pixel larger than in render, and the outline starts at bbox
    // minus 1, so the frame surrounds the children. Children paint with the third argument true
    // and the fourth false.
    if (brush.getStyle() != 0) {
      brush.apply(g2d);
      g2d.fillRect(bbox.x, bbox.y, bbox.width + 1, bbox.height + 1);
    }

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.paint(g2d, v, true, false);
    }

    if (pen.getStyle() != 0) {
      pen.apply(g2d);
      g2d.drawRect(bbox.x - 1, bbox.y - 1, bbox.width + 2, bbox.height + 2);
    }
  }

  /**
   * Render the focused group, with the contained objects and inclusion handles.
   * 
   * @params g2d Graphics context to render into.
   * @params v PFDView to render.
   */
  protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
    // Same as renderSelected, except that each child paints with both flags true.
    if (brush.getStyle() != 0) {
      brush.apply(g2d);
      g2d.fillRect(bbox.x, bbox.y, bbox.width + 1, bbox.height + 1);
    }

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.paint(g2d, v, true, true);
    }

    if (pen.getStyle() != 0) {
      pen.apply(g2d);
      g2d.drawRect(bbox.x - 1, bbox.y - 1, bbox.width + 2, bbox.height + 2);
    }
  }

  /**
   * Sets the location of a PFDGroup, e.g. during a drag operation. This method moves the children
   * along with the PFDGroup.
   * 
   * @param x The new x-coordinate of the object in the virtual display.
   * @param y The new y-coordinate of the object in the virtual display.
   */
  public void setLocation(int x, int y) {
    // Child moves run between disableChangeUpdate and enableChangeUpdate. The box is recalculated
    // only once, after all of them, and a single "bbox" notice fires.
    disableChangeUpdate();
    // A hidden collapsed form is moved to the target point so it stays at the group's location.
    if (collapsable && !collapsed.isVisible())
      collapsed.setLocation(x, y);

    // The offset is measured from the border-inclusive box: moving a box at (100, 50) to (120, 40)
    // gives dx 20 and dy -10, and every child is shifted by that amount.
    Rectangle myBBox = getRBBox();
    int dx = x - myBBox.x;
    int dy = y - myBBox.y;
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.setLocation(p.getX() + dx, p.getY() + dy);
    }
    enableChangeUpdate();
    calculateBBox();

    firePropertyChange("bbox");
  }

  /**
   * Builds an entire group: each child is built, then the group itself.
   * 
   * @params v PFDView to render.
   */
  protected void build(PFDView v) {
    // Keep the spot location of the group across the build.
    Point pt = getSpotLocation(1, null);
    // Build children from a copy, since building may change the children list.
    Vector myChildren = new Vector();
    myChildren.addAll(children);
    for (int i = 0; i < myChildren.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) myChildren.elementAt(i);
      // Each child gets this group's model and layer before its own build. The group's own build
      // runs after all the children, and then the spot location saved beforehand is restored.
      p.setModel(model);
      p.setLayer(layer);
      p.build(v);
    }
    super.build(v);
    setSpotLocation(1, pt);

  }

  /**
   * Update the data from the model or view. Using the property string, the appropriate update method is
   * called.
   * 
   * @param property The property name that is to be updated.
   * @param v PFDView to render.
   */
  protected void update(String property, PFDView v) {
    // A "children" or "all" update recomputes this box and also fires "bbox" on the parent group.
    // A plain "bbox" update only recomputes locally and goes no further up.
    if (property.equals("all") || property.equals("children")) {
      calculateBBox();
      if (this.getGroup() != null)
        this.getGroup().firePropertyChange("bbox");
    } else if (property.equals("bbox")) {
      calculateBBox();
    }
    super.update(property, v);
  }

  /**
   * Calculate or recalculate the bounding box of the group.
   * 
   */
  protected void calculateBBox() {
    // The previous visual box is saved into oldVisualBBox first. The first child's boxes are
    // copied as they are; later children are unioned in only when their boxes are non-null and
    // non-empty. Example: children at (10,10,20,20) and (40,5,10,10) give (10,5,40,25), and insets
    // of top 3, left 2, bottom 5, right 4 then give (8,2,46,33).
    oldVisualBBox.setBounds(visualBBox);
    
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (i == 0) {
        bbox.setBounds(p.getRBBox());
        visualBBox.setBounds(p.getVisualRBBox());
      } else {
        if (p.getRBBox() != null && !p.getRBBox().isEmpty())
          bbox.add(p.getRBBox());
        if (p.getVisualRBBox() != null && !p.getVisualRBBox().isEmpty())
          visualBBox.add(p.getVisualRBBox());          
      }
    }

    // grow bbox by the border insets
    bbox.x -= borderInsets.left;
    bbox.y -= borderInsets.top;
    bbox.width += borderInsets.left + borderInsets.right;
    bbox.height += borderInsets.top + borderInsets.bottom;

    // visualBBox also covers bbox including the border
    visualBBox.add(bbox);
    // A custom selection area extends only the visual box, never the bbox used for hit testing.
    if (isCustomSelection())
      visualBBox.add(getCustomSelectionBBox());
    // Clearing the flag here is what stops getRBBox and getVisualRBBox from recalculating on every
    // call.
    bboxDirty = false;
  }

  protected PFDPort getNearestPort(int x, int y) {
    // An invisible group yields no port; nested groups apply the same test in their own call.
    if (!visible)
      return null;

    // Find the port nearest to (x, y) among the children, searching sub-groups too.
    double d = Double.MAX_VALUE;
    PFDPort nearest = null;
    // Children are scanned from the last index, and only a strictly smaller distance replaces the
    // best, so the later child wins a tie. From (0, 0), ports at (3, 4) and (5, 0) are both 5
    // away, and the one with the higher index is kept.
    for (int i = getNumPrimitives() - 1; i >= 0; i--) {
      PFDPrimitive p = getPrimitive(i);
      if (p instanceof PFDPort) {
        PFDPort port = (PFDPort) p;
        double temp = (x - port.getX()) * (x - port.getX()) + (y - port.getY()) * (y - port.getY());
        double dist = Math.sqrt(temp);
        if (dist < d) {
          d = dist;
          nearest = port;
        }
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        PFDPort port = g.getNearestPort(x, y);
        if (port != null) {
          double temp = (x - port.getX()) * (x - port.getX()) + (y - port.getY()) * (y - port.getY());
          double dist = Math.sqrt(temp);
          if (dist < d) {
            d = dist;
            nearest = port;
          }
        }
      }
    }
    return nearest;
  }

  /**
   * Sets the bounding box of the group, along with each one of the group's children.
   * 
   * @param x The x-coordinate of the new bounding box.
   * @param y The y-coordinate of the new bounding box.
   * @param w The width of the new bounding box.
   * @param h The height of the new bounding box.
   */
  public void setForcedBBox(int x, int y, int w, int h) {
    // A non-resizable group ignores the call. Only x and y are clamped to 0. Scale factors are the
    // new size over the current bbox size, and each child box is mapped relative to the old
    // origin. Example: bbox (0,0,100,50) forced to (10,20,200,100) gives factors 2 and 2, so a
    // child at (25,10,10,10) becomes (60,40,20,20).
    if (!resizable)
      return;

    // can't be less than zero

    x = Math.max(0, x);
    y = Math.max(0, y);

    if (collapsable && !collapsed.isVisible())
      collapsed.setLocation(x, y);

    double sx = (double) w / bbox.width;
    double sy = (double) h / bbox.height;
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      // Links are not resized directly.
      if (p instanceof PFDLink)
        continue;
      Rectangle r = p.getRBBox();
      p.setForcedBBox(x + (int) Math.rint((sx * (r.x - bbox.x))), y
          + (int) Math.rint((sy * (r.y - bbox.y))), 
          (int) Math.rint(sx * r.width), (int) Math.rint(sy * r.height));
    }

    // The box is only marked dirty, so the union of the rescaled children is computed on the next
    // access.
    bboxDirty = true;

    firePropertyChange("bbox");
  }

  protected void attachView(PFDView v) {
    // The group attaches first and then each child, binding the whole subtree to the same view;
    // detachView follows the same order.
    super.attachView(v);

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.attachView(v);
    }
  }

  protected void detachView(PFDView v) {
    super.detachView(v);

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.detachView(v);
    }
  }

  /**
   * A point outside the group's contains test picks nothing, and a non-editable group is always
   * picked whole. In an editable group, the topmost matching descendant is found and then asked to
   * pick within itself, so picking descends through nested editable groups.
   */
  public PFDPrimitive pickPrimitive(int x, int y) {
    if (!contains(x, y))
      return null;

    if (!editable)
      return this;

    PFDPrimitive p = pickPrimitive(x, y, PFDPrimitive.class);

    // The picked child may sub-pick within itself.
    if (p != null)
      return p.pickPrimitive(x, y);
    else
      return this;
  }

  /**
   * Children are scanned from the last index, which paints on top. A child of class c containing
   * the point is returned at once; otherwise sub-groups are searched recursively, even ones that
   * do not themselves contain the point.
   */
  public PFDPrimitive pickPrimitive(int x, int y, Class c) {
    for (int i = children.size() - 1; i >= 0; i--) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (c.isInstance(p) && p.contains(x, y))
        return p;
      else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        PFDPrimitive pp = g.pickPrimitive(x, y, c);
        if (pp != null)
          return pp;
      }
    }

    return null;
  }

  /**
   * Unlike pickPrimitive, the first child hit by the point decides the result. It is returned if
   * it is of class c and searched if it is a group; any other hit child hides everything below it
   * and gives null.
   */
  public PFDPrimitive pickTopPrimitive(int x, int y, Class c) {
    for (int i = children.size() - 1; i >= 0; i--) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p.contains(x, y)) {
        if (c.isInstance(p))
          return p;
        else if (p instanceof PFDGroup) {
          PFDGroup g = (PFDGroup) p;
          return g.pickTopPrimitive(x, y, c);
        } else
          return null;
      }
    }
    return null;
  }

  /**
   * This rectangle form scans children from index 0 and returns the first descendant of class c
   * that intersects the area, recursing into sub-groups like the point form does.
   */
  public PFDPrimitive pickPrimitive(int x, int y, int w, int h, Class c) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (c.isInstance(p) && p.intersects(x, y, w, h))
        return p;
      else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        PFDPrimitive pp = g.pickPrimitive(x, y, w, h, c);
        if (pp != null)
          return pp;
      }
    }

    return null;
  }

  /**
   * The name must be non-null, since it is the receiver of equals; a child with a null name never
   * matches. The search is depth first and the first match wins.
   */
  public PFDPrimitive getNamedPrimitive(String name) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (name.equals(p.getName()))
        return p;
      else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        PFDPrimitive pr = g.getNamedPrimitive(name);
        if (pr != null)
          return pr;
      }
    }
    return null;
  }

  /**
   * The clone is put into the table before the children are cloned, so the table ends up mapping
   * every original in the subtree to its copy, which redirectLinks then uses to rewire cloned
   * links. Children are added through addPrimitive, so each copy takes the clone's model, layer
   * and group.
   */
  public Object cloneObject(Hashtable table) {
    PFDGroup clone = new PFDGroup();
    table.put(this, clone);
    copyObject(clone);

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      PFDPrimitive np = (PFDPrimitive) p.cloneObject(table);
      clone.addPrimitive(np);
    }

    clone.calculateBBox();

    return clone;
  }

  public void copyObject(PFDGroup toObject) {
    super.copyObject(toObject);
    toObject.setBreakable(isBreakable());
    // The insets arrive as a copy and pass through the clamping setter.
    toObject.setBorderInsets(getBorderInsets());
    toObject.setEditable(isEditable());
    toObject.setMovesWithChildren(getMovesWithChildren());
  }

  // Point the cloned links at the cloned ports, using the original-to-clone table.
  protected void redirectLinks(Hashtable table) {
    // Iterate through children:
    // if child is link, redirect its clone
    // if child is group, invoke this method on that group
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p instanceof PFDLink) {
        PFDLink ln = (PFDLink) p;
        // Find the link, from ports, and to ports, that were cloned, and redirect them
        PFDLink copiedLink = (PFDLink) table.get(ln);
        // Every link in the subtree must be in the table. A port missing from it leaves that end
        // of the cloned link set to null.
        PFDPort copiedFromPort = (PFDPort) table.get(ln.getFromPort());
        PFDPort copiedToPort = (PFDPort) table.get(ln.getToPort());
        copiedLink.setFromPort(copiedFromPort);
        copiedLink.setToPort(copiedToPort);
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.redirectLinks(table);
      }
    }
  }

  /**
   * For each port in this subtree, every visible link whose other end lies outside group is
   * replaced by a collapsed link: an incoming one runs from the outside port to in, and an
   * outgoing one runs from out to the outside port. An existing link with the same ends and
   * control flag is reused rather than duplicated. New collapsed links are added to the model, and
   * each pair of original and collapsed link is recorded in linkMap.
   */
  protected void buildInterdiagramLinkMaps(PFDGroup group, java.util.Hashtable linkMap, PFDPort in, PFDPort out) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p instanceof PFDPort) {
        PFDPort port = (PFDPort) p;
        if (!port.hasNoLinks()) {
          java.util.Vector modelRemoveList = new java.util.Vector();
          for (int j = 0; j < port.getNumLinks(); j++) {
            PFDLink l = (PFDLink) port.getLink(j);
            if (l.isVisible()) {
              PFDPort from = l.getFromPort();
              PFDPort to = l.getToPort();
              PFDLink collapsedLink = null;
              // Link whose other end lies outside the group
              if ((from != port) && !group.isChild(from)) {
                collapsedLink = getExistingLink(from, in, l.isControl());
                if (collapsedLink == null) {
                  collapsedLink = l.createCollapsedLink();
                  collapsedLink.setToPort(in);
                  collapsedLink.setFromPort(from);
                  this.getModel().addPrimitive(collapsedLink);
                }
              } else if ((to != port) && !group.isChild(to)) {
                collapsedLink = getExistingLink(out, to, l.isControl());
                if (collapsedLink == null) {
                  collapsedLink = l.createCollapsedLink();
                  collapsedLink.setToPort(to);
                  collapsedLink.setFromPort(out);
                  this.getModel().addPrimitive(collapsedLink);
                }
              }

              if (collapsedLink != null) {
                // A true result means that l was itself recorded earlier as a collapsed link, so
                // the keys that pointed to it now point to the new link, and l is queued for
                // removal from the model.
                boolean removeOldLink = putWithRecursion(linkMap, l, collapsedLink);
                if (removeOldLink)
                  modelRemoveList.addElement(l);
              }
            }
          }
          // Removal waits until the loop over the port's links is done, and the whole batch runs
          // with the model's change updates disabled.
          this.getModel().disableChangeUpdate();
          for (int k = 0; k < modelRemoveList.size(); k++) {
            this.getModel().removePrimitive((PFDLink) modelRemoveList.elementAt(k));
          }
          this.getModel().enableChangeUpdate();
        }
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.buildInterdiagramLinkMaps(group, linkMap, in, out);
      }
    }
  }

  /**
   * Looks only at from's outgoing links for one that ends at to with the same control flag; a null
   * port on either side gives null.
   */
  protected static PFDLink getExistingLink(PFDPort from, PFDPort to, boolean isControl) {
    if (from == null || to == null)
      return null;

    Vector fromLinks = from.getFromLinks();
    for (int i = 0; i < fromLinks.size(); i++) {
      PFDLink l = (PFDLink) fromLinks.elementAt(i);
      if (to == l.getToPort() && l.isControl() == isControl)
        return l;
    }
    return null;
  }

  /**
   * Keeps the map one level deep: if key already appears as a value, every key mapped to it is
   * remapped to value and true is returned, without adding key itself. Example: for {A -> L},
   * putWithRecursion(map, L, C) leaves {A -> C} and returns true; with no entry valued L, it adds
   * L -> C and returns false.
   */
  protected static boolean putWithRecursion(Hashtable map, Object key, Object value) {
    if (map == null)
      return false;

    Vector keys = getKeys(map, key);
    if (keys != null) {
      Enumeration e = keys.elements();
      while (e.hasMoreElements()) {
        map.put(e.nextElement(), value);
      }
      return true;
    } else {
      map.put(key, value);
      return false;
    }
  }

  /**
   * containsValue is a quick exit that compares with equals, while the scan collects only keys
   * whose value is the same object; if none are identical, the result is null rather than an empty
   * list.
   */
  protected static Vector getKeys(Hashtable map, Object value) {
    if (map == null || !map.containsValue(value))
      return null;
    Vector keys = new Vector();
    Enumeration en = map.keys();
    while (en.hasMoreElements()) {
      Object k = en.nextElement();
      Object v = map.get(k);
      if (v == null)
        continue;
      if (v == value)
        keys.add(k);
    }
    if (keys.size() > 0)
      return keys;
    else
      return null;
  }

  // This method will make visible or invisible, all the interdiagram links from children of this
  // group,
  // to outside nodes.
  protected void setInterdiagramLinksVisible(PFDGroup group, boolean visible) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p instanceof PFDPort) {
        PFDPort port = (PFDPort) p;
        if (!port.hasNoLinks()) {
          for (int j = 0; j < port.getNumLinks(); j++) {

            PFDLink l = (PFDLink) port.getLink(j);
            // Only the far end of each link is tested: if from is another port outside group the
            // link is toggled, otherwise the to end is tested the same way. group stays the
            // outermost group through the recursion, so outside means outside that whole group,
            // not outside the sub-group.
            PFDPort from = l.getFromPort();
            PFDPort to = l.getToPort();
            // Other end of the link lies outside the group
            if ((from != port) && !group.isChild(from))
              l.setVisible(visible);
            else if ((to != port) && !group.isChild(to))
              l.setVisible(visible);
          }
        }
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.setInterdiagramLinksVisible(group, visible);
      }
    }
  }

  // This method will make visible or invisible, all the intradiagram links from children of this
  // group,
  // to nodes inside this group.
  protected void setIntradiagramLinksVisible(PFDGroup group, boolean visible) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p instanceof PFDPort) {
        PFDPort port = (PFDPort) p;
        if (!port.hasNoLinks()) {
          for (int j = 0; j < port.getNumLinks(); j++) {

            PFDLink l = (PFDLink) port.getLink(j);
            // Because group is passed unchanged to nested calls, a link between two different
            // sub-groups of the outer group still counts as internal.
            PFDPort from = l.getFromPort();
            PFDPort to = l.getToPort();
            // Other end of the link lies inside the same group
            if ((from != port) && group.isChild(from))
              l.setVisible(visible);
            else if ((to != port) && group.isChild(to))
              l.setVisible(visible);
          }
        }
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.setIntradiagramLinksVisible(group, visible);
      }
    }
  }

  /**
   * Children are handled after the group itself and lose their model and layer, but keep their
   * group reference.
   */
  protected void removeAssociation() {
    super.removeAssociation();

    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      p.removeAssociation();
      p.setModel(null);
      p.setLayer(null);
    }
  }

  /**
   * When the last child is removed, the now empty group also removes itself from its model, if it
   * has one.
   */
  protected void primitiveRemoved(PFDPrimitive p) {
    removePrimitive(p);
    if (model != null && hasNoPrimitives())
      model.removePrimitive(this);
  }

  /**
   * Matches are collected in preorder, so a sub-group that is an instance of c is added before its
   * own descendants; duplicates are not filtered.
   */
  protected void accumulatePrimitive(Vector v, Class c) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (c.isInstance(p))
        v.addElement(p);
      if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.accumulatePrimitive(v, c);
      }
    }
  }

  /**
   * Same walk as accumulatePrimitive, with the class fixed to PFDAbstractNode.
   */
  public void accumulateNodes(Vector v) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (PFDAbstractNode.class.isInstance(p))
        v.addElement(p);
      if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.accumulateNodes(v);
      }
    }
  }

  /**
   * A null view or forceRender always renders. In render mode 1, the group is skipped while it, or
   * one of its children if it is editable, is being dragged. In mode 2, it renders only in those
   * cases or when its parent group needs rendering. Any other mode renders.
   */
  protected boolean isRenderNeeded(PFDView v) {
    if (v == null || forceRender)
      return true;

    boolean needed = true;

    switch (v.renderMode) {
    case 0:
      needed = true;
      break;
    case 1:
      if (v.isDragged(this) || (editable && isChildDragged(v)))
        needed = false;
      break;
    case 2:

      if (v.isDragged(this) || (editable && isChildDragged(v))
        || (getGroup() != null && getGroup().isRenderNeeded(v)))
        needed = true;
      else
        needed = false;

      break;
    }

    return needed;
  }

  /**
   * A dragged direct child counts, and deeper children count only through editable sub-groups.
   */
  public boolean isChildDragged(PFDView v) {
    Enumeration e = children.elements();
    while (e.hasMoreElements()) {
      PFDPrimitive p = (PFDPrimitive) e.nextElement();
      if (v.isDragged(p))
        return true;
      else if (p instanceof PFDGroup && ((PFDGroup) p).isEditable()
        && ((PFDGroup) p).isChildDragged(v))
        return true;
    }
    return false;
  }

  /**
   * Collects the links attached to ports anywhere in the subtree; the contains check keeps a link
   * that joins two ports of the group from being added twice.
   */
  protected void accumulateLinks(Vector v) {
    for (int i = 0; i < children.size(); i++) {
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p instanceof PFDPort) {
        PFDPort port = (PFDPort) p;
        for (int j = 0; j < port.getNumLinks(); j++) {
          PFDLink l = (PFDLink) port.getLink(j);
          if (!v.contains(l))
            v.add(l);
        }
      } else if (p instanceof PFDGroup) {
        PFDGroup g = (PFDGroup) p;
        g.accumulateLinks(v);
      }
    }
  }

  /**
   * Follows parent references upward; a group without a parent is its own top level.
   */
  public PFDGroup getTopLevelGroup() {
    if (group != null)
      return group.getTopLevelGroup();
    else
      return this;
  }

  /**
   * The event source must be a PFDView and is stored as theView. Visible children containing the
   * point get the event from the last index down, stopping as soon as one consumes it; the group
   * handles the event itself only if none did.
   */
  public void dispatchEvent(MouseEvent e) {
    this.theView = (PFDView) e.getSource();
    for (int i = children.size() - 1; i >= 0; i--) {
      if (e.isConsumed())
        break;
      PFDPrimitive p = (PFDPrimitive) children.elementAt(i);
      if (p.visible && p.contains(e.getX(), e.getY()))
        p.dispatchEvent(e);
    }

    if (!e.isConsumed())
      dispatchEventToSelf(e);
  }

  public boolean getMovesWithChildren() {
    return movesWithChildren;
  }

  public void setMovesWithChildren(boolean b) {
    if (movesWithChildren == b)
      return;

    movesWithChildren = b;

    // Listeners must watch for the exact name "moveWithChildren", which is spelled differently
    // from the getter.
    firePropertyChange("moveWithChildren");
  }

  /**
   * p is used only to check that it is a direct child. The whole group is then brought forward,
   * not p, so this call never reorders p among its siblings.
   */
  public void bringToFront(PFDPrimitive p) {
    if (model == null)
      return;

    if (!children.contains(p))
      return;

    bringToFront();
  }

  /**
   * A group with no model does nothing. Calls climb through each parent's bringToFront(p) to the
   * top-level group, which brings every link attached to a port in its subtree forward first and
   * itself last.
   */
  public void bringToFront() {
    if (model == null)
      return;

    if (group != null)
      group.bringToFront(this);
    else {
      Vector links = new Vector();
      accumulateLinks(links);
      for (int i = 0; i < links.size(); i++) {
        PFDLink l = (PFDLink) links.get(i);
        l.bringToFront();
      }
      model.bringToFront(this);
    }
  }
}
