/*
 * Keeps a functions model's categories, keyed by name, and reads and writes them as an XML
 * document. loadXML parses a Functions root element. For each Category element it gets or creates
 * a Category through acquireCategory, then appends one BaseFunction per Function element, filling
 * in defaults for absent attributes. saveXML walks getCategories and writes the same shape back.
 * getCategories and getAllFunctions both sort by display name with a locale collator. So callers
 * and the saved XML see that order, not the loading order.
 */
package com.ralnoro.workspace.visuals.expression;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The categories and functions of a functions model, and their XML form:
 * <pre>
 * &lt;Functions&gt;
 *   &lt;Category name="Character" displayName="Character"&gt;
 *     &lt;Function name="UPCASE" displayName="UPCASE" description="..." toolTip="..."
 *               insertString="UPCASE(&amp;lt;string&amp;gt;)" helpFile="#a.htm" pageRange="12-13"/&gt;
 *   &lt;/Category&gt;
 * &lt;/Functions&gt;
 * </pre>
 * Only name and displayName are required.
 */
public abstract class AbstractFunctionsModel implements FunctionsModel {

    /**
     * Tag names shared by loadXML and saveXML, so both sides read and write the same element
     * names.
     */
    private static final String FUNCTIONS = "Functions";
    private static final String CATEGORY = "Category";
    private static final String FUNCTION = "Function";

    /**
     * Keyed by category name, one Category per name; insertion order only decides the order of
     * categories whose display names compare equal, since the sorts below are stable.
     */
    private final Map m_mapCategories = new LinkedHashMap();

    /**
     * Orders by toString(), which for Category and BaseFunction is the display name, using the
     * default locale's collator, so case and accents rank by that locale rather than by char
     * codes.
     */
    private static final Comparator BY_DISPLAY_NAME = new Comparator() {
        private final Collator collator = Collator.getInstance();

        public int compare(Object o1, Object o2) {
            return collator.compare(o1.toString(), o2.toString());
        }
    };

    /**
     * @return the category with the name, created with the display name when there is none yet
     */
    public Category acquireCategory(String sName, String sDisplayName) {
        // An existing category is returned as it stands and sDisplayName is ignored, e.g.
        // acquiring ("CHAR", "Text") after ("CHAR", "Character") still shows "Character".
        Category category = findCategory(sName);
        if (category == null) {
            category = new Category(sName, sDisplayName);
            m_mapCategories.put(sName, category);
        }
        return category;
    }

    /** @return the category with the name, or null */
    public Category findCategory(String sName) {
        return (Category) m_mapCategories.get(sName);
    }

    public Category[] getCategories() {
        Category[] aCategories = (Category[]) m_mapCategories.values().toArray(new Category[m_mapCategories.size()]);
        Arrays.sort(aCategories, BY_DISPLAY_NAME);
        return aCategories;
    }

    public Function[] getAllFunctions() {
        List lFunctions = new ArrayList();
        Category[] aCategories = getCategories();
        for (int i = 0; i < aCategories.length; i++) {
            lFunctions.addAll(Arrays.asList(aCategories[i].getFunctions()));
        }
        Function[] aFunctions = (Function[]) lFunctions.toArray(new Function[lFunctions.size()]);
        // Arrays.sort on objects is stable, so two functions both shown as "SUM" keep the
        // display-name order of their categories.
        Arrays.sort(aFunctions, BY_DISPLAY_NAME);
        return aFunctions;
    }

