package com.ralnoro.text;

import java.text.FieldPosition;

public class SASPictureFormat extends SASUserDefinedFormat {
    PictureEntry entry;

    /**
     * Creates a new SASPictureFormat instance.
     *
     */
    protected SASPictureFormat() {
    }



    @Override
    protected void init() {
        // The entry is shared through the lookup table by every instance that uses the same
        // picture, so format sets this instance's width on it again before each value.
        entry = (PictureEntry) formatInfo.getEntry();
        entry.setWidth(formatInfo.getWidth());
	entry.init();
        // The entry may adjust the width during init, so the adjusted value is copied back for
        // padding and getWidth.
        formatInfo.width = entry.getWidth();
    }

    
    @Override
    public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos) {
        String str;
        
        entry.setWidth(formatInfo.getWidth());
	str = entry.getValue(obj);

	return result.append(str);
    }
    /**
     *  Defines a new picture format
     */
    public static PictureFormatDescription createPictureFormat(String name)
    {

        String cls = SASPictureFormat.class.getName();
        PictureEntry entry = new PictureEntry(name.toUpperCase(), cls);
	String key = entry.getBaseFormatName();
        TableEntry te = (TableEntry) lookUpTable.get(key);
        try {
            // A new picture may replace an existing user-defined format but never a built-in one;
            // in that case null is returned.
            if (te == null || Class.forName(te.getClassName()).getSuperclass() == SASUserDefinedFormat.class) {
                lookUpTable.put(key, entry);
            } else {
                entry = null; // if already an existing format does not add but return null
           }
        } catch (ClassNotFoundException e) {
            // An entry whose class cannot be loaded is treated as replaceable.
            lookUpTable.put(key, entry);
        }

        return entry;
    }
}
