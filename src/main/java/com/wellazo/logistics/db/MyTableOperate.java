/*
 * Runs statements on the usertable and imagetable tables created by MySQLiteOpenHepler, using a
 * database handed in by the caller. insert, insertimg and delete close that database after one
 * statement, so each instance serves one write; select leaves it open.
 */
package com.wellazo.logistics.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MyTableOperate {
    private SQLiteDatabase db;

    public MyTableOperate(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * 添加数据
     *
     * @param phone
     */
    public void insert(String phone) {
        Object[] bindArgs = {phone};
        db.execSQL("insert into usertable(phone) values(?)", bindArgs);
        // After this close, any further call on this instance works on a closed database.
        db.close();
    }

    /**
     * 添加数据
     *
     * @param image
     */
    public void insertimg(String image) {
        Object[] bindArgs = {image};
        db.execSQL("insert into imagetable(image) values(?)", bindArgs);
        db.close();
    }

    /**
     * 删除数据
     *
     * @param phone
     */
    public void delete(String phone) {
        Object[] bindArgs = {phone};
        db.execSQL("delete from usertable where phone=?", bindArgs);
        // Removes every row holding this phone, duplicates included.
        db.close();
    }


    /**
     * select
     *
     * @param phone
     * @return
     */
    public boolean select(String phone) {
        boolean t = false;
        Cursor cursor = db.rawQuery("select * from usertable where phone=?;", new String[]{phone});
        // moveToFirst is true when at least one row matches, so duplicate rows still give true.
        if (cursor.moveToFirst()) {
            t = true;
        }
        cursor.close();
        return t;
    }
}
