package com.ralnoro.graphics.xml;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.silk.util.FilterFactory;
import com.ralnoro.graphics.styles.PredefinedStyles;
import com.ralnoro.graphics.styles.StyleCollection;
import com.ralnoro.graphics.xml.data.DataHandler;
import com.ralnoro.graphics.xml.data.FormatParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * GraphParser class is the common generic data parser.  This class
 * and its children provide methods to move data in and out of XML.
 * <p>
 * To convert an object to XML the element parser registered for that
 * object with the {@link GraphParserFactory} is used to convert it to an
 * XML element.
 * </p>
 * <p>
 * To parse incoming XML the {@link GraphParserFactory} connects XML element
 * tags to their given parsers. The parser associated with the root element
 * is located and its getFromXML() method is called. A root element without
 * a registered parser is handed to {@link #load(Hashtable, Element) load}.
 * </p>
 * <p>
 * <B>There are two main types of xml</B>
 * <ol>
 * <li>ODS SVGGraph xml.</li>
 * <li>The StatView/StatGraph xml.</li>
 * </ol>
 * </p>
 */
public abstract class GraphParser {

    /** StatGraph/StatView style of XML. XML type */
    public static final int XML_TYPE_STATGRAPH = 0;
    /** ODS style of XML. */
    public static final int XML_TYPE_ODS = 1;

    /**
     * Hashtable key for the XML type used for this paser.
     * 0=StatGraph/StatView, 1=ODS
     */
    public static final String CONTEXT_KEY_XMLTYPE = "XML_TYPE";
    /**
     * Hashtable key reference for storing the dataModels for the parser use.
     * This defines a key for a parsing context to a vector of the data
     * variable names.
     * Each name can be used to get the data model from the Hashtable.
     */
    public static final String CONTEXT_KEY_DATALIST = "DATA_LIST";
    /**
     * Hashtable key reference for storing the charts for the parser use.
     * This defines a Hashtable entry to a vector of the charts that have been parsed.
     */
    public static final String CONTEXT_KEY_CHARTLIST = "CHART_LIST";
    /**
     * Hashtable key reference for storing the style objects the parser may create.
     */
    public static final String CONTEXT_KEY_STYLELIST = "STYLE_LIST";
    /**
     * Hashtable key reference for storing the ColorRamp objects the parser may create.
     */
    public static final String CONTEXT_KEY_COLORRAMPLIST = "COLOR_RAMP_LIST";
    /**
     * Hashtable key reference for storing the default style.
     */
    public static final String CONTEXT_KEY_DEFAULT_STYLE = "DEFAULT_STYLE";
    /**
     * This property is used to store an applet context for this parser.
     */
    public static final String CONTEXT_KEY_APPLET_CONTEXT = "APPLET_CONTEXT";
    /**
     * This property is stored under the variable CONTEXT_KEY_SCRIPT_ROLES.
     * When an object is converted to XML it is set to true.
     */
    public static final String CONTEXT_KEY_SCRIPT_ROLES = "SCRIPT_ROLES";

    /**
     * This property is stored to the Variable CONTEXT_KEY_SILK_DESKTOP
     * <p>
     * A SilkDesktop object is the parent container for Silk components.
     * </p>
     */
    public static final String CONTEXT_KEY_SILK_DESKTOP = "SILK_DESKTOP";

    /**
     * This property is stored to the variable CONTEXT_KEY_META_TABLE.
     * All meta data belonging or associated to an object is stored in the meta table.
     * This property maps the object to a table of name, value pairs.
     */
    public static final String CONTEXT_KEY_META_TABLE = "META_TABLE";

    /**
     * This property is stored to the variable CONTEXT_KEY_DATA_REPOSITORY.<br>
     * The data repository is asked first for a data source when data is
     * looked up by name, and is updated as data is added.<br>
     */
    private static final String CONTEXT_KEY_DATA_REPOSITORY = "DATA_REPOSITORY";

    /**
     * This property is stored to the variable CONTEXT_KEY_XML_DOCUMENT.<br>
     * This is used only to persist document.createElement(). You don't actually
     * need to know anything about this DOM Document.<br>
     */
    public static final String CONTEXT_KEY_XML_DOCUMENT = "XML_DOCUMENT";

    /**
     * This property is stored to the variable CONTEXT_KEY_SAVE_VIEW_STATE.<br>
     * It will tell the parser to save all the states of axes,legends,and etc
     * into layout information.<br>
     * <p>
     * TRUE - The xml to file will contain extra state information<br>
     * FALSE - The xml to file will be as small as possible.<br>
     * </p>
     */
    public static final String CONTEXT_KEY_SAVE_VIEW_STATE = "SAVE_VIEW_STATE";

    /**
     * This property is stored to the variable CONTEXT_KEY_OVERLAY_ACTIVE.<br>
     * It will tell the parser to what extent parsing of the xml should occur.<br>
     * <p>
     * TRUE - Partial parsing of xml where axes should be added to the current overlay<br>
     * FALSE - Full parsing of xml where engine is free to create its own layouts.<br>
     * </p>
     * @see #CONTEXT_KEY_CURRENT_OVERLAY
     */
    public static final String CONTEXT_KEY_OVERLAY_ACTIVE = "OVERLAY_ACTIVE";

    /**
     * This key stores the number of the current overlay.
     * @see #CONTEXT_KEY_OVERLAY_ACTIVE
     */
    public static final String CONTEXT_KEY_CURRENT_OVERLAY = "CURRENT_OVERLAY";

    /**
     * The key value stores an index for a chart object.
     *
     * @see #CONTEXT_KEY_OVERLAY_ACTIVE
     * @see #CONTEXT_KEY_CURRENT_OVERLAY
     */
    public static final String CONTEXT_KEY_ROLE_INDEX = "ROLE_INDEX";

    /**
	 * This property is stored to the variable CONTEXT_KEY_SCRIPT_STATGRAPH.<br>
	 * When it is set to <code>Boolean.FALSE</code> the top level element is
	 * not wrapped in a <StatGraph> element; otherwise it is.
	 */
	public static final String CONTEXT_KEY_SCRIPT_STATGRAPH_WRAPPER = "SCRIPT_STATGRAPH"; // NOPMD

	/**
	 * This property is stored to the variable CONTEXT_KEY_XML_VERSION.<br>
	 * It indicates the name of the xml version the parser is using.<br>
	 */
	public static final String CONTEXT_KEY_XML_VERSION = "XML_VERSION"; // NOPMD

	/**
	 * This property is stored to the variable CONTEXT_KEY_STYLE_COLLECTION.<br>
	 * Styles in this collection that are not predefined are written into
	 * stand alone XML.
	 */
	public static final String CONTEXT_KEY_STYLE_COLLECTION = "STYLE_COLLECTION"; // NOPMD

	/**
	 * This value is used by { CONTEXT_KEY_XML_VERSION} to indicate the xml
     * version 9.2
	 */
	public static final String XML_VERSION_9_2 = "9.2"; // NOPMD
	/**
	 * This value is used by { CONTEXT_KEY_XML_VERSION} to indicate the xml
     * version 9.2C
	 */
	public static final String XML_VERSION_9_2_C = "9.2C"; // NOPMD

    /**
     * This value is used by {CONTEXT_KEY_XML_VERSION} to indicate the xml
     * version 9.2 S2DVR
     */
    public static final String XML_VERSION_9_2_S2DVR = "9.2_S2DVR"; // NOPMD

    /**
     * This value is returned by the method {@link #getCurrentVersion(Hashtable)}
     */
    public static double VERSION_PRE_9_2 = 0.0;
    /**
     * This value is returned by the method {@link #getCurrentVersion(Hashtable)}
     */
    public static double VERSION_9_2_C = 92.0;
    /**
     * This value is returned by the method {@link #getCurrentVersion(Hashtable)}
     */
    public static double VERSION_9_2 = 92.5;
    /**
     * This value is returned by the method {@link #getCurrentVersion(Hashtable)}
     */
    public static double VERSION_9_2_S2DVR = 92.51;

    /**
     * The name of the xml version written by this parser.
     */
    public static final String XML_CURRENT_VERSION = "9.2_S2DVR"; // NOPMD

    /**
     * The number of the xml version written by this parser.
     * @see #XML_CURRENT_VERSION
     */
    public static final double CURRENT_VERSION = VERSION_9_2_S2DVR;

	/* ~ ========================================================== ~ */
	/* ~ Private Static Field Segment ~ */
	/* ~ ========================================================== ~ */
	private static PrintStream errorStream = System.err;
	private static PrintStream outStream = System.out;

	/**
	 * This method will do all the initial parsing work including data,view,and
	 * formats.
	 * 
	 * @param context
	 *            parse state I/O
	 * @param data
	 *            The data xml portion.
	 * @param view
	 *            The view xml portion.
	 * @param formats
	 *            The format xml portion.
	 */
	public Hashtable parse(Hashtable context, String data, String view,
			String formats) {

		// Formats are parsed before the context exists and independently of it, so format
		// definitions are in place before any data or view parsing that uses them.
		parseFormats(formats);
		Hashtable ht = context;

		// A null context is replaced by a fresh table; the returned table is then the only handle
		// on the parse results.
		if (ht == null) {
			ht = new Hashtable();
		}

		// Data must be loaded before the view, since view parsers look data models up by name in
		// this same context.
		parseData(ht, data);
		parseView(ht, view);

		return ht;
	}

	/**
	 * This method writes an object out as xml. If a data source filter exists
	 * for the object its data is written inside a <Data> element, otherwise
	 * the element parser registered for the object is used.
	 * 
	 * @param context
	 *            The parse state I/O. This can contain various
	 *            information that can be used encode/decode data values.
	 * @param obj
	 *            The object to encode to XML
	 * @param saveViewState
	 *            a flag set to save formatting information not a standard part
	 *            of the xml format
	 * @return <code>String</code> object containing the XML text representing
	 *         the object.
	 * 
	 */
	public String getXML(Hashtable context, Object obj, boolean saveViewState) {

		// A data source filter takes priority over any registered element parser; such objects are
		// written as a bare <Data> block and the context, including the view-state flag, is never
		// touched.
		DataFilterReadInterface filter = FilterFactory
				.getDataSourceFilter(obj);
		if (filter != null) {
			StringBuffer rc = new StringBuffer();
			Vector v = new Vector();
			v.addElement("<Data>");
			Filter2XML.saveAsXML(filter, v);
			v.addElement("</Data>");

			for (int i = 0; i < v.size(); i++) {
				// Each collected line ends in a newline, including the closing </Data>.
				rc.append(v.elementAt(i) + "\n");
			}
			return rc.toString();
		}

		if (context == null) {
			context = new Hashtable();
		}

		// Stored in the caller's context and left there after the call, so later writes through
		// the same context see this flag.
		context.put(CONTEXT_KEY_SAVE_VIEW_STATE, new Boolean(saveViewState));
		Element e = getXMLElement(context, obj);
		if (e != null) {
			return GraphParserUtils.toString(e);
		}
		return null;
	}

	/**
	 * the same as {@link #getXML} except returns the root Element object not
	 * the String representation.
	 * <p>
	 * The element is wrapped in a StatGraph element unless the context
	 * excludes it.
	 * </p>
	 * 
	 */
	public Element getXMLElement(Hashtable context, Object obj) {

		if (context == null) {
			context = new Hashtable();
		}

		// Set and never restored here; getStandAloneXML saves and restores the previous value
		// around its own call into this method.
		context.put(CONTEXT_KEY_SCRIPT_ROLES, new Boolean(true));

		// One DOM Document is created per context and reused, so every element built for the same
		// context belongs to the same owner document and can be appended to one another.
		if (context.get(CONTEXT_KEY_XML_DOCUMENT) == null) {
			Document document = null;
			// try to create document
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			try {
				DocumentBuilder builder = factory.newDocumentBuilder();
				document = builder.newDocument();

			} catch (ParserConfigurationException pce) {
				if (errorStream != null) {
					pce.printStackTrace(errorStream);
				}
			}

			// On a configuration failure a null document is still stored; the key is then present
			// but null, and the document creation is retried on the next call.
			context.put(CONTEXT_KEY_XML_DOCUMENT, document);
		}

		ElementParserInterface parser = GraphParserFactory.loadParser(obj);
		if (parser != null) {
			Element e = parser.putToXML(context, obj);
			if (e != null) {
				// Only a non-null element from the parser gets wrapped; a missing parser or a null
				// element yields null rather than an empty wrapper.
				return wrapElementWithStatgraph(context, e);
			}
		}
		return null;
	}

	/**
	 * This method will <b>not</b> check to see if the object is a filter, or so
	 * forth.<br>
	 * It will assume the object is for sure a graph parser.
	 * <p>
	 * The main diffrent being to include the data and the styles
	 * necessary to create a portable file<br>
	 * independent of what is in the opened document.
	 * </p>
	 * 
	 */
	public String getStandAloneXML(Hashtable context, Object obj,
			boolean saveViewState) {

		if (context == null) {
			context = new Hashtable();
		}

		// The previous value is saved so the caller's context is left as it was found once the
		// stand-alone document is built.
		Object oldScriptRoles = context.get(CONTEXT_KEY_SCRIPT_ROLES);
		context.put(CONTEXT_KEY_SCRIPT_ROLES, new Boolean(true));

		StringBuffer rc = new StringBuffer();
		rc.append("<Document>\n");

		if (obj instanceof SourceInterface) {
			Object[] sourceNames = ((SourceInterface) obj).getDataIds();
			Object[] sources = null;
			// make sure each data source is written only once, even if it is
			// referenced under several ids.
			if (sourceNames != null) {
				// Vector.contains uses equals, so a source reached under several ids is written
				// once, in the order of its first id.
				Vector sourcesVector = new Vector();
				for (int i = 0; i < sourceNames.length; i++) {
					Object dm = ((SourceInterface) obj)
							.getDataSource(sourceNames[i]);
					if (!sourcesVector.contains(dm)) {
						sourcesVector.addElement(dm);
					}
				}
				sources = new Object[sourcesVector.size()];
				for (int i = 0; i < sourcesVector.size(); i++) {
					sources[i] = sourcesVector.elementAt(i);
				}

			}
			else {
				// a normal case where we are just the straight char + one data
				// source.
				sources = new Object[] { ((SourceInterface) obj).getDataSource() };
			}

			rc.append("<Data>\n");
			for (int i = 0; i < sources.length; i++) {
				DataFilterReadInterface filter = FilterFactory
						.getDataSourceFilter(sources[i]);
				Vector output = new Vector();
				// Output from a source is appended only when saveAsXML reports success, so a
				// failing source is skipped instead of leaving a partial block.
				boolean result = Filter2XML.saveAsXML(filter, output, true, true);
				if (result) {
					for (int j = 0; j < output.size(); j++) {
						rc.append(output.elementAt(j).toString() + "\n");
					}
				}
			}
			rc.append("</Data>\n");
		}
		rc.append("<View>");

		// append any styles globaly available to this document
		StyleCollection sc = (StyleCollection) context
				.get(CONTEXT_KEY_STYLE_COLLECTION);
		if (sc != null) {
			int i = 0;
			for (i = 0; i < sc.getNumberStyles(); i++) {
				// Predefined styles are left out because a reader has them already; only custom
				// styles are embedded so the file is portable.
				if (!PredefinedStyles.isPredefinedStyle(sc.getStyleAt(i)
						.getSchemeName())) {
					rc.append(sc.getStyleAt(i).toElement().toString());
				}
			}
		}

		// drop the xml declaration of the view
		String viewXML = getXML(context, obj, saveViewState);
		if (viewXML != null) {
			// Everything up to and including the first "?>" is cut. For "<?xml
			// version=\"1.0\"?><StatGraph/>" the index is 19 and the kept text starts at 21,
			// giving "<StatGraph/>".
			if (viewXML.indexOf("?>") >= 0) {
				int index2 = viewXML.indexOf("?>");
				viewXML = viewXML.substring(index2 + 2);
			}
		}
		// A null view is appended as the text "null", because StringBuffer.append converts a null
		// String that way.
		rc.append(viewXML);

		// The key is removed when it was absent before, so it does not look as though the caller
		// had set it.
		if (oldScriptRoles == null) {
			context.remove(CONTEXT_KEY_SCRIPT_ROLES);
		}
		else {
			context.put(CONTEXT_KEY_SCRIPT_ROLES, oldScriptRoles);
		}

		rc.append("</View>\n");
		rc.append("</Document>");

		return rc.toString();
	}

	/**
	 * parses the element tree and attempt to load into the context space.
	 * <p>
	 * The <code>DataHandler</code> used as data parser.
	 * </p>
	 * 
	 * @param data
	 *            The data xml portion.
	 */
	private void parseData(Hashtable context, String data) {
		if (data != null) {
			// Blank or whitespace-only data is skipped so DataHandler never gets an empty
			// document.
			if (data.trim().length() > 0) {
				DataHandler.parse(context, data);
			}
		}
	}

	/**
	 * parses the element tree and attempt to load into the context.
	 * <p>
	 * The parser registered for the root element is used; if there is none
	 * {@link #load} is called with the root element.
	 * </p>
	 * 
	 * @param view
	 *            contains the root element to view tree to parse.
	 */

	private void parseView(Hashtable context, String view) {

		if (view == null || view.trim().length() == 0) {
			return;
		}

		// A view that fails to parse is dropped quietly; getElement has already reported the error
		// on the error stream.
		Element root = getElement(new StringReader(view));
		if (root == null) {
			return;
		}
		// A registered parser has priority; load is only the fallback for unknown root tags. Null
		// is passed as the target object so the parser builds its own.
		ElementParserInterface loader = GraphParserFactory.loadParser(root
				.getTagName());
		if (loader != null) {
			loader.getFromXML(context, root, null);
		}
		else {
			load(context, root);
		}
	}

	/**
	 * Loads the DOM tree into the the contex space.
	 * <p>
	 * Called for a root element that has no registered parser.
	 * </p>
	 * 
	 */
	protected abstract void load(Hashtable context, Element root);

	/**
	 * parses the format xml portion.
	 * 
	 * @param formats
	 *            The format xml portion.
	 */
	private void parseFormats(String formats) {
		FormatParser.parse(formats);
	}

	/**
	 * for internal use.<br>
	 * Initializes the given object from the element with the parser
	 * registered for the object.<br>
	 * 
	 * @return true if successful, otherwise failed to initilize the value.
	 * 
	 */
	public boolean initComponentFromXML(Object out, Element e,
			Hashtable context) {
		// The parser is picked by the Java type of the target object, not by the tag of the
		// element.
		ElementParserInterface parser = GraphParserFactory
				.loadParser(out);
		if (parser == null) {
			return false;
		}

		if (context == null) {
			context = new Hashtable();
		}

		// The element fills the given object in place rather than creating a new one.
		parser.getFromXML(context, e, out);
		return true;
	}

	/**
	 * Parses the stream and returns the root element of the document.
	 * 
	 * @return W3CDOM <code>Element</code> object, if it can not parse it will
	 *         return null;
	 */
	public static Element getElement(InputStream xml) {
		if (xml == null) {
			return null;
		}
		Document document = null;
		// try to create document
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// The features are set before the builder is made, because a builder only picks up the
			// factory settings present when it is created. A parser that does not support a
			// feature throws ParserConfigurationException, which ends in a null result.
			disableExternalEntities(factory);

			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(new InputSource(
					new BufferedInputStream(xml)));

		} catch (SAXException sxe) {
			// Error generated during parsing)
			Exception x = sxe;
			// A wrapped exception is printed in place of the SAXException, so the underlying cause
			// shows in the trace.
			if (sxe.getException() != null) {
				x = sxe.getException();
			}
			if (errorStream != null) {
				x.printStackTrace(errorStream);
			}

		} catch (ParserConfigurationException pce) {
			// Parser with specified options can't be built
			if (errorStream != null) {
				pce.printStackTrace(errorStream);
			}
		} catch (IOException ioe) {
			// I/O error
			if (errorStream != null) {
				ioe.printStackTrace(errorStream);
			}
		}

		// Every failure above leaves the document null, so callers see one result, null, whatever
		// went wrong.
		if (document == null) {
			return null;
		}

		// get the root element
		Element rc = document.getDocumentElement();
		return rc;
	}

	/**
	 * Parses the reader and returns the root element of the document.
	 * 
	 * @return W3CDOM <code>Element</code> object, if it can not parse it will
	 *         return null;
	 */
	public static Element getElement(Reader xml) {
		if (xml == null) {
			return null;
		}
		Document document = null;
		// try to create document
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// Same hardening as the stream overload; both must be kept in step.
			disableExternalEntities(factory);

			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(new InputSource(xml));

		} catch (SAXException sxe) {
			// Error generated during parsing)
			Exception x = sxe;
			if (sxe.getException() != null) {
				x = sxe.getException();
			}
			if (errorStream != null) {
				x.printStackTrace(errorStream);
			}

		} catch (ParserConfigurationException pce) {
			// Parser with specified options can't be built
			if (errorStream != null) {
				pce.printStackTrace(errorStream);
			}
		} catch (IOException ioe) {
			// I/O error
			if (errorStream != null) {
				ioe.printStackTrace(errorStream);
			}
		}

		if (document == null) {
			return null;
		}

		// get the root element
		Element rc = document.getDocumentElement();
		return rc;
	}

	/**
	 * Keeps the parser from resolving external entities and external DTDs.
	 */
	private static void disableExternalEntities(DocumentBuilderFactory factory)
			throws ParserConfigurationException {
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// This also stops entity references from being expanded inline into the DOM tree.
		factory.setExpandEntityReferences(false);
	}

	/**
	 * This should keep track of the number of charts created. Each parser of
	 * CHART element type should send this message when created.
	 * 
	 */
	public static boolean addChart(Hashtable context, String chart) {
		// Returns false for a null context, while removeChart and addData throw
		// NullPointerException for one.
		if (context == null) {
			return false;
		}
		// The list is made on first use, so an unused context never holds an empty chart list.
		if (!context.containsKey(CONTEXT_KEY_CHARTLIST)) {
			context.put(CONTEXT_KEY_CHARTLIST, new Vector());
		}
		Vector vec = (Vector) context.get(CONTEXT_KEY_CHARTLIST);
		// Names are unique by equals; adding one twice returns false and leaves the list
		// unchanged.
		if (chart != null && vec.contains(chart) == false) {
			vec.addElement(chart);
			return true;
		}
		return false;
	}

	/**
	 * This removes a chart from the current charts available. This can be
	 * called when a chart has become obsolete or has been merged into another
	 * chart
	 */
	public boolean removeChart(Hashtable context, String chart) {
		if (context.containsKey(CONTEXT_KEY_CHARTLIST) == false) {
			return false;
		}
		Vector vec = (Vector) context.get(CONTEXT_KEY_CHARTLIST);
		if (chart != null && vec.contains(chart) == true) {
			vec.removeElement(chart);
			return true;
		}
		return false;
	}

	/**
	 * Is called with the name of a data element. Keeps
	 * track of data models.
	 * 
	 * @param dataName
	 *            The name of the data to add.
	 */
	public static boolean addData(Hashtable context, String dataName) {

		if (context.containsKey(CONTEXT_KEY_DATALIST) == false) {
			context.put(CONTEXT_KEY_DATALIST, new Vector());
		}
		Vector vec = (Vector) context.get(CONTEXT_KEY_DATALIST);
		if (dataName != null && vec.contains(dataName) == false) {
			vec.addElement(dataName);
			// The repository is kept in step: the object stored in the context under the same name
			// is pushed into it. That value may be null if the context has no entry yet.
			if (getDataRepository(context) != null) {
				SourceInterface di = getDataRepository(context);
				di.setDataSource(context.get(dataName), dataName);
			}
			return true;
		}
		return false;
	}

	/**
	 * Is called with a tag for style element. Keeps track of styles.
	 * 
	 * @param style
	 *            The Style name.
	 */
	public boolean addStyle(Hashtable context, String style) {

		if (context.containsKey(CONTEXT_KEY_STYLELIST) == false) {
			// A new list is made on first use; style names are kept unique, and a null or
			// duplicate name returns false.
			context.put(CONTEXT_KEY_STYLELIST, new Vector());
		}
		Vector vec = (Vector) context.get(CONTEXT_KEY_STYLELIST);
		if (style != null && vec.contains(style) == false) {
			vec.addElement(style);
			return true;
		}
		return false;
	}

	/**
	 * Returns an array of the data models registered in the context after a
	 * file is parsed.
	 * 
	 */
	public Object[] getDataModels(Hashtable context) {
		if (context != null) {
			if (context.containsKey(CONTEXT_KEY_DATALIST)) {
				Vector vec = (Vector) context.get(CONTEXT_KEY_DATALIST);
				// The list holds names, and each entry is looked up in the context again. A name
				// with no value gives a null slot, so the array length always matches the list
				// size.
				Object[] rc = new Object[vec.size()];
				for (int i = 0; i < rc.length; i++) {
					rc[i] = context.get(vec.elementAt(i));
				}
				return rc;
			}
		}
		return null;
	}

	/**
	 * Returns the charts registered in the context.
	 * 
	 * @return An array of whatever the return charts type is.
	 */
	public Object[] getCharts(Hashtable context) {
		if (context != null) {
			if (context.containsKey(CONTEXT_KEY_CHARTLIST)) {
				Vector vec = (Vector) context.get(CONTEXT_KEY_CHARTLIST);
				Object[] rc = new Object[vec.size()];
				for (int i = 0; i < rc.length; i++) {
					rc[i] = context.get(vec.elementAt(i));
				}
				return rc;
			}
		}
		return null;
	}

	/**
	 * The parser XML type.
	 * 
	 * @return <code>int</code> 0 = Style/Statgraph type XML; 1 = ODS type.
	 */
	public int getXMLType(Hashtable context) {
		// Without a context the StatGraph default is used; a missing or non-numeric value also
		// falls back to StatGraph.
		Object obj = new Integer(XML_TYPE_STATGRAPH);

		if (context != null) {
			obj = context.get(CONTEXT_KEY_XMLTYPE);
		}

		if (obj != null && obj instanceof Number) {
			return ((Number) obj).intValue();
		}
		return XML_TYPE_STATGRAPH;
	}

	/**
	 * Stores the applet that started this parser process in the context.
	 * 
	 * @param applet
	 *            The applet that has started this parser process
	 */
	public boolean setAppletContext(Hashtable context, Object applet) {
		if (applet == null) {
			return false;
		}
		// A null context throws NullPointerException here, even though a null applet returns
		// false.
		context.put(CONTEXT_KEY_APPLET_CONTEXT, applet);
		return true;
	}

	/**
	 * <code><B>getMetaData</B></code> method on the parser level <br>
	 * used on the parser level in order to get the meta data information for a
	 * given object.<br>
	 * 
	 * @return The MetaData Hashtable (or if the Hashtable doesn't exist yet it
	 *         returns null)
	 * @param obj
	 *            The object whose MetaData you would
	 *            like to get/return
	 */
	public Hashtable getMetaData(Object obj, Hashtable context) {

		// check to see that both are not null
		if (context == null || obj == null) {
			return null;
		}

		// meta table
		Object list = context.get(CONTEXT_KEY_META_TABLE);
		if ((list instanceof Hashtable) == false) {
			return null;
		}

		// The key is class name plus hashCode, so equal objects of one class share metadata, and
		// an object whose hashCode changes loses its entry. For example, a class "a.B" with
		// hashCode 17 is stored under "a.B17".
		Object rc = ((Hashtable) list).get(obj.getClass().getName()
				+ obj.hashCode());

		if (rc != null && rc instanceof Hashtable) {
			return (Hashtable) rc;
		}
		return null;
	}

	/**
	 * <code><B>addMetaData</B></code> method on the parser level <br>
	 * This method receives an object and a hashtable of its meta data <br>
	 * and then it adds it to the parser via a meta table.
	 * 
	 * @param obj
	 *            The object
	 * @param metaData
	 *            The hashtable containing the meta data
	 * @return boolean True if the meta data has been added, false if any
	 *         argument is null
	 */
	public boolean addMetaData(Object obj, Hashtable context, Hashtable metaData) {

		// check for null
		if (obj == null || context == null || metaData == null) {
			return false;
		}

		// A non-Hashtable value under this key makes this cast throw, while getMetaData returns
		// null for one.
		Hashtable list = (Hashtable) context.get(CONTEXT_KEY_META_TABLE);

		// if the meta table doesn't exist yet, create a new one
		if (list == null) {
			list = new Hashtable();
			context.put(CONTEXT_KEY_META_TABLE, list);
		}

		// An earlier entry for the same key is replaced, not merged.
		list.put(obj.getClass().getName() + obj.hashCode(), metaData);
		return true;
	}

	/**
	 * <B>method to set which data repository to use and keep updated.</b><br>
	 * Sets a reference to a data repository to be maintained
	 * as data objects are added.<br>
	 * The repository is asked first at the time of "getData()".<br>
	 * 
	 * @param dri
	 *            The DataRepository/registry to use.
	 * @see GraphParser#getData(String,Hashtable)
	 * @see GraphParser#addData(Hashtable,String)
	 */
	public boolean setDataRepository(SourceInterface dri, Hashtable context) {
		if (dri != null && context != null) {
			context.put(CONTEXT_KEY_DATA_REPOSITORY, dri);
			return true;
		}
		return false;
	}

	/**
	 * this retuns the current DataRepository.
	 * 
	 * @see GraphParser#getData(String,Hashtable)
	 * @see GraphParser#setDataRepository(SourceInterface,Hashtable)
	 */
	public static SourceInterface getDataRepository(Hashtable context) {
		return (SourceInterface) context.get(CONTEXT_KEY_DATA_REPOSITORY);
	}

	/**
	 * <B>Method to Get a Data Model.</b><br>
	 * Returns the <code>Object</code> that the identifier relates to, from the
	 * data repository or else from the context.<br>
	 * 
	 * @see #setDataRepository(SourceInterface,Hashtable)
	 * @return the data <code>Object</code>, or null.
	 */
	public static Object getData(String dataName, Hashtable context) {
		if (dataName != null && context != null) {
			Object rc = null;

			// The repository wins; the context is used only when the repository is missing or
			// returns null for the name.
			if (getDataRepository(context) != null) {
				rc = getDataRepository(context).getDataSource(dataName);
			}
			if (rc == null) { // then just get it from the hashmap
				rc = context.get(dataName);
			}
			return rc;
		}
		return null;
	}

	/**
	 * <b>Saves objects as an XML document.</b><br>
	 * opens a file chooser and asks the user to specify a path and name for an
	 * XML output file. If a path/name is selected, the object in question is
	 * converted into an XML string in which it is then saved to the file.
	 * 
	 * @param objToSave
	 *            The object that will be saved as XML.
	 * @param standAlone
	 *            will generate a self contained XML that includes the data
	 *            and styles.
	 * @return false if there is no object, no xml could be created or the
	 *         file could not be written, else true.
	 */
	public boolean saveAsXML(Object objToSave, Hashtable context,
			boolean standAlone) {

		if (objToSave == null) {
			return false;
		}
		// ask the user where to save the file
		JFileChooser fileChooser = new JFileChooser(new File(System
				.getProperty("user.home")));
		// A null parent centres the dialog on the screen. The method blocks until the user
		// chooses.
		int result = fileChooser.showSaveDialog(null);
		if (result == JFileChooser.APPROVE_OPTION) {
			File f = fileChooser.getSelectedFile();
			String xml = null;
			boolean saveViewState = false;
			if (context != null) {
				Object o = context.get(CONTEXT_KEY_SAVE_VIEW_STATE);
				if (o instanceof Boolean) {
					saveViewState = ((Boolean) o).booleanValue();
				}
			}
			// Both branches only differ by passing the stored flag on, so the context setting
			// decides the view state.
			if (saveViewState) { // there are override options
				if (standAlone) {
					xml = getStandAloneXML(context, objToSave, true);
				}
				else {
					xml = getXML(context, objToSave, true);
				}
			}
			else { // get everything excluding user override layouts, and sizes
				if (standAlone) {
					xml = getStandAloneXML(context, objToSave, false);
				}
				else {
					xml = getXML(context, objToSave, false);
				}
			}
			if (xml == null) {
				return false; // no xml could be created
			}
			try {
				FileOutputStream out = new FileOutputStream(f);
				// getBytes uses the platform default charset, which may differ from the encoding
				// the XML reader assumes.
				byte[] b = xml.getBytes();
				out.write(b);
				out.close();

			} catch (Exception e) {
				if (outStream != null) {
					outStream.println("FILE WRITE FAILED. " + e.getMessage());
				}
				return false;
			}
		}
		// A cancelled dialog also returns true; false means no object, no XML or a failed write.
		return true;
	}

    /**
     * @return the current version name.
     */
	public final String getCurrentXMLVersion() {
		return XML_CURRENT_VERSION;
	}


    /**
     * @return the number of the xml version in use.
     */
    public abstract double getCurrentVersion(Hashtable hash);

    /**
	 * This method returns an <code>PrintStream</code> object which is the
	 * stream used to report an <code>Exception</code> that may occur during
	 * parsing.
	 * 
	 * @return <code>PrintStream</code> object
	 * 
	 * @see #setErrorStream
	 */
	public static PrintStream getErrorStream() {
		return errorStream;
	}

	/**
	 * This method sets the <code>PrintStream</code> which is the stream used
	 * to report an <code>Exception</code> that may occur during parsing.
	 * 
	 * @param err
	 *            <code>PrintStream</code> object
	 * 
	 * @see #getErrorStream
	 */
	public static void setErrorStream(PrintStream err) {
		errorStream = err;
	}

	/** Sets the stream used for output messages. */
	public static void setOutputStream(PrintStream out) {
		outStream = out;
	}

	/**
	 * if quite mode is set then all temporrary messages diagnastics will be
	 * sent to blackhole of errors in input xml.<br>
	 * This will override previous streams and set error stream or output stream
	 * to null.<br>
	 * 
	 * @param on
	 *            set the state of the quiet parser.
	 */
	public void setQuietMode(boolean on) {
		// These streams are static, so quiet mode affects every parser instance, not just this
		// one.
		setErrorStream(on ? null : System.err);
		setOutputStream(on ? null : System.out);
	}

	/**
	 * will post-process an element for inclusion of statgraph tags.
	 * <p>
	 * It will not add if context is set to exclude it.<br>
	 * This method should only be called during top level parse.<br>
	 * </p>
	 * 
	 */
	private Element wrapElementWithStatgraph(Hashtable context, Element e) {
		if (context.containsKey(CONTEXT_KEY_SCRIPT_STATGRAPH_WRAPPER)) {
			Object obj = context.get(CONTEXT_KEY_SCRIPT_STATGRAPH_WRAPPER);
			// Only an explicit Boolean.FALSE turns off wrapping; a missing key or any other value
			// keeps it.
			if (obj instanceof Boolean && ((Boolean) obj).booleanValue()==false) {
				return e;
			}
		}

		Element sg = GraphParserUtils.newElement(context, "StatGraph");
		// If the element cannot be made, the bare element is returned rather than losing the
		// output.
		if (sg == null) {
			return e;
		}
		// The version attribute is always the one this class writes, whatever version was read.
		sg.setAttribute("version", getCurrentXMLVersion());
		sg.appendChild(e);
		return sg;
	}



} // end class GraphParser
