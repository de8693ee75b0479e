/*
 * Describes a two-level tree of named entries that each carry an int tfl: the top object lists
 * BuziListModelsEntity children, and each child repeats the same name, tfl and list fields.
 */
package com.lordera.qichechaoren_business.response.info;

import java.util.List;

public class CommentGoodType {

    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<BuziListModelsEntity> buziListModels;
    private String name;
    private int tfl;

    public List<BuziListModelsEntity> getBuziListModels() {
        return buziListModels;
    }

    public void setBuziListModels(List<BuziListModelsEntity> buziListModels) {
        this.buziListModels = buziListModels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTfl() {
        return tfl;
    }

    public void setTfl(int tfl) {
        this.tfl = tfl;
    }

    public static class BuziListModelsEntity {

        /**
         * Typed only as List<?>, so this third level has no element type here and readers must
         * cast each element themselves before use.
         */
        private List<?> buziListModels;
        private String name;
        private int tfl;

        public List<?> getBuziListModels() {
            return buziListModels;
        }

        public void setBuziListModels(List<?> buziListModels) {
            this.buziListModels = buziListModels;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTfl() {
            return tfl;
        }

        public void setTfl(int tfl) {
            this.tfl = tfl;
        }
    }
}
