package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a FileDependency, in which the condition is satisfied when 
 * the size of a file compares to some value expressed in bytes
 * according to the comparison code. The file path can be 
 * accessed with the getFilePath() method provided in the FileDependency class.
 * 
 * The size, in bytes, of the file in question is compared to the 
 * size value using the comparison code. The valid comparison codes are: 
 * greater than(>) 10, less than(<) 11, equal to(=) 12, 
 * greater than or equal to(>=) 13, less than or equal to(<=) 14,
 * and not equal to(!=) 15.
 */
public class FileSizeDependency extends FileDependency implements FileStatusListener {
    // Metadata Section
    
    static final String XML_FileSizeDependency_Tag = "FileSizeDependency";
    /**
     * The attribute name is shared by serialize() and processSizeCondition(), so a change here
     * must keep reading and writing in step.
     */
    private static final String XML_Size_Tag = "Size";

    private int mComparisonCode;
    private long mSize;

    /**
     * This constructor accepts an argument for each variable in the class definition. 
     * @param filePath
     * @param comparisonCode 			The comparison code should be one of the 
     *                              valid comparison codes.
     * @param size 						The size should be given in bytes. 
     */
    public FileSizeDependency(String filePath, int comparisonCode, long size, ClientLogger logger){
        // The size and comparison code are stored as given; unlike the setters, this constructor
        // does not reject a negative size or an unknown code.
        super(filePath, logger);
        mComparisonCode = comparisonCode;
        mSize = size;
    }

    /**
     * Creates a new instance of FileSizeDependency with an empty file path, 
     * a comparison code of "greater than" and a 100000 byte file size.
     */
    public FileSizeDependency(ClientLogger logger){
        super(logger);
        // Set directly rather than through setComparisonCode(), so the default is never subject to
        // the range check.
        mComparisonCode = 10; // greater than
        mSize = 100000;
    }

    /**
     * Returns an integer representing the binary relation of file attributes
     * to size specified by this object.
     * 
     * Return code types must be:
     * 10 (greater), 11 (less), 12 (equal),
     * 13 (greater or equal), 14 (less or equal), 15 (not equal)
     * 
     * @return int
     */
    public int getComparisonCode(){
        return mComparisonCode;
    }

    /**
     * Set the comparison code which is used in evaluating the
     * condition. Invalid codes are ignored.
     * 
     * Valid comparison codes must be:
     * 10 (greater), 11 (less), 12 (equal),
     * 13 (greater or equal), 14 (less or equal), 15 (not equal)
     * 
     * @param comparisonCode
     */
    public void setComparisonCode(int comparisonCode){
        // A code outside 10..15 leaves the previous code in place, so an XML value such as 9 keeps
        // the default of 10.
        if ((comparisonCode == 12) || 
                (comparisonCode == 15) ||
                (comparisonCode == 10) || 
                (comparisonCode == 13) ||
                (comparisonCode == 11) || 
                (comparisonCode == 14)){
            mComparisonCode = comparisonCode;
        }
    }

    /**
     * Get the size of the monitored file, in bytes.
     * @return A long that contains the file size.  
     */
    public long getSize(){
        return mSize;
    }

    /**
     * Set the size of the file (in bytes). Negative sizes are ignored.
     * 
     * @param size A long that indicates the desired file size.
     */
    public void setSize(long size){
        // Zero is accepted, so "equal to 0" can match an empty file.
        if (size >= 0) {
            mSize = size;
        }
    }

    protected boolean isConditionSatisfied(Calendar currentTime) {
        // Get the file, determine it's size, and act according to the 
        // comparison code.
        File f = new File(getFilePath());
        // This check applies to every code, so even "not equal" (15) is false while the file is
        // absent.
        if (!f.exists()) return false; // a missing file never satisfies the condition
        long fileSize = f.length();

        // Each case falls to the final return false when its test fails; an unknown code is caught
        // by the default.
        switch(mComparisonCode){
        case 14: // less or equal
            if(fileSize <= mSize){
                return true;
            }
            break;

        case 11: // less
            if(fileSize < mSize){
                return true;
            }
            break;

        case 10: // greater
            if(fileSize > mSize){
                return true;
            }
            break;

        case 13: // greater or equal
            if(fileSize >= mSize){
                return true;
            }
            break;

        case 12: // equal
            if(fileSize == mSize){
                return true;
            }
            break;

        case 15: // not equal
            if(fileSize != mSize){
                return true;
            }
            break;

        default:
            return false;
        }
        return false;
    }

