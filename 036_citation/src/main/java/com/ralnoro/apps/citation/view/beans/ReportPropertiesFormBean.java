package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationStyle;
import com.ralnoro.apps.citation.model.rom2.ReportDescriptionManager;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.util.StyleUtils;
import com.ralnoro.util.ListFactory;

import java.awt.Color;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

public final class ReportPropertiesFormBean extends ActionForm
{
	public static final String DEFAULT_COLORS = "default";

	public static final String CUSTOM_COLORS = "custom";
	
	
	public static final int NUMBER_OF_COLORS = 12;
	
	public static final String ALIGN_LEFT = "left";
	
	public static final String ALIGN_CENTER = "center";
	
	public static final String DEFAULT_ALIGN = ALIGN_LEFT;
	
	public static final String DEFAULT_STYLE = WRSReportUtil.DEFAULT_STYLE;

	public static final String CUSTOM_STYLE_SCHEME_IDENTIFIER = "-1";


	public static final int WRS_SKIN_NONE    = 12300;	
	public static final int WRS_SKIN_MODERN  = 12302;
	public static final int WRS_SKIN_SATIN   = 12301;	
	
	private static final int MAX_WEIGHTED_CHARS_PER_LINE = 50;

	private String _styleScheme =null;
	private List _availableStyleSchemeEntries = new ArrayList(0);
	
	private String	_alignment = DEFAULT_ALIGN;
	private int				_graphSkin = WRS_SKIN_NONE;

	private String	_reportName;
	private String	_description;
	private String	_author;
	private String	_keywords;
	private Date		_lastModifiedDate;
	private String	_locationHTML;
	private int		_numLinesLocationHTML = 0;
	private Date		_creationDate;
	private String  _reportBackgroundColor="";
	private String  _filterTextColor="";
	private boolean _displayFilterInfoChecked=false;
	private List _styleListDefaultFilterTextColor = new ArrayList(0);
	private List _styleListDefaultReportBackgroundColor = new ArrayList(0);
	private boolean _batchReport = false;

	private String[] _defaultGraphColors = new String[NUMBER_OF_COLORS];
	private String[] _customGraphColors = new String[NUMBER_OF_COLORS];
	private String[] _defaultAltGraphColors = new String[NUMBER_OF_COLORS];

	/**
	 * The names of the active graph data styles.
	 */
	private static final String[] _graphDataStyleLabel =
	{
		"GraphDataStyle1",
		"GraphDataStyle2",
		"GraphDataStyle3",
		"GraphDataStyle4",
		"GraphDataStyle5",
		"GraphDataStyle6",
		"GraphDataStyle7",
		"GraphDataStyle8",
		"GraphDataStyle9",
		"GraphDataStyle10",
		"GraphDataStyle11",
		"GraphDataStyle12",
	};

	/**
	 * The names of the dormant graph data styles that may
	 * currently hold some custom color values
	 */
	private static final String[] _dormantGraphDataStyleLabel =
	{
		"dormantGraphDataStyle1",
		"dormantGraphDataStyle2",
		"dormantGraphDataStyle3",
		"dormantGraphDataStyle4",
		"dormantGraphDataStyle5",
		"dormantGraphDataStyle6",
		"dormantGraphDataStyle7",
		"dormantGraphDataStyle8",
		"dormantGraphDataStyle9",
		"dormantGraphDataStyle10",
		"dormantGraphDataStyle11",
		"dormantGraphDataStyle12",
	};
	
	private static String[] _terraColors = null;
	private static String[] _terraAltColors = null;

	private void getTerraColors()
	{
		/*
		 * Reads the fill and line colors of a fresh GraphStyle once
		 * and caches them as "#" followed by the hex RGB value.
		 */

		if( _terraColors != null ) return;

		_terraColors = new String[NUMBER_OF_COLORS];
		_terraAltColors = new String[NUMBER_OF_COLORS];

		
		final GraphStyle gs = new GraphStyle();
	final DataElementStyles des = gs.getDataElementStyles();

	final FillStyle[] fs = des.getFillStyles();
	final StrokeLineStyle[] ls = des.getLineStyles();

		for( int n=0; n<NUMBER_OF_COLORS; n++ )
		{
	final Color c = fs[n].getSolidFillColor();
	final Color a = ls[n].getColor();

	// Masking off the alpha byte keeps only the RGB part; like in saturateAndDarken, the value
	// is zero-padded to six hex digits.
	final int rgb = ( c.getRGB() & 0x00FFFFFF );
	final int arb = ( a.getRGB() & 0x00FFFFFF );
	
			final String fillColor = String.format( "#%06x", rgb );
			final String altColor = String.format( "#%06x", arb );

			_terraColors[n] = fillColor;
			_terraAltColors[n] = altColor;
		}	
	}

