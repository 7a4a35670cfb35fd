package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.SubsetInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.util.Enumeration;

/**
 * This class is an MDDB server subset command. This class is used when processing client commands for setting 
 * subsets for levels on an MDDB.  
 * <br>
 * <br>
 * Subsets restrict the members on a level.  This command can set the subsets on all levels of the current 
 * MDDB to a given list.  A list of subset pairs will be passed to this command.  Subset pairs contain a level
 * name followed by " = " followed by a level member.  Subset pairs are separated by a tab 
 * character. The example below sets the only the Cereal Company and Hot Dog Company as subsets for 
 * level Product of the sales MDDB.  The subset string is passed in as property subsetPairs.
 * <br>
 * <br> Product = Cereal Company
 * <br> Product = Hot Dog Company 
 * </p>
 *
 *
 */
public class MDSubsetCommand extends MDTableCommand
{
    /**
     * This field shadows the name field inherited from MDTableCommand, so getName and setName here
     * read and write only this copy and never the base one, which stays set to a NAV-prefixed
     * name.
     */
    String name;

    // Set up how each command name will be created.
    private static long commandCount = 0;
    private static String commandPrefix = "SUB";

    private String subsetPairs = null;
    boolean applySubsets = true;

    /**
     * Creates a new MDSubsetCommand object. An associated MDDB table model must be set prior to performing the 
     * SubsetCommand.
     * 
     *
     */
    public MDSubsetCommand() {
        // Mask 8 is the value getText maps to the subsets description. The target table starts as
        // null and must be supplied through setTarget before performAction runs, or modelCheck
        // throws.
        super(8L, (MultidimensionalTableInterface) null);
    }

    /**
     * Returns the name associated with the command
     * @return name
     */
    public String getName(){
        return name;
    }

