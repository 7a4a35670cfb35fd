/*
 * Shows a left-aligned row with a fixed label and a "..." button for editing one named property of
 * a bean. initialize must run first to set the layout. setProperty stores the bean and property
 * name and rebuilds the controls, and pressing the button calls showCustomEditor. Closing a window
 * that this host listens to re-enables the button.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Label;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Hosts the editing of an indexed property: a label and a button
 * that brings up a custom editor.
 */
public class IndexedPropertyEditorHost 
  extends Container
  implements ActionListener, WindowListener
{
  /** <code>bean</code> is the Object to edit.  */
  protected Object bean;
  /** <code>property</code> is the name of the property to edit.  */
  protected String property;
  protected int index;

  protected Button customButton;

    public void initialize(){
        FlowLayout flow = new FlowLayout();
        flow.setAlignment(FlowLayout.LEFT);
        setLayout(flow);

    }

  public void setProperty(Object bean, String property){
      this.bean = bean;
      this.property = property;

      createControls();
  }

  protected void createControls() {
    // Detaches this listener from the previous button and clears all children, so repeated
    // setProperty calls replace the controls instead of piling them up.
    if (customButton!=null)
      customButton.removeActionListener(this);
    customButton = null;
    
    removeAll();

    Label label = new Label("Indexed Property");
    label.initialize();
    add(label);
    customButton = new Button("...");
    add(customButton);

    customButton.addActionListener(this);
  }
  
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == customButton)
      showCustomEditor();
  }
  
  public void showCustomEditor() {
  }

  public void windowOpened(WindowEvent evt) {
  }

  public void windowClosing(WindowEvent evt) {
  }

  public void windowClosed(WindowEvent evt) {
    // Requires createControls to have run, since customButton is null until then.
    customButton.setEnabled(true);
  }

  public void windowIconified(WindowEvent evt) {
  }

  public void windowDeiconified(WindowEvent evt) {
  }

  public void windowActivated(WindowEvent evt) {
  }

  public void windowDeactivated(WindowEvent evt) {
  }
}
