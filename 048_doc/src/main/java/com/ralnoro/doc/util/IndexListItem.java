package com.ralnoro.doc.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

/** A heirarchical list item for use in an index database.  IndexListItems provide a mechanism for listing an entry in an index database.  Each IndexListItem contains a label to be displayed, and optionally a url (the target for the item), a title (the title to be used for showing the target in a window), and a sort key (a string to be used for sorting the index).  Each IndexListItem may also be a pointer to multiple targets, in which case it has a list of targets, and optionally a list of subitems.  Each of those subitems may have a list of targets and optionally a list of subitems, and so on.  An IndexListItem may also contain a reference to another IndexListItem.  
*/

public class IndexListItem
{

    /**
     * Hidden is fixed at construction; no setter exists, so an item's visibility cannot change
     * after it is built.
     */
    private boolean hidden;

    private String label;

    private String url;
    private String title;
    private URL baseURL;

    private String sortKey;

    /**
     * Child items created by addItem take their type from the caller, and the bulk add methods
     * pass this item's own type, not the source item's.
     */
    private char type;

    /**
     * These four lists stay null until the first add, and the has* methods report only that null
     * state, so an emptied list still counts as present.
     */
    private java.util.Vector targets;
    private java.util.Vector subItems;
    private java.util.Vector seeEntries;
    private java.util.Vector seeAlsoEntries;

    /**
     * This field is never assigned or read in this class.
     */
    boolean hasMultipleTopics;

    /** Creates an IndexListItem with a label, url and title, indicating that the item can be displayed as given, but also contains a list of subItems or targets.
     @param theLabel the string to be displayed on a browser top-level index page.
     @param theUrl the url for the index.
     @param theTitle the title to be shown in a browser window for this item.
     @param theSortKey a string to be used for sorting the index.  If string is null, theLabel will be used for sorting
     @param itemType the type of target to be gotten.
     */
    public IndexListItem(String theLabel, String theUrl, String theTitle, URL baseURL,
                          String theSortKey, char itemType) {
        this(theLabel, theUrl, theTitle, baseURL, theSortKey, itemType, false);
    }

    public IndexListItem(String theLabel, String theUrl, String theTitle, URL baseURL,
                          String theSortKey, char itemType, boolean hidden) {

        this.hidden = hidden;

        label = theLabel;
        url = theUrl;
        title = theTitle;
        this.baseURL = baseURL;
        sortKey = theSortKey;
        type = itemType;
        targets = null;
        subItems = null;
        seeEntries = null;
        seeAlsoEntries = null;
    }

    /** Gets the String representation of this IndexListItem, which is the label.
     @return The String representation of this item, which is the label.
     */
    public String toString() {
        return (label);
    }

    /** Gets the label for this IndexListItem.
     @return The label for this item.
     */
    public String getLabel() {
        return (label);
    }

    /** Gets the URL for this IndexListItem.
     @return The URL for this item.
     */
    public String getURL() {
        return (url);
    }

    /** Sets the URL for this IndexListItem.
     @param url the url for the index.
     */
    public void setURL(String url) {
        this.url = url;
    }

    public URL getURLFromBase() throws MalformedURLException {
        if (baseURL == null) {
            return (null);
        }
        else if (url != null) {
            return (new URL(baseURL, url));
        }
        else {
            return (null);
        }
    }

    /** Gets the title for this IndexListItem.
     @return The title for this item
     */
    public String getTitle() {
        // Both branches return the title unchanged, so a null title still yields null.
        if (title != null) {
            return (title);
        }
        else {
            return (null);
        }
    }

    /** Sets the title for this IndexListItem.
     @param title the title for the index
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /** Gets the sort key for this IndexListItem.
     @return The sort key for this item
     */
    public String getSortKey() {
        return (sortKey);
    }

    /** Gets the type for this IndexListItem.
     @return The type for this item
     */
    public char getType() {
        return (type);
    }

    /** Adds a target to this IndexListItem.  Assumes that the label and title are the same.
     @param theUrl the URL of the target
     @param theTitle the title of the target
     @param theSortKey sort key for this target
     @param type the type of target to be added.
     */
    public void addTarget(String theUrl, String theTitle, String theSortKey, char type) {
        // The title doubles as the label here, so duplicate detection in addItem compares titles.
        addTarget(theUrl, theTitle, theTitle, theSortKey, type);
    }

