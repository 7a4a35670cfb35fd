package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDControlToolBar;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.OverlayLayout;

/**
 * <p>
 * The PFDScrollView is a JComponent that displays PFD files with scroll bars. Most of the actual
 * display is done by a PFDView embedded inside this component.
 * </p>
 * 
 * The PFDScrollView adds the following components to the PFDView:
 * <ul>
 * <li> horizontal scroll bar
 * <li> vertical scroll bar
 * <li> control toolbar
 * </ul>
 * 
 * The control toolbar is defined by the PFDView that is embedded within the PFDScrollView.
 */
public class PFDScrollView extends JComponent implements AdjustmentListener, PFDViewListener, PFDModelListener, PropertyChangeListener, MouseWheelListener, SourceInterface, TemporarySourceInterface,
    PropertyInterface, PFDUniqueItemInterface {

  private static final long serialVersionUID = -4385990488732994534L;

  /**
   * The PFD graphics viewer
   */
  protected PFDView view;

  /**
   * Vertical scroll bar
   */
  protected JScrollBar vScrollBar = new JScrollBar(JScrollBar.VERTICAL);

  /**
   * Horizontal scroll bar
   */
  protected JScrollBar hScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);

  /**
   * Is auto scroll on?
   */
  protected boolean autoScrollOn = false;

  /**
   * The tool bar at the bottom of the scroll pane
   */
  protected PFDControlToolBar pfdControls;

  /**
   * Panel used for padding below the horizontal scroll bar.
   */
  protected JPanel hScrollPadding;

  /**
   * Panel used for corner of scroll pane
   */
  protected JPanel cornerPadding;

  /**
   * View updating?
   * <p>
   * Is PFDScrollView updating itself based on the current status of the PFDView. This is needed
   * because the scroll bar gets updated, which in turn updates the view. During this time we don't
   * need to update the PFDView.
   * 
   * @exclude
   */
  protected boolean doViewUpdate = true;

  /**
   * Layer for the PFDAnnotateComponent
   */
  private static final Integer ANNOTATE_LAYER = new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 10);
  /**
   * Layer for the overview component
   */
  private static final Integer OVERVIEW_LAYER = new Integer(JLayeredPane.DEFAULT_LAYER.intValue() + 20);

  /**
   * Create a default instance of the PFDScrollView.
   * <p>
   * Creates a PFDView within the scroll pane.
   */
  public PFDScrollView() {
    // The default view is created here, so the toolbar, overview panel and annotation component
    // all come from that fresh view.
    this(new PFDView());
  }

  /**
   * Create a PFDScrollView around the given PFDView.
   */
  public PFDScrollView(PFDView v) {
    view = v;

    view.setAutoscrolls(true);

    view.addPFDViewListener(this);
    // We need to listen for changes of the model
    view.addPropertyChangeListener(this);
    // Registers with the model the view has at construction time. A later model swap is handled in
    // propertyChange, which registers with the new model.
    view.getModel().addPFDModelListener(this);
    pfdControls = view.getToolBar();
    hScrollPadding = new JPanel();

    cornerPadding = new JPanel();
    // The corner panel is sized as vertical scroll bar width by horizontal scroll bar height, so
    // the toolbar ends flush with the vertical bar above it.
    cornerPadding.setPreferredSize(new Dimension(vScrollBar.getPreferredSize().width, hScrollBar.getPreferredSize().height));

    JPanel bottom = new JPanel(new BorderLayout());


    JPanel hscrollPanel = new JPanel(new BorderLayout());

    hscrollPanel.add(hScrollBar, BorderLayout.NORTH);
    hscrollPanel.add(hScrollPadding, BorderLayout.CENTER);

    JPanel bottomEast = new JPanel(new BorderLayout());
    bottomEast.add(pfdControls, BorderLayout.CENTER);
    bottomEast.add(cornerPadding, BorderLayout.EAST);

    bottom.add(hscrollPanel, BorderLayout.CENTER);
    bottom.add(bottomEast, BorderLayout.EAST);

    //
    // Add the view to the center of the scroll pane
    //
    JLayeredPane layeredPane = new JLayeredPane();
    // OverlayLayout stacks the view, overview and annotation layers over the same area. The higher
    // layer numbers (+20 overview, +10 annotate) draw above the view.
    layeredPane.setLayout(new OverlayLayout(layeredPane));
    layeredPane.add(view, JLayeredPane.DEFAULT_LAYER);
    layeredPane.add(view.getOverviewPanel(), OVERVIEW_LAYER);

    PFDAnnotateComponent annotate = view.getAnnotateComponent();
    // The annotation component may be null. In that case only the view and overview are layered,
    // and annotation bounds changes never reach this class.
    if(annotate != null) {
      layeredPane.add(annotate, ANNOTATE_LAYER);
      annotate.setAutoscrolls(true);
      annotate.getPFDAnnotate().addPropertyChangeListener(this);
    }

    this.setLayout(new BorderLayout());
    this.add(layeredPane, BorderLayout.CENTER);

    this.add(vScrollBar, BorderLayout.EAST);
    this.add(bottom, BorderLayout.SOUTH);

    // Adjustment listeners are added last so that building the panels does not push scroll values
    // into a half-built view.
    hScrollBar.addAdjustmentListener(this);
    vScrollBar.addAdjustmentListener(this);
    this.addMouseWheelListener(this);
  }

  /**
   * @exclude
   */
  @Override
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    Dimension controlSize = pfdControls.getPreferredSize();
    Dimension scrollSize = hScrollBar.getPreferredSize();
    Action toolBarAction = view.getAction("ACTION_TOGGLE_TOOLBAR");

    // The toolbar is forced hidden, and its toggle action disabled, when it and the horizontal
    // bar's preferred width together exceed the new width.
    if((controlSize.width + scrollSize.width) > width) {
      toolBarAction.setEnabled(false);
      setToolbarVisible(false);
    } else {
      toolBarAction.setEnabled(true);
      // The toggle action stores its state under "pfdAbstractAction.selected". A missing value
      // counts as not selected, so the toolbar stays hidden.
      Boolean b =  (Boolean)(toolBarAction.getValue("pfdAbstractAction.selected"));
      setToolbarVisible(b == null ? false : b.booleanValue());
    }
    // The padding under the horizontal bar is shown only while the toolbar is visible, so the
    // bottom row keeps the toolbar's height only when needed.
    hScrollPadding.setVisible(pfdControls.isVisible());

  }

  /**
   * Show or hide the control toolbar; it is always hidden in a headless environment.
   */
  protected void setToolbarVisible(boolean b) {
    // Even a request to show the toolbar hides it when headless.
    if(GraphicsEnvironment.isHeadless()) {
      pfdControls.setVisible(false);
    } else {
      pfdControls.setVisible(b);
    }

  }

  /**
   * Return the layout strategy used by the view.
   */
  public LayoutStrategyInterface getPFDLayout() {
    return view.getPFDLayout();
  }

  /**
   * Set the layout strategy used by the view.
   */
  public void setPFDLayout(LayoutStrategyInterface layout) {
    view.setPFDLayout(layout);
  }

  /**
   * Perform the layout during the revalidate.
   */
  public void doPFDLayout(boolean b) {
    view.doPFDLayout(b);
  }

  /**
   * @exclude
   */
  @Override
  public void adjustmentValueChanged(AdjustmentEvent e) {
    // Only the axis of the bar that moved is changed. The other coordinate keeps the view's
    // current position.
    JScrollBar sb = (JScrollBar) e.getAdjustable();
    Point p = view.getViewPosition();
    if(sb.getOrientation() == JScrollBar.VERTICAL) {
      p.y = sb.getValue();
    } else {
      p.x = sb.getValue();
    }
    view.setViewPosition(p);
  }

  /**
   * @exclude
   */
  @Override
  public void modelChanged(PFDModelEvent e) {
    // Model changes type 7
    if(autoScrollOn && e.getType() == 7 && e.getProperty().equals("bbox")) {
      autoscroll();
    }
  }

  /**
   * We need to check the bounds of the model to see if it's size has changed.
   * 
   * @exclude
   */
  @Override
  public void viewChanged(PFDViewEvent e) {
    int type = e.getType();
    Object source = e.getSource();

    // While initScrollBars moves the view itself, doViewUpdate is false. View events from that
    // move are dropped so they do not rebuild the scroll bars again.
    if(!doViewUpdate) {
      return; // Ignore all view events
    }

    // Type 1 and type 2 switch autoscroll tracking on and off, but only when the event source is a
    // PFDView with autoscrolls enabled. Otherwise they fall through to the switch, where neither
    // has a case.
    if(source instanceof PFDView && ((PFDView) source).getAutoscrolls()) {
      if(type == 1) {
        // We do this one here so we can check to see if we really started the
        // autoscroll.
        autoScrollOn = true;
        return;
      } else if(type == 2) {
        autoScrollOn = false;
        return;
      }
    }

    switch(type) {
      case 0:
      case 3:
      case 4:
      case 6:
      case 7:
      case 8:
        // Rebuild view
        if(view.getCurrentXfm() == null) {
          // The transform is not ready yet.
          return;
        }
        initScrollBars();
        break;
      case 11:
        autoscroll();
        break;
    }
  }

  /**
   * view must be not null at this point
   */
  private void autoscroll() {
    Rectangle vr = view.getViewRect();
    Point position =  view.getViewScrollPosition();
    // Nothing is done when the scroll position already matches the view rectangle's origin, which
    // avoids needless re-rendering.
    if((vr.x != position.x) || (vr.y != position.y)) {
      // The bars are rebuilt before their values are set, so the new range already covers the
      // autoscrolled position and setValue does not clamp it.
      initScrollBars();
      hScrollBar.setValue(position.x);
      vScrollBar.setValue(position.y);
      view.setFastRenderEnabled(false);
      view.resetRenderMode();
      // The bars were set while this class was still listening, so the view may already be at this
      // position. Setting it once more makes the final position exactly the autoscroll point.
      view.setViewPosition(position);
    }
  }

  /**
   * Listen for pfd property changes.
   * <ul>
   * <li>"model" - when the model for the view changes.
   * <li>"annotateBounds" - when the bounds of the annotation change.
   * </ul>
   * 
   * @exclude
   */
  @Override
  public void propertyChange(PropertyChangeEvent e) {
    if(e.getSource() instanceof PFDView) {
      if(e.getPropertyName().equals("model")) {
        // Listen for changes to the model
        view.getModel().addPFDModelListener(this);
      }
    } else if(e.getSource() instanceof PFDAnnotateInterface) {
      if(e.getPropertyName().equals("annotateBounds")) {
        initScrollBars();
      }
    }
  }

  private void initScrollBars() {
    boolean needsValidate = false;

    // Listeners are removed while range and value are set. Otherwise each setter would fire
    // adjustmentValueChanged and move the view mid-update.
    hScrollBar.removeAdjustmentListener(this);
    vScrollBar.removeAdjustmentListener(this);

    Dimension docSize = view.getDocumentSize();
    Point p = view.getViewPosition();

    Dimension vs = view.getViewSize();
    // When the view is at least as wide as the document, there is nothing to scroll. The view
    // returns to x = 0 and the bar is shown as full.
    if(vs.width >= docSize.width) {
      // Disable it
      if(hScrollBar.isEnabled()) {
        // We can move. Move to the beginning
        p.x = 0;
        // Events from this move are suppressed so viewChanged does not call initScrollBars again
        // while it is running.
        doViewUpdate = false;
        view.setViewPosition(p);
        doViewUpdate = true;
      }
      setHorizontalFull();
      hScrollBar.setEnabled(false);
    } else {
      hScrollBar.setEnabled(true);
      // Fix the size of the scroll bar
      hScrollBar.setMinimum(0);
      hScrollBar.setMaximum(docSize.width);

      // The thumb is the visible fraction. For example, a document 1000 wide in a view 250 wide
      // gives a thumb a quarter of the track, and a page jump of 250.
      hScrollBar.setVisibleAmount(vs.width);
      hScrollBar.setBlockIncrement(vs.width);
      hScrollBar.setUnitIncrement(view.getGridSpaceX());
      hScrollBar.setValue(p.x);
    }

    if(vs.height >= docSize.height) {
      // Disable it
      if(vScrollBar.isVisible()) {
        // We can move. Move to the beginning
        p.y = 0;
        doViewUpdate = false;
        view.setViewPosition(p);
        doViewUpdate = true;
      }
      setVerticalFull();
      vScrollBar.setEnabled(false);
    } else {
      vScrollBar.setEnabled(true);
      vScrollBar.setMinimum(0);
      vScrollBar.setMaximum(docSize.height);
      vScrollBar.setVisibleAmount(vs.height);
      vScrollBar.setBlockIncrement(vs.height);
      vScrollBar.setUnitIncrement(view.getGridSpaceY());
      vScrollBar.setValue(p.y);
    }

    hScrollBar.addAdjustmentListener(this);
    vScrollBar.addAdjustmentListener(this);

    // needsValidate is never set to true, so this block is never reached.
    if(needsValidate) {
      this.invalidate();
      this.validate();
    }
  }

  private void setHorizontalFull() {
    hScrollBar.setValue(hScrollBar.getMinimum());
    // The visible amount spans the whole range, so the thumb fills the track.
    hScrollBar.setVisibleAmount(hScrollBar.getMaximum() - hScrollBar.getMinimum());
  }

  private void setVerticalFull() {
    vScrollBar.setValue(vScrollBar.getMinimum());
    vScrollBar.setVisibleAmount(vScrollBar.getMaximum() - vScrollBar.getMinimum());
  }

  /**
   * Handle wheel events
   * 
   * @exclude
   */
  @Override
  public void mouseWheelMoved(MouseWheelEvent e) {
    // Wheel scrolling always moves the vertical bar. Its adjustment listener then moves the view.
    int scrollAmmount = 0;
    if(e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
      // Unit scrolls step by the grid spacing that initScrollBars set as the unit increment. For
      // example, 3 units on a grid of 10 move 30.
      scrollAmmount = e.getUnitsToScroll() * vScrollBar.getUnitIncrement();
    } else {
      scrollAmmount = e.getWheelRotation() * vScrollBar.getBlockIncrement();
    }
    // JScrollBar clamps the value to its range, so the view cannot be wheeled past the document
    // edges.
    vScrollBar.setValue(vScrollBar.getValue() + scrollAmmount);
  }

  public class OverviewLayeredPane extends JLayeredPane implements PropertyChangeListener {
    JComponent primary;
    JComponent secondary;
    private int padding = 1;

    public OverviewLayeredPane(JComponent primary, JComponent secondary) {
      this.primary = primary;
      this.secondary = secondary;
      secondary.addPropertyChangeListener(this);
      add(primary, JLayeredPane.DEFAULT_LAYER);
      add(secondary, JLayeredPane.PALETTE_LAYER);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
      super.setBounds(x, y, width, height);
      primary.setBounds(0, 0, getWidth(), getHeight());
      // The secondary component is pinned to the bottom-right corner, inset by padding (1 pixel).
      // Its own size is kept.
      secondary.setLocation(getWidth() - secondary.getWidth() - padding, getHeight() - secondary.getHeight() - padding);
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
      // The secondary is repositioned when its "size" property changes, so it stays anchored at
      // the corner.
      if(e.getPropertyName().equals("size")) {
        secondary.setLocation(getWidth() - secondary.getWidth() - padding, getHeight() - secondary.getHeight() - padding);
      }
    }
  }

  public class OverviewLayer extends JComponent implements PropertyChangeListener {
	private JComponent overview;
    private int padding = 1;
	public OverviewLayer(JComponent overview) {
		this.overview = overview;
	      overview.addPropertyChangeListener(this);
	      this.add(overview);
	}
    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        // The overview is anchored bottom-right, inset by padding. This uses the overview's
        // current size.
        overview.setLocation(getWidth() - overview.getWidth() - padding, getHeight() - overview.getHeight() - padding);
      }

      @Override
      public void propertyChange(PropertyChangeEvent e) {
        if(e.getPropertyName().equals("size")) {
          overview.setLocation(getWidth() - overview.getWidth() - padding, getHeight() - overview.getHeight() - padding);
        }
      }
  }
  @Override
  public boolean applyPropertyChanges() {
    return applyPropertyChanges(null);
  }

  /**
   * @exclude
   *          This was added so that sources have a chance to tell the valves about when their changes took
   *          effect.
   */
  public boolean applyPropertyChanges(Object source) {
    return view.applyPropertyChanges(source);
  }

  public void cancelPropertyChanges() {
    cancelPropertyChanges(null);
  }

  /**
   * @exclude
   *          This was added so that sources have a chance to tell the valves about when their changes were
   *          cancelled.
   */
  public void cancelPropertyChanges(Object source) {
    view.cancelPropertyChanges(source);
  }

  /**
   * Returns the sum of the changes to all properties by all sources.
   */
  public int getNumberPendingProperties() {
    return view.getNumberPendingProperties();
  }

  /**
   * Returns the set of properties that have been changed by any source. They are returned as an array
   * of integer property ids.
   */
  public int[] getPendingChanges() {
    return getPendingChanges(null);
  }

  /**
   * @exclude
   *          This was added so that sources have a chance to tell the valves what the latest changes
   *          were.
   */
  public int[] getPendingChanges(Object source) {
    return view.getPendingChanges(source);
  }

  @Override
  public Object getPropertyValue(int id) {
    switch(id) {
      case 2:
        // Ids 2 and 3 are answered from live visibility (toolbar and overview) instead of the
        // view's stored property value.
        return Boolean.valueOf(view.controlToolBar.isVisible());
      case 3:
        return Boolean.valueOf(view.isOverviewVisible());
      default:
    }
    return view.getPropertyValue(id);
  }

  @Override
  public boolean hasUserSetValue(int id) {
    return view.hasUserSetValue(id);
  }

  public boolean isPropertyPending(int id) {
    return view.isPropertyPending(id);
  }

  public boolean isPropertySupported(int id) {
    return view.isPropertySupported(id);
  }

  @Override
  public boolean setPropertyValue(int id, Object value) {
    return view.setPropertyValue(id, value);
  }

  /**
   * @exclude
   */
  protected void applyChange(int key, Object value) {
    view.applyChange(key, value);
  }

  public Object[] getDataIds() {
    return view.getDataIds();
  }

  @Override
  public Object getDataSource() {
    return view.getDataSource();
  }

  public Object getDataSource(Object id) {
    return view.getDataSource(id);
  }

  /**
   * Set the data source!
   */
  public boolean setDataSource(Object source) {
    return view.setDataSource(source);
  }

  /**
   * Set the data source!
   */
  @Override
  public boolean setDataSource(Object source, Object id) {
    return view.setDataSource(source, id);
  }

  /**
   * Return what the view reports as the obsolete data source.
   */
  public Object getObsoleteDataSource() {
    return view.getObsoleteDataSource();
  }

  public boolean dataSourceIsObsolete() {
    return view.dataSourceIsObsolete();
  }

  public void destroyObsoleteDataSource() {
    view.destroyObsoleteDataSource();
  }

  /**
   * @exclude
   */
  @Override
  public String getPFDItemId() {
    return view.getPFDItemId();
  }

  /**
   * @exclude
   */
  @Override
  public void setPFDItemId(String id) {
    view.setPFDItemId(id);
  }
}
