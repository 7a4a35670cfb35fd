package com.ralnoro.awt;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.IDEDnDManager;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ContainerEvent;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * ScrollPane is the Intelligent version of java.awt.ScrollPane.
 * ScrollPanes are containers that implement automatic
 * horizontal and/or vertical scrolling for a single
 * child component. The display policy for the scrollbars can be set to:
 * <li> <code>as-needed</code>: scrollbars created when needed
 * <li> <code>always</code>: scrollbars created and always visible
 * <li> <code>never</code>: scrollbars never created.
 *
 * The state of the scrollbars (i.e. the
 * values for the scroll position within the scrollable dimensions) can be queried with the
 * getScrollPosition() method.
 */
public class ScrollPane extends ScrollPaneContainerComponent {

	static final long serialVersionUID = 2583756390996798714L;
    /**
     * Prefix for resource bundle keys, such as the short description in getExtendedBeanInfo.
     */
    public static final String RB_KEY = "ScrollPane.";


	/** The default width when the user creates a new scroll pane. */
	static int defaultWidth = 248;
	/** The default height when the user creates a new scroll pane. */
	static int defaultHeight = 124;

	protected boolean noPrevAdd;

	/** Gets the default width when the user creates a new scroll pane.
	 * @return desired default width
	 */
	public static int getDefaultWidth() {
		return defaultWidth;
		}

	/** Set the default width when the user creates a new scroll pane.
	 * @param newDefaultWidth width to set.
	 */
	public static synchronized void setDefaultWidth(int newDefaultWidth) {
		// Synchronized, so concurrent setters do not interleave; reads are not synchronized.
		defaultWidth = newDefaultWidth;
		}

	/** Gets the default height when the user creates a new scroll pane.
	 * @return desired default height
	 */
	public static int getDefaultHeight() {
		return defaultHeight;
		}

	/** Set the default height when the user creates a new scroll pane.
	 * @param newDefaultHeight height to set.
	 */
	public static synchronized void setDefaultHeight(int newDefaultHeight) {
		defaultHeight = newDefaultHeight;
		}

  /**
	* Returns an <code>ExtendedBeanInfo</code> for a ScrollPane.
	* @return <code>ExtendedBeanInfo</code> for ScrollPane.
	*/
  public static ExtendedBeanInfo getExtendedBeanInfo() {
      // Each entry names a bean property and the metadata applied to it; transparent, insets and
      // layout are hidden from the IDE.
      final String[][][] propertyMetadata = {
      { /* Component.name */
          {"Name", "name"},
          {"Description", "AWT name of the component"},
          {"Expert", "true"}
        },

      {
          {"Name", "transparent"},
          {"Hidden", "true"}
        },

      { /* Panel.insets */
          {"Name", "insets"},
          {"Hidden", "true"}
        },

      { /* Panel.layout */
          {"Name", "layout"},
          {"Hidden", "true"}
        },

        };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // Empty strings mean this bean has no default input or output property.
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.shortDescription =
      RB.getStringResource(RB_KEY,"shortDescription.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
    }

	/**
	  * Creates a new scroll pane with a <code>SCROLLBARS_AS_NEEDED</code> scrollbar
	  * display policy.
	  */
	public ScrollPane() {
	  // Both constructors end with initializeComponent, so default values are applied however the
	  // pane is built.
	  initializeComponent();
		}

	/**
	  * Create a new scroll pane with the desired scroll bar display policy.<P>
	  * The display policy of the scroll bars can have one of the following values:
	  * <li> <code>ScrollPaneSupport.SCROLLBARS_ALWAYS</code> <i>The scroll
	  * bars always are displayed</i>
	  * <li> <code>ScrollPaneSupport.SCROLLBARS_NEVER</code> <i>The scroll
	  * bars never are displayed</i>
	  * <li> <code>ScrollPaneSupport.SCROLLBARS_AS_NEEDED</code> <i>The scroll
	  * bars created and shown as needed (default).</i>
	  * @param newScrollbarDisplayPolicy the policy displayed by the scroll-bars
	  */
	public ScrollPane(int newScrollbarDisplayPolicy) {

		super(newScrollbarDisplayPolicy);
                initializeComponent();
		}


	/**
	 * Compute the preferred size for the child. It simply uses
	 * the preferred size of the single panel if it exists, or the
	 * preferred size of the scroll pane.
	 */
	@Override
	public Dimension getPreferredSize(){
		java.awt.Component children[] = this.getComponents();
		// With one child the pane takes the child's preferred size, so the visible area is as
		// large as its content.
		if (children.length == 1) {
			// The child is invalidated and validated first so its preferred size reflects its
			// current layout and not a stale one.
			children[0].invalidate();
			children[0].validate();
			Dimension d = children[0].getPreferredSize();
			return d;
			}
		else {
			return super.getPreferredSize();
			}
		}

	/**
	 * Add an empty panel during design mode.
	 */
	@Override
	public void initialize() {

		// Only runs at design time and only on an empty pane, so a pane restored with a child
		// never gets a second panel.
		if (!isDesignTime()) return;
        if (getComponentCount() != 0) return;

		// The design-time flag is forced on only while the placeholder panel is built, then set
		// back to its old value.
		boolean oldDesignTimeFlag = com.ralnoro.Component.beansIsDesignTime();
		com.ralnoro.Component.beansSetDesignTime(true);
		Panel p = new Panel();

		com.ralnoro.Component.beansSetDesignTime(oldDesignTimeFlag);

		add(p);
		// Registers the new panel with the IDE drag-and-drop manager; the new Frame is created
		// here only to be passed to that call.
		IDEDnDManager.insertNewComponent(new java.awt.Frame(), p);
		}

	/**
	 * Set default values that are needed at both <code>initialize</code>,
	 * and after beans which called constructor.
	 */
	@Override
	public void setDefaultValues() {
		super.setDefaultValues();

		// Container events must be enabled, or processContainerEvent would never run and the drop
		// target flag would not follow adds and removes.
		this.enableEvents(AWTEvent.CONTAINER_EVENT_MASK);

		setDropTargetStatus();
		// The pane never acts as a drop barrier, whatever the base class default is.
		setIDEDnDDropBarrier(false);
		} // end of setDefaultValues()

	private void setDropTargetStatus() {
		int n = getComponentCount();
		// A scroll pane holds one child, so it accepts drops only while it is empty.
		if (n == 0) {		// no child yet, so drops are accepted
			setIDEDnDDropTarget(true);
			}
		else {
			setIDEDnDDropTarget(false);
			}
		}

	/**
	 * Read object method. Makes sure that the drop target flag is set to
	 * the correct state also when the ScrollPane is read from the
	 * serialized version
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// The drop target flag is recomputed after reading, since the child count comes from the
		// stream and the saved flag may not match it.
		s.defaultReadObject();

		setDropTargetStatus();
	}


	/**
	 * Process the Container Events.<br>
	 * We use it to set proper SetIDEDnDDropTarget
	 */
    @Override
	protected void processContainerEvent(ContainerEvent ce) {

		// Base handling runs first; the flag is then recomputed from the child count after each
		// add or remove.
		super.processContainerEvent(ce);

		// set the correct drop target status in the IDE
		setDropTargetStatus();
	}

}
