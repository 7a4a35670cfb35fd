package com.ralnoro.visuals.util;

import java.awt.Component;
import java.awt.Insets;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XMLToolFactory
 * Creates an XML toolbar.
 */
public class XMLToolFactory {
  /**
   * Document Builder
   */
  private static DocumentBuilder docBuilder = null;

  /**
   * Tool bar object.
   */
  private JToolBar toolBar = null;

  /**
   * Control object.
   */
  private XMLHelpListener ctrlObject = null;

  /**
   * XML Resource loader for images.
   */
  private XMLResourceLocator imageLocator = null;

  /**
   * XML Resource loader for XML documents.
   */
  private XMLResourceLocator xmlLocator = null;

  /**
   * A list of all the buttons on the toolbar.
   */
  ArrayList buttonList = null;

  /**
   * A list of all the radio button groups.
   */
  Vector groupList = new Vector();

  /**
   * An ArrayList of all items on the dynamic contol.
   */
  ArrayList dynamicToolItemList = new ArrayList();

  /**
   * Constructor.
   *
   * @param  stream - XML document to parse for the toolbar.
   * @param  iLocator - locator for image resources.
   * @param  xLocator - locator for XML resources.
   * @param  tb - JToolBar target.
   * @param  c - Help controller.
   * @exception IOException if an I/O error occurs
   * @exception ParserConfigurationException if a ParserConfiguration error occurs
   * @exception SAXException if the XML document cannot be parsed
   */
  public XMLToolFactory(URL stream, XMLResourceLocator iLocator, XMLResourceLocator xLocator,
      JToolBar tb, XMLHelpListener c)throws IOException, ParserConfigurationException, SAXException {
    toolBar = tb;
    ctrlObject = c;
    imageLocator = iLocator;
    xmlLocator = xLocator;
    buttonList = new ArrayList();
    // The toolbar must also implement XMLToolParent and, in parseXMLStream, XMLToolBar; otherwise
    // the cast throws ClassCastException during construction.
    parseXMLStream(stream, (XMLToolParent)toolBar);
  }

  /**
   * getToolList
   * Returns all the tools in the toolbar.
   */
  public ArrayList getToolList() {
    return buttonList;
  }

