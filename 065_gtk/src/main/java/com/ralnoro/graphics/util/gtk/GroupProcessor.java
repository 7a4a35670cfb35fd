/*
 * Groups observations by the values of the group variables into a tree, summarizes each response
 * variable per distinct group path, and then reroutes every variable so its values are read from
 * that tree. process classifies the entries with createVariableIndices and builds the tree in
 * createTree. It can add running cumulative sums, sorts the tree, and swaps the summary leaves for
 * response nodes that hold computed statistic values. It then installs NumericGroupPipe or
 * StringGroupPipe on every variable, so value index i means the i-th sorted leaf rather than an
 * input row. The pipes, getValueIndices and getTree all read the shared valueIndexToLeafNode array
 * and valueCount, so they only make sense after process has run with at least one group variable.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.Statistic.Bucket;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Provides functionality required to group.
 */

class GroupProcessor {

    /**
     * getValueIndices clears this list and returns this same object on every call, so a caller
     * must copy it before making another call.
     */
    private List tempValueIndices = new ArrayList(); // saves temporaries created when getting value indices per level node.
    /**
     * computeSelectedIndices clears and returns this one list on every call, so a result is
     * overwritten by the next selection query.
     */
    private List tempSelectedIndices = new ArrayList(); // Saves temporaries needed when processing
    // distribution data points.
    public final CategoryPipe category = new CategoryPipe();

    /**
     * Holds one Bucket per response variable that accumulates over every observation, whatever its
     * group; postProcessLeafNodes uses its sum and count as grand totals, and the cumulative
     * passes advance its running fields.
     */
    private Bucket[] totals;
    private Vector variables; // Input. Contains VEntry instances representing all
    // processed or preprocessed variables involved in the current
    // transaction.

    private int[] groupVariableIndices; // Input. Indexes to the group variables in the processed array.
    private int groupVariableCount; // Input. Count of the group variables.

    private int[] responseVariableIndices; // Input. Index to the response variables in the input array.
    private int responseVariableCount; // Input. Count of the response variables.

    /**
     * Set by createVariableIndices to the last type 2 entry it meets; the type 3 branch of
     * NumericGroupPipe reads it to compute fractions.
     */
    private VariableProcessor.VEntry selectionVariableEntry; // transient. Caches current selection variable. Used by
                                                //Percentage statistic mostly.

    private List groupIndices = new ArrayList();
    /**
     * Positions of the type 1 entries, so an entry's responseIndex equals its slot in
     * responseVariableIndices and in every Bucket array.
     */
    private List responseIndices = new ArrayList();
    /**
     * Type 2 and type 3 entries share this list, so their selectPercentageIndex values are
     * numbered together.
     */
    private List selectPercenageIndices = new ArrayList();
    private List selectIndices = new ArrayList();

    /**
     * After process runs with group variables, this holds the number of leaves (distinct group
     * paths) instead of the input row count.
     */
    private int valueCount; // Contains count of processed values.

    private DataTreeGroupNode root = null; // Contains tree representation of data.

    /**
     * Slot i is the i-th leaf in depth-first order of the sorted tree; it holds summarization
     * nodes until postProcessLeafNodes replaces them with DataTreeResponseNode instances, which
     * the pipes cast to.
     */
    private DefaultMutableTreeNode[] valueIndexToLeafNode; // Maps valueIndexes to leaf nodes of data tree.

    /**
     * Takes effect only when there are exactly two group variables; see
     * isSubgroupStyleCumulativeStatisticsNeeded.
     */
    private boolean subgroupStyleCumulativeStatistics = false; // when true cumulative statistics are computed
                                                                // subgroup wise.

    public int getGroupVariableCount() {
        // Recomputes the indices from the current variables vector, so it needs process to have
        // stored that vector first.
        createVariableIndices();
        return groupVariableCount;
    }

