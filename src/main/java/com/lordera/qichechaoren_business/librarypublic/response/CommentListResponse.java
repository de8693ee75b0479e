/*
 * Wraps a reply whose info payload is a single CommentBaseInfo object rather than a list, null
 * until set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.CommentBaseInfo;

public class CommentListResponse extends BaseResponse {
    private CommentBaseInfo info;

    public CommentBaseInfo getInfo() {
        return this.info;
    }

    public void setInfo(CommentBaseInfo info) {
        this.info = info;
    }
}
