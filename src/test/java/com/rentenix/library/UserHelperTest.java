/*
 * Saves two users in turn through UserHelper and waits for the executor to finish the table
 * writes. It checks that one row holds the second user, then clears the cached helper by
 * reflection so the next init rebuilds it from that row.
 */
package com.rentenix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.database.Cursor;

import com.rentenix.library.database.OperateSQLiteHelper;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.utils.CommonHelper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user info: kept in memory at once, written to its table on the executor and read back at a restart. */
@RunWith(RobolectricTestRunner.class)
public class UserHelperTest {

    @Test
    public void updateUserKeepsOneRowInTheUserTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String mobile : new String[]{"13900000001", "13900000002"}) {
            UserInfoBean bean = new UserInfoBean();
            bean.setMobile(mobile);
            bean.setName("张三");
            bean.setAuthStatus(2);
            bean.setAuthType(1);
            UserHelper.init(app).updateUser(bean);
            // The object just passed comes straight back, before any write to the table.
            assertSame(bean, UserHelper.init(app).getUserInfoBean());
        }
        // An empty task on the same executor, awaited for up to five seconds, works as a barrier
        // only if that executor runs tasks in the order they came.
        CommonHelper.with().getExecutorService().submit(() -> { }).get(5, TimeUnit.SECONDS);

        Cursor cursor = OperateSQLiteHelper.getInstance(app).queryData("user");
        // Two updates, one row: each update replaces the stored user.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("13900000002", cursor.getString(cursor.getColumnIndex("mobile")));
        assertEquals("张三", cursor.getString(cursor.getColumnIndex("name")));
        assertEquals(2, cursor.getInt(cursor.getColumnIndex("authStatus")));
        cursor.close();

        // A restart builds the helper again from the stored row.
        Field helper = UserHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        // Clearing the static field named helper drops the cached instance; renaming that field
        // breaks this test.
        helper.set(null, null);
        UserInfoBean loaded = UserHelper.init(app).getUserInfoBean();
        assertEquals("13900000002", loaded.getMobile());
        assertEquals(1, loaded.getAuthType());
    }
}
