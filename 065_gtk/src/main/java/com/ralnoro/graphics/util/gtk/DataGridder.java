/*
 * Turns three input numeric columns, plus an optional second response column, into values laid out
 * on a rectangular grid, and exposes them through four output pipes. On init it first initializes
 * the inputs. Unless the init action reports the work already done, it then does one of two
 * things: it recognizes that the raw rows already form a grid and wires the outputs straight to
 * the inputs, or it builds a grid itself. The grid is built either by Barnes74 interpolation over
 * a regular mesh or by placing each raw point at the cell named by its sorted unique axis values.
 * The outputs are switchers reconnected on each run, so consumers keep the same pipe objects while
 * the data behind them changes. Range and count getters call init before reading the fields it
 * fills.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Barnes74;
import com.ralnoro.graphics.util.Plane;

import java.util.HashMap;

/**
 * Fields below are filled by init and read by the getters and the inner pipes; nothing here is
 * synchronized, and the scratch map and grid arrays are shared by every call.
 */
public class DataGridder extends PropertyContainer implements Pipe {
   
    /**
     * Values accepted by setGriddingAlgorithm; any other int is rejected there, and doGridding
     * sends every value but the first to unique-value gridding.
     */
    public static final int GRID_BY_BARNES74_INTERPOLATION = 0;
    public static final int GRID_BY_UNIQUE_VALUE = 1;

    /**
     * Read only when the input is not detected as already gridded.
     */
    private int gridAlgorithm = GRID_BY_BARNES74_INTERPOLATION;
    
    /**
     * X, Y and Z are required before init; when response2 is null, no second response is gridded
     * or connected.
     */
    private NumericVariable xVariable;
    private NumericVariable yVariable;
    private NumericVariable zVariable;
    private NumericVariable response2Variable;

    /**
     * Each public output is its switcher typed as a NumericPipe; init reconnects the switcher to
     * either an input pipe or a new GriddedDataPipe, so callers may hold outX and the others
     * across runs.
     */
    private final NumericPipeSwitcher outXSwitcher = new NumericPipeSwitcher();
    public final NumericPipe outX = outXSwitcher;    
    private final NumericPipeSwitcher outYSwitcher = new NumericPipeSwitcher();
    public final NumericPipe outY = outYSwitcher;    
    private final NumericPipeSwitcher outZSwitcher = new NumericPipeSwitcher();
    public final NumericPipe outZ = outZSwitcher;  
    private final NumericPipeSwitcher outResponse2Switcher = new NumericPipeSwitcher();
    public final NumericPipe outResponse2 = outResponse2Switcher;  
    
    /**
     * Raw copies of the input columns with missing entries stored as NaN, filled by copyVertices
     * and fed to Barnes74.grid; aa is only allocated when response2Variable is set.
     */
    private double [] xa;
    private double [] ya;
    private double [] za;
    private double [] aa;
    
    /**
     * Axis ranges are taken from the input variables for pre-gridded and unique-value grids. For
     * interpolation they are computed from the raw points by copyVertices, and the interpolated
     * response axis is then replaced by the range of the grid values.
     */
    private double minX;
    private double maxX;
    private double minY;
    private double maxY;
    private double minZ;
    private double maxZ;
    private double minResponse2;
    private double maxResponse2;

    /**
     * The setter allows only XY or XZ here; this is the plane of generated grids, while detection
     * may set gridPlane to any of six planes.
     */
    private Plane preferredGridPlane = Plane.XZ;
    private Plane gridPlane;
    
    /**
     * Cell counts asked for by Barnes74 gridding; detected and unique-value grids ignore them and
     * count unique values instead.
     */
    private int preferredMajorGridCount = 20;
    private int preferredMinorGridCount = 20;
    
    /**
     * Actual grid size of the last run; the gridded pipes read these at each getValue, so they
     * must match the array lengths.
     */
    private int majorGridCount;
    private int minorGridCount;
    /**
     * gridMajor and gridMinor hold axis positions; the response arrays hold majorGridCount *
     * minorGridCount cells, read by GriddedDataPipe at minorIndex * majorGridCount + majorIndex.
     */
    private double [] gridMajor;
    private double [] gridMinor;
    private double [] gridResponse;
    private double [] gridResponse2;

