package com.ralnoro.svcs.common.query.util;

import com.ralnoro.svcs.common.query.model.CategoryMetadataDto;
import com.ralnoro.svcs.common.query.model.DataTypeMetadataDto;
import com.ralnoro.svcs.common.query.model.DataTypes;
import com.ralnoro.svcs.common.query.model.FunctionCategories;
import com.ralnoro.svcs.common.query.model.FunctionMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataListDto;
import com.ralnoro.svcs.common.query.model.FunctionParameterDto;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Converts an authoring-DTD XML document of function reference entries into a
 * FunctionMetadataListDto. Each element has its own parse method that returns a description
 * fragment, either HTML or plain text depending on the markup flag. Unknown attributes and
 * children are logged as warnings and skipped, so they never stop the parse.
 */
public class AuthoringDtdToFunctionMetadataListTool {

	/**
	 * The default logger.
	 */
	private static Logger logger = Logger
			.getLogger(AuthoringDtdToFunctionMetadataListTool.class);

	private static final String EXTENDED_DESC_TAG_SYNTAX = "Syntax: ";
	private static final String EXTENDED_DESC_TAG_ARG_DESC_SEPERATOR = ": ";
	private static final String EXTENDED_DESC_TAG_REQUIREMENT = "Requirement: ";
	private static final String EXTENDED_DESC_TAG_OS = "OS: ";
	private static final String EXTENDED_DESC_TAG_LINK = "Link: ";
	private static final String EXTENDED_DESC_TAG_ALIAS = "Alias: ";
	private static final String EXTENDED_DESC_TAG_RETURNS = "Returns: ";
	private static final String EXTENDED_DESC_TAG_DATA_TYPE = "Data Type: ";
	private static final String EXTENDED_DESC_TAG_RANGE = "Range: ";
	private static final String EXTENDED_DESC_TAG_INTERACTION = "Interaction: ";
	private static final String EXTENDED_DESC_TAG_NOTE = "Note: ";
	private static final String EXTENDED_DESC_TAG_EXAMPLE = "Example: ";
	private static final String EXTENDED_DESC_TAG_DEFAULT = "Default: ";
	private static final String EXTENDED_DESC_TAG_TIP = "Tip: ";
	private static final String EXTENDED_DESC_TAG_RESTRICTION = "Restriction: ";
	private static final String EXTENDED_DESC_TAG_SEE = "See: ";

	/**
	 * Translate an optional argument in the template markup.
	 */
	private static final String EXTENDED_DESC_TAG_OPTIONAL_END = "]";
	private static final String EXTENDED_DESC_TAG_OPTIONAL_START = "[";
	private static final String EXTENDED_DESC_TAG_NO_ARGUMENTS = "No Arguments";

	/**
	 * The Horizontal Ellipsis Unicode symbol used in the template markup.
	 *
	 * See U+2026, UTF-8: E2 80 A6
	 */
	final static String UNICODE_HORIZONTAL_ELLIPSIS = '\u2026' + "";

	private static final String HTML_TITLE_END = "</h3>";
	private static final String HTML_TITLE_START = "<h3>";

	private static final String HTML_VARIABLE_END = "</var>";
	private static final String HTML_VARIABLE_START = "<var>";

	private static final String HTML_DEFINITION_END = "</dfn>";
	private static final String HTML_DEFINITION_START = "<dfn>";

	private static final String HTML_PARAGRAPH_END = "</p>";
	private static final String HTML_PARAGRAPH_START = "<p>";

	private static final String HTML_INLINE_CODE_END = "</code>";
	private static final String HTML_INLINE_CODE_START = "<code>";

	private static final String HTML_UNORDERED_LIST_START = "<ul>";
	private static final String HTML_UNORDERED_LIST_END = "</ul>";

	private static final String HTML_ORDERED_LIST_START = "<ol>";
	private static final String HTML_ORDERED_LIST_END = "</ol>";

	private static final String HTML_STEPS_LIST_START = "<ol>";
	private static final String HTML_STEPS_LIST_END = "</ol>";

	private static final String HTML_DEFINITION_LIST_START = "<ul>";
	private static final String HTML_DEFINITION_LIST_END = "</ul>";

	private static final String HTML_TABLE_HEAD_DATA_END = "</td>";
	private static final String HTML_TABLE_HEAD_DATA_START = "<td>";

	private static final String HTML_TABLE_FOOT_DATA_END = "</td>";
	private static final String HTML_TABLE_FOOT_DATA_START = "<td>";

	private static final String HTML_TABLE_DATA_END = "</td>";
	private static final String HTML_TABLE_DATA_START = "<td>";

	private static final String HTML_TABLE_ROW_END = "</tr>";
	private static final String HTML_TABLE_ROW_START = "<tr>";

	private static final String HTML_TABLE_HEAD_ALTTEXT_END = "\"";
	private static final String HTML_TABLE_HEAD_ALTTEXT_START = " alttext=\"";
	private static final String HTML_TABLE_HEAD_ALTTEXT_FIND = " alttext=";

	private static final String HTML_TABLE_FOOT_END = "</tFoot>";
	private static final String HTML_TABLE_FOOT_START = "<tFoot>";

	private static final String HTML_TABLE_BODY_END = "</tBody>";
	private static final String HTML_TABLE_BODY_START = "<tBody>";

	private static final String HTML_TABLE_HEAD_END = "</tHead>";
	private static final String HTML_TABLE_HEAD_START = "<tHead>";

	private static final String HTML_TABLE_END = "</table>";
	private static final String HTML_TABLE_START = "<table>";

	private static final String HTML_LIST_ITEM_END = "</li>";
	private static final String HTML_LIST_ITEM_START = "<li>";

	private static final String PLAIN_LIST_START = "\n";
	private static final String PLAIN_LIST_END = "\n";

	private static final String PLAIN_TABLE_START = "\n";
	private static final String PLAIN_TABLE_END = "\n";

	private static final String PLAIN_TABLE_HEAD_START = "";
	private static final String PLAIN_TABLE_HEAD_END = "";

	private static final String PLAIN_TABLE_BODY_START = "";
	private static final String PLAIN_TABLE_BODY_END = "";

	private static final String PLAIN_TABLE_FOOT_START = "";
	private static final String PLAIN_TABLE_FOOT_END = "";

	private static final String PLAIN_TABLE_HEAD_ROW_START = "_";
	private static final String PLAIN_TABLE_HEAD_ROW_END = "_\n";

	private static final String PLAIN_TABLE_HEAD_DATA_START = "_";
	private static final String PLAIN_TABLE_HEAD_DATA_END = "_";
	private static final String PLAIN_TABLE_HEAD_DATA_SEP = "\t";

	private static final String PLAIN_TABLE_FOOT_DATA_SEP = "\t";

	private static final String PLAIN_TABLE_FOOT_DATA_END = "=";
	private static final String PLAIN_TABLE_FOOT_DATA_START = "=";
	private static final String PLAIN_TABLE_FOOT_ROW_END = "=\n";
	private static final String PLAIN_TABLE_FOOT_ROW_START = "=";

	private static final String PLAIN_TABLE_DATA_SEP = "\t";
	private static final String PLAIN_TABLE_DATA_END = "";
	private static final String PLAIN_TABLE_DATA_START = "";
	private static final String PLAIN_TABLE_ROW_START = "";
	private static final String PLAIN_TABLE_ROW_END = "\n";

	/**
	 * <!ELEMENT alias (#PCDATA | userSuppliedValue)*>
	 */
	private static final String AUTHORING_DTD_TAG_ALIAS = "alias";

	/**
	 * <!ELEMENT altEquationDescription (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_ALT_EQUATION_DESCRIPTION = "altEquationDescription";

	/**
	 * <!ELEMENT argument (#PCDATA | userSuppliedValue)*>
	 */
	private static final String AUTHORING_DTD_TAG_ARGUMENT = "argument";

	/**
	 * <!ELEMENT argumentDescription (paraSimple| argDescriptionPair
	 * |summary|table|listUnordered|listPrecedence|listSteps|listTermDef)+>
	 */
	private static final String AUTHORING_DTD_TAG_ARGUMENT_DESCRIPTION = "argumentDescription";

	/**
	 * <!ELEMENT argDescriptionPair (argument, argumentDescription)>
	 */
	private static final String AUTHORING_DTD_TAG_ARG_DESCRIPTION_PAIR = "argDescriptionPair";

	/**
	 * <!ELEMENT argOptional (#PCDATA | userSuppliedSyntaxValue |
	 * symbolHEllipsis )+>
	 */
	private static final String AUTHORING_DTD_TAG_ARG_OPTIONAL = "argOptional";

	/**
	 * <!ELEMENT category (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_CATEGORY = "category";

	/**
	 * <!ELEMENT codeFragment (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_CODE_FRAGMENT = "codeFragment";

	/**
	 * <!ATTLIST colspec colname CDATA #IMPLIED colwidth CDATA #IMPLIED colsep
	 * CDATA "0" rowsep CDATA "0" align CDATA "default">
	 */
	private static final String AUTHORING_DTD_TAG_COLS = "cols";
	private static final String AUTHORING_DTD_TAG_COLSEP = "colsep";
	private static final String AUTHORING_DTD_TAG_COLSPEC = "colspec";

	/**
	 * Comment node name, ignored.
	 */
	private static final String AUTHORING_DTD_TAG_COMMENT = "#comment";

	/**
	 * <!ELEMENT dataType (#PCDATA)*>
	 */
	private static final String AUTHORING_DTD_TAG_DATA_TYPE = "dataType";

	/**
	 * <!ELEMENT docAlias (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_DOC_ALIAS = "docAlias";

	/**
	 * <!ELEMENT editorDisplayStyle (#PCDATA | xrefSee)>
	 */
	private static final String AUTHORING_DTD_TAG_EDITOR_DISPLAY_STYLE = "editorDisplayStyle";

	/**
	 * <!ATTLIST mathMLAndDescription eid CDATA #REQUIRED>
	 */
	private static final String AUTHORING_DTD_TAG_EID = "eid";

	/**
	 * <!ELEMENT entry ((paraTable | xref))*>
	 */
	private static final String AUTHORING_DTD_TAG_ENTRY = "entry";

	/**
	 * <!ELEMENT inlineCode (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_INLINE_CODE = "inlineCode";

	/**
	 * <!ELEMENT inlineEquation (mathMLAndDescription)>
	 */
	private static final String AUTHORING_DTD_TAG_INLINE_EQUATION = "inlineEquation";

	/**
	 * <!ELEMENT item (paraSimple)>
	 */
	private static final String AUTHORING_DTD_TAG_ITEM = "item";

	/**
	 * <!ELEMENT keyword (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_KEYWORD = "keyword";

	/**
	 * <!ELEMENT link ( #PCDATA )>
	 */
	private static final String AUTHORING_DTD_TAG_LINK = "link";

	/**
	 * <!ELEMENT listPrecedence (argDescriptionPair)* >
	 */
	private static final String AUTHORING_DTD_TAG_LIST_PRECEDENCE = "listPrecedence";

	/**
	 * <!ELEMENT listSteps (argDescriptionPair)* >
	 */
	private static final String AUTHORING_DTD_TAG_LIST_STEPS = "listSteps";

	/**
	 * <!ELEMENT listTermDef (argDescriptionPair)* >
	 */
	private static final String AUTHORING_DTD_TAG_LIST_TERM_DEF = "listTermDef";

	/**
	 * Unordered list element.
	 */
	private static final String AUTHORING_DTD_TAG_LIST_UNORDERED = "listUnordered";

	/**
	 * <!ELEMENT mathMLAndDescription (editorDisplayStyle?, (m:math |
	 * altEquationDescription)+)>
	 */
	private static final String AUTHORING_DTD_TAG_MATH_ML_AND_DESCRIPTION = "mathMLAndDescription";

	/**
	 * <!ELEMENT myURI (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_MY_URI = "myURI";

	/**
	 * <!ELEMENT newLine EMPTY>
	 */
	private static final String AUTHORING_DTD_TAG_NEW_LINE = "newLine";

	/**
	 * <!ELEMENT noArgs (title, paragraph)+>
	 */
	private static final String AUTHORING_DTD_TAG_NO_ARGS = "noArgs";

	/**
	 * <!ELEMENT os (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_OS = "os";

	/**
	 * <!ELEMENT otherArgGroup (title | paragraph | argDescriptionPair)+>
	 */
	private static final String AUTHORING_DTD_TAG_OTHER_ARG_GROUP = "otherArgGroup";

	/**
	 * <!ELEMENT overrideFetchedText (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_OVERRIDE_FETCHED_TEXT = "overrideFetchedText";

	/**
	 * <!ELEMENT paragraph (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_PARAGRAPH = "paragraph";

	/**
	 * <!ELEMENT paraSimple (#PCDATA | userSuppliedValue | xrefSee )* >
	 */
	private static final String AUTHORING_DTD_TAG_PARA_SIMPLE = "paraSimple";

	/**
	 * <!ELEMENT paraTable (#PCDATA | codeFragment | inlineCode | userSuppliedValue)* >
	 */
	private static final String AUTHORING_DTD_TAG_PARA_TABLE = "paraTable";

	/**
	 * <!ELEMENT refDictEntry (title, shortDescription?, myURI?, (summary | syntax)*)>
	 */
	private static final String AUTHORING_DTD_TAG_REF_DICT_ENTRY = "refDictEntry";

