package com.ralnoro.entities.persist;

import com.ralnoro.entities.AggregateEntity;
import com.ralnoro.entities.EntityAttr;
import com.ralnoro.entities.EntityInterface;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AggregateEntityPersistenceUtility
{


	/**
	 * This builds the aggregateEntity document in memory: its reference entities, then its exposed
	 * attributes. The result is returned as a string.
	 */
	public static String writeXMLToString(AggregateEntity ae)
	{
		String xmlString = null;

		DOMDoc domDoc = new DOMDoc();
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		// The document must exist before any element or attribute is created from it.
		domDoc.newDocument(false);
		//Create root element
		Element aggregate = domDoc.createElement("aggregateEntity");
		Attr aggregateName = domDoc.createAttribute("name");
		aggregateName.setValue(ae.getName());
		aggregate.setAttributeNode(aggregateName);
		domDoc.appendChild(aggregate);
		
		try
		{
			//referenceEntities element
			Element referenceEntities = domDoc.createElement("referenceEntities");
			aggregate.appendChild(referenceEntities);
			// Keys are the entity objects and values are their display names, so one entity
			// produces one referenceEntity element.
			Map entities = ae.getEntities(); //keys are entities and values are entity names
			Set keys = entities.keySet();
			Iterator keyIter = keys.iterator();
			while(keyIter.hasNext())
			{
				EntityInterface entity = (EntityInterface) keyIter.next();
				if(entity != null)
				{
					Element referenceEntity = domDoc.createElement("referenceEntity");
					//set attributes for entity
					Attr refEntityKey = domDoc.createAttribute("entityKey");
					// The entity's attribute names are scanned for "entityKey". If it is absent,
					// the entityKey attribute is still written with no value set.
					String[] attrs = entity.listAttributeNames();
					for(int i=0; i < attrs.length; i++)
					{
						String key = attrs[i];
						if(key.equals("entityKey"))
						{
							refEntityKey.setValue( (String) entity.getAttribute(key));
							break;
						}
					}
					referenceEntity.setAttributeNode(refEntityKey);
					Attr refEntityName = domDoc.createAttribute("name");
					refEntityName.setValue( (String) entities.get(entity));
					referenceEntity.setAttributeNode(refEntityName);
					referenceEntities.appendChild(referenceEntity);
				}
			}

			Element exposedAttrs = domDoc.createElement("exposedAttributes");
			aggregate.appendChild(exposedAttrs);
			//attribute group
			Element attributeGroup = domDoc.createElement("attributeGroup");
			Attr attrGroupName = domDoc.createAttribute("name");
			// The group name is a fixed resource string, not derived from the aggregate.
			attrGroupName.setValue( RB.getStringResource("groupNameNotYetImplemented.txt") );
			attributeGroup.setAttributeNode(attrGroupName);
			exposedAttrs.appendChild(attributeGroup);
			//attributes
			String[] attrKeys = ae.getEntityInterface().listAttributeNames();
			ArrayList attrmaps = null;
			for(int j=0; j < attrKeys.length; j++)
			{
				//build an attribute/attributeMap xml piece for each of the attrKeys
				attrmaps = ae.getKeyList( attrKeys[j] );
				//set attribute
				Element exposedAttribute = domDoc.createElement("exposedAttribute");
				Attr exposedAttrName = domDoc.createAttribute("name");
				exposedAttrName.setValue( attrKeys[j] );
				exposedAttribute.setAttributeNode(exposedAttrName);
				attributeGroup.appendChild(exposedAttribute);
				//now add the EntityAttr info for a particular property
				Iterator attrIter = attrmaps.iterator();
				while(attrIter.hasNext())
				{
					EntityAttr item = (EntityAttr) attrIter.next();
					if(item != null)
					{
						EntityInterface entity = item.getEntity();
						String attrName = item.getAttrName();
						//add a new attributeMap subtree for this EntityAttr item
						Element attributeMap = domDoc.createElement("attributeMap");
						Attr mapName = domDoc.createAttribute("attributeName");
						mapName.setValue(attrName);
						attributeMap.setAttributeNode(mapName);
						Attr mapEntityKey = domDoc.createAttribute("entityKey");
						String[] attrs = null;
						// An attributeMap whose EntityAttr has no entity is dropped entirely, and
						// the exposedAttribute may end up with no children.
						if(entity != null)
						{
							attrs = entity.listAttributeNames();
							for(int i=0; i < attrs.length; i++)
							{
								String key = attrs[i];
								if(key.equals("entityKey"))
								{
									mapEntityKey.setValue( (String) entity.getAttribute(key));
									break;
								}
							}
							//the attribute map is only appended when its entity is known
							attributeMap.setAttributeNode(mapEntityKey);
							exposedAttribute.appendChild(attributeMap);
						}
					}
				}
			}
			// Only RemoteException is caught. On that failure the stack trace is printed and
			// whatever was written to the buffer is still returned.
			domDoc.writeDocument(new OutputStreamWriter(bo, StandardCharsets.UTF_8), true);		
		} 
		catch(RemoteException re)
		{
			re.printStackTrace();
		}
		
		//try and return encoding in UTF-8. However, if this is unsupported use default
		boolean validEncoding = true;
		try 
		{
			//set the xmlString according to the defined Encoding
			xmlString = bo.toString("UTF-8");
		} 
		catch (UnsupportedEncodingException uee)
		{
			validEncoding = false;
			// Falls back to the platform default charset when UTF-8 cannot be used for decoding.
			return validEncoding ? xmlString : bo.toString();
		} catch (Throwable e)
		{
			// validEncoding is still true here, so this returns xmlString, which is null if the
			// conversion threw.
			return validEncoding ? xmlString : bo.toString();
		}
		//return XMLString
		return validEncoding ? xmlString : bo.toString();
	}

	
	/**
	 * This reads the format written by writeXMLToString. Elements are visited in document order,
	 * so each attributeMap attaches to the nearest preceding exposedAttribute.
	 */
	public static AggregateEntity createEntityFromXML(String docString)
	{
		//create an empty AggregateEntity
		AggregateEntity aggregate = new AggregateEntity();
		Map entities = new HashMap();
		//create AggregateEntity fields and assign the attributes
		try
		{
			// The XML is encoded as UTF-8 and then parsed. An empty input string returns null
			// rather than an empty aggregate.
			byte[] xmlBytes = docString.getBytes("UTF-8");
			if (xmlBytes == null || xmlBytes.length == 0) return null;
			DOMDoc doc = new DOMDoc();
			doc.loadDocument(new java.io.ByteArrayInputStream(xmlBytes),false);
			Element rootElement = doc.getDocumentElement();
			//if the root element is specified as aggregateEntity,
			if ( rootElement.getTagName().equals("aggregateEntity")) 
			{
				NamedNodeMap aggregateMap = rootElement.getAttributes();
				// A missing name attribute makes getNamedItem return null, and that throws here.
				String aggregateName = aggregateMap.getNamedItem("name").getNodeValue();
				aggregate.setName(aggregateName);
				//get the root element and store all of its elements.
				//append keys to the aggregate entity in the aggregate's key ArrayList
				NodeList nl = rootElement.getElementsByTagName("*");
				String name = null;
				int nodeLength = nl.getLength();
				for(int i=0; i < nodeLength; i++)
				{
					//get element at index i and deterimine name, add to definition list...
					Node attributeElement = nl.item(i);
					String nodeName = attributeElement.getNodeName();
					//get the value of the attribute by looking for the value of an element in a specific attribute defintion
					if( nodeName.equals("referenceEntity") && attributeElement.hasAttributes() )
					{
						NamedNodeMap nodeMap = attributeElement.getAttributes();
						String entityKey = nodeMap.getNamedItem("entityKey").getNodeValue();
						String entityName = nodeMap.getNamedItem("name").getNodeValue();
						// This map goes from entityKey to name and is used below to resolve each
						// attributeMap's entity name. referenceEntities must therefore precede
						// exposedAttributes.
						entities.put(entityKey, entityName);
						aggregate.addEntityKey(entityKey, entityName);
					}
					else if(nodeName.equals("exposedAttribute") && attributeElement.hasAttributes() )
					{
						NamedNodeMap nodeMap = attributeElement.getAttributes();
						name = nodeMap.getNamedItem("name").getNodeValue();
					}
					else if(nodeName.equals("attributeMap") && attributeElement.hasAttributes() )
					{
						NamedNodeMap nodeMap = attributeElement.getAttributes();
						//make a new item then add this new item to the hashmap which is part of the Aggreagate Entity
						String attributeName = nodeMap.getNamedItem("attributeName").getNodeValue();
						//getNodeValue is an issue here when XML is parsed into DOM. This returns the entitty's value
						//to the entityKey -- NOT the user assigned Name.
						String attrEntityKey = nodeMap.getNamedItem("entityKey").getNodeValue();
						//only add the item once an exposed attribute name has been seen
						if(name != null)
						{
							EntityAttr newItem = new EntityAttr(attrEntityKey, attributeName);
							//set the entity name, just as it was associated with the entitiyKey
							String attrEntityName = (String) entities.get(attrEntityKey);
							newItem.setEntityName(attrEntityName);
							//sets index to -1 to indicate, use the keyword associated with this item
							aggregate.addToKeyList(name, newItem, -1);
						}
					}
					//keep going down the entire attribute list under one entityAttribute element...
				}
			}
		} catch(UnsupportedEncodingException uee)
		{}		
		// On a UTF-8 encoding failure the aggregate is returned as built so far.
		return aggregate;
	}

}
