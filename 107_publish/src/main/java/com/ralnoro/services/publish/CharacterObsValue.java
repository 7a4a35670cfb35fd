package com.ralnoro.services.publish;

/** 
  * Class CharacterObsValue
*/
public   class CharacterObsValue   extends  com.ralnoro.services.publish.ObsValue   
{
    private String charValue;

    public CharacterObsValue(com.ralnoro.services.publish.Column theColumn) {
        super(theColumn);    
    }

    public Object toSQLType() {
        // Returns the stored text as is, which is null until setString is called.
        return charValue;
    }

    /* Returns the text value, cut to at most the given length. */
    public String toString(int length) {
        // Expects a non-null text. For example, "ABCDE" with length 3 gives "ABC", and a length at
        // or above the text length returns the whole text.
        String ret=new String(charValue);
        if (ret.length()>length) {
            ret=ret.substring(0,length);
        }
        return new String(ret);
    }

           
    /* @returns
     * Gets the text value in the cell
       
     * 
     */
    public String getString(){
          return charValue;
    }
    /* @param aStringValue
     * Sets the text value in the cell  
     * 
     */
    public void setString(String aStringValue){
            charValue=aStringValue;
            
    }

}