    public void serialize(BufferedWriter writer) throws IOException{
        // open the condition tag.
        writer.write("<" + XML_FileSizeDependency_Tag + " ");
        // The base attributes go inside the opening tag, before the closing ">".
        super.serializeAttrs(writer);
        writer.write(XML_Size_Tag + "=\""+mSize+"\" ");
        writer.write("ComparisonCode" + "=\""+mComparisonCode+"\" ");
        writer.write("RestrictTrigger" + "=\"" + getTriggerRestriction() + "\" ");
        writer.write(">");
        writer.newLine();

        writer.write("<" + "FilePath" + ">");
        // The path is wrapped in CDATA so that characters such as '<' or '&' in it need no
        // escaping.
        writer.write("<![CDATA[");
        writer.write(getFilePath());
        writer.write("]]>");
        writer.write("</" + "FilePath" + ">");

        writer.newLine();            
        writer.write("</" + XML_FileSizeDependency_Tag + ">");
        writer.newLine();
    }

    public RunCondition copy() {
        // A new object is built from the current values, and the trigger restriction is copied
        // separately because the constructor does not take it.
        FileSizeDependency dep = new FileSizeDependency(getFilePath(), getComparisonCode(), getSize(), mLogger);
        dep.setTriggerRestriction(getTriggerRestriction());
        return dep;
    }

    public String toString(){
        StringBuffer printString = new StringBuffer();
        printString.append("Runs if file: " + getFilePath() + " ");

        // An unknown code appends no operator, so the text runs the path straight into the size.
        switch(mComparisonCode){
        case 15:
            printString.append("!=");	
            break;		

        case 12:
            printString.append("=");			
            break;

        case 10:
            printString.append(">");
            break;

        case 13:
            printString.append(">=");	
            break;

        case 11:
            printString.append("<");	
            break;

        case 14:
            printString.append("<=");		
            break;
        }
        printString.append(mSize);
        printString.append(" bytes.");
        if(!getTriggerRestriction())
            printString.append("Trigger valid whenever the condition is true.");
        else
            printString.append("Trigger valid only when condition becomes true.");
        return printString.toString();
    }

    public static RunCondition processSizeCondition(Node node, ClientLogger logger){
        FileSizeDependency dependency = new FileSizeDependency(logger);

        NamedNodeMap attributes = node.getAttributes();
        // Base attributes are read first; the Size, ComparisonCode and RestrictTrigger values
        // below then go through the setters, so bad values are dropped.
        dependency.processAttributes(attributes);

        Node sizeNode = attributes.getNamedItem(XML_Size_Tag);
        if(sizeNode != null)
            dependency.setSize(Long.valueOf(sizeNode.getNodeValue()).longValue());

        Node comparisonNode = attributes.getNamedItem("ComparisonCode");
        if (comparisonNode != null)
            dependency.setComparisonCode(Integer.valueOf(comparisonNode.getNodeValue()).intValue());

        Node triggerRestrictionNode = attributes.getNamedItem("RestrictTrigger");			
        if(triggerRestrictionNode != null)
            dependency.setTriggerRestriction(Boolean.valueOf(triggerRestrictionNode.getNodeValue()).booleanValue());

        NodeList children = node.getChildNodes();
        for(int i = 0; i < children.getLength(); i++){
            Node child = children.item(i);
            String tagName = child.getNodeName();
            if(tagName.equals("FilePath")){
                String filePath = ExecutionItem.getCData(child);				
                dependency.setFilePath(filePath);
            }
        }
        return dependency;
    }
}
