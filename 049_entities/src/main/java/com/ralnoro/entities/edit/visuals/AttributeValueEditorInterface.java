package com.ralnoro.entities.edit.visuals;

import com.ralnoro.entities.RemoteEntityInterface;

/**
 * <code>AttributeValueEditorInterface</code> is implemented by entity
 * attribute edit visuals that can be hosted in an appropriate visual container
 * for presentation of an entity's attribute value to the enduser for editing
 * purposes.
 */
public interface AttributeValueEditorInterface
{
    /**
     * <code>setEditInfo</code> is used to pass in information describing
     * the entity whose attribute this attribute value editor is being used
     * to edit. The field used to enter data in the attribute editor can be
     * found by calling <code>getEditGUI()</code>.
     * 
     * @param abeBean the remote business entity bean whose attribute 
     * this attribute value editor will be used to edit.
     * @param strAttributeName the name of the attribute within 
     * <code>abeBean</code> this attribute value editor will be used to edit.
     */
    public void setEditInfo(RemoteEntityInterface abeBean, 
                            String strAttributeName);
    
    /**
     * <code>getEditGUI()</code> returns an object that can be hosted in a
     * container for the purpose of attribute data editing.
     * 
     * @return the object used for attribute data editing. May return
     * <code>null</code>.
     */
    public Object getEditGUI(); 
    
    /**
     * <code>getRendererGUI()</code> returns an object that can be hosted in a
     * container for the purpose of attribute data rendering.
     * 
     * @return the object used for attribute data rendering. May return
     * <code>null</code>.
     */
    Object getRendererGUI();
}
