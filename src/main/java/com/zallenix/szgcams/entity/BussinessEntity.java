/*
 * Holds one property listing's location, type, floor, area, price and remark as Strings behind
 * getter and setter pairs, plus a UseState flag. It implements Serializable, and every field is a
 * String, so an instance can go through Java object serialization as a whole. Nothing here
 * converts or validates a value.
 */
package com.zallenix.szgcams.entity;

import java.io.Serializable;

public class BussinessEntity implements Serializable{

    /**
     * CityDistrict : 29
     * PosRoadName ：正埔路
     * EstateName : 中心城二期TODO 小区名
     * EstateLevel : 一级 TODO 物业类型
     * Floor : 13 TODO 所在楼层
     * Gfa :82.0000  TODO 建筑网面积
     * Price : 6000平米 TODO  单价
     * Remark : 啊哈哈 TODO 备注
     */

    private String EstateName;
    private String CityDistrict;
    private String PosRoadName;
    private String EstateLevel;
    private String Floor;
    private String Gfa;
    private String Remark;
    /**
     * Price can carry unit text, as in the sample value 6000平米. Parsing it straight as a number,
     * for example with Double.parseDouble, throws NumberFormatException, so the text must be
     * stripped first.
     */
    private String Price;
    /**
     * Like every other field, this flag is plain text and stays null until setUseState is called.
     */
    private String UseState;//占用权不清标识


    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getCityDistrict() {
        return CityDistrict;
    }

    public void setCityDistrict(String cityDistrict) {
        CityDistrict = cityDistrict;
    }

    public String getPosRoadName() {
        return PosRoadName;
    }

    public void setPosRoadName(String posRoadName) {
        PosRoadName = posRoadName;
    }

    public String getEstateLevel() {
        return EstateLevel;
    }

    public void setEstateLevel(String estateLevel) {
        EstateLevel = estateLevel;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getUseState() {
        return UseState;
    }

    public void setUseState(String useState) {
        UseState = useState;
    }

}
