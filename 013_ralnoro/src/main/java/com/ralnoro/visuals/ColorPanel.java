package com.ralnoro.visuals;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.CheckBox;
import com.ralnoro.awt.Color;
import com.ralnoro.awt.Component;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.text.Message;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ColorPanel extends Panel
implements AdjustmentListener, PropertyChangeListener, ActionListener,
FocusListener 
{

	static final long serialVersionUID = 302451736955454523L;

	public static final String RB_KEY = "ColorPanel.";
	protected Panel p;
	protected ComboBox cBox;
	protected CheckBox inheritedBox;
	protected Button inheritedButton;
	protected Component colorDisplay;
	protected Label rLabel;
	protected Label bLabel;
	protected Label gLabel;
	protected TextField hiddenField;
	protected TextField redField;
	protected TextField blueField;
	protected TextField greenField;
	protected TextField hueField;
	protected TextField satField;
	protected TextField lumField;
	protected TextField hiddenField2;
	protected SpinButton redSpin;
	protected SpinButton hueSpin;
	protected SpinButton greenSpin;
	protected SpinButton satSpin;
	protected SpinButton blueSpin;
	protected SpinButton lumSpin;
	public BasicColorsPanel bcp;
	public CustomColorsPanel ccp;
	private String oldRedValue	 = "";
	private String oldBlueValue	 = "";
	private String oldGreenValue = "";
	private String oldHueValue	 = "";
	private String oldSatValue	 = "";
	private String oldLumValue	 = "";
	private boolean showCustom	 = false;
	private boolean showInherit	 = false;
/**
* No-arg constructor which sets the showCustom and showInherit fields to
* TRUE and calls the commonInit method.
*/
	public ColorPanel()
	{
		this(true, true);		// Default is to show the custom and inherit sections.
	}
/**
* One-arg constructor which sets the showCustom field to the input value
* and the showInherit field to TRUE and then calls the commonInit method.
*
* @param showCustom - Indicating whether or not to display the custom colors
*  panel.
*/
	public ColorPanel(boolean showCustom)
	{
		this(showCustom, true);		// Default is to show the inherit panel.
	}
/**
* Two-arg constructor which sets the class members showCustom and showInherit
* with the input values and then calls the commonInit method.
*
* @param showCustom - Indicating whether or not to display the custom colors
*  panel.
* @param showInherit - Indicating whether or not to display the inherit
*  colors panel.
*/
	public ColorPanel(boolean showCustom, boolean showInherit)
	{
		this.showCustom		= showCustom;
		this.showInherit	= showInherit;
		commonInit();
	}
/**
* Component activation.  If the source is "inheritedButton", the current color
* is set to null.  If the source is "redField" the "blueField" or
* "greenField", the color change process is initiated passing TRUE to denote
* that the color change should be as a result of RGB change, else the color
* change is initiated passing FALSE.
*
* @param e An ActionEvent which specifies the component to call.
*/
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == inheritedButton)
		{
			setCurrentColor((Color)null);
		}
		else
			if(e.getSource() == redField || e.getSource() == blueField ||
			   e.getSource() == greenField)
				processColorChange(true);
			else
				processColorChange(false);
	}
/**
* Checks to make sure that the RGB fields contain valid values.  If so,
* the RGB values are extracted and the corresponding color it is added to the
* combo box and placed in the custom canvas.
*/
	public void addCustomColor()
	{
		if(checkRGBFields() )
		{
			int red    = new Integer(redField.getText()).intValue();
			int green  = new Integer(greenField.getText()).intValue();
			int blue   = new Integer(blueField.getText()).intValue();

			Color cl   = new Color(red, green, blue);
			// A name is added to the combo box only when no basic colour already has this exact
			// key, so basic colours are never listed twice.
			if(!bcp._basicCanvas.cnl.containsKey(cl))
				cBox.addItem(cl.getName());
			ccp._customCanvas.createCustomColor(cl);
		}
	}
