/*
 * Turns a .idx index file into HTML through three calls that must come in order. startView finds
 * the file with DocFinder, derives a base URL for relative links and opens a reader. nextViewItem
 * is then called repeatedly until it returns null, each call giving one entry's markup. finishView
 * returns any keyword script and closes the stream. Between calls, curChar holds the section key
 * whose divs are open, so entries group under nested section divs keyed by the first one or two
 * label characters. itemToHtml, getItemLink and getChooserScript build entry markup, links and
 * chooser calls, recursing through nested entries.
 */
package com.ralnoro.doc.views;

import com.ralnoro.doc.model.LocaleCharsetHelper;
import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.doc.util.IndexListItem;
import com.ralnoro.doc.util.TopicCollection;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;

//---------------------------------------------------------------------------------------------
// Class IndexViewFactory
//
// Provides methods to generate HTML for an index.
//
//---------------------------------------------------------------------------------------------
public class IndexViewFactory
{   
   // The ResourceBundle key string to use.
   //
   private static final String RB_KEY = "IndexView."; 

   /**
    * Passed to every getNextIndexItem call; stays null if building it in startView fails.
    */
   private URL baseURL = null;
   private InputStream theStream;
   private BufferedReader reader;
   private IndexReader indexReader;
   /**
    * Key of the innermost section div currently open; null until the first entry is read.
    */
   private String curChar = null;
   private String targetFrame;
   private String keyword;
   /**
    * Overwritten by each entry whose label matches keyword, so the last match wins; stays empty
    * when nothing matches.
    */
   private String keywordScript = "";
   private Locale locale;
   private String theme;
   private String appContext;
   private String getDoc;   
   private boolean linksUseContext;
   //-----------------------------------------------------------------------------------------------------
   // Initializes an IndexViewFactory. 
   //
   //   contextPath     =  The application context path, such as /help.
   //   getDocName      =  The name of the servlet for help output.
   //   linksUseContext =  Whether generated links are prefixed with the context path.
   //-----------------------------------------------------------------------------------------------------
   public IndexViewFactory( String contextPath, String getDocName, boolean linksUseContext )
   {
      appContext = contextPath;
      getDoc = getDocName;
      this.linksUseContext = linksUseContext;
   }
   
   //-----------------------------------------------------------------------------------------------------
   // startView performs initialization steps and sets up the iteration through the index so 
   // that parts of the view can be accessed by the calling code. 
   //
   //   indexPath     =  The path to the .idx index file to be displayed.
   //   targetFrame   =  The name of the frame in which to open links, or null.
   //   keyword       =  Keyword to match, or null.
   //   locale        =  The locale that the index page's contents are localized for.
   //   theme         =  The theme used for icons.
   //
   //   Returns null if no error occurred, or a string with details of an error.
   //-----------------------------------------------------------------------------------------------------
   public String startView( String indexPath, String targetFrame, String keyword, Locale locale, String theme) 
      throws IOException
   {
       StringBuffer out = new StringBuffer(200);

       this.locale = locale;
       this.theme = theme;
       
       URL inputFileURL; 
    
       try {
          // Any failure to locate the file returns the message text plus the path instead of
          // throwing, and no stream is opened.
          inputFileURL = DocFinder.findByFilename( locale, indexPath );
       } catch ( Exception e ) {
          out.append( RB.getStringResource(RB_KEY, "index.url.fail.txt", locale) + "\n" );
          out.append( indexPath + "\n" );
          return out.toString();
       }
        
       try {
          // With contextPath "/help" and getDocName "doc" the spec is "/help/doc/common.hlp"; as
          // an absolute path it keeps the index URL's protocol and host but replaces its whole
          // path.
          if ( linksUseContext ) {        
             baseURL = new URL(inputFileURL, appContext + "/" + getDoc + "/common.hlp");
          } else {
             baseURL = new URL(inputFileURL, "/" + getDoc + "/common.hlp");
          }
       } catch ( Exception e ) {
          // A bad base URL is only reported on stderr; baseURL keeps its earlier value and the
          // view goes on.
          System.err.println( RB.getStringResource( RB_KEY, "base.url.fail.txt", locale ) );
       }

       // An IOException from opening the stream propagates to the caller rather than becoming an
       // error string.
       theStream = inputFileURL.openStream();  
       // The flag makes the finally block close the stream only when building the reader or
       // IndexReader threw; on success it stays open until finishView.
       boolean opened = false;
       try {
          reader = new BufferedReader(new InputStreamReader(theStream, LocaleCharsetHelper.getCharset(locale)));
          indexReader = IndexReader.getIndexReader( reader );
          opened = true;
       } finally {
          if ( ! opened ) theStream.close();
       }
       // keyword and targetFrame are stored only once the reader is ready, and nextViewItem
       // depends on both.
       this.keyword = keyword;
       this.targetFrame = targetFrame;
       return null;
   }

