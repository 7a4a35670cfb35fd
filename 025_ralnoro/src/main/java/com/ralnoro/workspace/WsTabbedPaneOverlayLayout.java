/*
 * Lays out a container holding one JTabbedPane and extra label components, stretching the tabbed
 * pane over the container's inner area and placing each label on top of the tab header of the page
 * it is paired with. Labels are paired with pages through Constraints objects passed to
 * addLayoutComponent. The constructor installs a Windows-look tab UI subclass whose tab size
 * calculations ask the layout for a page's label, so tabs grow to fit their labels.
 * layoutContainer then reads each tab's bounds back from that UI, removes the border and padding
 * insets, and sets the label's bounds inside what remains.
 */
package com.ralnoro.workspace;

import com.sun.java.swing.plaf.windows.WindowsTabbedPaneUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class WsTabbedPaneOverlayLayout
    implements LayoutManager2
{
  // The tabbed pane container.
  protected JTabbedPane m_pnlTabs;
  
  // A UI delegate for the tabbed pane.
  protected cTabbedPaneUI m_uiTabs;

  // A list of labels associated with the tabbed pane pages.
  protected ArrayList m_alLabels;
  
  // Constructor.
  public WsTabbedPaneOverlayLayout(JTabbedPane pnlTabs)
  {
    m_pnlTabs = pnlTabs;
    m_uiTabs = createTabbedPaneUI();
    m_alLabels = new ArrayList();
    // The UI is installed last, so any tab-size callback into getLabelComponentAt finds both
    // m_pnlTabs and m_alLabels already set.
    m_pnlTabs.setUI(m_uiTabs);
  }

  //
  // LayoutManager2 implementation.
  //  
  public void addLayoutComponent(String sPosition, Component cmp)
  {
  }
  /**
   * Only components added with a Constraints object become labels, and the component is stored
   * into that object. Reusing one instance for a second label rebinds it, so both list entries
   * point at the newer label.
   */
  public void addLayoutComponent(Component cmp, Object constraints)
  {
    if (constraints instanceof Constraints)
    {
      Constraints cons = (Constraints)constraints;
      cons.cmpLabel = cmp;
      m_alLabels.add(cons);
    }
  }
  
  /**
   * Removing the tabbed pane only clears m_pnlTabs. Removing a label drops its first matching list
   * entry. Any other component is ignored.
   */
  public void removeLayoutComponent(Component cmp)
  {
    if (cmp == m_pnlTabs)
    {
      m_pnlTabs = null;
    }
    else
    {
      int iLabel = findLabel(cmp);
      if (iLabel != -1)
        m_alLabels.remove(iLabel);
    }
  }

  /**
   * All three size queries return the tabbed pane's own size without adding the parent's insets.
   * They return an empty Dimension once the pane has been removed.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    if (m_pnlTabs != null)
      return m_pnlTabs.getPreferredSize();
    else
      return new Dimension();
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    if (m_pnlTabs != null)
      return m_pnlTabs.getMinimumSize();
    else
      return new Dimension();
  }

  public Dimension maximumLayoutSize(Container parent)
  {
    if (m_pnlTabs != null)
      return m_pnlTabs.getMaximumSize();
    else
      return new Dimension();
  }

  public float getLayoutAlignmentX(Container parent)
  {
    return .5f;
  }

  public float getLayoutAlignmentY(Container parent)
  {
    return .5f;
  }

  public void invalidateLayout(Container parent)
  {
  }

  public void layoutContainer(Container parent)
  {
    // Size the tabbed pane.
    if (m_pnlTabs != null)
    {
      // The tabbed pane fills the parent minus its insets: a 300x200 parent with 5-pixel insets on
      // every side gives bounds (5,5,290,190).
      Insets insets = parent.getInsets();
      Rectangle rParent = parent.getBounds();
      m_pnlTabs.setBounds(
        insets.left, insets.top, 
        rParent.width - (insets.left + insets.right),
        rParent.height - (insets.top + insets.bottom));
    }
    
    // Position the labels with respect to the tabbed pane pages.
    Rectangle rLabel = new Rectangle(); // Label rectangle.
    int nLabels = m_alLabels.size();
    for (int iLabel = 0; iLabel < nLabels; iLabel++)
    {
      Constraints cons = (Constraints)m_alLabels.get(iLabel);
      // A label whose page is no longer in the tabbed pane gets index -1 and keeps its old bounds.
      int iPage = m_pnlTabs.indexOfComponent(cons.m_cmpPage);
      if (iPage >= 0)
      {
        // Get label area.
        Rectangle rTabLabel = m_uiTabs.getTabBounds(m_pnlTabs, iPage);
        // Tab bounds come in the tabbed pane's coordinates. Shifting them by the pane's location
        // puts them in the parent's coordinates, where the labels are placed.
        rTabLabel.translate(m_pnlTabs.getX(), m_pnlTabs.getY());
        // Taking off the same insets the UI added in calculateTabWidth and calculateTabHeight
        // leaves the area the tab was sized to hold the label.
        Insets inTabLabel = m_uiTabs.getTabLabelInsets(m_pnlTabs.getTabPlacement(), iPage);
        rTabLabel.x += inTabLabel.left;
        rTabLabel.y += inTabLabel.top;
        rTabLabel.width -= inTabLabel.left + inTabLabel.right;
        rTabLabel.height -= inTabLabel.top + inTabLabel.bottom;
        
        // Calculate label size. 
        Dimension dimLabel;
        rLabel.width = rTabLabel.width;
        dimLabel = cons.cmpLabel.getPreferredSize();
        // The label spans the full inner tab width but is no taller than the smaller of its
        // preferred height and the tab area's height.
        rLabel.height = Math.min(rTabLabel.height, dimLabel.height);
                
        // Calculate label position.
        rLabel.x = rTabLabel.x;
        // Because the label width equals the area width, every horizontal case yields an offset of
        // zero.
        switch (cons.m_xAlignment)
        {
          case SwingConstants.LEFT:
            rLabel.x += 0;
            break;
          case SwingConstants.RIGHT:
            rLabel.x += rTabLabel.width - rLabel.width;
            break;
          case SwingConstants.CENTER:
          default:
            rLabel.x += (rTabLabel.width - rLabel.width) / 2;
            break;
        }
        rLabel.y = rTabLabel.y;
        // With an inner tab height of 20 and a preferred height of 14, the offset is 0 for TOP, 6
        // for BOTTOM, and 3 for CENTER or any other value.
        switch (cons.m_yAlignment)
        {
          case SwingConstants.TOP:
            rLabel.y += 0;
            break;
          case SwingConstants.BOTTOM:
            rLabel.y += rTabLabel.height - rLabel.height;
            break;
          case SwingConstants.CENTER:
          default:
            rLabel.y += (rTabLabel.height - rLabel.height) / 2;
            break;
        }
        
        // Place component.
        cons.cmpLabel.setBounds(rLabel);
      }
    }
  }
  
  // Find a label for a page.
  public Component getLabelComponentAt(int iPage)
  {
    // getComponentAt(int) returns the page at that tab index, and findPage matches it against the
    // Constraints list. A page with no label yields null.
    Component cmpPage = m_pnlTabs.getComponentAt(iPage);
    int iLabel = findPage(cmpPage);
    if (iLabel == -1)
      return null;
    else
    {
      Constraints cons = (Constraints)m_alLabels.get(iLabel);
      return cons.cmpLabel;
    }
  }

  // Return index of label in list.
  protected int findLabel(Component cmpLabel)
  {
    // Both searches compare by identity and return the first matching entry, or -1.
    int nLabels = m_alLabels.size();
    for (int iLabel = 0; iLabel < nLabels; iLabel++)
    {
      if (((Constraints)m_alLabels.get(iLabel)).cmpLabel == cmpLabel)
        return iLabel;
    }
    return -1;
  }

  // Return index of label in list.
  protected int findPage(Component cmpPage)
  {
    int nLabels = m_alLabels.size();
    for (int iLabel = 0; iLabel < nLabels; iLabel++)
    {
      if (((Constraints)m_alLabels.get(iLabel)).m_cmpPage == cmpPage)
        return iLabel;
    }
    return -1;
  }
  
  // Label/Page associations are specified with 
  // constraints.
  public static class Constraints
    implements SwingConstants
  {
    // Align horiz. within tab.
    public int m_xAlignment;
    
    // Align vert. within tab.
    public int m_yAlignment;
    
    // Assoc. page.
    public Component m_cmpPage;
    
    // Assoc. label.
    protected Component cmpLabel;
    
    // Centered label for a page.
    public Constraints(Component cmpoPage)
    {
      // Pages paired through this constructor get their label centred both ways.
      m_xAlignment = CENTER;
      m_yAlignment = CENTER;
      m_cmpPage = cmpoPage;
    }
  
    /**
     * Alignments are read as SwingConstants values. Anything other than LEFT/RIGHT or TOP/BOTTOM
     * is centred by layoutContainer.
     */
    public Constraints(int xAlignment, int yAlignment, Component cmpPage)
    {
      m_xAlignment = xAlignment;
      m_yAlignment = yAlignment;
      m_cmpPage = cmpPage;
    }
  }
  
  protected cTabbedPaneUI createTabbedPaneUI()
  {
    return new cTabbedPaneUI(this);
  }
  
  /**
   * Overrides the Windows tab sizes, border insets and run overlay so that each tab is sized
   * around its paired label component.
   */
  protected class cTabbedPaneUI
    extends WindowsTabbedPaneUI
  {
    protected WsTabbedPaneOverlayLayout m_layout;
    
    public cTabbedPaneUI(WsTabbedPaneOverlayLayout layout)
    {
      m_layout = layout;
    }
    
    // Modify size to accomodate labels.
    protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics)
    {
      // Tabs without a label keep the Windows width. A labelled tab is as wide as the label's
      // preferred width plus the left and right label insets.
      Component cmpLabel = m_layout.getLabelComponentAt(tabIndex);
      if (cmpLabel == null)
        return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
      else
      {
        int width = cmpLabel.getPreferredSize().width;
        Insets insets = getTabLabelInsets(tabPlacement, tabIndex);
        width += insets.left + insets.right;
        return width;
      }
    }

    // Modify size to accomodate labels.
    protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight)
    {
      Component cmpLabel = m_layout.getLabelComponentAt(tabIndex);
      if (cmpLabel == null)
        return super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
      else
      {
        int height = cmpLabel.getPreferredSize().height;
        // A label reporting zero preferred height falls back to the font height, so the tab still
        // gets one text line of height plus insets.
        if (height == 0)
          height = fontHeight;
        Insets insets = getTabLabelInsets(tabPlacement, tabIndex);
        height += insets.top + insets.bottom;
        return height;
      }
    }
    
    // Return padding around label.
    protected Insets getTabLabelInsets(int tabPlacement, int tabIndex)
    {
      // The result is the object from getTabBorderInsets, modified in place. That method builds a
      // new Insets on each call, so each caller gets its own.
      Insets inTabBorder = getTabBorderInsets(tabPlacement);
      Insets inSelTab = getSelectedTabPadInsets(tabPlacement);
      Insets inTabLabel = inTabBorder;
      // The cases fall through. TOP and unknown placements add selected-tab padding to bottom,
      // right and top, LEFT adds it to right and top, BOTTOM to top only, and RIGHT to none. Left
      // is padded for every placement.
      switch (tabPlacement) {
        case TOP:
        default:     inTabLabel.bottom += inSelTab.top;
        case LEFT:   inTabLabel.right += inSelTab.left;
        case BOTTOM: inTabLabel.top += inSelTab.bottom;
                     break;
        case RIGHT:  break;
      }  
      inTabLabel.left += inSelTab.right;
      return inTabLabel;
    }

    // Don't overlap tabs.
    protected int getTabRunOverlay(int tabPlacement)
    {
      return 0;
    }
    
    // Don't overlap tabs -- move borders to outside of tab label.
    protected Insets getTabBorderInsets(int tabPlacement)
    { 
      // Starts at top 1, left 1, bottom 2, right 2, then sets the side facing the page content to
      // 0, so TOP placement gives (1,1,0,2).
      Insets insets = new Insets(1, 1, 2, 2);
      switch (tabPlacement)
      {
        case RIGHT:
          insets.right = 0;
          break;
        case BOTTOM:
          insets.top = 0;
          break;
        case LEFT:
          insets.left = 0;
          break;
        case TOP:
        default:
          insets.bottom = 0;
      }
      return insets;
    }
  }
}
