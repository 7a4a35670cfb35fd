package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.measures.Length;
import com.ralnoro.util.Comparator;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.SwingConstants;

/**
 *  Lays out components for multi-page printing.
 *  In <code>printInitialize</code>, flags the layout for recalculation
 *  and sorts the components; positions are calculated from layout
 *  constraints when the first page is printed.
 *  Then prints components in <code>print</code>, moving
 *  components that follow scrollable components between pages as needed.
 *  Employs internal <code>Printable</code> class to
 *  hold data and handle remembering scrolling state.
 */
public class MultiPagePrintLayout implements PrintLayout {
  // margin to put between stacked components in a single page
	protected static final Length VerticalMargin = new Length(0.25, "in");

	// components in layout, using internal Printable class
	protected OrderedCollection m_components = new OrderedCollection();
  // most recently scrolling component
    protected Printable m_lastScrollable;
  // last page number printed for above
    protected int m_lastScrollablePageNo;
	// added to actual page number to media page number
	protected int m_pageNumberDifference;
	// whether to move components that follow a scrollable component
	private boolean m_moveFollowingComps = true;
    // whether initial page should expand scrollable comps
    private boolean m_expandScrollable = true;
  // set when the layout must be recalculated
	protected boolean m_needLayout = false;
  // whether components are sorted
	protected boolean m_sorted = false;
  // list of components to print
	private List m_compList;

	public MultiPagePrintLayout() {
	}

	protected void finalize() {
		m_components.removeAll();
	}

	public void add(Component comp)
		throws IllegalArgumentException {
		add(comp, new MultiPagePrintLayoutConstraints());
      // needs sorting before useful
		m_sorted = false;
	}

	public void add(Component comp, Object constraint)
		throws IllegalArgumentException {
		// if not expected class, throw exception
		if (!(comp instanceof PrintableInterface)) {
			throw new IllegalArgumentException();
		}
		if (!(constraint instanceof MultiPagePrintLayoutConstraints)) {
			throw new IllegalArgumentException();
		}
		m_components.add(new Printable((PrintableInterface) comp,
				(MultiPagePrintLayoutConstraints) constraint));
		m_sorted = false;
	}

	public void remove(Component comp) {
		Enumeration enumer = m_components.getItems();
		while (enumer.hasMoreElements()) {
			Printable p = (Printable) enumer.nextElement();
			if (p.mPrintable == comp) {
				m_components.remove(p);
				break;
			}
		}
		m_sorted = false;
	}

	public void printInitialize(Graphics g)
		throws PrintException {
		// do layout when first page painted
		m_needLayout = true;
		// rebuild the component list for this print job
		m_compList = null;
		// sort components y first, x next
		sortComponents();
	}

	/**
	* Creates a list of components for printing. Components following a
	* scrollable component are removed from this list and attached to
	* that scrollable component.
	*/
	protected List createComponentList() {
		List altList = new ArrayList();
		List compList = new ArrayList();
		int sz = m_components.count();
		for (int i = 0; i < sz; i++) {
			Printable comp = (Printable) m_components.get(i);
			if (getMoveFollowingComponents() && comp.isScrollable()) {
				Rectangle origBounds = comp.getPrintBounds();
				List followingList = new ArrayList();
				for (int j = 0; j < sz; j++) {
					Printable altComp = (Printable) m_components.get(j);
					if (isFollowingComponent(altComp, origBounds)) {
						Rectangle compBounds = altComp.getPrintBounds();
						// Offset is the gap between this component's top and the scrollable
						// component's bottom edge, so it can later be re-based on wherever the
						// scrollable one ends. Example: bottom at 300, follower top at 340, offset
						// 40.
						int offset = compBounds.y - (int) origBounds.getMaxY();
						// A follower below stacked scrollable components belongs only to the
						// lowest one, so detach it from any scrollable handled before this one.
						if (altList.contains(altComp)) {
							for (int k = 0; k < i; k++) {
								List prevList = ((Printable) m_components.get(k)).getFollowingComponents();
								if (prevList != null) {
									prevList.remove(altComp);
								}
							}
						}
						altComp.setOffset(offset);
						// Recording followers in altList keeps them out of compList even when they
						// come before their scrollable component in the sorted order, since the
						// inner loop scans every component.
						altList.add(altComp);
						followingList.add(altComp);
					}
				}
				comp.setFollowingComponents(followingList);
			}
			// A component attached as a follower is printed only through its scrollable component,
			// never directly.
			if (!altList.contains(comp)) {
				compList.add(comp);
			}
		}
		return compList;
	}

