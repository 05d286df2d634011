/*
 * Represents a city record with a province name, a district, a city name, an initials key and a
 * boolean flag, and sorts cities by the initials key alone. The public fields and the getters and
 * setters reach the same values.
 */
package com.selrenex.box.data;

public class CityOfChina implements Comparable<CityOfChina> {
    public String provcn;
    public String districten;
    public String namecn;
    public String initials;
    public boolean isFlag;

    public CityOfChina() {
        super();
    }

    /**
     * Leaves initials null and isFlag false, so objects built this way cannot be sorted until
     * setInitials is called.
     */
    public CityOfChina(String provcn, String districten, String namecn) {
        this.provcn = provcn;
        this.districten = districten;
        this.namecn = namecn;
    }

    public CityOfChina(String provcn, String districten, String namecn,
                       String initials, boolean isFlag) {
        this.provcn = provcn;
        this.districten = districten;
        this.namecn = namecn;
        this.initials = initials;
        this.isFlag = isFlag;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }

    public String getProvcn() {
        return provcn;
    }

    public void setProvcn(String provcn) {
        this.provcn = provcn;
    }

    public String getDistricten() {
        return districten;
    }

    public void setDistricten(String districten) {
        this.districten = districten;
    }

    public String getNamecn() {
        return namecn;
    }

    public void setNamecn(String namecn) {
        this.namecn = namecn;
    }

    @Override
    public int compareTo(CityOfChina another) {
        // Plain String order on initials, so "A" against "C" gives a negative result and uppercase
        // letters sort before lowercase; equal initials compare as 0, and null initials on either
        // side throws NullPointerException.
        return getInitials().compareTo(another.getInitials());
    }

}
