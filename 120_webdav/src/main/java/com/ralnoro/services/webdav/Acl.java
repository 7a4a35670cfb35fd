/*
 * Turns a WebDAV ACL property from a PROPFIND response into a list of Ace objects, and turns that
 * list back into an acl XML string for updating the resource. responseToAcl takes the first
 * returned property and passes its element to extractAclFromResponse. That method walks each ace
 * child and reads grant or deny, privileges, protected, inherited and principal, then hands each
 * Ace to addAce. addAce keeps at most one entry per principal and grant/deny pair among aces added
 * through it. getUpdateableAclString writes the list back out as a DAV acl document and leaves
 * protected and inherited aces out.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.codepolicy.SASScope;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.webdav.lib.Property;
import org.apache.webdav.lib.methods.PropFindMethod;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/***
 * This class is responsible for parsing the ACL retrieved from the
 * WebDAV server. It builds the Ace list associated with the entity.
 *
 */

@SASScope
public class Acl
{

	/**
	 * Holds aces in the order first added; getAceList returns this list itself, so a caller's
	 * changes show up here and in getUpdateableAclString.
	 */
	private List aceList    = new ArrayList();  							/* Holds list of Ace for the Entity */

	
	public static Acl responseToAcl(PropFindMethod method) 
	{
		// response property contains the acl info so pull it out		
		List list = new ArrayList();
		for (Enumeration e = method.getAllResponseURLs(); e.hasMoreElements();) 
		{
			String rurl = (String) e.nextElement();
			Enumeration e2 = method.getResponseProperties(rurl);
			// Only the first property returned for each response URL is collected.
			if (e2.hasMoreElements()) 
			{
				Property p = (Property) e2.nextElement();
				list.add(p);
			}
		} 
		
		// The property from the first URL enumerated is taken as the ACL; if no response carried a
		// property, get(0) throws IndexOutOfBoundsException.
		Property aclProperty = (Property) list.get(0); 
		
		Element _aclElement = aclProperty.getElement();
		return extractAclFromResponse(_aclElement);
	}  
	
	/**
	 * extractAclFromResponse
	 * @return ACL object built from the given acl element
	 * 
	 */
	