	private boolean isFollowingComponent(Printable comp, Rectangle origBounds) {
		Rectangle compBounds = comp.getPrintBounds();
		Point endPt =
			new Point((int) compBounds.getMaxX(), (int) compBounds.getMaxY());
		int startPtOut = origBounds.outcode(compBounds.getX(), compBounds.getY());
		int endPtOut = origBounds.outcode(endPt.getX(), endPt.getY());
		Rectangle intersectRect =
			new Rectangle(
				origBounds.x - 1,
				origBounds.y - 1,
				origBounds.width + 2,
				origBounds.height + 2);
		// Only single-print, non-static, non-scrollable components can follow. They must lie fully
		// below the scrollable area, or touch its one-pixel-grown bounds with at least one corner
		// below it.
		return (
			comp.isSingle()
				&& !comp.isScrollable()
				&& !comp.isStatic()
				&& (
					(isOnSide(Rectangle.OUT_BOTTOM, startPtOut) && isOnSide(Rectangle.OUT_BOTTOM, endPtOut))
						|| (
							compBounds.intersects(intersectRect)
								&& (isOnSide(Rectangle.OUT_BOTTOM, startPtOut)
									|| isOnSide(Rectangle.OUT_BOTTOM, endPtOut)))));
	}

	/* Sort by y coordinate first, then by x coordinate only if y'd be equal. */
	protected void sortComponents() {
		if (!m_sorted) {
			m_components.sort(new Comparator() {
				// compare based on top-left corners
				public int compare(Object o1, Object o2) {
					Rectangle r1 = ((Printable) o1).getPrintBounds();
					Rectangle r2 = ((Printable) o2).getPrintBounds();
					int i;
					if (r1.y < r2.y)
						i = -1;
					else if (r1.y == r2.y)
						i = (r1.x < r2.x) ? -1 : (r1.x == r2.x) ? 0 : 1;
					else
						i = 1;
					return i;
				}
			});
			m_sorted = true;
		}
	}
	/* Does the given outcode include the given side */
	private boolean isOnSide(int code, int outcode) {
		return ((outcode & code) == code);
	}
	private boolean isOnlyOnSide(int code, int outcode) {
		// True when the outcode is non-zero and has no bits other than the given side, so the
		// point lies straight off that side.
		return (outcode != 0) && ((outcode | code) == code);
	}
	/**
	 * Returns 0 if a component touches the given edge. Returns -1 if no component lies wholly on
	 * that side. Otherwise returns the smallest gap in pixels to such a component.
	 */
	private int getExpansionDistance(
		Printable scrollComp,
		int direction,
		List componentList) {
		Rectangle origBounds = scrollComp.getPrintBounds();
		Line2D areaEdge = null;
		int areaCode = 0;

		if (direction == SwingConstants.TOP) {
			areaEdge =
				new Line2D.Double(
					0,
					origBounds.getMinY(),
					origBounds.getMaxX(),
					origBounds.getMinY());
			areaCode = Rectangle.OUT_TOP;
		} else if (direction == SwingConstants.BOTTOM) {
			areaEdge =
				new Line2D.Double(
					0,
					origBounds.getMaxY(),
					origBounds.getMaxX(),
					origBounds.getMaxY());
			areaCode = Rectangle.OUT_BOTTOM;
		} else if (direction == SwingConstants.LEFT) {
			areaEdge =
				new Line2D.Double(
					origBounds.getMinX(),
					0,
					origBounds.getMinX(),
					origBounds.getMaxY());
			areaCode = Rectangle.OUT_LEFT;
		} else if (direction == SwingConstants.RIGHT) {
			areaEdge =
				new Line2D.Double(
					origBounds.getMaxX(),
					0,
					origBounds.getMaxX(),
					origBounds.getMaxY());
			areaCode = Rectangle.OUT_RIGHT;
		} else {
			throw new IllegalArgumentException(" Direction must be specified.");
		}
		int minDist = -1;
		Iterator compIterator = componentList.iterator();

		while (compIterator.hasNext()) {
			Printable comp = (Printable) compIterator.next();
			if (comp == scrollComp)
				continue;
			Rectangle compBounds = comp.getPrintBounds();
			Point endPt =
				new Point((int) compBounds.getMaxX(), (int) compBounds.getMaxY());
			int startPtOut = origBounds.outcode(compBounds.getX(), compBounds.getY());
			int endPtOut = origBounds.outcode(endPt.getX(), endPt.getY());
			Rectangle intersectRect =
				new Rectangle(
					origBounds.x - 1,
					origBounds.y - 1,
					origBounds.width + 2,
					origBounds.height + 2);

			// A neighbour touching the grown bounds on this side leaves no room to expand.
			if (compBounds.intersects(intersectRect)
				&& (isOnSide(areaCode, startPtOut) || isOnSide(areaCode, endPtOut))) {
				return 0;
			}

			// Both corners must be out on this side only. Anything diagonal or spanning the edge
			// is ignored.
			if (isOnlyOnSide(areaCode, startPtOut & endPtOut)) {
				// For TOP and LEFT the nearest point of a neighbour is its bottom-right corner.
				// For BOTTOM and RIGHT it is its top-left corner.
				Point closestPt = endPt;
				if (direction == SwingConstants.BOTTOM
					|| direction == SwingConstants.RIGHT) {
					closestPt = compBounds.getLocation();
				}
				int distance = (int) areaEdge.ptLineDist(closestPt);
				if (minDist == -1) {
					minDist = distance;
				} else if (distance < minDist) {
					minDist = distance;
				}
			}
		}
		return minDist;
	}

