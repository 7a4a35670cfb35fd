package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.deployjni.Utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xalan.xsltc.trax.TransformerFactoryImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class SASConfigFile {
	protected  File _originalConfigFile;
	protected Document _configDocument;
	protected ConfigParser _parser;
	protected int os;
	
	public SASConfigFile()
	{
		setOS(Utilities.getOS());
		setParser(new ConfigParser());
	}
	
	public SASConfigFile(File configFile) throws Exception
	{
		this();
		setOriginalConfigFile(configFile);
	}
	
	public File getOriginalConfigFile() {
		return _originalConfigFile;
	}
	

	public void setOriginalConfigFile(File originalConfigFile) throws Exception {
		if (originalConfigFile == null)
		{
			// A null file clears the reference but keeps the current document.
			_originalConfigFile = null;
			return;
		}
		// Do nothing if it's already set
		if ((_originalConfigFile != null) && (_originalConfigFile.equals(originalConfigFile))) return;
		
		_originalConfigFile = originalConfigFile;
		// The parser reads the file and builds the document that every option method here edits.
		getParser().setOriginalConfigFile(_originalConfigFile);
		getParser().parseOriginal();
		setConfigDocument(getParser().getConfigDocument());
	}
	
	/**
	 * Replaces all instances of originalString with replacementString
	 * Backslashes in the replacement string are escaped before replacing
	 * 
	 * @param originalString
	 * @param replacementString
	 */
	public void replaceAll(String originalString, String replacementString)
	{
		// Backslashes and dollar signs in the replacement are escaped because String.replaceAll treats
		// them specially in the replacement. For example, C:\sas is passed as C:\\sas, which writes
		// back as C:\sas.
		replaceAll(originalString, Matcher.quoteReplacement(replacementString), getConfigDocument());
	}

	/**
	 * Replaces all instances of originalString with replacementString in the Node topNode
	 * Backslashes in originalString are escaped for matching
	 * 
	 * @param originalString
	 * @param replacementString
	 * @param topNode node to consider and all its children
	 */
	public void replaceAll(String originalString, String replacementString, Node topNode)
	{
		// Walks the children of topNode, rewriting text, CDATA, comment and attribute content in
		// place.
		NodeList nodes = topNode.getChildNodes();
		for(int i=0; i<nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if (node instanceof Attr)
			{
				Attr attribute = (Attr)node;
				if (attribute.getValue().contains(originalString))
				{
					// originalString is quoted so that a Windows path such as
					// C:\sas matches literally when used as a regex. The contains() test uses the
					// raw string, so only nodes that really hold it get rewritten.
					attribute.setValue(attribute.getValue().replaceAll(Pattern.quote(originalString),replacementString));
				}
			}
			else if (node instanceof CDATASection)
			{
				CDATASection cdata = (CDATASection)node;
				if (cdata.getTextContent().contains(originalString))
				{
					cdata.setTextContent(cdata.getTextContent().replaceAll(Pattern.quote(originalString),replacementString));
				}
			}
			else if (node instanceof Comment)
			{
				Comment comment = (Comment)node;
				if (comment.getTextContent().contains(originalString))
				{
					comment.setTextContent(comment.getTextContent().replaceAll(Pattern.quote(originalString),replacementString));
				}
			}
			else if (node instanceof Text)
			{
				Text text = (Text)node;
				if (text.getData().contains(originalString))
				{
					text.setData(text.getData().replaceAll(Pattern.quote(originalString),replacementString));
				}
			}
			// Recurses into every child, whatever its type, so the whole subtree under topNode is
			// visited.
			replaceAll(originalString, replacementString, node);
			
		}
	}
	
	/**
	 * Sort an array and returns the sorted array 
	 * 
	 * @param newArray - array which user wants sort
	 * @return - A new sorted Array
	 * 
	 */
	public Vector<String> sortArrayOption(Vector<String> newArray)
	{
		Vector<String> sortedArray = new Vector<String>();
		
		// Group the entries by priority and sort each group separately
		if(getOS() == 1)
		{
			Vector<String> zeroPriorityArray = new Vector<String>();
			Vector<String> firstPriorityArray = new Vector<String>();
			Vector<String> secondPriorityArray = new Vector<String>();
			Vector<String> thirdPriorityArray = new Vector<String>();
			Vector<String> fourthPriorityArray = new Vector<String>();
			Vector<String> finalPriorityArray = new Vector<String>();

			for(String item : newArray)
			{
				if(item.contains("testauto")){
					zeroPriorityArray.add(item);
				}
				else if(item.startsWith("\"!SASCFG"))
				{
					firstPriorityArray.add(item);
				}
				else if(item.toLowerCase().matches("\\\"\\!sas(root|ext\\d)\\\\nls.*"))
				{
					secondPriorityArray.add(item);
				}
				else if(item.toLowerCase().matches("\\\"\\!sas(root|ext\\d)\\\\dbcs.*"))
				{
					thirdPriorityArray.add(item);
				}
				else if(item.toLowerCase().matches("\\\"\\!sas(root|ext\\d)\\\\core.*"))
				{
					fourthPriorityArray.add(item);
				} 
				else
				{ 
					finalPriorityArray.add(item);
				} 
			}
			Collections.sort(zeroPriorityArray);
			Collections.sort(firstPriorityArray);
			Collections.sort(secondPriorityArray);
			Collections.sort(thirdPriorityArray);
			Collections.sort(fourthPriorityArray);
			Collections.sort(finalPriorityArray);

			sortedArray.addAll(zeroPriorityArray);
			sortedArray.addAll(firstPriorityArray);
			sortedArray.addAll(secondPriorityArray);
			sortedArray.addAll(thirdPriorityArray);
			sortedArray.addAll(fourthPriorityArray);
			sortedArray.addAll(finalPriorityArray);
		}

		else if (getOS() == 1 || getOS() == 6 || getOS() == 8) 
		{
			sortedArray = new Vector<String>(newArray);
		}

		else
		{	
			// On every OS other than those handled above, the values are copied and sorted as
			// plain strings.
			sortedArray = new Vector<String>(newArray);
			Collections.sort(sortedArray);
		}

		return sortedArray;
	}
	
	/**
	 * Replaces an schema option that can have multiple values (e.g. sysaddin)
	 * @param optionName
	 * @param listTag
	 * @param newArray
	 * @return True if successful, false if there is an error
	 */
	public boolean replaceArrayOption(String optionName, String listTag, Vector<String> newArray)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;

		Element firstOption = (Element)options.item(0);
		NodeList paths = firstOption.getChildNodes();

		Vector<String> sortedArray = new Vector<String>();

		//Remove all child path elements from this array option
		int originalLength = paths.getLength();
		// Walks from the last child back because the NodeList is live and each removal shifts the rest down.
		// The count is fixed beforehand so the loop is bounded by the original number of children.
		for(int i=0; i<originalLength; i++)
		{
			Node child = paths.item(originalLength - 1 - i);
			if (child instanceof Element)
			{
				firstOption.removeChild(child);
			}
		}
		// The size attribute records the count of the incoming values before they are sorted and
		// re-added as listTag elements.
		firstOption.setAttribute("size", String.valueOf(newArray.size()));
			// The values are written back in the order returned by sortArrayOption, not in the
			// caller's order.
			sortedArray = sortArrayOption(newArray);

		//Add a path for each value of the newValues array
		for(String item: sortedArray)
		{
			Element child = getConfigDocument().createElement(listTag);
			child.setTextContent(item);
			firstOption.appendChild(child);
		}

		return true;
	}
	
	/**
	 * Replaces a scalar option's value (e.g. NAME)
	 * @param optionName
	 * @param optionValue
	 * @return True if successful; false if there is an error
	 */
	public boolean replaceScalarOptionValue(String optionName, String optionValue)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;
		Element firstOption = (Element)options.item(0);

		firstOption.setTextContent(optionValue);
		return true;
	}

	/**
	 * Gets a scalar option's value (e.g. NAME)
	 * @param optionName
	 * @return The option's value; null if there is an error retrieving it
	 */
	public String getScalarOptionValue(String optionName)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return null;
		Element firstOption = (Element)options.item(0);

		String value =  firstOption.getTextContent();
		return value;
	}

	
	/**
	 * Creates a new element tag in the config document, under optionPrefix
	 * @param tagName
	 * @param optionPrefix
	 */
	public Element newTag(String tagName, String optionPrefix)
	{
		Element newTag = getConfigDocument().createElement(tagName);
		// The document's first child is taken as the root element that new options are appended
		// to.
		Element parentTag = (Element)getConfigDocument().getFirstChild();

		//Add optionPrefix (as a parent element for adding stuff inside of it)
		if ((optionPrefix != null) && (optionPrefix.length() != 0))
		{
			Element setTag = getConfigDocument().createElement(optionPrefix);
			parentTag.appendChild(setTag);
			parentTag = setTag;
		}

		//Add newTag under optionPrefix (or the document's first child, if there is no optionPrefix)
		parentTag.appendChild(newTag);

		return newTag;
	}

	/**
	 * Adds a scalar option in the config document, under optionPrefix
	 * @param optionName
	 * @param optionValue
	 * @param optionPrefix The string to use as a prefix to the regular options (e.g. SET or insert)
	 */
	public void addScalarOption(String optionName, String optionValue, String optionPrefix)
	{
		newTag(optionName, optionPrefix).setTextContent(optionValue);
	}
		
	/**
	 * Adds an empty option
	 * @param optionName
	 * @param optionPrefix
	 */
	public void addScalarOption(String optionName, String optionPrefix)
	{
		newTag(optionName, optionPrefix);
	}
	
	/**
	 * Gets the value (array of Strings) of an array-like option in the schema (e.g. sysaddin)
	 * @param optionName
	 * @return The option's values; null if the option does not exist
	 */
	
	public Vector<String> getArrayOption(String optionName)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return null;
		Element firstOption = (Element)options.item(0);
		NodeList paths = firstOption.getChildNodes();
		
		Vector<String> returnValue = new Vector<String>();
		
		for(int i=0; i<paths.getLength(); i++)
		{
			Node child = paths.item(i);
			if (child instanceof Element)
			{
				returnValue.add(child.getTextContent());
			}
		}		
		return returnValue;
	}
	
	
	/**
	 * Adds an array-like option in the config document, under optionPrefix (e.g. OPTIONS will produce <OPTIONS><path>..</path></OPTIONS>,
	 * with the size and separator attributes)
	 * @param optionName
	 * @param listTag The name of the tag enclosing each value of an array option (e.g. path for regular options ; entry for JREOPTIONS)
	 * @param optionPrefix The prefix to use for the options (e.g. SET or insert)
	 * @param options The array of values to set for this option
	 */

	public void addArrayOption(String optionName, String listTag, String optionPrefix, Vector<String> options)
	{
		Element option = newTag(optionName, optionPrefix);
		String separator = " ";

		//Add path elements for each option value
		for(String optionTag:options)
		{
			Element newChild = getConfigDocument().createElement(listTag);

			//For JREOPTIONS, we need to add a dash in front
			if (listTag.equalsIgnoreCase("entry")) 
			{
				optionTag = "-" + optionTag;
				// JREOPTIONS lists use entry tags, a leading dash on each value and '=' as the
				// separator. All other lists keep ' '.
				separator = "=";	//JREOPTIONS uses '=' instead of ' '
			}

			newChild.setTextContent(optionTag);
			option.appendChild(newChild);
		}

		//Set options' attributes
		option.setAttribute("size", String.valueOf(options.size()));
		option.setAttribute("separator", separator);
		
		//replace to add the element to be sorted inserted in the array
		if(listTag.equalsIgnoreCase("path"))
		{
			Vector<String> newArray = getArrayOption(optionName);
			replaceArrayOption(optionName, listTag, newArray);
		}	
	}
	
	/**
	 * Adds a new option value under optionName. Option can be file path or any other text (e.g. operator)
	 * but must already exist
	 * @param optionName (e.g. OPTIONS)
	 * @param optionValue (e.g. -PATHSTOP /OPT/sas/V9.3)
	 * @return True if successful; false if there was an error
	 */
	public boolean addArrayOptionValue(String optionName, String listTag, Integer index, String optionValue)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;
		Element option = (Element)options.item(0);
		if (option == null) return false; 

		Element newChild = getConfigDocument().createElement(listTag);
		//pre-pending a dash for JREOPTIONS
		if (listTag.equalsIgnoreCase("entry")) optionValue = "-" + optionValue;
		newChild.setTextContent(optionValue);

		if (index == null)
			option.appendChild(newChild);
		else
		{
			NodeList allChildren = option.getChildNodes();

			// Inserts after the child at position index. When index+1 is past the end, DOM
			// insertBefore receives null and appends. Index counts all child nodes, including any
			// whitespace text.
			option.insertBefore(newChild, allChildren.item(index+1));
		}


		return true;
	}
	//add an option and sorts it. Has an array, sorts the whole option and
	//then pulls everything out
	public boolean addArrayOptionValue(String optionName, String listTag, String optionValue)
	{
		// The value is appended, and then the whole list is re-sorted and rewritten. The option
		// must already exist.
		Vector<String> newArray = getArrayOption(optionName);
		newArray.add(optionValue);
		replaceArrayOption(optionName, listTag, newArray);
		return true;
	}

	/**
	 * Removes the first option named optionName. If it is wrapped in a SET or insert element,
	 * the wrapping element is removed as well.
	 * @param optionName
	 * @return true if successful; false if the option does not exist
	 */
	public boolean removeOption(String optionName)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;
		Element option = (Element)options.item(0);
		if (option == null) return false; 
		
		Element parent = (Element)option.getParentNode();
		// When the option sits inside a SET or insert wrapper, the whole wrapper is removed,
		// including anything else it contains.
		if ((parent.getNodeName().equalsIgnoreCase("SET")) || (parent.getNodeName().equalsIgnoreCase("insert")))
		{
			//Force-deletion
			parent.getParentNode().removeChild(parent);
		}		
		else
		{
			parent.removeChild(option);
		}
		
		return true;
	}

	/**
	 * Checks if an option exists in the config document
	 * @param optionName (e.g. SYSADDIN, NAME, USER, etc)
	 * @return boolean value that represents if it exists
	 */
	
	public boolean optionExists(String optionName)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;
		Element option = (Element)options.item(0);
		if (option == null) return false; 
		
		return true;
	}
	
	
	
	/**
	 * Removes the option whose value matches the one passed under optionName. Takes into account a possible starting and ending double-quote if they exist
	 * @param optionName (e.g. NAME, USER, SYSADDIN, etc)
	 * @param optionValue 
	 * @return true if successful; false if the option does not exist
	 */
	public boolean removeArrayOptionValue(String optionName, String optionValue)
	{
		NodeList options = getConfigDocument().getElementsByTagName(optionName);
		if (options.getLength() == 0) return false;
		Element option = (Element)options.item(0);
		if (option == null) return false;
		NodeList list = option.getChildNodes();
		
		//Iterate through the option's children, looking for a match, and remove that option, if found
		for(int i=0; i<list.getLength(); i++)
		{
			if (!(list.item(i) instanceof Element)) continue;
			Element child = (Element)list.item(i);
			//Take into account that optionValue may have been wrapped into double quotes
			if (child.getTextContent().matches("[\"|']??" + optionValue.replaceAll("\\\\","\\\\\\\\") + "[\"|']??"))
			{
				option.removeChild(child);
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Checks if an array option value already exists
	 * @param optionName
	 * @param optionValue
	 * @return true if the value exists; false otherwise
	 */
	public boolean arrayValueExists(String optionName, String optionValue)
    {
    	Vector<String> newArray = getArrayOption(optionName);		
		if (newArray == null) return false;

		//JREOPTIONS values are stored with a leading dash
		if (optionName.equalsIgnoreCase("JREOPTIONS")) 
		{
			String dash = "-";
			optionValue = dash.concat(optionValue);
		}

		//Compare each option value exactly; the stored value may be wrapped in double quotes
		for (int i = 0; i < newArray.size(); i++)
		{
			if (newArray.get(i).equals(optionValue))
			{
				return true;
			}
			else if (newArray.get(i).startsWith("\"") && newArray.get(i).endsWith("\""))
			{
				if (newArray.get(i).equals("\"" + optionValue + "\""))
				{
					return true;
				}
			}
		}
		return false;
    }
	
	
	/**
	 * Forces a rewrite of the config file
	 * @throws TransformerException If there is a transformation error
	 * @throws IOException If there is an error reading or writing the file
	 */
	public void writeConfigFile() throws TransformerException, IOException
	{
		// The XSLT stylesheet is loaded from the classpath next to this class.
		InputStream xsltStream = this.getClass().getClassLoader().getResourceAsStream("com/ralnoro/tools/maint/mit/tasks/SASConfigFile.xslt");

		//Do the transform
		DOMSource xmlSource = new DOMSource(getConfigDocument().getFirstChild());
		Source xsltSource = new StreamSource(xsltStream);
		FileWriter outFile = null;
		TransformerFactory transFact = new TransformerFactoryImpl();
		Transformer trans = transFact.newTransformer(xsltSource);		
		
		// The transformed output is also printed to standard output before the file is written.
		trans.transform(xmlSource, new StreamResult(System.out));
		try 		
		{
			 outFile = new FileWriter(getOriginalConfigFile());
			 trans.transform(xmlSource, new StreamResult(outFile));
		}
		catch (IOException e) 
		{
			 // An IOException while writing is only printed. The file is still reopened and reread
			 // below.
			 e.printStackTrace();
		} 
		finally 
		{
			 if (outFile != null) outFile.close();
		}
		
		//Strip the leading empty lines from the written file
		FileReader inFile = null;
		BufferedReader in = null;

		inFile = new FileReader(getOriginalConfigFile());
		in = new BufferedReader(inFile);

		String line = "";
		Vector<String> buffer = new Vector<String>();

		// set once the first non-empty line has been read
		boolean beginningOfFile = false;

		// while there are things to read from inFile this loop will exe
		while (in.ready())
		{
			line = in.readLine();

			//if the line isnt null ie there is something on the line
			if (line != null)
			{	
				//if the line isnt empty and there hasnt been beginning of file
				// update beginning of file to true
				if (line.length() != 0 && !beginningOfFile)
				{			
					beginningOfFile = true;
				}

				//if beginning of file has been found/ is true add line to buffer
				if (beginningOfFile)
				{					
					buffer.add(line);
				}		
			}
		}

		in.close();
		inFile.close();

		//use output stream to load the buffer into outfile
		BufferedWriter output = new BufferedWriter(new 
				OutputStreamWriter (new FileOutputStream(getOriginalConfigFile())));

		for (String bufferLine: buffer) 
		{
			//creates a new line after each line
			output.write(bufferLine + System.getProperty("line.separator"));
		}
		output.close();
	}

	public Document getConfigDocument() {
		return _configDocument;
	}

	public void setConfigDocument(Document configDocument) {
		_configDocument = configDocument;
	}


	public ConfigParser getParser() {
		return _parser;
	}


	public void setParser(ConfigParser parser) {
		_parser = parser;
	}
	
	public int getOS() {
		return os;
	}

	public void setOS(int os) {
		this.os = os;
	}
}
