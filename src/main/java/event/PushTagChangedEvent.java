package event;

import app.placeholder.EmptyHolder;

/**
 * Posted by PushManagerActivity after the push-tag filter (PushManagerActivity.msgTag) changes.
 * It carries nothing; the lists read the new tag themselves. It is an EmptyHolder, so the
 * PushListFragment pages, which subscribe to EmptyHolder, reload on it.
 */
public class PushTagChangedEvent extends EmptyHolder {
}