	private void expandComponent(
		Printable comp,
		int direction,
		List componentList,
		int pageWidth,
		int pageHeight) {
		int amount = getExpansionDistance(comp, direction, componentList);
		Rectangle bounds = comp.getPrintBounds();
		int margin = (int) VerticalMargin.getMagnitude("px");
		// A gap no larger than the margin gives no growth. -1 means the component can grow up to
		// the page edge.
		if (amount != 0 && (amount > margin || amount == -1)) {
			if (amount != -1) {
				amount -= margin;
			}
			if (direction == SwingConstants.RIGHT) {
				if (amount == -1) {
					amount = pageWidth - (bounds.x + bounds.width);
				}

				bounds.width += amount;
			} else if (direction == SwingConstants.LEFT) {
				if (amount == -1) {
					amount = bounds.x;
				}

				bounds.x -= amount;
				// Clamped so the component never starts left of the page, and the width grows only
				// by the distance actually moved.
				if (bounds.x < 0) {
					amount = -bounds.x;
					bounds.x = 0;
				}

				bounds.width += amount;
			} else if (direction == SwingConstants.TOP) {
				if (amount == -1) {
					amount = bounds.y;
				}

				bounds.y -= amount;
				// Clamped to the page top in the same way, so the height grows only by the
				// distance actually moved.
				if (bounds.y < 0) {
					amount = -bounds.y;
					bounds.y = 0;
				}
				bounds.height += amount;
			} else if (direction == SwingConstants.BOTTOM) {
				if (amount == -1) {
					amount = pageHeight - (bounds.y + bounds.height);
				}
				bounds.height += amount;
			}

			comp.setPrintBounds(bounds.x, bounds.y, bounds.width, bounds.height);
		}
	}
	protected void expandScrollableComponents(
		List componentList,
		int pageWidth,
		int pageHeight) {
		Iterator compIterator = componentList.iterator();
		while (compIterator.hasNext()) {
			Printable comp = (Printable) compIterator.next();
			if (!comp.isScrollable() || comp.isStatic())
				continue;
			int[] expandDirections = comp.getExpandDirections();
			int directionCount = expandDirections.length;
			if (!comp.isInitialized()) {
				for (int i = 0; i < directionCount; i++) {
					// On the first page only BOTTOM and RIGHT are applied, so the component keeps
					// its laid-out top-left corner.
					if (expandDirections[i] != SwingConstants.TOP
						&& expandDirections[i] != SwingConstants.LEFT) {
						expandComponent(
							comp,
							expandDirections[i],
							componentList,
							pageWidth,
							pageHeight);
					}
				}
			} else {
				int nextScrollDirection = comp.nextPrintScrollDirection();
				int prevScrollDirection = comp.previousPrintScrollDirection();
				// A next scroll direction of 0 makes horizontal directions always expand. Vertical
				// ones expand only when no vertical scrolling is still needed, which keeps later
				// portions stacked.
				if (nextScrollDirection == 0) {
					boolean verticalScrollNeeded =
						comp.isPrintScrollNeeded(SwingConstants.TOP);
					for (int i = 0; i < directionCount; i++) {
						if (expandDirections[i] != SwingConstants.TOP
							&& expandDirections[i] != SwingConstants.BOTTOM) {
							expandComponent(
								comp,
								expandDirections[i],
								componentList,
								pageWidth,
								pageHeight);
						} else {
							if (!verticalScrollNeeded) {
								expandComponent(
									comp,
									expandDirections[i],
									componentList,
									pageWidth,
									pageHeight);
							}
						}
					}
				} else if (nextScrollDirection == SwingConstants.TOP) {
					for (int i = 0; i < directionCount; i++) {
						if (expandDirections[i] == SwingConstants.TOP
							|| expandDirections[i] == SwingConstants.BOTTOM) {
							expandComponent(
								comp,
								expandDirections[i],
								componentList,
								pageWidth,
								pageHeight);
						}
					}
					// Horizontal growth is also applied when the scroll direction changes between
					// pages, unless either direction is -1.
					if (((prevScrollDirection != nextScrollDirection)
						&& (prevScrollDirection != -1) && (nextScrollDirection != -1))) {
						for (int i = 0; i < directionCount; i++) {
							if (expandDirections[i] == SwingConstants.LEFT
								|| expandDirections[i] == SwingConstants.RIGHT) {
								expandComponent(
									comp,
									expandDirections[i],
									componentList,
									pageWidth,
									pageHeight);
							}
						}
					}
				}
			}
		} // end while
	}

