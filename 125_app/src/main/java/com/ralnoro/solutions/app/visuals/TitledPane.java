package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * TitledPane is used like a JPanel, but has a title.
 * It provides for a way to remove a TitledPane by giving it a
 * Close Action.
 */
public class TitledPane extends JComponent 
{
    private RolloverIcon _closeButton;
    private Action _closeAction;
    private ActionList _actions;
    private JPanel _contentPane;
    private JPanel _titlePane;
    private JScrollPane _scrollPane;
    private JLabel _titleLabel;
    private String _title;
    private Listener _listener;
    
    /**
     * Create a TitledPane
     *
     * @param title the title
     */
    public TitledPane(String title)
    {
        this(title, null);
    }
    
    
    /**
     * Create a TitledPane that can be closed.
     *
     * @param title the title
     * @param closeAction the action that happens when the TitledPane is closed.  If 
     *    null, does not make the component closable
     */
    public TitledPane(String title, Action closeAction)
    {
        // Create the common GUI
        _closeAction = closeAction;
        // Must run before setTitle, because setTitle writes to _titleLabel, which only createGUI
        // creates.
        createGUI();
        
        // Set some attributes from the constructors
        setTitle(title);
        
        // Add the listener
        Listener listener = new Listener();
        // The same listener goes on the content pane, the title bar and this component, so a popup
        // trigger anywhere in the pane reaches onShowPopup.
        getContentPane().addMouseListener(listener);
        getTitlePane().addMouseListener(listener);
        addMouseListener(listener);
    }
    
    
    /**
     * Create the GUI, called by the constructors
     */
    protected void createGUI() 
    {
        // Add the title bar
        setLayout(new BorderLayout()); 
        _titlePane = new JPanel(new BorderLayout());
        CompoundBorder cBorder = new CompoundBorder(
            new BevelBorder(BevelBorder.RAISED),
            new EmptyBorder(2, 2, 2, 2));
        _titlePane.setBorder(cBorder);
        _titlePane.add(_titleLabel = new JLabel(), BorderLayout.WEST);
        
        // See if the panel can be closed
        if (_closeAction != null) {
            JPanel rightPanel = new JPanel (new FlowLayout(FlowLayout.RIGHT, 0, 0));
            rightPanel.add(_closeButton = new RolloverIcon(_closeAction, new TitledPane.CloseIcon()));
            _titlePane.add(rightPanel, BorderLayout.EAST);
        }
        add(_titlePane, BorderLayout.NORTH);
               
        // Get the scroll pane.  If there is not scroll pane, just 
        // add the content pane into the center.
        JScrollPane scrollPane = getScrollPane();
        if (scrollPane != null) {
            scrollPane.setViewportView(getContentPane());
            add(scrollPane, BorderLayout.CENTER);
        }
        else {
            add(getContentPane(), BorderLayout.CENTER);
        }
    }
    
    /**
     * Returns the title
     *
     * @return the title
     */
    public String getTitle()
    {
        return _title;
    }
    
    
    /**
     * Sets the title
     *
     * @param newValue the title
     */
    public void setTitle(String newValue)
    {
        _title = newValue;
        // The leading space keeps the text off the title bar's left border; getTitle still returns
        // the value without it.
        _titleLabel.setText(" " + newValue);
        repaint();
    }
    
    
    /**
     * Gets the Action to execute when the Pane is Closed.
     *
     * @return the action to execute when the pane is closed
     */
    protected Action getCloseAction()
    {
        return _closeAction;
    }
    

