/*
 * Orders search results by a chosen list of criteria. getComparator wraps an array of these
 * constants in a Comparator that puts folders ahead of non-folders, then tries each criterion in
 * array order and returns the first non-zero result, so earlier entries take priority. A null
 * array falls back to NAME then TYPE. A static flag with a getter and setter records whether
 * sorting is enabled; the comparator itself never reads it.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderUtil;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Date;

/**
 * <p>The SortOrder enum is responsible for providing comparison methods for
 * an array of SortOrder units to assist in sort-order of search ordering.
 */
public enum SortOrder
{
  // -------------------------------------------------------------------------

  NAME,
  TYPE,
  DESCRIPTION,
  CREATED_DATE,
  MODIFIED_DATE;

  // -------------------------------------------------------------------------

  public final static String SORT_BY_NAME         = RB.getStringResource("SortOrder.NameSort.txt");
  public final static String SORT_BY_TYPE         = RB.getStringResource("SortOrder.TypeSort.txt");
  public final static String SORT_BY_DESC         = RB.getStringResource("SortOrder.DescriptionSort.txt");
  public final static String SORT_BY_CREATEDATE   = RB.getStringResource("SortOrder.CreatedDateSort.txt");
  public final static String SORT_BY_MODIFIEDDATE = RB.getStringResource("SortOrder.ModifiedDateSort.txt");

  /**
   * Static, so one value is shared by every caller; it starts as true.
   */
  private static boolean _sortingEnabled = true;

  // -------------------------------------------------------------------------

  static public SortOrder[] getDefaultOrder()
  {
    // A fresh array is built on each call, so a caller may change the result without affecting
    // later callers.
    return new SortOrder[] { NAME, TYPE };
  }

  // -------------------------------------------------------------------------

  public static boolean isSortingEnabled()
  {
    return _sortingEnabled;
  }

  public static void setSortingEnabled(boolean doSort)
  {
    _sortingEnabled = doSort;
  }

  /**
   * The array is passed straight through and kept, not copied, so later changes to it change how
   * this comparator orders.
   */
  public static Comparator<PublicObjectInterface> getComparator( SortOrder[] order )
  {
    return new ObjectComparator(order);
  }

  private static class ObjectComparator implements Comparator<PublicObjectInterface>
  {
    /**
     * Criteria applied left to right; never null after construction.
     */
    private SortOrder[] _order;

    ObjectComparator( SortOrder[] order )
    {
      if ( order == null )
      {
        _order = getDefaultOrder();
      }
      else
      {
          _order = order;
      }
    }

    @Override
    public int compare(PublicObjectInterface object1, PublicObjectInterface object2)
    {
      try
      {
        // The folder test runs before any criterion, so folders and non-folders never mix
        // regardless of the order array.
        boolean isFolder1 = FolderUtil.isFolder(object1);
        boolean isFolder2 = FolderUtil.isFolder(object2);

        // A folder against a non-folder returns -1 and the reverse returns 1; two folders or two
        // non-folders go on to the criteria.
        if ( isFolder1 && ! isFolder2 )
          return -1;
        else if ( !isFolder1 && isFolder2 )
          return 1;

        // With the default {NAME, TYPE}, names "Sales" and "SALES" tie because case is ignored, so
        // the type names decide.
        for ( int i=0; i<_order.length; i++ )
        {  // Order is important here. If one comparison results in "0",
           // test the next criteria.
          int compare = 0;
          // Names are compared without regard to case.
          if ( _order[i] == NAME )
            compare = object1.getName().compareToIgnoreCase(object2.getName());
          else if ( _order[i] == TYPE )
          {
            TypeDescriptorInterface typeDesc1 = object1.getTypeDescriptor();
            // A missing descriptor on the first object ends the comparison at -1; when neither
            // object has one the criterion counts as equal and the next criterion decides.
            if (typeDesc1 == null && object2.getTypeDescriptor() == null)
              continue;
            if (typeDesc1 == null)
              return -1;
            // Only a dot after the first character shortens the type name; a name with no dot, or
            // one starting with a dot, is compared whole.
            String type1 = typeDesc1.getTypeName();
            int index = type1.indexOf('.');
            if ( index > 0 )
            {
              type1 = type1.substring(0, index-1);
            }

            TypeDescriptorInterface typeDesc2 = object2.getTypeDescriptor();
            if (typeDesc2 == null)
              return 1;
            String type2 = typeDesc2.getTypeName();
            index = type2.indexOf('.');
            if ( index > 0 )
            {
              type2 = type2.substring(0, index-1);
            }
            // Type names are compared without regard to case.
            compare = type1.compareToIgnoreCase( type2 );
          }
          else if ( _order[i] == DESCRIPTION )
          {
            DetailsProcessorInterface descDetails1 = (DetailsProcessorInterface) object1.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
            // A missing details interface ends the comparison at once, unless both objects lack
            // it. The second object's case returns 2, which callers may only treat as positive.
            if (descDetails1 == null && object2.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface") == null)
              continue;
            if (descDetails1 == null)
              return -1;
            DetailsProcessorInterface descDetails2 = (DetailsProcessorInterface) object2.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
            if (descDetails2 == null)
              return 2;

            String desc1 = descDetails1.getDescription();
            String desc2 = descDetails2.getDescription();
            // Descriptions are compared with case taken into account; if either is null this
            // criterion counts as a tie.
            if ( desc1 != null && desc2 != null )
              compare = desc1.compareTo(desc2);
          }
          else if ( _order[i] == CREATED_DATE )
          {
            DetailsProcessorInterface createDetails1 = (DetailsProcessorInterface) object1.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
            DetailsProcessorInterface createDetails2 = (DetailsProcessorInterface) object2.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");

            // Unlike DESCRIPTION, a missing details interface is treated like a missing date.
            Date createDate1 = createDetails1 == null ? null : createDetails1.getCreateDate();
            Date createDate2 = createDetails2 == null ? null : createDetails2.getCreateDate();
            // A missing creation date on either side counts as a tie, so the next criterion
            // decides.
            if ( createDate1 != null && createDate2 != null )
              compare = createDate1.compareTo(createDate2);
          }
          else if ( _order[i] == MODIFIED_DATE )
          {
            // Same handling as CREATED_DATE: a missing details interface or date on either side
            // counts as a tie.
            DetailsProcessorInterface modifyDetails1 = (DetailsProcessorInterface) object1.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
            DetailsProcessorInterface modifyDetails2 = (DetailsProcessorInterface) object2.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");

            Date modifyDate1 = modifyDetails1 == null ? null : modifyDetails1.getModifyDate();
            Date modifyDate2 = modifyDetails2 == null ? null : modifyDetails2.getModifyDate();
            if ( modifyDate1 != null && modifyDate2 != null )
              compare = modifyDate1.compareTo(modifyDate2);
          }
          // The first criterion that tells the objects apart ends the loop; ties fall through to
          // the next entry.
          if (compare != 0)
            return compare;
        }
      }
      catch ( ServiceException e )
      {
        // compare cannot declare checked exceptions, so service and remote failures leave the sort
        // call as unchecked exceptions, with the original as the cause.
        throw new RuntimeException( e );
      }
      catch ( RemoteException e )
      {
          throw new RuntimeException( e );
      }
      // Reached when every criterion ties, or when the order array is empty.
      return 0;
    }

    /**
     * Takes two objects, so it overloads rather than overrides Object.equals; it is true exactly
     * when compare ties them.
     */
    public boolean equals ( PublicObjectInterface object1, PublicObjectInterface object2 )
    {
      return ( compare( object1, object2 ) == 0 );
    }
  }
}
