package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.Logger;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.TextLayout;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Base dialog holding a user panel above a standard row of buttons.
 * 
 *
 */
public class BaseDialog extends JDialog {

	/**
	 * Serial resource id.
	 */
	private static final long serialVersionUID = -1498682743136887948L;

	// A panel to hold everything in (border is the only thing important here)
	protected GridBagPanel m_contentPanel = null;

	// Panel for user code
	protected JPanel m_dialogPanel = null;

	// Component that gets focus first when shown
	protected Component m_firstFocus = null;

	// Panel holding the buttons
	protected GridBagPanel m_buttonPanel = null;

	// Buttons and their data: text, enabled, visible
	protected DialogButton m_buttons[];

	// Button alignment - bottom, right, etc.
	protected int m_buttonAlignment;

	// Whether the OK button was hit when we're finished
	protected int m_returnValue = CANCEL;

	// which button to be activated when enter key is pressed
	protected int m_buttonDefault = OK;

	// Listener for ESCAPE key presses
	protected BaseKeyHandler m_keyHandler = null;

	// Listener that handles closing of the base dialog window
	protected DialogCloser m_dialogCloser = null;

	// *************** Constants to identify buttons ***************
	public static final int OK = 1;

	public static final int CANCEL = 2;

	public static final int CUSTOM1 = 3;

	public static final int CUSTOM2 = 4;

	public static final int APPLY = 5;

	public static final int HELP = 6;

	public static final int BUTTON_COUNT = 6;

	// *************** Constants for button alignment ***************
	public static final int ALIGN_BOTTOM_RIGHT = 1;

	public static final int ALIGN_BOTTOM_CENTER = 2;

	public static final int ALIGN_RIGHT_TOP = 3;

	protected SASJavaHelp m_sasHelp = null;

	protected Window m_oldSasHelpWindow = null;

	/**
	 * Loaded once per class, so the button labels use the bundle resolved against this class.
	 */
	private static ApplicationResource bundle = new ApplicationResource(
			BaseDialog.baseDialogClass == null ? (BaseDialog.baseDialogClass = loadClass("com.ralnoro.workspace.imsmc.visuals.BaseDialog"))
					: BaseDialog.baseDialogClass);

	/**
	 * Constructor.
	 */
	public BaseDialog() {
		super();
		initBaseDialog();
	}

	/**
	 * Create a standard dialog with a blank title.
	 * 
	 * @param parent
	 *            Parent for the dialog so it will show relative to it
	 * @param modal
	 *            Whether this dialog should be modal
	 */
	public BaseDialog(Frame parent, boolean modal) {

		this(parent, " ", modal);
	}

	/**
	 * Create a standard dialog with the given title.
	 * 
	 * @param parent
	 *            Parent for the dialog (null is okay)
	 * @param title
	 *            Title for the dialog
	 * @param modal
	 *            Whether this dialog should be modal
	 */
	public BaseDialog(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		initBaseDialog();
	}

	/**
	 * Create a standard dialog with a blank title.
	 * 
	 * @param parent
	 *            Parent for the dialog so it will show relative to it
	 * @param modal
	 *            Whether this dialog should be modal
	 */
	public BaseDialog(Dialog parent, boolean modal) {

		this(parent, " ", modal);
	}

	/**
	 * Create a standard dialog with the given title.
	 * 
	 * @param parent
	 *            Parent for the dialog (null is okay)
	 * @param title
	 *            Title for the dialog
	 * @param modal
	 *            Whether this dialog should be modal
	 */
	public BaseDialog(Dialog parent, String title, boolean modal) {
		super(parent, title, modal);
		initBaseDialog();
	}

