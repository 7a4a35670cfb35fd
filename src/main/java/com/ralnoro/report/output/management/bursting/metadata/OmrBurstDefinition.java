/*
 * Wraps one metadata Transformation whose TransformRole is BurstDefinition and keeps the
 * distribution settings as its Property objects, by property name. Static methods create, fetch or
 * search such objects through the store's OMI utility and wrap each in a new instance, whose
 * constructor reads the burst set from a table source and the message template from the message
 * properties. Setters of plain settings change the object's Properties at once, while the burst
 * set and message template live in fields and are copied onto the object only by update, which
 * then writes everything with updateMetadataAll. The location is worked out from the folder tree
 * chain and cached.
 */
package com.ralnoro.report.output.management.bursting.metadata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.output.management.OutputManagementException;
import com.ralnoro.report.output.management.metadata.MessageTemplate;
import com.ralnoro.report.output.management.metadata.MessageTemplateInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * A distribution definition kept in the metadata server as a Transformation of role
 * BurstDefinition, in the folder of its report. Its settings are its Properties (by property
 * name); its burst set is the table among its transformation sources. Changes are kept on the
 * object until {@link #update()} writes them.
 */
public class OmrBurstDefinition implements BurstDefinitionInterface
{
    /** The TransformRole of burst definitions. */
    public static final String ROLE = "BurstDefinition";

    private static final String TYPE = "Transformation";
    /**
     * Passed as the flags of every object query in this class.
     */
    private static final int FLAGS = 8588;

    private final MdObjectStore _store;
    private final String _reposId;
    private final Transformation _object;
    /**
     * Caches the location getPathUrl works out; setPathUrl replaces it.
     */
    private PathUrl _pathUrl;
    /**
     * Held apart from the Transformation until update copies its table and column names onto it.
     */
    private BurstSetInterface _burstSet;
    private MessageTemplateInterface _messageTemplate;

    private OmrBurstDefinition(MdObjectStore store, String reposId, Transformation object) throws RemoteException, MdException
    {
        _store = store;
        _reposId = reposId;
        _object = object;
        // If several sources are tables, the last one becomes the burst set. Each is given the
        // comma-split ByGroupColumns setting, and an empty or missing setting gives null column
        // names.
        List sources = object.getTransformationSources();
        for (Iterator it = sources.iterator(); it.hasNext();)
        {
            Object source = it.next();
            if (source instanceof PhysicalTable)
            {
                String names = property("ByGroupColumns");
                _burstSet = new OmrBurstSet((PhysicalTable) source, names == null || names.length() == 0 ? null : names.split(","));
            }
        }
        // A message template exists only when a Subject setting exists, even an empty one; the
        // other message settings may then be null.
        if (property("Subject") != null)
        {
            _messageTemplate = new MessageTemplate();
            _messageTemplate.setFromName(property("FromName"));
            _messageTemplate.setFromEmail(property("FromEmail"));
            _messageTemplate.setSubject(property("Subject"));
            _messageTemplate.setBody(property("Body"));
        }
    }

    /**
     * A new definition for the report, in the report's folder; it is stored by {@link #update()}.
     *
     * @throws OutputManagementException if the report is not in the metadata server
     */
    public static OmrBurstDefinition create(MdObjectStore store, String reposId, String reportEntityKey)
        throws OutputManagementException
    {
        try
        {
            // fetch returns null both for an unknown report and for a key it cannot parse, so
            // either one ends in this exception.
            CMetadata report = fetch(store, reposId, reportEntityKey);
            if (report == null)
            {
                throw new OutputManagementException("No report " + reportEntityKey + " is in the metadata server");
            }
            MdFactory factory = store.getFactory();
            Transformation object = (Transformation) factory.createComplexMetadataObject(store, null,
                report.getName() + " distribution " + System.currentTimeMillis(), TYPE, shortId(reposId));
            object.setTransformRole(ROLE);
            // The report is cast to Root for its trees. Its first tree becomes the definition's
            // folder, and a report in no folder leaves the definition at the repository's top.
            List trees = ((com.ralnoro.metadata.remote.Root) report).getTrees();
            if (!trees.isEmpty())
            {
                object.getTrees().add(trees.get(0));
            }
            OmrBurstDefinition rval = new OmrBurstDefinition(store, reposId, object);
            // The report's key becomes the ReportEntityKey setting, which findForReport and
            // deleteOrphans compare against; nothing reaches the server until update.
            rval.setReportMetadataEntityKey(reportEntityKey);
            return rval;
        }
        catch (OutputManagementException e)
        {
            // Rethrown as it is, so the general catch below does not wrap the "no report" message.
            throw e;
        }
        catch (Exception e)
        {
            throw new OutputManagementException("Cannot make a burst definition for " + reportEntityKey, e);
        }
    }

    /** @return the definition with the entity key, or null if there is none */
    public static OmrBurstDefinition get(MdObjectStore store, String reposId, String entityKey)
        throws OutputManagementException
    {
        try
        {
            CMetadata object = fetch(store, reposId, entityKey);
            // An object with this key that is not a Transformation, or one with another role,
            // gives null rather than an error.
            return object instanceof Transformation && ROLE.equals(((Transformation) object).getTransformRole())
                ? new OmrBurstDefinition(store, reposId, (Transformation) object) : null;
        }
        catch (Exception e)
        {
            throw new OutputManagementException("Cannot read burst definition " + entityKey, e);
        }
    }

    /** @return the definition at the location, or null if there is none */
    public static OmrBurstDefinition get(MdObjectStore store, String reposId, PathUrl location)
        throws OutputManagementException
    {
        // The server search narrows by name only. The full location then picks among same-named
        // definitions in other folders by comparing path strings, and each candidate works out its
        // own path from the server.
        List found = search(store, reposId, "@Name='" + quote(location.getName()) + "'");
        for (Iterator it = found.iterator(); it.hasNext();)
        {
            OmrBurstDefinition definition = (OmrBurstDefinition) it.next();
            if (location.toString().equals(String.valueOf(definition.getPathUrl())))
            {
                return definition;
            }
        }
        return null;
    }

    /** @return the definitions of the report */
    public static List findForReport(MdObjectStore store, String reposId, String reportEntityKey)
        throws OutputManagementException
    {
        List rval = new ArrayList();
        // Every burst definition of the repository is read and then filtered here by its
        // ReportEntityKey setting; a definition without that setting never matches.
        for (Iterator it = search(store, reposId, null).iterator(); it.hasNext();)
        {
            OmrBurstDefinition definition = (OmrBurstDefinition) it.next();
            if (reportEntityKey.equals(definition.getReportMetadataEntityKey()))
            {
                rval.add(definition);
            }
        }
        return rval;
    }

    /**
     * Deletes the definitions whose report is no longer in the metadata server.
     *
     * @return how many were deleted
     */
    public static int deleteOrphans(MdObjectStore store, String reposId) throws OutputManagementException
    {
        int count = 0;
        for (Iterator it = search(store, reposId, null).iterator(); it.hasNext();)
        {
            OmrBurstDefinition definition = (OmrBurstDefinition) it.next();
            try
            {
                // A definition whose ReportEntityKey is missing or cannot be parsed also makes
                // fetch return null, so it counts as an orphan and is deleted. delete returns
                // false when the object is already gone, and that is not counted.
                if (fetch(store, reposId, definition.getReportMetadataEntityKey()) == null && definition.delete())
                {
                    count++;
                }
            }
            catch (OutputManagementException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new OutputManagementException("Cannot check the report of " + definition, e);
            }
        }
        return count;
    }

    /** @return the definitions whose TransformRole is BurstDefinition and that match the condition */
    private static List search(MdObjectStore store, String reposId, String condition) throws OutputManagementException
    {
        try
        {
            // The XMLSELECT always requires the BurstDefinition role, and an extra condition is
            // joined with AND. For example, "@Name='x'" gives *[@TransformRole='BurstDefinition'
            // AND @Name='x'].
            List found = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposId, TYPE, FLAGS,
                "<XMLSELECT search=\"*[@TransformRole='" + ROLE + "'" + (condition == null ? "" : " AND " + condition) + "]\"/>");
            List rval = new ArrayList(found.size());
            for (Iterator it = found.iterator(); it.hasNext();)
            {
                // Wrapping each found object reads its settings and sources at once.
                rval.add(new OmrBurstDefinition(store, reposId, (Transformation) it.next()));
            }
            return rval;
        }
        catch (Exception e)
        {
            throw new OutputManagementException("Cannot search the burst definitions", e);
        }
    }

    /**
     * @return the object of an entity key of the information service, such as
     *         "TextStore+omi://Foundation/reposname=Foundation/TextStore;id=A5XL228J.AT000005", or null
     */
    private static CMetadata fetch(MdObjectStore store, String reposId, String entityKey) throws MdException, RemoteException
    {
        // The type is the text before the first '+', and the id is the text after the last ";id=".
        // For the key in the comment above, that gives type TextStore and id A5XL228J.AT000005. A
        // null key, a key starting with '+' or without one, or one whose ";id=" comes before the
        // '+' gives null without asking the server.
        int plus = entityKey == null ? -1 : entityKey.indexOf('+');
        int id = entityKey == null ? -1 : entityKey.lastIndexOf(";id=");
        if (plus <= 0 || id < plus)
        {
            return null;
        }
        List found = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, reposId,
            entityKey.substring(0, plus), FLAGS, "<XMLSELECT search=\"*[@Id='" + quote(entityKey.substring(id + 4)) + "']\"/>");
        // Anything but exactly one match, duplicates included, counts as not found.
        return found.size() == 1 ? (CMetadata) found.get(0) : null;
    }

    /** @return the repository's own part of its id ("A0000001.A5XL228J" gives "A5XL228J"), which new objects' ids start with */
    private static String shortId(String reposId)
    {
        // A reposId without a dot is returned whole, since lastIndexOf gives -1.
        return reposId.substring(reposId.lastIndexOf('.') + 1);
    }

    private static String quote(String value)
    {
        // Quotes become XML entities, so a value can sit inside the single-quoted XMLSELECT value
        // within the double-quoted search attribute; null becomes the empty string.
        return value == null ? "" : value.replace("'", "&apos;").replace("\"", "&quot;");
    }

    public Transformation getTransformation()
    {
        return _object;
    }

    /** @return the entity key the information service gives the definition */
    public String getMedatadataEntityKey()
    {
        try
        {
            // The repository name is URL-encoded because it appears twice in the key, as host and
            // as reposname; the id is the object's full FQID.
            String name = java.net.URLEncoder.encode(reposName(), "UTF-8");
            return TYPE + "+omi://" + name + "/reposname=" + name + "/" + TYPE + ";id=" + _object.getFQID();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot work out the entity key of the burst definition", e);
        }
    }

    private String reposName() throws MdException, RemoteException
    {
        for (Iterator it = _store.getFactory().getOMIUtil().getRepositories().iterator(); it.hasNext();)
        {
            CMetadata repository = (CMetadata) it.next();
            // A repository matches when its FQID ends with _reposId. With no match, the id itself
            // is used as the name, in both the entity key and the location.
            if (repository.getFQID().endsWith(_reposId))
            {
                return repository.getName();
            }
        }
        return _reposId;
    }

    /** @return "SBIP://repository/folder/.../name(Transformation)" */
    public PathUrl getPathUrl()
    {
        if (_pathUrl == null)
        {
            try
            {
                StringBuffer path = new StringBuffer("/").append(_object.getName()).append("(" + TYPE + ")");
                List trees = _object.getTrees();
                for (Tree tree = trees.isEmpty() ? null : (Tree) trees.get(0); tree != null; tree = tree.getParentTree())
                {
                    path.insert(0, tree.getName()).insert(0, '/');
                }
                _pathUrl = new PathUrl("SBIP://" + reposName() + path);
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Cannot work out the location of the burst definition", e);
            }
        }
        return _pathUrl;
    }

    /** Moves the definition to the folder and name of the location when it is stored. */
    public void setPathUrl(PathUrl pathUrl)
    {
        // A null location only clears the cache, so the next getPathUrl works the location out
        // again from the unchanged object.
        if (pathUrl != null)
        {
            try
            {
                // The folder is looked up before anything changes, so an unknown folder leaves the
                // name and trees as they were.
                List folder = folder(pathUrl);
                if (folder == null)
                {
                    throw new IllegalArgumentException("No folder is at " + pathUrl);
                }
                _object.setName(pathUrl.getName());
                List trees = _object.getTrees();
                trees.clear();
                // The folder replaces all trees; an empty list puts the definition at the
                // repository's top.
                trees.addAll(folder);
            }
            catch (RemoteException e)
            {
                throw new IllegalStateException(e);
            }
            catch (MdException e)
            {
                throw new IllegalStateException(e);
            }
        }
        _pathUrl = pathUrl;
    }

    /** @return the folder of the location as a list of one tree, an empty list at the top of the repository, or null if none */
    private List folder(PathUrl pathUrl) throws MdException, RemoteException
    {
        String path = pathUrl.toString();
        String folder = path.substring(0, path.lastIndexOf('/'));
        List rval = new ArrayList();
        if (folder.equals("SBIP://" + reposName()))
        {
            return rval;
        }
        // Trees are searched by the folder's last name, then each candidate's full chain of parent
        // names is compared with the folder, so same-named folders elsewhere are not taken.
        List found = _store.getFactory().getOMIUtil().getMetadataObjectsSubset(_store, _reposId, "Tree", FLAGS,
            "<XMLSELECT search=\"*[@Name='" + quote(folder.substring(folder.lastIndexOf('/') + 1)) + "']\"/>");
        for (Iterator it = found.iterator(); it.hasNext();)
        {
            Tree tree = (Tree) it.next();
            StringBuffer treePath = new StringBuffer();
            for (Tree t = tree; t != null; t = t.getParentTree())
            {
                treePath.insert(0, t.getName()).insert(0, '/');
            }
            if (folder.equals("SBIP://" + reposName() + treePath))
            {
                rval.add(tree);
                return rval;
            }
        }
        return null;
    }

    public String getReportMetadataEntityKey()
    {
        return property("ReportEntityKey");
    }

    public void setReportMetadataEntityKey(String reportEntityKey)
    {
        setProperty("ReportEntityKey", reportEntityKey);
    }

    public BurstSetInterface getBurstSet()
    {
        return _burstSet;
    }

    public void setBurstSet(BurstSetInterface burstSet)
    {
        // Only OmrBurstSet is accepted because update casts to it for the column names and table;
        // null removes the burst set.
        if (burstSet != null && !(burstSet instanceof OmrBurstSet))
        {
            throw new IllegalArgumentException("Not a burst set of the metadata server: " + burstSet);
        }
        _burstSet = burstSet;
    }

    public int getFormat()
    {
        // Missing or empty settings read as the defaults given here (Format 1, Level and Section
        // 0); text that is not a number throws NumberFormatException.
        return intProperty("Format", 1);
    }

    public void setFormat(int format)
    {
        setProperty("Format", String.valueOf(format));
    }

    public int getLevel()
    {
        return intProperty("Level", 0);
    }

    public void setLevel(int level)
    {
        setProperty("Level", String.valueOf(level));
    }

    public int getSection()
    {
        return intProperty("Section", 0);
    }

    public void setSection(int section)
    {
        setProperty("Section", String.valueOf(section));
    }

    public boolean getAllSections()
    {
        // Boolean.valueOf is true only for the text "true", ignoring case, so a missing or empty
        // setting reads as false.
        return Boolean.valueOf(property("AllSections")).booleanValue();
    }

    public void setAllSections(boolean allSections)
    {
        setProperty("AllSections", String.valueOf(allSections));
    }

    public MessageTemplateInterface getMessageTemplate()
    {
        return _messageTemplate;
    }

    public void setMessageTemplate(MessageTemplateInterface messageTemplate)
    {
        // The stored message properties change only at update; after setting null, update writes
        // none, so the old message properties stay.
        _messageTemplate = messageTemplate;
    }

    public boolean getSendDiagnosticEmail()
    {
        return Boolean.valueOf(property("SendDiagnosticEmail")).booleanValue();
    }

    public void setSendDiagnosticEmail(boolean sendDiagnosticEmail)
    {
        setProperty("SendDiagnosticEmail", String.valueOf(sendDiagnosticEmail));
    }

    public boolean getGroupBreakValueInSubject()
    {
        return Boolean.valueOf(property("GroupBreakValueInSubject")).booleanValue();
    }

    public void setGroupBreakValueInSubject(boolean groupBreakValueInSubject)
    {
        setProperty("GroupBreakValueInSubject", String.valueOf(groupBreakValueInSubject));
    }

    public String getPromptSetName()
    {
        return property("PromptSetName");
    }

    public void setPromptSetName(String promptSetName)
    {
        setProperty("PromptSetName", promptSetName);
    }

    /** Writes the definition, its settings, message and burst set to the metadata server. */
    public void update() throws OutputManagementException
    {
        try
        {
            if (_messageTemplate != null)
            {
                setProperty("FromName", _messageTemplate.getFromName());
                setProperty("FromEmail", _messageTemplate.getFromEmail());
                setProperty("Subject", _messageTemplate.getSubject());
                setProperty("Body", _messageTemplate.getBody());
            }
            // Column names are joined with commas, the form the constructor splits again; Region
            // and Product give "Region,Product". Without a burst set, the setting becomes empty.
            String[] names = _burstSet == null ? null : ((OmrBurstSet) _burstSet).getBygroupColumnNames();
            StringBuffer joined = new StringBuffer();
            for (int i = 0; names != null && i < names.length; i++)
            {
                joined.append(i == 0 ? "" : ",").append(names[i]);
            }
            setProperty("ByGroupColumns", joined.toString());
            List sources = _object.getTransformationSources();
            // All transformation sources are replaced, so any source other than the burst set's
            // table is dropped, and a null burst set leaves none.
            sources.clear();
            if (_burstSet != null)
            {
                sources.add(((OmrBurstSet) _burstSet).getTable());
            }
            // Everything changed since the last write is stored here in one call, including
            // settings from setters called directly.
            _object.updateMetadataAll();
        }
        catch (Exception e)
        {
            throw new OutputManagementException("Cannot store burst definition " + getMedatadataEntityKey(), e);
        }
    }

    /** Deletes the definition and its settings from the metadata server. */
    public boolean delete() throws OutputManagementException
    {
        // Checking first makes deleting an unstored or already deleted definition return false
        // instead of failing.
        if (!exists())
        {
            return false;
        }
        try
        {
            List objects = new ArrayList(_object.getProperties());
            // The object goes first in the list, followed by its Property objects, so its settings
            // are deleted with it.
            objects.add(0, _object);
            _store.getFactory().deleteMetadataObjects(objects);
            return true;
        }
        catch (Exception e)
        {
            throw new OutputManagementException("Cannot delete burst definition " + getMedatadataEntityKey(), e);
        }
    }

    /** @return whether the definition is stored in the metadata server */
    public boolean exists() throws OutputManagementException
    {
        try
        {
            // Existence is a search by the object's FQID within the BurstDefinition role, so a
            // stored object with another role counts as not existing.
            return !search(_store, _reposId, "@Id='" + _object.getFQID() + "'").isEmpty();
        }
        catch (RemoteException e)
        {
            throw new OutputManagementException("Cannot look for burst definition", e);
        }
    }

    private String property(String name)
    {
        try
        {
            Property property = findProperty(name);
            // A setting is the Property's DefaultValue. A missing Property gives null, unlike the
            // empty string setProperty stores for null.
            return property == null ? null : property.getDefaultValue();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read setting " + name + " of the burst definition", e);
        }
    }

    private int intProperty(String name, int missing)
    {
        String value = property(name);
        return value == null || value.length() == 0 ? missing : Integer.parseInt(value);
    }

    private void setProperty(String name, String value)
    {
        try
        {
            Property property = findProperty(name);
            if (property == null)
            {
                // A missing Property is made with the setting name as both object name and
                // PropertyName and added to the object's properties; update writes it.
                property = (Property) _store.getFactory().createComplexMetadataObject(_store, null, name, "Property", shortId(_reposId));
                property.setPropertyName(name);
                _object.getProperties().add(property);
            }
            // Null is stored as the empty string, so after setting null, property gives "" and the
            // int getters give their defaults.
            property.setDefaultValue(value == null ? "" : value);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot set setting " + name + " of the burst definition", e);
        }
    }

    private Property findProperty(String name) throws RemoteException, MdException
    {
        for (Iterator it = _object.getProperties().iterator(); it.hasNext();)
        {
            Object o = it.next();
            // Properties are matched by PropertyName, and the first match wins if several share
            // it.
            if (o instanceof Property && name.equals(((Property) o).getPropertyName()))
            {
                return (Property) o;
            }
        }
        return null;
    }

    public String toString()
    {
        return "burst definition " + getMedatadataEntityKey();
    }
}
