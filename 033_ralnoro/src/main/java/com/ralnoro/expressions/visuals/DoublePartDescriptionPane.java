/*
 * Shows up to two trimmed, read-only, word-wrapped texts stacked in a scrolling panel, with a thin
 * line between them when both appear. The setters only store text. refresh picks the parts to
 * show, rebuilds the text areas through newTextArea and later swaps the panel into the viewport on
 * the event dispatch thread. A listener calls refresh whenever the pane moves, unless
 * setIgnoreResize(true) is in effect.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

public class DoublePartDescriptionPane extends javax.swing.JScrollPane {

	protected JTextArea _upperTextArea;
	protected JTextArea _lowerTextArea;
	protected JPanel _bothTextAreas;

	/**
	 * Trimmed text or null; the setters do not redraw, so refresh must be called to show a change.
	 */
	private String _upperText = null;
	private String _lowerText = null;
	/**
	 * While true, the move listener skips refresh.
	 */
	private boolean _ignoreResize = false;

	public DoublePartDescriptionPane() {
		init();
	}

	private void init() {
		_bothTextAreas = new JPanel(new GridBagLayout());
		_bothTextAreas.setName("bothTextAreas");
		_bothTextAreas.setMinimumSize(new Dimension(10, 30));

		_upperTextArea = newTextArea("upperTextArea", "");
		_lowerTextArea = newTextArea("lowerTextArea", "");
		_bothTextAreas.add(_upperTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		_bothTextAreas.add(_lowerTextArea, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.setViewportView(_bothTextAreas);
		this.setOpaque(false);
		this.getVerticalScrollBar().setUnitIncrement(14);

		this.addComponentListener(new ComponentListener() {
			public void componentResized(ComponentEvent e) {
			}

			// Only a move triggers a rebuild; resize, show and hide do nothing.
			public void componentMoved(ComponentEvent e) {
				doit();
			}

			public void componentShown(ComponentEvent e) {
			}

			public void componentHidden(ComponentEvent e) {
			}

			void doit() {
				Object test = getViewport().getView();
				if (test != null && !_ignoreResize) {
					refresh();
				}
			}

		});

	}

	public void setIgnoreResize(boolean ignore) {
		_ignoreResize = ignore;
	}

	public boolean isIgoringResize() {
		return _ignoreResize;
	}

	public void setUpperText(String upperText) {
		if (upperText != null) {
			_upperText = upperText.trim();
		} else {
			_upperText = null;
		}
	}

	public void setLowerText(String lowerText) {
		if (lowerText != null) {
			_lowerText = lowerText.trim();
		} else {
			_lowerText = null;
		}
	}

	boolean _dirty = false;

	public void refresh() {
		int rows = 0;
		String text1 = "";
		String text2 = "";
		boolean showUpperText = false;
		boolean showLowerText = false;

		if (_upperText != null && _upperText.length() > 0) {
			text1 = this._upperText;
			showUpperText = true;
			rows++;
		}

		// Lower text shows only if the upper text is non-null and the two differ ignoring case:
		// upper "Sum" with lower "sum" shows just "Sum", while an upper null hides any lower text.
		if ((_lowerText != null && _lowerText.length() > 0) && (_upperText != null) && (_lowerText.compareToIgnoreCase(_upperText) != 0)) {
			text2 = this._lowerText;
			showLowerText = true;
			rows++;
		}

		// With nothing to show, the upper area still appears holding a single space, so the panel
		// is never left empty.
		if (rows == 0) {
			showUpperText = true;
			text1 = " ";
		}

		// Only the shown parts are recreated below, so _upperTextArea is null when only lower text
		// shows, and _lowerTextArea is null when lower text is hidden.
		_bothTextAreas.removeAll();
		this._upperTextArea = null;
		_lowerTextArea = null;

		if (showUpperText) {
			_upperTextArea = newTextArea("upperTextArea", text1);
			// A lone upper part takes all extra height; beside a lower part it keeps its natural
			// height and the lower part absorbs the rest.
			_bothTextAreas.add(_upperTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, (rows == 1) ? 1.0 : 0.0, GridBagConstraints.NORTH,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		}

		if (showLowerText) {
			_lowerTextArea = newTextArea("lowerTextArea", text2);
			_bothTextAreas.add(_lowerTextArea, new GridBagConstraints(0, rows, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			if (rows > 1) {
				// A one-pixel dark top line is drawn outside the lower area's border, with the
				// upper area's border reused as the inner part.
				Border textborder = _upperTextArea.getBorder();
				MatteBorder seperator = BorderFactory.createMatteBorder(1, 0, 0, 0, SystemColor.darkGray);
				_lowerTextArea.setBorder(BorderFactory.createCompoundBorder(seperator, textborder));
			}
		}

		Runnable threadSafeLaunch = new Runnable() {
			public void run() {
				// The flag is restored to its prior value afterwards, so a caller's
				// setIgnoreResize choice survives the swap.
				boolean saveIgnore = _ignoreResize;
				_ignoreResize = true;
				setViewportView(_bothTextAreas);
				_ignoreResize = saveIgnore;
			}
		};
		SwingUtilities.invokeLater(threadSafeLaunch);

	}

	private JTextArea newTextArea(String name, String text) {
		JTextPane fontpane = new JTextPane();
		Font f = fontpane.getFont();

		JTextArea textArea = new JTextArea(text, 1, 0);

		textArea.setName(name);
		textArea.setEditable(false);
		// Being disabled keeps the area from being edited or focused; the disabled colour is set
		// to the normal text colour so it still reads as plain text.
		textArea.setEnabled(false);
		textArea.setDisabledTextColor(SystemColor.textText);
		textArea.setOpaque(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setMinimumSize(new Dimension(60, 24));

		textArea.setFont(f);
		textArea.setMargin(new Insets(1, 2, 1, 2));

		return textArea;

	}

}
