/*
 * Stores search-history records in the OIL_MAP_SERACH_HISTORY_BEAN table, each with load and
 * unload place names and codes plus origin and target latitude and longitude kept as text. The key
 * is a nullable Long: a record saved with a null id is given one by SQLite, and
 * updateKeyAfterInsert writes it back, after which hasKey reports true. All nine columns are
 * nullable, so every field is bound only when non-null and read back as null from NULL cells. The
 * ordinal in Properties fixes the column order in createTable, the bind index (ordinal + 1) and
 * the cursor position (offset + ordinal).
 */
package com.wellazo.logistics.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellazo.logistics.model.dao.OilMapSerachHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "OIL_MAP_SERACH_HISTORY_BEAN".
*/
public class OilMapSerachHistoryBeanDao extends AbstractDao<OilMapSerachHistoryBean, Long> {

    /**
     * Matches the quoted literal in createTable and dropTable; changing one requires changing the
     * others.
     */
    public static final String TABLENAME = "OIL_MAP_SERACH_HISTORY_BEAN";

    /**
     * Properties of entity OilMapSerachHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Boxed Long rather than long, so null can mean a record that has no row yet; the column
         * keeps the name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Loadplace = new Property(1, String.class, "loadplace", false, "LOADPLACE");
        public final static Property Unloadplace = new Property(2, String.class, "unloadplace", false, "UNLOADPLACE");
        /**
         * Coordinates are stored as TEXT, so they keep the exact string given and any numeric
         * parsing is left to callers.
         */
        public final static Property OriginLat = new Property(3, String.class, "originLat", false, "ORIGIN_LAT");
        public final static Property OriginLng = new Property(4, String.class, "originLng", false, "ORIGIN_LNG");
        public final static Property TargetLat = new Property(5, String.class, "targetLat", false, "TARGET_LAT");
        public final static Property TargetLng = new Property(6, String.class, "targetLng", false, "TARGET_LNG");
        public final static Property Loadplacecode = new Property(7, String.class, "loadplacecode", false, "LOADPLACECODE");
        public final static Property Unloadplacecode = new Property(8, String.class, "unloadplacecode", false, "UNLOADPLACECODE");
    }


    public OilMapSerachHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OilMapSerachHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id lacks NOT NULL: as an INTEGER PRIMARY KEY it is the rowid, so inserting NULL there
        // makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"OIL_MAP_SERACH_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOADPLACE\" TEXT," + // 1: loadplace
                "\"UNLOADPLACE\" TEXT," + // 2: unloadplace
                "\"ORIGIN_LAT\" TEXT," + // 3: originLat
                "\"ORIGIN_LNG\" TEXT," + // 4: originLng
                "\"TARGET_LAT\" TEXT," + // 5: targetLat
                "\"TARGET_LNG\" TEXT," + // 6: targetLng
                "\"LOADPLACECODE\" TEXT," + // 7: loadplacecode
                "\"UNLOADPLACECODE\" TEXT);"); // 8: unloadplacecode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true: DROP TABLE IF EXISTS "OIL_MAP_SERACH_HISTORY_BEAN"; with false a
        // missing table makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OIL_MAP_SERACH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OilMapSerachHistoryBean entity) {
        // Cleared first so a reused statement cannot carry a previous record's values into slots
        // this record leaves unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL; if the largest id in the table is 4, SQLite typically
        // assigns 5, which updateKeyAfterInsert then stores in the bean.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loadplace = entity.getLoadplace();
        if (loadplace != null) {
            stmt.bindString(2, loadplace);
        }
 
        String unloadplace = entity.getUnloadplace();
        if (unloadplace != null) {
            stmt.bindString(3, unloadplace);
        }
 
        String originLat = entity.getOriginLat();
        if (originLat != null) {
            stmt.bindString(4, originLat);
        }
 
        String originLng = entity.getOriginLng();
        if (originLng != null) {
            stmt.bindString(5, originLng);
        }
 
        String targetLat = entity.getTargetLat();
        if (targetLat != null) {
            stmt.bindString(6, targetLat);
        }
 
        String targetLng = entity.getTargetLng();
        if (targetLng != null) {
            stmt.bindString(7, targetLng);
        }
 
        String loadplacecode = entity.getLoadplacecode();
        if (loadplacecode != null) {
            stmt.bindString(8, loadplacecode);
        }
 
        // unloadplacecode, ordinal 8, is the last slot at index 9; a new column goes at 10 here
        // and in the overload below.
        String unloadplacecode = entity.getUnloadplacecode();
        if (unloadplacecode != null) {
            stmt.bindString(9, unloadplacecode);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
     * identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OilMapSerachHistoryBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loadplace = entity.getLoadplace();
        if (loadplace != null) {
            stmt.bindString(2, loadplace);
        }
 
        String unloadplace = entity.getUnloadplace();
        if (unloadplace != null) {
            stmt.bindString(3, unloadplace);
        }
 
        String originLat = entity.getOriginLat();
        if (originLat != null) {
            stmt.bindString(4, originLat);
        }
 
        String originLng = entity.getOriginLng();
        if (originLng != null) {
            stmt.bindString(5, originLng);
        }
 
        String targetLat = entity.getTargetLat();
        if (targetLat != null) {
            stmt.bindString(6, targetLat);
        }
 
        String targetLng = entity.getTargetLng();
        if (targetLng != null) {
            stmt.bindString(7, targetLng);
        }
 
        String loadplacecode = entity.getLoadplacecode();
        if (loadplacecode != null) {
            stmt.bindString(8, loadplacecode);
        }
 
        String unloadplacecode = entity.getUnloadplacecode();
        if (unloadplacecode != null) {
            stmt.bindString(9, unloadplacecode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the login table's key, this column may be NULL, so a NULL cell yields a null key
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OilMapSerachHistoryBean readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal; with offset 0 the id is column 0 and
        // unloadplacecode column 8. Argument order must follow the ordinals.
        OilMapSerachHistoryBean entity = new OilMapSerachHistoryBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loadplace
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unloadplace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // originLat
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // originLng
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // targetLat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // targetLng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // loadplacecode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // unloadplacecode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OilMapSerachHistoryBean entity, int offset) {
        // Refills an existing bean in place, overwriting every field, including setting fields to
        // null for NULL cells.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoadplace(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnloadplace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginLat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOriginLng(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTargetLat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTargetLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoadplacecode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnloadplacecode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OilMapSerachHistoryBean entity, long rowId) {
        // Copies the row id returned by the insert into the bean, so a bean saved with a null id
        // holds its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OilMapSerachHistoryBean entity) {
        // Returns null both for a null entity and for a bean whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OilMapSerachHistoryBean entity) {
        // False for a bean with a null id, such as one not yet inserted; a null entity makes getId
        // throw NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
