/*
 * Converts table cell values into rule-processor values and prepares rule data for table views.
 * getValue wraps numbers, strings and missing markers; setValueOnDataVector uses it to load a
 * cell's raw and formatted value into a DataVector, and falls back to locale-aware parsing of the
 * formatted text. addLevels records the drill levels of the other tuple elements from their
 * bracketed unique level names. validateRules keeps only the rules whose variables all match a
 * result-set ID in the view's business query, and replaces the view's rules context. All methods
 * are static and share no state.
 */
package com.ralnoro.servlet.tbeans.tableview.rpf;

import com.ralnoro.MissingValues;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.Rule;
import com.ralnoro.rpf.data.CharacterValue;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.MissingValue;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.data.ValueInterface;
import com.ralnoro.rpf.data.Variable;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.table.FormattedInterface;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.table.TableModel;

public class RulesUtil
{

    /**
     * Create a new ValueInterface for the object passed in
     */
    public static ValueInterface getValue(Object object){

        // Any other type, including null or a Date, leaves this null, so callers may store a null
        // value.
        ValueInterface valueInterface = null;

        if (object instanceof Number){
            // Every Number subclass is widened to double, so a long above 2^53 loses precision.
            valueInterface = new NumericValue(((Number)object).doubleValue());
        }
        else if (object instanceof String){
            valueInterface = new CharacterValue((String)object);
        }
        else if (object instanceof MissingValues){
            valueInterface = new MissingValue();
        }

        return valueInterface;
    }


    /*
     * Utility function for adding levels to the DataVector
     */
    public static void addLevels(DataVector dv, TupleElementInterface[] tupleElems, TupleElementInterface tei) throws OLAPException
    {
        // Every element except tei itself contributes a drill level, and tei is matched by
        // reference, not by equals.
        for (int j=0; j<tupleElems.length; j++){
            TupleElementInterface currTei = tupleElems[j];
            if (currTei != tei){
                String currLevel = currTei.getUniqueLevelName();

                // The unique level name must have the form "[Dim].[Level]" or
                // "[Dim].[Hier].[Level]", and the +3 skips "].[". For example, with
                // "[Time].[Year]", i1=5 gives currDim "Time", i2=12 gives currHier "Year", and i3
                // is -1.
                int i1 = currLevel.indexOf(']',1);
                String currDim = currLevel.substring(1,i1);
                int i2 = currLevel.indexOf(']',i1+1);
                String currHier = currLevel.substring(i1+3,i2);
                int i3 = currLevel.indexOf(']',i2+1);

                String level = null;
                // With only two parts the second part is the level, so the hierarchy comes from
                // the axis, matched by the "[Dim]" prefix, or is the dimension name when no axis
                // hierarchy matches.
                if (i3<0){
                    level = currHier;
                    String hier = "*";
                    hier = findHierarchyForDimension(currTei, currLevel.substring(0,i1+1));
                    if (hier == null)
                    {
                        hier = currDim;
                    }
                    dv.setDrillLevel(currDim, hier, level);
                }
                else{
                    // With three parts the middle part is the hierarchy and the last part is the
                    // level.
                    level = currLevel.substring(i2+3,i3);
                    dv.setDrillLevel(currDim, currHier, level);
                }
            }
        }
    }


    /**
     * Find hierarchy that matches dimension on axes
     * @param tei TupleElementInterface
     * @param dim String
     * @throws OLAPException
     * @return String
     */
    private static String findHierarchyForDimension(TupleElementInterface tei, String dim)
        throws OLAPException
    {
        // The first axis hierarchy name that starts with dim wins. Because dim keeps its closing
        // bracket, "[Time]" does not match "[TimeX].[...]".
        String hier;
        String[] hierArr = tei.getTuple().getAxis().getHierarchyNames();
        for (int k=0; k<hierArr.length; k++)
        {
            hier = hierArr[k];
            if (hier.startsWith(dim))
            {
                // This strips the prefix, the ".[" and the trailing "]". For example, dim "[Time]"
                // and "[Time].[Calendar]" give substring(8,16) = "Calendar".
                hier = hier.substring(dim.length()+2,hier.length()-1);
                return hier;
            }
        }
        return null;
    }

    /**
     * Utility function for RulesUtil to set the Value and FormattedValue of a Variable in the RuleProcessor.  This is used when calculating
     * rules values for building body rows.
     */
    public static void setValueOnDataVector(DataVector dv, String var, TableModel tm, int row, int col, Locale locale){

        // Here row is 1-based, so row 1 reads model row 0.
        if (tm instanceof FormattedInterface){
            FormattedInterface fmtTabMod = (FormattedInterface)tm;
            try{
                dv.setFormattedValue(var, RulesUtil.getValue(fmtTabMod.getFormattedValueAt(row-1, col)));
                dv.setValue(var, RulesUtil.getValue(fmtTabMod.getUnformattedValueAt(row-1, col)));
            }
            catch(Exception e){
                // If either getter throws, only the value is set, by parsing the formatted text;
                // the formatted value is set only when its own getter succeeded.
                dv.setValue(var, RulesUtil.getValue(parse(fmtTabMod.getFormattedValueAt(row-1, col), locale)));
            }
        }
        else{
            // A plain model supplies one object, which serves as both the value and the formatted
            // value.
            Object objVal = tm.getValueAt(row-1, col);
            ValueInterface rpfValue = RulesUtil.getValue(objVal);
            dv.setValue(var, rpfValue);
            dv.setFormattedValue(var, rpfValue);
        }
    }




