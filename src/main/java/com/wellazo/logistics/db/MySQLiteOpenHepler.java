/*
 * Plain SQLiteOpenHelper for a separate database file holding three tables: saved phone numbers,
 * image strings and a history of names. Any version change drops all three tables and recreates
 * them, so stored rows are lost on upgrade. Each history method opens the database, runs one
 * statement and closes it again.
 */
package com.wellazo.logistics.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellazo.logistics.entity.HistoryNameEntity;

import java.util.ArrayList;
import java.util.List;

public class MySQLiteOpenHepler extends SQLiteOpenHelper {

    public MySQLiteOpenHepler(Context context) {
        // Raising this version number makes the next open run onUpgrade.
        super(context, "usertables.db", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table usertable(phone VARCHAR(50))");
        db.execSQL("create table imagetable(image VARCHAR(50))");
        // Only this table has an id; findHistory reads id from column 0 and name from column 1, so
        // this column order matters.
        db.execSQL("create table t_history_name(id integer primary key autoincrement,name VARCHAR(50))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists usertable");
        db.execSQL("drop table if exists imagetable");
        db.execSQL("drop table if exists t_history_name");
        // Rebuilds the schema after the drops, leaving all three tables empty.
        onCreate(db);
    }

    /**
     * 查询操作
     */
    public List<HistoryNameEntity> findHistory() {
        SQLiteDatabase db = getReadableDatabase();
        // No ORDER BY is given, so the list order is whatever SQLite returns.
        Cursor cursor = db.rawQuery("select * from t_history_name ", null);
        List<HistoryNameEntity> list = new ArrayList<HistoryNameEntity>();
        while (cursor.moveToNext()) {
            HistoryNameEntity historyName = new HistoryNameEntity();
            historyName.setId(cursor.getInt(0));
            historyName.setName(cursor.getString(1));
            list.add(historyName);
        }
        cursor.close();
        // Closing ends this helper's connection; the next getReadableDatabase or
        // getWritableDatabase call reopens it.
        db.close();
        return list;
    }

    /**
     * 删除所有的查询记录
     */
    public boolean deleteAllHistory() {
        SQLiteDatabase db = getWritableDatabase();
        boolean bool = false;
        try {
            String sql = "delete from t_history_name";
            // Any SQL error is caught and reported as false instead of propagating.
            db.execSQL(sql);
            bool = true;
        } catch (Exception e) {
            e.printStackTrace();
            bool = false;
        } finally {
            db.close();
        }
        return bool;
    }

    public boolean addHistory(String name) {
        SQLiteDatabase db = getWritableDatabase();
        boolean bool = false;
        try {
            String sql = "insert into t_history_name(name) values(?)";
            // The name is bound as a parameter, so quotes in it are stored literally; id is filled
            // by autoincrement.
            db.execSQL(sql, new Object[]{name});
            bool = true;
        } catch (Exception e) {
            e.printStackTrace();
            bool = false;
        } finally {
            db.close();
        }
        return bool;
    }
}
