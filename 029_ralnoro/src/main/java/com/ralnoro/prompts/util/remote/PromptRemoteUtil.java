package com.ralnoro.prompts.util.remote;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.models.FileLocation;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.models.Hyperlink;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.models.OLAPMemberName;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.FileSelectionInterface;
import com.ralnoro.prompts.definitions.HyperlinkDefinitionInterface;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.storage.exception.ServerConnectionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PromptRemoteUtil
{
    private PromptRemoteUtil()
    {
        // Do nothing. Prevent instantiation
    }

    /**
     * Determines whether or not all dependent prompts that have previously be supplied have non-null prompt values
     * 
     * @param dependentPrompts
     *            - a Collection of dependent PromptDefinition objects or prompt name (as java.lang.String) or
     *            Prompt objects on which to check
     * @param promptValues
     *            - the PromptValues object that contains all prompt values defined to the context of that PromptValues
     *            object
     * @return <code>true</code> if all dependent prompts only if all dependent prompt values are set; otherwise
     *         <code>false</code>.
     */
    public static boolean isAllDependentPromptValuesSet(Collection dependentPrompts, PromptValuesInterface promptValues)
    {
        // promptValues is only dereferenced inside the loop, so it may be null when the collection
        // is null or empty.
        if (dependentPrompts != null)
        {
            try
            {
                Iterator iter = dependentPrompts.iterator();
                while (iter.hasNext())
                {
                    Object obj = iter.next();
                    if (obj instanceof String)
                    {
                        // PromptDefinition is specified by prompt name.
                        PromptDefinitionInterface pd = promptValues.getPromptDefinition((String)obj, true);
                        // A name that resolves to no definition is skipped rather than treated as
                        // unset, so unknown names never make the result false.
                        if (pd != null && (!promptValues.isPromptValueAvailable(pd) || promptValues.getPromptValue(pd) == null))
                            return false;
                    }
                    else if (obj instanceof Prompt)
                    {
                        // Legacy prompt objects.
                        // PromptDefinition is specified by legacy prompt ID.
                        Prompt dependentPrompt = (Prompt)obj;
                        try
                        {
                            // Legacy prompts are matched through their ID; an ID that cannot be
                            // parsed counts as an unset value.
                            PromptDefinitionInterface pd = promptValues.getPromptDefinition(dependentPrompt.getID(), true);
                            if (pd != null && (!promptValues.isPromptValueAvailable(pd) || promptValues.getPromptValue(pd) == null))
                                return false;
                        }
                        catch (InvalidIDException ie)
                        {
                            // An unusable legacy ID makes the whole check false at once; later
                            // entries are not examined.
                            return false;
                        }

                    }
                    else
                    {
                        // PromptDefinition is specified by prompt object reference.
                        PromptDefinitionInterface dependentPrompt = (PromptDefinitionInterface)obj;
                        // Any element that is neither a String nor a Prompt is cast directly, so a
                        // foreign type in the collection raises ClassCastException.
                        if (!promptValues.isPromptValueAvailable(dependentPrompt) || promptValues.getPromptValue(dependentPrompt) == null)
                            return false;
                    }
                }
            }
            catch (PromptValueNotFoundException ex)
            {
                // A value lookup that fails is treated the same as a missing value.
                return false;
            }
        }
        // A null or empty collection means there is nothing to wait for, so it counts as all set.
        return true;
    }

    /**
     * Determines whether or all prompt values upon which the specified definition is dependent have been specified.
     * 
     * @param promptValues
     *            - the PromptValues object that contains all prompt values defined to the context of that PromptValues
     *            object
     * @param promptDefinition
     *            - the PromptDefinitionInterface that represents the definition in which to query for dependencies
     * @param dynamicValueContext
     *            - the context in which the dynamic prompt value resides
     * @param locale -
     *            the locale which contextually represents the calling environment
     * @return <code>true</code> if all dependent prompts only if all dependent prompt values are set; otherwise
     *         <code>false</code>.
     */
    public static boolean isAllDependentPromptValuesSet(PromptValuesInterface promptValues, PromptDefinitionInterface promptDefinition, DynamicPromptValueContextInterface dynamicValueContext,
        Locale locale)
    {
        // The transitive dependency list is checked, not only direct dependents, so a value
        // missing anywhere down the chain yields false.
        return isAllDependentPromptValuesSet(getDependentPrompts(promptDefinition, dynamicValueContext, locale), promptValues);
    }

    /**
     * Determines whether or not all dependent prompts that have previously be supplied have non-null prompt values
     * 
     * @param dependentViews
     *            - a Collection of dependent prompt components contained in the view for the dependent prompts from
     *            which to obtain prompt values.
     * @return <code>true</code> if all dependent prompts only if all dependent prompt values are set; otherwise
     *         <code>false</code>.
     */
    public static boolean isAllDependentPromptValuesSet(Collection dependentViews)
    {
        if (dependentViews != null)
        {
            Iterator iter = dependentViews.iterator();
            while (iter.hasNext())
            {
                PromptComponentModelInterface component = (PromptComponentModelInterface)iter.next();
                // A value must be both reported available and non-null; either check alone lets a
                // blank dependent through.
                if (!component.isPromptValueAvailable() || component.getPromptValue() == null)
                    return false;
            }
        }
        return true;
    }

    /**
     * Determines whether or not all dependent prompts that have previously be supplied for the supplied dynamic prompt
     * component have non-null prompt values
     * 
     * @param component
     *            - the component for which the dependencies will be queried.
     * @return <code>true</code> if all dependent prompts only if all dependent prompt values are set; otherwise
     *         <code>false</code>.
     */
    public static boolean isAllDependentPromptValuesSet(PromptComponentModelInterface component)
    {
        // component must be non-null and have a dynamic values context, or this throws
        // NullPointerException.
        boolean ret = isAllDependentPromptValuesSet(component.getDynamicPromptValuesContext().getDependentPromptViews(component));
        return ret;
    }

    /**
     * Determines whether a prompt definition has any dependent prompts or additional cascade dependencies. Cascaded
     * prompts depend on other prompts for dynamic values that it needs to generate its prompt values.
     * 
     * @param promptDefinition
     *            - the definition from which to determine whether there are dependent prompts
     * @param dynamicValueContext
     *            - the context in which the dynamic prompt value resides
     * @param locale -
     *            the locale which contextually represents the calling environment
     * @return <code>true</code> if <code>PromptDefinitionInterface</code> has dependent prompts (cascaded prompts) or
     *         additional cascade dependencies;
     *         otherwise <code>false</code>.
     */
    public static boolean isCascadedPrompt(PromptDefinitionInterface promptDefinition, DynamicPromptValueContextInterface dynamicValueContext, Locale locale)
    {
        Collection dependentPromptNames = promptDefinition.getDependentPrompts(locale, dynamicValueContext);
        // Direct dependents are checked before additional cascade dependencies; either being
        // non-empty is enough.
        if (dependentPromptNames != null && !dependentPromptNames.isEmpty())
            return true;
        else
        {
            // Check for additional cascade dependencies
            Collection dependencies = promptDefinition.getAdditionalCascadeDependencies();
            if (dependencies != null && !dependencies.isEmpty())
                return true;
            else
                return false;
        }
    }

    /**
     * Determines all the dependent prompts for a given prompt definition. Cascaded prompts depend on other prompts for
     * dynamic values that it needs to generate its prompt values.
     * 
     * @param promptDefinition
     *            - the definition representing the prompt dependencies
     * @param dynamicValueContext
     *            - the context in which the dynamic prompt value resides
     * @param locale -
     *            the locale which contextually represents the calling environment
     * @return a List of <code>PromptDefinitionInterface</code> that represents the dependent prompts.
     */
    public static Collection getDependentPrompts(PromptDefinitionInterface promptDefinition, DynamicPromptValueContextInterface dynamicValueContext, Locale locale)
    {
        // The returned List has no duplicates, by the guard in addDependentPrompts, and never
        // contains promptDefinition itself, which a cycle can add and which is removed below.
        List returnList = new ArrayList();
        Collection dependentPrompts = promptDefinition.getDependentPrompts(locale, dynamicValueContext);
        Collection additionalDependencies = promptDefinition.getAdditionalCascadeDependencies();

        // Direct dependencies go in first and additional cascade dependencies second, so the
        // result keeps that order, each prompt appears once, and transitive dependencies follow
        // the prompt that pulled them in.
        addDependentPrompts(promptDefinition, dynamicValueContext, locale, returnList, dependentPrompts);
        addDependentPrompts(promptDefinition, dynamicValueContext, locale, returnList, additionalDependencies);
        returnList.remove(promptDefinition);

        return returnList;
    }

    /**
     * Recursive method that adds all prompt definition dependencies.
     * 
     * @param promptDefinition
     * @param dynamicValueContext
     * @param locale
     * @param destinationList
     * @param source
     */
    private static void addDependentPrompts(PromptDefinitionInterface promptDefinition, DynamicPromptValueContextInterface dynamicValueContext, Locale locale, List destinationList,
        Collection source)
    {
        if (source != null && !source.isEmpty())
        {
            // Add dependencies
            Iterator iter = source.iterator();
            while (iter.hasNext())
            {
                PromptDefinitionInterface element = (PromptDefinitionInterface)iter.next();
                // guard against dependency cycle and duplicates
                if ((element != promptDefinition) && !destinationList.contains(element))
                {
                    destinationList.add(element);

                    // Add recursive dependencies
                    addDependentPrompts(element, dynamicValueContext, locale, destinationList, element.getDependentPrompts(locale, dynamicValueContext));
                    addDependentPrompts(element, dynamicValueContext, locale, destinationList, element.getAdditionalCascadeDependencies());
                }
            }
        }
    }

    /**
     * Determines whether the specified component has any dependent prompt views. Cascaded views depend on the value
     * specification of other views.
     * 
     * @param component
     *            - the component from which to determine whether there are dependent views
     * @return <code>true</code> if a view is a cascaded view; otherwise <code>false</code>.
     */
    public static boolean isCascadedView(PromptComponentModelInterface component)
    {
        if (component != null)
        {
            // Unlike the overload taking a component, a null component here just yields false.
            Collection dependencies = component.getDynamicPromptValuesContext().getDependentPromptViews(component);
            if (dependencies != null && !dependencies.isEmpty())
                return true;
        }

        return false;
    }

    /**
     * Constructs and returns a <code>FileLocationInterface</code> prompt value. Callers can
     * use this method to construct values that wrap up non-null <code>String</code> objects so that the wrapped values
     * can be used with the <code>setPromptValue()</code> method of the <code>PromptValuesInterface</code> object.
     * 
     * @param path
     *            - the path of the file or folder in which the file or folder exists.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameter.
     * @return a new FileLocation
     */
    public static FileLocationInterface constructFileLocationValue(String path, PromptDefinitionInterface prompt, Locale locale)
    {
        if (prompt instanceof FileSelectionInterface)
        {
            FileSelectionInterface filePrompt = (FileSelectionInterface)prompt;

            boolean isDirectory = false;
            // Selection mode 2 selects directories only; mode 0 allows both files and directories.
            if (filePrompt.getFileSelectionMode() == 2)
            {
                isDirectory = true;
            }
            else if (filePrompt.getFileSelectionMode() == 0)
            {
                // A location must be marked as either a file or a directory, so the mixed mode
                // cannot be mapped and is rejected.
                throw new IllegalArgumentException("constructFileLocationValue() cannot be used with FileSelectionInterface.FILES_AND_DIRECTORIES");
            }

            // The logical server name comes from the prompt definition, not from the caller.
            FileLocation fileLocation = new FileLocation(filePrompt.getLogicalServerName(), path, isDirectory);
            return fileLocation;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns a <code>HyperlinkInterface</code> prompt value. Callers can
     * use this method to construct values that wrap up non-null <code>String</code> objects so that the wrapped values
     * can be used with the <code>setPromptValue()</code> method of the <code>PromptValuesInterface</code> object.
     * 
     * @param url
     *            - The Hyperlink URL
     * @param label
     *            - The Hyperlink Label
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return a new Hyperlink value
     */
    public static HyperlinkInterface constructHyperlinkValue(String url, String label, PromptDefinitionInterface prompt, Locale locale)
    {
        if (prompt instanceof HyperlinkDefinitionInterface)
        {
            HyperlinkDefinitionInterface hyperlinkPrompt = (HyperlinkDefinitionInterface)prompt;
            // The prompt is only type-checked; the value is built from the arguments alone.
            Hyperlink hyperlink = new Hyperlink(url, label, locale);
            return hyperlink;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns <code>OLAPMemberNameInterface</code> prompt values.
     * 
     * @param uniqueNames
     *            - OLAP member unique names.
     * @param labels
     *            - OLAP member labels.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return a collection of OLAP Member name values.
     */
    public static Collection constructOLAPMemberNameValues(String[] uniqueNames, String[] labels, PromptDefinitionInterface prompt, Locale locale)
    {
        // uniqueNames must be non-null even for a wrong prompt type, because the list is sized
        // before the type is checked.
        ArrayList values = new ArrayList(uniqueNames.length);

        if (prompt instanceof OLAPMemberNameDefinitionInterface)
        {
            for (int i = 0; i < uniqueNames.length; ++i)
            {
                String label = null;
                if (labels != null)
                {
                    // labels may be null, giving every member a null label; if given, it must be
                    // at least as long as uniqueNames.
                    label = labels[i];
                }

                OLAPMemberNameInterface olapMemberNameValue = constructOLAPMemberNameValue(uniqueNames[i], label, prompt, locale);
                values.add(olapMemberNameValue);
            }
            return values;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns a <code>OLAPMemberNameInterface</code> prompt value. Callers can
     * use this method to construct values that wrap up non-null <code>String</code> objects so that the wrapped values
     * can be used with the <code>setPromptValue()</code> method of the <code>PromptValuesInterface</code> object.
     * 
     * @param uniqueName
     *            - OLAP member unique name.
     * @param label
     *            - OLAP member label; may be null.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return a new OLAPMemberName value
     */
    public static OLAPMemberNameInterface constructOLAPMemberNameValue(String uniqueName, String label, PromptDefinitionInterface prompt, Locale locale)
    {
        if (prompt instanceof OLAPMemberNameDefinitionInterface)
        {
            OLAPMemberNameDefinitionInterface olapPrompt = (OLAPMemberNameDefinitionInterface)prompt;

            // The first constructor argument is always null; only the unique name, label and
            // locale come from the caller.
            OLAPMemberName memberName = new OLAPMemberName(null, uniqueName, label, locale);
            return memberName;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns a <code>SASLibraryLocationInterface</code> prompt value. Callers can
     * use this method to construct values that wrap up non-null <code>String</code> objects so that the wrapped values
     * can be used with the <code>setPromptValue()</code> method of the <code>PromptValuesInterface</code> object.
     * Use this version of the constructor when you do not have an associated
     * <code>DataProviderInterface</code> object.
     * 
     * @param path
     *            - the SAS library path.
     * @param libref
     *            - the library reference.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return a new SASLibraryLocation value
     */
    public static SASLibraryLocationInterface constructSASLibraryLocationValue(String path, String libref, PromptDefinitionInterface prompt, Locale locale)
    {
        if (prompt instanceof SASLibraryDefinitionInterface)
        {
            SASLibraryDefinitionInterface libraryPrompt = (SASLibraryDefinitionInterface)prompt;

            // The libref is taken as given; the overload with a data provider resolves it from the
            // path.
            SASLibraryLocation libLoc = new SASLibraryLocation(path, libref);
            return libLoc;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns a <code>SASLibraryLocationInterface</code> prompt value. Callers can
     * use this method to construct values that wrap up non-null <code>String</code> objects so that the wrapped values
     * can be used with the <code>setPromptValue()</code> method of the <code>PromptValuesInterface</code> object.
     * Use this version of the constructor when you have an associated
     * <code>DataProviderInterface</code> object.
     * 
     * @param path
     *            - the SAS library path
     * @param dataProviderObj
     *            - <code>DataProviderInterface</code> object.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return a new SASLibraryLocation value
     */
    public static SASLibraryLocationInterface constructSASLibraryLocationValue(String path, DataProviderInterface dataProviderObj, PromptDefinitionInterface prompt, Locale locale)
        throws ServerConnectionException
    {
        if (prompt instanceof SASLibraryDefinitionInterface)
        {
            if (dataProviderObj instanceof DataProvider)
            {
                DataProvider dataProvider = (DataProvider)dataProviderObj;
                // May contact the server, hence the ServerConnectionException on this overload.
                String libref = dataProvider.getLibrefForLibrary(path);

                SASLibraryLocation libLoc = new SASLibraryLocation(path, libref);
                return libLoc;
            }
            else
            {
                throw new IllegalArgumentException("Invalid data provider type");
            }
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns a collection of <code>DataSourceInterface</code> objects.
     * 
     * @param dataSourcePaths
     *            - a <code>String</code> array of paths to the data sources
     * @param dataProviderObj
     *            - <code>DataProviderInterface</code> object.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return an ordered Collection of DataSource objects.
     */
    public static Collection constructDataSources(String[] dataSourcePaths, DataProviderInterface dataProviderObj, PromptDefinitionInterface prompt,
        Locale locale) throws ServerConnectionException
    {
        // Both the prompt type and the provider type are checked together, so a wrong provider
        // also gets the "Invalid prompt type" message.
        if ((prompt instanceof DataSourceDefinitionInterface) && (dataProviderObj instanceof DataProvider))
        {
            DataProvider dataProvider = (DataProvider)dataProviderObj;
            ArrayList dataSources = new ArrayList(dataSourcePaths.length);
            for (int i = 0; i < dataSourcePaths.length; i++)
            {
                // One lookup per path, with no caching, so repeated paths are looked up again;
                // output order matches dataSourcePaths.
                DataSourceInterface dataSource = dataProvider.getDataSourceByPath(dataSourcePaths[i], locale);
                dataSources.add(dataSource);
            }
            return dataSources;
        }
        else
        {
            throw new IllegalArgumentException("Invalid prompt type");
        }
    }

    /**
     * Constructs and returns <code>DataSourceColumnInterface</code> prompt values.
     * 
     * @param dataSourcePaths
     *            - <code>String</code> array of <code>DataSource</code> paths to which the DataSourceColumn objects
     *            belong.
     * @param itemNames
     *            - <code>String</code> array of column names.
     * @param dataProviderObj
     *            - <code>DataProviderInterface</code> object.
     * @param prompt
     *            - PromptDefinition
     * @param locale
     *            - The Locale of the string value parameters.
     * 
     * @return an ordered Collection of DataSourceColumn objects.
     */
    public static Collection constructDataSourceColumnValues(String[] dataSourcePaths, String[] itemNames, DataProviderInterface dataProviderObj,
        PromptDefinitionInterface prompt, Locale locale) throws ServerConnectionException
    {
        if (prompt instanceof DataSourceColumnDefinitionInterface)
        {
            // Both arrays are walked in step, so a length mismatch is rejected before any lookup;
            // a null array fails here with a NullPointerException instead.
            if (dataSourcePaths.length != itemNames.length)
            {
                throw new IllegalArgumentException("Length of all array parameters must be equal");
            }

            // Cache data sources by path to avoid repeated lookups for each column value.
            Map dataSourceMap = new HashMap();

            if (dataProviderObj instanceof DataProvider)
            {
                DataProvider dataProvider = (DataProvider)dataProviderObj;
                ArrayList dataSourceColumns = new ArrayList(dataSourcePaths.length);
                for (int i = 0; i < dataSourcePaths.length; i++)
                {
                    DataSourceInterface dataSource = null;
                    // containsKey is used rather than a null check on get, so a path whose lookup
                    // returned null is still cached and not looked up again.
                    if (dataSourceMap.containsKey(dataSourcePaths[i]))
                    {
                        dataSource = (DataSourceInterface)dataSourceMap.get(dataSourcePaths[i]);
                    }
                    else
                    {
                        dataSource = dataProvider.getDataSourceByPath(dataSourcePaths[i], locale);
                        dataSourceMap.put(dataSourcePaths[i], dataSource);
                    }

                    // The column is resolved against the cached data source, so several columns
                    // from one path share a single data source object.
                    DataSourceColumnInterface dataSourceColumn = dataProvider.getDataSourceColumnForItem(dataSource, itemNames[i], locale);
                    dataSourceColumns.add(dataSourceColumn);
                }
                return dataSourceColumns;
            }
        }

        // Reached both for a wrong prompt type and for a data provider that is not a DataProvider,
        // so the same message covers either cause.
        throw new IllegalArgumentException("Invalid prompt type");
    }
}
