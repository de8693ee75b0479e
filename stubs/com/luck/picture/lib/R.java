// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the library's resource ids, which share the app's resource table.
package com.luck.picture.lib;

/**
 * Resource ids of the library's layouts and views. A library R shares the app's resource table,
 * so each id is the app R's id of the same name.
 */
public final class R {

    private R() {
    }

    public static final class id {
        public static final int picture_id_preview = com.lordera.qichechaoren_business.R.id.picture_id_preview;
        public static final int picture_title = com.lordera.qichechaoren_business.R.id.picture_title;
        public static final int preview_pager = com.lordera.qichechaoren_business.R.id.preview_pager;
        public static final int rl_bottom = com.lordera.qichechaoren_business.R.id.rl_bottom;
        public static final int select_bar_layout = com.lordera.qichechaoren_business.R.id.select_bar_layout;

        private id() {
        }
    }

    public static final class layout {
        public static final int picture_preview = com.lordera.qichechaoren_business.R.layout.picture_preview;
        public static final int picture_selector = com.lordera.qichechaoren_business.R.layout.picture_selector;

        private layout() {
        }
    }

    public static final class xml {
        public static final int file_paths = com.lordera.qichechaoren_business.R.xml.file_paths;

        private xml() {
        }
    }
}
