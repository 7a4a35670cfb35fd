/*
 * Shows a modal dialog that asks for a marker value between 0 and 1 and a color. Each showing
 * resets the field to 0 and the color to white and marks the dialog as cancelled, so closing the
 * window counts as a cancel; only OK with a value in range clears the flag. Once the modal
 * setVisible(true) call returns, the caller reads isCancelled, getValue and getColor.
 * DoubleDocument filters typing by refusing any insert that would not parse as a double.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.GraphUtil;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NewMarkerDialog extends JDialog
{
	public static final String RB_KEY = "NewMarkerDialog.";
	JButton cancelBtn, okBtn;
	JTextField markerTxt;
	ColorEditorComponent colorEditor;
	/**
	 * Set to true on every showing, and false only after the last showing ended with a valid OK.
	 */
	boolean cancelFlag = false;

	public NewMarkerDialog(Frame parent)
	{
		super(parent);
		createDialog();
	}
	public NewMarkerDialog(Dialog parent)
	{
		super(parent);
		createDialog();
	}

	public void setVisible(boolean visible)
	{
		if(visible)
		{
			markerTxt.setText(0 + "");
			colorEditor.setColor(Color.white);
			cancelFlag = true;
		}

		super.setVisible(visible);
	}

	protected void saveChart()
	{
	}

	/**
	 * Parses the field text; neither an empty text nor a lone "." parses, so the OK handler
	 * replaces both with "0" before calling this.
	 */
	public double getValue()
	{
		return new Double(markerTxt.getText()).doubleValue();
	}

	public Color getColor()
	{
		return colorEditor.getColor();
	}

	protected boolean isCancelled()
	{
		return cancelFlag;
	}

	private void createDialog()
	{
		this.setResizable(false);

		setModal(true);
		setTitle(RB.getStringResource(RB_KEY, "NewMarker.txt"));

		getContentPane().setLayout( new BorderLayout( 5, 5 ) );
		JPanel buttonPanel = getButtonPanel();

		initTopPanel();

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		// pack sizes the dialog to its content, since no fixed size is set.
		pack();
	}

	protected void initTopPanel()
	{
    	JPanel topPanel = new JPanel( new BorderLayout( 15, 15 ) );
    	topPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

    	JPanel leftPanel = new JPanel(new GridLayout(0,1,5,5));
		String markerString = RB.getStringResource(RB_KEY, "Marker.txt");
		JLabel markerLbl = new JLabel(Util.getLabelWithoutMnemonic(markerString));
		leftPanel.add(markerLbl);
		GraphUtil.setMnemonic(markerLbl, markerString);

		String colorString = RB.getStringResource(RB_KEY, "Color.txt");
		JLabel colorLbl = new JLabel(Util.getLabelWithoutMnemonic(colorString));
		leftPanel.add(colorLbl);
		GraphUtil.setMnemonic(colorLbl, colorString);

		topPanel.add(leftPanel, BorderLayout.WEST);

    	JPanel rightPanel = new JPanel(new GridLayout(0,1,5,5));

    	markerTxt = new JTextField();
		rightPanel.add(markerTxt);
		markerLbl.setLabelFor(markerTxt);
		markerTxt.setText(0+"");
		// The new document replaces the one holding the "0" just written, so the field starts
		// empty until setVisible(true) writes "0" through DoubleDocument.
		markerTxt.setDocument(new DoubleDocument());

		colorEditor = new ColorEditorComponent(null);
    	rightPanel.add(colorEditor);
    	colorLbl.setLabelFor(colorEditor);
    	colorEditor.setColor(Color.white);

		topPanel.add(rightPanel);

    	getContentPane().add(topPanel);
	}

	/**
	 * Accepts an insert only if the current text with the new string appended parses as a Double,
	 * and an empty field counts as "0". Typing "." into an empty field therefore tests "0." and is
	 * accepted. Typing "x" after "0.5" tests "0.5x", which fails, so the beep sounds and nothing
	 * is inserted.
	 */
	class DoubleDocument extends PlainDocument
	{
		public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException
		{
			try
			{
				String markerString = markerTxt.getText();
				if(markerString == null || markerString.equals(""))
					markerString = "0";
				Double newValue = new Double(markerString + s);
  			}
  			catch (Exception e)
  			{
  				// Bad data entered - beep and return
  				Toolkit.getDefaultToolkit().beep();
  				return;
  			}
  			// Data is good - do insert
   			super.insertString(offset, s, attributeSet);
		}
	} // end class DoubleDocument

	private JPanel getButtonPanel()
	{
    	JPanel buttonPanel = new JPanel( new BorderLayout( 5, 5 ) );
    	buttonPanel.setBorder( new EmptyBorder( 0, 10, 10, 10 ) );

		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

		JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
		panel.add(okBtn);
		panel.add(cancelBtn);

		buttonPanel.add( panel, BorderLayout.EAST );

		LegendStyleDialogButtonListener listener = new LegendStyleDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel;
	}

	/**
	 * On OK, an empty field or a lone "." counts as 0. A value below 0 or above 1, such as 1.5,
	 * shows a warning naming the value and keeps the dialog open. Otherwise cancelFlag records
	 * whether Cancel was pressed and the dialog hides.
	 */
	class LegendStyleDialogButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			JButton source = (JButton)evt.getSource();

			if(source == okBtn)
			{
				if(markerTxt.getText().equals("") || markerTxt.getText().equals("."))
					markerTxt.setText("0");
				double value = getValue();
				if(value < 0 || value > 1 || markerTxt.getText().equals(""))
				{
					JOptionPane.showMessageDialog(NewMarkerDialog.this, MessageFormat.format(RB.getStringResource(RB_KEY, "InvalidMarkerMsg.fmt.txt"), new Object[] { value+"" }), RB.getStringResource(RB_KEY, "InvalidMarkerTitle.txt"), JOptionPane.WARNING_MESSAGE);
					return;
				}
			}
			cancelFlag = (source == cancelBtn);
			NewMarkerDialog.this.setVisible(false);
		}
	}

}