	/**
	 * Initialization code for the base dialog
	 */
	private void initBaseDialog() {
		setBackground(SystemColor.control);
		m_buttonAlignment = ALIGN_BOTTOM_RIGHT;
		// Seven slots because the button constants run from 1 to BUTTON_COUNT (6); slot 0 stays
		// null, and every loop over the array must test for null.
		m_buttons = new DialogButton[7];
		m_buttons[OK] = new DialogButton(
				bundle.getString("Standard.ButtonLabel.Ok.txt"), true,
				new AbstractAction() {
					private static final long serialVersionUID = 730584530358756247L;

					public void actionPerformed(ActionEvent e) {
						onOK();
					}
				});
		m_buttons[CANCEL] = new DialogButton(
				bundle.getString("Standard.ButtonLabel.Cancel.txt"), true,
				new AbstractAction() {
					private static final long serialVersionUID = -3464925861852276735L;

					public void actionPerformed(ActionEvent e) {
						onCancel();
					}
				});
		m_buttons[CUSTOM1] = new DialogButton("", false, new AbstractAction() {
			private static final long serialVersionUID = 2149213026624709017L;

			public void actionPerformed(ActionEvent e) {
				onCustomOne();
			}
		});
		m_buttons[CUSTOM2] = new DialogButton("", false, new AbstractAction() {
			private static final long serialVersionUID = -1330125770154917538L;

			public void actionPerformed(ActionEvent e) {
				onCustomTwo();
			}
		});
		m_buttons[APPLY] = new DialogButton(
				bundle.getString("Common.Apply.txt"), false,
				new AbstractAction() {
					private static final long serialVersionUID = -9221849824707864675L;

					public void actionPerformed(ActionEvent e) {
						onApply();
					}
				});
		// Help has no action; its click is wired later by setHelpID.
		m_buttons[HELP] = new DialogButton(
				bundle.getString("Common.Help.txt"), false, null);

		// Labels are set again after construction; with an action present, setAction may already
		// have replaced the text.
		m_buttons[OK].setText(bundle.getString("Standard.ButtonLabel.Ok.txt"));
		m_buttons[CANCEL].setText(bundle
				.getString("Standard.ButtonLabel.Cancel.txt"));
		m_buttons[APPLY].setText(bundle.getString("Common.Apply.txt"));
		// Help is labelled from a different key than the one passed to its constructor, and this
		// one wins.
		m_buttons[HELP].setText(bundle.getString("Standard.ButtonLabel.Help.txt"));

		// Arrow keys move the focus between the visible, enabled buttons
		KeyListener arrowKeyListener = new KeyListener() {

			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_RIGHT
						|| e.getKeyCode() == KeyEvent.VK_DOWN) {
					// Stays 0 if the source is not one of the buttons, and the search then starts
					// from OK.
					int currButton = 0;
					for (int i = 0; i <= BUTTON_COUNT; i++) {
						if (m_buttons[i] == e.getSource()) {
							currButton = i;
						}
					}
					int nextButton = -1;
					for (int i = currButton + 1; i <= BUTTON_COUNT
							&& nextButton == -1; i++) {
						if (m_buttons[i] != null && m_buttons[i].getVisible()
								&& m_buttons[i].isEnabled()) {
							nextButton = i;
						}
					}
					// The wrap-around includes the current button, so a single focusable button
					// keeps the focus. If no button is both visible and enabled, nextButton stays
					// -1 and the next line throws.
					for (int i = 0; i <= currButton && nextButton == -1; i++) {
						if (m_buttons[i] != null && m_buttons[i].getVisible()
								&& m_buttons[i].isEnabled()) {
							nextButton = i;
						}
					}

					m_buttons[nextButton].requestFocus();
				}
				if (e.getKeyCode() == KeyEvent.VK_LEFT
						|| e.getKeyCode() == KeyEvent.VK_UP) {
					int currButton = 0;
					for (int i = 0; i <= BUTTON_COUNT; i++) {
						if (m_buttons[i] == e.getSource()) {
							currButton = i;
						}
					}
					int nextButton = -1;
					for (int i = currButton - 1; i >= 0 && nextButton == -1; i--) {
						if (m_buttons[i] != null && m_buttons[i].getVisible()
								&& m_buttons[i].isEnabled()) {
							nextButton = i;
						}
					}
					// Wraps from the last slot back down to the current button, mirroring the
					// right/down search.
					for (int i = BUTTON_COUNT; i >= currButton
							&& nextButton == -1; i--) {
						if (m_buttons[i] != null && m_buttons[i].getVisible()
								&& m_buttons[i].isEnabled()) {
							nextButton = i;
						}
					}

					m_buttons[nextButton].requestFocus();
				}

			}

