/*
 * Draws a chart's background grid and optional title, with grid lines driven by the value mappers
 * of the dependent and independent axes. makeNetwork builds the grid shape lazily and adds it with
 * the title label to the composite. _setGridBounds creates the mappers from the axis transform
 * strategies if needed, then sizes the grid from origin and extent and connects its line offsets
 * according to the two axis orientations. Tick strategies arrive through setTickStrategy, directly
 * or from axes via a shared listener, and are stored per axis id. They are then pushed into
 * whichever mappers match their value type.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.AGrid;
import com.ralnoro.graphics.util.vtk.ALabel;
import com.ralnoro.graphics.util.vtk.GridStyle;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Overlay that draws a background grid whose lines follow the values
 * of the dependent and independent axis mappers.
 */
public class GridOverlay
    extends TwoAxisOverlay {

  /**
   * Grid shape; created on the first makeNetwork with graphics present and cleared on detach so
   * the next build recreates it.
   */
  protected AGrid vtkGrid;
  /**
   * Whether the dependent or independent axis mapper drives grid line offsets; both start true in
   * init.
   */
  protected boolean dependentMajorLinesOn;
  protected boolean independentMajorLinesOn;
  /**
   * Mappers built by _setGridBounds; their uniqueValue outputs feed the grid's line offsets.
   */
  protected DoubleStrategyMapper dependentMapper;
  protected DoubleStrategyMapper independentMapper;
  protected String title;
  protected TickStrategyInterface independentAxisTickStrategy;
  protected TickStrategyInterface dependentAxisTickStrategy;
  /**
   * Tick strategies keyed by axis id; created lazily on the first non-null strategy.
   */
  protected Hashtable tickStrategies;
  /**
   * A single listener instance, shared by every attached axis that is a TickStrategySource.
   */
  protected TickStrategyListener overlayTickStrategyListener;
  
  protected GridOverlay() { super(); }
  
  /**
   * Construction goes through here so that init runs after the object exists.
   */
  public static Object newInstance() {
    GridOverlay o = new GridOverlay();
    o.init();
    return o;
  }

  public static final GridOverlay newGridOverlay() {
    return (GridOverlay)newInstance();
  }
  
  protected void init() {
    super.init();
    this.setDependentMajorGridLinesEnabled(true);
    this.setIndependentMajorGridLinesEnabled(true);    
  }

  public boolean isValidData(DataSourceInterface data) { return true; } 
    
 
  // Network Construction Methods -----------------------------------------
  protected void makeNetwork() {
    // Without a network root there is nothing to attach to, and the composite is left as is.
    if (networkRoot == null) 
      return;
    
    // Clearing first lets each rebuild add the grid and title exactly once.
    composite.removeAllElements();

    if (vtkGrid == null && visualizationGraphics != null) {
      vtkGrid = visualizationGraphics.newGrid();
      GridStyle gridStyle = vtkGrid.getStyle();
      gridStyle.setBackgroundOn(true);
      gridStyle.setBorderOn(true);
      gridStyle.setMajorLineColor(Color.gray);
      gridStyle.setBackgroundColor(Color.lightGray);
      vtkGrid.setStyle(gridStyle);    
    }
    // Bounds are recomputed on every rebuild so the grid follows the current origin and extent.
    _setGridBounds();
    
    composite.addElement(vtkGrid);
    // Display the title string.
    if (title != null && title.length() >0  && visualizationGraphics != null) {
      ALabel vtkText = visualizationGraphics.newLabel(title);
      vtkText.color.setValue(Color.black);
      // The label sits near the horizontal middle, shifted left by 15, and 80% along the extent in
      // y. With origin (0,0) and extent (200,-100), it lands at x 85, y -80.
      vtkText.transform.translateX.setValue(origin.x + extent.x*.5 - 15);
      vtkText.transform.translateY.setValue(origin.y + extent.y * .8);	
      if(vtkText != null){
      vtkText.transform.translateZ.setValue(origin.z);
      composite.addElement(vtkText);
      }
    }
  }

  private void _setGridBounds() {
    if (networkRoot == null)
      return;

    // Guarantees that dependentAxis and
    // independentAxis mappers exist
    if (dependentMapper == null || independentMapper == null) {

      // Both mappers are rebuilt when either is missing. The setters apply the current tick
      // strategies, and they are called only when both mappers could be made.
      dependentMapper = newMapper(dependentAxisTransformStrategy,
                                  dependentAxisTickStrategy);
      independentMapper = newMapper(independentAxisTransformStrategy,
                                    independentAxisTickStrategy);
      if (dependentMapper == null || independentMapper == null)
        return;
      setDependentAxisMapper(DEPENDENT_AXIS, dependentMapper);
      setIndependentAxisMapper(INDEPENDENT_AXIS, independentMapper);
    }

    if (vtkGrid == null || dependentMapper == null || independentMapper == null)
      return;

    // Graphics are marked invalid before the grid geometry is changed below.
    invalidateGraphics();

    AxisInterface dependentAxis = getDependentAxis();
    AxisInterface independentAxis = getIndependentAxis();
    int dOrientation = dependentAxis.getOrientation();
    int iOrientation = independentAxis.getOrientation();

    // Old offset connections are cut first so a previous orientation pairing never keeps driving
    // lines. Equal orientations return right after, leaving the grid with no connected lines.
    vtkGrid.horizontalLineOffset.disconnect();
    vtkGrid.verticalLineOffset.disconnect();

    if (dOrientation == iOrientation)
      return;

    // Only orientation pairs (1,2) and (2,1) size the grid and connect lines. Every other pair
    // leaves size and origin as they were, with both offsets disconnected.
    switch (dOrientation) {
      case 1:
        switch (iOrientation) {
          case 2:
            vtkGrid.setWidth(extent.x);
            vtkGrid.setHeight(extent.y);
            vtkGrid.setHorizontalOrigin(origin.x);
            vtkGrid.setVerticalOrigin(origin.y);
            vtkGrid.setBackgroundHorizontalOrigin(origin.x);
            vtkGrid.setBackgroundVerticalOrigin(origin.y);
            vtkGrid.setNormal(Vec3d.getZAxis());
            if (dependentMajorLinesOn) {
              // In pair (1,2) the dependent mapper drives vertical line offsets and the
              // independent mapper drives horizontal ones. Pair (2,1) below swaps the two.
              vtkGrid.verticalLineOffset.connectFrom(
                  dependentMapper.uniqueValue);
            }
            if (independentMajorLinesOn) {
              vtkGrid.horizontalLineOffset.connectFrom(
                  independentMapper.uniqueValue);
            }
            break;
          case 3:
            break;
        }
        break;
      case 2:
        switch (iOrientation) {
          case 1:
            vtkGrid.setWidth(extent.x);
            vtkGrid.setHeight(extent.y);
            vtkGrid.setHorizontalOrigin(origin.x);
            vtkGrid.setVerticalOrigin(origin.y);
            vtkGrid.setBackgroundHorizontalOrigin(origin.x);
            vtkGrid.setBackgroundVerticalOrigin(origin.y);
            vtkGrid.setNormal(Vec3d.getZAxis());
            if (dependentMajorLinesOn) {
              vtkGrid.horizontalLineOffset.connectFrom(
                  dependentMapper.uniqueValue);
            }
            if (independentMajorLinesOn) {
              vtkGrid.verticalLineOffset.connectFrom(
                  independentMapper.uniqueValue);
            }
            break;
          case 3:
            break;
        }
        break;
      case 3:
        switch (iOrientation) {
          case 1:
            break;
          case 2:
            break;
        }
        break;
    }
  }


// Set/Get Methods ------------------------------------------------------
  public Vec3d setExtent(Vec3d extent) {
    // Grid bounds are reapplied after every resize or move so the grid tracks the overlay's box.
    extent = super.setExtent(extent);
    _setGridBounds();
    return extent;
  }
  
  public Vec3d setOrigin(Vec3d origin) {
    origin = super.setOrigin(origin);
    _setGridBounds();
    return origin;
  }

  public void setTitle(String s) {
    // Empty titles are stored as null, so makeNetwork adds no label for them.
    title = s == null || s.length() == 0 ? null : s;
  }

  public String getTitle() { return title; }
  
  /**
   * The mapper kind follows the transform strategy. A tick strategy is attached only when its
   * value type matches, and the result is null for a null or unrecognized transform strategy.
   */
  protected static DoubleStrategyMapper newMapper(
      TransformStrategyInterface transformStrategy,
      TickStrategyInterface tickStrategy) {
    DoubleStrategyMapper mapper = null;
    if (transformStrategy != null) {
      if (transformStrategy instanceof DoubleToDoubleTransformStrategyInterface) {
        mapper = new DoubleToDoubleStrategyMapper();
        ((DoubleToDoubleStrategyMapper)mapper).setTransformStrategy(
            (DoubleToDoubleTransformStrategyInterface)transformStrategy);
        if (tickStrategy instanceof DoubleTickStrategyInterface) {
          ((DoubleToDoubleStrategyMapper)mapper).setTickStrategy(
              (DoubleTickStrategyInterface)tickStrategy);
        }
      } else if (transformStrategy instanceof StringToDoubleTransformStrategyInterface) {
        mapper = new StringToDoubleStrategyMapper();
        ((StringToDoubleStrategyMapper)mapper).setTransformStrategy(
            (StringToDoubleTransformStrategyInterface)transformStrategy);
        if (tickStrategy instanceof StringTickStrategyInterface) {
          ((StringToDoubleStrategyMapper)mapper).setTickStrategy(
              (StringTickStrategyInterface)tickStrategy);
        }
      }
    }


    return mapper;
  }

  /**
   * Dropping the grid makes the next makeNetwork create one from whatever graphics are attached
   * next.
   */
  protected void detachVisualizationGraphics() {
    vtkGrid = null;
    super.detachVisualizationGraphics();
  }
    
  public void setDependentMajorGridLinesEnabled(boolean b) {
    dependentMajorLinesOn = b;  }
  
  public boolean getDependentMajorGridLinesEnabled() {
    return dependentMajorLinesOn; } 
  
  public void setIndependentMajorGridLinesEnabled(boolean b) {
    independentMajorLinesOn = b; }

  public boolean getIndependentMajorGridLinesEnabled() {
    return independentMajorLinesOn; }


  //Layout Info Methods ---------------------------------------
  public Vec3d getMaximumExtent() {
    // All size preferences return a fresh default Vec3d, so the overlay imposes no size of its
    // own.
    return new Vec3d(); }
  
  public Vec3d getPreferredExtent() {
    return new Vec3d(); }

  public Vec3d getMinimumExtent() {
    return new Vec3d(); }

  public Vec3d getMinimumPartialExtent() {
    return new Vec3d(); }


  // Java Methods -------------------------------------------------------------
  public String toString() {
    return new StringBuffer()
    .append("GridOverlay :")
    .append(super.toString())
    .toString();
  }
  
  protected AxisInterface attachAxis(Object id, AxisInterface axis) {
    axis = super.attachAxis(id, axis);
    // Attached axes that publish tick strategies notify this overlay when their strategy changes.
    if (axis instanceof TickStrategySource) {
      if (overlayTickStrategyListener == null) {
        overlayTickStrategyListener = new OverlayTickStrategyListener();
      }
      ((TickStrategySource)axis).addTickStrategyListener(
          overlayTickStrategyListener);
    }
      
    return axis;
  }

  protected AxisInterface detachAxis(Object id) {
    AxisInterface axis = super.detachAxis(id);
    // Removal runs only if a listener was ever created, that is, if some axis was attached as a
    // TickStrategySource.
    if ( (axis instanceof TickStrategySource) && 
         (overlayTickStrategyListener != null) ) {
      ((TickStrategySource)axis).removeTickStrategyListener(
          overlayTickStrategyListener);
    }
    return axis;
  }

  public TickStrategyInterface setTickStrategy(
      Object id, TickStrategyInterface xStrategy) {

    // The strategy is recorded for any id. Only ids that are identical (==) to INDEPENDENT_AXIS or
    // DEPENDENT_AXIS also update the field and their mappers.
    setTickStrategy2(id, xStrategy);
    
    if (id == INDEPENDENT_AXIS) {
      independentAxisTickStrategy = xStrategy;
      updateTickStrategyOnIndependentAxisMappers();
      
    } else if (id == DEPENDENT_AXIS) {
      dependentAxisTickStrategy = xStrategy;
      updateTickStrategyOnDependentAxisMappers();
    }
  
    return xStrategy; 
  }

  /**
   * A null id stores nothing and returns null, and a null strategy removes the id's entry.
   */
  public TickStrategyInterface setTickStrategy2(Object id, TickStrategyInterface tickStrategy) {
    if (id == null) {
      return null;
    }
    if (tickStrategy == null) {
      if (tickStrategies != null) {
        tickStrategies.remove(id);
        
      }
    } else {
      if (tickStrategies == null) {
        tickStrategies = new Hashtable();
      }
      tickStrategies.put(id, tickStrategy);
    }
    return tickStrategy;
  }
	
  /**
   * Nothing happens when the strategy's value type does not match the mapper type; for example, a
   * string tick strategy is never set on a double-to-double mapper.
   */
  protected static void setMapperTickStrategy(StrategyMapper mapper,
                                              TickStrategyInterface strategy) {
    if (mapper == null || strategy == null)
      return;
    if (strategy instanceof DoubleTickStrategyInterface &&
        mapper instanceof DoubleToDoubleStrategyMapper) {
      ((DoubleToDoubleStrategyMapper)mapper).setTickStrategy(
          (DoubleTickStrategyInterface)strategy);
      
    } else if (strategy instanceof StringTickStrategyInterface &&
               mapper instanceof StringToDoubleStrategyMapper) {
      ((StringToDoubleStrategyMapper)mapper).setTickStrategy(
          (StringTickStrategyInterface)strategy);
    }
      
  }
  
  protected class OverlayTickStrategyListener
      implements TickStrategyListener {
    
    public void tickStrategyUpdate(TickStrategyEvent e) {
      if (e == null) {
        return;
      }
      Object source = e.getSource();

      // check for source to be a NOT-undefined axis - but an axis may have
      // been set twice
      if ( (source instanceof AxisInterface) && axes != null &&
          axes.contains(source)) {
        // The same axis may sit under several ids, so every id mapping to it gets the strategy.
        // For example, one axis registered as both DEPENDENT_AXIS and INDEPENDENT_AXIS updates
        // both.
        boolean hit = false;
        Enumeration keys = axes.keys();
        Object id;
        while (keys.hasMoreElements()) {
          id = keys.nextElement();
          if (source == axes.get(id)) {
            setTickStrategy(id, e.getTickStrategy());
            hit = true;
          }
        }
        if (hit) {
          return;
        }
      }
      // When the source is not a registered axis, the source object itself is used as the id.
      setTickStrategy(source, e.getTickStrategy());
      return; 
    }
  }
  
  public TickStrategyInterface getTickStrategy(Object id) {
    // Returns null when no strategy was ever stored or none exists for this id.
    return tickStrategies != null ?
        (TickStrategyInterface) tickStrategies.get(id) : null; }
 
  
  // For Updating TickStrategy

  protected void setDependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
    // Each newly set mapper immediately receives the current dependent tick strategy.
    super.setDependentAxisMapper(id, mapper);
    setMapperTickStrategy(mapper, dependentAxisTickStrategy);
  }
  
  protected void updateTickStrategyOnDependentAxisMappers() {
    // Pushes the current dependent tick strategy into every registered dependent mapper after it
    // changes.
    Enumeration keys = dependentAxisMappers.keys();
    while (keys.hasMoreElements()) {
      setMapperTickStrategy(getDependentAxisMapper(keys.nextElement()),
                            dependentAxisTickStrategy);
    } 
  }

  protected void setIndependentAxisMapper(Object id, DoubleStrategyMapper mapper) {
    // Each newly set mapper immediately receives the current independent tick strategy.
    super.setIndependentAxisMapper(id, mapper);
    setMapperTickStrategy(mapper, independentAxisTickStrategy);
  }

  protected void updateTickStrategyOnIndependentAxisMappers() {
    // Pushes the current independent tick strategy into every registered independent mapper after
    // it changes.
    Enumeration keys = independentAxisMappers.keys();
    while (keys.hasMoreElements()) {
      setMapperTickStrategy(getIndependentAxisMapper(keys.nextElement()),
                            independentAxisTickStrategy);
    } 
  }
}
