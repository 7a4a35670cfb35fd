/*
 * Builds SgDataModel tables from IQData XML through SAX events and stores each one in a shared
 * context table under its IQData name. Variable elements declare the columns in order, and each
 * column gets a growable buffer in variables. Values then arrive either as V or Value elements,
 * one cell each, or as Row elements holding quoted tokens, while current tracks the next column.
 * When an IQData element ends, the buffered columns are copied into the model. Tags the handler
 * does not know go to a pluggable value parser chosen by tag name, which receives the nested
 * events until its value ends.
 */
package com.ralnoro.graphics.xml.data;

import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.util.DynamicDoubleArray;
import com.ralnoro.graphics.xml.GraphParser;
import com.ralnoro.graphics.xml.GraphParserFactory;
import com.ralnoro.sg.datamodel.impl.SgDataModel;
import com.ralnoro.text.SASFormat;

import java.io.CharArrayWriter;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DataHandler extends DefaultHandler {

	/**
	 * Shared table supplied by the caller; each IQData model is put here under its name, and value
	 * parsers receive it in init.
	 */
	private Hashtable context = null;

	SgDataModel model = null;
	/**
	 * One buffer per declared variable, in declaration order: a DynamicDoubleArray for numeric
	 * columns and a Vector otherwise, so index i matches model variable i.
	 */
	Vector variables = new Vector();
	int numVars = 0;

	/**
	 * Observations counted so far in the current IQData; it becomes the row count passed to
	 * addObs.
	 */
	int numObs = 0;

	/**
	 * Column index that the next value is stored into; it is reset at each IQData, Values and Row
	 * start.
	 */
	int current = 0;

	String id = null;
	/**
	 * Holds only the text since the latest start tag, because startElement resets it; it carries
	 * the text of a V, Value or Row when its end tag arrives.
	 */
	CharArrayWriter content = new CharArrayWriter();

	ResourceBundle rb = ResourceLoader
			.loadBundle("com.ralnoro.graphics.xml.data.graph_xml_data_NLS");

	/**
	 * Active plug-in parser for a custom value, or null; while it is set it receives all character
	 * data and all unrecognized tags.
	 */
	DataValueParserInterface valueParser = null;

	public DataHandler(Hashtable context) {
		super();

		this.context = context;

		model = new SgDataModel();

	}

	/**
	 * Parses xml with a fresh handler. A null xml does nothing, and any exception or error is
	 * printed and not rethrown, so models registered before a failure stay in context.
	 */
	public static void parse(Hashtable context, String xml) {
		if (xml == null) {
			return;
		}

		DefaultHandler handler = new DataHandler(context);

		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(new InputSource(new StringReader(xml)), handler);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void characters(char buf[], int offset, int len) throws SAXException {
		if (valueParser != null) {
			valueParser.characters(buf, offset, len);
		} else {
			content.write(buf, offset, len);
		}

	}

	public void endElement(String namespaceURI, String qName, String name)
			throws SAXException {
		// V elements wrap to column 0 after the last variable and count a new observation whenever
		// they start at column 0, so with two variables four V elements give two observations.
		// Value elements do not wrap and are counted when the enclosing Values ends.
		if ((name.equalsIgnoreCase("V")) || (name.equalsIgnoreCase("Value"))) {
			if (name.equalsIgnoreCase("V")) {
				if (current >= numVars) {
					current = 0;
				}

				if (current == 0) {
					numObs++;
				}
			}

			// A Value past the last variable is dropped.
			if (current >= numVars) {
				return;
			}

			String type = model.getVarType(current);
			if (type == "Numeric Variable") {
				// Numeric variable
				double val2 = Double.NaN;
				try {
					val2 = Double.parseDouble(content.toString());
				} catch (Exception e) {
					// an unparsable number becomes NaN
					val2 = Double.NaN;
				}
				((DynamicDoubleArray) variables.elementAt(current)).add(val2);
			} else if (type == "Generic Object Variable") {
				// generic object variable
				Object val2 = null;
				// The nested parser has consumed the element's content and supplies the object;
				// without one the cell is NaN.
				if (valueParser != null) {
					val2 = valueParser.getDataValue();
				} else {
					val2 = new Double(Double.NaN);
				}
				((Vector) variables.elementAt(current)).addElement(val2);

			} else {
				String val2 = content.toString();

				if (val2 == null) {
					val2 = "";
				}

				((Vector) variables.elementAt(current)).addElement(val2);
			}

			// The value ends here, so a later unknown tag starts a fresh parser lookup.
			valueParser = null;

			current++;

		} else if (name.equalsIgnoreCase("Row")) {
			// Splits on double quotes, so "1" "abc" yields 1, a blank gap and abc; odd-numbered
			// tokens are the gaps between quoted values, and empty ones are skipped.
			StringTokenizer tokenizer = new StringTokenizer(content.toString()
					.trim(), "\"");

			int counter = -1;

			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken().trim();

				counter++;
				if (counter % 2 == 1) {
					if (token.length() == 0) {
						// empty separator between quoted values
						continue;
					} else {
						// Shouldn't be here, but just in case skip the next
						// counter value
						counter++;
					}
				}

				String type = model.getVarType(current);
				if (type == "Numeric Variable") {
					// Numeric variable
					double val2 = Double.NaN;
					try {
						val2 = Double.parseDouble(token);
					} catch (Exception e) {
						// an unparsable number becomes NaN
						val2 = Double.NaN;
					}
					((DynamicDoubleArray) variables.elementAt(current))
							.add(val2);
				} else {
					String val2 = token;
					if (val2 == null) {
						val2 = "";
					}

					((Vector) variables.elementAt(current)).addElement(val2);
				}

				current++;

			}

			// Each Row is one observation, however many tokens it held.
			numObs++;

		} else if (name.equalsIgnoreCase("Values")) {
			numObs++;
		} else if ((name.equalsIgnoreCase("IQData")) && (numObs > 0)) {
			// The row count is set once, then each buffer is copied up to the smaller of numObs -
			// 1 and its size - 1; with numObs 3 and a column of 2 values only indexes 0 to 1 are
			// set. Nothing is copied when numObs is 0.
			model.addObs(0, numObs);

			for (int i = 0; i < variables.size(); i++) {

				Object obj = variables.elementAt(i);
				if (obj instanceof DynamicDoubleArray) {
					DynamicDoubleArray dda = (DynamicDoubleArray) obj;
					model.setValue(i, 0, Math.min(numObs - 1, dda
							.getNumberElements() - 1), dda.getElements());
				} else {
					Vector v = (Vector) obj;
					model.setValue(i, 0, Math.min(numObs - 1, v.size() - 1), v
							.toArray());
				}
			}
			variables.clear();

		} else if (valueParser != null) {
			// Closing tags inside a custom value go to its parser.
			valueParser.endElement(name);
		}

	}

	public void startElement(String namespaceURI, String localName,
			String name, Attributes attrs) throws SAXException {
		content.reset();

		// These tags need no setup but must match here so they are not passed to a value parser or
		// offered to the factory.
		if ((name.equalsIgnoreCase("V")) || (name.equalsIgnoreCase("Value"))) {

		} else if (name.equals("IQData")) {
			// Each IQData gets a new model and reset counters; the model is put into context
			// before its data arrives, and a missing name attribute aborts the parse.
			model = new SgDataModel();

			numVars = 0;
			numObs = 0;
			current = 0;

			id = attrs.getValue("name");
			if (id == null) {
				throw new SAXException(ResourceLoader.getResourceString(rb,
						"DataHandler.No_name_provided_for_IQData.txt",
						"No name provided for IQData"));
			}

			context.put(id, model);

			variables.clear();

			GraphParser.addData(context, id);
		} else if (name.equalsIgnoreCase("Variable")) {
			String id = attrs.getValue("name");
			String label = attrs.getValue("label");
			String type = attrs.getValue("type");
			String formatString = attrs.getValue("sasFormat");

			if (formatString == null || formatString.length() == 0) {
				formatString = attrs.getValue("SASFormat");
			}

			if ((id == null) || (type == null)) {
				throw new SAXException(
						ResourceLoader
								.getResourceString(
										rb,
										"DataHandler.Error__Variable_must_have_varName_and_type.txt",
										"Error: Variable must have varName and type"));
			}

			// valuesCount only sizes the initial buffer, 1000 by default; a non-numeric value
			// throws NumberFormatException.
			int obsCount = 1000;
			String valuesCount = attrs.getValue("valuesCount");

			if (valuesCount != null && valuesCount.trim().length() > 0) {
				obsCount = Integer.parseInt(valuesCount);
			}

			String typ = "";
			if (type.equalsIgnoreCase("numeric")) {
				typ = "Numeric Variable";
				variables.addElement(new DynamicDoubleArray(obsCount));
			} else if (type.equalsIgnoreCase("object")) {
				typ = "Generic Object Variable";
				variables.addElement(new Vector(obsCount));
			} else {
				typ = "Charater Variable";
				variables.addElement(new Vector(obsCount));
			}

			SASFormat format = null;
			// A blank format or the exact text NONE leaves the variable without a format.
			if ((formatString != null) && (formatString.trim().length() > 0)
					&& (formatString.compareTo("NONE") != 0)) {
				format = SASFormat.getInstance(formatString);
			}

			// The new variable goes at index numVars, keeping model indexes aligned with the
			// buffers in variables.
			model.addVars(numVars, 1, typ);
			model.setVarName(numVars, id);
			model.setVarLabel(numVars, label);

			if (format != null) {
				model.setVarFormat(numVars, format);
			}

			numVars++;

		} else if (name.equalsIgnoreCase("Values")) {
			current = 0;

		} else if (name.equalsIgnoreCase("Row")) {
			current = 0;

		} else if (valueParser != null) {
			valueParser.startElement(name, attrs);

		} else {

			// An unknown tag with no active parser is offered to the factory; when a parser exists
			// for that tag it becomes active and sees this start tag as well.
			DataValueParserInterface parser = GraphParserFactory
					.loadDataValueParser(name);

			if (parser != null) {
				valueParser = parser;
				valueParser.init(context);

				valueParser.startElement(name, attrs);
			}
		}

	}

}
