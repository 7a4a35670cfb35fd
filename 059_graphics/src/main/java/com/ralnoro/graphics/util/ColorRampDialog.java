/*
 * Edits a color ramp palette in an AWT dialog. Each control point pairs a response value in 0..1
 * with a color, and the ramp is shown in a tall representation panel plus one panel per channel:
 * red, green and blue. addPoint, selectPoint, movePoint, editPoint and deleteSelectedPoint change
 * the shared Palette, then push the selected index to all three channel panels through syncPanels.
 * setPalette copies its argument into both the working palette and a snapshot that Cancel
 * restores; Apply hands a copy to the registered listener, and getPalette returns a copy. Layout
 * is absolute, and a ResourceBundle can override each label and each component's bounds.
 */
package com.ralnoro.graphics.util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ColorRampDialog extends Dialog implements ActionListener {
    /**
     * Receives a copy of the palette each time Apply is pressed; while it is null, Apply does
     * nothing.
     */
    ISASPaletteEditorListener paletteListener = null;

    /**
     * Display range for response values: drawLeader maps a stored value v in 0..1 to
     * v*(max-min)+min, and setMinMax only accepts a min below max.
     */
    double min = 0.0;
    double max = 1.0;

    /**
     * The palette being edited, passed by reference to the representation and channel panels;
     * oldPalette is the snapshot that Cancel copies back.
     */
    protected Palette palette = null;
    protected Palette oldPalette = null;
    RepresentationPanel repPanel = null;
    /**
     * Index of the selected palette entry, or -1 when nothing is selected; syncPanels copies it to
     * the three channel panels.
     */
    protected int selectedPoint = -1;
    protected ColorPanel redPanel;
    protected ColorPanel greenPanel;
    protected ColorPanel bluePanel = null;
    protected ColorEditDialog colorEditDialog = null;

    protected ResourceBundle rb = null;
    /**
     * When set, movePoint leaves an entry's response value unchanged and only changes its color;
     * holdColor does the reverse.
     */
    protected boolean holdResponse = false;
    protected boolean holdColor = false;
    /**
     * Cleared by setDiscreteCategorization(true), which makes both addPoint and
     * deleteSelectedPoint return without changes.
     */
    protected boolean allowAdd = true;

    /**
     * When false, getRBBounds and getRBSize ignore the bundle and return the coded defaults.
     */
    protected boolean useRBSizing = true;
    
    /**
     * Builds every widget with absolute bounds under a null layout, each looked up in the bundle
     * with the coded numbers as fallback, then wires the listeners, channel panels and palettes.
     */
    public ColorRampDialog(ResourceBundle rbIn, Frame parent, boolean modal, boolean useSizing) {
        super(parent, modal);
        rb = rbIn;
        useRBSizing = useSizing;
        setLayout(null);
        setVisible(false);
        // Read from ColorRampDialog.size as width,height; for example a value of 600,-1 gives 600
        // wide by the default 270 high.
        setSize(getRBSize(rb, "ColorRampDialog.size", 480, 270));
        setForeground(new Color(0x0));
        setBackground(new Color(0xc0c0c0));
        rgbPanel = new Panel();
        rgbPanel.setLayout(new BorderLayout(0, 0));
        rgbPanel.setBounds(getRBBounds(rb, "ColorRampDialog.rgbPanel", 101, 36, 210, 160));
        rgbPanel.setForeground(new Color(0x808080));
        rgbPanel.setBackground(new Color(0x808080));
        add(rgbPanel);
        layoutRepPanel = new Panel();
        layoutRepPanel.setLayout(null);
        layoutRepPanel.setBounds(getRBBounds(rb, "ColorRampDialog.layoutRepPanel", 60, 36, 40, 160));
        layoutRepPanel.setBackground(new Color(0xffffff));
        add(layoutRepPanel);
        labelMax = new Label(GRS(rb, "ColorRampDialog.labelMax", "1.0"),1);
        labelMax.setBounds(getRBBounds(rb, "ColorRampDialog.labelMax", 60, 20, 40, 12));
        add(labelMax);
        labelMin = new Label(GRS(rb, "ColorRampDialog.labelMin", "0.0"),1);
        labelMin.setBounds(getRBBounds(rb, "ColorRampDialog.labelMin", 60, 201, 40, 12));
        add(labelMin);
        label3 = new Label(GRS(rb, "ColorRampDialog.Red", "Red"),1);
        label3.setBounds(getRBBounds(rb, "ColorRampDialog.Red", 101, 199, 70, 22));
        label3.setForeground(new Color(0xff0000));
        add(label3);
        label4 = new Label(GRS(rb, "ColorRampDialog.Green", "Green"),1);
        label4.setBounds(getRBBounds(rb, "ColorRampDialog.Green", 171, 199, 70, 22));
        label4.setForeground(new Color(0x008040));
        add(label4);
        label5 = new Label(GRS(rb, "ColorRampDialog.Blue", "Blue"),1);
        label5.setBounds(getRBBounds(rb, "ColorRampDialog.Blue", 241, 199, 70, 22));
        label5.setForeground(new Color(0xff));
        add(label5);
        Group1 = new CheckboxGroup();
        radioButton1 = new Checkbox(GRS(rb, "ColorRampDialog.Continuous", "Continuous"),Group1, true);
        radioButton1.setBounds(getRBBounds(rb, "ColorRampDialog.radioButtonContinuous", 325, 101, 100, 24));
        add(radioButton1);
        radioButton2 = new Checkbox(GRS(rb, "ColorRampDialog.Discrete", "Discrete"),Group1, false);
        radioButton2.setBounds(getRBBounds(rb, "ColorRampDialog.radioButtonDiscrete", 325, 125, 100, 24));
        add(radioButton2);
        checkboxLockResponse = new Checkbox(GRS(rb, "ColorRampDialog.Lock_Response", "Lock Response"));
        checkboxLockResponse.setBounds(getRBBounds(rb, "ColorRampDialog.checkboxLockResponse", 325, 156, 140, 18));
        add(checkboxLockResponse);
        checkboxLockColor = new Checkbox(GRS(rb, "ColorRampDialog.Lock_Color", "Lock Color"));
        checkboxLockColor.setBounds(getRBBounds(rb, "ColorRampDialog.checkboxLockColor", 325, 179, 140, 18));
        add(checkboxLockColor);
        buttonOK = new Button();
        buttonOK.setLabel(GRS(rb, "ColorRampDialog.OK", "OK"));
        buttonOK.setBounds(getRBBounds(rb, "ColorRampDialog.buttonOK", 325, 3, 75, 31));
        buttonOK.setBackground(new Color(0xc0c0c0));
        add(buttonOK);
        buttonCancel = new Button();
        buttonCancel.setLabel(GRS(rb, "ColorRampDialog.Cancel", "Cancel"));
        buttonCancel.setBounds(getRBBounds(rb, "ColorRampDialog.buttonCancel", 325, 67, 75, 31));
        buttonCancel.setBackground(new Color(0xc0c0c0));
        add(buttonCancel);
        buttonApply = new Button();
        buttonApply.setLabel(GRS(rb, "ColorRampDialog.Apply", "Apply"));
        buttonApply.setBounds(getRBBounds(rb, "ColorRampDialog.buttonApply", 325, 35, 75, 31));
        buttonApply.setBackground(new Color(0xc0c0c0));
        add(buttonApply);
        setTitle("ColorRampDialog");

        SymWindow aSymWindow = new SymWindow();
        this.addWindowListener(aSymWindow);
        SymItem lSymItem = new SymItem();
        radioButton1.addItemListener(lSymItem);
        radioButton2.addItemListener(lSymItem);
        buttonOK.addActionListener(this);
        buttonCancel.addActionListener(this);
        buttonApply.addActionListener(this);
        PanelKeyAdapter panelKeyAdapter = new PanelKeyAdapter();
        radioButton1.addKeyListener(panelKeyAdapter);
        radioButton2.addKeyListener(panelKeyAdapter);
        SymMouse aSymMouse = new SymMouse();
        this.addMouseListener(aSymMouse);
        checkboxLockResponse.addItemListener(lSymItem);
        checkboxLockColor.addItemListener(lSymItem);

        // channel masks: 1 = red, 2 = green, 4 = blue
        redPanel = new ColorPanel(this, 1);
        greenPanel = new ColorPanel(this, 2);
        bluePanel = new ColorPanel(this, 4);
        // Must run after the three panels exist, since it sizes each to a third of rgbPanel.
        resetPanelBounds();

        rgbPanel.add(redPanel, BorderLayout.WEST);
        rgbPanel.add(greenPanel, BorderLayout.CENTER);
        rgbPanel.add(bluePanel, BorderLayout.EAST);
        repPanel = new RepresentationPanel(this);
        repPanel.setLayout(null);
        repPanel.setSize(layoutRepPanel.getSize());
        repPanel.setBackground(new Color(0x0));
        layoutRepPanel.add(repPanel);

        // Both palettes start as fresh Palette objects, so Cancel before any setPalette call
        // restores a default palette.
        palette = new Palette();
        oldPalette = new Palette();
        repPanel.setPalette(palette);
        redPanel.setPalette(palette);
        greenPanel.setPalette(palette);
        bluePanel.setPalette(palette);
        syncPanels();

        // Walks up the container chain until it reaches a Frame, which becomes the owner of the
        // modal color editor built below.
        Container foo = this.getParent();
        while(!(foo instanceof Frame)) {
            foo = foo.getParent();
        }

        Frame frame = (Frame)foo;

        frame.setLocation(new Point(400, 400));
        // Created modal, so each show() on it blocks until the user closes it, after which
        // getColor can be read.
        colorEditDialog = new ColorEditDialog(rb,frame,true);
        colorEditDialog.setLocation(new Point(400, 400));
    }

    /**
     * Returns a fresh copy, so later edits in the dialog do not reach the caller's palette.
     */
    public Palette getPalette() {
        Palette tempPalette = new Palette();

        palette.copyInto(tempPalette);
        return tempPalette;
    }

    /**
     * Copies newPalette twice, into oldPalette as the Cancel snapshot and into the working
     * palette; the caller's object itself is not kept. Continuous mode and the radio buttons are
     * then set from the copy.
     */
    public void setPalette(Palette newPalette) {
        newPalette.copyInto(oldPalette);
        newPalette.copyInto(palette);
        repPanel.setPalette(palette);
        redPanel.setPalette(palette);
        greenPanel.setPalette(palette);
        bluePanel.setPalette(palette);

        repPanel.setContinuous(palette.getContinuous());
        redPanel.setContinuous(palette.getContinuous());
        greenPanel.setContinuous(palette.getContinuous());
        bluePanel.setContinuous(palette.getContinuous());
        syncPanels();
        radioButton1.setState(palette.getContinuous());
        radioButton2.setState(!palette.getContinuous());
    }

    /**
     * Once the native peer exists, grows the dialog by its insets and shifts every child down and
     * right by the same amounts, so the coded bounds are measured from inside the frame border;
     * for example insets left 4 and top 23 move a child at 101,36 to 105,59.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        super.addNotify();

        // addNotify can run again if the peer is recreated; the flag keeps the insets from being
        // added twice.
        if (fComponentsAdjusted)
            return;
        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }
    // Used for addNotify check.
    boolean fComponentsAdjusted = false;

    java.awt.Panel rgbPanel;
    java.awt.Panel layoutRepPanel;
    java.awt.Label labelMax;
    java.awt.Label labelMin;
    java.awt.Label label3;
    java.awt.Label label4;
    java.awt.Label label5;
    java.awt.Checkbox radioButton1;
    java.awt.CheckboxGroup Group1;
    java.awt.Checkbox radioButton2;
    java.awt.Checkbox checkboxLockResponse;
    java.awt.Checkbox checkboxLockColor;
    java.awt.Button buttonOK;
    java.awt.Button buttonCancel;
    java.awt.Button buttonApply;

    public ColorRampDialog(ResourceBundle rbIn, Frame parent, String title, boolean modal) {
        this(rbIn, parent, modal, true);
        setTitle(title);
    }

    /**
     * On show, centers the dialog over its parent: a parent at x 100 with width 800 and a 480-wide
     * dialog gives x = 100 + 160 = 260. On hide, also hides the color editor.
     */
    public void setVisible(boolean b) {
         if (b)
         {
         	Rectangle bounds = getParent().getBounds();
         	Rectangle abounds = getBounds();

          	setLocation(new Point(bounds.x + (bounds.width - abounds.width)/ 2,
         			 	    bounds.y + (bounds.height - abounds.height)/2));

         } else {
             if(colorEditDialog != null) {
                colorEditDialog.setVisible(false);
             }
         }    
    
        super.setVisible(b);
    }

    class SymWindow extends WindowAdapter {
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == ColorRampDialog.this)
                ColorRampDialog_WindowClosing(event);
        }
    }

    /**
     * Closing from the window frame disposes the dialog without going through Cancel, so the
     * working palette keeps its edits.
     */
    void ColorRampDialog_WindowClosing(WindowEvent event) {
        dispose();
    }

    /**
     * Gives each channel panel a third of rgbPanel's width, truncated: 210 pixels gives 70 each,
     * and 211 also gives 70 each with one pixel left over.
     */
    public void resetPanelBounds() {
        redPanel.setSize((int)(rgbPanel.getSize().width/3.0), rgbPanel.getSize().height);
        greenPanel.setSize((int)(rgbPanel.getSize().width/3.0), rgbPanel.getSize().height);
        bluePanel.setSize((int)(rgbPanel.getSize().width/3.0), rgbPanel.getSize().height);
    }

    /**
     * Adds a control point at response value point.y. Its color is the palette's current color at
     * that value with only the masked channel (1 red, 2 green, 4 blue) replaced by point.x; any
     * other mask keeps the color unchanged.
     */
    public void addPoint(DoublePoint point, int mask) {
        if(!allowAdd)
            return;
        Color ctemp;
        // The exact ends 0.0 and 1.0 are rejected, so new points are only added strictly inside
        // the ramp.
        if(point.y == 0.0 || point.y == 1.0)
            return;
        ctemp = palette.getValue(point.y);
        switch (mask) {
            case 1:
                // The float Color constructor expects each component in 0..1, so the kept 0..255
                // channels are divided by 255, and point.x must already lie in 0..1.
                ctemp = new Color((float)point.x,ctemp.getGreen()/255.0f,ctemp.getBlue()/255.0f);
                break;
            case 2:
                ctemp = new Color(ctemp.getRed()/255.0f,(float)point.x,ctemp.getBlue()/255.0f);
                break;
            case 4:
                ctemp = new Color(ctemp.getRed()/255.0f,ctemp.getGreen()/255.0f,(float)point.x);
                break;

        }
        palette.addEntry(point.y, ctemp);
        deselectPoint(selectedPoint);
    }

    /**
     * Records the index, forwards it to the channel panels and returns it unchanged.
     */
    public int selectPoint(int point, int mask) {
        selectedPoint = point;
        syncPanels();
        return selectedPoint;
    }

    /**
     * Opens the modal color editor on the entry's color and writes the chosen color back through
     * setEntry once the editor closes; a negative index means no selection and is ignored.
     */
    public void editPoint(int selected, int mask) {
        if (selected < 0)
            return;
        ColorVertex tempEntry = palette.getEntry(selected);
        colorEditDialog.setColor(tempEntry.color);
        colorEditDialog.show();
        tempEntry.color = colorEditDialog.getColor();
        palette.setEntry(selected,tempEntry);
        syncPanels();
    }

    /**
     * Unless Lock Response is on, point.y becomes the entry's response value. Unless Lock Color is
     * on, point.x replaces the masked channel.
     */
    public void movePoint(int selected, DoublePoint point, int mask) {
        if (selected < 0)
            return;
        Color tempColor;
        ColorVertex tempEntry = palette.getEntry(selected);
        if(!holdResponse)
            tempEntry.value = point.y;
        // Clamping is needed because the float Color constructor rejects components outside 0..1;
        // for example point.x 1.3 with mask 2 sets green to 1.0.
        if(point.x < 0.0)
            point.x = 0.0;
        if(point.x > 1.0)
            point.x = 1.0;
        tempColor = tempEntry.color;

        if(!holdColor) {
            if(mask == 1)
                tempEntry.color = new Color((float)(point.x), (float)(tempColor.getGreen()/255.0), (float)(tempColor.getBlue()/255.0));
            else if(mask == 2)
                tempEntry.color = new Color((float)(tempColor.getRed()/255.0),(float)(point.x),(float)(tempColor.getBlue()/255.0));
            else if(mask == 4)
                tempEntry.color = new Color((float)(tempColor.getRed()/255.0),(float)(tempColor.getGreen()/255.0),(float)(point.x));
        }
        palette.setEntry(selected, tempEntry);
        syncPanels();
    }

    /**
     * Clears the selection whatever index is passed.
     */
    public void deselectPoint(int selected) {
        selectedPoint = -1;
        syncPanels();
    }
    /**
     * Removes the entry at the given index and clears the selection; ignored when adding is
     * disallowed, so a categorized palette keeps a fixed number of entries.
     */
    public void deleteSelectedPoint(int selected) {
        if(!allowAdd)
            return;
        palette.removeEntryAt(selected);
        selectedPoint = -1;
        syncPanels();
    }

    /**
     * Only pushes the selection index to the panels; redrawing happens in paint and repaintPanels.
     */
    protected void syncPanels() {
        redPanel.setSelectedPoint(selectedPoint);
        greenPanel.setSelectedPoint(selectedPoint);
        bluePanel.setSelectedPoint(selectedPoint);
    }

    /**
     * Redraws the leader and every panel after the standard dialog paint, so they refresh whenever
     * the dialog does.
     */
    public void paint(Graphics g) {
        super.paint(g);
        repaintPanels();
    }

    public void drawBorders(Graphics g) {
    }

    /**
     * Draws the selected point's value in display units inside a 61-pixel strip at the dialog's
     * left edge, with an arrow at that point's height beside the representation panel. The strip
     * is cleared first so an old label disappears. Example: value 0.25, panel height 160, min 0
     * and max 10 give pointY 120 and the text 2.500.
     */
    protected void drawLeader(Graphics g) {
        int pointY;
        double val;
        DecimalFormat decimalFormat;
        g.setColor(getBackground());
        g.fillRect(0, 0, 50+11, getSize().height);

        if(selectedPoint != -1) {
            // Value 1.0 maps to the top of the representation panel and 0.0 to its bottom, hence
            // 1.0 minus the value.
            pointY = (int)((1.0-(palette.getEntry(selectedPoint).value))*(repPanel.getSize().height));
            decimalFormat = new DecimalFormat("0.000");
            val = palette.getEntry(selectedPoint).value;
            val = (val*(max-min))+min;
            String string = decimalFormat.format(val).toString();
            int height = g.getFontMetrics(g.getFont()).getAscent();
            g.getFontMetrics(g.getFont()).stringWidth(string);
            g.setColor(Color.black);
            // Adds the panel's y within the dialog plus half the font ascent, so the text sits
            // vertically centered on the arrow.
            g.drawString(string, 5, pointY+layoutRepPanel.getBounds().y+(height/2));
            // A horizontal line from x 50 to 60 plus two short diagonals meeting at x 60 form the
            // arrowhead.
            g.drawLine(50, pointY+layoutRepPanel.getBounds().y, 50+10, pointY+layoutRepPanel.getBounds().y);
            g.drawLine(50+7, pointY+layoutRepPanel.getBounds().y-3, 50+10, pointY+layoutRepPanel.getBounds().y);
            g.drawLine(50+7, pointY+layoutRepPanel.getBounds().y+3, 50+10, pointY+layoutRepPanel.getBounds().y);
        }
    }

    /**
     * Paints through each component's getGraphics directly instead of queuing repaint requests, so
     * changes show at once.
     */
    protected void repaintPanels() {
        drawLeader(getGraphics());
        redPanel.paint(redPanel.getGraphics());
        greenPanel.paint(greenPanel.getGraphics());
        bluePanel.paint(bluePanel.getGraphics());
        repPanel.paint(repPanel.getGraphics());
    }

    /**
     * Routes item events from the two mode radio buttons and the two lock checkboxes to their
     * handlers by comparing the event source.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == radioButton1)
                radioButton1_ItemStateChanged(event);
            else if (object == radioButton2)
                radioButton2_ItemStateChanged(event);
            else if (object == checkboxLockResponse)
                checkboxLockResponse_ItemStateChanged(event);
            else if (object == checkboxLockColor)
                checkboxLockColor_ItemStateChanged(event);
        }
    }

    /**
     * Pushes the Continuous radio's state to all four views and to the palette; radioButton2
     * pushes its inverted state, so both handlers agree on the mode.
     */
    void radioButton1_ItemStateChanged(java.awt.event.ItemEvent event) {
        repPanel.setContinuous(radioButton1.getState());
        redPanel.setContinuous(radioButton1.getState());
        greenPanel.setContinuous(radioButton1.getState());
        bluePanel.setContinuous(radioButton1.getState());
        palette.setContinuous(radioButton1.getState());
        paint(getGraphics());
    }

    void radioButton2_ItemStateChanged(java.awt.event.ItemEvent event) {
        repPanel.setContinuous(!radioButton2.getState());
        redPanel.setContinuous(!radioButton2.getState());
        greenPanel.setContinuous(!radioButton2.getState());
        bluePanel.setContinuous(!radioButton2.getState());
        palette.setContinuous(!radioButton2.getState());
        paint(getGraphics());
    }




    /**
     * Registered on the two radio buttons; it forwards every key press without checking the
     * source.
     */
    class PanelKeyAdapter extends KeyAdapter {
        public void keyPressed(KeyEvent event) {
            Object object = event.getSource();
            KeyPressed(event);
        }
    }

    /**
     * Delete removes the selected entry, repaints, then clears the selection.
     */
    void KeyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_DELETE) {
            deleteSelectedPoint(selectedPoint);
            repaintPanels();
            deselectPoint(selectedPoint);
        }

    }

    /**
     * A press on the dialog's own background clears the selection in the dialog and in all three
     * channel panels, then repaints.
     */
    class SymMouse extends MouseAdapter {
        public void mousePressed(MouseEvent event) {
            Object object = event.getSource();
            selectedPoint = -1;
            redPanel.setSelectedPoint(-1);
            bluePanel.setSelectedPoint(-1);
            greenPanel.setSelectedPoint(-1);
            paint(getGraphics());
        }
    }




    /**
     * Lets the user pick the palette's missing-value color in the modal editor and stores it
     * straight into the palette field; the overflow and underflow handlers below follow the same
     * steps.
     */
    void missingPanel_MousePressed(MouseEvent event) {
        colorEditDialog.setColor(palette.getMissingColor());
        colorEditDialog.show();
        palette.missingColor = colorEditDialog.getColor();
        repaint();
    }

    void overflowPanel_MousePressed(MouseEvent event) {
        colorEditDialog.setColor(palette.getOverflowColor());
        colorEditDialog.show();
        palette.overflowColor = colorEditDialog.getColor();
        repaint();
    }

    void underflowPanel_MousePressed(MouseEvent event) {
        colorEditDialog.setColor(palette.getUnderflowColor());
        colorEditDialog.show();
        palette.underflowColor = colorEditDialog.getColor();
        repaint();
    }


    /**
     * The lock flags mirror the checkbox states and are read by movePoint.
     */
    void checkboxLockResponse_ItemStateChanged(java.awt.event.ItemEvent event) {
        holdResponse = checkboxLockResponse.getState();
    }

    void checkboxLockColor_ItemStateChanged(java.awt.event.ItemEvent event) {
        holdColor = checkboxLockColor.getState();
    }

    /**
     * Sets the mode radio buttons from the palette's continuous flag.
     */
    protected void syncComponents() {
        radioButton1.setState(palette.getContinuous());
        radioButton2.setState(!palette.getContinuous());
    }

    /**
     * OK only hides the dialog and keeps the edits. Cancel restores the snapshot from the last
     * setPalette, resyncs the controls and pushes the restored mode before hiding. Apply sends a
     * copy to the listener and leaves the dialog open.
     */
    public void actionPerformed(ActionEvent e) {
        Object object = e.getSource();
        if (object == buttonOK) {
            setVisible(false);
        } else if (object == buttonCancel) {
            // syncComponents must run before the setContinuous calls below, since those read
            // radioButton1, which must first reflect the restored palette.
            oldPalette.copyInto(palette);
            syncComponents();
            syncPanels();

            repPanel.setContinuous(radioButton1.getState());
            redPanel.setContinuous(radioButton1.getState());
            greenPanel.setContinuous(radioButton1.getState());
            bluePanel.setContinuous(radioButton1.getState());
            palette.setContinuous(radioButton1.getState());
            setVisible(false);
        } else if (object == buttonApply) {
            if (paletteListener != null) {
                Palette tempPalette = new Palette();
                palette.copyInto(tempPalette);
                paletteListener.setPalette(tempPalette);
            }
        }

    }

    public void setPaletteListener(ISASPaletteEditorListener listener) {
        paletteListener = listener;
    }

    /**
     * Sets the display range used for the leader text and the two end labels; a pair where minVal
     * is not below maxVal, for example 5 and 5, is ignored and the previous range stays.
     */
    public void setMinMax(double minVal, double maxVal) {
        if (minVal < maxVal) {
            this.min = minVal;
            this.max = maxVal;
            labelMin.setText(new Double(min).toString());
            labelMax.setText(new Double(max).toString());
        }
    }

    /**
     * Blocks on the modal editor and returns whatever color it holds after closing.
     */
    protected Color EditColor(Color oldColor) {
        colorEditDialog.setColor(oldColor);
        colorEditDialog.show();
        return colorEditDialog.getColor();
    }

    /**
     * Also paints the button with the chosen color, so the button shows it as a swatch.
     */
    protected Color EditButtonColor(Button button, Color oldColor) {
        Color newColor = EditColor(oldColor);
        button.setBackground(newColor);
        return newColor;
    }

    /**
     * True fixes the palette's shape: no points can be added or deleted, Lock Response is forced
     * on and disabled so response values stay frozen, and the mode buttons are disabled. False
     * re-enables these controls but leaves Lock Response in its current state.
     */
    public void setDiscreteCategorization(boolean val) {
        if (val) {
            allowAdd = false;
            checkboxLockResponse.setState(true);
            holdResponse = true;
            checkboxLockResponse.setEnabled(false);
            radioButton1.setEnabled(false);
            radioButton2.setEnabled(false);
        } else {
            allowAdd = true;
            checkboxLockResponse.setEnabled(true);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
        }
    }

    /**
     * Returns the bundle string for name, falling back to defStrg when name or the bundle is null
     * or the key is missing.
     */
    protected String GRS(ResourceBundle rb,
                         String name,
                         String defStrg) {
        String s = null;
        if (name == null) {
            return defStrg;
        }

        try {
            if (rb != null) {
                s = rb.getString(name);
            }

        } catch (MissingResourceException mre) {
            s = null;
        }

        if (s == null) {
            s = defStrg;
        }

        return s;
    }

    /**
     * Reads name.bounds as x,y,width,height. Any field of -1 takes the coded default, and a
     * non-numeric field makes the whole rectangle fall back. Example: 10,-1,200,50 with default y
     * 36 gives 10,36,200,50.
     */
    protected Rectangle getRBBounds(ResourceBundle rb, String name,
                                    int x, int y, int width, int height) {
        Rectangle result = null;
        int index = 0;
        String s = ".bounds";
        // The literal Empty marks a missing key, so a bundle value of Empty is treated as absent
        // too.
        s = GRS(rb, name + s, "Empty");
        if (s.equals("Empty") || !useRBSizing) {
            result = new Rectangle(x, y, width, height);
        } else {
            try {
                result = new Rectangle();
                index = s.indexOf(",");
                result.x = Integer.valueOf(s.substring(0, index)).intValue();
                if (result.x == -1) {
                    result.x = x;
                }
                // Each step drops the field just read together with its comma; the last field has
                // no comma after it and is parsed whole.
                s = s.substring(index + 1);
                index = s.indexOf(",");
                result.y = Integer.valueOf(s.substring(0, index)).intValue();
                if (result.y == -1) {
                    result.y = y;
                }
                s = s.substring(index + 1);
                index = s.indexOf(",");
                result.width = Integer.valueOf(s.substring(0, index)).intValue();
                if (result.width == -1) {
                    result.width = width;
                }
                s = s.substring(index + 1);
                result.height = Integer.valueOf(s).intValue();
                if (result.height == -1) {
                    result.height = height;
                }
            } catch (NumberFormatException e) {
                result = new Rectangle(x, y, width, height);
            }

        }
        return result;
    }

    /**
     * Same scheme as getRBBounds but with two fields, width,height, read from name itself without
     * a .bounds suffix.
     */
    protected Dimension getRBSize(ResourceBundle rb, String name,
                                  int width, int height) {
        Dimension result = null;
        int index = 0;
        String s = GRS(rb, name, "Empty");
        if (s.equals("Empty") || !useRBSizing) {
            result = new Dimension(width, height);
        } else {
            try {
                result = new Dimension();
                index = s.indexOf(",");
                result.width = Integer.valueOf(s.substring(0, index)).intValue();
                if (result.width == -1) {
                    result.width = width;
                }
                s = s.substring(index + 1);
                result.height = Integer.valueOf(s).intValue();
                if (result.height == -1) {
                    result.height = height;
                }
            } catch (NumberFormatException e) {
                result = new Dimension(width, height);
            }

        }
        return result;
    }





}
