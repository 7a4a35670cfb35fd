package com.ralnoro.doc.model;

import com.ralnoro.doc.search.SearchException;
import com.ralnoro.doc.search.SearchIndex;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/**
 Model class for a product, which is a collection of docsets
 under a given directory.

 <p>Note that when docsets are added or removed, those indexes are
 not automatically rebuilt.
 The caller must manage invoking <code>rebuild</code> when
 docsets are added or removed.

 <p>For a typical example, see <code>InstalledComponentRegistry</code>.

 @see Index
 @see InstalledComponentRegistry
 */
public class Product {
   private static final String RB_KEY = "Product.";

   /**
    * rebuild writes both index files into the product directory.
    */
   public final static String MASTER_INDEX_FILE_NAME = "mindex.txt";
   public final static String SYNTAX_INDEX_FILE_NAME = "sindex.txt";

   // original config file name
   public final static String ORIG_CONFIG_FILE_NAME = "config.ori";
   // config file name of the subset written for this product
   public final static String SUBSET_CONFIG_FILE_NAME = "config.txt";

   /**
    The product name, such as "DM".
    */
   private String productName;

   /**
    The directory of this product, in which its docsets are gathered
    and its indexes are stored.
    */
   private String directory;

   /**
    * The language associated with this product.
    */

   private String lang;

   /**
    Vector of docsets under this product.
    */
   private Vector docsets;

   /**
    Flag set when docsets added or removed.
    */
   private boolean changed;

   /**
    Constructor, setting data elements to default or passed-in elements.
    @param productName the name of this product
    @param directory the directory in which to gather docsets for this product
    and store the indexes for this product
    @param lang the language of the docsets under this product
    */
   public Product(String productName, String directory, String lang) {
      this.productName = productName;
      this.directory = directory;
      this.lang = lang;
      docsets = new Vector();
      changed = false;
   }

   /**
    @return the product name
    */
   public String getProductName() {
      return productName;
   }

   /**
    @return the directory of this product.
    */
   public String getDirectory() {
      return directory;
   }

   /**
    @return the language of all the docsets under this product
    */
   public String getLang() {
      return lang;
   }

   /**
    @return a new <code>Vector</code> copy of this product's docsets.
    */
   public Vector getDocsets() {
      // Callers may change the copy freely. The product itself changes only through addDocset and
      // removeDocset.
      return new Vector(docsets);
   }

   /**
    Gets an existing docset from this product by name
    @param docsetName the docset name
    @return the docset, or null if no docset with that name was found
    */
   public Docset getDocset(String docsetName) {
      Iterator docsetsIter = docsets.iterator();
      Docset docset;
      while (docsetsIter.hasNext()) {
         docset = (Docset)docsetsIter.next();
         // The match is exact and case-sensitive. subsetConfig looks names up lowercased, so only
         // lowercase docset names keep their config lines.
         if (docset.getName().equals(docsetName)) {
            return docset;
         }
      }

      return null;
   }