   /**
    * Requires a successful startView; returns null once the index is exhausted, which is the
    * caller's signal to call finishView.
    */
   public String nextViewItem() throws IOException
   {
       StringBuffer output = new StringBuffer (20000);
       
       // read the next index item
       IndexListItem indexItem = indexReader.getNextIndexItem( baseURL ); 
       if ( indexItem == null ) return null;
    
       String itemLabel;
       if ( indexItem.getLabel() != null ) 
          itemLabel = indexItem.getLabel();
       else
          itemLabel = indexItem.getTitle();
    
       // calculate the first two characters of the lower case translation without whitespace for use as 
       // an ID. It might be one character
       String sectionString = itemLabel.toLowerCase().trim();
       // Examples: "apple" gives "ap", "x" gives "x", and "a  bc" skips the blanks to give "ab".
       String firstChar = null;
       if ( sectionString.length() > 1 ) {
          if ( sectionString.charAt( 1 ) == ' ' ) {
          
             // obtain the first non-blank character sequence after the first non-blank character
             // if after the first character all characters are blank use just the first one
             int i;
             for ( i = 2; i < sectionString.length(); i++ ) {
                if (sectionString.charAt( i ) != ' ' ) {
                   firstChar = sectionString.substring(0, 1) + sectionString.substring(i, i+1);
                   break;
                }
             }
             if ( i >= sectionString.length()) {
                firstChar = sectionString.substring(0);
             }
          }
          else {
             firstChar = sectionString.substring(0, 2);
          }
       }
       else {
          firstChar = sectionString;
       }

       // open/close divs based on first character
       //
       if ( curChar == null ) {
          // The first entry opens a one-character outer div and, for a two-character key, an inner
          // div, so "ap" writes section-a then section-ap.
          curChar = firstChar;
          
          // up to 2 character sections can be preceeded by a 1 character section and must conform to the
          // ID requirements so that they can be safely used for jump lists.
          if (curChar.length() > 1)
             output.append( "<div id=\"section-" + curChar.charAt(0) + "\">\n" );
          
          output.append( "<div id=\"section-" + curChar + "\">\n" );          
       }
       else if ( ! firstChar.equals( curChar )) {
          if ( curChar.length() > 1 )
             output.append( "</div>\n" );
          if ( curChar.charAt(0) != firstChar.charAt(0) ) {
             output.append( "</div>\n" );
             output.append( "<div id=\"section-" + firstChar.charAt(0) + "\">\n" );
          }
          if ( firstChar.length() > 1 )
             output.append( "<div id=\"section-" + firstChar + "\">\n" );
          curChar = firstChar;
       }
        
       // equalsIgnoreCase returns false for a null keyword, so with no keyword no anchor or script
       // is produced.
       if ( itemLabel.equalsIgnoreCase( keyword ) ) {
          if ( ! indexItem.isHidden() )
             output.append( "<a name='keyword'></a>\n" );
          if ( indexItem.hasMultipleTargets() )
             keywordScript = getChooserScript( indexItem, targetFrame, locale );
          else
             keywordScript = "checkDocWinUrl( top,\"" + getItemLink( indexItem ) + "\",true)";
       }
        
       // Hidden entries still drive section tracking and keyword matching but write no entry
       // markup.
       if ( ! indexItem.isHidden() )
          output.append( itemToHtml( indexItem, targetFrame, theme, locale ) + "\n" );
       
       return output.toString();
   }
   
   /**
    * Returns keywordScript, which is empty unless some label matched, and closes the index stream,
    * ignoring close errors.
    */
   public String finishView() 
   {
      StringBuffer returnString = new StringBuffer( 2048 );
      returnString.append( keywordScript );  

      try {
         if ( theStream != null ) theStream.close();
      } catch ( IOException e ) {
         // nothing more to do with the index file
      }

      return returnString.toString();
   }

