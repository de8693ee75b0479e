// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// an event between the picker screens.
package com.luck.picture.lib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Event passed between the picker screens: what happened, at which position, with which media.
 */
public class EventEntity {
    public int what;
    public int position;
    public List<LocalMedia> medias = new ArrayList<>();

    public EventEntity(int what) {
        this.what = what;
    }
}
