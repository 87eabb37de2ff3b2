/*
 * Keeps two secret strings in a lazily created shared instance, set and read through plain
 * accessors.
 */
package com.torvirel.wrapper.bean;

public class HJPrivatekeyInfo {

    private static HJPrivatekeyInfo hjPrivatekeyInstance;

    private String pay_rsa_private;

    private String buoSecret;

    /**
     * The second null check inside the lock stops a thread that waited on the lock from replacing
     * an instance another thread just created.
     */
    public static HJPrivatekeyInfo getInstance() {
        if (hjPrivatekeyInstance == null) {
            synchronized (HJPrivatekeyInfo.class) {
                if (hjPrivatekeyInstance == null) {
                    hjPrivatekeyInstance = new HJPrivatekeyInfo();
                }
            }
        }
        return hjPrivatekeyInstance;
    }

    public String getBuoSecret() {
        return buoSecret;
    }

    public void setBuoSecret(String buoSecret) {
        this.buoSecret = buoSecret;
    }

    public String getPay_rsa_private() {
        return pay_rsa_private;
    }

    public void setPay_rsa_private(String pay_rsa_private) {
        this.pay_rsa_private = pay_rsa_private;
    }
}
