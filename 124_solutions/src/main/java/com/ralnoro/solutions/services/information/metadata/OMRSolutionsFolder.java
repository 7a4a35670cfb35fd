/*
 * Lists a folder's items and subfolders together as one list that can be sorted and paged.
 * getItemSublist joins getItems with getSubfolders and can sort the result with a comparator that
 * getComparator picks from a sort-type string. It then clamps the requested range and copies out
 * that inclusive range. getTotalNumberOfItems counts the same two sources. The inner comparators
 * order MetadataInterface entries by name, description, modification date or the display type from
 * getType, each ascending or descending, and they treat a non-metadata entry or a remote failure
 * as a tie.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * @see com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface
 * 
 */
public class OMRSolutionsFolder extends Folder implements SolutionsFolderInterface {

   /**
	 * Default constructor.
	 *
	 * @throws RemoteException
	 */
	public OMRSolutionsFolder() throws RemoteException {
		super();
	}
	

	/**
	 * Constructor.
	 * 
	 * @param instance
	 *            The Folder metadata instance.
	 * @throws RemoteException
	 */
	public OMRSolutionsFolder(Object instance) throws RemoteException {
		super(instance);
	}
   
	/**
	 * @see com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface#getItemSublist(int, int)
	 */
	public List getItemSublist(int startIndex, int endIndex) throws RemoteException, ServiceException {
		// A null sort type leaves entries in the order returned.
		return getItemSublist(startIndex, endIndex, null);
	}

	
	/**
	 * @see com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface#getItemSublist(int, int, String)
	 */
	public List getItemSublist(int startIndex, int endIndex, String sortType) throws RemoteException, ServiceException {
		ArrayList subList = new ArrayList();
		List items = getItems();
		// Subfolders are appended after items, so unsorted pages show every item before any
		// subfolder.
		items.addAll(getSubfolders());
		if (sortType != null) {
		    // Sorting happens before slicing, so the indexes refer to the sorted order across both
		    // sources.
		    Collections.sort(items, getComparator(sortType));
		}
		// Both ends are inclusive and clamped: with 5 entries, (-2, 10) gives indexes 0 to 4; an
		// empty folder makes endIndex -1 so nothing is copied, and a startIndex past endIndex
		// returns an empty list.
		if (startIndex < 0) {
		   startIndex = 0;
	    }
		if (endIndex >= items.size()) {
		   endIndex = items.size() - 1;
		}
		for (int j = startIndex; j <= endIndex; j++) {
			subList.add(items.get(j));
		}
		return subList;
	}
	
	/**
	 * Sort types are matched exactly, and any unrecognized one falls back to ascending name order;
	 * e.g. "Date" sorts by name.
	 */
	private Comparator getComparator(String sortType) {
	   if ("desc".equals(sortType)) {
	      return new DescriptionComparator();
	   } else if ("descdescending".equals(sortType)) {
		      return new DescriptionDescendingComparator();
	   } else if ("date".equals(sortType)) {
		   return new DateComparator();
	   } else if ("datedescending".equals(sortType)) {
		      return new DateDescendingComparator();
	   } else if ("type".equals(sortType)) {
		      return new TypeComparator();
	   } else if ("typedescending".equals(sortType)) {
		      return new TypeDescendingComparator();
	   } else if ("name".equals(sortType)) {
		   return new NameComparator();
	   } else if ("namedescending".equals(sortType)) {
		      return new NameDescendingComparator();
	   } else {
		   return new NameComparator();
	   }
	}
	
	/**
	 * @see com.ralnoro.solutions.services.information.metadata.SolutionsFolderInterface#getTotalNumberOfItems()
	 */
	public int getTotalNumberOfItems() throws RemoteException, ServiceException {
		
		// Both lists are re-read from the folder on each call.
		return getItems().size() + getSubfolders().size(); 
	}

	/**
	 * Orders by name ignoring case; returning 0 for non-metadata entries or a remote failure
	 * leaves such pairs as ties.
	 */
	class NameComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				return metadata1.getName().compareToIgnoreCase(metadata2.getName());
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}
	
	/**
	 * Descending variants swap the operands rather than negating the ascending result.
	 */
	class NameDescendingComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				String name1 = metadata1.getName();
				return metadata2.getName().compareToIgnoreCase(name1);
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}
	
	/**
	 * Compares display types from getType, so a Transformation sorts as ROMReport and a Cube as
	 * InformationMap.
	 */
	class TypeComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				return getType(metadata1).compareToIgnoreCase(getType(metadata2)); 
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}
	
	class TypeDescendingComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				String type1 = getType(metadata1);
				return getType(metadata2).compareToIgnoreCase(type1); 
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}
	
	/**
	 * Entries without a description sort before any entry with a non-empty description.
	 */
	class DescriptionComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				// A null description sorts as an empty string.
				return nullToEmpty(metadata1.getDescription()).compareToIgnoreCase(nullToEmpty(metadata2.getDescription()));
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}

	class DescriptionDescendingComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				String desc1 = nullToEmpty(metadata1.getDescription());
				return nullToEmpty(metadata2.getDescription()).compareToIgnoreCase(desc1);
		    } catch (RemoteException re) {
		    	return 0;
		    }
		}
	}
	
	/**
	 * Orders by modification date, oldest first; a ServiceException while reading a date also
	 * counts as a tie.
	 */
	class DateComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				return metadata1.getModifyDate().compareTo(metadata2.getModifyDate()); 
		    } catch (RemoteException re) {
		    	return 0;
		    } catch (ServiceException se) {
		      return 0;                              
            }
		}
	}
	
	/**
	 * Newest first, by swapping which date is compared to which.
	 */
	class DateDescendingComparator implements Comparator {
		public int compare(Object object1, Object object2) {
			if ((!(object1 instanceof MetadataInterface)) || (!(object2 instanceof MetadataInterface))) {
				return 0;
			}
			MetadataInterface metadata1 = (MetadataInterface) object1;
			MetadataInterface metadata2 = (MetadataInterface) object2;
			try {
				Date date1 = metadata1.getModifyDate();
				return metadata2.getModifyDate().compareTo(date1); 
		    } catch (RemoteException re) {
		    	return 0;
		    } catch (ServiceException se) {
		      return 0;                              
            }
		}
	}

	private String nullToEmpty(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Documents report their own document type; otherwise Transformation maps to ROMReport,
	 * BriefInformationMap and Cube both map to InformationMap, and any other type is returned
	 * unchanged.
	 */
	private String getType(MetadataInterface metadata) throws RemoteException {
		if (metadata instanceof DocumentInterface) {
			DocumentInterface doc = (DocumentInterface) metadata;
			return doc.getDocumentType();
		} else if ("Transformation".equals(metadata.getType())) {
			return "ROMReport";
		} else if ("BriefInformationMap".equals(metadata.getType()) || "Cube".equals(metadata.getType())) {
			return "InformationMap";
		}
		return metadata.getType();
	}

}
