/*
 * Shows twelve fill-style swatches in a six-column grid and lets the user edit any one of them
 * through a single shared fill dialog. A mouse press, or Enter or Space released on a focused
 * swatch, calls showDialog. showDialog records the swatch in currentColorWell and loads its style
 * into the dialog. Unless the dialog reports a cancel, it then writes the dialog's fill back to
 * the swatch and notifies the registered action listeners. The dialog's own action events are also
 * applied to currentColorWell, so they only take effect once some swatch has been opened.
 * setElements and getElements copy styles in and out by array index.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class DataElementPanel extends JPanel {
  
  public static final String RB_KEY = "DataElementPanel.";

  JButton editColorBtn;

  /**
   * The array order is the index order used by setElements and getElements, and also the order in
   * which the grid is filled: row by row, six per row, so two rows.
   */
  ColorWell[] colorWells = 
    new ColorWell[] { new ColorWell(), 
                      new ColorWell(), 
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell(),
                      new ColorWell() };
  
  FillTypeDialog dialog;
  /**
   * Holds the swatch the dialog is editing. It is null until the first showDialog call, which
   * makes the dialog listener ignore events before then.
   */
  ColorWell currentColorWell = null;
  
  /**
   * Event listener list
   */
  protected ActionListener actionListeners;
  
//--------
  
  public DataElementPanel() {
    Container parent = getParent();
    
    // Climbs the container chain until it reaches a Dialog or a Frame, or the chain ends. The
    // owner's type picks the FillTypeDialog constructor, and a null parent falls to the Frame
    // branch.
    while ((parent instanceof Dialog) == false && (parent instanceof Frame) == false && parent != null) {
      parent = parent.getParent();
    }
    
    if (parent instanceof Dialog) {
      dialog = new FillTypeDialog((Dialog)parent, RB.getStringResource(RB_KEY, "DataElement.txt"), new FillStyle());
    } else {
      dialog = new FillTypeDialog((Frame)parent, RB.getStringResource(RB_KEY, "DataElement.txt"), new FillStyle());
    }
    
    dialog.addActionListener(new DataElementsFillListener());
    
    setLayout(new BorderLayout(2,2));
    initColorWellPanel();
    initButtonPanel();
  }
  
//--------
  
  public void setElements(FillStyle[] elements) {
    // Copies only as many styles as both arrays hold. For example, 5 elements update wells 0 to 4
    // and leave wells 5 to 11 as they were, while extra elements past 12 are ignored.
    for (int i = 0; i < colorWells.length && i < elements.length; i++) {
      colorWells[i].setStyle(elements[i]);
      colorWells[i].repaint();
    }
  }
  
//--------
  
  public FillStyle[] getElements() {
    // The result always has length 12, and with twelve wells every slot is filled from a swatch.
    FillStyle[] fills = new FillStyle[12];
    
    for (int i = 0; i < fills.length && i < colorWells.length; i++) {
      fills[i] = colorWells[i].getStyle();
    }
    
    return fills;
  }
  
//--------
  
  protected void initButtonPanel() {
    // Set up button panel
    JPanel buttonPanel = new JPanel(new BorderLayout(5,5));
    editColorBtn = new JButton( RB.getStringResource(RB_KEY, "EditColor.txt"));
    JLabel filler1 = new JLabel("   ");
    JLabel filler2 = new JLabel("   ");
    JLabel filler3 = new JLabel("   ");
    buttonPanel.add(filler1, BorderLayout.EAST);
    buttonPanel.add(filler2, BorderLayout.WEST);
    buttonPanel.add(filler3);
  }
  
//--------
  
  protected void initColorWellPanel() {
    JPanel colorWellPanel = new JPanel(new java.awt.GridLayout(0,6,2,2));
    JPanel borderPanel = new JPanel();
    
    for (int i = 0; i < colorWells.length; i++) {
      borderPanel = new JPanel();
      borderPanel.setLayout(new BorderLayout());
      borderPanel.add(colorWells[i]);
      
      // Each well gets its own mouse and key listener, and both pass the event source to
      // showDialog.
      colorWells[i].addMouseListener(new DataElementsMouseListener());
      colorWells[i].addKeyListener(new DataElementsKeyListener());
      
      colorWellPanel.add(borderPanel);
    }
    
    add(colorWellPanel);
  }
  
