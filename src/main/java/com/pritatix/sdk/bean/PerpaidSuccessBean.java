/*
 * Holds seven values: uid, sid, utype and unit as ints, uoid as a String, and money and money2 as
 * floats. They are set together through the constructor and can be changed one at a time through
 * setters.
 */
package com.pritatix.sdk.bean;

public class PerpaidSuccessBean {
    private int uid;
    private int sid;
    private String uoid;
    private float money;
    private float money2;
    private int utype;
    private int unit;
    
    /**
     * The only constructor takes all seven values by position. Swapping two same-typed arguments,
     * such as money and money2 or uid and sid, still compiles and silently stores each value in
     * the wrong field.
     */
    public PerpaidSuccessBean(int uid, int sid, String uoid, float money,
            float money2, int utype, int unit) {
        super();
        this.uid = uid;
        this.sid = sid;
        this.uoid = uoid;
        this.money = money;
        this.money2 = money2;
        this.utype = utype;
        this.unit = unit;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public int getSid() {
        return sid;
    }
    public void setSid(int sid) {
        this.sid = sid;
    }
    public String getUoid() {
        return uoid;
    }
    public void setUoid(String uoid) {
        this.uoid = uoid;
    }
    public float getMoney() {
        return money;
    }
    public void setMoney(float money) {
        this.money = money;
    }
    public float getMoney2() {
        return money2;
    }
    public void setMoney2(float money2) {
        this.money2 = money2;
    }
    public int getUtype() {
        return utype;
    }
    public void setUtype(int utype) {
        this.utype = utype;
    }
    public int getUnit() {
        return unit;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }
    
    
}
