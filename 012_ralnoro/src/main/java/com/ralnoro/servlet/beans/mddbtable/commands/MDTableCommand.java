package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.commands.MDCommand;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is a class for common MDDB commands.  This class defines common MDDB commands such
 * as drill down, drill up, expand, collapse, show details, sort.
 * <p>
 * 
 */
public class MDTableCommand extends MDCommand implements MDTableCommandInterface
{    
    /**
     * Constant for Scroll left.
     */
    private final static long LEFT_COMMAND = 1024;

    /**
     * Constant for Scroll right.
     */
    private final static long RIGHT_COMMAND = 2048;

    /**
     * Constant for the up command.
     */
    public final static long UP_COMMAND = 4096;

    /**
     * Constant for Scroll down
     */
    public final static long SCROLL_DOWN_COMMAND = 0x100000;

    /**
     * Constant for Scroll max down
     */
    public final static long SCROLL_DOWN_MAX_COMMAND = 0x200000;

    /**
     * Constant for Scroll up
     */
    public final static long SCROLL_UP_COMMAND = 0x400080;

    /**
     * Constant for Scroll max up
     */
    public final static long SCROLL_UP_MAX_COMMAND = 0x800000;

    /**
     * Constant for Scroll left
     */
    public final static long SCROLL_LEFT_COMMAND = 0x1000000;

    /**
     * Constant for Scroll max left
     */
    public final static long SCROLL_LEFT_MAX_COMMAND = 0x2000000;

    /**
     * Constant for Scroll right
     */
    public final static long SCROLL_RIGHT_COMMAND = 0x4000000;

    /**
     * Constant for Scroll max right
     */
    public final static long SCROLL_RIGHT_MAX_COMMAND = 0x8000000;


    /**
     * Each instance gets a fresh name when it is built, taken from this class's NAV counter, even
     * in subclasses that declare their own generator.
     */
    protected String name = getNextCommandName();

    /**
     * Constant for streaming generated content over the client connection.
     */
    public final static long STREAM_CONTENT_COMMAND = 0x10000000;

    /**
     * Constant for returning a query command method
     */
    public final static long QUERY_COMMAND = 0x20000000;

    /**
     * Constant for charting command method
     */
    public final static long CHART_COMMAND = 0x40000000;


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
    public void setName(String name)
    {
        this.name = name;
    }
    /**
     * </p>This is the base constructor for MDDB table commands.  This constructs a MDDB command using 
     * the incoming command value.  All commands are going to be set on a MultidimensionalTableInterface 
     * object.</p>
     * <br>
     * 
     * @param mask The command that is to be performed on a Multidimensional table.
     * @param imddb MultidimensionalTable object for this command to be performed on.
     */
    public MDTableCommand(long mask, MultidimensionalTableInterface imddb){
        super(mask, imddb);
    }

    /**
     * </p>This constructor for MDDB axis label commands.  Constructs a commands using the incoming command and 
     * axis label provided.</p>
     * <br>
     * 
     * @param mask The command that is to be performed on a Multidimensional table.
     * @param axisLabel AxisLabelInterface that the command will be performed on.
     */
    public MDTableCommand(long mask, AxisLabelInterface axisLabel)
    {
        super(mask, (Member) axisLabel);
    }

    /**
     * </p>This constructor for MDDB level commands.  Create a command using the incoming command and 
     * level information provided.</p>
     * <br>
     * 
     * @param mask The command that is to be performed on a Multidimensional table.
     * @param lvl LevelInterface that the command will be performed on.
     */
    public MDTableCommand(long mask, LevelInterface lvl)
    {
        super(mask, (Level) lvl);
    }

    /**
     * Intended method for generating Unique IDs for each command
     */
    public static synchronized String getNextCommandName(){
        commandCount = commandCount + 1;

        // Append a value to the prefix in case command names start over
        if (commandCount == Long.MAX_VALUE){
            commandCount = 0;
            commandPrefix =  commandPrefix + "_";
        }

        return commandPrefix+commandCount;
    }

    private Locale locale;

    final static String RB_KEY = "MDTableCommand.";
    // Set up how each command name will be created.
    private static long commandCount = 0;
    /**
     * The prefix gains an underscore each time the counter wraps, which keeps new names distinct
     * from earlier ones.
     */
    private static String commandPrefix = "NAV";

