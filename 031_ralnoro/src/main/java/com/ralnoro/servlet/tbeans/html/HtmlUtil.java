/*
 * Builds HTML fragments for buttons, menu items and dividers in two parallel families. The
 * generate methods append markup to a StringBuffer and return it, and they create a new buffer
 * when passed null. The write methods print the same kinds of markup straight to a PrintWriter.
 * Both read text, images, sizes and script handlers from a BaseButton, and pick the disabled image
 * or alt text when the button is disabled. Handler bodies pass through generateVerifiedFunction or
 * writeVerifiedFunction, which can wrap them in a guard on this.disabled. The center-button
 * methods call the smaller helpers in a fixed order: opening tag, common properties, image and
 * span label, closing tag.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBarStyleAreaKeysInterface;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

public class HtmlUtil  implements  MenuBarStyleAreaKeysInterface, HTMLConstantsInterface {

	static final String RB_KEY = "Util.";
	
	public static final String BUTTON_TYPE = "BUTTON_TYPE";
	public static final String STYLE_CLASS = "STYLE_CLASS";
	public static final String DIVIDER_IMAGE = "DIVIDER_IMAGE";
	public static final String STYLE_CLASS_PREFIX = "STYLE_CLASS_PREFIX";
	public static final String CLASS_ID = "CLASS_ID";
	public static final String ID = "ID";	
	public static final String URL = "URL";
	
	/**
	 * Generates the HTML segment for the divider in a distinct table cell (<td></td>)
	 *
	 * @param out The output buffer.
	 * @param image The image to display for the divider.
	 * @param path The image path.
	 * @param menuDividerStyle The menu divider style.
	 * @param itemStyle The item style.
	 * @param menuDividerSuffix The suffix appended to the menu divider style.
	 * @return The output buffer.
	 */
	public static StringBuffer generateDivider(StringBuffer out,String image,
							  String path,String menuDividerStyle,
							  String itemStyle, String menuDividerSuffix){
		 
		// A null buffer is replaced by a new one, so callers must keep the returned buffer rather
		// than the one they passed in.
		out = getOutBuf(out);
		
		out.append("   <td class=\"").append(itemStyle).append("\">");

		// With no image, a horizontal rule is drawn whose class is the divider style followed
		// directly by the suffix: style "menuDiv" with suffix "H" gives class "menuDivH".
		// Otherwise path and image are joined with no separator added, so path must already end
		// with one.
		if(image == null){
			out.append("<hr class=\"").append(menuDividerStyle).append(menuDividerSuffix).append("\">");
		}else {
			out.append("<img src=\"").append(path).append(image).append("\"></img>");
		}

		out.append("</td>");
	
		return out;
	}
	
	
	
	
	
	/**
	 * Generates the common button properties such as onclick, onmouseover, onmouseout etc.
	 * @param out 				The output buffer.
	 * @param button			The button (or button UI).
	 * @param id				The HTML element id for the button (as opposed to a name). 
	 * 							This is used to roll images.
	 * @param omitCustom		If true, any custom attributes contained within button will be 
	 * 							omitted.
	 * 							
	 * @return  The output buffer.
	 */
	public static StringBuffer generateButtonProperties(StringBuffer out,
										   BaseButton button,
										   String id,
										   boolean omitCustom){
		out = getOutBuf(out);
		
		// Read once and reused by the handlers below that pass it on.
		boolean shouldVerify = button.isVerifyEnabled();

		// Each handler is emitted only when it is non-null, each on its own line.
		// generateVerifiedFunction appends into this same buffer, so its return value can be
		// ignored once out is known to be non-null.
		if(button.getOnClick() != null){
			out.append("   \n onclick=\"");
			generateVerifiedFunction(out, button.getOnClick(), shouldVerify);
			out.append("\"");
		}
		
		if(button.getOnKeyPress() != null){
			out.append("   \n onkeypress=\"");
			generateVerifiedFunction(out,button.getOnKeyPress(), shouldVerify);
			out.append("\"");
		}
		if(button.getOnMouseOver() != null){
			out.append("   \n onmouseover=\"");
			generateVerifiedFunction(out,button.getOnMouseOver(), shouldVerify);			
			out.append("\"");
		}
		if(button.getOnMouseOut() != null){
			out.append("   \n onmouseout=\"");
			generateVerifiedFunction(out,button.getOnMouseOut(), shouldVerify);				
			out.append("\"");
		}
		if(button.getOnMouseDown() != null){
			out.append("   \n onmousedown=\"");
			generateVerifiedFunction(out,button.getOnMouseDown(), shouldVerify);
			out.append("\"");
		}
		if(button.getOnMouseUp() != null){
			out.append("   \n onmouseup=\"");
			generateVerifiedFunction(out,button.getOnMouseUp(), shouldVerify);	
			out.append("\"");
		}
		if(button.getOnKeyDown() != null){
			out.append("   \n onkeydown=\"");
			generateVerifiedFunction(out,button.getOnKeyDown(), shouldVerify);	
			out.append("\"");
		}
		if(button.getOnKeyUp() != null){
			out.append("   \n onkeyup=\"");
			// The key-up handler is always wrapped in the disabled guard, whatever isVerifyEnabled
			// returns.
			generateVerifiedFunction(out,button.getOnKeyUp(), true);
			out.append("\"");
		}
		
		// Static image rollover needs an enabled button with both a normal and a rollover image,
		// no dynamic button area, and an element id. The script swaps the src of the element named
		// id plus "_img", which is the id generateCenterButtonText gives the image. For example,
		// id "ok" yields onmouseover="ok_img.src='images/okOver.gif'".
		if(button.getRolloverImage() != null &&
				button.getImage() != null && button.isEnabled() &&
				button.getDynamicButtonArea() == 0 &&
				id != null){
			out.append("   \n onmouseover=\"").append(id);
			out.append("_img.src='").append(
					button.getImageLocation()).append(
					button.getRolloverImage()).append("'\"");
			out.append("   \n onmouseout=\"").append(id);
			out.append("_img.src='").append(button.getImageLocation()).append(
					button.getImage()).append("'\"");

		}
		
		// Buttons in a dynamic area delegate state changes to the client-side function
		// sas_Button_setState. It receives a JavaScript object literal built from the button's id,
		// image location and dynamic root name, plus whichever images are set.
		if(button.getDynamicRootName() != null &&
		   button.getDynamicButtonArea() != 0){

			String root = button.getDynamicRootName();
			if(null != root){
    				root = new StringBuffer().append("'").append(root).append("'").toString();
			}			

			root = button.getDynamicRootName();
			if(null != root){
				root = new StringBuffer().append("'").append(root).append("'").toString();
			}
			
			String path = button.getImageLocation();
			if(null != path){
				path = new StringBuffer().append("'").append(path).append("'").toString();
			}
			
			String buttonId = button.getId();
			
			// The literal is left open here. Each call below supplies the state property and the
			// closing brace, giving for example
			// {name:'b1',event:event,...,state:sas_Button_setState.ROLLOVER}.
			StringBuffer args = new StringBuffer();
			args.append("{name:'").append(buttonId).append("'");
			args.append(",event:event");
			args.append(",id:'").append(buttonId).append("'");
			args.append(",imageLocation:'").append(button.getImageLocation()).append("'");
			args.append(",dynamicRoot:'").append(button.getDynamicRootName()).append("'");			
			
			if(button.getImage() != null){
				args.append(",\n   image:'").append(button.getImage()).append("'");
			}			
			if(button.getDisabledImage() != null){
				args.append(",disabledImage:'").append(button.getDisabledImage()).append("'");
			}
			if(button.getRolloverImage() != null){
				args.append(",rolloverImage:'").append(button.getRolloverImage()).append("'");
			}		
			
			out.append("   \n onmouseover=\"");
			generateVerifiedFunction(out, 
					"sas_Button_setState(" + args + ",state:sas_Button_setState.ROLLOVER})", shouldVerify);
			out.append("\"");
			
			out.append("   \n onmouseout=\"");
			generateVerifiedFunction(out, 
					"sas_Button_setState(" + args + ",state:sas_Button_setState.ROLLOUT})", shouldVerify);			
			out.append("\"");
		}
		
		// Custom attributes are raw text placed after all handlers on a new line, unless
		// omitCustom is true.
		String customScript = button.getCustomAttributes();
		if(customScript != null && !omitCustom) out.append("   \n ").append(customScript);
		
		return out;
	}
	
	/**
	 * Generates a function for the onkeypress, onmouseover, onclick etc.
	 *
	 * @param out		The output buffer.
	 * @param func		The function to wrap.
	 * @param treatDisabled		Indicates if the function should not be invoked if disabled.
	 * @return The output buffer.
	 */
	public static StringBuffer generateVerifiedFunction(StringBuffer out,String func, boolean treatDisabled){
		// With treatDisabled, the body becomes if (!this.disabled) { func}, so the handler does
		// nothing while the element is disabled: alert(1) turns into if (!this.disabled) {
		// alert(1)}. Without it, func is appended unchanged. Callers place the result inside a
		// double-quoted attribute, so func must not contain double quotes.
		out = getOutBuf(out);
		if(!treatDisabled){
			out.append(func);
			return out;
		}

		out.append("if (!this.disabled) { ").append(func).append("}");

		return out;
	}
	
	/**
	 * Generates the button text, image, or anchor for a centered button.
	 *
	 * @param out The output buffer.
	 * @param button The button that the html is for.
	 * @param id The id that will be assigned to the html element. 
	 * @param generationType 4 to wrap the content in an anchor, 3 to wrap it in a button tag.
	 * @param target  The URL for an anchor
	 * @param checkForJavascriptStripping Specifies whether to check for javascript
	 *                                    stripping. 
	 * @return The output buffer.
	 */
	public static StringBuffer generateCenterButtonText(StringBuffer out,
											   BaseButton button,
											   String id,
											   int generationType,
											   String target,
											   boolean checkForJavascriptStripping){
		out = getOutBuf(out);
		String img = null;
		
		// A disabled button uses its disabled image when one is set and otherwise falls back to
		// the normal image. getWriteImage makes the same choice for the writer family.
		if(!button.isEnabled()){
			String dImg = button.getDisabledImage();
			if(dImg != null){
				img = dImg;
			}else img = button.getImage();
		}else img = button.getImage();

		// When there is neither an image nor a non-empty label, nothing at all is appended, not
		// even an opening or closing tag.
		if(img != null || (button.getLabel() != null && !button.getLabel().equals(""))){
 			String imgTag = null;
			
 			if(img != null){
 				StringBuffer imgBuf = new StringBuffer();
 				String alt = null;
 				// The alt text follows the same disabled fallback as the image;
 				// getWriteAlternateText repeats it for the writer family.
 				if(!button.isEnabled()){
 					String dAlt = button.getDisabledAlternateText();
 					if(dAlt != null){
 						alt = dAlt;
 					}else alt = button.getAlternateText();
 				}else alt = button.getAlternateText();
 				String path = button.getImageLocation();
 				// The image location, if set, is prefixed directly onto the file name.
 				if(path != null) img = new StringBuffer().append(path).append(img).toString();

 				// The "_img" suffix on the id is what the rollover scripts in
 				// generateButtonProperties and writeOnMouseOver address.
 				imgBuf.append("<img id=\"").append(id).append("_img\" src=\"").append(img).append("\"");
 				if(alt != null) imgBuf.append(" alt=\"").append(alt).append("\"");
 				String title = button.getTitle();

 				if(title != null) imgBuf.append(" title=\"").append(title).append("\"");
 				imgBuf.append(" border=\"0\"/>");

 				imgTag = imgBuf.toString();
 			}
			
			// Type 4 wraps the content in an anchor, but only when checkForJavascriptStripping is
			// true; otherwise no wrapper is written. Without a target URL, the href is a no-op
			// javascript link and a name built from the button id plus "_a" is added.
			if(generationType == 4 && checkForJavascriptStripping){
				out.append("<a");
				if(id != null) out.append(" id=\"").append(id).append("_a\"");
				if(target != null){ 
					out.append(" href=\"").append(target).append("\"");
				}
				else {
					out.append(" href=\"javascript: void 0;\"");
					out.append(" name=\"").append(button.getId()).append("_a\"");
				}
				
				String dif = button.getTarget();
				if(dif != null) out.append(" target=\"").append(dif).append("\"");
				out = generateCommonProperties(out,button, checkForJavascriptStripping);
				out.append(">");
				
			}else if(generationType == 3 && button instanceof Button){
				out.append("   <button type=\"button\"");
				String ssc = button.getStyleClassPrefix();
				StyleInfo info2 = null;
				
				// In a dynamic button area, the center style feeds only the inline style and no
				// class attribute is written. Otherwise the BUTTON_STYLE class id, preceded by the
				// style class prefix, becomes the class. StringBuffer appends a null prefix as the
				// text "null", whereas the writer version skips it.
				if(button.getDynamicButtonArea() != 0) 
					info2 = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_CENTER");
				else{
    					info2 = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_STYLE");
    					out.append(" class=\"").append(ssc).append(info2.getClassid()).append("\"");
				}
								
				StyleInfo info = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_ROLLOVER_STYLE");
				if(button.getDynamicButtonArea() != 0){
					out.append(" style=\"background-color: transparent;border-style: none;");
					if(info2 != null && info2.getStyle() != null) out.append(ssc).append(info2.getStyle());
					out.append("\"");
				}
				else {
					// Pixel width wins over percentage width, and likewise for height. For
					// example, width 80 with height percentage 50 gives style="width: 80px;height:
					// 50%;". With neither set, size stays empty and no style attribute is written.
					String size = "";
					if(button.getWidth() > 0){
						size = new StringBuffer().append("width: ").append(button.getWidth()).append("px;").toString();
					}else if(button.getWidthPercentage() > 0){
						size = new StringBuffer().append("width: ").append(button.getWidthPercentage()).append("%;").toString();
					}
					
					if(button.getHeight() > 0){
						size = new StringBuffer().append(size).append("height: ").append(button.getHeight()).append("px;").toString();
					}else if(button.getHeightPercentage() > 0){
						size = new StringBuffer().append(size).append("height: ").append(button.getHeightPercentage()).append("%;").toString();
					}
					if(size.length() > 1) out.append(new StringBuffer().append(" style=\"").append(size).append("\"").toString());
				
					// On hover the rollover class is added next to the base class, and on
					// mouse-out the base class alone is restored. For example, prefix "x" with
					// class ids "Btn" and "BtnOver" gives className 'xBtn xBtnOver' on hover and
					// 'xBtn' on mouse-out.
					out.append(" onmouseover=\"this.className='").append(ssc).append(info2.getClassid()).append(" ").append(ssc).append(info.getClassid()).append("'\"");
					out.append(" onmouseout=\"this.className='").append(ssc).append(info2.getClassid()).append("'\"");
				}
				
				out = generateCommonProperties(out,button, checkForJavascriptStripping);
				out.append(">");
			}

			// Image position 512 puts the image before the label, and any other value puts the
			// label first. A label with no image produces just the span.
			String label = button.getLabel();
			
			if(label == null && imgTag != null) out.append(imgTag);
			else if(imgTag != null && label != null){
				if(button.getImagePosition() == 512) {
					out.append(imgTag);
					out = generateSpanLabel(out,button, checkForJavascriptStripping);	
			
				}else{
					out = generateSpanLabel(out,button, checkForJavascriptStripping);	
					out.append(imgTag);	
				}
			}else if(label != null){
				out = generateSpanLabel(out,button, checkForJavascriptStripping);	
			}
			
			// The closing tag repeats the exact condition used to open it, so the markup stays
			// balanced.
			if(generationType == 4 && checkForJavascriptStripping) out.append("</a>");
			else if(generationType == 3 && button instanceof Button) out.append("</button>");
			
		}
		return out;		
	}

	
	/**
	 * Generates HTML for a properties that should be shared across all UI tags.
	 *
	 * @param out		The output buffer.
	 * @param button	The button that the HTML is being generated for.
	 * @param checkForJavascriptStripping If true, custom attributes are included.
	 * @return A StringBuffer containing the  properties.
	 */
	public static StringBuffer generateCommonProperties(StringBuffer out,
										   BaseButton button,
										   boolean checkForJavascriptStripping){

		out = getOutBuf(out);
		boolean shouldVerify = button.isVerifyEnabled();

		int tabIndex = button.getTabIndex();
		// Menu items always get a tabindex, even when it is zero or negative. Other buttons get
		// one only when it is positive, so a plain button with tab index 0 gets none.
		if(tabIndex > 0 || button instanceof MenuItem || button instanceof SelectorMenuItem){
			out.append(" tabindex=\"").append(tabIndex).append("\"");
		}

		// Custom attributes go in only when checkForJavascriptStripping is true, and empty strings
		// are skipped.
		String scriptCode = button.getCustomAttributes();
		if(scriptCode != null && scriptCode.length() > 0 && checkForJavascriptStripping)
			out.append(" ").append(scriptCode);

		String ak = button.getAccessKey();
		if(ak != null) out.append(" accesskey=\"").append(ak).append("\"");

		String title = button.getTitle();
		if(title != null) out.append(" title=\"").append(title).append("\"");

		
		// Focus and blur handlers use the same verify wrapping as the handlers in
		// generateButtonProperties.
		if(button.getOnFocus() != null){
			out.append(" onfocus=\"");
			generateVerifiedFunction(out, button.getOnFocus(), shouldVerify);
			out.append("\"");
		}		
		
		if(button.getOnBlur() != null){
			out.append(" onblur=\"");
			generateVerifiedFunction(out, button.getOnBlur(), shouldVerify);
			out.append("\"");
		}

		// disabled is written as a bare boolean attribute. This is the property that this.disabled
		// tests in guarded handlers.
		if(!button.isEnabled()) out.append(" disabled");

		return out;
	}
	
	/**
	 * Lets every generate method accept a null buffer and still return a usable one.
	 */
	private static StringBuffer getOutBuf(StringBuffer b){
		if(b == null) return new StringBuffer();
		return b; 
	}
	
	
	/**
	 * Generates the html for the span label of a button.
	 *
	 * @param out The output buffer.
	 * @param button The button that the HTML is for.
	 * @param checkForJavascriptStripping Specifies whether the UI is
         *                                    subject to scanning for javascript
         *                                    stripping
	 * @return The output buffer.
	 */
	public static StringBuffer generateSpanLabel(StringBuffer out,
									   BaseButton button,
									   boolean checkForJavascriptStripping){
		out = getOutBuf(out);
		// The span id is the button id plus "_label".
		out.append("<span id=\"").append(button.getId()).append("_label\"");
		//there is no a tag and no url, add a title
		if(!checkForJavascriptStripping && button.getURL() == null &&
		   button.getTitle() != null) out.append(" title=\"").append(button.getTitle()).append("\"");
		out.append(">");
		// The label is appended as-is, so any markup it contains ends up in the page.
		out.append(button.getLabel());
		out.append("</span>");
		return out;
	}

    
    
    /**
     * Printing counterpart of generateCenterButtonText. It uses the same empty-content guard,
     * wrapper choice and image/label order, but builds them from the write helpers, with debugging
     * taking the role of checkForJavascriptStripping.
     */
    public static void writeCenterButtonText(PrintWriter out,
        BaseButton button,
        String id,
        int type,
        String target,
        boolean debugging)
    {

        String img = getWriteImage(button);  

        // Returns before printing anything when there is neither an image nor a non-empty label.
        if(img == null && (button.getLabel() == null || button.getLabel().equals(""))) return;
 
        if(type == 4 && debugging){
            // Unlike the buffer version, the anchor always gets an id attribute, which is just
            // "_a" when id is null. The fallback href is javascript: void(0), and no name
            // attribute is written.
            writeStartAnchorTag(out, id);
            writeCommonAnchorAttributes(out, target, button.getTarget());
            // Passing true here means custom attributes are always included on the anchor.
            writeCommonProperties(out,button, true);
            out.print(">");
        }
        else if(type == 3 && button instanceof Button){
            out.print("   <button type=\"button\"");
            String ssc = button.getStyleClassPrefix();
            StyleInfo info2 = null;
            if(button.getDynamicButtonArea() != 0) 
                info2 = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_CENTER");
            else{
                info2 = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_STYLE");
                out.print(" class=\"");
                // writeStyleClassPrefix omits a null prefix instead of printing it.
                writeStyleClassPrefix( out, ssc );
                out.print(info2.getClassid());
                out.print("\"");
            }
            
            StyleInfo info = (StyleInfo)((Button)button).getStyleMap().get("BUTTON_ROLLOVER_STYLE");
            if(button.getDynamicButtonArea() != 0){
                out.print(" style=\"background-color: transparent;border-style: none;");
                if(info2 != null && info2.getStyle() != null){
                    writeStyleClassPrefix( out, ssc );
                    out.print(info2.getStyle());
                }
                out.print("\"");
            }
            else {
                String size = "";
                if(button.getWidth() > 0){
                    size = new StringBuffer().append("width: ").append(button.getWidth()).append("px;").toString();
                }
                else if(button.getWidthPercentage() > 0){
                    size = new StringBuffer().append("width: ").append(button.getWidthPercentage()).append("%;").toString();
                }
                if(button.getHeight() > 0){
                    size = new StringBuffer().append(size).append("height: ").append(button.getHeight()).append("px;").toString();
                }
                else if(button.getHeightPercentage() > 0){
                    size = new StringBuffer().append(size).append("height: ").append(button.getHeightPercentage()).append("%;").toString();
                }
                if(size.length() > 1){
                    out.print(new StringBuffer().append(" style=\"").append(size).append("\"").toString());
                }
                out.print(" onmouseover=\"this.className='");
                writeStyleClassPrefix( out, ssc );
                out.print(info2.getClassid());
                out.print(" ");
                writeStyleClassPrefix( out, ssc );
                out.print(info.getClassid());
                out.print("'\" onmouseout=\"this.className='");
                writeStyleClassPrefix( out, ssc );
                out.print(info2.getClassid());
                out.print("'\"");
            }
    					
            // Here custom attributes follow the debugging flag, as in the buffer version.
            writeCommonProperties(out,button, debugging);
            out.print(">");
        }
        
        String label = button.getLabel();
        if(label == null && img != null){
                // writeImageTag adds the image location and the "_img" id, and ends the tag with
                // border="0".
                writeImageTag(out, 
                    button.getImageLocation(),
                    img, 
                    getWriteAlternateText(button),
                    button.getTitle(),
                    id,
                    " border=\"0\"");
        }
        else if(img != null && label != null){
            if(button.getImagePosition() == 512) {
                writeImageTag(out, 
                    button.getImageLocation(),
                    img, 
                    getWriteAlternateText(button),
                    button.getTitle(),
                    id,
                    " border=\"0\"");
                // getWriteTitle gives the span a title only when not debugging and the button has
                // no URL.
                writeSpanLabel(out,
                    button.getId(),
                    getWriteTitle(button,debugging), 
                    label);
            }
            else{
                writeSpanLabel(out,
                    button.getId(),
                    getWriteTitle(button,debugging),
                    label);
                writeImageTag(out, 
                    button.getImageLocation(),
                    img, 
                    getWriteAlternateText(button),
                    button.getTitle(),
                    id,
                    " border=\"0\"");
            }
        }
        else if(label != null){
            writeSpanLabel(out, button.getId(), getWriteTitle(button,debugging), label);
        }
        
        // The closing tag repeats the opening condition so the markup stays balanced.
        if(type == 4 && debugging) out.print("</a>");
        else if(type == 3 && button instanceof Button) out.print("</button>");                            
    }
    
    
    /**
     * Prints a bare img element with no id, alt or path prefix.
     */
    public static void writeSimpleImageTag(PrintWriter out, String src)
    {
        out.print("<img src=\"");
        out.print(src);
        out.print("\"></img>");
    }
    
    public static void writeStartAnchorTag(PrintWriter out, String buttonId)
    {
        // Opens the anchor and writes its id as buttonId plus "_a"; the caller must add the
        // remaining attributes and the closing angle bracket.
        out.print("   <a");           
        writeMultiPartId(out, buttonId, "_a");
    }
    
    /**
     * Falls back to a no-op javascript href when target is null. The target attribute is written
     * only when altTarget is non-null.
     */
    public static void writeCommonAnchorAttributes(PrintWriter out, String target, String altTarget)
    {
        if(target != null){ 
            writeSimpleAttribute(out, "href", target );
        }
        else {	
            writeSimpleAttribute(out, "href", "javascript: void(0)" );
        }
	
        writeSimpleAttribute(out, "target", altTarget );
    }
    
    /**
     * Must open the id value before writeCommonSpanAttributes closes it with the "_label" suffix.
     * For example, id "b1", title "Help" and label "OK" give <span id="b1_label"
     * title="Help">OK</span>.
     */
    public static void writeSpanLabel(PrintWriter out, String id, String title,
        String label)
    {
        out.print("<span id=\"");
        out.print(id);
        writeCommonSpanAttributes(out, title, label);
        out.print("</span>");
    }    
    /**
     * Expects to be called right after an open id attribute value, because it supplies the
     * "_label" suffix and the closing quote.
     */
    public static void writeCommonSpanAttributes(PrintWriter out, String title,
        String label)
    {
        out.print("_label\"");
        writeSimpleAttribute(out, "title", title );
        out.print(">");
        out.print(label);
    }
    
    /**
     * Prints nothing when src is null. The end text is inserted just before the closing angle
     * bracket, which is how callers add extra attributes such as the border.
     */
    public static void writeImageTag(PrintWriter out, String path, String src, String alt, 
        String title, String id, String end)
    {
    	if(src != null){
    	    out.print("<img id=\"");
    		out.print(id);
    		out.print("_img\" src=\"");
    		if(path != null) out.print(path);
    		out.print(src);
    		out.print("\"");
    		writeSimpleAttribute(out,"alt",alt);
    		writeSimpleAttribute(out, "title", title);
    		if(end != null) out.print(end);
    		out.print(">");
    	}
    }
    
    /**
     * A null value omits the whole attribute. Non-null values are printed without escaping.
     */
    public static void writeSimpleAttribute(PrintWriter out, String name, String value)
    {
        if(value != null) {
            out.print(" ");
            out.print(name);
            out.print("=\"");
            out.print(value);
            out.print("\"");
        }
    }
    
    
     /**
      * Always prints a leading space and the text, so it prints "null" when attributes is null.
      * writeCommonProperties checks for null and empty before calling it.
      */
     public static void writeAttributes(PrintWriter out, 
        String attributes)
    {
        out.print(" ");
        out.print(attributes);                              
    }
    
     /**
      * Prints nothing for null. Otherwise the attributes start on a new line, and println ends the
      * line after them.
      */
     public static void writeCustomAttributes(PrintWriter out, 
         String attributes)
     {
         if(attributes != null){ 
             out.print("   \n ");
             out.println(attributes);                              
         }
     }
     
     
     
    /**
     * The attribute is always written, leaving out whichever of id and end is null. For example, a
     * null id with end "_a" gives id="_a".
     */
    public static void writeMultiPartId(PrintWriter out, String id,
        String end)
    {
        out.print(" id=\"");
        if(id != null) out.print(id);
        if(end != null) out.print(end);
        out.print("\"");
    }
    
    
    /**
     * The class attribute is always written, even when both prefix and classId are null, which
     * gives class="".
     */
    public static void writeStyleClass(PrintWriter out, String prefix, String classId)
    {
        out.print(" class=\"");
        writeStyleClassPrefix( out, prefix );
        if(classId != null) out.print(classId);
        out.print("\"");
    }
    
    /**
     * The style attribute is always written, empty when style is null.
     */
    public static void writeStyle(PrintWriter out, String style)
    {
        out.print(" style=\"");
        if(style != null) out.print(style);
        out.print("\"");        
    }
    
    /**
     * code is printed raw. When img is given, code is treated as the stem of an element id
     * followed by _img.src='path+img'. For example, code "b1", path "img/" and img "on.gif" give
     * onmouseover="b1_img.src='img/on.gif'".
     */
    public static void writeOnMouseOver(PrintWriter out, String code,
        String path, String img)
    {
    	out.print(" onmouseover=\"");
    	out.print(code);
		
		if(img != null) {
			out.print("_img.src='");
			if(path != null) out.print(path);
			out.print(img);
			out.print("'");
		}
		out.print("\"");          
    }
    
    /**
     * Mouse-out counterpart of writeOnMouseOver with the same code and image rules.
     */
    public static void writeOnMouseOut(PrintWriter out, String code, String path, String img)
    {
    	out.print(" onmouseout=\"");
    	out.print(code);
		
		if(img != null){
			out.print("_img.src='");
			if(path != null) out.print(path);
			out.print(img);
			out.print("'");
		}
		out.print("\"");    	
    }
    
    public static void writeStyleClassPrefix(PrintWriter out, String style){
        if(style != null) out.print(style);
    }
    
    /**
     * The title appears only when it is non-null, and disabled appears as a bare attribute when
     * isEnabled is false.
     */
    public static void writeSimpleCommonProperties(PrintWriter out, 
        String title, boolean isEnabled)
    {
        writeSimpleAttribute(out, "title", title);
        
        if(!isEnabled) out.print(" disabled");   
    }
    
    /**
     * Same wrapping rule as generateVerifiedFunction, printed instead of appended.
     */
    public static void writeVerifiedFunction(PrintWriter out, String func, 
        boolean treatDisabled)
    {
        if(!treatDisabled) out.print(func);
        else { 
            out.print("if (!this.disabled) { "); 
            out.print(func);
            out.print("}");
        }
        
    }
    
    /**
     * Prints a window name for script use: either the given target, or "opener" followed by the
     * session creation time in milliseconds, such as opener12345. The servlet API getSession()
     * creates a session if none exists, and the name stays the same for every request in that
     * session.
     */
    public static void writeTargetScriptAttr(PrintWriter out, String target, 
        HttpServletRequest req)
    {
        if(target == null){
            out.print("opener");
            if(req != null){
                long seed = req.getSession().getCreationTime();
                out.print(seed);
            }
        }
        else {
            out.print(target);
        }
    }
    
    public static void writeTabIndex(PrintWriter out, BaseButton button)
    {
    	// Same tabindex rule as generateCommonProperties: menu items always, other buttons only
    	// when the index is positive.
    	int tabIndex = button.getTabIndex();
        if(tabIndex > 0 || button instanceof MenuItem || button instanceof SelectorMenuItem){
            out.print(" tabindex=\"");
            out.print(tabIndex);
            out.print("\"");
        }
    }
    
    /**
     * Prints, in this order, tabindex, custom attributes (only when debugging and non-empty),
     * accesskey, title and disabled. Unlike generateCommonProperties, it writes no onfocus or
     * onblur handler; writeOnAttributes prints those.
     */
    public static void writeCommonProperties(PrintWriter out, BaseButton button,
        boolean debugging)
    {
        writeTabIndex(out, button);
        
        String scriptCode = button.getCustomAttributes();
        if(scriptCode != null && scriptCode.length() > 0 && debugging)
            writeAttributes(out, scriptCode);

        writeSimpleAttribute(out,"accesskey", button.getAccessKey());        
        writeSimpleCommonProperties(out, button.getTitle(), button.isEnabled()); 
    }
    
    
    /** 
     *  Performs check debugging flag and null url check to 
     *  determine what value title should have.
     *
     *  @param button
     *  @param debugging
     *  @return title 
     */
    public static String getWriteTitle(BaseButton button, boolean debugging)
    {
        String title = null;
        // For example, with debugging false and a null URL the title is returned; with debugging
        // true or a URL set, the result is null and writeSimpleAttribute then omits the title.
        if(!debugging && button.getURL() == null) title = button.getTitle();
        
        return title;
    }
    
    
	public static String getWriteImage(BaseButton button)
	{		
		String img = null;
		// Same disabled-image fallback as generateCenterButtonText, so both families choose the
		// same image.
		if(!button.isEnabled()){
			String dImg = button.getDisabledImage();
			if(dImg != null) img = dImg;
			else img = button.getImage();
		}
		else img = button.getImage();		
				
		return img;		
	}
    
    
    /** 
     *  Performs enabled check to determine what alt text 
     *  should be
     *
     *  @param button 
     *  @return alt
     */
    public static String getWriteAlternateText(BaseButton button)
    {        
        String alt = null;
        if(!button.isEnabled()){
            String dAlt = button.getDisabledAlternateText();
            if(dAlt != null) alt = dAlt;
            else alt = button.getAlternateText();
        }else alt = button.getAlternateText();
        
        return alt;
    }


    /**
     * Printing counterpart of the dynamic-root branch in generateButtonProperties. It prints
     * nothing unless a root name is set and the button is in a dynamic area.
     */
    public static void writeButtonDynamicRootInfo(PrintWriter out, BaseButton button)
    {
        
        if(button.getDynamicRootName() != null &&
            button.getDynamicButtonArea() != 0){

            String id = button.getId();
			
            // The literal stays open, and each handler below supplies the state property and the
            // closing brace.
            StringBuffer args = new StringBuffer();
            args.append("{name:'").append(id).append("'");
            args.append(",event:event");
            args.append(",id:'").append(id).append("'");
            args.append(",imageLocation:'").append(button.getImageLocation()).append("'");
            args.append(",dynamicRoot:'").append(button.getDynamicRootName()).append("'");			
			
            if(button.getImage() != null){
                args.append(",\n   image:'").append(button.getImage()).append("'");
            }			
            if(button.getDisabledImage() != null){
                args.append(",disabledImage:'").append(button.getDisabledImage()).append("'");
            }
            if(button.getRolloverImage() != null){
                args.append(",rolloverImage:'").append(button.getRolloverImage()).append("'");
            }		
			
            out.print("   \n onmouseover=\"");
            writeVerifiedFunction(out, 
            "sas_Button_setState(" + args + ",state:sas_Button_setState.ROLLOVER})",
            button.isVerifyEnabled());
            out.print("\"");
			
            out.print("   \n onmouseout=\"");
            writeVerifiedFunction(out, 
            "sas_Button_setState(" + args + ",state:sas_Button_setState.ROLLOUT})",
            button.isVerifyEnabled());			
            // println ends the line after the last handler attribute.
            out.println("\"");
        }
    }
    
    public static void writeOnAttributes(PrintWriter out, BaseButton button)
    {
	// Every non-null handler below, including key-up, is wrapped according to this one flag.
	boolean shouldVerify = button.isVerifyEnabled();	
        
	writeOnAttribute(out, button.getOnClick(), " onclick=\"", shouldVerify);
	writeOnAttribute(out, button.getOnKeyPress(), " onkeypress=\"", shouldVerify);
	writeOnAttribute(out, button.getOnMouseOver(), " onmouseover=\"", shouldVerify);
        // Focus and blur are printed here along with the other handlers; in the buffer family they
        // come from generateCommonProperties instead.
        writeOnAttribute(out, button.getOnFocus(), " onfocus=\"", shouldVerify);	
	writeOnAttribute(out, button.getOnMouseOut(), " onmouseout=\"", shouldVerify);
        writeOnAttribute(out, button.getOnBlur(), " onblur=\"", shouldVerify);        
	writeOnAttribute(out, button.getOnMouseDown(), " onmousedown=\"", shouldVerify);
	writeOnAttribute(out, button.getOnMouseUp(), " onmouseup=\"", shouldVerify);	
	writeOnAttribute(out, button.getOnKeyDown(), " onkeydown=\"", shouldVerify);	
	writeOnAttribute(out, button.getOnKeyUp(), " onkeyup=\"", shouldVerify);
    }    
    
    
    public static void writeOnAttribute(PrintWriter out, String script,
        String start, boolean shouldVerify)
    {	   
        // Prints nothing when script or start is null. start must carry the attribute name and
        // opening quote, such as " onclick=\"". println closes the quote and ends the line.
        if(script != null && start != null){
	    out.print("   \n");
	    out.print(start);
            writeVerifiedFunction(out, script, shouldVerify);            				
	    out.println("\"");
	}        
    }
    
    public static void writeHiddenIFrame(PrintWriter out, String id, HttpServletRequest req)
    {
        // Uses the id as the frame name too.
        writeHiddenIFrame( out, id, id, req );
    }

    public static void writeHiddenIFrame(PrintWriter out, String id, String name,
        HttpServletRequest req)
    {
    
        // The id attribute takes the id argument and the name attribute takes the name argument.
        out.print(new StringBuffer().append("<iframe id=\"").append(id).toString());
        // Only on a secure request does the frame get a src, pointing at StreamContentServlet with
        // NOOP=true. Otherwise the src attribute is left out.
        if (req != null && req.isSecure()) {
            out.print ( "\" src=\"StreamContentServlet?NOOP=true");
        }
        out.print(new StringBuffer().append("\" name=\"").append(name).toString());
        // Zero size, no border and a tabIndex of -1 keep the frame invisible and out of the
        // keyboard tab order.
        out.print("\" tabIndex=\"-1\" style=\"width:0px; height:0px; border: 0px;\"></iframe>");
    }

    
}
