package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManager;
import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManagerInterface;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.report.models.Body;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.Properties;
import com.ralnoro.report.models.Property;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.models.layout.Length;
import com.ralnoro.report.services.ReportDataUtil;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

abstract class BaseReport extends CitationReportElement
{
    public static final String DEFAULT_ALIGNMENT = "left";

    /** The default row gutter. */
    public static final Length DEFAULT_ROW_GUTTER = new Length(10.0, "px");
    /** The default column gutter. */
    public static final Length DEFAULT_COLUMN_GUTTER = new Length(15.0, "px");

    private SessionScopeManager _sessionScopeManager = null;

    private MetadataManagerInterface _olapMetadataManager = null;
    private int        _refreshPolicy     = 0;
    private ReportDataUtil _reportDataUtil  = null;

    protected BaseReport(SessionScopeManager smgr)
    {
        setSessionScopeManager(smgr);
    }

    protected void setROM(SASReport rom)
    {
        // Bind the report to the current session context if it has none yet.
        if (rom.getSession() == null && getSessionScopeManager() != null)
            rom.setSession(getSessionScopeManager().getSessionContext());

        setROMElement(rom);
    }

    /**
     * @return a reference to the SASReport managed by the BaseReport.
     */
    @Override
    public SASReport getROM()
    {
        return (SASReport)getROMElement();
    }

    public void noteModifyingApplication(String name, String version)
    {
        SASReport rom = getROM();

        if (rom != null)
            noteModifyingApplication(rom, name, version);
    }

    public static void noteModifyingApplication(SASReport rom, String name, String version)
    {
        rom.registerApplication(name, version);
    }

        /**
         * @return  The refresh policy.  Valid values are listed in the javadoc for
         * <code>setRefreshPolicy()</code>.
         * @see #setRefreshPolicy(int)
         */
        public int getRefreshPolicy()
        {
            return _refreshPolicy;
        }

        /**
         * Sets the refresh policy.  Valid values are enumerated in the <code>ReportUtil</code> class.
         * @param policy is the policy to use to determine if a report in the composer gets refreshed, that is,
         * updated with new data from its associated data selection.  There is no effect if the report
         * definition does not use a data selection.
         * @throws IllegalArgumentException if the policy is not a valid refresh policy
         */
        public void setRefreshPolicy(int policy)
        {
            // An invalid policy leaves the current policy unchanged, and this throws.
            if (ReportUtil.isValidRefreshPolicy(policy))
                _refreshPolicy = policy;
            else
                throw new IllegalArgumentException("Illegal policy value [" + policy + "].");
        }

    /**
     * set Style to report ROM
     *
     * @param   newStyle  Style to save to report ROM
     */
    public void setStyle(Style newStyle)
    {
        SASReport rom = getROM();
        View romView = rom.getView();

        // A report without a View gets an empty one here, so a style can always be attached.
        if (romView == null)
        {
            romView = new View();
            rom.setView(romView);
        }

        Style oldStyle = romView.getStyle();

        // The new style is stored even when it equals the old one. Only the change notification
        // below is skipped in that case.
        romView.setStyle(newStyle);

        // Record the change only if the styles are different.
        if (!CommonUtils.equalsConsiderNull(oldStyle, newStyle))
            noteChange(2);
    }

    /**
     * Get Style from ROM
     * @return  Style  Style on report ROM
     */

    public Style getStyleFromROM()
    {
        Style retval = null;
        View romView = getROM().getView();

        if (romView != null)
            retval = romView.getStyle();

        return retval;
    }

    protected void setSessionScopeManager(SessionScopeManager smgr)
        { _sessionScopeManager = smgr; }

    @Override
    protected final SessionScopeManager getSessionScopeManager()     { return _sessionScopeManager; }

    /**
     * Returns the session log, or a session-less log when no session scope manager is set.
     */
    @Override
    protected Log getLog()
    {
        SessionScopeManager smgr = getSessionScopeManager();
        return smgr == null ? SessionScopeManager.getLogWOSession(this) : smgr.getLog(this);
    }

    @Override
    protected L10N getResourceBundle()
    {
        // Without a session manager, this falls back to the thread's localization bundle.
        return getSessionScopeManager() != null ? L10N.getL10N(getSessionScopeManager()) : L10N.getThreadL10N();
    }

    public void previewReport(OutputStream out) throws CitationReportException
    {
        ReportUtil.writeReport(getROM(), out, getSessionScopeManager());
    }