/**
* Displays the current spin button value in the appropriate textfield.
* Depending upon which spin button was affected, call the process
* color change method or the convert color method.
*
* @param e An AdjustmentEvent which specifies the component to call.
*/
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		if(e.getSource() == redSpin)
			redField.setText(new Integer(redSpin.getValue()).toString());
		else
			if(e.getSource() == blueSpin)
				blueField.setText(new Integer(blueSpin.getValue()).toString());
			else
				if(e.getSource() == greenSpin)
					greenField.setText(new Integer(greenSpin.getValue()).toString());
				else
					if(e.getSource() == hueSpin)
						hueField.setText(new Integer(hueSpin.getValue()).toString());
					else
						if(e.getSource() == satSpin)
							satField.setText(new Integer(satSpin.getValue()).toString());
						else
							if(e.getSource() == lumSpin)
								lumField.setText(new Integer(lumSpin.getValue()).toString());

		// RGB spins drive a full colour change; HSL spins convert into the RGB fields only and
		// leave the canvases alone.
		if(e.getSource()==redSpin || e.getSource()==blueSpin || e.getSource()==greenSpin)
			processColorChange(true);
		else
			convertHSBtoRGB();
	}
/**
* Checks the RGB text fields to make sure that they contain valid data.
*
* @return TRUE if all textfields contain valid data and FALSE otherwise.
*/
	private boolean checkRGBFields()
	{
		boolean redValue	= true;
		boolean blueValue	= true;
		boolean greenValue	= true;

		// Fields are checked in order red, blue, green. Only the first bad field is reverted to
		// the text saved by extractRGB, and the method stops there.
		redValue = validateColorField("Red", redSpin.getMaximum());
		if(!redValue)
		{
			redField.setText(oldRedValue);
			return false;
		}

		blueValue = validateColorField("Blue", blueSpin.getMaximum());
		if(!blueValue)
		{
			blueField.setText(oldBlueValue);
			return false;
		}

		greenValue = validateColorField("Green", greenSpin.getMaximum());;
		if(!greenValue)
		{
			greenField.setText(oldGreenValue);
			return false;
		}
		return true;
	}
