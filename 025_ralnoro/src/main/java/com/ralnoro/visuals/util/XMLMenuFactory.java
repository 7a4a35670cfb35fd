package com.ralnoro.visuals.util;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.KeyStroke;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
* The XMLMenuFactory parses the menu xml files and creates menus and menu items.
* Nested sub-menus are supported.
* Recursive submenus are not supported.  So, A has submenu B.  If you try to put
* submenu A inside submenu B, the parser will get caught in an endless loop.  At
* best, you'll crash.
* @see com.ralnoro.visuals.util.XMLHelpListener
* @see com.ralnoro.visuals.util.XMLMenuItem
* @see com.ralnoro.visuals
*/
public class XMLMenuFactory
{
	/** Contains the menus in the format that is defined in the xml file. */
	private XMLMenuParent rootMenu = null;
	/** Does the parsing of the input stream. */
	private static DocumentBuilder docBuilder = null;
	private URL xmlStream = null;
	/** This is the outside object that contains all the button action code.  */
	private XMLHelpListener cntlObject = null;
	private XMLResourceLocator imageLocator = null;
	private XMLResourceLocator xmlLocator = null;
	ArrayList menuList = null;
	ArrayList menuItemList = null;

	/** And this is the style */
	int style;
	/** A blank icon is required to line up the buttons properly in the menus. */
	ImageIcon blankIcon = null;
	URL blankURL;

	/**
	* Constructor
	*/
	public XMLMenuFactory(URL stream,
			      XMLResourceLocator iLocator,
			      XMLResourceLocator xLocator,
			      XMLMenuParent mp,
			      XMLHelpListener c)
		throws IOException,
			SAXException,
			ParserConfigurationException
	{
		// Get the blank icon.
		if (getClass().getClassLoader() != null)
		{
			// The blank icon is loaded only when a class loader exists. Without one it stays null,
			// and any padding sets a null icon.
			blankIcon = new ImageIcon(getClass().
				getClassLoader().
				getResource("com/ralnoro/visuals/util/res/Blank.gif"));
		}

		rootMenu = mp;
		xmlStream = stream;
		cntlObject = c;
		// The two locators are not the same in the applet world.
		imageLocator = iLocator;
		xmlLocator = xLocator;
		menuList = new ArrayList();
		menuItemList = new ArrayList();

		// The whole file is parsed inside the constructor, so the lists are filled when
		// construction returns.
		parseMenuStream(stream, mp, false);
	}

	/**
	* For applets.
	*/
	public XMLMenuFactory(URL stream,
			      XMLResourceLocator iLocator,
			      XMLResourceLocator xLocator,
			      XMLMenuParent mp,
			      XMLHelpListener c,
			      URL codeBase)
		throws IOException,
			SAXException,
			ParserConfigurationException
	{
		// The blank icon is read from inside the named jar under codeBase. This means codeBase
		// must end with a slash.
		blankURL = new URL("jar:"+codeBase+"sas.swing.xml.jar!/com/ralnoro/visuals/util/res/Blank.gif");

		blankIcon = new ImageIcon(blankURL);

		rootMenu = mp;
		xmlStream = stream;
		cntlObject = c;
		// The two locators are not the same in the applet world.
		imageLocator = iLocator;
		xmlLocator = xLocator;
		menuList = new ArrayList();
		menuItemList = new ArrayList();

		parseMenuStream(stream, mp, false);
	}

	public ArrayList getMenuList()
	{
		return menuList;
	}

	public ArrayList getMenuButtonList()
	{
		return menuItemList;
	}

	/**
	* Utility methods
	*/
	private void parseMenuStream(URL inStream,
				     XMLMenuParent parent,
				     boolean fromBowels)
		throws IOException,
			SAXException,
			ParserConfigurationException
	{
		// Setup the XML parser.
		setupDocumentBuilder();

		// The style may have changed between the last file we read and
		// the one we are reading now.
		int oldstyle = style;
		// A parent style of -1 means that none was set, so the style of the file read before this
		// one is kept.
		style = parent.getMenuStyle();
		if (style == -1)
		{
			style = oldstyle;
		}

		Document doc = parseXML(inStream);

		Vector groupList = new Vector();
		Node n;

		// Only the children of the document's root element are walked. That element is taken as
		// the menu bar element.
		org.w3c.dom.NodeList myNodeList =
					doc.getDocumentElement().getChildNodes();

		Node rootNode = doc.getDocumentElement();

		// When fromBowels is set, the root node itself is handled as a menu.
		if (fromBowels)
		{
			// A file added at a dynamic id is one menu, so parent must be an XMLMenu here or the
			// cast throws.
			HandleMenu((XMLMenu) parent, rootNode, false);
		}
		else
		{
			for (int i = 0; i < myNodeList.getLength(); i++)
			{
				n = myNodeList.item(i);

				switch(n.getNodeType())
				{
					case Node.ELEMENT_NODE:

						// MENU tag.
						if (n.getNodeName().equalsIgnoreCase(
								"menu"))
						{
							XMLMenu menu = new XMLMenu();
							// On Popup menus, we are passing in true.
							if (parent instanceof XMLPopupMenu)
							{
								// A menu placed straight into a popup is handled as a submenu, so
								// it is kept even without a text tag.
								HandleMenu(menu, n, true);
							}
							else
							{
								HandleMenu(menu, n, false);
							}
							// HandleMenu can return null, but the menu object passed in is added
							// here in every case.
							parent.addMenu(menu);
						}
						// Pointer to submenu bar.
						else if (n.getNodeName().
									equalsIgnoreCase(
											"isubmenubar"))
						{
							// Tags that take a value read only their first child node, so the
							// value must be the first thing inside the tag.
							String xmlSource = n.getChildNodes().
												item(0).
												getNodeValue();
							xmlSource = xmlSource.trim();
							// The referenced file is parsed into the same parent, so its menus are
							// added at this point in the order.
							URL url = xmlLocator.getResource(xmlSource);
							// A file that refers back to itself, directly or through others,
							// recurses without end.
							parseMenuStream(url, parent, false);
						}
						// MENU ITEM tag.
						else if (n.getNodeName().equalsIgnoreCase(
								"menuitem"))
						{
							Component item = HandleMenuItem(n, groupList);
							parent.addMenuItem(item);
						}
						// SEPARATOR tag.
						else if (n.getNodeName().equalsIgnoreCase("separator"))
						{
							XMLMenuSeparator sep = HandleSeparator(n);
							parent.addMenuItem(sep);
						}
						// DYNAMIC MENU tag.
						else if (n.getNodeName().equalsIgnoreCase("dynamicmenu"))
						{
							boolean found = false;
							String dyn = n.getChildNodes().
								item(0).
								getNodeValue();
							dyn = dyn.trim();
							//Check all previous to see if the tag
							//is a duplicate.
							for (int k = 0; k < rootMenu.getDynamicMenuList().size(); k++)
							{
								XMLDynamicItem d = (XMLDynamicItem) rootMenu.getDynamicMenuList().get(k);
								if (d.getDynamicId().equalsIgnoreCase(dyn))
								{
									found = true;
									break;
								}
							}
							if (found)
							{
								System.out.println("The <dynamicmenu> tag must be unique for each popup menu.");
								System.out.println("<dynamicmenu> tag "+dyn+" is a duplicate name.");
							}
							else
							{
								XMLDynamicItem dynamicMenu =
										new XMLDynamicItem(
										dyn,
										parent.getComponentCount());
								rootMenu.getDynamicMenuList().add(dynamicMenu);
							}
						}

						break;
				}
			}
		}
	}

