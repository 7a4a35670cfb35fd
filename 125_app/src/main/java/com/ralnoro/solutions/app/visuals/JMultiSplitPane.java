/*
 * Lays out a fixed number of component slots in one row or column inside a panel, with one divider
 * between each neighbouring pair. The constructor sizes the slot and divider arrays. createGUI
 * then picks a horizontal or vertical layout object from the orientation, adds every divider as a
 * child, and attaches one mouse listener for press and drag events. Components are placed later
 * through setComponentAtIndex. The arrays, divider positions and size target are exposed
 * package-wide to the layout and listener, which are both given this panel.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.SimpleBevelBorder;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

class JMultiSplitPane extends JPanel
{
  public final static int HORIZONTAL = 1;
  public final static int VERTICAL   = 2;

  private int _orientation;
  private int _componentCount;
  private JComponent[] _components;
  private SplitPaneDivider[] _dividers;
  private SplitPaneDivider _dragDivider;
  private boolean _continuousLayout;
  private int _minComponentSize;
  private int _componentToSize;
  private AbstractSplitPaneLayout _layout;

  public JMultiSplitPane(int componentCount)
  {
    this(componentCount, HORIZONTAL);
  }

  /**
   * A componentCount of 0 or less makes an array size negative and fails with
   * NegativeArraySizeException. A count of 1 gives a single slot and no dividers.
   */
  public JMultiSplitPane(int componentCount, int orientation)
  {
    if (orientation != HORIZONTAL && orientation != VERTICAL)
    {
      throw new IllegalArgumentException("Cannot create JMultiSplitPane.  Orientation must be one of JMultiSplitPane.HORIZONTAL or JMultiSplitPane.VERTICAL.");
    }

    _orientation = orientation;
    _componentCount = componentCount;
    _components = new JComponent[componentCount];
    _dividers = new SplitPaneDivider[componentCount-1];

    // Runs last because it reads the orientation and the divider array length set just above.
    createGUI();
  }

  protected void createGUI()
  {
    setOpaque(false);

    int orientation = getOrientation();

    if (orientation == HORIZONTAL)
    {
      // The layout is also kept in _layout so that setComponentToSize can pass its value on.
      setLayout(_layout = new HorizontalSplitPaneLayout(this));
    }
    else
    {
      setLayout(_layout = new VerticalSplitPaneLayout(this));
    }

    int cnt = _dividers.length;

    for(int i=0; i<cnt; i++)
    {
      // Dividers become the panel's first children, so the container's child count includes them;
      // getComponentCount(true) subtracts them again.
      add(_dividers[i] = new SplitPaneDivider(orientation));
    }

    SplitPaneMouseListener listener = new SplitPaneMouseListener(this);
    addMouseMotionListener(listener);
    addMouseListener(listener);
  }

  public void refresh()
  {
    if (_dividers != null)
    {
      int cnt = _dividers.length;

      for(int i=0; i<cnt; i++)
      {
        if (_dividers[i] != null)
        {
          _dividers[i].invalidateDivider();
        }
      }

      revalidate();
      repaint();
    }
  }

  public int getOrientation()
  {
    return _orientation;
  }

  public int getMinimumComponentSize()
  {
    return _minComponentSize;
  }

  public void setMinimumComponentSize(int newValue)
  {
    _minComponentSize = newValue;
  }

  public boolean isContinuousLayout()
  {
    return _continuousLayout;
  }

  public void setContinuousLayout(boolean newValue)
  {
    _continuousLayout = newValue;
  }

  public static JComponent createBorderComponent(JComponent comp, boolean simpleBevel)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());

    if (simpleBevel)
    {
      panel.setBorder(new SimpleBevelBorder(BevelBorder.LOWERED));
    }
    else
    {
      panel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    }

    panel.add(comp, BorderLayout.CENTER);

    return panel;
  }

  int getDividerLocation(int index)
  {
    // Reads the divider's position along the split axis: a horizontal pane with a divider at (120,
    // 0) gives 120.
    return (_orientation == VERTICAL) ? _dividers[index].getY() : _dividers[index].getX();
  }

  void setDividerLocation(int index, int newValue)
  {
    SplitPaneDivider div = _dividers[index];
    if (_orientation == VERTICAL)
    {
      div.setLocation(div.getX(), newValue);
    }
    else
    {
      div.setLocation(newValue, div.getY());
    }
  }

  JComponent getComponentAtIndex(int index)
  {
    return _components[index];
  }

  /**
   * Slot indexes run from 0 to componentCount-1. The array is updated after the panel's children,
   * and then the panel is laid out again.
   */
  void setComponentAtIndex(int index, JComponent comp)
  {
    if (getComponentAtIndex(index) != null)
    {
      // Clearing or replacing a slot removes whatever component it held from the panel.
      remove(getComponentAtIndex(index));
    }

    if (comp != null)
    {
      add(comp);
    }

    _components[index] = comp;

    revalidate();
    repaint();
  }

  int getComponentToSize()
  {
    return _componentToSize;
  }

  void setComponentToSize(int componentToSize)
  {
    _componentToSize = componentToSize;
    _layout.setComponentToSize(getComponentToSize());
  }

  JComponent[] getComponentArray()
  {
    return _components;
  }

  SplitPaneDivider[] getDividerArray()
  {
    return _dividers;
  }

  int getComponentCount(boolean ignoreDividers)
  {
    int cnt = getComponentCount();

    // Example: 3 slots give 2 dividers, so with 2 components added the panel holds 4 children and
    // this returns 2.
    if (cnt > 0 && ignoreDividers)
    {
      cnt -= _dividers.length;
    }

    return cnt;
  }

  Component getLastComponent()
  {
    // Scans from the last slot backwards and returns null when every slot is empty.
    for (int i=_components.length-1; i>=0; i--)
    {
      if (_components[i] != null)
      {
        return _components[i];
      }
    }

    return null;
  }

  SplitPaneDivider getPrevious(SplitPaneDivider divider)
  {
    // Walks down divider indexes until the slot at index-1 holds a component. With four slots,
    // divider 2 checks slot 1, then divider 1 checks slot 0, and divider 0 gives null. A divider
    // not in the array has index -1 and also gives null.
    int index = getIndex(_dividers, divider);

    if (index > 0)
    {
      if (_components[index-1] != null)
      {
        return _dividers[index-1];
      }

      return getPrevious(_dividers[index-1]);
    }

    return null;
  }

  SplitPaneDivider getNext(SplitPaneDivider divider)
  {
    int index = getIndex(_dividers, divider);

    // Mirror of getPrevious: divider 0 checks slot 1, then divider 1 checks slot 2, and the last
    // divider gives null.
    if (index < _dividers.length-1)
    {
      if (_components[index+1] != null)
      {
        return _dividers[index+1];
      }

      return getNext(_dividers[index+1]);
    }

    return null;
  }

  private int getIndex(Object[] array, Object obj)
  {
    int cnt = array.length;

    for(int i=0; i<cnt; i++)
    {
      if (array[i] == obj)
      {
        return i;
      }
    }

    return -1;
  }
}