    /**
     * Returns the grouped value count: the input count unchanged when no entry has type 0,
     * otherwise the number of distinct group-value combinations; for example 10 rows whose single
     * group variable takes the values A and B return 2.
     */
    public int process(Vector allVariables, int aValueCount) {
        variables = allVariables;
        valueCount = aValueCount;

        createVariableIndices();
        // With root null and no groups, getTree returns null and the early return leaves the pipes
        // untouched.
        root = null;

        if (groupVariableCount == 0) {
            // no group variables. nothing more to do
            return aValueCount;
        }

        // Fresh totals are needed before createTree, which accumulates every row into them.
        totals = new Bucket[responseVariableCount];
        for (int i = 0; i < responseVariableCount; i++) {
            totals[i] = new Bucket();
        }

        // createTree has to finish before redirect, because the installed pipes read
        // valueIndexToLeafNode and valueCount, which it sets.
        valueCount = createTree(allVariables);

        redirect();
        // Runs after redirect, when valueCount already holds the leaf count.
        forceGroupUVCalculation();

        return valueCount;
    }

    /**
     * Builds the tree from the group variables' raw row values, fills one summarization node per
     * distinct path, then derives cumulative values, sorts, and converts the leaves; returns the
     * leaf count.
     */
    private int createTree(Vector allVariables) {
        root = new DataTreeGroupNode();

        List groupVariables = new ArrayList();
        List responseVariables = new ArrayList();
        // Type 0 entries go to the group list and every other type, selection entries included,
        // goes to the response list of the root's DataTreeInfo.
        for (int i = 0; i < allVariables.size(); i++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(i);
            if (ve.type == 0) {
                groupVariables.add(ve.variable);
            }
            else {
                responseVariables.add(ve.variable);
            }
        }

        DataTreeInfo info = new DataTreeInfo(groupVariables, responseVariables);
        root.setValue(info);

        // find groups
        List path = new ArrayList(groupVariableCount);
        int groupIndex;

        // One template node per group level; they are refilled for every row and handed to
        // addGroupPath, whose result is treated as the deepest group node of that row's path.
        for (groupIndex = 0; groupIndex < groupVariableCount; groupIndex++) {
            path.add(new DataTreeGroupNode());
        }

        for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
            String formattedValue;
            Object value;

            // For each level, reads the row's raw value (numeric values boxed as Double) and its
            // formatted text into that level's template node.
            for (groupIndex = 0; groupIndex < groupVariableCount; groupIndex++) {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.get(groupVariableIndices[groupIndex]);
                formattedValue = null;
                try {
                    if (ve.variable instanceof NumericVariable) {
                        NumericVariable nv = (NumericVariable) ve.variable;
                        formattedValue = nv.formattedValue.getValue(valueIndex);
                        value = new Double(nv.value.getValue(valueIndex));
                    }
                    else {
                        StringVariable sv = (StringVariable) ve.variable;
                        formattedValue = sv.formattedValue.getValue(valueIndex);
                        value = sv.value.getValue(valueIndex);
                    }
                }
                catch (MissingValueException mve) {
                    // A missing group value still forms a group, keyed by the missing-value object
                    // and its formatted text, so such rows are not dropped.
                    value = mve.getMissingValue();
                    formattedValue = ve.variable.getFormatter().format(mve.getMissingValue());
                }

                DataTreeGroupNode pe = (DataTreeGroupNode) path.get(groupIndex);
                pe.setValue(value);
                pe.setFormattedValue(formattedValue);
                // The template is cleared first so that it carries only the current row index when
                // it is passed to addGroupPath.
                pe.clearValueIndices();
                pe.addValueIndex(valueIndex);
                pe.setLevelIndex(groupIndex);
            }

            DataTreeGroupNode lastGroupNode = DataTreeUtil.addGroupPath(root, path, true);

            DataTreeSummarizationResponseNode srn;
            // The first row to reach a path creates its summarization node; later rows reuse child
            // 0, so each deepest group node has exactly one summarization child.
            if (lastGroupNode.getChildCount() == 0) {

                srn = new DataTreeSummarizationResponseNode(responseVariableCount);
                lastGroupNode.add(srn);
            }
            else {
                srn = (DataTreeSummarizationResponseNode) lastGroupNode.getChildAt(0);

            }
            // aggregate
            Bucket[] responseArray = srn.getResponseArray();

            // Each response value is added both to the grand total for that response and to this
            // group's bucket.
            for (int resp = 0; resp < responseVariableCount; resp++) {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(responseVariableIndices[resp]);

                boolean isNumeric;
                NumericVariable nv = null;
                StringVariable sv = null;
                if (ve.variable instanceof NumericVariable) {
                    isNumeric = true;
                    nv = (NumericVariable) ve.variable;
                }
                else {
                    isNumeric = false;
                    sv = (StringVariable) ve.variable;
                }

                Bucket bucket = responseArray[resp];

                try {
                    //get the value
                    if (isNumeric) {
                        double doubleValue = nv.value.getValue(valueIndex);
                        // The grand total is accumulated with the fixed code 6, while the group
                        // bucket uses the entry's own statistic code.
                        totals[resp].accumulate(doubleValue, 6);
                        bucket.accumulate(doubleValue, ve.statistic);
                    }
                    else {
                        String stringValue = sv.value.getValue(valueIndex);
                        totals[resp].accumulate(stringValue);
                        bucket.accumulate(stringValue);
                    }
                }
                catch (MissingValueException e) {
                    // Missing response values go to accumulateMissing on both the total and the
                    // bucket instead of being skipped.
                    totals[resp].accumulateMissing(e.getMissingValue());
                    bucket.accumulateMissing(e.getMissingValue());
                }
            }
        }