	public static Acl extractAclFromResponse(Element aclElement)
	{
		Acl result = new Acl();

		NodeList acelist =  aclElement.getChildNodes();
		// These locals are declared outside the loop, so inheritedfrom keeps the previous ace's
		// value when an ace has no href.
		String inheritedfrom = null;
		int aceNo = 0;
		Node n = null;
		Element ace = null;
		NodeList nl = null;
		// isGrant is not reset per ace, so an ace with neither grant nor deny takes the previous
		// ace's value, or true for the first ace.
		boolean isGrant = true;
		Principal ppl = null;
		
		for (int i = 0;i < acelist.getLength(); i++) 
		{
			List privileges = new ArrayList();
			ppl = null;
			
			n = acelist.item(i);
			
			// Only direct children of the acl element are examined; text nodes such as whitespace
			// and elements not named ace are skipped.
			if ( !(n instanceof Element) ) {
				
				continue;
			}
		
			ace = (Element) n;
			
			if (!("ace".equals(ace.getLocalName())))
			{
				continue;
			}
	
			aceNo++;
			// getElementsByTagNameNS searches all descendants of the ace; if both grant and deny
			// appear, grant wins because deny is only checked when grant is absent.
			nl = ace.getElementsByTagNameNS("DAV:", "grant");

			if (nl.getLength() > 0)
			{
				isGrant = true;
			}
			else
			{
				nl = ace.getElementsByTagNameNS("DAV:", "deny");
				if (nl.getLength() > 0)
				{
					isGrant = false;
				}
			}
			
		    // Privileges are gathered from every DAV privilege element in the ace, whether it sits
		    // under grant or deny.
		    nl = ace.getElementsByTagNameNS("DAV:", "privilege");		    
		    
			for (int j = 0; j < nl.getLength(); j++)
			{
				Element privilege = (Element)nl.item(j);
				NodeList nl2 = privilege.getChildNodes();

				for (int k = 0; k < nl2.getLength(); k++) 
				{
					if ( nl2.item(k) instanceof Element)
					{
						// Each element child of a privilege becomes a '{namespace}local' string,
						// e.g. read in namespace DAV: gives {DAV:}read; getUpdateableAclString
						// splits this form apart again.
						String action = '{' + nl2.item(k).getNamespaceURI() + '}' + nl2.item(k).getLocalName();

						Privilege priv = new Privilege(action);
						privileges.add(priv);
					}

				}
			}

			nl = ace.getElementsByTagNameNS("DAV:", "protected");

			boolean isprotected = (nl.getLength() > 0);

			nl = ace.getElementsByTagNameNS("DAV:", "inherited");
			boolean isinherited =  (nl.getLength() > 0);
			
			// Only the first inherited element and its first href are read, and the href's first
			// child node supplies the text.
			if (isinherited)
			{
				Element inherited = (Element)nl.item(0);
				
				nl = inherited.getElementsByTagNameNS("DAV:", "href");
				
				if (nl.getLength() > 0)
				{
					Element href = (Element)nl.item(0);				
					Node hrefVal = href.getFirstChild();				
					inheritedfrom = hrefVal.getNodeValue();					
				}				
			}

			nl = ace.getElementsByTagNameNS("DAV:", "invert");
			boolean isinvert = (nl.getLength() > 0);
			if (isinvert) {}

			// Only the first DAV principal element is read. Each recognised child overwrites ppl,
			// so the last recognised child decides the principal.
			nl = ace.getElementsByTagNameNS("DAV:", "principal");

			if (nl.getLength() > 0)
			{
				String reference;
				NodeList nl2 = (nl.item(0)).getChildNodes();

				for (int j = 0; j < nl2.getLength(); j++) 
				{
					if ( !(nl2.item(j) instanceof Element) ) 
					{
						if (nl2.item(j) instanceof Text) 
						{
							String text = ((Text)nl2.item(j)).getNodeValue();
							
							// Bare text directly inside principal that starts with http is treated
							// like an href child and becomes type 3.
							if (text.startsWith("http")) // should be http or https
							{
								ppl = new Principal(3, text);
							}
						}
						continue;
					}

					Element principal = (Element) nl2.item(j);
					
					// Types 0 to 4 match the element names getUpdateableAclString writes back:
					// all, authenticated, unauthenticated, href and property.
					if ("all".equals( principal.getLocalName()))
					{
						ppl = new Principal(0);
					}
					else if ("authenticated".equals( principal.getLocalName()))
					{
						ppl = new Principal(1);
					}
					else if ("unauthenticated".equals( principal.getLocalName()))
					{
						ppl = new Principal(2);
					}
					else if ("href".equals( principal.getLocalName()))
					{
						NodeList _nl   = (principal.getChildNodes());
						reference = null;

						// If the href holds several text nodes, only the last one is kept; with
						// none, the principal is built with a null reference.
						for (int k = 0; k < _nl.getLength(); k++)
						{
							if (_nl.item(k) instanceof Text)
							{
								reference = _nl.item(k).getNodeValue();
							}
						}

						ppl = new Principal(3, reference);
					}
					else if ("property".equals((principal.getLocalName())))
					{
						String property = null;
						String ns       = null;
									
						NodeList _nl   = (principal.getChildNodes());

						// The last element child of property names the principal; its local name
						// and namespace URI are stored with type 4.
						for (int k = 0; k < _nl.getLength(); k++) 
						{
							if (_nl.item(k) instanceof Element) 
							{
								property = _nl.item(k).getLocalName();
								ns       = _nl.item(k).getNamespaceURI();
							}
						}
									
						ppl = new Principal(4, ns, property);				
					}
				}
			}
			
			
			// ppl is null when this ace has no recognised principal; such an ace is skipped.
			if (ppl == null)
			{
				continue;
			}
			// privileges is created anew for each ace, so each Ace gets its own array.
			Ace _ace = new Ace(ppl, (Privilege[])privileges.toArray(new Privilege[0]), isGrant, isprotected, isinherited);
			
			if (isinherited)
			{
				// inheritedfrom may be null here, or may still hold an earlier ace's href when
				// this inherited ace had none.
				_ace.setInheritedFrom(inheritedfrom);
			}
			
			result.addAce(_ace);
			
		}
		
		return result;
	}

	 /**
	  * addAce
	  * Adds an ACE to the list. If an Ace for the same principal and the same grant or deny is
	  * already on the list, its privileges are updated instead.
	  * 
	  */
	public void addAce(Ace ace)
	{
		// A match needs the same Principal by equals and the same grant flag. On a match, the
		// existing entry keeps its position and flags and takes the new privileges, and the new
		// Ace object is not stored.
		boolean aceFound = false; 
		
		Iterator items = aceList.iterator();
		
		while(items.hasNext())
		{
			Ace aceItem = (Ace) items.next();

			if (aceItem.getPrincipal().equals(ace.getPrincipal()) && aceItem.isGrant() == ace.isGrant())
			{
					/* 
					 * Update the Privileges.
					 */
					aceItem.setPrivileges(ace.getPrivileges());
					aceFound = true;
					break;
			}
		}
		
		if (!aceFound)
		{
			this.aceList.add(ace);
		}
	}

	/**
	 * getAceList
	 * @return Returns List of Ace object for this ACL
	 */
	public List getAceList() 
	{
		return aceList;
	}

