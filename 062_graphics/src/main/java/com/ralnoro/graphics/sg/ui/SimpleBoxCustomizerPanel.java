/*
 * Builds a Swing editor for a BoxInterface style with two sections: an outlier-marker section
 * handed to MarkerCustomizerPanel, and a fill group holding a colour swatch combo, a transparency
 * slider and an optional fill-style combo, all under a checkbox drawn inside the group's border.
 * init creates the widgets from the style's current values, and setValue later re-syncs them to
 * another style with this panel's listeners detached. actionPerformed and stateChanged write user
 * edits back into the style. Fill values are read or written only after setEditingState(1), and
 * the marker panel gets the style after setEditingState(6). A colour can come from a swatch, the
 * default-colour entry, a colour-chooser dialog, or a ColorGrabber that reports back through
 * colorpicker:updating and colorpicker:done commands.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.BoxInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultFillInterface;
import com.ralnoro.graphics.sg.interfaces.FillStyleElementInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens to its own checkbox, combos and slider, and while a colour grab is running also to the
 * ColorGrabber, so a single actionPerformed sorts every event by its action command.
 */
public class SimpleBoxCustomizerPanel extends SGCustomizerPanel
        implements ActionListener, ChangeListener
{
        /**
         * Prefix passed with "doutliers.txt" to RB.getStringResource to look up the outlier
         * section title.
         */
        private static final String RB_KEY = "BoxCustomizerPanel.";

        private static final int dlu2 = UIUtil.DLU*2;
        private static final int dlu3 = UIUtil.DLU*3;
        private static final int dlu4 = UIUtil.DLU*4;
        private static final int dlu7 = UIUtil.DLU*7;
        /**
         * Indents the fill controls by 2*dlu7 on the left and dlu7 on the right, so they sit
         * inside the titled line border.
         */
        private static final Border left = BorderFactory.createEmptyBorder(0,2*dlu7,0,dlu7);

        JCheckBox fill;
        SwatchComboBox fillColor;
        CompTitledBorder fillBorder;
        protected JPanel fillPanel;
        private JSlider transparency;
        JComboBox fstyle;
        /**
         * Text entry shown in the colour combo when the style has no explicit fill colour. init
         * overwrites it from DefaultAreaInterface and then DefaultFillInterface, so if the style
         * implements both, the second value wins. Picking this entry clears the style's fill
         * colour.
         */
        String defaultFillColorSource = "";

        /**
         * Edits the same boxStyle object as this panel, but only after the style has been switched
         * with setEditingState(6).
         */
        MarkerCustomizerPanel outlierPanel;

        BoxInterface boxStyle;
        /**
         * May be null; it is dereferenced only when the user picks a colour-combo string that is
         * neither the more-colours entry nor the default source.
         */
        ColorGrabber colorGrabber = null;

        public SimpleBoxCustomizerPanel(BoxInterface boxStyle)
        {
                // Builds the panel without a ColorGrabber.
                this(boxStyle, null);
        }

        public SimpleBoxCustomizerPanel(BoxInterface bs, ColorGrabber cg)
        {
                this.boxStyle = bs;
                this.colorGrabber = cg;
                // Sizes the panel to its preferred size right away, so it has real bounds before
                // any container lays it out.
                init();
                setSize(getPreferredSize());
        }

        /**
         * Runs once from the constructor. It reads the fill flag and the marker flag before
         * changing the editing state, so both come from the style as it was handed in. It then
         * builds the fill controls, wraps them in the checkbox-titled group, adds the marker
         * panel, and at the end evens out the label and widget widths through the running maximums
         * labelSize and widgetSize.
         */
        private void init()
        {
                setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

                Color defaultFillColor = null;
                boolean fillOn = boxStyle.isOn(2);
                boolean markerOn = boxStyle.isOn(5);
                // Editing state 1 is active while the fill colour, transparency and fill style are
                // read below. It is switched to 6 only just before the marker panel is built.
                boxStyle.setEditingState(1);

                if (boxStyle instanceof DefaultAreaInterface)
                {
                        DefaultAreaInterface das = (DefaultAreaInterface) boxStyle;
                        defaultFillColorSource = das.getDefaultFillColorSource();
                        defaultFillColor = das.getDefaultFillColor();
                }

                fillPanel = new JPanel();
                fillPanel.setBorder(left);
                fillPanel.setLayout(new BoxLayout(fillPanel, BoxLayout.Y_AXIS));

                if (boxStyle instanceof FillStyleElementInterface)
                {
                        //Put fill style at the top.
                        FillStyleElementInterface styleInterface = (FillStyleElementInterface) boxStyle;

                        JPanel stylePanel = new JPanel();
                        stylePanel.setLayout(new BoxLayout(stylePanel, BoxLayout.X_AXIS));

                        JLabel styleLabel = new JLabel(RB.getStringResource("element.txt"));
                        Dimension ps = styleLabel.getPreferredSize();

                        // labelSize keeps the largest preferred width and height of all labels
                        // seen so far, so every row can later be given the same label column
                        // width.
                        labelSize.setSize(
                                Math.max(labelSize.width, ps.width),
                                Math.max(labelSize.height, ps.height));

                        labels.add(styleLabel);

                        stylePanel.add(styleLabel);
                        stylePanel.add(Box.createRigidArea(new Dimension(dlu3, 0)));

                        // Starts enabled only when fill is on. The fill checkbox handler in
                        // actionPerformed toggles it together with the colour and transparency
                        // controls.
                        fstyle = new JComboBox(styleInterface.getAllFillStyleElements());
                        fstyle.setSelectedItem(styleInterface.getFillStyleElement());
                        fstyle.setEnabled(fillOn);
                        fstyle.setActionCommand("fillstyle");
                        fstyle.addActionListener(this);

                        widgets.add(fstyle);
                        ps = fstyle.getPreferredSize();
                        widgetSize.setSize(Math.max(widgetSize.width, ps.width),
                                Math.max(widgetSize.height, ps.height));

                        stylePanel.add(fstyle);
                        stylePanel.add(Box.createHorizontalGlue());
                        fillPanel.add(stylePanel);

                        // Vertical gap of dlu4 between the style row and the colour row.
                        fillPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));
                }

                JPanel colorPanel = new JPanel();
                colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));

                JLabel colorlabel = new JLabel(RB.getStringResource("color.txt"));

                colorPanel.add(colorlabel);
                colorPanel.add(Box.createRigidArea(new Dimension(dlu3, 0)));

                Dimension ps = colorlabel.getPreferredSize();
                labelSize.setSize(
                        Math.max(labelSize.width, ps.width),
                        Math.max(labelSize.height, ps.height));
                labels.add(colorlabel);

                if (boxStyle instanceof DefaultFillInterface)
                {
                        DefaultFillInterface das = (DefaultFillInterface) boxStyle;
                        defaultFillColorSource = das.getDefaultFillColorSource();
                        defaultFillColor = das.getDefaultFillColor();
                }

                // The swatch combo shows UIUtil.getColors() in an 8 by 4 grid. It also gets the
                // grabber, the default-source entry with its colour, and the more-colours entry,
                // which actionPerformed recognises by comparing against the same resource string.
                fillColor = new SwatchComboBox(UIUtil.getColors(),
                        8, 4, colorGrabber,
                        defaultFillColorSource, defaultFillColor,
                        RB.getStringResource("morecolorsdots.txt"));
                Color c = boxStyle.getFillColor();
                // The combo is made editable so the ColorComboBoxEditor below can show the current
                // choice. The editor also forwards its mouse events to the combo, which is
                // registered as its mouse listener.
                fillColor.setEditable(true);

                ColorComboBoxEditor editor = new ColorComboBoxEditor(
                        defaultFillColorSource, defaultFillColor);
                fillColor.setEditor(editor);
                editor.addMouseListener(fillColor);

                // When the style has no fill colour, the default-source string is selected
                // instead. That keeps the combo display in step with the actionPerformed branch
                // that maps this string to setFillColor(null).
                if (c != null)
                {
                        fillColor.setSelectedItem(c);
                }
                else
                {
                        fillColor.setSelectedItem(defaultFillColorSource);
                }

                fillColor.setRenderer(new SwatchRenderer());
                fillColor.setEnabled(fillOn);
                fillColor.setActionCommand("fillcolor");

                fillPanel.add(fillColor);
                fillPanel.add(Box.createHorizontalGlue());

                // The listener is added only after the initial selection is made, so setting up
                // the combo does not write back into the style.
                fillColor.addActionListener(this);
                ps = fillColor.getPreferredSize();
                widgetSize.setSize(
                        Math.max(widgetSize.width, ps.width),
                        Math.max(widgetSize.height, ps.height));
                widgets.add(fillColor);
                colorPanel.add(fillColor);
                colorPanel.add(Box.createHorizontalGlue());
                fillPanel.add(colorPanel);
                fillPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));

                JPanel transparencyPanel = new JPanel();
                transparencyPanel.setLayout(new BoxLayout(transparencyPanel, BoxLayout.X_AXIS));

                JLabel translabel = new JLabel(RB.getStringResource("transparency.txt"));
                transparencyPanel.add(translabel);

                ps = translabel.getPreferredSize();
                labelSize.setSize(Math.max(labelSize.width, ps.width),
                        Math.max(labelSize.height, ps.height));

                labels.add(translabel);

                // Slider range is 0 to 100, starting at the style's transparency. With major ticks
                // every 25 and minor ticks every 5, there are ticks at 0, 25, 50, 75 and 100, plus
                // minor marks in between, 21 marks in all.
                transparency = new JSlider(JSlider.HORIZONTAL, 0, 100, boxStyle
                        .getFillTrans());
                transparency.addChangeListener(this);
                transparency.setMajorTickSpacing(25);
                transparency.setMinorTickSpacing(5);
                transparency.setPaintTicks(true);
                transparency.setEnabled(fillOn);
                transparencyPanel.add(transparency);
                transparencyPanel.add(Box.createHorizontalGlue());
                fillPanel.add(transparencyPanel);

                fill = new JCheckBox(RB.getStringResource("fill.txt"));
                fill.setSelected(fillOn);
                // Empty border of dlu2 on each side around the text, so the checkbox stands clear
                // of the line border it sits on.
                fill.setBorder(BorderFactory.createEmptyBorder(0,dlu2,0,dlu2));
                fill.addActionListener(this);
                fill.setActionCommand("fill");

                // Custom container. Its layout puts the fill checkbox into the rectangle the
                // titled border reserves for it, and stretches fillPanel over the area inside the
                // border insets.
                JPanel fillGroupPanel = new JPanel()
                {
                        @Override
                        public void doLayout()
                        {
                                Insets insets = getInsets();
                                Rectangle rect = getBounds();

				// getBounds is in parent coordinates. Resetting x and y to 0 converts the
				// rectangle to this panel's own coordinate space, which is where its children are
				// placed.
				rect.x = 0;
				rect.y = 0;

				// fillBorder is assigned further down in init, after both children have been
				// added. Until it exists, the children are not positioned.
				if (fillBorder == null)
				{
					return;
				}

				Rectangle compR = fillBorder.getComponentRect(rect, insets);
                                fill.setBounds(compR);

                                // Shrinks the rectangle by the insets. For example, bounds of
                                // 300x200 with insets top 20, left 10, bottom 10, right 10 give
                                // fillPanel the bounds (10,20,280,170).
                                rect.x += insets.left;
                                rect.y += insets.top;
                                rect.width -= (insets.left + insets.right);
                                rect.height -= (insets.top + insets.bottom);
                                fillPanel.setBounds(rect);
                        }

                        // Preferred size is fillPanel's preferred size plus the border insets. The
                        // checkbox does not add to it; it is expected to fit within the border
                        // area.
                        public Dimension getPreferredSize()
                        {
                                Insets insets = super.getInsets();
                                Dimension fillPs = fillPanel.getPreferredSize();

                                return new Dimension(
                                        (int) (fillPs.getWidth() + insets.left + insets.right),
                                        (int) fillPs.getHeight() + insets.top + insets.bottom);
                        }
                };

                fillGroupPanel.add(fill);
                fillGroupPanel.add(fillPanel);

                // The border gets the checkbox as its title component. doLayout above asks this
                // border for the checkbox rectangle.
                fillBorder = new CompTitledBorder(
                        new LineBorder(Color.GRAY),
                        fill);

                fillGroupPanel.setBorder(fillBorder);

                // Editing state 6 must be set before MarkerCustomizerPanel is built, because that
                // panel reads its values from the same boxStyle.
                boxStyle.setEditingState(6);
                outlierPanel = new MarkerCustomizerPanel(boxStyle, colorGrabber);
                outlierPanel.setEnabledAll(markerOn);
                outlierPanel.setBorder(BorderFactory.createEmptyBorder(
                        dlu4, dlu7, dlu4, dlu2));
                // The titled etched border set here is what the outlier panel ends up with. Its
                // inner empty border indents the content by 2*dlu7 on the left and leaves dlu4 at
                // the bottom and right.
                outlierPanel.setBorder(
                        BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(
                                        BorderFactory.createEtchedBorder(),
                                        RB.getStringResource(RB_KEY, "doutliers.txt")),
                                BorderFactory.createEmptyBorder(
                                        0, 2*dlu7, dlu4, dlu4)));

                add(outlierPanel);
                add(Box.createRigidArea(new Dimension(0, dlu4)));
                add(fillGroupPanel);
                add(Box.createRigidArea(new Dimension(0, dlu7)));

                // The marker panel's widget width joins the running maximum. That maximum is then
                // pushed back into the marker panel and the transparency slider, so all controls
                // on the panel line up at one width.
                ps = outlierPanel.getWidgetPreferredSize();
                widgetSize.setSize(Math.max(widgetSize.width, ps.width),
                        Math.max(widgetSize.height, ps.height));

                outlierPanel.setWidgetPreferredSize(widgetSize);

                ps = transparency.getPreferredSize();
                // Only the width is widened to the common widget width; the slider keeps its own
                // preferred height.
                transparency.setPreferredSize(new Dimension(widgetSize.width, ps.height));

                setLabelPreferredSize(null);
                setWidgetPreferredSize(null);
        }

        /**
         * Makes the existing widgets show another style without rebuilding them. Objects that are
         * not BoxInterface are ignored. Each widget has this panel's listener removed while its
         * value is set, so no handler here runs during the sync and none of it is written back as
         * a user edit.
         */
        public void setValue(Object style)
        {
                if (!(style instanceof BoxInterface))
                {
                        return;
                }
                boxStyle = (BoxInterface) style;
                boxStyle.setEditingState(1);

                boolean fillOn = boxStyle.isOn(2);
                fill.removeActionListener(this);
                fill.setSelected(fillOn);
                fill.addActionListener(this);

                Color defaultFillColor = null;

                fillColor.removeActionListener(this);

                // Only the default colour is refreshed from the new style. The default-source
                // string stays the one captured when the panel was built. A fresh editor is
                // installed so the combo's editable display uses the new default colour.
                if (boxStyle instanceof DefaultFillInterface)
                {
                        defaultFillColor =
                                ((DefaultFillInterface) boxStyle).getDefaultFillColor();
                        fillColor.setAutomatic(defaultFillColorSource, defaultFillColor);
                        fillColor.updateUI();
                        ColorComboBoxEditor editor = new ColorComboBoxEditor(
                                defaultFillColorSource, defaultFillColor);
                        fillColor.setEditor(editor);
                        editor.addMouseListener(fillColor);
                }

                Color c = boxStyle.getFillColor();
                if (c != null)
                {
                        fillColor.setSelectedItem(c);
                }
                else
                {
                        fillColor.setSelectedItem(defaultFillColorSource);
                }
                fillColor.setEnabled(fillOn);
                fillColor.addActionListener(this);

                // Same order as in init: fill values are handled under state 1, then state 6 is
                // set before the marker panel is updated.
                boxStyle.setEditingState(6);
                outlierPanel.setValue(boxStyle);
                outlierPanel.setEnabledAll(boxStyle.isOn(5));

                // JSlider.setValue fires a ChangeEvent, so the listener is removed first.
                // Otherwise stateChanged would write the value straight back to the style.
                transparency.removeChangeListener(this);
                transparency.setEnabled(fillOn);
                transparency.setValue(boxStyle.getFillTrans());
                transparency.addChangeListener(this);

                // fstyle exists only if the style given to the constructor supported fill styles.
                // If the new style does not, the combo stays visible but disabled.
                if (fstyle != null)
                {
                        fstyle.removeActionListener(this);

                        if (boxStyle instanceof FillStyleElementInterface)
                        {
                                FillStyleElementInterface sel =
                                        (FillStyleElementInterface) boxStyle;
                                fstyle.setSelectedItem(sel.getFillStyleElement());
                                fstyle.setEnabled(fillOn);
                        }
                        else
                        {
                                fstyle.setEnabled(false);
                        }
                        fstyle.addActionListener(this);
                }
        }

        /**
         * Disabled copy of the enclosing SGDialog, shown while a colour grab is in progress and
         * disposed when colorpicker:done arrives.
         */
        private JDialog dialog = null;

        /**
         * Sorts events by action command. "fill" toggles the fill flag and the fill controls.
         * "fillcolor" handles a combo choice. The two colorpicker commands come from the
         * ColorGrabber while a grab is running, and "fillstyle" applies a style element.
         */
        public void actionPerformed(ActionEvent e)
        {
                String cmd = e.getActionCommand();

                if (cmd.equals("fill"))
                {
                        boolean fillOn = fill.isSelected();
                        // Writes flag 2, the same flag init and setValue read as fillOn. The
                        // checkbox and the enabled state of the fill controls therefore always
                        // follow that one flag.
                        boxStyle.setOn(2, fillOn);
                        fillColor.setEnabled(fillOn);
                        transparency.setEnabled(fillOn);

                        if (fstyle != null && boxStyle instanceof FillStyleElementInterface)
                        {
                                fstyle.setEnabled(fillOn);
                        }
                }
                else if (cmd.equals("fillcolor"))
                {
                        // JComboBox fires this action for every setSelectedItem, user or
                        // programmatic. Other branches that set the selection therefore detach
                        // this listener first, or rely on this branch handling the result.
                        Object item = fillColor.getSelectedItem();
                        int result;

                        if (item != null)
                        {
                                boxStyle.setEditingState(1);
                                // The current colour is kept so a cancelled or empty choice can
                                // put the combo back to it, or to the default-source entry when it
                                // was null.
                                Color save = boxStyle.getFillColor();

                                if (item instanceof String)
                                {
                                        if (((String) item)
                                                .equals(RB.getStringResource("morecolorsdots.txt")))
                                        {
                                                // Shared chooser from UIUtil, seeded with the
                                                // current colour or, if there is none, the area
                                                // default colour. Setting an empty JPanel as the
                                                // preview panel removes the chooser's preview area.
                                                JColorChooser cc = UIUtil.colorChooser;
                                                if (save == null)
                                                {
                                                        if (boxStyle instanceof DefaultAreaInterface)
                                                        {
                                                                cc.setColor(((DefaultAreaInterface) boxStyle)
                                                                        .getDefaultFillColor());
                                                        }
                                                }
                                                else
                                                {
                                                        cc.setColor(save);
                                                }
                                                cc.setPreviewPanel(new JPanel());
                                                JPanel panel = new JPanel();
                                                panel.setLayout(new BorderLayout());
                                                panel.add(cc);

                                                // The top-level ancestor is passed as dialog owner
                                                // only when it is a JFrame; in any other case the
                                                // owner is null.
                                                Container container = getTopLevelAncestor();
                                                if (!(container instanceof JFrame))
                                                {
                                                        container = null;
                                                }

                                                result = SGDialog.showInputDialog(
                                                        (JFrame) container,
                                                        RB.getStringResource("morecolors.txt"),
                                                        panel);

                                                if (result != JOptionPane.OK_OPTION)
                                                {
                                                        if (save == null)
                                                        {
                                                                fillColor.setSelectedItem(defaultFillColorSource);
                                                        }
                                                        else
                                                        {
                                                                fillColor.setSelectedItem(save);
                                                        }
                                                        boxStyle.setEditingState(6);
                                                        return;
                                                }

                                                // The colour is written only when it differs in RGB
                                                // value from the saved one, or when nothing was
                                                // saved. For example, if save is null any chosen
                                                // colour is set, but choosing 0xFF0000 when save is
                                                // already 0xFF0000 leaves the style untouched.
                                                Color newColor = cc.getColor();

                                                if (newColor == null)
                                                {
                                                        if (save == null)
                                                        {
                                                                fillColor.setSelectedItem(defaultFillColorSource);
                                                        }
                                                        else
                                                        {
                                                                fillColor.setSelectedItem(save);
                                                        }
                                                }
                                                else if (save == null
                                                        || save.getRGB() != newColor.getRGB())
                                                {
                                                        boxStyle.setFillColor(newColor);
                                                        fillColor.setSelectedItem(newColor);
                                                }
                                                boxStyle.setEditingState(6);
                                        }
                                        else if (((String) item)
                                                .equals(defaultFillColorSource))
                                        {
                                                // Selecting the default-source entry clears the
                                                // explicit fill colour, so the style falls back to
                                                // its default.
                                                boxStyle.setFillColor((Color) null);
                                                boxStyle.setEditingState(6);
                                        }
                                        else
                                        {
                                                // Any other string starts an on-screen colour grab.
                                                // If the panel sits in an SGDialog, that dialog is
                                                // hidden and a disabled copy is shown in its place.
                                                // The grab component's window then gets focus, and
                                                // this panel registers with the grabber to receive
                                                // the colorpicker commands.
                                                Container c = getTopLevelAncestor();
                                                if (c instanceof SGDialog)
                                                {
                                                        SGDialog sgd = ((SGDialog) c);
                                                        sgd.value = -1;
                                                        dialog = sgd.makeDisabledCopy(colorGrabber);
                                                        c.setVisible(false);
                                                        dialog.setVisible(true);
                                                }

                                                c = colorGrabber.grabComponent.getTopLevelAncestor();
                                                c.requestFocus();

                                                if (dialog != null)
                                                {
                                                        dialog.toFront();
                                                }

                                                colorGrabber.grabComponent.repaint();
                                                colorGrabber.setMouseEventListener();
                                                colorGrabber.addActionListener(this);

                                                // Gives the grabber the colour to start from: the
                                                // saved colour, or the default-source entry when the
                                                // style had none.
                                                if (save == null)
                                                {
                                                        colorGrabber
                                                                .setStartColor(defaultFillColorSource);
                                                }
                                                else
                                                {
                                                        colorGrabber.setStartColor(save);
                                                }
                                        }
                                }
                                else if (item instanceof Color)
                                {
                                        // A swatch Color is written directly. This is also the
                                        // path that commits a grabbed colour, because the
                                        // colorpicker:done branch selects it in the combo while
                                        // this listener is attached.
                                        boxStyle.setFillColor((Color) item);
                                        boxStyle.setEditingState(6);
                                }
                        }
                }
                else if (cmd.equals("colorpicker:done"))
                {
                        // Selecting the grabbed value fires "fillcolor" on this same listener,
                        // which writes the colour to the style. After that the grab is ended by
                        // removing the grabber's mouse handling and this listener, and by
                        // disposing the disabled dialog copy.
                        Object newColor = ((SwatchActionEvent) e).getValue();
                        fillColor.setSelectedItem(newColor);
                        fillColor.setEnabled(true);
                        colorGrabber.removeMouseEventListener();
                        colorGrabber.removeActionListener(this);

                        if (dialog != null)
                        {
                                dialog.dispose();
                        }

                        boxStyle.setEditingState(6);
                }
                else if (cmd.equals("colorpicker:updating"))
                {
                	// Live preview during a grab. Every listener is removed from the combo before
                	// the interim colour is shown, so the preview fires nothing and does not reach
                	// the style. The listeners are then restored in their original order.
                	Color color = (Color) ((SwatchActionEvent) e).getValue();
                	if (color != null)
                	{
                		ActionListener listener[] = 
                			fillColor.getActionListeners();
                		for (int i = 0; i < listener.length; i++)
                		{
                			fillColor.removeActionListener(listener[i]);
                		}
                		fillColor.setSelectedItem(color);
                		fillColor.setEnabled(true);
                		for (int i = 0; i < listener.length; i++)
                		{
                			fillColor.addActionListener(listener[i]);
                		}
                	}
                }
                else if(cmd.equals("fillstyle"))
                {
                        ((FillStyleElementInterface) boxStyle)
                        .setFillStyleElement((String)fstyle.getSelectedItem());
                        Color c = boxStyle.getFillColor();
                        fillColor.removeActionListener(this);

                        if (c != null)
                        {
                                fillColor.setSelectedItem(c);
                        }
                        else
                        {
                                fillColor.setSelectedItem(defaultFillColorSource);
                        }
                        fillColor.addActionListener(this);
                }
        }

        /**
         * Commits only when the user stops dragging. For example, dragging from 20 through 40 to
         * 60 writes nothing on the way and then calls setFillTrans(60) on release.
         */
        public void stateChanged(ChangeEvent e)
        {
                int newValue = transparency.getModel().getValue();

                if (!transparency.getValueIsAdjusting())
                {
                        boxStyle.setFillTrans(newValue);
                }
        }
}
