package com.ralnoro.doc.util;

import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Class ViewConfig encapsulates the particulars of the view naming, 
 * view hierarchy, and path configuration for the contents.
 */
public class ViewConfig
{
   //
   // Avoid re-reading contents when the ViewConfig constructor is called by
   // caching the collection, which contains the contents, into the
   // application-level hashtable.  The addition of the timestamp tests for
   // whether the collection has been updated subsequent to being added to
   // the table.
   //
   private String contentsPath;
   private TopicCollection theCollection;

   /**
    * A class for storing a topic collection with its timestamp for use
    * in ViewConfig.
    */
   private class DatedTopicCollection
   {
      private Date timeStamp;
      private TopicCollection theCollection;

      public DatedTopicCollection( TopicCollection theCollection )
      {
         this.theCollection = theCollection;
         this.timeStamp = new Date();
      }

      /**
       * Get the collection stored in the DatedTopicCollection.
       *
       * @return the collection stored in the DatedTopicCollection
       */
      public TopicCollection collection()
      {
         return theCollection;
      }

      /**
       * Get the timestamp for the collection.
       *
       * @return the timestamp for the collection
       */
      public Date timeStamp()
      {
         return timeStamp;
      }

      /**
       * Update the collection in the DatedTopicCollection and set
       * its timestamp.
       *
       * @param theCollection the new collection
       */
      public void updateCollection( TopicCollection theCollection )
      {
         this.theCollection = theCollection;
         this.timeStamp = new Date();
      }

      /**
       * Set the timestamp for the object.
       */
      public void setTimeStamp()
      {
         this.timeStamp = new Date();
      }
   }

