/*
 * Static helpers for Swing user interfaces: they place windows on the screen, walk component
 * hierarchies, build group-box borders and default models, lay out and draw multi-line label text,
 * size and place popup menus, translate key codes to and from their names, and parse '&' mnemonic
 * markers. layoutCompoundLabel is the main text path. It expands tabs, splits the text with
 * breakupLines, may wrap it with getWrappedText and clip it with getClippedText, and then
 * positions the icon and text rectangles in the view. Mnemonic parsing uses getKeyMapping and
 * keeps its result in static fields that act as a one-entry cache, so the synchronized getters
 * reparse only when they are asked about a label other than the last one. The menu command helpers
 * forward to CommandManager.
 */
package com.ralnoro.swing.visuals.util;

import com.ralnoro.ComponentException;
import com.ralnoro.swing.Constants;
import com.ralnoro.swing.visuals.BaseBorder;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.View;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Declared abstract and made only of static members, so callers use it through the class name;
 * implementing Constants puts that interface's constants in scope without qualification.
 */
public abstract class Util implements Constants {

    // used to get localized strings for exceptions.
    public static final String RB_KEY = "Util.";

	/**
	 * Read once when the class loads; breakupLines treats this platform separator as a line break
	 * alongside a bare '\n', and tests for it first.
	 */
	private static String LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * Kept beside the separator so breakupLines can step over the whole separator in one move,
	 * which is two characters where the separator is "\r\n".
	 */
	private static int LINE_SEPARATOR_LEN = LINE_SEPARATOR.length();

	/**
	 * layoutCompoundLabel uses the width of this one character as the width of every column of
	 * vertically oriented text, where characters are stacked one per row.
	 */
	public static final String VERTICAL_LINE_WIDTH_STRING = "W";

	/**
	 * The label most recently parsed by parseForMnemonic; with the next three fields it forms a
	 * one-entry cache that the synchronized getters compare against with equals before reusing the
	 * stored results.
	 */
	private static String mnemonicCache = null;
	private static String stringWithoutMnemonic = null;
	/**
	 * Key code of the marked mnemonic character, or -1 when the label has no marker or
	 * getKeyMapping has no entry for that character.
	 */
	private static int mnemonic = -1;
	/**
	 * Index of the mnemonic character in stringWithoutMnemonic, not in the raw label, or -1 when
	 * no '&' marker was found.
	 */
	private static int mnemonicPosition = -1;

	/**
	 * Created lazily by getDialogFont; the field is package-visible, so code in this package that
	 * reads it directly sees null until the first call.
	 */
	static Font dialogFont = null;

    /**
     * Sets the enabled state of every component nested in the container.
     */
    public static void setEnabledOnContainer(Container container, boolean enabled) {
        // The recursion changes only children and deeper descendants; the container passed in
        // keeps its own enabled state, so a caller that wants it changed too must set it
        // separately.
        Component[] components = container.getComponents();

        for (int i=0; i < components.length; i++) {
            components[i].setEnabled(enabled);

            // Every Swing component extends Container, so in a Swing tree this descends through
            // every level, not only through panels.
            if (components[i] instanceof Container) {
                setEnabledOnContainer((Container)components[i], enabled);
            }
        }
    }

    /**
     * Centers a window on the screen.
     *
     * @param	window	The window to center on the screen.
     */
    public static void center(Window window) {
        // Integer halves put the window's middle on the screen's middle: a 1280x1024 screen and a
        // 400x300 window give the location (440, 362). A window larger than the screen gets
        // negative coordinates here, because unlike centerOver this method does not clamp.
        Dimension size = window.getSize();
        Dimension screenSize = window.getToolkit().getScreenSize();

        window.setLocation(screenSize.width/2 - size.width/2,
                           screenSize.height /2 - size.height /2);
    }

    /**
     * Centers a window over a given component.
     *
     * @param	window	    The window to center over the component.
     * @param	component	The component to center the window over.
     */
    public static void centerOver(Window window, Component component) {
        // getLocationOnScreen throws IllegalComponentStateException for a component that is not
        // showing, so such a component falls back to plain screen centering.
        if (!component.isShowing()) {
            center(window);
            return;
        }

        // Get the absolute x, y position of component.
        Point pos = component.getLocationOnScreen();
        Dimension size = component.getSize();

        // Compute parents absolute center.
        pos.x += size.width / 2;
        pos.y += size.height / 2;

        // Now get center of Window.
        Dimension winSize = window.getSize();
        // Example: a component whose centre is at (950, 400) and a 400x300 window give a first
        // guess of (750, 250), which the checks below may then move.
        int x = pos.x - winSize.width / 2;
        int y = pos.y - winSize.height / 2;

        // Clamp dialog so it stays within the screen boundaries.
        Dimension ss = window.getToolkit().getScreenSize();

        // The window is pulled left only when its left edge stays positive. On a 1024-pixel-wide
        // screen, x = 750 with width 400 gives a diff of 126 and moves x to 624. If the shift
        // would make x zero or less, x is left as it is and the window still overhangs the right
        // edge.
        if (x + winSize.width > ss.width) {

            int diff = (x+winSize.width) - ss.width;
            if (diff > 0) {
                if (x-diff > 0) {
                    // It's safe to move the window.
                    x -= diff;
                }
            }
        }

        // Same rule vertically: the window moves up by its overhang only if its top edge stays
        // positive afterwards.
        if (y + winSize.height > ss.height) {

            int diff = (y+winSize.height) - ss.height;
            if (diff > 0) {
                if (y-diff > 0) {
                    // It's safe to move the window.
                    y -= diff;
                }
            }
        }

        // Clamp dialog so it stays within the screen boundaries.
        if (x < 0) x = 0;
        // Negative positions are raised to zero last, so the top-left corner is always on screen,
        // even when that leaves the bottom or right edge past the screen.
        if (y < 0) y = 0;

        window.setLocation(x, y);
    }

    /**
     * Centers a window over the given nested component's containing window.
     *
     * @param   window  The window that will become centered over the component's window.
     * @param   component The component whose containing window will have
     *                    the 'window' parameter centered above it.
     */
    public static void centerOverWindow(Window window, Component component) {
        // The walk starts with the component itself, so passing a Window centres over that window;
        // a null component, or one never added to a Window, ends the walk with null.
        while ( (component != null) && !(component instanceof Window)) {
            component = component.getParent();
        }

        if (component != null) {
            centerOver(window, component);
        }
        else {
            // No enclosing Window was found, so the call ends with a ComponentException and the
            // window is not moved.
            throw new ComponentException(
                RB.getStringResource(RB_KEY, "illegalComponentForCenterOverWindow.txt"));
        }
    }

    /**
     * Shrinks a window that is larger than the screen to the screen's size, then centers it over
     * the component.
     */
    public static void centerOverAndResize(Window window, Component component) {
        Dimension ss = window.getToolkit().getScreenSize();
        Dimension winSize = window.getSize();
        // Each dimension is shrunk only if it exceeds the screen, so a 1400x600 window on a
        // 1280x1024 screen becomes 1280x600. The size is fixed before centring so that centerOver
        // computes the position from the final size.
        if (winSize.width > ss.width || winSize.height > ss.height) {
            window.setSize(Math.min(winSize.width, ss.width), Math.min(winSize.height, ss.height));
        }
        centerOver(window, component);
    }

    /**
     * Returns an icon that paints the overlay icon on top of the base icon, both from the top
     * left corner; its size is the larger of the two in each direction.
     */
    public static Icon getCompoundIcon(final javax.swing.ImageIcon baseIcon, final javax.swing.ImageIcon overlayIcon) {
        // Both icons are painted at the same (x, y) with the overlay second, so the overlay covers
        // the base where they overlap and a smaller overlay sits in the top-left corner of the
        // base.
        return new Icon() {
            public int getIconWidth() {
                return Math.max(baseIcon.getIconWidth(), overlayIcon.getIconWidth());
            }
            public int getIconHeight() {
                return Math.max(baseIcon.getIconHeight(), overlayIcon.getIconHeight());
            }
            public void paintIcon(Component c, Graphics g, int x, int y) {
                baseIcon.paintIcon(c, g, x, y);
                overlayIcon.paintIcon(c, g, x, y);
            }
        };
    }

    /**
     * Built on the first call from the logical "Dialog" family, plain, 12 points; later calls
     * return that same Font instance. No lock guards the null check, so two threads making the
     * first call at once could each build a Font.
     */
    public static Font getDialogFont() {
        if (dialogFont == null) {
            dialogFont = new Font("Dialog", Font.PLAIN, 12);
        }

        return dialogFont;
    }

    /**
     * A null border is ignored. A BaseBorder gets fixed style, light-source, border-width (2) and
     * text-margin (5) settings whatever it had before, while a TitledBorder only gets its title.
     * Other border types are left untouched, and a null title keeps the existing text in both
     * handled cases.
     */
    public static void configureGroupBoxBorder(Border border, String title) {
        if (border == null) return;

        if (border instanceof BaseBorder) {
            ((BaseBorder)border).setStyle(3);
            ((BaseBorder)border).setLightSource(10);
            ((BaseBorder)border).setBorderWidth(2);
            ((BaseBorder)border).setTextMargin(5);

            if (title != null) {
                ((BaseBorder)border).setText(title);
            }
        }
        else if (border instanceof TitledBorder) {
            // The title is padded with one space on each side, the same padding getGroupBoxBorder
            // applies, so titles look alike whichever way the border was made.
            if (title != null) {
                ((TitledBorder)border).setTitle(" " + title + " ");
            }
        }
    }

    /**
     * The empty border is the inner part of the compound, so the four values pad the content
     * inside the etched frame and its title, not outside it.
     */
    public static Border getGroupBoxBorder(String title, int top, int left, int bottom, int right) {
        return BorderFactory.createCompoundBorder(getGroupBoxBorder(title),
            BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    public static Border getGroupBoxBorder(String title) {
        // With a title, the lowered etched border is wrapped in a TitledBorder whose title has a
        // space on each side; ' ' + title is String concatenation because title is a String. A
        // null title gives a bare etched border with no title.
        if (title != null) {
            return BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), ' ' + title + ' ');
        }

        return BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
    }

    /**
     * Gets the JFrame parent of a Component.
     *
     * @param component The Object to get it's parent Frame.
     *
     * @return The Frames parent, or null if the component doesn't have a JFrame parent.
     **/
    public static JFrame getParentFrame(Component component) {
        // The walk tests the component itself first and then climbs getParent until a JFrame is
        // met; setting c to null ends the loop at the first match. A null argument, or a component
        // with no JFrame above it, gives null.
        JFrame parentFrame = null;
        Component c = component;

        while (c !=  null) {
            if (c instanceof JFrame) {
                parentFrame = (JFrame)c;
                c = null;
            }
            else {
                c = c.getParent();
            }
        }

        return parentFrame;
    }

    /**
     * Gets the AWT Frame parent of a Component.
     *
     * @param component The Object to get it's parent Frame.
     *
     * @return The Frames parent, or null if the component doesn't have a Frame parent.
     **/
    public static Frame getParentAWTFrame(Component component) {
        // Same climb as getParentFrame but matches any java.awt.Frame, which includes JFrame, so
        // this also finds plain AWT frames that getParentFrame passes over.
        Frame parentFrame = null;
        Component c = component;

        while (c !=  null) {
            if (c instanceof Frame) {
                parentFrame = (Frame)c;
                c = null;
            }
            else {
                c = c.getParent();
            }
        }

        return parentFrame;
    }

    /**
     * Returns the first parent of a component of the type provided in the parentClass parameter.
     *
     * @param comp The component to get the parent of.
     * @param parentClass The class of the parent to get.
     *
     * @return The parent container or null if the component doesn't have a parent of the parentClass type.
     */
    public static Container getParent(Component comp, Class parentClass) {
        // isAssignableFrom lets subclasses and implementers of parentClass match, and the
        // component itself is tested first, so getParent(panel, JPanel.class) returns panel when
        // panel is a JPanel. The match is cast to Container, so a first match that is not a
        // Container ends in a ClassCastException.
        Container parent = null;
        Component c = comp;

        while (c !=  null) {
            if (parentClass.isAssignableFrom(c.getClass())) {
                parent = (Container)c;
                c = null;
            }
            else {
                c = c.getParent();
            }
        }

        return parent;
    }

