/*
 * Creates the local SQLite database file "jzweishi" with a User table for one profile's fields and
 * a Json table pairing a url with its json text. SQLiteOpenHelper calls onCreate only when the
 * file is first made.
 */
package com.rentenix.library.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CreateSQLiteHelper extends SQLiteOpenHelper {

    public CreateSQLiteHelper(Context context,int version) {
        super(context, "jzweishi", null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists User(_id integer primary key autoincrement,mobile text,email text,accBal text,authStatus text,authType text,name text,idNo text,orgName text)");
        db.execSQL("create table if not exists Json(_id  integer primary key autoincrement,url text,json text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
