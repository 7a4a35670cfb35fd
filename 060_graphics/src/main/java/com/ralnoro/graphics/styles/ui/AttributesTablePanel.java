/*
 * Shows the entries of an AttributesTable in a JTable and lets the user add and remove them. The
 * panel is itself the TableModel, so every cell is read straight from the AttributesTable each
 * time the JTable asks. Each component is built by a getter that creates it on first call and
 * returns the same instance after that, so the constructor only wires the scroll pane and a
 * vertical toolbar. The add button opens a modal dialog whose OK handler calls newEntry with the
 * typed value, the type index and the style reference, and the remove button calls removeEntry for
 * the selected row. After either change, fireTableModelChanged tells the JTable to redraw, and
 * showDialog can host the whole panel in a separate window with a Close button.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.AttributesTable;
import com.ralnoro.graphics.styles.ContextNames;
import com.ralnoro.graphics.util.FontManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Acts as both view and model: getJTable installs this object as the JTable's model, and model
 * listeners are kept in the listenerList inherited from JComponent.
 */
public class AttributesTablePanel extends JPanel implements TableModel {

	private static final long serialVersionUID = -2421991645529197938L;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	private JToolBar jToolBar = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	
	/**
	 * Source of every row. It is never null after construction, because the constructor replaces a
	 * null argument with a new table.
	 */
	private AttributesTable attributesTable = null;
	
	/**
	 * Modal dialog for adding one entry. It is built on the first press of the add button and
	 * reused after that, so its fields keep their old contents until the add handler resets them.
	 */
	private JDialog jDialog = null;
	private JPanel jContentPane = null;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JTextField jTextField = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel1 = null;
	private JComboBox jComboBox = null;
	private JPanel jPanel3 = null;
	private JPanel jPanel4 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;

	private JDialog jDialog1 = null;
	private JPanel jContentPane1 = null;
	private JPanel jPanel5 = null;
	private JButton jButton5 = null;
	private StyleElementEditorPanel styleElementEditorPanel = null;
	/**
	 * Outer window created by showDialog to hold this panel.
	 */
	private JDialog jDialog2 = null;
	private JPanel jContentPane2 = null;
	private JLabel jLabel2 = null;
	private JComboBox jComboBox1 = null;
	private JPanel jPanel6 = null;
	private JButton jButton2 = null;
	/**
	 * This is the default constructor
	 */
	public AttributesTablePanel() {
		this(new AttributesTable("Default"));
	}