			public void keyTyped(KeyEvent e) {
			}
		};

		// Registered on each button, so arrows only move the focus while a button has it.
		m_buttons[OK].addKeyListener(arrowKeyListener);
		m_buttons[CANCEL].addKeyListener(arrowKeyListener);
		m_buttons[CUSTOM1].addKeyListener(arrowKeyListener);
		m_buttons[CUSTOM2].addKeyListener(arrowKeyListener);
		m_buttons[APPLY].addKeyListener(arrowKeyListener);
		m_buttons[HELP].addKeyListener(arrowKeyListener);

	}

	/**
	 * Set the panel that will be shown above the buttons. Subclasses will
	 * typically want to return a GridBagPanel.
	 * 
	 * @param panel
	 *            The panel to be shown
	 */
	public void setDialogPanel(JPanel panel) {
		// A null panel is ignored; buildDialog does nothing until a panel is set.
		if (panel != null) {
			m_dialogPanel = panel;
		}
	}

	/**
	 * Show the dialog
	 */
	public void show() {
		// Make sure buttons are added
		buildDialog();
		// Make sure window listener gets esc key (after build in case user
		// changed content pane)

		// setup a dialog key handler
		m_keyHandler = new BaseKeyHandler();
		// Registered on the dialog and on every focusable child, because key events go to the
		// focused component, not the window.
		addKeyListener(m_keyHandler);
		// Runs after buildDialog so the content and button panels already exist and get the
		// listener.
		addBaseKeyListeners(this, m_keyHandler);

		// setup a window listener
		m_dialogCloser = new DialogCloser();
		// show adds fresh listeners on every call; dispose removes only the most recent ones.
		addWindowListener(m_dialogCloser);

		// The default button will be the default.
		if (m_buttons[m_buttonDefault] != null
				&& m_buttons[m_buttonDefault].getVisible()) {
			// Tested with the button's own visibility flag, so a hidden default button is never
			// made the root pane default.
			getRootPane().setDefaultButton(m_buttons[m_buttonDefault]);
		}

		if (m_firstFocus != null) {
			m_firstFocus.requestFocus();
		} else if (m_dialogPanel != null) {
			// The first thing in the dialog panel should have the focus
			m_dialogPanel.requestFocus();
		}

		// call the parent dialog for the final show.
		super.show();
	}

	/**
	 * Add panels, buttons, etc. to the dialog.
	 */
	public void buildDialog() {

		// Don't do it twice or if there's no content
		if (isDialogBuilt() == false && m_dialogPanel != null) {
			// Runs once: after this, m_contentPanel and m_buttonPanel are non-null and
			// isDialogBuilt is true.
			Container content = getContentPane();
			content.setBackground(SystemColor.control);

			// Make dialog resizable
			setResizable(true);

			// Create a panel to hold everything (or simply content panel)
			m_contentPanel = new GridBagPanel();
			m_contentPanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11,
					11));
			m_contentPanel.addComponent(0, 0, m_dialogPanel, 1, 1, 1.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			content.add(m_contentPanel);

			// Create a panel for the buttons
			m_buttonPanel = new GridBagPanel();
			m_buttonPanel.setBorder(BorderFactory.createEmptyBorder(11, 0, 0, 0));
			// Lays out the buttons before the button panel joins the content panel; isDialogBuilt
			// is already true here, so the panel is attached.
			adjustButtonPanel(true);

			// Set overall size of dialog
			pack();
			// Packed first so centering uses the final size.
			centerOnParent();
		}
	}

	/**
	 * Return whether the dialog is fully built
	 */
	public boolean isDialogBuilt() {
		// All three panels are needed; dispose clears two of them, so a disposed dialog counts as
		// not built.
		if (m_contentPanel == null || m_buttonPanel == null
				|| m_dialogPanel == null)
			return false;
		return true;
	}

	/**
	 * Change button panel (size and buttons shown)
	 * 
	 * @param layoutChanged
	 *            Has the layout of the buttons changed?
	 */
	private void adjustButtonPanel(boolean layoutChanged) {

		// Does nothing before buildDialog. Setter calls made earlier only change the button array,
		// and the first build lays it out.
		if (m_buttonPanel != null) {
			// Initialize button size
			Dimension buttonSize = new Dimension(0, 0);

			// Resize the buttons to all be the same size (based on largest)
			for (int i = 0; i <= BUTTON_COUNT; i++) {
				// Sizing uses Component.isVisible while placement uses the button's own getVisible
				// flag, so hidden buttons may still count toward the common size.
				if (m_buttons[i] != null && m_buttons[i].isVisible()) {
					// The preferred size is cleared first so a width fixed on an earlier pass does
					// not stop buttons from shrinking when their text gets shorter.
					m_buttons[i].setPreferredSize(null);
					Dimension size = m_buttons[i].getPreferredSize();
					buttonSize.width = Math.max(buttonSize.width, size.width);
					buttonSize.height = Math
							.max(buttonSize.height, size.height);
				}
			}
			for (int i = 0; i <= BUTTON_COUNT; i++) {
				if (m_buttons[i] != null && m_buttons[i].isVisible()) {
					m_buttons[i].setPreferredSize(buttonSize);
					m_buttons[i].setMinimumSize(buttonSize);
				}
			}

			// Change the buttons?
			if (layoutChanged) {
				// start fresh
				m_buttonPanel.removeAll();

				// Each button's grid cell is its constant index, so the visual order follows the
				// constants: OK, Cancel, Custom1, Custom2, Apply, Help.
				for (int i = 0; i <= BUTTON_COUNT; i++) {
					if (m_buttons[i] != null && m_buttons[i].getVisible()) {
						// Layout appropriately (column vs. row based on
						// alignment)
						if (m_buttonAlignment == ALIGN_RIGHT_TOP) {
							m_buttonPanel.addComponent(0, i, m_buttons[i], 1,
									1, 0.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.NONE, 0, 0, 0, 6);
						} else {
							m_buttonPanel.addComponent(i, 0, m_buttons[i], 1,
									1, 0.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.NONE, 0, 6, 0, 0);
						}
					}
				}

				// The button panel goes into row 1 for bottom alignments or column 1 for
				// right-top. A different alignment value adds no button panel at all.
				if (isDialogBuilt()) {
					switch (m_buttonAlignment) {
					case ALIGN_BOTTOM_RIGHT:
						m_contentPanel
								.addComponent(0, 1, m_buttonPanel, 1, 1, 0.0,
										0.0, GridBagConstraints.EAST,
										GridBagConstraints.NONE,
										2, 0, 0, 0);
						break;
					case ALIGN_BOTTOM_CENTER:
						m_contentPanel.addComponent(0, 1, m_buttonPanel, 1, 1,
								0.0, 0.0, GridBagConstraints.CENTER,
								GridBagConstraints.NONE, 0, 0, 0, 0);
						break;
					case ALIGN_RIGHT_TOP:
						m_contentPanel
								.addComponent(1, 0, m_buttonPanel, 1, 1, 0.0,
										0.0, GridBagConstraints.NORTH,
										GridBagConstraints.NONE, 0, 2,
										0, 0);
						break;
					}

				}

			}
		}
	}

	/**
	 * Set the minimum size (if bigger than child panel)
	 * 
	 * @param width
	 *            Minimum width
	 * @param height
	 *            Minimum height
	 */
	public void setMinimumSize(int width, int height) {
		buildDialog();
		// set the minimum size
		if (isDialogBuilt()) {
			// Only grows the current size, never shrinks it. For example, a 300x200 dialog with a
			// minimum of 400x150 becomes 400x200.
			Dimension size = getSize();
			size.width = Math.max(width, size.width);
			size.height = Math.max(height, size.height);
			setSize(size);
			centerOnParent();
		}
	}

	/**
	 * Get the preferred size.
	 * 
	 * @return If they did not make the dialog big enough for the title, it will
	 *         be expanded here.
	 */
	public Dimension getPreferredSize() {
		Dimension retValue = super.getPreferredSize();
		// getGraphics is null before the dialog is displayable, and then the superclass size is
		// returned unchanged.
		if (getGraphics() instanceof Graphics2D) {
			// White space for frame around and icon.
			Graphics2D graphics = (Graphics2D) getGraphics();
			if (getTitle() != null && getTitle().length() > 0) {
				TextLayout layout = new TextLayout(getTitle(), getFont(),
						graphics.getFontRenderContext());
				// 75 pixels are added to the title's text width to leave room for the frame and
				// icon, so a 200-pixel title asks for at least 275 pixels.
				retValue.width = Math.max((int) layout.getAdvance() + 75,
						retValue.width);
			} else {
				retValue.width = Math.max(75, retValue.width);
			}
		}
		return retValue;
	}

	/**
	 * One of the buttons was hit.
	 */
	protected void onOK() {
		m_returnValue = OK;
		// The result is recorded before dispose, so wasOkHit stays valid after the dialog closes.
		dispose();
	}

	/**
	 * One of the buttons was hit.
	 */
	protected void onCancel() {
		m_returnValue = CANCEL;
		dispose();
	}

	/**
	 * One of the buttons was hit (might be overridden in subclass).
	 */
	protected void onApply() {
	}

	/**
	 * One of the buttons was hit (might be overridden in subclass).
	 */
	protected void onCustomOne() {
	}

	/**
	 * One of the buttons was hit (might be overridden in subclass).
	 */
	protected void onCustomTwo() {
	}

	/**
	 * Return whether OK was hit (true) or Cancel (false)
	 * 
	 * @return OK or Cancel?
	 */
	public boolean wasOkHit() {
		return m_returnValue == OK;
	}

	/**
	 * Return whether Cancel was hit (true) or not (false)
	 * 
	 * @return Cancel?
	 */
	public boolean wasCancelHit() {
		return m_returnValue == CANCEL;
	}

	/**
	 * Center the dialog on its parent.
	 */
	public void centerOnParent() {
		if (getParent() != null) {
			WindowUtil.centerOverWindow(this, getParent());
		} else {

			Logger.debug("dialog with no parent being centered!", this);
			WindowUtil.center(this);
		}
	}

	/**
	 * Make sure the dialog will not overlap the given component.
	 * 
	 * @param comp
	 *            The component we need to not overlap
	 */
	public void moveToNotOverlap(Component comp) {

		buildDialog();

		if (isDialogBuilt()) {
			// Get a number of variables
			Point compLoc = comp.getLocationOnScreen();
			Dimension compSize = comp.getSize();
			Dimension findSize = getSize();
			// Preferable is to the right vertically aligned
			Point newLoc = new Point(compLoc.x + compSize.width + 3, compLoc.y);
			// Off screen - try left side instead
			if ((newLoc.x + findSize.width) > GraphicsEnvironment
					.getLocalGraphicsEnvironment().getMaximumWindowBounds()
					.getMaxX()) {
				// Placed 3 pixels left of comp. The clamps below still pull the dialog onto the
				// screen even if it then overlaps comp.
				newLoc.x = compLoc.x - findSize.width - 3;
			}
			// Off screen - try to keep above top of screen
			newLoc.x = Math.max(newLoc.x, 0);
			newLoc.y = Math.max(newLoc.y, 0);
			// Off screen - try to keep all onscreen
			newLoc.x = Math.min(newLoc.x, (int) GraphicsEnvironment
					.getLocalGraphicsEnvironment().getMaximumWindowBounds().getMaxX()
					- findSize.width);
			newLoc.y = Math.min(newLoc.y, (int) GraphicsEnvironment
					.getLocalGraphicsEnvironment().getMaximumWindowBounds().getMaxY()
					- findSize.height);

			// Set the new location
			setLocation(newLoc);
		}
	}

	/**
	 * Set the title of the dialog.
	 * 
	 * @param title
	 *            Title to be displayed
	 */
	public void setTitle(String title) {
		super.setTitle(title);

		// Set accessibility text
		getRootPane().getAccessibleContext().setAccessibleName(title);
		getContentPane().getAccessibleContext().setAccessibleName(title);
	}

	/**
	 * Set the text of a button. Button index will correspond to constants such
	 * as OK. Alt-B will be considered a mnemonic.
	 * 
	 * @param button
	 *            Which button (OK, CANCEL, etc)
	 * @param text
	 *            The text to be displayed
	 */
	public void setButtonText(int button, String text) {
		// Accepts 1 to 6; any other index is silently ignored.
		if (OK <= button && button <= BUTTON_COUNT) {

			// Changing only the text keeps the layout but recomputes the common button size.
			m_buttons[button].setText(Util.getLabelWithoutMnemonic(text));

			int index = Util.getDisplayedMnemonicIndex(text);
			if (index > -1) {
				int mnemonic = Util.getDisplayedMnemonic(text);
				m_buttons[button].setMnemonic(mnemonic);
				m_buttons[button].setDisplayedMnemonicIndex(index);
			}

			adjustButtonPanel(false);
		}
	}

	/**
	 * Show or hide a particular button.
	 * 
	 * @param button
	 *            OK, Cancel, etc
	 * @param visible
	 *            Show or hide the button
	 */
	public void setButtonShown(int button, boolean visible) {
		if (OK <= button && button <= BUTTON_COUNT) {
			m_buttons[button].setVisible(visible);
			adjustButtonPanel(true);
		}
	}

	/**
	 * Enable or disable a button
	 * 
	 * @param button
	 *            OK, Cancel, etc
	 * @param enable
	 *            Enable the button or not
	 */
	public void setButtonEnabled(int button, boolean enable) {
		if (OK <= button && button <= BUTTON_COUNT) {
			m_buttons[button].setEnabled(enable);
		}
	}

	/**
	 * Change the alignment of the buttons
	 * 
	 * @param alignment
	 *            See ALIGN_BOTTOM_RIGHT and others
	 */
	public void setButtonAlignment(int alignment) {
		if (alignment != m_buttonAlignment) {
			m_buttonAlignment = alignment;
			adjustButtonPanel(true);
		}
	}

	/**
	 * The new default is not installed here; show reads it each time it runs.
	 */
	public void setButtonDefault(int button) {
		if (button != m_buttonDefault) {
			m_buttonDefault = button;
			adjustButtonPanel(false);
		}
	}

	/**
	 * Add a help button and context-sensitive help.
	 * 
	 * @param helpSet
	 *            Use instance of SASJavaHelp for this application
	 * @param context
	 *            Context-sensitive help id for the dialog
	 */
	public void setHelpID(SASJavaHelp helpSet, String context) {
		// A null helpSet hides the Help button.
		setHelpID(helpSet, helpSet == null ? null : helpSet.getDocProduct(), context);
	}

	public void setHelpID(SASJavaHelp helpSet, String docProduct, String context) {
		m_sasHelp = helpSet;
		if (helpSet != null) {
			setButtonShown(HELP, true);
			// The previous activation window is saved so dispose can restore it.
			m_oldSasHelpWindow = helpSet.getActivationWindow();
			helpSet.setActivationWindow(this);
			helpSet.enableHelpKey(getContentPane(), docProduct, context);
			helpSet.enableHelpOnClick(m_buttons[HELP], docProduct, context);
		} else {
			setButtonShown(HELP, false);
		}
	}

	/**
	 * Set the component that gets focus first when the dialog is shown.
	 * 
	 * @param comp
	 *            The component that will get focus first
	 */
	public void setFirstFocus(Component comp) {
		m_firstFocus = comp;
	}

	/**
	 * Get the first focus (see setFirstFocus).
	 * 
	 * @return First focus component
	 */
	public Component getFirstFocus() {
		return m_firstFocus;
	}

	/**
	 * Create InputMap, ActionMap maps/bindings so that each button's mnemonic
	 * key triggers its action.
	 */
	public void addShortKeyAccelerators() {

		// Bindings are added only after the content panel exists; before setDialogPanel this does
		// nothing.
		buildDialog();
		
		if (m_contentPanel != null) {
			//OK
			m_contentPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(
							m_buttons[OK].getMnemonic(), 0),
					"onOK");
			m_contentPanel.getActionMap().put("onOK", m_buttons[OK].getAction());

			//Cancel
			m_contentPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(
							m_buttons[CANCEL].getMnemonic(), 0),
					"onCancel");
			m_contentPanel.getActionMap().put("onCancel",
					m_buttons[CANCEL].getAction());

			// CUSTOM1
			m_contentPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(m_buttons[CUSTOM1].getMnemonic(), 0),
					"onCustom1");
			m_contentPanel.getActionMap().put("onCustom1",
					m_buttons[CUSTOM1].getAction());

			// CUSTOM2
			m_contentPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(m_buttons[CUSTOM2].getMnemonic(), 0),
					"onCustom2");
			m_contentPanel.getActionMap().put("onCustom2",
					m_buttons[CUSTOM2].getAction());

			// APPLY
			m_contentPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(m_buttons[APPLY].getMnemonic(), 0),
					"onApply");
			m_contentPanel.getActionMap().put("onApply",
					m_buttons[APPLY].getAction());

		}
	}

	/**
	 * A dialog button with its own visibility flag and mnemonic support.
	 */
	public class DialogButton extends JButton {

		/**
		 * Serial resource ID.
		 */
		private static final long serialVersionUID = -3967607976373898835L;

		/**
		 * Separate from Component visibility; the dialog reads this flag through getVisible to
		 * decide whether to lay the button out.
		 */
		private boolean m_buttonVisible;

		/**
		 * Create a button with its content (or null) and a listener.
		 * 
		 * @param text
		 *            The text to display on the button
		 * @param visible
		 *            Visible or not
		 * @param action
		 *            The listener for button presses
		 */
		public DialogButton(String text, boolean visible, AbstractAction action) {
			// An "&" style marker in the text becomes the mnemonic and is removed from the label.
			super(Util.getLabelWithoutMnemonic(text));

			int index = Util.getDisplayedMnemonicIndex(text);
			if (index > -1) {
				int mnemonic = Util.getDisplayedMnemonic(text);
				setMnemonic(mnemonic);
				setDisplayedMnemonicIndex(index);
			}

			m_buttonVisible = visible;
			if (action != null) {
				setAction(action);
				// setAction copies the action's name onto the button text, so the label is
				// restored afterwards.
				setText(Util.getLabelWithoutMnemonic(text));
			}
		}

		public boolean getVisible() {
			return m_buttonVisible;
		}

		/**
		 * Overrides Component.setVisible, so calling it only sets the flag; actual display depends
		 * on whether the button is laid out in the panel.
		 */
		public void setVisible(boolean visible) {
			m_buttonVisible = visible;
		}
	}

	/**
	 * Key typed for "ESC" key - close dialog.
	 */
	class BaseKeyHandler extends KeyAdapter {
		/**
		 * Key handler .
		 * 
		 * @param event
		 *            Key event.
		 */
		public void keyTyped(KeyEvent event) {
			// Compares the key char with the Escape code; this works because the escape character
			// has the same value.
			if (event.getKeyChar() == KeyEvent.VK_ESCAPE) {

				dispose();
			}
		}
	}

	/**
	 * Closer window event - close dialog.
	 */
	class DialogCloser extends WindowAdapter {
		/**
		 * Window Closing.
		 * 
		 * @param event
		 *            Window Event.
		 */
		public void windowClosing(WindowEvent event) {
			dispose();
		}

		/**
		 * Action preformed.
		 * @param event 
		 *            event details
		 */
		public void actionPerformed(ActionEvent event) {
			dispose();
		}
	}

	
	/**
	 * Dispose dialog.
	 */
	public void dispose() {

		// References are cleared before super.dispose so the dialog holds no panels or buttons
		// afterwards. Any later button setter call throws NullPointerException.
		m_dialogPanel = null;
		m_firstFocus = null;
		m_buttonPanel = null;
		for (int i = 0; i <= BUTTON_COUNT; i++)
			m_buttons[i] = null;

		// Works on the same child tree as the add step, which skipped combo boxes; removing a
		// listener that was never added does nothing.
		removeBaseKeyListeners(this, m_keyHandler);
		removeKeyListener(m_keyHandler);
		removeWindowListener(m_dialogCloser);

		m_dialogCloser = null;
		m_keyHandler = null;

		// Restores whichever window was the help activation window before setHelpID ran.
		if (m_sasHelp != null)
			m_sasHelp.setActivationWindow(m_oldSasHelpWindow);
		super.dispose();
	}


	/**
	 * add Key listener to all components.
	 * @param container 
	 *            container to add listeners
	 * @param keyHandler 
	 *            keyHandler for esc key
	 */
	private void addBaseKeyListeners(Container container,
			BaseKeyHandler keyHandler) {
		int component;
		Component[] components = container.getComponents();
		for (component = 0; component < components.length; component++) {
			// Combo boxes and their children get no Escape listener, so Escape reaches the dialog
			// only through BaseComboBox forwarding it.
			if (components[component] instanceof JComboBox) {
				continue;
			} else if (components[component] instanceof Container) {
				addBaseKeyListeners((Container) components[component],
						keyHandler);
			}
			// Containers are walked whether or not they can take focus, but only focusable
			// components get the listener.
			if(components[component].isFocusable()){
				components[component].addKeyListener(keyHandler);
			}
		}
	}

	/**
	 * remove key listener for all components.
	 * @param container  
	 *            container to remove listeners
	 * @param keyHandler 
	 *            keyHandler for esc key
	 */
	private void removeBaseKeyListeners(Container container,
			BaseKeyHandler keyHandler) {
		int component;
		Component[] components = container.getComponents();
		for (component = 0; component < components.length; component++) {
			if (components[component] instanceof Container) {
				removeBaseKeyListeners((Container) components[component],
						keyHandler);
			}
			if(components[component].isFocusable()){
				components[component].removeKeyListener(keyHandler);
			}
		}
	}
	static Class baseDialogClass;

	static Class loadClass(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// A missing class becomes a NoClassDefFoundError that carries the original
				// exception as its cause.
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// An unchecked cast lets a checked Throwable leave without being declared; the caller's
		// throw statement is never reached.
		throw (T) throwable;
	}

}