   /**
    * Constructs a new ViewConfig object using the given ServletContext,
    * HttpSession, session suffix, HttpServletRequest,preference locale.
    *
    * @param application ServletContext for the application
    * @param session current HttpSession from the application
    * @param sessionSuffix suffix string to qualify session parameter names
    * @param request current HttpServletRequest
    * @param locale preferred locale for contents
    */
   public ViewConfig( ServletContext application, HttpSession session, 
      String sessionSuffix, HttpServletRequest request, Locale locale ) 
      throws Exception
   {
      // Both caches live on the ServletContext, so every session shares one TopicCollection per
      // locale and path; they are created lazily here on first use.
      Hashtable sysContents = 
         (Hashtable)application.getAttribute( "com.ralnoro.doc.system.CONTENTS" );
      Hashtable prodContents = 
         (Hashtable)application.getAttribute( "com.ralnoro.doc.product.CONTENTS" );
      if ( sysContents == null )
      {
         sysContents = new Hashtable();
         application.setAttribute( "com.ralnoro.doc.system.CONTENTS", sysContents );
      }
      if ( prodContents == null )
      {
         prodContents = new Hashtable();
         application.setAttribute( "com.ralnoro.doc.product.CONTENTS", prodContents );
      }

      theCollection = null;
      contentsPath = null;

      String contentsKey = "";
      DatedTopicCollection cachedCollection;

      // The session attribute must be present, since a null value throws NullPointerException
      // here; any value other than "sys" selects the product contents.
      if( session.getAttribute( "com.ralnoro.doc.CONTENTS" 
         + sessionSuffix).equals( "sys" ) )
      {
         contentsPath = 
            (String)session.getAttribute ("com.ralnoro.doc.system.CONTENTPATH" 
            + sessionSuffix );
         // The cache key joins locale and path, e.g. "en_US:/docs/contents.xml", so one file read
         // under two locales is cached twice.
         contentsKey = new StringBuffer().append(
            locale.toString() ).append(":").append(contentsPath).toString();

         if ( sysContents.containsKey(contentsKey) )
         {
            cachedCollection = (DatedTopicCollection)sysContents.get( contentsKey );
            theCollection = cachedCollection.collection();
         }
         else
         {
            theCollection = new TopicCollection();
            cachedCollection = new DatedTopicCollection( theCollection );
            sysContents.put( contentsKey, cachedCollection );
         }

         // The session gets the shared collection object itself, so a later reload by any request
         // is seen through this attribute too.
         session.setAttribute( "com.ralnoro.doc.system.CONTENTS" 
            + sessionSuffix, theCollection );

         Date urlTimeStamp = getCollectionTimeStamp( contentsPath, locale );
         // The contents are reread when none are loaded yet, or when the file's last-modified time
         // is later than the time the cache entry was stamped. An unknown file time never forces a
         // reread.
         if (theCollection.getTopics() == null || 
             ( urlTimeStamp != null && 
               urlTimeStamp.compareTo(
                  cachedCollection.timeStamp()) > 0 ) )
         {
            // The topics are replaced in place on the shared collection rather than swapped for a
            // new object, so other sessions holding it see the new topics.
            theCollection.setTopics( TopicCollection.getContents (contentsPath,
               "/help", null, true, theCollection, locale) );
            // The stamp is the read time, not the file time, so a file modified again after this
            // read compares as newer on the next request.
            cachedCollection.setTimeStamp();
         }
      }
      else // product topic collection
      {
         contentsPath = 
            (String)session.getAttribute ("com.ralnoro.doc.product.CONTENTPATH" 
            + sessionSuffix );
         contentsKey = new StringBuffer().append(
            locale.toString() ).append(":").append( contentsPath ).toString();

         if ( prodContents.containsKey(contentsKey) )
         {
            cachedCollection = (DatedTopicCollection)prodContents.get( contentsKey );
            theCollection = cachedCollection.collection();
         }
         else
         {
            theCollection = new TopicCollection();
            cachedCollection = new DatedTopicCollection( theCollection );
            prodContents.put( contentsKey, cachedCollection );
         }

         session.setAttribute( "com.ralnoro.doc.product.CONTENTS" 
            + sessionSuffix, theCollection );

         Date urlTimeStamp = getCollectionTimeStamp( contentsPath, locale );
         if (theCollection.getTopics() == null || 
            ( urlTimeStamp != null && 
              urlTimeStamp.compareTo(
                 cachedCollection.timeStamp()) > 0 ) )
         {
            theCollection.setTopics( TopicCollection.getContents (contentsPath,
               "/help", null, true, theCollection, locale) );
            cachedCollection.setTimeStamp();
         }
      }

      // A null topic list after the reload check means the contents could not be read; the
      // constructor fails instead of returning an empty view.
      if (theCollection.getTopics() == null)
      {
         throw new Exception (com.ralnoro.doc.servlet.RB.getStringResource 
            ( "contentsReadFail.txt", locale));
      }
   }

   /**
    * Retrieve the timestamp of the collection file at the given path.
    * Return null if the timestamp cannot be found.
    *
    * @param contentsPath the path to the collection file
    * @param locale the preference locale
    * @return the timestamp of the collection file at the given path
    */
   private static Date getCollectionTimeStamp(String contentsPath, Locale locale)
   {
      Date urlTimeStamp = null;
      try
      {
         URL inputFileURL = DocFinder.findByFilename (locale, contentsPath);

         // A failure to find or open the file, including a null URL, is caught below and reported
         // as an unknown timestamp.
         URLConnection urlRef = inputFileURL.openConnection();
         urlRef.connect();
         // getLastModified returns 0 when the time is unknown, which gives the epoch date; that is
         // older than any cache stamp and so never triggers a reload.
         urlTimeStamp = new Date( urlRef.getLastModified() );
      }
      catch (Exception e) 
      { 
         // Timestamp unknown
         urlTimeStamp = null;
      }
      return urlTimeStamp;
   }

   /**
    * Return the path to the involved collection file.
    *
    * @return the path to the collection file
    */
   public String contentsPath() { return contentsPath; }

   /**
    * Return the involved collection file object.
    *
    * @return the collection file object
    */
   public TopicCollection collection() { return theCollection; }
}
