package com.ralnoro.entities.persist;

import com.ralnoro.entities.AggregateEntity;
import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* A <tt>Factory</tt> that constructs entities and aggregate entities.
*/
public class EntityFactory {
/**
* Constructs a new <tt>Entity</tt>.
*/

	public EntityInterface createEntity()
	{
		return new Entity();
	}
	
	public AggregateEntity createAggregateEntity() {
		return new AggregateEntity();
	}
	
	//=============================

/**
 * Pass in an XML string and you will get back an entity built from it
 */
public EntityInterface createEntityFromXMLString( String docString )
{
	Entity entity = new Entity();
	
	try
	{
		byte[] xmlBytes = docString.getBytes("UTF-8");
		if (xmlBytes == null || xmlBytes.length == 0) return null;
		DOMDoc doc = new DOMDoc();
		doc.loadDocument(new java.io.ByteArrayInputStream(xmlBytes),false);
		Element rootElement = doc.getDocumentElement();
		
		//set the group for the entity
		AttributeGroup ag = (AttributeGroup)(entity.getAttributeGroup());
		
		ArrayList entityItems = new ArrayList();
		
		//if the root element is specified as entities, then interrogate it as such...
		if ( rootElement.getTagName().equals("entities")) 
		{
			//interrogate the entity Elements of <entities>
			NodeList nl = rootElement.getElementsByTagName("*");
			//for each of the immediate children of the root element
			//an element is either <entity> or <entityAttribute>
			int nodeLength = nl.getLength();
			for(int i=0; i < nodeLength; i++)
			{
				//get element at index i and deterimine name, add to definition list...
				//if nl.item(i) == <entity>, we need to set the value of the entityName, so check for nodeMap.
				Node attributeElement = nl.item(i);
				String nodeName = attributeElement.getNodeName();
				if ( nodeName.equals("entity") )
				{
					NamedNodeMap keyNodeMap = attributeElement.getAttributes();
					//if there is at least one item in the map
					if( keyNodeMap.getLength() > 0 )
					{
						//if we find the key value, set the entity name
						entity.setEntityKey( keyNodeMap.item(0).getNodeValue() );
					}
				}
				//here is where we parse the xml for the attributeDescriptor definition
				else if ( nodeName.equals("entityAttribute") ) //wired for multiple attributes...
				{
					if(attributeElement.hasAttributes())
					{
						NamedNodeMap nodeMap = attributeElement.getAttributes();
						String attributeDescriptorName = nodeMap.getNamedItem("name").getNodeValue();
						//the entity key attribute sets the entity key instead of adding a descriptor
						if( !attributeDescriptorName.equals("entityKey") )
						{
							AttributeDescriptor ad = new AttributeDescriptor(attributeDescriptorName);
							
							//grab the value and fill 'er up
							int nodeMapLength = nodeMap.getLength();
							// Attributes are handled in NamedNodeMap order. defaultValue is
							// applied only if attributeHasDefaultValueSet has already been read as
							// true; otherwise the default is silently skipped.
							for(int j=0; j < nodeMapLength; j++)
							{
								Node attributeDescriptorNode = nodeMap.item(j);
								String attrDescriptorName = attributeDescriptorNode.getNodeName();
								if( attrDescriptorName.equals("attributeHasDefaultValueSet") )
									ad.setDefaultValueHasBeenSet( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("expert") )
									ad.setExpert( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("modifiable") )
									ad.setModifiable( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("property") )
									ad.setProperty( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("required") )
									ad.setRequired( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("visible") ) 
									ad.setVisible( new Boolean(attributeDescriptorNode.getNodeValue()) );
								else if( attrDescriptorName.equals("configurationXML") )
									ad.setConfigurationXML( attributeDescriptorNode.getNodeValue() );
								else if( attrDescriptorName.equals("defaultValue") ) 
								{
									if( ad.isDefaultValueHasBeenSet() ) //check attr first, so you don't get an exception
										ad.setDefault(attributeDescriptorNode.getNodeValue());
								}
								else if( attrDescriptorName.equals("description") )
									ad.setDescription(null, attributeDescriptorNode.getNodeValue() );
							}//end of for
							//now add this created descriptor to the entity's attribute group
							ag.addAttributeDescriptor(ad, -1);
							
							//now set the value for this attribute in the entity
							//we have to add this to the profile manually. The entity has no profile and we know that this
							//value needs to get into the HashMap.
							Object defaultValue = entity.getAttributeDescriptor(attributeDescriptorName).getDefault();
							//now put this in the hashmap and maintain the bindings map for this entity.
							//this forces the attributeDescriptor into the entity's profile so we can set the value
							//in the profile (a hashmap) to the default value.
							//the profile is empty and no propertychanged events are created
							HashMap dataHashMap = (HashMap)(entity.getDelegate());
							dataHashMap.put(attributeDescriptorName, defaultValue);
						}
						else //attribute name is entityKey -- set the entity key
						{
							// This expects the "entityKey" descriptor element to also carry an
							// entityKey attribute. If it does not, this is null and the next line
							// throws.
							Node entityKeyNode = nodeMap.getNamedItem("entityKey");
							entity.setEntityKey( entityKeyNode.getNodeValue() );
						}
				   
					}//if hasAttributes			
				}//if attributeDefinition name, let's go get the details 
				//if <attributeDefinition> gives way to more elements nested under it,
				//they must all belong to the current attributeDefinition we are working with thus far
			}//end of for
		}
	}catch(UnsupportedEncodingException uee)
	{}		
	
	return entity;
}
}
