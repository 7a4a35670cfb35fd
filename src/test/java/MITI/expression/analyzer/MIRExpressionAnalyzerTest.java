/*
 * Gives the analyzer a two-table catalog, CUSTOMER and DIM_CUSTOMER, through a subclass that
 * answers its name lookups. It then parses a feature-map formula, SELECT and INSERT … SELECT
 * queries, a malformed query, a database-specific function and a multi-line script. Each test
 * checks what parsing writes back onto the maps: source classifiers and features, per-column
 * feature maps and their operations, the expression tree, and log messages. The analyzer and the
 * tables are instance fields that JUnit rebuilds for every test, so lineage added in one test
 * never shows in another.
 */
package MITI.expression.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRStatementNode;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Drives the expression analyzer end to end: the text of a map is lexed, parsed into an
 * expression tree, and decorated, which resolves its names and builds the lineage of the map.
 */
public class MIRExpressionAnalyzerTest
{
    /** Resolves tables by name in a catalog, and columns in the tables the query names. */
    static class CatalogAnalyzer extends MIRExpressionAnalyzer
    {
        /**
         * These tables answer CLASSIFIER lookups. The instance initializer fills the list with
         * both test tables.
         */
        final List<MIRClassifier> catalog = new ArrayList<MIRClassifier>();

        /**
         * The database type is passed straight through: 0 in most tests, and 1 where NVL must be
         * recognized. Log messages stay readable through getLog().getMessages() after output is
         * set to null, as the syntax-error test relies on.
         */
        CatalogAnalyzer(int dbType)
        {
            super(new MIRLogger("test"), 0, dbType);
            getLog().setOutput(null);
        }

        @Override
        public void getSrcElements(MIRElementNode node, Collection<MIRClassifier> possibleClassifier, Collection<MIRElement> out)
        {
            // Only the last part of a dotted name is used, so c.ID and ID both look up ID.
            List<MIRElementNamePart> parts = node.getElementNamePartByPosition();
            String name = parts.get(parts.size() - 1).getName();
            // Table lookups match catalog names case-insensitively and add every match.
            if (node.getDestinationElementType() == MIRElementType.CLASSIFIER)
            {
                for (MIRClassifier c : catalog)
                    if (c.getName().equalsIgnoreCase(name))
                        out.add(c);
                return;
            }
            // Columns are searched in the candidate classifiers. When there are none, the search
            // falls back to the source classifiers of the feature map being parsed, which is how a
            // bare formula finds FIRST_NAME in CUSTOMER. Every matching column in every table is
            // added.
            Collection<MIRClassifier> where = possibleClassifier;
            if (where.isEmpty() && getFeatureMap() != null)
                where = getFeatureMap().getClassifierMap().getSourceClassifiers();
            for (MIRClassifier c : where)
                for (MIRFeature f : c.getFeatures())
                    if (f.getName().equalsIgnoreCase(name))
                        out.add(f);
        }

        /**
         * Returns the first destination column whose name matches the lookup case-insensitively,
         * or null when none does.
         */
        @Override
        public MIRFeature getDstFeature(MIRClassifier destination, LookupOptions options)
        {
            for (MIRFeature f : destination.getFeatures())
                if (f.getName().equalsIgnoreCase(options.getName()))
                    return f;
            return null;
        }
    }

    /**
     * Columns get positions 0, 1, 2, … in argument order. For example, CUSTOMER gets ID at 0 and
     * ACTIVE at 3.
     */
    static MIRClass table(String name, String... columns)
    {
        MIRClass table = new MIRClass();
        table.setName(name);
        short position = 0;
        for (String column : columns)
        {
            MIRAttribute attribute = new MIRAttribute();
            attribute.setName(column);
            attribute.setPosition(position++);
            table.addFeature(attribute);
        }
        return table;
    }

    /**
     * Sorted, de-duplicated names in brackets, such as "[FIRST_NAME, LAST_NAME]". The order in
     * which lineage is added then does not affect the checks.
     */
    static String names(Collection<? extends MIRElement> elements)
    {
        TreeSet<String> names = new TreeSet<String>();
        for (MIRElement e : elements)
            names.add(e.getName());
        return names.toString();
    }

    private final CatalogAnalyzer analyzer = new CatalogAnalyzer(0);
    private final MIRClass customer = table("CUSTOMER", "ID", "FIRST_NAME", "LAST_NAME", "ACTIVE");
    private final MIRClass target = table("DIM_CUSTOMER", "CUSTOMER_ID", "FULL_NAME");

    {
        // This block runs after the field initializers above, so each test's analyzer knows both
        // tables.
        analyzer.catalog.add(customer);
        analyzer.catalog.add(target);
    }

    @Test
    public void formulaOfAFeatureMapGivesItsSourceFeatures() throws Exception
    {
        // The map's source is CUSTOMER, and the formula feeds FULL_NAME. Both columns count as
        // sources, including FIRST_NAME inside UPPER, and the string literal adds none.
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addSourceClassifier(customer);
        cm.addDestinationClassifier(target);
        MIRFeatureMap fm = new MIRFeatureMap();
        cm.addFeatureMap(fm);
        fm.addDestinationFeature(target.getFeature("FULL_NAME"));
        fm.setOperation("UPPER(FIRST_NAME) || ' ' || LAST_NAME");

        assertTrue(analyzer.parse(fm));
        assertEquals("[FIRST_NAME, LAST_NAME]", names(fm.getSourceFeatures()));
        MIRStatementNode statement = fm.getExpression().getStatementNodeByPosition().get(0);
        // The tree holds one statement of type 0, and its top expression node is the concatenation
        // operator.
        assertEquals(0, statement.getStatementType());
        assertEquals("||", statement.getExpressionNodeByPosition().get(0).getName());
    }

