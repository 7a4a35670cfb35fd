/*
 * Places a window on screen relative to a component. tileDialog moves the dialog to the top-left
 * corner inside the borders of the component's parent frame. quarterOver centres the dialog on the
 * point a quarter of the way into the component, then slides and clamps it to keep it on screen.
 * When the component is null or not showing, quarterOver centres the dialog on the whole screen
 * instead.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

public class ConvertToTreeModelUtil {

    /**
     * If no parent frame is found, the dialog keeps its current location; the frame must be
     * showing, since getLocationOnScreen throws for a component that is not on screen.
     */
    public static void tileDialog(Window dialog, Component comp) {
        Frame frame = Util.getParentFrame(comp);
        if (frame != null) {
            Point framePt = frame.getLocationOnScreen();
            Insets insets = frame.getInsets();
            int top = insets.top;
            int left = insets.left;
            // Adding the insets skips the frame's title bar and borders, so the dialog's corner
            // lands on the frame's content area.
            dialog.setLocation(framePt.x + left, framePt.y + top);
        }
    }

    public static void quarterOver(Window dialog, Component center) {
        // The isShowing check guards getLocationOnScreen, which throws
        // IllegalComponentStateException for a component that is not displayed.
        if (null != center && center.isShowing()) {
            Point centerlocation = center.getLocationOnScreen();
            Dimension centerSize = center.getSize();
            // The anchor is a quarter of the way in; a component at (100,100) sized 400x200 gives
            // the point (200,150), and a 300x100 dialog centred on it gets the top-left corner
            // (50,100).
            centerlocation.x += (centerSize.width / 4);
            centerlocation.y += (centerSize.height / 4);

            Dimension dialogComponentSize = dialog.getSize();

            int dialogCenterX = centerlocation.x - dialogComponentSize.width / 2;
            int dialogCenterY = centerlocation.y - dialogComponentSize.height / 2;

            Toolkit kit = dialog.getToolkit();
            Dimension screenSize = kit.getScreenSize();

            // slide to left if the dialog is over slipping right edge
            if (dialogCenterX + dialogComponentSize.width > screenSize.width) {
                int offset = dialogCenterX + dialogComponentSize.width - screenSize.width;
                // The extra offset > 0 test is always true inside this branch.
                if (offset > 0 && (dialogCenterX - offset) > 0) {
                    dialogCenterX = dialogCenterX - offset;
                }
            }
            //slide up if the dialog is over slipping bottom edge            
            if (dialogCenterY + dialogComponentSize.height > screenSize.height) {
                int offset = dialogCenterY + dialogComponentSize.height - screenSize.height;
                if (offset > 0 && (dialogCenterY - offset) > 0) {
                    dialogCenterY = dialogCenterY - offset;
                }
            }
            // A final clamp keeps the top-left corner on screen when the dialog is larger than the
            // screen or the anchor sits near the top or left edge.
            if (dialogCenterX < 0) {
                dialogCenterX = 0;
            }
            if (dialogCenterY < 0) {
                dialogCenterY = 0;
            }
            dialog.setLocation(dialogCenterX, dialogCenterY);
        } else {
            // Fallback centring: a 300x100 dialog on a 1024x768 screen goes to (362,334).
            Dimension dialogComponentSize = dialog.getSize();
            Toolkit kit = dialog.getToolkit();
            Dimension screenSize = kit.getScreenSize();
            dialog.setLocation(screenSize.width / 2 - dialogComponentSize.width / 2,
                    screenSize.height / 2 - dialogComponentSize.height / 2);
        }
    }
}
