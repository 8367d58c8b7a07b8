/*
 * Maps LoginBeanDB objects to and from rows of the LOGIN_BEAN_DB table, keyed by a primitive long
 * _id. Properties gives each of the 15 columns an ordinal. That one order governs the CREATE TABLE
 * column list, the bind index (ordinal + 1) in both bindValues overloads and the cursor position
 * (offset + ordinal) in both readEntity methods, so adding or moving a column means changing all
 * of them together. Strings are bound only when non-null and come back as null from SQL NULL
 * cells, while the four numeric fields are always bound and read. Row ids returned by inserts are
 * copied back into _id.
 */
package com.wellazo.logistics.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wellazo.logistics.model.LoginBeanDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_BEAN_DB".
*/
public class LoginBeanDBDao extends AbstractDao<LoginBeanDB, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as a literal.
     */
    public static final String TABLENAME = "LOGIN_BEAN_DB";

    /**
     * Properties of entity LoginBeanDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so it is always present; the true flag marks it as the
         * primary key, and its column name _id matches the SQL.
         */
        public final static Property _id = new Property(0, long.class, "_id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property UserRealName = new Property(2, String.class, "userRealName", false, "USER_REAL_NAME");
        /**
         * Int fields such as this one map to NOT NULL INTEGER columns, since a primitive has no
         * null to store.
         */
        public final static Property UserRole = new Property(3, int.class, "userRole", false, "USER_ROLE");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property OilCardToken = new Property(5, String.class, "oilCardToken", false, "OIL_CARD_TOKEN");
        public final static Property ImUserName = new Property(6, String.class, "imUserName", false, "IM_USER_NAME");
        public final static Property ImPassword = new Property(7, String.class, "imPassword", false, "IM_PASSWORD");
        public final static Property UserId = new Property(8, int.class, "userId", false, "USER_ID");
        public final static Property RoleId = new Property(9, int.class, "roleId", false, "ROLE_ID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(11, String.class, "password", false, "PASSWORD");
        public final static Property RoleName = new Property(12, String.class, "roleName", false, "ROLE_NAME");
        public final static Property UserRoleName = new Property(13, String.class, "userRoleName", false, "USER_ROLE_NAME");
        public final static Property ShowName = new Property(14, String.class, "showName", false, "SHOW_NAME");
    }


    /**
     * Builds the DAO from the config alone, with no session attached.
     */
    public LoginBeanDBDao(DaoConfig config) {
        super(config);
    }
    
    public LoginBeanDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "LOGIN_BEAN_DB"
        // (...) and does nothing when the table exists; with false SQLite reports an error in that
        // case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_BEAN_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: _id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"USER_REAL_NAME\" TEXT," + // 2: userRealName
                "\"USER_ROLE\" INTEGER NOT NULL ," + // 3: userRole
                "\"TOKEN\" TEXT," + // 4: token
                "\"OIL_CARD_TOKEN\" TEXT," + // 5: oilCardToken
                "\"IM_USER_NAME\" TEXT," + // 6: imUserName
                "\"IM_PASSWORD\" TEXT," + // 7: imPassword
                "\"USER_ID\" INTEGER NOT NULL ," + // 8: userId
                "\"ROLE_ID\" INTEGER NOT NULL ," + // 9: roleId
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"PASSWORD\" TEXT," + // 11: password
                "\"ROLE_NAME\" TEXT," + // 12: roleName
                "\"USER_ROLE_NAME\" TEXT," + // 13: userRoleName
                "\"SHOW_NAME\" TEXT);"); // 14: showName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this gives DROP TABLE IF EXISTS "LOGIN_BEAN_DB"; with false, dropping
        // a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_BEAN_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginBeanDB entity) {
        // Bindings are cleared first because a statement may be reused for many entities; without
        // this, a null string would leave the previous entity's value in its slot instead of NULL.
        stmt.clearBindings();
        // Bind index is ordinal plus one, so _id at ordinal 0 goes to index 1; it is always bound
        // because the primitive has no null state.
        stmt.bindLong(1, entity.get_id());
 
        String phoneNumber = entity.getPhoneNumber();
        // A null string is skipped, leaving slot 2 as NULL after clearBindings, which the nullable
        // TEXT column accepts.
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(3, userRealName);
        }
        // userRole, ordinal 3, binds at index 4 with no null check, matching the int type in
        // Properties.
        stmt.bindLong(4, entity.getUserRole());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String oilCardToken = entity.getOilCardToken();
        if (oilCardToken != null) {
            stmt.bindString(6, oilCardToken);
        }
 
        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(7, imUserName);
        }
 
        String imPassword = entity.getImPassword();
        if (imPassword != null) {
            stmt.bindString(8, imPassword);
        }
        // userId and roleId, ordinals 8 and 9, bind at indexes 9 and 10 and are always bound to
        // fill their NOT NULL columns.
        stmt.bindLong(9, entity.getUserId());
        stmt.bindLong(10, entity.getRoleId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(12, password);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(13, roleName);
        }
 
        String userRoleName = entity.getUserRoleName();
        if (userRoleName != null) {
            stmt.bindString(14, userRoleName);
        }
 
        // showName is the last column, ordinal 14, so the highest bind index is 15; a new column
        // must follow at 16 here and in the overload below.
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(15, showName);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay identical so either path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginBeanDB entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.get_id());
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(3, userRealName);
        }
        stmt.bindLong(4, entity.getUserRole());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
 
        String oilCardToken = entity.getOilCardToken();
        if (oilCardToken != null) {
            stmt.bindString(6, oilCardToken);
        }
 
        String imUserName = entity.getImUserName();
        if (imUserName != null) {
            stmt.bindString(7, imUserName);
        }
 
        String imPassword = entity.getImPassword();
        if (imPassword != null) {
            stmt.bindString(8, imPassword);
        }
        stmt.bindLong(9, entity.getUserId());
        stmt.bindLong(10, entity.getRoleId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(12, password);
        }
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(13, roleName);
        }
 
        String userRoleName = entity.getUserRoleName();
        if (userRoleName != null) {
            stmt.bindString(14, userRoleName);
        }
 
        String showName = entity.getShowName();
        if (showName != null) {
            stmt.bindString(15, showName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is declared NOT NULL, so it is read with getLong and no null check,
        // unlike the string columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginBeanDB readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so each column sits at
        // offset plus its ordinal; with offset 3, phoneNumber comes from cursor column 4 and
        // showName from column 17. Constructor argument order must follow the ordinals.
        LoginBeanDB entity = new LoginBeanDB(
            cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userRealName
            cursor.getInt(offset + 3), // userRole
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // oilCardToken
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imUserName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imPassword
            cursor.getInt(offset + 8), // userId
            cursor.getInt(offset + 9), // roleId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // password
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // roleName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // userRoleName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // showName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginBeanDB entity, int offset) {
        // Overwrites every field of an existing entity, setting strings to null for NULL cells, so
        // no value from the entity's earlier state survives.
        entity.set_id(cursor.getLong(offset + 0));
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserRole(cursor.getInt(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOilCardToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserId(cursor.getInt(offset + 8));
        entity.setRoleId(cursor.getInt(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPassword(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRoleName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserRoleName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShowName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LoginBeanDB entity, long rowId) {
        // Since _id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid; an insert that
        // returns row id 7 sets _id to 7 and returns 7 as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginBeanDB entity) {
        // A null entity gives a null key; any other entity gives its _id boxed, which is never
        // null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LoginBeanDB entity) {
        // Throws for every call, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