	/**
	 * <!ELEMENT refDictEntryCollection (refDictEntry)+>
	 */
	private static final String AUTHORING_DTD_TAG_REF_DICT_ENTRY_COLLECTION = "refDictEntryCollection";

	/**
	 * <!ELEMENT requiredArgGroup ((title, (paragraph | argDescriptionPair)+)+)>
	 */
	private static final String AUTHORING_DTD_TAG_REQUIRED_ARG_GROUP = "requiredArgGroup";

	/**
	 * <!ELEMENT requirement (os+)>
	 */
	private static final String AUTHORING_DTD_TAG_REQUIREMENT = "requirement";

	/**
	 * <!ELEMENT restriction (#PCDATA | userSuppliedValue)+>
	 */
	private static final String AUTHORING_DTD_TAG_RESTRICTION = "restriction";

	/**
	 * <!ELEMENT returnDataType (#PCDATA)*>
	 */
	private static final String AUTHORING_DTD_TAG_RETURN_DATA_TYPE = "returnDataType";

	/**
	 * <!ELEMENT row (entry+)> <!ATTLIST row rowsep CDATA #IMPLIED>
	 */
	private static final String AUTHORING_DTD_TAG_ROW = "row";
	private static final String AUTHORING_DTD_TAG_ROWSEP = "rowsep";

	/**
	 * <!ELEMENT shortDescription (#PCDATA | userSuppliedValue)+>
	 */
	private static final String AUTHORING_DTD_TAG_SHORT_DESCRIPTION = "shortDescription";

	/**
	 * <!ELEMENT subscript (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_SUBSCRIPT2 = "subscript";

	/**
	 * <!ELEMENT summary (syntaxDescription?, (summaryDefault | summaryExample | summaryNote |
	 * summaryRange | alias | summarySee | summaryInteraction |
	 * summaryTip | restriction | requirement | category | dataType |
	 * returnDataType)*)>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY = "summary";

	/**
	 * <!ELEMENT summaryDefault (os?, (#PCDATA | userSuppliedValue)*)>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_DEFAULT = "summaryDefault";

	/**
	 * <!ELEMENT summaryExample ((#PCDATA | userSuppliedValue)*)>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_EXAMPLE = "summaryExample";

	/**
	 * <!ELEMENT summaryInteraction (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_INTERACTION = "summaryInteraction";

	/**
	 * <!ELEMENT summaryNote (#PCDATA | userSuppliedValue | link | summaryRange)*>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_NOTE = "summaryNote";

	/**
	 * <!ELEMENT summaryRange (#PCDATA | userSuppliedValue | link | inlineEquation)*>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_RANGE = "summaryRange";

	/**
	 * <!ELEMENT summarySee (xrefSee | link)>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_SEE = "summarySee";

	/**
	 * <!ELEMENT summaryTip (#PCDATA | userSuppliedValue | inlineEquation)*>
	 */
	private static final String AUTHORING_DTD_TAG_SUMMARY_TIP = "summaryTip";

	/**
	 * <!ELEMENT symbolHEllipsis EMPTY>
	 */
	private static final String AUTHORING_DTD_TAG_SYMBOL_H_ELLIPSIS = "symbolHEllipsis";

	/**
	 * <!ELEMENT syntax (syntaxSimple*, syntaxDescription? )>
	 */
	private static final String AUTHORING_DTD_TAG_SYNTAX = "syntax";

	/**
	 * <!ELEMENT syntaxDescription (noArgs | (otherArgGroup)* | (requiredArgGroup)*)>
	 */
	private static final String AUTHORING_DTD_TAG_SYNTAX_DESCRIPTION = "syntaxDescription";

	/**
	 * <!ELEMENT syntaxLevel (#PCDATA | newLine | keyword | symbolHEllipsis |
	 * userSuppliedSyntaxValue | argOptional)+>
	 */
	private static final String AUTHORING_DTD_TAG_SYNTAX_LEVEL = "syntaxLevel";

	/**
	 * <!ELEMENT syntaxSimple (syntaxLevel+)>
	 */
	private static final String AUTHORING_DTD_TAG_SYNTAX_SIMPLE = "syntaxSimple";

	/**
	 * <!ELEMENT table (tgroup+)>
	 */
	private static final String AUTHORING_DTD_TAG_TABLE = "table";

	/**
	 * <!ELEMENT tbody (row+)>
	 */
	private static final String AUTHORING_DTD_TAG_TBODY = "tbody";

	/**
	 * Text node name.
	 */
	private static final String AUTHORING_DTD_TAG_TEXT = "#text";

	/**
	 * <!ELEMENT tfoot (row+)>
	 */
	private static final String AUTHORING_DTD_TAG_TFOOT = "tfoot";

	/**
	 * <!ELEMENT tgroup (colspec*, thead?, (tbody | tfoot))> <!ATTLIST tgroup
	 * cols CDATA #IMPLIED colsep CDATA #IMPLIED rowsep CDATA #IMPLIED>
	 */
	private static final String AUTHORING_DTD_TAG_TGROUP = "tgroup";

	/**
	 * <!ELEMENT thead (row+)>
	 */
	private static final String AUTHORING_DTD_TAG_THEAD = "thead";

	/**
	 * <!ELEMENT title (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_TITLE = "title";

	/**
	 * <!ATTLIST refDictEntry type CDATA "function">
	 */
	private static final String AUTHORING_DTD_TAG_TYPE = "type";

	/**
	 * <!ATTLIST refDictEntry type CDATA "function">
	 */
	private static final String AUTHORING_DTD_TAG_TYPE_VALUE_FUNCTION = "function";

	/**
	 * <!ELEMENT userSuppliedSyntaxValue (#PCDATA | subscript)*>
	 */
	private static final String AUTHORING_DTD_TAG_USER_SUPPLIED_SYNTAX_VALUE = "userSuppliedSyntaxValue";

	/**
	 * <!ELEMENT userSuppliedValue (#PCDATA)>
	 */
	private static final String AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE = "userSuppliedValue";

	/**
	 * <!ATTLIST refDictEntryCollection xml:base CDATA #IMPLIED> <!ATTLIST
	 * refDictEntry xml:lang CDATA "EN-US">
	 */
	private static final String AUTHORING_DTD_TAG_XML_BASE = "xml:base";
	private static final String AUTHORING_DTD_TAG_XML_LANG = "xml:lang";

	/**
	 * <!ELEMENT xref EMPTY>
	 */
	private static final String AUTHORING_DTD_TAG_XREF = "xref";

	/**
	 * <!ELEMENT xrefSee (#PCDATA | xrefText | overrideFetchedText)*>
	 */
	private static final String AUTHORING_DTD_TAG_XREF_SEE = "xrefSee";

	/**
	 * <!ELEMENT xrefText (#PCDATA | overrideFetchedText)+>
	 */
	private static final String AUTHORING_DTD_TAG_XREF_TEXT = "xrefText";

	/**
	 * MathML namespace prefix.
	 */
	private static final String AUTHORING_DTD_TAG_M_NAMESPACE = "m:";

	/**
	 * MathML root element.
	 */
	private static final String AUTHORING_DTD_TAG_M_MATH = "m:math";

	/**
	 * Parse an already loaded authoring DTD format XML Document into a Java
	 * DTO structure for usage.
	 *
	 * @param document
	 *            The XML document node to build the data out of.
	 * @param useHtmlMarkup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IllegalStateException
	 */
	public static FunctionMetadataListDto parse(final Document document,
			final boolean useHtmlMarkup, final boolean useExtendedDescription)
			throws IOException, ParserConfigurationException, SAXException,
			IllegalStateException {
		return new AuthoringDtdToFunctionMetadataListTool().parseDocument(
				document, useHtmlMarkup, useExtendedDescription);
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the URL of the file to import and the Boolean of whether or not to
	 * include the extended descriptions in the function metadata descriptions.
	 *
	 * @param url
	 *            The URL that contains the archive to import.
	 * @param useHtmlMarkup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IllegalStateException
	 */
	public static FunctionMetadataListDto parse(final URL url,
			final boolean useHtmlMarkup, final boolean useExtendedDescription)
			throws IOException, ParserConfigurationException, SAXException,
			IllegalStateException {
		return new AuthoringDtdToFunctionMetadataListTool().parseUrl(url,
				useHtmlMarkup, useExtendedDescription);
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the filename of the file to import and the Boolean of whether or not
	 * to include the extended descriptions in the function metadata
	 * descriptions.
	 *
	 * @param filename
	 *            The filename of the archive to import.
	 * @param useHtmlMarkup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 * @throws IllegalStateException
	 */
	public static FunctionMetadataListDto parse(final String filename,
			final boolean useHtmlMarkup, final boolean useExtendedDescription)
			throws ParserConfigurationException, SAXException, IOException,
			IllegalStateException {
		return new AuthoringDtdToFunctionMetadataListTool().parseFilename(
				filename, useHtmlMarkup, useExtendedDescription);
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the filename of the file to import and the Boolean of whether or not
	 * to include the extended descriptions in the function metadata
	 * descriptions.
	 *
	 * @param filename
	 *            The filename of the archive to import.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 * @return the function metadata stored in the archive.
	 *
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 * @throws IllegalStateException
	 */
	private FunctionMetadataListDto parseFilename(final String filename,
			final boolean markup, final boolean useExtendedDescription)
			throws ParserConfigurationException, SAXException, IOException,
			IllegalStateException {

		if (logger.isDebugEnabled()) {
			logger.debug("filename = [" + filename + "]");
		}

		final File file = new File(filename);
		return parseFile(file, markup, useExtendedDescription);
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the File to import and the Boolean of whether or not to include the
	 * extended descriptions in the function metadata descriptions.
	 *
	 * @param file
	 *            The File instance that holds the archive to import.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 */
	private FunctionMetadataListDto parseFile(final File file,
			final boolean markup, final boolean useExtendedDescription)
			throws FileNotFoundException, ParserConfigurationException,
			SAXException, IOException {

		// The file stream is closed here. parseStream also closes the buffered wrapper, and a
		// second close is harmless.
		final FileInputStream inputStream = new FileInputStream(file);
		try {
			final BufferedInputStream contents = new BufferedInputStream(
					inputStream);
			return parseStream(contents, markup, useExtendedDescription);
		} finally {
			inputStream.close();
		}
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the InputStream to import and the Boolean of whether or not to
	 * include the extended descriptions in the function metadata descriptions.
	 *
	 * @param inputStream
	 *            An InputStream instance that holds the archive to import.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 */
	private FunctionMetadataListDto parseStream(
			final InputStream inputStream, final boolean markup,
			final boolean useExtendedDescription)
			throws ParserConfigurationException, SAXException, IOException {

		final InputSource is = new InputSource(inputStream);
		try {

			final DocumentBuilderFactory dbf = DocumentBuilderFactory
					.newInstance();
			// Do not resolve external general entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			final DocumentBuilder db = dbf.newDocumentBuilder();
			// Just parse the document
			final Document document = db.parse(is);

			if (logger.isDebugEnabled()) {
				logger.debug("document.getInputEncoding() = ["
						+ document.getInputEncoding() + "]");
			}

			return parseDocument(document, markup, useExtendedDescription);
		} finally {
			// The stream is closed even when parsing throws.
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	/**
	 * Read in an authoring DTD format XML Document file, and parse it into a
	 * Java DTO structure for usage.
	 * <p>
	 * Pass the URL to import and the Boolean of whether or not to include the
	 * extended descriptions in the function metadata descriptions.
	 *
	 * @param url
	 *            A URL instance that holds the archive to import.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 * @return the function metadata stored in the archive.
	 *
	 * @throws IOException
	 *             any error loading the data from the XML document.
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IllegalStateException
	 */
	private FunctionMetadataListDto parseUrl(final URL url,
			final boolean markup, final boolean useExtendedDescription)
			throws IOException, ParserConfigurationException, SAXException,
			IllegalStateException {

		if (logger.isDebugEnabled()) {
			logger.debug("URL = [" + url + "]");
		}

		// getContent must return a BufferedInputStream here. Any other content type throws
		// ClassCastException before parsing starts.
		final BufferedInputStream contents = (BufferedInputStream) url
				.getContent();
		try {

			final DocumentBuilderFactory dbf = DocumentBuilderFactory
					.newInstance();
			// Do not resolve external general entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			final DocumentBuilder db = dbf.newDocumentBuilder();
			final InputSource is = new InputSource(contents);
			// Just parse the document
			final Document document = db.parse(is);

			if (logger.isDebugEnabled()) {
				logger.debug("document.getInputEncoding() = ["
						+ document.getInputEncoding() + "]");
			}

			return parseDocument(document, markup, useExtendedDescription);
		} finally {
			if (contents != null) {
				contents.close();
			}
		}
	}

	/**
	 * Parse the document into the function metadata data structure.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private FunctionMetadataListDto parseDocument(final Node node,
			final boolean markup, final boolean useExtendedDescription)
			throws IllegalStateException {

		final FunctionMetadataListDto functionMetadataListDto = new FunctionMetadataListDto();

		// The log path starts with this node's name.
		final String path = node.getNodeName();
		// Get the nodes attributes and children
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				/*
				 * <!ELEMENT refDictEntryCollection (refDictEntry)+>
				 */
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_REF_DICT_ENTRY_COLLECTION)) {

					// Only refDictEntryCollection children fill the result. Any other top-level
					// element leaves it with null lists.
					parseRefDictEntryCollection(appendNode(path, nodeName),
							item, functionMetadataListDto, markup, useExtendedDescription);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_COMMENT)) {

					printUnknown(path, node, item, "// ignore: #!"
							+ node.getNodeName() + " b#");

				} else {

					printUnknown2(path, node, item);
				}
			}
		}

		return functionMetadataListDto;
	}

	/**
	 * Process the refDictEntryCollection node into the function metadata data
	 * structure.
	 *
	 * @param path
	 *            The node path to where this item is in the document.
	 * @param node
	 *            The node that is to be processed.
	 * @param functionMetadataListDto
	 *            The data structure that is to be updated from the node.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private void parseRefDictEntryCollection(final String path, final Node node,
			final FunctionMetadataListDto functionMetadataListDto,
			final boolean markup, final boolean useExtendedDescription)
					throws IllegalStateException {

		/*
		 * Look up table for the categories used by all the functions.
		 */
		final Map<String, CategoryMetadataDto> categoriesMap = new LinkedHashMap<>();
		// Categories that FunctionCategories does not know get made-up scalar values counting up
		// from 1000, for example 1000, 1001, 1002. The counter is held in a one-element array so
		// called methods can advance it. A made-up value that equals a known scalar value makes
		// populateFromCategoryMap throw.
		final int[] customCategoryIdHolder = new int[] { 1000 };

		/*
		 * Look up table for the data types used by all the functions.
		 */
		final Map<String, DataTypeMetadataDto> dataTypesMap = new LinkedHashMap<>();
		// Unknown data types are numbered from 1000 in the same way, and a clash with a known
		// scalar value throws in populateFromDataTypesMap.
		final int[] customDataTypeIdHolder = new int[] { 1000 };

		final List<FunctionMetadataDto> functions = new ArrayList<>();
		// The lists are attached before they are filled and are never replaced, so callers see the
		// filled content.
		functionMetadataListDto.setFunctions(functions);

		final List<CategoryMetadataDto> categories = new ArrayList<>();
		functionMetadataListDto.setCategories(categories);

		final List<DataTypeMetadataDto> dataTypes = new ArrayList<>();
		functionMetadataListDto.setDataTypes(dataTypes);

		populateFunctions(functions, path, node, markup, useExtendedDescription,
				categoriesMap, customCategoryIdHolder, dataTypesMap,
				customDataTypeIdHolder, functionMetadataListDto);

		/*
		 * Collect the full sorted list of categories discovered during the
		 * function parsing.
		 */
		populateFromCategoryMap(categories, categoriesMap);

		/*
		 * For data types.
		 */
		populateFromDataTypesMap(dataTypesMap, dataTypes);
	}

