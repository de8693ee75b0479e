// Stand-in for the Baidu search SDK (not served by any registry): only the members this app calls;
// holds a list of place suggestions.
package com.baidu.mapapi.search.sug;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Answer to a suggestion request: the suggested places.
 */
public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestions;

    public SuggestionResult() {
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public void setSuggestionInfo(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * One suggested place: its name (key), city, district and point (pt, may be null).
     * Parcelable, so a chosen item can be returned in an intent.
     */
    public static class SuggestionInfo implements Parcelable {
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        public SuggestionInfo() {
        }

        protected SuggestionInfo(Parcel in) {
            key = in.readString();
            city = in.readString();
            district = in.readString();
            pt = in.readParcelable(LatLng.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeParcelable(pt, flags);
        }

        public static final Parcelable.Creator<SuggestionInfo> CREATOR = new Parcelable.Creator<SuggestionInfo>() {
            @Override
            public SuggestionInfo createFromParcel(Parcel source) {
                return new SuggestionInfo(source);
            }

            @Override
            public SuggestionInfo[] newArray(int size) {
                return new SuggestionInfo[size];
            }
        };
    }
}
