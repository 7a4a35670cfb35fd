/*
 * Holds the entries of one docset index as IndexListItem objects and supports reading, filtering,
 * sorting, writing and merging several indices. A public instance starts with only its index and
 * filter sources; read must run before sort, filter, write or combine, because they work on the
 * item vector that read creates. Lines are parsed by IndexReader and written by IndexWriter.
 * combine merges items across indices by label, optionally filtering each first, then drops
 * primary targets from multi-target items and sorts the result with the language's locale.
 */
package com.ralnoro.doc.model;

import com.ralnoro.doc.util.IndexListItem;
import com.ralnoro.doc.views.IndexReader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class Index {

    private DocsetContent indexFile;
    private DocsetContent filterFile;
    private Vector indexItems;
    private Vector filteredItems;
    private String lang;

    public Index(DocsetContent indexFile, DocsetContent filterFile, String lang) {
        this.indexFile = indexFile;
        this.filterFile = filterFile;
        this.lang = lang;
    }

    /**
     * Used by combine, which already has the merged items and no source files.
     */
    private Index(Vector indexItems, String lang) {
        this.indexItems = indexItems;
        this.lang = lang;
    }

    public void sort() {
        // One comparator built from the language code orders the top-level items and then the
        // subitems and targets of each item.
        Comparator comp = IndexListItem.getComparator(new Locale(lang));

        Collections.sort(indexItems, comp);

        Iterator iter = indexItems.iterator();
        while (iter.hasNext()) {
            IndexListItem item = (IndexListItem)iter.next();

            if (item.hasSubitems())
                item.sortSubItems(comp);

            if (item.hasMultipleTargets())
                item.sortTargets(comp);
        }
    }

    public void read() throws IOException {
        // Resets the items first, so a missing index file leaves an empty, non-null vector and a
        // second read replaces rather than appends.
        indexItems = new Vector();

        if (indexFile == null)
            return;

        BufferedReader buffReader = indexFile.getReader();
        if (buffReader != null) {
            IndexReader idxReader = IndexReader.getIndexReader(buffReader);
            IndexListItem item = null;
            while ((item = idxReader.getNextIndexItem(null)) != null) {
                indexItems.add(item);
            }
            buffReader.close();
        }
    }

    public void write() throws IOException {
        // Writes back to the index source itself; only a loose-file source gives a writer.
        write(indexFile.getWriter());
    }

    public void write(File indexFile) throws IOException {
        // Uses the same language-based charset as DocsetContent reads with, so the written file
        // reads back with matching encoding.
        BufferedWriter bWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(indexFile),
                                                                           LocaleCharsetHelper
                                                                               .getCharset(lang)));

        write(bWriter);
    }

    public void write(BufferedWriter bWriter) throws IOException {
        IndexWriter idxWriter = IndexWriter.getIndexWriter(bWriter);
        Iterator idxIterator = indexItems.iterator();
        IndexListItem item;

        while (idxIterator.hasNext()) {
            item = (IndexListItem)idxIterator.next();
            idxWriter.write(item);
        }
        // Closes the writer that was passed in, so it cannot be reused afterwards.
        idxWriter.close();
        bWriter.close();
    }

    public static Index combine(Index[] indices) throws IOException {
        return combine(indices, false);
    }

    public static Index combineFiltered(Index[] indices) throws IOException {
        return combine(indices, true);
    }

    private static Index combine(Index[] indices, boolean filtered)
        throws IOException {
        // Set up an index from all entries in all docsets
        List indicesList = new Vector(Arrays.asList(indices));
        Iterator iter = indicesList.iterator();

        String idxLang = null;
        while (iter.hasNext()) {
            Index idx = (Index)iter.next();
            // Each index must already have been read so its item vector exists; indices with no
            // items are left out of the merge.
            if (idx.getIndexItems().size() == 0) {
              iter.remove ();
            }
            // Ends up as the language of the last index in the array, including one just removed
            // for being empty.
            idxLang = idx.getLang ();
        }
        HashMap masterIndex = new HashMap();

        iter = indicesList.iterator();
        while (iter.hasNext()) {
            Index anIdx = (Index)iter.next();

            // Filtering changes each input index's own item vector in place.
            if (filtered)
                anIdx.filter();

            Enumeration e = anIdx.getIndexItems().elements();
            while (e.hasMoreElements()) {
                IndexListItem item = (IndexListItem)e.nextElement();
                String label = item.getLabel();
                // Without filtering, a repeated label is merged into the first item stored for it;
                // with filtering, a later item with that label replaces the earlier one in the
                // map.
                if (masterIndex.containsKey(label) && !filtered) {
                    IndexListItem mItem;
                    mItem = (IndexListItem)masterIndex.get(label);
                    // merge this item's target into the existing entry
                    if (item.getURL() != null || item.getTitle() != null) {
                        // the existing entry has no target yet, so take this one
                        if (mItem.getURL() == null && mItem.getTitle() == null) {
                            mItem.setURL(item.getURL());
                            mItem.setTitle(item.getTitle());
                        } else {
                            mItem.addTarget(item.getURL(),
                                            item.getTitle(), item.getSortKey(), 
                                            item.getType());
                        }
                    }
                    if (item.hasSubitems())
                        mItem.addSubItems(item.getSubitems());
                    if (item.hasMultipleTargets())
                        mItem.addTargetItems(item.getTargets());
                    if (item.hasSeeEntries())
                        mItem.addSeeEntries(item.getSeeEntries());
                    if (item.hasSeeAlsoEntries())
                        mItem.addSeeAlsoEntries(item.getSeeAlsoEntries());
                } else {
                    // The first item for a label is stored as is, so later merges modify an item
                    // that still belongs to its input index.
                    masterIndex.put(label, item);
                }
            }
        }

        // HashMap values come out in arbitrary order; the sort below is what orders the result.
        Index index = new Index(new Vector(masterIndex.values()), idxLang);
        
        // Drop the primary target from items that have several targets.
        iter = index.indexItems.iterator();
        while (iter.hasNext()) {
            IndexListItem item = (IndexListItem)iter.next();
            if (item.hasMultipleTargets())
                item.removePrimaryTarget();
        }

        // Sort the combined index
        index.sort();

        return index;
    }


    public void filter() throws IOException {
        Vector filterTerms = getFilterTerms();
        // An empty or missing filter file removes every item instead of keeping them all.
        if (filterTerms.size() > 0) {
            Iterator iter = indexItems.iterator();
            while (iter.hasNext()) {
                IndexListItem item = (IndexListItem)iter.next();
                // Labels are lowercased with spaces turned into underscores, e.g. "Print Setup"
                // becomes "print_setup"; filter terms are only lowercased, so a filter line must
                // already use underscores to match.
                String label = item.getLabel().toLowerCase().replace(' ', '_');
                if (!filterTerms.contains(label))
                    iter.remove();
                else {
                    //remove subitems, sees and see alsos
                    if (item.hasSubitems())
                        item.removeSubItems();
                    if (item.hasSeeEntries())
                        item.removeSeeEntries();
                    if (item.hasSeeAlsoEntries())
                        item.removeSeeAlsoEntries();
                }
            }
        } else
            indexItems.clear();
    }

    private Vector getFilterTerms() throws IOException {
        Vector filterTerms = new Vector();

        if (filterFile == null)
            return filterTerms;

        BufferedReader bReader = filterFile.getReader();

        String line = null;
        while ((line = bReader.readLine()) != null) {
            // Only the text before the first space counts, e.g. "print_setup Print setup page"
            // gives "print_setup".
            int index = line.indexOf(" ");
            filterTerms.add((index == -1) ? line.toLowerCase() 
                            : line.substring(0, index).toLowerCase());
        }
        bReader.close();
        return filterTerms;
    }

    public DocsetContent getFilterFile() {
        return filterFile;
    }

    public DocsetContent getIndexFile() {
        return indexFile;
    }

    public void setFilterFile(DocsetContent filterFile) {
        this.filterFile = filterFile;
    }

    public void setIndexFile(DocsetContent indexFile) {
        this.indexFile = indexFile;
    }

    private Vector getIndexItems() {
        return indexItems;
    }

    private void setIndexItems(Vector indexItems) {
        this.indexItems = indexItems;
    }

    public String getLang() {
        return this.lang;
    }

    public boolean hasIndexItems() {
        // Also false before read has run, when the vector is still null.
        return (indexItems != null && indexItems.size() > 0);
    }

    public void close() {
        // Releases any jars behind the index and filter sources.
        if (indexFile != null)
            indexFile.close();
        if (filterFile != null)
            filterFile.close();
    }
}