    /**
     * Adds the categories and functions of the XML document to this model; a category that
     * exists already gets the functions added.
     */
    public void loadXML(InputStream strm) throws IOException {
        // A null stream is reported as an IOException rather than left to fail inside the parser.
        if (strm == null) {
            throw new IOException("No functions document to read");
        }
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(strm);
        } catch (SAXException ex) {
            // Parser errors are rethrown as IOException with the original as cause, so the method
            // declares a single checked exception.
            throw (IOException) new IOException(ex.getMessage()).initCause(ex);
        } catch (ParserConfigurationException ex) {
            throw (IOException) new IOException(ex.getMessage()).initCause(ex);
        }
        Element root = doc.getDocumentElement();
        if (!FUNCTIONS.equals(root.getTagName())) {
            throw new IOException("Not a functions document: the root element is " + root.getTagName());
        }
        // getElementsByTagName matches descendants at any depth, so a Category nested inside
        // another is read as well, and its Function elements are also added to the outer category.
        NodeList categories = root.getElementsByTagName(CATEGORY);
        for (int i = 0; i < categories.getLength(); i++) {
            Element elCategory = (Element) categories.item(i);
            // DOM getAttribute returns an empty string for an absent attribute, so absent and
            // empty are treated alike: name must be non-empty and displayName falls back to the
            // name.
            String sName = required(elCategory, "name");
            String sDisplayName = elCategory.getAttribute("displayName");
            Category category = acquireCategory(sName, sDisplayName.length() > 0 ? sDisplayName : sName);
            NodeList functions = elCategory.getElementsByTagName(FUNCTION);
            for (int j = 0; j < functions.getLength(); j++) {
                Element el = (Element) functions.item(j);
                String sFunctionName = required(el, "name");
                String sDisplay = el.getAttribute("displayName");
                String sInsert = el.getAttribute("insertString");
                String sHelp = el.getAttribute("helpFile");
                // Functions are appended, so loading the same document twice doubles every
                // function, and an error part-way leaves what was read before it in the model. An
                // absent insertString becomes the name plus "()", e.g. UPCASE gives "UPCASE()",
                // and an absent helpFile becomes null.
                category.addFunction(new BaseFunction(category, sFunctionName,
                        sDisplay.length() > 0 ? sDisplay : sFunctionName,
                        el.getAttribute("description"), el.getAttribute("toolTip"),
                        sInsert.length() > 0 ? sInsert : sFunctionName + "()",
                        sHelp.length() > 0 ? sHelp : null, parsePageRange(el.getAttribute("pageRange"))));
            }
        }
    }

    /** Writes the categories and functions of this model as an XML document. */
    public void saveXML(OutputStream strm) throws IOException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(FUNCTIONS);
            doc.appendChild(root);
            // Categories are written in display-name order and functions in each category's own
            // order, so loading then saving can reorder categories but not functions.
            Category[] aCategories = getCategories();
            for (int i = 0; i < aCategories.length; i++) {
                Element elCategory = doc.createElement(CATEGORY);
                elCategory.setAttribute("name", aCategories[i].getName());
                elCategory.setAttribute("displayName", aCategories[i].getDisplayName());
                root.appendChild(elCategory);
                Function[] aFunctions = aCategories[i].getFunctions();
                for (int j = 0; j < aFunctions.length; j++) {
                    Function f = aFunctions[j];
                    Element el = doc.createElement(FUNCTION);
                    el.setAttribute("name", f.getName());
                    el.setAttribute("displayName", f.getDisplayName());
                    // Null or empty texts are left out; on reload description and toolTip come
                    // back as empty strings and a missing insertString gets the
                    // name-plus-parentheses default.
                    setIfPresent(el, "description", f.getDescription());
                    setIfPresent(el, "toolTip", f.getToolTip());
                    setIfPresent(el, "insertString", f.getInsertString());
                    setIfPresent(el, "helpFile", f.getHelpFileName());
                    int[] aRange = f.getHelpPageRange();
                    // Only a two-element range is written, always as first-dash-last: a range
                    // loaded from "12" is {12, 12} and saves as "12-12".
                    if (aRange != null && aRange.length == 2) {
                        el.setAttribute("pageRange", aRange[0] + "-" + aRange[1]);
                    }
                    elCategory.appendChild(el);
                }
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(strm));
        } catch (ParserConfigurationException ex) {
            throw (IOException) new IOException(ex.getMessage()).initCause(ex);
        } catch (TransformerException ex) {
            throw (IOException) new IOException(ex.getMessage()).initCause(ex);
        }
    }

    /**
     * Two models are equal when they have the same categories (by name and display name) holding
     * the same functions (by name, display name and insert string) in the same order.
     */
    public boolean equals(Object o) {
        // Categories are compared pairwise in sorted order, so models filled in different orders
        // can still be equal; description, tool tip, help file and page range are not compared.
        if (!(o instanceof AbstractFunctionsModel)) {
            return false;
        }
        Category[] aOne = getCategories();
        Category[] aTwo = ((AbstractFunctionsModel) o).getCategories();
        if (aOne.length != aTwo.length) {
            return false;
        }
        for (int i = 0; i < aOne.length; i++) {
            if (!aOne[i].getName().equals(aTwo[i].getName())
                    || !aOne[i].getDisplayName().equals(aTwo[i].getDisplayName())) {
                return false;
            }
            Function[] fOne = aOne[i].getFunctions();
            Function[] fTwo = aTwo[i].getFunctions();
            if (fOne.length != fTwo.length) {
                return false;
            }
            for (int j = 0; j < fOne.length; j++) {
                if (!same(fOne[j].getName(), fTwo[j].getName())
                        || !same(fOne[j].getDisplayName(), fTwo[j].getDisplayName())
                        || !same(fOne[j].getInsertString(), fTwo[j].getInsertString())) {
                    return false;
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Equal models have the same set of category names, and a set's hash does not depend on
        // order, so this stays consistent with equals.
        return m_mapCategories.keySet().hashCode();
    }

    private static boolean same(String a, String b) {
        // Two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    private static String required(Element el, String sAttr) throws IOException {
        String s = el.getAttribute(sAttr);
        // Absent and empty attributes both fail, e.g. a Function element with only displayName
        // gives "A Function element has no name attribute".
        if (s.length() == 0) {
            throw new IOException("A " + el.getTagName() + " element has no " + sAttr + " attribute");
        }
        return s;
    }

    private static void setIfPresent(Element el, String sAttr, String sValue) {
        if (sValue != null && sValue.length() > 0) {
            el.setAttribute(sAttr, sValue);
        }
    }

    /**
     * Accepts "first-last" or a single page, trimming spaces around each number: "12-13" gives
     * {12, 13}, " 7 " gives {7, 7}, and "-5" fails because the text before the dash is empty.
     */
    private static int[] parsePageRange(String s) throws IOException {
        // An absent pageRange attribute arrives as an empty string and means the function has no
        // range.
        if (s.length() == 0) {
            return null;
        }
        int iDash = s.indexOf('-');
        try {
            int iFirst = Integer.parseInt((iDash < 0 ? s : s.substring(0, iDash)).trim());
            int iLast = iDash < 0 ? iFirst : Integer.parseInt(s.substring(iDash + 1).trim());
            return new int[] {iFirst, iLast};
        } catch (NumberFormatException ex) {
            throw new IOException("Not a page range: " + s);
        }
    }
}
