/*
 * Connects an AWT component to a Channel that renders chart visualization networks. init creates
 * the Channel with a unit orthographic view and lighting. validate rebuilds the viewport and
 * projection when the component size changes, and redraw/drawOffScreen replay the NetworkRoot's
 * root display list into a back buffer before drawing overlay VisualizationInfo objects on top.
 * Pixel/world conversions rest on the cached component size and extent, which resize events
 * invalidate. Mouse and other AWT events are hit-tested against the network and routed to the
 * VisualizationComponentInterface under the pointer, with synthesized enter and exit events and a
 * grab while a button is down.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.Point2;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABox;
import com.ralnoro.graphics.util.vtk.ACircle;
import com.ralnoro.graphics.util.vtk.AComposite;
import com.ralnoro.graphics.util.vtk.ACone;
import com.ralnoro.graphics.util.vtk.ACylinder;
import com.ralnoro.graphics.util.vtk.AGanttBox;
import com.ralnoro.graphics.util.vtk.AGrid;
import com.ralnoro.graphics.util.vtk.ALabel;
import com.ralnoro.graphics.util.vtk.ALegend;
import com.ralnoro.graphics.util.vtk.ALineConnector;
import com.ralnoro.graphics.util.vtk.ALineSegment;
import com.ralnoro.graphics.util.vtk.AMap;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.ARectangle;
import com.ralnoro.graphics.util.vtk.ASphere;
import com.ralnoro.graphics.util.vtk.ASplineConnector;
import com.ralnoro.graphics.util.vtk.ASwitch;
import com.ralnoro.graphics.util.vtk.ATriangle;
import com.ralnoro.graphics.util.vtk.ATriangleConnector;
import com.ralnoro.graphics.util.vtk.ATukeyBox;
import com.ralnoro.graphics.util.vtk.AWedge;
import com.ralnoro.graphics.util.vtk.AWedge3D;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.SelectEntry;
import com.ralnoro.graphics.util.vtk.jxd.Box;
import com.ralnoro.graphics.util.vtk.jxd.Circle;
import com.ralnoro.graphics.util.vtk.jxd.ComplexGanttBox;
import com.ralnoro.graphics.util.vtk.jxd.Composite;
import com.ralnoro.graphics.util.vtk.jxd.Cone;
import com.ralnoro.graphics.util.vtk.jxd.Cylinder;
import com.ralnoro.graphics.util.vtk.jxd.GanttBox;
import com.ralnoro.graphics.util.vtk.jxd.Grid;
import com.ralnoro.graphics.util.vtk.jxd.LineConnector;
import com.ralnoro.graphics.util.vtk.jxd.LineSegment;
import com.ralnoro.graphics.util.vtk.jxd.Map;
import com.ralnoro.graphics.util.vtk.jxd.NetworkRoot;
import com.ralnoro.graphics.util.vtk.jxd.PolarAxis;
import com.ralnoro.graphics.util.vtk.jxd.RasterLabel;
import com.ralnoro.graphics.util.vtk.jxd.Rectangle;
import com.ralnoro.graphics.util.vtk.jxd.RectangularAxis;
import com.ralnoro.graphics.util.vtk.jxd.SelectResult;
import com.ralnoro.graphics.util.vtk.jxd.Sphere;
import com.ralnoro.graphics.util.vtk.jxd.SplineConnector;
import com.ralnoro.graphics.util.vtk.jxd.Switch;
import com.ralnoro.graphics.util.vtk.jxd.Triangle;
import com.ralnoro.graphics.util.vtk.jxd.TriangleConnector;
import com.ralnoro.graphics.util.vtk.jxd.TukeyBox;
import com.ralnoro.graphics.util.vtk.jxd.Wedge;
import com.ralnoro.graphics.util.vtk.jxd.Wedge3D;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public class JXDVisualizationGraphics implements VTKVisualizationGraphicsInterface {
  /**
   * Component whose size drives the viewport and extent, and whose Graphics supplies font metrics;
   * it may differ from javaComponent, which receives repaints, popups and cursor changes.
   */
  private Component awtComponent;
  protected Channel channel;
  /**
   * Size last applied by validate; it starts at 1x1 to match the initial viewport, so the first
   * validate at any other size rebuilds the projection.
   */
  protected Dimension cachedComponentSize;
  /**
   * Half-extents derived from cachedComponentSize; set to null by the resize listener so the next
   * read recomputes them.
   */
  protected Vec3d cached3DExtent;
  /**
   * Eye distance used only by orthographic_resize; it is separate from eyeDist, which the
   * perspective and rotation calls use.
   */
  protected double eyeDistance;
  protected int displayMode;
  /**
   * Overlays drawn after the display list, created on first add; they are drawn in insertion
   * order, so later entries paint over earlier ones.
   */
  protected Vector visualizationInfoSet;

  /**
   * When false, draw and processEvent do nothing; the no-argument setState() reads it back.
   */
  private boolean validState;
  protected boolean cullFaceEnabled, lightingEnabled, depthTestEnabled;

  ///////////////////////////////////////////////
  //                                           //
  //  Constructors                             //
  //                                           //
  ///////////////////////////////////////////////
  private JXDVisualizationGraphics() {}
  /**
   * The only way to build an instance because the constructor is private; init must run here
   * because it creates the Channel that nearly every other method dereferences.
   */
  public static Object newInstance(Component component){
    JXDVisualizationGraphics graphics = new JXDVisualizationGraphics();
    graphics.init(component);
    return graphics;
  }
  /**
   * static factory method
   */
  public final static JXDVisualizationGraphics newJXDVisualizationGraphics(Component component){
    // The cast always holds because newInstance builds nothing but this class.
    return (JXDVisualizationGraphics)newInstance(component);
  }
  protected void init(Component component) {
    validState = true;
    awtComponent = component;
    // Registered first so any later resize clears cached3DExtent.
    awtComponent.addComponentListener(new MyComponentListener());

    // 1 = parallel (orthographic) display mode
    displayMode = 1;

    double left, right, bottom, top, near, far;

    channel = new Channel(awtComponent);
    // A 1x1 viewport and a unit orthographic volume hold until validate sees a real component size
    // that differs from the cached 1x1.
    channel.glViewport(0, 0, 1, 1);

    left   = 0.0;
    right  = 1.0;
    bottom = 0.0;
    top    = 1.0;
    near   = -100.0;
    far    = 100.0;
    channel.glOrtho(left, right, bottom, top, near, far);

    // Move and rotate the eye.
    double eyeX=0.0, eyeY=0.0, eyeZ=0.0;
    double distance=1.0;
    double rotX=0.0, rotY=0.0, rotZ=0.0;
    // Eye at the origin with no rotation; rotate, adjustEye and adjustEyeDist later resend the
    // full seven-value eye state through this same call.
    channel.gluLookAt(eyeX, eyeY, eyeZ, distance, rotX, rotY, rotZ);

    // Set up opengl lighting
    setCullFaceEnabled(true);
    // The channel already exists, so each setter pushes its flag to it immediately.
    setLightingEnabled(true);
    setDepthTestEnabled(true);

    // Define the light source
    channel.glLight(17, 3, new double[] {0.3, 0.7, 1.0, 0.0});
    channel.glLight(17, 0, new Color(1, 1, 1));
    channel.glLight(17, 1, new double[] {1.0, 1.0, 1.0, 0.0});
    channel.glLight(17, 2, new double[] {0.3, 0.3, 0.3, 0.0});

    // Matches the 1x1 viewport, so validate does nothing until the component reports another size.
    cachedComponentSize = new Dimension(1, 1);
    eyeDistance = 0.0;
  }
  public void setState(boolean b) { validState = b; }
  public boolean setState() { return validState; }
  public void setCullFaceEnabled(boolean b) { cullFaceEnabled = b; _conveyCullFace(); }
  public boolean getCullFaceEnabled() { return cullFaceEnabled; }
  public void setLightingEnabled(boolean b) { lightingEnabled = b; _conveyLighting(); }
  public boolean getLightingEnabled() { return lightingEnabled; }
  public void setDepthTestEnabled(boolean b) { depthTestEnabled = b; _conveyDepthTest(); }
  /**
   * Each _convey method turns a stored flag into glEnable or glDisable with its own code; a null
   * channel is skipped, so the setters can run before a channel exists.
   */
  private void _conveyDepthTest() {
    if (channel != null) {
      if (depthTestEnabled) channel.glEnable(4);
      else channel.glDisable(4);
    }
  }
  private void _conveyLighting() {
    if (channel != null) {
      if (lightingEnabled) channel.glEnable(3);
      else channel.glDisable(3);
    }
  }
  private void _conveyCullFace() {
    if (channel != null) {
      if (cullFaceEnabled) channel.glEnable(1);
      else channel.glDisable(1);
    }
  }
  public boolean getDepthTestEnabled() { return depthTestEnabled; }
  /**
   * The AWT Component that will receive events
   */
  public void setJavaComponent(Component c) { javaComponent = c; }
  protected Component javaComponent;

  /**
   * The VisualizationComponentInterface that the network will be rooted at.
   */
  public void setvisualizationComponent(VisualizationComponentInterface c) { visualizationComponent = c; }
  protected VisualizationComponentInterface visualizationComponent;

  /**
   * The network rooted at the visualizationComponent.
   */
  public void setNetworkRoot(ANetworkRoot root) { networkRoot = root; }
  protected ANetworkRoot networkRoot;


  ///////////////////////////////////////////////
  //                                           //
  //  Methods from VisualizationGraphics       //
  //                                           //
  ///////////////////////////////////////////////

  public FontMetrics getFontMetrics(Font font) {
    // Component.getGraphics returns null when the component is not displayable, so callers must
    // handle a null result; the context is disposed, but the metrics stay usable.
    Graphics g = awtComponent.getGraphics();
    if (g == null) return null;
    FontMetrics fm = g.getFontMetrics(font);
    g.dispose();
    return fm;
  }
  public Color setBackgroundColor(Color backgroundColor) {
    channel.setBackgroundColor(backgroundColor);
    return backgroundColor;
  }

  public Color getBackgroundColor() {
    return channel.getBackgroundColor();
  }

  /**
   * Paints the root list straight into the supplied Graphics instead of the back buffer, for
   * example when printing.
   */
  public void print(Graphics g){
    if (networkRoot!=null)
      print(g, ((NetworkRoot)networkRoot).getRootListName());
  }

  private void print(Graphics g, long listName){
    // Any exception from replaying the list ends printing without drawing the overlays.
    try{
      channel.glCallList(g, listName);
    }
    catch (Exception e) {return;}
    if (visualizationInfoSet != null) {
      int size = visualizationInfoSet.size();
      if (size > 0) {
        for(int ii=0; ii<size; ii++) {
          VisualizationInfoInterface vi = (VisualizationInfoInterface)visualizationInfoSet.elementAt(ii);
          // Each overlay is sized to the whole component before it draws.
          vi.setBounds(0, 0, awtComponent.getSize());
          vi.draw(g);
        }
      }
    }
  }
  /**
   * Refresh all rendering buffers to minimize rendering time.
   * Call this method before animating.
   */
  public void refresh(Graphics g) {
    if (channel != null) channel.glRefresh(g);
  }
  /**
   * If this object has a <code>NetworkRoot</code> then call <code>clear</code>
   * and <code>draw</code> using the root list.
   */
  public void redraw() {
    // Nothing happens without a network root.
    if (networkRoot != null)
      clearAndDraw(((NetworkRoot)networkRoot).getRootListName());
  }
  private void redraw(Object name) {
    // Only Long list names are accepted; any other object is ignored.
    if (name instanceof Long) clearAndDraw(((Long)name).longValue());
  }
  private void draw(Object name) {
    if (name instanceof Long) draw(((Long)name).longValue());
  }
  private void clearAndDraw(long listName) {
    // Clearing first means listeners notified by draw see a freshly cleared and redrawn frame.
    clear();
    draw(listName);
  }
  public void clear() { channel.clearBGC(); }
  private void draw(long listName) {
    // Listeners, chained through AWTEventMulticaster, get an ActionEvent with an empty command
    // after each off-screen pass, but only while validState is true.
    if (validState) {
      drawOffScreen(listName);
      if (displayUpdateActionListeners != null)
        displayUpdateActionListeners.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
    }
  }

  public void drawOffScreen() {
    if (networkRoot != null) drawOffScreen(((NetworkRoot)networkRoot).getRootListName());
  }
  /**
   * Synchronized with getSelectInfo, processEvent and dispatchEvent on this object, so hit-testing
   * and rendering do not interleave.
   */
  private synchronized void drawOffScreen(long listName) {
    try {
      // Selects back buffer 1, clears and replays the list there, then switches to buffer 0 and
      // copies buffer 1, so the visible image changes in one step.
      channel.setBackbuffer(1);
      channel.clearBGC();
      channel.glCallList(listName);
      channel.setBackbuffer(0);
      channel.copyBuffer(1);
    } catch (Exception e) {
      // If any channel step fails, the component is only asked to repaint, and the overlays are
      // skipped for this pass.
      rerender();
      return;
    }
    // Overlays go onto the back-buffer graphics after the list, so they sit on top of the rendered
    // network.
    if (visualizationInfoSet != null) {
      int size = visualizationInfoSet.size();
      if (size > 0) {
        for(int ii=0; ii<size; ii++) {
          VisualizationInfoInterface vi = (VisualizationInfoInterface)visualizationInfoSet.elementAt(ii);
          vi.setBounds(0, 0, awtComponent.getSize());
          vi.draw(channel.getBackbufferGC());
        }
      }
    }
  }

  /**
   * Mark this channel's component for repaint
   * The repaint may occur later.
   * @see JXDVisualizationGraphics#render
   */
  public void rerender() {
    if (javaComponent != null) javaComponent.repaint();
  }

  /**
   * Force a repaint without waiting.
   * @see JXDVisualizationGraphics#rerender
   */
  public void render() {
    // Calls paint synchronously on the caller's thread, unlike rerender, which queues a repaint.
    if (javaComponent != null)
      javaComponent.paint( javaComponent.getGraphics() );
  }

  ActionListener displayUpdateActionListeners;

  public void addDisplayUpdateActionListener(ActionListener al) {
    // The multicaster chains listeners, so adding one does not replace the others.
    displayUpdateActionListeners = AWTEventMulticaster.add(displayUpdateActionListeners, al);
  }

  // 0 = perspective, anything else = parallel
  public void setDisplayMode(int mode) {
    // Normalizes every nonzero value to 1; for example, 2 becomes 1.
    displayMode = (mode == 0) ? 0 : 1;
  }
  public int getDisplayMode() { return displayMode; }