    /** Adds a target to this IndexListItem
     @param theUrl the URL of the target
     @param theLabel the label for the target
     @param theTitle the title of the target
     @param theSortKey sort key for this target
     @param type the type of target to be added.
     */
    public void addTarget(String theUrl, String theLabel, String theTitle, String theSortKey, char type) {
        targets = addItem(targets, theUrl, theLabel, theTitle, this.baseURL, theSortKey, type);
    }

    // addTarget, but with a different baseURL
    public void addTarget(String theUrl, String theLabel, String theTitle, URL base,
                           String theSortKey, char type) {
        targets = addItem(targets, theUrl, theLabel, theTitle, base, theSortKey, type);
    }

    /**
     * Creates the list lazily with room for 20 and returns it, so callers must store the result
     * back into their field.
     */
    private java.util.Vector addItem(java.util.Vector items, String theUrl, String theLabel,
                               String theTitle, URL base, String theSortKey, char type) {
        if (items == null) {
            items = new java.util.Vector(20);
        }
        IndexListItem item = new IndexListItem(theLabel, theUrl, theTitle, base, theSortKey, type);
        // Duplicates are dropped by equals, which compares label and url ignoring case, so adding
        // "Foo" then "foo" with the same url keeps only the first.
        if (!items.contains(item)) {
            items.add(item);
        }

        return items;
    }



    /** Adds a subitem to this IndexListItem.  Assumes that the label and title are the same.
     @param theUrl the URL of the target
     @param theTitle the title of the target
     @param theSortKey sort key for this subitem
     @param type the type of target to be added.
     */
    public void addSubItem(String theUrl, String theTitle, String theSortKey, char type) {
        addSubItem(theUrl, theTitle, theTitle, theSortKey, type);
    }

    /** Adds a subitem to this IndexListItem
     @param theUrl the URL of the target
     @param theLabel the label for the target
     @param theTitle the title of the target
     @param theSortKey sort key for this subitem
     @param type the type of target to be added.
     */
    public void addSubItem(String theUrl, String theLabel, String theTitle, String theSortKey, char type) {
        subItems = addItem(subItems, theUrl, theLabel, theTitle, this.baseURL, theSortKey, type);
    }

    // addSubItem, but with a different baseURL
    public void addSubItem(String theUrl, String theLabel, String theTitle, URL base,
                           String theSortKey, char type) {
        subItems = addItem(subItems, theUrl, theLabel, theTitle, base, theSortKey, type);
    }

    /** Adds a seeEntry to this IndexListItem
     @param theLabel the label to be displayed
     @param theSortKey sort key for this seeEntry
     @param type the type of seeEntry to be added
     */
    public void addSeeEntry(String theLabel, String theSortKey, char type) {
        // See entries carry no url, title or base, so their equality rests on the label alone.
        seeEntries = addItem(seeEntries, null, theLabel, null, null, theSortKey, type);
    }

    /** Adds a seeAlsoEntry to this IndexListItem
     @param theLabel the label for this seeAlsoEntry
     @param theSortKey sort key for this seeAlsoEntry
     @param type the type of seeAlsoEntry to be added
     */
    public void addSeeAlsoEntry(String theLabel, String theSortKey, char type) {
        seeAlsoEntries = addItem(seeAlsoEntries, null, theLabel, null, null, theSortKey, type);
    }

    /** Adds newSubItems as subItems of this IndexListItem.
     @param newSubItems an enumeration of IndexListItems that are to be added as subItems to this IndexListItem
     */
    public void addSubItems(java.util.Enumeration newSubItems) {
        IndexListItem item;

        while (newSubItems.hasMoreElements()) {
            item = (IndexListItem)newSubItems.nextElement();
            // The copy gets this item's type and baseURL, and only the four listed fields are
            // copied; nested lists of the source item are not carried over.
            addSubItem(item.getURL(), item.getLabel(), item.getTitle(), item.getSortKey(), this.type);
        }
    }

