package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/**
 * GraphPropertiesDialog is a generic dialog for displaying and modifying properties for a graph.
 */
public class GraphPropertiesDialog extends GraphModelDialog {

  private static final String RB_KEY = "GraphPropertiesDialog."; //$NON-NLS-1$

  /**
   * The graph properties panel.
   */
  protected GraphPropertiesPanel graphPropertiesPanel;

  /**
   * The fill type dialog.
   */
  protected FillTypeDialog fillTypeDialog;

  /**
   * Creates a dialog for displaying and modifying properties of the specified graph object.
   *
   * @param graph the graph object whose properties need to be displayed or modified.
   */
  public GraphPropertiesDialog(Graph graph) {
    // The cast to Frame picks the Frame constructor, which would otherwise be ambiguous with the
    // Dialog constructor when null is passed.
    this((Frame) null, graph);
  }

  /**
   * Creates a dialog for displaying and modifying properties of the specified graph object.
   *
   * @param owner the parent of this dialog.
   * @param graph the graph whose properties need to be displayed or modified.
   */
  public GraphPropertiesDialog(Frame owner, Graph graph) {
    super(owner, graph);
    initGraphPropertiesPanel();
    // initGraphPropertiesPanel has already added the panel to the content pane. Adding it again
    // with NORTH only moves the same component into the north position.
    getContentPane().add(graphPropertiesPanel, BorderLayout.NORTH);
  }

  /**
   * Creates a dialog for displaying and modifying properties of the specified graph object.
   *
   * @param owner the parent of this dialog.
   * @param graph the graph whose properties need to be displayed or modified.
   */
  public GraphPropertiesDialog(Dialog owner, Graph graph) {
    super(owner, graph);
    initGraphPropertiesPanel();
    getContentPane().add(graphPropertiesPanel, BorderLayout.NORTH);
  }

  private void initGraphPropertiesPanel() {
    // The same resource string is used both as the panel title and as the dialog title.
    String title = RB.getStringResource(RB_KEY, "GraphProperties.txt");

    // The fill type dialog uses an empty dialog as its parent.
    fillTypeDialog = new FillTypeDialog(new JDialog());

    graphPropertiesPanel = new GraphPropertiesPanel(title, fillTypeDialog);
    // The panel is bound to the graph field, so it must be set up after the superclass constructor
    // has assigned the graph and saved its model.
    graphPropertiesPanel.setObject(graph);
    getContentPane().add(graphPropertiesPanel);
    setTitle(title);
  }
}