	/**
	* The MENU tag has quite a few children.
	*/
	private JMenu HandleMenu(XMLMenu menu, Node n, boolean isSubmenu)
		throws IOException,
			SAXException,
			ParserConfigurationException
	{
		NodeList nodeList = n.getChildNodes();

		Node menuItemNode;
		String text = null;
		String id = null;
		String icon = null;
		String help = null;
		String dynamicmenu = null;
		String transdesc = null;
		String accessiblename = null;
		String accessibledesc = null;
		Vector groupList = new Vector();
		ArrayList anytagList = new ArrayList();
		boolean menuHasIcons = false;
		boolean menuMissingIcons = false;

		for (int j = 0; j < nodeList.getLength(); j++)
		{
			menuItemNode = nodeList.item(j);

			// Need to handle separator because it can be null and
			// come through here.
			if (null == menuItemNode.getChildNodes().item(0))
			{
				if (menuItemNode.getNodeName().
								equalsIgnoreCase("separator"))
				{
					XMLMenuSeparator sep = HandleSeparator(menuItemNode);
					menu.add(sep);
				}
			}

			// SEPARATOR tag.
			else if (menuItemNode.getNodeName().equalsIgnoreCase("separator"))
			{
				XMLMenuSeparator sep = HandleSeparator(menuItemNode);
				menu.add(sep);
			}

			// TEXT
			else if (menuItemNode.getNodeName().equalsIgnoreCase("text"))
			{
				text = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				text = text.trim();

				// Setting the text.
				menu.setText(text);
			}

			// HELP
			else if (menuItemNode.getNodeName().equalsIgnoreCase("help"))
			{
				help = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				help = help.trim();

				// Setting the help.
				menu.setHelp(help);
			}

			// ID TAG
			else if (menuItemNode.getNodeName().equalsIgnoreCase("itemid"))
			{
				// This menu item has an id.
				id = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				id = id.trim();
				// Store the id in the actual menu.
				menu.setItemId(id);
			}

			else if (menuItemNode.getNodeName().equalsIgnoreCase("accessiblename"))
			{
				accessiblename = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
				accessiblename = accessiblename.trim();
			}
			else if (menuItemNode.getNodeName().equalsIgnoreCase("accessibledesc"))
			{
				accessibledesc = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
				accessibledesc = accessibledesc.trim();
			}

			// ICON
			else if (menuItemNode.getNodeName().equalsIgnoreCase("icon"))
			{
				icon = menuItemNode.getChildNodes().item(0).getNodeValue();
				icon = icon.trim();

				ImageIcon ic = loadIcon(icon);

				// Style 2 loads the icon but never shows it.
				if (style != 2)
				{
					menu.setIcon(ic);
				}
			}

			// TRANSDESC TAG
			else if (menuItemNode.getNodeName().equalsIgnoreCase("transdesc"))
			{
				transdesc = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				transdesc = transdesc.trim();

				// Value text always has a node here, so only the empty-string test can trigger
				// after trim.
				if ((transdesc == null) ||
				    ((transdesc != null) && transdesc.equalsIgnoreCase("")))
				{
					System.out.println(menuItemNode.getNodeName()+
					" must have a value describing the function "+
					"of this item for the translators.");
				}
			}
			// MNEMONIC
			else if (menuItemNode.getNodeName().equalsIgnoreCase("mnemonic"))
			{
				String mnemonic = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();

				mnemonic = mnemonic.trim();

				try
				{
					// A number is taken as a key code. Otherwise a single character, or VK_ and
					// one character, uses that character.
					menu.setMnemonic(Integer.parseInt(mnemonic));
				}
				catch (NumberFormatException numEx)
				{
					// Maybe they typed V, etc.
					if (mnemonic.length() == 1)
					{
						menu.setMnemonic(mnemonic.charAt(0));
					}
					// Maybe they typed VK_V, remember KeyEvent has those.
					else if ((mnemonic.length() == 4) &&
									(mnemonic.substring(0, 3).
										equalsIgnoreCase("VK_")))
					{
						menu.setMnemonic(mnemonic.charAt(3));
					}
					// Unknown format.
					else
					{
						System.out.println("Mnemonic "+mnemonic+" is not valid.");
					}
				}
			}

			// Handle the menu item.
			else if (menuItemNode.getNodeName().equalsIgnoreCase("menuitem"))
			{
				// Handle the MENU ITEM tag.
				Component item = HandleMenuItem(menuItemNode, groupList);

				// If someone forgets to include the text in the menuitem tag,
				// we return null.  Protect against this.
				if (item != null)
				{
					// In this menu style, remember whether the menu items
					// have icons, so the ones without icons can get blank
					// icons later if the menu mixes both.
					if (style == 3)
					{
						XMLMenuItem mi = (XMLMenuItem) item;
						if (mi.getIconTag() == null)
						{
							menuMissingIcons = true;
						}
						else
						{
							menuHasIcons = true;
						}
					}
				menu.add(item);
				}
			}

			// ENABLED (for menu)
			else if (menuItemNode.getNodeName().
									equalsIgnoreCase("enabled"))
			{
				String state = null;
				state = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
				state = state.trim();

				if (state.equalsIgnoreCase("true"))
				{
					menu.setEnabled(true);
				}
				else if (state.equalsIgnoreCase("false"))
				{
					menu.setEnabled(false);
				}
				else
				{
					System.out.println(state                    +
							   " not valid value for "  +
							   menuItemNode.getNodeName());
				}
			}

			// VISIBLE (for menu)
			else if (menuItemNode.getNodeName().equalsIgnoreCase("visible"))
			{
				String state = null;
				state = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
				state = state.trim();

				if (state.equalsIgnoreCase("true"))
				{
					menu.setVisible(true);
				}
				else if (state.equalsIgnoreCase("false"))
				{
					menu.setVisible(false);
				}
				else
				{
					System.out.println(state                    +
							   " not valid value for "  +
							   menuItemNode.getNodeName());
				}
			}


			// Handle nested MENU tags.
			else if (menuItemNode.getNodeName().equalsIgnoreCase("menu"))
			{
				XMLMenu submenu = new XMLMenu();
				HandleMenu(submenu, menuItemNode, true);
				// The result of HandleMenu is not kept, so submenu is never null at this point and
				// is always added.
				if (submenu != null)
				{
					menu.add(submenu);
				}
			}

			// Pointer to submenu bar.
			else if (menuItemNode.getNodeName().equalsIgnoreCase("isubmenubar"))
			{
				String xmlSource = menuItemNode.getChildNodes().
												item(0).
												getNodeValue();
				xmlSource = xmlSource.trim();
				URL url = xmlLocator.getResource(xmlSource);
				parseMenuStream(url, menu, false);
			}

			// Dynamic Menu
			else if (menuItemNode.getNodeName().equalsIgnoreCase("dynamicmenu"))
			{
				boolean found = false;
				String dyn = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				dyn = dyn.trim();
				//Check all previous to see if the tag
				//is a duplicate.
				for (int i = 0; i < menuList.size(); i++)
				{
					XMLMenu xmlmenu = (XMLMenu) menuList.get(i);
					for (int k = 0; k < xmlmenu.getDynamicMenuItemList().size(); k++)
					{
						XMLDynamicItem d = (XMLDynamicItem) xmlmenu.getDynamicMenuItemList().get(k);
						if (d.getDynamicId().equalsIgnoreCase(dyn))
						{
							found = true;
							break;
						}
					}
				}
				if (!found)
				{
					for (int k = 0; k < menu.getDynamicMenuItemList().size(); k++)
					{
						XMLDynamicItem d = (XMLDynamicItem) menu.getDynamicMenuItemList().get(k);
						if (d.getDynamicId().equalsIgnoreCase(dyn))
						{
							found = true;
							break;
						}
					}
				}
				if (found)
				{
					System.out.println("The <dynamicmenu> tag must be unique for each menu bar.");
					System.out.println("<dynamicmenu> tag "+dyn+" is a duplicate name.");
				}
				else
				{
					XMLDynamicItem dynamicMenu =
									new XMLDynamicItem(
									dyn,
									menu.getItemCount());
					menu.getDynamicMenuItemList().add(dynamicMenu);
				}
			}

			// ANY OTHER TAG
			else
			{
				String anytag;
				String anytagvalue;
				anytag = menuItemNode.getNodeName();

				anytagvalue = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();

				anytagvalue = anytagvalue.trim();

				XMLAnyTag anyTagItem = new XMLAnyTag(anytag, anytagvalue);

				anytagList.add(anyTagItem);

			}

		}

		// Still only care to do something if we either understand
		// that it is a menu or the user made it look like a menu.
		// If the user made it look like a menu, we need all the attributes
		// of a menu.
		if ((text != null) || isSubmenu)
		{
 			if ((text != null) && (transdesc != null))
 			{
				// Give blank icons to the menu items without icons
				// whenever the menu has at least one item with an icon and
				// at least one item without.
				if ((style == 3) &&
					menuMissingIcons                   &&
					menuHasIcons)
				{
					// Only components that are buttons are padded. Other components, such as
					// separators, are skipped.
					Component[] components = menu.getMenuComponents();
					for (int k = 0; k < components.length; k++)
					{
						if (!(components[k] instanceof AbstractButton))
						{
							continue;
						}
						AbstractButton button = (AbstractButton) components[k];
						if (button.getIcon() == null)
						{
							button.setIcon(blankIcon);
						}
					}
				}
				menu.setXMLTag(anytagList);
				// Only menus that are kept are recorded in menuList, which the dynamic-id methods
				// search.
				menuList.add(menu);

				// ACCESSIBILITY
				if (accessiblename == null)
				{
					// The accessible name defaults to the text, and the description to the help
					// text.
					accessiblename = text;
				}
				if (accessibledesc == null)
				{
					accessibledesc = help;
				}
				AccessibleContext aCtxt = menu.getAccessibleContext();
				if (aCtxt != null)
				{
					if (accessiblename != null)
					{
						aCtxt.setAccessibleName(accessiblename);
					}
					if (accessibledesc != null)
					{
						aCtxt.setAccessibleDescription(accessibledesc);
					}
				}

				// Set all submenus with no icons to have blanks icons.
				if (isSubmenu && (icon == null) && (style == 0))
				{
					menu.setIcon(blankIcon);
				}

				return menu;
 			}
			else
			{

			//The following check must always be done last
				if (isSubmenu)
				{
					if (text == null)
					{
						System.out.println("A text tag is required on each menu.");
					}
					if (transdesc == null)
					{
						System.out.println("A <TRANSDESC> tag is required on each menu.");
						System.out.println(
							"No <TRANSDESC> tag for the \""+text+"\" <MENU>");
					}
				}
				return null;
			}
		}
		else
		{
			return null;
		}

	}