	/**
	 * Used to hold the value of a selected color picker cell in design mode
	 */
	private String _customColorPicker="";	

	/**
	 * Used to record the val of the Graph Colors selector: default or custom.
	 * This will be set when it is set by the radio button, or when
	 * custom colors are detected in a graph data style.
	 */
	private String _colorType = DEFAULT_COLORS;

	/**
	 * Used to hang on to a snapshot of the originally detected color type,
	 * so we can track changes across later form resubmits
	 */
	private String _oldColorType;

	/*
	 * Snapshot of the custom colors, used to detect changes
	 * before deciding whether to send style change hints
	 * to all graphs.
	 */
	private String[] _oldCustomColors = new String[NUMBER_OF_COLORS];

	private SessionScopeManager _sessionScopeManager = null;

	public ReportPropertiesFormBean()
	{
		super();
	}

	public SessionScopeManager getSessionScopeManager()
	{
		return _sessionScopeManager;
	}
	
	/**
	 * Returns a new list containing all of the style scheme entries.
	 * 
	 * @return a new list containing all of the style scheme entries.
	 */
	public List getAvailableStyleSchemeEntries()
	{
		return ListFactory.newList(_availableStyleSchemeEntries);
	}

	/**
	 * Returns a new list containing all of the _styleListDefaultFilterTextColor objects.
	 * 
	 * @return a new list containing all of the _styleListDefaultFilterTextColor objects.
	 */
	public List getStyleListDefaultFilterTextColor()
	{
		return ListFactory.newList(_styleListDefaultFilterTextColor);
	}

	/**
	 * Returns a new list containing all of the _styleListDefaultReportBackgroundColor objects.
	 * 
	 * @return a new list containing all of the _styleListDefaultReportBackgroundColor objects.
	 */
	public List getStyleListDefaultReportBackgroundColor()
	{
		return ListFactory.newList(_styleListDefaultReportBackgroundColor);
	}

	/**
	 * Indicates the scheme identifier of the style scheme to be applied to the report.
	 * 
	 * @return the scheme identifier.
	 */
	public String getStyleSchemeIdentifier()
	{
		return _styleScheme;
	}

	/**
	 * Indicates the scheme identifier of the style scheme to be applied to the report.
	 * 
	 * @param scheme the scheme identifier
	 */
	public void setStyleSchemeIdentifier(String scheme)
	{
		_styleScheme = scheme;
	}

	/**
	 * Indicates the skin for the graph elements in the report.
	 * 
	 * @return the WRS constant ID of the skin.
	 */
	public int getSkin()
	{
		return _graphSkin;
	}

	/**
	 * Indicates the skin for the graph elements in the report.
	 * 
	 * @param graphSkin The new WRS constant ID of the skin.
	 */
	public void setSkin(int graphSkin)
	{
		_graphSkin = graphSkin;
	}
	
	/**
	 * Returns the label of the persistable style scheme with which the current scheme identifier is associated.
	 * 
	 * @return the label of the style scheme.
	 */
	public String getPersistableStyleSchemeName()
	{
		//Find the LabelValueBean that was built using the associated scheme's identifier
		LabelValueBean styleSchemeEntry = _findStyleSchemeEntryByValue( getStyleSchemeIdentifier() );
		if( styleSchemeEntry != null )
		{
			return styleSchemeEntry.getLabel();
		}

		return null;
	}

	/**
	 * Returns the LabelValueBean that was built with the given value found in the
	 * list of style scheme LabelValueBeans.
	 * 
	 * @return the matching LabelValueBean, or null if none.
	 */
	private LabelValueBean _findStyleSchemeEntryByValue( String value ) 
	{
		LabelValueBean lv;

		if( _availableStyleSchemeEntries != null )
		{
			// Only this lookup synchronizes on the list; the list is replaced, not edited, by
			// _initAvailableStyleSchemes.
			synchronized( _availableStyleSchemeEntries )
			{
				for (Iterator schemeLvItor = _availableStyleSchemeEntries.iterator(); schemeLvItor.hasNext();)
				{
					lv = (LabelValueBean)schemeLvItor.next();
					if( CommonUtils.equalsConsiderNull( lv.getValue(), value ) )
					{
						return lv;
					}
				}
			}
		}
	
		return null;
	}