    /**
     * Rows seen by the last init, versus values the outputs report: equal when the input is
     * pre-gridded, otherwise valueCount is the cell count.
     */
    private int rawValueCount;
    private int valueCount;
    
    /**
     * When false, init skips determineInputGridding and always builds a grid.
     */
    private boolean automaticGridDetectionEnabled = true;

    public DataGridder() {
    }

    /**
     * Rejecting other planes keeps generated grids to the XY and XZ cases that doBarnes74Gridding
     * and connectOutputPipes branch on.
     */
    public void setPreferredGridPlane(Plane value) {
        if (value == null)
            throw new IllegalArgumentException("Preferred plane cannot be null.");
        if (value != Plane.XY && value != Plane.XZ)
            throw new IllegalArgumentException("Preferred plane currently supports Plane.XY or Plane.XZ");
            
        this.preferredGridPlane = value;
        setModified();
    } 
    
    public Plane getPreferredGridPlane() {
        return this.preferredGridPlane;
    }
    
    /**
     * Runs init first: the result is one of six planes for a detected grid, else the preferred
     * plane.
     */
    public Plane getGridPlane() {
        init();
        return gridPlane;
    }
    
    public boolean isInputGridded() {
        init();
        return inputGridded;
    }

    public void setXVariable(NumericVariable value) {
        this.xVariable = value;
        setModified();
    }

    public NumericVariable getXVariable() {
        return this.xVariable;
    }

    public void setYVariable(NumericVariable value) {
        this.yVariable = value;
        setModified();
    }

    public NumericVariable getYVariable() {
        return this.yVariable;
    }
    
    public void setZVariable(NumericVariable value) {
        this.zVariable = value;
        setModified();
    }

    public NumericVariable getZVariable() {
        return this.zVariable;
    }

    public void setResponse2Variable(NumericVariable value) {
        this.response2Variable = value;
        setModified();
    }

    public NumericVariable getResponse2Variable() {
        return this.response2Variable;
    }
   
    /**
     * Marks the container modified only when the algorithm actually changes; an unknown value
     * throws and leaves the current algorithm in place.
     */
    public void setGriddingAlgorithm(int value) {
        switch (value) {
            case GRID_BY_BARNES74_INTERPOLATION:
            case GRID_BY_UNIQUE_VALUE:
                if (this.gridAlgorithm != value)
                    setModified();
                this.gridAlgorithm = value;
                break;
            default:
                throw new IllegalArgumentException("Illegal gridAlgorithm.");
        }
    }

    /**
     * No range check here; Barnes74 gridding later uses these counts directly for array sizes and
     * grid steps.
     */
    public void setPreferredMajorGridCount(int value) {
        preferredMajorGridCount = value;
        setModified();
    }
    
    public int getPreferredMajorGridCount() {
        return preferredMajorGridCount;
    }
    
    public void setPreferredMinorGridCount(int value) {
        preferredMinorGridCount = value;
        setModified();
    }
    
    public int getPreferredMinorGridCount() {
        return preferredMinorGridCount;
    }
    
    /**
     * Throws IllegalStateException unless X, Y and Z are set. The inputs are initialized through
     * the same action first, so their counts and ranges are current before this object reads them.
     * The rest is skipped only when initAction.beenInitialized(this) is true after every input's
     * init.
     */
    @Override
    public void init(AInitAction initAction) {
        if (xVariable == null || yVariable == null || zVariable == null)
            throw new IllegalStateException("DataGridder requires X, Y, Z input variables to be set.");

        boolean beenInitialized = true;
        xVariable.value.init(initAction);
        beenInitialized &= initAction.beenInitialized(this);
        yVariable.value.init(initAction);
        beenInitialized &= initAction.beenInitialized(this);
        zVariable.value.init(initAction);
        beenInitialized &= initAction.beenInitialized(this);
        if (response2Variable != null) {
            response2Variable.value.init(initAction);
            beenInitialized &= initAction.beenInitialized(this);
        }
        if (beenInitialized)
            return;             
        
        // Taken after the inputs' init; it is the row count that the detection and gridding loops
        // run over.
        rawValueCount = initAction.getValueCount();

        Plane rawGridPlane = null;
        if (isAutomaticGridDetectionEnabled())
            rawGridPlane = determineInputGridding();
        
        // Reset here so a previous detection does not linger when this run grids the data itself.
        inputGridded = false;
        if (rawGridPlane != null) {
            inputGridded = true;
            connectToPregriddedInput(rawGridPlane);
        }
        else 
            doGridding();
    }
    