    private HttpServletRequest request;
    private HttpServletResponse response;

    /**
     * Clones the MDDBTableCommand.
     * @return The clone of this MDDBTableCommand
     * @throws CloneNotSupportedException 
     */
    public Object clone() throws CloneNotSupportedException{

        // The clone carries only the mask and the member, else the level, else the table. The
        // name, locale, request and response are not copied.
        if (_member == null && _level != null)
            return new MDTableCommand(this.getMask(), (LevelInterface) _level);
        if (_member == null)
            return new MDTableCommand(this.getMask(), (MultidimensionalTableInterface) _imddb);
        return new MDTableCommand(
                this.getMask(), 
                (Member) _member);
    }


    /**
     * <p>This method will set the target of a command..  For MDTableCommands this is a MultidimensionalTable 
     * Interface that this command will be performed on.  If the target passed in is not an MultidimensionalTableV3Interface
     * object this method will have no affect.<p>     
     */
    public void setTarget(Object o){

        // Any other object is ignored, and the previous target is kept.
        if(o instanceof MultidimensionalTableV3Interface){   
            this._imddb = (MultidimensionalTableV3Interface) o;
        }
    }

    /**
     * <p>This method will return the target of a command.  For MDTableCommands this is a MultidimesionalTableInterface
     * target.<p>
     */
    public Object getTarget(){

        return (MultidimensionalTableV3Interface) _imddb;
    }

    /**
     * Method to set the locale for the command.
     * @param loc
     */
    public void setLocale(Locale loc)
    {
        this.locale = loc;
    }

    /**
     * Method to the locale for the command.
     * @return locale
     */
    public Locale getLocale()
    {
        // An explicitly set locale wins. Otherwise the request's locale is used when the servlet
        // API provides getLocale, and the JVM default is used as a last resort.
        if(locale == null){
            if(request != null && !this.getLocaleNotExist()){
                return request.getLocale();
            }
            else{
                return Locale.getDefault();
            }
        }
        return locale;
    }

    // Checks whether the servlet API in use lacks HttpServletRequest.getLocale().
    private boolean getLocaleNotExist()
    {
        Class c = HttpServletRequest.class;
        try
        {
            // Reflection is used so the class still works against servlet APIs that lack
            // getLocale. getMethod throws rather than returning null when the method is absent, so
            // the catch handles that case.
            Method m = c.getMethod("getLocale", null);
            if(m == null){
                return true;
            }
        }
        catch(Exception ex){
            return true;
        }

        return false;
    }

    /**
     * Method to set the servlet request.
     * @param request
     */
    public void setRequest(HttpServletRequest request)
    {
        this.request = request;
    }

    /**
     * Method to check if the command model exists.
     * @throws IOException throws IO exception
     */
    protected void modelCheck() throws  IOException{

        // The message comes from a localized resource, so getLocale must work even when no request
        // is set.
        if(_imddb == null)
            throw new IOException(RB.getStringResource(RB_KEY,"modelIsNull.txt",getLocale()));
    }

    /**
     * Method to get the servlet request.
     * @return request
     */
    public HttpServletRequest getRequest()
    {
        return this.request;
    }

    /**
     * Method to get the servlet response.
     * @return response
     */
    public HttpServletResponse getResponse()
    {
        return this.response;
    }

    /**
     * Method to set the servlet response.
     * @param response
     */
    public void setResponse(HttpServletResponse response)
    {
        this.response = response;
    }