    public boolean hasEmbeddedData()
    {
        SASReport rom = getROM();

        if (rom == null)
            throw new IllegalStateException("No SASReport [rom] is set.");

        boolean retval;

        try
        {
            // A metadata failure is logged at level 40000 and reported as "no embedded data"
            // rather than thrown. Only a missing ROM throws, as IllegalStateException.
            retval = getReportDataUtil().hasReportEmbeddedData(rom);
        }
        catch (MetadataException exc)
        {
            // This uses the session localization directly, which assumes a session scope manager
            // is set, unlike getResourceBundle.
            getLog().log(40000,
                         L10N.getL10N(getSessionScopeManager()).processFormat("wrs.model.rom.embeddedDataDetection.fmt.txt", exc));

            // Continue as if no embedded data had been detected.
            retval = false;
        }

        return retval;
    }

    public boolean hasLiveData()
    {
        SASReport rom = getROM();

        if (rom == null)
            throw new IllegalStateException("No SASReport [rom] is set.");

        boolean retval;

        try
        {
            // As with embedded data, a metadata failure is logged and reported as false, so a
            // false result may also mean the check could not run.
            retval = getReportDataUtil().hasReportLiveData(rom);
        }
        catch (MetadataException exc)
        {
            getLog().log(40000,
                         L10N.getL10N(getSessionScopeManager()).processFormat("wrs.model.rom.liveDataDetection.fmt.txt", exc));

            // Continue as if no live data had been detected.
            retval = false;
        }

        return retval;
    }

    protected ReportDataUtil getReportDataUtil()
    {
        // Created lazily and then reused for the life of this report.
        if (_reportDataUtil == null)
        _reportDataUtil = new ReportDataUtil();

        return _reportDataUtil;
    }

    public void addDataElement(DataElement dataElement)
    {
        // This creates the report's Data block if it is missing, so the element always has a list
        // to be added to.
        getReportDataList(getROM()).add(dataElement);
    }

    public void removeDataElement(DataElement dataElement)
    {
        getReportDataList(getROM()).remove(dataElement);
    }

    /**
     * Finds and returns the VisualElement identified by the given name within
     * the given Body.  If the given name is null, then the first visual element
     * in the body is returned.  If the given name is specified and no visual
     * element matches the given name, then null is returned.
     * @param name the name of the requested visual element
     * @param bodyContainer the Body to search
     * @return the visual element matching the given name from the given body
     */
    protected VisualElement findVisualElement(String name, Body bodyContainer)
    {

        if (null == bodyContainer)
        {
            return null;
        }

        List visList = bodyContainer.getVisualElements();
        // An empty body yields null, whether or not a name is given.
        if (0 >= visList.size())
        {
            return null;
        }
        else if (null == name)
        {
            return (VisualElement)visList.get(0);
        }

        VisualElement ve = null;

        for (int i = 0; i < visList.size(); i++)
        {
             ve = (VisualElement)visList.get(i);

             // Names are compared with the session locale's rules, which requires a session scope
             // manager. The first match in list order wins.
             if (CommonUtils.equals(ve.getName(), name, getSessionScopeManager().getLocale()))
             {
                 return ve;
             }
        }
            return null;
    }

    /**
     * Returns the description of the image whose URL matches the given file name.
     *
     * @param imageFilename the URL string of the image
     * @param images the candidate images
     * @return the matching image's description, or an empty string if none matches
     */
    protected String getImageDescription(String imageFilename, CitationUrl[] images)
    {
        CitationUrl imageURL;

        for(int i = 0; i < images.length; i++)
        {
             imageURL = images[i];

             // The exact URL string must match, with case significant. With no match, a warning is
             // logged and an empty string is returned instead of null.
             if (imageURL.toUrlStr().equals(imageFilename))
                return imageURL.getDescription(getSessionScopeManager());
        }

        getLog().log(20000, "Cannot find matching description for give image file ", imageFilename);
            return "";
    }

    /**
     * Tells whether the given visual element resides within a synchronized container.
     *
     * @param visualElement the VisualElement to check
     * @return true if one of the element's ancestors is a synchronized container
     */
    public static boolean isInSynchronizedContainer(VisualElement visualElement)
    {
        return getLinkedContainer(visualElement) != null;
    }