    /**
     * Sets the name for the command
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * <p>
     * This method will perform the command on the MDDB model.  If applySubsets is true the subsets will be updated
     * on the MDDB.  
     * </p>Subsets are set as follows:
     * <br><br>
     * For each level in MDDB
	 * <br>&nbsp;&nbsp;Set the subset to the values given for the level in the subset pairs, or to null if none are given.
	 * <br>&nbsp;&nbsp;Add the level to an ordered collection.
	 * <br><br>
     * Create an array of the collected levels.
     * <br>
     * Call setSubsets on the current MDDB with the newly adjusted levels.
     * @param       o    Not used.
     * @exception   IOException If no model is set or the subsets cannot be applied.
     */
    public void performAction(Object o) throws IOException {
        // This stays null when getAllLevels returns no levels, and setSubsets is then called with
        // null.
        SubsetInterface[] subsets = null;

        if(applySubsets){
            // Parse the subset pairs.
            AssociationList al = parseSubsetPairs(getSubsetPairs()); 

            if(al != null){

                // The model is checked only after parsing succeeds. parseSubsetPairs never returns
                // null, so with applySubsets true a missing model always raises an IOException,
                // even when no pairs are given.
                modelCheck(); 

                try{

                    // The cast requires the target to implement MultidimensionalTableV3Interface.
                    // setTarget only accepts such objects, but a table passed to the constructor
                    // of the base class may not.
                    Dictionary dict = ((MultidimensionalTableV3Interface)_imddb).getAllLevels();
                    Level lvl;
                    String lvlName;
                    OrderedCollection levels = new OrderedCollection();
                    String[] subsetStrs = null;
                    int i, index, lvlCount, keyCount;

                    // Every level is visited and added, including _STATS_ and _ANLSYS_, so a level
                    // missing from the pairs has its subset cleared instead of kept.
                    for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                        lvl = (Level) e.nextElement();
                        lvlName = lvl.getName();

                        if(al.containsKey(lvlName)){
                            //^ Get all subsets for this level
                            keyCount = al.countKey(lvlName);
                            index = 0;
                            subsetStrs = new String[keyCount];

                            // AssociationList.get(key, index) is used to find the next entry for
                            // this level starting at index. Advancing past the matched value's
                            // position collects each entry once, in order. For example, for
                            // "Product = A\tProduct = B" keyCount is 2 and subsetStrs becomes
                            // {"A", "B"}.
                            for(i=0; i < keyCount; i++){
                                subsetStrs[i] = (String) al.get(lvlName,index);
                                index = al.getIndex(subsetStrs[i],index) + 1;
                            }

                            //^ Set the subsets onto the level.
                            lvl.setSubset(subsetStrs);
                            //^ Add level to collection.
                            levels.add(lvl);
                        }
                        else{

                            lvl.setSubset(null);
                            levels.add(lvl);
                        }
                    }

                    lvlCount = levels.count();
                    // Levels are cast straight to SubsetInterface, so each Level must implement
                    // it.
                    if(lvlCount > 0){
                        subsets = new SubsetInterface[lvlCount];
                        for(i=0; i < lvlCount; i++){
                            subsets[i] = (SubsetInterface) levels.get(i);
                        }
                    }
                }
                catch(TableException  te){
                    // Only the message is kept, and the cause and stack of the TableException are
                    // dropped.
                    throw new IOException(te.getMessage());
                }

                try{
                    ((MultidimensionalTableV3Interface) _imddb).setSubsets(subsets);
                }
                catch(TableException te){
                    throw new IOException(te.getMessage());
                }
            }
        }  //end applySubsets
    }

    /**
     * Returns the subset pairs for the command.
     * @return value
     */
    public String getSubsetPairs(){
        return subsetPairs;
    }

    /**
     * The subset pairs to be set for the command
     * @param subsets
     */
    public void setSubsetPairs(String subsets){
        this.subsetPairs = subsets;
    }

    /**
     * Get whether the command will apply the subsets on the next perform command or not
     * @return value
     */
    public boolean getApplySubsets(){
        return applySubsets;
    }

    /**
     * Set whether the command will apply the subsets on the next perform command or not
     * @param value
     */
    public void setApplySubsets(boolean b){
        this.applySubsets =  b;
    }

    /**
     * Intended method for generating Unique IDs for each command
     */
    public static synchronized String getNextCommandName(){
        // The counter is shared across every instance of this class, and synchronized keeps
        // concurrent callers from getting the same number. Instances are still named through the
        // base class generator, since field initialisation calls
        // MDTableCommand.getNextCommandName.
        commandCount = commandCount + 1;

        // Append a value to the prefix in case command names start over
        if (commandCount == Long.MAX_VALUE){
            commandCount = 0;
            commandPrefix =  commandPrefix + "_";
        }	

        return commandPrefix+commandCount;
    }


    /**
     * This method returns a collection of the members of the available subsets for a specified
     * level in an MDDB. In other words, it finds the available members of the level and returns them
     * as an ordered collection of member labels.  Totals and computed members are never returned.
     * <br>
     * <br>
     * The current subsets of the MDDB are saved and cleared.  If subsetPairs holds any pairs they are
     * applied to all levels other than the requested level, and members of the requested level that
     * appear in the pairs are left out.  Otherwise the subset of the requested level is cleared (of all
     * levels when subsetPairs is empty), and members found in the original subset of the requested level
     * are left out unless subsetPairs is not null.  The levels _STATS_ and _ANLSYS_ are not subsetted.
     * The original subsets are restored on the MDDB before returning.
  * @param       mddb  MDDB table to get information from
  * @param       currentLevelName  Current level name to be used to get available members
  * @param       subsetPairs  List of subset pairs to be used to get available members from a level
  * <br>
  * @return Ordered Collection of available members for the requested level.
  * @exception   TableException  Base table exception class.
  */
    public static OrderedCollection getAvailableMembers(MultidimensionalTableInterface mddb, 
            String currentLevelName, 
            String subsetPairs) 
    throws TableException
    {

        Level currentLevel = null;
        Level lvl = null;
        OrderedCollection members = new OrderedCollection();
        MemberInterface[] mems  = null;
        AssociationList orgSubset = new AssociationList();
        SubsetInterface[] originalSubset = null;
        String lvlName = null;
        boolean subsetFlag = false;

        //^ Print debugging
        boolean debug = false;

        // currentLevel was just set to null, so this test always passes. The level is matched
        // case-insensitively, and if several levels match, the last one wins.
        if(currentLevel == null) {
            if(mddb != null) {

                Dictionary dict = mddb.getAllLevels();

                for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                    lvl = (Level) e.nextElement();
                    lvlName = lvl.getName();

                    if(lvlName.equalsIgnoreCase(currentLevelName)){
                        currentLevel = lvl;
                    }
                }
            }
        }

        // When mddb or currentLevelName is null, nothing on the table is changed and an empty
        // collection is returned.
        if(mddb != null &&
                currentLevelName != null){
            //^ Get original subset.
            originalSubset = mddb.getSubsets();
            String[] subsets = null;
            String subset = null;
            OrderedCollection oc = null;
            int index,keyCount;

            // Each level's current subset is copied into orgSubset by name, so it can be compared
            // against later and put back at the end. A null subset is recorded as a null value,
            // which keeps the key present.
            if(originalSubset != null){
                for(int i=0; i < originalSubset.length; i++){
                    if(originalSubset[i] != null){
                        lvlName = ((Level) originalSubset[i]).getName();

                        Object[] omems = originalSubset[i].getSubset();
                        if(omems != null){
                            if(omems.length > 0)
                                subsetFlag = true;
                            oc = new OrderedCollection();
                            for(int j=0; j < omems.length; j++){
                                oc.add((String) omems[j]);
                            }
                            orgSubset.set(lvlName,oc);
                        }
                        else{
                            orgSubset.set(lvlName,null);
                        }
                    }
                }
            }

            if (debug)
                printSubsets(originalSubset,"Original Subset at Start/Getting members for " + currentLevelName);

            // The table subsets are cleared only when some level had at least one subset member.
            // subsetFlag marks that case.
            if(subsetFlag){
                mddb.setSubsets(null);
            }

            AssociationList subsetInfo = parseSubsetPairs(subsetPairs);

            // With pairs present, every level except the requested one, _STATS_ and _ANLSYS_ gets
            // the subset named in the pairs, and all other levels are cleared. Because the
            // requested level is unrestricted, all of its members can be listed.
            if(subsetInfo.count() > 0){ 
                Dictionary dict = mddb.getAllLevels();

                OrderedCollection c = new OrderedCollection();
                SubsetInterface[] si = null;

                for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                    lvl = (Level) e.nextElement();
                    lvlName = lvl.getName();

                    // These two level names are compared case-sensitively, unlike the requested
                    // level. Skipped levels are also left out of the array passed to setSubsets.
                    if(lvlName.equals("_STATS_") || 
                            lvlName.equals("_ANLSYS_"))
                        continue;

                    if(subsetInfo.containsKey(lvlName) && 
                            !lvlName.equalsIgnoreCase(currentLevelName)){

                        keyCount = subsetInfo.countKey(lvlName);
                        if(keyCount > 0){
                            index = 0;
                            subsets = new String[keyCount];


                            for(int i=0; i < keyCount; i++){
                                subsets[i] = (String) subsetInfo.get(lvlName,index);
                                index = subsetInfo.getIndex(subsets[i],index) + 1;
                            }

                            lvl.setSubset(subsets);
                        }
                        else{                        
                            lvl.setSubset(null);
                        }
                    }
                    else{
                        lvl.setSubset(null);
                    }

                    c.add(lvl);
                }

                si = new SubsetInterface[c.count()];
                for(int i=0; i < c.count(); i++){
                    si[i] = (Level) c.get(i);
                }

                if (debug)
                    printSubsets(si,"Pending Subset/Getting members for " + currentLevelName);

                mddb.setSubsets(si);
            }
            else{

                // With no usable pairs, only the requested level is cleared. If subsetPairs is an
                // empty string rather than null, every level is cleared, and other levels keep
                // whatever subset they currently hold.
                Dictionary dict = mddb.getAllLevels();
                OrderedCollection c = new OrderedCollection();
                SubsetInterface[] si = null;
                boolean resetSubset = false;

                for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                    lvl = (Level) e.nextElement();
                    lvlName = lvl.getName();

                    if(lvlName.equals("_STATS_") || 
                            lvlName.equals("_ANLSYS_"))
                        continue;

                    // ^ Set subset to null
                    if(currentLevelName.equals(lvlName) ||
                            (subsetPairs != null && subsetPairs.length() < 1)){
                        lvl.setSubset(null);
                    }

                    c.add(lvl);
                }

                si = new SubsetInterface[c.count()];
                for(int i=0; i < c.count(); i++){
                    si[i] = (Level) c.get(i);
                }

                if (debug)
                    printSubsets(si,"Partial Subset/Getting members for " + currentLevelName);

                mddb.setSubsets(si);
            }

            //^ Now get unused members for the specified level in the request.
            if(currentLevel != null){

                lvlName = currentLevel.getName();
                int memberCount = currentLevel.getMemberCount();

                // Members are fetched in one call covering indexes 0 to memberCount.
                if(memberCount > 0 ){

                    mems = currentLevel.getMembers(0,memberCount);
                    String lbl, name;
                    boolean subsetValue;
                    Member mem = null;
                    boolean computed = false;

                    for(int i=0; i<mems.length; i++){
                        subsetValue = false;
                        lbl =  mems[i].getLabel();
                        name = mems[i].getName();
                        mem = (Member) mems[i];
                        computed = mem.isComputedValue();            
                        //no totals and no computed values
                        if(!name.equals("_Total_") && !computed){  

                            // subsetInfo is never null here. This branch applies whenever the
                            // parsed pairs are non-empty, and it excludes members that the pairs
                            // list for the requested level.
                            if(subsetInfo != null &&
                                    subsetInfo.count() > 0){

                                // keyCount can be 0 when the pairs name no value for this level.
                                // The loop then does nothing and every member is added.
                                keyCount = subsetInfo.countKey(lvlName);
                                index = 0;
                                subsets = new String[keyCount];

                                //Loop through the list of subsets
                                // currently set for this level to determine
                                //whether you should add this member or not.
                                //If a level member is found in the subset
                                //list for this level you should not add the
                                //level member.

                                for(int k=0; k < keyCount; k++){
                                    subset = (String) subsetInfo.get(lvlName,index);

                                    if(lbl.equals(subset)){
                                        subsetValue = true;
                                        break;
                                    }
                                    else{
                                        index = subsetInfo.getIndex(subset,index) + 1;
                                    }
                                }

                                // ^ Level member not found in subset so add to return list
                                if(!subsetValue){
                                    if(!name.equals("_Total_"))
                                        members.add(lbl);
                                }
                                // The continue skips the orgSubset test below, so with pairs
                                // present only the pairs decide membership.
                                continue;
                            }
                            else if(orgSubset != null &&
                                    orgSubset.containsKey(lvlName)){

                                oc = (OrderedCollection) orgSubset.get(lvlName);
                                if(oc != null){

                                    for(int k=0; k < oc.count(); k++){
                                        subset = (String) oc.get(k);

                                        if(lbl.equals(subset)){
                                            subsetValue = true;
                                            break;
                                        }                                      
                                    }
                                }
                            }

                            // orgSubset is never null, so any non-null subsetPairs adds the member
                            // even when it appears in the original subset. Only a null subsetPairs
                            // excludes original subset members.
                            if(!subsetValue ||
                                    (subsetPairs != null &&
                                            orgSubset != null)) 
                                members.add(lbl);                          
                        }
                    }
                }
            }

            //^ Reset original subset and also remove subset
            // for current level.
            if(originalSubset != null){

                // Each saved level is given back its subset values, or null, from orgSubset before
                // the array is set back on the table.
                for(int i=0; i < originalSubset.length; i++){
                    if(originalSubset[i] != null){
                        lvlName = ((Level) originalSubset[i]).getName();

                        if(orgSubset.containsKey(lvlName)){
                            oc = (OrderedCollection) orgSubset.get(lvlName);
                            if(oc != null){
                                subsets = new String[oc.count()];
                                for(int k=0; k < subsets.length; k++){
                                    subsets[k] = (String) oc.get(k);
                                }
                                originalSubset[i].setSubset(subsets);
                            }else{
                                originalSubset[i].setSubset(null);
                            }
                        }

                        // This call runs once for each non-null entry inside the loop, not once
                        // after it.
                        mddb.setSubsets();
                    }
                }
            }

            if (debug)
                printSubsets(originalSubset,"Original Subset at End/Getting members for " + currentLevelName);

            // The table ends with the subsets it had on entry. If anything above throws a
            // TableException, this restore is never reached.
            mddb.setSubsets(originalSubset);
        }
        return members;
    }

    /**
     * Gets the members of the subset on a MDDB.
     *
     * @param       mddb Multidimensional table which to get subset information from.
     * <br>
     * @return An AssociationList of all subset members of the given MDDB.
     * @exception   TableException  Base table exception class.
     * @see        SubsetInterface
     */
    public static AssociationList getSubsetMembers(MultidimensionalTableV3Interface mddb) 
    throws TableException
    {
        AssociationList members = new AssociationList();

        if(mddb != null){
            // The return value is ignored. The subsets are read back from each level through
            // getAllLevels instead.
            mddb.getSubsets();

            Dictionary dict = mddb.getAllLevels();

            for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                Level lvl = (Level) e.nextElement();
                String lvlName = lvl.getName();
                String lvlLabel = lvl.getLabel();

                Object[] subset = lvl.getSubset(); 
                if(subset != null){

                    for(int i=0; i < subset.length; i++){
                        // The key uses the level label and the value uses the level name, both in
                        // the "x = value" form that parseSubsetPairs accepts. Equal label/value
                        // keys overwrite each other.
                        members.set(lvlLabel + " = " + subset[i], lvlName + " = " + subset[i]);
                    }
                }
            }
        }
        return members;
    }

    /**
     * Gets the names and labels of the levels on a MDDB, leaving out _STATS_ and _ANLSYS_.
     *
     * @param       mddb Multidimensional table which to get level information from.
     * <br>
     * @return An AssociationList holding the level name as the key and level label as the value.
     * @exception   TableException  Base table exception class.  
     */
    public static AssociationList getLevelInformation(MultidimensionalTableInterface mddb) 
    throws TableException
    {
        AssociationList levelInformation = new AssociationList();

        if(mddb != null){

            Dictionary dict = mddb.getAllLevels();
            for(Enumeration e = dict.getItems(); e.hasMoreElements();){
                Level lvl = (Level) e.nextElement();
                String lvlName = lvl.getName();

                //throw away all measures
                if(lvlName.equals("_STATS_") || 
                        lvlName.equals("_ANLSYS_"))
                    continue;

                String lvlLabel = lvl.getLabel();
                //return the level name as the key and
                //the level label as the value.
                levelInformation.set(lvlName,lvlLabel);
            }
        }
        return levelInformation;
    }

    /**
     * NOTE:  Not intended for end users
     * 
     * Returns an AssociationList with all the subset pairs broken up into an AssociationList.
     * Level will be the key and subset will be the value. 
     * <br>
     * <br>Pairs are separated by tabs; each pair is split at the first " = " into level name and value.
     * <br>Pairs without a separator are skipped.
     * @param       strSubsetPairs Pairs with tabs as delimiters
     * @return AssociationList of level names and level values
     */
    private static AssociationList parseSubsetPairs(String strSubsetPairs){

        int offset = 0; 
        int nextoffset = 0; 
        int previousOffset = 0;
        int counter = 0;
        String strValue = null;
        String levelName = null;
        String levelValue = null;

        AssociationList returnValue = new AssociationList();
        // Null or empty input gives an empty list, never null.
        if ((strSubsetPairs != null) && (strSubsetPairs.length() > 0)) {
            offset = strSubsetPairs.indexOf("\t");
            // The test offset > 0 also stops the loop when the string begins with a tab. In that
            // case the whole string is parsed as one final pair, which keeps the leading tab in
            // the level name.
            while ((offset > 0) && (offset < strSubsetPairs.length())) {
                strValue = strSubsetPairs.substring(previousOffset,offset);
                levelName = null;
                levelValue = null;
                // The split is at the first " = ". For example, "Product = A = B" gives the level
                // "Product" and the value "A = B". Spaces are part of the separator, so
                // "Product=A" is skipped.
                int equalOffset = strValue.indexOf(" = ");
                if (equalOffset > -1) {
                    levelName = strValue.substring(0,equalOffset);
                    levelValue = strValue.substring(equalOffset + 3);
                    if ((levelName != null) && (levelValue != null)) {
                        // Entries are added at increasing positions, so input order is kept and a
                        // level name can repeat.
                        returnValue.add(counter,levelName,levelValue);
                        counter++;
                    }
                }
                nextoffset = strSubsetPairs.indexOf( '\t',offset + 1);
                // indexOf returns -1 when no tab follows. Jumping to the string length ends the
                // loop, and the last segment is handled after it.
                if (nextoffset < offset){
                    nextoffset = strSubsetPairs.length();
                }
                previousOffset = offset + 1;
                offset = nextoffset;
            }

            strValue = strSubsetPairs.substring(previousOffset,strSubsetPairs.length());

            if ((strSubsetPairs != null) && (strSubsetPairs.length() > 0)) {
                int equalOffset = strValue.indexOf(" = ");

                levelName = null;
                levelValue = null;
                if (equalOffset > -1) {
                    levelName = strValue.substring(0,equalOffset);
                    levelValue = strValue.substring(equalOffset + 3);
                    if ((levelName != null) && (levelValue != null)) {
                        // The last pair is added without advancing counter, which is not needed
                        // because nothing follows.
                        returnValue.add(counter,levelName,levelValue);

                    }
                }
            }
        }  
        return returnValue;
    }

    /**
     * Debugging method for printing levels members
     */
    private static void printSubsets(SubsetInterface[] subsets,
            String title){

        boolean subsetFlag = false;
        if(title != null)
            System.out.println(title);

        System.out.println( " ");
        if(subsets != null){
            for(int i=0; i<subsets.length; i++){
                if(subsets[i] != null){
                    String name = subsets[i].getName();
                    Object[] objs = subsets[i].getSubset();

                    if(objs != null){
                        for(int j=0; j<objs.length; j++){
                            if (j == 0){
                                System.out.println("Subsets for " + name + ":");
                            }
                            System.out.println("   " + (String)objs[j]);
                            if (objs[j] != null)
                                subsetFlag = true;

                            // j never equals objs.length inside the loop, so this blank line is
                            // never printed.
                            if (j == objs.length)
                                System.out.println( " ");
                        }
                    }
                }
            }
        }

        if(!subsetFlag)
            System.out.println("No subsets criteria found...");
    }
}