        // The subgroup pass runs before sort, on the categories in insertion order. The
        // by-observation pass runs after the leaf array is built, because it follows sorted leaf
        // order.
        if (isCummulativeStatisticsNeeded() && isSubgroupStyleCumulativeStatisticsNeeded()) {
            calculateCummulativeStatisticsSubgroupStyle();
        }

        sort();

        // The position of each leaf in this array becomes the new value index that every group
        // pipe uses.
        valueIndexToLeafNode = DataTreeUtil.createLeafNodeArray(root);

        if (isCummulativeStatisticsNeeded() && !isSubgroupStyleCumulativeStatisticsNeeded()) {
            calculateCummulativeStatisticsByObservation();
        }

        postProcessLeafNodes();

        return valueIndexToLeafNode.length;
    }

    private void postProcessLeafNodes() {

        // Replaces each summarization node with a DataTreeResponseNode holding the final value per
        // response, computed by Statistic from the bucket and the grand-total sum and count.
        int n = valueIndexToLeafNode.length;

        for (int i = 0; i < n; i++) {
            DataTreeSummarizationResponseNode srn = (DataTreeSummarizationResponseNode) valueIndexToLeafNode[i];
            Bucket[] ra = srn.getResponseArray();
            DataTreeResponseNode rn = new DataTreeResponseNode(ra.length);
            for (int j = 0; j < ra.length; j++) {
                VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(responseVariableIndices[j]);
                Bucket bucket = ra[j];
                Object v;
                try {
                    if (ve.variable instanceof NumericVariable) {
                        // For type 1 entries ve.responseIndex equals j, because both come from the
                        // order of responseIndices, so the totals and the bucket refer to the same
                        // response.
                        double d = Statistic.getValue(bucket, ve.statistic, totals[ve.responseIndex].sum,
                                totals[ve.responseIndex].count);
                        v = new Double(d);
                    }
                    else {
                        v = Statistic.getStringValue(bucket, ve.statistic, totals[ve.responseIndex].sum,
                                totals[ve.responseIndex].count);
                    }
                }
                catch (MissingValueException mve) {
                    // A failed statistic stores the missing-value object in place of a number or
                    // string.
                    v = mve.getMissingValue();
                }
                rn.setValue(v, j);
            }

            DataTreeGroupNode parent = (DataTreeGroupNode) srn.getParent();
            // The summarization node is the parent's only child, so clearing and re-adding leaves
            // the response node as the single leaf; the array slot is updated to match.
            parent.removeAllChildren();
            parent.add(rn);
            valueIndexToLeafNode[i] = rn;
        }
    }

    /**
     * Returns a copy of the tree in which each group node's value indices are grouped value
     * indices (leaf positions) rather than original rows; for example, a group above leaves 0 and
     * 1 gets {0, 1}. The internal tree keeps its row indices for the selection pipes and
     * getValueIndices.
     */
    public DataTreeGroupNode getTree() {

        // Copy tree before clearing the value indices of its group nodes.

        if (root == null) {
            return null;
        }

        DataTreeGroupNode r = DataTreeUtil.copyTree(valueIndexToLeafNode);

        Enumeration enumeration = r.depthFirstEnumeration();
        while (enumeration.hasMoreElements()) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) enumeration.nextElement();
            if (n instanceof DataTreeGroupNode) {
                DataTreeGroupNode gn = (DataTreeGroupNode) n;
                gn.clearValueIndices();
            }
        }

        // Recompute the value indices of the group nodes by iterating through the leaves of the copy.

        DefaultMutableTreeNode[] leaves = DataTreeUtil.createLeafNodeArray(r);
        // Each leaf's position is added to every ancestor up to and including the copied root,
        // whose parent is null.
        for (int i = 0; i < leaves.length; i++) {
            Integer valueIndex = new Integer(i);
            DataTreeResponseNode rn = (DataTreeResponseNode) leaves[i];

            DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
            while (gn != null) {
                gn.addValueIndex(valueIndex);
                gn = (DataTreeGroupNode) gn.getParent();
            }
        }


        return r;
    }

    /**
     * Runs through all the data and builds running sums by subgroup for subsequent calculation %CumulativStatistic
     */
    private void calculateCummulativeStatisticsSubgroupStyle() {
        // The root's children are the categories (first group level), and their children are the
        // subgroups (second level), each holding one summarization node.
        int cat = 0;

        // Keyed by the subgroup's formatted value, so subgroups with the same text in different
        // categories share one running total.
        HashMap subgroupToCumm = new HashMap();
        List children = new ArrayList();

        DataTreeGroupNode lcn = null; //last category node
        DataTreeGroupNode cn = (DataTreeGroupNode) root.getFirstChild(); //current node, declare now for loop

        while (cn != null) { // iterate each category
            children.clear();
            // Puts the previous category's subgroups first, in their order, either moved from this
            // category or as empty copies with zero buckets, followed by subgroups new to this
            // category. For example, previous X,Y and current Y,Z becomes X,Y,Z.
            if (lcn != null) { // add groups from prev category that dont exit in current category to the current one
                int n = lcn.getChildCount();
                int i;
                for (i = 0; i < n; i++) {
                    DataTreeGroupNode sn1 = (DataTreeGroupNode) lcn.getChildAt(i);
                    DataTreeSummarizationResponseNode rn1 = (DataTreeSummarizationResponseNode) sn1.getChildAt(0);

                    DataTreeSummarizationResponseNode rn2;
                    DataTreeGroupNode sn2 = cn.findGroupNodeChild(sn1);
                    if (sn2 != null) {
                        cn.remove(sn2); // we will be adding these groups from previous category back than in order
                        rn2 = (DataTreeSummarizationResponseNode) sn2.getChildAt(0);
                    }
                    else {
                        sn2 = sn1.copy();
                        rn2 = new DataTreeSummarizationResponseNode(rn1.getResponseCount());
                        sn2.add(rn2);
                    }
                    children.add(sn2);
                }

                // add groups for the current category starting with the sub groups from last category
                for (i = 0; i < cn.getChildCount(); i++) {
                    children.add(cn.getChildAt(i));
                }

                // remove all children now that we have stored them
                cn.removeAllChildren();

                // add children in proper order
                for (i = 0; i < children.size(); i++) {
                    cn.add((DataTreeGroupNode) children.get(i));
                }

            }

            // iterate each sub group of each category
            for (int i = 0; i < cn.getChildCount(); i++) {
                DataTreeGroupNode sn2 = (DataTreeGroupNode) cn.getChildAt(i);
                DataTreeSummarizationResponseNode rn2 = (DataTreeSummarizationResponseNode) sn2.getChildAt(0);
                Bucket[] ra = rn2.getResponseArray();
                for (int resp = 0; resp < ra.length; resp++) {
                    Bucket bucket = ra[resp];
                    CummulativeByResponseValues cumm = (CummulativeByResponseValues) subgroupToCumm.get(sn2.getFormattedValue());
                    if (cumm == null) {
                        cumm = new CummulativeByResponseValues(responseVariableCount);
                        subgroupToCumm.put(sn2.getFormattedValue(), cumm);
                    }

                    cumm.sum[resp] += bucket.sum;
                    cumm.freq[resp] += bucket.count;

                    // Grand-total running fields advance here too, but the buckets take only their
                    // subgroup's running values.
                    totals[resp].runningCount += bucket.count;
                    totals[resp].runningSum += bucket.sum;

                    bucket.runningCount = cumm.freq[resp];
                    bucket.runningSum = cumm.sum[resp];
                }
            }
            lcn = cn;
            cn = (DataTreeGroupNode) cn.getNextSibling();
            cat++;
        }
    }


    /**
     * Post processes the data calculating the by observation cumulative values
     */
    private void calculateCummulativeStatisticsByObservation() {
        // Running totals run across every leaf in sorted order regardless of group; leaf counts 2,
        // 3, 1 give runningCount 2, 5, 6.
        int n = valueIndexToLeafNode.length;

        for (int i = 0; i < n; i++) {
            DataTreeSummarizationResponseNode rn = (DataTreeSummarizationResponseNode) valueIndexToLeafNode[i];
            Bucket[] ra = rn.getResponseArray();
            for (int resp = 0; resp < responseVariableCount; resp++) {

                Bucket bucket = ra[resp];
                totals[resp].runningCount += bucket.count;
                totals[resp].runningSum += bucket.sum;

                bucket.runningCount = totals[resp].runningCount;
                bucket.runningSum = totals[resp].runningSum;
            }
        }
    }

    /* Initializes all the group index fields of the VEntry instance and will produce the group variables list. */
    private void createVariableIndices() {
        // Type codes: 0 group, 1 response, 2 selection, 3 select-percentage. Each list's size
        // before the add becomes the entry's index within its kind.
        int n = variables.size();
        groupIndices.clear();
        responseIndices.clear();
        selectPercenageIndices.clear();
        selectIndices.clear();

        for (int i = 0; i < n; i++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.get(i);

            if (ve.type == 0) {
                ve.groupIndex = groupIndices.size();
                groupIndices.add(new Integer(i));
                // The variable's category is copied into the group entry during every
                // classification.
                ve.category = ve.variable.getCategory();
            }
            else if (ve.type == 1) {
                ve.responseIndex = responseIndices.size();
                responseIndices.add(new Integer(i));
            }
            else if (ve.type == 3) {
                ve.selectPercentageIndex = selectPercenageIndices.size();
                selectPercenageIndices.add(new Integer(i));
            }
            else if (ve.type == 2) {
                ve.selectPercentageIndex = selectPercenageIndices.size();
                selectPercenageIndices.add(new Integer(i));
                selectionVariableEntry = ve;
                // Saves the per-row pipe only while it is not a group pipe, so later calls made
                // after redirect (such as getGroupVariableCount) keep the row-level pipe that
                // computeSelectedIndices reads.
                if (!(((NumericVariable) ve.variable).getProcessedValuePipe() instanceof NumericGroupPipe)) {
                    ve.numericValuePriorToGrouping = ((NumericVariable) ve.variable).getProcessedValuePipe();
                }
            }
        }

        groupVariableIndices = bigIntegerListToArray(groupIndices);
        groupVariableCount = groupVariableIndices.length;

        responseVariableIndices = bigIntegerListToArray(responseIndices);
        responseVariableCount = responseVariableIndices.length;
    }


    private static final int[] EMPTY_ARRAY = new int[0];

    private int[] bigIntegerListToArray(List list) {
        // Empty lists share one zero-length array instead of allocating a new one.
        int[] result = GroupProcessor.EMPTY_ARRAY;
        if (list.size() > 0) {
            result = new int[list.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = ((Integer) list.get(i)).intValue();
            }
        }
        return result;
    }

    /**
     * True as soon as any response entry has statistic code 4, 5, 8 or 9; the search stops at the
     * first match.
     */
    private boolean isCummulativeStatisticsNeeded() {
        boolean result = false;

        // loop through response variables
        for (int resp = 0; resp < responseVariableCount; resp++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) (VariableProcessor.VEntry) variables.elementAt(responseVariableIndices[resp]);

            if (ve.statistic == 4 || ve.statistic == 5
                    || ve.statistic == 8
                    || ve.statistic == 9) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Needs exactly two group levels because the subgroup pass expects categories at level one and
     * summarization nodes directly under level-two nodes.
     */
    private boolean isSubgroupStyleCumulativeStatisticsNeeded() {
        boolean result = false;

        if (subgroupStyleCumulativeStatistics && groupVariableCount == 2) {
            result = true;
        }

        return result;
    }

    private void redirect() {
        // Every entry gets a group pipe, not only groups and responses; the pipe type follows the
        // variable class and the value count is the leaf count.
        int n = variables.size();

        for (int i = 0; i < n; i++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(i);
            if (ve.variable instanceof NumericVariable) {
                NumericVariable nv = (NumericVariable) ve.variable;
                NumericGroupPipe ngp = new NumericGroupPipe(this, ve);
                nv.setProcessedValuePipe(ngp, valueCount);
            }
            else {
                StringVariable sv = (StringVariable) ve.variable;
                StringGroupPipe sgp = new StringGroupPipe(this, ve);
                sv.setProcessedValuePipe(sgp, valueCount);
            }
        }
    }

    private void forceGroupUVCalculation() {
        for (int i = 0; i < groupVariableCount; i++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(groupVariableIndices[i]);
            ve.variable.calNumUniqueValues = true;
            ve.variable.getUniqueValueCount();
        }
    }

    private void sort() {
        // Collects the group variables in level order so that level k of the tree is sorted with
        // variable k's settings.
        Variable[] gv = new Variable[groupVariableCount];
        for (int i = 0; i < groupVariableCount; i++) {
            VariableProcessor.VEntry ve = (VariableProcessor.VEntry) variables.elementAt(groupVariableIndices[i]);
            gv[i] = ve.variable;
        }
        sort(root, gv);
    }

    static void sort(DataTreeGroupNode root, Variable[] groupVariables) {
        GroupProcessor.sortTree(root, groupVariables, 0);
    }

    public static void sortTree(DataTreeGroupNode node, Variable[] vars, int level) {

        // Recursion stops below the last group level, so the summarization leaves are never
        // sorted.
        if (node == null || vars == null || level >= vars.length || node.children() == null) {
            return;
        }

        // Sorts this node's children using the level's unique-value sort and its
        // sort-by-formatted-value flag, and tells sortChildren whether the variable is numeric.
        node.sortChildren(vars[level].getUniqueValueSort(), vars[level].getSortByFormattedValues(),
                vars[level] instanceof NumericVariable, new ArrayList());

        Enumeration en = node.children();
        Object obj;
        while (en.hasMoreElements()) {
            obj = en.nextElement();
            if (obj instanceof DataTreeGroupNode) {
                GroupProcessor.sortTree((DataTreeGroupNode) obj, vars, level + 1);
            }
        }
    }

    /**
     * Reports the flag that chooses subgroup-style cumulative statistics.
     */
    public boolean isPerformCumulativeStatsByObservation() {
        return subgroupStyleCumulativeStatistics;
    }

    /**
     * Sets the flag checked by isSubgroupStyleCumulativeStatisticsNeeded; it only has an effect on
     * the next process call.
     */
    public void setPerformCumulativeStatsByObservation(boolean trueOrFalse) {
        this.subgroupStyleCumulativeStatistics = trueOrFalse;
    }

    private VariableProcessor.VEntry getSelectionVariableEntry() {
        return selectionVariableEntry;
    }

    /**
     * Base for the pipes that serve grouped values; it holds the entry, which decides the lookup,
     * and the processor whose leaf array and count it reads.
     */
    private static class GroupPipe implements Pipe {
        protected VariableProcessor.VEntry ve;

        protected GroupProcessor container;

        public GroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve) {
            this.container = gp;
            this.ve = ve;
        }

        @Override
        public void init(AInitAction initAction) {
            // Reports the processor's valueCount at init time, which is the leaf count after
            // grouping.
            initAction.setValueCount(container.valueCount);
        }

        @Override
        public void reset(AResetAction resetAction) {
        }

        @Override
        public Formatter getFormatter() {
            return null;
        }

    }

    private static class NumericGroupPipe extends GroupPipe implements NumericPipe {

        public NumericGroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve) {
            super(gp, ve);
        }

        @Override
        public double getValue(int i) throws MissingValueException {
            // Value i is a leaf position, so it must lie in 0..valueCount-1; anything else is a
            // runtime error, not a missing value.
            if ((i < 0) || (i > (container.valueCount - 1))) {
                throw new RuntimeException("valueIndex out of range: " + i + " > " + (container.valueCount - 1));
            }

            double result;
            if (ve.type == 0) {
                // Finds the leaf's ancestor at this entry's group level and returns its value; the
                // cast assumes postProcessLeafNodes has already replaced the leaves.
                DataTreeGroupNode gn = DataTreeUtil.findGroupAtLevel((DataTreeResponseNode) container.valueIndexToLeafNode[i], ve.groupIndex);
                result = gn.getNumericValue();
            }
            else if (ve.type == 1) {
                DataTreeResponseNode rn = (DataTreeResponseNode) container.valueIndexToLeafNode[i];
                result = rn.getDoubleValue(ve.responseIndex);
            }
            else if (ve.type == 2) {
                // Yields 1 when at least one original row in the leaf's group has a positive
                // pre-grouping value for this selection entry, otherwise 0.
                DataTreeResponseNode rn = (DataTreeResponseNode) container.valueIndexToLeafNode[i];
                DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
                List selectedIndices = container.computeSelectedIndices(ve, gn);
                result = (selectedIndices.size() > 0) ? 1 : 0;
            }
            else if (ve.type == 3) {
                // Yields the fraction of the group's rows selected by the last selection entry;
                // for example, 1 of 4 rows gives 0.25. It is 0 when there is no selection entry or
                // the group holds no rows.
                DataTreeResponseNode rn = (DataTreeResponseNode) container.valueIndexToLeafNode[i];
                DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();

                result = 0d;
                VariableProcessor.VEntry sve = container.getSelectionVariableEntry();
                int valueIndexCount = gn.getValueIndexCount();
                if (sve != null && valueIndexCount > 0) {
                    List selectedIndices = container.computeSelectedIndices(sve, gn);
                    result = (double) selectedIndices.size() / valueIndexCount;
                }
            }
            else {
                // Any other type code reads as a missing value.
                throw MissingValueException.getDefaultMissingValueExeption();
            }
            return result;
        }

    }

    private List computeSelectedIndices(VariableProcessor.VEntry aSelectionVariableEntry, DataTreeGroupNode gn) {
        // The group node's value indices are original row numbers recorded during createTree, so
        // the saved pre-grouping pipe is read per row; rows with missing values count as not
        // selected.
        Iterator iter = gn.getValueIndexIterator();
        tempSelectedIndices.clear();
        while (iter.hasNext()) {
            int i = ((Integer) iter.next()).intValue();
            try {
                double d = aSelectionVariableEntry.numericValuePriorToGrouping.getValue(i);
                if (d > 0d) {
                    tempSelectedIndices.add(new Integer(i));
                }
            }
            catch (MissingValueException e) {
                // do nothing
            }
        }
        return tempSelectedIndices;
    }

    private static class StringGroupPipe extends GroupPipe implements StringPipe {

        public StringGroupPipe(GroupProcessor gp, VariableProcessor.VEntry ve) {
            super(gp, ve);
        }

        @Override
        public String getValue(int i) throws MissingValueException {
            // Same range rule as the numeric pipe; only group and response entries have string
            // values.
            if ((i < 0) || (i > (container.valueCount - 1))) {
                throw new RuntimeException("valueIndex out of range: " + i + " > " + (container.valueCount - 1));
            }

            String result;
            if (ve.type == 0) {
                DataTreeGroupNode gn = DataTreeUtil.findGroupAtLevel((DataTreeResponseNode) container.valueIndexToLeafNode[i], ve.groupIndex);
                result = gn.getStringValue();
            }
            else if (ve.type == 1) {
                DataTreeResponseNode rn = (DataTreeResponseNode) container.valueIndexToLeafNode[i];
                result = rn.getStringValue(ve.responseIndex);
            }
            else {
                throw MissingValueException.getDefaultMissingValueExeption();
            }
            return result;
        }

    }

    /**
     * Reports the current value count and returns 0 for every index.
     */
    private class CategoryPipe implements IntegerPipe {

        @Override
        public void init(AInitAction initAction) {
            initAction.setValueCount(valueCount);
        }

        @Override
        public void reset(AResetAction resetAction) {
        }

        @Override
        public int getValue(int valueIndex) {
            return 0;
        }

        @Override
        public Formatter getFormatter() {
            return null;
        }

    }

    /**
     * Used to help calculate running values by subgroup
     */
    private class CummulativeByResponseValues {
        public double[] sum;
        public int[] freq;

        /**
         * Constructor
         * @param responseCount
         */
        public CummulativeByResponseValues(int responseCount) {
            sum = new double[responseCount];
            freq = new int[responseCount];
        }
    }

    /**
     * Temporary leaf holding one Bucket per response while rows are aggregated;
     * postProcessLeafNodes replaces it with a DataTreeResponseNode.
     */
    public class DataTreeSummarizationResponseNode extends DefaultMutableTreeNode {
        /**
         * Support for serialization
         */
        private static final long serialVersionUID = 1L;

        private Bucket[] responseArray;

        public DataTreeSummarizationResponseNode(int responseArrayLength) {
            this.responseArray = new Bucket[responseArrayLength];

            for (int i = 0; i < responseArrayLength; i++) {
                responseArray[i] = new Bucket();
            }
        }

        /**
         * Each bucket goes through Bucket's copy constructor, so the new node gets separate Bucket
         * objects.
         */
        public DataTreeSummarizationResponseNode(DataTreeSummarizationResponseNode rn) {
            Bucket[] ra = rn.getResponseArray();
            responseArray = new Bucket[ra.length];
            for (int i = 0; i < ra.length; i++) {
                this.responseArray[i] = new Bucket(ra[i]);
            }
        }

        public Bucket[] getResponseArray() {
            return this.responseArray;
        }

        public int getResponseCount() {
            return responseArray.length;
        }
    }

    /**
     * Maps a grouped value index to the original row indices of its leaf group; for example, a
     * leaf built from rows 2, 5 and 7 returns [2, 5, 7]. Without group variables, the index itself
     * is the only entry.
     */
    public List getValueIndices(int valueIndex) {

        tempValueIndices.clear();

        // Only the upper bound is checked here; the list is cleared before the check, so a
        // rejected call still empties the previous result.
        if (valueIndex > valueCount - 1) {
            throw new IllegalArgumentException("Value index out of range.");
        }
        if (groupVariableCount > 0) {
            DataTreeResponseNode rn = (DataTreeResponseNode) valueIndexToLeafNode[valueIndex];
            DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();

            Iterator iter = gn.getValueIndexIterator();
            while (iter.hasNext()) {
                tempValueIndices.add(iter.next());
            }
        }
        else {
            tempValueIndices.add(new Integer(valueIndex));
        }

        return tempValueIndices;
    }

}
