/*
 * Registers variables as group, response, selection or selected-percentage entries and, when init
 * runs, reshapes their values through a fixed chain of order, subset, where, group and sort
 * stages, plus an animation stage when one has been allocated. Each stage takes the value count
 * from the stage before it and returns the new count. Configuration methods only record settings
 * and set the modified flag. getTree, getIndexWithoutWhereProcessing and
 * getIndicesPriorToProcessing call init first, so the chain reruns only when this object or a
 * registered variable is flagged modified. A static helper builds separate row and column trees
 * straight from raw values, and the dump methods print the current state.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * As a Pipe this class exposes no formatter (getFormatter returns null) and does nothing on reset;
 * all of its work happens in init.
 */
public class VariableProcessor implements Pipe {
    public static final int ORDER_FORWARD = 0;
    public static final int ORDER_REVERSE = 1;

    /**
     * Public snapshot of one registration, filled by getVariables; type holds one of the four
     * constants below and statistic is the code stored for the entry.
     */
    public static class VariableEntry {
        public static final int GROUP = 0;
        public static final int RESPONSE = 1;
        public static final int SELECTION = 2;
        public static final int SELECTED_PERCENTAGE = 3;
        
        public Variable variable;
        public int statistic;
        public int type;
    }

    /**
     * Internal registration record. origCalculateUniqueValuesByFormattedValue keeps the variable's
     * flag as it was when the entry was created or the selection variable was swapped in, so that
     * unProcessVariables and the remove methods can put it back.
     */
    static class VEntry {
        public Variable variable;
        public int type;
        public int statistic;
        public int responseIndex;
        public int groupIndex;
        public int selectPercentageIndex;
        public int uniqueValueCount;
        public IntegerPipe category;
        public NumericPipe numericValuePriorToGrouping;
        public boolean origCalculateUniqueValuesByFormattedValue;
    }

    /**
     * Holds VEntry objects in registration order; this order is the column order in dump and the
     * order in which every processing stage receives them.
     */
    private Vector variables = new Vector();
    /**
     * Value count left after the most recent full run of the processing chain.
     */
    private int rawValueCount;
    /**
     * Processor-level dirty flag; every configuration method sets it, and a completed rebuild in
     * init clears it.
     */
    private boolean modified;
    /**
     * Re-entrancy guard: an init call made while init is already running returns at once instead
     * of restarting the chain.
     */
    private boolean initInProgress;
    
    private SubsetProcessor subsetProcessor = new SubsetProcessor();
    private SortProcessor sortProcessor = new SortProcessor();
    private OrderProcessor orderProcessor = new OrderProcessor();
    private WhereProcessor whereProcessor = new WhereProcessor();
    private GroupProcessor groupProcessor = new GroupProcessor();
    /**
     * Variables whose entries are of type GROUP, each held at most once, in the order they became
     * group variables.
     */
    private Vector groupVariables = new Vector();

    /**
     * Created lazily by allocAnimationProcessor; while it is null the animation stage is skipped
     * and setAnimationFrame cannot be used.
     */
    private AnimationProcessor animationProcessor = null;

    /**
     * Shares the group processor's category pipe. Field initializers run in textual order, so
     * groupProcessor is already built when this line runs.
     */
    public final IntegerPipe category = groupProcessor.category;

    private boolean isAnimationEnabled = false;
    
    public VariableProcessor() {
        initInProgress = false;
        modified = false;
    }

    /**
     * Enabling allocates the animation processor. Disabling only clears the flag; an allocated
     * processor stays and still runs in init.
     */
    public void setAnimationEnabled(boolean b) {
        isAnimationEnabled = b;
        if(isAnimationEnabled) {
            allocAnimationProcessor();
        }
    }

    public boolean isAnimationEnabled() {
        return isAnimationEnabled;
    }

    private boolean isModified() {
        return modified;
    }

    /**
     * Also pushes the flag to every registered variable and to the animation key-frame and
     * identification variables, so setModified(true) forces the next init to rebuild.
     */
    private void setModified(boolean trueOrFalse) {
        modified = trueOrFalse;
        setVariablesModified(trueOrFalse);
    }
    
    /**
     * Builds with a fresh init action on each call, then returns the tree the group stage
     * produced.
     */
    public DataTreeGroupNode getTree() {
        AInitAction initAction = new AInitAction();
        init(initAction);
        return groupProcessor.getTree();
    }
    
    public Formatter getFormatter() {
        return null;
    }
    
    public void reset(AResetAction resetAction) {
        // nothing to do for this implementation
    }
    
    public void init() {
        init(new AInitAction());
    }
    
