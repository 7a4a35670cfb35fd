/*
 * Rewrites the business queries of one report section so that they read from a shared parent table
 * instead of each running on its own. optimizeSection analyzes the section and builds an
 * optimization data model. Through analyzeSection it then builds a parent query that writes into a
 * table named by the table manager. getChildQuery swaps each incoming query for a child query over
 * that table and caches child models by query ID. close and refreshSection deregister the current
 * table, and getDataItemMapper needs the data model that optimizeSection or refreshSection builds.
 */
package com.ralnoro.report.render.optimizer;

import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.Logger;
import com.ralnoro.report.render.optimizer.management.ManagementException;
import com.ralnoro.report.render.optimizer.management.TableManagerInterface;
import com.ralnoro.report.render.optimizer.models.ChildQueryBuilder;
import com.ralnoro.report.render.optimizer.models.ChildQueryBuilderInterface;
import com.ralnoro.report.render.optimizer.models.DefaultOptimizationDataModel;
import com.ralnoro.report.render.optimizer.models.OptimizationDataModel;
import com.ralnoro.report.render.optimizer.models.OptimizationDataModelBuilder;
import com.ralnoro.report.render.optimizer.models.OptimizedQueryModelInterface;
import com.ralnoro.report.render.optimizer.models.ParentQueryBuilder;
import com.ralnoro.report.render.optimizer.models.ParentQueryBuilderInterface;
import com.ralnoro.report.render.optimizer.models.ParentQueryModel;
import com.ralnoro.report.render.optimizer.models.collections.DataItemMapper;
import com.ralnoro.services.session.SessionContextInterface;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SectionOptimizer
{

   private SASReport _sasReport = null;

   private List _sectionDataList = null;

   private SessionContextInterface _sessionContext = null;

   private TableManagerInterface _tableManager = null;

   private SectionAnalyzer _sectionAnalyzer = null;

   /**
    * The section analysis is computed on the first optimizeSection call and then reused, so later
    * calls ignore their sectionIndex and cache flag; only refreshSection replaces it.
    */
   private SectionAnalysisResult _sectionAnalysis = null;

   private QueryAnalyzer _queryAnalyzer = null;

   private OptimizationAnalysisResultInterface _queryAnalysis = null;

   /**
    * Set once a data model and parent query path have been built; optimizeSection clears it only
    * when the existing parent no longer matches the parents the model would now remove.
    */
   private boolean _isAlreadyOptimized = false;

   /**
    * Returned by wasOptimized; set when analyzeSection builds a parent query and cleared at the
    * start of refreshSection.
    */
   private boolean _wasOptimized = false;

   private OptimizationDataModelBuilder _dataModelBuilder =
         OptimizationDataModelBuilder.newInstance();
   
   private OptimizationDataModel _dataModel = null;

   private ParentQueryBuilderInterface _parentQueryBuilder = null;

   private ChildQueryBuilderInterface _childQueryBuilder = null;

   private ParentQueryModel _parentQuery = null;

   /**
    * Name of the parent table currently registered with the table manager, or null after close.
    */
   private String _tablename = null;
   
   /**
    * Child query models keyed by the ID of the business query they replace; an entry is reused
    * until it reports itself dirty.
    */
   private Map _childQueries = new HashMap();
   
   public SectionOptimizer(SASReport sasReport, List sectionDataList,
         SessionContextInterface sessionContext,
         TableManagerInterface tableManager)
   {
      _sasReport = sasReport;
      _sectionDataList = sectionDataList;
      _sessionContext = sessionContext;
      _tableManager = tableManager;
   }

   public OptimizationDataModel getOptimizationDataModel()
   {
      return _dataModel;
   }

   public void optimizeSection(int sectionIndex,
         boolean optimizeWithDataAsSpecified, boolean useCacheWhenPossible)
         throws OptimizationException, AnalyzingException
   {
      if (_sectionAnalysis == null)
      {
         _sectionAnalyzer = new SectionAnalyzer();
         _sectionAnalysis = _sectionAnalyzer.analyzeSection(_sasReport, _sectionDataList,
               sectionIndex, useCacheWhenPossible);
      }
      if (_sectionAnalysis.isOptimizable())
      {
         
         if (_isAlreadyOptimized)  // If there is a parent query already for this section, check if there are parents that could possibly be deleted
         {                          // if it is the case, recalculate a new parent model reflecting the new reality.  Otherwise, keep the existing parent.
            Set removedParentIDSFromExistingParent = ((DefaultOptimizationDataModel) this._dataModel).getRemovedParentDataIntraModelIds();
            Set proposedParentIDSToRemove = ((DefaultOptimizationDataModel) this._dataModel).calculateParentIntraModelIDSToRemove();
            
            // The existing parent is kept only if every parent ID it removed is still proposed for
            // removal: removed {a, b} against proposed {a, b, c} keeps it, while proposed {a}
            // forces a rebuild.
            if (!proposedParentIDSToRemove.containsAll(removedParentIDSFromExistingParent))
               _isAlreadyOptimized = false;
         }
         if (!_isAlreadyOptimized)
         {
            _isAlreadyOptimized = true;
            _dataModel = _dataModelBuilder.createDataModel(_sectionDataList,
                  _sectionAnalyzer.getByGroupSections(),
                  _sectionAnalyzer.getLinkedContainers(), optimizeWithDataAsSpecified);
            if (_queryAnalysis == null)
               _queryAnalyzer = new QueryAnalyzer();
            // The previous parent table is deregistered before analyzeSection generates a new
            // table name, so only the new parent's table stays registered.
            close();
            analyzeSection();
         }
      }
   }

   public void refreshSection(int sectionIndex)
         throws OptimizationException, AnalyzingException
   {
      // Cleared first so that wasOptimized reports false if the fresh analysis finds the section
      // no longer optimizable or builds no parent.
      _wasOptimized = false;
      try
      {
         // The current parent table is dropped before re-analysis; a failure aborts the refresh
         // and names the table in the message.
         _tableManager.deregisterTable(_sessionContext, _tablename);
      }
      catch (ManagementException e)
      {
         String message = RB
               .getStringResource("SectionOptimizer.refreshSection.deregisterTable.ManagementException.fmt.txt");
         throw new OptimizationException(e, MessageFormat.format(message,
               new Object[] { _tablename }));
         
      }
      // The fresh result replaces the earlier analysis for the optimizable check below, and the
      // cache is bypassed here.
      _sectionAnalysis = _sectionAnalyzer.analyzeSection(_sasReport, _sectionDataList, sectionIndex,
            false);
      if(_sectionAnalysis.isOptimizable())
      {
         // Unlike optimizeSection, the rebuilt model always passes false for
         // optimizeWithDataAsSpecified, and a new QueryAnalyzer is created on every refresh.
         _dataModel = _dataModelBuilder.createDataModel(_sectionDataList, _sectionAnalyzer
            .getByGroupSections(), _sectionAnalyzer
               .getLinkedContainers(), false);
         _queryAnalyzer = new QueryAnalyzer();
         analyzeSection();
      }
   }

   /**
    * The master model's original data selection is analyzed against the data model. A parent is
    * built only when the query cache is activated or the query itself is optimizable; otherwise
    * the builders, parent query and table name keep their earlier values.
    */
   private void analyzeSection() throws AnalyzingException,
         OptimizationException
   {
      _queryAnalysis = _queryAnalyzer.analyzeQuery(_dataModel.getMasterModel().getOriginalDataSelection(),
            _dataModel);

      if (_sectionAnalysis.isQueryCacheActivated()
            || _queryAnalysis.isOptimizable())
      {
         _parentQueryBuilder = ParentQueryBuilder.newInstance(_dataModel);
         _childQueryBuilder = ChildQueryBuilder.newInstance(_dataModel);

         // A fresh table name is generated each time, and the parent query targets the library
         // returned by getLibref.
         _tablename = _tableManager.generateTableName();
         _parentQuery = _parentQueryBuilder.createQuery(_tableManager.getLibref(),
               _tablename);
         _wasOptimized = true;
      }
   }

   private BusinessQuery retrieveChildQuery(
         BusinessQuery lookThroughBusinessQuery, Map byGroupValues) throws OptimizationException
   {
      BusinessQuery childQuery = lookThroughBusinessQuery;

      // This is the same condition under which analyzeSection built a parent; when it fails, the
      // caller's query is returned unchanged.
      if (_sectionAnalysis.isOptimizable()
            && (_sectionAnalysis.isQueryCacheActivated() || _queryAnalysis.isOptimizable()))
      {
         String childQueryId = lookThroughBusinessQuery.getID();
         OptimizedQueryModelInterface childQueryModel = (OptimizedQueryModelInterface) _childQueries
         .get(childQueryId);
         
         // A cached child is rebuilt only when missing or dirty, so byGroupValues affect only
         // newly created children; a clean cached child is returned even if different values are
         // passed.
         if (childQueryModel == null || childQueryModel.isDirty())
         {
            if (Logger.isDebugEnabled(this.getClass()))
            {
               if (childQueryModel == null)
                  Logger.debug("No previous ChildQuery, create a new one...",
                        this.getClass());
               if (childQueryModel != null && childQueryModel.isDirty())
                  Logger.debug("Previous ChildQuery is dirty, create a new one",
                        this.getClass());
            }
            childQueryModel = _childQueryBuilder.createQuery(getParentQuery(), lookThroughBusinessQuery, byGroupValues);
         }
         
         // When the builder returns null, the cache is left untouched and the original query is
         // returned.
         if (childQueryModel != null)
         {
            _childQueries.put(childQueryId, childQueryModel);
            childQuery = childQueryModel.getDataSelection();
         }
      }
      
      return childQuery;
   }

   /**
    * Convenience overload that passes no by-group values.
    */
   public BusinessQuery getChildQuery(BusinessQuery lookThroughBusinessQuery)
   throws OptimizationException
   {
      return getChildQuery(lookThroughBusinessQuery, null);
   }
   
   public BusinessQuery getChildQuery(
         BusinessQuery lookThroughBusinessQuery, Map byGroupValues) throws OptimizationException
   {
      // Log the original physical query when info logging is enabled
      if (Logger.isInfoEnabled(this))
      {
         try
         {
            QueryConnector queryConnector = new QueryConnector();
            // The by-group values are set on the look-through query itself before its physical
            // query is logged, and this happens only inside the info-logging branch.
            if (byGroupValues != null)
               ByGroupCreator.setByGroupValues(lookThroughBusinessQuery, byGroupValues);
            Logger.info("ORIGINAL QUERY (Not executed) : \r\n"
                  + queryConnector.getPhysicalQuery(lookThroughBusinessQuery),
                  this.getClass());
         }
         catch (MetadataException e)
         {
            // A MetadataException aborts the call as an OptimizationException carrying only its
            // message, while an IntelligentQueryException just skips this log entry.
            throw new OptimizationException(e.getMessage());
         }
         catch (IntelligentQueryException e)
         {
         }
      }

      BusinessQuery optimizedBusinessQuery = retrieveChildQuery(
            lookThroughBusinessQuery, byGroupValues);

      // Log the optimized physical query; logging failures are ignored
      if (Logger.isInfoEnabled(this))
      {
         try
         {
            QueryConnector queryConnector = new QueryConnector();
            Logger.info("OPTIMIZED QUERY (Executed) : \r\n"
                  + queryConnector.getPhysicalQuery(optimizedBusinessQuery),
                  this.getClass());
         }
         catch (Exception e)
         {
         }
      }

      return optimizedBusinessQuery;
   }

   /**
    * Deregisters the parent table if one is registered and wraps a ManagementException with the
    * table name.
    */
   public void close() throws OptimizationException
   {
      try
      {
         if (_tablename != null)
            _tableManager.deregisterTable(_sessionContext, _tablename);
      }
      catch (ManagementException e)
      {
         String[] arguments = { _tablename };
         throw new OptimizationException(
               e,
               MessageFormat
                     .format(
                           RB
                                 .getStringResource("SectionOptimizer.optimizer.close.OptimizationException.fmt.txt"),
                           arguments));
      }
      finally
      {
         // The name is cleared even when deregistration fails, so a second close makes no further
         // table-manager call.
         _tablename = null;
      }
   }

   public boolean wasOptimized()
   {
      return _wasOptimized;
   }

   /**
    * Reads from the data model, so this throws if neither optimizeSection nor refreshSection has
    * built one yet.
    */
   public DataItemMapper getDataItemMapper()
   {
      return _dataModel.getDataItemMapper();
   }
   
   /**
    * Package-private accessor that retrieveChildQuery uses to base each new child on the current
    * parent; it stays null until analyzeSection builds one.
    */
   ParentQueryModel getParentQuery()
   {
      return _parentQuery;
   }
}
