/*
 * Modal Swing dialog that edits the styles of a StyleCollection: an EditorPanel on the west edits
 * the shown style, a DefaultStylePreview in the center draws it, and an OK button in the south
 * strip hides the dialog. A StyleSelectorCombo, built lazily over the same collection, holds the
 * selection, and its item listener runs setStyle, which pushes the selected style into both the
 * editor and the preview. Loading a file, creating a new style and collection change events all
 * end by selecting a style in that combo, so they reach the editor through that listener. The
 * save, load and new buttons sit in a top strip that getJContentPane adds only when showTopPane is
 * true. Clicks on the preview charts pick the element to edit by the tooltip under the pointer.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleCollection;
import com.ralnoro.graphics.util.FontManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Dialog for editing the styles of a style collection, with a preview of the
 * selected style. This class is known as the Style Editor.
 * <p>
 * You can display a <code>EditorDialog</code> from your java code as a modal
 * dialog with this minimal code:
 * 
 * <pre>
 * public void actionPerformed(ActionEvent evt)
 * {
 *    EditorDialog simple = new EditorDialog();
 *    simple.setVisible(true);
 *    //code block will wait here until dialog is closed.
 * }
 * </pre>
 */
public class EditorDialog extends JDialog implements TableModelListener,
        MouseListener, PropertyChangeListener
{
	private static final long serialVersionUID = 3222914322045126991L;

	/**
	 * This is a Style Editor test method.
	 * 
	 * @param args
	 *            a java command line array of arguments.
	 */
	public static void main(String[] args)
	{

		EditorDialog ed = new EditorDialog();
		// Closing disposes the dialog, the program's only window, which ends the test program
		// (a JDialog refuses EXIT_ON_CLOSE).
		ed.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		ed.setVisible(true);

	}

	private javax.swing.JPanel jContentPane = null;

	private javax.swing.JPanel jPanel = null;

	private javax.swing.JButton okButton = null;

	private javax.swing.JButton saveButton = null;

	private javax.swing.JPanel editorPanel = null;

	private javax.swing.JPanel jPanel1 = null;

	private javax.swing.JButton loadButton = null;

	private EditorPanel editorPanel1 = null;

	/**
	 * Collection being edited; init sets it before any widget is built, because the style
	 * selector, the save and load actions, newStyle and the new-style OK action all read it.
	 */
	private StyleCollection styleCollection = null;

	private javax.swing.JPanel jPanel2 = null;

	private javax.swing.JPanel jPanel3 = null;

	private javax.swing.JLabel jLabel = null;

	/**
	 * These two flags only record what the setters below last asked for; the buttons themselves
	 * are added to or removed from jPanel4 there.
	 */
	private boolean showSaveButton = true;

	private boolean showLoadButton = true;

	/**
	 * Read only while getJContentPane builds the content pane, so the top strip is placed only if
	 * this is true at that moment; changing it later has no effect on an existing pane.
	 */
	private boolean showTopPane = false;

	/**
	 * One chooser, created on first use and shared by save and load, so both start in the
	 * directory last browsed in either.
	 */
	private JFileChooser fileChooser = null;

	private javax.swing.JPanel jPanel4 = null;

	private javax.swing.JButton newButton = null;

	private javax.swing.JDialog newStyleDialog = null;

	private javax.swing.JPanel newStylePanel = null;

	private javax.swing.JPanel jPanel5 = null;

	private javax.swing.JLabel jLabel1 = null;

	private javax.swing.JTextField jTextField = null;

	private javax.swing.JPanel jPanel6 = null;

	private javax.swing.JRadioButton jRadioButton = null;

	private javax.swing.JRadioButton jRadioButton1 = null;

	private javax.swing.JComboBox jComboBox = null;

	private javax.swing.JPanel jPanel7 = null;

	private javax.swing.JPanel jPanel8 = null;

	private javax.swing.JPanel jPanel9 = null;

	private javax.swing.JButton jButton = null;

	private javax.swing.JButton jButton1 = null;

	private javax.swing.JPanel jPanel10 = null;

	private DefaultStylePreview defaultStylePreview = null;

	private javax.swing.JPanel jPanel11 = null;

	private StyleSelectorCombo styleSelectorCombo = null;
	
	private JFileChooser getFileChooser()
	{
		if (fileChooser == null)
		{
			fileChooser = new JFileChooser();
		}
		return fileChooser;
	}

	/**
	 * This method initializes jPanel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		// South strip: an empty left-aligned panel and the right-aligned OK panel laid side by
		// side along the X axis.
		if (jPanel == null)
		{
			jPanel = new JPanel();
			jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.X_AXIS));
			jPanel.add(getJPanel2(), null);
			jPanel.add(getJPanel3(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes okButton.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getOkButton()
	{
		if (okButton == null)
		{
			okButton = new JButton();
			okButton.setText(Messages.getString("EditorDialog.0.txt")); //$NON-NLS-1$
			okButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Only hides the dialog, without disposing it, so the same instance and its
					// widgets can be shown again; a caller blocked in setVisible(true) on this
					// modal dialog resumes at this point.
					setVisible(false);
				}
			});
			okButton.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return okButton;
	}

	/**
	 * This method initializes saveButton.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getSaveButton()
	{
		if (saveButton == null)
		{
			saveButton = new JButton();
			saveButton.setText("");
			saveButton.setIcon(new ImageIcon(getClass().getResource(
					"/com/ralnoro/graphics/styles/ui/Save.gif")));
			saveButton.setToolTipText(Messages
					.getString("EditorDialog.4.txt"));
			saveButton.setMargin(new Insets(4, 4, 4, 4));
			saveButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Writes whatever styleCollection.getCurrentStyle returns to the chosen file
					// through Style.toOutputStream; cancelling the chooser does nothing, and an
					// I/O error is only printed, so the user gets no message.
					int result = getFileChooser().showSaveDialog(saveButton);

					if (result == JFileChooser.APPROVE_OPTION)
					{
						File f = getFileChooser().getSelectedFile();
						try
						{
							FileOutputStream out = new FileOutputStream(f);
							styleCollection.getCurrentStyle().toOutputStream(out);
							out.close();
						}
						catch (IOException e1)
						{
							e1.printStackTrace();
						}
					}
				}
			});
			saveButton.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return saveButton;
	}

	/**
	 * This method initializes editorPanel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getEditorPanel()
	{
		if (editorPanel == null)
		{
			editorPanel = new JPanel();
			editorPanel.setLayout(new BorderLayout());
			// EditorPanel goes in CENTER of its own BorderLayout panel so it fills the whole west
			// region of the content pane.
			editorPanel.add(getEditorPanel1(), BorderLayout.CENTER);
		}
		return editorPanel;
	}

	/**
	 * This method initializes jPanel1.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1()
	{
		if (jPanel1 == null)
		{
			// Top strip: label, the style selector panel, then the file buttons; jLabel is created
			// here, so it exists only once this panel is built.
			FlowLayout flowLayout3 = new FlowLayout();
			flowLayout3.setAlignment(java.awt.FlowLayout.LEFT);
			jLabel = new JLabel();
			jLabel.setText("Style: ");
			jLabel.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jPanel1 = new JPanel();
			jPanel1.setLayout(flowLayout3);
			jPanel1.setBorder(javax.swing.BorderFactory
					.createEmptyBorder(5, 5, 3, 5));
			jPanel1.add(jLabel, null);
			jPanel1.add(getJPanel11(), null);
			jPanel1.add(getJPanel4(), null);
		}
		return jPanel1;
	}

	/**
	 * This method initializes loadButton.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getLoadButton()
	{
		if (loadButton == null)
		{
			loadButton = new JButton();
			loadButton.setText("");
			loadButton.setIcon(new ImageIcon(getClass().getResource(
					"/com/ralnoro/graphics/styles/ui/FolderOpen.gif")));
			loadButton.setToolTipText(Messages
					.getString("EditorDialog.11.txt"));
			loadButton.setMargin(new Insets(4, 4, 4, 4));
			loadButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// A parsed file is added together with its source File and then selected in
					// the combo, whose item listener runs setStyle so the editor and preview
					// switch to it. This uses the styleSelectorCombo field directly, so the combo
					// must already have been built by getStyleSelectorCombo. Any exception, from
					// parsing or I/O, ends in an error message box.
					int result = getFileChooser().showOpenDialog(loadButton);
					if (result == JFileChooser.APPROVE_OPTION)
					{
						File f = getFileChooser().getSelectedFile();
						try
						{
							Style s = Style.getStyle(new FileInputStream(f));
							styleCollection.addStyle(s, f);
							styleSelectorCombo.setSelectedItem(s);
						}
						catch (Exception e1)
						{
							JOptionPane
									.showMessageDialog(
											loadButton,
											Messages
													.getString("EditorDialog.12.txt"), Messages.getString("EditorDialog.13.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
			});
			loadButton.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return loadButton;
	}

	/**
	 * This method initializes editorPanel1.
	 * 
	 * @return EditorPanel
	 */
	private EditorPanel getEditorPanel1()
	{
		if (editorPanel1 == null)
		{
			editorPanel1 = new EditorPanel();
		}
		return editorPanel1;
	}

	/**
	 * This method initializes jPanel2.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2()
	{
		if (jPanel2 == null)
		{
			// Empty left-aligned panel that balances the OK panel on the right of the south strip.
			FlowLayout flowLayout1 = new FlowLayout();
			flowLayout1.setAlignment(java.awt.FlowLayout.LEFT);
			jPanel2 = new JPanel();
			jPanel2.setLayout(flowLayout1);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jPanel3.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3()
	{
		if (jPanel3 == null)
		{
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
			jPanel3 = new JPanel();
			jPanel3.setLayout(flowLayout);
			jPanel3.add(getOkButton(), null);
		}
		return jPanel3;
	}

	/**
	 * This method initializes jPanel4.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4()
	{
		if (jPanel4 == null)
		{
			// Initial button order is save, load, new; the show setters later re-add buttons at
			// the end, which can change this order.
			jPanel4 = new JPanel();
			jPanel4.add(getSaveButton(), null);
			jPanel4.add(getLoadButton(), null);
			jPanel4.add(getNewButton(), null);
		}
		return jPanel4;
	}

	/**
	 * This method initializes newButton.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getNewButton()
	{
		if (newButton == null)
		{
			newButton = new JButton();
			newButton.setIcon(new ImageIcon(getClass().getResource(
					"/com/ralnoro/graphics/styles/ui/New.gif")));
			newButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// newStyle refills the base-style list and blocks in the modal new-style
					// dialog until it is hidden.
					newStyle();
				}
			});
			newButton.setMargin(new Insets(4, 4, 4, 4));
		}
		return newButton;
	}

	/**
	 * This method initializes newStyleDialog.
	 * 
	 * @return javax.swing.JDialog
	 */
	private JDialog getNewStyleDialog()
	{
		if (newStyleDialog == null)
		{
			// Built once and reused; owned by this dialog and modal, so setVisible(true) in
			// newStyle blocks until OK or cancel hides it. Its position is fixed relative to this
			// dialog only at creation.
			newStyleDialog = new JDialog(this);
			newStyleDialog.setSize(369, 193);
			newStyleDialog.setModal(true);
			newStyleDialog.setResizable(false);
			newStyleDialog.setTitle(Messages.getString("EditorDialog.16.txt")); //$NON-NLS-1$
			newStyleDialog.setContentPane(getNewStylePanel());
			newStyleDialog.setLocationRelativeTo(this);
		}
		return newStyleDialog;
	}

	/**
	 * This method initializes newStylePanel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getNewStylePanel()
	{
		if (newStylePanel == null)
		{
			newStylePanel = new JPanel();
			// Name row on top, choice of blank or copied style in the middle, OK and cancel at the
			// bottom.
			newStylePanel.setLayout(new BorderLayout());
			newStylePanel.add(getJPanel5(), BorderLayout.NORTH);
			newStylePanel.add(getJPanel6(), BorderLayout.CENTER);
			newStylePanel.add(getJPanel9(), BorderLayout.SOUTH);
		}
		return newStylePanel;
	}

	/**
	 * This method initializes jPanel5.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel5()
	{
		if (jPanel5 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setText(Messages.getString("EditorDialog.17.txt")); //$NON-NLS-1$
			jLabel1.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jPanel5 = new JPanel();
			jPanel5.setLayout(new BorderLayout());
			jPanel5.setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 4,
					4, 4));
			jPanel5.add(jLabel1, BorderLayout.WEST);
			jPanel5.add(getJTextField(), BorderLayout.CENTER);

		}
		return jPanel5;
	}

	/**
	 * This method initializes jTextField.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextField()
	{
		if (jTextField == null)
		{
			jTextField = new JTextField();
			// Default name from Messages; the OK action rejects a blank or whitespace-only name.
			jTextField.setText(Messages.getString("EditorDialog.19.txt")); //$NON-NLS-1$
		}
		return jTextField;
	}

	/**
	 * This method initializes jPanel6.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel6()
	{
		if (jPanel6 == null)
		{
			jPanel6 = new JPanel();
			// Vertical stack indented 25 pixels on the left, so the radio buttons and the combo
			// sit under the name field.
			jPanel6.setLayout(new BoxLayout(jPanel6, BoxLayout.Y_AXIS));
			jPanel6.setBorder(javax.swing.BorderFactory.createEmptyBorder(5,
					25, 5, 5));
			jPanel6.add(getJRadioButton(), null);
			jPanel6.add(getJRadioButton1(), null);
			jPanel6.add(getJPanel7(), null);
		}
		return jPanel6;
	}

	/**
	 * This method initializes jRadioButton.
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton()
	{
		if (jRadioButton == null)
		{
			jRadioButton = new JRadioButton();
			jRadioButton.setText(Messages.getString("EditorDialog.20.txt")); //$NON-NLS-1$
			// Item events fire on deselection as well as selection. When the user switches
			// buttons, the ButtonGroup deselects the old button before the new one fires, so the
			// combo ends disabled after this button is chosen and enabled after the other one.
			jRadioButton.addItemListener(new java.awt.event.ItemListener()
			{
				public void itemStateChanged(java.awt.event.ItemEvent e)
				{
					getJComboBox().setEnabled(false);
				}
			});
			jRadioButton.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jRadioButton;
	}

	/**
	 * This method initializes jRadioButton1.
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButton1()
	{
		if (jRadioButton1 == null)
		{
			jRadioButton1 = new JRadioButton();
			jRadioButton1.setText(Messages.getString("EditorDialog.22.txt")); //$NON-NLS-1$
			// Preselected before its listener is attached, so no event fires and the combo keeps
			// its default enabled state; with both buttons in one ButtonGroup one of them then
			// stays selected, so the OK action always takes one of its two branches.
			jRadioButton1.setSelected(true);
			jRadioButton1.addItemListener(new java.awt.event.ItemListener()
			{
				public void itemStateChanged(java.awt.event.ItemEvent e)
				{
					getJComboBox().setEnabled(true);
				}
			});
			jRadioButton1.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
		}
		return jRadioButton1;
	}

	/**
	 * This method initializes jComboBox.
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJComboBox()
	{
		if (jComboBox == null)
		{
			jComboBox = new JComboBox<>();
			// BoxLayout honours maximum size, so this cap of 350 by 25 keeps the combo from
			// stretching to fill the middle panel.
			jComboBox.setMaximumSize(new java.awt.Dimension(350, 25));
			jComboBox.setFont(FontManager.getFont("Arial", Font.PLAIN, 12));
			jComboBox.setBackground(java.awt.Color.white);
		}
		return jComboBox;
	}

	/**
	 * This method initializes jPanel7.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel7()
	{
		if (jPanel7 == null)
		{
			jPanel7 = new JPanel();
			jPanel7.setLayout(new BoxLayout(jPanel7, BoxLayout.X_AXIS));
			jPanel7.add(getJPanel8(), null);
			jPanel7.add(getJComboBox(), null);
		}
		return jPanel7;
	}

	/**
	 * This method initializes jPanel8.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel8()
	{
		if (jPanel8 == null)
		{
			jPanel8 = new JPanel();
			// Fixed 100 by 25 empty panel placed ahead of the combo in the X-axis row, shifting
			// the combo right under the radio buttons.
			jPanel8.setMaximumSize(new java.awt.Dimension(100, 25));
			jPanel8.setPreferredSize(new java.awt.Dimension(100, 25));
		}
		return jPanel8;
	}

	/**
	 * This method initializes jPanel9.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel9()
	{
		if (jPanel9 == null)
		{
			// Right-aligned row holding OK then cancel for the new-style dialog.
			FlowLayout flowLayout2 = new FlowLayout();
			flowLayout2.setAlignment(java.awt.FlowLayout.RIGHT);
			jPanel9 = new JPanel();
			jPanel9.setLayout(flowLayout2);
			jPanel9.add(getJButton(), null);
			jPanel9.add(getJButton1(), null);
		}
		return jPanel9;
	}

	/**
	 * This method initializes jButton.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton()
	{
		if (jButton == null)
		{
			jButton = new JButton();
			jButton.setText(Messages.getString("EditorDialog.0.txt")); //$NON-NLS-1$
			jButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// A blank or whitespace-only name shows an error and returns early, leaving
					// the new-style dialog open for another try.
					String name = EditorDialog.this.getJTextField().getText();

					if (name == null || name.trim().length() == 0)
					{
						JOptionPane
								.showMessageDialog(
										EditorDialog.this.jButton,
										Messages
												.getString("EditorDialog.26.txt"), Messages.getString("EditorDialog.27.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					Style style = null;
					// The first radio button starts a fresh Style with the given name; the second
					// copies an existing style and renames the copy.
					if (EditorDialog.this.getJRadioButton().isSelected())
					{
						style = new Style(name);
					}
					else
						if (EditorDialog.this.getJRadioButton1().isSelected())
						{
							// The base style is looked up by the combo item's text in upper case:
							// an item whose toString gives "Blue" is fetched with key "BLUE".
							style = new Style(styleCollection.getStyle(jComboBox.getSelectedItem().toString().toUpperCase()));
							style.setSchemeName(name);
						}
					// Adding first and then selecting the new style in the selector lets its item
					// listener load it into the editor and preview before the dialog closes.
					styleCollection.addStyle(style);
					EditorDialog.this.getStyleSelectorCombo().setSelectedItem(
							style);
					EditorDialog.this.getNewStyleDialog().setVisible(false);
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1()
	{
		if (jButton1 == null)
		{
			jButton1 = new JButton();
			jButton1.setText(Messages.getString("EditorDialog.28.txt")); //$NON-NLS-1$
			jButton1.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Cancel only hides the dialog; nothing is added, and the typed name stays in
					// the field for the next opening.
					EditorDialog.this.getNewStyleDialog().setVisible(false);
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jPanel10.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel10()
	{
		if (jPanel10 == null)
		{
			jPanel10 = new JPanel();
			jPanel10.setLayout(new BorderLayout());
			jPanel10.add(getDefaultStylePreview(), BorderLayout.CENTER);
		}
		return jPanel10;
	}

	/**
	 * This method initializes defaultStylePreview.
	 * 
	 * @return com.ralnoro.graphics.styles.ui.DefaultStylePreview
	 */
	private DefaultStylePreview getDefaultStylePreview()
	{
		if (defaultStylePreview == null)
		{
			defaultStylePreview = new DefaultStylePreview();
			// Only the ramp preview is hidden; initialize still registers the mouse listener on
			// it.
			defaultStylePreview.setRampPreviewVisible(false);
		}
		return defaultStylePreview;
	}

	/**
	 * This method initializes jPanel11.
	 * @return  javax.swing.JPanel
	 */
	private JPanel getJPanel11() {
		if (jPanel11 == null) {
			jPanel11 = new JPanel();
			jPanel11.setLayout(new BorderLayout());
			jPanel11.setBorder(javax.swing.BorderFactory
					.createEmptyBorder(5, 5, 5, 5));
			// Preferred size 250 by 45 with a 5-pixel empty border gives the selector a fixed slot
			// in the flow-laid top strip.
			jPanel11.setPreferredSize(new java.awt.Dimension(250, 45));
			jPanel11.add(getStyleSelectorCombo(),
					BorderLayout.CENTER);
		}
		return jPanel11;
	}

	/**
	 * This method initializes styleSelectorCombo.
	 * @return  com.ralnoro.graphics.styles.ui.StyleSelectorCombo
	 */
	public StyleSelectorCombo getStyleSelectorCombo() {
		if (styleSelectorCombo == null) {
			// Built over the same collection the dialog edits; public, so outside code gets this
			// same lazily created instance.
			styleSelectorCombo = new StyleSelectorCombo(styleCollection);
			styleSelectorCombo.addItemListener(
					new java.awt.event.ItemListener() {
		        public void itemStateChanged(java.awt.event.ItemEvent e) {
		        	// JComboBox fires a deselect and a select event for each change; setStyle
		        	// reads the selection itself, so both calls show the newly selected style.
		        	setStyle(styleSelectorCombo.getSelectedItem());
		        }
		    });
		}
		return styleSelectorCombo;
	}

	/**
	 * Constructor that edits a new StyleCollection.
	 */
	public EditorDialog()
	{
		// Unowned dialog over a freshly created collection.
		this(new StyleCollection(true));
	}

	/**
	 * Dialog with no owner window.
	 */
	public EditorDialog(StyleCollection collection)
	{
		init(collection);
	}

	/**
	 * Constructor for a dialog owned by a frame.
	 * 
	 * @param collection
	 *            the StyleCollection containing the style schemes to edit
	 * @param frame
	 *            the frame on which the dialog should display
	 */
	public EditorDialog(StyleCollection collection, Frame frame)
	{
		// The owner must be passed to super before init builds the widgets, since a Java
		// constructor can set it only there.
		super(frame);
		init(collection);
	}

	public EditorDialog(StyleCollection collection, Dialog frame)
	{
		super(frame);
		init(collection);
	}

	private void init(StyleCollection collection)
	{
		// Order matters: the collection must be set before initialize and setStyle, since
		// getStyleSelectorCombo passes it to the combo's constructor; the dialog registers itself
		// so collection changes reach propertyChange. A null style from getCurrentStyle makes
		// setStyle return early without building the combo.
		this.styleCollection = collection;
		styleCollection.addChangeListener(this);
		initialize();
		setLocationRelativeTo(null);
		setStyle(styleCollection.getCurrentStyle());
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		// 600 by 400 pixels, modal, so setVisible(true) blocks its caller until the dialog is
		// hidden.
		setSize(600, 400);
		setModal(true);
		setContentPane(getJContentPane());
		// Grouping makes the two new-style radio buttons mutually exclusive.
		ButtonGroup bg = new ButtonGroup();
		bg.add(getJRadioButton());
		bg.add(getJRadioButton1());
		// These lines use the defaultStylePreview field directly, so they rely on setContentPane
		// above having built it through getJPanel10; moving them earlier would throw a
		// NullPointerException.
		defaultStylePreview.getBarPreview().addMouseListener(this);
		defaultStylePreview.getHistogramPreview().addMouseListener(this);
		defaultStylePreview.getRampPreview().addMouseListener(this);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.SOUTH);
			jContentPane.add(getEditorPanel(), BorderLayout.WEST);
			jContentPane.add(getJPanel10(), BorderLayout.CENTER);
			// Only when showTopPane is true does the top strip, and with it getJPanel11 and the
			// file buttons, get built here.
			if (showTopPane == true)
			{
				jContentPane.add(getJPanel1(), BorderLayout.NORTH);
			}
		}
		return jContentPane;
	}

	/**
	 * Shows the style selected in the style selector; the argument only
	 * guards against null.
	 */
	private void setStyle(Object style)
	{
		if (style == null)
			return;
		// Both views receive the combo's current selection, cast to Style, so the selector must
		// hold Style items; repaint then redraws the whole dialog.
		defaultStylePreview.setStyle((Style) getStyleSelectorCombo().getSelectedItem());
		
		editorPanel1.setStyle((Style)getStyleSelectorCombo().getSelectedItem());
		repaint();
	}

	public void tableChanged(TableModelEvent arg0)
	{
		// The null check covers a call before the content pane, which creates the preview, has
		// been built.
		if (defaultStylePreview != null)
			defaultStylePreview.repaint();
	}

	public boolean isShowLoadButton()
	{
		return showLoadButton;
	}

	public void setShowLoadButton(boolean showLoadButton)
	{
		// jPanel4 is normally created when the top pane is built; with showTopPane false it is
		// created here on demand.
		this.showLoadButton = showLoadButton;
		// Container.add on a button already in jPanel4 moves it to the end: with save, load, new,
		// hiding load gives save, new, and showing it again gives save, new, load. Removing a
		// button that is not there changes nothing.
		if (showLoadButton)
			getJPanel4().add(getLoadButton(), null);
		else
			getJPanel4().remove(getLoadButton());
		jPanel4.revalidate();
	}

	public boolean isShowSaveButton()
	{
		return showSaveButton;
	}

	public void setShowSaveButton(boolean showSaveButton)
	{
		// The same rule applies here: jPanel4 is created on demand, and showing the button again
		// moves it after the load and new buttons.
		this.showSaveButton = showSaveButton;
		if (showSaveButton)
			getJPanel4().add(getSaveButton(), null);
		else
			getJPanel4().remove(getSaveButton());
		jPanel4.revalidate();

	}

	private void newStyle()
	{
		getJComboBox().removeAllItems();
		// The list is cleared and refilled on each opening, so it matches the collection at that
		// moment with no duplicates; with three styles indices 0 to 2 are added in collection
		// order.
		for (int i = 0; i < styleCollection.getNumberStyles(); i++)
		{
			getJComboBox().addItem(styleCollection.getStyleAt(i));
		}
		getNewStyleDialog().setVisible(true);
	}

	/**
	 * Only mouseReleased acts; the other MouseListener methods are required by the interface and
	 * do nothing.
	 */
	public void mouseClicked(MouseEvent event)
	{
	}

	public void mouseEntered(MouseEvent event)
	{

	}

	public void mouseExited(MouseEvent event)
	{

	}

	public void mousePressed(MouseEvent event)
	{

	}

	/**
	 * Selects the element named by the tooltip under the mouse for editing.
	 */
	public void mouseReleased(MouseEvent event)
	{
		// Listened on the bar, histogram and ramp previews. The tooltip text at the release point
		// names the chart element under the pointer; events from non-Swing components or spots
		// without a tooltip are ignored.
		Component c = event.getComponent();
		if (!(c instanceof JComponent))
			return;
		JComponent jc = (JComponent) c;
		String s = jc.getToolTipText(event);
		if (s == null)
			return;
		editorPanel1.setElement(s);
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Follows the collection's current style in the selector; the combo fires item events only
		// when its selection actually changes, and its listener then updates the editor and
		// preview. This uses the field directly, so the combo must already exist.
		styleSelectorCombo.setSelectedItem(styleCollection.getCurrentStyle());
	}

}
