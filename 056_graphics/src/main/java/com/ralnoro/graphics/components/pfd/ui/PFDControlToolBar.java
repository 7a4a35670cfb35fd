package com.ralnoro.graphics.components.pfd.ui;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * <code>PFDControlToolBar</code> creates a tool bar with buttons and
 * a slider that allow you to control the mode of operation of the
 * view, and various display modes.
 */
public class PFDControlToolBar extends JToolBar implements ActionListener {

    private static final long serialVersionUID = -3769809698972346848L;

    // The key to get button labels etc from the resource bundle
    private static final String RB_KEY = "PFDControlToolBar.";

    private PFDView view;

    private JToggleButton selectButton;
    private JToggleButton panButton;
    private JButton zoomDecreaseButton;
    private JButton zoomIncreaseButton;
    private JButton layoutButton;
    private JToggleButton overviewButton;
    private PFDZoomSlider zoomSlider;
    private PFDZoomLabel zoomCustomCombo;

    /**
     * Construct the tool bar.
     */
    public PFDControlToolBar(PFDView v) {
        setFloatable(false);
        setRollover(true);
        attachView(v);
    }

    /**
     * This method is supposed to be called when the flow direction is changed
     * via the GUI and modifies the Layout Button to reflect the change.
     * @param flowDirection The new flow direction. It is not used; the
     *                      button follows the flow direction of the view's
     *                      current layout.
     */
    public void setFlowDirection(String flowDirection) {
        if (layoutButton != null)
            configureLayoutButton(layoutButton);
    }

    /**
     * Create a button for a compound action.
     */
    private JButton createButton(String actionCommand) {
        JButton button = new JButton(view.getAction(actionCommand));
        button.setText(null);

        return button;
    }

    /**
     * Configures the Layout Button according to the current layout's
     * flow direction. If the flow direction is "Down", the downward layout
     * action and icon are used, otherwise the rightward ones.
     * @param button The {@code JButton} to configure.
     */
    private void configureLayoutButton(JButton button){
      // The cast requires the view's layout to be a LayeredLayoutStrategy or null; any other
      // layout type throws ClassCastException.
      LayeredLayoutStrategy layout =
        (LayeredLayoutStrategy) view.getPFDLayout();      
      Icon icon = null;

      // A null layout, or any flow direction other than "Down" in any case, falls back to the
      // rightward action and icon.
      if (layout != null && layout.getFlowDirection().equalsIgnoreCase("Down")) {
          button.setAction(view.getAction("ACTION_LAYOUT_DOWN"));
          icon = PFDIconManager.getIcon("AutoLayoutDown.gif");
      }
      else {
          button.setAction(view.getAction("ACTION_LAYOUT_RIGHT"));
          icon = PFDIconManager.getIcon("AutoLayoutRight.gif");
      }

      // setAction copies the action's name and icon onto the button, so the text is cleared and
      // the icon is set again afterwards.
      button.setText(null);
      button.setIcon(icon);
    }


    private JToggleButton createToggleButton(String actionCommand) {
        Action action = view.getAction(actionCommand);
        JToggleButton button = new JToggleButton(action);
        // Save the toggle button in the action
        if (action instanceof PFDAbstractAction )
          ((PFDAbstractAction)action).addButton(button);
        button.setText(null);

        return button;
    }

    /**
     * Create the menu for the automatic layout button.
     */
    private JPopupMenu createLayoutPopupMenu() {
        JPopupMenu popupMenu = new JPopupMenu();
        Icon leftToRightIcon = PFDIconManager.getIcon("AutoLayoutRight.gif");
        Icon topToDownIcon = PFDIconManager.getIcon("AutoLayoutDown.gif");

        JMenuItem leftToRightItem =
          new JMenuItem(view.getAction("ACTION_LAYOUT_RIGHT"));
        leftToRightItem.setIcon(leftToRightIcon);
        leftToRightItem.setText(RB.getStringResource(RB_KEY,
                                      "layout.leftToRight.txt"));
        popupMenu.add(leftToRightItem);

        // The toolbar also listens to the menu items so it can show the chosen direction on the
        // split button.
        leftToRightItem.addActionListener(this);

        JMenuItem topToDownItem = new JMenuItem(view.getAction("ACTION_LAYOUT_DOWN"));
        topToDownItem.setIcon(topToDownIcon);
        topToDownItem.setText(RB.getStringResource(RB_KEY,
                                      "layout.topToDown.txt"));
        popupMenu.add(topToDownItem);

        topToDownItem.addActionListener(this);
        return popupMenu;
    }