    public static LinkedContainer getLinkedContainer(VisualElement visualElement)
    {
        ReportElement parent = visualElement.getParent();
        
        // Walks up the ancestors and returns the nearest LinkedContainer. The element itself is
        // not tested, so a container passed here finds only its enclosing container.
        while (parent != null) {
            if (isSynchronizedContainer(parent)) {
                return (LinkedContainer)parent;
            }

            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Returns the data selection governing the synchronized container in which the given visual element resides,
     * or of the given element itself if it is a synchronized container.
     *
     * @param  visualElement the presentation element to look up
     * @return the requested data selection, or null if none could be determined.
     */
    public static DataSelection getLinkedDataSelection(VisualElement visualElement)
    {
        DataSelection linkedDS = null;
        LinkedContainer linkedContainer = null;
        /*
         * First, find the encapsulating LinkedContainer element
         */
        if (!(visualElement instanceof LinkedContainer))
        {
            ReportElement parentElement = visualElement.getParent();
            while (parentElement != null)
            {
                if (isSynchronizedContainer(parentElement))
                {
                    linkedContainer = (LinkedContainer)parentElement;
                    break;
                }
                parentElement = parentElement.getParent();
            }
        }
        else
        {
            linkedContainer = (LinkedContainer)visualElement;
        }

        /*
         * Get the data selection defined on the LinkedContainer element.
         * Note that if no LinkedContainer element is found or if the LinkedContainer
         * element is not bound to data, then null will be returned.
         */
        if (linkedContainer != null)
        {
            // This calls the DataElement overload, since a LinkedContainer is used as a
            // DataElement here. That overload casts the first business query to DataSelection.
            linkedDS = getDataSelection(linkedContainer);
        }
        return linkedDS;
    }

    /**
     * Returns true when the given report element is a LinkedContainer.
     * @param reportElement the element to check
     * @return true if the element is a synchronized container
     */
    public static boolean isSynchronizedContainer(ReportElement reportElement)
    {
        return reportElement instanceof LinkedContainer;
    }

    /**
     * Static convenience method for locating the Section in the report having the given index.
     * Return null if the report has no View.
     * @param sasReport is the report to look through
     * @param sectionIndex is the index of the section to return
     * @return the section having the index <tt>sectionIndex</tt>, or <tt>null</tt> if the report
     * has no view.
     */
    static public Section getSection(SASReport sasReport, int sectionIndex)
    {
        Section retval = null;
        View view      = sasReport.getView();

        // This throws IndexOutOfBoundsException for an index out of range. It returns null only
        // when the report has no View.
        if (view != null)
            retval = (Section)view.getSections().get(sectionIndex);

        return retval;
    }

    /**
     * Static convenience method for locating the number of Sections in the report.
     * Return 0 for no section
     * @param sasReport is the report to look through
     * @return number of sections
     */
    static public int getSectionCount(SASReport sasReport)
    {
        View view = sasReport.getView();
        if (view != null)
            return view.getSections().size();

        return 0;
    }

    /**
     * Static convenience method to retrieve the given Section's index.  A -1 will be returned if the section
     * does not have a SASReport.
     * @param section section to retrieve the index for
     * @return the index, -1 if the section.getSASReport is null, or section.getSASReport.getView is null.
     */
    static public int indexof(Section section)
    {
        int retval = -1;
        SASReport sasReport = section.getSASReport();
        if (sasReport != null)
        {
            View view      = sasReport.getView();
            if (view != null)
                retval = view.getSections().indexOf(section);
        }

        return retval;
    }

   /**
    * Static convenience method for locating the Section in the report having the given
    * name.
    * @param sasReport is the report to look through
    * @param sectionName is the name of the desired section.
    * @return the section having the name <tt>sectionName</tt>, or <tt>null</tt> if no section
    * in the report has that name for whatever reason.
    */
    static public Section getSection(SASReport sasReport,
                                     String sectionName)
    {
        View view = sasReport.getView();
        if (view != null)
        {
            List sectionList = view.getSections();
            int sectionCount = sectionList.size();

            Section section;
            for (int sectionIndex = 0;
                 sectionIndex < sectionCount;
                 sectionIndex++)
            {
                section = (Section)sectionList.get(sectionIndex);
                // sectionName must be non-null. The first section in view order with that name
                // wins.
                if (sectionName.equals(section.getName()))
                    return section;
            }
        }

        return null;
    }

   /**
    * Static convenience method for locating the Section in the report having the given
    * label.
    * @param sasReport is the report to look through
    * @param sectionLabel is the label of the desired section.
    * @return the section having the label <tt>sectionLabel</tt>, or <tt>null</tt> if no section
    * in the report has that label for whatever reason.
    */
    static public Section getSectionByLabel(SASReport sasReport,
                                     String sectionLabel)
    {
        View view = sasReport.getView();
        if (view != null)
        {
            List sectionList = view.getSections();
            int sectionCount = sectionList.size();

            Section section;
            for (int sectionIndex = 0;
                 sectionIndex < sectionCount;
                 sectionIndex++)
            {
                section = (Section)sectionList.get(sectionIndex);
                // sectionLabel must be non-null. The first section with that label is returned.
                if (sectionLabel.equals(section.getLabel()))
                    return section;
            }
        }

        return null;
    }

    /**
     * Convenience method for setting a property on the given report, creating the property
     * (and the report's property collection) if it does not exist yet.
     */
    static public void updateSASReportProperty(SASReport sasReport, String sasReportPropName, String value)
    {
        Properties romProperties = sasReport.getProperties();
        if (romProperties == null)
        {
            romProperties = new Properties();
            sasReport.setProperties(romProperties);
        }
        // lookup the property on the ROM, and set its value...
        Property property = _getSASReportProperty(sasReportPropName, romProperties);
        // The property is appended only when no property of that name exists, which keeps at most
        // one property per name when all writes go through this method.
        if (property == null)
        {
            property = new Property();
            property.setName(sasReportPropName);
            List propCollection = romProperties.getPropertyList();
            propCollection.add(property);
        }
        property.setValue(value);
    }

    /**
     * Convenience method for reading a property from the given report by name.
     */
    static public Property getSASReportProperty(SASReport sasReport,String propertyName)
    {
        Properties romProperties = sasReport.getProperties();
        return _getSASReportProperty(propertyName, romProperties);
    }

    static private Property _getSASReportProperty(String propertyName, Properties romProperties)
    {
        if (romProperties != null)
        {
            List propCollection = romProperties.getPropertyList();
            // The scan holds the property list's monitor so it does not iterate while other code
            // that locks the same list changes it. The add in updateSASReportProperty happens
            // outside this lock.
            synchronized(propCollection)
            {
                for (Iterator propItor = propCollection.iterator(); propItor.hasNext();)
                {
                    Property candidateProp = (Property) propItor.next();
                    // Null-aware match, so a null propertyName finds the first property that has
                    // no name.
                    if (CommonUtils.equalsConsiderNull(propertyName, candidateProp.getName()))
                        return candidateProp;
                }
            }
        }
        return null;
    }

    /**
     * Returns a modifiable List of IQData objects that are stored inside the Data block
     * in the ROM object.
     * @param report from which to get the data list
     * @return a modifiable List of IQData
     */
    public static List getReportDataList(SASReport report)
    {
        Data reportData = report.getData();
        if (reportData == null)
        {
            // The Data block is created and attached on demand, so the returned list is live:
            // adding to it changes the report.
            report.setData(reportData = new Data());
        }

        return reportData.getIQDataList();
    }

    /**
     * Attempts to match the given BusinessQuery with a DataElement from the given list.
     * Candidates whose business query cannot be read are logged and skipped.
     *
     * @param businessQuery to search the list for
     * @param dataElementCandidates candidate data objects to search through
     * @return the owning DataElement, if any
     */
    public static DataElement findOwningDataElement(BusinessQuery businessQuery, List dataElementCandidates)
    {
        if (dataElementCandidates == null)
            return null;

        Iterator deItor = dataElementCandidates.iterator();
        while (deItor.hasNext())
        {
            Object deCandidate = deItor.next();
            if (deCandidate instanceof DataElement)
            {
                try
                {
                    BusinessQuery decBq = getBusinessQuery((DataElement)deCandidate);
                    // Identity comparison, not equals: an element matches only when it holds this
                    // very BusinessQuery instance, and an equal copy does not match.
                    if (decBq == businessQuery)
                        return (DataElement)deCandidate;
                }
                catch (MetadataException mExc)
                {
                    // A candidate whose query cannot be read is logged without a session and
                    // skipped, so one bad element does not stop the search through the rest.
                    SessionScopeManager.getLogWOSession(BaseReport.class).log(30000, mExc);
                }
            }
        }
        return null;
    }

    /**
     * This method is convenience method for retrieving the BusinessQuery object from
     * an DataElement.  Only the first business query of an IQData is returned.
     *
     * @param dataElement DataElement to retrieve the BusinessQuery from
     * @return the BusinessQuery object, or null
     * @throws MetadataException if the business query cannot be read
     */
    public static BusinessQuery getBusinessQuery(DataElement dataElement)
        throws MetadataException
    {
        BusinessQuery result = null;
        if (dataElement instanceof IQData)
        {
            IQData iqData = (IQData)dataElement;
            // Only the first query is returned. An IQData with no queries, or an element that is
            // not IQData, yields null.
            if (iqData.getBusinessQueryCount() > 0)
            {
                result = iqData.getBusinessQuery(0);
            }
        }
        return result;
    }

    /**
     * This method is convenience method for retrieving the DataSelection object from
     * an DataElement.  Only the first business query of an IQData is considered.
     *
     * @param dataElement DataElement to retrieve the BusinessQuery from
     * @return the BusinessQuery:DataSelection object, or null
     * @throws MetadataException if the business query cannot be read
     */
    public static DataSelection getDataSelection(DataElement dataElement)
    throws MetadataException
    {
        // This throws ClassCastException when the first business query is not a DataSelection.
        // Null passes through the cast.
        return (DataSelection)getBusinessQuery(dataElement);
    }

    public static LookThroughDataSelection getLookThroughDataSelection(DataViewElement viewElement)
    {
        // Casts the first business query. This throws ClassCastException if the data holds a query
        // that is not a LookThroughDataSelection, and returns null when there is none.
        return (LookThroughDataSelection)getBusinessQuery(viewElement);
    }

    /**
     * Convenience method for accessing the view element's data (expected to be of type IQData), and retrieving
     * the stored data selection.
     *
     * @param viewElement the data source
     * @return the data selection, or null
    */
    public static DataSelection getDataSelection(DataViewElement viewElement)
    {
        // Casts the first business query. This throws ClassCastException when that query is not a
        // DataSelection.
        return (DataSelection)getBusinessQuery(viewElement);
    }

    public static DataSelection getDataSelection(Section section)
    {
        try
        {
            return getDataSelection(section.getData());
        }
        catch (MetadataException me)
        {
            SessionScopeManager.getLogWOSession(BaseReport.class).log(40000, me);
            return null;
        }
    }

    /**
     * This method is convenience method for retrieving the BusinessQuery object from
     * an DataViewElement.  The DataViewElement's embedded data object is presumed to be of type
     * IQData, a DataElement subclass.
     *
     * @param viewElement the data source
     * @return the BusinessQuery object, or otherwise null
     */
    public static BusinessQuery getBusinessQuery(DataViewElement viewElement)
    {
        try
        {
            // A MetadataException is logged at level 40000 without a session and turned into a
            // null result, so callers cannot tell a read failure apart from missing data.
            return getBusinessQuery(viewElement.getData());
        }
        catch (MetadataException me)
        {
            SessionScopeManager.getLogWOSession(BaseReport.class).log(40000,
                   L10N.getL10N((Locale)null).processFormat("wrs.model.rom.IQBGFailure.fmt.txt", me));

            return null;
        }
    }


    /**
     * Convenience method for setting a style property in the style object contained within the
     * passed-in ViewElement.  If a style object is not present in the ViewElement
     * a new one is created.  If the passed in value is null or "inherit", then the property
     * is removed from the style object.
     *
     * @param visElement is the view element whose inline style is updated.  If it is null, the value is ignored.
     */
    protected static void setStylePropertyValue(ViewElement visElement, String propertyName, String propertyValue)
    {
        if (visElement == null)
            return;

        Style style = visElement.getInlineStyle();
        if (style == null)
        {
            // Create the inline style only when there is a named property with a value to set.
            if (!CommonUtils.isEmptyOrWhiteSpace(propertyName) && propertyValue != null)
            {
                style = new Style();
                visElement.setInlineStyle(style);

                style.putProperty(propertyName, propertyValue);
            }
        }
        else
        {
            // If the property value is a non-null, non-inherit value, it is set.
            // Otherwise it is removed.
            if (propertyValue != null && !"inherit".equals(propertyValue))
                style.putProperty(propertyName, propertyValue);
            else
                style.removeProperty(propertyName);
        }
    }

    /**
     * Convenience method for wrapping a DataSelection object in an IQData wrapper object.
     * @param ds is the data selection to wrap
     * @return an IQData container for the DataSelection
     */
    public static IQData assembleIQData(DataSelection ds)
    {
        IQData iqData = new IQData(ds);
        // A null selection still yields an IQData, but one with no name or parent set.
        if (ds != null)
        {
            // The IQData takes the selection's ID as its name. A look-through selection also
            // records its parent query's ID, so the parent link can be followed later.
            iqData.setName(ds.getID());
            if (ds instanceof LookThroughDataSelection)
                iqData.setDataParent(((LookThroughDataSelection) ds).getParentQuery().getID());
        }
        return iqData;
    }

    protected static IQData assembleIQData(IQData iqData, DataSelection ds, int dataIndex)
    {
        // A negative index falls back to slot 0. For example, dataIndex -1 replaces the first
        // business query.
        if (dataIndex < 0)
            iqData.setBusinessQuery(ds, 0);
        else
            iqData.setBusinessQuery(ds, dataIndex);

        // Unlike the public overload, this one does not check for null, so ds must be non-null.
        iqData.setName(ds.getID());
        if (ds instanceof LookThroughDataSelection)
            iqData.setDataParent(((LookThroughDataSelection) ds).getParentQuery().getID());

        return iqData;
    }

    /**
     * This method iterates over all the IQData objects in the specified ROM instance and returns true as soon as it finds one that has
     * the target id.
     *
     * @param id
     * @param rom
     * @return true if a DataSelection with the given id is found, otherwise false
     */
    public static boolean containsDataSelectionWithId(String id, SASReport rom)
    {
        return getDataSelectionWithId(id, rom) != null;
    }

    /**
     * This method iterates over all the IQData objects in the specified ROM instance and returns the first one that has the target id
     * as its DataSelection id.
     *
     * @param id
     * @param rom
     * @return a DataSelection with the given id, or null if no such DataSelection is present
     */
    public static DataSelection getDataSelectionWithId(String id, SASReport rom)
    {
        Data reportDataBlock = rom.getData();
        if (reportDataBlock != null)
        {
            List dataCollection = reportDataBlock.getIQDataList();
            if (dataCollection != null)
            {
                Iterator                dataDefns    = dataCollection.iterator();
                DataElement dataDefn;
                BusinessQuery           bq;

                while (dataDefns.hasNext())
                {
                    dataDefn = (DataElement)dataDefns.next();
                    try
                    {
                        bq = BaseReport.getBusinessQuery(dataDefn);

                        // Only DataSelection queries are matched. The id must be non-null, or this
                        // throws NullPointerException once a DataSelection is reached.
                        if (bq instanceof DataSelection && id.equals(bq.getID()))
                            return (DataSelection)bq;
                    }
                    catch (MetadataException exc)
                    {
                        // Skip data elements whose business query cannot be read.
                    }
                }
            }
        }

        return null;
    }

    /**
     * Tells whether this report's ROM contains a DataSelection with the given id.
     *
     * @param id
     * @return true if a DataSelection with the given id is found, otherwise false
     */
    public boolean containsDataSelectionWithId(String id)
    {
        return containsDataSelectionWithId(id, getROM());
    }

    /**
     * Returns this report's OLAP metadata manager, creating it on first use and registering it
     * as a secondary manager of the session's OLAP metadata manager.
     * @return the OLAP metadata manager of this report
     */
    public MetadataManagerInterface getOLAPMetadataManager()
    {
        // Lazily created on first use and registered once as a secondary manager of the session's
        // OLAP manager. This requires a non-null session scope manager, or it throws
        // NullPointerException.
        if (this._olapMetadataManager == null)
        {
            _olapMetadataManager = new MetadataManager();
            getSessionScopeManager().getOLAPMetadataManager().addSecondaryManager((_olapMetadataManager));
        }
        return _olapMetadataManager;
    }
    /**
     * Releases the metadata interfaces held by this report's OLAP metadata manager and unregisters it
     * from the session's manager.  Runtime failures are ignored; the superclass close always runs.
     */
    @Override
    public void close()
    {
        // Runtime failures while releasing or unregistering are swallowed so that the superclass
        // close in the finally block always runs. If no manager exists yet, getOLAPMetadataManager
        // creates and registers one here, only to release and remove it again.
        try
        {
            // This goes through the getter on purpose, so that close always works on the same
            // instance that was registered with the session manager.
            MetadataManagerInterface metadataManager = getOLAPMetadataManager();
            metadataManager.releaseActiveMetadataInterfacesRecursively();
            getSessionScopeManager().getOLAPMetadataManager().removeSecondaryManager(metadataManager);
        }
        catch(RuntimeException doNothing)
        {
        }
        finally
        {
            super.close();
        }
    }

    @Override
    public CitationReport getReport()
    {
        // This base class never has a CitationReport to return.
        return null;
    }
}