   //-----------------------------------------------------------------------------------------------------
   // Converts an index list item, including its nested entries, to HTML.
   //-----------------------------------------------------------------------------------------------------
   public String itemToHtml( IndexListItem theItem, String targetFrame, String theme, Locale locale )
   {
       StringBuffer itemHtml  = new StringBuffer( 500 ); // working variables
       StringBuffer linkStart = new StringBuffer( 100 );
       StringBuffer linkEnd   = new StringBuffer();
       String imageUrl;

       // handle path if there are multiple documents/no topic
       //
       if ( theItem.hasMultipleTargets() ) {
          String jsCall = "return " + getChooserScript( theItem, targetFrame, locale );
          linkStart.append( "<a href='" );
          if ( linksUseContext )  linkStart.append( appContext );
          linkStart.append( "/" + getDoc + "/common.hlp/blank.htm' onclick='" + jsCall + "'>" );
          linkEnd.append( "</a>" );
          imageUrl = HtmlIcon.getIconPath( HtmlIcon.TOPICS_ICON, theme );
       }
       else {
           // A single-target entry links through getItemLink; without a URL the label is wrapped
           // in a span so it still shows, unlinked.
           if ( theItem.getURL() != null ) {
              linkStart.append( "<a href='" + getItemLink( theItem ) + "'" );
              if ( targetFrame != null )
                 linkStart.append( " target='" + targetFrame + "'" );
              linkStart.append( " onclick='return checkDocWin(top,this)' >" );
              linkEnd.append( "</a>" );
           }
           else {
              linkStart.append( "<span>" );
              linkEnd.append( "</span>" );
           }
         
           if ( theItem.hasSubitems() ) {
              imageUrl = "none";
           }
           else {
              // subitems is null or empty
              imageUrl = HtmlIcon.getIconPath( HtmlIcon.TOPIC_ICON, theme );
           }
       }
         
       itemHtml.append( linkStart );
       
       // The label falls back to the title, as in nextViewItem, and is bracket-encoded before
       // output.
       String label = theItem.getLabel();
       if ( label == null ) label = theItem.getTitle();
       // encode '<' '>' chars in the title
       label = encodeAngleBracketsInTitle(label);
       
       // See and see-also entries insert the label into a message pattern through Message.format
       // instead of printing it bare.
       if ( theItem.getType() == 's' ) {
          itemHtml.append( Message.format( RB.getStringResource( RB_KEY, "item.see.txt" ), label ));
       }
       else if ( theItem.getType() == 'a' ) {
          itemHtml.append( Message.format( RB.getStringResource( RB_KEY, "item.see.also.txt" ), label ));
       }
       else {
          itemHtml.append( label );
       }
              
       itemHtml.append( linkEnd );
       itemHtml.append( "<br>\n" );
       
       // see-entries
       //
       if ( theItem.hasSeeEntries() ) {                                                          
          Enumeration e = theItem.getSeeEntries();
          itemHtml.append( "<div style='margin-left: 16px;'>" );
          while ( e.hasMoreElements() )
             itemHtml.append( itemToHtml( (IndexListItem) e.nextElement(), targetFrame, theme, locale ));
          itemHtml.append( "\n</div>\n" );
       }
      
       // see-also
       //
       if ( theItem.hasSeeAlsoEntries() ) {                                                          
          Enumeration e = theItem.getSeeAlsoEntries();
          itemHtml.append( "<div style='margin-left: 16px;'>" );
          while ( e.hasMoreElements() )
             itemHtml.append( itemToHtml( (IndexListItem) e.nextElement(), targetFrame, theme, locale ));
          itemHtml.append( "\n</div>\n" );
       }
      
       // subitems
       //
       if ( theItem.hasSubitems() ) {                                                          
          Enumeration e = theItem.getSubitems();
          itemHtml.append( "<div style='margin-left: 16px;'>" );
          while ( e.hasMoreElements() )
             itemHtml.append( itemToHtml( (IndexListItem) e.nextElement(), targetFrame, theme, locale ));
          itemHtml.append( "\n</div>\n" );
       }
      
       return itemHtml.toString(); 
   }