/**
* Initializes all the visual components.
*/
	private void commonInit()
	{
		setInsets(new Insets(10,10,10,10));
		AutoSizingGridLayout layoutM = new AutoSizingGridLayout(0,1);
		layoutM.setHgap(10);
		layoutM.setVgap(15);
		setLayout(layoutM);
		// The button is always created, so actionPerformed can compare against it, but it is only
		// laid out and listened to when showInherit is set.
		inheritedButton = new Button(RB.getStringResource(RB_KEY, "inheritedButton.txt"));
		if(showInherit)
		{
			Panel topP           = new Panel();
			AutoSizingGridLayout layoutp = new AutoSizingGridLayout(1,1);
			layoutp.setVgap(10);
			topP.setLayout(layoutp);

			inheritedButton.initialize();
			topP.add(inheritedButton);

			add(topP);
		}
		p                    = new Panel();
		AutoSizingGridLayout layout = new AutoSizingGridLayout(2,2);
		layout.setHgap(10);
		layout.setVgap(10);
		p.setLayout(layout);

		// Color name row: label, combo box and color swatch
		Panel ctOuter = new Panel();
		AutoSizingGridLayout layoutOuter = new AutoSizingGridLayout(2, 2);
		layoutOuter.setVgap(5);
		layoutOuter.setHgap(10);
		ctOuter.setLayout(layoutOuter);
		Label colorNameLabel = new Label(RB.getResources(), RB_KEY + "colorNameLabel.txt");
		ctOuter.add(colorNameLabel);
		hiddenField = new TextField("", 5);
		hiddenField.setVisible(false);

		ctOuter.add(hiddenField);
		cBox = new ComboBox();
		cBox.initialize();
		cBox.setStyle(2);
		cBox.setBackgroundColor(Color.white);
		cBox.setPreferredSize(new Dimension(200,23));
		ctOuter.add(cBox);

		colorDisplay = new Component();
		colorDisplay.setTransparent(false);
		BaseBorder border1 = new BaseBorder(1,10,2);
		colorDisplay.setBorder(border1);
		colorDisplay.setPreferredSize(new Dimension(75,23));
		colorDisplay.initialize();
		ctOuter.add(colorDisplay);

		p.add(ctOuter);
		hiddenField2 = new TextField("", 5);
		hiddenField2.setVisible(false);
		ctOuter.add(hiddenField2);
		p.add(hiddenField2);

		Panel basicContainer = new Panel();
		basicContainer.initialize();
		BaseBorder border2 = (BaseBorder)basicContainer.getBorder();
		Util.configureGroupBoxBorder(border2,RB.getStringResource(RB_KEY, "basicColors.txt"));
		basicContainer.setInsets(new Insets(10,10,10,10));
		AutoSizingGridLayout layoutb = new AutoSizingGridLayout(1,1);
		basicContainer.setLayout(layoutb);
		bcp = new BasicColorsPanel();
		bcp.initialize();
		basicContainer.add(bcp);
		p.add(basicContainer);

		Panel valueContainer = new Panel();
		valueContainer.initialize();
		BaseBorder borderv = (BaseBorder)valueContainer.getBorder();
		Util.configureGroupBoxBorder(borderv,RB.getStringResource(RB_KEY, "colorValue.txt"));
		valueContainer.setInsets(new Insets(15,10,10,10));
		AutoSizingGridLayout layout3 = new AutoSizingGridLayout(3,4);
		layout3.setVgap(5);
		layout3.setHgap(5);
		valueContainer.setLayout(layout3);
		// Red line
		Label labelred = new Label(Message.format(RB.getStringResource(RB_KEY, "redLabel.txt"), " "));
		valueContainer.add(labelred);
		// Container combining the red field and its spin button
		Container ct2 = new Container();
		ct2.initialize();
		AutoSizingGridLayout layout2a = new AutoSizingGridLayout(1,2);
		layout2a.setVgap(5);
		layout2a.setHgap(0);
		ct2.setLayout(layout2a);
		redField = new TextField();
		redField.initialize();
		redField.setColumns(3);
		redField.setAutoHighlight(true);
		ct2.add(redField);
		redSpin	= new SpinButton(0,0,255,1,10,1);
		redSpin.initialize();
		redSpin.setSize(18,23);
		ct2.add(redSpin);
		valueContainer.add(ct2);
		// Hue line
		Label labelhue = new Label(Message.format(RB.getStringResource(RB_KEY, "hueLabel.txt"), "   "));
		valueContainer.add(labelhue);
		Container ct2b = new Container();
		ct2b.initialize();
		ct2b.setLayout(layout2a);
		hueField = new TextField();
		hueField.initialize();
		hueField.setColumns(3);
		ct2b.add(hueField);
		hueSpin	= new SpinButton(0,0,240,1,10,1);
		hueSpin.initialize();
		hueSpin.setSize(18,23);
		ct2b.add(hueSpin);
		valueContainer.add(ct2b);
		// Green line
		Label labelgreen = new Label(Message.format(RB.getStringResource(RB_KEY, "greenLabel.txt"), " "));
		valueContainer.add(labelgreen);
		Container ct2c = new Container();
		ct2c.initialize();
		ct2c.setLayout(layout2a);
		greenField = new TextField();
		greenField.initialize();
		greenField.setColumns(3);
		greenField.setAutoHighlight(true);
		ct2c.add(greenField);
		greenSpin = new SpinButton(0,0,255,1,10,1);
		greenSpin.initialize();
		greenSpin.setSize(18,23);
		ct2c.add(greenSpin);
		valueContainer.add(ct2c);
		// Sat line
		Label labelsat = new Label(Message.format(RB.getStringResource(RB_KEY, "satLabel.txt"), "   "));
		valueContainer.add(labelsat);
		Container ct2d = new Container();
		ct2d.initialize();
		ct2d.setLayout(layout2a);
		satField = new TextField();
		satField.initialize();
		satField.setColumns(3);
		ct2d.add(satField);
		satSpin	= new SpinButton(0,0,240,1,10,1);
		satSpin.initialize();
		satSpin.setSize(18,23);
		ct2d.add(satSpin);
		valueContainer.add(ct2d);
		// Blue line
		Label labelblue = new Label(Message.format(RB.getStringResource(RB_KEY, "blueLabel.txt"), " "));
		valueContainer.add(labelblue);
		Container ct2e = new Container();
		ct2e.initialize();
		ct2e.setLayout(layout2a);
		blueField = new TextField();
		blueField.initialize();
		blueField.setColumns(3);
		blueField.setAutoHighlight(true);
		ct2e.add(blueField);
		blueSpin = new SpinButton(0,0,255,1,10,1);
		blueSpin.initialize();
		blueSpin.setSize(18,23);
		ct2e.add(blueSpin);
		valueContainer.add(ct2e);
		// Lum line
		Label labellum = new Label(Message.format(RB.getStringResource(RB_KEY, "lumLabel.txt"), "   "));
		valueContainer.add(labellum);
		Container ct2f = new Container();
		ct2f.initialize();
		ct2f.setLayout(layout2a);
		lumField = new TextField();
		lumField.initialize();
		lumField.setColumns(3);
		ct2f.add(lumField);
		lumSpin	= new SpinButton(0,0,240,1,10,1);
		lumSpin.initialize();
		lumSpin.setSize(18,23);
		ct2f.add(lumSpin);
		valueContainer.add(ct2f);

		if(showCustom)
		{
			Panel customContainer = new Panel();
			customContainer.initialize();
			BaseBorder borderc = (BaseBorder)customContainer.getBorder();
			Util.configureGroupBoxBorder(borderc,RB.getStringResource(RB_KEY, "customColors.txt"));
			AutoSizingGridLayout layoutc = new AutoSizingGridLayout(1,1);
			customContainer.setLayout(layoutc);
			ccp = new CustomColorsPanel();
			ccp.initialize();
			customContainer.add(ccp);

			Container outerContainer = new Container();
			outerContainer.initialize();
			AutoSizingGridLayout layoutx = new AutoSizingGridLayout(2,1);
			outerContainer.setLayout(layoutx);
			layoutx.setVgap(5);
			outerContainer.add(valueContainer);
			outerContainer.add(customContainer);

			p.add(outerContainer);
		}
		else
		{			p.add(valueContainer);
		}
		add(p);

		// Listeners are wired after every component exists, because the custom canvas listener
		// requires ccp, which exists only when showCustom is set.
		cBox.attachModel(bcp._basicCanvas.cnl);
		bcp._basicCanvas.addPropertyChangeListener(this);
		if(showCustom)
			ccp._customCanvas.addPropertyChangeListener(this);
	}