    /**
     * Passes the inputs through unchanged: outputs read the raw pipes in their own order, and
     * valueCount equals the raw count. minorGridCount keeps the value set by the check method that
     * found the plane. majorGridCount is the unique count of the plane's first axis, the same
     * value that check stored.
     */
    private void connectToPregriddedInput(Plane rawGridPlane) {
        minX = xVariable.getMin();
        maxX = xVariable.getMax();
        minY = yVariable.getMin();
        maxY = yVariable.getMax();
        minZ = zVariable.getMin();
        maxZ = zVariable.getMax();
        
        outXSwitcher.connectFrom(xVariable.value);
        outYSwitcher.connectFrom(yVariable.value);
        outZSwitcher.connectFrom(zVariable.value);

        gridPlane = rawGridPlane;
        if (gridPlane == Plane.XY || gridPlane == Plane.XZ)
            majorGridCount = xVariable.getUniqueValueCount();
        else if (gridPlane == Plane.YX || gridPlane == Plane.YZ)
            majorGridCount = yVariable.getUniqueValueCount();
        else if (rawGridPlane == Plane.ZX || gridPlane == Plane.ZY)
            majorGridCount = zVariable.getUniqueValueCount();
        else 
            throw new IllegalStateException("Unknown grid plane.");
        
        // Without a second response its switcher and range are left as they were.
        if (response2Variable != null) {
            minResponse2 = response2Variable.getMin();
            maxResponse2 = response2Variable.getMax();
            outResponse2Switcher.connectFrom(response2Variable.value);
        }
        
        valueCount = rawValueCount;
    }
    
    /**
     * Debug print of every output row as x, y and z, with a dot for a missing value; the row count
     * comes from initializing outX with a fresh action.
     */
    private void dump() {
        AInitAction ia = new AInitAction();
        outX.init(ia);
        int n = ia.getValueCount();
        System.out.println("ValueCount=" + n);
        for (int i = 0; i < n; i++) {
            StringBuffer sb = new StringBuffer();
            try {
                sb.append("x=");
                double x = outX.getValue(i);
                sb.append(x);
            } 
            catch (MissingValueException e) {
                sb.append(".");
            }
            try {
                sb.append(" y=");
                double y = outY.getValue(i);
                sb.append(y);
            } 
            catch (MissingValueException e) {
                sb.append(".");
            }
            try {
                sb.append(" z=");
                double z = outZ.getValue(i);
                sb.append(z);
            } 
            catch (MissingValueException e) {
                sb.append(".");
            }
            System.out.println(sb.toString());
        }
        System.out.println("ValueCount=" + n);
    }
    
    /**
     * Any algorithm value other than GRID_BY_BARNES74_INTERPOLATION takes the default branch.
     */
    private void doGridding() {
        switch (gridAlgorithm) {
        case GRID_BY_BARNES74_INTERPOLATION:
            doBarnes74Gridding();
            break;
        default:
            doUniqueValueGridding();
        }
    }
    
    /**
     * Set by init: true when detection found a pre-gridded layout and the outputs pass the inputs
     * through.
     */
    private boolean inputGridded;
    
    /**
     * Tries X, then Y, then Z as the major axis and keeps the first plane found; null, meaning
     * grid the data, comes back when there are no rows or no order matches.
     */
    private Plane determineInputGridding() {
        Plane result = null;
        if (rawValueCount > 0) {
            result = checkXMajor();
            if (result == null)
                result = checkYMajor();
            if (result == null) 
                result = checkZMajor();
        }
        return result;
    }
    
