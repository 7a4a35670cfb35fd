package com.ralnoro.visuals;

import com.ralnoro.awt.Dialog;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;
import com.ralnoro.visuals.adapters.MinMaxSpacePartitioner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A <code>MessageBox</code> presents an alert message to the user for display
 * an alert message to alert the user for a variety of reasons, such as a
 * warning for an invalid operation, or to interrupt the user with a question,
 * such as &quot;Do you want to continue with this operation?&quot;.
 * <p>
 * The <code>MessageBox</code> class is designed to give the user's
 * application an easy way to present informative messages, while providing
 * buttons with which a user can dismiss the alert.
 * <p>
 * A modal <code>MessageBox</code> blocks input to the rest of the application
 * until the user has responded. Therefore be careful to only display an alert
 * when it is necessary.
 *
 * @see Dialog
 */
public class MessageBox extends Dialog implements
   WindowListener, ActionListener, FocusListener, MessageBoxSource {

  /***************************************************************************
    * @serial
    */
  static final long serialVersionUID = -5020294287482489776L;

  /**
   * Passed as the first argument, together with a key such as "note.txt", to every string lookup
   * in this class.
   */
  public static final String RB_KEY = "MessageBox.";

  /** Display a button with &quot;OK&quot;. Maps to an integer value of 1. */
  public static final int BUTTON_OK = 0x0001;
  /** Display a button with &quot;Yes&quot;. Maps to an integer value of 2. */
  public static final int BUTTON_YES = 0x0002;
  /** Display a button with &quot;No&quot;. Maps to an integer value of 4. */
  public static final int BUTTON_NO = 0x0004;
  /** Display a button with &quot;Abort&quot;. Maps to an integer value of 8. */
  public static final int BUTTON_ABORT = 0x0008;
  /** Display a button with &quot;Retry&quot;. Maps to an integer value
                                                          of 16. */
  public static final int BUTTON_RETRY = 0x0010;
  /** Display a button with &quot;Ignore&quot;. Maps to an integer value
                                                          of 32. */
  public static final int BUTTON_IGNORE = 0x0020;
  /** Display a button with &quot;Cancel&quot;. Maps to an integer value
                                                          of 64. */
  public static final int BUTTON_CANCEL = 0x0040;
  /** Display a button with &quot;Help&quot;. Maps to an integer value
                                                          of 128. */
  public static final int BUTTON_HELP = 0x0080;
  /** Display a button with &quot;Stop&quot;. Maps to an integer value
                                                          of 0x0100. */
  public static final int BUTTON_STOP = 0x0100;
  /** Display a button with &quot;Continue&quot;. Maps to an integer value
                                                          of 0x0200. */
  public static final int BUTTON_CONTINUE = 0x0200;
  /** Display a button with &quot;Skip&quot;. Maps to an integer value
  of 0x0400. */
  public static final int BUTTON_SKIP = 0x0400;
  /**
   * Highest single-button bit. commonInit walks the powers of two from 1 up to this value, so a
   * new button constant above 0x0400 is never shown unless this is raised and the constant also
   * gets a title in buttonTitles. Buttons always appear in bit order, not in the order they are
   * OR'ed: BUTTONS_RETRY_CANCEL (16 | 64 = 80) shows Retry before Cancel.
   */
  private static final int BUTTON_MAX = 0x0400;

  /** The message box does not have any buttons. Maps to an integer value of 0. */
  public static final int BUTTONS_NONE = 0;
  /** The message box has OK and Cancel buttons. Maps to an integer value
  of 65. */
  public static final int BUTTONS_OK_CANCEL = BUTTON_OK | BUTTON_CANCEL ;
  /** The message box has Yes and No buttons. Maps to an integer value of 6. */
  public static final int BUTTONS_YES_NO = BUTTON_YES | BUTTON_NO ;
  /** The message box has Yes, No and Cancel buttons.
  *    Maps to an integer value of 70. */
  public static final int BUTTONS_YES_NO_CANCEL =
                     BUTTON_YES | BUTTON_NO      | BUTTON_CANCEL ;
  /** The message box has Abort, Retry and Ignore buttons.
  *    Maps to an integer value of 56. */
  public static final int BUTTONS_ABORT_RETRY_IGNORE =
                     BUTTON_ABORT | BUTTON_RETRY | BUTTON_IGNORE ;
  /** The message box has Retry and Cancel buttons.
  *    Maps to an integer value of 80. */
  public static final int BUTTONS_RETRY_CANCEL = BUTTON_CANCEL | BUTTON_RETRY ;
  /** The message box has Stop and Continue  buttons.
  *    Maps to an integer value of 768. */
  public static final int BUTTONS_STOP_CONTINUE = BUTTON_STOP | BUTTON_CONTINUE ;
  /** The message box has Stop and Skip  buttons.
  *    Maps to an integer value of 1280. */
  public static final int BUTTONS_STOP_SKIP = BUTTON_STOP | BUTTON_SKIP ;

  /** Display no image. Maps to an integer value of 0. */
  public static final int ICON_NONE   =    0;
  /** Display a symbol consisting of &quot;i&quot; in a circle.
  *    Maps to an integer value of 1. */
  public static final int ICON_INFO      = 1;
  /** Display a symbol consisting of &quot;x&quot; in a circle.
  *    Maps to an integer value of 2. */
  public static final int ICON_ERROR     = 2;
  /** Display a symbol consisting of an exclamation point in a triangle.
  *    Maps to an integer value of 3. */
  public static final int ICON_WARNING   = 3;
  /** Display a symbol consisting of a question mark in a balloon. Maps to
  *    an integer value of 4. */
  public static final int ICON_QUERY     = 4;

  /** The AssociationList containing all the buttons that are in the MessageBox. */
  protected AssociationList       buttonControls;
  /** The view displaying the icon image of the message box. */
  protected ImageView            image;
  /** The last PushButton with focus. */
  protected PushButton              lastButtonWithFocus;
  /** The escape KeyAdapter for this MessageBox. */
  protected MessageBoxEscapeKeyAdapter   escKeyAdapter;
  /** The message of the MessageBox */
  protected String              message;
  /** The buttons used in the MessageBox */
  protected int                 buttons;
  /** The default focus button. */
  protected int                 focusButton;
  /** The icon to be used in the MessageBox */
  protected int                 icon;
  /** The selected button. */
  protected int                 selectedButton;
  /** The Panel that will hold everything */
  protected Panel                      main;
  /** The Panel that will hold everything at the bottom */
  protected Panel                      panelBottom;
  /** The Panel that will hold everything in the middle */
  protected Panel                      panelMiddle;
  /** The Panel that will hold custom buttons */
  protected ButtonPanel                buttonPanel;
  /** set to true if using a user defined button panel */
  protected boolean                    customButtonsFlag = false;
  /** The Panel that will hold the buttons */
  protected Panel                      panelButtons;
  /** Table containing custom buttons: button text and command string pairs*/
  protected String                     customButtons[][];
  /** The Panel that will hold the message */
  protected Panel                      mainTop;
  /** The action command associated to the selected button */
  protected String                     selectedActionCommand;
  /** The <code>LabelView</code> used for the message */
  private   LabelView                  messageLabel;

  // Static table to store the string resource of the button constants.
  private static Hashtable buttonTitles = new Hashtable();

  /**
   * Returns information about the container.
   *
   * @return the ExtendedBeanInfo of the MessageBox object
   */
  public static ExtendedBeanInfo getExtendedBeanInfo ( ) {
    // A single property entry made of name/value pairs. The description text is looked up from the
    // "selectedButton.pd.txt" resource key.
    String[][][] propertyMetadata = {{
      {"Name","selectedButton"},
      {"Description",
          RB.getStringResource(RB_KEY, "selectedButton.pd.txt")}
      }};
    ExtendedBeanInfo ebi = new ExtendedBeanInfo() ;
    // The empty input name means no default input property. selectedButton is the default output.
    ebi.defaultInputPropertyName  = "" ;
    ebi.defaultOutputPropertyName = "selectedButton" ;
    ebi.propertyMetadata = propertyMetadata ;
    return ebi;
  }

  /*****************************************************************************
   * Simple method that displays a modal message on the screen with the
   * following text and the OK button. This method calls the method
   * {@link #showModalMessageBox(Component,String)} with no parent
   * container.
   *
   * @param msg   The text of the MessageBox
   */
  public static int showModalMessageBox(String msg) {
    // A null parent makes the delegate build a new Frame as owner and centre the box on the
    // screen.
    return showModalMessageBox(null,msg);
  }

  /*****************************************************************************
   * Simple method that displays a modal message on the screen with the
   * following text and the OK button. This method calls the method
   * {@link #showModalMessageBox(Component,String,String,int,int,int)} with
   * 'Note' as the title of the message box.
   *
   * @param frame The parent frame or null if there is no parent
   * @param msg   The text of the MessageBox
   */
  public static int showModalMessageBox(Component frame, String msg) {
    // BUTTON_OK serves as both the button mask and the focus button, so the box shows exactly one
    // OK button.
    return showModalMessageBox(frame, RB.getStringResource(RB_KEY, "note.txt"),
        msg, BUTTON_OK, BUTTON_OK, ICON_INFO);
  }

  /*****************************************************************************
   * Displays a message box with the parameters specified. The parent frame is
   * assumed to be null.
   * This method calls {@link #showModalMessageBox(Component, String, String,
   * int, int, int)} with null as the parent frame.
   *
   * @param title The title of the MessageBox
   * @param message   The text of the MessageBox
   * @param buttons The button or buttons that the user can select; use the
   *  following integer constants:  BUTTON_OK, BUTTON_YES, BUTTON_NO, BUTTON_CANCEL,
   *  BUTTON_STOP, BUTTON_CONTINUE, BUTTON_SKIP.
   * @param defaultButton The initial button that has focus; use one of the following:
   *  BUTTON_OK, BUTTON_YES, BUTTON_NO, BUTTON_CANCEL, BUTTON_STOP, BUTTON_CONTINUE,
   *  BUTTON_SKIP.
   * @param icon  a constant indicating the icon to use; use one of the following:
   *  ICON_NONE, ICON_INFO, ICON_ERROR, ICON_WARNING, ICON_QUERY
   */
  public static int showModalMessageBox(String title, String message,
     int buttons, int defaultButton, int icon) {
    return showModalMessageBox(null, title, message, buttons, defaultButton,
       icon);
  }

  /*****************************************************************************
   * Displays a message box with the parameters and custom buttons specified.
   * The parent frame is assumed to be null.
   * This method calls {@link #showModalMessageBox(Component, String, String,
   * String[][] , int)} with null as the parent frame.
   *
   * @param title         The title of the MessageBox.
   * @param message       The message to display.
   * @param customButtons Array containing the string for the custom buttons in
   *                        the MessageBox: custom button text and command
   *                        string pairs:
   *<pre>
   *customButtons = {{"&Undo", "undo"},
   *                 {"&Redo", "redo"},
   *                 {"&Append","append"}}
   *</pre>
   * <p>The number of custom buttons is not limited, but they must be consistent: all the buttons
   * have a text label, an actionCommand string or none.
   * @param icon  a constant indicating the icon to use; use one of the following:
   *  ICON_NONE, ICON_INFO, ICON_ERROR, ICON_WARNING, ICON_QUERY
   */
  public static String showModalMessageBox(String title, String message,
     String[][] customButtons, int icon) {
    return showModalMessageBox(null, title, message, customButtons, icon);
  }

  /*****************************************************************************
   * Displays a message box with the parameters specified. The parent frame may
   * be defined.
   *
   * @param frame The parent component of this MessageBox, <code>null</code> will
   *              result in the MessageBox being centered on the screen.
   * @param title The title of the MessageBox
   * @param message   The text of the MessageBox
   * @param buttons The button or buttons that the user can select; use the
   *  following integer constants:  BUTTON_OK, BUTTON_YES, BUTTON_NO, BUTTON_CANCEL,
   *  BUTTON_STOP, BUTTON_CONTINUE, BUTTON_SKIP.
   * @param defaultButton The initial button that has focus; use one of the following:
   *  BUTTON_OK, BUTTON_YES, BUTTON_NO, BUTTON_CANCEL, BUTTON_STOP, BUTTON_CONTINUE,
   *  BUTTON_SKIP.
   * @param icon  a constant indicating the icon to use; use one of the following:
   *  ICON_NONE, ICON_INFO, ICON_ERROR, ICON_WARNING, ICON_QUERY
   */
  public static int showModalMessageBox(Component frame,
    String title, String message, int buttons, int defaultButton, int icon) {
      // Stays true only when the caller supplied a parent, so the box is centred over it rather
      // than over the screen.
      boolean centerOverFrame = true;
      if (frame == null) {
        // Create a dummy one to use.
        frame = new Frame();
        centerOverFrame = false;
      }

    // frame must be a Frame or null. Any other Component fails this cast with a
    // ClassCastException.
    MessageBox msg = new MessageBox( (Frame) frame, title, true,
        message, buttons, defaultButton, icon);

    // Positioning has to happen before setVisible(true), because the result is read as soon as
    // that call returns.
    try {
      if (centerOverFrame) {
        com.ralnoro.awt.util.Util.centerOver(msg, frame);
      }
      else {
        com.ralnoro.awt.util.Util.center(msg);
      }
    }
    catch (IllegalComponentStateException ex) {
      com.ralnoro.awt.util.Util.center(msg);  // center it on the screen instead.
    }

    // setVisible(true) first resets selectedButton to 0. The value read next is whatever
    // fireMessageBoxEvent stored while the box was up, or 0 if no button event fired.
    msg.setVisible(true);

    // A single BUTTON_* constant. It is BUTTON_CANCEL when the box was closed from the title bar
    // or with Escape, even if no Cancel button was shown.
    return msg.getSelectedButton();
  }

  /*****************************************************************************
   * Displays a message box with the parameters and custom buttons specified.
   * The parent component may be defined.
   *
   * @param frame         The parent component of this MessageBox,
   *                        <code>null</code> will result in the MessageBox
   *                        being centered on the screen.
   * @param title         The title of the MessageBox.
   * @param message       The message to display.
   * @param customButtons Array containing the string for the custom buttons in
   *                        the MessageBox: custom button text and command
   *                        string pairs:
   *<pre>
   *customButtons = {{"&Undo", "undo"},
   *                 {"&Redo", "redo"},
   *                 {"&Append","append"}}
   *</pre>
   * <p>The number of custom buttons is not limited, but they must be consistent: all the buttons
   * have a text label, an actionCommand string or none.
   * @param icon  a constant indicating the icon to use; use one of the following:
   *  ICON_NONE, ICON_INFO, ICON_ERROR, ICON_WARNING, ICON_QUERY
   */
  public static String showModalMessageBox(Component frame,
     String title, String message, String[][] customButtons, int icon) {
    boolean centerOverFrame = true;
    if (frame == null) {
      // Create a dummy one to use.
      frame = new Frame();
      centerOverFrame = false;
    }

    // frame must be a Frame or null, as in the standard-button variant.
    com.ralnoro.visuals.MessageBox msg = new com.ralnoro.visuals.MessageBox(
       (Frame) frame, title, true, message, customButtons, icon);

    try {
      if (centerOverFrame) {
        com.ralnoro.awt.util.Util.centerOver(msg, frame);
      }
      else {
        com.ralnoro.awt.util.Util.center(msg);
      }
    }
    // center it on the screen instead.
    catch (IllegalComponentStateException ex) {
      com.ralnoro.awt.util.Util.center(msg);
    }

    msg.setVisible(true);

    // "Cancel" unless a custom button was pressed. Closing the window or pressing Escape leaves
    // the value that setVisible(true) set.
    return msg.getSelectedActionCommand();
  }


  /*****************************************************************************
   * Constructs a MessageBox with the specified text. The default title is 'Note'.
   * The default style is a single button with <a href="#BUTTON_OK">BUTTON_OK</a>,
   * a default focus button of <a href="#BUTTON_OK">BUTTON_OK</a> and an icon of
   * <a href="#ICON_INFO">ICON_INFO</a>.
   * @param frame The frame that owns the <code>MessageBox</code>. The system will block
   * input to the rest of its application until the Modal Dialog is acknowledged.
   * The frame must be the calling frame.
   * @param msg   The message of the <code>MessageBox</code>
   */
  public MessageBox(Frame frame, String msg) {
    // Always modal, with a single OK button that also has the initial focus.
    this(frame, RB.getStringResource(RB_KEY, "note.txt"), true, msg,
        BUTTON_OK, BUTTON_OK, ICON_INFO);
  }

  /*****************************************************************************
   * Constructs a MessageBox.
   * @param frame The frame that owns the <code>MessageBox</code>. The system will block
   * input to the rest of its application until the Modal Dialog is acknowledged.
   * The frame must be the calling frame.
   * @param title The title of the MessageBox
   * @param modal Whether the MessageBox should block the entire system
   * @param msg   The message of the whole MessageBox
   * @param buttons The button or buttons that the user can select
   * @param defaultButton The initial button that has focus
   * @param icon  a constant indicating the icon to use
   */
   public MessageBox(Frame frame, String title, boolean modal, String msg,
                      int buttons, int defaultButton, int icon) {
    super(frame, title, modal);

    // These fields must be set before commonInit, which reads icon, buttons, focusButton and
    // message to build the widgets.
    this.icon   = icon;
    this.buttons = buttons;
    this.focusButton = defaultButton;
    this.message = msg;

    commonInit();
  }

  /*****************************************************************************
   * Constructs a MessageBox with custom buttons. When clicked, a custom button
   * sends a {@link MessageBoxEvent} carrying its action command.
   * @param frame The frame that owns the <code>MessageBox</code>. The system will block
   * input to the rest of its application until the Modal Dialog is acknowledged.
   * The frame must be the calling frame.
   * @param title The title of the MessageBox.
   * @param modal Whether the MessageBox should block the entire system.
   * @param msg The message of the whole MessageBox.
   * @param customButtons Array containing the string for the custom buttons in
   *                        the MessageBox: custom button text and command
   *                        string pairs:
   *<pre>
   *customButtons = {{"&Undo", "undo"},
   *                 {"&Redo", "redo"},
   *                 {"&Append","append"}}
   *</pre>
   * <p>The number of custom buttons is not limited, but they must be consistent: all the buttons
   * have a text label, an actionCommand string or none.
   * @param icon  a constant indicating the icon to use.
   */
  public MessageBox(Frame frame, String title, boolean modal, String msg,
                    String[][] customButtons, int icon) {
    super(frame, title, modal);
    this.icon = icon;
    this.message = msg;
    // Must be set before commonInit, because it selects the custom-button branch there. The
    // buttons field is not used on this path.
    this.customButtonsFlag = true;
    this.customButtons = customButtons;

    // Built before commonInit, which looks up each button here by the label in column 0 and adds
    // the whole panel to the button row.
    buttonPanel = new ButtonPanel(customButtons);
    buttonPanel.initialize();

    commonInit();
  }

  /*****************************************************************************
   * Set the defaults values for the instance-based variables.
   */
  public void setDefaultValues() {
    // buttonControls and escKeyAdapter are created only here. commonInit, actionPerformed and
    // fireMessageBoxEvent all use buttonControls, so this must have run before commonInit.
    super.setDefaultValues();
    message     = RB.getStringResource(RB_KEY, "continue.txt");
    buttons     = BUTTONS_YES_NO;
    focusButton = BUTTON_YES;

    icon        = ICON_NONE;

    // 0 means no choice has been made yet. setVisible(true) restores this each time the box is
    // shown.
    selectedButton = BUTTONS_NONE;

    buttonControls = new AssociationList();
    // The same "Cancel" is reported whenever no custom button was pressed, including after a
    // window close or Escape.
    selectedActionCommand = "Cancel"; //$NON-NLS-1$

    // Built with this box as its target. Its key handler fires BUTTON_CANCEL and then disposes the
    // box.
    escKeyAdapter = new MessageBoxEscapeKeyAdapter(this);
  }

  /*****************************************************************************
   * Common initialization, listeners etc.
   */
  protected void commonInit() {
    panelMiddle = new Panel();
    AutoSizingGridLayout panelMiddleLayout =
      new AutoSizingGridLayout(1, 0, 0, 0, false, false, true);
    panelMiddle.setLayout(panelMiddleLayout);

    panelBottom = new Panel();
    AutoSizingGridLayout panelBottomLayout =
      new AutoSizingGridLayout(1, 0, 0, 0, false, false, true);
    panelBottom.setLayout(panelBottomLayout);
    panelBottomLayout.setGridGravity(256);

    setResizable(true);
    setInsets(10,10,10,10);
    setLayout(new BorderLayout ());
        main = new Panel();
        AutoSizingGridLayout mainLayout =
          new AutoSizingGridLayout(4, 0, 5, 5, true, false, true);
    mainLayout.setGridGravity(256);
    mainLayout.setColumnSpacePartitioner(
        new MinMaxSpacePartitioner(new int[] {200}, null));
    main.setLayout(mainLayout);
    add(main, BorderLayout.CENTER) ;

    mainTop = new Panel();
    mainTop.setLayout(new AutoSizingGridLayout(0, 2, 5, 0, false, false, true));

    // If loading throws any exception, image stays null and icon becomes ICON_NONE, so getIcon
    // then returns null.
    if (this.icon != ICON_NONE) {
            // load the image to put inside of the message box
        try {
            Image name = Resources.getImage(getImageName());
            image = new ImageView();
            image.initialize();
            image.setImage(name);
            image.setResizeToFit(true);
            mainTop.add(image);
        }
        catch (Exception e) {
            // The image couldn't be found, so don't display one.
            this.icon = ICON_NONE;
        }
    }

    // Set up the message.
    messageLabel = new LabelView();
    messageLabel.setVerticalAlignment(256);
    messageLabel.setHorizontalAlignment(1);
    messageLabel.setInsets(new Insets(5, 5, 5, 5));
    messageLabel.setText(message);
    mainTop.add(messageLabel);
    // main takes its rows in this order: message row, middle panel, button row, bottom panel.
    // addMiddlePanel and addBottomPanel fill the second and fourth slots.
    main.add(mainTop);
    main.add(panelMiddle);

    // container panel for the buttons
    Panel panel1 = new Panel();
    panel1.setName("code panel1");

    AutoSizingGridLayout panel1Layout = new AutoSizingGridLayout(1, 0);
    panel1Layout.setFillCell(true) ;
    panel1Layout.setGridGravity(256);
    panel1.setLayout(panel1Layout);

    main.add(panel1);

    // button panel
    panelButtons = new Panel();
    panelButtons.setName("panelButtons");
    AutoSizingGridLayout buttonPanelLayout = new AutoSizingGridLayout(1, 0);
    buttonPanelLayout.setFillCell(true) ;
    buttonPanelLayout.setHgap(6);

    // Set the preference for a minimum button size
    EqualSpacePartitioner buttonSpacePartitioner = new EqualSpacePartitioner();
    buttonSpacePartitioner.setMinimumSize(75);
    buttonPanelLayout.setColumnSpacePartitioner(buttonSpacePartitioner);

    panelButtons.setLayout(buttonPanelLayout);

    panel1.add(panelButtons) ;

    // Each set bit in buttons adds one button, in ascending bit order. For example,
    // BUTTONS_YES_NO_CANCEL = 70 = 2 | 4 | 64 gives Yes, No, Cancel. Bits above BUTTON_MAX are
    // ignored, and buttons == 0 shows no buttons, leaving only window close or Escape to dismiss
    // the box.
    if (!customButtonsFlag) { // Default buttons:
      // Now add the buttons.
      for (int i = 1; i <= BUTTON_MAX; i *= 2) {
              if ( (buttons & i) != 0) {
                  PushButton button = new PushButton();
                  // Every bit from 1 to BUTTON_MAX has an entry in the static table at the end of
                  // the class. A bit with no entry would give the button a null label.
                  String label = (String) buttonTitles.get(new Integer(i));
                  button.setText(label);

                  panelButtons.add(button);
                  button.addActionListener(MessageBox.this);
                  button.addFocusListener(MessageBox.this);

                  // Allow us to find the associated button rapidly.
                  buttonControls.set(button, new Integer(i));

                  // find the focus button and add a MessageBoxFocusAdapter
                  if (i == focusButton) {
                    // Added only when focusButton equals a bit that is actually shown. Otherwise
                    // no button receives focus on activation until one has gained it once (see
                    // windowActivated).
                    addWindowListener(new MessageBoxFocusAdapter(button));
                  }
        }
          }
    } // end default buttons
    else {
      // customButtons must be non-null here. The buttons already exist inside buttonPanel, so this
      // loop only wires this box as action and focus listener on each one. Custom buttons are not
      // entered in buttonControls, and none is given a focus adapter.
      for (int j = 0; j < customButtons.length; j++) {
       PushButton pButton = getButtonPanel()
          .getButton(customButtons[j][0]);
        pButton.addActionListener(MessageBox.this);
        pButton.addFocusListener(MessageBox.this);
      }
      panelButtons.add(buttonPanel);
    } // end custom buttons

    // panelBottom is the container addBottomPanel fills, so it must be in main for those additions
    // to show.
    main.add(panelBottom); // must not be forgotten.

    // Add a WindowListener.
    addWindowListener(MessageBox.this);
    main.validate();
    // Sizes the window to its contents, so it must follow all the adds above. Later additions
    // through addBottomPanel, addMiddlePanel, addButton and setIcon only revalidate main.
    pack() ;
  }

    /*****************************************************************************
     * Definition of a panel at the bottom of the current MessageBox.
     * @param cont The Contained of the panel of the bottom of the MessageBox.
     */
    public void addBottomPanel(Container cont)
    {
        // Invalidating before the add and validating after makes main lay out again with the new
        // child.
        main.invalidate();
        panelBottom.add(cont);
        main.validate();
    }

    /*****************************************************************************
     * Definition of a panel in middle of the current MessageBox.
     * @param cont The Container of the panel in middle of the MessageBox.
     */
    public void addMiddlePanel(Container cont)
    {
        // Same invalidate/add/validate sequence as addBottomPanel, applied to the middle slot.
        main.invalidate();
        panelMiddle.add(cont);
        main.validate();
    }

  /*****************************************************************************
   * Retrieves the button pushed by the user.
   * When using custom buttons, just query for the button action command string.
   * <pre>
   * {@code myMessageBox.getSelectedActionCommand();}
   * </pre>
   * @return The button selected by the user
   * @see #showModalMessageBox(Component,String,String,String[][],int)
   */
  public String getSelectedActionCommand() {
	  // With standard buttons this always stays "Cancel". Use getSelectedButton for those boxes.
	  return selectedActionCommand;
  }

  /**
   * Adds a button to the MessageBox.
   * A custom button opens a MessageBox event when clicked.
   * @param buttonText The button text. If the mnemonic is in the text, use the following
   * syntax: &quot;A custom&amp;Button!&quot;
   * @param actionCommand The action command string for the custom button.
   * @see #showModalMessageBox(Component,String,String,String[][],int)
   */
  public void addButton(String buttonText, String actionCommand) {

	  // Does nothing on a box built with standard buttons.
	  if (customButtonsFlag) {
          // The new button gets the same listeners commonInit attaches to the other custom
          // buttons, so clicking it closes the box like they do.
          PushButton pButton = buttonPanel.addButton(buttonText, actionCommand);
          pButton.addActionListener(this);
          pButton.addFocusListener(this);
          main.validate() ;
	  }
  }

  /**
   * Retrieves the specified PushButton from this MessageBox.
   * @param buttonText You can use an & to assign a mnemonic to the button
   * in the PushButton. If you use an &, be sure to use the following
   * syntax - the & must be escaped:
   * <code> myPushButton.setText("Static &amp;Text!");</code> The text
   * becomes 'Static &Text!'
   * @return the PushButton with this text, else <code>null</code>.
   * @see com.ralnoro.visuals.PushButton
   */
  public PushButton getButton(String buttonText) {
      // Always null for a box built with standard buttons, even though those buttons exist.
      if (customButtonsFlag) {
          return buttonPanel.getButton(buttonText);
      }
      else
          return null;
  }

    /**
     * Retrieves the Label used for the message in the MessageBox.
     * @return The Label containing the message.
     * @see com.ralnoro.visuals.LabelView
     */
    public LabelView getLabel() {
	  return messageLabel;
    }

    /**
     * Retrieves the ButtonPanel for the MessageBox.
     * @return The ButtonPanel with custom buttons.
     * @see ButtonPanel
     */
    private ButtonPanel getButtonPanel() {
	  return buttonPanel;
    }

  /**
   * Retrieves the image for the MessageBox.
   * @return The Component containing the image.
   * @see com.ralnoro.awt.Component
   * @see com.ralnoro.visuals.ImageView
   */
    public IconInterface getIcon() {
        // Null when icon is ICON_NONE or the image failed to load.
        return image;
    }

    /*****************************************************************************
     * Replaces the icon shown next to the message.
     * @param icon The icon component to display before the message label.
     */
    public void setIcon(IconInterface icon) {
        // Rebuilds the row with the icon first and the message label second, the same order
        // commonInit uses. icon must be a com.ralnoro.awt.Component, or the cast fails.
        mainTop.removeAll() ;
        mainTop.add((com.ralnoro.awt.Component) icon) ;
        mainTop.add(messageLabel) ;
        this.main.validate() ;
    }

  /**
   * Results are reset before super.setVisible, because for a modal box that call returns only
   * after the box is dismissed. Showing a reused box therefore never reports the previous choice.
   */
  public void setVisible(boolean visible){
      if (visible) {
        selectedButton = 0;
        selectedActionCommand = "Cancel"; //$NON-NLS-1$
      }
    super.setVisible(visible);
  } // end setVisible


  /*****************************************************************************
    * Returns a string representation of the this component and its values.
    * @return a string representation of this object.
    */
  protected String paramString() {
    String string = "";
    string += "title=" + getTitle() + ",";
    string += "message=" + message;
    return string;
  }

    /*****************************************************************************
     * Set the {@link javax.swing.SwingConstants horizontal alignment} of
     * the label of the MessageBox
     * @param align The horizontal alignment of the label of the MessageBox.
     */
    public void setLabelHorizontalAlignment(int align) {
        this.messageLabel.setHorizontalAlignment(align) ;
        validate() ;
    }

    /*****************************************************************************
     * Get the {@link javax.swing.SwingConstants horizontal alignment} of
     * the label of the MessageBox
     * @return The horizontal alignment of the label of the MessageBox.
     */
    public int getLabelHorizontalAlignment() {
        return messageLabel.getHorizontalAlignment() ;
    }

    /*****************************************************************************
     * Set the {@link javax.swing.SwingConstants vertical alignment} of
     * the label of the MessageBox
     * @param align The vertical alignment of the label of the MessageBox.
     */
    public void setLabelVerticalAlignment(int align) {
        this.messageLabel.setVerticalAlignment(align) ;
        validate() ;
    }

    /*****************************************************************************
     * Get the {@link javax.swing.SwingConstants vertical alignment} of
     * the label of the MessageBox
     * @return The vertical alignment of the label of the MessageBox.
     */
    public int getLabelVerticalAlignment() {
        return messageLabel.getVerticalAlignment() ;
    }

  /*****************************************************************************
   * Determine the image name to look for in the resource
   * depending on which icon is selected by the user when the MessageBox is built.
   *
   * @return  the string representing the image resource identifier, based
   *          upon the value of key.
   */
  protected String getImageName () {
    // Returns null for ICON_NONE or any unknown value. commonInit calls this only when icon is not
    // ICON_NONE, and it catches any exception from the load.
    switch (icon) {
      case ICON_INFO:
        return "MessageBoxInfo";
      case ICON_ERROR:
        return "MessageBoxError";
      case ICON_WARNING:
        return "MessageBoxWarning";
      case ICON_QUERY:
        return "MessageBoxQuery";
    }
    return null;
  }

  /*****************************************************************************
   * Retrieves the button pushed by the user.
   * .
   * @return The button selected by the user
   */
  public int getSelectedButton() {
    // 0 until a choice is made, then the single BUTTON_* constant passed to fireMessageBoxEvent. A
    // custom-button box never sets it, so it stays 0.
    return selectedButton;
  }

  /*****************************************************************************
   * Dummy method from the window listener.
   * @param e not used
   */
  public void windowOpened(java.awt.event.WindowEvent e) { }

  /**
   * Updates selectedButton to BUTTON_CANCEL and fires a messageBoxEvent.
   * @param e Not used.
   */
  public void windowClosing(java.awt.event.WindowEvent e) {
    // If the window if forced to close, then the system will select the canel button.
    fireMessageBoxEvent(BUTTON_CANCEL);
    // Listeners are notified before the box is disposed.
    this.dispose();
  }

  /**
   * Dummy method from the window listener.
   * @param e not used
   */
  public void windowClosed(java.awt.event.WindowEvent e) {
  }

  /**
   * Dummy method from the window listener.
   * @param e not used
   */
  public void windowIconified(java.awt.event.WindowEvent e) {
  }

  /**
   * Dummy method from the window listener.
   * @param e not used
   */
  public void windowDeiconified(java.awt.event.WindowEvent e) {
  }

  /*********************************************************************************
   * Requests focus for the last button used by the MessageBox. This will make the
   * button ready to receive keyboard input. If there is no buttons currently used,
   * then this method has no effect.
   * @param e not used
   */
  public void windowActivated(java.awt.event.WindowEvent e) {
    // Null until some button has gained focus at least once.
    if (lastButtonWithFocus != null) {
      lastButtonWithFocus.requestFocus();
    }
  }

  /**
   * Dummy method from the window listener.
   * @param e not used
   */
  public void windowDeactivated(java.awt.event.WindowEvent e) {
  }

  /*********************************************************************************
   * Responds to button clicks and Return key clicks within the
   * MessageBox.
   * When a button is clicked, it becomes the selected button.
   * @param evt  The event that propagated from the user action.
   */
  public void actionPerformed(ActionEvent evt) {
  	// With standard buttons, an event whose source is not in buttonControls does nothing and the
  	// box stays open. With custom buttons, the source must be a PushButton.
  	Object source = evt.getSource();

    if (!customButtonsFlag) {
      Enumeration buttonEnum = buttonControls.getKeys();

      while (buttonEnum.hasMoreElements()) {
        PushButton button = (PushButton)buttonEnum.nextElement();

        if (source == button) {
          Integer buttonInteger = (Integer)buttonControls.get(button);
          fireMessageBoxEvent(buttonInteger.intValue());
          this.dispose();
        }
      }
    }
    else {
      // Stored before firing, so listeners that query getSelectedActionCommand see the new value.
      // selectedButton is left at 0 on this path.
      selectedActionCommand = ((PushButton) source).getActionCommand();
      fireMessageBoxEvent(selectedActionCommand);
      this.dispose();
    }
  }

  /*********************************************************************************
   * Updates the lastButtonWithFocus field.
   * @param event  The event that propagated from the user action.
   */
  public void focusGained(FocusEvent event){
    // The cast holds because this listener is registered only on PushButtons.
    lastButtonWithFocus = (PushButton)event.getSource();
  }

  /**
   * Dummy method from the focus listener.
   * @param event  not used
   */
  public void focusLost(FocusEvent event) {
  }

      /**
       * Each box keeps its own listener list. Listeners are called in registration order, and the
       * same listener registered twice is called only once.
       */
      protected MessageBoxListenerList messageBoxListenerList = new MessageBoxListenerList();
      static {
        // init buttonTitles Hashtable
        buttonTitles.put(new Integer(BUTTON_OK), Util.getCommonStringResource("Ok.txt"));
        buttonTitles.put(new Integer(BUTTON_CANCEL), Util.getCommonStringResource("Cancel.txt"));
        buttonTitles.put(new Integer(BUTTON_YES), Util.getCommonStringResource("Yes.txt"));
        buttonTitles.put(new Integer(BUTTON_NO), Util.getCommonStringResource("No.txt"));
        buttonTitles.put(new Integer(BUTTON_ABORT), Util.getCommonStringResource("Abort.txt"));
        buttonTitles.put(new Integer(BUTTON_RETRY), Util.getCommonStringResource("Retry.txt"));
        buttonTitles.put(new Integer(BUTTON_IGNORE), Util.getCommonStringResource("Ignore.txt"));
        buttonTitles.put(new Integer(BUTTON_HELP), Util.getCommonStringResource("Help.txt"));
        // These three titles are fixed English strings rather than common string resources.
        buttonTitles.put(new Integer(BUTTON_STOP),  "Stop");
        buttonTitles.put(new Integer(BUTTON_CONTINUE),  "Continue");
        buttonTitles.put(new Integer(BUTTON_SKIP),  "Skip");
      }
      /**
       * Register a MessageBoxListener to this MessageBox. The MessageBox will
       * notify all the registered listener each time the user clicks on a button.
       * @param listener The MessageBoxListener to be registered on this
       * MessageBox
       * @see MessageBoxListener
       */
      public void addMessageBoxListener(MessageBoxListener listener) {
          // Adding a listener that is already registered (the same object) has no effect.
          messageBoxListenerList.add(listener);
      }

      /**
       * Remove a MessageBoxListener from this MessageBox.
       * @param listener The MessageBoxListener to be removed to this MessageBox.
       * @see MessageBoxListener
      */
      public void removeMessageBoxListener(MessageBoxListener listener) {
          messageBoxListenerList.remove(listener);
      }

      /**
       * Notify all MessageBoxListener when the user clicked on a button.
       * @param button The corresponding button constant according to the
       *               button clicked by the user.
       */
      public void fireMessageBoxEvent(int button) {
          // Stored before listeners run, so they can read getSelectedButton.
          selectedButton = button;
          MessageBoxListener[] listeners = messageBoxListenerList.getListeners();
          // Any button other than BUTTON_CANCEL must be one shown in this box, because its action
          // command is taken from that PushButton. BUTTON_CANCEL always carries the literal
          // command "Cancel", whether or not a Cancel button exists.
          if (button != BUTTON_CANCEL) {
          	PushButton buttonTemp = (PushButton) buttonControls.getKey(new Integer(button));
              for (int i = 0; i < listeners.length; i++) {
                  // Each listener gets its own event object, so a listener calling setButton does
                  // not affect the others.
                  MessageBoxEvent event = new MessageBoxEvent(MessageBox.this, ActionEvent.ACTION_PERFORMED, button, buttonTemp.getActionCommand());
                  listeners[i].messageBoxButtonSelected(event);
              }
          }
          else {  // By default, if the titlebar is closed, then the cancel button is selected.
          	for (int i = 0; i < listeners.length; i++) {
                  // Window close and Escape both arrive here.
                  MessageBoxEvent event = new MessageBoxEvent(MessageBox.this, ActionEvent.ACTION_PERFORMED, button, "Cancel"); //$NON-NLS-1$
                  listeners[i].messageBoxButtonSelected(event);
              }
          }
      }

    /**
     * Notify all MessageBoxListener when the user clicked on a button.
     * @param command The actionCommand of the corresponding button
     *  clicked by the user.
     */
  public void fireMessageBoxEvent(String command) {
	  // selectedButton is not changed here, and each event's button field stays 0.
	  MessageBoxListener[] listeners = messageBoxListenerList.getListeners();
	  for (int i = 0; i < listeners.length; i++) {
        MessageBoxEvent event = new MessageBoxEvent(MessageBox.this, ActionEvent.ACTION_PERFORMED, command);
        listeners[i].messageBoxButtonSelected(event);
	  }
  }
}// end MessageBox
