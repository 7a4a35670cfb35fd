package com.ralnoro.doc.views;

import com.ralnoro.doc.model.IndexConstants;
import com.ralnoro.doc.util.IndexListItem;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The IndexReader class provides functionality for reading index files.  
 */
public class IndexReader implements IndexConstants
{
   private static final String RB_KEY = "IndexReader.";

   // The reader for the index file.
   private BufferedReader reader;

   // The next index item to be returned.
   private IndexListItem nextItem;

   // The current looked at line number (0 means no line has been read).
   private int lineNumber;

   /**
    * Constructs a new IndexReader with the given parameters.
    *
    * @param reader the reader for the index file
    */
   private IndexReader( BufferedReader reader )
   {
      this.reader = reader;
      nextItem = null;
      lineNumber = 0;
   }

   /**
    * Return a new IndexReader using the specified BufferedReader.
    *
    * @param reader the reader for the index file
    * @return a new IndexReader
    */
   public static IndexReader getIndexReader( BufferedReader reader )
   {
      return new IndexReader( reader );
   }

   /**
    * Return the next item from the index file.
    *
    * @param baseURL the URL for finding the index file (for resolving URLs)
    * @return the next index item
    */
   public IndexListItem getNextIndexItem( URL baseURL ) throws IOException
   {
      // Implementation note: this method keeps a one element cache since
      // an index entry might not be complete until the next line of the file
      // is read.
      String entryToken, itemLabelText, itemURLText, itemTopicText;
      String itemSortKey;
      char entryType;
      // The item read on an earlier call is taken back out of the one-element cache; a "+" or "-"
      // line after it completes that item and is cached in its place.
      IndexListItem indexItem = nextItem;  // cached next index item
      nextItem = null;                     // clear the cache
      String lineString = reader.readLine();  // read a line
      while (lineString != null)  // not at end of file
      {
         ++lineNumber;
         // A line consists of the values of an index item separated by
         // vertical bar characters ("|").  The format is
         //
         // EntryType|ItemText/SeeAlso Label/Target Label|URL|Topic|SortKey
         //
         // The URL field is not set for see, see also, or empty target
         // entry types.  A vertical bar inside a field is written as an
         // escaped vertical bar ("\|").
         if ( lineString.length() != 0 )
         {
            try
            {
               StringTokenizer strtok = new StringTokenizer( lineString, "|" );

               // Parse the entry from the line value and return it if able.
               // Return the index item constructed from the previous line if
               // it is available.
               entryToken = strtok.nextToken();
               // An entry type that is not exactly one character is treated as a subitem.
               if( entryToken.length() != 1 )
                  entryType = '>';  // Treat malformed entry types as subitems.
               else
                  entryType = entryToken.charAt(0);

               // Parse the sort key and the URL for the entry.  Note that
               // "see" and "seealso" entries don't have an URL or Topic
               // field.  Older lines didn't contain a sort key either.
               if ( entryType != ' ' )    // ' ' => empty target
               {
                  // Process the item or subitem text entries.
                  itemLabelText = strtok.nextToken(); // possible escaped '|'
                  if ( itemLabelText != null )
                  {
                     // Rejoin label text split at escaped vertical bars.
                     while ( itemLabelText.endsWith("\\") )
                     {
                        itemLabelText = itemLabelText.substring(0,itemLabelText.length() - 1);
                        itemLabelText = itemLabelText.concat("|");
                        // A trailing backslash on the last token makes nextToken throw, so the
                        // line is reported as invalid.
                        itemLabelText = itemLabelText.concat(strtok.nextToken());
                     }
                  }
               }
               else
                  itemLabelText = null;

               // Process the second field in the record -- this is either
               // an URL or a sort key.
               itemURLText = null;
               itemSortKey = null;
               if ( strtok.hasMoreTokens() )
               {
                  String next = strtok.nextToken();
                  if ( next.startsWith("sortkey=") )
                  {
                      // This relies on SORT_KEY_PREFIX_LENGTH being the length of "sortkey=". A
                      // blank key is logged and treated as absent.
                      itemSortKey = next.substring(SORT_KEY_PREFIX_LENGTH);
                      if (itemSortKey.trim().equals(""))
                      {
                          itemSortKey = null;
                          System.err.println(Message.format (
                              RB.getStringResource (RB_KEY, "empty.sort.key.txt"),
                              lineString
                              ));
                      }
                  }
                  else
                  {
                     itemURLText = next;
                  }
               }

               // Remove erroneous "../" prefixes that appear in menu command
               // targets.
               if ( itemURLText != null )
               {
                  // Only one leading "../" is removed.
                  if ( itemURLText.startsWith("../") )
                     itemURLText = itemURLText.substring(3);
               }

               // Process the next field in the record.  This is the topic
               // field, which may be followed by the sort key or continued
               // across escaped vertical bars.
               if ( strtok.hasMoreTokens() )
               {
                  itemTopicText = strtok.nextToken();
                  while ( strtok.hasMoreTokens() )
                  {
                     // The topic text has its backslash removed before a following sortkey token
                     // too, so a topic ending in "\" loses that character.
                     if ( itemTopicText.endsWith("\\") )
                        itemTopicText = itemTopicText.substring(0,itemTopicText.length() - 1);

                     // Determine if the field is the next column or
                     // a continuation.
                     String next = strtok.nextToken();
                     if ( next.startsWith("sortkey=") )
                     {
                         itemSortKey = next.substring(SORT_KEY_PREFIX_LENGTH);
                         if (itemSortKey.trim().equals(""))
                         {
                             itemSortKey = null;
                             System.err.println(Message.format (
                                 RB.getStringResource (RB_KEY, "empty.sort.key.txt"),
                                 lineString
                                 ));
                         }
                         // Tokens after the sort key are ignored.
                         break;
                     }
                     else // continuation of the topic text
                     {
                        itemTopicText = itemTopicText.concat("|");
                        itemTopicText = itemTopicText.concat( next );
                     }
                  }
               }
               else
                  itemTopicText = null;

               // Process the entry type to add this item to an IndexListItem.
               if ( entryType == '+' )  // normal topic
               {
                  if ( indexItem != null )  // previous item is complete
                  {
                     nextItem = new IndexListItem( itemLabelText, itemURLText,
                        itemTopicText, baseURL, itemSortKey, entryType );
                     // The finished previous item is returned and the new one waits in nextItem
                     // for the next call, so items come out one call behind the lines read.
                     return indexItem;
                  }
                  else
                  {

                     // start new index item
                     indexItem =
                        new IndexListItem( itemLabelText, itemURLText,
                        itemTopicText, baseURL, itemSortKey, entryType );
                  }
               }

               else if ( entryType == '-' )  // topic in error
               {
                  if ( indexItem != null )  // previous item is complete
                  {
                     nextItem =
                        new IndexListItem( itemLabelText, itemURLText,
                        itemTopicText, baseURL, itemSortKey, entryType, true );
                     return indexItem;
                  }
                  else
                  {
                     indexItem =
                        new IndexListItem( itemLabelText, itemURLText,
                        itemTopicText, baseURL, itemSortKey, entryType, true );
                  }
               }

               else if ( entryType == ' ' )  // empty target
               {
                  // The first extra target turns a single-target item into a multiple-target one
                  // by adding its own URL and title first, so that the original target keeps its
                  // place in the list.
                  if ( !indexItem.hasMultipleTargets() && 
                        indexItem.getURL() != null )
                  {
                     // convert a single target to a multiple target index entry
                     indexItem.addTarget( indexItem.getURL(),
                        indexItem.getTitle(), itemSortKey, entryType );
                  }
                  // Empty-target, see and see-also lines need a preceding item; otherwise a
                  // NullPointerException is thrown, and it is not caught here.
                  indexItem.addTarget( itemURLText, itemTopicText, itemSortKey,
                     entryType );
               }

               else if ( entryType == '>' )  // subitem
               {
                  if ( indexItem == null )  // read error
                  {
                     System.err.println( RB.getStringResource (RB_KEY, 
                        "no.item.for.subitem.txt"));
                     System.err.println( Message.format ( 
                        RB.getStringResource (RB_KEY, "item.text.txt"),
                        itemLabelText, itemTopicText));
                  }
                  // A subitem with no preceding item is logged and skipped.
                  else
                     indexItem.addSubItem( itemURLText, itemLabelText,
                        itemTopicText, baseURL, itemSortKey, entryType );
               }
               else if ( entryType == 's' )  // see entry
               {
                  indexItem.addSeeEntry( itemLabelText, itemSortKey, entryType );
               }

               else if ( entryType == 'a' )  // see also entry
               {
                  indexItem.addSeeAlsoEntry( itemLabelText, itemSortKey, entryType );
               }

               else
               {
                  System.err.println(Message.format (
                      RB.getStringResource (RB_KEY, "incorrect.entry.type.txt"),
                      Integer.toString (lineNumber) ));
               }
            }
            catch ( NoSuchElementException nsee)
            {
                  // A line with too few fields is logged by number and skipped; reading goes on
                  // with the next line.
                  System.err.println(Message.format (
                      RB.getStringResource (RB_KEY, "invalid.line.format.txt"),
                      Integer.toString (lineNumber) ));
            }
         }
         lineString = reader.readLine();
      }

      // At end of file the last pending item, or null, is returned. Later calls then return null,
      // because the cache was cleared.
      return indexItem;
   }
}