    /**
     * X is the major axis when its values cycle first. Example with 6 rows, x = 1,2,3,1,2,3 and y
     * = 5,5,5,6,6,6: X has 3 unique values, not above 6 / 2, and the first 3 x values are all
     * distinct. Y has 2 unique values, 6 is divisible by 3 * 2, and the first 3 y values are one
     * value, so the result is XY with major count 3 and minor count 2. XY is tried before XZ.
     */
    private Plane checkXMajor() {
        Plane result = null;
        int xuvc = xVariable.getUniqueValueCount();
        if (xuvc <= rawValueCount / 2) {  // Prefer small number of columns
            int ixuvc = countInitialUniqueValues(xVariable, xuvc);
            if (ixuvc == xuvc) {  // Check for clustering of initial values
                int yuvc = yVariable.getUniqueValueCount();
                if (rawValueCount % (xuvc * yuvc) == 0) {  // Check for valid multiplicity of points
                    // Counts Y over the first xuvc rows, the first full run of X; a single value
                    // there means Y holds still while X varies.
                    int iyuvc = countInitialUniqueValues(yVariable, xuvc);
                    if (iyuvc == 1) {  // Check for XY grid order
                        majorGridCount = xuvc;
                        minorGridCount = yuvc;
                        result = Plane.XY;
                    }
                }
                if (result == null) {
                    int zuvc = zVariable.getUniqueValueCount();
                    if (rawValueCount % (xuvc * zuvc) == 0) {  // Check for valid multiplicity of points
                        int izuvc = countInitialUniqueValues(zVariable, xuvc);
                        if (izuvc == 1) {  // Check for XZ grid order
                            majorGridCount = xuvc;
                            minorGridCount = zuvc;
                            result = Plane.XZ;
                        }
                    }
                } 
            }
        }
        return result;
    }
    
    /**
     * Same tests as checkXMajor with Y as the major axis, trying YX before YZ; it only runs when X
     * failed.
     */
    private Plane checkYMajor() {
        Plane result = null;
        int yuvc = yVariable.getUniqueValueCount();
        if (yuvc <= rawValueCount / 2) {  // Prefer small number of columns
            int iyuvc = countInitialUniqueValues(yVariable, yuvc);
            if (yuvc == iyuvc) { // Check for clustering of initial values
                int xuvc = xVariable.getUniqueValueCount();
                if (rawValueCount % (yuvc * xuvc) == 0) {  // Check for valid multiplicity of points
                    int ixuvc = countInitialUniqueValues(xVariable, yuvc);
                    if (ixuvc == 1) {  // Check for YX grid order
                        majorGridCount = yuvc;
                        minorGridCount = xuvc;
                        result = Plane.YX;
                    }
                }
                if (result == null) {
                    int zuvc = zVariable.getUniqueValueCount();
                    if (rawValueCount % (yuvc * zuvc) == 0) {  // Check for valid multiplicity of points
                        int izuvc = countInitialUniqueValues(zVariable, yuvc);
                        if (izuvc == 1) {  // Check for YZ grid order
                            majorGridCount = yuvc;
                            minorGridCount = zuvc;
                            result = Plane.YZ;
                        }
                    }
                } 
            }
        }
        return result;
    }
    
    /**
     * Same tests with Z as the major axis, trying ZX before ZY; it only runs when X and Y both
     * failed.
     */
    private Plane checkZMajor() {
        Plane result = null;
        int zuvc = zVariable.getUniqueValueCount();
        if (zuvc <= rawValueCount / 2) {  // Prefer small number of columns
            int izuvc = countInitialUniqueValues(zVariable, zuvc);
            if (zuvc == izuvc) { // Check for clustering of initial values
                int xuvc = xVariable.getUniqueValueCount();
                if (rawValueCount % (zuvc * xuvc) == 0) {  // Check for valid multiplicity of points
                    int ixuvc = countInitialUniqueValues(xVariable, zuvc);
                    if (ixuvc == 1) {  // Check for ZX grid order
                        majorGridCount = zuvc;
                        minorGridCount = xuvc;
                        result = Plane.ZX;
                    }
                }
                if (result == null) {
                    int yuvc = yVariable.getUniqueValueCount();
                    if (rawValueCount % (zuvc * yuvc) == 0) {  // Check for valid multiplicity of points
                        int iyuvc = countInitialUniqueValues(yVariable, zuvc);
                        if (iyuvc == 1) {  // Check for ZY grid order
                            majorGridCount = zuvc;
                            minorGridCount = yuvc;
                            result = Plane.ZY;
                        }
                    }
                } 
            }
        }
        return result;
    }
    
    /**
     * Counts distinct values among the first maxIndex rows of nv. Each missing row is counted
     * under the value carried by its exception, so missing rows sharing that value count once. The
     * shared map is cleared at the start, so calls must not overlap.
     */
    private int countInitialUniqueValues(NumericVariable nv, int maxIndex) {
        tempIUVHashMap.clear();
        for (int i = 0; i < maxIndex; i++) {
            try {
                double d = nv.value.getValue(i); 
                // Double keys compare by Double.equals, so repeated NaN values also count once.
                tempIUVHashMap.put(new Double(d), null);
            }
            catch (MissingValueException e) {
                tempIUVHashMap.put(e.getMissingValue(), null);
            }
            
        }
        return tempIUVHashMap.size();
    }
    