	public void print(Graphics g, int pageNumber, int pageWidth, int pageHeight)
		throws PrintException {
		// Layout runs once per print job, on the first page after printInitialize, using the real
		// page size.
		if (m_needLayout) {
			doLayout(m_components, pageWidth, pageHeight);
		}

		// The component list is built once and then consumed across pages. Finished components are
		// removed from it, and followers of a finished scrollable component are inserted into it.
		if (m_compList == null) {
			m_compList = createComponentList();
		}

		// With expansion disabled, page 1 keeps its laid-out sizes, but later pages still expand.
		if (m_expandScrollable || pageNumber > 1) {
			expandScrollableComponents(m_compList, pageWidth, pageHeight);
		}

		boolean newPage = false;
		int pbOffset = 0;
		List remainingCompList = new ArrayList();

		Graphics pagePg = g.create(0, 0, pageWidth, pageHeight);
		// print the components still to be printed on this page
		ListIterator compIterator = m_compList.listIterator();

		while (compIterator.hasNext()) {
			Printable comp = (Printable) compIterator.next();

			if (!comp.isScrollable()) {
			  // print components/PrintableInterfaces here
				comp.printInitialize(pagePg);
				comp.print(pagePg, 1, pageWidth, pageHeight);
				comp.printFinalize();
                if (comp.isSingle()) {
                	// Single components are removed once printed. Others stay in the list and
                	// print again on every page.
                	compIterator.remove();	
                }
			} else {
			  // scrollable component: possibly multi-page
			  
			  // print here
				printScrollable(comp, pagePg, pageWidth, pageHeight);
				if (!comp.nextPageExists()) {
				  // if nothing more to print: finalize and remove
                    comp.printFinalize();
                    compIterator.remove();
  					// check if there are components to move
                    Rectangle printBounds = comp.getPrintBounds();
                    // Followers are re-based on the bottom of the last portion printed, which
                    // printScrollable left in the print bounds.
                    int offset = printBounds.y + printBounds.height;
                    List followingCompList = comp.getFollowingComponents();
                    if (followingCompList != null) {
                    Iterator followingCompIterator = followingCompList.iterator();
                    while(followingCompIterator.hasNext()) {
                        Printable followingComp = (Printable)followingCompIterator.next();
                        if (followingComp.isDonePrinting()) {
                          continue;
                        }
                        Rectangle pb = followingComp.getPrintBounds();
                        int newY = followingComp.getOffset() + offset;
                        
                        if (!newPage) {
                            // Followers that fit below the scrollable component go on this page.
                            // On page 1 they are moved only downward, never up into their laid-out
                            // gap.
                            if (newY + pb.height < pageHeight) {
                                if ((pageNumber == 1 && newY > pb.y) ||pageNumber != 1) {
                                  followingComp.setPrintBounds(pb.x, newY, pb.width, pb.height);
                                }
                                remainingCompList.add(followingComp);
                            }
                            else {
                              // The first follower that does not fit starts the next page at y=0.
                              // Later followers shift up by its old y, which keeps their spacing.
                              // Example: pbOffset 500, next follower at 620 lands at 120.
                              newPage = true;
                              pbOffset = pb.y;
                              followingComp.setPrintBounds(pb.x, 0, pb.width, pb.height);
                              // Inserting before the iterator cursor means these followers are
                              // skipped this pass and print on the next page.
                              compIterator.add(followingComp);
                            }
                        }
                        else {
                          followingComp.setPrintBounds(pb.x, pb.y - pbOffset, pb.width, pb.height);
                          compIterator.add(followingComp);
                        }
                    } 
                    }
                }
			}// scrollable
		}

		// Followers placed on this page are printed after the main loop, so they are not
		// re-entered into the list being iterated.
		Iterator remainingIterator = remainingCompList.iterator();
		while (remainingIterator.hasNext()) {
			Printable comp = (Printable) remainingIterator.next();
			comp.printInitialize(pagePg);
			comp.print(pagePg, 1, pageWidth, pageHeight);
			comp.printFinalize();
		}

		pagePg.dispose();
	}
	public boolean getMoveFollowingComponents() {
		return m_moveFollowingComps;
	}
	public void setMoveFollowingComponents(boolean moveComps) {
		m_moveFollowingComps = moveComps;
	}
	public boolean isExpandScrollableComponents() {
		return m_expandScrollable;
	}
	public void setExpandScrollableComponents(boolean expand) {
		m_expandScrollable = expand;
	}
	/**
	 * True while any component has not finished a printFinalize. The page number is not used.
	 */
	public boolean pageExists(int pageNumber) {
		int sz = m_components.count();

		for (int i = 0; i < sz; i++)
			if (!((Printable) getPrintable(i)).isDonePrinting())
				return true;

		return false;
	}

