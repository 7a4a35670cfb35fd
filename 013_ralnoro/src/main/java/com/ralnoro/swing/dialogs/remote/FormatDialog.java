/*
 * Shows a modal dialog that wraps a format panel and passes the chosen format to registered
 * listeners. Each constructor stores a format, or a workspace plus an optional format, and then
 * calls createPanel, which builds the panel from those fields, so they must be set before it runs.
 * Pressing OK reads the panel's format and, when it is not null, sends each listener a FORMAT
 * property change with it as the new value before closing. Cancel closes without notifying anyone.
 */
package com.ralnoro.swing.dialogs.remote;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.text.SASFormat;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class FormatDialog extends JDialog implements PropertyChangeSource {
	protected static final String RB_KEY = "FormatDialog.";

	protected FormatPanel _panel;

	protected transient Object _format;
	protected transient IWorkspace _iWorkspace;

	protected transient Object _context;

	private ArrayList listeners = new ArrayList();

	protected static JFrame jf;

	public FormatDialog(Frame f, SASFormat format) {
		// The third super argument makes the dialog modal, so showing it blocks the caller until
		// OK or Cancel disposes it.
		super(f, RB.getStringResource(RB_KEY, "title.txt"), true);
		_format = format;
		createPanel();
	}

	public FormatDialog(Frame f, IWorkspace iWorkspace) {
 		this(f,iWorkspace,null);
	}

	public FormatDialog(Frame f, IWorkspace iWorkspace, Object format) {
	    super(f, RB.getStringResource(RB_KEY, "title.txt"), true);
	    _iWorkspace = iWorkspace;
	    _format	    = format;
	    createPanel();
	 }



	public void createPanel() {

		AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 10, 10, true, true, true);
		layout.setRemainderRow(1);
		getContentPane().setLayout(layout);

		JPanel fp = new JPanel();
		AutoSizingGridLayout fpLayout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
		fp.setLayout(fpLayout);
		EmptyBorder fpborder = new EmptyBorder(10, 10, 0, 10);
		fp.setBorder(fpborder);

 		// With a workspace, the panel gets the format object as given; without one, _format is
 		// cast to SASFormat, so that path needs a SASFormat or null.
 		if (_iWorkspace!=null) {
 		    _panel = new FormatPanel(_iWorkspace,_format);		  
 		} else {
 			_panel = new FormatPanel((SASFormat)_format);		  
 		}
		

		fp.add(_panel);
		getContentPane().add("Center", fp);

		FlowLayout buttonLayout = new FlowLayout(FlowLayout.TRAILING);
		JPanel buttonPanel = new JPanel(buttonLayout);
		EmptyBorder border = new EmptyBorder(0, 10, 10, 10);
		buttonPanel.setBorder(border);
		getContentPane().add("South", buttonPanel);

		JPanel buttons = new JPanel();
		GridLayout buttonsASGL = new GridLayout(1, 2, 5, 5);
		buttons.setLayout(buttonsASGL);
		buttonPanel.add(buttons);
		JButton ok = new JButton(RB.getStringResource(RB_KEY, "okButton.txt"));
		buttons.add(ok);
		JButton cancel = new JButton(RB.getStringResource(RB_KEY, "cancelButton.txt"));
		buttons.add(cancel);

		ActionListener buttonListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Object item = null;
				if (e.getSource() == cancel) {
					dispose();
				} else if (e.getSource() == ok) {
					Object format = _panel.getFormat();
						// When the panel returns a null format, no listener is notified, but the
						// dialog still closes.
						if (format!=null) {
							for (int i = 0; i < listeners.size(); i++) {
								// Listeners are stored as plain Objects and cast here, so each one
								// added through addPropertyListener must be a
								// PropertyChangeListener.
								PropertyChangeListener listener = (PropertyChangeListener)listeners.get(i);
								PropertyChangeEvent fe = new PropertyChangeEvent(this, "FORMAT", null, format);
								listener.propertyChange(fe);
							}
						}
						dispose();
				}
			}
		};
		ok.addActionListener(buttonListener);
		cancel.addActionListener(buttonListener);
		setResizable(true);



	}

	public void addPropertyListener(Object listener) {
		listeners.add(listener);
	}

	public void removePropertyListener(Object listener) {
		listeners.remove(listener);
	}

}
