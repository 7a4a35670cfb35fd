/*
 * Wraps a borderless JSplitPane in a BorderLayout panel and paints the divider itself as a flat,
 * control-coloured band with a shortened raised outline. The anonymous subclasses override
 * paintChildren, so the band is drawn after the children and over them, in the orientation chosen
 * in the constructor. The two offset fields set how far the outline is inset from each end, and
 * the visible flag switches the outline off. A property listener repaints the splitter when its UI
 * is replaced.
 */
package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

public class FlatSplitPane extends JPanel
{
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL = 2;
  
  protected JSplitPane splitter;
  
  /**
   * Offsets are resolved at paint time. -1 means one seventh of the splitter's length, and a value
   * below -1 divides the length by its magnitude (e.g. -4 on a 400-pixel width gives 100). Zero or
   * more is used as a pixel count.
   */
  protected int topLeftOffset = -1;
  protected int bottomRightOffset = -1;
  protected boolean visible = true;
  
  public FlatSplitPane()
  {
    this(VERTICAL, -1, -1);
  }
  
  public FlatSplitPane(int orientation)
  {
    this(orientation, -1, -1);
  }
  
  public FlatSplitPane(int orientation, int offsetTopLeft, int offsetBottomRight)
  {
    topLeftOffset = offsetTopLeft;
    bottomRightOffset = offsetBottomRight;
    
    this.setLayout(new BorderLayout(0, 0));
    // Any orientation other than VERTICAL, HORIZONTAL included, produces a horizontal split.
    if (orientation == VERTICAL)
    {
      splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT)
        {
          public void paintChildren(Graphics g)
          {
            super.paintChildren(g);
            // When hidden, only the band is filled with the control colour, covering whatever the
            // divider painted there.
            if (!FlatSplitPane.this.visible)
            {
              g.setColor(UIManager.getColor("control"));            
              g.fillRect(0, getDividerLocation(), getWidth(), getDividerSize());
              return;
            }
            int location = getDividerLocation();
            int leftOffset = FlatSplitPane.this.topLeftOffset;
            int rightOffset = FlatSplitPane.this.bottomRightOffset;
            if (FlatSplitPane.this.topLeftOffset == -1)
              leftOffset = getWidth() / 7;
            else if (FlatSplitPane.this.topLeftOffset < -1)
              leftOffset = getWidth() / (-1 * FlatSplitPane.this.topLeftOffset);
            if (FlatSplitPane.this.bottomRightOffset == -1)
              rightOffset = getWidth() / 7;
            else if (FlatSplitPane.this.bottomRightOffset < -1)
              rightOffset = getWidth() / (-1 * FlatSplitPane.this.bottomRightOffset);
              
            // Example: a width of 700 with both offsets -1 gives 100, so the outline spans x 100
            // to 600. Highlight lines form its top and left edges, and shadow lines form its right
            // and bottom.
            g.setColor(UIManager.getColor("control"));
            g.fillRect(0, location, getWidth(), this.getDividerSize());
            g.setColor(UIManager.getColor("controlLtHighlight"));
            g.drawLine(leftOffset, location + this.getDividerSize(), leftOffset, location);
            g.drawLine(leftOffset, location, getWidth() - rightOffset, location);
            g.setColor(UIManager.getColor("controlShadow"));
            g.drawLine(getWidth() - rightOffset, location, getWidth() - rightOffset, location + this.getDividerSize());
            g.drawLine(getWidth() - rightOffset, location + this.getDividerSize(), leftOffset, location + this.getDividerSize());
          }
        };
    }
    else 
    {
      splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT)
        {
          public void paintChildren(Graphics g)
          {
            super.paintChildren(g);
            if (!FlatSplitPane.this.visible)
            {
              g.setColor(UIManager.getColor("control"));            
              g.fillRect(getDividerLocation(), 0, getDividerSize(), this.getHeight());
              return;
            }
            int location = getDividerLocation();
            int topOffset = FlatSplitPane.this.topLeftOffset;
            int bottomOffset = FlatSplitPane.this.bottomRightOffset;
            if (FlatSplitPane.this.topLeftOffset == -1)
              topOffset = getHeight() / 7;
            else if (FlatSplitPane.this.topLeftOffset < -1)
              topOffset = getHeight() / (-1 * FlatSplitPane.this.topLeftOffset);
            if (FlatSplitPane.this.bottomRightOffset == -1)
              bottomOffset = getHeight() / 7;
            else if (FlatSplitPane.this.bottomRightOffset < -1)
              bottomOffset = getHeight() / (-1 * FlatSplitPane.this.bottomRightOffset);
            
            g.setColor(UIManager.getColor("control"));
            // The same outline turned on its side: the top and bottom offsets shorten it along the
            // height, with highlight on the left and top edges and shadow on the right and bottom.
            g.fillRect(location, 0, this.getDividerSize(), this.getHeight());
            g.setColor(UIManager.getColor("controlLtHighlight"));
            g.drawLine(location, (this.getHeight() - bottomOffset), location, topOffset);
            g.drawLine(location, topOffset, location + this.getDividerSize(), topOffset);
            g.setColor(UIManager.getColor("controlShadow"));
            g.drawLine(location + this.getDividerSize(), topOffset, location + this.getDividerSize(), (this.getHeight() - bottomOffset));
            g.drawLine(location + this.getDividerSize(), (this.getHeight() - bottomOffset), location, (this.getHeight() -bottomOffset));
          }
        };
    }
    splitter.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    this.add("Center", splitter);
    addAllListeners();
  }
  
  public JSplitPane getSplitter()
  {
    return this.splitter;
  }
  
  /**
   * Overrides JComponent.setVisible without calling it, so the panel stays shown. Only the divider
   * painting reads this flag, and the change shows on the next repaint.
   */
  public void setVisible(boolean mode)
  {
    this.visible = mode;
  }
  
  protected void addAllListeners()
  {
    // Listens on the inner splitter, whose "UI" property changes when a new UI delegate is
    // installed, such as after updateUI.
    splitter.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent event)
      {
        if (event.getPropertyName().equals("UI"))
        {
          // no graphics context exists while the splitter is not displayable
          Graphics graphics = splitter.getGraphics();
          if (graphics != null)
            FlatSplitPane.this.splitter.paint(graphics);
        }
      }
    });
  }
}
