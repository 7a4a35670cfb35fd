package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel laid out by a GridBagLayout, whose components are added with their grid cell, span,
 * weights, anchor, fill and insets in one call.
 */
public class GridBagPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	public GridBagPanel()
	{
		// Every add in this class passes GridBagConstraints, which assume this layout.
		super(new GridBagLayout());
	}

	/**
	 * Adds a component in one cell, with no weight, anchored at the west.
	 */
	public void addComponent(int gridx, int gridy, Component cmp)
	{
		// Span 1x1 and zero weights: the component keeps its preferred size and takes no extra
		// space.
		addComponent(gridx, gridy, cmp, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
	}

	/**
	 * Adds a component with no insets.
	 */
	public void addComponent(int gridx, int gridy, Component cmp, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill)
	{
		// Zero insets on every side.
		addComponent(gridx, gridy, cmp, gridwidth, gridheight, weightx, weighty, anchor, fill, 0, 0, 0, 0);
	}

	/**
	 * Adds a component.
	 *
	 * @param gridx column of the component's first cell
	 * @param gridy row of the component's first cell
	 * @param cmp the component
	 * @param gridwidth number of columns it spans
	 * @param gridheight number of rows it spans
	 * @param weightx share of extra width it gets
	 * @param weighty share of extra height it gets
	 * @param anchor a GridBagConstraints anchor, e.g. GridBagConstraints.WEST
	 * @param fill a GridBagConstraints fill, e.g. GridBagConstraints.HORIZONTAL
	 * @param top inset above
	 * @param left inset on the left
	 * @param bottom inset below
	 * @param right inset on the right
	 */
	public void addComponent(int gridx, int gridy, Component cmp, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill, int top, int left, int bottom, int right)
	{
		// Internal padding (ipadx, ipady) is always 0, and a new Insets is made for each call.
		GridBagConstraints gbc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
				anchor, fill, new Insets(top, left, bottom, right), 0, 0);
		// The layout copies the constraints, so changing gbc after this call has no effect.
		add(cmp, gbc);
	}

	/**
	 * Adds a label in one cell, with no weight, anchored at the west.
	 *
	 * @return the label added
	 */
	public JLabel addLabel(int gridx, int gridy, String sText)
	{
		JLabel label = new JLabel(sText);
		addComponent(gridx, gridy, label);
		return label;
	}

	/**
	 * Adds a label.
	 *
	 * @return the label added
	 */
	public JLabel addLabel(int gridx, int gridy, String sText, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill)
	{
		JLabel label = new JLabel(sText);
		addComponent(gridx, gridy, label, gridwidth, gridheight, weightx, weighty, anchor, fill);
		return label;
	}

	/**
	 * Adds a text field in one cell, taking extra width, filling its cell horizontally.
	 *
	 * @param sText the field's text, or null for none
	 * @return the field added
	 */
	public JTextField addTextField(int gridx, int gridy, String sText)
	{
		// weightx 1.0 gives the field the extra width of its row, and HORIZONTAL fill stretches it
		// across the cell.
		return addTextField(gridx, gridy, sText, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Adds a text field.
	 *
	 * @param sText the field's text, or null for none
	 * @return the field added
	 */
	public JTextField addTextField(int gridx, int gridy, String sText, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill)
	{
		// A null text gives an empty field.
		JTextField field = new JTextField(sText);
		addComponent(gridx, gridy, field, gridwidth, gridheight, weightx, weighty, anchor, fill);
		return field;
	}

	/**
	 * Adds a button.
	 *
	 * @return the button added
	 */
	public JButton addButton(int gridx, int gridy, String sText, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill, int top, int left, int bottom, int right)
	{
		// Only buttons take insets here; labels and text fields are added with zero insets.
		JButton button = new JButton(sText);
		addComponent(gridx, gridy, button, gridwidth, gridheight, weightx, weighty, anchor, fill, top, left,
				bottom, right);
		return button;
	}
}
