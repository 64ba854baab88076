/*
 * Sets LayoutBuilder's scale rate to 0.3 first, then scales the given views; the width, height and
 * scale arguments are ignored.
 */
package com.at.trans.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmtranslator{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
return;}
}
