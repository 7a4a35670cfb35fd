package com.ralnoro.doc.model;

import com.ralnoro.doc.util.IndexListItem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Writes the DocSet index as a flat file. Each line starts with an entry
 * type character ('+' shown entry, '-' hidden entry, ' ' alternate target,
 * 's' See entry, 'a' See also entry, '>' subitem) followed by its columns,
 * separated by '|'.
 */

public class IndexWriter implements IndexConstants {

    private BufferedWriter writer = null;

    /**
     * Lines are written in a fixed order: main entry, alternate targets, See, See also, then
     * subitems; a reader relies on that grouping.
     */
    private IndexWriter(BufferedWriter writer) {
        this.writer = writer;
    }

    public static IndexWriter getIndexWriter(BufferedWriter writer) {
        return new IndexWriter(writer);
    }

    /**
     * Writes an IndexListItem together with its alternate targets, See and
     * See also entries and subitems.
     */

    public void write(IndexListItem item) {
        IndexListItem targetItem;
        Enumeration targetsEnum, subsEnum;
        IndexListItem subItem;

        try {
            // write out the main index entry
            if (!item.isHidden()) {
                writer.write(INDEX_ENTRY);
            } else {
                writer.write(HIDDEN_ENTRY);
            }
            // IO failures are printed, not rethrown, so a partly written index can be left behind
            // without the caller knowing.
            writeItem(item);

            // write out any spaced on lines below, for alternate targets
            if (item.hasMultipleTargets()) {
                targetsEnum = item.getTargets();
                while (targetsEnum.hasMoreElements()) {
                    targetItem = (IndexListItem)targetsEnum.nextElement();
                    writer.write(' ');
                    writeTargetItem(targetItem);
                }
            }

            // write out any see entries, which show up after the main entry
            // and  before any sub items. 
            if (item.hasSeeEntries()) {
                Enumeration seesEnum = item.getSeeEntries();
                while (seesEnum.hasMoreElements()) {
                    IndexListItem seeItem = (IndexListItem)seesEnum.nextElement();
                    writer.write(SEE_ENTRY);
                    writeSeeItem(seeItem);
                }
            }
            
            // write out any "See also" entries, which showup after the main 
            // entry and before any sub items. 
            if (item.hasSeeAlsoEntries()) {
                Enumeration seeAlsoEnum = item.getSeeAlsoEntries();
                while (seeAlsoEnum.hasMoreElements()) {
                    IndexListItem seeAlsoItem = (IndexListItem)seeAlsoEnum
                            .nextElement();
                    writer.write(SEE_ALSO_ENTRY);
                    writeSeeItem(seeAlsoItem);
                }
            }
            
            // write out any sub items, which showup after the main entry.
            if (item.hasSubitems()) {
                subsEnum = item.getSubitems();
                while (subsEnum.hasMoreElements()) {
                    subItem = (IndexListItem)subsEnum.nextElement();
                    writer.write('>');
                    writeItem(subItem);
                }
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Writes the label, escaped if needed, followed by the sort key; a null label leaves only the
     * leading delimiter.
     */
    private void writeSeeItem(IndexListItem item) { 
        String label;
        
        try {
            writer.write(DELIMITER);
            label = item.getLabel();
            if (label != null) {
                if (label.indexOf(DELIMITER_STRING) != -1) {
                    label = escapeVerticalBar(label);
                }
                writer.write(label);
                writer.write(DELIMITER);
            }
            if (item.getSortKey() != null) {
                writer.write(SORT_KEY_PREFIX);
                writer.write(item.getSortKey());
            }
            writer.newLine();
        } catch (IOException e) {
        }

    }

    /**
     * Column layout is label, ../URL, title, then sortkey=; absent fields are skipped, so column
     * positions shift with missing values.
     */
    private void writeItem(IndexListItem item) {
        String label;

        try {
            writer.write(DELIMITER);
            label = item.getLabel();
            if (label != null) {
                if (label.indexOf(DELIMITER_STRING) != -1) {
                    label = escapeVerticalBar(label);
                }
                writer.write(label);
                writer.write(DELIMITER);
            }

            // URLs are written relative to the parent directory
            if (item.getURL() != null) {
                // The "../" prefix makes the URL relative to the parent of the directory holding
                // the index file.
                writer.write("../" + item.getURL()); //$NON-NLS-1$
                writer.write(DELIMITER);
            }
            if (item.getTitle() != null)
                writer.write(item.getTitle());

            //write out the SortKey for a weighted sort order
            if (item.getSortKey() != null) {
                writer.write(DELIMITER);
                writer.write(SORT_KEY_PREFIX);
                writer.write(item.getSortKey());
            }

            writer.newLine();
        } catch (IOException e) {
        }
    }

    /**
     * Like writeItem but without a label, for the alternate-target lines.
     */
    private void writeTargetItem(IndexListItem item) {
        try {
            writer.write(DELIMITER);

            // URLs are written relative to the parent directory
            if (item.getURL() != null) {
                writer.write("../" + item.getURL()); //$NON-NLS-1$
                writer.write(DELIMITER);
            }

            if (item.getTitle() != null)
                writer.write(item.getTitle());

            //write out the SortKey for a weighted sort order
            if (item.getSortKey() != null) {
                writer.write(DELIMITER);
                writer.write(SORT_KEY_PREFIX);
                writer.write(item.getSortKey());
            }

            writer.newLine();
        } catch (IOException e) {
        }
    }

    public void close() {
        try {
            writer.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * This method will escape the vertical bar character on an entry level. So
     * the indexEntry DaughtersInLaw|sons-in-law will be returned as
     * DaughtersInLaw\|sons-in-law.
     */
    private String escapeVerticalBar(String label) {
        // Returning delimiters as tokens lets each '|' be found and prefixed with a backslash
        // while other text is copied unchanged.
        StringTokenizer st = new StringTokenizer(label, DELIMITER_STRING, true);
        StringBuffer sb = new StringBuffer();

        st.countTokens();

        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            if (token.equals(DELIMITER_STRING)) {
                sb.append("\\");//$NON-NLS-1$                
                sb.append(token);
            } else
                sb.append(token);
        }

        return sb.toString();
    }

}