    /**
     * Attach to a new view.
     */
    public void attachView(PFDView v) {
        // Detaching first releases the buttons registered with the previous view's actions and
        // removes the old components, so repeated calls do not pile up buttons.
        detachView();
        // With a null view the toolbar is left empty.
        if ( v == null ) return;

        view = v;

        selectButton =
                createToggleButton("ACTION_MODE_SELECT");
        panButton = createToggleButton("ACTION_MODE_PAN");
        zoomDecreaseButton = createButton("ACTION_ZOOM_DECREASE");
        zoomIncreaseButton = createButton("ACTION_ZOOM_INCREASE");
        layoutButton = new JButton();
        // layoutButton must be created and configured before the SplitButton wraps it.
        configureLayoutButton(layoutButton);

        JPopupMenu popupMenu = createLayoutPopupMenu();
        SplitButton sb = new SplitButton(layoutButton, SwingConstants.SOUTH);
        sb.setMenu(popupMenu);

        overviewButton =
                createToggleButton("ACTION_TOGGLE_OVERVIEW");
        zoomSlider = new PFDZoomSlider(view);
        zoomCustomCombo = new PFDZoomLabel(view);

        addSeparator();
        add(selectButton);
        add(panButton);

        addSeparator();
        add(zoomDecreaseButton);
        add(zoomSlider);
        add(zoomIncreaseButton);
        add(zoomCustomCombo);

        addSeparator();
        add(sb);
        add(overviewButton);

    }

    /**
     * Detach from the view.
     */
    public void detachView() {
        if (view == null) return;

        Action a;

        // Remove the buttons from the action map
        a = view.getAction("ACTION_MODE_SELECT");
        // Only the three toggle buttons were registered with their actions, so only they are
        // removed here.
        if (a instanceof PFDAbstractAction) {
            ((PFDAbstractAction)a).removeButton(selectButton);
        }

        a = view.getAction("ACTION_MODE_PAN");
        if (a instanceof PFDAbstractAction) {
            ((PFDAbstractAction)a).removeButton(panButton);
        }

        a = view.getAction("ACTION_TOGGLE_OVERVIEW");
        if (a instanceof PFDAbstractAction)
            ((PFDAbstractAction)a).removeButton(overviewButton);

        // Both widgets are detached before the references to them are dropped.
        zoomSlider.detachView();
        zoomCustomCombo.detachView();

        // Remove components
        selectButton = null;
        panButton = null;
        zoomDecreaseButton = null;
        zoomIncreaseButton = null;
        layoutButton = null;
        overviewButton = null;
        zoomSlider = null;
        zoomCustomCombo = null;

        removeAll();

        // view is cleared last because the steps above look up its actions.
        view = null;

    }

    /**
     * Handle ActionEvents from this toolbar.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source instanceof JMenuItem) {
            JMenuItem mi = (JMenuItem)source;

            // Now, modify the image that appears in the split button
            // to match the chosen menu item.
            Action action = mi.getAction();
            // Set the button to the action. In this way, the action will
            // be the actual action and the icon changes will be used to 
            // visualize the direction.
            if (action.isEnabled()) {
              layoutButton.setAction(action);
              // setAction replaces the icon with the action's own, so the direction icon from the
              // menu item is set again afterwards.
              layoutButton.setIcon(mi.getIcon());
              layoutButton.setText(null);
            }

            // Close the popup menu
            Container c = mi.getParent();
            // The item's parent is the popup menu; hiding it closes the menu.
            c.setVisible(false);
        }
    }
}
