package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

/** 
 * This dialog holds a <code>LegendPropertiesPanel</code> so that a user can
 * modify the style of a legend.
 */
public class LegendPropertiesDialog extends GraphModelDialog {

	/**
	 * Prefix joined to each sub key to form resource bundle keys, as in
	 * "LegendPropertiesDialog.LegendProperties.txt".
	 */
	private static final String RB_KEY = "LegendPropertiesDialog.";
    // The panel holding the Legend GUI
    protected  LegendPropertiesPanel legendPropertiesPanel;
	protected FillTypeDialog fillTypeDialog;

	/**
	 * The class constructor
	 * @param graph The graph to be styled.
	 */
	public LegendPropertiesDialog(Graph graph) {
        // The cast picks the Frame constructor; a bare null would be ambiguous between the Frame
        // and Dialog overloads.
        this((Frame)null, graph);
	}

	/**
	 * 
	 * @param frame The parent frame.
	 * @param graph The graph to be styled.
	 */
	public LegendPropertiesDialog(Frame frame, Graph graph) {
		super(frame, graph);
		initLegendPropertiesPanel();
		// The panel goes to the content pane a second time, now in the "North" region; Swing moves
		// a component already in the same container, so it shows only once.
		getContentPane().add(legendPropertiesPanel,"North");
	}

	/**
	 * 
	 * @param dialog The parent dialog.
	 * @param graph The graph to be styled.
	 */
	public LegendPropertiesDialog(Dialog dialog, Graph graph) {
		super(dialog, graph);
		initLegendPropertiesPanel();
		getContentPane().add(legendPropertiesPanel,"North");
	}

	private void initLegendPropertiesPanel() {
		String title = RB.getStringResource(RB_KEY, "LegendProperties.txt");
		// The fill type dialog has a new, ownerless JDialog as parent rather than this dialog.
		fillTypeDialog = new FillTypeDialog( new JDialog());
		legendPropertiesPanel = new LegendPropertiesPanel(title, fillTypeDialog);
		// graph comes from the superclass, so this must run after the super constructor call.
		legendPropertiesPanel.setObject(graph);

		getContentPane().add(legendPropertiesPanel);
		setTitle(title);
	}


}