/**
* Converts the color fields from HSB to RGB values and then
* updates the associated RGB textfields.
*/
	private void convertHSBtoRGB()
	{
		boolean hueValue		= true;
		boolean satValue		= true;
		boolean lumValue		= true;
		int values[]			= new int[3];

		// Unlike checkRGBFields, all three HSL fields are checked and reverted independently, and
		// focus moves to each failing one. Conversion runs only if all three pass.
		hueValue = validateColorField("Hue", hueSpin.getMaximum());
		if(!hueValue)
		{
			hueField.setText(oldHueValue);
			hueField.requestFocus();
		}

		satValue = validateColorField("Sat", satSpin.getMaximum());;
		if(!satValue)
		{
			satField.setText(oldSatValue);
			satField.requestFocus();
		}

		lumValue = validateColorField("Lum", lumSpin.getMaximum());;
		if(!lumValue)
		{
			lumField.setText(oldLumValue);
			lumField.requestFocus();
		}

		if(hueValue && satValue && lumValue)
		{
			values = hsltorgb((new Integer(hueField.getText())).intValue(),
							  (new Integer(satField.getText())).intValue(),
							  (new Integer(lumField.getText())).intValue(), values);

			redField.setText(new Integer(values[0]).toString());
			greenField.setText(new Integer(values[1]).toString());
			blueField.setText(new Integer(values[2]).toString());
		}
	}
/**
* Converts the color fields from RGB to HSB values and then
* updates the associated HSB textfields.
*/
	private void convertRGBtoHSB()
	{
		if(checkRGBFields() )
		{
			int values[] = new int[3];
			values = rgbtohsl((new Integer(redField.getText())).intValue(),
							  (new Integer(greenField.getText())).intValue(),
							  (new Integer(blueField.getText())).intValue(), values);
			// The new text is saved as well, so a later failed validation can revert to it.
			oldHueValue = new Integer(values[0]).toString();
			hueField.setText(new Integer(values[0]).toString());
			oldSatValue = new Integer(values[1]).toString();
			satField.setText(new Integer(values[1]).toString());
			oldLumValue = new Integer(values[2]).toString();
			lumField.setText(new Integer(values[2]).toString());
		}
	}
/**
* From the passed-in color, the RGB components are extracted and then set
* to textfields and spin button values.
* @param tColor - Color specified for which the RGB components are extracted.
*/
	private void extractRGB(Color tColor)
	{
		int red   = tColor.getRed();
		int blue  = tColor.getBlue();
		int green = tColor.getGreen();

		colorDisplay.setBackgroundColor(tColor);

		// The new text is saved as well, so a later failed validation can revert
		// to it.
		oldRedValue = (new Integer(red)).toString();
		redField.setText((new Integer(red)).toString());
		redSpin.setValue(red);

		oldBlueValue = (new Integer(blue)).toString();
		blueField.setText((new Integer(blue)).toString());
		blueSpin.setValue(blue);

		oldGreenValue = (new Integer(green)).toString();
		greenField.setText((new Integer(green)).toString());
		greenSpin.setValue(green);
	}
