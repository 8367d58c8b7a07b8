/*
 * Builds a greenDAO session over one database for two entity types. For each, it clones that DAO's
 * config from the shared map, sets up the clone's identity scope for the given type, builds the
 * DAO on it and registers the DAO under its entity class so the base session's generic calls reach
 * it. clear() empties both of this session's scopes.
 */
package com.wellazo.logistics.greendao;

import com.wellazo.logistics.model.LoginBeanDB;
import com.wellazo.logistics.model.dao.OilMapSerachHistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig oilMapSerachHistoryBeanDaoConfig;
    private final DaoConfig loginBeanDBDaoConfig;

    private final OilMapSerachHistoryBeanDao oilMapSerachHistoryBeanDao;
    private final LoginBeanDBDao loginBeanDBDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for this DAO class; if it does not, get returns null and
        // clone throws NullPointerException.
        oilMapSerachHistoryBeanDaoConfig = daoConfigMap.get(OilMapSerachHistoryBeanDao.class).clone();
        oilMapSerachHistoryBeanDaoConfig.initIdentityScope(type);

        loginBeanDBDaoConfig = daoConfigMap.get(LoginBeanDBDao.class).clone();
        loginBeanDBDaoConfig.initIdentityScope(type);

        // Scopes are set before the DAOs are built because each DAO takes its identity scope from
        // the config when constructed.
        oilMapSerachHistoryBeanDao = new OilMapSerachHistoryBeanDao(oilMapSerachHistoryBeanDaoConfig, this);
        loginBeanDBDao = new LoginBeanDBDao(loginBeanDBDaoConfig, this);

        registerDao(OilMapSerachHistoryBean.class, oilMapSerachHistoryBeanDao);
        registerDao(LoginBeanDB.class, loginBeanDBDao);
    }
    
    public void clear() {
        oilMapSerachHistoryBeanDaoConfig.clearIdentityScope();
        loginBeanDBDaoConfig.clearIdentityScope();
    }

    public OilMapSerachHistoryBeanDao getOilMapSerachHistoryBeanDao() {
        return oilMapSerachHistoryBeanDao;
    }

    public LoginBeanDBDao getLoginBeanDBDao() {
        return loginBeanDBDao;
    }

}
