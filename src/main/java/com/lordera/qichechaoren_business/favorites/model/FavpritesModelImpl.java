/*
 * Empty implementation of the favorites Model contract; it holds no state or behavior.
 */
package com.lordera.qichechaoren_business.favorites.model;

import com.lordera.qichechaoren_business.favorites.contract.FavoritesContract;

public class FavpritesModelImpl  implements FavoritesContract.Model {


    public FavpritesModelImpl() {
        super();
    }


}
