package com.zallenix.szgcams.entity;

import java.util.List;

/**
 * Models a paged response: a status code plus a data object that carries the page index, page
 * count, page size and a list of order rows. The nested classes are static, so a DataBean or a
 * DataListBean can be created on its own without an enclosing TestEntity. Objects nest in one
 * direction only, from TestEntity to DataBean to a list of DataListBean, and each level is null or
 * 0 until its setter runs.
 */
public class TestEntity {

    private DataBean data;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private int PageIndex;
        private int TotalPage;
        private int PageSize;
        /**
         * Null until set, so callers iterating it must check for null; the getter returns the
         * stored list itself, and changes made through it are seen by this object.
         */
        private List<DataListBean> DataList;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * Has the same field names as OrderEntity but uses numeric types for Id, BusinessType,
         * EstateSuits and DataType; converting between the two needs String.valueOf or parsing,
         * and an unset number reads as 0.
         */
        public static class DataListBean {

            private String ProjectName;
            /**
             * A long, so ids beyond the int range still fit.
             */
            private long Id;
            private int BusinessType;
            private String Handler;
            private String BillNo;
            private String NodeName;
            private String BranchName;
            private int EstateSuits;
            private int DataType;

            public int getEstateSuits() {
                return EstateSuits;
            }

            public void setEstateSuits(int estateSuits) {
                EstateSuits = estateSuits;
            }

            public String getBranchName() {
                return BranchName;
            }

            public void setBranchName(String branchName) {
                BranchName = branchName;
            }

            public int getDataType() {
                return DataType;
            }

            public void setDataType(int dataType) {
                DataType = dataType;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public int getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(int BusinessType) {
                this.BusinessType = BusinessType;
            }

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            public String getHandler() {
                return Handler;
            }

            public void setHandler(String Handler) {
                this.Handler = Handler;
            }

            public String getNodeName() {
                return NodeName;
            }

            public void setNodeName(String NodeName) {
                this.NodeName = NodeName;
            }

            public String getBillNo() {
                return BillNo;
            }

            public void setBillNo(String BillNo) {
                this.BillNo = BillNo;
            }


        }
    }
}
