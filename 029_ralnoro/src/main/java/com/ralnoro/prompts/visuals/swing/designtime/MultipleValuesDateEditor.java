package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.tableview.editors.DateEditor;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.transforms.TransformException;

import java.awt.Color;
import java.awt.Component;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Date cell editor for a list of values. It limits special values to a single row and reports
 * dates outside the min and max bounds through the error handler.
 */
public class MultipleValuesDateEditor extends DateEditor {
	private static final long serialVersionUID = 4214343813553608768L;

	private TableView tableForEditor;

	/**
	 * The last value that was stopped or reported. An error is shown again only when the value
	 * differs from it.
	 */
	private Object lastValue;

	// this variable allows us to retrieve the error handler from the viewer -
	// in the case when one is set on the viewer instead of on the
	// editor itself
	private GenericErrorHandlerInterface viewerErrorHandler;

	/**
	 * Bounds in epoch milliseconds. They start at Long.MIN_VALUE and Long.MAX_VALUE with every
	 * constructor.
	 */
	private long minDateValue;

	private long maxDateValue;

	private boolean minDateRelative;

	private boolean maxDateRelative;

	public MultipleValuesDateEditor() {
		this((TimeZone) null);
	}

	public MultipleValuesDateEditor(TimeZone tz) {
		this(false, tz);
	}

	public MultipleValuesDateEditor(Locale locale) {
		this(null, locale);
	}

	public MultipleValuesDateEditor(TimeZone tz, Locale locale) {
		this(DateTypes.DATE, false, tz, locale);
	}

	public MultipleValuesDateEditor(boolean showRelativeValues) {
		this(showRelativeValues, (TimeZone) null);
	}

	public MultipleValuesDateEditor(boolean showRelativeValues, TimeZone tz) {
		this(showRelativeValues, tz, Locale.getDefault());
	}

	public MultipleValuesDateEditor(boolean showRelativeValues, Locale locale) {
		this(showRelativeValues, null, locale);
	}

	public MultipleValuesDateEditor(boolean showRelativeValues, TimeZone tz,
			Locale locale) {
		this(DateTypes.DATE, showRelativeValues, tz, locale);
		// No bounds: every date passes the min and max checks until the setters are called.
		this.minDateValue = Long.MIN_VALUE;
		this.maxDateValue = Long.MAX_VALUE;
	}

	public MultipleValuesDateEditor(DateTypes dateType,
			boolean showRelativeValues, Locale locale) {
		this(dateType, showRelativeValues, null, locale);
	}

	public MultipleValuesDateEditor(DateTypes dateType,
			boolean showRelativeValues, TimeZone tz, Locale locale) {
		super(dateType, showRelativeValues, tz, locale);
		this.minDateValue = Long.MIN_VALUE;
		this.maxDateValue = Long.MAX_VALUE;
	}

	// value changes, editing starts and modifications are ignored
	public void valueChanged(ChangeEvent e) {
	}

	public void editingStarted(ChangeEvent e) {
	}

	public void valueModified(ChangeEvent e) {
	}

	// If the user hits the cancel button, that means that they don't want
	// to preserve the current contents.
	public void editingCanceled(ChangeEvent e) {
		cancelCellEditing();
	}

	// If the user hits the ok button, that means that they do want
	// to preserve the current contents.
	public void editingStopped(ChangeEvent e) {
		stopCellEditing();
	}

