/*
 * Holds the signed-in user's record: identity (phone, real name, user and role ids, names),
 * session tokens and messaging credentials. The full constructor fills all fifteen fields in one
 * call, and the no-argument one leaves them at defaults for the setters to fill. getType reads the
 * role name rather than a separate field.
 */
package com.wellazo.logistics.model;

/**
 * greenDAO entity of table LOGIN_BEAN_DB (LoginBeanDBDao): the signed-in user, one row.
 */
public class LoginBeanDB {

    /**
     * Row key; the no-argument constructor leaves it at 0 until set_id or the full constructor
     * supplies one.
     */
    private long _id;
    private String phoneNumber;
    private String userRealName;
    /**
     * A numeric role kept apart from roleId and from the two role-name strings; the class does
     * nothing to keep these four in step.
     */
    private int userRole;
    /**
     * Token strings are stored as given, and nothing here checks their expiry or format.
     */
    private String token;
    private String oilCardToken;
    private String imUserName;
    private String imPassword;
    private int userId;
    private int roleId;
    private String userName;
    private String password;
    private String roleName;
    private String userRoleName;
    private String showName;

    /**
     * Arguments are assigned strictly by position, and neighbours share a type (token,
     * oilCardToken, imUserName and imPassword are all String), so a swapped argument still
     * compiles and quietly stores the wrong value.
     */
    public LoginBeanDB(long _id, String phoneNumber, String userRealName, int userRole, String token, String oilCardToken, String imUserName, String imPassword, int userId, int roleId, String userName, String password, String roleName, String userRoleName, String showName) {
        this._id = _id;
        this.phoneNumber = phoneNumber;
        this.userRealName = userRealName;
        this.userRole = userRole;
        this.token = token;
        this.oilCardToken = oilCardToken;
        this.imUserName = imUserName;
        this.imPassword = imPassword;
        this.userId = userId;
        this.roleId = roleId;
        this.userName = userName;
        this.password = password;
        this.roleName = roleName;
        this.userRoleName = userRoleName;
        this.showName = showName;
    }

    /**
     * Leaves strings null and numbers 0; callers fill the fields through the setters afterwards.
     */
    public LoginBeanDB() {
    }

    public long get_id() {
        return this._id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserRealName() {
        return this.userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public int getUserRole() {
        return this.userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOilCardToken() {
        return this.oilCardToken;
    }

    public void setOilCardToken(String oilCardToken) {
        this.oilCardToken = oilCardToken;
    }

    public String getImUserName() {
        return this.imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public String getImPassword() {
        return this.imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoleId() {
        return this.roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleName() {
        return this.roleName;
    }

    /**
     * This also changes what getType returns, since both read roleName.
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUserRoleName() {
        return this.userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    /**
     * showName is independent of userName and userRealName, and nothing here falls back from one
     * to another when it is null.
     */
    public String getShowName() {
        return this.showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * The account's type as the order screens test it ("司机", "调度", ...): the role name the
     * server gave at sign-in (roleName). The table has no column of its own for it.
     */
    public String getType() {
        return this.roleName;
    }
}