/**
* Listener method - To support the FocusListener interface.
* A dummy method required to complete the interface
*/
	public void focusGained(FocusEvent e) {}
/**
* Listener method - To support the FocusListener interface.
* If the caller is any of the RGB fields, then process the
* change in color, passing TRUE to denote that the color
* change should be as a result of RGB change.  Else, the
* color change is initiated passing FALSE.
*/
	public void focusLost(FocusEvent e)
	{
		if(e.getSource() == redField || e.getSource() == blueField ||
		   e.getSource() == greenField)
			processColorChange(true);
		else
			processColorChange(false);
	}
/**
* If the basic color canvas and the custom color canvas are valid
* objects, then return the current color of the basic or custom
* canvas depending on the flag values.
* @return java.awt.Color - Color extracted from the canvas.
*/
	public java.awt.Color getCurrentColor()
	{
		// Without the custom section the basic canvas is the source of the current colour; with
		// it, the custom canvas is. The white fallback applies only when the matching panel is
		// null.
		if(bcp != null && !showCustom)
			return bcp._basicCanvas.getCurrentColor();
		if(ccp != null && showCustom)
			return ccp._customCanvas.getCurrentColor();
		// Default colour built from a resource string.
		return new Color(RB.getStringResource(RB_KEY, "white.txt"));
	}
/**
* Sets the Action Listener for the inheritedButton, if required.
* Add the "this" object as the action and focus listener for all the input fields.
* Add the "this" object as the property change listener for the
*  "cBox" combo box.
* Disable all the HSL spin buttons and their associated textfields.
*/
	public void initialize()
	{
		if(showInherit)
			inheritedButton.addActionListener(this);
		redField.addActionListener(this);
		blueField.addActionListener(this);
		greenField.addActionListener(this);
		hueField.addActionListener(this);
		satField.addActionListener(this);
		lumField.addActionListener(this);

		redSpin.addAdjustmentListener(this);
		blueSpin.addAdjustmentListener(this);
		greenSpin.addAdjustmentListener(this);
		hueSpin.addAdjustmentListener(this);
		satSpin.addAdjustmentListener(this);
		lumSpin.addAdjustmentListener(this);

		redField.addFocusListener(this);
		blueField.addFocusListener(this);
		greenField.addFocusListener(this);
		hueField.addFocusListener(this);
		satField.addFocusListener(this);
		lumField.addFocusListener(this);

		cBox.addPropertyChangeListener(this);
		// HSL inputs start disabled and are only written by the RGB-to-HSL conversion.
		hueSpin.setEnabled(false);
		satSpin.setEnabled(false);
		lumSpin.setEnabled(false);

		hueField.setEnabled(false);
		satField.setEnabled(false);
		lumField.setEnabled(false);
	}
