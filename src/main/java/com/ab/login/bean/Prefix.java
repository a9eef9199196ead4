/*
 * Holds one country-code entry (id, dialing prefix, price, index letters, logo, name and a first
 * field), read through getters and filled through setters.
 */
package com.ab.login.bean;

import androidx.annotation.Keep;

@Keep
public class Prefix {

    private int id;
    private int prefix;
    /**
     * Boxed Float, so price stays null when never set, unlike the int fields, which default to 0.
     */
    private Float price;
    private String pinYinIndex;
    private String logo;
    private String esName;
    private String first;

    public String getEsName() {
        return esName;
    }

    /**
     * The first, logo and pinYinIndex getters turn null into "", but getEsName can still return
     * null.
     */
    public String getFirst() {
        return first == null ? "" : first;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public String getPinYinIndex() {
        return pinYinIndex == null ? "" : pinYinIndex;
    }

    public int getPrefix() {
        return prefix;
    }

    public Float getPrice() {
        return price;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only this setter swaps null for "" on the way in; the others store null as given.
     */
    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "Prefix{" +
                "id=" + id +
                ", prefix=" + prefix +
                ", price=" + price +
                ", pinYinIndex='" + pinYinIndex + '\'' +
                ", logo='" + logo + '\'' +
                ", esName='" + esName + '\'' +
                ", first='" + first + '\'' +
                '}';
    }
}
