/*
 * Holds two int dimensions exposed both as public fields and through accessors; each defaults to 0
 * until set, and the setters accept any int, negatives included.
 */
package com.zallenix.szgcams.entity;

public class ImageEntity {
    public int whith;
    public int hight;
    public int getWhith() {
        return whith;
    }
    public void setWhith(int whith) {
        this.whith = whith;
    }
    public int getHight() {
        return hight;
    }
    public void setHight(int hight) {
        this.hight = hight;
    }
}
