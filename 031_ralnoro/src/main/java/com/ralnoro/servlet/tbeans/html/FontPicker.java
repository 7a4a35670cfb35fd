/*
 * Renders a font-selection widget for the browser. The output is a div holding hidden form fields
 * and the subcomponents laid out by a template, followed by a script call that gives the
 * client-side functions the element ids they need. The constructor does three things: it registers
 * subcomponents under fixed string keys, attaches a shared default style map, and maps setter-name
 * keys to request parameter names. On the first visible write, postConstructionSetup assigns
 * parameter names to the color and choice components and fills the choice boxes from the model. On
 * each visible write, prepareToWrite sets images, click and change handlers and current
 * selections, and builds the argument string that writeSetupJavaScriptFunction emits. That string
 * exists only after prepareToWrite has run, so writeSetupJavaScriptFunction depends on an earlier
 * visible write.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseFontPicker;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.FontPickerKeysInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.models.FontNode;
import com.ralnoro.servlet.tbeans.models.FontPickerModel;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.ItemInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

/**
 * This class allows end users to interactively change common
 * font attributes in the browser.
 */
public class FontPicker
extends BaseFontPicker
	implements FontPickerInterface, FontPickerKeysInterface, FontPickerStyleKeysInterface
{
	/**
	 * String key to the default template file
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "FontPicker.html";
	/**
	 * String key to the resource bundle properties file.
	 */
	public static final String RB_KEY = "FontPicker.";
	/**
	 * Default map containing a collection of predefined styles
	 * used for the font selection component.
	 */
	private final static HashMap defaultStyleMap = new HashMap();
	/**
	 * Store and process the enabling of the font selection component
	 */
	private boolean fontPickerEnabled;
	/**
	 * Base URL path of the images/base directory on the app server
	 */
	private String imageLocation;
	/**
	 * Control the execution of the post construction setup code.
	 */
	private boolean postConstructionSetupCompleted;
    /**
     * Argument list for the client setup function. prepareToWriteJavaScript rebuilds it on every
     * visible write; it stays null until the first one.
     */
    private StringBuffer setupParameterString;
    /**
     * When true, write leaves out the setup script, so a caller can emit it at another point
     * through writeSetupJavaScriptFunction.
     */
    private boolean controlSetup;

    /**
     * Cached class reference used for the JavaScript include mapping.
     */
    static Class fontPickerClass;
	
	static
	{
		// Registers the script file for this class with the include handler, so write can emit its
		// include later. The null check loads the Class object only once and reuses the cached
		// field.
		JavaScriptIncludeHandler.addMapping((fontPickerClass == null) ? (fontPickerClass=loadClass("com.ralnoro.servlet.tbeans.html.FontPicker")) : fontPickerClass, "sas_FontPicker.js");
	}
	
	/**
	 * Establish the default style map.  This is an optimization
	 * that allows all instances of the FontPicker to share a common
	 * default style map.
	 */
	private static synchronized void setupDefaultStyleMap()
	{		
		// Only the first caller fills the map. The method is synchronized on the class, so
		// concurrent constructors cannot both see an empty map and populate it together. Every
		// instance then shares the same immutable entries.
		if (defaultStyleMap.size()  == 0)
		{	
			defaultStyleMap.put( FONTPICKER_CONTAINER_STYLE,
				new ImmutableStyleInfo( "fontPickerContainer" ));
				
			defaultStyleMap.put( FONTPICKER_TOOLBAR_STYLE,
				new ImmutableStyleInfo( "fontPickerToolBar" ));

			defaultStyleMap.put( FONTPICKER_SAMPLETEXT_STYLE,
				new ImmutableStyleInfo( "fontPickerSampleText" ));
		}
	}
	
	/**
	 * Constructs a default font picker component.
	 */
	public FontPicker()
	{
		this( ( FontPickerModel )null, ( Locale )null );
	}
	
	/**
	 * Constructs a font picker component using a model.
	 */
	public FontPicker( FontPickerModel m )
	{
		this( m, ( Locale )null );
	}
	
	/**
	 * Constructs a font picker component using a model and a locale.
	 */
	public FontPicker( FontPickerModel m, Locale l )
	{
		// The model is stored before anything else, but it is only read later, when
		// postConstructionSetup fills the choice boxes.
		setModel(m);
		
		if ( l != null )
		{
			setLocale(l);
		}
		
		// The id is needed before createSampleTextLabel runs below, because the label id is
		// derived from it. The hidden field ids and script arguments are also built from it at
		// write time.
		setId( Util.getName( "FontPicker" ) );
		setVisible(true);
		
		// Defers choice-box filling and parameter naming to the first visible write. This leaves
		// the caller free to replace the model or the components in between.
		postConstructionSetupCompleted = false;
		
		// default to left
		
		setTextAlignment( FONT_ALIGNMENT_LEFT );
		
		// default to black for foreground color
		
		setFontForegroundColor( "black" );
        
        // default is to not control the setup of the font picker in javascript
        
        setControlJavaScriptComponentSetup(false);
		
		// Each subcomponent is stored under a fixed key that postConstructionSetup, prepareToWrite
		// and the template look up. The button factories read the locale for their alternate text,
		// so a locale passed to the constructor has already been applied here.
		setComponent( "FONTPICKER_ALIGN_CENTER_BUTTON", createAlignCenterButton());
		setComponent( "FONTPICKER_ALIGN_LEFT_BUTTON", createAlignLeftButton());
		setComponent( "FONTPICKER_ALIGN_RIGHT_BUTTON", createAlginRightButton());
		setComponent( "FONTPICKER_BOLD_BUTTON", createBoldButton());
		setComponent( "FONTPICKER_ITALIC_BUTTON", createItalicButton());
		setComponent( "FONTPICKER_UNDERLINE_BUTTON", createUnderlineButton());
		setComponent( "FONTPICKER_FONTNAME_COMPONENT", createFontNameComponent());
		setComponent( "FONTPICKER_FONTSIZE_COMPONENT", createFontSizeComponent());

		setComponent( "FONTPICKER_FOREGROUND_COLOR_COMPONENT", createColorPickerComponent());
		// The background color picker and the two color labels are registered as null. The null
		// checks in the setup and prepare steps then skip them unless a caller sets a component
		// under these keys.
		setComponent( "FONTPICKER_BACKGROUND_COLOR_COMPONENT", null);
		setComponent( "FONTPICKER_SAMPLETEXT_LABEL", createSampleTextLabel());
		setComponent( "FONTPICKER_FOREGROUND_COLOR_LABEL", null);
		setComponent( "FONTPICKER_BACKGROUND_COLORPICKER_LABEL", null);

        setTemplateFileName( DEFAULT_TEMPLATE_FILE_NAME );
        setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

		// Maps each setter-name key from FontPickerInterface to an HTML parameter name. For
		// example, FONT_ALIGNMENT ("setTextAlignment") maps to "fontAlignment", which becomes the
		// name of the alignment hidden input. A caller replacing this map must keep the same keys
		// or the lookups return null.
		Hashtable m2 = new Hashtable();
		m2.put( "setFontName", "fontName");
		m2.put( "setFontSize", "fontSize" );
		m2.put( "setTextAlignment", "fontAlignment");
		m2.put( "setBoldFontStyle", "fontWeight");
		m2.put( "setItalicFontStyle", "fontStyleItalic");
		m2.put( "setUnderlineFontStyle", "fontStyleUnderline");
		m2.put( "setFontForegroundColor", "fontForegroundColor");
		m2.put( "setFontBackgroundColor", "fontBackgroundColor");
		setParameterNames(m2);
			
	}
		
	/**
	 * Write out the HTML representation of this class,
	 * followed by the JavaScript setup call unless the
	 * setup is controlled elsewhere.
	 */
	public void write(PrintWriter out) throws IOException
	{
		if (isVisible())
		{
			// Emits the script include for this class before the markup that calls its functions.
			JavaScriptIncludeHandler.writeIncludes(out, (fontPickerClass == null) ? (fontPickerClass=loadClass("com.ralnoro.servlet.tbeans.html.FontPicker")) : fontPickerClass, getRequest());
			// if not done, do it!

			if (!postConstructionSetupCompleted)
			{
				postConstructionSetup();
			}
			
			// Must come before applyTemplate, which renders the components configured here, and
			// before writeSetupJavaScriptFunction, which reads the string built here.
			prepareToWrite();
			
			out.println("<div id=\"" + getId() + "\">" );
			// Hidden inputs go inside the container div, ahead of the template output.
			writeHiddenFields(out);
			super.write(out);
			out.println(applyTemplate(this));
			out.println("</div>");
			

			// With the default set in the constructor (false), the setup call is emitted right
			// after the div.
			if (!this.isControlJavaScriptComponentSetup())
			{
				writeSetupJavaScriptFunction(out);
			}
		}
		
		// Runs whether or not the component is visible.
		cleanUpResources();
	}
	
	/**
	 * Wraps the prepared arguments in a single call, e.g. <script
	 * language="JavaScript">sas_FontSelector_setupFontPickerState('S','I_fontAlignment',...,'N','Z'
	 * )</script>. It throws if setupParameterString has not yet been built by prepareToWrite.
	 */
	public void writeSetupJavaScriptFunction(PrintWriter out)
	{
		StringBuffer result = new StringBuffer();
		
		result.append("<script language=\"JavaScript\">");

		result.append( "sas_FontSelector_setupFontPickerState(");
        
        result.append(setupParameterString.toString());
         
		result.append (" )");
		result.append("</script>");

		out.println(result.toString());
	}
	
	public void setControlJavaScriptComponentSetup(boolean val)
	{
		this.controlSetup = val;
	}
	
	public boolean isControlJavaScriptComponentSetup()
	{
		return this.controlSetup;
	}
	
	/**
	 * Writes four empty hidden inputs. Their ids are getId() plus a fixed suffix, and the same ids
	 * are passed to the script functions. Their names come from the parameter map. With the
	 * default map, the bold field has id "<id>_fontStyleBold" but name "fontWeight", so id and
	 * name differ. A key missing from the map yields the name "null".
	 */
	protected void writeHiddenFields(PrintWriter out)
	{
		Map parmNames = getParameterNames();
		
		out.println("<input type=\"hidden\" id=\"" + getId() + "_fontAlignment\" "+ 
			"name=\"" + parmNames.get(FONT_ALIGNMENT) + "\" " + 
			"value=\"\">");

		out.println("<input type=\"hidden\" id=\"" + getId() + "_fontStyleUnderline\" "+ 
			"name=\"" + parmNames.get(FONT_STYLE_UNDERLINE) + "\" " + 
			"value=\"\">");
			
		out.println("<input type=\"hidden\" id=\"" + getId() + "_fontStyleItalic\" "+ 
			"name=\"" + parmNames.get(FONT_STYLE_ITALIC) + "\" " + 
			"value=\"\">");
			
		out.println("<input type=\"hidden\" id=\"" + getId() + "_fontStyleBold\" "+ 
			"name=\"" + parmNames.get(FONT_STYLE_BOLD) + "\" " + 
			"value=\"\">");

	}
	
	/**
	 * Assigns the parameter names to the color and font components
	 * and fills the font name and font size choice boxes from the model.
	 */
	public void postConstructionSetup()
	{
		// Used for both choice boxes. Each cast requires the registered component to be a
		// BaseChoiceBox.
		BaseChoiceBox cbComp;
		
		TransformationInterface fontName = getComponent( "FONTPICKER_FONTNAME_COMPONENT" );
		TransformationInterface fontSize = getComponent( "FONTPICKER_FONTSIZE_COMPONENT" );
		TransformationInterface fontForeground = getComponent( "FONTPICKER_FOREGROUND_COLOR_COMPONENT" );
		TransformationInterface fontBackground = getComponent( "FONTPICKER_BACKGROUND_COLOR_COMPONENT" );
		
		Map parmNames = getParameterNames();
		
		if (fontForeground != null)
		{
			// Color pickers receive the parameter name as their id rather than as a name, e.g.
			// "fontForegroundColor" with the default map. Their onclick handlers are later built
			// from that id.
			fontForeground.setId((String)parmNames.get(FONT_FOREGROUND_COLOR));
		}

		if (fontBackground != null)
		{
			fontBackground.setId((String)parmNames.get(FONT_BACKGROUND_COLOR));
		}

		
		// fill in font name choice box with values
		
		ItemInterface item;
		
		if (fontName != null)
		{
			// The choice box name is the request parameter name, e.g. "fontName", under which the
			// selected value is submitted.
			fontName.setName((String)parmNames.get(FONT_NAME));
			cbComp = (BaseChoiceBox)fontName;
			// The cast requires the choice box model to be a DefaultComboBoxModel.
			DefaultComboBoxModel model = (DefaultComboBoxModel)(cbComp.getModel());
			FontNode[] fontNames = getModel().getFontNames();
			if (fontNames != null)
			{
				int i;
				// Each FontNode becomes an Item with the same text and value. Items are appended
				// after any entries already in the model, in array order.
				for( i = 0; i < fontNames.length; i++ )
				{
					item = new Item();
					item.setText(fontNames[i].getText());
					item.setValue(fontNames[i].getValue());
					model.addElement(item);
				}
			}
		}

		
		// fill in font size choice box with values
		
		if (fontSize != null)
		{
			fontSize.setName((String)parmNames.get(FONT_SIZE));
			cbComp = (BaseChoiceBox)fontSize;
			DefaultComboBoxModel model = (DefaultComboBoxModel)(cbComp.getModel());
			FontNode[] fontSizes = getModel().getFontSizes();
			if (fontSizes != null)
			{
				int i;
				for( i = 0; i < fontSizes.length; i++ )
				{
					item = new Item();
					item.setText(fontSizes[i].getText());
					item.setValue(fontSizes[i].getValue());
					model.addElement(item);
				}
			}				
		}
		
		// Set only after both boxes are filled, so write skips this method from now on.
		postConstructionSetupCompleted  = true;
	}

	protected void prepareToWrite()
	{
		String	sampleTextId;

		String	underlineStyleId, italicStyleId, boldStyleId;

		String	fontNameId, fontSizeId;
		
		String	fontColorId;
		
		// alignment

		Image alignLeft = ( 	 Image)getComponent("FONTPICKER_ALIGN_LEFT_BUTTON");	
		Image alignCenter = (Image)getComponent("FONTPICKER_ALIGN_CENTER_BUTTON");	
		Image alignRight = (Image)getComponent("FONTPICKER_ALIGN_RIGHT_BUTTON");
		
		// font styles
		
		Image underline = (Image)getComponent("FONTPICKER_UNDERLINE_BUTTON");
		Image bold = (Image)getComponent("FONTPICKER_BOLD_BUTTON");
		Image italic = (Image)getComponent("FONTPICKER_ITALIC_BUTTON");
		BaseLabel sampleText = (BaseLabel)getComponent("FONTPICKER_SAMPLETEXT_LABEL");
		
		// font descriptors

		BaseChoiceBox fontsize = (BaseChoiceBox)getComponent("FONTPICKER_FONTSIZE_COMPONENT");
		BaseChoiceBox fontname = (BaseChoiceBox)getComponent("FONTPICKER_FONTNAME_COMPONENT");
		ColorPicker fontColor = (ColorPicker)getComponent("FONTPICKER_FOREGROUND_COLOR_COMPONENT");
		ColorPicker fontBgColor = (ColorPicker)getComponent("FONTPICKER_BACKGROUND_COLOR_COMPONENT");
		BaseLabel fontForeground = (BaseLabel)getComponent("FONTPICKER_FOREGROUND_COLOR_LABEL");
		BaseLabel fontBackground = (BaseLabel)getComponent("FONTPICKER_BACKGROUND_COLORPICKER_LABEL");
		
		// sample text object id
		
		sampleTextId = null;
		
		// Without a sample label the id stays null. The handler strings built below then contain
		// the literal text null.
		if ( sampleText != null )
		{
			sampleTextId = sampleText.getId();
		}
		
		// font descriptors

		fontNameId = prepareToWriteFontNameComponent( fontname, sampleTextId);
		// Each helper returns the component's id, or "" when the component is absent.
		fontSizeId = prepareToWriteFontSizeComponent( fontsize, sampleTextId);
		fontColorId = prepareToWriteForegroundFontColorComponent( fontColor, sampleTextId);
		prepareToWriteBackgroundFontColorComponent( fontBgColor, sampleTextId);
				
		// font styles
		
		ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(this.getRequest());
		// Stored in the field because prepareToWriteAlignmentButtons reads the field instead of
		// taking a parameter. It must therefore be set before that call.
		imageLocation = cpm.getImageLocation();
		
		underlineStyleId = prepareToWriteUnderlineButton(underline, sampleTextId, imageLocation);
		italicStyleId = prepareToWriteItalicButton(italic, sampleTextId, imageLocation);
		boldStyleId = prepareToWriteBoldButton(bold, sampleTextId, imageLocation);
		
		// alignment

		prepareToWriteAlignmentButtons(alignLeft, alignCenter, alignRight, sampleTextId);
		
		// js

		prepareToWriteJavaScript( alignLeft
			, alignCenter
			, alignRight
			, sampleTextId
			, fontNameId 
			, fontSizeId 
			, fontColorId 
			, underlineStyleId
			, italicStyleId
			, boldStyleId
			);
	}
	
	protected void prepareToWriteJavaScript( TransformationInterface alignLeft
									, TransformationInterface alignCenter
									, TransformationInterface alignRight
									, String sampleTextId
									, String fontNameId
									, String fontSizeId
									, String fontColorId
									, String underlineStyleId
									, String italicStyleId
									, String boldStyleId
									)
	{
		String ialignid;
		String lalignid;
		String ralignid;
	
		ialignid = "";
		lalignid = "";
		ralignid = "";
		// Button ids are passed only when all three alignment buttons exist. Otherwise all three
		// arguments are empty strings.
		if ( alignLeft != null && alignCenter != null && alignRight != null )
		{
			ialignid = alignCenter.getId();
			lalignid = alignLeft.getId();
			ralignid = alignRight.getId();
		}
		
		// arguments for sas_FontSelector_setupFontPickerState
		setupParameterString = new StringBuffer();
		// Builds fifteen quoted arguments in the order the client function takes them: sample text
		// id, the four hidden field ids, the current alignment, the left, center and right button
		// ids, the bold, italic and underline ids, the color object id, the font name id and the
		// font size id. Each style id is empty unless that style is currently on.
		setupParameterString.append( "'" );
		setupParameterString.append(  sampleTextId);
		setupParameterString.append(  "','");
		setupParameterString.append(  getId());
		setupParameterString.append(  "_fontAlignment','");
		setupParameterString.append(  getId());
		setupParameterString.append(  "_fontStyleBold','");
		setupParameterString.append(  getId());
		setupParameterString.append(  "_fontStyleItalic','");
		setupParameterString.append(  getId());
		setupParameterString.append(  "_fontStyleUnderline','");
		setupParameterString.append(  getTextAlignment()); // default alignment
		setupParameterString.append(  "','");
		setupParameterString.append(  lalignid);
		setupParameterString.append(  "','");
		setupParameterString.append(  ialignid);
		setupParameterString.append(  "','");
		setupParameterString.append(  ralignid);
		setupParameterString.append(  "','");
		setupParameterString.append(  boldStyleId);
		setupParameterString.append(  "','");
		setupParameterString.append(  italicStyleId);
		setupParameterString.append(  "','");
		setupParameterString.append(  underlineStyleId);
		setupParameterString.append(  "','");
		setupParameterString.append(  fontColorId);
		setupParameterString.append(  "','");
		setupParameterString.append(  fontNameId);
		setupParameterString.append(  "','");
		setupParameterString.append(  fontSizeId);
		setupParameterString.append(  "'");
	}
	
	protected void prepareToWriteAlignmentButtons( Image alignLeft
									, Image alignCenter
									, Image alignRight
									, String sampleTextId
									)
	{
			// All three buttons are required. If any is missing, none gets an image or a handler.
			if ( alignLeft != null && alignCenter != null && alignRight != null )
			{
				alignLeft.setImage(imageLocation + RB.getStringResource(RB_KEY, "LeftAlignText.image", getLocale()));
				alignCenter.setImage(imageLocation + RB.getStringResource(RB_KEY, "CenterAlignText.image", getLocale()));
				alignRight.setImage(imageLocation + RB.getStringResource(RB_KEY, "RightAlignText.image", getLocale()));
							
				// alignment component
				
				String	leftAlignId,
						centerAlignId,
						rightAlignId;
				String	functionName = "";

				leftAlignId = alignLeft.getId();
				centerAlignId = alignCenter.getId() ;
				rightAlignId = alignRight.getId();

				// The three handlers differ only in the alignment value. Each receives all three
				// button ids, e.g.
				// sas_FontSelector_processAlignmentSelection('<id>_fontAlignment','<sample>','left','L','C','R').
				functionName = 
					  "sas_FontSelector_processAlignmentSelection"
					+ "('"
					+ getId()
					+ "_fontAlignment','"	
					+ sampleTextId
					+ "','left','"
					+ leftAlignId
					+ "','"	
					+ centerAlignId
					+ "','"
					+ rightAlignId
					+ "'"
					+ ")";   

				alignLeft.setOnClick(functionName);

				functionName = 
					  "sas_FontSelector_processAlignmentSelection"
					+ "('"
					+ getId()
					+ "_fontAlignment','"	
					+ sampleTextId 
					+ "','center','"	
					+ leftAlignId
					+ "','"	
					+ centerAlignId
					+ "','"
					+ rightAlignId
					+ "'"
					+ ")";   

				alignCenter.setOnClick(functionName);

				functionName = 
					  "sas_FontSelector_processAlignmentSelection"
					+ "('"
					+ getId()
					+ "_fontAlignment','"	
					+ sampleTextId
					+ "','right','"	
					+ leftAlignId
					+ "','"	
					+ centerAlignId
					+ "','"
					+ rightAlignId
					+ "'"
					+ ")";   

				alignRight.setOnClick(functionName);
			}
		
		
	}
	/**
	 * Sets the image and a click handler that receives the button id, the sample id and the bold
	 * hidden field id. It returns the button id only when bold is currently on, and "" otherwise,
	 * which marks the initial state in the setup arguments.
	 */
	protected String prepareToWriteBoldButton( Image boldStyle, String sampleTextName, String baseImageLocation)
	{
		String functionName;
		String boldStyleId = "";
	 
	    // bold font style

		if ( boldStyle != null )
		{
			boldStyle.setImage(baseImageLocation + RB.getStringResource(RB_KEY, "Bold.image", getLocale()));
						
			functionName = 
                  "sas_FontSelector_processBoldSelection('"
				+ boldStyle.getId() 
				+ "','"	
				+ sampleTextName 
				+ "','"
				+ getId()
				+ "_fontStyleBold')";
				
			boldStyle.setOnClick(functionName);
			if ( isBoldFontStyle())
			{
				boldStyleId = boldStyle.getId();
			}
		}
		else {boldStyleId = "";}
		
		return boldStyleId;
	}
	
	/**
	 * Same pattern as the bold button, using the italic image, the italic handler and the
	 * "_fontStyleItalic" hidden field.
	 */
	protected String prepareToWriteItalicButton( Image italicStyle, String sampleTextName, String baseImageLocation)
	{
		String functionName;
		String italicStyleId = "";

		if ( italicStyle != null )
		{
			italicStyle.setImage(baseImageLocation + RB.getStringResource(RB_KEY, "Italic.image", getLocale()));
	 
			functionName = 
					  "sas_FontSelector_processItalicSelection"
					+ "('"
					+ italicStyle.getId() 
					+ "','"	
					+ sampleTextName 
					+ "','"	
					+ getId()
					+ "_fontStyleItalic')";

			italicStyle.setOnClick(functionName);

			if ( isItalicFontStyle())
			{
				italicStyleId = italicStyle.getId();
			}
		}
		else {italicStyleId = ""; }
		
		return italicStyleId;
	}

	/**
	 * Same pattern again for underline. The returned id is non-empty only when underline is
	 * currently on.
	 */
	protected String prepareToWriteUnderlineButton( Image underlineStyle, String sampleTextName, String baseImageLocation)
	{
		
		String functionName;
		String underlineStyleId = "";

		
		if ( underlineStyle != null )
		{
			underlineStyle.setImage(baseImageLocation + RB.getStringResource(RB_KEY, "Underline.image", getLocale()));
					
			functionName = 
				 "sas_FontSelector_processUnderlineSelection"
				+ "('"
				+ underlineStyle.getId()
				+ "','"
				+ sampleTextName
				+ "','"
				+ getId()
				+ "_fontStyleUnderline"
				+ "')";               
							
			underlineStyle.setOnClick(functionName);

			if ( isUnderlineFontStyle())
			{
				underlineStyleId = underlineStyle.getId();
			}
		}
		else {underlineStyleId = "";}
			
		return underlineStyleId;
	}
	
	/**
	 * Only presets the picker's default color. No click handler is attached, and the sample text
	 * argument is not read.
	 */
	protected void prepareToWriteBackgroundFontColorComponent( ColorPicker colorPicker, String sampleText )
	{
		if ( colorPicker != null )
		{
			colorPicker.setDefaultColor(getFontBackgroundColor());	
		}
	}
	/**
	 * Returns "<pickerId>_Obj". The handler passes this as a bare script identifier rather than a
	 * quoted string, e.g. picker id "fontForegroundColor" gives
	 * sas_FontSelector_processFontColorSelection('S',fontForegroundColor_Obj ).
	 */
	protected String prepareToWriteForegroundFontColorComponent( ColorPicker colorPicker, String sampleText)
	{
		String fontColorId;
		String fontColorFunctionParms;
		String fontColorObjectId;

		fontColorId = "";
		fontColorFunctionParms = "";
		fontColorObjectId = "";
		
		if ( colorPicker != null )
		{
			// store the id of the font color here
			
			fontColorObjectId = colorPicker.getId() + "_Obj";
			fontColorId = fontColorObjectId;
			
			fontColorFunctionParms = 
				  "'"
				+ sampleText 
				+ "',"
				+ colorPicker.getId() 
				+ "_Obj"
				+ " )";
				
			colorPicker.setOnClick("sas_FontSelector_processFontColorSelection"
				+ "("
				+ fontColorFunctionParms);
				
			colorPicker.setDefaultColor(getFontForegroundColor());	
		}
		return fontColorObjectId;
	}

	/**
	 * The onchange handler passes the select's current value along with the quoted sample id. The
	 * selection is set from the current font size. An IOException is printed and otherwise
	 * ignored, so writing continues.
	 */
	protected String prepareToWriteFontSizeComponent( BaseChoiceBox cb, String sampleText) 
	{	
		String id;
		id = "";

		if ( cb != null)
		{
			id = cb.getId();
			cb.setOnChange("sas_FontSelector_processFontSizeSelection('"
					+ sampleText
					+ "'"
					+ ",value"
					+ ")");
			try
			{
				cb.setSelectedItem(getFontSize());
			} catch ( IOException ie )
			{
				ie.printStackTrace();
			}
		}
		return id;
	}
	
	/**
	 * Same as the size component, but uses the name handler and the current font name.
	 */
	protected String prepareToWriteFontNameComponent( BaseChoiceBox cb, String sampleText )
	{
		String id;
		id = "";

		if ( cb != null)
		{
			id = cb.getId();
			cb.setOnChange("sas_FontSelector_processFontNameSelection('"
					+ sampleText
					+ "'"
					+ ",value"
					+ ")");
			try
			{
				cb.setSelectedItem(getFontName());
			} catch ( IOException ie )
			{
				ie.printStackTrace();
			}
		}
		return id;
		
	}
	
    /**
     * Propagates the flag only to components that are BaseFormElement instances. Null entries,
     * such as the unset background picker, fail the instanceof check and are skipped.
     */
    public void setEnabled(boolean fontPickerEnabled)
    {
        this.fontPickerEnabled = fontPickerEnabled;
 
		Collection components = this.getComponents().values();
		Iterator iComponents = components.iterator();
		TransformationInterface component;
		
		while(iComponents.hasNext())
		{
			component = (TransformationInterface) iComponents.next();
			
			if ( component instanceof BaseFormElement )
			{
				( ( BaseFormElement )component).setEnabled(fontPickerEnabled);
			}
				
		}
    }
	
    public boolean isEnabled()
    {
        return fontPickerEnabled;
    }
	
    /**
     * Create a vanilla label for the end user to 
     * see what changes they made once applied
     */
    protected TransformationInterface createSampleTextLabel()
    {
        // The label id is fixed here from the id current at creation time, so a later setId call
        // on the picker does not change it. The empty style attribute gives the script functions a
        // style to edit.
        BaseLabel localLabel = new Label( "Sample Text" );
		localLabel.setId(getId() + "_sampleText");
		localLabel.setCustomAttributes("style=\"\"");
		return (TransformationInterface) localLabel;
    }

	
	// ****************
	// START UP ITEMS
	// ****************

    protected TransformationInterface createColorPickerComponent() 
	{
		// Replace these factories in a subclass to supply different components.
		// postConstructionSetup and prepareToWrite cast them to BaseChoiceBox, ColorPicker, Image
		// or BaseLabel, so replacements must keep those types.
		return new com.ralnoro.servlet.tbeans.html.ColorPicker();
	}

	protected TransformationInterface createFontSizeComponent()
	{
		return new ChoiceBox();
	}

	protected TransformationInterface createFontNameComponent() 
	{
		return new ChoiceBox();
	}

	protected TransformationInterface createUnderlineButton() 
	{
		// Not used as a form element, so clicking it does not submit a value. The alternate text
		// is taken from the resource bundle for the current locale.
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "UnderlineButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}

	protected TransformationInterface createItalicButton() 
	{
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "ItalicButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}

	protected TransformationInterface createBoldButton() 
	{
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "BoldButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}

	protected TransformationInterface createAlginRightButton() 
	{
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "RightAlignButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}

	protected TransformationInterface createAlignLeftButton() 
	{
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "LeftAlignButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}

	protected TransformationInterface createAlignCenterButton() 
	{
		Image localImage = new Image();
		localImage.setUseAsFormElement(false);
		localImage.setAlternateText(RB.getStringResource(RB_KEY, "CenterAlignButton.txt", getLocale()));
		return (TransformationInterface) localImage;
	}
	
	
	// **************
	// END START UP ITEMS
	// **************
	static Class loadClass(String className) {
		// Wraps ClassNotFoundException as NoClassDefFoundError. Because this is an Error rather
		// than a checked exception, the static initializer and write can call it without declaring
		// anything.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
