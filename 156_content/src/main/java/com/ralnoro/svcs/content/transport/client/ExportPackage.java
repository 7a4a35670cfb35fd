package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents an Export Package, as interchanged with the
 *  {@link ExportPackageService}.
 * <p>
 * It contains the export type subpackages ( {@link ExportTypeSubpackage}
 * objects), which in turn contain the {@link ContentItem}s as well as any
 * dependency resolution properties.
 * <p>
 * The contained objects and the need to support individual methods on the
 *  {@link ContentItem}s mean that this entire package may be fetched before
 * an export or import operation is performed on it.
 */
public class ExportPackage extends ContentNode
  {
    private static final long serialVersionUID = 1L;

    /**
     * Low level identifier for the summary/manifest file in the package.
     */
    public static final String FILENAME_PACKAGE_SUMMARY = "PackageSummary.xml";    
    
    /**
     * Package-private and directly mutable; getTypeSubpackages exposes this same list.
     */
    List < ExportTypeSubpackage > typeContent = new ArrayList < ExportTypeSubpackage >();
    
    /**
     * List of ContentItems.
     */
    List < ContentItem > contentItems = new ArrayList < ContentItem >(5);
    
    /**
     * Map from content log URI to content log object id.
     */    
    Map <String, String> contentLogs = new HashMap<String, String>();

    /**
     * Default constructor. 
     * Should only be needed for deserialization.
     */
    public ExportPackage()
    {
    }

    /**
     * Add a typeSubpackage for a single type.
     * 
     * @param typePackage to add
     */
    public void addTypeSubpackage(final ExportTypeSubpackage typePackage)
    {
        typeContent.add(typePackage);
    }

    /**
     * Get a List of the Export Type Subpackages.
     * 
     * @return List of subpackages.
     */
    public List<ExportTypeSubpackage> getTypeSubpackages() 
    {
       return typeContent;
    }

    /**
     * Get an Export Type Subpackages, by Type Name.
     * 
     * @param typeName Typename to return
     * @return a single {@link ExportTypeSubpackage} if it exists, null otherwise
     */
    public ExportTypeSubpackage getTypeSubpackage(final String typeName) 
    {
        // A null name returns null instead of failing; the first subpackage with a matching type
        // name wins when names repeat.
        if (typeName != null && typeContent != null)
        {
            for (ExportTypeSubpackage content : typeContent) {
                if (typeName.equals(content.getTypeName())) {
                    return content;
                }
            }
        }
        return null;
    }

    /**
     * Add a single content item.
     * 
     * @param content to add
     */
    public void addContentItem(final ContentItem content)
    {
        contentItems.add(content);
    }

    /**
     * Get a List of the content items.
     * 
     * @return List of content items
     */
    public List<ContentItem> getContentItems() 
    {
       return contentItems;
    }

    
    /**
     * Get a single content item.  Return null if none exists.
     * Can match on either contentName or name
     * @param name name to search for
     * @return Content item.
     */
    public ContentItem getContentItem(final String name)
    {
        if (name != null && contentItems != null)
        {
            for (ContentItem content : contentItems) {
                // contentName is checked before name, and the first item matching either wins, so
                // one item's name can hide another's contentName.
                if (name.equals(content.getContentName()) || name.equals(content.getName())) {
                    return content;
                }
            }
        }
        return null;
    }

    public void addContentLog(String sourceLogUri, String targetLogId)
    {
        // A second log for the same source URI replaces the earlier target id.
        contentLogs.put(sourceLogUri, targetLogId);
    }
    
    public Map<String, String> getContentLogs() {
        // Read-only view over the live map, so later addContentLog calls show through it.
        return Collections.unmodifiableMap(contentLogs);
    }
  }