	/**
	 *Handle the MENU ITEM tag plus the stuff under it.  Process XML
	 *file by looking at the document tree.
	 */
	private Component HandleMenuItem(Node n, Vector groupList)
		throws IOException
	{
		Node menuItemNode;
		String text = null;
		String itemId = null;
		String icon = null;
		String help = null;
		String command = null;
		String transdesc = null;
		String accelerator = null;
		String mnemonic = null;
		String radiogroup = null;
		String accessiblename = null;
		String accessibledesc = null;
		boolean checkbox = false;
		boolean enabled = true;
		boolean visible = true;
		boolean selected = false;
		ArrayList anytagList = new ArrayList();

		NodeList nodeList = n.getChildNodes();

		for (int j = 0; j < nodeList.getLength(); j++)
		{
			menuItemNode = nodeList.item(j);

			// Check for the CHECKBOX tag; which is unque because it has no value
			// associated with it.
			if (null == menuItemNode.getChildNodes().item(0))
			{

				if (menuItemNode.getNodeName().equalsIgnoreCase("checkbox"))
				{
					// Include the check box in the menu item.
					checkbox = true;
				}
			}
			else
			{
				// TEXT
				if (menuItemNode.getNodeName().equalsIgnoreCase("text"))
				{
					text = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
					text = text.trim();
				}

				// HELP
				else if (menuItemNode.getNodeName().equalsIgnoreCase("help"))
				{
					help = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					help = help.trim();
				}

				// ID TAG
				// DEPRECATED
				else if (menuItemNode.getNodeName().equalsIgnoreCase("id"))
				{
					itemId = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					itemId = itemId.trim();
					System.out.println("The id tag is deprecated.  "+
							"Change your xml menuitem to use itemid instead.");
				}

				// ITEMID TAG
				else if (menuItemNode.getNodeName().equalsIgnoreCase("itemid"))
				{
						itemId = menuItemNode.getChildNodes().
										item(0).
										getNodeValue();
						itemId = itemId.trim();
				}

				else if (menuItemNode.getNodeName().equalsIgnoreCase("accessiblename"))
				{
					accessiblename = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
					accessiblename = accessiblename.trim();
				}
				else if (menuItemNode.getNodeName().equalsIgnoreCase("accessibledesc"))
				{
					accessibledesc = menuItemNode.getChildNodes().
							item(0).
							getNodeValue();
					accessibledesc = accessibledesc.trim();
				}

				// ICON
				else if (menuItemNode.getNodeName().equalsIgnoreCase("icon"))
				{
					icon = menuItemNode.getChildNodes().item(0).getNodeValue();
					icon = icon.trim();
				}

				// COMMAND TAG
				else if (menuItemNode.getNodeName().equalsIgnoreCase("command"))
				{
					command = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					command = command.trim();
				}

				// MNEMONIC
				else if (menuItemNode.getNodeName().equalsIgnoreCase("mnemonic"))
				{
					mnemonic = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					mnemonic = mnemonic.trim();
				}

				// ACCELERATOR
				else if (menuItemNode.getNodeName().equalsIgnoreCase("accelerator"))
				{
					accelerator = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					accelerator = accelerator.trim();
				}

				// Handle the CHECKBOX tag which covers the CheckBox Item,
				// the radio button, and just a regular button.
				else if (menuItemNode.getNodeName().equalsIgnoreCase("checkbox"))
				{
					String box = null;

					box = menuItemNode.getChildNodes().item(0).getNodeValue();
					box = box.trim();

					// True or False.
					if (box.equalsIgnoreCase("true"))
					{
						checkbox = true;
					}
					else if (box.equalsIgnoreCase("false"))
					{
						checkbox = false;
					}
					else
					{
						checkbox = true;
					}
				}

				//SELECTED
				else if (menuItemNode.getNodeName().equalsIgnoreCase("selected"))
				{
					String state = null;

					state = menuItemNode.getChildNodes().item(0).getNodeValue();
					state = state.trim();

					if (state.equalsIgnoreCase("true"))
					{
						selected = true;
					}
					else if (state.equalsIgnoreCase("false"))
					{
						selected = false;
					}
					else
					{
						System.out.println(state                    +
								   " not valid value for "  +
								   menuItemNode.getNodeName());
					}
				}

				// TRANSDESC TAG
				else if (menuItemNode.getNodeName().equalsIgnoreCase("transdesc"))
				{
					transdesc = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();
					transdesc = transdesc.trim();

					if ((transdesc == null) ||
					    ((transdesc != null) && transdesc.equalsIgnoreCase("")))
					{
						System.out.println(menuItemNode.getNodeName()+
						" must have a value describing the function "+
						"of this item for the translators.");
					}
				}

				//RADIOGROUP
				else if (menuItemNode.getNodeName().equalsIgnoreCase("radiogroup"))
				{
					radiogroup = menuItemNode.getChildNodes().item(0).getNodeValue();
						radiogroup = radiogroup.trim();
				}

				// ENABLED
				else if (menuItemNode.getNodeName().
										equalsIgnoreCase("enabled"))
				{
					String state = null;

					state = menuItemNode.getChildNodes().item(0).getNodeValue();
					state = state.trim();

					if (state.equalsIgnoreCase("true"))
					{
						enabled = true;
					}
					else if (state.equalsIgnoreCase("false"))
					{
						enabled = false;
					}
					else
					{
						System.out.println(state                    +
								   " not valid value for "  +
								   menuItemNode.getNodeName());
					}
				}

				// VISIBLE  (for menu item)
				else if (menuItemNode.getNodeName().equalsIgnoreCase("visible"))
				{
					String state = null;

					state = menuItemNode.getChildNodes().item(0).getNodeValue();
					state = state.trim();

					if (state.equalsIgnoreCase("true"))
					{
						visible = true;
					}
					else if (state.equalsIgnoreCase("false"))
					{
						visible = false;
					}
					else
					{
						System.out.println(state                    +
								   " not valid value for "  +
								   menuItemNode.getNodeName());
					}
				}

				// ANY OTHER TAG
				else
				{
					String anytag;
					String anytagvalue;
					anytag = menuItemNode.getNodeName();

					anytagvalue = menuItemNode.getChildNodes().
									item(0).
									getNodeValue();

					anytagvalue = anytagvalue.trim();

					XMLAnyTag anyTagItem = new XMLAnyTag(anytag, anytagvalue);

					anytagList.add(anyTagItem);

				}

			}

		}

		// CHECK FOR MANDATORY TAGS
		if (text != null && transdesc != null && command != null)
		{
			XMLMenuItem menuItem = null;
			javax.swing.AbstractButton menuItemB = null;

			// A checkbox wins over radiogroup. An item in a radio group is added to the group only
			// when both tags are present.
			if (radiogroup != null && checkbox == false)
			{
				XMLRadioButtonMenuItem m = new XMLRadioButtonMenuItem();
				menuItem = m;
				menuItemB = m;
				m.addHelpListener(cntlObject);
				m.setXMLTag(anytagList);
				if (accelerator != null)
				{
					m.setAccelerator(KeyStroke.getKeyStroke(accelerator));
				}
			}
			else if (checkbox)
			{
				XMLCheckBoxMenuItem m = new XMLCheckBoxMenuItem();
				m.setState(selected);
				menuItem = m;
				menuItemB = m;
				m.addHelpListener(cntlObject);
				m.setXMLTag(anytagList);
				if (accelerator != null)
				{
					m.setAccelerator(KeyStroke.getKeyStroke(accelerator));
				}
			}
			else
			{
				XMLMenuButton m = new XMLMenuButton();
				menuItem = m;
				menuItemB = m;
				m.addHelpListener(cntlObject);
				m.setXMLTag(anytagList);
				if (accelerator != null)
				{
					m.setAccelerator(KeyStroke.getKeyStroke(accelerator));
				}
				if (selected)
				{
					System.out.println("<selected> tag ignored.  " +
							"This tag only applies to RadioButton and CheckBox menu items");
				}
			}

			if (radiogroup != null)
			{
				boolean found = false;
				// Groups are matched by name without regard to case, and only within the groupList
				// of the current menu or file.
				for (int i = 0; i < groupList.size() && found == false; i++)
				{
					if (((XMLButtonGroup) groupList.get(i)).getName().
										equalsIgnoreCase(
										radiogroup))
					{
						((XMLButtonGroup) groupList.get(i)).add(menuItemB);
						if (selected)
						{
							((XMLButtonGroup) groupList.get(i)).getBtnGroup().
												setSelected(menuItemB.getModel(),
												true);
						}
						found = true;
					}
				}
				if (!found)
				{
					XMLButtonGroup group = new XMLButtonGroup(radiogroup);
					// A new group adds the button to its Swing group directly. It is recorded so
					// that later items with the same name join it.
					group.getBtnGroup().add(menuItemB);
					if (selected)
					{
						group.getBtnGroup().
												setSelected(menuItemB.getModel(),
												true);
					}
					groupList.add(group);
				}
			}

			// Setting the text.
			menuItem.setText(text);

			// Setting the help.
			menuItem.setHelp(help);

			// Sets the icon path tag into the button class.
			menuItem.setIconTag(icon);

			// Sets the mnemonic path tag into the button class.
			menuItem.setMnemonicTag(mnemonic);

			menuItem.setAcceleratorTag(accelerator);

			// The translation description.
			menuItem.setTransDesc(transdesc);

			// Set the command.
			menuItem.setCommand(command);

			// Every click goes through to cntlObject with this item's command string.
			menuItemB.addActionListener(new XMLButtonAction(cntlObject, command));

			// Set enabled state.
			menuItemB.setEnabled(enabled);

			// Set visible state.
			menuItemB.setVisible(visible);

			// ACCESSIBILITY
			if (accessiblename == null)
			{
				accessiblename = text;
			}
			if (accessibledesc == null)
			{
				accessibledesc = help;
			}
			AccessibleContext aCtxt = menuItemB.getAccessibleContext();
			if (aCtxt != null)
			{
				if (accessiblename != null)
				{
					aCtxt.setAccessibleName(accessiblename);
				}
				if (accessibledesc != null)
				{
					aCtxt.setAccessibleDescription(accessibledesc);
				}
			}

			// For the mnemonic, we'll use the KeyEvent on any of the
			// VK_ constants defined there.
			if (mnemonic != null)
			{
				try
				{
					menuItemB.setMnemonic(Integer.parseInt(mnemonic));
				}
				catch (NumberFormatException numEx)
				{
					// Maybe they typed V, etc.
					if (mnemonic.length() == 1)
					{
						menuItemB.setMnemonic(mnemonic.charAt(0));
					}
					// Maybe they typed VK_V, remember KeyEvent has those.
					else if ((mnemonic.length() == 4) &&
							(mnemonic.substring(0, 3).equalsIgnoreCase("VK_")))
					{
						menuItemB.setMnemonic(mnemonic.charAt(3));
					}
					// Unknown format.
					else
					{
						System.out.println("Mnemonic "+mnemonic+" is not valid.");
					}
				}
			}

			if (itemId != null)
			{
				menuItem.setItemId(itemId);
			}

			// Get the icon and set it into the button.
			if (icon == null)
			{
				// Style 0 pads items without an icon with the blank icon. Other styles leave them
				// with no icon.
				if (style == 0)
				{
					menuItemB.setIcon(blankIcon);
				}
			}
			else
			{
				ImageIcon ic = loadIcon(icon);
				if (style != 2)
				{
					menuItemB.setIcon(ic);
				}
			}
			menuItemList.add(menuItem);
			return (Component) menuItem;
		}
		else
		{
			if (text == null)
			{
				System.out.println("A text tag is required on each menu item.");
			}

			if (transdesc == null)
			{
				System.out.println("A transdesc tag is required on each menu item.");
			}

			if (command == null)
			{
				System.out.println("A command tag "+
						   "is required on each menu item.");
			}
			return null;
		}

	}

