package io.openim.android.sdk.models;

import java.util.List;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class SearchResult {
    public int totalCount;
    public List<SearchResultItem> searchResultItems;
    public List<SearchResultItem> findResultItems;

    public int getTotalCount() { return totalCount; }
    public List<SearchResultItem> getSearchResultItems() { return searchResultItems; }
    public List<SearchResultItem> getFindResultItems() { return findResultItems; }
}
