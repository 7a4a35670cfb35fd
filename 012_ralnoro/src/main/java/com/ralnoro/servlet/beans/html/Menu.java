/*
 * Renders one menu of an HTML menu bar as strings of markup with inline JavaScript handlers, in
 * one of two styles chosen per request: layer/ilayer elements, or table cells and divs with CSS
 * display. The add methods fill two ordered lists: drop-down entries (MenuItem or nested Menu) and
 * selector items. write prints the menu's own cell, writeDropdown prints the drop-down table and
 * its submenu panels through writeSubmenu, and writeSelector wraps the first selector item in a
 * LAYER or DIV. Element ids and script function names are built from id and uniqueMenuBarId, so
 * both should be set before any write method runs. The write methods also copy request, target,
 * style prefix and bar id onto child items.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.servlet.beans.BaseMenu;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;

/**
* A bean representing a single menu and its menu items.
*/
public class Menu extends BaseMenu
{
   /**
    * Drop-down entries in insertion order; it holds MenuItem objects, separators (plain MenuItems)
    * and nested Menu objects, and stays null until the first add.
    */
   protected OrderedCollection items     = null;
   /**
    * Selector items; write and writeSelector only ever read element 0, so any later additions are
    * never rendered.
    */
   protected OrderedCollection selectorItems = null;
   /**
    * Becomes part of element ids such as span<id>, selectorobject<id> and td<id>_<bar>, and of
    * dropper names; writeDropdown overwrites it on nested menus with their 1-based position.
    */
   private String id = "0";
   /**
    * Public and copied onto every child item before rendering, so all markup of one menu bar
    * shares the same numeric suffix and the MENUBAR<n>_ script prefix.
    */
   public long uniqueMenuBarId = 0;
   /**
    * Set by add(Menu) to the most recently added submenu.
    */
   protected Menu menu = null;

/**
* Constructor
*/
   public Menu ()
   {
   }

/**
* Constructor
* @param label A String that represents the label for this menu item.
* @param image A String that represents the URL for an image for this menu item.
*/
   public Menu (String label, String image)
   {
      setLabel(label);
      setImage(image);
   }

/**
* Constructor
* @param label A String that represents the label for this menu item.
* @param image A String that represents the URL for an image for this menu item.
* @param url A String that represents the URL that this menu item links to.
*/
   public Menu (String label, String image, String url)
   {
      setLabel(label);
      setImage(image);
      setURL(url);
   }

/**
* Constructor
* @param label A String that represents the label for this menu item.
*/
   public Menu (String label)
   {
      setLabel(label);
   }

/**
* Gets the menu items used for the drop down menu.
* @return an <code>OrderedCollection</code> of <code>MenuItem</code>s.
*/
   public OrderedCollection getMenuItems()
   {
      // Returns null, not an empty collection, when nothing has been added yet.
      return items;
   }

/**
* Gets the selector menu items used for the content container.
* @return an <code>OrderedCollection</code> of <code>SelectorMenuItem</code>s.
*/
   public OrderedCollection getMenuSelectorItems()
   {
      return selectorItems;
   }

/**
* Adds a <code>Menu</code> object.
* @param submenu A <code>Menu</code> object.
*/
   public void add (Menu submenu)
   {
      // Only the last submenu added is kept in this field; earlier ones stay reachable through
      // items.
      menu = submenu;
     if (items==null)
       items = new OrderedCollection();
     // The submenu is stored in the same list as plain items; writeDropdown tells the two apart
     // with instanceof.
     items.add(submenu);
   }

/**
* Sets the id of this object.
* @param id an id used by other internal processing.
*/
   public void setId(String id)
   {
      this.id = id;
   }

/**
* Adds a separator to the menu.
*/
   public void addSeparator()
   {
      MenuItem menuItem = null;
      // A separator is a MenuItem with nothing set; how it appears depends entirely on how
      // MenuItem renders such an item.
      menuItem = new MenuItem();
     if (items==null)
       items = new OrderedCollection();
     items.add(menuItem);
   }
/**
* Adds a menu item.
* @param menuItem A MenuItem instance.
*/
   public void add (MenuItem menuItem)
   {
     if (items==null)
       items = new OrderedCollection();
     items.add(menuItem);
   }

/**
* Adds a top level menu selector item.
* @param menuItem A MenuItem instance.
*/
   public void add (SelectorMenuItem menuItem)
   {
      if (selectorItems==null)
         selectorItems = new OrderedCollection();
      // Only the first selector added is used by write and writeSelector.
      selectorItems.add(menuItem);
   }

/**
* Produces HTML for a top level menu and menu items.
* @param out Used to write the HTML stream to the container.
* @exception java.io.IOException any IO related exception located by the servlet container.
*/
   public void write(PrintWriter out) throws IOException
   {
      // The markup style is chosen per call: the MSIE browser type, or any other browser reporting
      // a version above 4.9, gets the CSS/div style, and everything else gets layers. Without a
      // request, layers are always used.
      boolean w3c=false;
      if (getRequest() != null)
         if (browserType.equalsIgnoreCase("MSIE"))
            w3c = true;
         else
         {
            ClientInfo client = new ClientInfo(getRequest());
            String browserVersion = client.getBrowserVersion();
            // Only major and minor are compared, so "5.0.1" counts as 5.0; a missing version
            // is not parsed.
            if (browserVersion != null && browserVersion.indexOf(".") > 0)
                if (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9)
                   w3c = true;
         }
 
      // True when there is a non-empty label or any image; only the layer branch for other menu
      // types reads it, to decide whether an enclosing cell is written at all.
      boolean writecell=false;
      String label = getLabel();
      // Double quotes in the label are replaced with &quot; so a label cannot end an attribute
      // value early; the alt text gets the same replacement.
      char quote1[] = { '"' };
      String quote2[] = {"&quot;"};
      if (label != null)
         label = Strings.replace(label, quote1, quote2);

      if ((label!=null && label.length()>0) || 
           getImage() != null || getDisabledImage() != null)
         writecell = true;

      // row1 holds the cell opening (and any link opening), row2 the content, and row the finished
      // cell that gets printed.
      String row1 = "";
      String row2 = "";
      String row = "";
      String currentImage;
      // A disabled menu shows its disabled image when one is set and otherwise falls back to the
      // normal image.
      if (getEnabled())
         currentImage = getImage();
      else
      if (getDisabledImage() != null)
         currentImage=getDisabledImage();
      else
         currentImage=getImage();
      String targetValue;
      // A target of _self or an empty target adds no TARGET attribute, because a link opens in its
      // own frame by default.
      if ( (getTarget().equalsIgnoreCase("_self")) || (getTarget().equals("")) )
      {
         targetValue="";
      }
      else
      {
         targetValue = " TARGET = \"" + getTarget() + "\"";
      }
      String urlValue;
      // Disabled menus link to "#", so the later URL checks, which also require getEnabled, only
      // ever add a real link for enabled menus. An enabled menu with a null URL gets no link.
      if (getEnabled())
         urlValue = getURL();
      else
         urlValue = "#";
      String wrapValue;
      if (getWrap())
         wrapValue="";
      else
         wrapValue=" nowrap";
      // The ALT attribute is written only when alternate text exists, with quotes escaped the same
      // way as the label.
      String alt = "";
      if (getAlternateText() != null)
         alt = " ALT=\"" + Strings.replace(getAlternateText(), quote1, quote2) + "\"";

      out.println(" ");
      String className;
      String bgClassName;
      // Class values include their surrounding quotes so they drop straight into class=
      // attributes; a prefix "blue" yields "bluemenu" and "bluemenuBg", or "bluemenuDisabled" and
      // "bluemenuDisabledBg".
      if (getStyleClassPrefix()==null)
      {
         if (getEnabled())
         {
            className = "\"menu\"";
            bgClassName = "\"menuBg\"";
         }
         else
         {
            className = "\"menuDisabled\"";
            bgClassName = "\"menuDisabledBg\"";
         }
      }
      else
      {
         if (getEnabled())
         {
            className = "\"" + getStyleClassPrefix() + "menu\"";
            bgClassName = "\"" + getStyleClassPrefix() + "menuBg\"";
         }
         else
         {
            className = "\"" + getStyleClassPrefix() + "menuDisabled\"";
            bgClassName = "\"" + getStyleClassPrefix() + "menuDisabledBg\"";
         }
      }

      String spanPrefix = "";
      String spanSuffix = "";
      // The span wrapper is used only in the layer style, where it is placed around the ilayer in
      // the last branch of this method.
      if (!w3c)
      {
         spanPrefix = "<span class=" + className + ">";
         spanSuffix = "</span>\n";
      }

      // With uniqueMenuBarId 7 this gives "MENUBAR7_". It prefixes the script function names and
      // dropper ids, so names from different menu bars on one page differ.
      String fprefix = "MENUBAR" + uniqueMenuBarId + "_";

      String onClickMethod="";

      // Types 3 and 4 are selector menus (writeSelector treats 4 as external); a custom action
      // takes precedence over the selector. Disabled menus replace it with "return false;" so a
      // click does nothing.
      if (getMenuType()==4 || getMenuType()==3)
      {
            if (getCustomAction()!=null)
            {
               onClickMethod=getCustomAction();
               if (!getEnabled())
                  onClickMethod="return false;";
               if (!w3c)
               {
                  if (getEnabled())
                     row1 = "<td class=" + bgClassName + wrapValue + ">" + "<span id=span" + id + " class=" + className + "><a href=# onClick=\"" + onClickMethod + "\" class=" + className + ">";
                  else
                     row1 = "<td class=" + bgClassName + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">";
               }
               else
               {
                  // In the CSS style the handler sits on the table cell itself rather than on an
                  // anchor.
                  row1 = "<td class=" + bgClassName + " onClick=\"" + onClickMethod + "\"" + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">";
               }
            }
            else 
            if (selectorItems != null)
            {
               // The first selector item inherits this menu's target when it has none and this
               // menu's is not _self, and takes this menu's type, before its selector name is
               // read.
               SelectorMenuItem item = (SelectorMenuItem)selectorItems.get( 0 );
               if (item.getTarget().equals("") && !getTarget().equalsIgnoreCase("_self"))
                  item.setTarget(getTarget());
               item.setMenuType(getMenuType());
               BaseTransformation selector = item.getSelector();
               if (selector==null)
                  return;
               String selectorName = selector.getName();

               if (!w3c)
               {
                  // Type 4 calls a per-bar openSelectorObject<n> function with
                  // "selectorObject<id>_<selectorName>"; type 3 toggles selectorobject<id>, the
                  // element id that writeSelector emits for the same menu.
                  if (getMenuType() == 4)
                     onClickMethod = "openSelectorObject" + uniqueMenuBarId + "('selectorObject" + id + "_" + selectorName + "')";
                  else
                     onClickMethod = "hideUnhide(selectorobject" + id + ",this)";
                  if (getEnabled())
                     row1 = "<td class=" + bgClassName + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">" + "<a href=# onClick=\"" + onClickMethod + "\" class=" + className + ">";
                  else
                     row1 = "<td class=" + bgClassName + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">";
               }
               else
               {
                  // The CSS style passes quoted ids plus the span id, while the layer style above
                  // passes bare element references.
                  if (getMenuType() == 4)
                     onClickMethod = "openSelectorObject" + uniqueMenuBarId + "('selectorObject" + id + "_" + selectorName + "')";
                  else
                     onClickMethod = "hideUnhide('selectorobject" + id + "',this,'span" + id + "')";
                  if (!getEnabled())
                     onClickMethod="return false;";
                  // In the CSS style an enabled menu with a URL becomes a plain link and the
                  // computed onClick is not used.
                  if (urlValue != null && getEnabled())
                     row1 =  "<td class=" + bgClassName + wrapValue + ">" + "<a href=\"" + urlValue + "\"" + targetValue + " class=" + className + ">" + "<span id=span" + id + " class=" + className + ">";
                  else
                     row1 = "<td class=" + bgClassName + " onClick=\"" + onClickMethod + "\"" + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">";
               }
            }
         else
         {
            // Type 3 or 4 with neither a custom action nor selector items still gets a plain cell.
            row1 = "<td class=" + bgClassName + wrapValue + ">" + "<span id=span" + id + " class=" + className + ">";
         }

         // Content rules: a placeholder message when neither label nor image exists, otherwise
         // image and label, label only, or image only. Each of the last three first appends the
         // link opening when enabled with a URL.
         if (currentImage == null && label == null)
            row2 = "<td>No image or label specified</td>\n" ;
         else if (( label != null ) && (currentImage != null ))
         {
            if (urlValue != null && getEnabled())
               row1 = row1 + "<a href=\"" + urlValue + "\"" + targetValue + " class=" + className + ">";
            // Image position 5 puts the image after the label; any other value puts it in front.
            if (getImagePosition() == 5)
            {
                //Put image after label
                row2 = label + "&nbsp;" + 
                   "<image src=\"" + currentImage + "\" border=\"0\"" + alt + "></image>\n" ;
            }
            else
            {
                row2 = "<image src=\"" + currentImage + "\" border=\"0\"" + alt + "></image>&nbsp;" +
                   label;
            }
         }
         else if (label != null)
         {
            if (urlValue != null && getEnabled())
               row1 = row1 + "<a href=\"" + urlValue + "\"" + targetValue + " class=" + className + ">";
            row2 = label;
         }
         else
         {
            if (urlValue != null && getEnabled())
               row1 = row1 + "<a href=\"" + urlValue + "\"" + targetValue + " class=" + className + ">";
            row2 = "<image src=\"" + currentImage + "\" border=\"0\"" + alt + "></image>\n" ;
         }
         
         // Only the layer style with an enabled menu writes a closing </a>; disabled menus there
         // never opened an anchor.
         if (!w3c)
         {
            if (getEnabled())
               row = row1 + row2 + "</a>" + "</span>" + "</td>\n";
            else
               row = row1 + row2 + "</span>" + "</td>\n";
         }
         else
         {
            row = row1 + row2 + "</span>" + "</td>\n";
         }
         out.println(row);
         return;
      }
      else if (getMenuType()==2)
      {
         // Type 2 writes a plain cell whose optional link wraps the image and label together.
         if (currentImage == null && label == null)
            row2 = "<td>No image or label specified</td>\n" ;
         else
         {
            row2 = "<td class=" + bgClassName + wrapValue + ">" + "<span class=" + className + ">" ;

            if (( label != null ) && (currentImage != null ))
            {
               if (urlValue != null && getEnabled())
                  row2 = row2 + "<a href=\"" + urlValue + "\" " + targetValue + " class=" + className + "> \n";
               if (getImagePosition() == 5)
               {
                   //Put image after label
                   row2 = row2 + label + "&nbsp;" +
                      "<img src=\"" + currentImage + "\" border=\"0\"" + alt + ">";
               }
               else
               {
                   row2 = row2 + "<img src=\""+ currentImage +  "\" border=\"0\"" + alt + ">&nbsp;" + label;
               }
               // The link is closed here only in the both-present case; the image-only and
               // label-only cases below close it inline.
               if (urlValue != null && getEnabled())
                  row2 = row2 + "</a>";
            }
            else if (label == null)
            {
               if (urlValue != null && getEnabled())
                  row2 = row2 + "<a href=\"" + urlValue +  "\" " + targetValue + " class=" + className + ">"+
                     "<img src=\"" + currentImage + "\" border=\"0\"" + alt + "></a>\n" ;
               else
                  row2 = row2 + "<img src=\""+ currentImage + "\" border=\"0\"" + alt + ">\n" ;
            }
            else
            {
               if (urlValue != null && getEnabled())
                  row2 = row2 + "<a href=\"" + urlValue +  "\" " + targetValue + " class=" + className + ">" + label + "</a>\n" ;
               else
                  row2 = row2 + label + "\n" ;
            }

            out.println(row2 + "</span>" + "</td>\n");
            return;
         }
      }
      else
      {

         // Remaining types, including drop-down type 1. The mouse handlers stay null unless the
         // type is 1 or the menu is disabled.
         String onMouseOverMethod = null;
         String onMouseOutMethod = null;
         if (!w3c)
         {
            if (getMenuType() == 1)
            {
               // Without drop-down items the hover handlers just return false, because there is no
               // dropper element to show.
               if (items == null)
               {
                  onMouseOverMethod = "onMouseOver='return false;'";
                  onMouseOutMethod = "onMouseOut='return false;'";
               }
               else
               {
                  onMouseOverMethod = 
                     "onMouseOver=\"" + fprefix + "showPop(" + fprefix + "dropper" + id + ", td" + id + "_" + uniqueMenuBarId + ",event);" +
                        fprefix + "hideSubmenu('',event)\"";
                  onMouseOutMethod = 
                     "onMouseOut=\"" + fprefix + "hidePop(" + fprefix + "dropper" + id + ",event)\"";
               }
            }

            // Disabled state overrides the handlers chosen above, even when drop-down items exist.
            if (!getEnabled())
            {
               onMouseOverMethod = "onMouseOver='return false;'";
               onMouseOutMethod = "onMouseOut='return false;'";
            }

            // When there is neither label nor image the cell wrapper is skipped, and the ending at
            // 525 then leaves row empty for type 1.
            if (writecell)
               row1 = "<td class=" + bgClassName + wrapValue + ">" + spanPrefix + "<ilayer id=\"td" + id + "_" + uniqueMenuBarId + "\">" + "<layer " + onMouseOutMethod + " " + onMouseOverMethod + ">";
            else
               row1 = "";
         }
         else
         {
            if (getMenuType() == 1)
            {
               // DIVPOS<id>_<bar> is passed to showPop alongside the cell id as a positioning
               // reference; writeDropdown passes the same value.
               String divid = "DIVPOS" + id + "_" + uniqueMenuBarId;
               if (items == null)
               {
                  onMouseOverMethod = "onMouseOver='return false;'";
                  onMouseOutMethod = "onMouseOut='return false;'";
               }
               else
               {
                  onMouseOverMethod = 
                     "onMouseOver = \"" + fprefix + "showPop('" + fprefix + "dropper_" + id + "', 'td" + id + "_" + uniqueMenuBarId + "','" + divid + "',event);" 
                        +fprefix+"hideSubmenu('',event)\"";

                  onMouseOutMethod = 
                     "onMouseOut = \"" + fprefix + "hidePop('" + fprefix + "dropper_" + id + "',event)\"";
               }
            }
            if (!getEnabled())
            {
               onMouseOverMethod="onMouseOver='return false;'";
               onMouseOutMethod="onMouseOut='return false;'";
            }

            // The handlers and relative positioning are attached only when both handlers were set,
            // that is for type 1 or a disabled menu.
            if (onMouseOutMethod != null && onMouseOverMethod != null)
            {
               row1 = "<td id=td" + id + "_" + uniqueMenuBarId + " class=" + bgClassName + " " + onMouseOutMethod + " " + onMouseOverMethod + " style=\"position:relative\"" + wrapValue + ">"+ "<span class=" + className + ">" ;
            }
            else
            {
               row1 = "<td id=td" + id + "_" + uniqueMenuBarId + " class=" + bgClassName + "" + wrapValue + ">"+ "<span class=" + className + ">" ;
            }
         }

         if (currentImage == null && label == null)
            row2 = "<td>No image or label specified</td>\n" ;
         else if (( label != null ) && (currentImage != null ))
         {
            // row2 is still empty here, so either branch leaves just the image tag; its position
            // relative to the label is settled below.
            if (getImagePosition() == 5)
            {
                //Put image after label
               row2 = row2 + "<img src=\"" + currentImage + "\" border=\"0\"" + alt + ">";
            }
            else
            {
               row2 =  "<img src=\""+ currentImage +  "\" border=\"0\"" + alt + ">" + row2 ;
            }
            // With a URL the linked label always follows the image. Only without a URL does
            // position 5 move the label in front.
            if ( urlValue !=null && getEnabled())
               row2 = row2 + "<a href=\"" + urlValue + "\"" + targetValue + " class="+ className + ">" + label + "</a>\n";
            else
            {
               if (getImagePosition() == 5)
                   row2 = label + "&nbsp;" + row2;
               else
                   row2 = row2 +  "&nbsp;"  + label;
            }
         }
         else
         {
            // This changes the bean's custom action for good, so later writes of this menu also
            // see "return false;".
            if (!getEnabled())
                setCustomAction("return false;");

            if (getMenuType()==2 && urlValue !=null && getEnabled())
               row2 = row2 + "<a href=\"" + urlValue + "\" " + targetValue + " class=" + className + ">";
            else if ( (getMenuType()==2 || getMenuType()==1) && 
                      getCustomAction() != null && getEnabled())
               row2 = row2 + "<a href=# onClick=\"" + getCustomAction() + "\" class=" + className + ">";

            // Both-null was handled above, so here exactly one of label and image is missing.
            if (label==null)
               if (urlValue !=null && getEnabled())
                  row2 = row2 + "<a href=\"" + urlValue +  "\"" + targetValue + " class=" + className + "> <img src=\"" +
                     currentImage + "\" border=\"0\"" + alt + "></a>\n" ;
               else
                  row2 = row2 +  "<img src=\""+ currentImage + "\" border=\"0\"" + alt + ">" ;
            else //label not null
               if ( urlValue != null && getEnabled())
                  row2 = row2 + "<a href=\"" + urlValue + "\"" + targetValue + " class="+ className + ">" + label + "</a>\n";
               else
                  row2 = row2 + label ;

            // The second condition closes the anchor in the layer style when enabled without a
            // URL, the case in which the custom-action anchor above may have been opened.
            if ( ( getMenuType()==2 && urlValue != null && getEnabled()) ||
               ( !w3c && urlValue == null && getEnabled()) )
                  row2 = row2 + "</a>";
         }

         if (!w3c)
         {
            // The layer style closes the layer and ilayer opened in row1. For type 1 without a
            // cell, row stays empty and only a blank line is printed.
            if ( (writecell && getMenuType() == 1) || getMenuType()!=1)
            {
               row = row1 + row2 +  "</layer></ilayer>" + "</span>" + "</td>\n\n";
            }
         }
         else
         {
            row = row1 + row2 + "</span>" + "</td>\n\n";
         }
         out.println(row);
      }
   }
/**
* Produces HTML for a top level menu selector and its items used in the content container.
* <br>The selector corresponds to the containing menu item.
* @param out Used to write the HTML stream to the container.
* @param id Internal identifier used to relate this selector to the corresponding menu item.
* @exception java.io.IOException any IO related exception located by the servlet container.
*/
   public void writeSelector (PrintWriter out, String id) throws IOException
   {
      // The browser test is the same as in write.
      boolean w3c=false;
      // Same browser test as in write; the result decides between LAYER and DIV wrappers and
      // between show/hidden and block/none.
      if (getRequest() != null)
         if (browserType.equalsIgnoreCase("MSIE"))
            w3c = true;
         else
         {
            ClientInfo client = new ClientInfo(getRequest());
            String browserVersion = client.getBrowserVersion();
            if (browserVersion != null && browserVersion.indexOf(".") > 0)
                if (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9)
                   w3c = true;
         }
      SelectorMenuItem menuItem=null;
      boolean isExternal=false;
      if (getMenuType()==4)
         isExternal=true;

      if (selectorItems == null)
         return;

      // Only the first selector item is rendered; it receives this menu's request and type so it
      // can repeat the browser test and branch on the type.
      menuItem = (SelectorMenuItem)selectorItems.get(0);
      menuItem.setRequest(getRequest());
      menuItem.setMenuType(getMenuType());
      // The target is inherited only when the item has none and this menu's is not _self;
      // otherwise a type 4 menu always overwrites the item's target with an opener name.
      if (menuItem.getTarget().equals("") && !getTarget().equalsIgnoreCase("_self"))
         menuItem.setTarget(getTarget());
      else
      {
         // Use the session creation time, if available, to build a unique opener target
         String uniqueId = "" +uniqueMenuBarId;
         // getSession creates a session when none exists, so the creation time is always available
         // with a request. A creation time of 1000 gives "opener1000"; without a request, bar id 7
         // gives "opener7".
         if (getRequest() != null)
         {
            HttpSession session=getRequest().getSession();
            uniqueId = "" + session.getCreationTime();
         }
         if (getMenuType()==4)
            menuItem.setTarget("opener" + uniqueId);
      }

      // Get active selector
      String activeSelector = menuItem.getActiveSelector();

      // Get active selector from current request if available
      if (getRequest()!=null && getRequest().getParameter("ACTIVESELECTOR")!=null)
         activeSelector=getRequest().getParameter("ACTIVESELECTOR");

      // "-2" matches no normal id. For "selectorObject3" the check is case-insensitive and the
      // last character "3" is taken, so only the last digit of a multi-digit id counts:
      // "selectorobject12" yields "2".
      String activeId="-2";
      if (activeSelector != null && activeSelector.length()>10 && activeSelector.toUpperCase().startsWith("SELECTOROBJECT"))
         activeId=activeSelector.substring(activeSelector.length()-1);

      // Layers use the visibility values show/hidden, while divs use CSS display values
      // block/none.
      String display = "none";
      if (activeId.equals(id))
      {
         if (!w3c)
            display = "show";
         else
            display = "block";
      }
      else
      {
         if (!w3c)
            display = "hidden";
         else
            display = "none";
      }

      if (isExternal)
      {
         // if internal dialog is open, check if it is the same selector
         String externalCommand=null;
         if ( getRequest() != null )
         {
            externalCommand=getRequest().getParameter("externalCommand");
         }
         // For "selectorObject3_search" the text after the first underscore, "search", is compared
         // with the selector's name; on a mismatch nothing is written. Without any underscore the
         // whole command is compared.
         if (externalCommand != null && externalCommand.length() > 14)
         {
            int pos=externalCommand.indexOf("_");
            String passName=externalCommand.substring(pos+1,externalCommand.length());
            BaseTransformation sel = menuItem.getSelector();
            String selName=sel.getName();
            if (!selName.equals(passName))
               return;
         }
      }

      if (!w3c)
      {
         // With a custom action no wrapper is written, since clicks run that action instead of
         // toggling selectorobject<id>.
         if (getCustomAction() == null)
         {
             if (isExternal)
                out.println("");
             else
                out.println("<LAYER id=\"selectorobject"+ id+ "\" visibility=\"" + display + "\">");
         }
      }
      else
      {
         if (getCustomAction() == null)
         {
             // An external selector's DIV is always displayed, whatever the active selector is.
             if (isExternal)
                out.println("<DIV id=\"selectorobject"+ id+ "\" style=\"display: block\">");
             else
                out.println("<DIV id=\"selectorobject"+ id+ "\" style=\"display: " + display + "\">");
         }
      }

      // The item writes its own content, with the id that ties it to selectorobject<id> and the
      // handler built in write.
      menuItem.write(out,id);

      // The closing tags mirror the openings above: no LAYER was opened for external or
      // custom-action menus in the layer style.
      if (!w3c)
      {
         if (getCustomAction() == null)
         {
            if (!isExternal)
                out.println("</LAYER>");
         }
      }
      else
      {
         if (getCustomAction() == null)
             out.println("</DIV>");
      }
   }
/**
* Calls the overloaded writeSelector method.
* @param out Used to write the HTML stream to the container.
* @exception java.io.IOException any IO related exception located by the servlet container.
*/
   public void writeSelector (PrintWriter out) throws IOException
   {
      // Uses this menu's own id, so the wrapper id matches the selectorobject<id> referenced from
      // write.
      writeSelector(out,id);
   }

/**
* Produces HTML for a top level menu drop down.
* @param out Used to write the HTML stream to the container.
* @exception java.io.IOException any IO related exception located by the servlet container.
*/
   public void writeDropdown (PrintWriter out) throws IOException
   {
      out.println(" ");
      // Nothing but the blank line is printed when the menu has no entries, so write's hover
      // handlers for this case only return false.
      if (items==null)
          return;
      boolean w3c=false;
      if (getRequest() != null)
         if (browserType.equalsIgnoreCase("MSIE"))
            w3c = true;
         else
         {
            ClientInfo client = new ClientInfo(getRequest());
            String browserVersion = client.getBrowserVersion();
            if (browserVersion != null && browserVersion.indexOf(".") > 0)
                if (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9)
                   w3c = true;
         }

      OrderedCollection submenuCollection = null;

      String fprefix = "MENUBAR" + uniqueMenuBarId + "_";
      String label = getLabel();
      char quote1[] = { '"' };
      String quote2[] = {"&quot;"};
      if (label != null)
         label = Strings.replace(label, quote1, quote2);

      if (items!=null)
      {
         String className, className2, className3;
         if (getStyleClassPrefix()==null)
         {
            // Each class value ends with a space, which separates it from the next attribute; at
            // 756 style= follows className3 directly.
            className= "\"menuItem\" ";
            className2 = "\"menuItemBg\" ";
            className3 = "\"menuItemContainer\" ";
         }
         else
         {
            className= "\"" + getStyleClassPrefix() + "menuItem\" ";
            className2 = "\"" + getStyleClassPrefix() + "menuItemBg\" ";
            className3 = "\"" + getStyleClassPrefix() + "menuItemContainer\" ";
         }

         String text;
         if (!w3c)
         {
            // If there is a cell, then write a cell wrapper
            boolean menuWritten=true;
            // When the menu cell has neither label nor image, showPop gets no cell reference,
            // because write emitted no td<id>_<bar> wrapper for it.
            if ( (label == null || label.length()<1) && (getImage()==null || getImage().length()<1) )
               menuWritten=false;

            String onChangeMethod = fprefix +"hidePop(" + fprefix + "dropper" + id + ",event)";
            String onMouseOverMethod;
            if (menuWritten)
               onMouseOverMethod = fprefix +"showPop(" + fprefix + "dropper" + id +",td" + id + "_" + uniqueMenuBarId + ")";
            else
               onMouseOverMethod = fprefix +"showPop(" + fprefix + "dropper" + id + ")";
            String onMouseOutMethod = fprefix +"hidePop("+ fprefix + "dropper"+ id + ",event)";

            // In the layer style the drop-down is a hidden layer named MENUBAR<n>_dropper<id>, the
            // bare reference write passes to showPop and hidePop.
            text = "<layer id=\"" +  fprefix + "dropper" + id + "\" visibility=\"hidden\" ";
            text += " onChange = \""+onChangeMethod+"\"";
            text += " onMouseOut = \""+onMouseOutMethod+"\"";
            text += " onMouseOver = \""+onMouseOverMethod+"\">";
            text += " <table class=" + className3 + " cellpadding=\"0\" cellspacing=\"0\" border=\"0\">";

         }
         else
         {
            String divid = "DIVPOS" + id + "_" + uniqueMenuBarId;
            String onChangeMethod = fprefix + "hidePop('"+fprefix + "dropper_" + id + "',event)";
            String onMouseOverMethod = fprefix + "showPop('"+fprefix+"dropper_" + id + "','td" + id + "_" + uniqueMenuBarId + "','" + divid + "',event)";
            String onMouseOutMethod = fprefix+"hidePop('"+fprefix + "dropper_" + id + "',event)";

            // In the CSS style the drop-down is the table itself, hidden with display:none and
            // absolutely placed, with the quoted id MENUBAR<n>_dropper_<id>.
            text = "<table id=\""+fprefix + "dropper_" + id + "\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" class=" + className3 + "style=\"display:none;position:absolute;\" onChange = \""+onChangeMethod+"\" onMouseOut = \""+onMouseOutMethod+"\" onMouseOver = \""+onMouseOverMethod+"\">";

         }
            out.println(text);

            Enumeration enumer = items.getItems();
            // i is the 1-based position among all entries, plain items included. If the third
            // entry is a submenu of menu id "2", its row index is "32".
            int i=0;
            Menu submenu=null;
            MenuItem smenuItem=null;
            MenuItem menuItem=null;
            boolean isSubmenu=false;
            while (enumer.hasMoreElements())
            {
                i++;
                Object menuObject = enumer.nextElement();
                if (menuObject instanceof MenuItem)
                {
                  isSubmenu=false;
                  menuItem = (MenuItem)menuObject;
                  menuItem.setRequest(getRequest());
                  // An item keeps its own style prefix; only a null or empty one is replaced by
                  // the menu's.
                  if (menuItem.getStyleClassPrefix()==null || menuItem.getStyleClassPrefix().length()<1)
                     menuItem.setStyleClassPrefix(getStyleClassPrefix());
                  menuItem.uniqueMenuBarId = uniqueMenuBarId;
                }
                else if (menuObject instanceof Menu)
                {
                   // Get the submenu
                   submenu=(Menu)menuObject;
                   isSubmenu=true;

                   // Create a new MenuItem based on values in the submenu
                   smenuItem=new MenuItem();
                   smenuItem.setURL(submenu.getURL());
                   smenuItem.setEnabled(submenu.getEnabled());
                   String slabel = submenu.getLabel();
                   if (slabel != null)
                      slabel = Strings.replace(slabel, quote1, quote2);
                   smenuItem.setWrap(submenu.getWrap());
                   smenuItem.setLabel(slabel);
                   smenuItem.setImage(submenu.getImage());
                   smenuItem.setRequest(getRequest());
                   // If the Menu StyleClassPrefix is available, use it for the MenuItem
                   // Else, use the prefix assigned to the parent menu
                   if (submenu.getStyleClassPrefix()!=null && submenu.getStyleClassPrefix().length()>=1)
                      smenuItem.setStyleClassPrefix(submenu.getStyleClassPrefix());
                   else
                      smenuItem.setStyleClassPrefix(getStyleClassPrefix());
                   smenuItem.uniqueMenuBarId = uniqueMenuBarId;
                }

                if (!isSubmenu && menuItem != null)
                {
                   // Items without a target inherit this menu's target, which may be _self.
                   if (menuItem.getTarget().equals(""))
                      menuItem.setTarget(getTarget());
                   menuItem.write(out);
                }
                else if (smenuItem != null)
                {
                   if (smenuItem.getTarget().equals(""))
                      smenuItem.setTarget(getTarget());
                   // The true flag and the composed index mark this row as one that opens a
                   // submenu; the plain items above use the one-argument write.
                   smenuItem.write(out,""+i+id,id,true);
                   if (!w3c)
                   {
                      if (submenuCollection == null)
                         submenuCollection = new OrderedCollection();
                      // In the layer style the submenu's id becomes its position, and its panel is
                      // deferred until the drop-down layer has been closed.
                      submenu.setId(""+i);
                      submenuCollection.add(submenu);
                   }
                }
                if (isSubmenu && w3c && smenuItem!=null)
                {
                   // In the CSS style the submenu panel is written by the proxy item directly
                   // after its row, inside the drop-down table.
                   smenuItem.writeSubmenu(out,submenu,""+i+id,""+id);
                }

            }

            out.println("</table>");
            // only needed for Netscape. Its ok not to have ending </LAYER> for IE
            if (!w3c)
              out.println("</layer>");

            if (!w3c)
            {
               if (submenuCollection != null)
               {
                  Enumeration snum = submenuCollection.getItems();
                  Menu _submenu=null;
                  while (snum.hasMoreElements())
                  {
                     _submenu=(Menu)snum.nextElement();
                     _submenu.setRequest(getRequest());
                     // Because the submenu's id was set to its position, the index rebuilt here,
                     // for example "32", equals the one passed with the row at 816.
                     writeSubmenu(out,_submenu,""+_submenu.id+id,""+id);
                  }
               }
            }
      }
   }

/**
* Displays the popup submenu item as a layer.
* @param out Used to write the HTML stream to the container.
* @param submenu Submenu object in this menu
* @param index Used to build an internal identifier to identify a sub menu item within this menu.
* @param menuid Used to build an internal identifier to identify a sub menu item within a menu.
* @exception java.io.IOException any IO related exception located by the servlet container.
*/
   public void writeSubmenu(PrintWriter out, Menu submenu, String index, String menuid) throws IOException
   {
      if (submenu==null)
         return;

      out.println(" ");
      String cellid;
      // With index "32" and bar id 7 this gives "subcell32_7".
      cellid="subcell" + index + "_" + uniqueMenuBarId;
      String styleclass, styleclass2;
      if (getStyleClassPrefix()==null)
      {
         styleclass = "\"menuItemSub\" ";
         styleclass2 = "\"menuItemSubBg\" ";
      }
      else
      {
         styleclass= "\"" + getStyleClassPrefix() + "menuItemSub\" ";
         styleclass2 = "\"" + getStyleClassPrefix() + "menuItemSubBg\" ";
      }

      char quote1[] = { '"' };
      String quote2[] = {"&quot;"};
      String fprefix = "MENUBAR" + uniqueMenuBarId + "_";
      // dropper and tdid refer to the parent drop-down and cell, so hovering the submenu keeps the
      // parent drop-down open.
      String dropper = fprefix + "dropper" + menuid;
      String tdid = "td" + menuid + "_" + uniqueMenuBarId;
      // The label and image tested here are those of the menu this is called on, the parent, not
      // of the submenu.
      String label = getLabel();
      if (label != null)
         label = Strings.replace(label, quote1, quote2);

      boolean menuWritten=true;
      if ( (label == null || label.length()<1) && (getImage()==null || getImage().length()<1) )
         menuWritten=false;

      if (menuWritten)
         out.println("<LAYER id="+cellid + " VISIBILITY=\"hidden\" " + " onMouseOver=\"" + fprefix + "showPop(" + dropper + "," + tdid + ")\"");
      else
         out.println("<LAYER id="+cellid + " VISIBILITY=\"hidden\" " + " onMouseOver=\"" + fprefix + "showPop(" + dropper + ")\"");

      // Leaving the submenu hides every submenu and the parent drop-down together.
      out.println("    onMouseOut=\"" + fprefix + "hideSubmenu('',event);" + fprefix + "hidePop(" + dropper + ")\">");
      out.println("<table class=" + styleclass2 + " cellspacing=0 border=0><tr><td class=" + styleclass2 + ">");
      OrderedCollection mitems=submenu.getMenuItems();
      if (mitems == null)
         return;

      Enumeration enumer = mitems.getItems();

      while (enumer.hasMoreElements())
      {
         // Every entry of the submenu must be a MenuItem; a nested Menu at this level throws
         // ClassCastException.
         MenuItem menuItem = (MenuItem)enumer.nextElement();
         if (menuItem.getTarget().equals(""))
            menuItem.setTarget(getTarget());
         menuItem.uniqueMenuBarId = uniqueMenuBarId;
         // Unlike writeDropdown, only a null prefix is inherited here; an empty prefix is kept.
         if (menuItem.getStyleClassPrefix()==null)
            menuItem.setStyleClassPrefix(getStyleClassPrefix());
         menuItem.setRequest(getRequest());
         // The false flag marks these rows as plain items, the counterpart of the true passed for
         // submenu rows in writeDropdown.
         menuItem.write(out,index,menuid,false);
      }

      out.println("</td></tr></table>");

      // only needed for Netscape. Its ok not to have ending </LAYER> for IE
      out.println("</LAYER>");
   }

}