	/**
	 * Returns the LabelValueBean that was built with the given label found in the
	 * list of style scheme LabelValueBeans.
	 * 
	 * @return the matching LabelValueBean, or null if none.
	 */
	private LabelValueBean _findStyleSchemeEntryByLabel( String label) 
	{
		LabelValueBean lv;

		if( _availableStyleSchemeEntries != null )
		{
			synchronized( _availableStyleSchemeEntries )
			{
				for (Iterator schemeLvItor = _availableStyleSchemeEntries.iterator(); schemeLvItor.hasNext();)
				{
					lv = (LabelValueBean)schemeLvItor.next();
					// Entries are matched on the scheme name recovered from the label, using the
					// session locale; _sessionScopeManager must be set by initialize first.
					if( CommonUtils.equalsConsiderNull( 
						Scheme.getSchemeNameFromEffectiveLabel(lv.getLabel(), _sessionScopeManager.getLocale() ), 
						label) )
					{
						return lv;
					}
				}
			}
		}
	
		return null;
	}
	
	/**
	 * Indicates the alignment of the logical page elements on the physical page.
	 * 
	 * @return the alignment of the logical page in relation to the physical page.
	 */
	public String getAlignment()
	{
		return _alignment;
	}
	/**
	 * Indicates the alignment of the logical page elements on the physical page.
	 * 
	 * @param alignment the alignment of the logical page in relation to the physical page.
	 */
	public void setAlignment(String alignment)
	{
		_alignment = alignment;
	}

	public void setReportName(String s)
	{
		_reportName = s;
	}
	
	public void setKeywords(String s)
	{
		_keywords = s;
	}

	public void setDescription(String s)
	{
		_description = s;
	}

	public void setAuthor(String s)
	{
		_author = s;
	}

	public String getReportName()
	{
		return _reportName;
	}

	public String getKeywords()
	{
		return _keywords;
	}

	public String getDescription()
	{
		return _description;
	}

	public String getAuthor()
	{
		return _author;
	}

	public void setLastModifiedDate(Date d)
	{
		_lastModifiedDate = d;
	}

	public Date getLastModifiedDate()
	{
		return _lastModifiedDate;
	}

	public void setLocationHTML(String s)
	{
		_locationHTML = s;
	}

	public String getLocationHTML()
	{
		return _locationHTML;
	}

	public void setNumLinesLocationHTML( int n )
	{
		_numLinesLocationHTML = n;
	}

	public int getNumLinesLocationHTML()
	{
		return _numLinesLocationHTML;
	}

	public String getNumLinesLocationHTMLAsString()
	{
		return String.valueOf( _numLinesLocationHTML );
	}
	
	public String getLastModifiedDateAsString()
	{
		return _formatDateEvenIfNull( getLastModifiedDate() );
	}