	public void printFinalize() {
	}
	public java.awt.Panel getPrintOptionsPanel() {
		return null;
	}

	/**
	 * Print a scrolled object, perhaps over multiple pages
	 * given that it may involve scrolling to the next page.
	 *
	 */
	protected void printScrollable(
		Printable comp,
		Graphics g,
		int pageWidth,
		int pageHeight)
		throws PrintException {
		if (!comp.isInitialized())
			comp.printInitialize(g);

		// get page bounds for component
		Rectangle origBounds = comp.getPrintBounds();
		Rectangle bounds = null;
		// Portions stack downward with VerticalMargin between them while the next one still fits
		// in the remaining height. Example: height 600, portion 200 plus margin 24 leaves 376.
		int lastY = origBounds.y;
		int prevLastY = lastY;
		int availHeight = origBounds.height;
		int currHeight = 0;
		boolean hasNextPage = false;
		// print successive portions stacked vertically while they fit
		do {
			// assign to component
			comp.setPrintBounds(
				origBounds.x,
				lastY,
				origBounds.width,
				origBounds.height);
			// print it
			// allow 1-based pages, so must add one here
			comp.print(g, comp.lastPageIndex + 1, pageWidth, pageHeight);
			// The bounds come from lastPageIndex, which print just set to the page it printed, so
			// they describe the portion just drawn.
			bounds = comp.getPageBounds(g, comp.lastPageIndex, pageWidth, pageHeight);
			                            
                            // Scroll down to the next portion of the component to print
            currHeight = bounds.height;
			int offset =
				currHeight
					+ (int) VerticalMargin.getMagnitude("px");
			availHeight -= offset;
            prevLastY = lastY;
            lastY += offset;

            hasNextPage = comp.nextPageExists();

		} while (hasNextPage && (currHeight <= availHeight));
        
        // After the final portion, the bounds record where it was drawn so followers can be placed
        // below it. Otherwise the original area is restored for the next page.
        if (!hasNextPage) {
          // Nothing more to print: keep the bounds of the last printed portion
          comp.setPrintBounds(bounds.x, prevLastY, bounds.width, bounds.height);
        }
        else {
          // More pages remain, so set the bounds back to the original
          comp.setPrintBounds(origBounds.x, origBounds.y, origBounds.width, origBounds.height);
        }
	}

