package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * iMenu provides an interface to a collection of menu options which can be
 * used as a menu for a wireless application.
 */
public class iMenu extends BaseIPage implements iMenuInterface
{

   /** Resource bundle prefix */
   public static final String RB_KEY = "iMenu.";

   /** The base name of the menu generated if the number of menu options is greater than the maxItemsDisplayed property */
   public static final String MORE_MENU_NAME = "moreSubMenu";

   /** Marker in the URL format that is replaced by the item URL */
   public static final String DEFAULT_MENU_MARKER = "##";

   /** The default maximum number of items you should display */
   public static final int DEFAULT_MAX_ITEMS = 9;

   /** The URL values */
   private StaticOrderedCollectionInterface URLModel;
   
   /** Text to display above the menu */
   private String preMenuText = "";
   
   /** Text to display below the menu */
   private String postMenuText = "";
   
   /** The URL format pattern to use in place of the URL for the list object */
   private String URLFormat;
   
   /** The index of the list object to begin the WML menu with */
   private int startIndex = 0;
   
   /** The index of the list object to end the WML menu with */
   private int endIndex = -1;

   /** The maximum number of options displayed in a menu */
   private int maxItems = DEFAULT_MAX_ITEMS;
   
   /** The URL to move to to access the menu items that are not displayed */
   private String moreURL = "";

   /** The required interface */
   private static String[] requiredInterfacesString = {"com.ralnoro.collection.StaticOrderedCollectionInterface"};

   /**
    * Returns the interfaces the model must implement.
    */
   public Vector getRequiredInterfaces()
   {
      // The whole array is added as one element, so the Vector holds a single String[] rather than
      // the interface name itself.
      Vector v = new Vector();
      v.addElement(requiredInterfacesString);
      return v;
   }
  
   /**
    * This constructor allows the option of creating the iMenu bean without the request
    * and response objects. This allows you to use the iMenu outside the
    * jsp environment.
    */
   public iMenu()
   {
      super();
      this.setName("iMenu");
   }  

   /**
    * iMenu Constructor
    * @param req The HttpServletRequest object for this JSP
    * @param res The HttpServletResponse object for this JSP
    */
   public iMenu(HttpServletRequest req, HttpServletResponse res)
   {
      this("iMenu",req,res);
   }

   /**
    * iMenu Constructor
    * @param Name The unique name for writing this component to the WML
    * @param req The HttpServletRequest object for this JSP
    * @param res The HttpServletResponse object for this JSP
    */
   public iMenu(String Name, HttpServletRequest req, HttpServletResponse res)
   {
      super();
      this.setRequest(req);
      this.setResponse(res);
      this.setName(Name);
   }  


