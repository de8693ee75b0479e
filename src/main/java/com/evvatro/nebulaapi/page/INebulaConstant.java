/*
 * Shared keys and values: view tag ids, parameter names, event type names and preference keys.
 * Click handlers inherit them through IActionHandle.
 */
package com.evvatro.nebulaapi.page;

/**
 * json 返回常用
 */
public interface INebulaConstant {

    /**
     * Keys for View tags. ItemChildClickHandle reads a Map of extra parameters stored under
     * TAG_VIEW_ID.
     */
    int TAG_VIEW_ID = -16449532;
    int TAG_PAGE_ID = -916734;

    String ACTION = "action";

    /**
     * Parameter map keys. ModelFactory shortens the values of the page name key and the three page
     * id and parent keys before serialization.
     */
    String PAGE_TITLE = "title";
    String PAGE_NAME = "page";
    String PAGE_ID = "pid";
    String PARENT_PAGE_NAME = "ppna";
    String PARENT_PAGE_ID = "ppid";

    String DURATION = "duration";
    String INDEX = "index";
    String INDEX_TEXT = "text";
    /**
     * Event types. The visit recover, start and exit types produce a DeviceInfoModel; every other
     * type produces a BaseModel.
     */
    String VISIT_RECOVER = "visit-recover";
    String VISIT_START = "visit-start";
    String PAGE_SHOW = "page-show";
    String PAGE_HIDE = "page-hide";
    String OUT_PAGE = "otp";
    String VISIT_EXIT = "visit-exit";

    String PREF_KEY_VERSION = "pref_key_version";
    String PREF_KEY_REAL_INTERVAL = "pref_key_real_interval";
    String PREF_KEY_FAIL_RETRY = "pref_key_fail_retry";
    String PREF_KEY_FAIL_ROW = "pref_key_fail_row";
    String PREF_KEY_HIS_NET = "pref_key_his_net";
    String PREF_KEY_HIS_SIZE = "pref_key_his_size";
    String PREF_KEY_HIS_RETRY = "pref_key_his_retry";
    String PREF_KEY_HIS_NUM = "pref_key_his_num";
}