    /**
     * The chain runs only when something is dirty. Otherwise the only work is refreshing the
     * current animation frame, so calling init repeatedly is cheap.
     */
    public void init(AInitAction initAction) {
        if(initInProgress) {
            return;
        }
        initInProgress = true;
        if(isModified() || areVariablesModified()) {
            // Detaches the processed pipes from the previous run, so the raw initialisation below
            // and the first stage see unprocessed values.
            unProcessVariables();
            rawValueCount = initAllVariables(initAction);
            // Each stage receives the count returned by the stage before it, so reordering these
            // calls changes which values later stages see.
            rawValueCount = orderProcessor.process(variables, rawValueCount);
            rawValueCount = subsetProcessor.process(variables, rawValueCount);
            rawValueCount = whereProcessor.process(variables, rawValueCount);
            rawValueCount = groupProcessor.process(variables, rawValueCount);
            rawValueCount = sortProcessor.process(variables, rawValueCount);
            if(animationProcessor != null) {
                rawValueCount = animationProcessor.process(variables, rawValueCount);
            }
        }
        else {
            // nothing changed; only refresh the current animation frame
            if(animationProcessor != null && animationProcessor.isAnimationEnabled()) {
                animationProcessor.animationFrameUpdate(variables);
            }
            // The guard must also be released on this early exit; otherwise every later init call
            // would return without doing anything.
            initInProgress = false;
            return;
        }
        initInProgress = false;
        // Clearing the flags only after the chain completes means a call interrupted by an
        // exception leaves them set, so the next init retries.
        setModified(false);
        setVariablesModified(false);
    }

    /**
        Returns false if a parse error occurred.  Return value is undefined
        if where expression isn't being used.
    */
    public boolean isWhereExpressionValid() {
        return whereProcessor.isExpressionValid(variables);
    }
    
    /**
        Returns the parse error message, if one exists and a where expression exists.
    */
    public String getWhereExpressionParseError() {
        return whereProcessor.getParseErrorMessage();
    }
    
    /**
     * Scans the entries in order and returns true at the first variable that reports itself
     * modified; with no entries it returns false.
     */
    private boolean areVariablesModified() {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            if(ve.variable.isModified()) { 
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sets the flag on every registered variable and on the animation variables, skipping
     * whichever of those is null.
     */
    private void setVariablesModified(boolean trueOrFalse) {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            ve.variable.setModified(trueOrFalse);
        }

        if(animationProcessor != null) {
            Variable v;
            v = animationProcessor.getAnimationVariable();
            if(v != null) {
                v.setModified(trueOrFalse);
            }
            v = animationProcessor.getAnimationIdVariable();
            if(v != null) {
                v.setModified(trueOrFalse);
            }
        }
    }
    
    /**
     * Restores each variable's unique-value flag and detaches its processed pipe. Any variable
     * that is not a NumericVariable is cast to StringVariable, so every registered variable must
     * be one of the two.
     */
    private void unProcessVariables() {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            ve.variable.setCalculateUniqueValuesByFormattedValue(ve.origCalculateUniqueValuesByFormattedValue);
            if(ve.variable instanceof NumericVariable) {
                NumericVariable nv = (NumericVariable)ve.variable;
                nv.setProcessedValuePipe(null, 0);
            }
            else {
                StringVariable sv = (StringVariable)ve.variable;
                sv.setProcessedValuePipe(null, 0);
            }
        }
    }

    /**
     * The new frequency variable gets default frequency 1 and is registered with statistic 0 under
     * the SELECTED_PERCENTAGE type. It goes straight to addVariableEntry and skips
     * validateVariable.
     */
    public NumericVariable newSelectedPercentageVariable() {
        FrequencyVariable selectedPercentageVariable = new FrequencyVariable();
        String n = "selectedPercentage";
        selectedPercentageVariable.setName(n);
        selectedPercentageVariable.setLabel(n);
        selectedPercentageVariable.setDefaultFrequency(1);
        addVariableEntry(
            selectedPercentageVariable, 0, VariableEntry.SELECTED_PERCENTAGE);
        return selectedPercentageVariable;
    }

    public void addVariable(Variable variable) {
        // Registers a response variable with default statistic code 6, which addVariable and
        // addVariableEntry may replace according to the variable's kind.
        addVariable(variable, 6);
    }
    
    /**
     * Runs only while animation is enabled: it then rejects every group variable and any variable
     * that is not a string or numeric animation variable. The checks happen at registration time
     * only.
     */
    private void validateVariable(Variable variable, boolean isGroup) { 
        if(isAnimationEnabled) {
            if(isGroup) {
                throw new Error(
                    "Group variables not allowed on animation VariableProcessor.");
            }
            if(!(   variable instanceof StringAnimationVariable ||
                    variable instanceof NumericAnimationVariable)) {
                throw new Error(
                    "Must be an animation variable: variable.getName()=" + 
                    variable.getName() + " " + variable);
            }
        }
    }
    