   //-----------------------------------------------------------------------------------------------------
   // Returns the url for the specified index item.
   //-----------------------------------------------------------------------------------------------------
   public String getItemLink( IndexListItem theItem )
   {
       // Gives "/" + getDoc + "/" + URL, prefixed with appContext when linksUseContext is set; for
       // example "/help/doc/a.htm".
       StringBuffer itemLink = new StringBuffer( 75 );

       // Multi-target entries have no single link and return null, so callers must take the
       // chooser path.
       if ( theItem.hasMultipleTargets() )
          return null;

       if ( ! linksUseContext ) {
          itemLink.append( "/" + getDoc + "/" + theItem.getURL() );
       }
       else {
          itemLink.append( appContext + "/" + getDoc + "/" + theItem.getURL() );
       }
       
       return itemLink.toString();
    }

   //-----------------------------------------------------------------------------------------------------
   // Returns a JavaScript function for the specified items. If the items do not contain multiple targets,
   // null is returned.
   //-----------------------------------------------------------------------------------------------------
   public String getChooserScript( IndexListItem theItem, String targetFrame, Locale locale )
   {
       // Builds a call of the form showChooser("title","[a.htm],[b.htm]","[A],[C1],[B],[C2]"),
       // where links hold one bracketed URL per target and titles hold a bracketed title and
       // collection name per target.
       if ( ! theItem.hasMultipleTargets() ) return null;

       StringBuffer links  = new StringBuffer( 100 );
       StringBuffer titles = new StringBuffer( 30 );

       String label = "";
       String newTargetTitle = "";
       String newItemTitle = "";
       
       StringBuffer chooser = new StringBuffer( 120 );
       
       Enumeration e = theItem.getTargets();
       
       while ( e.hasMoreElements() ) {
          IndexListItem targetItem = (IndexListItem) e.nextElement();
          
          // Commas go only between targets, so the first target starts each list with no leading
          // separator.
          if ( links.length() != 0 ) { 
             links.append( ",");
             titles.append( "," );
          }
          links.append( "[" );
          links.append( targetItem.getURL() );
          links.append( "]" );
          // Missing titles or collection names become a single space, so every target still adds
          // two bracketed title fields and the pairs stay aligned.
          if(targetItem.getTitle()!=null){
          	newTargetTitle = encodeQuotesInTitle(targetItem.getTitle());
            newTargetTitle = encodeAngleBracketsInTitle(newTargetTitle);
          } else
          	newTargetTitle = " ";
          titles.append( "[" );
          titles.append( newTargetTitle );
          titles.append( "],[" );
          label = TopicCollection.getCollectionName( locale, targetItem.getURL() );
          if(label==null) label = " ";
          titles.append( label );
          titles.append( "]" );
       }

       // The entry's own title gets quote encoding only, not angle-bracket encoding.
       if(theItem.getTitle()!=null){
       	newItemTitle = encodeQuotesInTitle(theItem.getTitle());
       } else
       	newItemTitle = " ";
       
       chooser.append( "showChooser( \"" + newItemTitle + "\",\"" + links );
       chooser.append( "\",\"" + titles +"\" );" );
       return chooser.toString();
   }
   
   //-----------------------------------------------------------------------------------------------------
   // Encodes single-quotes in a title
   //-----------------------------------------------------------------------------------------------------
   private String encodeQuotesInTitle( String title ) {
	   // Each single quote becomes the five-character entity &#39;; the extra increment moves the
	   // index into the inserted text, which holds no quote, so nothing is replaced twice.
	   StringBuffer newTitle = new StringBuffer( title );
	   for(int i=0; i <= newTitle.length()-1; i++){
		   if (newTitle.charAt(i) == '\'') {
			   //replace single quote with javascript friendly entity
			   newTitle.replace(i,i+1,"&#39;");
			   //increase index
			   i++;
		   }
	   }

	   // return encoded String
	   return newTitle.toString();
   }
   
   // encode '<' '>' chars in the title
   private String encodeAngleBracketsInTitle (String title) {
   	String tempTitle = "";
   	// "<" goes first, and neither entity written contains an angle bracket, so the second pass
   	// never alters the first pass's output.
   	tempTitle = title.replaceAll("<", "&#60;");
   	tempTitle = tempTitle.replaceAll(">", "&#62;");
   	return tempTitle;
   }
}
