// Stand-in for the JPush SDK (not served by any registry): only the members this app calls;
// the callback for alias/tag requests.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Receives the result of setting an alias and tags: a response code (0 for success), the alias and
 * the tags.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