	/**
	 * Creates the panel for the given table; a null table is replaced by a new default one.
	 */
	public AttributesTablePanel(AttributesTable table) {
		this.attributesTable = table;
		if (this.attributesTable == null)
			this.attributesTable = new AttributesTable("Default");
		// The JTable built here reads its rows through attributesTable, so the table must be
		// assigned before initialize runs.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(595, 363);
		this.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		this.add(getJScrollPane(), BorderLayout.CENTER);
		this.add(getJToolBar(), BorderLayout.EAST);

	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable();
			// Setting the model makes JTable register itself through addTableModelListener, which
			// is how fireTableModelChanged reaches it.
			jTable.setModel(this);
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// getSelectedRow returns -1 when nothing is selected, so the remove button is
					// enabled only while a row is selected.
					boolean isSelection = jTable.getSelectedRow() >= 0;
					getJButton1().setEnabled(isSelection);
				}
			});
		}
		return jTable;
	}

	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.setFloatable(false);
			jToolBar.setOrientation(JToolBar.VERTICAL);
			jToolBar.add(getJButton());
			jToolBar.add(getJButton1());
		}
		return jToolBar;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// The icon is loaded from the classpath, next to this class's package, so the image
			// must be present there when the button is built.
			jButton.setIcon(new ImageIcon(getClass().getResource("/com/ralnoro/graphics/styles/ui/Add.gif")));
			jButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The dialog and its fields are reused, so the form is reset first. Because
					// the dialog is modal, setVisible blocks here until OK or Cancel hides it.
					getJTextField().setText("");
					getJComboBox().setSelectedItem("GraphDataStyleDefault");
					getJDialog().setVisible(true);
				}

			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setIcon(new ImageIcon(getClass().getResource("/com/ralnoro/graphics/styles/ui/XmarkRed.gif")));
			jButton1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// An entry is identified by its value and its type together, so both are read
					// from the selected row and passed to removeEntry.
					String value = (String) getValueAt(jTable.getSelectedRow(), 0);
					int type = attributesTable.getTypeAt(jTable.getSelectedRow());
					attributesTable.removeEntry(value, type);
					// Without this event the JTable would keep showing the removed row, because it
					// caches the row count until it is told the model changed.
					fireTableModelChanged();
				}

			});
			// Starts disabled, because no row is selected yet; the selection listener in getJTable
			// turns it on.
			jButton1.setEnabled(false);
		}
		return jButton1;
	}

	/**
	 * Puts this panel in the center of the outer dialog and shows it. The dialog is not modal, so
	 * the call returns at once. The parent frame is used only on the first call, when the dialog
	 * is created.
	 */
	public void showDialog(Frame parent) {

		getJContentPane2().add(BorderLayout.CENTER, this);

		getJDialog2(parent).setVisible(true);

	}

	@Override
	public void addTableModelListener(TableModelListener l) {
		// The inherited listenerList also holds the component's other listeners, so the entries
		// are keyed by TableModelListener.class to keep them apart.
		listenerList.add(TableModelListener.class, l);
	}

	@Override
	public Class getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		// The three columns are the value, the style reference and the type name, in that order.
		return 3;
	}

	@Override
	public String getColumnName(int columnIndex) {
		String rc = null;

		switch (columnIndex) {
		case 0:
			rc = "Value";
			break;
		case 1:
			rc = "Style Reference";
			break;
		case 2:
			rc = "Type";
			break;
		}
		return rc;
	}

	@Override
	public int getRowCount() {
		// The count comes live from the AttributesTable, so after an add or a remove the JTable
		// sees the new size once fireTableModelChanged prompts it to re-read.
		return attributesTable.getNumberEntries();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Each call looks up the row's value and type. Column 1 uses both to fetch the style
		// reference, and column 2 maps type 0, 1 and 2 to a label. Any other type or column index
		// yields null. For example, a row with type 1 shows "Column Name" in the Type column.
		String rc = null;
		String value = attributesTable.getValueAt(rowIndex);
		int type = attributesTable.getTypeAt(rowIndex);
		switch (columnIndex) {
		case 0:
			rc = value;
			break;
		case 1:
			rc = attributesTable.getStyleReference(value, type);
			break;
		case 2:
			switch (type) {
			case 0:
				rc = "Any";
				break;
			case 1:
				rc = "Column Name";
				break;
			case 2:
				rc = "Group Value";
				break;
			}
			break;

		}
		return rc;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell can be edited, so the JTable never calls setValueAt, and every change goes
		// through the add and remove buttons.
		boolean rc = false;

		return rc;
	}

	@Override
	public void removeTableModelListener(TableModelListener l) {
		listenerList.remove(TableModelListener.class, l);
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

	}

	/**
	 * Sends one event to each registered listener. A TableModelEvent built from the source alone
	 * means that any row may have changed, including the row count, so the JTable reloads
	 * everything.
	 */
	private void fireTableModelChanged() {
		EventListener list[] = listenerList.getListeners(TableModelListener.class);
		TableModelEvent evt = new TableModelEvent(this);
		for (int i = 0; i < list.length; i++)
			((TableModelListener) list[i]).tableChanged(evt);
	}
	
	/**
	 * Walks up the parent chain from c, skipping c itself, and returns the first Frame it finds,
	 * or null if c is not inside one.
	 */
	private Frame getParentFrame(Component c) {
		Frame parentFrame = null;
		super.addNotify();
		while ((c = c.getParent()) != null) {
			if (c instanceof Frame) {
				parentFrame = (Frame) c;
				break;
			}
		}
		return parentFrame;
	}
	/**
	 * This method initializes jDialog	
	 * 	
	 * @return javax.swing.JDialog	
	 */
	private JDialog getJDialog() {
		if (jDialog == null) {
			// The owner is looked up from the add button, which sits inside a Frame only once the
			// panel is shown. JDialog accepts a null Frame, in which case the dialog has no owning
			// window.
			jDialog = new JDialog(getParentFrame(this.jButton));
			jDialog.setSize(292, 191);
			// Modal, so the add button's handler stays blocked until OK or Cancel hides the
			// dialog.
			jDialog.setModal(true);
			jDialog.setTitle("Add an entry to the attributes table");
			jDialog.setContentPane(getJContentPane());
			jDialog.setLocationRelativeTo(getJButton());
		}
		return jDialog;
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.NORTH);
			jContentPane.add(getJPanel1(), BorderLayout.CENTER);
			// The layout is, from top to bottom, the value field, the style reference and type,
			// and then the OK and Cancel buttons.
			jContentPane.add(getJPanel4(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.LEFT);
			jLabel = new JLabel();
			jLabel.setText("Value:");
			jLabel.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jPanel = new JPanel();
			jPanel.setLayout(flowLayout);
			jPanel.add(jLabel, null);
			jPanel.add(getJTextField(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField.setColumns(20);
		}
		return jTextField;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new BorderLayout());
			jPanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5), BorderFactory.createTitledBorder(null, "Style", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, FontManager.getFont("Arial", Font.PLAIN, 12), new Color(51, 51, 51))));

			jPanel1.add(getJPanel2(), BorderLayout.NORTH);
			jPanel1.add(getJPanel3(), BorderLayout.SOUTH);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Reference: ");
			jLabel1.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jPanel2 = new JPanel();
			jPanel2.setLayout(new BorderLayout());
			jPanel2.add(jLabel1, BorderLayout.WEST);
			jPanel2.add(getJComboBox(), BorderLayout.CENTER);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox() {
		if (jComboBox == null) {
			jComboBox = new JComboBox();
			for (int i = 0; i < ContextNames.allContexts.length;i++)
				jComboBox.addItem(ContextNames.allContexts[i]);
			// Editable, so a reference that is not among the known context names can be typed in;
			// getSelectedItem then returns that typed text.
			jComboBox.setEditable(true);
			jComboBox.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jComboBox;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Type: ");
			jLabel2.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jPanel3 = new JPanel();
			jPanel3.setLayout(new BorderLayout());
			jPanel3.add(jLabel2, BorderLayout.WEST);
			jPanel3.add(getJComboBox1(), BorderLayout.CENTER);
		}
		return jPanel3;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			flowLayout1.setAlignment(FlowLayout.RIGHT);
			jPanel4 = new JPanel();
			jPanel4.setLayout(flowLayout1);
			jPanel4.add(getJButton3(), null);
			jPanel4.add(getJButton4(), null);
		}
		return jPanel4;
	}

	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("OK");
			jButton3.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// trim drops surrounding blanks, so a value made only of spaces counts as
					// empty and closes the dialog without adding anything.
					String value = getJTextField().getText().trim();
					if (value != null && value.length() != 0) {
						// The type passed is the index of the selected item, so the item order in
						// getJComboBox1 decides which type code, 0, 1 or 2, the new entry gets.
						attributesTable.newEntry(value, jComboBox1.getSelectedIndex(), jComboBox.getSelectedItem().toString());
						getJDialog().setVisible(false);
						// Fired after the dialog is hidden, so the JTable redraws with the new row
						// once control returns from the modal dialog.
						fireTableModelChanged();
					} else
						getJDialog().setVisible(false);

				}

			});
			jButton3.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jButton3;
	}

	/**
	 * This method initializes jButton4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setText("Cancel");
			jButton4.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getJDialog().setVisible(false);
				}

			});
			jButton4.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jButton4;
	}

	/**
	 * This method initializes jDialog1	
	 * 	
	 * @return javax.swing.JDialog	
	 */
	private JDialog getJDialog1() {
		if (jDialog1 == null) {
			jDialog1 = new JDialog(getParentFrame(jButton));
			jDialog1.setSize(300, 300);
			jDialog1.setModal(true);
			jDialog1.setContentPane(getJContentPane1());
			jDialog1.setLocationRelativeTo(getJButton());
		}
		return jDialog1;
	}

	/**
	 * This method initializes jContentPane1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane1() {
		if (jContentPane1 == null) {
			jContentPane1 = new JPanel();
			jContentPane1.setLayout(new BorderLayout());
			jContentPane1.add(getJPanel5(), BorderLayout.SOUTH);
			jContentPane1.add(getStyleElementEditorPanel(), BorderLayout.CENTER);
		}
		return jContentPane1;
	}

	/**
	 * This method initializes jPanel5	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel5() {
		if (jPanel5 == null) {
			FlowLayout flowLayout2 = new FlowLayout();
			flowLayout2.setAlignment(FlowLayout.RIGHT);
			jPanel5 = new JPanel();
			jPanel5.setLayout(flowLayout2);
			jPanel5.add(getJButton5(), null);
		}
		return jPanel5;
	}

	/**
	 * This method initializes jButton5	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setText("OK");
			jButton5.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getJDialog1().setVisible(false);
				}

			});
		}
		return jButton5;
	}

	/**
	 * This method initializes styleElementEditorPanel	
	 * 	
	 * @return com.ralnoro.graphics.styles.ui.StyleElementEditorPanel	
	 */
	private StyleElementEditorPanel getStyleElementEditorPanel() {
		if (styleElementEditorPanel == null) {
			styleElementEditorPanel = new StyleElementEditorPanel();
		}
		return styleElementEditorPanel;
	}

	/**
	 * This method initializes jDialog2	
	 * 	
	 * @return javax.swing.JDialog	
	 */
	private JDialog getJDialog2(Frame parent) {
		if (jDialog2 == null) {
			jDialog2 = new JDialog(parent);
			jDialog2.setSize(636, 381);
			jDialog2.setContentPane(getJContentPane2());
		}
		return jDialog2;
	}

	/**
	 * This method initializes jContentPane2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane2() {
		if (jContentPane2 == null) {
			jContentPane2 = new JPanel();
			jContentPane2.setLayout(new BorderLayout());
			// Only the Close bar is added here; showDialog adds this panel to the center
			// afterwards.
			jContentPane2.add(getJPanel6(), BorderLayout.SOUTH);
		}
		return jContentPane2;
	}

	/**
	 * This method initializes jComboBox1	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox1() {
		if (jComboBox1 == null) {
			jComboBox1 = new JComboBox();
			// The position of each item is the type code sent to newEntry: the first item is 0,
			// the second 1 and the third 2.
			jComboBox1.addItem("Any");
			jComboBox1.addItem("Column Name");
			jComboBox1.addItem("Data Value");
			jComboBox1.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jComboBox1.setBackground(Color.white);
		}
		return jComboBox1;
	}

	/**
	 * This method initializes jPanel6	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel6() {
		if (jPanel6 == null) {
			FlowLayout flowLayout3 = new FlowLayout();
			flowLayout3.setAlignment(FlowLayout.RIGHT);
			jPanel6 = new JPanel();
			jPanel6.setLayout(flowLayout3);
			jPanel6.add(getJButton2(), null);
		}
		return jPanel6;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Close");
			jButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The dialog already exists whenever Close can be pressed, so the null parent
					// is ignored and the existing dialog is returned.
					JDialog dialog = getJDialog2(null);
					dialog.setVisible(false);
				}

			});
			jButton2.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jButton2;
	}

}
