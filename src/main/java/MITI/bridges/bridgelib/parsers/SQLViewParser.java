/*
 * Reads each SQL view's statement of a store model, picks out every table name that follows FROM
 * or JOIN, and resolves it to a classifier of the same model. processSqlViewAssociations collects
 * the views and classifiers once, then scans each statement with the SOURCE pattern. It splits
 * each qualified name into parts, unquotes the last two and resolves them through find. Each name
 * that resolves yields a new association from the classifier to the view, numbered in statement
 * order and placed in the view's data package.
 */
package MITI.bridges.bridgelib.parsers;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRSQLViewAssociation;
import MITI.sdk.MIRSQLViewEntity;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.util.ObjectCollector;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links the SQL views of a store model to the tables and views they read: for each view, the
 * names after FROM and JOIN in its statement are looked up among the classifiers of the model,
 * and a SQL view association is made from each one found to the view.
 */
public final class SQLViewParser
{
    /**
     * Group 1 is a dotted name whose parts are double-quoted, bracketed or plain identifiers, with
     * spaces allowed around the dots. Group 2 is an optional alias, after an optional AS, that is
     * not a clause keyword. For "FROM dbo.[Order Lines] AS ol", group 1 is "dbo.[Order Lines]" and
     * group 2 is "ol"; for "FROM t WHERE x", group 2 is null.
     */
    private static final Pattern SOURCE = Pattern.compile(
        "\\b(?:FROM|JOIN)\\s+((?:\"[^\"]+\"|\\[[^\\]]+\\]|[A-Za-z_#@$][\\w#@$]*)(?:\\s*\\.\\s*(?:\"[^\"]+\"|\\[[^\\]]+\\]|[A-Za-z_#@$][\\w#@$]*))*)(?:\\s+(?:AS\\s+)?(?!(?:WHERE|GROUP|ORDER|HAVING|UNION|JOIN|INNER|LEFT|RIGHT|FULL|OUTER|CROSS|ON|LIMIT|INTERSECT|EXCEPT|MINUS)\\b)([A-Za-z_][\\w]*))?",
        Pattern.CASE_INSENSITIVE);
    /**
     * Matched with matches(), so it tests the whole alias; it is a second check on group 2 before
     * it is stored as an alias name.
     */
    private static final Pattern KEYWORD = Pattern.compile(
        "(?i)WHERE|GROUP|ORDER|HAVING|UNION|JOIN|INNER|LEFT|RIGHT|FULL|OUTER|CROSS|ON|LIMIT|INTERSECT|EXCEPT|MINUS");

    private SQLViewParser()
    {
    }

    /**
     * @param replace true to remove the view associations the views already have first
     * @return the number of associations made
     */
    public static int processSqlViewAssociations(MIRLogger log, MIRStoreModel model, boolean replace, boolean unused1,
            boolean unused2, int parserType, int dbType)
    {
        if (model == null)
            return 0;
        // Both collections are built once per call, so every view searches the same classifier
        // list.
        ObjectCollector collector = new ObjectCollector(new short[] { MIRElementType.SQLVIEW_ENTITY });
        collector.collect(model);
        ObjectCollector classifiers = new ObjectCollector(new short[] { MIRElementType.CLASSIFIER });
        classifiers.collect(model);
        int made = 0;
        for (MIRObject o : collector.getObjects())
        {
            MIRSQLViewEntity view = (MIRSQLViewEntity)o;
            // Without replace, each call adds a further association for every name found, even
            // where an equal one already exists.
            if (replace)
                for (MIRSQLViewAssociation a : view.getDestinationOfSQLViewAssociations())
                    a.delete();
            // Restarts for every view, so the first table of each statement gets sequence 1, the
            // next 2, and so on.
            short sequence = 0;
            Matcher m = SOURCE.matcher(view.getViewStatement());
            while (m.find())
            {
                String qualified = m.group(1);
                // For "sales . dbo.T" the parts are ["sales", "dbo", "T"]: table is "T", schema is
                // "dbo", and "sales" plays no part in the lookup.
                String[] parts = qualified.split("\\s*\\.\\s*");
                String table = unquote(parts[parts.length - 1]);
                String schema = parts.length > 1 ? unquote(parts[parts.length - 2]) : null;
                MIRClassifier source = find(classifiers.getObjects(), table, schema);
                // A name that matches nothing, or only the view itself, is skipped without using
                // up a sequence number; it is logged only when a logger is given.
                if (source == null || source == view)
                {
                    if (log != null)
                        log.debug("SQL view '" + view.getName() + "': no classifier '" + qualified + "'");
                    continue;
                }
                MIRSQLViewAssociation association = new MIRSQLViewAssociation();
                association.setName(source.getName());
                String alias = m.group(2);
                // An alias that is a keyword, or a missing alias, is stored as the empty string.
                association.setAliasName(alias != null && !KEYWORD.matcher(alias).matches() ? alias : "");
                association.setSQLTableSequence(++sequence);
                association.addSourceClassifier(source);
                association.addDestinationSQLViewEntity(view);
                // Views with no data package still get the association, but it is not placed in
                // any package.
                MIRDataPackage dataPackage = view.getDataPackage();
                if (dataPackage != null)
                    dataPackage.addNamespaceElement(association);
                made++;
            }
        }
        return made;
    }

    /**
     * Strips one outer pair of double quotes or square brackets: "\"A\"" gives "A" and "[B]" gives
     * "B", while "[x" stays as it is.
     */
    private static String unquote(String name)
    {
        if (name.length() >= 2 && (name.startsWith("\"") && name.endsWith("\"") || name.startsWith("[") && name.endsWith("]")))
            return name.substring(1, name.length() - 1);
        return name;
    }

    /**
     * Compares the table name, ignoring case, with each classifier's physical name, or with its
     * name when the physical name is empty. Given a schema, it prefers a match whose data package
     * has that name. Otherwise, including when no match is in that schema, it returns the first
     * match in collection order, or null when there is none.
     */
    private static MIRClassifier find(Iterable<MIRObject> classifiers, String table, String schema)
    {
        List<MIRClassifier> found = new ArrayList<MIRClassifier>();
        for (MIRObject o : classifiers)
        {
            MIRClassifier c = (MIRClassifier)o;
            String name = c.getPhysicalName().isEmpty() ? c.getName() : c.getPhysicalName();
            if (name.equalsIgnoreCase(table))
                found.add(c);
        }
        if (schema != null)
        {
            for (MIRClassifier c : found)
            {
                MIRNamespaceElement p = c.getDataPackage();
                if (p != null && p.getName().equalsIgnoreCase(schema))
                    return c;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