/**
* Listener method - To support the PropertyChangeListener interface.
* If the property to be changed is the "currentColor" then take the passed
*  in new value and set the current color of the basic canvas and if
*  required, a custom canvas to the new value.
* If the property is the "text" and the supplied source is "cBox" combo
*  box, then call the corresponding canvas methods to set the current color.
* If the source is "inheritedBox", disable the color panel while the box
*  is checked and enable it otherwise.
* @param e A PropertyChangeEvent which specifies the "currentColor" of
*  either the basic or custom canvas or the text of the input field.
*/
	public void propertyChange(PropertyChangeEvent e)
	{
		// Property names are compared by reference, so this matches only when the event carries
		// the identical interned string, as string literals are.
		if(e.getPropertyName() == "currentColor")
		{
			boolean isThere		= false;
			java.awt.Color cl	= (java.awt.Color)e.getNewValue();

			if(cl == null)
				return;

			// Converts the incoming java.awt.Color into the panel's own Color type before its RGB
			// values are spread into the fields and spin buttons.
			Color c = Color.newColor(cl);
			extractRGB(c);		// Getting the RGB values from colorObject
			convertRGBtoHSB();
			// System colours are looked up in the full name list; other colours use the list
			// without system colours, but the displayed name is always read from the full list.
			if(cl instanceof SystemColor)
			{
				if(bcp._basicCanvas.cnl.containsKey(cl) )
				{
					isThere	= true;
					cBox.setText((String)bcp._basicCanvas.cnl.get(cl));
				}
			}
			else
			{
				if(bcp._basicCanvas.cnlNoSysCol.containsKey(cl))
				{
					isThere	= true;
					cBox.setText((String)bcp._basicCanvas.cnl.get(cl));
				}
			}
			if(isThere == false)
				cBox.setText(RB.getStringResource(RB_KEY, "custom.txt"));
			// Mirror the selection onto the other canvas. Each canvas reports back through this
			// listener, so the loop ends once both hold the colour.
			if(showCustom)
			{
				if(e.getSource() == bcp._basicCanvas)
					ccp._customCanvas.setCurrentColor(cl);
				else
					if(e.getSource() == ccp._customCanvas)
						bcp._basicCanvas.setCurrentColor(cl);
			}
			convertRGBtoHSB();
		}
		else
			if(e.getPropertyName()== "text" && e.getSource() == cBox)
			{
				String colorName = cBox.getSelectedItem();
				if(bcp._basicCanvas.cnl.contains(colorName))
				{
					java.awt.Color c = (java.awt.Color)bcp._basicCanvas.cnl.getKey(colorName);
					// Reference comparison: the canvas is only updated when it doesn't already
					// hold this exact object, which avoids re-firing for a selection the canvas
					// itself produced.
					if(c != bcp._basicCanvas.getCurrentColor())
						bcp._basicCanvas.setCurrentColor(c);
					if(showCustom)
					{
						if(c != ccp._customCanvas.getCurrentColor())
							ccp._customCanvas.setCurrentColor(c);
					}
				}
				else
					if(colorName != null && !colorName.equals(RB.getStringResource(RB_KEY, "custom.txt")))
					{
						// Treats any other typed name except the "custom" label as a colour name
						// for the Color constructor.
						Color tempColor = new Color(colorName);
						extractRGB(tempColor);
						if(tempColor != bcp._basicCanvas.getCurrentColor())
							bcp._basicCanvas.setCurrentColor(tempColor);
						if(showCustom)
						{
							if(tempColor != ccp._customCanvas.getCurrentColor())
								ccp._customCanvas.setCurrentColor(tempColor);
						}
					}
			}
			else
				if(e.getSource() == inheritedBox)
				{
					if(inheritedBox.getState() == true)
					{
						p.setEnabled(false);
					}
					else
					{
						p.setEnabled(true);
					}
				}
	}
/**
* If the combo box holds the name of a basic color, that color is
* extracted into the RGB fields and set as the current color of the
* basic canvas and, if shown, the custom canvas.
*/
	public void itemStateChanged(ItemEvent e)
	{
		String colorName = cBox.getSelectedItem();
		if(colorName != null && !colorName.equals(RB.getStringResource(RB_KEY, "custom.txt")))
			if(bcp._basicCanvas.cnl.contains(colorName))
			{
				Color tempColor = (Color)bcp._basicCanvas.cnl.getKey(colorName);
				extractRGB(tempColor);
				if(tempColor != bcp._basicCanvas.getCurrentColor())
					bcp._basicCanvas.setCurrentColor(tempColor);
				if(showCustom)
				{
					if(tempColor != ccp._customCanvas.getCurrentColor())
						ccp._customCanvas.setCurrentColor(tempColor);
				}
			}
	}
/**
* Based on the passed-in flag, convert RGB to HSB or HSB to RGB.  If the
*  red, green and blue fields contain values, then extract the
*  RGB values and then compare the colors to the basic colors in the
*  combo box and if equal select that color in the combo box.  If the
*  current color is not the same color as the canvas, then set the
*  canvas to the new value.
*
* @param doRGBtoHSB - If TRUE, convert RGB to HSB or if FALSE convert
*  HSB to RGB
*/
	private void processColorChange(boolean doRGBtoHSB)
	{
		// The conversion runs first so that both field sets are current before the RGB fields are
		// read below.
		if(doRGBtoHSB)
			convertRGBtoHSB();
		else
			convertHSBtoRGB();
		// Any empty RGB field skips the rest; validation failures have already restored the
		// previous text.
		if(redField.getText().length() > 0 && greenField.getText().length() > 0 &&
			blueField.getText().length() > 0)
		{
			int red    = new Integer(redField.getText()).intValue();
			int green  = new Integer(greenField.getText()).intValue();
			int blue   = new Integer(blueField.getText()).intValue();

			Color cl    = new Color(red, green, blue);
			if(bcp._basicCanvas.cnl.contains(cl) )
				cBox.setText(cl.getName());
			else
				cBox.setText(RB.getStringResource(RB_KEY, "custom.txt"));

			if(cl != bcp._basicCanvas.getCurrentColor())
				bcp._basicCanvas.setCurrentColor(cl);
			if(showCustom)
			{
				if(cl != bcp._basicCanvas.getCurrentColor())
					ccp._customCanvas.setCurrentColor(cl);
			}
		}
	}
