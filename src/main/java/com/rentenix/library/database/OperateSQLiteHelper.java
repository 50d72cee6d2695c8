/*
 * Wraps one shared SQLiteDatabase opened through CreateSQLiteHelper and offers insert, upsert,
 * count, query and delete calls by table name. getInstance builds the single instance on first
 * use, and every other method then works on that same database field until closeDatabase releases
 * it. Column conditions are bound as "=?" arguments rather than pasted into the SQL. Each call
 * catches its own exception, prints it, and returns null, 0, false or nothing instead of throwing.
 */
package com.rentenix.library.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class OperateSQLiteHelper {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OperateSQLiteHelper mHelper;
    //数据库版本
    private int version = 1;
    //数据库操作实例
    private SQLiteDatabase sqLiteDatabase;

    /**
     * 构造函数
     */
    private OperateSQLiteHelper(Context context) {
        CreateSQLiteHelper openHelper = new CreateSQLiteHelper(context, version);
        // getReadableDatabase normally returns the same writable database, and the insert, update
        // and delete calls below rely on that.
        sqLiteDatabase = openHelper.getReadableDatabase();
    }

    /**
     * 单例模式，获取数据库操作实例
     *
     * @param context 上下文参数
     * @return OperateSQLiteHelper实例
     */
    public static OperateSQLiteHelper getInstance(Context context) {
        // Only the context from the first call is used; later calls return the existing instance
        // whatever context they pass.
        if (mHelper == null){
            synchronized (OperateSQLiteHelper.class){
                if (mHelper == null){
                    mHelper = new OperateSQLiteHelper(context);
                }
            }
        }

        return mHelper;
    }

    public void updateData(String table,String idName,ContentValues values){
        try {
            // Upsert by key: counts rows whose idName column equals the value stored under idName
            // in values, updates those rows if there are any, and inserts otherwise. For example,
            // values with _id "3" updates the row with _id 3 when it exists and adds a new row
            // when it does not.
            if (getCount(table,idName,new String[]{values.getAsString(idName)}) > 0){
                sqLiteDatabase.update(table,values,idName + "=?",new String[]{values.getAsString(idName)});
            }else {
                sqLiteDatabase.insert(table,null,values);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询表中指定条件的条目数
     * @param table 表名
     * @param column 列名,查询这一列中，有多少行等于limit
     * @param limit
     * @return 返回指定列，有多少个等于limit的条目
     */
    public int getCount(String table, String column,String[] limit){
        Cursor cursor = null;
        try {
            // Selects all columns where column equals limit[0]; the count is read before the
            // finally block closes the cursor, so no row data outlives this call.
            cursor = sqLiteDatabase.query(table,null,column + "=?",limit,null, null, null);
            if (cursor == null)return 0;
            return cursor.getCount();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            closeCursor(cursor);
        }
        // Reached only after an exception.
        return 0;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase(){
        if (sqLiteDatabase != null){
            sqLiteDatabase.close();
            // The field is cleared, and nothing in this class reopens it.
            sqLiteDatabase = null;
        }
    }

    /**
     * 关闭游标
     */
    private void closeCursor(Cursor cursor){
        if (cursor != null){
            cursor.close();
        }
    }
    /**
     * 从本地数据库表中获取数据
     *
     * @param table 表名
     * @param orderBy 排序字段
     * @param key 根据此字段来进行查询
     * @param value 此字段的值
     * @return 查找后，存放查找结果的游标
     */
    public Cursor queryData(String table,String key,String value,String orderBy){
        Cursor cursor = null;
        try {
            // The cursor is left open for the caller to close, and it is null if the query threw.
            // A null orderBy leaves the row order to SQLite.
            cursor = sqLiteDatabase.query(table,null,key + "=?",new String[]{value},null,null,orderBy);
        }catch (Exception e){
            e.printStackTrace();
        }
        return cursor;
    }
    /**
     * 从本地数据库表中获取数据
     *
     * @param table 表名
     * @param selection 条件名
     * @param selectionArgs 条件内容（值）
     * @return 查找后，存放查找结果的游标
     */
    public Cursor queryData(String table,String selection,String[] selectionArgs){
        Cursor cursor = null;
        try {
            // selection is used as written, so it must carry its own ? placeholders matching
            // selectionArgs in count and order.
            cursor = sqLiteDatabase.query(table,null,selection,selectionArgs,null,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * 从本地数据库表中获取数据
     *
     * @param table 表名
     * @param selection 条件名
     * @param selectionArgs 条件内容（值）
     * @return 查找后，存放查找结果的游标
     */
    public Cursor queryData(String table,String selection,String selectionArgs){
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(table,null,selection + "=?",new String[]{selectionArgs},null,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * 从本地表中获取数据
     *
     * @param table 表名
     * @return 查找后存放查找结果的游标
     */
    public Cursor queryData(String table){
        Cursor cursor = null;
        try {
            //查询表中所有数据
            cursor = sqLiteDatabase.query(table,null,null,null,null,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * 删除本地数据库表中的数据
     *
     * @param table 表名
     */
    public void deleteData(String table){
        try {
            // A null where clause deletes every row of the table.
            sqLiteDatabase.delete(table,null,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void deleteData(String table,String key,String value){
        try {
            sqLiteDatabase.delete(table,key + "=?",new String[]{value});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除本地数据库表中的数据
     * @param table 表名
     * @param whereClause 条件名
     * @param whereArgs 条件值
     */
    public void deleteData(String table,String whereClause,String[] whereArgs){
        try {
            sqLiteDatabase.delete(table,whereClause,whereArgs);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 往本地数据库表中插入数据
     *
     * @param table 表名
     * @param values 插入的内容
     */
    public boolean insertData(String table,ContentValues values){
        boolean result;
        try {
            // insert returns the new row id, or -1 on failure, so true means a row was added.
            result = sqLiteDatabase.insert(table, null, values) != -1;
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