    /**
     * <p>Returns a localized description of this command.<p>
     * <br>
     * 
    
     * @return a localized string definition for the MDDBTable command.
     */
    public String getText() {
        long mask = this.getMask();

        // Masks are compared for equality, not as bit flags, so a combined mask matches no entry
        // and returns null.
        if(mask == 256L){
            return  RB.getStringResource(RB_KEY,"DRILLDOWN_COMMAND.txt",getLocale());
        }
        else if(mask == UP_COMMAND){
            return  RB.getStringResource(RB_KEY,"UP_COMMAND.txt",getLocale());
        }
        else if(mask == 128L){
            return  RB.getStringResource(RB_KEY,"DOWN_COMMAND.txt",getLocale());
        }
        else if(mask == 512L){
            return  RB.getStringResource(RB_KEY,"EXPAND_COMMAND.txt",getLocale());
        }
        else if(mask == 64L){
            return  RB.getStringResource(RB_KEY,"COLLAPSE_COMMAND.txt",getLocale());
        }
        else if(mask == 1L){
            return  RB.getStringResource(RB_KEY,"SHOW_DETAIL_DATA_COMMAND.txt",getLocale());
        }
        else if(mask == 8192L){
            return  RB.getStringResource(RB_KEY,"SORT_COMMAND.txt",getLocale());
        }
        else if(mask == 32L){
            return  RB.getStringResource(RB_KEY,"EXPORT_TO_EXCEL_COMMAND.txt",getLocale());
        }
        else if(mask == 2L){
           return  RB.getStringResource(RB_KEY,"COMPUTED_VALUES_COMMAND.txt",getLocale());
        }
        else if(mask == 4L){
            return  RB.getStringResource(RB_KEY,"TOTALS_COMMAND.txt",getLocale());
        }
        else if(mask == 8L){
            return  RB.getStringResource(RB_KEY,"SUBSETS_COMMAND.txt",getLocale());
        }
        else if(mask == 16L){
            return  RB.getStringResource(RB_KEY,"EXCEPTION_HIGHLIGHTING_COMMAND.txt",getLocale());
        }
        //^ Scrolling Commands
        else if(mask == LEFT_COMMAND){
            return  RB.getStringResource(RB_KEY,"LEFT_COMMAND.txt",getLocale());
        }
        else if(mask == RIGHT_COMMAND){
            return  RB.getStringResource(RB_KEY,"RIGHT_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_DOWN_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_DOWN_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_DOWN_MAX_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_DOWN_MAX_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_UP_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_UP_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_UP_MAX_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_UP_MAX_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_LEFT_COMMAND){
           return  RB.getStringResource(RB_KEY,"SCROLL_LEFT_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_LEFT_MAX_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_LEFT_MAX_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_RIGHT_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_RIGHT_COMMAND.txt",getLocale());
        }
        else if(mask == SCROLL_RIGHT_MAX_COMMAND){
            return  RB.getStringResource(RB_KEY,"SCROLL_RIGHT_MAX_COMMAND.txt",getLocale());
        }

        return null;
    }

    /**
     * <p>This method will perform the MDDBTable command on the MDDB table model.  This 
     * information will be required to be set prior to performing the action.  Methods 
     * are available for setting all information required to perform the actions.  This 
     * base method calls the super MDCommand performAction() and then refreshes the table 
     * axes for the expand, collapse, drill down, up and down commands.</p>
     * <br>
     * 
     * @param       o    Not used.
     * @exception   IOException From base implementation
     */
    public void performAction(Object o) throws IOException
    { 
        try{

            // The command runs first, then the axes are refreshed so the table shows the new
            // layout. Expand and collapse refresh axis 1 only, while drill down, up and down
            // refresh axes 1 and then 0.
            super.performAction(); 

            long mask = getMask();
            if(mask == 512L){       // expand
                _imddb.refreshTable((Axis)_imddb.getAxis(1), null);       
            }
            else if(mask == 64L){   // collapse
                _imddb.refreshTable((Axis)_imddb.getAxis(1), null);
            }
            else if(mask == 256L){  // drill down
                _imddb.refreshTable((Axis)_imddb.getAxis(1), null);
                _imddb.refreshTable((Axis)_imddb.getAxis(0), null);
            }
            else if(mask == UP_COMMAND || mask == 128L){ 
                _imddb.refreshTable((Axis)_imddb.getAxis(1), null);
                _imddb.refreshTable((Axis)_imddb.getAxis(0), null);
            }        
        }
        catch(TableException te){

            throw new IOException(te.getMessage());
        }
    }
    
    /**
     * Failures are only printed to the stack trace, so callers of execute never see them.
     */
    public void execute(Object o)
    {
        try
        {
            this.performAction(o);
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        } 
    }    

    /**
     * This converts the IOException from performAction(Object) back into a TableException for
     * callers of MDCommand's no-argument form. Subclasses that override performAction(Object) are
     * reached through this path too.
     */
    public void performAction() throws TableException
    {
        try
        {
            this.performAction(null);
        }
        catch (IOException ioe)
        {
            throw new TableException(ioe.getMessage());
        } 
    }
}