	/*
	* The separator solves the problem of reading the id or visible tags.
	*/
	private XMLMenuSeparator HandleSeparator(Node n)
	{
		Node menuItemNode;
		String itemId = null;
		String visible = null;
		XMLMenuSeparator sep;

		NodeList nodeList = n.getChildNodes();

		for (int j = 0; j < nodeList.getLength(); j++)
		{
			menuItemNode = nodeList.item(j);

			// ITEMID TAG
			if (menuItemNode.getNodeName().equalsIgnoreCase("itemid"))
			{
				itemId = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				itemId = itemId.trim();
			}

			// VISIBLE
			if (menuItemNode.getNodeName().equalsIgnoreCase("visible"))
			{
				visible = menuItemNode.getChildNodes().
								item(0).
								getNodeValue();
				visible = visible.trim();
			}
		}

		sep = new XMLMenuSeparator(itemId);

		if (visible != null)
		{
			// Only the exact lowercase false hides a separator. Other values leave it visible.
			if (visible.equals("false"))
			{
				sep.setVisible(false);
			}
		}

		// Separators are also listed in menuItemList, alongside the menu items.
		menuItemList.add(sep);

		return sep;
	}

	/**
	* @see org.w3c.dom
	*/
	// Parse a XML file.
	private static Document parseXML(URL inStream)
		throws SAXException,
			IOException
	{
		Document doc = null;

		// This uses the shared static builder, so all instances see the builder set up by the
		// latest parse.
		doc = docBuilder.parse(inStream.openStream());

		return doc;
	}

