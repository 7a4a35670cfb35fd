package com.ralnoro.doc.views;

public class HtmlIcon
{
   // Names of the icon images.
   public static String BOOK_ICON        = "book.gif";
   /**
    * These fields are public and not final, so any caller can change an icon name for the whole
    * application.
    */
   public static String CDROM_ICON       = "cdrom.gif";
   public static String FOLDER_ICON      = "folder.gif";
   public static String LIBRARY_ICON     = "library.gif";
   public static String MASTERINDEX_ICON = "mindex.gif";
   public static String OPENBOOK_ICON    = "openbook.gif";
   public static String OPENFOLDER_ICON  = "openfolder.gif";
   public static String TOPIC_ICON       = "topic.gif";
   public static String TOPICS_ICON      = "topics.gif";
   public static String PLUS_ICON        = "plus.gif";
   public static String MINUS_ICON       = "minus.gif";
   public static String BLANK_ICON       = "blank.gif";
   public static String NEXTS_ICON       = "nexts.gif";
   public static String PREVS_ICON       = "prevs.gif";

   /**
    * Return the HTML attributes string for sizing an icon.  
    *
    * @return String the icon size HTML attributes
    */
   public static String getIconSizeHtml()
   {
      return new String (" height=16 width=16 ");
   }

   /**
    * Return HTML code for including an icon image.  The icon parameter should
    * be the name of the icon image, one of the public members of this class.
    * The size of the image will be specified.  The theme parameter should be
    * the URL path to the theme images location and the extraOptions string
    * will be appended to the IMG tag.
    *
    * @param icon the name of the icon image
    * @param theme the URL path to the theme images location
    * @param extraOptions options to be appended to the IMG tag
    * @return String the HTML to include the icon
    */
   public static String getIconHtml( String icon, String theme, 
                                     String extraOptions )
   {
      // The src value is not quoted, so icon and theme paths must not contain spaces; extraOptions
      // should start with a space or the attributes run together.
      return new String( new StringBuffer ( "<img src=" )
         .append( getIconPath( icon, theme ) ).append( " " )
         .append( getIconSizeHtml() ).append(extraOptions).append(">") );
   }

   /**
    * Return an URL path to the named icon image.  The icon parameter should
    * be the name of the icon image, one of the public members of this class.
    * The theme parameter should be the URL path to the theme images location.
    *
    * @param icon the name of the icon image
    * @param theme the URL path to the theme images location
    * @return String the URL path to the named icon image
    */
   public static String getIconPath( String icon, String theme )
   {
      StringBuffer path = new StringBuffer( 100 );

      if (theme == null )
      {
          // Without a theme, the path is relative to the requesting page and uses the default
          // theme.
          path.append( "themes/default/images/" );
      }
      else
      {
          // The theme must end with "/": "themes/blue/" gives "themes/blue/images/book.gif".
          path.append( new StringBuffer().append( theme ).append( "images/" ).toString());
      }
      path.append( icon );

      return( path.toString() );
   }
}
