/*
 * Sizes and arranges the components of a visualization container for a grid overlay. The extent
 * queries all report the minimum extent of the container's first component, or a fresh default
 * Vec3d when there is no container or no component. layout() builds an Info snapshot, which scans
 * the components for the one whose constraint is a grid constraint. It then gives that component
 * the container's whole area, with the extent's signs normalized.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.Vec3d;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Layout manager whose components are placed using GridConstraint objects; only one component, the
 * one carrying a grid constraint, receives a position.
 */
public class GridLayoutManager extends VisualizationLayoutManager {

  // Cont Methods ---------------------------------------------------------
  public void layoutContainer() { layout(); }
  
  
  // Get Methods ---------------------------------------------------------
  public GridConstraintInterface newDefaultConstraint() { 
    // Each component added without an explicit constraint gets a row 0, column 0 grid constraint.
    return new GridConstraint(); }
 
  /**
   * Maximum, preferred and partial extents all delegate to getMinimumExtent, so this manager
   * reports a single size.
   */
  public Vec3d getMaximumExtent() {
    return this.getMinimumExtent(); }

  public Vec3d getPreferredExtent() {
    return this.getMinimumExtent(); }

  /**
   * Only the first enumerated component counts; any later components do not affect the reported
   * size.
   */
  public Vec3d getMinimumExtent() {
    VisualizationContainerInterface container = getVisualizationContainer();
    Enumeration components;
    if (container == null) {
      return new Vec3d();
    }
    components = container.visualizationComponents();
    if (components == null) {
      return new Vec3d();
    }
    if (components.hasMoreElements()) {
      VisualizationComponentInterface vc = (VisualizationComponentInterface)
        components.nextElement();
      return vc.getMinimumExtent();
    }
    return new Vec3d(); 
  }
  
  
  public Vec3d getMinimumPartialExtent() {
    return this.getMinimumExtent(); }


  // Layout Methods -----------------------------------------------------
  /*
   * Gives the component registered with a grid constraint the whole area
   * of the container, normalizing the extent so that x is positive and
   * y and z are negative.
   */
  protected void layout() {
    Info info = new Info(getVisualizationContainer());
    // Info leaves overlay null when the container is missing, has no components, or none carries a
    // grid constraint, so layout does nothing then.
    if (info.overlay == null) return;
    
    // Moving the origin by the extent before flipping its sign keeps the same box. For example,
    // origin.x 10 with extent.x -4 becomes origin.x 6 with extent.x 4, and origin.y 0 with
    // extent.y 5 becomes origin.y 5 with extent.y -5.
    if (info.extent.x < 0) {
      info.origin.x += info.extent.x;
      info.extent.x = -info.extent.x;
    }
    if (info.extent.y > 0) {
      info.origin.y += info.extent.y;
      info.extent.y = -info.extent.y;
    }
    if (info.extent.z > 0) {
      info.origin.z += info.extent.z;
      info.extent.z = -info.extent.z;
    }
    info.overlay.setOrigin(info.origin);
    info.overlay.setExtent(info.extent);    
  }

  // Inner Classes --------------------------------------------
  public static interface GridConstraintInterface
      extends VisualizationConstraintInterface {
    public void setRow(int row);
    public int getRow();
    public void setColumn(int column);
    public int getColumn();
  }
  
  public static class GridConstraint
      implements GridConstraintInterface {

    /**
     * Both default to 0 when built with the no-argument constructor.
     */
    protected int row, column;
    
    public GridConstraint() { }

    public GridConstraint(int r, int c) {
      row = r;
      column = c;
    }
    
    /**
     * Returns a new independent constraint carrying the same row and column, so editing the copy
     * leaves this one unchanged.
     */
    public VisualizationConstraintInterface copy() {
      GridConstraint copy = new GridConstraint();
      copy.row = this.row;
      copy.column = this.column;
      return copy;
    }

    public void setRow(int r) { row = r; }
    public int getRow() { return row; }

    public void setColumn(int c) { column = c; }
    public int getColumn() { return column; }
  }

  /**
   * Snapshot of the container's geometry plus the component chosen to receive the grid area; built
   * fresh on each layout pass.
   */
  protected class Info {

    /**
     * If several components carry a grid constraint, the loop overwrites this each time, so the
     * last one enumerated wins.
     */
    public VisualizationComponentInterface overlay;
    protected Vector orphans;
    public Vec3d extent;
    public Vec3d origin;

    public Info(VisualizationContainerInterface container) {
      // With a null container, extent, origin and overlay all stay null.
      if (container == null) return;
      extent = container.getExtent();
      origin = container.getOrigin();
      
      // collect information
      Enumeration components = container.visualizationComponents();
      if (components == null) return;
      while (components.hasMoreElements()) {
        VisualizationComponentInterface vc = (VisualizationComponentInterface)
          components.nextElement();
        if (vc == null) continue;
        // The constraint is looked up through the manager's vContainer field rather than the
        // container argument.
        VisualizationConstraintInterface vx =
          vContainer.getVisualizationConstraint(vc);
        if (vx != null && vx instanceof GridConstraintInterface )
          this.overlay = vc;
      }      
    }

    /**
     * The orphan list is created lazily on first use.
     */
    protected void addOrphan(Object orphan) {
      if (orphans == null) orphans = new Vector();
      orphans.addElement(orphan);
    }

  }

}