    /**
     * Scratch set, keys only, reused and cleared by every countInitialUniqueValues call.
     */
    private HashMap tempIUVHashMap = new HashMap();
    
    /**
     * Builds a grid from the data's own values: the axes are the sorted unique values of two
     * inputs, and each raw row is written into the cell named by its category indices on those
     * axes.
     */
    private void doUniqueValueGridding() {
        
        // Wrappers around the inputs, so setUniqueValueSort is called on these rather than on the
        // caller's variables.
        NumericVariable tempXvariable = new NumericVariable();
        NumericVariable tempYVariable = new NumericVariable();
        NumericVariable tempZVariable = new NumericVariable();
        
        tempXvariable.connectFrom(xVariable);
        tempXvariable.setUniqueValueSort(1);
        tempYVariable.connectFrom(zVariable);
        tempYVariable.setUniqueValueSort(1);
        tempZVariable.connectFrom(yVariable);

        NumericVariable majorVar;
        NumericVariable minorVar;
        NumericVariable responseVar;
        
        if (preferredGridPlane == Plane.XY) {
            majorVar = tempXvariable;
            minorVar = tempYVariable;
            responseVar = tempZVariable;
        }
        else {
            majorVar = tempXvariable;
            minorVar = tempYVariable;
            responseVar = tempZVariable;
        }
        
        // Grid size comes from the unique counts, not from the preferred counts.
        majorGridCount = majorVar.getUniqueValueCount();
        minorGridCount = minorVar.getUniqueValueCount();
        
        // Must follow the two counts above, since it sizes the arrays from them.
        reallocGridArrays();
        
        // Populate arrays
        for (int i = 0; i < majorGridCount; i++) {
            double d;
            try {
                d = majorVar.uniqueValue.getValue(i); 
            }
            catch (MissingValueException e) {
                d = Double.NaN;
            }
            gridMajor[i] = d;
        }
        
        for (int i = 0; i < minorGridCount; i++) {
            double d;
            try {
                d = minorVar.uniqueValue.getValue(i); 
            }
            catch (MissingValueException e) {
                d = Double.NaN;
            }
            gridMinor[i] = d;
        }
        
        // Example: 3 unique major values and 2 minor values give 6 cells.
        valueCount = majorGridCount * minorGridCount;
        
        // Every cell starts as NaN, so a cell no row reaches reads as missing through the output
        // pipes.
        for (int i = 0; i < valueCount; i++) {
            gridResponse[i] = Double.NaN;
            if (response2Variable != null)
                gridResponse2[i] = Double.NaN;
        }
        
        int majorIndex = -1;
        int minorIndex = -1;
        double d2 = Double.NaN;
        // Cell index is minorIndex * majorGridCount + majorIndex; with 3 major values, a row in
        // major category 2 and minor category 1 lands in cell 5. When two rows share a cell, the
        // later row's value is kept.
        for (int i = 0; i < rawValueCount; i++) {
            double d;
            try {
                majorIndex = tempXvariable.category.getValue(i); 
                minorIndex = tempYVariable.category.getValue(i); 
                d = responseVar.value.getValue(i);
                if (response2Variable != null)
                    d2 = response2Variable.value.getValue(i);
            }
            catch (MissingValueException e) {
                d = Double.NaN;
                d2 = Double.NaN;
            }
            gridResponse[minorIndex * majorGridCount + majorIndex] = d;
            if (response2Variable != null)
                gridResponse2[minorIndex * majorGridCount + majorIndex] = d2;
        }
        
        GriddedDataPipe x;
        GriddedDataPipe y;
        GriddedDataPipe z;
        
        if (preferredGridPlane == Plane.XY) {
            x = new GriddedDataPipe(gridMajor, xVariable.value,  GriddedDataPipe.MAJOR);
            y = new GriddedDataPipe(gridMinor, yVariable.value, GriddedDataPipe.MINOR);
            z = new GriddedDataPipe(gridResponse, zVariable.value, GriddedDataPipe.RESPONSE);
        }
        else {
            x = new GriddedDataPipe(gridMajor, xVariable.value,  GriddedDataPipe.MAJOR);
            y = new GriddedDataPipe(gridResponse, yVariable.value, GriddedDataPipe.RESPONSE);
            z = new GriddedDataPipe(gridMinor, zVariable.value, GriddedDataPipe.MINOR);
        }
        
        // Reconnecting the switchers makes the existing output objects read the new arrays.
        outXSwitcher.connectFrom(x);
        outYSwitcher.connectFrom(y);
        outZSwitcher.connectFrom(z);
        
        gridPlane = preferredGridPlane;
        minX = xVariable.getMin();
        maxX = xVariable.getMax();
        minY = yVariable.getMin();
        maxY = yVariable.getMax();
        minZ = zVariable.getMin();
        maxZ = zVariable.getMax();
        if (response2Variable != null) {
            minResponse2 = response2Variable.getMin();
            maxResponse2 = response2Variable.getMax();
            outResponse2Switcher.connectFrom(new GriddedDataPipe(gridResponse2, response2Variable.value, GriddedDataPipe.RESPONSE));
        }
    }
    
