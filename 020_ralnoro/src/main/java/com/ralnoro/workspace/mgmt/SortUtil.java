package com.ralnoro.workspace.mgmt;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.rmi.RemoteException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * This class contains methods that help with
 * sorting of metadata objects in Workspace Administrator
 */
public class SortUtil {


    /**
     * Sort the metadata objects in the specified List in ascending order.
     * We sort on the underlying metadata objects name because the results
     * are being displayed in a panel with a UI cell renderer.
     * 
     * @param      contentList    the specified List to sort
     * @return     final sorted list, or null if an item is not recognized
     * 
     */
	public static List sortAscending(List contentList) {

        // A null result, meaning an unrecognized item or a remote error, is passed on unchanged to
        // the caller.
        CollationKey[] colKeys = convertToCollatorKeys(contentList);
        if (colKeys == null) {
            return null;
        }
        
        // Swap elements that are out of order

        for(int i=0; i<colKeys.length; i++)
        {
            for(int j=i+1; j<colKeys.length; j++)
            {
              if(colKeys[i].compareTo(colKeys[j])>0)
              {
                CollationKey current = colKeys[i];
                colKeys[i] = colKeys[j];
                colKeys[j] = current;
              }
            }
        }
        return getSortedList(contentList, colKeys);
	}


    /**
     * Get the sorted list based on the given list and the sorted collection keys
     * 
     * @param      contentList    the specified List to sort
     * @param      colKeys      the sorted CollationKeys
     * @return     final sorted list of metadata objects in ascending order
     * 
     */
    protected static List getSortedList(List contentList, CollationKey[] colKeys) {
        // Matching removes objects from contentList, so the caller's list is emptied of every
        // object that was placed.
        Vector sortedList = new Vector(1);
        
        try {
            // The CollationKeys array is now sorted. For each sorted key, we
            // loop through the specified list, looking for a metadata object
            // that has the same name. If we find one, we add it to the next
            // position in the sorted list.
            for (int i=0; i<colKeys.length; i++) {
                String name = colKeys[i].getSourceString();
                Object nextMetadataObject = null;
                for (int j=0; j<contentList.size(); j++) {
                    Object currentMetadataObject = contentList.get(j);
                    if (currentMetadataObject instanceof PhysicalTable) {
                        // Names are compared ignoring case, while keys are ordered with
                        // case-sensitive tertiary strength. With "a" and "A", the first key takes
                        // whichever object comes first in the list, but the next key still finds
                        // the other one because matched objects are removed.
                        if (((PhysicalTable)currentMetadataObject).getName().equalsIgnoreCase(name)) {
                            nextMetadataObject = currentMetadataObject;
                            contentList.remove(nextMetadataObject);
                            break;
                        }
                    }
                    else if (currentMetadataObject instanceof SASLibrary) {
                        if (((SASLibrary)currentMetadataObject).getName().equalsIgnoreCase(name)) {
                            nextMetadataObject = currentMetadataObject;
                            contentList.remove(nextMetadataObject);
                            break;
                        }
                    }
                    else if (currentMetadataObject instanceof DatabaseSchema) {
                        if (((DatabaseSchema)currentMetadataObject).getName().equalsIgnoreCase(name)) {
                            nextMetadataObject = currentMetadataObject;
                            contentList.remove(nextMetadataObject);
                            break;
                        }
                    }
                    else if (currentMetadataObject instanceof Login) {
                        if (((Login)currentMetadataObject).getUserID().equalsIgnoreCase(name)) {
                            nextMetadataObject = currentMetadataObject;
                            contentList.remove(nextMetadataObject);
                            break;
                        }
                    }
                    else if (currentMetadataObject instanceof Directory) {
                        if (MetadataObjectCellRenderer.getDisplayName((Directory)currentMetadataObject).equalsIgnoreCase(name)) {
                            nextMetadataObject = currentMetadataObject;
                            contentList.remove(nextMetadataObject);
                            break;
                        }
                    }
                }
                if (nextMetadataObject != null) {
                    // Inserting at i fails with an index error if an earlier key found no object,
                    // since the vector is then shorter than i.
                    sortedList.add(i, nextMetadataObject);
                }
            }
        }
        catch (RemoteException ex) { 
            Workspace.handleRemoteException(ex);
        }
        return sortedList;
    }

    
    /**
     * Convert the specified List into an array of collation keys. We
     * do this because we have applied a collator on the array.
     * 
     * @param      contentList    the specified List to sort
     * @return     array of collation keys, or null if an item is not recognized
     * 
     */
    protected static CollationKey[] convertToCollatorKeys(List contentList) {

        try {
            // We want the list in alphabetical order. In order to get the
            // string comparison operations (compareTo()) to use our desired
            // sort order, we use a Collator in order to understand case,
            // language, accent, and any localization issues.
            // We ask for a default Collator, then set strength to TERTIARY.
            Collator collator = Collator.getInstance(Locale.getDefault());
            // Tertiary strength separates case and accent differences, so "abc" and "ABC" get
            // distinct keys in a locale-defined order.
            collator.setStrength(Collator.TERTIARY);

            //Convert the string content into CollationKeys to use the user
            // specified Collator/RuleBasedColator for comparing strings
            CollationKey[] colKeys = new CollationKey[contentList.size()];
            boolean itemNotRecognized = false;
            for (int i = 0; i<contentList.size(); i++) {
                Object item = contentList.get(i);
                if (item instanceof PhysicalTable) {
                    colKeys[i] = collator.getCollationKey(((PhysicalTable)item).getName());
                }
                else if (item instanceof SASLibrary) {
                    colKeys[i] = collator.getCollationKey(((SASLibrary)item).getName());
                }
                else if (item instanceof DatabaseSchema) {
                    colKeys[i] = collator.getCollationKey(((DatabaseSchema)item).getName());
                }
                else if (item instanceof Login) {
                    colKeys[i] = collator.getCollationKey(((Login)item).getUserID());
                }
                else if (item instanceof Directory) {
                    colKeys[i] = collator.getCollationKey(MetadataObjectCellRenderer.getDisplayName((Directory)item));
                }
                else {
                    // The scan does not stop here; the remaining items are still keyed before null
                    // is returned.
                    itemNotRecognized = true;
                }
            }
            if (itemNotRecognized) {
                return null;
            }
            return colKeys;
        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
        return null;
    }


        
}