  /**
   *  The primary method for parsing the xml and adding the tool items
   *  to the logical parent.
   *
   *  @param  xmlStream    URL of the XML document to be parsed.
   *  @param  logicalParent    parent that receives the created items.
   *  @exception IOException if an I/O error occurs
   *  @exception ParserConfigurationException if a ParserConfiguration error occurs
   *  @exception SAXException if the XML document cannot be parsed
   *  @return void
   */
  private void parseXMLStream(URL xmlStream, XMLToolParent logicalParent) throws IOException, SAXException, ParserConfigurationException {
    // Get the toolbar style
    XMLToolBar t = (XMLToolBar) toolBar;
    int style = t.getToolbarStyle();

    // Initialize the document builder and builder object
    setupDocumentBuilder();

    // Get all of the Nodes we need out of the XML document
    String itemId = null;
    String icon = null;
    String help = null;
    String tip = null;
    String command = null;

    Document doc = parseXML(xmlStream);

    // Only the direct children of the document's root element are read; elements nested
    // deeper are reached through the per-item loops below.
    NodeList myNodeList = doc.getDocumentElement().getChildNodes();

    // Loop through the already parsed document object
    Node n = null;
    for (int i = 0; i < myNodeList.getLength(); i++) {
      n = myNodeList.item(i);

      switch (n.getNodeType()) {
      case Node.ELEMENT_NODE:
        // Tag names are matched case-insensitively throughout, so <ToolItem> and <toolitem> are
        // the same.
        if (n.getNodeName().equalsIgnoreCase("toolitem")) {
          NodeList nodeList = n.getChildNodes();

          // Initialize all variables for use within the loop
          command      = null;
          help         = null;
          icon         = null;
          tip          = null;
          itemId       = null;
          String text = null;
          String visible = null;
          String state = null;
          String selected = null;
          String transdesc = null;
	  String mnemonic = null;
	  String radiogroup = null;
	  String accessiblename = null;
	  String accessibledesc = null;
	  boolean toggleButton = false;

          // Array to hold all of the any XML tags per tool.
          ArrayList anytagList = new ArrayList();

	  // Loop through the XMLToolItem attributes
          for (int j = 0; j < nodeList.getLength(); j++) {
            Node toolItemNode = nodeList.item(j);
            // find an empty data element.
            if (null == toolItemNode.getChildNodes().item(0)) {
		if (toolItemNode.getNodeName().equalsIgnoreCase("togglebutton")) {
		        toggleButton = true;
		 }
                continue;
             } else if (toolItemNode.getNodeName().equalsIgnoreCase("togglebutton")) {
		String box = null;
                box = toolItemNode.getChildNodes().item(0).getNodeValue();
                box = box.trim();
               if (box.equalsIgnoreCase("true")) {
			toggleButton = true;
		} else if (box.equalsIgnoreCase("false")) {
			toggleButton = false;
		} else {
			// Any value other than true or false still counts as a toggle button.
			toggleButton = true;
		}
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("command")) {
              command = toolItemNode.getChildNodes().item(0).getNodeValue();
              command = command.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("icon")) {
              icon = toolItemNode.getChildNodes().item(0).getNodeValue();
              icon = icon.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("text")) {
              text = toolItemNode.getChildNodes().item(0).getNodeValue();
              text = text.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("help")) {
              help = toolItemNode.getChildNodes().item(0).getNodeValue();
              help = help.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("tip")) {
              tip = toolItemNode.getChildNodes().item(0).getNodeValue();
              tip = tip.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("itemid")) {
              itemId = toolItemNode.getChildNodes().item(0).getNodeValue();
              itemId = itemId.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("enabled")) {
              state = toolItemNode.getChildNodes().item(0).getNodeValue();
              state = state.trim();
              if (!(state.equalsIgnoreCase("true") || state.equalsIgnoreCase("false"))) {
                System.out.println(state + " not valid value for " + toolItemNode.getNodeName());
              }
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("visible")) {
              visible = toolItemNode.getChildNodes().item(0).getNodeValue();
              visible = visible.trim();
             if (!(visible.equalsIgnoreCase("true") || visible.equalsIgnoreCase("false"))) {
                System.out.println(visible + " not valid value for " + toolItemNode.getNodeName());
              }
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("selected")) {
              selected = toolItemNode.getChildNodes().item(0).getNodeValue();
              selected = selected.trim();
              if (!(selected.equalsIgnoreCase("true") || selected.equalsIgnoreCase("false"))) {
                System.out.println(selected + " not valid value for " + toolItemNode.getNodeName());
              }
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("transdesc")) {
              transdesc = toolItemNode.getChildNodes().item(0).getNodeValue();
              transdesc = transdesc.trim();
               // After trim, an all-blank transdesc becomes "" and is reported, yet still passes
               // the required-values check below.
               if (transdesc == null || ((transdesc != null) && transdesc.equalsIgnoreCase(""))) {
                System.out.println(toolItemNode.getNodeName() + " must have a value describing the function of this item for the translators.");
               }
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("mnemonic")) {
              mnemonic = toolItemNode.getChildNodes().item(0).getNodeValue();
              mnemonic = mnemonic.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("radiogroup")) {
              radiogroup = toolItemNode.getChildNodes().item(0).getNodeValue();
              radiogroup = radiogroup.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("accessiblename")) {
              accessiblename = toolItemNode.getChildNodes().item(0).getNodeValue();
              accessiblename = accessiblename.trim();
            } else if (toolItemNode.getNodeName().equalsIgnoreCase("accessibledesc")) {
              accessibledesc = toolItemNode.getChildNodes().item(0).getNodeValue();
              accessibledesc = accessibledesc.trim();
            } else {

              // Add any number of any tags to the XML Factory.
              // These are tags not known by the Factory.

              // This could be any user defined tag.
              String anytag = toolItemNode.getNodeName();
              String anytagvalue = toolItemNode.getChildNodes().item(0).getNodeValue();
              anytagvalue = anytagvalue.trim();

              XMLAnyTag anyTagItem = new XMLAnyTag(anytag, anytagvalue);
              anytagList.add(anyTagItem);
            }
	  }
          // Validate that all the required values were specified.

	  // if something gets added to this than something needs to be changed in the other if statement
          if(null != command && (null != icon || null != text) && null != transdesc) {

            // Set accessible name & description if it was not defined.
            if (accessiblename == null) {
		// Fall back to the tip and help text so assistive technology still gets a name and
		// description.
		accessiblename = tip;
	    }
            if (accessibledesc == null) {
		accessibledesc = help;
	     }

            // Create the button and give it and it's accessability object these values.
	    XMLToolItem btn = null;
	    AbstractButton btnB = null;
             // Load the icon so we can create the button.
            ImageIcon ic = loadIcon(icon);
	   // Order of precedence
            // if radio btn for group, if toggle button, else button
	    if (null != radiogroup || toggleButton) {
	        XMLRadioButtonToolItem b = 
			new XMLRadioButtonToolItem(command, help, tip, itemId, ic);
		b.setFocusPainted(false);
		btn = b;
		btnB = b;
		b.addHelpListener(ctrlObject);
		b.setXMLTag(anytagList);
       		// Create the radio button group.
		if (null == radiogroup) {
			if ((null != selected) && (selected.equalsIgnoreCase("true"))) {
               			b.setSelected(true);
			}
		} else {
			boolean found = false;
	                // Groups are shared across items by name, compared case-insensitively, and the
	                // first match wins.
	                for (int k = 0; k < groupList.size() && !found; k++) {
       	                 if (((XMLButtonGroup)groupList.get(k)).getName().equalsIgnoreCase(
				     radiogroup)) {
                       		 ((XMLButtonGroup)groupList.get(k)).add(b);
			         if ((selected != null) && (selected.equalsIgnoreCase("true"))) {
        		                 ((XMLButtonGroup)groupList.get(k)).getBtnGroup()
                		                .setSelected(btnB.getModel(), true);
                     		 }
                     		 found = true;
                 	}
            	}
            	// First item with this group name creates the group, so group order follows
            	// document order.
            	if (!found) {
                 	XMLButtonGroup group = new XMLButtonGroup(radiogroup);
                 	group.add(btnB);
                 	if ((selected != null) && (selected.equalsIgnoreCase("true"))) {
                    		group.getBtnGroup().setSelected(b.getModel(), true);
                 	}
                 	groupList.add(group);
            	}
	      }
              }
	   else {
		XMLButton b = new XMLButton(command, help, tip, itemId, ic);
                b.setFocusPainted(false);
		btn = b;
                btnB = b;
		b.addHelpListener(ctrlObject);
		b.setXMLTag(anytagList);
	   }
            // Set the button visible parameters
            if (visible != null) {
              if (visible.equalsIgnoreCase("false")) btnB.setVisible(false);
            }

            // Set the button state (enabled/disabled)
            if (state != null) {
              if (state.equalsIgnoreCase("false")) btnB.setEnabled(false);
            }

            // Set the selected state
            if (selected != null) {
		    // Only an explicit false clears selection here; true was already applied while the
		    // group was handled.
		    if (selected.equalsIgnoreCase("false")) btnB.setSelected(false);
            }

            // Set the text attribute
            if (text != null) {
              btnB.setText(text);
            }

           // Set the icon attribute
            if (icon != null) {
              // Set the icon tag.
		btn.setIconTag(icon);
            }

            // Set the transdesc attribute
            if (transdesc != null) {
              // Also, set the language independent tag.
		btn.setTransDesc(transdesc);
            }

            // Set the horizontal and vertical alignment of the text
            if (text != null && icon != null) {
              // With both icon and text, the text sits centered below the icon.
              btnB.setHorizontalTextPosition(SwingConstants.CENTER);
              btnB.setVerticalTextPosition(SwingConstants.BOTTOM);
            }

            // Set the button mnemonic
            if (mnemonic != null) {
              // A mnemonic can be a numeric key code, a single character, or VK_ plus one
              // character; anything else is only reported.
              try {
                // Try to see if this is a number
                btnB.setMnemonic(Integer.parseInt(mnemonic));
              } catch (NumberFormatException numEx) {
                // If it is not a number, check and see if it is a single character
                if (mnemonic.length() == 1) {
                  btnB.setMnemonic(mnemonic.charAt(0));
                } else if (mnemonic.length() == 4 &&
                  mnemonic.substring(0,3).equalsIgnoreCase("VK_")) {
                  // VK_? where the KeyEvent code is taken from the ? portion of the String.
                  btnB.setMnemonic(mnemonic.charAt(3));
                } else {
                  System.out.println("Mnemonic " + mnemonic + " is not valid.");
                }
              }
            }

            // Create our own action for the 'command' attribute.
            btnB.setMargin(new Insets(0,0,0,0));
            // Every button reports its command to the help controller through XMLButtonAction.
            btnB.addActionListener(new XMLButtonAction(ctrlObject, command));

            // Add accessible information
            AccessibleContext aCtxt = btnB.getAccessibleContext();
            if (null != aCtxt) {
              if (null != accessiblename)
                aCtxt.setAccessibleName(accessiblename);
              if (null != accessibledesc)
                aCtxt.setAccessibleDescription(accessibledesc);
            }


	    // Add the button to the tool bar
            logicalParent.addItem(btnB);

            // Add to button list
            buttonList.add(btn);
          } else {
            if (null == command) {
              System.out.println("A <command> tag is required on each tool item.");
            }
	    if (null == transdesc) {
              System.out.println("A <transdesc> tag is required on each tool item.");
            }
	    if ((null == icon) && (null == text)) {
              System.out.println("An <icon> or <text> tag is required on each tool item.");
            }
	  }
          } else if (n.getNodeName().equalsIgnoreCase("separator")) {
            // Process the separator and then add it to the toolbar
            String visible = null;
            NodeList nodeList = n.getChildNodes();

            //Initialize all variables for use within the loop
            itemId       = null;

            for (int j = 0; j < nodeList.getLength(); j++) {
              Node sepNode = nodeList.item(j);
              if (sepNode.getNodeName().equalsIgnoreCase("itemid")) {
                itemId = sepNode.getChildNodes().item(0).getNodeValue();
                itemId = itemId.trim();
              } else if (sepNode.getNodeName().equalsIgnoreCase("visible")) {
                visible = sepNode.getChildNodes().item(0).getNodeValue();
                visible = visible.trim();
              }
            }

            // Add the separator to the tool bar
            XMLToolSeparator sep = new XMLToolSeparator(itemId, style);
            if (null != visible && visible.equals("false")) {
              sep.setVisible(false);
            }
            logicalParent.addItem(sep);

            // Add the separator to the button list
            buttonList.add(sep);
          } else if (n.getNodeName().equalsIgnoreCase("dynamictool")) {
            // FYI, this must not have any child elements.
            boolean found = false;
	    // A dynamictool element must hold only text; its first child is read as the id.
	    String dyn = n.getChildNodes().item(0).getNodeValue();
            dyn = dyn.trim();

            for (int k = 0; k < dynamicToolItemList.size(); k++) {
              XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(k);
              if (d.getDynamicId().equalsIgnoreCase(dyn)) {
                found = true;
                break;
              }
            }
            if(found) {
              System.out.println("The <dynamictool> tag must be unique for each tool bar.");
              System.out.println("<dynamictool> tag " +
                dyn + " is a duplicate name.");

            } else {
              // The section is anchored at the toolbar's current component count, which is the
              // position the next parsed item will take.
              XMLDynamicItem dynamicTool = new XMLDynamicItem(dyn, toolBar.getComponentCount());
              dynamicToolItemList.add(dynamicTool);
            }
          } else if (n.getNodeName().equalsIgnoreCase("isubtoolbar")) {

		// Nested toolbar files go through the XML locator, and their items are added to the same
		// parent in document order.
		String xmlSource = n.getChildNodes().item(0).getNodeValue();
            xmlSource = xmlSource.trim();
            // It is important not to get the file directly but
            // call the XMLResourceLocator to find the file.
            java.net.URL url = xmlLocator.getResource(xmlSource);

            // We have to do a recursive call here.
            parseXMLStream(url, logicalParent);
          }
          break;

        default:
          break;
      }
    }

  }