    /**
     * Interpolates the raw points onto a regular mesh of the preferred size. Each step depends on
     * the one before: copyVertices fills the raw copies and ranges, and createRegularGrid spaces
     * the axes over those ranges. Barnes74.grid then fills the response cells, and only once the
     * outputs are connected can the response range be read back through them.
     */
    private void doBarnes74Gridding() {
        majorGridCount = this.preferredMajorGridCount;
        minorGridCount = this.preferredMinorGridCount;
        gridPlane = this.preferredGridPlane;
        reallocGridArrays();
        // Example: the default 20 by 20 gives 400 output values.
        valueCount = preferredMajorGridCount * preferredMinorGridCount;
        
        copyVertices(rawValueCount);
        createRegularGrid();
        
        // In XY the response is Z over (x, y); otherwise the plane is XZ and Y is interpolated
        // over (x, z). The second response uses the same mesh.
        if (gridPlane == Plane.XY) {
            Barnes74.grid(xa, ya, za, rawValueCount, gridResponse,  gridMajor, majorGridCount, gridMinor, minorGridCount, 0, 0, 0.3, 0.8, 0.5, true);
            if (response2Variable != null)
                Barnes74.grid(xa, ya, aa, rawValueCount, gridResponse2,  gridMajor, majorGridCount, gridMinor, minorGridCount, 0, 0, 0.3, 0.8, 0.5, true);
        }
        else {
            Barnes74.grid(xa, za, ya, rawValueCount, gridResponse,  gridMajor, majorGridCount, gridMinor, minorGridCount, 0, 0, 0.3, 0.8, 0.5, true);
            if (response2Variable != null)
                Barnes74.grid(xa, za, aa, rawValueCount, gridResponse2,  gridMajor, majorGridCount, gridMinor, minorGridCount, 0, 0, 0.3, 0.8, 0.5, true);
        }
        
        connectOutputPipes();
        updateResponseRangeAfterInterpolation();
    }
    