    /**
     * Returns a Double when the text parses, otherwise the original untrimmed string. For example,
     * with a US locale " $1,234.50 " becomes "1,234.50" and then 1234.5. NumberFormat parses a
     * leading prefix, so "12abc" yields 12.0.
     */
    private static Object parse(String fmtVal, Locale locale){
        String trimVal = fmtVal.trim();

        // Blank text is returned unchanged and is not parsed.
        if (trimVal.length() == 0){
            return fmtVal;
        }
        else if (trimVal.charAt(0) == '$'){
           trimVal = trimVal.substring(1);
        }
        try{
            Number number = NumberFormat.getInstance(locale).parse(trimVal);
            return new Double(number.doubleValue());
        }
        catch(ParseException pe){

            // Try the currency, percent and number formats of the locale,
            // then of the English locale.

            Object parsed = parseAllFormats(trimVal, locale);
            // The locale's currency, percent and number formats are tried before any English
            // retry.
            if (parsed != null){
                return parsed;
            }

            // The English retry runs only when the locale's country code equals "EN"; in every
            // other case parsed stays null here.
            if (locale != null && locale.getCountry().equals("EN")){
                parsed = parseAllFormats(trimVal, Locale.ENGLISH);
            }
            if (parsed != null){
                return parsed;
            }

            // Unparseable text stays a string, and getValue then wraps it as a CharacterValue.
            return fmtVal;
        }
    }

    /**
     * The formats are tried in a fixed order and the first success wins; the percent format
     * scales, so "50%" becomes 0.5.
     */
    private static Object parseAllFormats(String fmtVal, Locale locale){
        Object parsed;

        parsed = parse(NumberFormat.getCurrencyInstance(locale), fmtVal);
        if (parsed != null){
            return parsed;
        }

        parsed = parse(NumberFormat.getPercentInstance(locale), fmtVal);
        if (parsed != null){
            return parsed;
        }

        parsed = parse(NumberFormat.getNumberInstance(locale), fmtVal);
        if (parsed != null){
            return parsed;
        }
        return null;
    }


    /**
     * Null signals failure to the callers, which then move on to the next format.
     */
    private static Object parse(NumberFormat numberFmt, String fmtVal){
        try{
            Number number = numberFmt.parse(fmtVal);
            return new Double(number.doubleValue());
        }
        catch(ParseException pe){
            return null;
        }
    }


    /** This method checks whether each rule's dependent columns
     * are available in the dataitem set for the table. Rules whose
     * columns are all available are kept in a new rules context; for
     * the others the cell renderers of their targets are removed.
     */
    static public void validateRules(AbstractBaseTableView view)
    {
        // A rule is kept only when every variable it extracts names a data item, so a rule with no
        // variables is always kept.
        Context newContext = new Context();

        Context ctx = view.getRulesContext();

        Collection rules = ctx.getRules();

        for (Iterator iter = rules.iterator(); iter.hasNext();)
        {
            Rule curRule = (Rule) iter.next();

            try
            {
                boolean ready = true;

                for (Iterator iterator = curRule.extractVariables().iterator(); iterator.hasNext();)
                {
                    Variable element = (Variable) iterator.next();

                    String id = element.getName();

                    DataItem di = findDataItemByResultSetId(view, id);

                    if (di == null)
                    {
                        ready = false;
                        // One missing variable is enough to reject the rule.
                        break;
                    }
                }

                if (ready)
                {
                    newContext.addRule(curRule);
                }
                else
                {
                    // Rejected rules lose their target renderers, so those cells render without
                    // rule output.
                    view.removeCellRenderers( Arrays.asList(curRule.getTargets()));
                }
            }
            catch (EvaluateException e)
            {
                // A rule whose variables cannot be extracted is neither added nor stripped of
                // renderers, so it simply drops out of the new context.
                e.printStackTrace();
            }

        }

        // The view's context is replaced even when no rule survived.
        view.setRulesContext(newContext);
    }


    /**
     * Searches the business query for a DataItem with the resultSetID
     * that is equal to the passed in string.
     */
    private static DataItem findDataItemByResultSetId(AbstractBaseTableView view, String resultSetID) {
        DataItem dataItem = null;

        Object model = null;
        // Any view that is not a TableView is cast to OLAPTableView.
        if (view instanceof TableView){
            model = ((TableView)view).getModel();
        }
        else{
            model = ((OLAPTableView)view).getModel();
        }

        // A model without a business query finds no items, so every rule that has variables is
        // rejected.
        if ((model != null) && (model instanceof BusinessQueryProviderInterface)) {

            Iterator bqItemsIter = ((BusinessQueryProviderInterface)model).getBusinessQuery().getResultItems().iterator();

            while (bqItemsIter.hasNext()) {
                DataItem candidateItem = (DataItem) bqItemsIter.next();

                // Result-set IDs are compared exactly, and the first matching item is returned.
                if (candidateItem.getResultSetID().equals(resultSetID)){
                    dataItem = candidateItem;
                    break;
                }
            }
        }

        return dataItem;

    }
}
