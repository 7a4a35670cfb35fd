/*
 * Reads page-layout templates from XML, building one JCPage per PAGE element with its FRAME
 * children as JCFrame objects, an ordered flow-frame list, and named links to the pages used for
 * flowing and new sections. loadTemplates(InputSource) does the work: the File and Reader
 * overloads wrap their source and delegate, and importTemplates hands the resulting list to a
 * JCDocument. Parsing is validating, with DTD lookups going through JCXMLDTDResolver and the
 * lazily cached pageTemplateClass. The attribute helpers turn a missing or non-numeric value into
 * a fixed default rather than failing. Flow-page and flow-section names are first held in
 * placeholder JCPage objects, and a second pass, run after every page exists, swaps each
 * placeholder for the page of that name or for the page itself.
 */
package com.klg.jclass.page;

import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.swing.JCSwingTypeConverter;
import com.klg.jclass.util.xml.JCXMLDTDResolver;
import com.klg.jclass.util.xml.JCXMLErrorPrinter;

import java.awt.Color;
import java.io.File;
import java.io.Reader;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class JCPageTemplate {

    /**
     * Class handed to the DTD resolver; it stays null until the first call to
     * loadTemplates(InputSource) fills it through classForName, and later parses reuse it.
     */
    static Class pageTemplateClass;

    /**
     * Column count and inter-column gap read from a frame's COLUMN element by getColumnSetup;
     * loadTemplates copies both onto the JCFrame.
     */
    static class ColumnDefinition {
	int count;
	JCUnit.Measure spacing;

	public ColumnDefinition(int count, JCUnit.Measure spacing) {
	    this.count = count;
	    this.spacing = spacing;
	}

	public int getCount() { return count; }
	public JCUnit.Measure getSpacing() { return spacing; }
    }

    /**
     * Line type, colour and thickness read from a frame's BORDER element by getBorderSetup;
     * loadTemplates applies them to a copy of JCDrawStyle.BLANK.
     */
    static class BorderDefinition {
	int type;
	Color colour;
	JCUnit.Measure line_width;

	public BorderDefinition(int type, Color colour, JCUnit.Measure line_width) {
	    this.type = type;
	    this.colour = colour;
	    this.line_width = line_width;
	}

	public int getType() { return type; }
	public Color getColor() { return colour; }
	public JCUnit.Measure getThickness() { return line_width; }
    }

    public static void importTemplates(JCDocument doc, File file)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException
    {
	importTemplates(doc, JCXMLDTDResolver.createInputSource(file));
    }

    public static void importTemplates(JCDocument doc, Reader reader)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException
    {
	InputSource inputsource = new InputSource(reader);
	// A Reader carries no location, so a system id is set to give relative references in the
	// input, such as the DTD reference, a base to resolve against.
	inputsource.setSystemId("file:/");
	importTemplates(doc, inputsource);
    }

    public static void importTemplates(JCDocument doc, InputSource input)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException

    {
	// The whole parsed list is given to the document at once; if parsing throws, setTemplates is
	// not reached.
	List templates = loadTemplates(input);
	doc.setTemplates(templates);
    }

    public static List loadTemplates(File file)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException
    {
	return loadTemplates(JCXMLDTDResolver.createInputSource(file));
    }

    public static List loadTemplates(Reader reader)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException
    {
	InputSource inputsource = new InputSource(reader);
	inputsource.setSystemId("file:/");
	return loadTemplates(inputsource );
    }

    protected static String getNameAttribute(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("NAME");
	if(nameNode == null) return null;
	return nameNode.getNodeValue();
    }

    /**
     * A missing COLOR yields null and each caller picks the fallback: getBorderSetup uses black,
     * while pages and frames pass null straight to setColor.
     */
    protected static Color getColorAttribute(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("COLOR");
	if(nameNode == null) return null;
	return JCSwingTypeConverter.toColor(nameNode.getNodeValue());
    }

    /**
     * A missing FIRST yields false; text that toBoolean cannot read also falls back to false.
     */
    protected static boolean getFirstAttribute(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("FIRST");
	if(nameNode == null) return false;

	return JCTypeConverter.toBoolean(nameNode.getNodeValue(), false);
    }

    // 0 = unspecified, 1 = portrait, 2 = landscape
    protected static int getOrientationAttribute(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("ORIENTATION");
	if(nameNode == null) return 0;

	String value = nameNode.getNodeValue();
	int orientation = 0;

	// Matching is exact and case-sensitive, so "Portrait" or any other text gives 0, the same as a
	// missing attribute.
	if(value.equals("portrait"))
	    orientation = 1;
	else if(value.equals("landscape"))
	    orientation = 2;

	return orientation;
    }

    protected static JCUnit getUnitAttribute(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("UNIT");
	String value = nameNode.getNodeValue();
	JCUnit unit = null;

	// Several spellings of centimetres all map to JCUnit.CM; any value not listed leaves the unit
	// null.
	if(value.equals("inches"))
	    unit = JCUnit.INCHES;
	else if(value.equals("points"))
	    unit = JCUnit.POINTS;
	else if(value.equals("cm"))
	    unit = JCUnit.CM;
	else if(value.equals("cms"))
	    unit = JCUnit.CM;			// this is plural
	else if(value.equals("centimeters"))
	    unit = JCUnit.CM;
	else if(value.equals("centimetres"))
	    unit = JCUnit.CM;

	return unit;
    }

    protected static JCUnit.Point getLocation(Node node, JCUnit unit) {
	// Takes the first LOCATION descendant in document order, since getElementsByTagName searches
	// the whole subtree; a missing or non-numeric X or Y becomes 0, e.g. X="1.5" Y="abc" gives the
	// point (1.5, 0) in the given unit.
	NamedNodeMap attributes = ((Element)node).getElementsByTagName("LOCATION").item(0).getAttributes();
	Node value;
	double x,y;

	value = attributes.getNamedItem("X");
	if(value == null){
	    x = 0;
	} else {
	    try {
		x = Double.valueOf(value.getNodeValue()).doubleValue();
	    } catch(java.lang.NumberFormatException e){
		x = 0;
	    }
	}

	value = attributes.getNamedItem("Y");
	if(value == null){
	    y = 0;
	} else {
	    try {
		y = Double.valueOf(value.getNodeValue()).doubleValue();
	    } catch(java.lang.NumberFormatException e){
		y = 0;
	    }
	}

	return new JCUnit.Point(unit, x, y);
    }

    protected static JCUnit.Dimension getSize(Node node, JCUnit unit) {
	// Reads the first SIZE descendant the same way; a missing or non-numeric WIDTH or HEIGHT
	// becomes 0.
	NamedNodeMap attributes = ((Element)node).getElementsByTagName("SIZE").item(0).getAttributes();
	Node value;
	double width,height;

	value = attributes.getNamedItem("WIDTH");
	if(value == null){
	    width = 0;
	} else {
	    try {
		width = Double.valueOf(value.getNodeValue()).doubleValue();
	    } catch(java.lang.NumberFormatException e){
		width = 0;
	    }
	}

	value = attributes.getNamedItem("HEIGHT");
	if(value == null){
	    height = 0;
	} else {
	    try {
		height = Double.valueOf(value.getNodeValue()).doubleValue();
	    } catch(java.lang.NumberFormatException e){
		height = 0;
	    }
	}

	return new JCUnit.Dimension(unit, width, height);
    }

    protected static ColumnDefinition getColumnSetup(Node node, JCUnit unit) {
	// item(0) returns null when the frame has no COLUMN element, which selects the defaults branch
	// below.
	Node child = ((Element)node).getElementsByTagName("COLUMN").item(0);
	NamedNodeMap attributes;
	Node value;
	int count;
	// Default gap of 0.25 in internal units, kept when COLUMN or SPACING is absent and restored
	// when SPACING is not a number.
	JCUnit.Measure spacing = new JCUnit.Measure(JCUnit.INTERNAL, 0.25);

	if(child == null) {
	    // use defaults...
	    count = 1;
	} else {
	    count = 1;
	    attributes = child.getAttributes();

	    value = attributes.getNamedItem("COUNT");
	    if( value != null ){
		try {
		    // COUNT="3" gives three columns; text such as "three" falls back to one.
		    count = Integer.valueOf(value.getNodeValue()).intValue();
		} catch (NumberFormatException nfe) {
		    count = 1;
		}
	    }

	    value = attributes.getNamedItem("SPACING");
	    if( value != null ) {
		try {
		    double size = Double.valueOf(value.getNodeValue()).doubleValue();
		    // The gap uses the frame's own unit, so SPACING="0.5" in a frame with UNIT="inches"
		    // means half an inch.
		    spacing = new JCUnit.Measure(unit, size);
		} catch (NumberFormatException nfe) {
		    spacing = new JCUnit.Measure(JCUnit.INTERNAL, 0.25);
		}
	    }
	}

	return new ColumnDefinition(count, spacing);
    }

    // 1 = none, 2 = single, 3 = dashed, 4 = double
    protected static int getBorderType(Node node) {
	Node nameNode = node.getAttributes().getNamedItem("TYPE");
	String value = nameNode.getNodeValue();
	int type = 1;

	// Several synonyms share a value: "blank" and "none" give 1, "broken" and "dashed" give 3, and
	// "plain", "regular" and "single" give 2; unmatched text keeps 1.
	if( value.equals("blank") )
	    type = 1;
	else if( value.equals("broken") )
	    type = 3;
	else if( value.equals("dashed") )
	    type = 3;
	else if( value.equals("double") )
	    type = 4;
	else if( value.equals("none") )
	    type = 1;
	else if( value.equals("plain") )
	    type = 2;
	else if( value.equals("regular") )
	    type = 2;
	else if( value.equals("single") )
	    type = 2;

	return type;
    }

    protected static JCUnit.Measure getBorderThickness(Node node, JCUnit unit) {
	Node nameNode = node.getAttributes().getNamedItem("THICKNESS");
	JCUnit.Measure thickness = new JCUnit.Measure();
	double size;

	if(nameNode == null) {
	    // The fallback is 0.1 points whatever unit the frame uses, both here and when THICKNESS is
	    // not a number.
	    thickness = new JCUnit.Measure(JCUnit.POINTS, 0.1);
	} else {
	    try {
		size = Double.valueOf(nameNode.getNodeValue()).doubleValue();
		thickness = new JCUnit.Measure(unit, size);
	    } catch(java.lang.NumberFormatException e){
		thickness = new JCUnit.Measure(JCUnit.POINTS, 0.1);
	    }
	}

	return thickness;
    }

    protected static BorderDefinition getBorderSetup(Node node, JCUnit unit) {
	Node child = ((Element)node).getElementsByTagName("BORDER").item(0);
	int type;
	Color colour;
	JCUnit.Measure thickness;

	// With no BORDER element the result matches the helpers' own fallbacks: type 1, black, 0.1
	// points.
	if(child == null) {
	    // use defaults...
	    type = 1;
	    colour = Color.black;
	    thickness = new JCUnit.Measure(JCUnit.POINTS, 0.1);
	} else {
	    type = getBorderType(child);
	    colour = getColorAttribute(child);
	    if(colour == null) colour = Color.black;
	    thickness = getBorderThickness(child, unit);
	}

	return new BorderDefinition(type, colour, thickness);
    }

    protected static JCFrame getFrameFromListByName(List framelist, String name) {
	int i;
	JCFrame frame = null;

	// Linear search that returns the first frame whose name equals the given one, or null when
	// none does.
	for(i=0; i < framelist.size(); i++) {
	    if( ((JCFrame)framelist.get(i)).getName().equals(name) ) {
		frame = (JCFrame)framelist.get(i);
		break;
	    }
	}

	return frame;
    }

    protected static double getMarginSide(NamedNodeMap attributes, String side) {
	Node value = attributes.getNamedItem(side);
	double margin;

	// A missing or non-numeric side counts as 0.0.
	if(value == null) {
	    margin = 0.0;
	} else {
	    try {
		margin = Double.valueOf(value.getNodeValue()).doubleValue();
	    } catch(java.lang.NumberFormatException e){
		margin = 0.0;
	    }

	}

	return margin;
    }

    protected static JCUnit.Margins getMargins(Node node, JCUnit unit) {
	Node child = ((Element)node).getElementsByTagName("MARGIN").item(0);
	JCUnit.Margins margins = new JCUnit.Margins(unit);
	NamedNodeMap attributes;
	double side;

	// Without a MARGIN element the Margins object is returned as built from the unit alone; with
	// one, every side is set, e.g. TOP="1" LEFT="x" gives a top of 1 and a left of 0.
	if(child == null) {
	    // use defaults...
	} else {
	    attributes = child.getAttributes();

	    side = getMarginSide(attributes, "TOP");
	    margins.setTop(new JCUnit.Measure(unit, side));

	    side = getMarginSide(attributes, "LEFT");
	    margins.setLeft(new JCUnit.Measure(unit, side));

	    side = getMarginSide(attributes, "RIGHT");
	    margins.setRight(new JCUnit.Measure(unit, side));

	    side = getMarginSide(attributes, "BOTTOM");
	    margins.setBottom(new JCUnit.Measure(unit, side));
	}

	return margins;
    }

    protected static JCPage getTemplateByName(List templates, String name) {
	int i;

	// Returns the first page with the given name, or null; the second pass of loadTemplates relies
	// on this to resolve flow targets.
	for(i=0; i < templates.size(); i++) {
	    if( ((JCPage)templates.get(i)).getName().equals(name) ) {
		return (JCPage)templates.get(i);
	    }
	}

	return null;
    }

    public static List loadTemplates(InputSource input)
	throws org.xml.sax.SAXException, java.io.IOException,
	javax.xml.parsers.ParserConfigurationException
    {
	Document doc = null;
	List pageList = null;

	pageList = new java.util.ArrayList();

	try {
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    // Validation checks the input against the DTD; problems go to the JCXMLErrorPrinter set
	    // just below.
	    dbf.setValidating(true);
	    // external general entities are never resolved from template files
	    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);

	    DocumentBuilder db = dbf.newDocumentBuilder();
	    db.setErrorHandler( new JCXMLErrorPrinter() );
	    // The assignment inside the conditional runs only while pageTemplateClass is still null,
	    // so the class lookup happens once.
	    db.setEntityResolver(new JCXMLDTDResolver("JCPageTemplate.dtd",
		      pageTemplateClass == null ? 
		      (pageTemplateClass = classForName("com.klg.jclass.page.JCPageTemplate")) : 
		      pageTemplateClass));

	    // Each catch below prints the stack trace to standard error and rethrows the same
	    // exception, so callers still see its exact type; SAXParseException is caught before its
	    // superclass SAXException.
	    doc = db.parse(input);
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    e.printStackTrace(System.err);
	    throw e;
	} catch (org.xml.sax.SAXParseException e) {
	    e.printStackTrace(System.err);
	    throw e;
	} catch (org.xml.sax.SAXException e) {
	    e.printStackTrace(System.err);
	    throw e;
	} catch (java.io.IOException e) {
	    e.printStackTrace(System.err);
	    throw e;
	}

	if(doc == null) return null;

	// PAGE elements are taken in document order, and pageList keeps that order.
	NodeList nlPage = doc.getElementsByTagName("PAGE");
	// create a page template for each page node...
	for (int i=0; i < nlPage.getLength(); i++) {
	    Node page = nlPage.item(i);

	    String nameattr = getNameAttribute(page);

	    JCUnit unit = getUnitAttribute(page);

	    int orientation = getOrientationAttribute(page);

	    Color colour = getColorAttribute(page);

	    boolean firsttemplate = getFirstAttribute(page);

	    JCUnit.Point location = getLocation((Element)page, unit);
	    JCUnit.Dimension size = getSize((Element)page, unit);

	    // Page location and size are read in the page's own UNIT, so each page may use a different
	    // unit.
	    JCPage pageTemplate = new JCPage(nameattr, location, size);
	    pageTemplate.setColor(colour);
	    pageTemplate.setFirstTemplate(firsttemplate);
	    pageTemplate.setOrientation(orientation);
	    pageTemplate.setPageType(1);

	    List frameList = new java.util.ArrayList(10);

	    // Each FRAME reads its own UNIT, COLOR, location, size, border, columns and margins, so a
	    // frame may use a different unit from its page.
	    NodeList nlFrame = ((Element)page).getElementsByTagName("FRAME");
	    for (int j=0; j < nlFrame.getLength(); j++) {
		Node frame = nlFrame.item(j);

		// read in each frame...
		String nameattr2 = getNameAttribute(frame);

		JCUnit unit2 = getUnitAttribute(frame);
		Color colour2 = getColorAttribute(frame);

		JCUnit.Point location2 = getLocation((Element)frame, unit2);
		JCUnit.Dimension size2 = getSize((Element)frame, unit2);

		BorderDefinition border = getBorderSetup((Element)frame, unit2);
		ColumnDefinition column = getColumnSetup((Element)frame, unit2);
		JCUnit.Margins margin = getMargins((Element)frame, unit2);

		JCFrame frameTemplate = new JCFrame(nameattr2, location2, size2);
		frameTemplate.setColor(colour2);
		frameTemplate.setColumnCount(column.getCount());
		frameTemplate.setColumnSpace(column.getSpacing());
		frameTemplate.setMargins(margin);

		JCDrawStyle shape;

		// use default drawstyle
		JCDrawStyle def = JCDrawStyle.BLANK;

		// The line settings go onto a clone, leaving the shared BLANK style itself unchanged.
		shape = (JCDrawStyle)def.clone();
		shape.setLineWidth(border.getThickness());
		shape.setForegroundColor(border.getColor());
		shape.setLineType(border.getType());

		frameTemplate.setBorder(shape);

		frameList.add(frameTemplate);
	    }

	    pageTemplate.setFrameList(frameList);

	    // flow frame list...
	    List flowList = new java.util.ArrayList();

	    // The order of FLOWFRAME elements sets the order of the flow list; each one names a frame
	    // already read for this page.
	    NodeList nlFlowFrameList = ((Element)page).getElementsByTagName("FLOWFRAME");
	    for (int j=0; j < nlFlowFrameList.getLength(); j++) {
		Node flowframe = nlFlowFrameList.item(j);

		// read in each flowframe...
		String nameattr2 = getNameAttribute(flowframe);
		JCFrame flowframeTemplate = getFrameFromListByName(frameList, nameattr2);

		if(flowframeTemplate == null) {
		    System.err.println("Blowed up real good");
		}

		flowList.add( flowframeTemplate );
	    }

	    pageTemplate.setFlowFrameList(flowList);

	    // flow page template...
	    NodeList nlFlowPage = ((Element)page).getElementsByTagName("FLOWPAGE");

	    // only the first element in the list is handled
	    String nameattr3 = getNameAttribute( nlFlowPage.item(0) );
	    // A placeholder holding only the target name; the second pass below replaces it with the
	    // real page.
	    JCPage flowPageTemplate = new JCPage(nameattr3);
	    flowPageTemplate.setPageType(1);

	    pageTemplate.setFlowPageTemplate(flowPageTemplate);

	    // flow section template...
	    NodeList nlFlowSection = ((Element)page).getElementsByTagName("FLOWSECTION");

	    // only the first element in the list is handled
	    String nameattr4 = getNameAttribute( nlFlowSection.item(0) );
	    JCPage flowSectionTemplate = new JCPage(nameattr4);
	    flowSectionTemplate.setPageType(1);

	    pageTemplate.setFlowSectionTemplate(flowSectionTemplate);

	    pageList.add(pageTemplate);
	}

	// now go through and resolve the 'pointers.'
	int j;
	// Runs only after every page is built, so a page may name one defined later in the file. A
	// name with no matching page makes the page its own target: with pages A and B, where A names
	// B and B names "C", A flows into B and B flows into itself.
	for(j=0; j < pageList.size(); j++) {
	    JCPage page = (JCPage)pageList.get(j);
	    JCPage possible;

	    possible = getTemplateByName(pageList, (page.getFlowPageTemplate()).getName());
	    if(possible != null) {
		page.setFlowPageTemplate(possible);
	    } else {
		page.setFlowPageTemplate(page);
	    }

	    possible = getTemplateByName(pageList, (page.getFlowSectionTemplate()).getName());
	    if(possible != null) {
		page.setFlowSectionTemplate(possible);
	    } else {
		page.setFlowSectionTemplate(page);
	    }
	}

	return pageList;
    }

    /**
     * Parses the file named by the first argument and discards the result, printing any exception;
     * it only shows whether a template file loads.
     */
    public static void main(String args[]) {
	try {
	    loadTemplates( new File(args[0]) );
	}
	catch (Exception exc) {
	    System.err.println("Threw excetopnm = " + exc);
	    exc.printStackTrace();
	}
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
     * the inline lookup in loadTemplates needs no try block.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
