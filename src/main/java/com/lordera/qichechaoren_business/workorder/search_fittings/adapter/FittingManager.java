/*
 * Keeps a process-wide parts list and a vehicle structure tree in static lists that all callers
 * share, with no synchronization. Parts enter as clones through addFitting, which skips duplicates
 * by FittingBean.equals, or in bulk through replaceFittings. createPrintBean later turns the
 * current list into a print bean with summed prices. buildVehicleStructure links a flat list of
 * levelled nodes into a three-level tree and stores its top level for getVehicleStructureList.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.PrintFittingsBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleStructureResponse;

import java.util.ArrayList;
import java.util.List;

public class FittingManager {

    private static List<FittingBean> fittingList = new ArrayList<>();

    private static List<VehicleStructureResponse.VehicleStructureBean> vehicleStructureList = new ArrayList<>();

    /**
     * 返回配件清单
     */
    public static List<FittingBean> getFittingList() {
        // Returns the live list, so edits by the caller change the shared state.
        return fittingList;
    }


    /**
     * 添加配件至配件清单
     */
    public static void addFitting(FittingBean fittingBean) {
        // contains uses equals, so a bean that matches a listed one on oeId and oeName is ignored
        // even if its other fields differ.
        if (fittingBean == null || fittingList.contains(fittingBean)) {
            return;
        }
        try {
            // The stored clone has its own priceRo, so later edits to the caller's bean do not
            // reach the list.
            FittingBean clone = (FittingBean) fittingBean.clone();
            fittingList.add(clone);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 替换配件清单
     */
    public static void replaceFittings(List<FittingBean> source) {
        if (fittingList != null) {
            fittingList.clear();
            // Elements are added as given, with no cloning or duplicate check; a null source makes
            // addAll throw.
            fittingList.addAll(source);
        }
    }

    /**
     * 从配件清单移除配件
     */
    public static boolean removeFitting(FittingBean fittingBean) {
        // Removes the first bean equal by oeId and oeName, which need not be the same instance;
        // returns false if none matches.
        return fittingList.remove(fittingBean);
    }

    /**
     * 清空配件清单
     */
    public static void clearFittings() {
        fittingList.clear();
    }

    /**
     * 返回车辆结构
     */
    public static List<VehicleStructureResponse.VehicleStructureBean> getVehicleStructureList() {
        return vehicleStructureList;
    }

    /**
     * 构建车辆结构，按层级把二级挂到一级下、三级挂到二级下
     */
    public static List<VehicleStructureResponse.VehicleStructureBean> buildVehicleStructure(List<VehicleStructureResponse.VehicleStructureBean> list) {

        // Nodes are bucketed by their level string; levels other than "1", "2" and "3" are
        // dropped.
        List<VehicleStructureResponse.VehicleStructureBean> one = new ArrayList<>();
        List<VehicleStructureResponse.VehicleStructureBean> two = new ArrayList<>();
        List<VehicleStructureResponse.VehicleStructureBean> three = new ArrayList<>();

        for (VehicleStructureResponse.VehicleStructureBean bean : list) {

            if ("1".equals(bean.getLevel())) {
                one.add(bean);
            } else if ("2".equals(bean.getLevel())) {
                two.add(bean);
            } else if ("3".equals(bean.getLevel())) {
                three.add(bean);
            }
        }

        for (VehicleStructureResponse.VehicleStructureBean two_item : two) {

            for (VehicleStructureResponse.VehicleStructureBean three_item : three) {

                // E.g. node C with pId "B" is appended to the children of the level-2 node B whose
                // string id is "B"; existing children are kept, so already linked nodes passed
                // again are added a second time.
                if (three_item.getPId().equals(two_item.getStringId())) {
                    two_item.getChildren().add(three_item);
                }
            }
        }


        for (VehicleStructureResponse.VehicleStructureBean one_item : one) {

            for (VehicleStructureResponse.VehicleStructureBean two_item : two) {

                // Same pairing one level up; nodes are shared objects, so a level-1 node A with id
                // "A" picks up B and, through it, C, giving the chain A, B, C.
                if (two_item.getPId().equals(one_item.getStringId())) {
                    one_item.getChildren().add(two_item);
                }
            }
        }


        // The shared list is refilled in place, so references from earlier getVehicleStructureList
        // calls see the new tree.
        vehicleStructureList.clear();
        vehicleStructureList.addAll(one);

        LogUtils.error("vehicleStructureList=" + GsonUtils.toJson(vehicleStructureList));

        return vehicleStructureList;
    }


    /**
     * 创建便于打印的Bean
     */
    public static PrintFittingsBean createPrintBean(String carInfo) {
        PrintFittingsBean printBean = new PrintFittingsBean();

        printBean.setVehicleName(carInfo);

        // With an empty list the bean holds only the vehicle name; totals and items stay unset.
        if (!fittingList.isEmpty()) {
            List<PrintFittingsBean.FittingsListBean> fsList = new ArrayList<>();

            double sellingPrice = 0;
            double guidePrice = 0;

            for (FittingBean fb : fittingList) {
                if (fb == null) {
                    continue;
                }

                // Empty prices count as "0", so prices "12.5" and "" total 12.5; non-numeric text
                // makes Double.valueOf throw NumberFormatException.
                guidePrice += Double.valueOf(UiUtils.defaultIfEmpty(fb.getPriceRo().getGuidePrice(), "0"));
                sellingPrice += Double.valueOf(UiUtils.defaultIfEmpty(fb.getPriceRo().getShowPrice(), "0"));

                PrintFittingsBean.FittingsListBean flBean = new PrintFittingsBean.FittingsListBean();
                flBean.setOe(fb.getOe());
                flBean.setOeName(fb.getOeName());
                flBean.setStdPartName(fb.getStdPartName());
                flBean.setMarketPriceArea(fb.getPriceRo().getShowMarketArea());
                flBean.setGuidePrice(fb.getPriceRo().getGuidePrice());
                flBean.setRemark(fb.getRemark());
                flBean.setShowPrice(fb.getPriceRo().getShowPrice());

                fsList.add(flBean);
            }

            printBean.setGuidePrice(StringUtil.formatDouble(guidePrice));
            printBean.setSellingPrice(StringUtil.formatDouble(sellingPrice));
            printBean.setFittingsList(fsList);
        }


        return printBean;
    }


}
