/*
 * Builds the Swing panel that edits where an annotation element sits. An area element gets
 * attach-to-data and crop check boxes plus a rotation spinner. A line element gets the same check
 * boxes, a start/end selector and horizontal and vertical spinners for the chosen point.
 * Construction picks the layout from the element's runtime type and loads the element's current
 * state into the controls, after which actionPerformed and stateChanged write each control change
 * straight back to the element. For lines, _updatePointPositionPanel rebuilds the spinner models
 * and formats whenever the chosen point or its attachment changes, storing the screen/data mode
 * and valid ranges in fields that stateChanged reads.
 */
package com.ralnoro.graphics.sganno.ui;

import com.ralnoro.graphics.sg.ui.CompTitledBorder;
import com.ralnoro.graphics.sg.ui.NumberRangeListener;
import com.ralnoro.graphics.sg.ui.UIUtil;
import com.ralnoro.graphics.sg.util.Util;
import com.ralnoro.graphics.sganno.AnnotateElement;
import com.ralnoro.graphics.sganno.AreaElement;
import com.ralnoro.graphics.sganno.LineElement;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * This class provides the GUI to set the position and orientation of the
 * generic annotation element.
 *
 */
public class PositionCustomizerPanel extends JPanel implements ActionListener, ChangeListener
{
    /**
     * Prefix passed with every key to RB.getStringResource when the label text of each control is
     * fetched.
     */
    public static final String RB_KEY =  "PositionCustomizerPanel.";

    /** The generic annotation element to configure. */
    AnnotateElement annotate;

    /** Angle of rotation ui. */
    JSpinner rotationspinner;
    
    /** Horizontal position ui. */
    JSpinner horzspinner;

    /** Vertical position ui. */
    JSpinner vertspinner;

    /** Whether in screen space -- as opposed to data space. */
    boolean isScreenSpace;

    /** Min valid horizontal value. */
    double validXMin;

    /** Max valid horizontal value. */
    double validXMax;

    /** Min valid vertical value. */
    double validYMin;

    /** Max valid vertical value. */
    double validYMax;

    /** ui to choose a line point. */
    private JComboBox pointBox;

    /** Attach ui. */
    private JCheckBox attach;

    /** crop ui. */
    private JCheckBox crop;

    /**
     * Spacing in dialog units: dlu7 is the outer inset of each section and dlu4 the gap between
     * rows or at the sides of a row.
     */
    private final static int dlu4 = 4 * UIUtil.DLU;
    private final static int dlu7= 7 * UIUtil.DLU;
    /**
     * One border instance is shared by several panels built below.
     */
    private final static Border empty = BorderFactory.createEmptyBorder(dlu7, dlu7, dlu7, dlu7);
    private static final Border left = BorderFactory.createEmptyBorder(0, dlu4, 0, dlu4);
    
    /**
     * Created by _createPointPosition and read by createLinePositionPanel to size the titled point
     * section, so it stays null for area elements.
     */
    private JPanel pointPositionPanel;
    
    /**
     * Class constructor.
     * @param annotate Generic annotation element to configure.
     */
    public PositionCustomizerPanel(AnnotateElement annotate)
    {
        // The element must be stored before init runs, because every builder reads its current
        // state.
        this.annotate = annotate;

        init();
    }

    /**
     * Creates the GUI for our dialog.
     */
    private void init()
    {
    	// Vertical stack holding the position section followed by glue that absorbs any extra
    	// height.
    	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    	JPanel posPanel;
    	// Any element that is not an AreaElement is cast to LineElement, so another element type
    	// makes this cast throw ClassCastException.
    	if (annotate instanceof AreaElement)
    		posPanel = createAreaPositionPanel((AreaElement)annotate);
    	else
    		posPanel = createLinePositionPanel((LineElement)annotate);
    	add(posPanel);
    	// Height is capped at the preferred height so BoxLayout cannot stretch the section
    	// vertically, while width may grow up to 1000 pixels.
    	posPanel.setMaximumSize(new Dimension(1000, posPanel.getPreferredSize().height));
    	add(Box.createVerticalGlue());
    }
    
