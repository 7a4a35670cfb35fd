package com.ralnoro.console.plugins.services;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A convenience implementation of FileFilter that filters out all files except for those whose
 * extension matches the extension defined in this class.
 */


public class XMLFileFilter extends FileFilter {

    public final static String XML_EXTENSION = "xml";
    private final static String DEFAULT_FILTER_DESCRIPTION = RB.getStringResource("XMLFileFilter.description.txt");
    private String _filterDescription = DEFAULT_FILTER_DESCRIPTION;
    
    /**
     * Creates a filter with the default description.
     */
    public XMLFileFilter() {
    }
    
    /**
     * Creates a filter with the given description.
     * 
     * @param filterDescription the description, or null for the default one
     */
    public XMLFileFilter(String filterDescription) {
        // A null description keeps the resource-bundle default rather than showing no description.
        if (filterDescription != null) {
            _filterDescription = filterDescription;
        }
    }
    
    /**
     * Accept all directories and all xml files.
     */
    public final boolean accept(File file) {
        boolean accept = false;
        
        // Directories are always accepted so the chooser can still navigate into folders.
        if (file.isDirectory()) {
          accept = true;
        } else {
          String extension = getExtension(file);
          accept = XML_EXTENSION.equalsIgnoreCase(extension);
        }
        return accept;
    }

    /**
     * The description of this filter.
     */
    public final String getDescription() {
        return _filterDescription;
    }

    /**
     * Returns the extension of the file name.
     * 
     * @param file the file
     * 
     * @return the text after the last dot, or an empty string if there is none
     */
    public final static String getExtension(File file) {
        String ext = "";
        String s = file.getName();
        int lastIndex = s.lastIndexOf('.');
        
        // A dot in the first position or the last position gives no extension, so ".xml" and
        // "file." both return "" and are rejected; "a.XML" gives "XML", which accept() matches
        // ignoring case.
        if (lastIndex > 0 &&  lastIndex < s.length() - 1) {
            ext = s.substring(lastIndex + 1);
        }        
        
        return ext;
    }
}
