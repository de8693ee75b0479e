// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// keeps the pictures of the current pick for the preview screen.
package com.luck.picture.lib.observable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the pictures of the current pick, read by the preview screen.
 */
public class ImagesObservable {
    private static final ImagesObservable INSTANCE = new ImagesObservable();
    private List<LocalMedia> medias = new ArrayList<>();

    public static ImagesObservable getInstance() {
        return INSTANCE;
    }

    public void saveLocalMedia(List<LocalMedia> list) {
        medias = new ArrayList<>(list);
    }

    public List<LocalMedia> readLocalMedias() {
        return medias;
    }
}
