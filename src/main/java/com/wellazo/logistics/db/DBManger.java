/*
 * Wraps one shared greenDAO session for the app's entity tables, opened on the database file named
 * by DB_NAME. init must run before any other call, because every operation reads the static
 * daoSession, which stays null until then. Most operations catch any exception, log it and return
 * a default (0 or null) instead of failing, so callers must check those returns. Static and
 * instance methods all work on the same static session.
 */
package com.wellazo.logistics.db;

import android.content.Context;

import com.bridarex.library.Utils.LogUtils;
import com.wellazo.logistics.greendao.DaoMaster;
import com.wellazo.logistics.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBManger {
    /**
     * Holds no data of its own; only the static session carries state between calls.
     */
    private static DBManger instant = null;
    private static DaoSession daoSession = null;
    private static final String DB_NAME = "djwyDB.db";
    private static final String TAG = "DBManger";

    public static DBManger getInstant() {
        // Checked twice: the outer test skips the lock once set, and the inner one stops two
        // threads that both passed the outer test from each creating an instance.
        if (instant == null) {
            synchronized (DBManger.class) {
                if (instant == null) {
                    instant = new DBManger();
                }
            }
        }
        return instant;
    }

    public void init(Context mContext) {
        // greenDAO's DevOpenHelper creates the schema on first open and drops and recreates all
        // tables when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME, null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        // Replaces any earlier session, so calling init again swaps the session seen by every
        // caller.
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static <T> long insert(T t) {
        // A successful insert returns the new row id; 0 is returned when the insert throws.
        long result = 0;
        try {
            result = daoSession.insert(t);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public <T> long insertOrReplace(T t) {
        long result = 0;
        try {
            result = daoSession.insertOrReplace(t);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    public <T> boolean insertList(List<T> datas) {
        LogUtils.i("执行插入");
        boolean flag = false;
        try {
            // runInTx makes the loop all-or-nothing: if any insert throws, the transaction rolls
            // back, the exception reaches the catch and false is returned. An empty list commits
            // nothing and returns true.
            daoSession.runInTx(new Runnable() {
                @Override
                public void run() {
                    for (T t : datas) {
                        daoSession.insert(t);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public <T> void delete(T t) {
        try {
            daoSession.delete(t);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public static <T> void deleteAll(Class<T> clazz) {
        try {
            daoSession.deleteAll(clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public <T> void update(T t) {
        try {
            daoSession.update(t);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public static <T> List<T> loadAll(Class<T> clazz) {
        // Stays null when loading throws, which callers can tell apart from an empty list for an
        // empty table.
        List<T> list = null;
        try {
            list = daoSession.loadAll(clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return list;
    }

    public <T> QueryBuilder<T> queryBuilder(Class<T> clazz) {
        QueryBuilder<T> tQueryBuilder = null;
        try {
            tQueryBuilder = daoSession.queryBuilder(clazz);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        LogUtils.i("tQueryBuilderLllll:" + tQueryBuilder);
        return tQueryBuilder;
    }

    public <T, K> T load(Class<T> clazz, K k) {
        T result = null;
        try {
            // Looks up by primary key; null when no row matches or the lookup throws.
            result = daoSession.load(clazz, k);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T QueryById(long id, Class clazz) {
        T result = null;
        try {
            // getDao resolves the DAO registered for the raw entity class, and loadByRowId uses
            // SQLite's rowid rather than the entity's key property. The cast to T is unchecked, so
            // a wrong T surfaces as a ClassCastException at the caller, outside this catch.
            result = (T) daoSession.getDao(clazz).loadByRowId(id);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return result;
    }
}
