/*
 * Keeps one in-memory UserInfoBean for the signed-in user, loaded from the user table when init
 * first runs and replaced by updateUser. updateUser swaps the bean at once and then rewrites the
 * table on CommonHelper's executor, so readers see the new values before the database does. All
 * database access goes through the OperateSQLiteHelper singleton.
 */
package com.rentenix.library.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.rentenix.library.utils.CommonHelper;

public class UserHelper {

    private static volatile UserHelper helper;
    private Context context;
    private UserInfoBean userInfoBean;

    private UserHelper(Context context){
        this.context = context;
        // SQLite table names ignore case, so "user" reads the User table made in
        // CreateSQLiteHelper.
        Cursor cursor = OperateSQLiteHelper.getInstance(context).queryData("user");
        userInfoBean = new UserInfoBean();
        if (cursor != null && cursor.getCount() > 0){
            // Only the first row is read; with no rows the bean keeps its default empty fields.
            cursor.moveToFirst();
            try {
                userInfoBean.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                userInfoBean.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                userInfoBean.setAccBal(cursor.getString(cursor.getColumnIndex("accBal")));
                // authStatus and authType are text columns but are read as ints, which SQLite
                // converts.
                userInfoBean.setAuthStatus(cursor.getInt(cursor.getColumnIndex("authStatus")));
                userInfoBean.setAuthType(cursor.getInt(cursor.getColumnIndex("authType")));
                userInfoBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                userInfoBean.setIdNo(cursor.getString(cursor.getColumnIndex("idNo")));
                userInfoBean.setOrgName(cursor.getString(cursor.getColumnIndex("orgName")));
            } catch (Exception e) {
                // A failing column read stops at that setter, and fields set before it stay
                // filled.
                e.printStackTrace();
            }
        }
        if (cursor != null){
            cursor.close();
        }
    }

    public static UserHelper init(Context context){
        if (helper == null){
            synchronized (UserHelper.class){
                if (helper == null){
                    // The application context keeps the singleton from holding on to an Activity.
                    helper = new UserHelper(context.getApplicationContext());
                }
            }
        }
        return helper;
    }

    public UserInfoBean getUserInfoBean(){
        // updateUser can store null; in that case an empty bean is handed back instead.
        if (userInfoBean == null){
            userInfoBean = new UserInfoBean();
        }
        return userInfoBean;
    }

    public void updateUser(UserInfoBean userInfoBean){
        try {
            this.userInfoBean = userInfoBean;
            CommonHelper.with().getExecutorService().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs later on a worker thread and reads the bean's getters at that point, so
                    // changes made to the same object before the task runs are written too.
                    ContentValues values = new ContentValues();
                    try {
                        values.put("mobile",userInfoBean.getMobile());
                        values.put("email",userInfoBean.getEmail());
                        values.put("accBal",userInfoBean.getAccBal());
                        values.put("authStatus",userInfoBean.getAuthStatus());
                        values.put("authType",userInfoBean.getAuthType());
                        values.put("name",userInfoBean.getName());
                        values.put("idNo",userInfoBean.getIdNo());
                        values.put("orgName",userInfoBean.getOrgName());


                        // Delete followed by insert replaces all rows with this one, keeping the
                        // single-row layout the constructor reads. The two calls run outside any
                        // transaction.
                        OperateSQLiteHelper.getInstance(context).deleteData("user");

                        OperateSQLiteHelper.getInstance(context).insertData("user",values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
