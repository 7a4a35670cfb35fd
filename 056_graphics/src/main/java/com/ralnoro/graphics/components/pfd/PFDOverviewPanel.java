package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;

/**
 * Overview panel with an unselectable border.
 *
 */
public class PFDOverviewPanel extends JComponent
{
   private PFDOverview overview;
   private static final Dimension defaultSize =  new Dimension(200, 150);

   /**
    * Constructor.
    *
    * @param view PFDView to which this overview is attached.
    */
   public PFDOverviewPanel(PFDView view)
   {
      // The panel holds exactly one overview, placed by the custom layout under the name
      // "overview".
      overview = new PFDOverview(view);
      setLayout(new OverviewPanelLayout());
      LineBorder lineBorder =  new LineBorder(new Color(110, 110, 110));
      overview.setBorder(lineBorder);
      add(overview, "overview");

      // We start out as invisible so that we can call updateOverview()
      setVisible(false);
   }

   /**
    * Disposes this component.
    */
   public void dispose()
   {
      // Safe to call twice. After this, setVisible and contains can no longer be used, because
      // both read overview.
      if (overview != null)
      {
         overview.dispose();
         overview = null;
      }
   }

   /**
    * Override setVisible() to call updateOverview when ever the component's visibility changes.
    * If we don't do this, the bounding rectangle will not show correctly.
    *
    * @param visible Visibility, true if visible, otherwise false.
    */
   public void setVisible(boolean visible)
   {
      super.setVisible(visible);
      // Resync the rectangle with the view each time the visibility changes, because the view may
      // have moved while hidden.
      overview.updateOverview(true);
   }

   /**
    * Override contains() so that it returns false when the coordinates are over the unselectable border.
    *
    * @param x Mouse point x-coorindate.
    * @param y Mouse point y-coorindate.
    */
   public boolean contains(int x, int y)
   {
      // Only points over the overview count, so clicks on the rest of the panel reach the
      // components below it.
      return overview.contains(x - overview.getX(), y - overview.getY());
   }

   /**
    * Overview panel layout manager class.
    */
   private class OverviewPanelLayout implements LayoutManager
   {
      public final static String OVERVIEW = "overview";
      private Component overviewComponent;
      private final static int padding = 1;

      public void addLayoutComponent(String name, Component comp)
      {
         if (OVERVIEW.equals(name))
         {
            this.overviewComponent = comp;
         }
      }

      public void layoutContainer(Container parent)
      {
         if (overviewComponent != null)
         {
            // The overview always has the fixed default size and is pinned to the bottom-right
            // corner, one pixel in from the edges.
            overviewComponent.setSize(defaultSize);

            overviewComponent.setLocation(
                  parent.getWidth() - overviewComponent.getWidth() - padding,
                  parent.getHeight() - overviewComponent.getHeight() - padding);
         }
      }

      public Dimension minimumLayoutSize(Container parent)
      {
         return new Dimension(0, 0);
      }

      public Dimension preferredLayoutSize(Container parent)
      {
         return defaultSize;
      }

      public void removeLayoutComponent(Component comp)
      {
         if (comp == overviewComponent)
         {
            overviewComponent = null;
         }
      }
   }
}