    @Test
    public void queryOfAClassifierMapGivesItsFeatureMaps() throws Exception
    {
        // No source classifier is given, so CUSTOMER must be found from the FROM clause and the
        // alias c resolved to it. Each select item goes to the target column named by its AS.
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addDestinationClassifier(target);
        cm.setOperation("SELECT c.ID AS CUSTOMER_ID,\n  c.FIRST_NAME || ' ' || c.LAST_NAME AS FULL_NAME\n"
            + "FROM CUSTOMER c WHERE c.ACTIVE = 1");

        assertTrue(analyzer.parse(cm));
        assertFalse(analyzer.hasFailed());
        assertEquals("[CUSTOMER]", names(cm.getSourceClassifiers()));
        assertEquals("[ID]", names(target.getFeature("CUSTOMER_ID").getDestinationOfFeatureMap().getSourceFeatures()));
        MIRFeatureMap fullName = target.getFeature("FULL_NAME").getDestinationOfFeatureMap();
        assertEquals("[FIRST_NAME, LAST_NAME]", names(fullName.getSourceFeatures()));
        // The feature map's operation is the item's own text, without the trailing AS FULL_NAME.
        assertEquals("c.FIRST_NAME || ' ' || c.LAST_NAME", fullName.getOperation());
    }

    @Test
    public void insertSelectMapsTheColumnsOfTheTarget() throws Exception
    {
        // The INSERT column list decides the mapping by position: the second select item,
        // FIRST_NAME, feeds FULL_NAME.
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addDestinationClassifier(target);
        cm.setOperation("INSERT INTO DIM_CUSTOMER (CUSTOMER_ID, FULL_NAME) SELECT ID, FIRST_NAME FROM CUSTOMER");

        assertTrue(analyzer.parse(cm));
        assertEquals("[FIRST_NAME]", names(target.getFeature("FULL_NAME").getDestinationOfFeatureMap().getSourceFeatures()));
    }

    @Test
    public void aSyntaxErrorLeavesNoExpressionAndIsLogged() throws Exception
    {
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addDestinationClassifier(target);
        // The query is malformed. Parsing returns false, leaves no expression on the map, and logs
        // code EXPLIB_W0001.
        cm.setOperation("SELECT FROM WHERE");

        assertFalse(analyzer.parse(cm));
        assertNull(cm.getExpression());
        boolean logged = false;
        for (MIRLogger.Message m : analyzer.getLog().getMessages())
            logged |= m.getCode().equals("EXPLIB_W0001");
        assertTrue(logged);
    }

    @Test
    public void functionsOfTheDatabaseAreReadAsNeutralFunctions() throws Exception
    {
        // With database type 1, NVL is read as COALESCE in the tree, and its two arguments still
        // give the lineage.
        CatalogAnalyzer oracle = new CatalogAnalyzer(1);
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.addSourceClassifier(customer);
        cm.addDestinationClassifier(target);
        MIRFeatureMap fm = new MIRFeatureMap();
        cm.addFeatureMap(fm);
        fm.addDestinationFeature(target.getFeature("FULL_NAME"));
        fm.setOperation("NVL(FIRST_NAME, LAST_NAME)");

        assertTrue(oracle.parse(fm));
        MIRStatementNode statement = fm.getExpression().getStatementNodeByPosition().get(0);
        assertEquals("COALESCE", statement.getExpressionNodeByPosition().get(0).getName());
        assertEquals("[FIRST_NAME, LAST_NAME]", names(fm.getSourceFeatures()));
    }

    @Test
    public void theTextOfAStatementOnSeveralLinesKeepsItsLineBreaks() throws Exception
    {
        // Multi-statement mode asks getOutput for a map per output statement. This override builds
        // each map on DIM_CUSTOMER and records it.
        final List<MIRClassifierMap> outputs = new ArrayList<MIRClassifierMap>();
        CatalogAnalyzer script = new CatalogAnalyzer(0)
        {
            @Override
            public boolean isMultiStatement()
            {
                return true;
            }

            @Override
            public MIRClassifierMap getOutput(MIRElementNode node, Collection<MIRClassifier> possibleClassifier, byte type)
            {
                MIRClassifierMap output = new MIRClassifierMap();
                output.addDestinationClassifier(target);
                outputs.add(output);
                return output;
            }
        };
        script.catalog.add(customer);
        script.catalog.add(target);
        MIRClassifierMap cm = new MIRClassifierMap();
        cm.setOperation("INSERT INTO DIM_CUSTOMER (CUSTOMER_ID, FULL_NAME)\nSELECT ID, FIRST_NAME\nFROM CUSTOMER");

        // The script is one statement spread over three lines. It yields one output whose
        // operation equals the full input text, line breaks included.
        assertTrue(script.parse(cm));
        assertEquals(1, outputs.size());
        assertEquals(cm.getOperation(), outputs.get(0).getOperation());
    }
}
