package com.lordera.qichechaoren_business.cart.activity;

import android.os.Bundle;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cart.view.fragment.CartFragment;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

/**
 * The cart on its own screen (route app/CartActivity, from goods detail, the web bridge and the
 * purchase pages): the purchase hub's CartFragment, which sends "go shopping" back to the hub when
 * it is not hosted by it.
 */
public class CartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new CartFragment()).commit();
        }
    }
}