   /**
    * Delegate method used to write the menu
    * @param out (PrintWriter) The Writer or PrintWriter to write the content to
    * @throws IOException if writing to the writer or print writer throws an IOException
    */
   public void writeBase(PrintWriter out) throws IOException
   {
      // The pre-menu and post-menu text is escaped into local copies, so the properties stay as set
      // and each write escapes them once.
      String preMenuText = getPreMenuText();
      if (preMenuText != null)
         preMenuText = resolveSpecialCharacters(preMenuText);

      String postMenuText = getPostMenuText();
      if (getPostMenuText() != null)
         postMenuText = resolveSpecialCharacters(postMenuText);
   
      boolean hasMore = false;  // true if a "more" option is added to the menu
      int numItemsToDisplay = 0;  // number of items to display after offset
      int start = getStartIndex();
      int end = getEndIndex();
      Enumeration menuItems, itemURLs;
      iMenu subMenu = null;
      ModelInterface _model = this.getModelInterface();
      if (_model == null)
      {
         throw new IOException(RB.getStringResource(RB_KEY, "noModelSet.txt", getLocale()));
      }
      StaticOrderedCollectionInterface myModel = (StaticOrderedCollectionInterface)_model;
   
      // An endIndex at or beyond the model size is clamped to count(), and endIndex and moreURL
      // are reset on this bean, so a later write starts from the whole model and no stale "more"
      // target. For example, with 5 items and endIndex 8, end becomes 5 and getEndIndex() then
      // returns -1.
      if (myModel.count() <= end)
      {
         end = myModel.count();
         setEndIndex(-1);
         setMoreURL("");
      }

      // URL is the same as model if no URL model is set
      StaticOrderedCollectionInterface URLModel = getURLModel();
      if (URLModel == null) URLModel = myModel;
      
      // This reads the property after the clamp above, so a clamped endIndex counts as -1 and the
      // span runs to the end of the model. For example, startIndex 2 with 12 items gives 10 items
      // to display.
      if (getEndIndex() != -1)
         numItemsToDisplay = getEndIndex() - getStartIndex();
      else numItemsToDisplay = myModel.count() - getStartIndex();
      // do we need more than one menu?
      if (numItemsToDisplay >= (maxItems + 1)
          && getBrowserType() != 4)
      {
         // get menu items
         menuItems = myModel.getItems(start, start + maxItems);
         // The URL model is read with the same index range as the text model, so both must hold
         // items in the same order and at least as many URLs as texts, or nextElement on itemURLs
         // fails inside the loop.
         itemURLs = URLModel.getItems(start, start + maxItems);

         hasMore = true;

            // A caller-supplied moreURL takes priority. No sub menu is built, and the "more" entry
            // links to that URL.
            if (this.getMoreURL().equals(""))
            {
            // set up submenu to handle all other menu items but only if someone didn't simply provide a URL target
               Enumeration moreEnum = myModel.getItems(start + maxItems, end);
               OrderedCollection moreOC = new OrderedCollection();
               moreOC.addItems(moreEnum);
   
               // The sub menu gets the remainder of the range, from start + maxItems to end. For
               // example, with start 0, maxItems 9 and end 20, it holds items 9 to 19, and it may
               // split again when it is written.
               Enumeration urlEnum = URLModel.getItems(start+maxItems, end);
               OrderedCollection urlOC = new OrderedCollection();
               urlOC.addItems(urlEnum);
   
               HttpServletRequest req = getRequest();
               HttpServletResponse res = getResponse();
               if (req != null && res != null) 
               {
                  // The sub menu inherits this bean's request and response only when both are
                  // present. Otherwise it is built standalone, like the no-argument constructor.
                  subMenu = new iMenu(req,res);
                  subMenu.setMaxItemsDisplayed(this.getMaxItemsDisplayed());
               }
               else
               {
                  subMenu = new iMenu();
                  subMenu.setMaxItemsDisplayed(this.getMaxItemsDisplayed());
               }
               subMenu.setModelInterface(moreOC);
               subMenu.setURLModel(urlOC);
   
               // Need to create a name for the moreMenu. Use MORE_MENU_NAME
               // plus the number of this menu, for example "moreSubMenu1",
               // "moreSubMenu2", "moreSubMenu3", etc.
            
               // First, create the number.
   
               int nameIndex = this.getName().indexOf(MORE_MENU_NAME);
               int number = 1;
               if (nameIndex > -1)
               {
               number = new Integer( getName().substring(nameIndex + MORE_MENU_NAME.length())).intValue();
               number++;
               }
            
               // Now assign the new menu a name
               String moreName = MORE_MENU_NAME + number;
               subMenu.setName(moreName);
            
               // Assign the original menu's title to the second menu
               if (number == 1 && this.getTitle() != null)
                  subMenu.setTitle(this.getTitle() + 
                     RB.getStringResource(RB_KEY, "continued.txt", getLocale()));
               else
                  subMenu.setTitle(this.getTitle());
            }   
      } else
      {
         // get all the menu information
         menuItems = myModel.getItems(start,end);
         itemURLs = URLModel.getItems(start,end);

         // With no split, a caller-supplied moreURL still adds a single "more" entry at the end of
         // the list.
         if (!getMoreURL().equals("")) hasMore = true;
      }
   
      // check if we have any menu items
      boolean empty;
      // An empty menu skips the select wrapper for browser type 1, so no empty select element is
      // written.
      if (menuItems.hasMoreElements()) 
         empty = false;
      else empty = true;
 
      // write the menu
      if (getBrowserType() == 1 || getBrowserType() == 2)
      {
         out.write("<card");
         if (getName() != null)
         {
            out.write(" id=\"");
            out.write(getName());
            out.write("\"");
         }
         if (getTitle() != null)
         {
            out.write(" title=\"");
            out.write(getTitle());
            out.write("\"");
         }
         out.write(">\n");
         out.write("<do type=\"prev\">\n<prev/>\n</do>\n");
         out.write("<p>\n");
         if (getPreMenuText() != null) 
            out.write(resolveNewLine(preMenuText,"\n"));
 
         if (getBrowserType() == 1 && !empty)
            out.write("<select>\n");
      } else if (getBrowserType() == 3)
      {
         out.write("<choice");
         if (getName() != null)
         {
            out.write(" name=\"");
            out.write(getName());
            out.write("\"");
         }
         if (getTitle() != null)
         {
            out.write(" title=\"");
            out.write(getTitle());
            out.write("\"");
         }
         out.write(">\n");
         if (getPreMenuText() != null) 
            out.write(resolveNewLine(preMenuText, "\n"));
      } else
      {
         if (getPreMenuText() != null) 
            out.write(resolveNewLine(preMenuText, "\n"));
         out.write("<dl>");
      }

      // build the menu
      String url = "";
      String val = "";
      String urlFormat = getURLFormat();
      StringBuffer afterText = new StringBuffer("");
      String helpText = "";

      // hasMore keeps the loop running one extra pass after the items run out, and that pass
      // writes the "more" entry. It is cleared inside that pass, so the entry appears at most
      // once.
      while ( menuItems.hasMoreElements() || hasMore )
      {
         helpText = "";
         { 
            if (menuItems.hasMoreElements())
            {
               val = menuItems.nextElement().toString();
               url = itemURLs.nextElement().toString();
            } else
            {
               val = RB.getStringResource(RB_KEY, "moreMenu.txt", getLocale());
               if (getMoreURL().equals(""))
               {
                  if (subMenu!= null)
                  {
                     // The sub menu's toString() is used as the link target. If no sub menu
                     // exists, the target is an empty URL.
                     url = subMenu.toString();
                  } else url = "";
               } else url = getMoreURL();
               hasMore = false;
            }
                
            /* Check for a description: HTML shows it inline, other devices get it after the menu */
            int descriptionStart = url.indexOf("<#");
            int descriptionEnd = url.indexOf("/#>");
            if (descriptionStart > -1 && descriptionEnd > -1)
            {
               if (getBrowserType() == 4)
               {
                  helpText = url.substring(descriptionEnd + "/#>".length(), url.length());
               }
               else afterText.append(url.substring(descriptionEnd + "/#>".length(), url.length()));
               url = "#" + url.substring(descriptionStart + "<#".length(),descriptionEnd);
            }
         
            val = resolveSpecialCharacters(val);
            // The "more" entry is recognized by its localized label, so an ordinary item whose
            // text equals that label also skips formatting. The format is also skipped for "more"
            // URLs that were given explicitly.
            if (urlFormat != null && !val.equals(RB.getStringResource(RB_KEY, "moreMenu.txt", getLocale())))
            {
               // Someone set a URL format, so figure out where the
               // arguments should go.  No need to do this if this is the
               // more menu option.
               int markerIndex = urlFormat.indexOf(DEFAULT_MENU_MARKER);
               if (markerIndex > -1)
               {     
                  try
                  {
                     // Only the first "##" in the format is replaced, by the item URL encoded in
                     // the request's input character encoding. For example, "page.jsp?id=##" with
                     // the URL "a b" gives "page.jsp?id=a+b".
                     url = urlFormat.substring(0,markerIndex) +
                        URLEncoder.encode(url, BaseUtil.getInputCharacterEncoding(getRequest())) +
                        urlFormat.substring(markerIndex + DEFAULT_MENU_MARKER.length(), urlFormat.length());
                  }
                  catch (UnsupportedEncodingException encodingError)
                  {
                     // Keep the URL unformatted if the encoding is not supported.
                  }
               }
            }
            // Entity escaping runs last, after encoding and formatting, so the "&" in a query
            // string is escaped for markup. It is not encoded into the URL.
            url = resolveSpecialCharacters(url);

            if (getBrowserType() == 1)
            {
               out.write("<option onpick=\"");
               out.write(url);
               out.write("\">");
               out.write(val);
               out.write("</option>\n");
            } else if (getBrowserType() == 2)
            {
               out.write("<a href=\"");
               out.write(url);
               out.write("\">");
               out.write(val);
               out.write("</a><br/>\n");
            } else if (getBrowserType() == 3)
            {
               out.write("<ce task=go dest=\"");
               out.write(url);
               out.write("\">");
               out.write(val);
            }
            else
            {
               // Write the HTML specific menu item.
               if (helpText.equals(""))
               {
                  out.write("<dt>");
                  out.write("<a href=\"");
                  out.write(url);
                  out.write("\">");
                  out.write(val);
                  out.write("</a><br>\n");
               }
               else 
               {
                  out.write("<dt>");
                  out.write(val);
                  out.write("<dd>");
                  out.write(helpText);
                  out.write("\n");
               }
            }
            
         }
      }

      // finish off the menu
      if (getBrowserType() == 1 || getBrowserType() == 2)
      {
         if (getBrowserType() == 1 && !empty)
            out.write("</select>\n");
         if (getPostMenuText() != null)
            out.write(resolveNewLine(postMenuText,"\n"));
         out.write("\n</p>\n</card>\n");
         out.write(afterText.toString());
      } else if (getBrowserType() == 3)
      {
         if (getPostMenuText() != null)
            out.write(resolveNewLine(postMenuText, "\n"));
         out.write("\n</choice>\n");
         out.write(afterText.toString());
      } else
      {
         out.write("</dl>");
         if (getPostMenuText() != null)
            out.write(resolveNewLine(postMenuText,"\n"));
      }
   
       
   }

