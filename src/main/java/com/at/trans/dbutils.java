package com.at.trans;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * A code module over the translation history database in the internal folder.
 */
public class dbutils {
public static anywheresoftware.b4a.sql.SQL  _initdb(BA _ba,String _dbname,boolean _cleanstart) throws Exception{
anywheresoftware.b4a.sql.SQL _sql1 = null;
// A clean start removes the whole file, so the history begins empty.
if (_cleanstart && Common.File.Exists(Common.File.getDirInternal(),_dbname)) { 
Common.File.Delete(Common.File.getDirInternal(),_dbname);
 };
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql1.Initialize(Common.File.getDirInternal(),_dbname,Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS tblTranslations (ID INTEGER PRIMARY KEY AUTOINCREMENT, DateTime TEXT, LangFrom TEXT, LangTo TEXT, SourceString TEXT, ResultString TEXT)");
return _sql1;
}
public static String  _sqliteescape(BA _ba,String _text) throws Exception{
return _text.replace("'","''");
}
public static String  _insertmap2(BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _tablename,anywheresoftware.b4a.objects.collections.Map _row) throws Exception{
String _columns = "";
String _marks = "";
Object[] _values = new Object[_row.getSize()];
int _i = 0;
for (_i = 0; _i < _row.getSize(); _i++) {
if (_i > 0) { 
_columns = _columns + ", ";
_marks = _marks + ", ";
 };
_columns = _columns + "[" + BA.ObjectToString(_row.GetKeyAt(_i)) + "]";
_marks = _marks + "?";
_values[_i] = _row.GetValueAt(_i);
}
// the values are bound as parameters, so they are stored as given
_sql1.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + _columns + ") VALUES (" + _marks + ")",Common.ArrayToList(_values));
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _executemap2(BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _query) throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = new anywheresoftware.b4a.objects.collections.Map();
android.database.Cursor _cur = _sql1.ExecQuery(_query);
// Only the first row is read; with no row the map stays uninitialized.
if (_cur.moveToFirst()) { 
_res.Initialize();
for (int _i = 0; _i < _cur.getColumnCount(); _i++) {
_res.Put((Object)(_cur.getColumnName(_i)),(Object)(_cur.getString(_i)));
}
 };
_cur.close();
return _res;
}
public static String  _execnonquery(BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _query) throws Exception{
_sql1.ExecNonQuery(_query);
return "";
}
public static String  _compactandrepair(BA _ba,anywheresoftware.b4a.sql.SQL _sql1,String _tablename) throws Exception{
_sql1.ExecNonQuery("VACUUM");
_sql1.ExecNonQuery("REINDEX [" + _tablename + "]");
return "";
}
}
