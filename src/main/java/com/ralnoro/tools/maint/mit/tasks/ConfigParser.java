package com.ralnoro.tools.maint.mit.tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads a product configuration file (lines of "-OPTION value", "-SET NAME value",
 * "-INSERT NAME value", list values "( a b ... )", "/* comments *&#47;") into the XML document
 * SASConfigFile edits and SASConfigFile.xslt writes back:
 * <ul>
 * <li>the root element "config" holds one element per option, in file order, and a comment node per
 * comment;</li>
 * <li>an option is an element of its name: its text is a scalar value (quotes kept), or it has one
 * child per list item ("path", or "entry" for JREOPTIONS, whose items keep their leading dash) with
 * the attributes "size" and "separator"; an option without value is an empty element;</li>
 * <li>"-SET" and "-INSERT"/"-APPEND" options sit in an element "SET", "insert" or "append";</li>
 * <li>"separator" is "=" when the file writes "-OPTION=value", else " ".</li>
 * </ul>
 */
public class ConfigParser {

	public static final String ROOT = "config";

	protected File _originalConfigFile;
	protected Document _configDocument;

	private String _text;
	private int _pos;

	public File getOriginalConfigFile() {
		return _originalConfigFile;
	}

	public void setOriginalConfigFile(File originalConfigFile) {
		_originalConfigFile = originalConfigFile;
	}

	public Document getConfigDocument() {
		return _configDocument;
	}

	/** Parses the original configuration file into a new document. */
	public void parseOriginal() throws IOException, ParserConfigurationException {
		// new String(byte[]) decodes with the platform's default charset.
		parse(new String(Files.readAllBytes(getOriginalConfigFile().toPath())));
	}

	/** Parses configuration text into a new document. */
	public void parse(String text) throws ParserConfigurationException {
		_configDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = _configDocument.createElement(ROOT);
		_configDocument.appendChild(root);
		_text = text;
		_pos = 0;
		while (true) {
			skipSpace(true);
			if (_pos >= _text.length())
				break;
			if (_text.startsWith("/*", _pos)) {
				// An unclosed comment runs to the end of the text.
				int end = _text.indexOf("*/", _pos + 2);
				if (end < 0)
					end = _text.length();
				root.appendChild(_configDocument.createComment(_text.substring(_pos + 2, end)));
				// With an unclosed comment, end is the text's length; min keeps _pos within the
				// text.
				_pos = Math.min(end + 2, _text.length());
			}
			else if (_text.charAt(_pos) == '-') {
				_pos++;
				option(root);
			}
			else {
				// text outside an option: kept as a comment so that nothing of the file is lost
				int end = lineEnd();
				root.appendChild(_configDocument.createComment(" " + _text.substring(_pos, end).trim() + " "));
				_pos = end;
			}
		}
	}

	private void option(Element root) {
		String name = name();
		// A dash not followed by a name character, as in "--x" or "- ", drops the rest of its
		// line.
		if (name.length() == 0) {
			_pos = lineEnd();
			return;
		}
		Element parent = root;
		String prefix = null;
		// Each prefixed option gets its own wrapper element, so two -SET lines give two SET
		// elements.
		if (name.equalsIgnoreCase("SET"))
			prefix = "SET";
		else if (name.equalsIgnoreCase("INSERT"))
			prefix = "insert";
		else if (name.equalsIgnoreCase("APPEND"))
			prefix = "append";
		if (prefix != null) {
			parent = _configDocument.createElement(prefix);
			root.appendChild(parent);
			skipSpace(false);
			// The name after the prefix is the real option: "-SET MYVAR value" gives SET/MYVAR
			// with the text "value".
			name = name();
		}
		Element option = _configDocument.createElement(name);
		parent.appendChild(option);
		String separator = " ";
		// Only an '=' directly after the name counts: "-OPT=x" gives separator "=".
		if (_pos < _text.length() && _text.charAt(_pos) == '=') {
			separator = "=";
			_pos++;
		}
		// Spaces and tabs only, so a value must be on the option's line.
		skipSpace(false);
		if (_pos >= _text.length())
			return;
		char c = _text.charAt(_pos);
		if (c == '(') {
			_pos++;
			list(option, name.equalsIgnoreCase("JREOPTIONS") ? "entry" : "path");
			// A list always records its separator, " " too, whereas a scalar records it only when
			// it is "=".
			option.setAttribute("separator", separator);
		}
		else if (c != '\n' && c != '\r' && c != '-' && !_text.startsWith("/*", _pos)) {
			option.setTextContent(token());
			if (separator.equals("="))
				option.setAttribute("separator", separator);
		}
	}

	private void list(Element option, String listTag) {
		int size = 0;
		while (true) {
			// Newlines are skipped inside a list, so a list runs across lines until its ')'.
			skipSpace(true);
			// A list without ')' ends with the text.
			if (_pos >= _text.length())
				break;
			if (_text.charAt(_pos) == ')') {
				_pos++;
				break;
			}
			Element item = _configDocument.createElement(listTag);
			item.setTextContent(token());
			option.appendChild(item);
			size++;
		}
		// size counts the items: "( a b c )" gives size 3.
		option.setAttribute("size", String.valueOf(size));
	}

	/** A quoted string (quotes kept) or a word up to white space, ')' or the end. */
	private String token() {
		int start = _pos;
		char c = _text.charAt(_pos);
		if (c == '"' || c == '\'') {
			// An unclosed quote takes the rest of the text.
			int end = _text.indexOf(c, _pos + 1);
			_pos = end < 0 ? _text.length() : end + 1;
			return _text.substring(start, _pos);
		}
		// ')' ends a word, so "(a b)" gives "a", "b" and then the close.
		while (_pos < _text.length() && !Character.isWhitespace(_text.charAt(_pos)) && _text.charAt(_pos) != ')')
			_pos++;
		return _text.substring(start, _pos);
	}

	private String name() {
		int start = _pos;
		// Character.isLetterOrDigit also accepts letters outside ASCII.
		while (_pos < _text.length() && (Character.isLetterOrDigit(_text.charAt(_pos)) || _text.charAt(_pos) == '_'))
			_pos++;
		return _text.substring(start, _pos);
	}

	private void skipSpace(boolean newlines) {
		while (_pos < _text.length()) {
			char c = _text.charAt(_pos);
			if (c == ' ' || c == '\t' || (newlines && (c == '\n' || c == '\r')))
				_pos++;
			else
				break;
		}
	}

	private int lineEnd() {
		int end = _pos;
		while (end < _text.length() && _text.charAt(end) != '\n' && _text.charAt(end) != '\r')
			end++;
		return end;
	}
}
