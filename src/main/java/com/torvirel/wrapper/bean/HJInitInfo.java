/*
 * Holds the startup configuration for one game build: identifiers, keys, environment, version data
 * and feature flags, as plain fields with getters and setters. getInstance lazily creates a shared
 * instance and caches it in a static field, so values stored through one reference are read
 * through the same object elsewhere. clone produces a field-by-field copy of the current settings.
 */
package com.torvirel.wrapper.bean;

public class HJInitInfo implements Cloneable {

    /**
     * Cached object returned by getInstance; it stays null until the first call.
     */
    private static HJInitInfo hJInitInfo;

    private String gameId;

    private String cpId;

    private String appId;

    private String appKey;

    private String gameVersion;

    private String env;

    private String qqAppId;

    private String qqAppKey;

    private String wxAppId;

    private String wxAppKey;

    private String offerId;

    private String merchantId;

    private String serverSeqNum;

    private String appSecret;

    private String gameName;

    private String hjCallbackUrl;

    private String signKey;

    private String packageId;

    private String goodsId;

    private String cpKey;

    private boolean landScape;

    private String loginId;

    private String loginKey;

    private String hjPublicKey;

    private String pay_rsa_public;

    /**
     * isDebug and landScape start false by Java default; the three flags below are set to false
     * explicitly, which has the same effect.
     */
    private boolean isDebug;

    private String versionCode;

    private boolean needActiveCode = false;

    private boolean isCheckUpdate = false;

    private boolean isGet37WanUid = false;

    private String imeilNumber;

    private String serverName;

    /**
     * Creates the object only while the cached field is null and returns the cached one
     * afterwards; a fresh object has every string null and every boolean false.
     */
    public static HJInitInfo getInstance() {
        if (hJInitInfo == null) {
            synchronized (HJInitInfo.class) {
                hJInitInfo = new HJInitInfo();
            }
        }
        return hJInitInfo;

    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * agentId is declared below the accessors that use it; field order inside a class does not
     * affect their access.
     */
    private String agentId;

    /**
     * Setters store the given value as is, null included; nothing here validates or trims input.
     */
    public String getImeilNumber() {
        return imeilNumber;
    }

    public void setImeilNumber(String imeilNumber) {
        this.imeilNumber = imeilNumber;
    }

    public String getPay_rsa_public() {
        return pay_rsa_public;
    }

    public void setPay_rsa_public(String pay_rsa_public) {
        this.pay_rsa_public = pay_rsa_public;
    }

    /**
     * The getter reads the field isDebug while the setter is named setDebug, so both names refer
     * to one boolean.
     */
    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public String getHjPublicKey() {
        return hjPublicKey;
    }

    public void setHjPublicKey(String hjPublicKey) {
        this.hjPublicKey = hjPublicKey;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Only stores the flag; nothing in this class reads it to change orientation.
     */
    public boolean isLandScape() {
        return landScape;
    }

    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppKey() {
        return wxAppKey;
    }

    public void setWxAppKey(String wxAppKey) {
        this.wxAppKey = wxAppKey;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getServerSeqNum() {
        return serverSeqNum;
    }

    public void setServerSeqNum(String serverSeqNum) {
        this.serverSeqNum = serverSeqNum;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getHjCallbackUrl() {
        return hjCallbackUrl;
    }

    public void setHjCallbackUrl(String hjCallbackUrl) {
        this.hjCallbackUrl = hjCallbackUrl;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCpKey() {
        return cpKey;
    }

    public void setCpKey(String cpKey) {
        this.cpKey = cpKey;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public boolean isNeedActiveCode() {
        return needActiveCode;
    }

    public void setNeedActiveCode(boolean needActiveCode) {
        this.needActiveCode = needActiveCode;
    }

    public boolean isCheckUpdate() {
        return isCheckUpdate;
    }

    /**
     * The parameter is named checkUpdate, so the field isCheckUpdate can be assigned without this.
     */
    public void setCheckUpdate(boolean checkUpdate) {
        isCheckUpdate = checkUpdate;
    }

    /**
     * Stored as a String, so callers that need a number must parse it themselves.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isGet37WanUid() {
        return isGet37WanUid;
    }

    /**
     * Same pattern as setCheckUpdate: the differing parameter name lets the bare field name be
     * assigned.
     */
    public void setGet37WanUid(boolean get37WanUid) {
        isGet37WanUid = get37WanUid;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * super.clone copies each field value, so the copy shares the same String objects, which
     * cannot change. Because the class implements Cloneable, super.clone does not throw here; the
     * catch branch would leave the result null. The method is protected, so only subclasses and
     * the same package can call it.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        HJInitInfo mHJInitInfo = null;
        try {
            mHJInitInfo = (HJInitInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mHJInitInfo;
    }
}