	protected Printable getPrintable(int i) {
		return (Printable) m_components.get(i);
	}

	protected boolean haveNonScrollables() {
		int i;
		int sz = m_components.count();
		for (i = 0; i < sz; i++) {
			// first non scrollable case
			if (!getPrintable(i).isScrollable())
				break;
		}
		return (i < sz);
	}
	protected boolean haveStatics() {
		int i;
		int sz = m_components.count();
		for (i = 0; i < sz; i++) {
			// first static case
			if (getPrintable(i).isStatic())
				break;
		}
		return (i < sz);
	}

	// scale and offset all components to fit the page
	protected void doLayout(
		OrderedCollection components,
		int pageWidth,
		int pageHeight) {
		int count;
		Printable c;
		// accumulators of bounds of ALL components:
		// minimum used to offset components to 0,
		// minimum and maximum used to determine scale factors
		Point minXY = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
		// Starting the maximum at 0 assumes non-negative coordinates. With no components the
		// ratios come from meaningless extents, but the layout loop then does nothing.
		Point maxXY = new Point(0, 0);
		// loop to find minimum upper left, maximum bottom right
		count = components.count();
		for (int i = 0; i < count; i++) {
			c = (Printable) components.get(i);
			Rectangle r = c.getPrintBounds();
			// accumulate data for this component
			minXY.x = Math.min(minXY.x, r.x);
			minXY.y = Math.min(minXY.y, r.y);
			maxXY.x = Math.max(maxXY.x, (r.x + r.width) - 1);
			maxXY.y = Math.max(maxXY.y, (r.y + r.height) - 1);
		}
		// scale factors for all components
		double hRatio = pageWidth / (double) (maxXY.x - minXY.x + 1);
		double vRatio = pageHeight / (double) (maxXY.y - minXY.y + 1);
		// loop to layout ALL components
		for (int i = 0; i < count; i++) {
			c = (Printable) components.get(i);
			// original bounds
			Rectangle r = c.getPrintBounds();
			int newHeight = r.height;
			int newWidth = r.width;
			// if scalable, scale both width and height
			if (c.isScaleable()) {
				// scale width by the smaller of both ratios
				newWidth = (int) (newWidth * Math.min(hRatio, vRatio));
				// if preserving aspect, set to same percentage as width
				// if not, scale by the vertical ratio
				if (c.isScaleablePreservingAspect()) {
					// Height keeps the width's scaling percentage. Example: width 200 scaled to
					// 100 takes height 80 to 40.
					newHeight = (int) (((newWidth / (double) (r.width)) * r.height));
				} else {
					newHeight = (int) (r.height * vRatio);
				}
			}
			// positions are scaled only for scalable components
			double xRatio = c.isScaleable() ? hRatio : 1.0D;
			double yRatio = c.isScaleable() ? vRatio : 1.0D;
			// Positions are shifted so the union starts at 0,0. Non-scaled components are shifted
			// but not scaled.
			int newX = (int) ((r.x - minXY.x) * xRatio);
			int newY = (int) ((r.y - minXY.y) * yRatio);
			c.setPrintBounds(newX, newY, newWidth, newHeight);
		}
		// no more layout needed
		m_needLayout = false;
	}

	public java.awt.Rectangle getPageBounds(
		Graphics g,
		int pageNumber,
		int pageWidth,
		int pageHeight) {
		return new java.awt.Rectangle(0, 0, pageWidth, pageHeight);
	}