   /**
    Adds the given docset to this product.
    @param docset the docset to add
    @throws IllegalArgumentException if a docset with the same name is already present
    */
   public boolean addDocset(Docset docset) {
      // only add if not already present
      if (getDocset(docset.getName()) == null) {
         boolean modified = docsets.add(docset);
         // The flag is never cleared, so hasChanged stays true for the life of the object.
         changed |= modified;
         return modified;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    Removes the given docset from this product, if
    present.
    @param docset the docset to remove
    @return true if removed
    */
   public boolean removeDocset(Docset docset) {
      boolean modified = docsets.remove(docset);
      changed |= modified;
      return modified;
   }

   /**
    @return true if docsets have been added or removed.
    */
   public boolean hasChanged() {
      return changed;
   }

   /**
    Rebuilds the master index and the syntax index for this product.
    This works from the docsets in memory.
    Use when products have been installed or uninstalled.
    */
   public boolean rebuild(boolean createFulltextIndex) {
      boolean status = true;

      try {
         // The array is sized before the loop, so docsets must not change during a rebuild.
         Index[] indices = new Index[docsets.size()];

         Iterator docsetsIter = docsets.iterator();
         Docset docset;
         int i = 0;
         while (docsetsIter.hasNext()) {
            docset = (Docset)docsetsIter.next();
            indices[i] = docset.getIndex();
            System.err.println(Message.format(RB.getStringResource(RB_KEY, "reading.index.txt"), docset.getName()));
            indices[i].read();
            i++;
         }

         // combine the indices into a master index
         System.err.println(RB.getStringResource(RB_KEY, "creating.master.index.txt"));
         Index master = Index.combine(indices);

         // write the master index file
         if (master.hasIndexItems()) {
            // An index with no items is not written, so an older file of that name stays in place.
            master.write(new File(directory, MASTER_INDEX_FILE_NAME));
         }

         // combine the indices into a Syntax index
         System.err.println(RB.getStringResource(RB_KEY, "creating.syntax.index.txt"));
         Index syntax = Index.combineFiltered(indices);

         // write the syntax index file
         if (syntax.hasIndexItems()) {
            syntax.write(new File(directory, SYNTAX_INDEX_FILE_NAME));
         }

         for (int j = 0; j < indices.length; j++) {
            indices[j].close();
         }

      } // end try
      catch (IOException ioe) {
         ioe.printStackTrace(System.err);
         status = false;
      }

      // Each stage runs even when an earlier one failed, and any failure makes the result false.
      try {
         subsetConfig();
      }
      catch (IOException ioe) {
         ioe.printStackTrace(System.err);
         status = false;
      }

      if (createFulltextIndex) {
         try {
            SearchIndex.update(this);
         } catch (SearchException se) {
            se.printStackTrace(System.err);
            status = false;
         }
      }

      return status;
   }

   // using the original config file, subset and write to output
   public void subsetConfig() throws IOException {
      DocsetContent orig = DocsetContent.create(directory, ORIG_CONFIG_FILE_NAME, lang);

      // Without the original config, no subset is written and no error is raised.
      if (orig == null ) { return; }

      DocsetContent subset = new DocsetContent(new File(directory, SUBSET_CONFIG_FILE_NAME), lang);

      subsetConfig(orig.getReader(), subset.getWriter());
   }

   // use the orig reader and write the (subsetted) config file to writer
   public void subsetConfig(BufferedReader reader, BufferedWriter writer) throws IOException {
      // Config lines look like "2|../dm.hlp", where the text before the first "|" is the nesting
      // level.
      String line = reader.readLine();
      String prodName = null;
      int lineRemoved = 0; // false
      int removedLevel = 0;
      Docset foundDocset = null;
      int currentLevel = 0;
      while (line != null) {
         prodName = getConfigProdName(line);
         if (prodName == null) {
            // A line without a product name is always written and ends any removed block.
            lineRemoved = 0; // false
            writer.write(line);
            writer.newLine();
         } else {
            String prodLevel = line.substring(0, line.indexOf("|"));
            currentLevel = new Integer(prodLevel).intValue();
            // lines nested deeper than a removed line are removed as well
            if (!(lineRemoved != 0) // true
               || currentLevel <= removedLevel) {
               // look up prodName among this product's docsets
               lineRemoved = 0; // false
               // Reached outside a removed block, or at or above the removed level. Example with
               // levels 1 (absent), 2, 1 (present): the first two lines are dropped and the third
               // is kept.
               foundDocset = getDocset(prodName);
               // Level 0 lines are always kept, even when the name is not a docset here.
               if ((foundDocset == null)
                  && (currentLevel != 0)) {
                  lineRemoved = 1; // true
                  removedLevel = currentLevel;
               } else {
                  lineRemoved = 0; // false
                  writer.write(line);
                  writer.newLine();
               }
            }
         }
         line = reader.readLine();
      }

      // Both streams are closed here, on normal completion only.
      reader.close();
      writer.close();
   }

   // return the lowercased name found in a config line, between
   // "|.." plus one more character and ".hlp", or null if none
   private String getConfigProdName(String line) {
      String tempProd = null;

      // search for |..
      int relativeIndex = line.indexOf("|..");
      if (relativeIndex == -1) {
         return null;
      }
      // skip the three chars |.. and the one after them
      relativeIndex += 4;

      // The first ".hlp" is used. For "2|../dm.hlp", "|.." is at 1, the name starts at 5, ".hlp"
      // is at 7, giving "dm".
      int hlpIndex = line.indexOf(".hlp");
      if (hlpIndex == -1) {
         return null; // unexpected
      }
      tempProd = line.substring(relativeIndex, hlpIndex);

      return tempProd.toLowerCase();
    }

   /**
    Gets the master index.
    @return a new <code>Index</code> read from the master index file for this product.
    */
   public Index getMasterIndex() {
      return new Index(new DocsetContent(new File(directory, MASTER_INDEX_FILE_NAME), lang), null, lang);
   }

   /**
    Gets the syntax index.
    @return a new <code>Index</code> read from the syntax index file for this product.
    */
   public Index getSyntaxIndex() {
      return new Index(new DocsetContent(new File(directory, SYNTAX_INDEX_FILE_NAME), lang), null, lang);
   }

   public boolean hasDocsets() {
      return ((docsets != null) && (docsets.size() > 0));
   }
}
