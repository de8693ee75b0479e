package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.Pop4ThreeBeanAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.Pop4ThreeBeanStringIdAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuDataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle structure response, as the server sends it (filled by Gson).
 * Used by SearchFittingsListActivity.
 */
public class VehicleStructureResponse {
    private List<VehicleStructureBean> partGroupList;

    public List<VehicleStructureBean> getPartGroupList() {
        return partGroupList;
    }

    /**
     * A node of the vehicle part structure: its level ("1" to "3"), its own string id and the
     * string id of its parent (pId). FittingManager links the children in.
     */
    public static class VehicleStructureBean implements Pop4ThreeBeanStringIdAdapter {
        private String level;
        private String stringId;
        private String pId;
        private String name;
        private String code;
        /**
         * Starts empty, so FittingManager can append the children it links in.
         */
        private List<VehicleStructureBean> children = new ArrayList<>();

        public String getLevel() {
            return level;
        }

        public String getPId() {
            return pId;
        }

        /**
         * Part groups are keyed by stringId; they have no numeric id.
         */
        @Override
        public int getId() {
            return PopMenuDataConverter.NO_ID;
        }

        @Override
        public String getTitle() {
            return name;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getStringId() {
            return stringId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Pop4ThreeBeanAdapter> List<T> getChildren() {
            return (List<T>) children;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Pop4ThreeBeanStringIdAdapter> List<T> getStringIdAdapterChildren() {
            return (List<T>) children;
        }
    }
}