/**
* If the passed in color is not null, then if the color is a SystemColor,
*  then directly set the current basic canvas color to the color.  Else,
*  create a new com.ralnoro.awt.Color object from the java.awt.Color
*  and call the other setCurrentColor() method.
* @param cl - Color used to represent the current "basic" color
*/
	public void setCurrentColor(java.awt.Color cl)
	{
		if(cl != null)
		{
			// System colours go to the canvas as they are, with no conversion, so their identity
			// is kept for the name lookup in propertyChange.
			if(cl instanceof SystemColor)
				bcp._basicCanvas.setCurrentColor(cl);
			else
				setCurrentColor(Color.newColor(cl));
		}
		else
			setCurrentColor((Color)null);
	}
/**
* If the basic canvas is a valid object, then set the current color
*  to the passed-in color.
 * @param cl - Color to set as the current color of the basic canvas.
*/
	public void setCurrentColor(Color cl)
	{
		if(bcp != null)
		{
			if(cl != null)
				bcp._basicCanvas.setCurrentColor(cl);
			else
				bcp._basicCanvas.setCurrentColor((Color)null);
		}
	}
/**
* Make sure that for the passed in field value, it is not empty, it
*  only contains numeric digits or a dash, it is not less than
*  zero and not greater than the passed in maximum.
* @param field - String describing what field to validate.
* @param max - Integer representing the maximum allowed value.
* @return boolean value
*/
	private boolean validateColorField(String field, int max)
	{
		String testfield = "";
		if(field.equals("Red"))
			testfield = redField.getText();
		else
			if(field.equals("Blue"))
				testfield = blueField.getText();
			else
				if(field.equals("Green"))
					testfield = greenField.getText();
				else
					if(field.equals("Hue"))
						testfield = hueField.getText();
					else
						if(field.equals("Sat"))
							testfield = satField.getText();
						else
							if(field.equals("Lum"))
								testfield = lumField.getText();

		// An empty field always fails.
		if(testfield.length()==0)
			return false;

		String text = field;
		for(int i=0; i < testfield.length(); i++)
		{
			Character temp = new Character(testfield.charAt(i));
			// Only digits and '-' are accepted, so the Integer parse below fails only on a
			// misplaced dash or a number too long for an int. Any negative value is rejected next.
			if(!Character.isDigit(temp.charValue()) && temp.charValue()!='-')
				return false;
		}

		Integer tempInt;
		try
		{
			tempInt = new Integer(testfield);
		}
		catch(NumberFormatException nfe)
		{
			return false;
		}
		if(tempInt.intValue() < 0)
			return false;

		// max is the spin button maximum: 255 for RGB, 240 for HSL.
		if(tempInt.intValue() > max)
			return false;
		else
			return true;
	}
