/*
 * Adapts a CitationTable to the percent-calculations selector interface, so a builder can list,
 * add, relabel and remove percent-of-total items. The constructor fills a new TableDataRequest
 * with the table's column, row and hidden axis items. The add, remove and update methods then edit
 * that request's axis lists. Those axis edits reach the table only when commit hands the request
 * to updateTable, but label and format changes are made on the item beans and data items
 * themselves. The denominator codes in getDenominators are the same integer types that addItem
 * turns into a FractionOfTotalExpression and that extractItemInfo reads back.
 */
package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataSelectionException;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataRequest;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.dataselectors.calculations.percent.FractionalItemInfo;
import com.ralnoro.dataselectors.calculations.percent.PercentCalculationsSelectorDataSourceInterface;
import com.ralnoro.iquery.dataservices.DataRetrievalUtil;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.FractionOfTotalExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PercentageItemAdapter implements PercentCalculationsSelectorDataSourceInterface
{

   /**
    * Supplies the crosstab and OLAP flags that decide which denominators are offered, and receives
    * the working request in commit.
    */
   private CitationTable _citationTable = null;
   /**
    * Working request whose axis lists addItem, removeItem and removeAllItems edit; getResultItems
    * on it is the source for every lookup in this class.
    */
   private TableDataRequest _tableAssignments = null;
   private Locale _locale = null;
   /**
    * Format given to a percentage item in updateItem when the item has no format yet.
    */
   public static final String PERCENT_ITEM_DEFAULT_FORMAT = "NLPCT10.2";


   public PercentageItemAdapter(CitationTable table)
   {
      _citationTable = table;
      _tableAssignments = new TableDataRequest();
      // Axis 0 = columns, 1 = rows, 2 = hidden
      _tableAssignments.getColumnItems().addAll(table.getAxisItems(0));
      _tableAssignments.getRowItems().addAll(table.getAxisItems(1));
      _tableAssignments.getHiddenItems().addAll(table.getAxisItems(2));
   }

   private Log _getLog()
   {
      return SessionScopeManager.getLogWOSession(this);
   }

   /**
    * Collects the label of each result item and checks them for duplicates, so two items both
    * labelled "Sales" give false.
    */
   private boolean _isTableAssignmentLabelsUnique()
   {
      Collection ris = _tableAssignments.getResultItems();
      Collection riLabels = new ArrayList(ris.size());
      Iterator riItor = ris.iterator();
      while (riItor.hasNext())
      {
         DataItemBean ri = (DataItemBean) riItor.next();
         riLabels.add(ri.getLabel());
      }

      return CommonUtils.hasUniqueContents(riLabels);
   }

   public boolean isOLAP()
   {
      return _citationTable.isOLAP();
   }

   public void setLocale(Locale locale)
   {
      _locale = locale;
   }

   public Locale getLocale()
   {
      return _locale;
   }

   /**
    * Falls back to the JVM default locale when setLocale was never called, so getDenominators can
    * always build its L10N source.
    */
   private Locale _getLocaleNonNull()
   {
      Locale retval = getLocale();
      return (retval == null ? Locale.getDefault() : retval);
   }

   /**
    *
    * @return [String ID => String label] Map of measures
    * Note: only return measures without %s applied
    */
   public Map getNumerators()
   {
      // A LinkedHashMap keeps the result items' order, so numerators are listed in table order.
      Map measureMap = new LinkedHashMap();
      Collection dataItems = _tableAssignments.getResultItems();
      Iterator diItor = dataItems.iterator();
      while (diItor.hasNext())
      {
         DataItemBean dataItem = (DataItemBean) diItor.next(); 
         // Keeps measures that are not percentages themselves; in a non-crosstab table a measure
         // must also be one that DataRetrievalUtil reports as summarized.
         if ((dataItem.isMeasure()) && (!dataItem.isPercentageItem()) && 
             ((_citationTable.isCrosstab()) || (DataRetrievalUtil.isItemToSummarize(dataItem.getDataItem()))))
         {
            measureMap.put(dataItem.getInterModelId(), dataItem.getLabel());
         }
      }

      return measureMap;
   }

   /**
    *
    * @return Map of denominators to their labels: Integer denominator types for totals,
    * String IDs of category data items otherwise
    */
   public Map getDenominators()
   {
      // Keys are mixed: Integer denominator types for totals and String IDs for category items,
      // which addItem treats as type 0.
      Map categoryMap = new LinkedHashMap();
      L10N msgSrc = L10N.getL10N(_getLocaleNonNull());

      if (_citationTable.isCrosstab())
      {
         // Every crosstab offers types 1 to 3; the labels come from the adapter's locale.
         categoryMap.put(new Integer(1), msgSrc.getString("builder.percent.item.grand.total.txt"));
         categoryMap.put(new Integer(2), msgSrc.getString("builder.percent.item.row.total.txt"));
         categoryMap.put(new Integer(3), msgSrc.getString("builder.percent.item.column.total.txt"));
         // OLAP crosstabs add subtotal types 4 and 5 instead of listing category items.
         if (_citationTable.isOLAP())
         {
            categoryMap.put(new Integer(4), msgSrc.getString("builder.percent.item.row.subtotal.txt"));
            categoryMap.put(new Integer(5), msgSrc.getString("builder.percent.item.column.subotal.txt"));
         }
         else
         {
            Collection dataItems = _tableAssignments.getResultItems();
            Collection hiddenItems = _tableAssignments.getHiddenItems();
            Iterator diItor = dataItems.iterator();
            while (diItor.hasNext())
            {
               DataItemBean dataItem = (DataItemBean) diItor.next();
               // A category denominator must be a non-measure, non-percentage item that is not on
               // the hidden axis; hidden membership is tested with the hidden list's contains.
               if ((!dataItem.isMeasure()) && (!dataItem.isPercentageItem()) && (!hiddenItems.contains(dataItem)))
               {
                  categoryMap.put(dataItem.getInterModelId(), dataItem.getLabel());
               }
            }
         }
      }
      else
      {
         // Non-crosstab tables offer only type 1, labelled as column total, matching how
         // extractItemInfo labels type 1 for such tables.
         categoryMap.put(new Integer(1), msgSrc.getString("builder.percent.item.column.total.txt"));
      }

      return categoryMap;
   }


   public List getFractionalItems()
   {
      List fractionalItems = null;
      Collection dataItems = _tableAssignments.getResultItems();

      Iterator diItor = dataItems.iterator();
      while (diItor.hasNext())
      {
         DataItemBean dataItem = (DataItemBean) diItor.next();
         // Only percentage items are turned into FractionalItemInfo entries.
         if (dataItem.isPercentageItem())
         {
            try
            {
               FractionalItemInfo fractionalItemInfo = extractItemInfo(dataItem);
               fractionalItems = (List) CommonUtils.nonNull(fractionalItems);
               fractionalItems.add(fractionalItemInfo);
            }
            catch (Exception exc)
            {
               // Failure to extract the item's information
               _getLog().log(30000, exc);
            }
         }
      }         
      return (List) CommonUtils.nonNull(fractionalItems, 0);
   }

   /**
    * Removes the percentage item identified by <code>itemInfo</code>
    * @param itemInfo
    */
   public void removeItem(FractionalItemInfo itemInfo)
   {
      // An itemInfo that matches no percentage item leaves the request unchanged.
      DataItemBean targetPercentItem = findPercentItem(itemInfo);
      if (targetPercentItem != null)
      {
          _removeFromTableAssignments(targetPercentItem);
      }
   }

   /**
    * Looks up which axis of the working request holds the item and removes it from that axis list
    * by equals.
    */
   private void _removeFromTableAssignments(DataItemBean dataItemBean)
   {
      int itemAxis = CitationTable.getAxis(dataItemBean, _tableAssignments);
      List axisItems = CitationTable.getAxisItems(itemAxis, _tableAssignments);
      axisItems.remove(dataItemBean);         
   }


   /**
    * Creates and adds a new percentage item based on the given <code>itemInfo</code>
    *
    * @param itemInfo
    */
   public void addItem(FractionalItemInfo itemInfo)
   {
      // Scans non-percentage result items for the first measure whose ID equals the numerator ID
      // and, only for denominator type 0, the first non-measure whose ID equals the denominator
      // ID.
      Iterator itr = _tableAssignments.getResultItems().iterator();
      DataItemBean measureDIB = null;
      DataItemBean categoryDIB = null;
      DataItemBean dib = null;
      while (itr.hasNext())
      {
         dib = (DataItemBean) itr.next();
         if (dib.isPercentageItem())
         {
            continue;
         }
         if (dib.isMeasure())
         {
            if ((measureDIB == null) && (itemInfo.getNumeratorId().equals(dib.getInterModelId())))
            {
               measureDIB = dib;
            }
         }
         else if (itemInfo.getDenominatorType() == 0)
         {
            if ((categoryDIB == null) && (itemInfo.getDenominatorId().equals(dib.getInterModelId())))
            {
               categoryDIB = dib;
            }
         }
      }

      // Example: numerator "m1" not among the measures throws; type 1 with no category passes and
      // leaves categoryDIB null, which newPercentageItem never reads for that type.
      if ((measureDIB == null) || ((categoryDIB == null) && (itemInfo.getDenominatorType() == 0)))
      {
         throw new IllegalArgumentException("FractionalItemInfo is wrong!");
      }

      try
      {
         // Checked metadata and selection exceptions are wrapped in RuntimeException because
         // addItem declares none.
         DataItemBean newPercentItem = newPercentageItem(measureDIB, itemInfo.getDenominatorType(), categoryDIB);
         newPercentItem.setLabel(itemInfo.getLabel());

         // Change the new percentage's label to its display label
         newPercentItem.updateModelItemLabel();

         // Insert the new data percentage item into the percentage item table axis, right after the input measure item
         int measureAxis = _citationTable.getAxis(measureDIB);
         // Axis 2 is the hidden axis, so a percentage of a hidden measure is placed on the table's
         // visible measure axis instead.
         if (measureAxis == 2)
         {
            measureAxis = _citationTable.getVisibleMeasureAxis();
            if (measureAxis == -1)
            {
               // No visible measure axis: fall back to the column axis instead of throwing,
               // so the changes made in the Percentage Builder are not lost.
               measureAxis = 0;
            }
         }
         List measureAxisItems = CitationTable.getAxisItems(measureAxis, _tableAssignments);
         // Example: the measure at index 2 of the column list puts the new item at index 3; if the
         // measure is not in that list, the item is appended.
         int measureBasedOnIndex = measureAxisItems.indexOf(measureDIB);
         if (measureBasedOnIndex != -1)
         {
            measureAxisItems.add(measureBasedOnIndex + 1, newPercentItem);
         }
         else
         {
            measureAxisItems.add(newPercentItem);
         }
      }
      catch (Exception ex)
      {
         throw new RuntimeException(ex);
      }
   }


   /**
    * Updates the percentage item identified by <code>existingItemInfo</code> to be as
    * specified by <code>newItemInfo</code>
    * @param existingItemInfo
    * @param newItemInfo
    */
   public void updateItem(FractionalItemInfo existingItemInfo, FractionalItemInfo newItemInfo)
   {   
      // existingItemInfo must match a percentage item in the working request; otherwise dib is
      // null and the next line throws NullPointerException.
      DataItemBean dib = findPercentItem(existingItemInfo);
      // Only the label is taken from newItemInfo; the numerator and denominator stay unchanged.
      dib.setLabel(newItemInfo.getLabel());
      try
      {
         dib.updateModelItemLabel();
         // A missing format is replaced by the default on the bean; in both cases the format is
         // then set on the underlying DataItem so the two agree.
         String pctFormat = dib.getFormat();
         if (pctFormat == null)
         {
             pctFormat = PERCENT_ITEM_DEFAULT_FORMAT;
             dib.setFormat(pctFormat);
         }  
         DataItem di = dib.getDataItem();
         di.setFormat(pctFormat);
      }
      catch (Exception ex)
      {
         throw new RuntimeException(ex);
      }
   }

   public void updateFormatOfPOT(DataItemBean pot, String newFormat)
   {
     DataItem di = pot.getDataItem();
     // The bean's format is set before the DataItem's, so if DataItem.setFormat throws, the bean
     // already holds the new format.
     pot.setFormat(newFormat);
     try
     {
       di.setFormat(newFormat);
     }
     catch (Exception ex)
     {
       throw new RuntimeException(ex);
     }
   }

   /**
    * Returns the first percentage item whose inter-model ID equals itemInfo.getId(); dib is reset
    * after each miss, so a full pass with no match returns null.
    */
   private DataItemBean findPercentItem(FractionalItemInfo itemInfo)
   {
      Iterator itr = _tableAssignments.getResultItems().iterator();
      DataItemBean dib = null;
      while (itr.hasNext())
      {
         dib = (DataItemBean) itr.next();
         if ((dib.isPercentageItem()) && (itemInfo.getId().equals(dib.getInterModelId())))
         {
            break;
         }
         dib = null;
      }
      return dib;
   }


   public void removeAllItems()
   {
      DataItemBean dib = null;
      Iterator potItemItor = _tableAssignments.getResultItems().iterator();
      while (potItemItor.hasNext())
      {
         dib = (DataItemBean) potItemItor.next();
         // Every percentage item found among the result items is removed from whichever axis holds
         // it.
         if (dib.isPercentageItem())
         {
            _removeFromTableAssignments(dib);
         }
      }
   }


   /**
    * Finalizes percentage item changes on the record
    */
   public void commit()
   {
      // Locks the adapter and then the table, so updateTable runs while both are held; the other
      // methods of this class take no locks.
      synchronized (this)
      {
         synchronized (_citationTable)
         {
            try
            {
               // The working request's axis lists reach the table only here; a
               // CitationReportException is rethrown unchecked.
               _citationTable.updateTable(_tableAssignments);
            }
            catch (CitationReportException ex)
            {
               throw new RuntimeException(ex);
            }
         }
      }
   }


   /**
    * Type 0 uses the category item as denominator; for the total types the category is not read
    * and may be null.
    */
   private DataItemBean newPercentageItem(DataItemBean measure, int type, DataItemBean category) throws MetadataException, DataSelectionException
   {
      FractionOfTotalExpression fractionExpression = new FractionOfTotalExpression();
      fractionExpression.setNumerator(measure.getDataItem());
      fractionExpression.setDenominatorType(type);
      // Type 0: the denominator is a category data item
      if (type == 0)
      {
         fractionExpression.setDenominator(category.getDataItem());
      }

      // The table's data model builds the percentage bean from the expression.
      DataItemBean dib = _citationTable.getDataModel().newPercentItemBean(fractionExpression);

      return dib;
   }

   private FractionalItemInfo extractItemInfo(DataItemBean dib) throws InvalidIDException
   {
      // Throws ClassCastException when the item's expression is not a fraction of total;
      // getFractionalItems catches this.
      FractionOfTotalExpression ftExpression = (FractionOfTotalExpression) dib.getDataItem().getExpression();
      int denominatorType = ftExpression.getDenominatorType();
      FractionalItemInfo itemInfo = new FractionalItemInfo();
      itemInfo.setId(dib.getInterModelId());
      itemInfo.setLabel(dib.getLabel());
      itemInfo.setNumeratorId(ftExpression.getNumerator().getID());
      itemInfo.setNumeratorLabel(ftExpression.getNumerator().getLabel());
      itemInfo.setDenominatorType(denominatorType);

      String id = null;
      String label = null;
      // Labels come from the thread's L10N, not from setLocale, so they can differ from the labels
      // that getDenominators builds.
      L10N msgSrc = L10N.getThreadL10N();
      // Type 0 sets both the denominator ID and label; total types set only a label and leave the
      // ID null; unknown types leave both null.
      switch (denominatorType)
      {
         case 0:
            id = ftExpression.getDenominator().getID();
            label = ftExpression.getDenominator().getLabel();
            break;
         case 1:
            // Type 1 is a grand total in a crosstab and a column total otherwise, matching
            // getDenominators.
            if (_citationTable.isCrosstab())
            {
               label = msgSrc.getString("builder.percent.item.grand.total.txt");
            }
            else
            {
               label = msgSrc.getString("builder.percent.item.column.total.txt");
            }
            break;
         case 2:
            label = msgSrc.getString("builder.percent.item.row.total.txt");
            break;
         case 3:
            label = msgSrc.getString("builder.percent.item.column.total.txt");
            break;
         case 4:
            label = msgSrc.getString("builder.percent.item.row.subtotal.txt");
            break;
         case 5:
            label = msgSrc.getString("builder.percent.item.column.subotal.txt");
            break;
         default:
            break;
      }

      itemInfo.setDenominatorId(id);
      itemInfo.setDenominatorLabel(label);

      return itemInfo;
   }


   @Override
   public String toString()
   {
      StringBuffer outStr = new StringBuffer(500);
      outStr.append(this.getClass().getName()).append("PercentageItemAdapter Content dump:").append("\n\t\nNumerators:\n\t");
      Iterator itr = getNumerators().keySet().iterator();
      while (itr.hasNext())
      {
         String id = (String) itr.next();
         // getNumerators is rebuilt for each entry, since the map is not kept between calls.
         outStr.append(id).append(" => ").append((String) getNumerators().get(id)).append("\n\t");
      }
      outStr.append("\n\t\nDenominators:\n\t");
      itr = getDenominators().keySet().iterator();
      while (itr.hasNext())
      {
         // Casting an Integer total key to String throws; the iterator has already advanced, so
         // that entry is skipped and only category denominators are printed.
         try
         {
            String id = (String) itr.next();
            outStr.append(id).append(" => ").append((String) getDenominators().get(id)).append("\n\t");
         }
         catch (ClassCastException cce)
         {
            // Integer keys of total denominators are skipped
         }
      }
      return outStr.toString();
   }

}