  /**
   * parseXML
   * parse XML from the inStream and load it into a Document object
   *
   * @param  inStream - URL of the document to be parsed. May not be null.
   * @exception IOException if an I/O error occurs
   * @exception SAXException if the XML document cannot be parsed
   *  @return Document -- the xml document
   */
  private static Document parseXML(URL inStream) throws SAXException, IOException {
    /* open the URL and call the parse method of the DocumentBuilder */
    Document doc = null;
    // docBuilder is static and rebuilt on every parseXMLStream call, including the recursive ones.
    doc = docBuilder.parse(inStream.openStream());

    return doc;
  }

  /**
   * setupDocumentBuilder
   *
   * @exception ParserConfigurationException if a ParserConfiguration error occurs
   */
  private void setupDocumentBuilder() throws ParserConfigurationException{
    // Each parse gets a fresh factory with external entity and DTD loading turned off.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Do not resolve external entities or load external DTDs
    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    docBuilder  = dbf.newDocumentBuilder();
  }


  /**
  * getAttribute
  * queries for an attribute on a node in a document
  *
  * @param   attributeName -- the tag to query for
  * @param   node -- node to search in for the attribute
  *  @return the value associated with the tag, or null if there is none
  */
  private static String getAttribute(String attributeName, NamedNodeMap node) {
    String returnValue = null;

    try {
      // A missing attribute makes getNamedItem return null; the NullPointerException is swallowed
      // and null returned.
      returnValue = node.getNamedItem(attributeName).getNodeValue();
    } catch (NullPointerException e) {}

    return returnValue;
  }

