/*
 * Holds one estate's identification and valuation figures as plain text, one private String per
 * value, reached only through matching getter and setter pairs. Every field starts as null, and
 * each setter stores its argument unchanged, with no parsing, trimming or checking. A value read
 * back is therefore exactly what was last set. toString joins all eight values into one line for
 * display or logging.
 */
package com.zallenix.szgcams.beans;

public class EstateNameEntity {

    private String EstateName;
    private String DistrictName;
    private String Gfa;//建筑面积/栋
    private String BuildingNo;//栋号
    private String RoomNo;//房间号
    /**
     * Prices are kept as String, so a caller that adds or compares them must parse them first and
     * handle null before doing so.
     */
    private String EvaluateUnitPrice;//评估单价
    private String EvaluateTotalSum;//评估总价
    private String BranchName;//支行名称

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        BuildingNo = buildingNo;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        RoomNo = roomNo;
    }

    public String getEvaluateUnitPrice() {
        return EvaluateUnitPrice;
    }

    public void setEvaluateUnitPrice(String evaluateUnitPrice) {
        EvaluateUnitPrice = evaluateUnitPrice;
    }

    public String getEvaluateTotalSum() {
        return EvaluateTotalSum;
    }

    public void setEvaluateTotalSum(String evaluateTotalSum) {
        EvaluateTotalSum = evaluateTotalSum;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes. A field never set prints as 'null', because
        // concatenating a null reference yields the word null, so it looks the same as a field
        // holding the text null.
        return "EstateNameEntity{" +
                "EstateName='" + EstateName + '\'' +
                ", DistrictName='" + DistrictName + '\'' +
                ", Gfa='" + Gfa + '\'' +
                ", BuildingNo='" + BuildingNo + '\'' +
                ", RoomNo='" + RoomNo + '\'' +
                ", EvaluateUnitPrice='" + EvaluateUnitPrice + '\'' +
                ", EvaluateTotalSum='" + EvaluateTotalSum + '\'' +
                ", BranchName='" + BranchName + '\'' +
                '}';
    }
}