/**
* Convert RGB to HSB.
* @param R - Red int value
* @param G - Green int value
* @param B - Blue int value
* @param hsla - int Array receiving the HSB values
* @return int array containing HSB values
*/
	private int[] rgbtohsl(int R, int G, int B, int hsla[])
	{
		float H = 0;
		float S = 0;
		float L = 0;
		float cMax = (R > G) ? R:G;
		if(B > cMax)
			cMax = B;

		float cMin = (R < G) ? R:G;
		if(B < cMin)
			cMin=B;

		// Lightness on a 0..240 scale, rounded to nearest: (cMax+cMin)*240/510, with +255 adding
		// half the divisor. Example: white 255,255,255 gives (510*240+255)/510 = 240; black gives
		// 0.
		L = (int)(((cMax + cMin)*240+255)/510);

		// A grey (all channels equal) has no hue or saturation; hue is fixed at 160 so greys
		// always map to the same HSL triple.
		if(cMax == cMin)
		{
			S = 0;
			H = 160;
		}
		else
		{
			// Saturation on 0..240, with the divisor depending on which half of the lightness
			// range L falls in. The added half-divisor term rounds to nearest instead of
			// truncating.
			if(L <= 120)
				S = ((cMax-cMin)*240 + ((cMax+cMin)/2))/(cMax+cMin);
			else
				S = ((cMax-cMin)*240 + (((510-cMax-cMin)/2)))/(510-cMax-cMin);

			// Each delta is how far that channel is below the maximum, scaled to 40 (one sixth of
			// the 240 hue circle) and rounded. Dividing by cMax-cMin is only reached when cMax !=
			// cMin, so it never divides by zero.
			float Rdelta = ((cMax-R)*40 + ((cMax-cMin)/2))/(cMax-cMin);
			float Gdelta = ((cMax-G)*40 + ((cMax-cMin)/2))/(cMax-cMin);
			float Bdelta = ((cMax-B)*40 + ((cMax-cMin)/2))/(cMax-cMin);

			// Hue sectors are 80 apart on the 240 scale: red-dominant centred on 0, green on 80,
			// blue on 160.
			if(R == cMax)
			{
				H = Bdelta - Gdelta;
				// Only the red-dominant branch truncates here; the other two branches round from
				// the first decimal digit below.
				H = (int)H;
			}
			else
			{
				if(G == cMax)
					H = 80+Rdelta-Bdelta;
				else
					H = 160+Gdelta-Rdelta;

				// check to see if we need to round up
				String temp    = new Float(H).toString();
				// Rounds up only when the first digit after the point is greater than 5, so a
				// fraction of exactly .5 is truncated. Example: 86.7 becomes 87, 86.5 stays 86
				// after intValue().
				int periodPos = temp.indexOf('.');

				if(periodPos > 0)
				{
					int value = new Integer(temp.substring(periodPos + 1, periodPos + 2)).intValue();
					if( value > 5)
					{
						H    =  (int)H;
						H++;
					}
				}
			}
			// Wrap hue back into 0..240; a red-dominant colour with more blue than green yields a
			// negative value.
			if(H < 0)
				H += 240;
			if(H > 240)
				H -= 240;
		}
		// intValue() truncates any remaining fraction, so every output is an integer within its
		// spin button's range.
		hsla[0] = (new Float(H)).intValue();
		hsla[1] = (new Float(S)).intValue();
		hsla[2] = (new Float(L)).intValue();
		return hsla;
	}
/**
* Convert HSL to RGB.
* @param h - Hue int value
* @param s - Sat int value
* @param l - Lum int value
* @param rgba - int Array receiving the RGB values
* @return int array containing RGB values
*/
	private int[] hsltorgb(int h, int s, int l, int rgba[])
	{
		int R, G, B;

		// Zero saturation means grey; each channel is lightness rescaled from 0..240 to 0..255,
		// truncating. Example: l=120 gives 127.
		if(s==0)
			R=G=B=(l*255)/240;
		else
			{
				int low,high;

				// high is the upper channel level on the 0..240 scale; low is its mirror about l,
				// so low+high == 2*l.
				if(l <= 120)
					high=((l*(240+s))+120)/240;
				else
					high=(l+s)-((l*s)+120)/240;
				low=(2*l)-high;
				// Red, green and blue sample the hue curve at hue+80, hue and hue-80 respectively;
				// the +120 rounds the 0..240 to 0..255 rescale to nearest.
				R=((huetorgb(low,high,h+80)*255)+120)/240;
				G=(huetorgb(low,high,h)*255+120)/240;
				B=(huetorgb(low,high,h-80)*255+120)/240;
			}
		rgba[0] = R;
		rgba[1] = G;
		rgba[2] = B;

		return rgba;
	}
/**
* Used with the hsltorgb() method.
* @param low - int low value
* @param high - int high value
* @param hue - int value for the hue
* @return int value
*/
	private int huetorgb(int low, int high, int hue)
	{
		// wrap the hue back into the 0..240 range
		if(hue < 0)
			hue+=240;

		// After one wrap the hue stays within 0..240 as long as the caller's offset is at most 240
		// outside that range, which the ±80 offsets from hsltorgb with hue in 0..240 guarantee.
		if(hue > 240)
			hue-=240;

		// Piecewise hue curve on the 240 scale: rising ramp over 0..40, plateau at high up to 120,
		// falling ramp from 120 to 160, low beyond. The +20 rounds the division by 40.
		if(hue <40)
			return low+(((high-low)*hue+20)/40);
		else
			if(hue<120)
				return high;
			else
				if(hue<160)
					return(low+(((high-low)*(160-hue)+20)/40));
				else
					return low;
	}
}