  /**
   * loadIcon
   * loads an icon from the resources
   *
   * @param   icName -- the name of the image to be loaded from
   *
   *  @return ImageIcon -- the icon corresponding to the name
   *
   * @exception IOException if an I/O error occurs
   */
  private ImageIcon loadIcon(String icName)throws IOException {
    ImageIcon ic          = null;
    URL icURL             = null;

    // Only look up the icon if there is an image locator
    if (null != imageLocator) {
      // With no locator, or no resource found, the icon stays null and the button is made without
      // an image.
      icURL = imageLocator.getResource(icName);
    }

    if (null != icURL) {
      ic = new ImageIcon(icURL);
    }

    return ic;
  }


  /**
   * addDynamicTool
   *
   * Add tool to the dynamic control for the end of that section.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   * @param   toolItem -- tool to add to the toolbar.
   *
   * @exception XMLVisualRuntimeException
   */
  public void addDynamicTool(String dynamicId, Component toolItem) throws XMLVisualRuntimeException {
    int index = 0;
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);
      // index accumulates the item counts of this and every earlier dynamic section, so the insert
      // lands after them. Example: sections A (position 3, 2 items) and B (position 5, 1 item);
      // adding to B gives 5 + 2 + 1 = 8, the slot after B's last item.
      index = index + d.getIndex();
      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        // Insert at the end of this section, then bump its count so later sections' offsets shift
        // by one.
        toolBar.add(toolItem, d.getPosition() + index);
        d.setIndex(d.getIndex() + 1);
        return;
      }
    }
    throw new XMLVisualRuntimeException(
      "Dynamic id " + dynamicId + " not found.");
  }

  /**
   * addDynamicTool
   *
   * Add tool to the dynamic control at the end of that section.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   * @param   xmlStream -- name of the XML resource describing the tools to add.
   *
   * @exception IOException
   * @exception ParserConfigurationException
   * @exception SAXException
   * @exception XMLVisualRuntimeException
   */
  public void addDynamicTool(String dynamicId, String xmlStream)
    throws IOException, ParserConfigurationException,
    SAXException, XMLVisualRuntimeException {

    int index = 0;
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);
      // Same offset as the single-component overload: counts of this and earlier sections, so the
      // parsed items start after this section's current end.
      index = index + d.getIndex();
      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        // The parsed items go through the XMLTrickToolBar parent instead of the toolbar, which
        // lets parseXMLStream add them at this section's offset.
        XMLTrickToolBar trickBar = new XMLTrickToolBar(
          (XMLToolBar) toolBar, dynamicId, d.getPosition() + index);
        // This section's count is not bumped here; XMLTrickToolBar is passed the section id, so
        // any count update would come from there.
        parseXMLStream(xmlLocator.getResource(xmlStream), trickBar);
        return;
      }
    }
    throw new XMLVisualRuntimeException(
      "Dynamic id " + dynamicId + " not found.");
  }

  /**
   * addDynamicTool
   *
   * Add tool to the dynamic control after pos.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   * @param   toolItem -- tool to add to the toolbar.
   * @param   pos -- where to add it relative to the dynamic control.
   *
   * @exception XMLVisualRuntimeException
   */


  public void addDynamicTool(String dynamicId, Component toolItem, int pos)  throws XMLVisualRuntimeException {
    int index = 0;
    // Look for the dynamic id in the list of dynamic ids specified.
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);
      // index holds the count of tools in the preceding dynamic controls.
      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        // Unlike the other overloads, index excludes this section's own count, because pos is
        // taken relative to the section start. A pos at or beyond the current count falls to the
        // section start, not the end.
        if ((pos) < d.getIndex()) {
          // pos falls inside this section, so insert it there.

          toolBar.add(toolItem, d.getPosition() + index + pos);
        } else {
          // Otherwise insert it at the start position of this section.
          toolBar.add(toolItem, d.getPosition() + index);
        }
        // The count grows by one whichever branch inserted the item.
        d.setIndex(d.getIndex() + 1);
        return;
      }
      // Accumulated after the id check so a match sees only the counts of preceding sections.
      index = index + d.getIndex();
    }
    throw new XMLVisualRuntimeException("Dynamic id " + dynamicId + " not found.");
  }

  /**
   * removeDynamicTool
   *
   * This is the most drastic case. It should remove all the elements
   * in a dynamic position.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   *
   * @exception XMLVisualRuntimeException
   */
  public void removeDynamicTool(String dynamicId) throws XMLVisualRuntimeException {
    int index = 0;
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);

      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        // Walk from the last item of the section back to the first, so each removal leaves the
        // indices still to be visited unchanged.
        for (int h = d.getIndex(); h > 0; h--) {
          // Need to remove it from the button list.
          removeTool((Object) toolBar.getComponent(d.getPosition() + index + h - 1));
          toolBar.remove(d.getPosition() + index + h - 1);
          // Keeps the count in step with each removal; the count is zero when the loop ends.
          d.setIndex(d.getIndex() - 1);
        }
        return;
      }
      index = index + d.getIndex();
    }
    throw new XMLVisualRuntimeException(
      "Dynamic id " + dynamicId + " not found.");
  }

  /**
   * removeDynamicTool
   *
   * Remove a specified component.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   * @param   component -- the component to be removed.
   * 
   * @exception XMLVisualRuntimeException
   */
  public void removeDynamicTool(String dynamicId, JComponent component) throws XMLVisualRuntimeException {
    int index = 0;
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);

      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        // Searches this section back to front; the first match removes one component and returns.
        for (int h = d.getIndex(); h > 0; h--) {
          JComponent jc = (JComponent)toolBar.getComponent(d.getPosition() + index + h - 1);
          if (jc.equals(component)) {
            // Need to remove it from the button list.
            removeTool((Object)jc);

            toolBar.remove(d.getPosition() + index + h - 1);
            d.setIndex(d.getIndex() - 1);
            return;
          }
        }
      }
      // On a matching id with no matching component the loop keeps going, and the exception
      // message then reports the id as not found.
      index = index + d.getIndex();
    }
    throw new XMLVisualRuntimeException(
      "Dynamic id " + dynamicId + " not found.");
  }

  /**
   * getDynamicToolPos
   *
   * Lookup a specified component.
   *
   * @param   dynamicId -- id tag for dynamic tool control.
   * @param   component -- the component to be lookup.
   * @return  the position within the dynamic control, or -1 if not found.
   */
  public int getDynamicToolPos(String dynamicId, JComponent component) {
    int index = 0;
    for (int i = 0; i < dynamicToolItemList.size(); i++) {
      XMLDynamicItem d = (XMLDynamicItem) dynamicToolItemList.get(i);

      if (dynamicId.equalsIgnoreCase(d.getDynamicId())) {
        for (int h = d.getIndex(); h > 0; h--) {
          JComponent jc = (JComponent)toolBar.getComponent(d.getPosition() + index + h - 1);
          if (jc.equals(component)) {
            // Returned value is zero-based within the section, not a toolbar index.
            return (h-1);
          }
        }
      }
      index = index + d.getIndex();
    }
    return -1;
  }

  private void removeTool(Object tool) {
    buttonList.remove(tool);
  }

}