/**
 *  Updates the viewing setup for the current display mode.
 */
  public void validate() {
    // Both resize paths rebuild the projection only when the size differs from
    // cachedComponentSize, so changing the display mode alone at an unchanged size does not
    // reapply a projection.
    if (displayMode == 1) orthographic_resize();
    else if (displayMode == 0) perspective_resize();
  }

  protected void orthographic_resize() {
    if (channel != null) {
      // The three flags are pushed again on every validate, even when the size is unchanged.
      _conveyDepthTest();
      _conveyLighting();
      _conveyCullFace();

      Dimension d = awtComponent.getSize();
      if ((d.width != cachedComponentSize.width) ||
          (d.height != cachedComponentSize.height)) {
        cachedComponentSize = new Dimension(d.width, d.height);
        channel.glViewport(0, 0, d.width, d.height);
        // calculate dimensions
        channel.gluLookAt(0.0, 0.0, 0.0, eyeDistance, 0.0, 0.0, 0.0);
        Vec3d extent = calc3DExtentCenteredAboutOrigin();
        // For a 400x300 component the extent is (200, 150, -200), giving x -200..200, y -150..150
        // and depth bounds -200 and 200, with the origin at the centre.
        channel.glOrtho(-extent.x,     extent.x,
                        -extent.y,     extent.y,
                         extent.z,    -extent.z);
      }
    }
  }
  protected void perspective_resize() {
    if (channel != null) {
    _conveyDepthTest();
    _conveyLighting();
    _conveyCullFace();
      Dimension d = awtComponent.getSize();
      if ((d.width != cachedComponentSize.width) ||
          (d.height != cachedComponentSize.height)) {
        // This keeps the component's own Dimension object rather than a copy, unlike
        // orthographic_resize.
        cachedComponentSize = d;
        double min,max;
        if (d.width< d.height) {  min = d.width; max = d.height; }
        else {                    max = d.width; min = d.height; }
        // aspect is the width over the height, so it is below 1 for a component taller than it is
        // wide; for 400x300 it is 1.333. A zero height divides by zero here.
        double aspect = (double) d.width / d.height;
        // The eye distance becomes the larger side; for 400x300 that is 400.
        eyeDist = (float) (max);
        // set up eyepoint and view volume
        channel.gluLookAt(eyeX, eyeY, eyeZ,
                        eyeDist, rotateX, rotateY, rotateZ);
        // Called only for its side effect of storing cached3DExtent; the returned copy is
        // discarded.
        calc3DExtentCenteredAboutOrigin();
                channel.glViewport(0, 0, d.width, d.height);
        // A field of view of 45 and a far bound of twice the larger side; for 400x300 the far
        // bound is 800.
        channel.gluPerspective(45.0, aspect, 0.0, 2.0 * max);
      }
    }
  }

  /**
   * Accumulated eye state; each adjusting method adds its delta and resends all seven values.
   */
  float rotateX = 0.0f;
  float rotateY = 0.0f;
  float rotateZ = 0.0f;
  float eyeDist = 0.0f;
  float eyeX = 0.0f;
  float eyeY = 0.0f;
  float eyeZ = 0.0f;

  public void rotateX(float r) { rotate(r,0,0); }
  public void rotateY(float r) { rotate(0,r,0); }
  public void rotateZ(float r) { rotate(0,0,r); }
  /**
   * Deltas accumulate, so rotate(10,0,0) called twice leaves rotateX at 20.
   */
  public void rotate(float x, float y, float z) {
    rotateX += x; rotateY += y; rotateZ += z;
    channel.gluLookAt(eyeX, eyeY, eyeZ, eyeDist,
          rotateX, rotateY, rotateZ);
  }
  public void adjustEye(float x, float y, float z) {
    eyeX += x; eyeY += y; eyeZ += z;
    channel.gluLookAt(eyeX, eyeY, eyeZ, eyeDist,
          rotateX, rotateY, rotateZ);
  }
  public void adjustEyeDist(float d) {
    eyeDist += d;
    channel.gluLookAt(eyeX, eyeY, eyeZ, eyeDist,
          rotateX, rotateY, rotateZ);
  }
  ///////////////////////////////////////////////
  //                                           //
  // Fundamental Mouse Event Stuff             //
  //                                           //
  ///////////////////////////////////////////////

  protected boolean mouseDown;
  /**
   * Component that last received an enter event; events go to it until an exit is synthesized.
   */
  VisualizationComponentInterface currentTarget;
  /**
   * Selection from the last dispatched event, reused for focus, key and component events that have
   * no pointer position.
   */
  SelectInfo currentSelectInfo;

  /**
   * Calculate the bounds by determining the corners of the viewing volume
   * If the eye point is centered on the z-axis pointing away from the,
   * origin then this function should be independent of view transformations
   * that use only standard functions ... this function is used with rotations.
   */
  protected Vec3d calc3DExtentCenteredAboutOrigin() {
    // For 400x300 this yields x 200, y 150 and z -200, half the larger side negated.
    Dimension d = cachedComponentSize;
    double x = d.width / 2.0;
    double y = d.height / 2.0;
    double z = - ((d.width > d.height ? d.width : d.height) / 2.0);

    // create a vec3d and store its reference as cached.

    cached3DExtent = new Vec3d(x, y, z);
    // The returned object is separate from the cached one, so getExtent and getOrigin can change
    // it in place without touching the cache.
    return new Vec3d(x, y, z);
  }
  /**
   * This method should only be called to get the 3DExtent ...
   * if a new 3DExtent is to be calculated ... that should be one on a resize. */
  protected Vec3d get3DExtentCenteredAboutOrigin() {
    if (cached3DExtent == null) {
      return calc3DExtentCenteredAboutOrigin();
    } else {
      // Returns a copy for the same reason: callers mutate the result.
      return new Vec3d(cached3DExtent.x, cached3DExtent.y, cached3DExtent.z);
    }
  }
  // Drops the cached extent whenever the component is resized
  private class MyComponentListener extends ComponentAdapter {
    public void componentResized(ComponentEvent event) {
      // The next extent read recomputes from cachedComponentSize, which still holds the old size
      // until validate runs.
      cached3DExtent = null;
    }
  }

  public Vec3d pixel2World(Point2 pixel) {
    // A linear scale with z fixed at 0, independent of eye position and rotation.
    return new Vec3d(pixel2WorldX(pixel.x), pixel2WorldY(pixel.y), 0.0);
  }
  public Point2 world2Pixel(Vec3d world) {
    // Goes through the channel's projection, so unlike pixel2World it reflects the current eye and
    // rotation.
    return project(world);
  }

  public double pixel2WorldX(double pixel) {
    Vec3d myExtent = getExtent();
    // Since the extent width equals the cached width, the ratio is 1 when they come from the same
    // size; width 400 and pixel 50 give 50*400/400 = 50. A near-zero width yields 0.
    return (Math.abs(cachedComponentSize.width) < 1.0e-6) ? 0.0 :
      pixel * myExtent.x / cachedComponentSize.width;
  }
  public double world2PixelX(double world) {
    Vec3d myExtent = getExtent();
    // Inverse of pixel2WorldX; a near-zero extent width yields 0 instead of dividing.
    return (Math.abs(myExtent.x) < 1.0e-6) ? 0.0 :
      world * cachedComponentSize.width / myExtent.x;
  }
  public double pixel2WorldY(double pixel) {
    Vec3d extent = getExtent();
    return (Math.abs(cachedComponentSize.height) < 1.e-6) ? 0.0 :
      pixel * extent.y / cachedComponentSize.height;
  }
  public double world2PixelY(double world) {
    Vec3d extent = getExtent();
    return (Math.abs(extent.y) < 1.e-6) ? 0.0 :
      world * cachedComponentSize.height / extent.y;
  }

  public Vec3d unproject(Vec3d pointOnScreen) {
    if(channel == null)
      return null;
    else {
      // Passes the screen position through gluUnProject with the channel's current matrices; the
      // result is null when there is no channel.
      double[] pos = { pointOnScreen.x, pointOnScreen.y, pointOnScreen.z };
      double[] wrl = new double[3];
      channel.gluUnProject(pos, wrl);
      return new Vec3d(wrl[0], wrl[1], wrl[2]);
    }
  }

  public Point2 project(Vec3d world) {
    if(channel == null)
      return null;
    else {
      double[] wrl = { world.x, world.y, world.z };
      double[] pix = new double[3];
      channel.gluProject(wrl, pix);
      // The projected depth in pix[2] is dropped; only x and y are returned.
      return new Point2(pix[0], pix[1]);
    }
  }
  public void drawVisualizationInfo(VisualizationInfoInterface vi) {
    if (channel != null) {
      // Make sure copy front buffer to back buffer
      channel.copyBuffer(1);
      if (vi != null) {
    // The overlay is sized to the whole component and drawn only on the back-buffer graphics; it
    // is not added to visualizationInfoSet.
    vi.setBounds(0, 0, awtComponent.getSize());
        vi.draw(channel.getBackbufferGC());
      }
    }
  }
  public void addVisualizationInfo(VisualizationInfoInterface vi) {
    if (vi != null) {
      // Duplicates are not checked, so the same overlay added twice draws twice.
      if (visualizationInfoSet == null) visualizationInfoSet = new Vector();
      visualizationInfoSet.addElement(vi);
    }
  }
  public void removeVisualizationInfo(VisualizationInfoInterface vi) {
    if ((vi != null) && (visualizationInfoSet != null)) {
      // Vector.removeElement removes only the first matching occurrence.
      visualizationInfoSet.removeElement(vi);
    }
  }
  public void removeAllVisualizationInfo() {
    if (visualizationInfoSet != null) {
      visualizationInfoSet.removeAllElements();
    }
  }
  public Vec3d getExtent() {
    Vec3d extent = get3DExtentCenteredAboutOrigin();
    // Doubles x and y into full width and height; z keeps its negative half-depth, so 400x300
    // gives (400, 300, -200).
    extent.x *= 2.0;
    extent.y *= 2.0;
    return extent;
  }
  public Vec3d getOrigin() {
    Vec3d extent = get3DExtentCenteredAboutOrigin();
    // Negates the half-extents into the lower-left corner with z at 0; 400x300 gives (-200, -150,
    // 0).
    extent.x *= -1.0;
    extent.y *= -1.0;
    extent.z = 0.0;
    return extent;
  }
  public Color getBackgroundColor(Color backgroundColor) {
    // The argument is ignored; this returns the channel's current background colour.
    return channel.getBackgroundColor();
  }
  public double getTextHeight(Font font) {
    FontMetrics fm = getFontMetrics(font);
    // -1.0 signals that no font metrics were available.
    if (fm == null) return -1.0;

    // Converts the pixel line height to world units; a 16-pixel height gives 16 when the extent
    // matches the cached size.
    return pixel2WorldY( fm.getHeight() );
  }
  public double getStringWidth(Font font, String string) {
    FontMetrics fm = getFontMetrics(font);
    if (fm == null) return -1.0;
    // Same conversion along x for the string's advance width, with -1.0 when no metrics are
    // available.
    return pixel2WorldX( fm.stringWidth(string) );
  }

  /**
   *    listID.  The object that will be  used to id this list
   *    subListIDs.  An enumeration of the list IDs that will be called
   *        in the made list.
   */
  public void makeHierarchyList(Object listID, Enumeration subListIDs) {
    // A listID that is not a Long returns before any list is opened.
    long headID = 0L;
    try {
      headID = ((Long) listID).longValue();
    } catch (ClassCastException e) {
      return;
    }

    // Every sub-list ID must be a Long; a bad element or a null enumeration ends the loop early,
    // but the finally block still closes the list, leaving any calls recorded so far.
    channel.glNewList(headID);

    try {
      while( subListIDs.hasMoreElements() ) {
        channel.glCallList(((Long) subListIDs.nextElement()).longValue());
      }
    }catch (ClassCastException e) {return;
    }catch (NullPointerException e) {return;
    }finally {
      channel.glEndList();
    }

  }

  // Non-specific Factory routines ... leaf object factory methods --

  public ANetworkRoot newNetworkRoot() { return new NetworkRoot(channel); }
  public AComposite newComposite() { return new Composite(); }
  public ABox newBox() { return new Box(); }
  public ACircle newCircle() { return new Circle(); }
  public ACone newCone() { return new Cone(); }
  public ACylinder newCylinder() { return new Cylinder(); }
  public AGanttBox newGanttBox() { return new GanttBox(); }
  public ComplexGanttBox newComplexGanttBox() { return new ComplexGanttBox(); }
  public AGrid newGrid() { return new Grid(); }
  public ALabel newLabel() { return new RasterLabel(); }
  /**
   * The string is written through the label's string property after creation.
   */
  public ALabel newLabel(String string) { ALabel label = newLabel(); label.string.setValue(string); return label; }
  public ALegend newLegend() { return new com.ralnoro.graphics.util.vtk.jxd.Legend(); }
  public ALineConnector newLineConnector() { return new LineConnector(); }
  public ALineSegment newLineSegment() { return new LineSegment(); }
  public PolarAxis newPolarAxis() { return new PolarAxis(); }
  public RectangularAxis newRectangularAxis() { return new RectangularAxis(); }
  public ARectangle newRectangle() { return new Rectangle(); }
  public ASphere newSphere() { return new Sphere(); }
  public ASplineConnector newSplineConnector() { return new SplineConnector(); }
  public ATriangle newTriangle() { return new Triangle(); }
  public ATukeyBox newTukeyBox() { return new TukeyBox(); }
  public ATriangleConnector newTriangleConnector() { return new TriangleConnector(); }
  public AWedge newWedge() { return new Wedge(); }
  public AWedge3D newWedge3D() { return new Wedge3D(); }
  public AMap newMap() { AMap map = new Map(); return map; }
  public ASwitch newSwitch() { return new Switch(); }

  /**
   * Asks the root for the closest hit at the event's coordinates, then walks the hit path from its
   * last entry backward; the first element whose user data is a VisualizationComponentInterface
   * produces a SelectInfo built from that path index. It returns null with no root, no hit, or no
   * such element.
   */
  private synchronized SelectInfo getSelectInfo(MouseEvent mouseEvent) {
    int x = mouseEvent.getX();
    int y = mouseEvent.getY();
    if (networkRoot != null) {
      SelectResult selectResult = ((NetworkRoot)networkRoot).selectClosest(x, y, 1, 1, false);
      if (selectResult != null) {
        Vector path = selectResult.getPath();
        int size = path.size();
        for(int ii=size-1; ii>=0; ii--) {
          Element element = ((SelectEntry)path.elementAt(ii)).getElement();
          if (element != null) {
            Object userData = element.getUserData();
            if (userData instanceof VisualizationComponentInterface) {
              return (SelectInfo)(SelectInfo.newInstance(selectResult, ii));
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Ignores everything while validState is false.
   */
  public synchronized void processEvent(AWTEvent event) {
    if (!validState) return;
    if (event instanceof MouseEvent) {
      MouseEvent mouseEvent = (MouseEvent)event;
      // A grab is active while a target exists and a press has been seen; in that state only drag
      // and release are handled, and every other mouse event is dropped.
      if (currentTarget != null && mouseDown) {
        // if the mouse is grabbed ... then dispatch dragged to the current target
        // else dispatch a release to the current target with the current selection
        if (mouseEvent.getID() == MouseEvent.MOUSE_DRAGGED) {
          // Drags go to the grabbing target without hit-testing, so it keeps receiving them even
          // when the pointer leaves its shape.
          currentTarget.dispatchEvent(event, null);
        } else if (mouseEvent.getID() == MouseEvent.MOUSE_RELEASED) {
          mouseDown = false;
          // The release carries a fresh hit-test, so the target can tell where the button came up.
          currentTarget.dispatchEvent(event, getSelectInfo(mouseEvent));
        }
      } else {
        if (mouseEvent.getID() == MouseEvent.MOUSE_EXITED) {
          // if the mouse has exited the view component ... lose the current target
          if (currentTarget != null) {
            // The synthesized exit has a zero timestamp, zero modifiers and zero click count, and
            // uses javaComponent as its source.
            currentTarget.dispatchEvent(new MouseEvent( javaComponent, MouseEvent.MOUSE_EXITED,
                0, 0, mouseEvent.getX(), mouseEvent.getY(), 0, false), null);
            currentTarget = null;
          }
        } else {
          int x = mouseEvent.getX();
          int y = mouseEvent.getY();
          if (networkRoot != null) {
            // With no network root, ungrabbed mouse events other than exits are dropped without a
            // hit-test.
            SelectInfo selectInfo = getSelectInfo(mouseEvent);
            if (selectInfo != null) {
              // there is a selected object
              dispatchEvent(event, selectInfo);
            } else {
              // there is not a selected object ... send an exit to the current target
              if (currentTarget != null) {
                // A miss is treated as leaving the current target.
                currentTarget.dispatchEvent(new MouseEvent( javaComponent, MouseEvent.MOUSE_EXITED,
                    0, 0, x, y, 0, false), null);
                currentTarget = null;
              }
            }
          }
        }
      }
    } else if (
      event instanceof FocusEvent ||
      event instanceof KeyEvent ||
      event instanceof ComponentEvent) {
      // Non-mouse events go to the current target only when a selection has been recorded.
      if (currentTarget != null && currentSelectInfo != null) {
        currentTarget.dispatchEvent(event, currentSelectInfo);
      }
    }
  }
  /**
   * selectInfo must not be null because getTarget is called first; processEvent calls this only
   * with a non-null selection.
   */
  public final synchronized void dispatchEvent(AWTEvent event, SelectInfo selectInfo) {
    VisualizationComponentInterface target = selectInfo.getTarget();
    if (event instanceof MouseEvent) {
      MouseEvent mouseEvent = (MouseEvent)event;
      // During a drag, a hit on another component is redirected to the current target, so drags
      // stay with the component that started them.
      if (target != currentTarget && mouseEvent.getID() == MouseEvent.MOUSE_DRAGGED) {
        target = currentTarget;
      }
      // The press and release state is updated before delivery, even when the target turns out to
      // be null.
      if (mouseEvent.getID() == MouseEvent.MOUSE_PRESSED) {
        mouseDown = true;
      } else if (mouseEvent.getID() == MouseEvent.MOUSE_RELEASED) {
        mouseDown = false;
      }
    }

    if (target != null) {
      try {
        int x = 0;
        int y = 0;
        if (event instanceof MouseEvent) {
          x = ((MouseEvent)event).getX();
          y = ((MouseEvent)event).getY();
        }
        // If the current target has changed send an exit event
        if (currentTarget != null && target != currentTarget) {
          currentTarget.dispatchEvent(new MouseEvent( javaComponent, MouseEvent.MOUSE_EXITED,
              0, 0, x, y, 0, false), null);
          currentTarget = null;
        }
        // If there is no current target then send an enter event
        if (currentTarget == null) {
          currentTarget = target;
          target.dispatchEvent(new MouseEvent( javaComponent, MouseEvent.MOUSE_ENTERED,
              0, 0, x, y, 0, false), null);
        }
        currentSelectInfo = selectInfo;
        // The real event goes out after any enter; exceptions thrown by the target are caught and
        // discarded, so one failing component does not stop event processing.
        target.dispatchEvent(event, selectInfo);
      } catch (NullPointerException ne) {
      } catch (ClassCastException ce) {
      } catch (Exception e) {
      }
    }
  }
  /**
   * This and the following popup, locale, focus and cursor methods delegate to javaComponent and
   * do nothing when it or the argument is null.
   */
  public void addPopupMenu(PopupMenu popup) {
    if((javaComponent != null) && (popup != null)) {
      javaComponent.add(popup);
    }
  }
  public void showPopupMenu(PopupMenu popupMenu, int x, int y) {
    if((javaComponent != null) && (popupMenu != null)) {
      popupMenu.show(javaComponent, x, y);
    }
  }

  public void removePopupMenu(PopupMenu popup) {
    if((javaComponent != null) && (popup != null)) {
      javaComponent.remove(popup);
    }
  }
  public Locale getLocale() throws IllegalComponentStateException {
    // Returns null instead of a locale when no javaComponent has been set.
    return (javaComponent!=null ? javaComponent.getLocale() : null );
  }
  public void setLocale(Locale l) {
    if((javaComponent != null) && (l != null)) {
      javaComponent.setLocale(l);
    }
  }
  public void requestFocus() {
    if(javaComponent != null) {
      javaComponent.requestFocus();
    }
  }
  public void transferFocus() {
    if(javaComponent != null) {
      javaComponent.transferFocus();
    }
  }
  public void setCursor(Cursor cursor) {
    if((javaComponent != null) && (cursor != null)) {
      javaComponent.setCursor(cursor);
    }
  }
  public Cursor getCursor() {
    return (javaComponent!=null ? javaComponent.getCursor() : null );
  }

}
