/*
 * Holds the full valuation record of one forecast property as Strings. It covers identity (estate,
 * building, room, district, address, certificate and land numbers), areas, original and reinvested
 * sums, evaluated unit, total, tax and net sums, land prices, rent, holder and rights data, usage
 * codes, years, a remark, and a code telling land from real estate. An empty no-argument
 * constructor leaves every field null, and each getter and setter pair reads or overwrites one
 * field with no parsing, rounding or cross-checking. The evaluated sums are stored independently,
 * so nothing here keeps them consistent with one another.
 */
package com.zallenix.szgcams.entity;

public class ForecastDetailEntity {
    /**
     * EstateName : 琴浪湾
     * BuildingNo : 33
     * RoomNo : 3333
     * Gfa : 3.0000
     * ReOriginalSum : 24.0000
     * ImproveInvest : 3.0000
     * EvaluateUnitPrice : 22.0000
     * EvaluateTotalSum :33
     * EvaluateTaxSum : 0.0000
     * EvaluateNetSum : 0.0000
     * ShouldGetLandPrice : 3.0000
     * RentSum : 3.0000
     * OriginalSum : 4.0000
     * CertificateNo : 77
     * HolderName : 3333
     * EquityKind : 34
     * BuyDate : 2016-07-31
     * HoldSource : 33
     * EstateUse : 55
     * plotratio : 33
     * HouseType : 世界上
     * HouseKind : 44
     * OddYears : 2
     * EstateAddress : 852
     * LandArea : 99
     * FinishedYear : 11
     * GroundLandPrice : 33
     * BuildLandPrice : 22
     * DetailRemark : hhh
     * DistrictName : fg
     */
    private String EstateName;
    private String BuildingNo;
    private String RoomNo;
    private String Gfa;
    /**
     * ReOriginalSum and OriginalSum are separate fields, given as 24.0000 and 4.0000 in the
     * sample, and this class derives neither from the other.
     */
    private String ReOriginalSum;
    private String ImproveInvest;
    private String EvaluateUnitPrice;
    /**
     * EvaluateTotalSum is not computed from unit price and area. With the sample's 22.0000 and
     * 3.0000, a product would be 66, yet the stored total is 33, and this class keeps whatever it
     * is given.
     */
    private String EvaluateTotalSum;
    private String EvaluateTaxSum;
    /**
     * Tax and net sums are 0.0000 in the sample. As text, "0.0000".equals("0") is false, so test
     * for zero by parsing, e.g. new BigDecimal(s).signum() == 0.
     */
    private String EvaluateNetSum;
    private String ShouldGetLandPrice;
    private String RentSum;
    private String OriginalSum;
    private String CertificateNo;
    private String HolderName;
    private String EquityKind;
    private String BuyDate;
    private String HoldSource;
    private String EstateUse;
    /**
     * PlotRatio holds a ratio as text, 33 in the sample, with no decimal scale fixed here.
     */
    private String PlotRatio;
    private String HouseType;
    private String HouseKind;
    /**
     * OddYears is text, 2 in the sample. Integer.parseInt yields 2 for it, but an empty string
     * throws NumberFormatException.
     */
    private String OddYears;
    /**
     * EstateAddress, DistrictName and EstateName are all free text, and this class never combines
     * them.
     */
    private String EstateAddress;
    private String LandArea;
    private String FinishedYear;
    /**
     * GroundLandPrice and BuildLandPrice are independent text amounts with no unit recorded, so
     * compare them only after converting both.
     */
    private String GroundLandPrice;
    private String BuildLandPrice;
    private String DetailRemark;
    private String DistrictName;

    /**
     * LandorEstate is a text code, so test it with "1".equals(getLandorEstate()) rather than as a
     * number. Any other value, including null, matches neither documented case.
     */
    private String LandorEstate;//1土地 2 房产
    /**
     * LandNo sits alongside CertificateNo. Both are plain text, and the class does not relate them
     * to each other or to the LandorEstate code.
     */
    private String LandNo;//土地证编号

    public String getLandorEstate() {
        // Returns the raw code; callers map 1 and 2 themselves, and null means the code was never
        // set.
        return LandorEstate;
    }

