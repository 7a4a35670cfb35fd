/*
 * Wraps a DOM tree rooted at a "style:Scheme" element and serves typed views of the context-named
 * entries inside one selected "style:Style" child (styleRoot). Every lookup runs through the
 * private getStyleElement(name, type). It searches styleRoot's children by their "context"
 * attribute, caches each hit by name, applies scheme-wide transparency overrides and converts the
 * result to the requested subtype. The public typed getters add a fallback chain when
 * fallbackEnabled is set: first a named default element, then an element built from null. Events
 * raised by handed-out elements pass through one shared inner listener to the listeners registered
 * on this Style. Static factories build instances from a stream or an Element, and
 * toString/toOutputStream serialize the whole scheme.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Style
{



	/**
	 * Root of the whole scheme; styleRoot, the names and the parent attribute are all read from
	 * this tree.
	 */
	private Element schemeRoot 	= null;
	/**
	 * The selected style whose children are searched; while null, every lookup returns null.
	 */
	private Element styleRoot		= null;
	/**
	 * Off by default; when off, the public getters return null instead of a substitute element.
	 */
	private boolean fallbackEnabled = false;
	/**
	 * One shared relay that each handed-out element gets, so element events reach this Style's
	 * listeners.
	 */
	private StyleElementChangeListener changeListener = 
		new StyleElementChangeListener();
	/**
	 * Created on the first addStyleChangeListener call.
	 */
	private Vector changeListeners	= null;
	/**
	 * Keys are context-name Strings from getStyleElement and Integer categories from
	 * getDataStyleElement(int); the two key types never collide in this map.
	 */
	private Hashtable elementCache	= new Hashtable();
	
	/**
	 * Type codes that tell the private getStyleElement which getAs... conversion to apply; NONE
	 * returns the unconverted element.
	 */
	private static int NONE			= -1;
	private static int DATA			=  0;
	private static int RAMP			=  1;
	private static int FILL			=  2;
	private static int SHADOW		=  3;
	private static int LINE			=  4;
	private static int TEXT			=  5;
	private static int MARKER	=  6;
	
	
	/**
	 * Leaves both roots null; getStyle(Element) fills them in after construction.
	 */
	public Style()
	{
	}
	 
	/**
	 * Creates an empty scheme in a new document with no style selected; addElement creates the
	 * style on demand. If the parser can't be configured, schemeRoot stays null and every lookup
	 * returns null.
	 */
	public Style( String name )
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder db = factory.newDocumentBuilder();
			Document doc =  db.newDocument();
			schemeRoot = doc.createElement("style:Scheme");
			schemeRoot.setAttribute("name", name);
			}
		catch (ParserConfigurationException pce) {
			pce.printStackTrace();
			}
	}


	
  /**
   * Deep-clones the source scheme and reselects the style by the source's style name; an unnamed
   * source style gives a null name, which selects the first style in the clone. Cache, listeners,
   * fallback and read-only flags start at their defaults rather than being copied.
   */
  public Style( Style styleIn )
  {
  	schemeRoot = (Element)styleIn.schemeRoot.cloneNode(true);
  	styleRoot = getStyleElementByName( styleIn.getStyleName());
  }

  
	
	/**
	 * Fallback order when the exact context is missing: a name that isn't predefined gets a blank
	 * data element; a text context gets ValueText or a blank text element; a fill context gets a
	 * blank fill element with no lookup; any other predefined name gets GraphDataStyleDefault or a
	 * blank data element.
	 */
	public StyleElement getStyleElement( String elementName )
	{
		StyleElement se = getStyleElement( elementName, NONE );
		if( se != null )
			return se;
		if( !fallbackEnabled)
			return null;
		
		
		if( !StyleUtils.isPredefinedContextName( elementName ))
		{
			
			se = new DataStyleElement(null);
			se.addChangeListener( changeListener );
			return se;
		}
		
		if( StyleUtils.isTextContextName( elementName ))
		{
			
			TextStyleElement te = (TextStyleElement)
				getStyleElement( "ValueText", TEXT );
			if( te == null )
			{
				te = new TextStyleElement(null);
				te.addChangeListener( changeListener );
			}
			return te;
		}
		
		if( StyleUtils.isFillContextName( elementName ))
		{
			
			se = new FillStyleElement(null);
			se.addChangeListener( changeListener );
			return se;
		}	
		
		DataStyleElement de = (DataStyleElement)
			getStyleElement( "GraphDataStyleDefault", DATA );
		if( de == null )
		{
			de = new DataStyleElement(null);
			de.addChangeListener( changeListener );
		}
		return de;
		
	}
	
	
	
	/**
	 * Core lookup shared by every getter; returns null for a null name, missing roots or an
	 * unknown context, and otherwise the element converted according to type.
	 */
	private StyleElement getStyleElement( String elementName, int type )
	{

		StyleElement rc = null;

		
		if( elementName == null )
			return null;

		
		// A cache hit skips the DOM search and the transparency overrides, which were applied when
		// the element was first built.
		if( elementCache.containsKey(elementName))
		{
			rc = (StyleElement)elementCache.get( elementName );
		}
		else
		{

			if( schemeRoot == null || styleRoot == null )
				return null;
	
			NodeList children = styleRoot.getChildNodes();
			int				num = children.getLength();
			for( int i = 0; i < num; i++ )
			{
				Node child = children.item(i);
				if( child.getNodeType() != Node.ELEMENT_NODE )
					continue;
				Element e = (Element)child;
				
				if( e.hasAttribute("context"))
				{
					// Matching ignores case, so "legendfill" finds a context written as
					// "LegendFill".
					if( e.getAttribute("context").equalsIgnoreCase(elementName))
					{
						
						rc = new StyleElement( e );
						rc.setPrintMessages(printMessages);
						
						
						// A scheme-wide transparency attribute on styleRoot replaces the element's
						// own value, and only the first matching branch applies; for example, a
						// chartTransparency attribute reaches every data context.
						if( "LegendFill".equalsIgnoreCase(elementName) 
								&& styleRoot.hasAttribute("legendTransparency"))
						{
							rc.setAttribute("transparency", 
								styleRoot.getAttribute("legendTransparency"));
						}
						else if( "WallFill".equalsIgnoreCase(elementName) 
								&& styleRoot.hasAttribute("wallTransparency"))
						{
							rc.setAttribute("transparency", 
								styleRoot.getAttribute("wallTransparency"));
						}
						else if( StyleUtils.isDataContextName(elementName) 
								&& styleRoot.hasAttribute("chartTransparency"))
						{
							rc.setAttribute("transparency", 
								styleRoot.getAttribute("chartTransparency"));
						}
						
						
						rc.addChangeListener(changeListener);
						rc.setReadOnly( readOnly );
						
						
						// The unconverted element is cached, so later calls that ask for a
						// different type convert the same base element.
						elementCache.put( elementName, rc );
						
						// Only the first child with a matching context is used; later duplicates
						// are never seen.
						break;
					}
				}
			}
		}
		
		if( rc == null )
		{
			// Predefined names are expected to be missing at times, so only unknown names produce
			// the not-found message.
			if (printMessages && !StyleUtils.isPredefinedContextName(elementName))
			{
				System.out.println( MessageFormat.format( 
					getString("ElementNotFoundMessage.txt"), 
					elementName, getName()) );
			}
			return rc;
		}
		
		
		if( type == DATA )
			rc = rc.getAsDataStyle();
		else if( type == RAMP )
			rc = rc.getAsRampStyle();
		else if( type == FILL )
			rc = rc.getAsFillStyle();
		else if( type == SHADOW )
			rc = rc.getAsShadowStyle();
		else if( type == LINE )
			rc = rc.getAsLineStyle();
		else if( type == TEXT )
			rc = rc.getAsTextStyle();
		else if( type == MARKER )
			rc = rc.getAsMarkerStyle();
		// The converted view is a separate object to which events must also be relayed.
		if( rc != null )
			rc.addChangeListener( changeListener );
		
		return rc;
	}


	
	/**
	 * Named element, then GraphDataStyleDefault, then a blank data element; the last two steps run
	 * only with fallback enabled.
	 */
	public DataStyleElement getDataStyleElement( String elementName )
	{
		DataStyleElement se = (DataStyleElement)
			getStyleElement( elementName, DATA );
		if( se != null )
			return se;
		if( !fallbackEnabled)
			return null;
		
		se = (DataStyleElement)getStyleElement( "GraphDataStyleDefault", DATA );
		if( se != null )
			return se;
		
		se = new DataStyleElement(null);
		se.addChangeListener(changeListener);
		return se;
	}
	
	/**
	 * Each typed getter follows the same pattern with its own default name; this one falls back to
	 * ThreeColorRamp.
	 */
	public RampStyleElement getRampStyleElement( String elementName )
	{
		RampStyleElement rc = (RampStyleElement)
			getStyleElement( elementName, RAMP );
		if( rc != null )
			return rc;
		
		if( !fallbackEnabled)
			return null;
		
		
		
		rc = (RampStyleElement) getStyleElement( "ThreeColorRamp", RAMP );
		if( rc != null )
			return rc;
		rc = new RampStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}
	
	public FillStyleElement getFillStyleElement( String elementName )
	{
		FillStyleElement rc = (FillStyleElement)
			getStyleElement( elementName, FILL );
		if( rc != null )
			return rc;
		
		if( !fallbackEnabled)
			return null;
			
		
		// Fill lookups fall back to the Backfill context.
		rc = (FillStyleElement)getStyleElement( "Backfill", FILL );
		if( rc != null )
			return rc;
		rc = new FillStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}
	
	public ShadowStyleElement getShadowStyleElement( String elementName )
	{
		ShadowStyleElement rc = (ShadowStyleElement)
			getStyleElement( elementName, SHADOW );
		if( rc != null )
			return rc;
		
		if( !fallbackEnabled)
			return null; 
		
		
		// Shadow lookups fall back to the DropShadow context.
		rc = (ShadowStyleElement)getStyleElement( "DropShadow", SHADOW );
		if( rc != null )
			return rc;
		rc = new ShadowStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}
	
	public LineStyleElement getLineStyleElement( String elementName )
	{
		LineStyleElement rc = (LineStyleElement) getStyleElement( elementName, LINE );
		if( rc != null )
			return rc;
		
		if( !fallbackEnabled)
			return null; 
		
		
		// Line lookups fall back to the Outlines context.
		rc = (LineStyleElement)getStyleElement( "Outlines", LINE );
		if( rc != null )
			return rc;
		rc = new LineStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}
	
	public TextStyleElement getTextStyleElement( String elementName )
	{
		TextStyleElement rc = (TextStyleElement) getStyleElement( elementName, TEXT );
		if( rc != null )
			return rc;
		
		if( !fallbackEnabled)
			return null; 

		
		// Text lookups fall back to the ValueText context.
		rc = (TextStyleElement) getStyleElement( "ValueText", TEXT );
		if( rc != null )
			return rc;
		rc = new TextStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}
	
	public MarkerStyleElement getMarkerStyleElement( String elementName )
	{
		MarkerStyleElement rc = (MarkerStyleElement) getStyleElement( elementName, MARKER );
		if( rc != null )
			return rc;

		if( !fallbackEnabled)
			return null;
		// Markers reuse the default data context, viewed through the marker conversion.
		rc = (MarkerStyleElement) getStyleElement( "GraphDataStyleDefault", MARKER );
		if( rc != null )
			return rc;
		rc = new MarkerStyleElement(null);
		rc.addChangeListener(changeListener);
		return rc;
	}	
	
	/**
	 * Searches direct children only and returns the first element whose tag matches without regard
	 * to case, or null.
	 */
	private static Element getChildWithTagName( 
		String name,
		Element parent )
	{
		NodeList children = parent.getChildNodes();
		int				num = children.getLength();
		for( int i = 0; i < num; i++ )
		{
			Node child = children.item(i);
			if( child.getNodeType() != Node.ELEMENT_NODE )
				continue;
			Element e = (Element)child;
			if( e.getTagName().equalsIgnoreCase(name))
				return e;
		}
		return null;
	}
	
	/**
	 * With no style name, the first style in the scheme is selected.
	 */
	public static Style getStyle( InputStream input )
	{
		return getStyle( input, null );
	}

	
  public static Style getStyle( InputStream input, String styleName )
  {
      Document document = null;
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      
    
      // setFeature can throw ParserConfigurationException on a parser that lacks a feature; that
      // is caught below and the method returns null.
      try {
          // Do not resolve external entities or DTDs
          factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
          factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
          factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
          DocumentBuilder builder = factory.newDocumentBuilder();
          document = builder.parse( new InputSource( input ) );
      }
      catch( SAXException sxe ) {
          // A SAXException may wrap the real cause; the wrapped exception is printed when present.
          Exception x = sxe;
          if( sxe.getException() != null )
              x = sxe.getException();
          x.printStackTrace();
      }
      catch( ParserConfigurationException pce ) {
          pce.printStackTrace();
      }
      catch( IOException ioe ) {
          ioe.printStackTrace();
      }
      
      // Every parse failure is reported on stderr and ends as a null return rather than an
      // exception.
      if (document == null)
    {
    return null;
    }

  Element rc = document.getDocumentElement();
  return getStyle( rc, styleName );
  }
  
  
  /**
   * The read-only flag is pushed into each element as it is built and makes copyInto refuse this
   * Style as a target.
   */
  public static Style getReadOnlyStyle( InputStream input )
  {
  	Style rc = getStyle( input );
  	rc.readOnly = true;
  	return rc;
  }
  
  public static Style getReadOnlyStyle( InputStream input, String styleName )
  {
  	Style rc = getStyle( input, styleName );
  	rc.readOnly = true;
  	return rc;
  }

  
  /**
   * A null name selects the first "style:Style" child; otherwise the tag and name attribute are
   * compared without regard to case, and no match leaves styleRoot null.
   */
  private Element getStyleElementByName( String name )
  {
  	if( name == null )
  		return getChildWithTagName("style:Style", schemeRoot );

		NodeList children = schemeRoot.getChildNodes();
		int num = children.getLength();
		for( int i = 0; i < num; i++ )
		{
			Node child = children.item(i);
			if( child.getNodeType() != Node.ELEMENT_NODE )
				continue;
			Element e = (Element)child;
	
			if( e.getTagName().equalsIgnoreCase( "style:Style")
				&& e.hasAttribute("name")
				&& name.equalsIgnoreCase( e.getAttribute("name")))
			{
				return e;
			}
		}
		return null;
  }
  
	public static Style getStyle( Element element )
	{
		return getStyle( element, null );
	}

  /**
   * The root tag must be exactly "style:Scheme", with case mattering, unlike the other tag checks.
   * The given element is used directly, so edits through this Style change the caller's tree.
   */
  public static Style getStyle( Element element, String styleName )
  {
      
  	if( element == null )
		return null;
	if( !element.getTagName().equals("style:Scheme"))
		return null;
  
	Style rc = new Style();
	rc.schemeRoot = element; 
	rc.styleRoot = rc.getStyleElementByName(styleName);
		
  // Every LogicalFonts child of the scheme is parsed, whichever style is selected.
  NodeList list = rc.schemeRoot.getChildNodes();
  for( int i = 0; i < list.getLength(); i++ )
  {
    Node child = list.item(i);
    if( child.getNodeType() != Node.ELEMENT_NODE )
      continue;
    Element e = (Element)child;

    if( e.getTagName().equalsIgnoreCase("LogicalFonts"))
      TextStyleElement.parseLogicalFontTable(e);
  }
  return rc;
  }
  

	public void toOutputStream( OutputStream out ) throws IOException
	{
		// Serializes the whole scheme, including styles that aren't selected, with indentation and
		// no declaration.
		String s = toString(schemeRoot);
		// Written as UTF-8, and no XML declaration is written, so readers must assume UTF-8.
		out.write( s.getBytes("UTF-8") );
	}
	
	public Element toElement()
	{
		if( schemeRoot == null )
			return null;
		// A deep clone, so callers can't alter this Style's tree through the result.
		return (Element)schemeRoot.cloneNode(true);
	}
	
	/**
	 * Used in the not-found message printed by the lookup.
	 */
	public String getName()
	{
		return getSchemeName();
	}
	
	public String getSchemeName()
	{
		if( schemeRoot != null && schemeRoot.hasAttribute("name"))
			return schemeRoot.getAttribute("name");
		return null;
	}
	
	/**
	 * A null name or a missing scheme is ignored.
	 */
	public void setSchemeName( String name )
	{
		if( schemeRoot == null || name == null )
			return;
		schemeRoot.setAttribute("name", name );
	}
	
	public String getStyleName()
	{
		if( styleRoot != null && styleRoot.hasAttribute("name"))
			return styleRoot.getAttribute("name");
		return null;
	}
	
	/**
	 * Renames only the selected style, not the scheme.
	 */
	public void setStyleName( String name )
	{
		if( styleRoot == null || name == null )
			return;
		styleRoot.setAttribute("name", name );
	}
	
	public String getParent()
	{
		if( schemeRoot != null )
		{
			if( schemeRoot.hasAttribute("parent"))
				return schemeRoot.getAttribute("parent");
		}
		return null;
	}
	
	/**
	 * Stores the parent name on the scheme root; unlike the setters above, it doesn't check for a
	 * null name.
	 */
	public void setParent(String parentName) {
	    if (schemeRoot == null)
		return;
	    
	    schemeRoot.setAttribute("parent", parentName);
	}
	
	/**
	 * The display name is derived from the scheme name, and toString returns it.
	 */
	public String getDisplayName()
	{
		return PredefinedStyles.getDisplayName( getSchemeName());
	}
	
	/**
	 * Walks GraphDataStyle1, 2, … and stops at the first missing element or the first one without
	 * a "color" attribute, collecting getFillColor values. If styles 1 and 3 have colors but 2
	 * lacks one, only one color is returned. An empty result becomes the default element's fill
	 * color when fallback is on; otherwise an empty array is returned.
	 */
	public Color[] getDataFillColors()
	{
		DataStyleElement element	= null;
		Vector	list		= new Vector();
		int				current		= 1;
		while( (element = (DataStyleElement)
			getStyleElement("GraphDataStyle"+current++,DATA)) != null )
		{
			Color c;
			c = element.getColorAttribute( "color", null );
			if( c == null )
				break;

			list.addElement( element.getFillColor() );
		}
		
		
		Color[] rc = new Color[ list.size() ];
		list.copyInto(rc);
		
		
		if( (rc == null || rc.length == 0) && fallbackEnabled )
		{
			DataStyleElement dse = getDataStyleElement("GraphDataStyleDefault");
			if( dse == null )
				dse = new DataStyleElement(null);
			rc = new Color[1];
			rc[0] = dse.getFillColor();
		}
		return rc;
	}
	
	/**
	 * The same walk as getDataFillColors, but the stop test is the "altColor" attribute and the
	 * collected value is the contrast color.
	 */
	public Color[] getDataLineColors()
	{
		DataStyleElement element	= null;
		Vector	list		= new Vector();
		int				current		= 1;
		while( (element = (DataStyleElement)
			getStyleElement("GraphDataStyle"+current++,DATA)) != null )
		{
			Color c;
			c = element.getColorAttribute( "altColor", null );
			if( c == null )
				break;

			list.addElement( element.getContrastColor() );
		}
		
		
		Color[] rc = new Color[ list.size() ];
		list.copyInto(rc);
		
		
		if( (rc == null || rc.length == 0) && fallbackEnabled )
		{
			DataStyleElement dse = getDataStyleElement("GraphDataStyleDefault");
			if( dse == null )
				dse = new DataStyleElement(null);
			rc = new Color[1];
			rc[0] = dse.getContrastColor();
		}
		return rc;
	}
	
	/**
	 * Stops at the first data style without a "markerSymbol" attribute; values come from
	 * getMarkerSymbol.
	 */
	public int[] getDataMarkerSymbols()
	{
		DataStyleElement element	= null;
		Vector	list		= new Vector();
		int				current		= 1;
		while( (element = (DataStyleElement)
			getStyleElement("GraphDataStyle"+current++,DATA)) != null )
		{
			String s = element.getAttribute( "markerSymbol", null );
			if( s == null )
				break;
			list.addElement( new Integer( element.getMarkerSymbol()));
		}
		
		
		int[] rc = new int[ list.size() ];
		for( int i = 0; i < rc.length; i++ )
			rc[i] = ((Integer)list.elementAt(i)).intValue();
		
		
		if( (rc == null || rc.length == 0) && fallbackEnabled )
		{
			DataStyleElement dse = getDataStyleElement("GraphDataStyleDefault");
			if( dse == null )
				dse = new DataStyleElement(null);
			rc = new int[1];
			rc[0] = dse.getMarkerSymbol();
		}
		return rc;
	}
	
	/**
	 * A missing lineStyle reads as -1, so any negative value ends the walk.
	 */
	public int[] getDataLinePatterns()
	{
		DataStyleElement element	= null;
		Vector	list		= new Vector();
		int				current		= 1;
		while( (element = (DataStyleElement)
			getStyleElement("GraphDataStyle"+current++,DATA)) != null )
		{
			int style = element.getIntegerAttribute( "lineStyle", -1 );
			if( style < 0 )
				break;
			list.addElement( new Integer( element.getLineStyle()));
		}
		
		
		int[] rc = new int[ list.size() ];
		for( int i = 0; i < rc.length; i++ )
			rc[i] = ((Integer)list.elementAt(i)).intValue();
		
		
		if( (rc == null || rc.length == 0) && fallbackEnabled )
		{
			DataStyleElement dse = getDataStyleElement("GraphDataStyleDefault");
			if( dse == null )
				dse = new DataStyleElement(null);
			rc = new int[1];
			rc[0] = dse.getLineStyle();
		}
		return rc;
	}
	
	/**
	 * Category is zero-based, so category 0 maps to GraphDataStyle1. Categories past the defined
	 * styles get a cached, derived copy of a defined style with shifted colors.
	 */
	public DataStyleElement getDataStyleElement( int category )
	{
		if( elementCache.containsKey( new Integer(category)) )
			return (DataStyleElement)elementCache.get( new Integer(category));
		DataStyleElement dse = (DataStyleElement)
			getStyleElement( "GraphDataStyle"+(category+1), DATA );
		if( dse != null )
		{
			elementCache.put( new Integer(category), dse );
			return dse;
		}
			
		
		// Counts consecutive styles from 1; the loop overshoots by one, which the decrement
		// corrects, and a gap stops the count.
		int numDataStylesDefined = 1;
		while( (dse = (DataStyleElement)
			getStyleElement("GraphDataStyle"+numDataStylesDefined,DATA)) != null )
			numDataStylesDefined++;
		numDataStylesDefined--;
		

		// With no numbered styles this returns the default element, which can be null when
		// fallback is off.
		if( numDataStylesDefined == 0 )
			return getDataStyleElement("GraphDataStyleDefault");
		
		// Beyond the defined styles, reuse them with colors alternately darkened and brightened
		int block		= category/numDataStylesDefined;
		int reference 	= category%numDataStylesDefined;
		
		
		// Blocks 0 and 1 both map to one step, so the first repeat is already shifted.
		int numSteps = Math.max( 1, block/2 );
		int direction	= block%2;
		
		// The reference is below the defined count, so this recursive call resolves directly to a
		// defined element.
		DataStyleElement startElement = getDataStyleElement( reference );
		// The shallow clone copies attributes but no children and has no parent, so the color
		// changes don't touch the stored style.
		startElement = new DataStyleElement((Element)startElement.getElement().cloneNode(false));
		Color fillColor 	= startElement.getFillColor();
		Color altColor	= startElement.getContrastColor();
		if( direction == 0 )
		{
			fillColor = StyleUtils.darker( fillColor, .25*numSteps );
			altColor = StyleUtils.darker( altColor, .25*numSteps );
		}
		else
		{
			fillColor = StyleUtils.brighter( fillColor, .25*numSteps );
			altColor = StyleUtils.brighter( altColor, .25*numSteps );
		}
		startElement.setFillColor( fillColor );
		startElement.setContrastColor( altColor );
		startElement.addChangeListener(changeListener);
		// Caching by category makes repeated calls return the same derived instance.
		elementCache.put( new Integer(category), startElement );
		return startElement;
	}
	
	/**
	 * Maps a reference to a data style this style does not define, such as GraphDataStyle12 in a
	 * style with 8 data styles, onto the defined data style it cycles to (GraphDataStyle4).
	 * Other names are returned unchanged; null stays null.
	 */
	public String remapDataElement( String elementName, String attrName )
	{
		// n < 1 covers names without the prefix and GraphDataStyle0; a defined style keeps its own
		// name.
		int n = dataStyleNumber( elementName );
		if( n < 1 || getStyleElement( elementName, DATA ) != null )
			return elementName;
		int defined = countDataStyles();
		if( defined == 0 )
			return "GraphDataStyleDefault";
		// Example: n = 9 with 8 defined gives (8 % 8) + 1 = 1. The name alone carries no color
		// shift; getRemappedGraphDataElement returns the shifted element for the same n.
		return ContextNames.GRAPH_DATA_PREFIX + ((n-1)%defined + 1);
	}

	/**
	 * Returns the element for a referenced data style: for an undefined GraphDataStyleN the cycled,
	 * darkened or brightened element of {@link #getDataStyleElement(int)}; otherwise the given one.
	 */
	public DataStyleElement getRemappedGraphDataElement( DataStyleElement element, String role, String elementName )
	{
		int n = dataStyleNumber( elementName );
		if( n < 1 || getStyleElement( elementName, DATA ) != null )
			return element;
		// Converts the one-based style number to the zero-based category.
		return getDataStyleElement( n-1 );
	}

	/** The N of a GraphDataStyleN name, or -1 for any other name. */
	private static int dataStyleNumber( String elementName )
	{
		// The prefix test uses case, unlike the context lookup, so a lower-case name gives -1.
		if( elementName == null || !elementName.startsWith( ContextNames.GRAPH_DATA_PREFIX ))
			return -1;
		try
		{
			// A suffix that isn't an integer, such as the default style's suffix, causes the
			// exception and gives -1.
			return Integer.parseInt( elementName.substring( ContextNames.GRAPH_DATA_PREFIX.length()));
		}
		catch( NumberFormatException e )
		{
			return -1;
		}
	}

	/** Number of consecutive GraphDataStyleN elements defined from 1. */
	private int countDataStyles()
	{
		int n = 0;
		// Stops at the first gap, the same rule getDataStyleElement(int) uses.
		while( getStyleElement( ContextNames.GRAPH_DATA_PREFIX+(n+1), DATA ) != null )
			n++;
		return n;
	}

	/**
	 * Returns new wrappers in document order, duplicates included, bypassing the cache, so they
	 * are distinct from objects returned by getStyleElement. Returns null rather than an empty
	 * array when no style is selected.
	 */
	public StyleElement[] getAllStyleElements()
	{
		if( schemeRoot == null || styleRoot == null )
			return null;
			
		NodeList	children	= styleRoot.getChildNodes();
		Vector	collection	= new Vector();
		int				num			= children.getLength();
		for( int i = 0; i < num; i++ )
		{
			Node child = children.item(i);
			if( child.getNodeType() != Node.ELEMENT_NODE )
				continue;
			Element e = (Element)child;
			
			if( e.hasAttribute("context"))
			{
				StyleElement s = new StyleElement(e);
				
				
				// The same scheme-wide transparency overrides as in the lookup, so listed elements
				// match looked-up ones.
				if( "LegendFill".equalsIgnoreCase( s.getContextName())
						&& styleRoot.hasAttribute("legendTransparency"))
				{
					s.setAttribute("transparency", 
						styleRoot.getAttribute("legendTransparency"));
				}
				else if( "WallFill".equalsIgnoreCase( s.getContextName())
						&& styleRoot.hasAttribute("wallTransparency"))
				{
					s.setAttribute("transparency", 
						styleRoot.getAttribute("wallTransparency"));
				}
				else if( StyleUtils.isDataContextName( s.getContextName())
						&& styleRoot.hasAttribute("chartTransparency"))
				{
					s.setAttribute("transparency", 
						styleRoot.getAttribute("chartTransparency"));
				}
				
				s.setReadOnly(readOnly);
				
				
				s.removeAttribute("_dirty");
				s.addChangeListener(changeListener);
				collection.addElement(s);
			}
		}
		
		StyleElement[] rc = new StyleElement[ collection.size()];
		collection.copyInto( rc );
		return rc;
	}
	
	public String toString()
	{
		return getDisplayName();
	}
	
	/**
	 * The new entry uses the same tag as the style container. Duplicates aren't checked, so adding
	 * an existing context appends a second entry that lookups never reach.
	 */
	public boolean addElement( String contextName )
	{
		if( schemeRoot == null )
			return false;
		Document d = schemeRoot.getOwnerDocument();
		if( d == null )
			return false;
		Element e = d.createElement("style:Style");
		e.setAttribute("context", contextName );
		if( styleRoot == null )
		{
			
			// With no style selected, an unnamed style is created and selected.
			styleRoot = d.createElement( "style:Style" );
			schemeRoot.appendChild( styleRoot );
		}
		styleRoot.appendChild( e );
		firePropertyChangeEvent( 
			new PropertyChangeEvent(
				this,"ELEMENT_ADDED",contextName,null));
		return true;
	}
	
	/**
	 * Lookup goes through the public getter. The cache entry is dropped so the next lookup
	 * searches the tree again, but Integer-keyed entries derived from the element stay cached.
	 */
	public boolean removeElement( String contextName )
	{
		StyleElement se = getStyleElement( contextName );
		if( se == null )
			return false;
		if( styleRoot == null )
			return false;
		styleRoot.removeChild( se.getElement() );
		elementCache.remove( contextName );
		firePropertyChangeEvent( 
			new PropertyChangeEvent(
				this,"ELEMENT_REMOVED",contextName,null));
		return true;
	}
	
	public boolean isFallbackEnabled()
	{
		return fallbackEnabled;
	}
	
	public void setFallbackEnabled( boolean fallbackEnabled )
	{
		this.fallbackEnabled = fallbackEnabled;
	}
	
	/**
	 * Duplicates are allowed, so a listener added twice is notified twice.
	 */
	public void addStyleChangeListener( PropertyChangeListener listener )
	{
		if( listener == null )
			return;
		if( changeListeners == null )
			changeListeners = new Vector();
		changeListeners.addElement( listener );		
	}
	
	public void removeStyleChangeListener( PropertyChangeListener listener )
	{
		if( changeListeners == null || listener == null )
			return;
		// Vector.remove(Object) removes only the first occurrence.
		if( changeListeners.contains(listener))
			changeListeners.remove(listener);
	}
	
	/**
	 * An inner class rather than a static one, so it can reach the enclosing Style's
	 * firePropertyChangeEvent.
	 */
	class StyleElementChangeListener implements PropertyChangeListener
	{
		public void propertyChange( PropertyChangeEvent evt )
		{
			firePropertyChangeEvent( evt ); 
		}
	}
	
	private void firePropertyChangeEvent( PropertyChangeEvent evt )
	{
		if(changeListeners == null || changeListeners.isEmpty())
			return;
		// Listeners see this Style as the source, the original property name, no old value, and
		// the element's own event as the new value.
		PropertyChangeEvent event = 
			new PropertyChangeEvent( 
				this, evt.getPropertyName(), null, evt );
		for( int i = 0; i < changeListeners.size(); i++ )
		{
			((PropertyChangeListener)changeListeners.elementAt(i)).
				propertyChange(event);
		}
	}

	
	
	private static final String BUNDLE_NAME = 
		"com.ralnoro.graphics.styles.messages";

	/**
	 * Loaded during class initialization, so a missing bundle makes the Style class itself fail to
	 * load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e)
		{
			// A missing key shows up as the key wrapped in exclamation marks instead of throwing.
			return '!' + key + '!';
		}
	}
	
	
	
	/**
	 * Both flags are copied into each element when it is built; changing them later doesn't affect
	 * cached elements.
	 */
	private boolean printMessages	= false;
	private boolean readOnly		= false;
	public boolean isPrintMessages()
	{
		return printMessages;
	}
	public void setPrintMessages(boolean printMessages)
	{
		this.printMessages = printMessages;
	}
	
	public boolean isReadOnly()
	{
		return readOnly;
	}
	
	/**
	 * Overwrites same-named attributes on the target's matching elements and leaves the target's
	 * other attributes alone. Returns false only for a null or read-only target, even when some
	 * elements are skipped.
	 */
	public boolean copyInto( Style s )
	{
		if( s == null || s.isReadOnly())
			return false;
		// A null result, when no style is selected, copies nothing but still returns true.
		StyleElement[] all = getAllStyleElements();
		for( int i = 0; all != null && i < all.length; i++ )
		{
			// With fallback disabled on the target, a missing context gives null here and
			// that element is skipped.
			StyleElement se = s.getStyleElement( all[i].getContextName());
			if( se == null )
				continue;
			NamedNodeMap map = all[i].getAttributes();
			for( int j = 0; j < map.getLength(); j++ )
			{
				Node node = map.item(j);
				se.setAttribute( node.getNodeName(), node.getNodeValue());
			}
		}
		return true;
	}
	
	
	
	
	public static String toString( 
		Node node )
	{
		return toString( node, false );
	}
	
	/**
	 * Any configuration or transform failure is printed and returns null. The indent property is a
	 * request that the transformer may format in its own way.
	 */
	public static String toString( 
		Node node, boolean xmlDeclaration )
	{
	    Transformer t;
	    try
	    {
	    	t = TransformerFactory.newInstance().newTransformer();
	    	
	    	
	    	Properties p = new Properties();
	    	p.setProperty( OutputKeys.INDENT, "yes" );
	    	if( !xmlDeclaration )
	    		p.setProperty( OutputKeys.OMIT_XML_DECLARATION, "yes" );
	    	t.setOutputProperties(p);
	    }
	    catch ( TransformerConfigurationException e )
	    {
	      e.printStackTrace();
	      return null;
	    }
	    catch ( TransformerFactoryConfigurationError e )
	    {
	      e.printStackTrace();
	      return null;
	    }

	    DOMSource src = new DOMSource( node );
	    StringWriter sw = new StringWriter();
	    StreamResult result = new StreamResult( sw );
	    try
	    {
	      t.transform( src, result );
	    }
	    catch ( TransformerException e )
	    {
	      e.printStackTrace();
	      return null;
	    }
	    
	    return sw.toString();
	}

}
