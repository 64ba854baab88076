/*
 * Holds process-wide static state: the database handle, one shared settings object, and the names
 * of the database and settings files. _process_globals must run first, since it creates
 * _appsettings and sets those names. The settings helpers lazily initialize and load the shared
 * object on first use, binding it to the process BA when one exists. Database setup is handed to
 * dbutils, and the other helpers read a default label colour and open a store page.
 */
package com.at.trans;

import anywheresoftware.b4a.keywords.Common;

public class global {
    private static global mostCurrent = new global();
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static com.at.trans.appsettingsutils _appsettings = null;
public static boolean _free_version = false;
public static boolean _debug_mode = false;
public static String _app_db_name = "";
public static String _app_settings_name = "";
public static String _app_name = "";
public static String _app_ver = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public com.at.trans.main _main = null;
public com.at.trans.translationhistory _translationhistory = null;
public com.at.trans.httputils2service _httputils2service = null;
public com.at.trans.activity_result _activity_result = null;
public com.at.trans.utils _utils = null;
public com.at.trans.dbutils _dbutils = null;
public com.at.trans.aabout _aabout = null;
/**
 * Always throws, because a code module has no instance object to hand out.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Makes a throwaway label just to read the default text colour the theme gives it.
 */
public static int  _getlabelcolor(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
return _lbl.getTextColor();
}
/**
 * Only the first call reads the file; later calls answer from memory, so changes made to the file
 * elsewhere are not seen.
 */
public static Object  _getsettingsvalue(anywheresoftware.b4a.BA _ba,String _key,String _defaultvalue) throws Exception{
if (_appsettings.IsInitialized()==Common.False) { 
// the settings class is bound to the process context
_appsettings._initialize(_ba.processBA == null ? _ba : _ba.processBA,_app_settings_name);
_appsettings._loadsettings();
 };
return _appsettings._getkeyvalue2(_key,_defaultvalue);
}
/**
 * Initializes again even if already set up. With _cleanstart, the file is deleted and the object
 * re-initialized so the table is reset; the following load then finds no file and starts empty.
 */
public static String  _loadsettings(anywheresoftware.b4a.BA _ba,boolean _cleanstart) throws Exception{
_appsettings._initialize(_ba.processBA == null ? _ba : _ba.processBA,_app_settings_name);
if (_cleanstart) { 
_appsettings._deletesettings();
_appsettings._initialize(_ba.processBA == null ? _ba : _ba.processBA,_app_settings_name);
 };
_appsettings._loadsettings();
return "";
}
public static anywheresoftware.b4a.sql.SQL  _loadsql(anywheresoftware.b4a.BA _ba,boolean _cleanstart) throws Exception{
_sql = mostCurrent._dbutils._initdb(_ba,_app_db_name,_cleanstart);
return _sql;
}
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_appsettings = new com.at.trans.appsettingsutils();
_free_version = true;
_debug_mode = false;
_app_db_name = "translation_history.db";
_app_settings_name = "translation_history.cfg";
_app_name = "";
_app_ver = "Version 1.2.0";
return "";
}
/**
 * Loads first if needed, so an unloaded table is never written over an existing file.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
if (_appsettings.IsInitialized()==Common.False) { 
_appsettings._initialize(_ba.processBA == null ? _ba : _ba.processBA,_app_settings_name);
_appsettings._loadsettings();
 };
_appsettings._savesettings();
return "";
}
/**
 * Every call rewrites the whole file; for example, setting two keys in a row writes the file
 * twice.
 */
public static String  _savesettingsvalue(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
if (_appsettings.IsInitialized()==Common.False) { 
_appsettings._initialize(_ba.processBA == null ? _ba : _ba.processBA,_app_settings_name);
_appsettings._loadsettings();
 };
_appsettings._setkeyvalue(_key,_value);
_savesettings(_ba);
return "";
}
/**
 * Starts a browser intent for a store details page from the given context.
 */
public static String  _upgradeapppage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent1 = null;
_intent1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
Common.StartActivity(_ba,(Object)(_intent1.OpenBrowser("market://details?id=com.at.trans.pro")));
return "";
}
}
