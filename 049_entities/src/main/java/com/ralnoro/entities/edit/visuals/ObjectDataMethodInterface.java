package com.ralnoro.entities.edit.visuals;

/**
 * <code>ObjectDataMethodInterface</code> defines property accessor methods
 * for the objectDataMethod property of editor instances.
 */
public interface ObjectDataMethodInterface
{
    /**
     * <code>setObjectDataMethod()</code> is used to specify the object data
     * method by which objectData for an editor instance is to be retrieved.
     *
     * @param objectDataMethod the object data method descriptor of an 
     * editor's data.
     */
    public void setObjectDataMethod(String[] objectDataMethod);
}
