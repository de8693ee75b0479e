/*
 * Shows the picture layout on top of the base search-fittings activity, with no further setup.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.os.Bundle;

import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsPictureActivity extends BaseSearchFittingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fittings_picture);

    }

}
