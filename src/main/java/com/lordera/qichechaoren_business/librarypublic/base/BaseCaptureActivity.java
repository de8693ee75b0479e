package com.lordera.qichechaoren_business.librarypublic.base;
import android.support.v7.app.AppCompatActivity;
public class BaseCaptureActivity<T> extends AppCompatActivity {
}