    /** Adds newTargetItems as targets of this IndexListItem.
     @param newTargetItems an enumeration of IndexListItems that are to be added as targets to this IndexListItem
     */
    public void addTargetItems(java.util.Enumeration newTargetItems) {
        IndexListItem item;

        while (newTargetItems.hasMoreElements()) {
            item = (IndexListItem)newTargetItems.nextElement();
            addTarget(item.getURL(), item.getLabel(), item.getTitle(), item.getSortKey(), this.type);
        }
    }

    /** Adds newSeeEntries as seeEntries of this IndexListItem.
     @param newSeeEntries an enumeration of IndexListItems that are to be added as seeEntries to this IndexListItem
     */
    public void addSeeEntries(java.util.Enumeration newSeeEntries) {
        IndexListItem item;

        while (newSeeEntries.hasMoreElements()) {
            item = (IndexListItem)newSeeEntries.nextElement();
            // Only label and sort key survive the copy; url and title of the source item are
            // discarded.
            addSeeEntry(item.getLabel(), item.getSortKey(), this.type);
        }
    }

    /** Adds newTargetItems as seeAlsoEntries of this IndexListItem.
     @param newTargetItems an enumeration of IndexListItems that are to be added as seeAlsoEntries to this IndexListItem
     */
    public void addSeeAlsoEntries(java.util.Enumeration newTargetItems) {
        IndexListItem item;

        while (newTargetItems.hasMoreElements()) {
            item = (IndexListItem)newTargetItems.nextElement();
            addSeeAlsoEntry(item.getLabel(), item.getSortKey(), this.type);
        }
    }

    /** Lets calling function know whether this item contains multiple targets.
     @return True if item contains multiple targets.
     */
    public boolean hasMultipleTargets() {
        // True as soon as one target was ever added, even if that is a single target or the list
        // was later cleared.
        return (targets != null);
    }

    /** Lets calling function know whether this item contains a list of subitems.
     @return True if item contains a list of subitems.
     */
    public boolean hasSubitems() {
        return (subItems != null);
    }

    /** Lets calling function know whether this item contains seeEntries.
     @return True if item contains seeEntries.
     */
    public boolean hasSeeEntries() {
        return (seeEntries != null);
    }
    /** Lets calling function know whether this item contains seeAlsoEntries.
     @return True if item contains seeAlsoEntries.
     */
    public boolean hasSeeAlsoEntries() {
        return (seeAlsoEntries != null);
    }


    /** Gets the list of targets for this item.
     @return An enumeration of the target items.
     */
    public java.util.Enumeration getTargets() {
        // Throws NullPointerException unless hasMultipleTargets is true; the other getters here
        // have the same precondition.
        return targets.elements();
    }

    /** Gets the list of subitems for this item.
     @return An enumeration of the subitems.
     */
    public java.util.Enumeration getSubitems() {
        return subItems.elements();
    }

    /** Gets the list of seeEntries for this item.
     @return An enumeration of the seeEntries.
     */
    public java.util.Enumeration getSeeEntries() {
        return seeEntries.elements();
    }
    /** Gets the list of seeAlsoEntries for this item.
     @return An enumeration of the seeAlsoEntries.
     */
    public java.util.Enumeration getSeeAlsoEntries() {
        return seeAlsoEntries.elements();
    }


    public boolean isHidden() {
        return hidden;
    }


    /** Sorts the subitems of this item in the order defined by comp.
        @param comp the comparator to use for sorting.
    */
    public void sortSubItems(java.util.Comparator comp) {
        // Collections.sort is stable, so items the comparator ranks equal keep their insertion
        // order. A null list throws NullPointerException.
        java.util.Collections.sort(subItems, comp);
    }

    /** Sorts the targets of this item in the order defined by comp.
        @param comp the comparator to use for sorting.
    */
    public void sortTargets(java.util.Comparator comp) {
        java.util.Collections.sort(targets, comp);
    }

    /** Sorts the seeEntries of this item in the order defined by comp.
        @param comp the comparator to use for sorting.
    */
    public void sortSeeEntries(java.util.Comparator comp) {
        java.util.Collections.sort(seeEntries, comp);
    }

    /** Sorts the seeAlsoEntries of this item in the order defined by comp.
        @param comp the comparator to use for sorting.
    */
    public void sortSeeAlsoEntries(java.util.Comparator comp) {
        java.util.Collections.sort(seeAlsoEntries, comp);
    }