    public void addVariable(Variable variable, int statistic) {
        validateVariable(variable, false);
        int i;
        // A variable that is already registered is not added a second time; only its statistic is
        // updated and it leaves the group list, so a group variable passed here becomes a
        // response variable.
        if((i = findVariable(variable)) < 0) {
            // Frequency variables keep only statistic codes 2, 3, 4, 5 and 13; any other code
            // becomes 2. For example, addVariable(fv) passes 6, which is stored as 2, while
            // addVariable(fv, 4) keeps 4.
            if(variable instanceof FrequencyVariable) {
                switch(statistic) {
                case 2: 
                case 3: 
                case 4: 
                case 5: 
                case 13: 
                    ; // these stats are allowed on frequency variables
                    break;
                default:
                    statistic = 2; 
                    break;
                }
            }
            addVariableEntry(variable, statistic, VariableEntry.RESPONSE);
            // Response variables compute unique values by raw value, whereas group variables use
            // formatted values. addVariableEntry has already captured the earlier setting, so
            // removal can restore it.
            variable.setCalculateUniqueValuesByFormattedValue(false);
        } else {
            // On this path the statistic is stored exactly as passed; the frequency and string
            // restrictions are applied only when a new entry is created.
            VEntry ve = (VEntry)variables.elementAt(i);
            ve.statistic = statistic;
            if(ve.type == VariableEntry.GROUP) {
                ve.type = VariableEntry.RESPONSE;
                variable.setCalculateUniqueValuesByFormattedValue(false);
            }
            groupVariables.removeElement(variable);
            setModified(true);
        }
    }
    
    public void addGroupVariable(Variable groupVariable) {
        validateVariable(groupVariable, true);
        // Set before the entry is looked up or created, so a group variable always computes unique
        // values by formatted value.
        groupVariable.setCalculateUniqueValuesByFormattedValue(true);
        VEntry ve;
        int i;
        // An existing entry is re-typed to GROUP in place and keeps its statistic and its position
        // in the variables vector.
        if((i = findVariable(groupVariable)) >= 0) {
            ve = (VEntry)variables.elementAt(i);
            ve.type = VariableEntry.GROUP;
        } else {
            addVariableEntry(groupVariable, 0, VariableEntry.GROUP);
        }
        // The contains check keeps each variable at most once in groupVariables, even when
        // addGroupVariable is called twice.
        if(!groupVariables.contains(groupVariable)) {
            groupVariables.addElement(groupVariable);
        }
        setModified(true);
    }
    
    /**
     * Only one selection slot exists: if a SELECTION entry is present, its variable is replaced
     * and the flag snapshot is retaken from the new variable; otherwise a new entry is appended.
     */
    public void setSelectionVariable(NumericVariable selectionVariable) {
        validateVariable(selectionVariable, false);
        int i;
        if((i = findSelectionVariable()) >= 0) {
            VEntry ve = (VEntry)variables.elementAt(i);
            ve.variable = selectionVariable;
            ve.origCalculateUniqueValuesByFormattedValue = 
                selectionVariable.isCalculateUniqueValuesByFormattedValue();
            selectionVariable.setModified(true);
            selectionVariable.setVariableProcessor(this);
            setModified(true);
        } else {
            addVariableEntry(selectionVariable, 0, VariableEntry.SELECTION);
        }
    }
    
    /**
     * Returns null when no SELECTION entry has been registered.
     */
    public NumericVariable getSelectionVariable() {
        int i;
        NumericVariable result = null;
        if((i = findSelectionVariable()) >= 0) {
            VEntry ve = (VEntry)variables.elementAt(i);
            result = (NumericVariable)ve.variable;
        }
        return result;
    }
    