	/**
	 * Process the refDictEntryCollection node into the function list metadata
	 * data structure.
	 *
	 * @param functions
	 *            The list to stuff the functions into.
	 * @param path
	 *            The node path to where this item is in the document.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 * @param categoriesMap
	 *            A key is the unique category name and the value is the
	 *            CategoryMetadataDto data.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A key is the unique data type name and the value is the
	 *            DataTypeMetadataDto data.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param functionMetadataListDto
	 *            The function list instance being filled in.
	 */
	private void populateFunctions(
			final List<FunctionMetadataDto> functions, final String path, final Node node,
			final boolean markup, final boolean useExtendedDescription,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final FunctionMetadataListDto functionMetadataListDto) {
		/*
		 * <!ATTLIST refDictEntryCollection xml:base CDATA #IMPLIED>
		 * <!ELEMENT refDictEntryCollection (refDictEntry)+>
		 *   <!ATTLIST refDictEntry type CDATA "function">
		 *   <!ATTLIST refDictEntry xml:lang CDATA "EN-US">
		 *   <!ELEMENT refDictEntry (title, shortDescription?, myURI?, (summary | syntax)*)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
					// The eid of the collection element becomes the id of the whole list.
					functionMetadataListDto.setId(nodeValue);
				} else if (item.getNodeName().equals(AUTHORING_DTD_TAG_XML_LANG)) {
					final String xmlLang = item.getNodeValue();
					logLang(path, xmlLang);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				/*
				 * <!ELEMENT refDictEntryCollection (refDictEntry)+>
				 */
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_REF_DICT_ENTRY)) {
					final FunctionMetadataDto functionMetadataDto = new FunctionMetadataDto();

					parseRefDictEntry(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder, dataTypesMap,
							customDataTypeIdHolder, item, functionMetadataDto,
							markup, useExtendedDescription);

					functions.add(functionMetadataDto);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}
	}

	/**
	 * Populate a sequential list of data type data sorted by their scalar
	 * values.
	 * <p>
	 * The data type instances are entered into a sorted map, then they are
	 * loaded into the sequential list in scalar value order.
	 *
	 * @param dataTypesMap
	 *            A Map of DataTypeMetadataDto instances resolved out of the
	 *            function metadata.
	 * @param dataTypes
	 *            The sequential list to fill with DataTypeMetadataDto instances
	 *            directly from the dataTypesMap table.
	 */
	public static void populateFromDataTypesMap(
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final List<DataTypeMetadataDto> dataTypes) {
		/*
		 * Collect the full list of data types used.
		 */
		if (dataTypesMap.size() > 0) {
			if (logger.isDebugEnabled()) {
				logger.debug("Data Types:");
			}

			//
			// First, sort the collected data types by their assigned numbers
			//
			final TreeMap<Integer, DataTypeMetadataDto> sorted = new TreeMap<Integer, DataTypeMetadataDto>();
			for (final Map.Entry<String, DataTypeMetadataDto> entry : dataTypesMap
					.entrySet()) {
				// Two data types with the same scalar value throw IllegalStateException, because
				// the sorted map is keyed by that value.
				if (sorted.containsKey(entry.getValue().getScalarValue())) {
					// If this data type was added twice then throw an
					// exception.
					final String msg = "Duplicate dataType number '" + entry.getValue() + "' "
							+ "in function xml document file, " + "current dataType assigned '"
							+ sorted.get(entry.getValue().getScalarValue())
							+ "', " + "new '" + entry.getKey() + "'";
					throw new IllegalStateException(msg);
				}

				// The TreeMap orders the output list by ascending scalar value, not by the order
				// found in the document.
				sorted.put(entry.getValue().getScalarValue(),
						entry.getValue());
			}

			//
			// Now create the sequential list of sorted data type data
			//
			for (final Map.Entry<Integer, DataTypeMetadataDto> entry : sorted
					.entrySet()) {
				final DataTypeMetadataDto dataTypeMetadataDto = entry.getValue();

				if (logger.isDebugEnabled()) {
					logger.debug("dataType=["
							+ dataTypeMetadataDto.getId() + "], " + "name=["
							+ dataTypeMetadataDto.getName() + "]");
				}

				dataTypes.add(dataTypeMetadataDto);
			}
		}
	}

	/**
	 * Populate a sequential list of the category data sorted by their scalar
	 * values.
	 * <p>
	 * The category instances are entered into a sorted map, then they are
	 * loaded into the sequential list in scalar value order.
	 *
	 * @param categories
	 *            The sequential list to fill with CategoryMetadataDto instances
	 *            directly from the categoriesMap table.
	 * @param categoriesMap
	 *            A Map of CategoryMetadataDto instances resolved out of the
	 *            function refDictEntry markup.
	 */
	public static void populateFromCategoryMap(
			final List<CategoryMetadataDto> categories,
			final Map<String, CategoryMetadataDto> categoriesMap) {
		/*
		 * Collect the full list of categories discovered.
		 */
		if (categoriesMap.size() > 0) {
			if (logger.isDebugEnabled()) {
				logger.debug("Categories:");
			}

			//
			// First, sort the collected categories by their assigned numbers
			//
			final TreeMap<Integer, CategoryMetadataDto> sorted = new TreeMap<Integer, CategoryMetadataDto>();
			if (logger.isDebugEnabled()) {
				for (final Map.Entry<String, CategoryMetadataDto> entry : categoriesMap
						.entrySet()) {
					final String key = entry.getKey();
					final CategoryMetadataDto category = entry.getValue();
					logger.debug("    key='" + key + "': id='"
							+ category.getId() + "', " + "name='"
							+ category.getName() + "', " + "desc='"
							+ category.getDescription() + "', "
							+ "scalarValue=" + category.getScalarValue());
				}
				logger.debug("    Sorted:");
			}
			for (final Map.Entry<String, CategoryMetadataDto> entry : categoriesMap
					.entrySet()) {
				// Duplicate category scalar values throw IllegalStateException, and the whole
				// parse fails.
				if (sorted.containsKey(entry.getValue().getScalarValue())) {
					// If this category code was added twice then throw
					// an exception.
					final String msg = "Duplicate category scalar value '"
							+ entry.getValue().getScalarValue() + "' "
							+ "in function xml document file, "
							+ "current category assigned '"
							+ sorted.get(entry.getValue().getScalarValue()) + "', "
							+ "new '" + entry.getValue() + "'";
					throw new IllegalStateException(msg);
				}

				// Categories come out in ascending scalar-value order.
				sorted.put(entry.getValue().getScalarValue(), entry.getValue());
			}

			//
			// Now create the sequential list of sorted category data
			//
			for (final Map.Entry<Integer, CategoryMetadataDto> entry : sorted
					.entrySet()) {
				final CategoryMetadataDto categoryMetadataDto = entry.getValue();

				if (logger.isDebugEnabled()) {
					logger.debug("category=["
							+ categoryMetadataDto.getId() + "], " + "name=["
							+ categoryMetadataDto.getName() + "]");
				}

				categories.add(categoryMetadataDto);
			}
		}
	}

	/**
	 * Process the refDictEntry node into the function metadata data structure.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param functionMetadataDto
	 *            The data structure that is to be updated from the node.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 * @param categoriesMap
	 *            A key is the unique category name and the value is the
	 *            CategoryMetadataDto data.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A key is the unique data type name and the value is the
	 *            DataTypeMetadataDto data.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 */
	private void parseRefDictEntry(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder, final Node node,
			final FunctionMetadataDto functionMetadataDto,
			final boolean markup, final boolean useExtendedDescription) {

		/*
		 * Look up table for function parameter dependencies looked up by ids
		 * fresh to each function entry.
		 */
		final Map<String, FunctionParameterDto> buildParmsMap = new LinkedHashMap<>();

		/*
		 * <!ATTLIST refDictEntryCollection xml:base CDATA #IMPLIED>
		 * <!ELEMENT refDictEntryCollection (refDictEntry)+>
		 *   <!ATTLIST refDictEntry type CDATA "function">
		 *   <!ATTLIST refDictEntry xml:lang CDATA "EN-US">
		 *   <!ELEMENT refDictEntry (title, shortDescription?, myURI?, (summary | syntax)*)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
					// The entry's eid becomes the function id, which parameters and log lines
					// refer to.
					functionMetadataDto.setId(nodeValue);
				} else if (item.getNodeName().equals(AUTHORING_DTD_TAG_XML_LANG)) {
					final String xmlLang = item.getNodeValue();
					logLang(path, xmlLang);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_DOC_ALIAS)
						|| (nodeName.equals(AUTHORING_DTD_TAG_TYPE) && nodeValue
						.equals(AUTHORING_DTD_TAG_TYPE_VALUE_FUNCTION))) {
					//
					// TODO put the docAlias data somewhere???
					//
					; // ignore the type="function"
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				/*
				 *   <!ELEMENT refDictEntry (title, shortDescription?, myURI?,
				 *                           (summary | syntax)*)>
				 */
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				// Whitespace text between elements is skipped so it is not reported as an unknown
				// node.
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && ((nodeValue == null) || nodeValue.trim().isEmpty())) {
					; // ignore blank line
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TITLE)) {
					// The title's full text content, including any nested text, becomes the
					// function name.
					final String name = item.getTextContent();
					functionMetadataDto.setName(name);
				} else {
					/*
					 *   <!ELEMENT refDictEntry (title, shortDescription?, myURI?,
					 *                           (summary | syntax)*)>
					 */
					if (nodeName.equals(AUTHORING_DTD_TAG_SHORT_DESCRIPTION)) {

						// The short description is always used, whatever the extended flag. A null
						// result means the element had no content.
						final String parse = parseShortDescription(
								path, buildParmsMap, item, markup);
						//
						// Empty short descriptions are possible.
						//
						if (parse != null) {
							final String addToDescription = functionMetadataDto.getDescription();
							functionMetadataDto.setDescription(appendNewParagraph(
									markup, addToDescription, parse));
						}

					} else if (nodeName.equals(AUTHORING_DTD_TAG_MY_URI)) {

						final String helpUri = item.getTextContent();
						functionMetadataDto.setHelpUri(helpUri);

					} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY)) {

						final String parse = parseSummary(
								appendNode(path, nodeName),
								categoriesMap, customCategoryIdHolder,
								dataTypesMap, customDataTypeIdHolder,
								buildParmsMap, item, functionMetadataDto, null,
								markup);

						// Summary text joins the function description only when extended
						// descriptions are requested. Categories and data types found in the
						// summary are still recorded either way.
						if ((parse != null) && useExtendedDescription) {
							final String addToDescription = functionMetadataDto.getDescription();
							functionMetadataDto.setDescription(appendNewParagraph(
									markup, addToDescription, parse));
						}

					} else if (nodeName.equals(AUTHORING_DTD_TAG_SYNTAX)) {

						final String parse = parseSyntax(appendNode(path, nodeName),
								categoriesMap, customCategoryIdHolder,
								dataTypesMap, customDataTypeIdHolder,
								item, buildParmsMap,
								functionMetadataDto,
								markup, useExtendedDescription);

						// Syntax text is added only in extended mode, but parseSyntax always runs
						// because it also builds the template and the parameters.
						if ((parse != null) && useExtendedDescription) {
							final String addToDescription = functionMetadataDto.getDescription();
							functionMetadataDto.setDescription(appendNewParagraph(
									markup, addToDescription, parse));
						}

					} else {
						printUnknown2(path, node, item);
					}
				}
			}
		}
	}

	/**
	 * Parse the <shortDescription> node into the function metadata data
	 * structure elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter instance to be filled in.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseShortDescription(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT shortDescription (#PCDATA | userSuppliedValue)+>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(
							appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <userSuppliedValue> node into the function metadata data
	 * structure elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter instance to be filled in.
	 * @param node
	 *            The node that is to be processed for the into.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * <!ELEMENT userSuppliedValue (#PCDATA)>
	 */
	private String parseUserSuppliedValue(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		final StringBuffer buffer = new StringBuffer();

		/*
		 * <!ELEMENT userSuppliedValue (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {
					if (nodeValue != null) {
						buffer.append(nodeValue);
					}
				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// A value with no text renders as an empty var pair in HTML, or as "" in plain mode.
		final String addToDescription = appendNewVariable(markup, null, buffer.toString());
		return addToDescription;
	}

	/**
	 * Parse the <summary> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node that is to be processed.
	 * @param functionMetadataDto
	 *            The data structure that is to be updated from the node.
	 * @param parentFunctionParameterDto
	 *            The parent parameter instance being filled in. This is null if
	 *            the call is for a function.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummary(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final FunctionMetadataDto functionMetadataDto,
			final FunctionParameterDto parentFunctionParameterDto,
			final boolean markup) {

		String addToDescription = null;

		String eid = null;
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		/*
		 * <!ELEMENT summary (syntaxDescription?,
		 *                    (summaryDefault | summaryExample | summaryNote |
		 *                     summaryRange | alias | summarySee |
		 *                     summaryInteraction | summaryTip | restriction |
		 *                     requirement | category | dataType |
		 *                     returnDataType)*)>
		 */
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && ((nodeValue == null) || nodeValue.trim().isEmpty())) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ALIAS)) {

					final String parse = parseAlias(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup);

					if ((parse != null) && (parse.trim().length() > 0)) {
						addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_ALIAS, parse);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_CATEGORY)) {

					final Set<String> categories = new LinkedHashSet<>();
					final String parse = parseCategory(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, categories, markup);

					if ((parse != null) && (parse.trim().length() > 0)) {
						// Categories are attached only when the element produced a non-blank list.
						addToFunctionCategories(categoriesMap,
								customCategoryIdHolder,
								functionMetadataDto, categories);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_RETURN_DATA_TYPE)) {

					final Set<String> returnsDataTypes = new LinkedHashSet<>();
					final String parse = parseDataType(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, returnsDataTypes, markup);

					if ((parse != null) && (parse.trim().length() > 0)) {
						addToFunctionReturnDataTypes(dataTypesMap,
								customDataTypeIdHolder,
								functionMetadataDto, returnsDataTypes);

						addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_RETURNS, parse);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_DATA_TYPE)) {

					final Set<String> isDataTypes = new LinkedHashSet<>();
					final String parse = parseDataType(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, isDataTypes, markup);

					if ((parse != null) && (parse.trim().length() > 0)) {
						// parentFunctionParameterDto is null for a function-level summary. The
						// data types are then only registered in the map and attached to no
						// parameter.
						addToParameterDataTypes(dataTypesMap,
								customDataTypeIdHolder,
								parentFunctionParameterDto, isDataTypes);

						addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_DATA_TYPE, parse);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_REQUIREMENT)) {

					final String parse = parseRequirement(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_REQUIREMENT, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_SEE)) {

					final String parse = parseSummarySee(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_SEE, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_RESTRICTION)) {

					final String parse = parseRestriction(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_RESTRICTION, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_TIP)) {

					final String parse = parseSummaryTip(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_TIP, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_DEFAULT)) {

					final String parse = parseSummaryDefault(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_DEFAULT, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_EXAMPLE)) {

					final String parse = parseSummaryExample(appendNode(path, nodeName),
							item, buildParmsMap, markup);

					// An example is stored separately on the function as well as in the
					// description.
					functionMetadataDto.setExample(
							appendNewParagraph(markup, functionMetadataDto.getExample(), parse));

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_EXAMPLE, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_NOTE)) {

					final String parse = parseSummaryNote(appendNode(path, nodeName), item, buildParmsMap, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_NOTE, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_INTERACTION)) {

					final String parse = parseSummaryInteraction(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_INTERACTION, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY_RANGE)) {

					final String parse = parseSummaryRange(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder, dataTypesMap,
							customDataTypeIdHolder, buildParmsMap, item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_RANGE, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <summaryNote> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryNote(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT summaryNote (#PCDATA | userSuppliedValue | link | summaryRange)*>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_LINK)) {

					final String parse = parseLink(appendNode(path, nodeName), item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_LINK, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF_SEE)) {

					final String parse = parseXrefSee(appendNode(path, nodeName), item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_SEE, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <xrefSee> node.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseXrefSee(final String path, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT xrefSee (#PCDATA | xrefText | overrideFetchedText)*>
		 * <!ATTLIST xrefSee
		 *             eid
		 *             CDATA #IMPLIED
		 *             link
		 *             CDATA #IMPLIED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (item.getNodeName().equals(AUTHORING_DTD_TAG_LINK)) {
					final String link = item.getNodeValue();
					logLink(path, link);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF_TEXT)) {

					// The xrefText element's full text content, including nested text, is
					// appended.
					addToDescription = appendJustText(markup, addToDescription, item.getTextContent());

				} else if (nodeName.equals(AUTHORING_DTD_TAG_OVERRIDE_FETCHED_TEXT)) {

					final String parse = parseOverrideFetchedText(
							appendNode(path, nodeName), item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <xref> node.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseXref(final String path, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ATTLIST xref
		 *             eid
		 *             CDATA #IMPLIED
		 *             link
		 *             CDATA #IMPLIED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (item.getNodeName().equals(AUTHORING_DTD_TAG_LINK)) {
					final String link = item.getNodeValue();
					logLink(path, link);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, item.getTextContent());

				} else if (nodeName.equals(AUTHORING_DTD_TAG_OVERRIDE_FETCHED_TEXT)) {

					final String parse = parseOverrideFetchedText(
							appendNode(path, nodeName), item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <overrideFetchedText> node.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseOverrideFetchedText(final String path, final Node node,
			final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT overrideFetchedText (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <summarySee> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummarySee(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ATTLIST summarySee
		 *             eid
		 *             CDATA #REQUIRED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		/*
		 * <!ELEMENT summarySee (xrefSee | link)>
		 */
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_XREF_SEE)) {

					// Only xrefSee children are rendered. A link child is reported as unknown.
					final String parse = parseXrefSee(appendNode(path, nodeName), item, markup);
					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_SEE, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <alias> node into the function metadata data structure elements
	 * description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseAlias(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {


		String addToDescription = null;

		/*
		 * <!ELEMENT alias (#PCDATA | userSuppliedValue)*>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(
							appendNode(path, nodeName), buildParmsMap,
							item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <category> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param categories
	 *            The categories found in this category element are placed in
	 *            this Set.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseCategory(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final Set<String> categories,
			final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT category (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					// Category text is split on commas and trimmed. Empty pieces and repeats are
					// dropped through Set.add, so "A, B, A" gives A then B.
					final String trimmed = nodeValue.trim();
					final String[] split = trimmed.split(",");
					for (final String data : split) {
						final String parse = data.trim();
						if ((parse.length() > 0)
								&& categories.add(parse)) {

							addToDescription = appendNewDefinitionToCommaList(markup, addToDescription, parse);
						}
					}

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <requirement> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseRequirement(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT requirement (os+)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <restriction> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseRestriction(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		/*
		 * <!ELEMENT restriction (#PCDATA | userSuppliedValue)+>
		 */
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <summaryTip> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryTip(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		/*
		 * <!ELEMENT summaryTip (#PCDATA | userSuppliedValue | inlineEquation)*>
		 */
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_INLINE_EQUATION)) {

					final String parse = parseInlineEquation(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		final String parse = addToDescription;
		return parse;
	}

	/**
	 * Parse the <dataType> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param dataTypes
	 *            The set of data type names collected while expanding this
	 *            <dataType> file element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseDataType(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final Set<String> dataTypes,
			final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT dataType (#PCDATA)*>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {
					//
					// This should have some text data to enumerate
					//
					if ((nodeValue != null)
							&& !nodeValue.trim().isEmpty()) {

						// Known wording is normalized before the split, so the listed phrases
						// become comma lists.
						nodeValue = cleanupDataTypeValue(nodeValue);

						// A null set skips all collection and returns null.
						if (dataTypes != null) {
							final String trimmed = nodeValue.trim();
							final String[] split = trimmed.split(",");
							for (final String data : split) {
								final String parse = data.trim();
								if ((parse.length() > 0)
										&& dataTypes.add(parse)) {

									addToDescription = appendNewDefinitionToCommaList(markup, addToDescription, parse);
								}
							}
						}
					}
				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <summaryRange> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 *
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryRange(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT summaryRange (#PCDATA | userSuppliedValue | link | inlineEquation)*>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				// Unlike other branches, this calls trim on nodeValue directly. Text nodes always
				// carry a value, so this relies on the node being a text node.
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					// Each non-blank text run becomes its own paragraph.
					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_INLINE_EQUATION)) {

					final String parse = parseInlineEquation(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT inlineEquation (mathMLAndDescription)>
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseInlineEquation(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT inlineEquation (mathMLAndDescription)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_MATH_ML_AND_DESCRIPTION)) {

					final String parse = parseMathMLAndDescription(
							appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <inlineCode> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * <!ELEMENT inlineCode (#PCDATA)>
	 */
	private String parseInlineCode(final String path, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT inlineCode (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// A null body stays null, so empty inline code adds nothing.
		addToDescription = appendInlineCode(markup, null, addToDescription);
		return addToDescription;
	}

	/**
	 * Parse the <codeFragment> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * <!ELEMENT codeFragment (#PCDATA)>
	 */
	private String parseCodeFragment(final String path, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT codeFragment (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendCodeFragment(markup, null, addToDescription);
		return addToDescription;
	}

	/**
	 * Parse the <link> node into the function metadata data structure elements
	 * description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * <!ELEMENT link ( #PCDATA )>
	 */
	private String parseLink(final String path, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ATTLIST link
		 *             eid
		 *             CDATA #REQUIRED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT summaryInteraction (#PCDATA)>
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryInteraction(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final boolean markup) {
		/*
		 * <!ELEMENT summaryInteraction (#PCDATA)>
		 */

		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					// Text nodes never appear among attributes, so this branch does not fire in
					// practice. The child loop below does the real work.
					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT summaryExample ((#PCDATA | userSuppliedValue)*)>
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryExample(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT summaryExample ((#PCDATA | userSuppliedValue)*)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					// Attributes are never text or userSuppliedValue nodes, so content comes only
					// from the child loop.
					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <summaryDefault> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private String parseSummaryDefault(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder, final Node node,
			final boolean markup) {

		/*
		 * Look up table for function parameter dependencies fresh to each
		 * parameter summary entry.
		 */
		final Map<String, FunctionParameterDto> buildParmsMap = new LinkedHashMap<>();

		// Each call gets a fresh parameter map, so names found inside a default are not merged
		// with the function's parameters.
		return parseSummaryDefault(path, categoriesMap,
				customCategoryIdHolder, dataTypesMap,
				customDataTypeIdHolder, node, markup, buildParmsMap);
	}

	/**
	 * Parse the <summaryDefault> node into the function metadata data structure
	 * elements description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param buildParmsMap
	 *            The parameter dependencies map.
	 */
	private String parseSummaryDefault(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final boolean markup,
			final Map<String, FunctionParameterDto> buildParmsMap) {

		String addToDescription = null;

		/*
		 * <!ELEMENT summaryDefault (os?, (#PCDATA | userSuppliedValue)*)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_OS)) {

					final String parse = parseOs(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_OS, parse);

				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse the <os> node into the function metadata data structure elements
	 * description field.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node that is to be processed.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * <!ELEMENT os (#PCDATA)>
	 */
	private String parseOs(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder, final Node node, final boolean markup) {

		String addToDescription = null;

		/*
		 * <!ELEMENT os (#PCDATA)>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT syntax (syntaxSimple*, syntaxDescription? )> <!ATTLIST syntax
	 * eid CDATA #REQUIRED>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node to be parsed for the "syntaxDescription" sub-element.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private String parseSyntax(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final Map<String, FunctionParameterDto> buildParmsMap,
			final FunctionMetadataDto functionMetadataDto,
			final boolean markup, final boolean useExtendedDescription) {

		String addToDescription = null;

		/*
		 * <!ELEMENT syntax (syntaxSimple*, syntaxDescription? )> <!ATTLIST
		 * syntax eid CDATA #REQUIRED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		String eid = null;
		// The placeholder index starts at 0 for each syntax element and runs across all of its
		// syntaxSimple and syntaxLevel children.
		final int[] indexHolder = { 0 };
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		// The function id is already set when this runs because attributes are read before
		// children. An eid attribute would normally be listed before the syntax child.
		if (logger.isDebugEnabled()) {
			logger.debug(EXTENDED_DESC_TAG_SYNTAX
					+ "function: " + functionMetadataDto.getId() + ", "
					+ "syntax_id=" + eid);
		}

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_SYNTAX_SIMPLE)) {
					//
					// <syntaxSimple>
					//
					final String parse = parseSyntaxSimple(
							appendNode(path, nodeName), indexHolder, buildParmsMap,
							item, markup, functionMetadataDto);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SYNTAX_DESCRIPTION)) {
					//
					// <syntaxDescription>
					//
					final String parse = parseSyntaxDescription(
							appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder, dataTypesMap,
							customDataTypeIdHolder, buildParmsMap, item,
							markup, useExtendedDescription, functionMetadataDto);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// The whole syntax text is prefixed with "Syntax: ". Because the original is "", no
		// leading separator is added, and a null body returns "" instead of a tagged paragraph.
		addToDescription = appendNewTaggedParagraph(markup, "", EXTENDED_DESC_TAG_SYNTAX, addToDescription);
		return addToDescription;
	}

	/**
	 * <!ELEMENT syntaxSimple (syntaxLevel+)> <!ATTLIST syntaxSimple eid CDATA
	 * #REQUIRED>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param indexHolder
	 *            An array holding one element that is the next index for the
	 *            template index.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node is the <syntaxSimple> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @return markup the generated description.
	 */
	private String parseSyntaxSimple(final String path,
			final int[] indexHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node,
			final boolean markup, final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT syntaxSimple (syntaxLevel+)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		String eid = null;
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Syntax Simple: "
					+ "function: " + functionMetadataDto.getId() + ", "
					+ "syntax_simple_id=" + eid + ", "
					+ "content=[" + node.getTextContent().trim() +"]");
		}

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_SYNTAX_LEVEL)) {
					//
					// <syntaxLevel>
					//
					final String parse = parseSyntaxLevel(appendNode(path, nodeName),
							indexHolder, buildParmsMap, item,
							markup, functionMetadataDto);

					// Levels are joined with ", " and wrapped in dfn in HTML mode.
					addToDescription = appendNewDefinitionToCommaList(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT syntaxLevel (#PCDATA | newLine | keyword | symbolHEllipsis |
	 * userSuppliedSyntaxValue | argOptional)+>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param indexHolder
	 *            An array holding one element that is the next index for the
	 *            template index.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node is the <syntaxLevel> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @return markup the generated description.
	 */
	private String parseSyntaxLevel(final String path,
			final int[] indexHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node,
			final boolean markup, final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT syntaxLevel (#PCDATA | newLine | keyword | symbolHEllipsis
		 * | userSuppliedSyntaxValue | argOptional)+>
		 */
		String addToDescription = null;

		final StringBuffer template = new StringBuffer();

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		String eid = null;
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Syntax Simple: "
					+ "function: " + functionMetadataDto.getId() + ", "
					+ "syntax_level_id=" + eid + ", "
					+ "content=[" + node.getTextContent().trim() +"]");
		}

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					template.append(nodeValue);
					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_NEW_LINE)) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_KEYWORD)) {

					final String parse = parseKeyword(appendNode(path, nodeName),
							buildParmsMap, markup, item);
					addToDescription = appendJustText(markup, addToDescription, parse);
					template.append(parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SYMBOL_H_ELLIPSIS)) {
					//
					// <symbolHEllipsis>
					//
					template.append(UNICODE_HORIZONTAL_ELLIPSIS);
					addToDescription = appendJustText(markup, addToDescription, UNICODE_HORIZONTAL_ELLIPSIS);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_SYNTAX_VALUE)) {
					//
					// <userSuppliedSyntaxValue>
					//
					int index = indexHolder[0];
					// The placeholder takes the current index, and the incremented value goes back
					// into the holder. The first value gives "{0}" in the template and passes 1 as
					// the index, so an unnamed parameter becomes "Parameter 1".
					template.append("{" + (index++) + "}");
					indexHolder[0] = index;

					final String parse = parseUserSuppliedSyntaxValue(appendNode(path, nodeName),
							buildParmsMap, item,
							functionMetadataDto, index);

					// The parameter name is trimmed before it goes into the displayed syntax.
					addToDescription = appendJustText(markup, addToDescription, parse.trim());

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARG_OPTIONAL)) {
					//
					// <argOptional>
					//
					final String parse = parseArgOptional(template,
							appendNode(path, nodeName),
							buildParmsMap, indexHolder, item,
							markup, functionMetadataDto);

					// Optional groups are shown in brackets in the description, matching the
					// template.
					addToDescription = appendJustText(markup, addToDescription, EXTENDED_DESC_TAG_OPTIONAL_START + parse + EXTENDED_DESC_TAG_OPTIONAL_END);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// The template is overwritten on each syntaxLevel, so the last level parsed for a function
		// is the one kept.
		functionMetadataDto.setTemplate(template.toString());
		return addToDescription;
	}

	/**
	 * <!ELEMENT keyword (#PCDATA)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node is the <keyword> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseKeyword(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final boolean markup, final Node node) {
		/*
		 * <!ELEMENT keyword (#PCDATA)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT userSuppliedSyntaxValue (#PCDATA | subscript)*>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * Syntax level user supplied value markup.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node is the <userSuppliedSyntaxValue> element.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @param index
	 *            The number used in the default parameter name.
	 * @return the parameter name.
	 */
	private String parseUserSuppliedSyntaxValue(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final FunctionMetadataDto functionMetadataDto,
			final int index) {
		/*
		 * <!ELEMENT userSuppliedSyntaxValue (#PCDATA | subscript)*>
		 */
		String link = null;

		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_LINK)) {
					link = nodeValue;
					logLink(path, link);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		String parmName = null;
		String subscript = null;
		final NodeList childNodes = node.getChildNodes();

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				// Only the first text node is taken as the parameter name.
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)
						&& (parmName == null)) {

					// Only the first text node becomes the name. Later text nodes fall through to
					// printUnknown2.
					parmName = item.getTextContent();

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUBSCRIPT2)) {

					subscript = item.getTextContent();

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// The name is the first text node plus an optional subscript in brackets. For example, "x"
		// with subscript "1" gives "x[1]", a subscript alone gives "[1]", and neither gives
		// "Parameter " plus the index.
		final String fullname = (parmName == null) ?
				(subscript == null) ?
						("Parameter " + index) :
							("[" + subscript + "]") :
								(parmName + ((subscript == null) ? "" : ("[" + subscript + "]")));

		// The parameter is keyed by the link attribute. Values with the same link share one
		// parameter, and the last name set wins.
		final FunctionParameterDto functionParameterDto = findFunctionParameter(
				functionMetadataDto, buildParmsMap, link);
		functionParameterDto.setName(fullname);

		return fullname;
	}

	/**
	 * <!ELEMENT argOptional (#PCDATA | userSuppliedSyntaxValue |
	 * symbolHEllipsis )+>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param template
	 *            The template being built for the function.
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param indexHolder
	 *            An array holding one element that is the next index for the
	 *            template index.
	 * @param node
	 *            The node is the <argOptional> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @return markup the generated description.
	 */
	private String parseArgOptional(final StringBuffer template,
			final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final int[] indexHolder, final Node node,
			final boolean markup, final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT argOptional (#PCDATA | userSuppliedSyntaxValue |
		 * symbolHEllipsis )+>
		 */
		String addToDescription = null;

		// The opening bracket here and the closing bracket at the end always pair up. Nested
		// argOptional elements recurse, so the brackets nest in the template. For example, "f(x[,
		// y])" gives "f({0}[, {1}])".
		template.append(EXTENDED_DESC_TAG_OPTIONAL_START);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					template.append(nodeValue);
					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SYMBOL_H_ELLIPSIS)) {
					//
					// <symbolHEllipsis>
					//
					template.append(UNICODE_HORIZONTAL_ELLIPSIS);
					addToDescription = appendJustText(markup, addToDescription, UNICODE_HORIZONTAL_ELLIPSIS);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_SYNTAX_VALUE)) {
					//
					// <userSuppliedSyntaxValue>
					//
					int index = indexHolder[0];
					// This shares the index holder with parseSyntaxLevel, so numbering continues
					// across optional groups within one syntax element.
					template.append("{" + (index++) + "}");
					indexHolder[0] = index;

					final String parse = parseUserSuppliedSyntaxValue(appendNode(path, nodeName),
							buildParmsMap, item,
							functionMetadataDto, index);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARG_OPTIONAL)) {
					//
					// <argOptional>
					//
					final String parse = parseArgOptional(template,
							appendNode(path, nodeName),
							buildParmsMap, indexHolder, item,
							markup, functionMetadataDto);

					addToDescription = appendJustText(markup, addToDescription, EXTENDED_DESC_TAG_OPTIONAL_START + parse + EXTENDED_DESC_TAG_OPTIONAL_END);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		template.append(EXTENDED_DESC_TAG_OPTIONAL_END);
		return addToDescription;
	}

	/**
	 * <!ELEMENT syntaxDescription (noArgs | (otherArgGroup)* |
	 * (requiredArgGroup)*)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node to be parsed for the "syntaxDescription" sub-element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 */
	private String parseSyntaxDescription(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node,
			final boolean markup, final boolean useExtendedDescription,
			final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT syntaxDescription (noArgs | (otherArgGroup)* |
		 * (requiredArgGroup)*)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_NO_ARGS)) {

					final String parse = parseNoArgs(
							appendNode(path, nodeName),
							buildParmsMap, item, markup);

					//
					// Fall back to a default text when the element has none.
					//
					if (parse == null) {
						// An empty noArgs element falls back to the "No Arguments" text.
						addToDescription = appendNewParagraph(markup, addToDescription, EXTENDED_DESC_TAG_NO_ARGUMENTS);
					} else {
						addToDescription = appendNewParagraph(markup, addToDescription, parse);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_OTHER_ARG_GROUP)) {

					final String parse = parseOtherArgGroup(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup, useExtendedDescription,
							functionMetadataDto);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_REQUIRED_ARG_GROUP)) {

					final String parse = parseRequiredArgGroup(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup, useExtendedDescription,
							functionMetadataDto);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT noArgs (title, paragraph)+>
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node to be parsed for the <title> sub-element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 *
	 * !ATTLIST noArgs eid CDATA #REQUIRED>
	 */
	private String parseNoArgs(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT noArgs (title, paragraph)+>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_TITLE)) {

					final String parse = parseTitle(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					// In plain mode the title renders as "__title__\n", and a preceding fragment
					// gets a newline before it.
					addToDescription = appendTitle(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_PARAGRAPH)) {

					final String parse = parseParagraph(appendNode(path, nodeName), buildParmsMap, item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT otherArgGroup (title | paragraph | argDescriptionPair)+>
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node to be parsed for the "syntaxDescription" sub-element.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 *
	 *            !ATTLIST otherArgGroup
	 *            eid
	 *            CDATA #REQUIRED>
	 */
	private String parseOtherArgGroup(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup, final boolean useExtendedDescription,
			final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT otherArgGroup (title | paragraph | argDescriptionPair)+>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_TITLE)) {

					final String parse = parseTitle(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendTitle(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_PARAGRAPH)) {

					final String parse = parseParagraph(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARG_DESCRIPTION_PAIR)) {

					final String parse = parseArgumentDescriptionPair(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup, useExtendedDescription,
							functionMetadataDto);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT requiredArgGroup ((title, (paragraph | argDescriptionPair)+)+)>
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node to be parsed for the "syntaxDescription" sub-element.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private String parseRequiredArgGroup(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup, final boolean useExtendedDescription,
			final FunctionMetadataDto functionMetadataDto) {
		/*
		 * <!ELEMENT requiredArgGroup ((title, (paragraph | argDescriptionPair)+)+)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_TITLE)) {

					final String parse = parseTitle(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendTitle(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_PARAGRAPH)) {

					final String parse = parseParagraph(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARG_DESCRIPTION_PAIR)) {

					final String parse = parseArgumentDescriptionPair(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup, useExtendedDescription, functionMetadataDto);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT title (#PCDATA)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <title> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTitle(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT title (#PCDATA)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT paragraph (#PCDATA)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <paragraph> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseParagraph(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {
		/*
		 * <!ELEMENT paragraph (#PCDATA)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendNewParagraph(markup, addToDescription, nodeValue);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT argDescriptionPair (argument, argumentDescription)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node to be parsed for the "argument" and
	 *            "argumentDescription" sub-elements.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private String parseArgumentDescriptionPair(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup, final boolean useExtendedDescription,
			final FunctionMetadataDto functionMetadataDto) {

		String eid = null;

		final NamedNodeMap attributes = node.getAttributes();
		String parseArgument = null;
		String parseArgumentDescription = null;

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		// The parameter is looked up before the children are parsed so nested summaries can attach
		// data types to it.
		final FunctionParameterDto functionParameterDto = findFunctionParameter(
				functionMetadataDto, buildParmsMap, eid);

		/*
		 * <!ELEMENT argDescriptionPair (argument, argumentDescription)>
		 * <!ELEMENT argument (#PCDATA | userSuppliedValue)* >
		 * <!ELEMENT argumentDescription (paraSimple
		 *      | argDescriptionPair
		 *      | summary
		 *      | table
		 *      | listUnordered
		 *      | listPrecedence
		 *      | listSteps
		 *      | listTermDef)+>
		 */
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_ARGUMENT)) {

					final String parse = parseArgument(
							appendNode(path, nodeName),
							buildParmsMap, item, markup);

					parseArgument = appendNewDefinitionToCommaList(markup, parseArgument, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARGUMENT_DESCRIPTION)) {

					final String parse = parseArgumentDescription(appendNode(path, nodeName),
							categoriesMap, customCategoryIdHolder,
							dataTypesMap, customDataTypeIdHolder,
							buildParmsMap, item, markup,
							useExtendedDescription, functionMetadataDto,
							functionParameterDto);

					parseArgumentDescription = appendNewParagraph(markup, parseArgumentDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// The argument text replaces any name set earlier from syntax, even when it is null. The
		// description, by contrast, is appended to what is already there.
		functionParameterDto.setName(parseArgument);
		functionParameterDto.setDescription(appendNewParagraph(markup, functionParameterDto.getDescription(), parseArgumentDescription));
		// In plain mode this gives "arg: description\n". In HTML mode it gives two paragraphs
		// separated by ": ".
		final String addToDescription = appendTwoParagraphs(markup, parseArgument, EXTENDED_DESC_TAG_ARG_DESC_SEPERATOR, parseArgumentDescription);
		return addToDescription;
	}

	/**
	 * <!ELEMENT argument (#PCDATA | userSuppliedValue)*>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param node
	 *            The node whose parent is the <argDescriptionPair> element and
	 *            this is the <argument> sub-element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseArgument(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT argument (#PCDATA | userSuppliedValue)*>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT argumentDescription (paraSimple | argDescriptionPair | summary
	 *
	 *                                 | table | listUnordered |
	 *                                   listPrecedence
	 *                                 | listSteps | listTermDef)+>
	 *
	 * <!ELEMENT paraSimple (#PCDATA | userSuppliedValue | xrefSee)*>
	 * <!ELEMENT argDescriptionPair (argument, argumentDescription)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node is the <argumentDescription> element.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param functionMetadataDto
	 *            The parent function instance being filled in.
	 * @param functionParameterDto
	 *            The function parameter instance being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param useExtendedDescription
	 *            <code>true</code> if extended descriptions are to be used
	 *            <code>false</code> if only the standard description is wanted.
	 */
	private String parseArgumentDescription(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup,
			final boolean useExtendedDescription,
			final FunctionMetadataDto functionMetadataDto,
			final FunctionParameterDto functionParameterDto) {

		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_PARA_SIMPLE)) {

					final String parse = parseParaSimple(
							appendNode(path, nodeName), buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_ARG_DESCRIPTION_PAIR)) {

					final String parse = parseArgumentDescriptionPair(
							appendNode(path, nodeName), categoriesMap,
							customCategoryIdHolder, dataTypesMap,
							customDataTypeIdHolder, buildParmsMap,
							item, markup, useExtendedDescription,
							functionMetadataDto);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_SUMMARY)) {

					final String parse = parseSummary(
							appendNode(path, nodeName), categoriesMap,
							customCategoryIdHolder, dataTypesMap,
							customDataTypeIdHolder,
							buildParmsMap, item, functionMetadataDto,
							functionParameterDto, markup);

					// A nested summary still registers parameter data types. Its text is kept only
					// in extended mode.
					if (useExtendedDescription) {
						addToDescription = appendNewParagraph(markup, addToDescription, parse);
					}

				} else if (nodeName.equals(AUTHORING_DTD_TAG_TABLE)) {

					final String parse = parseTable(
							appendNode(path, nodeName), buildParmsMap, item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_LIST_UNORDERED)) {

					final String parse = parseList(
							appendNode(path, nodeName), buildParmsMap, item, markup,
							HTML_UNORDERED_LIST_START, PLAIN_LIST_START,
							HTML_UNORDERED_LIST_END, PLAIN_LIST_END);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_LIST_PRECEDENCE)) {

					final String parse = parseList(
							appendNode(path, nodeName), buildParmsMap, item, markup,
							HTML_ORDERED_LIST_START, PLAIN_LIST_START,
							HTML_ORDERED_LIST_END, PLAIN_LIST_END);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_LIST_STEPS)) {

					final String parse = parseList(
							appendNode(path, nodeName), buildParmsMap, item, markup,
							HTML_STEPS_LIST_START, PLAIN_LIST_START,
							HTML_STEPS_LIST_END, PLAIN_LIST_END);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_LIST_TERM_DEF)) {

					final String parse = parseList(
							appendNode(path, nodeName), buildParmsMap, item, markup,
							HTML_DEFINITION_LIST_START, PLAIN_LIST_START,
							HTML_DEFINITION_LIST_END, PLAIN_LIST_END);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT table (tgroup+)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <table> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTable(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT table (tgroup+)>
		 */
		String addToDescription = appendStart(markup, null, HTML_TABLE_START, PLAIN_TABLE_START);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_TGROUP)) {

					final String parse = parseTGroup(appendNode(path, nodeName), item, buildParmsMap, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// In plain mode a table is framed by newlines. Header rows use "_" markers, footer rows
		// use "=", and cells are split by tabs.
		addToDescription = appendEnd(markup, addToDescription, HTML_TABLE_END, PLAIN_TABLE_END);
		return addToDescription;
	}

	/**
	 * <!ELEMENT tgroup (colspec*, thead?, (tbody | tfoot))>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <tgroup> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTGroup(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup) {
		/*
		 * <!ELEMENT tgroup (colspec*, thead?, (tbody | tfoot))>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_COLS)
						|| nodeName.equals(AUTHORING_DTD_TAG_COLSEP)
						|| nodeName.equals(AUTHORING_DTD_TAG_ROWSEP)) {

					; // ignore
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				// Column specs and the table attributes listed here are dropped without a warning.
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_COLSPEC)) {
					; // ignore

				} else if (nodeName.equals(AUTHORING_DTD_TAG_THEAD)) {
					final String parse = parseTHead(appendNode(path, nodeName), item, buildParmsMap, markup);
					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_TBODY)) {
					final String parse = parseTBody(appendNode(path, nodeName), item, buildParmsMap, markup);
					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_TFOOT)) {
					final String parse = parseTFoot(appendNode(path, nodeName), item, buildParmsMap, markup);
					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT thead (row+)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <thead> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTHead(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup) {
		/*
		 * <!ELEMENT thead (row+)>
		 */
		String addToDescription = appendStart(markup, null, HTML_TABLE_HEAD_START, PLAIN_TABLE_HEAD_START);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ROW)) {

					final String parse = parseTRow(
							appendNode(path, nodeName),
							item, buildParmsMap, markup,
							HTML_TABLE_ROW_START, PLAIN_TABLE_HEAD_ROW_START,
							HTML_TABLE_ROW_END, PLAIN_TABLE_HEAD_ROW_END,
							HTML_TABLE_HEAD_DATA_START, PLAIN_TABLE_HEAD_DATA_START,
							HTML_TABLE_HEAD_DATA_END, PLAIN_TABLE_HEAD_DATA_END,
							PLAIN_TABLE_HEAD_DATA_SEP);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(
				markup, addToDescription, HTML_TABLE_HEAD_END, PLAIN_TABLE_HEAD_END);
		return addToDescription;
	}

	/**
	 * <!ELEMENT tbody (row+)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <tbody> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTBody(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup) {
		/*
		 * <!ELEMENT tbody (row+)>
		 */
		String addToDescription = appendStart(markup, null, HTML_TABLE_BODY_START, PLAIN_TABLE_BODY_START);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ROW)) {

					final String parse = parseTRow(appendNode(path, nodeName),
							item, buildParmsMap, markup,
							HTML_TABLE_ROW_START, PLAIN_TABLE_ROW_START,
							HTML_TABLE_ROW_END, PLAIN_TABLE_ROW_END,
							HTML_TABLE_DATA_START, PLAIN_TABLE_DATA_START,
							HTML_TABLE_DATA_END, PLAIN_TABLE_DATA_END,
							PLAIN_TABLE_DATA_SEP);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(markup, addToDescription, HTML_TABLE_BODY_END, PLAIN_TABLE_BODY_END);
		return addToDescription;
	}

	/**
	 * <!ELEMENT tfoot (row+)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <tfoot> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseTFoot(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup) {
		/*
		 * <!ELEMENT tfoot (row+)>
		 */
		String addToDescription = appendStart(markup, null, HTML_TABLE_FOOT_START, PLAIN_TABLE_FOOT_START);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ROW)) {

					final String parse = parseTRow(
							appendNode(path, nodeName),
							item, buildParmsMap, markup,
							HTML_TABLE_ROW_START, PLAIN_TABLE_FOOT_ROW_START,
							HTML_TABLE_ROW_END, PLAIN_TABLE_FOOT_ROW_END,
							HTML_TABLE_FOOT_DATA_START, PLAIN_TABLE_FOOT_DATA_START,
							HTML_TABLE_FOOT_DATA_END, PLAIN_TABLE_FOOT_DATA_END,
							PLAIN_TABLE_FOOT_DATA_SEP);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(markup, addToDescription, HTML_TABLE_FOOT_END, PLAIN_TABLE_FOOT_END);
		return addToDescription;
	}

	/**
	 * <!ELEMENT row (entry+)> <!ATTLIST row rowsep CDATA #IMPLIED>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <row> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param html_row_start
	 * @param html_row_end
	 * @param plain_row_start
	 * @param plain_row_end
	 * @param html_cell_start
	 * @param html_cell_end
	 * @param plain_cell_start
	 * @param plain_cell_end
	 * @param plain_cell_sep
	 * @return markup the generated description.
	 */
	private String parseTRow(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup,
			final String html_row_start, final String plain_row_start,
			final String html_row_end, final String plain_row_end,
			final String html_cell_start, final String plain_cell_start,
			final String html_cell_end, final String plain_cell_end,
			final String plain_cell_sep) {
		/*
		 * <!ELEMENT row (entry+)> <!ATTLIST row rowsep CDATA #IMPLIED>
		 */
		String addToDescription = appendStart(markup, null, html_row_start, plain_row_start);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ROWSEP)) {
					; // ignore
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_ENTRY)) {

					final String parse = parseTEntry(
							appendNode(path, nodeName),
							item, buildParmsMap, markup,
							html_cell_start, plain_cell_start,
							html_cell_end, plain_cell_end);

					// Cells are joined with the plain separator only in plain mode. The cell at
					// child index 0 gets no separator. appendText also leaves out the separator
					// while nothing has been written yet. Each cell's text is trimmed before it is
					// appended.
					addToDescription = appendText(markup, "", "", addToDescription, "", "",
							((i == 0) ? "" : (markup ? "" : plain_cell_sep)),
							"", "", "", parse.trim(), "", "");

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(markup, addToDescription, html_row_end, plain_row_end);
		return addToDescription;
	}

	/**
	 * <!ELEMENT entry ((paraTable | xref))*>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <entry> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param html_start_data
	 * @param plain_start_data
	 * @param html_end_data
	 * @param plain_end_data
	 * @return markup the generated description.
	 */
	private String parseTEntry(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup,
			final String html_start_data, final String plain_start_data,
			final String html_end_data, final String plain_end_data) {
		/*
		 * <!ELEMENT entry ((paraTable | xref))*>
		 */
		String addToDescription = appendStart(
				markup, null, html_start_data, plain_start_data);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_PARA_TABLE)) {

					final String parse = parseParaTable(
							appendNode(path, nodeName), buildParmsMap, item, markup);

					// Each paraTable becomes its own paragraph in HTML mode. In plain mode nothing
					// is wrapped around it.
					addToDescription = appendText(markup, "", "", addToDescription,
							"", "", "", HTML_PARAGRAPH_START, "", "", parse,
							HTML_PARAGRAPH_END, "");

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF)) {

					final String parse = parseXref(
							appendNode(path, nodeName), item, markup);

					addToDescription = appendText(markup, "", "", addToDescription,
							"", "", "", HTML_PARAGRAPH_START, "", "", parse,
							HTML_PARAGRAPH_END, "");

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(
				markup, addToDescription, html_end_data, plain_end_data);
		return addToDescription;
	}

	/**
	 * <!ELEMENT paraTable (#PCDATA | codeFragment | inlineCode |
	 * userSuppliedValue)* >
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <paraTable> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseParaTable(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT paraTable (#PCDATA | codeFragment | inlineCode | userSuppliedValue)*>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && nodeValue.trim().isEmpty()) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_CODE_FRAGMENT)) {

					// This passes the parent path without appending the node name, so log paths
					// for code fragments stop at paraTable.
					final String parse = parseCodeFragment(path, item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_INLINE_CODE)) {

					final String parse = parseInlineCode(
							appendNode(path, nodeName), item, markup);

					addToDescription = appendJustText(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * Parse a list element whose children are <item> elements.
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the list element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @param html_list_start
	 * @param plain_list_start
	 * @param html_list_end
	 * @param plain_list_end
	 * @return markup the generated description.
	 */
	private String parseList(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup,
			final String html_list_start, final String plain_list_start,
			final String html_list_end, final String plain_list_end) {
		String addToDescription = appendStart(
				markup, null, html_list_start, plain_list_start);

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_ITEM)) {

					final String parse = parseListItem(
							appendNode(path, nodeName),
							item, buildParmsMap, markup);

					// In plain mode each item renders as " - text\n". In HTML mode it renders as
					// li.
					addToDescription = appendListItem(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		addToDescription = appendEnd(
				markup, addToDescription, html_list_end, plain_list_end);
		return addToDescription;
	}

	/**
	 * <!ELEMENT item (paraSimple)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node is the <item> element.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseListItem(final String path, final Node node,
			final Map<String, FunctionParameterDto> buildParmsMap, final boolean markup) {
		/*
		 * <!ELEMENT item (paraSimple)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_PARA_SIMPLE)) {

					// This also passes the parent path without the element name.
					final String parse = parseParaSimple(path, buildParmsMap, item, markup);
					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT paraSimple (#PCDATA | userSuppliedValue | xrefSee )* >
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param buildParmsMap
	 *            The function parameter being filled in.
	 * @param node
	 *            The node is the <paraSimple> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseParaSimple(final String path,
			final Map<String, FunctionParameterDto> buildParmsMap,
			final Node node, final boolean markup) {
		/*
		 * <!ELEMENT paraSimple (#PCDATA | userSuppliedValue | xrefSee )* >
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

					addToDescription = appendJustText(markup, addToDescription, nodeValue);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_USER_SUPPLIED_VALUE)) {

					final String parse = parseUserSuppliedValue(appendNode(path, nodeName),
							buildParmsMap, item, markup);

					addToDescription = appendNewParagraph(markup, addToDescription, parse);

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF_SEE)) {

					final String parse = parseXrefSee(appendNode(path, nodeName), item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_SEE, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT editorDisplayStyle (#PCDATA | xrefSee)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The node is the <editorDisplayStyle> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseEditorDisplayStyle(final String path, final Node node,
			final boolean markup) {
		/*
		 * <!ELEMENT editorDisplayStyle (#PCDATA | xrefSee)>
		 */
		String addToDescription = null;

		final NamedNodeMap attributes = node.getAttributes();
		final NodeList childNodes = node.getChildNodes();

		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = nodeValue;
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				final String nodeValue = item.getNodeValue();
				// The display style "default" and blank text are expected. Any other style is
				// logged and otherwise ignored.
				if (nodeName.equals(AUTHORING_DTD_TAG_TEXT) && (nodeValue.equals("default")
						|| nodeValue.trim().isEmpty())) {
					; // ignore
				} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {
					printUnknown(path, node, item, "// TODO: #!" + node.getNodeName() + "# style='" + nodeValue + "'");

				} else if (nodeName.equals(AUTHORING_DTD_TAG_XREF_SEE)) {

					final String parse = parseXrefSee(appendNode(path, nodeName), item, markup);

					addToDescription = appendNewTaggedParagraph(markup, addToDescription, EXTENDED_DESC_TAG_SEE, parse);

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		return addToDescription;
	}

	/**
	 * <!ELEMENT mathMLAndDescription (editorDisplayStyle?, (m:math |
	 * altEquationDescription)+)>
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node is the <mathMLAndDescription> element.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 * @return markup the generated description.
	 */
	private String parseMathMLAndDescription(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final boolean markup) {
		/*
		 * <!ELEMENT mathMLAndDescription (editorDisplayStyle?,
		 *                                 (m:math | altEquationDescription)+)>
		 */
		if (!markup) {
			// Plain mode returns only the raw text content of the equation. Attributes, alt text
			// and MathML structure are not rendered.
			return node.getTextContent();
		}

		String addToDescription = null;

		/*
		 * <!ATTLIST mathMLAndDescription
		 *             eid
		 *             CDATA #REQUIRED>
		 */
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else if (nodeName.equals(AUTHORING_DTD_TAG_XML_BASE)
						&& !item.getTextContent().trim().isEmpty()) {
					; // ignore
				} else {
					printUnknown1(path, node, item);
				}
			}
		}

		final NodeList childNodes = node.getChildNodes();
		String mathAttributes = "";
		String mathChildren = null;
		String altText = null;
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				final String nodeName = item.getNodeName();
				if (nodeName.equals(AUTHORING_DTD_TAG_EDITOR_DISPLAY_STYLE)) {

					; // ignore

				} else if (nodeName.equals(AUTHORING_DTD_TAG_M_MATH)) {

					mathAttributes = parseMMathAttributes(item);
					mathChildren = parseMMathChildren(path, item);

				} else if (nodeName.endsWith(AUTHORING_DTD_TAG_ALT_EQUATION_DESCRIPTION)) {

					altText = item.getTextContent().trim();

				} else {
					printUnknown2(path, node, item);
				}
			}
		}

		// Alt text is added as an alttext attribute only when none is already present. The
		// lowercase search for " alttext=" matches the form that parseMMathAttributes writes.
		if ((altText != null)
				&& (mathAttributes.toLowerCase().indexOf(HTML_TABLE_HEAD_ALTTEXT_FIND) == -1)) {

			// The alt text is inserted between quotes as is, with no escaping.
			mathAttributes += HTML_TABLE_HEAD_ALTTEXT_START + altText + HTML_TABLE_HEAD_ALTTEXT_END;
		}

		if ((mathChildren != null) || (mathAttributes.length() > 0)) {

			addToDescription = appendNewParagraph(
					markup, addToDescription,
					"<" + AUTHORING_DTD_TAG_M_MATH + mathAttributes + ">"
							+ mathChildren
							+ "</" + AUTHORING_DTD_TAG_M_MATH + ">");
		}

		return addToDescription;
	}

	/**
	 * Render the attributes of a MathML node as XML attribute text.
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param node
	 *            The XML node being processed.
	 * @return attributes output.
	 */
	private String parseMMathAttributes(final Node node) {

		OutputStream attributesStream = new ByteArrayOutputStream();
		try (PrintStream xmlPrinter = new PrintStream(attributesStream, true);) {
			final NamedNodeMap attributes = node.getAttributes();
			if (attributes != null) {
				for (int j = 0; j < attributes.getLength(); j++) {
					final Node item = attributes.item(j);
					final String nodeName = item.getNodeName();
					final String nodeValue = item.getNodeValue();
					// Attributes are written back as name="value" with a leading space, and values
					// are not escaped.
					xmlPrinter.print(" " + nodeName + "=\"" + nodeValue + "\"");
				}
			}

		} finally {
			try {
				attributesStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return attributesStream.toString();
	}

	/**
	 * Render the children of a MathML node as XML text.
	 *
	 * In this "class", do not log that we found this element, the caller is
	 * responsible for that step.
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param node
	 *            The XML parent node being processed.
	 * @return children output.
	 */
	private String parseMMathChildren(final String path, final Node node) {

		OutputStream childrenStream = new ByteArrayOutputStream();
		try (PrintStream xmlPrinter = new PrintStream(childrenStream, true);) {
			final NodeList childNodes = node.getChildNodes();
			if (childNodes != null) {
				for (int i = 0; i < childNodes.getLength(); i++) {
					final Node item = childNodes.item(i);
					final String nodeName = item.getNodeName();
					final String nodeValue = item.getNodeValue();

					// Elements with the "m:" prefix are rebuilt recursively. An element with no
					// attributes and no children is still printed, because parseMMathChildren
					// returns "" rather than null.
					if (nodeName.startsWith(AUTHORING_DTD_TAG_M_NAMESPACE)) {

						final String mathAttributes = parseMMathAttributes(item);
						final String mathChildren = parseMMathChildren(path, item);

						if ((mathChildren != null) || (mathAttributes.length() > 0)) {

							xmlPrinter.print("<" + nodeName + mathAttributes + ">"
									+ mathChildren
									+ "</" + nodeName + ">");
						}

					} else if (nodeName.equals(AUTHORING_DTD_TAG_TEXT)) {

						// Text inside MathML is copied verbatim.
						xmlPrinter.print(nodeValue);

					} else {
						// Non-MathML children are logged but still rendered, so their content
						// stays in the equation.
						printUnknown(path, item, item, "// TODO: #!"
								+ node.getNodeName() + "#"
								+ " '" + nodeName + "'='" + item.getTextContent() + "'");

						// The children are still rendered
						final String mathAttributes = parseMMathAttributes(item);
						final String mathChildren = parseMMathChildren(path, item);

						if ((mathChildren != null) || (mathAttributes.length() > 0)) {

							xmlPrinter.print("<" + nodeName + mathAttributes + ">"
									+ mathChildren
									+ "</" + nodeName + ">");
						}
					}
				}
			}

		} finally {
			try {
				childrenStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return childrenStream.toString();
	}

	/**
	 * <!ELEMENT template (#PCDATA)>
	 *
	 *
	 * @param path
	 *            The path to this node is for the log.
	 * @param categoriesMap
	 *            A map used to keep track of all the used categories while
	 *            processing the single function entry so we can collect the
	 *            comma separated aggregate string for the data locking.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param dataTypesMap
	 *            A map used to keep track of all the used data types while
	 *            processing the single function parameter entry so we can
	 *            collect the comma separated aggregate string for the data
	 *            locking.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            MetadataStore table so we make one up.  Held in an array so it
	 *            may be updated by called methods.
	 * @param node
	 *            The node is the <template> element.
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param markup
	 *            <code>true</code> if HTML markup is wanted <code>false</code>
	 *            if plain text only is wanted.
	 */
	private void parseTemplate(final String path,
			final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final Node node, final Map<String, FunctionParameterDto> buildParmsMap,
			final boolean markup) {
		/*
		 * <!ELEMENT template (#PCDATA)>
		 */
		node.getTextContent();
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int j = 0; j < attributes.getLength(); j++) {
				final Node item = attributes.item(j);
				if (item.getNodeName().equals(AUTHORING_DTD_TAG_EID)) {
					final String eid = item.getNodeValue();
					logEid(path, eid);
				} else {
					printUnknown1(path, node, item);
				}
			}
		}
		final NodeList childNodes = node.getChildNodes();
		if (childNodes != null) {
			for (int i = 0; i < childNodes.getLength(); i++) {
				final Node item = childNodes.item(i);
				printUnknown2(path, node, item);
			}
		}

	}

	/**
	 * Collect the full path for this node for log messages.
	 *
	 * @param path
	 * @param nodeName
	 * @return the new path.
	 */
	private String appendNode(final String path, final String nodeName) {
		// Paths read like "#document->refDictEntryCollection->refDictEntry".
		return path + "->" + nodeName;
	}

	/**
	 * Make sure the supplied functions parameters key has an instance, and
	 * return it for assignment.
	 *
	 * @param functionMetadataDto
	 * @param buildParmsMap
	 *            A map used to keep track of all the built function parameters
	 *            while processing the single function entry.  Used to merge
	 *            parameter data from <syntax> and <summary> elements together.
	 * @param link
	 *            The link string to the file id for this parameter. This is the
	 *            key for the parameter instance object.
	 * @return markup the resolved function parameter.
	 */
	public static FunctionParameterDto findFunctionParameter(final FunctionMetadataDto functionMetadataDto,
			final Map<String, FunctionParameterDto> buildParmsMap, final String link) {

		//
		// Either a newly built function parameter or a <syntax> function parameter
		//
		FunctionParameterDto functionParameterDto = buildParmsMap.get(link);
		// Parameters are matched by id within one function, so syntax and summary data for the
		// same id merge into one instance. A null id is a valid key: all parameters without an id
		// share a single instance.
		if (functionParameterDto == null) {
			// Not seen yet: create it and add it to the function.

			functionParameterDto = new FunctionParameterDto();
			functionParameterDto.setId(link);

			List<FunctionParameterDto> old = functionMetadataDto.getParameters();
			if (old == null) {
				old = new ArrayList<>();
				functionMetadataDto.setParameters(old);
			}

			// New parameters are appended in first-seen order, and the parameter list is created
			// lazily.
			old.add(functionParameterDto);
			buildParmsMap.put(link, functionParameterDto);
		}

		return functionParameterDto;
	}

	/**
	 * Add the supplied functions categories dependencies and keep track of
	 * allocated custom category uniqueId values.
	 *
	 * @param categoriesMap
	 *            A Map of enumeration category instances resolved out of the
	 *            function metadata holding the dependent categories strings.
	 * @param customCategoryIdHolder
	 *            The next number to use when the category is not in the
	 *            enumeration so we make one up.  Held in an array so it may be
	 *            updated by called methods.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @param categories
	 *            The category names to add.
	 */
	private void addToFunctionCategories(final Map<String, CategoryMetadataDto> categoriesMap,
			final int[] customCategoryIdHolder,
			final FunctionMetadataDto functionMetadataDto,
			final Set<String> categories) {

		// A null function is allowed. Categories are then only registered in the map.
		List<String> old = (functionMetadataDto == null) ? null : functionMetadataDto.getCategories();

		CategoryMetadataDto found = null;
		for (final String category : categories) {
			found = FunctionCategories.findCategoryMetadata(category.trim(),
					categoriesMap);

			// An unknown name becomes its own id and display name, with an empty description and
			// the next custom value.
			if (found == null) {
				final String id = category.trim();
				final int value = customCategoryIdHolder[0];
				// The counter advances only when a new entry is made, so known names use up no
				// values.
				customCategoryIdHolder[0] = value + 1;
				found = new CategoryMetadataDto(id, id, "", value);
			}

			if (functionMetadataDto != null) {
				if (old == null) {
					old = new ArrayList<>();
					functionMetadataDto.setCategories(old);
				}
				if (!old.contains(found.getId())) {
					old.add(found.getId());
				}
			}

			// The first instance registered for an id is kept, and later ones are ignored.
			if (!categoriesMap.containsKey(found.getId())) {
				categoriesMap.put(found.getId(), found);
			}
		}
	}

	/**
	 * Add the return data types dependencies and keep track of allocated custom
	 * data type uniqueId values.
	 *
	 * @param dataTypesMap
	 *            A Map of enumeration DataTypes instances resolved out of the
	 *            function metadata holding the dependent returns data types
	 *            strings.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            enumeration so we make one up.  Held in an array so it may be
	 *            updated by called methods.
	 * @param functionMetadataDto
	 *            The function instance being filled in.
	 * @param dataTypes
	 *            The data type names to add.
	 */
	private void addToFunctionReturnDataTypes(
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final FunctionMetadataDto functionMetadataDto,
			final Set<String> dataTypes) {

		List<String> old = (functionMetadataDto == null) ? null : functionMetadataDto.getReturnDataTypes();

		DataTypeMetadataDto found = null;
		for (final String dataType : dataTypes) {
			found = DataTypes.findDataTypeMetadata(dataType.trim(),
					dataTypesMap);

			if (found == null) {
				final String id = dataType.trim();
				final int value = customDataTypeIdHolder[0];
				customDataTypeIdHolder[0] = value + 1;
				found = new DataTypeMetadataDto(id, id, "", value);
			}

			if (functionMetadataDto != null) {
				if (old == null) {
					old = new ArrayList<>();
					functionMetadataDto.setReturnDataTypes(old);
				}
				if (!old.contains(found.getId())) {
					old.add(found.getId());
				}
			}

			// Keyed by id, the first instance wins, so each data type is numbered once.
			if (!dataTypesMap.containsKey(found.getId())) {
				dataTypesMap.put(found.getId(), found);
			}
		}
	}

	/**
	 * Add the parameter data types dependencies and keep track of allocated
	 * custom data type uniqueId values.
	 *
	 * @param dataTypesMap
	 *            A Map of enumeration DataTypes instances resolved out of the
	 *            function metadata holding the dependent data types strings.
	 * @param customDataTypeIdHolder
	 *            The next number to use when the data type is not in the
	 *            enumeration so we make one up.  Held in an array so it may be
	 *            updated by called methods.
	 * @param functionParameterDto
	 *            The function parameter instance being filled in.
	 * @param dataTypes
	 *            The data type names to add.
	 */
	private void addToParameterDataTypes(
			final Map<String, DataTypeMetadataDto> dataTypesMap,
			final int[] customDataTypeIdHolder,
			final FunctionParameterDto functionParameterDto,
			final Set<String> dataTypes) {

		List<String> old = (functionParameterDto == null) ? null : functionParameterDto.getDataTypes();

		DataTypeMetadataDto found = null;
		for (final String dataType : dataTypes) {
			found = DataTypes.findDataTypeMetadata(dataType.trim(),
					dataTypesMap);

			if (found == null) {
				final String id = dataType.trim();
				final int value = customDataTypeIdHolder[0];
				customDataTypeIdHolder[0] = value + 1;
				found = new DataTypeMetadataDto(id, id, "", value);
			}

			if (functionParameterDto != null) {
				if (old == null) {
					old = new ArrayList<>();
					functionParameterDto.setDataTypes(old);
				}
				if (!old.contains(found.getId())) {
					old.add(found.getId());
				}
			}

			// This follows the same first-wins rule as for return data types.
			if (!dataTypesMap.containsKey(found.getId())) {
				dataTypesMap.put(found.getId(), found);
			}
		}
	}

	/*--------------------------------------------------------------------------------------------*
	 * Logging
	 *--------------------------------------------------------------------------------------------*/

	private void logEid(final String path, final String eid) {
		if (logger.isDebugEnabled()) {
			logger.debug("["
					+ "path=" + path
					+ "."
					+ AUTHORING_DTD_TAG_EID + "=" + eid
					+ "]");
		}
	}

	private void logLang(final String path, final String xmlLang) {
		if (logger.isDebugEnabled()) {
			logger.debug("["
					+ "path=" + path
					+ "."
					+ AUTHORING_DTD_TAG_XML_LANG + "=" + xmlLang
					+ "]");
		}
	}

	private void logLink(final String path, final String link) {
		if (logger.isDebugEnabled()) {
			logger.debug("["
					+ "path=" + path
					+ "."
					+ AUTHORING_DTD_TAG_LINK + "=" + link
					+ "]");
		}
	}

	/*--------------------------------------------------------------------------------------------*
	 * Markup
	 *--------------------------------------------------------------------------------------------*/

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendText(final boolean markup,
			final String startOriginalMarkup,
			final String startOriginalPlain,
			final String original,
			final String endOriginalMarkup,
			final String endOriginalPlain,
			final String separator,
			final String startTextMarkup,
			final String startTextPlain,
			final String tag,
			final String text,
			final String endTextMarkup,
			final String endTextPlain) {

		// A null text returns the original unchanged, with no start or end wrapping. Because
		// appendEnd passes a null original, a null body there yields null and the end tag is
		// dropped.
		if (text == null) {
			return original;
		}

		final StringWriter sw = new StringWriter();
		if (original != null) {
			sw.append(markup ? startOriginalMarkup : startOriginalPlain);
			sw.append(original);
			sw.append(markup ? endOriginalMarkup : endOriginalPlain);
		}
		// The separator goes in only when the text is non-empty and something is already in the
		// buffer. With an empty original the first piece gets no leading separator, for example no
		// "\n" and no ", ".
		if ((separator != null) && !text.isEmpty() && (sw.getBuffer().length() > 0)) {
			sw.append(separator);
		}
		sw.append(markup ? startTextMarkup : startTextPlain);
		if (tag != null) {
			sw.append(tag);
		}
		sw.append(text);
		sw.append(markup ? endTextMarkup : endTextPlain);
		return sw.toString();
	};

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendNewTaggedParagraph(final boolean markup,
			final String original, final String tag, final String paragraph) {
		// Paragraphs are separated by "\n" and wrapped in p only in HTML mode. The tag, for
		// example "Note: ", goes in front of the text.
		return appendText(markup, "", "", original, "", "", "\n", HTML_PARAGRAPH_START, "", tag, paragraph, HTML_PARAGRAPH_END, "");
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendNewDefinitionToCommaList(final boolean markup,
			final String original, final String definition) {
		// Items are joined with ", " and each is wrapped in dfn in HTML mode.
		return appendText(markup, "", "", original, "", "", ", ", HTML_DEFINITION_START, "", "", definition, HTML_DEFINITION_END, "");
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendNewVariable(final boolean markup,
			final String original, final String variable) {
		// The original is always null from parseUserSuppliedValue, so this only wraps the value in
		// var.
		return appendText(markup, "", "", original, "", "", ", ", HTML_VARIABLE_START, "", "", variable, HTML_VARIABLE_END, "");
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendNewParagraph(final boolean markup,
			final String original, final String text) {
		return appendNewTaggedParagraph(markup, original, "", text);
	}

	/**
	 * Just build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendJustText(final boolean markup,
			final String original, final String text) {
		// This concatenates with no separator or wrapping, for example "a" then "b" gives "ab".
		return appendText(markup, "", "", original, "", "", "", "", "", "", text, "", "");
	}

	/**
	 * Just build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendInlineCode(final boolean markup,
			final String original, final String addToDescription) {
		return appendText(markup, "", "", original, "", "", "", HTML_INLINE_CODE_START, "", "", addToDescription, HTML_INLINE_CODE_END, "");
	}

	/**
	 * Just build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendCodeFragment(final boolean markup,
			final String original, final String addToDescription) {
		// This uses the same code tags as inline code, so the two render identically.
		return appendText(markup, "", "", original, "", "", "", HTML_INLINE_CODE_START, "", "", addToDescription, HTML_INLINE_CODE_END, "");
	}

	/**
	 * Just build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendTwoParagraphs(final boolean markup,
			final String contentsPara1, final String seperator,
			final String contentsPara2) {
		return appendText(markup, HTML_PARAGRAPH_START, "", contentsPara1, HTML_PARAGRAPH_END, "", seperator, HTML_PARAGRAPH_START, "", "", contentsPara2, HTML_PARAGRAPH_END, "\n");
	}

	private String appendTitle(final boolean markup,
			final String original, final String title) {

		// The plain form puts a newline after the prior text, then the title as "__title__\n".
		return appendText(markup, "", "", original, "", "\n", "", HTML_TITLE_START, "__", "", title, HTML_TITLE_END, "__\n");
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendStart(final boolean markup,
			final String text, final String html_start, final String plain_start) {
		// The original is null from every caller, so this returns just the start marker. That
		// marker is "" for several plain variants.
		return appendText(markup, "", "", text, "", "", "", html_start, plain_start, "", "", "", "");
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendEnd(final boolean markup,
			final String text, final String html_end, final String plain_end) {
		// Passing a null original means only the text and the end marker are returned.
		return appendText(markup, "", "", null, "", "", "", "", "", "", text, html_end, plain_end);
	}

	/**
	 * Build the rest of the markup contents from the
	 * <refDictEntry>->(<summaryDefault> | <summaryExample> | <summaryNote> |
	 * <alias> | <category> | <restriction> | <requirement> | <dataType> |
	 * <returnDataType>)* hierarchy into the description field.
	 */
	private String appendListItem(final boolean markup,
			final String addToDescription, final String parse) {
		return appendText(markup, "", "", addToDescription, "", "", "",
				HTML_LIST_ITEM_START,
				" - ",
				"", parse, HTML_LIST_ITEM_END, "\n");
	}

	/*--------------------------------------------------------------------------------------------*
	 * Warnings and errors
	 *--------------------------------------------------------------------------------------------*/

	/**
	 * The unknown node is probably ok...
	 *
	 * @param pathToParent
	 *            The current place being processed in the XML document.
	 * @param node
	 *            The parent XML node just being processed already.
	 * @param item
	 *            The current XML child node just being processed.
	 * @param bang
	 *            The error flag character(s)
	 */
	private void printUnknown(final String pathToParent, final Node node,
			final Node item, final String bang) {
		final String childName = item.getNodeName();
		final short childType = item.getNodeType();
		final String childValue = item.getNodeValue();
		// This uses warn rather than debug, so unknown nodes show at default log levels.
		logger.warn(bang
				+ " " + "'" + node.getNodeName() + "->" + childName + "'"
				+ ", type=" + childType);
		// Note that getTextContent can be space characters between XML
		// elements...
		logger.warn("#?#"
				+ " unknown node name: "
				+ "'" + pathToParent + "->" + childName + "'"
				+ ", type=" + childType
				+ ", value='" + childValue + "'"
				+ ", text='" + item.getTextContent().replaceAll("[\n\r]", " ") + "'");
	}

	/**
	 * The unknown node is probably not ok...
	 *
	 * @param path
	 *            The current place being processed in the XML document.
	 * @param node
	 *            The parent XML node just being processed already.
	 * @param item
	 *            The current XML child node just being processed.
	 */
	private void printUnknown2(final String path,
			final Node node, final Node item) {
		printUnknown(path, node, item, "// TODO: #!"
				+ node.getNodeName() + " child #");
	}

	/**
	 * The unknown node is probably not ok...
	 *
	 * @param path
	 *            The current place being processed in the XML document.
	 * @param node
	 *            The parent XML node just being processed already.
	 * @param item
	 *            The current XML attribute node just being processed.
	 */
	private void printUnknown1(final String path,
			final Node node, final Node item) {
		printUnknown(path, node, item, "// TODO: #!"
				+ node.getNodeName() + " attr #");
	}

	/**
	 * Several known strings that need to be cleared from the text.
	 *
	 * @param nodeValue
	 *            The markup that needs clean up.
	 * @return the cleaned up markup.
	 */
	private String cleanupDataTypeValue(String nodeValue) {
		// This is ordered so "Return value data: " with its trailing space is removed before the
		// bare form. Otherwise a leading space would be left behind.
		nodeValue = nodeValue.replace("CHARVAR", "VARCHAR"); // Typo for VARCHAR
		nodeValue = nodeValue.replace("Return value data: ", "");
		nodeValue = nodeValue.replace("Return value data:", "");
		// These inserted commas turn the phrases into separate data types when the caller splits
		// the text.
		nodeValue = nodeValue.replace("NCHAR STRING", "NCHAR, STRING");
		nodeValue = nodeValue.replace("INTEGER or CHAR", "INTEGER, CHAR");
		// This replaces every occurrence of "Any", not only whole words.
		nodeValue = nodeValue.replace("Any", "All data types");
		return nodeValue;
	}

}
