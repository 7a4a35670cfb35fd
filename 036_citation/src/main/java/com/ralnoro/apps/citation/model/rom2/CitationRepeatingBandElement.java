/*
 * Holds one column of a repeating band: a type string, the `Text` or `Image` it shows, a width
 * percentage string and an alignment. The type is `NONE`, `TEXT` or, for an image, its file.
 * `setup` replaces the content while keeping the report's action registry consistent: it drops the
 * old object's actions before registering the new object's.
 */
package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.prompts.PromptInterface;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.text.TextUtil;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.text.Text;

public class CitationRepeatingBandElement
{
    private void    setType(String type)
    {
        _type = type;
    }

    private void    setObject(Object obj)
    {
        _textOrImage = obj;
    }


    public void    setAlignment(String alignment)
    {
        _alignment = alignment;
    }
    
    public void setText(Text text)
    {
        _type = TEXT;
        _textOrImage = text; 
    }

    public void setImage(Image image)
    {
        // For images the type string is the image file, so `isImage` identifies it as neither
        // `NONE` nor `TEXT`.
        _type = image.getFile();
        _textOrImage = image; 
    }
    
    public void    setWidth(String   width)
    {
        _width = width;
    }

    public String getType()
    {
        return _type;
    }

    public Object getObject()
    {
        return _textOrImage;
    }

    public String getWidth()
    {
        return _width;
    }

    public String getAlignment()
    {
        return _alignment;
    }


    boolean   isNone()
    {
        return NONE.equals( _type );
    }

    boolean   isText()
    {
        return TEXT.equals( _type );
    }

    boolean isImage()
    {
        // Any type other than the two option constants counts as an image.
        return isText() == false && !isNone();
    }

    /**
     * Actions are adjusted first, while `getObject` still returns the old element.
     */
    void    setup(String type, Object obj, String width, String alignment, SASReport sasReport)
    {
        adjustActions(obj, sasReport);
        
        setType( type );
        setObject( obj );
        setWidth( width );
        setAlignment( alignment );
    }
    
    private void adjustActions(Object newElement, SASReport sasReport)
    {
        // Nothing is moved unless both the old and new objects are visual elements, e.g. on the
        // first setup when the slot still holds null.
        if( ! (newElement instanceof VisualElement && getObject() instanceof VisualElement) ) {
            return;
        }
        
        VisualElement oldElement = (VisualElement) getObject();
        
        // If the old element had actions, see if the actions need to be deleted
        // from the report.
        if (oldElement instanceof Text) {
            TextUtil.removeActions((Text) oldElement);
        }
        else if (oldElement instanceof Image){
            ActionHelper.deleteAction(sasReport, ((Image) oldElement).getAction());
        }
     
        // Check to see if the new element has an action that needs to be added
        // to the report.  If so, add it.
        if (newElement instanceof Text) {
            // The old element is passed along so `TextUtil` can relate the new text's actions to
            // the previous ones.
            TextUtil.addActions(oldElement, (Text) newElement);
        }
        else if (newElement instanceof Image){  
            try {
                ActionHelper.addAction(sasReport, ((Image) newElement).getAction());
                } catch (CitationReportException e) {
                // A failure to register the image action is only printed; the new object is still
                // stored.
                e.printStackTrace();
            }                
        }
    }

    public void removeOrphanedPromptReferences(PromptInterface[] sectionPrompts) {
        // Both the type and the object's class are checked, so an image slot is never cast to
        // `Text`.
        if( _type.equals(TEXT) && _textOrImage instanceof Text ) {
            Text text = (Text)_textOrImage;
            CitationText.removeOrphanedPromptReferences(sectionPrompts, text);
        }
    }

    private String _type       = NONE;
    private Object _textOrImage = null;
    private String _width      = "0";
    private String _alignment  = "center";

    public static final String NONE = "OPTION_NONE";
    public static final String TEXT = "OPTION_TEXT";
}