    /**
     * Detaches and restores every variable before emptying both vectors, then marks the processor
     * modified so the next init rebuilds from an empty list.
     */
    public void removeAllVariables() {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            removeVariableProcessor(ve.variable);
            ve.variable.setCalculateUniqueValuesByFormattedValue(ve.origCalculateUniqueValuesByFormattedValue);
        }
        variables.removeAllElements();
        groupVariables.removeAllElements();
        setModified(true);
    }
    
    /**
     * Unknown variables are ignored, but the processor is still marked modified, so the next init
     * rebuilds anyway.
     */
    public void removeVariable(Variable variable) {
        int i = findVariable(variable);
        if(i >= 0) {
            VEntry ve = (VEntry)variables.elementAt(i);
            if(ve.type == VariableEntry.GROUP) {
                groupVariables.removeElement(ve.variable);
            }
            variables.removeElementAt(i);
            removeVariableProcessor(ve.variable);
            ve.variable.setCalculateUniqueValuesByFormattedValue(ve.origCalculateUniqueValuesByFormattedValue);
        }
        setModified(true);
    }
    
    /**
     * Clearing the processor reference and the processed pipe, and flagging the variable modified,
     * leaves it as it was before registration. The cast in the else branch requires a
     * StringVariable.
     */
    private void removeVariableProcessor(Variable variable) {
        variable.setVariableProcessor(null);
        variable.setModified(true);
        if(variable instanceof NumericVariable) {
            NumericVariable nv = (NumericVariable)variable;
            nv.setProcessedValuePipe(null, 0);
        }
        else {
            StringVariable sv = (StringVariable)variable;
            sv.setProcessedValuePipe(null, 0);
        }
    }
    
    /**
     * Copies each entry into a new VariableEntry, so changing the returned array does not touch
     * the internal entries, though the Variable objects are shared.
     */
    public VariableEntry[] getVariables() {
        int n = variables.size();
        VariableEntry[] result = new VariableEntry[n];
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            result[i] = new VariableEntry();
            result[i].variable = ve.variable;
            result[i].statistic = ve.statistic;
            result[i].type = ve.type;
        }
        return result;
    }
    
    public int getVariableCount() {
        return variables.size();
    }
    
    /**
     * Appends the entry and takes the unique-value flag snapshot before any caller changes that
     * flag. It also links the variable to this processor and marks both modified.
     */
    private VEntry addVariableEntry(Variable variable, int statistic, int type) {
        VEntry ve = new VEntry();
        ve.variable = variable;
        ve.type = type;
        ve.statistic = statistic;
        ve.origCalculateUniqueValuesByFormattedValue = 
            variable.isCalculateUniqueValuesByFormattedValue();
        variables.addElement(ve);
        // A string response variable keeps only statistic 0 or 12; any other code becomes 0. The
        // entry is changed after it is appended, which is fine because the vector holds the same
        // object.
        if(    ve.type == VariableEntry.RESPONSE &&
            ve.variable instanceof StringVariable &&
            statistic != 0 &&
            statistic != 12) {
            ve.statistic = 0;
        }
        variable.setModified(true);
        variable.setVariableProcessor(this);
        setModified(true);
        return ve;
    }

    /**
     * Matches by reference identity, not equals, so an equal but distinct Variable object is
     * treated as unregistered; returns -1 when absent.
     */
    private int findVariable(Variable variable) {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            if(ve.variable == variable) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Returns the index of the first SELECTION entry, or -1 when there is none.
     */
    private int findSelectionVariable() {
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            if(ve.type == VariableEntry.SELECTION) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * A sort variable that is not yet registered is added as a response variable with the default
     * statistic before the sort stage is pointed at it.
     */
    public void setSort(Variable sortVariable, int sortOrder) {
        if (findVariable(sortVariable) == -1) {
            this.addVariable(sortVariable);
        }
        sortProcessor.setSortVariable(sortVariable);
        sortProcessor.setSortOrder(sortOrder);
        setModified(true);
    }
    
    public void setOrder(int order) {
        orderProcessor.setOrder(order);
        setModified(true);
    }
    
    public void setWhereExpression(String expression) {
        // On an animation processor a non-empty expression is rejected with a printed message
        // rather than an exception; null or an empty string still passes through, so an expression
        // can always be cleared.
        if(isAnimationEnabled() && (expression != null) && expression.length() > 0) {
            System.out.println("No subsetting allowed on an animation enabled VariableProcessor.");
        }
        else {
            whereProcessor.setExpression(expression);
            setModified(true);
        }
    }
    
    /**
     * Records the observation bounds and enables the subset stage; the bounds are passed to the
     * subset processor unchanged.
     */
    public void setSubsetByObservation(int firstObservation, int lastObservation) {
        subsetProcessor.setLowObs(firstObservation);
        subsetProcessor.setHighObs(lastObservation);
        subsetProcessor.setEnabled(true);
        setModified(true);
    }
    
    /**
     * Takes an explicit include list with its count and enables the subset stage, as the range
     * variant does.
     */
    public void setSubsetByObservation(int[] obsIndexIncludeList, int obsIndexCount) {
        subsetProcessor.setObsIncludeList(obsIndexIncludeList, obsIndexCount);
        subsetProcessor.setEnabled(true);
        setModified(true);
    }
    
    /**
     * Only disables the subset stage; a later setSubsetByObservation call enables it again.
     */
    public void clearSubsetByObservation() {
        subsetProcessor.setEnabled(false);
        setModified(true);
    }
    
    public String getWhereExpression() {
        return whereProcessor.getExpression();
    }
    
    public int getGroupVariableCount() {
        return groupVariables.size();
    }
    
    /**
     * Initialises each variable's formatted-value pipe against one init action and returns the
     * value count the action reports. The push and pop bracket the loop, so the count comes from
     * these variables alone. Animation variables initialise the pipe of their connected variable.
     */
    private int initAllVariables(AInitAction initAction) {
        initAction.pushValueCount();
        int n = variables.size();
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            if(ve.variable instanceof NumericVariable) {
                if(ve.variable instanceof NumericAnimationVariable) {
                    NumericAnimationVariable numericAnimation = 
                        (NumericAnimationVariable)ve.variable;
                    ((NumericVariable)numericAnimation.getConnection()).formattedValue.init(initAction);
                }
                else {
                    NumericVariable nv = (NumericVariable)ve.variable;
                    nv.formattedValue.init(initAction);
                }
            }
            else if(ve.variable instanceof StringAnimationVariable) {
                StringAnimationVariable stringAnimation = 
                    (StringAnimationVariable)ve.variable;
                ((StringVariable)stringAnimation.getConnection()).formattedValue.init(initAction);
            }
            else {
                StringVariable sv = (StringVariable)ve.variable;
                sv.formattedValue.init(initAction);
            }
        }
        int vc = initAction.getValueCount();
        initAction.popValueCount();
        return vc;
    }
    
    /**
     * Every registered variable must have the same raw value count as the first; a mismatch throws
     * RuntimeException. Caching runs observation by observation: with 3 observations and 2
     * variables the order is (0,v0), (0,v1), (1,v0), (1,v1), (2,v0), (2,v1).
     */
    public void cacheData() {
        int nVariables = variables.size();
        if(nVariables > 0) {
            int j;
            VEntry ve = (VEntry)variables.elementAt(0);
            int nObs = ve.variable.getRawValueCount();
            nVariables = variables.size();
            for(int i=0; i<nVariables; i++) {
                ve = (VEntry)variables.elementAt(i);
                if(ve.variable.getRawValueCount() != nObs) {
                    throw new RuntimeException();
                }
                ve.variable.beginDataCache();
            }
            for(int i=0; i<nObs; i++) {
                for(j=0; j<nVariables; j++) {
                    ve = (VEntry)variables.elementAt(j);
                    ve.variable.cacheDataAt(i);
                }
            }
            for(int i=0; i<nVariables; i++) {
                ve = (VEntry)variables.elementAt(i);
                ve.variable.endDataCache();
                // Flagging each variable modified after caching makes the next init rebuild from
                // the cached data.
                ve.variable.setModified(true);
            }
        }
    }

    /**
     * Runs init if something is dirty, reusing the shared tempIA, then maps the index back through
     * the where stage.
     */
    public int getIndexWithoutWhereProcessing(int index) {
        init(tempIA); // will do this if necessary
        return whereProcessor.getIndex(index);
    }
    
    /**
     * Reused buffer: in animation mode every call returns this same list, so a later call
     * overwrites the contents of an earlier result.
     */
    private ArrayList tempSelectList;
    public List getIndicesPriorToProcessing(int valueIndex) {
        init(tempIA); // will do this if necessary
        
        List result;
        if(isAnimationEnabled()) {
            // An animation value index expands into several group-level indices; each of them is
            // expanded again by the group stage and the results are appended in order.
            List animationList = animationProcessor.getValueIndices(valueIndex);
            if(tempSelectList == null) {
                tempSelectList  = new ArrayList();
            }
            tempSelectList.clear();
            result = tempSelectList;
            int n = animationList.size();
            for(int i=0; i<n; i++) {
                int j = ((Integer)animationList.get(i)).intValue();
                tempSelectList.addAll(groupProcessor.getValueIndices(j));
            }
        }
        else {
            result = groupProcessor.getValueIndices(valueIndex);
        }
        // The result list is rewritten in place, first through the where mapping and then through
        // the sort mapping, and the same list object is returned.
        if(whereProcessor.isWhereProcessingNeeded()) {
            int n = result.size();
            for(int i=0; i<n; i++) {
                Integer index = whereProcessor.getIndex((Integer)result.get(i));
                result.set(i, index);
            }
        }
        if(sortProcessor.isSortingNeeded()) {
            int n = result.size();
            for(int i=0; i<n; i++) {
                Integer index = (Integer)result.get(i);
                index = new Integer(
                    sortProcessor.getIndexPriorToSorting(index.intValue()));
                result.set(i, index);
            }
        }
        return result;
    }

    /**
     * Shared init action for the lookup methods; it is assigned during construction even though it
     * is declared after the methods that use it.
     */
    private AInitAction tempIA = new AInitAction();
    
    /**
     * Passed straight to the group stage, which decides how cumulative statistics are computed;
     * only init applies the setting.
     */
    public void setSubgroupStyleCumulativeStatistics(boolean trueOrFalse) {
        groupProcessor.setPerformCumulativeStatsByObservation(trueOrFalse);
    }
    
    public boolean isSubgroupStyleCumulativeStatistics() {
        return groupProcessor.isPerformCumulativeStatsByObservation();
    }
    
    // for debugging only    
    public void dumpUniqueValues() {
        // Prints, for each variable, its unique-value count, its sort code (1 ascending, 2
        // descending, anything else none) and its unique values. Missing values are printed from
        // the exception.
        StringBuffer dumpBuffer = new StringBuffer();
        Variable v;
        int variableCount = variables.size();
        int j;
        String indent = "    ";
        System.out.println("--- Unique Values: " + this + " ------");
        if(variableCount > 0) {
            int n;
            VEntry ve;
            String sortType;
            v = ((VEntry)variables.elementAt(0)).variable;
            for(j=0; j<variableCount; j++) {
                ve = (VEntry)variables.elementAt(j);
                v = ve.variable;
                n = v.getUniqueValueCount();
                switch(v.getUniqueValueSort()) {
                    case 1: {
                        sortType = "ascending";
                        break;
                    }
                    case 2: {
                        sortType = "descending";
                        break;
                    }
                    default: {
                        sortType = "none";
                        break;
                    }
                }
                dumpBuffer.setLength(0);
                dumpBuffer.append(indent + 
                    "--- " + v.getName() + " n=" + n + 
                    " sort=" + sortType + 
                    " sortByFormattedValue=" + v.getSortByFormattedValues());
                // Role labels are printed only when at least one group variable exists; otherwise
                // each variable is reported as unsummarised.
                if(groupVariables.size() > 0) {
                    if(ve.type == VariableEntry.GROUP) {
                        dumpBuffer.append(" group variable");
                    }
                    else if(ve.type == VariableEntry.RESPONSE) {
                        dumpBuffer.append(" statistic=" + Statistic.getNames()[ve.statistic]);
                    }
                    else if(ve.type == VariableEntry.SELECTION) {
                        dumpBuffer.append(" selection variable");
                    }
                }
                else {
                    dumpBuffer.append("(no summarization)");
                }
                dumpBuffer.append(" ---");
                System.out.println(dumpBuffer);
                
                for(int i=0; i<n; i++) {   
                    try {
                        if(v instanceof NumericVariable) {
                            NumericVariable nv = (NumericVariable)v;
                            System.out.println(indent + nv.formattedUniqueValue.getValue(i));
                        }
                        else {
                            StringVariable sv = (StringVariable)v;
                            System.out.println(indent + sv.formattedUniqueValue.getValue(i));
                        }
                    }
                    catch(MissingValueException e) {
                        System.out.println(indent + e.getMissingValue());
                    }
                }
            }
        }
        System.out.println("---------");
        System.out.println(" ");
    }

    /**
     * Prints one header line per variable, then one row per value, using the first variable's
     * value count as the row count. Each variable is initialised first, and string values are
     * printed in quotes.
     */
    public void dump() {
        StringBuffer dumpBuffer = new StringBuffer();
        Variable v;
        int n;
        VEntry ve;
        int variableCount = variables.size();
        int i;
        int j;
        String indent = "    ";
        if(variableCount > 0) {
            v = ((VEntry)variables.elementAt(0)).variable;
            n = v.getValueCount();
            System.out.println("--- Values: n=" + n + " :" + this + " ------");
            String whereExpression = getWhereExpression();
            if(whereExpression != null && whereExpression.trim().length() > 0) {
                String s = "--- Where expression: \"" + whereExpression + "\" ------";
                // An invalid where expression is flagged in the output, and the message warns that
                // no subsetting will occur.
                if(!isWhereExpressionValid()) {
                    s += " expression INVALID!!!! no subsetting will occur";
                }
                System.out.println(s);
            }
            for(i=0; i<variableCount; i++) {
                ve = (VEntry)variables.elementAt(i);
                v = ve.variable;
                v.init();
                dumpBuffer.setLength(0);
                dumpBuffer.append("--- column " + i + ": ");
                if(groupVariables.size() > 0) {
                    if(ve.type == VariableEntry.GROUP) {
                        dumpBuffer.append(
                            labelAndName(v) + " is a group variable");
                    }
                    else if(ve.type == VariableEntry.RESPONSE) {
                        dumpBuffer.append(
                            labelAndName(v) + 
                            " statistic=" + Statistic.getNames()[ve.statistic]);
                    }
                    else if(ve.type == VariableEntry.SELECTION) {
                        dumpBuffer.append(
                            labelAndName(v) + " is a selection variable");
                    }
                    else if(ve.type == VariableEntry.SELECTED_PERCENTAGE) {
                        dumpBuffer.append(
                            labelAndName(v) + " is a selection percentage variable");
                    }
                }
                else {
                    dumpBuffer.append(labelAndName(v) + " (no summarization)");
                }
                System.out.println(dumpBuffer);
            }
            for(i=0; i<n; i++) {
                dumpBuffer.setLength(0);
                dumpBuffer.append(indent);
                for(j=0; j<variableCount; j++) {
                    v = ((VEntry)variables.elementAt(j)).variable;
                    Formatter formatter = v.getFormatter();
                    try {
                        if(v instanceof NumericVariable) {
                            NumericVariable nv = (NumericVariable)v;
                            dumpBuffer.append(nv.formattedValue.getValue(i) + " ");
                        }
                        else {
                            StringVariable sv = (StringVariable)v;
                            dumpBuffer.append("\"" + sv.formattedValue.getValue(i) + "\" ");
                        }
                    }
                    catch(MissingValueException e) {
                        // Missing values are rendered through the variable's own formatter instead
                        // of the value pipe.
                        dumpBuffer.append(formatter.format(e.getMissingValue()) + " ");
                    }
                }
                System.out.println(dumpBuffer.toString());
            }
            
            System.out.println("---------");
            System.out.println("");
        }
    }
    
    private String labelAndName(Variable v) {
        return "label=\"" + v.getLabel() + "\" name=\"" + v.getName() + "\"";
    }

    /**
     * For each value index it sums the positive and the negative values of the numeric response
     * variables separately and tracks the smallest negative sum and the largest positive sum.
     * Example: the values 3, -2 and 5 give a positive sum of 8 and a negative sum of -2. With no
     * numeric response variables it returns {Double.MAX_VALUE, -Double.MAX_VALUE}.
     */
    public double[] getMinAndMaxSignedSums() {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double r;
        NumericVariable nvList[];
        double posSum;
        double negSum;
        int n = variables.size();
        // Sized by the non-group entry count, which is enough room because only RESPONSE entries
        // are stored; nvCount tracks how many slots are filled.
        nvList = new NumericVariable[variables.size() - groupVariables.size()];
        int nvCount = 0;
        VEntry ve;
        for(int i=0; i<n; i++) {
            ve = (VEntry)variables.elementAt(i);
            if(   ve.type == VariableEntry.RESPONSE &&
                (ve.variable instanceof NumericVariable)) {
                nvList[nvCount] = (NumericVariable)ve.variable;
                nvCount++;
            }
        }
        if(nvCount > 0) {
            // The number of rows comes from the first numeric response variable.
            n = nvList[0].getValueCount();
            for(int i=0; i<n; i++) {
                posSum = 0;
                negSum = 0;
                for(int j=0; j<nvCount; j++) {
                    try {
                        NumericVariable nv = nvList[j];
                        r = nv.value.getValue(i);
                        if(r >= 0) {
                            posSum += r;
                        }
                        else {
                            negSum += r;
                        }
                    }
                    catch(MissingValueException e) {
                        // ignore
                    }
                }
                // A row with only positive values contributes 0 to min, and a row with only
                // negative values contributes 0 to max.
                min = Math.min(min, negSum);
                max = Math.max(max, posSum);
            }
        }
        return new double[] {min, max};
    }

    /**
     * Initialises the raw value pipe rather than the formatted one, so the value count it reports
     * reflects unprocessed data.
     */
    private static void initVar(Variable v, AInitAction ia) {
        if(v instanceof NumericVariable) {
            ((NumericVariable)v).value.init(ia);
        }
        else {
            ((StringVariable)v).value.init(ia);
        }
    }
        
    /**
     * Needs no instance. Row and column variables are initialised against one shared init action,
     * and that action's value count bounds the loop. result[0] is the row tree and result[1] the
     * column tree; a null array still yields a root with an empty variable list.
     */
    public static DataTreeGroupNode[] createRowColumnTrees(
        Variable[] rowVars, Variable[] columnVars)
    {
        ArrayList columnPath = null;
        ArrayList rowPath = null;
        DataTreeGroupNode[] result = new DataTreeGroupNode[2];
        DataTreeGroupNode root = null;
        DataTreeGroupNode rowRoot = null;
        AInitAction initAction = new AInitAction();
        rowRoot = new DataTreeGroupNode();
        result[0] = rowRoot;
        ArrayList groupList;
        int i;
        groupList = new ArrayList();
        if(rowVars != null) {
            for(i=0; i<rowVars.length; i++) {
                initVar(rowVars[i], initAction);
                groupList.add(rowVars[i]);
            }
        }
        rowRoot.setValue(new DataTreeInfo(groupList, null));
        root = new DataTreeGroupNode();
        result[1] = root;
        groupList = new ArrayList();
        if(columnVars != null) {
            for(i=0; i<columnVars.length; i++) {
                initVar(columnVars[i], initAction);
                groupList.add(columnVars[i]);
            }
        }
        root.setValue(new DataTreeInfo(groupList, null));
        int valueCount = initAction.getValueCount();
        if(columnVars != null) {
            // One reusable node per level; for each value index the nodes are overwritten with
            // that value and its index, then merged into the tree by DataTreeUtil.addGroupPath.
            columnPath = new ArrayList(columnVars.length);
            for(i=0; i<columnVars.length; i++) {
                columnPath.add(new DataTreeGroupNode());
            }
        }
        if(rowVars != null) {
            rowPath = new ArrayList(rowVars.length);
            for(i=0; i<rowVars.length; i++) {
                rowPath.add(new DataTreeGroupNode());
            }
        }
        DataTreeGroupNode pe;
        Object value;
        String formattedValue;
        for(int valueIndex=0; valueIndex<valueCount; valueIndex++) {
            if(columnPath != null) {
                for(i=0; i<columnVars.length; i++) {
                    pe = (DataTreeGroupNode)columnPath.get(i);
                    value = Variable.getValue(columnVars[i], valueIndex, false);
                    formattedValue = (String)Variable.getValue(columnVars[i], valueIndex, true);
                    pe.setValue(value); 
                    pe.setFormattedValue(formattedValue); 
                    pe.clearValueIndices();
                    pe.addValueIndex(valueIndex);
                    pe.setLevelIndex(i);
                }
                DataTreeUtil.addGroupPath(root, columnPath, true);
            }
            if(rowPath != null) {
                for(i=0; i<rowVars.length; i++) {
                    pe = (DataTreeGroupNode)rowPath.get(i);
                    value = Variable.getValue(rowVars[i], valueIndex, false);
                    formattedValue = (String)Variable.getValue(rowVars[i], valueIndex, true);
                    pe.setValue(value); 
                    pe.setFormattedValue(formattedValue); 
                    pe.clearValueIndices();
                    pe.addValueIndex(valueIndex);
                    pe.setLevelIndex(i);
                }
                DataTreeUtil.addGroupPath(rowRoot, rowPath, true);
            }
        }
        // After all paths are merged, each tree is ordered by its own variables.
        GroupProcessor.sort(root, columnVars);
        GroupProcessor.sort(rowRoot, rowVars);
        return result;
    }

    /**
     * Requires an allocated animation processor, made by setAnimationEnabled(true) or one of the
     * key-frame setters. The interpolation must lie in [0, 1]: 0.25 is accepted, while 1.5 or -0.1
     * throws an Error before the processor is touched.
     */
    public void setAnimationFrame(
        Object byGroup1,
        Object byGroup2,
        double interpolationPercentage)
    {
        if(interpolationPercentage < 0 || interpolationPercentage > 1) {
            throw new Error("Illegal interpolation percentage: " + 
                interpolationPercentage);
        }
        
        animationProcessor.setAnimationFrame(
            byGroup1, byGroup2, interpolationPercentage);
    }

    /**
     * Idempotent: an existing processor is kept, along with the key-frame and identification
     * variables already set on it.
     */
    private void allocAnimationProcessor() {
        if(animationProcessor == null) {
            animationProcessor = new AnimationProcessor();
        }
    }

    /**
     * Allocates the animation processor even while animation is disabled; the variable check in
     * validateVariable applies only while animation is enabled.
     */
    public void setAnimationKeyFrameVariable(Variable v) {
        allocAnimationProcessor();
        validateVariable(v, false);
        animationProcessor.setKeyFrameVariable(v);
        setModified(true);
    }

    public void setAnimationIdentificationVariable(Variable v) {
        allocAnimationProcessor();
        validateVariable(v, false);
        animationProcessor.setIdentificationVariable(v);
        setModified(true);
    }
}