   /**
    * Sets the URL values that correspond to the text values being displayed
    * in the menu
    * @param values A StaticOrderedCollectionInterface instance representing
    * the URL values
    */
   public void setURLModel(StaticOrderedCollectionInterface values)
   {
      URLModel = values;
   }

   /**
    * Returns the URL values object
    */
   public StaticOrderedCollectionInterface getURLModel()
   {
      return URLModel;
   }


   /**
    * Sets the text to display above the menu items
    * @param value The value to set the text to
    */
   public void setPreMenuText(String value)
   {
      this.preMenuText = value;
   }

   /**
    * Sets the text to display below the urls in a menu
    * @param value The value of the post menu text
    */
   public void setPostMenuText(String value)
   {
      this.postMenuText = value;
   }

   /**
    * Returns the text to display before displaying urls
    */
   public String getPreMenuText()
   {
      return preMenuText;
   }               
   
   /**
    * Returns the text to display after displaying urls
    */
   public String getPostMenuText()
   {
      return postMenuText;
   }


   /** The property is used to set the index of the first menu item in the model.
    * This index is used to determine the menu items to display if the number of
    * menu items exceeds the maxItemsDisplayed property. Otherwise, the menu items
    * between the <b>startIndex</b> and <b>endIndex</b> properties are displayed.
    * This property has a default value of 0.
    */
   public void setStartIndex(int value)
   {
       startIndex = value;
   }