//--------
  
  public void addActionListener(ActionListener l) {
    // The multicaster chains listeners into one object, so fireActionEvent makes a single call
    // that reaches all of them.
    actionListeners = AWTEventMulticaster.add(actionListeners, l);
  }
  public void removeActionListener(ActionListener l) {
    actionListeners = AWTEventMulticaster.remove(actionListeners, l);
  }
  
  /**
   * Fire an action event
   */
  protected void fireActionEvent() {
    if (actionListeners != null) {
      // The event carries id 0 and no command, so listeners learn that a swatch changed but not
      // which one; they can read getElements for the new values.
      actionListeners.actionPerformed(new ActionEvent(this, 0, null));
    }
  }
  
//--------
  
  protected void showDialog(Object source) {
    if (source instanceof ColorWell) {
      currentColorWell = (ColorWell)source;
    } else {
      // A source that is not a ColorWell is treated as a Canvas whose parent is a ColorWell. Any
      // other source fails on one of the casts.
      currentColorWell = (ColorWell)((Canvas)source).getParent();
    }
    
    dialog.setFill(currentColorWell.getStyle());
    dialog.setLocationRelativeTo(currentColorWell);
    dialog.setVisible(true);
    
    // Once setVisible returns, the fill is copied back only when the dialog was not cancelled.
    if (!dialog.isCancelFlag()) {
      currentColorWell.setStyle(dialog.getFill());
      currentColorWell.repaint();
      fireActionEvent();
    }
  }
  
//--------
  class DataElementsFillListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Only dialog events whose ID is 2 are applied, and only after a swatch has been opened.
      if (currentColorWell != null && e.getID() == 2) {
        currentColorWell.setStyle(dialog.getFill());
        currentColorWell.repaint();
        fireActionEvent();
      }
    }
  }
  
//--------
  class DataElementsMouseListener extends MouseAdapter {
    public void mousePressed(MouseEvent e) {
      // The dialog is shown before focus is requested, so the swatch takes its focus border after
      // showDialog returns.
      showDialog( e.getSource());
		  // if the adapter delegate is a JComponent, request focus to it
      if (e.getSource() instanceof JComponent) {
        ((JComponent)e.getSource()).requestFocus();
      }
    }
  }
  
//--------
  class DataElementsKeyListener extends KeyAdapter {
	  public void keyReleased(KeyEvent evt) {
		  int keyCode = evt.getKeyCode( );
		  // Enter or Space on a focused swatch opens the same dialog a click does.
		  if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_SPACE) {
        showDialog( evt.getSource());
		  }
    }
  }
  
//--------
  /** Class used to display a color data element. It can respond to a single event: when control is either received by or leaves this ColorWell.
      When a ColorWell receives control it shows a bounding rectangle */
  class ColorWell extends JPanel implements FocusListener {
  /** Border drawn in the ColorWell */
  EmptyBorder defaultBorder;
  LineBorder focusBorder;
  
  FillPreviewPanel fillPreview;
  
//-------------
  /** Constructs a ColorWell */
  public ColorWell() {
    // Being focusable lets the well receive the key events and the focus changes that switch its
    // border.
    this.setFocusable(true);  // register to receive focus
	  addFocusListener( this);
    setLayout(new BorderLayout());
    fillPreview = new FillPreviewPanel();
    add(fillPreview);
    
    // Both borders are one pixel wide, so swapping them on focus change leaves the preview area
    // the same size.
    defaultBorder = new EmptyBorder(1, 1, 1, 1);
    focusBorder = new LineBorder(Color.black);
    setBorder(defaultBorder);
  }
  
//-------------
  /** Draws a highlight border around the area covered by the ColorWell */
  public void focusGained( FocusEvent evt) {
    setBorder(focusBorder);
  }
  
//-------------
  /** Removes the highlight border around the area covered by the ColorWell */
  public void focusLost( FocusEvent evt) {
    setBorder(defaultBorder);
  }
  
  public FillStyle getStyle() {
    return fillPreview.getStyle();
  }
  
  /**
   * The style lives only in the preview panel, and getStyle reads it back from there.
   */
  public void setStyle(FillStyle style) {
    fillPreview.setStyle(style);
    repaint();
  }
  }
}
