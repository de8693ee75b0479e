// Stand-in for Tencent MTA analytics internals (com.tencent.wxop.stat, not served by any registry), under
// the top-level package the decompiled MTA event classes in the tree import: only the members they call;
// no user information is collected (an_2 gives none).
package stat;

/**
 * The user of an analytics report: id, MAC text and user type.
 */
public class UserInfo {
    private String uid;
    private String mc;
    private int ut;

    public String getUid() {
        return uid;
    }

    public String getMc() {
        return mc;
    }

    public int getUt() {
        return ut;
    }
}