    /**
     * Returns a new, empty model of the kind each listed component type takes, or null for any
     * other type and for null, since instanceof is false for null. The table model has 6 rows and
     * 5 columns, and the tree model has one root node labelled "JTree".
     */
    public static Object getDefaultModel(Object comp) {
        if (comp instanceof JList) return new DefaultListModel();
        if (comp instanceof JComboBox) return new DefaultComboBoxModel();
        if (comp instanceof JTree) return new DefaultTreeModel(new DefaultMutableTreeNode("JTree"));
        if (comp instanceof JTable) return new DefaultTableModel(6, 5);
        if (comp instanceof JButton) return new DefaultButtonModel();

        // JCheckBox and JRadioButton both extend JToggleButton, so the three share one toggle
        // model type; JButton is not a JToggleButton, so the earlier JButton test cannot catch
        // them.
        if (comp instanceof JCheckBox
            || comp instanceof JToggleButton
            || comp instanceof JRadioButton) return new JToggleButton.ToggleButtonModel();

        // Sliders, scroll bars and progress bars all use a bounded range model, so they share one
        // default.
        if (comp instanceof JSlider
            || comp instanceof JScrollBar
            || comp instanceof JProgressBar) return new DefaultBoundedRangeModel();

        if (comp instanceof JTabbedPane) return new DefaultSingleSelectionModel();

        //Unable to get default model for component.
        return null;
    }

    /**
     * Adds a command to a JMenu.
     *
     * @param menuToAddTo   The menu to add the new item to.
     * @param command       The command that you wish to execute.
     * @param actionObject  The Object that will be passed into the command when it's executed.
     */
    public static void addCommand(JMenu menuToAddTo,
                                  Command command,
                                  Object actionObject) {
        // The menu helpers add nothing of their own: each forwards to CommandManager, and the
        // two-argument forms pass null as the action object.
        CommandManager.addCommand(menuToAddTo, command, actionObject);
    }

    /**
     * Adds a command to a JMenu.
     *
     * @param menuToAddTo   The menu to add the new item to.
     * @param command       The command that you wish to execute.
     */
    public static void addCommand(JMenu menuToAddTo, Command command) {
        addCommand(menuToAddTo, command, null);
    }

    /**
     * Adds a command to a JMenu.
     *
     * @param menuToAddTo   The menu to add the command menu items to.
     * @param commands      The commands to add.
     */
    public static void addCommands(JMenu menuToAddTo, Command[] commands) {
        addCommands(menuToAddTo, commands, null);
    }

    /**
     * Adds a commands to a JMenu.
     *
     * @param menuToAddTo   The menu to add the command menu items to.
     * @param commands      The commands to add.
     * @param actionObject  The Object that will be passed into the commands when they're executed.
     */
    public static void addCommands(JMenu menuToAddTo,
                                   Command[] commands,
                                   Object actionObject) {
        CommandManager.addCommands(menuToAddTo, commands, actionObject);
    }

    /**
     * Adds a command to a JPopupMenu.
     *
     * @param menuToAddTo   The menu to add the command menu items to.
     * @param command       The command that you wish to execute.
     * @param actionObject  The Object that will be passed into the commands when they're executed.
     */
    public static void addCommand(JPopupMenu menuToAddTo,
                                  Command command,
                                  Object actionObject) {
        // The popup-menu overloads mirror the JMenu ones; the static type of the menu argument
        // decides which overload the compiler picks.
        CommandManager.addCommand(menuToAddTo, command, actionObject);
    }

    /**
     * Adds a command to a JPopupMenu.
     *
     * @param menuToAddTo   The menu to add the command menu item to.
     * @param command       The command that you wish to execute.
     */
    public static void addCommand(JPopupMenu menuToAddTo, Command command) {
        addCommand(menuToAddTo, command, null);
    }

    /**
     * Adds a commands to a JPopupMenu.
     *
     * @param menuToAddTo   The menu to add the command menu items to.
     * @param commands      The commands to add.
     */
    public static void addCommands(JPopupMenu menuToAddTo, Command[] commands) {
        addCommands(menuToAddTo, commands, null);
    }

    /**
     * Adds a commands to a JPopupMenu.
     *
     * @param menuToAddTo   The menu to add the command menu items to.
     * @param commands      The commands to add.
     * @param actionObject  The Object that will be passed into the commands when they're executed.
     */
    public static void addCommands(JPopupMenu menuToAddTo,
                                   Command[] commands,
                                   Object actionObject) {
        CommandManager.addCommands(menuToAddTo, commands, actionObject);
    }

    /**
     * This method will take a string and break it up into an array of strings based on
     * line ends.  There are two types of line ends.  The first is a text based '\n' character
     * and the other is java's system dependent line.separator value.
     *
     * @param   str
     *
     * @return  An array of strings broken up by linefeed delimeters.
     *          Escaped "\\n", "\\t" and "\\r" sequences in the data are
     *          converted into the real characters first.
     */
    public static String[] breakupLines(String str) {
        String[] lineArray;
        // replace actual text data '\\n', '\\t' and '\\r' with the real characters.
        str = Strings.replace(str, 0, -1, "\\n", "\n");
        str = Strings.replace(str, 0, -1, "\\t", "\t");
        str = Strings.replace(str, 0, -1, "\\r", "\r");

        // Escapes are converted before splitting, so an escaped newline in the data (a backslash
        // followed by n) splits a line exactly like a real newline. For example, "one", backslash,
        // "n", "two" gives ["one", "two"].
        int len = str.length();
        // if no length, just return string as the single element in the array
        if (len == 0) {
            lineArray = new String[1];
            lineArray[0] = "";
        } else {
            int index1 = 0, index2 = 0;
            // set intial capacity to 10
            Vector v = new Vector(10);
            // parse out each line thru the line feeds
            while (index2 < len) {
                // The separator is tested before '\n', so where it is "\r\n" the pair counts as
                // one break and "a\r\nb" gives ["a", "b"]. Where the separator is "\n", the same
                // input keeps the '\r' and gives ["a\r", "b"].
                if (str.startsWith(LINE_SEPARATOR, index2)) {
                    v.addElement(str.substring(index1, index2));
                    index1 = index2 + LINE_SEPARATOR_LEN;
                    index2 = index1;
                }
                else if (str.charAt(index2) == '\n') {
                    // A bare '\n' also ends a line; consecutive breaks give empty lines, so
                    // "a\n\nb" yields ["a", "", "b"].
                    v.addElement(str.substring(index1, index2));
                    index1 = index2 + 1;
                    index2 = index1;
                } else {
                    // Any other character just extends the current line; index1 marks where that
                    // line began.
                    index2++;
                }
            }
            // Text after the last break becomes the final line. A string that ends with a break
            // adds no trailing empty element, so "a\n" gives ["a"] and "\n" alone gives [""].
            if (index1 != len) {
                v.addElement(str.substring(index1));
            }

            // The Vector was only a growable buffer; its contents are copied into a String array
            // of the exact size.
            lineArray = new String[v.size()];
            v.copyInto(lineArray);
        }

        return lineArray;
    }

    /**
     * Adds character widths to the ellipsis width until the sum first exceeds totalWidth; i is
     * then the first character that does not fit, and the result is the characters before it plus
     * "...". With a 9-pixel ellipsis, 7-pixel characters and totalWidth 40, the sums run 16, 23,
     * 30, 37, 44, so i = 4 and the result measures 37. The ellipsis is appended even when all the
     * text fits, and a width smaller than one character plus the ellipsis gives just "...".
     */
    public static String getClippedText(String text, FontMetrics fm, int totalWidth) {
        int i;
        String clippedText;
        String ellipsis = "...";

        int ellipsisWidth = SwingUtilities.computeStringWidth(fm,ellipsis);

        int width = ellipsisWidth;
        for (i=0; i < text.length(); i++) {
            width += fm.charWidth(text.charAt(i));
            if (width > totalWidth) {
                break;
            }
        }

        clippedText = text.substring(0,i)+ellipsis;

        return clippedText;
    }

    /**
     * The mnemonicIndex argument is treated as a character code, not a position: VK_UNDEFINED
     * means no underline, and otherwise the first occurrence of that character, in either case, is
     * underlined. Returns true only when an underline was drawn.
     */
    public static boolean drawString(Graphics g, String text, int mnemonicIndex, int xCoordinate, int yCoordinate) {
        int underlineIndex = -1;

        if (mnemonicIndex != KeyEvent.VK_UNDEFINED) {
            char upper = Character.toUpperCase((char)mnemonicIndex);
            char lower = Character.toLowerCase((char)mnemonicIndex);

            int upperIndex = text.indexOf(upper);
            int lowerIndex = text.indexOf(lower);

            // When both cases occur, the earlier index wins. For "Save" and VK_V, whose value
            // equals 'V', no 'V' is found but 'v' is at 2, so index 2 is underlined.
            if (upperIndex == -1) {
                underlineIndex = lowerIndex;
            }
            else if (lowerIndex == -1) {
                underlineIndex = upperIndex;
            }
            else {
                if (lowerIndex < upperIndex) {
                    underlineIndex = lowerIndex;
                }
                else {
                    underlineIndex = upperIndex;
                }
            }
        }

        g.drawString(text, xCoordinate, yCoordinate);

        if (underlineIndex != -1) {
            FontMetrics fm = g.getFontMetrics();
            // The underline starts where the preceding substring ends and is as wide as the one
            // marked character. It is a 1-pixel row at baseline plus descent minus 1, so with a
            // baseline at y 20 and a descent of 3 it fills row 22.
            int underlineXCoordinate = xCoordinate + fm.stringWidth(text.substring(0, underlineIndex));
            int underlineYCoordinate = yCoordinate;
            int underlineWidth = fm.charWidth(text.charAt(underlineIndex));

            g.fillRect(underlineXCoordinate, underlineYCoordinate + fm.getDescent() - 1, underlineWidth, 1);
        }

        return (underlineIndex != -1);
    }