	private void setupDocumentBuilder()
		throws ParserConfigurationException
	{
		DocumentBuilderFactory dbf =
			DocumentBuilderFactory.newInstance();

		// Do not resolve external entities from the menu files.
		try
		{
			// These features turn off external entities. A parser that refuses them is still used,
			// with its own defaults.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (ParserConfigurationException e)
		{
			// The parser does not support these features.
		}

		docBuilder = dbf.newDocumentBuilder();

	}

	// Getting the values for nodes.
	private static String getAttribute(
			String attributeName,
			NamedNodeMap node)
	{
		String returnValue = null;

		try
		{
			// A missing attribute makes getNamedItem return null, and the caught exception then
			// turns into a null result.
			returnValue = node.getNamedItem(attributeName).getNodeValue();
		}
		catch (NullPointerException e)
		{;}

		return returnValue;

	}

	private ImageIcon loadIcon(String icName)
		throws IOException
	{
		ImageIcon ic = null;
		URL icURL = null;

		// Only look up the image if an image locator is defined.
		if (imageLocator != null)
		{
			// Without a locator, or with a name it cannot resolve, the icon stays null and the
			// item has no icon.
			icURL = imageLocator.getResource(icName);
		}

		/*
		* By this point we should have an URL for this image.
		* If not return null.
		*/
		if (icURL != null)
		{
			ic = new ImageIcon(icURL);
		}

		return ic;
	}

	/**
	* Adds the menu items read from an xml file at a dynamic id.
	*/
	public void addDynamicMenuItem(XMLMenuParent mp,
				       String dynamicId,
				       String xmlStream)
		throws IOException,
		       SAXException,
		       ParserConfigurationException,
		       XMLVisualRuntimeException
	{
		int index = 0;

		if (mp != null)
		{
			for (int i = 0; i < mp.getDynamicMenuList().size(); i++)
			{
				// Each dynamic id records the slot it was declared at, plus a count of items added
				// there since. Items added at earlier ids shift the later slots down, so the real
				// slot is the position plus the counts of the ids before it. Here the matched id's
				// own count is summed before the test, so the parsed items land after the ones
				// already at that id. For example, position 4, an earlier id holding 2 and this id
				// holding 1 gives slot 7.
				XMLDynamicItem d = (XMLDynamicItem) mp.getDynamicMenuList().get(i);
				index += d.getIndex();
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{

					// Create an object of XMLTrickMenu for the root menu and dynamic id
					// that the method gives to this method.  Pass it to this object.
					XMLTrickMenu trickMenu = new XMLTrickMenu(
						rootMenu,
						dynamicId,
						d.getPosition()+index);
					// With fromBowels set to true, the root element of the file is handled as one
					// menu whose children go into trickMenu.
					parseMenuStream(xmlLocator.getResource(xmlStream), trickMenu, true);
					return;
				}
			}
		}
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			// Counts are summed per menu, because each menu numbers its own components from zero.
			index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				index += d.getIndex();
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					XMLTrickMenu trickMenu = new XMLTrickMenu(
						rootMenu, // Root menu.
						dynamicId,
						d.getPosition()+index);
					parseMenuStream(xmlLocator.getResource(xmlStream), trickMenu, true);
					return;
				}
			}
		}
		// Reached only when no menu bar id and no menu id matches, compared without regard to
		// case.
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Adds a menu item at a dynamic id.
	*/
	public void addDynamicMenuItem(XMLMenuParent mp,
				       String dynamicId,
				       Component menuItem)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		if (mp != null)
		{
			for (int i = 0; i < mp.getDynamicMenuList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) mp.getDynamicMenuList().get(i);
				// The count of this id is not added before the insert, so the item goes to the
				// first slot of the id, ahead of items added earlier. For example, position 3 with
				// 2 items at earlier ids inserts at 5.
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					mp.add(menuItem, d.getPosition()+index);
					// The count must grow with every insert, or later ids would compute slots that
					// are too low.
					d.setIndex(d.getIndex()+1);
					return;
				}
				index += d.getIndex();
			}
		}
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				// In menus, the count is summed before the test, so the item goes after the
				// existing items at this id.
				index += d.getIndex();
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					m.add(menuItem, d.getPosition()+index);
					d.setIndex(d.getIndex()+1);
					return;
				}
			}
		}
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Adds a menu item at a position within a dynamic id.
	*/
	public void addDynamicMenuItem(XMLMenuParent mp,
				       String dynamicId,
				       Component menuItem,
				       int pos)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		if (mp != null)
		{
			for (int i = 0; i < mp.getDynamicMenuList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) mp.getDynamicMenuList().get(i);
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					// A pos from 0 up to the current count inserts at that offset inside the id's
					// slots. Any larger pos falls back to the first slot.
					if (pos <= d.getIndex())
					{
						mp.add(menuItem, d.getPosition()+index+pos);
					}
					else
					{
						mp.add(menuItem, d.getPosition()+index);
					}
					d.setIndex(d.getIndex()+1);
					return;
				}
				index += d.getIndex();
			}
		}
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					if (pos <= d.getIndex())
					{
						m.add(menuItem, d.getPosition()+index+pos);
					}
					else
					{
						m.add(menuItem, d.getPosition()+index);
					}
					d.setIndex(d.getIndex()+1);
					return;
				}
				index += d.getIndex();
			}
		}
		throw new XMLVisualRuntimeException("Dynamic item "+dynamicId+" not found.");
	}

	/**
	* Removes all menu items at a dynamic id.
	*/
	public void removeDynamicMenuItem(String dynamicId)
		throws XMLVisualRuntimeException
	{
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			int index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					// Removal runs from the last slot back to the first, so the slots still to be
					// removed keep their indexes.
					for (int h = d.getIndex(); h > 0; h--)
					{
						m.getMenuComponent(d.getPosition()+index+h-1);
						m.remove(d.getPosition()+index+h-1);
						// The count drops with each removal, so the id ends at zero and later ids
						// shift back up.
						d.setIndex(d.getIndex()-1);
					}
					return;
				}
				index += d.getIndex();
			}
		}
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Removes one menu item at a dynamic id.
	*/
	public void removeDynamicMenuItem(String dynamicId, JComponent component)
		throws XMLVisualRuntimeException
	{
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			int index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					for (int h = d.getIndex(); h > 0; h--)
					{
						// Only slots inside this id are searched, and h-1 is the offset within the
						// id.
						JComponent jc = (JComponent) m.getMenuComponent(d.getPosition()+index+h-1);
						if (jc.equals(component))
						{
							// The component also leaves the factory's item and menu lists, so
							// getMenuList and getMenuButtonList stop reporting it.
							remove(jc);
							m.remove(d.getPosition()+index+h-1);
							d.setIndex(d.getIndex()-1);
							return;
						}
					}
				}
				// This line runs for ids that do not match and for a matched id without the
				// component, so the search goes on to later ids.
				index += d.getIndex();
			}
		}
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Returns the position of a menu item within a dynamic id, or -1.
	*/
	public int getDynamicMenuItemPos(String dynamicId, JComponent component)
	{
		for (int j = 0; j < menuList.size(); j++)
		{
			XMLMenu m = (XMLMenu) menuList.get(j);
			int index = 0;
			for (int i = 0; i < m.getDynamicMenuItemList().size(); i++)
			{
				XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuItemList().get(i);
				if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
				{
					for (int h = d.getIndex(); h > 0; h--)
					{
						JComponent jc = (JComponent) m.getMenuComponent(d.getPosition()+index+h-1);
						if (jc.equals(component))
						{
							// The offset within the id is counted from zero, the same as pos in
							// addDynamicMenuItem.
							return h-1;
						}
					}
				}
				index += d.getIndex();
			}
		}
		return -1;
	}

	/**
	* Adds a menu at a dynamic id.
	*/
	public void addDynamicMenu(XMLMenuParent m,
				   String dynamicId,
				   JMenu menuItem)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			// The count of the matched id is included before the insert, so the new menu follows
			// the menus already at that id.
			index += d.getIndex();
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				m.add(menuItem, d.getPosition()+index);
				d.setIndex(d.getIndex()+1);
				return;
			}
		}
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Adds a menu read from an xml file at a dynamic id.
	*/
	public void addDynamicMenu(XMLMenuParent m,
				   String dynamicId,
				   String xmlStream)
		throws IOException,
		       SAXException,
		       ParserConfigurationException,
		       XMLVisualRuntimeException
	{
		int index = 0;

		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			index += d.getIndex();
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				XMLMenu newMenu = new XMLMenu();
				parseMenuStream(xmlLocator.getResource(xmlStream), newMenu, true);
				m.add(newMenu, d.getPosition()+index);
				d.setIndex(d.getIndex()+1);
				return;
			}
		}
		// When the menu bar has no such id, the menus' ids are searched. Here index is reset for
		// each menu.
		for (int i = 0; i < menuList.size(); i++)
		{
			XMLMenu xmlmenu = (XMLMenu) menuList.get(i);
			index = 0;
			for (int k = 0; k < xmlmenu.getDynamicMenuItemList().size(); k++)
			{
				XMLDynamicItem d = (XMLDynamicItem) xmlmenu.getDynamicMenuItemList().get(k);
				index += d.getIndex();
				if (d.getDynamicId().equalsIgnoreCase(dynamicId))
				{
					XMLMenu newMenu = new XMLMenu();
					parseMenuStream(xmlLocator.getResource(xmlStream), newMenu, true);
					xmlmenu.add(newMenu, d.getPosition()+index);
					d.setIndex(d.getIndex()+1);
					// Make the new menu line up with all the other menus.
					if (style == 0)
					{
						newMenu.setIcon(blankIcon);
					}
					return;
				}
			}
		}
		throw new XMLVisualRuntimeException("Dynamic item "+dynamicId+" not found.");
	}

	/**
	* Adds a menu at a position within a dynamic id.
	*/
	public void addDynamicMenu(XMLMenuParent m,
				   String dynamicId,
				   JMenu menuItem,
				   int pos)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				// Unlike addDynamicMenuItem, pos equal to the count falls back to the first slot.
				if (pos < d.getIndex())
				{
					m.add(menuItem, d.getPosition()+index+pos);
				}
				else
				{
					m.add(menuItem, d.getPosition()+index);
				}
				d.setIndex(d.getIndex()+1);
				return;
			}
			index += d.getIndex();
		}
		throw new XMLVisualRuntimeException("Dynamic id "+dynamicId+" not found.");
	}

	/**
	* Removes all menus at a dynamic id.
	*/
	public void removeDynamicMenu(XMLMenuParent m, String dynamicId)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				for (int h = d.getIndex(); h > 0; h--)
				{
					// The menu component is taken off the factory lists before it leaves the
					// parent, while the index still points to it.
					remove(m.getMenuComponentByIndex(d.getPosition()+index+h-1));
					m.remove(d.getPosition()+index+h-1);
					d.setIndex(d.getIndex()-1);
				}
				return;
			}
			index += d.getIndex();
		}
		// When the menu bar has no such id, the id is tried among the menus. Any failure there is
		// rethrown as XMLVisualRuntimeException.
		try
		{
			removeDynamicMenuItem(dynamicId);
		}
		catch (Exception e)
		{
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	* Removes one menu at a dynamic id.
	*/
	public void removeDynamicMenu(XMLMenuParent m,
				      String dynamicId,
				      JComponent component)
		throws XMLVisualRuntimeException
	{
		int index = 0;
		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				for (int h = d.getIndex(); h > 0; h--)
				{
					JComponent jc = m.getMenu(d.getPosition()+index+h-1);
					if (jc.equals(component))
					{
						remove(jc);
						m.remove(d.getPosition()+index+h-1);
						d.setIndex(d.getIndex()-1);
						return;
					}
				}
			}
			index += d.getIndex();
		}
		try
		{
			removeDynamicMenuItem(dynamicId, component);
		}
		catch (Exception e)
		{
			throw new XMLVisualRuntimeException(e.toString());
		}
	}

	/**
	* Returns the position of a menu within a dynamic id, or -1.
	*/
	public int getDynamicMenuPos(XMLMenuParent m, String dynamicId, JComponent component)
	{
		int index = 0;
		for (int i = 0; i < m.getDynamicMenuList().size(); i++)
		{
			XMLDynamicItem d = (XMLDynamicItem) m.getDynamicMenuList().get(i);
			if (dynamicId.equalsIgnoreCase(d.getDynamicId()))
			{
				for (int h = d.getIndex(); h > 0; h--)
				{
					JComponent jc = m.getMenu(d.getPosition()+index+h-1);
					if (jc.equals(component))
					{
						return h-1;
					}
				}
			}
			index += d.getIndex();
		}
		return -1;
	}

	/**
	 * This tries both lists, because the object may be a menu or a menu item.
	 */
	private void remove(Object obj)
	{
		menuItemList.remove(obj);
		menuList.remove(obj);
	}

}