    /**
     * Gets the pane used for the title bar.
     *
     * @return the title pane
     */
    protected JPanel getTitlePane()
    {
        return _titlePane;
    }
    
    
    /**
     * Gets the content pane used for components in the titled pane.
     * This panel is placed in a JScrollPane
     * and then placed in a center area of a border layout.
     *
     * @return the content pane
     */
    public JPanel getContentPane()
    {
        // Lazy creation lets a subclass's newContentPane override supply the panel; it runs during
        // construction, so that override must not rely on subclass fields not yet set.
        if (_contentPane == null) {
            _contentPane = newContentPane();
        }
        return _contentPane;
    }
    
    
    /**
     * Sets the content pane. To get the updated content pane for 
     * adding components, call getContentPane().
     * @see #getContentPane
     *
     * @param newValue the new content pane
     */
    public void setContentPane(JPanel newValue)
    {
        // Calling the getter here forces lazy creation, so oldValue is never null while a pane
        // exists.
        JPanel oldValue = getContentPane();
        if (newValue == oldValue) {
            return;
        }
        
        // Replace the content pane
        _contentPane = newValue;
        // Passing null makes the getter build a fresh pane through newContentPane, so the stored
        // content pane is never left null.
        newValue = getContentPane();
        
        // Get the scroll pane. If the content pane should
        // be placed within a scroll pane, then update the
        // scroll pane
        JScrollPane scrollPane = getScrollPane();
        if (scrollPane != null) {
            scrollPane.setViewportView(newValue);
        }
        else {
            // With no scroll pane the new panel replaces the old one in the CENTER slot; the old
            // panel is not removed explicitly.
            add(newValue, BorderLayout.CENTER);
        }
        
        // Now refresh the actions
        refreshActions(getActions());
        
        revalidate();
        repaint();
    }
    
    
    /**
     * Create a new JPanel, which will be used as a content pane.
     * Subclasses should override this method so the subclass 
     * provides its own defaults for content panes.
     * @see getContentPane
     *
     * @return the new content pane
     */
    protected JPanel newContentPane()
    {
        return new JPanel();
    }
    
    
    /**
     * Gets the scroll pane used for the content panel. If this method returns
     * a null, then the content pane will not be used in a scroll pane.
     * @see #setScrollPane
     * 
     * @return the scroll pane for the content pane.
     */
    public JScrollPane getScrollPane()
    {
        // Returns null only when newScrollPane is overridden to return null; that value is not
        // cached, so newScrollPane runs again on each call.
        if (_scrollPane == null) {
            _scrollPane = newScrollPane();
        }
        return _scrollPane;
    }
    
    
    /**
     * Sets the scroll pane for the content pane. This method
     * should be called before the content pane is operated on.
     * @see #getScrollPane
     *
     * @param newValue the new JScrollPane for the content pane
     */
    public void setScrollPane(JScrollPane newValue)
    {
        // A null argument leads back to newScrollPane through the getter, so passing null only
        // drops the scroll pane if newScrollPane returns null.
        JScrollPane oldValue = getScrollPane();
        if (newValue == oldValue) {
            return;
        }
        
        // Now remove the old scroll pane
        remove(oldValue);
        
        _scrollPane = newValue;
        newValue = getScrollPane();
        
        // Now redo everything
        if (newValue != null) {
            newValue.setViewportView(getContentPane());
            add(newValue, BorderLayout.CENTER);
        }
        else {
            add(getContentPane(), BorderLayout.CENTER);
        }
        
        // Make sure the state of focus propagates down
        setFocusable(isFocusable());
        revalidate();
        repaint();
    }
    
    
    /**
     * Create a new scroll pane, which will be used as a content pane's
     * scroll pane.  Subclasses should override this method so the subclass 
     * provides its own defaults for scroll panes.
     * @see getScrollPane
     * 
     * @return the new scroll pane
     */
    protected JScrollPane newScrollPane()
    {
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setBorder(null);
        return scrollPane;
    }
    
    
    /**
     * Returns the Command Group
     *
     * @return the Command Group
     */
    public ActionList getActions()
    {
        return _actions;
    }
    
    
    /**
     * Sets the actions for this component
     *
     * @param newValue the new ActionList
     */
    public void setActions(ActionList newValue)
    {
        _actions = newValue;
        
        // Disable if necessary, or put the listener on the actions
        refreshActions(getActions());
    }
    
    
    /**
     * Updates all the doActions
     */
    public void refreshActions()
    {
        refreshActions(getActions());
    }
    
    
    /**
     * Sub classes should implement this
     */
    protected void refreshActions(ActionList actions )
    {
        // let the sub classes do this
    }
    
    
    /**
     * Result of a right click.  This can be overridden
     * by the subclass
     */
    protected void onShowPopup( Point point )
    {
        // Empty
    }
    
    
    /** 
     * Make sure when the panel is told not focusable
     * it goes to the scroll pane and its view
     */
    public void setFocusable(boolean newValue)
    {
        // Do for myself and pass recursively down the tree
        super.setFocusable(newValue);
        Util.setFocusable(this, newValue);
        
        // See if the scroll pane needs to know it has no focus
        JScrollPane scrollPane = getScrollPane();
        
        // scrollPane is dereferenced without a null check, so with a null scroll pane this throws,
        // and so does setScrollPane, which calls here.
        if (scrollPane.getHorizontalScrollBar()!=null) {
            scrollPane.getHorizontalScrollBar().setFocusable(newValue);
        }
        if (scrollPane.getVerticalScrollBar()!=null) {
            scrollPane.getVerticalScrollBar().setFocusable(newValue);
        }
    }
    
    
    /**
     * The close icon for the rollover button
     */
    private static class CloseIcon implements Icon
    {
        /**
         * 12x12 leaves room for the cross, which is drawn from 3 to 10 on each axis.
         */
        int height = 12;
        int width  = 12;
        
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            g.setColor(Color.black);
            
            // draw a thick "x"
            g.drawLine( 3, 3, 9, 9);
            // Each stroke is paired with one shifted a pixel right, which makes the cross two
            // pixels thick.
            g.drawLine( 4, 3, 10,9);
            g.drawLine( 9, 3, 3, 9);
            g.drawLine( 10, 3, 4, 9);
        }
        
        public int getIconWidth()
        {
            return width;
        }
        
        public int getIconHeight()
        {
            return height;
        }
    }    
    
    
    /**
     * The listener for this titled pane.
     */
    class Listener extends MouseAdapter
    {
        /**
         * Listen for mouse presses
         */
        public void mousePressed(MouseEvent event)
        {
            // The popup trigger can come on press or on release depending on the platform, so both
            // handlers check it.
            if (event.isPopupTrigger() ) {
                // The point is converted into this pane's coordinates, so onShowPopup gets the
                // same frame whichever child was clicked.
                Point pt = SwingUtilities.convertPoint(
                    (Component)event.getSource(),
                    event.getPoint(), TitledPane.this);
                onShowPopup( pt );
            }
        }
        
        
        /**
         * Listen for mouse releases
         */
        public void mouseReleased( MouseEvent event )
        {
            if (event.isPopupTrigger() ) {
                Point pt = SwingUtilities.convertPoint(
                    (Component)event.getSource(),
                    event.getPoint(), TitledPane.this);
                onShowPopup( pt );
            }
        }
    }
}