	/**
	 * Remembers the table being edited and returns the editor component.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The cast assumes this editor is only used in a TableView, and the model must be a
		// DefaultTableModel.
		this.tableForEditor = (TableView) table;
		// if there is no error handler already set, then we should check the
		// parent for one
		if (getGenericErrorHandler() == null) {
			if (table instanceof SupportsGenericErrorHandlerInterface) {
				SupportsGenericErrorHandlerInterface viewer = (SupportsGenericErrorHandlerInterface) table;
				this.viewerErrorHandler = viewer.getGenericErrorHandler();
			}
		}
		return super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
	}

	public boolean stopCellEditing() {
		Object s = dateEditor.getValue();
		if (tableForEditor != null) {
			DefaultTableModel tableModel = (DefaultTableModel) tableForEditor
					.getModel();
			int tableSize = tableModel.getRowCount();
			// ALL or OTHER cannot share the list with other rows. The dialog asks whether to drop
			// the special row or keep only the special row.
			if (tableSize > 1
					&& (s == SpecialValues.ALL || s == SpecialValues.OTHER)) {
				int option = getMessageDialogReturnCode((SpecialValues) s);
				// Option index 1 removes the special-value row. Any other result, the dialog being
				// closed included, keeps only the special rows.
				if (option == 1) {
					clearSpecialValuesRow();
				} else {
					clearRowsExceptSpecialValues();
				}
			}
		}
		if (s instanceof Date) {
			Date o = (Date) s;
			if (o != null) {
				try {
					if ((Object) o instanceof DatePeriod) {
						boolean bothRelativeOrAbsolute = false;
						// A period is checked against the minimum only when both are relative or
						// both are absolute; a mixed pair is never compared.
						if (((DatePeriod) (Object) o).isRelativeDate()
								&& minDateRelative) {
							bothRelativeOrAbsolute = true;
						} else if (!((DatePeriod) (Object) o).isRelativeDate()
								&& !minDateRelative) {
							bothRelativeOrAbsolute = true;
						}

						if (bothRelativeOrAbsolute
								&& ((DatePeriod) (Object) o).getStartOfPeriod()
                                        .getTime() < getMinDateValue().getTime()) {
							this
									.displayMinMaxError(
											new Message(RB
													.getStringResource("valueBelowMin.fmt.txt"),
													getTransform()
															.transform(
																	getMinDateValue())),
											s);
						} else {
							bothRelativeOrAbsolute = false;
							if (((DatePeriod) (Object) o).isRelativeDate()
									&& maxDateRelative) {
								bothRelativeOrAbsolute = true;
							} else if (!((DatePeriod) (Object) o).isRelativeDate()
									&& !maxDateRelative) {
								bothRelativeOrAbsolute = true;
							}

							if (bothRelativeOrAbsolute
									&& ((DatePeriod) (Object) o).getStartOfPeriod()
                                            .getTime() > getMaxDateValue().getTime()) {
								this
										.displayMinMaxError(
												new Message(RB
														.getStringResource("valueAboveMax.fmt.txt"),
														getTransform()
																.transform(
																		getMaxDateValue())),
												s);
							}
						}

					} else {
						// A plain date is never compared against a relative bound.
						if (!minDateRelative
								&& o.getTime() < getMinDateValue().getTime()) {
							this
									.displayMinMaxError(
											new Message(RB
													.getStringResource("valueBelowMin.fmt.txt"),
													getTransform()
															.transform(
																	getMinDateValue())),
											s);
						} else if (!maxDateRelative
								&& o.getTime() > getMaxDateValue().getTime()) {
							this
									.displayMinMaxError(
											new Message(RB
													.getStringResource("valueAboveMax.fmt.txt"),
													getTransform()
															.transform(
																	getMaxDateValue())),
											s);
						}
					}
				} catch (TransformException te) {
					// do Nothing
				}
			}
		}
		// The value is recorded before the super call, so a later error for this same value is not
		// shown twice.
		this.lastValue = s;
		return super.stopCellEditing();
	}

	/**
	 * Marks the editor with a red border and reports the message. The editor's own handler is used
	 * first, then the one taken from the table. The same value is reported only once in a row.
	 */
	public void flagError(Message message, Object o) {
		// draw the border on the JComponent
		((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
		// then handle the error

		// if there is an error handler set on the component, use it - if not
		// check the parent
		if (getGenericErrorHandler() != null) {
			viewerErrorHandler = this.getGenericErrorHandler();

		}
		if (viewerErrorHandler != null) {
			if (o == null || // this is a null object
					!o.equals(lastValue)) {
				// initial error
				lastValue = o;
				viewerErrorHandler.handleError(getComponent(), message, null);
			}
		}
		lastValue = o;
	}

	/**
	 * Unlike flagError, this uses only the editor's own handler and draws no border. With no
	 * handler the error is silently dropped.
	 */
	public void displayMinMaxError(Message message, Object o) {
		// then handle the error
		GenericErrorHandlerInterface viewerErrorHandler = null;
		// use the error handler set on the component, if any
		if (getGenericErrorHandler() != null) {
			viewerErrorHandler = this.getGenericErrorHandler();

		}
		if (viewerErrorHandler != null) {
			if (o == null || // this is a null object
					!o.equals(lastValue)) {
				// initial error
				lastValue = o;
				viewerErrorHandler.handleError(getComponent(), message, null);
			}
		}
		lastValue = o;
	}

	/**
	 * A relative period stores its start time and marks the bound as relative. A null argument
	 * keeps the old value but still clears the relative flag.
	 */
	public void setMinDateValue(Date minDateValue) {
		this.minDateRelative = false;
		if ((Object) minDateValue instanceof DatePeriod) {
			if (((DatePeriod) (Object) minDateValue).isRelativeDate()) {
				this.minDateRelative = true;
			}
			this.minDateValue = ((DatePeriod) (Object) minDateValue).getStartOfPeriod()
					.getTime();
		} else if (minDateValue != null) {
			this.minDateValue = minDateValue.getTime();
		}
	}

	public void setMaxDateValue(Date maxDateValue) {
		this.maxDateRelative = false;
		if ((Object) maxDateValue instanceof DatePeriod) {
			if (((DatePeriod) (Object) maxDateValue).isRelativeDate()) {
				this.maxDateRelative = true;
			}
			this.maxDateValue = ((DatePeriod) (Object) maxDateValue).getStartOfPeriod()
					.getTime();
		} else if (maxDateValue != null) {
			this.maxDateValue = maxDateValue.getTime();
		}
	}

	public Date getMinDateValue() {
		return new Date(this.minDateValue);
	}

	public Date getMaxDateValue() {
		return new Date(this.maxDateValue);
	}

	/**
	 * Returns the index of the chosen option in CONFIRM_MESSAGE_DIALOG_OPTIONS, or -1 if the
	 * dialog is closed.
	 */
	protected int getMessageDialogReturnCode(SpecialValues sp) {
		String errMsg = Message.format(RB
				.getStringResource("specialValuesError.fmt.txt"), sp);

		int option = JOptionPane.showOptionDialog(Util
				.getParentFrame(tableForEditor), errMsg, RB
				.getStringResource("editList.txt"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null,
				PromptPanelConstantsInterface.CONFIRM_MESSAGE_DIALOG_OPTIONS,
				PromptPanelConstantsInterface.CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
		return option;
	}

	/**
	 * This method clears the row which contains the special values -- ie if we
	 * have a list containing Special-All, 3, 7, 8 ... then this method removes
	 * the special all row from the list. The removal runs later on the swing
	 * event thread.
	 */

	protected void clearSpecialValuesRow() {
		// Deferred to the event thread so the rows are not removed while the cell editor is still
		// stopping.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultTableModel tableModel = (DefaultTableModel) tableForEditor
						.getModel();
				int tableSize = tableModel.getRowCount();
				Object o;
				// Walks backwards so removing a row does not shift the rows still to be checked.
				for (int i = tableSize - 1; i >= 0; i--) {
					o = tableModel.getValueAt(i, 0);
					if (o == SpecialValues.ALL || o == SpecialValues.OTHER) {
						tableModel.removeRow(i);
					}
				}
			}
		});

	}

	protected void clearRowsExceptSpecialValues() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultTableModel tableModel = (DefaultTableModel) tableForEditor
						.getModel();
				int tableSize = tableModel.getRowCount();
				Object o;
				for (int i = tableSize - 1; i >= 0; i--) {
					o = tableModel.getValueAt(i, 0);
					if (o != SpecialValues.ALL && o != SpecialValues.OTHER) {
						tableModel.removeRow(i);
					}
				}
			}
		});
	}

}
