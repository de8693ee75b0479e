/*
 * Models a two-level tree of named entries, each carrying an int tfl. The top entry holds typed
 * children of BuziListModelsEntity, and each child repeats the same name, tfl and list fields. The
 * child's list is declared List<?>, so deeper levels are untyped and callers must cast their
 * elements.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import java.util.List;

public class CommentGoodType {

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

    /**
     * Static nested class, so instances need no outer CommentGoodType and keep no link to one.
     */
    public static class BuziListModelsEntity {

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