	// internal class for data and scrolling state
	protected class Printable
		implements PrintableInterface, com.ralnoro.awt.print.PrintScrollInterface {
		PrintableInterface mPrintable;

		MultiPagePrintLayoutConstraints mConstraints;
		Rectangle mPrintBounds;
		boolean mDone;
		int lastPageIndex = 0;
		int maxCount = 0;
		int offset;
		boolean init = false;
		boolean intersecting;
		List compOffsetList;

		public Printable(
			PrintableInterface printable,
			MultiPagePrintLayoutConstraints constraints) {
			mPrintable = printable;
			mConstraints = constraints;
			// extract bounds from component
			Component comp = (Component) printable;
			// Bounds are in the parent's coordinates. Adding the parent's origin puts non-Frame
			// components in a shared space, which requires a parent to be present.
			comp.getSize();
			mPrintBounds = comp.getBounds();
			if (!(comp instanceof Frame)) {
				Rectangle bounds = comp.getParent().getBounds();
				mPrintBounds.x += bounds.x;
				mPrintBounds.y += bounds.y;
			}
		}

		public Rectangle getPrintBounds() {
			// Returns a copy, so changes to the result take effect only through setPrintBounds.
			return new Rectangle(mPrintBounds);
		}

		public void setPrintBounds(int x, int y, int width, int height) {
			mPrintBounds.x = x;
			mPrintBounds.y = y;
			mPrintBounds.width = width;
			mPrintBounds.height = height;
		}

		public void printInitialize(Graphics g)
			throws PrintException {
			mPrintable.printInitialize(g);
			init = true;
			// clear done state
			mDone = false;
		}

		public void print(Graphics g, int pageNumber, int pageWidth, int pageHeight)
			throws PrintException {
			// get print bounds for component
			Rectangle bounds = getPrintBounds();
			// page bounds are physical; bounds may be larger
			bounds.width = Math.min(bounds.width, pageWidth - bounds.x);
			bounds.height = Math.min(bounds.height, pageHeight - bounds.y);
			// get a graphics for it using calculated bounds
			Graphics tg = g.create(bounds.x, bounds.y, bounds.width, bounds.height);
			// print it to translated graphics using right bounds
			mPrintable.print(tg, pageNumber, bounds.width, bounds.height);
			// Stores the 1-based page just printed. nextPageExists asks about the one after it.
			lastPageIndex = pageNumber;
			// return temp
			tg.dispose();
		}
		public void printFinalize() {
			mPrintable.printFinalize();
			mDone = true;
			maxCount++;
		}
		public boolean nextPageExists() {
			return pageExists(lastPageIndex + 1);
		}
		public boolean pageExists(int pageNumber) {
			return mPrintable.pageExists(pageNumber);
		}

		public Rectangle getPageBounds(
			Graphics g,
			int pageNumber,
			int pageWidth,
			int pageHeight) {
			Rectangle bounds = getPrintBounds();
			// page bounds are physical; bounds may be larger
			bounds.width = Math.min(bounds.width, pageWidth - bounds.x);
			bounds.height = Math.min(bounds.height, pageHeight - bounds.y);
			return mPrintable.getPageBounds(g, pageNumber, bounds.width, bounds.height);
		}

		public java.awt.Panel getPrintOptionsPanel() {
			return mPrintable.getPrintOptionsPanel();
		}

		public int previousPrintScrollDirection() {
			if (mPrintable instanceof PrintScrollInterface) {
				return ((PrintScrollInterface) mPrintable).previousPrintScrollDirection();
			}
			return -1;
		}
		public int nextPrintScrollDirection() {
			if (mPrintable instanceof PrintScrollInterface) {
				return ((PrintScrollInterface) mPrintable).nextPrintScrollDirection();
			}
			return -1;
		}
		public boolean isPrintScrollNeeded(int direction) {
			if (mPrintable instanceof PrintScrollInterface) {
				return ((PrintScrollInterface) mPrintable).isPrintScrollNeeded(direction);
			}
			return false;
		}
		int[] getExpandDirections() {
			return mConstraints.getExpandDirections();
		}
		void setOffset(int os) {
			offset = os;
		}
		int getOffset() {
			return offset;
		}
		void setFollowingComponents(List comps) {
			compOffsetList = comps;
		}
		List getFollowingComponents() {
			return compOffsetList;
		}
		boolean isStatic() {
			// The print mode is compared as one value, so combined flag values match none of these
			// tests.
			return mConstraints.getHowPrinted() == mConstraints.STATIC;
		}
		boolean isSingle() {
			return mConstraints.getHowPrinted() == mConstraints.SINGLE;
		}
		boolean isScrollable() {
			return mConstraints.getHowPrinted() == mConstraints.SCROLL;
		}
		public boolean isScaleable() {
			return mConstraints.getHowScaled()
				!= mConstraints.NO_SCALE;
		}
		public boolean isScaleablePreservingAspect() {
			return mConstraints.getHowScaled()
				== mConstraints.SCALE_PRESERVE;
		}
		boolean isInitialized() {
			return init;
		}
		boolean isDonePrinting() {
			return mDone;
		}

		public String toString() {
			return mPrintable.toString();
		}
	}
}
