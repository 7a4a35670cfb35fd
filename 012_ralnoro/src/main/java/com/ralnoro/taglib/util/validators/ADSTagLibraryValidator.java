package com.ralnoro.taglib.util.validators;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks pages that use this tag library; errors found are collected in messageList, which is
 * cleared at the start of each validate call.
 */
public class ADSTagLibraryValidator 
       extends TagLibraryValidator
{

	
	//resource bundle key
	public static final String RB_KEY = "CoreTagLibraryValidator.";
	
	//list to hold error messages generated during validation
    protected ArrayList messageList = new ArrayList();

    
    /**
     * validates all tags found in the ADS taglib, ensures
     * that the value of the id attribute is non-empty if found
     */
	public synchronized ValidationMessage[] validate(String prefix, String uri, PageData page)
	{
        messageList.clear();
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            //do not resolve external entities or DTDs
            try
            {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (ParserConfigurationException pce)
            {
                //parser does not support these features
            }
            // Together with the features above, this keeps the parser from pulling in content
            // outside the page being validated.
            dbf.setXIncludeAware(false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder        db  = dbf.newDocumentBuilder();
            Document               originalDoc = db.parse(page.getInputStream());
            
            //get top level node
            Element       root = originalDoc.getDocumentElement();
            //get all child nodes of top level node
            NodeList      nl   = root.getChildNodes();
            Node          currentNode = null;
            String        currentNodeName = "";
            
            // Only direct children of the document root are examined here; nested tags are reached
            // through validateNode.
            for(int i=0; i<nl.getLength(); i++)
            {
            	currentNode     = nl.item(i);
            	currentNodeName = currentNode.getNodeName();
            	
            	//validate node if it is a tag in the prefix's tag library
				if(currentNodeName.startsWith(prefix+":"))
				{
					validateNode(prefix, uri, currentNode);
				}						
            	
            } //for
                                                       
        }//try
        catch (Exception e) 
        {
            // Any parse or validation failure is only printed; messages collected before the
            // failure are still returned below.
            System.out.println(e.toString());
        }
        
        // The JSP validator contract treats null as success, so an empty list yields null rather
        // than an empty array.
        if(messageList.isEmpty())
        {
       		return null;	 
        }
        else
        {
        	return (ValidationMessage[])((ValidationMessage[])messageList.toArray(new ValidationMessage[0]));
        }
	} //validate
	
	//validate node, ensure that 'id' attribute if present does not have an empty value
	public void validateNode(String prefix, String uri, Node node)
	{		
		NamedNodeMap attrMap = node.getAttributes();
		// getNamedItem returns null for an absent attribute, so absent and empty values are
		// handled as separate cases.
		Node         idNode  = attrMap.getNamedItem("id");
		Node   instantiateNode = attrMap.getNamedItem("instantiate");
		Node   refNode       = attrMap.getNamedItem("ref");
		
		
		// With no id, instantiate is reported as an error; an empty ref is reported only when
		// instantiate is absent.
		if(idNode == null)
		{
			if(instantiateNode != null)
			{
				String message = RB.getStringResource(RB_KEY, "instantiateError.txt");
           		messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[]{node.getNodeName()})));
            }
            else if(refNode != null)
            {
            	//if 'ref' is empty --> generate error
            	if(refNode.getNodeValue().length() == 0)
            	{
					String message = RB.getStringResource(RB_KEY, "emptyStringError.txt");
			   		messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[]{node.getNodeName(), "ref"})));						
                }            
            }
		}
		else if(idNode.getNodeValue().length() == 0)
		{
			String	message = RB.getStringResource(RB_KEY, "emptyStringError.txt");
            messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[]{node.getNodeName(), "id"})));						
		}

		
		//get all subtags of node
		Node                currentSubtag   = null;
		NodeList      children  = node.getChildNodes();
		
		for(int j=0; j<children.getLength(); j++)
		{
			currentSubtag   = children.item(j);

			// Subtags from other prefixes, and their descendants, are skipped entirely.
			if(currentSubtag.getNodeName().startsWith(prefix+":"))
			{
				//validate subtag; validateNode recurses on its children
				validateNode(prefix, uri, currentSubtag);
			}
			
		} //for
		 
	} //validateNode

} //class