    /**
     * Create a panel for area annotation -- allows angle of rotation.
     */
    private JPanel createAreaPositionPanel(AreaElement ae)
    {
    	JPanel posPanel = new JPanel();
    	posPanel.setLayout(new BoxLayout(posPanel, BoxLayout.Y_AXIS));

    	JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    	// Attach check box for the anchor; it is disabled when the element reports it cannot
    	// anchor to data, and its selection gates the crop box.
    	attach = new JCheckBox(RB.getStringResource(RB_KEY, "attachToData.txt"));
    	attach.addActionListener(this);
    	attach.setEnabled(ae.canAnchorAttachedToData());
    	boolean isAttach = ae.isAnchorAttachedToData();
    	attach.setSelected(isAttach);
    	attach.setActionCommand("attach");
    	panel.add(attach);
    	panel.add(Box.createHorizontalGlue());
    	posPanel.add(panel);
    	posPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));

    	panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    	panel.add(Box.createRigidArea(new Dimension(dlu7, 0)));
    	crop = new JCheckBox(RB.getStringResource(RB_KEY, "crop.txt"));
    	crop.addActionListener(this);
    	boolean iscrop = ae.isClipOutsideDataOn();
    	crop.setSelected(iscrop);
    	// Crop starts enabled only when the anchor is attached; the "attach" branch of
    	// actionPerformed keeps it in step afterwards.
    	crop.setEnabled(isAttach);
    	crop.setActionCommand("crop");
    	panel.add(crop);
    	panel.add(Box.createHorizontalGlue());
    	posPanel.add(panel);
    	posPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));
    	
    	panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    	panel.setBorder(left);
        JLabel label = new JLabel(RB.getStringResource(RB_KEY, "rotation.txt"));
        panel.add(label);
        panel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
        // The angle is rounded to whole degrees and must fall in 0..359 or the SpinnerNumberModel
        // constructor throws IllegalArgumentException; each arrow click moves it by 10.
        int value = (int)Math.round(ae.getRotationAngle());
        SpinnerModel model = new SpinnerNumberModel(value, 0, 359, 10);
        rotationspinner = new JSpinner(model);
        NumberRangeListener.addRangeListener(rotationspinner, 0.0, 360.0);
        JFormattedTextField textField =
        	((JSpinner.DefaultEditor)rotationspinner.getEditor()).
        	getTextField();
        // PERSIST keeps the edited text when focus leaves, neither committing nor reverting it.
        textField.setFocusLostBehavior(JFormattedTextField.PERSIST);
        rotationspinner.addChangeListener(this);
        rotationspinner.setMaximumSize(rotationspinner.getPreferredSize());
        Dimension ps = label.getPreferredSize();
        label.setMaximumSize(ps);
        Dimension wps = rotationspinner.getPreferredSize();
        // The spinner is made 1.5 times its natural height and fixed at that size so the row
        // cannot stretch it.
        wps.setSize(wps.width, (int)(1.5 * wps.height));
        rotationspinner.setPreferredSize(wps);
        rotationspinner.setMaximumSize(wps);
        panel.add(rotationspinner);
        panel.add(Box.createHorizontalGlue());
        posPanel.add(panel);

    	posPanel.add(Box.createVerticalGlue());
    	
    	posPanel.setBorder(empty);

        return posPanel;
    }

    /**
     * Create a panel for line annotation -- allows choice of line ends,
     * start and stop point positions.
     */
    private JPanel createLinePositionPanel(LineElement le)
    {
    	JPanel posPanel = new JPanel();
    	posPanel.setLayout(new BoxLayout(posPanel, BoxLayout.Y_AXIS));
    	posPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
    	JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    	panel.add(Box.createRigidArea(new Dimension(7 * UIUtil.DLU, 0)));
    	crop = new JCheckBox(RB.getStringResource(RB_KEY, "crop.txt"));
    	crop.addActionListener(this);
    	crop.setActionCommand("crop");
    	panel.add(crop);
    	panel.add(Box.createHorizontalGlue());
    	boolean iscrop = le.isClipOutsideDataOn();
    	crop.setSelected(iscrop);
    	// For a line, crop is enabled only while both the anchor (start) and secondary (end)
    	// points are attached to data; actionPerformed re-evaluates this after each ptattach
    	// click.
    	crop.setEnabled(le.isAnchorAttachedToData() && le.isSecondaryAttachedToData());
    	crop.setActionCommand("crop");
    	posPanel.add(panel);
    	
    	JPanel pointPanel = new JPanel();
    	pointPanel.setBorder(empty);
    	pointPanel.setLayout(new BoxLayout(pointPanel, BoxLayout.Y_AXIS));
    	// This single attach box serves both line points; its selection follows whichever point
    	// pointBox selects.
    	JPanel attachPanel = _createAttachPanel(le);
    	pointPanel.add(attachPanel);
    	pointPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));
    	// Must run before pointPositionPanel is read below, because this call creates that panel
    	// and loads point 0 into the spinners.
    	JPanel pointPos = _createPointPosition(le);
    	pointPanel.add(pointPos);
    	JPanel titlePanel = new JPanel();
    	titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
        JLabel label = new JLabel(RB.getStringResource(RB_KEY, "linePoint.txt"));
        titlePanel.add(label);
        titlePanel.add(Box.createRigidArea(new Dimension(7 * UIUtil.DLU, 0)));
        // Index 0 (start) maps to the anchor point and index 1 (end) to the secondary point in
        // actionPerformed, stateChanged and _updatePointPositionPanel.
        pointBox = new JComboBox(new String[] {
        	RB.getStringResource(RB_KEY, "start.txt"),
        	RB.getStringResource(RB_KEY, "end.txt")
        });
        Dimension ps = pointBox.getPreferredSize();
        ps.width += 6 * UIUtil.DLU;
        pointBox.setPreferredSize(ps);
        pointBox.addActionListener(this);
        pointBox.setActionCommand("point");
        
        titlePanel.add(pointBox);

        titlePanel.setBorder(left);
        Border outside = BorderFactory.createCompoundBorder(
        	empty,
        	new LineBorder(Color.GRAY)
    	);
        // The title row holding the combo box is drawn inside the section's border, so the point
        // selector appears as the section title.
        CompTitledBorder pointBorder = new CompTitledBorder(outside, titlePanel);
        panel = new TitlePanel(pointPanel, titlePanel, pointBorder);
        ps = panel.getPreferredSize();
        Dimension ps2 = pointPositionPanel.getPreferredSize();
        // Width follows the point-position panel plus 14 DLU, the two dlu7 side insets of the
        // empty border, while the height stays as TitlePanel computed it.
        ps = new Dimension(ps2.width + 14 * UIUtil.DLU, ps.height);
        
        panel.setPreferredSize(ps);
    	posPanel.add(Box.createRigidArea(new Dimension(0, dlu4)));
        posPanel.add(panel);
        
        return posPanel;
    }

    /**
     * Builds the attach row for a line; the "ptattach" command routes its clicks to the per-point
     * branch of actionPerformed. The initial state is the anchor's because the combo starts on the
     * start point, and the enabled state is set later by _updatePointPositionPanel.
     */
    private JPanel _createAttachPanel(LineElement le)
    {
    	JPanel panel = new JPanel();
    	panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    	attach = new JCheckBox(RB.getStringResource(RB_KEY, "attachToData.txt"));
    	attach.addActionListener(this);
    	boolean isAttach = le.isAnchorAttachedToData();
    	attach.setSelected(isAttach);
    	attach.setActionCommand("ptattach");
    	panel.add(attach);
    	panel.add(Box.createHorizontalGlue());

    	return panel;
    }
    
    /**
     * Builds the horizontal and vertical rows with bare spinners and assigns pointPositionPanel;
     * models and formatters are only filled in by the closing _updatePointPositionPanel call for
     * point 0.
     */
    private JPanel _createPointPosition(LineElement le)
    {
    	pointPositionPanel = new JPanel();
    	pointPositionPanel.setLayout(new BoxLayout(pointPositionPanel, BoxLayout.Y_AXIS));
    	pointPositionPanel.setBorder(left);
    	JPanel hp = new JPanel();
    	hp.setLayout(new BoxLayout(hp, BoxLayout.Y_AXIS));
    	JPanel lpanel = new JPanel();
    	lpanel.setLayout(new BoxLayout(lpanel, BoxLayout.X_AXIS));
        JLabel hlabel = new JLabel(RB.getStringResource(RB_KEY, "horizontal.txt"));
        lpanel.add(hlabel);
    	horzspinner = new JSpinner();
    	lpanel.add(Box.createRigidArea(new Dimension(4 * UIUtil.DLU, 0)));
        horzspinner.addChangeListener(this);
        lpanel.add(horzspinner);
        lpanel.add(Box.createHorizontalGlue());
        hp.add(lpanel);
        hp.add(Box.createHorizontalGlue());
        pointPositionPanel.add(hp);
    	pointPositionPanel.add(Box.createRigidArea(new Dimension(0, 7 * UIUtil.DLU)));

    	JPanel vp = new JPanel();
    	vp.setLayout(new BoxLayout(vp, BoxLayout.Y_AXIS));
    	lpanel = new JPanel();
    	lpanel.setLayout(new BoxLayout(lpanel, BoxLayout.X_AXIS));
        JLabel vlabel = new JLabel(RB.getStringResource(RB_KEY, "vertical.txt"));
        lpanel.add(vlabel);
    	vertspinner = new JSpinner();
    	lpanel.add(Box.createRigidArea(new Dimension(3 * UIUtil.DLU, 0)));
        vertspinner.addChangeListener(this);
        lpanel.add(vertspinner);
        lpanel.add(Box.createHorizontalGlue());
        vp.add(lpanel);
        pointPositionPanel.add(vp);
        pointPositionPanel.add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

        Dimension ps1 = hlabel.getPreferredSize();
        Dimension ps2 = vlabel.getPreferredSize();
        Dimension ps = new Dimension(Math.max(ps1.width, ps2.width),
        	(int)(1.5 * Math.max(ps1.height, ps2.height))
        );
        hlabel.setPreferredSize(ps1);
        hlabel.setMaximumSize(ps1);
        vlabel.setPreferredSize(ps1);
        vlabel.setMaximumSize(ps1);
        ps1 = horzspinner.getPreferredSize();
        // Spinner width is the larger of the two measured widths plus the width of "9999.000" (the
        // pattern applied to 9999), so values of that size fit; height is 1.5 times the taller
        // label.
        ps.width = Math.max(ps1.width, ps2.width);
        DecimalFormat format = new DecimalFormat("###0.000");
        JLabel ll = new JLabel(format.format(9999L));
        ps.width += ll.getPreferredSize().width;
        horzspinner.setPreferredSize(ps);
        horzspinner.setMaximumSize(ps);
        vertspinner.setPreferredSize(ps);
        vertspinner.setMaximumSize(ps);

        _updatePointPositionPanel(le, 0);
        
        return pointPositionPanel;
    }
    
    /**
     * Rebuilds both spinner models and text formats for the point at index (0 anchor, 1
     * secondary). In screen space the spinners show the stored coordinate divided by 100; in data
     * space the step is a tidy value derived from range per pixel and the limits are snapped to
     * multiples of it.
     */
    private void _updatePointPositionPanel(LineElement le, int index)
    {
    	// Listeners are detached while models and formatters are swapped so the rebuild does not
    	// run stateChanged and write values back into the element; they are reattached at the end.
    	horzspinner.removeChangeListener(this);
    	vertspinner.removeChangeListener(this);
        Rectangle bounds = le.getAnchorBounds();
        Point2D p;
        double[] r;
        if (index == 0)
        {
        	// A point that is not attached to data is edited in screen space, and stateChanged
        	// later branches on this flag.
        	isScreenSpace = !le.isAnchorAttachedToData();
	        p = le.getAnchorPoint();
	        r = le.getAnchorRange();
        }
        else
        {
        	isScreenSpace = !le.isSecondaryAttachedToData();
        	p = le.getSecondaryPoint();
        	r = le.getSecondaryRange();
        }
        boolean isDouble = isScreenSpace;
        // r holds x minimum, x maximum, y minimum and y maximum in that order.
        validXMin = r[0]; 
        validXMax = r[1];
        validYMin = r[2];
        validYMax = r[3];
        // Range units per pixel of the anchor bounds width, e.g. a range of 0..1000 over 400
        // pixels gives 2.5.
        double step = (r[1] - r[0]) / bounds.width;
    	SpinnerModel model;
    	if (isScreenSpace)
    	{
    		// Screen space: the step is rounded to whole units and everything is divided by 100
    		// for display, e.g. x 250 with step 2 shows 2.5 stepping by 0.02; stateChanged
    		// multiplies by 100 on the way back.
    		step = Math.round(step);
	        SpinnerModel model1 = new SpinnerDoubleModel(
		        p.getX() * 0.01, validXMin * 0.01, validXMax * 0.01, step * 0.01
	        );
	        horzspinner.setModel(model1);
			NumberRangeListener.addRangeListener(horzspinner, validXMin*0.01, (validXMax+1)*0.01);
	        JFormattedTextField textField =
	        	((JSpinner.DefaultEditor)horzspinner.getEditor()).
	        	getTextField();
	        textField.setFormatterFactory(
	        	new DefaultFormatterFactory(new NumberFormatter(Util.DOUBLE_FORMAT))
	        );
    	}
    	else
    	{
    		// Data space, step below 1: scale by the next power of ten and choose 2.5, 5 or 10 of
    		// that unit. For 0..1 over 400 pixels, step 0.0025 gives dd 3, factor 1000 and
    		// 2*1000*0.0025 = 5, so step becomes 0.005.
    		double dd = Math.log10(step);
    		if (dd < 0)
    		{
    			dd = Math.ceil(-dd);
    			double factor = Math.pow(10, dd);
    			step = 2.0 * factor * step;
    			if (step <= 2.5)
    				step = 2.5 / factor;
    			else
    			if (step <= 5.0)
    				step = 5.0 / factor;
    			else
    				step = 10.0 / factor;
    		}
    		else
    		if (dd > 0.5)
    		{
    		    // Step above about 3.16 (log10 over 0.5): choose factor, factor/2 or factor/10
    		    // from the ratio factor/step; 250 gives factor 1000, ratio 4, so step 500. Steps
    		    // between 1 and that bound become 2.
    		    isDouble = false;
    			dd = Math.ceil(dd);
    			double factor = Math.pow(10, dd);
    			step = factor / step;
    			if (step <= 2)
    				step = factor;
    			else
    			if (step <= 5.0)
    				step = factor / 2;
    			else
    				step = factor / 10;
    		}
    		else
    			step = 2;
    		// Limits are pulled inward to multiples of the step (0.003..0.997 with step 0.005
    		// becomes 0.005..0.995), and the point is clamped into them so the model receives an
    		// in-range value.
    		validXMin = Math.ceil(validXMin / step) * step;
    		validXMax = Math.floor(validXMax / step) * step;
    		p.setLocation(Math.max(validXMin, Math.min(validXMax, p.getX())), p.getY());
	        model = new SpinnerDoubleModel(p.getX(), validXMin, validXMax, step);
	        horzspinner.setModel(model);
            // Integer digits default to 6 and grow for limits above 10000 in magnitude, e.g.
            // 250000 gives ceil(5.4) + 2 = 8.
            int nints = 6;
            double absmax = Math.abs(validXMax);
            if (absmax > 10000)
            	nints = (int)Math.ceil(Math.log10(absmax)) + 2;
            int nfrac = 0;
            // Fraction digits come from the step's decimal text, e.g. "0.005" gives 3. Step is
            // then reset to the smallest shown unit (0.001 here) or to 1, and is used only for the
            // range listener's upper bound.
            if (step < 1)
            {
            	nfrac = Double.toString(step).length() - 2;
            	step = 1.0 / Math.pow(10, nfrac);
            }
            else
		    	step = 1;
			JFormattedTextField textField =
			      ((JSpinner.DefaultEditor)horzspinner.getEditor()).
			            getTextField();
			DecimalFormat format = new DecimalFormat();
			format.setMinimumFractionDigits(nfrac);
			format.setMaximumFractionDigits(nfrac);
			format.setMinimumIntegerDigits(1);
			format.setMaximumIntegerDigits(nints);
			textField.setFormatterFactory(
				new DefaultFormatterFactory(new NumberFormatter(format))
			);
			NumberRangeListener.addRangeListener(horzspinner, validXMin, validXMax+step);
    	}
    	// The vertical axis repeats the same derivation using the y range and the anchor bounds
    	// height.
    	step = (r[3] - r[2]) / bounds.height;
        if (isScreenSpace)
        {
        	step = Math.round(step);
		    model = new SpinnerDoubleModel(
			    p.getY() * 0.01, validYMin * 0.01, validYMax * 0.01, step * 0.01
	        );
	        vertspinner.setModel(model);
	        NumberRangeListener.addRangeListener(vertspinner, validYMin*0.01, (validYMax+1)*0.01);
	        JFormattedTextField textField =((JSpinner.DefaultEditor)vertspinner.getEditor()).getTextField();
	        textField.setFormatterFactory(
	        	new DefaultFormatterFactory(new NumberFormatter(Util.DOUBLE_FORMAT))
	        );
        }
        else
        {
        	// Same tidy-step rounding as the horizontal data-space branch, applied to the vertical
        	// step.
        	double dd = Math.log10(step);
    		if (dd < 0)
    		{
    			isDouble = true;
    			dd = Math.ceil(-dd);
    			double factor = Math.pow(10, dd);
    			step = 2.0 * factor * step;
    			if (step <= 2.5)
    				step = 2.5 / factor;
    			else
    			if (step <= 5.0)
    				step = 5.0 / factor;
    			else
    				step = 10.0 / factor;
    		}
    		else
    		if (dd > 0.5)
    		{
    			dd = Math.ceil(dd);
    			double factor = Math.pow(10, dd);
    			step = factor / step;
    			if (step <= 2)
    				step = factor;
    			else
    			if (step <= 5.0)
    				step = factor / 2;
    			else
    				step = factor / 10;
    		}
    		else
    			step = 2;
            validYMin = Math.ceil(validYMin / step) * step;
    		validYMax = Math.floor(validYMax / step) * step;
            p.setLocation(p.getX(), Math.max(validYMin, Math.min(validYMax, p.getY())));
            model = new SpinnerDoubleModel(p.getY(), validYMin, validYMax, step);
            vertspinner.setModel(model);
            int nints = 6;
            double absmax = Math.abs(validYMax);
            if (absmax > 10000)
            	nints = (int)Math.ceil(Math.log10(absmax)) + 2;
            int nfrac = 0;
            if (step < 1)
            {
            	nfrac = Double.toString(step).length() - 2;
            	step = 1.0 / Math.pow(10, nfrac);
            }
            else
		    	step = 1;
			JFormattedTextField textField =
			      ((JSpinner.DefaultEditor)vertspinner.getEditor()).
			            getTextField();
			DecimalFormat format = new DecimalFormat();
			format.setMinimumFractionDigits(nfrac);
			format.setMaximumFractionDigits(nfrac);
			format.setMinimumIntegerDigits(1);
			format.setMaximumIntegerDigits(nints);
			textField.setFormatterFactory(
				new DefaultFormatterFactory(new NumberFormatter(format))
			);
			NumberRangeListener.addRangeListener(vertspinner, validYMin, validYMax+step);
        }
        horzspinner.addChangeListener(this);
    	vertspinner.addChangeListener(this);

    	// The shared attach box is enabled according to whether the selected point can attach to
    	// data.
    	if (index == 0)
	    	attach.setEnabled(le.canAnchorAttachedToData());
	    else	
	    	attach.setEnabled(le.canSecondaryAttachedToData());
   }

    /**
     * Respond to any GUI actions
     * @param e Event to process.
     */
    public void actionPerformed(ActionEvent e)
    {
    	// Dispatches on the action command strings assigned in the builders.
    	String cmd = e.getActionCommand();

    	if (cmd.equals("attach"))
    	{
    		// Area elements: the anchor's attachment follows the box, and crop is usable only
    		// while attached.
    		boolean isAttach = attach.isSelected();
        	annotate.setAnchorAttachedToData(isAttach); 
			crop.setEnabled(isAttach);
    	}
    	
    	else if (cmd.equals("ptattach"))	// line point attach click
    	{
    		// Writes the attach state to the point the combo selects, then rebuilds the spinners,
    		// since the point moves between screen and data space.
    		LineElement le = (LineElement)annotate;
    		boolean isAttach = attach.isSelected();
        	int index = pointBox.getSelectedIndex();
        	if (index == 0)
        		le.setAnchorAttachedToData(isAttach);
        	else
        		le.setSecondaryAttachedToData(isAttach);
	        _updatePointPositionPanel(le, index);
			crop.setEnabled(le.isAnchorAttachedToData() && le.isSecondaryAttachedToData());
    		repaint();
    	}

    	else if (cmd.equals("crop"))
    	{
    		// Crop applies to the whole element, whichever point is selected.
    		annotate.setClipOutsideDataOn(crop.isSelected());

    	}

    	else if (cmd.equals("point")) // combo box click
    	{
    		// Switching points only shows that point's attach state and reloads its coordinates;
    		// setSelected fires no action event, so nothing is written to the element here.
    		LineElement le = (LineElement)annotate;
    		int index = pointBox.getSelectedIndex();
    		if (index == 0)
    			attach.setSelected(((LineElement)le).isAnchorAttachedToData());
    		else
    			attach.setSelected(((LineElement)le).isSecondaryAttachedToData());
	        _updatePointPositionPanel(le, index);
    		repaint();
    	}
    };

    /**
     * Respond to changes in rotation, horizontal and vertical values.
     * @param e Event to process.
     */
    public void stateChanged(ChangeEvent e)
    {
    	Object src = e.getSource();

    	if (src == rotationspinner)
    	{
	    	// Rotation reaches the element as whole degrees.
	    	Number value = (Number)rotationspinner.getModel().getValue();
	    	annotate.setRotationAngle((int)value.intValue());
    	}
    	else
	    if (src == horzspinner)
	    {
	    	// The horizontal spinner edits x of the selected point; a screen-space value is
	    	// multiplied back by 100.
	    	Number value = (Number)horzspinner.getModel().getValue();
	    	if (pointBox.getSelectedIndex() == 0)
	    	{
		    	Point2D p = ((LineElement)annotate).getAnchorPoint();
		    	if (isScreenSpace)
		        	p.setLocation(value.doubleValue() * 100.0, p.getY());
		    	else
		    	{
			        // In data space x is replaced only when the new value formats differently from
			        // the stored x, so extra hidden digits survive an unchanged display: 1.23456
			        // and 1.235 both show "1.235" at three digits. If formatting fails x is left
			        // alone, and the point is still passed to setAnchorPoint.
			        try {
				        JFormattedTextField.AbstractFormatter formatter =
				        	((JSpinner.DefaultEditor)horzspinner.getEditor()).
				        	getTextField().getFormatter();
				        String vv1 = formatter.valueToString(new Double(p.getX()));
				        String vv2 = formatter.valueToString(value);
				        if (!vv1.equals(vv2))
				        	p.setLocation(value.doubleValue(), p.getY());
			        }
			        catch (ParseException pe)
			        {}
		    	}
	        	((LineElement)annotate).setAnchorPoint(p);
	        }
	    	else
	    	{
		    	// Same handling for the secondary (end) point.
		    	Point2D p = ((LineElement)annotate).getSecondaryPoint();
		    	if (isScreenSpace)
		        	p.setLocation(value.doubleValue() * 100.0, p.getY());
		    	else
		    	{
			        try {
				        JFormattedTextField.AbstractFormatter formatter =
				        	((JSpinner.DefaultEditor)horzspinner.getEditor()).
				        	getTextField().getFormatter();
				        String vv1 = formatter.valueToString(new Double(p.getX()));
				        String vv2 = formatter.valueToString(value);
				        if (!vv1.equals(vv2))
				        	p.setLocation(value.doubleValue(), p.getY());
			        }
			        catch (ParseException pe)
			        {}
		    	}
	        	((LineElement)annotate).setSecondaryPoint(p);
	    	}
	    }
	    else if (src == vertspinner)
	    {
	    	// The vertical spinner mirrors the horizontal handling on y, using vertspinner's own
	    	// formatter for the comparison.
	    	Number value = (Number)vertspinner.getModel().getValue();
	    	if (pointBox.getSelectedIndex() == 0)
	    	{
		        Point2D p = ((LineElement)annotate).getAnchorPoint();
		    	if (isScreenSpace)
		        	p.setLocation(p.getX(), value.doubleValue() * 100.0);
		    	else
		    	{
			        try {
				        JFormattedTextField.AbstractFormatter formatter =
				        	((JSpinner.DefaultEditor)vertspinner.getEditor()).
				        	getTextField().getFormatter();
				        String vv1 = formatter.valueToString(new Double(p.getY()));
				        String vv2 = formatter.valueToString(value);
				        if (!vv1.equals(vv2))
				        	p.setLocation(p.getX(), value.doubleValue());
			        }
			        catch (ParseException pe)
			        {}
		    	}
		        ((LineElement)annotate).setAnchorPoint(p);
	    	}
	    	else
	    	{
		        Point2D p = ((LineElement)annotate).getSecondaryPoint();
		    	if (isScreenSpace)
		        	p.setLocation(p.getX(), value.doubleValue() * 100.0);
		    	else
		    	{
			        try {
				        JFormattedTextField.AbstractFormatter formatter =
				        	((JSpinner.DefaultEditor)vertspinner.getEditor()).
				        	getTextField().getFormatter();
				        String vv1 = formatter.valueToString(new Double(p.getY()));
				        String vv2 = formatter.valueToString(value);
				        if (!vv1.equals(vv2))
				        	p.setLocation(p.getX(), value.doubleValue());
			        }
			        catch (ParseException pe)
			        {}
		    	}
		        ((LineElement)annotate).setSecondaryPoint(p);
	    	}
	    }
    }

    // Number model that always reports doubles and ignores values outside [min, max]
    class SpinnerDoubleModel extends SpinnerNumberModel {

    	/**
    	 * Bounds are kept here so setValue can test candidates against them directly.
    	 */
    	double min;
    	double max;
    	
        public SpinnerDoubleModel(double value, double min, double max, double step) {
        	super(value, min, max, step);
        	this.min = min;
        	this.max = max;
        }

        /**
         * Integer or Long results are converted to Double so readers always receive a
         * double-valued object; a null result at a bound passes through unchanged.
         */
        public Object getNextValue() {
            Object next = super.getNextValue();
            if (next instanceof Number) {
                if (next instanceof Integer) {
                    next = new Double(((Integer)next).doubleValue());
                } else if (next instanceof Long) {
                    next =  new Double(((Long)next).doubleValue());
                }
            }
            return next;
        }

        public Object getPreviousValue() {
            Object prev = super.getPreviousValue();
            if (prev instanceof Number) {
                if (prev instanceof Integer) {
                    prev = new Double(((Integer)prev).doubleValue());
                } else if (prev instanceof Long) {
                    prev =  new Double(((Long)prev).doubleValue());
                }
            }
            return prev;
        }

        public Object getValue() {
            Object value = super.getValue();
            if (value instanceof Number) {
                if (value instanceof Integer) {
                    value = new Double(((Integer)value).doubleValue());
                } else if (value instanceof Long) {
                    value =  new Double(((Long)value).doubleValue());
                }
            }
            return value;
        }

        /**
         * Non-number values go to the superclass, which rejects them; numbers outside [min, max]
         * are dropped without calling the superclass, so the value stays and no change event
         * fires.
         */
        public void setValue(Object value) {
        	if (!(value instanceof Number)) {
        		super.setValue(value);
        		return;
        	}
        	double nv = ((Number)value).doubleValue();
        	if ((nv < min) || (nv > max))
        		return;
        	super.setValue(value);
        }
    }

}