    public void setLandorEstate(String landorEstate) {
        LandorEstate = landorEstate;
    }

    public String getLandNo() {
        return LandNo;
    }

    public void setLandNo(String landNo) {
        LandNo = landNo;
    }

    /**
     * This constructor has an empty body, and since no other constructor exists, it behaves like
     * the default one and leaves every field null.
     */
    public ForecastDetailEntity() {
    }

    public String getEstateName() {
        return EstateName;
    }

    public void setEstateName(String estateName) {
        EstateName = estateName;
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

    public String getGfa() {
        return Gfa;
    }

    public void setGfa(String gfa) {
        Gfa = gfa;
    }

    public String getReOriginalSum() {
        return ReOriginalSum;
    }

    public void setReOriginalSum(String reOriginalSum) {
        ReOriginalSum = reOriginalSum;
    }

    public String getImproveInvest() {
        return ImproveInvest;
    }

    public void setImproveInvest(String improveInvest) {
        ImproveInvest = improveInvest;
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

    public String getEvaluateTaxSum() {
        return EvaluateTaxSum;
    }

    public void setEvaluateTaxSum(String evaluateTaxSum) {
        EvaluateTaxSum = evaluateTaxSum;
    }

    public String getEvaluateNetSum() {
        return EvaluateNetSum;
    }

    public void setEvaluateNetSum(String evaluateNetSum) {
        EvaluateNetSum = evaluateNetSum;
    }

    public String getShouldGetLandPrice() {
        return ShouldGetLandPrice;
    }

    public void setShouldGetLandPrice(String shouldGetLandPrice) {
        ShouldGetLandPrice = shouldGetLandPrice;
    }

    public String getRentSum() {
        return RentSum;
    }

    public void setRentSum(String rentSum) {
        RentSum = rentSum;
    }

    public String getOriginalSum() {
        return OriginalSum;
    }

    public void setOriginalSum(String originalSum) {
        OriginalSum = originalSum;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getHolderName() {
        return HolderName;
    }

    public void setHolderName(String holderName) {
        HolderName = holderName;
    }

    public String getEquityKind() {
        return EquityKind;
    }

    public void setEquityKind(String equityKind) {
        EquityKind = equityKind;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public void setBuyDate(String buyDate) {
        BuyDate = buyDate;
    }

    public String getHoldSource() {
        return HoldSource;
    }

    public void setHoldSource(String holdSource) {
        HoldSource = holdSource;
    }

    public String getEstateUse() {
        return EstateUse;
    }

    public void setEstateUse(String estateUse) {
        EstateUse = estateUse;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String houseType) {
        HouseType = houseType;
    }

    public String getHouseKind() {
        return HouseKind;
    }

    public void setHouseKind(String houseKind) {
        HouseKind = houseKind;
    }

    public String getEstateAddress() {
        return EstateAddress;
    }

    public void setEstateAddress(String estateAddress) {
        EstateAddress = estateAddress;
    }

    public String getFinishedYear() {
        return FinishedYear;
    }

    public void setFinishedYear(String finishedYear) {
        FinishedYear = finishedYear;
    }

    public String getDetailRemark() {
        return DetailRemark;
    }

    public void setDetailRemark(String detailRemark) {
        DetailRemark = detailRemark;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getPlotRatio() {
        return PlotRatio;
    }

    public void setPlotRatio(String plotRatio) {
        PlotRatio = plotRatio;
    }

    public String getOddYears() {
        return OddYears;
    }

    public void setOddYears(String oddYears) {
        OddYears = oddYears;
    }

    public String getLandArea() {
        return LandArea;
    }

    public void setLandArea(String landArea) {
        LandArea = landArea;
    }

    public String getGroundLandPrice() {
        return GroundLandPrice;
    }

    public void setGroundLandPrice(String groundLandPrice) {
        GroundLandPrice = groundLandPrice;
    }

    public String getBuildLandPrice() {
        return BuildLandPrice;
    }

    public void setBuildLandPrice(String buildLandPrice) {
        BuildLandPrice = buildLandPrice;
    }
}
