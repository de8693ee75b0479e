/*
 * Models a three-level inspection checklist: a category holds items, each item holds sub-items,
 * and each sub-item holds options, with inspected or selected markers kept at every level as ints,
 * or as a boolean on the category. Every list starts as an empty ArrayList, so a newly built bean
 * can be iterated at once, though a setter may later replace a list with null. Copies are built by
 * hand through setters rather than through Object.clone. A category copy gets an empty item list,
 * while item, sub-item and option copies descend level by level, so copying an item gives separate
 * sub-item and option objects that share only their immutable strings.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.ArrayList;
import java.util.List;

public class InspectionDoFlatResultCategoryROBean {
    private String categoryName;
    private String categoryCode;
    /**
     * Starts as an empty mutable list owned by this bean, so callers can add items straight away;
     * setItemROList swaps in the caller's list by reference.
     */
    private List<ItemROListBean> itemROList = new ArrayList<>();
    private boolean isSelect;           // 检测大类是否选中
    private int isInspectioned;         // 检测大类下是否有子item点击过

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public List<ItemROListBean> getItemROList() {
        return itemROList;
    }

    public void setItemROList(List<ItemROListBean> itemROList) {
        this.itemROList = itemROList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIsInspectioned() {
        return isInspectioned;
    }

    public void setIsInspectioned(int isInspectioned) {
        this.isInspectioned = isInspectioned;
    }

    // 只复制大类本身，检测单项列表为空
    @Override
    public InspectionDoFlatResultCategoryROBean clone() throws CloneNotSupportedException{
        // Builds a new instance instead of calling super.clone, so nothing here needs Cloneable
        // and the declared CloneNotSupportedException is never thrown by this body.
        InspectionDoFlatResultCategoryROBean x = new InspectionDoFlatResultCategoryROBean();
        x.setSelect(isSelect);
        x.setCategoryCode(categoryCode);
        x.setCategoryName(categoryName);
        x.setIsInspectioned(isInspectioned);
        // The copy gets a new empty list, not copies of the items, so adding items to the copy
        // never touches the original category's items.
        List<ItemROListBean> itemROListBeanList = new ArrayList<>();
        x.setItemROList(itemROListBeanList);
        return x;
    }

    /**
     * One inspection item within a category; isExterior and isInspectioned are plain ints, and
     * this code gives them no meaning beyond their defaults of 0.
     */
    public static class ItemROListBean {
        private String itemName;
        private String itemCode;
        private int isExterior;     // 检测单项是否是外观件
        private int isInspectioned; // 检测单项是否被检测过
        /**
         * Empty by default, like the category list, so an item with no sub-items clones to an item
         * with an empty list.
         */
        private List<SubItemROListBean> subItemROList = new ArrayList<>();

        public int getIsExterior() {
            return isExterior;
        }

        public void setIsExterior(int isExterior) {
            this.isExterior = isExterior;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public List<SubItemROListBean> getSubItemROList() {
            return subItemROList;
        }

        public void setSubItemROList(List<SubItemROListBean> subItemROList) {
            this.subItemROList = subItemROList;
        }

        public int getIsInspectioned() {
            return isInspectioned;
        }

        public void setIsInspectioned(int isInspectioned) {
            this.isInspectioned = isInspectioned;
        }

        @Override
        protected ItemROListBean clone() throws CloneNotSupportedException{
            // Deep copy: the four scalar fields are set first, then each sub-item is cloned in
            // turn, keeping the original order.
            ItemROListBean x = new ItemROListBean();
            x.setIsExterior(isExterior);
            x.setIsInspectioned(isInspectioned);
            x.setItemCode(itemCode);
            x.setItemName(itemName);
            List<SubItemROListBean> subItemROListBeanList = new ArrayList<>();
            // Example: an item with 2 sub-items of 3 options each yields 2 new sub-items and 6 new
            // options, so changing an option's selected value on the copy leaves the original
            // unchanged; if subItemROList was set to null, this loop throws NullPointerException.
            for(SubItemROListBean subItemROListBean:subItemROList){
                subItemROListBeanList.add(subItemROListBean.clone());
            }
            x.setSubItemROList(subItemROListBeanList);
            return x;
        }

        /**
         * One question within an item; inputType and isBatch control how it is answered, and
         * itemCode repeats the parent item's code so a sub-item can be linked to its item without
         * the enclosing bean.
         */
        public static class SubItemROListBean {
            private String subItemName;
            private String subItemCode;
            private int inputType;          // 输入类型
            private String itemCode;
            private int isBatch;            // 输入类型为选择时，是否多选题
            private int isInspectioned; // 子项是否被检测过
            private List<OptionROList> optionROList = new ArrayList<>();
            /**
             * A primitive double, so it reads 0.0 until set, both on new beans and on copies of
             * unset ones.
             */
            private double inputValue;   // 输入的值

            @Override
            protected SubItemROListBean clone() throws CloneNotSupportedException{
                // Copies all seven scalar fields, inputValue included, so a copy keeps any value
                // already entered.
                SubItemROListBean x = new SubItemROListBean();
                x.setInputType(inputType);
                x.setInputValue(inputValue);
                x.setIsBatch(isBatch);
                x.setIsInspectioned(isInspectioned);
                x.setItemCode(itemCode);
                x.setSubItemCode(subItemCode);
                x.setSubItemName(subItemName);
                List<OptionROList> optionROListList = new ArrayList<>();
                // Each option is cloned rather than shared, so option selections on the copy stay
                // independent; a null optionROList would throw here.
                for(OptionROList item:optionROList){
                    optionROListList.add(item.clone());
                }
                x.setOptionROList(optionROListList);
                return x;
            }

            public int getIsInspectioned() {
                return isInspectioned;
            }

            public void setIsInspectioned(int isInspectioned) {
                this.isInspectioned = isInspectioned;
            }

            public String getSubItemName() {
                return subItemName;
            }

            public void setSubItemName(String subItemName) {
                this.subItemName = subItemName;
            }

            public int getInputType() {
                return inputType;
            }

            public void setInputType(int inputType) {
                this.inputType = inputType;
            }

            public String getSubItemCode() {
                return subItemCode;
            }

            public void setSubItemCode(String subItemCode) {
                this.subItemCode = subItemCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }


            public int getIsBatch() {
                return isBatch;
            }

            public void setIsBatch(int isBatch) {
                this.isBatch = isBatch;
            }

            public List<OptionROList> getOptionROList() {
                return optionROList;
            }

            public void setOptionROList(List<OptionROList> optionROList) {
                this.optionROList = optionROList;
            }

            public double getInputValue() {
                return inputValue;
            }

            public void setInputValue(double inputValue) {
                this.inputValue = inputValue;
            }

            /**
             * A single answer choice; its fields are only ints and Strings, so its clone is a flat
             * copy with no further levels.
             */
            public static class OptionROList {
                private String optionName;
                private int optionType;         // 选项类型
                private String optionCode;
                private int selected;           // 选项是否被选中

                @Override
                protected OptionROList clone() throws CloneNotSupportedException{
                    // Sets the same four fields the class declares; a field added to this class
                    // must also be copied here, or clones will leave it at its default.
                    OptionROList x = new OptionROList();
                    x.setOptionCode(optionCode);
                    x.setSelected(selected);
                    x.setOptionType(optionType);
                    x.setOptionName(optionName);
                    return x;
                }

                public String getOptionName() {
                    return optionName;
                }

                public void setOptionName(String optionName) {
                    this.optionName = optionName;
                }

                public int getSelected() {
                    return selected;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public int getOptionType() {
                    return optionType;
                }

                public void setOptionType(int optionType) {
                    this.optionType = optionType;
                }

                public String getOptionCode() {
                    return optionCode;
                }

                public void setOptionCode(String optionCode) {
                    this.optionCode = optionCode;
                }
            }
        }
    }
}
