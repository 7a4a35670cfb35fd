/*
 * Holds the listing details of a schedule (ID, name, description, owner and a public-use flag) and
 * converts them to and from one text line. toSerializedForm writes the fields in a fixed order,
 * each one tagged and followed by "||". Name, description and owner carry a length prefix, and
 * createFromSeralizedForm reads those by that count rather than up to a separator. The parser also
 * relies on the fixed order, because each tag search starts where the previous value ended.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.logging.Level;

/**
 * This class holds the simple information for a schedule that allows it to be listed.
 */
public class ScheduleIDInfo
{
    /**
     * String fields start as empty strings, and the setters ignore null, so toSerializedForm can
     * always call length() on them.
     */
    private String mName = "";
    private String mDescription = "";
    private String mOwnerID;
    private String mID = "";
    private boolean mPubliclyUsable;
    
    private static final String ID_Tag = "ID=";
    private static final String Name_Tag = "Name=";
    private static final String Description_Tag = "Description=";
    private static final String Owner_Tag = "Owner=";
    private static final String Public_Use_Tag = "PublicUse=";
    private static final String Separator_Tag = "||";
    
    /**
     * A new schedule is usable by others unless setPubliclyUsable(false) is called.
     */
    public ScheduleIDInfo()
    {
        mOwnerID = "";
        mPubliclyUsable = true;
    }
    
    public String getDescription()
    {
        return mDescription;
    }
    
    void setDescription(String description)
    {
        if(description != null)
            mDescription = description;
    }
    
    public String getID()
    {
        return mID;
    }
    
    void setID(String id)
    {
        if(id != null)
            mID = id;
    }
    
    public String getName()
    {
        return mName;
    }
    
    void setName(String name)
    {
        if(name != null)
            mName = name;
    }

    
    public String getOwnerID()
    {
        return mOwnerID;
    }
    
    void setOwnerID(String ownerID)
    {
        if(ownerID != null)
            mOwnerID = ownerID;
    }

    public boolean isPubliclyUsable()
    {
        return mPubliclyUsable;
    }
    
    void setPubliclyUsable(boolean publiclyUsable)
    {
        mPubliclyUsable = publiclyUsable;
    }
    
    /**
     * Returns null instead of throwing when the text cannot be parsed, so callers must check for
     * null.
     */
    public static ScheduleIDInfo createFromSeralizedForm(String data, ClientLogger logger)
    {
        ScheduleIDInfo info = new ScheduleIDInfo();
        
        try
        {
            int index = data.indexOf(ID_Tag);
            index += ID_Tag.length();
            int nextSeparator = data.indexOf(Separator_Tag, index);
            
            String itemString = data.substring(index, nextSeparator);
            info.setID(itemString);
            
            index = nextSeparator;
            
            index = data.indexOf(Name_Tag, index);
            index += Name_Tag.length();
            nextSeparator = data.indexOf(Separator_Tag, index);
            
            // The number between the tag and the next separator is the value's length. For
            // example, "Name=4||a||b||" yields count 4, then exactly four characters "a||b" after
            // the separator, so a value may itself contain "||".
            String countString = data.substring(index, nextSeparator);
            
            int itemLength = Integer.parseInt(countString);
            index = nextSeparator + Separator_Tag.length();
            
            itemString = data.substring(index, index + itemLength);
            info.setName(itemString);
            
            // Moving past the value before searching for the next tag keeps tag-like text inside
            // the name from being matched.
            index += itemLength;
                
            index = data.indexOf(Description_Tag, index);
            index += Description_Tag.length();
            nextSeparator = data.indexOf(Separator_Tag, index);
            
            countString = data.substring(index, nextSeparator);
            
            itemLength = Integer.parseInt(countString);
            index = nextSeparator + Separator_Tag.length();
            
            itemString = data.substring(index, index+itemLength);
            info.setDescription(itemString);
            
            index += itemLength;
            
            index = data.indexOf(Owner_Tag, index);
            index += Owner_Tag.length();
            nextSeparator = data.indexOf(Separator_Tag, index);
            
            countString = data.substring(index, nextSeparator);
            
            itemLength = Integer.parseInt(countString);
            index = nextSeparator + Separator_Tag.length();
            
            itemString = data.substring(index, index+itemLength);
            info.setOwnerID(itemString);
        
            index += itemLength;
            
            index = data.indexOf(Public_Use_Tag, index);
            index += Public_Use_Tag.length();
            nextSeparator = data.indexOf(Separator_Tag, index);
            
            // The ID and this flag have no length prefix; they end at the first following "||".
            itemString = data.substring(index, nextSeparator);
            
            // Any text other than "true", ignoring case, gives false.
            boolean isPublicUsable = Boolean.valueOf(itemString).booleanValue();
            info.setPubliclyUsable(isPublicUsable);
        }
        catch(Exception e)
        {
            // A missing separator (indexOf returns -1, so substring throws), a non-numeric count
            // or a value shorter than its count all end up here and are logged at INFO.
            logger.logMessage(Level.INFO, e);
            return null;
        }
        
        return info;
    }
    
    

    public String toSerializedForm()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(ID_Tag);
        buffer.append(mID);
        buffer.append(Separator_Tag);
        
        buffer.append(Name_Tag);
        // The count is the string's length in chars, which matches what substring consumes when
        // the text is parsed.
        buffer.append(Integer.toString(mName.length()));
        buffer.append(Separator_Tag);
        buffer.append(mName);
        buffer.append(Separator_Tag);
        
        buffer.append(Description_Tag);
        buffer.append(Integer.toString(mDescription.length()));
        buffer.append(Separator_Tag);
        buffer.append(mDescription);
        buffer.append(Separator_Tag);
        
        buffer.append(Owner_Tag);
        buffer.append(Integer.toString(mOwnerID.length()));
        buffer.append(Separator_Tag);
        buffer.append(mOwnerID);
        buffer.append(Separator_Tag);
        
        buffer.append(Public_Use_Tag);
        buffer.append(Boolean.toString(mPubliclyUsable));
        buffer.append(Separator_Tag);
        
        return buffer.toString();
    }
    
    /**
     * Returns the serialized form, so the output can be passed back to createFromSeralizedForm.
     */
    public String toString()
    {
        return toSerializedForm();
    }
}
