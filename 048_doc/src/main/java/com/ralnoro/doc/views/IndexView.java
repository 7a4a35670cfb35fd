package com.ralnoro.doc.views;

import com.ralnoro.doc.util.Topic;
import com.ralnoro.doc.util.TopicCollection;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Creates an HTML representation of an index view.
 */
public class IndexView
{
   private static final String RB_KEY = "IndexView.";
   // context path for the application; used to prefix links in the view
   private String appContext;
   // default name of the URL conversion page
   private static String GETDOC = "getDoc";
   // name of the URL conversion page used for links
   private String getDoc;
   // Determines whether URL resources are prefixed with the context path of
   // the enclosing application.
   private boolean linksUseContext;

   /**
    * Creates a new IndexView object with all default values.
    */
   public IndexView(String contextPath)
   {
      appContext = contextPath;
      getDoc = GETDOC;
      linksUseContext = true;
   }

   /**
    * Creates a new IndexView object with the given context and URL converter.
    *
    * @param  contextPath    the context path for this application
    * @param  getDocName     the URL conversion slug
    * @param  linksUseContext if true, prepend the context path
    */
   public IndexView(String contextPath, String getDocName, 
      boolean linksUseContext)
   {
      appContext = contextPath;
      getDoc = getDocName;
      this.linksUseContext = linksUseContext;
   }
   
   /**
    * Write a SELECT element for an index view.  The element contains a
    * sequence of OPTION elements representing the index options for
    * the specified collection.  The controlName parameter is the name of the
    * form element string for the selector.  The changeScript is an optional
    * JavaScript string used as the value of the onchange attribute of the
    * SELECT element or null.
    *
    * @param theCollection the collection for which the elements are produced
    * @param controlName name of the selector
    * @param changeScript JavaScript code for onchange event handling
    * @param locale preference locale
    * @param theme the URL path to the theme images location
    * @param out the Writer for rendering the view
    */
   public void getIndexSelector( TopicCollection theCollection, 
                                 String controlName, String changeScript,
                                 Locale locale, String theme,
                                 Writer out )
   {
      // Generate the HTML for the select element.  The formatting prepends
      // the indent to each topic line so that all can be done in one pass.
      String selectedIndex = "";  // no support for selecting index in views
      Topic aTopic;
      String indexPath;
      int numChildren;

      // Prepare file selector
      try
      {
         // Control names, scripts, paths and titles are written as given, without HTML escaping.
         out.write( new StringBuffer().append( "<select name='" )
            .append( controlName ).append( "' " ).toString());
         if (changeScript != null)
         {
            out.write(" onchange=");
            out.write(changeScript);
         }
         out.write(">\n");
   
         // Output the root item first and test for a master index.
         Topic rootTopic = theCollection.getTopicAt(0);
         // The root topic at index 0 is always written, even when its index path is null; a null
         // path is written as "null".
         indexPath = rootTopic.getIndexPath();
            
         if (rootTopic.isMasterIndex)
         {
            // A master index is prefixed "mindex:" so the value tells it apart; a null path here
            // becomes "mindex:null".
            indexPath = new StringBuffer().append("mindex:").append(indexPath).toString();
         }

         // Mark the option selected only if it matches the selected index.
         out.write(new StringBuffer().append("<option value='").append(indexPath).toString());
         if (selectedIndex.equals(indexPath))
         {
            out.write("' selected>");
         }
         else
         {
            out.write("'>");
         }
         if (rootTopic.indexLabel == null)
         {
            out.write(rootTopic.title);
         }
         else
         {
            out.write(rootTopic.indexLabel);
         }
         out.write("</option>");
   
         // Output all remaining items that have an index path
         numChildren = 0;
         int numTopics = theCollection.getTopicsSize();

         for( int i=1; i < numTopics; i++ )
         {
            aTopic = theCollection.getTopicAt(i);
            if (aTopic != null)
            {
               indexPath = aTopic.getIndexPath();
               
               if (aTopic.isMasterIndex)
               {
                  indexPath = new StringBuffer().append("mindex:").append(indexPath).toString();
               }
               
               // Because of the prefix, a master-index child is listed even when its own path is
               // null.
               if (indexPath != null)
               {
                  numChildren++;
                  out.write(new StringBuffer().append("<option value='").append(indexPath).toString());
                  
                  // Mark the option selected only if it matches the selected index.
                  if (indexPath.equals(selectedIndex))
                  {
                     out.write("' selected>");
                  }
                  else
                  {
                     out.write("'>");
                  }
                  
                  // Each level adds two nonbreaking spaces of indent; a topic at level 3 gets six.
                  for( int i2=0; i2 < aTopic.level; i2++ )
                     out.write("&nbsp;&nbsp;");
                  out.write(aTopic.title);
                  out.write("</option>\n");
               }
            }
         }
   
         out.write("</select>\n");
      }
      catch (IOException e)
      {
         // A write failure is only logged, so the select element may be left partly written.
         System.err.println( RB.getStringResource ("html.output.fail.txt", locale));
      }
   }

   /**
    * Creates a new IndexViewFactory object.
    *
    * @return a new IndexViewFactory for the current context and getDoc
    * JSP path
    */
   public IndexViewFactory getFactory()
   {
      return new IndexViewFactory( appContext, getDoc, linksUseContext );
   }

   /**
    * Creates HTML for an index view.
    */
   public String getIndexHtml(String indexPath, String targetFrame, 
      String keyword, Locale locale, String theme, Writer out)
   {
      IndexViewFactory theFactory = new IndexViewFactory( 
         appContext, getDoc, linksUseContext );

      try {
         String startView = 
            theFactory.startView (indexPath, targetFrame, keyword, locale, theme);
         
         if (startView != null && startView.length() != 0) // start view
         {
            out.write(startView);
            out.write("\n");
         }
         
         String itemString = theFactory.nextViewItem();
         while( itemString != null ) // generate HTML code for the rest of the view
         {
            out.write(itemString);
            out.write("\n");
            itemString = theFactory.nextViewItem();
         }
         
         // The factory's closing HTML is returned to the caller instead of written to out.
         return theFactory.finishView();
      }

      catch (Exception e)
      {
         System.err.println( RB.getStringResource ("html.output.fail.txt", locale));
      }

      // On any failure, whatever was already written stays in out and an empty string is returned.
      return "";
   }

   /**
    * Returns HTML for the next display page of an index view with multiple
    * pages.  This method is called multiple times to get all pages.  Each
    * call collects view items until the page exceeds 64,000 characters or
    * the factory has no more items.
    *
    * @param theFactory  the IndexViewFactory to use to generate the received 
    *    page
    * @return the next page for the view or null if there is no more
    */
   public String getIndexHtml(IndexViewFactory theFactory)
      throws IOException
   {
      StringBuffer output = new StringBuffer(65000);
      String itemString = theFactory.nextViewItem();
      while( itemString != null ) // generate HTML code for the view page
      {
         output.append( itemString );
         // The limit is checked after appending, so a page can pass 64,000 characters by up to one
         // item; the buffer is sized to 65,000 to cover that.
         if (output.length() > 64000 )
             return output.toString();
         itemString = theFactory.nextViewItem();
      }
      // An empty page means the factory has run out of items, and null tells the caller to stop
      // asking.
      if (output.length() == 0)
         return null;
      else
         return output.toString();
   }
}