	/** 
	 * getUpdateableAclString
	 * @return Returns the ACL  for this entity as the string to update the acl value for the resource
	 */
	public String getUpdateableAclString()
	{
		// Returns null when every ace was skipped and also when building or serialising throws;
		// the exception is only printed to standard error.
		Document doc = null;
		NamespaceMap nsMap = new NamespaceMap();
		
		// The "d" prefix must agree with PREFIX below. nsMap also supplies prefixes for other
		// namespaces used by property principals and privileges.
		nsMap.addNSPrefix("d", "DAV:");

		String PREFIX = "d:";
		try 
		{
			DocumentBuilderFactory documentBuilderFactory = TransformerFactoryFactory.newDocumentBuilderFactory();

			documentBuilderFactory.setNamespaceAware(true);
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

			doc = documentBuilder.newDocument();
			
			Iterator aceItems = aceList.iterator();

			Element aclE = doc.createElementNS("DAV:", PREFIX + "acl");
			
			while(aceItems.hasNext())
			{
				Ace ace = (Ace) aceItems.next();
				
				
				// Protected and inherited aces are never written, so they are left out of the
				// update.
				if ((ace.isProtected()) || (ace.isInherited()))
				{
					continue; /*  protected or inherited ace */
				}

				Principal ppl = ace.getPrincipal();
				
				Element principalE = doc.createElementNS("DAV:", PREFIX + "principal");
				Element identityE = null;
					
				if (ppl.getType() == 0)
				{
					identityE = doc.createElementNS("DAV:", PREFIX + "all");
				}
				else if (ppl.getType() == 1)
				{
					identityE = doc.createElementNS("DAV:", PREFIX + "authenticated");
				}
				else if (ppl.getType() == 2)
				{
					identityE = doc.createElementNS("DAV:", PREFIX + "unauthenticated");
				}
				else if (ppl.getType() == 3)
				{
					identityE = doc.createElementNS("DAV:", PREFIX + "href");
					identityE.appendChild(doc.createTextNode(ppl.getRef()));
				}
				else if (ppl.getType() == 4)
				{
					identityE = doc.createElementNS("DAV:", PREFIX + "property");
					
					// The property principal's stored reference is parsed by PropertyName into a
					// namespace and a local name, and nsMap gives the prefix for that namespace.
					PropertyName pn = new PropertyName(ppl.getRef());
					String namespaceURI = pn.getNamespaceURI();
					String propertyName = pn.getLocalName();
					String nsprefix = nsMap.getPrefixforURI(namespaceURI);
					
					identityE.appendChild(doc.createElementNS(namespaceURI, nsprefix +  ':' + propertyName));
				}


		        principalE.appendChild(identityE);

		        Element privilegeE = null;
		        Element privE =  null;
		        
		        /* Grant or deny element */
		        Element grantdenyE= null;
		        Privilege[] privs = ace.getPrivileges();
		        
		        if (ace.isGrant())
		        {
		        	grantdenyE = doc.createElementNS("DAV:", PREFIX + "grant");
		        }
		        else
		        {
		        	grantdenyE = doc.createElementNS("DAV:", PREFIX + "deny");
		        }

		        for (int i = 0; i < privs.length; i++)
		        {
		        	privE = null;
		        	int ptr2;
		        			        	
					Privilege priv = privs[i];

					String privilege = priv.getName();
					
					// For {DAV:}write, '{' is at 0 and '}' at 5, giving namespace DAV: and local
					// name write, prefixed as nsMap gives. A name whose '}' is missing or first
					// yields no element and is dropped.
					if ((ptr2 = privilege.indexOf('}')) > 0)
					{
						int ptr1 = privilege.indexOf('{');
						
						if  (ptr1 < ptr2)
						{
							String ns =  privilege.substring(ptr1 + 1, ptr2);
							String nsprefix = nsMap.getPrefixforURI(ns);													
							String name = privilege.substring(ptr2 + 1);
							
							privE = doc.createElementNS(ns, nsprefix + ':' + name);
						}
					}
					
					// Each privilege gets its own DAV privilege wrapper inside the single grant or
					// deny element.
					if (privE!= null)
					{
						privilegeE = doc.createElementNS("DAV:", PREFIX + "privilege");
						privilegeE.appendChild(privE);
						grantdenyE.appendChild(privilegeE);
					}
		        }
		        
		        /* ace element */
		        Element aceE = doc.createElementNS("DAV:", PREFIX + "ace");
		        aceE.appendChild(principalE);
		        
		        if (grantdenyE != null)
		        {
		        	aceE.appendChild(grantdenyE);
		        }
		        	        
				aclE.appendChild(aceE);
								
			}

			// The acl element is attached first; the check below then returns null when no ace was
			// written.
			doc.appendChild(aclE);

			if (aclE.hasChildNodes())
			{
				return XMLUtil.node2String(doc);
			}
							
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null;		
	}

}