	private String _formatDateEvenIfNull(Date date)
	{
		if( date == null )
		{
			return "";
		}
		else
		{
			// The session locale and time zone are used when present; otherwise the JVM defaults.
			final Locale lcl = getSessionScopeManager() == null ? Locale.getDefault() : getSessionScopeManager().getLocale();
			final TimeZone tz = getSessionScopeManager() == null ? TimeZone.getDefault() : getSessionScopeManager().getTimeZone();
			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, lcl);
			df.setTimeZone(tz);

			return df.format( date );
		}
	}

	public void setCreationDate(Date d)
	{
		_creationDate = d;
	}

	public Date getCreationDate()
	{
		return _creationDate;
	}

	public String getCreationDateAsString()
	{
		return _formatDateEvenIfNull( getCreationDate() );
	}

	public void setReportBackgroundColor(String backgroundColor)
	{
		_reportBackgroundColor = backgroundColor;
	}

	public String getReportBackgroundColor()
	{
		return _reportBackgroundColor;
	}
	
	public void setFilterTextColor(String textColor)
	{
		_filterTextColor = textColor;
	}

	public String getFilterTextColor()
	{
		return _filterTextColor;
	}

	public void setDisplayFilterInfoChecked(boolean displayFilterInfoChecked)
	{
		_displayFilterInfoChecked = displayFilterInfoChecked;
	}

	public boolean isDisplayFilterInfoChecked()
	{
		return _displayFilterInfoChecked;
	}

	public boolean isBatchReport()
	{
		return _batchReport;
	}

	public void setBatchReport(boolean value)
	{
		_batchReport = value;
	}


	public String[] getDefaultGraphColors()
	{
		return _defaultGraphColors;
	}

	public String[] getCustomGraphColors()
	{
		return _customGraphColors;
	}

	public void setCustomGraphColors( String[] twelve )
	{
		// Copies exactly NUMBER_OF_COLORS entries; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		for( int index=0 ; index<NUMBER_OF_COLORS ; index++ )
		{
			_customGraphColors[index] = twelve[index];
		}
	}

	/**
	 * Used to hold the value of a selected color picker cell in design mode
	 */
	public String getCustomColorPicker()
	{
		return _customColorPicker;
	}

	public void setCustomColorPicker( String customColorPicker )
	{
		_customColorPicker = customColorPicker;
	}

	public String getColorType()
	{
		return _colorType;
	}

	public void setColorType( String colorType )
	{
		_colorType = colorType;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		_reportBackgroundColor = "";
		_filterTextColor = "";
		_displayFilterInfoChecked = false;
		_styleListDefaultFilterTextColor = new ArrayList();
		_styleListDefaultReportBackgroundColor = new ArrayList();
		_batchReport = false;
		_customColorPicker = "";
		_colorType = DEFAULT_COLORS;
	}

	/**
	 * Loads the available style scheme entries and the default and
	 * custom graph colors of the report.
	 *  
	 * @param smgr
	 * @param openReport
	 * @throws Exception
	 */
	public void initialize( SessionScopeManager smgr, OpenReport openReport ) throws Exception 
	{
		_sessionScopeManager = smgr;

		// 1. Load up all the available style scheme entries
		_initAvailableStyleSchemes( smgr, openReport );
	
		// 2. Read the default colors and the user's custom colors out of
		//    the graph data style values.
		_initCustomGraphColors( smgr, openReport );
	}

	// Builds the list of available style schemes, adding a Custom
	// entry when the report's current scheme is not among them.
	private void
	_initAvailableStyleSchemes
		( SessionScopeManager	smgr
			, OpenReport					openReport
		) throws Exception
		{
	final CitationReport citationReport = openReport.getCitationReport();
	final ReportStyleManager styleManager = citationReport.getStyleManager();
	String currentSchemeName = styleManager.getStyleSchemeIdentifier();

	final List schemeInfos =
		ReportStyleManager
			.getDefaultReportStyleInfos(smgr)
			.getInfos();
	_availableStyleSchemeEntries = ListFactory.newList( schemeInfos.size() );
	_styleListDefaultFilterTextColor = ListFactory.newList( schemeInfos.size() );
	_styleListDefaultReportBackgroundColor = ListFactory.newList( schemeInfos.size() );

	// Compare by the effective label of the report's scheme, if it has one
	final String reportStyleLabelNotName =
		Scheme.getEffectiveLabelFromSchemeName(currentSchemeName, smgr.getLocale() );
	if( reportStyleLabelNotName != null )
	{
		currentSchemeName = reportStyleLabelNotName;
	}

	int index = 0;
	boolean found = false;
	for (Iterator sItor = schemeInfos.iterator(); sItor.hasNext();)
	{
	final ReportStyleManager.DefaultReportStyleInfo styleInfo =
		(ReportStyleManager.DefaultReportStyleInfo) sItor.next();

	final String schemeId = styleInfo.getSchemeIdentifier();

	//if the scheme listed in the report appears in the list of available styles
	if( (schemeId != null) && schemeId.equalsIgnoreCase( currentSchemeName ) )
	{
		found = true;
	}

	_styleListDefaultFilterTextColor.add( styleInfo.getTextColor() );
	_styleListDefaultReportBackgroundColor.add( styleInfo.getBackgroundColor() );

	// The entry's value is the position in schemeInfos, which stays aligned with the two default
	// color lists built in the same loop.
	final LabelValueBean labelValueBean = new LabelValueBean( schemeId, String.valueOf(index) );

	_availableStyleSchemeEntries.add( labelValueBean );

	index++;
	}	

	// When the report's scheme is not listed, a localized Custom entry is appended with value
	// "-1", and its colors come from the report's own style manager so the color lists stay the
	// same length as the entries.
	if( !found )
	{
		//Add a Custom style to the list of styles
		_styleListDefaultFilterTextColor.add( styleManager.getTextColorForViewElementFilterInfo() );
		_styleListDefaultReportBackgroundColor.add( styleManager.getBackgroundColor() );


		final String customStyleName =
			L10N.getL10N(smgr).getString( "properties.dialog.custom.style.txt" );
		LabelValueBean customLabelValueBean = 
			new LabelValueBean(
				customStyleName,
				CUSTOM_STYLE_SCHEME_IDENTIFIER
			);
		_availableStyleSchemeEntries.add( customLabelValueBean );
	}

	return;
	}

	// Loads _defaultGraphColors and _defaultAltGraphColors from the parent
	// scheme, then reads the user's colors from the dormant or active graph
	// data styles of the report's scheme. The color type becomes custom when
	// an active color differs from its default.
	private void
	_initCustomGraphColors
		( SessionScopeManager	smgr
			, OpenReport					openReport
		)
		{
	int n;
	
	getTerraColors();
	
	final Scheme scheme = getReportScheme(openReport);
		final Scheme parentScheme = ( scheme == null ) ? null : scheme.getSuperscheme();

	// Reset here so a bean reused across requests starts from default before the styles are
	// inspected.
	_colorType = DEFAULT_COLORS;

	if( scheme !=null )
	{
		for( int index=0; index < NUMBER_OF_COLORS; index++ )
		{
			final Style defaultStyle =
				CitationGraphElement.styleLookup("Graph", parentScheme, _graphDataStyleLabel[index], true );
			final String terra = _terraColors[index];
			final String altTerra = _terraAltColors[index];
	
			// Falls back to the terra color when the parent scheme has no such style or the style
			// has no color property.
			String defaultVal = ( defaultStyle == null ) ? terra : defaultStyle.getProperty("color");
			if( defaultVal == null )
			{
				defaultVal = terra;
			}
			String defaultAltVal = ( defaultStyle == null ) ? altTerra : defaultStyle.getProperty("altColor");
			if( defaultAltVal == null )
			{
				defaultAltVal = altTerra;
			}
	
			_defaultGraphColors[index] = defaultVal;
			_defaultAltGraphColors[index] = defaultAltVal;

			String userVal = null;		

			// A dormant color wins over the active style and never marks the type as custom, since
			// it only exists while the report uses default colors.
			final Style dormantStyle =
				CitationGraphElement.styleLookup("Graph", scheme, _dormantGraphDataStyleLabel[index], true );
			if( dormantStyle != null )
			{
				userVal = dormantStyle.getProperty("color");
			}

			if( userVal == null )
			{
				

				final Style customStyle =
					CitationGraphElement.styleLookup("Graph", scheme, _graphDataStyleLabel[index], true );

				userVal = ( customStyle == null )
								? terra
								: customStyle.getProperty("color");
				if( userVal == null )
				{
					userVal = terra;
				}

				/*
				 * Flag this as custom if the data style color value
				 * differs from the default value for this item.
				 */
				if( !defaultVal.equals( userVal ) )
				{
					_colorType = CUSTOM_COLORS;
				}
			}

			_customGraphColors[index] = userVal;
		}
	
		// Preselects the first custom color in the picker.
		_customColorPicker = _customGraphColors[0];
	}

	/* Also snapshot whether the color type is considered custom,
	 * and all the colors as well, so we can compare this set to
	 * the "new" set that the UI offers at persist time.
	 */
	_oldColorType = _colorType;
	for( n=0; n < NUMBER_OF_COLORS; n++ )
	{
		_oldCustomColors[n] = _customGraphColors[n];
	}

	return;
	}

	/**
	 * Persist the values extracted from the UI back into the
	 * 12 graph data style definitions, then send style change
	 * hints to all graphs if the colors or color type changed.
	 *
	 * @param openReport
	 * @throws Exception
	 */
	public void saveCustomGraphColors( OpenReport openReport ) throws Exception
	{
		final Scheme scheme = getReportScheme(openReport);
		if( scheme !=null )
		{
			final String parentName = scheme.getSuperschemeName();
			final Style style = scheme.getStyle("Graph");
	
			// In custom mode the UI colors go into the active styles and the dormant copies are
			// cleared; otherwise the colors are parked in the dormant styles and the active ones
			// cleared, so a switch back to custom finds them again in _initCustomGraphColors.
			if (this.getColorType().equalsIgnoreCase(ReportPropertiesFormBean.CUSTOM_COLORS))
			{
				for( int index=0; index < NUMBER_OF_COLORS; index++ )
				{
					final Style activeStyle = CitationStyle.styleLookup( style, _graphDataStyleLabel[index] );
	
					String alt = _defaultAltGraphColors[index];
					// A color equal to the default keeps the default alt color; only a changed
					// color gets a derived alt color.
					if( !_customGraphColors[index].equalsIgnoreCase( _defaultGraphColors[index] ) )
					{
						/*
						 * Derive the alt color from the custom color by
						 * saturating and darkening it, depending on the
						 * parent scheme.
						 */
							{
						if( "Plateau".equals( parentName ) )
						{
							alt = saturateAndDarken( _customGraphColors[index], 175, 70 );
						}
						else if( "Seaside".equals( parentName ) )
							{
							alt = saturateAndDarken( _customGraphColors[index], 100, 75 );
						}
						else if( "Meadow".equals( parentName ) )
						{
							alt = saturateAndDarken( _customGraphColors[index], 100, 75 );
						}
						else if( "Festival".equals( parentName ) )
						{
							alt = saturateAndDarken( _customGraphColors[index], 100, 75 );
						}
						else
							{
							alt = saturateAndDarken( _customGraphColors[index], 100, 75 );
						}
							}
					}
	
					if( activeStyle != null )
					{
						activeStyle.putProperty("color", _customGraphColors[index] );
						activeStyle.putProperty("altColor", alt );
					}
	
	
					final Style dormantStyle = CitationStyle.styleLookup( style, _dormantGraphDataStyleLabel[index] );
					if( dormantStyle != null )
					{
						dormantStyle.removeProperty("color");
						dormantStyle.removeProperty("altColor");
					}
				}		
			}
			else
			{
				/*
				 * Stash the custom colors away in the dormant styles and
				 * clear the colors of the active styles, so previously-set
				 * custom colors are not lost.
				 */
				for( int index=0; index < NUMBER_OF_COLORS; index++ )
				{
					final Style dormantStyle = CitationStyle.styleLookup( style, _dormantGraphDataStyleLabel[index] );
					if( dormantStyle != null )
					{
						dormantStyle.putProperty("color", _customGraphColors[index] );
					}
					final Style activeStyle = CitationStyle.styleLookup( style, _graphDataStyleLabel[index] );
					if( activeStyle != null )
					{
						activeStyle.removeProperty("color");
						activeStyle.removeProperty("altColor");
					}
				}
			}
		}

	maybeSendStyleChangeHintsToAllGraphs( openReport );

	return;
	}
	
	private String saturateAndDarken( String color, int satPct, int darkerPct )
	{
	// Expects "#rrggbb": the three hex pairs are read from fixed offsets, so a shorter string or
	// one without the leading "#" throws.
	int r = Integer.parseInt( color.substring(1,3), 16);
	int g = Integer.parseInt( color.substring(3,5), 16);
	int b = Integer.parseInt( color.substring(5,7), 16);

	final float[] vect = new float[3];
			Color.RGBtoHSB( r, g, b, vect );
			
	final float h = vect[0];
	float s = vect[1];
	float v = vect[2];
			
			// Saturation is scaled by satPct and clamped to 1.0; value is scaled by darkerPct and
			// only shrinks for darkerPct at or below 100. With 175 and 70, s 0.4 becomes 0.7 and v
			// 0.8 becomes 0.56.
			s = s * satPct/100;
			if( s > 1.0 ) s = 1.0f;
			v = v * darkerPct/100;
			
	final int rgb = java.awt.Color.HSBtoRGB( h, s, v ) & 0x00FFFFFF;

			r = rgb >> 16;
			g = ( rgb & 0x0000FF00 ) >> 8;
			b = ( rgb & 0x000000FF );

			int mix = ( r << 16 ) + ( g << 8 ) + b;

	// The value is zero-padded to six hex digits, for example "#00ff00" for pure green.
	final String newval = String.format( "#%06x", mix );
			
			return newval;
	}

	/**
	 * Sends style change hints to all graphs if the color type has changed,
	 * or if custom colors are in use and any of them has changed.
	 */
	private void maybeSendStyleChangeHintsToAllGraphs(OpenReport openReport)
	throws Exception
	{
	// Hints go out when the color type changed; with the type unchanged and default, nothing is
	// sent; with the type unchanged and custom, they go out only if some custom color differs from
	// the snapshot taken in _initCustomGraphColors.
	boolean sendHints = !_colorType.equals( _oldColorType );
	if( !sendHints && _colorType.equals( DEFAULT_COLORS ) )
	{
		return;
	}

	if( !sendHints )
	{
		for( int n=0; n < NUMBER_OF_COLORS; n++ )
		{
			// Relies on the snapshot and the current colors being non-null, which holds after
			// initialize has run with a scheme present.
			if( !_oldCustomColors[n].equals( _customGraphColors[n] ) )
			{
				sendHints = true;
				break;
			}
		}
	}

	if( sendHints )
	{
		CitationReportElement.sendStyleChangeHintsToAllGraphs(
			openReport.getCitationReport()
			, false
		);
		return;
	}

	return;
	}


	Scheme getReportScheme(OpenReport openReport)
	{
		try
		{
			/*
			 * Take the first scheme of the report's schemes list
			 */
			final CitationReport cr = openReport.getCitationReport();
			final SASReport rom = cr.getROM();

			List schemes = rom.getSchemes();
			if( schemes == null )
			{
				return null;
			}
			// Only the first scheme is used; an empty list throws inside the try, and any failure
			// here yields null.
			final Scheme scheme = (Scheme)schemes.get(0);
			return scheme;
		}
		catch( Exception ex )
		{
			return null;
		}
	}

	/*
	 * Recomputes the default graph colors and alt colors
	 * from the style scheme with the given name.
	 */
	public void recomputeDefaultColors( String styleName )
	{
		// A null scheme leaves the default colors unchanged.
		final Scheme scheme = StyleUtils.resolveSchemeReference( null, styleName );
		if( scheme != null )
		{
			for( int index=0; index < NUMBER_OF_COLORS; index++ )
			{
				// Reads the static terra cache, which is filled only by getTerraColors from
				// _initCustomGraphColors; calling this first on a fresh class throws a
				// NullPointerException.
				final String terra = _terraColors[index];
				final String altTerra = _terraAltColors[index];

				final Style defaultStyle =
					CitationGraphElement.styleLookup("Graph", scheme, _graphDataStyleLabel[index], true );
				String defaultVal = ( defaultStyle == null ) ? terra : defaultStyle.getProperty("color");
				if( defaultVal == null )
				{
					defaultVal = terra;
				}
				_defaultGraphColors[index] = defaultVal;
	
				CitationGraphElement.styleLookup("Graph", scheme, _graphDataStyleLabel[index], true );
				String defaultAltVal = ( defaultStyle == null ) ? altTerra : defaultStyle.getProperty("altColor");
				if( defaultAltVal == null )
				{
					defaultAltVal = altTerra;
				}
				_defaultAltGraphColors[index] = defaultAltVal;
			}
		}
	
		return;
	}

	/**
	 * Formats a list of strings as a Javascript array literal.
	 * 
	 * @param strings the strings to format as a Javascript array literal.
	 * @return a Javascript array literal.
	 */
	public static String formatAsJavascriptArrayLiteral( List strings )
	{
		StringBuilder buf = new StringBuilder();
		
		buf.append("[");
	
		for( Iterator i = strings.iterator() ; i.hasNext(); )
		{
			Object o = i.next();
			// escape backslashes and quotes so a value cannot break out of its literal
			String escaped = String.valueOf(o).replace("\\", "\\\\").replace("'", "\\'");
			buf.append("'").append(escaped).append("'");
	 
			if( i.hasNext() )
			{
				buf.append(", ");
			}
		}
	
		buf.append("]");
	
		return buf.toString();
	}

	/**
	 * Fills the form bean from the open report while opening the page.
	 * 
	 * @param openReport
	 * @param formBean
	 * @param smgr
	 * @throws Exception
	 */
	public static void populateFormBean(
		OpenReport openReport
		, ReportPropertiesFormBean formBean
		, SessionScopeManager smgr)
	throws Exception
	{
	formBean.initialize( smgr, openReport );

	final CitationReport citationReport = openReport.getCitationReport();
	final ReportStyleManager styleManager = citationReport.getStyleManager();
	final ReportDescriptionManager descriptiveInfoManager = citationReport.getDescriptiveInfoManager();

	Date lastModifiedDate = null;
	Date creationDate = null;
	final CitationFileInterface citationFile = openReport.getWebReport().getCitationFileInterface();

	// Without a backing file both dates are set to the current time.
	if (citationFile != null) 
	{
		lastModifiedDate = new Date(citationFile.getLastModifiedDate());
		creationDate = new Date(citationFile.getCreationDate());			
	} else {
		creationDate = new Date(); // now - set creation date to current date
		lastModifiedDate = new Date(); // now - set last modified date to current date
	}

	String location = "";
	final CitationUrl citationUrl = openReport.getUrl();

	if( null != citationUrl )
	{
		// formatPathAsHTML may return null, which then makes the line count 0.
		location = formatPathAsHTML( citationUrl, MAX_WEIGHTED_CHARS_PER_LINE );
	}

	/*
	 * Transfer stuff from model object to form bean object...
	 */

	/* First, get the scheme name, find its entry, and drop that in the form... */
	String styleName = styleManager.getStyleSchemeIdentifier();
	if (styleName == null)
	{
		styleName = WRSReportUtil.DEFAULT_STYLE;
	}

	// A style name not found among the entries selects the Custom identifier.
	LabelValueBean selectedStyleSchemeEntry = formBean._findStyleSchemeEntryByLabel( styleName );

	// The form's style selection holds the list position as a string, or "-1" for Custom.
	final String formStyleId =
		selectedStyleSchemeEntry == null
			? ReportPropertiesFormBean.CUSTOM_STYLE_SCHEME_IDENTIFIER
			: selectedStyleSchemeEntry.getValue();

	formBean.setStyleSchemeIdentifier(formStyleId);

	final String alignment = styleManager.getAlignment();
	formBean.setAlignment(alignment);

	final int skin = citationReport.getSkin();
	formBean.setSkin( skin );

	String reportBackgroundColor = styleManager.getBackgroundColor();
	if (reportBackgroundColor == null)
	{
		reportBackgroundColor = "#0000FF";
	}
	formBean.setReportBackgroundColor(reportBackgroundColor);

	formBean.setReportName(descriptiveInfoManager.getNameForDisplay());
	formBean.setKeywords(descriptiveInfoManager.getKeywordsAsString());
	formBean.setDescription(descriptiveInfoManager.getDescription());

	String author = descriptiveInfoManager.getAuthor();
	// An empty author falls back to the full name of the logged-on user.
	if( CommonUtils.isEmpty(author) )
	{
		author = smgr.getLogonCredential().getFullUserName();
	}
	formBean.setAuthor( author );

	formBean.setLastModifiedDate(lastModifiedDate);
	formBean.setCreationDate(creationDate);
	formBean.setLocationHTML(location);
	formBean.setNumLinesLocationHTML(
		computeNumLinesPathAsHTML(location) );

	formBean.setDisplayFilterInfoChecked(styleManager.isFilterInfoVisibleForViewElements());

	String filterInfoTextColor = styleManager.getTextColorForViewElementFilterInfo();
	if (filterInfoTextColor == null)
	{
		filterInfoTextColor = "#000000";
	}
	formBean.setFilterTextColor(filterInfoTextColor);

	String filterInfoBorderColor = styleManager.getBorderColorForViewElementFilterInfo();
	if (filterInfoBorderColor == null)
	{
		filterInfoBorderColor = "#0000FF";
	}

	formBean.setBatchReport(openReport.isBatch());

	return;
	}

	/**
	 * Return a possibly multi-line HTML path of the folders containing
	 * the file, breaking between folders when a line would exceed the
	 * given weighted character count. The file name is not included.
	 *
	 * @param url
	 * @param maxWeightedCharsPerLine
	 * @return the HTML path, or null if the path has no folder part
	 */
	private static String
	formatPathAsHTML
		( CitationUrl url
			, int maxWeightedCharsPerLine
		)
		{
	String result = null;

	if( null != url )
	{
		final String friendlyPathName =
			url.toStrOneWayPresentableForm();

		final int iLastSlash =
			friendlyPathName.lastIndexOf( '/' );

		// A slash at index 0 or no slash at all yields null, so a root-level or slash-free path
		// has no location text.
		if( iLastSlash > 0 )
		{
			final String friendlyPath =
				friendlyPathName.substring( 0, iLastSlash );

			final String[] folders =
				friendlyPath.split( "/" );

			final StringBuffer sb = new StringBuffer( friendlyPath.length() + 50 );

			double weightedCharsCurrentLine = 0.0;
			double weightedCharsInFolder = 0.0;

			for( int iFolder=0; iFolder < folders.length; iFolder++ )
			{
				final String folder = folders[ iFolder ];

				weightedCharsInFolder = computeWeightedCharsInString( folder );
				if( iFolder < folders.length-1 )
				{
					// The trailing "/" separator is weighted like a non-uppercase character (0.93)
					// for every folder but the last.
					weightedCharsInFolder += 0.93;
				}

				// A folder wraps to a new line only when the current line already holds something,
				// so a single folder longer than the limit still goes on its own line rather than
				// producing an empty line.
				if( weightedCharsCurrentLine > 0
					&& weightedCharsInFolder + weightedCharsCurrentLine > maxWeightedCharsPerLine
				)
				{
					sb.append( "<br/>" );
					weightedCharsCurrentLine = 0.0;
				}

				// encode the folder name for display in HTML
				final String htmlFolder =
					CommonUtils.htmlEncodeForDisplay( folder );
				sb.append( htmlFolder );
				if( iFolder < folders.length-1 )
				{
					sb.append( "/" );
				}
				weightedCharsCurrentLine += weightedCharsInFolder;
			}

			result = sb.toString();	
		}
	}

	return result;
	}

	private static double
	computeWeightedCharsInString
		( String text )
		{
	double weightedChars = 0.0;

	for( int iCh=0; iCh < text.length(); iCh++ )
	{
		final char ch = text.charAt( iCh );
		// Uppercase counts 1.07 and everything else 0.93, so "Ab" weighs 2.00 and "ab" weighs 1.86
		// against the per-line limit.
		if( Character.isUpperCase( ch ) )
		{
			weightedChars += 1.07;
		}
		else if( Character.isLowerCase( ch ) )
		{
			weightedChars += 0.93;
		}
		else
		{
			weightedChars += 0.93;
		}
	}

	return weightedChars;
	}

	private static int
	computeNumLinesPathAsHTML
		( String htmlPath )
		{
	int result = 0;

	if( null != htmlPath
		&& htmlPath.length() > 1 )
	{
		int fromIndex=0;
		do
		{
			// indexOf returns -1 when no more "<br/>" is found, so fromIndex becomes 4 and the
			// loop stops; each pass counts one line. A path with two breaks gives 3. An empty or
			// one-char path, or null, counts as 0 lines.
			fromIndex = htmlPath.indexOf( "<br/>", fromIndex ) + 5;
			result++;
		} while( fromIndex > 4 );
	}

	return result;
	}
	
}