    /**
     * Computes the locations of the icon and of the text relative to the
     * viewR rectangle and returns the possibly wrapped and clipped text of
     * the compound label, with its lines joined by '\n'.
     * <p>
     * The horizontal alignments 10 to 13 are resolved against the component
     * orientation.  The x offset and the y offset are subtracted from the
     * available space and added to the final positions.
     */
    public static String layoutCompoundLabel(JComponent c,
                                FontMetrics fm,
                                String text,
                                Icon icon,
                                int verticalAlignment,
                                int horizontalAlignment,
                                int verticalTextPosition,
                                int horizontalTextPosition,
                                Rectangle viewR,
                                Rectangle iconR,
                                Rectangle textR,
                                int textIconGap,
                                int textOrientation,
                                boolean wrapText,
                                boolean wrapAtWhitespace,
                                int textLineGap,
                                boolean clipText,
                                int tabSize,
                                int xOffset,
                                int yOffset) {
        int totalTextHeight;
        int totalTextWidth;

        // A null component counts as left-to-right, and the HTML lookup below also checks c for
        // null, so c may be null.
        boolean isLeftToRight = ( c == null  || c.getComponentOrientation().isLeftToRight() );

        // Resolve the orientation dependent alignments; 7 and 8 are the
        // justified variants of left and right.
        switch (horizontalAlignment) {
            case 10:
                horizontalAlignment = isLeftToRight ? SwingConstants.LEFT : SwingConstants.RIGHT;
                break;
            case 11:
                horizontalAlignment = isLeftToRight ? SwingConstants.RIGHT : SwingConstants.LEFT;
                break;
            case 12:
                horizontalAlignment = isLeftToRight ? 7 : 8;
                break;
            case 13:
                horizontalAlignment = isLeftToRight ? 8 : 7;
                break;
            default:
                break;
        }

        // The text position gets the same resolution as the alignment above, so later tests meet
        // LEFT, RIGHT, CENTER, 7 and 8 for horizontal values, plus any other value that passes the
        // default branch unchanged.
        switch (horizontalTextPosition) {
            case 10:
                horizontalTextPosition = isLeftToRight ? SwingConstants.LEFT : SwingConstants.RIGHT;
                break;
            case 11:
                horizontalTextPosition = isLeftToRight ? SwingConstants.RIGHT : SwingConstants.LEFT;
                break;
            case 12:
                horizontalTextPosition = isLeftToRight ? 7 : 8;
                break;
            case 13:
                horizontalTextPosition = isLeftToRight ? 8 : 7;
                break;
            default:
                break;
        }

        // Initialize the icon rectangle bounds set the icon width and height.
        if (icon != null)
        {
            // Only the icon's size is set here. The text offsets computed below assume the icon
            // sits at (0, 0), and iconR.x and iconR.y are not reset but only moved by dx and dy at
            // the end. With no icon, the icon rectangle has zero size and the text is positioned
            // around that point.
            iconR.width = icon.getIconWidth();
            iconR.height = icon.getIconHeight();
        }
        else {
            iconR.height = iconR.width = 0;
        }

        // get the text
        StringBuffer sbFull = new StringBuffer(tabSize);
        // tabToken is tabSize spaces, so a tabSize of 0 makes tabs vanish. A negative tabSize
        // makes the StringBuffer constructor throw NegativeArraySizeException before the loop
        // runs.
        for(int i=0; i<tabSize; i++)
        {
            sbFull.append(' ');
        }
        String tabToken = sbFull.toString();

        // Real tab characters and the escaped form (a backslash followed by t) both become
        // tabToken before breakupLines runs, so every tab has a fixed width in spaces.
        String s2 = Strings.replace(text,0,-1,"\t",tabToken);
        String textFull = Strings.replace(s2,0,-1,"\\t",tabToken);
        String[] lines = Util.breakupLines(textFull);
        int numLines = lines.length;
        // fm.getHeight() is one line's full height. It is the row pitch for horizontal text and
        // the height of one character for vertical text.
        int lineHeight = fm.getHeight();

        // calculate the maximum sized rect.
        String maxStr = "";
        int maxWidth = 0;
        int maxHeight = 0;

        // Get the text dimensions (text is a multi line string).
        if( textOrientation == SwingConstants.HORIZONTAL ) {
            for (int i = 0; i < numLines; i++) {
                int temp = fm.stringWidth(lines[i]);
                if (temp > maxWidth) {
                    maxWidth = temp;
                    maxStr = lines[i];
                }
            }
        }
        else {
            // text orientation is VERTICAL, so we need the height not the
            // width to label the rect correctly
            for (int i = 0; i < numLines; i++) {
                // Vertical text stacks one character per row, so a line's height is lineHeight
                // times its length: "abc" with lineHeight 15 needs 45 pixels.
                int temp = lineHeight * lines[i].length();
                if (temp > maxHeight) {
                    maxHeight = temp;
                    maxStr = lines[i];
                }
            }
        }

        // noText is judged after tab expansion, so text made only of tabs counts as text unless
        // tabSize is 0.
        boolean noText = (textFull == null || textFull.equals(""));

        View htmlView = null;
        if (noText) {
            textR.height = textR.width = 0;
            maxStr = "";
        }
        else {
            // Swing keeps the rendered View of HTML text in the "html" client property. When such
            // a View exists, its preferred spans replace all line measuring, and the wrap and clip
            // steps below only clamp its rectangle.
            htmlView = c != null ? (View) c.getClientProperty("html") : null;

            if (htmlView != null) {
                textR.width = (int) htmlView.getPreferredSpan( View.X_AXIS );
                textR.height = (int) htmlView.getPreferredSpan( View.Y_AXIS );
            }
            else {
                if (textOrientation == SwingConstants.HORIZONTAL)
                {
                    textR.width = SwingUtilities.computeStringWidth(fm, maxStr);
                    // Example: three lines with lineHeight 15 and textLineGap 2 give 15*3 + 2*2 =
                    // 49; gaps fall only between lines, never after the last one.
                    textR.height = (lineHeight * numLines) + (textLineGap * (numLines-1));
                }
                else {
                    textR.height = maxHeight;
                    // Each vertical line is one column as wide as "W": with "W" 11 pixels wide,
                    // three columns and a gap of 2, the width is 33 + 4 = 37.
                    textR.width = (SwingUtilities.computeStringWidth(fm, VERTICAL_LINE_WIDTH_STRING) * numLines) + (textLineGap * (numLines-1));
                }
            }
        }

        // Initialize the icon and text gap.
        int gap = noText || (icon == null) ? 0 : textIconGap;

        // The gap computed just above is zero unless both text and an icon are present. The room
        // for text is worked out only when there is text, and the rectangles stay as measured
        // unless wrapping or clipping changes them.
        if (!noText) {
            // The icon only takes horizontal space when the text is beside it.
            if (horizontalTextPosition != SwingConstants.CENTER
            && horizontalTextPosition != 7
            && horizontalTextPosition != 8)
            {
                // Text beside the icon (LEFT, RIGHT or any untested value) loses the icon width
                // and gap from the view width: a 200-pixel view, a 16-pixel icon, a gap of 4 and
                // xOffset 0 leave 180. Centred, 7 and 8 positions stack text and icon, so the text
                // keeps the full width less xOffset.
                totalTextWidth = viewR.width - (iconR.width + gap) - xOffset;
            }
            else {
                totalTextWidth = viewR.width - xOffset;
            }

            // The icon height comes off the available height only when text is stacked above or
            // below the icon: vertical position not CENTER, 5 or 6, and horizontal position not
            // LEFT or RIGHT. Otherwise text and icon share rows, and the text may use the full
            // view height less yOffset.
            if (   verticalTextPosition != SwingConstants.CENTER
                && verticalTextPosition != 5
                && verticalTextPosition != 6
                && horizontalTextPosition != SwingConstants.LEFT
                && horizontalTextPosition != SwingConstants.RIGHT
            ) {
                totalTextHeight = viewR.height - (iconR.height + gap) - yOffset;
            }
            else {
                totalTextHeight = viewR.height - yOffset;
            }

            if (textOrientation == SwingConstants.HORIZONTAL) {

                // Wrapping runs only when it is requested and the measured text is wider than the
                // room. Plain text is split into narrower lines, while HTML text just has its
                // width set to the room.
                if ( (wrapText && textR.width > totalTextWidth)) {
                    // Wrap the text into the available width.
                    if (htmlView == null)
                    {
                       // getWrappedText overwrites entries of the lines array as it splits them;
                       // here that array is local and is replaced by the returned one.
                       lines = getWrappedText(totalTextWidth, lines, fm, wrapAtWhitespace,textOrientation);
                       numLines = lines.length;
                       
                       maxWidth = 0;
                       for (int i = 0; i < numLines; i++) {
                          int temp = fm.stringWidth(lines[i]);
                          if (temp > maxWidth) {
                             maxWidth = temp;
                             maxStr = lines[i];
                          }
                       }
                       
                       // After wrapping, the height follows the new line count and the width
                       // follows the widest new line, so textR.height may now exceed
                       // totalTextHeight and reach the height-clipping step below.
                       textR.height = (lineHeight * numLines) + (textLineGap * (numLines-1));
                       textR.width = SwingUtilities.computeStringWidth(fm, maxStr);
                    }
                    else
                    {
                       textR.width = totalTextWidth;
                    }

                }
                
                // Clipping comes after wrapping, so it trims what wrapping left too wide, such as
                // a line whose first character alone overflows, or every overlong line when
                // wrapText is false. Only lines wider than the room are rewritten with an
                // ellipsis.
                if ( clipText && textR.width > totalTextWidth)
                {
                   if (htmlView == null) {
                        // The width is taken from the widest of the clipped lines.
                        maxWidth = 0;
                        maxStr = "";
                        for (int i = 0; i < numLines; i++) {
                            if (fm.stringWidth(lines[i]) > totalTextWidth) {
                                lines[i] = getClippedText(lines[i],fm,totalTextWidth);
                                int colWidth = fm.stringWidth(lines[i]);
                                if (colWidth > maxWidth) {
                                    maxWidth = colWidth;
                                    maxStr = lines[i];
                                }
                            }
                        }
                        textR.width = SwingUtilities.computeStringWidth(fm, maxStr);
                    }
                    else {
                        textR.width = totalTextWidth;
                    }
                }


                // For plain text, height clipping keeps as many whole lines as fit, and always at
                // least one; HTML text just has its height clamped.
                if (clipText && textR.height > totalTextHeight) {
                    if (htmlView != null) {
                        textR.height = totalTextHeight;
                    }
                    else {
                        // Each line after the first needs lineHeight plus one gap, so (height +
                        // gap) / (lineHeight + gap) counts whole lines: 40 pixels with gap 2 and
                        // lineHeight 15 give 42 / 17 = 2 lines.
                        int maxLines = (totalTextHeight + textLineGap) / (lineHeight + textLineGap);
                        if (maxLines < 1) {
                           maxLines = 1;
                        }
                        if (maxLines < numLines) {
                            // The last kept line goes through getClippedText, which appends "..."
                            // even when that line fits, so the cut shows; lines beyond maxLines
                            // are dropped.
                            lines[maxLines-1] = getClippedText(lines[maxLines-1], fm, totalTextWidth);
                            String[] replaceLines = new String[maxLines];
                            System.arraycopy(lines, 0, replaceLines, 0, maxLines);
                            lines = replaceLines;
                            numLines = maxLines;
                            // Height and width are rebuilt from the shortened array, because the
                            // ellipsis may have changed which line is widest.
                            textR.height = (lineHeight * numLines) + (textLineGap * (numLines-1));
                            maxWidth = 0;
                            maxStr = "";
                            for (int i = 0; i < numLines; i++) {
                                int temp = fm.stringWidth(lines[i]);
                                if (temp > maxWidth) {
                                    maxWidth = temp;
                                    maxStr = lines[i];
                                }
                            }
                            textR.width = SwingUtilities.computeStringWidth(fm, maxStr);
                        }
                    }
                }
            }
            else {
                // Vertical text is only wrapped, against the available height, and never clipped,
                // so for plain text its rectangle can stay larger than the view.
                if ( (wrapText && textR.height > totalTextHeight) ) {
                    // Wrap the text into the available height.
                    if (htmlView == null) {
                        lines = getWrappedText(totalTextHeight, lines, fm, wrapAtWhitespace,textOrientation);
                        numLines = lines.length;

                        maxHeight = 0;
                        for (int i = 0; i < numLines; i++) {
                            int temp = lineHeight * lines[i].length();
                            if (temp > maxHeight) {
                                maxHeight = temp;
                                maxStr = lines[i];
                            }
                        }
                        textR.height = maxHeight;
                        // The width is recomputed because wrapping vertical text adds columns,
                        // each as wide as "W" plus a gap.
                        textR.width = (SwingUtilities.computeStringWidth(fm, VERTICAL_LINE_WIDTH_STRING) * numLines)
                                +(textLineGap * (numLines-1));
                    }
                    else {
                        textR.height = totalTextHeight;
                    }
                }

            }
        }

        // Determine the vertical position of the text relative to the icon.
        if (verticalTextPosition == SwingConstants.TOP) {
            // Text that is centred, 7 or 8 horizontally sits fully above the icon, one gap away;
            // text beside the icon has its top aligned with the icon's top.
            if (horizontalTextPosition == SwingConstants.CENTER ||
                horizontalTextPosition == 7 ||
                horizontalTextPosition == 8) {
                textR.y = -(textR.height + gap);
            }
            else {
                textR.y = 0;
            }
        }
        else if (verticalTextPosition == SwingConstants.CENTER) {
            // Centres the text on the icon's middle: a 16-pixel icon and 49-pixel text give y = 8
            // - 24 = -16, so the text starts above the icon.
            textR.y = (iconR.height / 2) - (textR.height / 2);
        }
        else if (verticalTextPosition == SwingConstants.BOTTOM) {
            if (horizontalTextPosition == SwingConstants.CENTER ||
                horizontalTextPosition == 7 ||
                horizontalTextPosition == 8) {
                // Stacked text goes below the icon at icon height plus gap; text beside the icon
                // has its bottom aligned with the icon's bottom.
                textR.y = (iconR.height + gap);
            }
            else {
                textR.y = (iconR.height - textR.height);
            }
        }
        else if (verticalTextPosition == 5) {
            // For the value 5, stacked text takes the smaller of the above-icon and centred
            // offsets, and side text the larger of 0 and centred, so side text never starts above
            // the icon's top.
            if (horizontalTextPosition == SwingConstants.CENTER
            || horizontalTextPosition == 7
            || horizontalTextPosition == 8) {
                textR.y = Math.min( -(textR.height + gap),
                                    (iconR.height/2) - (textR.height/2) );
            }
            else {
                textR.y = Math.max( 0, ((iconR.height/2) - (textR.height/2)));
            }
        }
        else {
            // Any other value, 6 included, mirrors 5 toward the bottom: stacked text takes the
            // larger of the below-icon and centred offsets, and side text the smaller of
            // bottom-aligned and centred.
            if (horizontalTextPosition == SwingConstants.CENTER
            || horizontalTextPosition == 7
            || horizontalTextPosition == 8) {
                textR.y = Math.max( (iconR.height + gap),
                                    (iconR.height/2) - (textR.height/2) );
            }
            else {
                textR.y = Math.min( (iconR.height - textR.height),
                                    (iconR.height/2) - (textR.height/2) );
            }
        }

        // Determine the horizontal position of the text relative to the icon.
        if (horizontalTextPosition == SwingConstants.LEFT) {
            textR.x = -(textR.width + gap);
        }
        else if (horizontalTextPosition == SwingConstants.RIGHT) {
            textR.x = iconR.width + gap;
        }
        else if (horizontalTextPosition == SwingConstants.CENTER) {
            textR.x = (iconR.width/2) - (textR.width /2);
        }
        else if (horizontalTextPosition == 7) {
            // For 7, text wider than the icon starts at the icon's left edge and narrower text is
            // centred: a 16-pixel icon and 40-pixel text give max(0, 8 - 20) = 0.
            textR.x = Math.max( 0, (iconR.width/2) - (textR.width/2) );
        }
        else {
            // Any other value, 8 included, aligns right edges when the text is wider and centres
            // it when narrower: the same 16 and 40 give min(-24, -12) = -24, so the text ends at x
            // 16.
            textR.x = Math.min( iconR.width - textR.width, (iconR.width/2) - (textR.width/2) );
        }


        // Align the text and icon set according to their gap and vert and horiz positions.
        int labelR_x = Math.min(iconR.x, textR.x);
        // labelR is the union of the icon and text rectangles. Aligning it in the view moves icon
        // and text together, so they keep the placement found above.
        int labelR_width = Math.max(iconR.x + iconR.width, textR.x + textR.width) - labelR_x;
        int labelR_y = Math.min(iconR.y, textR.y);
        int labelR_height = Math.max(iconR.y + iconR.height, textR.y + textR.height) - labelR_y;
        int dx, dy;

        if (verticalAlignment == SwingConstants.TOP) {
            // Top alignment brings the union's top to the view's top.
            dy = viewR.y - labelR_y;
        }
        else if (verticalAlignment == SwingConstants.CENTER) {
            // Example: a view at y 0 with height 100 and a union at y -16 with height 49 give dy =
            // 50 - (-16 + 24) = 42.
            dy = (viewR.y + (viewR.height / 2)) - (labelR_y + (labelR_height / 2));
        }
        else if (verticalAlignment == SwingConstants.BOTTOM) {
            dy = (viewR.y + viewR.height) - (labelR_y + labelR_height);
        }
        else if (verticalAlignment == 5) {
            // For the value 5, the larger of the top and centred shifts wins: a union shorter than
            // the view is centred, and a taller one is top-aligned so its top stays visible.
            dy = Math.max(  (viewR.y - labelR_y),
                            viewR.y + (viewR.height / 2) - (labelR_y + (labelR_height / 2)) );
        }
        else {
            // Other values take the smaller of the bottom and centred shifts: the union is centred
            // when it fits and bottom-aligned when it is taller, keeping its bottom visible.
            dy = Math.min(  (viewR.y + viewR.height) - (labelR_y + labelR_height),
                            viewR.y + (viewR.height / 2) - (labelR_y + (labelR_height / 2)) );
        }

        if (horizontalAlignment == SwingConstants.LEFT) {
            dx = viewR.x - labelR_x;
        }
        else if (horizontalAlignment == SwingConstants.RIGHT) {
            dx = (viewR.x + viewR.width) - (labelR_x + labelR_width);
        }
        else if (horizontalAlignment == SwingConstants.CENTER) {
            // Example: a view at x 0 with width 100 and a union at x 0 with width 60 give dx = 50
            // - 30 = 20.
            dx = (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2));
        }
        else if (horizontalAlignment == 7 ) {
            // For 7, the union is centred when it fits and left-aligned when it is wider: a
            // 140-pixel union in a 100-pixel view gives max(0, 50 - 70) = 0.
            dx = Math.max (  (viewR.x - labelR_x),
                      (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2)) );
        }
        else {
            // Other values centre the union when it fits and align right edges when it is wider:
            // the same 140-pixel union gives min(-20, -40) = -40.
            dx = Math.min(  (viewR.x + (viewR.width / 2)) - (labelR_x + (labelR_width / 2)),
                            (viewR.x + viewR.width) - (labelR_x + labelR_width) );
        }

        // The x offset points inwards, so it is subtracted for right to left.
        if (isLeftToRight)
        {
           // With xOffset 5, a left-to-right label moves 5 pixels right and a right-to-left label
           // 5 pixels left, mirroring the 5 pixels taken off totalTextWidth.
           dx += xOffset;
        }
        else
        {
           dx -= xOffset;
        }
        // yOffset moves the label down in both orientations, matching the amount taken off
        // totalTextHeight.
        dy += yOffset;

        // Icon and text get the same shift, so iconR and textR come back in the view's
        // coordinates, ready for painting.
        textR.x += dx;
        textR.y += dy;
        iconR.x += dx;
        iconR.y += dy;

        maxStr = "";
        StringBuffer sb = new StringBuffer();
        // Lines are joined with '\n', with no newline after the last one, so a caller can split
        // the result on '\n' to get the drawn lines back.
        for (int i=0 ; i< lines.length ; i++) {
            sb.append(lines[i]);
            if (i+1 != lines.length) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }


    /**
     * Splits each line that measures wider than totalWidth. The remainder of a split is written
     * back into originalLines, and linesIndex steps back so the remainder is examined again; one
     * long line can therefore produce many output lines, and the caller's array is changed. For
     * vertical orientation totalWidth is really a height, and every character counts as one
     * lineHeight.
     */
    protected static String[] getWrappedText(int totalWidth, String[] originalLines, FontMetrics fm, boolean wrapAtWhitespace, int textOrientation) {
        int linesAlreadyAdded = 0;
        int lineHeight = fm.getHeight();
        Vector v = new Vector(10);


        int originalLinesLength = originalLines.length;
        for (int linesIndex=0; linesIndex < originalLinesLength ; linesIndex++) {

            int lineLength;
            if (textOrientation == SwingConstants.HORIZONTAL) {
                lineLength = SwingUtilities.computeStringWidth(fm, originalLines[linesIndex]);
            }
            else {
                // In vertical mode a line measures lineHeight times its character count, the same
                // measure layoutCompoundLabel uses.
                lineLength = lineHeight * originalLines[linesIndex].length();
            }

            // Lines that fit are copied unchanged in the final else branch.
            if (lineLength > totalWidth ) {
                int charWidth;

                int i;
                int nextWhiteSpace = -1;
                int prevWhiteSpace = -1;
                boolean previousCharWasSpace = false;
                // The scan stops at the first character whose width pushes the sum past
                // totalWidth, leaving i on that character; if no character does, i ends at the
                // line's length.
                for (i=0, charWidth=0 ; i < originalLines[linesIndex].length() ; i++) {

                    char c = originalLines[linesIndex].charAt(i);

                    if (textOrientation == SwingConstants.HORIZONTAL) {
                        charWidth += fm.charWidth(c);
                    }
                    else {
                        charWidth += lineHeight;
                    }

                    // nextWhiteSpace ends as the last whitespace scanned, while prevWhiteSpace is
                    // the index before the first whitespace of the latest run, that is, the last
                    // character of the preceding word. For "ab  cd", prevWhiteSpace is 1 and
                    // nextWhiteSpace is 3.
                    if (Character.isWhitespace(c))
                    {
                        // remember the last white space seen
                        nextWhiteSpace = i;

                        // If the only whitespace run starts at index 0, prevWhiteSpace is -1 here
                        // and the line is hard-broken below.
                        if (previousCharWasSpace == false)
                        {
                            // first white space of a run: the previous char ends a word
                            prevWhiteSpace = i-1;
                            previousCharWasSpace = true;
                        }
                    }
                    else
                    {
                        previousCharWasSpace = false;
                    }

                    // if we go over the totalWidth exit and wrap accordingly
                    if ( charWidth > totalWidth ) {
                        // The whitespace checks run before this test, so a space that is itself
                        // the overflowing character still counts as a break point.
                        break;
                    }
                }

                // break at the overflow position unless wrapping at white space was asked for and a space was found
                if (i > 0 &&
                    ( wrapAtWhitespace == false ||
                        (nextWhiteSpace == -1) || (prevWhiteSpace == -1))
                        ) {

                    // Hard break: the piece before the overflowing character is emitted and the
                    // rest is rescanned. With 10-pixel characters and totalWidth 50, "abcdefg"
                    // overflows at i = 5 and gives "abcde" and then "fg".
                    v.addElement( originalLines[linesIndex].substring(0, i) );
                    originalLines[linesIndex] = originalLines[linesIndex].substring(i);
                    // Stepping back lets the loop's increment land on the same index, so the
                    // shortened remainder is measured again on the next pass.
                    linesIndex--;

                }
                else
                {
                    // When not even the first character fits, the line is emitted whole and the
                    // loop moves on; splitting at i = 0 would emit an empty piece and rescan the
                    // same line without end.
                    if (i > 0)
                    {
                        // Word break: with 10-pixel characters and totalWidth 50, "ab cdef"
                        // overflows at i = 5 with prevWhiteSpace 1 and nextWhiteSpace 2, giving
                        // "ab" and a remainder "cdef" that then fits. The whitespace run belongs
                        // to neither piece.
                        if (nextWhiteSpace != -1 && prevWhiteSpace != -1) {
                            // break after the last word and continue after the white space
                            v.addElement(originalLines[linesIndex].substring(0, prevWhiteSpace+1));
                            originalLines[linesIndex] = originalLines[linesIndex].substring(nextWhiteSpace+1);
                            linesIndex--;
                        }
                    }
                    else
                    {
                        // not even the first character fits, keep the line as it is
                        v.addElement(originalLines[linesIndex]);
                    }
                }
            }
            else {
                v.addElement(originalLines[linesIndex]);
            }
        }

        // The collected pieces replace the input; their count is at least the number of input
        // lines.
        String[] nl = new String[v.size()];
        v.copyInto(nl);
        return nl;
    }

    public static Dimension computePopupMenuSize(JPopupMenu popup, Component invoker) {
        Dimension dim = popup.getSize();

        // A popup with a nonzero size is reported as is; only a popup with zero width or height
        // gets an estimate.
        if (dim.width == 0 || dim.height == 0) {
            // The popup's own font is preferred, and the invoker's font is the fallback.
            Font font = popup.getFont();
            if (font == null) {
                font = invoker.getFont();
            }

            // Font metrics come from the invoker, so invoker must not be null; if the metrics are
            // null, the zero size is returned unchanged.
            FontMetrics fm = invoker.getFontMetrics(font);

            if (fm != null) {
                MenuElement[] elements = popup.getSubElements();
                int elementCount = 0;

                if (elements != null) {
                    elementCount =  elements.length;
                }

                int width = 0;
                // Every element gets the font height plus 5 pixels, so four elements with a
                // 15-pixel font give 80; only JMenuItem text counts toward the width.
                int height = (fm.getHeight() + 5) * elementCount;

                for (int i = 0; i < elementCount; i++) {
                    if (elements[i] instanceof JMenuItem) {
                        JMenuItem item = (JMenuItem)elements[i];
                        String str = item.getText();
                        if (str != null) {
                            int w1 = fm.stringWidth(str);
                            if (w1 > width) {
                                width = w1;
                            }
                        }
                    }
                }

                // 5 pixels are added to the widest item text; icons and accelerator text are not
                // measured.
                width += 5;

                // Only the returned Dimension holds the estimate; nothing here calls setSize on
                // the popup.
                dim.width = width;
                dim.height = height;
            }
        }

        return dim;
    }

    public static Point computePopupMenuLocation(int x, int y, int w, int h, Component invoker) {
        Point popupLocation = new Point(0, 0);
        // Converting the screen origin into invoker coordinates tells where (0, 0) of the screen
        // lies relative to the invoker, so the screen bounds below are in invoker coordinates and
        // x and y are compared in that same space.
        SwingUtilities.convertPointFromScreen(popupLocation, invoker);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Insets are the areas the platform reserves at the screen edges, taken for the invoker's
        // graphics configuration.
        Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(invoker.getGraphicsConfiguration());
        Rectangle screenBounds = new Rectangle();
        screenBounds.x = popupLocation.x + screenInsets.left;
        screenBounds.y = popupLocation.y + screenInsets.top;
        // The usable area is the default screen's size less those insets.
        screenBounds.width = screenSize.width - screenInsets.left - screenInsets.right;
        screenBounds.height = screenSize.height - screenInsets.top - screenInsets.bottom;

        int screenRightBounds = (int)screenBounds.getMaxX();
        int screenBottomBounds = (int)screenBounds.getMaxY();
        Rectangle bounds = new Rectangle(x, y, w, h);
        int menuRightBounds = (int)bounds.getMaxX();
        int menuBottomBounds = (int)bounds.getMaxY();
        // Positive values are how far the popup's right or bottom edge passes the usable area.
        int left = menuRightBounds - screenRightBounds;
        int top = menuBottomBounds - screenBottomBounds;

        // An overflowing edge flips the popup to the other side of the point: x - w puts its right
        // edge at x. With the invoker at the screen origin, no insets and a 1024x768 screen, a
        // 200x150 popup at (900, 100) overhangs the right edge by 76 but not the bottom, so it
        // goes to (700, 100). The flipped position is not checked again.
        if (left > 0 && top <= 0) {
            // Popup menu goes off right edge, but not bottom.  Move left.
            return new Point(x - w, y);
        }
        else if (top > 0 && left <= 0) {
            // Popup menu goes off bottom edge, but not right.  Move up.
            return new Point(x, y - h);
        }
        else if (left > 0 && top > 0) {
            // Popup menu goes off both bottom and right edges.  Move left and up.
            return new Point(x - w, y - h);
        }

        // The popup fits as requested.
        return new Point(x, y);
    }

    /**
     * Maps a KeyEvent code to the name of its constant, and getKeyMapping does the reverse for the
     * same names. The compiler requires the case labels to be distinct constants.
     */
    public static String getStringMapping(int code) {
        String stringRet = null;

        switch (code) {
            case KeyEvent.VK_0 :            { stringRet = "VK_0"; break; }
            case KeyEvent.VK_1 :            { stringRet = "VK_1"; break; }
            case KeyEvent.VK_2 :            { stringRet = "VK_2"; break; }
            case KeyEvent.VK_3 :            { stringRet = "VK_3"; break; }
            case KeyEvent.VK_4 :            { stringRet = "VK_4"; break; }
            case KeyEvent.VK_5 :            { stringRet = "VK_5"; break; }
            case KeyEvent.VK_6 :            { stringRet = "VK_6"; break; }
            case KeyEvent.VK_7 :            { stringRet = "VK_7"; break; }
            case KeyEvent.VK_8 :            { stringRet = "VK_8"; break; }
            case KeyEvent.VK_9 :            { stringRet = "VK_9"; break; }
            case KeyEvent.VK_SEMICOLON :    { stringRet = "VK_SEMICOLON"; break; }
            case KeyEvent.VK_EQUALS :       { stringRet = "VK_EQUALS"; break; }
            case KeyEvent.VK_A :            { stringRet = "VK_A"; break; }
            case KeyEvent.VK_B :            { stringRet = "VK_B"; break; }
            case KeyEvent.VK_C :            { stringRet = "VK_C"; break; }
            case KeyEvent.VK_D :            { stringRet = "VK_D"; break; }
            case KeyEvent.VK_E :            { stringRet = "VK_E"; break; }
            case KeyEvent.VK_F :            { stringRet = "VK_F"; break; }
            case KeyEvent.VK_G :            { stringRet = "VK_G"; break; }
            case KeyEvent.VK_H :            { stringRet = "VK_H"; break; }
            case KeyEvent.VK_I :            { stringRet = "VK_I"; break; }
            case KeyEvent.VK_J :            { stringRet = "VK_J"; break; }
            case KeyEvent.VK_K :            { stringRet = "VK_K"; break; }
            case KeyEvent.VK_L :            { stringRet = "VK_L"; break; }
            case KeyEvent.VK_M :            { stringRet = "VK_M"; break; }
            case KeyEvent.VK_N :            { stringRet = "VK_N"; break; }
            case KeyEvent.VK_O :            { stringRet = "VK_O"; break; }
            case KeyEvent.VK_P :            { stringRet = "VK_P"; break; }
            case KeyEvent.VK_Q :            { stringRet = "VK_Q"; break; }
            case KeyEvent.VK_R :            { stringRet = "VK_R"; break; }
            case KeyEvent.VK_S :            { stringRet = "VK_S"; break; }
            case KeyEvent.VK_T :            { stringRet = "VK_T"; break; }
            case KeyEvent.VK_U :            { stringRet = "VK_U"; break; }
            case KeyEvent.VK_V :            { stringRet = "VK_V"; break; }
            case KeyEvent.VK_W :            { stringRet = "VK_W"; break; }
            case KeyEvent.VK_X :            { stringRet = "VK_X"; break; }
            case KeyEvent.VK_Y :            { stringRet = "VK_Y"; break; }
            case KeyEvent.VK_Z :            { stringRet = "VK_Z"; break; }
            case KeyEvent.VK_OPEN_BRACKET : { stringRet = "VK_OPEN_BRACKET"; break; }
            case KeyEvent.VK_BACK_SLASH :   { stringRet = "VK_BACK_SLASH"; break; }
            case KeyEvent.VK_CLOSE_BRACKET :{ stringRet = "VK_CLOSE_BRACKET"; break; }
            case KeyEvent.VK_NUMPAD0 :      { stringRet = "VK_NUMPAD0"; break; }
            case KeyEvent.VK_NUMPAD1 :      { stringRet = "VK_NUMPAD1"; break; }
            case KeyEvent.VK_NUMPAD2 :      { stringRet = "VK_NUMPAD2"; break; }
            case KeyEvent.VK_NUMPAD3 :      { stringRet = "VK_NUMPAD3"; break; }
            case KeyEvent.VK_NUMPAD4 :      { stringRet = "VK_NUMPAD4"; break; }
            case KeyEvent.VK_NUMPAD5 :      { stringRet = "VK_NUMPAD5"; break; }
            case KeyEvent.VK_NUMPAD6 :      { stringRet = "VK_NUMPAD6"; break; }
            case KeyEvent.VK_NUMPAD7 :      { stringRet = "VK_NUMPAD7"; break; }
            case KeyEvent.VK_NUMPAD8 :      { stringRet = "VK_NUMPAD8"; break; }
            case KeyEvent.VK_NUMPAD9 :      { stringRet = "VK_NUMPAD9"; break; }
            case KeyEvent.VK_COMMA :        { stringRet = "VK_COMMA"; break; }
            case KeyEvent.VK_PERIOD :       { stringRet = "VK_PERIOD"; break; }
            case KeyEvent.VK_SLASH :        { stringRet = "VK_SLASH"; break; }
            case KeyEvent.VK_ENTER :        { stringRet = "VK_ENTER"; break; }
            case KeyEvent.VK_BACK_SPACE :   { stringRet = "VK_BACK_SPACE"; break; }
            case KeyEvent.VK_TAB :          { stringRet = "VK_TAB"; break; }
            case KeyEvent.VK_CANCEL :       { stringRet = "VK_CANCEL"; break; }
            case KeyEvent.VK_CLEAR :        { stringRet = "VK_CLEAR"; break; }
            case KeyEvent.VK_SHIFT :        { stringRet = "VK_SHIFT"; break; }
            case KeyEvent.VK_CONTROL :      { stringRet = "VK_CONTROL"; break; }
            case KeyEvent.VK_ALT :          { stringRet = "VK_ALT"; break; }
            case KeyEvent.VK_PAUSE :        { stringRet = "VK_PAUSE"; break; }
            case KeyEvent.VK_CAPS_LOCK :    { stringRet = "VK_CAPS_LOCK"; break; }
            case KeyEvent.VK_ESCAPE :       { stringRet = "VK_ESCAPE"; break; }
            case KeyEvent.VK_SPACE :        { stringRet = "VK_SPACE"; break; }
            case KeyEvent.VK_PAGE_UP :      { stringRet = "VK_PAGE_UP"; break; }
            case KeyEvent.VK_PAGE_DOWN :    { stringRet = "VK_PAGE_DOWN"; break; }
            case KeyEvent.VK_END :          { stringRet = "VK_END"; break; }
            case KeyEvent.VK_HOME :         { stringRet = "VK_HOME"; break; }
            case KeyEvent.VK_LEFT :         { stringRet = "VK_LEFT"; break; }
            case KeyEvent.VK_UP :           { stringRet = "VK_UP"; break; }
            case KeyEvent.VK_RIGHT :        { stringRet = "VK_RIGHT"; break; }
            case KeyEvent.VK_DOWN :         { stringRet = "VK_DOWN"; break; }
            case KeyEvent.VK_MULTIPLY :     { stringRet = "VK_MULTIPLY"; break; }
            case KeyEvent.VK_ADD :          { stringRet = "VK_ADD"; break; }
            case KeyEvent.VK_SEPARATER :    { stringRet = "VK_SEPARATER"; break; }
            case KeyEvent.VK_SUBTRACT :     { stringRet = "VK_SUBTRACT"; break; }
            case KeyEvent.VK_DECIMAL :      { stringRet = "VK_DECIMAL"; break; }
            case KeyEvent.VK_DIVIDE :       { stringRet = "VK_DIVIDE"; break; }
            case KeyEvent.VK_DELETE :       { stringRet = "VK_DELETE"; break; }          // 127
            case KeyEvent.VK_NUM_LOCK :     { stringRet = "VK_NUM_LOCK"; break; }        // 144
            case KeyEvent.VK_SCROLL_LOCK :  { stringRet = "VK_SCROLL_LOCK"; break; }     // 145

            case KeyEvent.VK_F1 : {stringRet = "VK_F1"; break; }
            case KeyEvent.VK_F2 : {stringRet = "VK_F2"; break; }
            case KeyEvent.VK_F3 : {stringRet = "VK_F3"; break; }
            case KeyEvent.VK_F4 : {stringRet = "VK_F4"; break; }
            case KeyEvent.VK_F5 : {stringRet = "VK_F5"; break; }
            case KeyEvent.VK_F6 : {stringRet = "VK_F6"; break; }
            case KeyEvent.VK_F7 : {stringRet = "VK_F7"; break; }
            case KeyEvent.VK_F8 : {stringRet = "VK_F8"; break; }
            case KeyEvent.VK_F9 : {stringRet = "VK_F9"; break; }
            case KeyEvent.VK_F10 : {stringRet = "VK_F10"; break; }
            case KeyEvent.VK_F11 : {stringRet = "VK_F11"; break; }
            case KeyEvent.VK_F12 : {stringRet = "VK_F12"; break; }
            case KeyEvent.VK_F13 : {stringRet = "VK_F13"; break; }
            case KeyEvent.VK_F14 : {stringRet = "VK_F14"; break; }
            case KeyEvent.VK_F15 : {stringRet = "VK_F15"; break; }
            case KeyEvent.VK_F16 : {stringRet = "VK_F16"; break; }
            case KeyEvent.VK_F17 : {stringRet = "VK_F17"; break; }
            case KeyEvent.VK_F18 : {stringRet = "VK_F18"; break; }
            case KeyEvent.VK_F19 : {stringRet = "VK_F19"; break; }
            case KeyEvent.VK_F20 : {stringRet = "VK_F20"; break; }
            case KeyEvent.VK_F21 : {stringRet = "VK_F21"; break; }
            case KeyEvent.VK_F22 : {stringRet = "VK_F22"; break; }
            case KeyEvent.VK_F23 : {stringRet = "VK_F23"; break; }
            case KeyEvent.VK_F24 : {stringRet = "VK_F24"; break; }

            case KeyEvent.VK_PRINTSCREEN : {stringRet = "VK_PRINTSCREEN"; break; }
            case KeyEvent.VK_INSERT : {stringRet = "VK_INSERT"; break; }
            case KeyEvent.VK_HELP : {stringRet = "VK_HELP"; break; }
            case KeyEvent.VK_META : {stringRet = "VK_META"; break; }
            case KeyEvent.VK_BACK_QUOTE : {stringRet = "VK_BACK_QUOTE"; break; }
            case KeyEvent.VK_QUOTE : {stringRet = "VK_QUOTE"; break; }
            case KeyEvent.VK_KP_UP : {stringRet = "VK_KP_UP"; break; }
            case KeyEvent.VK_KP_DOWN : {stringRet = "VK_KP_DOWN"; break; }
            case KeyEvent.VK_KP_LEFT : {stringRet = "VK_KP_LEFT"; break; }
            case KeyEvent.VK_KP_RIGHT : {stringRet = "VK_KP_RIGHT"; break; }
            case KeyEvent.VK_DEAD_GRAVE : {stringRet = "VK_DEAD_GRAVE"; break; }
            case KeyEvent.VK_DEAD_ACUTE : {stringRet = "VK_DEAD_ACUTE"; break; }
            case KeyEvent.VK_DEAD_CIRCUMFLEX : {stringRet = "VK_DEAD_CIRCUMFLEX"; break; }
            case KeyEvent.VK_DEAD_TILDE : {stringRet = "VK_DEAD_TILDE"; break; }
            case KeyEvent.VK_DEAD_MACRON : {stringRet = "VK_DEAD_MACRON"; break; }
            case KeyEvent.VK_DEAD_BREVE : {stringRet = "VK_DEAD_BREVE"; break; }
            case KeyEvent.VK_DEAD_ABOVEDOT : {stringRet = "VK_DEAD_ABOVEDOT"; break; }
            case KeyEvent.VK_DEAD_DIAERESIS : {stringRet = "VK_DEAD_DIAERESIS"; break; }
            case KeyEvent.VK_DEAD_ABOVERING : {stringRet = "VK_DEAD_ABOVERING"; break; }
            case KeyEvent.VK_DEAD_DOUBLEACUTE : {stringRet = "VK_DEAD_DOUBLEACUTE"; break; }
            case KeyEvent.VK_DEAD_CARON : {stringRet = "VK_DEAD_CARON"; break; }
            case KeyEvent.VK_DEAD_CEDILLA : {stringRet = "VK_DEAD_CEDILLA"; break; }
            case KeyEvent.VK_DEAD_OGONEK : {stringRet = "VK_DEAD_OGONEK"; break; }
            case KeyEvent.VK_DEAD_IOTA : {stringRet = "VK_DEAD_IOTA"; break; }
            case KeyEvent.VK_DEAD_VOICED_SOUND : {stringRet = "VK_DEAD_VOICED_SOUND"; break; }
            case KeyEvent.VK_DEAD_SEMIVOICED_SOUND : {stringRet = "VK_DEAD_SEMIVOICED_SOUND"; break; }
            case KeyEvent.VK_AMPERSAND : {stringRet = "VK_AMPERSAND"; break; }
            case KeyEvent.VK_ASTERISK : {stringRet = "VK_ASTERISK"; break; }
            case KeyEvent.VK_QUOTEDBL : {stringRet = "VK_QUOTEDBL"; break; }
            case KeyEvent.VK_LESS : {stringRet = "VK_LESS"; break; }
            case KeyEvent.VK_GREATER : {stringRet = "VK_GREATER"; break; }
            case KeyEvent.VK_BRACELEFT : {stringRet = "VK_BRACELEFT"; break; }
            case KeyEvent.VK_BRACERIGHT : {stringRet = "VK_BRACERIGHT"; break; }
            case KeyEvent.VK_AT : {stringRet = "VK_AT"; break; }
            case KeyEvent.VK_COLON : {stringRet = "VK_COLON"; break; }
            case KeyEvent.VK_CIRCUMFLEX : {stringRet = "VK_CIRCUMFLEX"; break; }
            case KeyEvent.VK_DOLLAR : {stringRet = "VK_DOLLAR"; break; }
            case KeyEvent.VK_EURO_SIGN : {stringRet = "VK_EURO_SIGN"; break; }
            case KeyEvent.VK_EXCLAMATION_MARK : {stringRet = "VK_EXCLAMATION_MARK"; break; }
            case KeyEvent.VK_INVERTED_EXCLAMATION_MARK : {stringRet = "VK_INVERTED_EXCLAMATION_MARK"; break; }
            case KeyEvent.VK_LEFT_PARENTHESIS : {stringRet = "VK_LEFT_PARENTHESIS"; break; }
            case KeyEvent.VK_NUMBER_SIGN : {stringRet = "VK_NUMBER_SIGN"; break; }
            case KeyEvent.VK_MINUS : {stringRet = "VK_MINUS"; break; }
            case KeyEvent.VK_PLUS : {stringRet = "VK_PLUS"; break; }
            case KeyEvent.VK_RIGHT_PARENTHESIS : {stringRet = "VK_RIGHT_PARENTHESIS"; break; }
            case KeyEvent.VK_UNDERSCORE : {stringRet = "VK_UNDERSCORE"; break; }

            case KeyEvent.VK_FINAL : {stringRet = "VK_FINAL"; break; }
            case KeyEvent.VK_CONVERT : {stringRet = "VK_CONVERT"; break; }
            case KeyEvent.VK_NONCONVERT : {stringRet = "VK_NONCONVERT"; break; }
            case KeyEvent.VK_ACCEPT : {stringRet = "VK_ACCEPT"; break; }
            case KeyEvent.VK_MODECHANGE : {stringRet = "VK_MODECHANGE"; break; }
            case KeyEvent.VK_KANA : {stringRet = "VK_KANA"; break; }
            case KeyEvent.VK_KANJI : {stringRet = "VK_KANJI"; break; }
            case KeyEvent.VK_ALPHANUMERIC : {stringRet = "VK_ALPHANUMERIC"; break; }
            case KeyEvent.VK_KATAKANA : {stringRet = "VK_KATAKANA"; break; }
            case KeyEvent.VK_HIRAGANA : {stringRet = "VK_HIRAGANA"; break; }
            case KeyEvent.VK_FULL_WIDTH : {stringRet = "VK_FULL_WIDTH"; break; }
            case KeyEvent.VK_HALF_WIDTH : {stringRet = "VK_HALF_WIDTH"; break; }
            case KeyEvent.VK_ROMAN_CHARACTERS : {stringRet = "VK_ROMAN_CHARACTERS"; break; }
            case KeyEvent.VK_ALL_CANDIDATES : {stringRet = "VK_ALL_CANDIDATES"; break; }
            case KeyEvent.VK_PREVIOUS_CANDIDATE : {stringRet = "VK_PREVIOUS_CANDIDATE"; break; }
            case KeyEvent.VK_CODE_INPUT : {stringRet = "VK_CODE_INPUT"; break; }
            case KeyEvent.VK_JAPANESE_KATAKANA : {stringRet = "VK_JAPANESE_KATAKANA"; break; }
            case KeyEvent.VK_JAPANESE_HIRAGANA : {stringRet = "VK_JAPANESE_HIRAGANA"; break; }
            case KeyEvent.VK_JAPANESE_ROMAN : {stringRet = "VK_JAPANESE_ROMAN"; break; }
            case KeyEvent.VK_KANA_LOCK : {stringRet = "VK_KANA_LOCK"; break; }
            case KeyEvent.VK_INPUT_METHOD_ON_OFF : {stringRet = "VK_INPUT_METHOD_ON_OFF"; break; }

            case KeyEvent.VK_AGAIN: { stringRet = "VK_AGAIN"; break; }
            case KeyEvent.VK_UNDO: { stringRet = "VK_UNDO"; break; }
            case KeyEvent.VK_COPY: { stringRet = "VK_COPY"; break; }
            case KeyEvent.VK_PASTE: { stringRet = "VK_PASTE"; break; }
            case KeyEvent.VK_CUT: { stringRet = "VK_CUT"; break; }
            case KeyEvent.VK_FIND: { stringRet = "VK_FIND"; break; }
            case KeyEvent.VK_PROPS: { stringRet = "VK_PROPS"; break; }
            case KeyEvent.VK_STOP: { stringRet = "VK_STOP"; break; }

            case KeyEvent.VK_COMPOSE: { stringRet = "VK_COMPOSE"; break; }
            case KeyEvent.VK_ALT_GRAPH: { stringRet = "VK_ALT_GRAPH"; break; }
        }

        // Null for any code without a case, including VK_UNDEFINED.
        return stringRet;
    }

    /**
     * Reverse lookup by exact, case-sensitive name; an unknown name gives -1, and a null argument
     * throws NullPointerException at the first equals call. Names are tested in order, so the cost
     * grows with a name's position in the chain.
     */
    public static int getKeyMapping(String stringMapping) {
        int result = -1;

             // parseForMnemonic calls this with "VK_" plus the upper-cased mnemonic character, so
             // letters and digits resolve, such as "VK_V" for 'v', while a character such as '.'
             // forms "VK_." and yields -1.
             if (stringMapping.equals("VK_0")) { result = KeyEvent.VK_0; }
        else if (stringMapping.equals("VK_1")) { result = KeyEvent.VK_1; }
        else if (stringMapping.equals("VK_2")) { result = KeyEvent.VK_2; }
        else if (stringMapping.equals("VK_3")) { result = KeyEvent.VK_3; }
        else if (stringMapping.equals("VK_4")) { result = KeyEvent.VK_4; }
        else if (stringMapping.equals("VK_5")) { result = KeyEvent.VK_5; }
        else if (stringMapping.equals("VK_6")) { result = KeyEvent.VK_6; }
        else if (stringMapping.equals("VK_7")) { result = KeyEvent.VK_7; }
        else if (stringMapping.equals("VK_8")) { result = KeyEvent.VK_8; }
        else if (stringMapping.equals("VK_9")) { result = KeyEvent.VK_9; }
        else if (stringMapping.equals("VK_SEMICOLON")) { result = KeyEvent.VK_SEMICOLON; }
        else if (stringMapping.equals("VK_EQUALS")) { result = KeyEvent.VK_EQUALS; }
        else if (stringMapping.equals("VK_A")) { result = KeyEvent.VK_A; }
        else if (stringMapping.equals("VK_B")) { result = KeyEvent.VK_B; }
        else if (stringMapping.equals("VK_C")) { result = KeyEvent.VK_C; }
        else if (stringMapping.equals("VK_D")) { result = KeyEvent.VK_D; }
        else if (stringMapping.equals("VK_E")) { result = KeyEvent.VK_E; }
        else if (stringMapping.equals("VK_F")) { result = KeyEvent.VK_F; }
        else if (stringMapping.equals("VK_G")) { result = KeyEvent.VK_G; }
        else if (stringMapping.equals("VK_H")) { result = KeyEvent.VK_H; }
        else if (stringMapping.equals("VK_I")) { result = KeyEvent.VK_I; }
        else if (stringMapping.equals("VK_J")) { result = KeyEvent.VK_J; }
        else if (stringMapping.equals("VK_K")) { result = KeyEvent.VK_K; }
        else if (stringMapping.equals("VK_L")) { result = KeyEvent.VK_L; }
        else if (stringMapping.equals("VK_M")) { result = KeyEvent.VK_M; }
        else if (stringMapping.equals("VK_N")) { result = KeyEvent.VK_N; }
        else if (stringMapping.equals("VK_O")) { result = KeyEvent.VK_O; }
        else if (stringMapping.equals("VK_P")) { result = KeyEvent.VK_P; }
        else if (stringMapping.equals("VK_Q")) { result = KeyEvent.VK_Q; }
        else if (stringMapping.equals("VK_R")) { result = KeyEvent.VK_R; }
        else if (stringMapping.equals("VK_S")) { result = KeyEvent.VK_S; }
        else if (stringMapping.equals("VK_T")) { result = KeyEvent.VK_T; }
        else if (stringMapping.equals("VK_U")) { result = KeyEvent.VK_U; }
        else if (stringMapping.equals("VK_V")) { result = KeyEvent.VK_V; }
        else if (stringMapping.equals("VK_W")) { result = KeyEvent.VK_W; }
        else if (stringMapping.equals("VK_X")) { result = KeyEvent.VK_X; }
        else if (stringMapping.equals("VK_Y")) { result = KeyEvent.VK_Y; }
        else if (stringMapping.equals("VK_Z")) { result = KeyEvent.VK_Z; }
        else if (stringMapping.equals("VK_OPEN_BRACKET")) { result = KeyEvent.VK_OPEN_BRACKET; }
        else if (stringMapping.equals("VK_BACK_SLASH")) { result = KeyEvent.VK_BACK_SLASH; }
        else if (stringMapping.equals("VK_CLOSE_BRACKET")) { result = KeyEvent.VK_CLOSE_BRACKET; }
        else if (stringMapping.equals("VK_NUMPAD0")) { result = KeyEvent.VK_NUMPAD0; }
        else if (stringMapping.equals("VK_NUMPAD1")) { result = KeyEvent.VK_NUMPAD1; }
        else if (stringMapping.equals("VK_NUMPAD2")) { result = KeyEvent.VK_NUMPAD2; }
        else if (stringMapping.equals("VK_NUMPAD3")) { result = KeyEvent.VK_NUMPAD3; }
        else if (stringMapping.equals("VK_NUMPAD4")) { result = KeyEvent.VK_NUMPAD4; }
        else if (stringMapping.equals("VK_NUMPAD5")) { result = KeyEvent.VK_NUMPAD5; }
        else if (stringMapping.equals("VK_NUMPAD6")) { result = KeyEvent.VK_NUMPAD6; }
        else if (stringMapping.equals("VK_NUMPAD7")) { result = KeyEvent.VK_NUMPAD7; }
        else if (stringMapping.equals("VK_NUMPAD8")) { result = KeyEvent.VK_NUMPAD8; }
        else if (stringMapping.equals("VK_NUMPAD9")) { result = KeyEvent.VK_NUMPAD9; }
        else if (stringMapping.equals("VK_COMMA")) { result = KeyEvent.VK_COMMA; }
        else if (stringMapping.equals("VK_PERIOD")) { result = KeyEvent.VK_PERIOD; }
        else if (stringMapping.equals("VK_SLASH")) { result = KeyEvent.VK_SLASH; }
        else if (stringMapping.equals("VK_ENTER")) { result = KeyEvent.VK_ENTER; }
        else if (stringMapping.equals("VK_BACK_SPACE")) { result = KeyEvent.VK_BACK_SPACE; }
        else if (stringMapping.equals("VK_TAB")) { result = KeyEvent.VK_TAB; }
        else if (stringMapping.equals("VK_CANCEL")) { result = KeyEvent.VK_CANCEL; }
        else if (stringMapping.equals("VK_CLEAR")) { result = KeyEvent.VK_CLEAR; }
        else if (stringMapping.equals("VK_SHIFT")) { result = KeyEvent.VK_SHIFT; }
        else if (stringMapping.equals("VK_CONTROL")) { result = KeyEvent.VK_CONTROL; }
        else if (stringMapping.equals("VK_ALT")) { result = KeyEvent.VK_ALT; }
        else if (stringMapping.equals("VK_PAUSE")) { result = KeyEvent.VK_PAUSE; }
        else if (stringMapping.equals("VK_CAPS_LOCK")) { result = KeyEvent.VK_CAPS_LOCK; }
        else if (stringMapping.equals("VK_ESCAPE")) { result = KeyEvent.VK_ESCAPE; }
        else if (stringMapping.equals("VK_SPACE")) { result = KeyEvent.VK_SPACE; }
        else if (stringMapping.equals("VK_PAGE_UP")) { result = KeyEvent.VK_PAGE_UP; }
        else if (stringMapping.equals("VK_PAGE_DOWN")) { result = KeyEvent.VK_PAGE_DOWN; }
        else if (stringMapping.equals("VK_END")) { result = KeyEvent.VK_END; }
        else if (stringMapping.equals("VK_HOME")) { result = KeyEvent.VK_HOME; }
        else if (stringMapping.equals("VK_LEFT")) { result = KeyEvent.VK_LEFT; }
        else if (stringMapping.equals("VK_UP")) { result = KeyEvent.VK_UP; }
        else if (stringMapping.equals("VK_RIGHT")) { result = KeyEvent.VK_RIGHT; }
        else if (stringMapping.equals("VK_DOWN")) { result = KeyEvent.VK_DOWN; }
        else if (stringMapping.equals("VK_MULTIPLY")) { result = KeyEvent.VK_MULTIPLY; }
        else if (stringMapping.equals("VK_ADD")) { result = KeyEvent.VK_ADD; }
        else if (stringMapping.equals("VK_SEPARATER")) { result = KeyEvent.VK_SEPARATER; }
        else if (stringMapping.equals("VK_SUBTRACT")) { result = KeyEvent.VK_SUBTRACT; }
        else if (stringMapping.equals("VK_DECIMAL")) { result = KeyEvent.VK_DECIMAL; }
        else if (stringMapping.equals("VK_DIVIDE")) { result = KeyEvent.VK_DIVIDE; }
        else if (stringMapping.equals("VK_DELETE")) { result = KeyEvent.VK_DELETE; }          // 127
        else if (stringMapping.equals("VK_NUM_LOCK")) { result = KeyEvent.VK_NUM_LOCK; }        // 144
        else if (stringMapping.equals("VK_SCROLL_LOCK")) { result = KeyEvent.VK_SCROLL_LOCK; }   // 145

        else if (stringMapping.equals("VK_F1")) { result = KeyEvent.VK_F1; }
        else if (stringMapping.equals("VK_F2")) { result = KeyEvent.VK_F2; }
        else if (stringMapping.equals("VK_F3")) { result = KeyEvent.VK_F3; }
        else if (stringMapping.equals("VK_F4")) { result = KeyEvent.VK_F4; }
        else if (stringMapping.equals("VK_F5")) { result = KeyEvent.VK_F5; }
        else if (stringMapping.equals("VK_F6")) { result = KeyEvent.VK_F6; }
        else if (stringMapping.equals("VK_F7")) { result = KeyEvent.VK_F7; }
        else if (stringMapping.equals("VK_F8")) { result = KeyEvent.VK_F8; }
        else if (stringMapping.equals("VK_F9")) { result = KeyEvent.VK_F9; }
        else if (stringMapping.equals("VK_F10")) { result = KeyEvent.VK_F10; }
        else if (stringMapping.equals("VK_F11")) { result = KeyEvent.VK_F11; }
        else if (stringMapping.equals("VK_F12")) { result = KeyEvent.VK_F12; }
        else if (stringMapping.equals("VK_F13")) { result = KeyEvent.VK_F13; }
        else if (stringMapping.equals("VK_F14")) { result = KeyEvent.VK_F14; }
        else if (stringMapping.equals("VK_F15")) { result = KeyEvent.VK_F15; }
        else if (stringMapping.equals("VK_F16")) { result = KeyEvent.VK_F16; }
        else if (stringMapping.equals("VK_F17")) { result = KeyEvent.VK_F17; }
        else if (stringMapping.equals("VK_F18")) { result = KeyEvent.VK_F18; }
        else if (stringMapping.equals("VK_F19")) { result = KeyEvent.VK_F19; }
        else if (stringMapping.equals("VK_F20")) { result = KeyEvent.VK_F20; }
        else if (stringMapping.equals("VK_F21")) { result = KeyEvent.VK_F21; }
        else if (stringMapping.equals("VK_F22")) { result = KeyEvent.VK_F22; }
        else if (stringMapping.equals("VK_F23")) { result = KeyEvent.VK_F23; }
        else if (stringMapping.equals("VK_F24")) { result = KeyEvent.VK_F24; }

        else if (stringMapping.equals("VK_PRINTSCREEN")) { result = KeyEvent.VK_PRINTSCREEN; }
        else if (stringMapping.equals("VK_INSERT")) { result = KeyEvent.VK_INSERT; }
        else if (stringMapping.equals("VK_HELP")) { result = KeyEvent.VK_HELP; }
        else if (stringMapping.equals("VK_META")) { result = KeyEvent.VK_META; }
        else if (stringMapping.equals("VK_BACK_QUOTE")) { result = KeyEvent.VK_BACK_QUOTE; }
        else if (stringMapping.equals("VK_QUOTE")) { result = KeyEvent.VK_QUOTE; }
        else if (stringMapping.equals("VK_KP_UP")) { result = KeyEvent.VK_KP_UP; }
        else if (stringMapping.equals("VK_KP_DOWN")) { result = KeyEvent.VK_KP_DOWN; }
        else if (stringMapping.equals("VK_KP_LEFT")) { result = KeyEvent.VK_KP_LEFT; }
        else if (stringMapping.equals("VK_KP_RIGHT")) { result = KeyEvent.VK_KP_RIGHT; }
        else if (stringMapping.equals("VK_DEAD_GRAVE")) { result = KeyEvent.VK_DEAD_GRAVE; }
        else if (stringMapping.equals("VK_DEAD_ACUTE")) { result = KeyEvent.VK_DEAD_ACUTE; }
        else if (stringMapping.equals("VK_DEAD_CIRCUMFLEX")) { result = KeyEvent.VK_DEAD_CIRCUMFLEX; }
        else if (stringMapping.equals("VK_DEAD_TILDE")) { result = KeyEvent.VK_DEAD_TILDE; }
        else if (stringMapping.equals("VK_DEAD_MACRON")) { result = KeyEvent.VK_DEAD_MACRON; }
        else if (stringMapping.equals("VK_DEAD_BREVE")) { result = KeyEvent.VK_DEAD_BREVE; }
        else if (stringMapping.equals("VK_DEAD_ABOVEDOT")) { result = KeyEvent.VK_DEAD_ABOVEDOT; }
        else if (stringMapping.equals("VK_DEAD_DIAERESIS")) { result = KeyEvent.VK_DEAD_DIAERESIS; }
        else if (stringMapping.equals("VK_DEAD_ABOVERING")) { result = KeyEvent.VK_DEAD_ABOVERING; }
        else if (stringMapping.equals("VK_DEAD_DOUBLEACUTE")) { result = KeyEvent.VK_DEAD_DOUBLEACUTE; }
        else if (stringMapping.equals("VK_DEAD_CARON")) { result = KeyEvent.VK_DEAD_CARON; }
        else if (stringMapping.equals("VK_DEAD_CEDILLA")) { result = KeyEvent.VK_DEAD_CEDILLA; }
        else if (stringMapping.equals("VK_DEAD_OGONEK")) { result = KeyEvent.VK_DEAD_OGONEK; }
        else if (stringMapping.equals("VK_DEAD_IOTA")) { result = KeyEvent.VK_DEAD_IOTA; }
        else if (stringMapping.equals("VK_DEAD_VOICED_SOUND")) { result = KeyEvent.VK_DEAD_VOICED_SOUND; }
        else if (stringMapping.equals("VK_DEAD_SEMIVOICED_SOUND")) { result = KeyEvent.VK_DEAD_SEMIVOICED_SOUND; }
        else if (stringMapping.equals("VK_AMPERSAND")) { result = KeyEvent.VK_AMPERSAND; }
        else if (stringMapping.equals("VK_ASTERISK")) { result = KeyEvent.VK_ASTERISK; }
        else if (stringMapping.equals("VK_QUOTEDBL")) { result = KeyEvent.VK_QUOTEDBL; }
        else if (stringMapping.equals("VK_LESS")) { result = KeyEvent.VK_LESS; }
        else if (stringMapping.equals("VK_GREATER")) { result = KeyEvent.VK_GREATER; }
        else if (stringMapping.equals("VK_BRACELEFT")) { result = KeyEvent.VK_BRACELEFT; }
        else if (stringMapping.equals("VK_BRACERIGHT")) { result = KeyEvent.VK_BRACERIGHT; }
        else if (stringMapping.equals("VK_AT")) { result = KeyEvent.VK_AT; }
        else if (stringMapping.equals("VK_COLON")) { result = KeyEvent.VK_COLON; }
        else if (stringMapping.equals("VK_CIRCUMFLEX")) { result = KeyEvent.VK_CIRCUMFLEX; }
        else if (stringMapping.equals("VK_DOLLAR")) { result = KeyEvent.VK_DOLLAR; }
        else if (stringMapping.equals("VK_EURO_SIGN")) { result = KeyEvent.VK_EURO_SIGN; }
        else if (stringMapping.equals("VK_EXCLAMATION_MARK")) { result = KeyEvent.VK_EXCLAMATION_MARK; }
        else if (stringMapping.equals("VK_INVERTED_EXCLAMATION_MARK")) { result = KeyEvent.VK_INVERTED_EXCLAMATION_MARK; }
        else if (stringMapping.equals("VK_LEFT_PARENTHESIS")) { result = KeyEvent.VK_LEFT_PARENTHESIS; }
        else if (stringMapping.equals("VK_NUMBER_SIGN")) { result = KeyEvent.VK_NUMBER_SIGN; }
        else if (stringMapping.equals("VK_MINUS")) { result = KeyEvent.VK_MINUS; }
        else if (stringMapping.equals("VK_PLUS")) { result = KeyEvent.VK_PLUS; }
        else if (stringMapping.equals("VK_RIGHT_PARENTHESIS")) { result = KeyEvent.VK_RIGHT_PARENTHESIS; }
        else if (stringMapping.equals("VK_UNDERSCORE")) { result = KeyEvent.VK_UNDERSCORE; }

        else if (stringMapping.equals("VK_FINAL")) { result = KeyEvent.VK_FINAL; }
        else if (stringMapping.equals("VK_CONVERT")) { result = KeyEvent.VK_CONVERT; }
        else if (stringMapping.equals("VK_NONCONVERT")) { result = KeyEvent.VK_NONCONVERT; }
        else if (stringMapping.equals("VK_ACCEPT")) { result = KeyEvent.VK_ACCEPT; }
        else if (stringMapping.equals("VK_MODECHANGE")) { result = KeyEvent.VK_MODECHANGE; }
        else if (stringMapping.equals("VK_KANA")) { result = KeyEvent.VK_KANA; }
        else if (stringMapping.equals("VK_KANJI")) { result = KeyEvent.VK_KANJI; }
        else if (stringMapping.equals("VK_ALPHANUMERIC")) { result = KeyEvent.VK_ALPHANUMERIC; }
        else if (stringMapping.equals("VK_KATAKANA")) { result = KeyEvent.VK_KATAKANA; }
        else if (stringMapping.equals("VK_HIRAGANA")) { result = KeyEvent.VK_HIRAGANA; }
        else if (stringMapping.equals("VK_FULL_WIDTH")) { result = KeyEvent.VK_FULL_WIDTH; }
        else if (stringMapping.equals("VK_HALF_WIDTH")) { result = KeyEvent.VK_HALF_WIDTH; }
        else if (stringMapping.equals("VK_ROMAN_CHARACTERS")) { result = KeyEvent.VK_ROMAN_CHARACTERS; }
        else if (stringMapping.equals("VK_ALL_CANDIDATES")) { result = KeyEvent.VK_ALL_CANDIDATES; }
        else if (stringMapping.equals("VK_PREVIOUS_CANDIDATE")) { result = KeyEvent.VK_PREVIOUS_CANDIDATE; }
        else if (stringMapping.equals("VK_CODE_INPUT")) { result = KeyEvent.VK_CODE_INPUT; }
        else if (stringMapping.equals("VK_JAPANESE_KATAKANA")) { result = KeyEvent.VK_JAPANESE_KATAKANA; }
        else if (stringMapping.equals("VK_JAPANESE_HIRAGANA")) { result = KeyEvent.VK_JAPANESE_HIRAGANA; }
        else if (stringMapping.equals("VK_JAPANESE_ROMAN")) { result = KeyEvent.VK_JAPANESE_ROMAN; }
        else if (stringMapping.equals("VK_KANA_LOCK")) { result = KeyEvent.VK_KANA_LOCK; }
        else if (stringMapping.equals("VK_INPUT_METHOD_ON_OFF")) { result = KeyEvent.VK_INPUT_METHOD_ON_OFF; }

        else if (stringMapping.equals("VK_AGAIN")) { result = KeyEvent.VK_AGAIN; }
        else if (stringMapping.equals("VK_UNDO")) { result = KeyEvent.VK_UNDO; }
        else if (stringMapping.equals("VK_COPY")) { result = KeyEvent.VK_COPY; }
        else if (stringMapping.equals("VK_PASTE")) { result = KeyEvent.VK_PASTE; }
        else if (stringMapping.equals("VK_CUT")) { result = KeyEvent.VK_CUT; }
        else if (stringMapping.equals("VK_FIND")) { result = KeyEvent.VK_FIND; }
        else if (stringMapping.equals("VK_PROPS")) { result = KeyEvent.VK_PROPS; }
        else if (stringMapping.equals("VK_STOP")) { result = KeyEvent.VK_STOP; }

        else if (stringMapping.equals("VK_COMPOSE")) { result = KeyEvent.VK_COMPOSE; }
        else if (stringMapping.equals("VK_ALT_GRAPH")) { result = KeyEvent.VK_ALT_GRAPH; }

       // -1 when no name matched.
       return result;
    }

    /**
     * The getters share the one-entry cache: each reparses only when its argument differs from the
     * last parsed label, so three calls on one string parse it once. Because each getter checks
     * its own argument, another thread parsing a different label between two calls only causes a
     * reparse, never a result from the wrong label.
     */
    public synchronized static int getDisplayedMnemonic(String string) {
        // A null string never counts as cached, because mnemonicCache is set back to null; null is
        // reparsed on every call and yields -1, -1 and "".
        if (mnemonicCache == null || !mnemonicCache.equals(string)) {
            parseForMnemonic(string);
            mnemonicCache = string;
        }

        return mnemonic;
    }

    /**
     * The position refers to the label with its markers removed, which is the text the component
     * displays.
     */
    public synchronized static int getDisplayedMnemonicIndex(String string) {
        if (mnemonicCache == null || !mnemonicCache.equals(string)) {
            parseForMnemonic(string);
            mnemonicCache = string;
        }

        return mnemonicPosition;
    }

    /**
     * For example, "Sa&ve" returns "Save", and "R&&D" returns "R&D".
     */
    public synchronized static String getLabelWithoutMnemonic(String string) {
        if (mnemonicCache == null || !mnemonicCache.equals(string)) {
            parseForMnemonic(string);
            mnemonicCache = string;
        }

        return stringWithoutMnemonic;
    }

    /**
     * The label as it is displayed: without its mnemonic marker ("Sa&ve" gives "Save"), for
     * texts such as tooltips and wizard summaries that show no mnemonic.
     */
    public synchronized static String getDisplayLabel(String string) {
        return getLabelWithoutMnemonic(string);
    }

    /**
     * Rules for labels: "&x" marks x as the mnemonic, and only the first one counts. "&&" yields a
     * literal '&'. "&gt;", "&lt;", "&amp;", "&copy;" and any "&#" keep their '&' as text. A
     * trailing lone '&' is dropped. mnemonicPosition is an index into the stripped label. Example:
     * "Sa&ve" gives "Save", position 2 and VK_V.
     */
    private synchronized static void parseForMnemonic(String label) {
        // The stripped label is built here character by character; lookForMnemonic means that an
        // '&' marker is pending.
        StringBuffer sb = new StringBuffer();

        // All results are reset first, so values from the previous label never carry over.
        mnemonic = -1;
        mnemonicPosition = -1;
        stringWithoutMnemonic = null;

        if (label != null) {
            boolean lookForMnemonic = false;

            int labelLength = label.length();

            for (int i=0; i < labelLength; i++) {
                // An '&' becomes a marker only when no marker is pending and it does not start one
                // of the listed entities; each length guard short-circuits before substring could
                // read past the end. So "&&" leaves one '&' in the text, and "R&amp;D" keeps
                // "&amp;" as written.
                if ('&' == label.charAt(i)) {
                    // An ampersand marks the mnemonic unless it follows another
                    // ampersand or starts an HTML entity.
                    if ( (lookForMnemonic == false) &&
                         (i+3 >= labelLength || !"&gt;".equals( label.substring(i,i+4) )) &&
                         (i+3 >= labelLength || !"&lt;".equals( label.substring(i,i+4) )) &&
                         (i+4 >= labelLength || !"&amp;".equals( label.substring(i,i+5) )) &&
                         (i+5 >= labelLength || !"&copy;".equals( label.substring(i,i+6) )) &&
                         // check if its an encoded character reference
                         (i+2 >= labelLength || !"&#".equals( label.substring(i,i+2) ))
                        ) {
                        // Nothing is appended for the marker itself; if the label ends here, the
                        // pending marker is simply dropped.
                        lookForMnemonic = true;
                    }
                    else {
                        // A literal '&' is kept in the text and ends any pending marker.
                        sb.append( label.substring(i, i+1) );
                        lookForMnemonic = false;
                    }
                }
                else {
                    if (lookForMnemonic == true) {
                        // The marked character stays in the text; for "Sa&ve", 'v' becomes the
                        // third character, so the position is 3 - 1 = 2 and the key code is VK_V.
                        String mnemonicString = label.substring(i, i+1);
                        sb.append(mnemonicString);

                        if (mnemonic == -1) {
                            // Uppercasing makes 'v' and 'V' map to the same key code.
                            mnemonic = getKeyMapping("VK_"+ mnemonicString.toUpperCase() );
                        }

                        if (mnemonicPosition == -1) {
                            mnemonicPosition = sb.length() - 1;
                        }
                    }
                    else {
                        sb.append( label.substring(i, i+1) );
                    }

                    // A pending marker applies to exactly one following character.
                    lookForMnemonic = false;
                }
            }
        }

        // Cache the label without the mnemonic
        stringWithoutMnemonic = sb.toString();
    }

    public static void configureMnemonicForLabel(JLabel label, String labelText) {
        // The stripped text is set even when there is no marker, so a stray '&&' never shows
        // doubled.
        label.setText( getLabelWithoutMnemonic(labelText) );

        int mnemonicIndex = getDisplayedMnemonicIndex(labelText);

        // Without a marker, the label's existing mnemonic settings are left as they were.
        if (mnemonicIndex > -1) {
            label.setDisplayedMnemonic( getDisplayedMnemonic(labelText) );
            label.setDisplayedMnemonicIndex(mnemonicIndex);
        }
    }

    public static void configureMnemonicForButton(AbstractButton button, String buttonText) {
        // Same steps as configureMnemonicForLabel, applied to a button through setMnemonic.
        button.setText( getLabelWithoutMnemonic(buttonText) );

        int mnemonicIndex = getDisplayedMnemonicIndex(buttonText);

        if (mnemonicIndex > -1) {
            button.setMnemonic( getDisplayedMnemonic(buttonText) );
            button.setDisplayedMnemonicIndex(mnemonicIndex);
        }
    }

    public static void setLabelAndMnemonicOnAction(Action action, String name) {
        // Action.NAME is set to the stripped label in every case; the key code and index are
        // stored only when a marker exists, and otherwise earlier values under those keys stay.
        String label = getLabelWithoutMnemonic(name);

        int displayMnemonicIndex = getDisplayedMnemonicIndex(name);

        action.putValue(Action.NAME, label);

        if (displayMnemonicIndex > -1) {
            int mnemonic = getDisplayedMnemonic(name);

            action.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
            // The index is stored under the literal key "MnemonicIndex", so only code that reads
            // that key sees it.
            action.putValue("MnemonicIndex", new Integer(displayMnemonicIndex));
        }
    }

    /**
     * Create a label for a given component.
     *
     * @param   component   The component used to set the labelFor property.
     * @param   labelText   The text that the label should display.
     *
     * @return  A new JLabel with it's text and labelFor components properly configured.
     */
    public static JLabel createLabelForComponent(Component component, String labelText) {
        JLabel label = new JLabel();

        configureMnemonicForLabel(label, labelText);
        // With labelFor set, Swing moves focus to that component when the label's mnemonic is
        // pressed.
        label.setLabelFor(component);

        return label;
    }

    /**
     * Apply to every component starting at the given node and traversing
     * the component hierarchy recursively.
     *
     * @param   root    The parent at which to start the traversal of the component hierarchy.
     */
    public static void apply(Component root, ApplyInterface interfaceIMP) {
        // The traversal's result, which could tell whether a stop occurred, is discarded here.
        applyImpl(root, interfaceIMP);
    }

    /**
     * Apply to every component starting at the given node and traversing
     * the component hierarchy recursively.  The traversal stops at the first
     * nonzero result, which is returned.
     *
     * @param   root    The parent at which to start the traversal of the component hierarchy.
     */
    private static int applyImpl(Component root, ApplyInterface interfaceIMP) {
        // Preorder: a node is visited before its children. A nonzero result from a node skips its
        // children and, through the early return, the rest of the traversal; a zero result lets
        // the children be visited in getComponents order.
        int result = interfaceIMP.apply(root);

        if (root instanceof Container && result == 0) {
            Component[] components = ((Container)root).getComponents();

            for (Component comp : components) {
                result = applyImpl(comp, interfaceIMP);

                if (result != 0) {
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Inverts the target rectangle.
     *
     * This is a convenience method for paint that does the following:
     * <ul>
     *   <li>Sets the current color to white and the XOR mode to black.</li>
     *   <li>Calls fillRect.</li>
     *   <li>Sets the paint mode.</li>
     * </ul>
     * A second call with the same parameters restores the original contents.
     *
     * @param gc
     * @param x
     * @param y
     * @param width
     * @param height
     */
    public static void invertRect(Graphics gc, int x, int y, int width, int height) {
        gc.setColor(Color.WHITE);
        gc.setXORMode(Color.BLACK);
        gc.fillRect(x, y, width, height);
        // Turn the xor mode back off
        // (Otherwise the next draw commands will still operate in xor mode.)
        gc.setPaintMode();
    }

    /**
     * Unpacks the rectangle into the four-value form; as with that form, a second call on the same
     * rectangle restores the pixels.
     */
    public static void invertRect(Graphics gc, Rectangle r) {
        invertRect(gc, r.x, r.y, r.width, r.height);
    }

    /**
     * Draws the focus rectangle.  This method calls the
     * {@link #drawFocusRect(Graphics,int,int,int,int,boolean) drawFocusRect}
     * method and passes in true for the paintXOR parameter.
     * @param g
     * @param x  x of upper-left corner
     * @param y  y of upper-left corner
     * @param width  total width of the rectangle
     * @param height  total height of the rectangle
     */
    public static final void drawFocusRect(Graphics g, int x, int y, int width, int height) {
        drawFocusRect(g, x, y, width, height, true);
    }

    /**
     * Returns the named image, at the given size, marked as new (for the "New" menus).
     * @param imageName the image's name, as for Resources.getImageIcon
     * @param size the icon size in pixels
     * @return the marked icon
     */
    public static Icon getNewIcon(String imageName, int size) {
        // The resource icon is loaded at the requested size, and NewIcon receives that icon
        // together with the same size.
        return new NewIcon(Resources.getImageIcon(imageName, size), size);
    }

    /**
     * Draws the focus rectangle.  The focus rectangle is dotted around the
     * perimeter.  If paintXOR is true, XOR mode painting is used, so drawing
     * the same rectangle again removes it.  Otherwise the dots are drawn in
     * black with paint mode.
     *
     * @param g
     * @param x  x of upper-left corner
     * @param y  y of upper-left corner
     * @param width  total width of the rectangle
     * @param height  total height of the rectangle
     * @param paintXOR  if true, use XOR mode painting, else use paint mode
     */
    public static final void drawFocusRect(Graphics g, int x, int y, int width, int height, boolean paintXOR) {
        // Black is the drawing color in both modes; with XOR, white is the alternate color that
        // pixels swap with.
        g.setColor(Color.BLACK);

        if (paintXOR) {
            g.setXORMode(Color.WHITE);
        }

        // Dots are set on every second pixel: a width of 5 gives top and bottom dots at offsets 0,
        // 2 and 4. The bottom and right sides use height - 1 and width - 1, so every dot stays
        // inside the given area.
        for (int i=0; i < width; i=i+2) {
            g.drawLine(x+i, y, x+i, y); //top
            g.drawLine(x+i, y+height-1, x+i, y+height-1); //bottom
        }
        for (int i=0; i < height; i=i+2) {
            g.drawLine(x, y+i, x, y+i); //left
            g.drawLine(x+width-1, y+i, x+width-1, y+i); //right
        }

        if (paintXOR) {
            // Turn the xor mode back off
            // (Otherwise the next draw commands will still operate in xor mode.)
            g.setPaintMode();
        }
    }

}