    /** Gets a <code>Comparator</code> for sorting a list of
     <code>IndexListItem</code>s using a given <code>Locale</code> for
     language-sensitive sorting.  The returned Comparator compares
     IndexListItems on their sort key, or on their label if the
     sort key is null.
     @param locale the <code>Locale</code> to use for locale-dependent
     sorting rules.
     @return A <code>Comparator</code> that compares <code>IndexListItem</code>s.
     @see Collator
     @see java.util.Vector
     @see java.util.Enumeration
     */
    public static Comparator getComparator(Locale locale) {
        return new CollatorComparator(locale);

    }

    /** An implementation of <code>Comparator</code> that compares
        <code>IndexListItem</code>s using a <code>Collator</code>.
        @see Collator
    */
    protected static class CollatorComparator implements Comparator {
        
        // The Collator object used to perform comparisons in a
        // locale-specific manner.
        private Collator collator;

        /** Creates a comparator that compares <code>IndexListItem</code>s
            using the given <code>Locale</code>.
            @param locale the <code>Locale</code> to use.
        */
        public CollatorComparator(Locale locale) {
            this.collator = Collator.getInstance(locale);
            // PRIMARY strength ignores case and accent differences, so "resume" and "Résumé"
            // compare as equal.
            this.collator.setStrength(Collator.PRIMARY);
        }

        /** Compares <code>IndexListItem</code>s using locale-specific
            string comparison.
        */
        public int compare(Object o1, Object o2) {
            IndexListItem item1 = (IndexListItem)o1,
                item2 = (IndexListItem)o2;
            // Falls back to the label when the sort key is null; if both are null the collator
            // receives null and throws.
            String sort1 =
                item1.sortKey != null ? item1.sortKey : item1.label,
                sort2 = item2.sortKey != null ? item2.sortKey : item2.label;
            return (collator.compare(sort1, sort2));
        }

    } // CollatorComparator


    /** Compares this IndexListItem object with another <code>Object</code>
        to see if they are equal by comparing their label and url Strings.
        @param o the IndexListItem to compare
        @return true if each label and url matches; false otherwise.
     */
    public boolean equals(Object o) {

        // The argument is cast without a type check, so passing a non-IndexListItem throws
        // ClassCastException. The url is compared only when both urls are non-null; otherwise
        // labels alone decide.
        if (label != null && ((IndexListItem)o).getLabel() != null &&
            url != null && ((IndexListItem)o).getURL() != null) {
            // equals is not matched by a hashCode override, so hash-based collections will not
            // treat equal items as one.
            return (label.equalsIgnoreCase(((IndexListItem)o).getLabel()) &&
                url.equalsIgnoreCase(((IndexListItem)o).getURL()));
        }
        else if (label != null && ((IndexListItem)o).getLabel() != null) {
            return (label.equalsIgnoreCase(((IndexListItem)o).getLabel()));
        }
        else {
            return (false);
        }
    }

    /** Clears all of the subitems for this item from this item
    */
    public void removeSubItems() {
        // The list object is kept after clearing, so hasSubitems stays true and later adds reuse
        // it.
        subItems.clear();
    }

    /** Clears all of the targets for this item from this item
    */
    public void removeTargets() {
        targets.clear();
    }

    /**
     * Removes every target whose title and url match this item's own title and url, ignoring case.
     * Nothing is removed if this item's title or url is null; targets must not be null.
     */
    public void removePrimaryTarget() {

        for (java.util.Iterator iter = targets.iterator(); iter.hasNext(); ) {
            IndexListItem target = (IndexListItem)iter.next();
            // The guard tests only this item's fields; the target's title and url may be null,
            // which equalsIgnoreCase treats as no match.
            if (title != null && url != null &&
                title.equalsIgnoreCase(target.getTitle()) &&
                url.equalsIgnoreCase(target.getURL())) {
                iter.remove();
            }
        }
    }


    /** Clears all of the seeEntries for this item from this item
    */
    public void removeSeeEntries() {
        seeEntries.clear();
    }

    /** Clears all of the seeAlsoEntries for this item from this item
    */
    public void removeSeeAlsoEntries() {
        seeAlsoEntries.clear();
    }

}