    /**
     * Replaces the range of the response axis with the range of the interpolated cells. They are
     * read through the output pipe, so missing cells are skipped by their exception. If every cell
     * is missing, min stays positive infinity and max negative infinity.
     */
    private void updateResponseRangeAfterInterpolation() {
        if (gridPlane == Plane.XY || gridPlane == Plane.YX) {
            minZ = Double.POSITIVE_INFINITY;
            maxZ = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < valueCount; i++) {
                try {
                    double dv = outZ.getValue(i);
                    minZ = Math.min(minZ, dv);
                    maxZ = Math.max(maxZ, dv);
                }
                catch (MissingValueException e) {
                }
            }
        }
        else 
        if (gridPlane == Plane.XZ || gridPlane == Plane.ZX) {
            minY = Double.POSITIVE_INFINITY;
            maxY = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < valueCount; i++) {
                try {
                    double dv = outY.getValue(i);
                    minY = Math.min(minY, dv);
                    maxY = Math.max(maxY, dv);
                }
                catch (MissingValueException e) {
                }
            }
        } 
        else {
            minX = Double.POSITIVE_INFINITY;
            maxX = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < valueCount; i++) {
                try {
                    double dv = outX.getValue(i);
                    minX = Math.min(minX, dv);
                    maxX = Math.max(maxX, dv);
                }
                catch (MissingValueException e) {
                }
            }
        }
        
        // The second response range is rebuilt the same way from its own output.
        if (response2Variable != null) {
            minResponse2 = Double.POSITIVE_INFINITY;
            maxResponse2 = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < valueCount; i++) {
                try {
                    double dv = outResponse2.getValue(i);
                    minResponse2 = Math.min(minResponse2, dv);
                    maxResponse2 = Math.max(maxResponse2, dv);
                }
                catch (MissingValueException e) {
                }
            }
        }
        
        
    }
    
    /**
     * New arrays each time, so pipes built on a previous run keep their old arrays until the
     * switchers are reconnected.
     */
    private void reallocGridArrays() {
        gridMajor = new double[majorGridCount];
        gridMinor = new double[minorGridCount];
        gridResponse = new double[majorGridCount * minorGridCount];
        if (response2Variable != null)
            gridResponse2 = new double[majorGridCount * minorGridCount];
    }
    
    /**
     * Spaces each axis evenly from its minimum to its maximum inclusive. Example: minX 0, maxX 10
     * and 6 major cells give step 2 and positions 0, 2, 4, 6, 8, 10. The ranges come from
     * copyVertices, so it must run after it.
     */
    private void createRegularGrid() {        
        double step = (maxX - minX) / (majorGridCount - 1);
        int i;
        for (i = 0; i < majorGridCount; i++)
            gridMajor[i] = minX + i * step;
        
        // The minor axis is Y in the XY plane and Z in any other plane.
        if (gridPlane == Plane.XY) {
            step = (maxY - minY) / (minorGridCount - 1);    
            for (i = 0; i < minorGridCount; i++)
                gridMinor[i] = minY + i * step;
        }
        else {
            step = (maxZ - minZ) / (minorGridCount - 1);    
            for (i = 0; i < minorGridCount; i++)
                gridMinor[i] = minZ + i * step;
        }
    }
    
    /**
     * X is always the major axis here; Y or Z is the minor axis or the response depending on the
     * plane, matching the arrays Barnes74.grid was given.
     */
    private void connectOutputPipes() {
        GriddedDataPipe x = new GriddedDataPipe(gridMajor, xVariable.value, GriddedDataPipe.MAJOR);
        GriddedDataPipe y;
        GriddedDataPipe z;
        if (gridPlane == Plane.XY) {
            y = new GriddedDataPipe(gridMinor, yVariable.value, GriddedDataPipe.MINOR);
            z = new GriddedDataPipe(gridResponse, zVariable.value, GriddedDataPipe.RESPONSE);
        }
        else {
            y = new GriddedDataPipe(gridResponse, yVariable.value, GriddedDataPipe.RESPONSE);
            z = new GriddedDataPipe(gridMinor, zVariable.value, GriddedDataPipe.MINOR);
        }
        outXSwitcher.connectFrom(x);
        outYSwitcher.connectFrom(y);
        outZSwitcher.connectFrom(z);
        
        if (response2Variable != null) {
            GriddedDataPipe response2Pipe = new GriddedDataPipe(gridResponse2, response2Variable.value, GriddedDataPipe.RESPONSE);
            outResponse2Switcher.connectFrom(response2Pipe);
        }
    }
    
    /**
     * Copies the first vc rows into the raw arrays and recomputes every range from scratch,
     * leaving out missing values. All four ranges start at opposite infinities, so a column with
     * no present value keeps min at positive infinity and max at negative infinity.
     */
    private void copyVertices(int vc) {
        xa = new double[vc];
        ya = new double[vc];
        za = new double[vc];
        if (response2Variable != null)
            aa = new double[vc];
        
        minResponse2 = minZ = minY = minX = Double.POSITIVE_INFINITY;
        maxResponse2 = maxZ = maxY = maxX = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < vc; i++) {
            try {
                double d = xVariable.value.getValue(i);
                if (d < minX) minX = d;
                if (d > maxX) maxX = d;
                xa[i] = d;
            }
            catch (MissingValueException e) {
                xa[i] = Double.NaN;
            }
            try {
                double d = yVariable.value.getValue(i);
                if (d < minY) minY = d;
                if (d > maxY) maxY = d;
                ya[i] = d;
            }
            catch (MissingValueException e) {
                ya[i] = Double.NaN;
            }
            try {
                double d = zVariable.value.getValue(i);
                if (d < minZ) minZ = d;
                if (d > maxZ) maxZ = d;
                za[i] = d;
            }
            catch (MissingValueException e) {
                za[i] = Double.NaN;
            }
            if (response2Variable != null) {
                try {
                    double d = response2Variable.value.getValue(i);
                    if (d < minResponse2) minResponse2 = d;
                    if (d > maxResponse2) maxResponse2 = d;
                    aa[i] = d;
                }
                catch (MissingValueException e) {
                    aa[i] = Double.NaN;
                }
            }
        }
    }
    
    /**
     * Shortcut used by the getters and the inner pipes; each call passes a fresh AInitAction to
     * init.
     */
    private void init() {
        this.init(new AInitAction());
    }
    
    /**
     * Each range getter runs init before reading the field it returns.
     */
    public double getXMax() {
        init();
        return maxX;

    }
    
    public double getXMin() {
        init();
        return minX;
    }
    
    public double getYMax() {
        init();
        return maxY;
    }
    
    public double getYMin() {
        init();
        return minY;
    }
    
    public double getZMax() {
        init();
        return maxZ;
    }
    
    public double getZMin() {
        init();
        return minZ;
    }
    
    public double getResponse2Max() {
        init();
        return maxResponse2;
    }
    
    public double getResponse2Min() {
        init();
        return minResponse2;
    }
    
    /**
     * A detected grid reports the major axis's unique count; a generated grid reports the size
     * used to build it.
     */
    public int getMajorGridCount() {
        init();
        return majorGridCount;
    }

    /**
     * Read-only view of one grid array as a flat column of majorGridCount * minorGridCount values;
     * indexType picks whether the array is an axis or the response cells. The array is held by
     * reference, not copied.
     */
    private class GriddedDataPipe implements NumericPipe {
        public static final int MAJOR = 0;
        public static final int MINOR = 1;
        public static final int RESPONSE = 2;

        /**
         * originalDataPipe only supplies the formatter, so output values are formatted like the
         * input column.
         */
        private double [] data;
        private NumericPipe originalDataPipe;
        private int indexType;

        public GriddedDataPipe(double [] data, NumericPipe originalDataPipe, int indexType) {
            this.data = data;
            this.originalDataPipe = originalDataPipe;
            this.indexType = indexType;
        }

        /**
         * Runs the outer init between pushValueCount and popValueCount, then reports valueCount,
         * the grid's value count, to the caller.
         */
        @Override
        public void init(AInitAction initAction) {
            initAction.pushValueCount();
            DataGridder.this.init();
            initAction.popValueCount();
            initAction.setValueCount(valueCount);
        }

        @Override
        public void reset(AResetAction resetAction) {
        }
        
        @Override
        public Formatter getFormatter() {
            return originalDataPipe.getFormatter();
        }
        
        /**
         * Example with 3 major and 2 minor cells: index 0 gives major 0, minor 1 and cell 3, while
         * index 4 gives major 1, minor 0 and cell 1. A NaN from any array, including an empty
         * cell, is thrown as a missing value, as is an unknown indexType.
         */
        @Override
        public double getValue(int index) throws MissingValueException {
            // Output order runs along the major axis, with the minor axis reversed
            int majorIndex = index % majorGridCount;
            // index / majorGridCount counts full major rows; subtracting it from minorGridCount -
            // 1 walks the minor axis from its last position down.
            int minorIndex = (minorGridCount - 1) - (index / majorGridCount);
            int responseIndex = (minorIndex * majorGridCount) + majorIndex;
            double d;
            switch (indexType) {
            case MAJOR:
                d = data[index % majorGridCount];
                break;
            case MINOR:
                d = data[minorIndex];
                break;
            case RESPONSE:
                d = data[responseIndex];
                break;
            default:
                d = Double.NaN;
            }

            if (Double.isNaN(d))
                throw MissingValueException.getDefaultMissingValueExeption();

            return d;
        }

    }

  
    /**
     * Read by init on each run to decide whether to try detection.
     */
    public boolean isAutomaticGridDetectionEnabled() {
        return automaticGridDetectionEnabled;
    }

    public void setAutomaticGridDetectionEnabled(boolean enableAutoGridDetection) {
        this.automaticGridDetectionEnabled = enableAutoGridDetection;
    }
    
    
}