   /**
    * Returns the index of the first menu item in the model.
    * This property has a default value of 0.
    */
   public int getStartIndex()
   {
       return startIndex;
   }

   /** The property is used to set the index of the last menu item in the model.
    * This index is used to determine the menu items to display if the number of
    * menu items exceeds the maxItemsDisplayed property. Otherwise, the menu items
    * between the <b>startIndex</b> and <b>endIndex</b> properties are displayed.
    * This property has a default value of -1.
    */
   public void setEndIndex(int value)
   {
       endIndex = value;
   }

   /**
    * Returns the index of the last menu item in the model.
    * This property has a default value of -1.
    */
   public int getEndIndex()
   {
       return endIndex;
   }

   /**
    * Sets the URL to move to to view items that are not displayed
    * @param value The URL to move to
    */
   public void setMoreURL(String value)
   {
      moreURL = value;
   }

   /**
    * Returns the URL to move to to view items that are not displayed
    */
   public String getMoreURL()
   {
      return moreURL;
   }

   /**
    * Sets the maximum number of items in a menu. If the number of items
    * exceed this value, more options are added to the menu and the menu
    * items are broken into more menus.
    * @param value The maximum number of items
    */
   public void setMaxItemsDisplayed(int value)
   {
      maxItems = value;
   }

   /**
    * Returns the maximum number of items in a menu. Menu will be 
    * automatically broken up if the number of options exceeds this
    * number
    */
   public int getMaxItemsDisplayed()
   {
      return maxItems;
   }


   /**
    * Sets the URL format pattern. The "##" marker in the pattern is replaced
    * by the URL-encoded URL of each menu item.
    * @param format Pattern to set for replacing the data element of the URL.
    */
   public void setURLFormat(String format)
   {
      URLFormat = format;
   }

   /**
    * Returns the URLFormat pattern used to build the menu item URLs.
    */
   public String getURLFormat()
   {
      return URLFormat;
   }


}
